/*
 * Lists subscribed audio columns, using BaseLoadMoreModule for load-more. convert binds each row
 * that is not null. removeById searches in order and removes the first column whose
 * audio_column_id matches. If no column matches, it does nothing.
 */
package com.galnera.module.profile.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.galnera.R;
import com.galnera.module.audiovisual.model.VisualFm;
import com.galnera.module.profile.viewholder.MySubscribeAudioViewHolder;

/**
 * Subscribed audio columns with load-more; removeById deletes the column with that id.
 */
public class SubscribeAudioAdapter extends BaseQuickAdapter<VisualFm, MySubscribeAudioViewHolder> implements LoadMoreModule {

    public SubscribeAudioAdapter() {
        super(R.layout.item_my_subscribe_audio);
    }

    @Override
    protected void convert(MySubscribeAudioViewHolder holder, VisualFm item) {
        if (item == null) {
            return;
        }
        holder.setData(item);
    }

    public void removeById(long audioColumnId) {
        for (int i = 0; i < getData().size(); i++) {
            VisualFm fm = getData().get(i);
            if (fm != null && fm.audio_column_id == audioColumnId) {
                // The search stops after the first removal, so any later column with the same id
                // stays in the list.
                remove(i);
                return;
            }
        }
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }
}
