package com.galnera.component.net.model;

/**
 * The polling settings of the home configuration, kept as the server sends them.
 */
public class Polling extends BaseModel {
}
