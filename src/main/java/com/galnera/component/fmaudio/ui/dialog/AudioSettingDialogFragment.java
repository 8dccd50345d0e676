/*
 * Shows the audio settings panel, including a timer option, in a ViewPager-aware bottom sheet.
 * setupDialog creates the settings binder, wires its close action to dismissal and uses its view
 * as content. onStart makes the sheet wrap its content, opens it expanded and dismisses it once it
 * is dragged near the bottom. onDestroyView notifies the dismiss listener and then stores the
 * binder's selected timer option in AudioDataRepoStatic.
 */
package com.galnera.component.fmaudio.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import biz.laenger.android.vpbs.ViewPagerBottomSheetBehavior;
import biz.laenger.android.vpbs.ViewPagerBottomSheetDialog;
import biz.laenger.android.vpbs.ViewPagerBottomSheetDialogFragment;

import com.blankj.utilcode.util.ActivityUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.galnera.R;
import com.galnera.base.BaseActivity;
import com.galnera.component.fmaudio.datarepo.AudioDataRepoStatic;
import com.galnera.component.fmaudio.ui.viewbinder.AudioSettingViewBinder;
import com.galnera.utils.Global;
import com.galnera.utils.SysVersionUtils;

public class AudioSettingDialogFragment extends ViewPagerBottomSheetDialogFragment {

    private AudioSettingViewBinder mAudioSettingViewBinder;
    private OnDismissListener mOnDismissListener;

    /**
     * Takes no arguments, so setupDialog builds the binder from the context alone.
     */
    public static AudioSettingDialogFragment newInstance() {
        AudioSettingDialogFragment fragment = new AudioSettingDialogFragment();
        return fragment;
    }

    /**
     * Adds the sheet only while the activity is alive, with its simple class name as tag, and
     * commits allowing state loss.
     */
    public static void showDialog(BaseActivity activity) {
        if (ActivityUtils.isActivityAlive(activity)) {
            activity.getSupportFragmentManager()
                    .beginTransaction()
                    .add(AudioSettingDialogFragment.newInstance(), AudioSettingDialogFragment.class.getSimpleName())
                    .commitAllowingStateLoss();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Creates the ViewPager-aware dialog, which the casts in onStart and destroyImmersionBar
        // depend on.
        return new ViewPagerBottomSheetDialog(getContext(), R.style.NavigationBarDialog);
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setWindowAnimations(R.style.BottomDialogAnimation);
            window.setDimAmount(0.6f);
        }
        mAudioSettingViewBinder = AudioSettingViewBinder.create(getContext());
        mAudioSettingViewBinder.setCloseListener(new AudioSettingViewBinder.CloseListener() {
            @Override
            public void onClose() {
                dismissAllowingStateLoss();
            }
        });
        // Data is refreshed before the view is read. The content is set only when the binder
        // produced a view.
        mAudioSettingViewBinder.notifyDataSetChanged();
        if (mAudioSettingViewBinder.getView() != null) {
            dialog.setContentView(mAudioSettingViewBinder.getView());
        }
    }

    @Override
    public void onStop() {
        // Re-shows the dialog that DialogFragment.onStop hides while the fragment stays added.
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
            ViewPagerBottomSheetDialog dialog = (ViewPagerBottomSheetDialog) getDialog();
            // A tap outside the sheet cancels the dialog.
            dialog.setCanceledOnTouchOutside(true);
            FrameLayout bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);
            if (bottomSheet != null) {
                CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) bottomSheet.getLayoutParams();
                // The height wraps the settings content instead of a screen fraction.
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                ViewPagerBottomSheetBehavior behavior = ViewPagerBottomSheetBehavior.from(bottomSheet);
                behavior.setBottomSheetCallback(new ViewPagerBottomSheetBehavior.BottomSheetCallback() {
                    @Override
                    public void onStateChanged(View bottomSheet, int newState) {
                    }

                    @Override
                    public void onSlide(View bottomSheet, float slideOffset) {
                        // The offset is 1 when expanded and falls toward 0 at the peek position,
                        // going negative below it. Once it drops under 0.1, such as 0.05 while
                        // dragging down, the sheet is dismissed rather than allowed to settle.
                        if (slideOffset < 0.1) {
                            dismissAllowingStateLoss();
                        }
                    }
                });
                behavior.setPeekHeight(params.height);
                behavior.setState(ViewPagerBottomSheetBehavior.STATE_EXPANDED);
            }
        }
    }

    @Override
    public void onDestroyView() {
        // The immersion bar is released before super.onDestroyView clears the dialog. The listener
        // runs before the timer option is stored, so a listener reading AudioDataRepoStatic still
        // sees the previous selection.
        destroyImmersionBar();
        super.onDestroyView();
        if (mOnDismissListener != null) {
            mOnDismissListener.onDismiss();
        }
        if (mAudioSettingViewBinder != null) {
            // The selected option is written on every destroy, whether or not the user changed it.
            AudioDataRepoStatic.getInstance().setSelectInfo(mAudioSettingViewBinder.getSelectedTimerOption());
        }
    }

    private void initImmersionBar() {
        try {
            if (!SysVersionUtils.isEMUI4()) {
                // transparentBar makes both the status and navigation bars transparent before the
                // day or night navigation color is applied. All of it is skipped on EMUI4, and
                // exceptions are printed and ignored.
                ImmersionBar.with(this)
                        .transparentBar()
                        .navigationBarColor(Global.DAY_MODE ? R.color.dn_navigation_bar_color : R.color.dn_navigation_bar_color_night)
                        .init();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void destroyImmersionBar() {
        ViewPagerBottomSheetDialog dialog = (ViewPagerBottomSheetDialog) getDialog();
        if (getActivity() != null && dialog != null) {
            ImmersionBar.destroy(getActivity(), dialog);
        }
    }

    /**
     * Keeps a single listener, which replaces any earlier one.
     */
    public void setOnDismissListener(OnDismissListener onDismissListener) {
        mOnDismissListener = onDismissListener;
    }

    public interface OnDismissListener {
        void onDismiss();
    }
}
