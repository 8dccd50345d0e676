/*
 * Holds a list of recommended columns and picks an order button text from the period type and buy
 * status.
 */
package com.galnera.module.choicev2.bean;

import androidx.annotation.StringRes;

import com.galnera.R;
import com.galnera.module.choicev2.main.bean.ChoiceItem;

import java.util.ArrayList;
import java.util.List;

public class ChoiceEditorRecommend extends ChoiceItem{

    /**
     * 推荐的专栏列表
     */
    public List<ChoiceColumn> datalist = new ArrayList<>();



    /**
     * 专栏类型
     * period_type=1，订阅类型
     * period_type=2，一次性买断
     */
    public static final int PERIOD_TYPE_CYCLE = 1;
    public static final int PERIOD_TYPE_BUYOUT = 2;

    /**
     * Block数据中每一个数据项的展示方式
     */
    @Override
    public int getItemType() {
        // Returns 24 for every instance.
        return 24;
    }

    /**
     * Dimension of block
     */
    @Override
    public int mapOfModuleType() {
        return 2;
    }

    @StringRes
    public int getBusText() {
        if (user_buy_status == null) return R.string.choice_order;
        if (period_type == PERIOD_TYPE_CYCLE) {
            int statusType = user_buy_status.status_int;
            // NO_BUY or any other status code falls through to the order text.
            return (statusType == UserBuyStatus.ALREADY_BOUGHT || statusType == UserBuyStatus.OVERDUE)
                    ? R.string.choice_renewal
                    : R.string.choice_order;
        } else if (period_type == PERIOD_TYPE_BUYOUT) {
            int statusType = user_buy_status.status_int;
            return (statusType == UserBuyStatus.ALREADY_BOUGHT || statusType == UserBuyStatus.OVERDUE)
                    ? R.string.choice_already_bought
                    : R.string.choice_order;
        }
        return R.string.choice_order;
    }


}
