package com.galnera.component.viewholder;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galnera.common.ContextUtils;

import butterknife.ButterKnife;

/**
 * A list row bound to one item: its views are looked up (ButterKnife) when it is made, and bind(item)
 * keeps the item and draws it through bindData. Older rows read the context and the item under
 * mContext/mItem, newer ones under context/data; both name the same.
 */
public abstract class BaseViewHolder2<T> extends BaseViewHolder {

    protected Context mContext;
    protected Context context;
    /** The screen showing the row; null when the row's context is no activity. */
    protected Activity activity;
    protected T mItem;
    protected T data;

    public BaseViewHolder2(@NonNull View itemView) {
        super(itemView);
        // The views are bound here, so the annotated fields are filled before a subclass
        // constructor body runs.
        ButterKnife.bind(this, itemView);
        mContext = itemView.getContext();
        context = mContext;
        activity = ContextUtils.getActivity(itemView);
    }

    public void bind(T item) {
        // Both fields are set before bindData, so either name holds the new item while it draws.
        mItem = item;
        data = item;
        bindData(item);
    }

    /** Draws the item; rows that draw in bind itself leave this as it is. */
    public void bindData(T item) {
    }
}
