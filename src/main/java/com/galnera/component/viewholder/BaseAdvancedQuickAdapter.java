package com.galnera.component.viewholder;

import android.os.Bundle;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

/**
 * Quick adapter that hands its argument bundle and itself to each advanced holder on convert.
 */
public abstract class BaseAdvancedQuickAdapter<T, K extends com.chad.library.adapter.base.viewholder.BaseViewHolder> extends BaseQuickAdapter<T, K> {

    private Bundle mBundle;


    public BaseAdvancedQuickAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }

    public BaseAdvancedQuickAdapter(int layoutResId) {
        super(layoutResId);
    }

    public void setArguments(Bundle bundle) {
        mBundle = bundle;
    }

    public Bundle getArguments() {
        // Never returns null: with no bundle set, a fresh empty Bundle is returned on each call,
        // so writes to it are lost.
        return mBundle == null ? new Bundle() : mBundle;
    }

    @Override
    protected void convert(K holder, T t) {
        // Only holders of the advanced type receive the arguments and the adapter; other holders
        // are left untouched.
        if (holder instanceof BaseAdvancedViewHolder) {
            BaseAdvancedViewHolder baseAdvancedViewHolder = (BaseAdvancedViewHolder) holder;
            baseAdvancedViewHolder.setExtras(getArguments());
            baseAdvancedViewHolder.setAdapter(this);
        }
    }

}
