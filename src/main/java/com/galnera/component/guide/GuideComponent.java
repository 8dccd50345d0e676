package com.galnera.component.guide;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

/**
 * One guide overlay: its layout is inflated by {@link #init} and handed to the subclass, which
 * calls the dismiss listener when the user is done with it.
 */
public abstract class GuideComponent extends BaseHxGuideComponent {

    /** The activity the guide is shown over, when it was inflated with one. */
    protected Activity mActivity;
    /**
     * Null until setOnDismissListener is called, so subclasses must check it before calling.
     */
    protected OnDismissListener mOnDismissListener;
    /** Told which of the guide's buttons was tapped (the guide's own action codes). */
    protected OnActionListener listener;

    public void init(Context context, @LayoutRes int layout, ViewGroup parent) {
        // With a non-activity context, mActivity stays null.
        if (context instanceof Activity) {
            mActivity = (Activity) context;
        }
        inflate(context, layout, parent, false);
    }

    @Override
    protected void onViewCreated(View view) {
        // bindView runs before onContentViewCreated, so the latter sees views that are already
        // bound.
        bindView(view);
        onContentViewCreated(view);
    }

    /** Binds the guide's views and clicks, for guides that do it here. */
    protected void bindView(@NonNull View view) {
    }

    /** The guide's view has been inflated. */
    protected void onContentViewCreated(@NonNull View view) {
    }

    public void setOnDismissListener(OnDismissListener listener) {
        mOnDismissListener = listener;
    }

    public interface OnDismissListener {
        void onDismiss();
    }

    public interface OnActionListener {
        /**
         * The meaning of action is defined by each guide.
         */
        void onAction(int action);
    }
}
