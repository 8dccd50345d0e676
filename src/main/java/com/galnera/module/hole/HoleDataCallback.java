package com.galnera.module.hole;

/**
 * A hole tab that is handed the ranking data its parent loaded; a null response means the load
 * failed.
 */
public interface HoleDataCallback<T> {

    /**
     * Check for null first: a failed load arrives here too.
     */
    void onResponseLoaded(T response);
}
