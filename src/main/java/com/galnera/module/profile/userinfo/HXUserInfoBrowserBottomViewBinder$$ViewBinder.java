/*
 * Fills the export-button field of HXUserInfoBrowserBottomViewBinder from a view hierarchy by
 * resource id through ButterKnife's Finder, and clears that field again on unbind.
 */
package com.galnera.module.profile.userinfo;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galnera.R;

public class HXUserInfoBrowserBottomViewBinder$$ViewBinder<T extends HXUserInfoBrowserBottomViewBinder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView fails when tv_export_user_info is not in the source, and castView
        // rejects a view that is not a TextView.
        target.mExportUserInfo = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_export_user_info, "field 'mExportUserInfo'"), R.id.tv_export_user_info, "field 'mExportUserInfo'");
    }

    @Override
    public void unbind(T target) {
        target.mExportUserInfo = null;
    }
}
