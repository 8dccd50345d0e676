/*
 * Binds the description TextView of XiuStarDescViewHolder by its tv_desc id for ButterKnife,
 * failing at bind time if the layout lacks it, and clears the field on unbind.
 */
package com.galnera.module.hole.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galnera.R;

public class XiuStarDescViewHolder$$ViewBinder
        <T extends XiuStarDescViewHolder> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.mDescTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id
                .tv_desc, "field 'mDescTv'"), R.id.tv_desc, "field 'mDescTv'");
    }

    @Override
    public void unbind(T target) {
        target.mDescTv = null;
    }
}
