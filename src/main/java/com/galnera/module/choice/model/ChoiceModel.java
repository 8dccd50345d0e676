/*
 * Builds the choice screen's network requests with OkGo and its RxJava 1 adapter. Each request
 * posts CommonParams plus its own fields to a URL from UrlLoader, and converts the JSON into an
 * HttpResponse wrapper emitted as an Observable. getChoiceData picks a logged-in or logged-out
 * pipeline, and each pipeline zips several of these requests into one Items list whose element
 * order becomes the screen's row order. getFastRefreshItems re-fetches the first subscription page
 * and keeps only the orders that sit above the top order already shown. The class has no fields,
 * so calls share no state.
 */
package com.galnera.module.choice.model;

import android.text.TextUtils;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.NetworkConstants;
import com.galnera.component.net.UrlLoader;
import com.galnera.component.net.convert.JsonConverter;
import com.galnera.component.net.model.BannerItem;
import com.galnera.component.net.model.CommunalEntity;
import com.galnera.component.net.params.CommonParams;
import com.galnera.component.readtracker.ReadTracker;
import com.galnera.module.choice.bean.ChoiceAdBanner;
import com.galnera.module.choice.bean.ChoiceGoldenWords;
import com.galnera.module.choice.bean.ChoiceHeaderMessage;
import com.galnera.module.choice.bean.ChoiceLoadMore;
import com.galnera.module.choice.bean.ChoiceOrder;
import com.galnera.module.choice.bean.ChoiceOrderTitle;
import com.galnera.module.choice.bean.ChoiceRecommendTitle;
import com.galnera.module.choice.bean.ChoiceRoundTable;
import com.galnera.module.choice.bean.ChoiceSlideBanner;
import com.galnera.module.choice.bean.PaidContainer;
import com.galnera.module.choice.bean.PayColumn;
import com.galnera.module.choice.response.ChoiceOrderResp;
import com.galnera.utils.Settings;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okrx.adapter.ObservableResponse;

import java.util.List;

import me.drakeet.multitype.Items;

import rx.Observable;
import rx.functions.Func1;
import rx.functions.Func5;
import rx.functions.Func6;

public class ChoiceModel {

    /**
     * Sends only the common parameters. Both zip pipelines put this body's data first in the list,
     * and use an empty ChoiceHeaderMessage when the data is missing.
     */
    public Observable<Response<HttpResponse<ChoiceHeaderMessage>>> getChoiceHeaderMessage() {
        return OkGo.<HttpResponse<ChoiceHeaderMessage>>post(UrlLoader.load(NetworkConstants.getChoiceInfo()))
                .params(CommonParams.build())
                .converter(new JsonConverter<HttpResponse<ChoiceHeaderMessage>>() {
                })
                .adapt(new ObservableResponse<HttpResponse<ChoiceHeaderMessage>>());
    }

    public Observable<Response<HttpResponse<ChoiceGoldenWords>>> getGoldenWords() {
        return OkGo.<HttpResponse<ChoiceGoldenWords>>post(UrlLoader.load(NetworkConstants.getQuotesUrl()))
                .params(CommonParams.build())
                .converter(new JsonConverter<HttpResponse<ChoiceGoldenWords>>() {
                })
                .adapt(new ObservableResponse<HttpResponse<ChoiceGoldenWords>>());
    }

    /**
     * Page size is fixed at 10, and lastDateline is sent as a string. Every caller in this class
     * asks for page 1 with "0".
     */
    public Observable<Response<HttpResponse<ChoiceOrderResp>>> getMySubscribe(int page, String lastDateline) {
        HttpParams httpParam = new HttpParams();
        httpParam.put("page", page);
        httpParam.put("pagesize", 10);
        httpParam.put("last_dateline", lastDateline);

        return OkGo
                .<HttpResponse<ChoiceOrderResp>>post(UrlLoader.load(NetworkConstants.getMySubscribe()))
                .params(CommonParams.build())
                .params(httpParam)
                .converter(new JsonConverter<HttpResponse<ChoiceOrderResp>>() {
                })
                .adapt(new ObservableResponse<HttpResponse<ChoiceOrderResp>>());
    }

    /**
     * Asks for columns with bought set to 0 from the "choice_index" view. PayColumnListModel's
     * unpaid request differs only in sending "all_choice".
     */
    public Observable<Response<HttpResponse<List<PayColumn>>>> getVipColumnList() {
        return OkGo.<HttpResponse<List<PayColumn>>>post(UrlLoader.load(NetworkConstants.getVipColumnList()))
                .params(CommonParams.build())
                .params("bought", 0)
                .params("source_view", "choice_index")
                .converter(new JsonConverter<HttpResponse<List<PayColumn>>>() {
                })
                .adapt(new ObservableResponse<HttpResponse<List<PayColumn>>>());
    }

