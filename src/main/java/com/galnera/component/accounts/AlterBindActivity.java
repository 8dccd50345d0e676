/*
 * The screen runs a two-step flow whose order is held in two flags. changing is fixed by the
 * intent, and checkingOld starts equal to it and turns false once the old value's code passes.
 * sendCode and submit each pick one SecurityModel call from these flags and the type, then hand it
 * to request. A successful result moves the screen on: a sent code opens the code input with a
 * fresh 60-second countdown, a checked old code returns to the value input, and a completed bind
 * ends the screen. The value input and the code input share the screen, and only one is visible at
 * a time.
 */
package com.galnera.component.accounts;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.galnera.R;
import com.galnera.base.BaseVBActivity;
import com.galnera.common.Toasts;
import com.galnera.component.event.Event;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.databinding.ActivityAlterBindBinding;
import com.galnera.utils.UserManager;
import com.lzy.okgo.model.Response;
import com.trello.rxlifecycle.android.ActivityEvent;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Binds a phone number ("phone") or an email ("mail") to the account, or changes the bound one.
 * To change it, the caller has already had a code sent to the old value: that code is checked
 * first, then the new value gets its own code and is bound.
 */
public class AlterBindActivity extends BaseVBActivity<ActivityAlterBindBinding> {

    /**
     * These are the intent extra keys. ARG_BIND is true for a first binding and false for changing
     * the bound value, and ARG_CODE carries the phone area code.
     */
    private static final String ARG_TITLE = "com.galnera.arg_title";
    private static final String ARG_TYPE = "com.galnera.arg_type";
    private static final String ARG_BIND = "com.galnera.arg_bind";
    private static final String ARG_VALUE = "com.galnera.arg_value";
    private static final String ARG_CODE = "com.galnera.arg_code";

    private final SecurityModel model = new SecurityModel();
    private String type;
    private String oldValue;
    /**
     * The area code is kept without "+", so "+44" from the intent is stored as "44" and shown as
     * "+44".
     */
    private String country = "86";
    /** True when the bound value is being changed rather than bound for the first time. */
    private boolean changing;
    /** True while the code sent to the old value is being checked. */
    private boolean checkingOld;
    /** The value the latest code was sent to. */
    private String target;
    private CountDownTimer countdown;

    /**
     * Passes an empty area code, so the screen keeps the default "86".
     */
    public static Intent newIntent(Context context, String title, String type, boolean bind, String value) {
        return newIntentWithCode(context, title, type, bind, value, "");
    }

