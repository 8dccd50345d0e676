/*
 * Binds the topic row holder's root layout and topic list from its layout, requiring each id to be
 * present and of the field's type, and clears both references on unbind.
 */
package com.galnera.module.audiovisual.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.galnera.R;
import com.galnera.widget.base.BaseLinearLayout;

public class VisualTopicViewHolder$$ViewBinder<T extends VisualTopicViewHolder> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.mRootLayout = (BaseLinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.root_layout, "field 'mRootLayout'"), R.id.root_layout, "field 'mRootLayout'");
        // The description string is what the finder uses to name the field when a lookup or cast
        // fails.
        target.mTopicRv = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rv_topic, "field 'mTopicRv'"), R.id.rv_topic, "field 'mTopicRv'");
    }

    @Override
    public void unbind(T target) {
        target.mRootLayout = null;
        target.mTopicRv = null;
    }
}
