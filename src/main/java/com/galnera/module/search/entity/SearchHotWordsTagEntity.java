/*
 * One hot word tag, holding the word's key as its text.
 */
package com.galnera.module.search.entity;

import com.galnera.component.net.model.BaseModel;

public class SearchHotWordsTagEntity extends BaseModel {
    public String tag;
}
