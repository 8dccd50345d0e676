/*
 * Shows the identity step of the account deletion flow: the user's name, the masked mobile number,
 * a code entry box, and a hint line that counts down before a new code may be requested. The host
 * sets codeSent and skipCaptcha through setters; initViews then either starts the 60-second
 * countdown or shows the resend hint at once. When the entry box reports a finished code, the
 * countdown stops and the code is checked by the server, or passed straight through when
 * skipCaptcha is set. On success the host activity is told to show its current page. The requests
 * and the countdown are all cut off when the view is destroyed.
 */
package com.galnera.module.user.delinstruction.ui;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import androidx.annotation.Nullable;

import com.galnera.component.rxextension.SubscriberExtension;

import com.blankj.utilcode.util.KeyboardUtils;
import com.galnera.R;
import com.galnera.base.BaseFragment;
import com.galnera.common.Toasts;
import com.galnera.component.countdown.Countdown;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.module.user.delinstruction.VerificationCodeView;
import com.galnera.module.user.delinstruction.datarepo.UserDelInstructionDataRepo;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.UserManager;
import com.galnera.utils.viewclicks.ViewClick;
import com.galnera.widget.progressdialog.HXProgressDialog;
import com.galnera.widget.titlebar.TitleBar;
import com.galnera.widget.titlebar.TitleBarMenuListener;
import com.lzy.okgo.model.Response;
import com.trello.rxlifecycle.android.FragmentEvent;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 账户注销申请流程 - 身份验证（验证码）
 */
public class UserDelInstructionVerifyFragment extends BaseFragment {

    /**
     * Also the first number shown in the hint, written by showCountdownText before the countdown
     * emits anything.
     */
    private static final int COUNTDOWN_SECONDS = 60; // 重试此次获取验证码倒计时

    @Bind(R.id.title_bar)
    TitleBar mTitleBar;
    // 倒计时提示，同时用于处理重试的点击
    @Bind(R.id.tv_countdown_get_code_hint)
    TextView mCountdownGetCodeHint;
    @Bind(R.id.tv_username)
    TextView mUserName;
    @Bind(R.id.tv_mobile)
    TextView mMobile;
    @Bind(R.id.verification_code_view)
    VerificationCodeView mVerificationCodeView;

    /**
     * Handle of the running countdown, kept so a new countdown or a finished code can stop the old
     * one before it writes to the hint again.
     */
    private Subscription subscription;
    private boolean codeSent;  // 为 true 时进入页面直接显示重新获取提示，否则开始倒计时
    private boolean skipCaptcha; // 是否跳过验证码
    /**
     * False while a countdown runs and true once the resend hint is shown; taps on the hint
     * request a code only while it is true.
     */
    private boolean canResend;
    /**
     * Stops the same code, reported again by the entry view, from being sent to the server a
     * second time.
     */
    private String verifiedCode; // 已验证的验证码，当输入框清空时重置

    /**
     * Created on first use and reused for every later request.
     */
    private HXProgressDialog progressDialog;

    /**
     * The flags that drive this page come from setCodeSent and setSkipCaptcha, and setCodeSent
     * must run before onViewCreated to take effect.
     */
    public static UserDelInstructionVerifyFragment newInstance(Bundle args) {
        UserDelInstructionVerifyFragment fragment = new UserDelInstructionVerifyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_user_del_instruction_verify;
    }

    @Override
    public void onVisibilityChanged(final boolean isVisibleToUser) {
        super.onVisibilityChanged(isVisibleToUser);
        // Re-applied on every visibility change so the keyboard follows the page in and out of
        // view.
        applyVisibleState();
    }

