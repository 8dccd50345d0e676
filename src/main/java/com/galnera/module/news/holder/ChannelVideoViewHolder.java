/*
 * Binds one video feed item to a list row and drives the row's inline player. The constructor
 * binds the views, subscribes the row to EventBus and wires click streams. setData fills the row
 * for a FeedItem and then either starts playback or releases the player. startPlayback and
 * setupVideoPlayer configure the player, and its callbacks write progress and completion back into
 * data.video. Rows coordinate through events keyed by aid: a video click makes rows with another
 * aid release their players, and favorite and progress events update only the matching row.
 */
package com.galnera.module.news.holder;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import androidx.annotation.NonNull;

import com.galnera.component.umtrack.base.BaseUMTracker;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.galnera.R;
import com.galnera.base.App;
import com.galnera.base.HXEventBusAutoManager;
import com.galnera.common.CDNImageArguments;
import com.galnera.common.Toasts;
import com.galnera.common.manager.VideoTransitionsManager;
import com.galnera.common.manager.VideoPlayerManager;
import com.galnera.component.interval.Interval;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.model.CommunalEntity;
import com.galnera.component.net.model.FeedItem;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.component.userpage.ui.UserCenterActivity;
import com.galnera.component.video.ArticleVideoModel;
import com.galnera.component.video.SimpleResponse;
import com.galnera.component.video.gsy.GSYVideoManager;
import com.galnera.component.video.player.ListenerScrollLayout;
import com.galnera.component.video.player.VideoInfo;
import com.galnera.component.viewholderv2.AbstractViewHolder;
import com.galnera.lib.base.imageloader.ImageLoader;
import com.galnera.lib.base.imageloader.ImageOptions;
import com.galnera.module.article.daterepo.ArticleModel;
import com.galnera.module.live.liveroom.miniwindow.LiveWindow;
import com.galnera.module.moment.controller.VideoControllerRepo;
import com.galnera.ui.activity.ArticleDetailActivity;
import com.galnera.ui.activity.MainActivity;
import com.galnera.ui.activity.MyCreationActivity;
import com.galnera.ui.adapter.ChannelVideoAdapter;
import com.galnera.umeng.ShareHelper2;
import com.galnera.utils.Utils;
import com.galnera.utils.LogUtil;
import com.galnera.utils.LoginManager;
import com.galnera.utils.NetworkUtils3;
import com.galnera.utils.ParseUtils;
import com.galnera.utils.Settings;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.UserManager;
import com.galnera.utils.ViewUtils;
import com.galnera.utils.viewclicks.ViewClick;
import com.galnera.widget.DragDismissView;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.bottomsheet.sharev2.ShareBottomDialog;
import com.galnera.widget.bottomsheet.sharev2.ShareListener;
import com.galnera.widget.player.VideoPlayerNormal;
import com.lzy.okgo.model.Response;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.umeng.socialize.bean.SHARE_MEDIA;

import com.galnera.component.event.Event;

import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.galnera.component.rxextension.SubscriberExtension;

public class ChannelVideoViewHolder extends AbstractViewHolder<FeedItem> {
    public static final String TAG = "ChannelVideoViewHolder";

