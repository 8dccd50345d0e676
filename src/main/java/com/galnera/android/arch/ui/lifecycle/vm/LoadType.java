package com.galnera.android.arch.ui.lifecycle.vm;

/**
 * Which load a {@link ResourceState} reports: the first load of a page or a later successful one.
 */
public enum LoadType {
    /**
     * A ResourceState built from an origin has no load type at all.
     */
    Initial,
    Success
}
