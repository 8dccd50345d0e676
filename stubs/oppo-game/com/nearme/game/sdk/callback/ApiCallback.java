// Stand-in for the OPPO game center SDK (com.nearme.game.sdk), which is not served: result of a login or
// account request.
package com.nearme.game.sdk.callback;

public interface ApiCallback {

    void onSuccess(String resultMsg);

    void onFailure(String resultMsg, int resultCode);
}
