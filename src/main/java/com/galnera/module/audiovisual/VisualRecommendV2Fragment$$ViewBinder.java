/*
 * ButterKnife binder for VisualRecommendV2Fragment: bind looks up the multi-state layout and the
 * visual RecyclerView by id, casts them and stores them on the fragment's fields, and unbind sets
 * both fields back to null.
 */
package com.galnera.module.audiovisual;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import cn.refactor.multistatelayout.MultiStateLayout;

import com.galnera.R;

public class VisualRecommendV2Fragment$$ViewBinder<T extends VisualRecommendV2Fragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
      View view;
      // findRequiredView fails with the quoted field description when the id is missing from the
      // inflated layout.
      view = finder.findRequiredView(source, R.id.multi_state_layout, "field 'mMultiStateLayout'");
      target.mMultiStateLayout = finder.castView(view, R.id.multi_state_layout, "field 'mMultiStateLayout'");
      view = finder.findRequiredView(source, R.id.rv_visual, "field 'mVisualRv'");
      target.mVisualRv = finder.castView(view, R.id.rv_visual, "field 'mVisualRv'");
    }

    @Override
    public void unbind(T target) {
      target.mMultiStateLayout = null;
      target.mVisualRv = null;
    }
}
