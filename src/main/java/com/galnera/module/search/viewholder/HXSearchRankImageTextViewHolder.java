/*
 * Renders one image-text rank card: a fixed title, a vertical list of title, ranked content and
 * more rows, and a title overlay drawn from the first list row. setData turns the rank entity into
 * a flat list of HXSearchImageTextRankItemEntity through buildRankList. Each row's item type
 * (TITLE, CONTENT or MORE) picks its holder in HXSearchImageTextRankAdapter. The overlay binder
 * gets the same head row and follows the inner list's scrolling. Content and more rows open a URL
 * through Router on click and then send a tracking event.
 */
package com.galnera.module.search.viewholder;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;

import androidx.annotation.ColorRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galnera.R;
import com.galnera.common.CDNImageArguments;
import com.galnera.component.analytics.HaTracker;
import com.galnera.component.ha.logic.v2.HaEventBuilder;
import com.galnera.component.navigator.Router;
import com.galnera.component.net.model.BaseMultiItemModel;
import com.galnera.component.net.model.User;
import com.galnera.component.viewholder.BaseAdvancedAdapter;
import com.galnera.component.viewholder.BaseAdvancedViewHolder;
import com.galnera.lib.base.imageloader.ImageLoader;
import com.galnera.lib.base.imageloader.ImageOptions;
import com.galnera.module.hole.bean.HoleArticleStartData;
import com.galnera.module.hole.bean.HoleXiuStarEntity;
import com.galnera.module.hole.bean.RankPeriod;
import com.galnera.module.hole.response.HoleXiuStarRequestResponse;
import com.galnera.module.search.NestRecyclerView;
import com.galnera.module.search.RecommendAttachable;
import com.galnera.module.search.entity.HXSearchRankEntity;
import com.galnera.module.search.entity.HXSearchRankRecommendItemEntity;
import com.galnera.module.search.viewbinder.HXSearchRankItemTitleViewBinder;
import com.galnera.utils.Global;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.viewclicks.ViewClick;
import com.galnera.widget.recyclerviewdivider.RecyclerViewDivider3;

import com.galnera.common.router.UrlBuilder;
import com.galnera.common.router.UrlParams;

import com.galnera.component.fmaudio.utils.ShapeUtils;

import com.galnera.component.rxextension.SubscriberExtension;

import java.util.ArrayList;
import java.util.List;

public class HXSearchRankImageTextViewHolder extends BaseAdvancedViewHolder<HXSearchRankRecommendItemEntity> implements RecommendAttachable {
    /**
     * Inner vertical list of title, content and more rows; attachRecyclerView gives its
     * nestedRecyclerView field the outer list.
     */
    @Bind(R.id.recyclerView)
    NestRecyclerView mRecyclerView;
    /**
     * Lies outside the inner list; titleBinder draws the TITLE row into it and follows the inner
     * list's scrolling.
     */
    @Bind(R.id.fl_clone_item_title)
    ViewGroup mCloneItemTitleFl;
    @Bind(R.id.tv_title)
    TextView mTitleTv;

    @LayoutRes
    public static final int LAYOUT = R.layout.item_search_rank_image_text;
    /**
     * Built once in the constructor and kept for the holder's life; each setData only replaces its
     * rows through setList.
     */
    private HXSearchImageTextRankAdapter adapter;
    private HXSearchRankItemTitleViewBinder titleBinder;

    private RecyclerView parentRecyclerView;

