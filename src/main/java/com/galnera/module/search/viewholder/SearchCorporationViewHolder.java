/*
 * Shows one company from search results as a row: its highlighted name, market, stock code and a
 * price line colored by quote change. Tapping the row opens the company's page. setData stores the
 * company that the click handler reads later. The handler opens mtH5Url only through the login
 * check's logged-in callback, while the click is tracked whatever the login result. The divider
 * line is hidden when the company's hintLine flag is set.
 */
package com.galnera.module.search.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.text.HtmlCompat;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.R;
import com.galnera.common.ContextUtils;
import com.galnera.component.analytics.HaTracker;
import com.galnera.component.ha.logic.v2.HaEventBuilder;
import com.galnera.component.viewholder.BaseAdvancedViewHolder;
import com.galnera.module.choicev2.main.bean.Company;
import com.galnera.module.miaotou.MTBrowserActivity;
import com.galnera.module.user.AbstractLoginStatus;
import com.galnera.utils.LoginManager;
import com.galnera.utils.Global;
import com.galnera.utils.viewclicks.ViewClick;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.base.DnView;

import com.galnera.component.event.Event;

import org.greenrobot.eventbus.EventBus;

import com.galnera.component.rxextension.SubscriberExtension;

public class SearchCorporationViewHolder extends BaseAdvancedViewHolder<Company> {

    /**
     * Layout resource whose ids must match the fields bound below.
     */
    public static final int layoutRes = R.layout.item_search_result_corporation;
    @Bind(R.id.tv_name)
    DnTextView mNameTv;
    @Bind(R.id.tv_market)
    DnTextView mMarketTv;
    @Bind(R.id.tv_stock_code)
    DnTextView mStockCodeTv;
    @Bind(R.id.tv_price)
    DnTextView mPriceTv;
    @Bind(R.id.view_line)
    DnView     mLineView;
    private Company company;
    private Context context;

    public SearchCorporationViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        final View view = itemView;
        // Uses the Activity behind the view's context when it can be found. If that lookup throws,
        // it falls back to the view's own context.
        try {
            context = ContextUtils.getActivity(view.getContext());
        } catch (Exception e) {
            context = view.getContext();
        }
        ViewClick.clicks(view).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void aVoid) {
                LoginManager.checkLogin(context, new AbstractLoginStatus() {
                    @Override
                    public void onLoggedIn() {
                        // Only a non-empty mtH5Url posts the event and opens the browser. company
                        // stays null until setData runs.
                        if (ObjectUtils.isNotEmpty(company.mtH5Url)) {
                            EventBus.getDefault().post(new Event("com.galnera.action_start_miaotou_h5_activity_on_hand"));
                            MTBrowserActivity.startActivity(context, company.mtH5Url, false);
                        }
                    }
                });
                trackItemClick();
            }
        });
    }

    private void trackItemClick() {
        if (getData() == null) {
            return;
        }
        Company data = getData();
        // The position is sent one-based: adapter position 2 is sent as "3".
        String position = String.valueOf(getAdapterPosition() + 1);
        String itemType = String.valueOf(23);
        String itemContent = data.companyId;
        String keyword = getExtras().getString("com.galnera.arg_string");
        HaTracker.onEvent(HaEventBuilder.newBuilder()
                .attachPage(getContext())
                .setActionType(1)
                .setEventName("moduleClick")
                .addParam("subscribe", position)
                .addParam("item_type", itemType)
                .addParam("item_content", itemContent)
                .addParam("keywords", keyword)
                .addParam("page_position", "公司")
                .addParam("element", "item内容热区")
                .build());
    }

    @Override
    public void setData(Company company) {
        super.setData(company);
        this.company = company;
        String name = company.name;
        // Uses the same highlighting as the author row: em tags become a font tag colored by day
        // mode, rendered as HTML only when both tags are present.
        if (!TextUtils.isEmpty(name) && name.contains("<em>") && name.contains("</em>")) {
            String nameId = name.replaceAll("<em>", Global.DAY_MODE ? "<font color='#ff6060'>" : "<font color='#BC3535'>").replaceAll("</em>", "</font>");
            mNameTv.setText(HtmlCompat.fromHtml(nameId, HtmlCompat.FROM_HTML_MODE_LEGACY));
        } else {
            mNameTv.setText(name);
        }

        mMarketTv.setText(company.marketType);
        mStockCodeTv.setText(company.symbol);
        String priceChangeQuote = company.getShowTextByQuoteChange();
        // When the quote text equals the default_show string, the format with only a slash is
        // used; otherwise the format with a percent sign is used. Both are filled with the share
        // price first, then the quote text.
        mPriceTv.setText(context.getString(TextUtils.equals(context.getString(R.string.default_show), priceChangeQuote)
                ? R.string.share_price_and_quote_change_slash
                : R.string.share_price_and_quote_change_percent_sign_slash,
                company.getShowTextBySharePrice(), priceChangeQuote));
        mPriceTv.setTextColor(ContextCompat.getColor(context, company.getShowColorByQuoteChange()));
        // A true hintLine hides the divider, and false shows it again. Both branches set it, so a
        // reused row never keeps a stale state.
        if (company.hintLine) {
            mLineView.setVisibility(View.GONE);
        } else {
            mLineView.setVisibility(View.VISIBLE);
        }
    }
}