    /**
     * Login state is read when this method runs, not when the result is subscribed. A stored
     * Observable therefore keeps the pipeline chosen at call time.
     */
    public Observable<Items> getChoiceData() {
        if (Settings.isLoggedIn()) {
            return getLoginChoiceData();
        } else {
            return getLogoutChoiceData();
        }
    }

    /**
     * Every entry of this list goes into one ChoiceSlideBanner row.
     */
    public Observable<Response<HttpResponse<List<BannerItem>>>> getIndexFocusList() {
        return OkGo.<HttpResponse<List<BannerItem>>>post(UrlLoader.load(NetworkConstants.getChoiceIndexFocusList()))
                .params(CommonParams.build())
                .converter(new JsonConverter<HttpResponse<List<BannerItem>>>() {
                })
                .adapt(new ObservableResponse<HttpResponse<List<BannerItem>>>());
    }

    /**
     * Only the first entry of this list is used, as a ChoiceAdBanner row.
     */
    public Observable<Response<HttpResponse<List<BannerItem>>>> getIndexBanner() {
        return OkGo.<HttpResponse<List<BannerItem>>>post(UrlLoader.load(NetworkConstants.getChoiceIndexBanner()))
                .params(CommonParams.build())
                .converter(new JsonConverter<HttpResponse<List<BannerItem>>>() {
                })
                .adapt(new ObservableResponse<HttpResponse<List<BannerItem>>>());
    }

    /**
     * Returns the orders from the fresh first page that come before the first order already in
     * oldItems. It returns an empty list when oldItems is null, and the whole page when oldItems
     * is empty. Example: fetched A, B, C, D with old top C gives A, B.
     */
    public Observable<Items> getFastRefreshItems(final Items oldItems) {
        return getMySubscribe(1, "0")
                .map(new Func1<Response<HttpResponse<ChoiceOrderResp>>, Items>() {
                    @Override
                    public Items call(Response<HttpResponse<ChoiceOrderResp>> listResponse) {
                        // A null response, body or data, or an empty datalist, yields an empty
                        // Items rather than an error.
                        Items items = new Items();
                        if (listResponse != null && listResponse.body() != null
                                && listResponse.body().data != null) {
                            List<ChoiceOrder> data = listResponse.body().data.datalist;
                            if (!ObjectUtils.isEmpty(data)) {
                                items.addAll(data);
                            }
                        }
                        return items;
                    }
                }).distinct()
                .map(new Func1<Items, Items>() {
                    @Override
                    public Items call(Items response) {
                        Items items = new Items();
                        // With no previous list, nothing is reported as new.
                        if (oldItems == null) {
                            return items;
                        }
                        // With an empty previous list, every fetched order counts as new.
                        if (oldItems.size() == 0) {
                            return response;
                        }
                        if (oldItems.size() > 0) {
                            // Header and title rows in oldItems are skipped; the first
                            // ChoiceOrder's item_id marks the old top.
                            String topItemId = null;
                            for (Object object : oldItems) {
                                if (object != null && object instanceof ChoiceOrder) {
                                    topItemId = ((ChoiceOrder) object).item_id;
                                    break;
                                }
                            }
                            // index stays 0 when the old top is missing from the fresh page or has
                            // an empty id. subList(0, 0) then returns an empty result rather than
                            // the whole page.
                            int index = 0;
                            for (int i = 0; i < response.size(); i++) {
                                Object object = response.get(i);
                                if (object instanceof ChoiceOrder) {
                                    ChoiceOrder order = (ChoiceOrder) object;
                                    // Orders are matched by item_id only, and an empty id on
                                    // either side never matches.
                                    if (!TextUtils.isEmpty(order.item_id) && !TextUtils.isEmpty(topItemId) && order.item_id.equals(topItemId)) {
                                        index = i;
                                        break;
                                    }
                                }
                            }

                            Items freshContentItems = new Items();
                            // subList returns a view backed by the response list, so its elements
                            // are copied into a new Items.
                            freshContentItems.addAll(response.subList(0, index));
                            return freshContentItems;
                        }
                        return response;
                    }
                });
    }

