/*
 * Connects the review-list header views to a HXReviewListHeaderBinder. bind finds each view by id
 * in the source and casts it into the matching field of the target. Views that take clicks get a
 * debouncing listener, and each listener forwards to target.onClick, which switches on the view
 * id. unbind clears the same fields so the target no longer holds the views. bind must run before
 * any of these fields are read.
 */
package com.galnera.module.evaluation.binder;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galnera.R;

public class HXReviewListHeaderBinder$$ViewBinder<T extends HXReviewListHeaderBinder> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with the given description when the id is absent from the source, so
   * every view listed here must exist in the header layout.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_username, "field 'mUsername' and method 'onClick'");
    target.mUsername = finder.castView(view, R.id.tv_username, "field 'mUsername'");
    // ButterKnife's DebouncingOnClickListener ignores a second click that arrives while an earlier
    // one is still pending, so a double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.follow_root_view, "field 'mSubscribeAll' and method 'onClick'");
    target.mSubscribeAll = finder.castView(view, R.id.follow_root_view, "field 'mSubscribeAll'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This view gets only a field and no click listener, so the local view variable is not
    // reassigned here.
    target.mSubscribe = finder.castView(finder.findRequiredView(source, R.id.text_subscribe, "field 'mSubscribe'"), R.id.text_subscribe, "field 'mSubscribe'");
    view = finder.findRequiredView(source, R.id.iv_operate_more, "field 'mIvOperateMore' and method 'onClick'");
    target.mIvOperateMore = finder.castView(view, R.id.iv_operate_more, "field 'mIvOperateMore'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // mTalent gets no listener here; its clicks are subscribed separately in the target's
    // onViewCreated.
    target.mTalent = finder.castView(finder.findRequiredView(source, R.id.iv_talent, "field 'mTalent'"), R.id.iv_talent, "field 'mTalent'");
    view = finder.findRequiredView(source, R.id.text_company_position, "field 'mCompanyAndPosition' and method 'onClick'");
    target.mCompanyAndPosition = finder.castView(view, R.id.text_company_position, "field 'mCompanyAndPosition'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mAvatarMarkIv = finder.castView(finder.findRequiredView(source, R.id.iv_avatar_mark, "field 'mAvatarMarkIv'"), R.id.iv_avatar_mark, "field 'mAvatarMarkIv'");
    view = finder.findRequiredView(source, R.id.rl_right_top_delete, "field 'mRightTopDelete' and method 'onClick'");
    target.mRightTopDelete = finder.castView(view, R.id.rl_right_top_delete, "field 'mRightTopDelete'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mStatusTv = finder.castView(finder.findRequiredView(source, R.id.tv_status, "field 'mStatusTv'"), R.id.tv_status, "field 'mStatusTv'");
    target.mMomentFeedHeadAllLl = finder.castView(finder.findRequiredView(source, R.id.ll_moment_feed_head_all, "field 'mMomentFeedHeadAllLl'"), R.id.ll_moment_feed_head_all, "field 'mMomentFeedHeadAllLl'");
    target.mUmlLayout = finder.castView(finder.findRequiredView(source, R.id.uml_layout, "field 'mUmlLayout'"), R.id.uml_layout, "field 'mUmlLayout'");
    view = finder.findRequiredView(source, R.id.iv_avatar, "field 'mAvatarIv' and method 'onClick'");
    target.mAvatarIv = finder.castView(view, R.id.iv_avatar, "field 'mAvatarIv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ll_follow is bound only for clicks and has no field, so unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.ll_follow, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulls all twelve fields set in bind. The click listeners stay attached to the views
   * themselves.
   */
  @Override public void unbind(T target) {
    target.mUsername = null;
    target.mSubscribeAll = null;
    target.mSubscribe = null;
    target.mIvOperateMore = null;
    target.mTalent = null;
    target.mCompanyAndPosition = null;
    target.mAvatarMarkIv = null;
    target.mRightTopDelete = null;
    target.mStatusTv = null;
    target.mMomentFeedHeadAllLl = null;
    target.mUmlLayout = null;
    target.mAvatarIv = null;
  }
}
