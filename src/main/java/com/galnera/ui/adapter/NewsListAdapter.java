/*
 * Feeds a mixed news list: each item's view type picks a holder class and layout in
 * onCreateDefViewHolder, and convert then configures and fills that holder. setOrigin,
 * setArguments and setRecyclerView store values that convert hands to every AbstractViewHolder
 * before its data is set, so they take effect only for rows bound after the call. Rows whose
 * holder is not an AbstractViewHolder, such as the default layout, receive no data from convert. A
 * load-more module is supplied for paging.
 */
package com.galnera.ui.adapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galnera.R;
import com.galnera.component.net.model.FeedItem;
import com.galnera.component.viewholderv2.AbstractViewHolder;
import com.galnera.module.news.holder.FeatureContentEnterHolder;
import com.galnera.module.news.holder.NewsAdVideoViewHolder;
import com.galnera.module.news.holder.NewsMaxImageArticleViewHolder;
import com.galnera.module.news.holder.NewsMaxVideoVIewHolder;
import com.galnera.module.news.holder.NewsTopVideoViewHolder;
import com.galnera.module.news.holder.NewsTopicRecommendViewHolder;
import com.galnera.module.news.timeline.TimelineListViewHolder;
import com.galnera.module.news.timeline.TimelineViewHolder;
import com.galnera.module.newsv2.BigImageArticleOrAdViewHolder;
import com.galnera.module.newsv2.BigImageChoiceViewHolder;
import com.galnera.module.newsv2.BigImageVideoArticleViewHolder;
import com.galnera.module.newsv2.CorpusViewHolder;
import com.galnera.module.newsv2.NewsSmallImageViewHolder;
import com.galnera.module.newsv2.PaperViewHolder;
import com.galnera.module.newsv2.SpecialColumnViewHolder;
import com.galnera.module.newsv2.VipYuanZhuoViewHolder;
import com.galnera.ui.holder.NewsAnthologyListViewHolder;
import com.galnera.ui.holder.NewsExtraViewHolder;
import com.galnera.ui.holder.ParallaxADViewHolder;

public class NewsListAdapter extends BaseMultiItemQuickAdapter<FeedItem, BaseViewHolder> implements LoadMoreModule {


    /**
     * Origin code handed to each holder through setPosition; it is 0 if setOrigin is never called.
     */
    private int mOrigin;
    /**
     * Passed to each holder through attachRecyclerView; null until setRecyclerView is called.
     */
    private RecyclerView mRecyclerView;
    /**
     * Extras for each holder; while null, setExtras is skipped.
     */
    private Bundle mBundle;

    public void setOrigin(int mOrigin) {
        this.mOrigin = mOrigin;
    }

    public void setArguments(Bundle bundle) {
        this.mBundle = bundle;
    }

    public void setRecyclerView(RecyclerView mRecyclerView) {
        this.mRecyclerView = mRecyclerView;
    }

    /**
     * super(null) starts the adapter with no data; items added later carry the view type that
     * selects their holder.
     */
    public NewsListAdapter() {
        super(null);
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // Type 0 and any unlisted type both get the plain default layout, and types 12 and 13
        // share the paper holder and layout.
        switch (viewType) {
            case 0:
                return new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_default, parent, false));
            case 1:
                return new BigImageArticleOrAdViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_big_img, parent, false));
            case 2:
                return new NewsSmallImageViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_small_image_article, parent, false));
            case 8:
                // The parallax holder gets two sizes given in dp and converted to pixels for the
                // screen density, plus a false flag.
                return new ParallaxADViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_news_parallax, parent, false),
                        ConvertUtils.dp2px(50), ConvertUtils.dp2px(49), false);
            case 11:
                return new SpecialColumnViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_news_column, parent, false));
            case 12:
                return new PaperViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.new_list_item_news_paper, parent, false));
            case 13:
                return new PaperViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.new_list_item_news_paper, parent, false));
            case 14:
                return new VipYuanZhuoViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_news_vip, parent, false));
            case 15:
                return new TimelineListViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_news_timeline, parent, false));
            case 17:
                NewsExtraViewHolder newsExtraViewHolder = new NewsExtraViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.news_extra_item, parent, false));
                return newsExtraViewHolder;
            case 18:
                return new NewsAnthologyListViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_anthology_list, parent, false));
            case 19:
                return new TimelineViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_news_timeline_single, parent, false));
            case 20:
                return new CorpusViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_news_corpus, parent, false));
            case 21:
                return new NewsAdVideoViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_news_ad_video, parent, false));
            case 22:
                return new BigImageChoiceViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_news_choice_big_image, parent, false));
            case 24:
                return new BigImageVideoArticleViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_other_channel_big_video_article, parent, false));
            case 25:
                return new NewsTopVideoViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_news_top_video, parent, false));
            case 26:
                return new NewsMaxImageArticleViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_news_max_image_article, parent, false));
            case 27:
                return new FeatureContentEnterHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_news_feature_content_enter, parent, false));
            case 28:
                return new NewsMaxVideoVIewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_news_max_video, parent, false));
            case 29:
                return new NewsTopicRecommendViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_news_topic_recommend, parent, false));
            default:
                return new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_default, parent, false));
        }
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, FeedItem feedItem) {
        if (feedItem == null) {
            return;
        }
        // Only AbstractViewHolder rows are configured here; plain BaseViewHolder rows keep their
        // inflated layout as it is.
        if (baseViewHolder instanceof AbstractViewHolder) {
            AbstractViewHolder abstractViewHolder = (AbstractViewHolder) baseViewHolder;
            if (mBundle != null) {
                abstractViewHolder.setExtras(mBundle);
            }
            // The holder receives the adapter itself, alongside the extras, origin and
            // RecyclerView, before any data is bound.
            abstractViewHolder.attachAdapter(this);
            // The holder's position is the list's origin code; rows read their index from the adapter.
            abstractViewHolder.setPosition(mOrigin);
            abstractViewHolder.attachRecyclerView(mRecyclerView);

            // The ad video holder gets its index among the data rows, with header rows subtracted:
            // adapter position 3 with one header gives 2.
            if (baseViewHolder instanceof NewsAdVideoViewHolder) {
                ((NewsAdVideoViewHolder) baseViewHolder).setItemPosition(baseViewHolder.getAdapterPosition() - getHeaderLayoutCount());
            }
            // setData runs last, so it sees arguments, origin, recycler view and position already
            // set.
            abstractViewHolder.setData(feedItem);

        }


    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }
}
