/*
 * Carries share data as public fields. The one-argument constructor sets id to the fixed text
 * TRACK_ID and leaves content null and objectType zero.
 */
package com.galnera.umeng;

import com.galnera.component.net.model.BaseModel;

public class ShareGrowingIO extends BaseModel {

    public int shareFrom;
    public int objectType;
    public String id;
    public String content;

    public ShareGrowingIO(int shareFrom, String id, String content) {
        this.shareFrom = shareFrom;
        this.id = id;
        this.content = content;
    }

    public ShareGrowingIO(int shareFrom) {
        this.shareFrom = shareFrom;
        this.id = "TRACK_ID";
    }
}
