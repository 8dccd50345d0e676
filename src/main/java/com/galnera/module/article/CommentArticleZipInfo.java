/*
 * Holds three comment-list responses (hot, new and push) and exposes each one's comment array only
 * when response, body, data and datalist are all non-null and the array is non-empty. Each getter
 * returns null otherwise, so an empty list and a missing response look the same to callers. valid
 * looks only at hot and new, so a result whose only comments are push comments counts as not
 * valid.
 */
package com.galnera.module.article;

import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.model.BaseModel;
import com.galnera.component.net.model.CommentItem;
import com.galnera.component.net.model.CommentList;
import com.lzy.okgo.model.Response;

public class CommentArticleZipInfo extends BaseModel {


    public Response<HttpResponse<CommentList>> hotComment;

    public Response<HttpResponse<CommentList>> newComment;

    public Response<HttpResponse<CommentList>> pushComment;

    public CommentArticleZipInfo(Response<HttpResponse<CommentList>> hotComment, Response<HttpResponse<CommentList>> newComment,
                                 Response<HttpResponse<CommentList>> pushComment) {
        this.hotComment = hotComment;
        this.newComment = newComment;
        this.pushComment = pushComment;
    }


    /**
     * All three checks follow the same chain; example: a body whose data holds a datalist of
     * length 0 yields false.
     */
    private boolean hotCommentValid() {
        return hotComment != null && hotComment.body() != null
                && hotComment.body().data != null
                && hotComment.body().data.datalist != null
                && hotComment.body().data.datalist.length > 0;
    }

    private boolean newCommentValid() {
        return newComment != null && newComment.body() != null
                && newComment.body().data != null
                && newComment.body().data.datalist != null
                && newComment.body().data.datalist.length > 0;
    }

    private boolean pushCommentValid() {
        return pushComment != null && pushComment.body() != null
                && pushComment.body().data != null
                && pushComment.body().data.datalist != null
                && pushComment.body().data.datalist.length > 0;
    }

    public CommentItem[] getHotCommentList() {
        if (hotCommentValid()) {
            // Returns the array held by the response body itself, not a new one, so callers and
            // the response share it.
            return hotComment.body().data.datalist;
        }
        return null;
    }

    public CommentItem[] getNewCommentList() {
        if (newCommentValid()) {
            return newComment.body().data.datalist;
        }
        return null;
    }

    public CommentItem[] getPushCommentList() {
        if (pushCommentValid()) {
            return pushComment.body().data.datalist;
        }
        return null;
    }

    public boolean valid() {
        return hotCommentValid() || newCommentValid();
    }
}
