/*
 * Shows an article's related products as a horizontal strip inside one article-detail row, and
 * sends exposure and click analytics for each product card. The outer holder owns a
 * RelatedProductsAdapter whose arguments bundle carries the article id plus the holder's extras.
 * convert copies that bundle into each card holder, so a card's click report can read the id and
 * origin. Exposure runs through a scroll listener on the inner RecyclerView, which calls
 * reportExposure for each exposed position. An EventBus action matched by hash code and article id
 * restarts that exposure pass.
 */
package com.galnera.module.article.holder;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;

import androidx.annotation.NonNull;

import com.galnera.base.HXEventBusAutoManager;
import com.galnera.component.rxextension.SubscriberExtension;

import com.galnera.component.event.Event;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.R;
import com.galnera.common.CDNImageArguments;
import com.galnera.component.analytics.HaTracker;
import com.galnera.component.ha.extension.AbstractOnExposureListener;
import com.galnera.component.ha.logic.v2.HaEventBuilder;
import com.galnera.component.viewholder.BaseAdvancedQuickAdapter;
import com.galnera.component.viewholder.BaseAdvancedViewHolder;
import com.galnera.lib.base.imageloader.ImageLoader;
import com.galnera.lib.base.imageloader.ImageOptions;
import com.galnera.module.article.entity.HXArticleMultiItemEntity;
import com.galnera.module.evaluation.ReviewProductDetailActivity;
import com.galnera.module.evaluation.bean.HXRelationProductData;
import com.galnera.module.evaluation.widget.HXStaticStarScoreLinearLayout;
import com.galnera.utils.LogUtil;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.ParseUtils;
import com.galnera.utils.viewclicks.ViewClick;
import org.greenrobot.eventbus.Subscribe;

/**
 * 相关评测
 */
@Deprecated
public class HXArticleDetailRelatedProductsViewHolder extends BaseAdvancedViewHolder<HXArticleMultiItemEntity> {
    public final static int layoutId = R.layout.item_article_detail_related_products;
    public final String simpleName = HXArticleDetailRelatedProductsViewHolder.class.getSimpleName();
    @Bind(R.id.tv_title)
    TextView mTitleTv;

    @Bind(R.id.recyclerView)
    RecyclerView mRecyclerView;

    /**
     * Created once in the constructor and reused across setData calls; only its arguments and list
     * are replaced.
     */
    private final RelatedProductsAdapter productsAdapter;

    /**
     * Turns exposed positions of the inner list into reportExposure calls; onEvent can also
     * restart it.
     */
    private final AbstractOnExposureListener exposureListener;

    /**
     * Registers with EventBus while the item view is attached, only if not already registered,
     * so a second register call cannot throw. It unregisters when the item view is detached.
     */
    public HXArticleDetailRelatedProductsViewHolder(View itemView) {
        super(itemView);

        HXEventBusAutoManager.get().registerWhileAttached(itemView, this);
        LogUtil.d("debugHashCode", " hashCode= " + hashCode());

        // Horizontal, non-reversed layout, so product cards scroll sideways inside the row.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));

        productsAdapter = new RelatedProductsAdapter();
        // Seeds the adapter with the holder's extras before any data arrives; setData later
        // replaces this bundle with one that also carries the article id.
        productsAdapter.setArguments(getExtras());
        mRecyclerView.setAdapter(productsAdapter);

        exposureListener = new AbstractOnExposureListener(mRecyclerView) {
            @Override
            public void onItemExposed(int position) {
                reportExposure(position);
            }
        };
        mRecyclerView.addOnScrollListener(exposureListener);
    }

