/*
 * Wires the product-picture view holder to its layout: bind finds the required image view
 * R.id.iv_image and the video-duration label R.id.tv_video_time and casts them into mPicIv and
 * mVideoTimeTv, and unbind clears both references.
 */
package com.galnera.module.evaluation.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galnera.R;

public class ProductPictureAdapter$ProductPictureViewHolder$$ViewBinder<T extends ProductPictureAdapter.ProductPictureViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {

        View view;
        view = finder.findRequiredView(source, R.id.iv_image, "field 'mPicIv'");
        target.mPicIv = finder.castView(view, R.id.iv_image, "field 'mPicIv'");

        view = finder.findRequiredView(source, R.id.tv_video_time, "field 'mVideoTimeTv'");
        target.mVideoTimeTv = finder.castView(view, R.id.tv_video_time, "field 'mVideoTimeTv'");
    }

    @Override
    public void unbind(T target) {
        target.mPicIv = null;
        target.mVideoTimeTv = null;
    }

}
