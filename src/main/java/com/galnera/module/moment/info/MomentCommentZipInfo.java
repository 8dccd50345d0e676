/*
 * Bundles up to three raw network responses (hot comments, newest comments and an optional
 * top-rank member list) and gives callers their payload lists only when a response is fully
 * populated. Each getter walks the chain from response to body to data to list and returns null at
 * the first missing link or at an empty list. Callers therefore test for null rather than for size
 * zero. The two-argument constructor leaves the rank response null, so getRankTopRankMember then
 * returns null.
 */
package com.galnera.module.moment.info;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.model.BaseModel;
import com.galnera.component.net.model.User;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class MomentCommentZipInfo extends BaseModel {

    public Response<HttpResponse<MomentCommentModel>> hotComment; // 热门回复
    public Response<HttpResponse<MomentCommentModel>> newComment; // 最新回复

    private Response<HttpResponse<ArrayList<User>>> mRankTopRankMember;

    /**
     * True only when every link from response to list is non-null and the list has at least one
     * entry; getHotCommentList relies on this before it dereferences the whole chain.
     */
    private boolean hotCommentValid() {
        return hotComment != null && hotComment.body() != null
                && hotComment.body().data != null && hotComment.body().data.datalist != null && hotComment.body().data.datalist.size() > 0;
    }

    private boolean newCommentValid() {
        return newComment != null && newComment.body() != null
                && newComment.body().data != null && newComment.body().data.datalist != null &&
                newComment.body().data.datalist.size() > 0;
    }

    public ArrayList<User> getRankTopRankMember() {
        // The cast to Collection lets ObjectUtils.isEmpty check the list's size, so an empty
        // member list returns null just like a missing one.
        if (mRankTopRankMember != null && mRankTopRankMember.body() != null && !ObjectUtils.isEmpty((Collection) mRankTopRankMember.body().data)) {
            return mRankTopRankMember.body().data;
        }
        return null;
    }

    public MomentCommentZipInfo(Response<HttpResponse<MomentCommentModel>> hotComment, Response<HttpResponse<MomentCommentModel>> newComment, Response<HttpResponse<ArrayList<User>>> rankTopRankMember) {
        this.hotComment = hotComment;
        this.newComment = newComment;
        this.mRankTopRankMember = rankTopRankMember;
    }

    public MomentCommentZipInfo(Response<HttpResponse<MomentCommentModel>> hotComment, Response<HttpResponse<MomentCommentModel>> newComment) {
        this.hotComment = hotComment;
        this.newComment = newComment;
    }

    public List<MomentDetailCommentInfo> getHotCommentList() {
        return hotCommentValid() ? hotComment.body().data.datalist : null;
    }

    public List<MomentDetailCommentInfo> getNewCommentList() {
        return newCommentValid() ? newComment.body().data.datalist : null;
    }

}
