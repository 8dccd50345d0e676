/*
 * Finds the six views of the related recommended video item by id, assigns them to the holder's
 * fields, and clears all of them on unbind. Five are cast to their declared field types. The top
 * dividing line is stored as a plain View because its field is a View, so any widget type works
 * under that id.
 */
package com.galnera.module.article.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.ButterKnife;

import com.galnera.R;

public class HXArticleDetailRelatedRecommendVideoViewHolder$$ViewBinder<T extends com.galnera.module.article.holder.HXArticleDetailRelatedRecommendVideoViewHolder> implements ButterKnife.ViewBinder<T>
{
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source)
  {
    View view;
    view = finder.findRequiredView(source, R.id.iv_image, "field 'mImageIv'");
    target.mImageIv = finder.castView(view, R.id.iv_image, "field 'mImageIv'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTitleTv'");
    target.mTitleTv = finder.castView(view, R.id.tv_title, "field 'mTitleTv'");
    view = finder.findRequiredView(source, R.id.iv_video_play, "field 'mVideoPlayIv'");
    target.mVideoPlayIv = finder.castView(view, R.id.iv_video_play, "field 'mVideoPlayIv'");
    view = finder.findRequiredView(source, R.id.tv_duration, "field 'mDurationTv'");
    target.mDurationTv = finder.castView(view, R.id.tv_duration, "field 'mDurationTv'");
    // cv_image is the card whose top margin the holder changes depending on the module position.
    view = finder.findRequiredView(source, R.id.cv_image, "field 'mCardView'");
    target.mCardView = finder.castView(view, R.id.cv_image, "field 'mCardView'");
    view = finder.findRequiredView(source, R.id.view_top_dividing, "field 'mTopDividingView'");
    target.mTopDividingView = view;
  }
  @Override
  public void unbind(T target)
  {
    target.mImageIv = null;
    target.mTitleTv = null;
    target.mVideoPlayIv = null;
    target.mDurationTv = null;
    target.mCardView = null;
    target.mTopDividingView = null;
  }
}
