/*
 * Plain model for one message entry: sender image, text, user and item ids, timing values and
 * display flags. Its three constructors fill different subsets of these fields, and every field
 * left out keeps its Java default (false, null or 0).
 */
package com.galnera.module.hole.bean;

import com.galnera.component.net.model.BaseModel;

public class DanMuData extends BaseModel {

    public boolean isPointDanMu;

    public boolean isMine;

    public String userImg;

    public String talkString;

    public String userId;

    public String id;
    public long time;

    public boolean isMineSendNow;

    public long delayTime;


    public DanMuData(String userImg, String talkString, boolean isMine, boolean isPointDanMu) {
        this.userImg = userImg;
        this.talkString = talkString;
        this.isMine = isMine;
        this.isPointDanMu = isPointDanMu;
    }

    /**
     * Leaves isPointDanMu false. The no-argument constructor below leaves every field at its
     * default.
     */
    public DanMuData(String userImg, String talkString, boolean isMine) {
        super();
        this.userImg = userImg;
        this.talkString = talkString;
        this.isMine = isMine;
    }

    public DanMuData() {
    }
}
