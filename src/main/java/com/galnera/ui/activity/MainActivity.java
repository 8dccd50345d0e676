package com.galnera.ui.activity;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.blankj.utilcode.util.ConvertUtils;
import com.galnera.R;
import com.galnera.common.ClipboardController;
import com.galnera.common.StartupHelper;
import com.galnera.component.net.model.HomeData;
import com.galnera.base.BaseVBActivity;
import com.galnera.common.manager.VideoTransitionsManager;
import com.galnera.common.manager.DarkModeManager;
import com.galnera.common.manager.HoleManager;
import com.galnera.component.event.Event;
import com.galnera.component.push.PushCustomActionHandler;
import com.galnera.component.watchword.dialog.XiuWordDialogController;
import com.galnera.databinding.ActivityMainBinding;
import com.galnera.databinding.IncludeSalesPromotionTabTipsBinding;
import com.galnera.databinding.LayoutMainHoleBinding;
import com.galnera.db.sp.PersistenceUtils;
import com.galnera.module.audiovisual.VisualContainerV2Fragment;
import com.galnera.module.audiovisual.viewbinder.VisualSubscribeUpdateViewBinder;
import com.galnera.module.choicev2.main.RedemptionCodeController;
import com.galnera.module.home.SlideMenuDrawerLayout;
import com.galnera.widget.hxrefresh.HXRefreshLayout;
import com.galnera.module.home.manager.NewsSlideMenuManager;
import com.galnera.module.promotion.mainprofile.MainProfileTabTipsViewBinder;
import com.galnera.module.user.CheckAssetsController;
import com.galnera.widget.hxtabbar.HXTabBar;
import com.umeng.message.entity.UMessage;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

import java.util.List;

/**
 * The main screen: the bottom tab bar over five tabs (news, moments, choice, profile, video) and the side menu
 * drawer. Other screens come back here through {@link #launchActivityClearTop}, {@link #createTabIntent} and the
 * tab-switch event; a push message handed over by {@link #startWithUmessage} is routed from here.
 */
public class MainActivity extends BaseVBActivity<ActivityMainBinding> {

    /** The fragment of each tab, by index; a tab whose fragment is not in the app shows an empty page. */
    private static final String[] TAB_FRAGMENTS = {
            "com.galnera.module.home.NewsFragment",
            "com.galnera.module.moment.container.MomentContainerFragment",
            "com.galnera.module.choicev2.main.ChoiceMainFragment",
            "com.galnera.module.profile.ProfileFragment",
            "com.galnera.module.audiovisual.VisualContainerV2Fragment",
    };
    /**
     * Each tab's fragment is tagged with this prefix plus its index, for example "main_tab_2", so
     * it can be found again, also after recreation.
     */
    private static final String TAG_TAB = "main_tab_";

    /** The tab shown now. */
    public static int mCurrentTab = HXTabBar.TAB_NEWS;

    public HXTabBar mHxTabBar;

    /** The video shown full screen from a tab's list, which back and rotation reach first. */
    private VideoTransitionsManager videoTransitionsManager;

    /** The hole ("dongdong") layer under the content, shown when the news list is pulled far down. */
    private LayoutMainHoleBinding mHoleBinding;
    private HoleManager mHoleManager;
    private boolean mHoleFragmentAdded;

    /** Where feed pages hear of the start-up sound setting of their videos. */
    private final StartupHelper startupHelper = new StartupHelper();

    /** Seconds the news list may go unrefreshed before its tab reminds to refresh (0: never). */
    private long newsRemindSeconds;
    /** When the news list was last refreshed (elapsed real time), 0 before the first refresh. */
    private long newsRefreshedAt;

    /** Binds the side drawer's menu; made on the first update. */
    private NewsSlideMenuManager slideMenuManager;

    /** Set by the video tab while its feature feed shows; see {@link #setLockVisualDark(boolean)}. */
    private boolean mLockVisualDark;

