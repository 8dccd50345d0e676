/*
 * Block-relation flags returned by CommentParams.getDefriendRelation. Each flag is false when the
 * response omits it.
 */
package com.galnera.component.net.model;

public class DefriendRelationEntity extends BaseModel {

    public boolean is_not_look_moment;      //是否可以查看朋友圈
    public boolean is_not_allow_interaction; //是否可以互动(评论，点赞)
    public boolean is_not_allow_follow;      //是否可以被关注
}
