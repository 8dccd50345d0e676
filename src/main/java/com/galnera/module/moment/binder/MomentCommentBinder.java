/*
 * Shows a preview of a moment's comments under a list item and opens the full comment list when
 * the more-comments text is tapped. onViewCreated binds the views, resolves an activity context,
 * sets up a vertical list with a spacer decoration and listens for taps on mTvMore at most once
 * per second. onDataBinding either hides the whole block or fills MomentListCommentAdapter from
 * the moment, filtered by the two flags and by origin, and then chooses between showing the more
 * link and showing the separator line. origin, set through setOrigin, steers the filtering, the
 * analytics branches and the EventBus event posted on a tap.
 */
package com.galnera.module.moment.binder;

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
import com.galnera.module.moment.adapter.MomentListCommentAdapter;
import com.galnera.module.moment.info.Moment;
import com.galnera.module.moment.info.MomentCommentInfo;
import com.galnera.module.moment.info.MomentSingleCommentInfo;
import com.galnera.utils.ParseUtils;
import com.galnera.utils.UMEvent;
import com.galnera.utils.UserManager;
import com.galnera.widget.recyclerviewdivider.RecyclerViewDivider3;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.galnera.component.event.Event;
import com.galnera.common.controller.CommentDialogController;

public class MomentCommentBinder extends BaseMomentViewBinder<Moment> {
    /**
     * Last bound moment, which may be null; the tap handlers and onEvent read it later.
     */
    private Moment moment;
    /**
     * The default is a class name, so ParseUtils.parseInt in onMoreCommentClick receives a
     * non-numeric value unless setOrigin is called.
     */
    private String origin = MomentAdapter.class.getSimpleName();//判断详情相地方
    @Bind(R.id.ll_comment_root)
    LinearLayout mCommentAll;//评论的根容器

