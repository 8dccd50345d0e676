/*
 * Shows the reader comment section of the corpus detail page: an inner list backed by
 * CorpusDetailReaderSpeakAdapter, or an empty-state frame when there are no comments. setData
 * first hands the holder extras to the adapter, then toggles the two views and replaces the
 * adapter list.
 */
package com.galnera.module.article.holder;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galnera.R;
import com.galnera.common.ContextUtils;
import com.galnera.component.viewholder.BaseAdvancedViewHolder;
import com.galnera.module.article.adapter.CorpusDetailReaderSpeakAdapter;
import com.galnera.module.article.info.ReaderSpeakEntity;
import com.galnera.widget.recyclerviewdivider.RecyclerViewDivider3;

public class CorpusDetailReaderSpeakViewHolder extends BaseAdvancedViewHolder<ReaderSpeakEntity> {

    public static final int layoutId = R.layout.item_corpus_detail_reader_speak;
    @Bind(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @Bind(R.id.fl_empty)
    FrameLayout  mFlEmpty;

    private Context              context;
    private CorpusDetailReaderSpeakAdapter adapter;

    public CorpusDetailReaderSpeakViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        try {
            context = ContextUtils.getActivity(itemView.getContext());
        } catch (Exception e) {
            e.printStackTrace();
            context = itemView.getContext();
        }

        adapter = new CorpusDetailReaderSpeakAdapter();
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setNestedScrollingEnabled(false);
        initItemDecoration();
    }

    private void initItemDecoration() {
        // The divider is transparent with size 15, so it only adds spacing between comments.
        RecyclerViewDivider3 divider3 = new RecyclerViewDivider3.Builder(context)
                .setStyle(RecyclerViewDivider3.STYLE_BETWEEN)
                .setColor(R.color.tranparnt)
                .setSize(15.0f)
                .build();
        mRecyclerView.addItemDecoration(divider3);
    }

    @Override
    public void setData(ReaderSpeakEntity entity) {
        super.setData(entity);
        // Extras are passed on before any early return, so the adapter gets them even for an empty
        // section.
        if(adapter!=null){
            adapter.setArguments(getExtras());
        }
        // A null entity, a null list and an empty list all show the empty frame and hide the list;
        // the adapter keeps its previous rows.
        if (entity == null || entity.datalist == null || entity.datalist.size() <= 0) {
            mFlEmpty.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
            return;
        }
        mFlEmpty.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.VISIBLE);
        adapter.setList(entity.datalist);
    }

}
