/*
 * Binds the header views and the nested list of ChoiceRecentHolder to its fields by id, and nulls
 * them in unbind. A missing id makes findRequiredView fail with the field description.
 */
package com.galnera.module.choicev2.main.holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.galnera.R;

public class ChoiceRecentHolder$$ViewBinder<T extends ChoiceRecentHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_more, "field 'mSeeMoreTv'");
        // mSeeMoreTv and mRedPointView are plain View fields, so the found view is assigned
        // without a cast. That also lets the layout use any widget type for these ids.
        target.mSeeMoreTv = view;
        view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
        target.mRecyclerView = finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
        view = finder.findRequiredView(source, R.id.view_red_point, "field 'mRedPointView'");
        target.mRedPointView = view;
        view = finder.findRequiredView(source, R.id.tv_module_name, "field 'mModuleTv'");
        target.mModuleTv = finder.castView(view, R.id.tv_module_name, "field 'mModuleTv'");
    }

    @Override
    public void unbind(T target) {
        target.mSeeMoreTv = null;
        target.mRecyclerView = null;
        target.mRedPointView = null;
        target.mModuleTv = null;
    }
}
