/*
 * Runs a live room around the live id taken from the arguments. onViewCreated wires the buttons
 * and the broadcast and ad managers, then requestLiveDetail fetches the live. bindLiveInfo fills
 * the header, starts playback and sets up the reserve countdown. For a fresh view it also builds
 * the tab pager, shows the trial dialog once and starts the real-time poll. liveInfo, binding and
 * the managers are shared by every handler, so most handlers return early while one is missing.
 * onDestroyView stops the poll, cancels the countdown, releases the player and clears the binding.
 */
package com.galnera.module.live.liveroom;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ScreenUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.base.BaseFragment;
import com.galnera.common.ObjectType;
import com.galnera.common.Origins;
import com.galnera.common.Toasts;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.model.CommonEntity;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.component.rxextension.SubscriberExtension;
import com.galnera.databinding.FragmentLiveRoomBinding;
import com.galnera.lib.base.imageloader.ImageLoader;
import com.galnera.module.live.liveroom.adapter.LiveRoomPagerAdapter;
import com.galnera.module.live.liveroom.bean.LiveDirection;
import com.galnera.module.live.liveroom.bean.LiveIntroduction;
import com.galnera.module.live.liveroom.bean.LiveRealTime;
import com.galnera.module.live.liveroom.bean.LiveReserve;
import com.galnera.module.live.liveroom.bean.LiveTab;
import com.galnera.module.live.liveroom.bean.LiveTabStatus;
import com.galnera.module.live.liveroom.bean.LiveVideoStatus;
import com.galnera.module.live.liveroom.datarepo.LiveRoomDataRepo;
import com.galnera.module.live.liveroom.dialog.LiveTrySeeDialogController;
import com.galnera.module.moment.live.model.LiveInfo;
import com.galnera.module.moment.model.MomentModel;
import com.galnera.ui.activity.SubmitCommentActivity;
import com.galnera.umeng.ShareHelper2;
import com.galnera.utils.AppUtils;
import com.galnera.utils.LoginManager;
import com.galnera.utils.Utils;
import com.galnera.utils.ViewUtils;
import com.galnera.widget.bottomsheet.sharev2.ShareBottomDialog;
import com.lzy.okgo.model.Response;
import com.trello.rxlifecycle.android.FragmentEvent;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The live room: loads the live from the server, shows its title, cover and state, plays the stream while the live
 * is on air (status 2) and its recording once it has ended, and pages through its tabs (introduction, interactive
 * zone, host hall). Its real-time info, asked for every few seconds, gives the likes, the broadcast bar
 * (LiveBroadcastManager) and the picture ad (LiveAdManager). Back and close leave the room.
 */
public class LiveRoomFragment extends BaseFragment {

    /**
     * The live_status_int value of a live on air; playUrl then plays the stream url.
     */
    private static final int STATUS_ON_AIR = 2;
    /** LiveInfo.status_int of a live that has not started. */
    private static final int STATUS_NOT_STARTED = 0;
    /**
     * Seconds between real-time requests; the first request goes out at once.
     */
    private static final long REAL_TIME_SECONDS = 5;

    private FragmentLiveRoomBinding binding;
    private LiveInfo liveInfo;
    private int liveId;
    /**
     * Built once, only for a live that has not started; it is cleared in onDestroyView so a
     * recreated view builds it again.
     */
    private LiveReserveManager reserveManager;
    private LiveBroadcastManager broadcastManager;
    private LiveAdManager adManager;
    private Subscription realTimePolling;
    /** The video played when a screen opened over the room: it plays on when the room is back. */
    private boolean pausedPlaying;

