/*
 * Receives sync events and applies them to the moments shown by one DynamicListAdapter. onEvent
 * checks the action, reads the moment id and values from the event's Bundle, and passes them to a
 * sync method. That method edits every matching item in the adapter's data in place and refreshes
 * the list once if anything changed. Events with other actions, or without a moment id, are
 * ignored.
 */
package com.galnera.module.choicev2.corporate.dynamic.eventrouter;

import android.text.TextUtils;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.component.event.Event;
import com.galnera.component.event.route.AbstractEventRoute;
import com.galnera.module.choicev2.corporate.dynamic.bean.Dynamic;
import com.galnera.module.choicev2.corporate.dynamic.list.DynamicListAdapter;

public class DynamicEventRouter extends AbstractEventRoute {

    private DynamicListAdapter mAdapter;

    /**
     * The private no-argument constructor leaves the adapter unset, so routers are built only
     * through the public constructor.
     */
    private DynamicEventRouter() {

    }

    public DynamicEventRouter(DynamicListAdapter adapter) {
        mAdapter = adapter;
    }

    @Override
    public void onEvent(Event event) {
        if (event == null) {
            return;
        }
        if ("com.galnera.actions_sync_dynamic_praise".equals(event.getAction())) {
            String momentId = event.getBundle().getString("com.galnera.arg_id");
            boolean isAgree = event.getBundle().getBoolean("com.galnera.arg_agree_boolean");
            boolean isDisagree = event.getBundle().getBoolean("com.galnera.arg_disagree_boolean");
            int agreeNum = event.getBundle().getInt("com.galnera.arg_agree_num_int");
            int disagreeNum = event.getBundle().getInt("com.galnera.arg_disagree_num_int");
            // A missing id would match nothing, so the event is dropped. Missing booleans and ints
            // read as false and 0.
            if (momentId != null) {
                syncPraiseStatusInternal(momentId, isAgree, isDisagree, agreeNum, disagreeNum);
            }
        } else if ("com.galnera.actions_sync_dynamic_comment_num".equals(event.getAction())) {
            String momentId = event.getBundle().getString("com.galnera.arg_id");
            int commentNum = event.getBundle().getInt("com.galnera.arg_number");
            if (momentId != null) {
                syncCommentNumInternal(momentId, commentNum);
            }
        }

    }

    /**
     * Copies the four praise values onto every item whose moment_id equals momentId, because the
     * same moment may appear more than once. Only fields that differ are written, so an event
     * carrying values the list already shows causes no redraw.
     */
    private void syncPraiseStatusInternal(String momentId, boolean isAgree, boolean isDisagree,
                                          int agreeNum, int disagreeNum) {
        if (mAdapter != null && !ObjectUtils.isEmpty(mAdapter.getData())) {
            boolean isNeedUpdate = false;
            for (Dynamic item : mAdapter.getData()) {
                if (item == null || TextUtils.isEmpty(item.moment_id)) {
                    continue;
                }
                if (item.moment_id.equals(momentId)) {
                    if (item.isAgree != isAgree) {
                        item.isAgree = isAgree;
                        isNeedUpdate = true;
                    }
                    if (item.isDisagree != isDisagree) {
                        item.isDisagree = isDisagree;
                        isNeedUpdate = true;
                    }
                    if (item.agreeNum != agreeNum) {
                        item.agreeNum = agreeNum;
                        isNeedUpdate = true;
                    }
                    if (item.disagreeNum != disagreeNum) {
                        item.disagreeNum = disagreeNum;
                        isNeedUpdate = true;
                    }
                }
            }
            // A single full refresh runs after the loop, because the positions of the changed
            // items are not tracked.
            if (isNeedUpdate) {
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Unlike the praise sync, this sets commentCount and marks the list dirty on any id match,
     * even when the count is unchanged. A matching event therefore always triggers a refresh.
     */
    private void syncCommentNumInternal(String momentId, int commentNum) {
        if (mAdapter != null && !ObjectUtils.isEmpty(mAdapter.getData())) {
            boolean isNeedUpdate = false;
            for (Dynamic item : mAdapter.getData()) {
                if (item == null || TextUtils.isEmpty(item.moment_id)) {
                    continue;
                }
                if (item.moment_id.equals(momentId)) {
                    item.commentCount = commentNum;
                    isNeedUpdate = true;
                }
            }
            if (isNeedUpdate) {
                mAdapter.notifyDataSetChanged();
            }
        }
    }
}
