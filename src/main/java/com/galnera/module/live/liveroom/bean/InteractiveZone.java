/*
 * Holds one entry of the live room's interaction list: its kind as one of the TYPE_ codes, the
 * message, sender and reply-target details, plus display flags that no constructor sets.
 */
package com.galnera.module.live.liveroom.bean;

import com.galnera.component.net.model.BaseModel;

public class InteractiveZone extends BaseModel {
    //互动类型
    public static final int TYPE_COMMENT = 1;
    public static final int TYPE_REPLAY = 2;
    public static final int TYPE_ENTER = 3;
    public static final int TYPE_LIKE = 4;
    public static final int TYPE_SUPER_LIKE = 5;
    public static final int TYPE_SYSTEM = 6;
    //互动类型
    public int type;

    public String uid;

    public String message;

    public String udid;

    public String page_sort;

    public String username;

    public String to_username;

    public String to_uid;

    public int to_comment_id;

    public int type_object_id;

    // alpha=0 的状态
    public boolean alphaZero;

    // 标记是否是回放
    public boolean mIsRecord;

    // 标记是否是 landscape
    public boolean mIsLandscape;

    // 标记是否关于我
    public boolean isAboutMe;

    // 标记手机端点击事件
    public boolean isPhoneClick;

    public InteractiveZone() {
    }

    public InteractiveZone(String msg) {
        this.message = msg;
    }

    /**
     * The no-argument and message-only constructors leave type at 0, which matches none of the
     * TYPE_ constants from 1 to 6; only this one sets it.
     */
    public InteractiveZone(int type, String msg) {
        this.type = type;
        this.message = msg;
    }
}
