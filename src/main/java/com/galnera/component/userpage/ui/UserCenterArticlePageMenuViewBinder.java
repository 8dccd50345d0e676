/*
 * Binds a tab menu view: on creation, ButterKnife binds annotated views to this object, and any
 * incoming data is ignored.
 */
package com.galnera.component.userpage.ui;

import android.view.View;

import butterknife.ButterKnife;

import cn.refactor.viewbinder.ViewBinder;

import com.galnera.R;

public class UserCenterArticlePageMenuViewBinder extends ViewBinder {

    /**
     * Instance field that holds the layout resource id for this view.
     */
    public final int RES_ID = R.layout.fragment_authordetailarticletab;


    @Override
    protected void onViewCreated(View view) {
        ButterKnife.bind(this, view);
    }

    @Override
    protected void onDataBinding(View view, Object data) {
    }

    public UserCenterArticlePageMenuViewBinder() {

    }
}
