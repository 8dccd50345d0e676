/*
 * Binds the fragment's three view fields from the source view, using the finder to find each
 * required id and cast it to the field type. unbind clears all three, so the fragment keeps no
 * view references afterwards.
 */
package com.galnera.module.audiovisual;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import cn.refactor.multistatelayout.MultiStateLayout;

import com.galnera.R;

public class VisualRecommendFragment$$ViewBinder<T extends VisualRecommendFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.multi_state_layout, "field 'mMultiStateLayout'");
        target.mMultiStateLayout = (MultiStateLayout) finder.castView(view, R.id.multi_state_layout, "field 'mMultiStateLayout'");
        view = finder.findRequiredView(source, R.id.top_holder_view, "field 'mTopHolderView'");
        // mTopHolderView is a plain View, so no cast step is needed.
        target.mTopHolderView = view;
        view = finder.findRequiredView(source, R.id.rv_visual, "field 'mVisualRv'");
        target.mVisualRv = (RecyclerView) finder.castView(view, R.id.rv_visual, "field 'mVisualRv'");
    }

    @Override
    public void unbind(T target) {
        target.mMultiStateLayout = null;
        target.mTopHolderView = null;
        target.mVisualRv = null;
    }
}
