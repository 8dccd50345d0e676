/*
 * Finds the counter text view and the pager RecyclerView inside a source view and stores each in
 * its field on an HXReviewViewDetailMediaHeader; unbind sets both fields back to null so the
 * header stops holding the views.
 */
package com.galnera.module.evaluation.header;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.galnera.R;

public class HXReviewViewDetailMediaHeader$$ViewBinder<T extends HXReviewViewDetailMediaHeader> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The quoted string names the field in the error raised when the id is not found.
        view = finder.findRequiredView(source, R.id.tv_number, "field 'mNumber'");
        target.mNumber = finder.castView(view, R.id.tv_number, "field 'mNumber'");
        view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
        target.mRecyclerView = finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
    }

    @Override
    public void unbind(T target) {
        target.mNumber = null;
        target.mRecyclerView = null;
    }
}
