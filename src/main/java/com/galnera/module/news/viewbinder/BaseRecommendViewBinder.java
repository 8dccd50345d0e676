package com.galnera.module.news.viewbinder;

import android.view.View;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;

import com.galnera.common.BaseViewBinder;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * A page of the news list's recommendation carousel (live, video or audio). The carousel tells
 * each page whether it is the one shown (state 1) or not (state 2); a page starts its animations
 * and impression timing when shown and reports the impression when it leaves.
 */
public abstract class BaseRecommendViewBinder<T> extends BaseViewBinder<T> {

    /** 1: the page shown in the carousel; 2: any other page. */
    @IntDef({1, 2})
    @Retention(RetentionPolicy.SOURCE)
    public @interface State {
    }

    @Override
    protected void onViewCreated(View view) {
        super.onViewCreated(view);
        // Runs after the base binder's setup, so subclasses override initView instead of
        // onViewCreated.
        initView(view);
    }

    @Override
    protected void onDataBinding(View view, T data) {
        super.onDataBinding(view, data);
        // Runs after the base binding, so subclasses override bindData instead of onDataBinding.
        bindData(view, data);
    }

    /** Sets up the page's views once, after they are bound. */
    protected void initView(@NonNull View view) {
    }

    /** Shows the page's data. */
    protected void bindData(@NonNull View view, T data) {
    }

    /** The carousel showed (1) or left (2) this page. */
    public void onStateChanged(@State int state) {
    }

    /** Called by a page when it becomes the one shown, after its impression timing started. */
    protected void onVisible() {
    }
}
