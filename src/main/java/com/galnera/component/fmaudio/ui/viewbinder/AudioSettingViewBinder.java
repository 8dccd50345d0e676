/*
 * Builds and drives an audio playback settings panel with a three-column grid of sleep-timer
 * choices, a gear seek bar for playback speed and a close icon. create inflates the layout.
 * onViewCreated binds the views, fills the speed list, creates the timer adapter, restores the
 * saved speed gear and wires the listeners. onDataBinding then restores the timer selection from
 * AudioDataRepoStatic and, for one launch source, hides the timer section; it relies on the
 * adapter created in onViewCreated. Moving the seek bar changes the player speed, persists it and
 * sends analytics events, while the host reads the chosen timer through getSelectedTimerOption and
 * hears about the close tap through CloseListener.
 */
package com.galnera.component.fmaudio.ui.viewbinder;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ConvertUtils;
import com.galnera.R;
import com.galnera.base.BaseLaunchParam;
import com.galnera.common.ContextUtils;
import com.galnera.common.manager.DarkModeManager;
import com.galnera.component.audio.HXAudioLaunchParameter;
import com.galnera.component.audioplayer.AudioPlayerManager;
import com.galnera.component.audioplayer.bean.HXAudioInfo;
import com.galnera.component.analytics.HaTracker;
import com.galnera.component.ha.logic.v2.HaEventBuilder;
import com.galnera.component.fmaudio.adapter.TimerListSelectAdapter;
import com.galnera.component.fmaudio.datarepo.AudioDataRepoStatic;
import com.galnera.component.fmaudio.widget.seekbar.AudioIndicatorSeekBar;
import com.galnera.component.podcast.PodcastManager;
import com.galnera.component.podcast.PodcastPlayActivity;
import com.galnera.db.sp.PersistenceUtils;
import com.galnera.utils.Utils;
import com.galnera.utils.LogUtil;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.ViewUtils;
import com.galnera.utils.viewclicks.ViewClick;
import cn.refactor.viewbinder.BaseViewBinder;
import com.galnera.utils.ErrorReporter;
import com.galnera.component.rxextension.SubscriberExtension;
import com.galnera.component.fmaudio.utils.ShapeUtils;
import com.galnera.component.fmaudio.bean.TimerSelectInfo;
import com.galnera.component.ha.logic.v2.EventParams;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class AudioSettingViewBinder extends BaseViewBinder<Object> implements Serializable {
    @Bind(R.id.rv_timer_list)
    RecyclerView mTimerSelectListRv;
    @Bind(R.id.iv_close)
    ImageView mCloseIv;
    @Bind(R.id.ll_bg_all)
    LinearLayout mBgLlAll;
    @Bind(R.id.speed_set_layout)
    LinearLayout mSpeedSetLayout;
    @Bind(R.id.time_set_layout)
    LinearLayout mTimeSetLayout;
    @Bind(R.id.ll_content_all)
    LinearLayout mContentLlAll;
    @Bind(R.id.indicator_sb)
    AudioIndicatorSeekBar mAudioIndicatorSeekBar;


    /**
     * Null until onViewCreated creates it; getSelectedTimerOption checks for that null, but
     * onDataBinding does not.
     */
    private TimerListSelectAdapter timerAdapter;

    /**
     * Supplied by the host through setLaunchParameter. When its from value is 8609, onDataBinding
     * hides the timer layout and trackSpeedClickBySource takes its brief branch, so it must be set
     * before data binding for the layout change to apply.
     */
    private HXAudioLaunchParameter launchParameter;

    /**
     * A list index here is the seek bar gear, so the order of entries matters: gear 0 is 0.5x and
     * gear 2 is 1.0x.
     */
    private final List<SpeedOption> speedOptions = new ArrayList<>();

    private CloseListener closeListener;

    /**
     * Returns a binder with the settings layout attached; the launch parameter and close listener
     * still have to be set by the caller.
     */
    public static AudioSettingViewBinder create(Context context) {
        AudioSettingViewBinder binder = new AudioSettingViewBinder();
        binder.attachView(View.inflate(context, R.layout.layout_audio_setting, null));
        return binder;
    }

    /**
     * Builds a new list on each call, so selection flags from an earlier binding never carry over.
     * Count entries use values 1 to 3, and time entries are in milliseconds, for example 10 * 60 *
     * 1000 = 600000.
     */
    private List<TimerSelectInfo> buildTimerOptions() {
        List<TimerSelectInfo> list = new ArrayList<>();
        list.add(new TimerSelectInfo(0, 1L, "播完当前"));
        list.add(new TimerSelectInfo(0, 2L, "播完2集"));
        list.add(new TimerSelectInfo(0, 3L, "播完3集"));
        list.add(new TimerSelectInfo(1, 10 * 60 * 1000L, "10分钟"));
        list.add(new TimerSelectInfo(1, 20 * 60 * 1000L, "20分钟"));
        list.add(new TimerSelectInfo(1, 30 * 60 * 1000L, "30分钟"));
        list.add(new TimerSelectInfo(1, 60 * 60 * 1000L, "60分钟"));
        list.add(new TimerSelectInfo(1, 90 * 60 * 1000L, "90分钟"));
        // The only entry built with 3 and with the leading true flag; the restore step in
        // onDataBinding also selects it when nothing was saved.
        list.add(new TimerSelectInfo(true, 3, -1L, "关闭定时"));
        return list;
    }

    /**
     * Tracking runs before the listener, so the close event is recorded even when no CloseListener
     * is set.
     */
    private void bindCloseClick() {
        ViewClick.clicks(mCloseIv).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void unused) {
                trackCloseClick();
                if (closeListener != null) {
                    closeListener.onClose();
                }
            }
        });
    }

    @Override
    protected void onDataBinding(@NonNull View view, Object o) {

        List<TimerSelectInfo> timerOptions = buildTimerOptions();

        // 恢复当前的选择状态
        TimerSelectInfo option = AudioDataRepoStatic.getInstance().selectInfo;
        // With no saved selection, only entries whose type is 3 are marked, and the others keep
        // what their constructor set. Otherwise each entry is selected exactly when its content
        // equals the saved content, so a saved option matching the 20-minute entry's content
        // selects only that entry.
        for (TimerSelectInfo timerOption : timerOptions) {
            if (option == null) {
                if (timerOption.type == 3) {
                    timerOption.select = true;
                }
            } else {
                if (option.content.equals(timerOption.content)) {
                    timerOption.select = true;
                } else {
                    timerOption.select = false;
                }
            }
        }
        // Replaces the adapter data with the freshly flagged list.
        timerAdapter.setNewInstance(timerOptions);

        // opened from a brief: hide the sleep timer section
        final BaseLaunchParam baseParameter = launchParameter;
        // The HXAudioLaunchParameter is read through its BaseLaunchParam type to get the from
        // field, and a null parameter leaves both sections visible.
        if (baseParameter != null && baseParameter.from == 8609) {
            ViewUtils.setVisibility(View.GONE, mTimeSetLayout);
            // Once the timer layout is gone, the speed layout gets 24dp margins on both sides. The
            // cast assumes its parent is a LinearLayout.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mSpeedSetLayout.getLayoutParams();
            layoutParams.leftMargin = Utils.dip2px(24f);
            layoutParams.rightMargin = Utils.dip2px(24f);
            mSpeedSetLayout.setLayoutParams(layoutParams);
        }
    }

    @Override
    protected void onViewCreated(@NonNull View view) {
        // Must come first, because every annotated field used below stays null until this binding
        // runs.
        ButterKnife.bind(this, view);

        speedOptions.add(new SpeedOption("0.5x", 0.5f));
        speedOptions.add(new SpeedOption("0.75x", 0.75f));
        speedOptions.add(new SpeedOption("1.0x", 1.0f));
        speedOptions.add(new SpeedOption("1.25x", 1.25f));
        speedOptions.add(new SpeedOption("1.5x", 1.5f));
        speedOptions.add(new SpeedOption("2.0x", 2.0f));

        Activity activity = ContextUtils.getActivity(view);

        final float radius = ConvertUtils.dp2px(10);
        final Drawable bgDrawable = ShapeUtils.createDrawable(activity, radius, radius, 0, 0, R.color.dn_bg3);
        mContentLlAll.setBackground(bgDrawable);
        // Three columns, so the nine timer options fill three rows.
        mTimerSelectListRv.setLayoutManager(new GridLayoutManager(activity, 3));
        timerAdapter = new TimerListSelectAdapter();
        mTimerSelectListRv.setAdapter(timerAdapter);

        // falls back to 1.0x when the saved speed matches no option
        int gear = 2;
        float savedSpeed = PersistenceUtils.getAudioSpeed();
        for (int i = 0; i < speedOptions.size(); i++) {
            SpeedOption option = speedOptions.get(i);
            if (option == null) {
                continue;
            }

            // BigDecimal built from a float widens it to its exact double value, and both sides
            // are built the same way, so this is exact float equality: a saved 1.25f gives gear 3
            // and a saved 0.75f gives gear 1.
            BigDecimal a = new BigDecimal(savedSpeed);
            BigDecimal b = new BigDecimal(option.speed);
            if (a.equals(b)) {
                gear = i;
                break;
            }
        }
        // The gear is set before the listener is added, so restoring the saved gear cannot reach
        // onSpeedGearChanged through this listener.
        mAudioIndicatorSeekBar.setGear(gear);
        mAudioIndicatorSeekBar.addGearListener(this::onSpeedGearChanged);

        bindCloseClick();
    }


    /**
     * Runs on each gear change. It builds and sends one event, applies and persists the speed,
     * then calls the three tracking helpers; the outer catch keeps any failure from escaping the
     * listener.
     */
    private void onSpeedGearChanged(int gear) {

        try {

            LogUtil.d("mAudioIndicatorSeekBargear >> " + gear);

            // A gear outside 0 to 5 throws here and the outer catch absorbs it, so the speed stays
            // unchanged.
            SpeedOption option = speedOptions.get(gear);
            // Audio info here comes from PodcastManager, while the tracking helpers below read
            // AudioPlayerManager.getCurrentAudio.
            HXAudioInfo audioInfo = PodcastManager.CurrentPodcast.getAudioInfo();

            // This inner try keeps an analytics failure from blocking the speed change; the
            // exception is passed to ErrorReporter.
            try {
                EventParams params = new EventParams();
                if (audioInfo != null) {
                    // Object type 75 adds voice_id, 77 adds podcast_v_id, 50 adds brief_id and 1
                    // adds aid, each with object_id. Any other type gets only audio_id.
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

                HaTracker.onEvent(HaEventBuilder.newBuilder()
                        .attachPage(getContext())
                        .setActionType(1)
                        .setEventName("moduleClick")
                        .setParams(params.build())
                        .addParam("play_speed", String.valueOf(option.speed))
                        .addParam("page_position", "播放设置_倍速播放")
                        .addParam("tracking_id", "ba54d0b566b10d15eb69ca32a7706206")
                        .build());
            } catch (Exception e) {
                ErrorReporter.report(e);
            }

            if (option != null) {
                AudioPlayerManager audioPlayerManager = AudioPlayerManager.getInstance();
                // Progress is saved before the speed changes, but only when podcast audio info
                // exists.
                if (audioInfo != null) {
                    audioPlayerManager.saveCurrentProgress();
                }

                audioPlayerManager.changeSpeed(option.speed);
                // Persisted so that the next onViewCreated restores this gear.
                PersistenceUtils.setAudioSpeed(option.speed);
            }
            // Each helper returns early on a null option and catches its own failures, so one
            // failing event does not stop the next.
            trackSpeedSet(option);
            trackSpeedClick(option);
            trackSpeedClickBySource(option);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void trackCloseClick() {
        try {
            HXAudioInfo audioInfo = AudioPlayerManager.getInstance().getCurrentAudio();
            // Without current audio, both ids are sent as empty strings.
            String id = audioInfo == null ? "" : audioInfo.getId();
            String columnId = audioInfo == null ? "" : String.valueOf(audioInfo.audioColumnId);
            HaTracker.onEvent(HaEventBuilder
                    .newBuilder()
                    .attachPage(getContext())
                    .setActionType(1)
                    .setEventName("moduleClick")
                    .addParam("page_position", "播放设置_关闭icon")
                    .addParam("audio_id", id)
                    .addParam("audio_column_id", columnId)
                    .build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Still called on every speed change from onSpeedGearChanged.
     */
    @Deprecated
    private void trackSpeedSet(SpeedOption option) {
        if (option == null) {
            return;
        }

        try {
            HaTracker.onEvent(HaEventBuilder
                    .newBuilder()
                    .attachPage(getContext())
                    .setActionType(1)
                    .setEventName("play_speed_set")
                    .addParam("speed", String.valueOf(option.speed))
                    .build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void trackSpeedClick(SpeedOption option) {
        if (option == null) {
            return;
        }

        try {
            HXAudioInfo audioInfo = AudioPlayerManager.getInstance().getCurrentAudio();
            String speed = String.valueOf(option.speed);
            String id = audioInfo == null ? "" : audioInfo.getId();
            String columnId = audioInfo == null ? "" : String.valueOf(audioInfo.audioColumnId);
            HaTracker.onEvent(HaEventBuilder
                    .newBuilder()
                    .attachPage(getContext())
                    .setActionType(1)
                    .setEventName("moduleClick")
                    .addParam("page_position", "播放设置_倍速播放")
                    .addParam("play_speed", speed)
                    .addParam("audio_id", id)
                    .addParam("audio_column_id", columnId)
                    .build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Picks one of three event shapes. A launch from 8609 sends the brief id from the launch
     * parameter, a PodcastPlayActivity context sends the ids as podcast keys, and any other
     * context sends them as audio keys.
     */
    private void trackSpeedClickBySource(SpeedOption option) {
        if (option == null) {
            return;
        }

        try {
            HXAudioInfo audioInfo = AudioPlayerManager.getInstance().getCurrentAudio();
            String speed = String.valueOf(option.speed);
            String id = audioInfo == null ? "" : audioInfo.getId();
            String columnId = audioInfo == null ? "" : String.valueOf(audioInfo.audioColumnId);
            final BaseLaunchParam launchParameter = this.launchParameter;
            if (launchParameter != null && launchParameter.from == 8609) {
                HaTracker.onEvent(HaEventBuilder.newBuilder()
                        .attachPage(getContext())
                        .setActionType(1)
                        .setEventName("moduleClick")
                        .addParam("page_position", "播放设置_倍速播放")
                        .addParam("play_speed", speed)
                        .addParam("brief_id", this.launchParameter.briefId)
                        .addParam("tracking_id", "c2af3e31db34ab54a22f31fe293cb873")
                        .build());
            } else if (getContext() instanceof PodcastPlayActivity) {
                // Sends the same id values as the default branch, but under podcast_id and
                // podcast_column_id with a different tracking id.
                HaTracker.onEvent(HaEventBuilder
                        .newBuilder()
                        .attachPage(getContext())
                        .setActionType(1)
                        .setEventName("moduleClick")
                        .addParam("page_position", "播放设置_倍速播放")
                        .addParam("play_speed", speed)
                        .addParam("podcast_id", id)
                        .addParam("podcast_column_id", columnId)
                        .addParam("tracking_id", "50930c89051277e4f373a7eb8fd48a9a")
                        .build());
            } else {
                HaTracker.onEvent(HaEventBuilder
                        .newBuilder()
                        .attachPage(getContext())
                        .setActionType(1)
                        .setEventName("moduleClick")
                        .addParam("page_position", "播放设置_倍速播放")
                        .addParam("play_speed", speed)
                        .addParam("audio_id", id)
                        .addParam("audio_column_id", columnId)
                        .addParam("tracking_id", "d4fe80d9aa3a3530c572f0f7f6cb598a")
                        .build());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reapplies the current theme to the panel, its list and the adapter, then rebuilds the
     * rounded background from getContext so that its color resource is resolved again.
     */
    public void release() {
        DarkModeManager.getInstance().traversingAllViews(mBgLlAll);
        ThemeUtils.refreshRecyclerView(mTimerSelectListRv);
        ThemeUtils.refreshAdapter(timerAdapter);
        ThemeUtils.refreshRecyclerView(mTimerSelectListRv);

        final float radius = ConvertUtils.dp2px(10);
        final Drawable bgDrawable = ShapeUtils.createDrawable(getContext(), radius, radius, 0, 0, R.color.dn_bg3);
        mContentLlAll.setBackground(bgDrawable);
    }

    /**
     * Returns the first selected entry. Returns null before onViewCreated has created the adapter
     * or when no entry is selected.
     */
    public TimerSelectInfo getSelectedTimerOption() {
        final TimerListSelectAdapter adapter = timerAdapter;
        if (adapter != null) {
            for (TimerSelectInfo item : adapter.getData()) {
                if (item != null && item.select) {
                    return item;
                }
            }
        }
        return null;
    }

    public void setLaunchParameter(HXAudioLaunchParameter launchParameter) {
        this.launchParameter = launchParameter;
    }

    public void setCloseListener(CloseListener closeListener) {
        this.closeListener = closeListener;
    }

    /**
     * Called from the close icon click after the close event has been tracked.
     */
    public interface CloseListener {
        void onClose();
    }

    /**
     * Pairs a display label with the multiplier that is passed to the player and to persistence.
     */
    private static class SpeedOption {
        public String label;
        public float speed;

        public SpeedOption(String label, float speed) {
            this.label = label;
            this.speed = speed;
        }
    }
}
