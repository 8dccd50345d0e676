/*
 * Binds the guide fragment's root frame and guide image by id and casts each to its field type;
 * unbind nulls both. If either id is missing from the layout, bind fails for that field.
 */
package com.galnera.module.audiovisual;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.galnera.R;

public class VisualGuideNewFragment$$ViewBinder<T extends VisualGuideNewFragment> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.mRootLayout = finder.castView((View) finder.findRequiredView(source, R.id.root_layout, "field 'mRootLayout'"), R.id.root_layout, "field 'mRootLayout'");
        target.mGuideIv = finder.castView((View) finder.findRequiredView(source, R.id.iv_guide_img, "field 'mGuideIv'"), R.id.iv_guide_img, "field 'mGuideIv'");
    }

    @Override
    public void unbind(T target) {
        target.mRootLayout = null;
        target.mGuideIv = null;
    }
}
