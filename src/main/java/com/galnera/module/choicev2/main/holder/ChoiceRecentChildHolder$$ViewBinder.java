/*
 * Binds the four views of a ChoiceRecentChildHolder row to its fields when bind runs, and clears
 * them in unbind. findRequiredView fails with an error that names the field description when the
 * id is missing from the inflated layout.
 */
package com.galnera.module.choicev2.main.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galnera.R;

public class ChoiceRecentChildHolder$$ViewBinder<T extends ChoiceRecentChildHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_title, "field 'mTitleTv'");
        // castView casts the found view to the field's declared type. The layout widget with this
        // id must therefore be a TextView or a subclass of it.
        target.mTitleTv = finder.castView(view, R.id.tv_title, "field 'mTitleTv'");
        view = finder.findRequiredView(source, R.id.tv_time, "field 'mTimeTv'");
        target.mTimeTv = finder.castView(view, R.id.tv_time, "field 'mTimeTv'");
        view = finder.findRequiredView(source, R.id.tv_column_label, "field 'mColumnLabelTv'");
        target.mColumnLabelTv = finder.castView(view, R.id.tv_column_label, "field 'mColumnLabelTv'");
        view = finder.findRequiredView(source, R.id.iv_image, "field 'mImageIv'");
        target.mImageIv = finder.castView(view, R.id.iv_image, "field 'mImageIv'");
    }

    @Override
    public void unbind(T target) {
        // After unbind these fields are null, so setData and the click handlers must not run on
        // the holder again until it is bound anew.
        target.mTitleTv = null;
        target.mTimeTv = null;
        target.mColumnLabelTv = null;
        target.mImageIv = null;
    }
}
