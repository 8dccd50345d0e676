/*
 * Assembles the flat list of typed row entities shown under an article: related products, the
 * comment block, a member ranking, a promotion article and related recommendations, with divider
 * rows between them. Callers set the article content, comment tab and objectHashcode, then call
 * getList, which runs every section builder and appends only the non-empty sections in a fixed
 * order. The comment builder consumes up to two entries from the shared comment list and removes
 * them, so getResidueCommentList then returns only the comments not yet shown. getCommentData
 * swaps in a new comment list and rebuilds just the comment block.
 */
package com.galnera.module.article.daterepo;

import android.graphics.Color;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.R;
import com.galnera.base.App;
import com.galnera.component.net.model.ArticleContent;
import com.galnera.component.net.model.CommentItem;
import com.galnera.component.net.model.FeedItem;
import com.galnera.component.net.model.User;
import com.galnera.module.article.entity.HXArticleMultiItemEntity;

import java.util.ArrayList;
import java.util.List;

public class HXArticleDataManage {

    /**
     * Height in dp; createDivider converts it to pixels.
     */
    private final int moduleDividerHeight = 5;
    /**
     * hold this product's objectHashcode
     */
    public int objectHashcode;
    /**
     * Caps how many comment rows buildComment emits, and is also the threshold above which the
     * "see all comments" row is added.
     */
    public static final int maxShowCommentNumber = 2;
    /**
     * Must be a list that supports removal, because buildComment calls removeAll on it; a
     * fixed-size list such as one from Arrays.asList would throw UnsupportedOperationException
     * there.
     */
    private List<CommentItem> commentItems;
    private ArrayList<User> rankMemberList;
    private List<FeedItem> relatedArticleList;
    private ArticleContent articleContent;
    private String commentTab;

    public HXArticleDataManage() {

    }

    public HXArticleDataManage(List<CommentItem> commentItems,
                               ArrayList<User> rankMemberList,
                               List<FeedItem> relatedArticleList) {
        this.commentItems = commentItems;
        this.rankMemberList = rankMemberList;
        this.relatedArticleList = relatedArticleList;
    }

    public void setCommentTab(String commentTab) {
        this.commentTab = commentTab;
    }

    public void setArticleContent(ArticleContent articleContent) {
        this.articleContent = articleContent;
    }

    /**
     * Returns the same list instance, so after a build it no longer holds the comments already
     * turned into rows; before any build it is the full list.
     */
    public List<CommentItem> getResidueCommentList() {
        return commentItems;
    }

    public ArrayList<HXArticleMultiItemEntity> getList() {
        return build();
    }

    /**
     * Each builder returns null for an absent section, which ObjectUtils.isNotEmpty treats as
     * empty, so that section and its divider are skipped.
     */
    private ArrayList<HXArticleMultiItemEntity> build() {
        ArrayList<HXArticleMultiItemEntity> datas = new ArrayList<>();
        HXArticleMultiItemEntity product = buildProducts();
        ArrayList<HXArticleMultiItemEntity> comment = buildComment();
        HXArticleMultiItemEntity rank = buildRankMember();
        HXArticleMultiItemEntity ad = buildAd();
        List<HXArticleMultiItemEntity> related = buildRelatedRecommend();

        if (ObjectUtils.isNotEmpty(product)) {
            datas.add(createDivider(moduleDividerHeight));
            datas.add(product);
        }
        // No divider is added here because the comment block already starts with its own divider
        // entity.
        if (ObjectUtils.isNotEmpty(comment)) {
            datas.addAll(comment);

        }

        // The ranking row is shown only when a comment block was built as well.
        if (ObjectUtils.isNotEmpty(rank) && ObjectUtils.isNotEmpty(comment)) {
            datas.add(createDivider(moduleDividerHeight));
            datas.add(rank);
        }

        if (ObjectUtils.isNotEmpty(ad)) {
            datas.add(createDivider(moduleDividerHeight));
            datas.add(ad);
        }

        if (ObjectUtils.isNotEmpty(related)) {
            datas.add(createDivider(moduleDividerHeight));
            datas.addAll(related);
        }

        return datas;
    }


    private HXArticleMultiItemEntity buildProducts() {

        if (articleContent == null || ObjectUtils.isEmpty(articleContent.relationProductList)) {
            return null;
        }

        HXArticleMultiItemEntity entity = new HXArticleMultiItemEntity();
        entity.articleContent = articleContent;
        // The product row carries the caller-set objectHashcode; it stays 0 if the caller never
        // set it.
        entity.objectHashcode = objectHashcode;
        // related products
        entity.setItemType(9011);

        return entity;
    }

