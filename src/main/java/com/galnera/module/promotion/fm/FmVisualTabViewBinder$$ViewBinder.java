/*
 * Wires the three views of FmVisualTabViewBinder by resource ID. bind looks up each required view
 * in the source and casts it into its matching field. unbind sets the same three fields back to
 * null, so the target keeps no view references.
 */
package com.galnera.module.promotion.fm;

import butterknife.ButterKnife;

import com.galnera.R;

public class FmVisualTabViewBinder$$ViewBinder<T extends FmVisualTabViewBinder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.mTipsLayout = finder.castView(finder.findRequiredView(source, R.id.tips_layout, "field 'mTipsLayout'"), R.id.tips_layout, "field 'mTipsLayout'");
        target.mTipsIv = finder.castView(finder.findRequiredView(source, R.id.iv_tips, "field 'mTipsIv'"), R.id.iv_tips, "field 'mTipsIv'");
        target.mCloseIv = finder.castView(finder.findRequiredView(source, R.id.iv_close, "field 'mCloseIv'"), R.id.iv_close, "field 'mCloseIv'");
    }

    @Override
    public void unbind(T target) {
        target.mTipsLayout = null;
        target.mTipsIv = null;
        target.mCloseIv = null;
    }
}
