/*
 * Generic response envelope: a payload of type T, a success flag reported as business success, and
 * error details.
 */
package com.galnera.component.net;

import com.galnera.component.net.model.BaseModel;

import com.galnera.component.net.BizResponse;

public class HttpResponse<T> extends BaseModel implements BizResponse{
    public T data;
    public boolean success;
    public Error error;

    @Override
    public boolean isBizSuccessful() {
        return success;
    }
}
