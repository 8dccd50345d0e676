/*
 * Fills the nine view fields of a FavoriteFmViewHolder from the item view by resource id and
 * clears them on unbind. The fields cover the audio column name, content text, cover image, signal
 * animation, headphones icon, current and total time, favorite date and seek bar.
 */
package com.galnera.module.favorite;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galnera.R;
import com.galnera.widget.SignalAnimationView;

public class FavoriteFmViewHolder$$ViewBinder<T extends FavoriteFmViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Each lookup fails with an error naming the quoted field when the layout lacks the id,
        // and castView converts the View to the field's declared type.
        target.mColumnNameTv = finder.castView((View) finder.findRequiredView(source, R.id.tv_audio_column_name, "field 'mColumnNameTv'"), R.id.tv_audio_column_name, "field 'mColumnNameTv'");
        target.mContentTv = finder.castView((View) finder.findRequiredView(source, R.id.tv_audio_content, "field 'mContentTv'"), R.id.tv_audio_content, "field 'mContentTv'");
        target.mImageTv = finder.castView((View) finder.findRequiredView(source, R.id.iv_audio_image, "field 'mImageTv'"), R.id.iv_audio_image, "field 'mImageTv'");
        // This field is typed as the app's own SignalAnimationView, so the layout entry for this
        // id must be that widget for the cast to succeed.
        target.mSignalAnimationView = finder.castView((View) finder.findRequiredView(source, R.id.fm_audio_loading_view, "field 'mSignalAnimationView'"), R.id.fm_audio_loading_view, "field 'mSignalAnimationView'");
        target.mHeadPhonesIv = finder.castView((View) finder.findRequiredView(source, R.id.iv_audio_head_phones, "field 'mHeadPhonesIv'"), R.id.iv_audio_head_phones, "field 'mHeadPhonesIv'");
        target.mCurrentTimeTv = finder.castView((View) finder.findRequiredView(source, R.id.tv_audio_current_time, "field 'mCurrentTimeTv'"), R.id.tv_audio_current_time, "field 'mCurrentTimeTv'");
        target.mTotalTimeTv = finder.castView((View) finder.findRequiredView(source, R.id.tv_audio_total_time, "field 'mTotalTimeTv'"), R.id.tv_audio_total_time, "field 'mTotalTimeTv'");
        target.mFavoriteTimeTv = finder.castView((View) finder.findRequiredView(source, R.id.tv_favorite_time, "field 'mFavoriteTimeTv'"), R.id.tv_favorite_time, "field 'mFavoriteTimeTv'");
        target.mSeekBar = finder.castView((View) finder.findRequiredView(source, R.id.sb_audio_fm, "field 'mSeekBar'"), R.id.sb_audio_fm, "field 'mSeekBar'");
    }

    @Override
    public void unbind(T target) {
        // After this the fields are null; the holder's player callbacks check mSignalAnimationView
        // and mSeekBar for null before touching them.
        target.mColumnNameTv = null;
        target.mContentTv = null;
        target.mImageTv = null;
        target.mSignalAnimationView = null;
        target.mHeadPhonesIv = null;
        target.mCurrentTimeTv = null;
        target.mTotalTimeTv = null;
        target.mFavoriteTimeTv = null;
        target.mSeekBar = null;
    }
}
