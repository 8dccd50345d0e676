/*
 * Describes an audio column whose episodes are nested in audio_list.datalist. onlyOne and lastOne
 * are plain per-row flags, and Gson reads showTime from show_time.
 */
package com.galnera.module.audiovisual.model;

import com.google.gson.annotations.SerializedName;
import com.galnera.component.audioplayer.bean.HXAudioInfo;
import com.galnera.component.net.model.BaseModel;

import java.util.List;

public class VisualFm extends BaseModel {

    public int audio_column_id;

    public String pic_path;

    public String name;

    public String summary;

    public AudioList audio_list;

    public boolean onlyOne;

    public boolean lastOne;

    /**
     * 更新时间
     **/
    @SerializedName("show_time")
    public long showTime;

    public static class AudioList extends BaseModel {
        public List<HXAudioInfo> datalist;
    }
}
