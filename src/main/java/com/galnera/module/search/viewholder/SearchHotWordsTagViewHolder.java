/*
 * Shows one hot-word tag, and when it is tapped posts a hot-words click event with that tag on the
 * default EventBus; bind stores the item that onClick reads later.
 */
package com.galnera.module.search.viewholder;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galnera.R;
import com.galnera.component.event.Event;
import com.galnera.component.viewholder.IViewHolder;
import com.galnera.module.search.entity.SearchHotWordsTagEntity;

import org.greenrobot.eventbus.EventBus;

public class SearchHotWordsTagViewHolder extends BaseViewHolder implements IViewHolder<SearchHotWordsTagEntity> {


    TextView mTag;

    private SearchHotWordsTagEntity mItem;

    public SearchHotWordsTagViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bind(SearchHotWordsTagEntity item) {
        // A null item leaves the previous text and the stored item unchanged.
        if (item == null) {
            return;
        }
        mItem = item;
        if (!TextUtils.isEmpty(item.tag)) {
            mTag.setText(item.tag);
        }
    }

    public void onClick(View v) {
        if (v.getId() == R.id.tv_tag) {
            // Taps before bind, or on an item with an empty tag, post nothing; otherwise the tag
            // goes under the shared string argument key.
            if (mItem == null || TextUtils.isEmpty(mItem.tag)) {
                return;
            }
            final Bundle bundle = new Bundle();
            bundle.putString("com.galnera.arg_string", mItem.tag);
            final Event event = new Event("com.galnera.actions_click_hotwords_tag", bundle);
            EventBus.getDefault().post(event);
        }
    }
}
