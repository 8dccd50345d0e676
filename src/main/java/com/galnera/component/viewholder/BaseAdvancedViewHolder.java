package com.galnera.component.viewholder;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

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
        // Binding here means annotated view fields are set before any setData call.
        ButterKnife.bind(this,itemView);
    }

    /**
     * Subclasses must call super so getData returns the current item.
     */
    @Override
    @CallSuper
    public void setData(T data) {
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

    public @NonNull Context getContext() {
        return context;
    }

    public @Nullable T getData() {
        return data;
    }

    /**
     * The bound item's place among the adapter's items (headers not counted); -1 while the holder
     * is not bound.
     */
    public int getBindPosition() {
        int position = getBindingAdapterPosition();
        if (position == RecyclerView.NO_POSITION || adapter == null) {
            return position;
        }
        return position - adapter.getHeaderLayoutCount();
    }

    /** The bound item's place in the list, as {@link #getBindPosition()}. */
    public int getItemPosition() {
        return getBindPosition();
    }

    /** Takes the row out of the list's layout (an item with nothing to show). */
    public void hide(@NonNull View view) {
        view.setVisibility(View.GONE);
    }

    /** Shows the row again after {@link #hide(View)}. */
    public void show(@NonNull View view) {
        view.setVisibility(View.VISIBLE);
    }
}
