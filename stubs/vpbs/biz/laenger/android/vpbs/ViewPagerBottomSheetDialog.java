// Stands in for ViewPagerBottomSheet 0.0.x ViewPagerBottomSheetDialog: a dialog whose content
// sits in a bottom sheet (id design_bottom_sheet) driven by ViewPagerBottomSheetBehavior. Swiping
// the sheet away or touching outside cancels it.
package biz.laenger.android.vpbs;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatDialog;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class ViewPagerBottomSheetDialog extends AppCompatDialog {

    private ViewPagerBottomSheetBehavior<FrameLayout> behavior;
    private boolean cancelable = true;
    private boolean canceledOnTouchOutside = true;

    public ViewPagerBottomSheetDialog(Context context, int theme) {
        // The theme id is passed on unchanged, so a 0 falls back to AppCompatDialog's default. The
        // library's dialog first replaces 0 with the theme's bottom sheet dialog theme.
        super(context, theme);
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    @Override
    public void setContentView(int layoutResId) {
        super.setContentView(wrapInSheet(getLayoutInflater().inflate(layoutResId, null, false), null));
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(wrapInSheet(view, null));
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(wrapInSheet(view, params));
    }

    @Override
    public void setCancelable(boolean cancelable) {
        super.setCancelable(cancelable);
        this.cancelable = cancelable;
        if (behavior != null) {
            behavior.setHideable(cancelable);
        }
    }

    @Override
    public void setCanceledOnTouchOutside(boolean cancel) {
        super.setCanceledOnTouchOutside(cancel);
        if (cancel && !cancelable) {
            cancelable = true;
        }
        canceledOnTouchOutside = cancel;
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (behavior != null && behavior.getState() == ViewPagerBottomSheetBehavior.STATE_HIDDEN) {
            behavior.setState(ViewPagerBottomSheetBehavior.STATE_COLLAPSED);
        }
    }

    private View wrapInSheet(View view, ViewGroup.LayoutParams params) {
        Context context = getContext();
        // The sheet and its wrappers are built in code here, while the library's dialog inflates
        // them from a layout resource.
        FrameLayout container = new FrameLayout(context);
        container.setId(com.google.android.material.R.id.container);
        CoordinatorLayout coordinator = new CoordinatorLayout(context);
        coordinator.setId(com.google.android.material.R.id.coordinator);
        container.addView(coordinator, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        View touchOutside = new View(context);
        touchOutside.setId(com.google.android.material.R.id.touch_outside);
        touchOutside.setSoundEffectsEnabled(false);
        touchOutside.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cancelable && canceledOnTouchOutside && isShowing()) {
                    cancel();
                }
            }
        });
        coordinator.addView(touchOutside, new CoordinatorLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        FrameLayout sheet = new FrameLayout(context);
        sheet.setId(com.google.android.material.R.id.design_bottom_sheet);
        CoordinatorLayout.LayoutParams sheetParams = new CoordinatorLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        sheetParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
        behavior = new ViewPagerBottomSheetBehavior<>();
        behavior.setHideable(cancelable);
        behavior.addBottomSheetCallback(new ViewPagerBottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View bottomSheet, int newState) {
                if (newState == ViewPagerBottomSheetBehavior.STATE_HIDDEN) {
                    cancel();
                }
            }

            @Override
            public void onSlide(View bottomSheet, float slideOffset) {
            }
        });
        sheetParams.setBehavior(behavior);
        coordinator.addView(sheet, sheetParams);

        if (params == null) {
            sheet.addView(view);
        } else {
            sheet.addView(view, params);
        }
        return container;
    }
}
