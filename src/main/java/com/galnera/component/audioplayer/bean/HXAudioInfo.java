/*
 * Holds one playable audio item, filled from JSON through the serialized field names or built from
 * explicit values or a Parcel, and exposes it to the player through the AudioMetadata methods.
 * Several getters choose among overlapping fields by priority: the id comes from audio_id, then
 * object_id, then id; the URL from audio_path, then path, then url. Duration, title and date
 * getters do the same. Play and pause state is not stored here but read from the
 * AudioPlayerManager singleton, by comparing this item's id and URL with the current audio.
 */
package com.galnera.component.audioplayer.bean;

import android.os.Parcel;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ObjectUtils;
import com.google.gson.annotations.SerializedName;
import com.galnera.component.audioplayer.AudioMetadata;
import com.galnera.component.audioplayer.AudioPlayerManager;
import com.galnera.component.fmaudio.holder.AudioListViewHolder;
import com.galnera.component.net.model.BaseModel;
import com.galnera.component.net.model.DefriendRelationEntity;
import com.galnera.module.club.model.Club;
import com.galnera.module.share.HxShareInfo;
import com.galnera.utils.Utils;
import com.galnera.utils.ParseUtils;
import java.util.LinkedHashSet;
import java.util.Set;

import com.galnera.component.audioplayer.utils.AudioDurationFormatter;

public class HXAudioInfo extends BaseModel implements AudioMetadata {

    public int agree_num;

    public String aid;

    public String article_url;

    @SerializedName("column_id")
    public int audioColumnId;

    @SerializedName("audio_length")
    public long audioLength;

    //是否允许评论
    @SerializedName("allowcomment")
    public String allowComment = "-1";
    public int audio_id;

    public String audio_path;
    public String briefId;

    public boolean clickAudioItem;

    public Club club;

    @SerializedName("column_name")
    public String columnName;

    public String cover_path;

    public long dateline;

    public DefriendRelationEntity defriendRelation;

    @SerializedName("fav_num")
    public int favNum;

    /**
     * Defaults to 0; its allowed values are the ones defined by AudioListViewHolder.ItemStatus.
     */
    @AudioListViewHolder.ItemStatus
    public int mStatus = 0;

    public long firstPlayTime;

    @SerializedName("format_length")
    public String formatLength;

    public String format_length_new;

    public boolean isAllowDeleteComment;

    public boolean isColumnArticle;

    @SerializedName("is_buy_vip_column")
    public boolean isBuyVipColumn;

    @SerializedName("is_favorite")
    public boolean isFavorite;

    @SerializedName("is_free")
    public String isFree;

    public boolean isPlay;

    public boolean isShowDeleteReason;

    @SerializedName("is_zero_column")
    public boolean isZeroColumn;

    public int is_ad_audio;

    public boolean is_agree;

    public String lastId;

    public boolean lastPlayAudio;

    public long lastPlayTime;

    public double length;

    public String name;

    public int object_id;

    public int object_type;

    public String path;

    @SerializedName("pic_path")
    public String picPath;

    public boolean play;

    public long playEndTime;

    public int playProgress;

    public long playStartTime;

    /**
     * Read through getPlayTimesSet, which creates the set on first use, so callers never get null
     * from it.
     */
    public Set<Long> playTimes;

    public int pos_on_des_list;

    public int pos_on_play_list;

    public float preSeekBarProgress;

    public boolean preparePlay;
    //文章来源，"2" 为外部文章
    @SerializedName("pro_article_src")
    public String proArticleSrc;

    public int progress;

    public boolean progressAnim;

    /**
     * Read through getProgressSet, which creates the set lazily in the same way as playTimes.
     */
    public Set<Integer> progressSet;

    @SerializedName("publish_time")
    public String publishTime;
    //是否刷新
    public boolean refreshFlag;

    public String routerUrl;

    public float seekBarProgress;

    public boolean select;

    //分享信息
    @SerializedName("share_info")
    public HxShareInfo shareInfo;

    public String time_length;

    public String total_comment_num;

    public boolean tracking;

    public boolean trackingTouch;

    public boolean allowAddPlayHistoryRecord = true;

    public boolean tempInsert = false;

    public long albumId;

    public String getAlbum() {
        return album;
    }

    @NonNull
    @Override
    public String getAlbumArt() {
        // Returns the cover from picPath, so an item with no picPath gives null even though this
        // override is marked NonNull.
        return getPicPath();
    }

    public long getAlbumId() {
        return albumId;
    }

    @Nullable
    @Override
    public String getAlbumName() {
        return columnName;
    }

    @Nullable
    @Override
    public String getArtistName() {
        // Every item reports the same fixed literal as its artist name, whatever is in artist or
        // columnName.
        return "晨风";
    }

