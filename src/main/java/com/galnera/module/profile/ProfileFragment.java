/*
 * Shows the user's own profile page: a logged-in or logged-out layout, the name, ID, description,
 * avatar, VIP badge and content counts, an unread-message badge, and a menu whose taps open other
 * screens. onViewCreated builds the page through initViews, setupClickListeners and
 * refreshMessageStatus; onResume and the app-wide events handled in onEvent (login, logout,
 * profile edits, tab clicks) then call refreshUserUi, loadUserInfo and loadUnreadMessages again to
 * keep it current. The network loads run on an io scheduler and deliver on the main thread, where
 * they write the view fields and also save user data into Settings, Global and UserManager.
 * messagePoint, filled by the unread-message load, later decides which tab the message box opens
 * on, and browserRecordIndex lets refreshUserUi move the browse-record row out and back when the
 * login state changes.
 */
package com.galnera.module.profile;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Bind;
import butterknife.OnClick;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.iwgang.simplifyspan.SimplifySpanBuilder;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.galnera.R;
import com.galnera.base.App;
import com.galnera.base.BaseFragment;
import com.galnera.common.AppConfig;
import com.galnera.common.Toasts;
import com.galnera.common.manager.DarkModeManager;
import com.galnera.component.analytics.HaTracker;
import com.galnera.component.ha.logic.v2.HaEventBuilder;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.model.NewlyBalanceList;
import com.galnera.component.net.model.Push;
import com.galnera.component.net.model.User;
import com.galnera.component.net.model.ext.UserExtKt;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.component.podcast.PodcastManager;
import com.galnera.component.user.LoginModel;
import com.galnera.component.user.UserController;
import com.galnera.db.audio.AudioDatabaseHelper;
import com.galnera.db.pageopennum.HXTrackHandleManger;
import com.galnera.db.sp.SpHelper;
import com.galnera.db.sp.PersistenceUtils;
import com.galnera.dialog.DebugQuickSelectDialog;
import com.galnera.dialog.model.DebugQuickLogin;
import com.galnera.lib.base.imageloader.ImageLoader;
import com.galnera.lib.base.imageloader.ImageOptions;
import com.galnera.module.ad.ADBannerController;
import com.galnera.module.browserecord.BrowseRecordActivity;
import com.galnera.module.choicev2.mine.MineChoiceActivity;
import com.galnera.module.favorite.FavoriteManager;
import com.galnera.module.favorite.MyFavoriteParameter;
import com.galnera.module.feedback.FeedbackActivity;
import com.galnera.module.god.GodActivity;
import com.galnera.module.main.MainRepo;
import com.galnera.module.messagebox.MessageBoxActivity;
import com.galnera.module.profile.entity.MessagePointEntity;
import com.galnera.module.profile.guide.HXNiceNameGuideController;
import com.galnera.module.profile.subscribe.FollowType;
import com.galnera.module.profile.subscribe.MyFollowActivity;
import com.galnera.module.profile.subscribe.MyFollowLaunchParameter;
import com.galnera.module.profile.userinfo.UserInfoBrowserActivity;
import com.galnera.module.promotion.mainprofile.MainProfilePromotionViewBinder;
import com.galnera.module.user.UserModel;
import com.galnera.rn.RNPageActivity;
import com.galnera.rn.RnLauncher;
import com.galnera.rn.base.RnLaunchParameter;
import com.galnera.ui.activity.FontSizeSetActivity;
import com.galnera.ui.activity.MyCommentActivity;
import com.galnera.ui.activity.MyCreationActivity;
import com.galnera.ui.activity.MyOrderActivity;
import com.galnera.ui.activity.MyWalletActivity;
import com.galnera.ui.activity.SettingActivity;
import com.galnera.utils.UMEvent;
import com.galnera.utils.DebugUtils;
import com.galnera.utils.Utils;
import com.galnera.utils.LoginManager;
import com.galnera.utils.Settings;
import com.galnera.utils.AppUtils;
import com.galnera.utils.Global;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.UserManager;
import com.galnera.utils.debug.DebugHelper;
import com.galnera.utils.viewclicks.ViewClick;
import com.galnera.widget.HXNestedScrollView;
import com.galnera.widget.UserMarkFrameLayout;
import com.galnera.widget.progressdialog.HXProgressDialog;
import com.jakewharton.rxbinding.view.RxView;
import com.lzy.okgo.model.Response;
import com.trello.rxlifecycle.android.FragmentEvent;

import com.galnera.component.umtrack.base.BaseUMTracker;
import com.galnera.component.rxextension.SubscriberExtension;
import com.galnera.component.umtrack.MineTracker;
import com.galnera.component.event.Event;
import com.galnera.db.pageopennum.PrefKeys;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import com.galnera.widget.span.UserIdSpanHelper;

import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

public class ProfileFragment extends BaseFragment  {

