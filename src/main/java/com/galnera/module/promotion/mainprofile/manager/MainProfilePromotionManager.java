/*
 * Keeps one app-wide holder for the home screen's marketing activity. fetchDataByMarkingActivityId
 * remembers the id, posts it to the promotion endpoint, stores the reply in
 * Global.mMarkingActivityData and calls each registered listener with it on the main thread.
 * fetchDataAgain repeats the last request. A failed request never reaches onNext, so this code
 * leaves the stored activity and the listeners as they were.
 */
package com.galnera.module.promotion.mainprofile.manager;

import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.NetworkConstants;
import com.galnera.component.net.UrlLoader;
import com.galnera.component.net.convert.JsonConverter;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.component.net.params.CommonParams;
import com.galnera.module.promotion.mainprofile.model.MarkingActivityData;
import com.galnera.utils.Global;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okrx.adapter.ObservableResponse;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Holds the marketing activity the home configuration names (its promotion image, icon and link,
 * kept in {@link Global#mMarkingActivityData}) and tells the promotion views when it changes.
 */
public class MainProfilePromotionManager {

    public interface PromotionListener {
        /**
         * The activity now shown; null when there is none.
         */
        void onPromotionChanged(MarkingActivityData data);
    }

    private static final MainProfilePromotionManager INSTANCE = new MainProfilePromotionManager();

    /**
     * Not synchronized; replies reach it on the main thread.
     */
    private final List<PromotionListener> listeners = new ArrayList<>();
    private int activityId;

    private MainProfilePromotionManager() {
    }

    public static MainProfilePromotionManager getInstance() {
        return INSTANCE;
    }

    public void addListener(PromotionListener listener) {
        // Null and a listener already registered are ignored, so a view that adds itself twice is
        // still told once per change.
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(PromotionListener listener) {
        listeners.remove(listener);
    }

    /**
     * The id of the activity last asked for; 0 before any.
     */
    public int getActivityId() {
        return activityId;
    }

    /**
     * Asks again for the activity last asked for; does nothing before the first.
     */
    public void fetchDataAgain() {
        // activityId starts at 0, so nothing is repeated until a positive id has been fetched; a
        // later id of 0 or below also turns repeats off.
        if (activityId > 0) {
            fetchDataByMarkingActivityId(activityId);
        }
    }

    public void fetchDataByMarkingActivityId(int markingActivityId) {
        // Stored before the request goes out, so a later fetchDataAgain asks for this id even if
        // this request fails.
        activityId = markingActivityId;
        getDataByMarkingActivityIdObservable(markingActivityId)
                .subscribe(new ResponseSubscriber<Response<HttpResponse<MarkingActivityData>>>(true) {
                    @Override
                    public void onNext(Response<HttpResponse<MarkingActivityData>> response) {
                        // A missing response or body counts as no activity: null is stored and
                        // sent on, which clears the activity shown before.
                        MarkingActivityData data = response == null || response.body() == null
                                ? null : response.body().data;
                        Global.mMarkingActivityData = data;
                        // Loops over a copy, so a listener may add or remove listeners while being
                        // told without breaking the loop.
                        for (PromotionListener listener : new ArrayList<>(listeners)) {
                            listener.onPromotionChanged(data);
                        }
                    }
                });
    }

    /**
     * Returns a request that is not sent until subscribed; it then runs on the io thread and
     * delivers on the main thread. The body carries the common parameters plus the activity id.
     */
    public Observable<Response<HttpResponse<MarkingActivityData>>> getDataByMarkingActivityIdObservable(int markingActivityId) {
        HttpParams params = new HttpParams();
        params.put(CommonParams.build());
        params.put("marketing_activity_id", markingActivityId);
        return OkGo.<HttpResponse<MarkingActivityData>>post(UrlLoader.load(NetworkConstants.getMainPromotionUrl()))
                .params(params)
                .converter(new JsonConverter<HttpResponse<MarkingActivityData>>(true) {
                })
                .adapt(new ObservableResponse<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
