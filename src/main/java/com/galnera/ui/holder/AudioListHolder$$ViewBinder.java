/*
 * Binds the audio row's title, duration and status icon fields by id, failing with the field
 * description when a view is missing. The rootview id is looked up only to attach a
 * DebouncingOnClickListener that forwards to onCLick, so it has no field of its own; unbind clears
 * the three fields and leaves the click listener in place.
 */
package com.galnera.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galnera.R;

public class AudioListHolder$$ViewBinder<T extends com.galnera.ui.holder.AudioListHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = (TextView) finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.time, "field 'time'");
    target.time = (TextView) finder.castView(view, R.id.time, "field 'time'");
    view = finder.findRequiredView(source, R.id.iv_audio, "field 'ivAudioStatus'");
    target.ivAudioStatus = (ImageView) finder.castView(view, R.id.iv_audio, "field 'ivAudioStatus'");
    view = finder.findRequiredView(source, R.id.rootview, "method 'onCLick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onCLick(view);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.title = null;
    target.time = null;
    target.ivAudioStatus = null;
  }
}
