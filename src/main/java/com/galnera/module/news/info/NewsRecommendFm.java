/*
 * Holds one audio-column recommendation, either parsed by Gson or built by
 * NewsRecommendInfo.getNewsRecommendFmInfo; getAudioList unwraps the nested track list.
 */
package com.galnera.module.news.info;

import com.google.gson.annotations.SerializedName;
import com.galnera.component.audioplayer.bean.HXAudioInfo;
import com.galnera.component.fmaudio.bean.AudioList;
import com.galnera.component.net.model.BaseModel;

import java.util.List;

public class NewsRecommendFm extends BaseModel {

    /**
     * Gson reads the column id from the audio_column_id key into this camel-case field.
     */
    @SerializedName("audio_column_id")
    public int audioColumnId;
    public String name;
    public String title;
    public String pic_path;
    public String recommend_pic_path; // 推荐页面图片
    public AudioList audio_list; // 音频list

    public int object_type;
    public String summary;

    /**
     * Returns null, not an empty list, when audio_list is absent, so callers must check for null
     * before iterating.
     */
    public List<HXAudioInfo> getAudioList() {
        if (audio_list != null) {
            return audio_list.datalist;
        }
        return null;
    }


    @Override
    public String toString() {
        // Prints audio_list under the label audio_info and leaves out recommend_pic_path.
        return "NewsRecmmendFm{" +
                "audioColumnId=" + audioColumnId +
                ", name='" + name + '\'' +
                ", title='" + title + '\'' +
                ", pic_path='" + pic_path + '\'' +
                ", audio_info=" + audio_list +
                ", object_type=" + object_type +
                ", summary='" + summary + '\'' +
                '}';
    }
}
