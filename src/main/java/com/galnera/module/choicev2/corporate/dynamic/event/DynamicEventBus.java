/*
 * Posts sync events on the default EventBus so other screens can update a moment's comments,
 * praise state and comment count. Each post packs the moment id and its values into a Bundle under
 * fixed keys, then wraps the Bundle in an Event with an action string. Receivers such as
 * DynamicEventRouter match on the same action and keys, so both sides must change together.
 */
package com.galnera.module.choicev2.corporate.dynamic.event;

import android.os.Bundle;

import com.galnera.component.event.Event;

import org.greenrobot.eventbus.EventBus;

public class DynamicEventBus {

    private DynamicEventBus() {
    }

    public static DynamicEventBus getInstance() {
        return DynamicEventBusHolder.INSTANCE;
    }

    /**
     * The holder class defers creating the single instance until getInstance first loads it, and
     * class initialization makes that creation thread-safe.
     */
    private static class DynamicEventBusHolder {
        private static DynamicEventBus INSTANCE = new DynamicEventBus();
    }

    public void postSyncCommentDataAction(String momentId) {
        Bundle bundle = new Bundle();
        bundle.putString("com.galnera.arg_id", momentId);
        bundle.putInt("com.galnera.arg_object_type", 25);
        EventBus.getDefault().post(new Event("com.galnera.actions_sync_dynamic_detail_comment_list", bundle));
    }

    public void postSyncPraiseAction(String momentId, boolean isAgree, boolean isDisagree,
                                     int agreeNum, int disagreeNum) {
        Bundle bundle = new Bundle();
        bundle.putString("com.galnera.arg_id", momentId);
        bundle.putBoolean("com.galnera.arg_agree_boolean", isAgree);
        bundle.putBoolean("com.galnera.arg_disagree_boolean", isDisagree);
        bundle.putInt("com.galnera.arg_agree_num_int", agreeNum);
        bundle.putInt("com.galnera.arg_disagree_num_int", disagreeNum);
        EventBus.getDefault().post(new Event("com.galnera.actions_sync_dynamic_praise", bundle));
    }

    public void postSyncCommentNumAction(String momentId, int commentNum) {
        Bundle bundle = new Bundle();
        bundle.putString("com.galnera.arg_id", momentId);
        bundle.putInt("com.galnera.arg_number", commentNum);
        EventBus.getDefault().post(new Event("com.galnera.actions_sync_dynamic_comment_num", bundle));
    }
}
