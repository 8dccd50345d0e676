package com.galnera.base;

import com.galnera.component.net.model.BaseModel;

/**
 * Shared launch arguments for page parameter models.
 */
public class BaseLaunchParam extends BaseModel{
    public String objectId;
    public int objectType;
    public int flags;
    /**
     * The entry the page was opened from.
     */
    public int from;
}
