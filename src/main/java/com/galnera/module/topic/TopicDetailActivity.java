/*
 * Shows one topic's detail page: a collapsing header with an optional background image, follow
 * state and counts, and a ViewPager of topic tabs. onCreate reads the launch parameter, wires
 * listeners and starts loadTopicDetail, whose response flows into bindTopicData. That method sets
 * mTopic, themes the header, sizes it through adjustHeaderLayout and builds pages with setupTabs.
 * Pull-to-refresh and follow changes rerun the same request with flags that rebind less. The
 * geometry computed by adjustHeaderLayout is read by the app bar and refresh listeners for
 * translation, fading and zoom.
 */
package com.galnera.module.topic;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import butterknife.Bind;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.refactor.multistatelayout.MultiStateLayout;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.galnera.R;
import com.galnera.base.App;
import com.galnera.base.BaseActivity;
import com.galnera.base.BaseFragment;
import com.galnera.common.HXLaunchPageParameter;
import com.galnera.common.CDNImageArguments;
import com.galnera.common.manager.VideoTransitionsManager;
import com.galnera.common.Toasts;
import com.galnera.component.analytics.HaTracker;
import com.galnera.component.ha.logic.v2.HaEventBuilder;
import com.galnera.component.ha.v2.PageStayListener;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.exception.HXResponseException;
import com.galnera.component.net.model.FourDeleteMessageEntity;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.component.video.ArticleVideoModel;
import com.galnera.component.video.SimpleResponse;
import com.galnera.dialog.ActionDialog;
import com.galnera.dialog.model.HxActionData;
import com.galnera.lib.base.imageloader.ImageLoader;
import com.galnera.lib.base.imageloader.ImageOptions;
import com.galnera.listener.AppBarStateListener;
import com.galnera.module.audiovisual.ui.HXVideoTopicContainerActivity;
import com.galnera.module.evaluation.bean.HXTopic;
import com.galnera.module.evaluation.bean.HXTopicTab;
import com.galnera.module.evaluation.bean.ReviewProductData;
import com.galnera.module.evaluation.dialog.ReviewProductDescDialog;
import com.galnera.module.moment.model.SubscribeModel;
import com.galnera.module.news.AdExposureListener;
import com.galnera.module.user.PushSettingManager;
import com.galnera.umeng.ShareHelper2;
import com.galnera.utils.NetworkUtils3;
import com.galnera.utils.Utils;
import com.galnera.utils.ViewUtils;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.LogUtil;
import com.galnera.utils.LoginManager;
import com.galnera.utils.Check;
import com.galnera.utils.Global;
import com.galnera.utils.ParseUtils;
import com.galnera.utils.AppUtils;
import com.galnera.utils.viewclicks.ViewClick;
import com.galnera.widget.CircleImageView;
import com.galnera.widget.bottomsheet.ShareCustomDialog;
import com.galnera.widget.hxrefresh.HXRefreshHeader;
import com.galnera.widget.hxrefresh.HXRefreshLayout;
import com.galnera.widget.hxrefresh.HXRefreshWhiteHeader;
import com.lzy.okgo.model.Response;
import com.trello.rxlifecycle.android.ActivityEvent;
import com.umeng.socialize.bean.SHARE_MEDIA;

import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.galnera.component.event.Event;
import com.galnera.module.topic.adapter.TopicPagerAdapter;
import com.galnera.component.rxextension.SubscriberExtension;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 话题详情页
 */
public class TopicDetailActivity extends BaseActivity {

    public static final String PAGE_NAME = "话题详情页";

    @Bind(R.id.multi_state_layout)
    MultiStateLayout mMultiStateLayout;
    @Bind(R.id.refresh_layout)
    HXRefreshLayout mHXRefreshLayout;
    @Bind(R.id.appbar)
    AppBarLayout mAppBarLayout;
    @Bind(R.id.toolbar_layout)
    CollapsingToolbarLayout mToolbarLayout;
    @Bind(R.id.holder_content_view)
    FrameLayout mHolderContentView;
    @Bind(R.id.holder_top_view)
    View mHolderTopView;
    @Bind(R.id.back_layout)
    RelativeLayout mBackLayout;
    @Bind(R.id.iv_back_white)
    ImageView mBackWhiteIv;
    @Bind(R.id.tv_page_title)
    TextView mPageTitleTv;
    @Bind(R.id.iv_more)
    ImageView mMoreIv;
    //话题头部布局
    @Bind(R.id.header_pic_layout)
    ConstraintLayout mHeaderPicLayout;
    @Bind(R.id.iv_image)
    ImageView mBgImage;
    @Bind(R.id.topic_mask_text)
    View mMaskText;
    @Bind(R.id.topic_top_layout)
    LinearLayout mTopicTopLayout;
    @Bind(R.id.tv_topic_name)
    TextView mTopicTitleTv;
    @Bind(R.id.tv_topic_desc)
    TextView mTopicDescTv;
    @Bind(R.id.tv_subscribe_num)
    TextView mSubscribeNumTv;
    @Bind(R.id.tv_content_num)
    TextView mContentNumTv;
    @Bind(R.id.tv_subscribe)
    TextView mSubscribeTv;
    @Bind(R.id.user_image_layout)
    LinearLayout mUserImageLayout;
    @Bind(R.id.tab_layout_bg)
    FrameLayout mTabLayoutBg;
    @Bind(R.id.tab_layout)
    SlidingTabLayout mTabLayout;
    @Bind(R.id.viewpager)
    ViewPager mViewPager;
    //空布局
    @Bind(R.id.empty_layout)
    FrameLayout mEmptyLayout;

