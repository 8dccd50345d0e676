/*
 * Binds the tv_desc text view of the waiting row to mDescTv in HoleExcellentCommentWaitViewHolder,
 * and unbind sets that field back to null.
 */
package com.galnera.module.hole.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galnera.R;

public class HoleExcellentCommentWaitViewHolder$$ViewBinder<T extends HoleExcellentCommentWaitViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The lookup is required, so a layout without tv_desc fails here at bind time.
    view = finder.findRequiredView(source, R.id.tv_desc, "field 'mDescTv'");
    target.mDescTv = finder.castView(view, R.id.tv_desc, "field 'mDescTv'");
  }

  @Override public void unbind(T target) {
    target.mDescTv = null;
  }
}
