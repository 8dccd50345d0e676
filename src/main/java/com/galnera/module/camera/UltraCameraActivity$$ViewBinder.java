/*
 * Binds the activity's mCameraView field to the view with id camera_view and clears the field
 * again on unbind; findRequiredView rejects a layout that lacks that id, so bind fails rather than
 * leaving the field null.
 */
package com.galnera.module.camera;

import android.view.View;

import butterknife.ButterKnife;

import com.cjt2325.cameralibrary.JCameraView;
import com.galnera.R;

public class UltraCameraActivity$$ViewBinder<T extends UltraCameraActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.camera_view, "field 'mCameraView'");
        target.mCameraView = (JCameraView) finder.castView(view, R.id.camera_view, "field 'mCameraView'");
    }

    @Override
    public void unbind(T target) {
        target.mCameraView = null;
    }
}
