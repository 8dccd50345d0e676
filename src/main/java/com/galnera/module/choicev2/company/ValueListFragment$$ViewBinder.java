/*
 * Connects the four view fields of ValueListFragment to their layout ids when the view is bound,
 * and sets them back to null on unbind. Each lookup is required, so a missing id fails the bind,
 * and the string passed with it names the field in that failure message.
 */
package com.galnera.module.choicev2.company;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import cn.refactor.multistatelayout.MultiStateLayout;

import com.galnera.R;
import com.galnera.widget.HorizontalRecyclerView;

public class ValueListFragment$$ViewBinder<T extends ValueListFragment> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final butterknife.ButterKnife.Finder finder, T target, Object source) {
        target.mMultiStateLayoutWrapper = finder.findRequiredView(source, R.id.multi_state_wrapper,
                "field 'mMultiStateLayoutWrapper'");
        target.mMultiStateLayout = finder.castView(finder.findRequiredView(source, R.id.multi_state_layout,
                "field 'mMultiStateLayout'"), R.id.multi_state_layout, "field 'mMultiStateLayout'");
        target.mRecyclerView = finder.castView(finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'"),
                R.id.recyclerView, "field 'mRecyclerView'");
        target.mHorizontalRecyclerView = finder.castView(finder.findRequiredView(source, R.id.horizontalRecyclerView,
                "field 'mHorizontalRecyclerView'"), R.id.horizontalRecyclerView, "field 'mHorizontalRecyclerView'");
    }

    @Override
    public void unbind(T target) {
        // Clearing these fields lets the fragment drop its view references once the view is gone.
        target.mMultiStateLayoutWrapper = null;
        target.mMultiStateLayout = null;
        target.mRecyclerView = null;
        target.mHorizontalRecyclerView = null;
    }
}
