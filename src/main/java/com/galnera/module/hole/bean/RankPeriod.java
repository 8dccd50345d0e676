/*
 * One rank period as the server sends it: rank id, date, period number, doing or auditing flags,
 * template type and share data. It also carries two UI flags, nowShowPeriodDialog and isSelect.
 */
package com.galnera.module.hole.bean;

import com.google.gson.annotations.SerializedName;
import com.galnera.component.net.model.BaseModel;
import com.galnera.module.share.HxShareInfo;

public class RankPeriod extends BaseModel {


    public boolean emptyData;
    public int rank_id;
    public int object_type;
    public String rank_date;
    public String period_num;
    public boolean is_doing;
    public boolean is_auditing;
    public int rank_type;
    @SerializedName("template_type")
    public String templateType; // 1:新排行模板
    public HxShareInfo share_info;
    public UserShareInfo user_info;
    /**
     * Wraps the share info used for the support action, under the JSON key user_info.
     */
    public static class UserShareInfo extends BaseModel{
        public HxShareInfo support_share_info;
    }
    public String rank;
    public boolean nowShowPeriodDialog;
    public boolean isSelect;

    /**
     * Sets only rank_id; every other field keeps its Java default.
     */
    public RankPeriod(int rankId) {
        rank_id = rankId;
    }

    /**
     * Builds a placeholder period that only marks emptyData.
     */
    public RankPeriod(boolean empty) {
        emptyData = empty;
    }

    public boolean isNewRank() {
        // Comparing from the literal side returns false rather than throwing when templateType is
        // null.
        return "1".equals(templateType);
    }
}
