/*
 * Holds one favorited entry as read by Gson, with fields for several content kinds. getItemType
 * turns the entry's validity and object_type into the view type that selects a row layout. The
 * helper methods read the audio, sponsor-style and ad flags.
 */
package com.galnera.module.favorite;

import com.google.gson.annotations.SerializedName;
import com.galnera.component.audioplayer.bean.HXAudioInfo;
import com.galnera.component.net.model.BaseMultiItemModel;
import com.galnera.component.net.model.User;
import com.galnera.component.net.model.VipColumn;
import com.galnera.component.video.player.VideoInfo;
import com.galnera.module.evaluation.bean.HXRelationProductData;
import com.galnera.module.moment.info.MomentImageEntity;

import java.util.List;

public class FavoriteOld extends BaseMultiItemModel {
    /**
     * View type returned for every entry marked invalid, whatever its object_type.
     */
    public static final int REMOVE = 4004;

    public static final int MOMENT_SPONSOR = 1;// 动态广告位
    public static final int EXTRA_SPONSOR = 2;

    public String aid;// 文章id
    public String title;// 文章标题
    public String author;// 作者
    public long dateline;// 日期
    /**
     * Gson fills this from either pic_path or cover_pic in the input.
     */
    @SerializedName(alternate = "cover_pic", value = "pic_path")
    public String pic_path;
    public User author_info;// 作者信息
    public int article_type;
    public boolean is_vip_article;

    public int object_type;
    /**
     * Starts true, so an entry counts as valid unless the data sets it false.
     */
    public boolean object_is_valid = true;
    public String url;// 内容的Url
    public int show_type;
    public String invalid_text;// 失效提示
    public List<MomentImageEntity> img_urls;
    public String count_label;
    public long favorite_time;// 收藏时间
    @SerializedName(value = "label", alternate = "sponsor_label")
    public String label;// 动态标签
    public String object_name;// 动态标签名称
    public String sponsor_name; // 广告标签名称
    public int fav_num;// 喜欢数
    public String content;// 内容
    public int column_id;// 专栏 标签
    public String column_name;
    public String object_id;// 该内容的 id

    public VideoInfo video;

    public String cover_path;
    public String share_url;
    public String name;
    public int type;
    public String is_audio; // 1 是音频，0 不是音频
    public HXAudioInfo audio; // 音频信息
    public boolean is_video_article; // true 是视频，false 不是视频
    public boolean is_original;
    public List<VipColumn> vip_column;
    public List<HXRelationProductData> relationProductList;
    public User user_info;
    public boolean is_favorite;
    public int style_type;
    public int is_ad;

    /**
     * Invalid entries map to REMOVE first. Object types 1, 16, 32 and 34 map to themselves, 8 and
     * 44 share type 8, and any other value, e.g. 2, gives 0.
     */
    @Override
    public int getItemType() {
        if (!object_is_valid) {
            return REMOVE;
        }

        if (1 == object_type) {
            return 1;
        } else if (8 == object_type || 44 == object_type) {
            return 8;
        } else if (16 == object_type) {
            return 16;
        } else if (32 == object_type) {
            return 32;
        } else if (34 == object_type) {
            return 34;
        }
        return 0;
    }

    public boolean isAudio() {
        // Only the exact string "1" counts; null, "0" or " 1" give false.
        return String.valueOf(1).equals(is_audio);
    }

    /**
     * True only when style_type equals EXTRA_SPONSOR; the MOMENT_SPONSOR style gives false.
     */
    public boolean isExtraAd() {
        return style_type == EXTRA_SPONSOR;
    }

    public boolean isMomentAd() {
        return is_ad == 1;
    }
}
