/*
 * Shows one page of a corpus's article list inside a row of an outer list and reports which
 * articles scroll into view. setData reads the corpus id from the holder's extras, replaces or
 * extends the rows of an inner adapter, appends a load-state row when more data exists or loading
 * failed, and hides the container when nothing is left to show. On the first bind that has an
 * outer recycler view, it builds an exposure listener and drives it from the outer list's scroll
 * state. ExposureEvent messages from the event bus then stop exposure for the matching corpus.
 */
package com.galnera.module.article;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.galnera.base.HXEventBusAutoManager;
import com.galnera.R;
import com.galnera.common.ContextUtils;
import com.galnera.component.event.subevent.ExposureEvent;
import com.galnera.component.analytics.HaTracker;
import com.galnera.component.ha.extension.RecyclerExposureListener;
import com.galnera.component.ha.utils.HaLogUtils;
import com.galnera.component.viewholder.ItemBinder;
import com.galnera.component.viewholderv2.AbstractViewHolder;
import com.galnera.module.article.adapter.CorpusDetailAdapter;
import com.galnera.module.article.adapter.CorpusDetailArticleAdapter;
import com.galnera.module.article.info.CorpusArticleInfo;
import com.galnera.utils.exposure.ExposureUtils;
import com.galnera.widget.recyclerviewdivider.RecyclerViewDivider3;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CorpusDetailArticleViewHolder extends AbstractViewHolder<CorpusArticleEntity> implements ItemBinder<CorpusArticleEntity> {
    @Bind(R.id.recycler_view_article)
    RecyclerView mRecyclerViewArticle;
    @Bind(R.id.fl_article_list_all)
    FrameLayout mFlArticleListAll;
    private CorpusDetailArticleAdapter articleAdapter;
    /**
     * Page number of the last entity applied. It is -1 before any bind, so the first entity counts
     * as new unless its page is also -1.
     */
    private int lastPage = -1;
    /**
     * Corpus id taken from the extras in setData. It stays 0 until then, and onExposure compares
     * the event's corpus against it.
     */
    private int argId;
    private Context activityContext;
    /**
     * Built once, on the first setData that finds an outer recycler view. While it is null,
     * startExposure and stopExposure do nothing.
     */
    private RecyclerExposureListener exposureListener;

    public CorpusDetailArticleViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        // Registers for ExposureEvent while the item view is attached.
        HXEventBusAutoManager.get().registerWhileAttached(itemView, this);
        // Falls back to the view's own context when no activity can be resolved, so the divider
        // builder below always gets a context.
        try {
            activityContext = ContextUtils.getActivity(itemView.getContext());
        } catch (Exception e) {
            e.printStackTrace();
            activityContext = itemView.getContext();
        }
        articleAdapter = new CorpusDetailArticleAdapter();
        // argId is still 0 at this point. setData passes the real id once extras are present.
        articleAdapter.setId(argId);
        mRecyclerViewArticle.setAdapter(articleAdapter);
        mRecyclerViewArticle.setNestedScrollingEnabled(false);
        // Puts a transparent gap of size 16 between rows, using the between style.
        RecyclerViewDivider3 divider3 = new RecyclerViewDivider3.Builder(activityContext)
                .setStyle(RecyclerViewDivider3.STYLE_BETWEEN)
                .setColor(R.color.tranparnt)
                .setSize(16.0F)
                .build();
        mRecyclerViewArticle.addItemDecoration(divider3);
    }


    /**
     * 移除列表中的加载状态条目
     */
    private void removeLoadErrorItems() {
        if (articleAdapter == null) {
            return;
        }
        // Walks the adapter data by index and removes rows of type 6003, the type setData gives
        // its load-state row, so the old row is dropped before setData appends a new one.
        for (int i = 0; i < articleAdapter.getData().size(); i++) {
            MultiItemEntity item = articleAdapter.getData().get(i);
            if (item.getItemType() == 6003) {
                articleAdapter.remove(i);
            }
        }
    }

    /**
     * Restarts exposure tracking on the inner list. setData posts this 500 ms after it creates the
     * listener.
     */
    private void startExposure() {
        if (this.exposureListener != null && this.mRecyclerViewArticle != null) {
            exposureListener.restartExposure(this.mRecyclerViewArticle);
        }
    }

    /**
     * Calls refreshExposureFor with false on the inner list. onExposure schedules it 500 ms after
     * a matching ExposureEvent.
     */
    private void stopExposure() {
        if (this.exposureListener != null && this.mRecyclerViewArticle != null) {
            exposureListener.refreshExposureFor(this.mRecyclerViewArticle, false);
        }
    }

    /**
     * Redraws the article rows after the day/night mode changed.
     */
    public void darkModeChange() {
        if (articleAdapter != null) {
            articleAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setData(CorpusArticleEntity corpusArticleEntity) {
        // The extras carry the corpus id under "com.galnera.arg_id". It reaches the adapter before
        // any rows change.
        if (getExtras() != null) {
            argId = getExtras().getInt("com.galnera.arg_id");
            articleAdapter.setId(argId);
        }
        super.setData(corpusArticleEntity);
        if (corpusArticleEntity == null) {
            return;
        }

        // Same page as before and not a load-more means the rows already hold this page, so the
        // list is only redrawn. Example: lastPage 2, entity page 2, loadMore false gives
        // notifyDataSetChanged and return.
        if (lastPage == corpusArticleEntity.mArticleCurrentPage && !corpusArticleEntity.loadMore) {
            articleAdapter.notifyDataSetChanged();
            return;
        }

        lastPage = corpusArticleEntity.mArticleCurrentPage;
        List<MultiItemEntity> articleList = new ArrayList<>();
        if (corpusArticleEntity.articlelist != null && corpusArticleEntity.articlelist.size() > 0) {
            articleList.addAll(corpusArticleEntity.articlelist);
            // Clearing the entity's list after copying means a later bind of the same entity adds
            // no article rows.
            corpusArticleEntity.articlelist.clear();
        }
        CorpusArticleInfo errorItemEntity = new CorpusArticleInfo();
        errorItemEntity.setItemType(6003);
        errorItemEntity.loadError(corpusArticleEntity.loadError);
        removeLoadErrorItems();
        // The load-state row is appended when more data exists or the load failed. Only when
        // neither holds is the list left without it. Example: isExistMoreData false, loadError
        // true, so the row is appended.
        if (!corpusArticleEntity.isExistMoreData && !corpusArticleEntity.loadError) {
        } else {
            articleList.add(errorItemEntity);
        }
        // Load-more appends to the existing rows, and otherwise the list is replaced. An empty
        // articleList leaves the adapter untouched.
        if (articleList.size() > 0) {
            if (corpusArticleEntity.loadMore) {
                articleAdapter.addData(articleList);
            } else {
                articleAdapter.setList(articleList);
            }
        }

        // The container stays visible while either the adapter or the new list has rows. It is
        // hidden only when both are empty.
        if (articleAdapter.getData().size() > 0 || articleList.size() > 0) {
            mFlArticleListAll.setVisibility(View.VISIBLE);
        } else {
            mFlArticleListAll.setVisibility(View.GONE);
        }

        // This block runs only while no listener exists. It needs the outer list from
        // getRecyclerView, so a bind before the holder has one tries again on the next setData.
        if (getRecyclerView() != null && exposureListener == null) {
            exposureListener = new RecyclerExposureListener(getRecyclerView(), mRecyclerViewArticle) {
                @Override
                public void onItemExposed(int adapterPosition) {
                    // Adapter positions count header rows, so subtracting the header count gives
                    // an index into getData. Example: 1 header, position 3, data index 2.
                    // Out-of-range indexes are ignored.
                    int currentPosition = adapterPosition - articleAdapter.getHeaderLayoutCount();
                    if (currentPosition < 0 || currentPosition >= articleAdapter.getData().size()) {
                        return;
                    }
                    // Only rows of type 6002 that hold a CorpusArticleInfo send an exposure event,
                    // and argId is passed as the corpus id.
                    if (articleAdapter.getItemViewType(adapterPosition) == 6002) {
                        if (articleAdapter.getData().get(currentPosition) instanceof CorpusArticleInfo) {
                            CorpusArticleInfo articleItem = (CorpusArticleInfo) articleAdapter.getData().get(currentPosition);
                            if (articleItem == null) {
                                return;
                            }
                            HaLogUtils.d("ppppfuckerman", "滚动停止了, 曝光了：" + articleItem.title);
                            HaTracker.onEvent(ExposureUtils.createExposureEvent(articleItem, 8, 4, argId));
                        }
                    }
                }
            };

            if (getRecyclerView() != null) {
                getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                        super.onScrollStateChanged(recyclerView, newState);
                        // Only reacts when the outer list uses CorpusDetailAdapter, since its layout
                        // manager is cast to LinearLayoutManager.
                        if (getRecyclerView() != null && getRecyclerView().getAdapter() instanceof CorpusDetailAdapter) {
                            LinearLayoutManager llm = (LinearLayoutManager) getRecyclerView().getLayoutManager();
                            CorpusDetailAdapter adapter = (CorpusDetailAdapter) getRecyclerView().getAdapter();
                            if (llm == null || adapter == null) {
                                return;
                            }
                            // Reads the outer list's visible range. A negative value from either
                            // call means no row is laid out, so nothing is forwarded or cleared.
                            int startPosition = llm.findFirstVisibleItemPosition();
                            int endPosition = llm.findLastVisibleItemPosition();
                            if (startPosition < 0 || endPosition < 0) {
                                return;
                            }
                            boolean isHasCorpus = false;
                            // If any visible outer row has type 4004, the scroll state is
                            // forwarded to the listener for the inner list. Otherwise the listener
                            // is cleared.
                            for (int i = startPosition; i <= endPosition; i++) {
                                int itemViewType = adapter.getItemViewType(i);
                                if (itemViewType == 4004) {
                                    isHasCorpus = true;
                                }
                            }
                            if (isHasCorpus) {
                                exposureListener.onScrollStateChanged(mRecyclerViewArticle, newState);
                            } else {
                                exposureListener.clear();
                            }
                        }
                    }
                });

                // Starts tracking 500 ms after the listener is built, via the outer list's message
                // queue.
                getRecyclerView().postDelayed(CorpusDetailArticleViewHolder.this::startExposure, 500);
            }
        }

    }


    /**
     * Redraws the rows without changing the data, the same effect as darkModeChange.
     */
    public void refreshAdapter() {
        if (articleAdapter != null) {
            articleAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Delivered on the main thread while the item view is attached. It acts only when the extras'
     * corpus id is non-zero, equals argId from setData and the event's refer is 4. Then
     * stopExposure runs 500 ms later.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onExposure(ExposureEvent event) {
        if (event == null) {
            return;
        }
        Bundle bundle = getExtras();
        if (bundle != null) {
            int corpusId = bundle.getInt("com.galnera.arg_id");
            if (corpusId != 0 && corpusId == argId && event.refer == 4) {
                mRecyclerViewArticle.postDelayed(CorpusDetailArticleViewHolder.this::stopExposure, 500);
            }
        }
    }
}
