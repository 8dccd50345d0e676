package com.galnera.module.evaluation.binder;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galnera.component.viewbinder.base.BaseLifeCycleViewBinder;
import com.galnera.module.evaluation.bean.HXReviewAdapterArguments;

import java.io.Serializable;

public abstract class BaseReviewListBinder<T> extends BaseLifeCycleViewBinder<T> {

    protected int position = -1;
    @Nullable
    private BaseQuickAdapter adapter;
    protected HXReviewAdapterArguments arguments;

    /**
     * Only valid after onBind has run, since arguments stays null until then.
     */
    public int getOrigin() {
        return arguments.origin;
    }

    @CallSuper
    @Override
    protected void onBind(@NonNull View view, T item) {
        // Creates an empty Bundle so the lookup below never sees null arguments, and every bind
        // falls back to defaults.
        if (getArguments() == null) {
            setArguments(new Bundle());
        }
        Serializable serializable = getArguments().getSerializable("com.galnera.arg_data");
        // Anything other than HXReviewAdapterArguments under this key, including a missing entry,
        // yields fresh default arguments.
        if (serializable instanceof HXReviewAdapterArguments) {
            arguments = (HXReviewAdapterArguments) serializable;
        } else {
            arguments = new HXReviewAdapterArguments();
        }
    }

    public void setAdapter(@Nullable BaseQuickAdapter adapter) {
        this.adapter = adapter;
    }

    public void setPosition(int position) {
        this.position = position;
    }

}
