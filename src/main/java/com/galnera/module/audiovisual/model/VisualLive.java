/*
 * Describes one live session: start, end and advance times, cover image, tags, room ids,
 * reservation and join counts, status values and a list of interactive entries. It also carries
 * onlyOne and lastOne flags that are set per row.
 */
package com.galnera.module.audiovisual.model;

import com.galnera.component.net.model.BaseModel;
import com.galnera.module.live.liveroom.bean.InteractiveZone;

import java.util.List;

public class VisualLive extends BaseModel {
    public long end_time;

    public long start_time;

    public String img_path;

    public List<VisualTag> tag_list;

    public String label_text;

    public int live_room_id;

    public String title;

    public int live_status;

    public int moment_live_id;

    public boolean lastOne;

    public boolean onlyOne;

    public List<InteractiveZone> dan_mu_list;

    // 直播类型
    public int live_type;

    //预约人数
    public int reservation_num;

    //参与人数
    public int join_num;

    //状态
    public int status_int;

    public long advance_start_time;

    public String status_label_text;

}
