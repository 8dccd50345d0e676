/*
 * Shows a related product with its picture, name, score text and a five-star row, and opens that
 * product's detail page on tap. setData fills the text at once and rebuilds the stars. It posts
 * the picture load so the image view's laid-out size can be used in the CDN URL. A tap starts the
 * detail activity for reviewProductId and then logs a moduleClick event with item type 43 and the
 * 1-based position.
 */
package com.galnera.module.evaluation.holder;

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

public class ReviewProductSimilarGoodsViewHolder extends AbstractViewHolder<HXRelationProductData> {

    @Bind(R.id.iv_goods_pic)
    ImageView mGoodsPicIv;
    @Bind(R.id.tv_goods_title)
    TextView mGoodsTitleTv;
    @Bind(R.id.tv_goods_score)
    TextView mGoodsScoreTv;
    @Bind(R.id.star_layout)
    LinearLayout mStarLayout;

    public ReviewProductSimilarGoodsViewHolder(View itemView) {
        super(itemView);
        ViewClick.clicks(itemView)
                .subscribe(new SubscriberExtension<Void>() {
                    @Override
                    public void onCall(Void v) {
                        // Taps on an unbound holder, or one without an activity, are ignored.
                        // reportItemClick therefore always receives non-null data here.
                        if (data == null || activity == null) {
                            return;
                        }
                        ReviewProductDetailActivity.start(activity, data.reviewProductId);
                        reportItemClick(getAdapterPosition(), data);
                    }
                });
    }

    @Override
    public void setData(HXRelationProductData data) {
        super.setData(data);
        if (this.data == null || activity == null) {
            return;
        }
        // Posting defers the load until after the pending layout pass, when getWidth and getHeight
        // can be non-zero.
        mGoodsPicIv.post(() -> loadPicture());
        ViewUtils.setText(this.data.name, mGoodsTitleTv);
        ViewUtils.setText(this.data.score, mGoodsScoreTv);
        updateStarRating();
    }

    private void updateStarRating() {
        if (mStarLayout == null || data == null || activity == null) {
            return;
        }
        // Old stars are removed first, because a reused holder would otherwise add five more on
        // each bind.
        mStarLayout.removeAllViews();
        int maxStar = 5;
        // The parsed level is clamped to 0..5. For example, "7" lights all five stars and "-2"
        // lights none.
        int scoreLevel = ParseUtils.parseInt(data.scoreLevel);
        scoreLevel = Math.max(scoreLevel, 0);
        scoreLevel = Math.min(scoreLevel, maxStar);
        for (int i = 0; i < maxStar; i++) {
            ImageView imageView = new ImageView(activity);
            // Star i is lit when its 1-based index is within the level. With level 3, indexes 0, 1
            // and 2 are lit and 3 and 4 are dim.
            boolean light = (i + 1 <= scoreLevel);
            if (light) {
                imageView.setImageResource(R.drawable.ic_review_product_star);
            } else {
                imageView.setImageResource(R.drawable.ic_review_product_star_nor);
            }
            LinearLayout.LayoutParams starParams = new LinearLayout.LayoutParams(
                    Utils.dip2px(10.0F), Utils.dip2px(10.0F));
            // Every star except the last gets a 3dp right gap, so the row is five 10dp stars with
            // four gaps.
            if (i < maxStar - 1) {
                starParams.rightMargin = Utils.dip2px(3.0F);
            }
            imageView.setLayoutParams(starParams);
            mStarLayout.addView(imageView);
        }
    }

    /**
     * Runs from the posted callback, after the holder may have been rebound. It reads the current
     * data, not the item that was bound when the load was posted.
     */
    private void loadPicture() {
        if (mGoodsPicIv == null || data == null) {
            return;
        }
        int targetWidth = mGoodsPicIv.getWidth();
        int targetHeight = mGoodsPicIv.getHeight();
        // fall back to a fixed size when the view has not been laid out yet
        if (targetWidth == 0 || targetHeight == 0) {
            targetWidth = Utils.dip2px(120.0F);
            targetHeight = Utils.dip2px(140.0F);
        }
        // data is checked above, since the holder may be rebound with null data before this post
        // runs.
        String url = CDNImageArguments.getUrlBySpec(data.picPath, targetWidth, targetHeight);
        ImageOptions options = new ImageOptions()
                .placeholder(ThemeUtils.getPlaceholderRes())
                .error(ThemeUtils.getPlaceholderRes());
        ImageLoader.displayImage(activity, mGoodsPicIv, url, options);
    }

    /**
     * Sends moduleClick with the fixed item type and the product id as content. Any exception is
     * printed and ignored, so tracking cannot interrupt the tap.
     */
    private void reportItemClick(int position, HXRelationProductData data) {
        if (data == null) {
            return;
        }
        try {
            String itemType = String.valueOf(43);
            String reviewViewId = "";
            // The review id is only set when the host is the product detail activity. Otherwise an
            // empty string is sent.
            if (activity instanceof ReviewProductDetailActivity) {
                reviewViewId = ((ReviewProductDetailActivity) activity).getReviewId();
            }
            String itemContent = data.reviewProductId;
            // A 0-based adapter position of 2 is reported as "3".
            String subscribe = String.valueOf(position + 1);
            String pagePosition = "相关产品";
            String elementName = "item内容热区";
            HaTracker.onEvent(HaEventBuilder.newBuilder()
                    .attachPage(activity)
                    .setActionType(1)
                    .setEventName("moduleClick")
                    .addParam("page_position", pagePosition)
                    .addParam("element", elementName)
                    .addParam("review_view_id", reviewViewId)
                    .addParam("subscribe", subscribe)
                    .addParam("item_type", itemType)
                    .addParam("item_content", itemContent)
                    .build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
