/*
 * Keeps already-built moment lists and moment detail screens in step with app-wide events such as
 * praise, follow, favorite, vote, comment add/remove/fold, reward status, scrolling and removals.
 * onEvent hands each event to every handler in turn. Each handler checks for its own action
 * string, reads its arguments from the event bundle, and forwards them to the adapter or screen
 * that is attached. The attached adapter is a MomentAdapter, a moment2 MomentAdapter or a
 * MomentDetailAdapterV2, and for detail screens the RecyclerView's context is used through
 * ISyncMomentListener. The setters must supply the adapter, RecyclerView, origin, moment id and
 * context before events arrive, because handlers quietly skip their work when a value they need is
 * missing.
 */
package com.galnera.module.moment.controller;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.base.MemberCenterUtils;
import com.galnera.component.event.Event;
import com.galnera.component.event.route.AbstractEventRoute;
import com.galnera.component.ireaderunion.LargessDialogController;
import com.galnera.component.ireaderunion.entity.BaseIReaderResponse;
import com.galnera.component.net.model.MomentDetail;
import com.galnera.component.net.model.RewardInfo;
import com.galnera.db.DraftDao;
import com.galnera.module.moment.adapter.MomentAdapter;
import com.galnera.module.moment.info.Moment;
import com.galnera.module.moment.info.MomentVoteEntity;
import com.galnera.ui.activity.MomentDetailActivity;
import com.galnera.ui.adapter.MomentDetailAdapterV2;
import com.galnera.utils.ParseUtils;
import com.galnera.utils.Utils;

import java.io.Serializable;

/**
 * Description:专门同步刷新关注、同步刷新点赞
 */
public class MomentSyncController extends AbstractEventRoute {

    /**
     * Its runtime type decides which branches run: handlers test instanceof for the list adapter,
     * the moment2 list adapter or the detail adapter, and a null adapter matches none of them.
     */
    private RecyclerView.Adapter mAdapter;
    /**
     * Used both to find the hosting context (tested for ISyncMomentListener) and for smooth
     * scrolling in location; when null, every detail-screen branch and location do nothing.
     */
    private RecyclerView mRecyclerView;

    /**
     * addComment compares the event's objectId with this value, so the detail adapter only gets
     * comments meant for the moment it shows.
     */
    private String mMomentId;//当前动态id
    /**
     * Compared with the origin carried by events; when empty, comment praise/disagree sync,
     * addComment and location all do nothing.
     */
    private String mOrigin;//页面来源
    /**
     * Needed by removeMomentByLocalId to open DraftDao, by notifyLargessStatus for the hashCode
     * check, and cast to Activity when the reward dialog is built.
     */
    private Context mContext;

    public void setContext(Context context) {
        this.mContext = context;
    }

    /**
     * Returns this so it can be chained with setOrigin; the other setters return void and cannot
     * be chained.
     */
    public MomentSyncController setAdapter(RecyclerView.Adapter adapter) {
        this.mAdapter = adapter;
        return this;
    }

    public MomentSyncController setOrigin(String origin) {
        this.mOrigin = origin;
        return this;
    }

    public void setMomentId(String momentId) {
        this.mMomentId = momentId;
    }

    public void setRecyclerView(RecyclerView mRecyclerView) {
        this.mRecyclerView = mRecyclerView;
    }

    /**
     * Every handler tests a different action string, so for any event at most one of them does
     * work; a return inside a handler only leaves that handler.
     */
    @Override
    public void onEvent(Event event) {
        // Without an action no handler can match, so the whole chain is skipped.
        if (event.getAction() == null) {
            return;
        }
        addComment(event);
        removeComment(event);
        syncMomentPraise(event);
        praiseComment(event);
        disPraiseComment(event);
        location(event);
        subscribe(event);
        notifyLargessSwitchStatus(event);
        notifyListPage(event);
        voteNotify(event);
        notifyLargessStatus(event);
        favorite(event);
        foldComment(event);
        removeMomentByLocalId(event);
        notifyLargessSwitch(event);
        removeMoment(event);
    }

    /**
     * 删除单条动态
     */
    private void removeMoment(Event event) {
        // The id is read with getInt, unlike the String ids used by most other handlers; only list
        // adapters remove the entry, and other adapters ignore this action.
        if (TextUtils.equals(event.getAction(), "com.galnera.action.author_detail_remove_item")) {
            int momentId = event.getBundle().getInt("com.galnera.arg_id");
            if (mAdapter instanceof MomentAdapter) {
                ((MomentAdapter) mAdapter).delMomentByMomentId(momentId);
            }

        }
    }

