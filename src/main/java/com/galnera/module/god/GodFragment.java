/*
 * Drives a debug settings screen. onViewCreated first sets each switch from the stored debug flags
 * and only then attaches listeners, so onCheckedChanged reacts only to later changes and writes
 * each flag back through DebugUtils or Global. Rows are handed to small view binders, and click
 * streams start trial-VIP clearing, history deletion, A/B-test URL editing and QR scanning. The
 * floating log window needs overlay permission: turning it on may send the user to system
 * settings, and onActivityResult then either shows the window or turns the switch back off.
 */
package com.galnera.module.god;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Bind;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.component.viewbinder.base.BaseViewBinder;

import com.galnera.R;
import com.galnera.base.BaseFragment;
import com.galnera.common.Toasts;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.component.video.SimpleResponse;
import com.galnera.module.choicev2.datarepo.ChoiceDataRepo;
import com.galnera.module.god.logview.LogFloatWindowManager;
import com.galnera.module.god.viewbinder.BrowserViewBinder;
import com.galnera.module.god.viewbinder.CreateLogViewBinder;
import com.galnera.module.god.viewbinder.HXAdPlatformSelectViewBinder;
import com.galnera.module.god.viewbinder.HXSourceSelectViewBinder;
import com.galnera.module.god.viewbinder.RouteViewBinder;
import com.galnera.utils.UserManager;
import com.galnera.utils.Global;
import com.galnera.utils.DebugUtils;
import com.galnera.utils.viewclicks.ViewClick;
import com.galnera.widget.player.videohistory.VideoHistoryManager;
import com.galnera.widget.titlebar.TitleBar;
import com.galnera.widget.titlebar.TitleBarMenuListener;
import com.lzy.okgo.model.Response;
import com.tencent.mmkv.MMKV;
import com.trello.rxlifecycle.android.FragmentEvent;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Permission;
import com.yanzhenjie.permission.PermissionListener;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RationaleListener;

import java.util.List;

import com.galnera.component.rxextension.SubscriberExtension;

import com.galnera.component.scan.QrCodeDecoder;

/**
 * The fragment is the single checked-change listener for all seven switches. It tells them apart
 * by view id.
 */
public class GodFragment extends BaseFragment implements CompoundButton.OnCheckedChangeListener {

    @Bind(R.id.title_bar)
    TitleBar mTitleBar;
    @Bind(R.id.switch_server)
    SwitchCompat mServerSwitch;
    @Bind(R.id.switch_ad_server)
    SwitchCompat mADServerSwitch;
    @Bind(R.id.switch_api_proxy)
    SwitchCompat mServerProxySwitch;
    @Bind(R.id.switch_webview_debug)
    SwitchCompat mServerWebViewDebugSwitch;
    @Bind(R.id.switch_channel_debug)
    SwitchCompat mChannelSwitch;
    @Bind(R.id.switch_log_view)
    SwitchCompat mLogViewSwitch;
    @Bind(R.id.switch_page_info)
    SwitchCompat mPageInfoSwitch;
    @Bind(R.id.rl_browser)
    RelativeLayout mBrowserRl;
    @Bind(R.id.rl_route)
    RelativeLayout mRouteRl;
    @Bind(R.id.rl_log)
    RelativeLayout mLogRl;
    @Bind(R.id.rl_clear_trial_vip)
    View mClearTrialVipRl;
    @Bind(R.id.spinner_ad_platform)
    AppCompatSpinner mAdPlatformSpinner;
    @Bind(R.id.spinner_source)
    AppCompatSpinner mSourceSpinner;
    @Bind(R.id.ll_clear_browser_video_record)
    LinearLayout mClearBrowserVideoRecordAll;
    @Bind(R.id.ll_clear_video_uninterested)
    LinearLayout mClearVideoUninterestedAll;
    @Bind(R.id.ll_ab_test_url_config)
    ViewGroup mABTestAll;
    @Bind(R.id.tv_ab_test)
    TextView mABTestTv;
    @Bind(R.id.ll_scan_qrcode)
    ViewGroup mScanQRCode;

