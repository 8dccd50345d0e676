/*
 * Holds per-category counts of new messages and derives badge decisions from them; a category
 * counts as present when its value is above zero. Only the comment, VIP and system counts feed the
 * checks and the total.
 */
package com.galnera.module.profile.entity;

import com.galnera.component.net.model.BaseModel;

/**
 * 具体消息条数
 */
public class MessagePointEntity extends BaseModel {

    // 评论回复
    public int comment_status;
    // vip提醒
    public int vip_status;
    public int article_status;
    public int system_status;
    public int table_status;
    // 周报
    public int weekly_report_status;
    // 研报
    public int report_status;

    /**
     * 判断是是否是只有VIP新消息
     */
    public boolean vipStatusOnly() {
        // True when VIP is the only one of the three tracked categories with news, for example vip
        // 2, comment 0, system 0.
        return vipStatusExist() && !commentStatusExist() && !systemStatusExist();
    }

    /**
     * 是否存在vip新的消息
     */
    public boolean vipStatusExist() {
        return vip_status > 0;
    }

    /**
     * 收到新的消息了
     */
    public boolean existNewMessage() {
        return commentStatusExist() || vipStatusExist() || systemStatusExist();
    }

    /**
     * 是否存在新的评论
     */
    public boolean commentStatusExist() {
        return comment_status > 0;
    }

    /**
     * 系统通知是否存在
     */
    public boolean systemStatusExist() {
        return system_status > 0;
    }

    /**
     * 获得总数量
     */
    public int getMessageTotal() {
        // Sums only the three tracked counts: comment 1, vip 2 and system 3 give 6, whatever the
        // other fields hold.
        return system_status + comment_status + vip_status;
    }
    
}
