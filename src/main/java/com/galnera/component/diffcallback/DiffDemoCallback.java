/*
 * Tells RecyclerView's DiffUtil how to compare DiffUtilDemoEntity items: identity by id, and
 * content by title, content and date together.
 */
package com.galnera.component.diffcallback;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;

public class DiffDemoCallback extends DiffUtil.ItemCallback<DiffUtilDemoEntity> {
    @Override
    public boolean areItemsTheSame(@NonNull DiffUtilDemoEntity oldItem, @NonNull DiffUtilDemoEntity newItem) {
        // Equal ids mark the same row, so a difference found below becomes an update rather than a
        // removal plus an insertion.
        return oldItem.getId() == newItem.getId();
    }

    @Override
    public boolean areContentsTheSame(@NonNull DiffUtilDemoEntity oldItem, @NonNull DiffUtilDemoEntity newItem) {
        return oldItem.getTitle().equals(newItem.getTitle()) && oldItem.getContent().equals(newItem.getContent()) && oldItem.getDate().equals(newItem.getDate());
    }

    @Nullable
    @Override
    public Object getChangePayload(@NonNull DiffUtilDemoEntity oldItem, @NonNull DiffUtilDemoEntity newItem) {
        // Returning null sends no partial payload, so a changed row is rebound in full.
        return null;
    }
}
