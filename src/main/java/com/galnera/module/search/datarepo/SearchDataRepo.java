/*
 * Builds and sends the app's search-related POST requests through OkGo and returns each one as an
 * RxJava Observable of an OkGo Response that wraps a parsed HttpResponse. Every request starts
 * with CommonParams.build() and a URL resolved through UrlLoader, then adds its own form fields
 * and a JsonConverter for the expected body type. Some methods switch work to the io scheduler and
 * deliver on the Android main thread, while others leave threading to the subscriber. Several
 * methods turn failures into ordinary emissions, which lets reqSearchHomeData and
 * reqSearchClubData zip parallel requests into one result even when a part fails. The two
 * chat-style searches each build their own OkHttp client with longer timeouts and an optional
 * debug proxy.
 */
package com.galnera.module.search.datarepo;

import androidx.annotation.NonNull;

import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.NetworkConstants;
import com.galnera.component.net.UrlLoader;
import com.galnera.component.net.convert.JsonConverter;
import com.galnera.component.net.model.BaseModel;
import com.galnera.component.net.model.FansListModel;
import com.galnera.component.net.model.SearchHoursList;
import com.galnera.component.net.model.SearchList;
import com.galnera.component.net.params.CommonParams;
import com.galnera.db.sp.SpHelper;
import com.galnera.module.hole.response.HoleXiuStarRequestResponse;
import com.galnera.module.search.HotWords;
import com.galnera.module.search.SearchHotModel;
import com.galnera.module.search.chat.MultiSearchParams;
import com.galnera.module.search.chat.RelatedQuestionParams;
import com.galnera.module.search.chat.model.MultiSearch;
import com.galnera.module.search.chat.model.RelatedQuestion;
import com.galnera.module.search.entity.CorporationResponse;
import com.galnera.module.search.entity.HXSearchHomeZip;
import com.galnera.module.search.entity.HXSearchRecommend;
import com.galnera.module.search.entity.SearchResultCorpusEntity;
import com.galnera.module.search.entity.SearchResultEntity;
import com.galnera.module.search.entity2.SearchJump;
import com.galnera.module.search.entity2.response.SearchBriefResponse;
import com.galnera.module.search.entity2.response.SearchClubResponse;
import com.galnera.utils.DebugUtils;
import com.galnera.utils.ParseUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.https.HttpsUtils;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okrx.adapter.ObservableResponse;

import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.functions.Func2;
import rx.functions.Func3;
import rx.schedulers.Schedulers;

import com.galnera.module.search.datarepo.SearchClubZip;

import com.galnera.common.ssl.CommonSslParams;

public class SearchDataRepo extends BaseModel {

    /**
     * Sort values sent as the "sort" form field, written as field:direction; they are not read
     * inside this class, so callers pass them to methods such as reqArticleList or reqSearchBrief.
     */
    public static final String UPDATE_TIME = "update_time:desc";
    public static final String PUBLISH_TIME = "publish_time:desc";
    // 相关度
    public static final String RELATED = "";

    /**
     * The class has no instance fields, so each instance is stateless and any two instances send
     * identical requests.
     */
    public static SearchDataRepo newInstance() {
        return new SearchDataRepo();
    }

    /**
     * Posts the keyword as "s" to the search index endpoint. No scheduler is applied and no error
     * fallback is set, so the request runs on the subscribing thread and failures reach onError.
     */
    public Observable<Response<HttpResponse<SearchResultEntity>>> reqSearchData(@NonNull String s) {
        return OkGo.<HttpResponse<SearchResultEntity>>post(UrlLoader.load(NetworkConstants.getSearchIndex()))
                .params(CommonParams.build())
                .params("s", s)
                .converter(new JsonConverter<HttpResponse<SearchResultEntity>>() {
                })
                .adapt(new ObservableResponse<>());
    }

    /**
     * Sends exactly the same request as reqSearchData with the same parameters and result type.
     */
    @Deprecated
    public Observable<Response<HttpResponse<SearchResultEntity>>> reqSearch(@NonNull String s) {
        return OkGo.<HttpResponse<SearchResultEntity>>post(UrlLoader.load(NetworkConstants.getSearchIndex()))
                .params(CommonParams.build())
                .params("s", s)
                .converter(new JsonConverter<HttpResponse<SearchResultEntity>>() {
                })
                .adapt(new ObservableResponse<>());
    }