    public static final int ITEM_LAYOUT = R.layout.item_channel_video;
    @Bind(R.id.video_item_layout)
    FrameLayout mItemLayout;
    @Bind(R.id.video_view_holder)
    View mVideoHolderView;
    @Bind(R.id.video_all_layout)
    FrameLayout mVideoAllLayout;
    @Bind(R.id.iv_video_holder)
    ImageView mVideoHolderIv;
    @Bind(R.id.drag_dis_miss_view)
    DragDismissView mDragDismissView;
    @Bind(R.id.video_view)
    VideoPlayerNormal mVideoView;
    @Bind(R.id.iv_avatar)
    ImageView mAvatarIv;
    @Bind(R.id.iv_avatar_mark)
    ImageView mAvatarMarkIv;
    @Bind(R.id.tv_article_title)
    TextView mArticleTitleTv;
    @Bind(R.id.iv_resume_button)
    ImageView mResumeIv;
    @Bind(R.id.tv_authorName)
    TextView mAuthorNameTv;
    @Bind(R.id.tv_publish_time)
    TextView mPublishTimeTv;
    @Bind(R.id.tv_label)
    TextView mLabelTv;
    @Bind(R.id.tv_ad_label)
    TextView mAdLabelTv;
    @Bind(R.id.ll_collection_all)
    LinearLayout mCollectionAllLl;
    @Bind(R.id.iv_collection)
    ImageView mCollectionIv;
    @Bind(R.id.tv_collection_num)
    TextView mCollectionNumTv;
    @Bind(R.id.rl_share_all)
    RelativeLayout mShareAll;
    @Bind(R.id.iv_article)
    ImageView mArticleIv;
    @Bind(R.id.corner_view)
    View mCornerView;
    @Bind(R.id.tv_original_label)
    DnTextView mOriginalLabelTv;
    @Bind(R.id.ll_root)
    ListenerScrollLayout mRootView;
    /**
     * Stream URL chosen for the current network in setupVideoPlayer and passed to the player's
     * setUp.
     */
    private String playUrl;
    /**
     * Last position reported to onVideoProgress; savePlayTime copies it into data.video.playTime,
     * and it is reset to 0 when playback completes.
     */
    private long playPosition;
    /**
     * Set when a play report goes out at progress 0 and cleared once progress moves past 0, so
     * each start from the beginning is reported once.
     */
    private boolean videoInfoRequested;
    /**
     * True for plays started from setData and false for those started by autoPlayIfVisible;
     * onPrepared passes it to setNeedMute, so only automatic plays start muted.
     */
    private boolean isAutoPlay;
    private boolean userStopped;

    /**
     * Cover and player size, set in the constructor: screen width minus 32dp, with a 16:9 height
     * derived from it.
     */
    private int contentWidth;
    private int contentHeight;
    private Activity activity;
    private Interval interval;
    /**
     * Reused by addOriginalLabelSpacing so measuring the label does not allocate a new FontMetrics
     * on each bind.
     */
    private Paint.FontMetrics fontMetrics;
    private VideoTransitionsManager playerHelper;

    @SuppressLint("ClickableViewAccessibility")
    public ChannelVideoViewHolder(View itemView) {
        super(itemView);
        // ButterKnife.bind must run before anything below, because playerHelper and the click
        // streams read the bound view fields.
        ButterKnife.bind(this, itemView);
        fontMetrics = new Paint.FontMetrics();
        activity = ActivityUtils.getActivityByContext(itemView.getContext());
        // The registration guard keeps a rebuilt or rebound holder from registering twice, which
        // EventBus would reject. It is registered for its activity, which unregisters it when
        // destroyed.
        if (!EventBus.getDefault().isRegistered(this)) {
            HXEventBusAutoManager.get().register(activity, this);
        }
        // Example: on a 1080px-wide screen at density 3, 32dp is 96px, so contentWidth is 984 and
        // contentHeight is 984 / 16 * 9 = 553.5, truncated to 553.
        contentWidth = ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(32);
        contentHeight = (int) (contentWidth / 16f * 9f);
        // playerHelper is tied to this row's layouts once. Later, broadcastVideoClick calls its
        // enter, onVideoClose calls its checkExit, and startPlayback passes it orientation
        // settings and hands it to MainActivity.
        playerHelper = new VideoTransitionsManager(activity);
        playerHelper.attachVideoAllLayout(mVideoAllLayout);
        playerHelper.attachView(mVideoHolderView, mVideoHolderIv);
        // Tapping the cover image opens the detail screen by id only; a tap anywhere else on the
        // row goes through openArticleDetail, which also passes along the video state.
        ViewClick.clicks(mArticleIv, 1000)
                .subscribe(new SubscriberExtension<Void>() {
                    @Override
                    public void onCall(Void aVoid) {
                        if (activity == null || data == null) {
                            return;
                        }
                        ArticleDetailActivity.startWithId(activity, data.aid);
                    }
                });

        ViewClick.clicks(itemView, 1000)
                .subscribe(new SubscriberExtension<Void>() {
                    @Override
                    public void onCall(Void aVoid) {
                        openArticleDetail();
                    }
                });
        ViewClick.clicks(mCollectionAllLl, 1000)
                .subscribe(new SubscriberExtension<Void>() {
                    @Override
                    public void onCall(Void aVoid) {
                        toggleFavorite();
                    }
                });
        ViewClick.clicks(mShareAll, 1000)
                .subscribe(new SubscriberExtension<Void>() {
                    @Override
                    public void onCall(Void aVoid) {
                        showShareDialog();
                    }
                });
        // The resume button only appears after a video completes; tapping it clears userStopped
        // and then takes the same path as tapping the player.
        ViewClick.clicks(mResumeIv, 1000)
                .subscribe(new SubscriberExtension<Void>() {
                    @Override
                    public void onCall(Void aVoid) {
                        userStopped = false;
                        broadcastVideoClick();
                    }
                });

        ViewClick.clicks(mAvatarIv)
                .subscribe(new SubscriberExtension<Void>() {
                    @Override
                    public void onCall(Void aVoid) {
                        // Needs a valid author uid. If the author is the current user,
                        // MyCreationActivity opens with argument 0; any other author opens in
                        // UserCenterActivity.
                        if (data == null || data.user_info == null || !data.user_info.uidIsValid()) {
                            return;
                        }
                        if (UserManager.get().isMe(data.user_info.uid)) {
                            Intent intent = MyCreationActivity.createIntent(activity, 0);
                            activity.startActivity(intent);
                        } else {
                            UserCenterActivity.launchActivity(activity, data.user_info.uid);
                        }
                        BaseUMTracker.track("channel_video", "在视频频道列表点击作者头像");
                        trackAvatarClick();
                    }
                });
    }

