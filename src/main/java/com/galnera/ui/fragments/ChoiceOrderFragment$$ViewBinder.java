/*
 * Wires the views of ChoiceOrderFragment's layout into its fields and later releases them. bind
 * looks up each required view in source by id, casts it to the field's type and assigns it to the
 * target. The reload view also gets a click listener that forwards to the target's onClick. unbind
 * clears the same six fields, so the fragment keeps no view references once it is unbound.
 */
package com.galnera.ui.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galnera.R;
import com.galnera.widget.hxrefresh.HXRefreshLayout;

public class ChoiceOrderFragment$$ViewBinder<T extends ChoiceOrderFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The quoted string names the field and describes it if the lookup or cast of this id
        // fails.
        view = finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'");
        target.recyclerView = finder.castView(view, R.id.recycler_view, "field 'recyclerView'");
        view = finder.findRequiredView(source, R.id.nothing_ll, "field 'nothingLl'");
        target.nothingLl = finder.castView(view, R.id.nothing_ll, "field 'nothingLl'");
        view = finder.findRequiredView(source, R.id.nothing_text, "field 'nothingText'");
        target.nothingText = finder.castView(view, R.id.nothing_text, "field 'nothingText'");
        view = finder.findRequiredView(source, R.id.loading_view, "field 'loading'");
        target.loading = finder.castView(view, R.id.loading_view, "field 'loading'");
        // One lookup serves both the field and the click handler, so the description names both.
        view = finder.findRequiredView(source, R.id.reLoadView, "field 'reLoadView' and method 'onClick'");
        target.reLoadView = finder.castView(view, R.id.reLoadView, "field 'reLoadView'");
        // DebouncingOnClickListener filters rapid repeat taps, so a fast double tap on the reload
        // view reaches onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.refresh_layout, "field 'mRefreshLayout'");
        target.mRefreshLayout = finder.castView(view, R.id.refresh_layout, "field 'mRefreshLayout'");
    }

    @Override
    public void unbind(T target) {
        // Each field set in bind is nulled here, and no other fields are touched.
        target.recyclerView = null;
        target.nothingLl = null;
        target.nothingText = null;
        target.loading = null;
        target.reLoadView = null;
        target.mRefreshLayout = null;
    }
}
