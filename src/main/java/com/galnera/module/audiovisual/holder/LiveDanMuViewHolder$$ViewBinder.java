/*
 * Binds and clears the root layout and text view of LiveDanMuViewHolder. The holder's constructor
 * calls ButterKnife.bind, which runs bind here. Each id is required and cast to its field type,
 * and unbind nulls both fields.
 */
package com.galnera.module.audiovisual.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galnera.R;

public class LiveDanMuViewHolder$$ViewBinder<T extends LiveDanMuViewHolder> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.mDanMuLayout = finder.castView((View) finder.findRequiredView(source, R.id.root_layout, "field 'mDanMuLayout'"), R.id.root_layout, "field 'mDanMuLayout'");
        target.mDanMuTv = finder.castView((View) finder.findRequiredView(source, R.id.tv_dan_mu, "field 'mDanMuTv'"), R.id.tv_dan_mu, "field 'mDanMuTv'");
    }

    @Override
    public void unbind(final T target) {
        target.mDanMuLayout = null;
        target.mDanMuTv = null;
    }

}
