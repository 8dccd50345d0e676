/*
 * Shows a dimmed dialog with fixed title, hint and button texts and carries a WinningEntity
 * through its arguments. newInstance stores the entity as a Serializable. onViewCreated reads it
 * back, fills the texts, then subscribes to clicks on the views bound in onCreateView, and onStart
 * sizes the window. The close icon dismisses the dialog, while the button hands the dialog to the
 * listener instead.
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
import com.galnera.module.hole.bean.WinningEntity;
import com.galnera.utils.viewclicks.ViewClick;
import com.galnera.component.rxextension.SubscriberExtension;

public class NoBindWXDialogFragment extends BaseDialogFragment {
    private static final float DIM_AMOUNT = 0.7f;


    @Bind(R.id.iv_close)
    ImageView mClose;
    @Bind(R.id.tv_btn)
    TextView mTvBtn;
    @Bind(R.id.tv_bind_hint)
    TextView mTvExitHInt;
    @Bind(R.id.tv_title)
    TextView mTvTitle;


    /**
     * Read from the arguments in onViewCreated; it is null if newInstance got null or the entry is
     * absent.
     */
    private WinningEntity winningEntity;
    /**
     * When this is null, taps on the button have no effect.
     */
    private OnConfirmListener listener;

    public void setListener(OnConfirmListener listener) {
        this.listener = listener;
    }

    public interface OnConfirmListener {
        void onConfirm(BaseDialogFragment dialogFragment);
    }

    /**
     * This must run after ButterKnife.bind, since both subscriptions read mClose and mTvBtn.
     */
    private void bindClicks() {

        ViewClick.clicks(mClose).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void aVoid) {
                dismiss();
            }
        });

        ViewClick.clicks(mTvBtn).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void aVoid) {
                if (listener != null) {
                    // The button does not close the dialog; passing the fragment lets the listener
                    // dismiss it.
                    listener.onConfirm(NoBindWXDialogFragment
                            .this);
                }
            }
        });
    }

    private void fillTexts() {
        mTvTitle.setText(R.string.u_not_bind_wx);
        mTvExitHInt.setText(R.string.we_coin_put_wallet);
        mTvBtn.setText(R.string.go_bind_string);
    }


    public static NoBindWXDialogFragment newInstance(WinningEntity winningEntity) {

        Bundle args = new Bundle();
        // The entity travels as a Serializable, so WinningEntity must implement Serializable for
        // this call to compile and for the arguments to survive recreation.
        args.putSerializable("com.galnera.arg_data", winningEntity);
        NoBindWXDialogFragment fragment = new NoBindWXDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void readArguments() {
        // Without arguments the field keeps its earlier value; the cast yields null when the key
        // is absent.
        if (getArguments() != null)

            winningEntity = (WinningEntity) getArguments().getSerializable("com.galnera.arg_data");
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

        View v = inflater.inflate(R.layout.fragment_no_bind_wx_dialog, container);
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
            // 88dp is taken off the screen width: at 1080px and density 2.75, 1080 - 242 = 838px.
            params.width = ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(88);
            // With getDialogHeight at -1 the height wraps its content; any positive override is
            // used as a height in pixels.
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
        readArguments();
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
