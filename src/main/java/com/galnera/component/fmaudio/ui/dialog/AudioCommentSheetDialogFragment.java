/*
 * Shows the current audio's comment list in a bottom sheet that holds a ViewPager, added to an
 * activity without a saved-state check. setupDialog builds the list binder from the fragment
 * arguments, wires its close button to dismissal and logs an open event. onStart sizes the sheet
 * from the screen height and expands it. onDestroyView releases the binder, notifies the dismiss
 * listener, writes the repository selection back and logs again. The same two tracking calls run
 * on open and on close, so one show-and-dismiss cycle records each event twice.
 */
package com.galnera.component.fmaudio.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import biz.laenger.android.vpbs.ViewPagerBottomSheetBehavior;
import biz.laenger.android.vpbs.ViewPagerBottomSheetDialog;
import biz.laenger.android.vpbs.ViewPagerBottomSheetDialogFragment;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.galnera.R;
import com.galnera.base.BaseActivity;
import com.galnera.component.audioplayer.AudioPlayerManager;
import com.galnera.component.audioplayer.bean.HXAudioInfo;
import com.galnera.component.fmaudio.datarepo.AudioDataRepoStatic;
import com.galnera.component.fmaudio.ui.viewbinder.AudioCommentListViewBinder;
import com.galnera.component.ha.HaAgent;
import com.galnera.component.ha.logic.v2.HXLog;
import com.galnera.component.umtrack.base.BaseUMTracker;
import com.galnera.utils.AppUtils;
import com.galnera.utils.Global;
import com.galnera.utils.SysVersionUtils;

public class AudioCommentSheetDialogFragment extends ViewPagerBottomSheetDialogFragment {

    private boolean mExecDismiss;

    private Bundle mBundle;
    private AudioCommentListViewBinder mAudioCommentListViewBinder;
    private OnDismissListener mOnDismissListener;

    /**
     * Does nothing when the activity is not alive. Otherwise it adds the fragment under its simple
     * class name as tag, and commitAllowingStateLoss lets the commit go through even after the
     * activity saved its state.
     */
    public static void showDialog(BaseActivity activity, Bundle bundle) {
        if (ActivityUtils.isActivityAlive(activity)) {
            activity.getSupportFragmentManager()
                    .beginTransaction()
                    .add(AudioCommentSheetDialogFragment.newInstance(bundle), AudioCommentSheetDialogFragment.class.getSimpleName())
                    .commitAllowingStateLoss();
        }
    }

    /**
     * Like showDialog(activity, bundle), and hands the created dialog to the callback so the
     * caller can close it later.
     */
    public static void showDialog(BaseActivity activity, Bundle bundle, OnCreatedCallback callback) {
        // The callback runs right after the commit is scheduled, and a commit runs later, so the
        // fragment it receives may not have its dialog or views yet.
        if (ActivityUtils.isActivityAlive(activity)) {
            AudioCommentSheetDialogFragment fragment = AudioCommentSheetDialogFragment.newInstance(bundle);
            activity.getSupportFragmentManager()
                    .beginTransaction()
                    .add(fragment, AudioCommentSheetDialogFragment.class.getSimpleName())
                    .commitAllowingStateLoss();
            if (callback != null) {
                callback.onCreated(fragment);
            }
        }
    }

    /**
     * The bundle becomes getArguments(), which setupDialog passes to the list binder.
     */
    private static AudioCommentSheetDialogFragment newInstance(Bundle bundle) {
        AudioCommentSheetDialogFragment fragment = new AudioCommentSheetDialogFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Creates the ViewPager-aware sheet dialog, which onStart and destroyImmersionBar rely on
        // when they cast getDialog().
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
        // 讨论
        mAudioCommentListViewBinder = AudioCommentListViewBinder.newInstance(getContext());
        mAudioCommentListViewBinder.setData(getArguments());
        mAudioCommentListViewBinder.setCloseListener(new AudioCommentListViewBinder.CloseListener() {
            @Override
            public void onClose() {
                dismissAllowingStateLoss();
            }
        });
        // The binder's view becomes the dialog content only when it exists, and mBundle is applied
        // as a second data set only in that case and only when non-null.
        if (mAudioCommentListViewBinder.getView() != null) {
            dialog.setContentView(mAudioCommentListViewBinder.getView());
            if (mBundle != null) {
                mAudioCommentListViewBinder.setData(mBundle);
            }
        }
        // Logs the open event; the same helper and tracker call run again in onDestroyView for the
        // close.
        trackCommentOpenAndClose();
        BaseUMTracker.track("FM_playstation", "打开/收起评论弹层的次数");
    }

