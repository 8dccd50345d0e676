/*
 * Builds the flat, typed row list for a moment's detail page from the moment detail, a comment
 * list and a rank member list. getList assembles a comment module of at most two comments with a
 * gap, a header and a see-all row, then adds a divider and a rank row when both apply.
 * getCommentData builds the comment module alone from a new list. Building removes the shown
 * comments from the stored list, so getResidueCommentList then returns only the comments not yet
 * shown. setMomentDetail must be called first, because the comment and rank builders return null
 * without it.
 */
package com.galnera.module.moment.controller;

import android.graphics.Color;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.R;
import com.galnera.base.App;
import com.galnera.component.net.model.CommentItem;
import com.galnera.component.net.model.FeedItem;
import com.galnera.component.net.model.MomentDetail;
import com.galnera.component.net.model.User;
import com.galnera.module.article.entity.HXArticleDetailRelatedResponse;
import com.galnera.module.article.entity.HXArticleMultiItemEntity;

import java.util.ArrayList;
import java.util.List;

public class HXMomentDataManage {
    /**
     * Cap on comments shown inline; the see-all row appears only when the total comment count is
     * above this.
     */
    public static final int MAX_SHOW_COMMENT_NUMBER = 2;
    /**
     * Height in dp of the divider placed between the comment module and the rank row.
     */
    private final int moduleDividerHeight = 5;

    private MomentDetail mMomentDetail;
    //评论列表
    private List<CommentItem> commentItems;
    // 相关文章列表
    private List<FeedItem> relatedArticleList;
    // 排行榜
    private ArrayList<User> rankMemberList;
    public int objectHashcode;
    private String commentTab;

    public HXMomentDataManage() {
    }

    public HXMomentDataManage(List<CommentItem> commentItems, ArrayList<User> rankMemberList) {
        this.commentItems = commentItems;
        this.rankMemberList = rankMemberList;
    }

    public void setCommentTab(String commentTab) {
        this.commentTab = commentTab;
    }

    public void setMomentDetail(MomentDetail momentDetail) {
        this.mMomentDetail = momentDetail;
    }

    /**
     * Returns the stored list itself; after a build it holds only the comments that were not
     * turned into rows.
     */
    public List<CommentItem> getResidueCommentList() {
        return commentItems;
    }

    /**
     * Rebuilds on every call, and each call removes up to two more comments from the stored list,
     * so two calls show different comments.
     */
    public ArrayList<HXArticleMultiItemEntity> getList() {
        return build();
    }

    private ArrayList<HXArticleMultiItemEntity> build() {
        ArrayList<HXArticleMultiItemEntity> list = new ArrayList<>();

        //构建评论
        ArrayList<HXArticleMultiItemEntity> comment = buildComment();
        //构建标兵
        HXArticleMultiItemEntity rankMember = buildRankMember();
        //处理每个模块之间的分割线

        if (ObjectUtils.isNotEmpty(comment)) {
            list.addAll(comment);
        }

        // The rank row is added only when the comment module exists, meaning the detail is set and
        // comments are open. For example, 5 total comments and a non-empty rank list give the
        // comment rows, then a 5 dp divider, then the rank row.
        if (ObjectUtils.isNotEmpty(rankMember) && ObjectUtils.isNotEmpty(comment)) {
            list.add(createDivider(moduleDividerHeight));
            list.add(rankMember);
        }


        return list;
    }

