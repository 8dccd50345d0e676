/*
 * Looks up the tab tips image view by resource ID and casts it into mTipsIv on bind. unbind sets
 * that field back to null.
 */
package com.galnera.module.promotion.mainprofile;

import butterknife.ButterKnife;

import com.galnera.R;

public class MainProfileTabTipsViewBinder$$ViewBinder<T extends MainProfileTabTipsViewBinder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.mTipsIv = finder.castView(finder.findRequiredView(source, R.id.iv_main_profile_tips, "field 'mTipsIv'"), R.id.iv_main_profile_tips, "field 'mTipsIv'");
    }

    @Override
    public void unbind(T target) {
        target.mTipsIv = null;
    }
}
