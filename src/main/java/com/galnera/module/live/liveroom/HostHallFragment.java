/*
 * Runs the hall as a poll cycle. onViewCreated sets up the adapter and fetches the controller for
 * this live id. It routes controller events to a full list refresh, sets the loop's end listener
 * to loadMoments, and makes the first request. Every response, success or error, posts the loop on
 * the main handler after POLL_MILLIS. Each new batch is handed to the controller and then
 * prepended to the adapter. onDestroyView drops the pending loop and destroys the controller,
 * which ends the cycle.
 */
package com.galnera.module.live.liveroom;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.R;
import com.galnera.base.App;
import com.galnera.base.BaseFragment;
import com.galnera.common.Origins;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.model.MomentResponse;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.databinding.FragmentHostHallBinding;
import com.galnera.lib.base.imageloader.ImageLoader;
import com.galnera.module.live.liveroom.messageloop.AnchorHallDateControllerV2;
import com.galnera.module.live.liveroom.messageloop.MessageRunnableV2;
import com.galnera.module.moment.adapter.MomentAdapter;
import com.galnera.module.moment.live.model.LiveInfo;
import com.galnera.module.moment.model.MomentModel;
import com.galnera.utils.ViewUtils;
import com.lzy.okgo.model.Response;
import com.trello.rxlifecycle.android.FragmentEvent;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The host hall of a live (LiveTabStatus.HALL, and the live container's page beside the room): the live's picture,
 * title and state over its moments in the hall's own rows (origin 8021). A MessageRunnableV2 asks for newer moments
 * every few seconds; the live's AnchorHallDateControllerV2 keeps them and counts their votes down, and the rows are
 * bound again when a vote's time ends.
 */
public class HostHallFragment extends BaseFragment {

    /**
     * Ten seconds pass from each response until the loop is posted to run, and onNext and onError
     * both use this delay.
     */
    private static final long POLL_MILLIS = 10000;

    private FragmentHostHallBinding binding;
    private MomentAdapter adapter;
    private AnchorHallDateControllerV2 controller;
    /**
     * Final and created with the fragment, so the same runnable is posted every time and
     * removeCallbacks in onDestroyView can find it.
     */
    private final MessageRunnableV2 loop = new MessageRunnableV2();
    private int liveId;

    public static HostHallFragment newInstance(int liveId) {
        HostHallFragment fragment = new HostHallFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("com.galnera.arg_id", liveId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_host_hall;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = FragmentHostHallBinding.bind(view);
        // Becomes 0 without arguments, although newInstance always puts the id in.
        liveId = getArguments() == null ? 0 : getArguments().getInt("com.galnera.arg_id");
        adapter = new MomentAdapter(String.valueOf(Origins.ANCHOR_HALL));
        binding.recyclerView.setAdapter(adapter);
        controller = AnchorHallDateControllerV2.getAnchorHallDateControllerV2(String.valueOf(liveId));
        // Each controller event rebinds every row, rather than only a changed range.
        controller.setOnMessageEventListener(adapter::notifyDataSetChanged);
        // This closes the cycle: the loop hands back to loadMoments. It is set before the first
        // load posts the loop.
        loop.setOnRunnableEndListener(this::loadMoments);
        loadMoments();
    }

    /**
     * The first load asks for the live's moments, later ones for those newer than the top row.
     */
    private void loadMoments() {
        // The first row's pageSort is the marker, and an empty list gives 0. A top row with
        // pageSort 5 sends 5 with flag "1". An empty adapter, or a pageSort of 0 or below, sends
        // flag "0".
        long top = adapter.getData().isEmpty() ? 0 : adapter.getData().get(0).pageSort;
        // bindUntilEvent(DESTROY_VIEW) stops delivery once the view is destroyed, so onNext does
        // not reach a binding that is gone.
        new MomentModel().reqMomentLiveList(String.valueOf(liveId), 1, top, "", top > 0 ? "1" : "0")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new ResponseSubscriber<Response<HttpResponse<MomentResponse>>>(true) {
                    @Override
                    public void onNext(Response<HttpResponse<MomentResponse>> response) {
                        HttpResponse<MomentResponse> body = response.body();
                        // Only a non-empty batch is cached and shown. An empty or missing body
                        // still rebinds the header and reschedules the loop.
                        if (body != null && body.data != null && ObjectUtils.isNotEmpty(body.data.datalist)) {
                            // The controller gets the batch before the adapter does. addData(0, …)
                            // places it above the current rows, so the new first row's pageSort
                            // becomes the next request's marker.
                            controller.cacheMomentList(body.data.datalist);
                            adapter.addData(0, body.data.datalist);
                        }
                        // Rebinding on every response picks up the room's live info once the
                        // activity has it, even if it was missing at first.
                        bindLive();
                        // Rescheduled after every response, so polling carries on after an empty
                        // result.
                        App.getMainHandler().postDelayed(loop, POLL_MILLIS);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Failures are rescheduled too, so one error does not end the polling.
                        App.getMainHandler().postDelayed(loop, POLL_MILLIS);
                    }
                });
    }

    /**
     * The live of the room this hall is in, once the room has loaded it.
     */
    private void bindLive() {
        // The header comes from the host LiveRoomActivity, not from a request. In any other
        // activity, or while that activity has no info yet, the header is left as it is.
        LiveInfo info = getActivity() instanceof LiveRoomActivity
                ? ((LiveRoomActivity) getActivity()).getLiveInfo() : null;
        if (info == null) {
            return;
        }
        ViewUtils.setText(info.title, binding.tvTitle);
        ViewUtils.setText(info.status_label_text, binding.tvNewLiveStatus);
        // An empty img_path leaves the image view showing whatever it had before.
        if (!TextUtils.isEmpty(info.img_path)) {
            ImageLoader.displayImage(getContext(), binding.ivLiveImg, info.img_path);
        }
    }

    @Override
    public void onDestroyView() {
        // The posted loop is removed and the controller is destroyed before super runs, so this
        // view schedules no further polls.
        App.getMainHandler().removeCallbacks(loop);
        controller.destroy();
        super.onDestroyView();
    }
}
