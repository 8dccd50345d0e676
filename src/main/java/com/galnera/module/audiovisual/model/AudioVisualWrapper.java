/*
 * Groups the audio columns, banners, topics and live entries that arrive together in one response,
 * each as a list.
 */
package com.galnera.module.audiovisual.model;

import com.galnera.component.net.model.BaseModel;
import com.galnera.module.moment.live.model.LiveInfo;

import java.util.List;

public class AudioVisualWrapper extends BaseModel {
    public List<VisualFm> fm;
    public List<VisualBanner> banner;
    public List<VisualTopic> tag;
    public List<LiveInfo> live;
}
