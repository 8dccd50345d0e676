/*
 * Requests topic details and discards the results, since each of the subscriber's callbacks is
 * empty. Work runs on the io scheduler, results come back on the main thread, and the subscription
 * ends when the fragment is destroyed.
 */
package com.galnera.module.moment.hottest;

import android.text.TextUtils;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.base.BaseFragment;
import com.galnera.component.preloader.base.AbsPreLoader;
import com.galnera.module.moment.hottest.bean.MomentTopicDetailZip;
import com.galnera.module.moment.model.MomentModel;
import com.trello.rxlifecycle.android.FragmentEvent;

import java.util.ArrayList;
import java.util.HashSet;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Loads the detail of the hottest topics on screen ahead of a tap, so their cache-first detail
 * page opens from the cache. Each topic id is fetched once per preloader.
 */
public class MomentTopicPreLoader extends AbsPreLoader<String> {

    /**
     * Ids already requested. add() returns false for a duplicate, and the set is never cleared, so
     * it grows for the preloader's lifetime.
     */
    private final HashSet<String> mCachedSet = new HashSet<>();
    private final BaseFragment mFragment;

    public MomentTopicPreLoader(BaseFragment fragment) {
        mFragment = fragment;
    }

    @Override
    public void load(String topicId) {
        // A single id is wrapped in a list so it takes the same path as the list form.
        ArrayList<String> dataList = new ArrayList<>();
        dataList.add(topicId);
        load(dataList);
    }

    @Override
    public void load(ArrayList<String> dataList) {
        // A null or empty list does nothing.
        if (ObjectUtils.isEmpty(dataList)) {
            return;
        }
        // The filter drops empty ids and passes each id only the first time; for example, ["7",
        // "7", ""] makes one request, for "7". An id is marked before its request finishes, so a
        // failed one is not tried again.
        Observable.from(dataList)
                .filter(id -> !TextUtils.isEmpty(id) && mCachedSet.add(id))
                .flatMap(id -> new MomentModel().reqTopicDetailData(id))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mFragment.<MomentTopicDetailZip>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new Subscriber<MomentTopicDetailZip>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(MomentTopicDetailZip zip) {
                    }
                });
    }
}
