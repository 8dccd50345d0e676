/*
 * Runs a two-stage password recovery screen: the user enters a phone number and requests a code,
 * then, once the server accepts a six-character code, sets and confirms a new password. mOnClick
 * handles every click; the main button calls requestVerifyCode while stage is 0 and
 * validatePasswords then submitNewPassword once showPasswordStep has set stage to 1. Text watchers
 * installed in onCreate flip loginEnabled, show the clear icons, and call verifyCode when the code
 * field reaches six characters. Each request goes through ProfileDataRepo on the io scheduler,
 * delivers on the main thread and is cut off at DESTROY. countdownHandler drives the resend timer,
 * and property animations move views between the stages.
 */
package com.galnera.ui.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.OvershootInterpolator;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.galnera.R;
import com.galnera.base.BaseActivity;
import com.galnera.common.Toasts;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.model.User;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.component.user.UserController;
import com.galnera.module.profile.datarepo.ProfileDataRepo;
import com.galnera.utils.Utils;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.NetworkUtils3;
import com.galnera.utils.UMEvent;
import com.galnera.widget.PasswordInputView;
import com.lzy.okgo.model.Response;
import com.trello.rxlifecycle.android.ActivityEvent;
import com.galnera.component.event.Event;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FindPasswordActivity extends BaseActivity {

    @Bind(R.id.img_clear)
    ImageView img_clear;

    @Bind(R.id.img_clear_pwd)
    ImageView img_clear_pwd;

    @Bind(R.id.username_edit)
    EditText usernameEdit;
    @Bind(R.id.find_title)
    TextView find_title;
    @Bind(R.id.xiugai_phone)
    TextView xiugai_phone;

    @Bind(R.id.yanzhengma_edit)
    PasswordInputView yanzhengma_edit;
    @Bind(R.id.send_sms_agin)
    TextView send_sms_agin;

    @Bind(R.id.password_edit)
    EditText passwordEdit;

    @Bind(R.id.img_inputtype)
    ImageView img_inputtype;

    @Bind(R.id.password_edit2)
    EditText passwordEdit2;

    @Bind(R.id.password_all)
    RelativeLayout password_all;

    @Bind(R.id.password_all2)
    RelativeLayout password_all2;

    @Bind(R.id.log_in_button)
    Button log_in_button;

    @Bind(R.id.username_all)
    LinearLayout username_all;

    @Bind(R.id.guojia_all)
    LinearLayout guojia_all;

    @Bind(R.id.img_inputtype2)
    ImageView img_inputtype2;

    @Bind(R.id.img_clear_pwd2)
    ImageView img_clear_pwd2;
    @Bind(R.id.reset_phone)
    TextView reset_phone;
    @Bind(R.id.guojia_text)
    TextView guojia_text;

    /**
     * Horizontal shift set in animateToVerifyStep and subtracted again in backToUsernameStep; both
     * must use the same value for the phone label to return to its start.
     */
    float translationStep;

    /**
     * Message codes for countdownHandler: TICK counts one second down, START disables resend and
     * begins ticking, RESET stops ticking and refills the counter.
     */
    private static final int MSG_COUNTDOWN_TICK = 30;
    private static final int MSG_START_COUNTDOWN = 31;
    private static final int MSG_RESET_COUNTDOWN = 32;
    private static final int COUNTDOWN_SECONDS = 60;
    /**
     * 0 while entering the phone and code, 1 on the new-password step; only showPasswordStep
     * changes it, and mOnClick uses it to choose what the main button does.
     */
    private int stage = 0;
    /**
     * Sent with every request; replaced from the country picker through onEvent or
     * onActivityResult.
     */
    private String countryCode = "86";
    /**
     * Stored by VerificationCodeWatcher once the code reaches six characters, then reused by both
     * verifyCode and submitNewPassword.
     */
    private String verificationCode;

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * One handler for every clickable view, chosen by id; the id list here has to match the views
     * that the view binder wires to this method.
     */
    @OnClick({R.id.back, R.id.xiugai_phone, R.id.send_sms_agin, R.id.guojia_all,
            R.id.img_inputtype, R.id.img_clear, R.id.img_clear_pwd, R.id.img_clear_pwd2,
            R.id.img_inputtype2, R.id.log_in_button})
    public void mOnClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                // Logs the same event name with one of two labels, depending on whether the phone
                // field holds text, before closing the screen.
                if (!TextUtils.isEmpty(usernameEdit.getText().toString())) {
                    UMEvent.eventMap(this, "app_login_success", "找回密码-有输入返回");
                } else {
                    UMEvent.eventMap(this, "app_login_success", "找回密码-未输入返回");
                }
                finish();
                break;
            case R.id.img_clear:
                // setText("") also fires UsernameWatcher with empty text, which hides the clear
                // icon and country row and disables the button as well.
                usernameEdit.setText("");
                guojia_all.setVisibility(View.GONE);
                disableLoginButton();
                break;
            case R.id.img_clear_pwd:
                passwordEdit.setText("");
                img_clear_pwd.setVisibility(View.GONE);
                disableLoginButton();
                break;
            case R.id.img_clear_pwd2:
                passwordEdit2.setText("");
                img_clear_pwd2.setVisibility(View.GONE);
                disableLoginButton();
                break;
            case R.id.img_inputtype:
                // The check compares against the shared singleton instances by identity; if the
                // field holds any other transformation, neither branch runs and the tap does
                // nothing.
                if (passwordEdit.getTransformationMethod() == PasswordTransformationMethod.getInstance()) {
                    passwordEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    img_inputtype.setImageResource(ThemeUtils.getResId(this, R.drawable.icon_eye_n));
                } else if (passwordEdit.getTransformationMethod() == HideReturnsTransformationMethod.getInstance()) {
                    passwordEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    img_inputtype.setImageResource(ThemeUtils.getResId(this, R.drawable.icon_eye_s));
                }
                break;
            case R.id.img_inputtype2:
                if (passwordEdit2.getTransformationMethod() == PasswordTransformationMethod.getInstance()) {
                    passwordEdit2.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    img_inputtype2.setImageResource(ThemeUtils.getResId(this, R.drawable.icon_eye_n));
                } else if (passwordEdit2.getTransformationMethod() == HideReturnsTransformationMethod.getInstance()) {
                    passwordEdit2.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    img_inputtype2.setImageResource(ThemeUtils.getResId(this, R.drawable.icon_eye_s));
                }
                break;
            case R.id.log_in_button:
                // Returns while the button is styled as disabled, so taps on the grey button have
                // no effect.
                if (!loginEnabled) {
                    return;
                }
                // For example, in stage 0 a tap with "13800000000" typed requests a code; in stage
                // 1 it only submits when both passwords pass validatePasswords.
                if (stage == 0) {
                    requestVerifyCode();
                } else if (validatePasswords()) {
                    submitNewPassword();
                }

                break;

            // Tapping the phone label shown on the code step reverses that step's animation to
            // edit the number again.
            case R.id.xiugai_phone:
                backToUsernameStep();
                break;
            case R.id.send_sms_agin:
                requestVerifyCode();
                break;
            case R.id.guojia_all:
                // Opened with startActivity, so no result comes back here; the chosen code arrives
                // through the choose_country event in onEvent.
                Intent intent = new Intent(this, CountryCodeActivity.class);
                startActivity(intent);
                break;

        }
    }

    /**
     * 上一个页面返回数据
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only requestCode 100 with RESULT_OK is handled, and data is read without a null check in
        // that case.
        if (resultCode == Activity.RESULT_OK && requestCode == 100) {
            String guojiacode = data.getStringExtra("guojia_code");
            this.countryCode = guojiacode;
            guojia_text.setText(guojiacode);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initWatcher runs after super.onCreate, and the watchers it adds touch the bound views.
        getWindow().getDecorView().setBackgroundColor(Color.WHITE);
        initWatcher();
        usernameEdit.setTextColor(ThemeUtils.getColor(this, R.color.dn_content_1));
        passwordEdit.setTextColor(ThemeUtils.getColor(this, R.color.dn_content_1));
        passwordEdit2.setTextColor(ThemeUtils.getColor(this, R.color.dn_content_1));
    }

    @Override
    public void onEvent(Event event) {
        super.onEvent(event);
        // A null action would make the string switch throw, so it returns first.
        if (event.getAction() == null) {
            return;
        }
        switch (event.getAction()) {
            case "com.galnera.action.choose_country":
                // countryCode is overwritten even when the bundle has no code; only the label
                // update is skipped for an empty value.
                this.countryCode = event.getBundle().getString("guojia_code");
                if (!TextUtils.isEmpty(countryCode)) {
                    guojia_text.setText(countryCode);
                }
                break;

        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_find_pasw;
    }

    @SuppressLint("HandlerLeak")
    private Handler countdownHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Once the activity is finishing, messages still queued are dropped without touching
            // views.
            if (isFinishing()) {
                return;
            }
            switch (msg.what) {
                case MSG_COUNTDOWN_TICK:
                    --countdownSeconds;
                    send_sms_agin.setText(getString(R.string.verification_code,
                            countdownSeconds));
                    if (countdownSeconds > 0) {
                        sendEmptyMessageDelayed(MSG_COUNTDOWN_TICK, 1000);
                    } else {
                        send_sms_agin.setText(R.string.get_verify_code_again);
                        send_sms_agin.setEnabled(true);
                        sendEmptyMessage(MSG_RESET_COUNTDOWN);
                    }
                    break;
                case MSG_START_COUNTDOWN:
                    send_sms_agin.setEnabled(false);
                    sendEmptyMessage(MSG_COUNTDOWN_TICK);
                    break;

                case MSG_RESET_COUNTDOWN:
                    // Removing queued ticks is what stops a running countdown; without it the old
                    // chain would keep decrementing after the refill.
                    removeMessages(MSG_COUNTDOWN_TICK);
                    countdownSeconds = COUNTDOWN_SECONDS;
                    break;

                default:
                    break;
            }

        }
    };

    /**
     * True once the code step has been animated in; requestVerifyCode checks it so a resend does
     * not replay that animation.
     */
    private boolean verifyCodeShown = false;

    /**
     * Checks the typed code against the phone and country on the server. On failure the code field
     * shakes and is cleared; a successful body moves to the password step. A response without
     * success leaves the screen as it is in this handler.
     */
    private void verifyCode() {
        // checkNetwork only shows a toast; the request below is sent either way.
        checkNetwork();
        Utils.HidInput(yanzhengma_edit, this);
        new ProfileDataRepo().checkVerifyCode(usernameEdit.getText().toString(),
                countryCode,
                verificationCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ResponseSubscriber<Response<HttpResponse<User>>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        resetVerifyCodeInput();
                    }

                    @Override
                    public void onNext(Response<HttpResponse<User>> tHttpResponseResponse) {
                        if (tHttpResponseResponse != null
                                && tHttpResponseResponse.body() != null
                                && tHttpResponseResponse.body().success) {

                            showPasswordStep();
                        }
                    }
                });
    }

    /**
     * Reverses animateToVerifyStep: the phone label moves back by -translationStep in X and +180
     * in Y over 300 ms, while the phone row fades in after a 200 ms delay.
     */
    private void backToUsernameStep() {
        yanzhengma_edit.setVisibility(View.GONE);
        ObjectAnimator animtor = ObjectAnimator.ofFloat(xiugai_phone, "translationX", xiugai_phone.getTranslationX(), xiugai_phone.getTranslationX() -translationStep);
        animtor.setDuration(300);
        ObjectAnimator animtor2 = ObjectAnimator.ofFloat(xiugai_phone, "translationY", xiugai_phone.getTranslationY(), xiugai_phone.getTranslationY() + 180);
        animtor2.setDuration(300);
        animtor2.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                // Resetting at animation start stops the countdown before the resend view is
                // hidden, so no tick updates it while gone.
                countdownHandler.sendEmptyMessage(MSG_RESET_COUNTDOWN);
                send_sms_agin.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);

            }
        });

        ObjectAnimator animationUsername = ObjectAnimator.ofFloat(username_all, "alpha", 0, 1);
        animationUsername.setStartDelay(200);
        animationUsername.setDuration(100);
        animationUsername.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                yanzhengma_edit.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                // The phone row is made visible before its alpha animation runs so the fade is
                // seen, and the button text returns to the request-code label.
                username_all.setVisibility(View.VISIBLE);
                xiugai_phone.setVisibility(View.GONE);
                log_in_button.setVisibility(View.VISIBLE);
                log_in_button.setText(R.string.login_button_get_verify);
                find_title.setText(R.string.retrieve_password);
            }
        });
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(animtor, animtor2, animationUsername);
        animatorSet.start();
        // The flag is cleared when the animation starts, not when it ends.
        verifyCodeShown = false;
    }

    @SuppressLint("WrongConstant")
    private void resetVerifyCodeInput() {
        // Shakes the code field through keyframes 0, 70, 30, 100, 0 px; 200 ms with two reversed
        // repeats gives three passes, about 600 ms.
        ObjectAnimator animtor = ObjectAnimator.ofFloat(yanzhengma_edit, "translationX", 0, 70, 30, 100, 0);
        animtor.setInterpolator(new OvershootInterpolator());
        animtor.setDuration(200);
        animtor.setRepeatCount(2);
        animtor.setRepeatMode(Animation.REVERSE);
        animtor.start();
        // Also stops the countdown and re-enables resend right away. Clearing the field fires
        // VerificationCodeWatcher with empty text, which sends nothing.
        countdownHandler.sendEmptyMessage(MSG_RESET_COUNTDOWN);
        yanzhengma_edit.setText("");
        send_sms_agin.setText(R.string.get_verify_code_again);
        send_sms_agin.setEnabled(true);
    }

    /**
     * Used both for the first request and for resend. An empty phone shows a toast and returns
     * before any request or button text change; on error the button text is restored.
     */
    private void requestVerifyCode() {
        checkNetwork();
        if (TextUtils.isEmpty(usernameEdit.getText().toString())) {
            Toasts.showShort(R.string.pls_input_mobile);
            return;
        }
        log_in_button.setText(R.string.retrieving);
        Utils.HidInput(usernameEdit, this);
        new ProfileDataRepo().resetCaptcha(usernameEdit.getText().toString(), countryCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ResponseSubscriber<Response<HttpResponse<User>>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        log_in_button.setText(R.string.login_button_get_verify);
                    }

                    @Override
                    public void onNext(Response<HttpResponse<User>> tHttpResponseResponse) {
                        if (tHttpResponseResponse != null
                                && tHttpResponseResponse.body() != null
                                && tHttpResponseResponse.body().success) {
                            // The countdown starts only after the server reports success, so a
                            // failed request leaves resend enabled.
                            countdownHandler.sendEmptyMessage(MSG_START_COUNTDOWN);

                            if (!verifyCodeShown) {
                                showVerifyStep();
                            }
                        }
                    }
                });
    }

    /**
     * Checks in order: both fields non-empty, equal text, then at least 6 characters; the first
     * failure shows its toast and returns false. For example, "abc12" typed twice passes the first
     * two checks and fails on length 5.
     */
    private boolean validatePasswords() {
        if (TextUtils.isEmpty(passwordEdit.getText().toString())
                || TextUtils.isEmpty(passwordEdit2.getText().toString())) {
            Toasts.showShort(R.string.zc_invalid_password);
            return false;
        }

        if (!TextUtils.equals(passwordEdit.getText().toString(), passwordEdit2.getText().toString())) {
            Toasts.showShort(R.string.liangci_mima_buyizhi);
            return false;
        }

        if (passwordEdit.getText().toString().length() < 6
                || passwordEdit2.getText().toString().length() < 6) {
            Toasts.showShort(R.string.zc_invalid_password_len);
            return false;
        }

        return true;
    }

    /**
     * loginEnabled is what mOnClick checks; the colour and background only mirror it, and
     * disableLoginButton sets the opposite pair.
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
     * Sends the new password with the stored verificationCode. Success needs a non-null data user
     * as well as success, and that user is handed to UserController.loginSuccessEventChore before
     * the screen closes. On error the code field is shaken and cleared and an event is logged.
     */
    private void submitNewPassword() {
        checkNetwork();
        log_in_button.setText(R.string.saving);
        Utils.HidInput(passwordEdit2, this);
        new ProfileDataRepo().resetPassword(usernameEdit.getText().toString(),
                countryCode, verificationCode,
                passwordEdit.getText().toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ResponseSubscriber<Response<HttpResponse<User>>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        resetVerifyCodeInput();
                        UMEvent.eventMap(FindPasswordActivity.this, "app_login_success", "找回密码-验证失败后关闭");
                    }

                    @Override
                    public void onNext(Response<HttpResponse<User>> tHttpResponseResponse) {
                        if (tHttpResponseResponse != null
                                && tHttpResponseResponse.body() != null
                                && tHttpResponseResponse.body().data != null
                                && tHttpResponseResponse.body().success) {
                            Toasts.showShort(R.string.password_retrieve_success);
                            UMEvent.eventMap(FindPasswordActivity.this, "app_login_success", "找回密码成功");
                            UserController.loginSuccessEventChore(tHttpResponseResponse.body().data);
                            finish();
                        }
                    }
                });
    }

    /**
     * Set only through enableLoginButton and disableLoginButton; starts false, so the button does
     * nothing until the phone field has text.
     */
    private boolean loginEnabled = false;

    /**
     * Switches to stage 1: hides the phone, code and resend views and shows both password rows. It
     * copies the phone into reset_phone and disables the button until ConfirmPasswordWatcher
     * enables it.
     */
    private void showPasswordStep() {
        stage = 1;
        xiugai_phone.setVisibility(View.GONE);
        username_all.setVisibility(View.GONE);
        yanzhengma_edit.setVisibility(View.GONE);
        password_all.setVisibility(View.VISIBLE);
        password_all2.setVisibility(View.VISIBLE);
        log_in_button.setVisibility(View.VISIBLE);
        log_in_button.setText(R.string.save);
        find_title.setText(R.string.set_new_password);
        reset_phone.setText(usernameEdit.getText().toString());
        send_sms_agin.setVisibility(View.GONE);
        disableLoginButton();
    }

    /**
     * Hides the password rows before animating so only the phone label and code field are in play
     * on this step.
     */
    private void showVerifyStep() {
        xiugai_phone.setVisibility(View.VISIBLE);
        password_all.setVisibility(View.GONE);
        password_all2.setVisibility(View.GONE);

        animateToVerifyStep();
    }

    /**
     * Shortens the phone to 15 characters plus "..." and sets translationStep = 180 - 10 * length.
     * For example, an 11-digit number gives 70, and a truncated 18-character label gives 0. The
     * label then moves by that step in X and by -180 in Y over 300 ms.
     */
    private void animateToVerifyStep() {
        Utils.HidInput(usernameEdit, this);
        String phone = usernameEdit.getText().toString().trim();
        if (phone.length() > 15) {
            phone = phone.substring(0, 15) + "...";
        }
        xiugai_phone.setText(phone);
        translationStep = 180 - 10 * phone.length();
        ObjectAnimator animtor = ObjectAnimator.ofFloat(xiugai_phone, "translationX", xiugai_phone.getTranslationX(), xiugai_phone.getTranslationX() + translationStep);
        animtor.setDuration(300);
        ObjectAnimator animtor2 = ObjectAnimator.ofFloat(xiugai_phone, "translationY", xiugai_phone.getTranslationY(), xiugai_phone.getTranslationY() - 180);
        animtor2.setDuration(300);

        // The phone row fades from 0.5 to 0, then becomes INVISIBLE rather than GONE, so it still
        // takes up its space.
        ObjectAnimator aniUsername = ObjectAnimator.ofFloat(username_all, "alpha", 0.5f, 0);
        aniUsername.setDuration(100);
        aniUsername.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                username_all.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                log_in_button.setVisibility(View.GONE);

                send_sms_agin.setVisibility(View.VISIBLE);
                send_sms_agin.setText(R.string.get_verify_code_again);

            }
        });

        // The code field fades in after a 200 ms delay; at its start it is shown, cleared and
        // given the keyboard.
        ObjectAnimator animationVerify = ObjectAnimator.ofFloat(yanzhengma_edit, "alpha", 0, 1);
        animationVerify.setStartDelay(200);
        aniUsername.setDuration(100);

        animationVerify.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                yanzhengma_edit.setVisibility(View.VISIBLE);
                yanzhengma_edit.setText("");
                Utils.showKeyboard(yanzhengma_edit, FindPasswordActivity.this);
            }
        });
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(animtor, animtor2, aniUsername, animationVerify);
        animatorSet.start();

        // Set when the animation starts, so a resend success arriving mid-animation does not start
        // it twice.
        verifyCodeShown = true;
    }

    /**
     * Only warns with a toast; it returns nothing, and callers continue with their request.
     */
    public void checkNetwork() {
        if (!NetworkUtils3.isConnected(this)) {
            Toasts.showShort(R.string.generic_check);
        }
    }

    /**
     * Every change that leaves six or more characters stores the text and sends another check, so
     * each edit at that length repeats the request.
     */
    public class VerificationCodeWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            String code = s.toString();
            if (!TextUtils.isEmpty(code)) {
                if (code.length() >= 6) {
                    verificationCode = code;
                    verifyCode();
                }
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

    private int countdownSeconds = COUNTDOWN_SECONDS;

    /**
     * Any non-empty text enables the button and shows the clear icon. The country row appears only
     * for all digits and more than 5 characters: "123456" shows it, while "12345" and "12a456"
     * hide it.
     */
    public class UsernameWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            String phone = s.toString();
            if (!TextUtils.isEmpty(phone)) {
                enableLoginButton();

                img_clear.setVisibility(View.VISIBLE);
                if (phone.length() > 5 && phone.matches("^\\d+$")) {
                    guojia_all.setVisibility(View.VISIBLE);
                } else {
                    guojia_all.setVisibility(View.GONE);
                }
            } else {
                disableLoginButton();
                img_clear.setVisibility(View.GONE);
                guojia_all.setVisibility(View.GONE);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

    /**
     * Shows the first field's clear icon when it has text and disables the button when it is
     * emptied; enabling is left to ConfirmPasswordWatcher.
     */
    public class PasswordWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            String password = s.toString();
            if (!TextUtils.isEmpty(password)) {
                img_clear_pwd.setVisibility(View.VISIBLE);
            } else {
                disableLoginButton();
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

    /**
     * Enables the button only when this second field changes while both fields hold text. Typing
     * the first password after the second therefore leaves the button disabled until the second
     * field is edited again.
     */
    public class ConfirmPasswordWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            String password = s.toString();
            if (!TextUtils.isEmpty(password)) {
                img_clear_pwd2.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(passwordEdit.getText().toString())) {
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

    /**
     * The code watcher is what triggers verifyCode automatically, so there is no separate button
     * for checking the code.
     */
    private void initWatcher() {
        usernameEdit.addTextChangedListener(new UsernameWatcher());
        passwordEdit.addTextChangedListener(new PasswordWatcher());
        passwordEdit2.addTextChangedListener(new ConfirmPasswordWatcher());
        //验证码
        yanzhengma_edit.addTextChangedListener(new VerificationCodeWatcher());
    }
}