    /**
     * Leaves room at the start of the title for mOriginalLabelTv by prefixing the title with
     * spaces as wide as the label text plus 10dp, measured with mLabelTv's paint. The loop runs
     * while i is below the fractional ratio, so the count rounds up: a 60px label plus 30px
     * padding over an 8px space gives 11.25, so 12 spaces are added.
     */
    private void addOriginalLabelSpacing() {
        Paint paint = mLabelTv.getPaint();
        paint.getFontMetrics(fontMetrics);
        float dp2px = ConvertUtils.dp2px(10);
        float originalLabelWidth = paint.measureText(context.getString(R.string.original_label)) + dp2px;
        StringBuilder stringBuilder = new StringBuilder();
        float whiteSpace = mArticleTitleTv.getPaint().measureText(" ");
        float spaceWidth = originalLabelWidth / whiteSpace;
        for (int i = 0; i < spaceWidth; i++) {
            stringBuilder.append(" ");
        }
        stringBuilder.append(data.title);
        mArticleTitleTv.setText(stringBuilder);
        mOriginalLabelTv.setVisibility(View.VISIBLE);
    }

    /**
     * Hands this row's playerHelper to MainActivity, so MainActivity holds the manager of the row
     * that started playing last; any other host activity gets nothing.
     */
    private void notifyMainActivityPlayer() {
        if (activity instanceof MainActivity) {
            ((MainActivity) activity).setVideoTransitionsManager(playerHelper);
        }
    }

    /**
     * Adding a favorite reaches the tracking hook before the login check, so it runs even when the
     * user is sent to log in. The request asks for the opposite of the current is_favorite. Only a
     * successful response flips the local flag, moves fav_num by one and redraws. Errors only
     * print the stack trace and leave the row unchanged.
     */
    private void toggleFavorite() {
        if (data != null && !data.is_favorite) {
            trackFavoriteAction();
        }
        if (!LoginManager.checkLogin(context)) {
            return;
        }
        new ArticleModel()
                .articleCollection(data.aid, 1, !data.is_favorite)
                .subscribe(new ResponseSubscriber<Response<HttpResponse<CommunalEntity>>>() {

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(Response<HttpResponse<CommunalEntity>> response) {
                        if (response == null || response.body() == null) {
                            return;
                        }
                        if (response.body().success) {
                            data.is_favorite = !data.is_favorite;
                            if (data.is_favorite) {
                                data.fav_num += 1;
                            } else {
                                data.fav_num -= 1;
                            }
                            refreshCollectionState();
                            BaseUMTracker.track("channel_video", data.is_favorite ? "视频-点收藏的次数" : "视频-取消收藏的次数");
                        }
                    }
                });
    }

