/*
 * A feed row for a paid-column article that can also play the article's audio. Binding goes
 * through setData, which runs the base bind and then syncs the play button and progress bar with
 * the player. resetPlayState and resetLabel redraw the audio controls and the title. One lazily
 * built AudioPlayerListener keeps the row in step with the shared AudioPlayerManager: it is added
 * when the audio controls are drawn, on attach and on rebindAudioListener, and removed on detach.
 * Tapping play fetches the column's whole audio list and plays this row's track from it; referId,
 * payStatus and sourceType are read at that moment.
 */
package com.galnera.ui.holder;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import cn.iwgang.simplifyspan.SimplifySpanBuilder;
import cn.iwgang.simplifyspan.unit.SpecialLabelUnit;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.R;
import com.galnera.base.App;
import com.galnera.base.BaseActivity;
import com.galnera.common.Toasts;
import com.galnera.component.audio.datarepo.HXAudioDataRepo;
import com.galnera.component.audioplayer.AudioPlayerListener;
import com.galnera.component.audioplayer.AudioPlayerManager;
import com.galnera.component.audioplayer.bean.HXAudioInfo;
import com.galnera.component.audioplayer.helper.AudioPlayerHelper2.PlayerCallback;
import com.galnera.component.analytics.HaTracker;
import com.galnera.component.ha.bean.HaLog;
import com.galnera.component.ha.bean.HaLogFactory;
import com.galnera.component.ha.bean.Param;
import com.galnera.component.ha.utils.HaUtils;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.model.FeedItem;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.module.choice.bean.PayColumn;
import com.galnera.module.newsv2.BaseSmallImageViewHolder;
import com.galnera.ui.activity.ArticleDetailActivity;
import com.galnera.utils.UMEvent;
import com.galnera.utils.ArticleJudge;
import com.galnera.utils.Utils;
import com.galnera.utils.LoginChecker;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.UserManager;
import com.galnera.widget.base.DnProgressBar;
import com.galnera.widget.playerstatusbutton.PlayerStatusButton;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.util.List;

