/*
 * Holds one coupon's fields and turns them into display choices and prices. The state_int string
 * decides validity: "1" means usable and "0" means used. The discount_type string chooses between
 * percentage arithmetic for TYPE_DISCOUNT and flat subtraction for the other types. The drawable
 * getters resolve resource ids through ThemeUtils with the caller's context. The price getters
 * parse discount_value on every call and return the unchanged price when parsing throws
 * NumberFormatException.
 */
package com.galnera.module.coupons.multitype.model;

import android.content.Context;
import android.view.View;

import androidx.annotation.DrawableRes;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.R;
import com.galnera.base.App;
import com.galnera.component.net.model.BaseModel;
import com.galnera.utils.ThemeUtils;

import java.math.BigDecimal;

public class Coupon extends BaseModel {
    /**
     * 优惠券类型
     * （1:抵用券 2:代金券 3:折扣券）
     */
    public static final String TYPE_ABS = "1";
    public static final String TYPE_VOUCHER = "2";
    public static final String TYPE_DISCOUNT = "3";

    /**
     * 优惠券实体类型
     * （1:专栏 2:活动 3:通用类型）
     */
    public static final String ENTITY_COLUMN = "1";
    public static final String ENTITY_EVENT = "2";
    public static final String ENTITY_BOTH = "3";

    /**
     * 着陆页
     * 1:列表页（活动列表页或者是专栏列表页）
     * 2: 详情页（活动详情或者专栏详情页）
     */
    public static final String LANDING_PAGE_LIST = "1";
    public static final String LANDING_PAGE_DETAIL = "2";

    /**
     * 优惠券ID
     */
    public String coupon_id;

    /**
     * 优惠券组ID
     */
    public String shop_coupon_group_id;

    /**
     * 优惠券限制条件实体ID
     */
    public String limit_object_id;

    /**
     * 限制条件实体类型 ，1:专栏 2: 活动 3:不限
     */
    public String limit_object_type;

    /**
     * 着陆页，优惠券作用的页面标识，
     * 1:列表页（活动列表页或者是专栏列表页）
     * 2: 详情页（活动详情或者专栏详情页）
     */
    public String limit_object_position;

    /**
     * 优惠券名称，对外展示
     */
    public String name;

    /**
     * 优惠券类型，1:抵用券 2:代金券 3:折扣券
     */
    public String discount_type;

    /**
     *  优惠券折扣券数值
     */
    public String discount_value;

    /**
     * 优惠券规则描述
     */
    public String description;

    /**
     * 优惠券状态，0:已使用 1:可使用 2:已过期
     */
    public String state_int;

    /**
     * 优惠券状态文字
     */
    public String state_text;

    /**
     * 优惠券使用时间
     */
    public String use_time_text;

    /**
     * 优惠券到期提醒
     */
    public String time_prompt_text;

    /**
     * 是否被选中
     */
    public boolean selected;

    /**
     * 用于标识优惠券是打开还是关闭状态
     */
    public boolean expandStatus;

    @DrawableRes
    public int getInvalidImageResId(Context context) {
        // Any state other than "0", including null or expired, gets the timeout image.
        if ("0".equals(state_int)) {
            return ThemeUtils.getResId(context, R.drawable.ic_invalid_coupon_used);
        }

        return ThemeUtils.getResId(context, R.drawable.ic_invalid_coupon_timeout);
    }

    public boolean isValid() {
        return "1".equals(state_int);
    }

    public int getToBeExpiredTvVisibility() {
        // A used coupon never shows the expiry prompt; in any other state the prompt shows only
        // when time_prompt_text is non-empty.
        if ("0".equals(state_int)) {
            return View.GONE;
        }

        return !ObjectUtils.isEmpty(time_prompt_text)
                ? View.VISIBLE
                : View.GONE;
    }

    @DrawableRes
    public int getBackgroundResId(Context context) {
        // Only a coupon that is both selected and usable gets a distinct card, with one for the
        // discount type and another for the rest; unselected or unusable coupons share the plain
        // card.
        if (selected) {
            if ("1".equals(state_int)) {
                if (TYPE_DISCOUNT.equals(discount_type)) {
                    return ThemeUtils.getResId(context, R.drawable.bg_shadow_card_all_content_coupon_yellow);
                }

                return ThemeUtils.getResId(context, R.drawable.bg_shadow_card_all_content_coupon_blue);
            }

            return ThemeUtils.getResId(context, R.drawable.bg_shadow_card_all_content_coupon);
        } else {
            return ThemeUtils.getResId(context, R.drawable.bg_shadow_card_all_content_coupon);
        }
    }

