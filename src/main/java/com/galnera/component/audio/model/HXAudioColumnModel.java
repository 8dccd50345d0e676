/*
 * Gson-mapped column data whose audio items sit inside an AudioList wrapper. The helpers let
 * callers replace or extend that list without checking the wrapper first, since both writers
 * create it when it is absent.
 */
package com.galnera.component.audio.model;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ObjectUtils;
import com.google.gson.annotations.SerializedName;
import com.galnera.component.audioplayer.bean.HXAudioInfo;
import com.galnera.component.fmaudio.bean.AudioList;
import com.galnera.component.net.model.BaseModel;

import java.util.List;

public class HXAudioColumnModel extends BaseModel {

    @SerializedName("audio_column_id")
    public int audioColumnId;

    @SerializedName("pic_path")
    public String picPath;

    @SerializedName("is_follow")
    public boolean isFollow;

    @SerializedName("update_time")
    public String updateTime;

    @SerializedName("follow_num")
    public int followNum;

    public String name;

    public String summary;

    @SerializedName("audio_list")
    public AudioList audioList;

    public String lastId;

    public long showTime;

    @SerializedName("is_allow_delete_comment")
    public boolean isAllowDeleteComment;

    @SerializedName("is_show_delete_reason")
    public boolean isShowDeleteReason;

    /**
     * Returns false and changes nothing for a null or empty input. When the current list is empty,
     * the given list object itself is stored, so later appends add to the caller's list; otherwise
     * items are appended to the existing one.
     */
    public boolean addAudioList(List<HXAudioInfo> datalist) {
        if (ObjectUtils.isEmpty(datalist)) {
            return false;
        }
        if (ObjectUtils.isEmpty(audioList)) {
            audioList = new AudioList();
        }
        if (ObjectUtils.isEmpty(audioList.datalist)) {
            audioList.datalist = datalist;
        } else {
            audioList.datalist.addAll(datalist);
        }
        return true;
    }

    /**
     * Replaces the list reference, null included, creating the wrapper first if needed.
     */
    public void setAudioList(List<HXAudioInfo> datalist) {
        if (audioList == null) {
            audioList = new AudioList();
        }
        audioList.datalist = datalist;
    }

    /**
     * Null when no wrapper exists; the wrapped list itself may also be null or empty.
     */
    @Nullable
    public List<HXAudioInfo> getAudioList() {
        return audioList != null ? audioList.datalist : null;
    }
}
