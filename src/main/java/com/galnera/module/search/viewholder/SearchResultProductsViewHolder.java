/*
 * Shows one search result row that holds a horizontal list of review products, and tracks
 * exposures and clicks for its items. setData stores the keyword, timestamp and module offset,
 * stamps each product with that offset, passes the extras to ProductsAdapter and hands it the
 * list. ProductsAdapter.convert then calls SearchResultProductsItemViewHolder.setData for each
 * product. An exposure listener on the inner RecyclerView reports each exposed product, and
 * forceExpose and checkExposure rerun it from outside. Exposure and click tracking both compute
 * the reported position as offset + index + 1.
 */
package com.galnera.module.search.viewholder;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.R;
import com.galnera.common.CDNImageArguments;
import com.galnera.component.analytics.HaTracker;
import com.galnera.component.ha.extension.AbstractOnExposureListener;
import com.galnera.component.ha.logic.v2.HaEventBuilder;
import com.galnera.component.viewholder.BaseAdvancedAdapter2;
import com.galnera.component.viewholder.BaseAdvancedViewHolder;
import com.galnera.lib.base.imageloader.ImageLoader;
import com.galnera.lib.base.imageloader.ImageOptions;
import com.galnera.module.evaluation.ReviewProductDetailActivity;
import com.galnera.module.evaluation.bean.HXRelationProductData;
import com.galnera.module.search.ExposureLifecycle;
import com.galnera.module.search.entity.HXSearchReviewListEntity;
import com.galnera.module.search.track.ClickContentEntity;
import com.galnera.module.search.track.ExposureTrackEntity;
import com.galnera.utils.TextViewUtil;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.viewclicks.ViewClick;
import com.galnera.module.search.track.TrackUtils;
import com.galnera.module.search.track.TrackExposure;
import com.galnera.component.rxextension.SubscriberExtension;

