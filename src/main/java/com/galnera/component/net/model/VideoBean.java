/*
 * Video item model carrying three quality links with their sizes, plus fields that track one
 * playback. getVideoLinkSuitForNetwork picks the link from the current Wi-Fi state.
 */
package com.galnera.component.net.model;
import com.galnera.utils.NetworkUtils3;
import java.util.HashSet;

public class VideoBean extends BaseModel {

    public String pic_path;
    public String duration;
    public String title;
    public String sd_link;
    public String hd_link;
    public String fhd_link;
    public String sd_size;
    public String hd_size;
    public String fhd_size;
    public int width;
    public int height;
    public String aid;
	public String object_type;
    public String object_id;

    // 当前是否正在播放
    public boolean isInPlayingState;
    public boolean isPause;
    public boolean autoJmp;
    //true 表示 不用处理这一次的播放事件
    public boolean ignore;
    public long stayTime;// 已经待了多久
    public long playTime;// 该视频播放了多久
    public HashSet<Integer> progressSet;// 视频播放进度节点
    public boolean playCompletion;// 视频播放完成
    public boolean needReport; // 是否需要上报视频播放数据

    // 退出的播放位置
    public long currentPlayPosition = 0;

    /**
     * Only this setter takes the object lock; the field is public and can also be assigned without
     * it.
     */
    @Deprecated
    public synchronized void setCurrentPlayPosition(long position) {
        this.currentPlayPosition = position;
    }

    /**
     * On Wi-Fi this returns fhd_link and otherwise hd_link, so sd_link is never chosen here. The
     * result is null if the chosen field was never filled.
     */
    public String getVideoLinkSuitForNetwork() {
        if (NetworkUtils3.isWifiConnected()) {
            return fhd_link;
        } else {
            return hd_link;
        }
    }
}
