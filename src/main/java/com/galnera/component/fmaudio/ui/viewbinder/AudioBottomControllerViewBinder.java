/*
 * Runs the bottom control bar of the FM audio page: a spinning cover, play/pause, previous/next,
 * settings, comments, likes and sharing for one bound audio column. Playback state and the
 * playlist come from the AudioPlayerManager singleton, and column details come from
 * AudioDataRepoStatic, which also reports column switches through onChange. Data reaches the bar
 * through onDataBinding, player state through onStatus and comment-count changes through onEvent.
 * Each of these refreshes the same view helpers from the columnDetail and currentAudio fields.
 * onViewCreated must run first, because it binds the views, builds the rotation animator and
 * registers the listeners.
 */
package com.galnera.component.fmaudio.ui.viewbinder;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galnera.component.umtrack.base.BaseUMTracker;

import com.galnera.component.animation.ViewAnimator;

import androidx.annotation.NonNull;

import com.galnera.component.rxextension.SubscriberExtension;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.R;
import com.galnera.base.BaseActivity;
import com.galnera.common.ContextUtils;
import com.galnera.common.CDNImageArguments;
import com.galnera.component.audio.HXAudioLaunchParameter;
import com.galnera.component.audioplayer.AudioPlayerListener;
import com.galnera.component.audioplayer.AudioPlayerManager;
import com.galnera.component.audioplayer.bean.HXAudioInfo;
import com.galnera.component.fmaudio.bean.AudioColumnDetail;
import com.galnera.component.fmaudio.bean.AudioCommentArguments;
import com.galnera.component.fmaudio.bean.AudioList;
import com.galnera.component.fmaudio.datarepo.AudioDataRepoStatic;
import com.galnera.component.fmaudio.ui.dialog.AudioCommentSheetDialogFragment;
import com.galnera.component.fmaudio.ui.dialog.AudioSettingDialogFragment;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.component.video.SimpleResponse;
import com.galnera.component.viewbinder.base.BaseViewBinder;
import com.galnera.lib.base.imageloader.ImageLoader;
import com.galnera.lib.base.imageloader.ImageOptions;
import com.galnera.listener.SimpleAnimatorListener;
import com.galnera.module.live.liveroom.miniwindow.LiveWindow;
import com.galnera.module.share.HxShareInfo;
import com.galnera.common.datarepo.HXActionDataRepo;
import com.galnera.umeng.ShareHelper2;
import com.galnera.utils.Utils;
import com.galnera.utils.ParseUtils;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.viewclicks.ViewClick;
import com.galnera.widget.bottomsheet.sharev2.ShareBottomDialog;
import com.galnera.widget.bottomsheet.sharev2.ShareListener;
import com.lzy.okgo.model.Response;
import com.trello.rxlifecycle.android.ActivityEvent;
import com.umeng.socialize.bean.SHARE_MEDIA;

import com.galnera.component.event.Event;

import com.galnera.component.fmaudio.FmAudioStats;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Comment and share dialogs, and lifecycle binding of requests, only happen when mContext is a
 * BaseActivity. With any other context those taps silently do nothing.
 */
@Deprecated
public class AudioBottomControllerViewBinder extends BaseViewBinder<AudioColumnDetail> implements AudioPlayerListener, AudioDataRepoStatic.OnCurrentSwitchListener {

    private final int layoutId = R.layout.layout_audio_page_bottom_controller;
    private final int objectType = 34;
    /**
     * The column last bound through onDataBinding, switchColumn or onChange. Agree and comment
     * taps are ignored while it is null, and hasNextAudio and the previous/next handlers fall back
     * to its audio list when the player playlist is empty.
     */
    private AudioColumnDetail columnDetail;
    private Context mContext;

    @Bind(R.id.view_pic_layer_mask)
    View mPicLayerMaskView;
    @Bind(R.id.iv_audio_image)
    ImageView mAudioImageIv;
    @Bind(R.id.iv_up)
    ImageView mUpIv;
    @Bind(R.id.iv_next)
    ImageView mNextIv;
    @Bind(R.id.iv_setting)
    ImageView mSettingIv;
    @Bind(R.id.rl_comment_all)
    RelativeLayout mCommentAllRl;
    @Bind(R.id.iv_comment)
    ImageView mCommentIv;
    @Bind(R.id.text_comment_num)
    TextView mCommentTv;
    @Bind(R.id.rl_agree_all)
    RelativeLayout mAgreeRlAll;
    @Bind(R.id.iv_play)
    ImageView mPlayIv;
    @Bind(R.id.iv_share)
    ImageView mShareIv;
    @Bind(R.id.fl_play_all)
    FrameLayout mPlayFlAll;
    @Bind(R.id.text_agree_num)
    TextView mAgreeNumberTv;
    @Bind(R.id.rel_agree_num)
    RelativeLayout mAgreeNumBg;

