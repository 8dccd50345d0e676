/*
 * Launch arguments for a content page, made only of public fields added to BaseLaunchParam. They
 * give ids for the article, column, audio and a comment to locate, flags for showing and locating
 * comments, playback hints, a topic and an untyped payload.
 */
package com.galnera.common;

import com.galnera.base.BaseLaunchParam;
import com.galnera.module.evaluation.bean.HXTopic;

import java.io.Serializable;

public class HXLaunchPageParameter extends BaseLaunchParam {

  /**
   * Any Serializable can ride here, so the receiver must know the concrete type before casting.
   */
  public Serializable        serializable;

  // 是否来自当前的播放
  public boolean             nowPlayer;

  public String              visitSource;
  //需要定位的评论 id
  public String              locateCommentId;
  //条目id
  public String              articleId;
  //专栏id
  public String              columnId;
  /*是否显示评论*/
  public boolean             showComment;
  /*是否需要定位评论*/
  public boolean             needLocationComment;

  /*音频id*/
  public String              audioId;
  /*是否是文章音频*/
  public boolean             isArticleAudio;

  public HXTopic             topic;
  public String              topicTabObjectId;

  public boolean             usePlayerData;

  public String              filterObjectId;

  public boolean             fromFloat;
  public String              textStr;
  public long                playTime;

  public String              uid;
  public String              lastId;
}
