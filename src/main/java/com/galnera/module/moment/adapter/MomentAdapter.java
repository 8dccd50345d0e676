/*
 * Shows a feed of Moment items of six kinds in one list and keeps that list in step with
 * publishing, comments, votes, likes, favorites, follows and tips. onCreateViewHolder picks a
 * holder class from the item type, and convert hands each holder the origin string, the shared
 * Bundle and, for most types, this adapter and the row position. The other methods change the live
 * list from getData() in place and then notify the view. Many sync methods ignore events whose
 * origin equals this adapter's own origin, so only other pages' lists copy a change. A local post
 * is added by publishInsert, then notifyData(Moment, Long) replaces it or notifyData(Long) removes
 * it.
 */
package com.galnera.module.moment.adapter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.galnera.R;
import com.galnera.base.MemberCenterUtils;
import com.galnera.common.Toasts;
import com.galnera.component.comment.CommentModel;
import com.galnera.component.event.Event;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.model.BaseMultiItemModel;
import com.galnera.component.net.model.CommunalEntity;
import com.galnera.component.net.model.User;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.component.net.responses.MomentConfig;
import com.galnera.module.moment.Constant;
import com.galnera.module.moment.holder.BaseMomentFeedHolder;
import com.galnera.module.moment.holder.MomentFeedHolder;
import com.galnera.module.moment.holder.MomentLiveHolder;
import com.galnera.module.moment.holder.MomentLocalFeedHolder;
import com.galnera.module.moment.holder.MomentMorningHolder;
import com.galnera.module.moment.holder.MomentSubscribeHolder;
import com.galnera.module.moment.holder.MomentVideoLiveHolder;
import com.galnera.module.moment.info.Moment;
import com.galnera.module.moment.info.MomentSingleCommentInfo;
import com.galnera.module.moment.info.MomentSubscribeUserUpdate;
import com.galnera.module.moment.info.MomentVoteEntity;
import com.galnera.module.moment.info.MomentVoteOptionEntity;
import com.galnera.utils.Settings;
import com.galnera.utils.UserManager;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Item types used here are: 0 local post, 1 feed post, 2 and 3 live items, 4 the block of followed
 * users' updates (kept at index 0 by addSubscribe), and 5 the morning item.
 */
public class MomentAdapter extends BaseMultiItemQuickAdapter<Moment, BaseViewHolder> implements LoadMoreModule {

    /**
     * Never empty after construction. Holders receive it, the live holder gets it parsed to an
     * int, and the sync methods compare incoming origins against it.
     */
    private String  mOrigin;
    /**
     * Null until setArguments is called. The same Bundle instance is passed to every holder on
     * each bind.
     */
    private Bundle mBundle;