    @Bind(R.id.iv_agree)
    ImageView mAgreeIv;
    private ObjectAnimator rotateAnimator;
    /**
     * The audio whose like and comment counts are shown. It is set by onDataBinding only when the
     * player reports state 1 with an FM audio, by onStatus on state 1, and by onChange from the
     * repo's current column.
     */
    private HXAudioInfo currentAudio;
    private String pendingAudioId;
    private int pendingColumnId;

    @Override
    protected void onViewCreated(@NonNull View view) {
        ButterKnife.bind(this, view);
        // Registration is needed so onEvent receives comment-count notifications; BaseViewBinder
        // unregisters it while the view is detached and registers it again on attach. Both listener
        // registrations below are also made here and in bindClickListeners.
        EventBus.getDefault().register(this);
        // Resolved from the view so that dialogs and RxLifecycle binding can use the hosting
        // activity.
        mContext = ContextUtils.getActivity(view);
        bindClickListeners();
        // Spins the cover from 0 to 360 degrees every 11000 ms, linearly and without end. That is
        // about 32.7 degrees per second. It is only created here, so it must exist before
        // onDataBinding or onStatus calls isRunning or pause on it.
        rotateAnimator = ObjectAnimator.ofFloat(mAudioImageIv, "rotation", 0f, 360f);
        rotateAnimator.setInterpolator(new LinearInterpolator());
        rotateAnimator.setRepeatCount(ValueAnimator.INFINITE);
        rotateAnimator.setRepeatMode(ValueAnimator.RESTART);
        rotateAnimator.setDuration(11000);
        // Makes this binder the repo's listener, so column switches arrive in onChange.
        AudioDataRepoStatic.getInstance().setListener(this);
    }

    private void agreeAudio(final HXAudioInfo audio) {
        // Sends the like request on an io thread and delivers the result on the main thread, where
        // refreshAgreeView can touch views.
        Observable<Response<HttpResponse<SimpleResponse>>> observable = HXActionDataRepo.newInstance().agree(true, String.valueOf(audio.audio_id), String.valueOf(audio.object_type), HXActionDataRepo.AgreeType.AGREE)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        // When hosted in a BaseActivity, the subscription ends at DESTROY, so no callback runs
        // against a destroyed activity.
        if (mContext instanceof BaseActivity) {
            observable = observable.compose(((BaseActivity) mContext).<Response<HttpResponse<SimpleResponse>>>bindUntilEvent(ActivityEvent.DESTROY));
        }
        observable.subscribe(new ResponseSubscriber<Response<HttpResponse<SimpleResponse>>>() {

            @Override
            public void onNext(Response<HttpResponse<SimpleResponse>> args) {

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // The tap handler already flipped is_agree and raised the count before sending the
                // request. A failed request undoes both. For example, 5 liked goes back to 4 not
                // liked. The refresh then shows whatever currentAudio is at that moment.
                audio.is_agree = false;
                --audio.agree_num;
                refreshAgreeView();
            }

            ;
        });

    }

    private void cancelAgreeAudio(final HXAudioInfo audio) {
        Observable<Response<HttpResponse<SimpleResponse>>> observable = HXActionDataRepo.newInstance().agree(false, String.valueOf(audio.audio_id), String.valueOf(audio.object_type), HXActionDataRepo.AgreeType.AGREE)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        if (mContext instanceof BaseActivity) {
            observable = observable.compose(((BaseActivity) mContext).<Response<HttpResponse<SimpleResponse>>>bindUntilEvent(ActivityEvent.DESTROY));
        }
        observable.subscribe(new ResponseSubscriber<Response<HttpResponse<SimpleResponse>>>() {

            @Override
            public void onNext(Response<HttpResponse<SimpleResponse>> args) {

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Mirror of the like rollback: a failed un-like restores the like and adds the
                // count back.
                audio.is_agree = true;
                ++audio.agree_num;
                refreshAgreeView();
            }

            ;
        });
    }

