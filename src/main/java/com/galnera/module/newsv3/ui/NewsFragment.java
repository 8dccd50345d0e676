package com.galnera.module.newsv3.ui;

import com.galnera.base.BaseFragment;

/**
 * A news page that hosts child list pages (such as the moments pages) under its own pull-down
 * refresh: a child tells it when its load has finished and when it has been selected.
 */
public abstract class NewsFragment extends BaseFragment {

    /** A child page finished loading: the refresh indicator stops. */
    public abstract void refresh();

    /** A child page became the one shown. */
    public abstract void onChildPageSelected();
}
