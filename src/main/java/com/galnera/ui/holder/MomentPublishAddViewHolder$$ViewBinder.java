/*
 * Wires the add cell's layout to MomentPublishAddViewHolder: bind finds the required iv_add view,
 * stores it in publishImage and forwards its clicks to onClick, while unbind only clears the
 * field.
 */
package com.galnera.ui.holder;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galnera.R;

public class MomentPublishAddViewHolder$$ViewBinder<T extends MomentPublishAddViewHolder> implements ButterKnife.ViewBinder<T> {


    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.iv_add, "field 'publishImage' and method 'onClick'");
        target.publishImage = finder.castView(view, R.id.iv_add, "field 'publishImage'");
        // The debouncing listener ignores a tap that arrives before the previous one has been
        // handled, so a double tap opens one dialog.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.publishImage = null;
    }

}
