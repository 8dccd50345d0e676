/*
 * Holds three comment-list network responses (hot, new and push) and hands out each one's comment
 * list only when the whole chain from response to list is non-null and the list has at least one
 * item, otherwise null. Each getter re-checks the public response fields on every call, so it
 * reflects whatever they hold at that moment. valid() looks only at the hot and new responses; the
 * push response never affects it.
 */
package com.galnera.component.commentv2.model;

import com.galnera.component.commentv2.model.response.CommentResponse;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.model.BaseModel;
import com.lzy.okgo.model.Response;

import java.util.List;

/**
 * 评论模块
 */

public class CommentArticleZipInfo extends BaseModel {
    public Response<HttpResponse<CommentResponse>> hotComment;
    public Response<HttpResponse<CommentResponse>> newComment;
    public Response<HttpResponse<CommentResponse>> pushComment;

    public CommentArticleZipInfo(Response<HttpResponse<CommentResponse>> hotComment, Response<HttpResponse<CommentResponse>> newComment, Response<HttpResponse<CommentResponse>> pushComment) {
        this.hotComment = hotComment;
        this.newComment = newComment;
        this.pushComment = pushComment;
    }

    /**
     * Walks response, body, data, then list, with && so the first null link stops the chain and
     * yields false; an empty list also yields false.
     */
    private boolean hotCommentValid() {
        return hotComment != null
                && hotComment.body() != null
                && hotComment.body().data != null
                && hotComment.body().data.getDataList() != null
                && hotComment.body().data.getDataList().size() > 0;
    }

    private boolean newCommentValid() {
        return newComment != null
                && newComment.body() != null
                && newComment.body().data != null
                && newComment.body().data.getDataList() != null
                && newComment.body().data.getDataList().size() > 0;
    }

    private boolean pushCommentValid() {
        return pushComment != null
                && pushComment.body() != null
                && pushComment.body().data != null
                && pushComment.body().data.getDataList() != null
                && pushComment.body().data.getDataList().size() > 0;
    }

    /**
     * Returns null, not an empty list, when the hot response is missing or has no items, so
     * callers must null-check.
     */
    public List<CommentItem> getHotCommentList() {
        return hotCommentValid() ? hotComment.body().data.getDataList() : null;
    }

    public List<CommentItem> getNewCommentList() {
        return newCommentValid() ? newComment.body().data.getDataList() : null;
    }

    /**
     * Same rule as the other getters: null when the push response is absent or its list is empty.
     */
    public List<CommentItem> getPushCommentList() {
        return pushCommentValid() ? pushComment.body().data.getDataList() : null;
    }

    /**
     * The push list is deliberately not part of this check; for example hot empty, new with 3
     * items and push empty gives true.
     */
    public boolean valid() {
        return hotCommentValid() || newCommentValid();
    }
}
