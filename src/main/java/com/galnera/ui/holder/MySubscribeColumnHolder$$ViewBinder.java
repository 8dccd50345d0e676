/*
 * Connects a MySubscribeColumnHolder to its card layout. bind finds seven required views by id,
 * casts the text, image and frame views to their field types, and stores the mask and corner views
 * as plain View. unbind nulls all seven fields so the holder releases them.
 */
package com.galnera.ui.holder;

import android.view.View;

import butterknife.ButterKnife;

import com.galnera.R;

public class MySubscribeColumnHolder$$ViewBinder<T extends MySubscribeColumnHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, com.galnera.R.id.fl_rootview, "field 'mRootView'");
        target.mRootView = finder.castView(view, com.galnera.R.id.fl_rootview, "field 'mRootView'");
        view = finder.findRequiredView(source, com.galnera.R.id.content_image, "field 'mTvImage'");
        target.mTvImage = finder.castView(view, com.galnera.R.id.content_image, "field 'mTvImage'");
        // The mask and corner views are stored without a cast, so their exact widget type does not
        // matter.
        view = finder.findRequiredView(source, com.galnera.R.id.view, "field 'mViewMask'");
        target.mViewMask = view;
        view = finder.findRequiredView(source, com.galnera.R.id.text_right_bootm, "field 'mLabel'");
        target.mLabel = finder.castView(view, com.galnera.R.id.text_right_bootm, "field 'mLabel'");
        view = finder.findRequiredView(source, com.galnera.R.id.text_content, "field 'textContent'");
        target.textContent = finder.castView(view, com.galnera.R.id.text_content, "field 'textContent'");
        view = finder.findRequiredView(source, com.galnera.R.id.tv_time, "field 'mTvTime'");
        target.mTvTime = finder.castView(view, com.galnera.R.id.tv_time, "field 'mTvTime'");
        view = finder.findRequiredView(source,R.id.view_corner,"field 'mCornerView'");
        target.mCornerView = view;
    }

    @Override
    public void unbind(T target) {
        target.mRootView = null;
        target.mTvImage = null;
        target.mViewMask = null;
        target.mLabel = null;
        target.textContent = null;
        target.mTvTime = null;
        target.mCornerView = null;
    }
}
