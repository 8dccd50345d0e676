/*
 * Full-screen guide dialog whose content view is handed in through setView. Its dim amount and
 * cancel flag come from an HXGuideV2Config stored in its arguments. onViewCreated reads the config
 * back from the arguments, and onStart then applies its dim amount to the widened window.
 */
package com.galnera.component.guidev2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.blankj.utilcode.util.ScreenUtils;
import com.galnera.R;
import com.galnera.base.BaseDialogFragment;

import java.io.Serializable;

public class HXGuideDialogFragment extends BaseDialogFragment {
    private HXGuideV2Config mConfig;
    private View mView;

    /**
     * The config is stored as a Serializable argument, so it is restored with the fragment after
     * recreation, unlike the view.
     */
    public static HXGuideDialogFragment newInstance(HXGuideV2Config config) {
        HXGuideDialogFragment fragment = new HXGuideDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("com.galnera.arg_data", config);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Must be called before the fragment creates its view; the view is kept only in this field.
     */
    public void setView(View view) {
        mView = view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.FragmentDialogNoAnim);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() == null) {
            return;
        }
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = ScreenUtils.getScreenWidth();
            // onViewCreated runs only when onCreateView returns a non-null view. So with no view,
            // mConfig stays null and the dim falls back to 0.4.
            params.dimAmount = mConfig != null
                    ? mConfig.getDimAmount()
                    : 0.4F;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(params);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        return mView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Serializable data = getArguments() == null
                ? null
                : getArguments().getSerializable("com.galnera.arg_data");
        // The instanceof check also rejects missing arguments or a value of another type, leaving
        // mConfig unchanged.
        if (data instanceof HXGuideV2Config) {
            mConfig = (HXGuideV2Config) data;
        }
        if (mConfig != null) {
            setCancelable(mConfig.isCancelable());
        }
    }
}
