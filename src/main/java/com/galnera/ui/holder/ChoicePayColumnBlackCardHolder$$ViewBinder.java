/*
 * Binds the image, title, description and price views into a ChoicePayColumnBlackCardHolder and
 * sends buy-button taps to onViewClicked through a debouncing listener. The buy button is not kept
 * in a field, so unbind nulls only the four bound views.
 */
package com.galnera.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galnera.R;

public class ChoicePayColumnBlackCardHolder$$ViewBinder<T extends ChoicePayColumnBlackCardHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_image, "field 'mImageIv'");
    target.mImageIv = finder.castView(view, R.id.iv_image, "field 'mImageIv'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTitleTv'");
    target.mTitleTv = finder.castView(view, R.id.tv_title, "field 'mTitleTv'");
    view = finder.findRequiredView(source, R.id.tv_description, "field 'mDescriptionTv'");
    target.mDescriptionTv = finder.castView(view, R.id.tv_description, "field 'mDescriptionTv'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'mPriceTv'");
    target.mPriceTv = finder.castView(view, R.id.tv_price, "field 'mPriceTv'");
    // The description names only the method because btn_buy has no matching field in the holder.
    view = finder.findRequiredView(source, R.id.btn_buy, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mImageIv = null;
    target.mTitleTv = null;
    target.mDescriptionTv = null;
    target.mPriceTv = null;
  }
}
