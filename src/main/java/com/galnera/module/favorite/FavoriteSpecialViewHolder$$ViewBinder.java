/*
 * Binds the four views of the sponsor-label holder by resource id and nulls them on unbind.
 */
package com.galnera.module.favorite;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galnera.R;

public class FavoriteSpecialViewHolder$$ViewBinder<T extends FavoriteSpecialViewHolder> implements ButterKnife.ViewBinder<T> {

    /**
     * Each view is required, so a layout without one of these ids makes the finder throw with the
     * field name; each cast follows the field's declared type.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.mEndIv = finder.castView(finder.findRequiredView(source, R.id.iv_end, "field 'mEndIv'"), R.id.iv_end, "field 'mEndIv'");
        target.mTitleTv = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'mTitleTv'"), R.id.tv_title, "field 'mTitleTv'");
        target.mTimeTv = finder.castView(finder.findRequiredView(source, R.id.tv_time, "field 'mTimeTv'"), R.id.tv_time, "field 'mTimeTv'");
        target.mLabelSponsorTv = finder.castView(finder.findRequiredView(source, R.id.tv_label_sponsor, "field 'mLabelSponsorTv'"), R.id.tv_label_sponsor, "field 'mLabelSponsorTv'");
    }

    /**
     * Clears the same four fields set in bind.
     */
    @Override
    public void unbind(T target) {
        target.mEndIv = null;
        target.mTitleTv = null;
        target.mTimeTv = null;
        target.mLabelSponsorTv = null;
    }
}
