/*
 * Displays one live-stream card in a feed and drives its inline player and trial-watch countdown.
 * setData resets every bound view, fills in title, status, audience count and times, sizes the
 * layout, and creates a player only when the item is live (status 1). refreshLiveState redraws the
 * watch button, then either plays the stream or, for a trial viewer of a live item, runs a
 * one-second countdown of remaining watch seconds; at zero it shows the cover and pauses.
 * refreshLiveState runs from refreshOnResume, onLiveResumed and a payment event. pausePlayback and
 * release stop the player and countdown, store the remaining seconds and stamp the time, so the
 * next resumeWatchTimer subtracts the time spent away.
 */
package com.galnera.module.audiovisual.holder;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.os.Bundle;
import android.text.Layout;
import android.text.StaticLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.Bind;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.galnera.R;
import com.galnera.base.HXEventBusAutoManager;
import com.galnera.common.CDNImageArguments;
import com.galnera.component.analytics.HaTracker;
import com.galnera.component.ha.logic.v2.HaEventBuilder;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.model.User;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.component.viewholderv2.AbstractViewHolder;
import com.galnera.lib.base.imageloader.ImageLoader;
import com.galnera.module.audiovisual.PlayableViewHolder;
import com.galnera.module.audiovisual.model.VisualFeature;
import com.galnera.module.choicev2.member.LaunchParameter;
import com.galnera.module.choicev2.member.MemberIntroduceRouter;
import com.galnera.module.live.liveroom.LiveRoomActivity;
import com.galnera.module.live.liveroom.datarepo.LiveRoomDataRepo;
import com.galnera.module.live.liveroom.qiniu.TextureViewPlayerManager;
import com.galnera.module.moment.live.model.LiveInfo;
import com.galnera.ui.activity.MainActivity;
import com.galnera.db.live.HXLive;
import com.galnera.db.live.HXLiveDbManger;
import com.galnera.db.sp.PersistenceUtils;
import com.galnera.utils.LoginManager;
import com.galnera.utils.AppUtils;
import com.galnera.utils.UserManager;
import com.galnera.utils.ViewUtils;
import com.galnera.utils.viewclicks.ViewClick;
import com.galnera.widget.SignalAnimationView;
import com.lzy.okgo.model.Response;
import com.pili.pldroid.player.PLOnErrorListener;
import com.pili.pldroid.player.PLOnInfoListener;
import com.pili.pldroid.player.PLOnVideoSizeChangedListener;
import com.pili.pldroid.player.widget.PLVideoTextureView;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.galnera.component.fmaudio.utils.ShapeUtils;
import com.galnera.component.event.Event;
import com.galnera.component.rxextension.SubscriberExtension;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Also acts as the player's error, info and video-size listener; initPlayer registers it for all
 * three.
 */