    private final int mMaxTabs = 6;
    /**
     * Pages and titles handed to TopicPagerAdapter; setupTabs clears and refills both on each run,
     * so after it they mirror the latest mTopic.tabs.
     */
    private final List<BaseFragment> mFragments = new ArrayList<>();
    private final List<String> mTitles = new ArrayList<>();
    public TopicPagerAdapter mPagerAdapter;
    /**
     * Kept so setupTabs can remove the previous listener before adding a new one; without that,
     * each refresh would stack another listener on the ViewPager.
     */
    private PageChangeListener mPageChangeListener;
    /**
     * Set through setVideoTransitionsManager; while it reports isEnter(), back presses go to it
     * instead of closing the activity, and configuration changes are forwarded to it.
     */
    public VideoTransitionsManager mVideoController;
    private HXLaunchPageParameter mLaunchParameter;
    /**
     * Last selected page, written by PageChangeListener and reused on refresh; setupTabs resets it
     * to 0 when it lies beyond the new tab count.
     */
    private int mCurrentTabIndex;
    /**
     * Set only by selectTabByParameter, from the type of the fragment on the launch-selected page;
     * later page changes don't update it.
     */
    private boolean mIsVideoTab;
    /**
     * True between a selectTab call and the next onPageSelected, so a code-driven selection is
     * handled at once rather than with the 1000 ms delay used for swipes.
     */
    private boolean mTabSwitching;
    /**
     * Topic id from the launch parameter. The follow request and both tracking events are skipped
     * when it is empty, while loadTopicDetail sends it as is.
     */
    private String mObjectId;
    /**
     * Header geometry in px, computed by adjustHeaderLayout and zero until it first runs. The app
     * bar listener reads mScrollThreshold and mCollapseDistance on every offset change.
     */
    private int mScrollThreshold;
    private int mHeaderHeight;
    private int mCollapseDistance;
    /**
     * Whether mTopic had a non-empty pic_path at the first bind. It chooses white or theme
     * styling, the refresh header class, the zoom listener, the subscribe text colour and the
     * adjustHeaderLayout branch.
     */
    private boolean mHasHeaderImage;
    /**
     * Image size measured after layout by cacheBgImageSize; applyHeaderZoom scales from these base
     * values and skips resizing while they are still 0.
     */
    private int mBgImageWidth;
    private int mBgImageHeight;
    private HXTopic mTopic;
    /**
     * Layout params of mBgImage captured on full bind; applyHeaderZoom changes this same object
     * and reapplies it.
     */
    private ConstraintLayout.LayoutParams mBgImageLayoutParams;
    /**
     * Makes loadVideoInfo run only once per activity, even when the full bind repeats after a
     * retry.
     */
    private boolean mFirstLoad = true;

    /**
     * Wraps the launch parameter under "com.galnera.arg_data", which onCreate reads back. A null
     * parameter is still put as an extra, and onCreate replaces it with a default. Intent flags
     * are copied only when positive.
     */
    public static void start(@NonNull Context context, HXLaunchPageParameter parameter) {
        Intent intent = new Intent(context, TopicDetailActivity.class);
        intent.putExtra("com.galnera.arg_data", parameter);
        if (parameter != null && parameter.flags > 0) {
            intent.setFlags(parameter.flags);
        }
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_topic_detail;
    }

