/*
 * Hook that takes a request and returns the request to send instead.
 */
package cn.zenvabex.bc.http.callback;

import cn.zenvabex.bc.http.core.Request;

public interface InterceptRequest {

    Request onInterceptRequest(Request originReq);
}
