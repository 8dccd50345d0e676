/*
 * Wires the update-hint dialog's eight views onto its fields and clears them again. bind looks up
 * each view by resource id in the given source through the finder, casts it to the field's
 * declared type and stores it on the target. unbind sets the same fields back to null, so it
 * belongs after bind, and the target sees null in them from then on.
 */
package com.galnera.component.update.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.ButterKnife;

import com.galnera.R;

public class UpdateHintDialogFragment$$ViewBinder<T extends UpdateHintDialogFragment> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The description string names the field the view is for, so a lookup that fails can
        // report which binding broke; castView then narrows the found view to the field's type,
        // here ImageView.
        view = (View) finder.findRequiredView(source, R.id.iv_back, "field 'mIvClose'");
        target.mIvClose = finder.castView(view, R.id.iv_back, "field 'mIvClose'");
        view = (View) finder.findRequiredView(source, R.id.tv_updata, "field 'mTvUpdate'");
        target.mTvUpdate = finder.castView(view, R.id.tv_updata, "field 'mTvUpdate'");
        view = (View) finder.findRequiredView(source, R.id.tv_describe, "field 'mTvDescribe'");
        target.mTvDescribe = finder.castView(view, R.id.tv_describe, "field 'mTvDescribe'");
        view = (View) finder.findRequiredView(source, R.id.iv_head_img, "field 'mTvHeadImg'");
        target.mTvHeadImg = finder.castView(view, R.id.iv_head_img, "field 'mTvHeadImg'");
        view = (View) finder.findRequiredView(source, R.id.ll_content_all, "field 'mContentAll'");
        target.mContentAll = finder.castView(view, R.id.ll_content_all, "field 'mContentAll'");
        view = (View) finder.findRequiredView(source, R.id.nsv_root_view_all, "field 'mRootView'");
        target.mRootView = finder.castView(view, R.id.nsv_root_view_all, "field 'mRootView'");
        view = (View) finder.findRequiredView(source, R.id.tv_newest_version_code, "field 'mTvVersionCode'");
        target.mTvVersionCode = finder.castView(view, R.id.tv_newest_version_code, "field 'mTvVersionCode'");
        view = (View) finder.findRequiredView(source, R.id.tv_remark, "field 'mTvRemark'");
        target.mTvRemark = finder.castView(view, R.id.tv_remark, "field 'mTvRemark'");
    }

    @Override
    public void unbind(T target) {
        // Every field set in bind is cleared here, in the same order, so no view reference from
        // the old layout stays on the target.
        target.mIvClose = null;
        target.mTvUpdate = null;
        target.mTvDescribe = null;
        target.mTvHeadImg = null;
        target.mContentAll = null;
        target.mRootView = null;
        target.mTvVersionCode = null;
        target.mTvRemark = null;
    }

}
