/*
 * Binds the four views of CorpusDetailReaderSpeakItemViewHolder: the comment text as a
 * QMUISpanTouchFixTextView so its name span can take touches, the article title, the cover image
 * and the title row used as a click target. unbind sets all four fields to null.
 */
package com.galnera.module.article.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galnera.R;
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;

public class CorpusDetailReaderSpeakItemViewHolder$$ViewBinder<T extends CorpusDetailReaderSpeakItemViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_comment, "field 'mTvComment'");
    target.mTvComment = finder.castView(view, R.id.tv_comment, "field 'mTvComment'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.iv_image, "field 'mIvImage'");
    target.mIvImage = finder.castView(view, R.id.iv_image, "field 'mIvImage'");
    view = finder.findRequiredView(source, R.id.ll_article_title, "field 'mLlArticleTitleAll'");
    target.mLlArticleTitleAll = finder.castView(view, R.id.ll_article_title, "field 'mLlArticleTitleAll'");
  }

  @Override
  public void unbind(T target) {
    target.mTvComment = null;
    target.mTvTitle = null;
    target.mIvImage = null;
    target.mLlArticleTitleAll = null;
  }
}
