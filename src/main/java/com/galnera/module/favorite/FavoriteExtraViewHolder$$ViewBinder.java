/*
 * Fills the four view fields of a FavoriteExtraViewHolder from the item view by resource id and
 * sets them back to null on unbind.
 */
package com.galnera.module.favorite;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galnera.R;

public class FavoriteExtraViewHolder$$ViewBinder<T extends FavoriteExtraViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // A missing id fails with an error naming the quoted field; castView converts the View to
        // the field's declared type.
        target.mEndIv = finder.castView((View) finder.findRequiredView(source, R.id.iv_end, "field 'mEndIv'"), R.id.iv_end, "field 'mEndIv'");
        target.mTitleTv = finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'mTitleTv'"), R.id.tv_title, "field 'mTitleTv'");
        target.mTimeTv = finder.castView((View) finder.findRequiredView(source, R.id.tv_time, "field 'mTimeTv'"), R.id.tv_time, "field 'mTimeTv'");
        target.mLabelTv = finder.castView((View) finder.findRequiredView(source, R.id.tv_label, "field 'mLabelTv'"), R.id.tv_label, "field 'mLabelTv'");
    }

    @Override
    public void unbind(T target) {
        // Afterwards the holder keeps no references to its views.
        target.mEndIv = null;
        target.mTitleTv = null;
        target.mTimeTv = null;
        target.mLabelTv = null;
    }
}
