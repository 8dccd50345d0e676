/*
 * Looks up et_route_url and btn_route_load and stores them in the target's mRouteUrlEt and
 * mRouteBtn, failing if either id is missing. Unbind sets both fields to null so the target no
 * longer holds the views.
 */
package com.galnera.module.god.viewbinder;

import android.view.View;

import butterknife.ButterKnife;

import com.galnera.R;

public class RouteViewBinder$$ViewBinder<T extends RouteViewBinder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_route_url, "field 'mRouteUrlEt'");
    target.mRouteUrlEt = finder.castView(view, R.id.et_route_url, "field 'mRouteUrlEt'");
    view = finder.findRequiredView(source, R.id.btn_route_load, "field 'mRouteBtn'");
    target.mRouteBtn = finder.castView(view, R.id.btn_route_load, "field 'mRouteBtn'");
  }

  @Override
  public void unbind(T target) {
    target.mRouteUrlEt = null;
    target.mRouteBtn = null;
  }
}
