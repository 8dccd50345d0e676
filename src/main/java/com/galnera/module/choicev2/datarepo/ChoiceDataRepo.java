/*
 * Builds a POST request for each server call of the paid-content pages and returns it as an RxJava
 * Observable of the parsed response. Each method fills an HttpParams with its own fields and
 * passes it to the shared post helper, together with an endpoint from NetworkConstants and a
 * JsonConverter typed to the expected body. The helper adds the common params first. Paged lists
 * share the page helper, which pairs a page number with an optional pageSort cursor. The class
 * holds no fields, so any instance from newInstance behaves the same.
 */
package com.galnera.module.choicev2.datarepo;

import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.NetworkConstants;
import com.galnera.component.net.UrlLoader;
import com.galnera.component.net.convert.JsonConverter;
import com.galnera.component.net.model.BaseModel;
import com.galnera.component.net.model.CommonEntity;
import com.galnera.component.net.model.FeedList;
import com.galnera.component.net.model.MyTableList;
import com.galnera.component.net.params.CommonParams;
import com.galnera.component.video.SimpleResponse;
import com.galnera.module.choice.bean.PayColumn;
import com.galnera.module.choicev2.bean.Announcement;
import com.galnera.module.choicev2.bean.ChoiceMineSubModel;
import com.galnera.module.choicev2.bean.ChoiceRecentArticle;
import com.galnera.module.choicev2.bean.ChoiceTigerModel;
import com.galnera.module.choicev2.bean.TigerRunningClub;
import com.galnera.module.choicev2.company.news.response.NewsListResponse;
import com.galnera.module.choicev2.corporate.dynamic.bean.Dynamic;
import com.galnera.module.choicev2.event.bean.SalonListResponse;
import com.galnera.module.choicev2.main.bean.ChoiceMain;
import com.galnera.module.choicev2.main.bean.ChoiceVipMessageTipBar;
import com.galnera.module.choicev2.main.bean.Company;
import com.galnera.module.choicev2.main.bean.ProGiftPack;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okrx.adapter.ObservableResponse;

import java.util.List;

import rx.Observable;

/**
 * Requests of the choice (paid content) pages: the tab's index, the newest updates, what the user bought,
 * member status, companies, events and the trial pop-up. Every method returns a cold Observable: nothing is
 * sent until it is subscribed.
 */
public class ChoiceDataRepo extends BaseModel {

    /**
     * Private, so instances come only from newInstance, which returns a new object on each call.
     */
    private ChoiceDataRepo() {
    }

    public static ChoiceDataRepo newInstance() {
        return new ChoiceDataRepo();
    }

    /** Posts the common params plus the given ones to url and parses the body with converter. */
    private static <T> Observable<Response<HttpResponse<T>>> post(String url, HttpParams params,
                                                                   JsonConverter<HttpResponse<T>> converter) {
        // Each call site passes an anonymous JsonConverter subclass (the empty braces). Its
        // generic superclass records the full body type, including nested generics such as List of
        // Company, which a plain instance would lose to erasure.
        return OkGo.<HttpResponse<T>>post(UrlLoader.load(url))
                .params(CommonParams.build())
                .params(params)
                .converter(converter)
                .adapt(new ObservableResponse<HttpResponse<T>>());
    }

    /**
     * Shared paging params. For example, page 1 with pageSort 0 yields only page=1, while page 3
     * with pageSort 1700 yields page=3 and pageSort=1700. A negative pageSort is dropped the same
     * way as 0.
     */
    private static HttpParams page(int page, long pageSort) {
        HttpParams params = new HttpParams();
        params.put("page", page);
        // The first page has no cursor.
        if (pageSort > 0) {
            params.put("pageSort", pageSort);
        }
        return params;
    }

    // ---- the choice tab

