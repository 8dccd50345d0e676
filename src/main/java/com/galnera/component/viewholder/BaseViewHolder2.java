package com.galnera.component.viewholder;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import butterknife.ButterKnife;

/**
 * A list row bound to one item: its views are looked up (ButterKnife) when it is made, and bind(item)
 * keeps the item and draws it through bindData.
 */
public abstract class BaseViewHolder2<T> extends BaseViewHolder {

    protected Context mContext;
    protected T mItem;

    public BaseViewHolder2(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        mContext = itemView.getContext();
    }

    public void bind(T item) {
        mItem = item;
        bindData(item);
    }

    /** Draws the item; rows that draw in bind itself leave this as it is. */
    public void bindData(T item) {
    }
}