    /**
     * The parameter is read, and defaulted when the intent or extra is absent, before mObjectId is
     * taken from it. Listeners are registered before loadInitialData changes the state layout, so
     * later null checks on mLaunchParameter never fail.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent() != null) {
            mLaunchParameter = (HXLaunchPageParameter) getIntent().getSerializableExtra("com.galnera.arg_data");
        }
        if (mLaunchParameter == null) {
            mLaunchParameter = new HXLaunchPageParameter();
        }
        mObjectId = mLaunchParameter.objectId;
        initStateLayout();
        initClickListeners();
        initPageView();
        loadInitialData();
    }

    private void initStateLayout() {
        mMultiStateLayout.setOnStateViewCreatedListener(this::onStateViewCreated);
    }

    private void initClickListeners() {
        initAppBarListener();
        ViewClick.clicks(mBackWhiteIv).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void result) {
                onBackPressed();
            }
        });
        ViewClick.clicks(mMoreIv).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void result) {
                showShareDialog();
            }
        });
        // Does nothing until a topic has loaded. Unfollowing first asks for confirmation, while
        // following goes straight to toggleFollow and is tracked; the unfollow path sends no
        // tracking event.
        ViewClick.clicks(mSubscribeTv).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void result) {
                if (mTopic == null) {
                    return;
                }
                if (mTopic.is_follow) {
                    showUnfollowDialog();
                } else {
                    toggleFollow();
                    trackFollowClick();
                }
            }
        });
    }

    /**
     * Runs on every focus gain and loss. Before the first response, mTopic is null, so bindTitle
     * and bindFollowAvatars return early and the theme follows the initial false of
     * mHasHeaderImage. bindFollowAvatars rebuilds the avatar row on each call.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // 重新应用状态栏、header、标题、头像边框与 tab 的样式
        setStatusBarDarkFont(!mHasHeaderImage);
        applyHeaderTheme(mHasHeaderImage);
        bindTitle(mTopic);
        bindFollowAvatars(mHasHeaderImage, mTopic);
        ThemeUtils.refreshTabLayout(mTabLayout);
    }

    /**
     * The status bar is transparent and content draws under it; adjustHeaderLayout compensates by
     * pushing mBackLayout down by the status bar height and adding that height to the toolbar
     * minimum.
     */
    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        if (mImmersionBar != null) {
            mImmersionBar.transparentStatusBar().fitsSystemWindows(false).statusBarDarkFont(true).init();
        }
    }

    /**
     * Recomputes header geometry, including the status bar height, for the new window mode, with
     * mHasHeaderImage choosing the branch.
     */
    @Override
    public void onMultiWindowModeChanged(boolean isInMultiWindowMode) {
        super.onMultiWindowModeChanged(isInMultiWindowMode);
        adjustHeaderLayout(mHasHeaderImage);
    }

    @Override
    public void onBackPressed() {
        VideoTransitionsManager controller = getVideoController();
        if (controller != null && controller.isEnter()) {
            controller.checkBackPressed();
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        VideoTransitionsManager controller = getVideoController();
        if (controller != null) {
            controller.setOnScreenConfigurationChanged(newConfig);
        }
    }

    public HXTopic getTopic() {
        return mTopic;
    }

    @Override
    public String getCurrentPageName() {
        return "topic_detail";
    }

    private void initPageView() {
        registerOnPageViewListener(new PageStayListener() {

            @Override
            public void onPageView() {
                try {
                    // Page views are reported only when a topic id exists; any exception while
                    // building or sending the event is printed and dropped.
                    String objectId = getObjectId();
                    if (TextUtils.isEmpty(objectId)) {
                        return;
                    }
                    HaTracker.onEvent(HaEventBuilder.newBuilder().attachPage(TopicDetailActivity.this).setActionType(20).setEventName("pageView").addParam("topic_id", objectId).addParam("tracking_id", "928f3e029fa08de59fa2a099cc833d6f").build());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void initAppBarListener() {
        mAppBarLayout.addOnOffsetChangedListener(new AppBarStateListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, AppBarState state, int verticalOffset) {
                // Below mScrollThreshold, the title block and mask follow the offset one to one
                // and the background image moves a sixth as far; beyond it they stay pinned. With
                // a threshold of 600, an offset of 120 moves the title block by -120 and the image
                // by -20, and an offset of 900 holds them at -600 and -100.
                if (verticalOffset < mScrollThreshold) {
                    ViewUtils.setTranslationY(-verticalOffset, mTopicTopLayout, mMaskText);
                    ViewUtils.setTranslationY(-(verticalOffset / 6f), mBgImage);
                } else {
                    ViewUtils.setTranslationY(-mScrollThreshold, mTopicTopLayout, mMaskText);
                    ViewUtils.setTranslationY(-mScrollThreshold / 6f, mBgImage);
                }
                // The toolbar title fades in as the header block fades out over mCollapseDistance.
                // With 400, an offset of 100 gives title alpha 0.25 and header alpha 0.75; ratios
                // above 1 are clamped.
                float alphaRatioOffset = verticalOffset / (float) mCollapseDistance;
                if (alphaRatioOffset > 1) {
                    alphaRatioOffset = 1f;
                }
                ViewUtils.setAlpha(alphaRatioOffset, mPageTitleTv);
                ViewUtils.setAlpha(1 - alphaRatioOffset, mTopicTopLayout);
                // The fully expanded and collapsed states set positions or alphas outright, so the
                // end states are exact whatever the last intermediate offset was.
                if (state == AppBarState.EXPANDED) {
                    LogUtil.d("AppBarState-->>name-->>", state.name());
                    ViewUtils.setTranslationY(0f, mTopicTopLayout, mBgImage, mMaskText);
                } else if (state == AppBarState.COLLAPSED) {
                    LogUtil.d("AppBarState-->>name-->>", state.name());
                    ViewUtils.setAlpha(1f, mPageTitleTv);
                    ViewUtils.setAlpha(0f, mTopicTopLayout);
                } else {
                    LogUtil.d("AppBarState-->>offset-->>", verticalOffset + "");
                }
            }
        });
    }

    /**
     * Sizes the compact header after the description has been ellipsized; it is reached only
     * through setupDescription when there is no header image.
     */
    private void refreshHeaderLayout() {
        adjustHeaderLayout(false);
    }

    /**
     * Only error and network-error views get a retry click, which reruns loadInitialData; the
     * empty state gets no retry here.
     */
    private void onStateViewCreated(View view, int state) {
        if (state == MultiStateLayout.STATE_ERROR || state == MultiStateLayout.STATE_NETWORK_ERROR) {
            view.setOnClickListener(this::onRetryClick);
        }
    }

    private void onRetryClick(View view) {
        loadInitialData();
    }

    /**
     * Does nothing; showErrorState installs it on the state layout, which makes taps on that
     * layout do nothing.
     */
    private static void onEmptyClick(View view) {
    }

    private void onShareTarget(DialogFragment dialog, SHARE_MEDIA share_media) {
        shareTopic(share_media);
    }

    /**
     * The share dialog reports view clicks here; only tv_all_topic opens the video topic list,
     * with a default launch parameter.
     */
    private void onAllTopicClick(View view) {
        if (view.getId() == R.id.tv_all_topic) {
            HXVideoTopicContainerActivity.start(this, new HXLaunchPageParameter());
        }
    }

    /**
     * Used for the first load and for retries. The loading state is shown only when online;
     * offline, the network-error state is shown, and its view retries via onRetryClick. Uses the
     * full-bind flags (false, false).
     */
    private void loadInitialData() {
        if (NetworkUtils3.isConnected()) {
            mMultiStateLayout.setState(MultiStateLayout.STATE_LOADING);
            loadTopicDetail(false, false);
        } else {
            mMultiStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR);
        }
    }

    private void loadTopicDetailForced() {
        loadTopicDetail(true, true);
    }

    /**
     * Offline pulls end at once with a toast. Online pulls reload with both flags set, which
     * rebinds counts and tabs and stops the animation when the response or error arrives.
     */
    private void onRefresh(RefreshLayout event) {
        if (!NetworkUtils3.isConnected()) {
            Toasts.showShort(R.string.generic_check);
            stopRefreshing();
            return;
        }
        loadTopicDetailForced();
    }

    /**
     * The flags select how much bindTopicData redoes: (false, false) is the full bind, (true,
     * true) is pull-to-refresh, and (false, true) rebinds counts only after a follow change.
     * isRefresh also decides whether the refresh animation is stopped. bindUntilEvent(DESTROY)
     * drops results that arrive after the activity is destroyed.
     */
    public void loadTopicDetail(boolean isRefresh, boolean isForceLoad) {
        TopicDataRepo.newInstance().reqTopicDetail(mObjectId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new ResponseSubscriber<Response<HttpResponse<HXTopic>>>(true) {
            @Override
            public void onError(Throwable t) {
                super.onError(t);
                if (isRefresh) {
                    stopRefreshing();
                }
                // A server error carrying a message puts the layout in STATE_EMPTY and writes the
                // message into tv_empty. Any other failure, such as a network exception, uses
                // STATE_ERROR, whose view retries on click. These run for refresh and follow
                // reloads too, making the state layout visible over loaded content.
                com.galnera.component.net.Error error = null;
                if (t instanceof HXResponseException) {
                    error = ((HXResponseException) t).getResponseError();
                }
                if (error != null && !ObjectUtils.isEmpty(error.message)) {
                    showErrorState();
                    String message = error.message;
                    showEmptyMessage(message);
                } else {
                    showEmptyState();
                }
            }

            @Override
            public void onNext(Response<HttpResponse<HXTopic>> response) {
                if (isRefresh) {
                    stopRefreshing();
                }
                // A response with no body or no data is handled like a failure without a message
                // and shows STATE_ERROR.
                if (response == null || response.body() == null || response.body().data == null) {
                    showEmptyState();
                    return;
                }
                HXTopic data = response.body().data;
                bindTopicData(data, isRefresh, isForceLoad);
            }
        });
    }

    /**
     * With either flag set, only counts, avatars and, on refresh, tabs are rebuilt. Header image,
     * theme, title, description, subscribe button and refresh header keep their first-bound state,
     * so server changes to those appear only after a full bind.
     */
    private void bindTopicData(@NonNull HXTopic topic, boolean isRefresh, boolean isForceLoad) {
        mTopic = topic;
        if (isRefresh || isForceLoad) {
            bindTopicCounts(topic);
            if (isRefresh) {
                setupTabs(true);
            }
            return;
        }
        String picPath = topic.pic_path;
        // An empty or null pic_path selects the compact, theme-coloured header; this is the only
        // place mHasHeaderImage is assigned, and it must precede updateSubscribeButton, which
        // reads it.
        mHasHeaderImage = !TextUtils.isEmpty(picPath);
        setupRefreshHeader(mHasHeaderImage);
        applyHeaderTheme(mHasHeaderImage);
        updateSubscribeButton(mTopic);
        if (mHasHeaderImage) {
            // The image is requested at screen width by 400 dp. Its view size is cached in a post,
            // because width and height are still 0 before the view is measured.
            String imageUrl = CDNImageArguments.getUrlByThumbnail2(picPath, ScreenUtils.getScreenWidth(), Utils.dip2px(400));
            ImageOptions options = new ImageOptions().placeholder(ThemeUtils.getPlaceholderRes()).error(ThemeUtils.getPlaceholderRes());
            ImageLoader.displayImage(this, mBgImage, imageUrl, options);
            mBgImageLayoutParams = (ConstraintLayout.LayoutParams) mBgImage.getLayoutParams();
            mBgImage.post(this::cacheBgImageSize);
        }
        bindTitle(topic);
        ViewUtils.setText(topic.summary, mTopicDescTv);
        if (TextUtils.isEmpty(topic.summary)) {
            ViewUtils.setVisibility(View.GONE, mTopicDescTv);
        }
        // The full header uses fixed heights, so it can be sized now. The compact header waits for
        // the description to be laid out and ellipsized, through setupDescription and then
        // refreshHeaderLayout.
        if (mHasHeaderImage) {
            adjustHeaderLayout(true);
        }
        if (mTopicDescTv != null) {
            mTopicDescTv.post(this::setupDescription);
        }
        bindTopicCounts(topic);
        setupTabs(false);
        // 仅首次加载时请求一次
        if (mFirstLoad) {
            mFirstLoad = false;
            loadVideoInfo(topic);
        }
    }

    private void cacheBgImageSize() {
        if (mBgImage == null) {
            return;
        }
        mBgImageWidth = mBgImage.getWidth();
        mBgImageHeight = mBgImage.getHeight();
    }

    /**
     * Driven by the refresh header's drag percent: scale is 1 + 0.4 × percent. A percent of 0.5
     * gives 1.2, and an image of 1080×600 grows to 1296×720, shifted by -108 and -60 so it stays
     * centred. The mask scales about its horizontal centre, a quarter of the way down. Image
     * resizing waits until cacheBgImageSize has recorded a non-zero size.
     */
    private void applyHeaderZoom(float fraction) {
        if (Check.isNull(mBgImage, mMaskText)) {
            return;
        }
        float scale = 1.0f + fraction * 0.4f;
        if (mBgImageWidth > 0 && mBgImageHeight > 0) {
            int newWidth = (int) (mBgImageWidth * scale);
            int newHeight = (int) (mBgImageHeight * scale);
            ViewGroup.LayoutParams params = mBgImageLayoutParams;
            if (params != null) {
                params.width = newWidth;
                params.height = newHeight;
                mBgImage.setLayoutParams(params);
                mBgImage.setTranslationX(-(newWidth - mBgImageWidth) / 2f);
                mBgImage.setTranslationY(-(newHeight - mBgImageHeight) / 2f);
            }
        }
        mMaskText.setPivotX(mMaskText.getWidth() / 2f);
        mMaskText.setPivotY(mMaskText.getHeight() / 4f);
        mMaskText.setScaleX(scale);
        mMaskText.setScaleY(scale);
    }

    public void stopRefreshing() {
        if (mHXRefreshLayout != null) {
            mHXRefreshLayout.finishRefresh();
        }
    }

    /**
     * Hides the overlay and resets it to content. It is reached only through the post at the end
     * of adjustHeaderLayout, so the loading overlay stays up until header geometry is set.
     */
    private void hideStateLayout() {
        if (mMultiStateLayout != null) {
            mMultiStateLayout.setVisibility(View.GONE);
            mMultiStateLayout.setState(MultiStateLayout.STATE_CONTENT);
        }
    }

    private void showErrorState() {
        if (mMultiStateLayout != null) {
            mMultiStateLayout.setVisibility(View.VISIBLE);
            mMultiStateLayout.setState(MultiStateLayout.STATE_EMPTY);
        }
        if (mMultiStateLayout != null) {
            mMultiStateLayout.setOnClickListener(v -> onEmptyClick(v));
        }
    }

    private void showEmptyState() {
        if (mMultiStateLayout != null) {
            mMultiStateLayout.setVisibility(View.VISIBLE);
            mMultiStateLayout.setState(MultiStateLayout.STATE_ERROR);
        }
    }

    /**
     * Writes the message into tv_empty of the layout's empty view. It does nothing when the
     * message is empty, the empty view doesn't exist yet, or tv_empty is missing or not a
     * TextView.
     */
    private void showEmptyMessage(String message) {
        if (mMultiStateLayout == null || ObjectUtils.isEmpty(message)) {
            return;
        }
        View emptyView = mMultiStateLayout.getEmptyView();
        if (emptyView == null) {
            return;
        }
        View tvEmpty = emptyView.findViewById(R.id.tv_empty);
        if (tvEmpty instanceof TextView) {
            TextView textView = (TextView) tvEmpty;
            textView.setText(message);
        }
    }

    /**
     * Returns a fixed 90 dp in px, independent of the mHeaderHeight computed by
     * adjustHeaderLayout.
     */
    public int getHeaderHeight() {
        return Utils.dip2px(90);
    }

    /**
     * When there are no tabs, mEmptyLayout is shown and the strip hidden, but any existing adapter
     * stays on the pager. Otherwise the method rebuilds pages from mTopic.tabs, installs a new
     * adapter and a single page listener, then selects either the launch-requested tab on full
     * bind or mCurrentTabIndex on refresh.
     */
    private void setupTabs(boolean isRefresh) {
        if (mTopic == null) return;
        List<HXTopicTab> tabs = mTopic.tabs;
        if (ObjectUtils.isEmpty(tabs)) {
            ViewUtils.setVisibility(View.VISIBLE, mEmptyLayout);
            ViewUtils.setVisibility(View.INVISIBLE, mTabLayout);
            return;
        }
        ViewUtils.setVisibility(View.GONE, mEmptyLayout);
        ViewUtils.setVisibility(View.VISIBLE, mTabLayout);
        // Clamps the saved index: with 3 tabs, a saved index of 4 falls back to 0.
        if (mCurrentTabIndex > tabs.size() - 1) {
            mCurrentTabIndex = 0;
        }
        mTitles.clear();
        mFragments.clear();
        for (int i = 0; i < tabs.size(); i++) {
            HXTopicTab tab = tabs.get(i);
            if (tab == null) {
                continue;
            }
            String objectType = tab.object_type;
            String objectTypeItem = tab.object_type_item;
            // Titles and pages are filled by different rules. Every non-null tab whose type isn't
            // "44" adds a title, but only type "1" with item "1" (TopicArticleFragment) or "2"
            // (TopicVideoFragment) adds a page.
            if (!String.valueOf(44).equals(objectType)) {
                mTitles.add(tab.object_name);
            }
            if (String.valueOf(1).equals(objectType)) {
                if (String.valueOf(1).equals(objectTypeItem)) {
                    mFragments.add(TopicArticleFragment.newInstance(mLaunchParameter));
                }
                if (String.valueOf(2).equals(objectTypeItem)) {
                    mFragments.add(TopicVideoFragment.newInstance(mLaunchParameter));
                }
            }
        }
        mPagerAdapter = new TopicPagerAdapter(getSupportFragmentManager(), mFragments, mTitles);
        mViewPager.setAdapter(mPagerAdapter);
        // 移除旧的监听，避免重复添加
        if (mPageChangeListener != null) {
            mViewPager.removeOnPageChangeListener(mPageChangeListener);
        }
        mPageChangeListener = new PageChangeListener();
        mViewPager.addOnPageChangeListener(mPageChangeListener);
        mViewPager.setOffscreenPageLimit(2);
        mTabLayout.setViewPager(mViewPager);
        ThemeUtils.refreshTabLayout(mTabLayout);
        if (!isRefresh) {
            selectTabByParameter(mLaunchParameter, tabs);
        } else {
            selectTab(mCurrentTabIndex);
            // 停留在第一个 tab 时手动触发一次选中回调
            if (mCurrentTabIndex == 0 && mPageChangeListener != null) {
                mPageChangeListener.onPageSelected(0);
            }
        }
    }

    /**
     * The follower line is hidden when follow_num parses to 0 or less, while the content count is
     * always written. The method also rebuilds the avatar row, which depends on follow_num as
     * well.
     */
    private void bindTopicCounts(@Nullable HXTopic topic) {
        if (topic == null) {
            return;
        }
        if (ParseUtils.parseInt(topic.follow_num) <= 0) {
            ViewUtils.setVisibility(View.GONE, mSubscribeNumTv);
        } else {
            ViewUtils.setVisibility(View.VISIBLE, mSubscribeNumTv);
            ViewUtils.setText(getString(R.string.topic_follow_num, topic.follow_num), mSubscribeNumTv);
        }
        ViewUtils.setText(getString(R.string.topic_content_num, topic.content_num), mContentNumTv);
        bindFollowAvatars(mHasHeaderImage, topic);
    }

    /**
     * Writes the same "# name" text to the header title and the toolbar title, which the app bar
     * listener cross-fades; an empty tag_name clears both.
     */
    private void bindTitle(@Nullable HXTopic topic) {
        if (topic == null) {
            return;
        }
        if (TextUtils.isEmpty(topic.tag_name)) {
            ViewUtils.setText(null, mTopicTitleTv, mPageTitleTv);
        } else {
            ViewUtils.setText("# " + topic.tag_name, mTopicTitleTv, mPageTitleTv);
        }
    }

    /**
     * With an image, fixed white resources are used; without one, resources are resolved through
     * ThemeUtils so they follow day or night mode. The branch also shows or hides
     * mHeaderPicLayout.
     */
    private void applyHeaderTheme(boolean hasImage) {
        if (hasImage) {
            // 有头图：白色文字与图标
            setStatusBarDarkFont(false);
            ViewUtils.setImageResource(R.drawable.icon_fanhui_white, mBackWhiteIv);
            ViewUtils.setImageResource(R.drawable.more, mMoreIv);
            ViewUtils.setTextColor(ContextCompat.getColor(this, R.color.white), mPageTitleTv);
            ViewUtils.setVisibility(View.VISIBLE, mHeaderPicLayout);
            ViewUtils.setTextColor(ContextCompat.getColor(this, R.color.white), mTopicTitleTv);
            ViewUtils.setTextColor(ContextCompat.getColor(this, R.color.white), mTopicDescTv);
            ViewUtils.setTextColor(ContextCompat.getColor(this, R.color.white), mSubscribeNumTv, mContentNumTv);
            ViewUtils.setBackground(ThemeUtils.getDrawable(this, R.drawable.shape_white_radius_top_12), mTabLayoutBg);
        } else {
            // 无头图：颜色跟随主题
            setStatusBarDarkFont(true);
            ViewUtils.setImageResource(ThemeUtils.getResId(this, R.drawable.icon_fanhui), mBackWhiteIv);
            ViewUtils.setImageResource(ThemeUtils.getResId(this, R.drawable.more_gray), mMoreIv);
            ViewUtils.setTextColor(ThemeUtils.getColor(this, R.color.dn_page_title), mPageTitleTv);
            ViewUtils.setVisibility(View.GONE, mHeaderPicLayout);
            ViewUtils.setTextColor(ThemeUtils.getColor(this, R.color.dn_title_2), mTopicTitleTv);
            ViewUtils.setTextColor(ThemeUtils.getColor(this, R.color.dn_content_2), mTopicDescTv);
            ViewUtils.setTextColor(ThemeUtils.getColor(this, R.color.dn_assist_text_3), mSubscribeNumTv, mContentNumTv);
            ViewUtils.setBackground(ThemeUtils.getDrawable(this, R.color.dn_white), mTabLayoutBg);
        }
    }

    /**
     * Worked example at density 3 with a 72 px status bar: toolbarHeight is 216. Full header gives
     * mHeaderHeight 1185, mCollapseDistance 1050 − 216 = 834, content 1050 and mScrollThreshold
     * 969. A compact header with a visible 120 px description gives base 564 + 120 = 684,
     * mHeaderHeight 819, mCollapseDistance 468 and mScrollThreshold 603. Any exception, such as an
     * unexpected LayoutParams type, is printed and skips the remaining steps, including hiding the
     * state layout.
     */
    private void adjustHeaderLayout(boolean showFullHeader) {
        try {
            int statusBarHeight = AppUtils.getStatusBarHeight(this);
            FrameLayout.LayoutParams backParams = (FrameLayout.LayoutParams) mBackLayout.getLayoutParams();
            backParams.topMargin = statusBarHeight;
            mBackLayout.setLayoutParams(backParams);
            int toolbarHeight = statusBarHeight + Utils.dip2px(48);
            mToolbarLayout.setMinimumHeight(toolbarHeight);
            // 内容区高度
            FrameLayout.LayoutParams contentParams = (CollapsingToolbarLayout.LayoutParams) mHolderContentView.getLayoutParams();
            if (showFullHeader) {
                mHeaderHeight = Utils.dip2px(395);
                mCollapseDistance = Utils.dip2px(395 - 45) - toolbarHeight;
                contentParams.height = Utils.dip2px(350);
            } else {
                // The compact height uses the description's measured height, so this branch must
                // run after layout; a description that isn't VISIBLE counts as 0.
                int summaryHeight = mTopicDescTv.getVisibility() == View.VISIBLE ? mTopicDescTv.getHeight() : 0;
                int baseHeight = Utils.dip2px(188) + summaryHeight;
                mHeaderHeight = baseHeight + Utils.dip2px(45);
                mCollapseDistance = baseHeight - toolbarHeight;
                contentParams.height = baseHeight;
            }
            mScrollThreshold = mHeaderHeight - toolbarHeight;
            mHolderContentView.setLayoutParams(contentParams);
            ConstraintLayout.LayoutParams topParams = (ConstraintLayout.LayoutParams) mHolderTopView.getLayoutParams();
            topParams.height = contentParams.height;
            mHolderTopView.setLayoutParams(topParams);
            mHolderContentView.post(this::hideStateLayout);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Limits the description to 3 lines, with a trailing link that opens showReviewDialog with the
     * full text. For compact headers, sizing happens in a further post, after the ellipsized text
     * is laid out.
     */
    private void setupDescription() {
        ThemeUtils.setEllipsizeText(mTopicDescTv,3,getString(R.string.str_content_more_text2_dot), this::showReviewDialog);
        if (mTopicDescTv != null && !mHasHeaderImage) {
            mTopicDescTv.post(this::refreshHeaderLayout);
        }
    }

    /**
     * Runs on each full bind, including retries. The header class depends on whether an image is
     * present, and only image headers get the drag listener that zooms the picture through
     * applyHeaderZoom.
     */
    private void setupRefreshHeader(boolean hasImage) {
        RefreshHeader header;
        if (hasImage) {
            HXRefreshWhiteHeader whiteHeader = new HXRefreshWhiteHeader(this);
            whiteHeader.setHeaderLayoutHeight(Utils.dip2px(95));
            whiteHeader.setLoadingMargins(Utils.dip2px(55), 0);
            header = whiteHeader;
        } else {
            HXRefreshHeader normalHeader = new HXRefreshHeader(this);
            normalHeader.setHeaderLayoutHeight(Utils.dip2px(95));
            normalHeader.setLoadingMargins(Utils.dip2px(55), 0);
            header = normalHeader;
        }
        mHXRefreshLayout.setRefreshHeader(header);
        mHXRefreshLayout.setHeaderHeight(95);
        mHXRefreshLayout.setHeaderMaxDragRate(1.6f);
        mHXRefreshLayout.setOnRefreshListener(this::onRefresh);
        if (hasImage) {
            mHXRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
                @Override
                public void onHeaderMoving(RefreshHeader refreshHeader, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {
                    applyHeaderZoom(percent);
                }
            });
        }
    }

    /**
     * When not following, the button shows the shape_bg_corner_red_radius_22dp background. When
     * following, the background is transparent, with white text over a header image and theme grey
     * otherwise. Text size is 11 dp in both cases.
     */
    private void updateSubscribeButton(HXTopic topic) {
        if (topic == null || mSubscribeTv == null) {
            return;
        }
        if (!topic.is_follow) {
            mSubscribeTv.setText(getString(R.string.follow_topic));
            mSubscribeTv.setTextColor(ThemeUtils.getColor(this, R.color.dn_white_pair));
            mSubscribeTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11);
            mSubscribeTv.setBackgroundResource(R.drawable.shape_bg_corner_red_radius_22dp);
        } else {
            mSubscribeTv.setText(getString(R.string.already_follow));
            if (mHasHeaderImage) {
                mSubscribeTv.setTextColor(ContextCompat.getColor(this, R.color.dn_white));
            } else {
                mSubscribeTv.setTextColor(ThemeUtils.getColor(this, R.color.dn_black40));
            }
            mSubscribeTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11);
            mSubscribeTv.setBackgroundResource(R.color.tranparnt);
        }
    }

    /**
     * Flips the follow state on the server and disables the button until the response or error, so
     * a second tap can't send another request. Local is_follow changes only on a success response;
     * the detail is then reloaded with (false, true) to refresh counts and avatars. No request is
     * sent when the login check fails, the topic is missing or the id is empty.
     */
    private void toggleFollow() {
        if (!LoginManager.checkLogin(this)) {
            return;
        }
        if (mTopic == null) {
            return;
        }
        String objectId = mObjectId;
        if (TextUtils.isEmpty(objectId)) {
            return;
        }
        ViewUtils.setEnabled(false, mSubscribeTv);
        new SubscribeModel().followVideoTopic(!mTopic.is_follow, objectId, "9", this).subscribeOn(Schedulers.io()).compose(bindUntilEvent(ActivityEvent.DESTROY)).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResponseSubscriber<Response<HttpResponse<FourDeleteMessageEntity>>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ViewUtils.setEnabled(true, mSubscribeTv);
            }

            @Override
            public void onNext(Response<HttpResponse<FourDeleteMessageEntity>> response) {
                ViewUtils.setEnabled(true, mSubscribeTv);
                if (response != null && response.body() != null && response.body().success && mTopic != null) {
                    mTopic.is_follow = !mTopic.is_follow;
                    updateSubscribeButton(mTopic);
                    loadTopicDetail(false, true);
                    // Push settings are checked only after a follow, not after an unfollow.
                    if (mTopic.is_follow) {
                        new PushSettingManager(TopicDetailActivity.this).checkPushSetting(14);
                    }
                }
            }
        });
    }

    /**
     * Clears and rebuilds the row so repeated calls don't stack avatars. Avatars are 20 dp and
     * overlap by 5 dp, so three take 20 + 15 + 15 = 50 dp. The trailing more-icon depends on
     * follow_num being above 3, not on the list size, so it can follow fewer than three avatars.
     */
    private void bindFollowAvatars(boolean hasImage, HXTopic topic) {
        if (mUserImageLayout == null || topic == null) {
            return;
        }
        List<String> urls = topic.follow_avatar;
        if (ObjectUtils.isEmpty(urls)) {
            ViewUtils.setVisibility(View.GONE, mUserImageLayout);
            return;
        }
        ViewUtils.setVisibility(View.VISIBLE, mUserImageLayout);
        mUserImageLayout.removeAllViews();
        ImageOptions options = new ImageOptions().placeholder(ThemeUtils.getAvatarPlaceholder()).error(ThemeUtils.getAvatarPlaceholder());
        for (int i = 0; i < urls.size(); i++) {
            String url = urls.get(i);
            String fixedUrl = com.galnera.common.CDNImageArguments.getAvatarUrl(url, Utils.dip2px(20), Utils.dip2px(20));
            CircleImageView imageView = new CircleImageView(this);
            // White border over a header image; otherwise a grey chosen by Global.DAY_MODE.
            int borderColor = hasImage ? R.color.white : (Global.DAY_MODE ? R.color.color_c8c8c8 : R.color.color_777777);
            imageView.setBorderColor(getResources().getColor(borderColor));
            imageView.setBorderWidth(Utils.dip2px(2));
            ImageLoader.displayImage(this, imageView, fixedUrl, options);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(Utils.dip2px(20), Utils.dip2px(20));
            if (i != 0) {
                params.leftMargin = -Utils.dip2px(5);
            }
            imageView.setLayoutParams(params);
            mUserImageLayout.addView(imageView);
        }
        int followNum = ParseUtils.parseInt(topic.follow_num);
        if (followNum > 3) {
            ImageView moreIcon = new ImageView(this);
            int moreIconRes = hasImage ? R.drawable.icon_topic_more_image_white_bg : ThemeUtils.getResId(this, R.drawable.icon_topic_more_image_gray_bg);
            moreIcon.setImageResource(moreIconRes);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(Utils.dip2px(20), Utils.dip2px(20));
            params.leftMargin = -Utils.dip2px(5);
            moreIcon.setLayoutParams(params);
            mUserImageLayout.addView(moreIcon);
        }
    }

    /**
     * Shows a one-item action sheet. onUnfollowConfirmed checks the id 604 again and dismisses the
     * dialog whichever item was chosen.
     */
    private void showUnfollowDialog() {
        ArrayList<HxActionData> items = new ArrayList<>();
        items.add(new HxActionData(604, getString(R.string.subscribe_cancel)));
        ActionDialog dialog = ActionDialog.newInstance(items);
        dialog.setOnItemClickListener((position, data, dialogInterface) -> onUnfollowConfirmed(position, data, dialogInterface));
        dialog.show(this);
    }

    private void onUnfollowConfirmed(int position, HxActionData data, DialogInterface dialogInterface) {
        if (data.id == 604) {
            toggleFollow();
        }
        dialogInterface.dismiss();
    }

    /**
     * Sends trackVideoPlay with the topic's object id and type and ignores the result; mFirstLoad
     * limits it to one call per activity.
     */
    private void loadVideoInfo(@Nullable HXTopic topic) {
        if (topic == null) {
            return;
        }
        ArticleVideoModel.newInstance().trackVideoPlay(topic.object_id, topic.object_type).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new SubscriberExtension<Response<HttpResponse<SimpleResponse>>>() {

            @Override
            public void onCall(Response<HttpResponse<SimpleResponse>> result) {

            }
        });
    }

    public String getObjectId() {
        return mObjectId;
    }

    /**
     * Does nothing before the topic loads. Shared content is read from mTopic.share_info when a
     * target is picked, not when the dialog opens.
     */
    private void showShareDialog() {
        if (mTopic == null) {
            return;
        }
        ShareCustomDialog dialog = ShareCustomDialog.newInstance();
        dialog.setShareListener((shareDialog, target) -> onShareTarget(shareDialog, target)).setDismissCallback(this::copyShareUrl).setClickListener(this::onAllTopicClick);
        dialog.setHiddenViewIds(R.id.tv_all_topic);
        dialog.show(this, dialog);
    }

    /**
     * Copies and shows the toast only when share_info exists and has a non-empty share_url.
     */
    private void copyShareUrl() {
        if (mTopic != null && mTopic.share_info != null) {
            if (TextUtils.isEmpty(mTopic.share_info.share_url)) {
                return;
            }
            Utils.doCopy(mTopic.share_info.share_url);
            Toasts.showShort(R.string.copy_url_success);
        }
    }

    /**
     * Skipped when share_info is null; its fields are passed to ShareHelper2 as they are.
     */
    private void shareTopic(@NonNull SHARE_MEDIA target) {
        if (mTopic == null || mTopic.share_info == null) {
            return;
        }
        ShareHelper2 shareHelper = new ShareHelper2(this);
        shareHelper.setTitle(mTopic.share_info.share_title);
        shareHelper.setDescription(mTopic.share_info.share_desc);
        shareHelper.setUrl(mTopic.share_info.share_url);
        shareHelper.setImage(mTopic.share_info.share_img);
        shareHelper.setMedia(target);
        shareHelper.share();
    }

    /**
     * Opened from the trailing link on the ellipsized description; shows the tag name and the full
     * summary.
     */
    private void showReviewDialog() {
        if (mTopic == null) {
            return;
        }
        ReviewProductData data = new ReviewProductData();
        data.name = mTopic.tag_name;
        data.content = mTopic.summary;
        ReviewProductDescDialog dialog = ReviewProductDescDialog.newInstance(data);
        dialog.showDialog(this, dialog);
    }

    public void collapseAppBar() {
        if (mAppBarLayout != null) {
            mAppBarLayout.setExpanded(false);
        }
    }

    /**
     * Maps the launch parameter's type and tab item to a pager index. page counts only tabs that
     * produced a page in setupTabs, so it lines up with mFragments positions. For tabs [type 44,
     * 1/1, 1/2], a request for 1/2 selects page 1. With no match, the pager stays where it is and
     * mIsVideoTab is left unchanged.
     */
    private void selectTabByParameter(HXLaunchPageParameter parameter, List<HXTopicTab> tabs) {
        if (parameter == null || ObjectUtils.isEmpty(tabs)) {
            return;
        }
        String objectType = String.valueOf(parameter.objectType);
        String objectItemType = parameter.topicTabObjectId;
        if (TextUtils.isEmpty(objectType) || TextUtils.isEmpty(objectItemType)) {
            return;
        }
        int page = 0;
        for (int i = 0; i < tabs.size(); i++) {
            HXTopicTab tab = tabs.get(i);
            if (tab == null) {
                continue;
            }
            if (objectType.equals(tab.object_type) && objectItemType.equals(tab.object_type_item)) {
                selectTab(page);
                updateVideoTabFlag(page);
                return;
            }
            if (String.valueOf(1).equals(tab.object_type) && (String.valueOf(1).equals(tab.object_type_item) || String.valueOf(2).equals(tab.object_type_item))) {
                page++;
            }
        }
    }

    /**
     * Marks the switch as code-driven before changing the tab, so PageChangeListener handles the
     * selection immediately.
     */
    private void selectTab(int index) {
        if (mTabLayout != null) {
            mTabSwitching = true;
            mTabLayout.setCurrentTab(index);
        }
    }

    /**
     * Called with !mHasHeaderImage from onWindowFocusChanged and with fixed values from
     * applyHeaderTheme. Traced: darkFont true gives true in day mode and false in night mode, and
     * darkFont false gives false in both.
     */
    private void setStatusBarDarkFont(boolean darkFont) {
        // Equals darkFont && Global.DAY_MODE: dark status-bar icons are requested only
        // when both darkFont and night mode hold.
        boolean darkFlag = (darkFont && !Global.DAY_MODE) != darkFont;
        if (mImmersionBar != null) {
            mImmersionBar.statusBarDarkFont(darkFlag).init();
        }
    }

    public void setVideoTransitionsManager(VideoTransitionsManager controller) {
        mVideoController = controller;
    }

    public VideoTransitionsManager getVideoController() {
        return mVideoController;
    }

    public boolean isVideoTab() {
        return mIsVideoTab;
    }

    private void updateVideoTabFlag(int index) {
        if (mPagerAdapter == null) {
            return;
        }
        Fragment fragment = mPagerAdapter.getItem(index);
        mIsVideoTab = (fragment instanceof TopicVideoFragment);
    }

    /**
     * Keeps at most one AdExposureListener page marked visible. The selected page is marked and
     * refreshExposure is called only if it wasn't already visible, so reselecting a visible page
     * doesn't call it again. Every other such page is marked not visible.
     */
    private void onTabFragmentSelected(int position) {
        if (mPagerAdapter == null) {
            return;
        }
        Fragment fragment = mPagerAdapter.getItem(position);
        if (fragment instanceof AdExposureListener) {
            AdExposureListener listener = (AdExposureListener) fragment;
            if (!listener.isUserVisible()) {
                listener.setUserVisible(true);
                listener.refreshExposure();
            }
        }
        for (int i = 0; i < mPagerAdapter.getCount(); i++) {
            Fragment other = mPagerAdapter.getItem(i);
            if (i == position || !(other instanceof AdExposureListener)) {
                continue;
            }
            ((AdExposureListener) other).setUserVisible(false);
        }
    }

    private void trackPublishClick() {
        try {
            String objectId = getObjectId();
            if (TextUtils.isEmpty(objectId)) return;
            HaTracker.onEvent(HaEventBuilder.newBuilder().attachPage(this).setActionType(1).setEventName("moduleClick").addParam("page_position", "发布").addParam("topic_id", objectId).addParam("tracking_id", "6a9cacb635a365e8da8047666d75514e").build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Follow clicks are reported only when a topic id exists; failures while building or sending
     * the event are printed and ignored.
     */
    private void trackFollowClick() {
        try {
            String objectId = getObjectId();
            if (TextUtils.isEmpty(objectId)) return;
            HaTracker.onEvent(HaEventBuilder.newBuilder().attachPage(this).setActionType(1).setEventName("moduleClick").addParam("page_position", "关注button").addParam("topic_id", objectId).addParam("tracking_id", "4c894bbcaf61141a546e641f1433ef54").build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onEvent(Event event) {
        super.onEvent(event);
    }

    /**
     * Records the current page and updates ad visibility on each selection. Code-driven selections
     * flagged by mTabSwitching are handled immediately; swipes are handled after 1000 ms on the
     * main handler.
     */
    private class PageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // 滑动过程暂不处理
        }

        @Override
        public void onPageSelected(int position) {
            mCurrentTabIndex = position;
            if (mTabSwitching) {
                onTabFragmentSelected(position);
                mTabSwitching = false;
                return;
            }
            PageChangeListener listener = this;
            // Each swipe posts its own delayed call and none is cancelled, so fast swipes run
            // onTabFragmentSelected for each selected page in order, ending with the last one.
            App.getMainHandler().postDelayed(() -> listener.loadFragment(position), 1000);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            // 滑动状态暂不处理
        }

        private void loadFragment(int position) {
            onTabFragmentSelected(position);
        }
    }
}
