/*
 * Connects the recorder fragment to its layout: four views are found by id and stored in the
 * fragment's fields, taps on the flash, camera-switch and back views go to the fragment's onClick,
 * and touches on the record controller go to its onTouch. unbind clears the four fields but leaves
 * the listeners set on the views.
 */
package com.galnera.component.video.recorder;

import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galnera.R;

public class VideoRecorderFragment$$ViewBinder<T extends com.galnera.component.video.recorder.VideoRecorderFragment> implements ButterKnife.ViewBinder<T> {
	/**
	 * Each findRequiredView fails with an exception naming the quoted field or method if the id is
	 * absent from the layout, so a missing view stops binding at once.
	 */
	@Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.record_preview, "field 'mSurfaceView'");
		target.mSurfaceView = finder.castView(view, R.id.record_preview, "field 'mSurfaceView'");
		view = finder.findRequiredView(source, R.id.image_flash_lamp, "field 'mFlashLamp' and method 'onClick'");
		target.mFlashLamp = finder.castView(view, R.id.image_flash_lamp, "field 'mFlashLamp'");
		// The debouncing listener ignores further clicks until the main looper re-enables it, so a
		// double tap on the flash button toggles it only once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.image_switch_angle, "field 'mSwitchAngle' and method 'onClick'");
		target.mSwitchAngle = finder.castView(view, R.id.image_switch_angle, "field 'mSwitchAngle'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.record_controller, "field 'mRecordController' and method 'onTouch'");
		target.mRecordController = finder.castView(view, R.id.record_controller, "field 'mRecordController'");
		// Touches are not debounced because onTouch must see both ACTION_DOWN and ACTION_UP; the
		// fragment's result is passed back so the view keeps receiving the gesture.
		view.setOnTouchListener(new View.OnTouchListener() {
			@Override public boolean onTouch(View p0, MotionEvent p1) {
				return target.onTouch(p0, p1);
			}
		});
		// The back view is bound only for its click and gets no field.
		view = finder.findRequiredView(source, R.id.back, "method 'onClick'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View p0) {
				target.onClick(p0);
			}
		});
	}

	@Override public void unbind(T target) {
		target.mSurfaceView = null;
		target.mFlashLamp = null;
		target.mSwitchAngle = null;
		target.mRecordController = null;
	}
}