    /**
     * The arrows swap between themed enabled and disabled drawables, and clickability is turned
     * off when there is nothing to move to.
     */
    private void updateControlButtons() {
        if (hasNextAudio()) {
            mNextIv.setImageResource(ThemeUtils.getResId(mContext, R.drawable.ic_audio_next));
            mNextIv.setClickable(true);
        } else {
            mNextIv.setImageResource(ThemeUtils.getResId(mContext, R.drawable.ic_audio_no_next));
            mNextIv.setClickable(false);
        }
        if (hasPreviousAudio()) {
            mUpIv.setImageResource(ThemeUtils.getResId(mContext, R.drawable.ic_audio_up));
            mUpIv.setClickable(true);
        } else {
            mUpIv.setImageResource(ThemeUtils.getResId(mContext, R.drawable.ic_audio_no_up));
            mUpIv.setClickable(false);
        }
    }

    /**
     * The player playlist wins when it has items, and the answer is then whether the player has a
     * next audio. Only with an empty playlist does the bound column decide. For example, 3 audios
     * gives true and 1 gives false, since more than one item is needed.
     */
    private boolean hasNextAudio() {
        AudioPlayerManager playerManager = AudioPlayerManager.getInstance();
        List<HXAudioInfo> playList = playerManager.getPlaylist();
        boolean hasNext = false;
        if (ObjectUtils.isNotEmpty(playList)) {
            hasNext = playerManager.getNextAudio() != null;
        } else if (columnDetail != null && ObjectUtils.isNotEmpty(columnDetail.getAudioList()) && columnDetail.getAudioList().size() > 1) {
            hasNext = true;
        }
        return hasNext;
    }

    /**
     * Unlike hasNextAudio, there is no fallback to the column, so an empty playlist always
     * disables the up arrow.
     */
    private boolean hasPreviousAudio() {
        AudioPlayerManager playerManager = AudioPlayerManager.getInstance();
        List<HXAudioInfo> playList = playerManager.getPlaylist();
        return ObjectUtils.isNotEmpty(playList) && playerManager.getPreviousAudio() != null;
    }

    /**
     * Like count and icon come from currentAudio. With no current audio the badge is hidden and
     * the unliked icon is shown.
     */
    private void refreshAgreeView() {
        if (currentAudio != null) {
            mAgreeNumberTv.setText(Utils.affectNumConvert(currentAudio.agree_num));
            // A count of 0 or below hides the badge instead of showing zero.
            mAgreeNumBg.setVisibility(currentAudio.agree_num > 0 ? View.VISIBLE : View.GONE);
            if (currentAudio.is_agree) {
                mAgreeIv.setImageResource(ThemeUtils.getResId(mContext, R.drawable.icon_fm_audio_parise_true));
            } else {
                mAgreeIv.setImageResource(ThemeUtils.getResId(mContext, R.drawable.icon_fm_audio_parise_false));
            }
        } else {
            mAgreeNumBg.setVisibility(View.GONE);
            mAgreeIv.setImageResource(ThemeUtils.getResId(mContext, R.drawable.icon_fm_audio_parise_false));
        }

    }

