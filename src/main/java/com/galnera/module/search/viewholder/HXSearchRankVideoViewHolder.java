/*
 * Shows one search result card holding a video ranking as a short vertical list nested inside the
 * card. setData takes the recommend item's video rank response and sets the card title from the
 * video name. It then flattens the response into rows: one TITLE, one CONTENT per non-null entry,
 * then one MORE. The first row goes to a title binder attached to mCloneItemTitleFl and to the
 * nested list's scrolling, and the whole list goes to the nested adapter. That adapter picks a
 * holder per row type: content rows open their article on click, and the more row opens the
 * video's more url.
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

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galnera.R;
import com.galnera.common.CDNImageArguments;
import com.galnera.component.navigator.Router;
import com.galnera.component.net.model.BaseMultiItemModel;
import com.galnera.component.viewholder.BaseAdvancedAdapter;
import com.galnera.component.viewholder.BaseAdvancedViewHolder;
import com.galnera.lib.base.imageloader.ImageLoader;
import com.galnera.lib.base.imageloader.ImageOptions;
import com.galnera.module.hole.bean.HoleArticleStartData;
import com.galnera.module.hole.bean.HoleXiuStarEntity;
import com.galnera.module.hole.bean.RankPeriod;
import com.galnera.module.hole.response.HoleXiuStarRequestResponse;
import com.galnera.module.search.NestRecyclerView;
import com.galnera.module.search.entity.HXSearchRankEntity;
import com.galnera.module.search.entity.HXSearchRankRecommendItemEntity;
import com.galnera.module.search.RecommendAttachable;
import com.galnera.module.search.viewbinder.HXSearchRankVideoItemTitleViewBinder;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.Global;
import com.galnera.utils.viewclicks.ViewClick;
import com.galnera.widget.recyclerviewdivider.RecyclerViewDivider3;

import com.galnera.common.router.UrlBuilder;
import com.galnera.common.router.UrlParams;
import com.galnera.component.rxextension.SubscriberExtension;

import com.galnera.component.fmaudio.utils.ShapeUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Search result card showing a video ranking list.
 */
public class HXSearchRankVideoViewHolder extends BaseAdvancedViewHolder<HXSearchRankRecommendItemEntity> implements RecommendAttachable {
    @LayoutRes
    public static final int layoutRes = R.layout.item_search_rank_video;

    /**
     * The constructor reads these fields right after super(itemView), so they must already be
     * bound by then.
     */
    @Bind(R.id.fl_clone_item_title)
    ViewGroup mCloneItemTitleFl;
    @Bind(R.id.tv_title)
    TextView mTitleTv;
    @Bind(R.id.recyclerView)
    NestRecyclerView mRecyclerView;


    /**
     * Drives the view inside mCloneItemTitleFl. It gets the first built row on each setData, or
     * null when there are no rows or no response.
     */
    private HXSearchRankVideoItemTitleViewBinder titleBinder;

    /**
     * One adapter per holder, reused across binds; its rows are replaced wholesale by
     * setNewInstance.
     */
    private HXSearchVideoRankItemAdapter rankItemAdapter;
    /**
     * Outer list handed in through attachRecyclerView; it is also given to
     * mRecyclerView.nestedRecyclerView.
     */
    private RecyclerView recyclerView;

