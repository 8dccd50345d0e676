/*
 * Shows one sleep-timer option as a themed check icon plus its label, and turns a tap on the row
 * into a selection change. The click subscription set up in the constructor reads the bound option
 * through getData, clears the adapter's selection and flips this option. It then stamps the option
 * with the current podcast's object type, hands it to AudioDataRepoStatic and refreshes the
 * adapter before sending analytics. setData is the only place the views are drawn from the
 * option's select and content fields.
 */
package com.galnera.component.fmaudio.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.galnera.R;
import com.galnera.component.analytics.HaTracker;
import com.galnera.component.ha.logic.v2.HaEventBuilder;
import com.galnera.component.audioplayer.AudioPlayerManager;
import com.galnera.component.audioplayer.bean.HXAudioInfo;
import com.galnera.component.fmaudio.adapter.TimerListSelectAdapter;
import com.galnera.component.fmaudio.datarepo.AudioDataRepoStatic;
import com.galnera.component.podcast.PodcastManager;
import com.galnera.component.viewholder.BaseAdvancedViewHolder;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.viewclicks.ViewClick;
import com.galnera.component.fmaudio.bean.TimerSelectInfo;
import com.galnera.component.rxextension.SubscriberExtension;
import com.galnera.component.ha.logic.v2.EventParams;
import com.galnera.utils.ErrorReporter;

/**
 * Row holder for one sleep-timer option. A tap toggles that option, stores it in AudioDataRepoStatic
 * and fires three analytics events.
 */
public class TimerListSelectHolder extends BaseAdvancedViewHolder<TimerSelectInfo> {

    /**
     * Layout for this row; it must contain iv_status and tv_content, which the binder requires.
     */
    public static final int LAYOUT_ID = R.layout.item_audio_timer_close_dialog;

    @Bind(R.id.iv_status)
    ImageView mStatusIv;
    @Bind(R.id.tv_content)
    TextView  mContentIv;

    public TimerListSelectHolder(View itemView) {
        super(itemView);
        // getData is read at tap time, not here, so a recycled holder acts on the option it was
        // most recently given.
        ViewClick.clicks(itemView).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void v) {
                final TimerSelectInfo sleepTimerOption = getData();
                if (sleepTimerOption == null) {
                    return;
                }
                // Selection is coordinated through TimerListSelectAdapter. Under any other adapter the
                // tap is ignored.
                if (!(getAdapter() instanceof TimerListSelectAdapter)) {
                    return;
                }
                TimerListSelectAdapter adapter = (TimerListSelectAdapter) getAdapter();
                // clearAllSelect runs before the toggle, so this row's new state is applied on
                // top of whatever the adapter reset.
                adapter.clearAllSelect();
                // A tap on an unselected option makes select true; the toggled option is stored
                // either way, so the repo can also receive a deselected option.
                sleepTimerOption.select = !sleepTimerOption.select;
                HXAudioInfo audioInfo = PodcastManager.CurrentPodcast.getAudioInfo();
                // objectType comes from PodcastManager's current audio and falls back to -1 when
                // there is none; reportPlayTime instead reads AudioPlayerManager's current audio.
                sleepTimerOption.objectType = audioInfo != null ? audioInfo.object_type : -1;
                AudioDataRepoStatic.getInstance().setSelectInfo(sleepTimerOption);
                adapter.notifyDataSetChanged();
                reportTimerSet();
                reportPlayTime();

                try {
                    EventParams params = new EventParams();
                    String timerType = sleepTimerOption.content;
                    // play_time_set carries the option's display text, the same value
                    // reportTimerSet sends as interval.
                    params.put("play_time_set", timerType);
                    if (audioInfo != null) {
                        // At most one id key is added, and only for object types 75, 77, 50 or 1;
                        // any other type gets only audio_id. For example, type 77 with object_id 9
                        // adds podcast_v_id=9.
                        if (audioInfo.object_type == 75) {
                            params.put("voice_id", String.valueOf(audioInfo.object_id));
                        }
                        if (audioInfo.object_type == 77) {
                            params.put("podcast_v_id", String.valueOf(audioInfo.object_id));
                        }
                        if (audioInfo.object_type == 50) {
                            params.put("brief_id", String.valueOf(audioInfo.object_id));
                        }
                        if (audioInfo.object_type == 1) {
                            params.put("aid", String.valueOf(audioInfo.object_id));
                        }
                        params.put("audio_id", String.valueOf(audioInfo.audio_id));
                    }
                    // Failures here go to ErrorReporter, unlike the two report methods, which only
                    // print the stack trace.
                    HaTracker.onEvent(HaEventBuilder.newBuilder()
                            .attachPage(getContext())
                            .setActionType(1)
                            .setEventName("moduleClick")
                            .setParams(params.build())
                            .addParam("page_position", "播放设置_定时设置")
                            .addParam("tracking_id", "90036a6e8afddc0ed84b77704a318dd1")
                            .build());
                } catch (Exception e) {
                    ErrorReporter.report(e);
                }


            }
        });

    }

    @Deprecated
    private void reportTimerSet() {
        try {
            if (getData() == null) {
                return;
            }
            HaTracker.onEvent(HaEventBuilder.newBuilder()
                    .attachPage(getContext())
                    .setActionType(1)
                    .setEventName("play_time_set")
                    .addParam("interval", getData().content)
                    .build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void reportPlayTime() {
        try {
            TimerSelectInfo data = getData();
            if (data == null) {
                return;
            }
            // With no current audio, audio_id and audio_column_id are sent as empty strings rather
            // than left out.
            HXAudioInfo audioInfo = AudioPlayerManager.getInstance().getCurrentAudio();

            String timerType = data.content;
            String audioId = audioInfo == null ? "" : audioInfo.getId();
            String audioColumnId = audioInfo == null ? "" : String.valueOf(audioInfo.audioColumnId);

            HaTracker.onEvent(HaEventBuilder.newBuilder()
                    .attachPage(getContext())
                    .setActionType(1)
                    .setEventName("moduleClick")
                    .addParam("page_position", "播放设置_定时设置")
                    .addParam("play_time_set", timerType)
                    .addParam("audio_id", audioId)
                    .addParam("audio_column_id", audioColumnId)
                    .build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setData(TimerSelectInfo data) {
        super.setData(data);
        if (data == null) {
            // Resource 0 clears the icon, so an unbound row shows neither a check mark nor text.
            mStatusIv.setImageResource(0);
            mContentIv.setText(null);
        } else {
            final Context context = getContext();
            // Both drawables are resolved through ThemeUtils so the icon follows the active theme;
            // select picks which one is shown.
            int checkedId = ThemeUtils.getResId(context, R.drawable.ic_audio_timer_close_default_select);
            int uncheckedId = ThemeUtils.getResId(context, R.drawable.ic_audio_timer_close_default);
            mStatusIv.setImageResource(data.select ? checkedId : uncheckedId);
            mContentIv.setText(data.content);
        }

    }
}
