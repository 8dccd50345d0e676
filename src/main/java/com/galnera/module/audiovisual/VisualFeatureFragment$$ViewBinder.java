/*
 * Connects VisualFeatureFragment to its layout for ButterKnife: bind finds each of the four
 * required views by id, casts it to the field's type and stores it on the fragment, and unbind
 * clears the same four fields.
 */
package com.galnera.module.audiovisual;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import cn.refactor.multistatelayout.MultiStateLayout;

import com.galnera.R;

public class VisualFeatureFragment$$ViewBinder<T extends VisualFeatureFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView is the checked lookup, and the quoted field description names the field
        // in its error when the id is absent from the inflated layout.
        target.mRootLayout = finder.castView((View) finder.findRequiredView(source, R.id.root_view, "field 'mRootLayout'"), R.id.root_view, "field 'mRootLayout'");
        target.mMultiStateLayout = finder.castView((View) finder.findRequiredView(source, R.id.multi_state_layout, "field 'mMultiStateLayout'"), R.id.multi_state_layout, "field 'mMultiStateLayout'");
        target.mVisualFeatureRv = finder.castView((View) finder.findRequiredView(source, R.id.rv_visual_feature, "field 'mVisualFeatureRv'"), R.id.rv_visual_feature, "field 'mVisualFeatureRv'");
        target.mSlidDemoLayout = finder.castView((View) finder.findRequiredView(source, R.id.slid_demo_layout, "field 'mSlidDemoLayout'"), R.id.slid_demo_layout, "field 'mSlidDemoLayout'");
    }

    /**
     * Nulling the fields lets the fragment drop its view references after its view is destroyed.
     */
    @Override
    public void unbind(T target) {
        target.mRootLayout = null;
        target.mMultiStateLayout = null;
        target.mVisualFeatureRv = null;
        target.mSlidDemoLayout = null;
    }
}
