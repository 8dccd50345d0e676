package com.galnera.module.search.chat.model;

import com.galnera.component.net.model.BaseModel;

/**
 * The questions related to an answered one (SearchDataRepo.reqRelatedQuestionSearch).
 */
public class RelatedQuestion extends BaseModel {
}