    public HXSearchRankImageTextViewHolder(View view) {
        super(view);
        // 条目宽度为屏幕宽度的 246/375
        ViewGroup.LayoutParams mLayoutParams = view.getLayoutParams();
        // A freshly inflated view may carry no layout params, so match-parent ones are made and
        // only the width needs overriding.
        if (mLayoutParams == null) {
            mLayoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        // On a 1080 px wide screen: 1080 / 375 = 2.88, times 246 = 708.48, cast down to 708 px.
        mLayoutParams.width = (int) ((ScreenUtils.getScreenWidth() / 375.0f) * 246);
        view.setLayoutParams(mLayoutParams);

        // The default orientation is vertical, so the title, content and more rows stack top to
        // bottom.
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(manager);
        RecyclerViewDivider3 recyclerViewDivider = new RecyclerViewDivider3.Builder(getContext())
                .setSize(3)
                .setColor(R.color.tranparnt)
                .setOrientation(LinearLayoutManager.VERTICAL)
                .setMargin(16)
                .build();
        mRecyclerView.addItemDecoration(recyclerViewDivider);
        // The adapter has to exist before the attach calls below, which receive it.
        adapter = new HXSearchImageTextRankAdapter();
        mRecyclerView.setAdapter(adapter);

        // Both attach calls run only once, here, so setData only has to feed the binder the
        // current TITLE row or null.
        titleBinder = new HXSearchRankItemTitleViewBinder();
        titleBinder.attachView(mCloneItemTitleFl);
        titleBinder.attachScrollListener(mRecyclerView, adapter);
    }


    @Override
    public void setData(HXSearchRankRecommendItemEntity data) {
        super.setData(data);
        HXSearchRankEntity rankEntity = data.asRankImageTextEntity();
        // If the rank entity, its imageTextRank response or that response's text is missing, the
        // overlay and list are emptied and mTitleTv keeps the text it had before.
        if (rankEntity == null
                || rankEntity.imageTextRank == null
                || rankEntity.imageTextRank.getText() == null) {
            titleBinder.setData(null);
            adapter.setList(null);
            return;
        }
        HoleArticleStartData holeArticleStartData = rankEntity.imageTextRank.getText();
        mTitleTv.setText(holeArticleStartData.name);
        // asRankImageTextEntity is read a second time here; buildRankList returns null when
        // rankObjects is empty, which takes the else branch below.
        List<HXSearchImageTextRankItemEntity> list = buildRankList(data.asRankImageTextEntity());
        if (ObjectUtils.isNotEmpty(list)) {
            // buildRankList puts the TITLE row first, so the overlay gets that row.
            titleBinder.setData(list.get(0));
        } else {
            titleBinder.setData(null);
        }
        adapter.setList(list);

        // This runs only when getAdapter() is set and the params come from a RecyclerView; with
        // exactly one item in that adapter the card gets a 16 dp left margin, otherwise the margin
        // is left as it is.
        if (itemView.getLayoutParams() instanceof RecyclerView.LayoutParams
                && getAdapter() != null) {
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) itemView.getLayoutParams();
            if (getAdapter().getData().size() == 1) {
                layoutParams.leftMargin = ConvertUtils.dp2px(16);
            }
            // Setting the params again makes the view lay out with the changed margin.
            itemView.setLayoutParams(layoutParams);
        }

    }


    // 标题项 + 排名内容项 + 更多项
    public List<HXSearchImageTextRankItemEntity> buildRankList(@Nullable HXSearchRankEntity entity) {
        // Null comes back when any level down to rankObjects is missing or rankObjects is empty;
        // otherwise the first row is always TITLE.
        if (entity == null
                || entity.imageTextRank == null
                || entity.imageTextRank.getText() == null
                || ObjectUtils.isEmpty(entity.imageTextRank.getText().rankObjects)) {
            return null;
        }
        HoleXiuStarRequestResponse response = entity.imageTextRank;
        HoleArticleStartData holeArticleStartData = response.getText();
        List<HXSearchImageTextRankItemEntity> list = new ArrayList<>();
        // The TITLE row carries rank id, date, period number and module name for the overlay and
        // the in-list title holder.
        HXSearchImageTextRankItemEntity titleItemEntity = new HXSearchImageTextRankItemEntity(HXSearchImageTextRankItemEntity.TITLE);
        RankPeriod rankInfo = response.getRankInfo();
        titleItemEntity.rankId = String.valueOf(rankInfo.rank_id);
        titleItemEntity.rankDate = rankInfo.rank_date;
        titleItemEntity.periodNum = rankInfo.period_num;
        titleItemEntity.moduleName = holeArticleStartData.name;
        list.add(titleItemEntity);
        // rankObjects passed the check above, but the rows come from getTextRankList; if that is
        // empty, only the TITLE row is returned, without a MORE row.
        if (ObjectUtils.isEmpty(response.getTextRankList())) {
            return list;
        }
        List<HoleXiuStarEntity> rankList = response.getTextRankList();
        // ranking counts only non-null entries, so skipped nulls leave no gaps: for [a, null, b],
        // a gets 1 and b gets 2, whatever rank the entities carry.
        int ranking = 0;
        for (int i = 0; i < rankList.size(); i++) {
            HoleXiuStarEntity itemEntity = rankList.get(i);
            if (itemEntity != null) {
                HXSearchImageTextRankItemEntity imageTextRankItemEntity = new HXSearchImageTextRankItemEntity(HXSearchImageTextRankItemEntity.CONTENT);
                ranking = ranking + 1;
                imageTextRankItemEntity.rank = itemEntity.rank;
                imageTextRankItemEntity.content = itemEntity;
                imageTextRankItemEntity.periodNum = rankInfo.period_num;
                imageTextRankItemEntity.rankId = String.valueOf(rankInfo.rank_id);
                imageTextRankItemEntity.ranking = ranking;
                list.add(imageTextRankItemEntity);
            }
        }

        // The MORE row closes the list; with three content entries the result is five rows: TITLE,
        // three CONTENT, MORE.
        HXSearchImageTextRankItemEntity hxSearchImageTextRankItemEntity = new HXSearchImageTextRankItemEntity(HXSearchImageTextRankItemEntity.MORE);
        hxSearchImageTextRankItemEntity.moreUrl = holeArticleStartData.moreUrl;
        hxSearchImageTextRankItemEntity.rankId = String.valueOf(rankInfo.rank_id);
        hxSearchImageTextRankItemEntity.periodNum = rankInfo.period_num;
        list.add(hxSearchImageTextRankItemEntity);

        return list;
    }

