/*
 * Connects the ten view fields of a NewsTopVideoViewHolder to child views of a source by resource
 * id, then clears them again. bind looks up each id with a ButterKnife Finder and casts the result
 * to the field's type. unbind sets all ten fields back to null, so the holder must not use them
 * after unbind until bind runs again.
 */
package com.galnera.module.news.holder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galnera.R;
import com.galnera.widget.base.DnTextView;

public class NewsTopVideoViewHolder$$ViewBinder<T extends NewsTopVideoViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // A single View variable is reused for every lookup. Each findRequiredView call is paired
        // with a castView on the same id, and both receive the field description, so a missing
        // view or a view of the wrong type fails with a message naming the field.
        View view;
        view = finder.findRequiredView(source, R.id.iv_avatar_mark, "field 'mAvatarMarkIv'");
        target.mAvatarMarkIv = (ImageView) finder.castView(view, R.id.iv_avatar_mark, "field 'mAvatarMarkIv'");
        view = finder.findRequiredView(source, R.id.iv_pic, "field 'mPicIv'");
        target.mPicIv = (ImageView) finder.castView(view, R.id.iv_pic, "field 'mPicIv'");
        view = finder.findRequiredView(source, R.id.tv_duration, "field 'mDurationTv'");
        target.mDurationTv = (TextView) finder.castView(view, R.id.tv_duration, "field 'mDurationTv'");
        view = finder.findRequiredView(source, R.id.tv_article_title, "field 'mArticleTitleTv'");
        target.mArticleTitleTv = (TextView) finder.castView(view, R.id.tv_article_title, "field 'mArticleTitleTv'");
        view = finder.findRequiredView(source, R.id.tv_original_label, "field 'mOriginalLabelTv'");
        // The layout must place the app's DnTextView at tv_original_label; any other view class
        // there makes castView fail during binding.
        target.mOriginalLabelTv = (DnTextView) finder.castView(view, R.id.tv_original_label, "field 'mOriginalLabelTv'");
        view = finder.findRequiredView(source, R.id.iv_avatar, "field 'mAvatarIv'");
        target.mAvatarIv = (ImageView) finder.castView(view, R.id.iv_avatar, "field 'mAvatarIv'");
        view = finder.findRequiredView(source, R.id.tv_authorName, "field 'mAuthorNameTv'");
        target.mAuthorNameTv = (TextView) finder.castView(view, R.id.tv_authorName, "field 'mAuthorNameTv'");
        view = finder.findRequiredView(source, R.id.tv_publish_time, "field 'mPublishTimeTv'");
        target.mPublishTimeTv = (TextView) finder.castView(view, R.id.tv_publish_time, "field 'mPublishTimeTv'");
        view = finder.findRequiredView(source, R.id.tv_label, "field 'mLabelTv'");
        target.mLabelTv = (TextView) finder.castView(view, R.id.tv_label, "field 'mLabelTv'");
        view = finder.findRequiredView(source, R.id.cl_item_all, "field 'mItemAllCl'");
        target.mItemAllCl = (FrameLayout) finder.castView(view, R.id.cl_item_all, "field 'mItemAllCl'");
    }

    @Override
    public void unbind(T target) {
        // Only the references are dropped; the views themselves and any listeners on them are left
        // untouched.
        target.mAvatarMarkIv = null;
        target.mPicIv = null;
        target.mDurationTv = null;
        target.mArticleTitleTv = null;
        target.mOriginalLabelTv = null;
        target.mAvatarIv = null;
        target.mAuthorNameTv = null;
        target.mPublishTimeTv = null;
        target.mLabelTv = null;
        target.mItemAllCl = null;
    }
}
