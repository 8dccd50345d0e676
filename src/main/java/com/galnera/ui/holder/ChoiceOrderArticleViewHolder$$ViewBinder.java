/*
 * ButterKnife view binder for ChoiceOrderArticleViewHolder. bind looks up each required view in
 * the source by id and casts it into the matching package-private field of the target; for the
 * icon and image views it also installs a click listener. unbind nulls the same seven fields. The
 * fields must be non-private and in the same package for this direct assignment to compile, and
 * the layout must contain every id, since findRequiredView throws when one is missing.
 */
package com.galnera.ui.holder;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galnera.R;

public class ChoiceOrderArticleViewHolder$$ViewBinder<T extends ChoiceOrderArticleViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.iv_icon, "field 'mIconIv' and method 'onClick'");
        target.mIconIv = finder.castView(view, R.id.iv_icon, "field 'mIconIv'");
        // DebouncingOnClickListener ignores further clicks until its posted reset runs on the main
        // thread, so a quick double tap on the icon or image reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_image, "field 'mImageIv' and method 'onClick'");
        target.mImageIv = finder.castView(view, R.id.iv_image, "field 'mImageIv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_title, "field 'mTitleTv'");
        target.mTitleTv = finder.castView(view, R.id.tv_title, "field 'mTitleTv'");
        view = finder.findRequiredView(source, R.id.tv_content, "field 'mContentTv'");
        target.mContentTv = finder.castView(view, R.id.tv_content, "field 'mContentTv'");
        view = finder.findRequiredView(source, R.id.tv_author, "field 'mAuthorTv'");
        target.mAuthorTv = finder.castView(view, R.id.tv_author, "field 'mAuthorTv'");
        view = finder.findRequiredView(source, R.id.cps_btn, "field 'mPlayerStatusBtn'");
        target.mPlayerStatusBtn = finder.castView(view, R.id.cps_btn, "field 'mPlayerStatusBtn'");
        view = finder.findRequiredView(source, R.id.tv_update_time, "field 'mUpdateTimeTv'");
        target.mUpdateTimeTv = finder.castView(view, R.id.tv_update_time, "field 'mUpdateTimeTv'");
    }

    @Override
    public void unbind(T target) {
        // Clears the field references only; the click listeners stay attached to the views.
        target.mIconIv = null;
        target.mImageIv = null;
        target.mTitleTv = null;
        target.mContentTv = null;
        target.mAuthorTv = null;
        target.mPlayerStatusBtn = null;
        target.mUpdateTimeTv = null;
    }
}
