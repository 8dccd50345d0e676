/*
 * Shows one company dynamic inside a vertically paged activity: a header with the company's
 * market, name, price and watch-list button, and an HTML body rendered in a WebView. The fragment
 * keeps no Dynamic of its own; getData and setData read and write the host's per-ID store through
 * IDynamicVerticalPage, so the fragment shares that instance with the hosting page. When its view
 * is created it reads its arguments and wires the views, the JavaScript bridge and the refresh
 * layout, then binds cached data or fetches it. Pull-down and pull-up releases ask the host to
 * move to the previous or next page. A matching event-bus message re-fetches only the comment list
 * and pushes it to the page through the bridge.
 */
package com.galnera.module.choicev2.corporate.dynamic.detail;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import butterknife.Bind;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.galnera.R;
import com.galnera.base.App;
import com.galnera.common.Toasts;
import com.galnera.component.dynamictemplate.DynamicTemplateSplicer;
import com.galnera.component.dynamictemplate.DynamicJsInterfaceJSInterface;
import com.galnera.component.navigator.Router;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.model.BaseModel;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.module.choicev2.company.CompanyDetailActivity;
import com.galnera.module.choicev2.corporate.dynamic.bean.Dynamic;
import com.galnera.module.choicev2.corporate.dynamic.daterepo.DynamicDataRepo;
import com.galnera.module.choicev2.corporate.dynamic.widget.DynamicRefreshFooter;
import com.galnera.module.choicev2.corporate.dynamic.widget.DynamicRefreshHeader;
import com.galnera.module.choicev2.corporate.repo.CorporateDataRepo;
import com.galnera.module.choicev2.main.bean.Company;
import com.galnera.utils.Utils;
import com.galnera.utils.LoginManager;
import com.galnera.utils.UserManager;
import com.galnera.utils.viewclicks.ViewClick;
import com.galnera.widget.base.DnAppBarLayout;
import com.galnera.widget.base.DnCoordinatorLayout;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnNestedScrollView;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.base.DnWebView;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.trello.rxlifecycle.android.ActivityEvent;
import com.trello.rxlifecycle.android.FragmentEvent;

import org.apache.commons.lang3.StringEscapeUtils;
import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

import com.galnera.module.choicev2.company.FragmentLayoutProvider;

import com.galnera.base.BaseFragment;
import com.galnera.listener.AppBarStateListener;
import com.galnera.module.articledetail.manager.ShimmerManager;
import com.galnera.base.BaseActivity;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.galnera.component.rxextension.SubscriberExtension;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.galnera.component.event.Event;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.scwang.smartrefresh.layout.listener.OnMultiPurposeListener;
import com.galnera.component.umtrack.base.BaseUMTracker;

public class DynamicFragment extends BaseFragment implements IDynamicDetail, FragmentLayoutProvider {
    /**
     * Bundle keys read by initArguments. newInstance writes all three; a fragment created without
     * arguments keeps a null ID and false flags.
     */
    public static final String EXTRA_DYNAMIC_ID = "extra_dynamic_id";

    public static final String EXTRA_PULL_DOWN = "extra_pull_down";
    public static final String EXTRA_PULL_UP = "extra_pull_up";

    /**
     * Key into the host's Dynamic store. While it is null or empty, getData returns null and
     * setData binds the views without storing anything.
     */
    private String dynamicId;

    /**
     * When pullDownEnabled is true, the app bar is hidden and its title listener is skipped. Both
     * flags also decide whether the refresh layout's header and footer are enabled.
     */
    private boolean pullDownEnabled;
    private boolean pullUpEnabled;

    @Bind(R.id.tv_market)            DnTextView mMarketTv;
    @Bind(R.id.tv_company_name)      DnTextView mCompanyNameTv;
    @Bind(R.id.tv_value)             DnTextView mValueTv;
    @Bind(R.id.tv_optional_text)     DnTextView mOptionalTextTv;
    @Bind(R.id.tv_optional_plus_sign_text) DnTextView  mOptionalPlusSignTextTv;
    @Bind(R.id.ll_optional) DnLinearLayout  mOptionalLl;
    @Bind(R.id.tv_question_title)    DnTextView mQuestionTitleTv;
    @Bind(R.id.web_view)             DnWebView mWebView;
    @Bind(R.id.refresh_layout)       SmartRefreshLayout mRefreshLayout;
    @Bind(R.id.app_bar)              DnAppBarLayout mAppBarLayout;
    @Bind(R.id.nsv)                  DnNestedScrollView mNestedScrollView;
    @Bind(R.id.cl_root)              DnCoordinatorLayout mRootCl;
    @Bind(R.id.fl_shimmer_container) FrameLayout mShimmerFl;

