/*
 * Holds a single short URL string from the server.
 */
package com.galnera.component.net.model;

public class ShortUrl extends BaseModel {

    public String short_url;
}
