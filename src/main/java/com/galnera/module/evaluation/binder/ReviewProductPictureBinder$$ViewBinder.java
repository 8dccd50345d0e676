/*
 * Wires the five picture-section views of a ReviewProductPictureBinder. bind looks up each id as a
 * required view in source, casts it to the field type and stores it, naming the field for the
 * finder's error text. unbind sets the same five fields back to null, so the binder no longer
 * refers to the old views. Any field added to bind needs a matching line here.
 */
package com.galnera.module.evaluation.binder;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.galnera.R;
import com.galnera.widget.OverScrollLayout2;

public class ReviewProductPictureBinder$$ViewBinder<T extends ReviewProductPictureBinder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
      View view;
      view = finder.findRequiredView(source, R.id.root_pic_layout, "field 'mRootPicLayout'");
      target.mRootPicLayout = finder.castView(view, R.id.root_pic_layout, "field 'mRootPicLayout'");
      view = finder.findRequiredView(source, R.id.tv_pic_title, "field 'mPicTitleTv'");
      target.mPicTitleTv = finder.castView(view, R.id.tv_pic_title, "field 'mPicTitleTv'");
      view = finder.findRequiredView(source, R.id.tv_pic_more, "field 'mPicMoreTv'");
      target.mPicMoreTv = finder.castView(view, R.id.tv_pic_more, "field 'mPicMoreTv'");
      view = finder.findRequiredView(source, R.id.overScrollLayout, "field 'mOverScrollLayout'");
      target.mOverScrollLayout = finder.castView(view, R.id.overScrollLayout, "field 'mOverScrollLayout'");
      view = finder.findRequiredView(source, R.id.rv_pic, "field 'mPicRv'");
      target.mPicRv = finder.castView(view, R.id.rv_pic, "field 'mPicRv'");
    }

    @Override
    public void unbind(T target) {
      target.mRootPicLayout = null;
      target.mPicTitleTv = null;
      target.mPicMoreTv = null;
      target.mOverScrollLayout = null;
      target.mPicRv = null;
    }
}
