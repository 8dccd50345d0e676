/*
 * Connects the popup's layout to AudioHomeListUiPopWindow's fields. Each id is looked up as a
 * required view in the source, cast to the field's type and stored, and the sequence_root and
 * close views forward clicks to target.onClick. unbind clears the same six fields but leaves the
 * click listeners on the views.
 */
package com.galnera.widget.audio;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galnera.R;

public class AudioHomeListUiPopWindow$$ViewBinder<T extends AudioHomeListUiPopWindow>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails with the quoted description when the id is absent, so the layout
        // must contain all six ids.
        target.recyclerview = finder.castView((View) finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'"), R.id.recyclerview, "field 'recyclerview'");
        View sequenceRootView = (View) finder.findRequiredView(source, R.id.sequence_root, "field 'sequenceRoot' and method 'onClick'");
        target.sequenceRoot = finder.castView(sequenceRootView, R.id.sequence_root, "field 'sequenceRoot'");
        // The debouncing listener filters rapid repeat clicks before they reach onClick, so a
        // quick double tap does not reach the order toggle twice.
        sequenceRootView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        target.sequence = finder.castView((View) finder.findRequiredView(source, R.id.sequence, "field 'sequence'"), R.id.sequence, "field 'sequence'");
        target.cur = finder.castView((View) finder.findRequiredView(source, R.id.cur, "field 'cur'"), R.id.cur, "field 'cur'");
        View closeView = (View) finder.findRequiredView(source, R.id.close, "field 'close' and method 'onClick'");
        target.close = finder.castView(closeView, R.id.close, "field 'close'");
        closeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        target.audioPlayerOrderTv = finder.castView((View) finder.findRequiredView(source, R.id.audioPlayerOrderTv, "field 'audioPlayerOrderTv'"), R.id.audioPlayerOrderTv, "field 'audioPlayerOrderTv'");
    }

    @Override
    public void unbind(T target) {
        // Only the target's references are cleared; the inflated views themselves are not touched.
        target.recyclerview = null;
        target.sequenceRoot = null;
        target.sequence = null;
        target.cur = null;
        target.close = null;
        target.audioPlayerOrderTv = null;
    }
}