    public HXSearchRankVideoViewHolder(View itemView) {
        super(itemView);
        ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
        // A view not yet attached may have no layout params, so defaults are created here so the
        // width can still be set.
        if (layoutParams == null) {
            layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
        }
        // card width: 246 of a 375-wide design
        layoutParams.width = (int) (ScreenUtils.getScreenWidth() / 375f * 246);
        // On a 1080 px wide screen the width is 1080 / 375 * 246 = 708.48, truncated to 708 px.
        // The height keeps the existing params, or MATCH_PARENT when none existed.
        itemView.setLayoutParams(layoutParams);

        // LinearLayoutManager defaults to vertical, so the ranking rows stack top to bottom.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(linearLayoutManager);

        RecyclerViewDivider3 dividerItemDecoration = new RecyclerViewDivider3
                .Builder(getContext())
                .setStyle(RecyclerViewDivider3.STYLE_BETWEEN)
                .setColor(R.color.tranparnt)
                .setSize(1)
                .setMargin(16)
                .build();
        mRecyclerView.addItemDecoration(dividerItemDecoration);

        // Created empty; rows arrive only through setData.
        rankItemAdapter = new HXSearchVideoRankItemAdapter();
        mRecyclerView.setAdapter(rankItemAdapter);

        titleBinder = new HXSearchRankVideoItemTitleViewBinder();
        titleBinder.attachView(mCloneItemTitleFl);
        // The title binder observes the nested list's scroll against rankItemAdapter's items, so it must
        // be attached after the adapter is set.
        titleBinder.attachScrollListener(mRecyclerView, rankItemAdapter);
    }