    public static Intent newIntentWithCode(Context context, String title, String type, boolean bind, String value,
                                           String areaCode) {
        Intent intent = new Intent(context, AlterBindActivity.class);
        intent.putExtra(ARG_TITLE, title);
        intent.putExtra(ARG_TYPE, type);
        intent.putExtra(ARG_BIND, bind);
        intent.putExtra(ARG_VALUE, value);
        intent.putExtra(ARG_CODE, areaCode);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        type = getIntent().getStringExtra(ARG_TYPE);
        oldValue = getIntent().getStringExtra(ARG_VALUE);
        // A missing ARG_BIND counts as true, so the default is a first binding.
        changing = !getIntent().getBooleanExtra(ARG_BIND, true);
        checkingOld = changing;
        String areaCode = getIntent().getStringExtra(ARG_CODE);
        if (!TextUtils.isEmpty(areaCode)) {
            country = areaCode.replace("+", "");
        }
        String title = getIntent().getStringExtra(ARG_TITLE);
        getBinding().titleBar.setTitleText(TextUtils.isEmpty(title)
                ? getString(isPhone() ? R.string.phone_number_bind : R.string.email_bind) : title);
        getBinding().titleBar.setOnClickMenuListener(this::finish);
        getBinding().tvCc.setText("+" + country);
        getBinding().llCc.setVisibility(isPhone() ? View.VISIBLE : View.GONE);
        getBinding().etPhone.setInputType(isPhone() ? InputType.TYPE_CLASS_PHONE
                : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        getBinding().ivClear.setOnClickListener(v -> getBinding().etPhone.setText(""));
        getBinding().btnGetVerificationCode.setOnClickListener(v -> sendCode(getBinding().etPhone.getText().toString().trim()));
        // Resending targets the last value a code went to. While the old value is still being
        // checked, that is the old value.
        getBinding().tvAgainGetVerificationCode.setOnClickListener(v -> sendCode(target));
        // Shows the value input again. It keeps checkingOld, so the next send uses the call for
        // the current step.
        getBinding().tvModifyPhone.setOnClickListener(v -> showValueInput());
        getBinding().piv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // A code is submitted as soon as six characters are typed. The field is cleared on
                // error and whenever the code input opens, so a fresh code starts from empty.
                if (s.length() >= 6) {
                    submit(s.toString());
                }
            }
        });
        if (checkingOld) {
            // The code for the old value was sent before this screen opened.
            target = oldValue;
            showCodeInput();
        } else {
            showValueInput();
        }
    }

    private boolean isPhone() {
        return "phone".equals(type);
    }

    private void showValueInput() {
        getBinding().llInputPhone.setVisibility(View.VISIBLE);
        getBinding().llInputCode.setVisibility(View.GONE);
        // A first bind shows step 1 here, while a change reaches this input only after the old
        // code passed, so it shows step 2.
        getBinding().tvCurrentStep.setText(changing ? "2/2" : "1/2");
        getBinding().tvHint.setText(isPhone() ? R.string.phone_number_bind : R.string.email_bind);
    }

    private void showCodeInput() {
        getBinding().llInputPhone.setVisibility(View.GONE);
        getBinding().llInputCode.setVisibility(View.VISIBLE);
        // Step 1 only while the old value is being checked. A code sent to a new value, whether
        // for a first bind or a change, is step 2.
        getBinding().tvCurrentStep.setText(checkingOld ? "1/2" : "2/2");
        getBinding().tvStepHint.setText(target);
        getBinding().piv.setText("");
        startCountdown();
    }

    private void sendCode(String value) {
        if (TextUtils.isEmpty(value)) {
            Toasts.showShort(isPhone() ? R.string.phone_number_empty : R.string.please_input_email);
            return;
        }
        Observable<? extends Response<? extends HttpResponse<?>>> call;
        // The three branches follow the flow: checkingOld sends to the old value, changing sends
        // to the new value during a change, and otherwise it sends for a first binding. Phone
        // calls also carry the area code.
        if (checkingOld) {
            call = isPhone() ? model.userModifyMobileCaptcha(value, country, this)
                    : model.modifyMobileCaptchaValidate(value, this);
        } else if (changing) {
            call = isPhone() ? model.userModifyMobileNewCaptcha(value, country) : model.sendNewMailCaptcha(value);
        } else {
            call = isPhone() ? model.firstBindMobileGetCaptcha(value, country) : model.bindEmailGetCaptcha(value);
        }
        // target is only updated once the send succeeds, so a failed send leaves resend pointing
        // at the previous value.
        request(call, () -> {
            target = value;
            showCodeInput();
        });
    }

    private void submit(String code) {
        // Passing the old value's code does not bind anything. It clears checkingOld and the value
        // field so the new value can be typed.
        if (checkingOld) {
            request(isPhone() ? model.modifyMobileCaptchaValidate(target, code, country, this)
                    : model.modifyEmailCaptchaValidate(target, code), () -> {
                checkingOld = false;
                getBinding().etPhone.setText("");
                showValueInput();
            });
            return;
        }
        // Both the change call and the first-bind call return the same response type, so one
        // request path serves both.
        Observable<Response<HttpResponse<BindEMailInfo>>> call;
        if (changing) {
            call = isPhone() ? model.userModifyMobile(target, code, country) : model.bindNewMail(target, code);
        } else {
            call = isPhone() ? model.bindMobile(target, code, country) : model.bindEmail(target, code);
        }
        request(call, () -> {
            if (isPhone()) {
                // Only a phone number is stored locally for the user; an email binding updates
                // nothing here.
                UserManager.get().setMobile(target);
            }
            Toasts.showShort(R.string.bind_success);
            // The event goes out before finish(), with the bind-success action name.
            EventBus.getDefault().post(new Event("com.galnera.actions_bind_success"));
            finish();
        });
    }

    /** Sends the request; the progress bar shows while it runs and onSuccess runs on success. */
    private void request(Observable<? extends Response<? extends HttpResponse<?>>> call, Runnable onSuccess) {
        // The progress bar is hidden again in both onNext and onError, so it never stays up once
        // the call ends.
        getBinding().pbLoading.setVisibility(View.VISIBLE);
        // Work runs on an IO thread and results arrive on the main thread. bindUntilEvent drops
        // the subscription at DESTROY, so no callback touches the binding after the screen is
        // gone.
        call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ResponseSubscriber<Response<? extends HttpResponse<?>>>() {
                    @Override
                    public void onNext(Response<? extends HttpResponse<?>> response) {
                        getBinding().pbLoading.setVisibility(View.GONE);
                        // onSuccess runs only when the body's success flag is set. Any other
                        // response just ends the loading state and leaves the step unchanged.
                        if (response != null && response.body() != null && response.body().success) {
                            onSuccess.run();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getBinding().pbLoading.setVisibility(View.GONE);
                        // The typed code is cleared after a failure, so a new six-character code
                        // triggers a fresh submit.
                        getBinding().piv.setText("");
                    }
                });
    }

    private void startCountdown() {
        // The previous timer is cancelled first, so a resend never leaves two timers writing the
        // same label.
        if (countdown != null) {
            countdown.cancel();
        }
        getBinding().tvAgainGetVerificationCode.setVisibility(View.GONE);
        getBinding().tvCountdown.setVisibility(View.VISIBLE);
        // The timer runs 60 seconds with a tick each second. At 59,400 ms left, the label shows
        // 59, because integer division drops the remainder.
        countdown = new CountDownTimer(60_000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                getBinding().tvCountdown.setText(getString(R.string.verification_code_prompt, millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                // At the end, the countdown label gives way to the resend link.
                getBinding().tvCountdown.setVisibility(View.GONE);
                getBinding().tvAgainGetVerificationCode.setVisibility(View.VISIBLE);
            }
        }.start();
    }

    @Override
    protected void onDestroy() {
        // The timer is cancelled here, so no tick or finish touches the views after destroy.
        if (countdown != null) {
            countdown.cancel();
        }
        super.onDestroy();
    }
}