    /**
     * The first argument is sent as "page", not as the keyword. For example, reqArticleList("2",
     * "phone", PUBLISH_TIME, true) posts page=2, s=phone and sort=publish_time:desc to the choice
     * article URL.
     */
    public Observable<Response<HttpResponse<SearchList>>> reqArticleList(@NonNull String s, String keywords, String sort, boolean isChoice) {
        String searchArticleUrl = NetworkConstants.getSearchArticleUrl();
        // The flag only swaps the endpoint; both branches send the same form fields.
        if (isChoice) {
            searchArticleUrl = NetworkConstants.getSearchChoiceArticleUrl();
        }
        // The URL is resolved after the endpoint is chosen, so both article endpoints pass through
        // the same loader.
        searchArticleUrl = UrlLoader.load(searchArticleUrl);
        return OkGo.<HttpResponse<SearchList>>post(searchArticleUrl)
                .params(CommonParams.build())
                .params("page", s)
                .params("s", keywords)
                .params("sort", sort)
                .converter(new JsonConverter<HttpResponse<SearchList>>() {
                })
                .adapt(new ObservableResponse<>());
    }

    /**
     * Follows the same pattern as reqArticleList, but always posts to the video endpoint and also
     * sends "filter_ids"; the first argument again becomes "page".
     */
    public Observable<Response<HttpResponse<SearchList>>> reqVideoList(@NonNull String s, String keywords, String sort, String filterIds) {
        String searchArticleUrl = NetworkConstants.getSearchVideoUrl();
        searchArticleUrl = UrlLoader.load(searchArticleUrl);
        return OkGo.<HttpResponse<SearchList>>post(searchArticleUrl)
                .params(CommonParams.build())
                .params("page", s)
                .params("s", keywords)
                .params("sort", sort)
                .params("filter_ids", filterIds)
                .converter(new JsonConverter<HttpResponse<SearchList>>() {
                })
                .adapt(new ObservableResponse<>());
    }

    /**
     * The caller builds the filter fields in httpParams, which are appended after the common
     * parameters.
     */
    public Observable<Response<HttpResponse<CorporationResponse>>> reqCorporation(HttpParams httpParams) {
        String url = UrlLoader.load(NetworkConstants.getCorporationList());
        return OkGo.<HttpResponse<CorporationResponse>>post(url)
                .params(CommonParams.build())
                .params(httpParams)
                .converter(new JsonConverter<HttpResponse<CorporationResponse>>() {
                })
                .adapt(new ObservableResponse<>());
    }

    /**
     * Fetches hot words for the search home screen. The onErrorReturn step turns any failure into
     * a normal emission, so the zip in reqSearchHomeData still emits when this request fails.
     */
    public Observable<Response<HttpResponse<SearchHotModel>>> reqHotWords() {
        String url = UrlLoader.load(NetworkConstants.getKeywordsUrl());
        return OkGo.<HttpResponse<SearchHotModel>>post(url)
                .params(CommonParams.build())
                .converter(new JsonConverter<HttpResponse<SearchHotModel>>(true) {
                })
                .adapt(new ObservableResponse<>())
                .onErrorReturn(new Func1<Throwable, Response<HttpResponse<SearchHotModel>>>() {
                    @Override
                    public Response<HttpResponse<SearchHotModel>> call(Throwable throwable) {
                        Response<HttpResponse<SearchHotModel>> response = new Response<>();
                        // A raw HttpResponse is used so the empty body fits the generic response
                        // type without extra casts.
                        HttpResponse httpResponse = new HttpResponse();
                        response.setBody(httpResponse);
                        // Setting data to null marks the failure. Consumers of the zipped result
                        // must therefore check body().data for null, because the body itself is
                        // present.
                        response.body().data = null;
                        return response;
                    }
                });
    }

    /**
     * Uses the same failure handling as reqHotWords, yielding a body whose data is null when the
     * request fails.
     */
    public Observable<Response<HttpResponse<HXSearchRecommend>>> reqRecommend() {
        String url = UrlLoader.load(NetworkConstants.getSearchRecommend());
        return OkGo.<HttpResponse<HXSearchRecommend>>post(url)
                .params(CommonParams.build())
                .converter(new JsonConverter<HttpResponse<HXSearchRecommend>>(true) {
                })
                .adapt(new ObservableResponse<>())
                .onErrorReturn(new Func1<Throwable, Response<HttpResponse<HXSearchRecommend>>>() {
                    @Override
                    public Response<HttpResponse<HXSearchRecommend>> call(Throwable throwable) {
                        Response<HttpResponse<HXSearchRecommend>> response = new Response<>();
                        HttpResponse httpResponse = new HttpResponse();
                        response.setBody(httpResponse);
                        response.body().data = null;
                        return response;
                    }
                });
    }