    /**
     * With CLEAR_TOP and SINGLE_TOP, a running main screen is reused through onNewIntent and the
     * screens above it close. With no tab extra, the current tab stays.
     */
    public static void launchActivity(Activity activity) {
        activity.startActivity(new Intent(activity, MainActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
    }

    public static void launchActivityClearTop(Context context) {
        context.startActivity(newIntent(context));
    }

    public static void launchActivityClearTop(Context context, int tab) {
        context.startActivity(createTabIntent(context, tab));
    }

    public static Intent createTabIntent(Context context, int tab) {
        return newIntent(context).putExtra("com.galnera.arg_tab", tab);
    }

    /** The moments tab, at the given page of the moments screen and the given list on it. */
    public static Intent createMomentTabIntent(Context context, int index, int tabIndex) {
        return createTabIntent(context, HXTabBar.TAB_MOMENT)
                .putExtra("com.galnera.arg_index", index)
                .putExtra("com.galnera.arg_tab_index", tabIndex);
    }

    /**
     * Opens the main screen and then what the push message (its JSON body) points at.
     *
     * @param offline  the app was not running when the message was tapped
     * @param fromPush the main screen is opened by a tap on a push message
     */
    public static void startWithUmessage(Context context, String body, boolean offline, boolean fromPush) {
        context.startActivity(newIntent(context)
                .putExtra("com.galnera.arg_data", body)
                .putExtra("com.galnera.arg_boolean", offline)
                .putExtra("com.galnera.push", fromPush));
    }

    /**
     * Starting an activity from a context that is not an activity (for example a service or the
     * application) needs NEW_TASK, or startActivity throws.
     */
    private static Intent newIntent(Context context) {
        Intent intent = new Intent(context, MainActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mHxTabBar = getBinding().hxTabBar;
        // The hole layer is inflated unattached and then added at index 0 so it draws under the
        // content. It stays invisible until commitHole.
        mHoleBinding = LayoutMainHoleBinding.inflate(getLayoutInflater(), getBinding().mainRoot, false);
        mHoleBinding.getRoot().setVisibility(View.INVISIBLE);
        getBinding().mainRoot.addView(mHoleBinding.getRoot(), 0);
        mHoleManager = new HoleManager(this);
        mHoleManager.initView(getBinding().contentLayout, mHoleBinding.holeBottomControl, mHoleBinding.holeControlTv);
        mHxTabBar.addOnTabChangeListener(new HXTabBar.OnTabChangeListener() {
            @Override
            public void onTabChanged(int oldChecked, int newChecked) {
                showTab(newChecked);
                // Reapplies the dark lock for the new tab: the black bar only holds while the
                // video tab is selected, so leaving that tab turns it transparent even though the
                // lock stays set.
                setLockVisualDark(mLockVisualDark);
                Bundle args = new Bundle();
                args.putInt("com.galnera.arg_code", newChecked);
                EventBus.getDefault().post(new Event("com.galnera.actions_click_bottom_tab", args));
                if (newChecked == HXTabBar.TAB_MINE) {
                    EventBus.getDefault().post(new Event("com.galnera.actions_main_tab_click_profile"));
                }
            }

            @Override
            public void onTabReselected(int index) {
                if (index == HXTabBar.TAB_CLUB) {
                    EventBus.getDefault().post(new Event("com.galnera.actions_main_tab_double_click_choice"));
                }
            }
        });
        // A fresh start opens on news. After recreation, the static mCurrentTab still holds the
        // last tab. A tab extra in the intent wins over both.
        int tab = savedInstanceState == null ? HXTabBar.TAB_NEWS : mCurrentTab;
        selectTab(getIntent().getIntExtra("com.galnera.arg_tab", tab));
        handlePush(getIntent());
        VisualSubscribeUpdateViewBinder visualUpdateBinder = new VisualSubscribeUpdateViewBinder();
        visualUpdateBinder.setTabBar(mHxTabBar);
        visualUpdateBinder.attachView(mHxTabBar);
        visualUpdateBinder.bindActivity(this);
        // The promotion tip that opens the Me tab, just above the tab bar at its end (its binder centres it over the
        // last tab).
        RelativeLayout.LayoutParams tipsParams = new RelativeLayout.LayoutParams(ConvertUtils.dp2px(49),
                ViewGroup.LayoutParams.WRAP_CONTENT);
        tipsParams.addRule(RelativeLayout.ABOVE, R.id.hx_tab_bar);
        tipsParams.addRule(RelativeLayout.ALIGN_PARENT_END);
        View tips = IncludeSalesPromotionTabTipsBinding.inflate(getLayoutInflater()).getRoot();
        getBinding().contentLayout.addView(tips, tipsParams);
        MainProfileTabTipsViewBinder tipsBinder = new MainProfileTabTipsViewBinder();
        tipsBinder.attachView(tips);
        tipsBinder.bindActivity(this);
        new CheckAssetsController(this).checkAssets();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stored so later getIntent calls see this intent rather than the one that first started
        // the screen.
        setIntent(intent);
        // A push-only intent carries no tab extra and leaves the current tab as it is.
        if (intent.hasExtra("com.galnera.arg_tab")) {
            selectTab(intent.getIntExtra("com.galnera.arg_tab", mCurrentTab));
        }
        handlePush(intent);
    }

    private void handlePush(Intent intent) {
        String body = intent.getStringExtra("com.galnera.arg_data");
        // Acts only when the intent is marked as coming from a push and carries a body.
        if (!intent.getBooleanExtra("com.galnera.push", false) || TextUtils.isEmpty(body)) {
            return;
        }
        // The body is removed first, so handling the same intent again does not repeat the push
        // action.
        intent.removeExtra("com.galnera.arg_data");
        // A body that is not valid JSON, or a failing action, is logged and dropped. The main
        // screen still shows.
        try {
            UMessage message = new UMessage(new JSONObject(body));
            new PushCustomActionHandler(this).doAction(message, intent.getBooleanExtra("com.galnera.arg_boolean", false));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Shows the tab (an {@link HXTabBar} index) and marks it in the tab bar. */
    private void selectTab(int index) {
        // An out-of-range index such as -1 or 5 falls back to the news tab.
        if (index < 0 || index >= TAB_FRAGMENTS.length) {
            index = HXTabBar.TAB_NEWS;
        }
        mHxTabBar.setCurrentIndex(index);
        showTab(index);
    }

    private void showTab(int index) {
        // mCurrentTab is set before the transaction, so code reading it during the switch sees the
        // new tab.
        mCurrentTab = index;
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        // A tab's fragment is created on its first showing and later only shown or hidden, never
        // replaced, so each tab keeps its state.
        for (int i = 0; i < TAB_FRAGMENTS.length; i++) {
            Fragment fragment = manager.findFragmentByTag(TAG_TAB + i);
            if (i == index) {
                if (fragment == null) {
                    transaction.add(R.id.fragment_container, newTabFragment(i), TAG_TAB + i);
                } else {
                    transaction.show(fragment);
                }
            } else if (fragment != null && !fragment.isHidden()) {
                transaction.hide(fragment);
            }
        }
        // Runs at once, so currentTabFragment sees the new fragment straight after. Allowing state
        // loss lets a switch coming from an event or onNewIntent after the state was saved go
        // through instead of throwing.
        transaction.commitNowAllowingStateLoss();
    }

    private Fragment newTabFragment(int index) {
        try {
            // Created by class name. A class that is not in the app throws InstantiationException,
            // and the tab shows an empty page.
            return getSupportFragmentManager().getFragmentFactory().instantiate(getClassLoader(), TAB_FRAGMENTS[index]);
        } catch (Fragment.InstantiationException e) {
            return new EmptyTabFragment();
        }
    }

    /** The fragment shown for a tab now, or null. */
    @Nullable
    private Fragment currentTabFragment() {
        return getSupportFragmentManager().findFragmentByTag(TAG_TAB + mCurrentTab);
    }

    public boolean isSelectTabOfTabType(int type) {
        return mCurrentTab == type;
    }

    public void selectProTab() {
        selectTab(HXTabBar.TAB_CLUB);
    }

    public void selectProfileTab() {
        selectTab(HXTabBar.TAB_MINE);
    }

    public boolean isMediaTabSelected() {
        return mCurrentTab == HXTabBar.TAB_VISUAL;
    }

    /** The video tab shows its first page, the feature feed (origin 8520). */
    public boolean isCurrentVisualNewTab() {
        Fragment fragment = currentTabFragment();
        return isMediaTabSelected() && fragment instanceof VisualContainerV2Fragment
                && ((VisualContainerV2Fragment) fragment).isFirstTabSelected();
    }

    /** The main screen lays no guide over the video tab (the guide is a screen of its own), so none holds players back. */
    public boolean isShowVisualGuide() {
        return false;
    }

    /** A day/night switch made in the app (the Me tab, a settings page) restyles the day/night views of every screen. */
    @Override
    public void onDarkModeChange(boolean dayMode) {
        DarkModeManager.getInstance().publishDarkModeEvent();
    }

    /** The video tab's feature feed keeps the tab bar dark while it shows (over the bar's day/night background). */
    public void setLockVisualDark(boolean lock) {
        mLockVisualDark = lock;
        // Both the black background and the hidden bg_view need the lock and the video tab
        // together; otherwise the bar's own background shows.
        mHxTabBar.setBackgroundColor(lock && isMediaTabSelected() ? Color.BLACK : Color.TRANSPARENT);
        mHxTabBar.findViewById(R.id.bg_view).setVisibility(lock && isMediaTabSelected() ? View.INVISIBLE : View.VISIBLE);
    }

    /** Whether the pulled-down hole shows its ad (the splash ad waits then); its ad is never shown, as in HoleManager. */
    public boolean isHoleShowAd() {
        return false;
    }

    /** Shows or hides the bottom tab bar (hidden while a video plays full screen). */
    public void setTabBarVisible(boolean visible) {
        mHxTabBar.setVisibility(visible ? View.VISIBLE : View.GONE);
        // The overlay follows the bar, so no darkened strip remains where the hidden bar was.
        getBinding().tabBarOverlay.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** The view laid over the tab bar, which a pull on the news list darkens with it. */
    public View getTabBarOverlay() {
        return getBinding().tabBarOverlay;
    }

    public SlideMenuDrawerLayout getDrawerLayout() {
        return getBinding().drawerLayout;
    }

    public void openDrawerLayout() {
        getBinding().drawerLayout.openDrawer(GravityCompat.START);
    }

    public StartupHelper getStartupHelper() {
        return startupHelper;
    }

    /** Fills the side drawer from the menu data the news tab stored last. */
    public void updateDrawerData() {
        // The drawer's menu binding is made once and reused by every later update.
        if (slideMenuManager == null) {
            slideMenuManager = new NewsSlideMenuManager(getBinding().includeMenuView);
        }
        slideMenuManager.setData(PersistenceUtils.getNewsSlideMenuData());
    }

    /** Shows or hides the news tab's refresh reminder on the tab bar; hiding it means the news list was just refreshed. */
    public void handleNewsRefreshRemind(boolean show) {
        if (!show) {
            // Hiding the reminder counts as a refresh and restarts the staleness clock.
            newsRefreshedAt = SystemClock.elapsedRealtime();
        }
        View remind = mHxTabBar.findViewById(R.id.iv_remind_refresh);
        // Nothing is done if the tab bar has no reminder view.
        if (remind != null) {
            remind.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    /** The start-up index settings arrived: the news tab's refresh reminder follows their refresh time. */
    public void initAfterIndexSetting(HomeData homeData) {
        if (homeData != null) {
            // A null HomeData keeps the current reminder time.
            newsRemindSeconds = homeData.showRefreshTime;
        }
    }

    /** Re-reads how long the news list may go unrefreshed before its tab reminds to refresh. */
    public void refreshNewsRemindTime() {
        newsRemindSeconds = PersistenceUtils.getNewsRefreshTime();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Back on the main screen after the news list went stale: its tab shows the refresh reminder.
        if (newsRemindSeconds > 0 && newsRefreshedAt > 0
                && SystemClock.elapsedRealtime() - newsRefreshedAt >= newsRemindSeconds * 1000L) {
            handleNewsRefreshRemind(true);
        }
        // The clipboard is checked on every return to the main screen, not only at start-up.
        checkClipboard();
    }

    /** Text copied outside the app is checked as a share watchword, then, if it is none, as a redemption code. */
    private void checkClipboard() {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        ClipData clip = clipboard == null ? null : clipboard.getPrimaryClip();
        CharSequence text = clip == null || clip.getItemCount() == 0 ? null : clip.getItemAt(0).getText();
        List<String> ownCopies = ClipboardController.getInstance().getClipboardList();
        // Skips empty text and text the app copied itself (the ClipboardController list), so the
        // app's own shares do not open a dialog here.
        if (TextUtils.isEmpty(text) || ownCopies != null && ownCopies.contains(text.toString())) {
            return;
        }
        // A watchword is tried first. The redemption-code check only runs when the text turns out
        // not to be a watchword.
        new XiuWordDialogController(this).setClipboardText(text)
                .setNotWatchwordListener(() -> RedemptionCodeController.newInstance(this).check(text))
                .check();
    }

    public void setVideoTransitionsManager(VideoTransitionsManager manager) {
        videoTransitionsManager = manager;
    }

    public VideoTransitionsManager getVideoTransitionsManager() {
        return videoTransitionsManager;
    }

    public HoleManager getHoleController() {
        return mHoleManager;
    }

    /**
     * Opens the hole: the content slides down and the hole's pages show under it. Asked for by the
     * news list once it is pulled past its second stage.
     */
    public void commitHole(HXRefreshLayout refreshLayout, boolean fromRouter) {
        // The hole's fragment is added only on the first opening. Later openings only show the
        // layer again.
        if (!mHoleFragmentAdded) {
            mHoleFragmentAdded = true;
            mHoleManager.showHoleFragment();
        }
        // The layer must be visible before the content slides down, or the gap would show nothing.
        mHoleBinding.getRoot().setVisibility(View.VISIBLE);
        // A negative duration lets the hole use its default slide time.
        mHoleManager.commitHole(refreshLayout, -1, fromRouter);
    }

    /** Follows the pull on the news list: the hint text under the list shows once the pull goes far enough. */
    public void updateHoleLayout(int offset, LinearLayout holeTextLayout, boolean secondAnim) {
        mHoleManager.startSecondAnim(offset, holeTextLayout, secondAnim);
    }

    /** The hole starts opening (true) or closing (false); the side menu stays shut while it is open. */
    public void setHoleExpendStart(boolean start) {
        // Opening the hole locks the drawer shut; closing it unlocks the drawer again.
        getBinding().drawerLayout.setDrawerLockMode(start ? DrawerLayout.LOCK_MODE_LOCKED_CLOSED : DrawerLayout.LOCK_MODE_UNLOCKED);
    }

    /** The hole has opened (true) or closed (false). */
    public void setHoleExpend(boolean expend) {
        if (!expend) {
            // The layer is hidden only on close. On open it stays visible from commitHole.
            mHoleBinding.getRoot().setVisibility(View.INVISIBLE);
        }
    }

    /** Whether the hole is open. */
    public boolean isDongdongMode() {
        return mHoleManager.isExtend();
    }

    /** A page that may show the hole became visible or hidden; an open hole closes when it is hidden. */
    public void onHoleVisibleChanged(boolean visible) {
        if (!visible && mHoleManager.isExtend()) {
            // The page is already hidden, so the hole closes without animation.
            mHoleManager.closeHoleWithoutAnimation();
        }
    }

    @Override
    public void onBackPressed() {
        // Back closes the hole first, then the drawer, then full-screen video, and only then
        // leaves. Reordering changes which one a single back press closes.
        if (mHoleManager.isExtend()) {
            mHoleManager.closeHole();
            return;
        }
        if (getBinding().drawerLayout.isDrawerOpen(GravityCompat.START)) {
            getBinding().drawerLayout.closeDrawer(GravityCompat.START);
            return;
        }
        if (videoTransitionsManager != null && videoTransitionsManager.isEnter()) {
            videoTransitionsManager.checkBackPressed();
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Rotation is passed to the full-screen video so it can lay itself out for the new
        // orientation.
        if (videoTransitionsManager != null) {
            videoTransitionsManager.setOnScreenConfigurationChanged(newConfig);
        }
    }

    @Subscribe
    @Override
    public void onEvent(Event event) {
        // The base class handles the event first. Events without an action are then ignored.
        super.onEvent(event);
        if (event == null || event.getAction() == null) {
            return;
        }
        switch (event.getAction()) {
            case "com.galnera.actions_switch_main_tab":
                Bundle args = event.getBundle();
                // An event without a tab is ignored. An out-of-range tab falls back to news in
                // selectTab.
                if (args != null && args.containsKey("com.galnera.arg_tab")) {
                    selectTab(args.getInt("com.galnera.arg_tab"));
                }
                break;
            case "com.galnera.action.switchtotab_choice":
                selectTab(HXTabBar.TAB_CLUB);
                break;
            // Both actions open the moments tab.
            case "com.galnera.action.switchtotab24":
            case "com.galnera.switch_new_moment_tab":
                selectTab(HXTabBar.TAB_MOMENT);
                break;
            case "com.galnera.actions_news_close_slide_menu":
                Bundle close = event.getBundle();
                getBinding().drawerLayout.closeDrawer(GravityCompat.START,
                        close == null || close.getBoolean("com.galnera.arg_boolean", true));
                break;
            default:
                break;
        }
    }

    /** The page of a tab whose fragment is not in the app. */
    public static class EmptyTabFragment extends Fragment {

        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                                 @Nullable Bundle savedInstanceState) {
            // An empty FrameLayout, so a tab without its fragment shows a blank page instead of
            // crashing.
            return new FrameLayout(inflater.getContext());
        }
    }
}
