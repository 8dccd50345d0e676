/*
 * Shows a date text and a more link as a title row over a list of recommended items and updates it
 * while the list scrolls. attachScrollListener adds a listener to the given NestRecyclerView that,
 * on each scroll event, passes the non-null entity at the first visible position to setData and
 * adds the event's dy to scrollOffset. Tapping the more link opens the bound entity's moreUrl
 * through Router with an empty title, then sends a moduleClick event.
 */
package com.galnera.module.search.viewbinder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.galnera.R;
import com.galnera.component.analytics.HaTracker;
import com.galnera.component.ha.logic.v2.HaEventBuilder;
import com.galnera.component.navigator.Router;
import com.galnera.component.viewbinder.base.BaseLifeCycleViewBinder;
import com.galnera.module.search.NestRecyclerView;
import com.galnera.module.search.viewholder.HXSearchRecommendViewHolder;
import com.galnera.utils.viewclicks.ViewClick;
import com.galnera.component.rxextension.SubscriberExtension;

public class HXSearchRecommendItemTitleViewBinder extends BaseLifeCycleViewBinder<HXSearchRecommendViewHolder.HXSearchRecommendItemEntity> {
    @LayoutRes public static final int layoutRes = R.layout.item_saerch_recommend_item_title;

    @Bind(R.id.tv_more)
    TextView mMoreTv;

    @Bind(R.id.tv_date)
    TextView mDateTv;

    /**
     * Running sum of every dy seen by the scroll listener since it was added, starting at 0.
     */
    private int scrollOffset;

    @Override
    protected void onViewCreated(@NonNull View contentView) {
        ButterKnife.bind(this, contentView);
        // Only the more link is clickable; unlike the rank title binders, the row itself gets no
        // click handler.
        ViewClick.clicks(mMoreTv).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void t) {
                Router.openUrlWithTitle(getContext(), getData().moreUrl, "");
                trackItemClick();
            }
        });
    }

    @Override
    protected void onDataBinding(@NonNull View contentView, HXSearchRecommendViewHolder.HXSearchRecommendItemEntity item) {
        // A null entity hides the row and any other entity shows it.
        if (item == null && getView() != null) {
            getView().setVisibility(View.GONE);
        } else if (getView() != null) {
            getView().setVisibility(View.VISIBLE);
        }

        String dateStr = item != null ? item.titleText : null;

        mDateTv.setText(dateStr);
    }

    private void trackItemClick() {
        try {
            HXSearchRecommendViewHolder.HXSearchRecommendItemEntity itemEntity = getData();
            if (itemEntity == null) {
                return;
            }

            // page_position is the fixed prefix, otherFormatDay and _more; otherFormatDay "abc"
            // gives the prefix then _abc_more.
            String pagePosition = String.format("精编_%s_more", itemEntity.otherFormatDay);

            HaTracker.onEvent(HaEventBuilder.newBuilder()
                    .attachPage(getContext())
                    .setActionType(1)
                    .setEventName("moduleClick")
                    .addParam("page_position", pagePosition)
                    .addParam("tracking_id", "4e2f4000534f4a5fbbeb21d587580e70")
                    .build());
        } catch (Exception e) {
            // ignored
        }
    }

    public void attachScrollListener(@NonNull NestRecyclerView rv, @NonNull HXSearchRecommendViewHolder.HXSearchRecommendAdapter adapter) {
        RecyclerView.LayoutManager layoutManager = rv.getLayoutManager();
        // Other layout managers get no listener.
        if (!(layoutManager instanceof LinearLayoutManager)) {
            return;
        }

        final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;

        rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Compares the running total from earlier events with this event's delta:
                // scrollOffset 100 and dy 20 give true, while scrollOffset 0 and dy 20 give false.
                boolean isPullingUp = scrollOffset > dy;

                int curPosition = linearLayoutManager.findFirstVisibleItemPosition();
                View curItemView = linearLayoutManager.findViewByPosition(curPosition);
                if (curItemView == null) {
                    return;
                }

                int[] locationIv = new int[2];
                int curItemTop = 0;
                curItemView.getLocationOnScreen(locationIv);
                curItemTop = locationIv[1];

                int[] locationTv = new int[2];

                int itemTitleTop = 0;
                getView().getLocationOnScreen(locationTv);
                itemTitleTop = locationTv[1];

                if (!isPullingUp) {
                    curItemTop += curItemView.getHeight();
                    itemTitleTop += getView().getHeight();
                }

                if (true) {
                    // The entity at the first visible position is passed to setData on each
                    // callback where that item has a view and a non-null entity.
                    HXSearchRecommendViewHolder.HXSearchRecommendItemEntity itemEntity = adapter.getData().get(curPosition);
                    if (itemEntity != null) {
                        setData(itemEntity);
                    }
                }

                // Adding after the test means the first callback compares against 0; dy 30 then dy
                // -10 leave scrollOffset at 20.
                scrollOffset += dy;
            }
        });
    }
}
