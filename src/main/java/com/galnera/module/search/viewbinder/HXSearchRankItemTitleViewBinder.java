/*
 * Shows the period number and date of one image-text rank entry as a title row and keeps it in
 * step with a scrolling list. attachScrollListener adds a listener to the given NestRecyclerView
 * that hands the first visible entity to setData once that item reaches the title row. Tapping the
 * row opens the rank article page for the bound entity's rankId with the period dialog flags on,
 * then sends a moduleClick analytics event.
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
import com.galnera.module.search.viewholder.HXSearchRankImageTextViewHolder;
import com.galnera.utils.viewclicks.ViewClick;
import com.galnera.component.rxextension.SubscriberExtension;

public class HXSearchRankItemTitleViewBinder extends BaseLifeCycleViewBinder<HXSearchRankImageTextViewHolder.HXSearchImageTextRankItemEntity> {
    /**
     * The video title binder points at this same layout resource.
     */
    @LayoutRes public static final int layoutRes = R.layout.item_saerch_rank_image_text_item_title;

    @Bind(R.id.tv_rank_id)
    TextView mRankIdTv;

    @Bind(R.id.tv_rank_date)
    TextView mRankDateTv;

    @Override
    protected void onViewCreated(@NonNull View contentView) {
        // Binding here fills mRankIdTv and mRankDateTv, which onDataBinding then uses without null
        // checks.
        ButterKnife.bind(this, contentView);
        ViewClick.clicks(contentView).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void t) {
                // Navigation needs a bound entity with a non-empty rankId; the analytics event
                // below is sent in either case.
                if (ObjectUtils.isNotEmpty(getData()) && ObjectUtils.isNotEmpty(getData().rankId)) {
                    // rankId is parsed as a decimal int, for example "12" becomes period 12.
                    RankPeriod rankPeriod = new RankPeriod(Integer.parseInt(getData().rankId));
                    rankPeriod.nowShowPeriodDialog = true;

                    ArticleStartParameter startParameter = new ArticleStartParameter();
                    startParameter.rankPeriod = rankPeriod;
                    startParameter.isNewRankPage = true;
                    startParameter.isShowPeriodDialog = true;
                    startParameter.nowShowPeriodDialog = true;

                    ArticleStartNavigator.launch(getContext(), startParameter);
                }

                trackItemClick();
            }
        });
    }

    @Override
    protected void onDataBinding(@NonNull View contentView, HXSearchRankImageTextViewHolder.HXSearchImageTextRankItemEntity item) {
        // A null entity hides the row and any other entity shows it again, so a hidden row
        // reappears once a later entity is bound.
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
        // Any exception from building or sending the event is swallowed so the click itself is
        // unaffected.
        try {
            HXSearchRankImageTextViewHolder.HXSearchImageTextRankItemEntity itemEntity = getData();
            if (itemEntity == null) {
                return;
            }

            // page_position is the fixed prefix, an underscore and periodNum; periodNum "12" ends
            // it with _12.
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

    public void attachScrollListener(@NonNull NestRecyclerView rv, @NonNull HXSearchRankImageTextViewHolder.HXSearchImageTextRankAdapter adapter) {
        RecyclerView.LayoutManager layoutManager = rv.getLayoutManager();
        // Only a LinearLayoutManager reports the first visible position, so with any other layout
        // no listener is added.
        if (!(layoutManager instanceof LinearLayoutManager)) {
            return;
        }

        final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;

        rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The direction test uses the sign of this single delta. For example, dy 20
                // counts as pulling up, while dy -40 does not.
                boolean isPullingUp = dy > 0;

                int curPosition = linearLayoutManager.findFirstVisibleItemPosition();
                View curItemView = linearLayoutManager.findViewByPosition(curPosition);
                // Without a view for that position the callback leaves the title as it is.
                if (curItemView == null) {
                    return;
                }

                int[] locationIv = new int[2];
                int curItemTop = 0;
                // Both positions come from getLocationOnScreen, so the item and the title row are
                // compared in screen coordinates.
                curItemView.getLocationOnScreen(locationIv);
                curItemTop = locationIv[1];

                int[] locationTv = new int[2];

                int itemTitleTop = 0;
                getView().getLocationOnScreen(locationTv);
                itemTitleTop = locationTv[1];

                // When not pulling up, bottoms are compared instead of tops. For example, item top
                // 300 and height 200 against title top 350 and height 60 give 500 versus 410, so
                // nothing changes, while pulling up compares 300 with 350 and switches.
                if (!isPullingUp) {
                    curItemTop += curItemView.getHeight();
                    itemTitleTop += getView().getHeight();
                }

                if (curItemTop <= itemTitleTop) {
                    HXSearchRankImageTextViewHolder.HXSearchImageTextRankItemEntity itemEntity = adapter.getData().get(curPosition);
                    // Only entities of item type 9001 replace the title; other entries keep the
                    // current one.
                    if (itemEntity != null && itemEntity.getItemType() == 9001) {
                        setData(itemEntity);
                    }
                }
            }
        });
    }
}
