/*
 * Fills the twelve view fields of a ChannelHolder2 from its row layout by resource id, and clears
 * them again. bind looks up each id as a required view through the Finder and casts it to the
 * field's declared type. unbind sets every one of those same fields back to null, so the two
 * methods must name the same fields for a row to release all the views it took.
 */
package com.galnera.ui.holder;

import android.view.View;

import butterknife.ButterKnife;

import com.galnera.R;

public class ChannelHolder2$$ViewBinder<T extends ChannelHolder2> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the id is absent from the
    // layout, so every id here must exist in the row's layout; castView does the same when the
    // view's type does not match the field.
    view = finder.findRequiredView(source, R.id.item_all, "field 'item_all'");
    target.item_all = finder.castView(view, R.id.item_all, "field 'item_all'");
    view = finder.findRequiredView(source, R.id.item_image, "field 'item_image'");
    target.item_image = finder.castView(view, R.id.item_image, "field 'item_image'");
    view = finder.findRequiredView(source, R.id.item_title, "field 'item_title'");
    target.item_title = finder.castView(view, R.id.item_title, "field 'item_title'");
    view = finder.findRequiredView(source, R.id.item_name, "field 'item_name'");
    target.item_name = finder.castView(view, R.id.item_name, "field 'item_name'");
    view = finder.findRequiredView(source, R.id.item_time, "field 'item_time'");
    target.item_time = finder.castView(view, R.id.item_time, "field 'item_time'");
    view = finder.findRequiredView(source, R.id.ll_collection, "field 'mCollectionLL'");
    // Fields declared as plain View take the found view directly, since no cast is needed.
    target.mCollectionLL = view;
    view = finder.findRequiredView(source, R.id.tv_collection, "field 'mCollectionTv'");
    target.mCollectionTv = finder.castView(view, R.id.tv_collection, "field 'mCollectionTv'");
    view = finder.findRequiredView(source, R.id.iv_collection, "field 'mCollectionIv'");
    target.mCollectionIv = finder.castView(view, R.id.iv_collection, "field 'mCollectionIv'");
    view = finder.findRequiredView(source, R.id.item_end, "field 'item_end'");
    target.item_end = finder.castView(view, R.id.item_end, "field 'item_end'");
    view = finder.findRequiredView(source, R.id.view_corner, "field 'mCornerView'");
    target.mCornerView = view;
    view = finder.findRequiredView(source, R.id.tv_label, "field 'mLabelTv'");
    target.mLabelTv = finder.castView(view, R.id.tv_label, "field 'mLabelTv'");
    view = finder.findRequiredView(source, R.id.footer, "field 'mFooterView'");
    target.mFooterView = view;
  }

  @Override
  public void unbind(T target) {
    target.item_all = null;
    target.item_image = null;
    target.item_title = null;
    target.item_name = null;
    target.item_time = null;
    target.mCollectionLL = null;
    target.mCollectionTv = null;
    target.mCollectionIv = null;
    target.item_end = null;
    target.mCornerView = null;
    target.mLabelTv = null;
    target.mFooterView = null;
  }
}
