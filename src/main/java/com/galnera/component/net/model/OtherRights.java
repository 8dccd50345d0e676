/*
 * Holds one extra right: its code, title, expiry time and exchange URL.
 */
package com.galnera.component.net.model;

public class OtherRights extends BaseModel {

    public String code;
    public String title;
    public String expr_time;
    public String exchange_url;
}
