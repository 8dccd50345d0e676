package com.galnera.module.brief.model;

import com.galnera.component.net.model.BaseModel;
import com.galnera.module.club.model.Club;
import com.galnera.module.share.HxShareInfo;
import com.google.gson.annotations.SerializedName;

/**
 * The brief detail answer: the brief, its column, the column's club, the share card and the
 * reader's purchase state.
 */
public class BriefDetail extends BaseModel {

    public BriefData brief;

    @SerializedName("brief_column")
    public BriefColumn briefColumn;

    @SerializedName("club_info")
    public Club clubInfo;

    @SerializedName("share_info")
    public HxShareInfo shareInfo;

    @SerializedName("is_user_buy")
    public boolean isUserBuy;

    /** 免费试听标记：0 元订阅的栏目为 true */
    @SerializedName("is_free_subscribe")
    public boolean isFreeSubscribe;

    /**
     * The full brief may be read only when the reader bought it or its column.
     */
    public boolean hasPermissionsRead() {
        // isFreeSubscribe plays no part here. With no column, only the brief's own purchase
        // counts.
        return isUserBuy || (briefColumn != null && briefColumn.isUserBuy());
    }
}
