/*
 * Shows a card of ranked recommendations grouped by day inside a nested vertical list, with a
 * header overlay above that list. setData takes the card entity, flattens its per-day lists into
 * TITLE, CONTENT and MORE row models with buildItemList, and hands them to
 * HXSearchRecommendAdapter, whose convert calls setData on the matching nested holder. The overlay
 * is run by an HXSearchRecommendItemTitleViewBinder that is also attached as a scroll listener on
 * the nested list, and title rows use the same binder class. Content and more rows open a URL
 * through Router when tapped and then send a moduleClick tracking event.
 */
package com.galnera.module.search.viewholder;

import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.IntRange;

import com.galnera.component.rxextension.SubscriberExtension;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galnera.R;
import com.galnera.component.analytics.HaTracker;
import com.galnera.component.ha.logic.v2.HaEventBuilder;
import com.galnera.component.navigator.Router;
import com.galnera.component.net.model.BaseMultiItemModel;
import com.galnera.component.viewholder.BaseAdvancedAdapter;
import com.galnera.component.viewholder.BaseAdvancedViewHolder;
import com.galnera.module.search.NestRecyclerView;
import com.galnera.module.search.RecommendAttachable;
import com.galnera.module.search.entity.HXSearchRankRecommendItemEntity;
import com.galnera.module.search.entity.HXSearchRecommend;
import com.galnera.module.search.viewbinder.HXSearchRecommendItemTitleViewBinder;
import com.galnera.utils.viewclicks.ViewClick;
import com.galnera.widget.recyclerviewdivider.RecyclerViewDivider3;

import com.galnera.component.fmaudio.utils.ShapeUtils;

import com.galnera.common.router.UrlBuilder;
import com.galnera.common.router.UrlParams;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements RecommendAttachable so that whatever holds the outer RecyclerView can hand it in
 * through attachRecyclerView; the outer card uses HXSearchRankRecommendItemEntity, while nested
 * rows use HXSearchRecommendItemEntity.
 */
public class HXSearchRecommendViewHolder extends BaseAdvancedViewHolder<HXSearchRankRecommendItemEntity> implements RecommendAttachable {

    @LayoutRes
    public static final int layoutId = R.layout.item_search_recommend;
    @Bind(R.id.recyclerView)
    NestRecyclerView mRecyclerView;
    @Bind(R.id.tv_title)
    TextView mTitleTv;

    @Bind(R.id.fl_clone_item_title)
    ViewGroup mCloneItemTitleFl;

    /**
     * Last card data accepted by setData; buildItemList reads it, so it must be assigned before
     * that call.
     */
    private HXSearchRecommend recommend;
    private HXSearchRecommendAdapter adapter;
    /**
     * Drives the header overlay in mCloneItemTitleFl and is given the first TITLE model on each
     * non-empty bind.
     */
    private HXSearchRecommendItemTitleViewBinder titleViewBinder;
    private androidx.recyclerview.widget.RecyclerView parentRecyclerView; //这个RecyclerView的原始父容器


