package com.galnera.module.choicev2.company;

import androidx.recyclerview.widget.RecyclerView;

import cn.refactor.multistatelayout.MultiStateLayout;

import com.galnera.R;

/**
 * Binds the announcement tab's state layout and list to the fragment's fields (BaseFragment binds them with
 * ButterKnife); each lookup is required.
 */
public class CompanyAnnouncementFragment$$ViewBinder<T extends CompanyAnnouncementFragment> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final butterknife.ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView throws if the layout lacks the id, and names the field in its message.
        target.mMultiStateLayout = finder.castView(finder.findRequiredView(source, R.id.multi_state_layout,
                "field 'mMultiStateLayout'"), R.id.multi_state_layout, "field 'mMultiStateLayout'");
        target.mRecyclerView = finder.castView(finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'"),
                R.id.recycler_view, "field 'mRecyclerView'");
    }

    @Override
    public void unbind(T target) {
        // Cleared on unbind so the fragment no longer holds views that are gone.
        target.mMultiStateLayout = null;
        target.mRecyclerView = null;
    }
}
