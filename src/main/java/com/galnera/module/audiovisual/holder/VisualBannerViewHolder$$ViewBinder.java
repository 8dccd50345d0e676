/*
 * Assigns the RvBanner found under its resource id to mVisualBanner on bind, failing if the layout
 * lacks it, and sets the field back to null on unbind.
 */
package com.galnera.module.audiovisual.holder;

import android.view.View;

import butterknife.ButterKnife;

import com.galnera.R;
import com.galnera.widget.rvbanner.RvBanner;

public class VisualBannerViewHolder$$ViewBinder<T extends VisualBannerViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.mVisualBanner = (RvBanner) finder.castView((View) finder.findRequiredView(source, R.id.rv_banner, "field 'mVisualBanner'"), R.id.rv_banner, "field 'mVisualBanner'");
    }

    @Override
    public void unbind(T target) {
        target.mVisualBanner = null;
    }
}
