/*
 * Shows a non-cancelable dialog with fixed title, hint and button texts. newInstance stores the
 * caller's bundle under the arguments, and onCreateView inflates the layout and binds the views
 * and the ButterKnife click handlers. onViewCreated fills the texts and adds a ViewClick
 * subscription on the close icon, and onStart sizes the dimmed window. The close icon dismisses
 * the dialog, while the button only calls the OnExitListener and leaves closing to the caller.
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
import butterknife.OnClick;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.galnera.R;
import com.galnera.base.BaseDialogFragment;
import com.galnera.utils.viewclicks.ViewClick;
import com.galnera.component.rxextension.SubscriberExtension;

public class ExitHoleDialogFragment extends BaseDialogFragment {
    private static final float DIM_AMOUNT = 0.7f;

    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.tv_hint)
    TextView mTvExitHInt;
    @Bind(R.id.tv_btn)
    TextView mTvBtn;
    @Bind(R.id.iv_close)
    ImageView mIvClose;

    /**
     * Null until setListener is called; with no listener, a tap on the button does nothing and the
     * dialog stays open.
     */
    private OnExitListener listener;

    /**
     * This runs after ButterKnife.bind has already routed mIvClose to onClick; this subscription
     * also ends in dismiss.
     */
    private void bindClicks() {
        ViewClick.clicks(mIvClose).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void aVoid) {
                dismiss();
            }
        });
    }

    public void setListener(OnExitListener listener) {
        this.listener = listener;
    }

    public interface OnExitListener {
        void close();
    }

    private void fillTexts() {
        mTvTitle.setText(R.string.exit_shake);
        mTvExitHInt.setText(R.string.exit_not_in_shake);
        mTvBtn.setText(R.string.i_know);


    }


    public static ExitHoleDialogFragment newInstance(Bundle bundle) {

        Bundle args = new Bundle();
        args.putBundle("com.galnera.arg_bundle", bundle);
        ExitHoleDialogFragment fragment = new ExitHoleDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @OnClick({R.id.tv_btn,R.id.iv_close})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            // The button does not dismiss the dialog; closing on this path is up to the listener's
            // close callback.
            case R.id.tv_btn:
                if (listener != null) {
                    listener.close();
                }

                break;
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.setStyle(STYLE_NO_TITLE, R.style.FragmentDialogNoAnim);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Window features must be requested before the dialog content is set, and so before
        // inflation here.
        if (null != this.getDialog().getWindow()) {
            this.getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }

        View v = inflater.inflate(R.layout.fragment_shake_exit, container);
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
            // The width leaves 88dp in total beside the dialog: a 1440px screen at density 4 gives
            // 1440 - 352 = 1088px.
            params.width = ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(88);
            // getDialogHeight returns -1, so the height falls back to WRAP_CONTENT unless a
            // subclass returns a positive value.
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
        // Back presses and outside taps are ignored, so the dialog ends only through dismiss calls
        // such as the close icon's.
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
