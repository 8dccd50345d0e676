/*
 * Drives the audio player page. On view creation it reads a launch parameter from the arguments,
 * wires click handlers and a player listener, and then fills the page either from the shared
 * AudioPlayerManager playlist or from a column fetched over the network. The singleton manager is
 * the shared state. The fragment keeps audioInfo pointing at the item it shows and moves it when a
 * status 1 callback reports a different current audio. Like, favorite, comment and share actions
 * update views at once and post EventBus events, and onEvent applies matching events back onto
 * audioInfo. onViewCreated fixes the start-up order.
 */
package com.galnera.component.audio.ui;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import butterknife.Bind;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.refactor.multistatelayout.MultiStateLayout;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.galnera.R;
import com.galnera.base.BaseActivity;
import com.galnera.base.BaseFragment;
import com.galnera.common.HXLaunchPageParameter;
import com.galnera.common.HXStatusChangerEvent;
import com.galnera.common.CDNImageArguments;
import com.galnera.common.Toasts;
import com.galnera.common.datarepo.DataRepository;
import com.galnera.component.analytics.HaTracker;
import com.galnera.component.ha.logic.v2.HaEventBuilder;
import com.galnera.component.ha.v2.PageStayListener;
import com.galnera.component.audio.HXAudioLaunchParameter;
import com.galnera.component.audio.datarepo.HXAudioDataRepo;
import com.galnera.component.audio.datarepo.HXFMAudioTransform;
import com.galnera.component.audio.model.HXAudioColumnModel;
import com.galnera.component.audiocontroller.AudioShareController;
import com.galnera.component.audioplayer.AudioPlayerListener;
import com.galnera.component.audioplayer.AudioPlayerManager;
import com.galnera.component.audioplayer.bean.HXAudioInfo;
import com.galnera.component.audioplayer.helper.ArticleAudioFloatHelper;
import com.galnera.component.audioplayer.helper.AudioPlayerHelper;
import com.galnera.component.fmaudio.bean.AudioColumn;
import com.galnera.component.fmaudio.bean.AudioCommentArguments;
import com.galnera.component.fmaudio.ui.dialog.AudioCommentSheetDialogFragment;
import com.galnera.component.fmaudio.ui.dialog.AudioSettingDialogFragment;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.model.CommentParams;
import com.galnera.component.net.model.CommunalEntity;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.component.video.SimpleResponse;
import com.galnera.lib.base.imageloader.ImageLoader;
import com.galnera.lib.base.imageloader.ImageOptions;
import com.galnera.listener.SimpleAnimatorListener;
import com.galnera.module.article.daterepo.ArticleModel;
import com.galnera.module.brief.BriefDetailLaunchParameter;
import com.galnera.module.brief.detail.BriefDetailActivity;
import com.galnera.module.favorite.FavoriteManager;
import com.galnera.module.home.audiohistory.AudioColumnHistoryManager;
import com.galnera.module.middleware.OutwardFacingActivity;
import com.galnera.module.share.HxShareInfo;
import com.galnera.common.datarepo.HXActionDataRepo;
import com.galnera.module.user.OnLoginStatusListener;
import com.galnera.ui.activity.ArticleDetailActivity;
import com.galnera.ui.activity.SubmitCommentActivity;
import com.galnera.umeng.ShareGrowingIO;
import com.galnera.umeng.ShareHelper2;
import com.galnera.utils.Utils;
import com.galnera.utils.LogUtil;
import com.galnera.utils.LoginChecker;
import com.galnera.utils.LoginManager;
import com.galnera.utils.NetworkUtils3;
import com.galnera.utils.ParseUtils;
import com.galnera.utils.AppUtils;
import com.galnera.utils.Global;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.TimeUtils;
import com.galnera.utils.ViewUtils;
import com.galnera.utils.viewclicks.ViewClick;
import com.galnera.widget.bottomsheet.readextensions.DismissCallback;
import com.galnera.widget.bottomsheet.readextensions.ReadExtensionsBottomDialog;
import com.galnera.widget.bottomsheet.sharev2.ShareBottomDialog;
import com.galnera.widget.bottomsheet.sharev2.ShareListener;
import com.galnera.widget.videowindow.VideoWindowManager;
import com.lzy.okgo.model.Response;
import com.trello.rxlifecycle.android.FragmentEvent;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.File;
import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import com.galnera.component.event.Event;
import com.galnera.component.ActivityManager;
import com.galnera.component.fmaudio.utils.ShapeUtils;
import com.galnera.component.rxextension.SubscriberExtension;
import com.galnera.component.animation.ViewAnimator;

public class HXAudioPlayFragment extends BaseFragment {

    /**
     * Log tag, set from the class's simple name in the constructor; only the seek handler's debug
     * logs use it.
     */
    private final String           tag;
    /**
     * Set by the comment sheet's creation callback in openCommentDialog and read by
     * dismissDialogs; it stays null until a sheet has been created.
     */
    private       AudioCommentSheetDialogFragment commentDialog   = null;
    /**
     * Only shareFmAudio stores its dialog here. The brief share dialog is local to
     * shareBriefArticle, so dismissDialogs does not close it.
     */
    private       ShareBottomDialog  shareDialog     = null;
    /**
     * Last PlayState passed to updatePlaybackState. It starts at 0, which matches no PlayState
     * value, so the first call always takes effect, and togglePlay reads 0 as "cover never
     * started".
     */
    private       int                playState;
    /**
     * Created lazily on the first state change and reused afterwards; it rotates mColumnImageIv
     * from 0 to 360 degrees with infinite repeats.
     */
    private       ObjectAnimator     coverAnimator;
    /**
     * Milliseconds per full turn of the cover: 20000 gives one turn every 20 seconds at a linear
     * rate.
     */
    private final int                rotationDuration = 20000;
    /**
     * True between onStartTrackingTouch and onStopTrackingTouch. While it is set, player progress
     * callbacks are ignored so they cannot move the thumb being dragged, and the time label
     * follows the thumb instead.
     */
    private       boolean            seeking;
    /**
     * The seek bar's max, read once in bindViews and used by onProgressChanged to turn a thumb
     * position into a fraction of the duration.
     */
    private       float              seekMax;
    /**
     * Latest progress reported by the seek bar; onStopTrackingTouch consumes it when the finger
     * lifts.
     */
    private       int                seekProgress;
    /**
     * Kept so that onDestroyView can remove the same instance from the manager.
     */
    private       AudioPlayerListener playerListener;
    /**
     * Audio currently shown. It is taken from the manager's playlist and replaced when playback
     * moves to another item; most methods return early while it is null.
     */
    private       HXAudioInfo        audioInfo;
    /**
     * Parsed from the arguments by readArguments. It supplies the target audioId, the columnId and
     * flags such as isArticleAudio and fromFloat.
     */
    private       HXLaunchPageParameter launchParameter;
    /**
     * Column whose audio list is handed to the player and to the list sheet. It is set from the
     * arguments, from the network response, or built around the manager's current playlist.
     */
    private       HXAudioColumnModel columnModel;
    /**
     * lastId of the fetched column's audio list. It is null when the list came from the player's
     * playlist, and it is copied onto columnModel before the list sheet opens.
     */
    private       String             columnLastId;

    /**
     * The "more" sheet, kept so that toggleFavorite and favoriteArticle can close it.
     */
    private       ReadExtensionsBottomDialog readExtensionsDialog;

    /**
     * The views below are assigned by HXAudioPlayFragment$$ViewBinder.bind and nulled by unbind,
     * so code that can run after the view is torn down checks them for null first.
     */
    @Bind(R.id.iv_audio_list)
    ImageView            mAudioListIv;
    @Bind(R.id.fl_close)
    FrameLayout          mCloseFl;
    @Bind(R.id.iv_column_image)
    ImageView            mColumnImageIv;
    @Bind(R.id.tv_column_title)
    TextView             mColumnTitleTv;
    @Bind(R.id.multi_state_layout)
    MultiStateLayout     mMultiStateLayout;
    @Bind(R.id.iv_setting)
    ImageView            mSettingIv;
    @Bind(R.id.iv_pre)
    ImageView            mPreIv;
    @Bind(R.id.iv_play)
    ImageView            mPlayIv;
    @Bind(R.id.iv_next)
    ImageView            mNextIv;
    @Bind(R.id.tv_comment)
    TextView             mCommentTv;
    @Bind(R.id.iv_agree)
    ImageView            mAgreeIv;
    @Bind(R.id.iv_share)
    ImageView            mShareIv;
    @Bind(R.id.tv_audio_name)
    TextView             mAudioNameTv;
    @Bind(R.id.tv_current_time)
    TextView             mCurrentTimeTv;
    @Bind(R.id.tv_total_time)
    TextView             mTotalTimeTv;
    @Bind(R.id.sb_progress)
    SeekBar              mSeekBar;
    @Bind(R.id.iv_comment)
    ImageView            mCommentIconIv;
    @Bind(R.id.tv_comment_num)
    TextView             mCommentNumTv;
    @Bind(R.id.tv_agree_num)
    TextView             mAgreeNumTv;
    @Bind(R.id.iv_image_bg)
    ImageView            mImageBgIv;
    @Bind(R.id.ll_related_article)
    LinearLayout         mRelatedArticleLl;
    @Bind(R.id.iv_more)
    ImageView            mMoreIv;
    @Bind(R.id.cl_progress_time)
    ConstraintLayout     mProgressTimeAll;

    public HXAudioPlayFragment() {
        tag = HXAudioPlayFragment.class.getSimpleName();
    }

