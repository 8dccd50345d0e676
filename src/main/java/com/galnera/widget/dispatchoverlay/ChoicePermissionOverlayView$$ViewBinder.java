/*
 * Binds ChoicePermissionOverlayView's two layout views by id. bind looks each one up in source,
 * casts it and stores it in the target's package-visible field. unbind sets both fields back to
 * null.
 */
package com.galnera.widget.dispatchoverlay;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.galnera.R;

public class ChoicePermissionOverlayView$$ViewBinder<T extends ChoicePermissionOverlayView> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // The quoted text names the target field when the required view cannot be found or cast.
        view = finder.findRequiredView(source, R.id.fl_root, "field 'mRootFl'");
        target.mRootFl = (FrameLayout) finder.castView(view, R.id.fl_root, "field 'mRootFl'");
        view = finder.findRequiredView(source, R.id.rl_buy_vip, "field 'mBuyVipRl'");
        target.mBuyVipRl = (RelativeLayout) finder.castView(view, R.id.rl_buy_vip, "field 'mBuyVipRl'");
    }

    @Override
    public void unbind(T target) {
        target.mRootFl = null;
        target.mBuyVipRl = null;
    }
}
