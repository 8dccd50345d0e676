package com.galnera.module.search.entity2.response;

import com.galnera.component.net.model.BaseModel;

/**
 * The answer of the club search (api/club), as SearchDataRepo.reqSearchClub receives it.
 */
public class SearchClubResponse extends BaseModel {
}