    /**
     * Returns null when there is no content or comments may not load. If the comment switch is
     * shown but commenting is off, only the divider and switch row are returned; if the switch is
     * hidden and commenting is off, null. Otherwise: divider, header, then either a "no comments"
     * row or up to two comment rows plus an optional "see all" row, and finally a divider and the
     * switch row when the switch is shown.
     */
    private ArrayList<HXArticleMultiItemEntity> buildComment() {

        if (articleContent == null) {
            return null;
        }

        if (articleContent.isAllowLoadComment()) {

            ArrayList<HXArticleMultiItemEntity> comment = new ArrayList<>();
            HXArticleMultiItemEntity divider = createDivider(moduleDividerHeight);
            divider.setType(1);
            comment.add(divider);
            HXArticleMultiItemEntity creator = null;
            if (articleContent.isShowCommentSwitch()) {
                creator = new HXArticleMultiItemEntity();
                // comment switch
                creator.setItemType(9010);
                creator.articleContent = articleContent;
                if (!articleContent.isAllowComment()) {
                    comment.add(creator);
                    return comment;
                }
            } else {
                if (!articleContent.isAllowComment()) {
                    return null;
                }
            }
            HXArticleMultiItemEntity header = new HXArticleMultiItemEntity();
            // module title
            header.setItemType(9001);
            header.setType(1);
            comment.add(header);
            // An empty or null commentTab falls back to the default string resource.
            header.text = ObjectUtils.isNotEmpty(commentTab) ? commentTab : App.getInstance().getString(R.string.new_comment);


            if (ObjectUtils.isEmpty(commentItems)) {
                HXArticleMultiItemEntity item = new HXArticleMultiItemEntity();
                // no comments yet
                item.setItemType(9008);
                item.articleContent = articleContent;
                item.setType(1);
                comment.add(item);

                if (creator != null) {
                    comment.add(createDivider(moduleDividerHeight));
                    comment.add(creator);
                }
                return comment;
            }
            int maxShowCount = maxShowCommentNumber;
            int count = 0;
            List<CommentItem> items = new ArrayList<>();
            // Null entries are skipped without counting, so [null, A, B, C] gives rows for A and
            // B, then count reaches 2 and the loop breaks before C.
            for (int index = 0; index < commentItems.size(); index++) {

                if (count == maxShowCount) {
                    break;
                }
                CommentItem commentItem = commentItems.get(index);
                if (commentItem == null) {
                    continue;
                }
                HXArticleMultiItemEntity item = new HXArticleMultiItemEntity();
                // single comment
                item.setItemType(9002);
                item.topDividingHeight = ConvertUtils.dp2px(15);
                item.commentItem = commentItem;
                item.articleContent = articleContent;
                // Position inside this block's list: after the divider and header, the first
                // comment gets 2 and the second 3.
                item.modulePosition = comment.size();
                comment.add(item);

                items.add(commentItem);
                count = count + 1;
            }
            // removeAll removes every entry equal to a shown one, not just the first occurrence.
            commentItems.removeAll(items);

            // This is the last comment entity added. If every entry was null, it is the header,
            // whose commentItem is not set here, so the bottom line is only hidden for a comment.
            HXArticleMultiItemEntity entity = comment.get(comment.size() - 1);

            if (entity.commentItem != null) {
                entity.commentItem.isShowBottomLine = false;
            }

            // Compared against the total count, not the rows shown: with total_comment_num 5, two
            // rows appear plus a "see all" row formatted with 5; with a total of 2 there is none.
            if (articleContent.total_comment_num > maxShowCommentNumber) {
                HXArticleMultiItemEntity more = new HXArticleMultiItemEntity();
                // "see all comments" entry
                more.setItemType(9007);
                more.setType(1);
                more.articleContent = articleContent;
                more.moreTextSize = articleContent.total_comment_num;
                more.moreText = App.getInstance().getString(R.string.see_all_comment_show_comment_total, articleContent.total_comment_num);
                comment.add(more);
            }

            if (creator != null) {
                comment.add(createDivider(moduleDividerHeight));
                comment.add(creator);
            }
            return comment;
        } else {
            return null;
        }
    }

    private HXArticleMultiItemEntity buildRankMember() {

        if (articleContent == null) {
            return null;
        }

        // A total of 3 or less, or an empty member list, means no ranking row; 4 or more comments
        // are needed.
        if (articleContent.total_comment_num <= 3 || ObjectUtils.isEmpty(rankMemberList)) {
            return null;
        }
        HXArticleMultiItemEntity rank = new HXArticleMultiItemEntity();
        // member ranking
        rank.setItemType(9003);
        rank.rankMember = rankMemberList;

        return rank;
    }

