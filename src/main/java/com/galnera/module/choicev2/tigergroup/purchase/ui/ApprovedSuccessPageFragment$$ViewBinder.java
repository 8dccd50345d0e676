/*
 * Connects ApprovedSuccessPageFragment's view fields and share click to the inflated layout. bind
 * looks up each id in source, casts the view to the field's type and assigns it, then wires
 * tv_share to the fragment's onClick. unbind clears the same six fields, so the fragment keeps no
 * view references once its views are gone.
 */
package com.galnera.module.choicev2.tigergroup.purchase.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galnera.R;
import com.galnera.widget.titlebar.TitleBar;

public class ApprovedSuccessPageFragment$$ViewBinder<T extends ApprovedSuccessPageFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView throws if the id is absent from source, and castView throws if the view
        // is not of the field's type; the quoted text names the field in that error.
        target.mTitleBar = finder.castView((View) finder.findRequiredView(source, R.id.title_bar, "field 'mTitleBar'"), R.id.title_bar, "field 'mTitleBar'");
        target.mRelParent = finder.castView((View) finder.findRequiredView(source, R.id.rel_parnt, "field 'mRelParent'"), R.id.rel_parnt, "field 'mRelParent'");
        target.mViewLine = finder.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
        target.mTvName = finder.castView((View) finder.findRequiredView(source, R.id.tv_name, "field 'mTvName'"), R.id.tv_name, "field 'mTvName'");
        target.mUserTitle = finder.castView((View) finder.findRequiredView(source, R.id.tv_user_title, "field 'mUserTitle'"), R.id.tv_user_title, "field 'mUserTitle'");
        target.mIvRetailSpending = finder.castView((View) finder.findRequiredView(source, R.id.iv_retail_spending, "field 'mIvRetailSpending'"), R.id.iv_retail_spending, "field 'mIvRetailSpending'");
        View view;
        view = finder.findRequiredView(source, R.id.tv_share, "method 'onClick'");
        // DebouncingOnClickListener drops a click that arrives right after another, so a quick
        // double tap calls onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View clickedView
            ) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.mTitleBar = null;
        target.mRelParent = null;
        target.mViewLine = null;
        target.mTvName = null;
        target.mUserTitle = null;
        target.mIvRetailSpending = null;
    }
}