    /**
     * While the page is seen the code entry has the soft keyboard; when it is left the keyboard
     * goes away.
     */
    private void applyVisibleState() {
        // When the fragment is detached or the code view is not bound yet, nothing is done.
        if (getActivity() == null || mVerificationCodeView == null) {
            return;
        }
        if (isUserVisible()) {
            KeyboardUtils.showSoftInput(mVerificationCodeView);
        } else {
            KeyboardUtils.hideSoftInput(getActivity());
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
    }

    public void dismissProgressDialog() {
        // Does nothing when no dialog was made or it is already closed, so both the completion and
        // the error path can call it.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public void showProgressDialog() {
        if (progressDialog == null) {
            progressDialog = new HXProgressDialog(getActivity());
        }

        progressDialog.show();
    }

    private void initViews() {
        mTitleBar.setTitleText(R.string.identity_affirm);

        mUserName.setText(UserManager.get().getUsername());
        String mobile = UserManager.get().getMobile();
        if (mobile != null) {
            // Masks the middle four of a run of eleven digits, so 13812345678 becomes 138****5678.
            // A value without such a run is shown unchanged, and a missing number shows as an
            // empty line.
            mobile = mobile.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
        } else {
            mobile = "";
        }

        mMobile.setText(mobile);
        // Only the left button acts, and only when the host is the deletion activity.
        mTitleBar.setOnClickMenuListener(new TitleBarMenuListener() {
            @Override
            public void onLeftClick() {
                if (getActivity() instanceof UserDelInstructionActivity) {
                    ((UserDelInstructionActivity) getActivity()).goBack();
                }
            }

            @Override
            public void onRightClick() {

            }
        });

        // The hint doubles as the resend button; taps made during a countdown are ignored through
        // canResend.
        ViewClick.clicks(mCountdownGetCodeHint).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void v) {
                if (canResend) {
                    requestCaptcha();
                }
            }
        });

        // Clearing the last box resets verifiedCode, which lets the same code be checked again.
        saveVerifiedCode();
        mVerificationCodeView.setOnCodeFinishListener(new VerificationCodeView.OnCodeFinishListener() {
            @Override
            public void onComplete(final String code) {
                // A code that already passed is ignored. For example, if the entry view reports
                // 123456 again after it succeeded, no second request is sent.
                if (!TextUtils.isEmpty(verifiedCode) && code.equals(verifiedCode)) {
                    return;
                }
                // Any finished code stops the countdown and re-enables resend, whether or not the
                // code passes.
                cancelCountdown();
                showResendHint();

                // With skipCaptcha set, the code is not checked at all.
                if (skipCaptcha) {
                    onVerifySuccess();
                } else {
                    // Only a six-character code is sent. Shorter or longer input gets no request,
                    // but the countdown has already been stopped above.
                    if (!TextUtils.isEmpty(code) && code.length() == 6) {
                        // The check runs on an IO thread and returns on the main thread. It is cut
                        // off when the view is destroyed, so its callback does not touch views
                        // that unbind has cleared.
                        UserDelInstructionDataRepo.newInstance().reqValidateCaptcha(code)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                                .subscribe(new ResponseSubscriber<Response<HttpResponse<Object>>>() {
                                    @Override
                                    public void onNext(Response<HttpResponse<Object>> response) {
                                        // A response without success shows nothing here and leaves
                                        // verifiedCode unset, so the user can enter another code.
                                        if (response != null && response.body() != null && response.body().success) {
                                            Toasts.showShort(R.string.status_verify_success);
                                            // Stored before moving on, so a repeated report of
                                            // this same code is ignored.
                                            verifiedCode = code;
                                            onVerifySuccess();
                                        }
                                    }
                                });
                    }
                }
            }
        });

        // codeSent is read only here, so calling setCodeSent after the view is built does not
        // change this page.
        if (codeSent) {
            showResendHint();
        } else {
            startCountdown();
        }
    }

    private void saveVerifiedCode() {
        // Only the last box is watched; if the entry view has no last box, verifiedCode is never
        // reset.
        final TextView endEditText = mVerificationCodeView.getEndEditText();
        if (endEditText != null) {
            endEditText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(final CharSequence s, final int start, final int count, final
                int after) {

                }

                @Override
                public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {

                }

                @Override
                public void afterTextChanged(final Editable s) {
                    // An emptied last box means the code is being re-entered, so the old match no
                    // longer blocks a check.
                    if (TextUtils.isEmpty(s)) {
                        verifiedCode = null;
                    }
                }
            });
        }
    }

    /**
     * Hides the keyboard first so it does not stay open over the page the activity shows next.
     */
    private void onVerifySuccess() {
        KeyboardUtils.hideSoftInput(getActivity());
        if (getActivity() instanceof UserDelInstructionActivity) {
            ((UserDelInstructionActivity) getActivity()).showCurrentPage();
        }
    }

    public void setCodeSent(boolean codeSent) {
        this.codeSent = codeSent;
    }

    /**
     * Read when a code finishes or a resend is tapped, so it may change after the view is built.
     */
    public void setSkipCaptcha(boolean skipCaptcha) {
        this.skipCaptcha = skipCaptcha;
    }

    private void requestCaptcha() {
        // Without captcha no code is requested; the tap just restarts the countdown.
        if (skipCaptcha) {
            startCountdown();
        } else {
            // The dialog opens when the request is subscribed and closes on completion or error.
            // Only a successful response restarts the countdown; otherwise the resend hint stays.
            UserDelInstructionDataRepo.newInstance().reqUserDelCaptcha()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers
                            .mainThread())
                    .doOnSubscribe(new Action0() {
                        @Override
                        public void call() {
                            showProgressDialog();
                        }
                    })
                    .doOnCompleted(new Action0() {
                        @Override
                        public void call() {
                            dismissProgressDialog();
                        }
                    })
                    .doOnError(new Action1<Throwable>() {
                        @Override
                        public void call(Throwable e) {
                            dismissProgressDialog();
                        }
                    })
                    .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                    .subscribe(new ResponseSubscriber<Response<HttpResponse<Object>>>() {
                        @Override
                        public void onNext(Response<HttpResponse<Object>> response) {
                            if (response != null && response.body() != null && response.body().success) {
                                startCountdown();
                            }
                        }
                    });
        }
    }

    private void startCountdown() {
        // Cleared first so taps made during the new countdown are ignored.
        canResend = false;

        // Stops a countdown that is still running, so two timers do not write to the hint at once.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }

        // Each value the countdown emits is formatted into the hint text. On completion the resend
        // hint replaces that text, and the countdown is cut off when the view is destroyed.
        subscription = Countdown.startCountdown(COUNTDOWN_SECONDS)
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        showCountdownText();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(Schedulers.newThread())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnCompleted(new Action0() {
                    @Override
                    public void call() {
                        showResendHint();
                    }
                })
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long time) {
                        String text = String.format(getString(R.string.auth_countdown_get_code), time);
                        mCountdownGetCodeHint.setText(text);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                    }
                });
    }


    private void showResendHint() {
        // Turns the resend tap back on and restyles the hint; showCountdownText sets size and
        // color again, so the style follows the state.
        canResend = true;
        mCountdownGetCodeHint.setText(R.string.get_verify_code_again);
        mCountdownGetCodeHint.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        mCountdownGetCodeHint.setTextColor(ThemeUtils.getColor(getActivity(), R.color.dn_content_4));
    }

    private void cancelCountdown() {
        // Unlike startCountdown, this leaves canResend alone; the finish listener follows it with
        // showResendHint.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    private void showCountdownText() {
        // Shows the full 60 as soon as the countdown is subscribed, before its first value
        // arrives.
        String text = String.format(getString(R.string.auth_countdown_get_code), COUNTDOWN_SECONDS);
        mCountdownGetCodeHint.setText(text);
        mCountdownGetCodeHint.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        mCountdownGetCodeHint.setTextColor(ThemeUtils.getColor(getActivity(), R.color.dn_assist_text_9));
    }

}