    public HXAudioInfo() {
    }

    public HXAudioInfo(@NonNull String id, @NonNull String url, @NonNull String album, @NonNull String title, @NonNull String author, @NonNull long duration, String isFree) {
        this.id = id;
        this.url = url;
        this.album = album;
        this.title = title;
        this.artist = author;
        this.duration = duration;
        this.isFree = isFree;
    }

    /**
     * Reads id, title, artist, album, albumId, duration, size and url in that order, so the parcel
     * must have been written in the same order. None of the JSON-only fields are restored.
     */
    public HXAudioInfo(Parcel parcel) {
        id = parcel.readString();
        title = parcel.readString();
        artist = parcel.readString();
        album = parcel.readString();
        albumId = parcel.readLong();
        duration = parcel.readLong();
        size = parcel.readString();
        url = parcel.readString();
    }

    @Override
    public boolean equals(Object obj) {
        // Identity is the resolved getId value, so two items match when their audio_id, object_id
        // or id fallback agrees. An item with an empty id never equals anything, not even itself.
        if (!(obj instanceof HXAudioInfo) || ObjectUtils.isEmpty(getId())) {
            return false;
        }
        HXAudioInfo other = (HXAudioInfo) obj;
        return getId().equals(other.getId());
    }

    public String getArtist() {
        // For column articles the column name replaces the artist when columnName is non-empty;
        // otherwise the raw artist field is returned.
        return isColumnArticle ?
                (ObjectUtils.isEmpty(columnName) ?
                        artist :
                        columnName) :
                artist;
    }

    public String getAudioUrl() {
        return getUrl();
    }

    public String getAuthor() {
        return artist;
    }

    public int getColumnId() {
        return audioColumnId;
    }

    public String getColumnName() {
        return columnName;
    }

    public String getCopyUrl() {
        // Type 50 uses the share info's copyUrl and every other type uses share_url; with no
        // shareInfo the result is "" rather than null.
        if (50 == object_type)
            return null != shareInfo ? shareInfo.copyUrl : "";
        return null != shareInfo ? shareInfo.share_url : "";
    }

    @Override
    public long getDuration() {
        // length is taken as seconds and may be fractional, so 12.5 gives 12500 ms. audioLength is
        // whole seconds, so 90 gives 90000 ms. Only when both are not positive is the millisecond
        // duration field used.
        if (length > 0d) {
            return (long) (length * 1000);
        } else if (audioLength > 0) {
            return audioLength * 1000l;
        }
        return duration;
    }

    public String getFormatDuration() {
        // Server-formatted strings are preferred; the formatter is used only when both
        // formatLength and format_length_new are empty.
        if (ObjectUtils.isNotEmpty(formatLength)) {
            return formatLength;
        } else if (ObjectUtils.isNotEmpty(format_length_new)) {
            return format_length_new;
        }
        return AudioDurationFormatter.format(this);
    }

    public String getFormatTime() {
        // dateline is passed through unchanged when positive; otherwise publishTime is parsed
        // without the seconds-to-milliseconds scaling that getPublishTime applies.
        return dateline > 0 ? Utils.getDateString(dateline) : Utils.getDateString(ParseUtils.parseLong(publishTime));
    }

    public String getId() {
        // Positive numeric ids win over the string id, so an item with audio_id 7 and object_id 9
        // reports "7".
        if (audio_id > 0) {
            return String.valueOf(audio_id);
        } else if (object_id > 0) {
            return String.valueOf(object_id);
        } else {
            return id;
        }
    }

    @Nullable
    @Override
    public String getName() {
        // Prefers title over name, while getTitle prefers name over title, so the two can return
        // different text for the same item.
        return ObjectUtils.isNotEmpty(title) ? title : name;
    }

    public long getPlayEndTime() {
        return playEndTime;
    }

    @Override
    public long getPlayPosition() {
        // The position in ms written through setProgress.
        return playProgress;
    }

    public long getPlayStartTime() {
        return playStartTime;
    }

    public Set<Long> getPlayTimesSet() {
        // LinkedHashSet keeps insertion order and drops duplicate values.
        if (playTimes == null) {
            playTimes = new LinkedHashSet<>();
        }
        return playTimes;
    }

    public String getPicPath() {
        return picPath;
    }

    public Set<Integer> getProgressSet() {
        if (progressSet == null) {
            progressSet = new LinkedHashSet<>();
        }
        return progressSet;
    }

