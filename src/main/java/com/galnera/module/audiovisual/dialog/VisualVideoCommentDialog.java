/*
 * Shows the comment list as a full-height bottom sheet whose content view comes from
 * HXCommentListViewBinder, fed with the fragment arguments. setupDialog builds the window and
 * content and registers for EventBus events. onStart sizes the sheet to the screen minus the
 * system bars and opens it expanded. onDestroyView releases the binder, broadcasts a destroy event
 * and unregisters. A drag past 70% of the slide range dismisses the sheet, and a dark-mode event
 * refreshes the binder theme and re-applies the system bar styling chosen from the origin
 * argument.
 */
package com.galnera.module.audiovisual.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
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
import com.galnera.component.event.Event;
import com.galnera.utils.AppUtils;
import com.galnera.utils.Global;
import com.galnera.utils.LogUtil;
import com.galnera.utils.SysVersionUtils;
import com.galnera.utils.ThemeUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class VisualVideoCommentDialog extends ViewPagerBottomSheetDialogFragment {

    /**
     * Set on the first slide-triggered dismissal, so the repeated onSlide callbacks that follow do
     * not dismiss again.
     */
    private boolean mExecDismiss;
    private HXCommentListViewBinder mHXCommentListViewBinder;
    private Bundle mBundle;

    public static VisualVideoCommentDialog newInstance(Bundle bundle) {
        VisualVideoCommentDialog dialog = new VisualVideoCommentDialog();
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new ViewPagerBottomSheetDialog(getContext(), R.style.NavigationBarDialog);
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);

        // The check keeps a second setupDialog run from registering twice; onDestroyView removes
        // the registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        setCancelable(true);
        dialog.setCancelable(true);
        mBundle = getArguments();

        final Window window = dialog.getWindow();
        if (window != null) {
            // Starts with the entry animation; the show listener below swaps it for the exit
            // animation.
            window.setWindowAnimations(R.style.BottomDialogAnimationInput);
            if (mBundle == null || mBundle.getInt("com.galnera.height") <= 0) {
                window.setDimAmount(0.6F);
            } else {
                window.setDimAmount(0.6F);
            }
        }

        // The binder receives this fragment and the raw arguments, so it reads the same keys that
        // HXCommentListDialogController writes.
        mHXCommentListViewBinder = HXCommentListViewBinder.create(getContext());
        mHXCommentListViewBinder.setDialogFragment(this);
        mHXCommentListViewBinder.setData(mBundle);

        View view = mHXCommentListViewBinder.getView();
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.gravity = Gravity.BOTTOM;
        view.setLayoutParams(layoutParams);

        dialog.setContentView(view);

        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                // The one-second delay lets the entry animation play out before the exit animation
                // is installed for the later dismissal.
                App.getMainHandler().postDelayed(() -> {
                    if (window != null) {
                        window.setWindowAnimations(R.style.BottomDialogExitAnimation);
                    }
                }, 1000);
            }
        });
    }

    @Override
    public void onStop() {
        super.onStop();
        // While the fragment is still added, its dialog is shown again after the host stops.
        if (!isAdded()) {
            return;
        }
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.show();
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();
        if (dialog == null || getActivity() == null) {
            return;
        }

        initImmersionBar();

        FrameLayout bottomSheet = (FrameLayout) ((ViewPagerBottomSheetDialog) dialog).findViewById(R.id.design_bottom_sheet);
        if (bottomSheet == null) {
            return;
        }
        // Worked example: a 2400 px screen with a 120 px navigation bar and an 80 px status bar
        // gives 2400 - 120 - 80 = 2200 px; with no navigation bar it gives 2320 px.
        int height = ScreenUtils.getScreenHeight() - (ImmersionBar.hasNavigationBar(getActivity())
                ? AppUtils.getNavigationBarHeight(getActivity()) : 0) - AppUtils.getStatusBarHeight(getActivity());

        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) bottomSheet.getLayoutParams();
        layoutParams.height = height;
        ViewPagerBottomSheetBehavior<FrameLayout> frameLayoutBottomSheetBehavior = ViewPagerBottomSheetBehavior.from(bottomSheet);
        frameLayoutBottomSheetBehavior.setBottomSheetCallback(new ViewPagerBottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View bottomSheet, int newState) {
            }

            @Override
            public void onSlide(View bottomSheet, float slideOffset) {
                LogUtil.i("ProCommentListBottomSheetDialogFragmentxuyingke", "slideOffset >> " + slideOffset);
                // slideOffset goes negative as the sheet is dragged below its peek, so the
                // absolute value triggers dismissal once it reaches 0.7 of the way down, for
                // example at -0.72.
                if (Math.abs(slideOffset) >= 0.7f) {
                    if (!mExecDismiss) {
                        mExecDismiss = true;
                        dismissAllowingStateLoss();
                    }
                }
            }
        });
        // Setting the peek height to the full height and the state to expanded makes the sheet
        // open fully, with no half-open stop.
        frameLayoutBottomSheetBehavior.setPeekHeight(height);
        frameLayoutBottomSheetBehavior.setState(ViewPagerBottomSheetBehavior.STATE_EXPANDED);
    }

    @Override
    public void onDestroyView() {
        if (mHXCommentListViewBinder != null) {
            mHXCommentListViewBinder.release();
        }
        // Tells other subscribers that the comment list is gone; this is posted before the
        // fragment unregisters itself.
        EventBus.getDefault().post(new Event("com.galnera.actions_comment_list_dialog_destroy"));
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    private void initImmersionBar() {
        try {
            // Stays -1 when there are no arguments. When there are arguments but no origin key,
            // Bundle.getInt returns 0. Both values fall through to the default styling.
            int origin = -1;
            if (mBundle != null) {
                origin = mBundle.getInt("com.galnera.arg_origin");
            }
            // On EMUI 4 all bar styling is skipped.
            if (SysVersionUtils.isEMUI4()) {
                return;
            }
            // status bar font depends on the page the dialog was opened from
            if (origin == 8500
                    || origin == 8502
                    || origin == 8511) {
                // Origins 8500, 8502 and 8511, and below them 8508 and 8509, follow
                // Global.DAY_MODE for dark status bar text. 8520 and 8522 always get light text,
                // and any other origin leaves the text colour unset.
                ImmersionBar.with(this)
                        .transparentBar()
                        .transparentNavigationBar()
                        .navigationBarColor(ThemeUtils.getNavigationBarColor())
                        .statusBarDarkFont(Global.DAY_MODE, 0.2F)
                        .init();
            } else if (origin == 8520
                    || origin == 8522) {
                ImmersionBar.with(this)
                        .transparentBar()
                        .transparentNavigationBar()
                        .navigationBarColor(ThemeUtils.getNavigationBarColor())
                        .statusBarDarkFont(false, 0.2F)
                        .init();
            } else if (origin == 8508
                    || origin == 8509) {
                ImmersionBar.with(this)
                        .transparentBar()
                        .transparentNavigationBar()
                        .navigationBarColor(ThemeUtils.getNavigationBarColor())
                        .statusBarDarkFont(Global.DAY_MODE, 0.2F)
                        .init();
            } else {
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

    @Subscribe
    public void onEvent(Event event) {
        if (event == null) {
            return;
        }
        // Only the dark-mode change action is handled: the binder redraws its colours, and the
        // bars are restyled so that the navigation bar colour and the day-mode flag are read
        // again.
        if ("com.galnera.actions_dark_mode_change".equals(event.getAction())) {
            if (mHXCommentListViewBinder != null) {
                mHXCommentListViewBinder.refreshTheme();
            }
            initImmersionBar();
        }
    }
}
