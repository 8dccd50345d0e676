package com.galnera.component.net;

/**
 * A server response that says whether the request succeeded as far as the business is concerned,
 * apart from the HTTP status.
 */
public interface BizResponse {

    /**
     * A response with a success HTTP status can still return false here.
     */
    boolean isBizSuccessful();
}
