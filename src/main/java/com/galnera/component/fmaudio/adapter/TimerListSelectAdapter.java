/*
 * Adapter for timer option rows, each bound through TimerListSelectHolder.setData.
 */
package com.galnera.component.fmaudio.adapter;

import com.galnera.R;
import com.galnera.component.fmaudio.bean.TimerSelectInfo;
import com.galnera.component.fmaudio.holder.TimerListSelectHolder;
import com.galnera.component.viewholder.BaseAdvancedQuickAdapter;

public class TimerListSelectAdapter extends BaseAdvancedQuickAdapter<TimerSelectInfo, TimerListSelectHolder> {

    public TimerListSelectAdapter() {
        super(R.layout.item_audio_timer_close_dialog);
    }

    @Override
    protected void convert(TimerListSelectHolder holder, TimerSelectInfo item) {
        super.convert(holder, item);
        holder.setData(item);
    }

    /**
     * Clears every row's select flag but does not refresh the list, so callers must notify the
     * adapter themselves to redraw.
     */
    public void clearAllSelect() {
        for (TimerSelectInfo info:getData()) {
            info.select = false;
        }
    }
}