    // Touches close to the seek bar are forwarded to it so it is easier to drag
    private boolean onSeekBarTouch(View view, MotionEvent event) {
        Rect hitRect = new Rect();
        mSeekBar.getHitRect(hitRect);
        // Touches more than 100 px above the bar's top or below its bottom return false, which
        // leaves the event to the parent's normal handling.
        if (event.getY() < hitRect.top - 100 || event.getY() > hitRect.bottom + 100) return false;
        // The forwarded event gets y at hitRect.top plus half the height, and x measured from the
        // bar's left edge and clamped to its width. Example: with left 40 and width 600, a touch
        // at x 20 becomes 0 and one at x 700 becomes 600, so a touch beyond either end moves the
        // thumb to that end.
        float y = hitRect.top + hitRect.height() / 2;
        float x = event.getX() - hitRect.left;
        if (x < 0) x = 0;else if (x > hitRect.width()) x = hitRect.width();
        event = MotionEvent.obtain(event.getDownTime(),
                                   event.getEventTime(),
                                   event.getAction(),
                                   x,
                                   y,
                                   event.getMetaState());
        return mSeekBar.onTouchEvent(event);
    }

    /**
     * Share callback of the "more" sheet. It closes the sheet first, then shares the shown audio
     * through shareAudioToPlatform, which does nothing while shareInfo is null.
     */
    private void onShareMediaSelected(ReadExtensionsBottomDialog dialog, SHARE_MEDIA media) {
        dialog.dismissDialog();
        shareAudioToPlatform(media, audioInfo);
    }