    public MomentAdapter(String origin) {
        super(new ArrayList<>());
        // A null or empty origin falls back to the string "6001".
        mOrigin = TextUtils.isEmpty(origin) ? String.valueOf(6001) : origin;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The viewType values are the item types that convert switches on. Types 0 and 1 inflate
        // the same item_moment layout but use different holder classes.
        switch (viewType) {
            case 0:// 本地发布
                return new MomentLocalFeedHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_moment, parent, false));
            case 1:// 动态
                return new MomentFeedHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_moment, parent, false));
            case 2:// 科技快讯
                return new MomentLiveHolder(LayoutInflater.from(parent.getContext()).inflate(MomentLiveHolder.layoutId, parent, false));
            case 3:// 视频直播
                return new MomentVideoLiveHolder(LayoutInflater.from(parent.getContext()).inflate(MomentVideoLiveHolder.layoutId, parent, false));
            case 4:// 关注动态
                return new MomentSubscribeHolder(LayoutInflater.from(parent.getContext()).inflate(MomentSubscribeHolder.layoutId, parent, false));
            case 5:// 晨间
                return new MomentMorningHolder(LayoutInflater.from(parent.getContext()).inflate(MomentMorningHolder.RES_ID, parent, false));
            default:
                // Any other type gets the base adapter's holder, and convert has no case for it,
                // so such rows are never bound.
                return super.onCreateViewHolder(parent, viewType);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, Moment item) {
        // A null entry leaves the recycled row showing whatever it last displayed.
        if (item == null) {
            return;
        }
        switch (item.getItemType()) {
            case 0:
                // This cast has no instanceof check and depends on onCreateViewHolder having built
                // a MomentLocalFeedHolder for type 0.
                MomentLocalFeedHolder momentLocalFeedHolder = (MomentLocalFeedHolder) helper;
                // getAdapterPosition is the RecyclerView position, which counts header rows, so it
                // differs from the item's index in getData() when headers exist.
                momentLocalFeedHolder.setPosition(helper.getAdapterPosition());
                momentLocalFeedHolder.setOrigin(mOrigin);
                momentLocalFeedHolder.setAdapter(this);
                momentLocalFeedHolder.addArguments(mBundle);
                if (item instanceof Moment) {
                    momentLocalFeedHolder.setData(item);
                }
                break;
            case 1:
                MomentFeedHolder momentFeedHolder = (MomentFeedHolder) helper;
                momentFeedHolder.setPosition(helper.getAdapterPosition());
                momentFeedHolder.setOrigin(mOrigin);
                momentFeedHolder.addArguments(mBundle);
                momentFeedHolder.setAdapter(this);
                // These per-item flags are set before setData so the holder has them while it
                // binds.
                momentFeedHolder.setFlags(item.isAllowDeleteComment, item.isShowDeleteReason);
                momentFeedHolder.setData(item);
                break;
            case 2:
                MomentLiveHolder momentLiveHolder = null;
                if (item instanceof Moment && helper instanceof MomentLiveHolder) {
                    momentLiveHolder = (MomentLiveHolder) helper;
                    momentLiveHolder.addExtras(mBundle);
                    // The live holder takes the origin as an int page type rather than a string.
                    momentLiveHolder.setPageType(MemberCenterUtils.stringToInt(mOrigin));
                    momentLiveHolder.setData(item);
                }
                break;
            case 3:
                MomentVideoLiveHolder momentVideoLiveHolder = null;
                if (item instanceof Moment && helper instanceof MomentVideoLiveHolder) {
                    momentVideoLiveHolder = (MomentVideoLiveHolder) helper;
                    momentVideoLiveHolder.setAdapterPosition(helper.getAdapterPosition());
                    momentVideoLiveHolder.setType(mOrigin);
                    momentVideoLiveHolder.addExtras(mBundle);
                    momentVideoLiveHolder.setData(item);
                }
                break;
            case 4:
                if (helper instanceof MomentSubscribeHolder) {
                    MomentSubscribeHolder subscribeHolder = (MomentSubscribeHolder) helper;
                    subscribeHolder.setAdapter(this);
                    subscribeHolder.setExtras(mBundle);
                    subscribeHolder.setData(item);
                }
                break;
            case 5:
                if (helper instanceof MomentMorningHolder) {
                    MomentMorningHolder momentMorningHolder = (MomentMorningHolder) helper;
                    momentMorningHolder.setAdapter(this);
                    momentMorningHolder.setExtras(mBundle);
                    momentMorningHolder.setData(item);
                }
                break;
        }
    }

    /**
     * Each check is a separate if, so a holder that matches more than one of these types receives
     * every matching cleanup call.
     */
    @Override
    public void onViewRecycled(BaseViewHolder holder) {
        super.onViewRecycled(holder);
        if (holder instanceof BaseMomentFeedHolder) {
            ((BaseMomentFeedHolder) holder).onRecycle();
        }
        if (holder instanceof MomentLiveHolder) {
            ((MomentLiveHolder) holder).release();
        }
        if (holder instanceof MomentVideoLiveHolder) {
            ((MomentVideoLiveHolder) holder).recycle();
        }
    }

    /**
     * 最新数据
     *
     * @param sentenceList 更新数据
     */
    public void refreshTopLiveData(List<Moment> sentenceList) {
        // A null or empty list changes nothing, so live items already on screen are not removed.
        if (sentenceList != null && sentenceList.size() > 0) {
            // Every type 2 and 3 item is dropped first, then the new batch goes in one block. For
            // example, [4,1,1] plus two live items becomes [4,2,3,1,1].
            removeOldLiveData();
            getData().addAll(getLiveInsertIndex(), sentenceList);
            notifyDataSetChanged();
        }
    }

    /**
     * 科技快讯、视频直播插入坐标
     */
    private int getLiveInsertIndex() {
        // An empty list puts live items at the top.
        if (ObjectUtils.isEmpty(getData())) {
            return 0;
        }
        Moment topMoment = getData().get(0);
        // Only the first item is checked, so live items go right under a subscribe block at index
        // 0 and otherwise above everything.
        if (topMoment != null && topMoment.getItemType() == 4) {
            return 1;
        } else {
            return 0;
        }
    }

    /**
     * 清除科技快讯、视频直播
     */
    public void removeOldLiveData() {
        // Any exception here is printed and swallowed, and the data is left as it was at the point
        // of failure.
        try {
            List<Moment> removeMomentItemDataList = new ArrayList();
            for (int i = 0; i < getData().size(); i++) {
                Moment moment = getData().get(i);
                if (moment != null && (moment.getItemType() == 2 || moment.getItemType() == 3)) {
                    // 先存相同的直播item到一个集合里，再removeAll。否则在大于或者等于2个科技快讯的时候会有遗漏
                    removeMomentItemDataList.add(moment);
                }
            }
            getData().removeAll(removeMomentItemDataList);
            // This notifies even when nothing was removed. refreshTopLiveData notifies again after
            // its insert.
            notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 删除
     */
    public void notifyData(Long localId) {
        // Removes only the first item whose localId matches. A null localId throws on the equals
        // call.
        List<Moment> data = getData();
        for (int i = 0; i < data.size(); i++) {
            Moment moment = data.get(i);
            if (moment != null && localId.equals(moment.localId)) {
                remove(i);
                break;
            }
        }
    }

    /**
     * Finds the first local or feed post (type 0 or 1) and inserts the new one in front of it.
     * [4,2,1,1] gives index 2, so the post lands below the subscribe and live items. With no such
     * post the index stays 0, which is the very top.
     */
    public void publishInsert(Moment moment) {
        int index = 0;
        for (int i = 0; i < getData().size(); i++) {
            Moment data = getData().get(i);
            if (data != null && (data.getItemType() == 0 || data.getItemType() == 1)) {
                index = i;
                break;
            }
        }
        addData(index, moment);
    }

    /**
     * 成功的数据的处理
     * 更新动态数据
     */
    public void notifyData(Moment moment, Long localId) {
        // A null moment with a non-null localId still promotes the old local item in place. A null
        // localId returns here, since no local item can match it.
        if (localId == null) {
            return;
        }

        // 投票默认加总票数
        if (moment != null && moment.vote != null) {
            // Each option is given the whole option list and the moment's total vote count, so it
            // can be drawn against the full vote.
            for (MomentVoteOptionEntity momentVoteOptionEntity : moment.vote.option) {
                momentVoteOptionEntity.options = moment.vote.option;
                momentVoteOptionEntity.totalVote = moment.vote.vote_num;
            }
        }

        // This is the adapter's live list, not a copy. The loop stops at the first item whose
        // localId matches.
        List<Moment> removeMoments = getData();
        int size = removeMoments.size();
        for (int i = 0; i < size; i++) {
            BaseMultiItemModel baseMultiItemModel = removeMoments.get(i);
            Moment replaceMoment = getMomentOfBaseMultiItemModel(baseMultiItemModel);
            // Skips entries that are not a Moment and those whose localId differs.
            if (momentInvalid(replaceMoment, localId)) continue;

            // 替换内存中的发布数据
            replaceMoment(replaceMoment, moment, i);

            // 24小时的数据，如果不包含这条动态就删除
            Event event = new Event("com.galnera.action.bylocaid_remove_24item");
            Bundle bundle = new Bundle();
            bundle.putLong("com.galnera.arg_id", localId);
            event.setBundle(bundle);
            EventBus.getDefault().post(event);
            break;
        }
    }

    /**
     * 替换为新发布的动态
     */
    private void replaceMoment(Moment oldMoment, Moment momentResp, int postion) {
        // The server's moment is used when present. Otherwise the local object is promoted in
        // place.
        Moment newMoment = null;
        if (momentResp == null) {
            newMoment = oldMoment;
        } else {
            newMoment = momentResp;
        }
        // Clearing localId means a later notifyData(Long) or notifyData(Moment, Long) with the
        // same id no longer finds this row.
        newMoment.localId = null;
        newMoment.replaceMoment = true;
        newMoment.setPublishStatus(2);

        newMoment.is_hot = false;
        // A null config skips the review-status override below.
        MomentConfig momentConfig = getMomentConfig();

        // 需审核时，前台仍然显示为未审核状态
        if (momentConfig != null && 2 == momentConfig.permission_level) {
            newMoment.status = 0;
        }

        // 保留 waitCompressImageList 字段
        newMoment.waitCompressImageList = oldMoment.waitCompressImageList;

        // 保留原视频的播放时长
        if (oldMoment.hasVideo() && newMoment.hasVideo()) {
            newMoment.video.playTime = oldMoment.video.playTime;
        }

        // 视频上传完成以后，将视频状态重置
        newMoment.videoStatus = 1;
        // The item is stored at its data index, but the notify adds the header count. For example,
        // index 3 with one header notifies adapter position 4.
        getData().set(postion, newMoment);
        notifyItemChanged(postion + getHeaderLayoutCount());
    }

    /**
     * Uses the shared cached config first, and otherwise parses the JSON stored in Settings with
     * Gson. A parse failure is printed and yields null. The parsed result is not written back to
     * the cache, so each call re-reads Settings while the cache is empty.
     */
    private MomentConfig getMomentConfig() {
        MomentConfig momentConfig = Constant.mMomentConfig;
        if (momentConfig == null) {
            try {
                String publishCounts = Settings.getPublishCounts();
                Gson gson = new Gson();
                momentConfig = gson.fromJson(publishCounts, MomentConfig.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return momentConfig;
    }

    /**
     * 判断动态是否合法
     */
    private boolean momentInvalid(Moment replaceMoment, Long localId) {
        // Callers pass a non-null localId. A null moment or a differing localId counts as invalid.
        if (replaceMoment == null) {
            return true;
        }
        return !localId.equals(replaceMoment.localId);
    }

    /**
     * 获取 Moment
     */
    private Moment getMomentOfBaseMultiItemModel(BaseMultiItemModel basemodel) {
        // Returns null for null entries and for anything that is not a Moment.
        Moment moment = null;
        if (basemodel instanceof Moment) {
            moment = (Moment) basemodel;
        }
        return moment;
    }

    /**
     * 根据momentId同步投票
     *
     * @param momentId
     * @param momentVoteEntity
     * @param currentOrigin
     */
    public void syncVote(String momentId, MomentVoteEntity momentVoteEntity, String currentOrigin) {
        // An empty id, a null vote or an empty origin is ignored, and so is an event from this
        // adapter's own origin. Ids are compared as strings, so "123" matches moment_id 123. Only
        // the first match gets the new vote object.
        if (TextUtils.isEmpty(momentId) || momentVoteEntity == null || TextUtils.isEmpty(currentOrigin) || currentOrigin.equals(mOrigin)) {
            return;
        }
        for (int i = 0; i < getData().size(); i++) {
            BaseMultiItemModel baseMultiItemModel = getData().get(i);
            if (baseMultiItemModel instanceof Moment) {
                Moment moment = (Moment) baseMultiItemModel;
                if (momentId.equals(String.valueOf(moment.moment_id))) {
                    moment.vote = momentVoteEntity;
                    notifyDataSetChanged();
                    break;
                }
            }
        }
    }

    /**
     * 同步数据
     */
    public int addDataLoopData(List<Moment> list, int position) {
        // Items already present (by equals) are removed and counted, then the whole list is
        // inserted at position in the shortened list. For example, data [a,b,c], list [b,d] and
        // position 1 gives [a,b,d,c] and returns 1. A position past the new size throws.
        int count = 0;
        for (Moment moment : list) {
            if (getData().contains(moment)) {
                getData().remove(moment);
                count++;
            }
        }
        getData().addAll(position, list);
        notifyDataSetChanged();
        return count;
    }

    /**
     * 删除评论
     */
    public void reqRemoveComment(String momentId, String momentCommentId, String replyId, String uid) {
        // When isMeRemoveComment is true, the comment is dropped locally with no request.
        // Otherwise the server is asked first.
        if (isMeRemoveComment(uid)) {
            removeComment(momentId, momentCommentId, false);
            return;
        }
        CommentModel commentModel = new CommentModel();
        // The request runs on the io scheduler and its result is handled on the main thread, where
        // the adapter data may be changed.
        commentModel.reqRemoveComment(momentCommentId, replyId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber<Response<HttpResponse<CommunalEntity>>>() {
                    @Override
                    public void onNext(Response<HttpResponse<CommunalEntity>> response) {
                        CommunalEntity communalEntity = response.body().data;
                        // Null data shows the busy toast and keeps the comment. A non-null message
                        // is shown, and the comment is then removed.
                        if (communalEntity == null) {
                            Toasts.showShort(R.string.server_busy);
                            return;
                        }
                        if (communalEntity.message != null) {
                            Toasts.showShort(communalEntity.message);
                        }
                        removeComment(momentId, momentCommentId, true);
                    }
                });
    }

    private boolean isMeRemoveComment(String uid) {
        // The constructor never leaves mOrigin empty, so this is true whenever uid differs from
        // the origin string.
        return !TextUtils.isEmpty(mOrigin) && !mOrigin.equals(uid);
    }

    /**
     * 根据momentId筛选moment
     */
    public Moment selectMomentByMomentId(String momentId) {
        // Scans the whole list without stopping, so when ids repeat the last match is returned. An
        // empty momentId returns null.
        Moment selectMoment = null;
        List<Moment> baseMultiItemModels = getData();
        for (BaseMultiItemModel basemodel : baseMultiItemModels) {
            if (basemodel instanceof Moment) {
                Moment moment = (Moment) basemodel;
                if (!TextUtils.isEmpty(momentId) && momentId.equals(String.valueOf(moment.moment_id))) {
                    selectMoment = moment;
                }
            }
        }
        return selectMoment;
    }

    /**
     * 移除评论的回复
     */
    private void removeComment(String momentId, String momentCommentId, boolean remote) {
        // Stops at the first Moment with this id. total_comment_num goes down by one and the view
        // is notified only if removeCommentByComment reports a removal.
        for (BaseMultiItemModel baseMultiItemModel : getData()) {
            Moment tempMoment = null;
            if (baseMultiItemModel instanceof Moment) {
                tempMoment = (Moment) baseMultiItemModel;
            }
            if (tempMoment == null) {
                continue;
            }
            if (!String.valueOf(tempMoment.moment_id).equals(momentId)) {
                continue;
            }
            // Looks the moment up again by id. That lookup returns the last match, so with
            // duplicate ids it can be a different instance from tempMoment.
            Moment moment = selectMomentByMomentId(String.valueOf(momentId));
            if (moment == null) {
                continue;
            }
            if (moment.removeCommentByComment(momentCommentId)) {
                moment.total_comment_num--;
                notifyDataSetChanged();
            }
            break;
        }
    }

    /**
     * 数据源添加
     */
    public void addData(List<Moment> data, boolean clearOldData) {
        // Null or empty input returns before the clear, so clearOldData has no effect when there
        // is nothing new to show.
        if (data == null || data.size() == 0) return;

        if (clearOldData && !ObjectUtils.isEmpty(getData())) {
            getData().clear();
            notifyDataSetChanged();
        }
        // New items are appended after removing nulls and anything already in the list. Existing
        // [a] plus [a,b,null] appends only b.
        getData().addAll(distinct(getData(), data));
        notifyDataSetChanged();
    }

    /**
     * Drops nulls and items that first already contains (by equals). Duplicates within second
     * itself are kept.
     */
    private List<Moment> distinct(@Nonnull List<Moment> first, @Nonnull List<Moment> second) {
        List<Moment> distinctResult = new ArrayList<>();
        for (Moment moment : second) {
            if (moment != null) {
                if (!first.contains(moment)) {
                    distinctResult.add(moment);
                }
            }
        }
        return distinctResult;
    }

    /**
     * 同步关注
     */
    public void notifyFollow(String uid, boolean is_follow) {
        // Updates every moment by that author, not just the first, and then notifies once. An
        // empty uid changes nothing.
        if (!TextUtils.isEmpty(uid)) {
            for (int i = 0; i < getData().size(); i++) {
                Moment moment = null;
                if (getData().get(i) != null) {
                    moment = getData().get(i);
                }
                if (moment == null) {
                    continue;
                }
                if (moment.user_info != null && uid.equals(moment.user_info.uid)) {
                    moment.is_follow = is_follow;
                }
            }
            notifyDataSetChanged();
        }
    }

    /**
     * Removes only the first moment with this numeric id, through the adapter's own remove.
     */
    public void delMomentByMomentId(int momentId) {
        for (int i = 0; i < getData().size(); i++) {
            Moment moment = null;
            if (getData().get(i) != null) {
                moment = getData().get(i);
            }
            if (moment == null) {
                continue;
            }
            if (moment != null && moment.moment_id == momentId) {
                remove(i);
                break;
            }
        }
    }

    /**
     * 列表最下面一条 item 的时间戳
     */
    public long getLastDateLine() {
        // Returns the publish_time of the last item, or 0 when the list is empty or the last entry
        // is null.
        int size = getData().size();
        if (size >= 1) {
            Moment dateLine = getData().get(size - 1);
            if (dateLine != null) {
                return dateLine.publish_time;
            }
        }
        return 0;
    }

    /**
     * 获取最新的一条数据的时间戳
     *
     * @return 时间戳
     */
    public long getTopDataDateLine() {
        // Reads whatever item is at index 0, which may be a subscribe or live item rather than a
        // post.
        if (ObjectUtils.isEmpty(getData())) {
            return 0L;
        }

        Moment moment = getData().get(0);
        if (moment != null) {
            return moment.publish_time;
        } else {
            return 0L;
        }
    }

    /**
     * 最新一条动态id
     *
     * @return pageSort时间戳对应的当前条目的id，用来校正分页数据
     */
    public long getTopDataLastId() {
        // Only a reviewed, non-hot feed post (type 1, status 1) counts. For [4, hot 1, status-0 1,
        // 1 with pageSort 77] the result is 77. Returns 0 when no item qualifies.
        if (ObjectUtils.isEmpty(getData())) {
            return 0L;
        }

        for (Moment item : getData()) {
            if (item != null && item.getItemType() == 1 && !item.is_hot
                    && item.status == 1) {
                return item.pageSort;
            }
        }

        return 0L;
    }

    /**
     * 同步评论点赞
     */
    public void synCommentPraise(String momentId, String comment_id, boolean is_agree, int agree_num) {
        // A null or non-Moment entry returns from the whole method rather than skipping to the
        // next entry.
        if (TextUtils.isEmpty(momentId) || TextUtils.isEmpty(comment_id)) {
            return;
        }
        for (BaseMultiItemModel baseMultiItemModel : getData()) {
            Moment tempMoment = null;
            if (baseMultiItemModel instanceof Moment) {
                tempMoment = (Moment) baseMultiItemModel;
            }
            if (tempMoment == null) {
                return;
            }
            if (!momentId.equals(String.valueOf(tempMoment.moment_id))) {
                continue;
            }
            if (tempMoment.comment == null || tempMoment.comment.datalist == null || tempMoment.comment.datalist.size() <= 0) {
                continue;
            }
            for (MomentSingleCommentInfo singleComment : tempMoment.comment.datalist) {
                if (!comment_id.equals(singleComment.comment_id)) {
                    continue;
                }
                // Agree and disagree are kept mutually exclusive. An agree on a disagreed comment
                // clears is_disagree and lowers disagree_num by one, so 3 becomes 2.
                singleComment.is_agree = is_agree;
                singleComment.agree_num = agree_num;
                if (singleComment.is_agree && singleComment.is_disagree) {
                    singleComment.is_disagree = false;
                    singleComment.disagree_num -= 1;
                }
                notifyDataSetChanged();
                // This exits only the comment loop. Later moments with the same id are still
                // checked.
                break;
            }
        }
    }

    /**
     * 同步评论点踩
     */
    public void syncCommentDisagree(String momentId, String comment_id, boolean is_disagree, int disagree_num) {
        // Mirrors synCommentPraise with the roles swapped, and a null or non-Moment entry likewise
        // ends the scan.
        if (TextUtils.isEmpty(momentId) || TextUtils.isEmpty(comment_id)) {
            return;
        }
        for (BaseMultiItemModel baseMultiItemModel : getData()) {
            Moment tempMoment = null;
            if (baseMultiItemModel instanceof Moment) {
                tempMoment = (Moment) baseMultiItemModel;
            }
            if (tempMoment == null) {
                return;
            }
            if (!momentId.equals(String.valueOf(tempMoment.moment_id))) {
                continue;
            }
            if (tempMoment.comment == null || tempMoment.comment.datalist == null || tempMoment.comment.datalist.size() <= 0) {
                continue;
            }
            for (MomentSingleCommentInfo singleComment : tempMoment.comment.datalist) {
                if (!comment_id.equals(singleComment.comment_id)) {
                    continue;
                }
                singleComment.is_disagree = is_disagree;
                singleComment.disagree_num = disagree_num;
                // A disagree on an agreed comment clears is_agree and lowers agree_num by one.
                if (singleComment.is_agree && singleComment.is_disagree) {
                    singleComment.is_agree = false;
                    singleComment.agree_num -= 1;
                }
                notifyDataSetChanged();
                break;
            }
        }
    }

    /**
     * 同步评论
     */
    public void addComment(String momentId, String comment, String comment_level, String reply, String toUserId, String toUserName, String momentCommentId, String momentReply) {
        // Builds a comment from the arguments with the current time and puts it at index 0 of the
        // first moment whose id matches, adding one to its comment count.
        for (int i = 0; i < getData().size(); i++) {
            Moment tempMoment = null;
            if (getData().get(i) != null) {
                tempMoment = getData().get(i);
            }
            if (tempMoment == null) {
                continue;
            }

            if (!String.valueOf(tempMoment.moment_id).equals(momentId)) {
                continue;
            }
            MomentSingleCommentInfo momentSingleCommentInfo = new MomentSingleCommentInfo();
            momentSingleCommentInfo.content = comment;

            momentSingleCommentInfo.comment_id = momentCommentId;
            momentSingleCommentInfo.time = System.currentTimeMillis();

            // 如果有to_user_info信息，说明是回复,给to_user_info赋值toUserId、toUserName
            if (!TextUtils.isEmpty(toUserId)) {
                momentSingleCommentInfo.to_user_info = new User();
                momentSingleCommentInfo.to_user_info.uid = toUserId;
                momentSingleCommentInfo.to_user_info.username = toUserName;
                momentSingleCommentInfo.to_user_info.is_object_author = isReplyAuthor(momentId, toUserId);
            }

            momentSingleCommentInfo.initUserInfo();

            // Set when the current user, from UserManager, wrote the moment being commented on.
            momentSingleCommentInfo.isAuthor = isAuthor(momentId);

            tempMoment.addComment(0, momentSingleCommentInfo);
            tempMoment.total_comment_num++;
            notifyDataSetChanged();
            break;
        }
    }

    /**
     * The first Moment with this id decides the answer. An empty id, an empty list or a missing
     * author uid gives false.
     */
    private boolean isAuthor(String momentId) {
        if (TextUtils.isEmpty(momentId)) {
            return false;
        }

        List<Moment> list = getData();
        if (ObjectUtils.isEmpty(list)) {
            return false;
        }

        for (BaseMultiItemModel baseMultiItemModel : list) {
            Moment moment = null;
            if (baseMultiItemModel instanceof Moment) {
                moment = (Moment) baseMultiItemModel;
            }

            if (moment == null) {
                continue;
            }

            boolean isSameMoment = momentId.equals(String.valueOf(moment.moment_id));
            if (!isSameMoment) {
                continue;
            }

            if (moment.user_info != null && !TextUtils.isEmpty(moment.user_info.uid)) {
                return moment.user_info.uid.equals(UserManager.get().getUid());
            } else {
                return false;
            }
        }

        return false;
    }

    /**
     * Works like isAuthor, but compares the moment's author with the given uid instead of the
     * current user.
     */
    private boolean isReplyAuthor(String momentId, String uid) {
        if (TextUtils.isEmpty(momentId) || TextUtils.isEmpty(uid)) {
            return false;
        }

        List<Moment> list = getData();
        if (ObjectUtils.isEmpty(list)) {
            return false;
        }

        for (BaseMultiItemModel baseMultiItemModel : list) {
            Moment moment = null;
            if (baseMultiItemModel instanceof Moment) {
                moment = (Moment) baseMultiItemModel;
            }

            if (moment == null) {
                continue;
            }

            boolean isSameMoment = momentId.equals(String.valueOf(moment.moment_id));
            if (!isSameMoment) {
                continue;
            }

            if (moment.user_info != null && !TextUtils.isEmpty(moment.user_info.uid)) {
                return moment.user_info.uid.equals(uid);
            } else {
                return false;
            }
        }

        return false;
    }

    /**
     * 同步评论总数
     */
    public void syncCommentNumber(String momentId, boolean add, String currentOrigin) {
        // Skips events from this origin. Every moment with the id is changed by one and notified
        // separately, so duplicate rows all stay in step.
        if (TextUtils.isEmpty(currentOrigin) || currentOrigin.equals(mOrigin) || TextUtils.isEmpty(momentId)) {
            return;
        }
        for (BaseMultiItemModel baseMultiItemModel : getData()) {
            if (baseMultiItemModel instanceof Moment) {
                Moment moment = (Moment) baseMultiItemModel;
                if (String.valueOf(moment.moment_id).equals(momentId)) {
                    if (add) {
                        moment.total_comment_num += 1;
                    } else {
                        moment.total_comment_num -= 1;
                    }
                    notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * 同步动态点赞
     */
    public void syncMomentPraise(String momentId, boolean is_agree, String currentOrigin) {
        // agree_num moves by one from the flag alone, without checking is_agree first. The same
        // event applied twice therefore counts twice.
        if (TextUtils.isEmpty(momentId) || TextUtils.isEmpty(currentOrigin) || currentOrigin.equals(mOrigin)) {
            return;
        }

        for (BaseMultiItemModel baseMultiItemModel : getData()) {
            if (baseMultiItemModel instanceof Moment) {
                Moment moment = (Moment) baseMultiItemModel;
                if (String.valueOf(moment.moment_id).equals(momentId)) {
                    if (is_agree) {
                        moment.agree_num += 1;
                    } else {
                        moment.agree_num -= 1;
                    }
                    moment.is_agree = is_agree;
                    notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * 同步收藏
     */
    public void syncMomentFavorite(String momentId, boolean favoriteStatus, String origin) {
        // Works like syncMomentPraise for favorite_num and is_favorite, skipping null entries.
        if (TextUtils.isEmpty(momentId) || TextUtils.isEmpty(origin) || origin.equals(mOrigin)) {
            return;
        }

        List<Moment> data = getData();
        for (Moment moment : data) {
            if (moment == null) continue;

            boolean valid = false;
            if (String.valueOf(moment.moment_id).equals(momentId)) {
                if (favoriteStatus) {
                    moment.favorite_num += 1;
                } else {
                    moment.favorite_num -= 1;
                }
                moment.is_favorite = favoriteStatus;
                valid = true;
            }

            if (valid) {
                notifyDataSetChanged();
            }
        }
    }

    /**
     * 同步打赏开关
     */
    public void notifyLargessSwitch(String momentId, boolean isLargessSwitch) {
        // A null momentId matches nothing. Only the first match is stored as "1" or "0" and
        // refreshed, at its header-adjusted position.
        for (int i = 0; i < getData().size(); i++) {
            Moment moment = null;
            if (getData().get(i) != null) {
                moment = getData().get(i);
            }
            if (moment == null) {
                continue;
            }
            if (momentId != null && momentId.equals(String.valueOf(moment.moment_id))) {
                moment.reward_status = isLargessSwitch ? "1" : "0";
                notifyItemChanged(i + getHeaderLayoutCount());
                break;
            }
        }
    }

    /**
     * 根据moment_live_id获取position
     */
    public int getPositionOfMomentLiveId(int moment_live_id) {
        // Returns an index into getData(), not an adapter position, or -1 when no item has this
        // id.
        for (int i = 0; i < getData().size(); i++) {
            Moment moment = null;
            if (getData().get(i) != null) {
                moment = getData().get(i);
            }
            if (moment == null) {
                continue;
            }

            if (moment.moment_live_id == moment_live_id) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Matches by moment_id, not by object identity. Returns a data index, or -1 for a null moment
     * or no match.
     */
    public int getPositionOfMoment(Moment moment) {
        if (moment != null) {
            for (int i = 0; i < getData().size(); i++) {
                Moment data = null;
                if (getData().get(i) != null) {
                    data = getData().get(i);
                }
                if (data == null) {
                    continue;
                }

                if (data.moment_id == moment.moment_id) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * Rows already bound keep the previous Bundle until they are bound again.
     */
    public void setArguments(Bundle bundle) {
        mBundle = bundle;
    }

    /**
     * 移除优质动态中所有的我关注用户的动态更新
     */
    public void removeSubscribe() {
        // Removes only the first subscribe item, and notifies only when one was found.
        for (int i = 0; i < getData().size(); i++) {
            Moment item = getData().get(i);
            if (item != null && item.getItemType() == 4) {
                getData().remove(i);
                notifyDataSetChanged();
                break;
            }
        }
    }

    /**
     * 添加关注用户动态数据
     */
    public void addSubscribe(List<MomentSubscribeUserUpdate> subscribeUserUpdates) {
        // Removing first keeps a single subscribe block when blocks are added only through this
        // method. The new block always goes at index 0, above any live items.
        removeSubscribe();

        Moment moment = new Moment();
        moment.itemType = 4;
        moment.subscribeUserUpdates = subscribeUserUpdates;

        addData(0, moment);
    }

    /**
     * 判断是否已有关注的用户更新动态
     */
    public boolean hasMySubscribeUserUpdateModel() {
        // True as soon as any item of type 4 is found.
        for (int i = 0; i < getData().size(); i++) {
            Moment item = getData().get(i);
            if (item != null && item.getItemType() == 4) {
                return true;
            }
        }
        return false;
    }

    /**
     * 当取消关注一个用户时，判断我关注的用户中是否存在该条用户
     *
     * @param uid 用户 Id
     */
    public void tryRemoveMySubscribeUserOfUid(String uid) {
        // Looks in the first subscribe item whose update list is non-empty and removes the first
        // update with this uid. It then marks that item changed and refreshes only its row.
        if (ObjectUtils.isEmpty(uid)) {
            return;
        }

        for (int i = 0; i < getData().size(); i++) {
            Moment item = getData().get(i);
            if (item != null && item.getItemType() == 4) {
                if (ObjectUtils.isEmpty(item.subscribeUserUpdates)) {
                    continue;
                }

                List<MomentSubscribeUserUpdate> subscribeUserUpdates = item.subscribeUserUpdates;
                for (int j = 0; j < subscribeUserUpdates.size(); j++) {
                    MomentSubscribeUserUpdate subscribeUserUpdate = subscribeUserUpdates.get(j);
                    if (subscribeUserUpdate != null && uid.equals(subscribeUserUpdate.getUid())) {
                        subscribeUserUpdates.remove(j);
                        item.notifyItemChanged = true;
                        notifyItemChanged(i + getHeaderLayoutCount());
                        return;
                    }
                }
                // If that block has no update for the uid, the search ends here without checking
                // later items.
                break;
            }
        }
    }

    /**
     * Each call creates a new load-more module bound to the adapter it is given.
     */
    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }
}
