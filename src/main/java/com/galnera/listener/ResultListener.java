package com.galnera.listener;

/**
 * Receives the result of a finished job, such as the file a share card was saved to.
 */
public interface ResultListener<T> {

    void onResult(T result);
}