    @Bind(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @Bind(R.id.view_comment_line)
    View mCommentLine;
    @Bind(R.id.tv_more_comment)
    TextView mTvMore;//查看更多精彩评论

    private MomentListCommentAdapter commentAdapter;
    private Context context;
    /**
     * Both flags are passed to getAllowShowComments. setCommentFlags must be called before
     * onDataBinding for a binding to use them.
     */
    private boolean commentFilterA;
    private boolean commentFilterB;
    private VisualCommentDialog commentDialog;

    @Override
    protected void onViewCreated(@NonNull View view) {
        super.onViewCreated(view);
        try {
            // If resolving the activity throws, the plain view context is used instead, so binding
            // can go on.
            context = ContextUtils.getActivity(view.getContext());
        } catch (Exception e) {
            context = view.getContext();
        }
        ButterKnife.bind(this, view);
        commentAdapter = new MomentListCommentAdapter();
        mRecyclerView.setAdapter(commentAdapter);
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        RecyclerViewDivider3 linearDecoration = new RecyclerViewDivider3.Builder(getContext())
                .setStyle(RecyclerViewDivider3.STYLE_BETWEEN)
                .setColor(R.color.tranparnt)
                .setSize(5.0F)
                .build();
        mRecyclerView.addItemDecoration(linearDecoration);
        // throttleFirst lets only the first tap in each one-second window through; stream errors
        // go to ignoreError instead of being raised.
        com.jakewharton.rxbinding.view.RxView.clicks(mTvMore)
                //对多次监听防抖动
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(this::onMoreCommentTap, MomentCommentBinder::ignoreError);
    }

    /**
     * Discards any error from the click stream without logging it.
     */
    private static void ignoreError(Throwable e) {

    }

    @Override
    protected void onDataBinding(@NonNull View view, Moment data) {
        this.moment = data;
        // The block is hidden when there is no moment, when no comments are counted, when comments
        // are closed or when origin is the special value. For example, total_comment_num 0 hides
        // the block even if data.comment holds entries.
        if (data == null || data.total_comment_num <= 0 || !data.isOpenComment() || isSpecialOrigin()) {
            mCommentAll.setVisibility(View.GONE);
            return;
        }
        mCommentAll.setVisibility(View.VISIBLE);
        // mBundle is the args Bundle, also read by getObjectId.
        commentAdapter.setBundle(mBundle);
        commentAdapter.setAuthorId(data.user_info == null ? "" : data.user_info.uid);
        commentAdapter.setObjectId(String.valueOf(moment.moment_id));
        MomentCommentInfo comment = data.comment;
        if (comment != null) {
            // The model does the filtering and the adapter gets only the allowed subset, so the
            // list can be empty while total_comment_num is positive.
            List<MomentSingleCommentInfo> infnList = comment.getAllowShowComments(commentFilterA, commentFilterB, origin);
            commentAdapter.setList(infnList);
        } else {
            // A missing comment object binds an empty list, so the previous item's comments are
            // not kept.
            commentAdapter.setList(new ArrayList<MomentSingleCommentInfo>());
        }
        commentAdapter.setMoment(moment);
        commentAdapter.setOrigin(origin);
        List<MomentSingleCommentInfo> commentList = commentAdapter.getData();
        // The more link needs both hasMore and at least one comment left after filtering. For
        // example, hasMore true with 0 shown comments goes to the else branch.
        boolean showMoreComment = data.hasMore() && commentList.size() > 0;
        if (showMoreComment) {
            mTvMore.setVisibility(View.VISIBLE);
            mCommentLine.setVisibility(View.GONE);
            int padding = ConvertUtils.dp2px(12);
            // The bottom padding is always 12dp, and the top padding drops to 0 when commentFold
            // is set on the moment.
            mTvMore.setPadding(0, moment.commentFold ? 0 : padding, 0, padding);
        } else {
            mTvMore.setVisibility(View.GONE);
            // Without the more link, the separator line shows only when the list has entries.
            mCommentLine.setVisibility(commentAdapter != null && commentAdapter.getData().size() > 0 ? View.VISIBLE : View.GONE);
        }
    }

    public void setCommentFlags(boolean commentFilterA, boolean commentFilterB) {
        this.commentFilterA = commentFilterA;
        this.commentFilterB = commentFilterB;
    }


    public String getObjectId() {
        // Returns null when no args Bundle was supplied.
        return mBundle == null ? null : mBundle.getString("com.galnera.arg_object_id");
    }

    /**
     * EventBus delivers here only while this object is registered. The handler removes the comment
     * named in the event bundle, keyed by the moment's comment_id, so a moment must already be
     * bound.
     */
    @Subscribe
    public void onEvent(Event actionEvent) {
        if ("com.galnera.actions_remove_comment".equals(actionEvent.getAction())) {
            Bundle bundle = actionEvent.getBundle();
            String momentCommentId = bundle.getString("com.galnera.arg_id");
            commentAdapter.removeComment(String.valueOf(moment.comment_id), momentCommentId);

        }
    }

    //更多评论点击
    private void onMoreCommentTap(Void unused) {
        // The tap is logged before the comment list opens.
        trackMoreCommentTap();
        onMoreCommentClick();
    }

    //更多评论点击
    private void onMoreCommentClick() {
        // This runs even when moment is null, because trackHours24Stats checks for that itself.
        trackHours24Stats();
        if (moment == null) {
            return;
        }
        // The view-all click log is sent only for origin 6016.
        if (String.valueOf(6016).equals(origin)) {
            trackViewAllCommentClick(String.valueOf(moment.moment_id));
        }
        // Opens the full comment list for this moment, then posts the look-more event with origin
        // so that other subscribers can react.
        CommentDialogController.showMomentCommentList(context, moment, null, false);
        Bundle bundle = new Bundle();
        bundle.putString("com.galnera.arg_origin", origin);
        EventBus.getDefault().post(new Event("com.galnera.actions_moment_look_more_comment", bundle));
    }

    private boolean isSpecialOrigin() {
        // True for origin 8021, which makes onDataBinding always hide the comment block.
        return String.valueOf(8021).equals(origin);
    }


    /**
     * 查看更多精彩评论的点击事件打点
     */
    private void trackViewAllCommentClick(String momentId) {
        // Builds a click log from the current and previous pages, with the moment id as the object
        // and the args object id as the referrer. Both ids are converted through
        // HaUtils.getParseIntSafety, and any exception is printed.
        try {
            HaLog mHaLog = HaLogFactory.createClickLog(HaUtils.getCurrentPageByContext(getContext()),
                    HaUtils.getPreviousPageByContext(getContext()),
                    Param.createClickParams("\u70b9\u51fb\u67e5\u770b\u5168\u90e8\u8bc4\u8bba"));
            mHaLog.objectId = HaUtils.getParseIntSafety(momentId);
            mHaLog.objectType = 8;
            mHaLog.refer = 16;
            mHaLog.referId = HaUtils.getParseIntSafety(getObjectId());
            HaTracker.onEvent(mHaLog);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    private void trackHours24Stats() {
        // Sends two UMEvent counts and picks one of three label pairs: the viewer owns the moment,
        // origin equals 6001, or neither. The owner check comes first, so an owner viewing from
        // origin 6001 gets the owner pair.
        if (moment == null || moment.user_info == null) {
            return;
        }
        if (UserManager.get().getUid() != null &&
                UserManager.get().getUid().equals(moment.user_info.uid)) {
            //原始userId和点击用户的userId一致--->我的24小时页面
            UMEvent.eventMap(App.getInstance(),
                    "app_24hours",
                    "\u6211\u768424\u5c0f\u65f6_\u70b9\u51fb\u66f4\u591a\u8bc4\u8bba\u8df3\u8f6c\u5230\u8be6\u60c5\u9875\u7684\u6570\u91cf");
            UMEvent.eventMap(App.getInstance(),
                    "app_24hours",
                    "\u6211\u768424\u5c0f\u65f6_\u70b9\u51fb\u67e5\u770b\u66f4\u591a\u7cbe\u5f69\u8bc4\u8bba\u8df3\u8f6c\u5230\u8be6\u60c5");
        } else if (origin.equals(String.valueOf(6001))) {
            UMEvent.eventMap(App.getInstance(),
                    "app_24hours",
                    "TA\u768424\u5c0f\u65f6_\u70b9\u51fb\u66f4\u591a\u8bc4\u8bba\u8df3\u8f6c\u5230\u8be6\u60c5\u9875\u7684\u6570\u91cf");
            UMEvent.eventMap(App.getInstance(),
                    "app_24hours",
                    "TA\u768424\u5c0f\u65f6_\u70b9\u51fb\u67e5\u770b\u66f4\u591a\u7cbe\u5f69\u8bc4\u8bba\u8df3\u8f6c\u5230\u8be6\u60c5");
        } else {
            UMEvent.eventMap(App.getInstance(),
                    "app_24hours",
                    "24\u5c0f\u65f6\u5217\u8868_\u70b9\u51fb\u8bc4\u8bba\u5185\u5bb9\u8df3\u5230\u8be6\u60c5\u9875");
            UMEvent.eventMap(App.getInstance(),
                    "app_24hours",
                    "24\u5c0f\u65f6\u5217\u8868_\u70b9\u51fb\u67e5\u770b\u66f4\u591a\u7cbe\u5f69\u8bc4\u8bba");
        }
    }

    private void trackMoreCommentTap() {
        try {
            // Sends a moduleClick event with the moment id only for origin 6001. Other origins and
            // a missing moment log nothing, and any exception is printed.
            if (moment == null) {
                return;
            }
            if (!String.valueOf(6001).equals(origin)) {
                return;
            }
            String momentId = String.valueOf(moment.moment_id);
            HaLog haLog = HaEventBuilder
                    .newBuilder()
                    .attachPage(context)
                    .setActionType(1)
                    .setEventName("moduleClick")
                    .addCustomParam("moment_id", momentId)
                    .addCustomParam("page_position", "查看所有评论")
                    .addCustomParam("tracking_id", "2d2dae2d40ac4aac9b81008f805baa1e")
                    .build();
            HaTracker.onEvent(haLog);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
