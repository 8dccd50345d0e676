/*
 * Base for full-size overlay frames. Each constructor that takes attrs inflates the subclass's
 * layout into a child view, then hands the view to bindViews. Callers can attach a Bundle of
 * arguments.
 */
package com.galnera.widget.dispatchoverlay;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.widget.base.DnFrameLayout;

/**
 * 自上而下分发的事件操作
 */
public abstract class AbstractDispatchOverlayView extends DnFrameLayout {
    private Bundle arguments;

    public AbstractDispatchOverlayView(Context context) {
        this(context, null);
    }

    public AbstractDispatchOverlayView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public AbstractDispatchOverlayView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT);
        setLayoutParams(params);

        // No parent is passed, so layout_ attributes on the layout's root are not applied before
        // addView.
        View rootView = View.inflate(getContext(), getLayoutResId(), null);

        addView(rootView);

        // Runs inside the super constructor, before the subclass's field initializers and
        // constructor body. Fields assigned in bindViews must have no initializer, or it
        // overwrites them. The argument is this, not the inflated child.
        bindViews(this);
    }

    public abstract @LayoutRes
    int getLayoutResId();

    public abstract void bindViews(View rootView);

    @NonNull
    public Bundle getArguments() {
        // When unset, a new empty Bundle is returned on each call and is not stored, so values put
        // into it are lost.
        return arguments != null ? arguments : new Bundle();
    }

    public void setArguments(@NonNull Bundle arguments) {
        this.arguments = arguments;
    }
}
