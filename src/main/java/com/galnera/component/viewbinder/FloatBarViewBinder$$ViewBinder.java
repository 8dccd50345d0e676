/*
 * Wires the layout of FloatBarViewBinder into that binder's fields and click handler. It finds
 * three required views by id, casts each one to its field type, and attaches a debounced click
 * listener on the root view that calls testClick.
 */
package com.galnera.component.viewbinder;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galnera.R;

public class FloatBarViewBinder$$ViewBinder<T extends FloatBarViewBinder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string names the field in the error raised when a required view is missing.
    target.ivAudioGif = finder.castView(finder.findRequiredView(source, R.id.iv_audio, "field 'ivAudioGif'"), R.id.iv_audio, "field 'ivAudioGif'");
    target.title = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'title'"), R.id.tv_title, "field 'title'");
    target.time = finder.castView(finder.findRequiredView(source, R.id.tv_time, "field 'time'"), R.id.tv_time, "field 'time'");
    view = finder.findRequiredView(source, R.id.float_root_view, "method 'testClick'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.testClick();
      }
    });
  }

  /**
   * Clears only the three field references. The click listener stays attached to the view.
   */
  @Override public void unbind(T target) {
    target.ivAudioGif = null;
    target.title = null;
    target.time = null;
  }
}
