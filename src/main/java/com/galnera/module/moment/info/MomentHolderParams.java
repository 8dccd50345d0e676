package com.galnera.module.moment.info;

import android.os.Bundle;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * What a moment row hands to one of its section binders: the row's holder, the page it is shown
 * on and the row's extras.
 */
public class MomentHolderParams {

    /**
     * Every field starts null. A binder gets whatever was set before the call and checks the
     * fields it needs.
     */
    private BaseViewHolder viewHolder;
    private String origin;
    private Bundle bundle;

    public BaseViewHolder getViewHolder() {
        return viewHolder;
    }

    public void setViewHolder(BaseViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }

    public String getOrigin() {
        return origin;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public Bundle getBundle() {
        return bundle;
    }

    public void setBundle(Bundle bundle) {
        this.bundle = bundle;
    }
}
