/*
 * Shows a bottom sheet dialog whose content view comes from an HXAudioPlayAudioListViewBinder fed
 * with an HXAudioColumnModel. show() packs the model into the fragment arguments, and setupDialog
 * reads it back, hands it to the binder and installs the binder's view. The fragment forwards its
 * resume, stop and destroy calls to the binder. onStart sizes the sheet to 60% of the usable
 * screen height, expands it, and dismisses the fragment once the slide offset reaches 0.7.
 * Immersion bar styling is applied on start and removed when the view is destroyed.
 */
package com.galnera.component.audio.ui;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import biz.laenger.android.vpbs.ViewPagerBottomSheetBehavior;
import biz.laenger.android.vpbs.ViewPagerBottomSheetDialog;
import biz.laenger.android.vpbs.ViewPagerBottomSheetDialogFragment;

import com.blankj.utilcode.util.ScreenUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.galnera.R;
import com.galnera.base.App;
import com.galnera.base.BaseActivity;
import com.galnera.component.audio.model.HXAudioColumnModel;
import com.galnera.utils.AppUtils;
import com.galnera.utils.LogUtil;
import com.galnera.utils.SysVersionUtils;
import com.galnera.utils.ThemeUtils;
import java.io.Serializable;

public class HXAudioPlayAudioListBottomSheetDialogFragment extends ViewPagerBottomSheetDialogFragment {

    private HXAudioPlayAudioListViewBinder mProCommentListViewBinder;
    private boolean mExecDismiss;

    /**
     * Adds the fragment through a transaction committed with state loss allowed, so a call after
     * the activity saved its state does not throw; any exception here is printed and swallowed,
     * and then nothing is shown.
     */
    public static void show(BaseActivity activity, HXAudioColumnModel columnModel) {
        try {
            HXAudioPlayAudioListBottomSheetDialogFragment fragment = new HXAudioPlayAudioListBottomSheetDialogFragment();
            Bundle bundle = new Bundle();
            // setupDialog reads the model back under this same key; a null columnModel is stored
            // as is and reaches the binder as null.
            bundle.putSerializable("com.galnera.arg_data", columnModel);
            fragment.setArguments(bundle);
            activity.getSupportFragmentManager().beginTransaction()
                    .add(fragment, HXAudioPlayAudioListBottomSheetDialogFragment.class.getSimpleName())
                    .commitAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The dialog must be a ViewPagerBottomSheetDialog, because onStart and destroyImmersionBar
        // cast getDialog() to that type.
        return new ViewPagerBottomSheetDialog(getContext(), R.style.NavigationBarDialog);
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        Window window = dialog.getWindow();
        if (window != null) {
            // The entry animation is used while the dialog opens; the show listener below switches
            // the window to the exit animation one second after the dialog appears.
            window.setWindowAnimations(R.style.BottomDialogAnimation);
            window.setDimAmount(0.6f);
        }

        // A new binder is created each time the dialog is set up, and it gets a back reference to
        // this fragment.
        mProCommentListViewBinder = HXAudioPlayAudioListViewBinder.newInstance(getContext());
        mProCommentListViewBinder.setDialog(this);
        HXAudioColumnModel columnModel = null;
        if (getArguments() != null) {
            Serializable object = getArguments().getSerializable("com.galnera.arg_data");
            // The instanceof check also rejects null, so a missing argument or one of the wrong
            // type leaves columnModel null.
            if (object instanceof HXAudioColumnModel) {
                columnModel = (HXAudioColumnModel) object;
            }
        }
        mProCommentListViewBinder.setData(columnModel);
        dialog.setContentView(mProCommentListViewBinder.getView());
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                // The one-second delay lets the entry animation finish before the exit style is
                // set; window is the value captured from the enclosing setupDialog call.
                App.getMainHandler().postDelayed(() -> {
                    if (window != null) {
                        window.setWindowAnimations(R.style.BottomDialogExitAnimation);
                    }
                }, 1000L);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // This null guard is needed because lifecycle callbacks can arrive before setupDialog has
        // created the binder.
        if (mProCommentListViewBinder != null) {
            mProCommentListViewBinder.onResume();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mProCommentListViewBinder != null) {
            mProCommentListViewBinder.onDestroy();
        }
    }


    @Override
    public void onStop() {
        super.onStop();
        if (isAdded()) {
            Dialog dialog = getDialog();
            if (dialog != null) {
                dialog.show();
            }
        }
        if (mProCommentListViewBinder != null) {
            mProCommentListViewBinder.onStop();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Without a dialog or a host activity there is nothing to style or size, so start does no
        // more work.
        if (getDialog() == null || getActivity() == null) {
            return;
        }
        initImmersionBar();
        ViewPagerBottomSheetDialog dialog = (ViewPagerBottomSheetDialog) getDialog();
        FrameLayout bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) bottomSheet.getLayoutParams();
            int screenHeight = ScreenUtils.getScreenHeight();
            int navigationBarHeight = 0;
            if (ImmersionBar.hasNavigationBar(getActivity())) {
                navigationBarHeight = ImmersionBar.getNavigationBarHeight(getActivity());
            }
            int statusBarHeight = AppUtils.getStatusBarHeight(getActivity());
            // The usable height is the screen height minus the navigation bar (counted only if
            // present) and the status bar. Example: a screen of 2000 px with a 120 px navigation
            // bar and an 80 px status bar gives 1800.
            int minHeight = screenHeight - navigationBarHeight - statusBarHeight;
            // The sheet takes 60% of the usable height, so the 1800 from the example gives 1080
            // px.
            params.height = (int) (minHeight * 0.6f);
            final ViewPagerBottomSheetBehavior behavior = ViewPagerBottomSheetBehavior.from(bottomSheet);
            behavior.setBottomSheetCallback(new ViewPagerBottomSheetBehavior.BottomSheetCallback() {
                @Override
                public void onStateChanged(View bottomSheet, int newState) {
                }

                @Override
                public void onSlide(View bottomSheet, float slideOffset) {
                    LogUtil.i("ProCommentListBottomSheetDialogFragmentdev", "slideOffset >> " + slideOffset);
                    // Math.abs makes an offset of -0.7 dismiss as well as +0.7; the flag makes
                    // dismissAllowingStateLoss run only once, even though onSlide keeps firing
                    // while the sheet moves.
                    if (Math.abs(slideOffset) >= 0.7f && !mExecDismiss) {
                        mExecDismiss = true;
                        dismissAllowingStateLoss();
                    }
                }
            });
            // The peek height is set to the full usable height, which is more than the sheet's 60%
            // layout height, and the state is then forced to expanded.
            behavior.setPeekHeight(minHeight);
            behavior.setState(ViewPagerBottomSheetBehavior.STATE_EXPANDED);
        }
    }

    @Override
    public void onDestroyView() {
        // The immersion bar is destroyed before super, because the DialogFragment's onDestroyView
        // drops its dialog, after which getDialog() would be null.
        destroyImmersionBar();
        super.onDestroyView();
    }

    private void initImmersionBar() {
        try {
            // Styling is skipped on EMUI 4, and any exception it throws is printed and ignored.
            if (!SysVersionUtils.isEMUI4()) {
                ImmersionBar.with(this)
                        .transparentBar()
                        .transparentNavigationBar()
                        .navigationBarColor(ThemeUtils.getNavigationBarColor())
                        .init();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void destroyImmersionBar() {
        ViewPagerBottomSheetDialog dialog = (ViewPagerBottomSheetDialog) getDialog();
        if (getActivity() != null && dialog != null) {
            ImmersionBar.destroy(getActivity(), dialog);
        }
    }
}
