/*
 * Carries the parameters for posting a comment or a reply. mType tells which of the three ADD_
 * kinds it is, and getShowTime supplies the time label from the attached comment item.
 */
package com.galnera.component.comment;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.R;
import com.galnera.base.App;
import com.galnera.component.net.model.BaseModel;
import com.galnera.component.net.model.CommentItem;
import com.galnera.component.net.model.Sticker;

import java.util.List;

/**
 * 发评论／回复需要传递的参数
 */

public class CommentEventBusInfo extends BaseModel {


    public static final int ADD_COMMENT = 0;  // 表示增加评论
    public static final int ADD_REPLY = 1; // 表示增加回复
    public static final int ADD_REPLY_TO_REPLY = 2; // 表示回复评论的回复


    public int commentId;
    public String from;
    public String username;

    public String groupId;
    public CommentItem commentInfo;

    public String mContent;
    public String mObjectType;
    public String mObjectId;
    public String mParentCommentId;
    public String mToUid;

    public int mType; // 新增评论还是回复
    public String show_to_uid;



    public List<Sticker> stickerList;
    public List<Sticker> imageList;

    public boolean isAllowAction;


    public String getShowTime(){

        // When commentInfo is null, or its showTime is null or empty, this falls back to the
        // localized just-now string, so a newly posted comment with no server time still gets a
        // label.
        if(commentInfo != null && !ObjectUtils.isEmpty(commentInfo.showTime)){
            return commentInfo.showTime;
        }

        return App.getContext().getString(R.string.just_now);
    }

}
