/*
 * Connects the ten views of the bottom-tab guide layout to the package-visible fields of a
 * BottomTabComponent, and later releases them. bind looks up each view by resource id in source
 * and assigns it to the matching field. unbind sets all ten fields back to null, so the component
 * must not touch those views after it runs.
 */
package com.galnera.component.guide.component;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.galnera.R;

public class BottomTabComponent$$ViewBinder<T extends BottomTabComponent> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView call fails with an error naming the quoted field if the id is absent
   * from source, so a layout missing any of the ten ids cannot be bound.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rel_news_guide, "field 'mGuideNewsAll'");
    // castView takes its result type from the field it is assigned to, here RelativeLayout, and
    // fails if the found view is of another type.
    target.mGuideNewsAll = finder.castView(view, R.id.rel_news_guide, "field 'mGuideNewsAll'");
    view = finder.findRequiredView(source, R.id.rel_moment_guide, "field 'mGuideMomentAll'");
    target.mGuideMomentAll = finder.castView(view, R.id.rel_moment_guide, "field 'mGuideMomentAll'");
    view = finder.findRequiredView(source, R.id.rel_choice_guide, "field 'mGuideChoiceAll'");
    target.mGuideChoiceAll = finder.castView(view, R.id.rel_choice_guide, "field 'mGuideChoiceAll'");
    view = finder.findRequiredView(source, R.id.rel_profile_guide, "field 'mGuideProfileAll'");
    target.mGuideProfileAll = finder.castView(view, R.id.rel_profile_guide, "field 'mGuideProfileAll'");
    view = finder.findRequiredView(source, R.id.rel_hole_guide, "field 'mGuideHoleAll'");
    target.mGuideHoleAll = finder.castView(view, R.id.rel_hole_guide, "field 'mGuideHoleAll'");
    // From here the five ImageView fields are bound the same way.
    view = finder.findRequiredView(source, R.id.iv_news_next, "field 'mNewsNext'");
    target.mNewsNext = finder.castView(view, R.id.iv_news_next, "field 'mNewsNext'");
    view = finder.findRequiredView(source, R.id.iv_moment_next, "field 'mMomentNext'");
    target.mMomentNext = finder.castView(view, R.id.iv_moment_next, "field 'mMomentNext'");
    view = finder.findRequiredView(source, R.id.iv_choice_next, "field 'mChoiceNext'");
    target.mChoiceNext = finder.castView(view, R.id.iv_choice_next, "field 'mChoiceNext'");
    view = finder.findRequiredView(source, R.id.iv_profile_next, "field 'mProfileNext'");
    target.mProfileNext = finder.castView(view, R.id.iv_profile_next, "field 'mProfileNext'");
    view = finder.findRequiredView(source, R.id.iv_hole_next, "field 'mHoleNext'");
    target.mHoleNext = finder.castView(view, R.id.iv_hole_next, "field 'mHoleNext'");
  }

  @Override public void unbind(T target) {
    target.mGuideNewsAll = null;
    target.mGuideMomentAll = null;
    target.mGuideChoiceAll = null;
    target.mGuideProfileAll = null;
    target.mGuideHoleAll = null;
    target.mNewsNext = null;
    target.mMomentNext = null;
    target.mChoiceNext = null;
    target.mProfileNext = null;
    target.mHoleNext = null;
  }
}
