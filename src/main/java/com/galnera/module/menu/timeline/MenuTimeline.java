/*
 * Holds one timeline entry from the menu list response, with server fields kept as strings plus a
 * nested vote object. It turns the update time into a number and reports whether a vote is
 * running.
 */
package com.galnera.module.menu.timeline;

import com.galnera.component.net.model.BaseModel;

public class MenuTimeline extends BaseModel {

    public String                   id;
    public String                   name;
    public String                   introduce;
    public String                   label;
    public String                   create_time;
    public String                   url;
    public String                   status;
    public String                   admin_uid;
    public String                   cover_path;
    public String                   comment_num;
    public String                   update_time;
    public String                   is_sponsor;
    public String                   sponsor_logo;
    public MenuTimeline.Vote        vote;

    /**
     * 人数
     * */
    public int                      join_person_num;

    /**
     * Long.parseLong throws NumberFormatException for null, empty or non-numeric text, so each of
     * those yields 0 instead.
     */
    public long getUpdateTime() {
        try {
            return Long.parseLong(update_time);
        } catch (NumberFormatException exception) {
            return 0;
        }
    }

    public boolean isVoting() {
        // A missing vote object counts as not voting, and so does a status_int of 0.
        return vote != null && vote.status_int != 0;
    }

    public static class Vote extends BaseModel {
        public int status_int;
    }
}