    @DrawableRes
    public int getDiscountBackgroundResId(Context context) {
        if ("1".equals(state_int)) {
            if (TYPE_DISCOUNT.equals(discount_type)) {
                return ThemeUtils.getResId(context, R.drawable.bg_coupon_discount);
            }

            return ThemeUtils.getResId(context, R.drawable.bg_coupon_amount);
        } else {
            return ThemeUtils.getResId(context, R.drawable.bg_coupon_invalid);
        }
    }

    /**
     * For TYPE_DISCOUNT, discount_value is the percentage of the price left to pay: "80" on 200
     * gives 0.8 × 200 = 160, rounded up to a whole number. Other types subtract the value: 200 −
     * 30 = 170, and 20 − 30 is clamped to 0. A price of 0 returns 0 before any parsing.
     */
    public int getDiscountPriceInt(int price) {
        if (price == 0) {
            return 0;
        }

        if (TYPE_DISCOUNT.equals(discount_type)) {
            try {
                // discount_value is parsed as an int, so a value like "8.5" throws and the method
                // returns the price unchanged.
                double result = Integer.parseInt(discount_value) / 100.0f * price;
                if ((int) Math.ceil(result) < 0) {
                    return 0;
                }

                return (int) Math.ceil(result);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }

            return price;
        } else {
            try {
                int result = price - Integer.parseInt(discount_value);
                if (result < 0) {
                    return 0;
                }
                return result;
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }

            return price;
        }
    }

    /**
     * Follows the same rules as getDiscountPriceInt, but rounds the result half-even to two
     * decimals instead of up to an integer: "85" on 9.99 gives about 8.4915, which is returned as
     * 8.49.
     */
    public float getDiscountPriceFloat(float price) {
        if (price == 0) {
            return 0;
        }

        if (TYPE_DISCOUNT.equals(discount_type)) {
            try {
                double result = Integer.parseInt(discount_value) / 100.0f * price;

                if ((int) Math.ceil(result) < 0) {
                    return 0;
                }

                BigDecimal bigDecimal = new BigDecimal(result);
                bigDecimal = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_EVEN);
                return bigDecimal.floatValue();
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            return price;
        } else {
            try {
                float result = price - Integer.parseInt(discount_value);

                if (result < 0) {
                    return 0;
                }

                BigDecimal bigDecimal = new BigDecimal(result);
                bigDecimal = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_EVEN);
                return bigDecimal.floatValue();
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            return price;
        }
    }

    /**
     * Returns the amount the coupon takes off, not the price that remains. For TYPE_DISCOUNT, "80"
     * on 200 gives 1 − 0.8 = 0.2, so the saving is 40.00. Other types return discount_value itself
     * whatever the price, so there the price matters only for the zero check and the fallback.
     */
    public float getCouponPrice(float price) {
        if (price == 0) {
            return 0;
        }

        if (TYPE_DISCOUNT.equals(discount_type)) {
            try {
                float discount = (float) Integer.parseInt(discount_value) / 100.0f;
                if ((int) Math.ceil(price * discount) < 0) {
                    return 0;
                }

                float result = 1.0f - discount;
                // A rate of "0" makes the factor 1, so the whole price is returned as the saving.
                if (result >= 1.0f) {
                    return price;
                } else {
                    BigDecimal bigDecimal = new BigDecimal(result * price);
                    bigDecimal = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_EVEN);
                    return bigDecimal.floatValue();
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            return price;
        } else {
            try {
                return Float.valueOf(discount_value);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            return price;
        }
    }

    /**
     * The discount type shows the rate in tenths. "85" becomes 8.5 and is formatted with
     * coupon_discount_float. "80" becomes 8.0, passes the whole-number check and is formatted as 8
     * with coupon_discount. An unparseable rate gives an empty string, and other types return
     * discount_value as it is.
     */
    public String getFormatDiscountValue() {
        if (TYPE_DISCOUNT.equals(discount_type)) {
            try {
                float value = (float) Integer.parseInt(discount_value) / 10.0f;
                if (value * 10.0f % 10.0f == 0) {
                    return String.format(App.getContext().getString(R.string.coupon_discount), (int) value);
                } else {
                    return String.format(App.getContext().getString(R.string.coupon_discount_float), value);
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }

            return "";
        }

        return discount_value;
    }
}