    /**
     * Uses the same failure handling as reqHotWords for the rank list, so one failed section never
     * cancels the zipped home request.
     */
    public Observable<Response<HttpResponse<HoleXiuStarRequestResponse>>> reqRank() {
        String url = UrlLoader.load(NetworkConstants.getSearchRankList());
        return OkGo.<HttpResponse<HoleXiuStarRequestResponse>>post(url)
                .params(CommonParams.build())
                .converter(new JsonConverter<HttpResponse<HoleXiuStarRequestResponse>>(true) {
                })
                .adapt(new ObservableResponse<>())
                .onErrorReturn(new Func1<Throwable, Response<HttpResponse<HoleXiuStarRequestResponse>>>() {
                    @Override
                    public Response<HttpResponse<HoleXiuStarRequestResponse>> call(Throwable throwable) {
                        Response<HttpResponse<HoleXiuStarRequestResponse>> response = new Response<>();
                        HttpResponse httpResponse = new HttpResponse();
                        response.setBody(httpResponse);
                        response.body().data = null;
                        return response;
                    }
                });
    }

    /**
     * Subscribes to all three requests and emits a single HXSearchHomeZip once each has emitted.
     * Because every source replaces errors with a null-data body, a failed source only empties its
     * own section. No scheduler is applied here, so the caller chooses the threads.
     */
    public Observable<HXSearchHomeZip> reqSearchHomeData() {
        return Observable.zip(reqHotWords(), reqRecommend(), reqRank(), new Func3<Response<HttpResponse<SearchHotModel>>, Response<HttpResponse<HXSearchRecommend>>, Response<HttpResponse<HoleXiuStarRequestResponse>>, HXSearchHomeZip>() {
            @Override
            public HXSearchHomeZip call(Response<HttpResponse<SearchHotModel>> t1, Response<HttpResponse<HXSearchRecommend>> t2, Response<HttpResponse<HoleXiuStarRequestResponse>> t3) {
                return new HXSearchHomeZip(t1, t2, t3);
            }
        });
    }