public class SearchResultProductsViewHolder extends BaseAdvancedViewHolder<HXSearchReviewListEntity> implements ExposureLifecycle {
    public static int layoutRes = R.layout.item_search_products;
    /**
     * One adapter serves this holder for its whole life, and each setData call replaces the
     * adapter's list.
     */
    private ProductsAdapter adapter = new ProductsAdapter();
    @Bind(R.id.tv_empty)
    TextView mEmptyTv;
    @Bind(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @Bind(R.id.ll_more)
    View mMoreLl;
    private AbstractOnExposureListener exposureListener;
    private int preModulePosition;//记录本item前面总共有多少个元素
    /**
     * These are written in setData and read later by the exposure callback, so they are null until
     * the first setData call.
     */
    private String resultTimestamp;
    private String keyword;
    /**
     * mRecyclerView is used right after super, so the views must already be bound when the
     * constructor body runs.
     */
    public SearchResultProductsViewHolder(View itemView) {
        super(itemView);
        mRecyclerView.setAdapter(adapter);
        // position is an index into the adapter's current list.
        exposureListener = new AbstractOnExposureListener(mRecyclerView) {
            @Override
            public void onItemExposed(int position) {
                HXRelationProductData data = adapter.getData().get(position);
                if (data == null) return;
                ExposureTrackEntity exposureTrackEntity = new ExposureTrackEntity();
                exposureTrackEntity.setAid("");
                exposureTrackEntity.setAuthorId("");
                exposureTrackEntity.setSecTabName("\u8bc4\u6d4b\u4ea7\u54c1");
                // Adds the products shown before this row to the index, for example
                // preModulePosition 5 and position 0 give "6".
                exposureTrackEntity.setSubscribe(String.valueOf((preModulePosition + position + 1)));
                exposureTrackEntity.setTabName("\u7efc\u5408");
                exposureTrackEntity.setShortReviewsId(data.reviewProductId);
                exposureTrackEntity.setResultTimestamp(resultTimestamp);
                exposureTrackEntity.setVideoId("");
                exposureTrackEntity.setKeyword(keyword);
                TrackExposure.exposure(SearchResultProductsViewHolder.this.getContext(), exposureTrackEntity);
            }
        };
        mRecyclerView.addOnScrollListener(exposureListener);
    }

    /**
     * Sends a moduleExposure event whose subscribe is only the local index + 1, with no module
     * offset, so position 2 gives "3". Positions outside the adapter's list are ignored.
     */
    private void trackItemExposure(int position) {
        if (adapter == null || position < 0 || position >= adapter.getData().size()) return;
        HXRelationProductData data = adapter.getData().get(position);

        //评测产品模块曝光
        String pageSubscribe = String.valueOf(position + 1);
        String itemType = String.valueOf(43);
        String itemContent = data.reviewProductId;
        // keywords falls back to an empty string when there is no entity or its search value is
        // empty.
        String keywords = (getData() != null && ObjectUtils.isNotEmpty(getData().search) ? getData().search.toString() : "");
        HaTracker.onEvent(HaEventBuilder.newBuilder().attachPage(getContext())
                .setActionType(8)
                .setEventName("moduleExposure")
                .setModuleName("rows")
                .addParam("subscribe", pageSubscribe)
                .addParam("item_type", itemType)
                .addParam("item_content", itemContent)
                .addParam("page_position", "\u8bc4\u6d4b\u4ea7\u54c1")
                .addParam("element", "item\u5185\u5bb9")
                .addParam("keywords", keywords).build());
    }
    @Override
    public void setData(HXSearchReviewListEntity entity) {
        super.setData(entity);
        // The keyword is read before the empty check, so an empty result still updates it.
        keyword = getExtras().getString("com.galnera.arg_string");
        // In the empty case only the empty text is shown and the list is cleared, while
        // preModulePosition and resultTimestamp keep their earlier values.
        if (entity == null || ObjectUtils.isEmpty(entity.dataList)) {
            mEmptyTv.setVisibility(View.VISIBLE);
            adapter.setNewInstance(null);
        }else{
            preModulePosition = entity.preModuleLastContentPosition;
            mEmptyTv.setVisibility(View.GONE);
            resultTimestamp = getExtras().getString("com.galnera.arg_time");
            Bundle bundle = getExtras();
            // The module offset is added to the extras bundle before it becomes the adapter's
            // arguments.
            bundle.putInt("com.galnera.arg_module_position", preModulePosition);
            adapter.setArguments(bundle);
            // Every non-null product gets the offset, so the item click handler can compute the
            // same global position as the exposure callback. Null entries are skipped.
            for (int i = 0; i < entity.dataList.size(); i++) {
                HXRelationProductData data = entity.dataList.get(i);
                if (data != null) {
                    data.mPreModuleLastContentPosition = preModulePosition;
                }
            }
            adapter.setNewInstance(entity.dataList);
        }
    }


    @Override
    public void forceExpose() {
        // Unlike checkExposure, this restarts exposure without calling clear first.
        if (exposureListener != null && mRecyclerView != null) {
            exposureListener.restartExposure(mRecyclerView);
        }
    }

    @Override
    public void checkExposure() {
        // Clears exposure state and checks the visible items again.
        if (exposureListener == null) return;
        exposureListener.clear();
        if (mRecyclerView != null) {
            exposureListener.restartExposure(mRecyclerView);
        }
    }

    /**
     * Inflates item_search_result_products for each product, and convert passes the product on to
     * the item holder's setData.
     */
    static class ProductsAdapter extends BaseAdvancedAdapter2<HXRelationProductData, SearchResultProductsViewHolder.SearchResultProductsItemViewHolder> {

        public ProductsAdapter() {
            super(R.layout.item_search_result_products);
        }

        @Override
        protected void convert(@NonNull SearchResultProductsItemViewHolder helper, HXRelationProductData element) {
            super.convert(helper, element);
            helper.setData(element);
        }
    }

    static class SearchResultProductsItemViewHolder extends BaseAdvancedViewHolder<HXRelationProductData> {
        @Bind(R.id.iv_image)
        ImageView mImageIv;
        @Bind(R.id.tv_name)
        TextView mNameTv;

        public SearchResultProductsItemViewHolder(View itemView) {
            super(itemView);
            // Clicks are ignored while no product is set. Otherwise the detail screen opens first
            // and the click is tracked after it.
            ViewClick.clicks(itemView).subscribe(new SubscriberExtension<Void>() {
                @Override
                public void onCall(Void avoid) {
                    if (getData() == null) return;
                    ReviewProductDetailActivity.start(getContext(), getData().reviewProductId);
                    //跟踪
                    String tabName = getExtras().getString("com.galnera.arg_tab_name");
                    ClickContentEntity clickContentEntity = new ClickContentEntity();
                    clickContentEntity.setShortReviewsId(getData().reviewProductId);
                    clickContentEntity.setSecTabName("\u8bc4\u6d4b\u4ea7\u54c1");
                    clickContentEntity.setKeyword(getExtras().getString("com.galnera.arg_string"));
                    clickContentEntity.setResultTimestamp(getExtras().getString("com.galnera.arg_time"));
                    // The position is global, for example an offset of 5 and adapter position 2
                    // give "8".
                    clickContentEntity.setSubscribe(String.valueOf((getData().mPreModuleLastContentPosition + getAdapterPosition() + 1)));
                    clickContentEntity.setTabName(tabName);
                    TrackUtils.trackClickSearchResultContent(getContext(), clickContentEntity);
                }
            });
        }

        @Override
        public void setData(HXRelationProductData data) {
            super.setData(data);
            //cover
            String coverUrl = CDNImageArguments.getFormatWebpUrl(data.picPath);
            ImageOptions options = new ImageOptions()
                    .placeholder(ThemeUtils.getPlaceholderRes())
                    .error(ThemeUtils.getPlaceholderRes())
                    .scaleType(ImageOptions.SCALE_CENTER_CROP);
            ImageLoader.displayImage(getContext(), mImageIv, coverUrl, options);
            String content = data.name;
            // 可能换色
            if (!TextUtils.isEmpty(content) && content.contains("<em>")) {
                mNameTv.setText(TextViewUtil.keyStyleShow(content, getContext(), ThemeUtils.getResId(getContext(), R.color.dn_content_12)));
            } else {
                mNameTv.setText(content);
            }
            // The name view is hidden whenever the text it ended up with is empty.
            mNameTv.setVisibility(ObjectUtils.isEmpty(mNameTv.getText().toString()) ? View.GONE : View.VISIBLE);

            //margin
            int position = getAdapterPosition();
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) itemView.getLayoutParams();
            params.rightMargin = ConvertUtils.dp2px(12);
            if (position == 0) {
                params.leftMargin = ConvertUtils.dp2px(16);
            } else {
                params.leftMargin = 0;
            }
            itemView.setLayoutParams(params);
        }
    }
}
