package cn.zenvabex.bc.http;

import cn.zenvabex.bc.http.callback.InterceptRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * Settings of the SDK's HTTP client: the request interceptors, in order, and whether a failed
 * request is tried once more.
 */
public class EasyNetworkConfig {

    /**
     * The order of adding is the order EasyNetwork applies them in.
     */
    private final List<InterceptRequest> intercepts = new ArrayList<>();
    /**
     * On by default: a failed request is sent twice in all.
     */
    private boolean openRetry = true;

    public void addIntercepts(InterceptRequest intercept) {
        intercepts.add(intercept);
    }

    public List<InterceptRequest> getIntercepts() {
        return intercepts;
    }

    public void setOpenRetry(boolean openRetry) {
        this.openRetry = openRetry;
    }

    public boolean isOpenRetry() {
        return openRetry;
    }
}
