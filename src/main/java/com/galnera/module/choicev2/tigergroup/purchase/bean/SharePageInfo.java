/*
 * Carries a share link, title and content, plus an amount, column id and file name for a purchase
 * share page. setShareInfo and setOrderInfo return this so calls can be chained after
 * construction. setProFileName returns nothing, so it cannot sit in the middle of a chain.
 */
package com.galnera.module.choicev2.tigergroup.purchase.bean;

import com.galnera.component.net.model.BaseModel;

public class SharePageInfo extends BaseModel {
    public String shareUrl;//分享链接地址
    public String shareTitle;//分享标题
    public String shareContent;//分享内容

    public int columnId;
    public String totalAmount;//金额
    public String proFileName;

    public SharePageInfo(String url,String title,String content){
        shareUrl = url;
        shareTitle = title;
        shareContent = content;
    }

    public SharePageInfo setShareInfo(String url,String title,String content){
        shareUrl = url;
        shareTitle = title;
        shareContent = content;
        return this;
    }

    public SharePageInfo setOrderInfo(String amount){
        totalAmount = amount;
        return this;
    }

    public void setProFileName(String fileName){
        proFileName = fileName;
    }
}
