/*
 * The detail payload for an audio column: its audios, related columns, follow state and
 * comment-deletion flags. Every lookup goes through getAudioList, which yields null unless both
 * columnList and a non-empty audio list are present.
 */
package com.galnera.component.fmaudio.bean;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ObjectUtils;
import com.google.gson.annotations.SerializedName;
import com.galnera.component.audioplayer.bean.HXAudioInfo;
import com.galnera.component.net.model.BaseModel;

import java.util.List;

public class AudioColumnDetail extends BaseModel {

    public String           name;
    @SerializedName( "pic_path" )
    public String           picPath;
    public String           summary;
    @SerializedName( "is_follow" )
    public boolean          isFollow;
    @SerializedName( "follow_num" )
    public int              followNum;
    @SerializedName( "audio_list" )
    public AudioList        audioList; // 只包含音频
    @SerializedName( "audio_column_id" )
    public int              audioColumnId;
    @SerializedName( "column_list" )
    public AudioColumnList  columnList; // 只包含专栏
    @SerializedName( "is_allow_delete_comment" )
    public boolean          isAllowDeleteComment; // 是否允许删除评论
    @SerializedName( "is_show_delete_reason" )
    public boolean          isShowDeleteReason; // 是否显示删除原因

    public long showTime;

    /**
     * Returns the first non-null entry whose isPlaying is true. If none is playing, it falls back
     * to the first element, which may itself be null. Returns null when getAudioList yields
     * nothing.
     */
    public HXAudioInfo getCurrentPlayerAudio() {
        List<HXAudioInfo> audioList = getAudioList();
        if ( ObjectUtils.isEmpty( audioList ) ) {
            return null;
        }

        for ( HXAudioInfo info : audioList ) {
            if ( info == null ) {
                continue;
            }

            if ( info.isPlaying() ) {
                return info;
            }
        }

        return audioList.get( 0 );
    }

    public List<HXAudioInfo> getAudioList() {
        // A missing columnList also gives null, even when audioList has entries.
        // ObjectUtils.isEmpty treats a null datalist like an empty one.
        if ( columnList == null || audioList == null || ObjectUtils.isEmpty( audioList.datalist ) ) {
            return null;
        }

        return audioList.datalist;
    }

    public void getMp3InfoOfColumnId( HXAudioInfo audioInfo ) {

    }

    @Nullable
    public HXAudioInfo getAudioOfId( int audioId ) {
        if ( ObjectUtils.isEmpty( getAudioList() ) ) {
            return null;
        }

        for ( HXAudioInfo audioInfo : getAudioList() ) {
            if ( audioInfo == null ) {
                continue;
            }

            // Ids are strings, so the int is converted first: audioId 42 matches an entry whose
            // getId() is "42". Entries with a null or empty id are skipped.
            if ( !ObjectUtils.isEmpty( audioInfo.getId() ) && audioInfo.getId().equals( String.valueOf( audioId ) ) ) {
                return audioInfo;
            }
        }

        return null;
    }
}
