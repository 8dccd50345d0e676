/*
 * Connects a MyReadingHolder to its row by finding the required container and content views and
 * storing them in the holder. unbind clears both fields so the holder stops referencing the views.
 */
package com.galnera.ui.holder;

import android.view.View;

import butterknife.ButterKnife;

public class MyReadingHolder$$ViewBinder<T extends MyReadingHolder> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T holder, Object source) {
        View view;
        view = finder.findRequiredView(source, com.galnera.R.id.container, "field 'container'");
        holder.container = finder.castView(view, com.galnera.R.id.container, "field 'container'");
        view = finder.findRequiredView(source, com.galnera.R.id.content, "field 'content'");
        holder.content = finder.castView(view, com.galnera.R.id.content, "field 'content'");
    }

    @Override
    public void unbind(T holder) {
        holder.container = null;
        holder.content = null;
    }
}
