/*
 * Shows up to three moment results of one search module in a nested list, with an empty label and
 * a more row, and reports each result as it scrolls into view. The constructor binds the views,
 * creates the adapter and attaches an exposure listener. The listener's callback reads
 * modulePosition, timestamp and keyword, which setData fills from the entity and the holder's
 * extras. A click on the more row runs onMoreClick, which records the click and posts a tab-switch
 * event. forceExpose and checkExposure let the outer list ask the listener to run an exposure
 * pass.
 */
package com.galnera.module.search.viewholder;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.LayoutRes;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.R;
import com.galnera.common.ContextUtils;
import com.galnera.component.net.model.MomentSearchResultItem;
import com.galnera.component.viewholder.BaseAdvancedViewHolder;
import com.galnera.module.search.ExposureAware;
import com.galnera.module.search.ExposureLifecycle;
import com.galnera.module.search.DeepAbstractOnExposureListener;
import com.galnera.module.search.TrackMoreClick;
import com.galnera.module.search.adapter.SearchResultMomentAdapter;
import com.galnera.module.search.entity.SearchResultBriefEntity;
import com.galnera.module.search.track.ExposureTrackEntity;
import com.galnera.utils.UMEvent;
import com.galnera.component.event.Event;

import com.galnera.module.search.track.TrackExposure;

import org.greenrobot.eventbus.EventBus;

public class SearchResultBriefViewHolder extends BaseAdvancedViewHolder<SearchResultBriefEntity> implements ExposureLifecycle, ExposureAware {

    @LayoutRes
    public static final int LAYOUT = R.layout.item_search_result_brief;

    @Bind(R.id.recycler_View)
    RecyclerView mRecyclerView;
    @Bind(R.id.tv_empty)
    TextView     mEmpty;
    @Bind(R.id.ll_more_moment)
    LinearLayout mMoreMoment;

    /**
     * Holds the activity when ContextUtils can find one, otherwise the view's own context; the
     * tracking calls receive it.
     */
    private Context context;
    private DeepAbstractOnExposureListener    exposureListener;
    private SearchResultMomentAdapter adapter;
    private SearchResultBriefEntity entity;
    private String                    timestamp;
    private String                    keyword;
    /**
     * Number of results shown by earlier modules, used to turn a local position into a page-wide
     * rank.
     */
    private int modulePosition;

    public SearchResultBriefViewHolder(View itemView) {
        super(itemView);
        // Must run before mRecyclerView is used below, since the bound fields are null until then.
        ButterKnife.bind(this, itemView);
        try {
            context = ContextUtils.getActivity(itemView.getContext());
        }catch (Exception e){
            context = itemView.getContext();
        }
        adapter = new SearchResultMomentAdapter();
        mRecyclerView.setAdapter(adapter);
        exposureListener = new DeepAbstractOnExposureListener(mRecyclerView) {
            @Override
            public void onItemExposed(int position) {
                // The position indexes the adapter's current data, so it refers to whatever the
                // last setData placed there.
                MomentSearchResultItem item = adapter.getData().get(position);
                if (item == null) {
                    return;
                }
                ExposureTrackEntity entity = new ExposureTrackEntity();
                entity.setAid("");
                entity.setSecTabName("24小时");
                // Rank is one-based and offset by earlier modules: with modulePosition 5, the item
                // at position 0 is reported as "6".
                entity.setSubscribe(String.valueOf(modulePosition + position + 1));
                entity.setTabName("综合");
                // moment_id wins over id; an item with neither is still reported, just without a
                // moment or live id.
                if (ObjectUtils.isNotEmpty(item.moment_id)) {
                    entity.setMomentId(item.moment_id);
                } else if (ObjectUtils.isNotEmpty(item.id)) {
                    entity.setLiveId(item.id);
                }
                entity.setResultTimestamp(timestamp);
                entity.setVideoId("");
                entity.setKeyword(keyword);
                TrackExposure.exposure(context, entity);
            }
        };
        mRecyclerView.addOnScrollListener(exposureListener);
    }

    @OnClick({R.id.ll_more_moment})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.ll_more_moment) {
            onMoreClick();
        }
    }

    /**
     * Hides the list and the more row and clears the adapter so that no old results stay behind;
     * any exception is printed and not rethrown.
     */
    private void showEmpty() {
        try {
            mEmpty.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
            mMoreMoment.setVisibility(View.GONE);
            adapter.setNewData(null);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void setData(SearchResultBriefEntity data) {
        super.setData(data);
        // A null entity shows the empty state and leaves the earlier position, keyword and
        // timestamp fields as they were.
        if (data == null) {
            showEmpty();
            return;
        }
        // Stored before the extras are passed on, so both the adapter and later exposure callbacks
        // see this module's offset.
        modulePosition = data.preModuleLastContentPosition;
        this.entity = data;
        this.timestamp = getExtras().getString("com.galnera.arg_time");
        this.keyword = getExtras().getString("com.galnera.arg_string");
        Bundle extras = getExtras();
        // The adapter gets the same extras with the module position added under its own key.
        extras.putInt("com.galnera.arg_module_position", modulePosition);
        adapter.setArguments(extras);
        // Only an empty datalist triggers the empty state; otherwise getDataList is called with 3
        // to fill the list.
        if (ObjectUtils.isNotEmpty(data.datalist)) {
            adapter.setNewData(data.getDataList(3));
            mEmpty.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);

            // The more row depends on the entity's own isShowMore and is checked only when results
            // are present.
            if (data.isShowMore()) {
                mMoreMoment.setVisibility(View.VISIBLE);
            } else {
                mMoreMoment.setVisibility(View.GONE);
            }
        } else {
            showEmpty();
        }
        // Runs after the adapter and visibility changes so that the check sees the new content.
        exposureListener.checkExposure(true);
    }

    @Override
    public void onMoreClick() {
        //上报多点
        TrackMoreClick.clickMore("24小时", keyword, timestamp);
        UMEvent.eventMap(context, "app_home_search_article", "点击24小时-查看更多的数量");
        // The tab switch is posted only when an entity with a non-empty search term has been
        // bound; the event carries index 3.
        if (entity != null && !TextUtils.isEmpty(entity.search)){
            Bundle extras = new Bundle();
            extras.putInt("com.galnera.arg_index", 3);
            EventBus.getDefault().post(new Event("com.galnera.actions_saerch_switch_tab", extras));
        }
    }

    @Override
    public void forceExpose() {
        // Does nothing until both the listener and the bound list exist.
        if (exposureListener != null && mRecyclerView != null) {
            exposureListener.forceExpose(mRecyclerView);
        }
    }

    @Override
    public void checkExposure() {
        // The guard only matters before the constructor has set the listener.
        if (exposureListener == null) {
            return;
        }
        exposureListener.checkExposure(true);
    }
}
