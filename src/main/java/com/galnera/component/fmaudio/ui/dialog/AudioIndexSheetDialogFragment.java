/*
 * Shows the audio index screen for an AudioExtra in a standard Material bottom sheet. show() puts
 * the extra into the fragment arguments. setupDialog inflates the layout and hands the view, this
 * fragment and the extra to an index binder. onStart stretches the sheet to the full screen height
 * and opens it expanded. onDestroyView releases the binder and then notifies the dismiss listener.
 */
package com.galnera.component.fmaudio.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import biz.laenger.android.vpbs.ViewPagerBottomSheetBehavior;

import com.blankj.utilcode.util.ScreenUtils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.gyf.immersionbar.ImmersionBar;
import com.galnera.R;
import com.galnera.base.BaseActivity;
import com.galnera.component.fmaudio.bean.AudioExtra;
import com.galnera.component.fmaudio.ui.viewbinder.AudioIndexViewBinder;
import com.galnera.utils.Global;
import com.galnera.utils.LogUtil;
import com.galnera.utils.SysVersionUtils;

@Deprecated
public class AudioIndexSheetDialogFragment extends BottomSheetDialogFragment {

    private boolean mExecDismiss;


    private AudioExtra mAudioExtra;
    private AudioIndexViewBinder mAudioIndexViewBinder;
    private OnDismissListener mOnDismissListener;

    /**
     * Stores the extra as a Serializable under "com.galnera.arg_data", the key setupDialog reads
     * back. A null extra is stored and later handed to the binder as null.
     */
    public static AudioIndexSheetDialogFragment newInstance(AudioExtra audioExtra) {
        AudioIndexSheetDialogFragment fragment = new AudioIndexSheetDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("com.galnera.arg_data", audioExtra);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Returns silently unless the context is a BaseActivity, because the fragment manager comes
     * from it. The commit allows state loss.
     */
    public static void show(Context context, AudioExtra audioExtra) {
        if (!(context instanceof BaseActivity)) {
            return;
        }
        AudioIndexSheetDialogFragment fragment = AudioIndexSheetDialogFragment.newInstance(audioExtra);
        ((BaseActivity) context).getSupportFragmentManager()
                .beginTransaction()
                .add(fragment, AudioIndexSheetDialogFragment.class.getSimpleName())
                .commitAllowingStateLoss();
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setWindowAnimations(R.style.BottomDialogAnimation);
            window.setDimAmount(0.6f);
        }
        // The layout is inflated with no parent and set as the dialog content before the binder
        // attaches to it.
        View contentView = View.inflate(getContext(), R.layout.fragment_audio, null);
        dialog.setContentView(contentView);
        // getArguments() is assumed non-null, which holds when the fragment is built through
        // newInstance.
        mAudioExtra = (AudioExtra) getArguments().getSerializable("com.galnera.arg_data");
        mAudioIndexViewBinder = new AudioIndexViewBinder();
        mAudioIndexViewBinder.setDialog(this);
        mAudioIndexViewBinder.attachView(contentView);
        mAudioIndexViewBinder.setData(mAudioExtra);
    }

    @Override
    public void onStop() {
        // DialogFragment.onStop hides the dialog, so it is shown again while the fragment is still
        // added, keeping the sheet visible across a stop.
        super.onStop();
        if (isAdded()) {
            Dialog dialog = getDialog();
            if (dialog != null) {
                dialog.show();
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null && getActivity() != null) {
            initImmersionBar();
            FrameLayout bottomSheet = getDialog().findViewById(R.id.design_bottom_sheet);
            if (bottomSheet == null) {
                return;
            }
            ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();
            // The sheet takes the full screen height, for example 2000 px on a 2000 px screen, and
            // setLayoutParams applies the change to the view.
            layoutParams.height = ScreenUtils.getScreenHeight();
            bottomSheet.setLayoutParams(layoutParams);
            try {
                // The sheet here comes from the Material dialog, so its behavior is the Material
                // BottomSheetBehavior.
                BottomSheetBehavior<FrameLayout> behavior = BottomSheetBehavior.from(bottomSheet);
                // The state callback is empty and slide offsets are only logged, so dragging never
                // triggers dismissal here.
                behavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
                    @Override
                    public void onStateChanged(View bottomSheet, int newState) {

                    }

                    @Override
                    public void onSlide(View bottomSheet, float slideOffset) {
                        LogUtil.i("AudioIndexSheetDialogFragmentslideOffset" + slideOffset);
                    }
                });
                // Peek height equals the full height, so the collapsed and expanded positions
                // coincide.
                behavior.setPeekHeight(layoutParams.height);
                // The sheet is put directly into the expanded state.
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    @Override
    public void onDestroyView() {
        // The binder is released before the listener runs, so a listener sees the index content
        // already torn down.
        if (mAudioIndexViewBinder != null) {
            mAudioIndexViewBinder.release();
        }
        if (mOnDismissListener != null) {
            mOnDismissListener.onDismiss();
        }
        super.onDestroyView();
    }

    /**
     * Skipped on EMUI4. Otherwise it makes the status bar transparent and sets the day or night
     * navigation bar color from Global.DAY_MODE.
     */
    private void initImmersionBar() {
        try {
            if (!SysVersionUtils.isEMUI4()) {
                ImmersionBar.with(this)
                        .transparentStatusBar()
                        .navigationBarColor(Global.DAY_MODE ? R.color.dn_navigation_bar_color : R.color.dn_navigation_bar_color_night)
                        .init();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void setOnDismissListener(OnDismissListener onDismissListener) {
        mOnDismissListener = onDismissListener;
    }

    public interface OnDismissListener {
        void onDismiss();
    }
}
