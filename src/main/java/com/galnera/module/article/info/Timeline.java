/*
 * The server model of a timeline page header: descriptive, share and count fields plus comment and
 * vote state. isOpenComment and isVoting turn the raw integer codes into booleans.
 */
package com.galnera.module.article.info;

import com.galnera.component.net.model.BaseModel;

public class Timeline extends BaseModel {
    public String                admin_uid;          // 私信这id和后台私信id有区别
    public String                id;
    public String                name;
    public String                label;
    public String                introduce;          // 描述
    public String                cover_path;         // 封面
    public String                vote_title;         // 投票信息
    public String                is_sponsor;
    public String                status;             // 是否结束
    public String                status_text;
    public String                share_img;
    public String                share_title;
    public String                share_desc;
    public String                share_url;
    public int                   join_person_num;          // 参与人数
    public int                   comment_num;         // 评论数
    public Vote                  vote;                      //投票信息
    public long                  update_time;               // 最后跟新时间
    public boolean               is_follow;           //是否已关注
    public boolean               is_allow_delete_comment; // 是否可以删除评论
    public int               comment_status;     //   0是关闭评论；1是开启评论
    public boolean               is_show_delete_reason; //是否要跳转到删除说明页面
    public boolean animated;// 动画
    public String                sponsor_logo;
    public long getUpdateTime() {
        return update_time;
    }

    /**
     * Only the value 1 counts as open; 0 and any other code read as closed.
     */
    public boolean isOpenComment() {
        return comment_status == 1;
    }

    /**
     * A missing vote object means not voting; otherwise status_int must equal exactly 1.
     */
    public boolean isVoting() {
        return vote != null && vote.status_int == 1;
    }


    /**
     * A nested vote summary; only its status code is modelled here.
     */
    public static class Vote extends BaseModel {
        public int status_int; // 1是进行中
    }


}
