package com.galnera.component.floatwindow.base;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Float window content bound in two steps: {@link #initView} once the view exists, {@link #bindData} for each
 * data set. A view inflated on the application context has no activity, so the view's own context serves.
 * The window showing the binder hands in the close request through {@link #setOnCloseListener}.
 */
public abstract class BaseBinder<T> extends AbstractFloatWindowViewBinder<T> {

    /**
     * Null until the window showing the binder calls setOnCloseListener.
     */
    protected OnCloseFloatListener mFloatWindow;

    public void setOnCloseListener(OnCloseFloatListener listener) {
        mFloatWindow = listener;
    }

    @Override
    protected void onViewCreated(View view) {
        super.onViewCreated(view);
        // A context set earlier is kept. The view's context only fills in a missing one.
        if (mContext == null) {
            mContext = view.getContext();
        }
        // Runs after mContext is set, so initView can rely on it.
        initView(view);
    }

    @Override
    protected void onDataBinding(@NonNull View view, T data) {
        bindData(view, data);
    }

    protected void initView(@NonNull View v) {
    }

    protected abstract void bindData(@NonNull View v, T m);
}