    /**
     * Resolves the target for a keyword. Work runs on the io scheduler and results arrive on the
     * main thread, but errors are not caught and reach onError.
     */
    public Observable<Response<HttpResponse<SearchJump>>> reqSearchJump(String key) {
        String url = UrlLoader.load(NetworkConstants.getSearchJumpUrl());
        return OkGo.<HttpResponse<SearchJump>>post(url)
                .params(CommonParams.build())
                .params("s", key)
                .converter(new JsonConverter<HttpResponse<SearchJump>>(true) {
                })
                .adapt(new ObservableResponse<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Returns the hot word list with the same io/main threading as reqSearchJump and no error
     * fallback.
     */
    public Observable<Response<HttpResponse<List<HotWords>>>> reqSearchIndex() {
        String url = UrlLoader.load(NetworkConstants.getSearchIndexUrl());
        return OkGo.<HttpResponse<List<HotWords>>>post(url)
                .params(CommonParams.build())
                .converter(new JsonConverter<HttpResponse<List<HotWords>>>(true) {
                })
                .adapt(new ObservableResponse<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Fetches one page of brief results for the keyword and sort order. On failure it emits a
     * Response whose body was never set, so subscribers must check body() before reading data.
     */
    public Observable<Response<HttpResponse<SearchBriefResponse>>> reqSearchBrief(int page, String key, String sort) {
        String url = UrlLoader.load(NetworkConstants.getSearchBriefUrl());
        return OkGo.<HttpResponse<SearchBriefResponse>>post(url)
                .params(CommonParams.build())
                .params("page", page)
                .params("s", key)
                .params("sort", sort)
                .converter(new JsonConverter<HttpResponse<SearchBriefResponse>>() {
                })
                .adapt(new ObservableResponse<>())
                .onErrorReturn(new Func1<Throwable, Response<HttpResponse<SearchBriefResponse>>>() {
                    @Override
                    public Response<HttpResponse<SearchBriefResponse>> call(Throwable throwable) {
                        // An empty Response is returned here instead of the null-data body used by
                        // the home requests, so the null check here is one level higher.
                        return new Response<>();
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends the same request as reqSearchBrief but has no error fallback, so a failed later page
     * reaches onError instead of emitting an empty response.
     */
    public Observable<Response<HttpResponse<SearchBriefResponse>>> reqSearchBriefLoadMore(int page, String key, String sort) {
        String url = UrlLoader.load(NetworkConstants.getSearchBriefUrl());
        return OkGo.<HttpResponse<SearchBriefResponse>>post(url)
                .params(CommonParams.build())
                .params("page", page)
                .params("s", key)
                .params("sort", sort)
                .converter(new JsonConverter<HttpResponse<SearchBriefResponse>>() {
                })
                .adapt(new ObservableResponse<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Page size is fixed at 20. clubType and personTag are passed through as strings, and failures
     * become a Response with no body so that reqSearchClubData can still zip.
     */
    public Observable<Response<HttpResponse<SearchClubResponse>>> reqSearchClub(int page, String key, String sort, String clubType, String personTag) {
        String url = UrlLoader.load(NetworkConstants.getSearchClubUrl());
        return OkGo.<HttpResponse<SearchClubResponse>>post(url)
                .params(CommonParams.build())
                .params("page", page)
                .params("s", key)
                .params("sort", sort)
                .params("personTag", personTag)
                .params("clubType", clubType)
                .params("pagesize", 20)
                .converter(new JsonConverter<HttpResponse<SearchClubResponse>>() {
                })
                .adapt(new ObservableResponse<>())
                .onErrorReturn(new Func1<Throwable, Response<HttpResponse<SearchClubResponse>>>() {
                    @Override
                    public Response<HttpResponse<SearchClubResponse>> call(Throwable throwable) {
                        return new Response<>();
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Both sources share the same page, key and sort, and both already swallow errors, so the zip
     * emits one SearchClubZip even if one request fails. Each source observes on the main thread,
     * so the combining function and the subscriber also run there.
     */
    public Observable<SearchClubZip> reqSearchClubData(int page, String key, String sort, String clubType, String personTag) {
        return Observable.zip(
                reqSearchClub(page, key, sort, clubType, personTag),
                reqSearchBrief(page, key, sort),
                new Func2<Response<HttpResponse<SearchClubResponse>>, Response<HttpResponse<SearchBriefResponse>>, SearchClubZip>() {
                    @Override
                    public SearchClubZip call(Response<HttpResponse<SearchClubResponse>> t1, Response<HttpResponse<SearchBriefResponse>> t2) {
                        return new SearchClubZip(t1, t2);
                    }
                });
    }

    /**
     * Searches moments with a fixed page size of 20. No scheduler or error fallback is applied, so
     * the caller handles threading and failures.
     */
    public Observable<Response<HttpResponse<SearchHoursList>>> reqSearchMoment(int page, String key, String sort) {
        String url = UrlLoader.load(NetworkConstants.getSearchMoment());
        return OkGo.<HttpResponse<SearchHoursList>>post(url)
                .params(CommonParams.build())
                .params("page", page)
                .params("s", key)
                .params("sort", sort)
                .params("pagesize", 20)
                .converter(new JsonConverter<HttpResponse<SearchHoursList>>() {
                })
                .adapt(new ObservableResponse<>());
    }

    /**
     * Searches users with filter fields supplied by the caller in httpParams, appended after the
     * common parameters.
     */
    public Observable<Response<HttpResponse<FansListModel>>> reqSearchUserList(HttpParams httpParams) {
        String url = UrlLoader.load(NetworkConstants.getSearchUserList());
        return OkGo.<HttpResponse<FansListModel>>post(url)
                .params(CommonParams.build())
                .params(httpParams)
                .converter(new JsonConverter<HttpResponse<FansListModel>>() {
                })
                .adapt(new ObservableResponse<>());
    }

    /**
     * This overload maps the boolean to 1 or 0, always sends clubType "1" and sends no "sort"
     * field. For example, personTag true sends personTag=1. It has no error fallback, unlike the
     * five-argument version.
     */
    public Observable<Response<HttpResponse<SearchClubResponse>>> reqSearchClub(int page, String key, String sort, boolean personTag) {
        String url = UrlLoader.load(NetworkConstants.getSearchClubUrl());
        return OkGo.<HttpResponse<SearchClubResponse>>post(url)
                .params(CommonParams.build())
                .params("page", page)
                .params("s", key)
                .params("personTag", personTag ? 1 : 0)
                .params("clubType", "1")
                .params("pagesize", 20)
                .converter(new JsonConverter<HttpResponse<SearchClubResponse>>() {
                })
                .adapt(new ObservableResponse<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * A new client is built on each call so this request can use its own timeouts, SSL settings
     * and proxy without changing the shared OkGo client.
     */
    public Observable<Response<HttpResponse<MultiSearch>>> reqMultiSearch(MultiSearchParams model) {
        HttpsUtils.SSLParams sslParams = CommonSslParams.loadCertificate();
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Read, write and connect timeouts are each set to 30000 ms.
        builder.readTimeout(30000, TimeUnit.MILLISECONDS);
        builder.writeTimeout(30000, TimeUnit.MILLISECONDS);
        builder.connectTimeout(30000, TimeUnit.MILLISECONDS);
        // The socket factory and trust manager both come from the same SSLParams returned by
        // CommonSslParams, which keeps the two consistent.
        builder.sslSocketFactory(sslParams.sslSocketFactory, sslParams.trustManager);
        Proxy proxy = null;
        // Proxy routing is considered only in debug builds; other builds skip straight to the
        // direct-connection fallback.
        if (DebugUtils.isDebug()) {
            try {
                String s = SpHelper.getProxyAddress();
                // The stored value is expected to be "host:port". A null value, a missing colon or
                // an invalid port throws, the exception is swallowed, and proxy stays null.
                String[] strings = s.split(":");
                proxy = new Proxy(Proxy.Type.HTTP, new InetSocketAddress(strings[0], ParseUtils.parseInt(strings[1])));
            } catch (Exception ignore) {

            }
        }
        // NO_PROXY forces a direct connection, so an unset or unreadable debug proxy never leaves
        // the choice to the system proxy selector.
        if (proxy == null) {
            proxy = Proxy.NO_PROXY;
        }
        builder.proxy(proxy);
        // client() makes this request use the dedicated client, and retryCount(0) stops OkGo from
        // resending the chat message after a failure.
        return OkGo.<HttpResponse<MultiSearch>>post(UrlLoader.load(NetworkConstants.getMultiSearchUrl()))
                .params(CommonParams.build())
                .client(builder.build())
                .retryCount(0)
                .params("input_message", model.getInput_message())
                .params("is_get_related_question", model.is_get_related_question())
                .params("chat_history", model.getChat_history())
                .params("is_from_qa", model.is_from_qa())
                .converter(new JsonConverter<HttpResponse<MultiSearch>>(true) {
                })
                .adapt(new ObservableResponse<>());
    }

    /**
     * Uses the same per-call client setup as reqMultiSearch, including the 30000 ms timeouts, the
     * debug-only proxy and no retries, but sends the question, answer content and can_answer
     * fields instead.
     */
    public Observable<Response<HttpResponse<RelatedQuestion>>> reqRelatedQuestionSearch(RelatedQuestionParams entity) {
        HttpsUtils.SSLParams sslParams = CommonSslParams.loadCertificate();
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.readTimeout(30000, TimeUnit.MILLISECONDS);
        builder.writeTimeout(30000, TimeUnit.MILLISECONDS);
        builder.connectTimeout(30000, TimeUnit.MILLISECONDS);
        builder.sslSocketFactory(sslParams.sslSocketFactory, sslParams.trustManager);
        Proxy proxy = null;
        if (DebugUtils.isDebug()) {
            try {
                String s = SpHelper.getProxyAddress();
                String[] strings = s.split(":");
                proxy = new Proxy(Proxy.Type.HTTP, new InetSocketAddress(strings[0], ParseUtils.parseInt(strings[1])));
            } catch (Exception ignore) {

            }
        }
        if (proxy == null) {
            proxy = Proxy.NO_PROXY;
        }
        builder.proxy(proxy);
        return OkGo.<HttpResponse<RelatedQuestion>>post(UrlLoader.load(NetworkConstants.getRelatedQuestionSearchUrl()))
                .params(CommonParams.build())
                .client(builder.build())
                .retryCount(0)
                .params("input_message", entity.getInput_message())
                .params("answer_content", entity.getAnswer_content())
                .params("can_answer", entity.getCan_answer())
                .converter(new JsonConverter<HttpResponse<RelatedQuestion>>(true) {
                })
                .adapt(new ObservableResponse<>());
    }

    /**
     * Fetches one page of corpus results for keyword s with a fixed page size of 10. No scheduler
     * or error fallback is applied.
     */
    public Observable<Response<HttpResponse<SearchResultCorpusEntity>>> reqSearchCorpusList(@NonNull String s, int page) {
        return OkGo.<HttpResponse<SearchResultCorpusEntity>>post(UrlLoader.load(NetworkConstants.reqSearchCorpusList()))
                .params(CommonParams.build())
                .params("s", s)
                .params("page", page)
                .params("pagesize", 10)
                .converter(new JsonConverter<HttpResponse<SearchResultCorpusEntity>>(true) {
                })
                .adapt(new ObservableResponse<>());
    }
}
