/*
 * Column item that can be copied from a plain ChoiceItem and that picks its item type and button
 * text from VIP state and buy status. getItemType uses the isUserVip field, which stays false
 * until set, while getBuyText asks UserManager at call time.
 */
package com.galnera.module.choicev2.bean;

import android.text.TextUtils;

import androidx.annotation.StringRes;

import com.galnera.R;
import com.galnera.module.choicev2.main.bean.ChoiceItem;
import com.galnera.utils.UserManager;

/**
 * 口袋书专栏信息 - 二级页面可展示的数据
 */
public class ChoiceColumn extends ChoiceItem {

    public boolean isUserVip;

    //当前用户订阅信息
    /**
     * 总部内容：
     * period_type=1 status=1expire_date 到期时间
     * period_type=1 status=2
     *
     * 分部内容：
     * period_type=1 status=1expire_date 到期时间
     * period_type=1 status=2expire_date 自动续约
     *
     * 短专栏：
     * period_type=2 status=1code_id=0不显示订阅信息
     * period_type=2 status=1code_id!=0expire_date 兑换码 code
     * period_type=2 status=24个月expire_date到期时间
     */
    public static final int PERIOD_TYPE_CYCLE = 1;
    /**
     * Period codes compared against period_type: 1 for cycle subscriptions, 2 for buyout.
     */
    public static final int PERIOD_TYPE_BUYOUT = 2;


    /**
     * Builds a new column and copies the listed fields one by one; the lists and the buy status
     * object are shared by reference, and fields not listed, such as itemType, itemPosition and
     * isUserVip, stay at their defaults.
     */
    public static ChoiceColumn copy(ChoiceItem item) {
        ChoiceColumn column = new ChoiceColumn();
        column.id= item.id;
        column.name= item.name;
        column.vip_label= item.vip_label;
        column.price_vip= item.price_vip;
        column.price_unit= item.price_unit;
        column.vip_price_int= item.vip_price_int;
        column.origin_price_int= item.origin_price_int;
        column.tagList= item.tagList;
        column.type= item.type;
        column.url= item.url;
        column.goods_id= item.goods_id;
        column.pic= item.pic;
        column.introduce= item.introduce;
        column.period_type= item.period_type;
        column.share_url= item.share_url;
        column.share_img= item.share_img;
        column.share_desc= item.share_desc;
        column.sku_id= item.sku_id;
        column.sku_unit= item.sku_unit;
        column.tag_list= item.tag_list;
        column.status= item.status;
        column.pageSort= item.pageSort;
        column.user_buy_status= item.user_buy_status;
        return column;
    }

    /**
     * Dimension of block
     */
    @Override
    public int mapOfModuleType() {
        return 2;
    }

    @Override
    public int getItemType() {
        // A nonzero itemType set elsewhere wins; otherwise VIP viewers get 15 and others get 8.
        if (itemType != 0) return itemType;
        return isUserVip ? 15 : 8;
    }

    @StringRes
    public int getZeroBuyText() {
        // Only an ALREADY_BOUGHT status gives the subscribed text; a null status or any other code
        // gives the plain subscription text.
        if (user_buy_status != null && user_buy_status.status_int == UserBuyStatus.ALREADY_BOUGHT) return R.string.subscribed;
        return R.string.subscription;
    }

    public boolean isCycleDate() {
        return period_type == PERIOD_TYPE_CYCLE && user_buy_status != null && !TextUtils.isEmpty(user_buy_status.expire_date);
    }

    public boolean isNoSell() {
        return status == 1;
    }

    @StringRes
    public int getBuyText() {
        if (user_buy_status != null) {
            int status = user_buy_status.status_int;
            // This flag is true when period_type is 2, the buyout code, and false for the cycle
            // code or any other value.
            boolean isCycle = period_type == PERIOD_TYPE_BUYOUT;
            boolean isVip = UserManager.get().isVip();
            // Example: a bought cycle column for a non-VIP viewer gives renewal, and so does an
            // overdue one, while an overdue buyout column or a VIP viewer breaks out and returns
            // subscription.
            switch (status) {
                case UserBuyStatus.ALREADY_BOUGHT: {
                    if (isCycle || isVip) {
                        return R.string.subscribed;
                    }
                    return R.string.choice_renewal;
                }
                case UserBuyStatus.OVERDUE: {
                    if (!isCycle && !isVip) {
                        return R.string.choice_renewal;
                    }
                } break;
            }
        }
        return R.string.subscription;
    }
}
