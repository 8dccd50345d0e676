/*
 * Shows a centered, dimmed, full-height dialog that prompts for binding a mobile number. Taps on
 * the bind button or the back view arrive in onClick. Bind opens AlterBindActivity with the
 * current user's mobile, back reports a cancellation to UserManager, and every path then dismisses
 * the dialog. If no click path set mBindClicked, onDestroyView reports the cancellation instead,
 * so each dialog reports it at most once. Destroying the view also writes TAG into the cache under
 * TAG.
 */
package com.galnera.component.accounts;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galnera.R;
import com.galnera.base.BaseDialogFragment;
import com.galnera.component.net.model.User;
import com.galnera.utils.CacheUtils;
import com.galnera.utils.UserManager;

public class BindMobileDiaLogFragment extends BaseDialogFragment {

    /**
     * Applied to the window in onStart through getDimAmount; 0.7 darkens the screen behind the
     * dialog by 70%.
     */
    private static final float DIM_AMOUNT = 0.7f;
    /**
     * Also the key and the value of the cache entry written in onDestroyView.
     */
    public static final String TAG = "bindmobiledialogfragment";
    @Bind(R.id.iv_ad)
    ImageView mAdImage;
    @Bind(R.id.tv_gotobind)
    TextView mToBind;

    /**
     * Set when bind is tapped with a logged-in user or once back has reported the cancellation,
     * so the destroy path does not report a cancellation.
     */
    private boolean mBindClicked = false;

    @OnClick({R.id.back, R.id.tv_gotobind})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_gotobind:
                User user = UserManager.get().getCurrentUser();
                // With no logged-in user the flag stays false, so the dismiss below leads
                // onDestroyView to report the cancellation.
                if (user == null) {
                    break;
                }
                mBindClicked = true;
                Intent intent = AlterBindActivity.newIntent(getActivity(), "",
                        "phone", true, user.mobile);
                if (getActivity() != null)
                    getActivity().startActivity(intent);
                break;
            case R.id.back:
                // 触发账户关联未关联绑定取消
                UserManager.get().notifyBindCancelled(getActivity());
                mBindClicked = true;
                break;
        }
        // Reached from both cases, including the no-user break.
        dismiss();
    }

    /**
     * Stores the caller's bundle nested under one key instead of using it as the arguments.
     */
    public static BindMobileDiaLogFragment newInstanceWithArguments(Bundle b) {
        Bundle args = new Bundle();
        args.putBundle("com.galnera.arg_bundle", b);

        BindMobileDiaLogFragment f = new BindMobileDiaLogFragment();
        f.setArguments(args);

        return f;
    }

    public static BindMobileDiaLogFragment newInstance() {
        return new BindMobileDiaLogFragment();
    }

    @Override
    public float getDimAmount() {
        return DIM_AMOUNT;
    }

    @Override
    public int getDialogHeight() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.FragmentDialogNoAnim);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // FEATURE_NO_TITLE has to be requested before the dialog's content is set, which is why it
        // comes before inflation.
        if (getDialog().getWindow() != null) {
            // 隐藏标题.
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        View view = inflater.inflate(R.layout.fragment_binde_mobile, container);
        // Fills mAdImage and mToBind and attaches the click listeners through the generated
        // binder.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Set in onStart, once the dialog window exists; a subclass that overrides getDimAmount
        // changes the dim.
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.dimAmount = getDimAmount();
            layoutParams.gravity = Gravity.CENTER;
            window.setAttributes(layoutParams);
        }
    }

    @Override
    public void onDestroyView() {
        if (!mBindClicked) {// 防止重复触发
            // 触发账户关联未关联绑定取消
            UserManager.get().notifyBindCancelled(getActivity());
        }
        // Written on every view destruction, whether the user bound, went back or just dismissed.
        CacheUtils.putString(getActivity(), BindMobileDiaLogFragment.TAG,
                BindMobileDiaLogFragment.TAG);
        super.onDestroyView();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

}
