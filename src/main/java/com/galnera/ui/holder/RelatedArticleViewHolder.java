/*
 * Row holder that shows a list of related articles as a horizontal strip. The constructor binds
 * the nested RecyclerView, then gives it a RelatedArticleChildAdapter, a horizontal
 * LinearLayoutManager and a transparent divider. bind hands each new list to that adapter.
 */
package com.galnera.ui.holder;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galnera.R;
import com.galnera.component.net.model.RelatedArticles;
import com.galnera.component.viewholder.IViewHolder;
import com.galnera.ui.adapter.RelatedArticleChildAdapter;
import com.galnera.widget.recyclerviewdivider.RecyclerViewDivider3;

import java.util.List;

public class RelatedArticleViewHolder extends BaseViewHolder implements IViewHolder<List<RelatedArticles>> {

    RecyclerView mRecyclerView;

    private RelatedArticleChildAdapter mAdapter;

    public RelatedArticleViewHolder(View itemView) {
        super(itemView);
        // Binding must come before the RecyclerView is set up below, since mRecyclerView is null
        // until the generated binder assigns it.
        ButterKnife.bind(RelatedArticleViewHolder.this, itemView);

        mAdapter = new RelatedArticleChildAdapter();
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));

        RecyclerViewDivider3.Builder builder = new RecyclerViewDivider3.Builder(itemView.getContext());
        // HORIZONTAL and STYLE_BETWEEN are passed to the divider; the divider is
        // transparent and adds 8 units of gap between items.
        builder.setOrientation(RecyclerView.HORIZONTAL);
        RecyclerViewDivider3 build = builder.setStyle(RecyclerViewDivider3.STYLE_BETWEEN)
                .setColor(R.color.tranparnt)
                .setSize(8.0F)
                .build();
        mRecyclerView.addItemDecoration(build);
    }

    @Override
    public void bind(List<RelatedArticles> relatedArticles) {
        // setNewData replaces the adapter's whole list on each bind, so a recycled row never shows
        // the previous row's articles.
        mAdapter.setNewData(relatedArticles);
    }
}
