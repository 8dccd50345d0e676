/*
 * Connects WinningCoinDialogFragment's annotated fields to views in the inflated layout. bind
 * looks up each required id, casts it to the field's type and stores it on the target. It also
 * routes the button's clicks to the fragment's onClick. unbind later drops the four view
 * references.
 */
package com.galnera.module.hole.fragment.shake;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galnera.R;

public class WinningCoinDialogFragment$$ViewBinder<T extends WinningCoinDialogFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
        target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
        view = finder.findRequiredView(source, R.id.tv_bind_hint, "field 'mTvBindHint'");
        target.mTvBindHint = finder.castView(view, R.id.tv_bind_hint, "field 'mTvBindHint'");
        view = finder.findRequiredView(source, R.id.tv_btn, "field 'mTvBtn' and method 'onClick'");
        target.mTvBtn = finder.castView(view, R.id.tv_btn, "field 'mTvBtn'");
        // The listener debounces taps, then hands the tapped view to target.onClick, where the id
        // switch chooses the action.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_close, "field 'mClose'");
        target.mClose = finder.castView(view, R.id.iv_close, "field 'mClose'");
    }

    @Override
    public void unbind(T target) {
        // Only the field references are cleared; the click listener stays set on the button view.
        target.mTvTitle = null;
        target.mTvBindHint = null;
        target.mTvBtn = null;
        target.mClose = null;
    }
}