    /**
     * 推送数据处理
     */
    private void notifyLargessSwitch(Event event) {
        // The list adapter gets the content id and the on/off flag; the detail branch runs only
        // when the RecyclerView's context implements ISyncMomentListener, and then receives the
        // whole event.
        if (TextUtils.equals(event.getAction(), "com.galnera.actions_notity_reward_switch")) {
            String pushContentId = event.getBundle().getString("com.galnera.largess_arg_content_id");
            boolean largessOpen = event.getBundle().getBoolean("com.galnera.largess_arg_boolean");

            if (mAdapter instanceof MomentAdapter) {
                ((MomentAdapter) mAdapter).notifyLargessSwitch(pushContentId, largessOpen);
            }
            if (mAdapter instanceof MomentDetailAdapterV2 && mRecyclerView != null) {
                if (mRecyclerView.getContext() instanceof ISyncMomentListener) {
                    ((ISyncMomentListener) mAdapter).notifyLargessSwitch(event);
                }
            }
        }
    }

    /**
     * 删除 24小时快讯本地数据
     */
    private void removeMomentByLocalId(Event event) {
        // The id is read as a long and removes the matching row through a new DraftDao each time;
        // no adapter is refreshed here.
        if (TextUtils.equals(event.getAction(), "com.galnera.action.bylocaid_remove_24item")) {
            long localid = event.getBundle().getLong("com.galnera.arg_id");

            DraftDao manager = new DraftDao(mContext);
            manager.delete(localid);

        }
    }

    /**
     * 更新打赏状态，刷新当前页
     */
    private void notifyLargessStatus(Event event) {
        // Updates the rewarded moment and may show the success dialog, on either the detail screen
        // or a list, depending on what mContext is.
        if (TextUtils.equals(event.getAction(), "com.galnera.actions_largess_success")) {
            String objectType = event.getBundle().getString("com.galnera.largess_arg_content_type");
            String pushContentId = event.getBundle().getString("com.galnera.largess_arg_content_id");
            event.getBundle().getString("com.galnera.largess_arg_to_user_id");
            int origin = event.getBundle().getInt("com.galnera.largess_arg_origin");
            int momentHashCode = event.getBundle().getInt("com.galnera.arg_hash_code");
            Serializable largessData = event.getBundle().getSerializable("com.galnera.largess_arg_data");
            // Only content type "8" continues; for example a null or "3" type returns at once, as
            // does an empty content id or a missing context or adapter.
            if (ObjectUtils.isEmpty(objectType)
                    || !(String.valueOf(8).equals(objectType))) {
                return;
            }
            if (ObjectUtils.isEmpty(pushContentId)) {
                return;
            }
            if (ObjectUtils.isEmpty(mContext) || mAdapter == null) {
                return;
            }
            // The origin is converted before showLargessSuccessShareDialog compares it with
            // mOrigin; for example 406 becomes 6103, which matches a page whose mOrigin is "6103".
            origin = transformLargessOrigin(origin);
            // On a detail activity the bundle's hash code must equal this activity's hashCode, so
            // any other detail activity instance returns without changes.
            if (mContext instanceof MomentDetailActivity) {
                if (momentHashCode != mContext.hashCode()) {
                    return;
                }
                final MomentDetail mMoment = ((MomentDetailActivity) mContext).momentDetail;
                if (mMoment == null) {
                    return;
                }
                // pushContentId is parsed to an int and must equal the shown moment_id, otherwise
                // the event belongs to a different moment.
                if (mMoment.moment_id != ParseUtils.parseInt(pushContentId)) {
                    return;
                }
                // 更新打赏状态
                if (mMoment.reward_info == null) {
                    // The RewardInfo is created first so the increment below never runs on null.
                    mMoment.reward_info = new RewardInfo();
                }
                mMoment.is_reward = true;
                mMoment.reward_info.count++;
                // MomentDetail is not a Moment, so the share, author, content and media fields are
                // copied into a new Moment for the dialog; the detail screen is not refreshed
                // here.
                Moment data = new Moment();
                data.share_desc = mMoment.share_desc;
                data.share_img = mMoment.share_img;
                data.share_info = mMoment.share_info;
                data.share_url = mMoment.share_url;
                data.share_title = mMoment.share_title;
                data.user_info = mMoment.user_info;
                data.url = mMoment.url;
                data.content = mMoment.content;
                data.video = mMoment.video_info;
                data.img_urls = mMoment.img_urls;
                data.is_reward = mMoment.is_reward;
                showLargessSuccessShareDialog(origin, largessData, data);
            } else {
                // The first list item whose moment_id, as text, equals pushContentId is marked
                // rewarded, its count is raised, the dialog is offered and the list refreshes; the
                // return means later items with the same id stay unchanged.
                if (mAdapter instanceof MomentAdapter) {
                    MomentAdapter adapter = (MomentAdapter) mAdapter;
                    for (Moment moment : adapter.getData()) {
                        if (moment != null && String.valueOf(moment.moment_id).equals(pushContentId)) {
                            moment.is_reward = true;
                            if (moment.reward_info == null) {
                                moment.reward_info = new RewardInfo();
                            }
                            moment.reward_info.count++;
                            showLargessSuccessShareDialog(origin, largessData, moment);
                            adapter.notifyDataSetChanged();
                            return;
                        }
                    }
                }
            }
        }
    }


