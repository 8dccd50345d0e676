package com.galnera.module.hole.viewholder;

import android.view.View;

import com.galnera.R;
import com.galnera.component.viewholderv2.AbstractViewHolder;
import com.galnera.databinding.ItemXiuStarWaitBinding;
import com.galnera.module.hole.bean.XiuStarEntity;

/**
 * Row shown while the period still runs and its ranking is not out yet.
 */
public class XiuStarWaitViewHolder extends AbstractViewHolder<XiuStarEntity> {

    private final ItemXiuStarWaitBinding mBinding;

    public XiuStarWaitViewHolder(View itemView) {
        super(itemView);
        mBinding = ItemXiuStarWaitBinding.bind(itemView);
    }

    @Override
    public void setData(XiuStarEntity data) {
        super.setData(data);
        // Fixed text; the entry passed in is not read here.
        mBinding.tvDesc.setText(R.string.xiu_star_period_ing);
    }
}
