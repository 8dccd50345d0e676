/*
 * Keeps a moment list in step with publishing events: it inserts a newly published local item,
 * replaces it on success, updates it on failure and reloads drafts, and removes a local item.
 * onEvent maps the action string to a type from 0 to 3, and a second switch handles that type. The
 * handlers use the adapter and layout manager given through the chained setters, so both must be
 * set before events arrive. setIgnore(true) drops every event. mOrigin decides whether live-origin
 * inserts and the tab switch apply, and momentOf converts the bundled moment into the list's
 * model.
 */
package com.galnera.module.moment.controller;

import android.content.Context;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.galnera.component.countdown.Countdown;
import com.galnera.component.event.Event;
import com.galnera.component.event.route.AbstractEventRoute;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.component.net.responses.MomentConfig;
import com.galnera.db.DraftDao;
import com.galnera.module.moment2.adapter.MomentAdapter;
import com.galnera.module.moment2.model.Moment;
import com.galnera.utils.Settings;
import com.galnera.utils.UserManager;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MomentPublishEvent extends AbstractEventRoute {

    private Context mContext;
    private MomentAdapter mMomentAdapter;
    private LinearLayoutManager layoutManager;
    /**
     * Compared with 6001 (skip live-origin inserts, no tab switch) and 6102 (no tab switch).
     */
    private int mOrigin;
    private boolean mIgnore;

    public MomentPublishEvent(Context context) {
        mContext = context;
    }

    public MomentPublishEvent setMomentAdapter(MomentAdapter momentAdapter) {
        this.mMomentAdapter = momentAdapter;
        return this;
    }

    public MomentPublishEvent setOrigin(int origin) {
        this.mOrigin = origin;
        return this;
    }

    public MomentPublishEvent setLayoutManager(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        return this;
    }

    @Override
    public void onEvent(Event event) {
        // Needed because a switch on a null String throws NullPointerException.
        if (event.getAction() == null) {
            return;
        }
        if(mIgnore){
            return;
        }
        // Stays -1 for unknown actions, which match no case below, so the event is ignored.
        int type = -1;
        switch (event.getAction()) {
            case "com.galnera.action.publish_insert_list":
                type = 0;
                break;
            case "com.galnera.action_moment_published_success":
                type = 1;
                break;
            case "com.galnera.action.24published_failure":
                type = 2;
                break;
            case "com.galnera.action.remove_local_item":
                type = 3;
                break;
            default:
                break;
        }

        switch (type) {
            case 0:
                // Example: with mOrigin 6001 and a bundled origin of 6103, the insert is skipped
                // entirely.
                int origin = event.getBundle().getInt("com.galnera.arg_origin");
                boolean isLiveOrigin = origin == 6102
                        || origin == 6103;
                if (mOrigin == 6001 && isLiveOrigin) {
                    return;
                }
                try {
                    // momentOf gives null when the bundle holds no older-form moment, and nothing
                    // is inserted then.
                    Moment moment = momentOf(event);
                    if (moment == null) {
                        return;
                    }
                    mMomentAdapter.publishInsert(moment);
                    // After inserting, the visible rows are scanned for the new item.
                    // findFirstVisibleItemPosition returns -1 when no row is visible, and the loop
                    // returns at once in that case without scrolling. Example: rows 2 to 5 visible
                    // means i takes 2, 3, 4 and 5.
                    int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
                    int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                    for (int i = firstVisibleItem; i != lastVisibleItem + 1; i++) {
                        if (i == -1) {
                            return;
                        }
                        if (i >= mMomentAdapter.getData().size()) {
                            return;
                        }
                        Moment item = mMomentAdapter.getData().get(i);
                        if (item != null && item.localId != null && item.localId.equals(moment.localId)) {
                            // When the new item is on screen, a one-step countdown runs, and on
                            // its 0 tick the visible videos are checked. The return skips the
                            // scroll to the top.
                            Countdown.startCountdown(1)
                                    .subscribe(new ResponseSubscriber<Long>() {
                                        @Override
                                        public void onNext(Long value) {
                                            if (value.intValue() == 0) {
                                                new MomentVideoController(layoutManager, mMomentAdapter)
                                                        .checkVideo();
                                            }
                                        }
                                    });
                            return;
                        }
                    }
                    // Reached only when the new item was not among the checked rows, so the list
                    // jumps to the top to show it.
                    layoutManager.scrollToPosition(0);
                } catch (ClassCastException e) {
                    e.printStackTrace();
                }
                break;
            case 1:
                Moment moment = momentOf(event);
                // Bundle.getLong returns 0 when the key is absent, and the result is boxed into a
                // Long.
                Long localId = event.getBundle().getLong("com.galnera.arg_id");
                boolean isRefreshReadSetting = event.getBundle().getBoolean("com.galnera.arg_boolean", false);
                // The refresh path reads its id from the same "arg_id" key as the local id.
                if (isRefreshReadSetting) {
                    Long readId = event.getBundle().getLong("com.galnera.arg_id");
                    mMomentAdapter.notifyData(readId);
                } else {
                    // For a video moment, the first list item with the same localId gets
                    // videoStatus 2. It is redrawn at its index plus the header count, and its
                    // playTime is copied onto the incoming moment before notifyData replaces it.
                    if (moment != null && moment.hasVideo()) {
                        for (int i = 0; i < mMomentAdapter.getData().size(); i++) {
                            Moment item = mMomentAdapter.getData().get(i);
                            if (item != null && moment.localId.equals(item.localId)) {
                                item.videoStatus = 2;
                                mMomentAdapter.notifyItemChanged(i + mMomentAdapter.getHeaderLayoutCount());
                                moment.video.playTime = item.video.playTime;
                                break;
                            }
                        }
                    }
                    mMomentAdapter.notifyData(moment, localId);
                    // The tab switch is posted unless mOrigin is 6001 or 6102; the move-to-top
                    // event is posted on every non-refresh success.
                    if (6001 != mOrigin &&
                            6102 != mOrigin) {
                        EventBus.getDefault().post(new Event("com.galnera.switch_new_moment_tab"));
                    }
                    EventBus.getDefault().post(new Event("com.galnera.actions_moment_list_new_move_top")); //列表移到最顶部
                }
                break;
            case 2:
                Moment failedMoment = momentOf(event);
                Long failedId = event.getBundle().getLong("com.galnera.arg_id");
                if (failedMoment == null) {
                    return;
                }
                mMomentAdapter.notifyData(failedMoment, failedId);
                //刷新草稿箱
                MomentConfig momentConfig = null;
                // The stored config is a JSON string. When it is empty, no parse happens,
                // momentConfig stays null and the draft refresh is skipped.
                String momentConfigString = Settings.getPublishCounts();
                if (!TextUtils.isEmpty(momentConfigString)) {
                    Gson gson = new Gson();
                    momentConfig = gson.fromJson(momentConfigString, MomentConfig.class);
                }
                if (momentConfig == null) {
                    return;
                }
                // Only at permission level 2: the leading run of items whose type is 0 is removed,
                // stopping at the first other item. i-- keeps the index on the element that
                // shifted into place. Example: item types 0, 0, 1, 0 lose the first two only.
                // Fresh drafts are then inserted at position 0.
                if (momentConfig.permission_level == 2) {
                    for (int i = 0; i < mMomentAdapter.getData().size(); i++) {
                        Moment item = mMomentAdapter.getData().get(i);
                        if (item != null && item.getItemType() == 0) {
                            mMomentAdapter.remove(i);
                            i--;
                        } else {
                            break;
                        }
                    }
                    // The draft query needs a user id; without one the old drafts are already
                    // removed and none are added back.
                    if (UserManager.get() == null || UserManager.get().getUid() == null) {
                        return;
                    }
                    List<Moment> tempDraftList = new DraftDao(mContext).queryDrafts(UserManager.get().getUid());
                    if (tempDraftList != null) {
                        try {
                            // An IndexOutOfBoundsException from addData is caught and printed,
                            // leaving the list without the drafts.
                            if (tempDraftList.size() > 0) {
                                mMomentAdapter.addData(0, tempDraftList);
                            }
                        } catch (IndexOutOfBoundsException e) {
                            e.printStackTrace();
                        }
                    }
                }
                break;
            case 3:
                // An absent id reads as 0, and ids of 0 or below are ignored.
                Long clearLocalId = event.getBundle().getLong("com.galnera.arg_id");
                if (clearLocalId <= 0) {
                    return;
                }
                List<Moment> momentList = mMomentAdapter.getData();
                // Stops at the first non-null item whose publish status is 3 and removes it only
                // if its localId matches, returning either way. Example: if that item's localId is
                // 7 and clearLocalId is 9, nothing is removed, even if a later status-3 item has
                // id 9.
                for (int i = 0; i < momentList.size(); i++) {
                    if (momentList.get(i) != null) {
                        Moment localMoment = momentList.get(i);
                        if (localMoment.getPublishStatus() == 3) {
                            if (localMoment.localId != null && localMoment.localId.equals(clearLocalId)) {
                                mMomentAdapter.remove(i);
                            }
                            return;
                        }
                    }
                }
                break;

        }
    }
    /** The moment an event carries (the publish page and service send the older form), as the list holds it. */
    private static Moment momentOf(Event event) {
        // Missing data, or data of any other type, yields null.
        Object data = event.getBundle().getSerializable("com.galnera.arg_data");
        return data instanceof com.galnera.module.moment.info.Moment
                ? ((com.galnera.module.moment.info.Moment) data).getNewMoment() : null;
    }

    /**
     * While true, onEvent returns before reading the action.
     */
    public void setIgnore(boolean ignore){
        this.mIgnore = ignore;
    }
}