    @Override
    public void onStop() {
        // DialogFragment.onStop hides its dialog, so showing it again while the fragment is still
        // added keeps the sheet up across a stop of the host.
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
            FrameLayout bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);
            if (bottomSheet != null) {
                CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) bottomSheet.getLayoutParams();
                // Height is screen height times the percentage, truncated to int, minus the status
                // bar. For example, a 2000 px screen at 0.7 with a 60 px status bar gives 1400 -
                // 60 = 1340 px.
                params.height = (int) (ScreenUtils.getScreenHeight() * Global.COMMENT_DIALOG_HEIGHT_PERCENT) + 0 - AppUtils.getStatusBarHeight(getActivity());
                // Peek height equals the sheet height and collapsing is skipped, so the sheet
                // opens fully expanded and dragging down never stops at a shorter state. A failure
                // in the behavior lookup is printed and ignored, leaving the height change in
                // place.
                try {
                    ViewPagerBottomSheetBehavior behavior = ViewPagerBottomSheetBehavior.from(bottomSheet);
                    behavior.setSkipCollapsed(true);
                    behavior.setPeekHeight(params.height);
                    behavior.setState(ViewPagerBottomSheetBehavior.STATE_EXPANDED);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        // Runs before super.onDestroyView, which dismisses the dialog and clears it.
        // destroyImmersionBar needs getDialog() to still be non-null.
        destroyImmersionBar();
        if (mAudioCommentListViewBinder != null) {
            mAudioCommentListViewBinder.onDestroy();
        }
        if (mOnDismissListener != null) {
            mOnDismissListener.onDismiss();
        }
        // Passes the repository's current selectInfo back through setSelectInfo, so whatever that
        // setter does with the value runs again on close.
        AudioDataRepoStatic.getInstance().setSelectInfo(AudioDataRepoStatic.getInstance().selectInfo);
        trackCommentOpenAndClose();
        BaseUMTracker.track("FM_playstation", "打开/收起评论弹层的次数");
        super.onDestroyView();
    }

    /**
     * Sends the comment event with action type 1 and the current program id. It returns early when
     * there is no context or no current audio, and any exception is printed and swallowed so
     * tracking cannot break showing or closing.
     */
    private void trackCommentOpenAndClose() {
        try {
            final HXAudioInfo hxAudioInfo = AudioPlayerManager.getInstance().getCurrentAudio();
            if (getContext() == null || hxAudioInfo == null) {
                return;
            }
            HaAgent.onEvent(HXLog.builder()
                    .attachPage(getContext())
                    .setActionType(1)
                    .setEventName("comment_barrage_click")
                    .addCustomParam("prxogram_id", hxAudioInfo.getId()) // 节目ID
                    .build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Skipped on EMUI4. Otherwise it makes the status bar transparent and picks the day or night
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

    /**
     * Releases the ImmersionBar state tied to the activity and this dialog, and is skipped when
     * either is missing.
     */
    private void destroyImmersionBar() {
        ViewPagerBottomSheetDialog dialog = (ViewPagerBottomSheetDialog) getDialog();
        if (getActivity() != null && dialog != null) {
            ImmersionBar.destroy(getActivity(), dialog);
        }
    }

    /**
     * Holds one listener, replacing any earlier one, and onDestroyView calls it after the binder
     * is destroyed.
     */
    public void setOnDismissListener(OnDismissListener onDismissListener) {
        mOnDismissListener = onDismissListener;
    }

    public interface OnCreatedCallback {
        void onCreated(AudioCommentSheetDialogFragment dialog);
    }

    public interface OnDismissListener {
        void onDismiss();
    }
}
