/*
 * Hosts the news home screen: a ViewPager of channel pages linked to a styled TabLayout, inside a
 * pull-to-refresh layout whose long pull hands off to a hole screen in MainActivity. onViewCreated
 * runs setupViews, which builds the pager, tabs and refresh layout, and then registers for
 * review-tab changes that rebuild the tabs through updateChannelTabs. Refresh, page-switch and
 * exposure calls go to the child fragment at the current index, after checking which interfaces it
 * implements. Bus events drive tab updates, channel switches and a chain of startup dialogs (bind
 * mobile, push notice, IMEI, then a gift-pack event). The notice and IMEI steps are deferred while
 * a gift-pack dialog fragment is present.
 */
package com.galnera.module.news;

import android.os.BaseBundle;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.Bind;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.OnKeyboardListener;
import com.galnera.R;
import com.galnera.base.App;
import com.galnera.base.BaseActivity;
import com.galnera.base.BaseFragment;
import com.galnera.common.manager.HoleManager;
import com.galnera.component.accounts.BindMobileDialogManger;
import com.galnera.component.analytics.business.layerpopup.imei.ImeiDialog;
import com.galnera.component.analytics.business.layerpopup.imei.ImeiDialogListener;
import com.galnera.component.analytics.HaTracker;
import com.galnera.component.ha.bean.HaLogFactory;
import com.galnera.component.ha.bean.Param;
import com.galnera.component.ha.extension.HaPageTracker;
import com.galnera.component.net.model.ChannelTab;
import com.galnera.db.sp.PersistenceUtils;
import com.galnera.module.channel.NewsContainerPagerAdapter;
import com.galnera.module.channel.ChannelVideoListFragment;
import com.galnera.module.channel.tabcontrol.ReviewFixedTabHandler;
import com.galnera.module.choicev2.main.ProGiftPackDialogFragment;
import com.galnera.module.hole.bean.ExcellentCommentPreDataRepo;
import com.galnera.module.menu.channel.MenuChannelFragment;
import com.galnera.module.moment.ui.ContributionsDialogFragment;
import com.galnera.module.news.dialog.PushNoticeDialogController;
import com.galnera.module.search.ui.HxSearchActivity;
import com.galnera.ui.activity.MainActivity;
import com.galnera.utils.UMEvent;
import com.galnera.utils.Utils;
import com.galnera.utils.AppUtils;
import com.galnera.utils.Global;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.UserManager;
import com.galnera.utils.viewclicks.ViewClick;
import com.galnera.widget.FontGradientTabLayout;
import com.galnera.widget.hxrefresh.HXRefreshLayout;
import com.galnera.widget.hxrefresh.HXRefreshNewsHeader;
import com.galnera.widget.hxrefresh.HXRefreshStateListener;
import com.galnera.widget.triangleloading.TriangleLoadingView;
import com.galnera.widget.ultrarefreshlayout.PullListener;
import com.galnera.widget.ultrarefreshlayout.RefreshHandler;
import com.jakewharton.rxbinding.view.RxView;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;
import com.galnera.component.ActivityManager;
import com.galnera.component.umtrack.base.BaseUMTracker;
import com.galnera.component.event.Event;
import com.galnera.module.moment.PublishEntry;
import com.galnera.widget.ultrarefreshlayout.feature.NewsContainerRefreshable;
import com.galnera.widget.ultrarefreshlayout.feature.NewsChildRefreshable;
import com.galnera.component.rxextension.SubscriberExtension;
import com.galnera.utils.eventbus.TopHomeEvent;
import com.galnera.utils.eventbus.MessageEvent;
import com.galnera.component.umtrack.newspage.NewsTracker;

@Deprecated
public class NewsContainerFragment extends BaseFragment implements RefreshHandler, NewsPageSwitchListener, NewsContainerRefreshable, PullListener {

    /**
     * Tab index that is styled and reported as selected when the pager is first built.
     */
    private static final int DEFAULT_INDEX = 0;

    /**
     * Set while the IMEI dialog opened by showImeiDialog is on screen, and cleared when that
     * dialog completes. It is static, so it is shared by all instances and can be read from other
     * classes.
     */
    public static boolean imeiDialogShowing = false;

    @Bind(R.id.root_view)
    FrameLayout mRootView;
    @Bind(R.id.view_pager)
    ViewPager mViewPager;
    @Bind(R.id.tab_layout)
    FontGradientTabLayout mTabLayout;
    @Bind(R.id.fl_more_channel)
    FrameLayout mMoreChannelFlAll;
    @Bind(R.id.fl_search)
    FrameLayout mSearchFl;
    @Bind(R.id.rl_title_bar)
    RelativeLayout mTitleBarRl;
    @Bind(R.id.refresh_layout)
    HXRefreshLayout mRefreshLayout;
    @Bind(R.id.view_status_bar_holder)
    View mBarHolder;
    @Bind(R.id.hole_text_layout)
    LinearLayout mHoleTextLayout;
    @Bind(R.id.hole_text)
    TextView mHoleStatusTv;
    // 刷新 loading
    @Bind(R.id.loading_view)
    TriangleLoadingView mRefreshLoadingView;
    // 下拉洞 loading
    @Bind(R.id.hole_loading_view)
    TriangleLoadingView mTriangleLoadingView;
    @Bind(R.id.hx_refresh_header)
    HXRefreshNewsHeader mHXRefreshNewsHeader;
    //投稿 dialog
    @Bind(R.id.fl_contributions)
    FrameLayout mContributionsFlAll;

    /**
     * Makes the pull-to-hole comment fetch run once per pull. It is reset when the header returns
     * to offset 0.
     */
    private boolean commentListRequested = false;

