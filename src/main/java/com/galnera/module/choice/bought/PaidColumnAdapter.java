/*
 * Quick adapter that inflates list_item_pay_column_ordered for each row and hands each PaidColumn
 * to the holder's setData. PaidColumnOrderedItemViewBinder inflates the same layout for multitype
 * lists.
 */
package com.galnera.module.choice.bought;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galnera.R;
import com.galnera.module.choice.bean.PaidColumn;
import com.galnera.ui.holder.PaidColumnViewHolder;

public class PaidColumnAdapter extends BaseQuickAdapter<PaidColumn, PaidColumnViewHolder> {

    public PaidColumnAdapter() {
        super(R.layout.list_item_pay_column_ordered);
    }

    @Override
    protected void convert(PaidColumnViewHolder helper, PaidColumn item) {
        helper.setData(item);
    }

}
