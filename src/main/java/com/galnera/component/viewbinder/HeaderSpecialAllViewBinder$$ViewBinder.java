/*
 * Fills HeaderSpecialAllViewBinder's image and summary fields by finding required views by id and
 * casting them. unbind clears both references.
 */
package com.galnera.component.viewbinder;

import butterknife.ButterKnife;

import com.galnera.R;

public class HeaderSpecialAllViewBinder$$ViewBinder<T extends HeaderSpecialAllViewBinder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.header_img = finder.castView(finder.findRequiredView(source, R.id.header_img, "field 'header_img'"), R.id.header_img, "field 'header_img'");
    target.tv_summary = finder.castView(finder.findRequiredView(source, R.id.tv_summary, "field 'tv_summary'"), R.id.tv_summary, "field 'tv_summary'");
  }

  @Override public void unbind(T target) {
    target.header_img = null;
    target.tv_summary = null;
  }
}
