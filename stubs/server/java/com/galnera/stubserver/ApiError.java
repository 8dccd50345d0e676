// Stand-in for the app's own backend: a refused request, answered as the app's error envelope.
package com.galnera.stubserver;

/** Thrown by a route: the server answers {@code {success:false, error:{code, msg, message}}}. */
public final class ApiError extends RuntimeException {

    final int code;

    public ApiError(int code, String msg) {
        super(msg);
        this.code = code;
    }
}
