/*
 * Issues the network calls that a video article screen needs: loading an article by its aid,
 * adding it to or removing it from favorites, and recording a play. Each method posts the common
 * parameters plus its own fields, decodes the body into HttpResponse of the given type, and
 * returns it as an RxJava Observable. Nothing is cached, so each call builds a new request.
 */
package com.galnera.component.video;

import androidx.annotation.NonNull;

import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.NetworkConstants;
import com.galnera.component.net.UrlLoader;
import com.galnera.component.net.convert.JsonConverter;
import com.galnera.component.net.model.ArticleContent;
import com.galnera.component.net.model.CommunalEntity;
import com.galnera.component.net.params.CommonParams;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okrx.adapter.ObservableResponse;

import rx.Observable;

public class ArticleVideoModel {

    /**
     * Returns a new model on each call, and the model holds no fields.
     */
    public static ArticleVideoModel newInstance() {
        return new ArticleVideoModel();
    }


    /**
     * 通过 aid 获取文章 detail
     */
    public Observable<Response<HttpResponse<ArticleContent>>> getArticleDetailByAid(@NonNull String aid) {
        return OkGo.<HttpResponse<ArticleContent>>post(UrlLoader.load(NetworkConstants.getArticleByAidUrl()))
                .params(CommonParams.build())
                .params("aid", aid)
                .converter(new JsonConverter<HttpResponse<ArticleContent>>(true) {
                })
                .adapt(new ObservableResponse<HttpResponse<ArticleContent>>());
    }

    public Observable<Response<HttpResponse<CommunalEntity>>> requestCollection(String objectId, int objectType, boolean isAdd) {
        // isAdd picks the endpoint: true posts to the add-favorite URL and false to the delete
        // one, with the same id and type fields.
        return OkGo.<HttpResponse<CommunalEntity>>post(UrlLoader.load(isAdd ? NetworkConstants.addFavorite() : NetworkConstants.delFavorite()))
                .params(CommonParams.build())
                .params("object_id", objectId)
                .params("object_type", objectType)
                .converter(new JsonConverter<HttpResponse<CommunalEntity>>(false) {
                })
                .adapt(new ObservableResponse<HttpResponse<CommunalEntity>>());
    }

    /**
     * Posts to the read-tracking endpoint. Unlike in requestCollection, objectType is sent as a
     * string here.
     */
    public Observable<Response<HttpResponse<SimpleResponse>>> trackVideoPlay(String objectId, String objectType) {
        return OkGo.<HttpResponse<SimpleResponse>>post(UrlLoader.load(NetworkConstants.getTrackReadUrl()))
                .params(CommonParams.build())
                .params("object_id", objectId)
                .params("object_type", objectType)
                .converter(new JsonConverter<HttpResponse<SimpleResponse>>(true) {
                })
                .adapt(new ObservableResponse<HttpResponse<SimpleResponse>>());
    }
}
