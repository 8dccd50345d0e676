/*
 * Connects MomentPublishActivity's view fields and click handler to its inflated layout. bind
 * looks up each required view by resource id in the given source, casts it into the matching
 * target field, and gives four views a debouncing listener that forwards to target.onClick. unbind
 * nulls every field that bind set. bind must run after the layout exists, because findRequiredView
 * throws when an id is missing rather than returning null.
 */
package com.galnera.module.moment.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galnera.R;

/**
 * Generic over T so the same binder also serves subclasses of MomentPublishActivity; it writes the
 * package-private fields directly instead of using reflection.
 */
public class MomentPublishActivity$$ViewBinder<T extends MomentPublishActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, and each field is assigned from its own cast before
    // the next lookup overwrites it.
    View view;
    view = finder.findRequiredView(source, R.id.edit_top, "field 'mContentEt'");
    target.mContentEt = finder.castView(view, R.id.edit_top, "field 'mContentEt'");
    view = finder.findRequiredView(source, R.id.tv_content_warning, "field 'mTextLengthHint'");
    target.mTextLengthHint = finder.castView(view, R.id.tv_content_warning, "field 'mTextLengthHint'");
    view = finder.findRequiredView(source, R.id.publish_yuanwen, "field 'mLinkIv'");
    target.mLinkIv = finder.castView(view, R.id.publish_yuanwen, "field 'mLinkIv'");
    view = finder.findRequiredView(source, R.id.edit_yuanwen, "field 'mLinkEt'");
    target.mLinkEt = finder.castView(view, R.id.edit_yuanwen, "field 'mLinkEt'");
    // fl_vote_all is both a field and a click target, so a single lookup feeds the field and the
    // listener; the description names both uses in case the view is missing.
    view = finder.findRequiredView(source, R.id.fl_vote_all, "field 'mVoteFlAll' and method 'onClick'");
    target.mVoteFlAll = finder.castView(view, R.id.fl_vote_all, "field 'mVoteFlAll'");
    // DebouncingOnClickListener drops a click that arrives before the re-enable posted by the
    // previous click, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.publish_toupiao, "field 'mVoteIv'");
    target.mVoteIv = finder.castView(view, R.id.publish_toupiao, "field 'mVoteIv'");
    view = finder.findRequiredView(source, R.id.toupiao_all, "field 'mVoteAll'");
    target.mVoteAll = finder.castView(view, R.id.toupiao_all, "field 'mVoteAll'");
    view = finder.findRequiredView(source, R.id.edit_toupiao1, "field 'mVoteEt1'");
    target.mVoteEt1 = finder.castView(view, R.id.edit_toupiao1, "field 'mVoteEt1'");
    view = finder.findRequiredView(source, R.id.edit_toupiao2, "field 'mVoteEt2'");
    target.mVoteEt2 = finder.castView(view, R.id.edit_toupiao2, "field 'mVoteEt2'");
    view = finder.findRequiredView(source, R.id.edit_toupiao3, "field 'mVoteEt3'");
    target.mVoteEt3 = finder.castView(view, R.id.edit_toupiao3, "field 'mVoteEt3'");
    view = finder.findRequiredView(source, R.id.edit_toupiao4, "field 'mVoteEt4'");
    target.mVoteEt4 = finder.castView(view, R.id.edit_toupiao4, "field 'mVoteEt4'");
    view = finder.findRequiredView(source, R.id.toupiao_warning1, "field 'mVoteTextLengthHintTv1'");
    target.mVoteTextLengthHintTv1 = finder.castView(view, R.id.toupiao_warning1, "field 'mVoteTextLengthHintTv1'");
    view = finder.findRequiredView(source, R.id.toupiao_warning2, "field 'mVoteTextLengthHintTv2'");
    target.mVoteTextLengthHintTv2 = finder.castView(view, R.id.toupiao_warning2, "field 'mVoteTextLengthHintTv2'");
    view = finder.findRequiredView(source, R.id.toupiao_warning3, "field 'mVoteTextLengthHintTv3'");
    target.mVoteTextLengthHintTv3 = finder.castView(view, R.id.toupiao_warning3, "field 'mVoteTextLengthHintTv3'");
    view = finder.findRequiredView(source, R.id.toupiao_warning4, "field 'mVoteTextLengthHintTv4'");
    target.mVoteTextLengthHintTv4 = finder.castView(view, R.id.toupiao_warning4, "field 'mVoteTextLengthHintTv4'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
    // text_back, text_publish and fl_link_all have no field; they are looked up only to attach the
    // shared onClick, which tells them apart by view id.
    view = finder.findRequiredView(source, R.id.text_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_publish, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fl_link_all, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears only the view fields; the click listeners stay on the views, which are released
   * together with the layout.
   */
  @Override
  public void unbind(T target) {
    target.mContentEt = null;
    target.mTextLengthHint = null;
    target.mLinkIv = null;
    target.mLinkEt = null;
    target.mVoteFlAll = null;
    target.mVoteIv = null;
    target.mVoteAll = null;
    target.mVoteEt1 = null;
    target.mVoteEt2 = null;
    target.mVoteEt3 = null;
    target.mVoteEt4 = null;
    target.mVoteTextLengthHintTv1 = null;
    target.mVoteTextLengthHintTv2 = null;
    target.mVoteTextLengthHintTv3 = null;
    target.mVoteTextLengthHintTv4 = null;
    target.mRecyclerView = null;
  }
}
