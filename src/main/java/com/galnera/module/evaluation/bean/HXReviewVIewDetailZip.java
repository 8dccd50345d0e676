/*
 * Holds the three network responses needed to draw a review detail page (the review itself, newest
 * comments and hot comments) and unwraps them without throwing on missing parts.
 * getReviewViewDetailData and the two private list getters each walk response, body and data,
 * returning null when any link is absent. getCommentList combines the two lists: it prefers hot
 * comments, falls back to newest ones, records which tab label applies in commentTab, and clears
 * replies on the items it returns. commentTab is written only as a side effect of getCommentList.
 */
package com.galnera.module.evaluation.bean;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.R;
import com.galnera.base.App;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.model.CommentItem;
import com.galnera.component.net.model.CommentList;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Description: 整体绘制所需要的数据
 */
public class HXReviewVIewDetailZip {
    /**
     * Stays null until getCommentList runs, then holds the hot_comment or new_comment string
     * matching the list it returned.
     */
    private String commentTab;
    private Response<HttpResponse<HXReviewViewData>> reviewViewDetailData;
    private Response<HttpResponse<CommentList>> newCommentResponseResponse;
    private Response<HttpResponse<CommentList>> hotCommentResponseResponse;

    public HXReviewVIewDetailZip(Response<HttpResponse<HXReviewViewData>> reviewViewDetailData
            , Response<HttpResponse<CommentList>> newCommentResponseResponse
            , Response<HttpResponse<CommentList>> hotCommentResponseResponse) {
        this.reviewViewDetailData = reviewViewDetailData;
        this.newCommentResponseResponse = newCommentResponseResponse;
        this.hotCommentResponseResponse = hotCommentResponseResponse;
    }

    /**
     * Returns null if the response, its body or body.data is missing.
     */
    public HXReviewViewData getReviewViewDetailData() {
        if (reviewViewDetailData != null
                && reviewViewDetailData.body() != null
                && reviewViewDetailData.body().data != null) {
            return reviewViewDetailData.body().data;
        }
        return null;
    }


    /**
     * datalist is copied into a new ArrayList; the list is new but its CommentItem objects are the
     * ones inside the response. A missing or empty datalist gives null, not an empty list.
     */
    private List<CommentItem> getNewCommentList() {
        if (newCommentResponseResponse != null
                && newCommentResponseResponse.body() != null
                && newCommentResponseResponse.body().data != null
                && !ObjectUtils.isEmpty(newCommentResponseResponse.body().data.datalist)) {

            List<CommentItem> commentItems = new ArrayList<>();

            Collections.addAll(commentItems, newCommentResponseResponse.body().data.datalist);
            return commentItems;
        }
        return null;
    }

    private List<CommentItem> getHotCommentList() {
        if (hotCommentResponseResponse != null
                && hotCommentResponseResponse.body() != null
                && hotCommentResponseResponse.body().data != null
                && !ObjectUtils.isEmpty(hotCommentResponseResponse.body().data.datalist)) {
            List<CommentItem> commentItems = new ArrayList<>();
            Collections.addAll(commentItems, hotCommentResponseResponse.body().data.datalist);
            return commentItems;
        }
        return null;
    }

    /**
     * Example: hot list empty and newest list with 5 items gives tab new_comment and those 5
     * items; both empty gives tab new_comment and null, because the null newest list is returned
     * as is.
     */
    public List<CommentItem> getCommentList() {
        List<CommentItem> hotCommentList = getHotCommentList();
        List<CommentItem> newCommentList = getNewCommentList();
        if (!ObjectUtils.isEmpty(hotCommentList)) {
            commentTab = App.getInstance().getString(R.string.hot_comment);
        } else {
            commentTab = App.getInstance().getString(R.string.new_comment);
            // The variable is reused so the reply clearing below applies to whichever list is
            // returned.
            hotCommentList = newCommentList;
        }
        if (!ObjectUtils.isEmpty(hotCommentList)) {
            //该模块不需要二级评论
            for (CommentItem item : hotCommentList) {
                if (item == null) {
                    continue;
                }
                // This changes the shared CommentItem objects, so the replies also disappear from
                // the stored responses.
                item.reply = null;
            }
        }
        return hotCommentList;
    }
}
