/*
 * Drives a RecyclerView list that mixes moment comment rows (title 1000, top-level comment 1001,
 * reply 1002) with article-style rows (9001 to 9009) built from HXArticleMultiItemEntity. It edits
 * that list in place as comments are added, deleted, agreed with or disagreed with. Screen-level
 * state set through the setters (origin, author id, MomentDetail, delete flags, extras bundle,
 * comment params) is kept in fields and pushed into each comment holder or item during convert, so
 * a setter only affects rows bound after it. The MomentDetail must be set before the sync methods
 * and the id-based local delete change anything, and the RecyclerView must be set for inserts to
 * scroll. Server deletes go through CommentModel requests whose results are applied on the main
 * thread.
 */
package com.galnera.ui.adapter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galnera.R;
import com.galnera.base.App;
import com.galnera.common.Toasts;
import com.galnera.component.comment.CommentModel;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.model.BaseMultiItemModel;
import com.galnera.component.net.model.CommentItem;
import com.galnera.component.net.model.CommunalEntity;
import com.galnera.component.net.model.CommentParams;
import com.galnera.component.net.model.MomentDetail;
import com.galnera.component.net.model.User;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.component.viewholder.BaseAdvancedMultiItemQuickAdapter;
import com.galnera.component.viewholder.BaseAdvancedViewHolder;
import com.galnera.databinding.ItemMomentRecommendVideoBinding;
import com.galnera.module.article.entity.HXArticleMultiItemEntity;
import com.galnera.module.article.holder.HXArticleDerailTitleViewHolder;
import com.galnera.module.article.holder.HXArticleDetailCommentViewHolder;
import com.galnera.module.article.holder.HXArticleDetailDividerViewHolder;
import com.galnera.module.article.holder.HXArticleDetailEmptyViewHolder;
import com.galnera.module.article.holder.HXArticleDetailMoreViewHolder;
import com.galnera.module.article.holder.HXArticleDetailRankMemberViewHolder;
import com.galnera.module.moment.controller.CommentMoreController;
import com.galnera.module.moment.holder.MomentDetailCommentHolderV2;
import com.galnera.module.moment.holder.MomentDetailCommentReplayHolderV2;
import com.galnera.module.moment.holder.MomentDetailCommentTitleHolderV2;
import com.galnera.module.moment.holder.MomentRecommendVideoHolder;
import com.galnera.module.moment.info.MomentDetailCommentInfo;
import com.galnera.module.moment.info.MomentDetailCommentTitle;
import com.galnera.utils.LogUtil;
import com.galnera.utils.ParseUtils;
import com.galnera.utils.UserManager;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 评论
 */
public class MomentDetailAdapterV2 extends BaseAdvancedMultiItemQuickAdapter<BaseMultiItemModel, BaseViewHolder> implements LoadMoreModule {

    /**
     * Handed only to top-level comment holders (type 1001) in convert; reply holders never receive
     * it.
     */
    private CommentParams commentParams;

    /**
     * Both delete flags are written onto each MomentDetailCommentInfo at bind time, so a change
     * shows on a row only once that row is bound again.
     */
    private boolean isShowDeleteReason;
    private boolean isAllowDeleteComment;
    /**
     * Origin of this list; passed to comment and reply holders and compared with a deleting row's
     * origin in isMeRemoveComment to choose a local-only or a server delete.
     */
    private String mOrigin;
    /**
     * Id of the moment's author; given to holders, compared with the logged-in uid in isAuthor,
     * and compared with a reply target's uid to set is_object_author.
     */
    private String mAuthorId;
    /**
     * Moment shown by this list; while it is null, the agree and disagree sync methods and the
     * three-argument removeComment return without changes. Its total comment count is kept in step
     * by the local add and remove methods.
     */
    private MomentDetail mDetailInfo;
    /**
     * Used only for scrolling to new comments and for the drag listener added in setRecyclerView;
     * while it is null no scrolling happens.
     */
    private RecyclerView mRecyclerView;
    /**
     * Extras for comment and reply holders; holders of other types get getArguments() instead.
     */
    private Bundle mBundle;

    /**
     * Starts from an empty, mutable ArrayList so addData, remove and the direct getData() edits
     * below can change it.
     */
    public MomentDetailAdapterV2() {
        super(new ArrayList<>());
    }

