package com.galnera.module.choicev2.mine.holder;

import android.view.View;

import androidx.annotation.LayoutRes;

import com.galnera.R;
import com.galnera.base.BaseInjectViewHolder;
import com.galnera.component.viewholder.ItemBinder;
import com.galnera.module.choicev2.mine.bean.MineOrderDynamicTip;

/**
 * Holder for item type 13; bind sets nothing, so the row shows its layout unchanged for every
 * item.
 */
public class MineOrderDynamicTipHolder extends BaseInjectViewHolder implements ItemBinder<MineOrderDynamicTip> {
    @LayoutRes
    public static final int layoutId = R.layout.list_item_choicev2_mine_order_dynamic_tip;

    public MineOrderDynamicTipHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bind(MineOrderDynamicTip item) {

    }

}
