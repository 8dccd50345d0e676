/*
 * Hosts the moment feed as a tab strip over a view pager: three fixed tabs (subscribe, newest, key
 * point) come first, then one tab per category fetched from the server. onViewCreated wires the
 * listeners and starts the one-time category load. That load ends in setupTabs whether it succeeds
 * or fails, and setupTabs fills the parallel tabs and fragments lists, attaches the adapter and
 * picks the starting tab. Routing requests arrive as events and are applied at once through
 * selectTab, or are parked in pendingTabInfo until setupTabs reads them if no tabs exist yet.
 * Exposure state from the parent is stored and forwarded to whichever child page is current.
 */
package com.galnera.module.moment.container;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.Bind;
import butterknife.ButterKnife;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.refactor.multistatelayout.MultiStateLayout;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.galnera.R;
import com.galnera.base.BaseActivity;
import com.galnera.base.BaseFragment;
import com.galnera.component.analytics.HaTracker;
import com.galnera.component.ha.logic.v2.HaEventBuilder;
import com.galnera.component.ha.v2.PageStayListener;
import com.galnera.component.guide.GuideBuilder;
import com.galnera.component.guide.GuideComponent;
import com.galnera.component.guide.GuideDialog;
import com.galnera.component.guide.component.FavoritesComponent;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.component.net.responses.MomentConfig;
import com.galnera.db.sp.PersistenceUtils;
import com.galnera.module.creator.TabInfo;
import com.galnera.module.main.HoleFragment;
import com.galnera.module.main.RefreshableViewPager;
import com.galnera.module.main.TabStats;
import com.galnera.module.moment.MomentCache2;
import com.galnera.module.moment.MomentListFragment;
import com.galnera.module.moment.info.MomentContainerTab;
import com.galnera.module.moment.ui.ContributionsDialogFragment;
import com.galnera.module.moment2.MomentListCallback;
import com.galnera.module.moment2.MomentModel;
import com.galnera.module.moment2.model.MomentCategory;
import com.galnera.module.moment2.track.MomentTracker;
import com.galnera.module.moment2.ui.MomentCategoryFragment;
import com.galnera.module.moment2.ui.MomentFlowerFragment;
import com.galnera.module.moment2.ui.MomentKeyPointFragment;
import com.galnera.module.moment2.ui.MomentLaunchParameter;
import com.galnera.module.newsv3.NewsPageCallback;
import com.galnera.module.newsv3.FragmentVisibility;
import com.galnera.base.BaseFragment;
import com.galnera.module.newsv3.ui.BaseNewsListFragment;
import com.galnera.module.newsv3.ui.NewsFragment;
import com.galnera.utils.LogUtil;
import com.galnera.utils.ViewUtils;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.Settings;
import com.galnera.utils.Global;
import com.galnera.utils.ParseUtils;
import com.galnera.widget.base.DnSmartRefreshLayout;
import com.galnera.widget.ultrarefreshlayout.RefreshListener;
import com.jakewharton.rxbinding.view.RxView;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.galnera.utils.eventbus.MessageEvent;
import com.galnera.utils.eventbus.SwitchTabEvent;

import com.galnera.component.umtrack.base.BaseUMTracker;

import com.galnera.component.event.Event;

import com.galnera.module.moment.PublishEntry;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.galnera.module.moment2.TopCheckable;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import com.trello.rxlifecycle.android.FragmentEvent;

import com.galnera.component.rxextension.SubscriberExtension;

/**
 * Acts as the bridge between a parent page and the child pages: refresh, exposure, top-of-list and
 * timestamp queries from the parent are answered by looking up the pager's current child.
 */