    /**
     * Created in setupWebView only when the fragment has an activity, which is why each use checks
     * it for null.
     */
    private DynamicJsInterfaceJSInterface webBridge;

    /**
     * Must be set before onViewCreated to receive the app bar. initViews calls it once, and
     * setting it later does not replay that call.
     */
    private DynamicFragment.AppBarReadyListener appBarListener;

    /**
     * Records whether the shimmer overlay has already faded, so the fade runs once even though
     * progress callbacks repeat.
     */
    private ShimmerManager articleDetailManager;

    /**
     * Set when the generate-image item asks the page for its value. onPause reads it to decide
     * whether to close the action mode.
     */
    private boolean needsWebValue;

    /**
     * The values go into the arguments Bundle, which Android keeps when it re-creates the
     * fragment; fields assigned directly would be lost.
     */
    public static DynamicFragment newInstance(@NonNull String dynamicId, boolean isPullDownEnabled, boolean isPullUpEnabled) {
        Bundle args = new Bundle();
        args.putString(EXTRA_DYNAMIC_ID, dynamicId);
        args.putBoolean(EXTRA_PULL_DOWN, isPullDownEnabled);
        args.putBoolean(EXTRA_PULL_UP, isPullUpEnabled);
        DynamicFragment fragment = new DynamicFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void initArguments() {
        if (getArguments() != null) {
            dynamicId = getArguments().getString(EXTRA_DYNAMIC_ID);
            pullDownEnabled = getArguments().getBoolean(EXTRA_PULL_DOWN);
            pullUpEnabled = getArguments().getBoolean(EXTRA_PULL_UP);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The order matters: arguments are read first because initViews uses the pull flags and
        // loadData needs dynamicId to look up cached data.
        super.onViewCreated(view, savedInstanceState);
        this.initArguments();
        this.initViews();
        this.loadData();
    }

    /**
     * getData returns the host's cached copy for this ID, so a re-created view is bound again
     * without a request. Only a cache miss triggers a full fetch.
     */
    private void loadData() {
        if (getData() != null) {
            bindDynamic(getData());
        } else {
            loadDynamicDetail(false);
        }
    }

    private ActionMode actionMode;

    /**
     * Both steps are skipped once the activity is no longer alive. actionMode is cleared after
     * finish, so a repeated call does not finish it a second time.
     */
    private void finishActionMode() {
        if (actionMode != null && ActivityUtils.isActivityAlive(getActivity())) {
            actionMode.finish();
            actionMode = null;
        }
        if (mWebView != null && ActivityUtils.isActivityAlive(getActivity())) {
            mWebView.clearMatches();
            mWebView.clearFocus();
        }
    }

    /**
     * 加载动态详情数据
     */
    private void loadDynamicDetail(boolean onlyUpdateCommentListEnabled) {
        // When onlyUpdateCommentListEnabled is true, only the comments and their count are copied
        // into the cached Dynamic and the comment area HTML is replaced in place, so the page is
        // not reloaded. When it is false, the fetched object replaces the cached one and the whole
        // view is bound again. bindUntilEvent ends the subscription when the view is destroyed, so
        // the callbacks do not run on released views.
        DynamicDataRepo.newInstance().getDynamicDetailObservable(dynamicId, false)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
            .subscribe(new ResponseSubscriber<Response<HttpResponse<Dynamic>>>() {
                @Override
                public void onNext(Response<HttpResponse<Dynamic>> response) {
                    // An empty or partial response is ignored and the current content stays as it
                    // is.
                    if (response == null || response.body() == null || response.body().data == null) {
                        return;
                    }
                    Dynamic data = response.body().data;
                    // A comments-only refresh needs a cached Dynamic to merge into. Without one,
                    // the fetched comments are discarded.
                    if (onlyUpdateCommentListEnabled) {
                        if (getData() != null) {
                            getData().setCommentList(data.commentList);
                            getData().setTotalCommentCount(data.commentCount);
                            if (webBridge != null) {
                                // escapeJava turns quotes, backslashes and line breaks into escape
                                // sequences before the HTML is passed to the bridge.
                                webBridge.replaceCommentAreaHtml(StringEscapeUtils.escapeJava(getData().getCommentContainerHtml()));
                            }
                        }
                    } else {
                        setData(data);
                    }
                    // This runs after setData so the bridge gets the instance the activity
                    // now stores, which getData returns.
                    if (webBridge != null) {
                        webBridge.setDynamic(getData());
                    }
                }
            });
    }

    /**
     * 绑定数据
     */
    private void bindDynamic(@NonNull Dynamic dynamic) {
        if (webBridge != null) {
            webBridge.setDynamic(getData());
        }
        // Header fields are filled only when the dynamic has a company, so the question title is
        // also left untouched without one. The HTML body is still loaded in that case.
        if (dynamic.company != null) {
            Company company = dynamic.company;
            updateOptionalButton(company);

            // 显示行情
            mMarketTv.setVisibility(TextUtils.isEmpty(company.marketType) ? View.GONE : View.VISIBLE);
            mMarketTv.setText(company.marketType);
            mCompanyNameTv.setText(company.name);
            // The price line comes from a resource template filled with the share price and the
            // formatted quote change. Its color is also derived from the quote change, so the text
            // and color are updated together.
            mValueTv.setText(getString(R.string.company_price_limit_price, company.share_price, company.getFormatQuoteChange()));
            mValueTv.setTextColor(ContextCompat.getColor(getActivity(), company.getShowColorByQuoteChange()));

            mQuestionTitleTv.setText(dynamic.title);
        }
        // 加载网页内容
        loadHtmlContent(dynamic);
    }

    /**
     * Each of the five properties depends on company.selected, so calling this again after
     * selected changes redraws the whole button. For a selected company the plus sign is hidden,
     * the background is gray and the added text is shown.
     */
    private void updateOptionalButton(@NonNull Company company) {
        // 是否是自选
        mOptionalLl.setBackgroundResourceSupport(company.selected ? R.drawable.shape_optional_gray : R.drawable.shape_optional_red);
        mOptionalPlusSignTextTv.setVisibility(company.selected ? View.GONE : View.VISIBLE);
        mOptionalPlusSignTextTv.setTextColorSupport(company.selected ? R.color.dn_number_1 : R.color.dn_content_12);
        mOptionalTextTv.setTextColorSupport(company.selected ? R.color.dn_assist_text_7 : R.color.dn_content_12);
        mOptionalTextTv.setText(App.getInstance().getString(company.selected ? R.string.optional_added : R.string.optional_add));
    }

    private void initViews() {
        articleDetailManager = ShimmerManager.newInstance();
        // With pull-down paging on, the app bar is hidden and gets no listener. Otherwise,
        // collapsing the bar shows the dynamic's title in the host's title bar, and any other
        // state restores the default detail title.
        mAppBarLayout.setVisibility(pullDownEnabled ? View.GONE : View.VISIBLE);
        if(!pullDownEnabled) {
            mAppBarLayout.addOnOffsetChangedListener(new AppBarStateListener() {
                @Override
                public void onStateChanged(AppBarLayout appBarLayout, AppBarState state, int verticalOffset) {
                    if (getData() == null) return;
                    if (!(getActivity() instanceof IDynamicVerticalPage)) return;
                    if (state == AppBarState.COLLAPSED) {
                        ((IDynamicVerticalPage)getActivity()).setTitleBarTitleText(getData().title);
                    } else {
                        ((IDynamicVerticalPage)getActivity()).setTitleBarTitleText(getString(R.string.dynamic_detail_title));
                    }
                }
            });
        }
        // A listener registered through setAppBarListener receives the app bar here, once each
        // time the view is created.
        if (appBarListener != null && mAppBarLayout != null) {
            appBarListener.onAppBarReady(mAppBarLayout);
        }
        setupWebView(mWebView);
        setupRefresh(mRefreshLayout);
        initOptionalClick();

        // 设置是否允许滑动
        boolean isVipUnlocked = false;
        // Scrolling is locked unless the user is a VIP or the host reports the content as
        // unlocked. Only DynamicVerticalPageActivity can supply that flag, so under any other host
        // scrolling is locked for a non-VIP user.
        FragmentActivity activity = getActivity();
        if (activity instanceof DynamicVerticalPageActivity) {
            isVipUnlocked = ((DynamicVerticalPageActivity) activity).isUnlocked();
        }
        if (!UserManager.get().isVip() && !isVipUnlocked) {
            setScrollEnabled(false);
        }

        // 点击跳转公司
        ViewClick.clicks(mCompanyNameTv)
            .subscribe(new Action1<Void>() {
                @Override
                public void call(Void aVoid) {
                    // Does nothing until data with a non-empty company ID is available, because
                    // the company page is opened by that ID.
                    if (getContext() == null) return;
                    if (getData() == null || getData().company == null || ObjectUtils.isEmpty(getData().company.companyId))
                        return;
                    final Company company = getData().company;
                    CompanyDetailActivity.launch(getContext(), company.companyId);
                }
            });
    }

    /**
     * Replaces the menu of the started action mode with a single generate-image item whose ID is
     * 1, the ID menuItemClickListener checks. The mode is stored so finishActionMode can end it
     * later.
     */
    public void onActionModeStarted(ActionMode mode) {
        actionMode = mode;
        Menu menu = mode.getMenu();
        menu.clear();
        final int GROUP_ID = Menu.NONE;
        menu.add(GROUP_ID, 1, Menu.NONE, R.string.generate_image)
                .setOnMenuItemClickListener(menuItemClickListener);
    }

    private MenuItem.OnMenuItemClickListener menuItemClickListener = new MenuItem.OnMenuItemClickListener() {
        @Override
        public boolean onMenuItemClick(MenuItem item) {
            // Runs the page's getValue function inside the WebView, and needsWebValue marks the
            // request as pending. Returning true marks the click as handled.
            if (item.getItemId() == 1) {
                needsWebValue = true;
                if (mWebView != null) {
                    mWebView.loadUrl("javascript:getValue()");
                }
            }
            return true;
        }
    };

    @Override
    public int getLayoutId() {
        // The layout must contain every view ID that the view binder looks up, or binding fails.
        return R.layout.list_item_fragment_content;
    }

    /**
     * 初始化 WebView Bridge
     */
    private void initWebBridge(@NonNull BaseActivity activity, @NonNull WebView webView) {
        // The bridge is registered under the name android, so page scripts reach its exposed
        // methods as window.android.
        webBridge = new DynamicJsInterfaceJSInterface(activity, webView);
        webBridge.setContext(activity);
        mWebView.addJavascriptInterface(webBridge, "android");
    }

    /**
     * The header and footer act as paging gestures. Releasing either one asks an
     * IDynamicVerticalPage host to change page, then immediately finishes the refresh or load-more
     * so the indicator doesn't stay visible.
     */
    private void setupRefresh(SmartRefreshLayout refreshLayout) {
        refreshLayout.setRefreshHeader(new DynamicRefreshHeader(getContext()));
        refreshLayout.setRefreshFooter(new DynamicRefreshFooter(getContext()));
        refreshLayout.setEnableRefresh(pullDownEnabled);
        refreshLayout.setEnableLoadMore(pullUpEnabled);
        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onHeaderReleased(RefreshHeader header, int offset, int thresholdPx) {
                super.onHeaderReleased(header, offset, thresholdPx);
                if (getActivity() instanceof IDynamicVerticalPage) {
                    ((IDynamicVerticalPage)getActivity()).changeToPreviousPage();
                }
                refreshLayout.finishRefresh();
            }

            @Override
            public void onFooterReleased(RefreshFooter footer, int offset, int thresholdPx) {
                super.onFooterReleased(footer, offset, thresholdPx);
                if (getActivity() instanceof IDynamicVerticalPage) {
                    ((IDynamicVerticalPage)getActivity()).changeToNextPage();
                }
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onStateChanged(@NonNull RefreshLayout event, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
                super.onStateChanged(event, oldState, newState);
            }
        });
        // Only the header and footer release callbacks do anything here. The rest, including
        // onRefresh and onLoadMore, are empty, so pulling never loads data.
        OnMultiPurposeListener pullUpRefreshListener = new OnMultiPurposeListener() {
            @Override
            public void onHeaderReleased(RefreshHeader header, int offset, int thresholdPx) {
                if (getActivity() instanceof IDynamicVerticalPage) {
                    ((IDynamicVerticalPage)getActivity()).changeToPreviousPage();
                }
                refreshLayout.finishRefresh();
            }

            @Override
            public void onHeaderStartAnimator(RefreshHeader header, int offset, int thresholdPx) {

            }

            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {

            }

            @Override
            public void onHeaderFinish(RefreshHeader header, boolean isDragging) {

            }

            @Override
            public void onFooterReleased(RefreshFooter footer, int offset, int thresholdPx) {
                if (getActivity() instanceof IDynamicVerticalPage) {
                    ((IDynamicVerticalPage)getActivity()).changeToNextPage();
                }
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onFooterStartAnimator(RefreshFooter footer, int offset, int thresholdPx) {

            }

            @Override
            public void onFooterMoving(RefreshFooter footer, boolean isDragging, float percent, int offset, int footerHeight, int extendHeight) {

            }

            @Override
            public void onFooterFinish(RefreshFooter footer, boolean isDragging) {

            }

            @Override
            public void onStateChanged(@NonNull RefreshLayout event, @NonNull RefreshState oldState, @NonNull RefreshState newState) {

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout event) {
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout event) {
            }
        };
        refreshLayout.setOnMultiPurposeListener(pullUpRefreshListener);

        // This repeats the setEnableRefresh call made above for the disabled case.
        if (!pullDownEnabled) {
            refreshLayout.setEnableRefresh(false);
        }
    }

    private void setupWebView(@NonNull WebView webView) {
        // When the fragment is detached this returns before any setup and leaves webBridge null.
        // The host must be a BaseActivity, or the cast throws.
        if (getActivity() == null) return;
        Utils.setDefaultWebSettings(webView);

        initWebBridge((BaseActivity) getActivity(), webView);

        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // The shimmer placeholder fades out the first time progress reaches 65. For
                // example, progress 40 leaves it in place, 70 starts the fade and marks the
                // manager changed, and a later 100 then does nothing.
                if (articleDetailManager != null && !articleDetailManager.isChanged()) {
                    if (newProgress >= 65) {
                        articleDetailManager.setChanged(true);
                        articleDetailManager.showAlphaOutAnimation(mShimmerFl);
                    }
                }
            }
        });

        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Each navigation the page starts is handed to Router with an empty title and kept
                // out of this WebView by returning true, so the WebView shows only HTML loaded
                // directly. Empty URLs are dropped.
                if (!TextUtils.isEmpty(url)) {
                    Router.openUrlWithTitle(getActivity(), url, "");
                }
                return true;
            }
        });
    }

    @Override
    public void onDestroyView() {
        // The WebView is removed from its parent, its clients are cleared and it is destroyed,
        // then the field is set to null. That is why other methods check mWebView for null.
        if (mWebView != null) {
            ViewGroup parent = (ViewGroup) mWebView.getParent();
            if (parent != null) {
                parent.removeView(mWebView);
            }
            mWebView.removeAllViews();
            mWebView.loadUrl("about:blank");
            mWebView.stopLoading();
            mWebView.setWebChromeClient(null);
            mWebView.setWebViewClient(null);
            mWebView.destroy();
            mWebView = null;
        }
        super.onDestroyView();
    }

    private void initOptionalClick() {
        // Taps on the watch-list button go to onOptionalClicked along with the tapped view.
        ViewClick.clicks(mOptionalLl, which -> onOptionalClicked(which));
    }

    @Override
    public void setScrollEnabled(boolean pullUpEnabled) {
        if (mNestedScrollView != null) {
            // When the argument is false, the listeners return true and consume every touch on the
            // scroll view and the root, so the content can't be scrolled; true lets touches
            // through. Each call replaces the listeners set by the previous one.
            mNestedScrollView.setOnTouchListener((v, event) -> !pullUpEnabled);
        }
        if (mRootCl != null) {
            mRootCl.setOnTouchListener((v, event) -> !pullUpEnabled);
        }
    }

    /**
     * 自选点击事件
     */
    private void onOptionalClicked(View v) {
        // Ignored without cached data or a company. The tracking call runs before the login check,
        // so it also counts taps that stop at login. The request asks for the opposite of the
        // current selected state.
        if (getData() == null) return;
        final Company company = getData().company;
        if (company == null) return;
        BaseUMTracker.track("company_dynamic_detail_page", "点击公司动态详情自选button");
        boolean isLogin = LoginManager.checkLogin(getContext());
        if (!isLogin) return;
        updateOptionalStatus(company.companyId, !company.selected);
    }

    private void updateOptionalStatus(@NonNull String companyId, boolean isAdd) {
        // On success this shows a toast, sets the cached company's selected flag to the requested
        // state, redraws the button and posts a refresh event with the company ID and new state.
        Observable<Response<HttpResponse<BaseModel>>> o = CorporateDataRepo.getInstance().getUserCompanyManagementObservable(companyId, isAdd)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        if (getContext() instanceof BaseActivity) {
            o.compose(((BaseActivity) getContext()).bindUntilEvent(ActivityEvent.DESTROY));
        }
        o.subscribe(new ResponseSubscriber<Response<HttpResponse<BaseModel>>>() {
            @Override
            public void onNext(Response<HttpResponse<BaseModel>> response) {
                // getData is read again because the cached Dynamic may have been replaced while
                // the request ran. If it or its company is gone, the response is ignored.
                if (getData() == null || getData().company == null) return;
                Toasts.showShort(isAdd ? R.string.add_success : R.string.optional_add_remove_success);
                getData().company.selected = isAdd;
                updateOptionalButton(getData().company);

                Bundle bundle = new Bundle();
                bundle.putString("com.galnera.arg_company_id", getData().company.companyId);
                bundle.putBoolean("com.galnera.arg_boolean", isAdd);
                EventBus.getDefault().post(new Event("com.galnera.action_refresh_company_dynamic", bundle));
            }
        });
    }

    @Override
    public void onEvent(Event event) {
        super.onEvent(event);
        if (event == null) {
            return;
        }
        // Only a comment-sync event whose ID matches this fragment's dynamic triggers a reload.
        // The reload takes the comments-only path, so the page itself is not reloaded.
        if ("com.galnera.actions_sync_dynamic_detail_comment_list".equals(event.getAction())) {
            String dynamicId = event.getBundle().getString("com.galnera.arg_id");
            if (!TextUtils.isEmpty(dynamicId)) {
                if (dynamicId.equals(this.dynamicId)) {
                    loadDynamicDetail(true);
                }
            }
        }
    }

    /**
     * 加载 HTML 内容
     */
    private void loadHtmlContent(@NonNull Dynamic dynamic) {
        // The splicer builds the full HTML from the dynamic, and the result is loaded with an
        // about:blank base URL. It is dropped if it is empty or if the WebView has been destroyed
        // in the meantime.
        DynamicTemplateSplicer.getInstance().spliceWithData(dynamic)
                .subscribe(new SubscriberExtension<String>() {
                    @Override
                    public void onCall(String html) {
                        if (!TextUtils.isEmpty(html) && mWebView != null) {
                            mWebView.loadDataWithBaseURL("about:blank", html, "text/html", "utf-8", null);
                        }
                    }
                });
    }

    @Override
    public void setData(@NonNull Dynamic dynamic) {
        // The dynamic is stored in the host's cache before binding, so getData inside bindDynamic
        // returns this new instance. Without a suitable host or a non-empty ID, nothing is stored
        // but the views are still bound.
        if (getActivity() instanceof IDynamicVerticalPage && !TextUtils.isEmpty(this.dynamicId)) {
            ((IDynamicVerticalPage)getActivity()).setDynamicById(this.dynamicId, dynamic);
        }
        bindDynamic(dynamic);
    }

    @Override
    @Nullable
    public Dynamic getData() {
        // Returns null when the host is not an IDynamicVerticalPage or dynamicId is empty, and
        // also whenever the host has no entry for the ID. Callers must handle null.
        if (getActivity() instanceof IDynamicVerticalPage && !TextUtils.isEmpty(this.dynamicId)) {
            return ((IDynamicVerticalPage)getActivity()).getDynamicById(this.dynamicId);
        }
        return null;
    }

    @Override
    public void onHiddenChanged(boolean isFragmentHidden) {
        super.onHiddenChanged(isFragmentHidden);
        // The bridge is told the page is visible exactly when the fragment is not hidden.
        if (webBridge != null) {
            webBridge.setPageVisible(!isFragmentHidden);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The action mode is closed only after a generate-image request. The flag is reset first,
        // so this happens once per request.
        if (needsWebValue) {
            needsWebValue = false;
            finishActionMode();
        }
    }

    public void clearActionMode() {
        // Forgets the stored action mode without finishing it, so a later finishActionMode will
        // not call finish on it.
        actionMode = null;
    }

    public void setAppBarListener(@NonNull DynamicFragment.AppBarReadyListener appBarListener) {
        this.appBarListener = appBarListener;
    }

    public interface AppBarReadyListener {
        /**
         * Called from initViews with the app bar once the fragment's view is set up.
         */
        void onAppBarReady(@NonNull AppBarLayout appBarLayout);
    }
}
