/*
 * Binds the float view's child views to the target's fields by resource id and sends their clicks
 * to the target's onClick. bind looks up each required view in the source and casts it to the
 * field's type. It attaches a debouncing listener to the audio button, the cover and the close
 * frame. unbind sets every field assigned in bind back to null, so the target no longer holds
 * those views.
 */
package com.galnera.component.audio.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galnera.R;

public class HXFloatView$$ViewBinder<T extends HXFloatView> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.iv_audio_btn, "field 'mIvAudioBtn' and method 'onClick'");
        target.mIvAudioBtn = finder.castView(view, R.id.iv_audio_btn, "field 'mIvAudioBtn'");
        // DebouncingOnClickListener drops clicks that come in quick succession, so one tap reaches
        // onClick once. Each listener passes on the tapped view, so onClick can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_audio_close, "field 'mIvClose'");
        target.mIvClose = finder.castView(view, R.id.iv_audio_close, "field 'mIvClose'");

        view = finder.findRequiredView(source, R.id.percent_view, "field 'mPercentView'");
        target.mPercentView = finder.castView(view, R.id.percent_view, "field 'mPercentView'");

        view = finder.findRequiredView(source, R.id.iv_cover, "field 'mIvCover' and method 'onClick'");
        target.mIvCover = finder.castView(view, R.id.iv_cover, "field 'mIvCover'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        view = finder.findRequiredView(source, R.id.float_view, "field 'mFloatView'");
        // mFloatView is declared as a plain View, so it is stored without castView.
        target.mFloatView = view;

        view = finder.findRequiredView(source, R.id.fl_audio_close, "field 'mCloseFl' and method 'onClick'");
        target.mCloseFl = finder.castView(view, R.id.fl_audio_close, "field 'mCloseFl'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the fields are cleared; the click listeners attached in bind stay on the views
        // themselves.
        target.mIvAudioBtn = null;
        target.mIvClose = null;
        target.mPercentView = null;
        target.mIvCover = null;
        target.mFloatView = null;
        target.mCloseFl = null;
    }
}
