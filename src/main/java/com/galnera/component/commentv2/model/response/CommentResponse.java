package com.galnera.component.commentv2.model.response;

import com.galnera.component.commentv2.model.CommentItem;
import com.galnera.component.net.model.BaseModel;

import java.util.List;

/**
 * One page of an object's comments as the comment list request answers it.
 */
public class CommentResponse extends BaseModel {
    public List<CommentItem> datalist;
    /** Comments on the object, without their replies. */
    public int total;
    /** Comments on the object, replies included. */
    public int total_comment_num;
    /**
     * Pairs with the last_comment_id that the list request sends for the next page.
     */
    public String last_id;

    public List<CommentItem> getDataList() {
        return datalist;
    }

    /**
     * Includes replies, unlike total, which hasMore uses.
     */
    public int getTotalCommentNum() {
        return total_comment_num;
    }
}
