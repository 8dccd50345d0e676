/*
 * Shows an article detail page as typed rows, from 9001 to 9011, each built with its own holder.
 * Binding is the same for every row: the holder gets this adapter, the arguments and the entity.
 * The remaining methods edit the comment section in place. replaceCommentModule inserts a block
 * near the comment switch, removeAllComment clears the comment rows, and removeComment deletes one
 * comment, updates the "see more" count and may refill from a spare list through
 * tryReplenishCommentNumber. Notices add the header count to data indexes.
 */
package com.galnera.module.article.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galnera.R;
import com.galnera.base.App;
import com.galnera.component.net.model.ArticleContent;
import com.galnera.component.net.model.CommentItem;
import com.galnera.component.viewholder.BaseAdvancedMultiItemQuickAdapter;
import com.galnera.component.viewholder.BaseAdvancedViewHolder;
import com.galnera.databinding.ItemArticleRecommendVideoBinding;
import com.galnera.module.article.entity.HXArticleMultiItemEntity;
import com.galnera.module.article.holder.ArticleRecommendVideoHolder;
import com.galnera.module.article.holder.HXArticleDerailTitleViewHolder;
import com.galnera.module.article.holder.HXArticleDetailAdViewHolder;
import com.galnera.module.article.holder.HXArticleDetailCommentSwitchViewHolder;
import com.galnera.module.article.holder.HXArticleDetailCommentViewHolder;
import com.galnera.module.article.holder.HXArticleDetailDividerViewHolder;
import com.galnera.module.article.holder.HXArticleDetailEmptyViewHolder;
import com.galnera.module.article.holder.HXArticleDetailMoreViewHolder;
import com.galnera.module.article.holder.HXArticleDetailRankMemberViewHolder;
import com.galnera.module.article.holder.HXArticleDetailRelatedProductsViewHolder;
import com.galnera.module.article.holder.HXArticleDetailRelatedRecommendVideoViewHolder;

import java.util.ArrayList;
import java.util.List;

public class HXArticleAdapter extends BaseAdvancedMultiItemQuickAdapter<HXArticleMultiItemEntity, BaseAdvancedViewHolder<HXArticleMultiItemEntity>> {

    private RecyclerView mRecyclerView;

    public HXArticleAdapter() {
        super(new ArrayList<>());
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        // A null argument is ignored, so any earlier value is kept.
        if (recyclerView == null) return;
        mRecyclerView = recyclerView;
    }

