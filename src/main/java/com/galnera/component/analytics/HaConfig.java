package com.galnera.component.analytics;

/**
 * Holds the analytics settings of the process: upload period and batch size, exposure idle time,
 * retries, filter and logging. Read by the upload queue and the exposure listeners.
 */
public final class HaConfig {

    /**
     * One builder for the whole process: every caller of getInstance reads and changes this same
     * object.
     */
    private static final HaConfiguration.Builder CONFIGURATION = new HaConfiguration.Builder();

    private HaConfig() {
    }

    public static HaConfiguration.Builder getInstance() {
        return CONFIGURATION;
    }
}
