/*
 * Renders the article or paid-content block of a search result page and reports exposure and
 * more-clicks for it. setData reads the query, result timestamp and module offset. It stamps the
 * items from getDataList(3) with the query and timestamp, fills the adapter, and toggles the empty
 * text, list and more row. A scroll listener built in the constructor sends each exposed position
 * to trackItemExposure, numbered after the earlier modules' content. forceExpose and checkExposure
 * let the page drive that same listener. Clicking the more row logs analytics, then either posts a
 * tab-switch event or opens the article search screen.
 */
package com.galnera.module.search.viewholder;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import androidx.annotation.LayoutRes;

import com.galnera.component.umtrack.base.BaseUMTracker;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.R;
import com.galnera.common.ContextUtils;
import com.galnera.component.net.model.FeedItem;
import com.galnera.component.net.model.User;
import com.galnera.component.viewholder.BaseAdvancedViewHolder;
import com.galnera.module.search.adapter.SearchResultArticleAdapter;
import com.galnera.module.search.entity.SearchResultArticleEntity;
import com.galnera.module.search.ExposureAware;
import com.galnera.module.search.ExposureLifecycle;
import com.galnera.module.search.track.ExposureTrackEntity;
import com.galnera.module.search.DeepAbstractOnExposureListener;
import com.galnera.module.search.TrackMoreClick;
import com.galnera.ui.activity.SearchArticleActivity;
import com.galnera.utils.UMEvent;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnRecyclerView;
import com.galnera.widget.base.DnTextView;

import com.galnera.component.event.Event;

import java.util.List;

import com.galnera.module.search.track.TrackExposure;

import org.greenrobot.eventbus.EventBus;

