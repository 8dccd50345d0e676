/*
 * Bean for a hint card listing ranked works, shown in a multi-type list.
 */
package com.galnera.module.hole.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;
import com.galnera.component.net.model.BaseModel;
import com.galnera.module.share.HxShareInfo;

import java.util.List;

public class ListHint extends BaseModel implements MultiItemEntity {

    public List<Item> data;

    @Override
    public int getItemType() {
        // The type code is CARD_TYPE_LIST_HINT shifted left by 8, i.e. 1 << 8 = 256.
        return HodorDataRepo.CARD_TYPE_LIST_HINT << 8;
    }

    public static class Item extends BaseModel {

        public String rank_id;
        public String rank_r_id;
        public int object_type;
        public String object_id;
        /**
         * The JSON keys object_pic_path and object_title are stored in url and worksName.
         */
        @SerializedName("object_pic_path")
        public String url;
        @SerializedName("object_title")
        public String worksName;
        public String rank;

        @SerializedName("share_info")
        public HxShareInfo shareInfo;

        public int hot_num;

    }
}
