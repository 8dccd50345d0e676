/*
 * Renders one purchase-order row from a Goods record. setData stores the item, then uses item.type
 * to build the title span, pick the price text and colour, and show or hide the quote line before
 * setting the pay time. The stored goods is shared state read later by two click paths: the
 * clickable title part opens the column article list for vip_column_info, and the quote line opens
 * the article detail screen for article_info. Both clicks act only after setData has stored an
 * item.
 */
package com.galnera.ui.holder;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.iwgang.simplifyspan.SimplifySpanBuilder;
import cn.iwgang.simplifyspan.unit.SpecialClickableUnit;
import cn.iwgang.simplifyspan.unit.SpecialTextUnit;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galnera.R;
import com.galnera.component.net.model.Goods;
import com.galnera.component.net.model.VipColumn;
import com.galnera.component.viewholder.ItemBinder;
import com.galnera.ui.activity.ArticleDetailActivity;
import com.galnera.ui.activity.PayColumnArticleListActivity;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.LogUtil;
import cn.iwgang.simplifyspan.other.OnClickableSpanListener;

public class MyOrderHolder extends BaseViewHolder implements ItemBinder<Goods> {
    /**
     * This listener is attached to the clickable title part for types 2 and 8. It acts only when
     * the bound goods has a column with a non-empty id, and does nothing otherwise.
     */
    private OnClickableSpanListener spanClickListener = new OnClickableSpanListener() {
        @Override
        public void onClick(TextView mTextView, String content) {
            if(null != goods && null != goods.vip_column_info && !TextUtils.isEmpty(goods.vip_column_info.id)){
                int type;
                // type arrives as a string. A non-numeric value such as "abc" makes valueOf throw,
                // so the stack trace is printed and no screen is opened.
                try {
                    type = Integer.valueOf(goods.vip_column_info.type);
                }catch (NumberFormatException e){
                    e.printStackTrace();
                    return;
                }

                Intent intent = PayColumnArticleListActivity.getStartIntent(context, goods.vip_column_info.id, type, goods.vip_column_info.name);
                context.startActivity(intent);
            }
        }

        @Override
        public void onLongClick(TextView mTextView, String content) {

        }
    };

    @Bind(R.id.tv_column_title)
    TextView mTitle;

    @Bind(R.id.tv_price)
    TextView mPrice;

    @Bind(R.id.tv_pay_time)
    TextView mPayTime;

    @Bind(R.id.tv_quote)
    TextView mSingleBuyContent;//单篇付费文章内容

    private Context context;
    /**
     * Holds the last item passed to setData and is null until the first bind, which is why both
     * click paths check it first.
     */
    private Goods goods;

