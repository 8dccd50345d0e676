/*
 * Holds one announcement's id, date, company, title, content and link, reported as multi-item type
 * 28.
 */
package com.galnera.module.choicev2.bean;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.galnera.component.net.model.BaseMultiItemModel;

public class Announcement extends BaseMultiItemModel {
    // 公告ID
    public String id;
    // 公告日期
    public String date;
    // 公告的公司ID
    @SerializedName("company_id")
    public String companyId;
    // 公告的公司名称
    public String companyName;
    // 公告标题
    public String title;
    // 公告内容（P标签集合）
    public String content;
    // 公告链接
    @SerializedName("detail_url")
    public String detailUrl;

    @Override
    public int getItemType() {
        return 28;
    }

    /**
     * Splits on dashes and keeps the first piece, so a-b-c gives a, and a string with no dash
     * comes back whole; a null or empty date yields null.
     */
    public String getYear() {
        if (TextUtils.isEmpty(date)) {
            return null;
        }
        String year = date.split("-")[0];
        return year;
    }
}
