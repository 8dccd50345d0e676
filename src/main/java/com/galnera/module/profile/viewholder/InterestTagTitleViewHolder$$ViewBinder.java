/*
 * Fills the title TextView of an interest tag-title row by id through ButterKnife and clears it on
 * unbind; bind fails if tv_title is missing or is not a TextView.
 */
package com.galnera.module.profile.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galnera.R;

public class InterestTagTitleViewHolder$$ViewBinder<T extends InterestTagTitleViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.mTitleTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'mTitleTv'"), R.id.tv_title, "field 'mTitleTv'");
    }

    @Override
    public void unbind(T target) {
        target.mTitleTv = null;
    }
}