    private void broadcastVideoClick() {
        ViewUtils.setVisibility(View.GONE, mResumeIv);
        if (playerHelper == null) {
            return;
        }
        // While playerHelper reports it has entered, repeated taps return here, so the transition
        // and the click event go out once per entry.
        if (playerHelper.isEnter()) {
            return;
        }

        playerHelper.enter();
        // Playback is posted to start after the enter duration; for example, a 300ms enter runs
        // autoPlayIfVisible 300ms later.
        App.getHandler().postDelayed(() -> ChannelVideoViewHolder.this.autoPlayIfVisible(), playerHelper == null ? 300 : playerHelper.getEnterDuration());
        Bundle bundle = new Bundle();
        bundle.putString("com.galnera.arg_id", data == null ? "" : data.aid);
        // Every registered row receives this event; rows whose aid differs release their player in
        // onMessageEvent.
        Event event = new Event("com.galnera.actions_item_video_click", bundle);
        EventBus.getDefault().post(event);
    }

    /**
     * Toggles the adapter's try-play state for this item: cancel if it is already try-playing,
     * otherwise prepare and try-play it. Does nothing outside a ChannelVideoAdapter.
     */
    private void updateTryPlaying() {
        if (!(adapter instanceof ChannelVideoAdapter)) {
            return;
        }
        ChannelVideoAdapter videoFeedAdapter = (ChannelVideoAdapter) adapter;
        if (data.isTryPlaying()) {
            videoFeedAdapter.pausePlayingVideo();
        } else {
            videoFeedAdapter.pausePlayingVideo();
            // indexOf finds the item's position in the adapter's list by FeedItem equality, and
            // returns -1 if the item is no longer in the list.
            videoFeedAdapter.playVideoOfPosition(videoFeedAdapter.getData().indexOf(data));
        }
    }

    /**
     * 跳转详情页
     */
    private void openArticleDetail() {
        if (data == null || activity == null) {
            return;
        }
        // Marking the item read here turns the title to the read color at once, and keeps it read
        // on later binds, since setData picks the color from data.read.
        data.read = true;
        mArticleTitleTv.setTextColor(ThemeUtils.getColor(activity, R.color.dn_small_pic_title_2));
        if (data.video == null) {
            ArticleDetailActivity.startWithFrom(activity, data.aid, 8017);
        } else {
            // The current position and playing state are stored in data.video, which travels
            // serialized in the intent under video_bean along with title, cover and aid.
            data.video.playTime = mVideoView.getCurrentPositionWhenPlaying();
            data.video.isInPlayingState = mVideoView.isInPlayingState();
            Intent intent = new Intent(activity, ArticleDetailActivity.class);
            intent.putExtra("com.galnera.arg_from", 8017);
            intent.putExtra("article_id", data.aid);
            data.video.title = data.title;
            data.video.pic_path = data.pic_path;
            data.video.aid = data.aid;
            Bundle bundle = new Bundle();
            bundle.putSerializable("video_bean", data.video);
            intent.putExtras(bundle);
            // Started for a result with request code 8889, so the host activity's onActivityResult
            // receives it under that code.
            activity.startActivityForResult(intent, 8889);
            BaseUMTracker.track("channel_video", "点击进入视频文章详情页的次数");
            trackVideoOpen();
            trackPlayEvent();
            trackArticleOpen();
        }
        // Runs on both branches, so opening the detail also toggles this item's try-play state
        // when the row belongs to a ChannelVideoAdapter.
        updateTryPlaying();
    }

    /**
     * Runs from setData and from network and event callbacks, so it returns quietly when the
     * views, the item or the context are gone.
     */
    private void refreshCollectionState() {
        if (mCollectionIv == null) {
            return;
        }
        if (data == null) {
            return;
        }
        if (context == null) {
            return;
        }
        mCollectionIv.setImageResource(ThemeUtils.getResId(context, data.is_favorite ? R.drawable.collenction_icon : R.drawable.ic_collenction_nor));
        mCollectionNumTv.setTextColor(ThemeUtils.getColor(context, data.is_favorite ? R.color.dn_number_2 : R.color.dn_number_1));
        // A count of zero or below shows empty text; larger counts are formatted by
        // Utils.affectNumConvert.
        mCollectionNumTv.setText((data.fav_num <= 0) ? null : Utils.affectNumConvert(data.fav_num));
    }

