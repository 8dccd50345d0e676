/*
 * Connects ReviewTeamViewHolder to its layout through ButterKnife: bind finds the required
 * recyclerView by id, casts it to RecyclerView and stores it in mRecyclerView; unbind sets that
 * field back to null.
 */
package com.galnera.module.evaluation.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.galnera.R;

public class ReviewTeamViewHolder$$ViewBinder<T extends com.galnera.module.evaluation.holder.ReviewTeamViewHolder> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
		target.mRecyclerView = (RecyclerView) finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
	}

	@Override
	public void unbind(T target) {
		target.mRecyclerView = null;
	}
}
