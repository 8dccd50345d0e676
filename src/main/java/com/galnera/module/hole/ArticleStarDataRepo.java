/*
 * Caches a rank period list and one rank's data fetched through HodorDataRepo, and reports results
 * only through registered callbacks. Callers add callbacks first, then call reqPeriodList or
 * reqRankData: a cached non-empty result is delivered at once, otherwise a request is made and its
 * result or error goes to every callback of that kind. Each newInstance call gives a separate
 * repository with its own cache and callback lists.
 */
package com.galnera.module.hole;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.module.hole.bean.ArticleStarNew;
import com.galnera.module.hole.bean.HodorDataRepo;
import com.galnera.module.hole.bean.RankPeriod;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

public class ArticleStarDataRepo {

    private ArrayList<RankPeriod> mRankPeriodList;
    private ArticleStarNew mArticleStarNew;
    /**
     * Id of the rank last requested; mArticleStarNew holds only data fetched for this id.
     */
    private int mRankId;
    private List<OnRankDataCallBack> mRankDataCallBacks;
    private List<OnPeriodListDataCallBack> mPeriodListDataCallBacks;

    public static ArticleStarDataRepo newInstance() {
        return new ArticleStarDataRepo();
    }

    public void reqPeriodList() {
        // An empty cached list counts as no cache, so it triggers a fresh fetch.
        if (ObjectUtils.isNotEmpty(mRankPeriodList)) {
            callPeriodListener(mRankPeriodList, null);
        } else {
            fetchPeriodList();
        }
    }

    public void reqRankData(int rankId) {
        // A hit needs the same id and loaded data: reqRankData(5) twice fetches once if the first
        // response has arrived, while reqRankData(7) next clears the cache and fetches rank 7.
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
                // A response with no body or data is dropped, so neither onSuccess nor onError
                // runs for it.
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
        HodorDataRepo.newInstance().fetchXiuStarList(rankId)
                .subscribe(new ResponseSubscriber<Response<HttpResponse<ArticleStarNew>>>(true) {

            @Override
            public void onNext(Response<HttpResponse<ArticleStarNew>> arrayListResponse) {
                // rankId was captured when the request began; if reqRankData has since switched
                // mRankId, this late response is discarded instead of cached.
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
                callRankDataListener(null, e);
            }
        });
    }

    private void callPeriodListener(ArrayList<RankPeriod> entry, Throwable th) {
        final List<OnPeriodListDataCallBack> callBackListeners = mPeriodListDataCallBacks;
        if (ObjectUtils.isEmpty(callBackListeners)) {
            return;
        }
        // Dispatches on this repository are serialised by this lock; the add methods do not take
        // it.
        synchronized (this) {
            for (int i = 0; i < callBackListeners.size(); ++i) {
                OnPeriodListDataCallBack callBack = callBackListeners.get(i);
                if (callBack == null) {
                    continue;
                }
                // Success or error is chosen by emptiness, so an empty list from the server
                // reaches callbacks as onError(null), since th is null on that path.
                if (ObjectUtils.isEmpty(entry)) {
                    callBack.onError(th);
                } else {
                    callBack.onSuccess(entry);
                }
            }
        }
    }

    private void callRankDataListener(ArticleStarNew entry, Throwable th) {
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
                // Unlike period dispatch, an exception thrown by a rank callback is caught and
                // handed to that callback's onError; one thrown from that onError is not caught.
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
        // The list is created on first add and recreated whenever it is empty; null callbacks are
        // skipped, and a callback added twice is called twice per dispatch.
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

    public interface OnRankDataCallBack {

        void onSuccess(ArticleStarNew articleStar);

        void onError(Throwable throwable);
    }

    public interface OnPeriodListDataCallBack {

        void onSuccess(ArrayList<RankPeriod> list);

        void onError(Throwable throwable);
    }
}