public class VisualFeatureLiveViewHolder extends AbstractViewHolder<VisualFeature> implements
        PLOnErrorListener, PLOnInfoListener, PLOnVideoSizeChangedListener, PlayableViewHolder {

    public static final String TAG = "VisualFeatureLiveViewHolder";

    @LayoutRes
    public static final int LAYOUT = R.layout.list_item_visual_feature_live;

    /**
     * Holds the data of the item bound last. The click handlers and tracking methods read it at
     * the moment they run, so they always act on the current item.
     */
    public LiveInfo liveInfo;

    private int playerHeight;
    @Bind(R.id.video_view)
    PLVideoTextureView mVideoView;
    @Bind(R.id.tv_live_desc)
    TextView mLiveDesTv;
    @Bind(R.id.tv_live_start_time)
    TextView mLiveStartTimeTv;
    @Bind(R.id.tv_live_end_time)
    TextView mLiveEndTimeTv;
    @Bind(R.id.to_see_live_all)
    ViewGroup mSeeLiveAll;
    @Bind(R.id.iv_to)
    ImageView mSeeLiveIv;
    @Bind(R.id.iv_image)
    ImageView mImageIv;
    @Bind(R.id.tv_title)
    TextView mTitleTv;
    @Bind(R.id.live_loading_view)
    SignalAnimationView mLiveLoadingView;
    @Bind(R.id.tv_live_status)
    TextView mLiveStatusTv;
    @Bind(R.id.tv_people_num)
    TextView mPeopleNumTv;
    @Bind(R.id.header_all)
    ViewGroup mVideoPlayAll;
    @Bind(R.id.ll_title_live_status_all)
    ViewGroup mTitleLiveStatusAll;
    @Bind(R.id.tv_to_see_live)
    TextView mSeeLiveTv;
    @Bind(R.id.ll_desc_time)
    ViewGroup mDescTimeAll;
    @Bind(R.id.iv_bottom_layer)
    ImageView mBottomLayerIv;
    @Bind(R.id.ll_ignore_live)
    ViewGroup mIgnoreLive;

    /**
     * Created in setData only when the item is live. A holder that has never shown a live item
     * keeps this null, which is why pausePlayback and release check for null before using it.
     */
    private TextureViewPlayerManager player;
    private int videoWidth;
    private int videoHeight;
    /**
     * setData maps any canvas_type other than 2 to 1, and updateLayout forces 1 for items that
     * have not started.
     */
    private int canvasType;//1~横向视频，2~竖向
    /**
     * Copied once from liveInfo.status_int in setData; nothing else in this class updates it
     * afterwards.
     */
    private int liveStatus;//0~未开始直播，1~直播中，2~直播超时结束
    private int liveRoomId;
    /**
     * True when the status was 0 at bind time. It shows the ignore button and adds 15dp above the
     * title block in updateLayout.
     */
    private boolean notStarted;
    /**
     * The audio manager and the focus listener are both created lazily on the first playLive and
     * then reused. release must abandon focus with the same listener instance that was passed to
     * requestAudioFocus.
     */
    private AudioManager audioManager;
    private AudioManager.OnAudioFocusChangeListener focusListener;
    private List<Subscription> subscriptions;
    private boolean isRtcMode;
    private boolean isRtcDocument;
    /**
     * pausePlayback sets this only when a player exists. playLive consumes it to restart playback,
     * and release clears it.
     */
    private boolean needResume;//暂停后再次可见时是否需要恢复播放


    private boolean playing = true;

    /**
     * Non-null only while a countdown is running. cancelCountdown unsubscribes and nulls it, so
     * startCountdown never runs two timers at once.
     */
    private Subscription timerSubscription;
    /**
     * resumeWatchTimer seeds this from watchInfo.watchSecond. While payment is still needed,
     * saveWatchProgress writes it back there.
     */
    private int watchRemainSecond;      // 剩余观看时间
    /**
     * This value is both the timer period in seconds and the amount subtracted on each tick, so
     * the remaining count always stays in seconds.
     */
    private long tickInterval = 1;// 每次计时间隔
    /**
     * onError restarts the countdown and counts each restart in retryCount, stopping once
     * retryCount equals maxRetry. resumeWatchTimer sets maxRetry to 0 before each countdown, so
     * with retryCount at 0 an error ends the countdown without a retry.
     */
    private int retryCount;
    private int maxRetry = 3;
    /**
     * Zero means no pause is pending. resumeWatchTimer subtracts the whole seconds elapsed since
     * this stamp, then resets it to 0.
     */
    private long lastWatchTimeMillis = 0L; // 记录上次暂停的时间

    @SuppressLint("ClickableViewAccessibility")
    public VisualFeatureLiveViewHolder(View itemView) {
        super(itemView);
        // Guarded because EventBus refuses to register the same subscriber twice. Registration
        // itself goes through HXEventBusAutoManager together with the context.
        if (!EventBus.getDefault().isRegistered(this)) {
            HXEventBusAutoManager.get().register(context, this);
        }

        // Four equal radii from cornerRadius. Field initializers run before this constructor body,
        // so cornerRadius already holds its 4dp pixel value here, whereas screenWidth is only set
        // two lines below.
        float[] radii = new float[]{cornerRadius, cornerRadius, cornerRadius, cornerRadius};
        Drawable drawable = ShapeUtils.createDrawable(context, radii, R.color.gray_40b9c6d3);
        mSeeLiveAll.setBackground(drawable);

        // Cached once here; updateLayout derives its 16:9 and 10:9 video heights from it.
        screenWidth = ScreenUtils.getScreenWidth();

        // A click anywhere on the card opens the live room for the bound live id and records the
        // enter-live event.
        ViewClick.clicks(itemView).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void x) {
                LiveRoomActivity.start(context, liveInfo.moment_live_id);
                trackEnterLive();
            }
        });

        // A trial viewer who is logged in and VIP reuses the card click. A logged-in non-VIP goes
        // to the membership router. When checkLogin returns false, the handler only records the
        // event. A viewer who is not on trial always reuses the card click.
        ViewClick.clicks(mSeeLiveAll).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void x) {
                boolean trySeeUser = liveInfo.isTrySeeUser();
                boolean needTrackToLive = false;
                if (trySeeUser) {
                    boolean logined = LoginManager.checkLogin(context);
                    if (logined) {
                        if (UserManager.get().isVip()) {
                            // 借用itemView的点击跳转直播间
                            itemView.performClick();
                        } else {
                            LaunchParameter launchParameter = new LaunchParameter();
                            MemberIntroduceRouter.router(context, launchParameter);
                            needTrackToLive = true;
                        }
                    } else {
                        needTrackToLive = true;
                    }
                } else {
                    itemView.performClick();
                }

                // Avoids a double event: the paths that go through performClick are already
                // tracked inside the card handler, so only the two non-click paths track here.
                if (needTrackToLive) {
                    trackEnterLive();
                }
            }
        });

        ViewClick.clicks(mIgnoreLive).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void aVoid) {
                // Tracks the ignore click first, then posts the not-recommend event carrying this
                // holder's position, which is read at click time.
                trackIgnoreLive();
                Bundle bundle = new Bundle();
                bundle.putInt("com.galnera.arg_position", getPosition());
                EventBus.getDefault().post(new Event("com.galnera.actions_not_recommend_live_event", bundle));
            }
        });
    }

    /**
     * Reports only when hosted by MainActivity. subscribe carries the 1-based position (position 0
     * sends "1"), and a live id of 0 or less is sent as an empty string. Any exception is printed
     * and swallowed, so a tracking failure cannot interrupt the click.
     */
    private void trackEnterLive() {
        try {
            if (!(context instanceof MainActivity)) {
                // 仅仅在首页 点击直播按钮埋点
                return;
            }

            HaEventBuilder haEventBuilder = HaEventBuilder.newBuilder().attachPage(context).setActionType(1)
                    .setEventName("moduleClick")
                    .addParam("page_position", "点击进入直播");
            int momentLiveId = liveInfo.moment_live_id;
            HaTracker.onEvent(haEventBuilder.addParam("live_id", momentLiveId <= 0 ? "" : String.valueOf(momentLiveId))
                    .addParam("subscribe", String.valueOf(getPosition() + 1))
                    .addParam("tab_name", "推荐")
                    .addParam("tracking_id", "02f0067a7479bc1aeef098be4389c40e")
                    .build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void stopPlayer() {
        // Stops only when the bound item is live, the only status for which setData created a
        // player.
        if (liveStatus == 1) {
            player.stop();
        }
    }

    /**
     * Creates a new player on every live bind and attaches it to this holder's texture view.
     * Looping is off and live optimization is on; errors, info codes and size changes all come
     * back to this holder.
     */
    private void initPlayer() {
        player = TextureViewPlayerManager.newInstance();
        player.attach(mVideoView);
        player.setPreviewMode(1);
        player.setLooping(false);
        player.enableLiveOptimization();
        player.setOnErrorListener(this);
        player.setPLOnInfoListener(this);
        player.setOnVideoSizeChangedListener(this);
    }

    @Override
    public void onVideoSizeChanged(int width, int height) {
        // Records the size the stream reports.
        videoWidth = width;
        videoHeight = height;
    }

    /**
     * Recomputes the watch button's text, icon, background colour and alpha from liveStatus and
     * membership. The defaults are a dark background at 0.76 alpha with 0.9 text alpha and the
     * icon shown. Not-started keeps the defaults with the notice text. Any status other than 0 or
     * 1 becomes fully opaque with a null text passed to setText.
     */
    private void refreshSeeLiveButton() {
        float[] radii = new float[]{cornerRadius, cornerRadius, cornerRadius, cornerRadius};
        String seeLiveString = null;
        int seeLiveIvVisibility = View.VISIBLE;
        int seeLiveBgColor = R.color.black_27282D;
        float seeLiveAlpha = 0.76f;
        float seeLiveTxtAlpha = 0.9f;
        switch (liveStatus) {
            case 0:
                seeLiveString = context.getString(R.string.str_visual_live_notice_tips_go);
                break;
            case 1:
                // For a paid live item and a non-VIP viewer: the login text replaces the pay text
                // when the user is not logged in, the icon is hidden, and the red background
                // becomes fully opaque.
                if (liveInfo.isProLive() && !UserManager.get().isVip()) {
                    if (!UserManager.get().isVip()) {
                        seeLiveString = context.getString(R.string.pay_vip_see);
                    }

                    if (!UserManager.get().isLogin()) {
                        seeLiveString = context.getString(R.string.vip_login_see);
                    }
                    seeLiveIvVisibility = View.GONE;
                    seeLiveBgColor = R.color.red_ee2222;
                    seeLiveAlpha = 1.0f;
                    seeLiveTxtAlpha = 1.0f;
                } else {
                    seeLiveString = context.getString(R.string.to_look);
                }
                break;
            default:
                seeLiveAlpha = 1.0f;
                seeLiveTxtAlpha = 1.0f;
        }
        // The background is rebuilt on each call because the colour depends on the branch taken
        // above.
        Drawable bg = ShapeUtils.createDrawable(context, radii, seeLiveBgColor);
        ViewUtils.setBackground(bg, mSeeLiveAll);
        mSeeLiveAll.setAlpha(seeLiveAlpha);
        mSeeLiveTv.setAlpha(seeLiveTxtAlpha);
        ViewUtils.setVisibility(seeLiveIvVisibility, mSeeLiveIv);
        ViewUtils.setText(seeLiveString, mSeeLiveTv);
    }

    /**
     * Restarts the loading animation, then handles live items and preview items differently. For a
     * live item, progress is saved and playLive is called only when checkWatchPermission returns
     * false, meaning no trial restriction intercepted it. For a preview item, the view count is
     * updated on an io thread.
     */
    public void refreshLiveState() {
        refreshSeeLiveButton();

        if (null != mLiveLoadingView) {
            mLiveLoadingView.start();
        }

        if (liveStatus == 1) {
            // checkWatchPermission returns true for every trial viewer of a live item that has
            // watch info. Such viewers get the countdown or the cover from it instead of playLive.
            if (!checkWatchPermission()) {
                saveWatchProgress();
                playLive();
            }
        } else if (liveInfo.status_int == 0) {
            // 记录预告直播的查看次数
            Observable.just(liveInfo).observeOn(Schedulers.io()).subscribe(new SubscriberExtension<LiveInfo>() {
                @Override
                public void onCall(LiveInfo liveInfo) {
                    HXLiveDbManger dao = new HXLiveDbManger(context);
                    HXLive seeLiveRecord = dao.query(String.valueOf(liveInfo.moment_live_id));
                    // A first view inserts a record with a count of 1. A later view increments the
                    // stored count and writes the record back.
                    if (seeLiveRecord == null) {
                        seeLiveRecord = new HXLive(null, String.valueOf(liveInfo.moment_live_id), liveInfo.status_int, 1);
                        dao.insertOrReplace(seeLiveRecord);
                    } else {
                        int count = seeLiveRecord.getNum();
                        seeLiveRecord.setNum(++count);
                    }
                    dao.insertOrReplace(seeLiveRecord);
                }
            });
        }
    }

    /**
     * Shows the cover image over the video area and pauses both the player and the countdown. Used
     * once trial time is exhausted.
     */
    private void startPlayback() {
        loadCover();
        pausePlayback();
    }

    /**
     * @return true:权限已被拦截，false:未权限可正常播放
     */
    private boolean checkWatchPermission() {
        // Only a trial viewer of a live item (status_int 1) with watch info is intercepted;
        // everyone else gets false.
        boolean hasWaitPermission = false;
        if (null != liveInfo && liveInfo.isTrySeeUser()) {
            if (liveInfo.status_int == 1 && liveInfo.watchInfo != null) {
                if (isWatchTimeExhausted()) {
                    startPlayback();
                    // Status 3 also flags the trial dialog for this live id before the call
                    // returns true.
                    if (liveInfo.watchInfo.watchStatus == 3) {
                        PersistenceUtils.setLiveRoomTrySeeDialog(String.valueOf(liveInfo.moment_live_id));
                    }
                    hasWaitPermission = true;

                } else {
                    // watchSecond is the number of remaining seconds, since resumeWatchTimer
                    // counts down from it. When it equals the limit, none has been used yet, so
                    // the watch report and dialog flag fire only on that first entry. A positive
                    // limit resumes the countdown; a limit of 0 or less only saves progress.
                    long watchSecond = liveInfo.watchInfo.watchSecond;
                    long watchLimitSecond = liveInfo.watchInfo.watchLimitSecond;
                    boolean needTips = watchLimitSecond > 0;
                    if (needTips) {
                        if (watchLimitSecond == watchSecond) {
                            sendWatchReport();
                            PersistenceUtils.setLiveRoomTrySeeDialog(String.valueOf(liveInfo.moment_live_id));
                        }
                        resumeWatchTimer();
                    } else {
                        saveWatchProgress();
                    }
                    hasWaitPermission = true;
                }
            }
        }
        return hasWaitPermission;
    }

    /**
     * 4dp converted to pixels, e.g. 12px at a density of 3.
     */
    private int cornerRadius = ConvertUtils.dp2px(4);
    private int screenWidth;

    /**
     * Sets the video container height and places the title/status block, watch button, description
     * and ignore button. The casts require these exact parent layout types; moving a view into a
     * different parent type throws ClassCastException. The full-screen layout applies to vertical
     * live streams outside RTC mode; every other case uses a fixed-ratio header below a padded top
     * area.
     */
    private void updateLayout() {
        RelativeLayout.LayoutParams videoLayoutParams = (RelativeLayout.LayoutParams) mVideoPlayAll.getLayoutParams();
        ConstraintLayout.LayoutParams seeLiveLayoutParams = (ConstraintLayout.LayoutParams) mSeeLiveAll.getLayoutParams();
        RelativeLayout.LayoutParams descLayoutParams = (RelativeLayout.LayoutParams) mTitleLiveStatusAll.getLayoutParams();
        LinearLayout.LayoutParams liveDesLayoutParams = (LinearLayout.LayoutParams) mLiveDesTv.getLayoutParams();

        // Items that have not started always use the horizontal layout.
        if (liveStatus == 0) {
            canvasType = 1;
        }

        // 非RTC模式下直播中的竖向视频铺满屏幕
        if (!isRtcMode && canvasType == 2 && liveStatus == 1) {
            playerHeight = ScreenUtils.getScreenHeight();
            videoLayoutParams.height = playerHeight;
            videoLayoutParams.topMargin = 0;
            // Measures how the title would wrap across the screen width minus 32dp. Two or more
            // lines raise the button to 110dp from the bottom; a single line puts it at 82dp.
            StaticLayout staticLayout = new StaticLayout(mTitleTv.getText(), mTitleTv.getPaint(), ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(32), Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, true);
            int lineCount = staticLayout.getLineCount();
            if (lineCount >= 2) {
                seeLiveLayoutParams.bottomMargin = ConvertUtils.dp2px(110);
            } else {
                seeLiveLayoutParams.bottomMargin = ConvertUtils.dp2px(82);
            }
            ViewUtils.setVisibility(View.GONE, mLiveDesTv);
            ViewUtils.setText(null, mLiveDesTv);
            // In the full-screen layout the title block is pinned to the bottom over the video, so
            // the description and times are hidden.
            descLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            descLayoutParams.bottomMargin = ConvertUtils.dp2px(17);
            ViewUtils.setVisibility(View.GONE, mLiveStartTimeTv, mLiveEndTimeTv);
            ViewUtils.setVisibility(View.GONE, mDescTimeAll);
            View root = itemView;
            root.setPadding(0, 0, 0, 0);
        } else {
            // RTC mode without a document uses a 10:9 height; every other case uses 16:9. At a
            // 1080px screen width that gives 972px or 607px. Items that have not started are
            // forced back to 16:9.
            if (isRtcMode && !isRtcDocument) {
                playerHeight = (int) (screenWidth * 9 / 10f);
            } else {
                playerHeight = (int) (screenWidth * 9 / 16f);
            }
            if (liveStatus == 0) {
                playerHeight = (int) (screenWidth * 9 / 16f);
            }
            videoLayoutParams.height = playerHeight;
            // The title block starts directly below the video. It moves 15dp further down for
            // items that have not started.
            descLayoutParams.topMargin = playerHeight;
            descLayoutParams.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            seeLiveLayoutParams.bottomMargin = ConvertUtils.dp2px(30);
            descLayoutParams.bottomMargin = ConvertUtils.dp2px(0);
            if (notStarted) {
                descLayoutParams.topMargin += ConvertUtils.dp2px(15);
            }
            ViewUtils.setVisibility(View.VISIBLE, mLiveDesTv);
            ViewUtils.setText(liveInfo.summary, mLiveDesTv);
            View root = itemView;
            // The top padding reserves 50dp plus the status bar height. context must be an
            // Activity, or this cast throws.
            root.setPadding(0, ConvertUtils.dp2px(50) + AppUtils.getStatusBarHeight((Activity) context), 0, 0);
        }

        RelativeLayout.LayoutParams ignoreLiveParams = (RelativeLayout.LayoutParams) mIgnoreLive.getLayoutParams();
        // The ignore button sits 8dp below the video. For example, 607px plus 24px at a density of
        // 3 gives a top margin of 631px.
        ignoreLiveParams.topMargin = videoLayoutParams.height + ConvertUtils.dp2px(8);
        mIgnoreLive.setLayoutParams(ignoreLiveParams);

        // The description sits 54dp above the watch button's own bottom margin. In the header
        // layout that is 30dp + 54dp = 84dp.
        liveDesLayoutParams.bottomMargin = seeLiveLayoutParams.bottomMargin + ConvertUtils.dp2px(54);

        // The params are mutated in place and then set again on each view so that the views
        // request a new layout.
        mLiveDesTv.setLayoutParams(liveDesLayoutParams);
        mVideoPlayAll.setLayoutParams(videoLayoutParams);
        mSeeLiveAll.setLayoutParams(seeLiveLayoutParams);
        mTitleLiveStatusAll.setLayoutParams(descLayoutParams);
    }

    /**
     * State 0 shows the reservation count. States 1 and 2 show the join count with different
     * strings. Any other state hides the view. Nothing happens while liveInfo or the view is null.
     */
    private void updatePeopleNum(int state) {
        if (null != liveInfo && mPeopleNumTv != null) {
            mPeopleNumTv.setVisibility(View.VISIBLE);
            if (state == 0) {
                mPeopleNumTv.setText(context.getString(R.string.moment_live_join_person_num, liveInfo.reservation_num));
            } else if (state == 1) {
                mPeopleNumTv.setText(context.getString(R.string.moment_live_join_person_num2, liveInfo.join_num));
            } else if (state == 2) {
                mPeopleNumTv.setText(context.getString(R.string.moment_live_join_person_num_end, liveInfo.join_num));
            } else {
                mPeopleNumTv.setVisibility(View.GONE);
            }
        }
    }

    private void loadCover() {
        // Sizes the cover request to the current container height, so it must run after
        // updateLayout has set that height.
        int playerHeight = mVideoPlayAll.getLayoutParams().height;
        ImageLoader.displayImage(context, mImageIv, CDNImageArguments.getUrlBySpec(liveInfo.img_path, ScreenUtils.getScreenWidth(), playerHeight));
        ViewUtils.setVisibility(View.VISIBLE, mImageIv);
    }

    /**
     * Sets the stream path for the current status on every call. It then starts playback only if
     * the player is already playing or is resuming after a pause, and stops it otherwise. Audio
     * focus is requested as a transient gain on the music stream on every call. Nothing happens
     * when room_info is null.
     */
    private void playLive() {
        if (liveStatus == 1 && null != liveInfo) {
            if (null != liveInfo.room_info) {
                player.setVideoPath(liveInfo.room_info.getVideoPath(liveStatus));
                if (player.isPlaying() || needResume) {// 当前界面再次可见时播放
                    player.start();
                    needResume = false;
                } else {
                    player.stop();
                }
                if (audioManager == null) {
                    audioManager = (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
                }
                if (focusListener == null) {
                    focusListener = focusChange -> onAudioFocusChange(focusChange);
                }
                audioManager.requestAudioFocus(focusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
            }
        }
    }

    private static void onAudioFocusChange(int focusChange) {

    }

    /**
     * 试看用户在直播中且观看时长已用完
     */
    private boolean isWatchTimeExhausted() {
        // Applies the same trial, live and watch-info guards as checkWatchPermission. Exhausted
        // means watchStatus 3, which both resumeWatchTimer and the countdown set when the time
        // runs out.
        boolean isWatchTimeExhausted = false;
        if (null != liveInfo && liveInfo.isTrySeeUser()) {
            if (liveInfo.status_int == 1 && liveInfo.watchInfo != null) {
                if (liveInfo.watchInfo.watchStatus == 3) {
                    isWatchTimeExhausted = true;
                }
            }
        }
        return isWatchTimeExhausted;
    }

    public void pausePlayback() {
        // Setting needResume makes the next playLive restart playback. Saving progress also stops
        // the countdown. The pause time stamped last is what resumeWatchTimer subtracts.
        if (player != null) {
            player.pause();
            needResume = true;
        }

        if (mLiveLoadingView != null) {
            mLiveLoadingView.stop();
        }
        saveWatchProgress();
        lastWatchTimeMillis = System.currentTimeMillis();
    }

    /**
     * Recomputes the remaining time as the stored watchSecond minus the whole seconds elapsed
     * since the last pause. For example, 120 stored and a pause 45.8s ago gives 120 - 45 = 75.
     */
    private void resumeWatchTimer() {
        if (null == liveInfo || liveInfo.watchInfo == null) {
            return;
        }

        watchRemainSecond = (int) liveInfo.watchInfo.watchSecond;
        if (lastWatchTimeMillis > 0) {
            int elapsedSeconds = (int) ((System.currentTimeMillis() - lastWatchTimeMillis) / 1000);
            watchRemainSecond -= elapsedSeconds;
        }
        maxRetry = 0;
        lastWatchTimeMillis = 0;
        // When no time remains, the item is marked exhausted and checkWatchPermission runs again.
        // It now takes the exhausted branch and shows the cover instead of restarting the timer.
        if (watchRemainSecond > 0) {
            startCountdown();

        } else {
            liveInfo.watchInfo.watchStatus = 3;
            saveWatchProgress();
            checkWatchPermission();
        }
    }

    private void startCountdown() {
        // Cancels any running timer first so that a retry or a resume never leaves two timers
        // counting down at once.
        cancelCountdown();

        Subscriber<Long> subscriber = new Subscriber<Long>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // The failed subscription is dropped before any retry starts a fresh timer.
                cancelCountdown();
                if (retryCount == maxRetry) {
                    return;
                }
                retryCount++;
                startCountdown();
            }

            @Override
            public void onNext(Long ignored) {
                watchRemainSecond -= tickInterval;
                if (watchRemainSecond <= 0) {
                    saveWatchProgress();
                    liveInfo.watchInfo.watchStatus = 3;
                    checkWatchPermission();
                }
            }
        };
        timerSubscription = Observable.interval(tickInterval, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * Always stops the countdown. The remaining seconds are written back only while payment is
     * still needed, so VIP viewers, other live types and exhausted trials keep their stored value.
     */
    private void saveWatchProgress() {
        cancelCountdown();

        if (needsPayment()) {
            if (liveInfo != null && liveInfo.watchInfo != null) {
                liveInfo.watchInfo.watchSecond = watchRemainSecond;
            }
        }
    }

    /**
     * Safe to call repeatedly, because the field is nulled after unsubscribing.
     */
    private void cancelCountdown() {
        if (timerSubscription != null) {
            timerSubscription.unsubscribe();
            timerSubscription = null;
        }
    }

    /**
     * True only when the context's activity is alive, watch info exists, live_type is 3, the user
     * is not VIP and the trial is not exhausted.
     */
    public boolean needsPayment() {
        if (ActivityUtils.isActivityAlive(context) && null != liveInfo && liveInfo.watchInfo != null) {
            if (liveInfo.live_type == 3 && !UserManager.get().isVip() && liveInfo.watchInfo.watchStatus != 3) {
                return true;
            }
        }
        return false;
    }

    private void sendWatchReport() {
        // Requests the watch log only when watchStatus is 2; the response is ignored.
        if (liveInfo.watchInfo != null && liveInfo.watchInfo.watchStatus == 2) {
            LiveRoomDataRepo.newInstance().reqWatchLog(liveInfo.moment_live_id)
                    .subscribe(new ResponseSubscriber<Response<HttpResponse<Object>>>() {
                        @Override
                        public void onNext(Response<HttpResponse<Object>> response) {

                        }
                    });
        }
    }

    /**
     * Follows the same rules as trackEnterLive: MainActivity only, a 1-based position, an empty
     * live id when it is 0 or less, and exceptions swallowed. Only page_position and tracking_id
     * differ.
     */
    private void trackIgnoreLive() {
        try {
            if (!(context instanceof MainActivity)) {
                // 仅仅在首页 点击直播按钮埋点
                return;
            }

            HaEventBuilder haEventBuilder = HaEventBuilder.newBuilder().attachPage(context).setActionType(1)
                    .setEventName("moduleClick")
                    .addParam("page_position", "不看此类内容");
            int momentLiveId = liveInfo.moment_live_id;
            HaTracker.onEvent(haEventBuilder.addParam("live_id", momentLiveId <= 0 ? "" : String.valueOf(momentLiveId))
                    .addParam("subscribe", String.valueOf(getPosition() + 1))
                    .addParam("tab_name", "推荐")
                    .addParam("tracking_id", "8e0601a66d6cdef6cd3abc3ebce72cbf")
                    .build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Preview items (status_int 0) skip refreshLiveState, so a resume does not count another
     * preview view. All other items redraw and may resume playback.
     */
    public void refreshOnResume() {
        if (null != mLiveLoadingView) {
            mLiveLoadingView.start();
        }
        if (liveInfo.status_int == 0) {
            return;
        }
        refreshLiveState();
    }

    @Subscribe
    public void onEvent(Event event) {
        if (event != null && event.getAction() != null) {
            if ("com.galnera.component.playpay.payok".equals(event.getAction())) {
                int payType = event.getBundle().getInt("com.galnera.arg_column_id");
                if (1 == payType) {
                    liveInfo.watchInfo.watchStatus = 1;
                    User user = UserManager.get().getCurrentUser();
                    if (user != null) {
                        user.is_vip = 1;
                    }
                }
                refreshLiveState();
            }
        }
    }

    @Override
    public void setData(VisualFeature data) {
        super.setData(data);
        this.liveInfo = data.liveInfo;
        this.liveStatus = liveInfo.status_int;
        this.notStarted = liveStatus == 0;
        this.liveRoomId = liveInfo.live_room_id;
        this.canvasType = liveInfo.room_info.canvas_type == 2 ? 2 : 1;
        this.isRtcMode = liveInfo.isRtcMode();
        this.isRtcDocument = liveInfo.isRtcDocument();
        this.mIgnoreLive.setVisibility(notStarted ? View.VISIBLE : View.GONE);

        // Clears the previous item's image so it cannot flash before the new cover loads.
        mImageIv.setImageResource(0);// 清除之前的图片
        ViewUtils.setVisibility(View.GONE, mImageIv);
        ViewUtils.setText(null, mLiveDesTv);
        ViewUtils.setVisibility(View.GONE, mLiveDesTv);
        ViewUtils.setVisibility(View.GONE, mTitleTv);
        mLiveLoadingView.stop();
        ViewUtils.setVisibility(View.GONE, mLiveLoadingView);
        ViewUtils.setText(null, mLiveStatusTv);
        ViewUtils.setVisibility(View.GONE, mLiveStatusTv);
        View root = itemView;
        root.setPadding(0, 0, 0, 0);
        ViewUtils.setVisibility(View.GONE, mPeopleNumTv);
        ViewUtils.setText(null, mPeopleNumTv);
        ViewUtils.setVisibility(View.GONE, mVideoView);
        ViewUtils.setVisibility(View.GONE, mLiveStartTimeTv, mLiveEndTimeTv);
        ViewUtils.setVisibility(View.VISIBLE, mDescTimeAll);
        ViewUtils.setVisibility(View.GONE, mBottomLayerIv);
        ViewUtils.setVisibility(View.VISIBLE, mSeeLiveIv);


        ViewUtils.setText(liveInfo.title, mTitleTv);
        ViewUtils.setVisibility(View.VISIBLE, mTitleTv);
        ViewUtils.setText(liveInfo.status_label_text, mLiveStatusTv);
        ViewUtils.setVisibility(View.VISIBLE, mLiveStatusTv);
        updatePeopleNum(liveStatus);

        ViewUtils.setVisibility(View.VISIBLE, mLiveDesTv);
        ViewUtils.setText(liveInfo.summary, mLiveDesTv);

        // Runs after the title and description text are set, because it measures the title and may
        // hide the description again.
        updateLayout();

        if (liveStatus == 1) {
            ViewUtils.setVisibility(View.VISIBLE, mLiveLoadingView);
            ViewUtils.setVisibility(View.VISIBLE, mVideoView);
            mLiveLoadingView.setColor(ContextCompat.getColor(context, R.color.color_ee2020));
            mLiveLoadingView.start();
            initPlayer();
            ViewUtils.setText(R.string.to_look, mSeeLiveTv);
            ViewUtils.setVisibility(View.VISIBLE, mLiveStartTimeTv, mLiveEndTimeTv);
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault());
            // start_time and end_time are in seconds. Multiplying by 1000L does the arithmetic in
            // long, so large timestamps cannot overflow.
            mLiveStartTimeTv.setText(TimeUtils.millis2String(liveInfo.start_time * 1000L, simpleDateFormat));
            mLiveEndTimeTv.setText(TimeUtils.millis2String(liveInfo.end_time * 1000L, simpleDateFormat));
        } else if (liveStatus == 0) {//未直播
            // Sizes the preview cover request to screen width by 200dp.
            root.setPadding(0, ConvertUtils.dp2px(50) + AppUtils.getStatusBarHeight((Activity) context), 0, 0);
            ImageLoader.displayImage(context, mImageIv, CDNImageArguments.getUrlBySpec(liveInfo.img_path, ScreenUtils.getScreenWidth(), ConvertUtils.dp2px(200)));
            ViewUtils.setVisibility(View.VISIBLE, mImageIv);
            ViewUtils.setVisibility(View.VISIBLE, mLiveLoadingView);
            mLiveLoadingView.setColor(ContextCompat.getColor(context, R.color.color_ff23ff1a));
            mLiveLoadingView.start();
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault());
            mLiveStartTimeTv.setText(TimeUtils.millis2String(liveInfo.start_time * 1000L, simpleDateFormat));
            mLiveEndTimeTv.setText(TimeUtils.millis2String(liveInfo.end_time * 1000L, simpleDateFormat));
            ViewUtils.setVisibility(View.VISIBLE, mLiveStartTimeTv, mLiveEndTimeTv);
            ViewUtils.setText(R.string.str_visual_live_notice_tips_go, mSeeLiveTv);
        } else {//直播已结束
            ViewUtils.setVisibility(View.VISIBLE, mLiveLoadingView);
            mLiveLoadingView.setColor(ContextCompat.getColor(context, R.color.color_ff60606060));
            mLiveLoadingView.stop();
            ViewUtils.setText("  " + context.getString(R.string.to), mSeeLiveTv);
        }
        // Runs last so that its text, colours and alpha override whatever the branches above set
        // on the button.
        refreshSeeLiveButton();
    }

    @Override
    public void onPlayerReady() {

    }

    @Override
    public void onInfo(int what, int extra) {
        // Only this single info code is acted on; every other code is ignored.
        if (10005 == what) {
            playing = false;
        }
    }

    @Override
    public boolean onError(int errorCode) {
        // Logs every error code. Code -2 on a live item stops the player. The method returns false
        // in every case.
        LogUtils.d(TAG, "errorCode : " + errorCode);
        boolean handled = false;
        if (-2 == errorCode) {
            if (liveStatus == 1) {
                stopPlayer();
                handled = false;
            }
        }
        return handled;
    }

    @Override
    public void onLiveResumed() {
        // Resuming the live view goes through the same refresh path as refreshOnResume, without
        // its status-0 early return.
        refreshLiveState();
    }

    @Override
    public void release() {
        unsubscribeAll();

        if (null != player) {
            player.pause();
            player.release();
            needResume = false;
            if (audioManager != null && focusListener != null) {
                audioManager.abandonAudioFocus(focusListener);
            }
        }
        if (mLiveLoadingView != null) {
            mLiveLoadingView.stop();
        }
        saveWatchProgress();
        lastWatchTimeMillis = System.currentTimeMillis();
    }

    private void unsubscribeAll() {
        // Returns early when the list is null or empty. Otherwise it unsubscribes each entry and
        // empties the list so that a second call does nothing.
        if (ObjectUtils.isEmpty(subscriptions)) {
            return;
        }

        for (Subscription subscription : subscriptions) {
            subscription.unsubscribe();
        }
        subscriptions.clear();
    }
}
