/*
 * Launch arguments for a comment screen. They carry the target comment with its article or video,
 * sharing data, display hints such as page height and the submit-dialog flag, and the total
 * comment count.
 */
package com.galnera.common;

import com.galnera.base.BaseLaunchParam;
import com.galnera.component.net.model.ArticleContent;
import com.galnera.component.net.model.CommentItem;
import com.galnera.module.share.HxShareInfo;

public class HXLaunchCommentParameter extends BaseLaunchParam {


  /**
   * 来源
   */
  public int  origin;

  public CommentItem    commentItem;
  public ArticleContent articleContent;
  public String         videoId;
  // 页面高度 //
  public int pageHeight;
  public HxShareInfo shareInfo;
  /**
   * 是否显示提交对话框
   */
  public boolean showSubmitDialog;
  //总的评论数
  public int commentTotalNum;
}
