/*
 * Binds InteractiveZone items into rows built from the list_item_live_interactive_zone layout.
 * Every row's holder gets the same click listener and LiveInfo that were passed to the
 * constructor, and then its own item.
 */
package com.galnera.module.live.liveroom.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galnera.R;
import com.galnera.module.live.liveroom.bean.InteractiveZone;
import com.galnera.module.live.liveroom.holder.InteractiveZoneHolder;
import com.galnera.module.moment.live.model.LiveInfo;
import com.galnera.widget.LiveInteractiveView;

public class LiveInteractiveZoneAdapter extends BaseQuickAdapter<InteractiveZone, InteractiveZoneHolder> {

    private LiveInteractiveView.OnClickMessageListener mOnClickMessageListener;
    private LiveInfo mLiveInfo;

    public LiveInteractiveZoneAdapter(LiveInteractiveView.OnClickMessageListener listener, LiveInfo liveInfo) {
        super(R.layout.list_item_live_interactive_zone);
        this.mOnClickMessageListener = listener;
        this.mLiveInfo = liveInfo;
    }

    @Override
    protected void convert(InteractiveZoneHolder helper, InteractiveZone item) {
        helper.setBarrageListener(mOnClickMessageListener);
        helper.setLiveInfo(mLiveInfo);
        helper.setData(item);
    }
}
