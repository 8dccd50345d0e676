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
import com.galnera.common.Origins;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.databinding.FragmentLiveRoomBinding;
import com.galnera.lib.base.imageloader.ImageLoader;
import com.galnera.module.live.liveroom.bean.LiveReserve;
import com.galnera.module.moment.live.model.LiveInfo;
import com.galnera.module.moment.model.MomentModel;
import com.galnera.ui.activity.SubmitCommentActivity;
import com.galnera.utils.AppUtils;
import com.galnera.utils.ViewUtils;
import com.lzy.okgo.model.Response;
import com.trello.rxlifecycle.android.FragmentEvent;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The live room: loads the live from the server, shows its title, cover and state, and plays the stream while
 * the live is on air (status 2). Back and close leave the room.
 */
public class LiveRoomFragment extends BaseFragment {

    private static final int STATUS_ON_AIR = 2;
    /** LiveInfo.status_int of a live that has not started. */
    private static final int STATUS_NOT_STARTED = 0;

    private FragmentLiveRoomBinding binding;
    private LiveInfo liveInfo;
    private int liveId;
    private LiveReserveManager reserveManager;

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

    @Nullable
    public LiveInfo getLiveInfo() {
        return liveInfo;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = FragmentLiveRoomBinding.bind(view);
        liveId = getArguments() != null ? getArguments().getInt("com.galnera.arg_id") : 0;
        View.OnClickListener leave = v -> {
            if (getActivity() != null) {
                getActivity().finish();
            }
        };
        binding.ivBack.setOnClickListener(leave);
        binding.ivClose.setOnClickListener(leave);
        binding.tvLiveComment.setOnClickListener(v -> onCommentClick());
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
        liveInfo = info;
        ViewUtils.setText(info.title, binding.tvTitle);
        ViewUtils.setText(TextUtils.isEmpty(info.status_time_text) ? info.status_label_text : info.status_time_text,
                binding.tvNewLiveStatus);
        if (!TextUtils.isEmpty(info.img_path)) {
            ImageLoader.displayImage(getContext(), binding.ivCover, info.img_path);
        }
        if (info.live_status_int == STATUS_ON_AIR && !TextUtils.isEmpty(info.url)) {
            binding.videoPlayer.setUp(info.url, false, null, null, info.title);
            binding.videoPlayer.startPlayLogic();
        }
        bindReserve(info);
    }

    /**
     * A live that has not started shows the reserve button with its countdown (LiveReserveManager); the
     * reminder bar it slides up is the view stub's layout.
     */
    private void bindReserve(@NonNull LiveInfo info) {
        boolean notStarted = info.status_int == STATUS_NOT_STARTED;
        ViewUtils.setVisibility(notStarted ? View.VISIBLE : View.GONE, binding.tvLiveReserve);
        if (!notStarted || reserveManager != null || getActivity() == null) {
            return;
        }
        ViewUtils.setVisibility(View.GONE, binding.liveCountDown);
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
        SubmitCommentActivity.launchWithFromCode(getActivity(),
                String.valueOf(liveInfo.live_room_id > 0 ? liveInfo.live_room_id : liveId), String.valueOf(30),
                Origins.VIDEO_LIVE);
    }

    /**
     * Starts the live stream when the live has one; asked by the player's play button while
     * nothing plays yet.
     */
    public void onPlayClick() {
        if (binding == null || liveInfo == null || TextUtils.isEmpty(liveInfo.url)) {
            return;
        }
        binding.videoPlayer.setUp(liveInfo.url, false, null, null, liveInfo.title);
        binding.videoPlayer.startPlayLogic();
    }

    /**
     * Turns the screen between portrait and landscape.
     */
    public void onFullScreenClick() {
        if (getActivity() == null) {
            return;
        }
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
     * Where the video starts, from the top of the window; the broadcast bar is laid out against it.
     */
    public int getVideoTopHeight() {
        if (binding == null) {
            return 0;
        }
        int[] location = new int[2];
        binding.videoPlayer.getLocationInWindow(location);
        return location[1];
    }

    /**
     * The height of the screen's notch (the status bar's height on a notched screen), 0 without one.
     */
    public int getNotchHeight() {
        if (getActivity() == null || !AppUtils.isNotchScreen(getActivity())) {
            return 0;
        }
        return AppUtils.getStatusBarHeight(getActivity());
    }

    /**
     * The reserved live's countdown is about to end: the loading shows until the live comes.
     */
    public void reserveSecond3Left() {
        if (binding != null) {
            ViewUtils.setVisibility(View.VISIBLE, binding.loading);
        }
    }

    /**
     * The reserved live's start time has come: the live is loaded again, and plays once on air.
     */
    public void reserveTimeEnd() {
        if (binding != null) {
            requestLiveDetail();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (binding != null) {
            binding.videoPlayer.pausePlayback();
        }
    }

    @Override
    public void onDestroyView() {
        if (reserveManager != null) {
            reserveManager.cancel();
            reserveManager = null;
        }
        if (binding != null) {
            binding.videoPlayer.releasePlayer();
        }
        super.onDestroyView();
        binding = null;
    }
}
