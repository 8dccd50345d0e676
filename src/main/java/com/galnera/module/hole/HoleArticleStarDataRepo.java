/*
 * Caches a rank period list and one rank's HoleXiuStarRequestResponse, both fetched through
 * HodorDataRepo, and reports them only through registered callbacks. Register callbacks with the
 * add methods before calling reqPeriodList or reqRankData; each request either delivers a cached
 * non-empty value at once or fetches, caches and fans the result or error out to all callbacks of
 * that kind. Every newInstance call creates an independent repository with its own state.
 */
package com.galnera.module.hole;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.module.hole.bean.HodorDataRepo;
import com.galnera.module.hole.bean.RankPeriod;
import com.galnera.module.hole.response.HoleXiuStarRequestResponse;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

public class HoleArticleStarDataRepo {
    private ArrayList<RankPeriod> mRankPeriodList;
    private HoleXiuStarRequestResponse mArticleStarNew;
    /**
     * Rank id behind the cached response or the request in flight; it is 0 until the first
     * reqRankData call.
     */
    private int mRankId;
    private List<OnRankDataCallBack> mRankDataCallBacks;
    private List<OnPeriodListDataCallBack> mPeriodListDataCallBacks;

    public static HoleArticleStarDataRepo newInstance() {
        return new HoleArticleStarDataRepo();
    }

    public void reqPeriodList() {
        // Only a non-empty cached list is reused; null or empty falls through to a network fetch.
        if (ObjectUtils.isNotEmpty(mRankPeriodList)) {
            callPeriodListener(mRankPeriodList, null);
        } else {
            fetchPeriodList();
        }
    }

    public void reqRankData(int rankId) {
        // Example: reqRankData(3) then reqRankData(3) reuses the response only if it has arrived;
        // a call with 4 in between sets mRankId to 4 and clears the cache, so 3 is fetched again.
        if (mRankId == rankId && !ObjectUtils.isEmpty(mArticleStarNew)) {
            callRankDataListener(mArticleStarNew, null);
        } else {
            mRankId = rankId;
            mArticleStarNew = null;
            fetchRankList();
        }
    }

    private void fetchPeriodList() {
        HodorDataRepo.newInstance().fetchXiuStarPeriodList()
                .subscribe(new ResponseSubscriber<Response<HttpResponse<List<RankPeriod>>>>(true) {
            @Override
            public void onNext(Response<HttpResponse<List<RankPeriod>>> listResponse) {
                // Responses lacking a body or data are ignored without calling any callback.
                if (listResponse != null && listResponse.body() != null && listResponse.body().data != null) {
                    mRankPeriodList = new ArrayList<>(listResponse.body().data);
                    callPeriodListener(mRankPeriodList, null);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                callPeriodListener(null, e);
            }
        });
    }

    private void fetchRankList() {
        final int rankId = mRankId;
        HodorDataRepo.newInstance().reqHoleXiuStarList(rankId)
                .subscribe(new ResponseSubscriber<Response<HttpResponse<HoleXiuStarRequestResponse>>>(true) {
            @Override
            public void onNext(Response<HttpResponse<HoleXiuStarRequestResponse>> arrayListResponse) {
                // Drops the response when a newer reqRankData has changed mRankId, so the cache
                // never holds data for a different id.
                if (rankId != mRankId) {
                    return;
                }
                if (arrayListResponse != null && arrayListResponse.body() != null && arrayListResponse.body().data != null) {
                    mArticleStarNew = arrayListResponse.body().data;
                    callRankDataListener(mArticleStarNew, null);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Errors are passed on without the id check used in onNext.
                callRankDataListener(null, e);
            }
        });
    }

    private void callPeriodListener(ArrayList<RankPeriod> entry, Throwable th) {
        final List<OnPeriodListDataCallBack> callBackListeners = mPeriodListDataCallBacks;
        if (ObjectUtils.isEmpty(callBackListeners)) {
            return;
        }
        synchronized (this) {
            for (int i = 0; i < callBackListeners.size(); ++i) {
                OnPeriodListDataCallBack callBack = callBackListeners.get(i);
                if (callBack == null) {
                    continue;
                }
                // An empty list with a null throwable, as when the server returns no periods, is
                // dispatched as onError(null).
                if (ObjectUtils.isEmpty(entry)) {
                    callBack.onError(th);
                } else {
                    callBack.onSuccess(entry);
                }
            }
        }
    }

    private void callRankDataListener(HoleXiuStarRequestResponse entry, Throwable th) {
        final List<OnRankDataCallBack> callBackListeners = mRankDataCallBacks;
        if (ObjectUtils.isEmpty(callBackListeners)) {
            return;
        }
        synchronized (this) {
            for (int i = 0; i < callBackListeners.size(); ++i) {
                OnRankDataCallBack callBack = callBackListeners.get(i);
                if (callBack == null) {
                    continue;
                }
                // Exceptions from a rank callback are caught per callback and sent to its onError,
                // so the loop continues; period dispatch has no such guard.
                try {
                    if (ObjectUtils.isEmpty(entry)) {
                        callBack.onError(th);
                    } else {
                        callBack.onSuccess(entry);
                    }
                } catch (Exception e) {
                    callBack.onError(e);
                }
            }
        }
    }

    public void addRankDataCallBack(OnRankDataCallBack callBack) {
        // Creates the list lazily, and again if it is empty; a null callback leaves the list
        // empty, and duplicates are kept.
        if (ObjectUtils.isEmpty(mRankDataCallBacks)) {
            mRankDataCallBacks = new ArrayList<>();
        }
        if (ObjectUtils.isNotEmpty(callBack)) {
            mRankDataCallBacks.add(callBack);
        }
    }

    public void addPeriodListCallBack(OnPeriodListDataCallBack callBack) {
        if (ObjectUtils.isEmpty(mPeriodListDataCallBacks)) {
            mPeriodListDataCallBacks = new ArrayList<>();
        }
        if (ObjectUtils.isNotEmpty(callBack)) {
            mPeriodListDataCallBacks.add(callBack);
        }
    }

    /**
     * Gets the response on success, or on failure a Throwable that may be null.
     */
    public interface OnRankDataCallBack {

        void onSuccess(HoleXiuStarRequestResponse articleStar);

        void onError(Throwable throwable);
    }

    public interface OnPeriodListDataCallBack {
        void onSuccess(ArrayList<RankPeriod> list);

        void onError(Throwable throwable);
    }
}