    public static LiveRoomFragment newInstance(int liveId) {
        LiveRoomFragment fragment = new LiveRoomFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("com.galnera.arg_id", liveId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_live_room;
    }

    /**
     * Null until the first successful detail response.
     */
    @Nullable
    public LiveInfo getLiveInfo() {
        return liveInfo;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = FragmentLiveRoomBinding.bind(view);
        // Missing arguments give id 0, which is still requested.
        liveId = getArguments() != null ? getArguments().getInt("com.galnera.arg_id") : 0;
        // Back and close share one listener that finishes the hosting activity.
        View.OnClickListener leave = v -> {
            if (getActivity() != null) {
                getActivity().finish();
            }
        };
        binding.ivBack.setOnClickListener(leave);
        binding.ivClose.setOnClickListener(leave);
        binding.tvLiveComment.setOnClickListener(v -> onCommentClick());
        // The player keeps this fragment so it can call the public methods below, such as
        // onPlayClick.
        binding.videoPlayer.setLiveRoomFragment(this);
        view.setTag(getString(R.string.live_room_tag));
        binding.ivShare.setOnClickListener(v -> onShareClick());
        binding.ivLiveShare.setOnClickListener(v -> onShareClick());
        binding.ivLiveWechat.setOnClickListener(v -> onWechatClick());
        binding.ivLiveLike.setOnClickListener(v -> onLikeClick());
        broadcastManager = new LiveBroadcastManager(getActivity(), this);
        broadcastManager.setView(binding.liveBroadcastLayout, binding.livePageLayout);
        adManager = new LiveAdManager(getActivity());
        adManager.setView(binding.liveAdLayout, binding.ivAd, binding.ivAdClose);
        // The loading view stays until the detail response arrives; onNext always hides it, and
        // onError hides it only while the view exists.
        ViewUtils.setVisibility(View.VISIBLE, binding.loading);
        requestLiveDetail();
    }

    private void requestLiveDetail() {
        new MomentModel().reqMomentLiveDetail(String.valueOf(liveId), 0, false)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new ResponseSubscriber<Response<HttpResponse<LiveInfo>>>() {
                    @Override
                    public void onNext(Response<HttpResponse<LiveInfo>> response) {
                        ViewUtils.setVisibility(View.GONE, binding.loading);
                        // An unsuccessful or empty response only shows the live-over text; nothing
                        // plays, and no tabs or polling start.
                        if (response == null || response.body() == null || !response.body().success
                                || response.body().data == null) {
                            ViewUtils.setText(R.string.live_over, binding.tvNewLiveStatus);
                            return;
                        }
                        bindLiveInfo(response.body().data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (binding != null) {
                            ViewUtils.setVisibility(View.GONE, binding.loading);
                        }
                    }
                });
    }

    private void bindLiveInfo(@NonNull LiveInfo info) {
        // True only on the first successful bind in this fragment, since liveInfo outlives a
        // recreated view.
        boolean first = liveInfo == null;
        // A recreated view has an empty pager: its tabs and the polling stopped in onDestroyView
        // start again, while the trial dialog stays once per fragment.
        boolean newView = binding.liveRoomViewpager.getAdapter() == null;
        liveInfo = info;
        ViewUtils.setText(info.title, binding.tvTitle);
        // The time text is shown when present; otherwise the status label shows.
        ViewUtils.setText(TextUtils.isEmpty(info.status_time_text) ? info.status_label_text : info.status_time_text,
                binding.tvNewLiveStatus);
        if (!TextUtils.isEmpty(info.img_path)) {
            ImageLoader.displayImage(getContext(), binding.ivCover, info.img_path);
        }
        // Must come after liveInfo is assigned, because playUrl reads the new info; every
        // successful bind starts playback with the current url.
        onPlayClick();
        bindReserve(info);
        // A video wider than tall counts as landscape, and a square one counts as portrait.
        int direction = info.width > info.height ? LiveDirection.LANDSCAPE : LiveDirection.PORTRAIT;
        broadcastManager.setLiveInfo(info);
        broadcastManager.setLiveStatus(info.status_int);
        broadcastManager.setLiveDirection(direction);
        adManager.setLiveInfo(info);
        adManager.setLiveStatus(info.status_int);
        adManager.setLiveDirection(direction);
        // The ad manager is told whether anything will play: true only when playUrl gives a url.
        adManager.setHasVideo(!TextUtils.isEmpty(playUrl()));
        adManager.setAdLayoutParams(ScreenUtils.isPortrait());
        ViewUtils.setVisibility(TextUtils.isEmpty(info.wechat_qrcode_path) ? View.GONE : View.VISIBLE,
                binding.layoutLiveWechat, binding.ivLiveWechat);
        if (newView) {
            bindTabs(info);
            if (first) {
                LiveTrySeeDialogController.create(info)
                        .setOnSubmitWatchLogListener(
                                () -> LiveRoomDataRepo.newInstance().reqUserWatchLog(info.moment_live_id, this))
                        .check(getActivity());
            }
            // interval(0, ...) fires at once and then every REAL_TIME_SECONDS, and observeOn moves
            // each tick to the main thread before the request touches views. A later bind in the
            // same view has newView false, so it never starts a second poll.
            realTimePolling = Observable.interval(0, REAL_TIME_SECONDS, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SubscriberExtension<Long>() {
                        @Override
                        public void onCall(Long tick) {
                            requestRealTime();
                        }
                    });
        }
    }

    /**
     * The room's tab pages: the live's introduction, its interactive zone and its host's hall.
     */
    private void bindTabs(@NonNull LiveInfo info) {
        // A live without its own room id (0 or less) uses the fragment's live id for the
        // interactive zone, as onCommentClick also does.
        int roomId = info.live_room_id > 0 ? info.live_room_id : liveId;
        // Pages and tabs are matched by position, so both lists must keep the same order.
        binding.liveRoomViewpager.setAdapter(new LiveRoomPagerAdapter(getChildFragmentManager(),
                Arrays.<BaseFragment>asList(LiveIntroductionFragment.newInstance(
                                new LiveIntroduction(info.start_time, info.end_time, info.summary)),
                        LiveInteractiveZoneFragment.newInstance(roomId),
                        HostHallFragment.newInstance(info.moment_live_id)),
                Arrays.asList(new LiveTab(LiveTabStatus.INTRODUCTION, getString(R.string.live_introduction)),
                        new LiveTab(LiveTabStatus.INTERACTIVE, getString(R.string.live_interactive_zone)),
                        new LiveTab(LiveTabStatus.HALL, getString(R.string.live_host_hall)))));
    }

    /**
     * The live's likes, broadcast and ad as they are now.
     */
    private void requestRealTime() {
        // Called only by the poll and after a like, and both run only after liveInfo has been
        // bound.
        LiveRoomDataRepo.newInstance().reqLiveRealTime(String.valueOf(liveInfo.moment_live_id))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new ResponseSubscriber<Response<HttpResponse<LiveRealTime>>>(true) {
                    @Override
                    public void onNext(Response<HttpResponse<LiveRealTime>> response) {
                        // A missing body or missing data leaves the views as they are until the
                        // next tick.
                        LiveRealTime realTime = response.body() == null ? null : response.body().data;
                        if (realTime == null) {
                            return;
                        }
                        ViewUtils.setText(realTime.agree_num, binding.textAgreeNum);
                        broadcastManager.setData(realTime.broadcast);
                        adManager.setData(realTime.ad);
                    }
                });
    }

