package com.galnera.module.search.entity2.response;

import com.galnera.component.net.model.BaseModel;

/**
 * The answer of the brief search (api/briefV868), as SearchDataRepo.reqSearchBrief receives it.
 */
public class SearchBriefResponse extends BaseModel {
}
