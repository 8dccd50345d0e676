/*
 * Extends the Material bottom-sheet dialog with an optional peek height and window height, a
 * transparent sheet container, entry and exit window animations, self-dismissal when the sheet is
 * swiped hidden, and dark-mode re-styling of its content on an EventBus event. The height setters
 * can be called before or after onCreate. Before onCreate they only store the value, and onCreate
 * applies it through the private helpers. After it, mDialogViewCreated makes them apply the value
 * at once. EventBus registration in onCreate is undone in onDetachedFromWindow.
 */
package com.galnera.widget.bottomsheet;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ActivityUtils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.galnera.R;
import com.galnera.base.App;
import com.galnera.common.manager.DarkModeManager;
import com.galnera.component.event.Event;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 支持设置高度，关闭背景是否变灰，加了关闭动画
 */
public class AdvancedBottomSheetDialog extends BottomSheetDialog {

    private Window mWindow;
    private int mMaxHeight;
    private int mPeekHeight;
    /**
     * Becomes true in onCreate. From then on the public height setters apply values immediately
     * instead of waiting for onCreate.
     */
    private boolean mDialogViewCreated;
    /**
     * Cached lazily by getBottomSheetBehavior once the sheet container view exists.
     */
    private BottomSheetBehavior mBottomSheetBehavior;
    private BottomSheetBehavior.BottomSheetCallback mBottomSheetCallback = new BottomSheetBehavior.BottomSheetCallback() {
        @Override
        public void onStateChanged(@NonNull View bottomSheet, int newState) {
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                // Skips the dismissal when ActivityUtils reports the context's activity is no
                // longer alive.
                if (!ActivityUtils.isActivityAlive(getContext())) {
                    return;
                }
                dismiss();
                // Resets the sheet to collapsed so it is not left hidden if this dialog instance
                // is shown again.
                BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_COLLAPSED);

            }

        }

        @Override
        public void onSlide(@NonNull View bottomSheet, float slideOffset) {

        }
    };
    private View mRootView;

    public AdvancedBottomSheetDialog(@NonNull Context context) {
        super(context);
        // Captured once here and used by the helpers and by the identity check in show().
        mWindow = getWindow();

    }

    /**
     * Both heights are in pixels. A value of zero or less leaves the default in place.
     */
    public AdvancedBottomSheetDialog(@NonNull Context context, int peekHeight, int maxHeight) {
        this(context);
        mPeekHeight = peekHeight;
        mMaxHeight = maxHeight;
    }

    public AdvancedBottomSheetDialog(@NonNull Context context, int theme) {
        super(context, theme);
        mWindow = getWindow();

    }

    public AdvancedBottomSheetDialog(@NonNull Context context, int theme, int peekHeight, int maxHeight) {
        this(context, theme);
        mPeekHeight = peekHeight;
        mMaxHeight = maxHeight;
    }

    public AdvancedBottomSheetDialog(@NonNull Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        mWindow = getWindow();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Guarded because EventBus throws when a subscriber that is already registered is
        // registered again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Set before the helpers run, so later setter calls go straight to the window and
        // behavior.
        mDialogViewCreated = true;
        setPeekHeight();
        setMaxHeight();
        setBottomSheetCallback();
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        mRootView = view;
        if (mWindow != null) {
            // Only takes effect when the Material sheet container already exists. It clears the
            // container's background so the content view's own background shows, and sets the
            // entry animation.
            if (mWindow.findViewById(R.id.design_bottom_sheet) != null) {
                mWindow.findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);
                mWindow.setWindowAnimations(R.style.BottomDialogShareAnimation);
            }
        }
    }

    @Override
    public void show() {
        super.show();
        // One second after showing, the window animation is switched to the exit style so a later
        // dismiss plays it. The switch is skipped if the window changed or the activity (the owner
        // if set, otherwise the context) is gone.
        App.getMainHandler().postDelayed(() -> {
            if (mWindow == null || getWindow() == null) {
                return;
            }
            if (mWindow != getWindow()) {
                return;
            }

            if (getOwnerActivity() == null) {
                if (!ActivityUtils.isActivityAlive(getContext())) {
                    return;
                }
            } else {
                if (!ActivityUtils.isActivityAlive(getOwnerActivity())) {
                    return;
                }
            }

            mWindow.setWindowAnimations(R.style.BottomDialogShareExitAnimation);
        }, 1000);
    }

    @Subscribe
    public void onEvent(Event event) {
        // Constant-first equals stays false for a null action. A null root view means no content
        // has been set yet.
        if ("com.galnera.actions_dark_mode_change".equals(event.getAction())
                && mRootView != null) {
            DarkModeManager.getInstance().traversingAllViews(mRootView);
        }
    }
    public void setDimAmount(float dimAmount) {
        mWindow.setDimAmount(dimAmount);
    }

    public void disableDimAmountEnable() {
        // Removes dimming entirely by clearing the flag, rather than setting a zero amount.
        mWindow.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    public void setBatterSwipeDismiss(boolean batterSwipeDismiss) {
    }

    /**
     * Before onCreate this only stores the value, which onCreate applies.
     */
    public void setPeekHeight(int peekHeight) {
        mPeekHeight = peekHeight;
        if (mDialogViewCreated) {
            setPeekHeight();
        }
    }

    public int getPeekHeight() {
        return mPeekHeight;
    }

    public void setMaxHeight(int maxHeight) {
        mMaxHeight = maxHeight;
        if (mDialogViewCreated) {
            setMaxHeight();
        }
    }

    public int getMaxHeight() {
        return mMaxHeight;
    }

    private void setPeekHeight() {
        if (mPeekHeight <= 0) {
            return;
        }
        // The call also fills mBottomSheetBehavior, which the next line relies on.
        if (getBottomSheetBehavior() == null) {
            return;
        }
        mBottomSheetBehavior.setPeekHeight(mPeekHeight);
    }

    private void setMaxHeight() {
        if (mMaxHeight <= 0) {
            return;
        }
        // Sizes the window to full width and mMaxHeight tall, anchored at the bottom. For example,
        // 1200 gives a 1200 px window resting on the bottom edge.
        mWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, mMaxHeight);
        mWindow.setGravity(Gravity.BOTTOM);
    }

    private BottomSheetBehavior getBottomSheetBehavior() {
        if (null != mBottomSheetBehavior) {
            return mBottomSheetBehavior;
        }
        // Returns null until the sheet container is inflated. Nothing is cached in that case, so
        // the next call looks again.
        View view = mWindow.findViewById(R.id.design_bottom_sheet);
        if (view == null) {
            return null;
        } else {
            mBottomSheetBehavior = BottomSheetBehavior.from(view);
        }
        return mBottomSheetBehavior;
    }

    private void setBottomSheetCallback() {
        if (null == getBottomSheetBehavior()) {
            return;
        }
        // The registered callback is what dismisses the dialog on STATE_HIDDEN.
        mBottomSheetBehavior.setBottomSheetCallback(mBottomSheetCallback);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Pairs with the registration made in onCreate.
        EventBus.getDefault().unregister(this);
    }

}
