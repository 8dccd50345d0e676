/*
 * A greenDAO entity for one row of the TEMPLATE table; TemplateDao copies each field to and from
 * its column through these getters and setters, and uses the full constructor when it reads rows.
 */
package com.galnera.db.template;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * A page template stored per object type: its version, the URL it came from and its HTML.
 */
@Entity
public class Template {

    /**
     * Null until the row is inserted, when the DAO writes the new row id back; a null id is what
     * marks an entity as not yet stored.
     */
    @Id(autoincrement = true)
    private Long _id;
    private int objectType;
    private String version;
    private String html;
    private String htmlText;

    public Template(Long _id, int objectType, String version, String html, String htmlText) {
        this._id = _id;
        this.objectType = objectType;
        this.version = version;
        this.html = html;
        this.htmlText = htmlText;
    }

    public Template() {
    }

    public Long get_id() {
        return _id;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }

    public int getObjectType() {
        return objectType;
    }

    public void setObjectType(int objectType) {
        this.objectType = objectType;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getHtml() {
        return html;
    }

    public void setHtml(String html) {
        this.html = html;
    }

    public String getHtmlText() {
        return htmlText;
    }

    public void setHtmlText(String htmlText) {
        this.htmlText = htmlText;
    }
}