    /**
     * Maps each fixed view type to its holder, inflating the matching layout against parent
     * without attaching it; type 9006 is built through its view binding instead of a raw layout
     * id.
     */
    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 1000:
                return new MomentDetailCommentTitleHolderV2(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_moment_list_comment_title_v2, parent, false));
            case 1001:
                return new MomentDetailCommentHolderV2(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_moment_list_comment_v2, parent, false));
            case 1002:
                return new MomentDetailCommentReplayHolderV2(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_moment_list_comment_v2_reply, parent, false));

            case 9001:
                return new HXArticleDerailTitleViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_article_detail_title, parent, false));
            case 9002:
                return new HXArticleDetailCommentViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_article_detail_comment, parent, false));
            case 9003:
                return new HXArticleDetailRankMemberViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_article_detail_rank_member, parent, false));
            case 9007:
                return new HXArticleDetailMoreViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_article_detail_more, parent, false));
            case 9008:
                return new HXArticleDetailEmptyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_article_detail_empty, parent, false));
            case 9009:
                return new HXArticleDetailDividerViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_article_detail_divider, parent, false));
            case 9006:
                return new MomentRecommendVideoHolder(ItemMomentRecommendVideoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            default:
                // 务必添加该行代码，处理动态初始化的 Item
                return super.onCreateViewHolder(parent, viewType);
        }
    }

    /**
     * Binds a row according to its holder's view type; a null item leaves the holder as it was.
     */
    @Override
    protected void convert(final BaseViewHolder holder, BaseMultiItemModel item) {
        if (item == null) {
            return;
        }

        switch (holder.getItemViewType()) {
            case 1000:
                MomentDetailCommentTitleHolderV2 commentTitleHolderV2 = (MomentDetailCommentTitleHolderV2) holder;
                // The line mode gets the row's index in the data list, that is the adapter
                // position minus header rows; e.g. adapter position 3 with one header gives 2.
                commentTitleHolderV2.setLineMode(holder.getAdapterPosition() - getHeaderLayoutCount());
                commentTitleHolderV2.setData((MomentDetailCommentTitle) item);
                break;
            case 1001:
                MomentDetailCommentHolderV2 momentDetailCommentHolderV2 = (MomentDetailCommentHolderV2) holder;
                momentDetailCommentHolderV2.setOrigin(mOrigin);
                momentDetailCommentHolderV2.setUid(mAuthorId);
                momentDetailCommentHolderV2.setMomentDetail(mDetailInfo);
                momentDetailCommentHolderV2.setCommentParams(commentParams);
                MomentDetailCommentInfo momentDetailCommentInfoV2 = (MomentDetailCommentInfo) item;
                // The flags go onto the model itself, so the holder reads them through setData,
                // and the model keeps them after binding.
                momentDetailCommentInfoV2.isAllowDeleteComment = isAllowDeleteComment;
                momentDetailCommentInfoV2.isShowDeleteReason = isShowDeleteReason;
                momentDetailCommentHolderV2.setAdapter(this);
                momentDetailCommentHolderV2.setExtras(mBundle);
                momentDetailCommentHolderV2.setData(momentDetailCommentInfoV2);
                break;
            case 1002:
                MomentDetailCommentReplayHolderV2 momentDetailCommentReplayHolderV2 = (MomentDetailCommentReplayHolderV2) holder;
                momentDetailCommentReplayHolderV2.setOrigin(mOrigin);
                momentDetailCommentReplayHolderV2.setUserId(mAuthorId);
                momentDetailCommentReplayHolderV2.setMomentDetail(mDetailInfo);
                MomentDetailCommentInfo momentDetailCommentReplayInfoV2 = (MomentDetailCommentInfo) item;
                momentDetailCommentReplayInfoV2.isAllowDeleteComment = isAllowDeleteComment;
                momentDetailCommentReplayInfoV2.isShowDeleteReason = isShowDeleteReason;
                momentDetailCommentReplayHolderV2.setAdapter(this);
                momentDetailCommentReplayHolderV2.setExtras(mBundle);
                momentDetailCommentReplayHolderV2.setData(momentDetailCommentReplayInfoV2);
                break;
            default:
                // 务必添加该行代码，处理动态初始化的 Item
                if (holder instanceof BaseAdvancedViewHolder) {
                    BaseAdvancedViewHolder<BaseMultiItemModel> mBaseViewHolder = (BaseAdvancedViewHolder) holder;
                    mBaseViewHolder.setAdapter(this);
                    // Extras are set only when getArguments() returns a bundle.
                    if (getArguments() != null) {
                        mBaseViewHolder.setExtras(getArguments());
                    }
                    mBaseViewHolder.setData(item);
                }
                break;
        }
    }

    /** The parameters (origin, moment) a reply made from a comment row is sent with. */
    public void setCommentParams(CommentParams params) {
        this.commentParams = params;
    }

    /**
     * Kept and handed to comment and reply holders at bind time.
     */
    public void setBundle(Bundle bundle) {
        this.mBundle = bundle;
    }

    /**
     * With clear true, the list is emptied and fully refreshed before the new rows are appended;
     * otherwise the rows go after the existing ones.
     */
    public void addComment(List<BaseMultiItemModel> lstComments, boolean clear) {
        if (clear) {
            clearAllComment();
        }
        addData(lstComments);
    }

    /**
     * Appends without clearing.
     */
    public void addComment(List<BaseMultiItemModel> lstComments) {
        addComment(lstComments, false);
    }

    /**
     * Together with isMeRemoveComment this decides whether a delete goes to the server; it is also
     * handed to comment and reply holders.
     */
    public void setOrigin(String mOrigin) {
        this.mOrigin = mOrigin;
    }

    /**
     * Notifies a full refresh even when the list was already empty.
     */
    public void clearAllComment() {
        if (getData().size() > 0) {
            getData().clear();
        }
        notifyDataSetChanged();
    }

    /**
     * Applies an agree change made elsewhere to the matching comment row, but only when both ids
     * are non-empty and momentId equals the shown moment's moment_id as a string. Agree and
     * disagree are kept exclusive: if the row is now agreed while still marked disagreed, the
     * disagree is dropped and its count lowered by one, e.g. disagree_num 3 becomes 2. Only the
     * first row with that comment_id changes, and the whole list is then refreshed.
     */
    public void syncCommentPraise(String momentId, String commentId, boolean isAgree, int agreeNum) {
        if (!TextUtils.isEmpty(momentId) && !TextUtils.isEmpty(commentId)) {
            if (mDetailInfo != null && momentId.equals(String.valueOf(mDetailInfo.moment_id))) {
                for (int index = 0; index < getData().size(); index++) {
                    BaseMultiItemModel data = getData().get(index);
                    if (data instanceof MomentDetailCommentInfo) {
                        MomentDetailCommentInfo model = (MomentDetailCommentInfo) data;
                        if (commentId.equals(model.comment_id)) {
                            model.is_agree = isAgree;
                            model.agree_num = agreeNum;
                            if (model.is_agree && model.is_disagree) {
                                // 当前是赞同
                                model.is_disagree = false;
                                model.disagree_num--;
                            }
                            notifyDataSetChanged();
                            break;
                        }
                    }
                }
            }
        }
    }

    /**
     * Mirror of syncCommentPraise for disagree: with the same id checks, it sets the first
     * matching row's disagree state and count, and if that row was also agreed it clears the agree
     * and lowers agree_num by one, e.g. 5 becomes 4.
     */
    public void synCommentDisagree(String momentId, String commentId, boolean isDisagree, int disagreeNum) {
        if (!TextUtils.isEmpty(momentId) && !TextUtils.isEmpty(commentId)) {
            if (mDetailInfo != null && momentId.equals(String.valueOf(mDetailInfo.moment_id))) {
                for (int index = 0; index < getData().size(); index++) {
                    BaseMultiItemModel data = getData().get(index);
                    if (data instanceof MomentDetailCommentInfo) {
                        MomentDetailCommentInfo model = (MomentDetailCommentInfo) data;
                        if (commentId.equals(model.comment_id)) {
                            model.is_disagree = isDisagree;
                            model.disagree_num = disagreeNum;
                            if (model.is_agree && model.is_disagree) {
                                // 当前是不赞同
                                model.is_agree = false;
                                model.agree_num--;
                            }
                            notifyDataSetChanged();
                            break;
                        }
                    }
                }
            }
        }
    }

    /**
     * Affects rows bound later and the isAuthor checks made when comments are added locally.
     */
    public void setAuthorId(String authorId) {
        this.mAuthorId = authorId;
    }

    /**
     * Only stored; rows show the new values when convert next runs for them.
     */
    public void setIsAllowDeleteComment(boolean isAllowDeleteComment, boolean isShowDeleteReason) {
        this.isAllowDeleteComment = isAllowDeleteComment;
        this.isShowDeleteReason = isShowDeleteReason;
    }

    /**
     * Must be set before the syncs or the three-argument removeComment can match a row.
     */
    public void setMoment(MomentDetail momentDetail) {
        this.mDetailInfo = momentDetail;
    }

    /**
     * Returns the view given to setRecyclerView, or null if none was set.
     */
    public RecyclerView getRecyclerView2() {
        return mRecyclerView;
    }

    /**
     * Keeps the view for scrolling and, on each call, adds a listener that calls destroy on the
     * CommentMoreController instance whenever the user starts dragging. A null argument throws
     * when the listener is registered.
     */
    public void setRecyclerView(RecyclerView mRecyclerView) {
        this.mRecyclerView = mRecyclerView;
        this.mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    CommentMoreController.getInstance().destroy();
                }
            }
        });
    }

    /**
     * 根据评论ID删除
     *
     * @param moment_id             动态ID
     * @param comment_id            评论ID
     * @param removeParentCommentId 父级评论ID
     * @param reason                删除原因
     * @param origin                评论的来源
     */
    public void reqCommentByCommentId(String moment_id, String comment_id, String removeParentCommentId, String reason, String origin) {
        // When isMeRemoveComment is true the row is removed locally with no request; otherwise the
        // server delete is sent with the reason, and the row is removed only after a reply that
        // carries data.
        if (isMeRemoveComment(origin)) {
            removeComment(moment_id, comment_id, removeParentCommentId);
        } else {
            // The request runs on the io scheduler and its result is handled on the main thread,
            // where the list is changed.
            new CommentModel()
                    .reqRemoveComment(comment_id, reason)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ResponseSubscriber<Response<HttpResponse<CommunalEntity>>>() {
                        @Override
                        public void onNext(Response<HttpResponse<CommunalEntity>> response) {
                            CommunalEntity model = response.body().data;
                            // A reply without data shows a busy toast and leaves the list
                            // unchanged.
                            if (model == null) {
                                Toasts.showShort(R.string.server_busy);
                            } else {
                                if (model.message != null) {
                                    Toasts.showShort(model.message);
                                }
                                // Same local removal as the other branch, so the count and
                                // listener updates follow either way.
                                removeComment(moment_id, comment_id, removeParentCommentId);
                            }
                        }
                    });
        }
    }

    // 当前是否为自己的数据
    private boolean isMeRemoveComment(String origin) {
        // True only when this list has an origin and the given origin differs from it; with an
        // empty mOrigin it is always false, so the server path is taken.
        return !TextUtils.isEmpty(mOrigin) && !this.mOrigin.equals(origin);
    }

    /**
     * 删除评论
     *
     * @param moment_id        动态ID
     * @param commentId        评论ID
     * @param parentCommentId  父级评论ID
     */
    private void removeComment(String moment_id, String commentId, String parentCommentId) {
        if (TextUtils.isEmpty(moment_id) || TextUtils.isEmpty(commentId) || mDetailInfo == null) {
            return;
        }
        // 找到评论
        for (int position = 0; position < getData().size(); position++) {
            BaseMultiItemModel entity = getData().get(position);
            if (!(entity instanceof MomentDetailCommentInfo)) {
                continue;
            }
            MomentDetailCommentInfo info = (MomentDetailCommentInfo) entity;
            if (commentId.equals(info.comment_id)) {
                // 删除父级评论以及所有子级评论
                LogUtil.i("MomentCommentV2", "removeParentCommentId：" + parentCommentId);
                LogUtil.i("MomentCommentV2", "removeCommentId：" + commentId);
                List<Integer> positionList = new ArrayList<>();

                // Only a top-level delete, marked by an empty or "0" parent id, collects replies.
                if (TextUtils.isEmpty(parentCommentId) || "0".equals(parentCommentId)) {
                    // 收集其后的二级评论，直到下一条一级评论
                    for (int indexChild = position + 1; indexChild < getData().size(); indexChild++) {
                        BaseMultiItemModel chileData = getData().get(indexChild);
                        if (chileData instanceof MomentDetailCommentInfo) {
                            MomentDetailCommentInfo chileInfo = (MomentDetailCommentInfo) chileData;
                            // 判断当前如果为二级评论
                            if ("0".equals(chileInfo.parent_comment_id)) {
                                break;
                            } else {
                                positionList.add(indexChild);
                            }
                        }
                    }
                }

                if (ObjectUtils.isNotEmpty(positionList)) {
                    // Removing from the last collected index backwards keeps the earlier indices
                    // valid.
                    for (int indexChild = positionList.size() - 1; indexChild >= 0; indexChild--) {
                        LogUtil.i("MomentCommentV2", "removeComment，删除二级评论:position:" + positionList.get(indexChild));
                        remove(positionList.get(indexChild).intValue());
                    }
                }
                LogUtil.i("MomentCommentV2", "removeComment，删除评论:position:" + position);
                // Runs before the parent's own removal, so position still points at it and
                // position + 1 at the row that will follow it.
                refreshFirstCommentTopLine(position);
                remove(position);
                // The total comment count is decreased once, even when replies were removed along with the
                // parent.
                mDetailInfo.setTotalCommentNum(mDetailInfo.getTotalCommentNum() - 1);
                // Full refresh so line modes and bound positions of the remaining rows are redone.
                notifyDataSetChanged();
                break;
            }
        }
        if (mOnCommentChangeListener != null) {
            mOnCommentChangeListener.onChange();
        }
    }

    /**
     * 刷新第一个评论上的线是否显示
     * @param position 当前被删除的下标
     */
    private void refreshFirstCommentTopLine(int position) {
        int preIndex = position - 1;
        boolean isFirst = false;
        if (preIndex >= 0 && preIndex < getData().size()) {
            BaseMultiItemModel preMultiItemModel = getData().get(preIndex);
            if (preMultiItemModel instanceof MomentDetailCommentTitle) {
                isFirst = true;
            }
        }
        if (isFirst && (position + 1) < getData().size()) {
            BaseMultiItemModel nextMultiItemModel = getData().get(position + 1);
            if (nextMultiItemModel instanceof MomentDetailCommentInfo) {
                MomentDetailCommentInfo nextInfo = (MomentDetailCommentInfo) nextMultiItemModel;
                nextInfo.showTopLine = false;
            }
        }
    }

    /**
     * 添加评论，本地添加
     * @param bean 本地评论数据
     */
    public void addComment(MomentDetailCommentInfo bean) {
        if (bean == null) {
            return;
        }

        if (bean.getItemType() == 1001) {
            // getNewsTitleIndex returns at least -1, so insertPosition is never negative.
            int insertPosition = getNewsTitleIndex() < 0 ? 0 : getNewsTitleIndex() + 1;
            // 查找当前是否有数据
            if (ObjectUtils.isNotEmpty(getData()) && insertPosition >= 0 && insertPosition < getData().size()) {
                BaseMultiItemModel data = getData().get(insertPosition);
                if (data instanceof MomentDetailCommentInfo) {
                    MomentDetailCommentInfo momentDetailCommentInfo = (MomentDetailCommentInfo) data;
                    momentDetailCommentInfo.showTopLine = true;
                    notifyItemChanged(insertPosition);
                }
            }
            // The new first comment hides its top line.
            bean.showTopLine = false;
            addData(insertPosition, bean);
            // Scrolls to the top of the data, not to the inserted row.
            scrollRvToPosition(0);
            return;
        }

        for (int i = 0; i < getData().size(); i++) {
            BaseMultiItemModel data = getData().get(i);
            if (data instanceof MomentDetailCommentInfo) {
                MomentDetailCommentInfo model = (MomentDetailCommentInfo) data;
                String parentId = bean.parent_comment_id;
                String modelId = model.comment_id;
                if (!ObjectUtils.isEmpty(modelId) && modelId.equals(parentId)) {
                    addData(i + 1, bean);
                    break;
                }
            }
        }
    }

    /**
     * 获取评论标题的位置
     */
    private int getNewsTitleIndex() {
        for (int index = 0; index < getData().size(); index++) {
            BaseMultiItemModel data = getData().get(index);
            if (data != null && data instanceof MomentDetailCommentTitle) {
                MomentDetailCommentTitle commentTitle = (MomentDetailCommentTitle) data;
                if (commentTitle.getType() == 2) {
                    return index;
                }
            }
        }
        return -1;
    }

    /**
     * 在评论列表中移除评论。
     *
     * @param commentId 评论id
     * @return true 移除成功，false 没有移除评论
     */
    public boolean removeComment(String commentId, List<CommentItem> allCommentList, MomentDetail detail) {
        if (ObjectUtils.isEmpty(commentId)) return false;

        List<BaseMultiItemModel> data = getData();
        List<BaseMultiItemModel> removeList = new ArrayList<>();

        // 删除指定的评论
        int commentPosition = -1;
        for (int position = 0; position < data.size(); position++) {
            BaseMultiItemModel multiItemEntity = data.get(position);
            if (multiItemEntity instanceof HXArticleMultiItemEntity) {
                HXArticleMultiItemEntity entity = (HXArticleMultiItemEntity) multiItemEntity;
                if (entity.getItemType() == 9002 && entity.commentItem != null && commentId.equals(entity.commentItem.comment_id)) {
                    removeList.add(entity);
                    commentPosition = position;
                    // 设置前一个数据的状态（上一个数据是否显示底部分隔线）
                    int filterPreviousIndex = position - 1;
                    // A match at index 0 has no previous row, so nothing else needs updating.
                    if (filterPreviousIndex < 0 || filterPreviousIndex >= data.size()) {
                        break;
                    }
                    multiItemEntity = data.get(filterPreviousIndex);
                    if (multiItemEntity instanceof HXArticleMultiItemEntity) {
                        entity = (HXArticleMultiItemEntity) multiItemEntity;
                        if (entity.getItemType() == 9002 && entity.commentItem != null) {
                            entity.commentItem.isShowBottomLine = false;
                            // Item notifications add the header count, turning a data index into
                            // an adapter position.
                            notifyItemChanged(filterPreviousIndex + getHeaderLayoutCount());
                        }
                    }
                    break;
                }
            }
        }

        // 特殊处理，如果评论数量小于指定的数量，则隐藏 ‘查看全部评论’。万一用户把评论删除没了，这时候要隐藏查看全部评论。
        HXArticleMultiItemEntity detailMoreEntity = null;
        int textIndex = -1;
        try {
            for (int i = 0; i < getData().size(); i++) {
                BaseMultiItemModel multiItemEntity = getData().get(i);
                if (multiItemEntity instanceof HXArticleMultiItemEntity) {
                    HXArticleMultiItemEntity entity = (HXArticleMultiItemEntity) multiItemEntity;
                    if (entity.getItemType() == 9007) {
                        detailMoreEntity = entity;
                        textIndex = i;
                        break;
                    }
                }
            }
            // A "see all" row at index 0 is left alone. Otherwise its count drops by one: above 2
            // the label is rebuilt with the new number, e.g. 4 becomes 3 and shows 3, while
            // reaching 2 removes the row.
            if (detailMoreEntity != null && textIndex > 0) {
                detailMoreEntity.moreTextSize--;
                if (detailMoreEntity.moreTextSize > 2) {
                    detailMoreEntity.moreText = App.getInstance().getString(R.string.see_all_comment_show_comment_total, detailMoreEntity.moreTextSize);
                    notifyItemChanged(textIndex + getHeaderLayoutCount());
                } else {
                    remove(textIndex); // 移除查看更多评论
                }
            }
            if (ObjectUtils.isEmpty(removeList)) {
                return false;
            }

            // Removal is by object, so the index shift from removing the "see all" row earlier
            // does not matter here.
            getData().removeAll(removeList);
            notifyDataSetChanged();
            // Topping up runs before the count below, so the empty-state row is only added when
            // allCommentList had nothing to add.
            tryReplenishCommentNumber(allCommentList, detail, commentPosition);

            int commentCount = 0;
            for (int i = 0; i < getData().size(); i++) {
                BaseMultiItemModel multiItemEntity = getData().get(i);
                if (multiItemEntity instanceof HXArticleMultiItemEntity) {
                    HXArticleMultiItemEntity entity = (HXArticleMultiItemEntity) multiItemEntity;
                    if (entity.getItemType() == 9002 && entity.commentItem != null) {
                        commentCount++;
                    }
                }
            }
            // The empty-state row (9008, type 1) takes the deleted comment's old index, but only
            // when that index is above 0.
            if (commentCount == 0 && commentPosition > 0) {
                HXArticleMultiItemEntity emptyEntity = new HXArticleMultiItemEntity();
                emptyEntity.setItemType(9008);
                emptyEntity.setType(1);
                addData(commentPosition, emptyEntity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    /**
     * Keeps comments visible after a delete by moving the head of allCommentList into the list, so
     * the caller's list loses that item. Nothing happens when the list is null or empty.
     */
    public void tryReplenishCommentNumber(List<CommentItem> allCommentList, MomentDetail newsDetail, int fallbackPos) {
        if (ObjectUtils.isEmpty(allCommentList)) return;
        List<BaseMultiItemModel> data = getData();
        // 查询当前评论的总数量
        int commentSize = 0;
        // Ends as the index of the last visible comment row, or -1 when there is none.
        int position = -1;
        for (int i = 0; i < getData().size(); i++) {
            BaseMultiItemModel multiItemEntity = data.get(i);
            if (multiItemEntity instanceof HXArticleMultiItemEntity) {
                HXArticleMultiItemEntity entity = (HXArticleMultiItemEntity) multiItemEntity;
                if (entity.getItemType() == 9002 && entity.commentItem != null) {
                    commentSize++;
                    position = i;
                }
            }
        }
        // At 2 or more visible comments there is no top-up. With 0 or 1 comments, one comment is
        // added after the last comment row, or in the removed comment's place if there is none.
        if (commentSize >= 2) {
            // 当前已达到查看更多的评论数量阈值，不需要纠正数据。
            return;
        }

        // Example: one comment left at index 3 gives 4; no comments and fallbackPos 5 gives 5; a
        // negative fallback is clamped to 0.
        int insertPosition = position >= 0 ? position + 1 : Math.max(fallbackPos, 0);
        List<HXArticleMultiItemEntity> itemEntities = new ArrayList<>();
        CommentItem commentItem = allCommentList.remove(0);
        HXArticleMultiItemEntity multiItemEntity = new HXArticleMultiItemEntity();
        multiItemEntity.setItemType(9002);
        // The added row gets a 15dp top gap and no bottom line, since it becomes the last comment.
        multiItemEntity.topDividingHeight = ConvertUtils.dp2px(15);
        multiItemEntity.commentItem = commentItem;
        multiItemEntity.commentItem.isShowBottomLine = false;
        multiItemEntity.momentDetail = newsDetail;
        // 更新新数据的逻辑
        int multiItemEntityPosition = insertPosition - 1;
        // The comment right before the insert point now has one after it, so its bottom line is
        // switched on.
        if (multiItemEntityPosition >= 0 && multiItemEntityPosition < data.size()) {
            BaseMultiItemModel previousItem = getData().get(multiItemEntityPosition);
            if (previousItem instanceof HXArticleMultiItemEntity) {
                HXArticleMultiItemEntity previousEntity = (HXArticleMultiItemEntity) previousItem;
                if (previousEntity.getItemType() == 9002 && previousEntity.commentItem != null) {
                    previousEntity.commentItem.isShowBottomLine = true;
                }
            }
        }
        itemEntities.add(multiItemEntity);
        getData().addAll(insertPosition, itemEntities);
        // Adds the header count to turn the data index into an adapter position.
        notifyItemInserted(insertPosition + getHeaderLayoutCount());
    }

    /**
     * 根据ID删除评论
     * @param commentId 评论ID
     */
    public void removeComment(String commentId) {
        if (ObjectUtils.isEmpty(commentId)) return;
        new CommentModel()
                .reqRemoveComment(commentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber<Response<HttpResponse<CommunalEntity>>>() {
                    @Override
                    public void onNext(Response<HttpResponse<CommunalEntity>> response) {
                        CommunalEntity model = response.body().data;
                        if (model == null) {
                            Toasts.showShort(R.string.server_busy);
                        } else {
                            if (model.message != null) {
                                Toasts.showShort(model.message);
                            }
                            for (int i = 0; i < getData().size(); i++) {
                                BaseMultiItemModel data = getData().get(i);
                                if (data instanceof MomentDetailCommentInfo) {
                                    MomentDetailCommentInfo entity = (MomentDetailCommentInfo) data;
                                    // Rows with an empty comment_id are removed along with rows
                                    // whose id equals commentId.
                                    if (ObjectUtils.isEmpty(entity.comment_id) || entity.comment_id.equals(commentId)) {
                                        remove(i);
                                    }
                                }
                            }
                        }
                    }
                });
    }

    /**
     * 回复评论， 添加到本地
     */
    public void addComment(String content, String parent_comment_id, String reply_comment_id, String reply_to, String to_user_name, String comment_id, String setPageId) {
        LogUtil.i("MomentCommentV2", "评论内容：" + content + "--commentId:" + comment_id + "--parentCommentId:" + parent_comment_id + "--toCommentId:" + reply_comment_id + "--toUid:" + reply_to + "--toUserName:" + to_user_name);
        if (TextUtils.isEmpty(to_user_name)) {
            // 直接回复动态
            MomentDetailCommentInfo commentInfo = new MomentDetailCommentInfo();
            commentInfo.showTopLine = false;
            commentInfo.content = content;
            commentInfo.comment_id = comment_id;
            commentInfo.time = System.currentTimeMillis();
            commentInfo.initUserInfo();
            commentInfo.isAuthor = isAuthor();
            // With an empty list, a type-2 title is created first and the comment is appended
            // after it. the total comment count is not increased on this early return.
            if (getData().size() == 0) {
                addData(new MomentDetailCommentTitle(getContext(), 2));
                addData(commentInfo);
                scrollRvToPosition(0);
                return;
            }
            // isRefresh stays true only when no type-2 title exists, and a new one is then
            // appended at the end of the list.
            boolean isRefresh = true;
            for (int i = 0; i < getData().size(); i++) {
                BaseMultiItemModel multiItemEntity = getData()
                        .get(i);
                if (multiItemEntity instanceof MomentDetailCommentTitle) {
                    MomentDetailCommentTitle commentTitle = (MomentDetailCommentTitle) multiItemEntity;
                    if (commentTitle.getType() == 2) {
                        isRefresh = false;
                        break;
                    }
                }
            }
            if (isRefresh) {
                addData(new MomentDetailCommentTitle(getContext(), 2));
            }
            for (int i = 0; i < getData().size(); i++) {
                BaseMultiItemModel multiItemEntity = getData()
                        .get(i);
                if (multiItemEntity instanceof MomentDetailCommentTitle) {
                    MomentDetailCommentTitle commentTitle = (MomentDetailCommentTitle) multiItemEntity;
                    if (commentTitle.getType() == 2) {
                        // The comment goes right under the type-2 title; when a row follows, that
                        // row gets its top line shown if it is a comment model, and the list is
                        // refreshed.
                        addData(i + 1, commentInfo);
                        if ((i + 2) < getData().size()) {
                            BaseMultiItemModel baseMultiItemModel = getData().get(i + 2);
                            if (baseMultiItemModel instanceof MomentDetailCommentInfo) {
                                MomentDetailCommentInfo momentDetailCommentInfo = (MomentDetailCommentInfo) baseMultiItemModel;
                                momentDetailCommentInfo.showTopLine = true;
                            }
                            notifyDataSetChanged();
                        }
                        // Scrolls to the title's index so the new comment appears just below it.
                        scrollRvToPosition(i);
                        break;
                    }
                }
            }
        } else {
            MomentDetailCommentInfo commentInfo = new MomentDetailCommentInfo();
            // Example: parent "10" with reply_comment_id "10" is a direct reply to the parent and
            // gets no target user; parent "10" with reply_comment_id "15" answers another reply
            // and records the uid and name of reply_to.
            if (!TextUtils.isEmpty(parent_comment_id) && !"0".equals(parent_comment_id) && !parent_comment_id.equals(reply_comment_id)) {
                // 第三级的评论，需要带用户的
                commentInfo.to_user_info = new User();
                commentInfo.to_user_info.uid = reply_to;
                commentInfo.to_user_info.username = to_user_name;
                // Marks the target user as the moment's author when their uid equals mAuthorId.
                commentInfo.to_user_info.is_object_author = reply_to != null && reply_to.equals(mAuthorId);
            }
            commentInfo.content = content;
            commentInfo.parent_comment_id = parent_comment_id;
            commentInfo.comment_id = comment_id;
            commentInfo.time = System.currentTimeMillis();
            commentInfo.initUserInfo();
            commentInfo.isAuthor = isAuthor();
            for (int i = 0; i < getData().size(); i++) {
                BaseMultiItemModel multiItemEntity = getData()
                        .get(i);
                if (multiItemEntity instanceof MomentDetailCommentInfo) {
                    MomentDetailCommentInfo momentDetailCommentInfo = (MomentDetailCommentInfo) multiItemEntity;
                    String id = momentDetailCommentInfo.comment_id;
                    // A row without an id is no parent and is passed over.
                    if (!ObjectUtils.isEmpty(id) && id.equals(parent_comment_id)) {
                        // Inserted right after its parent, so the latest reply shows first; the
                        // scroll targets the parent row.
                        addData(i + 1, commentInfo);
                        scrollRvToPosition(i);
                        break;
                    }
                }
            }
        }
        // 评论总量增加
        if (mDetailInfo != null) {
            mDetailInfo.setTotalCommentNum(mDetailInfo.getTotalCommentNum() + 1);
        }
    }

    /**
     * False when no author id is set; otherwise true only if it equals the logged-in user's uid.
     */
    private boolean isAuthor() {
        return mAuthorId != null && mAuthorId.equals(UserManager.get().getUid());
    }

    /**
     * Takes a data index and adds the header count; does nothing until a RecyclerView with a
     * layout manager has been set.
     */
    private void scrollRvToPosition(int index) {
        if (mRecyclerView != null && mRecyclerView.getLayoutManager() != null) {
            int realIndex = index + getHeaderLayoutCount();
            if (realIndex >= 0) {
                mRecyclerView.getLayoutManager().scrollToPosition(realIndex);
            }
        }
    }

    /**
     * 获取评论数量
     */
    public int getCommentNumber() {
        // Counts only rows of item type 1001; replies (1002) and article comment rows (9002) are
        // not included.
        List<BaseMultiItemModel> data = getData();
        int number = 0;
        for (BaseMultiItemModel model : data) {
            if (model.getItemType() == 1001) {
                ++number;
            }
        }
        return number;
    }

    /**
     * 判断该评论是否在列表中，以及获取它位于列表中的位置
     *
     * @param commentId 评论ID
     * @return 如果在列表中返回它的位置，否则返回 -1
     */
    public int getPositionOfCommentId(String commentId) {
        for (int i = 0; i < getData().size(); i++) {
            BaseMultiItemModel data = getData().get(i);
            if (data instanceof MomentDetailCommentInfo) {
                MomentDetailCommentInfo infoV2 = (MomentDetailCommentInfo) data;
                if (commentId != null) {
                    if (ObjectUtils.isNotEmpty(infoV2.parent_comment_id) && commentId.equals(infoV2.parent_comment_id)) {
                        return i;
                    } else if (commentId.equals(infoV2.comment_id)) {
                        return i;
                    }
                }
            }
        }
        return -1;
    }

    /**
     * Called at the end of the three-argument removeComment once its id and moment checks pass.
     */
    private OnCommentChangeListener mOnCommentChangeListener;

    public void setOnCommentChangeListener(OnCommentChangeListener commentChangeListener) {
        this.mOnCommentChangeListener = commentChangeListener;
    }

    public interface OnCommentChangeListener {
        void onChange();
    }

    /**
     * Parses the comment_id of the last row only when that row is a top-level comment model of
     * type 1001; an empty list or any other last row gives -1.
     */
    public int getLastCommentId() {
        if (ObjectUtils.isNotEmpty(getData())) {
            BaseMultiItemModel model = getData().get(getData().size() - 1);
            if (model instanceof MomentDetailCommentInfo && model.getItemType() == 1001) {
                MomentDetailCommentInfo infoV2 = (MomentDetailCommentInfo) model;
                return ParseUtils.parseInt(infoV2.comment_id);
            }
        }
        return -1;
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }
}
