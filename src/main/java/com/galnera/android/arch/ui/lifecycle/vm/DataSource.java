package com.galnera.android.arch.ui.lifecycle.vm;

/**
 * Where the data of a {@link ResourceState} came from.
 */
public final class DataSource {

    private DataSource() {
    }

    public enum Origin {
        /**
         * The only origin; a ResourceState built from a LoadType gets it too.
         */
        DEFAULT
    }
}
