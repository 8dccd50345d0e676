/*
 * Connects the three view fields of VisualVideoFeedActivity to their layout views through
 * ButterKnife's Finder. bind looks up each required id in source, and unbind clears the same
 * fields so the activity no longer holds those views.
 */
package com.galnera.module.audiovisual;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.galnera.R;
import com.galnera.widget.hxrefresh.HXRefreshLayout;

public class VisualVideoFeedActivity$$ViewBinder<T extends VisualVideoFeedActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails when the id is missing from source, and castView converts the
        // found view to the field's declared type.
        view = finder.findRequiredView(source, R.id.refresh_layout, "field 'mRefreshLayout'");
        target.mRefreshLayout = finder.castView(view, R.id.refresh_layout, "field 'mRefreshLayout'");
        view = finder.findRequiredView(source, R.id.iv_back, "field 'mBackIv'");
        target.mBackIv = finder.castView(view, R.id.iv_back, "field 'mBackIv'");
        view = finder.findRequiredView(source, R.id.status_bar_holder, "field 'mStatusBar'");
        // The status bar holder is used only as a plain View, so no cast step is needed.
        target.mStatusBar = view;
    }

    @Override
    public void unbind(T target) {
        target.mRefreshLayout = null;
        target.mBackIv = null;
        target.mStatusBar = null;
    }
}