    /**
     * Zips six requests and emits one Items only after all six have emitted. Rows come in this
     * order: header, slide banner, order title with an optional round table, orders, load-more,
     * recommend title with pay columns, ad banner, golden words.
     */
    private Observable<Items> getLoginChoiceData() {
        return Observable.zip(getIndexFocusList(), getIndexBanner(), getChoiceHeaderMessage(), getGoldenWords(),
                getMySubscribe(1, "0"), getVipColumnList(), new Func6<Response<HttpResponse<List<BannerItem>>>,
                        Response<HttpResponse<List<BannerItem>>>, Response<HttpResponse<ChoiceHeaderMessage>>,
                        Response<HttpResponse<ChoiceGoldenWords>>, Response<HttpResponse<ChoiceOrderResp>>,
                        Response<HttpResponse<List<PayColumn>>>, Items>() {
                    @Override
                    public Items call(Response<HttpResponse<List<BannerItem>>> listResponse,
                                      Response<HttpResponse<List<BannerItem>>> bannerResponse,
                                      Response<HttpResponse<ChoiceHeaderMessage>> headerMessageResponse,
                                      Response<HttpResponse<ChoiceGoldenWords>> goldenWordsResponse,
                                      Response<HttpResponse<ChoiceOrderResp>> subscribeResponse,
                                      Response<HttpResponse<List<PayColumn>>> columnResponse) {
                        Items items = new Items();
                        if (headerMessageResponse != null && headerMessageResponse.body() != null
                                && headerMessageResponse.body().data != null) {
                            items.add(headerMessageResponse.body().data);
                        } else {
                            // The placeholder keeps the header row at position 0 even when the
                            // request returns no data.
                            items.add(new ChoiceHeaderMessage());
                        }
                        if (listResponse != null && listResponse.body() != null && !ObjectUtils.isEmpty(listResponse.body().data)) {
                            items.add(new ChoiceSlideBanner(listResponse.body().data));
                        }

                        ChoiceOrderResp choiceOrderResp = subscribeResponse.body().data;
                        if (choiceOrderResp != null) {
                            List<ChoiceOrder> data = choiceOrderResp.datalist;
                            if (headerMessageResponse != null && headerMessageResponse.body() != null
                                    && headerMessageResponse.body().data != null) {
                                ChoiceHeaderMessage headerMessage = headerMessageResponse.body().data;
                                // A nonzero had_table_ticket adds a ChoiceRoundTable after a title
                                // flagged false. Otherwise the title flag is true only when
                                // datalist is empty.
                                if (headerMessage.had_table_ticket != 0) {
                                    items.add(new ChoiceOrderTitle(false));
                                    items.add(new ChoiceRoundTable(headerMessage.table_ticket));
                                } else {
                                    items.add(new ChoiceOrderTitle(ObjectUtils.isEmpty(choiceOrderResp.datalist)));
                                }
                            } else {
                                items.add(new ChoiceOrderTitle(ObjectUtils.isEmpty(choiceOrderResp.datalist)));
                            }

                            if (!ObjectUtils.isEmpty(data)) {
                                // Orders go through ReadTracker.fillReadStatus before being
                                // appended, so they follow the title or round table rows.
                                items.addAll(ReadTracker.fillReadStatus(data));
                            }

                            // 当前是最后一页，不添加“加载更多”条目
                            if (choiceOrderResp.cur_page < choiceOrderResp.total_page) {
                                items.add(new ChoiceLoadMore());
                            }
                        } else {
                            // Without subscription data, the round-table rule still applies, but
                            // the plain title is always flagged true.
                            if (headerMessageResponse != null && headerMessageResponse.body() != null
                                    && headerMessageResponse.body().data != null) {
                                ChoiceHeaderMessage headerMessage = headerMessageResponse.body().data;
                                if (headerMessage.had_table_ticket != 0) {
                                    items.add(new ChoiceOrderTitle(false));
                                    items.add(new ChoiceRoundTable(headerMessage.table_ticket));
                                } else {
                                    items.add(new ChoiceOrderTitle(true));
                                }
                            } else {
                                items.add(new ChoiceOrderTitle(true));
                            }
                        }

                        // The response and its body are read here without the null checks used for
                        // the header.
                        List<PayColumn> payColumns = columnResponse.body().data;
                        if (!ObjectUtils.isEmpty(payColumns)) {
                            // The title flag is true for five or fewer columns, so 5 gives true
                            // and 6 gives false.
                            items.add(new ChoiceRecommendTitle(payColumns.size() <= 5));
                            items.addAll(payColumns);
                        }

                        if (bannerResponse != null && bannerResponse.body() != null && !ObjectUtils.isEmpty(bannerResponse.body().data)) {
                            // Only the first entry of a non-empty banner list becomes the ad row.
                            items.add(new ChoiceAdBanner(bannerResponse.body().data.get(0)));
                        }

                        // Golden words form the last row and are left out when the data is null.
                        ChoiceGoldenWords goldenWords = goldenWordsResponse.body().data;
                        if (goldenWords != null) {
                            items.add(goldenWords);
                        }
                        return items;
                    }
                });
    }

