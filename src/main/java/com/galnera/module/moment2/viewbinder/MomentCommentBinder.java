/*
 * Shows the comment block under a moment in a feed: a nested list of the moment's visible
 * comments, a throttled "more" link and a divider line. onViewCreated must run first, since it
 * binds the views and creates the comment adapter that onDataBinding fills for each moment.
 * Clicking "more" records statistics, chosen by origin and by whether the current user wrote the
 * moment. It then opens the comment list dialog and posts an event. A remove-comment event drops
 * the deleted comment from the adapter.
 */
package com.galnera.module.moment2.viewbinder;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ConvertUtils;
import com.galnera.R;
import com.galnera.base.App;
import com.galnera.common.ContextUtils;
import com.galnera.component.analytics.HaTracker;
import com.galnera.component.ha.bean.HaLog;
import com.galnera.component.ha.bean.HaLogFactory;
import com.galnera.component.ha.bean.Param;
import com.galnera.component.ha.logic.v2.HaEventBuilder;
import com.galnera.component.ha.utils.HaUtils;
import com.galnera.module.audiovisual.dialog.VisualCommentDialog;
import com.galnera.module.moment.adapter.MomentAdapter;
import com.galnera.module.moment.info.MomentSingleCommentInfo;
import com.galnera.module.moment2.adapter.MomentCommentAdapter;
import com.galnera.module.moment2.model.Moment;
import com.galnera.utils.UserManager;
import com.galnera.utils.ParseUtils;
import com.galnera.utils.UMEvent;
import com.galnera.widget.recyclerviewdivider.RecyclerViewDivider3;
import com.jakewharton.rxbinding.view.RxView;

