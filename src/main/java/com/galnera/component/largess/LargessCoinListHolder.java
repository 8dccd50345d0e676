package com.galnera.component.largess;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galnera.R;
import com.galnera.component.net.model.CoinMolder;
import com.galnera.component.viewholder.ItemBinder;
import com.galnera.utils.ThemeUtils;

/**
 * One preset coin amount in the list; the selected item gets the highlighted background and text
 * color.
 */
public class LargessCoinListHolder extends BaseViewHolder implements ItemBinder<CoinMolder> {

    @Bind(R.id.text_largesscoin)    TextView mCoin;

    private Context context;
    private CoinMolder coinMolder;

    public LargessCoinListHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        context = itemView.getContext();
    }

    @Override
    public void bindData(CoinMolder model) {
        if (model == null) {
            return;
        }
        this.coinMolder = model;
        mCoin.setVisibility(View.VISIBLE);
        Integer coin = model.coin;
        // A null coin leaves the previous text, so a recycled cell can show an old amount.
        if (coin != null) {
            mCoin.setText(String.valueOf(coin).concat(context.getString(R.string.xiu_currency)));
        }
        // Both branches set background and color, so a recycled cell never keeps the other state's
        // style.
        if (model.select) {
            mCoin.setBackgroundResource(ThemeUtils.getResId(context, R.drawable.v48_btn_pay_go_pay));
            mCoin.setTextColor(ThemeUtils.getColor(context, R.color.dn_content_7));
        } else {
            mCoin.setBackgroundResource(ThemeUtils.getResId(context, R.drawable.v48_btn_pay_go_pay_white));
            mCoin.setTextColor(ThemeUtils.getColor(context, R.color.dn_content_9));
        }
    }

}
