/*
 * Runs a live push-streaming screen. It reads a RecordInfo from its arguments, prepares a
 * RecordManager on the GL surface and starts pushing when a countdown view ends. While resumed, it
 * polls room data and interactive zones every five seconds. Streamer state callbacks drive toasts,
 * the retry-or-exit dialog and the deferred start, and network changes restart the stream through
 * pause and resume. One Handler ticks each second, first through the time left before the start
 * and then through the elapsed live time, which is kept in shared preferences per room and actor
 * across pause and resume.
 */
package com.galnera.module.live.record;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.res.Configuration;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.Bind;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.galnera.R;
import com.galnera.base.App;
import com.galnera.base.BaseFragment;
import com.galnera.common.Toasts;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.module.live.liveroom.LiveInteractiveZoneManager;
import com.galnera.module.live.liveroom.bean.InteractiveZone;
import com.galnera.module.live.liveroom.bean.LiveRealTime;
import com.galnera.module.live.liveroom.bean.LiveRecord;
import com.galnera.module.live.liveroom.datarepo.LiveRoomDataRepo;
import com.galnera.module.live.liveroom.qiniu.RecordManager;
import com.galnera.module.live.record.bean.RecordInfo;
import com.galnera.module.live.record.datarepo.LiveRecordDataRepo;
import com.galnera.db.sp.SpHelper;
import com.galnera.db.sp.PersistenceUtils;
import com.galnera.utils.Utils;
import com.galnera.utils.NetworkMonitor;
import com.galnera.utils.Check;
import com.galnera.utils.TimeUtils;
import com.galnera.utils.ParseUtils;
import com.galnera.utils.ViewUtils;
import com.galnera.utils.viewclicks.ViewClick;
import com.galnera.widget.CommonAlertDialog;
import com.galnera.widget.CountDownView;
import com.galnera.widget.LiveInteractiveView;
import com.galnera.widget.SignalAnimationView;
import com.lzy.okgo.model.Response;
import com.qiniu.pili.droid.streaming.StreamStatusCallback;
import com.qiniu.pili.droid.streaming.StreamingProfile;
import com.qiniu.pili.droid.streaming.StreamingState;
import com.qiniu.pili.droid.streaming.StreamingStateChangedListener;
import com.trello.rxlifecycle.android.FragmentEvent;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Permission;
import com.yanzhenjie.permission.PermissionListener;

import java.io.Serializable;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import com.galnera.component.rxextension.SubscriberExtension;
import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.Subscriber;

/**
 * Registered with the streamer as both its state listener and its status callback, and with
 * NetworkMonitor from onResume to onPause.
 */
