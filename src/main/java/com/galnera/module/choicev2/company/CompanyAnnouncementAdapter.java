/*
 * Single-layout adapter for company announcements with load-more support. Each row inflates one
 * announcement layout. convert first gives the holder a reference to this adapter and then binds
 * the Announcement, so the adapter is already attached when binding starts.
 */
package com.galnera.module.choicev2.company;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.galnera.R;
import com.galnera.component.viewholder.BaseAdvancedQuickAdapter;
import com.galnera.module.choicev2.bean.Announcement;

/**
 * 公司公告列表
 */
public class CompanyAnnouncementAdapter extends BaseAdvancedQuickAdapter<Announcement, AnnouncementViewHolder> implements LoadMoreModule {

    CompanyAnnouncementAdapter() {
        super(R.layout.item_announcement_content);
    }

    @Override
    protected void convert(AnnouncementViewHolder holder, Announcement item) {
        holder.bindAdapter(this);
        holder.bind(item);
    }

    /**
     * Wraps this adapter in a standard load-more module.
     */
    @NonNull
    @Override
    public BaseLoadMoreModule addLoadMoreModule(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }
}
