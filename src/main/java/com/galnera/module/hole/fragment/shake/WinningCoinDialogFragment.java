/*
 * Shows a dialog whose title, hint and button text come from a DialogInfoEntity passed through
 * fragment arguments. newInstance nests the caller's bundle, and readArguments unwraps it in
 * onViewCreated. bindData then fills the views that onCreateView bound, and onStart sizes and dims
 * the window. The close image dismisses the dialog, while the button only shows a toast.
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
import com.galnera.common.Toasts;
import com.galnera.module.hole.bean.DialogInfoEntity;
import com.galnera.utils.viewclicks.ViewClick;
import com.galnera.component.rxextension.SubscriberExtension;

public class WinningCoinDialogFragment extends BaseDialogFragment {

    /**
     * Dim level behind the dialog, from 0 (none) to 1 (fully dark), applied in onStart through
     * getDimAmount.
     */
    private static final float DIM_AMOUNT = 0.7f;

    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.tv_bind_hint)
    TextView mTvBindHint;
    @Bind(R.id.tv_btn)
    TextView mTvBtn;
    @Bind(R.id.iv_close)
    ImageView mClose;

    private DialogInfoEntity info;

    /**
     * Reads mClose, so it must run after ButterKnife has bound the views in onCreateView.
     */
    private void bindCloseClick() {
        ViewClick.clicks(mClose)
                .subscribe(new SubscriberExtension<Void>() {
                    @Override
                    public void onCall(Void aVoid) {
                        dismiss();
                    }
                });
    }

    private void bindData() {
        // With no entity, the texts inflated from the layout stay as they are.
        if (info != null) {
            mTvTitle.setText(info.mTitle);
            mTvBindHint.setText(info.mHintMsg);
            mTvBtn.setText(info.mButtonMsg);
        }
    }

    /**
     * Stores args whole under an outer key, and readArguments expects the entity inside it under
     * "com.galnera.arg_data". Callers must therefore put a serializable DialogInfoEntity at that
     * key.
     */
    public static WinningCoinDialogFragment newInstance(Bundle args) {
        Bundle arguments = new Bundle();
        arguments.putBundle("com.galnera.arg_bundle", args);
        WinningCoinDialogFragment fragment = new WinningCoinDialogFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    private void readArguments() {
        if (getArguments() != null) {
            Bundle args = getArguments().getBundle("com.galnera.arg_bundle");
            if (args != null) {
                info = (DialogInfoEntity) args.getSerializable("com.galnera.arg_data");
            }
        }
    }

    @OnClick({R.id.tv_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_btn:
                Toasts.showShort(R.string.bind_wechat);
                break;
            default:
                break;
        }
    }

    public float getDimAmount() {
        return DIM_AMOUNT;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is set in onCreate so that it is in place before the dialog itself is built.
        setStyle(STYLE_NO_TITLE, R.style.FragmentDialogNoAnim);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getDialog().getWindow() != null) {
            // requestFeature must come before any content is added, so it runs ahead of inflation.
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        View view = inflater.inflate(R.layout.fragment_winning_coin, container);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.dimAmount = getDimAmount();
            // Width is the screen width less 88dp; for example, a 1080px screen at density 3 gives
            // 1080 - 264 = 816px.
            params.width = ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(88);
            // getHeight returns MATCH_PARENT, which is -1, so this test fails and the height falls
            // back to WRAP_CONTENT. Only a subclass returning a positive pixel value sets a fixed
            // height.
            if (getHeight() > 0) {
                params.height = getHeight();
            } else {
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            }
            window.setAttributes(params);
        }
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Arguments are read here, after binding, so bindData writes into views that already
        // exist.
        readArguments();
        bindData();
        bindCloseClick();
    }

    public int getHeight() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }
}
