/*
 * Looks up the promotion image view by resource ID and casts it into mTipsIv on bind. unbind sets
 * that field back to null.
 */
package com.galnera.module.promotion.mainprofile;

import butterknife.ButterKnife;

import com.galnera.R;

public class MainProfilePromotionViewBinder$$ViewBinder<T extends MainProfilePromotionViewBinder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.mTipsIv = finder.castView(finder.findRequiredView(source, R.id.iv_overlay_promotion, "field 'mTipsIv'"), R.id.iv_overlay_promotion, "field 'mTipsIv'");
    }

    @Override
    public void unbind(T target) {
        target.mTipsIv = null;
    }
}
