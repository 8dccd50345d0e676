/*
 * Shows a topic detail screen, with a header, a tabbed ViewPager of child pages, and a
 * bullet-comment (danmu) strip over the header. onViewCreated reads the ExtraTitle argument, binds
 * the header and background, wires views in initViews, lays out by style, and calls
 * loadExtraDetail. loadExtraDetail's onNext feeds bindResponse, which calls bindTabs, setupTabs
 * and loadFirstTab, and handleDanMuData, which runs showDanMu, layoutDanMu, prepareDanMu and then
 * the startDanMuAnimation chain. The app bar offset listener drives the overlay, danmu and switch
 * alpha and the bottom bar from mScrollYHeight. Comment events update tab counts and switch pages.
 */
package com.galnera.module.extrav3;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Bind;
import butterknife.OnClick;

import cn.refactor.multistatelayout.MultiStateLayout;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.galnera.R;
import com.galnera.base.App;
import com.galnera.base.BaseFragment;
import com.galnera.common.CommonFragmentStatePagerAdapter;
import com.galnera.common.CDNImageArguments;
import com.galnera.common.Toasts;
import com.galnera.component.comment.CommentEventBusInfo;
import com.galnera.component.comment.CommentRemoveEventBusInfo;
import com.galnera.component.analytics.HaTracker;
import com.galnera.component.ha.logic.v2.HaEventBuilder;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.model.BaseModel;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.lib.base.imageloader.ImageLoader;
import com.galnera.lib.base.imageloader.ImageOptions;
import com.galnera.listener.AppBarStateListener;
import com.galnera.module.extra.bean.DanMuExtraData;
import com.galnera.module.extra.bean.ExtraTitle;
import com.galnera.module.extra.model.ExtraModel;
import com.galnera.module.extra.response.ExtraResponse;
import com.galnera.module.extra.viewbinder.ExtraBottomBarViewBinder;
import com.galnera.module.extrav3.bean.DiscussTab;
import com.galnera.module.extrav3.danmu.ExtraDanMuAdapter;
import com.galnera.utils.BlurBitmap;
import com.galnera.utils.DensityUtils;
import com.galnera.utils.Utils;
import com.galnera.utils.LogUtil;
import com.galnera.utils.Check;
import com.galnera.utils.AppUtils;
import com.galnera.utils.Global;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.ViewUtils;
import com.galnera.utils.helper.AnimHelper;
import com.galnera.widget.ExtraAppBarLayout;
import com.galnera.widget.ExtraConstraintLayout;
import com.galnera.widget.FontGradientTabLayout;
import com.lzy.okgo.model.Response;
import com.trello.rxlifecycle.android.FragmentEvent;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import com.galnera.component.umtrack.base.BaseUMTracker;
import com.galnera.component.event.Event;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * 新版专题详情页
 */
public class ExtraFragment extends BaseFragment {

    /**
     * Used only to serialize responses, titles and tab lists to JSON strings, so bindResponse and
     * bindTabs can detect unchanged data by comparing strings.
     */
    private final Gson mGson = new Gson();
    @Bind(R.id.iv_bg)
    ImageView mBgIv;
    @Bind(R.id.iv_mask)
    ImageView mMaskIv;
    @Bind(R.id.iv_mask_normal)
    ImageView mMaskNormalIv;
    @Bind(R.id.view_overlay)
    View mOverlayView;
    @Bind(R.id.view_bottom_bar)
    LinearLayout mBottomBarLayout;
    @Bind(R.id.tv_label)
    TextView mLabelTv;
    @Bind(R.id.dan_mu_switch)
    ImageView mDanMuSwitch;
    @Bind(R.id.extra_danmu_rv)
    RecyclerView mDanMuRv;
    @Bind(R.id.multi_state_layout)
    MultiStateLayout mMultiStateLayout;
    @Bind(R.id.holder_view)
    View mHolderView;
    @Bind(R.id.tab_layout)
    IndicatorTabLayout mTabLayout;
    @Bind(R.id.viewpager)
    ViewPager mViewPager;
    @Bind(R.id.constraint_layout)
    ExtraConstraintLayout mConstraintLayout;
    @Bind(R.id.appbar)
    ExtraAppBarLayout mAppBarLayout;
    @Bind(R.id.tab_layout_wrapper)
    View mTabLayoutWrapper;
    @Bind(R.id.toolbar_layout)
    CollapsingToolbarLayout mToolbarLayout;
    @Bind(R.id.coordinator_layout)
    CoordinatorLayout mCoordinatorLayout;
    @Bind(R.id.tv_content)
    TextView mContentTv;
    @Bind(R.id.tv_title)
    TextView mTitleTv;
    @Bind(R.id.tv_date)
    TextView mDateTv;
    @Bind(R.id.tv_number)
    TextView mNumberTv;
    //顶部的横线（有背景图和文字排版的时候显示）
    @Bind(R.id.blank_line_view)
    View mBlankLineView;
    /**
     * Last bound response; bindResponse returns early when a new one serializes identically, and
     * onError treats null as "nothing shown yet" to pick the full error state.
     */
    private ExtraResponse mResponse;
    private ExtraTitle mTitle;
    /**
     * Created and attached to mBottomBarLayout in initViews; bindResponse and bindTabs push title,
     * share info, discuss tabs and comment source into it.
     */
    private ExtraBottomBarViewBinder mBottomBarBinder;
    /**
     * Set to 35dp in initViews; subtracted from a tab text width before halving, so the indicator
     * x is the tab's left edge plus (width - 35dp) / 2.
     */
    private int mIndicatorPadding;
    /**
     * Last ViewPager scroll state; onTabScrolled repositions the indicator only while this is
     * idle, leaving onPageScrolled in control during a swipe.
     */
    private int mPageScrollState;
    /**
     * One-shot guard so setupBottomBar's fade-in and padding run once, even when bindTabs rebuilds
     * tabs for a later response.
     */
    private volatile boolean mBottomBarInited;
    /**
     * Latest offset delivered by the app bar listener; feeds the overlay alpha and the full-style
     * bottom bar threshold.
     */
    private int mScrollY;
    /**
     * 50dp, set in initViews; both the scroll offset at which the full-style bottom bar appears
     * and the pager bottom padding applied then.
     */
    private int mBottomBarHeight;
    /**
     * Found in the activity by loadBlurBackground; while non-null, updateOverlayAlpha also fades
     * mBgIv for full-style titles.
     */
    private ImageView mBgBlurIv;
    private ViewStub mViewStub;
    /**
     * WebP CDN URL built in setupBackground; loadBlurBackground returns early while it is empty.
     */
    private String mCoverUrl;
    /**
     * Group id of the first type-3 tab; used as the comment source whenever the selected page is
     * not a discuss tab.
     */
    private String mCurrentGroupId;
    // 是否有专题介绍背景图
    private boolean mNormalStyle;
    /**
     * Copied from the title in bindResponse and passed to every WatchPointFragment and
     * CloseUpFragment built in bindTabs.
     */
    private boolean mNormalExtra;
    /**
     * Non-null tabs copied from the response; index i is used both as the TabLayout tab index and
     * the ViewPager page index.
     */
    private List<ExtraResponse.Tab> mTabs;
    /**
     * Page titles, cleared and refilled in step with mFragments each time bindTabs rebuilds the
     * pager.
     */
    private final List<String> mTabNames = new ArrayList<>();
    /**
     * Child pages in tab order, handed to the pager adapter; also scanned for WatchPointFragment
     * exposure and offset forwarding.
     */
    private final List<BaseExtraFragment> mFragments = new ArrayList<>();
    private CommonFragmentStatePagerAdapter mPagerAdapter;
    private ExtraDanMuAdapter mDanMuAdapter;
    /**
     * Kept so initViews can remove an earlier instance before adding, and onDestroyView can detach
     * it.
     */
    private ViewPager.OnPageChangeListener mPageChangeListener;
    /**
     * Holder view height minus 86dp, computed in updateLayoutByStyle; all scroll-to-alpha ramps
     * divide by it.
     */
    private int mScrollYHeight;
    /**
     * Current link of the danmu timer chain; each end callback creates and stores a new animator,
     * so pause, resume and cancel act on the latest one.
     */
    private ValueAnimator mDanMuAnimator;
    /**
     * Switch state: true after the user closes the danmu, false after reopening.
     */
    private boolean mDanMuHidden;
    /**
     * Full danmu list from the last network response; prepareDanMu replays it when the switch
     * reopens the strip.
     */
    private List<DanMuExtraData> mDanMuList = new ArrayList<>();
    /**
     * Shuffled queue of items not yet shown; startDanMuAnimation removes one from the head per
     * tick.
     */
    private List<DanMuExtraData> mPendingDanMu = new ArrayList<>();
    /**
     * Danmu alpha derived from scroll in updateDanMuAlpha; toggleDanMu fades back to this value
     * rather than to 1, so a reopened strip matches the current scroll.
     */
    private float mDanMuAlpha = 1.0f;
    /**
     * Reused buffer for getLocationOnScreen calls, avoiding an allocation on every scroll
     * callback.
     */
    private final int[] mLocation = new int[2];
    /**
     * Tick length in ms: 1000 for the first tick, then 3000 after each start; toggleDanMu resets
     * it to 1000 when the strip is hidden.
     */
    private int mDanMuDuration = 1000;
    /**
     * Kept so setupTabs can remove the previous listener before adding a new one, which stops
     * repeated binds from stacking listeners.
     */
    private FontGradientTabLayout.ScrollListener mTabSelectedListener;

