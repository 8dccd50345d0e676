/*
 * Data model for moment settings: permission and submission flags, display texts, icon list,
 * remaining time, actor flag and a moment. Three int constants give names to the values 0, 1 and
 * 2.
 */
package com.galnera.component.net.responses;

import com.galnera.common.preload.MomentIcon;
import com.galnera.component.net.model.BaseModel;
import com.galnera.module.moment.info.Moment;

import java.util.List;

public class MomentConfig extends BaseModel {
    public static final int NO_PERMISSION = 0;  // 无权限
    public static final int PREFERRED_SEND = 1; // 发送为准
    public static final int PREFERRED_VERIFY = 2; // 验证为准

    public String code;
    public String message;
    public boolean is_allow_user_submit;
    public boolean is_choice_hot_moment;
    public String publish_moment_text;
    public int permission_level;
    public List<MomentIcon> agree_icon_list;
    public String residue_time_text;

    public int residue_time;
    public String vote_time_remind;
    public boolean is_live_room_actor;
    public Moment moment;
}