    public Observable<Response<HttpResponse<ChoiceMain>>> fetchChoiceMainData(String uid, String token, String deviceId, String source) {
        // Sends the caller's uid, token, device id and source as four form fields next to the
        // common params. A null value is passed to HttpParams as given.
        HttpParams params = new HttpParams();
        params.put("uid", uid);
        params.put("token", token);
        params.put("device_id", deviceId);
        params.put("source", source);
        return post(NetworkConstants.reqChoiceMain(), params, new JsonConverter<HttpResponse<ChoiceMain>>() {
        });
    }

    public Observable<Response<HttpResponse<ChoiceRecentArticle>>> requestNewestPageData(int page, long pageSort) {
        // Cursor paging: pass 0 as pageSort for the first request. pageSort is added only when it
        // is above 0.
        return post(NetworkConstants.reqChoiceNewest(), page(page, pageSort), new JsonConverter<HttpResponse<ChoiceRecentArticle>>() {
        });
    }

    public Observable<Response<HttpResponse<ChoiceMain.CompanyUpdate>>> reqCompanyDynamic() {
        return post(NetworkConstants.getCompanyDynamicUrl(), new HttpParams(), new JsonConverter<HttpResponse<ChoiceMain.CompanyUpdate>>() {
        });
    }

    public Observable<Response<HttpResponse<ChoiceVipMessageTipBar>>> reqVipMessage(String token) {
        HttpParams params = new HttpParams();
        params.put("token", token);
        // This converter, like those of the trial pop-up, company detail and company shares
        // requests, is built with true. The other requests use the no-argument constructor.
        return post(NetworkConstants.getVipMessageUrl(), params, new JsonConverter<HttpResponse<ChoiceVipMessageTipBar>>(true) {
        });
    }

    public Observable<Response<HttpResponse<PayColumn>>> reqVipInfo() {
        return post(NetworkConstants.getVipInfo(), new HttpParams(), new JsonConverter<HttpResponse<PayColumn>>() {
        });
    }

    public Observable<Response<HttpResponse<CommonEntity>>> getVipColumnSubscribe(String id, boolean isSubscribe) {
        HttpParams params = new HttpParams();
        params.put("vip_column_id", id);
        // The boolean is sent as 1 or 0. For example, subscribing to column id 12 posts
        // vip_column_id=12 and is_subscribe=1.
        params.put("is_subscribe", isSubscribe ? 1 : 0);
        return post(NetworkConstants.getVipColumnSubscribeUrl(), params, new JsonConverter<HttpResponse<CommonEntity>>() {
        });
    }

    // ---- trial card and gift

    public Observable<Response<HttpResponse<ProGiftPack>>> getTrialVipPop(int origin) {
        HttpParams params = new HttpParams();
        // origin is an int sent as given, so even 0 or a negative value is posted.
        params.put("origin", origin);
        return post(NetworkConstants.getTrialVipPopUrl(), params, new JsonConverter<HttpResponse<ProGiftPack>>(true) {
        });
    }

    public Observable<Response<HttpResponse<SimpleResponse>>> closeTrialVipPop(int type) {
        HttpParams params = new HttpParams();
        // The type decides nothing here; it is only forwarded as a form field.
        params.put("type", type);
        return post(NetworkConstants.getCloseTrialViewProUrl(), params, new JsonConverter<HttpResponse<SimpleResponse>>(true) {
        });
    }

    public Observable<Response<HttpResponse<SimpleResponse>>> receiveProGiftPack() {
        // Takes no arguments of its own, so only the common params are posted.
        return post(NetworkConstants.getReceiveGiftUrl(), new HttpParams(), new JsonConverter<HttpResponse<SimpleResponse>>() {
        });
    }

    public Observable<Response<HttpResponse<SimpleResponse>>> clearTrialVip() {
        return post(NetworkConstants.getClearTrialUrl(), new HttpParams(), new JsonConverter<HttpResponse<SimpleResponse>>() {
        });
    }

