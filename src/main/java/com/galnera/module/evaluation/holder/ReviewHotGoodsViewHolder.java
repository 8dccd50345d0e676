/*
 * Shows one hot product in the review list: its picture, name, score text and a row of five stars.
 * setData fills the text, picks between the score and a no-score message, rebuilds the stars, and
 * defers the picture load until the image view has been laid out. Tapping the item opens
 * ReviewProductDetailActivity for the product and sends a moduleClick analytics event with the
 * item's 1-based position.
 */
package com.galnera.module.evaluation.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.galnera.R;
import com.galnera.common.CDNImageArguments;
import com.galnera.component.analytics.HaTracker;
import com.galnera.component.ha.logic.v2.HaEventBuilder;
import com.galnera.component.viewholderv2.AbstractViewHolder;
import com.galnera.lib.base.imageloader.ImageLoader;
import com.galnera.lib.base.imageloader.ImageOptions;
import com.galnera.module.evaluation.ReviewProductDetailActivity;
import com.galnera.module.evaluation.bean.HXRelationProductData;
import com.galnera.utils.Utils;
import com.galnera.utils.ParseUtils;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.ViewUtils;
import com.galnera.utils.viewclicks.ViewClick;
import com.galnera.component.rxextension.SubscriberExtension;

public class ReviewHotGoodsViewHolder extends AbstractViewHolder<HXRelationProductData> {

    @Bind(R.id.iv_goods_pic)
    ImageView mGoodsPicIv;
    @Bind(R.id.tv_goods_title)
    TextView mGoodsTitleTv;
    @Bind(R.id.tv_goods_score)
    TextView mGoodsScoreTv;
    @Bind(R.id.star_layout)
    LinearLayout mStarLayout;

    public ReviewHotGoodsViewHolder(View itemView) {
        super(itemView);
        ViewClick.clicks(itemView).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void unused) {
                // Taps before setData, or without an activity, do nothing.
                if (data == null || activity == null) {
                    return;
                }
                ReviewProductDetailActivity.start(activity,data.reviewProductId);
                reportClick(getAdapterPosition(), data);
            }
        });
    }

    /**
     * The row is rebuilt from scratch on every bind, and the old stars are removed first so a
     * reused holder never holds more than five.
     */
    private void bindStars() {
        if (mStarLayout == null || data == null || activity == null) {
            return;
        }
        mStarLayout.removeAllViews();

        // The value is clamped to 0..5. For example, "3" gives red stars at indexes 0 to 2 and
        // theme-resolved black stars at 3 and 4, while "8" gives five red stars.
        int starNumInt = ParseUtils.parseInt(data.scoreLevel);
        starNumInt = Math.max(starNumInt, 0);
        starNumInt = Math.min(starNumInt, 5);

        for (int i = 0; i < 5; i++) {
            ImageView starIv = new ImageView(activity);
            boolean isLocalNum = i + 1 <= starNumInt;
            int starRes = isLocalNum ?R.drawable.ic_review_product_star_small_red:
                    ThemeUtils.getResId(activity,R.drawable.ic_review_product_star_small_black);
            starIv.setImageResource(starRes);

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(Utils.dip2px(10), Utils.dip2px(10));
            // Only the first four stars get a 3dp right margin, so no gap trails the last one.
            if(i<4){
                layoutParams.rightMargin = Utils.dip2px( 3);
            }
            starIv.setLayoutParams(layoutParams);
            mStarLayout.addView(starIv);
        }
    }

    private void loadPicture() {
        if (mGoodsPicIv == null) {
            return;
        }
        // Before layout both sizes are 0, so the 120x140 dp fallback is used to request the CDN
        // image size.
        int width = mGoodsPicIv.getWidth();
        int height = mGoodsPicIv.getHeight();
        if (width == 0 || height == 0) {
            width = Utils.dip2px(120);
            height = Utils.dip2px(140);
        }

        // This runs from the post in setData, which is queued only after data passed its null
        // check.
        String url = CDNImageArguments.getUrlBySpec(data.picPath, width, height);
        ImageOptions options = new ImageOptions().placeholder(ThemeUtils.getPlaceholderRes()).error(ThemeUtils.getPlaceholderRes());
        ImageLoader.displayImage(activity, mGoodsPicIv, url, options);
    }


    private void reportClick(int position,HXRelationProductData hotData){
        if (hotData == null) {
            return;
        }
        try {
            // item_type is the fixed value 43 for every click.
            String item_type = String.valueOf(43);
            String item_content = hotData.reviewProductId;
            // getAdapterPosition is 0-based, so the first item is sent as "1"; a holder without a
            // position (RecyclerView.NO_POSITION, -1) sends "0".
            String subscribe = String.valueOf(position+1);
            HaTracker.onEvent(HaEventBuilder.newBuilder()
                    .attachPage(activity)
                    .setActionType(1)
                    .setEventName("moduleClick")
                    .setCurrentPage(getPageName())
                    .addParam("page_position", "热门IP")
                    .addParam("element", "item内容热区")
                    .addParam("subscribe", subscribe)
                    .addParam("item_type", item_type)
                    .addParam("item_content", item_content)
                    .build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    public void setData(HXRelationProductData data) {
        super.setData(data);
        if (this.data == null || this.activity == null) {
            return;
        }
        // Posting defers the load until after the current layout pass, when the view usually has
        // its real size.
        mGoodsPicIv.post(() -> {
            loadPicture();
        });

        ViewUtils.setText(this.data.name, mGoodsTitleTv);
        // An empty or zero scoreLevel hides the stars and shows the no-score string in its own
        // color; otherwise the raw score text is shown. bindStars runs in both cases and rebuilds
        // the row even when it is hidden.
        if (TextUtils.isEmpty(this.data.scoreLevel) || ParseUtils.parseInt(this.data.scoreLevel) == 0) {
            ViewUtils.setVisibility(View.GONE, mStarLayout);
            ViewUtils.setText(activity.getString(R.string.str_review_goods_score_none), mGoodsScoreTv);
            ViewUtils.setTextColor(ThemeUtils.getColor(activity, R.color.dn_content_13), mGoodsScoreTv);
        } else {
            ViewUtils.setVisibility(View.VISIBLE, mStarLayout);
            ViewUtils.setText(this.data.score, mGoodsScoreTv);
            ViewUtils.setTextColor(ThemeUtils.getColor(activity, R.color.dn_assist_text_32), mGoodsScoreTv);
        }
        bindStars();
    }

    /**
     * Sent as the current page of the click event.
     */
    public String getPageName() {
        return "evaluating_index";
    }
}
