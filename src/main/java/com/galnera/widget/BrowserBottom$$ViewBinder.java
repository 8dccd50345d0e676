/*
 * Fills the four view fields of a BrowserBottom from views found by resource id under source,
 * casting each one to its field's type, and clears them again in unbind. Each lookup is required,
 * so a missing id stops binding, and the quoted field name is used in the report.
 */
package com.galnera.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.galnera.R;

public class BrowserBottom$$ViewBinder<T extends BrowserBottom> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.layout_back, "field 'mBackRel'");
    target.mBackRel = finder.castView(view, R.id.layout_back, "field 'mBackRel'");
    view = finder.findRequiredView(source, R.id.img_browser_back, "field 'mH5BackIv'");
    target.mH5BackIv = finder.castView(view, R.id.img_browser_back, "field 'mH5BackIv'");
    view = finder.findRequiredView(source, R.id.img_browser_next, "field 'mH5NextIv'");
    target.mH5NextIv = finder.castView(view, R.id.img_browser_next, "field 'mH5NextIv'");
    view = finder.findRequiredView(source, R.id.layout_share, "field 'mShareRel'");
    target.mShareRel = finder.castView(view, R.id.layout_share, "field 'mShareRel'");
  }

  @Override
  public void unbind(T target) {
    // Nulls the fields so the target no longer holds its child views.
    target.mBackRel = null;
    target.mH5BackIv = null;
    target.mH5NextIv = null;
    target.mShareRel = null;
  }
}
