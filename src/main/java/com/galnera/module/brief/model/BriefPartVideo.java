package com.galnera.module.brief.model;

import com.galnera.component.net.model.BaseModel;

/**
 * A video of a brief part: its play url and cover picture.
 */
public class BriefPartVideo extends BaseModel {

    /**
     * Both strings stay null when the answer omits them.
     */
    public String url;

    public String poster;
}
