package com.galnera.module.article;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galnera.R;
import com.galnera.component.viewholder.ItemBinder;

import com.galnera.component.event.Event;

import org.greenrobot.eventbus.EventBus;

/**
 * A button row that carries no data, so bind does nothing.
 */
public class TimelineLoadMoreHolder extends BaseViewHolder implements ItemBinder<Object> {

    public TimelineLoadMoreHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    @OnClick(R.id.fl_load_more)
    public void onClick(View v) {
        if (v.getId() == R.id.fl_load_more) {
            // Posts an action string on the default EventBus. A subscriber matching this exact
            // string performs the load.
            EventBus.getDefault().post(new Event("com.galnera.actions_event_progress_load_more"));
        }
    }

    @Override
    public void bind(Object model) {

    }

}
