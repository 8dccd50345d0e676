/*
 * Copies the four views of the popup's inflated layout into the matching CommentMoreMenuPopWindow
 * fields and clears them again; show reaches bind through ButterKnife.bind, so those fields stay
 * null until a popup has been shown.
 */
package com.galnera.utils.poputils;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.galnera.R;

public class CommentMoreMenuPopWindow$$ViewBinder<T extends CommentMoreMenuPopWindow> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.iv_comment, "field 'mIvComment'");
        target.mIvComment = (ImageView) finder.castView(view, R.id.iv_comment, "field 'mIvComment'");
        view = (View) finder.findRequiredView(source, R.id.iv_share, "field 'mIvShare'");
        target.mIvShare = (ImageView) finder.castView(view, R.id.iv_share, "field 'mIvShare'");
        view = (View) finder.findRequiredView(source, R.id.iv_fold, "field 'mFoldIv'");
        target.mFoldIv = (ImageView) finder.castView(view, R.id.iv_fold, "field 'mFoldIv'");
        view = (View) finder.findRequiredView(source, R.id.view_divider, "field 'mDividerView'");
        // The divider keeps its plain View type, so it needs no cast step.
        target.mDividerView = view;
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields drops the references to the popup's views.
        target.mIvComment = null;
        target.mIvShare = null;
        target.mFoldIv = null;
        target.mDividerView = null;
    }
}
