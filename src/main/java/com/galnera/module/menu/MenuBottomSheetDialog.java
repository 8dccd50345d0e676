/*
 * Shows a menu as a full-height bottom sheet whose tab strip and pager switch between four pages.
 * setupDialog builds the content and registers for EventBus events; onStart sizes and expands the
 * sheet once the dialog exists; onDestroyView clears the immersion bar and unregisters. Events
 * posted elsewhere dismiss the sheet or toggle an edit mode that greys and disables the tabs.
 * Dismissal passes to the pager adapter so channel edits get saved.
 */
package com.galnera.module.menu;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import biz.laenger.android.vpbs.BottomSheetUtils;
import biz.laenger.android.vpbs.ViewPagerBottomSheetBehavior;
import biz.laenger.android.vpbs.ViewPagerBottomSheetDialog;
import biz.laenger.android.vpbs.ViewPagerBottomSheetDialogFragment;

import com.blankj.utilcode.util.ScreenUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.galnera.R;
import com.galnera.base.App;
import com.galnera.component.event.Event;
import com.galnera.component.umtrack.base.BaseUMTracker;
import com.galnera.component.userpage.widget.HXViewPager;
import com.galnera.module.menu.adapter.MenuPagerAdapter;
import com.galnera.utils.Global;
import com.galnera.utils.SysVersionUtils;
import com.galnera.utils.ViewUtils;

