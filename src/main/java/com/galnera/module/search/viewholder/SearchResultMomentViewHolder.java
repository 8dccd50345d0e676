/*
 * Shows up to three moment results of one search module in a nested list, with an empty label and
 * a more row, and tracks each result once it becomes visible. The constructor binds the views,
 * creates the adapter and attaches an exposure listener. The listener's callback uses
 * modulePosition, timestamp and keyword, which setData takes from the entity and the holder's
 * extras. A click on the more row runs onMoreClick, which records the click and, when a search
 * term exists, posts an event to switch tabs. The outer list triggers exposure passes through
 * forceExpose and checkExposure.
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
import com.galnera.module.search.entity.SearchResultMomentEntity;
import com.galnera.module.search.track.ExposureTrackEntity;
import com.galnera.utils.UMEvent;
import com.galnera.component.event.Event;

import com.galnera.module.search.track.TrackExposure;

import org.greenrobot.eventbus.EventBus;

public class SearchResultMomentViewHolder extends BaseAdvancedViewHolder<SearchResultMomentEntity> implements ExposureLifecycle, ExposureAware {

    @LayoutRes
    public static final int LAYOUT = R.layout.item_search_result_moment;

    @Bind(R.id.recycler_View)
    RecyclerView mRecyclerView;
    @Bind(R.id.tv_empty)
    TextView     mEmpty;
    @Bind(R.id.ll_more_moment)
    LinearLayout mMoreMoment;
    /**
     * The activity if ContextUtils can resolve one, otherwise the view's context; the tracking
     * calls receive it.
     */
    private Context                   context;
    private DeepAbstractOnExposureListener    exposureListener;
    private SearchResultMomentAdapter adapter;
    private SearchResultMomentEntity  entity;
    private String                    timestamp;
    private String                    keyword;

    /**
     * Count of results from earlier modules, added to each local position to get a page-wide rank.
     */
    private int modulePosition;

    public SearchResultMomentViewHolder(View itemView) {
        super(itemView);
        // Has to come before mRecyclerView is used, since the bound fields remain null until this
        // call.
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
                // The position refers to the adapter's current data, meaning the list set by the
                // latest setData.
                MomentSearchResultItem item = adapter.getData().get(position);
                if (item == null) {
                    return;
                }
                ExposureTrackEntity entity = new ExposureTrackEntity();
                entity.setAid("");
                entity.setSecTabName("24小时");
                // Rank is one-based and shifted by earlier modules: with modulePosition 2 and
                // position 1, the value is "4".
                entity.setSubscribe(String.valueOf(modulePosition + position + 1));
                entity.setTabName("综合");
                // An item with a moment_id is reported as a moment, otherwise an item with an id
                // as a live entry; with neither, both stay unset.
                if (ObjectUtils.isNotEmpty(item.moment_id)){
                    entity.setMomentId(item.moment_id);
                }else if (ObjectUtils.isNotEmpty(item.id)){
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
     * Hides the list and the more row and empties the adapter; an exception is printed and not
     * thrown further.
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
    public void setData(SearchResultMomentEntity data) {
        super.setData(data);
        // A null entity only shows the empty state, so modulePosition, keyword and timestamp keep
        // their earlier values.
        if (data == null) {
            showEmpty();
            return;
        }
        // Set before the extras go to the adapter, so both the adapter and exposure ranks use this
        // module's offset.
        modulePosition = data.preModuleLastContentPosition;
        this.entity = data;
        this.timestamp = getExtras().getString("com.galnera.arg_time");
        this.keyword = getExtras().getString("com.galnera.arg_string");
        Bundle extras = getExtras();
        // The adapter receives the extras together with the module position.
        extras.putInt("com.galnera.arg_module_position", modulePosition);
        adapter.setArguments(extras);
        // A non-empty datalist is shown through getDataList with 3; an empty one shows the empty
        // state.
        if (ObjectUtils.isNotEmpty(data.datalist)) {
            adapter.setNewData(data.getDataList(3));
            mEmpty.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);

            // Visibility of the more row follows isShowMore and is only checked when results
            // exist.
            if (data.isShowMore()) {
                mMoreMoment.setVisibility(View.VISIBLE);
            } else {
                mMoreMoment.setVisibility(View.GONE);
            }

        } else {
            showEmpty();
        }
        // Called last so that the check sees the new adapter content and visibility.
        exposureListener.checkExposure(true);
    }

    @Override
    public void onMoreClick() {
        //上报多点
        TrackMoreClick.clickMore("24小时", keyword, timestamp);
        UMEvent.eventMap(context, "app_home_search_article", "点击24小时-查看更多的数量");
        // Returns early without a bound entity or a search term; otherwise it posts a tab switch
        // with index 3.
        if (entity == null || TextUtils.isEmpty(entity.search)) {
            return;
        }
        Bundle extras = new Bundle();
        extras.putInt("com.galnera.arg_index", 3);
        EventBus.getDefault().post(new Event("com.galnera.actions_saerch_switch_tab", extras));
    }

    @Override
    public void forceExpose() {
        // Does nothing unless both the listener and the list are present.
        if (exposureListener != null && mRecyclerView != null) {
            exposureListener.forceExpose(mRecyclerView);
        }
    }

    @Override
    public void checkExposure() {
        // Null only before the constructor has assigned the listener.
        if (exposureListener == null) {
            return;
        }
        exposureListener.checkExposure(true);
    }
}
