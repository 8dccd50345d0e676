/*
 * A RecyclerView holder base that leaves filling the row to the subclass's IViewHolder bind.
 */
package com.galnera.component.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder implements IViewHolder<T> {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }
}
