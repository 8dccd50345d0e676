/*
 * Binds the ten view fields of ShareDynamicTextFragment to views found by id in the source object,
 * and clears them again. bind looks up each id as a required view and casts it to the field's
 * declared type. unbind sets the same fields back to null so the fragment keeps no views once its
 * view is gone. bind must run before the fragment reads any of these fields.
 */
package com.galnera.module.choicev2.corporate.dynamic.detail;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galnera.R;

public class ShareDynamicTextFragment$$ViewBinder<T extends ShareDynamicTextFragment> implements ButterKnife.ViewBinder<T>
{
    /**
     * findRequiredView fails when an id is missing from the inflated layout instead of leaving a
     * null field, and the quoted field name is used in that failure message.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, T target, Object source)
    {
        target.mIvHead = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_head, "field 'mIvHead'"), R.id.iv_head, "field 'mIvHead'");
        target.mIvQrCode = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_qr_code, "field 'mIvQrCode'"), R.id.iv_qr_code, "field 'mIvQrCode'");
        target.mTitleTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'mTitleTv'"), R.id.tv_title, "field 'mTitleTv'");
        target.mCompanyTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_company, "field 'mCompanyTv'"), R.id.tv_company, "field 'mCompanyTv'");
        target.mLabelTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_label, "field 'mLabelTv'"), R.id.tv_label, "field 'mLabelTv'");
        target.mContentTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_content, "field 'mContentTv'"), R.id.tv_content, "field 'mContentTv'");
        target.mBottomAll = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_bottom_all, "field 'mBottomAll'"), R.id.ll_bottom_all, "field 'mBottomAll'");
        target.mTopLabelTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_top_label, "field 'mTopLabelTv'"), R.id.tv_top_label, "field 'mTopLabelTv'");
        target.mTimeTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_time, "field 'mTimeTv'"), R.id.tv_time, "field 'mTimeTv'");
        // The field is typed ViewGroup, so the view under rel_root must be a ViewGroup or the cast
        // fails.
        target.mRootAll = (ViewGroup) finder.castView((View) finder.findRequiredView(source, R.id.rel_root, "field 'mRootAll'"), R.id.rel_root, "field 'mRootAll'");
    }

    /**
     * Clears exactly the fields bind sets, so a binding added to one method needs a matching line
     * in the other.
     */
    @Override
    public void unbind(T target)
    {
        target.mIvHead = null;
        target.mIvQrCode = null;
        target.mTitleTv = null;
        target.mCompanyTv = null;
        target.mLabelTv = null;
        target.mContentTv = null;
        target.mBottomAll = null;
        target.mTopLabelTv = null;
        target.mTimeTv = null;
        target.mRootAll = null;
    }
}
