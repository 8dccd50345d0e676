/*
 * Binds the "more" link, module title and nested list of ChoiceRelatedImportantChangesHolder by
 * id, and clears them in unbind.
 */
package com.galnera.module.choicev2.main.holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.galnera.R;

public class ChoiceRelatedImportantChangesHolder$$ViewBinder<T extends ChoiceRelatedImportantChangesHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_more, "field 'mSeeMoreTv'");
        // mSeeMoreTv is a plain View field, so it is assigned without a cast and the layout may
        // use any widget type for this id.
        target.mSeeMoreTv = view;
        view = finder.findRequiredView(source, R.id.tv_related_important_change, "field 'mModuleTitleTv'");
        target.mModuleTitleTv = finder.castView(view, R.id.tv_related_important_change, "field 'mModuleTitleTv'");
        view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
        target.mRecyclerView = finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
    }

    @Override
    public void unbind(T target) {
        target.mSeeMoreTv = null;
        target.mModuleTitleTv = null;
        target.mRecyclerView = null;
    }
}