import com.galnera.component.audio.entity.HXApiCommon;
import com.galnera.component.fmaudio.FmAudioStats;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ColumnSmallImageViewHolder extends BaseSmallImageViewHolder<FeedItem> implements PlayerCallback {
    /**
     * Column id, used both to fetch the column's audio list and, parsed to a number, as the click
     * log's referId. The empty default keeps both non-null when setReferId is never called.
     */
    private String referId = "";
    private AudioPlayerListener audioListener;
    /**
     * Zero, the default, lets the pay check in the play handler run; any other value goes straight
     * to playback.
     */
    private int payStatus;
    private PayColumn payColumn;
    /**
     * Picks which analytics events play and pause taps log; values outside the switch cases log
     * nothing.
     */
    private int sourceType;

    public ColumnSmallImageViewHolder(View itemView) {
        super(itemView);
        // Only a DnProgressBar has the custom progress animation to turn off; any other bar is
        // used as it is. Both progress values start at zero until setData or the player listener
        // fill them.
        if (mProgressBar instanceof DnProgressBar) {
            ((DnProgressBar) mProgressBar).setCustomProgressAnim(false);
        }
        mProgressBar.setProgress(0);
        mProgressBar.setSecondaryProgress(0);
        initPlayButton();
        // The row hears of its own view coming on and off the screen: the list's load-more row, which the
        // adapter builds as a plain BaseViewHolder, is no row of this kind and must not be told.
        itemView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                onAttach();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                onDetach();
            }
        });
    }

    /**
     * The listener is built once per row and reused, so onDetach removes the same instance that
     * each call here adds. It reads the row's data field when an event arrives, so after a rebind
     * it follows the new item.
     */
    private void registerAudioListener() {
        if (audioListener == null) {
            audioListener = new AudioPlayerListener() {
                @Override
                public void onCacheProgress(File file, String url, int percent) {
                    HXAudioInfo info = AudioPlayerManager.getInstance().getCurrentPlayableAudio();
                    String playingUrl = null;
                    if (info != null) {
                        playingUrl = info.getUrl();
                    }
                    if (TextUtils.isEmpty(playingUrl)) {
                        return;
                    }
                    if (data.audio_info == null) {
                        return;
                    }
                    if (TextUtils.isEmpty(data.audio_info.getUrl())) {
                        return;
                    }

                    if (!playingUrl.equals(data.audio_info.getUrl())) {
                        psBtn.deselectAndShow();
                        mProgressBar.setSecondaryProgress(0);
                        return;
                    }
                    if (null == mProgressBar) return;
                    // A percent equal to the bar's max pins the bar at max. Any other value is
                    // scaled by ten, so 45 sets a secondary progress of 450.
                    if (percent == mProgressBar.getMax()) {
                        mProgressBar.setSecondaryProgress(mProgressBar.getMax());
                    } else {
                        mProgressBar.setSecondaryProgress(percent * 10);
                    }
                }

                @Override
                public void onError(String message) {
                }

                @Override
                public void onProgress(int current, int duration) {
                    // Only the row whose own audio reports playing moves its bar.
                    if (data == null || data.audio_info == null) {
                        return;
                    }
                    if (!data.audio_info.isPlaying()) {
                        return;
                    }

                    mProgressBar.setEnabled(true);
                    if (null != mProgressBar && duration > 0) {
                        // The cast to long comes before the multiply. With a max of 1000 and a
                        // current of 3,000,000 the product is 3,000,000,000, past the int range;
                        // divided by a duration of 6,000,000 it gives 500.
                        long pos = (long) mProgressBar.getMax() * current / duration;
                        mProgressBar.setProgress((int) pos);
                    }
                }

                @Override
                public void onStatus(@AudioPlayerManager.PlayStatus int playStatus) {
                    if (data == null || data.audio_info == null) {
                        if (psBtn != null) {
                            psBtn.deselectAndShow();
                        }
                        if (mProgressBar != null) {
                            mProgressBar.setProgress(0);
                        }
                        return;
                    }

                    HXAudioInfo audioInfo = data.audio_info;
                    if (audioInfo.isPlaying()) {
                        psBtn.selectAndHide();
                    } else {
                        if (!audioInfo.isPause()) {
                            mProgressBar.setProgress(0);
                        }
                        psBtn.deselectAndShow();
                    }

                    // Every status change asks the manager to store the current position.
                    AudioPlayerManager.getInstance().saveCurrentProgress();
                }
            };
        }
        AudioPlayerManager.getInstance().addListener(audioListener);
    }

    /**
     * The request runs on the io scheduler and its result arrives on the main thread. A missing
     * body or an empty list ends quietly, leaving the button as the tap left it.
     */
    private void loadAndPlayColumn(String column_id, final HXAudioInfo audioInfo) {
        HXAudioDataRepo.newInstance()
                .reqVoiceList(column_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber<Response<HttpResponse<HXApiCommon<HXAudioInfo>>>>() {
                    @Override
                    public void onNext(Response<HttpResponse<HXApiCommon<HXAudioInfo>>> response) {
                        if (response == null || response.body() == null || (response.body().data == null)) {
                            return;
                        }
                        if (!ObjectUtils.isNotEmpty(response.body().data.dataList)) {
                            return;
                        }

                        List<HXAudioInfo> dataList = response.body().data.dataList;
                        // Every non-null track is flagged as a column article before the whole
                        // list becomes the playlist.
                        for (int i = 0; i < dataList.size(); i++) {
                            HXAudioInfo audioInfo = dataList.get(i);
                            if (audioInfo != null) {
                                audioInfo.isColumnArticle = true;
                            }
                        }

                        AudioPlayerManager instance = AudioPlayerManager.getInstance();
                        instance.setPlaylist(dataList);
                        instance.setAllowResume(true);
                        // The loop's audioInfo shadows the parameter only inside the loop. Here it
                        // is the row's own track, so playback starts at this row's position within
                        // the column's list.
                        instance.playByUrl(audioInfo.getUrl());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    private void initPlayButton() {
        psBtn.setAnimationView(mSignalViewV2);
        // A tap to play runs onStart, and a tap to stop runs onStop.
        psBtn.setOnChangedListener(new PlayerStatusButton.PlayerStatusListener() {

            @Override
            public void onStart() {
                switch (sourceType) {
                    case 4:
                        UMEvent.eventMap(App.getContext(),"v48_sfh_column_list","点击文章播放按钮的次数");
                        break;
                    case 5:
                        UMEvent.eventMap(App.getContext(),"v48_sfh_column_list","点击文章播放按钮的次数");
                        break;
                }
                // When LoginChecker finds no login, the button is reset and nothing plays.
                if (!LoginChecker.isLogin(mActivity)) {
                    psBtn.deselectAndShow();
                    return;
                }
                // Content with payStatus 0 that is not free, not open to read and has no logged-in
                // user shows the pay hint instead of playing.
                if (payStatus == 0 && !data.isFree() && !data.is_allow_read
                        && !UserManager.get().isLogin()) {
                    Toasts.showShort(mActivity.getString(R.string.pay_content_hint));
                    psBtn.deselectAndShow();
                    switch (sourceType) {
                        case 3:
                            UMEvent.eventMap(App.getContext(),"v48_sfh_column_list","未登录状态下点击付费音频播放按钮的次数");
                            break;
                        case 5:
                            UMEvent.eventMap(App.getContext(),"v48_sfh_column_list","未登录状态下点击付费音频播放按钮的次数");
                            break;
                    }

                } else {
                    // The current page name is recorded as the playback source only when the
                    // context is a BaseActivity.
                    if (context instanceof BaseActivity) {
                        BaseActivity baseActivity = (BaseActivity) context;
                        FmAudioStats.getInstance().setSource(baseActivity.getCurrentPageName());
                    }
                    loadAndPlayColumn(referId, data.audio_info);
                }
            }

            @Override
            public void onStop() {
                // Stopping toggles the shared player rather than this row's own track, so it acts
                // on whatever is loaded.
                AudioPlayerManager.getInstance().togglePlayPause();
                switch (sourceType) {
                    case 4:
                        UMEvent.eventMap(App.getContext(),"v48_sfh_column_list","点击文章暂停按钮的次数");
                        break;
                    case 5:
                        UMEvent.eventMap(App.getContext(),"v48_sfh_column_list","点击文章暂停按钮的次数");
                        break;
                }
            }
        });
    }

    /**
     * The button follows isPlaying. The bar shows a position only when the given audio equals the
     * player's current one: its playProgress is copied from the player and scaled as max times
     * progress over duration. For example, a max of 1000, 30,000 played and 120,000 long gives
     * 250. A different track resets the bar, and null audio leaves it untouched.
     */
    private void updatePlayState(boolean isPlaying, @Nullable HXAudioInfo audioInfo) {
        if (isPlaying) {
            psBtn.selectAndHide();
        } else {
            psBtn.deselectAndShow();
        }
        if (null != mProgressBar && null != audioInfo) {
            HXAudioInfo playingAudioInfo = AudioPlayerManager.getInstance().getCurrentAudio();
            if (audioInfo.equals(playingAudioInfo)) {

                audioInfo.playProgress = playingAudioInfo != null ? playingAudioInfo.playProgress : 0;
                // A zero duration would divide by zero, so the bar is then left as it was.
                if (audioInfo.getDuration() > 0) {
                    long pos = (long) mProgressBar.getMax() * audioInfo.playProgress / audioInfo.getDuration();
                    mProgressBar.setProgress((int) pos);
                }
            } else {
                mProgressBar.setProgress(0);
            }
        }
    }

    /**
     * The click log carries the current and previous pages, the article id and this column's id,
     * both ids parsed with getParseIntSafety. Any exception while building or sending the log is
     * printed and swallowed, so it never reaches the caller.
     */
    private void reportClick() {
        try {
            HaLog log = HaLogFactory.createClickLog(HaUtils.getCurrentPageByContext(context), HaUtils.getPreviousPageByContext(context), Param.createClickParams(data.aid));
            log.refer = 7;
            log.referId = HaUtils.getParseIntSafety(referId);
            log.objectType = 1;
            log.objectId = HaUtils.getParseIntSafety(data.aid);
            HaTracker.onEvent(log);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onNoLabel() {
        // The author name is always shown. The time is hidden when the name is longer than eight
        // characters; otherwise it shows only for a positive dateline.
        mItemAdTv.setVisibility(View.GONE);

        String authorName = data.user_info == null ? null : data.user_info.username;

        mAuthorNameTv.setVisibility(View.VISIBLE);
        mAuthorNameTv.setText(authorName);

        if (authorName != null && authorName.length() > 8) {
            mTimeTv.setVisibility(View.GONE);
        } else if (data.dateline > 0) {
            mTimeTv.setText(Utils.getDateString(data.dateline));
            mTimeTv.setVisibility(View.VISIBLE);
        } else {
            mTimeTv.setVisibility(View.GONE);
        }

        if (mAdLabelIv != null) {
            mAdLabelIv.setVisibility(View.GONE);
        }

        mCollectionAll.setVisibility(View.GONE);

        // This runs last, so an empty count_label makes the time visible again even after a long
        // name or a zero dateline hid it. A nine-character name with no count label still shows
        // the time view.
        if (ObjectUtils.isEmpty(data.count_label)) {
            mTimeTv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 重置音频播放状态
     */
    @Override
    protected void resetPlayState() {
        // Everything starts hidden and idle. Only an item with is_audio "1" and audio info gets
        // the bar, the audio layout and a listener, with the button drawn from isPlayingV2.
        mProgressBar.setVisibility(View.GONE);
        mFmLayout.setVisibility(View.GONE);
        psBtn.deselectAndShow();

        String isAudio = data.is_audio;
        HXAudioInfo audioInfo = data.audio_info;
        if ("1".equals(isAudio) && audioInfo != null) {
            mProgressBar.setVisibility(View.VISIBLE);
            mFmLayout.setVisibility(View.VISIBLE);
            if (audioInfo.isPlayingV2()) {
                psBtn.selectAndHide();
            } else {
                psBtn.deselectAndShow();
            }

            registerAudioListener();
        }
    }

    @Override
    protected void trackAdClick() {
        // An item with an article id is marked read and its title dimmed at once, in the same
        // colour resetLabel gives read items on later binds.
        if (ObjectUtils.isNotEmpty(data.aid)) {
            data.read = true;
            mTitleTv.setTextColor(ThemeUtils.getColor(mActivity, R.color.dn_small_pic_title_2));
        } else {
            mTitleTv.setTextColor(ThemeUtils.getColor(mActivity, R.color.dn_small_pic_title_1));
        }
        Intent intent = new Intent(mActivity, ArticleDetailActivity.class);
        intent.putExtra("article_id", data.aid);
        // The video object is filled with the item's title, picture and id before it travels as a
        // serializable extra, so the one extra carries all of them.
        if (data.video != null) {
            data.video.title = data.title;
            data.video.pic_path = data.pic_path;
            data.video.aid = data.aid;
            Bundle bundle = new Bundle();
            bundle.putSerializable("video_bean", data.video);
            intent.putExtras(bundle);
            UMEvent.eventMap(App.getContext(), "app_video", "信息流视频-标题");
        }
        mActivity.startActivity(intent);
        if (ArticleJudge.isArticle(data)) {
            UMEvent.eventMap(mActivity, "app_home", "文章");
        }
        reportClick();
    }

    /** The row came on screen (its view's attach listener tells it): it follows the player again. */
    public void onAttach() {
        registerAudioListener();
    }

    /** The row left the screen: it stops following the player until attached again. */
    public void onDetach() {
        // Clears the button's selection and detaches the listener. Player events that arrive while
        // the row is off screen are missed, and the row catches up through setData on its next
        // bind.
        psBtn.deselect();
        AudioPlayerManager.getInstance().removeListener(audioListener);
    }

    @Override
    public void setData(FeedItem data) {
        super.setData(data);
        // The base bind runs first and sets data; a null item or missing audio draws the idle
        // state.
        HXAudioInfo audioInfo = data != null ? data.audio_info : null;
        if (audioInfo != null) {
            updatePlayState(audioInfo.isPlaying(), audioInfo);
        } else {
            updatePlayState(false, null);
        }
    }

    @Override
    protected void onAdLabelClick() {
        // do nothing
    }

    @Override
    protected void openVideoDetail() {
        //Do nothing
    }

    @Override
    protected void resetLabel() {
        super.resetLabel();

        // For a null item only the base label reset applies.
        if (data == null)
            return;

        boolean isLogin = UserManager.get().isLogin();
        // The free label shows only to a logged-out user, and only on a free item that is neither
        // a bought VIP column nor a zero column.
        boolean isFreeContent = data.isFree() && !isLogin && !data.is_buy_vip_column && !data.isZeroColumn;
        if (isFreeContent) {
            // External articles use the free_string resource, and all other articles use free.
            String freeLabel = data.isExternalArticle() ? context.getString(R
                    .string.free_string) : context.getString(R.string.free);
            // The leading space gives the label a slot before the title text. The label is sized
            // from sp2px(10) and has 2dp rounded corners.
            SpannableStringBuilder ssb = new SimplifySpanBuilder(" " + data.title)
                    .appendToFirst(new SpecialLabelUnit(freeLabel,
                            ThemeUtils.getColor(context, R.color.dn_btn_11),
                            ConvertUtils.sp2px(10), ThemeUtils.getColor(context, R.color.dn_bg_2))
                            .setLabelBgRadius(ConvertUtils.dp2px(2))
                            .setPadding(4)
                            .setPaddingLeft(10)
                            .setPaddingRight(10)
                            .setGravity(2))
                    .build();
            mTitleTv.setText(ssb);
        } else {
            mTitleTv.setText(data.title);
        }

        // A read item with an article id gets the dimmed colour, which matches the one
        // trackAdClick sets.
        if (ObjectUtils.isNotEmpty(data.aid) && data.read) {
            mTitleTv.setTextColor(ThemeUtils.getColor(mActivity, R.color.dn_small_pic_title_2));
        } else {
            mTitleTv.setTextColor(ThemeUtils.getColor(mActivity, R.color.dn_small_pic_title_1));
        }
    }

    /**
     * The list can ask the row to re-add its listener or, through stopPlayback, only to reset the
     * button; neither call acts on the player itself.
     */
    @Override
    public void rebindAudioListener() {
        registerAudioListener();
    }

    @Override
    public void stopPlayback() {
        psBtn.deselectAndShow();
    }

    /**
     * These values are read at tap time, not at bind, so a value set after binding still applies
     * to the next play tap.
     */
    public void setPayStatus(int payStatus) {
        this.payStatus = payStatus;
    }

    public void setReferId(String referId) {
        this.referId = referId;
    }

    public void setPayColumn(PayColumn payColumn) {
        this.payColumn = payColumn;
    }
    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }
}
