/*
 * Reacts to app events on an event detail page that shows comments. Each event first goes through
 * a fresh CommentEventBusController, set up from the current ActivityInfo. This class then handles
 * three actions itself: a comment added, a comment removed, and a request to scroll. Callers must
 * set the adapter, the ActivityInfo and the RecyclerView before onEvent runs. mActivityInfo is
 * read without a null check, and mRecyclerView is used without one on the add and scroll paths.
 */
package com.galnera.module.choicev2.event.controller;

import android.content.Context;
import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.galnera.component.comment.CommentEventBusInfo;
import com.galnera.component.comment.controller.CommentEventBusController;
import com.galnera.component.event.Event;
import com.galnera.component.net.model.ActivityInfo;
import com.galnera.component.net.model.BaseModel;
import com.galnera.ui.adapter.CommentAdapter;
import com.galnera.utils.CacheUtils;
import com.galnera.utils.UserManager;
import com.galnera.utils.Utils;

public class EventDetailEventBusController {

    private Context mContext;
    private CommentAdapter mAdapter;
    private ActivityInfo mActivityInfo;
    /**
     * Copied into the shared comment controller on every onEvent; the caller sets it directly.
     */
    public int mObjectType;
    /**
     * Cache key built from the user id. It stays null until a uid is seen and keeps its last value
     * across events; while null, the delayed show-more step is skipped.
     */
    private String firstCommentSuccessShowShareDialog;
    private RecyclerView mRecyclerView;

    public EventDetailEventBusController(Context context) {
        mContext = context;
    }

    public void setAdapter(CommentAdapter adapter) {
        this.mAdapter = adapter;
    }

    public void setActivityInfo(ActivityInfo activityInfo) {
        this.mActivityInfo = activityInfo;
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        this.mRecyclerView = recyclerView;
    }

    public void onEvent(Event event) {
        // A new controller is built for every event, so share title, image, aid and adapter always
        // reflect the current ActivityInfo. Origin is fixed at 6020 and picture type at 0.
        CommentEventBusController commentEventBusController = new CommentEventBusController(mContext);
        commentEventBusController.setShareTitle(mActivityInfo.title);
        commentEventBusController.mObjectType = mObjectType;
        commentEventBusController.setShareImage(mActivityInfo.pic);
        commentEventBusController.setOrigin(String.valueOf(6020));
        commentEventBusController.setAid(mActivityInfo.hid);
        commentEventBusController.setPicType(0);
        commentEventBusController.setAdapter(mAdapter);
        commentEventBusController.onEvent(event);

        String action = event.getAction();
        // After the shared controller has handled it, an added comment is merged into the adapter
        // and scrolled to.
        if ("com.galnera.actions_add_comment_success".equals(action)) {
            BaseModel baseModel = (BaseModel) event.getBundle().getSerializable("com.galnera.arg_data");
            if (baseModel == null) {
                return;
            }
            if (mAdapter != null) {
                mAdapter.handleCommentEvent(baseModel);
                mAdapter.scrollToNewComment(baseModel);
            }
            //  添加评论成功的弹窗

            if (baseModel instanceof CommentEventBusInfo) {
                final CommentEventBusInfo commentEventBusInfo = (CommentEventBusInfo) baseModel;
                // 判断有没有评论内容
                if (TextUtils.isEmpty(commentEventBusInfo.mContent)) {
                    return;
                }

                if (!TextUtils.isEmpty(UserManager.get().getUid())) {
                    // The key is ARTICLE_DETAIL followed by the uid; for example, uid 42 gives
                    // ARTICLE_DETAIL42.
                    firstCommentSuccessShowShareDialog = "ARTICLE_DETAIL" + UserManager.get().getUid();
                }

                if (!TextUtils.isEmpty(firstCommentSuccessShowShareDialog)) {
                    // Runs 500 ms later on the RecyclerView's handler. View.getHandler returns
                    // null while the view is not attached to a window.
                    mRecyclerView.getHandler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mAdapter.getTopComment();
                            // The flag is read before it is written. The first comment for this
                            // uid finds it empty and marks the new comment for show-more; after
                            // that, the key is stored as its own value.
                            String commentFlag = CacheUtils.getString(mContext, firstCommentSuccessShowShareDialog, "");
                            CacheUtils.putString(mContext, firstCommentSuccessShowShareDialog, firstCommentSuccessShowShareDialog);
                            if (TextUtils.isEmpty(commentFlag)) {
                                mAdapter.updateShowMore(String.valueOf(commentEventBusInfo.commentId));
                            } else {
                                if (UserManager.get().isLogin()) {
                                    // Because the stored value is the key itself, this call
                                    // happens only when the cache holds some other value under
                                    // that key.
                                    if (!commentFlag.equals(firstCommentSuccessShowShareDialog)) {
                                        mAdapter.updateShowMore(String.valueOf(commentEventBusInfo.commentId));
                                    }
                                }
                            }
                        }
                    }, 500);
                }
            }
        } else if ("com.galnera.actions_comment_remove_success".equals(action)) {
            BaseModel baseModel = (BaseModel) event.getBundle().getSerializable("com.galnera.arg_data");
            if (mAdapter != null) {
                mAdapter.handleCommentRemoveEvent(baseModel);
            }
        } else if ("com.galnera.action.loction_position".equals(action)) {
            int viewId = event.getBundle().getInt("com.galnera.arg_id");
            int[] data = event.getBundle().getIntArray("com.galnera.arg_data");
            if (data == null) {
                return;
            }
            // The int under arg_id is used as a coordinate, and data needs at least two entries.
            // The list scrolls vertically by the value minus data[1], plus 45 dp; for example, 800
            // minus 500 gives 300 px plus 45 dp.
            int viewX = viewId - data[1];
            mRecyclerView.smoothScrollBy(0, viewX + Utils.dip2px(45));
        }
    }
}
