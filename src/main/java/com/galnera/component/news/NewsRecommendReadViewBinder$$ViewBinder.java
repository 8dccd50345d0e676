/*
 * Binds the four views of the recommended-reading layout into NewsRecommendReadViewBinder fields
 * by resource id, and clears them again. bind looks up each view as required and casts it to the
 * field's type. unbind sets the same four fields to null, so the target must be bound again before
 * those fields are used.
 */
package com.galnera.component.news;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.galnera.R;

public class NewsRecommendReadViewBinder$$ViewBinder<T extends NewsRecommendReadViewBinder> implements ButterKnife.ViewBinder<T> {

    /**
     * Each lookup is required, so the layout must contain all four ids; the field-name text is
     * used to label a lookup or cast failure.
     */
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        //noinspection ResourceType
        target.mRecyclerView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'"), R.id.recycler_view, "field 'mRecyclerView'");
        //noinspection ResourceType
        target.mChangeBatchLayout = (FrameLayout) finder.castView((View) finder.findRequiredView(source, R.id.fl_change_batch, "field 'mChangeBatchLayout'"), R.id.fl_change_batch, "field 'mChangeBatchLayout'");
        //noinspection ResourceType
        target.mChangeBatchTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_change_batch, "field 'mChangeBatchTv'"), R.id.tv_change_batch, "field 'mChangeBatchTv'");
        //noinspection ResourceType
        target.mProgressBar = (ProgressBar) finder.castView((View) finder.findRequiredView(source, R.id.pb, "field 'mProgressBar'"), R.id.pb, "field 'mProgressBar'");
    }

    /**
     * Sets every field set by bind back to null, so the target holds none of the bound views.
     */
    @Override
    public void unbind(T target) {
        target.mRecyclerView = null;
        target.mChangeBatchLayout = null;
        target.mChangeBatchTv = null;
        target.mProgressBar = null;
    }
}
