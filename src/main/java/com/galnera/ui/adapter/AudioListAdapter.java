/*
 * Adapter for the audio list that binds each HXAudioInfo into an AudioListHolder row, using the
 * item_audio_list layout.
 */
package com.galnera.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galnera.R;
import com.galnera.component.audioplayer.bean.HXAudioInfo;
import com.galnera.ui.holder.AudioListHolder;

/**
 * 音频列表
 */
public class AudioListAdapter extends BaseQuickAdapter<HXAudioInfo, AudioListHolder> {

    public AudioListAdapter() {
        super(R.layout.item_audio_list);
    }

    @Override
    protected void convert(AudioListHolder holder, HXAudioInfo item) {
        // For a null item, setData is skipped and the row keeps its previous views.
        if (item == null) {
            return;
        }
        holder.setData(item);
    }
}
