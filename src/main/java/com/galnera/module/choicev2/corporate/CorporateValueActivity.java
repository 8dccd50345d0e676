/*
 * Shows a company-value screen with two pages, an optional list and a dynamic list, in a ViewPager
 * under a sliding tab strip inside a collapsing app bar. onCreate reads the start tab and locate
 * flag from the intent, then sets up the app bar and overlay, then builds the pages. setupTabs
 * needs both intent values, so it must come after readIntentExtras. The dynamic page is covered by
 * a permission overlay for non-VIP users; this is rechecked on page change and after login or
 * payment events. Reselecting the dynamic tab opens a sort view whose choice lands in sortType and
 * reloads the dynamic list. While the sort view is open, a tab tap, a back press or the back
 * button only closes it.
 */
package com.galnera.module.choicev2.corporate;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Bind;
import butterknife.OnClick;

import androidx.annotation.NonNull;
import cn.refactor.multistatelayout.MultiStateLayout;

import com.galnera.component.umtrack.base.BaseUMTracker;

import com.blankj.utilcode.util.ConvertUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.galnera.R;
import com.galnera.base.BaseActivity;
import com.galnera.base.BaseFragment;
import com.galnera.listener.AppBarStateListener;
import com.galnera.module.choicev2.corporate.company.CompanyListActivity;
import com.galnera.module.choicev2.corporate.dynamic.list.DynamicListFragment;
import com.galnera.module.choicev2.corporate.dynamic.widget.DynamicTabSortView;
import com.galnera.module.choicev2.corporate.dynamic.widget.OptionalFloatAdditionBtnViewBinder;
import com.galnera.module.choicev2.corporate.optional.OptionalListFragment;
import com.galnera.utils.UserManager;
import com.galnera.utils.Utils;
import com.galnera.utils.AppUtils;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.Global;
import com.galnera.widget.ExposureViewPager;
import com.galnera.widget.base.DnMultiStateLayout;
import com.galnera.widget.dispatchoverlay.ChoicePermissionOverlayView;

import com.galnera.component.event.Event;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import com.flyco.tablayout.listener.OnTabSelectListener;

/**
 * 公司价值主页
 */
public class CorporateValueActivity extends BaseActivity implements ICorporateValueFeature {

    /**
     * Intent extra keys written by startWithFlags and read back in readIntentExtras.
     */
    private static final String EXTRA_TAB = "extra_tab";
    private static final String EXTRA_LOCATE_TO_ALL_DYNAMIC = "extra_locate_to_all_dynamic";

    /**
     * Page indices; they match the order in which setupTabs adds fragments and titles.
     */
    public static final int TAB_OPTIONAL_LIST = 0;
    public static final int TAB_DYNAMIC_LIST = 1;

    @Bind(R.id.appbar)
    AppBarLayout mAppBarLayout;
    @Bind(R.id.toolbar_layout)
    CollapsingToolbarLayout mToolbarLayout;
    @Bind(R.id.iv_back_gray)
    ImageView mBackGrayIv;
    @Bind(R.id.tab_layout)
    SlidingTabLayout mTabLayout;
    @Bind(R.id.viewpager)
    ExposureViewPager mViewPager;
    @Bind(R.id.tv_page_title)
    TextView mPageTitle;
    @Bind(R.id.iv_add)
    ImageView mAdditionIv;
    @Bind(R.id.dynamic_tab_sort_view)
    DynamicTabSortView mDynamicTabSortView;
    @Bind(R.id.multi_state_layout)
    DnMultiStateLayout mMultiStateLayout;

    /**
     * fragments and tabTitles are parallel lists, paired by index, that are handed to the pager
     * adapter.
     */
    private List<BaseFragment> fragments = new ArrayList<>();
    private List<String> tabTitles = new ArrayList<>();

    private OptionalListFragment optionalListFragment;
    private DynamicListFragment dynamicListFragment;

    private OptionalFloatAdditionBtnViewBinder optionalAddBtnBinder;

    /**
     * Kept so onDestroy can remove the same listener instance from the pager.
     */
    private ExposureViewPager.ExposureListener pageChangeListener;

    /**
     * Set from the intent and then overwritten by every tab selection.
     */
    private int initialTab;
    private boolean locateToAllDynamic;

    /**
     * Current sort index of the dynamic list; 0 is the default sort.
     */
    private int sortType = 0;

    /**
     * Scroll distance used to fade the page title. It is computed in initAppBar.
     */
    private int titleScrollDistance;

    public static void start(@NonNull Context context) {
        startWithTab(context, TAB_OPTIONAL_LIST);
    }

    public static void startWithTab(@NonNull Context context, int tab) {
        startWithTabAndLocate(context, tab, false);
    }

    public static void startWithTabAndLocate(@NonNull Context context, int tab, boolean locateToAllDynamic) {
        startWithFlags(context, tab, locateToAllDynamic, 0);
    }

