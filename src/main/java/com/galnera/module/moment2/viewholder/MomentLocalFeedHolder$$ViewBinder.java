/*
 * Extends the base view binder for MomentLocalFeedHolder: super.bind fills the shared fields
 * first, then the talent icon, recommend frame and hot icon are looked up, and unbind clears them
 * after the base fields.
 */
package com.galnera.module.moment2.viewholder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galnera.R;

public class MomentLocalFeedHolder$$ViewBinder<T extends MomentLocalFeedHolder> extends BaseMomentFeedHolder$$ViewBinder<T> {
    @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);

        View view;
        view = finder.findRequiredView(source, R.id.iv_talent, "field 'ivTalent' and method 'onClick'");
        target.ivTalent = finder.castView(view, R.id.iv_talent, "field 'ivTalent'");
        // The talent icon's click is routed to the holder's onClick through ButterKnife's
        // debouncing listener, so rapid repeat taps are collapsed.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.recommend = finder.castView(finder.findRequiredView(source, R.id.recommend, "field 'recommend'"), R.id.recommend, "field 'recommend'");
        target.mHotIv = finder.castView(finder.findRequiredView(source, R.id.item24_hot, "field 'mHotIv'"), R.id.item24_hot, "field 'mHotIv'");
    }

    @Override public void unbind(T target) {
        super.unbind(target);

        target.ivTalent = null;
        target.recommend = null;
        target.mHotIv = null;
    }
}
