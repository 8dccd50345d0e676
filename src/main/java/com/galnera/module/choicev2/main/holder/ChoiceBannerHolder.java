/*
 * Shows one banner row in a list. The first setData call creates a ChoiceBannerAdapter over the
 * item's bannerList and attaches it to the RvBanner, and later calls reuse that same adapter.
 */
package com.galnera.module.choicev2.main.holder;

import android.view.View;

import butterknife.Bind;

import androidx.annotation.LayoutRes;

import com.galnera.R;
import com.galnera.common.ListUtils;
import com.galnera.component.viewholderv2.AbstractViewHolder;
import com.galnera.module.choicev2.main.adapter.ChoiceBannerAdapter;
import com.galnera.module.choicev2.main.bean.ChoiceBanner;
import com.galnera.widget.rvbanner.RvBanner;

public class ChoiceBannerHolder extends AbstractViewHolder<ChoiceBanner> {
    @LayoutRes
    public static final int LAYOUT = R.layout.list_item_choicev2_banner;

    @Bind(R.id.rv_banner)
    RvBanner mBannerRv;

    private ChoiceBannerAdapter adapter;

    @Override
    public void setData(ChoiceBanner data) {
        super.setData(data);

        // The adapter is created once per holder. Rebinding with a list that ListUtils.isSameList
        // reports as equal leaves the adapter untouched; otherwise only its data is swapped.
        if (adapter == null) {
            adapter = new ChoiceBannerAdapter(mBannerRv.getContext(), data.bannerList);
            mBannerRv.setAdapter(adapter);
        } else if (!ListUtils.isSameList(adapter.getData(), data.bannerList)) {
            adapter.setNewData(data.bannerList);
        }
    }

    public ChoiceBannerHolder(View itemView) {
        super(itemView);
    }

}
