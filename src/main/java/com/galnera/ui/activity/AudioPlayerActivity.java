/*
 * Shows the full-screen player for the item that the AudioPlayerManager singleton is currently
 * handling, and turns taps and seek-bar drags into calls on that manager. onCreate creates the
 * AudioController, then initView fills the views from the manager's current item and registers an
 * AudioPlayerListener, whose status and progress callbacks keep the screen in step; onDestroy
 * removes that listener. The seek bar runs on a 0–1000 scale, and the drag listener,
 * applySeekProgress and the progress callback share seekProgress and seekTargetPosition so that a
 * pending seek holds the bar steady. Items with is_ad_audio == 1 are replaced by the previous
 * playlist item when seeking, opening the article or reporting the id.
 */
package com.galnera.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Bind;
import butterknife.OnClick;

import com.galnera.R;
import com.galnera.base.App;
import com.galnera.base.BaseActivity;
import com.galnera.common.Toasts;
import com.galnera.component.audiocontroller.AudioController;
import com.galnera.component.audiocontroller.AudioNavController;
import com.galnera.component.audioplayer.AudioPlayerListener;
import com.galnera.component.audioplayer.AudioPlayerManager;
import com.galnera.component.audioplayer.bean.HXAudioInfo;
import com.galnera.lib.base.imageloader.ImageLoader;
import com.galnera.lib.base.imageloader.ImageOptions;
import com.galnera.listener.Refreshable;
import com.galnera.utils.UMEvent;
import com.galnera.utils.ThemeUtils;
import com.galnera.widget.audio.AudioHomeListUiPopWindow;
import com.galnera.widget.titlebar.TitleBar;
import com.galnera.widget.titlebar.TitleBarMenuListener;

import com.galnera.component.event.Event;
import com.galnera.component.audioplayer.utils.AudioPlayerUtils;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @deprecated 音频
 */
@Deprecated
public class AudioPlayerActivity extends BaseActivity implements Refreshable {

    @Bind(R.id.title_bar)
    TitleBar titleBar;

    @Bind(R.id.audio_player_artice_cover_img)
    ImageView audioPlayerArticeCoverImg;

    @Bind(R.id.audio_player_artice_auth_tv)
    TextView audioPlayerArticeAuthTv;

    @Bind(R.id.audio_player_artice_title_tv)
    TextView audioPlayerArticeTitleTv;

    @Bind(R.id.audio_player_curr_time_tv)
    TextView audioPlayerCurrTimeTv;

    @Bind(R.id.saudio_player_sb)
    SeekBar saudioPlayerSb;

    @Bind(R.id.audio_player_total_time_tv)
    TextView audioPlayerTotalTimeTv;

    @Bind(R.id.audio_player_pre_img)
    ImageView audioPlayerPreImg;

    @Bind(R.id.audio_player_status_img)
    ImageView audioPlayerStatusImg;

    @Bind(R.id.audio_player_puse_fl)
    FrameLayout audioPlayerPuseFl;

    @Bind(R.id.audio_player_next_img)
    ImageView audioPlayerNextImg;

    @Bind(R.id.audio_player_close_ly)
    LinearLayout audioPlayerCloseLy;

    @Bind(R.id.audio_player_order_ly)
    LinearLayout audioPlayerOrderLy;

    @Bind(R.id.audio_player_artice_ly)
    LinearLayout audioPlayerArticeLy;

    @Bind(R.id.audio_player_list_ly)
    LinearLayout audioPlayerListLy;

    @Bind(R.id.audio_player_order_img)
    ImageView audioPlayerOrderImg;

    @Bind(R.id.audio_player_order_tv)
    TextView audioPlayerOrderTv;

    @Bind(R.id.audio_player_pre_ly)
    LinearLayout audioPlayerPreLy;

    @Bind(R.id.audio_player_next_ly)
    LinearLayout audioPlayerNextLy;

    /**
     * Last bar position the user dragged to, on the bar's 0–1000 scale. It is set while tracking
     * and read once by applySeekProgress.
     */
    private int seekProgress;
    /**
     * Position, in the units of audioInfo.duration, that was last passed to seekTo. A value of 0
     * means no seek is pending. onProgress keeps the bar on this position until the player reports
     * the same bar position.
     */
    private int seekTargetPosition;

    boolean isClosing = false;
    private AudioController audioController;
    /**
     * Built again on each list tap. It is kept in a field so that a click-item event can mark the
     * newly playing entry in it.
     */
    AudioHomeListUiPopWindow listPopWindow;

