/*
 * A modal consent dialog that shows the registration-protocol and privacy-policy hint with two
 * tappable links. Each link opens CommonProtocolActivity with type 0 or 1, which loads the
 * matching URL. Agreeing hands the fragment to the caller's AgreeListener and logs a tracking
 * event; disagreeing logs an event, shows a toast and exits the process after 800 ms. Window
 * height and dim come from getFragmentHeight and getDimAmount, public hooks applied in onStart.
 */
package com.galnera.module.user.agreement;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Bind;
import butterknife.ButterKnife;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.galnera.R;
import com.galnera.base.BaseDialogFragment;
import com.galnera.common.Toasts;
import com.galnera.utils.viewclicks.ViewClick;
import com.qmuiteam.qmui.span.QMUITouchableSpan;
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;

import com.galnera.component.rxextension.SubscriberExtension;

import com.galnera.component.umtrack.useragreement.UserAgreement;

public class UserAgreementDialogFragment extends BaseDialogFragment {

    @Bind(R.id.tv_hint)
    QMUISpanTouchFixTextView mHintTv;
    @Bind(R.id.tv_agree)
    TextView mAgreeTv;
    @Bind(R.id.tv_no_agree)
    TextView mNoAgreeTv;

    /**
     * Null until setAgreeListener is called; with no listener, the agree button only records
     * tracking.
     */
    private AgreeListener agreeListener;
    private DismissListener dismissListener;

    private static final float DIM_AMOUNT = 0.7f;

    public static UserAgreementDialogFragment newInstance() {
        Bundle args = new Bundle();
        UserAgreementDialogFragment fragment = new UserAgreementDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is set in onCreate so it applies when the dialog is created.
        setStyle(STYLE_NO_TITLE, R.style.FragmentDialogNoAnim);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getDialog().getWindow() != null) {
            // requestFeature must run before content is attached to the window, which is why it
            // happens here rather than in onStart.
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        View view = inflater.inflate(R.layout.fragment_user_agreement_dialog, container);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.dimAmount = getDimAmount();
            // For example, on a 1080 px wide screen at density 3, 124 dp is 372 px, giving a
            // dialog 708 px wide.
            lp.width = ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(124);

            // getFragmentHeight returns -1 here, so the height wraps content unless a subclass
            // returns a positive pixel value.
            if (getFragmentHeight() > 0) {
                lp.height = getFragmentHeight();
            } else {
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            }
            window.setAttributes(lp);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initHintText();
        bindClickListeners();
        // Non-cancelable blocks dismissal by back press or outside touch, so the user must tap
        // agree or disagree.
        setCancelable(false);
    }

    private void initHintText() {
        // This lets the clickable spans set below receive touch events.
        mHintTv.setMovementMethodDefault();

        String head = getString(R.string.agreement_a);

        String protocol = getResources().getString(R.string.protocol_hx_register);
        String connect = getResources().getString(R.string.protocol_hx_connect_label);
        String footer = getResources().getString(R.string.protocol_hx_privacy);
        String end = getString(R.string.agreement_c);

        // The text is head + protocol + connect + footer + end, and the span offsets are running
        // sums of those lengths.
        SpannableString headStr = new SpannableString(new StringBuilder().append(head)
                .append(protocol)
                .append(connect)
                .append(footer)
                .append(end)
                .toString());
        QMUITouchableSpan clickSpan = new QMUITouchableSpan(ContextCompat.getColor(getActivity(), R.color.blue_2c8fe3), ContextCompat.getColor(getActivity(), R.color.blue_2c8fe3),
                0, 0) {
            @Override
            public void onSpanClick(View widget) {
                CommonProtocolActivity.startWithType(getActivity(), 0);
            }
        };
        // For example, lengths of 5, 6, 1 and 6 put the registration link over [5, 11) and the
        // privacy link over [12, 18).
        headStr.setSpan(clickSpan, head.length(), head.length() + protocol.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        QMUITouchableSpan touchableSpan = new QMUITouchableSpan(ContextCompat.getColor(getActivity(), R.color.blue_2c8fe3), ContextCompat.getColor(getActivity(), R.color.blue_2c8fe3),
                0, 0) {
            @Override
            public void onSpanClick(View widget) {
                CommonProtocolActivity.startWithType(getActivity(), 1);
            }
        };
        headStr.setSpan(touchableSpan, head.length() + protocol.length() + connect.length(), head.length() + protocol.length() + connect.length() + footer.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        mHintTv.setText(headStr);
    }

    private void bindClickListeners() {
        // The click subscriptions are made once, from onViewCreated, after ButterKnife has bound
        // the views.
        ViewClick.clicks(mAgreeTv)
                .subscribe(new SubscriberExtension<Void>() {
                    @Override
                    public void onCall(Void unused) {
                        if (agreeListener != null) {
                            agreeListener.onAgree(UserAgreementDialogFragment.this);
                        }
                        //埋点
                        UserAgreement.getInstance().clickDialogOpenNumber();
                    }
                });

        ViewClick.clicks(mNoAgreeTv)
                .subscribe(new SubscriberExtension<Void>() {
                    @Override
                    public void onCall(Void unused) {
                        //点击不同意
                        UserAgreement.getInstance().clickDialogNoAgreeNumber();

                        // The 800 ms delay gives the toast time to appear before System.exit(0)
                        // ends the whole process.
                        Toasts.showShort(R.string.exit_hx_app);
                        mNoAgreeTv.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                System.exit(0);
                            }
                        }, 800L);
                    }
                });
    }

    public void setAgreeListener(AgreeListener agreeListener) {
        this.agreeListener = agreeListener;
    }

    public void setDismissListener(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    /**
     * Hook for subclasses: a positive value becomes the window height in pixels in onStart.
     */
    public int getFragmentHeight() {
        return -1;
    }

    /**
     * Hook for subclasses: the default dims the screen behind the dialog by 0.7.
     */
    public float getDimAmount() {
        return DIM_AMOUNT;
    }

    public interface DismissListener {
        void onDismiss();
    }

    public interface AgreeListener {
        /**
         * Receives the dialog fragment itself when the agree button is tapped.
         */
        void onAgree(BaseDialogFragment dialogFragment);
    }

}
