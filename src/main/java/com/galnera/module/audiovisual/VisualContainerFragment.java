/*
 * Hosts a two-tab visual screen, recommend and live, in a ViewPager inside a pull-to-refresh
 * layout, and shows a floating FM promotion image driven by the shared
 * Global.mMarkingActivityData. onViewCreated sets up the refresh header and click handlers, then
 * the pager, then the banner. The refresh layout always carries the retry listener of the page on
 * screen, swapped on each page switch. Refresh state changes are rebroadcast on EventBus as start
 * and end animation events. Child pages learn which one is shown through AdExposureListener, and
 * tab switches and banner clicks and impressions are sent to analytics.
 */
package com.galnera.module.audiovisual;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Bind;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.galnera.component.rxextension.SubscriberExtension;

import com.blankj.utilcode.util.ConvertUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.galnera.R;
import com.galnera.base.BaseFragment;
import com.galnera.common.CDNImageArguments;
import com.galnera.common.manager.VideoPlayerManager;
import com.galnera.component.analytics.HaTracker;
import com.galnera.component.ha.logic.v2.HaEventBuilder;
import com.galnera.component.navigator.Router;
import com.galnera.utils.Settings;
import com.galnera.lib.base.imageloader.ImageLoader;
import com.galnera.module.audiovisual.adapter.VisualPagerAdapter;
import com.galnera.module.moment.MomentPageListener;
import com.galnera.module.moment.ui.ContributionsDialogFragment;
import com.galnera.module.news.AdExposureListener;
import com.galnera.module.news.NewsPageSwitchListener;
import com.galnera.module.promotion.mainprofile.model.MarkingActivityData;
import com.galnera.utils.Utils;
import com.galnera.utils.ViewUtils;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.Global;
import com.galnera.utils.viewclicks.ViewClick;
import com.galnera.widget.hxrefresh.HXRefreshLayout;
import com.galnera.widget.hxrefresh.HXRefreshVisualHeader;
import com.galnera.widget.ultrarefreshlayout.RefreshListener;

import com.scwang.smartrefresh.layout.constant.RefreshState;

import com.galnera.component.event.Event;

import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import com.galnera.utils.eventbus.MessageEvent;
import com.galnera.utils.eventbus.RedMessageEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.galnera.component.umtrack.base.BaseUMTracker;

/**
 * Each tab child must implement MomentPageListener, because the pager casts the selected item to
 * it to get a retry listener. Back presses and RedMessageEvent refreshes reach a child only when
 * it implements NewsPageSwitchListener.
 */
@Deprecated
public class VisualContainerFragment extends BaseFragment implements RefreshListener, NewsPageSwitchListener {

    public static final String TAG = "VisualContainerFragment";

    /**
     * These fields hold null until the view binder runs and after it unbinds, which is why most
     * methods here test them first.
     */
    @Bind(R.id.refresh_layout)
    HXRefreshLayout mRefreshLayout;

    @Bind(R.id.top_layout)
    View mTopLayout;

    @Bind(R.id.fl_publish)
    ViewGroup mContributionsAll;
    @Bind(R.id.status_bar_holder)
    View mStatusBar;
    @Bind(R.id.tab_layout)
    SlidingTabLayout mTabLayout;
    @Bind(R.id.view_pager)
    ViewPager mViewPager;
    @Bind(R.id.iv_fm_image)
    ImageView mFmImage;

    /**
     * Parallel lists handed to the adapter: index 0 is the recommend page and title, index 1 the
     * live page and title.
     */
    private final List<BaseFragment> fragments = new ArrayList<>();
    private final List<String> tabTitles = new ArrayList<>();
    private VisualPagerAdapter pagerAdapter;
    private VisualRecommendFragment recommendFragment;
    private VisualLiveFragment liveFragment;
    /**
     * Stays null if initListeners returned early without an activity; onVisibilityChanged checks
     * for that.
     */
    private HXRefreshVisualHeader visualHeader;

