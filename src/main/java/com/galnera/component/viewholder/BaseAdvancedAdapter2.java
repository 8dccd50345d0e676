package com.galnera.component.viewholder;

import android.os.Bundle;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * Single-layout quick adapter whose advanced holders get the adapter's argument bundle (as their
 * extras) and the adapter itself on every convert. Subclasses call super.convert, then bind the
 * item.
 */
public abstract class BaseAdvancedAdapter2<T, VH extends BaseViewHolder> extends BaseQuickAdapter<T, VH> {

    @Nullable
    private Bundle mArguments;

    public BaseAdvancedAdapter2(@LayoutRes int layoutResId) {
        super(layoutResId, null);
    }

    public void setArguments(@Nullable Bundle arguments) {
        mArguments = arguments;
    }

    /**
     * Null until setArguments is called.
     */
    @Nullable
    public Bundle getArguments() {
        return mArguments;
    }

    @Override
    protected void convert(VH holder, T item) {
        if (holder instanceof BaseAdvancedViewHolder) {
            BaseAdvancedViewHolder<?> advancedHolder = (BaseAdvancedViewHolder<?>) holder;
            advancedHolder.setExtras(mArguments == null ? new Bundle() : mArguments);
            advancedHolder.setAdapter(this);
        }
    }
}