    /**
     * These are the same seventeen ids that the view binder attaches listeners to; a new clickable
     * row needs its id listed here as well as a case in the switch below.
     */
    @OnClick({R.id.rl_my_fans, R.id.rl_my_creation, R.id.rl_my_choice, R.id.rl_my_order, R.id.rl_my_wallet, R.id.rl_feedback, R.id.iv_setting, R.id.dark_mode_layout, R.id.fl_avatar,
            R.id.ll_login_user_info, R.id.rl_message, R.id.ll_follow, R.id.ll_collect, R.id.ll_comment, R.id.rel_font_size, R.id.tv_logout_title, R.id.rl_info_protection})
    void onClick(View view) {
        // Many cases first return when the fragment has no Activity, then open their screen and
        // record a usage event; an id without a case falls through to default and does nothing.
        switch (view.getId()) {
            case R.id.rl_my_choice:
                MineChoiceActivity.start(getActivity());
                MineTracker.getInstance().clickChoiceItem();
                break;
            case R.id.rl_my_order:
                // Returning here also skips the tracking call, so no event is recorded while the
                // fragment is detached.
                if (getActivity() == null) {
                    return;
                }
                // The order list opens only when checkLogin returns true; otherwise a
                // please-log-in toast is shown instead.
                if (LoginManager.checkLogin(getActivity())) {
                    MyOrderActivity.launch(getActivity());
                    UMEvent.eventMap(App.getAppContext(), "app_usercenter", "我的订单");
                } else {
                    Toasts.showShort(getString(R.string.pls_login));
                }
                break;
            case R.id.rl_feedback:
                if (getActivity() == null) {
                    return;
                }
                FeedbackActivity.launchActivity(getActivity());
                UMEvent.eventMap(getActivity(), "app_usercenter", "反馈意见");
                break;
            case R.id.iv_setting:
                if (getActivity() == null) {
                    return;
                }
                SettingActivity.start(getActivity());
                UMEvent.eventMap(App.getAppContext(), "app_usercenter", "设置");
                break;
            case R.id.rl_message:
                if (getActivity() == null) {
                    return;
                }
                // messagePoint stays null until loadUnreadMessages has received data; in that case
                // the box opens on its default page and the tracking calls below are skipped.
                if (messagePoint == null) {
                    MessageBoxActivity.launch(getActivity());
                    return;
                }
                // 只开通了会员时,点击直接进消息盒子会员通知详情
                int index = 0;
                // Tab choice: when vipStatusOnly() is true the index is 1; otherwise
                // commentStatusExist gives 0, then vipStatusExist gives 1, then systemStatusExist
                // gives 2, and if none is true it stays 0. For example, comment and system status
                // both present give 0.
                if (messagePoint.vipStatusOnly()) {
                    index = 1;
                } else {
                    if (messagePoint.commentStatusExist()) {
                        index = 0;
                    } else if (messagePoint.vipStatusExist()) {
                        // 若为会员通知,跳转至会员通知页
                        index = 1;
                    } else if (messagePoint.systemStatusExist()) {
                        // 若为系统通知,跳转至系统通知页
                        index = 2;
                    }
                }
                MessageBoxActivity.launchWithTab(getActivity(), index);
                UMEvent.eventMap(getActivity(), "app_usercenter", "个人中心-我的消息");
                BaseUMTracker.track("app_usercenter", "在“我的”页面，点击系统消息信封的次数");
                trackMessageIconClick();
                break;
            case R.id.ll_follow:{
                // The follow list opens only for a live activity, but the usage event after the
                // block is recorded either way.
                if (ActivityUtils.isActivityAlive(getActivity())) {
                    MyFollowLaunchParameter parameter = new MyFollowLaunchParameter();
                    parameter.setType(FollowType.USER);
                    MyFollowActivity.Companion.start(getActivity(), parameter);
                }
                UMEvent.eventMap(App.getAppContext(), "app_usercenter", "我的订阅-点击我的订阅的次数");
            }
                break;
            case R.id.ll_collect:
                if (getContext() == null) {
                    return;
                }
                FavoriteManager.launchMyFavorite(getContext(), new MyFavoriteParameter());
                UMEvent.eventMap(App.getAppContext(), "app_usercenter", "我的收藏");
                break;

            // As with follows, the fans page needs an activity, while the tracking call below runs
            // in every case.
            case R.id.rl_my_fans:
                if (getActivity() != null) {
                    // 粉丝
                    RnLauncher.launchMyFans(getActivity(), new RnLaunchParameter());
                }
                UMEvent.eventMap(App.getAppContext(), "app_usercenter", "点击我的粉丝入口的数量");
                break;
            case R.id.ll_comment:
                Intent intent = new Intent(getActivity(), MyCommentActivity.class);
                startActivity(intent);
                UMEvent.eventMap(App.getAppContext(), "app_usercenter", "我的评论");
                break;
            case R.id.rl_my_wallet:
                if (getActivity() == null) {
                    return;
                }
                // Only a logged-in user reaches the wallet screen; a logged-out tap records its
                // event under a separate no-login key and opens nothing from here.
                if (!LoginManager.checkLogin(getActivity())) {
                    UMEvent.eventMap(getActivity(), "app_usercenter_nologin", "点击我的钱包的数量");
                } else {
                    UMEvent.eventMap(getActivity(), "app_usercenter", "点击我的钱包的数量");
                    getActivity().startActivity(MyWalletActivity.getStartIntent(getActivity()));
                }
                break;
            case R.id.rl_my_creation:
                startActivity(MyCreationActivity.createIntent(getActivity()));
                UMEvent.eventMap(App.getAppContext(), "app_usercenter", "点击我的创作入口的数量");
                break;
            case R.id.tv_logout_title:
                if (getActivity() == null) {
                    return;
                }
                // The boolean result is not used; this row exists only to run checkLogin.
                LoginManager.checkLogin(getActivity());
                break;
            // Tapping the info block or the avatar leads to the same personal page, and only after
            // checkLogin returns true.
            case R.id.ll_login_user_info:
            case R.id.fl_avatar:
                if (getActivity() == null) {
                    return;
                }
                if (!LoginManager.checkLogin(getActivity())) {
                    return;
                }
                RnLauncher.launchPersonalPage(getActivity(), new RnLaunchParameter());
                break;
            // toggleDarkMode both switches the mode and animates the toolbar icon.
            case R.id.dark_mode_layout:
                toggleDarkMode();
                break;
            case R.id.rl_info_protection:
                if (getActivity() == null) {
                    return;
                }
                UserInfoBrowserActivity.start(getActivity());
                break;
            case R.id.rel_font_size:
                if (getActivity() == null) {
                    return;
                }
                startActivity(new Intent(getActivity(), FontSizeSetActivity.class));
                break;
            default:
                break;
        }
    }

    /**
     * The promotion and ad-banner binders are created with the fragment but attach to their views
     * only in initViews.
     */
    private final MainProfilePromotionViewBinder promotionBinder = new MainProfilePromotionViewBinder();
    private final ProfileADBannerViewBinder adBannerBinder = new ProfileADBannerViewBinder();
    /**
     * Stays null until initViews creates it, which is why onEvent and onVisibilityChanged check it
     * before use.
     */
    private ProfileToolbarViewBinder toolbarBinder;

    /**
     * Position of the browse-record row inside mLoginVisibleMenuLayout, found when refreshUserUi
     * runs logged out; -1 means it has not been found yet, and then the row is never moved.
     */
    private int browserRecordIndex = -1;

    public static ProfileFragment newInstance() {
        return new ProfileFragment();
    }

    public ProfileFragment() {
    }

