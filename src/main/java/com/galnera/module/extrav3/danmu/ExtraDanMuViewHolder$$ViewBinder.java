/*
 * Binds the three view fields of ExtraDanMuViewHolder to views found by id in the given source,
 * and clears them again on unbind. Each lookup goes through findRequiredView, which names the
 * field when the view is absent. castView then checks that the view has the field's declared
 * widget type.
 */
package com.galnera.module.extrav3.danmu;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galnera.R;

public class ExtraDanMuViewHolder$$ViewBinder<T extends ExtraDanMuViewHolder> implements ButterKnife.ViewBinder<T> {

	@Override
	public void bind(ButterKnife.Finder finder, T target, Object source) {

		target.mDanMuLayout = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.root_layout, "field 'mDanMuLayout'"), R.id.root_layout, "field 'mDanMuLayout'");
		target.mImageIv = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.icon, "field 'mImageIv'"), R.id.icon, "field 'mImageIv'");
		target.mContentTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.text, "field 'mContentTv'"), R.id.text, "field 'mContentTv'");
	}

	@Override
	public void unbind(T target) {
		// Nulling the references lets the holder release the views it held once it is unbound.
		target.mDanMuLayout = null;
		target.mImageIv = null;
		target.mContentTv = null;
	}

}
