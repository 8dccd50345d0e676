package com.galnera.module.choicev2.corporate.repo;

import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.NetworkConstants;
import com.galnera.component.net.UrlLoader;
import com.galnera.component.net.convert.JsonConverter;
import com.galnera.component.net.model.BaseModel;
import com.galnera.component.net.params.CommonParams;
import com.galnera.module.choicev2.company.Tag;
import com.galnera.module.choicev2.main.bean.Company;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okrx.adapter.ObservableResponse;

import java.util.List;

import rx.Observable;

/**
 * Requests of the corporate value pages: the company categories, the companies of a category, the
 * companies the user follows (optional list) and following or unfollowing one. Each Observable is cold.
 */
public class CorporateDataRepo {

    /**
     * There is a single shared instance. It keeps no state, and every call builds a new request.
     */
    private static final CorporateDataRepo INSTANCE = new CorporateDataRepo();

    private CorporateDataRepo() {
    }

    public static CorporateDataRepo getInstance() {
        return INSTANCE;
    }

    private static <T> Observable<Response<HttpResponse<T>>> post(String url, HttpParams params,
                                                                   JsonConverter<HttpResponse<T>> converter) {
        // Every request carries the common params along with its own.
        return OkGo.<HttpResponse<T>>post(UrlLoader.load(url))
                .params(CommonParams.build())
                .params(params)
                .converter(converter)
                .adapt(new ObservableResponse<HttpResponse<T>>());
    }

    public Observable<Response<HttpResponse<List<Tag>>>> getCategoryListObservable() {
        return post(NetworkConstants.getCategoryList(), new HttpParams(), new JsonConverter<HttpResponse<List<Tag>>>() {
        });
    }

    /** One page of the companies of a category; a null category means all companies. */
    public Observable<Response<HttpResponse<List<Company>>>> getCompanyListObservable(int page, String categoryId) {
        HttpParams params = new HttpParams();
        params.put("page", page);
        // A null category leaves the key out instead of sending it empty, so the server returns
        // all companies.
        if (categoryId != null) {
            params.put("category_id", categoryId);
        }
        return post(NetworkConstants.getCompanyListUrl(), params, new JsonConverter<HttpResponse<List<Company>>>() {
        });
    }

    /** The companies the user follows; a page below 1 asks for the whole list. */
    public Observable<Response<HttpResponse<List<Company>>>> getUserCompanyListObservable(int page, int pageSize) {
        HttpParams params = new HttpParams();
        // For example, (-1, 0) sends neither key, and (2, 20) sends page=2 and page_size=20.
        if (page > 0) {
            params.put("page", page);
        }
        if (pageSize > 0) {
            params.put("page_size", pageSize);
        }
        return post(NetworkConstants.getUserCompanyListUrl(), params, new JsonConverter<HttpResponse<List<Company>>>() {
        });
    }

    /** Adds the company to the user's optional list when add is true, removes it otherwise. */
    public Observable<Response<HttpResponse<BaseModel>>> getUserCompanyManagementObservable(String companyId, boolean add) {
        HttpParams params = new HttpParams();
        params.put("company_id", companyId);
        // The server receives the action as the word add or delete.
        params.put("action", add ? "add" : "delete");
        return post(NetworkConstants.getUserCompanyManagementUrl(), params, new JsonConverter<HttpResponse<BaseModel>>() {
        });
    }
}
