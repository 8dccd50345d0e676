package com.galnera.module.brief.model;

import com.galnera.component.net.model.BaseModel;

/**
 * An image of a brief part; flag is the index the page sends back when the image is tapped (set on
 * the first image of each block when the detail arrives).
 */
public class BriefPartImage extends BaseModel {

    public String url;

    public int width;

    public int height;

    /**
     * Stays 0 until set, and 0 is also a valid index.
     */
    public int flag;
}
