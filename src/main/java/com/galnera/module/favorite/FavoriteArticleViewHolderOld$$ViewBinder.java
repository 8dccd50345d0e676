/*
 * Fills each view field of a FavoriteArticleViewHolderOld from the item view by resource id, and
 * empties those fields again on unbind. The holder's fields hold nothing usable until bind has
 * run, and they are null again after unbind, so bind has to come before any code that reads them.
 */
package com.galnera.module.favorite;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galnera.R;

public class FavoriteArticleViewHolderOld$$ViewBinder<T extends FavoriteArticleViewHolderOld> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails with an error naming the quoted field if the layout lacks this
        // id, and castView converts the found View to the field's declared type; every line below
        // follows the same two-step pattern.
        target.mEndIv = finder.castView((View) finder.findRequiredView(source, R.id.iv_end, "field 'mEndIv'"), R.id.iv_end, "field 'mEndIv'");
        target.mTitleTv = finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'mTitleTv'"), R.id.tv_title, "field 'mTitleTv'");
        target.mTimeTv = finder.castView((View) finder.findRequiredView(source, R.id.tv_time, "field 'mTimeTv'"), R.id.tv_time, "field 'mTimeTv'");
        target.mVideoIv = finder.castView((View) finder.findRequiredView(source, R.id.iv_video, "field 'mVideoIv'"), R.id.iv_video, "field 'mVideoIv'");
        target.mLabelOriginTv = finder.castView((View) finder.findRequiredView(source, R.id.tv_label_origin, "field 'mLabelOriginTv'"), R.id.tv_label_origin, "field 'mLabelOriginTv'");
        target.mLabelChoiceTv = finder.castView((View) finder.findRequiredView(source, R.id.tv_label_choice, "field 'mLabelChoiceTv'"), R.id.tv_label_choice, "field 'mLabelChoiceTv'");
        target.mLabelTv = finder.castView((View) finder.findRequiredView(source, R.id.tv_label, "field 'mLabelTv'"), R.id.tv_label, "field 'mLabelTv'");
        target.mPlayFmLayout = finder.castView((View) finder.findRequiredView(source, R.id.play_fm_layout, "field 'mPlayFmLayout'"), R.id.play_fm_layout, "field 'mPlayFmLayout'");
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields drops the holder's references to the views.
        target.mEndIv = null;
        target.mTitleTv = null;
        target.mTimeTv = null;
        target.mVideoIv = null;
        target.mLabelOriginTv = null;
        target.mLabelChoiceTv = null;
        target.mLabelTv = null;
        target.mPlayFmLayout = null;
    }
}
