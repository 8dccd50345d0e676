package com.galnera.module.hole.fragment;

import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.module.hole.RankPeriodCallback;
import com.galnera.module.hole.bean.HodorDataRepo;
import com.galnera.module.hole.bean.RankPeriod;
import com.lzy.okgo.model.Response;
import com.trello.rxlifecycle.android.FragmentEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the hole's older ranking pages (ArticleStarFragment, VideoStartFragment): where the page
 * is shown, its manual page-view exposure, and the history button's period list.
 */
public abstract class BaseFragment extends com.galnera.base.BaseFragment {

    /** Whether the page is shown inside the main screen's hole. */
    public boolean isInMainPage() {
        // Pages shown in the main screen override these two; the defaults say neither.
        return false;
    }

    /** Whether the page is a tab of the main screen. */
    public boolean isInMainTab() {
        return false;
    }

    /** Whether the page is hidden behind another page of its fragment manager. */
    public boolean isInBackground() {
        // Only the fragment's own hidden flag: a page inside a hidden parent does not count as
        // hidden here.
        return isHidden();
    }

    /** After a page view ended: whether it counts as reported (the next show starts a new one). */
    public void setExposureEnabled(boolean enabled) {
        setInitializedPageView(enabled);
    }

    /** The page view ended after viewingTime milliseconds. */
    public void onExposure(long viewingTime) {
        onPageViewEnd(viewingTime);
    }

    /** The kind of ranking page. */
    public int getFragmentType() {
        // 0 for pages that do not say.
        return 0;
    }

    /** The page name the page view is tracked under, or null for none. */
    public String getTrackPageName() {
        return null;
    }

    /**
     * The history button: loads the ranking's periods and hands them to the page, which shows
     * its period picker.
     */
    public void showHistoryRank() {
        HodorDataRepo.newInstance().fetchXiuStarPeriodList()
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new ResponseSubscriber<Response<HttpResponse<List<RankPeriod>>>>(true) {
                    @Override
                    @SuppressWarnings("unchecked")
                    public void onNext(Response<HttpResponse<List<RankPeriod>>> response) {
                        // No reply or no data shows nothing; unlike HoleRepo.refresh, no empty
                        // list is handed on.
                        if (response == null || response.body() == null || response.body().data == null) {
                            return;
                        }
                        // Only pages that implement RankPeriodCallback get the list, and they must
                        // take an ArrayList<RankPeriod>, since the cast is unchecked.
                        if (BaseFragment.this instanceof RankPeriodCallback) {
                            ((RankPeriodCallback<ArrayList<RankPeriod>>) BaseFragment.this)
                                    .onRankPeriodsLoaded(new ArrayList<>(response.body().data));
                        }
                    }
                });
    }
}
