package com.galnera.component.ha.logic.v2;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Collects the params of one event in the order they are put, for
 * {@link HaEventBuilder#setParams(Map)} and its siblings.
 */
public class EventParams {

    /**
     * Keeps the order of the first put; putting a key again replaces its value but not its place.
     */
    private final LinkedHashMap<String, String> params = new LinkedHashMap<>();

    /**
     * A number or other value is put as its text; a null value is left out.
     */
    public EventParams put(String key, Object value) {
        if (key != null && value != null) {
            params.put(key, String.valueOf(value));
        }
        return this;
    }

    /**
     * A copy of the params put so far.
     */
    public Map<String, String> build() {
        // Gives a copy, so puts made after build() do not change a map already passed on.
        return new LinkedHashMap<>(params);
    }
}