    //构造评论
    private ArrayList<HXArticleMultiItemEntity> buildComment() {
        // Returns null when the detail is missing or comments are closed; build treats null as no
        // comment module.
        if (mMomentDetail == null) return null;
        if (!mMomentDetail.isOpenComment()) return null;
        ArrayList<HXArticleMultiItemEntity> comment = new ArrayList<>();

        //顶部留出间隙
        HXArticleMultiItemEntity divider = createDivider(5);
        // The top gap, header, placeholder and see-all rows get type 1; comment rows keep the
        // default type.
        divider.setType(1);
        comment.add(divider);
        //添加头部
        HXArticleMultiItemEntity header = new HXArticleMultiItemEntity();
        header.setItemType(9001);
        header.setType(1);
        comment.add(header);
        // A non-empty commentTab replaces the default header text.
        header.text = ObjectUtils.isNotEmpty(commentTab) ? commentTab : App.getInstance().getString(R.string.new_comment);
        //添加评论占位图
        if (ObjectUtils.isEmpty(commentItems)) {
            // With no comments, the module is only the gap, header and placeholder; no see-all row
            // is added, however large the total count is.
            HXArticleMultiItemEntity placeholder = new HXArticleMultiItemEntity();
            placeholder.setItemType(9008);
            placeholder.momentDetail = mMomentDetail;
            placeholder.setType(1);
            comment.add(placeholder);
            return comment;
        }

        // Collects the comments that became rows so they can be removed from the stored list
        // afterwards; null entries are skipped and do not count toward the cap.
        List<CommentItem> tempList = new ArrayList<>();
        int count = 0;
        for (int i = 0; i < commentItems.size(); i++) {

            if (count == MAX_SHOW_COMMENT_NUMBER) {
                break;
            }
            CommentItem commentItem = commentItems.get(i);
            if (commentItem != null) {
                HXArticleMultiItemEntity hxCommentItem = new HXArticleMultiItemEntity();
                hxCommentItem.setItemType(9002);
                hxCommentItem.commentItem = commentItem;
                hxCommentItem.momentDetail = mMomentDetail;
                // Index within this module. The gap and header come first, so the first comment
                // gets 2 and the second gets 3.
                hxCommentItem.modulePosition = comment.size();
                comment.add(hxCommentItem);
                tempList.add(commentItem);
                count++;
            }
        }
        // Removes the shown comments from the stored list by equals, so that list must support
        // removal; equal duplicates later in the list are dropped as well.
        commentItems.removeAll(tempList);

        if (count > 0) {
            // When count is above zero, the last row is a comment row because nothing is added
            // after the loop, so its commentItem is present; only that last comment has its bottom
            // line hidden.
            comment.get(comment.size() - 1).commentItem.isShowBottomLine = false;
        }
        //添加查看全部评论
        if (mMomentDetail.getTotalCommentNum() > MAX_SHOW_COMMENT_NUMBER) {
            // For example, 7 total comments with 2 shown adds a see-all row that carries 7 both as
            // its size and in its formatted text.
            HXArticleMultiItemEntity seeAll = new HXArticleMultiItemEntity();
            seeAll.setItemType(9007);
            seeAll.setType(1);
            seeAll.momentDetail = mMomentDetail;
            seeAll.moreTextSize = mMomentDetail.getTotalCommentNum();
            seeAll.moreText = App.getInstance().getString(R.string.see_all_comment_show_comment_total, mMomentDetail.getTotalCommentNum());
            comment.add(seeAll);
        }
        return comment;
    }

    //构建标兵
    private HXArticleMultiItemEntity buildRankMember() {
        // A rank row needs more than 3 total comments and a non-empty rank list; for example,
        // exactly 3 comments give none.
        if (mMomentDetail == null) return null;
        if (mMomentDetail.getTotalCommentNum() <= 3 || ObjectUtils.isEmpty(rankMemberList)) {
            return null;
        }
        HXArticleMultiItemEntity rankMember = new HXArticleMultiItemEntity();
        rankMember.setItemType(9003);
        rankMember.rankMember = rankMemberList;
        return rankMember;
    }

