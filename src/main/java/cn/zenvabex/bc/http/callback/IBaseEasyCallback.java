/*
 * Callback contract for a request: the raw connection on response, a throwable on failure, and a
 * cancel notice.
 */
package cn.zenvabex.bc.http.callback;

import cn.zenvabex.bc.http.core.EasyCall;

import java.net.HttpURLConnection;

public interface IBaseEasyCallback {

    void onResponse(EasyCall call, HttpURLConnection response);

    void onFailure(EasyCall call, Throwable t);

    void onCancel();
}
