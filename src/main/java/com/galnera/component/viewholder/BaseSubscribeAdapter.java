package com.galnera.component.viewholder;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * Adapter of a followed-updates strip: rows take their view type from the item (see
 * {@link BaseAdvancedAdapter}), and subclasses bind each row in {@link #convertItem}.
 */
public abstract class BaseSubscribeAdapter<T, K extends com.chad.library.adapter.base.viewholder.BaseViewHolder>
        extends BaseAdvancedAdapter<T, K> {

    public BaseSubscribeAdapter(List<T> data) {
        super(data);
    }

    /** Replaces the rows with a copy of the list. */
    public void setData(List<T> data) {
        setList(data);
    }

    @Override
    protected void convert(@NonNull K holder, T item) {
        // The base conversion runs first, so its work on the holder is done before the row binds
        // its item.
        super.convert(holder, item);
        convertItem(holder, item);
    }

    /**
     * Called for every bound row, after the base conversion.
     */
    protected abstract void convertItem(@NonNull K helper, T item);
}
