/*
 * A topic as returned by the server, with field names matching the JSON keys directly. It holds
 * identity, name, picture, summary and link, counts kept as strings, sub-tabs, follower details,
 * share info, a dateline and a hot flag.
 */
package com.galnera.module.evaluation.bean;

import com.galnera.component.net.model.BaseModel;
import com.galnera.module.share.HxShareInfo;

import java.util.List;

public class HXTopic extends BaseModel {

    public String object_id;
    public String object_type;

    public String tag_id;
    public String tag_name;
    public String pic_path; // 图片地址
    public String summary;
    public String url; // 点击跳转地址
    public String content_num;
    public List<HXTopicTab> tabs;

    public String join_num; //  "参与数量",
    public String follow_num; //  "关注数",
    public List<String> follow_avatar; //  "关注的用户头像",
    public boolean is_follow; //  "是否已关注",

    public HxShareInfo share_info;
    public long dateline;
    public boolean is_hot;
}
