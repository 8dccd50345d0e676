/*
 * Draws one row of an audio list and keeps it in step with the shared AudioPlayerManager. setData
 * picks one of four looks from flags on the bound HXAudioInfo: playing, preparing (paused look),
 * last played (an exit animation that ends idle), or idle. The player's onStatus and onProgress
 * callbacks arrive at every attached row, and each row checks its own data before rebinding or
 * moving its seek bar. A row click clears those flags on every item of the adapter, then starts
 * playback either by URL or by loading the item's column into the player. Dragging the seek bar
 * drives the time label, a stats list and a seek or a fresh play. Two booleans stop overlapping
 * seek-bar animations.
 */
package com.galnera.component.fmaudio.holder;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galnera.component.rxextension.SubscriberExtension;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.R;
import com.galnera.common.ContextUtils;
import com.galnera.component.audioplayer.AudioPlayerListener;
import com.galnera.component.audioplayer.AudioPlayerManager;
import com.galnera.component.audioplayer.bean.HXAudioInfo;
import com.galnera.component.fmaudio.adapter.AudioListAdapter;
import com.galnera.component.fmaudio.bean.AudioColumnDetail;
import com.galnera.component.fmaudio.datarepo.AudioDataRepoStatic;
import com.galnera.component.fmaudio.widget.HxAudioSeekBar;
import com.galnera.component.fmaudio.widget.SignalAnimationViewV2;
import com.galnera.component.viewholder.BaseAdvancedViewHolder;
import com.galnera.listener.SimpleAnimatorListener;
import com.galnera.utils.Utils;
import com.galnera.utils.LogUtil;
import com.galnera.utils.Global;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.ViewUtils;
import com.galnera.utils.TimeUtils;
import com.galnera.utils.viewclicks.ViewClick;
import com.galnera.widget.MarqueeTextView;

import com.galnera.component.event.Event;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import com.galnera.component.fmaudio.FmAudioStats;

/**
 * Description: FM 音频列表条目
 */
@Deprecated
public class AudioListViewHolder extends BaseAdvancedViewHolder<HXAudioInfo> implements AudioPlayerListener {

    /**
     * Layout this holder expects; it must contain every id that the ViewBinder binds.
     */
    public static final int LAYOUT_RES_ID = R.layout.item_audio_list_v2;

    private final String TAG = AudioListViewHolder.class.getSimpleName();
    /**
     * Taken from the row view in the constructor and used for colour lookups when styling.
     */
    private Context      mContext;

    /**
     * Set when the seek-bar entry animation starts and cleared when it ends; animateSeekBarIn
     * returns early while it is true.
     */
    private boolean isEnterAnimating;
    /**
     * Same guard for animateSeekBarOut. lastPlayAudio is cleared at the start of that animation,
     * so a rebind during it falls through to the idle branch.
     */
    private boolean isExitAnimating;

    @Bind(R.id.tv_audio_content_title)
    MarqueeTextView   mAudioContentTitleTv;
    @Bind(R.id.tv_total_time)
    TextView          mTotalTimeTv;
    @Bind(R.id.tv_current_progress_time)
    TextView          mCurrentProgressTimeTv;
    @Bind(R.id.iv_default_icon)
    ImageView         mDefaultIconIv;
    @Bind(R.id.ll_playing_all)
    LinearLayout      mPlayingLlAll;
    @Bind(R.id.live_loading_view)
    SignalAnimationViewV2 mSignalViewV2;
    @Bind(R.id.fl_bg_all)
    FrameLayout          mBgFlAll;
    @Bind(R.id.audio_content_layout)
    LinearLayout         mContentLayout;
    @Bind(R.id.hx_audio_seekBar)
    HxAudioSeekBar       mHxAudioSeekBar;
    @Bind(R.id.fl_root)
    ViewGroup            mRootAll;

