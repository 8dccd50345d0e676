/*
 * Plain data holder with link, picture, name and description fields plus four share fields; it
 * defines no behaviour and no item type.
 */
package com.galnera.module.choicev2.main.bean;

import com.galnera.component.net.model.BaseModel;

public class ChoiceCustomizedForYou extends BaseModel {

    public String url;
    public String pic;

    public String name;// "条幅名称（埋点用）",
    public String desc;
    public String share_title;// "分享标题",
    public String share_desc;// "分享摘要",
    public String share_url;// "分享链接",
    public String share_pic;// "分享图"


}
