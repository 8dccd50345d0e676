package com.galnera.ui.holder;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galnera.R;
import com.galnera.component.audioplayer.AudioPlayerManager;
import com.galnera.component.audioplayer.bean.HXAudioInfo;
import com.galnera.component.viewholder.ItemBinder;
import com.galnera.utils.ThemeUtils;

import org.greenrobot.eventbus.EventBus;

import com.galnera.component.audioplayer.utils.AudioPlayerUtils;
import com.galnera.component.event.Event;

/**
 * Row for one audio item; its status icon reflects the player's current and playable audio.
 */
public class AudioListHolder extends BaseViewHolder implements ItemBinder<HXAudioInfo> {

    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.time)
    TextView time;
    @Bind(R.id.iv_audio)
    ImageView ivAudioStatus;
    HXAudioInfo currentAudio;
    Activity activity;

    public AudioListHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        activity = (Activity) itemView.getContext();
    }

    @Override
    public void bindData(HXAudioInfo audio) {
        // Ad audio returns early, so recycled views keep the previous row's title, icon and
        // currentAudio.
        if (audio.is_ad_audio == 1) {
            return;
        }
        currentAudio = audio;
        title.setText(audio.getTitle());
        HXAudioInfo hxAudioPlayInfo = AudioPlayerManager.getInstance().getCurrentPlayableAudio();
        String playingUrl = hxAudioPlayInfo == null ? null : hxAudioPlayInfo.url;
        boolean hasPlayingUrl = !TextUtils.isEmpty(playingUrl) && !TextUtils.isEmpty(audio.getUrl());
        // The icon shows when the URL matches the playable audio, or when the item's play flag is
        // set; the GIF shows only while the status is 1.
        if (hasPlayingUrl || audio.play) {
            boolean isPlayingCurrentUrl = playingUrl != null && playingUrl.equals(audio.getUrl());
            if (isPlayingCurrentUrl || audio.play) {
                ivAudioStatus.setVisibility(View.VISIBLE);
                // 1: playing
                if (AudioPlayerManager.getInstance().getPlayStatus() == 1 || audio.play) {
                    Glide.with(activity).load(ThemeUtils.getResId(activity, R.drawable.playing_gif)).into(ivAudioStatus);
                } else {
                    Glide.with(activity).load(ThemeUtils.getResId(activity, R.drawable.ic_forbid_playing)).into(ivAudioStatus);
                }
            } else {
                ivAudioStatus.setVisibility(View.GONE);
            }
        } else {
            ivAudioStatus.setVisibility(View.GONE);
        }
        HXAudioInfo hxAudioInfo = AudioPlayerManager.getInstance().getCurrentAudio();
        String urlTemp = hxAudioInfo == null ? null : hxAudioInfo.url;
        // A match with the current audio forces the icon visible even when the checks above hid
        // it.
        if (!TextUtils.isEmpty(urlTemp) && urlTemp.equals(audio.getUrl())) {
            ivAudioStatus.setVisibility(View.VISIBLE);
        }
        CharSequence duration = AudioPlayerUtils.getRecordTimeStyle(audio.duration);

        time.setText(duration);

    }

    @OnClick(R.id.rootview)
    public void onCLick(View view) {
        if (view.getId() == R.id.rootview) {
            // The click is posted on the EventBus instead of being handled here; the data may be
            // null if nothing was bound.
            Event event = new Event("com.galnera.action.actions_audio_list_click_item");
            Bundle bundle = new Bundle();
            bundle.putSerializable("com.galnera.arg_data", currentAudio);
            event.setBundle(bundle);
            EventBus.getDefault().post(event);
        }
    }

}
