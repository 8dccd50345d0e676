// Stand-in for the app's own backend: one request as a route sees it (host, path, form fields, the user of its token).
package com.galnera.stubserver;

import java.util.Map;

/** A request to a route: its form fields (query string and body) and the user its {@code token} field names. */
public final class Call {

    final Store store;
    final String host;
    final String path;
    final Map<String, String> params;

    Call(Store store, String host, String path, Map<String, String> params) {
        this.store = store;
        this.host = host;
        this.path = path;
        this.params = params;
    }

    /** The field's value, "" when absent. */
    public String param(String name) {
        String value = params.get(name);
        return value == null ? "" : value.trim();
    }

    public boolean has(String name) {
        return !param(name).isEmpty();
    }

    public int intParam(String name, int fallback) {
        try {
            return Integer.parseInt(param(name));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    public long longParam(String name, long fallback) {
        try {
            return Long.parseLong(param(name));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** 1-based page number, 1 when absent. */
    public int page() {
        return Math.max(1, intParam("page", 1));
    }

    /** The user of the {@code token} field, or null for a guest. */
    public Store.User user() {
        return store.userByToken(param("token"));
    }

    /** The user of the token; a guest gets the app's "not logged in" error (code 101). */
    public Store.User requireUser() {
        Store.User user = user();
        if (user == null) {
            throw new ApiError(101, "Please log in first.");
        }
        return user;
    }
}
