/*
 * One vote option with its own count, the vote total copied onto it for percentage display, and
 * flags for animation and selection.
 */
package com.galnera.module.moment.info;

import com.galnera.component.net.model.BaseModel;

import java.util.List;

public class MomentVoteOptionEntity extends BaseModel{
    public List<MomentVoteOptionEntity> options;

    public int opt_id;
    public String opt_name; //选项名称
    public String img_url; //选项图片
    public int vote_opt_num;//选项投票人数
    public String letter_label;
    public int status_int;//(已结束=2)

    public boolean animate;
    public boolean animateIcon;
    public boolean animateCancelIcon;

    public boolean is_voted;
    public boolean selected;

    public int totalVote;
    public int vote_id;

    public int getPercent() {
        if (totalVote == 0) {
            return 0;
        }
        // Example: 3 of 7 votes gives 300/7 ≈ 42.86, which rounds to 43; the zero check above
        // avoids dividing by an unset total.
        return Math.round(vote_opt_num * 100f / totalVote);
    }

    public boolean isEnd() {
        return status_int == 2;
    }

}
