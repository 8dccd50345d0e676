package com.galnera.component.viewholderv2;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * A list row that is handed its item, the adapter it sits in and the RecyclerView that shows it.
 */
public interface ItemHolder<T> {

    void setData(T data);

    /**
     * Raw type, so a holder can sit in an adapter of any item type.
     */
    void attachAdapter(BaseQuickAdapter adapter);

    void attachRecyclerView(RecyclerView recyclerView);
}