    /**
     * Album cover URL last shown. updatePlayerUi uses it to reload the cover only when the album
     * changes.
     */
    private String currentAlbum;

    private boolean isAdAudio;


    /**
     * Seeks only when the drag ends, so dragging across the bar does not fire one seekTo for every
     * change in progress.
     */
    private SeekBar.OnSeekBarChangeListener mSeekListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Programmatic setProgress calls from onProgress also reach this method, but fromUser
            // is false for them. That keeps player updates from overwriting the user's chosen
            // position.
            if (fromUser) {
                seekProgress = progress;
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            // Starting from the current progress means a tap with no movement seeks to where the
            // bar already is. Clearing the target lets the bar follow the user's drag instead of a
            // previous pending seek.
            seekProgress = seekBar.getProgress();
            seekTargetPosition = 0;
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            applySeekProgress();
        }


    };

    /**
     * Runs once from onCreate and again on every status callback. It refreshes the title, the
     * artist and the play/pause icon, and clears any pending seek target. Without a current item
     * it returns after that reset and leaves the views untouched.
     */
    private void updatePlayerUi() {
        HXAudioInfo audioInfo = AudioPlayerManager.getInstance().getCurrentAudio();
        seekTargetPosition = 0;
        if (audioInfo == null) {
            return;
        }

        if (audioInfo.is_ad_audio == 1) {
            isAdAudio = true;
        } else {
            isAdAudio = false;
        }
        // On the first call it only records the album, because initView has already loaded that
        // cover. This avoids a second load of the same image.
        if (TextUtils.isEmpty(currentAlbum)) {
            currentAlbum = audioInfo.album;
        }
        if (currentAlbum != null && !currentAlbum.equals(audioInfo.album)) {
            ImageOptions options = new ImageOptions()
                    .centerCrop()
                    .cornerRadius(0)
                    .placeholder(R.drawable.audio_player_cover)
                    .priority(ImageOptions.PRIORITY_IMMEDIATE)
                    .error(R.drawable.audio_player_cover);
            ImageLoader.displayImage(this, audioPlayerArticeCoverImg, audioInfo.album, options);
            currentAlbum = audioInfo.album;

        }


        audioPlayerArticeTitleTv.setText(audioInfo.getTitle());
        audioPlayerArticeAuthTv.setText(audioInfo.getArtist());
        // Status 1 shows the audio_player_play drawable, and statuses 0, 2 and 4 show
        // audio_player_puse. Status 0 also fills the bar to the end. Any other value leaves the
        // icon as it was.
        int status = AudioPlayerManager.getInstance().getPlayStatus();
        switch (status) {
            case 0:
                setProgressToDuration();
                audioPlayerStatusImg.setImageDrawable(ContextCompat.getDrawable(this, ThemeUtils.getResId(this, R.drawable.audio_player_puse)));
                break;
            case 1:
                audioPlayerStatusImg.setImageDrawable(ContextCompat.getDrawable(this, ThemeUtils.getResId(this, R.drawable.audio_player_play)));
                break;
            case 2:
            case 4:
                audioPlayerStatusImg.setImageDrawable(ContextCompat.getDrawable(this, ThemeUtils.getResId(this, R.drawable.audio_player_puse)));
                break;
        }
    }

    /**
     * Converts seekProgress from the 0–1000 scale into a position within the track and hands it to
     * the manager. If no item is current, nothing happens.
     */
    private void applySeekProgress() {
        HXAudioInfo audioInfo = AudioPlayerManager.getInstance().getCurrentAudio();
        if (audioInfo == null) {
            return;
        }

        int duration = (int) audioInfo.duration;
        // The ad case switches back to the previous playlist item with playPrevious and seeks
        // within that item, using that item's duration. If there is no previous item, no seek
        // happens at all.
        if (audioInfo.is_ad_audio == 1) {
            HXAudioInfo preAudioInfo = AudioPlayerManager.getInstance().getPreviousAudio();
            if (preAudioInfo == null) {
                return;
            }

            duration = (int) preAudioInfo.duration;

            AudioPlayerManager.getInstance().playPrevious();
            // Long math, with the multiplication first, so small values are not truncated to
            // zero. For example, duration 200000 and progress 250 give 50000.
            seekTargetPosition = (int) (((long) duration * seekProgress) / 1000);
            // A negative result is first set to duration, and the next check then pulls it back
            // just below the end. For example, with a duration of 200000 either path gives 200000
            // - 20 = 199980, so the seek never lands exactly on the end of the track.
            if (seekTargetPosition < 0) {
                seekTargetPosition = duration;
            }
            if (seekTargetPosition >= duration) {
                seekTargetPosition = (int) (duration - duration * 0.0001);
            }

        } else {
            // Float math instead of the long math above. For example, a duration of 120000 and a
            // progress of 500 give 60000.
            seekTargetPosition = (int) ((duration * 1f * seekProgress) / 1000);
            if (seekTargetPosition < 0) {
                seekTargetPosition = duration;
            }
            if (seekTargetPosition >= duration) {
                seekTargetPosition = (int) (duration - duration * 0.0001);
            }
        }

        // The target stays in seekTargetPosition after this call, so onProgress can keep the bar
        // still until playback catches up.
        AudioPlayerManager.getInstance().seekTo(seekTargetPosition);
    }

    private AudioPlayerListener playerListener;

    /**
     * The listener is kept in a field so that onDestroy can pass the same instance to
     * removeListener.
     */
    private void registerPlayerListener() {
        playerListener = new AudioPlayerListener() {
            @Override
            public void onStatus(@AudioPlayerManager.PlayStatus int playStatus) {
                updatePlayerUi();
            }

            // Both times are formatted before currentPosition is clamped, so the current-time text
            // can show more than the total. Only the bar uses the clamped value.
            @Override
            public void onProgress(int currentPosition, int duration) {
                audioPlayerCurrTimeTv.setText(AudioPlayerUtils.getRecordTimeStyle(currentPosition));
                audioPlayerTotalTimeTv.setText(AudioPlayerUtils.getRecordTimeStyle(duration));

                if (currentPosition > duration) {
                    currentPosition = duration;
                }
                saudioPlayerSb.setEnabled(true);
                // Bar positions are computed in long to avoid overflow. For example,
                // currentPosition 30000 and duration 120000 give 250. If duration is 0, the bar is
                // not changed.
                if (saudioPlayerSb != null && duration > 0) {
                    long pos = 1000L * currentPosition / duration;
                    long seekpos = 1000L * seekTargetPosition / duration;
                    // While a seek is pending and the player has not yet reported its bar
                    // position, the bar stays on the target. Once they match, or if the target is
                    // 0 or at or past the end, the target is cleared and the bar follows the
                    // player again.
                    if (seekTargetPosition > 0 && pos != seekpos && seekTargetPosition < duration) {
                        saudioPlayerSb.setProgress((int) seekpos);
                    } else {
                        seekTargetPosition = 0;
                        saudioPlayerSb.setProgress((int) pos);
                    }
                }
            }

            // The bar and the current-time text go back to zero, while the total time and the
            // title keep what they showed.
            @Override
            public void onError(String cause) {
                if (saudioPlayerSb != null) {
                    saudioPlayerSb.setProgress(0);
                }
                audioPlayerCurrTimeTv.setText(R.string.time_zero);


            }

            // Writes the cache state as the secondary progress. A value of 1000 fills the bar; any
            // other value is multiplied by 10, so 50 becomes 500 out of 1000.
            @Override
            public void onCacheProgress(File file, String url, int progress) {
                if (progress == 1000) {
                    saudioPlayerSb.setSecondaryProgress(1000);
                } else {
                    saudioPlayerSb.setSecondaryProgress(progress * 10);
                }
            }
        };

        AudioPlayerManager.getInstance().addListener(playerListener);
    }

    /**
     * Must run after audioController exists, because the title-bar handlers and checkCollectStatus
     * use it. The listener is registered before the initial values are written, so later callbacks
     * overwrite what is set here.
     */
    private void initView() {
        titleBar.setOnClickMenuListener(new TitleBarMenuListener() {
            @Override
            public void onLeftClick() {
                AudioPlayerActivity.this.finish();
                AudioPlayerManager.getInstance().release();
                UMEvent.eventMap(App.getContext(), "audio_home", "点击关闭关闭悬浮播放器的次数");
            }

            @Override
            public void onRightClick() {
                // Collects the playable item rather than the current one, and does nothing when it
                // has no id.
                HXAudioInfo audioInfo = AudioPlayerManager.getInstance().getCurrentPlayableAudio();
                if (audioInfo == null || TextUtils.isEmpty(audioInfo.id)) {
                    return;
                }
                audioController.collect(audioInfo.id);
            }
        });

        saudioPlayerSb.setThumbOffset(1);
        saudioPlayerSb.setMax(1000);

        // The bar stays disabled until onProgress runs, or until one of the branches below enables
        // it, so it cannot be dragged before a track position is known.
        saudioPlayerSb.setEnabled(false);

        registerPlayerListener();

        HXAudioInfo currentAudio = AudioPlayerManager.getInstance().getCurrentAudio();
        // An ad item gets an enabled bar with the cache shown as full and the time set to zero.
        // Only status 1 shows the play icon.
        if (currentAudio != null && currentAudio.is_ad_audio == 1) {
            if (saudioPlayerSb != null) {
                saudioPlayerSb.setEnabled(true);
                saudioPlayerSb.setSecondaryProgress(1000);
            }
            audioPlayerCurrTimeTv.setText(R.string.time_zero);
            if (AudioPlayerManager.getInstance().getPlayStatus() == 1) {
                audioPlayerStatusImg.setImageDrawable(ContextCompat.getDrawable(this, ThemeUtils.getResId(this, R.drawable.audio_player_play)));
            } else {
                audioPlayerStatusImg.setImageDrawable(ContextCompat.getDrawable(this, ThemeUtils.getResId(this, R.drawable.audio_player_puse)));
            }
        } else {
            if (currentAudio != null && currentAudio.playProgress > 0) {
                saudioPlayerSb.setEnabled(true);
                if (currentAudio.getDuration() > 0) {
                    // Restores the saved position onto the bar. For example, playProgress 45000
                    // with a duration of 90000 gives 500.
                    long v = currentAudio.playProgress * 1000L / currentAudio.getDuration();
                    saudioPlayerSb.setProgress((int) v);
                }
                audioPlayerCurrTimeTv.setText(AudioPlayerUtils.getRecordTimeStyle(currentAudio.playProgress));
            } else {
                saudioPlayerSb.setProgress(0);
                audioPlayerCurrTimeTv.setText(R.string.time_zero);
            }

            // Status 3 resets the bar and time to zero, even when the branch above restored a
            // saved position.
            if (AudioPlayerManager.getInstance().getPlayStatus() == 3) {
                saudioPlayerSb.setProgress(0);
                audioPlayerCurrTimeTv.setText(R.string.time_zero);
            }
        }

        // Title, artist and total time come from the playable item, but the cover URL and the
        // collect-check condition use currentAudio. The two can differ when the current item is an
        // ad.
        HXAudioInfo audioInfo = AudioPlayerManager.getInstance().getCurrentPlayableAudio();
        if (audioInfo != null) {
            audioPlayerTotalTimeTv.setText(AudioPlayerUtils.getRecordTimeStyle(audioInfo.duration));

            audioPlayerArticeTitleTv.setText(audioInfo.getTitle());
            audioPlayerArticeAuthTv.setText(audioInfo.getArtist());
            if (currentAudio != null && !TextUtils.isEmpty(currentAudio.id)) {
                audioController.checkCollectStatus(audioInfo.id);
            }
            if (currentAudio != null) {
                ImageOptions options = new ImageOptions().centerCrop().priority(ImageOptions.PRIORITY_IMMEDIATE).cornerRadius(0)
                        .placeholder(R.drawable.audio_player_cover).error(R.drawable.audio_player_cover);
                ImageLoader.displayImage(this, audioPlayerArticeCoverImg, currentAudio.album, options);
            }

        }

        // Any mode other than 3 shows the order_down text and icon, and mode 3 shows order_up. The
        // order click handler and the list-sequence event use the same mapping.
        if (AudioPlayerManager.getInstance().getPlayMode() != 3) {
            audioPlayerOrderTv.setText(R.string.audio_palyer_order_string);
            audioPlayerOrderImg.setImageDrawable(ContextCompat.getDrawable(this, ThemeUtils.getResId(this, R.drawable.audio_player_order_down)));
        } else {
            audioPlayerOrderTv.setText(R.string.audio_palyer_order_up_string);
            audioPlayerOrderImg.setImageDrawable(ContextCompat.getDrawable(this, ThemeUtils.getResId(this, R.drawable.audio_player_order_up)));
        }

        // Attached last, so the setProgress calls above happen with no seek listener in place.
        saudioPlayerSb.setOnSeekBarChangeListener(mSeekListener);
    }

    /**
     * Every branch first needs a current item. With none, a tap on any of these seven containers
     * does nothing.
     */
    @OnClick({R.id.audio_player_puse_fl, R.id.audio_player_close_ly,
            R.id.audio_player_order_ly, R.id.audio_player_artice_ly, R.id.audio_player_list_ly, R.id.audio_player_pre_ly, R.id.audio_player_next_ly})
    public void buttonClick(View view) {
        HXAudioInfo audioInfo = AudioPlayerManager.getInstance().getCurrentAudio();
        if (audioInfo == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.audio_player_artice_ly:


                // An ad item has no article of its own, so the previous playlist item's id is used
                // for navigation instead.
                if (audioInfo.is_ad_audio == 1) {
                    audioInfo = AudioPlayerManager.getInstance().getPreviousAudio();
                }

                if (audioInfo == null || TextUtils.isEmpty(audioInfo.id)) {
                    UMEvent.eventMap(App.getContext(), "audio_home", "点击文章跳转对应文章详情页的次数");
                    return;
                }
                new AudioNavController().jump(this, audioInfo.id);
                break;
            case R.id.audio_player_close_ly:
                isClosing = true;
                onBackPressed();
                UMEvent.eventMap(App.getContext(), "audio_home", "点击收起收起音频主页的次数");
                break;
            case R.id.audio_player_next_ly:
                // Next is refused with the same toast in three cases: there is no next item, the
                // next item is an ad, or the playlist has at most one entry. Only the first case
                // still records the analytics event.
                if (AudioPlayerManager.getInstance().getNextAudio() == null) {
                    Toasts.showShort(getString(R.string.audio_palyer_next_error_tips_string));
                } else {
                    if (AudioPlayerManager.getInstance().getNextAudio().is_ad_audio == 1) {
                        Toasts.showShort(getString(R.string.audio_palyer_next_error_tips_string));
                        return;
                    }
                    if (AudioPlayerManager.getInstance().getPlaylistSize() <= 1) {
                        Toasts.showShort(getString(R.string.audio_palyer_next_error_tips_string));
                        return;
                    }

                    AudioPlayerManager.getInstance().advanceAuto();
                }
                UMEvent.eventMap(App.getContext(), "audio_home", "点击下一首按钮的次数");
                break;
            case R.id.audio_player_list_ly:
                List<HXAudioInfo> list = AudioPlayerManager.getInstance().getPlaylist();
                listPopWindow = new AudioHomeListUiPopWindow(this);
                if (list != null) {
                    listPopWindow.setAudioList(list);
                    listPopWindow.show();
                }
                UMEvent.eventMap(App.getContext(), "audio_home", "点击音频列表打开音频列表的次数");
                break;
            case R.id.audio_player_order_ly:
                // Toggles only between modes 2 and 3. Any mode other than 2, including 3, switches
                // to 2, so a first tap from some other mode lands on 2.
                if (AudioPlayerManager.getInstance().getPlayMode() != 2) {
                    AudioPlayerManager.getInstance().setPlayMode(2);
                    audioPlayerOrderTv.setText(R.string.audio_palyer_order_string);
                    audioPlayerOrderImg.setImageDrawable(ContextCompat.getDrawable(this, ThemeUtils.getResId(this, R.drawable.audio_player_order_down)));
                    UMEvent.eventMap(App.getContext(), "audio_home", "点击顺序播放按钮的次数");
                } else {
                    AudioPlayerManager.getInstance().setPlayMode(3);
                    audioPlayerOrderTv.setText(R.string.audio_palyer_order_up_string);
                    audioPlayerOrderImg.setImageDrawable(ContextCompat.getDrawable(this, ThemeUtils.getResId(this, R.drawable.audio_player_order_up)));
                    UMEvent.eventMap(App.getContext(), "audio_home", "点击倒序播放按钮的次数");
                }

                break;
            case R.id.audio_player_puse_fl:
                AudioPlayerManager.getInstance().togglePlayPause();
                break;
            case R.id.audio_player_pre_ly:
                if (AudioPlayerManager.getInstance().getPreviousAudio() == null) {
                    Toasts.showShort(getString(R.string.audio_palyer_pre_error_tips_string));
                } else {
                    if (AudioPlayerManager.getInstance().getPreviousAudio().is_ad_audio == 1) {
                        Toasts.showShort(getString(R.string.audio_palyer_pre_error_tips_string));
                        return;
                    }
                    // When the current item is an ad, playPrevious is called twice, and a playlist
                    // of two entries or fewer is refused before any step is taken.
                    if (audioInfo.is_ad_audio == 1) {
                        if (AudioPlayerManager.getInstance().getPlaylistSize() <= 2) {
                            Toasts.showShort(getString(R.string.audio_palyer_pre_error_tips_string));
                            return;
                        }
                        AudioPlayerManager.getInstance().playPrevious();
                    }
                    AudioPlayerManager.getInstance().playPrevious();
                }
                UMEvent.eventMap(App.getContext(), "audio_home", "点击上一首按钮的次数");
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_audio_player;
    }

    /**
     * Replaces the default exit animation with a slide-down, with no enter animation for the
     * screen underneath. onBackPressed does the same for the back path.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, R.anim.base_slide_up_to_down);
    }

    @Override
    public void onDarkModeChange(boolean darkTheme) {
        super.onDarkModeChange(darkTheme);
        refreshTheme();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(0, R.anim.base_slide_up_to_down);
    }

    /**
     * The controller is created before initView because initView's handlers and checkCollectStatus
     * depend on it. updatePlayerUi then brings the cover, text and status icon up to date with the
     * manager.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        audioController = new AudioController(this, titleBar);
        initView();
        updatePlayerUi();
    }


    /**
     * Pairs with registerPlayerListener, so callbacks stop reaching this activity's views once it
     * is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        AudioPlayerManager.getInstance().removeListener(playerListener);
    }

    /**
     * Receives events on the main thread, so the views can be updated directly. An event with a
     * null action is ignored after the base class has handled it.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Event event) {
        super.onEvent(event);
        if (event.getAction() == null) {
            return;
        }
        switch (event.getAction()) {
            case "com.galnera.action.audio_audio_activity_audio_list_sequence":
                if (AudioPlayerManager.getInstance().getPlayMode() == 3) {
                    audioPlayerOrderTv.setText(R.string.audio_palyer_order_up_string);
                    audioPlayerOrderImg.setImageDrawable(ContextCompat.getDrawable(this, ThemeUtils.getResId(this, R.drawable.audio_player_order_up)));
                } else {
                    audioPlayerOrderTv.setText(R.string.audio_palyer_order_string);
                    audioPlayerOrderImg.setImageDrawable(ContextCompat.getDrawable(this, ThemeUtils.getResId(this, R.drawable.audio_player_order_down)));
                }

                break;
            // Plays the tapped list entry by its URL when it has one. The pop-up is told about the
            // entry even when the URL is empty or the entry is null.
            case "com.galnera.action.actions_audio_list_click_item":

                HXAudioInfo hxAudioInfo = (HXAudioInfo) event.getBundle().getSerializable("com.galnera.arg_data");

                if (hxAudioInfo != null && !TextUtils.isEmpty(hxAudioInfo.getUrl())) {
                    AudioPlayerManager.getInstance().playByUrl(hxAudioInfo.getUrl());
                }

                if (listPopWindow != null) {
                    listPopWindow.updatePlayingState(hxAudioInfo);
                }

                break;
        }
    }

    /**
     * Reports the previous playlist item's id while an ad is current. It returns null, not an
     * empty string, when no item or no id is available.
     */
    @Override
    public String getCurrentAudioId() {
        HXAudioInfo audioInfo = AudioPlayerManager.getInstance().getCurrentAudio();
        if (audioInfo != null && audioInfo.is_ad_audio == 1) {
            audioInfo = AudioPlayerManager.getInstance().getPreviousAudio();
        }

        if (audioInfo == null || TextUtils.isEmpty(audioInfo.getId())) {
            return null;
        }
        return audioInfo.getId();
    }

    /**
     * Called for status 0. Because the expression is 1000 * duration / duration, any positive
     * duration gives 1000, so the bar is full and the current time equals the total.
     */
    public void setProgressToDuration() {
        HXAudioInfo audioInfo = AudioPlayerManager.getInstance().getCurrentAudio();
        if (audioInfo != null) {
            int duration = (int) audioInfo.duration;
            if (saudioPlayerSb != null && duration > 0) {
                long pos = 1000L * duration / duration;
                saudioPlayerSb.setProgress((int) pos);
            }
            audioPlayerCurrTimeTv.setText(AudioPlayerUtils.getRecordTimeStyle(duration));
        }
    }

    /**
     * The intent carries no extras, because the screen reads everything it shows from the
     * AudioPlayerManager singleton.
     */
    public static Intent getStartIntent(Context context) {
        Intent starter = new Intent(context, AudioPlayerActivity.class);
        return starter;
    }
}
