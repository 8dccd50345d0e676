/*
 * Bundles up to four network responses for an article page: latest comments, hot comments, ranked
 * members and related articles. Each getter unwraps one response to its data and yields null when
 * the response, body or data is missing or empty. Constructors with fewer arguments chain into the
 * four-argument one and fill the missing responses with null. getCommentList picks hot over latest
 * comments and records the matching tab label, which getCommentTab then returns. getCommentTab
 * therefore reads null until getCommentList has run.
 */
package com.galnera.module.article.entity;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.R;
import com.galnera.base.App;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.model.BaseModel;
import com.galnera.component.net.model.CommentItem;
import com.galnera.component.net.model.CommentList;
import com.galnera.component.net.model.FeedItem;
import com.galnera.component.net.model.User;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class HXArticleDetailZip extends BaseModel {

    public Response<HttpResponse<CommentList>>    newCommentResponseResponse;
    public Response<HttpResponse<CommentList>>    hotCommentResponseResponse;

    /**
     * Written only by getCommentList.
     */
    private String commentTab;
    public Response<HttpResponse<ArrayList<User>>> rankMemberResponseResponse;

    /**
     * Settable only through the constructor, unlike the rank response, which also has a setter.
     */
    private Response<HttpResponse<HXArticleDetailRelatedResponse>> relatedResponseResponse;

    public HXArticleDetailZip(Response<HttpResponse<CommentList>> newCommentResponseResponse, Response<HttpResponse<CommentList>> hotCommentResponseResponse, Response<HttpResponse<ArrayList<User>>> rankMemberResponseResponse, Response<HttpResponse<HXArticleDetailRelatedResponse>> relatedResponseResponse) {
        this.newCommentResponseResponse = newCommentResponseResponse;
        this.hotCommentResponseResponse = hotCommentResponseResponse;
        this.rankMemberResponseResponse = rankMemberResponseResponse;
        this.relatedResponseResponse = relatedResponseResponse;
    }

    public HXArticleDetailZip(Response<HttpResponse<CommentList>> newCommentResponseResponse, Response<HttpResponse<CommentList>> hotCommentResponseResponse, Response<HttpResponse<HXArticleDetailRelatedResponse>> relatedResponseResponse) {
        // Leaves the rank response null; it can be supplied later through
        // setRankMemberResponseResponse.
        this(newCommentResponseResponse, hotCommentResponseResponse, null, relatedResponseResponse);
    }

    public HXArticleDetailZip(Response<HttpResponse<CommentList>> newCommentResponseResponse, Response<HttpResponse<CommentList>> hotCommentResponseResponse) {
        this(newCommentResponseResponse, hotCommentResponseResponse, null);
    }

    public HXArticleDetailZip() {
        this(null, null);
    }

    @Nullable
    public List<CommentItem> getCommentList() {
        List<CommentItem> mCommentList = null;
        List<CommentItem> mHotCommentList = getHotCommentList();
        List<CommentItem> mLatestCommentList = getNewCommentList();

        // Hot comments win whenever they are non-empty. Otherwise the latest-comment label is
        // recorded even when that list is null too, and null is returned.
        if (ObjectUtils.isNotEmpty(mHotCommentList)) {
            commentTab = App.getInstance().getString(R.string.hot_comment);
            mCommentList = mHotCommentList;
        } else {
            commentTab = App.getInstance().getString(R.string.new_comment);
            mCommentList = mLatestCommentList;
        }

        if (ObjectUtils.isNotEmpty(mCommentList)) {
            // Items are changed in place: a reply list of 3 entries sets childCommentTotal to 3,
            // and the reply is then cleared. These are the same objects as in the response, so a
            // second call finds no reply and keeps the earlier count. A reply with an empty list
            // leaves childCommentTotal unchanged.
            for (CommentItem commentItem : mCommentList) {
                if (commentItem == null) {
                    continue;
                }
                CommentItem.Reply reply = commentItem.reply;
                if (reply != null && ObjectUtils.isNotEmpty(reply.datalist)) {
                    commentItem.childCommentTotal = commentItem.reply.datalist.size();
                }
                commentItem.reply = null;
            }
        }
        return mCommentList;
    }

    @Nullable
    public List<CommentItem> getHotCommentList() {
        if (hotCommentResponseResponse == null || hotCommentResponseResponse.body() == null
                || hotCommentResponseResponse.body().data == null || ObjectUtils.isEmpty(hotCommentResponseResponse.body().data.datalist)) {
            return null;
        }
        List<CommentItem> mHotCommentList = new ArrayList<>();
        // A new list is built over the response's array, but the items are shared with the
        // response.
        Collections.addAll(mHotCommentList, hotCommentResponseResponse.body().data.datalist);
        return mHotCommentList;
    }

    @Nullable
    public List<CommentItem> getNewCommentList() {
        if (newCommentResponseResponse == null  || newCommentResponseResponse.body() == null
                || newCommentResponseResponse.body().data == null || ObjectUtils.isEmpty(newCommentResponseResponse.body().data.datalist)) {
            return null;
        }
        List<CommentItem> mLatestCommentList = new ArrayList<>();
        Collections.addAll(mLatestCommentList, newCommentResponseResponse.body().data.datalist);
        return mLatestCommentList;
    }

    @Nullable
    public ArrayList<User> getRankMemberList() {
        if (rankMemberResponseResponse == null || rankMemberResponseResponse.body() == null
                || rankMemberResponseResponse.body().data == null || ObjectUtils.isEmpty(rankMemberResponseResponse.body().data)) {
            return null;
        }
        // Returns the response's own list rather than a copy.
        return rankMemberResponseResponse.body().data;
    }

    @Nullable
    public List<FeedItem> getRelatedArticleList(boolean section_show_abtest) {
        // getList is evaluated twice: once for the emptiness check and once for the result. With
        // the flag set, each call builds a fresh merged list and mutates no stored state.
        if (relatedResponseResponse == null || relatedResponseResponse.body() == null || relatedResponseResponse.body().data == null
                || ObjectUtils.isEmpty(relatedResponseResponse.body().data)
                || ObjectUtils.isEmpty(relatedResponseResponse.body().data.getList(section_show_abtest))) {
            return null;
        }

        return relatedResponseResponse.body().data.getList(section_show_abtest);
    }


    public String getCommentTab() {
        return commentTab;
    }

    public void setRankMemberResponseResponse(Response<HttpResponse<ArrayList<User>>> rankMemberResponseResponse) {
        this.rankMemberResponseResponse = rankMemberResponseResponse;
    }
}
