/*
 * Shows a paged list of columns below a tall header and fades that header into a compact top bar
 * as the list scrolls. loadData fetches pages from ColumnArticleDataRepo using the page counter:
 * pull-to-refresh and retry reload page 1, and load-more appends the next page. Every onScrolled
 * delta is added to scrollY, which handleScroll turns into alpha values and a status bar font
 * choice; a pull on the refresh header scales the header image instead. Events from elsewhere move
 * an unlocked column to the top, store a subscribe change that onResume then applies, or reset the
 * list after a payment. onCreate must build the adapter before the first loadData, because the
 * response callbacks write into it.
 */
package com.galnera.module.choicev2.column;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galnera.component.umtrack.base.BaseUMTracker;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import butterknife.Bind;
import butterknife.OnClick;

import androidx.annotation.NonNull;

import cn.refactor.multistatelayout.MultiStateLayout;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.R;
import com.galnera.base.App;
import com.galnera.base.BaseActivity;
import com.galnera.component.analytics.HaTracker;
import com.galnera.component.ha.logic.v2.HaEventBuilder;
import com.galnera.component.ha.v2.PageStayListener;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.module.choicev2.bean.ChoiceColumn;
import com.galnera.module.choicev2.column.adapter.ColumnListAdapter;
import com.galnera.module.choicev2.column.bean.ColumnArticle;
import com.galnera.module.choicev2.column.datarepo.ColumnArticleDataRepo;
import com.galnera.module.choicev2.main.bean.ChoiceItem;
import com.galnera.utils.Utils;
import com.galnera.utils.LogUtil;
import com.galnera.utils.NetworkUtils3;
import com.galnera.utils.AppUtils;
import com.galnera.utils.Global;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.AppConfig;
import com.galnera.widget.LoadMoreFooter;
import com.galnera.widget.hxrefresh.HXRefreshLayout;
import com.galnera.widget.hxrefresh.HXRefreshWhiteHeader;
import com.lzy.okgo.model.Response;

import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import com.galnera.component.event.Event;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

import com.trello.rxlifecycle.android.ActivityEvent;

public class ColumnListActivity extends BaseActivity {

    /**
     * These views are filled in by ColumnListActivity$$ViewBinder and set to null on unbind, which
     * is why the async callbacks null-check the state layout and the adapter before using them.
     */
    @Bind(R.id.refresh_layout)
    HXRefreshLayout mHXRefreshLayout;
    @Bind(R.id.column_title_layout)
    LinearLayout    mTitleLayout;
    @Bind(R.id.view_status_bar_holder)
    View            mStatusBarHolderView;
    @Bind(R.id.tv_top_title)
    TextView        mTopTitleTv;
    @Bind(R.id.iv_back_gray)
    ImageView       mBackGrayIv;
    @Bind(R.id.iv_back_white)
    ImageView       mBackWhiteIv;
    @Bind(R.id.iv_header_bg)
    ImageView       mHeaderBg;
    @Bind(R.id.tv_column_title)
    TextView        mColumnTitle;
    @Bind(R.id.tv_column_desc)
    TextView        mColumnDesc;
    @Bind(R.id.tv_column_desc2)
    TextView        mColumnDesc2;
    @Bind(R.id.column_multi_state_layout)
    MultiStateLayout mMultiStateLayout;
    @Bind(R.id.rv_column)
    RecyclerView mColumnRv;
    // 累计的纵向滚动距离
    private int scrollY;
    // 标题颜色渐变阈值（单位：px）
    private int titleScrollLimit;
    // 头部区域高度（dp）
    private int headerHeightDp = 130;
    private ColumnListAdapter adapter;
    /**
     * Next page to request. loadData resets it to 1 for a fresh load and raises it only after a
     * non-empty response, so the first load asks for 1 and the first load-more asks for 2; errors
     * and empty pages leave it unchanged.
     */
    private int page;
    /**
     * Lets finishRefresh skip hideLoading on its first call only.
     */
    private boolean firstLoad = true;
    /**
     * Holds the last position the adapter's holder click listener reported.
     */
    private int clickedPosition;
    /**
     * A subscribe change waiting to be applied: onEvent sets it and onResume consumes it. A null
     * or empty id means nothing is waiting.
     */
    private String subscribeColumnId;
    private int subscribeStatus;
    /**
     * 记录当前状态栏深浅，避免重复 init。
     */
    private boolean statusBarDark;

