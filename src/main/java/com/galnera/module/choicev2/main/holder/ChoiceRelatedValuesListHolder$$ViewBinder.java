/*
 * Looks up the three views of the related-values item by id, casts each to its field's type and
 * stores it on the holder; unbind clears the same fields.
 */
package com.galnera.module.choicev2.main.holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.galnera.R;

public class ChoiceRelatedValuesListHolder$$ViewBinder<T extends com.galnera.module.choicev2.main.holder.ChoiceRelatedValuesListHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the quoted field description if the id is absent from the
        // layout; mSeeMoreView is a plain View, so it is stored without castView.
        view = finder.findRequiredView(source, R.id.tv_more, "field 'mSeeMoreView'");
        target.mSeeMoreView = view;
        view = finder.findRequiredView(source, R.id.tv_related_values_list, "field 'mModuleTitle'");
        target.mModuleTitle = (TextView) finder.castView(view, R.id.tv_related_values_list, "field 'mModuleTitle'");
        view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
        target.mRecyclerView = (RecyclerView) finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
    }

    @Override
    public void unbind(T target) {
        target.mSeeMoreView = null;
        target.mModuleTitle = null;
        target.mRecyclerView = null;
    }
}
