/*
 * Describes a vote attached to a moment, with checks for single-choice, text-style and ended
 * states derived from integer codes.
 */
package com.galnera.module.moment.info;

import com.galnera.component.net.model.BaseModel;
import com.galnera.module.extra.bean.VoteOption;

import java.util.List;

public class MomentVoteEntity extends BaseModel {
    public String extra;
    public int vote_id;
    public int vote_num;//参与人数
    public String name;//标题
    public int show_type = 1; //1，文字 2，图片
    public List<MomentVoteOptionEntity> option;//投票选项
    public String status;//状态 （未开始，进行中，已结束）
    public int status_int;// (已结束=2)
    public int type = 1;// (单选=1,多选=2)
    public long end_dateline;
    public boolean is_voted;
    public List<VoteOption> convertOptions;
    public Integer[] voteSelectedItems;



    public boolean singleMode() {
        // Only type 1 is single choice; 2 or any other value counts as multiple choice.
        return type == 1;
    }

    public boolean showTextVoteStyle() {
        return show_type == 1;
    }

    public boolean isEnd() {
        // Only status_int 2 means ended; the display string in status is not consulted.
        return status_int == 2;
    }


}
