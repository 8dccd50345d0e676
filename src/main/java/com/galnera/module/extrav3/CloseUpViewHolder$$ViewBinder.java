/*
 * Fills the holder's six view fields from the layout found through source, casting four of them to
 * their declared widget types, and sets all six back to null in unbind.
 */
package com.galnera.module.extrav3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galnera.R;

public class CloseUpViewHolder$$ViewBinder<T extends CloseUpViewHolder> implements ButterKnife.ViewBinder<T> {
    /**
     * Each lookup uses the field name only as text for the error raised when the id is absent from
     * the layout.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.mCloseUpIv = finder.castView(finder.findRequiredView(source, R.id.iv_close_up, "field 'mCloseUpIv'"), R.id.iv_close_up, "field 'mCloseUpIv'");
        target.mLikeIv = finder.castView(finder.findRequiredView(source, R.id.iv_like, "field 'mLikeIv'"), R.id.iv_like, "field 'mLikeIv'");
        target.mDescTv = finder.castView(finder.findRequiredView(source, R.id.tv_desc, "field 'mDescTv'"), R.id.tv_desc, "field 'mDescTv'");
        target.mLikeCountTv = finder.castView(finder.findRequiredView(source, R.id.tv_like_count, "field 'mLikeCountTv'"), R.id.tv_like_count, "field 'mLikeCountTv'");
        // The two wrappers are plain View fields, so they are assigned without a cast.
        target.mLikeWrapperFl = finder.findRequiredView(source, R.id.fl_like_wrapper, "field 'mLikeWrapperFl'");
        target.mDescWrapperFl = finder.findRequiredView(source, R.id.fl_desc_wrapper, "field 'mDescWrapperFl'");
    }

    @Override
    public void unbind(T target) {
        // Once these are null, the holder's network callbacks skip their view updates, because
        // they check mLikeIv and mLikeCountTv for null first.
        target.mCloseUpIv = null;
        target.mLikeIv = null;
        target.mDescTv = null;
        target.mLikeCountTv = null;
        target.mLikeWrapperFl = null;
        target.mDescWrapperFl = null;
    }
}
