/*
 * A RecyclerView card for an audio column. It shows the column picture and name, the title of the
 * column's first audio, the played and total time, a progress bar the user cannot drag, and a
 * playing indicator. setData binds the first audio, restores a saved position from a persisted
 * map, and adopts the shared AudioPlayerManager's position and status when the player holds the
 * same audio. setData also installs one player listener per holder. Player callbacks and EventBus
 * play events then keep the bar, time text and indicator in step through the shared currentAudio
 * field. A click opens the column detail page and sends two tracking events.
 */
package com.galnera.module.audiovisual.holder;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.LayoutRes;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galnera.base.HXEventBusAutoManager;
import com.galnera.component.umtrack.base.BaseUMTracker;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galnera.R;
import com.galnera.common.HXLaunchPageParameter;
import com.galnera.common.CDNImageArguments;
import com.galnera.common.ContextUtils;
import com.galnera.component.audio.ui.HXAudioColumnDetailActivity;
import com.galnera.component.audioplayer.AudioPlayerListener;
import com.galnera.component.audioplayer.AudioPlayerManager;
import com.galnera.component.audioplayer.bean.HXAudioInfo;
import com.galnera.component.fmaudio.widget.SignalAnimationViewV2;
import com.galnera.component.analytics.HaTracker;
import com.galnera.component.ha.logic.v2.HaEventBuilder;
import com.galnera.component.viewholder.ItemBinder;
import com.galnera.lib.base.imageloader.ImageLoader;
import com.galnera.lib.base.imageloader.ImageOptions;
import com.galnera.module.audiovisual.model.VisualFm;
import com.galnera.utils.Utils;
import com.galnera.utils.ViewUtils;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.TextViewUtils;
import com.galnera.utils.TimeUtils;
import com.galnera.utils.viewclicks.ViewClick;
import com.galnera.db.sp.PersistenceUtils;
import java.io.File;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.galnera.component.event.Event;

import com.galnera.component.rxextension.SubscriberExtension;

public class FmViewHolder extends BaseViewHolder implements ItemBinder<VisualFm> {
    public static final String TAG = "FmViewHolder";
    /**
     * All views below are assigned by the generated binder during ButterKnife.bind in the
     * constructor. A layout missing any of these ids fails there.
     */
    @Bind(R.id.root_layout)
    LinearLayout mRootLayout;
    @Bind(R.id.ll_content_layout)
    LinearLayout mContentLayout;
    @Bind(R.id.iv_fm_picture)
    ImageView mFmPictureIv;
    @Bind(R.id.play_fm_layout)
    FrameLayout mPlayFmLayout;
    @Bind(R.id.iv_head_phones)
    ImageView mHeadPhonesIv;
    @Bind(R.id.fm_loading_view)
    SignalAnimationViewV2 mSignalViewV2;
    @Bind(R.id.tv_channel_name)
    TextView mChannelNameTv;
    @Bind(R.id.tv_title)
    TextView mTitleTv;
    @Bind(R.id.tv_time)
    TextView mTimeTv;
    @Bind(R.id.tv_total_time)
    TextView mTotalTimeTv;
    @Bind(R.id.seek_layout)
    FrameLayout mSeekLayout;
    @Bind(R.id.sb_fm)
    SeekBar mFmSb;
    @Bind(R.id.fl_image_all)
    FrameLayout mImageAndPlayAll;

    /**
     * Mirrors the last value passed to updatePlayingState.
     */
    private boolean playing;
    /**
     * Caches whether mTimeTv currently has the highlight color, so setTimeHighlighted recolors
     * only when the state changes.
     */
    private boolean timeHighlighted;

    /**
     * The column's audio list from the last setData with audio; only its first entry is displayed.
     */
    private List<HXAudioInfo> audioList;
    /**
     * The audio this card displays. It is null after binding data with no audio, and the click
     * handler and player callbacks check for that.
     */
    private HXAudioInfo currentAudio;
    private VisualFm visualFm;
    private AudioPlayerListener playerListener;

    /**
     * Resolved from the item view's context. It is used to start the detail page, resolve theme
     * colors, load the image and attach the tracking page.
     */
    private Activity activity;

