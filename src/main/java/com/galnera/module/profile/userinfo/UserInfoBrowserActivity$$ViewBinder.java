/*
 * Fills the activity's title bar and RecyclerView fields by resource id through ButterKnife's
 * Finder, and sets both back to null on unbind so the activity drops its references to those
 * views.
 */
package com.galnera.module.profile.userinfo;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.galnera.R;
import com.galnera.widget.titlebar.TitleBar;

public class UserInfoBrowserActivity$$ViewBinder<T extends UserInfoBrowserActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // Both ids are required: if title_bar or recyclerView is missing, or the view has the
        // wrong class, bind fails.
        target.mTitleBar = (TitleBar) finder.castView((View) finder.findRequiredView(source, R.id.title_bar, "field 'mTitleBar'"), R.id.title_bar, "field 'mTitleBar'");
        target.mRecyclerView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'"), R.id.recyclerView, "field 'mRecyclerView'");
    }

    @Override
    public void unbind(T target) {
        target.mTitleBar = null;
        target.mRecyclerView = null;
    }
}
