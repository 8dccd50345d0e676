/*
 * One page of audios, with the Gson-mapped paging fields last_id and last_time, plus a lookup of
 * an audio by its string id.
 */
package com.galnera.component.fmaudio.bean;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ObjectUtils;
import com.google.gson.annotations.SerializedName;
import com.galnera.component.audioplayer.bean.HXAudioInfo;
import com.galnera.component.net.model.BaseModel;

import java.util.List;

public class AudioList extends BaseModel {

    public   List<HXAudioInfo> datalist;
    @SerializedName("last_id")
    public   String              lastId;
    @SerializedName("last_time")
    public   int                 lastTime;

    /**
     * Returns null for a null or empty list or id; otherwise returns the first non-null entry
     * whose getId() equals audioId. Because equals is called on the argument, entries with a null
     * id never match.
     */
    @Nullable
    public HXAudioInfo getAudioInfoOfAudioId( @Nullable String audioId ) {
        if ( ObjectUtils.isEmpty( datalist ) ) {
            return null;
        }

        if ( ObjectUtils.isEmpty( audioId ) ) {
            return null;
        }

        for ( HXAudioInfo audioInfo : datalist ) {
            if ( audioInfo == null ) {
                continue;
            }

            if ( audioId.equals( audioInfo.getId() ) ) {
                return audioInfo;
            }
        }
        return null;
    }
}
