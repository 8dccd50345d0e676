/*
 * A tag with a title and a time flag. The one-argument constructor leaves time false, and tag_id
 * and tag_name are set separately.
 */
package com.galnera.module.audiovisual.model;

import com.galnera.component.net.model.BaseModel;

public class VisualTag extends BaseModel {
    public String title;

    public boolean time;

    public String tag_id;

    public String tag_name;

    public VisualTag(String title, boolean time) {
        this.title = title;
        this.time = time;
    }

    public VisualTag(String title) {
        this.title = title;
    }
}
