/*
 * Shows banner items as slide pages, each with an image, an optional title over a mask and an
 * optional label, and sends a tap on a page to its destination. An item that carries ad data takes
 * its image, title and label from that ad and opens through the ad jump helper. Any other item
 * builds a sized image URL from its own picture path, then opens either as an article detail page
 * through the router or as a titled web page. setOrigin and setArguments only feed the click path:
 * the origin turns on per-slot click counts, and the arguments supply the channel id and name for
 * the click log built in trackClickBanner.
 */
package com.galnera.ui.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.R;
import com.galnera.ad.component.core.bean.ADData;
import com.galnera.base.BaseActivity;
import com.galnera.common.CDNImageArguments;
import com.galnera.common.router.HXArticleRouterParameter;
import com.galnera.common.router.HXRouterUtils;
import com.galnera.component.adplatform.ADJumpUtils;
import com.galnera.component.adplatform.utils.ADUtils;
import com.galnera.component.ha.HaAgent;
import com.galnera.component.ha.logic.v2.HXLog;
import com.galnera.component.ha.logic.v2.HXLogBuilder;
import com.galnera.component.navigator.Router;
import com.galnera.component.net.model.BannerItem;
import com.galnera.component.umtrack.channal.ChannelNewTracker;
import com.galnera.lib.base.imageloader.ImageLoader;
import com.galnera.lib.base.imageloader.ImageOptions;
import com.galnera.utils.ArticleJudge;
import com.galnera.utils.UMEvent;
import com.galnera.utils.ViewUtils;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.viewclicks.ViewClick;

import java.util.List;

public class NewsBannerAdapter extends RecyclerView.Adapter<NewsBannerAdapter.BannerViewHolder> {

    /**
     * Origin code from setOrigin, 0 until it is set; the click handler checks it against 7024 to
     * decide whether to count clicks per slot.
     */
    private int mOrigin;

    private final Context context;
    /**
     * Kept as the list passed in, so edits the caller makes to it reach the pages only after the
     * adapter is notified; null is treated as an empty list.
     */
    private final List<BannerItem> bannerItemList;

    /**
     * Channel arguments from setArguments; while null, getChannelId gives 0 and getChannelName
     * gives an empty string.
     */
    private Bundle mArguments;

    public NewsBannerAdapter(Context context, List<BannerItem> bannerItemList) {
        this.context = context;
        this.bannerItemList = bannerItemList;
    }

