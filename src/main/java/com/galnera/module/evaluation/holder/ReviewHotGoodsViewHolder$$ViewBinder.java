/*
 * Binds the hot goods holder's picture, title, score and star-row fields to their views by id, and
 * nulls them on unbind. Each lookup is required, so a layout lacking any of the four ids fails
 * during bind with the quoted field description. castView returns the found view as the field's
 * declared type.
 */
package com.galnera.module.evaluation.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galnera.R;

public class ReviewHotGoodsViewHolder$$ViewBinder<T extends ReviewHotGoodsViewHolder>
    implements ButterKnife.ViewBinder<T> {

  public ReviewHotGoodsViewHolder$$ViewBinder() {
  }

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_goods_pic, "field 'mGoodsPicIv'");
    target.mGoodsPicIv = finder.castView(view, R.id.iv_goods_pic, "field 'mGoodsPicIv'");
    view = finder.findRequiredView(source, R.id.tv_goods_title, "field 'mGoodsTitleTv'");
    target.mGoodsTitleTv = finder.castView(view, R.id.tv_goods_title, "field 'mGoodsTitleTv'");
    view = finder.findRequiredView(source, R.id.tv_goods_score, "field 'mGoodsScoreTv'");
    target.mGoodsScoreTv = finder.castView(view, R.id.tv_goods_score, "field 'mGoodsScoreTv'");
    view = finder.findRequiredView(source, R.id.star_layout, "field 'mStarLayout'");
    target.mStarLayout = finder.castView(view, R.id.star_layout, "field 'mStarLayout'");
  }

  @Override public void unbind(T target) {
    target.mGoodsPicIv = null;
    target.mGoodsTitleTv = null;
    target.mGoodsScoreTv = null;
    target.mStarLayout = null;
  }
}
