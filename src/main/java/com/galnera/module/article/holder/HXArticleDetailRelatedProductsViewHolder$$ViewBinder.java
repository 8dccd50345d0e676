/*
 * Binds the horizontal product list and the title text of the related-products row by resource id,
 * and clears both references on unbind. findRequiredView fails when the id is missing from the
 * inflated layout, and the quoted field name labels that failure.
 */
package com.galnera.module.article.holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.galnera.R;

public class HXArticleDetailRelatedProductsViewHolder$$ViewBinder<T extends com.galnera.module.article.holder.HXArticleDetailRelatedProductsViewHolder> implements ButterKnife.ViewBinder<T>
{
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source)
  {
    View view;
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTitleTv'");
    target.mTitleTv = finder.castView(view, R.id.tv_title, "field 'mTitleTv'");
  }
  @Override
  public void unbind(T target)
  {
    // Nulling the fields lets the holder drop its view references once it is unbound.
    target.mRecyclerView = null;
    target.mTitleTv = null;
  }
}
