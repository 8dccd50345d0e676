/*
 * Lists Anthology items with BaseQuickAdapter, reusing the menu timeline row layout; each row's
 * binding is left to ViewHolder.setData.
 */
package com.galnera.module.menu.anthology;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galnera.R;
import com.galnera.module.contentpage.anthology.Anthology;

public class MenuAnthologyListAdapter extends BaseQuickAdapter<Anthology, ViewHolder> {

    public MenuAnthologyListAdapter() {
        super(R.layout.list_item_menu_timeline);
    }

    @Override
    protected void convert(@NonNull ViewHolder holder, Anthology item) {
        holder.setData(item);
    }
}
