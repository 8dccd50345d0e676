/*
 * Response model that turns a nullable list of ExtraTitle entries into SearchItemData rows for a
 * list. getDeepList wraps each title in its own row with holder type 1008 and a bottom divider,
 * keeping the server order, and returns a new empty list when datalist is null.
 */
package com.galnera.module.extra.response;

import com.galnera.component.net.model.BaseModel;
import com.galnera.module.classifyfusion.holder.SearchItemData;
import com.galnera.module.extra.bean.ExtraTitle;

import kotlin.jvm.JvmField;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;


public final class ExtraListResponse extends BaseModel {
    @JvmField
    @org.jetbrains.annotations.Nullable
    public java.util.ArrayList<com.galnera.module.extra.bean.ExtraTitle> datalist;
    
    public ExtraListResponse() {
        super();
    }
    
    @NotNull
    public final java.util.List<com.galnera.module.classifyfusion.holder.SearchItemData> getDeepList() {
        // Reads the field once into a local, so the null check and the loop below use the same
        // list reference.
        List<ExtraTitle> datalist = this.datalist;
        if (datalist == null) {
            return new ArrayList<>();
        }
        List<SearchItemData> list = new ArrayList<>();
        for (int i = 0; i < datalist.size(); i++) {
            // each title becomes one list item with a bottom divider
            SearchItemData data = new SearchItemData();
            data.setHolderType(1008);
            data.setObj(datalist.get(i));
            data.setShowBottomLine(true);
            list.add(data);
        }
        return list;
    }
}
