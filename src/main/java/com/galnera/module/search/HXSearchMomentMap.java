package com.galnera.module.search;

import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.model.MomentSearchResultItem;
import com.galnera.component.net.model.SearchHoursList;
import com.lzy.okgo.model.Response;

import java.util.Iterator;

import rx.functions.Func1;

/**
 * Prepares one page of the moment tab's search results for the list: entries the server sent as
 * null are dropped, so every row has an item.
 */
public class HXSearchMomentMap implements Func1<Response<HttpResponse<SearchHoursList>>, Response<HttpResponse<SearchHoursList>>> {

    @Override
    public Response<HttpResponse<SearchHoursList>> call(Response<HttpResponse<SearchHoursList>> response) {
        // A missing response, body, data or list is passed on as it is.
        if (response == null || response.body() == null || response.body().data == null
                || response.body().data.datalist == null) {
            return response;
        }
        // The iterator removes while walking the list, changing it in place: [a, null, b] becomes
        // [a, b].
        Iterator<MomentSearchResultItem> iterator = response.body().data.datalist.iterator();
        while (iterator.hasNext()) {
            if (iterator.next() == null) {
                iterator.remove();
            }
        }
        return response;
    }
}
