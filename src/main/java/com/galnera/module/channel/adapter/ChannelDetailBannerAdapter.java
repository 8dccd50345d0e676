/*
 * Shows banner ads in a RecyclerView for a channel detail page. Each bind reads channel parameters
 * from the Bundle given through setArguments. It then loads the ad image, shows or hides the
 * title, mask and label, and sets a click handler. The handler opens the ad target and sends a
 * "moduleExposure" event. setArguments must be called before binding, otherwise the event has no
 * channel fields. mAdapterParams is overwritten on every bind, so a click logs whatever the latest
 * bind parsed.
 */
package com.galnera.module.channel.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.R;
import com.galnera.ad.component.core.bean.ADData;
import com.galnera.component.adplatform.ADJumpUtils;
import com.galnera.component.adplatform.utils.ADUtils;
import com.galnera.component.ha.HaAgent;
import com.galnera.component.ha.logic.v2.HXLog;
import com.galnera.component.ha.logic.v2.HXLogBuilder;
import com.galnera.component.net.model.BannerItem;
import com.galnera.lib.base.imageloader.ImageLoader;
import com.galnera.lib.base.imageloader.ImageOptions;
import com.galnera.module.channel.ChannelDetailAdapterParams;
import com.galnera.utils.ViewUtils;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.viewclicks.ViewClick;

import java.io.Serializable;
import java.util.List;

public class ChannelDetailBannerAdapter extends RecyclerView.Adapter<ChannelDetailBannerAdapter.BannerViewHolder> {

    private final List<BannerItem> bannerItemList;
    private final Context context;
    private ChannelDetailAdapterParams mAdapterParams;
    /**
     * Set from outside through setArguments. It is parsed into mAdapterParams during every bind.
     */
    private Bundle mArguments;

    public ChannelDetailBannerAdapter(Context context, List<BannerItem> bannerItemList) {
        this.context = context;
        this.bannerItemList = bannerItemList;
    }

    @NonNull
    @Override
    public BannerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BannerViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_channel_detail_banner_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BannerViewHolder holder, int position) {
        // With no items, binding stops before anything touches the list.
        if (bannerItemList == null || bannerItemList.isEmpty()) {
            return;
        }
        {
            Bundle arguments = getArguments();
            // The value is reset before parsing, so a bundle without a ChannelDetailAdapterParams
            // payload clears any earlier params instead of leaving stale ones.
            mAdapterParams = null;
            if (arguments != null) {
                Serializable serializable = arguments.getSerializable("com.galnera.arg_data");
                if (serializable instanceof ChannelDetailAdapterParams) {
                    mAdapterParams = (ChannelDetailAdapterParams) serializable;
                }
            }
        }
        BannerItem bannerItem = bannerItemList.get(position);
        ADData adData = bannerItem.adData;
        if (holder.ivBanner != null) {
            // The placeholder and the error image are both the theme placeholder. ADUtils derives
            // the image URL from the ad data.
            ImageOptions options = new ImageOptions()
                    .placeholder(ThemeUtils.getPlaceholderRes())
                    .error(ThemeUtils.getPlaceholderRes());
            String imageUrl = ADUtils.getImageUrl(adData);
            ImageLoader.displayImage(context, holder.ivBanner, imageUrl, options);
        }

        // A banner without a title hides the mask and clears tvTitle, so a recycled holder shows
        // no old title.
        if (TextUtils.isEmpty(adData.title)) {
            ViewUtils.setText("", holder.tvTitle);
            ViewUtils.setVisibility(View.GONE, holder.ivMask);
        } else {
            ViewUtils.setText(adData.title, holder.tvTitle);
            ViewUtils.setVisibility(View.VISIBLE, holder.ivMask);
        }

        // The label shows only when present and is hidden otherwise, so a recycled holder does not
        // keep an old label.
        if (!TextUtils.isEmpty(adData.label)) {
            ViewUtils.setVisibility(View.VISIBLE, holder.tvAdLabel);
            ViewUtils.setText(adData.label, holder.tvAdLabel);
        } else {
            ViewUtils.setVisibility(View.GONE, holder.tvAdLabel);
        }

        // The lambda captures the bind-time position and item. The event is sent after
        // ADJumpUtils.launch.
        ViewClick.clicks(holder.bannerLayout, view -> {
            ADJumpUtils.launch(context, bannerItem.adData);
            onTrackExposure(bannerItem, position);
        });
    }

    @Override
    public int getItemCount() {
        if (bannerItemList != null) {
            return bannerItemList.size();
        }
        return 0;
    }

    public void setArguments(Bundle args) {
        this.mArguments = args;
    }

    public Bundle getArguments() {
        return mArguments;
    }

    /**
     * Blank adv_id or aid values are left out of the event. Channel id and name are added only
     * when parsed params carry them. Any exception is swallowed, so logging failures never reach
     * the click handler.
     */
    private void onTrackExposure(BannerItem bannerItem, int childPosition) {
        try {
            String adv_id = "";
            if (bannerItem != null && bannerItem.adData != null) {
                adv_id = bannerItem.adData.id;
            }
            String aid = "";
            if (bannerItem != null) {
                aid = bannerItem.aid;
            }
            HXLogBuilder builder = HXLog.builder().attachPage(context)
                    .setActionType(8)
                    .setEventName("moduleExposure")
                    .setModuleName("rows")
                    .addCustomParam("page_position", "banner位");
            if (ObjectUtils.isNotEmpty(adv_id)) {
                builder.addCustomParam("adv_id", adv_id);
            }
            if (ObjectUtils.isNotEmpty(aid)) {
                builder.addCustomParam("aid", aid);
            }
            if (mAdapterParams != null && mAdapterParams.getChannelId() != null) {
                builder.addCustomParam("channel_id", mAdapterParams.getChannelId());
            }
            if (mAdapterParams != null && mAdapterParams.getChannelName() != null) {
                builder.addCustomParam("channel_name", mAdapterParams.getChannelName());
            }
            // The position is sent 1-based, so the first banner (position 0) is logged as "1".
            builder.addCustomParam("subscribe", String.valueOf(childPosition + 1));
            builder.addCustomParam("tracking_id", "0cc6c5efd4361d0ec3ffdf030a91fc4f");
            HaAgent.onEvent(builder.build());
        } catch (Exception e) {
        }
    }

    /**
     * Looks up the banner's views once per holder so binds reuse them.
     */
    static class BannerViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout bannerLayout;
        ImageView ivBanner;
        ImageView ivMask;
        TextView tvTitle;
        TextView tvAdLabel;

        BannerViewHolder(View itemView) {
            super(itemView);
            bannerLayout = itemView.findViewById(R.id.banner_layout);
            ivBanner = itemView.findViewById(R.id.top_image);
            ivMask = itemView.findViewById(R.id.top_mask);
            tvTitle = itemView.findViewById(R.id.top_title);
            tvAdLabel = itemView.findViewById(R.id.top_ad_label);
        }
    }
}
