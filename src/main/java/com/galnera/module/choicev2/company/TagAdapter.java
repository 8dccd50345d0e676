/*
 * Single-layout tag adapter. convert passes this adapter and any adapter arguments to each holder
 * before setData, so they are in place when the tag is bound.
 */
package com.galnera.module.choicev2.company;

import com.galnera.R;
import com.galnera.component.viewholder.BaseAdvancedQuickAdapter;

/**
 * 标签列表/指标
 */
public class TagAdapter extends BaseAdvancedQuickAdapter<Tag, TagViewHolder> {

    public TagAdapter() {
        super(R.layout.item_value_list_tag);
    }

    @Override
    protected void convert(TagViewHolder holder, Tag item) {
        holder.attachAdapter(this);
        if (getArguments() != null) holder.setExtras(getArguments());
        holder.setData(item);
    }
}
