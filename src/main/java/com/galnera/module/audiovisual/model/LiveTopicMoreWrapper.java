/*
 * Carries one datalist of live entries, with no paging field of its own.
 */
package com.galnera.module.audiovisual.model;

import com.galnera.component.net.model.BaseModel;
import com.galnera.module.moment.live.model.LiveInfo;

import java.util.List;

public class LiveTopicMoreWrapper extends BaseModel {
    public List<LiveInfo> datalist;
}
