/*
 * Turns a review's detail data and a list of comments into the flat row list of
 * HXArticleMultiItemEntity objects that a multi-type list displays. setReviewViewData fills the
 * shared ArticleContent that the product row and the comment-section rows point to, so it should
 * run before getList or getCommentData. getList yields an optional divider and product row
 * followed by the comment section. The section shows at most maxShowCommentNumber comments and
 * removes them from the held list, and getResidueCommentList then returns what is left.
 */
package com.galnera.module.evaluation.datarepo;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.R;
import com.galnera.base.App;
import com.galnera.component.net.model.ArticleContent;
import com.galnera.component.net.model.CommentItem;
import com.galnera.module.article.entity.HXArticleMultiItemEntity;
import com.galnera.module.evaluation.bean.HXReviewViewData;

import java.util.ArrayList;
import java.util.List;

public class HXReviewViewDataManger {

    /**
     * Copied onto the product row only; the comment-section rows do not receive it.
     */
    public int objectHashcode;

    /**
     * Held by reference, so removing the shown comments also changes the list the caller passed
     * in.
     */
    private List<CommentItem> commentItems;

    private final int moduleDividerHeight = 5;

    private ArticleContent articleContent;

    private HXReviewViewData reviewViewData;

    private String commentTab;

    public static final int maxShowCommentNumber = 2;

    public HXReviewViewDataManger() {
    }

    public HXReviewViewDataManger(List<CommentItem> commentItems) {
        this.commentItems = commentItems;
    }

    /**
     * Returns what is left after the latest build: shown comments are removed, while nulls and
     * unshown ones stay. For example, [null, a, b, c] leaves [null, c].
     */
    public List<CommentItem> getResidueCommentList() {
        return commentItems;
    }

    public ArrayList<HXArticleMultiItemEntity> getList() {
        return build();
    }

    /**
     * Products are built before comments because buildProducts writes the product list into the
     * shared articleContent, which the comment rows also reference.
     */
    private ArrayList<HXArticleMultiItemEntity> build() {
        ArrayList<HXArticleMultiItemEntity> list = new ArrayList<>();

        HXArticleMultiItemEntity productItem = buildProducts();
        ArrayList<HXArticleMultiItemEntity> commentItems = buildComment();

        if (ObjectUtils.isNotEmpty(productItem)) {
            list.add(createDivider(moduleDividerHeight));
            list.add(productItem);
        }

        // buildComment always returns at least the divider and tab rows, so this check always
        // passes.
        if (ObjectUtils.isNotEmpty(commentItems)) {
            list.addAll(commentItems);
        }
        return list;
    }

    private HXArticleMultiItemEntity buildProducts() {
        if (reviewViewData != null) {
            // Needs both a non-empty product list and article content. Otherwise it returns null,
            // and build adds neither the product row nor its divider.
            if (!ObjectUtils.isEmpty(reviewViewData.relationProductList) && articleContent != null) {
                HXArticleMultiItemEntity entity = new HXArticleMultiItemEntity();
                entity.articleContent = articleContent;
                entity.objectHashcode = objectHashcode;
                // Writes into the shared articleContent rather than a copy, so every later row
                // that references it sees the same product list.
                entity.articleContent.relationProductList = reviewViewData.relationProductList;
                entity.setItemType(9011);
                return entity;
            }
        }
        return null;
    }

