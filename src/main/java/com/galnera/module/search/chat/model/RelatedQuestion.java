package com.galnera.module.search.chat.model;

import com.galnera.component.net.model.BaseModel;

import java.util.List;

/**
 * The questions related to an answered one (SearchDataRepo.reqRelatedQuestionSearch).
 */
public class RelatedQuestion extends BaseModel {
    /**
     * Null when the server sends no list.
     */
    public List<String> list;
}
