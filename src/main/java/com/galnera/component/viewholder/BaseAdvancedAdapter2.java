package com.galnera.component.viewholder;

import androidx.annotation.LayoutRes;

/**
 * The single-layout advanced adapter under the name its callers use: BaseAdvancedQuickAdapter
 * does the work (its argument bundle and itself go to each advanced holder on convert; subclasses
 * call super.convert, then bind the item).
 */
public abstract class BaseAdvancedAdapter2<T, VH extends com.chad.library.adapter.base.viewholder.BaseViewHolder>
        extends BaseAdvancedQuickAdapter<T, VH> {

    public BaseAdvancedAdapter2(@LayoutRes int layoutResId) {
        // Null starting data: the list has no rows until data is given.
        super(layoutResId, null);
    }
}