    /**
     * Each tap is forwarded to onClick, so its action waits for the press animation. The
     * play/pause area is the exception and acts at once.
     */
    private void bindClickListeners() {
        ViewClick.clicks(mShareIv).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void aVoid) {
                onClick(mShareIv);
            }
        });
        ViewClick.clicks(mUpIv).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void aVoid) {
                onClick(mUpIv);
            }
        });
        ViewClick.clicks(mNextIv).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void aVoid) {
                onClick(mNextIv);
            }
        });
        ViewClick.clicks(mSettingIv).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void aVoid) {
                onClick(mSettingIv);
            }
        });
        ViewClick.clicks(mCommentAllRl).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void aVoid) {
                onClick(mCommentAllRl);
            }
        });
        ViewClick.clicks(mAgreeRlAll).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void aVoid) {
                onClick(mAgreeRlAll);
            }
        });
        ViewClick.clicks(mPlayFlAll).subscribe(new SubscriberExtension<Void>() {
            // If the current audio is an FM audio and playing, this pauses it. If it is FM but not
            // playing, it replays its URL. Otherwise it loads the repo's current column list and
            // starts it, if the repo has a current column.
            @Override
            public void onCall(Void aVoid) {
                //Close the live mini window when the audio play state is clicked.
                LiveWindow.getInstance().closeMiniWindow();
                // Counts play/pause taps under the FM_playstation event.
                BaseUMTracker.track("FM_playstation", "点击播放/暂停的次数");
                AudioPlayerManager playerManager = AudioPlayerManager.getInstance();
                HXAudioInfo audio = playerManager.getCurrentAudio();
                //isFmAudioPlaying() 为true 说明音频正在播放
                if (audio != null && audio.isFmAudioPlaying()) {
                    playerManager.switchToCurrent();
                    updatePlayIcon(false);
                } else {
                    // Marks this page as the play source before playback is started by either
                    // branch below.
                    FmAudioStats.getInstance().setSource("fm_play_page");
                    if (audio != null && audio.isFmAudio()) {
                        playerManager.playByUrl(playerManager.getCurrentAudio().getUrl());
                        updatePlayIcon(true);
                    } else {
                        AudioColumnDetail currentColumn = AudioDataRepoStatic.getInstance().getCurrentColumn();
                        if (currentColumn != null) {
                            playerManager.setPlaylist(currentColumn.getAudioList());
                            playerManager.playCurrent();
                        }
                    }
                }
            }
        });

        // Subscribes to player callbacks, which arrive in onStatus, onError, onProgress and
        // onCacheProgress.
        AudioPlayerManager.getInstance().addListener(this);
    }

    /**
     * The action runs in the animation's end callback, after the press effect finishes. Any
     * exception it throws is caught and printed, so a failing action never crashes the click.
     */
    private void onClick(final View view) {
        new ViewAnimator().animate(view, new SimpleAnimatorListener() {

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                try {
                    switch (view.getId()) {
                        case R.id.iv_next:
                            playNext();
                            break;
                        case R.id.iv_setting:
                            openSetting();
                            break;
                        case R.id.iv_up:
                            playPrevious();
                            break;
                        case R.id.rl_comment_all:
                            openComment();
                            break;
                        case R.id.rl_agree_all:
                            // Likes need both a bound column and a current audio. Without them the
                            // tap does nothing.
                            if (columnDetail == null || currentAudio == null) {
                                return;
                            }
                            // Optimistic toggle: the state and count change and the view refreshes
                            // before the request returns. For example, 4 not liked becomes 5 liked
                            // right away, and the request's error handler undoes it if the call
                            // fails.
                            currentAudio.is_agree = !currentAudio.is_agree;
                            if (currentAudio.is_agree) {
                                ++currentAudio.agree_num;
                                agreeAudio(currentAudio);
                            } else {
                                --currentAudio.agree_num;
                                cancelAgreeAudio(currentAudio);
                            }
                            refreshAgreeView();
                            break;
                        case R.id.iv_share:
                            shareAudio();
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Shows the player as it is now: the play icon and the next/previous arrows.
     */
    public void init() {
        updatePlayIcon(AudioPlayerManager.getInstance().isPlaying());
        updateControlButtons();
    }

    /**
     * The play icon here is not themed, unlike the arrows and like icons.
     */
    private void updatePlayIcon(boolean isPlaying) {
        if (isPlaying) {
            mPlayIv.setImageResource(R.drawable.ic_fm_audio_pause);
        } else {
            mPlayIv.setImageResource(R.drawable.ic_fm_audio_play);
        }
    }

    /**
     * Tracked under the same event label as previous. An empty player playlist is first filled
     * from the bound column, so hasNextAudio then checks the player's next audio rather than the
     * column size.
     */
    private void playNext() {
        BaseUMTracker.track("FM_playstation", "点击上一节目/下一节目的次数");
        AudioPlayerManager playerManager = AudioPlayerManager.getInstance();
        List<HXAudioInfo> playList = playerManager.getPlaylist();
        if (ObjectUtils.isEmpty(playList) && columnDetail != null) {
            playerManager.setPlaylist(columnDetail.getAudioList());
        }
        if (hasNextAudio()) {
            playerManager.advanceAuto();
            updateControlButtons();
        }
    }

    private void playPrevious() {
        BaseUMTracker.track("FM_playstation", "点击上一节目/下一节目的次数");
        AudioPlayerManager playerManager = AudioPlayerManager.getInstance();
        List<HXAudioInfo> playList = playerManager.getPlaylist();
        // Seeding the playlist here is what lets hasPreviousAudio return true at all when the
        // player started empty.
        if (ObjectUtils.isEmpty(playList) && columnDetail != null) {
            playerManager.setPlaylist(columnDetail.getAudioList());
        }
        if (hasPreviousAudio()) {
            playerManager.playPrevious();
            updateControlButtons();
        }
    }

    private void refreshCommentCount() {
        if (currentAudio != null) {
            // The comment total is parsed with ParseUtils.parseInt. The view is hidden unless the
            // parsed total is positive.
            int numberCount = ParseUtils.parseInt(currentAudio.total_comment_num);
            mCommentTv.setVisibility(numberCount > 0 ? View.VISIBLE : View.GONE);
            // The parsed number, not the raw string, is what gets formatted for display.
            mCommentTv.setText(Utils.affectNumConvert(numberCount));
        }
    }

    private void shareAudio() {
        if (currentAudio == null) {
            return;
        }

        // This local column is looked up in the repo map by the audio's own column id, not taken
        // from the bound columnDetail field. The share fields come from the matching entry in that
        // list.
        final AudioColumnDetail columnDetail = AudioDataRepoStatic.getInstance().audioColumnData.get(currentAudio.audioColumnId);
        if (columnDetail == null || columnDetail.audioList == null || ObjectUtils.isEmpty(columnDetail.audioList.datalist)) {
            return;
        }
        HXAudioInfo audioInfo = null;
        for (HXAudioInfo audio : columnDetail.audioList.datalist) {
            // Audios are matched by audio_id. If the current audio is not in its column's list,
            // sharing stops without showing anything.
            if (audio != null && audio.audio_id == currentAudio.audio_id) {
                audioInfo = audio;
                break;
            }
        }

        if (audioInfo == null) {
            return;
        }

        final HXAudioInfo target = audioInfo;
        if (mContext instanceof BaseActivity) {
            BaseActivity activity = (BaseActivity) mContext;
            ShareBottomDialog dialog = new ShareBottomDialog(activity);
            dialog.setShareListener(new ShareListener() {
                @Override
                public void onPlatformShare(@NonNull ShareBottomDialog dialog, @NonNull SHARE_MEDIA platform) {
                    // Title, text, link and image all come from the matched list entry, and the
                    // dialog closes after handing off to the chosen platform.
                    ShareHelper2 helper = new ShareHelper2(activity);
                    helper.setTitle(target.name);
                    helper.setText(Utils.subString(activity.getString(R.string.hx_audio, target.columnName)));
                    helper.setTargetUrl(target.shareInfo.share_url);
                    helper.setImageUrl(target.shareInfo.share_img);
                    helper.setPlatform(platform);
                    helper.share();
                    dialog.dismissDialog();
                }
            });
            dialog.show();
        }
    }

    private void openComment() {
        if (columnDetail == null) {
            return;
        }
        try {
            if (currentAudio == null) {
                return;
            }
            if (mContext instanceof BaseActivity) {
                AudioCommentArguments args = new AudioCommentArguments();
                args.audioId = currentAudio.audio_id;
                // objectType is the fixed value declared on this class.
                args.objectType = objectType;
                args.title = currentAudio.getTitle();
                args.isAllowDeleteComment = columnDetail.isAllowDeleteComment;
                args.isShowDeleteReason = columnDetail.isShowDeleteReason;
                args.picPath = columnDetail.picPath;
                HXAudioInfo audio = AudioPlayerManager.getInstance().getCurrentAudio();
                if (audio != null) {
                    // Play progress is read from the player's current audio, which can differ from
                    // currentAudio. It is left unset when the player has none.
                    args.currentPlayProgress = audio.playProgress;
                }
                // A fixed string is used when the audio has no share info or no share URL.
                args.shareUrl = currentAudio.shareInfo == null || currentAudio.shareInfo.share_url == null ? "2016040101260257" : currentAudio.shareInfo.share_url;
                Bundle arguments = new Bundle();
                // The dialog reads its arguments from the Bundle under this key.
                arguments.putSerializable("com.galnera.arg_data", args);
                AudioCommentSheetDialogFragment.showDialog((BaseActivity) mContext, arguments);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void openSetting() {
        try {
            if (mContext instanceof BaseActivity) {
                AudioSettingDialogFragment.showDialog((BaseActivity) mContext);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDataBinding(@NonNull View view, AudioColumnDetail detail) {
        // A null column leaves every view and field unchanged.
        if (detail == null) {
            return;
        }
        columnDetail = detail;
        ImageOptions options = new ImageOptions().placeholder(0).circleCrop();
        // The cover is requested as a 64dp square converted to pixels, for example 192 by 192 at
        // density 3, and cropped to a circle.
        ImageLoader.displayImage(mContext, mAudioImageIv, CDNImageArguments.getUrlBySpec(detail.picPath, ConvertUtils.dp2px(64), ConvertUtils.dp2px(64)), options);
        AudioPlayerManager playerManager = AudioPlayerManager.getInstance();
        HXAudioInfo audio = playerManager.getCurrentAudio();
        int state = AudioPlayerManager.getInstance().getPlayStatus();
        // Only state 1 with an FM audio adopts the player's current audio. Otherwise currentAudio
        // keeps its earlier value.
        if (state == 1 && audio != null && audio.isFmAudio()) {
            currentAudio = playerManager.getCurrentAudio();
        }

        refreshAgreeView();
        refreshCommentCount();
        if (state == 1 && audio != null && audio.isFmAudio()) {
            updatePlayIcon(true);
            // Starting a running animator would snap the cover back to 0 degrees, so it only
            // starts when idle.
            if (!rotateAnimator.isRunning()) {
                rotateAnimator.start();
            }
        } else {
            updatePlayIcon(false);
        }
        updateControlButtons();
    }

    @Override
    public void onStatus(int state) {
        try {
            // The first refresh uses the previous currentAudio. On state 1 the current audio is
            // re-read and the refreshes run again so the counts match it.
            refreshAgreeView();
            refreshCommentCount();
            updateControlButtons();
            if (state == 1) {
                currentAudio = AudioPlayerManager.getInstance().getCurrentAudio();
                refreshCommentCount();
                refreshAgreeView();
                // resume continues from the paused angle, while start would reset it. Pausing on
                // any other state keeps the angle for the next resume.
                if (rotateAnimator.isPaused()) {
                    rotateAnimator.resume();
                } else if (!rotateAnimator.isRunning()) {
                    rotateAnimator.start();
                }
                updatePlayIcon(true);
            } else {
                rotateAnimator.pause();
                updatePlayIcon(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Errors, progress and cache progress are ignored. Only onStatus changes this bar.
     */
    @Override
    public void onError(String message) {

    }

    @Override
    public void onProgress(int mCurrentPosition, int position) {

    }

    @Override
    public void onCacheProgress(File file, String url, int state) {

    }

    /**
     * Needs a bound column, and the same id is a no-op. The column is looked up in the repo map,
     * so an id with no entry sets the field to null before setData is called.
     */
    public void switchColumn(int columnId) {
        if (columnDetail == null) {
            return;
        }
        if (columnId == columnDetail.audioColumnId) {
            return;
        }
        columnDetail = AudioDataRepoStatic.getInstance().audioColumnData.get(columnId);
        setData(columnDetail);
    }

    @Override
    public void onChange(AudioDataRepoStatic repo) {
        // Reads the current column from the singleton rather than the passed repo and ignores a
        // null column. currentAudio is set before setData, and onDataBinding may replace it with
        // the player's audio.
        AudioColumnDetail detail = AudioDataRepoStatic.getInstance().getCurrentColumn();
        if (detail == null) {
            return;
        }

        this.columnDetail = detail;
        this.currentAudio = detail.getCurrentPlayerAudio();
        setData(columnDetail);
    }

    @Subscribe
    public void onEvent(Event event) {
        if (event == null) {
            return;
        }
        if ("com.galnera.actions_audio_notify_comment_number".equals(event.getAction())) {
            // The bundle carries the commented audio's id and whether a comment was added or
            // removed.
            int audioId = event.getBundle().getInt("com.galnera.arg_object_id");
            boolean isAdd = event.getBundle().getBoolean("com.galnera.arg_boolean");
            if (null != columnDetail) {
                if (null != currentAudio) {
                    if (ParseUtils.parseInt(currentAudio.getId()) == audioId) {
                        // The count is stored back as text. For example, "5" with an add becomes
                        // "6", and with a removal it becomes "4".
                        currentAudio.total_comment_num = String.valueOf(ParseUtils.parseInt(currentAudio.total_comment_num) + (isAdd ? 1 : -1));
                    }
                }
                // Runs for every comment-count event while a column is bound, even when the ids
                // differ. In that case the count shown is unchanged.
                refreshCommentCount();
            }
        }
    }
}
