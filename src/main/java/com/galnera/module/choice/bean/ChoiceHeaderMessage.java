/*
 * Holds header counters: updated subscribed columns, unread messages, whether a subscription
 * exists, and round-table ticket counts.
 */
package com.galnera.module.choice.bean;

import com.galnera.component.net.model.BaseModel;

public class ChoiceHeaderMessage extends BaseModel {

    public int update_num;     // 关注专栏更新数
    public int unread_num;     // 未读消息数
    public int exist_subscribe;// 是否存在订阅专栏
    public int table_ticket;   // 圆桌门票数
    public int had_table_ticket;// 收到门票数

}
