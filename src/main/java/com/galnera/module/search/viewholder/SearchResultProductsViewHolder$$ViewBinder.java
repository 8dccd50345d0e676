/*
 * Binds the three views of a SearchResultProductsViewHolder from its layout and releases them on
 * unbind. The bind and unbind methods cover the same three fields.
 */
package com.galnera.module.search.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.galnera.R;

public class SearchResultProductsViewHolder$$ViewBinder<T extends SearchResultProductsViewHolder> implements ButterKnife.ViewBinder<T> {
    public SearchResultProductsViewHolder$$ViewBinder() {
    }

    @Override
    public void bind(final ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView fails with the quoted field description if the id is missing, and
        // castView then checks that the view has the field's type.
        target.mRecyclerView = finder.<RecyclerView>castView((View)finder.<RecyclerView>findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'"), R.id.recyclerView, "field 'mRecyclerView'");
        target.mMoreLl = finder.<View>findRequiredView(source, R.id.ll_more, "field 'mMoreLl'");
        target.mEmptyTv = finder.<TextView>castView((View)finder.<TextView>findRequiredView(source, R.id.tv_empty, "field 'mEmptyTv'"), R.id.tv_empty, "field 'mEmptyTv'");
    }

    @Override
    public void unbind(T target) {
        target.mRecyclerView = null;
        // mMoreLl is looked up as a plain View, so it is not cast to a narrower type.
        target.mMoreLl = null;
        target.mEmptyTv = null;
    }
}
