/*
 * Runs the broadcaster side of a live session. It creates a QNRTCEngine with a video format chosen
 * from the record's config level, builds one audio track and one camera video track, joins the
 * room with the record's token, and publishes both tracks when the room reports CONNECTED or
 * RECONNECTED. onCreate must run before onViewCreated, because the track windows are built from
 * the engine, user id and track list that onCreate sets up. A Handler counts down one second at a
 * time to the scheduled start, then counts elapsed time, which is saved on pause and reloaded on
 * resume under a per-room key. While resumed, an Rx interval polls viewer count, notice text and
 * comments, and the control buttons toggle mic, beauty, flash, camera and the comment area.
 */
package com.galnera.module.live.rtc;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import androidx.annotation.Nullable;

import butterknife.Bind;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.galnera.R;
import com.galnera.base.BaseFragment;
import com.galnera.common.Toasts;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.db.sp.SpHelper;
import com.galnera.db.sp.PersistenceUtils;
import com.galnera.module.live.liveroom.LiveInteractiveZoneManager;
import com.galnera.module.live.liveroom.bean.InteractiveZone;
import com.galnera.module.live.liveroom.bean.LiveRealTime;
import com.galnera.module.live.liveroom.bean.LiveRecord;
import com.galnera.module.live.liveroom.datarepo.LiveRoomDataRepo;
import com.galnera.module.live.record.bean.RecordInfo;
import com.galnera.utils.ParseUtils;
import com.galnera.utils.TimeUtils;
import com.galnera.utils.ViewUtils;
import com.galnera.utils.viewclicks.ViewClick;
import com.galnera.widget.CommonAlertDialog;
import com.galnera.widget.CountDownView;
import com.galnera.widget.LiveInteractiveView;
import com.galnera.widget.SignalAnimationView;
import com.qiniu.droid.rtc.QNBeautySetting;
import com.qiniu.droid.rtc.QNCameraSwitchResultCallback;
import com.qiniu.droid.rtc.QNCustomMessage;
import com.qiniu.droid.rtc.QNRTCEngine;
import com.qiniu.droid.rtc.QNRTCEngineEventListener;
import com.qiniu.droid.rtc.QNRTCSetting;
import com.qiniu.droid.rtc.QNRoomState;
import com.qiniu.droid.rtc.QNSourceType;
import com.qiniu.droid.rtc.QNStatisticsReport;
import com.qiniu.droid.rtc.QNTrackInfo;
import com.qiniu.droid.rtc.QNVideoFormat;
import com.qiniu.droid.rtc.model.QNAudioDevice;
import com.lzy.okgo.model.Response;
import com.trello.rxlifecycle.android.FragmentEvent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import com.galnera.component.rxextension.SubscriberExtension;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * 直播端 Fragment
 */

public class DroidRtcFragment extends BaseFragment implements QNRTCEngineEventListener, RtcControls {

    private static final String TAG = "DroidRtcFragment";

    /**
     * 轮询更新人数间隔
     */
    private static final int POLL_INTERVAL_MS = 5000;

    /**
     * One step for both the countdown and the elapsed clock, and also the delay before the first
     * poll. Each Handler message changes durationMs or countdownMs by exactly this amount.
     */
    private static final int TICK_INTERVAL_MS = 1000;

    /**
     * Handler message codes. MSG_DURATION adds a second to the elapsed clock, and MSG_COUNTDOWN
     * removes a second from the time left before start.
     */
    private static final int MSG_DURATION = 0;
    private static final int MSG_COUNTDOWN = 1;

    /**
     * The fields in this block are filled by the ViewBinder's bind and nulled by its unbind. Later
     * code that can run after unbind, such as showDuration and showRtcSuccess, checks them for
     * null first.
     */
    @Bind(R.id.droid_rtc_root_layout)
    FrameLayout mDroidRtcRootLayout;

    //画布
    @Bind(R.id.track_window_full_screen)
    UserTrackViewFullScreen mTrackWindowFullScreen;
    @Bind(R.id.track_window_a)
    UserTrackView mTrackWindowA;
    @Bind(R.id.track_window_b)
    UserTrackView mTrackWindowB;
    @Bind(R.id.track_window_c)
    UserTrackView mTrackWindowC;

    //标题
    @Bind(R.id.rtc_count_down)
    CountDownView mCountDownView;
    @Bind(R.id.status_bar_view)
    View mStatusBarView;
    @Bind(R.id.tv_title)
    TextView mRtcTitleTv;
    @Bind(R.id.tv_rtc_status)
    TextView mRtcStatusTv;
    //按钮
    @Bind(R.id.iv_close)
    ImageView mCloseIv;
    @Bind(R.id.iv_voice)
    ImageView mVoiceIv;
    @Bind(R.id.iv_comment)
    ImageView mCommentIv;
    @Bind(R.id.iv_beauty)
    ImageView mBeautyIv;
    @Bind(R.id.iv_flash)
    ImageView mFlashIv;
    @Bind(R.id.iv_camera)
    ImageView mCameraIv;