    /**
     * Ends the pull-to-refresh animation after a fresh load. hideLoading runs only from the second
     * call on, because the first load shows the state layout's loading view rather than a loading
     * dialog.
     */
    private void finishRefresh() {
        if (mHXRefreshLayout != null) {
            mHXRefreshLayout.finishRefresh();
        }
        if (firstLoad) {
            firstLoad = false;
        } else {
            hideLoading();
        }
    }

    @NonNull
    private View createHeaderSpacer() {
        View view = new View(this);
        view.setBackgroundColor(ContextCompat.getColor(this, R.color.tranparnt));
        int headerHeight = Utils.dip2px(headerHeightDp);
        int statusBarHeight = AppUtils.getStatusBarHeight(this);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, headerHeight + statusBarHeight));
        return view;
    }

    /**
     * The spacer must be added before setAdapter so it is in place for the first layout. Load-more
     * requests go through loadMore, which checks the network before calling loadData.
     */
    private void initAdapter() {
        adapter = new ColumnListAdapter();
        adapter.setColumnHolderClickListener(this::onHolderClick);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        mColumnRv.setLayoutManager(layoutManager);
        View view = createHeaderSpacer();
        adapter.addHeaderView(view);
        mColumnRv.setAdapter(adapter);
        adapter.getLoadMoreModule().setLoadMoreView(new LoadMoreFooter());
        adapter.getLoadMoreModule().setOnLoadMoreListener(this::loadMore);
    }

    /**
     * 处理 RecyclerView 的滚动，根据滚动距离调整标题透明度。
     */
    private void handleScroll(int dy) {
        // scrollY is a running sum of onScrolled deltas, not a position read from the list; it
        // stays correct only while every delta passes through here or the counter is reset, as
        // onEvent does.
        scrollY += dy;
        LogUtil.d("ColumnRv-->>mScrollY-->>", scrollY + "");
        // At the very top, the large header texts and the white back icon are fully shown and the
        // top bar is hidden. The getAlpha checks skip setAlpha calls when the views are already in
        // that state.
        if (scrollY == 0) {
            // 滚动到顶部时，还原标题透明度
            if (mBackWhiteIv.getAlpha() != 1) {
                mBackWhiteIv.setAlpha(1f);
                mColumnTitle.setAlpha(1f);
                mColumnDesc.setAlpha(1f);
                mColumnDesc2.setAlpha(1f);
            }
            if (mTopTitleTv.getAlpha() != 0) {
                mStatusBarHolderView.setAlpha(0f);
                mTopTitleTv.setAlpha(0f);
            }
            if (statusBarDark) {
                setStatusBarDark(false);
            }
        }
        // Inside the fade band both groups cross-fade linearly. With titleScrollLimit 390px and
        // scrollY 195, alpha is 0.5: the header texts drop to 0.5 and the top bar rises to 0.5.
        if (scrollY > 0 && scrollY < titleScrollLimit) {
            // ===== 滚动变化量的处理 =====
            float alpha = (float) scrollY / (float) titleScrollLimit;
            LogUtil.d("ColumnRv-->>alpha-->>", alpha + "");
            if (alpha > 1f) {
                alpha = 1f;
            }
            float headerAlpha = 1f - alpha;
            mBackWhiteIv.setAlpha(headerAlpha);
            mColumnTitle.setAlpha(headerAlpha);
            mColumnDesc.setAlpha(headerAlpha);
            mColumnDesc2.setAlpha(headerAlpha);

            mStatusBarHolderView.setAlpha(alpha);
            mTopTitleTv.setAlpha(alpha);
            // The status bar font is switched only when the recorded state is light. In day mode
            // this happens once on entering the band; the top bar behind it is becoming opaque.
            if (!statusBarDark) {
                // 按主题设置状态栏深浅
                setStatusBarDark(Global.DAY_MODE);
            }
        }
        // At or past the limit the header texts are fully hidden and the top bar fully shown. The
        // status bar is left as the fade band set it.
        if (scrollY >= titleScrollLimit) {
            if (mBackWhiteIv.getAlpha() != 0) {
                mBackWhiteIv.setAlpha(0f);
                mColumnTitle.setAlpha(0f);
                mColumnDesc.setAlpha(0f);
                mColumnDesc2.setAlpha(0f);
            }
            if (mTopTitleTv.getAlpha() != 1) {
                mStatusBarHolderView.setAlpha(1f);
                mTopTitleTv.setAlpha(1f);
            }
        }
    }

    /**
     * The refresh header reports its pull progress through onHeaderMoving, which drives
     * applyHeaderParallax. A released pull calls onRefresh.
     */
    private void initRefresh() {
        HXRefreshWhiteHeader header = new HXRefreshWhiteHeader(this);
        mHXRefreshLayout.setRefreshHeader(header);
        mHXRefreshLayout.setHeaderHeight(70);
        mHXRefreshLayout.setHeaderMaxDragRate(1.8F);
        mHXRefreshLayout.setOnRefreshListener(this::onRefresh);
        mHXRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {
                applyHeaderParallax(percent);
            }
        });
    }

    /**
     * Sizes the holder view to the status bar height and pushes the column title down by 12dp plus
     * that height. This is needed because initImmersionBar makes the status bar transparent and
     * lets content draw under it. The parents of both views must be LinearLayouts, or the casts
     * fail. The current top title text is also re-wrapped with the medium-bold span.
     */
    private void adjustStatusBar() {
        // 获取当前状态栏高度
        int statusBarHeight = AppUtils.getStatusBarHeight(this);
        // 设置标题文字
        mTopTitleTv.setText(Utils.setMediumBoldSpanText(mTopTitleTv.getText().toString()));
        // 设置顶部状态栏高度
        LinearLayout.LayoutParams layoutParamsStatusBar = (LinearLayout.LayoutParams) mStatusBarHolderView.getLayoutParams();
        layoutParamsStatusBar.height = statusBarHeight;
        mStatusBarHolderView.setLayoutParams(layoutParamsStatusBar);
        // 设置顶部标题到状态栏的距离
        LinearLayout.LayoutParams layoutParamsTitle = (LinearLayout.LayoutParams) mColumnTitle.getLayoutParams();
        layoutParamsTitle.topMargin = Utils.dip2px(12f) + statusBarHeight;
        mColumnTitle.setLayoutParams(layoutParamsTitle);
    }

    /**
     * Called by the adapter with the position of the tapped holder; only the position is recorded.
     */
    private void onHolderClick(int position) {
        LogUtil.d("ColumnListActivity", "onHolderClick-->>" + position);
        clickedPosition = position;
    }

    /**
     * The fade band is as tall as the header area without the status bar, so the cross-fade ends
     * once the list has scrolled by that height.
     */
    private void initRecycler() {
        // 设置标题文字颜色渐变的滑动临界值
        titleScrollLimit = Utils.dip2px(headerHeightDp);
        adjustStatusBar();
        mColumnRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                handleScroll(dy);
            }
        });
    }

    /**
     * When offline, the footer is put straight into its failed state, so no request is made and
     * page is unchanged.
     */
    private void loadMore() {
        if (NetworkUtils.isConnected()) {
            loadData(true);
        } else {
            adapter.getLoadMoreModule().loadMoreFail();
        }
    }

    /**
     * Attached to error state views by onStateViewCreated. It shows the loading state only when a
     * request is actually sent.
     */
    private void retryLoad(View view) {
        if (NetworkUtils.isConnected()) {
            mMultiStateLayout.setState(MultiStateLayout.STATE_LOADING);
            loadData(false);
        } else {
            mMultiStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR);
        }
    }

    /**
     * When offline, only the header animation is stopped, so the current list and state stay on
     * screen.
     */
    private void onRefresh(RefreshLayout refreshLayoutEvent) {
        if (!NetworkUtils3.isConnected(App.getContext())) {
            mHXRefreshLayout.finishRefresh();
            return;
        }
        loadData(false);
    }

    /**
     * A flags value of zero or less leaves the intent flags untouched; start passes 0.
     */
    public static void startWithFlags(@NonNull Context context, int flags) {
        Intent starter = new Intent(context, ColumnListActivity.class);
        if (flags > 0) {
            starter.setFlags(flags);
        }
        context.startActivity(starter);
    }

    /**
     * loadData reads this boolean extra back as the onlyUnlocked argument of every page request.
     */
    public static void startWithRefresh(@NonNull Context context, boolean refresh) {
        Intent starter = new Intent(context, ColumnListActivity.class);
        starter.putExtra("com.galnera.arg_boolean", refresh);
        context.startActivity(starter);
    }

    /**
     * Any exception from building or sending the event is caught and printed, so page view
     * tracking cannot break the page.
     */
    private void trackPageView() {
        try {
            HaTracker.onEvent(HaEventBuilder.newBuilder()
                    .attachPage(this)
                    .setActionType(20)
                    .setEventName("pageView")
                    .addParam("tracking_id", "b227a1580d7fa0ac102c9790619f1ac8")
                    .build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 解锁成功后把对应专栏移到列表顶部且置为已解锁。
     */
    private void moveUnlockedToTop(String columnId) {
        if (TextUtils.isEmpty(columnId) || adapter == null || ObjectUtils.isEmpty(adapter.getData())) {
            return;
        }
        List<ChoiceColumn> list = adapter.getData();
        int size = list.size();
        int matchIndex = -1;
        for (int i = 0; i < size; i++) {
            ChoiceColumn column = list.get(i);
            if (columnId.equals(column.id)) {
                column.is_unlocked = true;
                matchIndex = i;
                break;
            }
        }
        if (matchIndex == -1) {
            return;
        }
        list.add(0, list.remove(matchIndex));
        adapter.notifyDataSetChanged();
    }

    /**
     * The request runs on the io scheduler and delivers on the main thread. bindUntilEvent drops
     * results that arrive after onDestroy, so the callbacks never touch a destroyed screen.
     */
    private void loadData(boolean loadMore) {
        if (!loadMore) {
            page = 1;
        }
        boolean onlyUnlocked = getIntent() != null &&
                getIntent().getBooleanExtra("com.galnera.arg_boolean", false);
        ColumnArticleDataRepo.newInstance()
                .requestNewestPageData(page, onlyUnlocked)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .map(new Func1<Response<HttpResponse<ColumnArticle>>, Response<HttpResponse<ColumnArticle>>>() {
                    @Override
                    public Response<HttpResponse<ColumnArticle>> call(Response<HttpResponse<ColumnArticle>> response) {
                        if (response == null || response.body() == null || response.body().data == null) {
                            return response;
                        }
                        if (ObjectUtils.isNotEmpty(response.body().data.datalist)) {
                            List<ChoiceColumn> list = response.body().data.datalist;
                            for (int i = 0; i < list.size(); i++) {
                                ChoiceColumn choiceColumn = list.get(i);
                                if (choiceColumn != null && choiceColumn.isZeroColumn) {
                                    choiceColumn.itemType = 9002;
                                }
                            }
                        }
                        return response;
                    }
                })
                .subscribe(new ResponseSubscriber<Response<HttpResponse<ColumnArticle>>>() {
                    @Override
                    public void onError(Throwable error) {
                        super.onError(error);
                        if (!loadMore) {
                            finishRefresh();
                            if (mMultiStateLayout != null) {
                                mMultiStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR);
                            }
                        } else if (adapter != null) {
                            adapter.getLoadMoreModule().loadMoreFail();
                        }

                    }

                    @Override
                    public void onNext(Response<HttpResponse<ColumnArticle>> response) {
                        // A missing body, missing data or an empty list counts as no data. On a
                        // fresh load this shows the empty state; on load-more it ends paging
                        // through loadMoreEnd, so the footer asks for no further pages.
                        if (response == null
                                || response.body() == null
                                || response.body().data == null
                                || response.body().data.datalist == null
                                || response.body().data.datalist.size() <= 0) {
                            if (!loadMore) {
                                finishRefresh();
                                if (mMultiStateLayout != null) {
                                    mMultiStateLayout.setState(MultiStateLayout.STATE_EMPTY);
                                }
                            } else if (adapter != null) {
                                adapter.getLoadMoreModule().loadMoreEnd();
                            }
                            return;
                        }
                        // First-page success: the state layout turns transparent so the list
                        // shows, and the white back icon, hidden since onCreate, appears. The
                        // status bar goes back to light font, which matches the at-top state
                        // handleScroll uses.
                        if (!loadMore) {
                            finishRefresh();
                            if (mMultiStateLayout != null) {
                                mMultiStateLayout.setState(MultiStateLayout.STATE_CONTENT);
                                // 内容加载完成后改为透明背景
                                mMultiStateLayout.setBackgroundColor(ContextCompat.getColor(ColumnListActivity.this, R.color.tranparnt));
                                mBackWhiteIv.setVisibility(View.VISIBLE);
                                setStatusBarDark(false);
                            }
                            if (response.body().data.datalist.size() > 0) {
                                // Only the first row of a fresh page is flagged isFirstItem; rows
                                // added by load-more never get the flag.
                                ChoiceItem choiceItem = response.body().data.datalist.get(0);
                                if (choiceItem != null) {
                                    choiceItem.isFirstItem = true;
                                }
                            }
                            if (adapter != null) {
                                // setNewData replaces all rows, so a refresh discards pages loaded
                                // earlier rather than merging them.
                                adapter.setNewData(response.body().data.datalist);
                            }

                        } else {
                            if (adapter != null) {
                                adapter.addData(response.body().data.datalist);
                                adapter.getLoadMoreModule().loadMoreComplete();
                            }
                        }
                        // Reached only after non-empty data was applied, so an empty or failed
                        // page is requested again next time.
                        page++;
                    }
                });
    }

    /**
     * 下拉时按拖动比例缩放头图，并让文字产生视差位移。
     */
    private void applyHeaderParallax(float percent) {
        if (mHeaderBg == null) {
            return;
        }
        final float scale = percent * AppConfig.headerScaleRatio + 1;

        mHeaderBg.setPivotX(mHeaderBg.getWidth() / 2f);
        mHeaderBg.setPivotY(mHeaderBg.getHeight() / 4f);
        mHeaderBg.setScaleX(scale);
        mHeaderBg.setScaleY(scale);

        // 文字位移产生轻微视差
        final float offset = percent * 10f;
        final float titleOffset = offset * AppConfig.titleParallaxRatio;
        final float descOffset = offset * AppConfig.descParallaxRatio;
        final float desc2Offset = offset * AppConfig.desc2ParallaxRatio;

        mColumnTitle.setTranslationY(titleOffset);
        mColumnDesc.setTranslationY(descOffset);
        mColumnDesc2.setTranslationY(desc2Offset);
    }

    /**
     * 切换状态栏深浅并记录当前状态。
     */
    private void setStatusBarDark(boolean dark) {
        // statusBarDark is only updated when the bar is really applied. A missing mImmersionBar
        // leaves the recorded state unchanged.
        if (mImmersionBar == null) {
            return;
        }
        // The new font setting takes effect only on init; the flag is recorded afterwards, so it
        // reflects a setting that was actually applied.
        mImmersionBar.statusBarDarkFont(dark).init();
        statusBarDark = dark;
    }

    /**
     * Makes the status bar transparent and turns off fitsSystemWindows, so the layout draws under
     * the status bar; adjustStatusBar and the spacer add that height back. Font and navigation
     * icons follow Global.DAY_MODE. statusBarDark is not updated here.
     */
    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        if (mImmersionBar == null) {
            return;
        }
        mImmersionBar.transparentStatusBar()
                .fitsSystemWindows(false)
                .statusBarDarkFont(Global.DAY_MODE)
                .navigationBarColor(ThemeUtils.getNavigationBarColor())
                .navigationBarDarkIcon(Global.DAY_MODE)
                .init();
    }

    /**
     * Re-runs the immersion bar setup so the status bar and navigation bar follow the new mode,
     * then refreshes the list's theme colors.
     */
    @Override
    public void onDarkModeChange(boolean skinTurn) {
        super.onDarkModeChange(skinTurn);
        initImmersionBar();
        ThemeUtils.refreshRecyclerView(mColumnRv);
        ThemeUtils.refreshAdapter(adapter);
        ThemeUtils.refreshAdapter(adapter);
    }

    @OnClick({
            R.id.iv_back_gray,
            R.id.iv_back_white
    })
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back_gray:
            case R.id.iv_back_white:
                finish();
                break;
            default:
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStateLayout();
        initRecycler();
        initRefresh();
        initAdapter();

        mBackWhiteIv.setVisibility(View.INVISIBLE);
        mMultiStateLayout.setBackgroundColor(ThemeUtils.getColor(this, R.color.dn_white));
        if (NetworkUtils.isConnected()) {
            mMultiStateLayout.setState(MultiStateLayout.STATE_LOADING);
            loadData(false);
        } else {
            mMultiStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR);
        }

        BaseUMTracker.track("featured_column_list_page", "浏览专栏列表页数量");
        BaseUMTracker.track("popular_columns_list_page", "点击热门专栏的浏览量");
        // trackPageView runs whenever the page view listener registered with the base activity
        // fires.
        registerOnPageViewListener(new PageStayListener() {
            @Override
            public void onPageView() {
                trackPageView();
            }
        });
    }

    /**
     * 初始化多状态布局，并绑定重新加载按钮。
     */
    private void initStateLayout() {
        mMultiStateLayout.setOnStateViewCreatedListener(this::onStateViewCreated);
    }

    /**
     * Only the two error states get a retry click; the empty and loading views get no click
     * handling here.
     */
    private void onStateViewCreated(View view, int state) {
        if (state == MultiStateLayout.STATE_ERROR || state == MultiStateLayout.STATE_NETWORK_ERROR) {
            view.setOnClickListener(this::retryLoad);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_special_column_new;
    }

    /**
     * Actions are compared by exact string; a null action or any unlisted action is ignored. An
     * unlock is applied to the list at once. A subscribe change is only stored, and onResume
     * applies it.
     */
    @Override
    public void onEvent(Event event) {
        super.onEvent(event);
        if (event.getAction() == null) {
            return;
        }
        switch (event.getAction()) {
            case "com.galnera.actions_unlock_rights_success_column":
                moveUnlockedToTop(event.getBundle().getString("com.galnera.arg_id"));
                break;
            case "com.galnera.actions_column_subscribe_change":
                subscribeColumnId = event.getBundle().getString("com.galnera.arg_id");
                subscribeStatus = event.getBundle().getInt("com.galnera.arg_status");
                break;
            case "com.galnera.component.playpay.payok":
                // After a payment the counter is reset before jumping to the top, so scrollY
                // matches the list position again. handleScroll(0) then applies the at-top header
                // and status bar state, and page 1 is reloaded. Nothing happens while the list is
                // empty.
                if (adapter == null || ObjectUtils.isEmpty(adapter.getData())) {
                    return;
                }
                scrollY = 0;
                mColumnRv.scrollToPosition(0);
                handleScroll(0);
                loadData(false);
                break;
        }
    }

    /**
     * Re-computes the holder height and title margin from the current status bar height after the
     * window mode changes.
     */
    @Override
    public void onMultiWindowModeChanged(boolean isInMultiWindowMode) {
        super.onMultiWindowModeChanged(isInMultiWindowMode);
        adjustStatusBar();
    }

    /**
     * Applies a stored subscribe change once, then clears the id so a later resume does not apply
     * it again. If the adapter does not exist yet, the change stays pending.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (!TextUtils.isEmpty(subscribeColumnId) && adapter != null) {
            adapter.synColumnSubscribeStatus(subscribeColumnId, subscribeStatus);
            subscribeColumnId = null;
        }
    }

    @Override
    public boolean isImmersive() {
        return true;
    }

    @Override
    public String getCurrentPageName() {
        return "column_list";
    }

    public static void start(@NonNull Context context) {
        startWithFlags(context, 0);
    }
}
