/*
 * Wraps the callback-based ADHotSwapComponent.getData in RxJava 1 Observables, one factory per ad
 * slot, each identified by an ADType. Every factory uses unsafeCreate, so each subscription issues
 * a new getData request and forwards the callback result straight to onNext. The lambdas never
 * call onCompleted or onError, so subscribers see only the values the callback delivers. The feed
 * factories pass a channelId into the ADType, so each channel is requested separately.
 */
package com.galnera.component.adplatform.datarepo;

import com.galnera.ad.component.business.ADType;
import com.galnera.ad.component.core.ADHotSwapComponent;
import com.galnera.ad.component.core.bean.ADData;
import com.galnera.component.adplatform.utils.ADUtils;

import java.util.List;

import rx.Observable;

public class ADDataRepo {

    /**
     * 获取启动广告数据
     */
    public static Observable<ADData> getSplashObservable() {
        return Observable.unsafeCreate(subscriber -> {
            // Splash needs only one ad, so the list is reduced to its first unexpired entry; when
            // none is unexpired, this emits null.
            ADHotSwapComponent.getInstance().getData(ADType.typeOfSplash(), datas -> subscriber.onNext(ADUtils.getFirstUnexpiredADData(datas)));
        });
    }

    /**
     * 获取个人中心Banner广告数据
     */
    public static Observable<List<ADData>> getMineBannerObservable() {
        return Observable.unsafeCreate(subscriber -> {
            ADHotSwapComponent.getInstance().getData(ADType.typeOfMineBanner(), subscriber::onNext);
        });
    }

    /**
     * 获取文章详情页尾部Banner广告数据
     */
    public static Observable<List<ADData>> getArticleContentFooterBannerObservable() {
        return Observable.unsafeCreate(subscriber -> {
            ADHotSwapComponent.getInstance().getData(ADType.typeOfArticleContentFooterBanner(), subscriber::onNext);
        });
    }

    /**
     * 获取焦点图广告数据
     */
    public static Observable<List<ADData>> getMomentFocusObservable() {
        return Observable.unsafeCreate(subscriber -> {
            ADHotSwapComponent.getInstance().getData(ADType.typeOfMomentFocus(), subscriber::onNext);
        });
    }

    /**
     * 获取首页焦点图广告数据
     */
    public static Observable<List<ADData>> getFeedFocusObservable(String channelId) {
        return Observable.unsafeCreate(subscriber -> {
            // The channelId is folded into the ADType, so different channels request different ad
            // data.
            ADHotSwapComponent.getInstance().getData(ADType.typeOfFeedFocus(channelId), subscriber::onNext);
        });
    }

    /**
     * 取首页feed流广告数据
     */
    public static Observable<List<ADData>> getFeedListObservable(String channelId) {
        return Observable.unsafeCreate(subscriber -> {
            ADHotSwapComponent.getInstance().getData(ADType.typeOfFeedList(channelId), subscriber::onNext);
        });
    }

}
