/*
 * Shows a horizontally scrolling list of hot items from ReviewData.ips and reports an exposure
 * event for each item that scrolls into view while the row counts as visible. The constructor adds
 * the divider and the exposure scroll listener once. setData builds a new adapter and layout
 * manager on each bind. Exposure events go through reportItemExposure, which reads the current
 * adapter field, so they always refer to the list most recently bound. The userVisible flag, set
 * from outside through setUserVisible, gates both refreshExposure and every reported event.
 */
package com.galnera.module.evaluation.holder;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.LayoutRes;

import butterknife.Bind;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.R;
import com.galnera.component.analytics.HaTracker;
import com.galnera.component.ha.extension.AbstractOnExposureListener;
import com.galnera.component.ha.logic.v2.HaEventBuilder;
import com.galnera.component.overscroll.OverScrollHelper;
import com.galnera.component.viewholderv2.AbstractViewHolder;
import com.galnera.module.evaluation.adapter.ReviewIpHotGoodsListAdapter;
import com.galnera.module.evaluation.bean.HXRelationProductData;
import com.galnera.module.evaluation.bean.ReviewData;
import com.galnera.module.news.AdExposureListener;
import com.galnera.widget.recyclerviewdivider.RecyclerViewDivider3;

public class ReviewHotViewHolder extends AbstractViewHolder<ReviewData> implements AdExposureListener {
    @LayoutRes
    public static final int LAYOUT_RES = R.layout.item_review_hot;

    @Bind(R.id.rv_hot_goods)
    RecyclerView mHotGoodsRv;

    /**
     * Null until the first setData that has both data and an activity. reportItemExposure drops
     * events while it is null.
     */
    private ReviewIpHotGoodsListAdapter hotGoodsAdapter;
    private final AbstractOnExposureListener exposureListener;
    /**
     * Starts false, so nothing is reported until a caller marks the row visible.
     */
    private boolean userVisible;

    public ReviewHotViewHolder(View itemView) {
        super(itemView);

        // Decoration and scroll listener are added here, not in setData, because RecyclerView
        // keeps every added decoration and listener, and rebinding would stack duplicates.
        RecyclerViewDivider3.Builder builder = new RecyclerViewDivider3.Builder(activity);
        builder.setOrientation(RecyclerView.HORIZONTAL);
        RecyclerViewDivider3 divider = builder.setStyle(RecyclerViewDivider3.STYLE_BETWEEN)
            .setColor(R.color.tranparnt)
            .setSize(12.0F)
            .build();
        mHotGoodsRv.addItemDecoration(divider);

        exposureListener = new AbstractOnExposureListener(mHotGoodsRv) {
            @Override
            public void onItemExposed(int position) {
                reportItemExposure(position);
            }
        };

        mHotGoodsRv.addOnScrollListener(exposureListener);
    }

    @Override
    public void setData(ReviewData data) {
        super.setData(data);
        if (this.data == null
            || activity == null) {
            return;
        }
        // A fresh adapter on every bind replaces the old one completely. The exposure listener
        // still reaches it through the hotGoodsAdapter field.
        hotGoodsAdapter = new ReviewIpHotGoodsListAdapter();
        mHotGoodsRv.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
        mHotGoodsRv.setAdapter(hotGoodsAdapter);
        OverScrollHelper.attach(mHotGoodsRv, 1);
        hotGoodsAdapter.setList(this.data.ips);
    }

    public void onRecycle() {

    }

    /**
     * Forgets the hot items already reported, so they report again when the row comes back.
     */
    public void resetExposureV2() {
        if (exposureListener != null) {
            exposureListener.clear();
        }
    }

    @Override
    public void refreshExposure() {
        if (mHotGoodsRv != null && exposureListener != null && isUserVisible()) {
            exposureListener.restartExposure(mHotGoodsRv);
        }
    }

    /**
     * Only stores the flag. It does not restart exposure itself, so a caller that makes the row
     * visible must also call refreshExposure to report items already on screen.
     */
    @Override
    public void setUserVisible(boolean isUserVisible) {
        this.userVisible = isUserVisible;
    }

    @Override
    public boolean isUserVisible() {
        return userVisible;
    }

    /**
     * Drops the event if the row is not visible, the list is empty, the position is outside [0,
     * size) or the item is null. With 5 items, position 5 is dropped, and position 2 is sent with
     * subscribe "3". Any exception while building or sending the event is caught and printed, so
     * scrolling is not interrupted.
     */
    private void reportItemExposure(int position) {
        try {
            if (!isUserVisible()) return;
            if (hotGoodsAdapter == null || ObjectUtils.isEmpty(hotGoodsAdapter.getData())) return;
            if (position < 0 || position >= hotGoodsAdapter.getData().size()) return;
            HXRelationProductData model = hotGoodsAdapter.getItem(position);
            if (model == null) return;
            // reviewProductId goes out under the item_content key, while the fixed string "43"
            // goes under item_type.
            String itemType = model.reviewProductId;
            String itemContent = String.valueOf(43);
            HaTracker.onEvent(
                HaEventBuilder
                    .newBuilder()
                    .attachPage(context)
                    .setActionType(8)
                    .setEventName("moduleExposure")
                    .setCurrentPage(getPageId())
                    .setModuleName("rows")
                    .addParam("page_position", "热门IP")
                    .addParam("element", "item内容")
                    .addParam("item_type", itemContent)
                    .addParam("item_content", itemType)
                    .addParam("subscribe", String.valueOf(position + 1))
                    .build()
            );

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fixed page id sent as the current page of every exposure event from this row.
     */
    public String getPageId() {
        return "evaluating_index";
    }
}
