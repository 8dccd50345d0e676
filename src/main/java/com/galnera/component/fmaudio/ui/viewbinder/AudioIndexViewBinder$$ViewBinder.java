/*
 * Connects the five @Bind fields of AudioIndexViewBinder to views in the inflated layout and
 * clears them again. bind looks up each view by its resource id through the Finder and casts it to
 * the field's type. The quoted field name goes into the failure text when a lookup or cast fails.
 * unbind sets the same five fields back to null.
 */
package com.galnera.component.fmaudio.ui.viewbinder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import cn.refactor.multistatelayout.MultiStateLayout;

import com.google.android.material.tabs.TabLayout;
import com.galnera.R;

public class AudioIndexViewBinder$$ViewBinder<T extends AudioIndexViewBinder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each required lookup fails at once if the id is missing from the layout, so every one of
        // these five ids must exist in the view passed as source.
        view = finder.findRequiredView(source, R.id.tv_subscribe, "field 'mSubscribeTv'");
        target.mSubscribeTv = finder.castView(view, R.id.tv_subscribe, "field 'mSubscribeTv'");
        view = finder.findRequiredView(source, R.id.vp_audio_list, "field 'mAudioListVp'");
        target.mAudioListVp = finder.castView(view, R.id.vp_audio_list, "field 'mAudioListVp'");
        view = finder.findRequiredView(source, R.id.tl_column_tabLayout, "field 'mColumnTabLayout'");
        target.mColumnTabLayout = finder.castView(view, R.id.tl_column_tabLayout, "field 'mColumnTabLayout'");
        view = finder.findRequiredView(source, R.id.ll_root, "field 'mRootLl'");
        target.mRootLl = finder.castView(view, R.id.ll_root, "field 'mRootLl'");
        view = finder.findRequiredView(source, R.id.multi_state_layout, "field 'mMultiStateLayout'");
        target.mMultiStateLayout = finder.castView(view, R.id.multi_state_layout, "field 'mMultiStateLayout'");
    }

    @Override
    public void unbind(T target) {
        // Nulls exactly the fields that bind filled, so the target holds no views after unbinding.
        target.mSubscribeTv = null;
        target.mAudioListVp = null;
        target.mColumnTabLayout = null;
        target.mRootLl = null;
        target.mMultiStateLayout = null;
    }
}
