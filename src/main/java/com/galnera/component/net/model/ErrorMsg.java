/*
 * Error response body that pairs a numeric code with a message string.
 */
package com.galnera.component.net.model;

public class ErrorMsg extends BaseModel {
    public int code;
    public String message;
}
