/*
 * Links the classify holder's six fields to views in its layout. bind fetches each id through the
 * finder's required lookup and assigns the plain View without a cast; unbind nulls the same six
 * fields so the holder drops its view references.
 */
package com.galnera.module.choicev2.main.holder;

import android.view.View;

import butterknife.ButterKnife;

import com.galnera.R;

public class ChoiceClassifyHolder$$ViewBinder<T extends ChoiceClassifyHolder> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every lookup here is required, so a layout that lacks any of these ids fails during binding
    // instead of leaving a field null.
    view = finder.findRequiredView(source, R.id.fl_company_value, "field 'mCompanyValueFl'");
    target.mCompanyValueFl = view;
    view = finder.findRequiredView(source, R.id.fl_hot_column, "field 'mHotColumnFl'");
    target.mHotColumnFl = view;
    view = finder.findRequiredView(source, R.id.fl_visiting_famous_enterprises, "field 'mVisitingFamousEnterprises'");
    target.mVisitingFamousEnterprises = view;
    view = finder.findRequiredView(source, R.id.fl_salon_course, "field 'mSalonCourseFl'");
    target.mSalonCourseFl = view;
    view = finder.findRequiredView(source, R.id.fl_customized_for_you, "field 'mCustomizedForYouFl'");
    target.mCustomizedForYouFl = view;
    view = finder.findRequiredView(source, R.id.view_holder, "field 'mHolderView'");
    target.mHolderView = view;
  }

  @Override
  public void unbind(T target) {
    target.mCompanyValueFl = null;
    target.mHotColumnFl = null;
    target.mVisitingFamousEnterprises = null;
    target.mSalonCourseFl = null;
    target.mCustomizedForYouFl = null;
    target.mHolderView = null;
  }
}
