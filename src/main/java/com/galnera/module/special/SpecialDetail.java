/*
 * Public-field model of a special as it arrives in a response's data. SpecialActivity reads
 * is_transparent_status_bar for the status bar and hands the whole object to
 * NormalSpecialFragment.
 */
package com.galnera.module.special;

import com.galnera.component.net.model.BaseModel;
import com.galnera.module.share.HxShareInfo;

/**
 * 专题：网页地址、状态栏样式、点赞收藏状态与分享信息
 */
public class SpecialDetail extends BaseModel {

    /**
     * Together with object_type, this identifies the special.
     */
    public String object_id;

    public int object_type;

    /** 专题网页 */
    public String url;

    /** 网页铺到状态栏下 */
    public boolean is_transparent_status_bar;

    /**
     * Paired with count_info.agree_num.
     */
    public boolean is_agree;

    public boolean is_favorite;

    public CountInfo count_info;

    public HxShareInfo share_info;

    /** 点赞数 */
    public static class CountInfo extends BaseModel {
        public int agree_num;
    }
}