    /**
     * 是否可以自动播放
     *
     * @return 是否可以自动播放
     */
    private boolean canAutoPlay() {
        // Autoplay needs all four checks to pass: videoStatus 1 (which setData sets only for
        // tryPlaying items), Wi-Fi, no live mini window showing, and the user's autoplay setting
        // on. The first failing check returns false.
        if (data.videoStatus != 1) {
            return false;
        }
        if (!NetworkUtils3.isWifiConnected()) {
            return false;
        }
        if (LiveWindow.getInstance().isWindowShowing()) {
            return false;
        }
        if (!Settings.isAllowAutoPlayer()) {
            return false;
        }
        return true;
    }

    @Override
    public void setData(FeedItem data) {
        // A null item returns before super.setData, so the row keeps its previous item and views.
        if (data == null) {
            return;
        }
        super.setData(data);
        mDragDismissView.setEnabled(false);
        if (playerHelper != null) {
            // The adapter key is used as the player's list position; ParseUtils.parseInt decides
            // what a non-numeric key becomes.
            playerHelper.setFrom(ParseUtils.parseInt(key));
        }
        String avatarUrl = "";
        if (data.user_info == null) {
            mAuthorNameTv.setText(null);
        } else {
            mAuthorNameTv.setText(data.user_info.username);
            avatarUrl = data.user_info.getAvatarNoCND();
        }
        ImageOptions options = new ImageOptions().shape(ImageOptions.SHAPE_CIRCLE)
                .circleCrop()
                .placeholder(R.drawable.ic_avatar_placeholder_150_150)
                .error(R.drawable.ic_avatar_placeholder_150_150);
        String imagePath = CDNImageArguments.getSmallAvatarUrl(avatarUrl);
        ImageLoader.displayImage(activity, mAvatarIv, imagePath, options);
        mAvatarMarkIv.setVisibility(data.user_info != null && data.user_info.isExcellentAuthor() ? View.VISIBLE : View.GONE);
        mPublishTimeTv.setText(Utils.getDateString(data.dateline));
        // Original items get the spaced title and a visible label. Other items hide the label and
        // show the plain title, so a recycled row never keeps a stale label.
        if (data.isOriginal()) {
            addOriginalLabelSpacing();
        } else {
            mOriginalLabelTv.setVisibility(View.GONE);
            mArticleTitleTv.setText(data.title);
        }
        // The read color needs both a non-empty aid and data.read; every other case gets the
        // unread color.
        if (ObjectUtils.isNotEmpty(data.aid) && data.read) {
            mArticleTitleTv.setTextColor(ThemeUtils.getColor(activity, R.color.dn_small_pic_title_2));
        } else {
            mArticleTitleTv.setTextColor(ThemeUtils.getColor(activity, R.color.dn_small_pic_title_1));
        }
        mAdLabelTv.setVisibility(ObjectUtils.isEmpty(data.label) ? View.GONE : View.VISIBLE);
        mAdLabelTv.setText(data.label);
        // The topic tag text is formatted even when the tag is empty, but the view is hidden in
        // that case.
        mLabelTv.setText(activity.getString(R.string.hottest_topic_tag, data.video_article_tag));
        mLabelTv.setVisibility(ObjectUtils.isEmpty(data.video_article_tag) ? View.GONE : View.VISIBLE);
        refreshCollectionState();
        onPlayStateChanged(data.getVideo() != null);

        // Rows without video show the article cover and hide the player. Video rows draw the cover
        // into the player and send player taps to broadcastVideoClick.
        if (data.getVideo() == null) {
            ViewUtils.setVisibility(View.VISIBLE, mArticleIv);
            ViewUtils.setVisibility(View.GONE, mVideoView);
            loadCoverImage(mArticleIv);
        } else {
            ViewUtils.setVisibility(View.GONE, mArticleIv);
            ViewUtils.setVisibility(View.VISIBLE, mVideoView);
            loadCoverImage(mVideoView.getCoverImage());
            mVideoView.setOnVideoPlayerClickListener(() -> ChannelVideoViewHolder.this.broadcastVideoClick());
        }
        ViewUtils.setVisibility(View.GONE, mResumeIv);
        // 1 = playing, 2 = ready
        if (data.tryPlaying) {
            data.videoStatus = 1;
        } else {
            data.videoStatus = 2;
        }
        // Example: a tryPlaying item gets status 1, and on Wi-Fi, with autoplay allowed and no
        // live window, it starts playback with isAutoPlay true, so it is muted. Any other item has
        // its player released.
        if (canAutoPlay()) {
            onVideoReady();
            isAutoPlay = true;
            startPlayback();
        } else {
            stopVideo();
        }
    }