    public AudioListViewHolder(View itemView) {
        super(itemView);
        mContext = ContextUtils.getActivity(itemView);
        // Binding must come before the next line, because mSignalViewV2 is only set by the
        // ViewBinder.
        ButterKnife.bind(this, itemView);

        mSignalViewV2.setColor(ContextCompat.getColor(mContext, R.color.white));

        // On a click the row's item is marked clickAudioItem. updatePlayState resets every item
        // and requests a list refresh. Playback then starts by URL when the player already holds
        // that URL, or by loading the item's whole column through playAudioColumn.
        ViewClick.clicks(itemView).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void view) {
                HXAudioInfo audioInfo = getData();
                if (audioInfo == null) {
                    return;
                }
                audioInfo.clickAudioItem = true;
                updatePlayState(audioInfo, true);
                AudioPlayerManager mgr = AudioPlayerManager.getInstance();
                boolean isInPlaylist = mgr.containsUrl(audioInfo.getUrl());
                // The stats source is set before either play call so that the play is counted
                // under this page.
                FmAudioStats.getInstance().setSource("fm_play_page");
                if (isInPlaylist) {
                    mgr.playByUrl(audioInfo.getUrl());
                } else {
                    playAudioColumn(-1f);
                }
            }
        });

        // The seek bar reports positions in its own units, from 0 to getTotalProgress(). Each
        // handler converts them to the item's duration by ratio.
        mHxAudioSeekBar.setOnSeekBarChangeListener(new HxAudioSeekBar.SeekBarChangeListener() {
            @Override
            public void onProgressChanged(float position) {
                HXAudioInfo audioInfo = getData();
                if (audioInfo != null) {
                    HxAudioSeekBar seekBar = mHxAudioSeekBar;
                    if (seekBar != null) {
                        // For example, position 150 on a bar with total 300 gives p = 0.5, so a
                        // duration of 200000 shows 100000 in the time label. This only changes the
                        // label; the player is not touched until onStopTracking.
                        float p = (position / seekBar.getTotalProgress());
                        int time = (int) (audioInfo.getDuration() * p);
                        updateCurrentTime(time, (int) audioInfo.getDuration());
                    }
                }
            }

            @Override
            public void onStartTracking(HxAudioSeekBar seekBar) {
                HXAudioInfo audioInfo = getData();
                if (audioInfo != null) {
                    // trackingTouch makes onStatus swallow its next status-1 callback for this
                    // row. tracking makes onProgress stop moving the bar while the finger is down.
                    audioInfo.trackingTouch = true;
                    audioInfo.tracking = true;
                }
                HXAudioInfo playInfo = AudioPlayerManager.getInstance().getCurrentAudio();
                if (playInfo == null) {
                    return;
                }
                playInfo.trackingTouch = true;
                // Appends the stretch listened to since the last drag. With playProgress 90000 and
                // preSeekBarProgress 30000 it adds 60000; without an earlier drag it adds the
                // whole playProgress.
                if (playInfo.preSeekBarProgress > 0) {
                    FmAudioStats.getInstance().playedProgressList.add((long) (playInfo.playProgress - playInfo.preSeekBarProgress));
                } else {
                    FmAudioStats.getInstance().playedProgressList.add((long) playInfo.playProgress);
                }
                LogUtil.d("hxFmDebugProgress", "onStartTrackingTouch (int) newProgress.getProgress() >>  新的进度= " + (int) seekBar.getProgress() + "，总进度：" + (int) audioInfo.getDuration());
            }

            // On release the bar position is turned into a time and kept in preSeekBarProgress,
            // where the next drag's stats entry starts from it. A playing item saves history and
            // seeks. Any other item starts its column through playAudioColumn.
            @Override
            public void onStopTracking(float position) {
                AudioPlayerManager audioPlayerManager = AudioPlayerManager.getInstance();
                HXAudioInfo audioInfo = getData();
                if (audioInfo != null && audioPlayerManager != null) {
                    audioInfo.tracking = false;
                    float p = (position / mHxAudioSeekBar.getTotalProgress());
                    float revisePosition = audioInfo.getDuration() * p;
                    LogUtil.d("onStopTrackingTouch", "onStopTrackingTouch >>  新的进度= " + revisePosition + "，总进度：" + audioInfo.getDuration() + "，百分比：" + p);
                    audioInfo.preSeekBarProgress = revisePosition;
                    if (audioInfo.isPlaying()) {
                        AudioPlayerManager.getInstance().saveHistory(audioInfo, (int) revisePosition);
                        audioPlayerManager.seekTo((int) revisePosition);
                    } else {
                        playAudioColumn(revisePosition);
                    }
                    // Shows the stored playProgress rather than revisePosition. The label jumps to
                    // the new time only when the next onProgress arrives.
                    updateCurrentTime(audioInfo.playProgress, (int) audioInfo.getDuration());
                }
            }
        });
        // Starting offset of the bar, in pixels; the code elsewhere moves the bar to minus
        // getDefaultInitProgress() as its hidden or start position.
        mHxAudioSeekBar.setInitProgress(ConvertUtils.dp2px(50));
        // Every holder instance registers itself while its row is attached, so each row receives
        // all player callbacks and filters them by its own data, and a row gone with its list or
        // screen is let go.
        itemView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                AudioPlayerManager.getInstance().addListener(AudioListViewHolder.this);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                AudioPlayerManager.getInstance().removeListener(AudioListViewHolder.this);
            }
        });
    }

    /**
     * Resets every item in the adapter to not preparing and not animating. Items are set to idle
     * unless they are marked as the last played. Only playAudio is then flagged for the entry
     * animation.
     */
    private void updatePlayState(HXAudioInfo playAudio, boolean isRefresh) {
        // Only works inside AudioListAdapter; with any other adapter nothing changes.
        if (!(getAdapter() instanceof AudioListAdapter)) return;
        AudioListAdapter audioListAdapter = (AudioListAdapter) getAdapter();
        List<HXAudioInfo> audioInfoList = audioListAdapter.getData();
        if (ObjectUtils.isEmpty(audioInfoList)) {
            return;
        }
        for (int i = 0; i < audioInfoList.size(); i++) {
            HXAudioInfo audioInfo = audioInfoList.get(i);
            if (audioInfo != null) {
                audioInfo.preparePlay = false;
                if (!audioInfo.lastPlayAudio) {
                    audioInfo.mStatus = ItemStatus.STATUS_IDLE;
                }
                audioInfo.progressAnim = false;
            }
        }
        if (playAudio != null) {
            playAudio.progressAnim = true;
        }
        if (isRefresh) {
            // Rebinds every visible row at once. refreshFlag is set afterwards, so the next
            // status-1 callback for playAudio returns without calling setData again.
            audioListAdapter.notifyDataSetChanged();
            if (playAudio != null) {
                playAudio.refreshFlag = true;
            }
        }
    }

    /**
     * Returns 0 when the row is not directly inside a RecyclerView or has no layout manager. The
     * cast requires a LinearLayoutManager (or a subclass).
     */
    private int getFirstVisiblePosition() {
        if (!(itemView.getParent() instanceof RecyclerView)) {
            return 0;
        }
        LinearLayoutManager layoutManager = (LinearLayoutManager) ((RecyclerView) itemView.getParent()).getLayoutManager();
        if (layoutManager == null) {
            return 0;
        }
        return layoutManager.findFirstVisibleItemPosition();
    }

    /**
     * Same fallbacks and cast requirement as getFirstVisiblePosition, but reports the last visible
     * adapter position.
     */
    private int getLastVisiblePosition() {
        if (!(itemView.getParent() instanceof RecyclerView)) {
            return 0;
        }
        LinearLayoutManager layoutManager = (LinearLayoutManager) ((RecyclerView) itemView.getParent()).getLayoutManager();
        if (layoutManager == null) {
            return 0;
        }
        return layoutManager.findLastVisibleItemPosition();
    }

    /**
     * Skipped while the list reports itself idle. Otherwise the row slides 20dp into place, from
     * above when the scroll-down flag is set and from below when it is not, while fading from 0.5
     * to full alpha over 500 ms.
     */
    private void playEnterAnimation() {
        if (Global.AUDIO_LIST_SCROLL_STATE_IDLE) {
            return;
        }
        itemView.setTranslationY(0);
        float y = Global.AUDIO_LIST_SCROLL_DOWN ? -Utils.dip2px(20) : Utils.dip2px(20);
        ObjectAnimator slideAnimator = ObjectAnimator.ofFloat(itemView, "translationY", y, 0);
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(itemView, "alpha", 0.5f, 1);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setInterpolator(new DecelerateInterpolator());
        animatorSet.play(slideAnimator).with(alphaAnimator);
        animatorSet.setDuration(500);
        animatorSet.start();
    }

    /**
     * Every attached row receives this callback. It returns at once when the holder has no adapter
     * position, and otherwise works on the row's own item only.
     */
    @Override
    public void onStatus(@AudioPlayerManager.PlayStatus int status) {
        if (getAdapterPosition() < 0) {
            return;
        }
        HXAudioInfo audioInfo = getData();
        if (audioInfo == null) {
            return;
        }
        if (status == 2) {
            if (mSignalViewV2 != null) {
                mSignalViewV2.stopAnimation();
            }
        }
        if (status == 1) {
            // Consumes the flag set by onStartTracking, so exactly one status-1 callback after a
            // drag start is ignored.
            if (audioInfo.trackingTouch) {
                audioInfo.trackingTouch = false;
                return;
            }
            if (audioInfo.isFmAudioPlaying()) {
                audioInfo.preparePlay = false;
                audioInfo.progressAnim = true;
                audioInfo.clickAudioItem = false;
                // refreshFlag is set by a row click after notifyDataSetChanged. Because the list
                // already rebound, this callback only clears the flag and the entry-animation
                // request.
                if (audioInfo.refreshFlag) {
                    audioInfo.refreshFlag = false;
                    audioInfo.progressAnim = false;
                    return;
                }
                setData(audioInfo);
            } else {
                audioInfo.preparePlay = false;
                audioInfo.progressAnim = false;
                // A row that stopped playing but is still marked last played is rebound, which
                // sends setData into its exit-animation branch.
                if (audioInfo.lastPlayAudio) {
                    setData(audioInfo);
                }
            }
        }
    }

    @Override
    public void onProgress(int currentProgress, int total) {
        HXAudioInfo audioInfo = getData();
        HXAudioInfo playAudio = AudioPlayerManager.getInstance().getCurrentAudio();
        // Without row data or a current audio the row is forced to idle. This runs in every
        // attached row whenever the player has nothing current.
        if (audioInfo == null || playAudio == null) {
            applyPlayStatus(ItemStatus.STATUS_IDLE);
            return;
        }
        if (audioInfo.audio_id != playAudio.audio_id) {
            return;
        }
        if (mHxAudioSeekBar == null) {
            return;
        }
        if (mHxAudioSeekBar.getTotalProgress() < 0) {
            return;
        }
        if (!audioInfo.isFmAudioPlaying()) {
            return;
        }
        if (audioInfo.tracking) {
            return;
        }
        audioInfo.playProgress = currentProgress;
        ViewUtils.setText(TimeUtils.getLeftTimeAudio(currentProgress), mCurrentProgressTimeTv);
        // Scales the player's position to bar units. For example, 45000 of 180000 on a 300-unit
        // bar gives 0.25 × 300 = 75. The value is stored in seekBarProgress even while an entry
        // animation keeps the bar itself from being set.
        float progress = mHxAudioSeekBar.getTotalProgress() * (currentProgress / (total * 1f));
        audioInfo.seekBarProgress = progress;
        if (!audioInfo.progressAnim) {
            mHxAudioSeekBar.setProgress(progress);
        }
    }

    /**
     * Formats the time with TimeUtils.getLeftTimeAudio into the current-time label.
     */
    private void updateCurrentTime(int time, int duration) {
        ViewUtils.setText(TimeUtils.getLeftTimeAudio(time), mCurrentProgressTimeTv);
    }

    @Override
    public void onCacheProgress(File audioFile, String url, int totalDuration) {

    }

    @Override
    public void onError(String error) {
        // Errors are only logged; the row keeps its current look.
        LogUtil.d(TAG, "onError err= " + error);
    }


    /**
     * Converts playProgress to bar units by the same ratio as onProgress. The division is in
     * float, so a zero duration yields NaN or infinity rather than an exception. The result is
     * applied directly, or animated in when progressAnim is set.
     */
    private void applyProgress(HXAudioInfo audioInfo) {
        float progress = audioInfo.playProgress / (audioInfo.getDuration() * 1f);
        float revisePosition = mHxAudioSeekBar.getTotalProgress() * progress;
        if (!audioInfo.progressAnim) {
            mHxAudioSeekBar.setProgress(revisePosition);
        } else {
            animateSeekBarIn(audioInfo, revisePosition);
        }
    }

    /**
     * Always animates from the start offset, whatever progressAnim holds. Used for items in the
     * preparing state.
     */
    private void animateProgress(HXAudioInfo audioInfo) {
        if (mHxAudioSeekBar != null) {
            float progress = audioInfo.playProgress / (audioInfo.getDuration() * 1f);
            float revisePosition = mHxAudioSeekBar.getTotalProgress() * progress;
            animateSeekBarIn(audioInfo, revisePosition);
        }
    }

    /**
     * Moves the bar to each animated value during the entry animation.
     */
    private void onEnterAnimUpdate(ValueAnimator valueAnimator) {
        float progress = (float) valueAnimator.getAnimatedValue();
        if (mHxAudioSeekBar != null) {
            mHxAudioSeekBar.setProgress(progress);
        }
    }

    /**
     * Same as onEnterAnimUpdate, used for the exit animation.
     */
    private void onExitAnimUpdate(ValueAnimator valueAnimator) {
        float progress = (float) valueAnimator.getAnimatedValue();
        if (mHxAudioSeekBar != null) {
            mHxAudioSeekBar.setProgress(progress);
        }
    }

    /**
     * Applies the idle colours, margin, icon and background but leaves the seek bar's visibility
     * and the signal animation alone. This keeps the bar visible for the exit animation in
     * setData's last-played branch.
     */
    private void resetToDefaultStyle() {
        mBgFlAll.setBackgroundResource(R.drawable.shape_audio_item_default_bg);
        mAudioContentTitleTv.setTextColor(ThemeUtils.getColor(mContext, R.color.color_606060));
        decreaseTitleLeftMargin();
        mTotalTimeTv.setTextColor(ThemeUtils.getColor(mContext, R.color.gray_909090));
        mCurrentProgressTimeTv.setTextColor(ThemeUtils.getColor(mContext, R.color.color_606060));
        mDefaultIconIv.setVisibility(View.VISIBLE);
        mPlayingLlAll.setVisibility(View.INVISIBLE);
        setMarqueeEnabled(false);
    }

    private void setMarqueeEnabled(boolean enabled) {
        MarqueeTextView marqueeTextView = mAudioContentTitleTv;
        if (marqueeTextView == null) {
            return;
        }
        if (enabled) {
            marqueeTextView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            // A repeat limit of -1 makes the TextView marquee repeat without end while the title
            // is in the playing look.
            marqueeTextView.setMarqueeRepeatLimit(-1);
        } else {
            marqueeTextView.setEllipsize(TextUtils.TruncateAt.END);
        }
    }

    /**
     * Values written to HXAudioInfo.mStatus by applyPlayStatus and updatePlayState.
     */
    public @interface ItemStatus {
        int STATUS_PLAYING = 1;
        int STATUS_PAUSED = 2;
        int STATUS_IDLE = 0;
    }

    /**
     * Stores the status on the item and restyles the row. Playing and paused both mark the item as
     * last played and show the bar, but only playing starts the signal animation and the marquee.
     * Paused leaves preparePlay as it was. Idle clears both flags and hides the bar.
     */
    private void applyPlayStatus(@ItemStatus int status) {
        HXAudioInfo audioInfo = getData();
        if (audioInfo == null) {
            return;
        }
        audioInfo.mStatus = status;
        if (status == ItemStatus.STATUS_PLAYING) {
            audioInfo.lastPlayAudio = true;
            audioInfo.preparePlay = false;
            mAudioContentTitleTv.setTextColor(ThemeUtils.getColor(mContext, R.color.white));
            increaseTitleLeftMargin();
            mTotalTimeTv.setTextColor(ThemeUtils.getColor(mContext, R.color.color_d0d0d0));
            mCurrentProgressTimeTv.setTextColor(ThemeUtils.getColor(mContext, R.color.white));
            mDefaultIconIv.setVisibility(View.INVISIBLE);
            mPlayingLlAll.setVisibility(View.VISIBLE);
            mBgFlAll.setBackgroundResource(R.drawable.shape_audio_item_bg);
            mHxAudioSeekBar.setVisibility(View.VISIBLE);
            mSignalViewV2.beginAnimation();
            setMarqueeEnabled(true);
        } else if (status == ItemStatus.STATUS_PAUSED) {
            audioInfo.lastPlayAudio = true;
            mAudioContentTitleTv.setTextColor(ThemeUtils.getColor(mContext, R.color.white));
            increaseTitleLeftMargin();
            mTotalTimeTv.setTextColor(ThemeUtils.getColor(mContext, R.color.color_d0d0d0));
            mCurrentProgressTimeTv.setTextColor(ThemeUtils.getColor(mContext, R.color.white));
            mDefaultIconIv.setVisibility(View.INVISIBLE);
            mPlayingLlAll.setVisibility(View.VISIBLE);
            mBgFlAll.setBackgroundResource(R.drawable.shape_audio_item_bg);
            mHxAudioSeekBar.setVisibility(View.VISIBLE);
            mSignalViewV2.stopAnimation();
            setMarqueeEnabled(false);
        } else {
            audioInfo.lastPlayAudio = false;
            audioInfo.preparePlay = false;
            mAudioContentTitleTv.setTextColor(ThemeUtils.getColor(mContext, R.color.color_606060));
            decreaseTitleLeftMargin();
            mTotalTimeTv.setTextColor(ThemeUtils.getColor(mContext, R.color.gray_909090));
            mCurrentProgressTimeTv.setTextColor(ThemeUtils.getColor(mContext, R.color.color_606060));
            mDefaultIconIv.setVisibility(View.VISIBLE);
            mPlayingLlAll.setVisibility(View.INVISIBLE);
            mBgFlAll.setBackgroundResource(R.drawable.shape_audio_item_default_bg);
            mHxAudioSeekBar.setVisibility(View.INVISIBLE);
            mSignalViewV2.stopAnimation();
            setMarqueeEnabled(false);
        }
    }

    /**
     * Title gets a +4dp left margin in the playing and paused looks. The cast requires the title's
     * parent to be a LinearLayout.
     */
    private void increaseTitleLeftMargin() {
        View barView = mAudioContentTitleTv;
        if (barView == null) {
            return;
        }
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mAudioContentTitleTv.getLayoutParams();
        layoutParams.leftMargin = Utils.dip2px(4);
        mAudioContentTitleTv.setLayoutParams(layoutParams);
    }

    /**
     * Title gets a -4dp left margin in the idle look; the same parent requirement applies.
     */
    private void decreaseTitleLeftMargin() {
        View barView = mAudioContentTitleTv;
        if (barView == null) {
            return;
        }
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mAudioContentTitleTv.getLayoutParams();
        layoutParams.leftMargin = -Utils.dip2px(4);
        mAudioContentTitleTv.setLayoutParams(layoutParams);
    }

    @Override
    public void setData(HXAudioInfo data) {
        super.setData(data);
        if (data == null) {
            return;
        }
        mAudioContentTitleTv.setText(data.name);
        mTotalTimeTv.setText(data.format_length_new);
        // Every bind first moves the bar to its start offset, so each branch below animates or
        // sets it from a known point.
        mHxAudioSeekBar.setProgress(-mHxAudioSeekBar.getDefaultInitProgress());
        //当前播放状态
        if (data.isFmAudioPlaying()) {
            applyPlayStatus(ItemStatus.STATUS_PLAYING);
            // Posted to the seek bar's message queue, so it runs after this bind returns and after
            // any rebinds already queued.
            mHxAudioSeekBar.post(() -> applyProgress(data));
        } else if (data.preparePlay) {
            //准备播放状态
            applyPlayStatus(ItemStatus.STATUS_PAUSED);
            ViewUtils.setText(TimeUtils.getLeftTimeAudio(data.playProgress), mCurrentProgressTimeTv);
            mHxAudioSeekBar.post(() -> animateProgress(data));
        } else if (data.lastPlayAudio) {
            //最后一次播放
            applyPlayStatus(ItemStatus.STATUS_PLAYING);
            // Starts from the playing look and then resets to default colours, while the bar stays
            // visible for the exit animation.
            resetToDefaultStyle();
            float progress = data.playProgress / (data.getDuration() * 1f);
            float revisePosition = mHxAudioSeekBar.getTotalProgress() * progress;
            // When playProgress gives no positive position, for example 0, the last value stored
            // by onProgress is used instead.
            if (revisePosition <= 0) {
                revisePosition = data.seekBarProgress;
            }
            mHxAudioSeekBar.setProgress(revisePosition);
            animateSeekBarOut(data, revisePosition);
        } else {
            applyPlayStatus(ItemStatus.STATUS_IDLE);
        }
        // Runs for every state; playEnterAnimation decides from the global scroll flags.
        playEnterAnimation();
    }

    /**
     * Animates the bar from the start offset to revisePosition, clamped to at least 0, with a 350
     * ms alpha fade from 0.5. onAnimationStart clears progressAnim so that onProgress may set the
     * bar directly again. Any exception is only printed.
     */
    private void animateSeekBarIn(HXAudioInfo audioInfo, float revisePosition) {
        try {
            if (isEnterAnimating) {
                return;
            }
            float value = revisePosition;
            if (value < 0) {
                value = 0;
            }
            ValueAnimator valueAnimator = ValueAnimator.ofFloat(-mHxAudioSeekBar.getDefaultInitProgress(), value);
            valueAnimator.setInterpolator(new DecelerateInterpolator());
            valueAnimator.setDuration(350);
            valueAnimator.addUpdateListener(animation -> onEnterAnimUpdate(animation));
            valueAnimator.addListener(new SimpleAnimatorListener() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    isEnterAnimating = false;
                }

                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                    isEnterAnimating = true;
                    if (audioInfo != null) {
                        audioInfo.progressAnim = false;
                    }
                }
            });
            valueAnimator.start();
            ObjectAnimator animator = ObjectAnimator.ofFloat(mHxAudioSeekBar, "alpha", 0.5f, 1);
            animator.setDuration(350);
            animator.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Animates only when the global idle flag is true. Otherwise the bar jumps to its start offset
     * and the row goes idle at once. The animated path runs the bar down to the start offset and
     * applies idle when it ends.
     */
    private void animateSeekBarOut(HXAudioInfo audioInfo, float currentProgress) {
        try {
            if (Global.AUDIO_LIST_SCROLL_STATE_IDLE) {
                if (isExitAnimating) {
                    return;
                }
                float value = currentProgress < 0 ? 0 : currentProgress;
                ValueAnimator valueAnimator = ValueAnimator.ofFloat(value, -mHxAudioSeekBar.getDefaultInitProgress());
                valueAnimator.setInterpolator(new DecelerateInterpolator());
                valueAnimator.setDuration(350);
                valueAnimator.addUpdateListener(animation -> onExitAnimUpdate(animation));
                valueAnimator.addListener(new SimpleAnimatorListener() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        isExitAnimating = false;
                        applyPlayStatus(ItemStatus.STATUS_IDLE);
                    }

                    @Override
                    public void onAnimationStart(Animator animation) {
                        super.onAnimationStart(animation);
                        isExitAnimating = true;
                        if (audioInfo != null) {
                            audioInfo.lastPlayAudio = false;
                        }
                    }
                });
                valueAnimator.start();
                ObjectAnimator animator = ObjectAnimator.ofFloat(mHxAudioSeekBar, "alpha", 1, 0f);
                animator.setDuration(350);
                animator.addListener(new SimpleAnimatorListener() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        if (mHxAudioSeekBar != null) {
                            // The fade ends at alpha 0, so it is put back to 1 here; without this
                            // the bar would stay invisible the next time it is shown.
                            mHxAudioSeekBar.setAlpha(1);
                        }
                    }
                });
                animator.start();
            } else {
                mHxAudioSeekBar.setProgress(-mHxAudioSeekBar.getDefaultInitProgress());
                applyPlayStatus(ItemStatus.STATUS_IDLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Looks up the item's column in AudioDataRepoStatic and does nothing if it is missing. A
     * non-empty column list replaces the player's playlist, sets the current index and plays the
     * item's URL; indexOf uses equals and gives -1 when the item is not found. The position
     * argument does not take part in this method.
     */
    private void playAudioColumn(float position) {
        AudioPlayerManager mgr = AudioPlayerManager.getInstance();
        HXAudioInfo audioInfo = getData();
        if (audioInfo == null || mgr == null) {
            return;
        }
        AudioColumnDetail columnDetail = AudioDataRepoStatic.getInstance().audioColumnData.get(audioInfo.audioColumnId);
        if (columnDetail == null) {
            return;
        }
        //获取到列表中的数据
        List<HXAudioInfo> audioInfoList = columnDetail.getAudioList();
        if (ObjectUtils.isNotEmpty(audioInfoList)) {
            mgr.setPlaylistKeepingIndex(audioInfoList);
            int index = audioInfoList.indexOf(audioInfo);
            mgr.setCurrentIndex(index);
            mgr.playByUrl(audioInfo.getUrl());
        }
        // The switch-column event is posted with the column id even when the column's list is
        // empty.
        Bundle bundle = new Bundle();
        bundle.putInt("com.galnera.arg_column_id", columnDetail.audioColumnId);
        Event actionEvent = new Event("com.galnera.actions_switch_column", bundle);
        EventBus.getDefault().post(actionEvent);
    }
}
