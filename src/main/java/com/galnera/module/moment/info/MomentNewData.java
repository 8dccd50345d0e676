/*
 * Payload carrying a notification count and the notice text shown with it.
 */
package com.galnera.module.moment.info;

import com.galnera.component.net.model.BaseModel;

public class MomentNewData extends BaseModel {
    public int count; //消息通知数
    public String content;//通知文字信息
}
