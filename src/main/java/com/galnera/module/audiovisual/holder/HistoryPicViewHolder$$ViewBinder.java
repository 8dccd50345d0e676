/*
 * Binds and clears the root layout, picture frame and picture view of HistoryPicViewHolder. The
 * holder's constructor calls ButterKnife.bind, which runs bind here. Each id must be present in
 * the layout and is cast to its field type, and unbind nulls the three fields.
 */
package com.galnera.module.audiovisual.holder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.galnera.R;

public class HistoryPicViewHolder$$ViewBinder<T extends HistoryPicViewHolder> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.mRootPicLayout = finder.castView((View) finder.findRequiredView(source, R.id.root_pic_layout, "field 'mRootPicLayout'"), R.id.root_pic_layout, "field 'mRootPicLayout'");
        target.mPicLayout = finder.castView((View) finder.findRequiredView(source, R.id.fl_pic_layout, "field 'mPicLayout'"), R.id.fl_pic_layout, "field 'mPicLayout'");
        target.mPictureIv = finder.castView((View) finder.findRequiredView(source, R.id.iv_picture, "field 'mPictureIv'"), R.id.iv_picture, "field 'mPictureIv'");
    }

    @Override
    public void unbind(final T target) {
        target.mRootPicLayout = null;
        target.mPicLayout = null;
        target.mPictureIv = null;
    }

}
