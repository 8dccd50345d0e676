/*
 * Wraps a discount activity whose amount and remaining time arrive as strings and are converted on
 * read.
 */
package com.galnera.module.choicev2.pay.entity;

import com.google.gson.annotations.SerializedName;
import com.galnera.component.net.model.BaseModel;
import com.galnera.utils.ParseUtils;
public class HxDiscounts extends BaseModel {

    /**
     * 86,400,000 ms; twoDya doubles it to 172,800,000, which still fits in int arithmetic before
     * being widened to long.
     */
    private final long oneDay = 24 * 3600 * 1000;
    private final long twoDya = 24 * 3600 * 1000 * 2;

    public String msg;
    public String price;
    public String discount_amount;
    @SerializedName("discount_id")
    public String discountId;
    public String remaining_time;
    public String title;

    public float getDiscountAmount() {
        return ParseUtils.parseFloat(discount_amount);
    }

    public long getRemainingTime() {
        // remaining_time is in seconds; multiplying by 1000 gives milliseconds.
        return ParseUtils.parseLong(remaining_time) * 1000;
    }

    public String getRemainingDay() {
        long time = getRemainingTime();
        // Rounds up to whole days. 90000 s is one full day plus a remainder, giving "2"; exactly
        // 86400 s gives "1"; 0 gives "0".
        int day = (int) (time / oneDay);
        if ((long) day * oneDay < time) {
            day++;
        }
        return String.valueOf(day);
    }

    public boolean isExceedTwoDay() {
        // Strictly greater, so exactly 172800 seconds returns false.
        return getRemainingTime() > twoDya;
    }
}
