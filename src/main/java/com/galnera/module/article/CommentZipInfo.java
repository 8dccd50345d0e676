/*
 * Combines hot and new comment responses, and optionally a ranking-member response, into one
 * model. Both constructors copy each valid response's comment array into a mutable list at
 * construction, leaving mHotCommentList or mNewCommentList null when its response is missing or
 * empty. getAllComment and getCommentTotal instead read the responses on each call. valid means at
 * least one of the two comment arrays is non-empty.
 */
package com.galnera.module.article;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.model.BaseModel;
import com.galnera.component.net.model.CommentItem;
import com.galnera.component.net.model.CommentList;
import com.galnera.component.net.model.User;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CommentZipInfo extends BaseModel {

    /**
     * Public and mutable; the getters return these same lists, so changes made through them stay
     * visible here.
     */
    public List<CommentItem> mHotCommentList;
    public List<CommentItem> mNewCommentList;
    public Response<HttpResponse<CommentList>> hotComment;

    public Response<HttpResponse<CommentList>> newComment;

    /**
     * Only the three-argument constructor sets this; with the two-argument one
     * getRankTopRankMember always returns null.
     */
    private Response<HttpResponse<ArrayList<User>>> mRankTopRankMember;

    public CommentZipInfo(Response<HttpResponse<CommentList>> hotComment, Response<HttpResponse<CommentList>> newComment) {
        this.hotComment = hotComment;
        this.newComment = newComment;
        this.mHotCommentList = transformHotCommentList();
        this.mNewCommentList = transformNewCommentList();
    }

    /**
     * Builds a fresh list from the responses on each call, new comments first, then hot; example:
     * 3 new and 2 hot give 5 items with the new ones at indexes 0 to 2.
     */
    public List<CommentItem> getAllComment() {
        List<CommentItem> allCommentList = new ArrayList<>();
        if (newCommentValid()) {
            allCommentList.addAll(Arrays.asList(newComment.body().data.datalist));
        }
        if (hotCommentValid()) {
            allCommentList.addAll(Arrays.asList(hotComment.body().data.datalist));
        }
        return allCommentList;
    }

    /**
     * Get article comment total.
     */
    public int getCommentTotal() {
        // Adds the server totals of both responses, needing only data to be present, not a
        // non-empty datalist; example: a new total of 120 and a hot total of 5 give 125.
        int total = 0;
        if (newComment != null && newComment.body() != null && newComment.body().data != null) {
            total += newComment.body().data.total_comment_num;
        }
        if (hotComment != null && hotComment.body() != null && hotComment.body().data != null) {
            total += hotComment.body().data.total_comment_num;
        }
        return total;
    }

    public CommentZipInfo(Response<HttpResponse<CommentList>> hotComment, Response<HttpResponse<CommentList>> newComment,
                          Response<HttpResponse<ArrayList<User>>> rankTopRankMember) {
        this.hotComment = hotComment;
        this.newComment = newComment;
        this.mRankTopRankMember = rankTopRankMember;
        // The lists are built after the responses are assigned, because the transform methods read
        // those fields.
        this.mHotCommentList = transformHotCommentList();
        this.mNewCommentList = transformNewCommentList();
    }

    public ArrayList<User> getRankTopRankMember() {
        // Null for a missing response, a missing body, or a null or empty member list.
        if (mRankTopRankMember == null || mRankTopRankMember.body() == null || ObjectUtils.isEmpty(mRankTopRankMember.body().data)) {
            return null;
        }
        return mRankTopRankMember.body().data;
    }

    public List<CommentItem> getHotCommentList() {
        return mHotCommentList;
    }

    public List<CommentItem> getNewCommentList() {
        return mNewCommentList;
    }

    public List<CommentItem> transformHotCommentList() {
        if (hotCommentValid()) {
            // Copying into a new ArrayList gives a resizable list that can change without touching
            // the response array.
            return new ArrayList<>(Arrays.asList(hotComment.body().data.datalist));
        }
        return null;
    }

    public List<CommentItem> transformNewCommentList() {
        if (newCommentValid()) {
            return new ArrayList<>(Arrays.asList(newComment.body().data.datalist));
        }
        return null;
    }

    public boolean hotCommentValid() {
        return hotComment != null && hotComment.body() != null && hotComment.body().data != null
                && hotComment.body().data.datalist != null && hotComment.body().data.datalist.length > 0;
    }

    public boolean newCommentValid() {
        return newComment != null && newComment.body() != null && newComment.body().data != null
                && newComment.body().data.datalist != null && newComment.body().data.datalist.length > 0;
    }

    public boolean valid() {
        return hotCommentValid() || newCommentValid();
    }
}
