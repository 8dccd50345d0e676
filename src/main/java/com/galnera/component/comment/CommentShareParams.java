/*
 * Collects what is needed to share one comment: its author, vote counts and states, text, sticker
 * and image lists, time, and target data such as id, title and image path. It is filled either by
 * the CommentItem or ReplyComment constructor or through chained setters that return this.
 * getContent builds the shareable text and adds a prompt to open the app when stickers or images
 * are attached.
 */
package com.galnera.component.comment;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.R;
import com.galnera.base.App;
import com.galnera.component.net.model.ArticleContent;
import com.galnera.component.net.model.BaseModel;
import com.galnera.component.net.model.CommentItem;
import com.galnera.component.net.model.Sticker;
import com.galnera.component.net.model.User;

import java.util.List;

public class CommentShareParams extends BaseModel {

    public int agree_num;
    public boolean is_agree;
    public int disagree_num;
    public String content;
    public boolean is_disagree;
    public User user;
    public String id;
    public String title;
    public String commentId;
    public String pic_path;
    public String showTime;
    /** When the comment was written, as the comment bean gives it; 0 when unknown. */
    public long time;
    public String origin;
    public int objectType;
    private ArticleContent mArticleContent;
    public String shareUrl;
    public String short_share_url;
    public List<Sticker> stickerList;
    public List<Sticker> imageList;

    public int picType;

    public boolean isEvent = false;

    public String getShareContent() {
        return content;
    }

    public String getCommentTime() {
        return showTime;
    }

    public String getBgImage() {
        return pic_path;
    }

    public ArticleContent getArticleContent() {
        return mArticleContent;
    }


    /**
     * Builds the text as content, then a newline only if content is non-empty and any stickers or
     * images exist, then one prompt line. Stickers take precedence, so when both lists are
     * non-empty only the sticker prompt is added. Example: content "hi" with two images gives "hi"
     * plus a newline plus the image prompt, while empty content with no media gives an empty
     * string.
     */
    public String getContent() {
        String s = "";
        if (ObjectUtils.isNotEmpty(content)) {
            s = s + content;
            if (ObjectUtils.isNotEmpty(stickerList) || ObjectUtils.isNotEmpty(imageList)) {
                s = s + "\n";
            }
        }
        if (ObjectUtils.isNotEmpty(stickerList)) {
            s = s + App.getContext().getString(R.string.open_hx_app_see_sticker);
        } else if (ObjectUtils.isNotEmpty(imageList)) {
            s = s + App.getContext().getString(R.string.open_hx_app_see_image);
        }
        return s;
    }


    public CommentShareParams setTitle(String title) {
        this.title = title;
        return this;
    }

    /**
     * Overwrites author, vote data, text and showTime in one call and returns this for chaining.
     * The sticker list, image list and numeric time are left untouched.
     */
    public CommentShareParams setParams(User user, int agree_num, boolean is_agree, int disagree_num, String content, boolean is_disagree, String showTime) {
        this.user = user;
        this.agree_num = agree_num;
        this.is_agree = is_agree;
        this.disagree_num = disagree_num;
        this.content = content;
        this.is_disagree = is_disagree;
        this.showTime = showTime;
        return this;
    }

    public CommentShareParams setAid(String id) {
        this.id = id;
        return this;
    }


    public CommentShareParams setImagePath(String path) {
        this.pic_path = path;
        return this;
    }


    /**
     * Copies the reply's fields, including stickers and images, but leaves time at 0, so a reply
     * carries only its showTime text.
     */
    public CommentShareParams(CommentItem.ReplyComment replyComment) {
        this.user = replyComment.user_info;
        this.agree_num = replyComment.agree_num;
        this.is_agree = replyComment.is_agree;
        this.imageList = replyComment.imageList;
        this.stickerList = replyComment.stickerList;
        this.disagree_num = replyComment.disagree_num;
        this.content = replyComment.content;
        this.is_disagree = replyComment.is_disagree;
        this.showTime = replyComment.showTime;
    }


    /**
     * Copies the top-level comment's fields and its numeric time, but not its stickers or images,
     * so getContent adds no media prompt for it.
     */
    public CommentShareParams(CommentItem replyComment) {
        this.user = replyComment.user_info;
        this.agree_num = replyComment.agree_num;
        this.is_agree = replyComment.is_agree;
        this.disagree_num = replyComment.disagree_num;
        this.content = replyComment.content;
        this.is_disagree = replyComment.is_disagree;
        this.showTime = replyComment.showTime;
        this.time = replyComment.time;
    }

    public CommentShareParams() {

    }

    public boolean isEvent() {
        return isEvent;
    }

}