    /**
     * A tap likes the live (a logged-in viewer's like); the likes are then asked for again.
     */
    private void onLikeClick() {
        // The like is sent only when liveInfo is loaded and checkLogin passes.
        if (liveInfo == null || !LoginManager.checkLogin(getActivity())) {
            return;
        }
        LiveRoomDataRepo.newInstance().reqAddAgree(String.valueOf(ObjectType.MOMENT_LIVE),
                        String.valueOf(liveInfo.moment_live_id),
                        LiveRoomDataRepo.AgreeType.AGREE)
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new ResponseSubscriber<Response<HttpResponse<CommonEntity>>>() {
                    @Override
                    public void onNext(Response<HttpResponse<com.galnera.component.net.model.CommonEntity>> response) {
                        // The like count is not changed locally; the real-time answer requested
                        // here brings the new number.
                        requestRealTime();
                    }
                });
    }

    /**
     * Shares the live's page (its share info) on the platform the viewer picks.
     */
    private void onShareClick() {
        // Sharing needs the share info, so without it the tap does nothing.
        if (liveInfo == null || liveInfo.share_info == null || getActivity() == null) {
            return;
        }
        new ShareBottomDialog(getActivity()).setShareListener((dialog, target) -> {
            new ShareHelper2(getActivity()).setTitle(liveInfo.share_info.share_title)
                    .setContent(liveInfo.share_info.share_desc).setUrl(liveInfo.share_info.share_url)
                    .setPlatform(target).share();
            dialog.dismissDialog();
        }).setCopyUrlListener(() -> {
            Utils.doCopy(liveInfo.share_info.share_url);
            Toasts.showShort(R.string.copy_url_success);
        }).show();
    }

    /**
     * Saves the card that invites the viewer to the live's WeChat group (its QR code) to the gallery.
     */
    private void onWechatClick() {
        if (liveInfo == null || getActivity() == null) {
            return;
        }
        LiveShareEnterWechatBinder wechatBinder = new LiveShareEnterWechatBinder(getActivity());
        wechatBinder.inflateLayout();
        wechatBinder.setData(liveInfo);
        wechatBinder.shareCard(true, null);
    }

    /**
     * What the player plays: the stream while the live is on air, its recording once it has ended.
     */
    @Nullable
    private String playUrl() {
        if (liveInfo == null) {
            return null;
        }
        // live_status_int decides the stream and status_int decides the recording. live_status_int
        // 2 plays url whatever status_int is. Any other live plays the room's video path only when
        // status_int is END and room_info exists, and otherwise gives null.
        if (liveInfo.live_status_int == STATUS_ON_AIR) {
            return liveInfo.url;
        }
        return liveInfo.status_int == LiveVideoStatus.END && liveInfo.room_info != null
                ? liveInfo.room_info.getVideoPath(2) : null;
    }

    /**
     * A live that has not started shows the reserve button with its countdown (LiveReserveManager); the
     * reminder bar it slides up is the view stub's layout.
     */
    private void bindReserve(@NonNull LiveInfo info) {
        // Only status_int 0 shows the reserve button; every other status hides it.
        boolean notStarted = info.status_int == STATUS_NOT_STARTED;
        ViewUtils.setVisibility(notStarted ? View.VISIBLE : View.GONE, binding.tvLiveReserve);
        // The manager is built once, so a later bind, such as after reserveTimeEnd reloads the
        // live, keeps the running countdown.
        if (!notStarted || reserveManager != null || getActivity() == null) {
            return;
        }
        // The countdown view starts hidden and is handed to the manager together with the reserve
        // button.
        ViewUtils.setVisibility(View.GONE, binding.liveCountDown);
        // The stub's layout is set before the manager exists, so when the stub is inflated it gets
        // the reminder bar.
        binding.viewStubReserve.setLayoutResource(R.layout.layout_live_reserve_reminder);
        reserveManager = new LiveReserveManager(getActivity(), this,
                new LiveReserve(info.start_time, info.end_time, info.isPreview(), info.share_info));
        reserveManager.setView(binding.tvLiveReserve, binding.liveCountDown);
        reserveManager.init(info.moment_live_id, info.is_reservation, info.title);
    }

    /**
     * Opens the comment input for the live (a live room comment, origin 8022).
     */
    private void onCommentClick() {
        if (getActivity() == null || liveInfo == null) {
            return;
        }
        // The comment target is the room id, or the live id when the live has no room id.
        SubmitCommentActivity.launchWithFromCode(getActivity(),
                String.valueOf(liveInfo.live_room_id > 0 ? liveInfo.live_room_id : liveId), String.valueOf(30),
                Origins.VIDEO_LIVE);
    }

    /**
     * Starts the live stream, or the ended live's recording; asked by the player's play button while
     * nothing plays yet.
     */
    public void onPlayClick() {
        // Nothing to play leaves the player untouched; a null binding means the view is gone.
        if (binding == null || TextUtils.isEmpty(playUrl())) {
            return;
        }
        binding.videoPlayer.setUp(playUrl(), false, null, null, liveInfo.title);
        binding.videoPlayer.startPlayLogic();
    }

    /**
     * Turns the screen between portrait and landscape.
     */
    public void onFullScreenClick() {
        if (getActivity() == null) {
            return;
        }
        // Each call switches to the other orientation, judged by the current screen orientation.
        getActivity().setRequestedOrientation(ScreenUtils.isPortrait()
                ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    public boolean isRtcMode() {
        return liveInfo != null && liveInfo.isRtcMode();
    }

    public boolean isRtcDocument() {
        return liveInfo != null && liveInfo.isRtcDocument();
    }

    /**
     * Where the video starts, from the top of the room (the broadcast bar's holder lies in the room's root, which the
     * window can hold lower); the broadcast bar is laid out against it.
     */
    public int getVideoTopHeight() {
        if (binding == null) {
            return 0;
        }
        // Both positions are window coordinates, so subtracting the root's top gives the video's
        // offset inside the room: a video at y 300 with the root at y 80 gives 220.
        int[] location = new int[2];
        int[] root = new int[2];
        binding.videoPlayer.getLocationInWindow(location);
        binding.getRoot().getLocationInWindow(root);
        return location[1] - root[1];
    }

    /**
     * The height of the screen's notch (the status bar's height on a notched screen), 0 without one.
     */
    public int getNotchHeight() {
        // Without an activity or without a notch, the height is 0.
        if (getActivity() == null || !AppUtils.isNotchScreen(getActivity())) {
            return 0;
        }
        return AppUtils.getStatusBarHeight(getActivity());
    }

    /**
     * The reserved live's countdown is about to end: the loading shows until the live comes.
     */
    public void reserveSecond3Left() {
        // This is the same loading view that requestLiveDetail hides, so it stays until the reload
        // from reserveTimeEnd answers.
        if (binding != null) {
            ViewUtils.setVisibility(View.VISIBLE, binding.loading);
        }
    }

    /**
     * The reserved live's start time has come: the live is loaded again, and plays once on air.
     */
    public void reserveTimeEnd() {
        if (binding != null) {
            // The reload binds the new status, and the onPlayClick call in bindLiveInfo then plays
            // once the live is on air; a gone view requests nothing.
            requestLiveDetail();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only a video that was playing at onPause resumes, and the flag is cleared so a later
        // resume without a pause does nothing.
        if (binding != null && pausedPlaying) {
            pausedPlaying = false;
            binding.videoPlayer.resumePlayback();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (binding != null) {
            // Read before pausing, since after pausePlayback the player would no longer report
            // that it is playing.
            pausedPlaying = binding.videoPlayer.isPlaying();
            binding.videoPlayer.pausePlayback();
        }
    }

    @Override
    public void onDestroyView() {
        // The poll is not bound to the view's lifecycle, so it is stopped here by hand; a
        // recreated view starts a new one in bindLiveInfo.
        if (realTimePolling != null) {
            realTimePolling.unsubscribe();
        }
        // Cancelled and cleared so that a recreated view builds a new countdown against its new
        // views.
        if (reserveManager != null) {
            reserveManager.cancel();
            reserveManager = null;
        }
        if (binding != null) {
            binding.videoPlayer.releasePlayer();
        }
        super.onDestroyView();
        // Cleared last, so the handlers that check binding for null do nothing once the view is
        // gone.
        binding = null;
    }
}
