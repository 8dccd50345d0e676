/*
 * Counts finished loads and fires a callback once the loaded count reaches the expected total.
 */
package com.galnera.module.article.ui;

public abstract class MultiResourceLoadListener {

    private int mResourceCount;
    private int mLoadedCount;

    public synchronized void setResourceCount(int count) {
        mResourceCount = count;
    }

    public synchronized void incrementLoadedCount() {
        mLoadedCount++;
        // The check is for equality, so the callback does not fire again on later increments, and
        // a total of zero or less never fires.
        if (mLoadedCount == mResourceCount) {
            onResourceLoaded();
        }
    }

    public abstract void onResourceLoaded();
}
