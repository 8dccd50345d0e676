/*
 * Renders a floating audio bar from an HXAudioInfo, showing its title, its formatted duration and
 * a status icon. ButterKnife fills the views when the view is created. Callers then report
 * playback status codes to onAudioStatusChanged, which swaps the icon and rebinds data from
 * AudioPlayerManager's current audio. A tap on the bar posts an EventBus action event.
 */
package com.galnera.component.viewbinder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.refactor.viewbinder.ViewBinder;

import com.bumptech.glide.Glide;
import com.galnera.R;
import com.galnera.component.audioplayer.AudioPlayerManager;
import com.galnera.component.audioplayer.bean.HXAudioInfo;
import com.galnera.component.audioplayer.utils.AudioPlayerUtils;
import com.galnera.component.event.Event;

import org.greenrobot.eventbus.EventBus;

public class FloatBarViewBinder extends ViewBinder<HXAudioInfo> {

    ImageView ivAudioGif;

    TextView title;

    TextView time;

    @Override
    protected void onViewCreated(View itemView) {
        ButterKnife.bind(this, itemView);
    }

    @Override
    protected void onDataBinding(View itemView, HXAudioInfo data) {
        if (data == null) {
            return;           
        }
        // A null or empty title is shown as an empty string.
        title.setText(TextUtils.isEmpty(data.getTitle()) ? "":data.getTitle());
        CharSequence text = AudioPlayerUtils.getRecordTimeStyle(data.duration);
        time.setText(text);
    }

    void testClick() {
        // Only posts the event; whichever subscriber handles this action string decides what to
        // show.
        EventBus.getDefault().post(new Event("com.galnera.action.actions_pop_audio_player"));
    }

    public void onAudioStatusChanged(int audioStatus) {
        switch (audioStatus) {
            // Codes 0, 2, 3 and 4 all show the static icon. Other unlisted codes leave the icon
            // unchanged.
            case 0:
                ivAudioGif.setImageResource(R.drawable.ic_forbid_playing);
                break;
            case 1:
                HXAudioInfo playInfo = AudioPlayerManager.getInstance().getCurrentAudio();
                String url = playInfo == null ? null:playInfo.url;
                // The animated image is loaded only when the current audio has a non-empty url.
                // Otherwise the previous icon remains.
                if (!TextUtils.isEmpty(url)) {
                    Glide.with(getContext()).load(R.drawable.playing_gif).into(ivAudioGif);
                }
                break;
            case 2:
            case 3:
            case 4:
                ivAudioGif.setImageResource(R.drawable.ic_forbid_playing);
                break;
            default:
                break;
        }
        HXAudioInfo currentPlayInfo = AudioPlayerManager.getInstance().getCurrentAudio(); //广告音频不在浮窗展示
        // Audio with is_ad_audio equal to 1 is never bound, so the bar keeps showing the previous
        // item.
        if (currentPlayInfo != null && currentPlayInfo.is_ad_audio != 1) {
            setData(currentPlayInfo);
        }
    }
}
