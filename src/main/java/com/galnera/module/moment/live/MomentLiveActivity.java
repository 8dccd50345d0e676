/*
 * Shows one live or discussion topic: a collapsing header image with title, status and summary
 * over two tabbed lists, with bottom bars for posting and reserving. onCreate reads the topic id,
 * sets up the refresh layout, header and pager, then requests the detail. bindLiveInfo takes the
 * result, sizes the header, fills the header info block and its pinned copy, picks the status text
 * and bottom bars, starts the countdown when status is 0, and updates the barrage. While the page
 * scrolls, the app bar listener moves header parts and swaps in the pinned copy past mScrollRange.
 */
package com.galnera.module.moment.live;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.Bind;
import butterknife.OnClick;

import androidx.annotation.NonNull;

import cn.refactor.multistatelayout.MultiStateLayout;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.gson.Gson;
import com.galnera.R;
import com.galnera.base.BaseActivity;
import com.galnera.base.BaseFragment;
import com.galnera.common.CDNImageArguments;
import com.galnera.common.Toasts;
import com.galnera.common.manager.VideoTransitionsManager;
import com.galnera.common.manager.LiveTeleviseManager;
import com.galnera.component.analytics.GalneraAnalytics;
import com.galnera.component.analytics.HaTracker;
import com.galnera.component.ha.logic.v2.HaEventBuilder;
import com.galnera.component.ha.v2.PageStayListener;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.model.BaseModel;
import com.galnera.component.net.model.CommunalEntity;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.component.net.responses.MomentConfig;
import com.galnera.lib.base.imageloader.ImageLoader;
import com.galnera.lib.base.imageloader.ImageOptions;
import com.galnera.listener.AppBarStateListener;
import com.galnera.module.moment.MomentCache2;
import com.galnera.module.moment.controller.MomentPublishPermissionController;
import com.galnera.module.moment.live.model.LiveInfo;
import com.galnera.module.moment.live.model.TeleviseInfo;
import com.galnera.module.moment.model.MomentModel;
import com.galnera.module.moment.ui.MomentPublishActivity;
import com.galnera.ui.activity.MainActivity;
import com.galnera.umeng.ShareGrowingIO;
import com.galnera.umeng.ShareHelper2;
import com.galnera.utils.Utils;
import com.galnera.utils.LogUtil;
import com.galnera.utils.LoginManager;
import com.galnera.utils.Check;
import com.galnera.utils.ParseUtils;
import com.galnera.utils.Settings;
import com.galnera.utils.AppUtils;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.UserManager;
import com.galnera.utils.ActivityStateUtils;
import com.galnera.utils.helper.AnimHelper;
import com.galnera.utils.viewclicks.ViewClick;
import com.galnera.widget.CommonAlertDialog;
import com.galnera.widget.SignalAnimationView;
import com.galnera.widget.bottomsheet.sharev2.ShareBottomDialog;
import com.galnera.widget.hxrefresh.HXRefreshLayout;
import com.galnera.widget.hxrefresh.HXRefreshWhiteHeader;
import com.galnera.widget.player.VideoPlayer;
import com.lzy.okgo.model.Response;
import com.trello.rxlifecycle.android.ActivityEvent;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.bean.SHARE_MEDIA;

import com.galnera.component.rxextension.SubscriberExtension;
import com.galnera.common.CommonFragmentStatePagerAdapter;
import com.galnera.component.umtrack.base.BaseUMTracker;
import com.galnera.component.event.Event;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.galnera.component.ActivityManager;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Serves as the listener for its MomentLiveFragment tabs and as a video player callback.
 * onPlayerStateChanged and onLoadStateChanged have empty bodies here.
 */
