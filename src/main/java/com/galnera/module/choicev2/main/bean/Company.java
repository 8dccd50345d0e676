/*
 * Company quote and profile model that serves as a list row of item type 0, holding price and
 * market fields as strings, lock and ad data, and profile links. The display helpers turn missing
 * quote values into a dash placeholder and pick a colour resource from the sign of quote_change.
 * The selected flag supports a small transaction through ICompanyTransaction: beginTransaction and
 * commit save it, and rollback restores the saved value. Equality and hashCode both use companyId
 * alone, so lookups match companies by id.
 */
package com.galnera.module.choicev2.main.bean;

import android.text.TextUtils;

import androidx.annotation.ColorRes;

import com.google.gson.annotations.SerializedName;
import com.galnera.R;
import com.galnera.base.App;
import com.galnera.component.net.model.BaseModel;
import com.galnera.component.net.model.BaseMultiItemModel;
import com.galnera.module.choicev2.company.Tag;

import java.util.ArrayList;
import java.util.Objects;

public class Company extends BaseMultiItemModel implements ICompanyTransaction {
    public String name;
    public String symbol;
    public String share_price;
    public String amount;
    public String quote_change;
    public String minimum;
    public String amplitude;
    public String exchange;
    public String highest;

    public boolean selected;  // 文章样式时使用，选中态

    /**
     * Snapshot of selected that beginTransaction and commit take and rollback restores; it is
     * package-private and starts false.
     */
    boolean transIsSelected;

    public boolean hintLine;// 同行列表 隐藏最后一条列表线

    // 是否已经被锁定
    public boolean is_unlocked;
    public boolean is_hot; //是否热门

    public LockStatus lock_status;

    public Ad ad;

    @SerializedName(value = "company_id")
    public String companyId;
    @SerializedName(value = "mt_h5_url")
    public String mtH5Url;

    @SerializedName(value = "market_type")
    public String marketType;
    @SerializedName(value = "today_opens")
    public String todayOpens;// 今日开盘
    @SerializedName(value = "opening_and_closing_time")
    public String openingAndClosingTime;// 开收时间

    @SerializedName(value = "yesterday_harvest")
    public String yesterdayHarvest;// 昨日收盘
    @SerializedName(value = "rising_and_falling_prices")
    public String risingAndFallingPrices;// 涨跌幅%

    @SerializedName(value = "market_value")
    public String marketValue;      /* 总市值(亿)  总市值(亿)=股价 * 所有股份(包含流通股\非流通股) */

    @SerializedName(value = "market_surplus")
    public String marketSurplus;    /* 流通市值(亿)  流通市值(亿)=股价*流通A股 */

    @SerializedName(value = "valuelist_cnt")
    public int valueListCount;
    @SerializedName(value = "columnlist_cnt")
    public int columnListCount;

    @SerializedName(value = "basicInfo_url")
    public String basicInfoUrl;
    @SerializedName(value = "financial_data_url")
    public String financialDataUrl;
    @SerializedName(value = "financial_view_url")
    public String financialViewUrl;

    public ArrayList<Tag> tagList;        /* 相关标签 */

    @Override
    public int getItemType() {
        return 0;
    }

    public String getShowTextByQuoteChange() {
        return TextUtils.isEmpty(quote_change) ? "--" : quote_change;
    }

    public String getShowTextByAmplitude() {
        // Empty text and a literal "--" both give "--"; any other value gets a percent sign, so
        // "3.2" becomes "3.2%".
        return TextUtils.isEmpty(amplitude) || TextUtils.equals("--", amplitude) ? "--" : amplitude + "%";
    }

    public String getFormatQuoteChange() {
        try {
            String showTextByQuoteChange = getShowTextByQuoteChange();
            // Compares the text, with its placeholder already substituted, against the
            // default_show resource; a match returns that resource, and anything else is formatted
            // through value_percent_sign. Any exception falls back to the raw quote_change.
            if (TextUtils.equals(showTextByQuoteChange, App.getContext().getString(R.string.default_show))) {
                return App.getContext().getString(R.string.default_show);
            } else {
                return App.getContext().getString(R.string.value_percent_sign, getShowTextByQuoteChange());
            }
        } catch (Exception e) {
            return quote_change;
        }
    }

    public String getShowTextBySharePrice() {
        return TextUtils.isEmpty(share_price) ? "--" : share_price;
    }

    public @ColorRes
    int getShowColorByQuoteChange() {
        float floatValue;
        try {
            // Null and non-numeric text both land in the catch and give the neutral colour, as an
            // exact zero does; "1.5" picks dn_bg_2 and "-0.8" picks color_share_price_drop.
            floatValue = Float.parseFloat(quote_change);
        } catch (NumberFormatException | NullPointerException e) {
            e.printStackTrace();
            return R.color.color_c0c2c9;
        }
        return floatValue == 0 ? R.color.color_c0c2c9 : floatValue > 0 ? R.color.dn_bg_2 : R.color.color_share_price_drop;
    }

    @Override
    public void beginTransaction() {
        transIsSelected = selected;
    }

    @Override
    public void rollback() {
        // Restores selected to the snapshot from the last beginTransaction or commit; with no
        // earlier call, that snapshot is false.
        selected = transIsSelected;
    }

    @Override
    public void commit() {
        transIsSelected = selected;
    }

    /**
     * Ad data with the same fields as ChoiceMain.BannerModule but with no conversion to
     * BannerItem.
     */
    public static class Ad extends BaseModel {
        public String ad_type;
        public int object_type;
        public String ad_id;
        public String label;
        public int show_type;
        public String title;
        public String url;
        public int width;
        public int height;
        public int article_type;
        public String pic_path;
        public String mini_program_id;
        public String mini_program_appid;
        public String mini_program_path;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires exactly the same class, so a subclass instance never equals a Company, even
        // with the same companyId.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        Company company = (Company) obj;
        // Objects.equals treats two null ids as equal, so companies without a companyId all
        // compare equal; hashCode stays consistent by hashing the same single field.
        return Objects.equals(companyId, company.companyId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(companyId);
    }
}
