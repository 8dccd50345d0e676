/*
 * Extends the holder bind contract with setters for the holder's RecyclerView and
 * BaseQuickAdapter.
 */
package com.galnera.component.viewholderv2;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galnera.component.viewholder.IViewHolder;

public interface IViewHolderV2<T> extends IViewHolder<T> {

    void bindRecyclerView(RecyclerView recyclerView);

    void bindAdapter(BaseQuickAdapter adapter);
}