public class LiveRecordFragment extends BaseFragment implements StreamingStateChangedListener,
        NetworkMonitor.NetworkListener, StreamStatusCallback {

    private static final String TAG = "LiveRecordFragment";

    /**
     * Message codes for timerHandler. MSG_COUNT_UP adds one tick of elapsed time and
     * MSG_COUNT_DOWN removes one tick from the remaining time.
     */
    private static final int MSG_COUNT_UP = 0;
    private static final int MSG_COUNT_DOWN = 1;
    /**
     * Period of the room-data and zone poll in startPolling, 5000 ms. TICK_INTERVAL_MS is both the
     * delay between timer messages and the amount each tick adds or removes.
     */
    private static final int REFRESH_INTERVAL_MS = 1000 * 5;
    private static final int TICK_INTERVAL_MS = 1000;

    @Bind(R.id.surface_view)
    GLSurfaceView mSurfaceView;

    @Bind(R.id.status_bar_view)
    View mStatusBarView;
    @Bind(R.id.tv_title)
    TextView mTitleTv;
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

    @Bind(R.id.live_count_down)
    CountDownView mCountDownView;

    @Bind(R.id.ll_comment_area)
    View mCommentAreaView;

    @Bind(R.id.interactive_zone_layout)
    View mInteractiveZoneLayout;
    @Bind(R.id.live_interactive_view)
    LiveInteractiveView mLiveInteractiveView;
    @Bind(R.id.tv_interactive_holder)
    TextView mInteractiveHolderTv;

    @Bind(R.id.live_status_layout)
    View mLiveStatusLayout;
    @Bind(R.id.tv_live_status)
    TextView mLiveStatusTv;
    @Bind(R.id.tv_notify)
    TextView mNotifyTv;
    @Bind(R.id.tv_notify_land)
    TextView mNotifyLandTv;
    @Bind(R.id.tv_people_num)
    TextView mPeopleNumTv;
    @Bind(R.id.tv_duration)
    TextView mDurationTv;
    @Bind(R.id.live_loading_view)
    SignalAnimationView mLiveLoadingView;

    @Bind(R.id.mask_view)
    View mMaskView;
    @Bind(R.id.top_mask_view)
    View mTopMaskView;
    @Bind(R.id.bottom_mask_view)
    View mBottomMaskView;

    /**
     * Created in startStreaming from onViewCreated. It stays null when the arguments hold no
     * RecordInfo, which is why the click handlers and lifecycle methods check it.
     */
    private RecordManager streamer;
    /**
     * Created in initViews. It receives the interactive zone lists and is cancelled in onDestroy.
     */
    private LiveInteractiveZoneManager commentHelper;

    private RecordInfo recordInfo;

    /**
     * 聊天室状态
     * false = 关闭，true = 开启
     */
    private boolean barrageOpen = true;

    /**
     * 自定义倒计时时长
     */
    private long remainingMillis;
    /**
     * 自定义正计时时长
     */
    private long elapsedMillis;
    /**
     * Set once the remaining time reaches zero or below and the timer has switched to counting
     * elapsed time. showElapsed draws nothing while it is false.
     */
    private boolean countingUp;

    /**
     * 倒计时是否已经结束
     */
    private boolean countDownFinished;
    /**
     * 是否停止推流
     */
    private boolean recordStopped;

    /**
     * Starts false. Each tap on the voice button flips it and passes it to streamer.mute, so true
     * means mute(true) was the last request.
     */
    private boolean voiceOn;
    /**
     * Passed to setVideoFilterType on each beauty tap; starts true.
     */
    private boolean beautyOn = true;
    /**
     * 是否开启闪光灯
     */
    private boolean flashOn;
    /**
     * 是否关闭闪光灯
     */
    private boolean flashOff = true;

    /**
     * The five-second poll. It is cleared in unsubscribeLive, and startPolling calls that first,
     * so two polls never run at once.
     */
    private Subscription liveSubscription;
    /**
     * The exception dialog, built once in showErrorDialog and reused. onDisconnected checks it to
     * skip its toast while the dialog is on screen.
     */
    private CommonAlertDialog alertDialog;

    /**
     * The previous streamer state. It is written at the end of onStateChanged, so the CONNECTING
     * check compares against the state before the current one.
     */
    private StreamingState streamingState = StreamingState.UNKNOWN;

    /**
     * Built with the no-argument Handler constructor, so it uses the Looper of the thread that
     * constructs the fragment. Each tick adds or removes a fixed 1000 ms rather than measuring the
     * real time that passed.
     */
    @SuppressLint("HandlerLeak")
    private final Handler timerHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // The count-up chain reposts itself every time, so it only stops when onDestroy
                // removes all messages.
                case MSG_COUNT_UP:
                    elapsedMillis += TICK_INTERVAL_MS;
                    showElapsed();
                    scheduleCountUp();
                    break;
                // Example: 2500 ms remaining ticks to 1500 and then 500, each rescheduling a
                // count-down. The next tick gives -500, which is still displayed, and then
                // updateTimer switches to the count-up chain.
                case MSG_COUNT_DOWN:
                    remainingMillis -= TICK_INTERVAL_MS;
                    showRemaining(remainingMillis);
                    updateTimer();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Permission result callback. Its first method checks AndPermission.i on the listed permissions and,
     * when that passes, shows a settings dialog titled after the first matching group. The message
     * text is always the photo one.
     */
    private final PermissionListener permissionCallback = new PermissionListener() {
        // Acts only when at least one permission was denied permanently. The title is chosen by
        // checking storage, then camera, then microphone. So a list holding both storage and
        // camera gets the photo title, and a list matching none keeps an empty title.
        @Override
        public void onFailed(int requestCode, @NonNull List<String> permissions) {
            if (!ActivityUtils.isActivityAlive(getActivity())) {
                return;
            }
            if (AndPermission.hasAlwaysDeniedPermission(getActivity(), permissions)) {
                String permissionTitle = "";
                if (permissions.contains(Permission.STORAGE[0])) {
                    permissionTitle = getActivity().getString(R.string.permissions_photo_title);
                } else if (permissions.contains(Permission.CAMERA[0])) {
                    permissionTitle = getActivity().getString(R.string.permissions_camera_title);
                } else if (permissions.contains(Permission.MICROPHONE[0])) {
                    permissionTitle = getActivity().getString(R.string.permissions_audio_title);
                }
                String permissionContent = getActivity().getString(R.string.permissions_photo_msg);
                Utils.showDialogToSetting(getActivity(), permissionTitle, permissionContent);
            }
        }

        @Override
        public void onSucceed(int requestCode, @NonNull List<String> permissions) {
        }
    };

    /**
     * Rationale handler. It shows AndPermission.rationaleDialog for the rationale, but only
     * while the activity is alive.
     */
    private final com.yanzhenjie.permission.RationaleListener permissionRationale = new com.yanzhenjie.permission.RationaleListener() {
        @Override
        public void showRequestPermissionRationale(int requestCode, com.yanzhenjie.permission.Rationale rationale) {
            if (!ActivityUtils.isActivityAlive(getActivity())) {
                return;
            }
            AndPermission.rationaleDialog(getActivity(), rationale).show();
        }
    };

    /**
     * The RecordInfo is stored as a Serializable under "com.galnera.arg_data". onViewCreated reads
     * it back with the same key.
     */
    public static LiveRecordFragment newInstance(@NonNull RecordInfo recordInfo) {
        // putSerializable requires a Serializable value, so RecordInfo has to remain one.
        // onViewCreated reads it back with the same key.
        LiveRecordFragment fragment = new LiveRecordFragment();
        Bundle args = new Bundle();
        args.putSerializable("com.galnera.arg_data", recordInfo);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_live_record;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Missing arguments, or arguments holding another type, end the method before any
        // streamer, view setup or request is made, leaving recordInfo null.
        Bundle arguments = getArguments();
        if (arguments == null) {
            return;
        }
        Serializable record_info = arguments.getSerializable("com.galnera.arg_data");
        if (!(record_info instanceof RecordInfo)) {
            return;
        }
        recordInfo = (RecordInfo) arguments.getSerializable("com.galnera.arg_data");
        // initViews creates commentHelper before setupInteractiveView starts the first zone load.
        // This order keeps updateInteractiveZones from dropping early zone lists at its null
        // check.
        startStreaming();
        initViews();
        bindClickListeners();
        setupInteractiveView();
        loadLiveInfo();
    }

    /**
     * Restarts the stream when the network becomes Wi-Fi from any other type, including none, or
     * when a known network is lost. A change from Wi-Fi to mobile, or between mobile types, is
     * ignored.
     */
    @Override
    public void onNetworkTypeChanged(NetworkUtils.NetworkType oldType, NetworkUtils.NetworkType newType) {
        boolean changedFromMobile = newType == NetworkUtils.NetworkType.NETWORK_WIFI && oldType != NetworkUtils.NetworkType.NETWORK_WIFI;
        boolean lostNetwork = newType == null && oldType != null;
        if (changedFromMobile || lostNetwork) {
            restartStreaming();
        }
    }

    /**
     * Stream status reports are accepted but not used.
     */
    @Override
    public void notifyStreamStatusChanged(StreamingProfile.StreamStatus streamStatus) {
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        boolean isPort = newConfig.orientation == Configuration.ORIENTATION_PORTRAIT;
        // Reapplies the strip height, the masks and the notch margins for the new orientation.
        applyOrientation(isPort);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Asks for storage, camera and microphone together as soon as the fragment is created. The
        // result only matters on a permanent denial, as handled in permissionCallback.
        requestPermissions(Permission.STORAGE, Permission.CAMERA, Permission.MICROPHONE);
    }

    /**
     * Releases, in order, the streamer, the interactive view and the zone helper, then removes
     * every pending timer message so no further ticks run.
     */
    @Override
    public void onDestroy() {
        if (streamer != null) {
            streamer.stopStreaming();
            streamer.destroy();
        }
        if (mLiveInteractiveView != null) {
            mLiveInteractiveView.release();
        }
        if (commentHelper != null) {
            commentHelper.cancel();
        }
        if (timerHandler != null) {
            timerHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    @Override
    public void onDisconnected() {
        // While the exception dialog is on screen, the disconnect toast is skipped and the stream
        // is left as it is. Otherwise the stream is stopped.
        if (alertDialog != null && alertDialog.isShowing()) {
            return;
        }
        Toasts.showShort(R.string.please_check_network);
        if (streamer != null) {
            streamer.stopStreaming();
        }
    }

    /**
     * 推流状态监听
     */
    @Override
    public void onStateChanged(StreamingState streamingState, Object extra) {
        // Each check below runs independently on the new state. this.streamingState keeps the
        // previous state until the last line.
        LogUtils.d("LiveRecordFragment", "streamingState : " + streamingState);
        if (StreamingState.CAMERA_SWITCHED == streamingState) {
            LogUtils.d("LiveRecordFragment", "切换摄像头");
        }
        // Before the countdown ends, READY is ignored. onCountDownEnd then calls startStreaming
        // itself, and any READY that arrives afterwards also starts it.
        if (countDownFinished) {
            // 倒计时结束后，推流就绪时开始推流
            if (StreamingState.READY == streamingState && streamer != null) {
                streamer.startStreaming();
            }
        }
        // This callback may arrive off the main thread, so the dialog is routed through
        // showErrorDialogSafely.
        if (StreamingState.IOERROR == streamingState) {
            showErrorDialogSafely();
        }
        // A CONNECTING that directly follows a torch change or a camera switch shows no start
        // toast. Otherwise it closes the exception dialog and toasts that recording started.
        if (streamingState == StreamingState.CONNECTING
                && this.streamingState != StreamingState.TORCH_INFO
                && this.streamingState != StreamingState.CAMERA_SWITCHED) {
            dismissAlertDialog();
            Toasts.showShort(R.string.record_start);
        }
        if (StreamingState.OPEN_CAMERA_FAIL == streamingState) {
            Toasts.showShort(R.string.check_camera_permission);
        }
        if (StreamingState.AUDIO_RECORDING_FAIL == streamingState) {
            Toasts.showShort(R.string.check_audio_permission);
        }
        this.streamingState = streamingState;
    }

    /**
     * Listeners are set before prepare, so states raised while preparing reach onStateChanged.
     * recordInfo must be non-null here. The portrait flag passed to
     * setEncodingSizeLevelByVideoOrientation is true only for PORT orientation.
     */
    private void startStreaming() {
        // A new RecordManager each time, bound to this fragment's surface and listeners.
        streamer = RecordManager.newInstance();
        streamer.attach(mSurfaceView);
        streamer.setStreamingStateChangedListener(this);
        streamer.setStreamStatusCallback(this);
        StreamingProfile.ENCODING_ORIENTATION orientation = recordInfo.getOrientation();
        streamer.setEncodingOrientation(orientation);
        streamer.setCameraId(1);
        streamer.setVideoQuality(recordInfo.getQuality());
        streamer.setEncodingSizeLevelByVideoOrientation(recordInfo.getEncodingSizeLevel(), orientation == StreamingProfile.ENCODING_ORIENTATION.PORT);
        streamer.setBitrateAdjustMode(StreamingProfile.BitrateAdjustMode.Auto);
        streamer.setAutoReconnect(true);
        streamer.setPublishUrl(recordInfo.rtmp_push_url);
        streamer.prepare();
    }

    /**
     * Sizes the status-bar spacer to the real status bar height and attaches commentHelper in
     * record mode. It then shows the not-started status with the animated signal view and starts
     * the one-second timer from the time left until start_time.
     */
    private void initViews() {
        if (!ActivityUtils.isActivityAlive(getActivity())) {
            return;
        }
        int statusBarHeight = ImmersionBar.getStatusBarHeight(getActivity());
        ViewGroup.LayoutParams layoutParams = mStatusBarView.getLayoutParams();
        layoutParams.height = statusBarHeight;
        mStatusBarView.setLayoutParams(layoutParams);
        commentHelper = new LiveInteractiveZoneManager(getActivity());
        commentHelper.attachView(mInteractiveHolderTv);
        commentHelper.setRecord(true);
        ViewUtils.setVisibility(View.VISIBLE, mLiveStatusLayout);
        ViewUtils.setText(getString(R.string.moment_live_un_start), mLiveStatusTv);
        mLiveLoadingView.setColor(ContextCompat.getColor(getActivity(), R.color.color_23ff1a));
        mLiveLoadingView.start();

        if (recordInfo != null) {
            mTitleTv.setText(recordInfo.live_room_name);
            // When this value is zero or negative, updateTimer goes straight to counting up.
            remainingMillis = TimeUtils.getStartLeftTime(recordInfo.start_time);
            updateTimer();
        }
        // The countdown view runs separately from timerHandler, and only its end starts pushing.
        mCountDownView.setOnCountDownEndListener(this::onCountDownEnd);
        mCountDownView.startCountDown();
    }

    /**
     * Hides the countdown. With no streamer, the flag stays false, so onStateChanged never starts
     * pushing either.
     */
    private void onCountDownEnd() {
        ViewUtils.setVisibility(View.GONE, mCountDownView);
        if (streamer == null) {
            return;
        }
        countDownFinished = true;
        streamer.startStreaming();
    }

    /**
     * Only notch screens are adjusted. In landscape, the title, the landscape hint and the voice
     * button move right by the status bar height plus 6dp, and the comment area and holder by the
     * status bar height minus 10dp. In portrait they return to fixed margins. Example at density 3
     * with a 90px status bar: 90 + 18 = 108px and 90 - 30 = 60px.
     */
    private void adjustNotchLayout(boolean isPort) {
        if (Check.isNull(mTitleTv, mCommentAreaView, mVoiceIv)) {
            return;
        }
        if (!ActivityUtils.isActivityAlive(getActivity())) {
            return;
        }
        if (!ImmersionBar.hasNotchScreen(getActivity())) {
            return;
        }
        int statusBarHeight = ImmersionBar.getStatusBarHeight(getActivity());
        ConstraintLayout.LayoutParams titleLayoutParams = (ConstraintLayout.LayoutParams) mTitleTv.getLayoutParams();
        titleLayoutParams.leftMargin = isPort
                ? ConvertUtils.dp2px(16)
                : statusBarHeight + ConvertUtils.dp2px(6);
        ConstraintLayout.LayoutParams hintLayoutParams = (ConstraintLayout.LayoutParams) mNotifyLandTv.getLayoutParams();
        hintLayoutParams.leftMargin = isPort
                ? ConvertUtils.dp2px(16)
                : statusBarHeight + ConvertUtils.dp2px(6);
        ConstraintLayout.LayoutParams voiceLayoutParams = (ConstraintLayout.LayoutParams) mVoiceIv.getLayoutParams();
        voiceLayoutParams.leftMargin = isPort
                ? ConvertUtils.dp2px(16)
                : statusBarHeight + ConvertUtils.dp2px(6);
        ConstraintLayout.LayoutParams interactiveAreaLayoutParams = (ConstraintLayout.LayoutParams) mCommentAreaView.getLayoutParams();
        interactiveAreaLayoutParams.leftMargin = isPort
                ? 0
                : statusBarHeight - ConvertUtils.dp2px(10);
        mCommentAreaView.requestLayout();
        LinearLayout.LayoutParams interactiveHolderLayoutParams = (LinearLayout.LayoutParams) mInteractiveHolderTv.getLayoutParams();
        // The holder also gets a smaller top margin in landscape: 4dp instead of 10dp.
        interactiveHolderLayoutParams.topMargin = isPort ? ConvertUtils.dp2px(10) : ConvertUtils.dp2px(4);
        interactiveHolderLayoutParams.leftMargin = isPort
                ? ConvertUtils.dp2px(18)
                : statusBarHeight - ConvertUtils.dp2px(10);
        mInteractiveHolderTv.requestLayout();
    }

    /**
     * Sets the interactive strip to 133dp tall in portrait and 44dp in landscape. The cast
     * requires the view's parent to give it LinearLayout params.
     */
    private void applyOrientation(boolean isPort) {
        if (mLiveInteractiveView != null) {
            ViewGroup.LayoutParams chatFrameLayoutParams = mLiveInteractiveView.getLayoutParams();
            ((LinearLayout.LayoutParams) chatFrameLayoutParams).height = ConvertUtils.dp2px(isPort ? 133 : 44);
            mLiveInteractiveView.requestLayout();
        }
        toggleMasks(isPort);
        postAdjustLayout(isPort);
    }

    /**
     * Portrait shows the separate top and bottom masks, and landscape shows the single full mask.
     * Exactly one of the two setups is visible at a time.
     */
    private void toggleMasks(boolean isPort) {
        if (isPort) {
            ViewUtils.setVisibility(View.VISIBLE, mTopMaskView, mBottomMaskView);
            ViewUtils.setVisibility(View.GONE, mMaskView);
        } else {
            ViewUtils.setVisibility(View.GONE, mTopMaskView, mBottomMaskView);
            ViewUtils.setVisibility(View.VISIBLE, mMaskView);
        }
    }

    /**
     * Posting to the title view defers the margin work to a later pass of the UI queue, instead of
     * running it inside the configuration callback.
     */
    private void postAdjustLayout(boolean isPort) {
        if (Check.isNull(mTitleTv, mCommentAreaView, mVoiceIv)) {
            return;
        }
        if (!ActivityUtils.isActivityAlive(getActivity())) {
            return;
        }
        mTitleTv.post(() -> adjustNotchLayout(isPort));
    }

    /**
     * The streaming orientation, not the current screen orientation, sets the record-landscape and
     * portrait flags, while applyOrientation uses the screen. The first zone load runs here, and
     * the poll repeats it.
     */
    private void setupInteractiveView() {
        if (recordInfo == null) {
            return;
        }
        applyOrientation(ScreenUtils.isPortrait());
        mLiveInteractiveView.setLiveRoomId(recordInfo.live_room_id);
        mLiveInteractiveView.setRecord(true);
        boolean isRecordLand = recordInfo.getOrientation() == StreamingProfile.ENCODING_ORIENTATION.LAND;
        mLiveInteractiveView.setRecordLand(isRecordLand);
        mLiveInteractiveView.setPortrait(!isRecordLand);
        mLiveInteractiveView.setOnInteractiveZoneCheckListListener(this::updateInteractiveZones);
        mLiveInteractiveView.setupView();
        mLiveInteractiveView.loadNewerZones();
    }

    /**
     * A null or empty list is ignored, so commentHelper keeps the last non-empty list.
     */
    private void updateInteractiveZones(List<InteractiveZone> list) {
        if (ObjectUtils.isEmpty(list)) {
            return;
        }
        if (commentHelper != null) {
            commentHelper.setData(list);
        }
    }

    /**
     * Sends two independent requests, and both are dropped when the view is destroyed. Nothing is
     * sent while offline or before recordInfo exists. startPolling calls this every five seconds.
     */
    private void loadLiveInfo() {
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
                    public void onNext(Response<HttpResponse<LiveRealTime>> response) {
                        if (response == null || response.body() == null) {
                            return;
                        }
                        LiveRealTime liveRealTime = response.body().data;
                        if (liveRealTime == null) {
                            return;
                        }
                        if (!ActivityUtils.isActivityAlive(getContext())) {
                            return;
                        }
                        // A join count that parses to zero or less leaves the previous text in
                        // place.
                        int heat = ParseUtils.parseInt(liveRealTime.join_num);
                        if (heat <= 0) {
                            return;
                        }
                        ViewUtils.setText(
                                getString(R.string.moment_live_join_person_num2, heat),
                                mPeopleNumTv
                        );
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
                    public void onNext(Response<HttpResponse<LiveRecord>> response) {
                        if (response == null || response.body() == null) {
                            return;
                        }
                        LiveRecord liveRecord = response.body().data;
                        if (liveRecord == null) {
                            return;
                        }
                        if (!ActivityUtils.isActivityAlive(getContext())) {
                            return;
                        }
                        // The push message goes to the view for the orientation current when the
                        // response arrives. The other view keeps its old text.
                        if (ScreenUtils.isLandscape()) {
                            ViewUtils.setText(liveRecord.push_message, mNotifyLandTv);
                        } else {
                            ViewUtils.setText(liveRecord.push_message, mNotifyTv);
                        }
                        // The server flag replaces barrageOpen. Passing false hides the zone only
                        // when the flag is closed and never reopens it.
                        barrageOpen = liveRecord.is_open_barrage;
                        updateCommentToggle(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * A closed barrage always hides the zone and shows the off icon, even on a tap, so the user
     * cannot open it. With the barrage open, a tap flips visibility: VISIBLE becomes GONE with the
     * off icon, and hidden becomes VISIBLE with the on icon. Without a tap, nothing changes.
     */
    private void updateCommentToggle(boolean performToggle) {
        if (!barrageOpen) {
            ViewUtils.setVisibility(View.GONE, mInteractiveZoneLayout);
            ViewUtils.setImageResource(R.drawable.ic_comment_down, mCommentIv);
            return;
        }
        if (!performToggle) {
            return;
        }
        if (mInteractiveZoneLayout == null) {
            return;
        }
        boolean isVisible = mInteractiveZoneLayout.getVisibility() == View.VISIBLE;
        ViewUtils.setVisibility(isVisible ? View.GONE : View.VISIBLE, mInteractiveZoneLayout);
        ViewUtils.setImageResource(isVisible ? R.drawable.ic_comment_down : R.drawable.ic_comment, mCommentIv);
    }

    /**
     * Every handler that touches the streamer returns early while it is null. The comment button
     * works without a streamer.
     */
    private void bindClickListeners() {
        ViewClick.clicks(mCloseIv)
                .subscribe(new SubscriberExtension<Void>() {
                    @Override
                    public void onCall(Void unUsedVoid) {
                        showStopDialog();
                    }
                });
        ViewClick.clicks(mVoiceIv)
                .subscribe(new SubscriberExtension<Void>() {
                    @Override
                    public void onCall(Void unUsedVoid) {
                        if (streamer == null) {
                            return;
                        }
                        voiceOn = !voiceOn;
                        streamer.mute(voiceOn);
                        ViewUtils.setImageResource(voiceOn ? R.drawable.ic_voice_down : R.drawable.ic_voice, mVoiceIv);
                    }
                });
        ViewClick.clicks(mCommentIv)
                .subscribe(new SubscriberExtension<Void>() {
                    @Override
                    public void onCall(Void unUsedVoid) {
                        updateCommentToggle(true);
                    }
                });
        ViewClick.clicks(mBeautyIv)
                .subscribe(new SubscriberExtension<Void>() {
                    @Override
                    public void onCall(Void unUsedVoid) {
                        if (streamer == null) {
                            return;
                        }
                        beautyOn = !beautyOn;
                        streamer.setVideoFilterType(beautyOn);
                        ViewUtils.setImageResource(beautyOn ? R.drawable.ic_beauty : R.drawable.ic_beauty_down, mBeautyIv);
                    }
                });
        ViewClick.clicks(mCameraIv)
                .subscribe(new SubscriberExtension<Void>() {
                    @Override
                    public void onCall(Void unUsedVoid) {
                        if (streamer == null) {
                            return;
                        }
                        // Each camera switch flips flashOff, which starts true. So the flash
                        // button is inert until the first switch, active after it and inert again
                        // after the second. The icon shows the closed flash while flashOff is
                        // true. Otherwise it shows the on or off icon from flashOn, which a switch
                        // does not reset.
                        streamer.switchCamera();
                        flashOff = !flashOff;
                        ViewUtils.setImageResource(
                                flashOff ? R.drawable.ic_flash_close : flashOn ? R.drawable.ic_flash : R.drawable.ic_flash_down,
                                mFlashIv
                        );
                    }
                });
        ViewClick.clicks(mFlashIv)
                .subscribe(new SubscriberExtension<Void>() {
                    @Override
                    public void onCall(Void unUsedVoid) {
                        if (streamer == null) {
                            return;
                        }
                        // Tapping while flashOff is true changes neither the light nor the icon.
                        if (flashOff) {
                            return;
                        }
                        if (flashOn) {
                            streamer.turnLightOff();
                        } else {
                            streamer.turnLightOn();
                        }
                        flashOn = !flashOn;
                        ViewUtils.setImageResource(flashOn ? R.drawable.ic_flash : R.drawable.ic_flash_down, mFlashIv);
                    }
                });
    }

    /**
     * Formats the remaining time with TimeUtils, including the last zero or negative value before
     * the switch to counting up.
     */
    private void showRemaining(long remaining) {
        String time = TimeUtils.getLiveStartFormatTimeStr(remaining);
        postDurationText(time);
    }

    /**
     * Runs after each count-down tick and once from initViews. Positive time schedules another
     * count-down. Zero or less marks the live as started and schedules count-up.
     */
    private void updateTimer() {
        if (remainingMillis > 0) {
            countingUp = false;
            scheduleCountDown();
        } else {
            showLiveOngoing();
            countingUp = true;
            scheduleCountUp();
        }
    }

    private void scheduleCountUp() {
        if (timerHandler == null) {
            return;
        }
        timerHandler.sendEmptyMessageDelayed(MSG_COUNT_UP, TICK_INTERVAL_MS);
    }

    private void scheduleCountDown() {
        if (timerHandler == null) {
            return;
        }
        timerHandler.sendEmptyMessageDelayed(MSG_COUNT_DOWN, TICK_INTERVAL_MS);
    }

    private void showLiveOngoing() {
        // countingUp is still false at the moment of the switch, so the status text and the signal
        // color change only on that first call. updateTimer sets countingUp right after.
        if (!countingUp) {
            ViewUtils.setText(getString(R.string.moment_live_ing), mLiveStatusTv);
            if (mLiveLoadingView != null && getActivity() != null) {
                mLiveLoadingView.setColor(ContextCompat.getColor(getActivity(), R.color.color_ee2020));
            }
        }
    }

    private void showElapsed() {
        if (!countingUp) {
            return;
        }
        // Splits the elapsed time into hours, minutes and seconds; hours do not wrap at 24.
        // Example: 3725000 ms is 3725 s, giving 01:02:05.
        int totalSeconds = (int) (elapsedMillis / 1000);
        int secondsPart = totalSeconds % 60;
        int minutesPart = (totalSeconds / 60) % 60;
        int hoursPart = totalSeconds / 3600;
        String time = String.format(Locale.US, "%02d:%02d:%02d", hoursPart, minutesPart, secondsPart);
        postDurationText(time);
    }

    private void setDurationText(String text) {
        if (mDurationTv == null) {
            return;
        }
        ViewUtils.setVisibility(View.VISIBLE, mDurationTv);
        ViewUtils.setText(text, mDurationTv);
    }

    /**
     * Timer ticks and restoreElapsed both come through here. The text is set on the UI thread and
     * skipped once the activity is gone.
     */
    private void postDurationText(String text) {
        if (!ActivityUtils.isActivityAlive(getActivity())) {
            return;
        }
        getActivity().runOnUiThread(() -> setDurationText(text));
    }

    private void unsubscribeLive() {
        if (liveSubscription != null) {
            liveSubscription.unsubscribe();
            liveSubscription = null;
        }
    }

    /**
     * The first emission comes after 1000 ms and then one every REFRESH_INTERVAL_MS, so loads run
     * at 1 s, 6 s and 11 s after the poll starts. Any error starts a fresh poll with the same
     * timing.
     */
    private void startPolling() {
        unsubscribeLive();
        Subscriber<Long> pollSubscriber = new Subscriber<Long>() {
            @Override
            public void onCompleted() {
                // No-op
            }

            @Override
            public void onError(Throwable e) {
                startPolling();
            }

            @Override
            public void onNext(Long aLong) {
                loadLiveInfo();
                if (mLiveInteractiveView != null) {
                    mLiveInteractiveView.loadNewerZones();
                }
            }
        };
        liveSubscription = Observable
                .interval(1000, REFRESH_INTERVAL_MS, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(pollSubscriber);
    }

    /**
     * Button index 0 stops the recording. recordStopped is set first, so the saveElapsed in the
     * onPause that follows finishing does not write back the time just cleared. The stop request
     * is sent without waiting for its reply. Any other index does nothing in this listener.
     */
    private void showStopDialog() {
        if (!ActivityUtils.isActivityAlive(getContext())) {
            return;
        }
        CommonAlertDialog dialog = new CommonAlertDialog(getContext());
        dialog.withContent(
                getString(R.string.stop_streaming_tips_title),
                getString(R.string.stop_streaming_tips_content),
                ""
        )
                .withButtonTexts(getString(R.string.stop_record), getString(R.string.resume_record))
                .setButtonClickListener(new CommonAlertDialog.ButtonClickListener() {
                    @Override
                    public void onButtonClick(AlertDialog dialog, int index) {
                        if (index == 0) {
                            recordStopped = true;
                            clearSavedElapsed();
                            streamer.pause();
                            LiveRecordDataRepo.newInstance()
                                    .stopRecord(recordInfo.live_room_id)
                                    .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                                    .subscribe(new ResponseSubscriber<Response<HttpResponse<String>>>(true) {
                                        @Override
                                        public void onNext(Response<HttpResponse<String>> response) {
                                            // No-op
                                        }
                                    });
                            if (ActivityUtils.isActivityAlive(getActivity())) {
                                getActivity().finish();
                            }
                        }
                    }
                });
        dialog.show();
    }

    private void showErrorDialogSafely() {
        // Dialogs are shown on the main thread, so calls from other threads are posted to the
        // app's main handler. Such calls are dropped when that handler is null.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showErrorDialog();
        } else {
            if (App.getMainHandler() == null) {
                return;
            }
            App.getMainHandler().post(this::showErrorDialog);
        }
    }

    private void showErrorDialog() {
        // Nothing is shown while offline or while the dialog is already up. The dialog is built on
        // first use with the exit and retry buttons, then reused.
        if (!ActivityUtils.isActivityAlive(getContext())) {
            return;
        }
        if (!NetworkUtils.isConnected()) {
            return;
        }
        if (alertDialog != null && alertDialog.isShowing()) {
            return;
        }
        if (alertDialog == null) {
            alertDialog = new CommonAlertDialog(getContext());
            alertDialog.withContent(
                    getString(R.string.record_occur_exception),
                    "",
                    ""
            )
                    .withButtonTexts(
                            getString(R.string.record_renter_room),
                            getString(R.string.record_retry)
                    )
                    .setButtonClickListener(new CommonAlertDialog.ButtonClickListener() {
                        @Override
                        public void onButtonClick(AlertDialog dialog, int index) {
                            // Index 0 closes the screen and index 1 retries through pause and
                            // resume. Both are ignored once the activity is gone.
                            boolean activityAlive = ActivityUtils.isActivityAlive(getActivity());
                            if (index == 0 && activityAlive) {
                                dismissAlertDialog();
                                getActivity().finish();
                            }
                            if (index == 1 && activityAlive) {
                                dismissAlertDialog();
                                restartStreaming();
                            }
                        }
                    });
        }
        alertDialog.show();
    }

    private void dismissAlertDialog() {
        if (alertDialog == null) {
            return;
        }
        if (!ActivityUtils.isActivityAlive(getActivity())) {
            return;
        }
        alertDialog.dismissIfAlive();
    }

    /**
     * 暂停后重新恢复推流
     */
    private void restartStreaming() {
        // A pause followed by a resume is how both network changes and the retry button restart
        // the stream.
        if (streamer == null) {
            return;
        }
        streamer.pause();
        streamer.resume();
    }

    private void restoreElapsed() {
        // Keyed by room and actor. For example, room 12 and actor 7 give hx_live_12_7. The
        // restored time is drawn only if the timer already counts up; otherwise the count-up chain
        // later continues from it.
        String elapsedKey = "hx_live_" + recordInfo.live_room_id + "_" + recordInfo.live_actor_id;
        elapsedMillis = SpHelper.getLong(elapsedKey);
        showElapsed();
    }

    private void clearSavedElapsed() {
        // Removes the saved time for this room and actor when the user stops the recording.
        String elapsedKey = "hx_live_" + recordInfo.live_room_id + "_" + recordInfo.live_actor_id;
        PersistenceUtils.del(elapsedKey);
    }

    private void saveElapsed() {
        // Skipped after the user stopped, so the value cleared in showStopDialog is not stored
        // again.
        if (recordStopped) {
            return;
        }
        String elapsedKey = "hx_live_" + recordInfo.live_room_id + "_" + recordInfo.live_actor_id;
        SpHelper.putLong(elapsedKey, elapsedMillis);
    }

    private void requestPermissions(@NonNull final String[]... permissions) {
        // Takes whole permission groups as arrays and is skipped when the activity is not alive.
        if (!ActivityUtils.isActivityAlive(getActivity())) {
            return;
        }
        AndPermission
                .with(getActivity())
                .permission(permissions)
                .callback(permissionCallback)
                .rationale(permissionRationale)
                .start();
    }

    @Override
    public void onResume() {
        // On resume: resume pushing, load the saved elapsed time, start the poll, then listen for
        // network changes. onPause undoes these in the same order, saving the time after pausing
        // the stream.
        if (streamer != null) {
            streamer.resume();
        }
        restoreElapsed();
        startPolling();
        NetworkMonitor.getInstance().register(this);
        super.onResume();
    }

    @Override
    public void onPause() {
        if (streamer != null) {
            streamer.pause();
        }
        saveElapsed();
        unsubscribeLive();
        NetworkMonitor.getInstance().unregister(this);
        super.onPause();
    }

    /**
     * 封装外部控制
     */
    public void stopRecording() {
        // Gives the host the same stop confirmation as the close button.
        showStopDialog();
    }
}
