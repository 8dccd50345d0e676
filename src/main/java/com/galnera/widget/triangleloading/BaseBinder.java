package com.galnera.widget.triangleloading;

/**
 * A loading indicator that shows an endless loading state, a progress from 0 to 100, or a
 * finished state. The post* forms may be called from any thread; the show* forms on the main one.
 */
public interface BaseBinder {

    /**
     * Each post form pairs with the show form of the same name and may be called from any thread.
     */
    void postProgress(int progress);

    void postFinished();

    void postLoading();

    void showFinished();

    void showProgress(int progress);

    void showLoading();
}
