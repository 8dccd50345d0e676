/*
 * Shows a product's review page: it loads product data by the id from the launching intent, fills
 * six section binders, a blurred background and a title, and builds one or two comment tabs.
 * onCreate runs initMultiStateLayout, initViews, bindListeners and initData in that order;
 * loadData then either shows the error state or requests data. On success the request calls
 * bindProductData, which calls setupViewPager, and the content is shown 200 ms later. Event-bus
 * actions, app bar offsets, share clicks and a video transition handler change the page
 * afterwards, and analytics events are sent for page views and tab selections.
 */
package com.galnera.module.evaluation;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Bind;

import androidx.annotation.NonNull;

import cn.refactor.multistatelayout.MultiStateLayout;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.galnera.R;
import com.galnera.base.App;
import com.galnera.base.BaseActivity;
import com.galnera.base.BaseFragment;
import com.galnera.common.CDNImageArguments;
import com.galnera.common.Toasts;
import com.galnera.common.manager.VideoTransitionsManager;
import com.galnera.common.manager.GuideManager;
import com.galnera.component.analytics.HaTracker;
import com.galnera.component.ha.logic.v2.HaEventBuilder;
import com.galnera.component.ha.v2.PageStayListener;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.component.sharecard.SharePreviewBottomDialog;
import com.galnera.lib.base.imageloader.ImageLoader;
import com.galnera.lib.base.imageloader.ImageOptions;
import com.galnera.listener.AppBarStateListener;
import com.galnera.module.evaluation.adapter.ReviewProductPagerAdapter;
import com.galnera.module.evaluation.bean.ReviewProductData;
import com.galnera.module.evaluation.binder.ReviewProductGoodsTestBinder;
import com.galnera.module.evaluation.binder.ReviewProductHeaderBinder;
import com.galnera.module.evaluation.binder.ReviewProductPictureBinder;
import com.galnera.module.evaluation.binder.ReviewProductScoreBinder;
import com.galnera.module.evaluation.binder.ReviewProductShortCommentBinder;
import com.galnera.module.evaluation.binder.ReviewProductSimilarGoodsBinder;
import com.galnera.module.evaluation.datarepo.HXReviewViewDataRepo;
import com.galnera.module.share.HxShareInfo;
import com.galnera.umeng.ShareHelper2;
import com.galnera.utils.DensityUtils;
import com.galnera.utils.Utils;
import com.galnera.utils.NetworkUtils3;
import com.galnera.utils.AppUtils;
import com.galnera.utils.Global;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.ViewUtils;
import com.galnera.utils.viewclicks.ViewClick;
import com.galnera.widget.InterceptCoordinatorLayout;
import com.galnera.widget.hxrefresh.HXRefreshLayout;
import com.lzy.okgo.model.Response;
import com.trello.rxlifecycle.android.ActivityEvent;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.List;

import com.galnera.component.event.Event;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@Deprecated
public class ReviewProductDetailActivity extends BaseActivity {

    public static final String TAG = "ReviewProductDetailActivity";

    private static final int REQUEST_CODE = 1001;

    @Bind(R.id.root_layout)
    FrameLayout mRootLayout;
    @Bind(R.id.multi_state_layout)
    MultiStateLayout mMultiStateLayout;
    @Bind(R.id.refresh_layout)
    HXRefreshLayout mRefreshLayout;
    @Bind(R.id.iv_bg_blur)
    ImageView mBlurBgIv;
    @Bind(R.id.coordinator_layout)
    InterceptCoordinatorLayout mCoordinatorLayout;

    @Bind(R.id.toolbar_layout)
    CollapsingToolbarLayout mToolbarLayout;
    @Bind(R.id.appbar)
    AppBarLayout mAppBarLayout;

    @Bind(R.id.top_layout)
    RelativeLayout mTopLayout;
    @Bind(R.id.iv_back_white)
    ImageView mBackWhiteIv;
    @Bind(R.id.iv_share)
    ImageView mShareIv;
    @Bind(R.id.tv_title)
    TextView mTitleTv;

