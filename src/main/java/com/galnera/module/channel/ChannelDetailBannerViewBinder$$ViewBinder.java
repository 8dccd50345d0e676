/*
 * Binds ChannelDetailBannerViewBinder's mNewsBanner field to the rv_banner view and nulls it on
 * unbind; findRequiredView rejects a layout without that id.
 */
package com.galnera.module.channel;

import android.view.View;

import butterknife.ButterKnife;

import com.galnera.R;
import com.galnera.widget.rvbanner.RvBanner;

public class ChannelDetailBannerViewBinder$$ViewBinder<T extends ChannelDetailBannerViewBinder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.rv_banner, "field 'mNewsBanner'");
        target.mNewsBanner = (RvBanner) finder.castView(view, R.id.rv_banner, "field 'mNewsBanner'");
    }

    @Override
    public void unbind(T target) {
        target.mNewsBanner = null;
    }
}