    /**
     * Any missing link (no rank entity or no response) falls through to the lines at the end,
     * which clear both the title binder and the list.
     */
    @Override
    public void setData(HXSearchRankRecommendItemEntity entity) {
        super.setData(entity);
        HXSearchRankEntity rankEntity = entity.asRankVideoEntity();
        if (rankEntity != null) {
            HoleXiuStarRequestResponse response = rankEntity.videoRank;
            if (response != null) {
                if (response.getVideo() != null) {
                    // Without a video the title keeps the text of whatever item this recycled
                    // holder showed before.
                    mTitleTv.setText(response.getVideo().name);
                }

                List<HXSearchVideoRankItemEntity> rankItems = buildRankItems(response);
                // buildRankItems always puts the title row first, so index 0 is what the title
                // binder shows. It returns null when rank info is missing, which takes the null
                // branch.
                if (ObjectUtils.isNotEmpty(rankItems)) {
                    titleBinder.setData(rankItems.get(0));
                } else {
                    titleBinder.setData(null);
                }
                // May receive null here when the response had no rank info.
                rankItemAdapter.setNewInstance(rankItems);

                // Applies only inside an outer RecyclerView with a known adapter. If that adapter
                // holds exactly one item the card gets a 16 dp left margin; other sizes leave
                // leftMargin as it was.
                if (itemView.getLayoutParams() instanceof RecyclerView.LayoutParams && getAdapter() != null) {
                    RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) itemView.getLayoutParams();
                    if (getAdapter().getData().size() == 1) {
                        layoutParams.leftMargin = ConvertUtils.dp2px(16);
                    }
                    // Reassigning the params makes the margin change take effect in the next
                    // layout.
                    itemView.setLayoutParams(layoutParams);
                }
                // Returning skips the clearing below, which is reserved for a missing entity or
                // response.
                return;
            }
        }
        titleBinder.setData(null);
        rankItemAdapter.setNewInstance(null);
    }

    // 构建item
    public List<HXSearchVideoRankItemEntity> buildRankItems(@Nullable HoleXiuStarRequestResponse response) {
        // Returns null without a response or rank info. Otherwise it returns a TITLE row, one
        // CONTENT row per non-null entry of the video rank list, then a MORE row. For example,
        // entries [a, null, b] give TITLE, CONTENT(ranking 1), CONTENT(ranking 2), MORE.
        if (response == null || response.getRankInfo() == null) {
            return null;
        }

        List<HXSearchVideoRankItemEntity> items = new ArrayList<>();
        // title
        HoleArticleStartData video = response.getVideo();
        // The title row takes rank id, date and period number from rankInfo, plus the video's
        // name, or an empty string when there is no video.
        HXSearchVideoRankItemEntity titleEntity = new HXSearchVideoRankItemEntity(HXSearchVideoRankItemEntity.TITLE);
        RankPeriod rankInfo = response.getRankInfo();
        // Every row built here gets the same rankId string, from String.valueOf(rank_id).
        titleEntity.rankId = String.valueOf(rankInfo.rank_id);
        titleEntity.rankDate = rankInfo.rank_date;
        titleEntity.periodNum = rankInfo.period_num;
        titleEntity.moduleName = video != null ? video.name : "";
        items.add(titleEntity);

        // With no entries there is no MORE row either, so the list holds only the title.
        if (ObjectUtils.isEmpty(response.getVideoRankList())) {
            return items;
        }

        List<HoleXiuStarEntity> videoRankList = response.getVideoRankList();
        // ranking counts only non-null entries, so it runs 1, 2, 3 without gaps. It can differ
        // from index i, and from the entry's own rank, when nulls are skipped.
        int ranking = 0;
        for (int i = 0; i < videoRankList.size(); i++) {
            HoleXiuStarEntity holeXiuStarEntity = videoRankList.get(i);
            if (holeXiuStarEntity == null) {
                continue;
            }

            HXSearchVideoRankItemEntity contentItemEntity = new HXSearchVideoRankItemEntity(HXSearchVideoRankItemEntity.CONTENT);
            // rank copies the entry's own value; the content row displays ranking instead.
            contentItemEntity.rank = holeXiuStarEntity.rank;
            // The row keeps a reference to the response's entry, so the content holder's writes to
            // it land on the response's object.
            contentItemEntity.content = holeXiuStarEntity;
            contentItemEntity.periodNum = rankInfo.period_num;
            ranking++;
            contentItemEntity.rankId = String.valueOf(rankInfo.rank_id);
            contentItemEntity.ranking = ranking;
            items.add(contentItemEntity);
        }

        // moreUrl is null when there is no video, and the more row's click then passes null to
        // Router.openUrl.
        HXSearchVideoRankItemEntity moreItemEntity = new HXSearchVideoRankItemEntity(HXSearchVideoRankItemEntity.MORE);
        moreItemEntity.moreUrl = video != null ? video.moreUrl : null;
        moreItemEntity.rankId = String.valueOf(rankInfo.rank_id);
        moreItemEntity.periodNum = rankInfo.period_num;
        items.add(moreItemEntity);
        return items;
    }

    /**
     * Called through RecommendAttachable with the outer list. It stores the list and passes it to
     * the nested list's nestedRecyclerView field.
     */
    @Override
    public void attachRecyclerView(RecyclerView nestView) {
        this.recyclerView = nestView;
        mRecyclerView.nestedRecyclerView = nestView;
    }

    /**
     * Adapter for the nested list. convert just forwards each row to its holder's setData, so all
     * rendering lives in the holders chosen by onCreateDefViewHolder.
     */
    public static class HXSearchVideoRankItemAdapter extends BaseAdvancedAdapter<HXSearchVideoRankItemEntity, BaseAdvancedViewHolder<HXSearchVideoRankItemEntity>> {

        public HXSearchVideoRankItemAdapter() {
            super(null);
        }

        @Override
        protected void convert(@NonNull BaseAdvancedViewHolder<HXSearchVideoRankItemEntity> helper, HXSearchVideoRankItemEntity item) {
            helper.setData(item);
        }

        @Override
        protected BaseAdvancedViewHolder<HXSearchVideoRankItemEntity> onCreateDefViewHolder(ViewGroup parent, int viewType) {
            BaseAdvancedViewHolder<HXSearchVideoRankItemEntity> viewHolder;
            // TITLE, CONTENT and MORE each get their own layout and holder. Any other viewType
            // inflates item_home_default into a plain BaseViewHolder cast to the expected type.
            switch (viewType) {
                case HXSearchVideoRankItemEntity.TITLE:
                    // Uses the same layout resource as
                    // HXSearchVideoRankItemTitleViewHolder.layoutRes, written out directly.
                    viewHolder = new HXSearchVideoRankItemTitleViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_saerch_rank_image_text_item_title, parent, false));
                    break;
                case HXSearchVideoRankItemEntity.CONTENT:
                    viewHolder = new HXSearchVideoRankItemContentViewHolder(LayoutInflater.from(parent.getContext()).inflate(HXSearchVideoRankItemContentViewHolder.layoutRes, parent, false));
                    break;
                case HXSearchVideoRankItemEntity.MORE:
                    viewHolder = new HXSearchVideoRankItemMoreViewHolder(LayoutInflater.from(parent.getContext()).inflate(HXSearchVideoRankItemMoreViewHolder.layoutRes, parent, false));
                    break;
                default:
                    viewHolder = (BaseAdvancedViewHolder) new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_default, parent, false));
                    break;

            }
            return viewHolder;

        }


    }

    /**
     * Title row inside the list. Its own HXSearchRankVideoItemTitleViewBinder renders each TITLE
     * row onto the row view; the outer card uses the same binder type on mCloneItemTitleFl.
     */
    public static class HXSearchVideoRankItemTitleViewHolder extends BaseAdvancedViewHolder<HXSearchVideoRankItemEntity> {
        @LayoutRes
        public static final int layoutRes = R.layout.item_saerch_rank_image_text_item_title;

        private HXSearchRankVideoItemTitleViewBinder titleBinder;


        public HXSearchVideoRankItemTitleViewHolder(View itemView) {
            super(itemView);
            titleBinder = new HXSearchRankVideoItemTitleViewBinder();
            titleBinder.attachView(itemView);
        }

        @Override
        public void setData(HXSearchVideoRankItemEntity entity) {
            super.setData(entity);
            if (titleBinder != null) {
                titleBinder.setData(entity);
            }
        }
    }

    /**
     * Renders one CONTENT row and opens its article when the row is clicked.
     */
    public static class HXSearchVideoRankItemContentViewHolder extends BaseAdvancedViewHolder<HXSearchVideoRankItemEntity> {
        @LayoutRes
        public static final int layoutRes = R.layout.item_search_rank_video_item_content;

        @Bind(R.id.iv_image)
        ImageView mImageIv;
        @Bind(R.id.tv_title)
        TextView mTitleTv;
        @Bind(R.id.tv_ranking)
        TextView mRankingTv;
        @Bind(R.id.tv_username)
        TextView mUserName;

        /**
         * Entry from the last setData that had content; the click handler reads and rewrites its
         * url.
         */
        private HoleXiuStarEntity content;

        public HXSearchVideoRankItemContentViewHolder(View itemView) {
            super(itemView);

            // The handler relies on setData having stored content before the first click.
            ViewClick.clicks(itemView)
                    .subscribe(new SubscriberExtension<Void>() {
                                         @Override
                                         public void onCall(Void aVoid) {
                                             // Without a url, one is built from the entry's object
                                             // id. Then page "detail", location 8 and the entry's
                                             // rank_id are appended. The appended url is stored
                                             // back on the entry, so a later click starts from it
                                             // rather than the bare url.
                                             if (ObjectUtils.isEmpty(content.url)) {
                                                 content.url = UrlBuilder.buildArticleUrl(String.valueOf(content.getObjectId()));
                                             }

                                             UrlParams params = UrlParams.create();
                                             params.page = "detail";
                                             params.location = 8;
                                             params.rankId = String.valueOf(content.rank_id);
                                             content.url = UrlBuilder.appendParams(content.url, params);

                                             Router.openUrl(getContext(), content.url);
                                         }
                                     }
                    );
        }

        @Override
        public void setData(HXSearchVideoRankItemEntity entity) {
            super.setData(entity);

            // A null entity or a row without content leaves the views and content from the
            // previous bind unchanged.
            if (entity == null || entity.content == null) {
                return;
            }

            HoleXiuStarEntity holeXiuStarEntity = entity.content;
            this.content = holeXiuStarEntity;

            // Writes ranking into the shared entry's position field and uses it as the shown rank.
            // Because the entry is the response's own object, the change is visible wherever that
            // entry is used.
            int position = holeXiuStarEntity.position = entity.ranking;
            String title = holeXiuStarEntity.object_title;
            String imageUrl = CDNImageArguments.getFormatWebpUrl(holeXiuStarEntity.object_pic_path == null ? "" : holeXiuStarEntity.object_pic_path);

            // The theme placeholder is shown both while loading and when loading fails.
            ImageOptions options = new ImageOptions()
                    .placeholder(ThemeUtils.getPlaceholderRes())
                    .error(ThemeUtils.getPlaceholderRes());
            ImageLoader.displayImage(getContext(), mImageIv, imageUrl, options);

            mTitleTv.setText(title);
            // The rank label background is rebuilt on every bind from four 3 dp radii and
            // content.getColorRes().
            float radius = ConvertUtils.dp2px(3);
            float[] radiusArray = {radius, radius, radius, radius};
            int colorRes = content.getColorRes();
            Drawable drawable = ShapeUtils.createDrawable(getContext(), radiusArray, colorRes);
            mRankingTv.setBackground(drawable);
            // top_format receives the 1-based ranking, for example 2 for the second non-null
            // entry.
            mRankingTv.setText(getContext().getString(R.string.top_format, position));


            // username stays null when user_info is missing, so the text is cleared instead of
            // keeping a recycled row's name.
            String username = null;
            if (holeXiuStarEntity.user_info != null) {
                username = holeXiuStarEntity.user_info.username;
            }
            mUserName.setText(username);
        }
    }

    /**
     * Last row of the list; a click on mMoreTv opens the bound row's moreUrl.
     */
    public static class HXSearchVideoRankItemMoreViewHolder extends BaseAdvancedViewHolder<HXSearchVideoRankItemEntity> {
        @LayoutRes
        public static final int layoutRes = R.layout.item_search_rank_video_item_more;

        @Bind(R.id.tv_more)
        TextView mMoreTv;

        public HXSearchVideoRankItemMoreViewHolder(View itemView) {
            super(itemView);
            // getData() is read at click time, so the click uses whichever MORE row was bound
            // last.
            ViewClick.clicks(mMoreTv)
                    .subscribe(
                            new SubscriberExtension<Void>() {
                                @Override
                                public void onCall(Void aVoid) {
                                    Router.openUrl(getContext(), getData().moreUrl);
                                }
                            }
                    );
        }

        @Override
        public void setData(HXSearchVideoRankItemEntity entity) {
            super.setData(entity);

        }
    }

    /**
     * Row model for the nested list. buildRankItems fills the title with rankId, rankDate,
     * periodNum and moduleName; content with content, rank, ranking, rankId and periodNum; and
     * more with moreUrl, rankId and periodNum.
     */
    public static class HXSearchVideoRankItemEntity extends BaseMultiItemModel {
        /**
         * Type codes returned by getItemType and switched on in onCreateDefViewHolder.
         */
        public static final int TITLE = 9001;
        public static final int CONTENT = 9002;
        public static final int MORE = 9003;
        private int itemType;

        public HoleXiuStarEntity content;
        public int rank;
        public int ranking;
        public String rankId;
        public String moreUrl;
        public String moduleName;
        public CharSequence rankDate;
        public String periodNum;

        public HXSearchVideoRankItemEntity(int itemType) {
            this.itemType = itemType;
        }

        @Override
        public int getItemType() {
            return itemType;
        }

        /**
         * Picks a color by ranking. Rankings 1 to 3 get the color_ee2222 resources, and any other
         * value gets color_a0a0a0; separate values apply when Global.DAY_MODE is false. For
         * example, ranking 2 in day mode gives color_ee2222_80.
         */
        @ColorRes
        public int getColorRes() {
            if (ranking == 1) {
                return Global.DAY_MODE ? R.color.color_ee2222_100 : R.color.color_ee2222_80;
            } else if (ranking == 2) {
                return Global.DAY_MODE ? R.color.color_ee2222_80 : R.color.color_ee2222_70;
            } else if (ranking == 3) {
                return Global.DAY_MODE ? R.color.color_ee2222_70 : R.color.color_ee2222_60;
            } else {
                return Global.DAY_MODE ? R.color.color_a0a0a0 : R.color.color_a0a0a0_80;
            }
        }

        /**
         * True only when neither content nor rankId is set. Every row from buildRankItems has a
         * rankId, so all of those give false.
         */
        private boolean isMore() {
            return content == null && rankId == null;
        }
    }
}