    public Observable<Response<HttpResponse<SimpleResponse>>> unlockRights(int type, String id) {
        HttpParams params = new HttpParams();
        params.put("type", type);
        // type and id travel as separate fields; the id goes under the key object_id.
        params.put("object_id", id);
        return post(NetworkConstants.getUnlockRightUrl(), params, new JsonConverter<HttpResponse<SimpleResponse>>() {
        });
    }

    // ---- member

    public Observable<Response<HttpResponse<TigerRunningClub>>> requestTigerRunningClub() {
        return post(NetworkConstants.reqTigerRunningClub(), new HttpParams(), new JsonConverter<HttpResponse<TigerRunningClub>>() {
        });
    }

    /**
     * The caller builds the whole form, and only the common params are added here. The body is
     * typed as Object, so the result has no specific model type.
     */
    public Observable<Response<HttpResponse<Object>>> buyVipSubmitProfile(HttpParams params) {
        return post(NetworkConstants.getVipSubmitProfileUrl(), params, new JsonConverter<HttpResponse<Object>>() {
        });
    }

    public Observable<Response<HttpResponse<FeedList>>> reqVipTableList(int page) {
        HttpParams params = new HttpParams();
        // A plain page number with no cursor, unlike the lists built with the page helper.
        params.put("page", page);
        return post(NetworkConstants.getVipTableListUrl(), params, new JsonConverter<HttpResponse<FeedList>>() {
        });
    }

    public Observable<Response<HttpResponse<MyTableList>>> reqMyTableList() {
        // Takes no paging at all, so one call returns whatever the endpoint sends.
        return post(NetworkConstants.getVipMyTableUrl(), new HttpParams(), new JsonConverter<HttpResponse<MyTableList>>() {
        });
    }

    // ---- what the user bought

    public Observable<Response<HttpResponse<ChoiceMineSubModel>>> requestMineSubscribe() {
        return post(NetworkConstants.reqChoiceMineSubscribe(), new HttpParams(), new JsonConverter<HttpResponse<ChoiceMineSubModel>>() {
        });
    }

    public Observable<Response<HttpResponse<ChoiceMineSubModel.UserBoughModel>>> requestChoiceMineSubColumnList(int page, long pageSort) {
        // The column, activity and article lists of what the user bought use the same
        // page-and-cursor params. They differ only in endpoint and body type.
        return post(NetworkConstants.reqChoiceMineSubColumnList(), page(page, pageSort), new JsonConverter<HttpResponse<ChoiceMineSubModel.UserBoughModel>>() {
        });
    }

    public Observable<Response<HttpResponse<ChoiceMineSubModel.UserActivityModel>>> requestChoiceMineSubActivityList(int page, long pageSort) {
        return post(NetworkConstants.reqChoiceMineSubActivityList(), page(page, pageSort), new JsonConverter<HttpResponse<ChoiceMineSubModel.UserActivityModel>>() {
        });
    }

    public Observable<Response<HttpResponse<ChoiceMineSubModel.BuyArticleModel>>> requestChoiceMineSubArticleList(int page, long pageSort) {
        return post(NetworkConstants.reqChoiceMineSubArticleList(), page(page, pageSort), new JsonConverter<HttpResponse<ChoiceMineSubModel.BuyArticleModel>>() {
        });
    }

    public Observable<Response<HttpResponse<ChoiceRecentArticle>>> requestMineActivityData(int page, long pageSort) {
        // Returns the same body type as requestNewestPageData, so both can feed the same
        // article-list model.
        return post(NetworkConstants.reqChoiceMineActivity(), page(page, pageSort), new JsonConverter<HttpResponse<ChoiceRecentArticle>>() {
        });
    }

    // ---- events

    public Observable<Response<HttpResponse<ChoiceTigerModel>>> requestTigerGroupList(int page, long pageSort, int tigerId) {
        // Starts from the shared paging params and adds tiger_id, so all three fields go out
        // together.
        HttpParams params = page(page, pageSort);
        params.put("tiger_id", tigerId);
        return post(NetworkConstants.reqTigerGroupList(), params, new JsonConverter<HttpResponse<ChoiceTigerModel>>() {
        });
    }

