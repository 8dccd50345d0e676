/*
 * Shows one audio item of the news carousel and keeps its play indicator, progress bar and
 * elapsed-time text in step with the shared audio player. bindData fills the texts and image from
 * the first entry of the item's audio list. While the page's view is attached, the binder listens
 * to AudioPlayerManager, whose onProgress, onStatus and onError callbacks update the indicator and
 * the time. The carousel calls setPosition and onStateChanged, and onStateChanged opens and closes
 * a showing that is reported once as a content impression. A click opens the audio play screen and
 * sends click events.
 */
package com.galnera.module.news.viewbinder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Bind;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.R;
import com.galnera.base.BaseActivity;
import com.galnera.common.HXLaunchPageParameter;
import com.galnera.common.CDNImageArguments;
import com.galnera.component.audio.AudioHelper;
import com.galnera.component.audio.ui.HXAudioPlayActivity;
import com.galnera.component.audioplayer.AudioPlayerListener;
import com.galnera.component.audioplayer.AudioPlayerManager;
import com.galnera.component.audioplayer.bean.HXAudioInfo;
import com.galnera.component.analytics.HaTracker;
import com.galnera.component.ha.logic.v2.HaEventBuilder;
import com.galnera.lib.base.imageloader.ImageLoader;
import com.galnera.lib.base.imageloader.ImageOptions;
import com.galnera.module.news.info.NewsRecommendFm;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.TimeUtils;
import com.galnera.utils.ViewUtils;
import com.galnera.utils.viewclicks.ViewClick;
import com.galnera.widget.SignalAnimationView;

import com.galnera.component.rxextension.SubscriberExtension;
import com.galnera.component.umtrack.base.BaseUMTracker;

import java.io.File;

public class NewsRecommendAudioViewBinder extends BaseRecommendViewBinder<NewsRecommendFm> implements AudioPlayerListener {

    @Bind(R.id.tv_audio_column_name)
    TextView mColumnNameTv;
    @Bind(R.id.tv_audio_content)
    TextView mContentTv;
    @Bind(R.id.iv_audio_image)
    ImageView mImageTv;
    @Bind(R.id.fm_audio_loading_view)
    SignalAnimationView mSignalAnimationView;
    @Bind(R.id.iv_audio_head_phones)
    ImageView mHeadPhonesIv;
    @Bind(R.id.tv_audio_current_time)
    TextView mCurrentTimeTv;
    @Bind(R.id.tv_audio_total_time)
    TextView mTotalTimeTv;
    @Bind(R.id.sb_audio_fm)
    SeekBar mSeekBar;
    @Bind(R.id.play_audio_fm_layout)
    ViewGroup mPlayButtonFl;
    /**
     * Zero-based index of this page in the carousel, set by the container; click reports send it
     * plus one.
     */
    private int position;

    /**
     * First entry of the bound audio list, null until bindData succeeds; the player callbacks and
     * the click handler all read it.
     */
    private HXAudioInfo audioInfo;

    private AudioPlayerManager audioPlayerManager;
    /**
     * Records which color the elapsed-time text has now, so the color is only set again when it
     * actually changes.
     */
    private boolean timeHighlighted;

    private boolean playing;
    /**
     * Nonzero from the moment the page becomes the shown one until its impression is reported;
     * zero means no report is pending.
     */
    private long playStartTime;

    /**
     * Last state received from the container, kept so that repeated calls with the same value are
     * dropped.
     */
    @BaseRecommendViewBinder.State
    private int state;

