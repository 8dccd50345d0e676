/*
 * Binds each BriefColumn to one card of item_moment_brief_content. The two text fields take the
 * column's name and summary, and the image view takes its head image through ImageLoader.
 */
package com.galnera.module.moment.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galnera.R;
import com.galnera.lib.base.imageloader.ImageLoader;
import com.galnera.module.brief.model.BriefColumn;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * The cards of the brief row: one brief column each (its picture, name and summary).
 */
public class MomentBriefContentAdapter extends BaseQuickAdapter<BriefColumn, BaseViewHolder> {

    public MomentBriefContentAdapter() {
        super(R.layout.item_moment_brief_content);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, BriefColumn column) {
        ((TextView) holder.getView(R.id.tv_column_name)).setText(column.getName());
        ((TextView) holder.getView(R.id.tv_column_desc)).setText(column.getSummary());
        // The head image address goes to the loader as it is.
        ImageLoader.displayImage(getContext(), (ImageView) holder.getView(R.id.iv_image), column.getHeadImg());
    }
}
