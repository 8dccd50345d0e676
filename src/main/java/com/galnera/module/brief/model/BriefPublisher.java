package com.galnera.module.brief.model;

import com.galnera.component.net.model.User;

/**
 * 简报的发布者
 */
public class BriefPublisher extends User {

    /** How many publishers the shown list holds (set locally, for the last row). */
    public transient int size;
}
