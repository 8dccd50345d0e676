/*
 * Binds the holder's mLogTv field to the tv_log view found in the source, failing with the field
 * name in the message if that view is missing, and clears the field again on unbind.
 */
package com.galnera.module.god.logview;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galnera.R;

public class LogListAdapter$LogViewHolder$$ViewBinder<T extends LogListAdapter.LogViewHolder> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // Views binding
        target.mLogTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_log, "field 'mLogTv'"), R.id.tv_log, "field 'mLogTv'");
    }

    @Override
    public void unbind(T target) {
        target.mLogTv = null;
    }
}