import com.galnera.utils.ThemeUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MenuBottomSheetDialog extends ViewPagerBottomSheetDialogFragment {

    private SlidingTabLayout mTabLayout;
    private HXViewPager mViewPager;
    /**
     * Kept so onDismiss can reach the adapter that holds the channel page's pending changes.
     */
    private MenuPagerAdapter mMenuPagerAdapter;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The NavigationBarDialog style goes on the returned dialog; setupDialog fills it with
        // content afterwards.
        return new ViewPagerBottomSheetDialog(getContext(), R.style.NavigationBarDialog);
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void setupDialog(final Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        final Window dialogWindow = dialog.getWindow();
        if (null != dialogWindow) {
            // The entry animation is set before the window is shown; the show listener below swaps
            // in the exit animation.
            dialogWindow.setWindowAnimations(R.style.BottomDialogAnimation);
        }
        View contentView = View.inflate(getContext(), R.layout.layout_sheet_drawer_menu, null);
        dialog.setContentView(contentView);

        // Closing dismisses the fragment, which reaches onDismiss and so saves channel changes,
        // then records a tracking event under the app_index key.
        contentView.findViewById(R.id.fl_close).setOnClickListener(v -> {
            dismiss();
            BaseUMTracker.track("app_index", "在首页栏目菜单点击关闭的次数");
        });
        mTabLayout = contentView.findViewById(R.id.tab_layout);
        mViewPager = contentView.findViewById(R.id.view_pager);
        mViewPager.setAdapter(mMenuPagerAdapter = new MenuPagerAdapter());
        // With four pages, a limit of 3 keeps every page within range from any position, so all
        // pages stay instantiated once created.
        mViewPager.setOffscreenPageLimit(3);
        mTabLayout.setViewPager(mViewPager);
        // Hooks the pager into the ViewPagerBottomSheet library so that dragging the sheet follows
        // the current page's scrolling content.
        BottomSheetUtils.setupViewPager(mViewPager);

        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                // 1秒后切换为退出动画
                App.getMainHandler().postDelayed(() -> {
                    if (null != dialogWindow) {
                        dialogWindow.setWindowAnimations(R.style.BottomDialogExitAnimation);
                    }
                }, 1000L);
            }
        });

        ThemeUtils.refreshTabLayout(mTabLayout);

        // Paired with the unregister in onDestroyView, so onEvent only receives while the view
        // exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        // onStop后重新显示对话框
        if (isAdded()) {
            Dialog dialog = getDialog();
            if (null != dialog) {
                dialog.show();
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Both are needed below: the immersion bar and the navigation bar height are read through
        // the activity.
        if (null == getDialog() || null == getActivity()) {
            return;
        }

        initImmersionBar();
        // design_bottom_sheet is the FrameLayout the dialog wraps its content in; without it
        // nothing is resized.
        FrameLayout sheet = ((ViewPagerBottomSheetDialog) getDialog()).findViewById(R.id.design_bottom_sheet);
        if (null == sheet) {
            return;
        }

        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) sheet.getLayoutParams();
        int navigationBarHeight = ImmersionBar.hasNavigationBar(getActivity()) ? ImmersionBar.getNavigationBarHeight(getActivity()) : 0;
        // Example: a 2340 px screen with a 126 px navigation bar gives 2214 px for both the sheet
        // height and the peek height; with no navigation bar the full screen height is used.
        int peekHeight = ScreenUtils.getScreenHeight() - navigationBarHeight;
        params.height = peekHeight;
        // Any exception from looking up or configuring the behaviour is only printed, leaving the
        // new height on params but the sheet possibly not expanded.
        try {
            ViewPagerBottomSheetBehavior<FrameLayout> bottomSheetBehavior = ViewPagerBottomSheetBehavior.from(sheet);
            bottomSheetBehavior.setPeekHeight(peekHeight);
            bottomSheetBehavior.setState(ViewPagerBottomSheetBehavior.STATE_EXPANDED);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroyView() {
        // Runs before super.onDestroyView, which dismisses and releases the dialog, so getDialog
        // still returns it here.
        destroyImmersionBar();
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // Runs on dismissal, whether from the close button or the dismiss event, letting the
        // adapter save channel edits.
        super.onDismiss(dialog);
        if (null != mMenuPagerAdapter) {
            mMenuPagerAdapter.onClose();
        }
    }

    @Subscribe
    public void onEvent(Event event) {
        // Actions are matched by exact string and any other action is ignored;
        // dismissAllowingStateLoss lets the dismiss event work even after the fragment's state is
        // saved.
        if ("com.galnera.actions_dismiss_menu_dialog".equals(event.getAction())) {
            dismissAllowingStateLoss();
        } else if ("com.galnera.action_enter_edit_mode".equals(event.getAction())) {
            enterEditMode();
        } else if ("com.galnera.action_exit_edit_mode".equals(event.getAction())) {
            exitEditMode();
        }
    }

    private void initImmersionBar() {
        try {
            // Setup is skipped when isEMUI4 is true; failures are printed and do not stop onStart.
            if (!SysVersionUtils.isEMUI4()) {
                ImmersionBar.with(this)
                        .transparentStatusBar()
                        .navigationBarColor(Global.DAY_MODE ? R.color.dn_navigation_bar_color : R.color.dn_navigation_bar_color_night)
                        .init();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void destroyImmersionBar() {
        ViewPagerBottomSheetDialog dialog = (ViewPagerBottomSheetDialog) getDialog();
        if (null != getActivity() && null != dialog) {
            ImmersionBar.destroy(getActivity(), dialog);
        }
    }

    private void enterEditMode() {
        // Without the views there is nothing to change, so the call does nothing.
        if (null == mViewPager || null == mTabLayout) {
            return;
        }
        // Edit mode locks paging, greys unselected tab titles and disables the tab views;
        // exitEditMode reverses all three.
        mViewPager.setCanScroll(false);
        mTabLayout.setTextUnselectColor(ThemeUtils.getColor(getContext(), R.color.dn_assist_text_1));
        setEnabled(false);
    }

    private void exitEditMode() {
        if (null == mViewPager || null == mTabLayout) {
            return;
        }
        mViewPager.setCanScroll(true);
        // Restores the normal unselected title colour that enterEditMode replaced.
        mTabLayout.setTextUnselectColor(ThemeUtils.getColor(getContext(), R.color.dn_channel_name_2));
        setEnabled(true);
    }

    private void setEnabled(boolean enabled) {
        // Takes the tab layout's first child as the container holding one view per tab and applies
        // the flag to each child through ViewUtils.
        ViewGroup firstViewGroup = (ViewGroup) mTabLayout.getChildAt(0);
        int childCount = firstViewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = firstViewGroup.getChildAt(i);
            ViewUtils.setEnabled(enabled, childAt);
        }
    }
}
