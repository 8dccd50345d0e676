/*
 * Builds the side menu's POST requests with OkGo, each cached under its own key with
 * FIRST_CACHE_THEN_REQUEST, so a subscriber can get the stored response first and then the network
 * one. Every method returns an Observable of the full OkGo Response, with the HttpResponse body
 * parsed from JSON, and nothing is sent until something subscribes. prepareCacheData subscribes to
 * the channel request only to refresh that cache, tied to an activity's lifetime, and
 * prepareCacheNewsTabData hands out the same channel request for the news tab.
 */
package com.galnera.module.menu;

import androidx.annotation.NonNull;

import com.lzy.okgo.cache.CacheMode;

import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.NetworkConstants;
import com.galnera.component.net.UrlLoader;
import com.galnera.component.net.convert.JsonConverter;
import com.galnera.component.net.model.BaseModel;
import com.galnera.component.net.model.ChannelWrapper;
import com.galnera.component.net.model.SlideTab;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.component.net.params.CommonParams;
import com.galnera.module.menu.anthology.MenuAnthologyResp;
import com.galnera.module.menu.timeline.MenuTimelineResp;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okrx.adapter.ObservableResponse;
import com.trello.rxlifecycle.android.ActivityEvent;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MenuDataRepo extends BaseModel {

    public Observable<Response<HttpResponse<ChannelWrapper>>> getMenuChannelList() {
        // With this cache mode onNext can fire twice, once with the cached response when one
        // exists and once with the server's, so subscribers must handle a repeated call.
        return OkGo.<HttpResponse<ChannelWrapper>>post(UrlLoader.load(NetworkConstants.getChannelListUrl()))
                .cacheKey("cache_slidechannel_list_v3")
                .cacheMode(CacheMode.FIRST_CACHE_THEN_REQUEST)
                .params(CommonParams.build())
                .converter(new JsonConverter<HttpResponse<ChannelWrapper>>() {
                })
                .adapt(new ObservableResponse<>());
    }

    public Observable<Response<HttpResponse<SlideTab>>> getMenuSpecialList() {
        return OkGo.<HttpResponse<SlideTab>>post(UrlLoader.load(NetworkConstants.getSpecialAllSlide()))
                .cacheKey("cache_slidespecial_list_v2")
                .cacheMode(CacheMode.FIRST_CACHE_THEN_REQUEST)
                .params(CommonParams.build())
                .converter(new JsonConverter<HttpResponse<SlideTab>>() {
                })
                .adapt(new ObservableResponse<>());
    }

    public Observable<Response<HttpResponse<MenuAnthologyResp>>> getMenuAnthologyList() {
        return OkGo.<HttpResponse<MenuAnthologyResp>>post(UrlLoader.load(NetworkConstants.getSlideBarAnthology()))
                .cacheKey("cache_slideanthology_list")
                .cacheMode(CacheMode.FIRST_CACHE_THEN_REQUEST)
                .params("pagesize", 12)
                .params(CommonParams.build())
                .converter(new JsonConverter<HttpResponse<MenuAnthologyResp>>() {
                })
                .adapt(new ObservableResponse<>());
    }

    public Observable<Response<HttpResponse<MenuTimelineResp>>> getMenuTimelineList() {
        return OkGo.<HttpResponse<MenuTimelineResp>>post(UrlLoader.load(NetworkConstants.getSlideBarTimeline()))
                .cacheKey("cache_slidetimeline_list")
                .cacheMode(CacheMode.FIRST_CACHE_THEN_REQUEST)
                .params("pagesize", 10)
                .params(CommonParams.build())
                .converter(new JsonConverter<HttpResponse<MenuTimelineResp>>() {
                })
                .adapt(new ObservableResponse<>());
    }

    /**
     * Static factory returning a new repo on each call.
     */
    public static MenuDataRepo newInstance() {
        return new MenuDataRepo();
    }

    /**
     * Warms the channel-list cache: the empty onNext ignores both the cached and the network
     * results, and the lasting effect is OkGo storing the server response under the channel cache
     * key. The DESTROY event of the activity unsubscribes, so a request still running at that
     * point is abandoned.
     */
    public void prepareCacheData(@NonNull RxAppCompatActivity activity) {
        getMenuChannelList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ResponseSubscriber<Response<HttpResponse<ChannelWrapper>>>(true) {
                    @Override
                    public void onNext(Response<HttpResponse<ChannelWrapper>> response) {

                    }
                });
    }


    /**
     * news Tab 缓存预取，先走缓存
     */
    public Observable<Response<HttpResponse<ChannelWrapper>>> prepareCacheNewsTabData() {
        // Returns the same cached channel request as getMenuChannelList, so callers get the cached
        // list first and then the fresh one.
        return getMenuChannelList();
    }
}
