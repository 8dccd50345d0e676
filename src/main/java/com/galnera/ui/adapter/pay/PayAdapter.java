/*
 * Shows purchase options in a list and keeps exactly one marked through each item's isSelect flag,
 * with selectItem pointing at that item. setSelectItem picks the first item whose sku_num reaches
 * the requested amount, or the last item if none does. A tap on a row then moves the selection,
 * but only once setSelectItem has chosen one. Each selection change posts an Event on the default
 * EventBus carrying the chosen item and a voucher flag.
 */
package com.galnera.ui.adapter.pay;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.galnera.R;
import com.galnera.component.event.Event;
import com.galnera.component.net.model.ConfirmPayEntity;
import com.galnera.ui.holder.PayAdapterHolder;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PayAdapter extends BaseQuickAdapter<ConfirmPayEntity.PurchaseDataList, PayAdapterHolder> implements OnItemClickListener {
    
    private ConfirmPayEntity.PurchaseDataList selectItem;

    public PayAdapter() {
        super(R.layout.item_confirmpay);
        setOnItemClickListener(this);
    }

    @Override
    protected void convert(PayAdapterHolder helper, ConfirmPayEntity.PurchaseDataList item) {
        helper.setData(item);
    }

    /**
     * Example with item sku_num values 10, 50 and 100: a request of 30 selects index 1, and a
     * request of 200 selects the last index, 2. A request of 0 or less sets the voucher flag to
     * true. With empty data nothing is selected and no event is posted.
     */
    public void setSelectItem(double sku_num) {
        List<ConfirmPayEntity.PurchaseDataList> data = getData();
        for (ConfirmPayEntity.PurchaseDataList item : data) {
            item.isSelect = false;
        }
        for (int i = 0; i < data.size(); i++) {
            ConfirmPayEntity.PurchaseDataList item = getData().get(i);
            item.isSelect = false;
            if (sku_num <= item.sku_num || i == getData().size() - 1) {
                notifyDefaultItem(i, sku_num <= 0);
                break;
            }
        }

    }

    private void notifyDefaultItem(int defaultPos, boolean isVoucher) {
        if (defaultPos != -1 && defaultPos < getData().size()) {
            selectItem = getData().get(defaultPos);
            selectItem.isSelect = true;
            notifyDataSetChanged();
            sendSelectItem(selectItem, isVoucher);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ConfirmPayEntity.PurchaseDataList item = getItem(position);
        // Without an earlier selection there is no flag to clear, so taps do nothing until
        // setSelectItem has run.
        if (selectItem == null) {
            return;
        }

        selectItem.isSelect = false;
        selectItem = item;
        // If no item exists at the position, selectItem is left null, so later taps return at the
        // check above.
        if (item == null) {
            return;
        }

        item.isSelect = true;
        sendSelectItem(item, false);
        notifyDataSetChanged();
    }

    /**
     * Receivers find the item and the voucher flag by these exact event-name and bundle-key
     * strings.
     */
    private void sendSelectItem(ConfirmPayEntity.PurchaseDataList selectItem, boolean isVoucher) {
        // 发送事件
        Event event = new Event("com.galnera.ui.adapter.pay.ConfirmPayAdapter");
        Bundle bundle = new Bundle();
        bundle.putSerializable("com.galnera.ui.adapter.pay.ConfirmPayAdapter_selectxiubiitem", selectItem);
        bundle.putBoolean("com.galnera.arg_boolean", isVoucher);
        event.setBundle(bundle);
        EventBus.getDefault().post(event);
    }
}
