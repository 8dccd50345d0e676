package com.galnera.component.ha.bean;

import com.galnera.component.net.model.BaseModel;

/**
 * The campaign a link was opened from (utm_source and utm_content of the url); either may be
 * null.
 */
public class UTM extends BaseModel {

    /**
     * Public and mutable, so holders may change them after construction.
     */
    public String utmSource;
    public String utmContent;

    public UTM(String utmSource, String utmContent) {
        this.utmSource = utmSource;
        this.utmContent = utmContent;
    }
}
