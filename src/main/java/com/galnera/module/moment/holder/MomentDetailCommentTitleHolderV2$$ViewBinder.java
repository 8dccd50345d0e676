/*
 * Binds the comment title holder's divider view and title text from a source, throwing when either
 * id is missing, and nulls both fields on unbind.
 */
package com.galnera.module.moment.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galnera.R;

public class MomentDetailCommentTitleHolderV2$$ViewBinder<T extends MomentDetailCommentTitleHolderV2> implements
        ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.mLine = (View) finder.findRequiredView(source, R.id.line_view, "field 'mLine'");
        target.mTvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'"), R.id.tv_title, "field 'mTvTitle'");
    }

    /**
     * Drops both view references once the holder is released.
     */
    @Override
    public void unbind(T target) {
        target.mLine = null;
        target.mTvTitle = null;
    }
}
