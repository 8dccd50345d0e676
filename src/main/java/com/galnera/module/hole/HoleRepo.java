package com.galnera.module.hole;

import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.module.hole.bean.HodorDataRepo;
import com.galnera.module.hole.bean.RankPeriod;
import com.galnera.module.hole.response.HoleXiuStarRequestResponse;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

/**
 * The hole's star ranking data, shared by the hole and its tabs: loadData fetches a period of the
 * text and video star rankings for the star listener, refresh fetches the list of periods for the
 * period listener. Results arrive on the main thread; a failed load reaches the listener's onError.
 */
public class HoleRepo {

    public interface HoleDataListener {
        void onSuccess(HoleXiuStarRequestResponse response);

        void onError(Throwable throwable);
    }

    public interface RankPeriodListener {
        void onSuccess(ArrayList<RankPeriod> periods);

        void onError(Throwable throwable);
    }

    /**
     * One shared instance: each setter replaces the listener before it, so only the last tab set
     * hears results.
     */
    private static final HoleRepo INSTANCE = new HoleRepo();

    private HoleDataListener starListener;
    private RankPeriodListener periodListener;
    private Subscription starRequest;
    private Subscription periodRequest;

    public static HoleRepo getInstance() {
        return INSTANCE;
    }

    public void setStarListener(HoleDataListener starListener) {
        // Held until replaced; null stops delivery but leaves the request running.
        this.starListener = starListener;
    }

    public void setPeriodListener(RankPeriodListener periodListener) {
        this.periodListener = periodListener;
    }

    /**
     * Loads the star rankings of a period; a rank id of zero or less asks for the current period.
     * A load still running is dropped.
     */
    public void loadData(int rankId) {
        // Dropping the previous subscription keeps an older period's reply from reaching the
        // listener after a newer request.
        if (starRequest != null) {
            starRequest.unsubscribe();
        }
        starRequest = HodorDataRepo.newInstance()
                .reqHoleXiuStarList(rankId)
                .subscribe(new ResponseSubscriber<Response<HttpResponse<HoleXiuStarRequestResponse>>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The listener is read when the reply arrives, not when the request
                        // started; a null listener drops the result.
                        if (starListener != null) {
                            starListener.onError(e);
                        }
                    }

                    @Override
                    public void onNext(Response<HttpResponse<HoleXiuStarRequestResponse>> response) {
                        if (starListener == null) {
                            return;
                        }
                        // An empty reply is turned into an error, so onSuccess always gets data.
                        if (response == null || response.body() == null || response.body().data == null) {
                            starListener.onError(new IllegalStateException("no ranking data"));
                        } else {
                            starListener.onSuccess(response.body().data);
                        }
                    }
                });
    }

    /**
     * Loads the list of the ranking's periods.
     */
    public void refresh() {
        if (periodRequest != null) {
            periodRequest.unsubscribe();
        }
        periodRequest = HodorDataRepo.newInstance()
                .fetchXiuStarPeriodList()
                .subscribe(new ResponseSubscriber<Response<HttpResponse<List<RankPeriod>>>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (periodListener != null) {
                            periodListener.onError(e);
                        }
                    }

                    @Override
                    public void onNext(Response<HttpResponse<List<RankPeriod>>> response) {
                        if (periodListener == null) {
                            return;
                        }
                        // No reply or no data gives an empty list rather than an error, unlike
                        // loadData; the list is copied, so the listener owns it.
                        List<RankPeriod> periods = response == null || response.body() == null ? null : response.body().data;
                        periodListener.onSuccess(periods == null ? new ArrayList<>() : new ArrayList<>(periods));
                    }
                });
    }
}
