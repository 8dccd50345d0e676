/*
 * Connects a PaperViewHolder's fields to views in its item layout by resource id. bind looks up
 * each of twelve ids in the source, requires it to exist, casts it to the field's type and stores
 * it. unbind nulls the same twelve fields, so the holder stops referring to those views.
 * PaperViewHolder's constructor reaches this through ButterKnife.bind(this, itemView), so its
 * fields are usable only after that call.
 */
package com.galnera.ui.holder;

import android.view.View;

import butterknife.ButterKnife;

import com.galnera.R;

// Generated code from Butter Knife. Do not modify!
public class PaperViewHolder$$ViewBinder<T extends com.galnera.ui.holder.PaperViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * The finder hides how views are looked up in source; here source is the item view handed to
   * ButterKnife.bind.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is missing from the inflated layout, and the quoted text
    // names the field in that error. The field name need not match the id, as the next pair shows
    // with imgage bound to home_item_img.
    view = finder.findRequiredView(source, R.id.home_item_all, "field 'home_item_all'");
    // castView fits the found view to the field's declared type, so a layout whose view at this id
    // is of another class fails here rather than later.
    target.home_item_all = finder.castView(view, R.id.home_item_all, "field 'home_item_all'");
    view = finder.findRequiredView(source, R.id.home_item_img, "field 'imgage'");
    target.imgage = finder.castView(view, R.id.home_item_img, "field 'imgage'");
    view = finder.findRequiredView(source, R.id.home_item_video, "field 'home_item_video'");
    target.home_item_video = finder.castView(view, R.id.home_item_video, "field 'home_item_video'");
    view = finder.findRequiredView(source, R.id.home_vido_img, "field 'home_vido_img'");
    target.home_vido_img = finder.castView(view, R.id.home_vido_img, "field 'home_vido_img'");
    view = finder.findRequiredView(source, R.id.item_video_time, "field 'item_video_time'");
    target.item_video_time = finder.castView(view, R.id.item_video_time, "field 'item_video_time'");
    view = finder.findRequiredView(source, R.id.iv_flag, "field 'mFlagIv'");
    target.mFlagIv = finder.castView(view, R.id.iv_flag, "field 'mFlagIv'");
    view = finder.findRequiredView(source, R.id.tv_month, "field 'mMonthTv'");
    target.mMonthTv = finder.castView(view, R.id.tv_month, "field 'mMonthTv'");
    view = finder.findRequiredView(source, R.id.tv_day, "field 'mDayTv'");
    target.mDayTv = finder.castView(view, R.id.tv_day, "field 'mDayTv'");
    view = finder.findRequiredView(source, R.id.tv_week, "field 'mWeekTv'");
    target.mWeekTv = finder.castView(view, R.id.tv_week, "field 'mWeekTv'");
    view = finder.findRequiredView(source, R.id.tv_paper_title, "field 'mPaperTitleTv'");
    target.mPaperTitleTv = finder.castView(view, R.id.tv_paper_title, "field 'mPaperTitleTv'");
    view = finder.findRequiredView(source, R.id.tv_paper_content, "field 'mPaperContentTv'");
    target.mPaperContentTv = finder.castView(view, R.id.tv_paper_content, "field 'mPaperContentTv'");
    view = finder.findRequiredView(source, R.id.home_image_all, "field 'imageAll'");
    target.imageAll = finder.castView(view, R.id.home_image_all, "field 'imageAll'");
  }

  /**
   * Clears every field bound above, in the same order. Once this runs, PaperViewHolder.bind would
   * hit a null view at its first field access.
   */
  @Override public void unbind(T target) {
    target.home_item_all = null;
    target.imgage = null;
    target.home_item_video = null;
    target.home_vido_img = null;
    target.item_video_time = null;
    target.mFlagIv = null;
    target.mMonthTv = null;
    target.mDayTv = null;
    target.mWeekTv = null;
    target.mPaperTitleTv = null;
    target.mPaperContentTv = null;
    target.imageAll = null;
  }
}
