/*
 * Holds a row position, a URL and a selection flag for one entry.
 */
package com.galnera.module.audiovisual.model;

import com.galnera.component.net.model.BaseModel;

public class VisualHistory extends BaseModel {
    public int itemPosition;

    public String url;

    public boolean isSelect;
}
