package com.galnera.component.flag;

/**
 * Receives the state of a feature flag.
 */
public interface FlagListener {

    /**
     * on is true for a flag that was never set.
     */
    void onResult(boolean on);
}