    private void reportExposure(int position) {

        try {

            // Skips positions outside the current list, for example after setList shrinks it: with
            // 3 products, position 3 or -1 returns without an event.
            if (productsAdapter == null || position < 0 || position >= productsAdapter.getData().size()) {
                return;
            }

            HXArticleMultiItemEntity articleMultiItemEntity = getData();
            HXRelationProductData data = productsAdapter.getData().get(position);

            if (data == null || articleMultiItemEntity == null || articleMultiItemEntity.articleContent == null) {
                return;
            }

            String shortReviewsId = articleMultiItemEntity.articleContent.aid;
            // Positions are sent 1-based: the first card, position 0, is sent as "1".
            String subscribe = String.valueOf(position + 1);
            String itemType = String.valueOf(43);
            String item_content = data.reviewProductId;

            // When the origin extra equals "8510", the article id goes under shortReviewsId; any
            // other origin, including a missing one, sends it under review_view_id.
            String viewIdBuyoSource = String.valueOf(8510);
            String origin = getExtras().getString("com.galnera.arg_origin");
            String originKey = "shortReviewsId";
            if (!viewIdBuyoSource.equals(origin)) {
                originKey = "review_view_id";
            }

            HaTracker.onEvent(HaEventBuilder.newBuilder()
                    .attachPage(getContext())
                    .setActionType(8)
                    .setEventName("moduleExposure")
                    .setModuleName("rows")
                    .addParam(originKey, shortReviewsId)
                    .addParam("subscribe", subscribe)
                    .addParam("item_type", itemType)
                    .addParam("item_content", item_content)
                    .addParam("page_position", "相关产品")
                    .addParam("element", "item内容")
                    .build());
        } catch (Exception e) {
            // Any exception while building or sending the event is printed here and not passed
            // back to the scroll listener.
            e.printStackTrace();
        }
    }