    /**
     * Taken from MainActivity in setupViews and null under any other host; each use checks for
     * null.
     */
    private HoleManager holeManager;
    /**
     * Created in initViewPager, so it is null until onViewCreated has run. updateChannelTabs,
     * isAtTop and onHiddenChanged check for that.
     */
    private NewsContainerPagerAdapter pagerAdapter;
    /**
     * Set when showNoticeDialog is blocked by a present gift-pack dialog. The show_notice_dialog
     * event replays the request once and clears the flag.
     */
    private boolean pendingNoticeDialog;
    /**
     * Set when showImeiDialog is blocked by a present gift-pack dialog. The same event replays the
     * request once and clears the flag.
     */
    private boolean pendingImeiDialog;
    private final boolean initialized = true;

    /**
     * The listener is built here because the field is final. It is registered in onViewCreated and
     * removed in onDestroy.
     */
    public NewsContainerFragment() {
        tabChangeListener = tab -> {
            onChannelTabsUpdated(tab);
        };
    }

    /**
     * Counts a shown channel in NewsTracker when its channel_id matches one of three fixed ids.
     * Other channels, and positions without tab data, are not counted.
     */
    private void reportChannelTabShow(int position) {
        ChannelTab channelTab = pagerAdapter.getItemTabData(position);
        if (channelTab == null) {
            return;
        }
        if (channelTab.channel_id.equals(String.valueOf(1))) {
            NewsTracker.getInstance().topClickRecommendNumber();
        } else if (channelTab.channel_id.equals(String.valueOf(21))) {
            NewsTracker.getInstance().topClickCarNumber();
        } else if (channelTab.channel_id.equals(String.valueOf(106))) {
            NewsTracker.getInstance().topClickAgeNumber();
        }
    }

    /**
     * Returns true only when the page fragment at the current index is refreshable, so the caller
     * can stop the refresh animation when there is nothing to refresh.
     */
    private boolean refreshCurrentFragment() {
        final int tabIndex = mViewPager.getCurrentItem();
        final Fragment fragment = pagerAdapter.getItem(tabIndex);
        // do target refresh
        if (fragment instanceof NewsChildRefreshable) {
            ((NewsChildRefreshable) fragment).onRefresh();
        }
        return fragment instanceof NewsChildRefreshable;
    }

    /**
     * Rebuilds the custom view of every tab from the adapter's data. A tab gets the red point only
     * if its channel type is 3 and the persisted video-message flag is set. A channel_type of 4
     * shows the review icon instead of the title text.
     */
    private void refreshTabViews() {

        final boolean isChannelVideoRedPointVisibility = PersistenceUtils.getChannelVideoMessage();
        for (int i = 0; i < pagerAdapter.getCount(); i++) {
            boolean isVideo = false;
            ChannelTab channelTab = pagerAdapter.getItemTabData(i);
            if (channelTab != null && channelTab.getChannelType() == 3) {
                isVideo = true;
            }
            // Tabs exist only for indexes the TabLayout has built, so getTabAt can return null;
            // such tabs are skipped.
            TabLayout.Tab customTab = mTabLayout.getTabAt(i);
            if (customTab != null) {
                // channelTab is null-checked here, like the isVideo check above.
                boolean isNew = channelTab != null && 4 == channelTab.channel_type;
                CharSequence title = pagerAdapter.getPageTitle(i);
                View tabView = createTabView(title, isVideo && isChannelVideoRedPointVisibility, isNew);
                customTab.setCustomView(tabView);
            }
        }
    }

    /**
     * Inflates one tab view with no parent. The second argument toggles the red point. The third
     * shows the review icon and hides the title text whenever the icon is shown.
     */
    private View createTabView(CharSequence title, boolean isNew, boolean enableNewIcon) {

        View tabView = LayoutInflater.from(getActivity()).inflate(R.layout.tablayout_tab_view, null);
        TextView textView = (TextView) tabView.findViewById(R.id.tab_item_textView);
        ImageView redPointTv = (ImageView) tabView.findViewById(R.id.iv_red_point);
        ImageView newIcon = (ImageView) tabView.findViewById(R.id.iv_image);

        textView.setText(title);
        if (isNew) {
            redPointTv.setVisibility(View.VISIBLE);
        } else {
            redPointTv.setVisibility(View.GONE);
        }
        // The icon resource is resolved through the theme so it follows day/night mode. Selection
        // later swaps it in updateTabImage.
        newIcon.setImageResource(ThemeUtils.getResId(getContext(), R.drawable.ic_news_channel_review));
        newIcon.setVisibility(enableNewIcon ? View.VISIBLE : View.GONE);
        textView.setVisibility(enableNewIcon ? View.GONE : View.VISIBLE);
        return tabView;
    }

    /**
     * Drives the header during a pull, and only when hosted in MainActivity, where the hole layout
     * follows the absolute offset. For example, percent 2.0 hides the header (at least 1.5) but
     * stays below 2.4, so touch interception is off and the pull-to-refresh hint shows. At 2.6,
     * interception turns on, the release-to-hole hint shows and the comment list is fetched once
     * for this pull.
     */
    private void onRefreshPullProgress(final float percent, final int offset) {
        if (!(getActivity() instanceof MainActivity)) {
            return;
        }
        ((MainActivity) getActivity()).updateHoleLayout(Math.abs(offset), mHoleTextLayout, true);
        if (percent >= 1.5f) {
            setHeaderVisibility(View.GONE);
        } else {
            setHeaderVisibility(View.VISIBLE);
            if (mHoleTextLayout != null && mHoleTextLayout.getVisibility() != View.GONE) {
                mHoleTextLayout.setVisibility(View.GONE);
            }
        }
        if (percent >= 2.4f) {
            mRefreshLayout.setInterceptEvent(true);
            setHoleStatusText(R.string.release_goto_hole, ThemeUtils.getResId(getContext(), R.color.dn_loading_triangle_reverse));
            setLoadingColorReverse();
            // 请求下拉洞数据
            if (!commentListRequested) {
                commentListRequested = true;
                ExcellentCommentPreDataRepo.getInstance().fetchCommentList();
            }
        } else {
            mRefreshLayout.setInterceptEvent(false);
            setHoleStatusText(R.string.pull_release_refresh, ThemeUtils.getResId(getContext(), R.color.dn_loading_triangle_reverse));
            restoreLoadingColor();
        }

    }

