/*
 * Holds the two responses of one club search side by side, the club list and the brief list, so
 * they travel together as one value.
 */
package com.galnera.module.search.datarepo;

import com.galnera.component.net.HttpResponse;
import com.galnera.module.search.entity2.response.SearchBriefResponse;
import com.galnera.module.search.entity2.response.SearchClubResponse;
import com.lzy.okgo.model.Response;

/**
 * The club search result: the club list and the brief list, requested together.
 */
public class SearchClubZip {

    public final Response<HttpResponse<SearchClubResponse>> clubResponse;
    public final Response<HttpResponse<SearchBriefResponse>> briefResponse;

    /**
     * Keeps both responses exactly as given, with no null check, so each reader checks them one at
     * a time.
     */
    public SearchClubZip(Response<HttpResponse<SearchClubResponse>> clubResponse,
                         Response<HttpResponse<SearchBriefResponse>> briefResponse) {
        this.clubResponse = clubResponse;
        this.briefResponse = briefResponse;
    }
}
