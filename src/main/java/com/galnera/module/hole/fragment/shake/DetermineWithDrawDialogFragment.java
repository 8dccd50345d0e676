/*
 * Shows a non-cancelable dialog with fixed hint and button texts that hands the button tap back to
 * the caller. newInstance stores the caller's bundle in the arguments, and onCreateView inflates
 * and binds the views. onViewCreated fills the texts and subscribes to clicks, and onStart sizes
 * the dimmed window. The close icon dismisses the dialog, while the button leaves it open and
 * calls the listener.
 */
package com.galnera.module.hole.fragment.shake;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.galnera.R;
import com.galnera.base.BaseDialogFragment;
import com.galnera.utils.viewclicks.ViewClick;
import com.galnera.component.rxextension.SubscriberExtension;

public class DetermineWithDrawDialogFragment extends BaseDialogFragment {
    private static final float DIM_AMOUNT = 0.7f;


    @Bind(R.id.tv_hint)
    TextView mTvExitHInt;
    @Bind(R.id.tv_btn)
    TextView mTvBtn;
    @Bind(R.id.iv_close)
    ImageView mIvClose;
    /**
     * Set by the caller before the button is tapped; when it is null, a tap on the button does
     * nothing.
     */
    private OnConfirmListener listener;

    public void setListener(OnConfirmListener listener) {
        this.listener = listener;
    }

    /**
     * Clicks go through ViewClick subscriptions rather than the binder, so this must run after
     * ButterKnife.bind has filled mIvClose and mTvBtn.
     */
    private void bindClicks() {
        ViewClick.clicks(mIvClose).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void aVoid) {
                dismiss();
            }
        });

        ViewClick.clicks(mTvBtn).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void aVoid) {
                if (listener != null) {
                    // The dialog passes itself so the listener can dismiss it, since the button
                    // does not close the dialog on its own.
                    listener.onConfirm(DetermineWithDrawDialogFragment
                            .this);
                }
            }
        });
    }

    public interface OnConfirmListener {
        void onConfirm(BaseDialogFragment dialogFragment);
    }

    private void fillTexts() {

        mTvExitHInt.setText(R.string.determine_with_draw_wx_wallet);
        mTvBtn.setText(R.string.immediately_get);


    }


    public static DetermineWithDrawDialogFragment newInstance(Bundle bundle) {

        Bundle args = new Bundle();
        args.putBundle("com.galnera.arg_bundle", bundle);
        DetermineWithDrawDialogFragment fragment = new DetermineWithDrawDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.setStyle(STYLE_NO_TITLE, R.style.FragmentDialogNoAnim);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (null != this.getDialog().getWindow()) {
            this.getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }

        View v = inflater.inflate(R.layout.fragment_determine_withdraw_dialog, container);
        ButterKnife.bind(this, v);
        return v;
    }

    @Override

    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.dimAmount = getDimAmount();
            // The width is the screen width minus 88dp: on a 720px screen at density 2, 720 - 176
            // = 544px.
            params.width = ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(88);
            // A value of -1 from getDialogHeight selects WRAP_CONTENT; a positive override fixes
            // the height in pixels.
            if (getDialogHeight() > 0) {
                params.height = getDialogHeight();
            } else {
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            }
            window.setAttributes(params);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With cancel off, back presses and outside taps leave the dialog open, so it closes
        // through the close icon or a dismiss call such as one from the listener.
        setCancelable(false);
        fillTexts();
        bindClicks();
    }

    public float getDimAmount() {
        return DIM_AMOUNT;
    }

    public int getDialogHeight() {
        return -1;
    }
}