    /**
     * Sends fm_content_imp for the first audio entry only while a showing is pending
     * (playStartTime above zero), then clears it, so leaving the page twice yields a single event.
     * Exceptions from the data or the tracker are printed and swallowed.
     */
    private void reportFmContentImpression() {
        try {
            NewsRecommendFm fmInfo = getData();
            if (null == fmInfo || ObjectUtils.isEmpty(fmInfo.getAudioList())) {
                return;
            }
            if (playStartTime <= 0) {
                return;
            }
            HaTracker.onEvent(HaEventBuilder.newBuilder()
                    .attachPage(this.mContext)
                    .setActionType(8)
                    .setEventName("fm_content_imp")
                    .addParam("audio_id", fmInfo.getAudioList().get(0).getId())
                    .build());

            playStartTime = 0;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void reportModuleClick(String audioId, int position) {
        try {
            // Positions go out one-based: position 0 is sent as "1", and the video and live ids
            // are sent empty.
            String positionStr = String.valueOf(position+1);
            HaTracker.onEvent(HaEventBuilder.newBuilder()
                    .attachPage(this.mContext)
                    .setActionType(1)
                    .setEventName("moduleClick")
                    .addParam("page_position", "轮播位")
                    .addParam("video_id", "")
                    .addParam("live_id", "")
                    .addParam("audio_id", audioId)
                    .addParam("subscribe", positionStr)
                    .build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * The headphones icon and the signal animation take turns: exactly one of them is visible, and
     * the animation runs only while it is shown.
     */
    private void updateSignalAnimation(boolean isPlaying) {
        if (isPlaying) {
            mHeadPhonesIv.setVisibility(View.GONE);
            mSignalAnimationView.setVisibility(View.VISIBLE);
            mSignalAnimationView.start();
        } else {
            mHeadPhonesIv.setVisibility(View.VISIBLE);
            mSignalAnimationView.setVisibility(View.GONE);
            mSignalAnimationView.stop();
        }
    }

    /**
     * onProgress calls this on every tick, so the flag keeps the same color from being set again
     * each time.
     */
    private void updateCurrentTimeColor(boolean highlight) {
        if (highlight) {
            if (!timeHighlighted) {
                timeHighlighted = true;
                ViewUtils.setTextColor(ThemeUtils.getColor(mContext, R.color.color_ee2222), mCurrentTimeTv);
            }
        } else {
            if (timeHighlighted) {
                timeHighlighted = false;
                ViewUtils.setTextColor(ThemeUtils.getColor(mContext, R.color.dn_assist_text_28), mCurrentTimeTv);
            }
        }
    }

    /**
     * Click event for the first audio entry; it is skipped silently when no data or an empty list
     * is bound.
     */
    private void reportCarouselClick() {
        try {
            NewsRecommendFm newsRecommendFmInfo = getData();
            if (null == newsRecommendFmInfo || ObjectUtils.isEmpty(newsRecommendFmInfo.getAudioList())) {
                return;
            }
            HaTracker.onEvent(HaEventBuilder.newBuilder()
                    .attachPage(getContext())
                    .setActionType(1)
                    .setEventName("carousel_fm_content_click")
                    .addParam("audio_id", newsRecommendFmInfo.getAudioList().get(0).getId())
                    .build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initView(@NonNull View view) {
        super.initView(view);

        audioPlayerManager = AudioPlayerManager.getInstance();
        // The page follows the player while its view is attached: a page dropped from the
        // carousel or gone with its screen leaves the player; one shown again catches up.
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                audioPlayerManager.addListener(NewsRecommendAudioViewBinder.this);
                refreshPlayingState();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                audioPlayerManager.removeListener(NewsRecommendAudioViewBinder.this);
            }
        });

        // Uses the audioInfo set by bindData; bindData returns early on an empty list, so a click
        // before a successful bind is ignored.
        ViewClick.clicks(view).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void unused) {
                if (audioInfo == null) {
                    return;
                }
                // Only a BaseActivity context opens the player screen; the tracking calls below
                // run for any context.
                if (mContext instanceof BaseActivity) {
                    HXLaunchPageParameter launchPageParameter = new HXLaunchPageParameter();
                    launchPageParameter.columnId = String.valueOf(audioInfo.audioColumnId);
                    if (ObjectUtils.isNotEmpty(audioInfo.getId())) {
                        launchPageParameter.audioId = String.valueOf(audioInfo.getId());
                    }
                    launchPageParameter.usePlayerData = false;
                    // The audio id is passed to AudioHelper before the screen starts; it is left
                    // unset when the entry's id is empty.
                    AudioHelper.getInstance().handleClick(launchPageParameter.audioId, getContext());
                    HXAudioPlayActivity.start(getContext(), launchPageParameter);
                }

                BaseUMTracker.track("app_news", "轮播-点击FM内容的次数");
                reportCarouselClick();
                reportModuleClick(audioInfo.getId(), position);
            }
        });
    }


    @Override
    public void onStateChanged(@State int state) {
        // A repeated state returns at once, so a second call with state 2 sends no second
        // impression and a second call with state 1 does not restart playStartTime.
        if (this.state == state) return;
        this.state = state;

        // state 1 is the page currently shown in the flipper
        playing = state == 1;
        if (playing) {
            // Marks the start of a showing; reportFmContentImpression sends only when this value
            // is above zero.
            playStartTime = System.currentTimeMillis();
            mSignalAnimationView.start();
        } else {
            mSignalAnimationView.stop();
            reportFmContentImpression();
        }
    }

    @Override
    protected void bindData(@NonNull View view, NewsRecommendFm data) {
        // Without at least one audio entry nothing is bound, not even the base data, and audioInfo
        // keeps whatever value it had before.
        if (null == data || null == data.audio_list || ObjectUtils.isEmpty(data.audio_list.datalist)) {
            return;
        }
        super.bindData(view, data);
        int index = 0;
        audioInfo = data.audio_list.datalist.get(index);
        // The column id is copied onto the entry because the click handler reads it from audioInfo
        // when filling the launch parameter.
        audioInfo.audioColumnId = data.audioColumnId;
        mColumnNameTv.setText(data.name);
        mContentTv.setText(audioInfo.name);
        ImageOptions options = new ImageOptions().placeholder(ThemeUtils.getPlaceholderRes()).error(ThemeUtils.getPlaceholderRes());
        String recommendPicPath = data.recommend_pic_path;
        String url = CDNImageArguments.getFormatWebpUrl(recommendPicPath);
        ImageLoader.displayImage(mContext, mImageTv, url, options);

        refreshPlayingState();
        ViewUtils.setText(audioInfo.format_length_new, mTotalTimeTv);
        // Setting the flag first forces updateCurrentTimeColor(false) to apply the assist color,
        // whatever color the text had before.
        timeHighlighted = true;
        updateCurrentTimeColor(false);
        // The time text starts from the entry's stored progress, which onProgress keeps updating
        // while the entry plays.
        ViewUtils.setText(TimeUtils.getLeftTimeAudio(audioInfo.playProgress), mCurrentTimeTv);
    }

    @Override
    public void onCacheProgress(File file, String url, int progress) {

    }

    @Override
    public void onProgress(int position, int duration) {
        // Only an entry that reports isPlaying moves; its stored progress lets a later bindData
        // restore the time text.
        if (audioInfo != null && audioInfo.isPlaying()) {
            audioInfo.playProgress = position;
            // Casting to float before dividing keeps the fraction: position 30000 of duration
            // 120000 gives 25.0 and the bar gets 25, where integer division would give 0.
            float pos = (float) position / duration * 100;
            if (mSeekBar != null) {
                mSeekBar.setProgress((int) pos);
            }
            updateCurrentTimeColor(true);
            ViewUtils.setText(TimeUtils.getLeftTimeAudio(position), mCurrentTimeTv);
        }
    }

    @Override
    public void onStatus(@AudioPlayerManager.PlayStatus int playStatus) {
        AudioPlayerManager.getInstance();
        // The indicator runs only when this entry is playing and the status value is 1; any other
        // status, or any other entry, shows the headphones.
        if (audioInfo != null && audioInfo.isPlaying()) {
            updateSignalAnimation(playStatus == 1);
        } else {
            updateSignalAnimation(false);
        }
    }

    /**
     * Used on attach, in bindData and in onError; it looks only at audioInfo, not at the player's
     * status.
     */
    private void refreshPlayingState() {
        updateSignalAnimation(audioInfo != null && audioInfo.isPlaying());
    }

    @Override
    public void onError(String errorMsg) {
        refreshPlayingState();
    }

    /**
     * The container calls this with the page's index before setData.
     */
    public void setPosition(int position) {
        this.position = position;
    }
}
