/*
 * Recycler adapter with load-more support that lists HXAudioInfo items, delegating binding to the
 * view holder's setData. Two helpers find an item by its audio_id and mark which single item is
 * playing, so a found index can be passed straight to notifyItemChangedPlayStatus.
 */
package com.galnera.component.audio.adapter;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.galnera.R;
import com.galnera.component.audio.holder.HXAudioColumnDetailAudioListViewHolder;
import com.galnera.component.audioplayer.bean.HXAudioInfo;
import com.galnera.component.viewholder.BaseAdvancedQuickAdapter;

public class HXAudioColumnDetailAudioListAdapter extends BaseAdvancedQuickAdapter<HXAudioInfo, HXAudioColumnDetailAudioListViewHolder> implements LoadMoreModule {

    public HXAudioColumnDetailAudioListAdapter() {
        super(R.layout.item_audio_column_detail_audio_list);
    }

    @Override
    protected void convert(HXAudioColumnDetailAudioListViewHolder holder, HXAudioInfo item) {
        super.convert(holder, item);
        holder.setData(item);
    }

    /**
     * Marks only the item at index as playing and clears every other one, skipping null entries;
     * an index of -1 or out of range clears them all. The whole list is refreshed, not one row.
     */
    public void notifyItemChangedPlayStatus(int index) {
        for (int i = 0; i < getData().size(); i++) {
            HXAudioInfo bean = getData().get(i);
            if (bean != null) {
                bean.isPlay = index == i;
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Compares String.valueOf(audio_id) with the given id and returns the first match, so audio_id
     * 42 matches "42"; gives -1 for an empty id or no match.
     */
    public int getIndexOfAudioId(String audioId) {
        if (ObjectUtils.isEmpty(audioId)) {
            return -1;
        }
        for (int i = 0; i < getData().size(); i++) {
            HXAudioInfo bean = getData().get(i);
            if (bean != null && String.valueOf(bean.audio_id).equals(audioId)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Supplies a plain BaseLoadMoreModule bound to this adapter.
     */
    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }
}
