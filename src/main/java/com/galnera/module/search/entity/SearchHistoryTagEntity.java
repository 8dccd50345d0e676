/*
 * One history tag: its text and whether its remove control is shown.
 */
package com.galnera.module.search.entity;

import com.galnera.component.net.model.BaseModel;

public class SearchHistoryTagEntity extends BaseModel {
    public String tag;
    public boolean showRemove;
}
