/*
 * Holds one quoted text entry with its agree count, its source, the viewer's agree flag, and share
 * and download links.
 */
package com.galnera.module.choice.bean;

import com.galnera.component.net.model.BaseModel;

public class ChoiceGoldenWords extends BaseModel {

    public int    id;
    public int    agree_num;        // 被同意数量
    public String content;          // 内容
    public String source;           // 来源
    public int    agreed;           // 是否点赞
    public String app_download_url; // App下载链接
    public String url;              // 分享链接
    public String qr_describe;
}