    /**
     * The dialog shows only when the converted origin equals mOrigin as parsed by
     * MemberCenterUtils.stringToInt, so only the page that matches the reward's origin shows it.
     */
    private void showLargessSuccessShareDialog(int origin, Serializable largessData, Moment data) {
        if (origin == MemberCenterUtils.stringToInt(mOrigin)) {
            BaseIReaderResponse mLargessModel = null;
            // A bundle payload of another type, or none, is replaced by an empty
            // BaseIReaderResponse, which then carries the moment and object type 8.
            if (largessData instanceof BaseIReaderResponse) {
                mLargessModel = (BaseIReaderResponse) largessData;
            }
            if (mLargessModel == null) {
                mLargessModel = new BaseIReaderResponse();
            }
            mLargessModel.setMomentEntity(data);
            mLargessModel.setObjectType(8);
            // mContext is cast to Activity here, so this path needs an Activity context.
            LargessDialogController mLargessDialogController = new LargessDialogController((Activity) mContext);
            mLargessDialogController.setEntity(mLargessModel);
            mLargessDialogController.showLargessSuccessDialog();
        }
    }


    /**
     * The list adapter gets the moment id, vote entity and origin; the detail screen gets the
     * whole event and reads it itself.
     */
    private void voteNotify(Event event) {
        if (TextUtils.equals(event.getAction(), "com.galnera.actions_moment_sync_vote")) {
            MomentVoteEntity voteEntity = (MomentVoteEntity) event.getBundle().getSerializable("com.galnera.arg_data");
            String momentId = event.getBundle().getString("com.galnera.arg_id");
            String origin = event.getBundle().getString("com.galnera.arg_origin");

            if (mAdapter instanceof MomentAdapter) {
                ((MomentAdapter) mAdapter).syncVote(momentId, voteEntity, origin);
            }
            if (mAdapter instanceof MomentDetailAdapterV2 && mRecyclerView != null) {
                if (mRecyclerView.getContext() instanceof ISyncMomentListener) {
                    ((ISyncMomentListener) mRecyclerView.getContext()).synVoteStatus(event);
                }
            }
        }
    }

    /**
     * Both targets get the id, favorite flag and origin unfiltered; the detail screen is updated
     * first, then the list.
     */
    private void favorite(Event event) {
        if (TextUtils.equals(event.getAction(), "com.galnera.actions_favorite")) {
            // 同步动态收藏状态
            String articleId = event.getBundle().getString("com.galnera.arg_id");
            boolean favorite = event.getBundle().getBoolean("com.galnera.arg_boolean");
            String origin = event.getBundle().getString("com.galnera.arg_origin");

            if (mAdapter instanceof MomentDetailAdapterV2 && mRecyclerView != null) {
                if (mRecyclerView.getContext() instanceof ISyncMomentListener) {
                    ((ISyncMomentListener) mRecyclerView.getContext()).syncMomentFavorite(articleId, favorite, origin);
                }
            }
            if (mAdapter instanceof MomentAdapter) {
                ((MomentAdapter) mAdapter).syncMomentFavorite(articleId, favorite, origin);
            }
        }
    }