    public long getPublishTime() {
        if (ObjectUtils.isEmpty(publishTime)) {
            return 0l;
        }
        // A 10-character value such as "1234567890" is treated as seconds and becomes
        // 1234567890000; longer values are taken as milliseconds already.
        long time = ParseUtils.parseLong(publishTime);
        // 10 位及以下视为秒，转换为毫秒
        return publishTime.length() <= 10 ? time * 1000 : time;
    }

    public long getSize() {
        // size is stored as text, so this parses it on each call; setSize stores the number back
        // as a string.
        return ParseUtils.parseLong(size);
    }

    public String getTitle() {
        return ObjectUtils.isNotEmpty(name) ? name : title;
    }

    public String getTotal() {
        // FM audio (object_type 34) reports format_length_new, and every other type reports
        // formatLength, with no fallback between them.
        if (isFmAudio()) {
            return format_length_new;
        }
        return formatLength;
    }

    @NonNull
    @Override
    public String getUniqueId() {
        // Follows getId(); falls back to audio_id when no id is present.
        String uniqueId = getId();
        return uniqueId != null ? uniqueId : String.valueOf(audio_id);
    }

    public String getUrl() {
        // Column-article audio with neither audio_path nor path set yields "" instead of the url
        // field, so isPlaying and isPause report false for it.
        if (ObjectUtils.isNotEmpty(audio_path)) {
            return audio_path;
        } else if (!TextUtils.isEmpty(path)) {
            return path;
        } else if (isVipColumnAudio()) {
            return "";
        } else {
            return url;
        }
    }

    public boolean isAddHistoryRecord() {
        return !isColumnArticle && allowAddPlayHistoryRecord;
    }

    public boolean isAllowComment() {
        // Only the exact string "0" disables comments, so the default "-1", null and any other
        // value all allow them.
        return !"0".equals(allowComment);
    }

    public boolean isArticleAudio() {
        // Anything that is not FM audio (34) and not type 50, 77 or 75 counts as article audio,
        // including the default type 0.
        return !(isFmAudio() || object_type == 50 || object_type == 77 || object_type == 75);
    }

    public boolean isExternalArticle() {
        return "2".equals(proArticleSrc);
    }

    public boolean isFmAudio() {
        return object_type == 34;
    }

    public boolean isFmAudioPlaying() {
        return isFmAudio() && isPlaying();
    }

    public boolean isFree() {
        return "1".equals(isFree);
    }

    public boolean isPause() {
        // Without a URL the item cannot be the paused one. Otherwise it must equal the manager's
        // current audio by id and the manager's status must be 2.
        if (ObjectUtils.isEmpty(getUrl())) {
            return false;
        } else {
            AudioPlayerManager audioPlayerManager = AudioPlayerManager.getInstance();
            if (!equals(audioPlayerManager.getCurrentAudio())) {
                return false;
            } else {
                return 2 == audioPlayerManager.getPlayStatus();
            }
        }
    }

    public boolean isPlaying() {
        if (ObjectUtils.isEmpty(getUrl())) {
            return false;
        } else {
            AudioPlayerManager audioPlayerManager = AudioPlayerManager.getInstance();
            HXAudioInfo audioInfo = audioPlayerManager.getCurrentAudio();
            // Playing requires status 1, a current audio with a non-empty id equal to this item's
            // id, and a non-empty current URL equal to this item's URL; each check fails fast with
            // false.
            if (1 != audioPlayerManager.getPlayStatus()) {
                return false;
            } else if (null == audioInfo || ObjectUtils.isEmpty(audioInfo.getId())) {
                return false;
            } else if (!audioInfo.getId().equals(getId())) {
                return false;
            } else if (ObjectUtils.isEmpty(audioInfo.getUrl()) || !audioInfo.getUrl().equals(getUrl())) {
                return false;
            }
            return true;
        }
    }

    public boolean isPlayingV2() {
        // Unlike isPlaying, this only returns the flag set through setPlay and does not consult
        // the player.
        return isPlay;
    }

    public boolean isVipColumnAudio() {
        return isColumnArticle;
    }

    public void setAlbum(String album) {
        this.album = album;
    }

    public void setAlbumId(long albumId) {
        this.albumId = albumId;
    }

    public void setArtist(String artist) {
        this.artist = artist;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPicPath(String picPath) {
        this.picPath = picPath;
    }

    public void setPlay(boolean play) {
        isPlay = play;
    }

    public void setProgress(int progress) {
        // The value stored here is what getPlayPosition reports to the player.
        playProgress = progress;
    }

    public void setSize(long size) {
        this.size = String.valueOf(size);
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String id;// 唯一id，audio_id / object_id 均无效时使用
    public String title;// 标题
    public String artist;// 艺术家
    public String album;// 专辑
    public long duration;// 时长 ms
    public String size;// 文件大小
    public String url; // 音乐路径
}
