/*
 * Screen for linking a third-party login to an account, with two modes. In bindMode 0 an existing
 * account is bound by username and password; in bindMode 1, the mode it opens in, a mobile number
 * is bound via a sent captcha. onClick routes every tap by view id, and text watchers on the three
 * inputs toggle the bind button and submit the captcha once six characters are typed.
 * requestCaptcha, verifyCaptchaAndBind and bindAccount each send an AuthRepo request on an IO
 * thread and handle the reply on the main thread until destroy. Screen state is shared through
 * bindMode, captchaMode and loginEnabled, and countdownHandler runs the resend timer.
 */
package com.galnera.ui.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputType;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.R;
import com.galnera.base.App;
import com.galnera.base.BaseActivity;
import com.galnera.common.CDNImageArguments;
import com.galnera.common.Toasts;
import com.galnera.component.net.Encoding;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.exception.HXResponseException;
import com.galnera.component.net.model.User;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.component.user.UserController;
import com.galnera.lib.base.imageloader.ImageLoader;
import com.galnera.lib.base.imageloader.ImageOptions;
import com.galnera.module.auth.AuthRepo;
import com.galnera.module.user.UserCenter;
import com.galnera.module.user.agreement.CommonProtocolActivity;
import com.galnera.utils.UMEvent;
import com.galnera.utils.Utils;
import com.galnera.utils.NetworkUtils3;
import com.galnera.utils.CacheUtils;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.UserManager;
import com.galnera.utils.viewclicks.ViewClick;
import com.galnera.widget.PasswordInputView;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.qmuiteam.qmui.span.QMUITouchableSpan;
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;
import com.trello.rxlifecycle.android.ActivityEvent;

import com.galnera.component.event.Event;

import org.greenrobot.eventbus.EventBus;

import com.galnera.component.rxextension.SubscriberExtension;

import com.galnera.utils.eventbus.BindOkEvent;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 第3方絆定賬戶
 */
public class SanFangBindHxActivity extends BaseActivity {

    @Bind(R.id.sanfang_touxiang)
    ImageView sanfang_touxiang;

    @Bind(R.id.guojia_all)
    LinearLayout guojia_all;
    @Bind(R.id.guojia_text)
    TextView guojia_text;

    @Bind(R.id.username_all)
    LinearLayout username_all;
    @Bind(R.id.username_edit)
    EditText usernameEdit;

    @Bind(R.id.img_clear)
    ImageView img_clear;

    @Bind(R.id.password_all)
    RelativeLayout password_all;
    @Bind(R.id.password_edit)
    EditText passwordEdit;

    @Bind(R.id.img_inputtype)
    ImageView img_inputtype;
    @Bind(R.id.log_in_button)
    Button log_in_button;
    @Bind(R.id.denglu_kuaisu)
    TextView denglu_kuaisu;
    @Bind(R.id.xiugai_phone)
    TextView xiugai_phone;
    @Bind(R.id.rel_phone_all)
    RelativeLayout mPhoneAllRel;
    /**
     * Captcha input; CaptchaWatcher sends the binding request as soon as it holds six or more
     * characters.
     */
    @Bind(R.id.yanzhengma_edit)
    PasswordInputView yanzhengma_edit;

    @Bind(R.id.header_title)
    TextView mTitle;
    @Bind(R.id.checkBox_agreement_all)
    FrameLayout mAgreementCheckAll;
    @Bind(R.id.iv_agreement_check)
    ImageView mCheckBoxAgreement;
    @Bind(R.id.rel_bottom_agreement_all)
    ViewGroup mAgreementAll;
    @Bind(R.id.agreement)
    QMUISpanTouchFixTextView mAgreementTv;


    private String accessToken;
    private String openId;
    private String avatarUrl;
    /**
     * Read from the "type_id" extra; bindAccount uses it to choose the stored last-login label (1
     * to 4), and the default 0 stores none.
     */
    private int typeId;
    /**
     * Flipped by each tap on mAgreementCheckAll and false at start; in mobile mode the bind button
     * refuses to request a captcha until it is true.
     */
    private boolean agreementChecked;
    float phoneShiftOffset;