    /**
     * Created lazily on the first show and reused after that. hideLogView only removes its view
     * and keeps the instance for the next show.
     */
    private LogFloatWindowManager logView;
    /**
     * Tags the overlay settings request, so onActivityResult can tell its result apart from
     * others.
     */
    public static final int REQUEST_CODE_OVERLAY = 1001;

    /**
     * Also reached from onActivityResult, where the switch may have been turned on before
     * permission was granted. setChecked(true) then fires the listener only if the state actually
     * changes.
     */
    private void showLogView() {
        if (logView == null) {
            // The window's close callback routes through hideLogView, so the switch and the global
            // flag go back off together with the window.
            logView = new LogFloatWindowManager(getActivity(), () -> {
                hideLogView();
            });
        }
        logView.addView();
        if (mLogViewSwitch != null) {
            mLogViewSwitch.setChecked(true);
        }
        // The global log flag is set only after the window has been added, so it stays in step
        // with what is on screen.
        Global.HA_LOG_SWITCH = true;
    }

    /**
     * Returns true only when overlays may be drawn. On API levels below 23 it always returns
     * false, so the log window is never shown there. With requestIfNeeded false it only checks,
     * which is the form onActivityResult uses.
     */
    private boolean checkOverlayPermission(boolean requestIfNeeded) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return false;
        }
        if (!Settings.canDrawOverlays(getActivity())) {
            if (requestIfNeeded) {
                // Opens the overlay permission page for this app's own package, built from a
                // package: URI.
                Intent intent = new Intent(
                        Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                        Uri.parse("package:" + getActivity().getPackageName())
                );
                // Started from the fragment, so the result comes back to this fragment's
                // onActivityResult with REQUEST_CODE_OVERLAY.
                startActivityForResult(intent, REQUEST_CODE_OVERLAY);
                Toast.makeText(getActivity(), "请先授予悬浮窗权限", Toast.LENGTH_LONG).show();
            }
            return false;
        }
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_god;
    }

    /**
     * Logged-in users get a request whose reply message is shown as a toast. Everyone else gets
     * the not-logged-in toast and no request is sent.
     */
    private void clearTrialVip2() {
        if (UserManager.get().isLogin()) {
            ChoiceDataRepo.newInstance()
                    .clearTrialVip()
                    .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                    .subscribe(new ResponseSubscriber<Response<HttpResponse<SimpleResponse>>>() {
                        @Override
                        public void onNext(Response<HttpResponse<SimpleResponse>> response) {
                            // A missing response, body or data is ignored without any message.
                            if (response == null || response.body() == null || response.body().data == null) {
                                return;
                            }
                            Toasts.showShort(response.body().data.message);
                        }
                    });
        } else {
            Toasts.showShort(R.string.choice_not_login);
        }
    }

    /**
     * The camera and storage permissions are requested together. The scanner starts only in
     * onSucceed, and a refusal does nothing.
     */
    private void requestScanPermission() {
        AndPermission.with(getActivity())
                .requestCode(1000)
                .permission(Permission.CAMERA, Permission.STORAGE)
                .callback(new PermissionListener() {
                    @Override
                    public void onFailed(int requestCode, @NonNull List<String> list) {
                        // ignore
                    }

                    @Override
                    public void onSucceed(int requestCode, @NonNull List<String> list) {
                        QrCodeDecoder.startScan(getActivity());
                    }
                })
                .rationale(new RationaleListener() {
                    @Override
                    public void showRequestPermissionRationale(int requestCode, Rationale rationale) {
                        AndPermission.rationaleDialog(getActivity(), rationale)
                                .show();
                    }
                })
                .start();
    }

    /**
     * Each step is guarded, so this is safe to call before the window exists or after the views
     * have been released.
     */
    private void hideLogView() {
        if (logView != null) {
            logView.removeView();
        }
        if (mLogViewSwitch != null) {
            // If the switch is still checked, this fires onCheckedChanged, which calls back here
            // once more. The second setChecked(false) causes no change, so the re-entry stops
            // there.
            mLogViewSwitch.setChecked(false);
        }
        Global.HA_LOG_SWITCH = false;
    }

    /**
     * Turning the switch on shows the window only when permission is already held. Otherwise the
     * settings page is opened and onActivityResult finishes the work.
     */
    private void toggleLogView(boolean isChecked) {
        if (isChecked) {
            if (checkOverlayPermission(true)) {
              showLogView();
            }
        } else {
            hideLogView();
        }
    }

    private void setupAdPlatformSpinner() {
        BaseViewBinder<Object> binder = new HXAdPlatformSelectViewBinder();
        binder.attachView(mAdPlatformSpinner);
        // Passing null data makes the binder build the spinner from its own source. The same holds
        // for the source spinner.
        binder.setData(null);
    }

    private void setupBrowser() {
        new BrowserViewBinder().attachView(mBrowserRl);
    }

    private void setupLogView() {
        new CreateLogViewBinder().attachView(mLogRl);
    }

    /**
     * Each row's click stream is subscribed once per onViewCreated. Every click runs its action
     * straight away.
     */
    private void bindClickListeners() {
        ViewClick.clicks(mClearTrialVipRl).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void unused) {
                clearTrialVip2();
            }
        });
        ViewClick.clicks(mClearBrowserVideoRecordAll).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void unused) {
                // VideoHistoryManager.delete(false) clears the viewed-video history, and
                // delete(true) below clears the uninterested list. Each result picks between the
                // success toast and its own failure toast.
                boolean status = VideoHistoryManager.get().delete(false);
                if (status) {
                    Toasts.showShort(R.string.clear_success);
                } else {
                    Toasts.showShort(R.string.clear_browser_vdeo_record_fail);
                }
            }
        });
        ViewClick.clicks(mClearVideoUninterestedAll).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void unused) {
                boolean status = VideoHistoryManager.get().delete(true);
                if (status) {
                    Toasts.showShort(R.string.clear_success);
                } else {
                    Toasts.showShort(R.string.clear_uninterested_fail);
                }
            }
        });
        ViewClick.clicks(mABTestAll).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void unused) {
                showAbTestUrlDialog();
            }
        });
        ViewClick.clicks(mScanQRCode).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void unused) {
                requestScanPermission();
            }
        });
    }

    private void setupRoute() {
        new RouteViewBinder().attachView(mRouteRl);
    }

    private void setupSourceSpinner() {
        BaseViewBinder<Object> binder = new HXSourceSelectViewBinder();
        binder.attachView(mSourceSpinner);
        binder.setData(null);
    }

    /**
     * Every switch is set before any listener is attached, so this initial state triggers no flag
     * writes and no logout. The three disabled switches still get the listener but can only show
     * their stored value.
     */
    private void initSwitches() {
        mTitleBar.setOnClickMenuListener(new TitleBarMenuListener() {
            @Override
            public void onLeftClick() {
                // Back is sent to the activity only while it is still attached and not already
                // finishing.
                if (getActivity() != null && !getActivity().isFinishing()) {
                    getActivity().onBackPressed();
                }
            }

            @Override
            public void onRightClick() {

            }
        });
        // The server switches are checked for the non-release server, which is why
        // onCheckedChanged stores the inverse of isChecked for them.
        mServerSwitch.setChecked(!DebugUtils.isReleaseServer());
        mADServerSwitch.setChecked(!DebugUtils.isReleaseAdServer());
        mServerProxySwitch.setChecked(DebugUtils.isApiProxyEnabled());
        mServerProxySwitch.setEnabled(false);
        mServerWebViewDebugSwitch.setChecked(DebugUtils.isWebViewDebugEnabled());
        mServerWebViewDebugSwitch.setEnabled(false);
        mChannelSwitch.setChecked(DebugUtils.isChannelDebugEnabled());
        mChannelSwitch.setEnabled(false);
        // The log switch shows the global flag, so it reads as on when the window was opened
        // earlier and is still up.
        mLogViewSwitch.setChecked(Global.HA_LOG_SWITCH);
        mPageInfoSwitch.setChecked(DebugUtils.isPageInfoEnabled());

        mServerSwitch.setOnCheckedChangeListener(this);
        mADServerSwitch.setOnCheckedChangeListener(this);
        mServerProxySwitch.setOnCheckedChangeListener(this);
        mServerWebViewDebugSwitch.setOnCheckedChangeListener(this);
        mChannelSwitch.setOnCheckedChangeListener(this);
        mLogViewSwitch.setOnCheckedChangeListener(this);
        mPageInfoSwitch.setOnCheckedChangeListener(this);

        setupBrowser();
        setupRoute();
        setupLogView();
        setupAdPlatformSpinner();
        setupSourceSpinner();
        // A stored URL wins. Otherwise the built-in default is shown.
        String abTestUrl = MMKV.defaultMMKV().decodeString(Global.AB_TEST_URL_KEY, "http://203.0.113.10/abtest.json");
        mABTestTv.setText(abTestUrl);
    }

    /**
     * The edit box starts with the URL on screen. Confirming saves the trimmed text to MMKV under
     * the same key that initSwitches reads, and shows it. Cancel leaves both unchanged.
     */
    private void showAbTestUrlDialog() {
        EditText editText = new EditText(getContext());
        editText.setInputType(InputType.TYPE_TEXT_VARIATION_URI);
        editText.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        ));
        editText.setText(mABTestTv.getText().toString());

        new AlertDialog.Builder(getContext())
                .setTitle(R.string.alter_ab_test_url)
                .setView(editText)
                .setPositiveButton(R.string.hx_ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String content = editText.getText().toString().trim();
                        // An empty entry is saved as it is. The next initSwitches then shows that
                        // empty value rather than the default.
                        MMKV.defaultMMKV().encode(Global.AB_TEST_URL_KEY, content);
                        mABTestTv.setText(content);
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code is left to the superclass. The permission is checked again
        // because the result code alone does not say whether it was granted.
        if (requestCode == REQUEST_CODE_OVERLAY) {
            if (checkOverlayPermission(false)) {
                showLogView();
            } else {
                // Turning the switch off here fires onCheckedChanged(false) and thus hideLogView,
                // which clears the global flag.
                if (mLogViewSwitch != null) {
                    mLogViewSwitch.setChecked(false);
                }
            }
        }
    }

    /**
     * The switch ids map to DebugUtils setters, and both server switches store the inverse.
     * Example: turning switch_ad_server on calls setReleaseAdServer(false). Ids not listed here
     * are ignored.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            case R.id.switch_api_proxy:
                DebugUtils.setApiProxyEnabled(isChecked);
                break;
            case R.id.switch_webview_debug:
                DebugUtils.setWebViewDebugEnabled(isChecked);
                break;
            case R.id.switch_ad_server:
                DebugUtils.setReleaseAdServer(!isChecked);
                break;
            case R.id.switch_channel_debug:
                DebugUtils.setChannelDebugEnabled(isChecked);
                break;
            case R.id.switch_server:
                DebugUtils.setReleaseServer(!isChecked);
                // The release flag must be written before the logout, so that it is handled against
                // the newly selected server.
                UserManager.get().loginOut(getActivity());
                break;
            // Unlike the other cases, this one can open a system settings page or show the
            // floating window.
            case R.id.switch_log_view:
                toggleLogView(isChecked);
                break;
            case R.id.switch_page_info:
                DebugUtils.setPageInfoEnabled(isChecked);
                break;
            default:
                break;
        }
    }

    /**
     * Runs after the view fields are bound, because initSwitches and bindClickListeners use them
     * directly.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initSwitches();
        bindClickListeners();
    }

    public static GodFragment newInstance() {
        return new GodFragment();
    }

    /**
     * Acts only on a RESULT_OK result that carries data, and hands it with its request code to the
     * QR decoder. A cancelled or empty result is dropped.
     */
    public void handleOverlayResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (resultCode == Activity.RESULT_OK && data != null) {
            QrCodeDecoder.handleScanResult(getActivity(), requestCode, resultCode, data);
        }
    }
}