    @NonNull
    @Override
    public BannerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the item view itself.
        return new BannerViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_news_slide_banner_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BannerViewHolder holder, int position) {
        // Returns before get(position) could throw on a null or empty list.
        if (bannerItemList == null || bannerItemList.isEmpty()) {
            return;
        }
        BannerItem item = bannerItemList.get(position);
        // Both branches set the title, the mask and the label in every outcome, so a recycled
        // holder carries no text or visibility over from its previous item.
        boolean isHasAd = null != item.adData;
        if (isHasAd) {
            ADData adData = item.adData;
            if (holder.ivBanner != null) {
                ImageOptions options = new ImageOptions()
                        .placeholder(ThemeUtils.getPlaceholderRes())
                        .error(ThemeUtils.getPlaceholderRes());
                // The ad image URL comes from the ad helper with no size arguments, unlike the
                // plain branch below.
                String url = ADUtils.getImageUrl(adData);
                ImageLoader.displayImage(context, holder.ivBanner, url, options);
            }
            // The mask is hidden when there is no title, and the title text is cleared, so a
            // recycled holder does not keep the old text.
            if (TextUtils.isEmpty(adData.title)) {
                ViewUtils.setText("", holder.tvTitle);
                ViewUtils.setVisibility(View.GONE, holder.ivMask);
            } else {
                ViewUtils.setText(adData.title, holder.tvTitle);
                ViewUtils.setVisibility(View.VISIBLE, holder.ivMask);
            }
            // An empty label hides the view but leaves its old text in place, out of sight.
            if (!TextUtils.isEmpty(adData.label)) {
                ViewUtils.setVisibility(View.VISIBLE, holder.tvAdLabel);
                ViewUtils.setText(adData.label, holder.tvAdLabel);
            } else {
                ViewUtils.setVisibility(View.GONE, holder.tvAdLabel);
            }
        } else {
            if (holder.ivBanner != null) {
                // The sizes are read at bind time and passed to the CDN helper to build a URL for
                // that size; a view that has not been laid out yet reports 0 for both.
                int width = holder.ivBanner.getWidth();
                int height = holder.ivBanner.getHeight();
                ImageOptions options = new ImageOptions()
                        .placeholder(ThemeUtils.getPlaceholderRes())
                        .error(ThemeUtils.getPlaceholderRes());
                String url = CDNImageArguments.getUrlBySpec(item.pic_path, width, height);
                ImageLoader.displayImage(context, holder.ivBanner, url, options);
            }
            if (TextUtils.isEmpty(item.title)) {
                ViewUtils.setText("", holder.tvTitle);
                ViewUtils.setVisibility(View.GONE, holder.ivMask);
            } else {
                ViewUtils.setText(item.title, holder.tvTitle);
                ViewUtils.setVisibility(View.VISIBLE, holder.ivMask);
            }
            // The label follows the same show or hide rule as the ad branch, but uses the item's
            // own label.
            if (!TextUtils.isEmpty(item.label)){
                ViewUtils.setText(item.label,holder.tvAdLabel);
                ViewUtils.setVisibility(View.VISIBLE, holder.tvAdLabel);
            }else {
                ViewUtils.setVisibility(View.GONE, holder.tvAdLabel);
            }
        }

        // The listener captures item and position from this bind, so a click reports the slot the
        // page had when it was bound.
        ViewClick.clicks(holder.bannerLayout, view -> {

            // Slot counts run only for origin 7024 and only for positions 0, 1 and 2; any other
            // position falls through the switch and is not counted.
            if (mOrigin == 7024) {
                switch (position) {
                    case 0:
                        ChannelNewTracker.getInstance().clickFocalImage1Num();
                        break;
                    case 1:
                        ChannelNewTracker.getInstance().clickFocalImage2Num();
                        break;
                    case 2:
                        ChannelNewTracker.getInstance().clickFocalImage3Num();
                        break;
                }
            }


            // Ad items are launched first and logged afterwards, and the log carries the ad id as
            // adv_id.
            if (null != item.adData) {
                ADJumpUtils.launch(context, item.adData);
                trackClickBanner(item,position);
            } else {
                // Items the article check accepts open a detail page and are logged; the others
                // open their url as a titled page, do nothing when the url is empty, and are not
                // logged.
                if (ArticleJudge.isNormalArticle(item)) {
                    UMEvent.eventMap(context, "app_home", "点击头图第一屏进入内容页");
                    // A missing url is built from the article id and written back onto the item,
                    // so later taps reuse it.
                    if (ObjectUtils.isEmpty(item.url)) {
                        item.url = HXRouterUtils.getArticleUrl(item.aid);
                    }
                    HXArticleRouterParameter hxArticleRouterParameter = HXArticleRouterParameter.newInstance();
                    // The target value is passed with the item url to navigatorArticle, which
                    // builds the route url.
                    hxArticleRouterParameter.target = "detail";
                    Router.Args args = new Router.Args();
                    // The bundle carries a visit_source value next to the route url.
                    args.getBundle().putString("visit_source", "首页各频道轮播图");
                    args.url = HXRouterUtils.navigatorArticle(item.url, hxArticleRouterParameter);
                    Router.openWithArgs(context, args);
                    trackClickBanner(item,position);
                } else {
                    if (!TextUtils.isEmpty(item.url)) {
                        Router.openUrlWithTitle(context, item.url, item.title);
                    }
                }
            }
        });
    }
    /**
     * Returns 0 when there are no arguments, and also when the key is absent, because
     * Bundle.getInt defaults to 0.
     */
    private int getChannelId() {
        if (getArguments() == null) {
            return 0;
        }
        return getArguments().getInt("com.galnera.arg_channel_id");
    }

    /**
     * Returns an empty string when there are no arguments, but null when the arguments lack the
     * key, because Bundle.getString returns null in that case.
     */
    private String getChannelName() {
        if (getArguments() == null) {
            return "";
        }
        return getArguments().getString("com.galnera.arg_channel_name");
    }

    @Override
    public int getItemCount() {
        return bannerItemList != null ? bannerItemList.size() : 0;
    }

    public void setOrigin(int mOrigin) {
        this.mOrigin = mOrigin;
    }

    /**
     * Looks up every child view once, when the holder is created, so that binds do not repeat
     * findViewById.
     */
    static class BannerViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout rootView;
        RelativeLayout bannerLayout;
        ImageView ivBanner;
        ImageView ivMask;
        TextView tvTitle, tvAdLabel;
        LinearLayout llVideoTopLabelAll;

        BannerViewHolder(@NonNull View itemView) {
            super(itemView);
            rootView = itemView.findViewById(R.id.root_view);
            bannerLayout = itemView.findViewById(R.id.banner_layout);
            ivBanner = itemView.findViewById(R.id.top_image);
            ivMask = itemView.findViewById(R.id.top_mask);
            tvTitle = itemView.findViewById(R.id.top_title);
            tvAdLabel = itemView.findViewById(R.id.top_ad_label);
            llVideoTopLabelAll = itemView.findViewById(R.id.ll_video_top_label_all);
        }
    }


    public void setArguments(Bundle arguments) {
        mArguments = arguments;
    }

    public Bundle getArguments() {
        return mArguments;
    }


    /**
     * Sends one moduleClick event for a tapped banner. The context must be a BaseActivity whose
     * current page name is home_page or channel_detail, because those two names select the
     * tracking id; on any other page nothing is sent. Any exception raised inside, a failed cast
     * included, is swallowed, and the navigation started before this call goes ahead.
     */
    private void trackClickBanner(BannerItem item,int position){

        if(item==null){
            return;
        }
        try {

            String adv_id ="";
            if(item.adData!=null){
                adv_id = item.adData.id;
            }
            String aid =item.object_id;

            String channel_id =String.valueOf(getChannelId());
            String channel_name =getChannelName();

            // subscribe is 1-based, so position 0 is logged as "1" and position 2 as "3".
            String subscribe =String.valueOf(position+1);

            String moduleName = "banner位";
            BaseActivity  baseActivity = (BaseActivity) context;
            String tracking_id = null;
            if("home_page".equals(baseActivity.getCurrentPageName())){
                tracking_id ="74408379c6819ca6f81a3327be1a066d";
            }
            if("channel_detail".equals(baseActivity.getCurrentPageName())){
                tracking_id ="0cc6c5efd4361d0ec3ffdf030a91fc4f";
            }
            // A null tracking id means the page matched neither name, so the method stops before
            // any builder is created.
            if(ObjectUtils.isEmpty(tracking_id)){
                return;
            }
            HXLogBuilder hxLogBuilder = HXLog.builder().attachPage(context)
                    .setActionType(1)
                    .setEventName("moduleClick")
                    .addCustomParam("page_position", moduleName)
                    .addCustomParam("tracking_id", tracking_id);
            // adv_id is added only for ad items whose id is not empty; aid, the channel values and
            // subscribe are added for every event.
            if(ObjectUtils.isNotEmpty(adv_id)){
                hxLogBuilder.addCustomParam("adv_id", adv_id);
            }
            hxLogBuilder.addCustomParam("aid", aid)
                    .addCustomParam("channel_id",channel_id)
                    .addCustomParam("channel_name",channel_name)
                    .addCustomParam("subscribe",subscribe);
            HaAgent.onEvent(hxLogBuilder.build());
        }catch (Exception e){

        }

    }

}
