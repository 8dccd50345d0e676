/*
 * Shows one search ranking as a fixed-width card holding a nested vertical list made of a title
 * row, ranked article rows and a "more" row. setData turns the rank entity into that row list with
 * getList, hands it to HXSearchRecommendItemAdapter, and gives the first row to a title binder
 * attached to mCloneItemTitleFl above the list. The adapter chooses one of three nested holders by
 * item type; article and "more" rows open a page on click and log a moduleClick event.
 * setSearchHomeRecyclerView links the nested list to the outer search page list.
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

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galnera.R;
import com.galnera.base.BaseActivity;
import com.galnera.common.CDNImageArguments;
import com.galnera.component.fmaudio.utils.ShapeUtils;
import com.galnera.component.ha.HaAgent;
import com.galnera.component.ha.logic.v2.HXLog;
import com.galnera.component.navigator.Router;
import com.galnera.component.net.model.BaseMultiItemModel;
import com.galnera.component.rxextension.SubscriberExtension;
import com.galnera.component.viewholder.BaseAdvancedMultiItemQuickAdapter;
import com.galnera.component.viewholder.BaseAdvancedViewHolder;
import com.galnera.lib.base.imageloader.ImageLoader;
import com.galnera.lib.base.imageloader.ImageOptions;
import com.galnera.module.hole.bean.RankPeriod;
import com.galnera.module.hole.bean.XiuStarEntity;
import com.galnera.module.search.IRecyclerViewTouch;
import com.galnera.module.search.NestRecyclerView;
import com.galnera.module.search.entity.HXSearchRankEntity;
import com.galnera.module.search.entity.HXSearchRankRecommendItemEntity;
import com.galnera.module.search.viewbinder.HXSearchRankItemTitleViewBinder;
import com.galnera.ui.activity.ArticleDetailActivity;
import com.galnera.utils.Global;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.viewclicks.ViewClick;
import com.galnera.widget.recyclerviewdivider.RecyclerViewDivider3;

import java.util.ArrayList;
import java.util.List;

public class HXSearchRankViewHolder extends BaseAdvancedViewHolder<HXSearchRankRecommendItemEntity>
        implements IRecyclerViewTouch {

    /**
     * Layout inflated for this card; it must contain the ids that
     * HXSearchRankViewHolder$$ViewBinder looks up.
     */
    public static final int RES_ID = R.layout.item_search_rank;

    /**
     * These three fields are assigned by HXSearchRankViewHolder$$ViewBinder.bind and are used
     * directly in the constructor.
     */
    NestRecyclerView mRecyclerView;
    TextView mTitleTv;
    ViewGroup mCloneItemTitleFl;

    private HXSearchRecommendItemAdapter            mAdapter;
    private HXSearchRankItemTitleViewBinder         mTitleViewBinder;
    /**
     * Outer search page list, kept so the nested list can be linked to it.
     */
    private RecyclerView                            mSearchHomeRecyclerView;

    public HXSearchRankViewHolder(View itemView) {
        super(itemView);
        ViewGroup.LayoutParams params = itemView.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        // Width scales 246 out of a 375-wide design to the real screen, e.g. a 1080px screen gives
        // 1080 / 375 * 246 = 708.48, cast down to 708px; height keeps whatever the params held.
        params.width = (int) (ScreenUtils.getScreenWidth() / 375f * 246);
        itemView.setLayoutParams(params);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(layoutManager);
        // Adds a 16f-sized divider only between rows (STYLE_BETWEEN), so the first and last rows
        // get no extra space.
        RecyclerViewDivider3 dividerItemDecoration = new RecyclerViewDivider3.Builder(getContext())
                .setStyle(RecyclerViewDivider3.STYLE_BETWEEN)
                .setColor(R.color.tranparnt)
                .setOrientation(RecyclerView.VERTICAL)
                .setSize(16f)
                .build();
        mRecyclerView.addItemDecoration(dividerItemDecoration);
        mAdapter = new HXSearchRecommendItemAdapter();
        mRecyclerView.setAdapter(mAdapter);
        // A second title binder draws the title row into mCloneItemTitleFl, separate from the
        // title row inside the list; checkRecyclerView ties it to this list and adapter.
        mTitleViewBinder = new HXSearchRankItemTitleViewBinder();
        mTitleViewBinder.attachView(mCloneItemTitleFl);
        mTitleViewBinder.checkRecyclerView(mRecyclerView, mAdapter);
    }

    @Override
    public void setData(HXSearchRankRecommendItemEntity object) {
        // rankEntity may be null; the title text is then cleared and getList returns null.
        super.setData(object);

        HXSearchRankEntity rankEntity = object.asRankEntity();
        mTitleTv.setText(rankEntity != null ? rankEntity.name : null);

        List<HXSearchRankItemEntity> list = getList(object.asRankEntity());
        // The first element is always the TITLE item when the list is non-null, so the cloned
        // title shows the same data as the list's first row.
        if (ObjectUtils.isNotEmpty(list)) {
            mTitleViewBinder.setData(list.get(0));
        } else {
            mTitleViewBinder.setData(null);
        }
        mAdapter.setNewData(list);
        // 外层列表只有一项时设置 leftMargin
        if (itemView.getLayoutParams() instanceof RecyclerView.LayoutParams
                && getAdapter() != null) {
            // Reassigning the params makes the margin change take effect; when the outer adapter
            // holds more items the margin is left as it is.
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) itemView.getLayoutParams();
            if (getAdapter().getData().size() == 1) {
                params.leftMargin = ConvertUtils.dp2px(16);
            }
            itemView.setLayoutParams(params);
        }
    }

    /**
     * Builds the nested rows in order: TITLE, one CONTENT per non-null rank object, then MORE,
     * with rank_id, period_num and the module name copied from rank_info. Example: rank_objects
     * [a, null, b] yields TITLE, CONTENT(ranking 1), CONTENT(ranking 2), MORE, four rows in all.
     */
    public List<HXSearchRankItemEntity> getList(HXSearchRankEntity rankEntity) {
        // No rank_info means no rows at all; the adapter then receives null data.
        if (rankEntity == null || rankEntity.rank_info == null) {
            return null;
        }
        List<HXSearchRankItemEntity> list = new ArrayList<>();
        HXSearchRankItemEntity titleEntity = new HXSearchRankItemEntity(HXSearchRankItemEntity.TITLE);
        RankPeriod rankInfo = rankEntity.rank_info;
        titleEntity.rankId = String.valueOf(rankInfo.rank_id);
        titleEntity.rankDate = rankInfo.rank_date;
        titleEntity.periodNum = rankInfo.period_num;
        titleEntity.moduleName = rankEntity.name;
        list.add(titleEntity);
        // With no rank objects only the title row is returned, and no MORE row is added.
        if (ObjectUtils.isEmpty(rankEntity.rank_objects)) {
            return list;
        }

        List<XiuStarEntity> rankObjects = rankEntity.rank_objects;
        int rank = 0;
        for (int i = 0; i < rankObjects.size(); i++) {
            XiuStarEntity each = rankObjects.get(i);
            if (each != null) {
                HXSearchRankItemEntity bind = new HXSearchRankItemEntity(HXSearchRankItemEntity.CONTENT);
                // ranking counts only the non-null entries, so displayed positions have no gaps,
                // while rank keeps the server's own value.
                rank = rank + 1;
                bind.rank = each.rank;
                bind.content = each;
                bind.periodNum = rankInfo.period_num;
                bind.rankId = String.valueOf(rankInfo.rank_id);
                bind.ranking = rank;
                list.add(bind);
            }
        }
        HXSearchRankItemEntity moreEntity = new HXSearchRankItemEntity(HXSearchRankItemEntity.MORE);
        moreEntity.moreUrl = rankEntity.moreUrl;
        moreEntity.rankId = String.valueOf(rankInfo.rank_id);
        moreEntity.periodNum = rankInfo.period_num;
        list.add(moreEntity);
        return list;
    }

    @Override
    public void setSearchHomeRecyclerView(RecyclerView searchHomeRecyclerView) {
        mSearchHomeRecyclerView = searchHomeRecyclerView;
        mRecyclerView.nestedRecyclerView = mSearchHomeRecyclerView;
    }

    /**
     * One row of the nested list; itemType selects the holder and the other fields are filled only
     * as getList needs for that type.
     */
    public static class HXSearchRankItemEntity extends BaseMultiItemModel {
        /**
         * The three type values are the view types that onCreateDefViewHolder switches on.
         */
        public static final int TITLE  = 9001;
        public static final int CONTENT = 9002;
        public static final int MORE    = 9003;

        private int itemType = TITLE;
        public int rank;
        public String rankId;
        public String periodNum;
        public CharSequence rankDate;
        public XiuStarEntity content;
        public int ranking;
        public String moduleName;
        public String moreUrl;

        public HXSearchRankItemEntity(int itemType) {
            this.itemType = itemType;
        }

        private boolean isMore() {
            return content == null && rankId == null;
        }

        /**
         * Ranks 1 to 3 get red shades and any other rank gets grey, with the shade picked by
         * Global.DAY_MODE. Rank 2 uses _80 in day mode and _70 otherwise; rank 1 uses _100 by day
         * and rank 3 uses _70 by day.
         */
        public int getColorRes() {
            if (ranking == 1) {
                return Global.DAY_MODE ? R.color.color_ee2222_100 : R.color.color_ee2222_80;
            } else if (ranking == 2) {
                return !Global.DAY_MODE ? R.color.color_ee2222_70 : R.color.color_ee2222_80;
            } else if (ranking == 3) {
                return Global.DAY_MODE ? R.color.color_ee2222_70 : R.color.color_ee2222_60;
            } else {
                return Global.DAY_MODE ? R.color.color_a0a0a0 : R.color.color_a0a0a0_80;
            }
        }

        @Override
        public int getItemType() {
            return itemType;
        }

    }

    /**
     * The adapter starts with no data; setNewData from setData supplies the rows.
     */
    public static class HXSearchRecommendItemAdapter extends BaseAdvancedMultiItemQuickAdapter<HXSearchRankItemEntity, BaseAdvancedViewHolder<HXSearchRankItemEntity>> {

        public HXSearchRecommendItemAdapter() {
            super(null);
        }

        @Override
        protected BaseAdvancedViewHolder<HXSearchRankItemEntity> onCreateDefViewHolder(ViewGroup parent, int viewType) {
            switch (viewType) {
                case HXSearchRankItemEntity.TITLE:
                    return new HXSearchRankItemTitleViewHolder(LayoutInflater.from(parent.getContext())
                            .inflate(HXSearchRankItemTitleViewHolder.RES_ID, parent, false));
                case HXSearchRankItemEntity.MORE:
                    return new HXSearchRankItemMoreViewHolder(LayoutInflater.from(parent.getContext())
                            .inflate(HXSearchRankItemMoreViewHolder.RES_ID, parent, false));
                case HXSearchRankItemEntity.CONTENT:
                    return new HXSearchRankItemContentViewHolder(LayoutInflater.from(parent.getContext())
                            .inflate(HXSearchRankItemContentViewHolder.RES_ID, parent, false));
                // Any unknown type falls back to a plain BaseViewHolder on item_home_default, cast
                // to the adapter's holder type.
                default:
                    return (BaseAdvancedViewHolder) new BaseViewHolder(LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.item_home_default, parent, false));
            }
        }

        @Override
        protected void convert(BaseAdvancedViewHolder<HXSearchRankItemEntity> helper, HXSearchRankItemEntity item) {
            // Every row, whatever its type, is handed to its holder through setData.
            helper.setData(item);
        }
    }

    public static class HXSearchRankItemMoreViewHolder extends BaseAdvancedViewHolder<HXSearchRankItemEntity> {
        public static final int RES_ID = R.layout.item_search_rank_item_more;

        TextView mMoreTv;

        public HXSearchRankItemMoreViewHolder(View itemView) {
            super(itemView);
            // A click opens moreUrl through Router, then logs the click.
            ViewClick.clicks(mMoreTv).subscribe(new SubscriberExtension<Void>() {
                @Override
                public void onCall(Void aVoid) {
                    Router.openUrl(getContext(), getItemData().moreUrl);
                    trackClick();
                }
            });
        }

        @Override
        public void bind(HXSearchRankItemEntity object) {
            super.setData(object);
        }

        /**
         * Logging is skipped when the holder has no item, and any exception from building or
         * sending the event is dropped so a click never fails because of it.
         */
        private void trackClick() {
            try {
                HXSearchRankItemEntity itemData = getItemData();
                if (itemData == null) {
                    return;
                }
                HaAgent.onEvent(HXLog.builder()
                        .attachPage(getContext())
                        .setActionType(1)
                        .setEventName("moduleClick")
                        .addCustomParam("page_position", "作嗅之星图文_更多")
                        .addCustomParam("tracking_id", "3b07d60f153db2289e05f344e3ee7b3b")
                        .build());
            } catch (Exception ignore) {

            }
        }
    }

    public static class HXSearchRankItemContentViewHolder extends BaseAdvancedViewHolder<HXSearchRankItemEntity> {
        public static final int RES_ID = R.layout.item_search_rank_item_content;

        TextView mUserNameTv;
        ImageView mImageIv;
        TextView mTitleTv;
        TextView mRankingTv;

        private XiuStarEntity mContent;

        public HXSearchRankItemContentViewHolder(View itemView) {
            super(itemView);
            // A click opens the article only when the context is a BaseActivity, but the click is
            // logged in every case; it relies on bind having stored mContent.
            ViewClick.clicks(itemView).subscribe(new SubscriberExtension<Void>() {
                @Override
                public void onCall(Void aVoid) {
                    if (getContext() instanceof BaseActivity) {
                        ArticleDetailActivity.startWithId((BaseActivity) getContext(), String.valueOf(mContent.object_id));
                    }
                    trackClick();
                }
            });
        }

        @Override
        public void bind(HXSearchRankItemEntity object) {
            super.setData(object);
            // Rows without content keep their previous views and mContent.
            if (object == null || object.content == null) {
                return;
            }
            mContent = object.content;
            // The entity's position is set to the row's 1-based display ranking.
            mContent.position = object.ranking;
            String title = mContent.object_title;
            String userName = mContent.user_info != null ? mContent.user_info.username : null;
            int ranking = object.ranking;
            // A null picture path is replaced by an empty string before it is formatted into a CDN
            // WebP URL; the placeholder is shown while loading and on error.
            String imageUrl = CDNImageArguments.getFormatWebpUrl(mContent.object_pic_path != null ? mContent.object_pic_path : "");
            ImageOptions options = new ImageOptions()
                    .placeholder(ThemeUtils.getPlaceholderRes())
                    .error(ThemeUtils.getPlaceholderRes());
            ImageLoader.displayImage(getContext(), mImageIv, imageUrl, options);
            mTitleTv.setText(title);
            mUserNameTv.setText(userName);
            // getList numbers content rows from 1, so the badge is visible for every row it
            // builds.
            mRankingTv.setVisibility(ranking >= 0 ? View.VISIBLE : View.GONE);
            float px = ConvertUtils.dp2px(3);
            // Four equal 3dp values give the ranking badge rounded corners; its color comes from
            // the content's getColorRes.
            float[] radius = new float[]{px, px, px, px};
            Drawable drawable = ShapeUtils.createDrawable(getContext(), radius, mContent.getColorRes());
            mRankingTv.setBackground(drawable);
            mRankingTv.setText(getContext().getString(R.string.top_format, ranking));

        }

        private void trackClick() {
            try {
                HXSearchRankItemEntity itemData = getItemData();
                if (itemData == null) {
                    return;
                }
                // The rank id fills the %s slot, so each ranking logs a different page_position.
                String position = "作嗅之星图文_%s_文章";
                position = String.format(position, itemData.rankId);
                HaAgent.onEvent(HXLog.builder()
                        .attachPage(getContext())
                        .setActionType(1)
                        .setEventName("moduleClick")
                        .addCustomParam("page_position", position)
                        .addCustomParam("tracking_id", "5b6365d6277d265722cc7fa1ebffc009")
                        .addCustomParam("aid", String.valueOf(mContent.object_id))
                        .build());
            } catch (Exception ignore) {

            }

        }
    }

    public static class HXSearchRankItemTitleViewHolder extends BaseAdvancedViewHolder<HXSearchRankItemEntity> {

        /**
         * This holder renders the title row inside the nested list, attaching its own binder to
         * the whole row view.
         */
        public static final int RES_ID = R.layout.item_saerch_rank_item_title;

        private HXSearchRankItemTitleViewBinder mTitleViewBinder;

        public HXSearchRankItemTitleViewHolder(View itemView) {
            super(itemView);
            mTitleViewBinder = new HXSearchRankItemTitleViewBinder();
            mTitleViewBinder.attachView(itemView);
        }

        @Override
        public void bind(HXSearchRankItemEntity object) {
            super.setData(object);
            if (mTitleViewBinder != null) {
                mTitleViewBinder.setData(object);
            }
        }

    }

}
