/*
 * Keeps a brief detail list's comment section consistent after a comment is deleted, working
 * directly on the BriefDetailAdapter's data list. removeComment drops the matching comment item,
 * turns off the bottom line of the comment above it, and decrements or removes the "see all
 * comments" item. It then calls tryReplenishCommentNumber to move the next comment from the
 * caller's cmtList into view, and inserts an empty-comment placeholder if no comment remains.
 * Notifications add getHeaderLayoutCount() to data indices because adapter positions include
 * header views.
 */
package com.galnera.module.brief;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.R;
import com.galnera.base.App;
import com.galnera.component.net.model.ArticleContent;
import com.galnera.component.net.model.CommentItem;
import com.galnera.module.article.entity.HXArticleMultiItemEntity;
import com.galnera.module.brief.adapter.BriefDetailAdapter;

import java.util.ArrayList;
import java.util.List;

public class CommentRemoveManager {

    // 评论项
    private static final int COMMENT_ITEM_TYPE = 9002;
    // “查看全部评论”项
    private static final int MORE_COMMENT_ITEM_TYPE = 9007;
    // 空评论项
    private static final int EMPTY_COMMENT_ITEM_TYPE = 9008;

    /**
     * All positions in this class are indices into this adapter's getData() list, which is read
     * and mutated in place.
     */
    private BriefDetailAdapter mAdapter;


    public CommentRemoveManager(BriefDetailAdapter adapter) {
        mAdapter = adapter;
    }

    /**
     * Returns false when commentId is empty or no comment item carries that id. Otherwise it
     * returns true, even when a later step throws, because exceptions in the try block are only
     * printed. cmtList may lose its first element when a replacement comment is inserted.
     */
    public boolean removeComment(String commentId, List<CommentItem> cmtList, ArticleContent articleContent) {
        if (ObjectUtils.isEmpty(commentId)) {
            return false;
        }

        List<HXArticleMultiItemEntity> listData = mAdapter.getData();
        List<HXArticleMultiItemEntity> deleteCommentItemEntity = new ArrayList<>();
        // 被删除评论的位置
        int removePos = -1;
        // Stops at the first matching comment_id, so at most one item is removed even if ids
        // repeat.
        for (int i = 0, size = listData.size(); i < size; i++) {
            HXArticleMultiItemEntity data = listData.get(i);
            if (data == null) {
                continue;
            }
            if (data.getItemType() == COMMENT_ITEM_TYPE) {
                if (data.commentItem != null && commentId.equals(data.commentItem.comment_id)) {
                    deleteCommentItemEntity.add(data);
                    removePos = i;
                    // The comment directly above the deleted one becomes the last in its run, so
                    // its bottom divider is hidden; deleting the comment at index 5 updates index
                    // 4.
                    final int aboveCommentPos = removePos - 1;
                    if (aboveCommentPos >= 0 && aboveCommentPos < listData.size()) {
                        HXArticleMultiItemEntity entity = listData.get(aboveCommentPos);
                        if (entity != null && entity.getItemType() == COMMENT_ITEM_TYPE) {
                            if (entity.commentItem != null) {
                                entity.commentItem.isShowBottomLine = false;
                                mAdapter.notifyItemChanged(aboveCommentPos + mAdapter.getHeaderLayoutCount());
                            }
                        }
                    }
                    break;
                }
            }
        }

        // 处理“查看全部评论”
        try {
            HXArticleMultiItemEntity itemData;
            HXArticleMultiItemEntity moreCommentEntity = null;
            int removeMorePos = -1;
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                if (mAdapter.getData().get(i) == null) {
                    continue;
                }
                itemData = mAdapter.getData().get(i);
                if (itemData == null) {
                    continue;
                }
                if (itemData.getItemType() == MORE_COMMENT_ITEM_TYPE) {
                    moreCommentEntity = itemData;
                    removeMorePos = i;
                    break;
                }
            }

            // A "see all" item at index 0 is left untouched.
            if (moreCommentEntity != null && removeMorePos > 0) {
                moreCommentEntity.moreTextSize -= 1;
                int moreCount = moreCommentEntity.moreTextSize;
                // The count is decremented before the test: 4 becomes 3 and the label is rewritten
                // with 3, while 3 becomes 2 and the item is removed, so the entry stays only while
                // the count exceeds two.
                if (moreCount > 2) {
                    moreCommentEntity.moreText = App.getInstance().getString(R.string.see_all_comment_show_comment_total
                            , moreCommentEntity.moreTextSize);
                    mAdapter.notifyItemChanged(removeMorePos + mAdapter.getHeaderLayoutCount());
                } else {
                    mAdapter.remove(removeMorePos);
                }
            }

            if (ObjectUtils.isEmpty(deleteCommentItemEntity)) {
                return false;
            }
            mAdapter.getData().removeAll(deleteCommentItemEntity);
            // A full refresh is used because every item after removePos shifts up by one.
            mAdapter.notifyDataSetChanged();
            // removePos serves as the insertion index when no comment is left, so a replacement
            // lands where the deleted comment was.
            tryReplenishCommentNumber(cmtList, articleContent, removePos);

            // Counted after replenishing, so the placeholder appears only when cmtList supplied no
            // replacement, for example when it was empty.
            int cmtItemCount = 0;
            // 统计剩余的评论数
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                if (mAdapter.getData().get(i) == null) {
                    continue;
                }
                itemData = mAdapter.getData().get(i);
                if (itemData == null) {
                    continue;
                }

                if (itemData.getItemType() == COMMENT_ITEM_TYPE) {
                    if (itemData.commentItem != null) {
                        cmtItemCount++;
                    }
                }
            }

