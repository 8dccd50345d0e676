/*
 * Hosts two pager tabs, a VisualFeatureFragment page at index 0 and a VisualRecommendFragment page
 * at index 1, inside a pull-to-refresh layout with a top row of publish, live, search and FM
 * icons. onCreate reads the page parameter, then onViewCreated runs initListeners before
 * initPages, so the page-0 header and tab colors exist before the pager can report a selection.
 * Selecting a page goes through PageChangeListener.onPageSelected, which stores currentPosition
 * and restyles the tabs, icons, bars and refresh header for that page, then hands pull-to-refresh
 * to it. The live and FM icon state lives in fields that these restyling calls read back whenever
 * a page changes.
 */
package com.galnera.module.audiovisual;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import butterknife.Bind;

import com.scwang.smartrefresh.layout.constant.RefreshState;

import com.blankj.utilcode.util.ActivityUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.gyf.immersionbar.BarHide;
import com.galnera.R;
import com.galnera.base.BaseFragment;
import com.galnera.common.CDNImageArguments;
import com.galnera.component.audioplayer.AudioPlayerManager;
import com.galnera.component.analytics.HaTracker;
import com.galnera.component.ha.logic.v2.HaEventBuilder;
import com.galnera.lib.base.imageloader.ImageLoader;
import com.galnera.lib.base.imageloader.ImageOptions;
import com.galnera.listener.SimpleAnimatorListener;
import com.galnera.module.audiovisual.adapter.VisualPagerAdapter;
import com.galnera.module.audiovisual.model.VisualFmUpdateData;
import com.galnera.module.audiovisual.param.HXVisualVideoDetailPageParameter;
import com.galnera.module.live.liveroom.miniwindow.LiveWindow;
import com.galnera.module.moment.MomentPageListener;
import com.galnera.module.moment.ui.ContributionsDialogFragment;
import com.galnera.module.news.NewsPageSwitchListener;
import com.galnera.module.news.AdExposureListener;
import com.galnera.module.search.ui.HxSearchActivity;
import com.galnera.ui.activity.MainActivity;
import com.galnera.utils.Utils;
import com.galnera.utils.AppUtils;
import com.galnera.utils.Global;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.ViewUtils;
import com.galnera.utils.viewclicks.ViewClick;
import com.galnera.widget.EnableScrollViewPager;
import com.galnera.widget.hxrefresh.HXRefreshLayout;
import com.galnera.widget.hxrefresh.HXRefreshVisualHeader;
import com.galnera.widget.hxrefresh.HXRefreshWhiteHeader;
import com.galnera.widget.ultrarefreshlayout.RefreshListener;

import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import com.galnera.component.umtrack.base.BaseUMTracker;

import com.galnera.component.event.Event;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.galnera.component.rxextension.SubscriberExtension;

import com.galnera.utils.eventbus.MessageEvent;
import com.galnera.utils.eventbus.RedMessageEvent;

/**
 * 视听容器 Fragment V2，包含两个 Tab
 */
@Deprecated
public class VisualContainerV2Fragment extends BaseFragment implements RefreshListener, NewsPageSwitchListener {

    public static final String TAG = "VisualContainerV2Fragment";

    /**
     * The bound view fields are filled by the generated binder and set back to null on unbind.
     * That is why most methods here check them for null first.
     */
    @Bind(R.id.refresh_layout)
    HXRefreshLayout mRefreshLayout;
    @Bind(R.id.top_layout)
    View mTopLayout;
    @Bind(R.id.fl_publish)
    ViewGroup mContributionsAll;
    @Bind(R.id.iv_publish)
    ImageView mPublishIv;
    @Bind(R.id.fl_live)
    FrameLayout mLiveLayout;
    @Bind(R.id.iv_live)
    ImageView mLiveIv;
    @Bind(R.id.iv_live_circle_1)
    ImageView mLiveCircle1Iv;
    @Bind(R.id.iv_live_circle_2)
    ImageView mLiveCircle2Iv;
    @Bind(R.id.fl_search)
    FrameLayout mSearchLayout;
    @Bind(R.id.iv_search)
    ImageView mSearchIv;
    @Bind(R.id.iv_fm)
    ImageView mFmIv;
    @Bind(R.id.tab_layout)
    SlidingTabLayout mTabLayout;
    @Bind(R.id.view_pager)
    EnableScrollViewPager mViewPager;

    /**
     * Holds the header currently installed in mRefreshLayout. updateRefreshHeader replaces it on
     * every page selection, and onVisibilityChanged recolors it only when it is the
     * HXRefreshVisualHeader used for page 1.
     */
    private RefreshHeader refreshHeader;

    private VisualPagerAdapter pagerAdapter;
    /**
     * Kept so that scrollToFeature can invoke the selection logic directly, without waiting for
     * the pager to report a change.
     */
    private PageChangeListener pageChangeListener;

    /**
     * Filled once in initPages in matching order. Index 0 is the feature page and index 1 the
     * recommend page, and the adapter and tab positions follow this order.
     */
    private final List<BaseFragment> fragments = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();
    private VisualFeatureFragment mVisualFeatureFragment;
    private VisualRecommendFragment mVisualRecommendFragment;


