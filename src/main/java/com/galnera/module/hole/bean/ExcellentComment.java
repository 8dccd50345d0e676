/*
 * A ranked comment list row that is also one of several row kinds. type, set to one of the WAIT to
 * USER constants, is returned by getItemType to choose the row layout. The other methods derive
 * display values from top and objectType and keep the agree and disagree counts consistent when
 * the user votes.
 */
package com.galnera.module.hole.bean;

import androidx.annotation.ColorRes;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;
import com.galnera.R;
import com.galnera.module.comment.bean.BaseCommentTransaction;
import com.galnera.utils.Global;
import java.util.List;
import java.util.Random;

public class ExcellentComment extends BaseCommentTransaction implements MultiItemEntity {

    public static final int WAIT = 0X100;
    public static final int EMPTY = 0X101;
    public static final int NORMAL = 0X102;
    public static final int TITLE = 0X103;
    public static final int DESC = 0X104;
    public static final int ERROR = 0X105;
    public static final int BTN = 0X106;
    public static final int USER = 0X107;

    @Override
    public int getItemType() {
        return type;
    }

    @ColorRes
    public int getColorRes() {
        // Ranks 1 to 3 get decreasing shades of red, one step lighter outside day mode; every
        // other rank, including 0 or a negative one, gets grey.
        if (top == 1) {
            return Global.DAY_MODE ? R.color.color_ee2222_100 : R.color.color_ee2222_80;
        } else if (top == 2) {
            return Global.DAY_MODE ? R.color.color_ee2222_80 : R.color.color_ee2222_70;
        } else if (top == 3) {
            return Global.DAY_MODE ? R.color.color_ee2222_70 : R.color.color_ee2222_60;
        } else {
            return Global.DAY_MODE ? R.color.color_a0a0a0 : R.color.color_a0a0a0_80;
        }
    }

    public String waitText;//倒计时
    public int type;//当前类型
    public List<String> articleList;
    public boolean collapse = true;
    /**
     * Drawn once when the object is created, from 1 to 5 inclusive, so it stays the same across
     * rebinds.
     */
    public int fireNumber = new Random().nextInt(5) + 1;//火苗个数
    public int rank_type;


    public String getTypeString() {
        if (objectType == 1) {
            return "文章";
        } else if (objectType == 8) {
            return "24小时";
        } else if (objectType == 17) {
            return "时间线";
        } else {
            return null;
        }
    }

    public String getTopString() {
        // Ranks below 4 read "No.0" plus the rank, so 2 gives No.02, and 0 gives No.00. Ranks 4 to
        // 9 get a leading zero, so 7 gives 07. Ranks of 10 and up print as they are.
        if (top < 4) {
            return "No.0" + top;
        } else if (top >= 10) {
            return String.valueOf(top);
        } else {
            return "0" + top;
        }
    }

    /**
     * @param isDisagree 是否点击不同意按钮
     */
    public void setDisagreeStatus(boolean isDisagree) {
        this.isDisagree = isDisagree;
        // Choosing disagree also withdraws an existing agree, so the user never counts on both
        // sides. Clearing only decrements disagreeNum, so callers pass false only when disagree
        // was set.
        if (isDisagree) {
            disagreeNum++;
            if (isAgree) {
                isAgree = false;
                agreeNum--;
            }
        } else {
            disagreeNum--;
        }
    }

    /**
     * @param isAgree 是否点击同意按钮
     */
    public void setPraiseStatus(boolean isAgree) {
        this.isAgree = isAgree;
        // Mirrors setDisagreeStatus with the roles of agree and disagree swapped.
        if (isAgree) {
            agreeNum++;
            if (isDisagree) {
                isDisagree = false;
                disagreeNum--;
            }
        } else {
            agreeNum--;
        }
    }

    public String object_url;//原文地址
    public String origin_url;//短地址
    @SerializedName("object_title")
    public String original;
    public String object_id;//对象ID
    public String object_type_name;//对象类型名称
    public String picture_url;//图片地址
    public int top;//排名
    public boolean last;
    public boolean isHelp;
    public boolean isMimeArticle;

    @SerializedName("is_point")
    public boolean click_eye;
    @SerializedName("is_rank")
    public boolean commentExcellent;//是否是精彩评论
    @SerializedName("is_recommend")
    public boolean rich_in_content;//是否是含金量高的评论
}
