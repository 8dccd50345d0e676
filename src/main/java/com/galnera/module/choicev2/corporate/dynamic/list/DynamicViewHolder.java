/*
 * Renders one company dynamic in a list row and routes its taps. bind stores the item as the
 * holder's data, fills every view and hides each optional part whose value is empty. Three click
 * areas, set once in the constructor, read that data to open the dynamic's detail, the company
 * page or the comment list.
 */
package com.galnera.module.choicev2.corporate.dynamic.list;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.galnera.R;
import com.galnera.component.viewholder.BaseAdvancedViewHolder;
import com.galnera.databinding.ListItemCorporateValueDynamicBinding;
import com.galnera.lib.base.imageloader.ImageLoader;
import com.galnera.module.choicev2.company.CompanyDetailActivity;
import com.galnera.module.choicev2.corporate.dynamic.bean.Dynamic;
import com.galnera.module.choicev2.corporate.dynamic.comment.DynamicCommentListActivity;
import com.galnera.module.choicev2.corporate.dynamic.detail.DynamicVerticalPageActivity;
import com.galnera.module.choicev2.main.bean.Company;
import com.galnera.utils.viewclicks.ViewClick;

/**
 * One dynamic of the corporate value list: its company, question, text, image and counts. A tap opens the
 * dynamic's detail, the company row the company, the comment count the comment list.
 */
public class DynamicViewHolder extends BaseAdvancedViewHolder<Dynamic> {

    private final ListItemCorporateValueDynamicBinding binding;

    public DynamicViewHolder(View itemView) {
        super(itemView);
        binding = ListItemCorporateValueDynamicBinding.bind(itemView);
        // Listeners read getData() at click time, so a recycled holder acts on the dynamic it shows.
        ViewClick.clicks(itemView, v -> onDynamicClick());
        ViewClick.clicks(binding.rlCompany, v -> onCompanyClick());
        ViewClick.clicks(binding.rlCommentAll, v -> onCommentClick());
    }

    public void bind(@NonNull Dynamic item) {
        setData(item);
        Company company = item.company;
        // Without a company the whole row hides, and its texts keep whatever an earlier item set;
        // they are not visible then.
        binding.rlCompany.setVisibility(company == null ? View.GONE : View.VISIBLE);
        if (company != null) {
            binding.tvCompanyName.setText(company.name);
            // The market label shows only when marketType is non-empty; setText still runs, so a
            // null value clears the old text.
            binding.tvMarket.setVisibility(TextUtils.isEmpty(company.marketType) ? View.GONE : View.VISIBLE);
            binding.tvMarket.setText(company.marketType);
            // Share price and quote change fill the two placeholders of company_price_limit_price;
            // the company model formats the change.
            binding.tvValue.setText(getContext().getString(R.string.company_price_limit_price,
                    company.share_price, company.getFormatQuoteChange()));
        }
        binding.tvUserName.setText(item.author);
        binding.tvTime.setText(item.publishTime);
        // Title, tag and image are optional: each hides when its value is null or empty, since
        // TextUtils.isEmpty covers both.
        binding.tvQuestionTitle.setVisibility(TextUtils.isEmpty(item.title) ? View.GONE : View.VISIBLE);
        binding.tvQuestionTitle.setText(item.title);
        binding.tvContent.setText(item.content);
        binding.tvTag.setVisibility(TextUtils.isEmpty(item.tagName) ? View.GONE : View.VISIBLE);
        binding.tvTag.setText(item.tagName);
        binding.clImage.setVisibility(TextUtils.isEmpty(item.imgUrl) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(item.imgUrl)) {
            ImageLoader.displayImage(getContext(), binding.ivImage, item.imgUrl);
        }
        binding.tvAgreeNum.setText(String.valueOf(item.agreeNum));
        binding.tvCommentNum.setText(String.valueOf(item.commentCount));
    }

    private void onDynamicClick() {
        Dynamic dynamic = getData();
        // A dynamic without moment_id cannot be opened, so the tap is ignored.
        if (dynamic == null || TextUtils.isEmpty(dynamic.moment_id)) {
            return;
        }
        DynamicVerticalPageActivity.launchWithId(getContext(), dynamic.moment_id);
    }

    private void onCompanyClick() {
        Dynamic dynamic = getData();
        // The company page needs a company id; a missing dynamic, company or id ends the tap.
        if (dynamic == null || dynamic.company == null || TextUtils.isEmpty(dynamic.company.companyId)) {
            return;
        }
        CompanyDetailActivity.launch(getContext(), dynamic.company.companyId);
    }

    private void onCommentClick() {
        Dynamic dynamic = getData();
        if (dynamic == null) {
            return;
        }
        // The comment list is keyed by the dynamic's object id, not by moment_id.
        DynamicCommentListActivity.start(getContext(), dynamic.getObjectId());
    }
}
