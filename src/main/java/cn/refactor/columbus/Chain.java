package cn.refactor.columbus;

import android.net.Uri;

/**
 * Carries the Uri through the interceptor list; any interceptor may replace the Uri or interrupt,
 * and an interrupted chain stops navigation before any mapping is looked up.
 */
public class Chain {

    private Uri mUri;
    private boolean mInterrupted;

    public Chain(Uri uri) {
        this(uri, false);
    }

    public Chain(Uri uri, boolean interrupted) {
        mUri = uri;
        mInterrupted = interrupted;
    }

    /**
     * Returns the currently configured {@link Uri}.
     *
     * @return Returns the currently configured {@link Uri}.
     */
    public Uri getUri() {
        return mUri;
    }

    /**
     * Sets a {@link Uri} to be configured.
     *
     * @param uri Sets a {@link Uri} to be configured.
     */
    public void setUri(Uri uri) {
        mUri = uri;
    }

    /**
     * Returns {@code true} if the navigation is interrupted.
     *
     * @return Returns {@code true} if the navigation flow is interrupted.
     */
    public boolean isInterrupt() {
        return mInterrupted;
    }

    /**
     * Interrupts the navigation flow.
     */
    public void interrupt() {
        mInterrupted = true;
    }
}
