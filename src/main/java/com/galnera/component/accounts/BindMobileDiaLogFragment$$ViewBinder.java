/*
 * Links the dialog fragment's views to its fields and its click handler. bind looks up the ad
 * image and the bind button by id, casts them into the fragment, and sends taps on the bind button
 * and the back view through a debouncing listener to onClick. unbind only nulls the two fields;
 * the listeners stay on the views.
 */
package com.galnera.component.accounts;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galnera.R;

public class BindMobileDiaLogFragment$$ViewBinder<T extends BindMobileDiaLogFragment>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.mAdImage = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_ad,
                        "field 'mAdImage'"), R.id.iv_ad, "field 'mAdImage'");
        View view;
        view = (View) finder.findRequiredView(source, R.id.tv_gotobind,
                "field 'mToBind' and method 'onClick'");
        target.mToBind = (TextView) finder.castView(view, R.id.tv_gotobind, "field 'mToBind'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onClick(p);
            }
        });
        // The back view is wired for clicks but never stored, so unbind has nothing to clear for
        // it.
        view = (View) finder.findRequiredView(source, R.id.back, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onClick(p);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.mAdImage = null;
        target.mToBind = null;
    }
}
