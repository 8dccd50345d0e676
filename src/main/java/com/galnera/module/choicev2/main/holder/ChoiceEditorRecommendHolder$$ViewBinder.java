/*
 * Wires a ChoiceEditorRecommendHolder to its item layout. bind looks up each view by resource id
 * in the source and stores it in the holder's matching field, and unbind clears those same fields.
 * The holder reads these fields right after its super constructor returns, so binding has to be
 * complete by then.
 */
package com.galnera.module.choicev2.main.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.galnera.R;

public class ChoiceEditorRecommendHolder$$ViewBinder<T extends com.galnera.module.choicev2.main.holder.ChoiceEditorRecommendHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_editor_recommend, "field 'mEditorRecommendIv'");
    target.mEditorRecommendIv = finder.castView(view, R.id.iv_editor_recommend, "field 'mEditorRecommendIv'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTitleTv'");
    target.mTitleTv = finder.castView(view, R.id.tv_title, "field 'mTitleTv'");
    view = finder.findRequiredView(source, R.id.tv_description, "field 'mDescriptionTv'");
    target.mDescriptionTv = finder.castView(view, R.id.tv_description, "field 'mDescriptionTv'");
    view = finder.findRequiredView(source, R.id.tv_subscribe, "field 'mSubscribeTv'");
    target.mSubscribeTv = finder.castView(view, R.id.tv_subscribe, "field 'mSubscribeTv'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'mPriceTv'");
    target.mPriceTv = finder.castView(view, R.id.tv_price, "field 'mPriceTv'");
    view = finder.findRequiredView(source, R.id.tv_unit, "field 'mUnitTv'");
    target.mUnitTv = finder.castView(view, R.id.tv_unit, "field 'mUnitTv'");
    view = finder.findRequiredView(source, R.id.tv_more, "field 'mSeeMoreView'");
    target.mSeeMoreView = view;
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.tv_label, "field 'mLabelTv'");
    target.mLabelTv = finder.castView(view, R.id.tv_label, "field 'mLabelTv'");
    view = finder.findRequiredView(source, R.id.constraintLayout, "field 'mConstraintLayout'");
    target.mConstraintLayout = view;
    view = finder.findRequiredView(source, R.id.tv_unlocked, "field 'mUnlockedTv'");
    target.mUnlockedTv = view;
    view = finder.findRequiredView(source, R.id.ll_price_all, "field 'mPriceAllLl'");
    target.mPriceAllLl = finder.castView(view, R.id.ll_price_all, "field 'mPriceAllLl'");
    view = finder.findRequiredView(source, R.id.fl_button_all, "field 'mButtonAllLl'");
    target.mButtonAllLl = finder.castView(view, R.id.fl_button_all, "field 'mButtonAllLl'");
  }

  @Override
  public void unbind(T target) {
    target.mEditorRecommendIv = null;
    target.mTitleTv = null;
    target.mDescriptionTv = null;
    target.mSubscribeTv = null;
    target.mPriceTv = null;
    target.mUnitTv = null;
    target.mSeeMoreView = null;
    target.mRecyclerView = null;
    target.mLabelTv = null;
    target.mConstraintLayout = null;
    target.mUnlockedTv = null;
    target.mPriceAllLl = null;
    target.mButtonAllLl = null;
  }
}