    /**
     * All the start overloads funnel here. Flags are applied only when positive, so passing 0
     * keeps the default launch flags.
     */
    public static void startWithFlags(@NonNull Context context, int tab, boolean locateToAllDynamic, int flags) {
        Intent starter = new Intent(context, CorporateValueActivity.class);
        starter.putExtra(EXTRA_TAB, tab);
        starter.putExtra(EXTRA_LOCATE_TO_ALL_DYNAMIC, locateToAllDynamic);
        if (flags > 0) {
            starter.setFlags(flags);
        }
        context.startActivity(starter);
    }

    /**
     * The optional page always shows content. The dynamic page shows content only for VIP users;
     * everyone else gets custom state 1000, which setupMultiStateLayout maps to the overlay.
     */
    private void refreshMultiState() {
        if (mViewPager.getCurrentItem() == TAB_OPTIONAL_LIST) {
            mMultiStateLayout.setState(MultiStateLayout.STATE_CONTENT);
            return;
        }
        if (UserManager.get().isVip()) {
            mMultiStateLayout.setState(MultiStateLayout.STATE_CONTENT);
        } else {
            // 1000: custom state showing the permission overlay
            mMultiStateLayout.setCustomState(1000, true);
        }
    }

    /**
     * Builds the titles and fragments in index order, attaches the pager and tab strip, then
     * selects the starting tab and binds the add button.
     */
    private void setupTabs() {
        tabTitles.add(getString(R.string.corporate_self_choice));
        tabTitles.add(getString(R.string.corporate_dynamic));

        optionalListFragment = OptionalListFragment.newInstance();
        dynamicListFragment = DynamicListFragment.newInstance(locateToAllDynamic, 0);
        fragments.add(optionalListFragment);
        fragments.add(dynamicListFragment);
        com.galnera.module.topic.adapter.TopicPagerAdapter pagerAdapter = new com.galnera.module.topic.adapter.TopicPagerAdapter(getSupportFragmentManager(), fragments, tabTitles);
        mViewPager.setAdapter(pagerAdapter);
        // Every page change re-evaluates the overlay, because it depends on which page is current.
        mViewPager.addExposureListener(pageChangeListener = new ExposureViewPager.ExposureListener() {
            @Override
            public void onPageSelected(int position) {
                refreshMultiState();
            }
        });
        mTabLayout.setViewPager(mViewPager);
        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabReselect(int position) {
                // A reselect first closes an open sort view. Otherwise, reselecting the dynamic
                // tab opens the sort view with the stored sortType preselected.
                if (mDynamicTabSortView.getVisibility() == View.VISIBLE) {
                    mDynamicTabSortView.dismiss();
                    return;
                }
                if (position == TAB_DYNAMIC_LIST) {
                    showSortView(sortType);
                }
            }

            @Override
            public void onTabSelect(int position) {
                // The position is recorded before the early return, so a tap that only dismisses
                // the sort view still updates initialTab.
                initialTab = position;
                if (mDynamicTabSortView.getVisibility() == View.VISIBLE) {
                    mDynamicTabSortView.dismiss();
                    return;
                }
                if (position == TAB_OPTIONAL_LIST) {
                    BaseUMTracker.track("company_value_optional_page", "点击公司价值自选列表页浏览数量");
                    onOptionalTabSelected();
                } else if (position == TAB_DYNAMIC_LIST) {
                    onDynamicTabSelected();
                }
            }
        });
        // Selects the tab requested by the intent, after the listener above has been set.
        mTabLayout.setCurrentTab(initialTab);

        // The floating add button is driven by this binder. Its click opens the company list.
        optionalAddBtnBinder = new OptionalFloatAdditionBtnViewBinder();
        optionalAddBtnBinder.bindView(mAdditionIv);
        optionalAddBtnBinder.setOnAdditionClickListener(v -> onAddOptionalClick(v));

        Drawable normalDrawable = ContextCompat.getDrawable(this, Global.DAY_MODE ?
                R.drawable.ic_sort_down_select : R.drawable.ic_sort_down_select_night);
        // The dynamic tab's title starts with the downward arrow because the sort view starts
        // closed.
        updateSortArrow(false);
    }

    /**
     * Registers the permission overlay under custom state id 1000, the same id refreshMultiState
     * sets for non-VIP users.
     */
    private void setupMultiStateLayout() {
        ChoicePermissionOverlayView permissionOverlayView = new ChoicePermissionOverlayView(this);
        permissionOverlayView.setOnClickEventListener(v -> onVipButtonClick(v));
        mMultiStateLayout.putCustomStateView(1000, permissionOverlayView);
        mMultiStateLayout.setAnimDuration(140);
    }

    /**
     * Opens the company list and posts an event announcing the move to another page, then records
     * a tracking event.
     */
    private void onAddOptionalClick(View v) {
        CompanyListActivity.start(v.getContext());
        EventBus.getDefault().post(new Event("com.galnera.actions_optional_list_goto_other_page"));
        BaseUMTracker.track("company_value_optional_page", "点击自选添加公司button");
        onReturnFromAddCompany();
    }

    private void onReturnFromAddCompany() {

    }

    /**
     * Records a tracking event only when the buy-VIP button is tapped while tab index 1, the
     * dynamic tab, is current and the default sort 0 is active.
     */
    private void onVipButtonClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.rl_buy_vip) {
            int currentTab = mTabLayout.getCurrentTab();
            if (currentTab == 1) {
                if (sortType == 0) {
                    BaseUMTracker.track("all_company_dynamic_list_page", "点击公司动态全部页中开通会员button");
                }
            }
        }
    }

    /**
     * 第二个Tab下的sort view
     */
    private void showSortView(int sortType) {
        // Each open sets the selection listener and the current selection again. The visibility
        // callbacks flip the title arrow up on show and down on dismiss.
        mDynamicTabSortView.setOnTabSelectedListener(tabIndex -> onSortSelected(tabIndex));
        mDynamicTabSortView.setSelectedItem(sortType);
        mDynamicTabSortView.addVisibilityListener(new DynamicTabSortView.VisibilityListener() {
            @Override
            public void onShow() {
                updateSortArrow(true);
            }

            @Override
            public void onDismiss() {
                updateSortArrow(false);
            }
        });
        mDynamicTabSortView.show();
    }

    private void onDynamicTabSelected() {

    }

    private void onOptionalTabSelected() {

    }

    /**
     * The sort view is closed first, then the choice is stored and the list reloaded. The reload
     * flag is true only for sort 0; for example, picking index 2 stores 2 and calls
     * reloadDynamicList(false).
     */
    private void onSortSelected(int sortType) {
        mDynamicTabSortView.dismiss();
        this.sortType = sortType;
        if (dynamicListFragment != null) {
            dynamicListFragment.reloadDynamicList(sortType == 0);
        }
        if (sortType == 0) {
            onDefaultSortSelected();
        } else {
            onOtherSortSelected();
        }
    }

    private void onDefaultSortSelected() {

    }

    private void onOtherSortSelected() {

    }

    public int getSortType() {
        return sortType;
    }

    /**
     * Title view 1 is the dynamic tab. The arrow is drawn at its right end, 4 dp from the text.
     */
    private void updateSortArrow(boolean up) {
        Drawable drawable = ContextCompat.getDrawable(this, up ?
                R.drawable.ic_sort_up_select : R.drawable.ic_sort_down_select);
        TextView textView = mTabLayout.getTitleView(1);

        //为所需drawable提供边界
        textView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);

        textView.setCompoundDrawablePadding(ConvertUtils.dp2px(4));
    }

    /**
     * Called with true only when the bar is fully expanded. That gives focus to the optional list
     * and enables refresh on the dynamic list; any other state turns both off.
     */
    private void setFragmentsExpanded(boolean expanded) {
        if (optionalListFragment != null) {
            optionalListFragment.onFocusChanged(expanded);
        }
        if (dynamicListFragment != null) {
            dynamicListFragment.setRefreshEnabled(expanded);
        }
    }

    private void initAppBar() {
        setupMultiStateLayout();
        mPageTitle.setText(Utils.subString(mPageTitle.getText().toString()));
        // The fade range is 48 dp minus the status bar height in pixels. For example, 144 px minus
        // 72 px gives 72 px.
        titleScrollDistance = Utils.dip2px(48) - AppUtils.getStatusBarHeight(this);
        mAppBarLayout.addOnOffsetChangedListener(new AppBarStateListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, AppBarState state, int verticalOffset) {
                // Any exception inside the offset callback is printed and swallowed, so it does
                // not propagate out of the scroll handling.
                try {
                    if (state == AppBarState.EXPANDED) {
                        if (mPageTitle != null && mPageTitle.getAlpha() != 1) {
                            mPageTitle.setAlpha(1);
                        }
                        setFragmentsExpanded(true);
                    } else if (state == AppBarState.COLLAPSED) {
                        if (mPageTitle != null && mPageTitle.getAlpha() != 0) {
                            mPageTitle.setAlpha(0);
                        }
                        setFragmentsExpanded(false);
                    } else {
                        // Between the two end states, the title alpha is 1 minus the ratio of the
                        // offset to titleScrollDistance, with the ratio capped at 1.
                        float trans = (float) verticalOffset / titleScrollDistance;
                        if (trans > 1) {
                            trans = 1;
                        }
                        if (mPageTitle != null) {
                            mPageTitle.setAlpha(1 - trans);
                        }
                        setFragmentsExpanded(false);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // Applies the current theme to the tab strip once at setup; onDarkModeChange repeats this
        // on theme switches.
        ThemeUtils.refreshTabLayout(mTabLayout);
    }

    @Override
    public String getCurrentPageName() {
        return "company_value";
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_corporate_value;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readIntentExtras();
        initAppBar();
        setupTabs();
    }

    /**
     * If the extras are absent, the screen defaults to the optional tab with no locate request.
     */
    private void readIntentExtras() {
        initialTab = getIntent().getIntExtra(EXTRA_TAB, TAB_OPTIONAL_LIST);
        locateToAllDynamic = getIntent().getBooleanExtra(EXTRA_LOCATE_TO_ALL_DYNAMIC, false);
    }

    @Override
    protected void onDestroy() {
        // The null check covers a destroy before the views were bound.
        if (mViewPager != null) {
            mViewPager.removeExposureListener(pageChangeListener);
        }
        super.onDestroy();
    }

    /**
     * Updates the stored sort and the sort view's selection, but unlike onSortSelected it neither
     * reloads the list nor closes the view.
     */
    public void setSortIndex(int sortType) {
        this.sortType = sortType;
        mDynamicTabSortView.setSelectedItem(sortType);
    }

    /**
     * Actions are compared only after a null check. A login success rechecks the overlay and, for
     * a VIP user, enables scrolling on the dynamic list.
     */
    @Override
    public void onEvent(Event event) {
        super.onEvent(event);
        if (event.getAction() == null) {
            return;
        }
        if ("com.galnera.action.loginsuccess".equals(event.getAction())) {

            // Skips the refresh if the views are not bound.
            if (mMultiStateLayout == null) {
                return;
            }

            refreshMultiState();

            if (UserManager.get().isVip()) {
                if (dynamicListFragment != null) {
                    dynamicListFragment.setScrollEnabled(true);
                }
            }
        } else if ("com.galnera.component.playpay.payok".equals(event.getAction())) {
            // A payment event acts only when its column id is 1; other ids leave the screen
            // unchanged.
            int id = event.getBundle().getInt("com.galnera.arg_column_id");
            if (1 == id) {
                refreshMultiState();

                if (UserManager.get().isVip()) {
                    if (dynamicListFragment != null) {
                        dynamicListFragment.setScrollEnabled(true);
                    }
                }
            }
        }
    }

    @Override
    public boolean isSwipeBackEnabled() {
        return true;
    }

    @Override
    public void onPageViewEnd(long avgTime) {
        super.onPageViewEnd(avgTime);
    }

    /**
     * After a theme switch, the immersion bar and tab strip are refreshed. The dynamic tab's arrow
     * is reset to the downward day or night variant chosen by Global.DAY_MODE.
     */
    @Override
    public void onDarkModeChange(boolean isNight) {
        super.onDarkModeChange(isNight);
        initImmersionBar();
        ThemeUtils.refreshTabLayout(mTabLayout);
        Drawable normalDrawable = ContextCompat.getDrawable(this, Global.DAY_MODE ?
                R.drawable.ic_sort_down_select : R.drawable.ic_sort_down_select_night);
        TextView textView = mTabLayout.getTitleView(1);

        //为所需drawable提供边界
        textView.setCompoundDrawablesWithIntrinsicBounds(null, null, normalDrawable, null);

        textView.setCompoundDrawablePadding(ConvertUtils.dp2px(4));
    }

    /**
     * Shows the floating add button on the pager, but the image is visible only while the optional
     * tab is current.
     */
    @Override
    public void attachViewPager() {
        if (optionalAddBtnBinder != null) {
            optionalAddBtnBinder.show(mViewPager);
        }
        mAdditionIv.setVisibility(mTabLayout.getCurrentTab() == TAB_OPTIONAL_LIST ? View.VISIBLE : View.GONE);
    }

    /**
     * Hides the binder's button and always removes the add image.
     */
    @Override
    public void detachViewPager() {
        if (optionalAddBtnBinder != null) {
            optionalAddBtnBinder.hide(mViewPager);
        }
        mAdditionIv.setVisibility(View.GONE);
    }

    /**
     * An open sort view absorbs the back press; only a second press leaves the screen.
     */
    @Override
    public void onBackPressed() {
        if (mDynamicTabSortView.getVisibility() == View.VISIBLE) {
            mDynamicTabSortView.dismiss();
            return;
        }
        super.onBackPressed();
    }

    /**
     * Same rule as back press: an open sort view is dismissed first, otherwise the activity
     * finishes.
     */
    @OnClick({R.id.iv_back_gray})
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.iv_back_gray) {
            if (mDynamicTabSortView.getVisibility() == View.VISIBLE) {
                mDynamicTabSortView.dismiss();
                return;
            }
            finish();
        }
    }
}