    public HXSearchRecommendViewHolder(View itemView) {
        super(itemView);
        // Layout params can be absent before the view has a parent, so a MATCH_PARENT pair is
        // created to carry the width.
        ViewGroup.LayoutParams itemLayoutParams = itemView.getLayoutParams();
        if (itemLayoutParams == null) {
            itemLayoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        // Fixes the card width at 246/375 of the screen width: a 1080 px screen gives 1080 / 375 *
        // 246 = 708.48, cast down to 708 px.
        itemLayoutParams.width = (int) (ScreenUtils.getScreenWidth() / 375f * 246f);
        itemView.setLayoutParams(itemLayoutParams);


        // mRecyclerView is used here, so the ButterKnife fields must already be bound when super
        // returns.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(layoutManager);
        RecyclerViewDivider3 dividingLine = new RecyclerViewDivider3.Builder(getContext())
                .setStyle(RecyclerViewDivider3.STYLE_BETWEEN)
                .setColor(R.color.tranparnt)
                .setSize(1)
                .setMargin(10f)
                .build();
        // The decoration is added once, in the constructor; RecyclerView keeps every added
        // decoration, so adding it on each bind would stack them.
        mRecyclerView.addItemDecoration(dividingLine);
        // One adapter lives as long as the holder; setData only swaps its list.
        adapter = new HXSearchRecommendAdapter();
        mRecyclerView.setAdapter(adapter);

        // The binder is attached once, to the overlay container and to the nested list with its
        // adapter; later binds only pass it a model.
        titleViewBinder = new HXSearchRecommendItemTitleViewBinder();
        titleViewBinder.attachView(mCloneItemTitleFl);
        titleViewBinder.attachScrollListener(mRecyclerView, adapter);

        //设置标题浮层的圆角
        float[] corners = new float[]{ConvertUtils.dp2px(16f), ConvertUtils.dp2px(16f), 0, 0};
        Drawable background = ShapeUtils.createDrawable(getContext(), corners, R.color.dn_bg);
        mCloneItemTitleFl.setBackground(background);

    }

    /**
     * Flattens recommend.dataList into the row order the adapter shows: a TITLE for each non-null
     * day, then one CONTENT per non-null topList entry, then a single MORE at the end. It returns
     * null when there is no data, and an empty list when every day is null. Example: day A with
     * [x, y, z] and day B with [p, null, q] gives TITLE A, A1, A2, A3, TITLE B, B1, B2, MORE; A3
     * keeps its bottom line and B2 loses it.
     */
    private List<HXSearchRecommendItemEntity> buildItemList() {
        if (recommend == null || ObjectUtils.isEmpty(recommend.dataList)) {
            return null;
        }

        List<HXSearchRecommendItemEntity> viewHolderModels = new ArrayList<>();
        List<HXSearchRecommend.DateEntity> dateEntityList = recommend.dataList;
        for (int i = 0; i < dateEntityList.size(); i++) {
            HXSearchRecommend.DateEntity dateEntity = dateEntityList.get(i);
            if (dateEntity == null) {
                continue;
            }

            HXSearchRecommendItemEntity titleModel = new HXSearchRecommendItemEntity(HXSearchRecommendItemEntity.TITLE);
            titleModel.titleText = dateEntity.day;
            titleModel.moreUrl = dateEntity.moreUrl;
            titleModel.otherFormatDay = dateEntity.otherFormatDay;
            viewHolderModels.add(titleModel);

            List<HXSearchRecommendItemEntity> contentModels = new ArrayList<>();
            // Ranking counts only non-null entries, so a null in the middle leaves no gap: [p,
            // null, q] ranks p as 1 and q as 2.
            int itemRanking = 0;
            for (int j = 0; j < dateEntity.topList.size(); j++) {
                HXSearchRecommend.topThreeList topThreeList = dateEntity.topList.get(j);
                if (topThreeList == null) {
                    continue;
                }
                itemRanking += 1;

                // Each content row copies the day text, moreUrl and otherFormatDay so its click
                // and tracking code can read them without the day entity.
                HXSearchRecommendItemEntity contentModel = new HXSearchRecommendItemEntity(HXSearchRecommendItemEntity.CONTENT);
                contentModel.content = topThreeList;
                contentModel.ranking = itemRanking;
                contentModel.otherFormatDay = dateEntity.otherFormatDay;
                contentModel.titleText = dateEntity.day;
                contentModel.moreUrl = dateEntity.moreUrl;
                contentModels.add(contentModel);

            }
            // Flags the last row of each day so a line separates it from the next day's title.
            if (ObjectUtils.isNotEmpty(contentModels)) {
                HXSearchRecommendItemEntity lastModel = contentModels.get(contentModels.size() - 1);
                if (lastModel != null) {
                    lastModel.showBottomDividingLine = true;
                }
                viewHolderModels.addAll(contentModels);
            }

        }

        // The final row before MORE is appended gets no line because no later day follows; if that
        // row is the TITLE of a day with no entries, the flag was false already.
        if (ObjectUtils.isNotEmpty(viewHolderModels)) {
            HXSearchRecommendItemEntity contentModel = viewHolderModels.get(viewHolderModels.size() - 1);
            if (contentModel != null) {
                contentModel.showBottomDividingLine = false;
            }
        }

        // MORE takes the card-level recommend.moreUrl, not any day's URL, and is added only when
        // at least one row was built.
        if (ObjectUtils.isNotEmpty(viewHolderModels)) {
            HXSearchRecommendItemEntity moreEntity = new HXSearchRecommendItemEntity(HXSearchRecommendItemEntity.MORE);
            moreEntity.moreUrl = recommend.moreUrl;
            viewHolderModels.add(moreEntity);
        }

        return viewHolderModels;
    }

    /**
     * Rebuilds the nested rows for a new card entity. Null or empty data only clears the adapter
     * and returns, without touching recommend, visibility, the overlay or the title text.
     */
    @Override
    public void setData(HXSearchRankRecommendItemEntity item) {
        super.setData(item);

        HXSearchRecommend searchRecommend = item != null ? item.asRecommendEntity() : null;

        if (searchRecommend == null || ObjectUtils.isEmpty(searchRecommend.dataList)) {
            if (adapter != null) {
                adapter.setList(null);
            }
            return;
        }

        // item is non-null on this path, since a null item gives a null searchRecommend and
        // returns above.
        this.recommend = item.asRecommendEntity();
        List<HXSearchRecommendItemEntity> list = buildItemList();

        // A non-empty list always begins with a TITLE row, so the overlay starts out showing the
        // first day.
        if (ObjectUtils.isNotEmpty(list)) {
            titleViewBinder.setData(list.get(0));
        } else {
            titleViewBinder.setData(null);
        }

        // An empty list, which happens when every day entry is null, hides the whole card.
        if (ObjectUtils.isEmpty(list)) {
            itemView.setVisibility(View.GONE);
        } else {
            itemView.setVisibility(View.VISIBLE);
        }

        adapter.setList(list);

        mTitleTv.setText(recommend.name);

    }

    /**
     * Stores the outer list and assigns it to mRecyclerView.nestedRecyclerView so the nested list
     * holds a reference to its outer container.
     */
    @Override
    public void attachRecyclerView(RecyclerView recyclerView) {
        parentRecyclerView = recyclerView;
        mRecyclerView.nestedRecyclerView = recyclerView;
    }

    /**
     * Chooses a holder for each HXSearchRecommendItemEntity by its item type and forwards the row
     * data through convert.
     */
    public static class HXSearchRecommendAdapter extends BaseAdvancedAdapter<HXSearchRecommendItemEntity, BaseAdvancedViewHolder<HXSearchRecommendItemEntity>> {

        public HXSearchRecommendAdapter() {
            // Starts with no data; setList, called from the outer setData, supplies the rows.
            super(null);
        }

        @Override
        protected BaseAdvancedViewHolder<HXSearchRecommendItemEntity> onCreateDefViewHolder(ViewGroup parent, int viewType) {
            // The view type is one of TITLE, CONTENT and MORE, as buildItemList assigns them.
            switch (viewType) {
                case HXSearchRecommendItemEntity.TITLE:
                    return new HXSearchRecommendItemTitleViewHolder(LayoutInflater.from(parent.getContext()).inflate(HXSearchRecommendItemTitleViewHolder.layoutId, parent, false));
                case HXSearchRecommendItemEntity.CONTENT:
                    return new HXSearchRecommendItemContentViewHolder(LayoutInflater.from(parent.getContext()).inflate(HXSearchRecommendItemContentViewHolder.layoutId, parent, false));
                case HXSearchRecommendItemEntity.MORE:
                    return new HXSearchRecommendItemMoreViewHolder(LayoutInflater.from(parent.getContext()).inflate(HXSearchRecommendItemMoreViewHolder.layoutId, parent, false));
                default:
                    // Unknown view types fall back to a plain default layout. The cast only
                    // satisfies the return type; setData is still called on it by convert.
                    return (BaseAdvancedViewHolder) new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_default, parent, false));
            }
        }