    /**
     * Adds a header, then each non-null article followed by a 2 dp divider. The trailing 2 dp
     * divider is dropped and a transparent 10 dp divider is added at the end. modulePosition is
     * the index in the source list, so null entries leave gaps.
     */
    private List<HXArticleMultiItemEntity> buildRelatedRecommend() {
        if (ObjectUtils.isEmpty(relatedArticleList)) return null;
        List<HXArticleMultiItemEntity> article = new ArrayList<>();
        HXArticleMultiItemEntity header = new HXArticleMultiItemEntity();
        header.setItemType(9001);
        header.text = App.getInstance().getString(R.string.str_moment_video_recommended);
        article.add(header);
        int size = relatedArticleList.size();
        for (int i = 0; i < size; i++) {
            FeedItem feedItem = relatedArticleList.get(i);
            if (feedItem != null) {
                HXArticleMultiItemEntity relatedArticle = new HXArticleMultiItemEntity();
                relatedArticle.momentDetail = mMomentDetail;
                relatedArticle.setItemType(9006);
                relatedArticle.modulePosition = i;
                relatedArticle.relatedArticles = feedItem;
                article.add(relatedArticle);
                HXArticleMultiItemEntity divider = new HXArticleMultiItemEntity();
                divider.dividerHeight = ConvertUtils.dp2px(2f);
                divider.setItemType(9009);
                article.add(divider);
            }
        }
        HXArticleMultiItemEntity last = article.get(article.size() - 1);
        if (last.getItemType() == 9009) {
            article.remove(last);
        }
        HXArticleMultiItemEntity divider = new HXArticleMultiItemEntity();
        divider.setItemType(9009);
        divider.color = Color.TRANSPARENT;
        divider.dividerHeight = ConvertUtils.dp2px(10f);
        article.add(divider);
        return article;
    }

    /**
     * Same shape as the recommended block but with no dividers between items, and each row also
     * carries the response's request id and abtest value; response must be non-null. For example,
     * [a, null, b] yields positions 0 and 2.
     */
    public List<HXArticleMultiItemEntity> buildRelatedVideo(HXArticleDetailRelatedResponse response) {
        if (ObjectUtils.isEmpty(response.videoArticleList)) return null;
        List<FeedItem> videoArticleList = response.videoArticleList;
        List<HXArticleMultiItemEntity> article = new ArrayList<>();
        HXArticleMultiItemEntity header = new HXArticleMultiItemEntity();
        header.setItemType(9001);
        header.text = App.getInstance().getString(R.string.str_moment_video_recommended);
        article.add(header);
        int size = videoArticleList.size();
        for (int i = 0; i < size; i++) {
            FeedItem feedItem = videoArticleList.get(i);
            if (feedItem != null) {
                HXArticleMultiItemEntity relatedArticle = new HXArticleMultiItemEntity();
                relatedArticle.momentDetail = mMomentDetail;
                relatedArticle.setItemType(9006);
                relatedArticle.modulePosition = i;
                relatedArticle.relatedArticles = feedItem;
                relatedArticle.request_id = response.request_id;
                relatedArticle.abtest = response.abtest;
                article.add(relatedArticle);
            }
        }
        HXArticleMultiItemEntity last = article.get(article.size() - 1);
        if (last.getItemType() == 9009) {
            article.remove(last);
        }
        HXArticleMultiItemEntity divider = new HXArticleMultiItemEntity();
        divider.setItemType(9009);
        divider.color = Color.TRANSPARENT;
        divider.dividerHeight = ConvertUtils.dp2px(10f);
        article.add(divider);
        return article;
    }

    /**
     * Converts dp to pixels when the divider is created, so the stored height is in pixels; for
     * example, the comment module's top gap comes from createDivider(5).
     */
    public HXArticleMultiItemEntity createDivider(int dp) {
        HXArticleMultiItemEntity divider = new HXArticleMultiItemEntity();
        divider.setItemType(9009);
        divider.dividerHeight = ConvertUtils.dp2px(dp);
        return divider;
    }

    /**
     * Stores the given list as the comment source before building, so that same list loses the
     * comments it shows and is what getResidueCommentList returns.
     */
    public ArrayList<HXArticleMultiItemEntity> getCommentData(List<CommentItem> commentItems) {
        this.commentItems = commentItems;
        return buildComment();
    }
}
