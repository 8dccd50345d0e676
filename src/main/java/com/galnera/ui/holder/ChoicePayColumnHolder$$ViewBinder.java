/*
 * Binds the image, title, member price, price and description views into a ChoicePayColumnHolder
 * and sends buy-button taps to onViewClicked through a debouncing listener. unbind nulls the five
 * bound fields; the buy button is never stored.
 */
package com.galnera.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galnera.R;

public class ChoicePayColumnHolder$$ViewBinder<T extends ChoicePayColumnHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_image, "field 'mImageIv'");
    target.mImageIv = finder.castView(view, R.id.iv_image, "field 'mImageIv'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTitleTv'");
    target.mTitleTv = finder.castView(view, R.id.tv_title, "field 'mTitleTv'");
    view = finder.findRequiredView(source, R.id.tv_price_vip, "field 'mPriceVipTv'");
    target.mPriceVipTv = finder.castView(view, R.id.tv_price_vip, "field 'mPriceVipTv'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'mPriceTv'");
    target.mPriceTv = finder.castView(view, R.id.tv_price, "field 'mPriceTv'");
    view = finder.findRequiredView(source, R.id.tv_description, "field 'mDescriptionTv'");
    target.mDescriptionTv = finder.castView(view, R.id.tv_description, "field 'mDescriptionTv'");
    // DebouncingOnClickListener drops repeated taps that arrive in quick succession, so a fast
    // double tap calls onViewClicked once.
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
    target.mPriceVipTv = null;
    target.mPriceTv = null;
    target.mDescriptionTv = null;
  }
}
