package com.galnera.component.viewholder;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galnera.component.viewholderv2.BaseViewHolderEx;

/**
 * Holder that keeps its bound item, adapter and extras; views are bound by ButterKnife in the
 * constructor.
 */
public abstract class BaseAdvancedViewHolder<T> extends BaseViewHolderEx implements ItemBinder<T> {
    private T data;
    @Nullable
    private BaseQuickAdapter adapter;
    private Context context;
    private Bundle extras;

    public BaseAdvancedViewHolder(View itemView) {
        super(itemView);
        this.context = itemView.getContext();
        // Binding here means annotated view fields are set before any onBind call.
        ButterKnife.bind(this,itemView);
    }

    /**
     * Subclasses must call super so getData returns the current item.
     */
    @Override
    @CallSuper
    public void onBind(T data) {
        this.data = data;
    }

    @Nullable
    public BaseQuickAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(@Nullable BaseQuickAdapter adapter) {
        this.adapter = adapter;
    }

    public @NonNull Bundle getExtras(){
        // A missing bundle yields a fresh empty one each call, so writes to it are not kept; use
        // setExtras to keep values.
        return extras == null ? new Bundle() : extras;
    }

    public void setExtras(@NonNull Bundle extras) {
        this.extras = extras;
    }

    public @NonNull Context getContext2() {
        return context;
    }

    public @Nullable T getData() {
        return data;
    }
}
