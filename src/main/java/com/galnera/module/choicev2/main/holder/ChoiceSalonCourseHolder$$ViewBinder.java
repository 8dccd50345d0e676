/*
 * Binds the three view fields of the salon course holder from its item view, and clears them again
 * on unbind. bind looks up each id as a required view, and casts it only where the field is
 * narrower than View. unbind nulls every field that bind set.
 */
package com.galnera.module.choicev2.main.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.galnera.R;
import com.galnera.widget.OverScrollLayout;

public class ChoiceSalonCourseHolder$$ViewBinder<T extends ChoiceSalonCourseHolder>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
        target.mRecyclerView = finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
        view = finder.findRequiredView(source, R.id.overScrollLayout, "field 'mOverScrollLayout'");
        target.mOverScrollLayout = finder.castView(view, R.id.overScrollLayout, "field 'mOverScrollLayout'");
        // mMoreTv is declared as a plain View, so the found view is assigned without a cast.
        view = finder.findRequiredView(source, R.id.tv_more, "field 'mMoreTv'");
        target.mMoreTv = view;
    }

    @Override
    public void unbind(T target) {
        // Unbinding drops the holder's references to the views so they can be released.
        target.mRecyclerView = null;
        target.mOverScrollLayout = null;
        target.mMoreTv = null;
    }
}
