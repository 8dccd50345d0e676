/*
 * A Gson-mapped audio column with its latest audio entries. transition converts it into an
 * HXAudioColumnModel by wrapping the flat list in a new AudioList.
 */
package com.galnera.component.fmaudio.bean;

import com.google.gson.annotations.SerializedName;
import com.galnera.component.audio.model.HXAudioColumnModel;
import com.galnera.component.audioplayer.bean.HXAudioInfo;
import com.galnera.component.net.model.BaseModel;

import java.util.List;

public class AudioColumn extends BaseModel {
    @SerializedName("audio_column_id")
    public int             audioColumnId;
    public String          name;
    public String          summary;
    public String          url;
    @SerializedName("update_time")
    public String          updateTime;
    @SerializedName("pic_path")
    public String          picPath;
    public String          lastId;
    @SerializedName("audio_list")
    public List<HXAudioInfo> audioList;
    public boolean isNew;

    /**
     * Copies the id, name, summary, picture path and update time; url, lastId and isNew are not
     * carried over. Only the list reference is assigned, so both models share the same List
     * instance.
     */
    public HXAudioColumnModel transition() {
        HXAudioColumnModel hxAudioColumnNetModel = new HXAudioColumnModel();
        hxAudioColumnNetModel.audioList = new AudioList();
        hxAudioColumnNetModel.audioList.datalist = this.audioList;
        hxAudioColumnNetModel.audioColumnId = this.audioColumnId;
        hxAudioColumnNetModel.name = this.name;
        hxAudioColumnNetModel.summary = this.summary;
        hxAudioColumnNetModel.picPath = this.picPath;
        hxAudioColumnNetModel.updateTime = this.updateTime;
        return hxAudioColumnNetModel;
    }
}