    public MyOrderHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.context = itemView.getContext();
    }

    @Override
    public void setData(Goods item) {
        // A null item leaves every view as it was, including the pay time, so the row keeps
        // showing the previously bound order.
        if(null == item){
            return;
        }

        // goods is assigned before the try, so the click handlers see this item even if building
        // the title throws below.
        goods = item;
        try {
            SimplifySpanBuilder builder = new SimplifySpanBuilder();
            // price is reused. In several branches it first holds the title text appended to the
            // builder, then is overwritten with total_price, which becomes the price label.
            String price = "";

            // A type with no case, for example 0 or 11, appends nothing. The title ends up empty,
            // price stays "", and the price colour and quote visibility keep their previous
            // values.
            switch (item.type){

                // For type 1 the title is only the currency string resource, and the price uses
                // the number colour.
                case 1:
                    if (!TextUtils.isEmpty(context.getString(R.string.xiu_currency))) {
                        price = context.getString(R.string.xiu_currency);
                    }
                    builder.append(price);
                    price = item.total_price;
                    mPrice.setTextColor(ThemeUtils.getColor(context,R.color.dn_number_12));
                    mSingleBuyContent.setVisibility(View.GONE);
                    break;

                case 2:
                    String title = "";
                    if (!TextUtils.isEmpty(item.goods_name)) {
                        title = item.goods_name + " ";
                    }
                    // The title is the name plus a space in the clickable colour, followed by
                    // goods_type in a second colour. When goods_type is empty the fallback is
                    // price, which is still "" here, so only the name shows.
                    builder.append(new SpecialTextUnit(title)
                            .setTextColor(ThemeUtils.getColor(context,R.color.dn_content_1))
                            .setClickableUnit(new SpecialClickableUnit(mTitle, spanClickListener)))
                            .append(new SpecialTextUnit(!TextUtils.isEmpty(item.goods_type)? item.goods_type : price)
                                    .setTextColor(ThemeUtils.getColor(context,R.color.dn_content_9)));
                    price = item.total_price;
                    mPrice.setTextColor(ThemeUtils.getColor(context,R.color.dn_content_1));
                    mSingleBuyContent.setVisibility(View.GONE);
                    VipColumn info = item.vip_column_info;
                    // The quote line shows the column name when one exists, overriding the GONE
                    // set just above.
                    if(null != info && !TextUtils.isEmpty(info.name)){
                        mSingleBuyContent.setText(info.name);
                        mSingleBuyContent.setVisibility(View.VISIBLE);
                    }
                    else{
                        mSingleBuyContent.setVisibility(View.GONE);
                    }
                    break;

                case 3:
                    if (!TextUtils.isEmpty(item.goods_name)) {
                        price = item.goods_name;
                    }
                    builder.append(price);
                    price =  item.total_price;
                    mPrice.setTextColor(ThemeUtils.getColor(context,R.color.dn_content_1));
                    mSingleBuyContent.setVisibility(View.GONE);
                    break;

                case 4:
                    String s = "";
                    if (!TextUtils.isEmpty(item.goods_name)) {
                        s = item.goods_name + " ";
                    }
                    // Here the name part is plain, not clickable, and goods_type is appended as
                    // given in the secondary colour.
                    builder.append(s).append(new SpecialTextUnit(item.goods_type)
                            .setTextColor(ThemeUtils.getColor(context,R.color.dn_content_9)));

                    price = item.total_price;
                    mPrice.setTextColor(ThemeUtils.getColor(context,R.color.dn_content_1));
                    mSingleBuyContent.setVisibility(View.GONE);
                    break;

                case 5:
                    if (!TextUtils.isEmpty(item.goods_name)) {
                        price = item.goods_name;
                    }
                    builder.append(price);
                    price =  item.total_price;
                    mPrice.setTextColor(ThemeUtils.getColor(context,R.color.dn_content_1));
                    mSingleBuyContent.setVisibility(View.GONE);
                    break;

                case 6:
                    if (!TextUtils.isEmpty(item.goods_name)) {
                        price = item.goods_name;
                    }
                    builder.append(price);
                    price =  item.total_price;
                    mPrice.setTextColor(ThemeUtils.getColor(context,R.color.dn_number_12));
                    mSingleBuyContent.setVisibility(View.GONE);
                    break;

                case 7:
                    if (!TextUtils.isEmpty(item.goods_name)) {
                        price = item.goods_name;
                    }
                    builder.append(price);
                    price =  item.total_price;
                    mPrice.setTextColor(ThemeUtils.getColor(context,R.color.dn_content_1));
                    mSingleBuyContent.setVisibility(View.GONE);
                    break;

                case 8: //购买单篇付费文章
                    // The title has the same two parts as type 2, but goods_type gets a leading
                    // space, so name "A" and type "B" render as "A  B" with two spaces. The quote
                    // line is always made visible and shows the article title.
                    String goodsName = "";
                    if (!TextUtils.isEmpty(item.goods_name)) {
                        goodsName = item.goods_name;
                    }
                    builder.append(new SpecialTextUnit(goodsName + " ")
                            .setTextColor(ThemeUtils.getColor(context,R.color.dn_content_1))
                            .setClickableUnit(new SpecialClickableUnit(mTitle, spanClickListener)))
                            .append(new SpecialTextUnit(" " + item.goods_type)
                                    .setTextColor(ThemeUtils.getColor(context,R.color.dn_content_9)));

                    price = item.total_price;
                    mPrice.setTextColor(ThemeUtils.getColor(context,R.color.dn_content_1));
                    mSingleBuyContent.setVisibility(View.VISIBLE);
                    // Without article_info the text is not touched, so the visible quote line
                    // keeps whatever text it held before.
                    if(null != item.article_info){
                        mSingleBuyContent.setText(TextUtils.isEmpty(item.article_info.title)? "" : item.article_info.title);
                    }
                    break;

                case 9:
                    if (!TextUtils.isEmpty(item.goods_name)) {
                        price = item.goods_name;
                    }
                    builder.append(price);
                    price =  item.total_price;
                    mPrice.setTextColor(ThemeUtils.getColor(context,R.color.dn_content_1));
                    mSingleBuyContent.setVisibility(View.GONE);
                    break;

                case 10:
                    if (!TextUtils.isEmpty(item.goods_name)) {
                        price = item.goods_name;
                    }
                    builder.append(price);
                    price =  item.total_price;
                    mPrice.setTextColor(ThemeUtils.getColor(context,R.color.dn_content_1));
                    mSingleBuyContent.setVisibility(View.GONE);
                    break;
            }

            LogUtil.d("qwewdvsdv", "title=" + builder.build() + ",price=" + price);
            mTitle.setText(builder.build());
            mPrice.setText(price);
        }catch (Exception e){
            e.printStackTrace();
        }

        mPayTime.setText(item.create_time);

    }

    /**
     * Runs on a quote-line click and opens the article detail screen with the bound article's aid.
     * It does nothing when goods, article_info or aid is missing.
     */
    @OnClick(R.id.tv_quote)
    public void onClick(View v){
        if(v.getId() == R.id.tv_quote){
            if (null != goods && null != goods.article_info) {
                if (!TextUtils.isEmpty(goods.article_info.aid)) {
                    Intent intent = new Intent(context, ArticleDetailActivity.class);
                    intent.putExtra("article_id", goods.article_info.aid);
                    context.startActivity(intent);
                }
            }
        }
    }
}
