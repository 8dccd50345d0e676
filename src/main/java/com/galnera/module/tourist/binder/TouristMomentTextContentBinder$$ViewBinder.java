/*
 * Binds and clears the single tvContent field of TouristMomentTextContentBinder. findRequiredView
 * throws, naming that field, when the layout has no tv_content view.
 */
package com.galnera.module.tourist.binder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galnera.R;

public class TouristMomentTextContentBinder$$ViewBinder<T extends com.galnera.module.tourist.binder.TouristMomentTextContentBinder>
        implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = (TextView) finder.castView(view, R.id.tv_content, "field 'tvContent'");
  }

  @Override public void unbind(T target) {
    target.tvContent = null;
  }
}
