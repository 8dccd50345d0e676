/*
 * Shows a list of BannerItem entries as banner pages, each with an image, an optional title over a
 * mask, an optional corner label and an optional top label box, and opens the item's destination
 * when it is tapped. onBindViewHolder takes one of two paths: an ad path that reads item.adData,
 * or a content path that reads the item's own fields. After either path it styles the shared top
 * label box from the values that path left behind. A tap first logs a click through repHaLogClick,
 * then launches the ad, routes a review article with extra source arguments, or opens the item's
 * plain url.
 */
package com.galnera.module.evaluation.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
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

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.R;
import com.galnera.ad.component.core.bean.ADData;
import com.galnera.common.CDNImageArguments;
import com.galnera.common.router.HXArticleRouterParameter;
import com.galnera.common.router.HXRouterUtils;
import com.galnera.component.adplatform.ADJumpUtils;
import com.galnera.component.adplatform.utils.ADUtils;
import com.galnera.component.fmaudio.utils.ShapeUtils;
import com.galnera.component.ha.HaAgent;
import com.galnera.component.ha.logic.v2.HXLog;
import com.galnera.component.navigator.Router;
import com.galnera.component.net.model.BannerItem;
import com.galnera.lib.base.imageloader.ImageLoader;
import com.galnera.lib.base.imageloader.ImageOptions;
import com.galnera.utils.ViewUtils;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.viewclicks.ViewClick;

import java.util.List;

public class ReviewBannerAdapter extends RecyclerView.Adapter<ReviewBannerAdapter.BannerViewHolder> {
    public static final String TAG = "ReviewBannerAdapter";
    /**
     * Serves as the context for image loading and navigation, and as the liveness check before a
     * tap is handled; when it is null, onBindViewHolder returns without binding the row.
     */
    private final Activity mActivity;
    /**
     * May be null, in which case getItemCount reports 0 and onBindViewHolder returns early.
     */
    private final List<BannerItem> mBannerList;
    private int mOrigin;

    public ReviewBannerAdapter(Activity activity, List<BannerItem> bannerItemList) {
        mActivity = activity;
        mBannerList = bannerItemList;
    }

    public void setOrigin(int origin) {
        mOrigin = origin;
    }