public class MomentLiveActivity extends BaseActivity implements MomentLiveFragment.OnFragmentInteractionListener,
        VideoPlayer.PlayerCallback {
    /**
     * DEFAULT_TYPE equals TYPE_LIVE and TYPE_TOPIC equals TYPE_DISCUSS, so comparing mLiveType
     * with either name of a pair tests the same value taken from live.type. Any other type value
     * falls through both branches in the status and loading checks.
     */
    public static final  int    DEFAULT_TYPE  = 1;
    public static final  int    TYPE_LIVE     = 1;
    public static final  int    TYPE_TOPIC    = 2;
    public static final  int    TYPE_DISCUSS  = 2;
    /**
     * start, startWithOptions and onCreate spell this same key out as a literal, so changing one
     * without the others breaks the topic id hand-off.
     */
    public static final  String TOPIC_ID_KEY  = "topic_id";
    @Bind(R.id.appbar)
    AppBarLayout                    mAppBarLayout;
    @Bind(R.id.toolbar_layout)
    CollapsingToolbarLayout         mToolbarLayout;
    @Bind(R.id.iv_back_white)
    ImageView                       mBackWhiteIv;
    @Bind(R.id.iv_share)
    ImageView                       mShareIv;
    @Bind(R.id.iv_live_image)
    ImageView                       mLiveImage;
    @Bind(R.id.multi_state_layout)
    MultiStateLayout                mMultiStateLayout;
    @Bind(R.id.refresh_layout)
    HXRefreshLayout                 mHXRefreshLayout;
    @Bind(R.id.tv_live_people)
    TextView                        mLivePeopleTv;
    @Bind(R.id.tv_live_name)
    TextView                        mLiveTitleTv;
    @Bind(R.id.tv_live_status)
    TextView                        mLiveStatusTv;
    @Bind(R.id.live_time_layout_copy)
    LinearLayout                    mLiveTimeCopyLayout;
    @Bind(R.id.live_mask_top)
    View                            mLiveMaskTop;
    @Bind(R.id.live_mask)
    View                            mLiveMask;
    @Bind(R.id.live_status_layout)
    LinearLayout                    mLiveStatusLayout;
    @Bind(R.id.live_info_layout_copy)
    LinearLayout                    mLiveInfoCopyLayout;
    @Bind(R.id.live_topic_layout)
    LinearLayout                    mLiveTopicLayout;
    @Bind(R.id.live_content_layout)
    LinearLayout                    mLiveContentLayout;
    @Bind(R.id.live_time_layout)
    LinearLayout                    mLiveTimeLayout;
    @Bind(R.id.tv_live_desc)
    TextView                        mLiveDesTv;
    @Bind(R.id.tv_live_start_time)
    TextView                        mLiveStartTimeTv;
    @Bind(R.id.tv_live_end_time)
    TextView                        mLiveEndTimeTv;
    @Bind(R.id.live_content_layout_copy)
    LinearLayout                    mLiveContentCopyLayout;
    @Bind(R.id.tv_live_desc_copy)
    TextView                        mLiveDesCopyTv;
    @Bind(R.id.tv_live_start_time_copy)
    TextView                        mLiveStartTimeCopyTv;
    @Bind(R.id.tv_live_end_time_copy)
    TextView                        mLiveEndTimeCopyTv;
    @Bind(R.id.live_info_layout)
    LinearLayout                    mLiveInfoLayout;
    @Bind(R.id.viewpager)
    ViewPager                       mViewPager;
    @Bind(R.id.tab_layout)
    SlidingTabLayout                mTabLayout;
    @Bind(R.id.cv_new_live)
    CardView                        mNewLiveCv;
    @Bind(R.id.tv_new_live_status)
    TextView                        mNewLiveStatusTv;
    @Bind(R.id.tv_on_site)
    TextView                        mOnSiteTv;
    @Bind(R.id.ll_bottom_all)
    LinearLayout                    mBottomAllLl;
    @Bind(R.id.tv_in_discuss)
    TextView                        mInDiscussTv;
    @Bind(R.id.fl_in_discuss_all)
    FrameLayout                     mInDiscussAllFl;
    @Bind(R.id.holder_content_view)
    FrameLayout                     mHolderContentView;
    @Bind(R.id.top_layout)
    RelativeLayout                  mTopLayout;
    @Bind(R.id.ll_bottom_reserve_status_all)
    LinearLayout                    mBottomReserveStatusAll;
    @Bind(R.id.tv_reserve_status)
    TextView                        mReserveStatusTv;
    @Bind(R.id.tv_reserve_start_time)
    TextView                        mReserveStartTimeTv;
    @Bind(R.id.live_loading_view)
    SignalAnimationView             mLiveLoadingView;

    /**
     * Milliseconds left until five seconds after start_time. startCountdown sets it, and each tick
     * subtracts mTickInterval until it drops below zero.
     */
    private long                            mCountdownMillis;
    /**
     * Publish settings from loadPublishConfig, null until the first successful response. onClick
     * passes it to the permission check and edits its publish_moment_text before launching the
     * publisher.
     */
    private MomentConfig                    mMomentConfig;
    private Subscription                    mCountdownSubscription;
    private int                             mTopicId;
    /**
     * bindLiveInfo copies both from the live, and both stay 0 until then. Status 0 brings up the
     * reservation bar and countdown, the countdown moves the status to 1 when the start time
     * passes, and status 2 stops the loading animation.
     */
    private int                             mLiveType;
    private int                             mStatus;
    /**
     * requestLiveDetail replaces this on every successful response, silent refreshes included. It
     * stays null until the first success, and the reserve and share paths test it before use.
     */
    public  LiveInfo                        mLiveInfo;
    /**
     * Set from outside through setVideoTransitionsManager and may stay null. Back press and
     * configuration changes consult it only when it is present.
     */
    public  VideoTransitionsManager            mPlayerController;
    /**
     * Pixels the app bar can scroll before the header image reaches the toolbar. It equals the
     * image height minus mToolbarHeight and is recomputed in adjustLayoutHeights.
     */
    private int                             mScrollRange;
    /**
     * Set when adjustLayoutHeights clamps the header image to the screen. It then makes
     * updateHeightAfterLayout hide the bottom bar and lets the app bar listener reveal it after
     * scrolling.
     */
    private boolean                         mImageOverflows;
    /**
     * updateLoadingState sets this to true on each call and then to false only for a TYPE_LIVE in
     * status 1. It gates the scroll-driven reveal of the bottom bar.
     */
    private boolean                         mBottomShowAllowed;
    private final long                      mTickInterval             = 1000;
    /**
     * Starts at 126, but adjustLayoutHeights replaces it with 126dp in pixels plus the status bar
     * height.
     */
    private int                             mToolbarHeight            = 126;    // 固定高度
    /**
     * Holds 126 until adjustLayoutHeights(null) converts it from dp to pixels.
     * updateHeightAfterLayout later stores the measured height of mLiveInfoLayout here, and the
     * header holder is taller than the image by this amount.
     */
    private int                             mInfoHeight               = 126;    // 记录介绍的高度
    /**
     * The header image moves one sixth as far as the scroll, so an offset of 600 shifts it by
     * -100.
     */
    private final int                       mParallaxFactor           = 6;
    public  CommonFragmentStatePagerAdapter              mPagerAdapter;
    /**
     * onPageSelected sets this to 0 or 1, and scrollToLatest and scrollToTop use it to choose
     * which fragment to scroll.
     */
    private int                             mCurrentTabIndex;
    private final List<BaseFragment>        mFragments                = new ArrayList<>();
    private final List<String>              mTitles                   = new ArrayList<>();
    /**
     * Holds the onResume timestamp until onPause overwrites it with the time elapsed since then.
     */
    private long                            mResumeTime;
    /**
     * True after a reservation succeeds here. onDestroy then posts the reservation event a second
     * time.
     */
    private boolean                         mReserved;
    /**
     * The share platform event sets this, and onResume clears it after telling the barrage about
     * the share.
     */
    private boolean                         mHasShared;
    /**
     * When true, finish also opens the main screen on tab 1.
     */
    private boolean                         mReturnToMain;

    /**
     * Each updateBarrage call rebuilds this list from live.barrage, and the same list instance is
     * handed to mTeleviseHelper each time.
     */
    private final List<TeleviseInfo>        mTeleviseList             = new ArrayList<>();
    /**
     * Opens the screen with the default intent flags and without returning to the main screen on
     * finish.
     */
    public static void start(@NonNull Context context, int topicId) {
        startWithOptions(context, topicId, 0, false);
    }

    /**
     * Passes flag through unchanged and keeps returnToMain false.
     */
    public static void startWithFlags(@NonNull Context context, int topicId, int flag) {
        startWithOptions(context, topicId, flag, false);
    }

    /**
     * Extras are keyed "topic_id" and "com.galnera.arg_boolean", and onCreate reads them back with
     * the same keys. A flags value of 0 or less leaves the intent's default flags untouched.
     */
    public static void startWithOptions(@NonNull Context context, int topicId, int flags, boolean returnToMain) {
        Intent intent = new Intent(context, MomentLiveActivity.class);
        intent.putExtra("topic_id", topicId);
        intent.putExtra("com.galnera.arg_boolean", returnToMain);
        if (flags > 0) {
            intent.setFlags(flags);
        }
        context.startActivity(intent);
    }

    /**
     * updateBarrage creates this the first time a live in status 1 has barrage entries, so it
     * stays null otherwise. onEvent, onResume and onDestroy check it for null.
     */
    private LiveTeleviseManager mTeleviseHelper;

    @Override
    public int getLayoutId() {
        return R.layout.activity_moment_live;
    }

    @Override
    public String getCurrentPageName() {
        return "live_photo_detail";
    }

    /**
     * Builds two tabs in a fixed order, the newest list at position 0 and the hot list at position
     * 1. onRefresh reloads item 0 and several methods switch back to tab 0, so this order must
     * match those positions.
     */
    private void initViewPager() {
        mTitles.add(getString(R.string.moment_live_new));
        mTitles.add(getString(R.string.moment_live_hot));
        // Each fragment gets its sort index and the topic id, so mTopicId must already be read
        // from the intent, as onCreate does before calling this.
        mFragments.add(MomentLiveFragment.newInstance(0, mTopicId));
        mFragments.add(MomentLiveFragment.newInstance(1, mTopicId));
        mPagerAdapter = new CommonFragmentStatePagerAdapter(getSupportFragmentManager(), mFragments, mTitles);
        mViewPager.setAdapter(mPagerAdapter);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only positions 0 and 1 exist, so these two branches cover every page. The
                // tracked text differs by mLiveType.
                if (position == 0) {
                    mCurrentTabIndex = 0;
                    BaseUMTracker.track("moment_live", mLiveType == TYPE_LIVE ? "直播详情页-点击最新排序的数量" : "同题详情页-点击最新排序的数量");
                } else if (position == 1) {
                    mCurrentTabIndex = 1;
                    BaseUMTracker.track("moment_live", mLiveType == TYPE_LIVE ? "直播详情页-点击最热排序的数量" : "同题详情页-点击最热排序的数量");
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Comes after setAdapter, so the pager already holds the adapter whose titles the tabs
        // display.
        mTabLayout.setViewPager(mViewPager);
    }

    /**
     * Prepares the views that need no network data: bold text on the two post buttons, default
     * header sizes, the app bar listener, tab colours and the reservation click handler.
     */
    private void initViews() {
        mOnSiteTv.setText(Utils.setMediumBoldSpanText(mOnSiteTv.getText().toString()));
        mInDiscussTv.setText(Utils.setMediumBoldSpanText(mInDiscussTv.getText().toString()));
        // With null, the header sizes come from defaults: 420dp plus the status bar for the image,
        // and 126dp for the info block.
        adjustLayoutHeights(null);
        setAppBarListener();
        ThemeUtils.refreshTabLayout(mTabLayout);
        // The subscriber opens a confirmation dialog, and the dialog's button handler makes the
        // reservation.
        ViewClick.clicks(mBottomReserveStatusAll).subscribe(new SubscriberExtension<Void>() {
            private void onReserveDialogClick(AlertDialog dialog, int position) {
                // Only position 1 acts. It returns early when checkLogin fails and otherwise calls
                // reserveLive. Every other position does nothing.
                switch (position) {
                    case 1: {
                        if (!LoginManager.checkLogin(MomentLiveActivity.this)) {
                            return;
                        }
                        reserveLive();
                        if (!ActivityStateUtils.isAlive(MomentLiveActivity.this)) {
                            LoginManager.gotoLogin(MomentLiveActivity.this);
                        }
                    }
                    break;
                    default:
                        break;
                }
            }

            @Override
            public void onCall(Void aVoid) {
                // The dialog opens only when the detail has loaded, no reservation exists yet and
                // status is 0. Clicks in any other state are ignored.
                if (mLiveInfo != null && !mLiveInfo.is_reservation && mLiveInfo.status_int == 0) {
                    CommonAlertDialog dialog = new CommonAlertDialog(MomentLiveActivity.this);
                    dialog.withButtonTexts(getString(R.string.cancel), getString(R.string.commit))
                            .withContent(getString(R.string.moment_live_tips_title), "", getString(R.string.moment_live_tips_msg))
                            .setCancelable(false);
                    dialog.setButtonClickListener(this::onReserveDialogClick);
                    dialog.show();
                }
            }
        });
    }

    /**
     * The header is 75dp tall and may be dragged to 1.6 times that. Each header move passes its
     * percent to scaleHeaderImages, which zooms the top image.
     */
    private void initRefreshLayout() {
        HXRefreshWhiteHeader header = new HXRefreshWhiteHeader(this);
        header.setHeaderLayoutHeight(Utils.dip2px(75F));
        header.setLoadingMargins(Utils.dip2px(50F), 0);
        mHXRefreshLayout.setRefreshHeader(header);
        mHXRefreshLayout.setHeaderHeight(75F);
        mHXRefreshLayout.setHeaderMaxDragRate(1.6f);
        // A pull to refresh calls onRefresh, which reloads the first tab and the detail.
        mHXRefreshLayout.setOnRefreshListener(this::onRefresh);
        mHXRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {

            @Override
            public void onHeaderMoving(RefreshHeader refreshHeader, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {
                scaleHeaderImages(percent);
            }
        });
    }

    /**
     * The multi-state layout reports each state view it creates, and onStateViewCreated gives
     * error views a retry click.
     */
    private void initMultiStateLayout() {
        mMultiStateLayout.setOnStateViewCreatedListener(this::onStateViewCreated);
    }

    /**
     * Sizes the header from the status bar, the toolbar height and, when live is given, the image
     * height in the detail. Example at density 3 with a 72px status bar: 126dp is 378px, so
     * mToolbarHeight is 450. With no live, the image is 1260+72=1332px and mScrollRange is 882.
     */
    private void adjustLayoutHeights(LiveInfo live) {
        int statusBarHeight = AppUtils.getStatusBarHeight(this);
        FrameLayout.LayoutParams topLayoutParams = (FrameLayout.LayoutParams) mTopLayout.getLayoutParams();
        topLayoutParams.topMargin = statusBarHeight;
        mTopLayout.setLayoutParams(topLayoutParams);
        mToolbarHeight = Utils.dip2px(126F) + statusBarHeight;
        mToolbarLayout.setMinimumHeight(mToolbarHeight);
        int toolbarImageHeight = Utils.dip2px(420) + statusBarHeight;
        if (live != null) {
            // 网络请求获取视图高度
            toolbarImageHeight = live.getImageHeight();
            // A live image taller than the screen minus the navigation bar is cut to that height
            // and sets mImageOverflows. An image shorter than the toolbar is raised to its height,
            // so mScrollRange never goes negative.
            int mAvailableScreenHeight = ScreenUtils.getScreenHeight() - AppUtils.getNavigationBarHeight(this); // 图片最大高度
            if (toolbarImageHeight > mAvailableScreenHeight) {
                toolbarImageHeight = mAvailableScreenHeight;
                mImageOverflows = true;
            }
            if (toolbarImageHeight < mToolbarHeight) {
                toolbarImageHeight = mToolbarHeight;
            }
        }
        mScrollRange = toolbarImageHeight - mToolbarHeight;
        // Only the null path converts mInfoHeight from dp. With a live, the stored value is used
        // as is, which after updateHeightAfterLayout is a measured pixel height.
        if (live == null) {
            // 未获取到网络数据
            mInfoHeight = Utils.dip2px(mInfoHeight);
        }
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mLiveImage.getLayoutParams();
        params.height = toolbarImageHeight;
        mLiveImage.setLayoutParams(params);
        // The mask gets the very same LayoutParams object as the image, so both share the computed
        // height.
        mLiveMask.setLayoutParams(params);
        if (live != null) {
            // 加载头图
            String imagePath = live.img_path;
            // The CDN URL asks for an image of screen width by the computed header height. The
            // theme placeholder covers both loading and failure.
            int screenWidth = ScreenUtils.getScreenWidth();
            String formatUrl = CDNImageArguments.getUrlBySpec(imagePath, screenWidth, params.height);
            ImageOptions options = new ImageOptions().placeholder(ThemeUtils.getPlaceholderRes()).error(ThemeUtils.getPlaceholderRes());
            ImageLoader.displayImage(this, mLiveImage, formatUrl, options);
        }
        // 用于显示内容的
        FrameLayout.LayoutParams holderParams = (CollapsingToolbarLayout.LayoutParams) mHolderContentView.getLayoutParams();
        // The holder height is the info height plus the image height; for example, 300 + 1332
        // gives 1632px.
        holderParams.height = mInfoHeight + toolbarImageHeight;
        mHolderContentView.setLayoutParams(holderParams);
        // 用于整体移动的
        FrameLayout.LayoutParams topicParams = (FrameLayout.LayoutParams) mLiveTopicLayout.getLayoutParams();
        // Places the topic block 120dp above the bottom of the image, over its lower part. The app
        // bar listener then shifts it up by the scroll offset.
        topicParams.topMargin = toolbarImageHeight - Utils.dip2px(120F);
        mLiveTopicLayout.setLayoutParams(topicParams);
        // 现场Copy，用于退出的。
        FrameLayout.LayoutParams liveCopyParams = (FrameLayout.LayoutParams) mLiveInfoCopyLayout.getLayoutParams();
        // The copy starts right below the toolbar height, where the app bar listener shows it once
        // the page scrolls past mScrollRange.
        liveCopyParams.topMargin = mToolbarHeight;
        mLiveInfoCopyLayout.setLayoutParams(liveCopyParams);
    }

    /**
     * bindLiveInfo posts this call, so it runs after the summary text has been laid out. It
     * measures the info block, resizes the header with that height, then hides the bottom bar if
     * the image had to be clamped.
     */
    private void updateHeightAfterLayout(LiveInfo live) {
        if (mLiveInfoLayout == null) {
            return;
        }
        mInfoHeight = mLiveInfoLayout.getHeight();
        adjustLayoutHeights(live);
        if (mImageOverflows) {
            // 如果图片的高度超出屏幕的高。
            if (mBottomAllLl != null) {
                mBottomAllLl.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Sets the bottom bars and the loading indicator from mStatus and mLiveType. Status 0 hides
     * mInDiscussAllFl, and statuses 1 and 2 show it along with the bottom bar. A TYPE_LIVE in
     * status 1 then hides the bottom bar again and shows mOnSiteTv. The method ends with
     * updateReserveStatus, so calling it again after a reservation also refreshes the reservation
     * bar.
     */
    private void updateLoadingState() {
        if (mStatus == 0) {
            mInDiscussAllFl.setVisibility(View.GONE);
        } else if (mStatus == 2 || mStatus == 1) {
            mInDiscussAllFl.setVisibility(View.VISIBLE);
            mBottomAllLl.setVisibility(View.VISIBLE);
        }
        if (mStatus == 1 && mLiveType == TYPE_LIVE) {
            mBottomAllLl.setVisibility(View.GONE);
        }
        // Reset to true on each call, so only the current status decides whether the scroll reveal
        // may show the bottom bar.
        mBottomShowAllowed = true;
        if (mLiveType == TYPE_LIVE) {
            if (mStatus == 1) {
                mLiveLoadingView.setVisibility(View.VISIBLE);
                mLiveLoadingView.setColor(ContextCompat.getColor(this, R.color.color_ffee2020));
                mLiveLoadingView.start();
                mOnSiteTv.setVisibility(View.VISIBLE);
                mBottomShowAllowed = false;
                // For a TYPE_LIVE in status 1, the pager loses its padding and the new-items card
                // moves to 40dp above the bottom.
                mViewPager.setPadding(0, 0, 0, 0);
                FrameLayout.LayoutParams liveCardViewParams = (FrameLayout.LayoutParams) mNewLiveCv.getLayoutParams();
                liveCardViewParams.bottomMargin = Utils.dip2px(40F);
                mNewLiveCv.setLayoutParams(liveCardViewParams);
            } else if (mStatus == 2) {
                mLiveLoadingView.setVisibility(View.GONE);
                mLiveLoadingView.setColor(ContextCompat.getColor(this, R.color.color_ff60606060));
                mLiveLoadingView.stop();
            } else {
                mLiveLoadingView.setVisibility(View.VISIBLE);
                mLiveLoadingView.setColor(ContextCompat.getColor(this, R.color.color_ff23ff1a));
                mLiveLoadingView.start();
            }
        } else if (mLiveType == TYPE_DISCUSS) {
            // This branch uses the same colours per status as the live branch. Unlike that branch,
            // status 1 here leaves the bottom bar and the pager padding untouched.
            if (mStatus == 1) {
                mLiveLoadingView.setVisibility(View.VISIBLE);
                mLiveLoadingView.setColor(ContextCompat.getColor(this, R.color.color_ffee2020));
                mLiveLoadingView.start();
            } else if (mStatus == 2) {
                mLiveLoadingView.setVisibility(View.GONE);
                mLiveLoadingView.setColor(ContextCompat.getColor(this, R.color.color_ff60606060));
                mLiveLoadingView.stop();
            } else {
                mLiveLoadingView.setVisibility(View.VISIBLE);
                mLiveLoadingView.setColor(ContextCompat.getColor(this, R.color.color_ff23ff1a));
                mLiveLoadingView.start();
            }
        }
        updateReserveStatus();
    }

    /**
     * Counts down to five seconds after start_time, which is given in seconds. Example: a
     * start_time 100 seconds from now gives 100*1000+5000 = 105000ms, and a start time already
     * passed gives 0. The text is shown at once, and the first tick one second later subtracts
     * 1000.
     */
    private void startCountdown() {
        mCountdownMillis = mLiveInfo.start_time * 1000L + 5000 - System.currentTimeMillis();
        if (mCountdownMillis < 0) {
            mCountdownMillis = 0;
        }
        updateStartCountdownText(mCountdownMillis);
        // Any earlier timer is stopped before the new one is created, so repeated calls from
        // updateLoadingState never leave two tickers running.
        stopCountdown();
        Subscriber<Long> subscriber = new Subscriber<Long>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Long aLong) {
                // With 500ms left, the next tick makes it -500 and ends the countdown. The live is
                // then marked status 1 with an empty label and rebound, which redraws the status
                // text and bars.
                mCountdownMillis = mCountdownMillis - mTickInterval;
                if (mCountdownMillis >= 0) {
                    updateStartCountdownText(mCountdownMillis);
                } else {
                    stopCountdown();
                    if (mLiveInfo != null) {
                        mLiveInfo.status_int = 1;
                        mLiveInfo.status_label_text = "";
                        bindLiveInfo(mLiveInfo);
                    }
                }
            }
        };
        // interval emits off the main thread, and observeOn moves each tick onto the main thread,
        // where the views are updated.
        mCountdownSubscription = Observable.interval(mTickInterval, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * 停止倒计时
     */
    private void stopCountdown() {
        // Nulling after unsubscribe makes a second call, such as the one from onDestroy, do
        // nothing.
        if (mCountdownSubscription != null) {
            mCountdownSubscription.unsubscribe();
            mCountdownSubscription = null;
        }
    }

    /**
     * 更新开始倒计时
     *
     * @param millis 时间
     */
    private void updateStartCountdownText(long millis) {
        // A null field means the views are not bound, so the tick's text update is dropped.
        if (mReserveStartTimeTv == null) {
            return;
        }
        String time = com.galnera.utils.TimeUtils.getLiveStartFormatTimeStr(millis);
        String content = getString(R.string.moment_live_start) + " " + Utils.setMediumBoldSpanText(time);
        mReserveStartTimeTv.setText(content);
    }

    /**
     * With status 0, mLiveInfo must be non-null because is_reservation is read. This path shows
     * both bottom bars, picks the text and colours from that flag, and restarts the countdown. Any
     * other status hides only the reservation bar.
     */
    private void updateReserveStatus() {
        if (mStatus != 0) {
            mBottomReserveStatusAll.setVisibility(View.GONE);
        } else {
            mBottomAllLl.setVisibility(View.VISIBLE);
            mBottomReserveStatusAll.setVisibility(View.VISIBLE);
            mReserveStatusTv.setText(getString(mLiveInfo.is_reservation ? R.string.moment_live_reserve_success : R.string.live_reserve));
            int reserve_success_color = mLiveInfo.is_reservation ? R.color.dn_content_8 : R.color.dn_content_12;
            mReserveStatusTv.setTextColor(ThemeUtils.getColor(this,reserve_success_color));
            int start_color = mLiveInfo.is_reservation ? R.color.dn_content_8 : R.color.dn_content_12;
            mReserveStartTimeTv.setTextColor(ThemeUtils.getColor(this,start_color));
            startCountdown();
        }
    }

    /**
     * Applies a loaded detail to the whole screen, while null switches to the error view and
     * changes nothing else. mLiveType and mStatus are set before updateLoadingState and
     * updateBarrage read them, and the height pass is posted last so it measures the new summary.
     */
    private void bindLiveInfo(LiveInfo live) {
        if (live == null) {
            if (mMultiStateLayout != null) {
                mMultiStateLayout.setState(MultiStateLayout.STATE_ERROR);
            }
            return;
        }
        // Hides the loading overlay 200ms later, and each call posts a new delayed task.
        new Handler().postDelayed(this::showContent, 200);
        if (mPagerAdapter != null) {
            // Every fragment the adapter returns gets the same live object.
            for (int i = 0; i < mPagerAdapter.getCount(); i++) {
                MomentLiveFragment fragment = (MomentLiveFragment) mPagerAdapter.getItem(i);
                if (fragment != null) {
                    fragment.bindLiveInfo(live);
                }
            }
        }
        mLiveTitleTv.setText(live.title);
        mLiveType = live.type;
        mStatus = live.status_int;
        mLiveStatusLayout.setVisibility(View.VISIBLE);
        // A non-empty label from the detail takes precedence. Otherwise the text is chosen by
        // status and, for statuses other than 0, by type; a type other than 1 or 2 there leaves
        // the previous text in place.
        if (!TextUtils.isEmpty(live.status_label_text)) {
            mLiveStatusTv.setText(live.status_label_text);
        } else if (mStatus == 0) {
            mLiveStatusTv.setText(getString(R.string.moment_live_reserve_ing));
        } else if (mStatus == 1) {
            if (mLiveType == TYPE_LIVE) {
                mLiveStatusTv.setText(getString(R.string.moment_live_ing));
            } else if (mLiveType == TYPE_DISCUSS) {
                mLiveStatusTv.setText(getString(R.string.moment_live_discuss_ing));
            }
        } else if (mStatus == 2) {
            if (mLiveType == TYPE_LIVE) {
                mLiveStatusTv.setText(getString(R.string.moment_live_over));
            } else if (mLiveType == TYPE_DISCUSS) {
                mLiveStatusTv.setText(getString(R.string.moment_live_discuss_over));
            }
        } else {
            if (mLiveType == TYPE_LIVE) {
                mLiveStatusTv.setText(getString(R.string.moment_live_none));
            } else if (mLiveType == TYPE_DISCUSS) {
                mLiveStatusTv.setText(getString(R.string.moment_live_discuss_none));
            }
        }
        updateLoadingState();
        updateBarrage(live);
        // Both time rows are filled below but stay hidden.
        mLiveTimeLayout.setVisibility(View.GONE);
        mLiveTimeCopyLayout.setVisibility(View.GONE);
        // start_time and end_time are in seconds, hence the multiplication. The pattern gives
        // month-day and hour:minute in the default locale.
        DateFormat format = new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault());
        String startTime = TimeUtils.millis2String(live.start_time * 1000L, format);
        String endTime = TimeUtils.millis2String(live.end_time * 1000L, format);
        mLiveStartTimeTv.setText(startTime);
        mLiveStartTimeCopyTv.setText(startTime);
        mLiveEndTimeTv.setText(endTime);
        mLiveEndTimeCopyTv.setText(endTime);
        mLiveDesTv.setText(live.summary);
        mLiveDesCopyTv.setText(live.summary);
        // Posting to the summary view's queue defers measurement until the new text is laid out.
        // The callback returns early if the views are unbound.
        mLiveDesTv.post(() -> MomentLiveActivity.this.updateHeightAfterLayout(live));
    }

    /**
     * Forwards the new configuration to the player controller when one is set.
     */
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        VideoTransitionsManager controller = getPlayerController();
        if (controller != null) {
            controller.setOnScreenConfigurationChanged(newConfig);
        }
    }

    /**
     * Uses a transparent status bar with dark text while content loads. showContent later switches
     * the text to light.
     */
    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        if (mImmersionBar != null) {
            mImmersionBar.transparentStatusBar()
                    .fitsSystemWindows(false)
                    .statusBarDarkFont(true)
                    .init();
        }
    }

    /**
     * Starts the main screen on tab 1 after finishing, but only when the caller asked for it
     * through startWithOptions.
     */
    @Override
    public void finish() {
        super.finish();
        if (mReturnToMain) {
            startActivity(MainActivity.createTabIntent(this, 1));
        }
    }

    /**
     * Reapplies the status bar settings and tab colours after a theme change.
     */
    @Override
    public void onDarkModeChange(boolean isChange) {
        super.onDarkModeChange(isChange);
        initImmersionBar();
        ThemeUtils.refreshTabLayout(mTabLayout);
    }

    /**
     * A full-screen player takes the back press. Otherwise the default back handling runs.
     */
    @Override
    public void onBackPressed() {
        VideoTransitionsManager controller = getPlayerController();
        if (controller != null && controller.isFullScreen()) {
            controller.checkBackPressed();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Handles the five views bound for clicks, and the switch on the view id decides the action.
     */
    @OnClick({R.id.tv_on_site, R.id.iv_back_white, R.id.iv_share, R.id.fl_in_discuss_all, R.id.cv_new_live})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_share: {
                showShareDialog();
            }
            break;
            // Both post buttons open the publisher only with a positive topic id, a logged-in user
            // and publish permission for mMomentConfig. Each failed check returns without
            // launching.
            case R.id.tv_on_site:
            case R.id.fl_in_discuss_all: {
                // 我在现场
                if (mTopicId <= 0) {
                    return;
                } else if (!LoginManager.checkLogin(this)) {
                    return;
                } else if (!new MomentPublishPermissionController(this).isAllowPublish(mMomentConfig)) {
                    return;
                }
                int current = mViewPager.getCurrentItem();
                // Tab 0 maps to page type 6102 and tab 1 to 6103, and the chosen value is passed
                // to the publisher.
                int pageType = current == 0 ? 6102 : 6103;
                // The prompt text is overwritten in place according to type. loadPublishConfig
                // also stores this same object in MomentCache2.momentConfig, so the change is
                // visible there too.
                if (mMomentConfig != null) {
                    if (mLiveType == TYPE_LIVE) {
                        mMomentConfig.publish_moment_text = getString(R.string.now_notity_u_live_event);
                    } else if (mLiveType == TYPE_DISCUSS) {
                        mMomentConfig.publish_moment_text = getString(R.string.now_notity_u_point);
                    }
                }
                String text = mMomentConfig == null ? null : mMomentConfig.publish_moment_text;
                int id = mTopicId;
                MomentPublishActivity.launch(this, pageType, id, text);
                BaseUMTracker.track("moment_live", mLiveType == TYPE_LIVE ? "直播详情页-点击我在现场的数量" : "同题详情页-点击参与讨论的数量");
            }
            break;
            case R.id.iv_back_white: {
                finish();
            }
            break;
            case R.id.cv_new_live: {
                onNewLiveClick();
            }
            break;
            default:
                break;
        }
    }

    /**
     * The card's own text serves as its state. When it reads go_last, the current list returns to
     * its last position and the card hides. Otherwise the screen jumps to the newest items and the
     * card shows, relabelled go_last.
     */
    private void onNewLiveClick() {
        if (mNewLiveStatusTv == null) {
            return;
        }
        String currentText = mNewLiveStatusTv.getText().toString();
        if (getString(R.string.moment_live_go_last).equals(currentText)) {
            // 滚动到顶部
            scrollToTop();
            updateNewLiveButton(getString(R.string.moment_live_go_last), View.GONE);
        } else {
            // 滚动最新位置
            scrollToLatest(true);
            updateNewLiveButton(getString(R.string.moment_live_go_last), View.VISIBLE);
            // 点击最新动态
            BaseUMTracker.track("moment_live", mLiveType == TYPE_LIVE ? "直播详情页-点击最新动态的数量" : "同题详情页-点击最新动态的数量");
        }
    }

    /**
     * Sets the card's text and colour, then animates it in or out. VISIBLE returns early if the
     * card is already shown, and otherwise slides it up from 120dp below. GONE slides it down and
     * hides it at the end. Any other value changes only the text and colour.
     */
    public void updateNewLiveButton(String text, int visibility) {
        if (Check.isNull(mNewLiveStatusTv, mNewLiveCv)) {
            return;
        }
        mNewLiveStatusTv.setText(text);
        // Text equal to go_last gets dn_content_1, and any other text gets dn_btn_1.
        if (getString(R.string.moment_live_go_last).equals(mNewLiveStatusTv.getText().toString())) {
            mNewLiveStatusTv.setTextColor(ThemeUtils.getColor(this,R.color.dn_content_1));
        }else {
            mNewLiveStatusTv.setTextColor(ThemeUtils.getColor(this,R.color.dn_btn_1));
        }
        if (visibility == View.VISIBLE) {
            if (mNewLiveCv.getVisibility() == visibility) {
                return;
            }
            mNewLiveCv.setVisibility(visibility);
            animateTranslationY(mNewLiveCv, Utils.dip2px(120F), 0, true);
        } else if (visibility == View.GONE) {
            animateTranslationY(mNewLiveCv, 0, Utils.dip2px(120F), false);
        }
    }

    /**
     * Animates translationY over 300ms. A view that is appearing is made visible when the
     * animation starts, and a leaving view is hidden only when it ends, so it stays on screen
     * while it slides.
     */
    private void animateTranslationY(final View view, float startTranY, float endTranY, final boolean willVisible) {
        if (view == null) {
            return;
        }

        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationY", startTranY, endTranY);
        animator.setDuration(300);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                if (willVisible && view != null) {
                    view.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (!willVisible && view != null) {
                    view.setVisibility(View.GONE);
                }
            }
        });
        animator.start();
    }

    /**
     * 显示分享
     */
    private void showShareDialog() {
        // Sharing needs a loaded detail with a share URL. Without one, the button does nothing.
        if (mLiveInfo == null || TextUtils.isEmpty(mLiveInfo.share_url)) {
            return;
        }
        String shareTitle = "";
        // The title prefix depends on the type, and any other type keeps an empty prefix. The
        // tracking below uses the live text only for TYPE_LIVE and the discussion text for every
        // other type.
        if (mLiveType == TYPE_LIVE) {
            shareTitle = getString(R.string.moment_live_share_title_start);
        } else if (mLiveType == TYPE_TOPIC) {
            shareTitle = getString(R.string.moment_discuss_share_title_start);
        }
        String finalShareTitle = shareTitle;
        new ShareBottomDialog(this)
                .setShareListener((dialog, target) -> doShare(finalShareTitle, dialog, target))
                .show();
        if (mLiveType == TYPE_LIVE) {
            BaseUMTracker.track("moment_live", "直播详情页-点击分享详情页的数量");
        } else {
            BaseUMTracker.track("moment_live", "同题详情页-点击分享详情页的数量");
        }
    }

    /**
     * Runs once a platform is picked, after showShareDialog has confirmed mLiveInfo is present.
     * The title is the prefix followed by the live title, and the subtitle falls back to a fixed
     * string when empty. The dialog is dismissed after share is called.
     */
    private void doShare(String shareTitle, ShareBottomDialog dialog, SHARE_MEDIA target) {
        ShareHelper2 helper = new ShareHelper2(this);
        helper.setTitle(shareTitle + mLiveInfo.title);
        helper.setContent(TextUtils.isEmpty(mLiveInfo.share_subtitle) ?
                getString(R.string.moment_live_share_content) : mLiveInfo.share_subtitle);
        helper.setUrl(mLiveInfo.share_url);
        helper.setPlatform(target);
        // Share tracking uses 6104 for a live and 6105 otherwise, together with the topic id and
        // title.
        helper.setShareGrowingIO(new ShareGrowingIO(mLiveType ==
                TYPE_LIVE ? 6104 : 6105, String.valueOf(mTopicId), mLiveInfo.title));
        helper.share();
        dialog.dismissDialog();
    }

    /**
     * Switches to tab 0, asks the fragment at mCurrentTabIndex to scroll to its top with
     * requestData passed along, then collapses the app bar. Returns at once if the adapter, tab
     * layout or app bar is unbound.
     */
    public void scrollToLatest(boolean requestData) {
        if (Check.isNull(mPagerAdapter, mTabLayout, mAppBarLayout)) {
            return;
        }
        if (mTabLayout.getCurrentTab() != 0) {
            mTabLayout.setCurrentTab(0);
        }
        MomentLiveFragment fragment = (MomentLiveFragment) mPagerAdapter.getItem(mCurrentTabIndex);
        if (fragment != null) {
            fragment.scrollToTop(requestData);
        }
        mAppBarLayout.setExpanded(false);
    }

    /**
     * Works like scrollToLatest, except that it calls scrollToLastPosition on the fragment and
     * passes no request flag.
     */
    public void scrollToTop() {
        if (Check.isNull(mPagerAdapter, mTabLayout, mAppBarLayout)) {
            return;
        }
        if (mTabLayout.getCurrentTab() != 0) {
            mTabLayout.setCurrentTab(0);
        }
        MomentLiveFragment fragment = (MomentLiveFragment) mPagerAdapter.getItem(mCurrentTabIndex);
        if (fragment != null) {
            fragment.scrollToLastPosition();
        }
        mAppBarLayout.setExpanded(false);
    }

    /**
     * Reads the topic id, which defaults to -1, and the return flag before any setup, because
     * initViewPager passes the id to the fragments. Loading the detail starts only when the
     * network is connected, while the read-tracking request is sent either way.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mTopicId = getIntent().getIntExtra("topic_id", -1);
        mReturnToMain = getIntent().getBooleanExtra("com.galnera.arg_boolean", false);
        initMultiStateLayout();
        initRefreshLayout();
        initViews();
        initViewPager();
        if (NetworkUtils.isConnected()) {
            mMultiStateLayout.setState(MultiStateLayout.STATE_LOADING);
            loadLiveDetail(false);
        } else {
            mMultiStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR);
        }
        requestTopicInfo(mTopicId);
        // 页面浏览
        registerOnPageViewListener(new PageStayListener() {
            @Override
            public void onPageView() {
                // Sends the page view event each time PageStayListener reports one.
                trackPageView();
            }
        });
    }

    /**
     * Routes to requestLiveDetail with comment false. With silentRefresh true, the screen stays as
     * it is and only the barrage is updated.
     */
    public void loadLiveDetail(boolean silentRefresh) {
        requestLiveDetail(false, silentRefresh);
    }

    private void trackPageView() {
        // Any exception while building or sending the event is printed and not rethrown.
        try {
            HaTracker.onEvent(HaEventBuilder.newBuilder()
                    .attachPage(this)
                    .setActionType(20)
                    .setEventName("pageView")
                    .addCustomParam("tracking_id", "6bfed2cb208bc6f77f5dab47179b09e0")
                    .addCustomParam("live_id", mTopicId <= 0 ? "" : String.valueOf(mTopicId))
                    .build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reports a read of this topic and ignores the response. The subscription ends with the
     * activity's destroy event.
     */
    private void requestTopicInfo(int topicId) {
        GalneraAnalytics.getInstance().trackRead(String.valueOf(topicId), 24)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ResponseSubscriber<Response<HttpResponse<BaseModel>>>(true) {

                    @Override
                    public void onNext(Response<HttpResponse<BaseModel>> response) {

                    }
                });
    }

    /**
     * comment and refresh select one of three uses. (false, false) from onCreate and retry binds
     * the detail, shows errors and picks the default tab. (true, false) from onRefresh binds and
     * shows errors but keeps the current tab. (false, true) from loadLiveDetail(true) only updates
     * the barrage and shows no error on failure.
     */
    public void requestLiveDetail(final boolean comment, final boolean refresh) {
        // The flag sent to reqMomentLiveDetail is always 0.
        int flag = 0;
        new MomentModel().reqMomentLiveDetail(String.valueOf(mTopicId), flag, true)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ResponseSubscriber<Response<HttpResponse<LiveInfo>>>(true) {

                    @Override
                    public void onNext(Response<HttpResponse<LiveInfo>> response) {
                        // A missing response, body or data, or success false, counts as a failure.
                        // Only a non-silent request turns that into the error view.
                        if (response == null || response.body() == null || response.body().data == null || !response.body().success) {
                            if (!refresh) {
                                showError();
                            }
                            return;
                        }
                        // The detail is replaced even on a silent refresh, so share and reserve
                        // see the newer data although the header is not rebound.
                        mLiveInfo = response.body().data;
                        if (!refresh) {
                            MomentLiveActivity.this.bindLiveInfo(mLiveInfo);
                        }
                        if (refresh && mLiveInfo != null) {
                            updateBarrage(mLiveInfo);
                        }
                        int currentTab = mTabLayout.getCurrentTab();
                        // When the detail prefers the hot tab, the default tab is 1. Only a load
                        // with both flags false switches tabs.
                        int defaultTab = mLiveInfo.isDefaultSelectHot() ? 1 : 0;
                        if (currentTab != defaultTab && !comment && !refresh) {
                            mTabLayout.setCurrentTab(defaultTab);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (!refresh) {
                            showError();
                        }
                    }
                });
    }

    /**
     * For any status other than 1, it shows the getJoinPersonNum text and stops. For status 1 with
     * barrage entries, it rebuilds mTeleviseList and marks entries whose uid matches the current
     * user's id. It then creates the manager on first use and starts it 500ms later, or else just
     * swaps in the new list.
     */
    private void updateBarrage(@NonNull LiveInfo live) {
        if (live.status_int != 1) {
            mLivePeopleTv.setText(live.getJoinPersonNum(this));
            return;
        }
        List<LiveInfo.LiveTelevise> list = live.barrage;
        if (Check.isEmpty(list)) {
            return;
        }
        UserManager userManager = UserManager.get();
        // A missing user manager or uid becomes an empty string, so the comparison below never
        // calls equals on null.
        String currentId = userManager == null ? null : userManager.getUid();
        if (currentId == null) {
            currentId = "";
        }
        mTeleviseList.clear();
        for (int i = 0; i < list.size(); i++) {
            LiveInfo.LiveTelevise televise = list.get(i);
            mTeleviseList.add(new TeleviseInfo(televise.title,
                    televise.uid,
                    currentId.equals(String.valueOf(televise.uid)),
                    televise.type));
        }
        if (mTeleviseHelper == null) {
            mTeleviseHelper = new LiveTeleviseManager(this);
            mTeleviseHelper.initView(mLivePeopleTv);
            mTeleviseHelper.setDataList(mTeleviseList);
            new Handler().postDelayed(MomentLiveActivity.this::showTeleviseWindow, 500);
        } else {
            mTeleviseHelper.setDataList(mTeleviseList);
        }
    }

    /**
     * Runs from the delayed post in updateBarrage, after mTeleviseHelper has been created there.
     */
    private void showTeleviseWindow() {
        mTeleviseHelper.startTelevise();
    }

    /**
     * Ends the pull-to-refresh animation and, when asked, moves back to tab 0.
     */
    public void finishRefreshing(boolean returnToLatest) {
        if (mHXRefreshLayout != null) {
            mHXRefreshLayout.finishRefresh();
        }
        if (returnToLatest && mTabLayout != null && mTabLayout.getCurrentTab() != 0) {
            mTabLayout.setCurrentTab(0);
        }
    }

    /**
     * Runs on every onResume, and retry(4) resubscribes up to four more times after errors. A
     * received config is kept in this activity, in MomentCache2 and as JSON in Settings, while
     * null data changes nothing.
     */
    public void loadPublishConfig() {
        new MomentModel().reqPublishPermission(true)
                .retry(4L)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ResponseSubscriber<Response<HttpResponse<MomentConfig>>>(true) {
                    @Override
                    public void onNext(Response<HttpResponse<MomentConfig>> response) {
                        MomentConfig config = response.body().data;
                        if (config == null) {
                            return;
                        }
                        mMomentConfig = config;
                        MomentCache2.momentConfig = config;
                        String configString = new Gson().toJson(mMomentConfig);
                        Settings.savePublishCounts(configString);
                    }
                });
    }

    /**
     * Reloads the first tab's list and the detail. comment is true, so a refresh never changes the
     * selected tab.
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        if (mPagerAdapter == null) {
            return;
        }
        MomentLiveFragment fragment = (MomentLiveFragment) mPagerAdapter.getItem(0);
        if (fragment != null) {
            fragment.loadMoments(false);
        }
        requestLiveDetail(true, false);
    }

    /**
     * Zooms the header image and both masks together by 1 + 0.4 × fraction, around a point at half
     * the width and a quarter of the height. For example, fraction 0.5 gives scale 1.2, and
     * fraction 0 restores 1.
     */
    private void scaleHeaderImages(float fraction) {
        if (Check.isNull(mLiveImage, mLiveMaskTop, mLiveMask)) {
            return;
        }
        float value = 1.0f + 0.4f * fraction;
        mLiveImage.setPivotX(mLiveImage.getWidth() / 2.0f);
        mLiveImage.setPivotY(mLiveImage.getHeight() / 4.0f);
        mLiveImage.setScaleX(value);
        mLiveImage.setScaleY(value);
        mLiveMaskTop.setPivotX(mLiveMaskTop.getWidth() / 2.0f);
        mLiveMaskTop.setPivotY(mLiveMaskTop.getHeight() / 4.0f);
        mLiveMaskTop.setScaleX(value);
        mLiveMaskTop.setScaleY(value);
        mLiveMask.setPivotX(mLiveMask.getWidth() / 2.0f);
        mLiveMask.setPivotY(mLiveMask.getHeight() / 4.0f);
        mLiveMask.setScaleX(value);
        mLiveMask.setScaleY(value);
    }

    /**
     * Reacts to bus events: feeds user actions into the barrage, scrolls to the newest items after
     * a publish, rechecks login, and notes a share for onResume.
     */
    @Override
    public void onEvent(Event event) {
        super.onEvent(event);
        if (event == null || event.getAction() == null) {
            return;
        }
        switch (event.getAction()) {
            case "com.galnera.actions_moment_comment_success":
                if (mTeleviseHelper != null) {
                    mTeleviseHelper.setUserOperate(getString(R.string.moment_live_comment));
                }
                break;
            case "com.galnera.actions_comment_praise":
            case "com.galnera.actions_moment_praise":
                // Praise events are ignored unless this screen is the top activity. Even then, the
                // barrage records a like only when the bundle's boolean flag is true.
                if (!(ActivityManager.getInstance().getStackTopActivity() instanceof MomentLiveActivity)) {
                    // 如果当前不是直播页面，或者同题页面的
                    return;
                }
                Bundle bundle = event.getBundle();
                if (bundle.getBoolean("com.galnera.arg_boolean")) {
                    if (mTeleviseHelper != null) {
                        mTeleviseHelper.setUserOperate(getString(R.string.moment_live_click_zan));
                    }
                }
                break;
            case "com.galnera.action.publish_insert_list":
                scrollToLatest(false);
                break;
            case "com.galnera.action.loginsuccess":
                if (mTeleviseHelper != null) {
                    mTeleviseHelper.checkLogin();
                }
                break;
            // The share is only recorded here, and onResume reports it to the barrage when the
            // activity comes back.
            case "com.galnera.actions_share_platform":
                mHasShared = true;
                break;
            default:

                break;
        }
    }

    /**
     * Screen height changes in multi-window mode, so the header is resized using the current
     * detail.
     */
    @Override
    public void onMultiWindowModeChanged(boolean isInMultiWindowMode) {
        super.onMultiWindowModeChanged(isInMultiWindowMode);
        adjustLayoutHeights(mLiveInfo);
    }

    /**
     * Turns mResumeTime into the time since onResume and reports it in whole seconds; for example,
     * 65400ms becomes 65. The event label depends on whether the type is TYPE_LIVE.
     */
    @Override
    protected void onPause() {
        super.onPause();
        mResumeTime = System.currentTimeMillis() - mResumeTime;
        int second = (int) TimeUnit.MILLISECONDS.toSeconds(mResumeTime);
        LogUtil.d("UMAgent", "MomentLiveActivity--停留时长---->>" + second + "秒");
        Map<String, String> map = new HashMap<>(1);
        if (mLiveType == TYPE_LIVE) {
            map.put("moment_live", "直播详情页-用户平均停留时长");
        } else {
            map.put("moment_live", "同题详情页-用户平均单次停留时长");
        }
        MobclickAgent.onEventValue(this, "moment_live", map, second);
    }

    /**
     * Passes a share recorded by onEvent to the barrage once, stamps the resume time for onPause,
     * and reloads the publish config.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (mHasShared) {
            if (mTeleviseHelper != null) {
                mTeleviseHelper.setUserOperate(getString(mLiveType == TYPE_LIVE ? R.string.moment_live_share_live : R.string.moment_live_share_discuss));
            }
            mHasShared = false;
        }
        mResumeTime = System.currentTimeMillis();
        loadPublishConfig();
    }

    /**
     * Stops the barrage and the countdown so no ticks reach destroyed views. If a reservation
     * succeeded here, the same reservation event is posted again with position -1, the live id and
     * the image path.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mTeleviseHelper != null) {
            mTeleviseHelper.cancel();
        }
        stopCountdown();
        if (mReserved) {
            // 页面关闭时再次通知预约成功
            Event event = new Event("com.galnera.actions_reserve_success");
            Bundle bundle = new Bundle();
            bundle.putInt("com.galnera.arg_position", -1);
            bundle.putInt("com.galnera.arg_id", mLiveInfo.moment_live_id);
            bundle.putString("com.galnera.arg_string", mLiveInfo.img_path);
            event.setBundle(bundle);
            EventBus.getDefault().post(event);
        }
    }

    /**
     * Requests a reservation for the loaded live. On success it sets mReserved and is_reservation,
     * reruns updateLoadingState to recolour the bar and restart the countdown, posts the
     * reservation event and shows a toast. Failed or unsuccessful responses skip all of this.
     */
    private void reserveLive() {
        if (mLiveInfo == null) {
            return;
        }
        new MomentModel().reqReserveMomentLive(mLiveInfo.moment_live_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber<Response<HttpResponse<CommunalEntity>>>() {
                    @Override
                    public void onNext(Response<HttpResponse<CommunalEntity>> response) {
                        if (response == null || response.body() == null || !response.body().success) {
                            return;
                        }
                        if (mLiveInfo == null) {
                            return;
                        }
                        mReserved = true;
                        mLiveInfo.is_reservation = true;
                        updateLoadingState();
                        Event event = new Event("com.galnera.actions_reserve_success");
                        Bundle bundle = new Bundle();
                        bundle.putInt("com.galnera.arg_position", -1);
                        bundle.putInt("com.galnera.arg_id", mLiveInfo.moment_live_id);
                        bundle.putString("com.galnera.arg_string", mLiveInfo.img_path);
                        event.setBundle(bundle);
                        EventBus.getDefault().post(event);
                        Toasts.showShort(R.string.moment_live_reserve_success);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * A retry from an error view repeats the initial load path of onCreate.
     */
    private void onRetryClick(View v) {
        if (NetworkUtils.isConnected()) {
            mMultiStateLayout.setState(MultiStateLayout.STATE_LOADING);
            loadLiveDetail(false);
        } else {
            mMultiStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR);
        }
    }

    private void showError() {
        if (mMultiStateLayout != null) {
            mMultiStateLayout.setState(MultiStateLayout.STATE_ERROR);
        }
    }

    /**
     * Hides the whole multi-state layout instead of switching it to a content state, and also sets
     * the status bar text back to light.
     */
    private void showContent() {
        resetStatusBar();
        if (mMultiStateLayout != null) {
            mMultiStateLayout.setVisibility(View.GONE);
        }
    }

    private void resetStatusBar() {
        if (mImmersionBar != null) {
            mImmersionBar.statusBarDarkFont(false)
                    .init();
        }
    }

    /**
     * Drives the header from the app bar offset. Below mScrollRange, the topic block and mask move
     * up by the full offset and the image by a sixth, with the header info block visible. Past
     * that point they stay pinned, the copy replaces the info block and its summary fades out.
     */
    private void setAppBarListener() {
        mAppBarLayout.addOnOffsetChangedListener(new AppBarStateListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, AppBarState state, int verticalOffset) {
                // When fully expanded, the topic block and the image offsets are reset to zero.
                if (state == AppBarState.EXPANDED) {
                    LogUtil.d("AppBarState-->>name-->>", state.name());
                    if (mLiveTopicLayout != null) {
                        mLiveTopicLayout.setTranslationY(0);
                    }
                    if (mLiveImage != null) {
                        mLiveImage.setTranslationY(0);
                    }
                } else if (state == AppBarState.COLLAPSED) {
                    LogUtil.d("AppBarState-->>name-->>", state.name());
                } else {
                    LogUtil.d("AppBarState-->>offset-->>", verticalOffset + "");
                    // Between the two end states, once the offset passes 100, a clamped image with
                    // the bar allowed brings back the hidden bottom bar through
                    // AnimHelper.translationY with a 51dp start.
                    if (mImageOverflows && mBottomShowAllowed && verticalOffset > 100) {
                        if (mBottomAllLl != null && mBottomAllLl.getVisibility() != View.VISIBLE) {
                            mBottomAllLl.setVisibility(View.VISIBLE);
                            AnimHelper.translationY(mBottomAllLl, 300L, Utils.dip2px(51F), 0F);
                        }
                    }
                }
                if (mLiveTopicLayout == null) {
                    return;
                }
                if (verticalOffset < mScrollRange) {
                    mLiveTopicLayout.setTranslationY(-verticalOffset);
                    mLiveMask.setTranslationY(-verticalOffset);
                    mLiveInfoLayout.setVisibility(View.VISIBLE);
                    mLiveInfoCopyLayout.setVisibility(View.INVISIBLE);
                    mLiveImage.setTranslationY(-verticalOffset / (float) mParallaxFactor);
                } else {
                    mLiveTopicLayout.setTranslationY(-mScrollRange);
                    mLiveMask.setTranslationY(-mScrollRange);
                    mLiveImage.setTranslationY((-mScrollRange) / (float) mParallaxFactor);
                    mLiveInfoLayout.setVisibility(View.INVISIBLE);
                    mLiveInfoCopyLayout.setVisibility(View.VISIBLE);
                    // The summary fades over twice the info height past the range. Example: with
                    // mScrollRange 882 and mInfoHeight 300, offset 1182 gives 300/600 = 0.5, so
                    // alpha is 0.5; from offset 1482 on, alpha is 0.
                    float fraction = (verticalOffset - mScrollRange) / (mInfoHeight * 2F);
                    if (fraction > 1) {
                        fraction = 1f;
                    }
                    mLiveDesCopyTv.setAlpha(1 - fraction);
                }
            }
        });
    }

    /**
     * Only error and network-error views get the retry click.
     */
    private void onStateViewCreated(View view, int state) {
        if (state == MultiStateLayout.STATE_ERROR || state == MultiStateLayout.STATE_NETWORK_ERROR) {
            view.setOnClickListener(this::onRetryClick);
        }
    }

    public LiveInfo getLiveInfo() {
        return mLiveInfo;
    }

    @Override
    public void onPlayerStateChanged(int playerState) {

    }

    /**
     * Null until setVideoTransitionsManager has been called.
     */
    public VideoTransitionsManager getPlayerController() {
        return mPlayerController;
    }

    public void setVideoTransitionsManager(VideoTransitionsManager playerController) {
        mPlayerController = playerController;
    }

    /**
     * Finishes the refresh without changing tabs.
     */
    public void stopRefreshing() {
        finishRefreshing(false);
    }

    @Override
    public void onLoadStateChanged(boolean listEmpty, int loadType) {

    }

    @Override
    public boolean isImmersionBarEnabled() {
        return true;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }
}
