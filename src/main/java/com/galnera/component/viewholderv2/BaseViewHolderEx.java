package com.galnera.component.viewholderv2;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * The root of the app's own list-row holders: a BaseQuickAdapter holder, so the app's holders go into its
 * BaseQuickAdapter lists.
 */
public class BaseViewHolderEx extends BaseViewHolder {

    /**
     * Only hands the row view on; subclasses add their own binding.
     */
    public BaseViewHolderEx(@NonNull View view) {
        super(view);
    }
}
