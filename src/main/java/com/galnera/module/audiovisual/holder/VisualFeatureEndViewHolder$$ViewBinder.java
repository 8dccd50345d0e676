/*
 * Assigns the TextView found under its resource id to mContentTv on bind, failing if the layout
 * lacks it, and sets the field back to null on unbind.
 */
package com.galnera.module.audiovisual.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galnera.R;

public class VisualFeatureEndViewHolder$$ViewBinder<T extends VisualFeatureEndViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.mContentTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_content, "field 'mContentTv'"), R.id.tv_content, "field 'mContentTv'");
    }

    @Override
    public void unbind(T target) {
        target.mContentTv = null;
    }
}
