/*
 * Holds one audio track's data: fields filled from JSON through Gson's SerializedName mapping,
 * plus player and list UI state kept on the same object. Several facts can arrive in more than one
 * field, and the getters pick among them: getId, getTitle, getArtist, getUrl and getDuration each
 * prefer one field and fall back to another. isPlaying compares this item's resolved id and url
 * against AudioPlayerManager's current audio. The two Set fields are created lazily by their
 * getters, so callers should use the getters rather than the raw fields.
 */
package com.galnera.component.audioplayer.bean;

import android.os.Parcel;
import android.text.TextUtils;

import com.blankj.utilcode.util.ObjectUtils;
import com.google.gson.annotations.SerializedName;
import com.galnera.component.audioplayer.AudioPlayerManager;
import com.galnera.component.net.model.BaseModel;
import com.galnera.module.share.HxShareInfo;
import com.galnera.utils.ParseUtils;

import java.util.LinkedHashSet;
import java.util.Set;

public class Mp3Info extends BaseModel {

    @SerializedName("column_id")
    public int audioColumnId;
    public int audio_id;

    public String id;

    @SerializedName("publish_time")
    public String publishTime;

    public String format_length;
    public String format_length_new;
    public String lastId;
    public String columnName;
    public String comment_num;
    public String aid;
    public String name;
    public String audio_path;
    public int object_type;
    public int agree_num;
    public boolean is_agree;
    public int is_ad_audio; // 0 不是广告音频 1 是广告音频
    public int pos_on_play_list; // 播放列表中的位置;
    public int pos_on_des_list; // 专辑列表中的位置;
    public boolean clickAudioItem;

    @SerializedName("share_info")
    public HxShareInfo shareInfo;

    public int playProgress;
    public boolean lastPlayAudio;

    public int progress;
    public Set<Integer> progressSet;

    /**
     * Creates the set on first call and returns the same instance afterwards. LinkedHashSet drops
     * duplicate progress values and keeps insertion order.
     */
    public Set<Integer> getProgressSet() {
        if (progressSet == null) {
            progressSet = new LinkedHashSet<>();
        }
        return progressSet;
    }

    /**
     * Returns milliseconds. Empty or null text gives 0. For example, "1700000000" has 10
     * characters, so it becomes 1700000000000, while a 13-character value is returned unchanged.
     * The length test counts characters of the raw string, including any sign.
     */
    public long getPublishTime() {
        if (ObjectUtils.isEmpty(publishTime)) {
            return 0;
        }
        long lPublishTime = ParseUtils.parseLong(publishTime);
        // values of at most 10 digits are in seconds
        if (publishTime.length() <= 10) {
            lPublishTime = lPublishTime * 1000;
        }
        return lPublishTime;
    }

    public long length;

    public float preSeekBarProgress;
    public float seekBarProgress;
    public boolean tracking;
    public boolean trackingTouch;
    public boolean play;
    public boolean progressAnim;
    public long playStartTime;
    public long playEndTime;
    public Set<Long> playTimes;

    /**
     * Lazily created like getProgressSet, so repeated timestamps are stored once, in the order
     * they were first added.
     */
    public Set<Long> getPlayTimesSet() {
        if (playTimes == null) {
            playTimes = new LinkedHashSet<>();
        }
        return playTimes;
    }

    public int mStatus = 0;
    public boolean select;
    public boolean preparePlay;

    public boolean isPlay;

    public boolean refreshFlag;

    public Mp3Info() {
    }

    public String getAuthor() {
        return artist;
    }