    /**
     * Dialog-chain entry used after the update-check events. The request is dropped if the
     * activity is finishing or destroyed.
     */
    private void tryShowNoticeDialog() {
        if (!ActivityUtils.isActivityAlive(getActivity())) {
            return;
        }
        showNoticeDialog();
    }

    private final ReviewFixedTabHandler.OnTabValueChangedListener tabChangeListener;
    /**
     * A null tab means the review tab may be removed; a non-null tab may be added. Tabs are
     * rebuilt only when the handler's add or remove call returns true, via refreshChannelTabs,
     * which keeps the current channel selected.
     */
    private void onChannelTabsUpdated(ChannelTab tab) {
        if (tab == null) {
            if (ReviewFixedTabHandler.getInstance().removeReviewTabIfNeeded()) {
                refreshChannelTabs();
            }
        } else if (ReviewFixedTabHandler.getInstance().addReviewTabIfNeeded(tab)) {
            refreshChannelTabs();
        }
    }

    /**
     * Refresh callback of the layout, which first passes the hole-extended state to the header. If
     * the hole has been entered, the refresh ends at once. If the hole is extended, this method
     * leaves the refresh running. Otherwise the current page refreshes, and the refresh ends here
     * when that page cannot.
     */
    private void onHxRefresh(RefreshLayout refreshLayout) {
        if (mHXRefreshNewsHeader != null && holeManager != null) {
            mHXRefreshNewsHeader.setHoleExtend(holeManager.isExtend());
        }

        if (mRefreshLayout != null && mRefreshLayout.isHoleEntered()) {
            mRefreshLayout.finishRefresh();
            return;
        }

        if (holeManager != null && holeManager.isExtend()) {

            return;
        }

        // If no refreshable page fragment exists, finish the refresh here so the spinner does not stay stuck.
        if (!refreshCurrentFragment() && mRefreshLayout != null) {
            mRefreshLayout.finishRefresh();
        }
    }

