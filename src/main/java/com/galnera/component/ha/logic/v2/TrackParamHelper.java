package com.galnera.component.ha.logic.v2;

/**
 * Puts a param on a builder only when it has a value, so optional fields do not reach the log
 * empty.
 */
public final class TrackParamHelper {

    private TrackParamHelper() {
    }

    public static HaEventBuilder putParam(HaEventBuilder builder, String key, Object value) {
        // A value whose text is empty is skipped too; 0 and false are still put, because their
        // text is not empty.
        if (value == null || String.valueOf(value).isEmpty()) {
            return builder;
        }
        return builder.addParam(key, value);
    }
}
