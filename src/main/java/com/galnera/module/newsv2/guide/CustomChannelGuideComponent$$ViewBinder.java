package com.galnera.module.newsv2.guide;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.galnera.R;

public class CustomChannelGuideComponent$$ViewBinder<T extends CustomChannelGuideComponent> implements ButterKnife.ViewBinder<T> {
    public CustomChannelGuideComponent$$ViewBinder() {
    }

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // bindView in the component calls this through ButterKnife.bind before it subscribes to
        // clicks.
        target.miKnowIv = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_i_know, "field 'miKnowIv'"), R.id.iv_i_know, "field 'miKnowIv'");
        target.mMenuFl = (FrameLayout) finder.castView((View) finder.findRequiredView(source, R.id.fl_menu, "field 'mMenuFl'"), R.id.fl_menu, "field 'mMenuFl'");
    }

    @Override
    public void unbind(T target) {
        target.miKnowIv = null;
        target.mMenuFl = null;
    }
}
