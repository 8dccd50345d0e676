package com.galnera.module.brief.model;

import com.galnera.component.net.model.User;

/**
 * 简报的发布者
 */
public class BriefPublisher extends User {
}
