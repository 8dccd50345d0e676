/*
 * Connects a wait view holder to its layout: on bind it looks up the tv_desc view in the source
 * and stores it in mDescTv, and on unbind it clears that field.
 */
package com.galnera.module.hole.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galnera.R;

public class ExcellentCommentWaitViewHolder$$ViewBinder<T extends ExcellentCommentWaitViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when tv_desc is absent, so the
    // holder's layout must contain that view.
    view = finder.findRequiredView(source, R.id.tv_desc, "field 'mDescTv'");
    target.mDescTv = finder.castView(view, R.id.tv_desc, "field 'mDescTv'");
  }

  @Override public void unbind(T target) {
    target.mDescTv = null;
  }
}