    /**
     * Only a full list redraw; the bundle is not read.
     */
    private void notifyListPage(Event event) {
        if (TextUtils.equals(event.getAction(), "com.galnera.actions_notify_24_list")) {
            if (mAdapter instanceof MomentAdapter) {
                ((MomentAdapter) mAdapter).notifyDataSetChanged();
            }
        }
    }


    /**
     * The list redraws entirely; the detail screen is told through the listener, with no
     * arguments.
     */
    private void notifyLargessSwitchStatus(Event event) {
        if (TextUtils.equals(event.getAction(), "com.galnera.actions_largess_switch")) {
            if (mAdapter instanceof MomentAdapter) {
                ((MomentAdapter) mAdapter).notifyDataSetChanged();
            }
            if (mAdapter instanceof MomentDetailAdapterV2 && mRecyclerView != null) {
                if (mRecyclerView.getContext() instanceof ISyncMomentListener) {
                    ((ISyncMomentListener) mRecyclerView.getContext()).syncLargessSwitchStatus();
                }
            }
        }
    }

    private void subscribe(Event event) {

        // List adapters, both kinds, ignore origin "6019"; the detail screen still gets the origin
        // and acts on it itself.
        if (TextUtils.equals(event.getAction(), "com.galnera.actions_subscribe_notify")) {
            // 关注动态
            String velueId = event.getBundle().getString("com.galnera.arg_id");
            boolean isSubscribe = event.getBundle().getBoolean("com.galnera.arg_boolean");
            String origin = event.getBundle().getString("com.galnera.arg_origin");
            if (mAdapter instanceof MomentAdapter) {
                // 来源为 6019 时不更新adapter数据
                if (String.valueOf(6019).equals(origin)) {
                    // Leaving the method here skips nothing else, because an adapter that is a
                    // MomentAdapter cannot match the other branches.
                    return;
                }
                ((MomentAdapter) mAdapter).notifyFollow(velueId, isSubscribe);
            }
            // The moments tab lists with the moment2 adapter.
            if (mAdapter instanceof com.galnera.module.moment2.adapter.MomentAdapter && !String.valueOf(6019).equals(origin)) {
                ((com.galnera.module.moment2.adapter.MomentAdapter) mAdapter).notifyFollow(velueId, isSubscribe);
            }
            if (mAdapter instanceof MomentDetailAdapterV2 && mRecyclerView != null) {
                if (mRecyclerView.getContext() instanceof ISyncMomentListener) {
                    ((ISyncMomentListener) mRecyclerView.getContext()).syncMomentSubscribe(velueId, isSubscribe, origin);
                }
            }

        }
    }

    /**
     * Bundle keys carry different meanings here: arg_data is the deleted comment id,
     * arg_comment__id the reply type, arg_reason the reply id and arg_origin the comment's moment
     * id.
     */
    private void removeComment(Event event) {
        if (TextUtils.equals(event.getAction(), "com.galnera.actions_moment_remove_comment")) {
            String momentId = event.getBundle().getString("com.galnera.arg_id");
            String deleteId = event.getBundle().getString("com.galnera.arg_data");
            String replyType = event.getBundle().getString("com.galnera.arg_comment__id");
            String commentReplyID = event.getBundle().getString("com.galnera.arg_reason");
            String commentMomentId = event.getBundle().getString("com.galnera.arg_origin");

            // The list adapter gets no reply type; the detail adapter gets the moment id through
            // String.valueOf, so a null id arrives as the text "null".
            if (mAdapter instanceof MomentAdapter) {
                ((MomentAdapter) mAdapter).reqRemoveComment(momentId, deleteId, commentReplyID, commentMomentId);
            }
            if (mAdapter instanceof MomentDetailAdapterV2) {
                ((MomentDetailAdapterV2) mAdapter).reqCommentByCommentId(String.valueOf(momentId), deleteId, replyType, commentReplyID, commentMomentId);
            }
        }
    }


