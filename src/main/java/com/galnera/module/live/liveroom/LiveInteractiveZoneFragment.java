/*
 * Shows a live room's messages and passes only the newly loaded ones to a barrage line.
 * onViewCreated wires the barrage to its holder view, gives the interactive view the room id,
 * loads once, and starts a main-thread poll that loads again every POLL_SECONDS. A comment-success
 * event asks for one more load. Each loaded list reaches onZonesLoaded, which hands the barrage
 * only the messages past the `handed` count. onDestroyView stops the poll, cancels the barrage and
 * releases the view before it drops the binding.
 */
package com.galnera.module.live.liveroom;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.base.BaseFragment;
import com.galnera.component.event.Event;
import com.galnera.component.rxextension.SubscriberExtension;
import com.galnera.databinding.FragmentLiveInteractiveZoneLayoutBinding;
import com.galnera.module.live.liveroom.bean.InteractiveZone;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * The live room's interactive zone tab (LiveTabStatus.INTERACTIVE): the room's messages in LiveInteractiveView, loaded
 * again every few seconds and after the viewer's own message is posted, each new one also passing once through the
 * barrage line (LiveInteractiveZoneManager on tv_interactive_holder).
 */
public class LiveInteractiveZoneFragment extends BaseFragment {

    /**
     * Used as both the first delay and the period of the interval, so the first poll comes 5 s
     * after the initial load and then every 5 s.
     */
    private static final long POLL_SECONDS = 5;

    private FragmentLiveInteractiveZoneLayoutBinding binding;
    private LiveInteractiveZoneManager barrage;
    private Subscription polling;
    /** How many of the view's messages the barrage line has been handed. */
    private int handed;

    /**
     * The room id goes in under arg_id; onViewCreated reads it back, and falls back to 0 when
     * there are no arguments.
     */
    public static LiveInteractiveZoneFragment newInstance(int liveRoomId) {
        LiveInteractiveZoneFragment fragment = new LiveInteractiveZoneFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("com.galnera.arg_id", liveRoomId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_live_interactive_zone_layout;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = FragmentLiveInteractiveZoneLayoutBinding.bind(view);
        barrage = new LiveInteractiveZoneManager(getActivity());
        barrage.attachView(binding.tvInteractiveHolder);
        binding.liveInteractiveView.setLiveRoomId(
                getArguments() == null ? 0 : getArguments().getInt("com.galnera.arg_id"));
        // Set before the first load is asked for, so that load's list also reaches onZonesLoaded.
        binding.liveInteractiveView.setOnInteractiveZoneCheckListListener(this::onZonesLoaded);
        binding.liveInteractiveView.setupView();
        binding.liveInteractiveView.loadNewerZones();
        // interval emits on a background scheduler; observeOn moves each tick to the main thread,
        // because loadNewerZones works on the view.
        polling = Observable.interval(POLL_SECONDS, POLL_SECONDS, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SubscriberExtension<Long>() {
                    @Override
                    public void onCall(Long tick) {
                        binding.liveInteractiveView.loadNewerZones();
                    }
                });
    }

    private void onZonesLoaded(List<InteractiveZone> zones) {
        // Positions count from the start of the list. With handed 3 and a list of 5, items 3 and 4
        // go to the barrage and handed becomes 5. If the list shrinks to 2, min(3, 2) gives an
        // empty sublist and handed becomes 2. The ArrayList copy stops the barrage from keeping a
        // view over the loader's list.
        barrage.setData(new ArrayList<>(zones.subList(Math.min(handed, zones.size()), zones.size())));
        handed = zones.size();
    }

    @Override
    public void onEvent(Event event) {
        super.onEvent(event);
        // binding is null once onDestroyView has run, so an event that arrives after that is
        // ignored.
        if ("com.galnera.actions_video_live_add_comment_success".equals(event.getAction()) && binding != null) {
            binding.liveInteractiveView.loadNewerZones();
        }
    }

    @Override
    public void onDestroyView() {
        // The poll stops first, so no tick can call loadNewerZones on a released view or a null
        // binding.
        polling.unsubscribe();
        barrage.cancel();
        binding.liveInteractiveView.release();
        binding = null;
        super.onDestroyView();
    }
}
