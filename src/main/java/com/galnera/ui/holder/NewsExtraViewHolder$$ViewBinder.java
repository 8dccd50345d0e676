/*
 * Connects a NewsExtraViewHolder's fields to the views in its layout, sets a debounced click
 * handler on the "more" icon, and clears those fields again on unbind. bind looks up each id with
 * findRequiredView, casts the view to the field's type, and stores it on the target. unbind nulls
 * the same twelve fields. The holder's constructor uses root right after super(view), so binding
 * must already be done by that point.
 */
package com.galnera.ui.holder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galnera.R;

public class NewsExtraViewHolder$$ViewBinder<T extends NewsExtraViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // The description string is only used in the error report when the id is not in the
        // layout, so the message names the field that could not be bound.
        target.mImageView = finder.castView((View)finder.findRequiredView(source, R.id.iv_image, "field 'mImageView'"), R.id.iv_image, "field 'mImageView'");
        target.mMaskIv = finder.castView((View) finder.findRequiredView(source, R.id.top_mask, "field 'mMaskIv'"), R.id.top_mask, "field 'mMaskIv'");
        target.root = finder.castView((View) finder.findRequiredView(source, R.id.rl_root, "field 'root'"), R.id.rl_root, "field 'root'");
        target.mExtraTagNormalFl = finder.castView((View) finder.findRequiredView(source, R.id.fl_extra_tag_normal, "field 'mExtraTagNormalFl'"), R.id.fl_extra_tag_normal, "field 'mExtraTagNormalFl'");
        target.mExtraTagSponsorFl = finder.castView((View) finder.findRequiredView(source, R.id.fl_extra_tag_sponsor, "field 'mExtraTagSponsorFl'"), R.id.fl_extra_tag_sponsor, "field 'mExtraTagSponsorFl'");
        target.mExtraTagSponsorTv = finder.castView((View) finder.findRequiredView(source, R.id.tv_extra_tag_sponsor, "field 'mExtraTagSponsorTv'"), R.id.tv_extra_tag_sponsor, "field 'mExtraTagSponsorTv'");
        target.mExtraTagNormalTv = finder.castView((View) finder.findRequiredView(source, R.id.tv_extra_tag_normal, "field 'mExtraTagNormalTv'"), R.id.tv_extra_tag_normal, "field 'mExtraTagNormalTv'");
        target.mTitleTv = finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'mTitleTv'"), R.id.tv_title, "field 'mTitleTv'");
        target.mIntroduceTv = finder.castView((View) finder.findRequiredView(source, R.id.tv_introduce, "field 'mIntroduceTv'"), R.id.tv_introduce, "field 'mIntroduceTv'");
        target.mTimeTv = finder.castView((View) finder.findRequiredView(source, R.id.tv_time, "field 'mTimeTv'"), R.id.tv_time, "field 'mTimeTv'");
        target.mJoinPersonNum = finder.castView((View) finder.findRequiredView(source, R.id.tv_join_person_num, "field 'mJoinPersonNum'"), R.id.tv_join_person_num, "field 'mJoinPersonNum'");
        // mCornerView is declared as a plain View, so it is stored without the castView step used
        // for the typed fields.
        target.mCornerView = finder.findRequiredView(source, R.id.view_corner, "field 'mCornerView'");
        // The iv_more view is not kept in a field; it is looked up only to attach the listener
        // that forwards to target.onClick.
        View view = finder.findRequiredView(source, R.id.iv_more, "method 'onClick'");
        // ButterKnife's debouncing listener ignores clicks that arrive while an earlier click is
        // still being dispatched, so one quick double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the bound fields are cleared here; the listener attached to iv_more during bind
        // stays on that view.
        target.mImageView = null;
        target.mMaskIv = null;
        target.root = null;
        target.mExtraTagNormalFl = null;
        target.mExtraTagSponsorFl = null;
        target.mExtraTagSponsorTv = null;
        target.mExtraTagNormalTv = null;
        target.mTitleTv = null;
        target.mIntroduceTv = null;
        target.mTimeTv = null;
        target.mJoinPersonNum = null;
        target.mCornerView = null;
    }
}
