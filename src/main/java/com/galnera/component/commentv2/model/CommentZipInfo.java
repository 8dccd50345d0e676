/*
 * Combines hot and new comment responses, plus an optional ranking-member response, into one
 * result. The constructors take each comment list out once, after storing the responses, and
 * getHotCommentList or getNewCommentList return those saved lists, while the transform methods
 * recompute from the current response fields. getCommentTotal adds the reported totals of both
 * responses, and getAllComment joins the new list and then the hot list into a fresh list.
 */
package com.galnera.component.commentv2.model;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.component.commentv2.model.response.CommentResponse;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.model.BaseModel;
import com.galnera.component.net.model.User;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

/**
 * 评论模块
 */

public class CommentZipInfo extends BaseModel {
    public List<CommentItem> mHotCommentList;
    public List<CommentItem> mNewCommentList;
    public Response<HttpResponse<CommentResponse>> hotComment;
    public Response<HttpResponse<CommentResponse>> newComment;
    /**
     * Set only by the three-argument constructor; with the two-argument one it stays null, so
     * getRankTopRankMember returns null.
     */
    private Response<HttpResponse<ArrayList<User>>> mRankTopRankMember;

    public CommentZipInfo(Response<HttpResponse<CommentResponse>> hotComment, Response<HttpResponse<CommentResponse>> newComment) {
        this.hotComment = hotComment;
        this.newComment = newComment;
        // The transforms read hotComment and newComment, so these fields must be assigned before
        // these calls.
        this.mHotCommentList = transformHotCommentList();
        this.mNewCommentList = transformNewCommentList();
    }

    public CommentZipInfo(Response<HttpResponse<CommentResponse>> hotComment, Response<HttpResponse<CommentResponse>> newComment,
                          Response<HttpResponse<ArrayList<User>>> rankTopRankMember) {
        this.hotComment = hotComment;
        this.newComment = newComment;
        this.mRankTopRankMember = rankTopRankMember;
        this.mHotCommentList = transformHotCommentList();
        this.mNewCommentList = transformNewCommentList();
    }

    public boolean hotCommentValid() {
        return hotComment != null
                && hotComment.body() != null
                && hotComment.body().data != null
                && hotComment.body().data.getDataList() != null
                && hotComment.body().data.getDataList().size() > 0;
    }

    /**
     * 获取总的评论数
     */
    public int getCommentTotal() {
        // Adds both totals, and a missing response or data counts as 0; for example new total 30
        // and hot total 5 give 35, and new absent gives 5.
        int commentTotal = 0;
        if (newComment != null
                && newComment.body() != null
                && newComment.body().data != null) {
            commentTotal = newComment.body().data.getTotalCommentNum();
        }

        if (hotComment != null
                && hotComment.body() != null
                && hotComment.body().data != null) {
            commentTotal = commentTotal + hotComment.body().data.getTotalCommentNum();
        }
        return commentTotal;
    }

    /**
     * Returns null when the response, body or data is missing, or when ObjectUtils.isEmpty finds
     * the user list empty.
     */
    public ArrayList<User> getRankTopRankMember() {
        return mRankTopRankMember != null && mRankTopRankMember.body() != null
                && !ObjectUtils.isEmpty(mRankTopRankMember.body().data)
                ? mRankTopRankMember.body().data : null;
    }

    public boolean newCommentValid() {
        return newComment != null
                && newComment.body() != null
                && newComment.body().data != null
                && newComment.body().data.getDataList() != null
                && newComment.body().data.getDataList().size() > 0;
    }

    public List<CommentItem> getHotCommentList() {
        return mHotCommentList;
    }

    /**
     * Null when the hot response has no items; the constructor stores this result in
     * mHotCommentList.
     */
    public List<CommentItem> transformHotCommentList() {
        return hotCommentValid() ? hotComment.body().data.getDataList() : null;
    }

    public List<CommentItem> getNewCommentList() {
        return mNewCommentList;
    }

    public List<CommentItem> transformNewCommentList() {
        return newCommentValid() ? newComment.body().data.getDataList() : null;
    }

    /**
     * True when either the hot or the new list has at least one item.
     */
    public boolean valid() {
        return hotCommentValid() || newCommentValid();
    }

    /**
     * New items come before hot ones and repeats are not removed; the result is never null, only
     * empty when neither list has items.
     */
    public List<CommentItem> getAllComment() {
        List<CommentItem> commentItems = new ArrayList<>();
        if (newComment != null
                && newComment.body() != null
                && newComment.body().data != null
                && newComment.body().data.getDataList() != null
                && newComment.body().data.getDataList().size() > 0) {
            commentItems.addAll(newComment.body().data.getDataList());
        }

        if (hotComment != null
                && hotComment.body() != null
                && hotComment.body().data != null
                && hotComment.body().data.getDataList() != null
                && hotComment.body().data.getDataList().size() > 0) {
            commentItems.addAll(hotComment.body().data.getDataList());
        }
        return commentItems;
    }
}
