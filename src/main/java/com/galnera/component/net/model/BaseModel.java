/*
 * Base for the model classes, letting them go through Java serialization.
 */
package com.galnera.component.net.model;

import java.io.Serializable;

/**
 * 实体基类
 */
public class BaseModel implements Serializable {
    public BaseModel() {
        super();
    }
}