    /**
     * Builds a new "more" sheet on each call and keeps it in readExtensionsDialog. Copy puts
     * audioInfo's copy URL on the clipboard, the collect entry starts from audioInfo.isFavorite
     * and calls toggleFavorite, and a chosen share platform goes to onShareMediaSelected. Does
     * nothing while no audio is shown.
     */
    private void showMoreDialog() {
        if (audioInfo == null) {
            return;
        }
        readExtensionsDialog = new ReadExtensionsBottomDialog(getActivity(), 8514);
        readExtensionsDialog.setCenterControllerMenuVisibility(View.GONE);
        readExtensionsDialog.setCollectionVisibility(View.VISIBLE);
        readExtensionsDialog.setDialogDimAmount(0.5f);
        readExtensionsDialog.setReadCopyListener(new DismissCallback() {
                @Override
                public void onDismiss() {
                    // A throwing copy is printed and swallowed, and then the success toast is not
                    // shown.
                    try {
                        Utils.doCopy(audioInfo.getCopyUrl());
                        Toasts.showShort(R.string.copy_url_success);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }).setCollected(audioInfo.isFavorite)
            .setCollectionListener(this::toggleFavorite).setShareListener(this::onShareMediaSelected)
            .setArticleContent(null)
            .show();
    }

    /**
     * Stores the launch parameter under the same argument key that readArguments reads back and
     * setData writes.
     */
    public static HXAudioPlayFragment newInstance(HXLaunchPageParameter arg) {
        HXAudioPlayFragment fragment = new HXAudioPlayFragment();
        Bundle args = new Bundle();
        args.putSerializable("com.galnera.arg_data", arg);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Checks getNextAudio before advancing, so at the end of the playlist a toast appears and
     * advanceAuto is not called.
     */
    private void playNext() {
        AudioPlayerManager manager = AudioPlayerManager.getInstance();
        if (canPlayNext()) {
            manager.advanceAuto();
        } else {
            Toasts.showShort(R.string.audio_palyer_next_error_tips_string);
        }
    }

    /**
     * Sends a pageStay analytics event with the parameters filled as written. stayTime goes under
     * durations_start, startValue under durations_end, and startTime under stay_stime. startValue
     * goes under stay_etime again only when stopValue is true; otherwise that key is an empty
     * string. Failures are printed and dropped.
     */
    private void reportPageStay(long startTime, long stayTime, long startValue, boolean stopValue) {
        try {
            Map<String, String> params = new LinkedHashMap<>();
            params.put("durations_start", String.valueOf(stayTime));
            params.put("durations_end", String.valueOf(startValue));
            params.put("stay_stime", String.valueOf(startTime));
            params.put("stay_etime", stopValue ? String.valueOf(startValue) : "");
            params.put("audio_id", audioInfo != null ? audioInfo.getId() : "");
            HaTracker.onEvent(HaEventBuilder.newBuilder().attachPage(this)
                              .setActionType(21)
                              .setEventName("pageStay")
                              .addCustomParams(params).build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets the loading state first, then switches to empty when the bundle is null or its
     * parameter is not an HXLaunchPageParameter. When the parameter's payload is not an
     * HXAudioColumnModel, launchParameter is still kept and columnModel keeps its previous value,
     * so loadData can still fetch the column.
     */
    private void readArguments() {
        mMultiStateLayout.setState(MultiStateLayout.STATE_LOADING);
        Bundle bundle = getArguments();
        if (bundle == null) {
            mMultiStateLayout.setState(MultiStateLayout.STATE_EMPTY);
            return;
        }
        Object o = bundle.getSerializable("com.galnera.arg_data");
        if (!(o instanceof HXLaunchPageParameter)) {
            mMultiStateLayout.setState(MultiStateLayout.STATE_EMPTY);
            return;
        }
        launchParameter = (HXLaunchPageParameter) o;
        if (!(launchParameter.serializable instanceof HXAudioColumnModel)) {
            return;
        }
        columnModel = (HXAudioColumnModel) launchParameter.serializable;
    }

    /**
     * Mirrors playNext: it checks getPreviousAudio first and shows a toast at the start of the
     * playlist.
     */
    private void playPrevious() {
        AudioPlayerManager manager = AudioPlayerManager.getInstance();
        if (canPlayPrevious()) {
            manager.playPrevious();
        } else {
            Toasts.showShort(R.string.audio_palyer_pre_error_tips_string);
        }
    }

    /**
     * The views can be null after unbind and the activity may no longer be alive, so both are
     * checked before any drawing. The count text is hidden at zero: agree_num 0 shows only the
     * icon, while 1200 shows whatever Utils.affectNumConvert makes of it.
     */
    private void refreshAgreeState() {
        if (audioInfo == null || mAgreeIv == null || mAgreeNumTv == null || !ActivityUtils.isActivityAlive(getActivity())) {
            return;
        }
        mAgreeIv.setImageResource(ThemeUtils.getResId(getActivity(), audioInfo.is_agree ? R.drawable.icon_fm_audio_parise_true
                                                                                         : R.drawable.icon_fm_audio_parise_false));
        mAgreeNumTv.setText(Utils.affectNumConvert(audioInfo.agree_num));
        mAgreeNumTv.setVisibility(audioInfo.agree_num > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Sizes the CDN request from the image view's width and height as read at call time, and crops
     * the result to a circle with placeholder 0.
     */
    private void loadColumnImage() {
        if (audioInfo == null) {
            return;
        }
        ImageOptions options = new ImageOptions().placeholder(0).circleCrop();
        int width = mColumnImageIv.getWidth();
        int height = mColumnImageIv.getHeight();
        if (getActivity() != null) {
            ImageLoader.displayImage(getActivity(),
                            mColumnImageIv,
                            CDNImageArguments.getUrlBySpec(audioInfo.getPicPath(), width, height),
                            options);
        }
    }

    /**
     * Called on every player status callback and from onEvent when the comment switch changes, as
     * well as when the page is filled.
     */
    private void refreshCommentState() {
        if (audioInfo == null || mCommentNumTv == null || mCommentIconIv == null) {
            return;
        }
        // total_comment_num is a string. ParseUtils.parseInt turns it into the number used to
        // decide visibility.
        int commentNum = ParseUtils.parseInt(audioInfo.total_comment_num);
        mCommentNumTv.setVisibility(commentNum > 0 ? View.VISIBLE : View.GONE);
        mCommentNumTv.setText(Utils.affectNumConvert(commentNum));
        // isAllow selects one of two sets of icon, box background, hint text and text colour, so
        // the closed state of the comment area is drawn differently from the open one.
        boolean isAllow = audioInfo.isAllowComment();

        mCommentIconIv.setImageResource(ThemeUtils.getResId(getContext(), isAllow ? R.drawable.icon_fm_audio_message : R.drawable.ic_article_detail_bottom_close_comment));
        mCommentTv.setBackgroundResource(ThemeUtils.getResId(getContext(), isAllow ? R.drawable.shape_50_radius_gray : R.drawable.shape_article_close_comment_bg));
        mCommentTv.setText(isAllow ? R.string.say_something : R.string.comment_close);
        mCommentTv.setTextColor(ThemeUtils.getColor(getActivity(), isAllow ? R.color.dn_content_3 : R.color.dn_assist_text_4));
    }

    /**
     * Shows a time for a position in milliseconds, with two clamps: a negative progress shows the
     * full duration, and a progress at or past the end shows 99.99 percent of it. Example: with a
     * duration of 300000, a progress of 310000 shows 299970.
     */
    private void updateCurrentTime(int progress) {
        HXAudioInfo audioInfo = this.audioInfo;
        if (audioInfo == null) return;
        long total = audioInfo.getDuration();
        long time = progress < 0 ? total : progress;
        if (progress >= total) time = (int) (total - total * 0.0001);
        ViewUtils.setText(TimeUtils.getLeftTimeAudio(time), mCurrentTimeTv);
    }

    /**
     * Used by loadFromPlayList when the page joins audio already held by the manager, and
     * audioInfo must be set before the call. The play icon follows isPlaying, progress comes from
     * audioInfo.playProgress, and the cover starts spinning unless the manager reports paused.
     */
    private void restorePlayState() {
        AudioPlayerManager manager = AudioPlayerManager.getInstance();
        boolean isPlaying = manager.isPlaying();
        boolean isPaused = manager.isPaused();
        mPlayIv.setImageResource(ThemeUtils.getResId(getActivity(),
                                                           isPlaying ? R.drawable.ic_audio_play_page_play : R.drawable.ic_audio_play_page_pause));
        updateProgress(audioInfo.playProgress, audioInfo.getDuration());
        mColumnTitleTv.setText(audioInfo.getColumnName());
        mRelatedArticleLl.setVisibility(audioInfo.isFmAudio() ? View.GONE : View.VISIBLE);

        updatePrevNextIcons();

        if (!isPaused) {
            updatePlaybackState(PlayState.STATE_START);
        }
    }

    /**
     * Deduplicates against the stored state, so repeated START or PAUSE calls do nothing. PAUSE
     * acts only on a started animator and RESUME only on a paused one. RESET stores itself and
     * then recurses with START, which differs from RESET and therefore reaches
     * coverAnimator.start().
     */
    private void updatePlaybackState(@PlayState int playState) {
        if (this.playState == playState) return;
        this.playState = playState;

        if (coverAnimator == null) {
            coverAnimator = ObjectAnimator.ofFloat(mColumnImageIv, "rotation", 0f, 360f);
            coverAnimator.setRepeatCount(ValueAnimator.INFINITE);
            coverAnimator.setDuration(rotationDuration);
            coverAnimator.setInterpolator(new LinearInterpolator());
        }
        switch (playState) {
            case PlayState.STATE_START:
                coverAnimator.start();
                break;
            case PlayState.STATE_PAUSE:
                if (coverAnimator.isStarted()) coverAnimator.pause();
                break;
            case PlayState.STATE_RESUME:
                if (coverAnimator.isPaused()) coverAnimator.resume();
                break;
            case PlayState.STATE_RESET:
                updatePlaybackState(PlayState.STATE_START);
                break;
        }
    }

    /**
     * Maps a millisecond position onto the seek bar's range. Example: max 1000, progress 30000 and
     * total 120000 give 0.25 and a bar progress of 250. With total 0 the ratio is NaN for progress
     * 0, which casts to 0, or infinite otherwise, which casts to Integer.MAX_VALUE and is clamped
     * by setProgress to the max.
     */
    private void updateProgress(int progress, float total) {
        float mul = (progress / total);
        float value = (int) (mSeekBar.getMax() * mul);
        mSeekBar.setProgress((int) value);
        updateCurrentTime(progress);
    }

    /**
     * The label text comes from audioInfo.getTotal(), not from getDuration(). The method returns
     * early while the view is unbound.
     */
    private void updateTotalTime() {
        HXAudioInfo audioInfo = this.audioInfo;
        if (audioInfo == null) return;
        if (mTotalTimeTv == null) return;
        String total = audioInfo.getTotal();
        mTotalTimeTv.setText(total);
    }

    /**
     * Fetches the column on an IO thread and handles the result on the main thread; bindUntilEvent
     * stops delivery once the view is destroyed. On success the column and its lastId are stored,
     * refreshViews binds the player to the column's list, and lastId then goes to setSourceId. A
     * null body shows the empty state. An error shows the error state, whose view retries through
     * setupStateListener.
     */
    private void loadColumnData(String columnId) {
        Observable<Response<HttpResponse<HXAudioColumnModel>>> observable;
        observable = HXAudioDataRepo.newInstance().reqAudioDetail(columnId, null);
        observable.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
            .map(HXFMAudioTransform.newInstance())
            .subscribe(new ResponseSubscriber<Response<HttpResponse<HXAudioColumnModel>>>() {
                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    if (mMultiStateLayout != null) {
                        mMultiStateLayout.setState(MultiStateLayout.STATE_ERROR);
                    }
                }

                @Override
                public void onNext(Response<HttpResponse<HXAudioColumnModel>> response) {
                    if (response != null && response.body() != null && response.body().data != null) {
                        columnModel = response.body().data;
                        columnLastId = columnModel.audioList != null ? columnModel.audioList.lastId : null;
                        refreshViews();
                        AudioPlayerManager.getInstance().setSourceId(columnLastId);
                    } else {
                        mMultiStateLayout.setState(MultiStateLayout.STATE_EMPTY);
                    }
                }
            });
    }

    /**
     * Only a logged-in user can toggle; otherwise the sheet is closed and nothing changes.
     * favoriteArticle is called before isFavorite flips, so its request carries the new desired
     * state. The sheet's icon and text and favNum change at once without waiting for the server.
     * Two events then announce the new state: a status change with the count, and a collection
     * event keyed by aid.
     */
    private void toggleFavorite(@NonNull ImageView imageView, @NonNull TextView textView) {
        final FragmentActivity activity = getActivity();
        if (!ActivityUtils.isActivityAlive(activity) || audioInfo == null) {
            return;
        }
        if (!LoginChecker.isLogin(activity)) {
            if (readExtensionsDialog != null && readExtensionsDialog.isShowing() && getActivity() != null
                && !getActivity().isFinishing()) {
                readExtensionsDialog.dismissDialog();
            }
            return;
        }
        HXAudioInfo audio = audioInfo;
        if (audio.isFavorite) {
            imageView.setImageResource(ThemeUtils.getResId(getContext(), R.drawable.ic_collection_horizontal_normal));
            textView.setText(getString(R.string.collect));
            favoriteArticle(audio);
            audio.isFavorite = !audio.isFavorite;
            audio.favNum--;
        } else {
            imageView.setImageResource(ThemeUtils.getResId(getContext(), R.drawable.ic_collection_horizontal_selected));
            textView.setText(getString(R.string.collected));
            favoriteArticle(audio);
            audio.isFavorite = !audio.isFavorite;
            audio.favNum++;
        }
        Bundle data = new Bundle();
        HXStatusChangerEvent event = new HXStatusChangerEvent();
        event.ObjectType = String.valueOf(audio.object_type);
        event.objectId = audio.getId();
        event.status = audio.isFavorite;
        event.number = String.valueOf(audio.favNum);
        // Type 2 marks a favorite change; onStatusChangeEvent copies status and number back into
        // an audioInfo with the same id.
        event.type = 2;
        data.putSerializable("com.galnera.arg_data", event);
        EventBus.getDefault().post(new Event("com.galnera.actions_favorite_status_changer", data));
        data = new Bundle();
        data.putString("com.galnera.arg_id", audio.aid);
        data.putBoolean("com.galnera.arg_boolean", audio.isFavorite);
        EventBus.getDefault().post(new Event("com.galnera.actions_collection_article", data));
    }

    /**
     * Share path for object_type 50 items. It needs shareInfo and a BaseActivity context, and
     * takes title, text, link and image from shareInfo unchanged. The dialog is local, so
     * dismissDialogs cannot reach it.
     */
    private void shareBriefArticle() {
        if (audioInfo == null || audioInfo.shareInfo == null) {
            return;
        }
        if (!(getContext() instanceof BaseActivity)) {
            return;
        }
        final BaseActivity activity = (BaseActivity) getContext();
        ShareBottomDialog dialog = new ShareBottomDialog(activity);
        dialog.setShareListener(new ShareListener() {
            @Override
            public void onPlatformShare(@NonNull ShareBottomDialog dialog, @NonNull SHARE_MEDIA media) {
                ShareHelper2 helper = new ShareHelper2(activity);
                helper.setTitle(audioInfo.shareInfo.share_title);
                helper.setContent(audioInfo.shareInfo.share_desc);
                helper.setLink(audioInfo.shareInfo.share_url);
                helper.setImageUrl(audioInfo.shareInfo.share_img);
                helper.setPlatform(media);
                helper.share();
                dialog.dismissDialog();
            }
        });
        dialog.show();
    }

    /**
     * Share path for FM audio. The title is the audio name, and the text is the hx_audio string
     * filled with the column name and passed through Utils.subString.
     */
    private void shareFmAudio() {
        if (audioInfo == null) return;
        if (!(getContext() instanceof BaseActivity)) return;
        final BaseActivity activity = (BaseActivity) getContext();
        shareDialog = new ShareBottomDialog(activity);
        shareDialog.setShareListener(new ShareListener() {
            @Override
            public void onPlatformShare(@NonNull ShareBottomDialog dialog, @NonNull SHARE_MEDIA media) {
                ShareHelper2 helper = new ShareHelper2(activity);
                helper.setTitle(audioInfo.name);
                helper.setContent(Utils.subString(activity.getString(R.string.hx_audio,
                                                                            audioInfo.columnName)));
                // Unlike shareBriefArticle, a missing shareInfo does not stop this path. It is read
                // when a platform is chosen, not when the dialog opens.
                HxShareInfo shareInfo = audioInfo.shareInfo;
                if (shareInfo != null) {
                    helper.setLink(shareInfo.share_url);
                    helper.setImageUrl(shareInfo.share_img);
                }
                helper.setPlatform(media);
                helper.share();
                dialog.dismissDialog();
            }
        });
        shareDialog.show();
    }

    /**
     * Comments are blocked with a toast when audioInfo disallows them. objectId is chosen by later
     * checks overriding earlier ones: FM audio uses audio_id, article audio uses aid, and
     * object_type 50 uses briefId. Delete options and picture come from audioInfo for type 50 and
     * from columnModel otherwise, so columnModel must be set for other types; any exception is
     * printed and no dialog opens.
     */
    private void openCommentDialog(boolean focusEdit) {
        if (audioInfo != null && !audioInfo.isAllowComment()) {
            Toasts.showShort(R.string.seem_not_open_comment);
            return;
        }
        try {
            if (audioInfo == null) return;
            if (getActivity() instanceof BaseActivity) {
                AudioCommentArguments arguments = new AudioCommentArguments();
                arguments.commentParams = new CommentParams();
                arguments.commentParams.origin = 8514;
                arguments.audioId = audioInfo.audio_id;
                if (audioInfo.isFmAudio()) {
                    arguments.objectId = String.valueOf(audioInfo.audio_id);
                }
                if (audioInfo.isArticleAudio()) {
                    arguments.objectId = audioInfo.aid;
                }
                if (audioInfo.object_type == 50) {
                    arguments.objectId = audioInfo.briefId;
                }
                arguments.objectType = audioInfo.object_type;
                arguments.title = audioInfo.getTitle();
                if (audioInfo.object_type == 50) {
                    arguments.isAllowDeleteComment = audioInfo.isAllowDeleteComment;
                    arguments.isShowDeleteReason = audioInfo.isShowDeleteReason;
                    arguments.picPath = audioInfo.picPath;
                } else {
                    arguments.isAllowDeleteComment = columnModel.isAllowDeleteComment;
                    arguments.isShowDeleteReason = columnModel.isShowDeleteReason;
                    arguments.picPath = columnModel.picPath;
                }
                // The dialog height is a fixed fraction of the screen height, set by
                // Global.COMMENT_DIALOG_HEIGHT_PERCENT.
                int height = (int) (ScreenUtils.getScreenHeight() * Global.COMMENT_DIALOG_HEIGHT_PERCENT);
                arguments.commentTotal = audioInfo.total_comment_num;

                // Progress is taken from the manager's current audio, not from audioInfo, and
                // stays unset when the manager has no current item.
                HXAudioInfo currentAudio = AudioPlayerManager.getInstance().getCurrentAudio();
                if (currentAudio != null) {
                    arguments.currentPlayProgress = currentAudio.playProgress;
                }
                HxShareInfo shareInfo = audioInfo.shareInfo;
                // Uses a fixed string when shareInfo or its share_url is null.
                arguments.shareUrl = shareInfo == null || shareInfo.share_url == null ? "2016040101260257" : shareInfo.share_url;

                Bundle bundle = new Bundle();
                bundle.putSerializable("com.galnera.arg_data", arguments);
                bundle.putInt("com.galnera.height", height);
                bundle.putBoolean("com.galnera.arg_boolean", focusEdit);

                // The sheet is handed back through the callback and stored, so that dismissDialogs
                // can close it later.
                AudioCommentSheetDialogFragment.showDialog((BaseActivity) getActivity(),
                                               bundle,
                                               new AudioCommentSheetDialogFragment.OnCreatedCallback() {
                                                   @Override
                                                   public void onCreated(AudioCommentSheetDialogFragment dialog) {
                                                       commentDialog = dialog;
                                                   }
                                               });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs at the start of onAgreeClick, before is_agree changes, so content reflects the state
     * before the toggle: the cancel label when is_agree is true, the agree label otherwise.
     */
    private void reportAgreeClick() {
        try {
            if (audioInfo == null) return;
            HaTracker.onEvent(HaEventBuilder.newBuilder().attachPage(this)
                              .setActionType(1)
                              .setEventName("moduleClick")
                              .addCustomParam("page_position", "点赞")
                              .addCustomParam("audio_id", audioInfo.getId())
                              .addCustomParam("content", audioInfo.is_agree ? "取消点赞" : "点赞")
                              .build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reported when the list icon is tapped, even when columnModel is still null and no sheet
     * opens.
     */
    private void reportAudioListClick() {
        try {
            if (audioInfo == null) return;
            HaTracker.onEvent(HaEventBuilder.newBuilder().attachPage(this)
                              .setActionType(1)
                              .setEventName("moduleClick")
                              .addCustomParam("page_position", "栏目列表")
                              .addCustomParam("audio_id", audioInfo.getId())
                              .build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sent for taps on both the comment box and the comment icon. column_id is the numeric
     * audioColumnId as text.
     */
    private void reportCommentBoxClick() {
        try {
            if (audioInfo == null) return;
            HaTracker.onEvent(HaEventBuilder.newBuilder().attachPage(this)
                              .setActionType(1)
                              .setEventName("moduleClick")
                              .addCustomParam("page_position", "点击评论框")
                              .addCustomParam("audio_id", audioInfo.getId())
                              .addCustomParam("column_id", String.valueOf(audioInfo.audioColumnId))
                              .addCustomParam("tracking_id", "33de59ead3203f3f02eb995633d216f2")
                              .build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs on the comment dialog's submit event. It still reports with empty ids when audioInfo is
     * null, because it has no early return.
     */
    private void reportCommentSubmit() {
        try {
            HaTracker.onEvent(HaEventBuilder.newBuilder().attachPage(this)
                              .setActionType(1)
                              .setEventName("moduleClick")
                              .addCustomParam("page_position", "评论框_发表")
                              .addCustomParam("audio_id", audioInfo != null ? audioInfo.getId() : "")
                              .addCustomParam("column_id", audioInfo != null ? String.valueOf(audioInfo.audioColumnId) : "")
                              .addCustomParam("tracking_id", "5c8c745683fe04e4bba308ded80e1a43")
                              .build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reported before playNext, so audio_id is the item being left.
     */
    private void reportNextClick() {
        try {
            if (audioInfo == null) return;
            HaTracker.onEvent(HaEventBuilder.newBuilder().attachPage(this)
                              .setActionType(1)
                              .setEventName("moduleClick")
                              .addCustomParam("page_position", "下一个")
                              .addCustomParam("audio_id", audioInfo.getId())
                              .build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Scales the layout's design margins, given in dp for a 647 dp tall design, to the height left
     * after the status and navigation bars. Each margin is availableHeight * dp2px(m) /
     * dp2px(647). Example at density 3 with availableHeight 2000 px: 17 dp is 51 px and 647 dp is
     * 1941 px, so the close margin is 51 * 2000 / 1941, cast to 52 px. A screen less than twice as
     * tall as it is wide counts as small.
     */
    private void adjustLayoutMargins() {
        int baseWidth = ConvertUtils.dp2px(375.0f);
        float baseWidthF = (float) baseWidth;
        int baseHeight = ConvertUtils.dp2px(647.0f);
        float screenWidth = (float) ScreenUtils.getScreenWidth() * 1.0f;
        // A screen width of 0 is replaced by 1 so that the ratio cannot divide by zero.
        float ratio = (float) ScreenUtils.getScreenHeight() / (screenWidth == 0.0f ? 1.0f : screenWidth);
        boolean isSmallScreen = ratio < 2.0f ? true : false;
        int availableHeight = ScreenUtils.getScreenHeight() - AppUtils.getStatusBarHeight(getActivity()) - ImmersionBar.getNavigationBarHeight(getActivity());

        //设置mCloseFl底边距bottomMargin 17dp
        int closeBottomMargin = (int) ((float) availableHeight * ConvertUtils.dp2px(17.0f) / (ConvertUtils.dp2px(647.0f) * 1.0f));
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mCloseFl.getLayoutParams();
        layoutParams.bottomMargin = closeBottomMargin;
        mCloseFl.setLayoutParams(layoutParams);
        //设置mColumnTitleTv顶部边距topMargin 34dp
        int titleTopMargin = (int) ((float) availableHeight * ConvertUtils.dp2px(34.0f) / (baseHeight * 1.0f));
        layoutParams = (ConstraintLayout.LayoutParams) mColumnTitleTv.getLayoutParams();
        layoutParams.topMargin = titleTopMargin;
        mColumnTitleTv.setLayoutParams(layoutParams);
        //设置进度条与底部边距marginBottom 31dp
        layoutParams = (ConstraintLayout.LayoutParams) mProgressTimeAll.getLayoutParams();
        int progressBottomMargin = (int) ((float) availableHeight * ConvertUtils.dp2px(31.0f) / (baseHeight * 1.0f));
        layoutParams.bottomMargin = progressBottomMargin;
        mProgressTimeAll.setLayoutParams(layoutParams);
        //设置横向宽高
        float topMarginRaw;
        float sideMarginRaw;
        if (isSmallScreen) {
            topMarginRaw = ConvertUtils.dp2px(72.0f);
            sideMarginRaw = ConvertUtils.dp2px(10.0f);
        } else {
            topMarginRaw = ConvertUtils.dp2px(60.0f);
            sideMarginRaw = ConvertUtils.dp2px(10.0f);
        }
        // topMargin scales the 10 dp value like the other margins. horizontalMargin multiplies by
        // baseWidth and divides by the same value as a float, so it stays at 72 dp on small
        // screens and 60 dp on others, unscaled.
        int topMargin = (int) ((float) availableHeight * sideMarginRaw / (float) baseHeight);
        int horizontalMargin = (int) (topMarginRaw * (float) baseWidth / baseWidthF);
        layoutParams = (ConstraintLayout.LayoutParams) mImageBgIv.getLayoutParams();
        layoutParams.topMargin = topMargin;
        layoutParams.leftMargin = horizontalMargin;
        layoutParams.rightMargin = horizontalMargin;
        mImageBgIv.setLayoutParams(layoutParams);
        //设置mAudioNameTv距离mCurrentTimeTv的长度
        int nameMarginRaw;
        // Both branches give 41 dp, which is then scaled by height like the other margins.
        if (isSmallScreen) {
            nameMarginRaw = ConvertUtils.dp2px(41.0f);
        } else {
            nameMarginRaw = ConvertUtils.dp2px(41.0f);
        }
        int nameBottomMargin = (int) (((float) availableHeight * ((float) nameMarginRaw)) / ((float) baseHeight));
        layoutParams = (ConstraintLayout.LayoutParams) mAudioNameTv.getLayoutParams();
        layoutParams.bottomMargin = nameBottomMargin;
        mAudioNameTv.setLayoutParams(layoutParams);
        //设置mCurrentTimeTv,mTotalTimeTv 底部的边距 8dp
        int timeBottomMargin = (int) ((float) availableHeight * ConvertUtils.dp2px(8.0f) / (baseHeight * 1.0f));
        layoutParams = (ConstraintLayout.LayoutParams) mCurrentTimeTv.getLayoutParams();
        layoutParams.bottomMargin = timeBottomMargin;
        mCurrentTimeTv.setLayoutParams(layoutParams);

        layoutParams = (ConstraintLayout.LayoutParams) mTotalTimeTv.getLayoutParams();
        layoutParams.bottomMargin = timeBottomMargin;
        mTotalTimeTv.setLayoutParams(layoutParams);
        //设置 播放/暂停 控件距离下方的高度 20dp
        int playBottomMargin = (int) ((float) availableHeight * ConvertUtils.dp2px(20.0f) / (baseHeight * 1.0f));
        layoutParams = (ConstraintLayout.LayoutParams) mPlayIv.getLayoutParams();
        layoutParams.bottomMargin = playBottomMargin;
        mPlayIv.setLayoutParams(layoutParams);
        //设置 文章icon 底边距 4dp 图标距左边 5dp
        int relatedBottomMargin = (int) ((float) availableHeight * ConvertUtils.dp2px(4.0f) / (baseHeight * 1.0f));
        int relatedStartMargin = (int) ((float) availableHeight * ConvertUtils.dp2px(5.0f) / (baseHeight * 1.0f));
        layoutParams = (ConstraintLayout.LayoutParams) mRelatedArticleLl.getLayoutParams();
        layoutParams.bottomMargin = relatedBottomMargin;
        layoutParams.setMarginStart(relatedStartMargin);
        mRelatedArticleLl.setLayoutParams(layoutParams);
    }

    /**
     * Called after togglePlay, so isPlaying is read after the toggle was requested, and content
     * reports that reading.
     */
    private void reportPlayPauseClick() {
        try {
            if (audioInfo == null) return;
            AudioPlayerManager manager = AudioPlayerManager.getInstance();
            String content = manager.isPlaying() ? "播放" : "暂停";
            String audioId = audioInfo.getId();
            String columnId = String.valueOf(audioInfo.audioColumnId);
            HaTracker.onEvent(HaEventBuilder.newBuilder().attachPage(this)
                              .setActionType(1)
                              .setEventName("moduleClick")
                              .addCustomParam("page_position", "播放/暂停icon")
                              .addCustomParam("content", content)
                              .addCustomParam("audio_id", audioId)
                              .addCustomParam("audio_column_id", columnId)
                              .build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends an agree request for an audio by audio_id and object_type. The button stays
     * unclickable from onAgreeClick until this completes, and both outcomes make it clickable
     * again. An error also calls postAgreeStatusChange once more; once the first event has updated
     * is_agree, this posts the opposite state and returns the count.
     */
    private void likeAudio(HXAudioInfo audioInfo) {
        Observable<Response<HttpResponse<SimpleResponse>>> observable = HXActionDataRepo.newInstance()
                                                                        .agree(true, String.valueOf(audioInfo.audio_id), String.valueOf(audioInfo.object_type), HXActionDataRepo.AgreeType.AGREE)
                                                                        .subscribeOn(Schedulers.io())
                                                                        .observeOn(AndroidSchedulers.mainThread());
        observable.compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW));
        observable.subscribe(new ResponseSubscriber<Response<HttpResponse<SimpleResponse>>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                postAgreeStatusChange();
                if (mAgreeIv != null) mAgreeIv.setClickable(true);
            }

            @Override
            public void onNext(Response<HttpResponse<SimpleResponse>> response) {
                if (mAgreeIv != null) mAgreeIv.setClickable(true);
            }
        });
    }

    private void reportPreviousClick() {
        try {
            if (audioInfo == null) return;
            HaTracker.onEvent(HaEventBuilder.newBuilder().attachPage(this)
                              .setActionType(1)
                              .setEventName("moduleClick")
                              .addCustomParam("page_position", "上一个")
                              .addCustomParam("audio_id", audioInfo.getId())
                              .build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same as likeAudio with the flag false. Its error path likewise posts the reverse change and
     * re-enables the button.
     */
    private void unlikeAudio(HXAudioInfo audio) {
        Observable<Response<HttpResponse<SimpleResponse>>> observable = HXActionDataRepo.newInstance()
                                                                        .agree(false, String.valueOf(audio.audio_id), String.valueOf(audio.object_type), HXActionDataRepo.AgreeType.AGREE)
                                                                        .subscribeOn(Schedulers.io())
                                                                        .observeOn(AndroidSchedulers.mainThread());
        observable.compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW));
        observable.subscribe(new ResponseSubscriber<Response<HttpResponse<SimpleResponse>>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                postAgreeStatusChange();
                if (mAgreeIv != null) mAgreeIv.setClickable(true);
            }

            @Override
            public void onNext(Response<HttpResponse<SimpleResponse>> response) {
                if (mAgreeIv != null) mAgreeIv.setClickable(true);
            }
        });
    }

    /**
     * Reported before the article or brief page opens; aid is sent even for brief items.
     */
    private void reportRelatedArticleClick() {
        try {
            if (audioInfo == null) return;
            String articleId = audioInfo.aid;
            String audioId = audioInfo.getId();
            HaTracker.onEvent(HaEventBuilder.newBuilder().attachPage(this)
                              .setActionType(1)
                              .setEventName("moduleClick")
                              .addCustomParam("page_position", "文章")
                              .addCustomParam("aid", articleId)
                              .addCustomParam("audio_id", audioId)
                              .addCustomParam("tracking_id", "5f65b22441742c028af9c0ffb58f6c1c")
                              .build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Needs a launch parameter with a non-empty columnId. Without one the page goes straight to
     * empty, even when the player holds a playlist.
     */
    private void loadData() {
        if (launchParameter == null || ObjectUtils.isEmpty(launchParameter.columnId)) {
            mMultiStateLayout.setState(MultiStateLayout.STATE_EMPTY);
            return;
        }
        String columnId = launchParameter.columnId;
        loadColumnAuto(columnId);
    }

    private void reportSettingsClick() {
        try {
            if (audioInfo == null) return;
            HaTracker.onEvent(HaEventBuilder.newBuilder().attachPage(this)
                              .setActionType(1)
                              .setEventName("moduleClick")
                              .addCustomParam("page_position", "播放设置")
                              .addCustomParam("audio_id", audioInfo.getId())
                              .build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs on pause to decide whether the floating player is shown. For non-article launches it is
     * always made visible. For article audio it is made visible only when the manager's current
     * aid is null or differs from ArticleAudioFloatHelper's last value. Example: article audio
     * whose current aid equals the last value leaves visibility untouched.
     */
    private void updateFloatHelper() {
        AudioPlayerManager manager = AudioPlayerManager.getInstance();
        HXAudioInfo currentAudio = manager.getCurrentAudio();
        String currentId = "";
        if (currentAudio != null) {
            currentId = currentAudio.aid;
        }
        boolean isArticleAudi = (launchParameter != null
                                                            && launchParameter.isArticleAudio);
        boolean valueChanged = true;
        String lastPlayId = ArticleAudioFloatHelper.getInstance().getLastValue();
        if ((currentId == null || !currentId.equals(lastPlayId)) && isArticleAudi) {
            valueChanged = true;
        } else {
            valueChanged = false;
        }
        if (!isArticleAudi || valueChanged) {
            AudioPlayerHelper.getInstance().setFloatVisible(true);
        }
    }

    private void reportShareClick() {
        try {
            if (audioInfo == null) return;
            HaTracker.onEvent(HaEventBuilder.newBuilder().attachPage(this)
                              .setActionType(1)
                              .setEventName("moduleClick")
                              .addCustomParam("page_position", "分享")
                              .addCustomParam("audio_id", audioInfo.getId())
                              .build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The icons do not depend on the position in the playlist. The ends of the playlist are
     * handled by the toasts in playNext and playPrevious.
     */
    private void updatePrevNextIcons() {
        mPreIv.setImageResource(ThemeUtils.getResId(getActivity(), R.drawable.ic_audio_page_pre));
        mNextIv.setImageResource(ThemeUtils.getResId(getActivity(), R.drawable.ic_audio_page_next));
    }

    private void reportCloseClick() {
        try {
            if (audioInfo == null) return;
            String audioId = audioInfo.getId();
            String columnId = String.valueOf(audioInfo.audioColumnId);
            HaTracker.onEvent(HaEventBuilder.newBuilder().attachPage(this)
                              .setActionType(1)
                              .setEventName("moduleClick")
                              .addCustomParam("page_position", "顶部handle")
                              .addCustomParam("audio_id", audioId)
                              .addCustomParam("audio_column_id", columnId)
                              .build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Chooses the new icon from isPlaying before the toggle, and calls setAllowResume(false)
     * before starting. The cover animation is started here only while no play state has ever been
     * set (playState 0); after that, the player listener's status callbacks pause and resume it.
     */
    private void togglePlay() {
        AudioPlayerManager manager = AudioPlayerManager.getInstance();
        boolean playing;
        if (manager.isPlaying()) {
            playing = false;
            manager.togglePlayPause();
        } else {
            manager.setAllowResume(false);
            playing = true;
            manager.togglePlayPause();
        }
        if (playState == 0 && playing) {
            updatePlaybackState(PlayState.STATE_START);
        }
        mPlayIv.setImageResource(ThemeUtils.getResId(getActivity(),
                                                           playing ? R.drawable.ic_audio_play_page_play : R.drawable.ic_audio_play_page_pause));
    }

    /**
     * Reports only when HXAudioPlayActivity is on top of the activity stack, so a close event
     * raised while another page is on top is not counted.
     */
    private void reportCloseCommentDialog() {
        try {
            BaseActivity activity = ActivityManager.getInstance().getStackTopActivity();
            if (!(activity instanceof HXAudioPlayActivity)) {
                return;
            }
            HaTracker.onEvent(HaEventBuilder.newBuilder().attachPage(this)
                              .setActionType(1)
                              .setEventName("moduleClick")
                              .addCustomParam("page_position", "关闭评论框")
                              .addCustomParam("audio_id", audioInfo != null ? audioInfo.getId() : "")
                              .addCustomParam("column_id", audioInfo != null ? String.valueOf(audioInfo.audioColumnId) : "")
                              .addCustomParam("tracking_id", "07a99cac6fdaa52c47fcbb8bbc29c08a")
                              .build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A non-free article audio gets its own share drawable. Everything else, including a null
     * audioInfo or launch parameter, gets the default. Refreshed on every player status and on
     * visibility changes.
     */
    private void updateShareIcon() {
        if (launchParameter != null && launchParameter.isArticleAudio && audioInfo != null && !audioInfo.isFree()) {
            mShareIv.setImageResource(ThemeUtils.getResId(getActivity(), R.drawable.ic_audio_play_share_mt_night));
        } else {
            mShareIv.setImageResource(ThemeUtils.getResId(getActivity(), R.drawable.ic_fm_audio_index_share));
        }
    }

    /**
     * Announces the opposite of the current agree state: status is !is_agree, and the count moves
     * by one in that direction. Example: is_agree false with agree_num 9 posts status true and
     * number 10. onStatusChangeEvent applies a type 1 event carrying this audio's id to audioInfo,
     * and that is where is_agree itself changes. audioInfo must be non-null.
     */
    private void postAgreeStatusChange() {
        Bundle bundle = new Bundle();
        HXStatusChangerEvent data = new HXStatusChangerEvent();
        data.ObjectType = String.valueOf(34);
        data.objectId = audioInfo.getId();
        data.status = !audioInfo.is_agree;
        data.number = String.valueOf(data.status ? audioInfo.agree_num + 1 : audioInfo.agree_num - 1);
        data.type = 1;
        bundle.putSerializable("com.galnera.arg_data", data);
        EventBus.getDefault().post(new Event("com.galnera.actions_favorite_status_changer", bundle));
    }

    /**
     * Used by the "more" sheet and needs shareInfo. The description is shortened with
     * Utils.subString, and the share is tagged with share type 1 and a ShareGrowingIO record
     * carrying aid and the share title.
     */
    private void shareAudioToPlatform(@NonNull SHARE_MEDIA media, HXAudioInfo audioInfo) {
        if (audioInfo == null || audioInfo.shareInfo == null) {
            return;
        }
        ShareHelper2 shareHelper = new ShareHelper2(getActivity());
        shareHelper.setTitle(audioInfo.shareInfo.share_title);
        shareHelper.setContent(Utils.subString(audioInfo.shareInfo.share_desc));
        shareHelper.setLink(audioInfo.shareInfo.share_url);
        shareHelper.setImageUrl(audioInfo.shareInfo.share_img);
        shareHelper.setPlatform(media);
        shareHelper.setShareType(1);
        shareHelper.setGrowingIO(new ShareGrowingIO(6030, audioInfo.aid, audioInfo.shareInfo.share_title));
        shareHelper.share();
    }

    // 添加至历史收听
    private void addColumnToHistory(HXAudioColumnModel columnModel) {
        if (columnModel == null) {
            return;
        }
        AudioColumnHistoryManager historyRepo = new AudioColumnHistoryManager(getContext());

        AudioColumn model = new AudioColumn();
        model.audioColumnId = columnModel.audioColumnId;
        // updateTime is treated as seconds and stored as millisecond text, so "120" becomes
        // "120000". The entry goes through insertOrReplace together with the current time.
        model.updateTime = String.valueOf(ParseUtils.parseLong(columnModel.updateTime) * 1000L);
        historyRepo.insertOrReplace(model, System.currentTimeMillis());
    }

    @Nullable
    private HXAudioInfo findAudioById(String audioId) {
        AudioPlayerManager manager = AudioPlayerManager.getInstance();
        List<HXAudioInfo> playlist = manager.getPlaylist();
        if (ObjectUtils.isEmpty(playlist) || ObjectUtils.isEmpty(audioId)) {
            return null;
        }
        for (HXAudioInfo info : playlist) {
            if (info != null && audioId.equals(info.getId())) {
                return info;
            }
        }
        return null;
    }

    /**
     * Same scan as findAudioById, but it returns the position, or -1 when the list or id is empty
     * or nothing matches.
     */
    private int indexOfAudioById(String audioId) {
        AudioPlayerManager manager = AudioPlayerManager.getInstance();
        List<HXAudioInfo> playlist = manager.getPlaylist();
        if (ObjectUtils.isEmpty(playlist) || ObjectUtils.isEmpty(audioId)) return -1;
        for (int i = 0; i < playlist.size(); i++) {
            HXAudioInfo info = playlist.get(i);
            if (info == null) continue;
            if (audioId.equals(info.getId())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Path for article audio. It builds a column around the manager's current playlist instead of
     * fetching one, and clears columnLastId because no fetched list exists.
     */
    private void loadFromPlayList(String columnId) {
        AudioPlayerManager manager = AudioPlayerManager.getInstance();
        List<HXAudioInfo> playlist = manager.getPlaylist();
        if (ObjectUtils.isEmpty(playlist)) {
            mMultiStateLayout.setState(MultiStateLayout.STATE_EMPTY);
            return;
        }
        columnModel = new HXAudioColumnModel();
        columnModel.setAudioList(playlist);
        columnLastId = null;
        // resolvePlayState sets audioInfo before the views below read it. If the target audio is
        // not found, audioInfo may stay null and only the resolved state is shown.
        int state = resolvePlayState();
        if (audioInfo == null) {
            mMultiStateLayout.setState(state);
            return;
        }
        mAudioNameTv.setText(audioInfo.getTitle());
        updateTotalTime();
        refreshCommentState();
        refreshAgreeState();
        restorePlayState();
        loadColumnImage();
        updateShareIcon();
        mMultiStateLayout.setState(state);
    }

    /**
     * Runs after the button animation, and the button stays unclickable until the request
     * finishes. Article audio uses likeArticle with aid and the inverted flag; other audio picks
     * unlikeAudio or likeAudio from is_agree. postAgreeStatusChange is called without waiting for
     * the server, so the count changes at once. An exception, for example from a null
     * launchParameter or audioInfo, is printed and skips the rest.
     */
    private void onAgreeClick() {
        reportAgreeClick();
        try {
            mAgreeIv.setClickable(false);
            if (launchParameter.isArticleAudio) {
                likeArticle(audioInfo.aid, !audioInfo.is_agree);
            } else {
                if (audioInfo.is_agree) {
                    unlikeAudio(audioInfo);
                } else {
                    likeAudio(audioInfo);
                }
            }
            postAgreeStatusChange();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Applies a status event only when its objectId equals the shown audio's id, with numbers
     * parsed by ParseUtils.parseInt. Type 1 updates the agree fields and redraws them. Type 2
     * updates only the favorite fields; the "more" sheet reads isFavorite when it is next built.
     */
    private void onStatusChangeEvent(HXStatusChangerEvent event) {
        if (audioInfo == null) return;
        if (ObjectUtils.isEmpty(audioInfo.getId())) return;
        if (!audioInfo.getId().equals(event.objectId)) return;
        switch (event.type) {
            case 1:
                audioInfo.is_agree = event.status;
                audioInfo.agree_num = ParseUtils.parseInt(event.number);
                refreshAgreeState();
                break;
            case 2:
                audioInfo.isFavorite = event.status;
                audioInfo.favNum = ParseUtils.parseInt(event.number);
                break;
        }
    }

    /**
     * Sets play mode 4 first. It then either keeps the manager's current audio when its id equals
     * the target id, starting it if not playing, or plays the target at its playlist index.
     * Returns 0 in both cases and 1 when the target is not in the playlist; loadFromPlayList
     * passes the result to MultiStateLayout.setState.
     */
    private int resolvePlayState() {
        AudioPlayerManager manager = AudioPlayerManager.getInstance();
        List<HXAudioInfo> playlist = manager.getPlaylist();
        boolean playing = manager.isPlaying();
        boolean paused = manager.isPaused();

        HXAudioInfo currentAudio = manager.getCurrentAudio();
        String targetId = launchParameter != null ? launchParameter.audioId : "";
        boolean isCurrentAudio = currentAudio != null && ObjectUtils.isNotEmpty(targetId) && targetId.equals(currentAudio.getId());

        // Applied before either branch, so the play mode changes even when the target is not
        // found.
        manager.setPlayMode(4);
        if (isCurrentAudio) {
            audioInfo = manager.getCurrentAudio();

            currentAudio.setPlay(true);
            if (!playing) {
                manager.playCurrent();
            }
            return 0;
        }

        HXAudioInfo target = findAudioById(targetId);
        int targetIndex = indexOfAudioById(targetId);
        if (target == null || targetIndex == -1) {
            return 1;
        }
        audioInfo = target;
        manager.playAtIndex(targetIndex);
        return 0;
    }


    /**
     * With a connection, it picks one of three sources: the manager's playlist for article audio,
     * the manager's playlist wrapped in a new column when the current item has object_type 50, or
     * a network fetch otherwise. Switching from FM audio to article audio releases the player
     * first. Without a connection it shows the network error state, even for the two local
     * playlist paths.
     */
    private void loadColumnAuto(String columnId) {
        AudioPlayerManager manager = AudioPlayerManager.getInstance();
        HXAudioInfo currentAudio = manager.getCurrentAudio();
        boolean isArticleAudio = (launchParameter != null && launchParameter.isArticleAudio);
        boolean isFmAudio = (currentAudio != null && currentAudio.isFmAudio());
        boolean isBrief = (currentAudio != null && 50 == currentAudio.object_type);
        if (isFmAudio && isArticleAudio) {
            AudioPlayerManager.getInstance().release();
        }
        boolean isConnected = NetworkUtils.isConnected();
        if (isConnected) {
            mMultiStateLayout.setState(MultiStateLayout.STATE_LOADING);
            if (isArticleAudio) {
                loadFromPlayList(columnId);
            } else if (isBrief) {
                columnModel = new HXAudioColumnModel();
                columnModel.addAudioList(AudioPlayerManager.getInstance().getPlaylist());
                refreshViews();
            } else {
                loadColumnData(columnId);
            }
        } else {
            mMultiStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR);
        }
    }

    private boolean canPlayNext() {
        AudioPlayerManager playerManager = AudioPlayerManager.getInstance();
        HXAudioInfo nextAudio = playerManager.getNextAudio();
        return nextAudio != null;
    }

    private boolean canPlayPrevious() {
        AudioPlayerManager playerManager = AudioPlayerManager.getInstance();
        HXAudioInfo previousAudio = playerManager.getPreviousAudio();
        return previousAudio != null;
    }

    /**
     * Skipped when the launch carries no audio id. visit_source is a fixed label when the page was
     * opened from the floating player, and empty otherwise.
     */
    private void reportPageView() {
        try {
            if (launchParameter == null || launchParameter.audioId == null) {
                return;
            }
            String audioId = launchParameter.audioId;
            String visitSource = launchParameter.fromFloat ? "音频播放浮窗_转动icon" : "";
            HaTracker.onEvent(HaEventBuilder.newBuilder().attachPage(this)
                              .setActionType(20)
                              .setEventName("pageView")
                              .addCustomParam("audio_id", audioId)
                              .addCustomParam("visit_source", visitSource)
                              .build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * bindPlayer runs first because it sets audioInfo, which the title and the refreshes below
     * read.
     */
    private void refreshViews() {
        bindPlayer();
        if (audioInfo != null) {
            mAudioNameTv.setText(audioInfo.getTitle());
        }
        updateTotalTime();
        refreshCommentState();
        refreshAgreeState();
        mMultiStateLayout.setState(MultiStateLayout.STATE_CONTENT);
    }

    /**
     * Error and network-error views get a retry click. A retry re-checks the network, shows
     * loading and reruns loadData, or shows empty when there is no launch parameter.
     */
    private void setupStateListener() {
        if (mMultiStateLayout == null) return;
        mMultiStateLayout.setOnStateViewCreatedListener(new cn.refactor.multistatelayout.OnStateViewCreatedListener() {
            @Override
            public void onViewCreated(View view, int state) {
                switch (state) {
                    case MultiStateLayout.STATE_ERROR:
                    case MultiStateLayout.STATE_NETWORK_ERROR:
                        view.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                boolean connected = NetworkUtils3.isConnected(getContext());
                                if (connected) {
                                    mMultiStateLayout.setState(MultiStateLayout.STATE_LOADING);
                                    if (launchParameter == null) {
                                        mMultiStateLayout.setState(MultiStateLayout.STATE_EMPTY);
                                    } else {
                                        loadData();
                                    }
                                } else {
                                    mMultiStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR);
                                }
                            }
                        });
                        break;
                }
            }
        });
    }

    /**
     * Ties the player to the column. If the manager's current audio belongs to another column, the
     * manager's playlist is replaced by the column's list, and an empty result shows the empty
     * state. If the target id is the current audio, it is reused and started when stopped.
     * Otherwise the target is played by URL, or the first item is played when the target is not
     * found or has no URL, and audioInfo becomes whatever the manager then reports as current.
     */
    private void bindPlayer() {
        AudioPlayerManager playerManager = AudioPlayerManager.getInstance();
        List<HXAudioInfo> playlist = playerManager.getPlaylist();
        // playing and paused are read before any play call below, so the icon and the cover
        // reflect the state at the moment this method began.
        boolean playing = playerManager.isPlaying();
        boolean paused = playerManager.isPaused();

        HXAudioInfo currentAudio = playerManager.getCurrentAudio();
        String arg = launchParameter != null ? launchParameter.audioId : "";
        boolean isCurrentAudio = currentAudio != null && ObjectUtils.isNotEmpty(arg)
                                     && arg.equals(currentAudio.getId());
        if (currentAudio != null && columnModel != null
            && currentAudio.audioColumnId != columnModel.audioColumnId) {
            playlist = null;
        }
        if (ObjectUtils.isEmpty(playlist)) {
            playerManager.setPlaylist(columnModel != null ? columnModel.getAudioList() : null);
            playlist = playerManager.getPlaylist();
        }
        if (ObjectUtils.isEmpty(playlist)) {
            if (mMultiStateLayout != null) {
                mMultiStateLayout.setState(MultiStateLayout.STATE_EMPTY);
            }
            return;
        }
        playerManager.setPlayMode(4);
        if (isCurrentAudio) {
            audioInfo = playerManager.getCurrentAudio();
            currentAudio.setPlay(true);
            if (!playing) {
                playerManager.playCurrent();
            }
        } else {
            HXAudioInfo target = null;
            for (HXAudioInfo info : playlist) {
                if (info == null) continue;
                if (arg != null && arg.equals(info.getId())) {
                    target = info;
                    break;
                }
            }
            if (target != null && !ObjectUtils.isEmpty(target.getUrl())) {
                playerManager.playByUrl(target.getUrl());
            } else {
                playerManager.playAtIndex(0);
            }
            audioInfo = playerManager.getCurrentAudio();
        }
        if (audioInfo == null) return;
        mPlayIv.setImageResource(ThemeUtils.getResId(getActivity(), playing ? R.drawable.ic_audio_play_page_play : R.drawable.ic_audio_play_page_pause));

        updateProgress(audioInfo.playProgress, audioInfo.getDuration());
        mColumnTitleTv.setText(audioInfo.getColumnName());
        mRelatedArticleLl.setVisibility(audioInfo.isFmAudio() ? View.GONE : View.VISIBLE);

        updatePrevNextIcons();

        if (!paused) {
            updatePlaybackState(PlayState.STATE_START);
        }
        loadColumnImage();
        updateShareIcon();
    }

    /**
     * Sizes the margins, then wires each control's click stream, the seek bar, the player listener
     * and the page-stay listener. The player listener added here is removed in onDestroyView.
     */
    private void bindViews(View rootView) {
        adjustLayoutMargins();
        // Read only once, so a later change to the bar's max is not seen by onProgressChanged.
        seekMax = mSeekBar.getMax();
        ViewClick.clicks(mCloseFl).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void v) {
                reportCloseClick();
                if (ActivityUtils.isActivityAlive(getActivity())) {
                    getActivity().onBackPressed();
                }
            }
        });
        ViewClick.clicks(mSettingIv).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void v) {
                reportSettingsClick();
                if (getContext() instanceof BaseActivity) {
                    AudioSettingDialogFragment.showDialog((BaseActivity) getContext());
                }
            }
        });
        ViewClick.clicks(mPreIv).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void v) {
                reportPreviousClick();
                playPrevious();
            }
        });
        ViewClick.clicks(mNextIv).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void v) {
                reportNextClick();
                playNext();
            }
        });
        ViewClick.clicks(mPlayIv).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void v) {
                togglePlay();
                reportPlayPauseClick();
            }
        });
        ViewClick.clicks(mAudioListIv).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void v) {
                reportAudioListClick();
                if (getActivity() instanceof BaseActivity && columnModel != null) {
                    // This needs columnModel to be set. Tapping the list icon before any column or
                    // playlist has loaded does nothing.
                    columnModel.lastId = columnLastId;
                    HXAudioPlayAudioListBottomSheetDialogFragment.show((BaseActivity) getActivity(), columnModel);
                }
            }
        });
        ViewClick.clicks(mCommentTv).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void v) {
                // The comment box opens the dialog with the edit field focused, and only for a
                // logged-in user; the not-logged-in branch does nothing here. The tap is reported
                // either way.
                LoginManager.checkLogin(getActivity(), new OnLoginStatusListener() {
                    @Override
                    public void onLoggedIn() {
                        openCommentDialog(true);
                    }

                    @Override
                    public void onNotLoggedIn() {

                    }
                });
                reportCommentBoxClick();
            }
        });
        ViewClick.clicks(mCommentIconIv).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void v) {
                reportCommentBoxClick();
                // The icon opens the dialog with the edit field unfocused, after its tap animation
                // ends.
                new ViewAnimator().animate(mCommentIconIv, new SimpleAnimatorListener() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        openCommentDialog(false);
                    }
                });
            }
        });
        ViewClick.clicks(mAgreeIv).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void v) {
                new ViewAnimator()
                    .animate(mAgreeIv, new SimpleAnimatorListener() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            onAgreeClick();
                        }
                    });
            }
        });
        ViewClick.clicks(mShareIv).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void v) {
                new ViewAnimator()
                    .animate(mShareIv, new SimpleAnimatorListener() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            reportShareClick();
                            if (audioInfo == null) return;
                            // Share routing: object_type 50 goes to shareBriefArticle, FM audio
                            // goes to shareFmAudio, and any other audio goes to
                            // AudioShareController by aid when the host is HXAudioPlayActivity.
                            if (audioInfo.object_type == 50) {
                                shareBriefArticle();
                                return;
                            }
                            if (audioInfo.isFmAudio()) {
                                shareFmAudio();
                            } else if (getActivity() instanceof HXAudioPlayActivity) {
                                new AudioShareController(((HXAudioPlayActivity) getActivity())).doShare(audioInfo.aid);
                            }
                        }
                    });
            }
        });
        ViewClick.clicks(mMoreIv).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void v) {
                // 更多
                new ViewAnimator()
                    .animate(mMoreIv, new SimpleAnimatorListener() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            showMoreDialog();
                        }
                    });
            }
        });
        ViewClick.clicks(mRelatedArticleLl).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void v) {
                reportRelatedArticleClick();
                if (ActivityUtils.isActivityAlive(getActivity())) {
                    // object_type 50 opens the brief page by briefId, and other audio opens the
                    // article page by aid. The link itself is hidden for FM audio.
                    if (audioInfo.object_type == 50) {
                        BriefDetailLaunchParameter parameter = new BriefDetailLaunchParameter();
                        parameter.objectId = audioInfo.briefId;
                        BriefDetailActivity.start(getActivity(), parameter);
                    } else {
                        ArticleDetailActivity.startWithId(getActivity(), audioInfo.aid);
                    }
                }
            }
        });
        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                seekProgress = progress;
                if (audioInfo == null) return;
                if (seeking) {
                    float position = audioInfo.getDuration() * (progress / seekMax);
                    updateCurrentTime((int) position - 500);
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
                try {
                    if (audioInfo == null) return;
                    int totalDuration = (int) audioInfo.getDuration();
                    float position = seekProgress / 1000f * totalDuration;
                    if (position < 0) position = totalDuration;
                    if (position >= totalDuration) position = (int) (totalDuration - 0.0001 * totalDuration);
                    LogUtil.d(tag, "onStopTrackingTouch 总长度： " + totalDuration + "， 新进度：" + position);
                    AudioPlayerManager playerManager = AudioPlayerManager.getInstance();
                    playerManager.skipProgressReset = true;
                    playerManager.seekTo((int) position);
                } catch (Exception e) {
                    e.printStackTrace();
                    LogUtil.d(tag, "onStopTrackingTouch " + e.getMessage());
                } finally {
                    seeking = false;
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
                seeking = true;
            }
        });
        ((ViewGroup) mSeekBar.getParent()).setOnTouchListener((view, motionEvent) -> onSeekBarTouch(view, motionEvent));
        if (getActivity() != null) {
            rootView.setBackground(ShapeUtils.createDrawable(getActivity(),
                                                                     ConvertUtils.dp2px(12),
                                                                     ConvertUtils.dp2px(12),
                                                                     0,
                                                                     0,
                                                                     R.color.dn_bg));
        }
        playerListener = new AudioPlayerListener() {
            @Override
            public void onProgress(int progress, int duration) {
                if (seeking) {
                    return;
                }
                updateProgress(progress, duration);
            }

            @Override
            public void onCacheProgress(File file, String url, int percent) {
            }

            @Override
            public void onStatus(@AudioPlayerManager.PlayStatus int state) {
                AudioPlayerManager playerManager = AudioPlayerManager.getInstance();
                HXAudioInfo playingAudio = playerManager.getCurrentAudio();
                switch (state) {
                    case 0: {
                        updatePlaybackState(PlayState.STATE_PAUSE);
                        if (audioInfo != null && audioInfo.object_type == 50) {
                            audioInfo.setProgress(0);
                            updateProgress(audioInfo.playProgress, audioInfo.getDuration());
                        }
                    }
                    break;
                    case 1: {
                        VideoWindowManager.Companion.getInstance().dismiss();
                        if (playingAudio != null && !playingAudio.equals(audioInfo)) {
                            if (audioInfo != null) audioInfo.setPlay(false);
                            audioInfo = playerManager.getCurrentAudio();
                            refreshAgreeState();
                            audioInfo.setPlay(true);
                            ViewUtils.setText("00:00", mCurrentTimeTv);
                            updateTotalTime();
                            mAudioNameTv.setText(audioInfo.getTitle());
                            loadColumnImage();
                            mColumnTitleTv.setText(audioInfo.getColumnName());
                            mRelatedArticleLl.setVisibility(audioInfo.isFmAudio() ? View.GONE : View.VISIBLE);
                        }
                        updatePlaybackState(PlayState.STATE_RESUME);
                        if (ObjectUtils.isNotEmpty(playerManager.getPlaylist())) {
                            HXAudioInfo info = playerManager.getPlaylist().get(0);
                            if (info != null && info.equals(playingAudio)) {
                                addColumnToHistory(columnModel);
                            }
                        }
                    }
                    break;
                    case 2: {
                        updatePlaybackState(PlayState.STATE_PAUSE);
                    }
                    break;
                }
                if (9 != state) {
                    updatePrevNextIcons();
                    mPlayIv.setImageResource(ThemeUtils.getResId(getActivity(), playerManager.isPlaying() ? R.drawable.ic_audio_play_page_play : R.drawable.ic_audio_play_page_pause));
                }
                // Share icon and comment state are refreshed for every status, including 9.
                updateShareIcon();
                refreshCommentState();
            }

            @Override
            public void onError(String error) {
            }
        };
        AudioPlayerManager.getInstance().addListener(playerListener);

        // Page-stay and page-view callbacks are forwarded to the analytics reporters.
        registerOnPageViewListener(new PageStayListener() {

            @Override
            public void onPageStay(long startTime, long stayTime, long startValue, boolean stopValue) {
                super.onPageStay(startTime, stayTime, startValue, stopValue);
                reportPageStay(startTime, stayTime, startValue, stopValue);
            }

            @Override
            public void onPageView() {
                reportPageView();
            }
        });
    }

    /**
     * Agrees with, or withdraws agreement from, an article by id with object type 34. Like
     * likeAudio, it re-enables the button on completion, and an error posts the reverse status
     * change.
     */
    public void likeArticle(final String id, final boolean isLike) {
        Observable<Response<HttpResponse<SimpleResponse>>> observable;
        observable = DataRepository.getInstance().agree(isLike, id, String.valueOf(34));
        observable.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
            .subscribe(new ResponseSubscriber<Response<HttpResponse<SimpleResponse>>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        postAgreeStatusChange();
                        if (mAgreeIv != null) mAgreeIv.setClickable(true);
                    }

                    @Override
                    public void onNext(Response<HttpResponse<SimpleResponse>> response) {
                        if (mAgreeIv != null) mAgreeIv.setClickable(true);
                    }
                });
    }

    /**
     * Closes what this page may have opened on top of itself. A SubmitCommentActivity on top of
     * the stack, or just below an OutwardFacingActivity, is finished. Then the stored comment
     * sheet and the FM share dialog are dismissed, the sheet with dismissAllowingStateLoss so this
     * also works after the activity state is saved.
     */
    public void dismissDialogs() {
        BaseActivity topActivity = ActivityManager.getInstance().getStackTopActivity();
        if (topActivity instanceof OutwardFacingActivity) {
            topActivity = ActivityManager.getInstance().getStackSecondActivity();
        }
        if (topActivity instanceof SubmitCommentActivity) {
            topActivity.finish();
        }
        if (commentDialog != null) {
            commentDialog.dismissAllowingStateLoss();
        }
        if (shareDialog != null) {
            shareDialog.dismissDialog();
        }
    }

    /**
     * Reloads the page with a new launch parameter without recreating the fragment; null is
     * ignored. The views must be bound, because readArguments and loadData use them. Exceptions
     * are printed.
     */
    public void setData(@Nullable Serializable serializable) {
        if (serializable == null) return;
        Bundle bundle = new Bundle();
        bundle.putSerializable("com.galnera.arg_data", serializable);
        try {
            setArguments(bundle);
            readArguments();
            // As on first open, loadData keeps or replaces what the player holds itself.
            loadData();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onVisibilityChanged(boolean isVisibleToUser) {
        super.onVisibilityChanged(isVisibleToUser);
        // Visibility changes refresh only the share icon.
        updateShareIcon();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_column_audio_play;
    }

    /**
     * Sends the favorite change for the audio: articles (object_type 1) by aid and others by
     * getId(), with the flag !isFavorite, which toggleFavorite computes before flipping
     * isFavorite. A null or unsuccessful response shows a busy toast. Success closes the "more"
     * sheet. When the favorites page is running, it also posts an add event, or a delete event
     * keyed by aid, chosen from isFavorite as already flipped.
     */
    public void favoriteArticle(final HXAudioInfo audio) {
        Observable<Response<HttpResponse<CommunalEntity>>> observable = new ArticleModel().articleCollection(audio.object_type == 1 ? audio.aid : audio.getId(),
                                                                                                  audio.object_type,
                                                                                                  !audio.isFavorite);
        observable.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
            .subscribe(new ResponseSubscriber<Response<HttpResponse<CommunalEntity>>>() {

                @Override
                public void onNext(Response<HttpResponse<CommunalEntity>> response) {
                    if (response == null || response.body() == null
                        || !response.body().success) {
                        Toasts.showShort(R.string.server_busy);
                        return;
                    }
                    if (getActivity() != null && readExtensionsDialog != null && readExtensionsDialog.isShowing()) {
                        readExtensionsDialog.dismissDialog();
                    }
                    if (ActivityManager.getInstance().isRunning(FavoriteManager.getPageClass().getName())) {
                        if (audio.isFavorite) {
                            EventBus.getDefault().post(new Event("com.galnera.actions_favorite_add"));
                        } else {
                            Event delEvent = new Event("com.galnera.actions_favorite_del");
                            delEvent.getBundle().putString("com.galnera.arg_id", audio.aid);
                            EventBus.getDefault().post(delEvent);
                        }
                    }
                }
            });
    }

    @Override
    public void onDestroyView() {
        // Removes the listener added in bindViews so that the singleton manager stops calling into
        // this fragment's unbound views.
        super.onDestroyView();
        AudioPlayerManager.getInstance().removeListener(playerListener);
    }

    @Override
    public void onEvent(Event event) {
        super.onEvent(event);
        if ("com.galnera.actions_favorite_status_changer".equals(event.getAction())) {
            Object object = event.getBundle().getSerializable("com.galnera.arg_data");
            if (!(object instanceof HXStatusChangerEvent)) {
                return;
            }
            onStatusChangeEvent((HXStatusChangerEvent) object);
        } else if ("com.galnera.actions_comment_switch_change".equals(event.getAction())) {
            if (!ObjectUtils.isEmpty(event.getBundle().getString("com.galnera.arg_object_id"))) {
                if (ObjectUtils.isEmpty(audioInfo) || ObjectUtils.isEmpty(audioInfo.aid)) return;
                audioInfo.allowComment = event.getBundle().getString("com.galnera.arg_string");
                refreshCommentState();
            }
        } else if ("com.galnera.actions_click_comment_dialog_submit".equals(event.getAction())) {
            reportCommentSubmit();
        }
        if ("com.galnera.actions_clsoe_comment_dialog".equals(event.getAction())) {
            reportCloseCommentDialog();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Each pause re-evaluates the floating player through updateFloatHelper.
        updateFloatHelper();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // The state listener must exist before any state is set. Arguments must be parsed before
        // bindViews and loadData read launchParameter. bindViews must add the player listener
        // before loadData starts playback, so that the first status callbacks reach this page.
        super.onViewCreated(view, savedInstanceState);
        setupStateListener();
        readArguments();
        bindViews(view);
        loadData();
    }

    /**
     * Values for updatePlaybackState. 0 is not among them, so the field's default means that no
     * state has been set yet.
     */
    public @interface PlayState {
        int STATE_START = 1;
        int STATE_PAUSE = 2;
        int STATE_RESET = 3;
        int STATE_RESUME = 4;
    }
}
