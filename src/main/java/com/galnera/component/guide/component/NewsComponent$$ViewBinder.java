/*
 * Connects the ten views of the news guide layout to the fields of a NewsComponent, and later
 * releases them. bind looks up each id in source with findRequiredView, which fails naming the
 * quoted field if the id is missing. unbind sets all ten fields back to null, after which the
 * component must not use them.
 */
package com.galnera.component.guide.component;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.galnera.R;

public class NewsComponent$$ViewBinder<T extends NewsComponent> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The four RelativeLayout fields and then the four ImageView fields are cast to their field
    // types by castView, which fails if a found view is of another type.
    view = finder.findRequiredView(source, R.id.rel_today_recommend_all, "field 'mRecommendAll'");
    target.mRecommendAll = finder.castView(view, R.id.rel_today_recommend_all, "field 'mRecommendAll'");
    view = finder.findRequiredView(source, R.id.rel_moment_all, "field 'mMomentAll'");
    target.mMomentAll = finder.castView(view, R.id.rel_moment_all, "field 'mMomentAll'");
    view = finder.findRequiredView(source, R.id.rel_ai_all, "field 'mAiAll'");
    target.mAiAll = finder.castView(view, R.id.rel_ai_all, "field 'mAiAll'");
    view = finder.findRequiredView(source, R.id.rel_side_all, "field 'mSideAll'");
    target.mSideAll = finder.castView(view, R.id.rel_side_all, "field 'mSideAll'");
    view = finder.findRequiredView(source, R.id.iv_today_recommend_next, "field 'mRecommendNextIv'");
    target.mRecommendNextIv = finder.castView(view, R.id.iv_today_recommend_next, "field 'mRecommendNextIv'");
    view = finder.findRequiredView(source, R.id.iv_moment_next, "field 'mMomentNextIv'");
    target.mMomentNextIv = finder.castView(view, R.id.iv_moment_next, "field 'mMomentNextIv'");
    view = finder.findRequiredView(source, R.id.iv_ai_next, "field 'mAiNextIv'");
    target.mAiNextIv = finder.castView(view, R.id.iv_ai_next, "field 'mAiNextIv'");
    view = finder.findRequiredView(source, R.id.iv_side_next, "field 'mSideNextIv'");
    target.mSideNextIv = finder.castView(view, R.id.iv_side_next, "field 'mSideNextIv'");
    // These two fields are declared as plain View, so the found view is assigned without a cast.
    view = finder.findRequiredView(source, R.id.moment_top_view, "field 'mMomentTopView'");
    target.mMomentTopView = view;
    view = finder.findRequiredView(source, R.id.ai_top_view, "field 'mAiTopView'");
    target.mAiTopView = view;
  }

  @Override public void unbind(T target) {
    target.mRecommendAll = null;
    target.mMomentAll = null;
    target.mAiAll = null;
    target.mSideAll = null;
    target.mRecommendNextIv = null;
    target.mMomentNextIv = null;
    target.mAiNextIv = null;
    target.mSideNextIv = null;
    target.mMomentTopView = null;
    target.mAiTopView = null;
  }
}
