package com.galnera.module.choice.bean;

import com.galnera.component.audioplayer.bean.HXAudioInfo;
import com.galnera.component.net.model.BaseModel;

/**
 * One subscribed-column entry; item_id means an article id in feeds but a round-table id in
 * article lists, so check the context before using it.
 */
public class ChoiceOrder extends BaseModel {
    public String item_title;// 文章标题
    public String author;// 作者
    public String state;// 状态文字
    public String time_text;// 时间文字
    public String summary;// 文章简介

    public int state_int;// 状态数字 1为未开始 2为即将开始 3为结束
    public int comment_num;;// 评论数量
    public int agree_num;
    public boolean audioPlay;

    public String column_name;// 专栏名字
    public String column_id;// 专栏id
    public String column_icon;// 专栏图标
    public String column_name_img;// 专栏图片
    public int column_type;
    public int is_free;
    public int is_audio;
    //对于动态，item_id为文章id
    //对于文章列表，item_id为圆桌id
    public String item_id;// 文章id

    public String period_name; //期数

    public boolean read;
    public String dateline;
    public HXAudioInfo audio_info;                          // 音频信息

    /**
     * Returns column_type, so rows can be grouped by column kind like PayColumn.getType.
     */
    public int getType() {
        return column_type;
    }
}
