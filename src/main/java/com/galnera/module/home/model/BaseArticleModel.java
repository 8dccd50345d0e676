package com.galnera.module.home.model;

import com.galnera.utils.ParseUtils;
import com.google.gson.annotations.SerializedName;

/**
 * 首页文章类数据：展示的行为（见 ShowActionType）。The ranked entries (HoleXiuStarEntity) extend it with their own
 * title, url and user_info, so a home article's title, link and author are in {@link NewsArticleModel}.
 */
public class BaseArticleModel extends BaseNewsHomeModel {

    /** 展示的行为类型："1" 收藏 "2" 评论 "3" 点击 "4" 点赞 */
    @SerializedName("show_action_type")
    private String showActionType;

    /** 展示的行为数 */
    @SerializedName("show_action_num")
    private String showActionNum;

    /** 当前用户是否已经做过该行为 */
    @SerializedName("show_action_is_operate")
    private boolean showActionIsOperate;

    /** 是否已读（本地） */
    private boolean read;

    /**
     * Raw type code as text. Compare with equals; null means no action type.
     */
    public String getShowActionType() {
        return showActionType;
    }

    public void setShowActionType(String showActionType) {
        this.showActionType = showActionType;
    }

    public String getShowActionNum() {
        return showActionNum;
    }

    public void setShowActionNum(String showActionNum) {
        this.showActionNum = showActionNum;
    }

    public boolean getShowActionIsOperate() {
        return showActionIsOperate;
    }

    public void setShowActionIsOperate(boolean showActionIsOperate) {
        this.showActionIsOperate = showActionIsOperate;
    }

    /**
     * Set locally when an article is clicked; NormalArticleViewHolder colors the title by it.
     */
    public boolean isRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    /**
     * Parses the server's string count. The setter writes the number back as text, so 12 is stored
     * as "12", and both accessors read the same field.
     */
    public int getShowActionNumInt() {
        return ParseUtils.parseInt(showActionNum);
    }
    public void setShowActionNumInt(int num) {
        this.showActionNum = String.valueOf(num);
    }
}