    /**
     * Called by the layout's hole-enter listener. It hands the refresh layout to MainActivity and
     * does nothing under any other host.
     */
    private void enterHole() {
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).commitHole(mRefreshLayout, false);
        }
    }

    @Deprecated
    private void refreshVideoChannel() {
        // Calls onPrepareLoad on the first ChannelVideoListFragment page only, then stops.
        // Exceptions from the adapter or the page are printed and swallowed.
        try {
            for (int i = 0, size = pagerAdapter.getCount(); i < size; i++) {
                final Fragment fragment = pagerAdapter.getItem(i);
                if (fragment instanceof ChannelVideoListFragment) {
                    ((ChannelVideoListFragment) fragment).onPrepareLoad();
                    return;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Deprecated
    private void showVideoChannel() {
        // Calls onAfterLoad on the first ChannelVideoListFragment page only, then stops.
        // Exceptions are printed and swallowed.
        try {
            for (int i = 0, size = pagerAdapter.getCount(); i < size; i++) {
                final Fragment fragment = pagerAdapter.getItem(i);
                if (fragment instanceof ChannelVideoListFragment) {
                    ((ChannelVideoListFragment) fragment).onAfterLoad();
                    return;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Styles the tab at position as selected without selecting it. A position with no tab is
     * ignored.
     */
    private void updateSelectedTab(int position) {
        TabLayout.Tab customTab = mTabLayout.getTabAt(position);
        if (customTab == null) {
            return;
        }
        updateTabStyle(customTab, true);
    }

    /**
     * Restyles a tab's custom view for its selection state. The text is always restyled. The
     * review icon is restyled only when visible, so hidden icons keep their resource.
     */
    private void updateTabStyle(TabLayout.Tab customTab, boolean isSelected) {
        View customView = customTab.getCustomView();
        if (customView == null) {
            return;
        }
        View title = customView.findViewById(R.id.tab_item_textView);
        View newIcon = customView.findViewById(R.id.iv_image);

        if (title instanceof TextView) {
            updateTabText((TextView) title, isSelected);
        }
        if (newIcon instanceof ImageView && newIcon.getVisibility() == View.VISIBLE) {
            updateTabImage((ImageView) newIcon, isSelected);
        }
    }

    /**
     * Tells the selected page it is on screen and every other page that it is not. The selected
     * page starts exposure checks only the first time it becomes ready, and its ad listener
     * refreshes only when switching from invisible. All other pages are paused and marked
     * invisible, so at most one page counts as visible.
     */
    private void onPageFragmentSelected(int position) {
        final Fragment fragment = pagerAdapter.getItem(position);
        if (fragment instanceof NewsPageCallback) {
            final NewsPageCallback callback = (NewsPageCallback) fragment;
            if (!callback.isExposureReady()) {
                callback.setExposureReady(true);
                callback.setPaused(false);
                callback.checkExposure();
            }
        }
        if (fragment instanceof AdExposureListener) {
            final AdExposureListener listener = (AdExposureListener) fragment;
            if (!listener.isUserVisible()) {
                listener.setUserVisible(true);
                listener.refreshExposure();
            }
        }
        for (int i = 0; i < pagerAdapter.getCount(); i++) {
            final Fragment otherFragment = pagerAdapter.getItem(i);
            if (i == position) {
                continue;
            }
            if (otherFragment instanceof NewsPageCallback) {
                final NewsPageCallback callback = (NewsPageCallback) otherFragment;
                callback.setPaused(true);
            }
            if (otherFragment instanceof AdExposureListener) {
                final AdExposureListener listener = (AdExposureListener) otherFragment;
                listener.setUserVisible(false);
            }
        }
    }

    /**
     * Both loading-color helpers return early when the fragment is detached, because theme color
     * lookup needs a Context.
     */
    private void restoreLoadingColor() {
        if (getContext() == null) {
            return;
        }
        mTriangleLoadingView.setPaintColor(ThemeUtils.getColor(getContext(), R.color.dn_loading_triangle_reverse));
    }

    /**
     * Changes the header only when its visibility differs, because pull progress calls this on
     * every header move.
     */
    private void setHeaderVisibility(int visibility) {
        if (mHXRefreshNewsHeader != null && mHXRefreshNewsHeader.getVisibility() != visibility) {
            mHXRefreshNewsHeader.setVisibility(visibility);
        }
    }

    private void setLoadingColorReverse() {
        if (getContext() == null) {
            return;
        }
        mTriangleLoadingView.setPaintColor(ThemeUtils.getColor(getContext(), R.color.dn_loading_triangle_reverse));
    }

    /**
     * Compares with the current text first, so the repeated calls from pull progress set text and
     * color only when the message switches. The color changes only together with the text.
     */
    private void setHoleStatusText(@StringRes int resId, @ColorRes int colorId) {
        if (getContext() == null || mHoleStatusTv == null) {
            return;
        }
        if (!mHoleStatusTv.getText().equals(getContext().getString(resId))) {
            mHoleStatusTv.setText(getContext().getString(resId));
            mHoleStatusTv.setTextColor(ContextCompat.getColor(getContext(), colorId));
        }
    }

    /**
     * Uses a header height of 60 and a max drag rate of 6, so the header can be pulled to six
     * times its height, which leaves room past the 2.4 hole threshold. A drag rate of 0.48 moves
     * the header about half as far as the finger.
     */
    private void initRefreshLayout() {
        // Passes MainActivity's tab bar overlay when a MainActivity instance is registered,
        // otherwise null.
        mRefreshLayout.setTabBarOverlay(ActivityManager.getInstance().getMainActivityInstance() == null ? null : ActivityManager.getInstance().getMainActivityInstance().getTabBarOverlay());
        mRefreshLayout.setHeaderHeight(60.0f);
        mRefreshLayout.setHeaderMaxDragRate(6.0f);
        mRefreshLayout.setDragRate(0.48f);
        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            NewsContainerFragment.this.onHxRefresh(refreshLayout);
        });

        mRefreshLayout.setHoleEnterListener(() -> {
            NewsContainerFragment.this.enterHole();
        });

        mRefreshLayout.setOnMultiPurposeListener(new HXRefreshStateListener() {
            @Override
            public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
                // Only two states matter. Release starts the tab bar loading animation through the
                // bus. Returning to None clears the hole flag and ends that animation.
                switch (newState) {
                    case RefreshReleased:

                        // Once the hole has been entered, no start event is posted, so the tab bar
                        // shows no news loading.
                        if (mRefreshLayout != null && mRefreshLayout.isHoleEntered()) {
                            return;
                        }

                        EventBus.getDefault().post(new Event("com.galnera.actions.start_tabbar_news_loading"));
                        break;
                    case None:
                        if (mRefreshLayout != null) {
                            // Clearing the flag lets the next pull go through
                            // onRefreshPullProgress again.
                            mRefreshLayout.setHoleEnter(false);
                        }

                        EventBus.getDefault().post(new Event("com.galnera.actions.end_tabbar_news_loading"));
                        break;
                    default:
                        break;
                }

            }

            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {
                // The super call keeps the base listener's handling. The rest acts only while the
                // layout exists and the hole has not been entered.
                super.onHeaderMoving(header, isDragging, percent, offset, headerHeight, maxDragHeight);
                // Offset 0 means the header is fully back, so the next pull may fetch comments
                // again.
                if (offset == 0) {
                    commentListRequested = false;
                }

                if (mRefreshLayout == null) {
                    return;
                }

                if (mRefreshLayout.isHoleEntered()) {
                    return;
                }

                onRefreshPullProgress(percent, offset);
            }
        });

    }

    /**
     * Builds the adapter over child fragments and links the tabs. It then styles tab 0 and shows
     * the header for it, because onPageSelected does not fire for the initial page.
     */
    private void initViewPager() {
        pagerAdapter = new NewsContainerPagerAdapter(getChildFragmentManager());
        mViewPager.setAdapter(pagerAdapter);

        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {

                // Header and tracking run first, then the page refresh and exposure switch.
                onPageChangedHeader(position);

                onPageSelectedRefresh(position);
            }
        });

        // Keeps two pages on each side of the current one alive, so neighbouring pages keep their
        // state while the user swipes.
        mViewPager.setOffscreenPageLimit(2);

        //建立viewpager和TabLayout的联动关系，并且在TabLayout显示PagerView的标题title
        mTabLayout.setTabId(R.id.tab_item_textView);
        mTabLayout.setSelectedRes(R.color.dn_channel_name);
        mTabLayout.setUnSelectRes(R.color.dn_channel_name_2);
        // setupWithViewPager creates the tabs from the adapter titles, so refreshTabViews must
        // come after it to replace them with custom views.
        mTabLayout.setupWithViewPager(mViewPager);

        refreshTabViews();
        /**
         * 由于Viewpager和Tablayout已经建立了联动的关系，所以我们就不用操作Tablayout了，
         * 只需要设置Tab的点击事件即可
         * 这里需要去设置Tab的外观
         */
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

            @Override
            public void onTabSelected(TabLayout.Tab customTab) {
                try {
                    updateTabStyle(customTab, true);
                    final int position = mTabLayout.getTabPosition(customTab);
                    if (position == -1 || position >= mTabLayout.getTabCount()) {
                        return;
                    }
                    final ChannelTab channelTab = pagerAdapter.getItemTabData(position);
                    if (channelTab == null) {
                        return;
                    }
                    if (channelTab.getChannelType() == 3) {
                        //埋点统计视频频道点击量
                        trackVideoTabClick();
                    }
                    if (ActivityManager.getInstance().getStackTopActivity() instanceof MainActivity) {
                        resumeTabPage(customTab.getPosition());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab customTab) {
            }

            @Override
            public void onTabUnselected(TabLayout.Tab customTab) {
                updateTabStyle(customTab, false);
                final int position = mTabLayout.getTabPosition(customTab);
                if (position == -1) {
                    return;
                }
                final ChannelTab channelTab = pagerAdapter.getItemTabData(position);
                if (channelTab == null) {
                    return;
                }
                pauseTabPage(customTab.getPosition());
            }

        });

        updateSelectedTab(DEFAULT_INDEX);
        onPageChangedHeader(DEFAULT_INDEX);
    }

    /**
     * Order matters. holeManager is read before initRefreshLayout installs callbacks that use it,
     * and the pager adapter exists before those callbacks reach the current page.
     */
    private void setupViews() {
        if (getActivity() instanceof MainActivity) {
            holeManager = ((MainActivity) getActivity()).getHoleController();
        }

        // Sizes the holder to the status bar height, because the immersion bar lets content draw
        // under a transparent status bar. The cast requires the holder's parent to be a
        // LinearLayout.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mBarHolder.getLayoutParams();
        layoutParams.height = AppUtils.getStatusBarHeight(getActivity());
        mBarHolder.setLayoutParams(layoutParams);

        // Shows the hole loading triangle full, at 100.
        mTriangleLoadingView.showProgress(100);
        if (getContext() != null) {
            mRefreshLoadingView.setPaintColor(ThemeUtils.getColor(getContext(), R.color.dn_loading_triangle_reverse));
        }
        initViewPager();
        initRefreshLayout();

        // throttleFirst passes the first click and drops others for one second, so a double tap
        // opens the menu once.
        RxView.clicks(mMoreChannelFlAll)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new SubscriberExtension<Void>() {
                    @Override
                    public void onCall(Void aVoid) {
                        showChannelMenu();
                    }
                });

        RxView.clicks(mSearchFl)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new SubscriberExtension<Void>() {
                    @Override
                    public void onCall(Void aVoid) {
                        HxSearchActivity.launch(getActivity());
                        UMEvent.eventMap(getActivity(), "app_home", "搜索");
                    }
                });

        // The publish entry opens before the liveness check, so only the dialog is skipped when
        // the activity is gone. The cast expects the host to be a BaseActivity.
        ViewClick.clicks(mContributionsFlAll).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void aVoid) {
                PublishEntry.open(getContext());
                BaseUMTracker.track("post_index_app","点击发布按钮的次数（不区分入口页）");
                if (!ActivityUtils.isActivityAlive(getActivity())) {
                    return;
                }

                ContributionsDialogFragment.showInActivity((BaseActivity) getActivity(), null);
            }
        });

        mTitleBarRl.setBackgroundResource(ThemeUtils.getResId(getContext(), R.drawable.bg_white_corners_12_top));
    }

    /**
     * A new manager is built for each call. The listener's onClose continues the startup dialog
     * chain.
     */
    private void showAccountsDialog(BindMobileDialogManger.IBindListener callback) {
        BindMobileDialogManger loginStateHelper = new BindMobileDialogManger().addBindMobileDialogListener(callback);
        loginStateHelper.showDialog(getActivity());
    }

    /**
     * Adds the channel menu on top of the activity content. commitAllowingStateLoss does not throw
     * if state is already saved, but the transaction can then be lost on restore.
     */
    private void showChannelMenu() {
        MenuChannelFragment fragment = MenuChannelFragment.newInstance();
        getFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment, MenuChannelFragment.class.getSimpleName())
                .commitAllowingStateLoss();
    }

    /**
     * Step after the push notice. If a gift-pack dialog fragment is present, it only records a
     * pending request. Otherwise it shows the IMEI dialog and, when that is done, clears the
     * showing flag and posts the gift-pack event.
     */
    private void showImeiDialog() {
        if (!ActivityUtils.isActivityAlive(getActivity())) {
            return;
        }

        if (getActivity().getSupportFragmentManager().findFragmentByTag(ProGiftPackDialogFragment.class.getSimpleName()) != null) {
            pendingImeiDialog = true;
            return;
        }

        imeiDialogShowing = true;
        ImeiDialog imeiDialog = new ImeiDialog(getActivity(), new ImeiDialogListener() {
            @Override
            public void onImeiDone() {
                imeiDialogShowing = false;
                postProGiftPackEvent();
            }
        });
        imeiDialog.show();
    }

    /**
     * Replay path for a pending request. It skips the gift-pack check and does not touch
     * imeiDialogShowing.
     */
    private void showImeiDialogOnly() {
        if (!ActivityUtils.isActivityAlive(getActivity())) {
            return;
        }

        ImeiDialog imeiDialog = new ImeiDialog(getActivity(), new ImeiDialogListener() {
            @Override
            public void onImeiDone() {
                postProGiftPackEvent();
            }
        });

        imeiDialog.show();
    }

    /**
     * Start of the notice-then-IMEI chain, deferred in the same way when a gift-pack dialog
     * fragment is present. check(getContext()) runs the controller, whose next callback moves on
     * to showImeiDialog.
     */
    private void showNoticeDialog() {
        if (!ActivityUtils.isActivityAlive(getActivity())) {
            return;
        }

        if (getActivity().getSupportFragmentManager().findFragmentByTag(ProGiftPackDialogFragment.class.getSimpleName()) != null) {
            pendingNoticeDialog = true;
            return;
        }
        PushNoticeDialogController dialog = PushNoticeDialogController.newInstance();
        dialog.setDialogListener(new PushNoticeDialogController.OnDialogListener() {
            @Override
            public void next() {
                showImeiDialog();
            }
        });
        dialog.check(getContext());
    }

    /**
     * Replays a deferred notice without the gift-pack check. Its next step still goes through
     * showImeiDialog, which checks again.
     */
    private void showNoticeDialogOnly() {
        if (!ActivityUtils.isActivityAlive(getActivity())) {
            return;
        }

        PushNoticeDialogController dialog = PushNoticeDialogController.newInstance();
        dialog.setDialogListener(new PushNoticeDialogController.OnDialogListener() {
            @Override
            public void next() {
                showImeiDialog();
            }
        });
        dialog.check(getContext());
    }

    /**
     * Shows the header and reports the channel for each selected page.
     */
    private void onPageChangedHeader(int position) {
        mHXRefreshNewsHeader.setVisibility(View.VISIBLE);
        reportChannelTabShow(position);
    }

    /**
     * A page scrolled exactly to its top refreshes with the true flag on selection. A page
     * scrolled down, or one lacking either interface, is not refreshed.
     */
    private void onPageSelectedRefresh(int position) {
        final Fragment fragment = pagerAdapter.getItem(position);
        if (fragment instanceof ScrollOffsetProvider && fragment instanceof NewsChildRefreshable
                && ((ScrollOffsetProvider) fragment).getScrollOffset() == 0) {
            ((NewsChildRefreshable) fragment).onRefresh(true);
        }
        onPageFragmentSelected(position);
    }


    /**
     * Rebuilds the tabs and reselects a channel by id. An empty channelId keeps the current
     * channel; an id the adapter no longer has gives -1, which falls back to index 0. For example,
     * if the channel at current index 3 was removed, position becomes 0, tab 0 is styled and
     * selected, and the pager moves to 0.
     */
    private void updateChannelTabs(String channelId) {
        if (pagerAdapter == null || mViewPager == null || mTabLayout == null) {
            return;
        }

        int currentIndex = mViewPager.getCurrentItem();
        ChannelTab currentTab = pagerAdapter.getItemTabData(currentIndex);
        // With no pages, or no data for the current index, there is no channel to keep, so nothing
        // is rebuilt.
        if (pagerAdapter.getCount() <= 0 || ObjectUtils.isEmpty(currentTab)) {
            return;
        }

        // if current item has been removed update at index 0
        int currentPosition = pagerAdapter.indexOf(TextUtils.isEmpty(channelId) ? currentTab.channel_id : channelId);
        refreshTabViews();
        int position = currentPosition < 0 ? 0 : currentPosition;
        updateSelectedTab(position);
        TabLayout.Tab mTab = mTabLayout.getTabAt(position);
        if (mTab != null) {
            final TabLayout.Tab selectedTab = mTab;
            // The selection is posted to the main handler, so it runs after the current work
            // finishes rather than during the tab rebuild.
            App.getMainHandler().post(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (ObjectUtils.isEmpty(selectedTab) && ObjectUtils.isEmpty(selectedTab.parent)) {
                            return;
                        }
                        selectedTab.select();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
        // back to index zero
        if (position == 0 && currentIndex != 0) {
            mViewPager.setCurrentItem(0);
        }


    }

    /**
     * Switches between the selected and normal review icons, both resolved through the theme.
     */
    private void updateTabImage(ImageView customView, boolean isSelected) {
        if (customView == null || getActivity() == null) {
            return;
        }
        customView.setImageResource(ThemeUtils.getResId(getContext(), isSelected ? R.drawable.ic_news_channel_review_select : R.drawable.ic_news_channel_review));

    }

    /**
     * Selected text gets a medium-bold span. Unselected text is reset from its plain string, which
     * drops any span. The size is fixed at 16dp in both cases.
     */
    private void updateTabText(TextView customView, boolean isSelected) {
        if (customView == null || getActivity() == null) {
            return;
        }
        customView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        customView.setText(isSelected ? Utils.setMediumBoldSpanText(customView.getText().toString()) : customView.getText().toString());
        customView.setTextColor(isSelected ? ThemeUtils.getColor(getActivity(), R.color.dn_channel_name) : ThemeUtils.getColor(getActivity(), R.color.dn_channel_name_2));
    }

    /**
     * Shows or hides the red point only on tabs whose channel type is 3 and that have a custom
     * view. It does not change the persisted flag.
     */
    private void setVideoRedPointVisibility(int visibility) {
        for (int i = 0; i < pagerAdapter.getCount(); i++) {
            final TabLayout.Tab customTab = mTabLayout.getTabAt(i);
            final ChannelTab channelTab = pagerAdapter.getItemTabData(i);
            if (channelTab == null) {
                continue;
            }
            if (channelTab.getChannelType() != 3) {
                continue;
            }
            if (customTab == null || customTab.getCustomView() == null) {
                continue;
            }
            View redPoint = customTab.getCustomView().findViewById(R.id.iv_red_point);
            if (redPoint != null) {
                redPoint.setVisibility(visibility);
            }
        }
    }

    /**
     * 切换頻道,上一个頻道暂停.
     */
    private void pauseTabPage(int index) {
        try {
            // A page that is not a BaseFragment fails this cast; the exception is caught and
            // printed below.
            final BaseFragment fragment = (BaseFragment) pagerAdapter.getItem(index);
            if (!(fragment instanceof HaPageTracker)) {
                return;
            }
            ((HaPageTracker) fragment).onPrepareLoad();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 切换頻道,打开頻道.
     */
    private void resumeTabPage(int index) {
        try {
            // Same cast and catch as pauseTabPage, but this calls onAfterLoad.
            final BaseFragment fragment = (BaseFragment) pagerAdapter.getItem(index);
            if (!(fragment instanceof HaPageTracker)) {
                return;
            }
            ((HaPageTracker) fragment).onAfterLoad();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 重置状态栏
     */
    public void resetStatusBar() {
        // Resets the status bar font only once the immersion bar exists.
        if (mImmersionBar != null) {
            mImmersionBar.statusBarDarkFont(false, 0.2f).init();
        }
    }

    @Override
    public boolean isAtTop() {
        // Returns the current page's own answer. It returns false for a page without
        // NewsPageSwitchListener, and true when there is no adapter, no page, or an exception.
        try {
            int currItem = mViewPager.getCurrentItem();
            if (pagerAdapter != null && pagerAdapter.getItem(currItem) != null) {
                BaseFragment baseFragment = (BaseFragment) pagerAdapter.getItem(currItem);
                if (baseFragment instanceof NewsPageSwitchListener) {
                    return ((NewsPageSwitchListener) baseFragment).isAtTop();
                }
                return false;
            } else {
                return true;
            }
        } catch (Exception e) {
            return true;
        }
    }

    @Override
    public void resetRefreshState() {
        // finishRefresh(0) finishes an active refresh with no delay.
        if (mRefreshLayout != null && mRefreshLayout.isRefreshActive() && mViewPager != null) {
            mRefreshLayout.finishRefresh(0);
        }
        // Runs even when no refresh was active, so the header is always restored.
        onRefreshStateReset();
    }

    /**
     * Puts the header back as it is before a pull: shown, with the hole hint hidden.
     */
    private void onRefreshStateReset() {
        setHeaderVisibility(View.VISIBLE);
        if (mHoleTextLayout != null) {
            mHoleTextLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void refreshComplete() {
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh();
        }
    }

    @Override
    public boolean isRefreshing() {
        return mRefreshLayout != null && mRefreshLayout.isRefreshActive();
    }

    @Override
    public boolean isInHole() {
        return mRefreshLayout != null && mRefreshLayout.isHoleEntered();
    }

    public void setRefreshDragRate(boolean enableDragRate) {
        if (mRefreshLayout != null) {
            mRefreshLayout.setHeaderMaxDragRate(6.0f);
        }
    }

    /**
     * Pull and refresh are always enabled for this container.
     */
    @Override
    public boolean isPullEnabled() {
        return true;
    }

    @Override
    public void scrollToTop() {
    }

    @Override
    public boolean isRefreshEnabled() {
        return true;
    }

    @Override
    public boolean isRefreshBlocking() {
        // Blocks while the layout is refreshing, exactly as isRefreshing reports.
        return isRefreshing();
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_news_container_v1;
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    @Override
    protected void initImmersionBar() {
        // Transparent bars with fitsSystemWindows off let content draw under the status bar, which
        // setupViews pads with mBarHolder. Navigation icon darkness follows the day mode flag.
        super.initImmersionBar();
        if (mImmersionBar != null) {
            mImmersionBar.fitsSystemWindows(false)
                    .transparentBar()
                    .transparentStatusBar()
                    .statusBarDarkFont(false)
                    .navigationBarColor(ThemeUtils.getNavigationBarColor())
                    .navigationBarDarkIcon(Global.DAY_MODE)
                    .fullScreen(false)
                    .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                    .setOnKeyboardListener(new OnKeyboardListener() {
                        @Override
                        public void onKeyboardChange(boolean isPopup, int height) {

                        }
                    })
                    .init();
        }
    }

    @Override
    public void onPageViewEnd(long second) {
        super.onPageViewEnd(second);
        try {
            // Logs a page view under home_page with the number of seconds viewed. Failures are
            // printed and swallowed.
            HaTracker.onEvent(HaLogFactory.createPVLog("home_page", getCurrentPageName(), Param.createPageViewingTimeParams(second)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDarkModeChange(boolean isNightTheme) {
        // Reapplies the immersion bar for the new theme and restyles only the selected tab,
        // because its colors and icon come from theme lookups. Unselected tabs keep their previous
        // styling.
        super.onDarkModeChange(isNightTheme);

        initImmersionBar();


        if (mTabLayout == null) {
            return;
        }
        updateTabText(mTabLayout.getSelectTab(), true);
        View customView = mTabLayout.getSelectView();
        if (customView != null) {
            View newIcon = customView.findViewById(R.id.iv_image);
            if (newIcon instanceof ImageView && newIcon.getVisibility() == View.VISIBLE) {
                updateTabImage((ImageView) newIcon, true);
            }
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the listener from the shared handler, so it stops calling into this fragment.
        ReviewFixedTabHandler.getInstance().unregisterOnTabValueChangedListener(tabChangeListener);
    }

    public static NewsContainerFragment newInstance() {
        return new NewsContainerFragment();
    }

    @Override
    public void onEvent(Event event) {
        super.onEvent(event);
        if ("com.galnera.actions_galnera_show_notice_dialog".equals(event.getAction())) {
            // Replays requests that the gift-pack dialog deferred, notice first. Each flag is
            // cleared before showing, so each request plays once.
            if (pendingNoticeDialog) {
                pendingNoticeDialog = false;
                showNoticeDialogOnly();
            }
            if (pendingImeiDialog) {
                pendingImeiDialog = false;
                showImeiDialogOnly();
            }
        } else if ("com.galnera.action.loginsuccess".equals(event.getAction()) ||
                "com.galnera.action_logout_real_success".equals(event.getAction())) {
            // Refetches tab data after login or logout, but only when the host is an
            // RxAppCompatActivity.
            if (getActivity() instanceof com.trello.rxlifecycle.components.support.RxAppCompatActivity) {
                com.trello.rxlifecycle.components.support.RxAppCompatActivity baseActivity = (com.trello.rxlifecycle.components.support.RxAppCompatActivity) getActivity();
                NewsTabDataRepo.getInstance().fetchNewsTabDataFromServer(baseActivity);
            }
        } else if ("com.galnera.actions_update_tab_channel".equals(event.getAction())) {
            BaseBundle baseBundle = event.getBundle();
            // A missing or empty id keeps the current channel in updateChannelTabs.
            String channelId = baseBundle.getString("com.galnera.arg_channel_id");
            updateChannelTabs(channelId);

        } else if ("com.galnera.action.noupdata".equals(event.getAction())) {
            if (UserManager.get().isLogin()) {
                showAccountsDialog(new BindMobileDialogManger.IBindListener() {
                    @Override
                    public void onClose() {
                        tryShowNoticeDialog();
                    }
                });
            } else {
                tryShowNoticeDialog();
            }
        } else if ("com.galnera.action.colseupdata".equals(event.getAction())) {
            if (UserManager.get().isLogin()) {
                showAccountsDialog(new BindMobileDialogManger.IBindListener() {
                    @Override
                    public void onClose() {
                        tryShowNoticeDialog();
                    }
                });
            } else {
                tryShowNoticeDialog();
            }
        } else if ("com.galnera.action.switch_channel_tab".equals(event.getAction())) {
            BaseBundle bundle = event.getBundle();
            // Maps the id to a tab index through NewsTabDataRepo and ignores an index outside the
            // adapter. When an article id is given, a video page also starts playing that article.
            int id = bundle.getInt("com.galnera.arg_id", 0);
            String articleId = bundle.getString("com.galnera.arg_article_id");
            int tabIndex = NewsTabDataRepo.getInstance().indexOfTabData(id);
            if (tabIndex >= 0 && pagerAdapter != null && tabIndex < pagerAdapter.getCount()) {
                mViewPager.setCurrentItem(tabIndex);
                try {
                    if (ObjectUtils.isNotEmpty(articleId)) {
                        Fragment fragment = pagerAdapter.getItem(tabIndex);
                        if (fragment instanceof ChannelVideoListFragment) {
                            ((ChannelVideoListFragment) fragment).playArticle(articleId);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if ("com.galnera.actions_show_channel_custom".equals(event.getAction())) {
            showChannelMenu();
        } else if ("com.galnera.actions_channel_video_new_message".equals(event.getAction())) {
            setVideoRedPointVisibility(View.VISIBLE);
        } else if ("com.galnera.actions_clear_channel_video_red_point".equals(event.getAction())) {
            setVideoRedPointVisibility(View.GONE);
            // Clearing the stored flag keeps refreshTabViews from showing the point again on the
            // next rebuild.
            PersistenceUtils.setChannelVideoMessage(false);
        }

    }

    /**
     * A TopHomeEvent scrolls the current page to its top and is counted. It is delivered on the
     * main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetDataEvent(MessageEvent event) {
        if (event instanceof TopHomeEvent) {
            Fragment fragment = pagerAdapter.getItem(mViewPager.getCurrentItem());
            if (fragment instanceof NewsPageSwitchListener) {
                ((NewsPageSwitchListener) fragment).scrollToTop();
            }
            UMEvent.eventMap(getActivity(), "app_home", "双击资讯tab回到列表顶部并刷新的数量");
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Forwards the hidden change to every child fragment, then asks each HiddenStateAware page
        // to refresh. refreshOnShow is called both when hiding and when showing.
        super.onHiddenChanged(hidden);

        try {
            for (Fragment fragment : getChildFragmentManager().getFragments()) {
                fragment.onHiddenChanged(hidden);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (pagerAdapter == null || pagerAdapter.getCount() <= 0) {
            return;
        }

        for (int i = 0; i < pagerAdapter.getCount(); i++) {

            if (pagerAdapter.getItem(i) instanceof HiddenStateAware) {
                ((HiddenStateAware) pagerAdapter.getItem(i)).refreshOnShow();
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onRefresh() {
        // Starts a refresh only when none is active, so repeated calls do not restart it.
        if (mRefreshLayout != null && !mRefreshLayout.isRefreshActive()) {
            mRefreshLayout.autoRefresh();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // setupViews reads the bound view fields, so it runs after super.onViewCreated.
        setupViews();
        registerTabChangeListener();
    }

    private void trackVideoTabClick() {
        BaseUMTracker.track("app_index", "点击视频tab的次数");
    }

    /**
     * Last step of the startup dialog chain, reached when the IMEI dialog is done.
     */
    private void postProGiftPackEvent() {
        EventBus.getDefault().post(new Event("com.galnera.actions_galnera_show_pro_gift_pack"));
    }

    private void registerTabChangeListener() {
        ReviewFixedTabHandler.getInstance().registerOnTabValueChangedListener(tabChangeListener);
    }
    private void refreshChannelTabs() {
        // Passing null keeps the channel that is current now.
        updateChannelTabs(null);
    }
}