import com.galnera.component.event.Event;
import com.galnera.common.controller.CommentDialogController;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MomentCommentBinder extends BaseMomentViewBinder<Moment> {

    private MomentCommentAdapter commentAdapter;
    @Bind(R.id.recyclerView)
    RecyclerView                 mRecyclerView;
    @Bind(R.id.ll_comment_root)
    LinearLayout                 mCommentAll;
    @Bind(R.id.tv_more_comment)
    TextView                     mTvMore;
    @Bind(R.id.view_comment_line)
    View                         mCommentLine;

    /**
     * Filter flags passed to Moment.getAllowShowComments; set them through setCommentFlags before
     * binding, since only onDataBinding reads them.
     */
    private boolean            commentFlagFirst;
    private boolean            commentFlagSecond;
    private VisualCommentDialog dialog;
    /**
     * The last bound moment; the click and event handlers act on this field, not on a parameter.
     */
    private Moment             moment;
    /**
     * Defaults to the MomentAdapter class name, so the numeric origin checks below match only
     * after setOrigin supplies such a value.
     */
    private String             origin = MomentAdapter.class.getSimpleName();
    private Context            context;

    @Override
    protected void onViewCreated(@NonNull View view) {
        super.onViewCreated(view);

        // Prefers the host activity as context and falls back to the view's own context if
        // resolving the activity throws.
        try {
            context = ContextUtils.getActivity(view.getContext());
        } catch (Exception ex) {
            context = view.getContext();
        }
        // Views must be bound before mRecyclerView is used below, since the field is null until
        // then.
        ButterKnife.bind(this, view);
        commentAdapter = new MomentCommentAdapter();
        mRecyclerView.setAdapter(commentAdapter);
        // Nested scrolling is off so this inner list does not scroll on its own inside the outer
        // feed.
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        RecyclerViewDivider3 divider = new RecyclerViewDivider3.Builder(getContext())
                .setStyle(RecyclerViewDivider3.STYLE_BETWEEN)
                .setColor(R.color.tranparnt)
                .setSize(5.0F)
                .build();
        mRecyclerView.addItemDecoration(divider);

        // 1秒内只响应一次点击
        RxView
                .clicks(mTvMore)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(this::onMoreClick, MomentCommentBinder::ignoreError);
    }

    public String getObjectId() {
        // Null when arguments is null; otherwise the value under the object id key, or null if
        // that key was never set.
        return null == arguments ? null : arguments.getString("com.galnera.arg_object_id");
    }

    @Override
    protected void onDataBinding(@NonNull View itemView, Moment moment) {
        this.moment = moment;
        // The block shows only for a moment with a positive comment count and comments open, and
        // never for the hidden origin; every other case hides it.
        if (moment != null
                && moment.count_info != null
                && moment.count_info.total_comment_num > 0
                && moment.isOpenComment()
                && !isHiddenOrigin()) {
            mCommentAll.setVisibility(View.VISIBLE);

            // 设置MomentCommentAdapter
            commentAdapter.setArguments(arguments);
            // Missing user info gives an empty author uid rather than null.
            commentAdapter.setAuthorUid(moment.user_info == null ? "" : moment.user_info.uid);
            commentAdapter.setObjectId(String.valueOf(this.moment.object_id));
            // Without a comment list the adapter gets an empty list, so comments from a previously
            // bound moment do not linger.
            if (moment.comment_list != null) {
                List<MomentSingleCommentInfo> comments = moment.getAllowShowComments(commentFlagFirst, commentFlagSecond, origin);
                commentAdapter.setComments(comments);
            } else {
                ArrayList<MomentSingleCommentInfo> comments = new ArrayList<>();
                commentAdapter.setComments(comments);
            }

            commentAdapter.setMoment(this.moment);
            commentAdapter.setOrigin(origin);

            // The more link is offered only if the moment reports more comments and at least one
            // comment passed the filter.
            boolean moreComment = moment.hasMore() && commentAdapter.getData().size() > 0;
            if (moreComment) {
                mTvMore.setVisibility(View.VISIBLE);
                mCommentLine.setVisibility(View.GONE);
                int padingTop = ConvertUtils.dp2px(12);
                // Example: a folded comment list gets 0 top padding, otherwise 12dp; the bottom
                // stays 12dp either way.
                padingTop = moment.commentFold ? 0 : padingTop;
                mTvMore.setPadding(0, padingTop, 0, ConvertUtils.dp2px(12));
            } else {
                mTvMore.setVisibility(View.GONE);

                // With no more link, the divider line shows only when some comments are listed.
                if (commentAdapter != null && commentAdapter.getData().size() > 0) {
                    mCommentLine.setVisibility(View.VISIBLE);
                } else {
                    mCommentLine.setVisibility(View.GONE);
                }
            }
        } else {
            mCommentAll.setVisibility(View.GONE);
        }
    }

    public void setCommentFlags(boolean first, boolean second) {
        this.commentFlagFirst = first;
        this.commentFlagSecond = second;
    }

    private void onMoreClick(Void aVoid) {
        // Logging runs before the dialog opens, and both run at most once per second because of
        // the click throttle.
        logViewAllComments();
        openMoreComments();
    }

    /**
     * 查看动态全部的点击流
     */
    private void logViewAllComments() {
        try {
            if (moment == null) {
                return;
            }

            // Logged only for origin 6001; the tracking id is sent as a fixed value, and any
            // exception is printed so logging cannot stop the dialog from opening.
            if (String.valueOf(6001).equals(origin)) {
                String s = String.valueOf(moment.object_id);
                HaTracker.onEvent(
                        HaEventBuilder.newBuilder()
                                .attachPage(context)
                                .setActionType(1)
                                .setEventName("moduleClick")
                                .addParam("moment_id", s)
                                .addParam("page_position", "查看所有评论")
                                .addParam("tracking_id", "2d2dae2d40ac4aac9b81008f805baa1e")
                                .build()
                );
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void logLookAllClick(String momentId) {
        try {
            HaLog log = HaLogFactory.createClickLog(
                    HaUtils.getCurrentPageByContext(getContext()),
                    HaUtils.getPreviousPageByContext(getContext()),
                    Param.createClickParams("点击查看全部评论")
            );

            // Both ids go through getParseIntSafety, and the referring id comes from the object id
            // argument; objectType and refer are fixed constants.
            log.objectId = HaUtils.getParseIntSafety(momentId);
            log.objectType = 8;
            log.refer = 16;
            log.referId = HaUtils.getParseIntSafety(getObjectId());
            HaTracker.onEvent(log);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void openMoreComments() {
        // The 24-hour statistics run first and check for a null moment themselves, so they come
        // before this method's own null check.
        trackComments24Hours();
        if (moment == null) {
            return;
        }
        // The extra click log is sent only for origin 6016.
        if (String.valueOf(6016).equals(origin)) {
            logLookAllClick(String.valueOf(moment.object_id));
        }
        // ParseUtils.parseInt parses origin, which is the class name unless setOrigin supplied a
        // numeric string.
        CommentDialogController.showMomentCommentList(context, moment.getOldMoment(), null, false);

        // The posted event carries origin under the origin key, so subscribers can read where the
        // click happened.
        Bundle bundle = new Bundle();
        bundle.putString("com.galnera.arg_origin", origin);
        EventBus.getDefault().post(new Event("com.galnera.actions_moment_look_more_comment", bundle));
    }

    private void trackComments24Hours() {
        if (moment == null || moment.user_info == null) {
            return;
        }
        // A null current uid never counts as the author, so such clicks fall to the origin-based
        // branches.
        if ((UserManager.get().getUid() != null) && UserManager.get().getUid().equals(moment.user_info.uid)) {
            // 我的24小时统计
            UMEvent.eventMap(
                    App.getInstance(),
                    "app_24hours",
                    "我的24小时_点击更多评论跳转到详情页的数量"
            );

            UMEvent.eventMap(
                    App.getInstance(),
                    "app_24hours",
                    "我的24小时_点击查看更多精彩评论跳转到详情"
            );
        } else {
            // Each branch sends two events under the same id, differing only by label; origin 6001
            // picks the second pair and any other origin the third.
            if (origin.equals(String.valueOf(6001))) {
                // TA的24小时统计
                UMEvent.eventMap(
                        App.getInstance(),
                        "app_24hours",
                        "TA的24小时_点击更多评论跳转到详情页的数量"
                );

                UMEvent.eventMap(
                        App.getInstance(),
                        "app_24hours",
                        "TA的24小时_点击查看更多精彩评论跳转到详情"
                );
            } else {
                // 24小时列表统计
                UMEvent.eventMap(
                        App.getInstance(),
                        "app_24hours",
                        "24小时列表_点击评论内容跳到详情页"
                );

                UMEvent.eventMap(
                        App.getInstance(),
                        "app_24hours",
                        "24小时列表_点击查看更多精彩评论"
                );
            }
        }
    }

    @Override
    @Subscribe
    public void onEvent(Event event) {
        // Only the remove-comment action is handled; the adapter gets the moment's comment_id and
        // the removed comment's id taken from the event bundle.
        if ("com.galnera.actions_remove_comment".equals(event.getAction())) {
            Bundle bundle = event.getBundle();
            String commetnId = bundle.getString("com.galnera.arg_id");
            commentAdapter.removeComment(String.valueOf(moment.comment_id), commetnId);
        }
    }


    /**
     * Call this before binding, since onDataBinding passes origin both to the adapter and to the
     * comment filtering.
     */
    public void setOrigin(String origin) {
        this.origin = origin;
    }

    // 来源为8021时不展示评论
    private boolean isHiddenOrigin() {
        return String.valueOf(8021).equals(origin);
    }

    private static void ignoreError(Throwable throwable) {
    }
}
