package com.galnera.module.choicev2.main.bean;

import com.galnera.component.net.model.BaseMultiItemModel;

/**
 * 重要消息
 */
public class RelatedMessage extends BaseMultiItemModel {

    public String id; // item id
    public String title; // 标题
    public String publish_time; // 发布时间
    public String comment_count; // 评论数量
    public String content; // 内容
    public String tag_name; // 标签名
    public String author; // 作者
    public String company_id; // 公司Id
    public String pageSort;
    public String read_count; // 阅读量
    public String agree_num; // 同意点赞数

    @Override
    public int getItemType() {
        return 0;
    }
}
