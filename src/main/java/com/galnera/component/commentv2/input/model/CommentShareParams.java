/*
 * Holds the data used to share a comment. The seven core fields (user, agree and disagree counts
 * and flags, content, time) are copied from a CommentItem or ReplyComment through the
 * constructors, or set through setParams. The remaining fields are set directly or through the
 * chainable setters, each of which returns this.
 */
package com.galnera.component.commentv2.input.model;

import com.galnera.component.commentv2.model.CommentItem;
import com.galnera.component.net.model.ArticleContent;
import com.galnera.component.net.model.BaseModel;
import com.galnera.component.net.model.User;
import com.galnera.utils.Utils;

/**
 * 评论分享Model
 */

public class CommentShareParams extends BaseModel {


    public String title;

    public String pic_path;

    // 用户信息
    public User user;
    // 点赞数量
    public int agree_num;
    // 是否点赞
    public boolean is_agree;
    // 点踩数量
    public int disagree_num;
    // 评论          内容
    public String content;
    // 是否鄙视
    public boolean is_disagree;
    // 评论时间
    public long time;
    public String short_share_url;
    public String id;
    public String shareUrl;
    public String commentId;
    public int objectType;
    public String origin;
    public int picType;
    public boolean isEvent;
    private ArticleContent mArticleContent;

    /**
     * This returns null when time is 0 or negative. Otherwise it formats time with
     * Utils.getDateString.
     */
    public String getCommentTime() {
        return time > 0L ? Utils.getDateString(time) : null;
    }

    /**
     * This overwrites only the seven core fields and returns this, so calls can be chained with
     * setAid, setImagePath or setTitle.
     */
    public CommentShareParams setParams(User user, int agree_num, boolean is_agree, int disagree_num, String content, boolean is_disagree, long time) {
        this.user = user;
        this.agree_num = agree_num;
        this.is_agree = is_agree;
        this.disagree_num = disagree_num;
        this.content = content;
        this.is_disagree = is_disagree;
        this.time = time;
        return this;
    }

    public CommentShareParams() {
    }

    /**
     * The item must be non-null. All fields other than the seven copied here keep their defaults,
     * for example null strings, 0 for objectType and false for isEvent.
     */
    public CommentShareParams(CommentItem.ReplyComment item) {
        super();
        this.user = item.user_info;
        this.agree_num = item.agree_num;
        this.is_agree = item.is_agree;
        this.disagree_num = item.disagree_num;
        this.content = item.content;
        this.is_disagree = item.is_disagree;
        this.time = item.time;
    }

    public CommentShareParams(CommentItem item) {
        super();
        this.user = item.user_info;
        this.agree_num = item.agree_num;
        this.is_agree = item.is_agree;
        this.disagree_num = item.disagree_num;
        this.content = item.content;
        this.is_disagree = item.is_disagree;
        this.time = item.time;
    }

    public ArticleContent getArticleContent() {
        return mArticleContent;
    }

    /**
     * This returns pic_path, the same value stored by setImagePath.
     */
    public String getBgImage() {
        return pic_path;
    }

    public String getShareContent() {
        return content;
    }

    public boolean isEvent() {
        return isEvent;
    }

    /**
     * The aid value is stored in id, not in commentId.
     */
    public CommentShareParams setAid(String aid) {
        this.id = aid;
        return this;
    }

    public CommentShareParams setImagePath(String path) {
        this.pic_path = path;
        return this;
    }

    public CommentShareParams setTitle(String title) {
        this.title = title;
        return this;
    }


}
