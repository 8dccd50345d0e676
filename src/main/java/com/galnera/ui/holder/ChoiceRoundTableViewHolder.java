/*
 * Row holder that shows a ticket count and opens VipYuanZhuoActivity from two tap areas. The two
 * differ only in the page extra: 1 for the left area and 0 for the right ticket image.
 */
package com.galnera.ui.holder;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galnera.R;
import com.galnera.component.viewholder.BaseViewHolder;
import com.galnera.module.choice.bean.ChoiceRoundTable;
import com.galnera.ui.activity.VipYuanZhuoActivity;
import com.galnera.utils.UMEvent;

public class ChoiceRoundTableViewHolder extends BaseViewHolder<ChoiceRoundTable> {

    TextView mTicketNumTv;

    private Context mContext;

    public ChoiceRoundTableViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        mContext = itemView.getContext();
    }

    @Override
    public void bind(ChoiceRoundTable choiceRoundTable) {
        // Only the ticket count is bound; the two tap targets do not depend on the bound item.
        mTicketNumTv.setText(choiceRoundTable.getTableTicketCount());
    }

    void onClick(View v) {
        switch (v.getId()) {
            case R.id.fl_round_table_left:
                // 跳转到我的大咖私房话页面
                Intent intent = new Intent(mContext, VipYuanZhuoActivity.class);
                intent.putExtra("page", 1);
                // FLAG_ACTIVITY_NEW_TASK lets startActivity succeed even when mContext is not an
                // Activity context, and the item view's context is not guaranteed to be one.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent);
                UMEvent.eventMap(mContext, "app_choice_order_login", "点击大咖私房话区域进入我的大咖私房话页面的数量");
                break;
            case R.id.iv_ticket_right:
                // 跳转到大咖私房话列表页面
                Intent listIntent = new Intent(mContext, VipYuanZhuoActivity.class);
                listIntent.putExtra("page", 0);
                listIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(listIntent);
                UMEvent.eventMap(mContext, "app_choice_order_login", "点击去付款跳转大咖私房话列表页的数量");
                break;
            default:
                break;
        }
    }
}
