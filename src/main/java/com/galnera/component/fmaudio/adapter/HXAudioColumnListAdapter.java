/*
 * Load-more list adapter for AudioColumn rows using the item_audio_column_list layout. After the
 * base convert, each row's binding is delegated to HXAudioColumnListHolder.setData.
 * addLoadMoreModule returns a plain BaseLoadMoreModule that wraps this adapter.
 */
package com.galnera.component.fmaudio.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.galnera.R;
import com.galnera.component.fmaudio.bean.AudioColumn;
import com.galnera.component.fmaudio.holder.HXAudioColumnListHolder;
import com.galnera.component.viewholder.BaseAdvancedQuickAdapter;

public class HXAudioColumnListAdapter extends BaseAdvancedQuickAdapter<AudioColumn, HXAudioColumnListHolder> implements LoadMoreModule {

    public HXAudioColumnListAdapter() {
        super(R.layout.item_audio_column_list);
    }

    @Override
    protected void convert(HXAudioColumnListHolder holder, AudioColumn item) {
        super.convert(holder, item);
        holder.setData(item);
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }
}
