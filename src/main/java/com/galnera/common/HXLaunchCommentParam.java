/*
 * Plain data holder extending BaseLaunchParam with public comment, share, article and video fields
 * and a submit-dialog flag; it has no logic, so readers decide which fields apply.
 */
package com.galnera.common;

import com.galnera.base.BaseLaunchParam;
import com.galnera.component.net.model.ArticleContent;
import com.galnera.component.net.model.CommentItem;
import com.galnera.module.share.HxShareInfo;

public class HXLaunchCommentParam extends BaseLaunchParam {
    public CommentItem commentItem;
    public int commentTotalNum;
    public HxShareInfo shareInfo;
    public boolean showSubmitDialog;
    public ArticleContent articleContent;
    public int origin;
    public String videoId;
    public int pageHeight;
}
