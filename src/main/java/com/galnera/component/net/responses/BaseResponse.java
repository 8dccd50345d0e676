/*
 * Base of API responses that carry a success flag and an error object.
 */
package com.galnera.component.net.responses;

import com.galnera.component.net.model.BaseModel;
import com.galnera.component.net.model.ErrorMsg;

public class BaseResponse extends BaseModel {

    public boolean success;

    public ErrorMsg error;

    /**
     * Reports the parsed success field as is.
     */
    public boolean isSuccess(){
        return this.success;
    }
}
