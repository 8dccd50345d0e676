/*
 * Fills a channel list with FeedItem rows. onCreateDefViewHolder picks one of five row holders and
 * its layout from the type number, and falls back to a plain default row for any other type.
 * convert then fills the holder: it first hands the adapter's arguments to holders that are
 * AbstractViewHolder instances, then casts by the same type number and passes the item in. The
 * adapter starts with its own empty list, and paging comes from the load-more module it creates
 * for itself.
 */
package com.galnera.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galnera.R;
import com.galnera.component.net.model.FeedItem;
import com.galnera.component.viewholder.BaseAdvancedMultiItemQuickAdapter;
import com.galnera.component.viewholderv2.AbstractViewHolder;
import com.galnera.module.news.holder.NewsAdVideoViewHolder;
import com.galnera.ui.holder.ChannelHolder2;
import com.galnera.ui.holder.ChannelHolderVideo;
import com.galnera.ui.holder.ChannelSmallImageViewHolder;
import com.galnera.ui.holder.ParallaxADViewHolder;

import java.util.ArrayList;

public class ListChannelAdapter extends BaseAdvancedMultiItemQuickAdapter<FeedItem, BaseViewHolder> implements LoadMoreModule {

    public ListChannelAdapter() {
        super(new ArrayList<>());
    }

    @Override
    public BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder baseViewHolder = null;
        // Each case pairs a type number with a holder class and a layout. convert switches on the
        // same numbers, so a type added here needs a matching case there.
        switch (viewType) {
            case 1:
                baseViewHolder = new ChannelHolder2(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_channel_big, parent, false));
                break;
            case 7:
                baseViewHolder = new ChannelHolderVideo(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_channel_big_video, parent, false));
                break;
            case 8:
                // The extra arguments are 50 dp converted to pixels for the current screen
                // density, then 0 and true, passed to the holder as they stand.
                baseViewHolder = new ParallaxADViewHolder(
                        LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_news_parallax, parent, false),
                        ConvertUtils.dp2px(50),
                        0,
                        true
                );
                break;
            case 21:
                baseViewHolder = new NewsAdVideoViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_news_ad_video, parent, false));
                break;
            case 2:
                baseViewHolder = new ChannelSmallImageViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_small_image_article, parent, false));
                break;
            default:
                // Any unlisted type gets a plain holder on the default layout, and convert leaves
                // it unfilled because its switch has no case for that type.
                baseViewHolder = new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_default, parent, false));
                break;
        }

        return baseViewHolder;
    }

    @Override
    protected void convert(BaseViewHolder holder, FeedItem item) {
        if (item == null) {
            return;
        }
        if (holder instanceof AbstractViewHolder) {
            AbstractViewHolder v = (AbstractViewHolder) holder;
            // Extras are set only when arguments exist, so a recycled holder keeps whatever extras
            // it was given before.
            if (getArguments() != null) {
                v.setExtras(getArguments());
            }
        }
        // The casts assume the holder was created for the same type number. If the two disagree,
        // the cast throws ClassCastException.
        switch (item.getItemType()) {
            case 1:
                ChannelHolder2 channelHolderDis = (ChannelHolder2) holder;
                // The holder gets the total number of rows loaded at bind time. Rows bound before
                // another page is appended keep the smaller count until they are bound again.
                channelHolderDis.setDataSize(getData().size());
                channelHolderDis.setData(item);
                break;
            case 7:

                ChannelHolderVideo channelHolderVideo = (ChannelHolderVideo) holder;
                channelHolderVideo.setChannelPosition(getData().size());
                channelHolderVideo.setData(item);
                break;
            case 8:
                ParallaxADViewHolder parallaxADViewHolder = (ParallaxADViewHolder) holder;
                parallaxADViewHolder.setData(item);
                break;
            case 21:
                ((NewsAdVideoViewHolder) holder).setData(item);
                break;
            case 2:
                ((ChannelSmallImageViewHolder) holder).setData(item);
                break;
            default:
                break;
        }
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        // Builds the load-more module bound to this adapter, which is what implementing
        // LoadMoreModule asks for.
        return new BaseLoadMoreModule(baseQuickAdapter);
    }
}
