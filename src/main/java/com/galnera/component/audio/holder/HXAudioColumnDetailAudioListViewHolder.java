/*
 * Displays one audio item in an audio column's detail list and reacts to taps on it. setData fills
 * in the title and duration, then compares the item with the player's current audio to choose the
 * marquee, colors, headset icon and signal animation, and finally may slide the row in. A tap
 * posts an event carrying the column id, the row position and the audio id, then sends a click
 * analytics event. The scroll flags read in playEnterAnimation are shared global state set
 * elsewhere.
 */
package com.galnera.component.audio.holder;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Bind;

import com.galnera.R;
import com.galnera.component.audioplayer.AudioPlayerManager;
import com.galnera.component.audioplayer.bean.HXAudioInfo;
import com.galnera.component.fmaudio.widget.SignalAnimationViewV2;
import com.galnera.component.analytics.HaTracker;
import com.galnera.component.ha.logic.v2.HaEventBuilder;
import com.galnera.component.viewholder.BaseAdvancedViewHolder;
import com.galnera.utils.Utils;
import com.galnera.utils.Global;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.viewclicks.ViewClick;
import com.galnera.widget.MarqueeTextView;

import org.greenrobot.eventbus.EventBus;

import com.galnera.component.event.Event;
import com.galnera.component.rxextension.SubscriberExtension;

public class HXAudioColumnDetailAudioListViewHolder extends BaseAdvancedViewHolder<HXAudioInfo> {
    public static final int LAYOUT_RES = R.layout.item_audio_column_detail_audio_list;
    @Bind(R.id.fl_bg_all)
    FrameLayout mBgAllFl;
    @Bind(R.id.iv_default_icon)
    ImageView mDefaultIv;
    @Bind(R.id.live_loading_view)
    SignalAnimationViewV2 mLoadingView;
    @Bind(R.id.tv_audio_content_title)
    MarqueeTextView mTitleTv;
    @Bind(R.id.tv_total_time)
    TextView mTotalTimeTv;


    public HXAudioColumnDetailAudioListViewHolder(View itemView) {
        super(itemView);
        // The subscription is made once per holder, and the data is read at tap time, so a
        // recycled holder reports the item it currently shows.
        ViewClick.clicks(itemView).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void unused) {
                HXAudioInfo data = getData();
                Bundle args = new Bundle();
                args.putString("com.galnera.arg_column_id", String.valueOf(data.audioColumnId));
                args.putInt("com.galnera.arg_index", getAdapterPosition());
                args.putString("com.galnera.audio_id", data.getId());
                EventBus.getDefault().post(new Event("com.galnera.actions_audio_column_detail_click_audio", args));
                trackClick();
            }
        });
    }

    private void setTitleMarquee(boolean enable) {
        if (mTitleTv == null) {
            return;
        }
        if (enable) {
            mTitleTv.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            // A repeat limit of -1 makes the marquee scroll indefinitely.
            mTitleTv.setMarqueeRepeatLimit(-1);
        } else {
            mTitleTv.setEllipsize(TextUtils.TruncateAt.END);
        }
    }

    private void trackClick() {
        // Any failure while building or sending the event is printed and swallowed, so a tracking
        // error never breaks the tap.
        try {
            HXAudioInfo info = getData();
            if (info == null) {
                return;
            }
            String audioId = info.getId();
            String audioColumnId = String.valueOf(info.audioColumnId);
            HaTracker.onEvent(HaEventBuilder
                    .newBuilder()
                    .attachPage(getContext())
                    .setActionType(1)
                    .setEventName("moduleClick")
                    .addParam("page_position", "列表_音频")
                    .addParam("audio_id", audioId)
                    .addParam("audio_column_id", audioColumnId)
                    .build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setData(HXAudioInfo info) {
        super.setData(info);
        mTitleTv.setText(info.getTitle());
        mTotalTimeTv.setText(info.format_length_new);
        AudioPlayerManager playerManager = AudioPlayerManager.getInstance();
        HXAudioInfo audioInfo = playerManager.getCurrentAudio();
        boolean isPlaying = playerManager.isPlaying();
        boolean isSameAudio = false;
        // Relies on HXAudioInfo.equals to decide whether this row is the audio loaded in the
        // player, whether it is playing or paused.
        if (null != audioInfo && audioInfo.equals(info)) {
            isSameAudio = true;
        }

        // For the current audio the title scrolls, the headset icon is hidden and the signal view
        // is shown; otherwise the select flag picks the icon and the title color.
        setTitleMarquee(isSameAudio);
        mDefaultIv.setVisibility(isSameAudio ? View.GONE : View.VISIBLE);
        if (isSameAudio) {
            mTitleTv.setTextColor(ThemeUtils.getColor(getContext(), R.color.dn_assist_text_32));
            mDefaultIv.setBackgroundResource(ThemeUtils.getResId(getContext(), R.drawable.ic_audio_headset));
        } else {
            mDefaultIv.setBackgroundResource(ThemeUtils.getResId(getContext(), info.select ? R.drawable.ic_audio_headset_defaulte_select : R.drawable.ic_audio_headset));
            mTitleTv.setTextColor(ThemeUtils.getColor(getContext(), info.select ? R.color.dn_content_18 : R.color.dn_content_2));
        }
        mLoadingView.setVisibility(isSameAudio ? View.VISIBLE : View.GONE);
        mLoadingView.setColor(ContextCompat.getColor(getContext(), R.color.color_ffee2020));
        // The signal view animates only while the current audio is actually playing; a paused
        // current item shows it standing still.
        if (isSameAudio && isPlaying) {
            mLoadingView.beginAnimation();
        } else {
            // Stopping here also halts the animation on recycled rows that animated for a previous
            // item.
            mLoadingView.stopAnimation();
        }

        playEnterAnimation();
    }


    private void playEnterAnimation() {
        // No animation runs while the list is idle, so rows bound without scrolling do not move.
        if (Global.AUDIO_LIST_SCROLL_STATE_IDLE) {
            return;
        }
        itemView.setTranslationY(0);
        // Rows start 20dp above when the list scrolls down and 20dp below otherwise, then glide to
        // 0 over 500 ms while fading from half to full opacity.
        float startY = Global.AUDIO_LIST_SCROLL_DOWN ? -Utils.dip2px(20f) : Utils.dip2px(20f);
        ObjectAnimator mOAnimatorY = ObjectAnimator.ofFloat(itemView, "translationY", startY, 0);
        ObjectAnimator alpha = ObjectAnimator.ofFloat(itemView, "alpha", .5f, 1f);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setInterpolator(new DecelerateInterpolator());
        animatorSet.play(mOAnimatorY).with(alpha);
        animatorSet.setDuration(500);
        animatorSet.start();
    }
}
