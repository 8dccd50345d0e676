/*
 * Runs a login screen with three modes held in loginMode: account and password (0), SMS code login
 * (1) and SMS fast registration (2). The switchTo methods rearrange the same set of views for each
 * mode. Text watchers on the username and password fields set the flag that gates the login
 * button, and onClick routes that button by mode to either a password request or a
 * verification-code request. When a code request succeeds, the countdown Handler starts and the
 * phone row slides up to reveal the code field, whose watcher submits the SMS login;
 * resetToPhoneInput slides back. The login button and the third-party buttons do nothing until the
 * agreement toggle is checked.
 */
package com.galnera.ui.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.OvershootInterpolator;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.OnKeyboardListener;
import com.galnera.R;
import com.galnera.base.App;
import com.galnera.base.BaseActivity;
import com.galnera.common.Toasts;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.model.User;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.component.user.LoginModel;
import com.galnera.component.user.UserController;
import com.galnera.db.sp.PersistenceUtils;
import com.galnera.dialog.DebugQuickSelectDialog;
import com.galnera.dialog.model.DebugQuickLogin;
import com.galnera.module.user.UserCenter;
import com.galnera.module.user.agreement.CommonProtocolActivity;
import com.galnera.umeng.LoginHelper;
import com.galnera.utils.UMEvent;
import com.galnera.utils.DebugUtils;
import com.galnera.utils.Utils;
import com.galnera.utils.NetworkUtils3;
import com.galnera.utils.CacheUtils;
import com.galnera.utils.Global;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.UserManager;
import com.galnera.utils.ViewUtils;
import com.galnera.utils.debug.DebugHelper;
import com.galnera.widget.CommonAlertDialog;
import com.galnera.widget.PasswordInputView;
import com.galnera.widget.progressdialog.HXProgressDialog;
import com.lzy.okgo.model.Response;
import com.qmuiteam.qmui.span.QMUITouchableSpan;
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.List;

