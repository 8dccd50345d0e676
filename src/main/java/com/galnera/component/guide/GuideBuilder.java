package com.galnera.component.guide;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds a guide dialog over an activity from one or more guide components.
 */
public class GuideBuilder {

    /**
     * Views are added in this order, so a later component is drawn on top of earlier ones.
     */
    private final List<GuideComponent> mComponents = new ArrayList<>();
    private Activity mActivity;
    /**
     * Default dim when setAlpha is not called.
     */
    private float mAlpha = 0.5F;

    public GuideBuilder addComponent(GuideComponent component) {
        mComponents.add(component);
        return this;
    }

    public GuideBuilder setActivity(Activity activity) {
        mActivity = activity;
        return this;
    }

    /** How dark the screen behind the guide gets, from 0 (not at all) to 1. */
    public GuideBuilder setAlpha(float alpha) {
        // Not clamped. It goes to Window.setDimAmount as given.
        mAlpha = alpha;
        return this;
    }

    /** Shows the guide; null when there is no live activity to show it over. */
    public GuideDialog show() {
        // Showing a dialog over a finishing activity can fail for lack of a valid window.
        if (mActivity == null || mActivity.isFinishing()) {
            return null;
        }
        // The list is read once, in the dialog's constructor, so components added after show() do
        // not appear.
        GuideDialog dialog = new GuideDialog(mActivity, mComponents, mAlpha);
        dialog.show();
        return dialog;
    }
}
