/*
 * Wires the eight header views of a ReviewProductHeaderBinder from a view hierarchy into its
 * fields, and clears them again. bind looks up each id through the finder with findRequiredView,
 * then casts the result to the field's type with castView, passing the field name for the finder's
 * error text. unbind sets the same eight fields to null, so the target stops holding those views.
 */
package com.galnera.module.evaluation.binder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.ButterKnife;

import com.galnera.R;
import com.galnera.widget.ScoreColorView;

public class ReviewProductHeaderBinder$$ViewBinder<T extends ReviewProductHeaderBinder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
      // One local is reused for every lookup; each result is cast and stored in its field before
      // the next id overwrites it.
      View view;
      view = finder.findRequiredView(source, R.id.cv_image, "field 'mCvImage'");
      target.mCvImage = finder.castView(view, R.id.cv_image, "field 'mCvImage'");
      view = finder.findRequiredView(source, R.id.iv_header_pic, "field 'mHeaderPicIv'");
      target.mHeaderPicIv = finder.castView(view, R.id.iv_header_pic, "field 'mHeaderPicIv'");
      view = finder.findRequiredView(source, R.id.tv_header_title, "field 'mHeaderTitleTv'");
      target.mHeaderTitleTv = finder.castView(view, R.id.tv_header_title, "field 'mHeaderTitleTv'");
      view = finder.findRequiredView(source, R.id.tv_header_desc, "field 'mHeaderDescTv'");
      target.mHeaderDescTv = finder.castView(view, R.id.tv_header_desc, "field 'mHeaderDescTv'");
      view = finder.findRequiredView(source, R.id.tv_score, "field 'mScoreTv'");
      target.mScoreTv = finder.castView(view, R.id.tv_score, "field 'mScoreTv'");
      view = finder.findRequiredView(source, R.id.star_layout, "field 'mStarLayout'");
      target.mStarLayout = finder.castView(view, R.id.star_layout, "field 'mStarLayout'");
      view = finder.findRequiredView(source, R.id.star_red_layout, "field 'mStarRedLayout'");
      target.mStarRedLayout = finder.castView(view, R.id.star_red_layout, "field 'mStarRedLayout'");
      view = finder.findRequiredView(source, R.id.score_view, "field 'mScoreColorView'");
      target.mScoreColorView = finder.castView(view, R.id.score_view, "field 'mScoreColorView'");
    }

    /**
     * Must null every field that bind assigns, so a field added to bind needs a matching line
     * here.
     */
    @Override
    public void unbind(T target) {
      target.mCvImage = null;
      target.mHeaderPicIv = null;
      target.mHeaderTitleTv = null;
      target.mHeaderDescTv = null;
      target.mScoreTv = null;
      target.mStarLayout = null;
      target.mStarRedLayout = null;
      target.mScoreColorView = null;
    }
}
