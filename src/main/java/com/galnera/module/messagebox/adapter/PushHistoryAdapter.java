/*
 * A list adapter for push history that chooses a layout from each item's view type. Type 1 is an
 * article, type 8 is a moment, and any other type falls back to a default layout. Rows whose
 * holder is a BaseAdvancedViewHolder get the stored Bundle, this adapter and the item in that
 * order. Load-more support comes from the library's standard module.
 */
package com.galnera.module.messagebox.adapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galnera.R;
import com.galnera.component.viewholder.BaseAdvancedViewHolder;
import com.galnera.module.messagebox.bean.PushHistory;
import com.galnera.module.messagebox.holder.PushHistoryArticleViewHolder;
import com.galnera.module.messagebox.holder.PushHistoryMomentViewHolder;

public class PushHistoryAdapter extends BaseMultiItemQuickAdapter<PushHistory, BaseViewHolder> implements LoadMoreModule {

    private Bundle mBundle;

    public PushHistoryAdapter() {
        // The adapter starts with no data. Items are supplied later through the library's data
        // setters.
        super(null);
    }

    /**
     * Only the reference is stored. Rows bound before this call receive a null Bundle.
     */
    public void setArguments(Bundle mBundle) {
        this.mBundle = mBundle;
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(
            ViewGroup parent,
            int viewType) {

        // viewType comes from each item's itemType through BaseMultiItemQuickAdapter.
        switch (viewType) {
            // 文章
            case 1:
                return new PushHistoryArticleViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_push_history, parent, false));
            // 动态
            case 8:
                return new PushHistoryMomentViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_push_history_moment, parent, false));
            // For example, viewType 3 inflates item_home_default into a plain BaseViewHolder,
            // which convert then leaves unbound.
            default:
                return new BaseViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_home_default, parent, false));
        }
    }

    @Override
    protected void convert(
            BaseViewHolder holder, PushHistory item) {
        // Plain BaseViewHolder rows fail this check, so the default layout is shown without any
        // data.
        if (holder instanceof BaseAdvancedViewHolder) {
            BaseAdvancedViewHolder baseViewHolder = (BaseAdvancedViewHolder) holder;
            // Extras are set before setData so the holder already has them when it binds the item.
            baseViewHolder.setExtras(mBundle);
            baseViewHolder.setAdapter(this);
            baseViewHolder.setData(item);
        }
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }
}