    private int scrollOffset;
    /**
     * Index of the selected page, written only in onPageSelected. It starts at 0, matching the
     * page the pager shows first.
     */
    private int currentPosition;
    /**
     * Last value passed to setLiveActive. updateTopIconsForPage reads it to choose the living icon
     * instead of the idle one.
     */
    private boolean liveActive;
    /**
     * Lets the idle-state reset run once. setLiveActive(false) resets icons only while this is
     * true and then clears it, and setLiveActive(true) sets it again.
     */
    private boolean liveRestorable = true;
    private ObjectAnimator liveCircleAnimator;
    private ObjectAnimator fmAnimator;

    private HXVisualVideoDetailPageParameter pageParameter;
    /**
     * Last non-null data passed to updateFmData. updateFmIcon reloads its image while isNewAudio
     * is set.
     */
    private VisualFmUpdateData fmUpdateData;
    /**
     * When true, the FM icon shows the remote image instead of the per-page drawable. Only
     * resetFmState clears it.
     */
    private boolean isNewAudio;
    /**
     * Set by onPageSelected and cleared once onPageScrolled reports offset 0, that is, when the
     * pager has settled. While it is set, scrolling does not blend tab colors, so the colors
     * chosen for the new page stay.
     */
    private boolean isPageSelecting;
    /**
     * The URL last shown in the FM icon. isFmUrlSame compares against it to skip the shrink
     * animation when the image has not changed.
     */
    private String fmImageUrl;

    // Tab 文字颜色插值的起止颜色
    int firstTabStartColor;
    int firstTabEndColor;
    int secondTabStartColor;
    int secondTabEndColor;

    /**
     * Moves the top bar below the status bar by setting its top margin to the status bar height.
     * It runs at setup and again on a multi-window change. The cast needs mTopLayout to sit in a
     * FrameLayout.
     */
    private void updateTopMargin() {
        if (mTopLayout == null) {
            return;
        }
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mTopLayout.getLayoutParams();
        layoutParams.topMargin = AppUtils.getStatusBarHeight(getActivity());
        mTopLayout.setLayoutParams(layoutParams);
    }

    /**
     * Start colors belong to the current page and end colors to the other page. On page 0 the dark
     * header uses white and 60 percent white. On page 1 the channel name colors are picked by
     * Global.DAY_MODE.
     */
    private void updateTabColors(int position) {
        if (getContext() == null) {
            return;
        }
        // Example in day mode: on page 0 the first pair blends white_60 into dn_channel_name_2,
        // and the second pair blends white into dn_channel_name. On page 1 each pair has its start
        // and end swapped.
        firstTabStartColor = ContextCompat.getColor(getContext(), position == 0 ? R.color.white_60 : Global.DAY_MODE ? R.color.dn_channel_name_2 : R.color.dn_channel_name_2_night);
        firstTabEndColor = ContextCompat.getColor(getContext(), position == 0 ? (Global.DAY_MODE ? R.color.dn_channel_name_2 : R.color.dn_channel_name_2_night) : R.color.white_60);
        secondTabStartColor = ContextCompat.getColor(getContext(), position == 0 ? R.color.white : Global.DAY_MODE ? R.color.dn_channel_name : R.color.dn_channel_name_night);
        secondTabEndColor = ContextCompat.getColor(getContext(), position == 0 ? (Global.DAY_MODE ? R.color.dn_channel_name : R.color.dn_channel_name_night) : R.color.white);
    }

