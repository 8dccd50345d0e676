/*
 * On bind, assigns the three views the more-row holder uses from their ids: the clickable frame,
 * the label and the progress bar. On unbind, nulls all three.
 */
package com.galnera.module.choicev2.mine.holder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galnera.R;

public class MineSubscribeMoreHolder$$ViewBinder<T extends MineSubscribeMoreHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each lookup is required and each cast must match the field's type. A missing id or wrong
        // view class stops binding with an error that quotes the field description string.
        view = finder.findRequiredView(source, R.id.more_layout, "field 'mMoreLayout'");
        target.mMoreLayout = finder.castView(view, R.id.more_layout, "field 'mMoreLayout'");
        view = finder.findRequiredView(source, R.id.tv_title, "field 'mTitleTv'");
        target.mTitleTv = finder.castView(view, R.id.tv_title, "field 'mTitleTv'");
        view = finder.findRequiredView(source, R.id.pb, "field 'mProgressBar'");
        target.mProgressBar = finder.castView(view, R.id.pb, "field 'mProgressBar'");
    }

    @Override
    public void unbind(T target) {
        target.mMoreLayout = null;
        target.mTitleTv = null;
        target.mProgressBar = null;
    }
}