    @Override
    public void setData(HXArticleMultiItemEntity entity) {
        // The base class stores the entity first, so getData() in reportExposure and onEvent sees
        // it even when the early return below skips the adapter update.
        super.setData(entity);
        // With no entity or article content, the adapter keeps its previous list and arguments.
        if (ObjectUtils.isEmpty(entity) || entity.articleContent == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("com.galnera.arg_object_id", entity.articleContent.aid);
        // The article id is put before putAll, so an arg_object_id already present in the extras
        // overrides it.
        bundle.putAll(getExtras());
        productsAdapter.setArguments(bundle);
        // Replaces the card list; convert then refreshes each card's extras from the arguments set
        // just above.
        productsAdapter.setList(entity.articleContent.relationProductList);
    }

    @Subscribe
    public void onEvent(Event event) {
        if (event == null) {
            return;
        }

        if ("com.galnera.actions_exposure_article_detail_products".equals(event.getAction())) {

            // A non-empty aid is required, so the equals comparison below is not called on null.
            if (getData() == null || getData().articleContent == null || ObjectUtils.isEmpty(getData().articleContent.aid)) {
                return;
            }

            int eventHashCode = event.getBundle().getInt("com.galnera.arg_hash_code");
            String objectId = event.getBundle().getString("com.galnera.arg_object_id");
            // Both the entity's objectHashcode and its aid must match the values in the event
            // bundle, so only the row the event targets restarts its exposure and other rows
            // listening for the same action are left alone.
            if (getData() != null && getData().objectHashcode == eventHashCode
                    && getData().articleContent.aid.equals(objectId)) {
                if (exposureListener != null && mRecyclerView != null) {
                    exposureListener.restartExposure(mRecyclerView);
                }
            }
        }
    }

    /**
     * One product card in the horizontal strip; its extras come from the adapter arguments and
     * supply the article id and origin used in click reports.
     */
    static class RelatedProductsViewHolder extends BaseAdvancedViewHolder<HXRelationProductData> {

        public final static int layoutId = R.layout.item_related_products;


        @Bind(R.id.iv_image)
        ImageView mImageIv;

        @Bind(R.id.tv_name)
        TextView mNameTv;

        @Bind(R.id.tv_score)
        TextView mScoreTv;

        @Bind(R.id.view_star)
        HXStaticStarScoreLinearLayout mScoreView;

        @Bind(R.id.tv_no_score)
        TextView mNotScoreTv;

        public final String simpleName = RelatedProductsViewHolder.class.getSimpleName();

        public RelatedProductsViewHolder(View itemView) {
            super(itemView);
            // On each click, opens the product detail page by reviewProductId and then sends the
            // click event; a click before data is bound does nothing.
            ViewClick.clicks(itemView).subscribe(new SubscriberExtension<Void>() {
                @Override
                public void onCall(Void aVoid) {
                    if (getData() == null) {
                        return;
                    }
                    ReviewProductDetailActivity.start(getContext(), getData().reviewProductId);
                    reportClick();
                }
            });
        }

        private void reportClick() {

            HXRelationProductData data = getData();

            // Reads the arg_object_id that the outer setData put into the adapter arguments.
            String shortReviewsId = getExtras().getString("com.galnera.arg_object_id");
            // getAdapterPosition is 0-based, so the first card is sent as "1"; a card with no
            // adapter position (-1) is sent as "0".
            String subscribe = String.valueOf(getAdapterPosition() + 1);
            String itemType = String.valueOf(43);
            String item_content = "";

            if (data == null) {
                return;
            }
            item_content = data.reviewProductId;

            String viewIdBuyoSource = String.valueOf(8510);
            String origin = getExtras().getString("com.galnera.arg_origin");
            // Same origin rule as in reportExposure: "8510" keeps shortReviewsId, and anything
            // else switches to review_view_id.
            String originKey = "shortReviewsId";
            if (!viewIdBuyoSource.equals(origin)) {
                originKey = "review_view_id";
            }

            HaTracker.onEvent(HaEventBuilder.newBuilder()
                    .attachPage(getContext())
                    .setActionType(1)
                    .setEventName("moduleClick")
                    .addParam(originKey, shortReviewsId)
                    .addParam("subscribe", subscribe)
                    .addParam("item_type", itemType)
                    .addParam("item_content", item_content)
                    .addParam("page_position", "相关产品")
                    .addParam("element", "item内容热区")
                    .build());
        }

        @Override
        public void setData(HXRelationProductData entity) {
            super.setData(entity);


            // The picture path passes through CDNImageArguments before loading, and the theme
            // placeholder is used both while loading and on error.
            String url = CDNImageArguments.getFormatWebpUrl(entity.picPath);

            ImageLoader.displayImage(getContext(), mImageIv, url, new ImageOptions()
                    .placeholder(ThemeUtils.getPlaceholderRes())
                    .error(ThemeUtils.getPlaceholderRes())
                    .cornerRadius(0));

            mNameTv.setText(entity.name);
            mScoreTv.setText(entity.score);

            int position = getAdapterPosition();
            ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) itemView.getLayoutParams();
            // Both margins are reset to 0 first, because recycled views keep the margins set for
            // an earlier position.
            layoutParams.leftMargin = 0;
            layoutParams.rightMargin = 0;
            // The first card gets a 14dp left margin, the last card 14dp on both sides, and every
            // other card 12dp left. With 3 cards that gives 14 / 12 / 14+14. A single card is
            // position 0, so it gets only the 14dp left margin.
            if (position == 0) {
                layoutParams.leftMargin = ConvertUtils.dp2px(14);
            } else if (getAdapter() != null && position == getAdapter().getData().size() - 1) {
                layoutParams.rightMargin = ConvertUtils.dp2px(14);
                layoutParams.leftMargin = ConvertUtils.dp2px(14);
            } else {
                layoutParams.leftMargin = ConvertUtils.dp2px(12);
            }
            itemView.setLayoutParams(layoutParams);


            // A parsed scoreLevel of 0 or less shows only the no-score text; above 0, for example
            // "4", the stars and score text show and the no-score text is hidden.
            int scoreLevel = ParseUtils.parseInt(entity.scoreLevel);
            mNotScoreTv.setVisibility(scoreLevel <= 0 ? View.VISIBLE : View.GONE);
            mScoreView.setVisibility(scoreLevel <= 0 ? View.GONE : View.VISIBLE);
            mScoreTv.setVisibility(scoreLevel <= 0 ? View.GONE : View.VISIBLE);
            mScoreView.setScore(scoreLevel);
        }
    }

    static class RelatedProductsAdapter extends BaseAdvancedQuickAdapter<HXRelationProductData, RelatedProductsViewHolder> {

        public RelatedProductsAdapter() {
            super(RelatedProductsViewHolder.layoutId);
        }

        @Override
        protected void convert(@NonNull RelatedProductsViewHolder helper, HXRelationProductData item) {
            // Copies the current arguments into the card on every bind, so recycled cards pick up
            // the arguments from the latest outer setData.
            helper.setExtras(getArguments());
            helper.setData(item);
        }
    }
}
