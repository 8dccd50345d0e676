/*
 * Holds the message field of a plain server reply body.
 */
package com.galnera.component.video;

public class SimpleResponse {

    public String message;

}
