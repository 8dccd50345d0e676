/*
 * Holds a column model plus its column and audio ids.
 */
package com.galnera.component.audio.model;

import com.galnera.component.net.model.BaseModel;

public class HXAudioColumnDetailModel extends BaseModel {

    public HXAudioColumnModel columnModel;
    public String columnId;
    public String audioId;
}
