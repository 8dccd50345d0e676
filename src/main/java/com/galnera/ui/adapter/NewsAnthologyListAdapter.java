/*
 * Binds anthology rows into NewsAnthologyListChildViewHolder views, passing along the adapter's
 * arguments when present and an origin value that stays 0 until setOrigin is called.
 */
package com.galnera.ui.adapter;

import com.galnera.R;
import com.galnera.component.viewholder.BaseAdvancedQuickAdapter;
import com.galnera.module.contentpage.anthology.Anthology;
import com.galnera.ui.holder.NewsAnthologyListChildViewHolder;

public class NewsAnthologyListAdapter extends BaseAdvancedQuickAdapter<Anthology, NewsAnthologyListChildViewHolder> {

    private int mOrigin;

    public NewsAnthologyListAdapter() {
        super(R.layout.new_column_corpus_list_item);
    }

    @Override
    protected void convert(NewsAnthologyListChildViewHolder newsAnthologyListChildViewHolder, Anthology anthology) {
        if (anthology == null) {
            return;
        }
        // Arguments are read on every bind. The origin goes in as the holder's source type before
        // setData, so both are already set when the data is applied.
        if (getArguments() != null) {
            newsAnthologyListChildViewHolder.setExtras(getArguments());
        }
        newsAnthologyListChildViewHolder.setSourceType(mOrigin);
        newsAnthologyListChildViewHolder.setData(anthology);
    }

    public void setOrigin(int origin) {
        mOrigin = origin;
    }
}