    /**
     * An impression counts only when updateFmBanner has left the image visible; onResume and
     * onHiddenChanged call this.
     */
    private void trackFmImageIfVisible() {
        if (mFmImage != null && mFmImage.getVisibility() == View.VISIBLE) {
            trackFmBannerImpression();
        }
    }

    /**
     * The banner shows only when marketing data exists, its promotionImagePosition equals "7" and
     * the user is logged in; every other case sets it to GONE.
     */
    private void updateFmBanner() {
        MarkingActivityData markingActivityData = Global.mMarkingActivityData;
        if (null == markingActivityData) {
            ViewUtils.setVisibility(View.GONE, mFmImage);
            return;
        }
        if (!"7".equals(markingActivityData.promotionImagePosition)) {
            ViewUtils.setVisibility(View.GONE, mFmImage);
            return;
        }
        if (Settings.isLoggedIn()) {
            String url = Global.mMarkingActivityData.promotionImage;
            ViewUtils.setVisibility(View.VISIBLE, mFmImage);
            // The 42 by 34 dp size is converted to pixels before the CDN URL is built for it.
            ImageLoader.displayImage(getContext(), mFmImage, CDNImageArguments.getUrlBySpec(url, ConvertUtils.dp2px(42), ConvertUtils.dp2px(34)));
            // Fades the image in from alpha 0 to 1 over 300 ms each time the banner is shown.
            ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(mFmImage, "alpha", 0, 1f);
            scaleXAnimator.setDuration(300);
            scaleXAnimator.start();
        } else {
            ViewUtils.setVisibility(View.GONE, mFmImage);
        }
    }