    /**
     * Registers with EventBus, and the player listener once bound, while the item view is
     * attached to a window.
     */
    @SuppressLint("ClickableViewAccessibility")
    public FmViewHolder(View itemView) {
        super(itemView);
        // Must run before any listener below touches mFmSb, which the binder fills here.
        ButterKnife.bind(this, itemView);
        activity = ContextUtils.getActivity(itemView);
        // EventBus registration follows the item view's attachment, so onMessageEvent only
        // receives events while the card is on screen.
        HXEventBusAutoManager.get().registerWhileAttached(itemView, this);
        // Removing the player listener on detach and adding it back on attach stops off-screen
        // cards from reacting to player progress.
        itemView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                AudioPlayerManager.getInstance().addListener(playerListener);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                AudioPlayerManager.getInstance().removeListener(playerListener);
            }
        });
        // Consumes every touch, so the user cannot drag the bar; its progress is only ever set by
        // code.
        mFmSb.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        // Assumes bind has already set visualFm and currentAudio. A click on an item bound with no
        // audio does nothing.
        ViewClick.clicks(itemView).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void aVoid) {
                if (visualFm == null || currentAudio == null) {
                    return;
                }
                // Opens the detail page at this column's id and at the shown audio's id.
                HXLaunchPageParameter pageParameter = new HXLaunchPageParameter();
                pageParameter.columnId = String.valueOf(visualFm.audio_column_id);
                pageParameter.audioId = currentAudio.getId();
                pageParameter.usePlayerData = false;
                HXAudioColumnDetailActivity.start(activity, pageParameter);

                BaseUMTracker.track("media_index", "推荐页-点击FM节目的次数");
                // Runs after the page start and the first tracking call; its own failures are
                // caught inside.
                trackModuleClick();
            }
        });
    }

    /**
     * ofInt animators yield Integer values, so the cast unboxes safely; the null check covers a
     * holder whose views were unbound.
     */
    private void setProgressFromAnimator(ValueAnimator animation) {
        int progress = (int) animation.getAnimatedValue();
        if (mFmSb != null) {
            mFmSb.setProgress(progress);
        }
    }

    /**
     * Sweeps the bar from 0 to currentAudio.progress over 400 ms with ease-in-out. For example, a
     * stored progress of 30 animates 0 to 30. A missing audio, or progress of 0 or below, sets the
     * bar to 0 without animating.
     */
    private void animateProgress() {
        if (currentAudio == null) {
            if (mFmSb != null) {
                mFmSb.setProgress(0);
            }
            return;
        }
        int p = currentAudio.progress;
        if (p > 0) {
            ValueAnimator valueAnimator = ValueAnimator.ofInt(0, p);
            valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
            valueAnimator.setDuration(400);
            valueAnimator.addUpdateListener(animation -> {
                setProgressFromAnimator(animation);
            });
            valueAnimator.start();
        } else if (mFmSb != null) {
            mFmSb.setProgress(0);
        }
    }

    /**
     * Stores the raw position and derives a percentage for the bar, dividing by length times 1000.
     * For example, length 300 and playProgress 150000 give 150000 / 300000 * 100 = 50. A length of
     * 0 makes the double division Infinity, which the int cast turns into Integer.MAX_VALUE; if
     * playProgress is also 0 the result is NaN, which the cast turns into 0.
     */
    private void updatePlayProgress(int playProgress) {
        if (currentAudio == null) {
            return;
        }

        currentAudio.playProgress = playProgress;
        currentAudio.progress = (int) (((float) playProgress / (currentAudio.length * 1000.0)) * 100.0);
    }

    /**
     * Shows the animated signal view while playing and the headphones icon otherwise, starting or
     * stopping the animation before changing visibility.
     */
    private void updatePlayingState(boolean isPlay) {
        if (isPlay) {
            if (mSignalViewV2 != null) {
                mSignalViewV2.beginAnimation();
            }
            ViewUtils.setVisibility(View.VISIBLE, mSignalViewV2);
            ViewUtils.setVisibility(View.GONE, mHeadPhonesIv);
        } else {
            if (mSignalViewV2 != null) {
                mSignalViewV2.stopAnimation();
            }
            ViewUtils.setVisibility(View.GONE, mSignalViewV2);
            ViewUtils.setVisibility(View.VISIBLE, mHeadPhonesIv);
        }
        this.playing = isPlay;
    }

    /**
     * Applies the highlight color when switching on and the assist text color when switching off,
     * but only on a real transition.
     */
    private void setTimeHighlighted(boolean is) {
        if (is) {
            if (!timeHighlighted) {
                timeHighlighted = true;
                ViewUtils.setTextColor(ThemeUtils.getColor(activity,R.color.color_ee2222), mTimeTv);
            }
        } else if (timeHighlighted) {
            timeHighlighted = false;
            ViewUtils.setTextColor(ThemeUtils.getColor(activity,R.color.dn_assist_text_28), mTimeTv);
        }
    }


    /**
     * Steps run in order: static column info and layout, then either the empty-audio defaults or
     * the first audio's saved and live state. After that come the single listener creation and a
     * delayed bar animation.
     */
    @Override
    public void setData(VisualFm data) {
        //初始化默认数据-----------------------------------------------------------start
        this.visualFm = data;
        // visualFm is already set to null here, so a later click returns early, while the views
        // keep whatever they showed before.
        if (data == null) {
            return;
        }

        // Requests the picture at a 100 dp square size, with the theme placeholder shown while
        // loading and on error.
        String urlPath = CDNImageArguments.getUrlBySpec(data.pic_path,
                Utils.dip2px(100.0F), Utils.dip2px(100.0F));
        ImageOptions mChannelPictureOp = new ImageOptions();
        mChannelPictureOp.placeholder(ThemeUtils.getPlaceholderRes())
                .error(ThemeUtils.getPlaceholderRes());
        ImageLoader.displayImage(activity, mFmPictureIv, urlPath, mChannelPictureOp);

        ViewUtils.setText(Utils.subString(data.name), mChannelNameTv);
        //默认数据
        ViewUtils.setText("", mTitleTv);
        // These casts require mRootLayout's parent to be the RecyclerView and mContentLayout's
        // parent to be a LinearLayout. A sole card spans the screen width. Otherwise the card is
        // 47 dp narrower than the screen, and only the last card gets a 47 dp right margin. For
        // example, if dip2px(47) gives 141 on a 1080 px screen, the card is 939 px wide.
        RecyclerView.LayoutParams rootLl = (RecyclerView.LayoutParams) mRootLayout.getLayoutParams();
        LinearLayout.LayoutParams mContentLp = (LinearLayout.LayoutParams) mContentLayout.getLayoutParams();
        if (data.onlyOne) {
            rootLl.width = ScreenUtils.getScreenWidth();
            mContentLp.rightMargin = Utils.dip2px(16.0F);
        } else {
            rootLl.width = ScreenUtils.getScreenWidth() - Utils.dip2px(47.0F);
            if (data.lastOne) {
                rootLl.rightMargin = Utils.dip2px(47.0F);
            } else {
                rootLl.rightMargin = 0;
            }
            mContentLp.rightMargin = Utils.dip2px(0.0F);
        }
        mRootLayout.setLayoutParams(rootLl);
        mContentLayout.setLayoutParams(mContentLp);
        //初始化默认数据-----------------------------------------------------------end
        if (data.audio_list == null || data.audio_list.datalist == null
                || data.audio_list.datalist.isEmpty()
                || data.audio_list.datalist.get(0) == null) {
            // Resets every audio-dependent view, because a recycled holder would otherwise keep
            // showing the previous item's title, time, progress and playing state.
            currentAudio = null;
            ViewUtils.setText(null, mTitleTv);
            updatePlayingState(false);
            ViewUtils.setText("00:00", mTimeTv);
            ViewUtils.setText("00:00", mTotalTimeTv);
            ViewUtils.setTextColor(ThemeUtils.getColor(activity,R.color.dn_assist_text_28), mTimeTv);
            if (mFmSb != null) {
                mFmSb.setProgress(0);
            }
            return;
        }

        //初始化节目数据----------------------------------------------------------start
        audioList = data.audio_list.datalist;

        // Only the first audio of the column is shown and played from this card.
        currentAudio = audioList.get(0);
        ViewUtils.setText(currentAudio.name, mTitleTv);
        // One title line in large-font mode, two otherwise.
        mTitleTv.setMaxLines(TextViewUtils.isLargeFontMode() ? 1 : 2);
        // The persisted map is keyed by audio_id and holds a saved playProgress. It is applied
        // before the live player check, so a matching live player position takes precedence.
        Map<Integer, Integer> audioProgress = PersistenceUtils.getCacheFmPlayDurationMap();
        if (!ObjectUtils.isEmpty(audioProgress)) {
            int audioId = currentAudio.audio_id;
            if (audioProgress.containsKey(audioId)) {
                Integer progress = audioProgress.get(audioId);
                if (progress != null) {
                    //同步播放进度
                    updatePlayProgress(progress);
                }
            }
        }

        // The player's state is adopted only when it holds this same audio with a non-null path.
        // Player status 1 is treated as playing, both here and in onStatus.
        HXAudioInfo info = AudioPlayerManager.getInstance().getCurrentAudio();
        if (info != null && info.path != null && info.audio_id == currentAudio.audio_id) {
            //同步播放进度,当前音频id相同才同步，否则显示item的默认状态
            updatePlayProgress(info.playProgress);
            //同步播放状态
            if (AudioPlayerManager.getInstance().getPlayStatus() == 1) {
                updatePlayingState(true);
            } else {
                updatePlayingState(false);
            }
        } else {
            updatePlayingState(false);
        }
        // The time text uses playProgress from the saved map or the player; with neither it shows
        // the audio's own stored value.
        ViewUtils.setText(TimeUtils.getAudioPlayingTime(currentAudio.playProgress), mTimeTv);
        ViewUtils.setText(currentAudio.format_length_new, mTotalTimeTv);

        // The flag is forced to the opposite value first, so setTimeHighlighted always repaints. A
        // recycled holder's flag may not match the color its previous item left.
        if (currentAudio.playProgress > 0) {
            timeHighlighted = false;
            setTimeHighlighted(true);
        } else {
            timeHighlighted = true;
            setTimeHighlighted(false);
        }

        // The listener is made once per holder and is removed while the view is detached. It
        // reads currentAudio, so it follows each rebind.
        if (playerListener == null) {
        // Created only on the first bind. It reads the currentAudio field at callback time, so
        // later binds need no new listener.
        playerListener = new AudioPlayerListener() {
            @Override
            public void onProgress(int playProgress, int totalLength) {
                //update current playing audio
                HXAudioInfo info = AudioPlayerManager.getInstance().getCurrentAudio();
                // Progress for a different audio is ignored. When the player reports no current
                // audio, the update still applies to this card.
                if (info != null && currentAudio != null && info.audio_id != currentAudio.audio_id) {
                    return;
                }
                // Writes the position into the player's audio object as well as this card's, so a
                // rebind of the same audio reads it back through getCurrentAudio.
                if (info != null) {
                    info.playProgress = playProgress;
                }

                if (currentAudio != null) {
                    currentAudio.playProgress = playProgress;
                }

                float progress = (float) playProgress;
                float total = (float) totalLength;
                // For example, 45000 of 180000 gives 25 percent.
                float percent = progress / total * 100;
                if (mFmSb != null) {
                    mFmSb.setProgress((int) percent);
                }
                // Any accepted progress callback switches the time text to the highlight color.
                setTimeHighlighted(true);
                ViewUtils.setText(TimeUtils.getAudioPlayingTime(playProgress), mTimeTv);
            }

            @Override
            public void onError(String reason) {

            }

            @Override
            public void onStatus(int status) {
                // A status for another audio always shows this card as stopped. Otherwise status 1
                // shows it as playing.
                HXAudioInfo info = AudioPlayerManager.getInstance().getCurrentAudio();
                if (info != null && currentAudio != null && info.audio_id != currentAudio.audio_id) {
                    updatePlayingState(false);
                } else {
                    if (status == 1) {
                        updatePlayingState(true);
                    } else {
                        updatePlayingState(false);
                    }
                }
            }

            @Override
            public void onCacheProgress(File file, String resourceUrl, int state) {

            }
        };
        // Registered here as well as on attach, so this binding receives updates even when the
        // attach callback ran before the listener existed.
        AudioPlayerManager.getInstance().addListener(playerListener);
        }
        // Delayed 200 ms through mFmSb's message queue, then animates the bar from 0 to the
        // progress computed above.
        mFmSb.postDelayed(() -> {
            animateProgress();
        }, 200L);
        //初始化节目数据----------------------------------------------------------end
    }

    /**
     * Delivered on the main thread while the item view is attached. The play-audio action carries
     * an audio id in its bundle. An id of 0 or below, or a card with no audio, is ignored. A
     * matching id marks this card as playing, and any other id marks it as stopped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Event event) {
        if (event == null) {
            return;
        }
        if ("com.galnera.actions_visual_play_fm_audio".equals(event.getAction())) {
            int audioId = event.getBundle().getInt("com.galnera.arg_id");
            if (currentAudio != null && audioId > 0) {
                if (audioId != currentAudio.audio_id) {
                    updatePlayingState(false);
                } else {
                    updatePlayingState(true);
                }
            }
        }
    }


    /**
     * Sends a click event with the audio and column ids and a 1-based position. If
     * getAdapterPosition returns -1 (no position), the value sent is 0. Any exception is caught
     * and printed, so a tracking failure never interrupts the click handler.
     */
    private void trackModuleClick() {
        try {
            int position = getAdapterPosition();
            HaTracker.onEvent(HaEventBuilder.newBuilder()
                    .attachPage(activity)
                    .setActionType(1)
                    .setEventName("moduleClick")
                    .addCustomParam("page_position", "播客节目")
                    .addCustomParam("audio_id", currentAudio.getId())
                    .addCustomParam("column_id", String.valueOf(visualFm.audio_column_id))
                    .addCustomParam("subscribe", String.valueOf(position + 1))
                    .addCustomParam("tracking_id", "64b5144d1c621fe4577a42a0f54d44ac")
                    .build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @LayoutRes
    public static final int layoutId = R.layout.list_item_visual_fm;
}