import com.galnera.component.event.Event;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LoginActivity extends BaseActivity implements OnKeyboardListener {

    /**
     * These keys are read from the nested bundle stored under com.galnera.arg_bundle, not from the
     * Intent itself. Only the non-emptiness of the ARG_IS_KUAISU string matters, while
     * ARG_USERNAME_PASSWORD_LOGIN is read as a boolean.
     */
    public static final String ARG_USERNAME_PASSWORD_LOGIN = "UserNameAndPasswordLogin";
    public static final String ARG_IS_KUAISU = "isKuaiSu";
    public static final String ARG_FROM_VIP_BUY = "from_vip_buy";
    public static final String ARG_FROM_COUNTY_CODE = "from_county_code";
    @Bind(R.id.login_title)
    TextView mTitle;
    @Bind(R.id.login_shagnci)
    TextView mLastTimeType;
    @Bind(R.id.login_zuche)
    TextView mFastRegister;
    @Bind(R.id.xiugai_phone)
    TextView mAlterPhoneNumber;
    @Bind(R.id.rel_phone_all)
    RelativeLayout mPhoneAllRel;
    @Bind(R.id.username_all)
    LinearLayout usernameAll;
    @Bind(R.id.username_edit)
    EditText usernameEdit;
    @Bind(R.id.yanzhengma_edit)
    PasswordInputView yanzhengmaEdit;
    @Bind(R.id.password_all)
    RelativeLayout passwordAll;
    @Bind(R.id.password_edit)
    EditText passwordEdit;
    @Bind(R.id.img_inputtype)
    ImageView imgInputtype;
    @Bind(R.id.forget_password)
    TextView forgetPassword;
    @Bind(R.id.log_in_button)
    Button logInButton;
    @Bind(R.id.denglu_kuaisu)
    TextView dengluKuaisu;
    @Bind(R.id.guojia_all)
    LinearLayout guojiaAll;
    @Bind(R.id.guojia_text)
    TextView guojiaText;
    @Bind(R.id.sanfang_all)
    LinearLayout sanfangAll;
    @Bind(R.id.agreement)
    QMUISpanTouchFixTextView mAgreementTv;
    @Bind(R.id.img_clear)
    ImageView imgClear;
    @Bind(R.id.img_clear_pwd)
    ImageView imgClearPwd;
    @Bind(R.id.checkBox_agreement_all)
    ViewGroup mCheckBoxAgreementAll;
    @Bind(R.id.iv_agreement_check)
    ImageView mCheckBoxAgreement;
    @Bind(R.id.ll_boot)
    LinearLayout ll_boot;

    /**
     * 是否同意协议栏选中
     */
    private boolean agreementChecked;
    /**
     * Set from the launch bundle in readLaunchArgs and left at 0 when there is no bundle. It is
     * passed to LoginHelper and switched on in onLoginFromSource, which compares it with 1000 and
     * 6006.
     */
    private @LoginSource int origin;
    /**
     * When true, onDestroy skips resetting the bind-mobile state even though no user is logged in.
     */
    public boolean skipLogoutOnDestroy;
    /**
     * Built on the first third-party button click and reused for every click after that.
     */
    private LoginHelper loginHelper;
    /**
     * 当前登录模式标记 不同模式下 用户名（手机号|邮箱）输入框、密码/短信验证码输入框、整体界面布局有所变化
     * 账号密码形式、
     * 短信快捷登录（登录或自动注册）
     * 短信快捷注册
     */
    private int loginMode = 0;
    /**
     * 提交认证时的国家代码
     * 给后台是数字
     */
    private String countryCode = "86";
    /**
     * Created lazily in showProgress, and only while the activity is alive.
     */
    private HXProgressDialog progressDialog;
    /**
     * Created in onCreate before any request can be made. The code, password and SMS-login
     * requests all go through it.
     */
    LoginModel userApi;
    /**
     * 短信登录的时候，自动填充手机号
     */
    private String prefilledPhone = "";
    /**
     * 界面显示的区号
     */
    private String countryCodeLabel = "+86";
    /**
     * 控制登录按钮是否可用
     */
    private boolean loginButtonEnabled = false;
    /**
     * 是否已发出验证码
     * false：显示 手机号输入 true：短信验证码输入
     */
    private boolean codeSent = false;
    /**
     * 重新获取验证码 倒计时秒数
     */
    private static final int COUNTDOWN_SECONDS = 60;
    /**
     * Message codes for countdownHandler; they only need to be distinct from each other.
     */
    private static final int MSG_COUNTDOWN_TICK = 30;
    private static final int MSG_COUNTDOWN_START = 31;
    private static final int MSG_COUNTDOWN_RESET = 32;
    private static final int MSG_COUNTDOWN_CANCEL = 33;
    /**
     * Counts down from COUNTDOWN_SECONDS. RESET restores it to 60, and CANCEL sets it to -1.
     */
    private int countdownSeconds = COUNTDOWN_SECONDS; // 倒计时剩余秒数
    /**
     * Created during field initialisation on the thread that builds the activity, so handleMessage
     * runs on that thread's looper and may touch views.
     */
    private Handler countdownHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            // Messages that arrive after finish() are dropped. onDestroy also clears the queue.
            if (isFinishing()) return;
            switch (msg.what) {
                // Disables the resend link and queues the first tick with no delay.
                case MSG_COUNTDOWN_START:
                    dengluKuaisu.setEnabled(false);
                    sendEmptyMessage(MSG_COUNTDOWN_TICK);
                    break;

                // Worked example from 60: the first tick shows 59 at once, and each later tick
                // comes one second after the previous one. The tick that reaches 0 writes 0 but
                // immediately replaces it with get_verify_code_again, re-enables the link and
                // sends RESET, so the visible count runs 59 down to 1 over about 59 seconds.
                case MSG_COUNTDOWN_TICK:
                    --countdownSeconds;
                    dengluKuaisu.setText(getString(R.string.verification_code_prompt, countdownSeconds));
                    if (countdownSeconds > 0) {
                        sendEmptyMessageDelayed(MSG_COUNTDOWN_TICK, 1000);
                    } else {
                        dengluKuaisu.setText(R.string.get_verify_code_again);
                        dengluKuaisu.setEnabled(true);
                        sendEmptyMessage(MSG_COUNTDOWN_RESET);
                    }
                    break;
                // Removing the pending ticks stops a running countdown, so the next START begins a
                // single fresh chain from 60.
                case MSG_COUNTDOWN_RESET:
                    removeMessages(MSG_COUNTDOWN_TICK);
                    countdownSeconds = COUNTDOWN_SECONDS;
                    break;

                // The next pending tick decrements -1 to -2, fails the greater-than-zero check,
                // re-enables the link and resets. CANCEL therefore ends the countdown on the
                // following tick, not at once.
                case MSG_COUNTDOWN_CANCEL:
                    countdownSeconds = -1;
                    break;
            }
        }
    };
    /**
     * 手机登录偏移量
     */
    float phoneNumberOffset;
    private int screenThirdHeight = 0;
    private boolean smsLoginMode = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_log_in;
    }

    @Override
    protected void onDestroy() {
        // When the screen closes with nobody logged in and the skip flag unset, a current user who
        // has a bound mobile gets their bind state set to -1 in UserCenter.
        if (!UserManager.get().isLogin() && !skipLogoutOnDestroy) {
            User user = UserManager.get().getCurrentUser();
            if (user != null && user.isBindMobile()) {
                UserCenter.getInstance().updateBindMobileState(-1);
            }
        }
        super.onDestroy();
        // Clearing the queue removes any tick that is still pending, so no countdown message runs
        // after destroy.
        countdownHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public boolean isSwipeBackEnabled() {
        return true;
    }

    @Override
    public void onEvent(Event event) {
        super.onEvent(event);
        // Handles three actions. The oauth dismiss event closes the progress dialog that
        // thirdPartyLogin opened. choose_country stores the code but updates the label only when
        // the code is non-empty. loginsuccess always finishes; a user without a bound mobile is
        // first sent through checkBindMobileStatus.
        if ("com.galnera.actions_oauth_dismiss_dialog_progress".equals(event.getAction())) {
            dismissProgress();
        } else {
            if ("com.galnera.action.choose_country".equals(event.getAction())) {
                countryCode = event.getBundle().getString("guojia_code");
                if (!TextUtils.isEmpty(countryCode)) {
                    guojiaText.setText(countryCode);
                }
            } else if ("com.galnera.action.loginsuccess".equals(event.getAction())) {

                User user = UserManager.get().getCurrentUser();
                // 如果已经绑定了手机，则直接登录
                // 否则重定向到绑定页面
                if (null == user || user.isBindMobile()) {
                    finish();
                } else {
                    // 如果未绑定手机需要重定向到绑定页面
                    new LoginHelper.Builder(this).build().checkBindMobileStatus(this);
                    finish();
                }
            }
        }
    }

    @Override
    protected void initImmersionBar() {
        // With keyboardEnable(false) and SOFT_INPUT_ADJUST_PAN, the window pans instead of
        // resizing when the keyboard opens, and the keyboard listener does nothing.
        mImmersionBar = ImmersionBar.with(this)
                .fitsSystemWindows(false)//false:不联动键盘弹出 true:开启联动键盘弹出
                .transparentNavigationBar()//透明导航栏
                .transparentBar()
                .statusBarColor(Global.DAY_MODE ? R.color.dn_status_bar_color
                        : R.color.dn_status_bar_color_night)
                .statusBarDarkFont(Global.DAY_MODE, 0.2f)
                .navigationBarColor(Global.DAY_MODE ? R.color.dn_navigation_bar_color
                        : R.color.dn_navigation_bar_color_night)
                .navigationBarDarkIcon(Global.DAY_MODE)
                .fullScreen(false)
                .keyboardEnable(false)
                .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
                .setOnKeyboardListener(new OnKeyboardListener() {
                    @Override
                    public void onKeyboardChange(boolean isPopup, int keyboardHeight) {
                    }
                });
        mImmersionBar.init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userApi = LoginModel.newInstance();
        // readLaunchArgs sets origin. initLoginView then picks the starting mode and attaches the
        // watchers.
        readLaunchArgs();
        initLoginView();
        onCreateHook();
        screenThirdHeight = ScreenUtils.getScreenHeight() / 3;
    }

    @Override
    public void onResume() {
        super.onResume();
        onResumeHook();
    }

    @Override
    protected void onStart() {
        super.onStart();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded first so that third-party sign-in started by LoginHelper receives its result.
        // Request 100 carries a chosen country code, and request 200 closes this screen with the
        // slide-down exit.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 100) {
                countryCode = data.getStringExtra("guojia_code");
                guojiaText.setText(countryCode);
            } else if (requestCode == 200) {
                finish();
                overridePendingTransition(0, R.anim.base_slide_up_to_down);
            }
        }

    }

    @Override
    public void onBackPressed() {
        // The transition is overridden after super so that it applies to the finishing activity's
        // exit.
        super.onBackPressed();
        overridePendingTransition(0, R.anim.base_slide_up_to_down);
    }


    public void showProgress() {
        // The dialog is built only once. Each time it is actually shown, a dismiss is scheduled
        // 5000 ms later, so it closes even if no oauth dismiss event arrives.
        if (progressDialog == null && ActivityUtils.isActivityAlive(this)) {
            progressDialog = new HXProgressDialog(this).setDimAmount(0.5f);
        }
        if (progressDialog != null && !progressDialog.isShowing()) {
            progressDialog.show();
            App.getMainHandler().postDelayed(this::dismissProgress, 5000);
        }
    }

    public void dismissProgress() {
        try {
            // Skips the work once the activity is gone. Any exception from dismiss is printed
            // rather than thrown.
            if (!ActivityUtils.isActivityAlive(this)) {
                return;
            }
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onResumeHook() {

    }

    private void onCreateHook() {

    }

    /**
     * Opens the screen with no bundle and no task flag, which leads to the default SMS mode.
     */
    public static void start(@NonNull Context context) {
        start(context, null, false);
    }

    /**
     * 开始登录
     *
     * @param context
     * @param isKuaiSu 为 true 时以新任务栈启动
     */
    public static void start(@NonNull Context context, Bundle bundle, boolean isKuaiSu) {
        // The bundle is nested under com.galnera.arg_bundle. isKuaiSu only adds
        // FLAG_ACTIVITY_NEW_TASK, which Android requires when context is not an Activity; SMS mode
        // with a prefilled number is chosen separately by the ARG_IS_KUAISU string inside the
        // bundle.
        Intent intent = new Intent(context, LoginActivity.class);
        if (null != bundle) {
            intent.putExtra("com.galnera.arg_bundle", bundle);
        }
        if (isKuaiSu) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Parse the parameter
     */
    private void readLaunchArgs() {
        Bundle bundle = getIntent().getBundleExtra("com.galnera.arg_bundle");
        if (bundle == null) {
            return;
        }
        // Without the origin key, origin falls back to SOURCE_0.
        origin = bundle.getInt("com.galnera.arg_origin", LoginSource.SOURCE_0);
    }

    private void initLoginView() {
        // The label is written by successful password and SMS logins under last_time_logged_in.
        String lastLoginWay = CacheUtils.getString(this, "last_time_logged_in", "");
        if (!TextUtils.isEmpty(lastLoginWay)) {
            mLastTimeType.setText(getString(R.string.last_login_way, lastLoginWay));
        } else {
            mLastTimeType.setText("");
        }
        Bundle b = getIntent().getBundleExtra("com.galnera.arg_bundle");
        // Three starting paths: a non-empty ARG_IS_KUAISU string gives SMS mode with a prefilled
        // phone and region label, the ARG_USERNAME_PASSWORD_LOGIN boolean gives password mode, and
        // anything else gives SMS mode with the keyboard hidden.
        if (b != null && ObjectUtils.isNotEmpty(b.getString(ARG_IS_KUAISU))) {
            prefilledPhone = b.getString(ARG_FROM_VIP_BUY);
            countryCodeLabel = b.getString(ARG_FROM_COUNTY_CODE);
            if (!TextUtils.isEmpty(countryCodeLabel)) {
                // The label is shown with a plus sign, but the request needs digits only, so for
                // example "+852" becomes "852".
                countryCode = countryCodeLabel.replace("+", "");
            }
            // 跳到短信登录模式，预先填充手机号码和电话号码区域
            switchToSmsLogin();
        } else if (b != null && b.getBoolean(ARG_USERNAME_PASSWORD_LOGIN)) {
            switchToPasswordLogin();
        } else {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
            switchToSmsLogin();
        }
        // The watchers are attached after the mode switch, so the prefilled setText in
        // switchToSmsLogin does not trigger UsernameWatcher. That is why switchToSmsLogin enables
        // the button itself.
        usernameEdit.addTextChangedListener(new UsernameWatcher());
        passwordEdit.addTextChangedListener(new PasswordWatcher());
        yanzhengmaEdit.addTextChangedListener(new SmsCodeWatcher());
        usernameEdit.setTextColor(ThemeUtils.getColor(this, R.color.dn_content_1));
        passwordEdit.setTextColor(ThemeUtils.getColor(this, R.color.dn_content_1));

        mAgreementTv.setMovementMethodDefault();
        // Flips the flag that isAgreementMissing reads and swaps the check icon to match.
        mCheckBoxAgreementAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                agreementChecked = !agreementChecked;

                if (agreementChecked) {
                    mCheckBoxAgreement.setBackgroundResource(ThemeUtils.getResId(LoginActivity.this, R.drawable.ic_login_privacy_check_select));
                } else {
                    mCheckBoxAgreement.setBackgroundResource(ThemeUtils.getResId(LoginActivity.this, R.drawable.ic_login_privacy_check_no_select));
                }
            }
        });

        setupDebugEntry();
    }

    private void setupDebugEntry() {
        // Only debug builds get the title tap that opens saved quick-login accounts.
        if (!DebugUtils.isDebug()) {
            return;
        }
        if (!DebugUtils.isDebug()) {
            return;
        }
        DebugHelper.init();
        mTitle.setOnClickListener(v -> showDebugAccounts(v));
    }

    private void showDebugAccounts(View view) {
        // Re-checks the debug flag at tap time and detaches the listener if it is no longer set.
        if (!DebugUtils.isDebug()) {
            mTitle.setOnClickListener(null);
            return;
        }
        List<DebugQuickLogin> debugAccounts = PersistenceUtils.getDebugQuickLoginUserList();
        // With no saved accounts, the tap only shows a toast and re-runs DebugHelper.init.
        if (debugAccounts == null || debugAccounts.size() == 0) {
            Toasts.showShort(R.string.niubility);
            DebugHelper.init();
            return;
        }

        DebugQuickSelectDialog dialog = DebugQuickSelectDialog.newInstance(debugAccounts);
        dialog.showDialog(this, dialog);
        dialog.setSelectUserListener((username, password) -> {
            fillDebugAccount(username, password);
        });
    }

    /**
     * 校验账号密码是否填写
     *
     * @return true        填写完毕
     * false       未填写
     */
    private boolean validateCredentials() {
        // Only emptiness is checked, so whitespace-only input passes this check.
        if (TextUtils.isEmpty(usernameEdit.getText().toString())) {
            Toasts.showShort(R.string.invalid_username);
            return false;
        }

        if (TextUtils.isEmpty(passwordEdit.getText().toString())) {
            Toasts.showShort(R.string.invalid_password);
            return false;
        }

        return true;
    }

    private void autoLogin() {
        if (logInButton != null && ActivityUtils.isActivityAlive(this)) {
            // Forces agreementChecked to true without changing the check icon. performClick then
            // goes through the same gates as a real tap, so the click does nothing unless
            // loginButtonEnabled is already true.
            agreementChecked = true;
            logInButton.performClick();
        }
    }

    private void fillDebugAccount(String username, String password) {
        // Switching to password mode first puts loginMode at 0 before the watchers fire. The
        // username text alone does not enable the button; setting the password does, because the
        // username is already non-empty. The delay of 800 ms then triggers the automatic login.
        switchToPasswordLogin();
        usernameEdit.setText(username);
        passwordEdit.setText(password);
        Utils.moveEditLightToEnd(usernameEdit);
        Utils.moveEditLightToEnd(passwordEdit);
        new Handler().postDelayed(() -> autoLogin(), 800);
    }

    @OnClick({R.id.login_close, R.id.img_inputtype, R.id.guojia_all, R.id.log_in_button, R.id.login_zuche, R.id.forget_password, R.id.denglu_kuaisu, R.id.img_clear, R.id.img_clear_pwd,
            R.id.xiugai_phone})
    public void onClick(View view) {
        // Every ID listed in @OnClick is handled by the switch below.
        switch (view.getId()) {
            // 关闭CLOSE
            case R.id.login_close: {
                // The close event's label depends on the mode and on whether the username field is
                // empty, giving six possible labels.
                if (TextUtils.isEmpty(usernameEdit.getText().toString())) {
                    if (loginMode == 1) {
                        UMEvent.eventMap(App.getAppContext(), "app_login_success", "短信快捷-未输入关闭");
                    } else if (loginMode == 2) {
                        UMEvent.eventMap(App.getAppContext(), "app_login_success", "极速注册-未输入关闭");
                    } else {
                        UMEvent.eventMap(App.getAppContext(), "app_login_success", "账号登录-未输入关闭");
                    }
                } else {
                    if (loginMode == 1) {
                        UMEvent.eventMap(App.getAppContext(), "app_login_success", "短信快捷-有输入关闭");
                    } else if (loginMode == 2) {
                        UMEvent.eventMap(App.getAppContext(), "app_login_success", "极速注册-有输入关闭");
                    } else {
                        UMEvent.eventMap(App.getAppContext(), "app_login_success", "账号登录-有输入关闭");
                    }
                }
                finish();
                overridePendingTransition(0, R.anim.base_slide_up_to_down);
                break;
            }
            // 修改手机PHONE
            case R.id.xiugai_phone:
                resetToPhoneInput();
                break;
            // 极速注册REGISTER
            case R.id.login_zuche: {
                UMEvent.eventMap(App.getAppContext(), "app_login_success", "账号登录-极速注册");
                switchToFastRegister();
                break;
            }
            // 眼睛
            case R.id.img_inputtype: {
                // The current method is compared by identity with the two singleton instances. If
                // it is neither of them, nothing changes and the icon stays as it is.
                if (passwordEdit.getTransformationMethod() == PasswordTransformationMethod.getInstance()) {//是否为密文
                    passwordEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());//设置为明文
                    imgInputtype.setImageResource(ThemeUtils.getResId(this, R.drawable.icon_eye_s));
                } else if (passwordEdit.getTransformationMethod() == HideReturnsTransformationMethod.getInstance()) {//是否为明文
                    passwordEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());//设置为密文
                    imgInputtype.setImageResource(ThemeUtils.getResId(this, R.drawable.icon_eye_n));
                }
                Utils.moveEditLightToEnd(passwordEdit);
                break;
            }
            // 忘记密码FORGET
            case R.id.forget_password: {
                UMEvent.eventMap(App.getAppContext(), "app_login_success", "账号登录-忘记密码");
                Intent intent = new Intent(this, FindPasswordActivity.class);
                startActivity(intent);
                break;
            }
            // 短信快捷
            case R.id.denglu_kuaisu: {
                // What the link does depends on state. In mode 0 it switches to SMS. In mode 1
                // after a code was sent it resends the code. In mode 2 after a code was sent it
                // only runs startLoading. In mode 1 or 2 before any code was sent it switches to
                // password login.
                if (loginMode == 0) {
                    // 模式0-模式1
                    switchToSmsLogin();
                } else if (loginMode == 2 && codeSent) {
                    startLoading();
                } else if (loginMode == 1 && codeSent) {
                    // 重新发送一次短信验证码
                    sendVerifyCode();
                } else {
                    // 账号密码登录PASS
                    switchToPasswordLogin();
                }
                break;
            }
            // 获取验证码、登录VERIFY
            case R.id.log_in_button: {
                // Both gates must pass: the flag set by the watchers and the agreement toggle.
                if (!loginButtonEnabled) {
                    return;
                }
                if (isAgreementMissing()) {
                    return;
                }
                // Modes 1 and 2 both just request a code here. The server is told which mode
                // applies only later, in loginWithSmsCode.
                if (loginMode == 0) {
                    // 密码登录模式
                    if (validateCredentials()) {
                        loginWithPassword();
                    }
                } else if (loginMode == 2) {
                    // 极速注册模式 获取验证码
                    sendVerifyCode();
                } else {
                    // 短信快捷登录
                    // 获取验证码GET_CODE
                    sendVerifyCode();
                }
                break;
            }
            case R.id.guojia_all: {
                // 国家代码
                Intent intent = new Intent(this, CountryCodeActivity.class);
                startActivity(intent);
                break;
            }
            case R.id.img_clear: {
                // 清空输入框
                usernameEdit.setText("");
                // Clearing the username runs UsernameWatcher's empty branch, which hides imgClear.
                // Clearing the password runs PasswordWatcher's disable.
                passwordEdit.setText("");
                imgClearPwd.setVisibility(View.GONE);//清除密码叉
                guojiaAll.setVisibility(View.GONE);//国家
                disableLoginButton();
                break;
            }
            case R.id.img_clear_pwd: {
                passwordEdit.setText("");//清空密码
                imgClearPwd.setVisibility(View.GONE);//隐藏密码清除叉
                disableLoginButton();
                break;
            }
        }
    }

    /**
     * 重置为手机号码输入界面
     */
    private void resetToPhoneInput() {
        // Reverses animateToCodeStep. Setting codeSent to false lets the next successful code
        // request animate forward again.
        yanzhengmaEdit.setVisibility(View.GONE);

        ObjectAnimator phoneNumberTransX = ObjectAnimator.ofFloat(mPhoneAllRel, "translationX", mPhoneAllRel.getTranslationX(),
                mPhoneAllRel.getTranslationX() - 0);
        phoneNumberTransX.setDuration(300);

        // Adding 180 undoes the 180 subtracted in animateToCodeStep.
        ObjectAnimator phoneNumberTransY = ObjectAnimator.ofFloat(mPhoneAllRel, "translationY", mPhoneAllRel.getTranslationY(),
                mPhoneAllRel.getTranslationY() + 180);
        phoneNumberTransY.setDuration(300);
        // When the animation starts, the code field becomes invisible, the countdown resets and
        // the link is re-enabled with the to_login text.
        phoneNumberTransY.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                ViewUtils.setVisibility(View.INVISIBLE, yanzhengmaEdit);
                if (countdownHandler != null) {
                    countdownHandler.sendEmptyMessage(MSG_COUNTDOWN_RESET);
                }
                if (dengluKuaisu == null) {
                    return;
                }
                dengluKuaisu.setEnabled(true);
                dengluKuaisu.setText(R.string.to_login);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
            }
        });

        // After 200 ms the username row fades in. At the start of that fade the row and the login
        // button are shown, the phone row is hidden and the button text is restored.
        ObjectAnimator usernamePwdAllTrans = ObjectAnimator.ofFloat(usernameAll, "alpha", 0f, 1f);
        usernamePwdAllTrans.setStartDelay(200);
        usernamePwdAllTrans.setDuration(100);  //动画时长
        usernamePwdAllTrans.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                ViewUtils.setVisibility(View.GONE, yanzhengmaEdit);
            }

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                ViewUtils.setVisibility(View.VISIBLE, usernameAll, logInButton);
                ViewUtils.setVisibility(View.GONE, mPhoneAllRel);
                if (logInButton != null) {
                    logInButton.setText(R.string.login_button_get_verify);
                }
            }
        });

        AnimatorSet set = new AnimatorSet();
        set.playTogether(phoneNumberTransX, phoneNumberTransY, usernamePwdAllTrans);
        set.start();

        // codeSent is cleared straight away, without waiting for the animation to finish.
        codeSent = false;
    }

    /**
     * 显示验证码输入界面
     */
    private void showPhoneStep() {
        // With an empty username this shows a toast and stops before animating, so codeSent stays
        // false and the layout does not move.
        loginMode = 1;
        mPhoneAllRel.setVisibility(View.VISIBLE);
        passwordAll.setVisibility(View.GONE);
        forgetPassword.setVisibility(View.GONE);
        smsLoginMode = false;
        mTitle.setText(R.string.login_galnera);
        mLastTimeType.setText("");
        dengluKuaisu.setText(R.string.get_verify_code_again);
        if (TextUtils.isEmpty(usernameEdit.getText())) {
            Toasts.showShort(R.string.phone_number_empty);
            return;
        }
        animateToCodeStep();


    }

    /**
     * 显示极速注册的验证码输入界面
     */
    private void showRegisterPhoneStep() {
        // Same steps as showPhoneStep, but for mode 2 with the fast-register title.
        loginMode = 2;
        mPhoneAllRel.setVisibility(View.VISIBLE);
        passwordAll.setVisibility(View.GONE);
        forgetPassword.setVisibility(View.GONE);
        smsLoginMode = false;
        mTitle.setText(R.string.fast_register);
        mLastTimeType.setText("");
        dengluKuaisu.setText(R.string.get_verify_code_again);
        if (TextUtils.isEmpty(usernameEdit.getText())) {
            Toasts.showShort(R.string.phone_number_empty);
            return;
        }
        animateToCodeStep();
    }

    private void animateToCodeStep() {
        Utils.HidInput(usernameEdit, this);
        String phoneNumber = usernameEdit.getText().toString().trim();
        // Worked example: an 18-character input shows its first 15 characters followed by "...",
        // while an 11-digit number is shown whole.
        if (phoneNumber.length() > 15) {
            phoneNumber = phoneNumber.substring(0, 15) + "...";
        }
        mAlterPhoneNumber.setText(phoneNumber);
        // 显示手机号修改控件，且偏移置中
        phoneNumberOffset = 180 - 10 * phoneNumber.length();
        int checkCodeWidth = mAlterPhoneNumber.getPaddingLeft() + mAlterPhoneNumber.getPaddingRight();

        // The X target is half of mAlterPhoneNumber's horizontal padding minus the current offset.
        // For example, padding of 20 + 20 with an offset of 0 gives 20.
        ObjectAnimator phoneNumberTransX = ObjectAnimator.ofFloat(mPhoneAllRel, "translationX", mPhoneAllRel.getTranslationX(), (checkCodeWidth >> 1) - mPhoneAllRel.getTranslationX());
        phoneNumberTransX.setDuration(300);

        // Moving up 180 px is matched by the 180 px that resetToPhoneInput adds back.
        ObjectAnimator phoneNumberTransY = ObjectAnimator.ofFloat(mPhoneAllRel, "translationY", mPhoneAllRel.getTranslationY(), mPhoneAllRel.getTranslationY() - 180);//上去
        phoneNumberTransY.setDuration(300);

        // The row fades from 0.5 to 0 over 100 ms and then becomes INVISIBLE, which keeps its
        // layout space. The login button becomes GONE as soon as the fade starts.
        ObjectAnimator usernamePwdAllTrans = ObjectAnimator.ofFloat(usernameAll, "alpha", 0.5f, 0f);
        usernamePwdAllTrans.setDuration(100);  //动画时长
        usernamePwdAllTrans.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                ViewUtils.setVisibility(View.INVISIBLE, usernameAll);
            }

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                ViewUtils.setVisibility(View.GONE, logInButton);
            }
        });

        // After 200 ms the code field is shown, emptied and given the keyboard. The listener
        // checks isFinishing so it does nothing on a closing screen.
        ObjectAnimator verifyCodeAllTrans = ObjectAnimator.ofFloat(yanzhengmaEdit, "alpha", 0f, 1f);
        verifyCodeAllTrans.setStartDelay(200);
        usernamePwdAllTrans.setDuration(100);  //动画时长
        verifyCodeAllTrans.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                if (isFinishing() || yanzhengmaEdit == null) {
                    return;
                }
                yanzhengmaEdit.setVisibility(View.VISIBLE);
                yanzhengmaEdit.setText("");
                Utils.showKeyboard(yanzhengmaEdit, LoginActivity.this);
            }
        });

        AnimatorSet set = new AnimatorSet();
        set.playTogether(phoneNumberTransX, phoneNumberTransY, usernamePwdAllTrans, verifyCodeAllTrans);
        set.start();

        // Set synchronously, so a second successful response only restarts the countdown and does
        // not animate again.
        codeSent = true;
    }

    private void enableLoginButton() {
        if (logInButton == null) {
            return;
        }
        // This flag is what onClick checks. The colour and background changes are visual only.
        loginButtonEnabled = true;
        logInButton.setTextColor(ThemeUtils.getColor(this, R.color.dn_btn_11));
        logInButton.setBackgroundResource(ThemeUtils.getResId(this, R.drawable.bg_denglu_black_box));
    }

    private void disableLoginButton() {
        loginButtonEnabled = false;
        logInButton.setTextColor(ThemeUtils.getColor(this, R.color.dn_btn_14));
        logInButton.setBackgroundResource(ThemeUtils.getResId(this, R.drawable.bg_denglu_gray_box));
    }

    private boolean isAgreementMissing() {
        // Shows a toast when the agreement is unchecked, so callers only need to return.
        if (!agreementChecked) {
            Toasts.showShort(R.string.p_select_agreement);
            return true;
        }
        return false;
    }

    /**
     * 准备请求：检查网络、显示获取中状态并收起键盘
     */
    private void startLoading() {
        // Only checks the network and changes the labels; no request is sent from here.
        prepareRequest();
        logInButton.setText(R.string.retrieving);
        Utils.HidInput(usernameEdit, LoginActivity.this);
    }

    private void onVerifyCodeFailed() {
        // The event label depends on the mode: mode 1 is reported as a login failure, and any
        // other mode as a registration failure.
        if (loginMode == 1) {
            UMEvent.eventMap(App.getAppContext(), "app_login_success", "短信快捷-登录失败关闭");
        } else {
            UMEvent.eventMap(App.getAppContext(), "app_login_success", "极速注册-注册失败关闭");
        }
        // Shake keyframes run 0, 70, 30, 100, 0 px over 200 ms. A repeat count of 2 in REVERSE
        // mode gives three passes, about 600 ms, with overshoot.
        ObjectAnimator animator = ObjectAnimator.ofFloat(yanzhengmaEdit, "translationX", 0.0f, 70f, 30f, 100f, 0.0f);
        animator.setInterpolator(new OvershootInterpolator());
        animator.setDuration(200);
        animator.setRepeatCount(2);
        animator.setRepeatMode(ValueAnimator.REVERSE);
        animator.start();
        // Resetting the countdown makes a resend possible at once. Clearing the code runs
        // SmsCodeWatcher with empty text, which sends nothing.
        countdownHandler.sendEmptyMessage(MSG_COUNTDOWN_RESET);
        yanzhengmaEdit.setText("");
        dengluKuaisu.setText(R.string.get_verify_code_again);
        dengluKuaisu.setEnabled(true);

    }

    /**
     * 界面元素初始化增加editText 监听
     */
    public class UsernameWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            String phoneNumberLoginText = s.toString();
            if (!TextUtils.isEmpty(phoneNumberLoginText)) {
                ViewUtils.setVisibility(View.VISIBLE, imgClear);
                // In modes 1 and 2, digits-only text enables the button and anything else, for
                // example "138a", disables it.
                if (loginMode != 0) {
                    ViewUtils.setVisibility(View.VISIBLE, guojiaAll);
                    if (phoneNumberLoginText.length() >= 1 && phoneNumberLoginText.matches("^\\d+$")) {
                        enableLoginButton();
                    } else {
                        disableLoginButton();
                    }
                } else {
                    // In mode 0 the region selector appears only for more than five digits. For
                    // example, "12345" hides it, "123456" shows it, and an email address hides it.
                    if (phoneNumberLoginText.length() > 5 && phoneNumberLoginText.matches("^\\d+$")) {
                        ViewUtils.setVisibility(View.VISIBLE, guojiaAll);
                    } else {
                        ViewUtils.setVisibility(View.GONE, guojiaAll);
                    }
                }
                // A non-empty password enables the button in any mode.
                if (!TextUtils.isEmpty(passwordEdit.getText().toString())) {
                    enableLoginButton();
                }
            } else {
                // Emptying the field hides the clear icon but leaves the button state unchanged.
                // The img_clear handler disables the button itself.
                ViewUtils.setVisibility(View.GONE, imgClear);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }

    /**
     * 密码输入监听
     */
    public class PasswordWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            //输入框改变
            if (!TextUtils.isEmpty(s.toString())) {
                // Non-empty text shows the clear icon and enables the button only if a username is
                // present. Empty text disables the button in every mode.
                imgClearPwd.setVisibility(View.VISIBLE);//显示密码清除叉
                if (!TextUtils.isEmpty(usernameEdit.getText().toString())) {
                    enableLoginButton();
                }
            } else {
                disableLoginButton();
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }

    private void setAgreementText(String actionName) {
        String registerAgreement = getResources().getString(R.string.protocol_hx_register);
        String accountAgreement = getResources().getString(R.string.protocol_hx_connect_label);
        String personalAgreement = getResources().getString(R.string.protocol_hx_privacy);
        // The spans cover the register text and the privacy text; the connecting label between
        // them stays plain. Worked example: with lengths 4, 6, 1 and 6, accountSpan covers 4 to 10
        // and opens protocol type 0, and personalSpan covers 11 to 17 and opens type 1.
        Spannable span = new SpannableString(actionName + registerAgreement + accountAgreement + personalAgreement);
        QMUITouchableSpan accountSpan = new QMUITouchableSpan(ThemeUtils.getColor(this, R.color.dn_content_8),
                ThemeUtils.getColor(this, R.color.dn_content_8), 0, 0) {
            @Override
            public void onSpanClick(View widget) {
                CommonProtocolActivity.startWithType(LoginActivity.this, 0);
            }
        };

        QMUITouchableSpan personalSpan = new QMUITouchableSpan(ThemeUtils.getColor(this, R.color.dn_content_8),
                ThemeUtils.getColor(this, R.color.dn_content_8), 0, 0) {
            @Override
            public void onSpanClick(View widget) {
                CommonProtocolActivity.startWithType(LoginActivity.this, 1);
            }
        };

        span.setSpan(accountSpan, actionName.length(), actionName.length() + registerAgreement.length(),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        span.setSpan(personalSpan, actionName.length() + registerAgreement.length() + accountAgreement.length(),
                actionName.length() + registerAgreement.length() + accountAgreement.length() + personalAgreement.length(),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        mAgreementTv.setTextColor(ThemeUtils.getColor(this, R.color.dn_assist_text_1));
        mAgreementTv.setText(span);
    }

    /**
     * 切换到免密快捷登录
     */
    private void switchToSmsLogin() {
        // The event is logged before anything changes. The number keypad is used for phone input,
        // and the button state follows the current text.
        UMEvent.eventMap(App.getAppContext(), "app_login_success", "账号登录-短信快捷登录");
        usernameEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
        if (!TextUtils.isEmpty(usernameEdit.getText().toString())) {
            enableLoginButton();
        } else {
            disableLoginButton();
        }
        loginMode = 1;
        mPhoneAllRel.setVisibility(View.GONE);
        guojiaAll.setVisibility(View.VISIBLE);
        usernameAll.setVisibility(View.VISIBLE);
        yanzhengmaEdit.setVisibility(View.GONE);
        passwordAll.setVisibility(View.GONE);
        forgetPassword.setVisibility(View.GONE);
        logInButton.setVisibility(View.VISIBLE);
        smsLoginMode = true;
        mTitle.setText(R.string.login_galnera);
        mLastTimeType.setText("验证即登录，未注册则自动创建新账号");
        mLastTimeType.setVisibility(View.VISIBLE);
        logInButton.setText(R.string.login_button_get_verify);
        dengluKuaisu.setText(R.string.account_password_login);
        setAgreementText(getString(R.string.login_agree));
        // A prefilled phone is written while the watchers may not be attached yet, so the region
        // label and the enabled button are set directly here.
        if (TextUtils.isEmpty(prefilledPhone)) {
            usernameEdit.setHint(R.string.pls_input_mobile);
        } else {
            usernameEdit.setText(prefilledPhone);
            guojiaText.setText(countryCodeLabel);
            enableLoginButton();
        }
    }

    /**
     * 切换到极速注册
     */
    private void switchToFastRegister() {
        // Like switchToSmsLogin, but it opens the keyboard, uses the register title and agreement
        // prefix, always shows the mobile hint and never prefills.
        usernameEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
        Utils.showKeyboard(usernameEdit, this);
        if (!TextUtils.isEmpty(usernameEdit.getText().toString())) {
            enableLoginButton();
        } else {
            disableLoginButton();
        }
        loginMode = 2;
        mPhoneAllRel.setVisibility(View.GONE);
        guojiaAll.setVisibility(View.VISIBLE);
        usernameAll.setVisibility(View.VISIBLE);
        yanzhengmaEdit.setVisibility(View.GONE);
        passwordAll.setVisibility(View.GONE);
        forgetPassword.setVisibility(View.GONE);
        logInButton.setVisibility(View.VISIBLE);
        smsLoginMode = true;
        mTitle.setText(R.string.fast_register);
        mLastTimeType.setText("");
        logInButton.setText(R.string.login_button_get_verify);
        dengluKuaisu.setText(R.string.to_login);
        setAgreementText(getString(R.string.register_agree));
        usernameEdit.setHint(R.string.pls_input_mobile);
    }

    /**
     * 切换到用户名密码登录
     */
    private void switchToPasswordLogin() {
        // Mode 1 logs one label; any other mode, including the first switch while already in mode
        // 0, logs the fast-register label.
        if (loginMode == 1) {
            UMEvent.eventMap(App.getAppContext(), "app_login_success", "短信快捷-账号密码登录");
        } else {
            UMEvent.eventMap(App.getAppContext(), "app_login_success", "极速注册-账号密码登录");
        }

        usernameEdit.setInputType(InputType.TYPE_CLASS_TEXT);
        Utils.HidInput(usernameEdit, this);
        // Text input allows account names and emails. The button is enabled only when both fields
        // are filled.
        if (!TextUtils.isEmpty(usernameEdit.getText().toString()) && !TextUtils.isEmpty(passwordEdit.getText().toString())) {
            enableLoginButton();
        } else {
            disableLoginButton();
        }
        loginMode = 0;
        mPhoneAllRel.setVisibility(View.GONE);
        guojiaAll.setVisibility(View.GONE);
        usernameAll.setVisibility(View.VISIBLE);

        yanzhengmaEdit.setVisibility(View.GONE);
        passwordAll.setVisibility(View.VISIBLE);
        forgetPassword.setVisibility(View.VISIBLE);
        logInButton.setVisibility(View.VISIBLE);
        smsLoginMode = false;
        mTitle.setText(R.string.login_galnera);
        String lastLoginWay = CacheUtils.getString(this, "last_time_logged_in", "");
        if (!TextUtils.isEmpty(lastLoginWay)) {
            mLastTimeType.setText(getString(R.string.last_login_way, lastLoginWay));
        } else {
            mLastTimeType.setText("");
        }
        logInButton.setText(R.string.login_blank);
        dengluKuaisu.setText(R.string.sms_fast_login);
        usernameEdit.setHint(R.string.mobile_email_account);
    }

    /**
     * 发送验证码
     */
    private void sendVerifyCode() {
        prepareRequest();
        logInButton.setText(R.string.retrieving);
        Utils.HidInput(usernameEdit, LoginActivity.this);
        // The raw username and countryCode are sent. Work runs on the io scheduler and results
        // arrive on the main thread. bindUntilEvent(DESTROY) drops results that arrive after the
        // activity is destroyed.
        userApi.getDengLuVerifyCode(usernameEdit.getText().toString(),
                        countryCode, LoginActivity.this)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(com.trello.rxlifecycle.android.ActivityEvent.DESTROY))
                .subscribe(new ResponseSubscriber<Response<HttpResponse<User>>>() {

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Restores the button label that was replaced by retrieving.
                        logInButton.setText(R.string.login_button_get_verify);
                    }

                    @Override
                    public void onNext(Response<HttpResponse<User>> response) {
                        if (response == null || response.body() == null) {
                            return;
                        }
                        // Each success restarts the countdown. Only the first success, while
                        // codeSent is false, moves to the code step, choosing the register or
                        // login variant by mode.
                        if (response.body().success) {
                            countdownHandler.sendEmptyMessage(MSG_COUNTDOWN_START);
                            if (!codeSent) {
                                if (loginMode == 2) {
                                    showRegisterPhoneStep();
                                } else {
                                    showPhoneStep();
                                }
                            }
                        }
                    }
                });
    }

    /**
     * 调用后台接口进行登录
     */
    private void loginWithPassword() {
        prepareRequest();
        logInButton.setText(R.string.logging_in);
        Utils.HidInput(passwordEdit, LoginActivity.this);
        // Password, account and countryCode go to the same login endpoint family used for SMS,
        // with different parameters.
        userApi.login(usernameEdit.getText().toString(),
                        passwordEdit.getText().toString(), countryCode, LoginActivity.this)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(com.trello.rxlifecycle.android.ActivityEvent.DESTROY))
                .subscribe(new ResponseSubscriber<Response<HttpResponse<User>>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        logInButton.setText(R.string.login);
                        UMEvent.eventMap(App.getAppContext(), "app_login_success", "账号登录-失败");
                    }

                    @Override
                    public void onNext(Response<HttpResponse<User>> response) {

                        if (response == null || response.body() == null) {
                            return;
                        }
                        // On success the steps run in order: store the last-login label, hand the
                        // user data to UserController, log the event, handle origin, then sign in
                        // the analytics profile with the uid read from UserManager afterwards, and
                        // finally finish.
                        if (response.body().success) {
                            CacheUtils.putString(App.getAppContext(), "last_time_logged_in", getString(R.string.account_password_login));
                            UserController.loginSuccessEventChore(response.body().data);
                            UMEvent.eventMap(App.getAppContext(), "app_login_success", "账号登录-成功");
                            onLoginFromSource();
                            MobclickAgent.onProfileSignIn(UserManager.get().getUid());
                            LoginActivity.this.finish();
                            overridePendingTransition(0, R.anim.base_slide_right_out);
                        }
                    }
                });
    }

    private void onLoginFromSource() {
        // Only origins 1000 and 6006 trigger extra work: an analytics event, or an event posted to
        // open the code screen. All other values do nothing.
        switch (origin) {
            case 1000: {
                //通过黑卡上登录引导成功登录的数量
                UMEvent.eventMap(App.getAppContext(), "app_choice_black_card", "通过黑卡上登录引导成功登录的数量");
                break;
            }
            case 6006: {
                EventBus.getDefault().post(new Event("com.galnera.actions_open_code_activity"));
                break;
            }

            default:
                break;
        }
    }

    private void loginWithSmsCode(String code) {
        prepareRequest();
        Utils.HidInput(yanzhengmaEdit, LoginActivity.this);
        // loginMode is sent along with the code, so the same call serves both SMS login (1) and
        // fast registration (2).
        userApi.login(usernameEdit.getText().toString(), countryCode, code, loginMode).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(com.trello.rxlifecycle.android.ActivityEvent.DESTROY))
                .subscribe(new ResponseSubscriber<Response<HttpResponse<User>>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        onVerifyCodeFailed();
                    }

                    @Override
                    public void onNext(Response<HttpResponse<User>> response) {
                        // Any response with non-null data is treated as a login. The toast and the
                        // extra event depend on the mode.
                        if (response == null || response.body() == null || response.body().data == null) {
                            return;
                        }
                        if (loginMode == 1) {
                            Toasts.showShort(R.string.login_success);
                        } else {
                            Toasts.showShort(R.string.register_success);
                            UMEvent.eventMap(App.getAppContext(), "app_login_success", "注册成功");
                        }
                        CacheUtils.putString(App.getAppContext(), "last_time_logged_in", getString(R.string.sms_fast_login));
                        UserController.loginSuccessEventChore(response.body().data);
                        onLoginFromSource();
                        MobclickAgent.onProfileSignIn(UserManager.get().getUid());
                        finish();
                        overridePendingTransition(0, R.anim.base_slide_right_out);

                    }
                });
    }

    //显示已经注册对话框
    private void showAlreadyRegisteredDialog() {
        // The countdown is cancelled first. Button 0 closes the screen, button 1 switches to SMS
        // login, and dismissing the dialog by any route also calls switchToSmsLogin.
        countdownHandler.sendEmptyMessage(MSG_COUNTDOWN_CANCEL);
        CommonAlertDialog alertDialog = new CommonAlertDialog(this);
        alertDialog.withContent(getString(R.string.already_register_please_login), "", "")
                .withButtonTexts(getString(R.string.cancel), getString(R.string.determine))
                .setButtonClickListener(new CommonAlertDialog.ButtonClickListener() {
                    @Override
                    public void onButtonClick(AlertDialog dialog, int index) {
                        switch (index) {
                            case 0: {
                                finish();
                                break;
                            }
                            case 1: {
                                switchToSmsLogin();
                            }
                        }
                    }
                })
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        switchToSmsLogin();
                    }
                });
        alertDialog.show();
    }

    public class SmsCodeWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            String incomeCode = s.toString();
            // The login is sent once the text reaches six characters, and again on every later
            // change that keeps it at six or more, for example typing a seventh character.
            if (!TextUtils.isEmpty(incomeCode) && incomeCode.length() >= 6) {
                loginWithSmsCode(incomeCode);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

    @OnClick({R.id.denglu_weixin, R.id.denglu_sina, R.id.denglu_qq, R.id.denglu_apipay})
    void thirdPartyLogin(View view) {
        if (isAgreementMissing()) {
            return;
        }
        // Built once with the origin, the CHECK action and finish(true), then reused.
        if (loginHelper == null) {
            loginHelper = new LoginHelper.Builder(this)
                    .origin(origin)
                    .action(LoginHelper.Action.CHECK)
                    .finish(true)
                    .build();
        }
        SHARE_MEDIA shareMedia = null;
        // Each of the four bound IDs maps to one platform; shareMedia would stay null only for an
        // ID outside this list.
        switch (view.getId()) {
            case R.id.denglu_qq:
                shareMedia = SHARE_MEDIA.QQ;
                break;
            case R.id.denglu_sina:
                shareMedia = SHARE_MEDIA.SINA;
                break;
            case R.id.denglu_weixin:
                shareMedia = SHARE_MEDIA.WEIXIN;
                break;
            case R.id.denglu_apipay:
                shareMedia = SHARE_MEDIA.ALIPAY;
                break;
            default:
                break;
        }
        // The progress dialog is closed by the oauth dismiss event or by the 5000 ms timer in
        // showProgress.
        showProgress();
        loginHelper.login(shareMedia);
    }

    public void prepareRequest() {
        // Runs at the start of the code, password and SMS-login requests, and from startLoading.
        NetworkUtils3.checkNetwork(this);
    }

    /**
     * An int constant holder used to mark origin. SOURCE_0 is the fallback value read by
     * readLaunchArgs.
     */
    public @interface LoginSource {
        int SOURCE_0 = 0;
        int SOURCE_1 = 1;
        int SOURCE_2 = 2;
        int SOURCE_3 = 3;
    }

    @Override
    public void onKeyboardChange(boolean keyboardVisible, int keyboardHeight) {

    }
}
