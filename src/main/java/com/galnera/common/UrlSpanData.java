package com.galnera.common;

import com.galnera.component.net.model.BaseModel;

/**
 * Model pairing a url with start and end ints, with no range checks.
 */
public class UrlSpanData extends BaseModel {
    public int start;
    public int end;
    public String url;
}
