/*
 * Looks up tv_title in the source and stores it in the holder's mTitleTv field; unbind sets that
 * field back to null.
 */
package com.galnera.module.menu.event;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galnera.R;

public class ViewHolder$$ViewBinder<T extends ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_title, "field 'mTitleTv'");
        target.mTitleTv = finder.castView(view, R.id.tv_title, "field 'mTitleTv'");
    }

    @Override public void unbind(T target) {
        target.mTitleTv = null;
    }
}
