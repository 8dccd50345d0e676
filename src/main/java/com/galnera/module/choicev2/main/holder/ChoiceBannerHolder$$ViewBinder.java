/*
 * Links the banner holder to its layout. bind looks up the required rv_banner view in the source,
 * casts it to RvBanner and stores it in mBannerRv; unbind clears that reference.
 */
package com.galnera.module.choicev2.main.holder;

import android.view.View;

import butterknife.ButterKnife;

import com.galnera.R;
import com.galnera.widget.rvbanner.RvBanner;

public class ChoiceBannerHolder$$ViewBinder<T extends ChoiceBannerHolder> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_banner, "field 'mBannerRv'");
    target.mBannerRv = (RvBanner) finder.castView(view, R.id.rv_banner, "field 'mBannerRv'");
  }

  @Override
  public void unbind(T target) {
    target.mBannerRv = null;
  }
}
