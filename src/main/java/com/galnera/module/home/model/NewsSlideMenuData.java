/*
 * Gson model of the home slide menu. It holds four separate lists: channel tabs, audio columns,
 * lives and brief columns. Each is read from the JSON key of the same name and is null when that
 * key is absent.
 */
package com.galnera.module.home.model;

import com.galnera.component.fmaudio.bean.AudioColumn;
import com.galnera.component.net.model.BaseModel;
import com.galnera.component.net.model.ChannelTab;
import com.galnera.module.brief.model.BriefColumn;
import com.galnera.module.moment.live.model.LiveInfo;
import java.util.List;

/**
 * 首页侧滑菜单的数据：频道、音频专栏、直播与简报专栏
 */
public class NewsSlideMenuData extends BaseModel {

    /**
     * Nothing here ties the lists' sizes or order to one another, so one menu section can be empty
     * while the others are filled.
     */
    private List<ChannelTab> channel;

    private List<AudioColumn> audio;

    private List<LiveInfo> live;

    private List<BriefColumn> brief;

    public List<ChannelTab> getChannel() {
        return channel;
    }

    public void setChannel(List<ChannelTab> channel) {
        this.channel = channel;
    }

    public List<AudioColumn> getAudio() {
        return audio;
    }

    public void setAudio(List<AudioColumn> audio) {
        this.audio = audio;
    }

    public List<LiveInfo> getLive() {
        return live;
    }

    public void setLive(List<LiveInfo> live) {
        this.live = live;
    }

    public List<BriefColumn> getBrief() {
        return brief;
    }

    public void setBrief(List<BriefColumn> brief) {
        this.brief = brief;
    }
}
