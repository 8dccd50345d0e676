/*
 * Shows a favorited audio item and keeps its row in step with the shared AudioPlayerManager. The
 * constructor registers the holder as a player listener and sets a click handler. bind copies ids
 * onto the item's HXAudioInfo, fills the texts and image, and resets the time colour. After that,
 * onProgress, onStatus and onError update the seek bar, remaining time and loading animation, but
 * only while the bound audioInfo reports that it is playing.
 */
package com.galnera.module.favorite;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Bind;

import com.galnera.R;
import com.galnera.common.CDNImageArguments;
import com.galnera.component.audio.AudioHelper;
import com.galnera.component.audioplayer.AudioPlayerListener;
import com.galnera.component.audioplayer.AudioPlayerManager;
import com.galnera.component.audioplayer.bean.HXAudioInfo;
import com.galnera.component.navigator.Router;
import com.galnera.component.viewholder.BaseViewHolder2;
import com.galnera.lib.base.imageloader.ImageLoader;
import com.galnera.lib.base.imageloader.ImageOptions;
import com.galnera.utils.Utils;
import com.galnera.utils.TimeUtils;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.ViewUtils;
import com.galnera.utils.viewclicks.ViewClick;
import com.galnera.widget.SignalAnimationView;

import com.galnera.component.rxextension.SubscriberExtension;

import java.io.File;

@Deprecated
public class FavoriteFmViewHolder extends BaseViewHolder2<FavoriteOld> implements AudioPlayerListener {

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
    @Bind(R.id.tv_favorite_time)
    TextView mFavoriteTimeTv;
    @Bind(R.id.sb_audio_fm)
    SeekBar mSeekBar;

    /**
     * Last colour applied to the current time, so setTimeHighlight changes the colour only when
     * the state flips.
     */
    private boolean isHighlighted;
    private HXAudioInfo audioInfo;

    FavoriteFmViewHolder(View itemView) {
        super(itemView);
        // Every holder built registers here, so each one receives every player callback; that is
        // why the callbacks check audioInfo before updating views.
        AudioPlayerManager.getInstance().addListener(this);
        ViewClick.clicks(itemView).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void aVoid) {
                // A click that arrives before bind has set a context and item does nothing.
                if (mContext == null || mItem == null) {
                    return;
                }
                // The audio click handling runs first, then the item's url is opened through the
                // router.
                AudioHelper.getInstance().handleClick(mItem.object_id, mContext);
                Router.openUrl(mContext, mItem.url);
            }
        });
    }

    private void updateLoadingState(boolean isPlayingAudio) {
        if (isPlayingAudio) {
            ViewUtils.setVisibility(View.GONE, mHeadPhonesIv);
            if (mSignalAnimationView != null) {
                mSignalAnimationView.setVisibility(View.VISIBLE);
                mSignalAnimationView.start();
            }
        } else {
            ViewUtils.setVisibility(View.VISIBLE, mHeadPhonesIv);
            if (mSignalAnimationView != null) {
                mSignalAnimationView.setVisibility(View.GONE);
                mSignalAnimationView.stop();
            }
        }
    }

    private void setTimeHighlight(boolean isHighlight) {
        if (isHighlight) {
            if (!isHighlighted) {
                isHighlighted = true;
                ViewUtils.setTextColor(ThemeUtils.getColor(mContext, R.color.color_ee2222), mCurrentTimeTv);
            }
        } else {
            if (isHighlighted) {
                isHighlighted = false;
                ViewUtils.setTextColor(ThemeUtils.getColor(mContext, R.color.dn_assist_text_28), mCurrentTimeTv);
            }
        }
    }

    @Override
    public void bind(FavoriteOld favorite) {
        super.bind(favorite);
        // Returning early when there is no item or no audio leaves the views showing whatever the
        // previous binding set.
        if (favorite == null) {
            return;
        }
        audioInfo = favorite.audio;
        if (audioInfo == null) {
            return;
        }
        // The column id and audio_id are copied onto the audio object, with audio_id taken from
        // its object_id, before anything else reads it.
        audioInfo.audioColumnId = favorite.column_id;
        audioInfo.audio_id = audioInfo.object_id;
        mColumnNameTv.setText(favorite.column_name);
        mContentTv.setText(audioInfo.name);

        ImageOptions imageOptions = new ImageOptions().error(ThemeUtils.getPlaceholderRes()).placeholder(ThemeUtils.getPlaceholderRes());
        String url = CDNImageArguments.getFormatWebpUrl(favorite.pic_path);
        ImageLoader.displayImage(mContext, mImageTv, url, imageOptions);
        refreshLoadingState();

        ViewUtils.setText(audioInfo.time_length, mTotalTimeTv);

        if (favorite.favorite_time > 0L) {
            ViewUtils.setVisibility(View.VISIBLE, mFavoriteTimeTv);
            ViewUtils.setText(Utils.getDateString(favorite.favorite_time), mFavoriteTimeTv);
        } else {
            ViewUtils.setVisibility(View.GONE, mFavoriteTimeTv);
        }

        // Force the reset so the current time colour is always restored on rebind
        isHighlighted = true;
        setTimeHighlight(false);
        // Shows the time derived from the stored playProgress, so a rebound row starts from where
        // playback last reported.
        ViewUtils.setText(TimeUtils.getLeftTimeAudio(audioInfo.playProgress), mCurrentTimeTv);
    }

    @Override
    public void onProgress(int currentProgress, int total) {
        if (audioInfo != null && audioInfo.isPlaying()) {
            audioInfo.playProgress = currentProgress;
            // Percentage of the track played: 30000 of 120000 gives 25, which the seek bar
            // receives as an int.
            float progress = (float) currentProgress / total * 100;
            if (mSeekBar != null) {
                mSeekBar.setProgress((int) progress);
            }
            setTimeHighlight(true);
            ViewUtils.setText(TimeUtils.getLeftTimeAudio(currentProgress), mCurrentTimeTv);
        }
    }

    @Override
    public void onStatus(@AudioPlayerManager.PlayStatus int changedStatus) {
        if (audioInfo != null && audioInfo.isPlaying()) {
            // Only status value 1 starts the signal animation; any other status, or audio that is
            // not playing, shows the headphones icon instead.
            updateLoadingState(changedStatus == 1);
        } else {
            updateLoadingState(false);
        }
    }

    private void refreshLoadingState() {
        if (audioInfo != null && audioInfo.isPlaying()) {
            updateLoadingState(true);
        } else {
            updateLoadingState(false);
        }
    }

    @Override
    public void onCacheProgress(File downloadFile, String audioId, int percent) {

    }

    @Override
    public void onError(String error) {
        // After an error, the row re-checks whether its audio is playing and shows the animation
        // or the icon to match.
        refreshLoadingState();
    }
}