    /**
     * Runs after the enter delay. It skips when the player is gone or already playing, and clears
     * isAutoPlay so this click-started play is not muted in onPrepared.
     */
    private void autoPlayIfVisible() {
        if (mVideoView == null) {
            return;
        }
        if (mVideoView.isInPlayingState()) {
            return;
        }
        isAutoPlay = false;
        startPlayback();
    }

    /**
     * 分享对话框
     */
    public void showShareDialog() {
        try {
            // Sharing needs an Activity; when none was found from the view context, it logs and
            // returns. Any exception while building or showing the dialog is caught and printed
            // here.
            if (activity == null) {
                LogUtil.e("dev_user", "Context转换Activity失败，分享需要一个Activity");
                return;
            }
            ShareBottomDialog shareDialog = new ShareBottomDialog(activity);
            shareDialog.setShareListener(new ShareListener() {
                @Override
                public void onPlatformShare(@NonNull ShareBottomDialog dialog, @NonNull SHARE_MEDIA target) {
                    ShareHelper2 share = new ShareHelper2(activity);
                    // A platform tap when share_info is missing shares nothing but still dismisses
                    // the dialog.
                    if (data != null && data.share_info != null) {
                        share.setTitle(data.share_info.share_title);
                        share.setDesc(data.share_info.share_desc);
                        share.setUrl(data.share_info.share_url);
                        share.setImage(data.share_info.share_img);
                        share.setPlatform(target);
                        share.share();
                    }
                    dialog.dismissDialog();
                }
            });
            if (data != null && data.share_info != null) {
                // The copy-link row is set up only when share_info exists, and shown only when
                // data.share_url is non-empty.
                shareDialog.setCopyUrlVisible(ObjectUtils.isNotEmpty(data.share_url));
                shareDialog.setCopyUrlListener(() -> {
                    ChannelVideoViewHolder.this.copyShareUrl();
                });
            }
            shareDialog.show();
            BaseUMTracker.track("channel_video", "视频-点击分享icon的次数");
            trackShare();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 复制文章链接
     */
    private void copyShareUrl() {
        Utils.doCopy(data.share_url);
        Toasts.showShort(R.string.copy_url_success);
    }

    /**
     * Releases the row's player. setData calls it whenever autoplay does not apply, and it is
     * public so code outside the row can stop it too.
     */
    public void stopVideo() {
        if (mVideoView != null) {
            mVideoView.release();
        }
    }

    /**
     * Delivered on the main thread to every registered row. Each branch compares the event's
     * article id with this row's aid, so only the rows concerned change.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(final Event event) {
        if (event == null) {
            return;
        }
        if ("com.galnera.actions_collection_article".equals(event.getAction())) {
            Bundle bundle = event.getBundle();
            String articleId = bundle.getString("com.galnera.arg_id");
            boolean isCollection = bundle.getBoolean("com.galnera.arg_boolean");
            if (data != null && articleId != null && articleId.equals(data.aid)) {
                // Flips the local favorite state and moves the count by one, the same update
                // toggleFavorite makes after a successful request.
                data.is_favorite = !data.is_favorite;
                if (data.is_favorite) {
                    data.fav_num += 1;
                } else {
                    data.fav_num -= 1;
                }
                refreshCollectionState();
            }
        } else if ("com.galnera.actions_item_video_click".equals(event.getAction())) {
            Bundle bundle = event.getBundle();
            String articleId = bundle.getString("com.galnera.arg_id");
            // A click on another row's video releases this row's player.
            if (data != null && articleId != null && !articleId.equals(data.aid)) {
                if (mVideoView != null) {
                    mVideoView.release();
                }

            }
        } else if ("com.galnera.actions_channel_video_by_aid".equals(event.getAction())) {
            Bundle bundle = event.getBundle();
            String articleId = bundle.getString("com.galnera.arg_article_id");
            long progress = bundle.getLong("com.galnera.arg_progress");
            // For the matching row, the sent progress becomes the saved play time, and
            // resumePlayback(false) is called on the player.
            if (data != null && articleId != null && articleId.equals(data.aid)) {
                if (data.video != null) {
                    data.video.playTime = progress;
                }
                if (mVideoView != null) {
                    mVideoView.resumePlayback(false);
                }
            }
        }
    }

    /**
     * Configures and starts the inline player from the saved play time, records this position as
     * playing and hands the player to VideoPlayerManager; items without video do nothing.
     */
    public void startPlayback() {
        if (data == null) {
            return;
        }
        if (data.video == null) {
            return;
        }
        // setupVideoPlayer must come first: its setUp installs the URL and callbacks that the seek
        // and startPlayLogic below rely on.
        setupVideoPlayer();

        mVideoView.setFrom(ParseUtils.parseInt(key));
        // Seeks to data.video.playTime, which onVideoProgress, the detail-screen handoff and the
        // progress event keep current; it is 0 after a completed play.
        mVideoView.setSeekOnStart(data.video.playTime);
        data.videoStatus = 1;
        LogUtil.d(TAG, "小屏视频开始播放！！！！！！！！---->>--position-->>" + viewType + ",content=" + getContentName());
        mVideoView.startPlayLogic();
        // viewType is recorded as the playing position here, while VideoPlayerManager is keyed by
        // the parsed adapter key.
        VideoControllerRepo.getInstance().addPlayingPosition(viewType);
        data.startPlayTime = System.currentTimeMillis();
        notifyMainActivityPlayer();

        if (playerHelper != null) {
            // Portrait handling follows the video's isVertical flag.
            playerHelper.setPortraitVideo(data.video.isVertical());
            playerHelper.setCanOrientationUser(true);
            playerHelper.setVideoRequestedOrientation(2);
        }
        VideoPlayerManager.getInstance().addPlayingPlayer(mVideoView, ParseUtils.parseInt(key));
    }

    public void onVideoInfoChanged(VideoInfo info) {

    }

    public void onVideoReady() {
    }

    public void onVideoComplete() {
    }

    public void onVideoRelease() {
    }

    private String getContentName() {
        return "";
    }

    private void trackAvatarClick() {

    }

    private void trackShare() {

    }

    private void trackFavoriteAction() {

    }

    private void trackVideoOpen() {

    }

    private void trackArticleOpen() {

    }

    private void trackPlayCount() {

    }

    private void trackPlayEvent() {

    }

    private void onPlayStateChanged(boolean isPlaying) {

    }

    private void onVideoClose() {
        // The player's close button asks playerHelper to check whether to leave its entered state.
        if (playerHelper != null) {
            playerHelper.checkExit();
        }
    }

    /**
     * Every tick saves the position. Example: the first tick at progress 0 sends a report and sets
     * videoInfoRequested, so further 0 ticks are skipped. A tick at progress 5 clears the flag, so
     * a later restart from 0 reports again.
     */
    private void onVideoProgress(int progress, int secProgress, int currentPosition, int duration) {
        playPosition = currentPosition;
        savePlayTime();
        if (progress > 0) {
            if (videoInfoRequested) {
                videoInfoRequested = false;
            }
        }
        if (progress == 0 && !videoInfoRequested) {
            reportVideoPlay();
        }
    }

    private void onPlayStart() {

    }

    private void onPlayStop() {

    }

    private void reportVideoPlay() {
        // The flag is set before the request, so zero-progress ticks arriving while it is in
        // flight do not send a second report; the response is ignored.
        videoInfoRequested = true;
        ArticleVideoModel.newInstance()
                .trackVideoPlay(data.video.object_id, data.video.object_type)
                .subscribe(new SubscriberExtension<Response<HttpResponse<SimpleResponse>>>() {
                    @Override
                    public void onCall(Response<HttpResponse<SimpleResponse>> httpResponseResponse) {

                    }
                });
        trackPlayCount();
    }

    private void savePlayTime() {
        // Copies playPosition into the item, so a later startPlayback or detail handoff resumes
        // from there.
        if (data != null && data.video != null) {
            data.video.playTime = playPosition;
        }
    }

    /**
     * Reconfigures the row's player for the current item on every start, because a recycled row's
     * player may have been set up for another item.
     */
    private void setupVideoPlayer() {
        if (data == null || data.video == null) {
            return;
        }
        GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT);
        mVideoView.setOnCloseClickListener(() -> ChannelVideoViewHolder.this.onVideoClose());
        data.video.aid = data.getAid();
        data.video.pic_path = data.pic_path;
        mVideoView.setVideoInfo(data.video);
        mVideoView.setShowPauseCover(false);
        mVideoView.setNeedShowWifiTip(false);
        playUrl = data.video.getVideoLinkSuitForNetwork();
        mVideoView.setUp(playUrl, true, null, null, "");
        mVideoView.setDismissControlTime(3000);
        mVideoView.getTitleTextView().setVisibility(View.GONE);
        mVideoView.getBackButton().setVisibility(View.GONE);
        // The play tag and play position both come from viewType, not from the adapter key used in
        // startPlayback.
        mVideoView.setPlayTag(TAG + viewType);
        mVideoView.setPlayPosition(viewType);
        mVideoView.setAutoFullWithSize(false);
        mVideoView.setReleaseWhenLossAudio(false);
        mVideoView.setLooping(false);
        mVideoView.setVideoAllCallBack(new GSYSampleCallBack() {
            // prepared
            @Override
            public void onPrepared(String url, Object... objects) {
                super.onPrepared(url, objects);
                onPlayStateChanged(false);
                // Muting follows isAutoPlay: true when started from setData, false when started
                // from autoPlayIfVisible.
                GSYVideoManager.instance().setNeedMute(isAutoPlay);
                if (data != null && data.video != null) {
                    data.video.playComplete = false;
                }
            }

            // playback completed
            @Override
            public void onAutoComplete(String url, Object... objects) {
                // On completion the saved time resets to 0, so the next start begins from the
                // start. The resume button appears and the player view is reset.
                super.onAutoComplete(url, objects);
                onPlayStateChanged(true);
                playPosition = 0;
                if (data != null && data.video != null) {
                    data.video.playComplete = true;
                    data.video.playTime = 0;
                }
                savePlayTime();
                if (mResumeIv != null) {
                    mResumeIv.setVisibility(View.VISIBLE);
                }
                if (mVideoView != null) {
                    mVideoView.resetVideo();
                }
                ChannelVideoViewHolder.this.onVideoComplete();
            }
        });
        mVideoView.setGSYVideoProgressListener((progress, secProgress, currentPosition, duration) -> {
            ChannelVideoViewHolder.this.onVideoProgress(progress, secProgress, currentPosition, duration);
        });
    }

    /**
     * Loads a thumbnail sized contentWidth by contentHeight with a black placeholder and error
     * color and a rounded shape. It returns without loading when the target view, the item or the
     * activity is missing.
     */
    private void loadCoverImage(ImageView imageView) {
        if (imageView == null) {
            return;
        }
        if (data == null) {
            return;
        }
        if (activity == null) {
            return;
        }

        ImageOptions imageOptions = new ImageOptions()
                .placeholder(R.color.balack)
                .error(R.color.balack)
                .shape(ImageOptions.SHAPE_ROUNDED);
        String imagePath = CDNImageArguments.getUrlByThumbnail2(data.pic_path, contentWidth, contentHeight);
        ImageLoader.displayImage(activity, imageView, imagePath, imageOptions);
    }

}
