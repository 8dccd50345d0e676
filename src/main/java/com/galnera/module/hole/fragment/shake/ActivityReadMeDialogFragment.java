/*
 * Shows a dimmed explanation dialog whose body text comes from the caller. newInstance nests the
 * caller's bundle in the fragment arguments. onCreateView inflates the layout and binds the views
 * through the generated binder, and onViewCreated pulls the text out and fills the three labels.
 * onStart then sizes the window, and the single button dismisses the dialog through onClick.
 */
package com.galnera.module.hole.fragment.shake;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.galnera.R;
import com.galnera.base.BaseDialogFragment;

public class ActivityReadMeDialogFragment extends BaseDialogFragment {
    private static final float DIM_AMOUNT = 0.7f;

    /**
     * These fields stay package-private because the generated binder in this package assigns them
     * directly; they are null until onCreateView binds them.
     */
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.tv_read_me)
    TextView mTvReadMe;
    @Bind(R.id.tv_btn)
    TextView mTvBtn;


    /**
     * Null when the arguments lack the nested bundle or the string; the TextView then shows empty
     * text.
     */
    private String readMeText;

    private void fillTexts() {
        mTvTitle.setText(R.string.activity_explain);
        mTvReadMe.setText(readMeText);
        mTvBtn.setText(R.string.i_know);
    }


    /**
     * The caller's bundle is nested under its own key; the body text is read from it under
     * "com.galnera.arg_string".
     */
    public static ActivityReadMeDialogFragment newInstance(Bundle bundle) {

        Bundle args = new Bundle();
        args.putBundle("com.galnera.arg_bundle", bundle);
        ActivityReadMeDialogFragment fragment = new ActivityReadMeDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @OnClick({R.id.tv_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_btn:
                dismiss();
                break;
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // setStyle has to be called before the dialog is created, which is why it sits in
        // onCreate.
        this.setStyle(STYLE_NO_TITLE, R.style.FragmentDialogNoAnim);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Window features must be requested before the dialog's content is set, so this runs
        // before inflation.
        if (null != this.getDialog().getWindow()) {
            this.getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }

        View v = inflater.inflate(R.layout.fragment_activity_read_me, container);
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
            // The width is the screen width less 88dp: a 1080px screen at density 3 gives 1080 -
            // 264 = 816px.
            params.width = ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(88);
            // getDialogHeight returns -1 here, so the window wraps its content; a subclass
            // returning a positive pixel height gets a fixed height.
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
        if (getArguments() != null && getArguments().getBundle
                ("com.galnera.arg_bundle") != null) {
            Bundle bundle = getArguments().getBundle
                    ("com.galnera.arg_bundle");
            if (bundle != null) {
                readMeText = bundle.getString("com.galnera.arg_string");

            }
        }
        // This runs after binding, since fillTexts writes into the bound views.
        fillTexts();


    }


    public float getDimAmount() {
        return DIM_AMOUNT;
    }

    public int getDialogHeight() {
        return -1;
    }


}