    private void foldComment(Event event) {
        if (TextUtils.equals(event.getAction(), "com.galnera.actions_moment_fold_comment")) {
            String momentId = event.getBundle().getString("com.galnera.arg_id");
            String commentId = event.getBundle().getString("com.galnera.arg_data");

            // selectMomentByMomentId may return null, in which case nothing is changed. The
            // fold flag is set only after notifyDataSetChanged, so it shows up on the next bind.
            if (mAdapter instanceof MomentAdapter && ObjectUtils.isNotEmpty(momentId)) {
                // For example, removing the only comment leaves datalist empty and sets
                // commentFold to true; a moment without a comment block keeps it false.
                MomentAdapter adapter = (MomentAdapter) mAdapter;
                Moment moment = adapter.selectMomentByMomentId(momentId);
                if (moment == null) {
                    return;
                }
                moment.removeCommentByComment(commentId);
                adapter.notifyDataSetChanged();
                moment.commentFold = moment.comment != null && ObjectUtils.isEmpty(moment.comment.datalist);
            }
        }
    }


    /**
     * Both adapters are skipped when mOrigin is empty or equals the event's origin; for example a
     * page with origin "6001" ignores an event from "6001" but syncs one from "6017".
     */
    private void disPraiseComment(Event event) {
        if (TextUtils.equals(event.getAction(), "com.galnera.actions_comment_disagree")) {

            if (mAdapter instanceof MomentAdapter && !TextUtils.isEmpty(mOrigin)
                    && !mOrigin.equals(event.getBundle().getString("com.galnera.arg_origin"))) {
                ((MomentAdapter) mAdapter).syncCommentDisagree(event.getBundle().getString("com.galnera.arg_id"),
                        event.getBundle().getString("com.galnera.arg_comment__id"),
                        event.getBundle().getBoolean("com.galnera.arg_boolean"),
                        event.getBundle().getInt("com.galnera.arg_number"));
            }

            if (mAdapter instanceof MomentDetailAdapterV2 && !TextUtils.isEmpty(mOrigin)
                    && !mOrigin.equals(event.getBundle().getString("com.galnera.arg_origin"))) {
                ((MomentDetailAdapterV2) mAdapter).synCommentDisagree(event.getBundle().getString("com.galnera.arg_id"),
                        event.getBundle().getString("com.galnera.arg_comment__id"),
                        event.getBundle().getBoolean("com.galnera.arg_boolean"),
                        event.getBundle().getInt("com.galnera.arg_number"));
            }
        }
    }

    /**
     * No origin filter here, unlike comment praise; the origin is passed on so each target can
     * decide.
     */
    private void syncMomentPraise(Event event) {

        if (TextUtils.equals(event.getAction(), "com.galnera.actions_moment_praise")) {

            if (mAdapter instanceof MomentDetailAdapterV2 && mRecyclerView != null) {
                if (mRecyclerView.getContext() instanceof ISyncMomentListener) {
                    ((ISyncMomentListener) mRecyclerView.getContext()).syncMomentPraise(event.getBundle().getString("com.galnera.arg_id")
                            , event.getBundle().getBoolean("com.galnera.arg_boolean"), event.getBundle().getString("com.galnera.arg_origin"));
                }
            }

            if (mAdapter instanceof MomentAdapter) {
                ((MomentAdapter) mAdapter).syncMomentPraise(event.getBundle().getString("com.galnera.arg_id")
                        , event.getBundle().getBoolean("com.galnera.arg_boolean"), event.getBundle().getString("com.galnera.arg_origin"));
            }
        }
    }

    /**
     * The same origin rule as disPraiseComment applies: the page whose origin matches the event's
     * origin, or a page without an origin, is left unchanged.
     */
    private void praiseComment(Event event) {
        if (TextUtils.equals(event.getAction(), "com.galnera.actions_comment_praise")) {

            String momentId = event.getBundle().getString("com.galnera.arg_id");
            String commentId = event.getBundle().getString("com.galnera.arg_comment__id");
            boolean agree = event.getBundle().getBoolean("com.galnera.arg_boolean");

            int num = event.getBundle().getInt("com.galnera.arg_number");

            if (mAdapter instanceof MomentAdapter && !TextUtils.isEmpty(mOrigin)
                    && !mOrigin.equals(event.getBundle().getString("com.galnera.arg_origin"))) {

                ((MomentAdapter) mAdapter).synCommentPraise(momentId, commentId, agree, num
                );
            }
            if (mAdapter instanceof MomentDetailAdapterV2 && !TextUtils.isEmpty(mOrigin)
                    && !mOrigin.equals(event.getBundle().getString("com.galnera.arg_origin"))) {

                ((MomentDetailAdapterV2) mAdapter).syncCommentPraise(momentId, commentId, agree, num
                );
            }
        }
    }