    @Bind(R.id.comment_title_layout)
    LinearLayout mCommentTitleLayout;
    @Bind(R.id.tv_short_comment)
    TextView mShortCommentTv;
    @Bind(R.id.iv_close_short_comment)
    ImageView mCloseShortCommentIv;

    @Bind(R.id.tab_layout)
    SlidingTabLayout mTabLayout;
    @Bind(R.id.viewpager)
    ViewPager mViewPager;

    /**
     * Each binder is attached to mRootLayout in initViews and then receives the same
     * ReviewProductData in bindProductData. The null checks there skip any binder that has not
     * been created.
     */
    private ReviewProductHeaderBinder mHeaderBinder;
    private ReviewProductScoreBinder mScoreBinder;
    private ReviewProductPictureBinder mPictureBinder;
    private ReviewProductShortCommentBinder mShortCommentBinder;
    private ReviewProductGoodsTestBinder mGoodsTestBinder;
    private ReviewProductSimilarGoodsBinder mSimilarGoodsBinder;

    /**
     * Read from the intent extra in onCreate. It is the request key, the argument to every comment
     * fragment and the review_view_id in every analytics event.
     */
    private String mReviewId;
    /**
     * Stays null until the first non-null response is bound. showShareDialog checks it for that
     * reason.
     */
    private ReviewProductData mProductData;

    /**
     * These two lists stay aligned by index: a hot entry first when the product has hot comments,
     * then the new entry. Both are handed to the pager adapter.
     */
    private final List<BaseFragment> mFragments = new ArrayList<>();
    private final List<String> mTabTitles = new ArrayList<>();
    public ReviewProductPagerAdapter mPagerAdapter;
    /**
     * Set only to 0 or 1 by onPageSelected. stopCommentScroll uses it to find the list of the
     * visible tab.
     */
    private int mCurrentTabPosition;

    private boolean isLoaded;
    private boolean isRefreshing;
    private boolean mShouldRefresh = true;

    /**
     * When set and in its entered state, it takes over the back press and receives configuration
     * changes.
     */
    public VideoTransitionsManager mBackHandler;

    /**
     * Puts the product id under "com.galnera.arg_id", the same key onCreate reads into mReviewId. A
     * different key would leave the request with a null id.
     */
    public static void start(@NonNull Context context, String productId) {
        final Intent intent = new Intent(context, ReviewProductDetailActivity.class);
        intent.putExtra("com.galnera.arg_id", productId);
        context.startActivity(intent);
    }

    /**
     * Flags are added only when positive. Passing 0 or a negative value starts the activity with
     * default flags.
     */
    public static void startWithFlags(@NonNull Context context, String productId, int flags) {
        final Intent intent = new Intent(context, ReviewProductDetailActivity.class);
        intent.putExtra("com.galnera.arg_id", productId);
        if (flags > 0) {
            intent.addFlags(flags);
        }
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_review_product_detail;
    }

    @Override
    public String getCurrentPageName() {
        return "ip_detail";
    }


    @Override
    protected void initImmersionBar() {
        // super runs first so that mImmersionBar exists. fitsSystemWindows(false) lets content
        // draw under the transparent status bar, which is why adjustTopMargin pushes mTopLayout
        // down by the status bar height.
        super.initImmersionBar();
        if (mImmersionBar != null) {
            mImmersionBar.transparentStatusBar()
                    .fitsSystemWindows(false)
                    .statusBarDarkFont(false)
                    .navigationBarColor(ThemeUtils.getNavigationBarColor())
                    .navigationBarDarkIcon(Global.DAY_MODE)
                    .init();
        }
    }

