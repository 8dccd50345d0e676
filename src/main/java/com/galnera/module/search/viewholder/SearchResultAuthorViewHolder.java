/*
 * Renders the author block of a search result page and reports exposure and more-clicks for it.
 * The constructor binds the views, picks a context and installs a scroll listener. That listener
 * turns each exposed position into an exposure report numbered after the earlier modules. setData
 * reads the timestamp and keyword from the holder's extras, passes them with the module offset to
 * the adapter, and shows either the list or the empty text. forceExpose and checkExposure let the
 * page drive the same listener, and the more row opens the user search list.
 */
package com.galnera.module.search.viewholder;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import androidx.annotation.LayoutRes;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.R;
import com.galnera.base.App;
import com.galnera.common.ContextUtils;
import com.galnera.component.net.model.User;
import com.galnera.component.viewholder.BaseAdvancedViewHolder;
import com.galnera.module.search.adapter.SearchResultAuthorListAdapter;
import com.galnera.module.search.entity.SearchResultAuthorListEntity;
import com.galnera.module.search.entity2.SearchResultAuthor;
import com.galnera.module.search.ExposureAware;
import com.galnera.module.search.ExposureLifecycle;
import com.galnera.module.search.track.ExposureTrackEntity;
import com.galnera.module.search.DeepAbstractOnExposureListener;
import com.galnera.module.search.TrackMoreClick;
import com.galnera.ui.activity.SearchUserListActivity;
import com.galnera.utils.UMEvent;
import java.util.List;

import com.galnera.module.search.track.TrackExposure;

public class SearchResultAuthorViewHolder extends BaseAdvancedViewHolder<SearchResultAuthorListEntity> implements ExposureLifecycle,
        ExposureAware {

    @Bind(R.id.recycler_View)
    RecyclerView mRecyclerView;
    @Bind(R.id.tv_empty)
    TextView mEmpty;
    @Bind(R.id.ll_more_author)
    LinearLayout mMoreAuthor;

    @LayoutRes
    public static final int layoutId = R.layout.item_search_result_author;
    private Context mContext;
    private SearchResultAuthorListAdapter mAdapter;
    private int modulePosition;
    private String resultTimestamp;
    private String keyword;
    private SearchResultAuthorListEntity entity;
    private DeepAbstractOnExposureListener exposureListener;

    public SearchResultAuthorViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        // Any exception while resolving the activity falls back to the view's own context.
        try {
            mContext = ContextUtils.getActivity(itemView.getContext());
        } catch (Exception e) {
            mContext = itemView.getContext();
        }
        mAdapter = new SearchResultAuthorListAdapter();
        mRecyclerView.setAdapter(mAdapter);
        exposureListener = new DeepAbstractOnExposureListener(mRecyclerView) {

            @Override
            public void onItemExposed(int position) {
                // An exposed position whose author is null is skipped; a missing user is still
                // reported, with an empty author id.
                SearchResultAuthor authorAuthor = mAdapter.getData().get(position);
                if (authorAuthor == null) return;
                User user = authorAuthor.getUser();
                String authorId = "";
                if (user != null) {
                    authorId = user.uid;
                }
                ExposureTrackEntity trackEntity = new ExposureTrackEntity();
                trackEntity.setAuthorId(authorId);
                trackEntity.setSecTabName("作者");
                // Positions are 1-based and continue after earlier modules: modulePosition 4 and
                // adapter position 2 are reported as 7.
                int finalPosition = modulePosition + position + 1;
                trackEntity.setSubscribe(String.valueOf(finalPosition));
                trackEntity.setTabName("综合");
                trackEntity.setResultTimestamp(resultTimestamp);
                trackEntity.setKeyword(keyword);
                TrackExposure.exposure(mContext, trackEntity);
            }
        };
        mRecyclerView.addOnScrollListener(exposureListener);
    }

    @OnClick({R.id.ll_more_author})
    public void onClick(View view) {
        if (view.getId() == R.id.ll_more_author) {
            onMoreClick();
        }
    }

    /**
     * Hides the list and more row, shows the empty text and clears the adapter, so authors from an
     * earlier result do not stay on screen.
     */
    private void showEmpty() {
        mEmpty.setVisibility(View.VISIBLE);
        mRecyclerView.setVisibility(View.GONE);
        mMoreAuthor.setVisibility(View.GONE);
        if (mAdapter != null) {
            mAdapter.setNewInstance(null);
        }
    }

    @Override
    public void setData(SearchResultAuthorListEntity entity) {
        super.setData(entity);
        this.entity = entity;
        // A null entity empties the block and returns before the extras are read or the listener
        // is reset.
        if (this.entity == null) {
            showEmpty();
            return;
        }
        modulePosition = this.entity.preModuleLastContentPosition;
        resultTimestamp = getExtras().getString("com.galnera.arg_time");
        keyword = getExtras().getString("com.galnera.arg_string");
        Bundle bundle = getExtras();
        // The module offset is added to the extras bundle before that bundle reaches the adapter,
        // alongside the timestamp and keyword keys.
        bundle.putInt("com.galnera.arg_module_position", modulePosition);
        mAdapter.setArguments(bundle);
        if (!ObjectUtils.isEmpty(entity.datalist)) {
            List<SearchResultAuthor> dataList = entity.getDataList(3);
            mAdapter.setNewInstance(dataList);
            mEmpty.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
            // The more row depends on entity.total, not on the size of the shown list: a total of
            // 3 hides it and a total of 4 shows it.
            if (entity.total > 3) {
                mMoreAuthor.setVisibility(View.VISIBLE);
            } else {
                mMoreAuthor.setVisibility(View.GONE);
            }
        } else {
            showEmpty();
        }
        // Runs after every non-null bind, so exposure tracking restarts with the new list.
        exposureListener.clear();
    }

    @Override
    public void onMoreClick() {
        // Both analytics events fire on every click, before the entity and search term are
        // checked.
        TrackMoreClick.clickMore("作者", keyword, resultTimestamp);
        UMEvent.eventMap(App.getInstance(), "app_home_search_article", "在搜索结果中点击查看更多作者的数量");
        // The user list opens only when there is a non-empty search term and a context to start it
        // from.
        if (entity != null && !TextUtils.isEmpty(entity.search)) {
            if (mContext != null) {
                mContext.startActivity(SearchUserListActivity.newIntent(mContext, entity.search.toString()));
            }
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
