/*
 * Holds one anthology record: its text fields, counts, article list and author ranking info.
 * equals compares records by id and falls back to the article lists when neither record has an id.
 * getUpdateTime turns the last-article time string into a number.
 */
package com.galnera.module.contentpage.anthology;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.common.ListUtils;
import com.galnera.component.net.model.AuthorRankInfo;
import com.galnera.component.net.model.BaseModel;
import com.galnera.component.net.model.FeedItem;

import java.util.List;

public class Anthology extends BaseModel {
    public static final String SPONSOR_YES = "1";

    public String id;
    public String name;
    public String summary;
    public String label;
    public String head_img;
    public String status;
    public String uid;
    public String compere_uid;
    public String update_time;
    public String create_time;
    public int article_count;
    public int focus_person_num;
    public String is_sponsor;
    public String last_article_time;
    public String type_name;
    public String icon;

    public List<FeedItem> article_list;
    public AuthorRankInfo author_rank_info;


    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof Anthology)) {
            return false;
        }
        // A matching non-empty id makes two records equal, whatever else differs. When neither
        // record has an id, they are equal only if both article lists are non-empty and ListUtils
        // finds them the same. An empty id on one side and a set id on the other gives false.
        if (!ObjectUtils.isEmpty(id) && id.equals(((Anthology) obj).id)) {
            return true;
        } else if (ObjectUtils.isEmpty(id)
                && ObjectUtils.isEmpty(((Anthology) obj).id)
                && ObjectUtils.isNotEmpty(article_list)
                && ObjectUtils.isNotEmpty(((Anthology) obj).article_list)
                && ListUtils.isSameList(article_list, ((Anthology) obj).article_list)) {
            return true;
        }
        return false;
    }

    public long getUpdateTime() {
        try {
            // A null or non-numeric string gives 0, and the list row shows no time text for 0.
            return Long.parseLong(last_article_time);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

}
