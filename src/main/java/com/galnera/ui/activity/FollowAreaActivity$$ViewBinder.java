/*
 * Connects FollowAreaActivity's layout views to its fields and routes their events to its
 * handlers, looking each view up by id in the source through the finder. bind must run before the
 * activity uses those fields, and unbind clears the six view fields afterward. Text changes in the
 * add field go to afterTextChanged. Clicks on the label icon, the done view and the quit view all
 * go to the single mOnClick handler, which tells them apart by view id.
 */
package com.galnera.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.refactor.multistatelayout.MultiStateLayout;

import com.google.android.flexbox.FlexboxLayout;
import com.galnera.R;

public class FollowAreaActivity$$ViewBinder<T extends FollowAreaActivity> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		target.mMultiStateLayout = (MultiStateLayout) finder.castView((View) finder.findRequiredView(source, R.id.multi_state_layout, "field 'mMultiStateLayout'"), R.id.multi_state_layout, "field 'mMultiStateLayout'");
		target.mFollowAreaLayout = (FlexboxLayout) finder.castView((View) finder.findRequiredView(source, R.id.flex_box_follow_area, "field 'mFollowAreaLayout'"), R.id.flex_box_follow_area, "field 'mFollowAreaLayout'");
		target.mUserAreaLayout = (FlexboxLayout) finder.castView((View) finder.findRequiredView(source, R.id.flex_box_add_area, "field 'mUserAreaLayout'"), R.id.flex_box_add_area, "field 'mUserAreaLayout'");
		// The edit view is looked up once and used both for the field and for the text listener.
		// findRequiredView throws instead of returning null when the id is absent from the layout.
		View editAddView = (View) finder.findRequiredView(source, R.id.edit_add, "field 'mEditAdd' and method 'afterTextChanged'");
		target.mEditAdd = (EditText) finder.castView(editAddView, R.id.edit_add, "field 'mEditAdd'");
		((TextView) editAddView).addTextChangedListener(new TextWatcher() {
			@Override
			public void afterTextChanged(Editable p0) {
				target.afterTextChanged(p0);
			}

			@Override
			public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
			}

			@Override
			public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
			}
		});
		View labelView = (View) finder.findRequiredView(source, R.id.iv_label, "field 'mLabelIv' and method 'mOnClick'");
		target.mLabelIv = (ImageView) finder.castView(labelView, R.id.iv_label, "field 'mLabelIv'");
		// DebouncingOnClickListener drops a click that follows too closely after one it has just
		// handled, so a quick double tap reaches mOnClick once.
		labelView.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.mOnClick(p0);
			}
		});
		View doneView = (View) finder.findRequiredView(source, R.id.text_over, "field 'mDoneTv' and method 'mOnClick'");
		target.mDoneTv = (TextView) finder.castView(doneView, R.id.text_over, "field 'mDoneTv'");
		doneView.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.mOnClick(p0);
			}
		});
		((View) finder.findRequiredView(source, R.id.text_quit, "method 'mOnClick'")).setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.mOnClick(p0);
			}
		});
	}

	@Override
	public void unbind(T target) {
		target.mMultiStateLayout = null;
		target.mFollowAreaLayout = null;
		target.mUserAreaLayout = null;
		target.mEditAdd = null;
		target.mLabelIv = null;
		target.mDoneTv = null;
	}
}
