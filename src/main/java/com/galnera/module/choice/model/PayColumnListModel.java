/*
 * Builds the pay-column list screen from three zipped requests: a banner, purchased items and
 * unpurchased columns. The sortType argument decides whether the purchased block or the
 * recommended columns come first. Each request posts CommonParams to the column-list or banner URL
 * and parses JSON into HttpResponse wrappers.
 */
package com.galnera.module.choice.model;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.NetworkConstants;
import com.galnera.component.net.UrlLoader;
import com.galnera.component.net.convert.JsonConverter;
import com.galnera.component.net.model.BannerItem;
import com.galnera.component.net.params.CommonParams;
import com.galnera.module.choice.bean.ChoiceAdBanner;
import com.galnera.module.choice.bean.ChoiceRecommendTitle;
import com.galnera.module.choice.bean.PaidContainer;
import com.galnera.module.choice.bean.PayColumn;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okrx.adapter.ObservableResponse;

import java.util.List;

import me.drakeet.multitype.Items;

import rx.Observable;
import rx.functions.Func3;

public class PayColumnListModel {

    /**
     * Sends bought as 1 from the "all_choice" view, and parses the result as a PaidContainer
     * rather than a list.
     */
    public Observable<Response<HttpResponse<PaidContainer>>> getPaidVipColumnList() {
        return OkGo.<HttpResponse<PaidContainer>>post(UrlLoader.load(NetworkConstants.getVipColumnList()))
                .params(CommonParams.build())
                .params("bought", 1)
                .params("source_view", "all_choice")
                .converter(new JsonConverter<HttpResponse<PaidContainer>>() {
                })
                .adapt(new ObservableResponse<HttpResponse<PaidContainer>>());
    }

    /**
     * Sends bought as 0 from the same view, and parses the result as a list of PayColumn.
     */
    public Observable<Response<HttpResponse<List<PayColumn>>>> getUnpaidVipColumnList() {
        return OkGo.<HttpResponse<List<PayColumn>>>post(UrlLoader.load(NetworkConstants.getVipColumnList()))
                .params(CommonParams.build())
                .params("bought", 0)
                .params("source_view", "all_choice")
                .converter(new JsonConverter<HttpResponse<List<PayColumn>>>() {
                })
                .adapt(new ObservableResponse<HttpResponse<List<PayColumn>>>());
    }

    public Observable<Response<HttpResponse<List<BannerItem>>>> getVipColumnListBanner() {
        return OkGo.<HttpResponse<List<BannerItem>>>post(UrlLoader.load(NetworkConstants.getVipColumnListBanner()))
                .params(CommonParams.build())
                .converter(new JsonConverter<HttpResponse<List<BannerItem>>>() {
                })
                .adapt(new ObservableResponse<HttpResponse<List<BannerItem>>>());
    }

    /**
     * Emits one Items list after all three requests emit. The first banner entry, when present,
     * always becomes the opening ChoiceAdBanner row. A sortType of 0 puts the purchased container
     * before the recommended columns; any other value reverses that order.
     */
    public Observable<Items> getPayColumnListData(int sortType) {
        return Observable.zip(getVipColumnListBanner(), getPaidVipColumnList(), getUnpaidVipColumnList(), new Func3<Response<HttpResponse<List<BannerItem>>>, Response<HttpResponse<PaidContainer>>, Response<HttpResponse<List<PayColumn>>>, Items>() {
            @Override
            public Items call(Response<HttpResponse<List<BannerItem>>> listResponse, Response<HttpResponse<PaidContainer>> bundleResponse, Response<HttpResponse<List<PayColumn>>> unpaidResponse) {
                Items items = new Items();
                if (listResponse != null && listResponse.body() != null &&
                        !ObjectUtils.isEmpty(listResponse.body().data)) {
                    items.add(new ChoiceAdBanner(listResponse.body().data.get(0)));
                }
                if (sortType == 0) {
                    // The container is added only if its column list or its article list is
                    // non-empty.
                    if (!ObjectUtils.isEmpty(bundleResponse.body().data)) {
                        PaidContainer paidContainer = bundleResponse.body().data;
                        if (!ObjectUtils.isEmpty(paidContainer.getColumnList()) || !ObjectUtils.isEmpty(paidContainer.getArticleList())) {
                            items.add(bundleResponse.body().data);
                        }
                    }
                    if (!ObjectUtils.isEmpty(unpaidResponse.body().data)) {
                        // The recommend title here is always flagged true, whatever the column
                        // count.
                        items.add(new ChoiceRecommendTitle(true));
                        items.addAll(unpaidResponse.body().data);
                    }
                } else {
                    if (!ObjectUtils.isEmpty(unpaidResponse.body().data)) {
                        items.add(new ChoiceRecommendTitle(true));
                        items.addAll(unpaidResponse.body().data);
                    }
                    // Uses the same non-empty rule as the sortType 0 branch, applied after the
                    // recommended columns.
                    if (!ObjectUtils.isEmpty(bundleResponse.body().data)) {
                        PaidContainer paidContainer = bundleResponse.body().data;
                        if (!ObjectUtils.isEmpty(paidContainer.getColumnList()) || !ObjectUtils.isEmpty(paidContainer.getArticleList())) {
                            items.add(bundleResponse.body().data);
                        }
                    }
                }
                return items;
            }
        });
    }
}