    /**
     * Returning true asks for a transparent status bar; updateSettingsBarHeight then adds the
     * status-bar height to the toolbar itself.
     */
    @Override
    protected boolean isStatusBarTransparent() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_profile;
    }

    /**
     * Events are matched on their action string; the dark-mode check is a separate if, while the
     * remaining actions form one else-if chain, so each event runs at most one branch of that
     * chain.
     */
    @Override
    public void onEvent(Event event) {
        super.onEvent(event);
        if ("com.galnera.actions_dark_mode_setting_change".equals(event.getAction())) {
            if (toolbarBinder != null) {
                toolbarBinder.refreshTheme();
            }
        }
        // After a login the page first redraws from local state, then fetches fresh user info,
        // unread messages and push switches from the network.
        if ("com.galnera.action.loginsuccess".equals(event.getAction())) {
            (new ADBannerController(getActivity())).onLoginFromOperation();
            // 刷新用户界面内容
            refreshUserUi();
            // 刷新用户个人数据
            loadUserInfo();
            refreshMessageStatus();
            loadPushSwitches();
        } else if ("com.galnera.action.logoutsuccess".equals(event.getAction())) {
            // 刷新用户界面内容
            refreshUserUi();
            // Logout fetches nothing: refreshUserUi has switched to the logged-out layout and this
            // call clears the badge.
            refreshMessageStatus();
        } else if ("com.galnera.actions_open_code_activity".equals(event.getAction())) {
            if (getActivity() != null) {
                RnLauncher.launchCodePage(getActivity(), new RnLaunchParameter());
            }
        } else if ("com.galnera.actions_received_unread_profile_message".equals(event.getAction())
                || "com.galnera.actions_refresh_unread_message".equals(event.getAction())) {
            loadUnreadMessages();
        } else if ("com.galnera.actions_received_reward_message_pulled".equals(event.getAction())) {
            updateWalletIcon();
        } else if ("com.galnera.action_place_order_success".equals(event.getAction())) {
            loadUserInfo();
        } else if ("com.galnera.actions_changed_avatar".equals(event.getAction())) {
            refreshUserUi();
        } else if ("com.galnera.action.updateusername".equals(event.getAction())) {
            refreshUserUi();
        } else if ("com.galnera.actions_update_introduction".equals(event.getAction())) {
            refreshUserUi();
        } else if ("com.galnera.actions_main_tab_click_profile".equals(event.getAction())) {
            // Switching to this tab refreshes only for a logged-in user, and only then may the
            // nickname guide appear.
            if (UserManager.get().isLogin()) {
                loadUserInfo();
                checkNiceNameGuide();
            }
        } else if ("com.galnera.actions_activation_vip_success".equals(event.getAction())) {
            if (UserManager.get().isLogin()) {
                loadUserInfo();
            }
        } else if ("com.galnera.actions_oauth_show_dialog_progress".equals(event.getAction())) {
            // showProgressDialog also schedules its own dismissal after five seconds, so the
            // dialog closes even if the dismiss event never arrives.
            showProgressDialog();
        } else if ("com.galnera.actions_oauth_dismiss_dialog_progress".equals(event.getAction())) {
            dismissProgressDialog();
        }
    }

    /**
     * Static so it can be passed as a method reference to the user mark layout's click-track
     * listener.
     */
    private static void trackArticleAwardClick() {
        BaseUMTracker.track("article_award", "在我的页面，点击作者上榜标识的次数");
    }

    /**
     * Each visibility change re-applies the status-bar setup, and the toolbar theme refresh is
     * posted to the toolbar view's queue so it runs after pending work on that view rather than at
     * once.
     */
    @Override
    public void onVisibilityChanged(boolean visible) {
        super.onVisibilityChanged(visible);
        initImmersionBar();

        if (toolbarBinder != null) {
            toolbarBinder.getView().post(() -> {
                refreshToolbar();
            });
        }

    }

    /**
     * Called only from the runnable posted in onVisibilityChanged, after its null check on
     * toolbarBinder.
     */
    private void refreshToolbar() {
        toolbarBinder.refreshTheme();
    }

    /**
     * mImmersionBar can be null, so these settings apply only once the base class has created it;
     * the status-bar font is set light and the navigation-bar icons follow Global.DAY_MODE.
     */
    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        if (mImmersionBar != null) {
            mImmersionBar.fitsSystemWindows(false)
                    .transparentBar()
                    .fullScreen(false)
                    .statusBarDarkFont(false, 0.2f)
                    .navigationBarColor(ThemeUtils.getNavigationBarColor())
                    .navigationBarDarkIcon(Global.DAY_MODE)
                    .init();
        }
    }

    /**
     * Lets a caller flip the status-bar font while keeping the same 0.2 value used in
     * initImmersionBar; it does nothing before the bar exists.
     */
    public void setStatusBarDarkFont(boolean dark) {
        if (mImmersionBar != null) {
            mImmersionBar.statusBarDarkFont(dark, 0.2f).init();
        }
    }

    /**
     * Coming back into view repeats the same message impression and hint steps that onResume runs.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            trackMessageImpression();
            postHiddenMessageHint();
        }

    }

    @Override
    public void onMultiWindowModeChanged(boolean isInMultiWindowMode) {
        super.onMultiWindowModeChanged(isInMultiWindowMode);
        // A multi-window change can change the status-bar height, so the toolbar height is
        // computed again.
        updateSettingsBarHeight();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only a logged-in user has data to fetch and a wallet badge to check; the my-choice row
        // and the message steps below run in both states.
        if (UserManager.get().isLogin()) {
            loadUserInfo();
            updateWalletIcon();
        }
        updateMyChoiceVisibility();

        trackMessageImpression();
        postHiddenMessageHint();
    }

    /**
     * Toolbar height is 50dp plus the status-bar height; for example, with 3 pixels per dp and a
     * 72-pixel status bar that is 150 + 72 = 222 pixels. The cast requires the toolbar to carry
     * FrameLayout params.
     */
    private void updateSettingsBarHeight() {
        if (mSettingsTopLayout == null) {
            return;
        }
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) mSettingsTopLayout.getLayoutParams();
        lp.height = ConvertUtils.dp2px(50f) + AppUtils.getStatusBarHeight(getActivity());
        mSettingsTopLayout.setLayoutParams(lp);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Order matters: initViews creates the toolbar binder and fills the page before
        // setupClickListeners wires the remaining views, and push switches are fetched at start
        // only for a logged-in user.
        super.onViewCreated(view, savedInstanceState);
        initViews();
        setupClickListeners();
        refreshMessageStatus();
        setupDebugSettings();
        if (UserManager.get().isLogin()) {
            loadPushSwitches();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Bind(R.id.iv_share)
    ImageView mShareIv;
    /**
     * Created on the first logged-in share tap and reused for later taps.
     */
    private ProfileShareViewBinder sharePopup;


    /**
     * The user last read by refreshUserUi for the VIP badge; it is updated only while logged in.
     */
    private User user;

    /**
     * 初始化一些Views
     */
    private void initViews() {
        // refreshUserUi runs before the binders attach, so the login-dependent visibility is
        // already set when they start.
        refreshUserUi();
        updateSettingsBarHeight();

        // 初始化推广内容
        promotionBinder.attachView(mOverlayPromotionIv);
        promotionBinder.bindFragment(this);

        // Toolbar 部分
        toolbarBinder = new ProfileToolbarViewBinder();
        toolbarBinder.setFragment(this);
        toolbarBinder.attachView(mSettingsTopLayout);
        // Starting the toolbar at scroll 0 puts it in its top-of-page state before the user
        // scrolls.
        toolbarBinder.onScrollChanged(0);

        adBannerBinder.attachView(mADBannerCl);
        adBannerBinder.bindFragment(this);

        // Only the vertical offset is used; onScrollChanged drops the other three values.
        mScrollView.setOnScrollListener((scrollX, scrollY, oldScrollX, oldScrollY) -> {
            onScrollChanged(scrollX, scrollY, oldScrollX, oldScrollY);
        });

        // The debug entry is visible only when isDebug is true, and its click handler checks
        // isDebug again before opening anything.
        if (DebugUtils.isDebug()) {
            mDebugModeView.setVisibility(View.VISIBLE);
        } else {
            mDebugModeView.setVisibility(View.GONE);
        }

        // These three rows are hidden here in every build, whatever isDebug returns.
        mRNLayout.setVisibility(View.GONE);
        mWifiRemindLL.setVisibility(View.GONE);
        mResetAudioPlayHistoryLL.setVisibility(View.GONE);
    }

    private void onScrollChanged(int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        toolbarBinder.onScrollChanged(scrollY);
    }

    private void setupClickListeners() {
        // throttleFirst lets the first tap in each one-second window through and drops the rest,
        // so rapid taps start at most one share per second.
        RxView.clicks(mShareIv)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new SubscriberExtension<Void>() {
                    @Override
                    public void onCall(Void aVoid) {
                        // Logged-out taps are ignored; refreshUserUi also keeps this icon GONE.
                        if (!UserManager.get().isLogin()) {
                            return;
                        }
                        if (sharePopup == null) {
                            sharePopup = new ProfileShareViewBinder();
                            sharePopup.attachView(mShareIv);
                        }
                        sharePopup.doShare();
                    }
                });

        // Each tap on the browse-record row calls onBrowseRecordClick with no login check, in line
        // with that row staying visible when logged out.
        ViewClick.clicks(mBrowserRecordRl)
                .subscribe(this::onBrowseRecordClick);

        // The mark layout shows at most two icons of 48 by 48 and reports taps through
        // trackArticleAwardClick.
        mUmlLayout.setIconSize(48, 48);
        mUmlLayout.setMaxShowIconNumber(2);
        mUmlLayout.setOnClickTrackListener(ProfileFragment::trackArticleAwardClick);

        ViewClick.clicks(mDebugModeView)
                .subscribe(new SubscriberExtension<Void>() {
                    @Override
                    public void onCall(Void aVoid) {
                        if (DebugUtils.isDebug()) {
                            GodActivity.start(getActivity());
                        }
                    }
                });

        ViewClick.clicks(mRNLayout)
                .subscribe(new SubscriberExtension<Void>() {
                    @Override
                    public void onCall(Void aVoid) {
                        RNPageActivity.start(getActivity(), new RnLaunchParameter());
                    }
                });

        ViewClick.clicks(mWifiRemindLL)
                .subscribe(new SubscriberExtension<Void>() {
                    @Override
                    public void onCall(Void aVoid) {
                        // The chosen year and month are saved through SpHelper when the dialog is
                        // confirmed.
                        showBuyGuideDatePicker();
                    }
                });

        ViewClick.clicks(mResetAudioPlayHistoryLL)
                .subscribe(new SubscriberExtension<Void>() {
                    @Override
                    public void onCall(Void aVoid) {
                        // The current podcast player is closed before the stored audio history is
                        // deleted, and a toast then tells the tester to restart if problems
                        // remain.
                        PodcastManager.CurrentPodcast.closePlayer();
                        new AudioDatabaseHelper().deleteAll();
                        Toasts.showShort("清除了，如果还有异常就重启下 App");
                    }
                });
    }

    private void setupDebugSettings() {
        // When isDebug is false the toolbar gets no click listener; otherwise a tap on it opens
        // the quick-login picker.
        if (!DebugUtils.isDebug()) {
            return;
        }

        if (!DebugUtils.isDebug()) {
            return;
        }

        DebugHelper.init();
        mSettingsTopLayout.setOnClickListener(this::showDebugQuickLogin);
    }

    private void showDebugQuickLogin(View v) {
        // If debug mode is off by the time of the tap, the listener removes itself so later taps
        // do nothing.
        if (!DebugUtils.isDebug()) {
            mSettingsTopLayout.setOnClickListener(null);
            return;
        }

        List<DebugQuickLogin> models = PersistenceUtils.getDebugQuickLoginUserList();
        // With no saved accounts the tap only shows a toast and calls DebugHelper.init again.
        if (models == null || models.size() == 0) {
            Toasts.showShort(R.string.niubility);

            DebugHelper.init();
            return;
        }

        DebugQuickSelectDialog dialog = DebugQuickSelectDialog.newInstance(models);
        dialog.showDialog(getActivity(), dialog);
        // Picking an account logs in with its stored name and password through debugLogin.
        dialog.setSelectUserListener((username, password) -> {
            debugLogin(username, password);
        });
    }

    /**
     * Opens the browse history without a login check and records the tap.
     */
    private void onBrowseRecordClick(Void v) {
        BrowseRecordActivity.launch(getContext());
        BaseUMTracker.track("me_browsing_history", "点击我的-浏览记录的次数");
    }

    private void debugLogin(String username, String password) {
        if (!DebugUtils.isDebug()) {
            return;
        }
        LoginModel api = LoginModel.newInstance();
        // The third login argument is an empty string, and bindUntilEvent ends the subscription
        // when the view is destroyed, so the callback cannot run against views that are gone.
        api.login(username, password, "", getActivity())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new ResponseSubscriber<Response<HttpResponse<User>>>() {
                    @Override
                    public void onNext(Response<HttpResponse<User>> response) {
                        // A missing body or a body with success false is dropped silently; only a
                        // success hands the user to loginSuccessEventChore.
                        if (response == null || response.body() == null ||
                                !response.body().success) {
                            return;
                        }
                        UserController.loginSuccessEventChore(response.body().data);

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }


    /**
     * 刷新我的选题UI相关
     */
    private void updateMyChoiceVisibility() {
        User user = UserManager.get().getCurrentUser();
        // The row and its divider are shown or hidden together, and only a current user whose
        // existOrder() is true sees them.
        if (user != null && user.existOrder()) {
            mRelMineChoice.setVisibility(View.VISIBLE);
            mMyChoiceViewLine.setVisibility(View.VISIBLE);
        } else {
            mRelMineChoice.setVisibility(View.GONE);
            mMyChoiceViewLine.setVisibility(View.GONE);
        }
    }

    /**
     * Last unread-message status from the server; stays null until the first response with data,
     * and onClick reads it to choose the message box tab.
     */
    private MessagePointEntity messagePoint;

    private void loadUnreadMessages() {
        UserModel model = new UserModel();
        // The result arrives on the main thread, where the badge views may be touched.
        model.fetchUnreadMessageStatus()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber<Response<HttpResponse<MessagePointEntity>>>(true) {
                    @Override
                    public void onNext(Response<HttpResponse<MessagePointEntity>> response) {
                        if (response != null && response.body() != null && response
                                .body()
                                .data != null) {
                            // The status is stored even when success is false, but the badge is
                            // updated only on success; a response without data hides both badge
                            // views and clears the text.
                            messagePoint = response.body().data;
                            if (response.body().success) {
                                updateMessageBadge(messagePoint.getMessageTotal());
                            }
                        } else {
                            mMessageTv.setVisibility(View.GONE);
                            mMessageTv.setText(null);
                            mMessageIv.setVisibility(View.GONE);
                        }
                    }
                });
    }

    /**
     * 获取用户基础数据
     */
    private void loadUserInfo() {
        UserModel model = new UserModel();
        // On a response with data the user is saved as Gson JSON through Global.setUser and as
        // user.toString() through Settings.saveProfile before the counts are shown.
        model.fetchUserInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber<Response<HttpResponse<User>>>(true) {

                    @Override
                    public void onNext(Response<HttpResponse<User>> userResponse) {
                        if (userResponse != null && userResponse.body() != null && userResponse.body()
                                .data != null) {
                            User user = userResponse.body().data;
                            String strUser = new Gson().toJson(user);
                            Settings.saveProfile(user.toString());
                            Global.setUser(strUser);
                            try {
                                // All three counts are parsed before any text is set, so one bad
                                // number, such as favorite_num "1.2k", throws and leaves all three
                                // counts, the fan count and the refreshUserUi call untouched.
                                int commentCount = user.comment_num;
                                int collectCount = Integer.parseInt(user.favorite_num);
                                int followCount = Integer.parseInt(user.follow_num);
                                mCommentNumTv.setText(Utils.affectNumConvert(commentCount));
                                mCollectNumTv.setText(Utils.affectNumConvert(collectCount));
                                mFollowNumTv.setText(Utils.affectNumConvert(followCount));
                                // A missing, empty or "0" fan count clears the text rather than
                                // showing 0.
                                if (TextUtils.isEmpty(user.fans_num) || "0".equals(user.fans_num)) {
                                    mFansCountTv.setText(null);
                                } else {
                                    mFansCountTv.setText(user.fans_num);
                                }
                                // refreshUserUi then redraws the rest of the page from
                                // UserManager.
                                refreshUserUi();
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        e.printStackTrace();
                    }
                });
    }

    private void updateMessageBadge(int count) {
        // Two badge styles: in count mode the dot is hidden and the number shows; otherwise the
        // dot appears for any count above 0 and the number is hidden. For example, count 5 gives a
        // number or a dot, count 0 gives neither.
        if (AppConfig.isMessageCountMode()) {
            mMessageIv.setVisibility(View.GONE);
            updateMessageCountText(count);
        } else {
            mMessageIv.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
            mMessageTv.setVisibility(View.GONE);
        }
    }

    private void updateMessageCountText(int count) {
        if (mMessageTv == null) {
            return;
        }
        // Tracking runs when the badge was hidden, the count is positive or the fragment is not
        // hidden, and it reads the text before the new value below is written;
        // trackMessageImpression itself skips an empty text.
        if (mMessageTv.getVisibility() == View.GONE || count > 0 || !this.isHidden()) {
            trackMessageImpression();
        }
        mMessageTv.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        // A count of 0 or less hides the badge and clears its text; above 0 the text comes from
        // Utils.agree99.
        mMessageTv.setText(count > 0 ? Utils.agree99(count) : null);
    }

    private void refreshUserUi() {

        // STATUS_LOGIN is 1 when logged in and 0 otherwise, and every visibility choice below
        // follows it.
        int STATUS_LOGIN = UserManager.get().isLogin() ? 1 : 0;
        // 是否为登录状态内容的显示
        mLoginVisibleMenuLayout.setVisibility((STATUS_LOGIN == 1) ? View.VISIBLE : View.GONE);

        /**
         * 特殊处理查看记录不隐藏
         */
        if (STATUS_LOGIN == 0) {
            // Logged out, the browse-record row is moved out of the hidden login-only menu into
            // mAllMenuLayout at child 2 so it stays reachable, and its old position is kept in
            // browserRecordIndex. For example, a row at child 3 is removed and inserted as child 2
            // of the other layout, and at login it goes back to child 3.
            int count = mLoginVisibleMenuLayout.getChildCount();
            for (int index = 0; index < count; index++) {
                if (mLoginVisibleMenuLayout.getChildAt(index) == mBrowserRecordLL) {
                    browserRecordIndex = index;
                    break;
                }
            }

            if (browserRecordIndex != -1 && mBrowserRecordLL != null) {
                // The parent check stops a second logged-out refresh from moving the row again
                // once it already sits in mAllMenuLayout.
                if (mBrowserRecordLL.getParent() == mLoginVisibleMenuLayout) {
                    mLoginVisibleMenuLayout.removeViewAt(browserRecordIndex);
                    mAllMenuLayout.addView(mBrowserRecordLL, 2);
                }
            }
        } else {
            // The row moves back only if it is still child 2 of mAllMenuLayout, so a logged-in
            // refresh with no earlier move changes nothing.
            if (mAllMenuLayout.getChildAt(2) == mBrowserRecordLL) {
                mAllMenuLayout.removeViewAt(2);
                mLoginVisibleMenuLayout.addView(mBrowserRecordLL, browserRecordIndex);
            }
        }

        // 消息UI
        mMessageRl.setVisibility((STATUS_LOGIN == 1) ? View.VISIBLE : View.GONE);

        // 分享UI
        mShareIv.setVisibility(View.GONE);

       User user = UserManager.get().getCurrentUser();
        // The ID line shows only when a user exists, the activity is alive and hxIdIsValid accepts
        // the user; otherwise it is hidden.
        if (user != null && ActivityUtils.isActivityAlive(getActivity()) && UserExtKt.hxIdIsValid(user)) {
            SimplifySpanBuilder builder = new SimplifySpanBuilder();
            UserIdSpanHelper.appendUserId(getActivity(),  builder, user);
            mGalneraIdTv.setText(builder.build());
            mGalneraIdTv.setVisibility(View.VISIBLE);
        } else {
            mGalneraIdTv.setVisibility(View.GONE);
        }

        mUsernameTv.setText(UserManager.get().getUsername());
        mDescriptionTv.setText(UserManager.get().getIntroduction());
        // An empty introduction hides the description line.
        mDescriptionTv.setVisibility(TextUtils.isEmpty(UserManager.get().getIntroduction()) ? View.GONE : View.VISIBLE);
        mLoginUserInfoLayout.setVisibility((STATUS_LOGIN == 1) ? View.VISIBLE : View.GONE);
        mUserContentNum.setVisibility((STATUS_LOGIN == 1) ? View.VISIBLE : View.GONE);
        mLogoutUserInfoLayout.setVisibility((STATUS_LOGIN == 1) ? View.GONE : View.VISIBLE);

        if (STATUS_LOGIN == 1) {
            final User currentUser = UserManager.get().getCurrentUser();
            // The logged-out avatar serves as both placeholder and error image, so a failed load
            // looks like the logged-out state.
            ImageOptions options = new ImageOptions()
                    .error(R.drawable.ic_avatar_logout)
                    .placeholder(R.drawable.ic_avatar_logout)
                    .diskCacheStrategy(ImageOptions.DISK_CACHE_ALL);
            ImageLoader.displayImage(this, mAvatarIv, UserManager.get().getAvatar(), options);
            ImageLoader.displayImage(this, mAvatarBackgroundIv, UserManager.get().getAvatar(), options);
            // An excellent author gets the mark background; any other user gets the default
            // background and the mark background is hidden.
            if (currentUser != null && currentUser.isExcellentAuthor()) {
                mAvatarBgTv.setVisibility(View.VISIBLE);
                mAvatarBgTv.setImageResource(R.drawable.ic_user_center_avatar_mark_bg);
            } else {
                mAvatarDefaultBgIv.setVisibility(View.VISIBLE);
                mAvatarDefaultBgIv.setImageResource(R.drawable.ic_user_center_avatar_bg);
                mAvatarBgTv.setVisibility(View.GONE);
            }
        } else {
            // Clearing the Glide targets cancels any avatar load still in flight, so a late result
            // cannot replace the logged-out image set next.
            Glide.with(this).clear(mAvatarIv);
            Glide.with(mAvatarBackgroundIv).clear(mAvatarBackgroundIv);
            mAvatarIv.setImageResource(R.drawable.ic_avatar_logout);
            mAvatarBackgroundIv.setImageResource(R.drawable.ic_avatar_logout);
            mAvatarBgTv.setVisibility(View.GONE);
            mAvatarDefaultBgIv.setVisibility(View.VISIBLE);

        }
        if (STATUS_LOGIN == 1) {
            final User currentUser = UserManager.get().getCurrentUser();
            if (currentUser != null) {
                mUmlLayout.setFilterType(1, 3, 4);
                mUmlLayout.setOrigin(6019);
                mUmlLayout.setData(currentUser);
                // An is_open_reward of 1 turns the reward setting on in both Settings and
                // UserManager; any other value turns it off in both.
                if (currentUser.is_open_reward == 1) {
                    Settings.switchSetlargess(true);
                    UserManager.get().setOpenReward(true);
                } else {
                    Settings.switchSetlargess(false);
                    UserManager.get().setOpenReward(false);
                }
            }

        }
        if (STATUS_LOGIN == 1) {
            this.user = UserManager.get().getCurrentUser();
            if (this.user != null) {
                // Badge choice: a diamond VIP gets the member icon; a VIP status of 0 or 3 hides
                // the badge; any other VIP info shows the valid logo; no VIP info hides it. For
                // example, vip_status_int 1 shows the valid logo.
                if (this.user.isDiamondVip()) {
                    mVipLogoIv.setVisibility(View.VISIBLE);
                    mVipLogoIv.setImageResource(R.drawable.ic_mine_tiger_run_member);
                } else if (this.user.getVipInfo() != null && this.user.getVipInfo().vip_status_int == 0) {
                    mVipLogoIv.setVisibility(View.GONE);
                } else if (this.user.getVipInfo() != null && this.user.getVipInfo().vip_status_int == 3) {
                    mVipLogoIv.setVisibility(View.GONE);
                } else if (this.user.getVipInfo() != null) {
                    mVipLogoIv.setVisibility(View.VISIBLE);
                    mVipLogoIv.setImageResource(R.drawable.ic_vip_logo_valid);
                } else {
                    mVipLogoIv.setVisibility(View.GONE);
                }
            }
        } else {
            mVipLogoIv.setVisibility(View.GONE);
        }
        // The info-protection row follows the login state like the other login-only items.
        mInfoProtection.setVisibility((STATUS_LOGIN == 1) ? View.VISIBLE : View.GONE);

    }

    /**
     * Built fresh on every tap; the layout is inflated without a parent because the dialog
     * provides the container.
     */
    private void showBuyGuideDatePicker() {

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View view = getLayoutInflater().inflate(R.layout.pro_set_user_buy_guide_dialog_date, null);
        final DatePicker datePicker = (DatePicker) view.findViewById(R.id.date_picker);
        datePicker.setCalendarViewShown(false);

        // The saved value holds a four-digit year followed directly by the DatePicker month index,
        // so the first four characters give the year and what is left after removing them gives
        // the month; the day is always today's day of month.
        String savedDate = SpHelper.getBuyGuideDate();
        Calendar calendar = Calendar.getInstance();
        int dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
        if (ObjectUtils.isNotEmpty(savedDate)) {
            String year = savedDate.substring(0, 4);
            savedDate = savedDate.replace(year, "");
            datePicker.init(Integer.parseInt(year), Integer.parseInt(savedDate), dayOfMonth, null);
        } else {
            // Without a saved value the picker starts at the current year and month.
            datePicker.init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), dayOfMonth, null);
        }
        builder.setView(view);

        builder.setTitle(R.string.pro_set_user_buy_message_subscribe_popup_date);
        builder.setPositiveButton(R.string.hx_ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // getMonth returns the 0-based month index, which is concatenated after the year
                // with no separator and read back by the code above.
                SpHelper.setBuyGuideDate(datePicker.getYear() + "" + datePicker.getMonth());
                dialog.cancel();
            }
        });
        builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        AlertDialog alert = builder.create();
        alert.show();

    }

    /**
     * Any failure while building or sending the event is caught, so tracking cannot break the tap
     * that triggered it.
     */
    private void trackMessageIconClick() {
        try {
            HaEventBuilder builder = HaEventBuilder.newBuilder()
                    .attachPage(this)
                    .setActionType(1)
                    .setEventName("moduleClick")
                    .addCustomParam("page_position", "右上角消息按钮")
                    .addCustomParam("tracking_id", "045d96ad0b03f926359b3e5fe87b52e1");
            HaTracker.onEvent(builder.build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void checkNiceNameGuide() {
        final User user = UserManager.get().getCurrentUser();
        if (user == null) {
            return;
        }
        // The guide shows when either the username or the avatar is still the default; the visit
        // is recorded first only while the activity is alive, and an insert failure is printed and
        // ignored.
        if (user.isDefaultUsername() || user.isDefaultAvatar()) {
            // Record visits
            if (ActivityUtils.isActivityAlive(getActivity())) {
                try {
                    HXTrackHandleManger.newInstance(getActivity())
                            .insert(PrefKeys.PAGE_OPEN_NUM, "flag_profile_open_update_user_info");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            HXNiceNameGuideController.newInstance().show(getActivity());
        }
    }

    private void toggleDarkMode() {
        DarkModeManager manager = DarkModeManager.getInstance();
        // Above Android 9 the taps cycle through three steps, from day to night, night to system
        // and system back to day; on Android 9 and below any mode other than day goes to day, so
        // it only toggles.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            if (manager.isDayMode()) {
                manager.setDarkMode(1002);
                Toasts.showShort(R.string.dark_mode_change_night);
                trackDarkModeClick("夜间模式");
            } else if (manager.isNightMode()) {
                manager.setDarkMode(1003);
                Toasts.showShort(R.string.dark_mode_change_sys);
                trackDarkModeClick("跟随系统模式");
            } else if (manager.isSystemMode()) {
                // If none of the three checks matches, no mode is set and no toast shows, but the
                // icon animation below still runs.
                manager.setDarkMode(1001);
                Toasts.showShort(R.string.dark_mode_change_day);
                trackDarkModeClick("日间模式");
            }
        } else {
            if (manager.isDayMode()) {
                manager.setDarkMode(1002);
                Toasts.showShort(R.string.dark_mode_change_night);
                trackDarkModeClick("夜间模式");
            } else {
                manager.setDarkMode(1001);
                Toasts.showShort(R.string.dark_mode_change_day);
                trackDarkModeClick("日间模式");
            }
        }
        // The toolbar icon animates after every tap.
        if (toolbarBinder != null) {
            toolbarBinder.animateDarkModeIcon();
        }
    }

    private void postHiddenMessageHint() {
        // Only in message-count mode is an event carrying index 2 posted on the default EventBus;
        // otherwise nothing is sent.
        if (AppConfig.isMessageCountMode()) {
            Bundle bundle = new Bundle();
            bundle.putInt("com.galnera.arg_index", 2);
            EventBus.getDefault().post(new Event("com.galnera.actions_hidden_message_hint", bundle));
        }
    }

    private void trackMessageImpression() {
        try {
            // Impressions are recorded only when the message area is visible and the badge has
            // non-empty text, and that text is sent as the shown number.
            if (mMessageRl == null || mMessageRl.getVisibility() != View.VISIBLE) {
                return;
            }
            if (mMessageTv == null || ObjectUtils.isEmpty(mMessageTv.getText())) {
                return;
            }

            HaEventBuilder builder = HaEventBuilder.newBuilder()
                    .attachPage(this)
                    .setActionType(8)
                    .setEventName("show_number_imp")
                    .addCustomParam("show_number", mMessageTv.getText().toString());
            HaTracker.onEvent(builder.build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void refreshMessageStatus() {
        // Logged out, the badge is cleared and hidden without a network call.
        if (UserManager.get().isLogin()) {
            loadUnreadMessages();
        } else {
            mMessageTv.setText(null);
            mMessageTv.setVisibility(View.GONE);
            mMessageIv.setVisibility(View.GONE);
        }
    }

    private void trackDarkModeClick(String modeOption) {
        try {
            HaEventBuilder builder = HaEventBuilder.newBuilder()
                    .attachPage(this)
                    .setActionType(1)
                    .setEventName("moduleClick")
                    .addCustomParam("mode_option", modeOption)
                    .addCustomParam("page_position", "左上角模式切换")
                    .addCustomParam("tracking_id", "ad3b46d93728286ab81d6aeae2f2fbf9");
            HaTracker.onEvent(builder.build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void updateWalletIcon() {
        try {
            if (UserManager.get().isLogin()) {
                // The wallet icon turns red when the cached JSON parses into a list with at least
                // one entry; an empty cache or an empty list gives the plain icon.
                String content = Settings.getCacheNewlyLargess(getActivity());
                NewlyBalanceList newlyBalanceList = new Gson().fromJson(content, NewlyBalanceList.class);
                if (!TextUtils.isEmpty(content) && newlyBalanceList != null && newlyBalanceList.data != null
                        && newlyBalanceList.data.size() > 0) {
                    mWalletIv.setImageResource(ThemeUtils.getResId(getContext(), R.drawable.mine_my_wallet_red_icon));
                } else {
                    mWalletIv.setImageResource(ThemeUtils.getResId(getContext(), R.drawable.mine_my_wallet_icon));
                }
            } else {
                mWalletIv.setImageResource(ThemeUtils.getResId(getContext(), R.drawable.mine_my_wallet_icon));
            }
        } catch (Exception e) {
            // Any exception, including malformed JSON, falls back to the plain icon.
            mWalletIv.setImageResource(ThemeUtils.getResId(getContext(), R.drawable.mine_my_wallet_icon));
        }
    }

    /**
     * Created once on first need and reused; it stays null if the activity was gone on that call.
     */
    private HXProgressDialog progressDialog;

    public void showProgressDialog() {
        // The dialog is built only for a live activity and shown only if not already showing; each
        // call also schedules a dismiss after 5000 ms on the main handler, which runs only while
        // the activity is still alive.
        if (progressDialog == null) {
            if (getActivity() != null && !getActivity().isFinishing()) {
                progressDialog = new HXProgressDialog(getActivity()).setDimAmount(0.5f);
            }
        }
        if (progressDialog != null && !progressDialog.isShowing()) {
            progressDialog.show();
        }
        try {
            App.getMainHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (getActivity() != null && !getActivity().isFinishing()) {
                        dismissProgressDialog();
                    }
                }
            }, 5000);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void dismissProgressDialog() {
        // Does nothing when no dialog exists or it is already closed.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * 拉取各推送类型的开关状态并保存到本地
     */
    public void loadPushSwitches() {
        // Bound to DESTROY_VIEW like the debug login, so no setting is written after the view is
        // gone.
        new MainRepo().reqSwitchStatus()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new ResponseSubscriber<Response<HttpResponse<List<Push>>>>(true) {
                    @Override
                    public void onNext(Response<HttpResponse<List<Push>>> response) {
                        // A failed, empty or unsuccessful response leaves the local settings
                        // unchanged.
                        if (response == null || response.body() == null || response.body().data == null
                                || !response.body().success) {
                            return;
                        }
                        List<Push> pushList = response.body().data;
                        // Each push_type code selects one Settings setter that receives
                        // switch_status; null entries and codes without a branch are skipped.
                        for (int index = 0; index < pushList.size(); index++) {
                            Push push = pushList.get(index);
                            if (push == null) {
                                continue;
                            }
                            if (push.push_type == 99) {
                                Settings.setAllNotificationEnable(push.switch_status);
                            } else if (push.push_type == 18) {
                                Settings.setNewsNotificationEnable(push.switch_status);
                            } else if (push.push_type == 19) {
                                Settings.setNewsUserNotificationEnable(push.switch_status);
                            } else if (push.push_type == 3) {
                                Settings.setVipNotificationEnable(push.switch_status);
                            } else if (push.push_type == 8) {
                                Settings.setMomentNotificationEnable(push.switch_status);
                            } else if (push.push_type == 6) {
                                Settings.setArticlePublishNotificationEnable(push.switch_status);
                            } else if (push.push_type == 16) {
                                Settings.setFollowNotificationEnable(push.switch_status);
                            } else if (push.push_type == 10) {
                                Settings.setCommentNotificationEnable(push.switch_status);
                            } else if (push.push_type == 9) {
                                Settings.setPraiseNotificationEnable(push.switch_status);
                            } else if (push.push_type == 17) {
                                Settings.setAdviceNotificationEnable(push.switch_status);
                            } else if (push.push_type == 98) {
                                Settings.setDisturbNotificationEnable(push.switch_status);
                            } else if (push.push_type == 7) {
                                Settings.setMomentSubscribeNotificationEnable(push.switch_status);
                            } else if (push.push_type == 11) {
                                Settings.setTimeLineNotificationEnable(push.switch_status);
                            } else if (push.push_type == 12) {
                                Settings.setCorpusNotificationEnable(push.switch_status);
                            } else if (push.push_type == 13) {
                                Settings.setAudioNotificationEnable(push.switch_status);
                            } else if (push.push_type == 14) {
                                Settings.setTopicNotificationEnable(push.switch_status);
                            }
                        }
                    }
                });
    }


    /**
     * The fields below are filled by the view binder; they are package-private so it can assign
     * them directly, and its unbind sets them all back to null.
     */
    @Bind(R.id.root_view)
    FrameLayout mRootView;
    @Bind(R.id.cl_blur)
    ConstraintLayout mBlurLayout;

    /**
     * Declared as ViewGroup because refreshUserUi inserts the browse-record row into it.
     */
    @Bind(R.id.ll_all_menu)
    ViewGroup mAllMenuLayout;

    @Bind(R.id.ll_login_visible_menu)
    LinearLayout mLoginVisibleMenuLayout;

    @Bind(R.id.rl_message)
    FrameLayout mMessageRl;
    @Bind(R.id.tv_message)
    TextView mMessageTv;
    @Bind(R.id.iv_message_unread)
    ImageView mMessageIv;

    @Bind(R.id.nsv)
    HXNestedScrollView mScrollView;


    @Bind(R.id.iv_avatar)
    ImageView mAvatarIv;
    @Bind(R.id.iv_avatar_background)
    ImageView mAvatarBackgroundIv;
    @Bind(R.id.tv_username)
    TextView mUsernameTv;
    @Bind(R.id.tv_galnera_id)
    TextView mGalneraIdTv;
    @Bind(R.id.tv_description)
    TextView mDescriptionTv;

    @Bind(R.id.ll_login_user_info)
    LinearLayout mLoginUserInfoLayout;

    @Bind(R.id.ll_user_content_num)
    LinearLayout mUserContentNum;

    @Bind(R.id.tv_follow_num)
    TextView mFollowNumTv;
    @Bind(R.id.tv_collect_num)
    TextView mCollectNumTv;
    @Bind(R.id.tv_comment_num)
    TextView mCommentNumTv;

    @Bind(R.id.tv_creation_count)
    TextView mCreationCountTv;

    @Bind(R.id.tv_fans_count)
    TextView mFansCountTv;


    @Bind(R.id.iv_my_wallet)
    ImageView mWalletIv;
    @Bind(R.id.iv_vip_logo)
    ImageView mVipLogoIv;

    @Bind(R.id.ll_logout_user_info)
    LinearLayout mLogoutUserInfoLayout;

    @Bind(R.id.setting_top_layout)
    FrameLayout mSettingsTopLayout;

    @Bind(R.id.rl_settings_bar)
    RelativeLayout mSettingsBarLayout;

    @Bind(R.id.tv_toolbar_username)
    TextView mToolbarUsernameTv;

    @Bind(R.id.rl_my_choice)
    RelativeLayout mRelMineChoice;

    @Bind(R.id.view_my_choice)
    View mMyChoiceViewLine;

    /**
     * mBrowserRecordRl is the tap target, while mBrowserRecordLL is the row that refreshUserUi
     * moves between the two menus.
     */
    @Bind(R.id.rl_browse_record)
    View mBrowserRecordRl;

    @Bind(R.id.ll_browse_record)
    View mBrowserRecordLL;

    @Bind(R.id.uml_layout)
    UserMarkFrameLayout mUmlLayout;

    @Bind(R.id.ll_user_info_all)
    LinearLayout mUserInfoAll;

    @Bind(R.id.iv_avatar_bg)
    ImageView mAvatarBgTv;

    @Bind(R.id.iv_default_bg)
    ImageView mAvatarDefaultBgIv;

    @Bind(R.id.iv_overlay_promotion)
    ImageView mOverlayPromotionIv;

    @Bind(R.id.cl_ad_banner)
    ConstraintLayout mADBannerCl;

    @Bind(R.id.view_debug)
    View mDebugModeView;

    @Bind(R.id.rel_font_size)
    ViewGroup mFontSize;
    @Bind(R.id.rl_info_protection)
    ViewGroup mInfoProtection;

    @Bind(R.id.ll_rn)
    LinearLayout mRNLayout;
    @Bind(R.id.ll_wifi_remind)
    LinearLayout mWifiRemindLL;
    @Bind(R.id.ll_reset_play_history)
    LinearLayout mResetAudioPlayHistoryLL;
}
