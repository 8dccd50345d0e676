// Stand-in for OkGo 3.x's response (com.lzy.okgo.model.Response): the converted body of one request
// run, or the exception it ended with, and whether it came from the cache.
package com.lzy.okgo.model;

public class Response<T> {

    private T body;
    private Throwable exception;
    private boolean fromCache;

    public Response() {
    }

    public static <T> Response<T> success(boolean fromCache, T body) {
        Response<T> response = new Response<>();
        response.fromCache = fromCache;
        response.body = body;
        return response;
    }

    public static <T> Response<T> error(boolean fromCache, Throwable exception) {
        Response<T> response = new Response<>();
        response.fromCache = fromCache;
        response.exception = exception;
        return response;
    }

    public T body() {
        return body;
    }

    public void setBody(T body) {
        this.body = body;
    }

    public boolean isFromCache() {
        return fromCache;
    }

    /** True unless the run ended with an exception (network, HTTP status or conversion). */
    public boolean isSuccessful() {
        return exception == null;
    }

    public Throwable getException() {
        return exception;
    }
}
