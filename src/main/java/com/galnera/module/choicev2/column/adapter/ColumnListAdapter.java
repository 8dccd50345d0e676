/*
 * Multi-type list adapter for choice columns with load-more support. onCreateDefViewHolder maps
 * each view type to a column holder, and convert binds each row, handing the click listener only
 * to common-column holders. synColumnSubscribeStatus patches one column's purchase status in place
 * and redraws the list. convert reads mOnHolderClickListener at bind time, so the listener should
 * be set before rows are bound; rows bound earlier keep whatever value it had then.
 */
package com.galnera.module.choicev2.column.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.galnera.R;
import com.galnera.component.viewholder.BaseAdvancedMultiItemQuickAdapter;
import com.galnera.component.viewholderv2.AbstractViewHolder;
import com.galnera.listener.OnPositionClickListener;
import com.galnera.module.choicev2.ChoiceViewType;
import com.galnera.module.choicev2.bean.ChoiceColumn;
import com.galnera.module.choicev2.main.holder.ChoiceColumnHolder;
import com.galnera.module.choicev2.main.holder.ChoiceZeroColumnHolder;

public class ColumnListAdapter extends BaseAdvancedMultiItemQuickAdapter<ChoiceColumn, AbstractViewHolder> implements LoadMoreModule {

    private OnPositionClickListener mOnHolderClickListener;

    public void setColumnHolderClickListener(OnPositionClickListener listener) {
        this.mOnHolderClickListener = listener;
    }

    public ColumnListAdapter() {
        super(null);
    }

    /**
     * Types COMMON_COLUMN and 8 share the common-column layout, ZERO_COLUMN gets its own layout,
     * and any other type falls back to the parent's default holder.
     */
    @Override
    protected AbstractViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case ChoiceViewType.COMMON_COLUMN:
            case 8:// 8 同样使用通用栏目样式
                return new ChoiceColumnHolder(LayoutInflater
                        .from(parent.getContext())
                        .inflate(R.layout.list_item_column, parent, false));
            case ChoiceViewType.ZERO_COLUMN:
                return new ChoiceZeroColumnHolder(LayoutInflater
                        .from(parent.getContext())
                        .inflate(R.layout.list_item_zero_column, parent, false));
        }
        return super.onCreateDefViewHolder(parent, viewType);
    }

    @Override
    protected void convert(AbstractViewHolder holder, ChoiceColumn item) {
        holder.setPosition(7001);
        // Only ChoiceColumnHolder rows are given the listener, and a null field is passed on as
        // is.
        if (holder instanceof ChoiceColumnHolder) {
            ((ChoiceColumnHolder) holder).setListener(mOnHolderClickListener);
        }
        holder.setData(item);
    }

    /**
     * Scans the list for the first column whose id equals columnId and writes payStatus into its
     * user_buy_status. An empty or null columnId matches nothing, and a list with duplicate ids
     * updates only the first one.
     */
    public void synColumnSubscribeStatus(String columnId, int payStatus) {
        for (int i = 0; i < getData().size(); i++) {
            ChoiceColumn item = getData().get(i);
            if (item != null && !TextUtils.isEmpty(columnId) && columnId.equals(item.id)) {
                if (item.user_buy_status != null) {
                    item.user_buy_status.status_int = payStatus;
                    // The whole list is redrawn instead of one position, because the matching
                    // index is not reported elsewhere.
                    notifyDataSetChanged();
                }
                // The search stops at the first id match even when its status object is null, so
                // nothing changes and nothing is redrawn in that case.
                break;
            }
        }
    }

    /**
     * Supplies the load-more module that the LoadMoreModule interface asks for, wrapping this
     * adapter.
     */
    @NonNull
    @Override
    public BaseLoadMoreModule addLoadMoreModule(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }
}
