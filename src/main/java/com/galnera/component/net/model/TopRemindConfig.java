package com.galnera.component.net.model;

/**
 * The reminder rule sent with an article, kept as the server sends it.
 */
public class TopRemindConfig extends BaseModel {
}
