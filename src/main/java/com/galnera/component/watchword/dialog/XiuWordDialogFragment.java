/*
 * A dialog that shows a prize hint and one action button, whose look and behaviour depend on a
 * status read from its arguments. newInstance stores the status and the text in the argument
 * bundle. onViewCreated reads them back, styles the views for that status, reports a display event
 * and wires the button. In the claimable status, a tap checks login and hands the dialog to the
 * Callback2; if the user is logged out, a flag lets onResume run the callback once login has
 * succeeded. The other two statuses show a gray variant, and their tap opens the member
 * introduction page and dismisses.
 */
package com.galnera.component.watchword.dialog;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import butterknife.Bind;
import butterknife.ButterKnife;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ConvertUtils;
import com.galnera.R;
import com.galnera.base.BaseDialogFragment;
import com.galnera.module.choicev2.member.LaunchParameter;
import com.galnera.module.choicev2.member.MemberIntroduceRouter;
import com.galnera.utils.LoginManager;
import com.galnera.utils.UserManager;
import com.galnera.utils.viewclicks.ViewClick;
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;

import com.galnera.component.event.Event;

import com.galnera.component.umtrack.watchword.XiuWatchword;

import com.galnera.component.rxextension.SubscriberExtension;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class XiuWordDialogFragment extends BaseDialogFragment {

    @Bind(R.id.tv_agree)
    TextView mAgreeTv;
    @Bind(R.id.tv_prize_hint)
    QMUISpanTouchFixTextView mPrizeHintTv;
    @Bind(R.id.iv_bg)
    ImageView mBg;

    /**
     * Used only when there are no arguments. With arguments, it is replaced by the stored string,
     * which is null if that key is absent.
     */
    private String prizeText = "777";
    /**
     * Stays 0 without arguments, and becomes -1 when the status key is missing. Neither value
     * matches a case, so setupByStatus leaves the layout's defaults and the button does nothing.
     */
    private int status;
    private static final float DEFAULT_DIM_AMOUNT = 0.7F;
    private Callback2 callback;
    private boolean waitingForLogin;

    public static final int STATUS_CLAIMABLE = 1;

    public static final int STATUS_BIND = 2;

    public static final int STATUS_DONE  = 3;

    /**
     * Shared look for STATUS_BIND and STATUS_DONE: a gray background, a button showing the
     * acknowledge text, and prizeText in faded black with no digit highlight.
     */
    private void showInvalidState() {
        mBg.setImageResource(R.drawable.ic_xiu_word_dialog_gray_bg);
        mPrizeHintTv.setTextColor(ContextCompat.getColor(getContext(), R.color.black_30));
        mPrizeHintTv.setText(prizeText);
        mAgreeTv.setBackgroundResource(R.drawable.ic_xiu_word_invalidate_button_bg);
        mAgreeTv.setText(R.string.know_black);
    }

    private void bindClickListener() {
        // status is read when the button is tapped, not when the listener is wired.
        ViewClick.clicks(mAgreeTv).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void aVoid) {
                if (status == STATUS_BIND) {
                    LaunchParameter parameter = new LaunchParameter();
                    MemberIntroduceRouter.router(getContext(), parameter);
                    dismiss();
                    XiuWatchword.getInstance().invalidClickJmpBlackNumber();
                } else if (status == STATUS_DONE) {
                    LaunchParameter parameter = new LaunchParameter();
                    MemberIntroduceRouter.router(getContext(), parameter);
                    dismiss();
                    XiuWatchword.getInstance().placeNumberClickJmpBlackNumber();
                } else if (status == STATUS_CLAIMABLE) {
                    if(LoginManager.checkLogin(getActivity())) {
                        XiuWatchword.getInstance().clickReceivButtonNumber();
                        if(callback != null) {
                            callback.onAction(XiuWordDialogFragment.this);
                        }
                    }else{
                        // Records the pending claim so that onResume can run the callback after
                        // the login screen returns a logged-in user.
                        waitingForLogin = true;
                        return;
                    }
                }
            }
        });
    }

    /**
     * Colours the digit run found by findDigitRange red and sizes it to 28dp, with the rest of the
     * text in brown. For example, for "Get 777 coins" the range is [4,6], so the spans cover
     * characters 4 to 7, end exclusive. Empty or null text leaves the view unchanged.
     */
    private void highlightPrize(String formatText) {
        if (TextUtils.isEmpty(formatText)) {
            return;
        }
        mPrizeHintTv.setMovementMethodDefault();
        int arr[] = findDigitRange(formatText);
        // Single-character text is handled apart. It is shown red only when findDigitRange ends at
        // index 0, that is, when the character is a digit such as "7"; any other character is
        // shown plain in brown.
        if (formatText.length() <= 1) {
            if(arr[1] + 1 == formatText.length()) {
                SpannableString spannableString = new SpannableString(formatText);
                spannableString.setSpan(new AbsoluteSizeSpan(ConvertUtils.dp2px(28)), 0, 0, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.color_ff6060)), 0, 0, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                mPrizeHintTv.setTextColor(ContextCompat.getColor(getContext(),R.color.color_ff6060));
                mPrizeHintTv.setText(spannableString);
            }else{
                mPrizeHintTv.setText(formatText);
                mPrizeHintTv.setTextColor(ContextCompat.getColor(getContext(), R.color.brown_d2bb99));
            }
            return;
        }
        SpannableString spannableString = new SpannableString(formatText);
        // The brown span covers the whole text but its last character. The spans laid on the digit
        // range afterwards colour those digits red and size them.
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.brown_d2bb99)), 0, formatText.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.color_ff6060)), arr[0], arr[1] + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.color_ff6060)), arr[0], arr[1] + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new VerticalCenterSpan(ConvertUtils.dp2px(28)), arr[0], arr[1] + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mPrizeHintTv.setText(spannableString);

    }

    /**
     * Each known status sets the views and sends its own tracking event. Any other value does
     * nothing.
     */
    private void setupByStatus() {
        switch (status) {
            case STATUS_CLAIMABLE:
                mBg.setImageResource(R.drawable.ic_xiu_word_dialog_black_bg);
                mPrizeHintTv.setTextColor(ContextCompat.getColor(getContext(), R.color.brown_d2bb99));
                mAgreeTv.setBackgroundResource(R.drawable.ic_greement_red);
                mAgreeTv.setText(R.string.immediately_get);
                highlightPrize(prizeText);
                XiuWatchword.getInstance().showPrizeBlackNumber();
                break;
            case STATUS_BIND:
                showInvalidState();
                XiuWatchword.getInstance().showInvalidDialogNumber();
                break;
            case STATUS_DONE:
                showInvalidState();
                XiuWatchword.getInstance().showPlaceNumberDialogNumber();
                break;
        }
    }

    /**
     * These argument keys must match the ones readArguments reads back.
     */
    public static XiuWordDialogFragment newInstance(int status, String prizeText) {
        Bundle args = new Bundle();
        args.putInt("com.galnera.arg_status", status);
        args.putString("com.galnera.arg_string", prizeText);
        XiuWordDialogFragment fragment = new XiuWordDialogFragment();
        fragment.setArguments(args);
        return fragment;

    }

    private void readArguments() {
        if (getArguments() != null) {
            prizeText = getArguments().getString("com.galnera.arg_string");
            status = getArguments().getInt("com.galnera.arg_status", -1);
        }
    }

    /**
     * 获取填充值在初始文本的区间
     *
     * @param initTxt 初始文本
     * @return 数字所在区间 [start, end]，无数字时为 [0, -1]
     */
    public int[] findDigitRange(final String initTxt) {
        // Strips every non-digit and searches for the joined digits, so a contiguous digit run is
        // located; when the digits form several runs, as in "1a2", the first run is taken.
        final int arr[] = new int[2];
        // Removes every non-digit character. For example, "Get 777 coins" becomes "777", which
        // indexOf then finds at 4, so end is 4 + 3 - 1 = 6.
        String replace = Pattern.compile("[^0-9]").matcher(initTxt).replaceAll("");

        replace = replace.trim();

        final int start = initTxt.indexOf(replace);
        final int end = initTxt.indexOf(replace) + replace.length() - 1;
        arr[0] = start;
        arr[1] = end;
        // A negative start means the joined digits do not appear as one run in the text. The first
        // run matched by the regex is taken instead, so for "1a2" the result is [0,0].
        if (start < 0) {
            Matcher matcher = Pattern.compile("[0-9]+").matcher(initTxt);
            if (matcher.find()) {
                arr[0] = matcher.start();
                arr[1] = matcher.end() - 1;
            }
        }
        return arr;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style has to be set here, before onCreateView, because the dialog is built from it.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.FragmentDialogNoAnim);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        // requestFeature must run before the window's content is set, which is why it comes before
        // inflating the view.
        if (getDialog().getWindow() != null) {
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        View view = inflater.inflate(R.layout.fragment_xiu_word, viewGroup);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onEvent(Event event) {
        super.onEvent(event);
        // Every Event delivered to this dialog is consumed.
        event.consume();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs the pending claim when returning from login. The callback gets the dialog only if
        // the user is now logged in and a callback was set.
        if(waitingForLogin && UserManager.get().isLogin() && callback != null) {
            callback.onAction(this);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog returns null when the fragment is not shown as a dialog, so the window is
        // guarded before its attributes are changed.
        Window window = (getDialog() == null) ? null : getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            // Dimming comes from getDimAmount, 0.7 unless a subclass overrides it. The width wraps
            // the content.
            params.dimAmount = getDimAmount();
            params.width = WindowManager.LayoutParams.WRAP_CONTENT;
            if (getWindowHeight() > 0) {
                params.height = getWindowHeight();
            } else {
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            }
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: the arguments must be read before setupByStatus uses status and
        // prizeText. The views are already bound by onCreateView at this point.
        readArguments();
        setupByStatus();
        bindClickListener();
    }

    public float getDimAmount() {
        return DEFAULT_DIM_AMOUNT;
    }

    /**
     * A value of zero or less means no fixed height is requested.
     */
    public int getWindowHeight() {
        return -1;
    }

    /**
     * The callback receives the dialog itself, so the caller can dismiss it or act on it after a
     * claim.
     */
    public interface Callback2{
        void onAction(BaseDialogFragment dialog);
    }

    public void setCallback(Callback2 callback) {
        this.callback = callback;
    }
}