    /**
     * Needs the bound views and an activity. It installs the page-0 refresh header and tab colors
     * first, because page 0 is the first page shown.
     */
    private void initListeners() {
        if (getActivity() == null) {
            return;
        }
        updateTopMargin();
        updateRefreshHeader(0);
        mRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onStateChanged(@NonNull RefreshLayout layout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
                // Refresh progress is broadcast on the event bus. Reaching RefreshReleased posts
                // the start-animation action, returning to None posts the end action, and every
                // other state posts nothing.
                switch (newState) {
                    case RefreshReleased:
                        EventBus.getDefault().post(new Event("com.galnera.actions.actions_start_tab_visual_anim"));
                        break;
                    case None:
                        EventBus.getDefault().post(new Event("com.galnera.actions.actions_end_tab_visual_anim"));
                        break;
                    default:
                        break;
                }
            }
        });
        updateTabColors(0);
        // Each ViewClick stream runs its handler once per click. The publish handler opens the
        // contributions dialog only when attached to an activity, but it records both tracking
        // events either way.
        ViewClick.clicks(mContributionsAll).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void aVoid) {
                if (getActivity() != null) {
                    ContributionsDialogFragment.showInFragment(VisualContainerV2Fragment.this, null);
                }
                trackPublishClick();
                BaseUMTracker.track("post_index_app", "点击发布按钮的次数（不区分入口页）");
            }
        });
        ViewClick.clicks(mLiveLayout).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void aVoid) {
                if (getActivity() == null) {
                    return;
                }
                VisualLiveActivity.start(getActivity());
                trackLiveClick();
            }
        });
        ViewClick.clicks(mSearchLayout).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void aVoid) {
                if (getActivity() == null) {
                    return;
                }
                HxSearchActivity.launch(getActivity());
            }
        });
        // The top bar is subscribed with an empty handler, so clicking it triggers no action of
        // its own.
        ViewClick.clicks(mTopLayout).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void aVoid) {
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_visual_container_v2;
    }

    @Override
    public boolean needLazyLoad() {
        return true;
    }

    /**
     * Disabling hides the top bar, turns off pull-to-refresh and pager swiping, stops the feature
     * page's layout scrolling and hides the status bar. Enabling reverses each of those steps.
     */
    public void setContentEnabled(boolean enable) {
        if (enable) {
            ViewUtils.setVisibility(View.VISIBLE, mTopLayout);
        } else {
            ViewUtils.setVisibility(View.GONE, mTopLayout);
        }
        if (mRefreshLayout != null) {
            mRefreshLayout.setEnabled(enable);
        }
        if (mViewPager != null) {
            mViewPager.setEnableScroll(enable);
        }
        if (mVisualFeatureFragment != null) {
            mVisualFeatureFragment.setLayoutScrollable(enable);
        }
        setStatusBarHidden(!enable);
    }

    /**
     * A true argument hides the status bar and false shows the bars again. Both cases do nothing
     * until mImmersionBar exists.
     */
    public void setStatusBarHidden(boolean isPortrait) {
        if (isPortrait) {
            if (mImmersionBar != null) {
                mImmersionBar.hideBar(BarHide.FLAG_HIDE_STATUS_BAR).init();
            }
        } else {
            if (mImmersionBar != null) {
                mImmersionBar.hideBar(BarHide.FLAG_SHOW_BAR).init();
            }
        }
    }

    /**
     * Builds a new animator only when none is running, so repeated calls do not stack pulses. The
     * first circle scales from 1 to 0.66, then 1.12, then back to 1 at a linear rate over 1800 ms,
     * and repeats until stopLiveAnimations cancels it.
     */
    private void startLiveAnimation() {
        if (liveCircleAnimator == null || !liveCircleAnimator.isRunning()) {
            ViewUtils.setImageResource(R.drawable.ic_visual_living, mLiveIv);
            ViewUtils.setVisibility(View.VISIBLE, mLiveCircle1Iv);

            PropertyValuesHolder scaleXHolder = PropertyValuesHolder.ofFloat("scaleX", 1f, 0.66f, 1.12f, 1f);
            PropertyValuesHolder scaleYHolder = PropertyValuesHolder.ofFloat("scaleY", 1f, 0.66f, 1.12f, 1f);
            liveCircleAnimator = ObjectAnimator.ofPropertyValuesHolder(mLiveCircle1Iv, scaleXHolder, scaleYHolder);
            liveCircleAnimator.setDuration(1800);
            liveCircleAnimator.setInterpolator(new LinearInterpolator());
            liveCircleAnimator.setRepeatCount(ValueAnimator.INFINITE);
            liveCircleAnimator.start();
        }
    }

    /**
     * A new-audio state overrides the page, loading fmUpdateData's remote image whatever the
     * position is. Otherwise the icon follows the page type at position: the feature page always
     * gets the night drawable, and the recommend page gets the theme-resolved one.
     */
    public void updateFmIcon(int position) {
        if (isNewAudio) {
            loadFmImage(fmUpdateData);
        } else {
            if (pagerAdapter == null) {
                return;
            }
            Fragment currentFragment = pagerAdapter.getItem(position);
            if (currentFragment instanceof VisualFeatureFragment) {
                ViewUtils.setImageResource(R.drawable.ic_visual_fm_night, mFmIv);
            }
            if (currentFragment instanceof VisualRecommendFragment) {
                ViewUtils.setImageResource(ThemeUtils.getResId(getContext(), R.drawable.ic_visual_fm), mFmIv);
            }
        }
    }

    /**
     * Hides both circles and cancels the live and FM animators. Listeners are removed before
     * cancel, so cancelling fires none of their end callbacks.
     */
    private void stopLiveAnimations() {
        ViewUtils.setVisibility(View.GONE, mLiveCircle1Iv, mLiveCircle2Iv);
        if (liveCircleAnimator != null) {
            liveCircleAnimator.removeAllListeners();
            liveCircleAnimator.cancel();
        }
        if (fmAnimator != null) {
            fmAnimator.removeAllListeners();
            fmAnimator.cancel();
        }
    }

    /**
     * Marks only the page at position as visible to ad exposure tracking. The selected page calls
     * refreshExposure only when it was not visible before, so reselecting an already visible page
     * does not call it again. Every other page that implements AdExposureListener is set
     * invisible.
     */
    private void updateNewsFragments(int position) {
        if (pagerAdapter == null) {
            return;
        }
        Fragment fragment = pagerAdapter.getItem(position);
        if (fragment instanceof AdExposureListener) {
            AdExposureListener adExposureListener = (AdExposureListener) fragment;
            if (!adExposureListener.isUserVisible()) {
                adExposureListener.setUserVisible(true);
                adExposureListener.refreshExposure();
            }
        }
        for (int i = 0; i < pagerAdapter.getCount(); i++) {
            Fragment pageFragment = pagerAdapter.getItem(i);
            if (i != position) {
                if (pageFragment instanceof AdExposureListener) {
                    ((AdExposureListener) pageFragment).setUserVisible(false);
                }
            }
        }
    }

    /**
     * Stores the parameter in the arguments bundle under the key that onCreate reads, so it is
     * available again when the fragment is recreated from its arguments.
     */
    public static VisualContainerV2Fragment newInstance(HXVisualVideoDetailPageParameter parameter) {
        VisualContainerV2Fragment fragment = new VisualContainerV2Fragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("com.galnera.arg_data", parameter);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Deprecated
    public void updateFmData(VisualFmUpdateData fmUpdateData) {
        if (fmUpdateData == null) {
            return;
        }
        this.fmUpdateData = fmUpdateData;
        // This local flag is separate from the field of the same name. The field is set below and
        // never cleared in this method.
        boolean isNewAudio = fmUpdateData.is_new_audio && !TextUtils.isEmpty(fmUpdateData.img_url);
        boolean isUrlSame = isFmUrlSame(fmUpdateData.img_url);
        if (isNewAudio) {
            this.isNewAudio = true;
            if (!isUrlSame) {
                PropertyValuesHolder alphaHolder = PropertyValuesHolder.ofFloat("alpha", 1.0f, 0.5f);
                PropertyValuesHolder scaleXHolder = PropertyValuesHolder.ofFloat("scaleX", 1.0f, 0.5f);
                PropertyValuesHolder scaleYHolder = PropertyValuesHolder.ofFloat("scaleY", 1.0f, 0.5f);
                ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(mFmIv, alphaHolder, scaleXHolder, scaleYHolder);
                animator.setDuration(350);
                animator.setInterpolator(new DecelerateInterpolator());
                animator.addListener(new SimpleAnimatorListener() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        // Runs at the end of the shrink, so the image swap happens while the icon
                        // is small and faded.
                        updateFmIcon(currentPosition);
                        playFmEntranceAnimation();
                    }
                });
                animator.start();
            } else {
                updateFmIcon(currentPosition);
            }
            // Recorded right after the animation starts, so a later call with the same URL takes
            // the direct path.
            fmImageUrl = fmUpdateData.img_url;
        }
    }

    public void updateFeatureParameter(HXVisualVideoDetailPageParameter parameter) {
        if (mVisualFeatureFragment != null && parameter != null) {
            mVisualFeatureFragment.setPageParameter(parameter);
        }
    }

    /**
     * An empty or null URL on either side counts as different. After a reset, the first image
     * therefore always animates.
     */
    private boolean isFmUrlSame(String fmImageUrl) {
        if (!TextUtils.isEmpty(this.fmImageUrl) && !TextUtils.isEmpty(fmImageUrl) && this.fmImageUrl.equals(fmImageUrl)) {
            return true;
        }
        return false;
    }

    /**
     * Skips silently for missing data, an empty URL or an activity that is no longer alive.
     * Otherwise it requests the image sized by CDNImageArguments to 20 dp, converted to pixels,
     * for both sides, with the night placeholder color while loading and on error.
     */
    private void loadFmImage(@Nullable VisualFmUpdateData fmUpdateData) {
        if (fmUpdateData == null) {
            return;
        }
        String imgUrl = fmUpdateData.img_url;
        if (TextUtils.isEmpty(imgUrl)) {
            return;
        }
        if (!ActivityUtils.isActivityAlive(getActivity())) {
            return;
        }
        ImageOptions imageOptions = new ImageOptions()
                .placeholder(R.color.dn_placeholder_night)
                .error(R.color.dn_placeholder_night);
        imgUrl = CDNImageArguments.getUrlBySpec(imgUrl, Utils.dip2px(20.0f), Utils.dip2px(20.0f));
        ImageLoader.displayImage(getActivity(), mFmIv, imgUrl, imageOptions);
    }

    /**
     * The exact reverse of the shrink in updateFmData, from half to full alpha and scale over the
     * same 350 ms, so the icon ends at its normal size.
     */
    private void playFmEntranceAnimation() {
        if (mFmIv == null) {
            return;
        }
        PropertyValuesHolder alphaHolder = PropertyValuesHolder.ofFloat("alpha", 0.5f, 1.0f);
        PropertyValuesHolder scaleXHolder = PropertyValuesHolder.ofFloat("scaleX", 0.5f, 1.0f);
        PropertyValuesHolder scaleYHolder = PropertyValuesHolder.ofFloat("scaleY", 0.5f, 1.0f);
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(mFmIv, alphaHolder, scaleXHolder, scaleYHolder);
        animator.setDuration(350);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.start();
    }

    /**
     * Sends a moduleClick event for the live icon. Any exception from building or sending the
     * event is printed and swallowed, so tracking never breaks the click.
     */
    private void trackLiveClick() {
        try {
            HaEventBuilder builder = HaEventBuilder.newBuilder()
                    .attachPage(this)
                    .setActionType(1)
                    .setEventName("moduleClick")
                    .addParam("page_position", "直播icon")
                    .addParam("tracking_id", "789e7939c3c74345577fb61d8c23e78c");
            HaTracker.onEvent(builder.build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Built the same way as the other click trackers, with its own page_position and tracking_id.
     */
    private void trackBlogEntryClick() {
        try {
            HaEventBuilder builder = HaEventBuilder.newBuilder()
                    .attachPage(this)
                    .setActionType(1)
                    .setEventName("moduleClick")
                    .addParam("page_position", "推荐博客入口")
                    .addParam("tracking_id", "9a68f1bcd995e210c845b95f3827eba6");
            HaTracker.onEvent(builder.build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void trackPublishClick() {
        try {
            HaEventBuilder builder = HaEventBuilder.newBuilder()
                    .attachPage(this)
                    .setActionType(1)
                    .setEventName("moduleClick")
                    .addParam("page_position", "顶部右侧发布按钮")
                    .addParam("tracking_id", "2a54c44f117e9ffdcc4f53a49e6e0eb5");
            HaTracker.onEvent(builder.build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reports false once the views are unbound.
     */
    public boolean isRefreshing() {
        return mRefreshLayout != null && mRefreshLayout.isRefreshing();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Builds the pages once. When no parameter was passed, a new one is created, and from is set
     * to 8520 before the feature page receives it. The tab layout is attached only after the
     * adapter is set, and updateTabTitleStyle reads title views that exist only after
     * setViewPager.
     */
    private void initPages() {
        titles.add(getString(R.string.visual_tab_recommend));
        titles.add(getString(R.string.choiceness));
        if (pageParameter == null) {
            pageParameter = new HXVisualVideoDetailPageParameter();
        }
        pageParameter.from = 8520;
        mVisualFeatureFragment = VisualFeatureFragment.newInstance(pageParameter);
        fragments.add(mVisualFeatureFragment);
        mVisualRecommendFragment = VisualRecommendFragment.newInstance("");
        fragments.add(mVisualRecommendFragment);
        pagerAdapter = new VisualPagerAdapter(getChildFragmentManager(), fragments, titles);
        mViewPager.setAdapter(pagerAdapter);
        pageChangeListener = new PageChangeListener();
        mViewPager.addOnPageChangeListener(pageChangeListener);
        mTabLayout.setViewPager(mViewPager);
        // 修正初始 Tab 文字样式
        updateTabTitleStyle(0);
        updateTopIconsForPage(0);

        // The cast needs every page to implement MomentPageListener. The current page's retry
        // listener becomes the pull-to-refresh action, matching what onPageSelected does on later
        // changes.
        OnRefreshListener listener = ((MomentPageListener) pagerAdapter.getItem(mViewPager.getCurrentItem())).getRetryListener();
        mRefreshLayout.setOnRefreshListener(listener);
    }

    @Override
    public void onMultiWindowModeChanged(boolean isInMultiWindowMode) {
        super.onMultiWindowModeChanged(isInMultiWindowMode);
        // The status bar inset can change with the window mode, so the top margin is computed
        // again.
        updateTopMargin();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initListeners must come first so the page-0 refresh header and colors exist before
        // initPages attaches the pager listener.
        initListeners();
        initPages();
    }

    public void setRefreshEnabled(boolean enabled) {
        if (mRefreshLayout != null) {
            mRefreshLayout.setEnabled(enabled);
        }
    }

    public void setViewPagerScrollEnabled(boolean enabled) {
        if (mViewPager != null) {
            mViewPager.setEnableScroll(enabled);
        }
    }

    public boolean isFirstTabVisible() {
        return currentPosition == 0;
    }

    /**
     * Defers to the current page. A missing pager or adapter counts as at top, a page without
     * NewsPageSwitchListener counts as not at top, and any exception counts as at top.
     */
    @Override
    public boolean isAtTop() {
        try {
            if (mViewPager == null) {
                return true;
            }
            int currentItem = mViewPager.getCurrentItem();
            if (pagerAdapter == null) {
                return true;
            }
            BaseFragment fragment = (BaseFragment) pagerAdapter.getItem(currentItem);
            if (fragment instanceof NewsPageSwitchListener) {
                return ((NewsPageSwitchListener) fragment).isAtTop();
            }
            return false;
        } catch (Exception e) {
            return true;
        }
    }

    /**
     * Only the page at currentPosition decides which idle icon is used. Example:
     * setLiveActive(false) on page 0 with liveRestorable true sets the night live drawable, stops
     * the animations and clears liveRestorable. A second false call then leaves the icons alone
     * until setLiveActive(true) runs.
     */
    public void setLiveActive(boolean active) {
        this.liveActive = active;
        if (active) {
            liveRestorable = true;
        }
        if (pagerAdapter == null) {
            return;
        }
        Fragment currentFragment = pagerAdapter.getItem(currentPosition);
        if (currentFragment instanceof VisualFeatureFragment) {
            if (active) {
                startLiveAnimation();
            } else if (liveRestorable) {
                ViewUtils.setImageResource(R.drawable.ic_visual_live_night, mLiveIv);
                stopLiveAnimations();
            }
        }
        if (currentFragment instanceof VisualRecommendFragment) {
            if (active) {
                startLiveAnimation();
            } else if (liveRestorable) {
                ViewUtils.setImageResource(ThemeUtils.getResId(getContext(), R.drawable.ic_visual_live), mLiveIv);
                stopLiveAnimations();
            }
        }
        if (!active) {
            liveRestorable = false;
        }
    }

    public void onHeaderToggle(boolean visible) {
    }

    @Override
    public void scrollToTop() {
    }

    /**
     * Applies a style chosen by Global.DAY_MODE. updateStatusBarForPage later replaces it with the
     * style for the shown page.
     */
    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        if (mImmersionBar != null) {
            mImmersionBar
                    .fitsSystemWindows(false)
                    .transparentBar()
                    .transparentNavigationBar()
                    .statusBarColor(ThemeUtils.getStatusBarColor())
                    .statusBarDarkFont(Global.DAY_MODE, 0.2f)
                    .navigationBarColor(ThemeUtils.getNavigationBarColor())
                    .navigationBarDarkIcon(Global.DAY_MODE)
                    .fullScreen(false)
                    .init();
        }
    }

    @Override
    public void onVisibilityChanged(boolean selected) {
        super.onVisibilityChanged(selected);
        updateStatusBarForPage(currentPosition);
        updateRefreshBackground(currentPosition);
        if (refreshHeader instanceof HXRefreshVisualHeader) {
            ((HXRefreshVisualHeader) refreshHeader).refreshLoadingColor();
        }
    }

    public boolean isFirstTabSelected() {
        return currentPosition == 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            pageParameter = (HXVisualVideoDetailPageParameter) getArguments().getSerializable("com.galnera.arg_data");
        }
    }

    /**
     * Forwards the hidden state to every child fragment, since child fragments do not receive this
     * callback on their own. Any exception is printed and ignored.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        try {
            List<Fragment> fragments = getChildFragmentManager().getFragments();
            for (Fragment frag : fragments) {
                frag.onHiddenChanged(hidden);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Delivered on the main thread. Only a RedMessageEvent scrolls the current page to its top,
     * and only when that page implements NewsPageSwitchListener.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetDataEvent(MessageEvent event) {
        if (event instanceof RedMessageEvent) {
            Fragment fragment = pagerAdapter.getItem(mViewPager.getCurrentItem());
            if (fragment instanceof NewsPageSwitchListener) {
                ((NewsPageSwitchListener) fragment).scrollToTop();
            }
        }
    }

    /**
     * The FM list action returns the FM icon to its per-page default. All other actions are left
     * to the base class.
     */
    @Override
    public void onEvent(Event action) {
        super.onEvent(action);
        if (action == null) {
            return;
        }
        if ("com.galnera.actions_enter_fm_list_page".equals(action.getAction())) {
            resetFmState();
        }
    }

    /**
     * Redraws the publish, live and search icons for the page type. The feature page uses fixed
     * drawables and the recommend page uses theme-resolved ones, and both show the living icon
     * while liveActive is set. It then updates the FM icon and bars, and tells MainActivity
     * whether page 0 is shown.
     */
    private void updateTopIconsForPage(int position) {
        if (pagerAdapter == null) {
            return;
        }
        Fragment fragment = pagerAdapter.getItem(position);
        if (fragment instanceof VisualFeatureFragment) {
            ViewUtils.setImageResource(R.drawable.release_icon_visual, mPublishIv);
            ViewUtils.setImageResource(liveActive ? R.drawable.ic_visual_living : R.drawable.ic_visual_live_night, mLiveIv);
            ViewUtils.setImageResource(R.drawable.ic_visual_search, mSearchIv);
        }
        if (fragment instanceof VisualRecommendFragment) {
            ViewUtils.setImageResource(ThemeUtils.getResId(getContext(), R.drawable.release_icon), mPublishIv);
            ViewUtils.setImageResource(liveActive ? R.drawable.ic_visual_living : ThemeUtils.getResId(getContext(), R.drawable.ic_visual_live), mLiveIv);
            ViewUtils.setImageResource(ThemeUtils.getResId(getContext(), R.drawable.icon_sousuo), mSearchIv);
        }
        updateFmIcon(position);
        updateStatusBarForPage(position);
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).setLockVisualDark(position == 0);
            ((MainActivity) getActivity()).onHoleVisibleChanged(position == 0 ? true : false);
        }
    }

    /**
     * Both pages keep a transparent status bar. The feature page always uses light status and
     * navigation icons, while the recommend page follows Global.DAY_MODE, as initImmersionBar
     * does.
     */
    private void updateStatusBarForPage(int position) {
        if (pagerAdapter == null) {
            return;
        }
        Fragment fragment = pagerAdapter.getItem(position);
        if (fragment instanceof VisualFeatureFragment) {
            if (mImmersionBar != null) {
                mImmersionBar
                        .transparentBar()
                        .transparentNavigationBar()
                        .statusBarColor(R.color.tranparnt)
                        .statusBarDarkFont(false)
                        .navigationBarColor(ThemeUtils.getNavigationBarColor())
                        .navigationBarDarkIcon(false)
                        .fullScreen(false)
                        .init();
            }
        }
        if (fragment instanceof VisualRecommendFragment) {
            if (mImmersionBar != null) {
                mImmersionBar
                        .transparentBar()
                        .transparentNavigationBar()
                        .statusBarColor(R.color.tranparnt)
                        .statusBarDarkFont(Global.DAY_MODE, 0.2f)
                        .navigationBarColor(ThemeUtils.getNavigationBarColor())
                        .navigationBarDarkIcon(Global.DAY_MODE)
                        .fullScreen(false)
                        .init();
            }
        }
    }

    /**
     * Tab 标题样式：选中项加粗，并按当前页设置选中与未选中的文字颜色
     */
    private void updateTabTitleStyle(int position) {
        if (mTabLayout == null || getContext() == null) {
            return;
        }
        // Setting the other tab's plain text again drops any bold span left from before. Positions
        // other than 0 and 1 change nothing.
        if (position == 0) {
            TextView tab0 = mTabLayout.getTitleView(0);
            if (tab0 != null) {
                tab0.setText(Utils.setMediumBoldSpanText(tab0.getText().toString()));
            }
            TextView tab1 = mTabLayout.getTitleView(1);
            if (tab1 != null) {
                tab1.setText(tab1.getText().toString());
            }
            mTabLayout.setTextUnselectColor(ContextCompat.getColor(getContext(), R.color.white_60));
            mTabLayout.setTextSelectColor(ContextCompat.getColor(getContext(), R.color.white));
        }
        if (position == 1) {
            TextView tab0 = mTabLayout.getTitleView(0);
            if (tab0 != null) {
                tab0.setText(tab0.getText().toString());
            }
            TextView tab1 = mTabLayout.getTitleView(1);
            if (tab1 != null) {
                tab1.setText(Utils.setMediumBoldSpanText(tab1.getText().toString()));
            }
            mTabLayout.setTextUnselectColor(ThemeUtils.getColor(getContext(), R.color.dn_channel_name_2));
            mTabLayout.setTextSelectColor(ThemeUtils.getColor(getContext(), R.color.dn_channel_name));
        }
    }

    /**
     * Creates a fresh header on every call. Page 0 gets a black, 70 dp tall HXRefreshWhiteHeader
     * with a 50 dp loading margin, and any other position gets an HXRefreshVisualHeader. Each is
     * followed by the matching background.
     */
    private void updateRefreshHeader(int position) {
        if (getActivity() == null || mRefreshLayout == null) {
            return;
        }
        if (position == 0) {
            refreshHeader = new HXRefreshWhiteHeader(getActivity());
            RefreshHeader header = (HXRefreshWhiteHeader) refreshHeader;
            ((HXRefreshWhiteHeader) refreshHeader).setHeaderLayoutBg(R.color.black);
            ((HXRefreshWhiteHeader) refreshHeader).setHeaderLayoutHeight(Utils.dip2px(70.0f));
            ((HXRefreshWhiteHeader) refreshHeader).setLoadingMargins(Utils.dip2px(50.0f), 0);
        } else {
            refreshHeader = new HXRefreshVisualHeader(getActivity());
        }
        mRefreshLayout.setRefreshHeader(refreshHeader);
        updateRefreshBackground(position);
    }

    /**
     * Page 0 always gets black, and other positions get dn_white resolved through the theme, so
     * the area behind the header matches the page.
     */
    private void updateRefreshBackground(int position) {
        if (getActivity() == null || mRefreshLayout == null) {
            return;
        }
        if (position == 0) {
            mRefreshLayout.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.black));
        } else {
            mRefreshLayout.setBackgroundColor(ThemeUtils.getColor(getActivity(), R.color.dn_white));
        }
    }

    public void finishRefresh() {
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh();
        }
    }

    public void autoRefresh() {
        if (mRefreshLayout != null) {
            mRefreshLayout.autoRefresh();
        }
    }

    /**
     * 切换到第一个 Tab，并用传入参数重新加载精选页。
     */
    public void scrollToFeature(HXVisualVideoDetailPageParameter parameter) {
        if (mTabLayout != null) {
            mTabLayout.setCurrentTab(0);
            // onPageSelected is also called directly. This reapplies page-0 styling even when tab
            // 0 was already current and the pager reports no change.
            if (pageChangeListener != null) {
                pageChangeListener.onPageSelected(0);
            }
        }
        if (mVisualFeatureFragment != null) {
            mVisualFeatureFragment.reloadWithParameter(parameter);
        }
    }

    /**
     * Allows back navigation when there is no feature page. Otherwise it allows it only while that
     * page is in portrait mode.
     */
    public boolean isFeatureBackAllowed() {
        if (mVisualFeatureFragment != null) {
            return mVisualFeatureFragment.isPortraitMode();
        }
        return true;
    }

    /**
     * 重置 FM 图标为默认状态，并按当前 Tab 设置图标。
     */
    public void resetFmState() {
        isNewAudio = false;
        // Clearing the URL makes the next updateFmData with any image take the animated path
        // again.
        fmImageUrl = null;
        updateFmIcon(currentPosition);
    }

    /**
     * The slide demo VisualGuideManager starts when its guide is dismissed: the pages are dragged a
     * third of the width toward the next page and back, showing that they slide.
     */
    public void showVisualVideoSlideDemo() {
        // Runs only with at least two pages, a laid-out pager and a fake drag that can begin.
        // beginFakeDrag is checked last, so it starts only when every other check has passed.
        if (mViewPager == null || mViewPager.getAdapter() == null || mViewPager.getAdapter().getCount() < 2
                || mViewPager.getWidth() == 0 || !mViewPager.beginFakeDrag()) {
            return;
        }
        final float distance = mViewPager.getWidth() / 3f;
        // The value goes 0, then 1, then 0 over 1200 ms, and each frame drags by the change since
        // the previous target. Example with width 900: distance is 300, and at value 0.5 the
        // target is -150. If the previous frame was at -100, this frame drags by -50, and at the
        // end the total drag returns to 0.
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f, 0f);
        animator.setDuration(1200);
        // A one-element array, so the lambda can update the previous target between frames.
        final float[] dragged = {0f};
        animator.addUpdateListener(animation -> {
            float target = -distance * (float) animation.getAnimatedValue();
            if (mViewPager.isFakeDragging()) {
                mViewPager.fakeDragBy(target - dragged[0]);
            }
            dragged[0] = target;
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // endFakeDrag is called only while the drag is still active.
                if (mViewPager.isFakeDragging()) {
                    mViewPager.endFakeDrag();
                }
            }
        });
        animator.start();
    }

    /**
     * ViewPager 页面切换监听器
     */
    private class PageChangeListener implements ViewPager.OnPageChangeListener {

        /**
         * An offset of 0 means the pager rests on a page. That ends the selecting phase, so the
         * next drag blends colors again.
         */
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            updateTabTextColorOffset(positionOffset);
            if (positionOffset == 0) {
                isPageSelecting = false;
            }
        }

        @Override
        public void onPageSelected(int position) {
            // Set first so scroll callbacks arriving before the pager settles do not overwrite the
            // colors chosen for the new page.
            isPageSelecting = true;
            currentPosition = position;
            updateTabTitleStyle(position);
            updateTopIconsForPage(position);
            updateTabColors(position);
            updateRefreshHeader(position);
            updateNewsFragments(position);
            if (pagerAdapter != null && mRefreshLayout != null) {
                // Points pull-to-refresh at the newly current page's retry listener. The cast
                // needs that page to implement MomentPageListener.
                OnRefreshListener listener = ((MomentPageListener) pagerAdapter.getItem(mViewPager.getCurrentItem())).getRetryListener();
                mRefreshLayout.setOnRefreshListener(listener);
            }
            if (pagerAdapter != null) {
                Fragment fragment = pagerAdapter.getItem(position);
                // Moving to the feature page releases the shared audio player and closes the live
                // mini window.
                if (fragment instanceof VisualFeatureFragment) {
                    AudioPlayerManager.getInstance().release();
                    LiveWindow.getInstance().closeMiniWindow();
                }
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    }

    /**
     * Offsets above 0.9 snap to 1, so the colors finish just before the scroll does. On page 1 the
     * offset is inverted, because dragging back toward page 0 reports falling offsets. Example on
     * page 0 at 0.4: tab 1 moves 40 percent from white_60 toward dn_channel_name_2. On page 1 at
     * 0.7, the offset becomes 0.3.
     */
    private void updateTabTextColorOffset(float positionOffset) {
        if (isPageSelecting) {
            return;
        }
        if (mTabLayout == null) {
            return;
        }
        if (positionOffset == 0) {
            return;
        }
        float offset = Math.abs(positionOffset > 0.9f ? 1 : positionOffset);
        if (currentPosition == 1) {
            offset = 1 - offset;
        }
        int firstTabColor = ColorUtils.blendARGB(firstTabStartColor, firstTabEndColor, offset);
        int secondTabColor = ColorUtils.blendARGB(secondTabStartColor, secondTabEndColor, offset);
        TextView tab0 = mTabLayout.getTitleView(0);
        if (tab0 != null) {
            // Tab 0 takes the second color pair while on page 0 and the first pair while on page
            // 1. Tab 1 does the opposite.
            tab0.setTextColor(currentPosition == 0 ? secondTabColor : firstTabColor);
        }
        TextView tab1 = mTabLayout.getTitleView(1);
        if (tab1 != null) {
            tab1.setTextColor(currentPosition == 0 ? firstTabColor : secondTabColor);
        }
    }
}
