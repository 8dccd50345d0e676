/*
 * Combines a list of VoiceVipColumn entries with an AllVoiceAudioList.
 */
package com.galnera.component.net.model;

import java.util.List;

public class AllVoiceListModel extends BaseModel {

    public List<VoiceVipColumn> vip_column;


    public AllVoiceAudioList audio_list;
}
