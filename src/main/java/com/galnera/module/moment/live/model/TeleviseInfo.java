/*
 * Holds one message's text, sender uid, type code and isMine flag, all set together by its only
 * constructor.
 */
package com.galnera.module.moment.live.model;

import com.galnera.component.net.model.BaseModel;

public class TeleviseInfo extends BaseModel {
    public String text;
    public int uid;
    public boolean isMine; // 是不是我发的
    public int type;
    public TeleviseInfo(String text, int uid, boolean isMine, int type) {
        this.text = text;
        this.uid = uid;
        this.isMine = isMine;
        this.type = type;
    }
}
