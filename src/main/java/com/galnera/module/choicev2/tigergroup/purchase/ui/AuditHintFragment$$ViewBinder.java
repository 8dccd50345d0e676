/*
 * Connects AuditHintFragment's four view fields to its inflated layout and clears them on unbind;
 * bind resolves each id in source and casts the view to the field's type.
 */
package com.galnera.module.choicev2.tigergroup.purchase.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galnera.R;
import com.galnera.widget.titlebar.TitleBar;

public class AuditHintFragment$$ViewBinder<T extends AuditHintFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // A missing id or a view of the wrong type throws here, naming the field given in the
        // quoted text, so the layout must contain all four ids.
        target.mTigerSecretary = finder.castView((View) finder.findRequiredView(source, R.id.tv_tiger_secretary, "field 'mTigerSecretary'"), R.id.tv_tiger_secretary, "field 'mTigerSecretary'");
        target.mTitleBar = finder.castView((View) finder.findRequiredView(source, R.id.title_bar, "field 'mTitleBar'"), R.id.title_bar, "field 'mTitleBar'");
        target.mViewParent = finder.castView((View) finder.findRequiredView(source, R.id.ll_progress_top_parent, "field 'mViewParent'"), R.id.ll_progress_top_parent, "field 'mViewParent'");
        target.mProgressParent = finder.castView((View) finder.findRequiredView(source, R.id.ll_progress_parent, "field 'mProgressParent'"), R.id.ll_progress_parent, "field 'mProgressParent'");
    }

    @Override
    public void unbind(T target) {
        target.mTigerSecretary = null;
        target.mTitleBar = null;
        target.mViewParent = null;
        target.mProgressParent = null;
    }
}
