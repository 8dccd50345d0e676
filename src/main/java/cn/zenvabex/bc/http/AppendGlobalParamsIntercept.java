/*
 * Request interceptor that makes sure each outgoing request carries a User-Agent header, and
 * returns a clone of the request rather than changing the original.
 */
package cn.zenvabex.bc.http;

import cn.zenvabex.bc.http.callback.InterceptRequest;
import cn.zenvabex.bc.http.core.Request;
import cn.zenvabex.bc.manager.BCManager;
import cn.zenvabex.bc.utils.BCConfigUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class AppendGlobalParamsIntercept implements InterceptRequest {

    private String userAgent;

    public AppendGlobalParamsIntercept(String ua) {
        userAgent = ua;
    }

    @Override
    public Request onInterceptRequest(Request originReq) {
        HashMap<String, String> params = new HashMap<>();
        // An empty UA passed to the constructor is resolved once from the app context and kept in
        // the field for later requests.
        if (userAgent.isEmpty() && BCManager.getContext() != null) {
            userAgent = BCConfigUtils.getUa(BCManager.getContext());
        }
        params.put("User-Agent", userAgent);
        // The original headers are copied after the default, so a request that already sets
        // "User-Agent" keeps its own value.
        Set<Map.Entry<String, String>> originSet = originReq.headers.entrySet();
        for (Map.Entry<String, String> entry : originSet) {
            String name = entry.getKey();
            String value = entry.getValue();
            params.put(name, value);
        }
        Request clonedRequest = originReq.clone();
        clonedRequest.headers.putAll(params);
        return clonedRequest;
    }
}
