package cn.zenvabex.bc.http.core;

/**
 * A request on its way: it can be cancelled until its response has been handled.
 */
public class EasyCall {

    private final Request request;
    /**
     * volatile, so a cancel from any thread reaches the worker and the main thread.
     */
    private volatile boolean cancelled;

    public EasyCall(Request request) {
        this.request = request;
    }

    public Request getRequest() {
        return request;
    }

    public void cancel() {
        cancelled = true;
    }

    public boolean isCancelled() {
        return cancelled;
    }
}
