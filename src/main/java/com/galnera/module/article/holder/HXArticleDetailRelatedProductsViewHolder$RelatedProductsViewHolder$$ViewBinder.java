/*
 * Finds the five views of one related-product card by id, casts each to the type of its matching
 * field on the card holder, and nulls all five in unbind. bind has to run before the card's
 * setData, because setData dereferences these fields directly.
 */
package com.galnera.module.article.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galnera.R;
import com.galnera.module.evaluation.widget.HXStaticStarScoreLinearLayout;

public class HXArticleDetailRelatedProductsViewHolder$RelatedProductsViewHolder$$ViewBinder<T extends HXArticleDetailRelatedProductsViewHolder.RelatedProductsViewHolder> implements ButterKnife.ViewBinder<T>
{
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source)
  {
    View view;
    view = finder.findRequiredView(source, R.id.iv_image, "field 'mImageIv'");
    target.mImageIv = finder.castView(view, R.id.iv_image, "field 'mImageIv'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'mNameTv'");
    target.mNameTv = finder.castView(view, R.id.tv_name, "field 'mNameTv'");
    view = finder.findRequiredView(source, R.id.tv_score, "field 'mScoreTv'");
    target.mScoreTv = finder.castView(view, R.id.tv_score, "field 'mScoreTv'");
    // view_star is cast to the star score layout, so the card layout must declare that widget type
    // under this id or the cast fails.
    view = finder.findRequiredView(source, R.id.view_star, "field 'mScoreView'");
    target.mScoreView = finder.castView(view, R.id.view_star, "field 'mScoreView'");
    view = finder.findRequiredView(source, R.id.tv_no_score, "field 'mNotScoreTv'");
    target.mNotScoreTv = finder.castView(view, R.id.tv_no_score, "field 'mNotScoreTv'");
  }
  @Override
  public void unbind(T target)
  {
    target.mImageIv = null;
    target.mNameTv = null;
    target.mScoreTv = null;
    target.mScoreView = null;
    target.mNotScoreTv = null;
  }
}
