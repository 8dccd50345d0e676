// Stand-in for the OPPO game center SDK (com.nearme.game.sdk), which is not served: the account a user info
// request is for.
package com.nearme.game.sdk.common.model.biz;

public class ReqUserInfoParam {

    private final String token;
    private final String ssoid;

    public ReqUserInfoParam(String token, String ssoid) {
        this.token = token;
        this.ssoid = ssoid;
    }
}
