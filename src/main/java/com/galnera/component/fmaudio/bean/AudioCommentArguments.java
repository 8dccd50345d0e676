/*
 * A plain value holder that groups comment request parameters with audio details such as id,
 * title, picture, share url and play progress, plus the two comment-deletion flags.
 */
package com.galnera.component.fmaudio.bean;

import com.galnera.component.net.model.BaseModel;
import com.galnera.component.net.model.CommentParams;

public class AudioCommentArguments extends BaseModel {
    public CommentParams commentParams;
    public int           currentPlayProgress;
    public String        picPath;
    public int           objectType;
    public String        objectId;
    public String        commentTotal;
    public boolean isShowDeleteReason;
    public boolean isAllowDeleteComment;
    public int     audioId;
    public String  title;
    public String  shareUrl;
}
