/*
 * Binds a local-feed moment row's views to its holder after the base binder has bound its own
 * fields, and sends taps on the talent icon to the holder's onClick. unbind runs the superclass
 * first, then clears the same three fields so the holder no longer references the row's views.
 */
package com.galnera.module.moment.holder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galnera.R;

public class MomentLocalFeedHolder$$ViewBinder<T extends MomentLocalFeedHolder> extends BaseMomentFeedHolder$$ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);
        View view;
        // findRequiredView fails with this description when the layout lacks iv_talent, so all
        // three ids must exist in the row layout.
        view = finder.findRequiredView(source, R.id.iv_talent, "field 'ivTalent' and method 'onClick'");
        target.ivTalent = finder.castView(view, R.id.iv_talent, "field 'ivTalent'");
        // The debouncing listener drops repeat taps that arrive before the previous one is
        // handled, so a fast double tap opens one dialog.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.recommend = finder.castView(finder.findRequiredView(source, R.id.recommend, "field 'recommend'"), R.id.recommend, "field 'recommend'");
        target.mHotIv = finder.castView(finder.findRequiredView(source, R.id.item24_hot, "field 'mHotIv'"), R.id.item24_hot, "field 'mHotIv'");
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);
        target.ivTalent = null;
        target.recommend = null;
        target.mHotIv = null;
    }
}
