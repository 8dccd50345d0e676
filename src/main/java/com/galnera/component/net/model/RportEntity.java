/*
 * Holds only a message string returned by a report request.
 */
package com.galnera.component.net.model;

public class RportEntity extends BaseModel {

    public String message;
}