    public Observable<Response<HttpResponse<SalonListResponse>>> reqSalonEventList(int page, long pageSort) {
        // Uses the same page-and-cursor shape as the other event lists.
        return post(NetworkConstants.reqSalonEvent(), page(page, pageSort), new JsonConverter<HttpResponse<SalonListResponse>>() {
        });
    }

    // ---- companies

    public Observable<Response<HttpResponse<Company>>> getCompanyInfo(String companyId, boolean onlyLockStatus) {
        HttpParams params = new HttpParams();
        params.put("company_id", companyId);
        // Sent as 1 or 0. The same boolean is also the converter's constructor argument, so a
        // request for the lock status only is parsed with the flag set.
        params.put("only_lock_status", onlyLockStatus ? 1 : 0);
        return post(NetworkConstants.getCompanyInfo(), params, new JsonConverter<HttpResponse<Company>>(onlyLockStatus) {
        });
    }

    public Observable<Response<HttpResponse<Company>>> getCompanyDetail(String companyId) {
        HttpParams params = new HttpParams();
        params.put("company_id", companyId);
        // Always parsed with the flag true, unlike getCompanyInfo, whose flag follows
        // onlyLockStatus.
        return post(NetworkConstants.getCompanyDetail(), params, new JsonConverter<HttpResponse<Company>>(true) {
        });
    }

    public Observable<Response<HttpResponse<List<Company>>>> getCompanyListShares(String companyIds) {
        HttpParams params = new HttpParams();
        // companyIds is a single string sent as one field; joining several ids into it is up to
        // the caller.
        params.put("company_ids", companyIds);
        return post(NetworkConstants.getCompanyListShares(), params, new JsonConverter<HttpResponse<List<Company>>>(true) {
        });
    }

    public Observable<Response<HttpResponse<List<Dynamic>>>> getCompanyDynamic(String companyId, int type, String tagId, long pageSort) {
        // The page number is derived from the cursor. pageSort 0 gives page 1 and no cursor, while
        // any positive pageSort gives page 2 plus the cursor. The page number therefore only
        // separates the first page from all later ones.
        HttpParams params = page(pageSort > 0 ? 2 : 1, pageSort);
        params.put("company_id", companyId);
        params.put("type", type);
        // A null tag is sent as an empty string, so the tag_id field is always present.
        params.put("tag_id", tagId == null ? "" : tagId);
        return post(NetworkConstants.getCompanyDynamic(), params, new JsonConverter<HttpResponse<List<Dynamic>>>() {
        });
    }

    public Observable<Response<HttpResponse<NewsListResponse>>> getCompanyNewsListObservable(String companyId, int page) {
        HttpParams params = new HttpParams();
        params.put("company_id", companyId);
        // Plain page paging. The news, announcement and column-article lists of a company all take
        // company_id and page, and differ only in endpoint and body type.
        params.put("page", page);
        return post(NetworkConstants.getCompanyNewsUrl(), params, new JsonConverter<HttpResponse<NewsListResponse>>() {
        });
    }

    public Observable<Response<HttpResponse<List<Announcement>>>> getCompanyAnnouncementList(String companyId, int page) {
        HttpParams params = new HttpParams();
        params.put("company_id", companyId);
        params.put("page", page);
        return post(NetworkConstants.getCompanyAnnouncement(), params, new JsonConverter<HttpResponse<List<Announcement>>>() {
        });
    }

    public Observable<Response<HttpResponse<NewsListResponse>>> getCompanyColumnArticleListObservable(String companyId, int page) {
        HttpParams params = new HttpParams();
        params.put("company_id", companyId);
        params.put("page", page);
        return post(NetworkConstants.getCompanyColumnArticleListUrl(), params, new JsonConverter<HttpResponse<NewsListResponse>>() {
        });
    }
}
