package com.galnera.component.net.model;

/**
 * The brief detail page template named by the home configuration: the URL of its HTML and its
 * version, compared with the stored copy to decide whether to download it again.
 */
public class BriefTemplate extends BaseModel {

    /**
     * Both fields are filled only by JSON parsing; the class has no setters.
     */
    private String html;
    private String version;

    public String getHtml() {
        return html;
    }

    public String getVersion() {
        return version;
    }
}
