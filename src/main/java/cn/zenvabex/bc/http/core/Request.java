package cn.zenvabex.bc.http.core;

import java.util.HashMap;

/**
 * One HTTP request of the SDK: the URL, the method and the headers (which interceptors may add to).
 */
public class Request implements Cloneable {

    public final String url;
    public final String method;
    /**
     * Not final so clone can give the copy its own map; header changes on one do not reach the
     * other.
     */
    public HashMap<String, String> headers = new HashMap<>();

    private Request(String url, String method) {
        this.url = url;
        this.method = method;
    }

    /**
     * A copy with its own header map.
     */
    @Override
    public Request clone() {
        Request copy = new Request(url, method);
        copy.headers = new HashMap<>(headers);
        return copy;
    }

    public static class Builder {
        private String url;
        /**
         * GET is the default; get() only sets it again.
         */
        private String method = "GET";

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder get() {
            method = "GET";
            return this;
        }

        public Request build() {
            // A missing URL fails here, not later on the worker thread.
            if (url == null) {
                throw new IllegalStateException("url == null");
            }
            return new Request(url, method);
        }
    }
}