    /**
     * 触摸屏幕的y坐标
     */
    private float mLastTouchY;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_extra_v3;
    }

    /**
     * Returns without touching a running chain when the list is empty; otherwise replaces the
     * queue and starts a fresh chain.
     */
    private void prepareDanMu(List<DanMuExtraData> danMuList) {
        if (Check.isEmpty(danMuList)) {
            return;
        }
        // A copy, so the shuffle and the later remove(0) calls never reorder or drain mDanMuList,
        // which must stay whole for replay.
        mPendingDanMu = new ArrayList<>(danMuList);
        Collections.shuffle(mPendingDanMu);
        startDanMuAnimation(true);
    }

    /**
     * After hiding the switch, passes scroll 0 to updateOverlayAlpha, which gives the overlay an
     * alpha of 0 once mScrollYHeight is set.
     */
    public void hideDanMuSwitch() {
        if (mDanMuSwitch != null) {
            mDanMuSwitch.setVisibility(View.GONE);
        }
        updateOverlayAlpha(0);
    }

    /**
     * Each animator is just a timer of mDanMuDuration ms whose end callback appends one item,
     * scrolls to the bottom and starts the next link. With isRestart false, a link may start with
     * an empty queue, so the chain keeps ticking to push markers after the real items are used up.
     */
    private void startDanMuAnimation(final boolean isRestart) {
        // Only a fresh start needs pending items; continuation links run on an empty queue to
        // scroll the strip out.
        if (isRestart && Check.isEmpty(mPendingDanMu)) {
            return;
        }
        mDanMuAnimator = ValueAnimator.ofFloat(0, 1);
        mDanMuAnimator.setDuration(mDanMuDuration);
        mDanMuAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // The view or adapter may be gone once the view is destroyed, so a late callback
                // ends the chain here.
                if (mDanMuRv == null) {
                    return;
                }
                if (mDanMuAdapter == null) {
                    return;
                }
                final LinearLayoutManager manager = (LinearLayoutManager) mDanMuRv.getLayoutManager();
                if (null == manager) {
                    return;
                }
                // findFirstVisibleItemPosition returns -1 when nothing is laid out, so it is
                // clamped to 0 before being used as an adapter index.
                int offset = manager.findFirstVisibleItemPosition();
                if (offset < 0) {
                    offset = 0;
                }
                // Queue drained: each tick appends a marker item, pushing real items upward until
                // only markers remain visible.
                if (Check.isEmpty(mPendingDanMu)) {
                    try {
                        // Marker item whose isEmptyData flag is read below to detect that all real
                        // items have scrolled away.
                        DanMuExtraData danMuExtraData = new DanMuExtraData(true);
                        mDanMuAdapter.addData(danMuExtraData);
                        mDanMuRv.scrollToPosition(mDanMuAdapter.getData().size() - 1);
                        DanMuExtraData data = mDanMuAdapter.getItem(offset);
                        if (data == null) {
                            return;
                        }
                        // Offset was read before this tick's marker was added. Once the top
                        // visible row is itself a marker, every real item has left the window, so
                        // the chain stops and the list is emptied.
                        boolean isLast = data.isEmptyData;
                        if (isLast) {
                            if (mDanMuAnimator != null) {
                                mDanMuAnimator.cancel();
                                mDanMuAnimator.removeAllListeners();
                            }
                            mDanMuAdapter.setList(new ArrayList<>());
                            return;
                        }
                        // Some real items are still visible, so another marker tick is scheduled.
                        startDanMuAnimation(false);
                    } catch (Exception ignored) {
                    }
                    return;
                }
                // Takes the head of the shuffled queue, so each item is shown once per replay.
                DanMuExtraData data = mPendingDanMu.remove(0);
                mDanMuAdapter.addData(data);
                mDanMuRv.scrollToPosition(mDanMuAdapter.getData().size() - 1);
                startDanMuAnimation(false);
            }
        });
        mDanMuAnimator.start();
        // 设置完第一页动画后，更新时间间隔为3s
        mDanMuDuration = 3000;
    }

    /**
     * Makes the view visible in onAnimationStart so it never shows at full alpha before the 0-to-1
     * animation begins.
     */
    private void fadeIn(final View view, int duration) {
        if (view == null) {
            return;
        }
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(
                view,
                PropertyValuesHolder.ofFloat("alpha", 0, 1));
        animator.setDuration(duration);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                view.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
            }
        });
        animator.start();
    }

    // 点击 switch 之后, 弹幕显隐
    private void toggleDanMu() {
        // Opening sets the view visible first, then fades to the scroll-derived mDanMuAlpha and
        // replays the whole list only after the fade ends. Closing pauses the chain first so no
        // item is appended during the fade-out.
        if (mDanMuHidden) {
            BaseUMTracker.track("event_detail", "打开弹幕的次数");
            // 打开弹幕
            mDanMuSwitch.setImageResource(R.drawable.icon_dan_mu_extra_open);
            // Visibility must be set before animating alpha; a GONE view would animate unseen.
            mDanMuRv.setVisibility(View.VISIBLE);
            mDanMuRv.animate().setInterpolator(new LinearInterpolator()).setDuration(
                    300).alpha(mDanMuAlpha).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    prepareDanMu(mDanMuList);
                }
            }).start();
            mDanMuHidden = false;
        } else {
            BaseUMTracker.track("event_detail", "关闭弹幕的次数");
            // 关闭弹幕
            mDanMuSwitch.setImageResource(R.drawable.icon_dan_mu_extra_close);
            // After the 300ms fade the end callback cancels the chain, empties the adapter, hides
            // the view and restores the 1000ms first tick for the next reopen.
            pauseDanMu();
            mDanMuRv.animate().setInterpolator(new LinearInterpolator()).setDuration(
                    300).alpha(0).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    clearDanMu();
                    ViewUtils.setVisibility(View.GONE, mDanMuRv);
                    mDanMuDuration = 1000;
                }
            }).start();
            mDanMuHidden = true;
        }
    }

    /**
     * Sends a moduleClick event with the title's event_id and the tab name; runs only when both
     * tab and mTitle are non-null, and any exception while building or sending is caught.
     */
    private void trackTabClick(ExtraResponse.Tab tab) {
        if (tab != null && mTitle != null) {
            try {
                String specialId = mTitle.event_id;
                String tabName = tab.name;
                HaTracker.onEvent(HaEventBuilder.newBuilder().attachPage(this).setActionType(1)
                        .setEventName("moduleClick")
                        .addParam("page_position", "tab")
                        .addParam("tracking_id", "5c81f2d531839b3f3b3df7ab1abdb940")
                        .addParam("extras_id", specialId)
                        .addParam("tab_name", tabName)
                        .build());
            } catch (Exception ignores) {

            }
        }
    }

    /**
     * Example: a tab text at screen x 100, width 135px, padding 35px gives 100 + (135 - 35) / 2 =
     * 150, and the strip's scrollX is added to that.
     */
    private void updateIndicatorOffset(View tabContentView) {
        tabContentView.getLocationOnScreen(mLocation);
        mTabLayout.setOffset(mLocation[0] + (tabContentView.getWidth() - mIndicatorPadding) / 2f + mTabLayout.getScrollX());
    }

    /**
     * Runs only when DensityUtils.isTablet() is true; the 400ms delay means mCoverUrl, set later
     * in setupBackground, is already filled when loadBlurBackground runs.
     */
    private void postBlurBackground() {
        if (!DensityUtils.isTablet()) {
            // 不是大屏手机
            return;
        }
        new Handler().postDelayed(this::loadBlurBackground, 400);
    }

    /**
     * Empty-style titles return before any image is set. Non-normal (full) style sizes bg and mask
     * to screen height and schedules the tablet blur; normal style makes the cover square. A null
     * title or empty cover_path falls back to the theme placeholder.
     */
    private void setupBackground() {
        if (mTitle != null) {
            if (mTitle.isEmptyStyle()) {
                return;
            }
            if (!mTitle.isNormalStyle()) {
                setFullBgSize();
                postBlurBackground();
            } else {
                setNormalBgSize();
            }
        }
        if (mTitle != null && !ObjectUtils.isEmpty(mTitle.cover_path)) {
            // Stored in a field because loadBlurBackground loads the same URL again through Glide.
            mCoverUrl = CDNImageArguments.getFormatWebpUrl(mTitle.cover_path);
            ImageOptions imageOptions = new ImageOptions()
                    .placeholder(ThemeUtils.getPlaceholderRes())
                    .centerCrop()
                    .cornerRadius(0);
            ImageLoader.displayImage(mBgIv.getContext(), mBgIv, mCoverUrl, imageOptions);
        } else {
            mBgIv.setImageResource(ThemeUtils.getPlaceholderRes());
        }
    }

    /**
     * Dereferences mTitle.event_id, so mTitle must be set first. Work runs on the io scheduler,
     * callbacks on the main thread, and the subscription ends at DESTROY_VIEW so no callback
     * touches unbound views. onNext can receive a cached response (isFromCache) and a network one,
     * and bindResponse skips identical ones.
     */
    private void loadExtraDetail() {
        ExtraModel model = new ExtraModel();
        model.getExtraDetailObservable(mTitle.event_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new ResponseSubscriber<Response<HttpResponse<ExtraResponse>>>(true) {
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        // 600ms after the stream completes, every WatchPointFragment among
                        // mFragments is asked to trigger exposure; errors there are swallowed.
                        App.getHandler().postDelayed(
                                this::refreshWatchPoints,
                                600
                        );
                    }

                    private void refreshWatchPoints() {
                        try {
                            if (ObjectUtils.isNotEmpty(mFragments)) {
                                for (BaseExtraFragment frg : mFragments) {
                                    if (frg instanceof WatchPointFragment) {
                                        ((WatchPointFragment) frg).triggerExposure();
                                    }
                                }
                            }
                        } catch (Exception ignore) {
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Shows the full network-error state when the device is connected or
                        // nothing has been bound yet; offline with content already shown, only a
                        // toast appears so the cached page stays.
                        if (NetworkUtils.isConnected() || mResponse == null) {
                            mMultiStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR);
                        } else {
                            Toasts.showShort(R.string.wifi_preload_network_error);
                        }
                        // The postponed enter transition is still started, after 50ms and only if
                        // the activity is alive, so a failed load does not leave it waiting.
                        if (getActivity() != null && !getActivity().isFinishing()) {
                            mBgIv.postDelayed(this::startTransitionIfAlive, 50);
                        }
                    }

                    private void startTransitionIfAlive() {
                        if (ActivityUtils.isActivityAlive(getActivity())) {
                            getActivity().supportStartPostponedEnterTransition();
                        }
                    }

                    @Override
                    public void onNext(Response<HttpResponse<ExtraResponse>> response) {
                        // A missing response, body or data is ignored and leaves the current state
                        // unchanged.
                        if (response == null || response.body() == null || response.body().data == null) {
                            return;
                        }
                        bindResponse(response.body().data);
                        handleDanMuData(response.body().data, response.isFromCache());
                        // The content state is set after binding, so the tab and header views
                        // already hold data when they appear.
                        mMultiStateLayout.setState(MultiStateLayout.STATE_CONTENT);
                    }
                });
    }

    /**
     * Normal-style titles fade in the bottom bar and give the pager 51dp of bottom padding so the
     * last rows are not covered. Full-style titles get their bottom bar from the app bar listener
     * once the scroll passes mBottomBarHeight.
     */
    private void setupBottomBar() {
        if (mBottomBarInited) {
            return;
        }
        mBottomBarInited = true;
        if (mTitle != null && mTitle.isNormalStyle()) {
            if (mBottomBarBinder != null) {
                mBottomBarBinder.fadeInBottomBar();
                mViewPager.setPadding(0, 0, 0, ConvertUtils.dp2px(51));
            }
        }
    }

    /**
     * Overlay alpha = scrollY / (mScrollYHeight * 1.75); with mScrollYHeight 1000 and scrollY 875
     * it is 0.5. For non-normal style with the blur view present, the cover's alpha is 1 - min(1,
     * scrollY / mScrollYHeight), so scrollY 500 gives 0.5.
     */
    private void updateOverlayAlpha(int scrollY) {
        float scale = scrollY / (mScrollYHeight * 1.75f);
        if (mOverlayView == null) {
            return;
        }
        mOverlayView.setAlpha(scale);

        // pad端底图联动变色
        if (!mNormalStyle) {
            if (mBgBlurIv != null && mBgIv != null) {
                float scaleBg = scrollY / (float) (mScrollYHeight);
                scaleBg = scaleBg > 1 ? 1 : scaleBg;
                mBgIv.setAlpha(1 - scaleBg);
            }
        }
    }

    /**
     * Danmu alpha = 1 - min(1, scrollY / (mScrollYHeight / 1.1)); with mScrollYHeight 1100 and
     * scrollY 500 it is 0.5. The result is kept in mDanMuAlpha for reopen.
     */
    private void updateDanMuAlpha(int scrollY) {
        float scaleDanMu = scrollY / (mScrollYHeight / 1.1f);
        scaleDanMu = scaleDanMu > 1 ? 1 : scaleDanMu;
        mDanMuAlpha = 1 - scaleDanMu;
        if (mDanMuRv != null) {
            mDanMuRv.setAlpha(mDanMuAlpha);
        }

        // 弹幕按钮透明
        float halfScrollYHeight = mScrollYHeight / (float) 2;
        // The switch alpha is left untouched until the scroll reaches half of mScrollYHeight.
        if (scrollY < halfScrollYHeight) {
            return;
        }
        // The switch fades linearly from 1 at half height to 0 at full height: with mScrollYHeight
        // 1000 and scrollY 750, scaleSwitch is 0.5 and alpha is 0.5. At full height it becomes
        // GONE.
        float scaleSwitch = (scrollY - halfScrollYHeight) / halfScrollYHeight;
        scaleSwitch = scaleSwitch > 1 ? 1 : scaleSwitch;
        float alpha = 1 - scaleSwitch;
        if (mDanMuSwitch == null) {
            return;
        }
        mDanMuSwitch.setAlpha(alpha);
        if (scaleSwitch >= 1) {
            mDanMuSwitch.setVisibility(View.GONE);
        } else {
            mDanMuSwitch.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Cached responses skip both the switch and the danmu, so they start only from network data.
     * The switch fades in after 400ms.
     */
    private void handleDanMuData(ExtraResponse response, boolean fromCache) {
        if (response == null) {
            return;
        }
        // 弹幕开关按钮
        if (!fromCache) {
            if (mDanMuSwitch != null) {
                mDanMuSwitch.postDelayed(this::showDanMuSwitch, 400);
            }
        }
        // 弹幕播放
        if (!fromCache) {
            if (response.danmaku != null && Check.isNotEmpty(response.danmaku.datalist)) {
                showDanMu(response.danmaku.datalist);
            }
        }
    }

    /**
     * Merges a changed join count into the current response, skips identical data, then decides
     * whether the header needs rebinding. Tabs and bottom bar are updated on every response that
     * gets past the equality check.
     */
    private void bindResponse(ExtraResponse response) {
        if (response == null) {
            return;
        }
        // Because the count is copied into mResponse before the comparison below, a response that
        // differs only in join_person_num compares equal and returns without rebinding.
        if (response.event != null && mResponse != null && mResponse.event != null) {
            if (mResponse.event.join_person_num != response.event.join_person_num) {
                mResponse.event.join_person_num = response.event.join_person_num;
            }
        }

        // Whole-response JSON equality is what stops a network response identical to its cached
        // one from rebuilding the page.
        if (mResponse != null && Objects.equals(mGson.toJson(response), mGson.toJson(mResponse))) {
            return;
        }
        mResponse = response;
        // Header work (background, title, style layout) reruns only when the new event serializes
        // differently from mTitle, or when either of them is null.
        final boolean needBindTitle;
        if (mTitle == null || response.event == null) {
            needBindTitle = true;
        } else if (Objects.equals(mGson.toJson(mTitle), mGson.toJson(response.event))) {
            needBindTitle = false;
        } else {
            needBindTitle = true;
        }
        if (response.event != null) {
            mTitle = response.event;
        }
        // A response without an event and no argument title still leaves a non-null mTitle, which
        // the later steps dereference.
        if (mTitle == null) {
            mTitle = new ExtraTitle(false);
        }
        mNormalStyle = mTitle.isNormalStyle();
        mNormalExtra = mTitle.isNormalExtra();
        if (needBindTitle) {
            setupBackground();
            bindTitle();
            updateLayoutByStyle();
        }
        // bindTabs runs its own JSON comparison, so unchanged tabs keep their fragments.
        bindTabs(response);
        boolean extraHideComment = mTitle.isExtraCloseComment();
        // hideComment ends up true only when no tab has type 3 and isExtraCloseComment is false;
        // with no tabs at all it is true.
        if (ObjectUtils.isNotEmpty(mTabs)) {
            boolean noDiscuss = true;
            for (ExtraResponse.Tab tab : mTabs) {
                noDiscuss &= tab.type != 3;
            }
            mTitle.hideComment = noDiscuss && !extraHideComment;
        } else {
            mTitle.hideComment = true;
        }
        // bottom bar 会取 title#hide_comment 字段
        if (mBottomBarBinder != null) {
            mBottomBarBinder.setExtraTitle(mTitle);
            mBottomBarBinder.setShareInfo(response.share_info);
            mBottomBarBinder.notifyDataSetChanged();
        }
    }

    /**
     * Stores the list for later replay, makes the strip visible, and waits 1s before sizing it so
     * that mDateTv has its final on-screen position.
     */
    private void showDanMu(@NonNull List<DanMuExtraData> danMuList) {
        mDanMuList = danMuList;
        if (mDanMuRv == null) {
            return;
        }
        mDanMuRv.setVisibility(View.VISIBLE);
        mDanMuRv.postDelayed(() -> layoutDanMu(danMuList), 1000);
    }

    /**
     * Drops the switch below the status bar and the label 6dp lower; rerun after a multi-window
     * change so both follow the status bar height reported then.
     */
    private void updateMargins() {
        ViewGroup.MarginLayoutParams lpSwitch = (CoordinatorLayout.LayoutParams) mDanMuSwitch.getLayoutParams();
        lpSwitch.topMargin = AppUtils.getStatusBarHeight(getActivity());
        mDanMuSwitch.setLayoutParams(lpSwitch);

        ViewGroup.MarginLayoutParams lpLabel = (ConstraintLayout.LayoutParams) mLabelTv.getLayoutParams();
        lpLabel.topMargin = AppUtils.getStatusBarHeight(getActivity()) + ConvertUtils.dp2px(6);
        mLabelTv.setLayoutParams(lpLabel);
    }

    /**
     * Cancels and detaches listeners so the end callback cannot schedule another link; the items
     * already shown stay in the adapter.
     */
    public void cancelDanMu() {
        if (mDanMuAnimator != null) {
            mDanMuAnimator.cancel();
            mDanMuAnimator.removeAllListeners();
        }
    }

    /**
     * Keeps the current link's position; resumeDanMu continues from there.
     */
    public void pauseDanMu() {
        if (mDanMuAnimator != null) {
            mDanMuAnimator.pause();
        }
    }

    /**
     * Stops the chain like cancelDanMu and also empties the adapter, so the next prepareDanMu
     * starts from a blank strip.
     */
    public void clearDanMu() {
        if (mDanMuAnimator != null) {
            mDanMuAnimator.cancel();
            mDanMuAnimator.removeAllListeners();
        }
        if (mDanMuAdapter != null) {
            mDanMuAdapter.setList(new ArrayList<>());
        }
    }

    /**
     * Leaves the chain paused when the strip is hidden by the switch or fully faded by scrolling
     * (alpha 0 or less).
     */
    public void resumeDanMu() {
        if (mDanMuRv == null) {
            return;
        }
        if (mDanMuRv.getAlpha() <= 0) {
            return;
        }
        if (mDanMuAnimator != null) {
            mDanMuAnimator.resume();
        }
    }

    /**
     * Setting the ViewStub visible inflates it; after inflation it is no longer found, and the
     * iv_bg_blur lookup then supplies the view. The blur view is sized to the screen height,
     * filled with the cover blurred at radius 15 and scale 5, and the sharp cover's alpha is reset
     * to 1.
     */
    private void loadBlurBackground() {
        if (getActivity() == null) {
            return;
        }
        if (TextUtils.isEmpty(mCoverUrl)) {
            return;
        }
        mViewStub = getActivity().findViewById(R.id.view_stub);
        if (mViewStub != null) {
            mViewStub.setVisibility(View.VISIBLE);
        }

        // Without the blur view nothing is loaded, and updateOverlayAlpha keeps leaving mBgIv's
        // alpha alone.
        mBgBlurIv = getActivity().findViewById(R.id.iv_bg_blur);
        if (mBgBlurIv == null) {
            return;
        }
        final FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) mBgBlurIv.getLayoutParams();
        lp.height = ScreenUtils.getScreenHeight();
        mBgBlurIv.setLayoutParams(lp);

        Glide.with(getActivity()).asBitmap()
                .load(mCoverUrl)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, Transition<? super Bitmap> transition) {
                        Bitmap bmp = new BlurBitmap(getActivity())
                                .radius(15)
                                .scale(5)
                                .bitmap(resource).blur();
                        if (bmp != null) {
                            mBgBlurIv.setVisibility(View.VISIBLE);
                            mBgBlurIv.setImageBitmap(bmp);
                            mBgIv.setAlpha(1f);
                        }
                    }
                });
    }

    /**
     * Sets the switch VISIBLE and then runs a 200ms AnimHelper fade-in on it.
     */
    private void showDanMuSwitch() {
        if (mDanMuSwitch != null) {
            mDanMuSwitch.setVisibility(View.VISIBLE);
            AnimHelper.fadeIn(mDanMuSwitch, 200);
        }
    }

    /**
     * Sizes the danmu strip to end above the date row. Full style: height = date top - 105dp, or
     * 400dp when that is not positive, with an 85dp top margin. Normal style: height = date top -
     * 95dp, or 210dp when not positive, with an 80dp top margin. Example at 3x density: date top
     * 900px gives 900 - 315 = 585px. Then starts the chain.
     */
    private void layoutDanMu(List danMuList) {
        if (mDateTv == null) {
            return;
        }
        if (mTitle == null) {
            return;
        }

        CoordinatorLayout.LayoutParams lp = (CoordinatorLayout.LayoutParams) mDanMuRv.getLayoutParams();
        int[] location = new int[2];
        mDateTv.getLocationOnScreen(location);
        int top = location[1];
        if (!mTitle.isNormalStyle()) {
            top = top - Utils.dip2px(105);
            top = top > 0 ? top : Utils.dip2px(400);
            lp.topMargin = Utils.dip2px(85);
        } else {
            top = top - Utils.dip2px(95);
            top = top > 0 ? top : Utils.dip2px(210);
            lp.topMargin = Utils.dip2px(80);
        }
        lp.height = top;
        mDanMuRv.setLayoutParams(lp);
        prepareDanMu(danMuList);
    }

    /**
     * Reloads only when connected; offline it stays on the network-error state.
     */
    private void onRetryClick(View view) {
        if (NetworkUtils.isConnected()) {
            mMultiStateLayout.setState(MultiStateLayout.STATE_LOADING);
            loadExtraDetail();
        } else {
            mMultiStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR);
        }
    }

    /**
     * When touchEnabled is false the listener returns true, consuming events that reach the
     * CoordinatorLayout itself. onViewCreated disables it, and bindTabs enables it once tabs
     * exist.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void setCoordinatorTouch(boolean touchEnabled) {
        if (mCoordinatorLayout == null) {
            return;
        }
        mCoordinatorLayout.setOnTouchListener((v, event) -> isTouchDisabled(touchEnabled, v, event));
    }

    /**
     * On low-end devices the transition is started elsewhere, such as from onError or the offline
     * path in onViewCreated.
     */
    private void startPostponedTransition() {
        if (!DensityUtils.isLowEndDevice(getActivity())) {
            getActivity().supportStartPostponedEnterTransition();
        }
    }

    /**
     * Records the finger y on down and forwards each move delta to the app bar through setMoveY.
     * It returns false, so the scrolling intro text still receives the gesture.
     */
    private boolean onContentTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mLastTouchY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float currentTouchY = event.getY();
                float assignY = currentTouchY - mLastTouchY;
                mLastTouchY = event.getY();
                if (mAppBarLayout != null) {
                    mAppBarLayout.setMoveY(assignY);
                }
                break;
            default:
                break;
        }
        return false;
    }

    /**
     * When the tab strip scrolls sideways while the pager is idle, the indicator is recomputed
     * from the selected tab; the scroll coordinates themselves are not used.
     */
    private void onTabScrolled(int x, int y, int oldx, int oldy) {
        if (mPageScrollState != ViewPager.SCROLL_STATE_IDLE) {
            return;
        }
        View tabContentView = mTabLayout.getSelectTab();
        if (tabContentView == null) {
            return;
        }
        tabContentView.getLocationOnScreen(mLocation);
        mTabLayout.setOffset(mLocation[0] + (tabContentView.getWidth() - mIndicatorPadding) / 2f + mTabLayout.getScrollX());
    }

    /**
     * Stores the title as a Serializable under the same key that readArguments reads back.
     */
    public static ExtraFragment newInstance(@NonNull ExtraTitle title) {

        Bundle args = new Bundle();
        args.putSerializable("com.galnera.arg_data", title);
        ExtraFragment fragment = new ExtraFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Leaves mTitle null when there are no arguments; onViewCreated then shows the error state.
     */
    private void readArguments() {
        if (getArguments() != null) {
            mTitle = (ExtraTitle) getArguments().getSerializable("com.galnera.arg_data");
        }
        if (mTitle != null) {
            mNormalStyle = mTitle.isNormalStyle();
        }
    }

    /**
     * The first child page may not be initialized right after the adapter is set. Until it is,
     * this retries through loadTab every 16ms. Once it is ready, the tab content is dispatched
     * and, on non-low-end devices, the postponed transition starts 100ms later.
     */
    private void loadFirstTab(ExtraResponse.Tab tab) {
        if (ObjectUtils.isEmpty(mFragments)) {
            return;
        }
        BaseExtraFragment fragment = mFragments.get(0);
        if (fragment.initialized) {
            // 首个子页面已可用，直接分发数据；否则稍后重试
            fragment.dispatchTabContent(tab);
            if (!DensityUtils.isLowEndDevice(getActivity()) && mBgIv != null) {
                mBgIv.postDelayed(this::startPostponedTransition, 100);
            }
        } else {
            App.getHandler().postDelayed(() -> loadTab(tab), 16);
        }
    }

    /**
     * Ignores the view and event; consumption depends only on the flag captured when the listener
     * was set.
     */
    private static boolean isTouchDisabled(boolean touchEnabled, View v, MotionEvent event) {
        return !touchEnabled;
    }

    /**
     * Normal style shows a square cover (height = screen width) and hides the full-screen mask.
     */
    private void setNormalBgSize() {
        final ViewGroup.LayoutParams lp = mBgIv.getLayoutParams();
        lp.height = (ScreenUtils.getScreenWidth());
        mBgIv.setLayoutParams(lp);
        mMaskIv.setVisibility(View.GONE);
    }

    /**
     * Full style stretches cover and mask to screen height and hides the normal-style mask.
     */
    private void setFullBgSize() {
        /*
        * 设置背景图为全屏大小
        * */
        final ViewGroup.LayoutParams lp = mBgIv.getLayoutParams();
        lp.height = (ScreenUtils.getScreenHeight());
        mBgIv.setLayoutParams(lp);
        final ViewGroup.LayoutParams lpMask = mMaskIv.getLayoutParams();
        lpMask.height = (ScreenUtils.getScreenHeight());
        mMaskIv.setLayoutParams(lpMask);
        mMaskNormalIv.setVisibility(View.GONE);
    }

    /**
     * Acts only when the tab layout has exactly one direct child, and uses the first tv_tab
     * beneath it. If that text is not measured yet, a one-shot global-layout listener waits for a
     * nonzero size, removes itself, then positions the indicator.
     */
    private void alignFirstTab() {
        if (mTabLayout.getChildCount() != 1) {
            return;
        }
        TextView textView = (TextView) mTabLayout.getChildAt(0).findViewById(R.id.tv_tab);
        if (textView.getWidth() > 0 && textView.getHeight() > 0) {
            updateIndicatorOffset(textView);
        } else {
            textView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    if (textView.getWidth() > 0
                            && textView.getHeight() > 0) {
                        textView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        updateIndicatorOffset(textView);
                    }
                }
            });
        }
    }

    /**
     * Normal style caps the intro text so cover, text, the 51dp bottom bar and the status bar fit
     * one screen. Example: 2400 - 1080 - 153 - 72 = 1095px. The text then scrolls internally, with
     * drags forwarded to the app bar.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void bindTitle() {
        if (mTitle == null) {
            return;
        }
        mContentTv.setText(mTitle.introduce);
        if (mTitle.isNormalStyle()) {
            mContentTv.setMaxHeight(ScreenUtils.getScreenHeight() - ScreenUtils.getScreenWidth()
                    - Utils.dip2px(51) - AppUtils.getStatusBarHeight(getActivity()));
            mContentTv.setMovementMethod(ScrollingMovementMethod.getInstance());
            mContentTv.setOnTouchListener(this::onContentTouch);
        }

        mAppBarLayout.setNormalExtra(mTitle.isNormalExtra());
        mTitleTv.setText(Utils.setMediumBoldSpanText(mTitle.name));
        mDateTv.setText(mTitle.show_time);
        // Date and join count are hidden when empty or not positive, so an unset field leaves no
        // blank row.
        mDateTv.setVisibility(ObjectUtils.isEmpty(mTitle.show_time) ? View.GONE : View.VISIBLE);
        mNumberTv.setText(getString(R.string.extra_title_join_num, mTitle.join_person_num));
        mNumberTv.setVisibility(mTitle.join_person_num > 0 ? View.VISIBLE : View.GONE);
        // Normal extras fall back to the generic extra label and style; other titles fall back to
        // the default sponsor label when sponsor_name is empty.
        if (mTitle.isNormalExtra()) {
            mLabelTv.setText(TextUtils.isEmpty(mTitle.sponsor_name) ? getString(R.string.extra_title) : mTitle.sponsor_name);
            mLabelTv.setBackgroundResource(R.drawable.shape_news_home_label_bg);
        } else {
            mLabelTv.setText(TextUtils.isEmpty(mTitle.sponsor_name) ? getString(R.string.sponsor_label_default) : mTitle.sponsor_name);
            mLabelTv.setBackgroundResource(R.drawable.shape_news_home_extra_label_bg);
        }
    }

    /**
     * Fixes the tab text at 16dp and chooses the first-tab color when isFirst is set, otherwise
     * the secondary color.
     */
    private void updateTabStyle(View tabContentView, boolean isFirst) {
        TextView tvTab = tabContentView.findViewById(R.id.tv_tab);
        tvTab.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        tvTab.setTextColor(ThemeUtils.getColor(getContext(), isFirst ? R.color.dn_channel_name : R.color.dn_channel_name_2));
    }

    /**
     * Normal style pins the content under the square cover as a white card, with the title at the
     * cover's bottom. Full style pins content 66dp above the parent bottom in white text, with the
     * title above it. Date and count sit 6dp above the title. The holder height then sets
     * mScrollYHeight.
     */
    private void updateLayoutByStyle() {
        if (getContext() == null) {
            return;
        }
        mTabLayout.setTabId(R.id.tv_tab);
        mTabLayout.setSelectedRes(R.color.dn_channel_name);
        mTabLayout.setUnSelectRes(R.color.dn_channel_name_2);
        mBlankLineView.setVisibility(mNormalStyle ? View.VISIBLE : View.GONE);
        Drawable drawable = mNormalStyle ? ContextCompat.getDrawable(getContext(), R.drawable.ic_extra_label_normal)
                : ContextCompat.getDrawable(getContext(), R.drawable.ic_extra_label_sponsor);
        if (drawable != null) {
            // Collapsed toolbar height = label drawable height + 30dp; when the drawable is
            // missing, the minimum height is left unchanged.
            mToolbarLayout.setMinimumHeight(drawable.getIntrinsicHeight() + ConvertUtils.dp2px(30));
        }
        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) mContentTv.getLayoutParams();
        ConstraintLayout.LayoutParams lpTitleTv = (ConstraintLayout.LayoutParams) mTitleTv.getLayoutParams();
        if (mNormalStyle) {
            lp.topToBottom = R.id.iv_bg;
            lp.bottomToBottom = ConstraintLayout.LayoutParams.UNSET;
            mContentTv.setPadding(ConvertUtils.dp2px(16), ConvertUtils.dp2px(15), ConvertUtils.dp2px(16), ConvertUtils.dp2px(15));
            mContentTv.setBackgroundColor(ThemeUtils.getColor(getContext(), R.color.dn_white));
            mContentTv.setTextColor(ThemeUtils.getColor(getContext(), R.color.dn_content_17));
            lpTitleTv.bottomToBottom = R.id.iv_bg;
            lpTitleTv.bottomMargin = ConvertUtils.dp2px(18);
        } else {
            lp.topToBottom = ConstraintLayout.LayoutParams.UNSET;
            lp.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
            lp.bottomMargin = ConvertUtils.dp2px(66);
            mContentTv.setPadding(ConvertUtils.dp2px(16), 0, ConvertUtils.dp2px(16), 0);
            mContentTv.setBackgroundColor(Color.TRANSPARENT);
            mContentTv.setTextColor(Color.WHITE);
            lpTitleTv.bottomToTop = R.id.tv_content;
            lpTitleTv.bottomMargin = ConvertUtils.dp2px(8);
        }
        ConstraintLayout.LayoutParams lpDate = (ConstraintLayout.LayoutParams) mDateTv.getLayoutParams();
        ConstraintLayout.LayoutParams lpNumber = (ConstraintLayout.LayoutParams) mNumberTv.getLayoutParams();
        lpDate.bottomToTop = R.id.tv_title;
        lpDate.bottomMargin = ConvertUtils.dp2px(6);
        lpNumber.bottomToTop = R.id.tv_title;
        lpNumber.leftMargin = ConvertUtils.dp2px(10);
        lpNumber.bottomMargin = ConvertUtils.dp2px(6);
        mNumberTv.requestLayout();
        final ViewGroup.LayoutParams lpHolder = mHolderView.getLayoutParams();
        if (mNormalStyle) {
            // 普通专题的的 content 需要手动计算出高度
            mContentTv.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    if (getActivity() == null) {
                        return;
                    }
                    // Waits until the height equals the measured height, so the on-screen position
                    // read next reflects the final layout.
                    if (mContentTv.getWidth() > 0
                            && mContentTv.getHeight() > 0
                            && mContentTv.getHeight() == mContentTv.getMeasuredHeight()) {
                        mContentTv.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        mContentTv.getLocationOnScreen(mLocation);
                        // Holder reaches the content bottom plus 4dp. Example at 3x density: top
                        // 1200 + height 600 + 12 = 1812px, so mScrollYHeight = 1812 - 258 = 1554.
                        lpHolder.height = mLocation[1] + mContentTv.getMeasuredHeight()
                                + ConvertUtils.dp2px(4);
                        mHolderView.setLayoutParams(lpHolder);
                        mScrollYHeight = lpHolder.height - Utils.dip2px(86);
                        LogUtil.d("DanMuExtra", "mScrollYHeight-->>" + mScrollYHeight);
                    }
                }
            });
        } else {
            // Full style: screen height minus 16dp minus status bar. Example at 3x: 2400 - 48 - 72
            // = 2280px, so mScrollYHeight = 2280 - 258 = 2022.
            lpHolder.height = ScreenUtils.getScreenHeight() - ConvertUtils.dp2px(16) - AppUtils.getStatusBarHeight(getActivity());
            mHolderView.setLayoutParams(lpHolder);
            mScrollYHeight = lpHolder.height - Utils.dip2px(86);
            LogUtil.d("DanMuExtra", "mScrollYHeight-->>" + mScrollYHeight);
        }
    }

    /**
     * Empty response tabs leave the current pager as is. Otherwise tabs are rebuilt only when
     * their JSON differs from mTabs, with null entries dropped. Type 1 maps to WatchPointFragment,
     * 2 to CloseUpFragment and 3 to DiscussFragment; other types add a name but no fragment.
     */
    private void bindTabs(ExtraResponse response) {
        if (ObjectUtils.isEmpty(response.tabs)) {
            return;
        }
        boolean diff = false;
        if (!ObjectUtils.isEmpty(mTabs)) {
            if (!Objects.equals(mGson.toJson(mTabs), mGson.toJson(response.tabs))) {
                diff = true;
            }
        } else diff = true;
        if (diff) {
            mTabs = new ArrayList<>();
            for (ExtraResponse.Tab t : response.tabs) {
                if (t != null) {
                    mTabs.add(t);
                }
            }
        } else {
            return;
        }
        // Touch on the coordinator is enabled only here, after tabs exist.
        setCoordinatorTouch(true);
        boolean noDiscuss = true;
        for (ExtraResponse.Tab tab : mTabs) {
            noDiscuss &= tab.type != 3;
        }
        mTabNames.clear();
        mFragments.clear();
        final List<DiscussTab> discussTabs = new ArrayList<>(mTabs.size());
        for (int i = 0; i < mTabs.size(); i++) {
            final ExtraResponse.Tab tab = mTabs.get(i);
            mTabNames.add(mTabs.get(i).name);
            // 第一个 tab 有内容，直接设置
            boolean authed = i == 0 && ObjectUtils.isNotEmpty(mTabs.get(0).list);
            if (tab.type == 1) {
                boolean dataAvailForFirstTab = mTabs.get(0).type == 1;
                mFragments.add(WatchPointFragment.newInstance(
                        dataAvailForFirstTab && authed,
                        mTitle.event_id,
                        noDiscuss, mNormalExtra));
            } else if (tab.type == 2) {
                boolean dataAvailForFirstTab = mTabs.get(0).type == 2;
                mFragments.add(CloseUpFragment.newInstance(dataAvailForFirstTab && authed, mTitle.event_id,
                        noDiscuss, mNormalExtra));
            } else if (tab.type == 3) {
                mFragments.add(DiscussFragment.newInstance(
                        mTitle,
                        (mTabs.get(0).type == 3) && authed,
                        tab.group_id));
            }
            // 第一个 topic 的 groupId 作为评论 from 字段来源
            if (tab.type == 3) {
                discussTabs.add(new DiscussTab(tab.group_id, tab.name));
                if (mBottomBarBinder != null) {
                    // The bottom bar receives the growing discuss list on every type-3 tab, so the
                    // last call carries all of them. The comment source is always the first type-3
                    // tab's group.
                    mBottomBarBinder.setDiscussTabs(discussTabs);
                    for (int j = 0; j < mTabs.size(); j++) {
                        if (mTabs.get(j).type == 3) {
                            mCurrentGroupId = mTabs.get(j).group_id;
                            mBottomBarBinder.setCommentFrom(mCurrentGroupId);
                            break;
                        }
                    }
                }
            }
        }
        // A fresh adapter per rebuild replaces every page, so child pages never outlive their tab
        // data.
        mPagerAdapter = new CommonFragmentStatePagerAdapter(getChildFragmentManager(), mFragments, mTabNames);
        mViewPager.setAdapter(mPagerAdapter);
        setupTabs();
        // First-tab content is pushed directly only when that tab already carries a list;
        // otherwise the first page was built without the first-page flag.
        if (ObjectUtils.isNotEmpty(mTabs.get(0).list)) {
            loadFirstTab(response.tabs.get(0));
        }
        setupBottomBar();
    }

    /**
     * setupWithViewPager already created tabs from the adapter titles. Each tab gets a custom
     * view, inflated once and reused, showing the name and a count. The count is visible only for
     * discuss tabs with a total above 0.
     */
    private void setupTabs() {
        mTabLayout.setVisibility(View.VISIBLE);
        int size = mTabs.size();
        for (int i = 0; i < size; i++) {
            TabLayout.Tab tab = mTabLayout.getTabAt(i);
            if (tab == null) {
                continue;
            }
            View tabContentView = tab.getCustomView();
            if (tabContentView == null) {
                tabContentView = LayoutInflater.from(getActivity()).inflate(R.layout.tab_extra, null);
                tab.setCustomView(tabContentView);
            }
            ((TextView) tabContentView.findViewById(R.id.tv_tab)).setText(mTabs.get(i).name);
            TextView tvTabCount = tabContentView.findViewById(R.id.tv_count);
            tvTabCount.setText(String.valueOf(mTabs.get(i).total));
            tvTabCount.setVisibility(mTabs.get(i).type == 3 && mTabs.get(i).total > 0 ? View.VISIBLE : View.GONE);
        }
        mTabLayout.removeScrollListener(mTabSelectedListener);
        // Removed before re-adding, so rebinding tabs never leaves two scroll listeners on the
        // layout.
        mTabLayout.addScrollListener(mTabSelectedListener = this::onTabScrolled);
        // Styles tab 0 as selected and aligns the indicator to it, because no page-change callback
        // fires for the initial page.
        updateTabStyle(mTabLayout.getTabAt(0).getCustomView(), true);
        alignFirstTab();
    }

    private void setupStateLayout() {
        mMultiStateLayout.setOnStateViewCreatedListener(this::onStateViewCreated);
    }

    /**
     * Only the error and network-error views get a retry click; loading and content views do not.
     */
    private void onStateViewCreated(View v, int state) {
        if (state == MultiStateLayout.STATE_ERROR || state == MultiStateLayout.STATE_NETWORK_ERROR) {
            v.setOnClickListener(this::onRetryClick);
        }
    }

    /**
     * Used as the delayed retry target of loadFirstTab.
     */
    private void loadTab(ExtraResponse.Tab tab) {
        loadFirstTab(tab);
    }

    /**
     * Reapplies theme-resolved colors to the selected tab and the intro text, matching the
     * per-style colors set in updateLayoutByStyle.
     */
    @Override
    public void onVisibilityChanged(boolean visible) {
        super.onVisibilityChanged(visible);
        if (mTabLayout != null && mTabLayout.getSelectTab() != null) {
            updateTabStyle(mTabLayout.getSelectTab(), true);
        }
        if (mNormalStyle) {
            mContentTv.setBackgroundColor(ThemeUtils.getColor(getContext(), R.color.dn_white));
            mContentTv.setTextColor(ThemeUtils.getColor(getContext(), R.color.dn_content_17));
        } else {
            mContentTv.setBackgroundColor(Color.TRANSPARENT);
            mContentTv.setTextColor(Color.WHITE);
        }
    }

    /**
     * Bound by ButterKnife to the switch; the id check keeps other views from toggling the danmu.
     */
    @OnClick(R.id.dan_mu_switch)
    public void onClick(View v) {
        if (v.getId() == R.id.dan_mu_switch) {
            toggleDanMu();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumes only if the strip is still visible; see resumeDanMu.
        resumeDanMu();
    }

    @Override
    public void onPause() {
        super.onPause();
        pauseDanMu();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches the chain so no pending end callback appends items after the fragment is
        // destroyed.
        cancelDanMu();
    }

    @Override
    public void onDestroyView() {
        // Listeners are removed before super so the bound views are still available.
        if (mTabLayout != null) {
            mTabLayout.removeScrollListener(mTabSelectedListener);
        }
        if (mViewPager != null && mPageChangeListener != null) {
            mViewPager.removeOnPageChangeListener(mPageChangeListener);
        }
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without a title nothing else can run, since loadExtraDetail needs event_id, so only the
        // error state is shown.
        readArguments();
        if (mTitle == null) {
            mMultiStateLayout.setState(MultiStateLayout.STATE_ERROR);
            return;
        }
        bindTitle();
        setupBackground();
        initViews();
        updateLayoutByStyle();
        loadExtraDetail();
        // Blocks coordinator touches until bindTabs re-enables them.
        setCoordinatorTouch(false);
        // Offline, the postponed transition starts at once rather than waiting on the load result.
        if (getActivity() != null && !NetworkUtils.isConnected()) {
            getActivity().supportStartPostponedEnterTransition();
        }
    }

    @Override
    public void onEvent(Event ae) {
        super.onEvent(ae);
        // After a comment is added, the tab with the matching group_id is found. A top-level
        // comment (mType 0) on a discuss tab bumps its count, the app bar collapses, and the pager
        // moves to that tab after 300ms if the activity is alive.
        if ("com.galnera.actions_add_comment_success".equals(ae.getAction())) {
            BaseModel extraBaseModel = (BaseModel) ae.getBundle().getSerializable("com.galnera.arg_data");
            if (extraBaseModel instanceof CommentEventBusInfo) {
                CommentEventBusInfo commentEventBusInfo = (CommentEventBusInfo) extraBaseModel;
                String groupId = commentEventBusInfo.groupId;
                if (mAppBarLayout == null || mViewPager == null || !Check.isNotEmpty(mTabs)) {
                    return;
                }
                for (int i = 0; i < mTabs.size(); i++) {
                    // Every tab's group_id is dereferenced here, so tabs must carry a non-null
                    // group_id.
                    if (mTabs.get(i).group_id.equals(groupId)) {
                        if ((mTabs.get(i).type == 3) && commentEventBusInfo.mType == 0
                                && mTabLayout.getTabAt(i) != null
                                && mTabLayout.getTabAt(i).getCustomView() != null) {
                            mTabs.get(i).total++;
                            setTabCount(mTabLayout.getTabAt(i).getCustomView(), mTabs.get(i).total);
                        }
                        mAppBarLayout.setExpanded(false);
                        if (mViewPager.getCurrentItem() != i) {
                            try {
                                if (mViewPager != null) {
                                    int position = i;
                                    mViewPager.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (ActivityUtils.isActivityAlive(getActivity())) {
                                                mViewPager.setCurrentItem(position);
                                            }
                                        }
                                    }, 300);
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        break;
                    }
                }
            }
        } else if ("com.galnera.actions_comment_remove_success".equals(ae.getAction())) {
            BaseModel extraBaseModel = (BaseModel) ae.getBundle().getSerializable("com.galnera.arg_data");
            if (extraBaseModel instanceof CommentRemoveEventBusInfo) {
                CommentRemoveEventBusInfo commentRemoveEventBusInfo = (CommentRemoveEventBusInfo) extraBaseModel;
                // For a removed top-level comment, the current page's count drops only if it is a
                // discuss tab with a total of at least 1, so it never goes below 0.
                if (commentRemoveEventBusInfo.mType == 0) {
                    if (mTabLayout.getTabAt(mViewPager.getCurrentItem()) != null
                            && mTabLayout.getTabAt(mViewPager.getCurrentItem()).getCustomView() != null
                            && mTabs.get(mViewPager.getCurrentItem()).type == 3
                            && mTabs.get(mViewPager.getCurrentItem()).total >= 1) {
                        mTabs.get(mViewPager.getCurrentItem()).total--;
                        setTabCount(mTabLayout.getTabAt(mViewPager.getCurrentItem()).getCustomView(), mTabs.get(mViewPager.getCurrentItem()).total);
                    }
                }
            }
        } else if ("com.galnera.actions_extra_join_discuss".equals(ae.getAction())) {
            // Selects the first type-3 tab; does nothing when there is none.
            if (mTabLayout == null || !ObjectUtils.isNotEmpty(mTabs)) {
                return;
            }
            for (int i = 0; i < mTabs.size(); i++) {
                if (mTabs.get(i).type == 3) {
                    if (mTabLayout.getTabAt(i) != null) {
                        mTabLayout.getTabAt(i).select();
                    }
                    break;
                }
            }
        }
    }

    @Override
    public void onMultiWindowModeChanged(boolean isInMultiWindowMode) {
        super.onMultiWindowModeChanged(isInMultiWindowMode);
        // Recomputes the status-bar margins for the new window mode.
        updateMargins();
    }

    /**
     * Sets up the danmu list with stackFromEnd so new items enter at the bottom, and routes danmu
     * clicks to scrollToDiscuss. Also wires the app bar offset listener, the bottom bar, and the
     * page-change listener that drives the comment source, tracking and indicator motion.
     */
    private void initViews() {
        setupStateLayout();
        mIndicatorPadding = Utils.dip2px(35);
        mBottomBarHeight = Utils.dip2px(50);
        updateMargins();
        LinearLayoutManager llmDanMu = new LinearLayoutManager(getActivity());
        llmDanMu.setStackFromEnd(true);
        mDanMuRv.setLayoutManager(llmDanMu);
        mDanMuAdapter = new ExtraDanMuAdapter();
        mDanMuAdapter.setOnDanMuClickListener((groupId, commentId) -> scrollToDiscuss(groupId, commentId));
        mDanMuRv.setAdapter(mDanMuAdapter);

        mConstraintLayout.setAppBarLayout(mAppBarLayout);
        mAppBarLayout.setContentView(mContentTv);
        mAppBarLayout.addOnOffsetChangedListener(new AppBarStateListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, AppBarStateListener.AppBarState state, int verticalOffset) {
                if (mAppBarLayout != null) {
                    mAppBarLayout.setAppBarState(state);
                }
                // The offset drives the overlay, the full-style bottom bar and the danmu alpha,
                // and it is forwarded to the current page when that page is a WatchPointFragment.
                mScrollY = verticalOffset;
                updateOverlayAlpha(mScrollY);
                // The full-style bottom bar appears once the scroll reaches 50dp, with matching
                // pager padding; isAnimationStarted keeps this from repeating.
                if (mBottomBarBinder != null && !mBottomBarBinder.isAnimationStarted()) {
                    // 原生专题底部栏显示逻辑
                    if (mTitle != null && !mTitle.isNormalStyle() && mScrollY >= mBottomBarHeight) {
                        mViewPager.setPadding(0, 0, 0, mBottomBarHeight);
                        mBottomBarBinder.showBottomBarWithAnimation();
                    }
                }
                updateDanMuAlpha(verticalOffset);
                if (mViewPager == null || !ObjectUtils.isNotEmpty(mFragments)) {
                    return;
                }
                BaseFragment curFrg = mFragments.get(mViewPager.getCurrentItem());
                if (curFrg instanceof WatchPointFragment) {
                    ((WatchPointFragment) curFrg).onOffsetChanged(verticalOffset);
                }
            }
        });

        mBottomBarLayout.setVisibility(View.GONE);
        mBottomBarBinder = new ExtraBottomBarViewBinder();
        mBottomBarBinder.attachView(mBottomBarLayout);
        mBottomBarBinder.setData(0);

        // Keeps up to two pages on each side alive, so nearby child pages keep their state when
        // swiping.
        mViewPager.setOffscreenPageLimit(2);
        if (mPageChangeListener != null) {
            mViewPager.removeOnPageChangeListener(mPageChangeListener);
        }
        mPageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (mBottomBarBinder != null) {
                    // Discuss pages use their own group as the comment source; other pages fall
                    // back to mCurrentGroupId.
                    mBottomBarBinder.setCommentFrom((mTabs.get(position).type == 3) ? mTabs.get(position).group_id : mCurrentGroupId);
                }
                if (mPagerAdapter != null) {
                    // A discuss page flagged as loaded gets onVisibilityChanged(Global.DAY_MODE)
                    // once, and then the flag is cleared.
                    if ((mPagerAdapter.getItem(position) instanceof DiscussFragment)
                            && ((DiscussFragment) mPagerAdapter.getItem(position)).isLoaded()) {
                        ((DiscussFragment) mPagerAdapter.getItem(position)).onVisibilityChanged(Global.DAY_MODE);
                        ((DiscussFragment) mPagerAdapter.getItem(position)).setLoaded(false);
                    }
                    if ((mPagerAdapter.getItem(position) instanceof WatchPointFragment)
                            || (mPagerAdapter.getItem(position) instanceof CloseUpFragment)
                            || (mPagerAdapter.getItem(position) instanceof DiscussFragment)) {
                        trackTabClick(mTabs.get(position));
                    }
                }
                BaseUMTracker.track("event_detail_tab", "点击横滑切换tab的次数");
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                // Runs only while a next tab exists. The indicator is interpolated between the two
                // centers; example: start 150, stop 400 and offset 0.4 give 150 + 250 * 0.4 = 250,
                // plus scrollX.
                if (mTabLayout != null && mTabLayout.getTabAt(position) != null
                        && mTabLayout.getTabAt(position + 1) != null) {
                    View viewSrc = mTabLayout.getTabAt(position).getCustomView();
                    View viewDst = mTabLayout.getTabAt(position + 1).getCustomView();
                    if (viewSrc == null || viewDst == null) {
                        return;
                    }
                    View textViewSrc = viewSrc.findViewById(R.id.tv_tab);
                    textViewSrc.getLocationOnScreen(mLocation);
                    float startOffSet = mLocation[0] + (textViewSrc.getWidth() - mIndicatorPadding) / 2f;

                    View textViewDst = viewDst.findViewById(R.id.tv_tab);
                    textViewDst.getLocationOnScreen(mLocation);
                    float stopOffSet = mLocation[0] + (textViewDst.getWidth() - mIndicatorPadding) / 2f;

                    IndicatorTabLayout tabLayout = mTabLayout;
                    if (tabLayout != null) {
                        tabLayout.setOffset(startOffSet + (stopOffSet - startOffSet) * positionOffset + tabLayout.getScrollX());
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                // Stored for onTabScrolled, which yields to this listener while a swipe is in
                // progress.
                mPageScrollState = state;
            }
        };
        mViewPager.addOnPageChangeListener(mPageChangeListener);
        // Creates tabs from the adapter titles; custom views and counts are added later in
        // setupTabs.
        mTabLayout.setupWithViewPager(mViewPager);

    }

    /**
     * Runs on a danmu click. A group id of "0" never matches a tab. For a match, the app bar
     * collapses, the pager moves to that tab, and scrollToComment is called on the fragment at
     * that index if it is a DiscussFragment.
     */
    private void scrollToDiscuss(String groupId, String commentId) {
        BaseUMTracker.track("event_detail", "点击弹幕的次数");
        if (Check.isEmpty(mTabs)) return;
        for (int i = 0; i < mTabs.size(); i++) {
            if (mTabs.get(i).group_id.equals(groupId) && !"0".equals(groupId)) {
                if (mAppBarLayout != null) {
                    mAppBarLayout.setExpanded(false);
                }
                if (mViewPager != null && mViewPager.getCurrentItem() != i) {
                    mViewPager.setCurrentItem(i);
                }
                if (mFragments != null && mFragments.size() > 0) {
                    for (int j = 0; j < mFragments.size(); j++) {
                        if (mFragments.get(i) instanceof DiscussFragment) {
                            ((DiscussFragment) mFragments.get(i)).scrollToComment(groupId, commentId);
                        }
                    }
                }
                break;
            }
        }
    }

    /**
     * Updates the count text and hides it at 0 or below, the same rule setupTabs applies to
     * discuss tabs.
     */
    private void setTabCount(View tabContentView, int count) {
        TextView tvTabCount = (TextView) tabContentView.findViewById(R.id.tv_count);
        tvTabCount.setText(String.valueOf(count));
        tvTabCount.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }

}