    /**
     * 评论
     */
    @Bind(R.id.interactive_zone_layout)
    View mInteractiveZoneLayout;

    @Bind(R.id.live_status_layout)
    View mLiveStatusLayout;

    @Bind(R.id.tv_live_status)
    TextView mLiveStatusTv;

    @Bind(R.id.live_interactive_view)
    LiveInteractiveView mLiveInteractiveView;

    //评论提示
    @Bind(R.id.tv_interactive_holder)
    TextView mInteractiveHolderTv;
    @Bind(R.id.tv_notify)
    TextView mNotifyTv;
    @Bind(R.id.tv_people_num)
    TextView mPeopleNumTv;
    @Bind(R.id.tv_duration)
    TextView mDurationTv;
    @Bind(R.id.live_loading_view)
    SignalAnimationView mLiveLoadingView;

    //前后摄像头
    private boolean frontCamera = true;
    //闪光灯
    private boolean flashOn = false;
    //麦克风
    private boolean micOn = true;
    //美颜
    private boolean beautyOn = false;
    //直播间id
    private int liveRoomId;
    //moment 直播id
    private int momentLiveId;

    /**
     * Holds the running poll interval. unsubscribeTimer cancels it and nulls it, and startPolling
     * calls unsubscribeTimer first, so at most one interval runs.
     */
    private Subscription subscription;
    /**
     * Set by publishTracks after CONNECTED or RECONNECTED. onResume joins the room only while this
     * is false, so later resumes do not join again.
     */
    private boolean published = false;

    /**
     * Created in onCreate and nulled in onDestroy. It stays null when the activity or recordInfo
     * is missing, so each call on it sits behind a null check.
     */
    private QNRTCEngine rtcEngine;
    /**
     * Both tracks are also stored in publishedTracks. audioTrack is kept apart so toggleMic can
     * mute it alone.
     */
    private QNTrackInfo audioTrack;
    private QNTrackInfo videoTrack;

    /**
     * userId and roomToken are copied from the record in onCreate and become empty strings when
     * absent, so joinRoom and TrackWindowManager never receive null for them.
     */
    private String userId;
    private String roomToken;
    /**
     * 用户已发布Tracks
     */
    private List<QNTrackInfo> publishedTracks;
    /**
     * 用户画面窗口
     */
    private List<UserTrackView> trackViews;
    /**
     * 显示用户画面窗口的管理
     */
    private TrackWindowManager trackWindowManager;

    /**
     * The record passed through newInstance. Without it there is no engine, no countdown, no stats
     * polling and no saved duration.
     */
    private RecordInfo recordInfo;

    /**
     * Created on the first error that needs it and reused afterwards, which lets
     * showRtcErrorDialog test whether it is already on screen.
     */
    private CommonAlertDialog exceptionDialog;

    private LiveInteractiveZoneManager interactiveZonePresenter;
    /**
     * Elapsed live time in milliseconds. Duration ticks grow it, onPause saves it and onResume
     * overwrites it with the saved value.
     */
    private long durationMs;

    /**
     * Milliseconds left before the scheduled start. When it reaches zero or below, tickCountdown
     * switches isLive to true, and isLive gates updateDurationText and showLiveStatusIng.
     */
    private long countdownMs;
    private boolean isLive;

    /**
     * True while the user has closed the comment area with the comment button. It starts false, so
     * the area starts visible when barrage is allowed.
     */
    private boolean commentOpen;

    /**
     * Server flag from the live record. While it is false, the comment area stays hidden whatever
     * commentOpen says.
     */
    private boolean barrageOpen = true;