    /**
     * Any exception while building or sending the event is printed and swallowed, so the tab
     * switch goes on.
     */
    private void trackMediaTabClick(String tab) {
        try {
            HaTracker.onEvent(HaEventBuilder.newBuilder()
                    .attachPage(this)
                    .setActionType(1)
                    .setEventName("media_tab_click")
                    .addParam("tab", tab)
                    .build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Must run after binding, since it uses the pager, tab layout and refresh layout.
     */
    private void initViewPager() {
        tabTitles.add(getString(R.string.visual_tab_recommend));
        tabTitles.add(getString(R.string.visual_tab_live));
        recommendFragment = VisualRecommendFragment.newInstance("1");
        fragments.add(recommendFragment);

        liveFragment = VisualLiveFragment.newInstance("2");
        fragments.add(liveFragment);

        pagerAdapter = new VisualPagerAdapter(getChildFragmentManager(), fragments, tabTitles);
        mViewPager.setAdapter(pagerAdapter);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                updateTabTitleFonts(position);
                if (position == 0) {
                    trackMediaTabClick("推荐");
                } else if (position == 1) {
                    trackMediaTabClick("直播");
                }
                notifyPageVisibility(position);
                BaseUMTracker.track("media_index", "视听首页-点击推荐/直播tab的次数");
                if (pagerAdapter != null && mRefreshLayout != null) {
                    MomentPageListener momentPageListener = ((MomentPageListener) pagerAdapter.getItem(mViewPager.getCurrentItem()));
                    OnRefreshListener retryListener = momentPageListener.getRetryListener();
                    mRefreshLayout.setOnRefreshListener(retryListener);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Links the tabs to the pager, so tapping a tab changes the page and swiping moves the tab
        // indicator.
        mTabLayout.setViewPager(mViewPager);
        // 初始化字体样式
        ThemeUtils.refreshTabLayout(mTabLayout);
        // ViewPager does not call onPageSelected for its starting page, so the first tab's bold
        // title and retry listener are set here by hand.
        updateTabTitleFonts(0);
        MomentPageListener momentPageListener = (MomentPageListener) pagerAdapter.getItem(mViewPager.getCurrentItem());
        OnRefreshListener retryListener = momentPageListener.getRetryListener();
        mRefreshLayout.setOnRefreshListener(retryListener);
    }

    /**
     * Without an activity it returns at once, leaving the header, refresh state events and both
     * click handlers unset.
     */
    private void initListeners() {
        if (getActivity() == null) {
            return;
        }
        visualHeader = new HXRefreshVisualHeader(getActivity());
        mRefreshLayout.setRefreshHeader(visualHeader);
        mRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
                // None, the idle state reached when a refresh ends, posts the end-animation event;
                // RefreshReleased posts the start event; other states post nothing.
                switch (newState) {
                    case None:
                        EventBus.getDefault().post(new Event("com.galnera.actions.actions_end_tab_visual_anim"));
                        break;
                    case RefreshReleased:
                        EventBus.getDefault().post(new Event("com.galnera.actions.actions_start_tab_visual_anim"));
                        break;
                    default:
                        break;
                }
            }
        });
        // The publish click is counted before the activity check, so it is recorded even when the
        // dialog is not shown.
        ViewClick.clicks(mContributionsAll).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void aVoid) {
                BaseUMTracker.track("post_index_app", "点击发布按钮的次数（不区分入口页）");
                if (getActivity() == null) {
                    return;
                }
                ContributionsDialogFragment.showInFragment(VisualContainerFragment.this, null);
            }
        });

        // Does nothing when the marketing data has gone; otherwise opens its activityUrl and then
        // records the click.
        ViewClick.clicks(mFmImage).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void aVoid) {
                if (null == Global.mMarkingActivityData) {
                    return;
                }
                Router.openUrl(getContext(), Global.mMarkingActivityData.activityUrl);
                BaseUMTracker.track("FM_banner", "FM专题悬浮入口的点击次数");
                trackFmBannerClick();
            }
        });
    }

    /**
     * The string is stored under the same key that onCreate reads back.
     */
    public static VisualContainerFragment newInstance(String arg) {
        VisualContainerFragment fragment = new VisualContainerFragment();
        Bundle args = new Bundle();
        args.putString("com.galnera.arg_string", arg);
        fragment.setArguments(args);
        return fragment;
    }


    private void trackFmBannerClick() {
        try {
            HaTracker.onEvent(HaEventBuilder.newBuilder()
                    .setCurrentPage("home_page")
                    .setActionType(1)
                    .setEventName("FM_banner_click")
                    .build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called only through trackFmImageIfVisible, so an impression is sent only while the banner is
     * visible.
     */
    private void trackFmBannerImpression() {
        try {
            HaTracker.onEvent(HaEventBuilder.newBuilder()
                    .setCurrentPage("home_page")
                    .setActionType(8)
                    .setEventName("FM_banner_imp")
                    .build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 通知 Fragment 可见性变化
     * 
     * @param currentPosition 当前显示的 Tab 位置
     */
    private void notifyPageVisibility(int currentPosition) {
        // Switching from 0 to 1 marks page 1 visible and refreshes its exposure, then marks page 0
        // not visible. refreshExposure runs only when a page goes from not visible to visible, so
        // a page already visible does not report twice.
        if (pagerAdapter == null) {
            return;
        }

        // 通知当前页面可见
        androidx.fragment.app.Fragment fragment = pagerAdapter.getItem(currentPosition);
        if (fragment instanceof AdExposureListener) {
            AdExposureListener listener = (AdExposureListener) fragment;
            if (!listener.isUserVisible()) {
                listener.setUserVisible(true);
                listener.refreshExposure();
            }
        }

        // 通知其他页面不可见
        for (int i = 0; i < pagerAdapter.getCount(); i++) {
            androidx.fragment.app.Fragment otherFragment = pagerAdapter.getItem(i);
            if (i != currentPosition && otherFragment instanceof AdExposureListener) {
                ((AdExposureListener) otherFragment).setUserVisible(false);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_visual_container_v1;
    }

    /**
     * 标题处理，选中的 Tab 标题做格式化处理
     */
    private void updateTabTitleFonts(int position) {
        if (mTabLayout == null) {
            return;
        }
        if (position == 0) {
            TextView title1 = mTabLayout.getTitleView(0);
            if (title1 != null) {
                title1.setText(Utils.setMediumBoldSpanText(title1.getText().toString()));
            }
            TextView title2 = mTabLayout.getTitleView(1);
            if (title2 != null) {
                // toString drops the bold span, so the title that was bold goes back to plain
                // text.
                title2.setText(title2.getText().toString());
            }
        }
        if (position == 1) {
            TextView title1 = mTabLayout.getTitleView(0);
            if (title1 != null) {
                title1.setText(title1.getText().toString());
            }
            TextView title2 = mTabLayout.getTitleView(1);
            if (title2 != null) {
                title2.setText(Utils.setMediumBoldSpanText(title2.getText().toString()));
            }
        }
    }

    /**
     * Ends a refresh in progress; it does nothing before binding or after unbind.
     */
    public void finishRefresh() {
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh();
        }
    }

    /**
     * The container refreshes nothing itself; RedMessageEvent refreshes go to the current child
     * through onGetDataEvent.
     */
    @Override
    public void onDataRefresh() {

    }

    /**
     * Returns true only while the refresh layout is refreshing, and false when it is idle or not
     * yet bound.
     */
    public boolean canChildScrollUp() {
        if (mRefreshLayout != null && mRefreshLayout.isRefreshing()) {
            return true;
        }
        return false;
    }

    /**
     * Returns the current child's answer when it implements NewsPageSwitchListener. A missing
     * pager or adapter, or any exception, counts as handled and returns true; any other child
     * returns false.
     */
    @Override
    public boolean interceptBackPress() {
        try {
            if (mViewPager == null) {
                return true;
            }
            int currentItem = mViewPager.getCurrentItem();
            if (pagerAdapter == null) {
                return true;
            }
            BaseFragment baseFragment = (BaseFragment) pagerAdapter.getItem(currentItem);
            if (baseFragment instanceof NewsPageSwitchListener) {
                return ((NewsPageSwitchListener) baseFragment).interceptBackPress();
            }
        } catch (Exception e) {
            return true;
        }
        return false;
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        if (mImmersionBar != null) {
            mImmersionBar.fitsSystemWindows(false).transparentBar()
                    .transparentNavigationBar().statusBarView(mStatusBar).statusBarColor(ThemeUtils.getStatusBarColor()).statusBarDarkFont(Global.DAY_MODE, 0.2f)
                    .navigationBarColor(ThemeUtils.getNavigationBarColor()).navigationBarDarkIcon(Global.DAY_MODE).fullScreen(false).init();
        }
    }

    @Override
    public void onVisibilityChanged(boolean isVisible) {
        super.onVisibilityChanged(isVisible);
        initImmersionBar();
        if (visualHeader != null) {
            visualHeader.refreshLoadingColor();
        }
        ThemeUtils.refreshTabLayout(mTabLayout);
    }

    public void endRefresh() {
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            String arg = arguments.getString("com.galnera.arg_string");
        }
    }

    @Override
    public void onEvent(Event event) {
        super.onEvent(event);
        if (event == null) {
            return;
        }
        if ("com.galnera.actions_visual_click_live_more".equals(event.getAction())) {
            if (mTabLayout != null) {
                mTabLayout.setCurrentTab(1);
            }

        }

        if ("com.galnera.actions_check_show_visual_fm_image".equals(event.getAction())) {
            updateFmBanner();
        }
    }

    /**
     * 监听页面更新等通知
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetDataEvent(MessageEvent messageEvent) {
        if (messageEvent instanceof RedMessageEvent) {
            androidx.fragment.app.Fragment item = pagerAdapter.getItem(mViewPager.getCurrentItem());
            if (item instanceof NewsPageSwitchListener) {
                ((NewsPageSwitchListener) item).onDataRefresh();
                VideoPlayerManager.getInstance().releaseAllMultiplePlayingPlayer();
            }
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initListeners();
        initViewPager();
        updateFmBanner();
    }

    @Override
    public boolean needLazyLoad() {
        return true;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // 处理子 Fragment 的可见性
        try {
            for (androidx.fragment.app.Fragment fragment : getChildFragmentManager().getFragments()) {
                fragment.onHiddenChanged(hidden);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (!hidden) {
            trackFmImageIfVisible();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // 这里只处理 FM 图片曝光
        if (!isHidden()) {
            trackFmImageIfVisible();
        }
    }
}
