package com.galnera.component.comment;

import com.galnera.component.net.model.BaseModel;

/**
 * A page of a comment list to ask for: what the comments are on, the page or the comment to go on
 * after, and whether the list (rather than a single comment) is wanted.
 */
public class CommentReqParams extends BaseModel {

    private String objectId;
    private String objectType;
    /**
     * Boxed fields: null means the value was not given, as opposed to 0 or an empty text.
     */
    private Integer page;
    /**
     * The comment to go on after, for lists paged by id rather than by page number.
     */
    private String lastId;
    private String commentLocateId;
    /**
     * null, true and false are three states. Unboxing a null getListComment to boolean throws.
     */
    private Boolean listComment;

    public String getObjectId() {
        return objectId;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public String getObjectType() {
        return objectType;
    }

    public void setObjectType(String objectType) {
        this.objectType = objectType;
    }

    public Integer getPage() {
        return page;
    }

    public void setPage(Integer page) {
        this.page = page;
    }

    public String getLastId() {
        return lastId;
    }

    public void setLastId(String lastId) {
        this.lastId = lastId;
    }

    public String getCommentLocateId() {
        return commentLocateId;
    }

    public void setCommentLocateId(String commentLocateId) {
        this.commentLocateId = commentLocateId;
    }

    public Boolean getListComment() {
        return listComment;
    }

    public void setListComment(Boolean listComment) {
        this.listComment = listComment;
    }
}
