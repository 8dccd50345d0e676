/*
 * Links the eight view fields of SearchAuthorViewHolder to views in a source, found by resource
 * id, and later clears them. bind looks up each id as a required view and casts it to the field's
 * type. unbind nulls the same eight fields, so the holder no longer refers to the views.
 */
package com.galnera.module.search.viewholder;

import android.view.View;

import butterknife.ButterKnife;

import com.galnera.R;

public class SearchAuthorViewHolder$$ViewBinder<T extends SearchAuthorViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Each lookup carries a field description that ButterKnife puts in its exception when the id
    // is missing or the view has the wrong type. The lookups do not depend on one another's order.
    target.mRootView = finder.castView((View) finder.findRequiredView(source, R.id.ll_rootview, "field 'mRootView'"), R.id.ll_rootview, "field 'mRootView'");
    target.mAvatarMarkIv = finder.castView((View) finder.findRequiredView(source, R.id.iv_avatar_mark, "field 'mAvatarMarkIv'"), R.id.iv_avatar_mark, "field 'mAvatarMarkIv'");
    target.mAvatarIv = finder.castView((View) finder.findRequiredView(source, R.id.iv_avatar, "field 'mAvatarIv'"), R.id.iv_avatar, "field 'mAvatarIv'");
    target.mTvName = finder.castView((View) finder.findRequiredView(source, R.id.tv_name, "field 'mTvName'"), R.id.tv_name, "field 'mTvName'");
    target.mTvIntroduction = finder.castView((View) finder.findRequiredView(source, R.id.tv_introduction, "field 'mTvIntroduction'"), R.id.tv_introduction, "field 'mTvIntroduction'");
    target.mFollowRootView = finder.castView((View) finder.findRequiredView(source, R.id.follow_root_view, "field 'mFollowRootView'"), R.id.follow_root_view, "field 'mFollowRootView'");
    target.mTvSubscribe = finder.castView((View) finder.findRequiredView(source, R.id.text_subscribe, "field 'mTvSubscribe'"), R.id.text_subscribe, "field 'mTvSubscribe'");
    target.mUmlLayout = finder.castView((View) finder.findRequiredView(source, R.id.uml_layout, "field 'mUmlLayout'"), R.id.uml_layout, "field 'mUmlLayout'");
  }

  @Override
  public void unbind(T target) {
    // Clears every field that bind set, one for one, so a holder that is kept after unbind refers
    // to no views.
    target.mRootView = null;
    target.mAvatarMarkIv = null;
    target.mAvatarIv = null;
    target.mTvName = null;
    target.mTvIntroduction = null;
    target.mFollowRootView = null;
    target.mTvSubscribe = null;
    target.mUmlLayout = null;
  }
}