    private HXArticleMultiItemEntity buildAd() {

        if (articleContent == null) {
            return null;
        }

        // The promotion row is placed with position 0 and no top spacing.
        if (articleContent.hasPromotionArticle()) {
            HXArticleMultiItemEntity entity = new HXArticleMultiItemEntity();
            // promotion article
            entity.setItemType(9004);
            entity.articleContent = articleContent;
            entity.modulePosition = 0;
            entity.topDividingHeight = 0;
            return entity;
        }

        return null;
    }

    private List<HXArticleMultiItemEntity> buildRelatedRecommend() {

        if (ObjectUtils.isEmpty(relatedArticleList)) {
            return null;
        }

        // Related items are shown only when the article may be read or its VIP column was bought.
        boolean hasPermission = (articleContent.is_allow_read || articleContent.is_buy_vip_column);
        if (!hasPermission) {
            return null;
        }

        List<HXArticleMultiItemEntity> entities = new ArrayList<>();

        HXArticleMultiItemEntity title = new HXArticleMultiItemEntity();
        // module title
        title.setItemType(9001);

        String titleText = null;

        // Title precedence: member-talk text first, then the past-review text when both is_report
        // and report_type equal 1, then a video or plain-article text depending on whether video
        // is set.
        if (articleContent.isMemberTalkArticle()) {
            titleText = App.getInstance().getString(R.string.review_member_talk);
        } else if (!ObjectUtils.isEmpty(articleContent.is_report) && articleContent.is_report == 1
                && !ObjectUtils.isEmpty(articleContent.report_type) && articleContent.report_type == 1) {
            titleText = App.getInstance().getString(R.string.review_past);
        } else {
            if (ObjectUtils.isNotEmpty(relatedArticleList)) {
                if (articleContent.video != null) {
                    titleText = App.getInstance().getString(R.string.other_recommended);
                } else {
                    titleText = App.getInstance().getString(R.string.read_other_article);
                }
            }
        }

        if (ObjectUtils.isEmpty(titleText)) {
            return null;
        }
        title.text = titleText;
        entities.add(title);

        int size = relatedArticleList.size();

        boolean isExclusive = articleContent.isBelongToChoiceArticle();

        // isVideo is just the negation of isExclusive, so the cap is 6 for choice articles and 10
        // otherwise; 15 related items give 6 or 10 rows respectively.
        boolean isVideo = !isExclusive;

        if (isExclusive) {
            size = Math.min(size, 6);
        }

        if (isVideo) {
            size = Math.min(size, 10);
        }

        for (int index = 0; index < size; index++) {

            FeedItem item = relatedArticleList.get(index);
            if (item == null) {
                continue;
            }

            HXArticleMultiItemEntity related = new HXArticleMultiItemEntity();
            related.articleContent = articleContent;
            // related item: 9006 for a plain article, 9005 for a video article
            related.setItemType(articleContent.video == null ? 9006 : 9005);
            // Uses the entity count rather than the index, so the first non-null item gets no top
            // spacing even if earlier items were null; later ones get 2dp.
            related.topDividingHeight = entities.size() == 1 ? 0 : ConvertUtils.dp2px(2);
            // Size is the capped count including skipped nulls, and position is the source index,
            // so positions can have gaps.
            related.moduleListSize = size;
            related.modulePosition = index;
            related.relatedArticles = item;
            entities.add(related);
            // Video articles get a thin divider after each related row.
            if (articleContent.video != null) {
                HXArticleMultiItemEntity divider = new HXArticleMultiItemEntity();
                divider.dividerHeight = ConvertUtils.dp2px(2);
                divider.setItemType(9009);
                entities.add(divider);
            }
        }

        // Drops a trailing thin divider so it does not sit directly above the closing spacer; if
        // every item was null the last entity is the title and stays.
        HXArticleMultiItemEntity last = entities.get(entities.size() - 1);
        if (last.getItemType() == 9009) {
            entities.remove(last);
        }

        // A 10dp transparent spacer always closes the section.
        HXArticleMultiItemEntity divider = new HXArticleMultiItemEntity();
        divider.setItemType(9009);
        divider.color = Color.TRANSPARENT;
        divider.dividerHeight = ConvertUtils.dp2px(10);
        entities.add(divider);
        return entities;
    }

    private HXArticleMultiItemEntity createDivider(int dpValue) {
        HXArticleMultiItemEntity divider = new HXArticleMultiItemEntity();
        // divider
        divider.setItemType(9009);
        divider.dividerHeight = ConvertUtils.dp2px(dpValue);

        return divider;
    }

    /**
     * Replaces the shared comment list; later getList calls and getResidueCommentList work on this
     * new list minus the comments shown here.
     */
    public ArrayList<HXArticleMultiItemEntity> getCommentData(List<CommentItem> commentItems) {
        this.commentItems = commentItems;
        return buildComment();
    }
}
