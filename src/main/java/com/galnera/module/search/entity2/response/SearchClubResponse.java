package com.galnera.module.search.entity2.response;

import com.galnera.component.net.model.BaseModel;
import com.galnera.module.club.model.Club;

import java.util.List;

/**
 * The answer of the club search (api/club), as SearchDataRepo.reqSearchClub receives it.
 */
public class SearchClubResponse extends BaseModel {

    /** The clubs found on the page asked for. */
    public List<Club> datalist;
}
