/*
 * List adapter for HXAudioInfo rows with load-more support; each row is bound by handing the item
 * to its view holder. getPositionOfAudioId finds a row by audio id, and flagPreparePlay sets
 * preparePlay on one row and redraws the whole list.
 */
package com.galnera.component.fmaudio.adapter;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.galnera.R;
import com.galnera.component.audioplayer.bean.HXAudioInfo;
import com.galnera.component.fmaudio.holder.AudioListViewHolder;
import com.galnera.component.viewholder.BaseAdvancedQuickAdapter;

/**
 * 废弃
 */
@Deprecated
public class AudioListAdapter extends BaseAdvancedQuickAdapter<HXAudioInfo, AudioListViewHolder> implements LoadMoreModule {

    public AudioListAdapter() {
        super(R.layout.item_audio_list_v2);
    }

    @Override
    protected void convert(AudioListViewHolder holder, HXAudioInfo item) {
        super.convert(holder, item);
        holder.setData(item);
    }

    /**
     * Linear scan that returns the first index whose id equals the given one. An empty id, null
     * entries and entries with empty ids all give no match, and no match returns -1.
     */
    public int getPositionOfAudioId(String currnetId) {
        if (ObjectUtils.isEmpty(currnetId)) {
            return -1;
        }
        for (int i = 0; i < getData().size(); i++) {
            HXAudioInfo info = getData().get(i);
            if (info != null && ObjectUtils.isNotEmpty(info.getId()) && info.getId().equals(currnetId)) {
                return i;
            }
        }
        return -1;
    }

    public void flagPreparePlay(int position) {
        for (int i = 0; i < getData().size(); i++) {
            HXAudioInfo info = getData().get(i);
            if (info != null) {
                // Every non-null row is rewritten, so passing -1 or an out-of-range position
                // clears the flag on all of them.
                info.preparePlay = position == i;
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }
}