    private ArrayList<HXArticleMultiItemEntity> buildComment() {
        ArrayList<HXArticleMultiItemEntity> result = new ArrayList<>();

        HXArticleMultiItemEntity divider = createDivider(moduleDividerHeight);
        divider.setType(1);
        result.add(divider);

        HXArticleMultiItemEntity commentTab = new HXArticleMultiItemEntity();
        commentTab.setItemType(9001);
        commentTab.setType(1);
        result.add(commentTab);

        // Falls back to the new_comment string when no tab text is held.
        commentTab.text = ObjectUtils.isNotEmpty(this.commentTab) ? this.commentTab : App.getInstance().getString(R.string.new_comment);
        if (ObjectUtils.isEmpty(commentItems)) {
            HXArticleMultiItemEntity placeholder = new HXArticleMultiItemEntity();
            placeholder.setItemType(9008);
            placeholder.articleContent = articleContent;
            placeholder.setType(1);
            result.add(placeholder);
        } else {
            List<CommentItem> pits = new ArrayList<>();
            int count = 0;

            // Null entries are skipped without being counted, and the loop stops once two comments
            // are added. For example, [null, a, b, c] shows a and b.
            for (int i = 0; i < commentItems.size(); i++) {
                if (count == maxShowCommentNumber) {
                    break;
                }
                CommentItem item = commentItems.get(i);
                if (item != null) {
                    HXArticleMultiItemEntity comment = new HXArticleMultiItemEntity();
                    comment.setItemType(9002);
                    comment.topDividingHeight = ConvertUtils.dp2px(15f);
                    comment.commentItem = item;
                    comment.articleContent = articleContent;
                    // This is an index within this section's list: the divider is 0 and the tab is
                    // 1, so the first comment gets 2 and the second gets 3, whatever rows build
                    // places in front.
                    comment.modulePosition = result.size();
                    result.add(comment);
                    pits.add(item);
                    count++;
                }
            }

            // removeAll drops every element equal to a shown one, so later duplicates of a shown
            // comment also vanish from the residue.
            commentItems.removeAll(pits);
            // When commentItems holds only nulls, no comment entity is added, the last entry is
            // the tab header with a null commentItem, and no bottom line is changed.
            if (count > 0) {
                // The "see all" row has not been added yet, so the last entry here is the final
                // comment row. The change is made on its CommentItem object itself.
                result.get(result.size() - 1).commentItem.isShowBottomLine = false;
            }

            // The "see all" row appears only when the server's total is above what can be shown
            // inline. With total_comment_num 2 or less, or with no article content, it is left out.
            if (articleContent != null && articleContent.total_comment_num > maxShowCommentNumber) {
                HXArticleMultiItemEntity more = new HXArticleMultiItemEntity();
                more.setItemType(9007);
                more.setType(1);
                more.articleContent = articleContent;
                more.moreTextSize = articleContent.total_comment_num;
                more.moreText = App.getInstance().getString(R.string.see_all_comment_show_comment_total, articleContent.total_comment_num);
                result.add(more);
            }
        }

        return result;
    }

    /**
     * Replaces the held list and rebuilds only the comment section, with no product row. The new
     * list is trimmed in place, just like the constructor's list.
     */
    public ArrayList<HXArticleMultiItemEntity> getCommentData(List<CommentItem> list) {
        commentItems = list;
        return buildComment();
    }

    private HXArticleMultiItemEntity createDivider(int dividerHeightDp) {
        HXArticleMultiItemEntity item = new HXArticleMultiItemEntity();
        item.setItemType(9009);
        // The height argument is in dp and is converted to pixels, so the default 5 becomes 5dp at
        // the device's density.
        item.dividerHeight = ConvertUtils.dp2px(dividerHeightDp);
        return item;
    }

    public void setReviewViewData(HXReviewViewData reviewViewData) {
        // A null input leaves reviewViewData as it was but swaps in a blank ArticleContent.
        // Comment rows still get non-null content, while the product row still depends on any
        // earlier reviewViewData.
        if (reviewViewData == null) {
            articleContent = new ArticleContent();
            return;
        }

        this.reviewViewData = reviewViewData;
        articleContent = transformToArticle(reviewViewData);
    }

    /**
     * Copies the author, block relation, id, report and delete settings, and comment total into a
     * new ArticleContent. The product list is not copied here; buildProducts adds it later.
     */
    public ArticleContent transformToArticle(HXReviewViewData reviewViewData) {
        ArticleContent articleContent = new ArticleContent();
        articleContent.defriend_relation = reviewViewData.defriend_relation;
        articleContent.user_info = reviewViewData.userInfo;
        articleContent.aid = reviewViewData.objectId;
        articleContent.report_type = reviewViewData.report_type;
        articleContent.url = reviewViewData.url;
        articleContent.isAllowDeleteComment = reviewViewData.isAllowDeleteComment;
        articleContent.isShowDeleteReason = reviewViewData.isShowDeleteReason;
        articleContent.total_comment_num = reviewViewData.commentNum;
        return articleContent;
    }
}
