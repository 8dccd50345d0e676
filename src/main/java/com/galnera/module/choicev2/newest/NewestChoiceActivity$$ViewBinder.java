/*
 * Connects five view fields of a NewestChoiceActivity to the views with matching layout ids, and
 * clears those fields again. The views are looked up in the source passed to bind, so that view
 * tree must already contain them; unbind undoes the work.
 */
package com.galnera.module.choicev2.newest;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import cn.refactor.multistatelayout.MultiStateLayout;

import com.galnera.R;
import com.galnera.widget.hxrefresh.HXRefreshLayout;
import com.galnera.widget.titlebar.TitleBar;

public class NewestChoiceActivity$$ViewBinder<T extends NewestChoiceActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // One local variable is reused for each lookup; every find is followed by a cast into the
        // typed field.
        View view;
        // The field description string is used in the error that ButterKnife raises if this id is
        // absent from the source.
        view = finder.findRequiredView(source, R.id.title_bar, "field 'mTitleBar'");
        target.mTitleBar = finder.castView(view, R.id.title_bar, "field 'mTitleBar'");
        view = finder.findRequiredView(source, R.id.refresh_layout, "field 'mHXRefreshLayout'");
        target.mHXRefreshLayout = finder.castView(view, R.id.refresh_layout, "field 'mHXRefreshLayout'");
        view = finder.findRequiredView(source, R.id.multi_state_layout, "field 'mMultiStateLayout'");
        target.mMultiStateLayout = finder.castView(view, R.id.multi_state_layout, "field 'mMultiStateLayout'");
        view = finder.findRequiredView(source, R.id.newest_rv, "field 'mNewestRv'");
        target.mNewestRv = finder.castView(view, R.id.newest_rv, "field 'mNewestRv'");
        view = finder.findRequiredView(source, R.id.tv_tip_bar, "field 'mTipBarTv'");
        target.mTipBarTv = finder.castView(view, R.id.tv_tip_bar, "field 'mTipBarTv'");
    }

    @Override
    public void unbind(T target) {
        // Nulling each field releases the activity's references to the views after unbinding.
        target.mTitleBar = null;
        target.mHXRefreshLayout = null;
        target.mMultiStateLayout = null;
        target.mNewestRv = null;
        target.mTipBarTv = null;
    }
}