    /**
     * Needs an adapter and a passing isRefreshMoment check; the list adapter then gets the comment
     * fields together with the moment's objectId.
     */
    private void addComment(Event event) {
        if (TextUtils.equals(event.getAction(), "com.galnera.actions_moment_comment_success")) {
            if (mAdapter == null) {
                return;
            }

            String objectId = event.getBundle().getString("com.galnera.objectId");
            String from = event.getBundle().getString("com.galnera.arg_from");

            if (!isRefreshMoment(from)) {
                return;
            }

            if (mAdapter instanceof MomentAdapter) {
                ((MomentAdapter) mAdapter).addComment(objectId,
                        event.getBundle().getString("com.galnera.arg_content"),
                        event.getBundle().getString("com.galnera.parent_comment_id"),
                        event.getBundle().getString("com.galnera.to_comment_id"),
                        event.getBundle().getString("com.galnera.to_uid"),
                        event.getBundle().getString("com.galnera.to_username"),
                        event.getBundle().getString("com.galnera.arg_comment_id"),
                        from);
            }

            // Comments from "6017" reach list adapters only, never the detail adapter.
            if (String.valueOf(6017).equals(from)) {
                return;
            }
            // The detail adapter is updated only when the comment's objectId equals the moment
            // this screen was given through setMomentId.
            if (mAdapter instanceof MomentDetailAdapterV2 && !TextUtils.isEmpty(objectId) && objectId.equals(mMomentId)) {
                ((MomentDetailAdapterV2) mAdapter).addComment(event.getBundle().getString("com.galnera.arg_content")
                        , event.getBundle().getString("com.galnera.parent_comment_id")
                        , event.getBundle().getString("com.galnera.to_comment_id")
                        , event.getBundle().getString("com.galnera.to_uid")
                        , event.getBundle().getString("com.galnera.to_username")
                        , event.getBundle().getString("com.galnera.arg_comment_id")
                        , from
                );
            }
        }
    }

    /**
     * 页面来源为 6102 或 6103 时只响应同来源的评论，其他来源都刷新
     *
     * @return true 执行下面的逻辑，false下面的都不执行
     */
    private boolean isRefreshMoment(String from) {
        // Trace: mOrigin "6102" with from "6103" gives false; mOrigin "6001" with from "6017"
        // gives true; an empty value on either side gives false.
        if (TextUtils.isEmpty(mOrigin) || TextUtils.isEmpty(from)) {
            return false;
        }
        if (String.valueOf(6102).equals(mOrigin)) {
            return String.valueOf(6102).equals(from);
        } else if (String.valueOf(6103).equals(mOrigin)) {
            return String.valueOf(6103).equals(from);
        }
        return true;
    }


    /**
     * Scrolls the list so a target item comes into view, but only on the page whose origin equals
     * the event's origin.
     */
    private void location(Event event) {
        if (TextUtils.equals(event.getAction(), "com.galnera.action.loction_position")) {
            if (mRecyclerView == null) {
                return;
            }
            int[] datas = event.getBundle().getIntArray("com.galnera.arg_data");
            String action = event.getBundle().getString("com.galnera.arg_origin");
            if (!TextUtils.isEmpty(mOrigin) && mOrigin.equals(action)) {

                if (datas == null) {
                    return;
                }
                //skip loctionposition
                if (String.valueOf(6103).equals(mOrigin)
                        || String.valueOf(6102).equals(mOrigin)) {
                    return;
                }
                // The bundle's arg_id minus datas[1] is the scroll distance, plus 45dp; for
                // example 1200 minus 900 scrolls 300px plus 45dp. datas needs at least two
                // entries.
                int itemHeight = event.getBundle().getInt("com.galnera.arg_id") - datas[1];
                mRecyclerView.smoothScrollBy(0, itemHeight + Utils.dip2px(45.0F));

            }
        }
    }

    /**
     * 将打赏来源转换为页面来源
     */
    private int transformLargessOrigin(int origin) {
        // The checks run in sequence, but no output value is also an input, so at most one mapping
        // applies; for example 403 gives 6019 and an unlisted 500 is returned unchanged.
        if (401 == origin) {
            origin = 6001;
        }
        if (406 == origin) {
            origin = 6103;
        }
        if (407 == origin) {
            origin = 6102;
        }
        if (403 == origin) {
            origin = 6019;
        }
        if (400 == origin) {
            origin = 6017;
        }
        return origin;
    }

}
