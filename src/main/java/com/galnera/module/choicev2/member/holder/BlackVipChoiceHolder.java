package com.galnera.module.choicev2.member.holder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import androidx.annotation.LayoutRes;

import com.galnera.R;
import com.galnera.base.BaseInjectViewHolder;
import com.galnera.component.viewholder.ItemBinder;
import com.galnera.module.choicev2.member.adapter.bean.BlackVipChoice;

/**
 * @description 黑色会员选项holder
 */
public class BlackVipChoiceHolder extends BaseInjectViewHolder implements ItemBinder<BlackVipChoice> {

    @Bind(R.id.root_layout)
    RelativeLayout mRootLayout;
    @Bind(R.id.iv_vip_date)
    TextView mVipDateTv;
    @Bind(R.id.iv_money)
    TextView mVipMoneyTv;
    @Bind(R.id.tv_vip_desc)
    TextView mVipDescTv;
    @Bind(R.id.tv_vip_tag)
    TextView mVipTagTv;
    @Bind(R.id.tv_rec_tag)
    TextView mRecTagTv;

    @LayoutRes
    public static final int LAYOUT_ID = R.layout.list_item_choicev2_black_vip;

    public BlackVipChoiceHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bind(BlackVipChoice data) {
        // These texts are fixed here, so every bound item shows the same plan whatever the data
        // holds.
        mVipDateTv.setText("1年");
        mVipMoneyTv.setText("288");
        mVipDescTv.setText("立省88，加送2个月");
        mVipTagTv.setText("双11促销");
        // Always made visible, so a recycled view never keeps a hidden recommend tag.
        mRecTagTv.setVisibility(View.VISIBLE);

        // Selected state is set both ways because views are recycled; setting only true would
        // leave stale highlight on reused rows.
        if (data.isSelect) {
            mRootLayout.setSelected(true);
        } else {
            mRootLayout.setSelected(false);
        }
    }
}