    @Override
    public BaseAdvancedViewHolder<HXArticleMultiItemEntity> onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than 9001 to 9011 gets a generic holder on a default layout.
        switch (viewType) {
            case 9001:
                return new HXArticleDerailTitleViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_article_detail_title, parent, false));
            case 9002:
                return new HXArticleDetailCommentViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_article_detail_comment, parent, false));
            case 9003:
                return new HXArticleDetailRankMemberViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_article_detail_rank_member, parent, false));
            case 9004:
                return new HXArticleDetailAdViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_article_detail_ad, parent, false));
            case 9005:
                return new HXArticleDetailRelatedRecommendVideoViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_article_detail_related_recommend_video, parent, false));
            case 9006:
                ItemArticleRecommendVideoBinding binding = ItemArticleRecommendVideoBinding.inflate(LayoutInflater.from(parent.getContext()));
                return new ArticleRecommendVideoHolder(binding);
            case 9007:
                return new HXArticleDetailMoreViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_article_detail_more, parent, false));
            case 9008:
                return new HXArticleDetailEmptyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_article_detail_empty, parent, false));
            case 9009:
                return new HXArticleDetailDividerViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_article_detail_divider, parent, false));
            case 9010:
                return new HXArticleDetailCommentSwitchViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_article_detail_comment_switch, parent, false));
            case 9011:
                return new HXArticleDetailRelatedProductsViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_article_detail_related_products, parent, false));
            default:
                // A plain advanced holder, so convert can call its methods on this object.
                return new BaseAdvancedViewHolder<HXArticleMultiItemEntity>(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_default, parent, false)) {
                };
        }
    }

    @Override
    protected void convert(BaseAdvancedViewHolder<HXArticleMultiItemEntity> holder, HXArticleMultiItemEntity item) {
        // The adapter and arguments are set before setData, so the holder already has them while
        // it binds.
        holder.setAdapter(this);
        holder.setExtras(getArguments());
        holder.setData(item);
    }

    /**
     * Takes a new block of comment rows and drops a trailing switch item (9010) and divider (9009)
     * from it. Only lists with more than 2 items are trimmed, and only their last two positions
     * are checked. The block is inserted before the row that precedes the first switch in the
     * current data. If there is no switch, nothing is inserted.
     */
    public void replaceCommentModule(ArrayList<HXArticleMultiItemEntity> lists) {

        if (lists == null) {
            lists = new ArrayList<>();
        }
        // 插入评论 -> 删除 上一条 ITEM_TYPE_HX_ARTICLE_DETAIL_COMMENT_SWITCH 和 ITEM_TYPE_HX_ARTICLE_DETAIL_DIVIDER
        if (lists.size() > 2) {
            HXArticleMultiItemEntity lastSwitchEntity = lists.get(lists.size() - 1);// switch开关
            HXArticleMultiItemEntity lastDividerEntity = lists.get(lists.size() - 2);// 分割线
            ArrayList<HXArticleMultiItemEntity> removeList = new ArrayList<>();
            if (lastSwitchEntity != null && lastSwitchEntity.getItemType() == 9010) {
                removeList.add(lastSwitchEntity);
            }
            if (lastDividerEntity != null && lastDividerEntity.getItemType() == 9009) {
                removeList.add(lastDividerEntity);
            }
            // removeAll matches by equality, so every element equal to the trimmed entities is
            // removed, not just the last two.
            lists.removeAll(removeList);
        }

        // 将开关的上面添加
        int addPos = 1;

        for (int i = 0; i < getData().size(); i++) {
            HXArticleMultiItemEntity entity = getData().get(i);
            if (entity != null && entity.getItemType() == 9010) {
                // For a switch at index 5, the block goes in at index 4, ahead of the row just
                // above the switch. A switch at index 0 would give -1, which is raised to 1.
                addPos = i - 1;
                addPos = addPos < 0 ? 1 : addPos;

                addData(addPos, lists);
                break;
            }
        }
    }

    //删除所有评论信息
    public void removeAllComment() {

        // Collects title, "more" and divider rows whose type is 1, plus every comment (9002) and
        // every empty row (9008). start records the first match.
        int start = -1;
        int commentItemCount = getData().size();
        List<HXArticleMultiItemEntity> deleteList = new ArrayList<>();
        for (int i = 0; i < commentItemCount; i++) {
            boolean isTitleEntity;
            boolean isMoreEntity;
            boolean isDividerEntity;
            boolean isCommentEntity;
            boolean isEmptyEntity;

            HXArticleMultiItemEntity multiEntity = getData().get(i);
            if (multiEntity != null) {
                int type = multiEntity.getType();
                isTitleEntity = multiEntity.getItemType() == 9001 && type == 1;
                isMoreEntity = multiEntity.getItemType() == 9007 && type == 1;
                isDividerEntity = multiEntity.getItemType() == 9009 && type == 1;
                isCommentEntity = multiEntity.getItemType() == 9002;
                isEmptyEntity = multiEntity.getItemType() == 9008;

                if (isTitleEntity || isMoreEntity || isCommentEntity || isDividerEntity || isEmptyEntity) {
                    if (start == -1) {
                        start = i;
                    }
                    deleteList.add(multiEntity);
                }
            }
        }

        getData().removeAll(deleteList);

        // Sends one range notice from the first match for as many rows as were removed. If nothing
        // matched, the count is 0.
        notifyItemRangeRemoved(start + getHeaderLayoutCount(), deleteList.size());
    }

    /**
     * Returns false for an empty id or when no comment matches. Otherwise the first comment with
     * that id is removed, and the comment just before it loses its bottom line because it becomes
     * the last one shown.
     */
    public boolean removeComment(String delCmtId, List<CommentItem> commentItemList, ArticleContent articleContent) {
        if (ObjectUtils.isEmpty(delCmtId)) {
            return false;
        }
        int delTargetPos = -1;
        List<HXArticleMultiItemEntity> mDataList = getData();
        List<HXArticleMultiItemEntity> deleteList = new ArrayList<>();

        for (int i = 0; i < mDataList.size(); i++) {
            HXArticleMultiItemEntity entity = mDataList.get(i);

            if (entity == null) {
                continue;
            }

            if (entity.getItemType() == 9002
                    && entity.commentItem != null
                    && delCmtId.equals(entity.commentItem.comment_id)) {

                delTargetPos = i;
                deleteList.add(entity);

                int preCmtIndex = delTargetPos - 1;
                if (preCmtIndex >= 0 && preCmtIndex < mDataList.size()) {
                    HXArticleMultiItemEntity preCmtEntity = mDataList.get(preCmtIndex);

                    if (preCmtEntity != null
                            && preCmtEntity.getItemType() == 9002
                            && preCmtEntity.commentItem != null) {

                        preCmtEntity.commentItem.isShowBottomLine = false;
                        notifyItemChanged(preCmtIndex + getHeaderLayoutCount());
                    }
                }
                break;
            }
        }

        // 更新查看更多评论数
        try {
            // This runs before the check for a matched comment, so the first "see more" row (9007)
            // is decremented either way. A row at index 0 is skipped.
            int seeMoreEntityPos = -1;
            HXArticleMultiItemEntity seeMoreEntity = null;
            for (int i = 0; i < getData().size(); i++) {
                HXArticleMultiItemEntity tempEntity = getData().get(i);
                if (tempEntity != null && tempEntity.getItemType() == 9007) {
                    seeMoreEntityPos = i;
                    seeMoreEntity = tempEntity;
                    break;
                }
            }

            if (seeMoreEntity != null && seeMoreEntityPos > 0) {
                seeMoreEntity.moreTextSize--;
                // Above 2 the row stays with new text, so 4 becomes 3 and is kept. At 2 or less it
                // is removed, so 3 becomes 2 and the row goes.
                if (seeMoreEntity.moreTextSize > 2) {
                    seeMoreEntity.moreText = App.getInstance().getString(R.string.see_all_comment_show_comment_total, seeMoreEntity.moreTextSize);
                    notifyItemChanged(seeMoreEntityPos + getHeaderLayoutCount());
                } else {
                    remove(seeMoreEntityPos);
                }
            }

            //刷新删除的评论
            if (ObjectUtils.isEmpty(deleteList)) {
                return false;
            }
            getData().removeAll(deleteList);
            notifyDataSetChanged();
            // This runs after the deleted comment is gone, so the count it makes is the count that
            // remains.
            tryReplenishCommentNumber(commentItemList, articleContent, delTargetPos);

            int commentItemNumber = 0;
            for (int i = 0; i < getData().size(); i++) {
                HXArticleMultiItemEntity itemEntity = getData().get(i);
                if (itemEntity != null && itemEntity.getItemType() == 9002 && itemEntity.commentItem != null) {
                    commentItemNumber = commentItemNumber + 1;
                }
            }

            // When no comment is left, an empty placeholder takes the deleted comment's index.
            // Index 0 gets no placeholder.
            if (commentItemNumber == 0 && delTargetPos > 0) {
                HXArticleMultiItemEntity empty = new HXArticleMultiItemEntity();
                empty.setItemType(9008);
                empty.setType(1);
                addData(delTargetPos, empty);
            }

            return true;

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Also reached when an exception was caught and printed, so true does not guarantee every
        // step ran.
        return true;
    }

    //当删除评论的数量列表小于2条时，主动补充评论
    public void tryReplenishCommentNumber(List<CommentItem> commentItemList, ArticleContent articleContent, int fallbackPos) {
        if (ObjectUtils.isEmpty(commentItemList)) {
            return;
        }
        int lastCommentPos = -1;
        int commentNumber = 0;
        for (int i = 0; i < getData().size(); i++) {
            HXArticleMultiItemEntity itemEntity = getData().get(i);
            if (itemEntity != null && itemEntity.getItemType() == 9002 && itemEntity.commentItem != null) {
                commentNumber = commentNumber + 1;
                lastCommentPos = i;
            }
        }
        if (commentNumber < 2) {
            ArrayList lists = new ArrayList();
            // Inserted right after the last comment; with no comments left, it takes the removed
            // comment's place.
            int position = lastCommentPos >= 0 ? lastCommentPos + 1 : Math.max(fallbackPos, 0);
            CommentItem commentItem = commentItemList.remove(0);
            HXArticleMultiItemEntity comment = new HXArticleMultiItemEntity();
            comment.setItemType(9002);
            comment.topDividingHeight = ConvertUtils.dp2px(15.0f);
            comment.commentItem = commentItem;
            comment.commentItem.isShowBottomLine = false;// newItem是最后的item
            comment.articleContent = articleContent;

            // The new comment is now last, so the comment before it gets a bottom line. With a
            // remaining comment at index 4, the new one goes to 5 and row 4 shows its line.
            int previousPos = position - 1;
            if (previousPos >= 0 && previousPos < getData().size()) {
                HXArticleMultiItemEntity previousItemEntity = getData().get(previousPos);
                if (previousItemEntity != null && previousItemEntity.getItemType() == 9002 && previousItemEntity.commentItem != null) {
                    previousItemEntity.commentItem.isShowBottomLine = true;// newItem是最后的item 使上一个item显示底部分割线
                }
            }

            lists.add(comment);
            getData().addAll(position, lists);
            // Like the other notices, the header count is added to the data index.
            notifyItemInserted(position + getHeaderLayoutCount());
        }
    }

    /**
     * Walks the list in order and gives each non-null item the new article, skipping null items.
     * It stops at the first item whose articleContent is null, so later items keep their old
     * value. No redraw is triggered.
     */
    public void notifyArticleContent(ArticleContent article) {
        if (article == null) {
            return;
        }

        List<HXArticleMultiItemEntity> data = getData();
        if (ObjectUtils.isEmpty(data)) {
            return;
        }

        for (HXArticleMultiItemEntity multiItemEntity : data) {
            if (multiItemEntity == null) {
                continue;
            }

            if (multiItemEntity.articleContent == null) {
                break;
            }
            multiItemEntity.articleContent = article;
        }
    }

    /**
     * Flags only the first item of the given view type and redraws the whole list. If no item has
     * that type, nothing changes.
     */
    public void manualDoExposure(int type) {//主动触发曝光事件
        for (int i = 0; i < getData().size(); i++) {
            HXArticleMultiItemEntity entity = getData().get(i);
            if (entity != null && entity.getItemType() == type) {
                entity.manualDoExposure = true;
                notifyDataSetChanged();
                break;
            }
        }
    }
}
