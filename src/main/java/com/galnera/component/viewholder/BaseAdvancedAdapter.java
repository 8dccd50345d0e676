package com.galnera.component.viewholder;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * Advanced adapter whose rows have several layouts: each row's view type is its item's
 * {@link MultiItemEntity#getItemType()}, and subclasses create the holder for each type in
 * onCreateDefViewHolder.
 */
public abstract class BaseAdvancedAdapter<T, K extends com.chad.library.adapter.base.viewholder.BaseViewHolder>
        extends BaseAdvancedQuickAdapter<T, K> {

    public BaseAdvancedAdapter(List<T> data) {
        super(data);
    }

    @Override
    protected int getDefItemViewType(int position) {
        // The type comes from the item at this data position.
        T item = getData().get(position);
        if (item instanceof MultiItemEntity) {
            return ((MultiItemEntity) item).getItemType();
        }
        // Items that are no MultiItemEntity keep the base adapter's type.
        return super.getDefItemViewType(position);
    }
}
