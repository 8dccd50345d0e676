/*
 * Shows the period number and date of one video rank entry as a title row over a list of video
 * rank items. attachScrollListener adds a listener to the given NestRecyclerView that passes the
 * first visible entity to setData once that item crosses the title row. Tapping the row opens the
 * rank article page for the bound entity's rankId on tab index 1 with the period dialog flags on,
 * then sends a moduleClick event.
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

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.R;
import com.galnera.component.analytics.HaTracker;
import com.galnera.component.ha.logic.v2.HaEventBuilder;
import com.galnera.component.viewbinder.base.BaseLifeCycleViewBinder;
import com.galnera.module.hole.ArticleStartParameter;
import com.galnera.module.hole.ArticleStartNavigator;
import com.galnera.module.hole.bean.RankPeriod;
import com.galnera.module.search.NestRecyclerView;
import com.galnera.module.search.viewholder.HXSearchRankVideoViewHolder;
import com.galnera.utils.viewclicks.ViewClick;
import com.galnera.component.rxextension.SubscriberExtension;

public class HXSearchRankVideoItemTitleViewBinder extends BaseLifeCycleViewBinder<HXSearchRankVideoViewHolder.HXSearchVideoRankItemEntity> {
    /**
     * Reuses the image-text title layout, so both title binders depend on the tv_rank_id and
     * tv_rank_date ids.
     */
    @LayoutRes public static final int layoutRes = R.layout.item_saerch_rank_image_text_item_title;

    @Bind(R.id.tv_rank_id)
    TextView mRankIdTv;

    @Bind(R.id.tv_rank_date)
    TextView mRankDateTv;

    @Override
    protected void onViewCreated(@NonNull View contentView) {
        // Must run before any onDataBinding, which writes to mRankIdTv and mRankDateTv without
        // null checks.
        ButterKnife.bind(this, contentView);
        ViewClick.clicks(contentView).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void t) {
                // Only a bound entity with a non-empty rankId leads to navigation; trackItemClick
                // runs regardless.
                if (ObjectUtils.isNotEmpty(getData()) && ObjectUtils.isNotEmpty(getData().rankId)) {
                    // rankId has to parse as a decimal int; "7" gives period 7.
                    RankPeriod rankPeriod = new RankPeriod(Integer.parseInt(getData().rankId));
                    rankPeriod.nowShowPeriodDialog = true;

                    ArticleStartParameter startParameter = new ArticleStartParameter();
                    startParameter.rankPeriod = rankPeriod;
                    startParameter.isNewRankPage = true;
                    startParameter.isShowPeriodDialog = true;
                    // tabIndex 1 is the one launch setting that differs from the image-text title
                    // binder's click.
                    startParameter.tabIndex = 1;
                    startParameter.nowShowPeriodDialog = true;

                    ArticleStartNavigator.launch(getContext(), startParameter);
                }

                trackItemClick();
            }
        });
    }

    @Override
    protected void onDataBinding(@NonNull View contentView, HXSearchRankVideoViewHolder.HXSearchVideoRankItemEntity item) {
        // Visibility follows the entity: null hides the row, anything else shows it, so recycling
        // a hidden row works once new data arrives.
        if (item == null && getView() != null) {
            getView().setVisibility(View.GONE);
        } else if (getView() != null) {
            getView().setVisibility(View.VISIBLE);
        }

        String rankId = item != null ? item.periodNum : null;
        CharSequence rankDate = item != null ? item.rankDate : null;

        mRankIdTv.setText(getContext().getString(R.string.salon_period, String.valueOf(rankId)));

        mRankDateTv.setText(rankDate);
    }

    private void trackItemClick() {
        // Exceptions while building or sending the event are caught and dropped.
        try {
            HXSearchRankVideoViewHolder.HXSearchVideoRankItemEntity itemEntity = getData();
            if (itemEntity == null) {
                return;
            }

            // Uses the same fixed prefix as the image-text binder, followed by an underscore and
            // periodNum; periodNum "7" ends it with _7.
            String pagePosition = String.format("作嗅之星图文_%s", itemEntity.periodNum);

            HaTracker.onEvent(HaEventBuilder.newBuilder()
                    .attachPage(getContext())
                    .setActionType(1)
                    .setEventName("moduleClick")
                    .addParam("page_position", pagePosition)
                    .addParam("tracking_id", "23af885f8e2690424069e14691bbde0f")
                    .build());
        } catch (Exception e) {
            // ignored
        }
    }

    public void attachScrollListener(@NonNull NestRecyclerView rv, @NonNull HXSearchRankVideoViewHolder.HXSearchVideoRankItemAdapter adapter) {
        RecyclerView.LayoutManager layoutManager = rv.getLayoutManager();
        // Without a LinearLayoutManager there is no first visible position to read, so no listener
        // is registered.
        if (!(layoutManager instanceof LinearLayoutManager)) {
            return;
        }

        final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;

        rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Direction is judged from the sign of this delta. For example, dy 20 counts as
                // pulling up.
                boolean isPullingUp = dy > 0;

                int curPosition = linearLayoutManager.findFirstVisibleItemPosition();
                View curItemView = linearLayoutManager.findViewByPosition(curPosition);
                // If the first visible position has no view, the current title is kept.
                if (curItemView == null) {
                    return;
                }

                int[] locationIv = new int[2];
                int curItemTop = 0;
                // Screen coordinates from getLocationOnScreen put the list item and the title row
                // in one frame of reference.
                curItemView.getLocationOnScreen(locationIv);
                curItemTop = locationIv[1];

                int[] locationTv = new int[2];

                int itemTitleTop = 0;
                getView().getLocationOnScreen(locationTv);
                itemTitleTop = locationTv[1];

                // Scrolling down compares bottoms. For example, item top 500 and height 100 give
                // 600, title top 540 and height 80 give 620, and 600 <= 620 switches the title.
                if (!isPullingUp) {
                    curItemTop += curItemView.getHeight();
                    itemTitleTop += getView().getHeight();
                }

                if (curItemTop <= itemTitleTop) {
                    HXSearchRankVideoViewHolder.HXSearchVideoRankItemEntity itemEntity = adapter.getData().get(curPosition);
                    // Entities whose item type is not 9001 never become the title.
                    if (itemEntity != null && itemEntity.getItemType() == 9001) {
                        setData(itemEntity);
                    }
                }
            }
        });
    }
}