    /**
     * 0 means account and password binding, 1 means mobile and captcha binding. initData calls
     * switchToBindMobile, so the screen opens with 1.
     */
    private int bindMode = 0;
    /**
     * Sent as the "country" parameter with every request; replaced by the CountryCodeActivity
     * result or by a country-code event.
     */
    private String countryCode = "+86";
    private boolean loginEnabled = false; // 即绑定按钮置灰开关 第一次进到再输入的时候设置可以开启置灰 否则为false
    /**
     * True while the captcha entry is shown: set by animateToCaptchaEntry, cleared by
     * returnToPhoneInput. In mode 1 it decides whether denglu_kuaisu resends the code or switches
     * to account binding, and whether a successful captcha request animates to the entry.
     */
    private boolean captchaMode = false;
    private static final int COUNTDOWN_SECONDS = 60;
    /**
     * Seconds left before a resend is allowed; lowered by each tick and restored to
     * COUNTDOWN_SECONDS by MSG_RESET_COUNTDOWN.
     */
    private int countdownSeconds = COUNTDOWN_SECONDS;

    /**
     * Message codes for countdownHandler. START disables the resend view and fires the first tick,
     * TICK counts down once a second, and RESET cancels queued ticks and restores the counter.
     */
    private static final int MSG_COUNTDOWN_TICK = 30;
    private static final int MSG_START_COUNTDOWN = 31;
    private static final int MSG_RESET_COUNTDOWN = 32;