    /**
     * Zips five requests and skips the subscription request. Here the header's table-ticket field
     * is never read, and no orders, round table or load-more row are added.
     */
    private Observable<Items> getLogoutChoiceData() {
        return Observable.zip(getChoiceHeaderMessage(), getIndexFocusList(), getIndexBanner(), getGoldenWords(),
                getVipColumnList(), new Func5<Response<HttpResponse<ChoiceHeaderMessage>>, Response<HttpResponse<List<BannerItem>>>,
                        Response<HttpResponse<List<BannerItem>>>, Response<HttpResponse<ChoiceGoldenWords>>,
                        Response<HttpResponse<List<PayColumn>>>, Items>() {
                    @Override
                    public Items call(Response<HttpResponse<ChoiceHeaderMessage>> headerMessageResponse,
                                      Response<HttpResponse<List<BannerItem>>> listResponse,
                                      Response<HttpResponse<List<BannerItem>>> bannerResponse,
                                      Response<HttpResponse<ChoiceGoldenWords>> goldenWordsResponse,
                                      Response<HttpResponse<List<PayColumn>>> columnResponse) {
                        Items items = new Items();
                        if (headerMessageResponse != null && headerMessageResponse.body() != null
                                && headerMessageResponse.body().data != null) {
                            items.add(headerMessageResponse.body().data);
                        } else {
                            items.add(new ChoiceHeaderMessage());
                        }

                        if (listResponse != null && listResponse.body() != null &&
                                !ObjectUtils.isEmpty(listResponse.body().data)) {
                            items.add(new ChoiceSlideBanner(listResponse.body().data));
                        }

                        // The order title is always flagged true here, matching the logged-in case
                        // where the order list is empty.
                        items.add(new ChoiceOrderTitle(true));

                        List<PayColumn> payColumns = columnResponse.body().data;
                        if (!ObjectUtils.isEmpty(payColumns)) {
                            // Uses the same size rule as the logged-in pipeline: the flag is true
                            // for five or fewer columns.
                            items.add(new ChoiceRecommendTitle(payColumns.size() <= 5));
                            items.addAll(payColumns);
                        }

                        if (bannerResponse != null && bannerResponse.body() != null &&
                                !ObjectUtils.isEmpty(bannerResponse.body().data)) {
                            // As when logged in, only the first banner entry is used.
                            items.add(new ChoiceAdBanner(bannerResponse.body().data.get(0)));
                        }
                        // Golden words stay the last row, and are added only when the data is
                        // present.
                        ChoiceGoldenWords goldenWords = goldenWordsResponse.body().data;
                        if (goldenWords != null) {
                            items.add(goldenWords);
                        }
                        return items;
                    }
                });
    }

    /**
     * Purchased columns, one page at a time, wrapped in a PaidContainer.
     */
    public Observable<Response<HttpResponse<PaidContainer>>> getColumnPurchased(int page) {
        return OkGo.<HttpResponse<PaidContainer>>post(UrlLoader.load(NetworkConstants.getColumnPurchased()))
                .params(CommonParams.build())
                .params("page", page)
                .converter(new JsonConverter<HttpResponse<PaidContainer>>() {
                })
                .adapt(new ObservableResponse<HttpResponse<PaidContainer>>());
    }

    /**
     * Same request shape as getColumnPurchased, but sent to the purchased-article endpoint.
     */
    public Observable<Response<HttpResponse<PaidContainer>>> getArticlePurchased(int page) {
        return OkGo.<HttpResponse<PaidContainer>>post(UrlLoader.load(NetworkConstants.getGetArticlePurchased()))
                .params(CommonParams.build())
                .params("page", page)
                .converter(new JsonConverter<HttpResponse<PaidContainer>>() {
                })
                .adapt(new ObservableResponse<HttpResponse<PaidContainer>>());
    }

    /**
     * Posts the quote's id as "id" along with the common parameters.
     */
    public Observable<Response<HttpResponse<CommunalEntity>>> repJinAgreeQuotes(int quotesId) {
        return OkGo.<HttpResponse<CommunalEntity>>post(UrlLoader.load(NetworkConstants.getJinAgreeQuotesUrl()))
                .params(CommonParams.build())
                .params("id", quotesId)
                .converter(new JsonConverter<HttpResponse<CommunalEntity>>() {
                })
                .adapt(new ObservableResponse<HttpResponse<CommunalEntity>>());
    }
}
