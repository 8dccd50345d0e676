package com.galnera.module.extra.response;

import com.galnera.component.net.model.BaseModel;
import com.galnera.module.classifyfusion.holder.SearchItemData;
import com.galnera.module.extra.bean.ExtraTitle;

import kotlin.jvm.JvmField;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import kotlin.Metadata;

@Metadata(d1 = {"\0$\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010!\n\u0002\u0018\u0002\n\0\u0018\u00002\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0002J\f\u0010\u0007\u001a\b\u0012\u0004\u0012\u00020\t0\bR&\u0010\u0003\u001a\u0016\u0012\u0004\u0012\u00020\u0005\u0018\u00010\u0004j\n\u0012\u0004\u0012\u00020\u0005\u0018\u0001`\u00068\u0006@\u0006X\u0087\u000e\u00a2\u0006\u0002\n\0\u00a8\u0006\n"}, d2 = {"Lcom/galnera/module/extra/response/ExtraListResponse;", "Lcom/galnera/component/net/model/BaseModel;", "()V", "datalist", "Ljava/util/ArrayList;", "Lcom/galnera/module/extra/bean/ExtraTitle;", "Lkotlin/collections/ArrayList;", "getDeepList", "", "Lcom/galnera/module/classifyfusion/holder/SearchItemData;", "app_prodRelease"}, k = 1, mv = {1, 5, 1}, xi = 48)
public final class ExtraListResponse extends BaseModel {
    @JvmField
    @org.jetbrains.annotations.Nullable
    public java.util.ArrayList<com.galnera.module.extra.bean.ExtraTitle> datalist;
    
    public ExtraListResponse() {
        super();
    }
    
    @NotNull
    public final java.util.List<com.galnera.module.classifyfusion.holder.SearchItemData> getDeepList() {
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
