// Stands in for PanelSwitchHelper 1.3.x PanelView: a panel's content. The view that opens it is
// named by the layout attribute app:panel_trigger (an attr the app's resources declare).
package com.effective.android.panel.view.panel;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class PanelView extends FrameLayout implements IPanelView {

    private int triggerViewId = View.NO_ID;

    public PanelView(Context context) {
        this(context, null);
    }

    public PanelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // app:panel_layout is not inflated here, unlike the library.
        int attr = context.getResources().getIdentifier("panel_trigger", "attr", context.getPackageName());
        if (attrs != null && attr != 0) {
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{attr});
            triggerViewId = a.getResourceId(0, View.NO_ID);
            a.recycle();
        }
    }

    @Override
    public int getBindingTriggerViewId() {
        return triggerViewId;
    }
}
