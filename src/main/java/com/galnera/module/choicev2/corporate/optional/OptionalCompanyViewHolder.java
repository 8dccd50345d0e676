/*
 * Binds one Company to a list row's views and opens that company's detail page when the row is
 * tapped.
 */
package com.galnera.module.choicev2.corporate.optional;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.galnera.component.viewholder.BaseAdvancedViewHolder;
import com.galnera.databinding.ListItemOptionalColumnBinding;
import com.galnera.module.choicev2.company.CompanyDetailActivity;
import com.galnera.module.choicev2.main.bean.Company;
import com.galnera.utils.viewclicks.ViewClick;

/**
 * One company of the user's optional list: name, market, stock code, price and change. A tap opens the
 * company.
 */
public class OptionalCompanyViewHolder extends BaseAdvancedViewHolder<Company> {

    private final ListItemOptionalColumnBinding binding;

    public OptionalCompanyViewHolder(View itemView) {
        super(itemView);
        binding = ListItemOptionalColumnBinding.bind(itemView);
        // The click listener is set once per holder. It reads whatever item was bound last through
        // getData, so a recycled row opens the company it currently shows.
        ViewClick.clicks(itemView, v -> onCompanyClick());
    }

    public void bind(@NonNull Company item) {
        // Stored first so the click handler sees this item.
        setData(item);
        binding.tvCompanyName.setText(item.name);
        // Hides the market label when marketType is null or empty, rather than leaving an empty
        // gap.
        binding.tvMarket.setVisibility(TextUtils.isEmpty(item.marketType) ? View.GONE : View.VISIBLE);
        binding.tvMarket.setText(item.marketType);
        binding.tvStockCode.setText(item.symbol);
        binding.tvPrice.setText(item.share_price);
        binding.tvPriceLimit.setText(item.getFormatQuoteChange());
    }

    private void onCompanyClick() {
        Company company = getData();
        // A tap before any bind, or on a company with no id, does nothing.
        if (company == null || TextUtils.isEmpty(company.companyId)) {
            return;
        }
        CompanyDetailActivity.launch(getContext(), company.companyId);
    }
}
