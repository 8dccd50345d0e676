/*
 * Plain model extending BaseModel that holds only a uuid string.
 */
package com.galnera.component.video.column;

import com.galnera.component.net.model.BaseModel;

public class VideoCoverEntity extends BaseModel {
    public String uuid;
}
