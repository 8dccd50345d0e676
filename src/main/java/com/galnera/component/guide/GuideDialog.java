/*
 * Builds a dialog whose content is one FrameLayout that stacks each component's view in list
 * order, so later components draw over earlier ones. Components that return no view are skipped.
 * The window is then made transparent and full-screen, and it dims whatever lies behind it by
 * dimAmount.
 */
package com.galnera.component.guide;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import java.util.List;

/**
 * A full-screen dialog showing the views of its guide components over the activity.
 */
public class GuideDialog extends Dialog {

    public GuideDialog(Context context, List<GuideComponent> components, float dimAmount) {
        super(context);
        // Android requires window features to be requested before content is added, so this must
        // stay ahead of setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        FrameLayout content = new FrameLayout(context);
        for (GuideComponent component : components) {
            View view = component.getView();
            if (view != null) {
                content.addView(view);
            }
        }
        setContentView(content);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // The layout is set after setContentView so the window fills the screen instead of
            // wrapping its content.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            // Android accepts dim amounts from 0, meaning no dimming, to 1, meaning fully dark.
            window.setDimAmount(dimAmount);
        }
    }
}
