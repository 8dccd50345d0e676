/*
 * Plain data holder for per-article comment settings: the free, login and unlock state, the
 * author, and the delete and report options.
 */
package com.galnera.commentv2;

import com.galnera.component.net.model.BaseModel;

public class HXCommentArguments extends BaseModel {

    /**
     * 免费文章 1（默认)
     */
    public int isFree = 1;

    /**
     * 需要登录 默认false，不需要
     */
    public boolean needLogin = false;

    /**
     * 文章是否解锁
     */
    public boolean unlocked;

    /**
     * 作者id
     */
    public String authorId;


    public boolean isAllowDeleteComment;

    public boolean isShowDeleteReason;

    public int reportType;

}