    /**
     * A positive audio_id takes precedence over the id string. equals and isPlaying both compare
     * through this method.
     */
    public String getId() {
        if (audio_id > 0) {
            return String.valueOf(audio_id);
        }
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String title;
    public String artist;
    public String album;
    public long albumId;
    public long duration;
    public String size;

    /**
     * Parcel reads are positional, so the parcel must hold exactly these values in this order: six
     * strings and longs as read here, ending with url. Any other order shifts every later field.
     */
    public Mp3Info(final Parcel parcel) {
        id = parcel.readString();
        title = parcel.readString();
        artist = parcel.readString();
        album = parcel.readString();
        albumId = parcel.readLong();
        duration = parcel.readLong();
        size = parcel.readString();
        url = parcel.readString();
    }

    public String url;
    public String isFree;

    public Mp3Info(final String id, final String url,
                   final String album, final String title,
                   final String artist, final long duration,
                   final String isFree) {
        this.id = id;
        this.url = url;
        this.album = album;
        this.title = title;
        this.artist = artist;
        this.duration = duration;
        this.isFree = isFree;
    }

    /**
     * A non-empty name overrides title. setTitle therefore has no visible effect while name is
     * set.
     */
    public String getTitle() {
        if (ObjectUtils.isNotEmpty(name)) {
            return name;
        }
        return title;
    }


    public void setTitle(final String title) {
        this.title = title;
    }

    /**
     * columnName, when non-empty, is shown as the artist. getAuthor still returns the raw artist
     * field.
     */
    public String getArtist() {
        if (ObjectUtils.isNotEmpty(columnName)) {
            return columnName;
        }
        return artist;
    }

    public void setArtist(final String artist) {
        this.artist = artist;
    }

    public String getAlbum() {
        return this.album;
    }

    public void setAlbum(final String album) {
        this.album = album;
    }

    public long getAlbumId() {
        return albumId;
    }

    public void setAlbumId(final long albumId) {
        this.albumId = albumId;
    }

    /**
     * length is treated as seconds. For example, length 90 returns 90000. When length is zero or
     * negative, the stored duration is returned unchanged.
     */
    public long getDuration() {
        if (length > 0) {
            return length * 1000;
        }
        return duration;
    }

    public void setDuration(final long duration) {
        this.duration = duration;
    }

    /**
     * The size is kept as a string, so it is parsed on each call. setSize stores its decimal text.
     */
    public long getSize() {
        return ParseUtils.parseLong(size);
    }

    public void setSize(long size) {
        this.size = String.valueOf(size);
    }

    public String path;

    /**
     * Resolution order is audio_path, then path, then url. setUrl only changes the last fallback.
     */
    public String getUrl() {
        if (ObjectUtils.isNotEmpty(audio_path)) {
            return audio_path;
        }
        if (!TextUtils.isEmpty(path)) {
            return path;
        }
        return url;
    }

    public void setUrl(final String url) {
        this.url = url;
    }

    public boolean isFmAudio() {
        return this.object_type == 34;
    }

    /**
     * Relies on the manager-based isPlaying check, not on the isPlay flag used by isPlayingV2.
     */
    public boolean isFmAudioPlaying() {
        return isFmAudio() && isPlaying();
    }

    public boolean isPlayingV2() {
        return isPlay;
    }

    @Deprecated
    public boolean isPlaying() {
        if (ObjectUtils.isEmpty(getUrl())) {
            return false;
        }
        // The result comes from the shared player singleton, not from this object's own flags.
        final AudioPlayerManager instance = AudioPlayerManager.getInstance();
        final HXAudioInfo currentAudio = instance.getCurrentAudio();
        // Anything other than status 1 from the manager counts as not playing.
        if (1 != instance.getPlayStatus()) {
            return false;
        }
        if (null == currentAudio || ObjectUtils.isEmpty(currentAudio.getId())) {
            return false;
        }
        // A match needs both the same resolved id and the same resolved url, so one id with a
        // different source still counts as not playing.
        if (!currentAudio.getId().equals(getId())) {
            return false;
        }

        if (ObjectUtils.isEmpty(currentAudio.getUrl())) {
            return false;
        }

        return currentAudio.getUrl().equals(getUrl());
    }

    @Override
    public boolean equals(Object o) {
        // Compares resolved ids. An item whose id resolves to empty is never equal to anything,
        // including itself.
        if (o instanceof Mp3Info && ObjectUtils.isNotEmpty(getId())) {
            return getId().equals(((Mp3Info) o).getId());
        } else {
            return false;
        }
    }

    public long getPlayStartTime() {
        return playStartTime;
    }

    public long getPlayEndTime() {
        return playEndTime;
    }

    public void setPlay(boolean play) {
        isPlay = play;
    }
}
