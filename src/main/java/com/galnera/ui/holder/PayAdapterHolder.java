package com.galnera.ui.holder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galnera.R;
import com.galnera.component.net.model.ConfirmPayEntity;
import com.galnera.component.viewholder.ItemBinder;
import com.galnera.utils.ThemeUtils;

/**
 * Item for one purchase option; its selected state decides the button background and text colour.
 */
public class PayAdapterHolder extends BaseViewHolder implements ItemBinder<ConfirmPayEntity.PurchaseDataList> {

    @Bind(R.id.text_coin)
    TextView       coinView;
    Context        context;

    public PayAdapterHolder(View itemView) {
        super(itemView);
        context = itemView.getContext();
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bind(ConfirmPayEntity.PurchaseDataList data) {
        if (data.isSelect) {
            // The background is cleared before the themed drawable is set, for both selected and
            // unselected items.
            coinView.setBackgroundResource(0);
            coinView.setBackgroundResource(ThemeUtils.getResId(context, R.drawable.v48_btn_pay_go_pay));
            coinView.setTextColor(ThemeUtils.getColor(context, R.color.dn_content_7));
        } else {
            coinView.setBackgroundResource(0);
            coinView.setBackgroundResource(ThemeUtils.getResId(context, R.drawable.v48_btn_pay_go_pay_white));
            coinView.setTextColor(ThemeUtils.getColor(context, R.color.dn_content_9));
        }
        // Concatenating with an empty string turns a null title into the text "null" rather than
        // throwing.
        coinView.setText(data.title + "");
    }
}
