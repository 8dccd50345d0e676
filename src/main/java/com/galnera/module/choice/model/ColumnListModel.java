/*
 * Fetches one page of a column's article feed as a FeedList. The three-argument overload also
 * sends an is_trial_list field and returns the parsed response untouched. The two-argument
 * overload sends no such field, but copies each feed item's aid into its audio_info before
 * emitting.
 */
package com.galnera.module.choice.model;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.NetworkConstants;
import com.galnera.component.net.UrlLoader;
import com.galnera.component.net.convert.JsonConverter;
import com.galnera.component.net.model.FeedItem;
import com.galnera.component.net.model.FeedList;
import com.galnera.component.net.params.CommonParams;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okrx.adapter.ObservableResponse;

import rx.Observable;
import rx.functions.Func1;

public class ColumnListModel {

    /**
     * isOpt true sends is_trial_list as "1"; false still sends the field, with an empty string.
     */
    public Observable<Response<HttpResponse<FeedList>>> getColumnList(String columnId, String page, boolean isOpt) {
        return OkGo.<HttpResponse<FeedList>>post(UrlLoader.load(NetworkConstants.getColumnArticleUrl()))
                .params(CommonParams.build())
                .params("column_id", columnId)
                .params("page", page)
                .params("is_trial_list", isOpt ? "1" : "")
                .converter(new JsonConverter<HttpResponse<FeedList>>() {
                })
                .adapt(new ObservableResponse<HttpResponse<FeedList>>());
    }

    /**
     * A null response, body or data, or an empty datalist, passes through unchanged.
     */
    public Observable<Response<HttpResponse<FeedList>>> getColumnList(String columnId, String page) {
        return OkGo.<HttpResponse<FeedList>>post(UrlLoader.load(NetworkConstants.getColumnArticleUrl()))
                .params(CommonParams.build())
                .params("column_id", columnId)
                .params("page", page)
                .converter(new JsonConverter<HttpResponse<FeedList>>() {
                })
                .adapt(new ObservableResponse<HttpResponse<FeedList>>())
                .map(new Func1<Response<HttpResponse<FeedList>>, Response<HttpResponse<FeedList>>>() {
                    @Override
                    public Response<HttpResponse<FeedList>> call(Response<HttpResponse<FeedList>> listResponse) {
                        try {
                            if (listResponse != null && listResponse.body() != null && listResponse.body().data != null
                                    && ObjectUtils.isNotEmpty(listResponse.body().data.datalist)) {
                                for (FeedItem feed : listResponse.body().data.datalist) {
                                    // Items without audio_info are skipped, so only audio entries
                                    // receive the aid.
                                    if (feed.audio_info == null) {
                                        continue;
                                    }
                                    feed.audio_info.aid = feed.aid;
                                }
                            }
                        } catch (Exception e) {
                            // Any exception while copying is printed and swallowed, and the
                            // response is still emitted as received.
                            e.printStackTrace();
                        }
                        return listResponse;
                    }
                });
    }
}
