package com.galnera.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.galnera.component.comment.CommentModel;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.databinding.LayoutLiveInteractiveZoneBinding;
import com.galnera.module.live.liveroom.adapter.LiveInteractiveZoneAdapter;
import com.galnera.module.live.liveroom.bean.InteractiveZone;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The interactive zone of a live room (comments, replies, joins, likes) as a list that grows at
 * the bottom. Each {@link #loadNewerZones()} asks the server for the messages after the newest
 * one shown, appends them and reports the whole list to the page.
 */
public class LiveInteractiveView extends FrameLayout {

    /** The server's paging direction for messages after the cursor. */
    private static final String DIRECTION_NEWER = "1";
    /** All message types. */
    private static final String TYPE_ALL = "0";

    /**
     * Told when a comment or reply row is tapped, with what a reply needs.
     */
    public interface OnClickMessageListener {
        void onClickMessage(String objectId, String uid, String username, String message);
    }

    /**
     * Told the whole list of messages after each load.
     */
    public interface OnInteractiveZoneCheckListListener {
        void onCheckList(List<InteractiveZone> interactiveZones);
    }

    private LayoutLiveInteractiveZoneBinding binding;
    private LiveInteractiveZoneAdapter adapter;
    private OnInteractiveZoneCheckListListener checkListListener;
    /**
     * This is the request in flight. Once it is done or unsubscribed, a new load may start.
     */
    private Subscription loading;
    private int liveRoomId;
    private boolean record;
    private boolean recordLand;
    private boolean portrait = true;

    public LiveInteractiveView(Context context) {
        super(context);
    }

    public LiveInteractiveView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LiveInteractiveView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setLiveRoomId(int liveRoomId) {
        this.liveRoomId = liveRoomId;
    }

    /**
     * Whether the room is a recording being played back; rows are marked with it.
     */
    public void setRecord(boolean record) {
        this.record = record;
    }

    /**
     * Whether the recording plays in landscape; rows are marked with it.
     */
    public void setRecordLand(boolean recordLand) {
        this.recordLand = recordLand;
    }

    /**
     * In landscape the list runs over the video and so starts from its bottom.
     */
    public void setPortrait(boolean portrait) {
        this.portrait = portrait;
        // Before setupView there is no list yet. setupView applies the stored value when it builds
        // the list.
        if (binding != null) {
            ((LinearLayoutManager) binding.rvInteractiveZone.getLayoutManager()).setStackFromEnd(!portrait);
        }
    }

    public void setOnInteractiveZoneCheckListListener(OnInteractiveZoneCheckListListener listener) {
        this.checkListListener = listener;
    }

    /**
     * Builds the list; call once, before the first load.
     */
    public void setupView() {
        // A second call is ignored, so the list and adapter are built once and the rows shown are
        // kept.
        if (binding != null) {
            return;
        }
        binding = LayoutLiveInteractiveZoneBinding.inflate(LayoutInflater.from(getContext()), this, true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        // In landscape the list stacks from the end, so new messages sit at the bottom over the
        // video.
        layoutManager.setStackFromEnd(!portrait);
        binding.rvInteractiveZone.setLayoutManager(layoutManager);
        adapter = new LiveInteractiveZoneAdapter(null, null);
        binding.rvInteractiveZone.setAdapter(adapter);
    }

    /**
     * Loads the messages newer than the newest one shown; a load already running is kept.
     */
    public void loadNewerZones() {
        // Nothing loads before setupView, without a room id above 0, or while a request is still
        // running. The running request will supply the newest rows.
        if (adapter == null || liveRoomId <= 0 || (loading != null && !loading.isUnsubscribed())) {
            return;
        }
        List<InteractiveZone> shown = adapter.getData();
        // The cursor is the page_sort of the last row shown. An empty list sends an empty cursor.
        String cursor = shown.isEmpty() ? "" : shown.get(shown.size() - 1).page_sort;
        // The request runs on the io scheduler. Results come back on the main thread, where the
        // adapter may be changed.
        loading = CommentModel.newInstance()
                .reqLiveCommentList(String.valueOf(liveRoomId), cursor, DIRECTION_NEWER, TYPE_ALL)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber<Response<HttpResponse<List<InteractiveZone>>>>() {
                    @Override
                    public void onNext(Response<HttpResponse<List<InteractiveZone>>> response) {
                        HttpResponse<List<InteractiveZone>> body = response.body();
                        // A null body or null data leaves the list as it is, and the listener is
                        // not told.
                        if (body != null && body.data != null) {
                            onZonesLoaded(body.data);
                        }
                    }
                });
    }

    private void onZonesLoaded(List<InteractiveZone> zones) {
        if (adapter == null) {
            return;
        }
        // Null entries are dropped. Each row gets the record and landscape flags as they are when
        // the reply arrives.
        List<InteractiveZone> added = new ArrayList<>();
        for (InteractiveZone zone : zones) {
            if (zone != null) {
                zone.mIsRecord = record;
                zone.mIsLandscape = recordLand;
                added.add(zone);
            }
        }
        if (!added.isEmpty()) {
            // The list scrolls to the last row only when rows were added, so an empty reply does
            // not move it.
            adapter.addData(added);
            binding.rvInteractiveZone.scrollToPosition(adapter.getData().size() - 1);
        }
        if (checkListListener != null) {
            // The listener gets the adapter's own list of all rows, not just the new ones. It is
            // called even when nothing was added.
            checkListListener.onCheckList(adapter.getData());
        }
    }

    /**
     * Stops a running load and lets go of the page's listener.
     */
    public void release() {
        if (loading != null) {
            // After unsubscribing, no rows arrive. Clearing the field lets a later loadNewerZones
            // start again.
            loading.unsubscribe();
            loading = null;
        }
        checkListListener = null;
    }
}
