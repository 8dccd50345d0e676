/*
 * Wires the detail fragment's annotated view fields to the views with matching ids in the inflated
 * layout, and sends taps on the back and share buttons to the fragment's onClick. bind must run
 * after the layout exists. unbind clears every field again. Each lookup goes through
 * findRequiredView, so an id missing from the layout makes binding fail instead of leaving a field
 * null.
 */
package com.galnera.module.moment.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.refactor.multistatelayout.MultiStateLayout;

import com.galnera.R;

public class MomentHottestDetailFragment$$ViewBinder<T extends com.galnera.module.moment.ui.MomentHottestDetailFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One View local is reused for every lookup. castView converts it to the field's declared type
    // and uses the description string in its error if the type does not match.
    View view;
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.multi_state_layout, "field 'mMultiStateLayout'");
    target.mMultiStateLayout = finder.castView(view, R.id.multi_state_layout, "field 'mMultiStateLayout'");
    view = finder.findRequiredView(source, R.id.rel_title_bg, "field 'mTitleAll'");
    target.mTitleAll = finder.castView(view, R.id.rel_title_bg, "field 'mTitleAll'");
    view = finder.findRequiredView(source, R.id.rel_head, "field 'mRelHead'");
    target.mRelHead = finder.castView(view, R.id.rel_head, "field 'mRelHead'");
    view = finder.findRequiredView(source, R.id.iv_moment_hottest_detail_back, "field 'mBack' and method 'onClick'");
    target.mBack = finder.castView(view, R.id.iv_moment_hottest_detail_back, "field 'mBack'");
    // Both clickable views share target.onClick, which switches on the view id. The debouncing
    // listener drops rapid repeat taps, so a double tap does not open the share dialog twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.img_share, "field 'mShare' and method 'onClick'");
    target.mShare = finder.castView(view, R.id.img_share, "field 'mShare'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.view_overlay, "field 'mOverlayView'");
    // The overlay field is declared as a plain View, so no cast is needed here.
    target.mOverlayView = view;
    view = finder.findRequiredView(source, R.id.iv_mask, "field 'mImageMask'");
    target.mImageMask = finder.castView(view, R.id.iv_mask, "field 'mImageMask'");
    view = finder.findRequiredView(source, R.id.tv_bar_title, "field 'mTvBarTitle'");
    target.mTvBarTitle = finder.castView(view, R.id.tv_bar_title, "field 'mTvBarTitle'");
  }

  @Override 
  public void unbind(T target) {
    // Nulling the fields lets the fragment stop holding the view hierarchy. Any code that reads
    // these fields after unbind gets null.
    target.mRecyclerView = null;
    target.mMultiStateLayout = null;
    target.mTitleAll = null;
    target.mRelHead = null;
    target.mBack = null;
    target.mShare = null;
    target.mOverlayView = null;
    target.mImageMask = null;
    target.mTvBarTitle = null;
  }
}
