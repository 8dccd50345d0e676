/*
 * Base for moment view binders: keeps the adapter, the view holder and an arguments Bundle that is
 * created in the constructor and handed to the parent binder. It turns the holder's adapter
 * position into a position relative to the adapter's header rows. Subclasses override
 * onViewCreated, which does nothing here.
 */
package com.galnera.module.moment2.viewbinder;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galnera.component.viewbinder.base.BaseLifeCycleViewBinder;

public abstract class BaseMomentViewBinder<T> extends BaseLifeCycleViewBinder<T> {

    protected BaseQuickAdapter adapter;
    protected BaseViewHolder viewHolder;
    protected Bundle arguments;
    protected String source;

    public BaseMomentViewBinder() {
        // Creating the Bundle up front means arguments is non-null from the start, so subclasses
        // can read it without a check and setArguments accepts replacements.
        arguments = new Bundle();
        super.setArguments(arguments);
    }

    @Override
    protected void onViewCreated(@NonNull View itemView) {

    }

    /**
     * The new bundle is only stored while the current one is non-null; since the constructor sets
     * one, this normally always replaces it. {@link #getArguments()} hands it back.
     */
    @Override
    public void setArguments(Bundle arguments) {
        if (this.arguments != null) {
            this.arguments = arguments;
            super.setArguments(arguments);
        }
    }

    public void setAdapter(BaseQuickAdapter adapter) {
        this.adapter = adapter;
    }

    public void setViewHolder(BaseViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }

    /**
     * Returns -1 when no holder is set; getAdapterPosition can itself return
     * RecyclerView.NO_POSITION (-1) for a holder that is not placed.
     */
    public int getViewHolderPosition() {
        if (viewHolder != null) {
            return viewHolder.getAdapterPosition();
        }
        return -1;
    }

    public int getRelativePosition() {
        int position = getViewHolderPosition();
        if (position < 0) {
            return 0;
        }

        if (adapter == null) {
            return 0;
        }

        // 减去头部布局数量
        return position - adapter.getHeaderLayoutCount();
    }

    /**
     * Gives the same result as getRelativePosition, but any exception from the holder or adapter
     * is printed and turned into 0.
     */
    public int getRelativePositionSafe() {
        try {
            int position = getViewHolderPosition();
            if (position < 0) {
                return 0;
            }

            if (adapter == null) {
                return 0;
            }

            return position - adapter.getHeaderLayoutCount();
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }
}
