/*
 * Response with a name, focus id and user id, plus base success/error fields.
 */
package com.galnera.component.net.responses;

public class BiaoQiaoResponse extends BaseResponse {
    public String name;

    public String focus_id;

    public String uid;
}