    @Override
    public void onDarkModeChange(boolean night) {
        super.onDarkModeChange(night);
        // The navigation bar colour and the tab colours are read from ThemeUtils at call time, so
        // both are applied again after a theme switch.
        initImmersionBar();
        ThemeUtils.refreshTabLayout(mTabLayout);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The id must be read before initData, because the request uses it.
        this.mReviewId = getIntent().getStringExtra("com.galnera.arg_id");
        // The state-view listener is registered before loadData, so an error view created on the
        // first failed load already gets its retry click.
        initMultiStateLayout();
        initViews();
        bindListeners();
        initData();
    }

    @Override
    public void onEvent(Event event) {
        super.onEvent(event);
        // Events without an action are ignored, so the switch never receives a null string.
        if (event == null || event.getAction() == null) {
            return;
        }
        switch (event.getAction()) {
            case "com.galnera.actions_click_review_product_short_comment_more":
                if (mAppBarLayout != null) {
                    // Collapses the header so the short-comment list gets the screen.
                    mAppBarLayout.setExpanded(false);
                }
                break;
            case "com.galnera.action.loginsuccess":
                if (mHeaderBinder != null) {
                    mHeaderBinder.refreshStarsSafely();
                }
                break;
            case "com.galnera.actions_review_view_send_success":
                // Shows the guide one second after a send succeeds, on the main handler.
                App.getMainHandler().postDelayed(ReviewProductDetailActivity.this::refreshAfterSend, 1000L);
                break;
        }
    }

    @Override
    public void onMultiWindowModeChanged(boolean isInMultiWindowMode) {
        super.onMultiWindowModeChanged(isInMultiWindowMode);
        // The status bar height can change when multi-window mode is entered or left, so the top
        // margin is measured again.
        adjustTopMargin();
    }

    public void setShortCommentText(String shortComment) {
        if (mShortCommentTv == null) {
            return;
        }
        mShortCommentTv.setText(shortComment);
        // Saves the text as the TextView now holds it, not the raw argument.
        DensityUtils.saveShortCommentText(mShortCommentTv.getText().toString());
    }

    private void initViews() {
        // Pull-to-refresh is off; reloading happens only through the retry click on an error view.
        mRefreshLayout.setEnableRefresh(false);
        ViewUtils.setVisibility(View.GONE, mShareIv);
        ViewUtils.setVisibility(View.GONE, mCloseShortCommentIv);
        ThemeUtils.refreshTabLayout(mTabLayout);

        initTopLayout();

        // Every binder is attached before any data arrives. bindProductData only pushes data into
        // the binders that exist.
        mHeaderBinder = new ReviewProductHeaderBinder();
        mHeaderBinder.attachView(mRootLayout);

        mScoreBinder = new ReviewProductScoreBinder();
        mScoreBinder.attachView(mRootLayout);

        mPictureBinder = new ReviewProductPictureBinder();
        mPictureBinder.attachView(mRootLayout);

        mShortCommentBinder = new ReviewProductShortCommentBinder();
        mShortCommentBinder.attachView(mRootLayout);

        mGoodsTestBinder = new ReviewProductGoodsTestBinder();
        mGoodsTestBinder.attachView(mRootLayout);
        // The goods-test binder reports its expanded or collapsed state to onGoodsTestToggled.
        mGoodsTestBinder.setToggleListener(this::onGoodsTestToggled);

        mSimilarGoodsBinder = new ReviewProductSimilarGoodsBinder();
        mSimilarGoodsBinder.attachView(mRootLayout);

        trackPageView();

        // Guide setup happens once per creation; refreshAfterSend later asks it to show.
        GuideManager.getInstance().init(this, false, true);
    }