public class SearchResultArticleViewHolder extends BaseAdvancedViewHolder<SearchResultArticleEntity>
        implements ExposureLifecycle, ExposureAware {

    @Bind(R.id.recycler_View)
    DnRecyclerView mRecyclerView;
    @Bind(R.id.tv_empty)
    DnTextView mEmpty;
    @Bind(R.id.ll_more_article)
    DnLinearLayout mMoreArticle;
    @Bind(R.id.tv_vip_tag)
    DnTextView mVipTagTv;
    @Bind(R.id.tv_title)
    DnTextView mTitleTv;
    private Context mContext;
    private SearchResultArticleAdapter mAdapter;
    @LayoutRes
    public static final int layoutId = R.layout.item_search_result_article;
    private String searchWords;
    private String resultTimestamp;
    /**
     * Count of content items shown by the modules above this one; exposure positions are counted
     * on from it.
     */
    private int modulePosition;
    private SearchResultArticleEntity entity;
    private DeepAbstractOnExposureListener exposureListener;

    public SearchResultArticleViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        try {
            mContext = ContextUtils.getActivity(itemView.getContext());
        } catch (Exception e) {
            mContext = itemView.getContext();
        }
        mAdapter = new SearchResultArticleAdapter();
        mRecyclerView.setAdapter(mAdapter);
        // Each exposed adapter position is looked up in the adapter's current data and reported,
        // unless the item there is null.
        exposureListener = new DeepAbstractOnExposureListener(mRecyclerView) {

            @Override
            public void onItemExposed(int position) {
                FeedItem item = mAdapter.getData().get(position);
                if (item == null) return;
                trackItemExposure(item, position);
            }
        };
        mRecyclerView.addOnScrollListener(exposureListener);
    }

    private void showEmpty() {
        try {
            mEmpty.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
            mMoreArticle.setVisibility(View.GONE);
            // Clearing the adapter keeps items from a previous result from staying in the list
            // when this block turns empty.
            mAdapter.setNewInstance(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void trackItemExposure(FeedItem item, int index) {
        // Any exception while building or sending the report is swallowed, so one bad item only
        // loses its own report.
        try {
            String aid = item.getAid();
            User user_info = item.user_info;
            String authorId = "";
            if (user_info != null) {
                authorId = user_info.uid;
            }
            ExposureTrackEntity trackEntity = new ExposureTrackEntity();
            // Only object_type 1 fills the article id and only 50 fills the brief id. Any other
            // type is reported with author, tabs and position alone.
            if (item.object_type == 1) {// 文章
                trackEntity.setAid(aid);
            }
            if (item.object_type == 50) {// 快讯
                trackEntity.setBriefId(item.getObjectId());
            }
            trackEntity.setAuthorId(authorId);
            trackEntity.setSecTabName("文章");
            // Positions are 1-based and continue after earlier modules: with modulePosition 5, the
            // first item (index 0) is reported as 6.
            int position = modulePosition + index + 1;
            trackEntity.setSubscribe(String.valueOf(position));
            trackEntity.setTabName("综合");
            trackEntity.setResultTimestamp(resultTimestamp);
            trackEntity.setVideoId("");
            TrackExposure.exposure(mContext, trackEntity);
        } catch (Exception e) {
        }
    }

    @Override
    public void setData(SearchResultArticleEntity entity) {
        super.setData(entity);
        this.entity = entity;
        // A null entity empties the block and returns before the extras are read or the exposure
        // listener is reset.
        if (this.entity == null) {
            showEmpty();
            return;
        }
        modulePosition = this.entity.preModuleLastContentPosition;
        // The timestamp and query come from the holder's extras, and the same bundle is also
        // handed to the adapter below.
        resultTimestamp = getExtras().getString("com.galnera.arg_time");
        searchWords = getExtras().getString("com.galnera.arg_string");
        Bundle bundle = getExtras();
        mAdapter.setArguments(bundle);

        // Type 2 is shown as paid content with the VIP tag visible; every other type gets the
        // article title and no tag.
        if (entity.getType() == 2) {
            mTitleTv.setText(mContext.getString(R.string.charge_content));
        } else {
            mTitleTv.setText(mContext.getString(R.string.withdraw_article));
        }
        mAdapter.setContentType(entity.getType());
        if (entity.getType() == 2) {
            mVipTagTv.setVisibility(View.VISIBLE);
        } else {
            mVipTagTv.setVisibility(View.GONE);
        }
        if (ObjectUtils.isNotEmpty(entity.datalist)) {
            List<FeedItem> dataList = entity.getDataList(3);
            // Each non-null item is stamped with the query and result timestamp before it reaches
            // the adapter.
            for (int i = 0; i < dataList.size(); i++) {
                FeedItem item = dataList.get(i);
                if (item != null) {
                    item.searchWords = searchWords;
                    item.resultTimestamp = resultTimestamp;
                }
            }
            mAdapter.setNewInstance(dataList);
            mEmpty.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
            if (entity.isShowMore()) {
                mMoreArticle.setVisibility(View.VISIBLE);
            } else {
                mMoreArticle.setVisibility(View.GONE);
            }
        } else {
            showEmpty();
        }

        // Runs after every non-null bind, whether the list was filled or emptied, so exposure
        // tracking restarts with the new data.
        exposureListener.clear();
    }

    @OnClick({R.id.ll_more_article})
    public void onClick(View view) {
        if (view.getId() == R.id.ll_more_article) {
            onMoreClick();
        }
    }

    @Override
    public void onMoreClick() {
        String type = "";
        // Tracking labels type 2 as paid content and anything else as article, but the navigation
        // below branches on type 1 only. So a type 3 entity is tracked as an article yet opens
        // SearchArticleActivity.
        if (entity.getType() == 2) {
            type = "付费内容";
        } else {
            type = "文章";
        }
        TrackMoreClick.clickMore(type, searchWords, resultTimestamp);

        boolean showWithdrawArticle = entity.getType() == 1 ? true : false;
        if (showWithdrawArticle) {
            UMEvent.eventMap(mContext, "app_home_search_article", "点击文章-查看更多的数量");
        } else {
            BaseUMTracker.track("search_paid_content_more", "点击搜索付费内容-查看更多");
        }
        // Both analytics calls above have already fired, so a missing search term still counts the
        // click but does nothing more.
        if (entity == null || TextUtils.isEmpty(entity.search)) {
            return;
        }
        if (showWithdrawArticle) { // 撤稿文章
            // Type 1 posts a tab-switch event carrying index 1 on EventBus instead of opening a
            // screen.
            Bundle bundle = new Bundle();
            bundle.putInt("com.galnera.arg_index", 1);
            EventBus.getDefault().post(new Event("com.galnera.actions_saerch_switch_tab", bundle));
        } else {
            // Other types open the article search screen with the search term, the type and the
            // result timestamp.
            Intent intent = new Intent(mContext, SearchArticleActivity.class);
            intent.putExtra("search", entity.search);
            intent.putExtra("com.galnera.arg_type", entity.getType());
            intent.putExtra("result_timestamp_key", resultTimestamp);
            mContext.startActivity(intent);
        }
    }

    @Override
    public void forceExpose() {
        if (exposureListener != null && mRecyclerView != null) {
            exposureListener.forceExpose(mRecyclerView);
        }
    }

    @Override
    public void checkExposure() {
        if (exposureListener == null) {
            return;
        }
        exposureListener.checkExposure(true);
    }
}