public class MomentContainerFragment extends BaseFragment implements NewsPageCallback,
        RefreshListener, TopCheckable, HoleFragment {

    /**
     * Position of the newest tab. setupTabs always adds it second, after subscribe.
     */
    public final static int NEWEST_TAB_INDEX = 1;
    /**
     * The favorites guide is shown only when the installed app's version code equals this value
     * exactly.
     */
    public static final int GUIDE_VERSION_CODE = 60002;
    /**
     * Type codes read from TabInfo.getType(). selectSpecialTab maps SUBSCRIBE to index 0, NEWEST
     * to NEWEST_TAB_INDEX and KEY_POINT to 2; any other value falls through to a lookup by
     * category id.
     */
    public static final int SUBSCRIBE_TAB_TYPE = 600001;
    public static final int KEY_POINT_TAB_TYPE = 600002;
    public static final int NEWEST_TAB_TYPE = 600003;
    public static final int OTHER_TAB_TYPE = 600004;
    @Bind(R.id.view_pager)
    RefreshableViewPager mViewPager;
    @Bind(R.id.fl_publish)
    FrameLayout mPublishFl;
    @Bind(R.id.tabLayout)
    TabLayout mTabLayout;
    @Bind(R.id.multiStateLayout)
    MultiStateLayout mMultiStateLayout;
    /**
     * Null until setupTabs runs. Callers either check it or catch the exception a null adapter
     * throws.
     */
    public MomentPagerAdapter pagerAdapter;
    private DnSmartRefreshLayout refreshLayout;

    /**
     * Entry i of tabs and entry i of fragments describe the same pager page; both are appended
     * together in setupTabs.
     */
    private List<MomentContainerTab> tabs = new ArrayList<>();

    private List<BaseFragment> fragments = new ArrayList<>();
    /**
     * Pager positions already reported as page views, stored as strings, so each position is
     * reported once per fragment instance.
     */
    private List<String> trackedPages = new ArrayList<>();

    /**
     * Mirrors the last argument passed to onHiddenChanged.
     */
    public boolean hidden;

    // 页面曝光状态
    private int currentPageIndex = -1;
    /**
     * Last visibility received from the parent. onPageSelected gives this value to the newly
     * selected child, so a page reached by swiping inherits the container's own visibility.
     */
    private FragmentVisibility exposureState = FragmentVisibility.HIDDEN;

    /**
     * Set once the tab-index sticky event has routed to an index. It lets setupTabs keep that
     * index instead of the default.
     */
    private boolean tabRouted;
    /** The categories are loaded the first time the page is shown. */
    private boolean firstLoad = true;
    /**
     * Last non-null publish config received by loadMomentConfig.
     */
    private MomentConfig momentConfig;

    /**
     * Index most recently asked for by routing or selection. resetSelectedTab sets it to -1, after
     * which setupTabs no longer restores it.
     */
    private int targetTabIndex;
    /**
     * Child-tab route that arrived while tabs was still empty. setupTabs reads it when it picks
     * the starting tab.
     */
    private TabInfo pendingTabInfo;

    public static MomentContainerFragment newInstance() {
        return new MomentContainerFragment();
    }

    /**
     * Toggles between the two 24-hour sorts. Null or empty input gives null, "24_newest" gives
     * "24_hot", and any other value, "24_hot" included, gives "24_newest".
     */
    @Nullable
    private String getAlternateSort(@Nullable String currentSort) {
        if (TextUtils.isEmpty(currentSort)) {
            return null;
        }
        if ("24_newest".equals(currentSort)) {
            return "24_hot";
        }
        return "24_newest";
    }

    /**
     * Reports a child page view at most once per position. A category id of -1 is sent as an empty
     * string.
     */
    private void trackChildPageView(int currentItem) {
        if (trackedPages.contains(String.valueOf(currentItem))) {
            return;
        }
        LogUtil.d("childPagePageView", "pv " + currentItem + " lastSelectTabIndex " + currentPageIndex);
        // The position is recorded before the lookup, so a position whose tabs.get throws is not
        // tried again.
        trackedPages.add(String.valueOf(currentItem));
        try {
            int categoryId = tabs.get(currentItem).getCategoryId();
            String categoryName = tabs.get(currentItem).getName();
            MomentTracker.INSTANCE.trackChildPageView(
                    getContext(),
                    categoryId == -1 ? "" : String.valueOf(categoryId),
                    categoryName, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true when the type names one of the three fixed tabs, after recording it in
     * targetTabIndex and selecting it; on false, callers fall back to matching by category id.
     * Example: KEY_POINT_TAB_TYPE sets targetTabIndex to 2 and selects page 2. Before setupTabs,
     * selectTab ignores every index, so only targetTabIndex changes.
     */
    private boolean selectSpecialTab(int tabType) {
        if (tabType == NEWEST_TAB_TYPE) {
            targetTabIndex = NEWEST_TAB_INDEX;
            selectTab(NEWEST_TAB_INDEX);
            return true;
        }

        if (tabType == SUBSCRIBE_TAB_TYPE) {
            targetTabIndex = 0;
            selectTab(0);
            return true;
        }

        if (tabType == KEY_POINT_TAB_TYPE) {
            targetTabIndex = 2;
            selectTab(2);
            return true;
        }
        return false;
    }

    /**
     * Builds both lists, the tab strip and the adapter in one pass, and expects tabs and fragments
     * to be empty on entry. It is called with null when the category request fails, which leaves
     * only the three fixed tabs.
     */
    private void setupTabs(@Nullable List<MomentCategory> topCategories) {
        // 默认选中最新 tab
        int selectTabIndex = NEWEST_TAB_INDEX;
        // 关注
        MomentLaunchParameter momentLaunchParameter = new MomentLaunchParameter();
        MomentContainerTab followTab = new MomentContainerTab(getString(R.string.subscribe));
        followTab.setTabIndex(0);
        momentLaunchParameter.setCategoryName(followTab.getName());
        momentLaunchParameter.setTabInfo(followTab);
        fragments.add(MomentFlowerFragment.newInstance(momentLaunchParameter));
        tabs.add(followTab);
        // 最新
        MomentContainerTab newestTab = new MomentContainerTab(getString(R.string.new_string));
        newestTab.setTabIndex(1);
        MomentLaunchParameter newestLaunchParameter = new MomentLaunchParameter();
        newestLaunchParameter.setTabInfo(newestTab);
        newestLaunchParameter.setCategoryName(newestTab.getName());
        fragments.add(MomentListFragment.newInstance(newestLaunchParameter));
        tabs.add(newestTab);

        // 重要观点
        MomentContainerTab keyPoint = new MomentContainerTab(getString(R.string.key_point_2));
        keyPoint.setImageId(R.drawable.ai_helper_search);
        keyPoint.setTabIndex(2);
        MomentLaunchParameter mKeyPointLaunchParameter = new MomentLaunchParameter();
        mKeyPointLaunchParameter.setTabInfo(keyPoint);
        mKeyPointLaunchParameter.setCategoryName(keyPoint.getName());
        fragments.add(MomentKeyPointFragment.newInstance(mKeyPointLaunchParameter));
        tabs.add(keyPoint);

        // Category tabs start after the fixed ones, so index is 3 here. Each tab index is 3 plus
        // the category's position in topCategories: the first category gets 3, the second 4. A
        // skipped category still uses up its position.
        int index = tabs.size();
        if (ObjectUtils.isNotEmpty(topCategories)) {
            for (int i = 0; i < topCategories.size(); i++) {
                MomentCategory category = topCategories.get(i);
                // A null category or one without a name adds neither a tab nor a fragment.
                if (category == null || category.getName() == null) {
                    continue;
                }
                MomentContainerTab tab = new MomentContainerTab(category.getName());
                tab.setTabIndex(index + i);
                tab.setCategoryId(category.getCategoryId());
                MomentLaunchParameter launchParameter = new MomentLaunchParameter();
                launchParameter.setCategoryId(category.getCategoryId());
                launchParameter.setCategoryName(category.getName());
                launchParameter.setTabInfo(tab);
                fragments.add(MomentCategoryFragment.newInstance(launchParameter));
                tabs.add(tab);
            }
        }

        // Adds one TabLayout tab per entry, with an id equal to its list position. An icon is set
        // only when the entry's image id is not -1; among the fixed tabs, only key point sets one.
        for (int i = 0; i < tabs.size(); i++) {
            MomentContainerTab tabInfo = tabs.get(i);
            TabLayout.Tab tab = mTabLayout.newTab();
            tab.setText(tabInfo.getName());
            tab.setId(i);
            if (tabInfo.getImageId() != -1) {
                tab.setIcon(tabInfo.getImageId());
            }
            mTabLayout.addTab(tab);
        }
        pagerAdapter = new MomentPagerAdapter(tabs, fragments, getChildFragmentManager());
        mViewPager.setAdapter(pagerAdapter);
        // Links tab clicks and pager swipes in both directions. The adapter must be set before
        // this call.
        mTabLayout.setupWithViewPager(mViewPager);

        // A pending route wins over the default. A fixed-tab type is selected inside
        // selectSpecialTab, and selectTabIndex becomes -1 so nothing below selects again.
        // Otherwise the tab whose category id equals the parsed TabInfo id is chosen, and newest
        // stays chosen when none matches.
        if (pendingTabInfo != null) {
            if (!selectSpecialTab(pendingTabInfo.getType())) {
                for (MomentContainerTab tab : tabs) {
                    if (tab.getCategoryId() == ParseUtils.parseInt(pendingTabInfo.getId())) {
                        selectTabIndex = tab.getTabIndex();
                        break;
                    }
                }
            } else {
                selectTabIndex = -1;
            }
        }

        if (selectTabIndex != -1) {
            // Without a pending route, an index delivered by the tab-index sticky event replaces
            // the default unless resetSelectedTab has cleared it to -1. Example: index 4 arrives
            // before the categories; selectTab(4) was ignored then because fragments was empty,
            // and here page 4 is selected.
            if (tabRouted && pendingTabInfo == null && targetTabIndex >= 0) {
                selectTabIndex = targetTabIndex;
            }
            // Records the final choice, so a later resetSelectedTab for this index can clear it.
            targetTabIndex = selectTabIndex;
            selectTab(selectTabIndex);
        }

        // Runs once after the next layout pass and removes itself first. It makes every tab view
        // not long-clickable and, on API 26 (O) and later, sets each tooltip text to an empty
        // string. Any exception is swallowed.
        ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {

                mTabLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                try {
                    TabLayout.TabView tab;
                    final int mTabCount = mTabLayout.getTabCount();
                    for (int i = 0; i < mTabCount; i++) {
                        final TabLayout.Tab tabItem = mTabLayout.getTabAt(i);
                        if (tabItem != null) {
                            tab = tabItem.view;
                            tab.setLongClickable(false);
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                tab.setTooltipText("");
                            }
                        }
                    }
                } catch (Exception ignored) {

                }

            }
        };
        mTabLayout.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);

    }

    /**
     * Unselected tab text uses dn_black50, selected text dn_black100 and the indicator dn_red1,
     * each resolved through ThemeUtils against the tab layout's own context. A null layout or
     * context leaves the layout unchanged.
     */
    private void applyTabLayoutTheme(TabLayout tabLayout) {
        if (tabLayout == null) {
            return;
        }
        Context context = tabLayout.getContext();
        if (context == null) {
            return;
        }
        tabLayout.setTabTextColors(
                ThemeUtils.getColor(context, R.color.dn_black50),
                ThemeUtils.getColor(context, R.color.dn_black100)
        );
        tabLayout.setSelectedTabIndicatorColor(
                ThemeUtils.getColor(context, R.color.dn_red1)
        );
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_moment_container;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, view);
        // No news page hosts this screen here: the pull to refresh around the pages is its own.
        refreshLayout = mMultiStateLayout.findViewById(R.id.refresh_layout);
        // A pull refreshes only the visible child page, through onRefreshCurrent.
        refreshLayout.setOnRefreshListener(layout -> onRefreshCurrent());
        return view;
    }

    /**
     * The switch-to-newest action selects the newest tab. Before tabs exist, only targetTabIndex
     * is updated.
     */
    @Override
    public void onEvent(Event actionEvent) {
        super.onEvent(actionEvent);
        if ("com.galnera.switch_new_moment_tab".equals(actionEvent.getAction())) {
            targetTabIndex = NEWEST_TAB_INDEX;
            selectTab(NEWEST_TAB_INDEX);
        }
    }

    /**
     * EventBus delivers this on the main thread, so the pager and child fragments can be touched
     * directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetDataEvent(MessageEvent event) {
        if (event instanceof SwitchTabEvent) {
            SwitchTabEvent e = (SwitchTabEvent) event;
            if ("2".equals(e.type)) {
                // Type "2" scrolls the current child to top when that page implements
                // MomentListCallback.
                if (pagerAdapter != null) {
                    Fragment current = pagerAdapter.getFragment(mViewPager.getCurrentItem());
                    if (current instanceof MomentListCallback) {
                        ((MomentListCallback) current).scrollToTop();
                    }
                }
            }
        }
    }

    /**
     * Forwards the change only to the current child. The try/catch absorbs calls made while
     * pagerAdapter is still null.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        this.hidden = hidden;
        LogUtil.d("MomentContainerFragment", "onHiddenChanged Container 显示" + !hidden);
        try {
            pagerAdapter.getFragment(mViewPager.getCurrentItem()).onHiddenChanged(hidden);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!hidden) {
            onTabTagChanged("");
        }
        // The page-stay listener's callbacks only write log lines.
        registerOnPageViewListener(new PageStayListener() {
            @Override
            public void onPageStay(long startTime, long endTime, long pageDuration, boolean fromFirstEnter) {
                super.onPageStay(startTime, endTime, pageDuration, fromFirstEnter);
                LogUtil.d("registerOnPageViewListener", "ps事件");
            }

            @Override
            public void onPageView() {
                LogUtil.d("registerOnPageViewListener", "pv事件");
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        LogUtil.d("MomentContainerFragment", "onPause Container");
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil.d("MomentContainerFragment", "onResume Container");
        onTabTagChanged(null);
    }

    /**
     * Handles two routing actions, each of which may arrive before or after the tabs are built.
     */
    @Override
    public void onStickyEvent(Event stickyEvent) {
        super.onStickyEvent(stickyEvent);
        if ("com.galnera.actions_change_default_moment_tab".equals(stickyEvent.getAction())) {
            Bundle bundle = stickyEvent.getBundle();
            // Bundle.getInt returns 0 when the key is absent, so a missing index routes to the
            // subscribe tab; only an explicit -1 is ignored.
            int index = bundle.getInt("com.galnera.arg_moment_tab_index");
            if (index != -1) {
                targetTabIndex = index;
                // selectTab ignores the index while fragments is empty, and tabRouted lets
                // setupTabs apply it once the categories arrive.
                tabRouted = true;
                selectTab(index);
                LogUtil.d("childPagePageView", "路由初始tabIndex pv" + index);
            }
        }
        if ("com.galnera.action_switch_moment_child_tab".equals(stickyEvent.getAction())) {
            Object data = stickyEvent.getBundle().getSerializable("com.galnera.arg_data");
            // Only a TabInfo payload is acted on; anything else ends the handling.
            if (!(data instanceof TabInfo)) {
                return;
            }

            TabInfo tabInfo = (TabInfo) data;
            // With no tabs yet, the route is kept for setupTabs and nothing is selected now.
            if (ObjectUtils.isEmpty(tabs)) {
                pendingTabInfo = tabInfo;
                return;
            }

            if (selectSpecialTab(tabInfo.getType())) {
                return;
            }

            // Falls back to newest when no tab's category id equals the number ParseUtils.parseInt
            // reads from the TabInfo id.
            int tabIndex = NEWEST_TAB_INDEX;
            for (MomentContainerTab tab : tabs) {
                if (tab.getCategoryId() == ParseUtils.parseInt(tabInfo.getId())) {
                    tabIndex = tab.getTabIndex();
                    break;
                }
            }

            targetTabIndex = tabIndex;
            selectTab(tabIndex);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        LogUtil.d("MomentContainerFragment", "onStop Container");
    }

    /**
     * Order matters: initListeners needs the views bound in onCreateView, and onPullRefresh then
     * starts the first category load.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initListeners();
        showFavoritesGuide();
        onPullRefresh();
    }

    private void onTabTagChanged(String tabName) {
    }

    private void retryLoad() {
        loadCategories();
    }

    /**
     * Each time the layout creates a state view, bindStateRetry attaches a retry click to error
     * and network-error views.
     */
    private void bindStateViewListener() {
        mMultiStateLayout.setOnStateViewCreatedListener((stateView, state) -> bindStateRetry(stateView, state));
    }

    private void bindStateRetry(View stateView, int state) {
        if (state == MultiStateLayout.STATE_ERROR || state == MultiStateLayout.STATE_NETWORK_ERROR) {
            stateView.setOnClickListener(v -> onRetryClick(v));
        }
    }

    /**
     * Checks connectivity first. Offline shows the network-error state again; online shows loading
     * and requests the categories again.
     */
    private void onRetryClick(View v) {
        if (NetworkUtils.isConnected()) {
            mMultiStateLayout.setState(MultiStateLayout.STATE_LOADING);
            retryLoad();
        } else {
            mMultiStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR);
        }
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    /**
     * For a MomentListCallback page, scrolls the current page to the top and then refreshes it.
     * Other page types and any exception are ignored.
     */
    private void refreshCurrentFragment() {
        try {
            Fragment fragment = pagerAdapter.getFragment(mViewPager.getCurrentItem());
            if (fragment instanceof MomentListCallback) {
                MomentListCallback callback = (MomentListCallback) fragment;
                callback.scrollToTop();
                callback.refresh();
            }
        } catch (Exception e) {

        }

    }

    /**
     * The subscription ends at DESTROY_VIEW, so no callback runs after the view is destroyed. Both
     * outcomes call setupTabs, and an error builds only the three fixed tabs.
     */
    private void loadCategories() {

        new MomentModel().reqMomentCategoryList()
                .compose(this.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new ResponseSubscriber<Response<HttpResponse<List<MomentCategory>>>>() {

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        setupTabs(null);
                    }

                    @Override
                    public void onNext(Response<HttpResponse<List<MomentCategory>>> response) {
                        // A null response or body passes null to setupTabs, which then builds only
                        // the fixed tabs.
                        List<MomentCategory> categories = null;
                        if (response != null && response.body() != null) {
                            mMultiStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR);
                            categories = response.body().data;
                        }
                        setupTabs(categories);

                        if (mMultiStateLayout != null) {
                            mMultiStateLayout.setState(MultiStateLayout.STATE_CONTENT);
                        }
                    }
                });
    }

    /**
     * Ignores indexes outside fragments, which covers every index before setupTabs has run. Sets
     * the page's reload flag before changing the current item.
     */
    private void selectTab(int tabIndex) {
        if (tabIndex < 0 || tabIndex >= fragments.size()) {
            return;
        }
        requestFragmentRefresh(tabIndex);
        mViewPager.setCurrentItem(tabIndex);
    }

    /**
     * Only BaseNewsListFragment pages get the reload flag; other types and any exception are
     * skipped.
     */
    private void requestFragmentRefresh(int tabIndex) {
        try {
            new StringBuilder().append("setFragmentRequestFlag index is ").append(tabIndex);
            BaseFragment baseFragment = fragments.get(tabIndex);
            if (baseFragment instanceof BaseNewsListFragment) {
                ((BaseNewsListFragment) baseFragment).setNeedReload(true);
            }
        } catch (Exception e) {

        }
    }

    /**
     * Reads the window position of the first tab's text view. Returns early when the tab, its view
     * or a TextView child is missing.
     */
    private void adjustFirstTabView() {
        final TabLayout.Tab tab = mTabLayout.getTabAt(0);
        if (tab != null) {
            final TabLayout.TabView view = tab.view;
            if (view != null) {
                TextView textView = ViewUtils.findChild(view, TextView.class);
                if (textView == null) {
                    return;
                }
                int[] location = new int[2];
                textView.getLocationInWindow(location);
                ViewUtils.addOnGlobalLayoutListener(tab.view, new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                    }
                });
            }
        }
    }

    /**
     * Any exception from the adjustment makes the tab strip visible.
     */
    private void safeAdjustFirstTab() {
        try {
            adjustFirstTabView();
        } catch (Exception e) {
            mTabLayout.setVisibility(View.VISIBLE);
        }
    }

    private void initListeners() {
        applyTabLayoutTheme(mTabLayout);
        bindStateViewListener();
        // Keeps three pages alive on each side of the current one, so all three fixed tabs stay
        // created while any of them is shown.
        mViewPager.setOffscreenPageLimit(3);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // 子fragment切换回调
                if (currentPageIndex != position) {
                    // The previous page is hidden before the new one is shown: its exposure
                    // becomes HIDDEN and it receives onHiddenChanged(true). A value of -1 means no
                    // page had been selected yet.
                    if (currentPageIndex != -1) {
                        BaseFragment oldFragment = fragments.get(currentPageIndex);
                        if (oldFragment instanceof NewsPageCallback) {
                            ((NewsPageCallback) oldFragment).setExposureState(FragmentVisibility.HIDDEN);
                        }
                        // 兼容老页面,通知左滑右滑
                        oldFragment.onHiddenChanged(true);
                    }
                    currentPageIndex = position;
                    BaseFragment newFragment = fragments.get(currentPageIndex);
                    // The new page gets the container's stored exposure state rather than always
                    // DISPLAY, so swiping while the container is hidden keeps the page hidden.
                    if (newFragment instanceof NewsPageCallback) {
                        ((NewsPageCallback) newFragment).setExposureState(exposureState);
                    }
                    newFragment.onHiddenChanged(false);
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Each tab selection sends a moduleClick event carrying the tab's text, or an empty string
        // when the text is null. Failures are printed and do not block the selection.
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                try {
                    CharSequence toastMsg = tab.getText();
                    HaTracker.onEvent(HaEventBuilder
                            .newBuilder()
                            .attachPage(getContext())
                            .setActionType(1)
                            .setEventName("moduleClick")
                            .addCustomParam("tab_name", toastMsg == null ? "" : toastMsg.toString())
                            .addCustomParam("select_tab_name", "24小时")
                            .addCustomParam("page_position", "频道tab")
                            .addCustomParam("tracking_id", "ee6d45e00174dd15e167ed37096ed6b6")
                            .build());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // Publish clicks are throttled to the first one per second. Each passing click opens
        // PublishEntry, counts the click and shows the contributions dialog, and does nothing when
        // no activity is attached.
        RxView.clicks(mPublishFl)
                .throttleFirst(1, TimeUnit.SECONDS).subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new SubscriberExtension<Void>() {
                    @Override
                    public void onCall(Void aVoid) {
                        if (getActivity() == null) {
                            return;
                        }
                        PublishEntry.open(getContext());
                        BaseUMTracker.track("post_index_app", "点击发布按钮的次数（不区分入口页）");
                        ContributionsDialogFragment.show((BaseActivity) getActivity(), null);
                    }
                });
    }

    /**
     * Shows the guide once, and only on the build whose version code equals GUIDE_VERSION_CODE.
     * The shown flag is saved before the dialog appears, so the guide does not come back even if
     * display is interrupted.
     */
    private void showFavoritesGuide() {
        boolean isShowFavoritesGuide = !PersistenceUtils.getFavoriteGuideCache() && getActivity() != null &&
                GUIDE_VERSION_CODE == AppUtils.getAppVersionCode();
        if (isShowFavoritesGuide) {
            PersistenceUtils.setFavoriteGuideCache(true);
            GuideBuilder builder = new GuideBuilder();
            GuideComponent component = new FavoritesComponent();
            component.init(getContext(), R.layout.layout_moment_favorites_guide, null);
            GuideDialog guide = builder.addComponent(component)
                    .setActivity(getActivity())
                    .setAlpha(0.0F)
                    .show();
            // Dismissing the guide component also dismisses the dialog that hosts it.
            component.setOnDismissListener(new GuideComponent.OnDismissListener() {
                @Override
                public void onDismiss() {
                    if (guide != null) {
                        guide.dismiss();
                    }
                    initImmersionBar(); // 刷新状态栏
                }
            });
        }
    }

    /**
     * Stores the state for later page switches and passes it to the current child at once. When no
     * fragments exist yet, only the stored value changes.
     */
    @Override
    public void setExposureState(@NonNull FragmentVisibility visibility) {
        LogUtil.d("ExposureTestAlive", "速览容器页 " + (visibility == FragmentVisibility.DISPLAY ? "显示" : "隐藏")
                + " " + (fragments.isEmpty() ? "没有子列表" : "有子列表"));
        this.exposureState = visibility;
        if (!fragments.isEmpty()) {
            int currentItem = mViewPager.getCurrentItem();
            BaseFragment curFragment = fragments.get(currentItem);
            if (curFragment instanceof NewsPageCallback) {
                ((NewsPageCallback) curFragment).setExposureState(visibility);
            }
        }
    }

    /**
     * Only the first call loads categories. Later pulls do nothing here; the pull on refreshLayout
     * goes through onRefreshCurrent instead.
     */
    @Override
    public void onPullRefresh() {
        if (firstLoad) {
            firstLoad = false;
            retryLoad();
        }
    }

    /**
     * Passes the timestamp up only when the parent is a HoleFragment.
     */
    @Override
    public void onPageTimestamp(long timestamp) {
        Fragment parentFragment = getParentFragment();
        if (parentFragment instanceof HoleFragment) {
            ((HoleFragment) parentFragment).onPageTimestamp(timestamp);
        }
    }

    /**
     * Dispatches on the current page's concrete type: the follow page gets refresh(), and the
     * newest, key-point and category pages get refresh(true). Other types, a null pager or no
     * fragments do nothing.
     */
    @Override
    public void onRefreshCurrent() {
        if (mViewPager != null && !ObjectUtils.isEmpty(fragments)) {
            if (fragments.get(mViewPager.getCurrentItem()) instanceof MomentFlowerFragment) {
                ((MomentFlowerFragment) fragments.get(mViewPager.getCurrentItem())).refresh();
            } else if (fragments.get(mViewPager.getCurrentItem()) instanceof MomentListFragment) {
                ((MomentListFragment) fragments.get(mViewPager.getCurrentItem())).refresh(true);
            } else if (fragments.get(mViewPager.getCurrentItem()) instanceof MomentKeyPointFragment) {
                ((MomentKeyPointFragment) fragments.get(mViewPager.getCurrentItem())).refresh(true);
            } else if (fragments.get(mViewPager.getCurrentItem()) instanceof MomentCategoryFragment) {
                ((MomentCategoryFragment) fragments.get(mViewPager.getCurrentItem())).refresh(true);
            }
        }
    }

    /**
     * Only scrolls the current page to the top; the refresh itself happens elsewhere.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout event) {
        if (mViewPager != null && !ObjectUtils.isEmpty(fragments)
                && fragments.get(mViewPager.getCurrentItem()) instanceof MomentListCallback) {
            MomentListCallback fragment = (MomentListCallback) fragments.get(mViewPager.getCurrentItem());
            fragment.scrollToTop();
        }
    }

    /**
     * Asks the current child. A null adapter, or a child that is not a RefreshListener, throws
     * inside the try and yields false.
     */
    @Override
    public boolean canRefresh() {
        try {
            return ((RefreshListener) pagerAdapter.getFragment(mViewPager.getCurrentItem())).canRefresh();
        } catch (Exception e) {

        }
        return false;
    }

    /**
     * Returns -1 when no view is bound.
     */
    @Override
    public long getTimestamp() {
        return mViewPager == null ? -1 : mViewPager.getTimestamp();
    }

    @Override
    public boolean isRefreshable() {
        return true;
    }

    /**
     * Clears targetTabIndex to -1 when the given tab is the one last targeted, so setupTabs stops
     * restoring it. Negative input is ignored. Example: with targetTabIndex 4, resetSelectedTab(4)
     * sets it to -1, while resetSelectedTab(2) leaves it at 4.
     */
    public void resetSelectedTab(int focusTab) {
        if (focusTab < 0) {
            return;
        }
        if (focusTab == targetTabIndex) {
            targetTabIndex = -1;
        }
    }


    /**
     * Stops the pull animation first, so it ends even when the parent is not a NewsFragment. Needs
     * refreshLayout, which is set in onCreateView.
     */
    public void refreshParentFragment() {
        refreshLayout.finishRefresh();
        Fragment parentFragment = getParentFragment();
        if (!(parentFragment instanceof NewsFragment)) {
            return;
        }
        NewsFragment newsFragment = (NewsFragment) parentFragment;
        newsFragment.refresh();
    }

    /**
     * Forwards page selection only to a NewsFragment parent.
     */
    public void notifyParentPageSelected() {
        Fragment parentFragment = getParentFragment();
        if (!(parentFragment instanceof NewsFragment)) {
            return;
        }
        NewsFragment newsFragment = (NewsFragment) parentFragment;
        newsFragment.onChildPageSelected();
    }

    /**
     * Requests the publish config, resubscribing up to four more times after an error. The request
     * runs on the IO scheduler, results arrive on the main thread, and the subscription lasts
     * until DESTROY. A non-null config goes to MomentCache2, to this fragment and, as JSON, to
     * Settings.savePublishCounts.
     */
    public void loadMomentConfig() {
        new MomentModel()
                .reqPublishPermission(true)
                .retry(4L)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new ResponseSubscriber<Response<HttpResponse<MomentConfig>>>(true) {
                    @Override
                    public void onNext(Response<HttpResponse<MomentConfig>> response) {
                        MomentConfig momentConfig = response.body().data;
                        if (momentConfig == null) {
                            return;
                        }
                        MomentCache2.momentConfig = momentConfig;
                        MomentContainerFragment.this.momentConfig = momentConfig;
                        Settings.savePublishCounts(new Gson().toJson(momentConfig));
                    }
                });
    }

    /**
     * Returns 0 when no view is bound.
     */
    @Override
    public int getCurrentTabPosition() {
        return mViewPager == null ? 0 : mViewPager.getCurrentItem();
    }

    @Override
    public long getStatTime() {
        return TabStats.getStatTime();
    }

    @Override
    public boolean isExposureSupported() {
        return true;
    }

    @Override
    public String getDefaultSort() {
        return "24_newest";
    }

    /**
     * Only the subscribe page at position 0 can report being at the top. Any other position, a
     * child that is not TopCheckable, or any exception reports false.
     */
    @Override
    public boolean isAtTop() {
        try {
            if (mViewPager.getCurrentItem() != 0) {
                return false;
            }
            return ((TopCheckable) pagerAdapter.getFragment(mViewPager.getCurrentItem())).isAtTop();
        } catch (Exception e) {
            return false;
        }
    }

    public boolean isTabsLocked() {
        return false;
    }

    /**
     * Makes the status and navigation bars transparent, uses dark icons in day mode, takes the
     * navigation color from the theme and resizes for the keyboard. Does nothing when the base
     * class left mImmersionBar null.
     */
    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        if (mImmersionBar != null) {
            mImmersionBar.fitsSystemWindows(false)
                    .transparentBar()
                    .transparentNavigationBar()
                    .statusBarDarkFont(Global.DAY_MODE, 0.2f)
                    .navigationBarColor(ThemeUtils.getNavigationBarColor())
                    .navigationBarDarkIcon(Global.DAY_MODE)
                    .fullScreen(false)
                    .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                    .init();
        }
    }

    /**
     * A theme switch reapplies the system bar styling and recolors the tab strip.
     */
    @Override
    public void onDarkModeChange(boolean reload) {
        super.onDarkModeChange(reload);
        initImmersionBar();
        ThemeUtils.refreshTabLayout(mTabLayout);
    }
}