        @Override
        protected void convert(@NonNull BaseAdvancedViewHolder<HXSearchRecommendItemEntity> holder, HXSearchRecommendItemEntity item) {
            // Each row is drawn by its own holder's setData, so the adapter has no per-type
            // drawing logic.
            holder.setData(item);
        }
    }


    /**
     * Renders a day's header row with the same binder class as the outer overlay, so both display
     * a TITLE model through the same setData call.
     */
    public static class HXSearchRecommendItemTitleViewHolder extends BaseAdvancedViewHolder<HXSearchRecommendItemEntity> {
        @LayoutRes
        public static final int layoutId = R.layout.item_saerch_recommend_item_title;

        /**
         * One binder per row holder, attached to the row view in the constructor before any
         * setData.
         */
        private HXSearchRecommendItemTitleViewBinder binder = new HXSearchRecommendItemTitleViewBinder();

        @Bind(R.id.tv_date)
        TextView mDateTv;

        @Bind(R.id.tv_more)
        TextView mMoreTv;


        public HXSearchRecommendItemTitleViewHolder(View itemView) {
            super(itemView);
            binder.attachView(itemView);
        }

        @Override
        public void setData(HXSearchRecommendItemEntity item) {
            super.setData(item);
            if (binder != null) {
                binder.setData(item);
            }
        }


    }

    /**
     * Renders one ranked article: a rank badge in mTitleCloneTv, the title pushed right by leading
     * spaces, the comment and fav_num counts, and an optional bottom line.
     */
    public static class HXSearchRecommendItemContentViewHolder extends BaseAdvancedViewHolder<HXSearchRecommendItemEntity> {
        @LayoutRes
        public static final int layoutId = R.layout.item_search_recomment_item_content;

        @Bind(R.id.tv_title)
        TextView mTitleTv;

        @Bind(R.id.tv_title_clone)
        TextView mTitleCloneTv;

        @Bind(R.id.tv_comment_num)
        TextView mCommentNumTv;

        @Bind(R.id.tv_subscribe_num)
        TextView mSubscribeNumTv;

        @Bind(R.id.view_bottom_dividing_line)
        View mBottomDividingLineView;

        /**
         * The current row's article; the click handler reads it, so it holds a value only after
         * setData.
         */
        private HXSearchRecommend.topThreeList topThree;

        public HXSearchRecommendItemContentViewHolder(View itemView) {
            super(itemView);
            // A tap on the title builds the article URL when it is empty, adds detail-page
            // parameters, opens the URL and then tracks the click.
            ViewClick.clicks(mTitleTv).subscribe(new SubscriberExtension<Void>() {
                @Override
                public void onCall(Void aVoid) {
                    if (ObjectUtils.isEmpty(topThree.url)) {
                        // Falls back to a URL built from aid when the entity carries no URL.
                        topThree.url = UrlBuilder.buildArticleUrl(topThree.aid);
                    }
                    UrlParams urlParams = UrlParams.create();
                    urlParams.page = "detail";
                    urlParams.code = 11;
                    // extra carries the row's otherFormatDay only when the holder has data.
                    if(getData() != null){
                        urlParams.extra = getData().otherFormatDay;
                    }
                    // The URL with its parameters is written back into topThree.url, so the
                    // content object keeps it after the click.
                    topThree.url = UrlBuilder.appendParams(topThree.url, urlParams);
                    Router.openUrl(getContext(), topThree.url);
                    trackArticleClick();
                }
            });
        }

        /**
         * A null item or content still binds: the counts become null text, and ranking becomes -1,
         * so the badge shows -1 at full alpha.
         */
        @Override
        public void setData(HXSearchRecommendItemEntity item) {
            super.setData(item);
            HXSearchRecommend.topThreeList topThree = item != null ? item.content : null;
            this.topThree = topThree;

            String titleText = topThree != null ? topThree.title : null;
            String mComandNumText = topThree != null ? String.valueOf(topThree.getCommentNum()) : null;
            String mSubscribeNumText = topThree != null ? String.valueOf(topThree.fav_num) : null;
            int ranking = item != null ? item.ranking : -1;
            boolean showBottomDividingLine = item != null ? item.showBottomDividingLine : false;

            mCommentNumTv.setText(mComandNumText);
            mSubscribeNumTv.setText(mSubscribeNumText);

            mBottomDividingLineView.setVisibility(showBottomDividingLine ? View.VISIBLE : View.GONE);

            // A new drawable with 2dp corners is made on each bind; its alpha is set from the
            // rank, so the badge fades for lower top-three ranks.
            float[] corners = new float[]{ConvertUtils.dp2px(2f), ConvertUtils.dp2px(2f), ConvertUtils.dp2px(2f), ConvertUtils.dp2px(2f)};
            Drawable background = ShapeUtils.createDrawable(getContext(), corners, R.color.dn_bg_2);
            mTitleCloneTv.setBackground(background);
            background.setAlpha(alphaForRanking(ranking));

            mTitleCloneTv.setText(String.valueOf(ranking));


            Paint.FontMetrics fontMetrics = mTitleCloneTv.getPaint().getFontMetrics();

            // Width reserved for the badge: 12dp, which is 36 px at density 3.
            float itemWidth = ConvertUtils.dp2px(12f);

            //标题前用空格为排名角标留出位置
            StringBuilder stringBuilder = new StringBuilder();
            // Spaces needed to cover the badge, plus one. With 36 px and a 9 px space, 36 / 9 + 1
            // = 5.0 and the loop appends 5 spaces; with a 10 px space, 4.6 also gives 5, because
            // the loop runs while i < 4.6.
            float titleMargin = itemWidth / mTitleTv.getPaint().measureText(" ") + 1f;
            for (int i = 0; i < titleMargin; i++) {
                stringBuilder.append(" ");
            }
            stringBuilder.append(titleText);
            mTitleTv.setText(stringBuilder);
        }

        /**
         * Fades the badge for the top three: 1 gives 255, 2 gives 204 and 3 gives 153; any other
         * rank, including -1 from a null item, stays fully opaque at 255.
         */
        @IntRange(from = 0, to = 255)
        private int alphaForRanking(int ranking) {
            switch (ranking) {
                case 1:
                    return 255;
                case 2:
                    return 204;
                case 3:
                    return 153;
            }
            return 255;
        }


        /**
         * Sends a moduleClick event with the day in page_position and the article aid. Any
         * exception is caught, so tracking cannot disturb the click, which has already opened the
         * URL.
         */
        private void trackArticleClick() {
            try {
                HXSearchRecommendItemEntity item = getData();
                if (item == null) {
                    return;
                }
                // page_position puts the row's otherFormatDay into a fixed format string.
                String pageName = String.format("精编_%s_文章", item.otherFormatDay);
                HaTracker.onEvent(HaEventBuilder.newBuilder()
                        .attachPage(getContext())
                        .setActionType(1)
                        .setEventName("moduleClick")
                        .addCustomParam("page_position", pageName)
                        .addCustomParam("tracking_id", "f7e3f4896d50916428de8637e32aa5f3")
                        .addCustomParam("aid", topThree.aid)
                        .build());
            } catch (Exception e) {

            }
        }

    }

    /**
     * The last row of the nested list; a tap opens the card-level more URL that buildItemList set.
     */
    public static class HXSearchRecommendItemMoreViewHolder extends BaseAdvancedViewHolder<HXSearchRecommendItemEntity> {
        @LayoutRes
        public static final int layoutId = R.layout.item_search_rank_image_text_item_more;

        @Bind(R.id.tv_more)
        TextView mMoreTv;

        public HXSearchRecommendItemMoreViewHolder(View itemView) {
            super(itemView);
            ViewClick.clicks(mMoreTv).subscribe(new SubscriberExtension<Void>() {
                @Override
                public void onCall(Void aVoid) {
                    // getData() is the MORE entity whose moreUrl came from recommend.moreUrl; the
                    // URL opens before tracking runs.
                    Router.openUrl(getContext(), getData().moreUrl);
                    trackMoreClick();
                }
            });
        }

        @Override
        public void setData(HXSearchRecommendItemEntity item) {
            super.setData(item);
        }


        /**
         * Sends the same event as an article click, but with a fixed page_position and no aid;
         * failures are caught and ignored.
         */
        private void trackMoreClick() {
            try {
                HXSearchRecommendItemEntity item = getData();
                if (item == null) {
                    return;
                }
                HaTracker.onEvent(HaEventBuilder.newBuilder()
                        .attachPage(getContext())
                        .setActionType(1)
                        .setEventName("moduleClick")
                        .addCustomParam("page_position", "精编_更多")
                        .addCustomParam("tracking_id", "f95ce3b2800f7350898c58302ee1dfb9")
                        .build());

            } catch (Exception e) {

            }
        }


    }


    /**
     * Row model for the nested list. Which fields are filled depends on the type: TITLE carries
     * day text, moreUrl and otherFormatDay; CONTENT adds content, ranking and the line flag; MORE
     * carries only moreUrl.
     */
    public static class HXSearchRecommendItemEntity extends BaseMultiItemModel {
        /**
         * These values are both the RecyclerView view types and the keys onCreateDefViewHolder switches on. They must
         * stay distinct from any other types this adapter could see.
         */
        public static final int TITLE = 9001;
        public static final int CONTENT = 9002;
        public static final int MORE = 9003;

        /**
         * Fixed at construction; getItemType returns it so the adapter can pick the holder type.
         */
        private int itemType;
        public String titleText;
        public HXSearchRecommend.topThreeList content;
        public String moreUrl;
        public String otherFormatDay;

        public int ranking;
        /**
         * Set only on each day's last content row, then cleared again on the overall last row.
         */
        public boolean showBottomDividingLine;

        public HXSearchRecommendItemEntity(int itemType) {
            this.itemType = itemType;
        }

        @Override
        public int getItemType() {
            return itemType;
        }
    }

}
