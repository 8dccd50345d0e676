/*
 * A row with a single look-more link. Binding data changes nothing, and a click on the link posts
 * an Event with action "com.galnera.actions_look_more_corpus" on the default EventBus for
 * subscribers to handle.
 */
package com.galnera.module.article;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galnera.R;
import com.galnera.component.viewholder.ItemBinder;

import com.galnera.component.event.Event;

import org.greenrobot.eventbus.EventBus;

public class CorpusDetailLookMoreCorpusViewHolder extends BaseViewHolder implements ItemBinder<MultiItemEntity> {
    public CorpusDetailLookMoreCorpusViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void setData(MultiItemEntity itemEntity) {

    }

    @OnClick(R.id.tv_look_more_corpus)
    public void onClick(View view) {
        // The id check matches the only view wired to this handler.
        if (view.getId() == R.id.tv_look_more_corpus) {
            Event actionEvent = new Event("com.galnera.actions_look_more_corpus");
            EventBus.getDefault().post(actionEvent);
        }
    }

}
