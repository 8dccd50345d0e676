/*
 * Binds an ArticleViewHolder's ten view fields to views found by resource id in the given source,
 * and clears them again on unbind. bind looks each view up with findRequiredView and then casts it
 * to the field's type with castView. The quoted field name in each call goes into the error
 * message if a view is absent or has the wrong type. After unbind, the holder's fields are null
 * until bind runs again.
 */
package com.galnera.module.channel;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galnera.R;

public class ArticleViewHolder$$ViewBinder<T extends ArticleViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup must succeed before its field is set, so a layout lacking any of these ids fails
   * here rather than leaving a null field behind.
   */
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_start, "field 'mStartIv'");
    target.mStartIv = finder.castView(view, R.id.iv_start, "field 'mStartIv'");
    view = finder.findRequiredView(source, R.id.iv_video, "field 'mVideoIv'");
    target.mVideoIv = finder.castView(view, R.id.iv_video, "field 'mVideoIv'");
    view = finder.findRequiredView(source, R.id.tv_video_time, "field 'mVideoTimeTv'");
    target.mVideoTimeTv = finder.castView(view, R.id.tv_video_time, "field 'mVideoTimeTv'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTitleTv'");
    target.mTitleTv = finder.castView(view, R.id.tv_title, "field 'mTitleTv'");
    view = finder.findRequiredView(source, R.id.tv_author, "field 'mAuthorTv'");
    target.mAuthorTv = finder.castView(view, R.id.tv_author, "field 'mAuthorTv'");
    view = finder.findRequiredView(source, R.id.tv_article_time, "field 'mArticleTimeTv'");
    target.mArticleTimeTv = finder.castView(view, R.id.tv_article_time, "field 'mArticleTimeTv'");
    view = finder.findRequiredView(source, R.id.iv_favorite, "field 'mFavoriteIv'");
    target.mFavoriteIv = finder.castView(view, R.id.iv_favorite, "field 'mFavoriteIv'");
    view = finder.findRequiredView(source, R.id.tv_count, "field 'mCountTv'");
    target.mCountTv = finder.castView(view, R.id.tv_count, "field 'mCountTv'");
    view = finder.findRequiredView(source, R.id.tv_label, "field 'mLabelTitleTv'");
    target.mLabelTitleTv = finder.castView(view, R.id.tv_label, "field 'mLabelTitleTv'");
    view = finder.findRequiredView(source, R.id.ad_label_tv, "field 'mLabelAdTv'");
    target.mLabelAdTv = finder.castView(view, R.id.ad_label_tv, "field 'mLabelAdTv'");
  }

  /**
   * Sets every field that bind assigned back to null, so the holder no longer refers to the
   * inflated views.
   */
  @Override public void unbind(T target) {
    target.mStartIv = null;
    target.mVideoIv = null;
    target.mVideoTimeTv = null;
    target.mTitleTv = null;
    target.mAuthorTv = null;
    target.mArticleTimeTv = null;
    target.mFavoriteIv = null;
    target.mCountTv = null;
    target.mLabelTitleTv = null;
    target.mLabelAdTv = null;
  }
}