            // 没有评论时，在被删除评论的位置插入空评论项
            if (cmtItemCount == 0) {
                // Skipped when the deleted comment sat at index 0.
                if (removePos > 0) {
                    HXArticleMultiItemEntity headerEntity = new HXArticleMultiItemEntity();
                    headerEntity.setItemType(EMPTY_COMMENT_ITEM_TYPE);
                    headerEntity.setType(1);
                    mAdapter.addData(removePos, headerEntity);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    /**
     * With no fallback, a list with no comment items gets the new comment at index 0 because
     * Math.max(-1, 0) is 0.
     */
    public void tryReplenishCommentNumber(List<CommentItem> cmtList, ArticleContent articleContent) {
        tryReplenishCommentNumber(cmtList, articleContent, -1);
    }

    /**
     * Moves at most one comment from the head of cmtList into the adapter per call, and only while
     * fewer than two comment items with a non-null commentItem exist. It inserts right after the
     * last such item, or at fallbackPos clamped to 0 when there is none. Example: a single comment
     * at index 3 gives appCmtPos 4; index 3 gets its bottom line back and the new item shows none.
     */
    private void tryReplenishCommentNumber(List<CommentItem> cmtList, ArticleContent articleContent, int fallbackPos) {
        if (ObjectUtils.isEmpty(cmtList)) {
            return;
        }

        HXArticleMultiItemEntity itemData;
        // 统计可展示的评论数及最后一条评论的位置
        int cmtCountRecord = 0;
        int recordCmtPos = -1;
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            itemData = mAdapter.getData().get(i);

            if (itemData != null) {
                if (itemData.getItemType() == COMMENT_ITEM_TYPE) {
                    if (itemData.commentItem != null) {
                        cmtCountRecord++;
                        recordCmtPos = i;
                    }
                }
            }
        }

        // 已有两条及以上评论时无需补充
        if (cmtCountRecord >= 2) {
            return;
        }

        List<HXArticleMultiItemEntity> listData = new ArrayList<>();
        // 补充评论的位置
        final int appCmtPos = recordCmtPos >= 0 ? recordCmtPos + 1 : Math.max(fallbackPos, 0);
        // 补充评论
        CommentItem commentItem = cmtList.remove(0);
        // 创建Item
        HXArticleMultiItemEntity multiItemEntity = new HXArticleMultiItemEntity();
        multiItemEntity.setItemType(COMMENT_ITEM_TYPE);
        multiItemEntity.topDividingHeight = ConvertUtils.dp2px(15);
        multiItemEntity.commentItem = commentItem;
        multiItemEntity.commentItem.isShowBottomLine = false;
        multiItemEntity.articleContent = articleContent;

        // 找到插入位置上方的评论，显示其底部分割线
        if (appCmtPos - 1 >= 0 && appCmtPos - 1 < mAdapter.getData().size()) {
            HXArticleMultiItemEntity entity = mAdapter.getData().get(appCmtPos - 1);
            if (entity != null && entity.getItemType() == COMMENT_ITEM_TYPE) {
                if (entity.commentItem != null) {
                    entity.commentItem.isShowBottomLine = true;
                }
            }
        }

        listData.add(multiItemEntity);
        // 插入补充的评论
        mAdapter.getData().addAll(appCmtPos, listData);
        // Like the other notifications, this one adds the header count to the data index.
        mAdapter.notifyItemInserted(appCmtPos + mAdapter.getHeaderLayoutCount());

    }
}
