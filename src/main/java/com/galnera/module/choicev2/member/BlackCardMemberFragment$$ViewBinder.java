/*
 * Copies four views of the fragment's layout into its bound fields in bind, looking each one up by
 * resource id and casting it to the field's type, and sets the same four fields back to null in
 * unbind. findRequiredView fails when an id is missing, so the layout the fragment inflates must
 * contain all four ids.
 */
package com.galnera.module.choicev2.member;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import cn.refactor.multistatelayout.MultiStateLayout;

import com.galnera.R;
import com.galnera.widget.base.DnProgressBar;

public class BlackCardMemberFragment$$ViewBinder<T extends BlackCardMemberFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.mRecyclerView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'"), R.id.recyclerView, "field 'mRecyclerView'");
        // The wrapper field is a plain View, so no castView step is needed.
        target.mMultiStateLayoutWrapper = (View) finder.findRequiredView(source, R.id.multi_state_wrapper, "field 'mMultiStateLayoutWrapper'");
        target.mMultiStateLayout = (MultiStateLayout) finder.castView((View) finder.findRequiredView(source, R.id.multi_state_layout, "field 'mMultiStateLayout'"), R.id.multi_state_layout, "field 'mMultiStateLayout'");
        target.mProgressBar = (DnProgressBar) finder.castView((View) finder.findRequiredView(source, R.id.web_pb, "field 'mProgressBar'"), R.id.web_pb, "field 'mProgressBar'");
    }

    @Override
    public void unbind(T target) {
        target.mRecyclerView = null;
        target.mMultiStateLayoutWrapper = null;
        target.mMultiStateLayout = null;
        target.mProgressBar = null;
    }
}