    @NonNull
    @Override
    public BannerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_review_banner_item, parent, false);
        return new BannerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BannerViewHolder holder, int position) {
        // Returning here or at the null checks below leaves a recycled holder showing whatever it
        // was last bound to.
        if (mBannerList == null || mBannerList.isEmpty()) {
            return;
        }
        BannerItem item = mBannerList.get(position);
        if (mActivity == null || item == null) {
            return;
        }
        // Defaults for the top label box are a white background, no tag and no text. The ad path
        // never changes them, so on an ad row leftTopLabelString stays null and the box ends up
        // hidden.
        int llVideoTopLabelAllColorRes = R.color.dn_bg_white;
        boolean hasTag = false;
        String leftTopLabelString = null;
        if (item.adData != null) {
            ADData adData = item.adData;
            if (holder.ivBannerImage != null) {
                // The placeholder and the error image both use the theme's placeholder resource.
                ImageOptions options = new ImageOptions()
                        .placeholder(ThemeUtils.getPlaceholderRes())
                        .error(ThemeUtils.getPlaceholderRes());
                // ADUtils picks the image url from the ad; unlike the content path, the view's
                // size is not passed along.
                String url = ADUtils.getImageUrl(adData);
                ImageLoader.displayImage(mActivity, holder.ivBannerImage, url, options);
            }
            // An empty title hides both the title and the mask behind it, so the image shows
            // uncovered; the content path below does the same.
            if (TextUtils.isEmpty(adData.title)) {
                ViewUtils.setVisibility(View.GONE, holder.tvTitle, holder.ivMask);
            } else {
                ViewUtils.setVisibility(View.VISIBLE, holder.tvTitle, holder.ivMask);
                ViewUtils.setText(adData.title, holder.tvTitle);
            }
            if (!TextUtils.isEmpty(adData.label)) {
                ViewUtils.setVisibility(View.VISIBLE, holder.tvAdLabel);
                ViewUtils.setText(adData.label, holder.tvAdLabel);
            } else {
                ViewUtils.setVisibility(View.GONE, holder.tvAdLabel);
            }
        } else {
            ImageOptions options = new ImageOptions()
                    .placeholder(ThemeUtils.getPlaceholderRes())
                    .error(ThemeUtils.getPlaceholderRes());
            if (holder.ivBannerImage != null) {
                // getWidth and getHeight return 0 before the view has been laid out, as on a first
                // bind, and in that case CDNImageArguments receives a zero size.
                int viewWidth = holder.ivBannerImage.getWidth();
                int viewHeight = holder.ivBannerImage.getHeight();
                ImageLoader.displayImage(mActivity, holder.ivBannerImage,
                        CDNImageArguments.getUrlBySpec(item.pic_path, viewWidth, viewHeight), options);
            }
            if (TextUtils.isEmpty(item.title)) {
                ViewUtils.setVisibility(View.GONE, holder.tvTitle, holder.ivMask);
            } else {
                ViewUtils.setVisibility(View.VISIBLE, holder.tvTitle, holder.ivMask);
                ViewUtils.setText(item.title, holder.tvTitle);
            }
            if (!TextUtils.isEmpty(item.label)) {
                ViewUtils.setVisibility(View.VISIBLE, holder.tvAdLabel);
                ViewUtils.setText(item.label, holder.tvAdLabel);
            } else {
                ViewUtils.setVisibility(View.GONE, holder.tvAdLabel);
            }
            // hasTag is fixed from the object type name before a video duration may replace the
            // text. For example, an empty type name with a video gives hasTag false and shows the
            // duration; a present type name with a video gives hasTag true but still shows the
            // duration.
            leftTopLabelString = item.objectTypeName;
            hasTag = ObjectUtils.isNotEmpty(leftTopLabelString);
            if (ObjectUtils.isNotEmpty(item.video)) {
                leftTopLabelString = item.video.duration;
            }
            // Padding in dp, in the order left, top, right, bottom, is 8, 1, 9, 1 with a tag and
            // 10, 4, 10, 4 without; ConvertUtils converts each value to pixels.
            holder.llVideoTopLabelAll.setPadding(ConvertUtils.dp2px(hasTag ? 8 : 10), ConvertUtils.dp2px(hasTag ? 1 : 4),
                    ConvertUtils.dp2px(hasTag ? 9 : 10), ConvertUtils.dp2px(hasTag ? 1 : 4));
            // Without a tag the box gets the black_161619_70alpha background and white text; with
            // a tag it keeps the white default and uses the dn_black_4 text color.
            if (!hasTag) {
                llVideoTopLabelAllColorRes = R.color.black_161619_70alpha;
                holder.tvLeftTopLabel.setTextColor(ThemeUtils.getColor(mActivity, R.color.white));
            } else {
                holder.tvLeftTopLabel.setTextColor(ThemeUtils.getColor(mActivity, R.color.dn_black_4));
            }
        }
        // Four radii of 4dp each are passed to ShapeUtils along with the chosen color resource;
        // this runs on both paths, so ad rows get the background too.
        float radiusFloat = ConvertUtils.dp2px(4);
        float[] radiusArray = {radiusFloat, radiusFloat, radiusFloat, radiusFloat};
        Drawable rightTopLabelBgRound = ShapeUtils.createDrawable(mActivity, radiusArray, llVideoTopLabelAllColorRes);
        holder.llVideoTopLabelAll.setBackground(rightTopLabelBgRound);

        // Both the box and its text show only when the label text is non-empty.
        holder.llVideoTopLabelAll.setVisibility(ObjectUtils.isEmpty(leftTopLabelString) ? View.GONE : View.VISIBLE);
        holder.tvLeftTopLabel.setVisibility(ObjectUtils.isEmpty(leftTopLabelString) ? View.GONE : View.VISIBLE);
        holder.tvLeftTopLabel.setText(leftTopLabelString);

        // The click handler captures this bind's position and item; it does nothing if
        // ActivityUtils reports the activity as no longer alive.
        ViewClick.clicks(holder.ivBannerImage).subscribe(aVoid -> {
            if (!ActivityUtils.isActivityAlive(mActivity)) {
                return;
            }
            // The click is logged before any navigation, including for a review article that then
            // stops because it has no object_id.
            repHaLogClick(position, item);
            boolean isAd = item.adData != null;
            if (isAd) {
                ADJumpUtils.launch(mActivity, item.adData);
            } else {
                // A review article with no object_id is dropped. A missing url is built from
                // object_id and written back into the item, so later taps reuse it.
                if (item.isReviewArticle()) {
                    if (TextUtils.isEmpty(item.object_id)) {
                        return;
                    }
                    if (ObjectUtils.isEmpty(item.url)) {
                        item.url = HXRouterUtils.getArticleUrl(item.object_id);
                    }
                    HXArticleRouterParameter parameter = HXArticleRouterParameter.newInstance();
                    Router.Args args = new Router.Args();
                    Bundle bundle = args.getBundle();
                    // The bundle carries a fixed visit_source string, and the route parameters set
                    // target detail, source 10 and sourceId from reviewProductId.
                    bundle.putString("visit_source", "\u8bc4\u6d4b\u9891\u9053\u89c6\u9891\u5185\u5bb9");
                    parameter.target = "detail";
                    parameter.source = 10;
                    parameter.sourceId = item.reviewProductId;
                    args.url = HXRouterUtils.navigatorArticle(item.url, parameter);
                    Router.openWithArgs(mActivity, args);
                    return;
                }
                // Any other non-ad item hands its url, as is, straight to Router.openUrl.
                Router.openUrl(mActivity, item.url);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mBannerList != null ? mBannerList.size() : 0;
    }

    /**
     * Sends one moduleClick event with a 1-based slot number, the object type, and either the ad
     * id or the object id as content. For example, a tap on the third banner, when it is an ad,
     * logs subscribe 3 with item_content set to adData.id. Any exception is printed and swallowed,
     * so the navigation after this call still runs.
     */
    private void repHaLogClick(int position, BannerItem item) {
        if (item == null) {
            return;
        }
        try {
            String itemType = String.valueOf(item.object_type);
            String itemContent = item.object_id;
            String subscribe = String.valueOf(position + 1);
            if (item.adData != null) {
                itemContent = item.adData.id;
            }
            HaAgent.onEvent(
                    HXLog.builder()
                            .attachPage(mActivity)
                            .setActionType(1)
                            .setEventName("moduleClick")
                            .setCurrentPage(getCurrentPageName()) // 当前页面
                            .addCustomParam("page_position", "banner") // Banner 位置
                            .addCustomParam("element", "\u5355\u5e27banner\u4f4d") // 模块关联元素
                            .addCustomParam("subscribe", subscribe)
                            .addCustomParam("item_type", itemType)
                            .addCustomParam("item_content", itemContent)
                            .build()
            );
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fixed page name that repHaLogClick reports as the event's current page.
     */
    public String getCurrentPageName() {
        return "evaluating_index";
    }

    /**
     * Looks up the child views once, when the holder is created; onBindViewHolder null-checks
     * ivBannerImage before loading images into it.
     */
    static class BannerViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout rootView;
        RelativeLayout bannerLayout;
        ImageView ivBannerImage;
        ImageView ivMask;
        TextView tvTitle;
        TextView tvAdLabel;
        LinearLayout llVideoTopLabelAll;
        TextView tvLeftTopLabel;

        BannerViewHolder(@NonNull View itemView) {
            super(itemView);
            rootView = itemView.findViewById(R.id.root_view);
            bannerLayout = itemView.findViewById(R.id.banner_layout);
            ivBannerImage = itemView.findViewById(R.id.iv_banner_image);
            ivMask = itemView.findViewById(R.id.top_mask);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvAdLabel = itemView.findViewById(R.id.top_ad_label);
            llVideoTopLabelAll = itemView.findViewById(R.id.ll_video_top_label_all);
            tvLeftTopLabel = itemView.findViewById(R.id.tv_left_top_label);
        }
    }
}
