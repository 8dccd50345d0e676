package com.galnera.component.viewholder.holdermanger;

import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * Manager adapter whose rows take their view type from the item ({@link MultiItemEntity#getItemType()})
 * and are made by onCreateHolder; a null holder falls back to the base adapter's.
 */
public abstract class HolderManagerAdapter<T, K extends BaseViewHolder> extends BaseViewHolderManagerAdvancedQuickAdapter<T, K> {

    public HolderManagerAdapter(List<T> data) {
        super(data);
    }

    @Override
    protected int getDefItemViewType(int position) {
        // Items that are no MultiItemEntity keep the base adapter's type.
        T item = getData().get(position);
        if (item instanceof MultiItemEntity) {
            return ((MultiItemEntity) item).getItemType();
        }
        return super.getDefItemViewType(position);
    }

    /**
     * Final, so subclasses make rows only through onCreateHolder.
     */
    @Override
    protected final K onCreateViewHolderOfHolderManager(ViewGroup parent, int viewType) {
        return onCreateHolder(parent, viewType);
    }

    /**
     * Null is allowed for a view type this adapter does not make.
     */
    @Nullable
    protected abstract K onCreateHolder(ViewGroup parent, int viewType);
}
