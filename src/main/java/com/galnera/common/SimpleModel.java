package com.galnera.common;

import com.galnera.component.net.model.BaseModel;

/**
 * Minimal model extending BaseModel that carries only a message string.
 */
public class SimpleModel extends BaseModel {

    public String message;

}
