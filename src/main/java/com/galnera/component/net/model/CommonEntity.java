/*
 * Generic response model carrying a url and a message string.
 */
package com.galnera.component.net.model;

/**
 * 公共的实体类
 */
public class CommonEntity extends BaseModel {

    public String url;

    public String message;
}
