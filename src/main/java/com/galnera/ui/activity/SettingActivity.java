/*
 * Runs the settings screen. onCreate fills the title and cache size and shows the debug-only row.
 * Each onResume updates the logout button from the stored login state and sends a new version
 * request. A single onClick handles every bound row by view id, opening dialogs, other activities
 * or pages started through RnLauncher, and several rows first check for a login. The version
 * result lives in checkUpdate, which showVersionStatus uses for the status label and the update
 * row uses to start an update only when that result names a newer version. Bus events for login,
 * logout, account switching and closing keep the logout button current or finish the screen.
 */
package com.galnera.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import androidx.annotation.NonNull;

import com.galnera.component.umtrack.SettingsTracker;
import com.galnera.R;
import com.galnera.base.App;
import com.galnera.base.BaseActivity;
import com.galnera.common.AppConfig;
import com.galnera.common.Toasts;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.model.CheckUpdate;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.module.god.GodActivity;
import com.galnera.module.main.MainRepo;
import com.galnera.module.user.agreement.CommonProtocolActivity;
import com.galnera.rn.RnLauncher;
import com.galnera.rn.base.RnLaunchParameter;
import com.galnera.umeng.ShareHelper2;
import com.galnera.umeng.ShareTracker;
import com.galnera.utils.UMEvent;
import com.galnera.utils.HXCacheManager;
import com.galnera.utils.DebugUtils;
import com.galnera.utils.Utils;
import com.galnera.utils.LoginManager;
import com.galnera.utils.Settings;
import com.galnera.utils.UserManager;
import com.galnera.utils.SysVersionUtils;
import com.galnera.widget.AlertDialog;
import com.galnera.widget.HXNestedScrollView;
import com.galnera.widget.bottomsheet.sharev2.ShareBottomDialog;
import com.galnera.widget.bottomsheet.sharev2.ShareListener;
import com.galnera.common.preload.PreloadHelper;
import com.galnera.db.sp.SpHelper;
import com.lzy.okgo.model.Response;
import com.trello.rxlifecycle.android.ActivityEvent;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.galnera.component.event.Event;
import com.galnera.component.rxextension.SubscriberExtension;
import com.galnera.component.update.CheckUpdateManager;
import rx.functions.Action0;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SettingActivity extends BaseActivity {
    /**
     * These fields are filled by SettingActivity$$ViewBinder, which assigns them directly, so they
     * stay package-private and are null before binding.
     */
    @Bind(R.id.head_layout) RelativeLayout mHeadLayout;
    @Bind(R.id.root_view) RelativeLayout mRootView;
    @Bind(R.id.scroll_view) HXNestedScrollView mScrollView;
    @Bind(R.id.header_title) TextView mHeaderTitle;
    @Bind(R.id.cache_size) TextView cacheSize;
    @Bind(R.id.log_out) TextView log_out;
    @Bind(R.id.back) ImageView back;
    @Bind(R.id.text_isupdate) TextView text_isupdate;
    @Bind(R.id.setting_largess_ly) LinearLayout settingLargessLy;
    @Bind(R.id.ll_god_mode) LinearLayout mGodModeLl;
    /**
     * Set to this in onCreate and used as the Context for dialogs and analytics calls, so it is
     * null before onCreate runs.
     */
    private SettingActivity activity;
    /**
     * Holds the most recently built AlertDialog, and both dialogs' cancel buttons dismiss through
     * this field rather than through their own parameter.
     */
    private AlertDialog dialog;
    /**
     * Null until the first version response arrives; requestCheckUpdate writes it, while
     * showVersionStatus and the layout_update case read it.
     */
    private CheckUpdate checkUpdate;

    /**
     * updateCacheSize swallows its own errors, so a failure to measure the cache leaves the label
     * unchanged instead of breaking screen setup.
     */
    private void initView() {
        mHeaderTitle.setText(R.string.settings);
        updateCacheSize();
        mGodModeLl.setVisibility(DebugUtils.isDebug() ? View.VISIBLE : View.GONE);

        if (!DebugUtils.isDebug()) {
            mGodModeLl.setVisibility(View.GONE);
        }
    }

    /**
     * Starts the screen with no extras, and nothing is passed or returned besides the Context used
     * to launch it.
     */
    public static void start(@NonNull Context context) {
        Intent starter = new Intent(context, SettingActivity.class);
        context.startActivity(starter);
    }

    private void initData() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    /**
     * The theme is refreshed after super so it follows the full-screen state that super has just
     * applied.
     */
    @Override
    public void setFullScreen(boolean fullScreen) {
        super.setFullScreen(fullScreen);
        refreshTheme();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // activity is assigned before initView and before any click can arrive, because the
        // handlers and dialogs use it as their Context.
        this.activity = this;
        initView();
        initData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded to UMShareAPI so that share flows started from showShareDialog,
        // which return through another app, get their callback.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @SuppressLint("StaticFieldLeak")
    @OnClick({R.id.clear_cache, R.id.about_us, R.id.back, R.id.log_out, R.id.layout_tuisong, R.id.layout_update, R.id.tuijianfriends,
            R.id.setting_video_auto_player, R.id.ll_setting_brightness, R.id.setting_black_list,
            R.id.ll_user_register_protocol, R.id.ll_privacy_protocol, R.id.ll_permission,
            R.id.ll_sdk_list, R.id.bangding, R.id.setting_largess_ly, R.id.ll_god_mode})
    public void onClick(View v) {
        // Ids not matched by any case do nothing, and an early return inside a case has the same
        // effect as break because nothing follows the switch.
        switch (v.getId()) {
            case R.id.clear_cache:
                showClearCacheDialog();
                break;
            case R.id.about_us:
                UMEvent.eventMap(activity, "app_usercenter_setting", "关于我们");
                RnLauncher.launchAboutUs(this, new RnLaunchParameter());
                break;
            case R.id.back:
                finish();
                break;
            case R.id.log_out:
                showLogoutDialog();
                break;
            case R.id.layout_tuisong:
                // vivo devices may open push settings without being logged in
                if (!"vivo".equals(Utils.getOsString()) && !LoginManager.checkLogin(this)) {
                    return;
                }
                // A stored push config version of 2 opens the newer push settings screen, and any
                // other value opens the older one.
                if (SpHelper.getPushConfigVersion() == 2) {
                    startActivity(new Intent(activity, PushConfigNewActivity.class));
                } else {
                    startActivity(new Intent(activity, PushConfigActivity.class));
                }
                break;
            case R.id.layout_update:
                // The update flow starts only when a response has arrived, it carries both
                // last_version and url, the app version is known, and compareVersion(current,
                // last_version) is negative; otherwise the tap does nothing.
                if (checkUpdate == null) return;
                if (TextUtils.isEmpty(checkUpdate.last_version) || TextUtils.isEmpty(checkUpdate.url)) {
                    return;
                }
                if (!TextUtils.isEmpty(AppConfig.getAppVersion())
                        && (SysVersionUtils.compareVersion(AppConfig.getAppVersion(), checkUpdate.last_version) < 0)) {
                    UMEvent.eventMap(App.getContext(), "app_updata", "设置-检测更新");
                    // Passes the cached checkUpdate, whose force_update was set to 1 in
                    // requestCheckUpdate, together with true to CheckUpdateManager.
                    new CheckUpdateManager(SettingActivity.this).check(checkUpdate, true);
                }
                break;
            case R.id.tuijianfriends:
                // Utils.isFastClick(1000L) adds its own guard against repeat taps on this row, on
                // top of the binder's debouncing.
                if (Utils.isFastClick(1000L)) return;
                UMEvent.eventMap(activity, "app_usercenter_setting", "推荐给好友");
                showShareDialog();
                break;
            case R.id.setting_video_auto_player:
                startActivity(VideoSettingActivity.newIntent(this));
                break;
            case R.id.ll_setting_brightness:
                RnLauncher.launchBrightnessSetting(this, new RnLaunchParameter());
                SettingsTracker.getInstance().trackToBrightness();
                break;
            case R.id.setting_black_list:
                openBlackList();
                break;
            case R.id.ll_user_register_protocol:
                // The number picks the document CommonProtocolActivity shows: 0 for register, 1
                // for privacy, 2 for the SDK list and 3 for permissions, which is not the order
                // the cases appear in.
                CommonProtocolActivity.startWithType(this, 0);
                break;
            case R.id.ll_privacy_protocol:
                CommonProtocolActivity.startWithType(this, 1);
                break;
            case R.id.ll_sdk_list:
                CommonProtocolActivity.startWithType(this, 2);
                break;
            case R.id.ll_permission:
                CommonProtocolActivity.startWithType(this, 3);
                break;
            case R.id.bangding:
                // Unlike setting_largess_ly, which returns silently when LoginManager.checkLogin
                // fails, this row also shows a toast asking the user to log in.
                if (!LoginManager.checkLogin(this)) {
                    Toasts.showShort(R.string.login_bind);
                    return;
                }
                UMEvent.eventMap(activity, "app_usercenter_setting", "账号绑定");
                startActivity(new Intent(this, BindAccountsActivity.class));
                break;
            case R.id.setting_largess_ly:
                if (!LoginManager.checkLogin(this)) return;
                startActivity(SettingLargessActivity.newIntent(this));
                break;
            case R.id.ll_god_mode:
                GodActivity.start(this);
                break;
        }
    }

    /**
     * Checks login through UserManager instead of LoginManager.checkLogin, and on failure sends
     * the user to the login screen directly.
     */
    private void openBlackList() {
        if (UserManager.get().isLogin()) {
            RnLauncher.launchBlackList(this, new RnLaunchParameter());
        } else {
            LoginManager.gotoLogin(this);
        }
    }

    private void showLogoutDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage(getString(R.string.confirm_log_out))
                .setPositiveButton(getString(android.R.string.ok), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Logs out and then finishes this screen, so the logout event that follows
                        // finds an activity that is already closing.
                        UserManager.get().loginOut(SettingActivity.this);
                        SettingActivity.this.finish();
                    }
                })
                .setNegativeButton(activity.getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Dismisses through the field, which builder.create() assigns before
                        // show(), so by the time a button can be tapped it refers to this dialog.
                        SettingActivity.this.dialog.dismiss();
                    }
                });

        dialog = builder.create();
        dialog.show();
    }

    @Override
    public void onEvent(Event event) {
        super.onEvent(event);
        // Returning on a null action is required because a switch on a null String throws
        // NullPointerException.
        if (event.getAction() == null) {
            return;
        }
        switch (event.getAction()) {
            case "com.galnera.action.loginsuccess":
                showLogOutButton();
                break;
            case "com.galnera.action.logoutsuccess":
                // log_out is null-checked here, while onResume uses it without a check.
                if (log_out != null) {
                    log_out.setVisibility(View.GONE);
                }
                break;
            // Both actions fall through to the same finish().
            case "com.galnera.actions_switch_account":
            case "com.galnera.actions_close_setting":
                finish();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Running on every resume keeps the logout button in line with Settings.isLoggedIn after
        // returning from login or other screens, and sends a new version request each time.
        if (!Settings.isLoggedIn()) {
            log_out.setVisibility(View.GONE);
        } else {
            showLogOutButton();
        }
        requestCheckUpdate();
    }

    private void showClearCacheDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage(getString(R.string.ask_clear_cache))
                .setPositiveButton(getString(android.R.string.ok),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The clear is bound until DESTROY, so if the screen closes first,
                                // the completion toast and label refresh are dropped. The loading
                                // toast shows at subscribe time, and values passed to onCall are
                                // ignored.
                                HXCacheManager.get()
                                        .clear()
                                        .compose(SettingActivity.this.bindUntilEvent(ActivityEvent.DESTROY))
                                        .doOnSubscribe(new Action0() {
                                            @Override
                                            public void call() {
                                                Toasts.showShort(getString(R.string.clear_cache_loading));
                                            }
                                        })
                                        .subscribe(new SubscriberExtension<Object>() {
                                            @Override
                                            public void onCall(Object result) {
                                            }

                                            @Override
                                            public void onCompleted() {
                                                super.onCompleted();
                                                UMEvent.eventMap(activity, "app_usercenter_setting", "清除缓存");
                                                // After a successful clear the preload state is
                                                // reset and the size label is measured again, so it
                                                // shows the new total.
                                                PreloadHelper.getInstance().reset();
                                                Toasts.showShort(getString(R.string.clear_cache_done));
                                                updateCacheSize();
                                            }

                                            @Override
                                            public void onError(Throwable e) {
                                                super.onError(e);
                                                Toasts.showShort(getString(R.string.clear_cache_error));
                                            }
                                        });
                            }
                        })
                .setNegativeButton(activity.getResources().getString(R.string.cancel),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                SettingActivity.this.dialog.dismiss();
                            }
                        });

        dialog = builder.create();
        dialog.show();
    }

    /**
     * Any exception from measuring or formatting the cache is printed and the label keeps its
     * previous text.
     */
    private void updateCacheSize() {
        try {
            cacheSize.setText(HXCacheManager.get().getFormatTotalCacheLength());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showLogOutButton() {
        if (log_out != null) {
            log_out.setVisibility(View.VISIBLE);
        }
    }

    private void requestCheckUpdate() {
        // The request runs on the io scheduler, delivers on the main thread and is cut off at
        // DESTROY, so onNext can touch the views safely.
        new MainRepo()
                .reqApkVersionInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ResponseSubscriber<Response<HttpResponse<CheckUpdate>>>(true) {
                    @Override
                    public void onNext(Response<HttpResponse<CheckUpdate>> response) {
                        // A null response or body leaves the previous checkUpdate in place, but
                        // showVersionStatus still runs with whatever value is stored.
                        if (response != null && response.body() != null) {
                            checkUpdate = response.body().data;
                            if (checkUpdate != null) {
                                // Each fetched result is marked force_update = 1 before anything
                                // reads it, including the CheckUpdateManager call in onClick.
                                checkUpdate.force_update = 1;
                            }
                        }
                        showVersionStatus();
                    }
                });
    }

    private void showVersionStatus() {
        // A missing result, version or url shows the up-to-date text, which is the same text a
        // failed or empty response produces.
        if (checkUpdate == null || TextUtils.isEmpty(checkUpdate.last_version) || TextUtils.isEmpty(checkUpdate.url)) {
            text_isupdate.setText(R.string.current_version_last_news);
            return;
        }

        // When the app version is empty or not older than last_version, the label keeps whatever
        // text it already had.
        if (!TextUtils.isEmpty(AppConfig.getAppVersion())
                && SysVersionUtils.compareVersion(AppConfig.getAppVersion(), checkUpdate.last_version) < 0) {
            text_isupdate.setText(getString(R.string.has_new_version, checkUpdate.last_version));
        }
    }

    private void showShareDialog() {
        new ShareBottomDialog(this)
                .adjustHeightForShareApp()
                .setShareListener(new ShareListener() {
                    @Override
                    public void onPlatformShare(@NonNull ShareBottomDialog dialog, @NonNull SHARE_MEDIA shareMedia) {
                        // A new ShareHelper2 is built for each chosen platform with fixed title,
                        // content and url strings. The same share-from value 2 goes to both the
                        // helper and ShareTracker, and the sheet is dismissed after the share
                        // starts.
                        ShareHelper2 helper = new ShareHelper2(SettingActivity.this);
                        helper.setTitle(getString(R.string.together_red_good_content));
                        helper.setContent(getString(R.string.recommend_galnera));
                        helper.setUrl(getString(R.string.galnera_url));
                        helper.setPlatform(shareMedia);
                        helper.setShareFrom(2);
                        helper.share();
                        ShareTracker.INSTANCE.track(shareMedia, 2);
                        dialog.dismissDialog();
                    }
                })
                .show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
