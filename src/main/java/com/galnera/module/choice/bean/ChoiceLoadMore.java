/*
 * Tracks a load-more footer's state: whether loading more is allowed and whether a load is
 * running.
 */
package com.galnera.module.choice.bean;

import com.galnera.component.net.model.BaseModel;

public class ChoiceLoadMore extends BaseModel {

    private boolean loadMoreEnable;
    private boolean isLoading;

    /**
     * Has the same effect as setLoading(false); the show and hide pair and the setter all write
     * the one isLoading flag.
     */
    public void hideLoadMoreProgressBar() {
        isLoading = false;
    }

    public boolean isLoadMoreEnable() {
        return loadMoreEnable;
    }

    public boolean isLoading() {
        return isLoading;
    }

    public void setLoadMoreEnable(boolean loadMoreEnable) {
        this.loadMoreEnable = loadMoreEnable;
    }

    public void setLoading(boolean loading) {
        isLoading = loading;
    }

    public void showLoadMoreProgressBar() {
        isLoading = true;
    }
}