    private void initAppBarListener() {
        mAppBarLayout.addOnOffsetChangedListener(new AppBarStateListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, AppBarState state, int verticalOffset) {
                // EXPANDED hides the title, and any intermediate state shows it. COLLAPSED changes
                // nothing, so the title stays visible from the first scroll until the bar is fully
                // expanded again.
                if (state == AppBarState.EXPANDED) {
                    ViewUtils.setVisibility(View.GONE, mTitleTv);
                } else if (state != AppBarState.COLLAPSED) {
                    ViewUtils.setVisibility(View.VISIBLE, mTitleTv);
                }
            }
        });
    }

    private void initData() {
        loadData();
    }

    private void initTopLayout() {
        adjustTopMargin();
    }

    private void initMultiStateLayout() {
        mMultiStateLayout.setOnStateViewCreatedListener(this::onStateViewCreated);
    }

    private void bindListeners() {
        initAppBarListener();
        // Whenever the coordinator intercepts a touch, the current tab's comment list stops its
        // fling, so the list does not keep moving while the app bar is dragged.
        mCoordinatorLayout.setOnInterceptTouchListener(this::stopCommentScroll);
        ViewClick.clicks(mBackWhiteIv)
                .subscribe(this::onBackClick);
        ViewClick.clicks(mShareIv).subscribe(this::onShareClick);
        ViewClick.clicks(mCloseShortCommentIv).subscribe(this::expandAppBar);
    }

    private void adjustTopMargin() {
        // The cast requires mTopLayout's parent to be a LinearLayout; any other parent type throws
        // ClassCastException here.
        int statusBarHeight = AppUtils.getStatusBarHeight(this);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mTopLayout.getLayoutParams();
        layoutParams.topMargin = statusBarHeight;
        mTopLayout.setLayoutParams(layoutParams);
    }

    private void onBackClick(Void aVoid) {
        onBackPressed();
    }

    private void onShareClick(Void aVoid) {
        showShareDialog();
    }

    private void onRetryClick(View view) {
        loadData();
    }

    private void onStateViewCreated(View state, int stateType) {
        // Only the two error states get a retry click; the loading and content views are left as
        // they are.
        if (stateType == MultiStateLayout.STATE_ERROR
                || stateType == MultiStateLayout.STATE_NETWORK_ERROR) {
            state.setOnClickListener(this::onRetryClick);
        }
    }

    private void bindProductData(@NonNull ReviewProductData productData) {
        // Stored first, because every binder, the share dialog and setupViewPager read this field
        // rather than the parameter.
        mProductData = productData;

        if (mHeaderBinder != null) {
            mHeaderBinder.setData(mProductData);
        }
        if (mScoreBinder != null) {
            mScoreBinder.setData(mProductData);
        }
        if (mPictureBinder != null) {
            mPictureBinder.setData(mProductData);
        }
        if (mShortCommentBinder != null) {
            mShortCommentBinder.setData(mProductData);
        }
        if (mGoodsTestBinder != null) {
            // When articles is null the product id is not set, but setData still runs.
            if (productData.articles != null) {
                mGoodsTestBinder.setProductId(productData.articles.last_id);
            }
            mGoodsTestBinder.setData(mProductData);
        }
        if (mSimilarGoodsBinder != null) {
            mSimilarGoodsBinder.setData(mProductData);
        }

        // The background URL is the webp form of pic_path sized to the screen's width and height,
        // then turned into its blurred variant. The placeholder covers both the loading time and a
        // failed load.
        final String thumbnail = CDNImageArguments.getUrlBySpec(CDNImageArguments.getFormatWebpUrl(mProductData.pic_path), ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight());
        final String blurUrl = CDNImageArguments.getBlurUrl(thumbnail);
        final ImageOptions options = new ImageOptions()
                .centerCrop()
                .placeholder(ThemeUtils.getPlaceholderRes())
                .error(ThemeUtils.getPlaceholderRes());
        ImageLoader.displayImage(this, mBlurBgIv, blurUrl, options);

        ViewUtils.setText(mProductData.name, mTitleTv);

        // If best_views is null the comment section is left as it is. If total is 12, the title
        // reads the string resource filled with "12". If total is 0 or less, the comment title,
        // the tabs and the pager are hidden.
        if (mProductData.best_views != null) {
            final int count = mProductData.best_views.total;
            if (count > 0) {
                setShortCommentText(getString(R.string.str_review_comment_num, String.valueOf(count)));
            } else {
                ViewUtils.setVisibility(View.GONE, mCommentTitleLayout, mTabLayout, mViewPager);
            }
        }

        setupViewPager();
    }

    private void setupViewPager() {
        // Same guard as above: without at least one comment no tabs or fragments are built.
        if (mProductData == null
                || mProductData.best_views == null
                || mProductData.best_views.total <= 0) {
            return;
        }
        // If hot_total is 3, the titles are [hot, new] and the fragments are type 0 then type 1.
        // If hot_total is 0, there is one tab, new, holding a type 1 fragment at index 0.
        boolean haveHot = mProductData.best_views.hot_total > 0;

        if (haveHot) {
            mTabTitles.add(getString(R.string.str_evaluation_hot));
        }
        mTabTitles.add(getString(R.string.str_evaluation_new));

        if (haveHot) {
            mFragments.add(ReviewProductCommentFragment.newInstance(0, mReviewId));
        }
        mFragments.add(ReviewProductCommentFragment.newInstance(1, mReviewId));
        mPagerAdapter = new ReviewProductPagerAdapter(getSupportFragmentManager(), mFragments, mTabTitles);
        mViewPager.setAdapter(mPagerAdapter);

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The pager holds at most two pages, so these two branches cover every position.
                if (position == 0) {
                    mCurrentTabPosition = 0;
                } else if (position == 1) {
                    mCurrentTabPosition = 1;
                }
                // Every tab selection is tracked, and the selected fragment refreshes its
                // exposure.
                trackTabClick(position);
                refreshCommentPage(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Called after setAdapter, because the tab layout reads its titles from the pager's
        // adapter.
        mTabLayout.setViewPager(mViewPager);
    }

    private void refreshCommentPage(int position) {
        if (mPagerAdapter == null) {
            return;
        }
        // Only a ReviewProductCommentFragment gets the delayed exposure refresh; any other
        // fragment type is skipped.
        Fragment fragment = mPagerAdapter.getItem(position);
        if (fragment instanceof ReviewProductCommentFragment) {
            ((ReviewProductCommentFragment) fragment).refreshExposureDelayed();
        }
    }

    private void refreshAfterSend() {
        GuideManager.getInstance().showGuide(this);
    }

    private void expandAppBar(Void aVoid) {
        if (mAppBarLayout != null) {
            mAppBarLayout.setExpanded(true);
        }
    }

    private void stopCommentScroll() {
        // With no comment tabs there is no list to stop.
        if (mPagerAdapter == null) {
            return;
        }
        Fragment fragment = mPagerAdapter.getItem(mCurrentTabPosition);
        if (fragment instanceof ReviewProductCommentFragment) {
            RecyclerView recyclerView = ((ReviewProductCommentFragment) fragment).getRecyclerView();
            if (recyclerView != null) {
                recyclerView.stopScroll();
            }
        }
    }

    private void scrollToGoodsTest() {
        try {
            // Uses the goods-test section's top offset inside the binder's view as the vertical
            // distance. For example, with a top of 800 px the app bar behavior consumes up to 800
            // px, limited by the bar's scroll range, as a non-touch pre-scroll, so the section
            // moves up toward the top.
            final View rootGoodsTest = mGoodsTestBinder.getView().findViewById(R.id.root_goods_test_layout);
            final CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) mAppBarLayout.getLayoutParams();
            final CoordinatorLayout.Behavior behavior = params.getBehavior();
            if (behavior != null) {
                // Let the app bar consume the scroll up to the goods test section
                final int distanceToScroll = rootGoodsTest.getTop();
                behavior.onNestedPreScroll(mCoordinatorLayout, mAppBarLayout, rootGoodsTest,
                        0, distanceToScroll, new int[]{0, 0}, ViewCompat.TYPE_NON_TOUCH);
            }
            // Makes the four upper sections visible again; onGoodsTestToggled hid them before
            // expanding the app bar.
            setBindersState(View.VISIBLE, mHeaderBinder, mScoreBinder, mPictureBinder, mShortCommentBinder);
        } catch (Exception e) {
            // A lookup or cast failure aborts the scroll, and the failure is only printed.
            e.printStackTrace();
        }
    }

    private void onGoodsTestToggled(boolean collapsed) {
        // Only expanding the section moves the page; a collapse does nothing here.
        if (!collapsed) {
            if (mAppBarLayout == null) {
                return;
            }
            // INVISIBLE keeps the sections' layout space, so the offsets measured in
            // scrollToGoodsTest stay the same while they are hidden.
            setBindersState(View.INVISIBLE, mHeaderBinder, mScoreBinder, mPictureBinder, mShortCommentBinder);
            mAppBarLayout.setExpanded(true, false);
            // Posted so that the scroll runs after the non-animated expand has been laid out.
            mAppBarLayout.post(this::scrollToGoodsTest);
        }
    }

    private void setBindersState(int state, com.galnera.component.viewbinder.base.BaseViewBinder... viewBinders) {
        // An empty array is a no-op, and null binders inside the array are skipped.
        if (ObjectUtils.isEmpty(viewBinders)) {
            return;
        }
        for (com.galnera.component.viewbinder.base.BaseViewBinder viewBinder : viewBinders) {
            if (viewBinder != null) {
                viewBinder.setVisibility(state);
            }
        }
    }

    private void showError() {
        if (mMultiStateLayout != null) {
            mMultiStateLayout.setVisibility(View.VISIBLE);
            mMultiStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR);
        }

    }

    public void showLoading() {
        if (mMultiStateLayout != null) {
            mMultiStateLayout.setVisibility(View.VISIBLE);
            mMultiStateLayout.setState(MultiStateLayout.STATE_LOADING);
        }
    }

    private void showContent() {
        if (mMultiStateLayout != null) {
            // The content is the activity's own layout, so the state layout is hidden completely
            // rather than left covering it.
            mMultiStateLayout.setVisibility(View.GONE);
            mMultiStateLayout.setState(MultiStateLayout.STATE_CONTENT);
        }
    }

    private void loadData() {
        // When offline, no request is made; the network-error view appears, and its retry click
        // calls this method again.
        if (NetworkUtils3.isConnected()) {
            showLoading();
            requestProductData();
        } else {
            showError();
        }
    }

    private void showShareDialog() {
        // Sharing needs loaded data that carries share_info; before that, a tap on share does
        // nothing.
        if (mProductData == null || mProductData.share_info == null) {
            return;
        }
        final HxShareInfo shareInfo = mProductData.share_info;
        SharePreviewBottomDialog previewBottomDialog = new SharePreviewBottomDialog(this);
        // The dialog offers a close button and URL copying; its save and make-picture actions are
        // hidden.
        previewBottomDialog.setCloseVisibility(View.VISIBLE)
                .setSaveVisibility(View.GONE)
                .setMakePictureVisibility(View.GONE)
                .setCloseAlignRule(RelativeLayout.CENTER_HORIZONTAL)
                .setCopyUrlVisibility(View.VISIBLE)
                .setReadExtensionListener(() -> copyShareUrl(shareInfo))
                .setShareActionListener((dialog, shareMedia) -> shareProduct(shareInfo, dialog, shareMedia));
        previewBottomDialog.show();
    }

    private void shareProduct(HxShareInfo shareInfo, SharePreviewBottomDialog dialog, SHARE_MEDIA shareMedia) {
        // Any exception while building or sending the share is printed. The dialog is still
        // released afterwards, provided the activity is alive.
        try {
            ShareHelper2 shareHelper = new ShareHelper2(this);
            shareHelper.setTitle(shareInfo.share_title);
            shareHelper.setContent(shareInfo.share_desc);
            shareHelper.setLink(shareInfo.share_url);
            shareHelper.setImageUrl(CDNImageArguments.getShareThumbUrl(shareInfo.share_img));
            shareHelper.setPlatform(shareMedia);
            shareHelper.share();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (dialog != null && ActivityUtils.isActivityAlive(this)) {
            dialog.release();
        }
    }

    private static void copyShareUrl(HxShareInfo shareInfo) {
        // Copies and shows the toast only for a non-empty URL.
        if (ObjectUtils.isNotEmpty(shareInfo.share_url)) {
            Utils.doCopy(shareInfo.share_url);
            Toasts.showShort(R.string.copy_url_success);
        }
    }

    private void requestProductData() {
        // The request runs on the io scheduler and delivers results on the main thread.
        // bindUntilEvent(DESTROY) drops the subscription when the activity is destroyed, so the
        // callbacks never touch views that are gone.
        HXReviewViewDataRepo.newInstance()
                .reqReviewProductUrl(mReviewId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ResponseSubscriber<Response<HttpResponse<ReviewProductData>>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showError();
                    }

                    @Override
                    public void onNext(Response<HttpResponse<ReviewProductData>> response) {
                        // A missing response, body or data is shown as the same network-error
                        // state as a failed request.
                        if (response == null || response.body() == null || response.body().data == null) {
                            showError();
                        } else {
                            ReviewProductData result = response.body().data;
                            bindProductData(result);
                            // Content is revealed 200 ms after binding, not at once.
                            App.getMainHandler().postDelayed(ReviewProductDetailActivity.this::showContent, 200L);
                        }
                    }
                });
    }

    private void trackPageView() {
        // The listener sends a pageView event with action type 20 and the review id. Tracking
        // errors are printed and never reach the page.
        PageStayListener pageStayListener = new PageStayListener() {
            @Override
            public void onPageView() {
                try {
                    String reviewId = mReviewId;
                    HaTracker.onEvent(HaEventBuilder.newBuilder()
                            .attachPage(ReviewProductDetailActivity.this)
                            .setActionType(20)
                            .setEventName("pageView")
                            .addCustomParam("review_view_id", reviewId)
                            .build());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        registerOnPageViewListener(pageStayListener);
    }

    private void trackTabClick(int position) {
        try {
            // Position 1 picks the first label and every other position the second; no other input
            // changes the choice.
            String pagePosition = position == 1 ? "短评卡片_最新" : "短评卡片_最热";
            String reviewId = mReviewId;
            HaTracker.onEvent(HaEventBuilder.newBuilder()
                    .attachPage(this)
                    .setActionType(1)
                    .setEventName("moduleClick")
                    .addCustomParam("page_position", pagePosition)
                    .addCustomParam("element", "tab按钮")
                    .addCustomParam("review_view_id", reviewId)
                    .build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void trackPublishClick() {
        try {
            String reviewId = mReviewId;
            HaTracker.onEvent(HaEventBuilder.newBuilder()
                    .attachPage(this)
                    .setActionType(1)
                    .setEventName("moduleClick")
                    .addCustomParam("page_position", "发布")
                    .addCustomParam("element", "item内容热区")
                    .addCustomParam("review_view_id", reviewId)
                    .build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    public void setVideoTransitionsManager(VideoTransitionsManager backHandler) {
        mBackHandler = backHandler;
    }

    public VideoTransitionsManager getBackHandler() {
        return mBackHandler;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        VideoTransitionsManager handler = getBackHandler();
        // While the video handler is in its entered state it consumes the back press, and the
        // activity stays open.
        if (handler != null && handler.isEnter()) {
            handler.checkBackPressed();
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        VideoTransitionsManager handler = getBackHandler();
        // Only a set handler hears about configuration changes; otherwise only super handles them.
        if (handler != null) {
            handler.setOnScreenConfigurationChanged(newConfig);
        }
    }

    public String getReviewId() {
        return mReviewId;
    }
}