    /**
     * Handler() binds to the Looper of the thread that constructs the fragment. Each message does
     * one tick and queues the next, so a chain runs until it changes mode or onDestroy removes all
     * messages.
     */
    @SuppressLint("HandlerLeak")
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Elapsed tick: add a second, redraw the clock, and queue the next tick. This
                // chain has no end condition besides message removal.
                case MSG_DURATION:
                    durationMs += TICK_INTERVAL_MS;
                    updateDurationText();
                    scheduleDurationTick();
                    break;
                // Countdown tick: subtract a second, show what remains, then let tickCountdown
                // decide the next step. Example: 2000 ms becomes 1000, is shown, and another tick
                // is queued; the next tick reaches 0, shows that, and starts the elapsed clock.
                case MSG_COUNTDOWN:
                    countdownMs -= TICK_INTERVAL_MS;
                    showCountdown(countdownMs);
                    tickCountdown();
                    break;
            }
        }
    };

    /**
     * While time remains, it keeps isLive false and queues a countdown tick; otherwise it goes
     * live. showLiveStatusIng runs before isLive is set because it only acts while isLive is still
     * false.
     */
    private void tickCountdown() {
        if (countdownMs > 0L) {
            isLive = false;
            scheduleCountdownTick();
        } else {
            //正式开始直播
            showLiveStatusIng();
            isLive = true;
            scheduleDurationTick();
        }
    }

    /**
     * Does nothing when no interval is running. Nulling the field makes a repeated call a no-op.
     */
    private void unsubscribeTimer() {
        if (subscription != null) {
            subscription.unsubscribe();
            subscription = null;
        }
    }

    private void showCountdown(long countdownMs) {
        setDurationText(TimeUtils.getLiveStartFormatTimeStr(countdownMs));
    }

    /**
     * Skipped until live, so the countdown text in the same view is not overwritten. Example:
     * 3725000 ms gives 3725 seconds, hours 1, minutes 2, seconds 5, shown as 01:02:05. Hours do
     * not wrap, so 360000000 ms shows 100:00:00. Locale.US keeps ASCII digits on any device
     * locale.
     */
    private void updateDurationText() {
        if (!isLive) return;
        int totalSeconds = (int) (durationMs / TICK_INTERVAL_MS);
        int seconds = totalSeconds % 60;
        int minutes = totalSeconds / 60 % 60;
        int hours = totalSeconds / 3600;
        setDurationText(String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, seconds));
    }

    /**
     * Stores the record under the same key that onCreate reads back, so a recreated fragment finds
     * it in its arguments. RecordInfo must be Serializable.
     */
    public static DroidRtcFragment newInstance(RecordInfo record) {
        DroidRtcFragment fragment = new DroidRtcFragment();
        Bundle args = new Bundle();
        args.putSerializable("com.galnera.arg_data", record);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Called after onCreate, so initTrackViews sees the engine, userId and publishedTracks that
     * onCreate built. The windows are set up before initViews starts the countdown and the first
     * loads.
     */
    @Override
    @SuppressLint("SourceLockedOrientationActivity")
    public void onViewCreated(View rootView, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);
        initTrackViews();

        initViews();
        bindClicks();
    }

    /**
     * Does nothing once the activity is gone or if no error dialog has been created yet.
     */
    private void dismissExceptionDialog() {
        if (!ActivityUtils.isActivityAlive(getActivity())) {
            return;
        }
        if (exceptionDialog == null) {
            return;
        }
        exceptionDialog.dismissIfAlive();
    }

    /**
     * Reached through the ViewBinder's debounced close listener. Closing asks for confirmation
     * instead of leaving at once.
     */
    @OnClick({R.id.iv_close})
    public void onClick(View v) {
        if (v.getId() == R.id.iv_close) {
            stopRecord();
        }
    }

    /**
     * Returns early without an activity, since the status bar height and colors need one. The
     * status bar spacer height and the close button's top margin both take the status bar height,
     * so the button sits below the bar.
     */
    private void initViews() {
        if (getActivity() == null) return;
        int statusBarHeight = ImmersionBar.getStatusBarHeight(getActivity());
        ViewGroup.LayoutParams lp = mStatusBarView.getLayoutParams();
        lp.height = statusBarHeight;
        mStatusBarView.setLayoutParams(lp);
        FrameLayout.LayoutParams closeLp = (FrameLayout.LayoutParams) mCloseIv.getLayoutParams();
        closeLp.topMargin = statusBarHeight;
        mCloseIv.setLayoutParams(closeLp);
        //评论
        interactiveZonePresenter = new LiveInteractiveZoneManager(getActivity());
        interactiveZonePresenter.attachView(mInteractiveHolderTv);
        interactiveZonePresenter.setRecord(true);
        mCountDownView.setOnCountDownEndListener(this::onCountdownEnd);
        //默认开启美颜
        toggleBeauty();

        //直播状态
        ViewUtils.setVisibility(View.VISIBLE, mLiveStatusLayout);
        // beautyOn starts false, so the toggleBeauty call above turns beauty on when an engine
        // exists. The status starts as not started with a loading animation, and showLiveStatusIng
        // changes its text and color once the countdown ends.
        ViewUtils.setText(getString(R.string.moment_live_un_start), mLiveStatusTv);
        mLiveLoadingView.setColor(ContextCompat.getColor(getActivity(), R.color.color_23ff1a));
        mLiveLoadingView.start();
        // Without a record the countdown never starts, isLive stays false and the elapsed clock is
        // never shown. countdownMs is treated as milliseconds by the ticks, and a start time
        // already passed gives zero or less, which goes live in this call.
        if (recordInfo != null) {
            mRtcTitleTv.setText(recordInfo.live_room_name);
            countdownMs = TimeUtils.getStartLeftTime(recordInfo.start_time);
            //开始倒计时(秒)
            tickCountdown();
        }

        //评论
        mLiveInteractiveView.setLiveRoomId(liveRoomId);
        // The interactive view is configured before setupView and the first loadNewerZones. Its
        // zone list callback passes new zones to interactiveZonePresenter.
        mLiveInteractiveView.setRecord(true);
        mLiveInteractiveView.setRecordLand(false);
        mLiveInteractiveView.setOnInteractiveZoneCheckListListener(this::onInteractiveZonesChanged);
        mLiveInteractiveView.setupView();
        mLiveInteractiveView.loadNewerZones();
        // First stats load happens at once; startPolling in onResume repeats it on an interval.
        loadLiveStats();

        // Starts the CountDownView and sets the success status during view setup, before any room
        // state has arrived.
        showRtcSuccess();
    }

    /**
     * These buttons are wired through ViewClick observables, and each subscriber calls the
     * matching control method.
     */
    private void bindClicks() {
        ViewClick.clicks(mVoiceIv).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void avoid) {
                toggleMic();
            }
        });
        ViewClick.clicks(mCommentIv).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void avoid) {
                toggleCommentZone(true);
            }
        });
        ViewClick.clicks(mBeautyIv).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void avoid) {
                toggleBeauty();
            }
        });
        ViewClick.clicks(mCameraIv).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void avoid) {
                // switchCamera is requested and frontCamera is flipped at once, without waiting
                // for the switch callback. Returning to front forces flashOn false and shows the
                // closed-flash icon; going to back shows on or off from flashOn.
                switchCamera();
                frontCamera = !frontCamera;
                if (frontCamera) {
                    flashOn = false;
                }
                ViewUtils.setImageResource(frontCamera ? R.drawable.ic_flash_close : (flashOn ? R.drawable.ic_flash : R.drawable.ic_flash_down), mFlashIv);

            }
        });
        ViewClick.clicks(mFlashIv).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void avoid) {
                // Flash applies only to the back camera, so taps are ignored while frontCamera is
                // true.
                if (frontCamera) return;
                toggleFlash();
            }
        });

    }

    /**
     * Called when CountDownView finishes. It only hides that view and shows a toast; the Handler
     * countdown decides isLive on its own.
     */
    private void onCountdownEnd() {
        if (ActivityUtils.isActivityAlive(getActivity())) {
            ViewUtils.setVisibility(View.GONE, mCountDownView);
            Toasts.showShort(getActivity().getString(R.string.record_start));
        }
    }

    /**
     * Index 0 leaves the room and finishes the activity; index 1 calls joinRoom again with the
     * saved token. Neither runs once the activity is gone.
     */
    private void onExceptionDialogClick(AlertDialog alertDialog, int index) {
        boolean isActivityAlive = ActivityUtils.isActivityAlive(getActivity());
        if (index == 0 && isActivityAlive) {
            dismissExceptionDialog();
            leaveAndFinish();
        }
        if (index == 1 && isActivityAlive) {
            dismissExceptionDialog();
            joinRoomIfNeeded();
        }
    }

    /**
     * Without an activity or record no engine is created, and later engine calls are skipped. The
     * config level picks one row of RtcResolutionTable: level 1 uses row 3, level 3 uses row 1,
     * and any other level uses row 2. Width, height, frame rate and bitrate all come from that
     * row.
     */
    private void initRtcEngine() {
        if (getActivity() == null || recordInfo == null) return;
        int width = 0, height = 0, frameRate = 0, bitRate = 0;
        int configLevel = recordInfo.getConfigLevel();
        switch (configLevel) {
            case 1:
                width = RtcResolutionTable.RESOLUTIONS[3][0];
                height = RtcResolutionTable.RESOLUTIONS[3][1];
                frameRate = RtcResolutionTable.FRAME_RATES[3];
                bitRate = RtcResolutionTable.BITRATES[3];
                break;
            case 3:
                width = RtcResolutionTable.RESOLUTIONS[1][0];
                height = RtcResolutionTable.RESOLUTIONS[1][1];
                frameRate = RtcResolutionTable.FRAME_RATES[1];
                bitRate = RtcResolutionTable.BITRATES[1];
                break;
            default:
                width = RtcResolutionTable.RESOLUTIONS[2][0];
                height = RtcResolutionTable.RESOLUTIONS[2][1];
                frameRate = RtcResolutionTable.FRAME_RATES[2];
                bitRate = RtcResolutionTable.BITRATES[2];
                break;
        }
        // The same format is used for encoding and preview, starting on the front camera with
        // hardware coding. Passing this fragment as listener routes the room and track callbacks
        // below to it.
        QNVideoFormat videoFormat = new QNVideoFormat(width, height, frameRate);
        QNRTCSetting setting = new QNRTCSetting();
        setting.setCameraID(QNRTCSetting.CAMERA_FACING_ID.FRONT)
                .setHWCodecEnabled(true)
                .setMaintainResolution(true)
                .setVideoBitrate(bitRate)
                .setLowAudioSampleRateEnabled(false)
                .setAEC3Enabled(false)
                .setVideoEncodeFormat(videoFormat)
                .setVideoPreviewFormat(videoFormat);
        rtcEngine = QNRTCEngine.createEngine(getActivity(), setting, this);
    }

    /**
     * 创建 Track 并添加到发布列表
     */
    private void createTracks() {
        // Without an engine, publishedTracks stays null, which publishTracks guards with
        // isNotEmpty. Both tracks are master tracks tagged audio and video, with audio added
        // first.
        if (rtcEngine == null) {
            return;
        }
        publishedTracks = new ArrayList<>();
        // 创建麦克风采集的音频 Track
        audioTrack = rtcEngine.createTrackInfoBuilder()
                .setSourceType(QNSourceType.AUDIO)
                .setMaster(true)
                .setTag("audio")
                .create();
        publishedTracks.add(audioTrack);
        // 创建摄像头采集的视频 Track
        videoTrack = rtcEngine.createTrackInfoBuilder()
                .setSourceType(QNSourceType.VIDEO_CAMERA)
                .setMaster(true)
                .setTag("video")
                .create();
        publishedTracks.add(videoTrack);
    }

    /**
     * Windows A, B and C go into a mutable LinkedList given to TrackWindowManager, and onDestroy
     * later releases and clears that same list. The local tracks are added under userId so the
     * broadcaster's own preview gets a window.
     */
    private void initTrackViews() {
        trackViews = new LinkedList<>(Arrays.asList(mTrackWindowA, mTrackWindowB, mTrackWindowC));
        trackWindowManager = new TrackWindowManager(getActivity(), userId, rtcEngine, mTrackWindowFullScreen, trackViews);
        trackWindowManager.addTracks(userId, publishedTracks);
    }

    /**
     * 发布 Track
     */
    private void publishTracks() {
        // When there is no engine or no tracks, publishing is skipped, but published still becomes
        // true, so onResume stops calling joinRoom.
        if (rtcEngine != null && ObjectUtils.isNotEmpty(publishedTracks)) {
            rtcEngine.publishTracks(publishedTracks);
        }
        published = true;
    }

    /**
     * 重新加入房间
     */
    private void joinRoomIfNeeded() {
        // Used by the retry button of the error dialog, reusing the token saved in onCreate.
        if (rtcEngine != null) {
            rtcEngine.joinRoom(roomToken);
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_droid_rtc;
    }

    // ============================RTC生命周期=====================================

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Reads back the record set by newInstance and copies room id, live id, user id and token.
        // momentLiveId goes through ParseUtils.parseInt, while the stats request uses the raw
        // moment_live_id. The engine must exist before createTracks, which builds the tracks from
        // it.
        super.onCreate(savedInstanceState);
        //init arguments
        if (getArguments() != null) {
            recordInfo = (RecordInfo) getArguments().getSerializable("com.galnera.arg_data");
        }
        if (recordInfo != null) {
            liveRoomId = recordInfo.live_room_id;
            momentLiveId = ParseUtils.parseInt(recordInfo.moment_live_id);
            userId = recordInfo.uid;
            roomToken = recordInfo.room_token;
        }
        // A null token or user id becomes an empty string, so later calls always pass a string.
        if (roomToken == null) {
            roomToken = "";
        }
        if (userId == null) {
            userId = "";
        }
        //init rtc ,in order to get user media
        initRtcEngine();
        //create tracks
        createTracks();
    }

    @Override
    public void onResume() {
        // Capture restarts on each resume after onPause stopped it, and switchCamera is called
        // again when frontCamera is false. joinRoom runs only until tracks have been published.
        // The duration is reloaded and polling restarted on every resume, with or without an
        // engine.
        super.onResume();
        if (rtcEngine != null) {
            rtcEngine.startCapture();
            if (!frontCamera) {
                switchCamera();
            }
            if (!published) {
                joinRoom(roomToken);
            }
        }
        restoreDuration();
        startPolling();
    }

    /**
     * Cancels any running interval first. The interval emits after 1000 ms and then every 5000 ms
     * on the main thread, and each emission reloads stats and newer comments. An error starts a
     * fresh interval through the same method.
     */
    private void startPolling() {
        unsubscribeTimer();
        Subscriber<Long> subscriber = new Subscriber<Long>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                startPolling();
            }

            @Override
            public void onNext(Long aLong) {
                loadLiveStats();
                if (mLiveInteractiveView != null) {
                    mLiveInteractiveView.loadNewerZones();
                }
            }
        };
        subscription = Observable.interval(TICK_INTERVAL_MS, POLL_INTERVAL_MS, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    @Override
    public void onPause() {
        // Capture stops and the elapsed time is saved before polling is cancelled. Handler ticks
        // are not removed here; onResume later replaces durationMs with the saved value.
        super.onPause();
        if (rtcEngine != null) {
            rtcEngine.stopCapture();
        }
        saveDuration();
        unsubscribeTimer();
    }

    @Override
    public void onDestroy() {
        // Tear-down order: stop capture, destroy and null the engine, release the windows and
        // clear their list, release the comment view, cancel the zone manager, delete the saved
        // duration, then remove every pending Handler message so no tick runs after destroy.
        super.onDestroy();
        if (rtcEngine != null) {
            rtcEngine.stopCapture();
            rtcEngine.destroy();
            rtcEngine = null;
        }
        if (mTrackWindowFullScreen != null) {
            mTrackWindowFullScreen.release();
        }
        if (trackViews != null) {
            for (UserTrackView trackWindow : trackViews) {
                trackWindow.release();
            }
            trackViews.clear();
        }

        if (mLiveInteractiveView != null) {
            mLiveInteractiveView.release();
        }
        if (interactiveZonePresenter != null) {
            interactiveZonePresenter.cancel();
        }
        clearSavedDuration();
        if (handler != null) handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onRoomStateChanged(QNRoomState qnRoomState) {
        // Tracks are published on both CONNECTED and RECONNECTED, so each reconnect publishes them
        // again. RECONNECTING only shows a toast, and all other states are ignored.
        switch (qnRoomState) {
            case CONNECTED:
                publishTracks();
                break;
            case RECONNECTING:
                Toasts.showShort(getString(R.string.reconnecting_to_room));
                break;
            case RECONNECTED:
                publishTracks();
                break;
            default:
                break;
        }
    }

    /**
     * Remote join, leave, publish, message and room-left events are not handled. Remote media
     * reaches the windows only through onSubscribed and leaves through onRemoteUnpublished.
     */
    @Override
    public void onRemoteUserJoined(String s, String s1) {

    }

    @Override
    public void onRemoteUserLeft(String s) {

    }

    @Override
    public void onRemoteUserMuted(String s, List<QNTrackInfo> list) {
        // Mute changes for any user, including the local one from toggleMic, refresh that user's
        // window through updateMuteState.
        if (trackWindowManager != null) {
            trackWindowManager.updateMuteState(s);
        }
    }

    @Override
    public void onSubscribed(String s, List<QNTrackInfo> list) {
        if (trackWindowManager != null) {
            trackWindowManager.addTracks(s, list);
        }
    }

    @Override
    public void onLocalPublished(List<QNTrackInfo> list) {
        // Statistics are enabled once local tracks are published; the statistics callbacks below
        // do nothing with the reports.
        if (rtcEngine != null) {
            rtcEngine.enableStatistics();
        }
    }

    @Override
    public void onRemotePublished(String s, List<QNTrackInfo> list) {

    }

    @Override
    public void onRemoteUnpublished(String s, List<QNTrackInfo> list) {
        if (trackWindowManager != null) {
            trackWindowManager.removeTracks(s, list);
        }
    }

    @Override
    public void onMessageReceived(QNCustomMessage qnCustomMessage) {

    }

    @Override
    public void onRoomLeft() {

    }

    @Override
    public void onKickedOut(String s) {
        // Being kicked out ends the session like the stop button: leave the room and finish the
        // activity.
        leaveAndFinish();
    }

    @Override
    public void onError(int errorCode, String errorMessage) {
        // Codes 20103, 10001, 10002 and 20500 end the session with a toast, 20111 and 10004 offer
        // the retry dialog, and any other code is ignored.
        if (errorCode == 20103 || errorCode == 10001 || errorCode == 10002) {
            Toasts.showShort(R.string.error_rtc_tips);
            leaveAndFinish();
        } else if (errorCode == 20111 || errorCode == 10004) {
            showRtcErrorDialog();
        } else if (errorCode == 20500) {
            Toasts.showShort(R.string.error_rtc_tips);
            leaveAndFinish();
        }
    }

    /**
     * Skipped when the activity is gone, when there is no network, or when the dialog is already
     * showing, so repeated errors leave a single dialog on screen.
     */
    private void showRtcErrorDialog() {
        if (!ActivityUtils.isActivityAlive(getActivity())) {
            return;
        }
        if (!NetworkUtils.isConnected()) {
            return;
        }
        if (exceptionDialog != null && exceptionDialog.isShowing()) {
            return;
        }

        if (exceptionDialog == null) {
            exceptionDialog = new CommonAlertDialog(getContext());
            exceptionDialog.withContent(getString(R.string.record_occur_exception_rtc), "", "")
                    .withButtonTexts(getString(R.string.record_renter_room_rtc), getString(R.string.record_retry_rtc))
                    .setButtonClickListener((AlertDialog alertDialog, int index) -> {
                        onExceptionDialogClick(alertDialog, index);
                    });
        }
        exceptionDialog.show();
    }

    // =============================END===========================================


    // =============================Rtc Controls==========================================

    @Override
    public void toggleMic() {
        // micOn flips only when the engine and audio track exist, but the icon and the muted toast
        // follow micOn either way. setMuted marks the track, and muteTracks applies that state for
        // this one track.
        if (rtcEngine != null && this.audioTrack != null) {
            micOn = !micOn;
            audioTrack.setMuted(!micOn);
            rtcEngine.muteTracks(Collections.singletonList(audioTrack));
            //UI刷新
            if (trackWindowManager != null) {
                trackWindowManager.updateMuteState(userId);
            }
        }

        ViewUtils.setImageResource(micOn ? R.drawable.ic_voice : R.drawable.ic_voice_down, mVoiceIv);
        if (!micOn) {
            Toasts.showShort(getString(R.string.rtc_record_tips_mic));
        }

    }

    @Override
    public void toggleBeauty() {
        // Each call builds a fresh setting with 0.75 for all three values and only flips enabled.
        // Without an engine, beautyOn stays as it is and only the icon is redrawn.
        if (rtcEngine != null) {
            beautyOn = !beautyOn;
            QNBeautySetting setting = new QNBeautySetting(0.75f, 0.75f, 0.75f);
            setting.setEnable(beautyOn);
            rtcEngine.setBeauty(setting);
        }
        ViewUtils.setImageResource(beautyOn ? R.drawable.ic_beauty : R.drawable.ic_beauty_down, mBeautyIv);
    }

    @Override
    public void toggleFlash() {
        //后置时开启闪光灯
        if (rtcEngine != null) {
            // flashOn flips and the light follows it. The only caller shown is the flash button,
            // whose handler returns while frontCamera is true.
            flashOn = !flashOn;
            if (flashOn) {
                rtcEngine.turnLightOn();
            } else {
                rtcEngine.turnLightOff();
            }
        }
        ViewUtils.setImageResource(flashOn ? R.drawable.ic_flash : R.drawable.ic_flash_down, mFlashIv);

    }

    @Override
    public void onStreamPaused() {

    }

    @Override
    public void onStreamResumed() {

    }

    @Override
    public void switchCamera() {
        if (rtcEngine != null) {
            // The switch result is ignored; callers flip frontCamera themselves, whether or not
            // the switch succeeds.
            rtcEngine.switchCamera(new QNCameraSwitchResultCallback() {
                @Override
                public void onCameraSwitchDone(boolean b) {
                    //切换完成
                }

                @Override
                public void onCameraSwitchError(String s) {
                    //切换失败
                }
            });
        }
    }

    @Override
    public void stopRecord() {
        // Stopping always goes through the confirmation dialog first.
        showStopDialog();
    }

    private void showStopDialog() {
        if (!ActivityUtils.isActivityAlive(getActivity())) {
            return;
        }

        // A new dialog is built on each call. Button 0 leaves and finishes, and any other button
        // keeps streaming without further action.
        CommonAlertDialog commonAlertDialog = new CommonAlertDialog(getActivity());
        commonAlertDialog.withContent(getString(R.string.stop_streaming_tips_title),
                getString(R.string.stop_streaming_tips_content), "")
                .withButtonTexts(getString(R.string.stop_record), getString(R.string.resume_record))
                .setButtonClickListener((AlertDialog alertDialog, int selectIndex) -> {
                    onStopDialogClick(alertDialog, selectIndex);
                });
        commonAlertDialog.show();
    }

    private void onStopDialogClick(AlertDialog dialog, int index) {
        if (index == 0) {
            leaveAndFinish();
        } else {
            //继续直播
        }
    }

    /**
     * Back press shows the same confirmation as the close button.
     */
    public void onBackPressedStop() {
        showStopDialog();
    }
    
    // =============================END=====================================

    // =============================QNRTCEngine=============================

    public void joinRoom(String token) {
        if (rtcEngine != null) {
            rtcEngine.joinRoom(token);
        }
    }

    public void leaveRoom() {
        if (rtcEngine != null) {
            rtcEngine.leaveRoom();
        }
    }

    public void leaveAndFinish() {
        // Leaves the room before finishing the activity; the engine itself is destroyed later, in
        // onDestroy.
        leaveRoom();
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public void onStatisticsUpdated(QNStatisticsReport qnStatisticsReport) {

    }

    @Override
    public void onRemoteStatisticsUpdated(List<QNStatisticsReport> list) {

    }

    @Override
    public void onAudioRouteChanged(QNAudioDevice qnAudioDevice) {

    }

    @Override
    public void onCreateMergeJobSuccess(String s) {

    }

    private void setDurationText(String text) {
        // Posts the update with runOnUiThread, so the Handler and other callers can set text from
        // any thread. Nothing happens once the activity is gone.
        if (!ActivityUtils.isActivityAlive(getActivity())) {
            return;
        }
        getActivity().runOnUiThread(() -> showDuration(text));
    }

    private void showDuration(String text) {
        // mDurationTv is null after unbind, so a post that lands late is dropped.
        if (mDurationTv == null) {
            return;
        }
        ViewUtils.setVisibility(View.VISIBLE, mDurationTv);
        ViewUtils.setText(text, mDurationTv);
    }

    private void showRtcSuccess() {
        // The null checks cover a call that arrives after the views are unbound.
        if (mCountDownView != null) {
            mCountDownView.setVisibility(View.VISIBLE);
            mCountDownView.startCountDown();
        }
        if (mRtcStatusTv != null) {
            mRtcStatusTv.setText(getString(R.string.rtc_status_success));
        }
    }

    /**
     * Each call queues one delayed message, and the Handler queues the next one after handling it.
     */
    private void scheduleCountdownTick() {
        if (handler != null) {
            handler.sendEmptyMessageDelayed(MSG_COUNTDOWN, TICK_INTERVAL_MS);
        }
    }

    private void scheduleDurationTick() {
        if (handler != null) {
            handler.sendEmptyMessageDelayed(MSG_DURATION, TICK_INTERVAL_MS);
        }
    }

    /**
     * One key per room and actor, for example room 12 and actor 7 give hx_live_12_7. Every caller
     * returns before reaching this when recordInfo is null, so the empty result is never used.
     */
    private String getDurationKey() {
        if (recordInfo == null) {
            return "";
        }
        return "hx_live_" + recordInfo.live_room_id + "_" + recordInfo.live_actor_id;
    }

    private void restoreDuration() {
        if (recordInfo == null) {
            return;
        }
        // Loads the saved elapsed time and redraws the clock; the text changes only once isLive is
        // true.
        durationMs = SpHelper.getLong(getDurationKey());
        updateDurationText();
    }

    private void saveDuration() {
        if (recordInfo == null) {
            return;
        }
        SpHelper.putLong(getDurationKey(), durationMs);
    }

    private void clearSavedDuration() {
        if (recordInfo == null) {
            return;
        }
        // Deletes the key through PersistenceUtils when the fragment is destroyed.
        PersistenceUtils.del(getDurationKey());
    }

    private void loadLiveStats() {
        // Sends two independent requests, each bound to DESTROY_VIEW so its callbacks stop once
        // the view is destroyed. Nothing is sent without a network or a record.
        if (!NetworkUtils.isConnected()) {
            return;
        }
        if (recordInfo == null) {
            return;
        }
        LiveRoomDataRepo.newInstance()
                .reqLiveRealTime(String.valueOf(recordInfo.moment_live_id))
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new ResponseSubscriber<Response<HttpResponse<LiveRealTime>>>(true) {
                    @Override
                    public void onNext(Response<HttpResponse<LiveRealTime>> responseObject) {
                        if (responseObject != null && responseObject.body() != null && responseObject.body().data != null) {
                            if (!ActivityUtils.isActivityAlive(getContext())) {
                                return;
                            }
                            // A count of zero or less keeps the previous viewer text.
                            int joinNum = ParseUtils.parseInt(responseObject.body().data.join_num);
                            if (joinNum <= 0) return;
                            ViewUtils.setText(getString(R.string.moment_live_join_person_num2, joinNum), mPeopleNumTv);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });

        LiveRoomDataRepo.newInstance()
                .reqLiveRecord(String.valueOf(recordInfo.live_room_id))
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new ResponseSubscriber<Response<HttpResponse<LiveRecord>>>(true) {
                    @Override
                    public void onNext(Response<HttpResponse<LiveRecord>> responseObject) {
                        if (responseObject != null && responseObject.body() != null && responseObject.body().data != null) {
                            if (!ActivityUtils.isActivityAlive(getContext())) {
                                return;
                            }
                            //周知
                            LiveRecord data = responseObject.body().data;
                            // Applies the notice text and the barrage flag.
                            // toggleCommentZone(false) updates visibility without flipping the
                            // user's commentOpen choice.
                            ViewUtils.setText(data.push_message, mNotifyTv);
                            barrageOpen = data.is_open_barrage;
                            toggleCommentZone(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * 弹幕开关控制区域显隐
     */
    private void toggleCommentZone(boolean isUserTrigger) {
        // Without barrage, the area is hidden. With barrage and the area not closed by the user,
        // it is shown with the normal icon. Only a user tap goes on to flip commentOpen. Example:
        // barrage on, commentOpen false, tap: the area is shown, commentOpen becomes true, the
        // down icon appears, and the area is hidden.
        if (!barrageOpen) {
            ViewUtils.setVisibility(View.GONE, mInteractiveZoneLayout);
        } else {
            if (!commentOpen) {
                ViewUtils.setVisibility(View.VISIBLE, mInteractiveZoneLayout);
                ViewUtils.setImageResource(R.drawable.ic_comment, mCommentIv);
            }
        }
        if (!isUserTrigger) return;
        commentOpen = !commentOpen;
        ViewUtils.setImageResource(commentOpen ? R.drawable.ic_comment_down : R.drawable.ic_comment, mCommentIv);
        if (barrageOpen) {
            ViewUtils.setVisibility(commentOpen ? View.GONE : View.VISIBLE, mInteractiveZoneLayout);
        }
    }

    private void onInteractiveZonesChanged(List<InteractiveZone> interactiveZones) {
        // Null or empty lists are ignored, so the presenter keeps its last zones.
        if (ObjectUtils.isEmpty(interactiveZones)) {
            return;
        }
        if (interactiveZonePresenter != null) {
            interactiveZonePresenter.setData(interactiveZones);
        }
    }

    private void showLiveStatusIng() {
        // Acts only before isLive is set, which is why tickCountdown calls it first. It switches
        // the status text to live and changes the loading color.
        if (!isLive) {
            ViewUtils.setText(getString(R.string.moment_live_ing), mLiveStatusTv);
            if (mLiveLoadingView != null && getActivity() != null) {
                mLiveLoadingView.setColor(ContextCompat.getColor(getActivity(), R.color.color_ee2020));
            }
        }
    }
    // =============================END=========================================
}