    /**
     * Stores the outer list and passes it to NestRecyclerView through its nestedRecyclerView
     * field.
     */
    @Override
    public void attachRecyclerView(RecyclerView recyclerView) {
        this.parentRecyclerView = recyclerView;
        mRecyclerView.nestedRecyclerView = recyclerView;
    }

    /**
     * Chooses a row holder from each row's item type and binds a row by handing the item to that
     * holder's setData.
     */
    public static class HXSearchImageTextRankAdapter extends BaseAdvancedAdapter<HXSearchImageTextRankItemEntity, BaseAdvancedViewHolder<HXSearchImageTextRankItemEntity>> {

        public HXSearchImageTextRankAdapter() {
            super(null);
        }

        @Override
        protected BaseAdvancedViewHolder<HXSearchImageTextRankItemEntity> onCreateDefViewHolder(ViewGroup viewGroup, int viewType) {
            // TITLE, CONTENT and MORE each inflate their own layout; any other type gets a default
            // layout in a plain BaseViewHolder.
            switch (viewType) {
                case HXSearchImageTextRankItemEntity.MORE:

                    return new HXSearchImageTextRankItemMoreViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_search_rank_image_text_item_more, viewGroup, false));
                case HXSearchImageTextRankItemEntity.CONTENT:

                    return new HXSearchImageTextRankItemContentViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_search_rank_image_text_item_content, viewGroup, false));
                case HXSearchImageTextRankItemEntity.TITLE:

                    return new HXSearchImageTextRankItemTitleViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_saerch_rank_image_text_item_title, viewGroup, false));
            }

            return (BaseAdvancedViewHolder) new BaseViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_home_default, viewGroup, false));
        }

        @Override
        protected void convert(@NonNull BaseAdvancedViewHolder<HXSearchImageTextRankItemEntity> holder, HXSearchImageTextRankItemEntity item) {
            holder.setData(item);
        }
    }


    /**
     * Runs a second HXSearchRankItemTitleViewBinder on its own view, so the title row inside the
     * list and the overlay above it draw from the same TITLE data.
     */
    public static class HXSearchImageTextRankItemTitleViewHolder extends BaseAdvancedViewHolder<HXSearchImageTextRankItemEntity> {
        @LayoutRes
        public static final int LAYOUT = R.layout.item_saerch_rank_image_text_item_title;
        private HXSearchRankItemTitleViewBinder titleBinder = new HXSearchRankItemTitleViewBinder();

        public HXSearchImageTextRankItemTitleViewHolder(View view) {
            super(view);
            titleBinder.attachView(view);
        }

        @Override
        public void setData(HXSearchImageTextRankItemEntity data) {
            super.setData(data);
            if (titleBinder != null) {
                titleBinder.setData(data);
            }
        }
    }

    /**
     * Shows one ranked article with image, title, author name and a rank badge; a click opens the
     * article and sends a tracking event.
     */
    public static class HXSearchImageTextRankItemContentViewHolder extends BaseAdvancedViewHolder<HXSearchImageTextRankItemEntity> {
        @LayoutRes
        public static final int LAYOUT = R.layout.item_search_rank_image_text_item_content;

        @Bind(R.id.tv_username)
        TextView mUserNameTv;
        @Bind(R.id.iv_image)
        ImageView mImageIv;
        @Bind(R.id.tv_title)
        TextView mTitleTv;
        @Bind(R.id.tv_ranking)
        TextView mRankingTv;
        /**
         * Set by setData and read by the click handler and tracking; it is the same object as the
         * bound row's content field.
         */
        private HoleXiuStarEntity content;

        public HXSearchImageTextRankItemContentViewHolder(View view) {
            super(view);

            // Subscribed once per holder; because holders are recycled, the click acts on whatever
            // content was bound last.
            ViewClick.clicks(view).subscribe(new SubscriberExtension<Void>() {
                @Override
                public void onCall(Void aVoid) {
                    // When the url is empty it is rebuilt from the article id,
                    // then the "detail" type parameter is appended. The result is written back
                    // into content, so every later click starts from the already modified url.
                    if (ObjectUtils.isEmpty(content.url)) {
                        content.url = UrlBuilder.buildArticleUrl(String.valueOf(content.getObjectId()));
                    }
                    UrlParams urlParams = UrlParams.create();
                    urlParams.type = "detail";
                    content.url = UrlBuilder.appendParams(content.url, urlParams);

                    // Navigation comes first, then tracking, which swallows its own exceptions.
                    Router.openUrl(getContext(), content.url);
                    trackContentClick();
                }
            });

        }

        /**
         * Sends a moduleClick event with the article's object id as aid; any exception inside is
         * caught and dropped, so the click handler is not interrupted.
         */
        private void trackContentClick() {
            try {
                HXSearchImageTextRankItemEntity item = getData();
                if (item == null) {
                    return;
                }
                String trackingId = "5b6365d6277d265722cc7fa1ebffc009";
                String actionType = "moduleClick";
                // periodNum fills the %s between the two underscores; a null periodNum is written
                // as the text null.
                String pagePosition = String.format("作嗅之星图文_%s_文章", item.periodNum);
                HaTracker.onEvent(HaEventBuilder.newBuilder()
                        .attachPage(getContext())
                        .setActionType(1)
                        .setEventName(actionType)
                        .addParam("page_position", pagePosition)
                        .addParam("tracking_id", trackingId)
                        .addParam("aid", String.valueOf(content.getObjectId()))
                        .build());
            } catch (Exception e) {

            }

        }

        @Override
        public void setData(HXSearchImageTextRankItemEntity data) {
            super.setData(data);
            // A row without content returns early, so its views keep what the holder showed for
            // its previous row.
            if (data == null || data.content == null) {
                return;
            }
            content = data.content;
            int ranking = data.ranking;
            // The 1-based ranking from buildRankList is written into the content entity itself, so
            // binding changes the shared object.
            content.position = ranking;
            String title = content.object_title;
            User user_info = content.user_info;
            String username = user_info == null ? null : user_info.username;
            String image = content.object_pic_path;

            // A missing picture path becomes an empty string before CDN formatting.
            String imageUrl = CDNImageArguments.getFormatWebpUrl(image == null ? "" : image);

            ImageOptions imageOptions = new ImageOptions()
                    .placeholder(ThemeUtils.getPlaceholderRes())
                    .error(ThemeUtils.getPlaceholderRes());
            ImageLoader.displayImage(getContext(), mImageIv, imageUrl, imageOptions);
            mTitleTv.setText(title);
            mUserNameTv.setText(username);
            // buildRankList numbers content rows from 1, so the badge shows for all of them; only
            // a negative ranking would hide it.
            int visibility = ranking >= 0 ? View.VISIBLE : View.GONE;
            mRankingTv.setVisibility(visibility);
            // 3 dp is turned into pixels and repeated four times in the radius array passed to
            // ShapeUtils.
            float radius = ConvertUtils.dp2px(3);
            float[] array = new float[]{radius, radius, radius, radius};
            // The colour comes from the content entity's getColorRes, called after its position
            // was set to the ranking above.
            @ColorRes int colorRes = this.content.getColorRes();
            Drawable background = ShapeUtils.createDrawable(getContext(), array, colorRes);
            mRankingTv.setBackground(background);
            // top_format receives ranking as its argument, for example 1 for the first content
            // row.
            mRankingTv.setText(getContext().getString(R.string.top_format, ranking));
        }
    }

    /**
     * Last row of the list; only tv_more reacts to clicks, opening the row's moreUrl and then
     * sending a tracking event.
     */
    public static class HXSearchImageTextRankItemMoreViewHolder extends BaseAdvancedViewHolder<HXSearchImageTextRankItemEntity> {
        @LayoutRes
        public static final int LAYOUT = R.layout.item_search_rank_image_text_item_more;

        @Bind(R.id.tv_more)
        TextView mMoreTv;

        public HXSearchImageTextRankItemMoreViewHolder(View view) {
            super(view);
            ViewClick.clicks(mMoreTv).subscribe(new SubscriberExtension<Void>() {
                @Override
                public void onCall(Void aVoid) {
                    // getData() is read at click time, so the URL comes from the row bound most
                    // recently.
                    Router.openUrl(getContext(), getData().moreUrl);
                    trackMoreClick();
                }
            });
        }

        /**
         * Uses the same event name as the content click, but with a fixed page position and
         * tracking id and no article id; exceptions are swallowed.
         */
        private void trackMoreClick() {
            try {
                HXSearchImageTextRankItemEntity item = getData();
                if (item == null) {
                    return;
                }
                String actionType = "moduleClick";
                String pagePosition = "作嗅之星图文_更多";
                HaTracker.onEvent(HaEventBuilder.newBuilder()
                        .attachPage(getContext())
                        .setActionType(1)
                        .setEventName(actionType)
                        .addParam("page_position", pagePosition)
                        .addParam("tracking_id", "3b07d60f153db2289e05f344e3ee7b3b")
                        .build());
            } catch (Exception e) {

            }

        }

        @Override
        public void setData(HXSearchImageTextRankItemEntity data) {
            super.setData(data);
        }
    }

    /**
     * One inner-list row. itemType picks the holder, and only the fields buildRankList fills for
     * that type hold values; the rest stay null or 0.
     */
    public static class HXSearchImageTextRankItemEntity extends BaseMultiItemModel {
        /**
         * getItemType returns one of these, and onCreateDefViewHolder switches on them.
         */
        public static final int TITLE = 9001;
        public static final int CONTENT = 9002;
        public static final int MORE = 9003;
        private int itemType;
        public HoleXiuStarEntity content;
        /**
         * Copied unchanged from the source entity, unlike ranking, which is the position among
         * non-null content rows.
         */
        public int rank;
        public String rankId;
        public CharSequence rankDate;
        public int ranking; //排名
        public String periodNum;
        public String moreUrl;
        public String moduleName;

        public HXSearchImageTextRankItemEntity(int itemType) {
            this.itemType = itemType;
        }

        private boolean isMore() {
            return content == null && rankId == null;
        }

        /**
         * Ranking 1, 2 and 3 get color_ee2222 with suffix 100, 80 and 70 in day mode and 80, 70
         * and 60 otherwise; any other value, including 0 on TITLE and MORE rows, gets color_a0a0a0
         * or its _80 variant.
         */
        @ColorRes
        public int getColorRes() {

            @ColorRes int colorRes;

            if (ranking == 1) {
                colorRes = Global.DAY_MODE ? R.color.color_ee2222_100 : R.color.color_ee2222_80;
            } else if (ranking == 2) {
                colorRes = Global.DAY_MODE ? R.color.color_ee2222_80 : R.color.color_ee2222_70;
            } else if (ranking == 3) {
                colorRes = Global.DAY_MODE ? R.color.color_ee2222_70 : R.color.color_ee2222_60;
            } else {
                colorRes = Global.DAY_MODE ? R.color.color_a0a0a0 : R.color.color_a0a0a0_80;
            }

            return colorRes;
        }

        @Override
        public int getItemType() {
            return itemType;
        }
    }

}
