/*
 * Wraps a list of AudioDataList entries under the datalist field.
 */
package com.galnera.component.net.model;

import java.util.List;

public class AllVoiceAudioList extends BaseModel {

    public List<AudioDataList> datalist;

}