    /**
     * Trace: START sends a tick at once, which shows 59. Each later tick is one second apart, so
     * the tick that reaches 0 arrives about 59 seconds after START. That tick re-enables
     * denglu_kuaisu and queues a RESET, which puts the counter back to 60. The no-argument Handler
     * uses the looper of the thread that constructs the activity.
     */
    private Handler countdownHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Ticks may still be queued when the activity is finishing; returning here keeps them
            // from writing to the views of a closing screen.
            if (isFinishing()) {
                return;
            }
            switch (msg.what) {
                case MSG_COUNTDOWN_TICK:
                    countdownSeconds--;
                    denglu_kuaisu.setText(getString(R.string.verification_code_prompt, countdownSeconds));
                    if (countdownSeconds > 0) {
                        sendEmptyMessageDelayed(MSG_COUNTDOWN_TICK, 1000);
                    } else {
                        denglu_kuaisu.setText(R.string.get_verify_code_again);
                        denglu_kuaisu.setEnabled(true);
                        // Going through RESET rather than setting the counter here also removes
                        // any tick still queued.
                        sendEmptyMessage(MSG_RESET_COUNTDOWN);
                    }
                    break;
                case MSG_START_COUNTDOWN:
                    denglu_kuaisu.setEnabled(false);
                    sendEmptyMessage(MSG_COUNTDOWN_TICK);
                    break;
                case MSG_RESET_COUNTDOWN:
                    removeMessages(MSG_COUNTDOWN_TICK);
                    countdownSeconds = COUNTDOWN_SECONDS;
                    break;
            }
        }
    };

    /**
     * Single dispatcher for the eight clickable ids, reached through the ViewBinder's debouncing
     * listeners.
     */
    @OnClick({R.id.back, R.id.guojia_all, R.id.img_clear, R.id.img_inputtype,
            R.id.log_in_button, R.id.denglu_kuaisu, R.id.xiugai_phone, R.id.rel_phone_all})
    public void onClick(View view) {
        switch (view.getId()) {
            // Logs an analytics event whose label depends on whether the username box holds text,
            // then closes without binding.
            case R.id.back:
                if (TextUtils.isEmpty(usernameEdit.getText().toString())) {
                    UMEvent.eventMap(App.getAppContext(), "app_login_success", "\u7b2c\u4e09\u65b9-\u672a\u8f93\u5165\u4e0d\u5173\u8054");
                } else {
                    UMEvent.eventMap(App.getAppContext(), "app_login_success", "\u7b2c\u4e09\u65b9-\u6709\u8f93\u5165\u4e0d\u5173\u8054");
                }
                finish();
                break;
            case R.id.guojia_all:
                // Request code 100 is the one onActivityResult checks before reading the chosen
                // code.
                startActivityForResult(new Intent(this, CountryCodeActivity.class), 100);
                break;
            case R.id.img_clear: // 清楚用户输入框
                usernameEdit.setText("");
                passwordEdit.setText("");
                // Both setText calls also fire the watchers: the empty username hides the clear
                // icon and selector, and the empty password disables the button.
                guojia_all.setVisibility(View.GONE);
                disableLoginButton();
                break;
            case R.id.img_inputtype:
                // Compares against the shared singleton instances, so the eye icon toggles only
                // while the field uses one of these two exact objects; any other transformation is
                // left unchanged.
                if (passwordEdit.getTransformationMethod() == PasswordTransformationMethod.getInstance()) {
                    passwordEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    img_inputtype.setImageResource(ThemeUtils.getResId(this, R.drawable.icon_eye_s));
                } else if (passwordEdit.getTransformationMethod() == HideReturnsTransformationMethod.getInstance()) {
                    passwordEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    img_inputtype.setImageResource(ThemeUtils.getResId(this, R.drawable.icon_eye_n));
                }
                break;
            case R.id.log_in_button:
                // A greyed button still receives taps, so loginEnabled is what actually blocks the
                // action.
                if (!loginEnabled) {
                    return;
                }
                // Account mode validates and binds directly; mobile mode first requires the
                // agreement, then requests a captcha.
                if (bindMode == 0) {
                    if (validateInput()) {
                        bindAccount();
                    }
                } else {
                    if (!agreementChecked) {
                        Toasts.showShort(R.string.p_select_agreement);
                        return;
                    }
                    requestCaptcha();
                }
                break;
            case R.id.denglu_kuaisu:
                // Three-way choice. In account mode it moves to mobile mode. In mobile mode with
                // the captcha entry shown, it resends the code. In mobile mode before a code was
                // requested, it moves to account mode.
                if (bindMode == 0) {
                    switchToBindMobile();
                } else if (bindMode == 1 && captchaMode) {
                    requestCaptcha();
                } else {
                    switchToBindAccount();
                }
                break;
            case R.id.xiugai_phone:
            // Both the number label and its row return to the phone input.
            case R.id.rel_phone_all:
                returnToPhoneInput();
                break;
        }
    }

    /**
     * Forwards every username edit to onUsernameChanged, which owns the selector and button rules.
     */
    public class UsernameWatcher implements TextWatcher {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            onUsernameChanged(s);
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

    /**
     * Enables the button only when both fields hold text, and disables it whenever the password
     * becomes empty. Typing a password while the username is empty leaves the button as it was.
     */
    public class PasswordWatcher implements TextWatcher {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (!TextUtils.isEmpty(s.toString())) {
                String usernmae = usernameEdit.getText().toString();
                if (!TextUtils.isEmpty(usernmae)) {
                    enableLoginButton();
                }
            } else {
                disableLoginButton();
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

    /**
     * Each change that leaves six or more characters sends a bind request. Clearing the field with
     * setText("") falls below the threshold and does nothing.
     */
    public class CaptchaWatcher implements TextWatcher {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            String code = s.toString();
            if (!TextUtils.isEmpty(code) && code.length() >= 6) {
                verifyCaptchaAndBind(code);
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
        initAgreementCheckbox();
        mAgreementAll.setVisibility(View.VISIBLE);
        // Shows the agreement row with its two tappable document links after initData has entered
        // mobile mode.
        setupAgreementText(getString(R.string.login_agree));
    }

    /**
     * Each tap flips agreementChecked and swaps the check drawable to match; both start unchecked.
     */
    private void initAgreementCheckbox() {
        SubscriberExtension<Void> onClickAgreement = new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void aVoid) {
                agreementChecked = !agreementChecked;
                if (agreementChecked) {
                    mCheckBoxAgreement.setBackgroundResource(ThemeUtils.getResId(SanFangBindHxActivity.this, R.drawable.ic_login_privacy_check_select));
                } else {
                    mCheckBoxAgreement.setBackgroundResource(ThemeUtils.getResId(SanFangBindHxActivity.this, R.drawable.ic_login_privacy_check_no_select));
                }
            }
        };
        ViewClick.clicks(mAgreementCheckAll).subscribe(onClickAgreement);
    }

    /**
     * Reads the launch extras, shows avatarUrl as a circular image through its WebP CDN form, and
     * registers the three watchers. Whenever the password field gains focus, the avatar is fetched
     * again from the server for the typed username.
     */
    private void initData() {
        typeId = getIntent().getIntExtra("type_id", 0);
        accessToken = getIntent().getStringExtra("tokenStr");
        openId = getIntent().getStringExtra("openIdStr");
        avatarUrl = getIntent().getStringExtra("avatar");

        ImageOptions imageOptions = new
                ImageOptions()
                .borderWidth(0)
                .circleCrop()
                .placeholder(R.drawable.ic_avatar_placeholder_150_150)
                .error(R.drawable.ic_avatar_placeholder_150_150);
        ImageLoader.displayImage(this, sanfang_touxiang, CDNImageArguments.getFormatWebpUrl(avatarUrl), imageOptions);

        usernameEdit.addTextChangedListener(new UsernameWatcher());
        passwordEdit.addTextChangedListener(new PasswordWatcher());
        yanzhengma_edit.addTextChangedListener(new CaptchaWatcher());
        passwordEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    loadAvatar();
                }
            }
        });

        // Ends in mobile mode, which also reapplies onUsernameChanged to any text already present.
        switchToBindMobile();
    }

    /**
     * Looks up the avatar for the typed username and current country. When offline it only shows a
     * toast; a reply missing the response, body or data keeps the current image.
     */
    private void loadAvatar() {
        if (!NetworkUtils3.isConnected(this)) {
            Toasts.showShort(R.string.generic_check);
            return;
        }
        HttpParams httpParams = new HttpParams();
        httpParams.put("username", Encoding.encoding(usernameEdit.getText().toString()));
        httpParams.put("country", countryCode);
        new AuthRepo().reqUserAvatar(httpParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ResponseSubscriber<Response<HttpResponse<User>>>() {

                    @Override
                    public void onNext(Response<HttpResponse<User>> response) {
                        if (response == null || response.body() == null || response.body().data == null) {
                            return;
                        }
                        ImageOptions imageOptions = new
                                ImageOptions()
                                .circleCrop()
                                .placeholder(R.drawable.ic_avatar_placeholder_150_150)
                                .error(R.drawable.ic_avatar_placeholder_150_150);
                        ImageLoader.displayImage(SanFangBindHxActivity.this, sanfang_touxiang, response.body().data.avatar, imageOptions);
                    }
                });
    }


    /**
     * loginEnabled and the button's colours always change together here and in disableLoginButton;
     * onClick reads only the flag.
     */
    private void enableLoginButton() {
        loginEnabled = true;
        log_in_button.setTextColor(ThemeUtils.getColor(this, R.color.dn_btn_11));
        log_in_button.setBackgroundResource(ThemeUtils.getResId(this, R.drawable.bg_denglu_black_box));
    }

    private void disableLoginButton() {
        loginEnabled = false;
        log_in_button.setTextColor(ThemeUtils.getColor(this, R.color.dn_btn_10));
        log_in_button.setBackgroundResource(ThemeUtils.getResId(this, R.drawable.bg_denglu_gray_box));
    }

    /**
     * Example: "12345678901" is 11 digits, so the country selector shows and, in mode 1, the
     * button is enabled. "12345" has only five characters, and any text with a non-digit also
     * fails the check; both hide the selector and disable the button. Whatever the mode, a
     * non-empty password field then enables the button. Empty text only hides the clear icon and
     * selector and leaves the button state alone.
     */
    private void onUsernameChanged(CharSequence s) {
        String value = s.toString();
        if (!TextUtils.isEmpty(value)) {
            img_clear.setVisibility(View.VISIBLE);
            if (value.length() > 5 && value.matches("^\\d+$")) { // 是否全为数字
                guojia_all.setVisibility(View.VISIBLE);
                if (bindMode == 1) {
                    enableLoginButton();
                }
            } else {
                guojia_all.setVisibility(View.GONE);
                disableLoginButton();
            }
            if (!TextUtils.isEmpty(passwordEdit.getText().toString())) {
                enableLoginButton();
            }
        } else {
            img_clear.setVisibility(View.GONE);
            guojia_all.setVisibility(View.GONE);
        }
    }

    /**
     * Only request 100 with RESULT_OK updates countryCode; a cancelled pick keeps the previous
     * code.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 100) {
                countryCode = data.getStringExtra("guojia_code");
                guojia_text.setText(countryCode);
            }
        }
    }

    /**
     * Joins agree + agreement + connect + protocol and makes the second and fourth pieces
     * tappable. Example: with a 4-character agree, 6-character agreement and 1-character connect,
     * the first span covers [4, 10) and opens document type 0. The second span starts at 11 and
     * opens type 1.
     */
    private void setupAgreementText(String agree) {
        // Sets the text view's movement method so the QMUITouchableSpans receive taps.
        mAgreementTv.setMovementMethodDefault();
        String agreement = getResources().getString(R.string.protocol_hx_register);
        String connect = getResources().getString(R.string.protocol_hx_connect_label);
        String protocol = getResources().getString(R.string.protocol_hx_privacy);

        SpannableString spannable = new SpannableString(agree + agreement + connect + protocol);
        spannable.setSpan(
                new QMUITouchableSpan(ThemeUtils.getColor(this, R.color.dn_content_8), ThemeUtils.getColor(this, R.color.dn_content_8), 0, 0) {
                    @Override
                    public void onSpanClick(View widget) {
                        CommonProtocolActivity.startWithType(SanFangBindHxActivity.this, 0);
                    }
                },
                agree.length(),
                agree.length() + agreement.length(),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        spannable.setSpan(
                new QMUITouchableSpan(ThemeUtils.getColor(this, R.color.dn_content_8),
                        ThemeUtils.getColor(this, R.color.dn_content_8), 0, 0) {
                    @Override
                    public void onSpanClick(View widget) {
                        CommonProtocolActivity.startWithType(SanFangBindHxActivity.this, 1);
                    }
                },
                agree.length() + agreement.length() + connect.length(),
                agree.length() + agreement.length() + connect.length() + protocol.length(),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        mAgreementTv.setTextColor(ThemeUtils.getColor(this, R.color.dn_assist_text_1));
        mAgreementTv.setText(spannable);
    }

    /**
     * Sends bid, the encoded username, country and the captcha to reqUserBinding, the same call
     * bindAccount makes with a password instead. Any error shakes the input and makes a resend
     * possible at once. A reply without data is ignored and the screen stays open.
     */
    private void verifyCaptchaAndBind(String captcha) {
        // Only shows a toast when offline; the request below is sent either way.
        checkNetworkAvailable();
        Utils.HidInput(yanzhengma_edit, this);
        HttpParams httpParams = new HttpParams();
        httpParams.put("bid", getIntent().getStringExtra("bid"));
        httpParams.put("username", Encoding.encoding(usernameEdit.getText().toString()));
        httpParams.put("country", countryCode);
        httpParams.put("captcha", captcha);

        new AuthRepo().reqUserBinding(httpParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ResponseSubscriber<Response<HttpResponse<User>>>() {

                    @Override
                    public void onError(Throwable error) {
                        super.onError(error);
                        shakeCaptchaInput();
                    }

                    @Override
                    public void onNext(Response<HttpResponse<User>> response) {
                        if (response == null || response.body() == null || response.body().data == null) {
                            return;
                        }
                        Toasts.showShort(R.string.attach_success);
                        UMEvent.eventMap(App.getAppContext(), "app_login_success", "\u7b2c\u4e09\u65b9-\u5173\u8054\u6210\u529f");
                        // The user is saved before BindOkEvent is posted, so listeners see the new
                        // login.
                        UserController.loginSuccessEventChore(response.body().data);
                        EventBus.getDefault().post(new BindOkEvent(true));
                        // A returned user with a bound mobile sets the shared bind state to 1
                        // before the screen closes.
                        if (response.body().data.isBindMobile()) {
                            UserCenter.getInstance().updateBindMobileState(1);
                        }
                        finish();
                    }
                });
    }

    /**
     * Keyframes 0, 70, 30, 100, 0 px over 200 ms, played three times in alternating direction (one
     * run plus two reversed repeats), about 600 ms in total.
     */
    private void shakeCaptchaInput() {
        ObjectAnimator translateAnimator = ObjectAnimator.ofFloat(yanzhengma_edit, "translationX", 0, 70, 30, 100, 0);
        translateAnimator.setInterpolator(new OvershootInterpolator());
        translateAnimator.setDuration(200);
        translateAnimator.setRepeatCount(2);
        translateAnimator.setRepeatMode(ValueAnimator.REVERSE);
        translateAnimator.start();

        // The reset removes queued ticks, so the countdown cannot overwrite the resend label set
        // just below.
        countdownHandler.sendEmptyMessage(MSG_RESET_COUNTDOWN);
        yanzhengma_edit.setText("");
        denglu_kuaisu.setText(R.string.get_verify_code_again);
        denglu_kuaisu.setEnabled(true);
    }

    /**
     * Asks reqBindcaptcha to send a code for the encoded number and country. On success it starts
     * the countdown; on the first request (captchaMode false) it also moves to the captcha entry
     * through showPhoneEntry. A resend from the entry only restarts the countdown.
     */
    private void requestCaptcha() {
        checkNetworkAvailable();
        log_in_button.setText(R.string.retrieving);
        Utils.HidInput(usernameEdit, this);
        // The agreement row hides as soon as a code is requested; switchToBindMobile and
        // returnToPhoneInput show it again.
        mAgreementAll.setVisibility(View.GONE);
        HttpParams httpParams = new HttpParams();
        httpParams.put("username", Encoding.encoding(usernameEdit.getText().toString()));
        httpParams.put("country", countryCode);

        new AuthRepo().reqBindcaptcha(httpParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ResponseSubscriber<Response<HttpResponse<User>>>() {

                    @Override
                    public void onError(Throwable error) {
                        super.onError(error);
                        // Only an HXResponseException carries a server error message to show;
                        // other errors just restore the button label.
                        if (error instanceof HXResponseException) {
                            com.galnera.component.net.Error responseError = ((HXResponseException) error).getResponseError();
                            if (responseError != null && !TextUtils.isEmpty(responseError.message)) {
                                Toasts.showShort(responseError.message);
                            }
                        }
                        if (log_in_button != null) {
                            log_in_button.setText(R.string.login_button_get_verify);
                        }
                    }

                    @Override
                    public void onNext(Response<HttpResponse<User>> response) {
                        if (response == null || response.body() == null) {
                            return;
                        }
                        // A reply whose success is false leaves the countdown idle and the label
                        // at its retrieving text.
                        if (response.body().success) {
                            countdownHandler.sendEmptyMessage(MSG_START_COUNTDOWN);
                            if (!captchaMode) {
                                showPhoneEntry();
                            }
                        }
                    }
                });
    }


    /**
     * Checks only that the fields are non-empty; the first empty one gets its toast and the check
     * stops there.
     */
    private boolean validateInput() {
        String username = usernameEdit.getText().toString();
        if (TextUtils.isEmpty(username)) {
            Toasts.showShort(R.string.invalid_username);
            return false;
        }
        String password = passwordEdit.getText().toString();
        if (TextUtils.isEmpty(password)) {
            Toasts.showShort(R.string.invalid_password);
            return false;
        }
        return true;
    }


    /**
     * Sends bid, the encoded username and password, and the country to reqUserBinding. Only a
     * reply with success true acts: it saves the last-login label, passes the user to
     * UserController, posts BindOkEvent, updates the bind state and closes. Errors put back the
     * button's original label.
     */
    private void bindAccount() {
        checkNetworkAvailable();
        log_in_button.setText(R.string.binding);
        Utils.HidInput(passwordEdit, this);
        HttpParams httpParams = new HttpParams();
        httpParams.put("bid", getIntent().getStringExtra("bid"));
        httpParams.put("username", Encoding.encoding(usernameEdit.getText().toString()));
        httpParams.put("password", Encoding.encoding(passwordEdit.getText().toString()));
        httpParams.put("country", countryCode);
        new AuthRepo().reqUserBinding(httpParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ResponseSubscriber<Response<HttpResponse<User>>>() {

                    @Override
                    public void onError(Throwable error) {
                        super.onError(error);
                        if (log_in_button != null) {
                            log_in_button.setText(R.string.liji_guanlian);
                        }
                    }

                    @Override
                    public void onNext(Response<HttpResponse<User>> response) {
                        if (response == null || response.body() == null) {
                            return;
                        }
                        if (response.body().success) {
                            Toasts.showShort(R.string.attach_success);
                            // typeId 0, the default when the extra is absent, matches no branch,
                            // so no label is stored.
                            if (typeId == 1) {
                                CacheUtils.putString(App.getAppContext(), "last_time_logged_in", getString(R.string.login_qq));
                            } else if (typeId == 2) {
                                CacheUtils.putString(App.getAppContext(), "last_time_logged_in", getString(R.string.login_sina));
                            } else if (typeId == 3) {
                                CacheUtils.putString(App.getAppContext(), "last_time_logged_in", getString(R.string.login_wechat));
                            } else if (typeId == 4) { // 支付宝登录邦定成功
                                CacheUtils.putString(App.getAppContext(), "last_time_logged_in", getString(R.string.login_alipay));
                            }
                            UserController.loginSuccessEventChore(response.body().data);
                            EventBus.getDefault().post(new BindOkEvent(true));
                            if (response.body().data.isBindMobile()) {
                                UserCenter.getInstance().updateBindMobileState(1);
                            }
                            finish();
                        }
                    }
                });
    }

    /**
     * Returns nothing and only warns, so every caller goes on to send its request.
     */
    public void checkNetworkAvailable() {
        if (!NetworkUtils3.isConnected(this)) {
            Toasts.showShort(R.string.generic_check);
        }
    }

    /**
     * Numeric keyboard; phone row and selector visible; captcha and password hidden; button
     * labelled for requesting a code. Re-running onUsernameChanged sets the selector and button
     * state for the text already entered.
     */
    private void switchToBindMobile() {
        usernameEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
        bindMode = 1;
        mPhoneAllRel.setVisibility(View.GONE);
        guojia_all.setVisibility(View.VISIBLE);
        username_all.setVisibility(View.VISIBLE);
        yanzhengma_edit.setVisibility(View.GONE);
        password_all.setVisibility(View.GONE);
        log_in_button.setVisibility(View.VISIBLE);
        mAgreementAll.setVisibility(View.VISIBLE);
        log_in_button.setText(R.string.login_button_get_verify);
        usernameEdit.setHint(R.string.pls_input_mobile);
        denglu_kuaisu.setText(R.string.bind_galnera_account);
        mTitle.setText(R.string.bind_mobile_string);
        onUsernameChanged(usernameEdit.getText().toString());
    }

    /**
     * With an empty number it shows the phone row and a toast but does not animate, so captchaMode
     * stays false and the next successful request will try again.
     */
    private void showPhoneEntry() {
        bindMode = 1;
        mPhoneAllRel.setVisibility(View.VISIBLE);
        password_all.setVisibility(View.INVISIBLE);
        denglu_kuaisu.setText(R.string.get_verify_code_again);
        if (TextUtils.isEmpty(usernameEdit.getText())) {
            Toasts.showShort(R.string.phone_number_empty);
            return;
        }
        animateToCaptchaEntry();
    }

    /**
     * Text keyboard; password row shown; selector, captcha and agreement hidden. The button is
     * enabled only when both inputs already hold text.
     */
    private void switchToBindAccount() {
        usernameEdit.setInputType(InputType.TYPE_CLASS_TEXT);
        bindMode = 0;
        mPhoneAllRel.setVisibility(View.GONE);
        guojia_all.setVisibility(View.GONE);
        yanzhengma_edit.setVisibility(View.GONE);
        password_all.setVisibility(View.VISIBLE);
        log_in_button.setVisibility(View.VISIBLE);
        mAgreementAll.setVisibility(View.GONE);
        log_in_button.setText(R.string.liji_guanlian);
        denglu_kuaisu.setText(R.string.bind_mobile_string);
        mTitle.setText(R.string.bind_galnera_account);
        usernameEdit.setHint(R.string.mobile_email_account);
        if (ObjectUtils.isEmpty(usernameEdit.getText().toString()) || ObjectUtils.isEmpty(passwordEdit.getText().toString())) {
            disableLoginButton();
        } else {
            enableLoginButton();
        }
    }

    /**
     * Reverses animateToCaptchaEntry: it slides the phone row down, fades username_all back in
     * after 200 ms, and resets the countdown and labels as the slide starts. captchaMode is
     * cleared at once, before any animation finishes.
     */
    private void returnToPhoneInput() {
        yanzhengma_edit.setVisibility(View.GONE);
        mAgreementAll.setVisibility(View.VISIBLE);
        int offset = xiugai_phone.getPaddingLeft() + xiugai_phone.getPaddingRight();
        // The target x is half the padding sum minus the current x. With 20 px padding on each
        // side, x 0 animates to 20 and x 20 animates back to 0, so the two directions alternate.
        PropertyValuesHolder pvhM = PropertyValuesHolder.ofFloat("translationX", mPhoneAllRel.getTranslationX(), (offset >> 1) - mPhoneAllRel.getTranslationX());
        ObjectAnimator animatorO = ObjectAnimator.ofPropertyValuesHolder(mPhoneAllRel, pvhM).setDuration(300);

        // Adds the same 135 px that animateToCaptchaEntry subtracted, returning the row to its
        // earlier height.
        PropertyValuesHolder pvhO = PropertyValuesHolder.ofFloat("translationY", mPhoneAllRel.getTranslationY(), mPhoneAllRel.getTranslationY() + 135);
        ObjectAnimator animatorO1 = ObjectAnimator.ofPropertyValuesHolder(mPhoneAllRel, pvhO).setDuration(300);
        animatorO1.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                if (yanzhengma_edit != null) {
                    yanzhengma_edit.setVisibility(View.INVISIBLE);
                    password_all.setVisibility(View.GONE);
                    countdownHandler.sendEmptyMessage(MSG_RESET_COUNTDOWN);
                    denglu_kuaisu.setEnabled(true);
                    denglu_kuaisu.setText(R.string.account_password_binder);
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
            }
        });


        ObjectAnimator alphaAnimator3 = ObjectAnimator.ofFloat(username_all, "alpha", 0f, 1f);
        alphaAnimator3.setStartDelay(200);
        alphaAnimator3.setDuration(100);
        alphaAnimator3.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                if (username_all != null) {
                    username_all.setVisibility(View.VISIBLE);
                    // The phone row is hidden and the bind button restored as soon as the username
                    // row starts fading in.
                    mPhoneAllRel.setVisibility(View.GONE);
                    log_in_button.setVisibility(View.VISIBLE);
                    log_in_button.setText(R.string.login_button_get_verify);
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (yanzhengma_edit != null) {
                    yanzhengma_edit.setVisibility(View.GONE);
                }
            }
        });

        AnimatorSet finalSet = new AnimatorSet();
        finalSet.playTogether(animatorO, animatorO1, alphaAnimator3);
        finalSet.start();

        captchaMode = false;
    }

    /**
     * Hides the keyboard, shows the trimmed number, and slides the phone row up 135 px. It fades
     * the username row out while hiding the button, then after 200 ms fades in the emptied captcha
     * input and opens its keyboard. captchaMode becomes true immediately.
     */
    private void animateToCaptchaEntry() {
        Utils.HidInput(usernameEdit, this);
        String phoneText = usernameEdit.getText().toString().trim();
        // Example: an 18-character entry shows its first 15 characters followed by "...".
        if (phoneText.length() > 15) {
            phoneText = phoneText.substring(0, 15) + "...";
        }
        xiugai_phone.setText(phoneText);
        phoneShiftOffset = (float) (180 - phoneText.length() * 10);
        int offset = xiugai_phone.getPaddingLeft() + xiugai_phone.getPaddingRight();
        PropertyValuesHolder pvhM = PropertyValuesHolder.ofFloat("translationX", mPhoneAllRel.getTranslationX(), (offset >> 1) - mPhoneAllRel.getTranslationX());
        ObjectAnimator animatorO = ObjectAnimator.ofPropertyValuesHolder(mPhoneAllRel, pvhM).setDuration(300);

        PropertyValuesHolder pvhO = PropertyValuesHolder.ofFloat("translationY", mPhoneAllRel.getTranslationY(), mPhoneAllRel.getTranslationY() - 135);
        ObjectAnimator animatorO1 = ObjectAnimator.ofPropertyValuesHolder(mPhoneAllRel, pvhO).setDuration(300);

        ObjectAnimator alphaAnimator3 = ObjectAnimator.ofFloat(username_all, "alpha", 0.5f, 0f);
        alphaAnimator3.setDuration(100);
        alphaAnimator3.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                if (log_in_button != null) {
                    log_in_button.setVisibility(View.GONE);
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (username_all != null) {
                    // INVISIBLE keeps the row's space in the layout while the phone row sits above
                    // it.
                    username_all.setVisibility(View.INVISIBLE);
                }
            }
        });


        ObjectAnimator alphaAnimator2 = ObjectAnimator.ofFloat(yanzhengma_edit, "alpha", 0f, 1f);
        alphaAnimator2.setStartDelay(200);
        alphaAnimator3.setDuration(100);
        alphaAnimator2.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                if (yanzhengma_edit != null) {
                    yanzhengma_edit.setVisibility(View.VISIBLE);
                    yanzhengma_edit.setText("");
                    Utils.showKeyboard(yanzhengma_edit, SanFangBindHxActivity.this);
                }
            }
        });


        AnimatorSet finalSet = new AnimatorSet();
        finalSet.playTogether(animatorO, animatorO1, alphaAnimator3, alphaAnimator2);
        finalSet.start();

        captchaMode = true;
    }

    /**
     * Passes -1 as flags; launchWithFlags sets flags only when the value is positive, so none are
     * applied.
     */
    public static void launch(@NonNull Context context, String bid, String avatar) {
        SanFangBindHxActivity.launchWithFlags(context, bid, -1, avatar);
    }


    /**
     * Only bid and avatar are put in this intent, so the other extras initData reads fall back to
     * typeId 0 and null strings.
     */
    public static void launchWithFlags(@NonNull Context context, String bid, int flags, String avatar) {
        Intent intent = new Intent(context, SanFangBindHxActivity.class);
        intent.putExtra("bid", bid);
        intent.putExtra("avatar", avatar);
        if (flags > 0) {
            intent.setFlags(flags);
        }
        context.startActivity(intent);
    }

    /**
     * A country-code event updates countryCode and its label, the same as a result from
     * CountryCodeActivity.
     */
    @Override
    public void onEvent(Event event) {
        super.onEvent(event);
        if ("com.galnera.action.getcountrycode".equals(event.getAction())) {
            countryCode = event.getBundle().getString("com.galnera.arg_code");
            guojia_text.setText(countryCode);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_san_fang_bind_hx;
    }

    /**
     * If a user is logged in and the current user reports a bound mobile, the bind state is set to
     * -1 before the superclass tears the activity down.
     */
    @Override
    protected void onDestroy() {
        if (!UserManager.get().notLogin()) {
            User user = UserManager.get().getCurrentUser();
            if (user != null && user.isBindMobile()) {
                UserCenter.getInstance().updateBindMobileState(-1);
            }
        }
        super.onDestroy();
    }
}
