/*
 * Drives a paged list of moments: the subclass supplies the binding, state layout, list and the
 * request, and this class wires the adapter, load-more footer, error retry and the exposure and
 * stay reporting. A load starts through refresh, which clears last_id and calls requestPage(true),
 * or through onLoadMore, which calls requestPage(false) only after setLoading(true) has marked the
 * previous load done. The binding field also tells whether the view is alive: it is null before
 * onCreateView and after onDestroyView, and the methods that touch views check it first.
 */
package com.galnera.module.moment2.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.NetworkUtils;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.galnera.component.analytics.HaTracker;
import com.galnera.component.ha.bean.ModuleStay;
import com.galnera.component.ha.extension.AbstractOnExposureListener;
import com.galnera.component.ha.extension.AbstractOnStayListener;
import com.galnera.component.ha.logic.v2.HaEventBuilder;
import com.galnera.module.moment2.MomentListCallback;
import com.galnera.module.moment2.TopCheckable;
import com.galnera.module.moment2.adapter.MomentAdapter;
import com.galnera.module.moment2.model.Moment;
import com.galnera.module.newsv3.NewsPageCallback;
import com.galnera.module.newsv3.ui.BaseNewsListFragment;
import com.galnera.utils.exposure.ExposureUtils;
import com.galnera.widget.loadmore.CustomLoadMoreView;
import com.galnera.widget.ultrarefreshlayout.RefreshListener;

import cn.refactor.multistatelayout.MultiStateLayout;

/**
 * A moment list page of the moments screen (following, key points, a category): loads its first
 * page when first shown, more at the end of the list, again on retry or refresh. The request and
 * the handling of its answer are the subclass's (with its load subscriber).
 */
public abstract class MomentFeedPageFragment<B extends ViewBinding> extends BaseNewsListFragment
        implements MomentListCallback, TopCheckable, RefreshListener, NewsPageCallback, OnLoadMoreListener {

    /**
     * Key under which argumentsOf stores the launch parameter and onViewCreated reads it back.
     */
    protected static final String ARG_PARAMETER = "com.galnera.arg_data";

    protected B binding;
    private MomentAdapter adapter;
    private MomentLaunchParameter launchParameter;
    /** The id after which the next page starts; empty for the first page. */
    public String last_id = "";
    /**
     * True only between setLoading(true) and the next request; refresh and onLoadMore both clear
     * it before requesting, so a second load-more cannot start while one is running.
     */
    private boolean loading;
    private PageExposureListener exposureListener;
    private PageStayListener stayListener;

    protected static Bundle argumentsOf(MomentLaunchParameter parameter) {
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAMETER, parameter);
        return args;
    }

    protected abstract B inflateBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container);

    protected abstract MultiStateLayout getStateLayout();

    protected abstract RecyclerView getRecyclerView();

    /** Requests a page: the first one ({@code refresh}) or the one after {@link #last_id}. */
    protected abstract void requestPage(boolean refresh);

    @Override
    public int getLayoutId() {
        // No layout id, because onCreateView builds the view from inflateBinding and not from a
        // layout resource.
        return 0;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = inflateBinding(inflater, container);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {
            // Without arguments launchParameter stays null, and getTabIndex then reports -1.
            launchParameter = (MomentLaunchParameter) getArguments().getSerializable(ARG_PARAMETER);
        }
        RecyclerView recyclerView = getRecyclerView();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new MomentAdapter(String.valueOf(6001));
        adapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
        adapter.getLoadMoreModule().setOnLoadMoreListener(this);
        recyclerView.setAdapter(adapter);
        exposureListener = new PageExposureListener(recyclerView);
        recyclerView.addOnScrollListener(exposureListener);
        stayListener = new PageStayListener(recyclerView);
        recyclerView.addOnScrollListener(stayListener);
        // Only the two error states get a tap handler, and tapping either one runs a full refresh
        // with the loading state.
        getStateLayout().setOnStateViewCreatedListener((stateView, state) -> {
            if (state == MultiStateLayout.STATE_ERROR || state == MultiStateLayout.STATE_NETWORK_ERROR) {
                stateView.setOnClickListener(v -> refresh(true));
            }
        });
        setViewPrepared(true);
        if (isFirstVisible()) {
            lazyLoad();
        }
    }

    @Override
    public boolean enableLazyLoad() {
        return true;
    }

    @Override
    public void lazyLoad() {
        // Records the page as loaded and clears any pending reload, then fetches the first page
        // with the loading state.
        markLoaded();
        setNeedReload(false);
        refresh(true);
    }

    @Override
    public boolean isDataEmpty() {
        // Before onViewCreated there is no adapter, and that counts as empty.
        return adapter == null || adapter.getData().isEmpty();
    }

    /** Loads the first page again; with {@code showLoading} the loading state shows meanwhile. */
    public void refresh(boolean showLoading) {
        if (binding == null) {
            return;
        }
        // Offline, no request is made: the network-error state shows and the page is marked as
        // failed, whatever rows are already on screen.
        if (!NetworkUtils.isConnected()) {
            showLoadError();
            return;
        }
        // The loading state covers only an empty list; rows already shown stay visible while the
        // new first page loads.
        if (showLoading && isDataEmpty()) {
            getStateLayout().setState(MultiStateLayout.STATE_LOADING);
        }
        // Clearing last_id and the finished flag makes the request start from the first page and
        // blocks onLoadMore until this load reports back.
        last_id = "";
        setLoading(false);
        requestPage(true);
    }

    @Override
    public void refresh() {
        refresh(true);
    }

    @Override
    public void onLoadMore() {
        // Ignored until the last load has been marked finished, so reaching the footer twice does
        // not request the same page twice.
        if (!loading) {
            return;
        }
        setLoading(false);
        requestPage(false);
    }

    @Override
    public void scrollToTop() {
        if (binding != null) {
            getRecyclerView().scrollToPosition(0);
        }
    }

    @Override
    public boolean isAtTop() {
        // canScrollVertically(-1) is false when the list cannot move further up, which is the top;
        // without a view the page never counts as at top.
        return binding != null && !getRecyclerView().canScrollVertically(-1);
    }

    /** {@code true} once a load has finished, so the next one may start. */
    public void setLoading(boolean finished) {
        loading = finished;
    }

    public void showLoadError() {
        if (binding != null) {
            getStateLayout().setState(MultiStateLayout.STATE_NETWORK_ERROR);
        }
        // The failed flag is set even when there is no view to show the error state on.
        setLoadFailed(true);
    }

    /** The page is on screen and laid out, so what it shows can be reported. */
    public boolean isExposureReady() {
        return binding != null && isUserVisible();
    }

    /** Brings the list up to date after a load the user did not see (it is shown again later). */
    public void refreshCurrentPage(boolean reload) {
        // Only sets the reload flag, and only when reload is asked for and the list is still
        // empty; any other call, including reload on a page with rows, clears a pending reload.
        setNeedReload(reload && isDataEmpty());
    }

    public MomentAdapter getAdapter() {
        return adapter;
    }

    public MomentLaunchParameter getLaunchParameter() {
        return launchParameter;
    }

    /** The index of this page's tab on the moments screen. */
    public int getTabIndex() {
        // -1 when the page was created without a launch parameter or the parameter has no tab
        // info.
        return launchParameter == null || launchParameter.getTabInfo() == null
                ? -1 : launchParameter.getTabInfo().getTabIndex();
    }

    public PageExposureListener getExposureListener() {
        return exposureListener;
    }

    public PageStayListener getStayListener() {
        return stayListener;
    }

    /** The moment at an adapter position (headers counted), or null. */
    @Nullable
    private Moment momentAt(int adapterPosition) {
        if (adapter == null) {
            return null;
        }
        // Adapter positions count header rows and data indexes do not: with one header, position 3
        // is data index 2, and position 0 is the header and gives null.
        int position = adapterPosition - adapter.getHeaderLayoutCount();
        return position >= 0 && position < adapter.getData().size() ? adapter.getData().get(position) : null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding makes refresh, scrollToTop, isAtTop and the other binding checks
        // behave as if there were no view.
        binding = null;
    }

    /** Reports the moments of the page that come into view. */
    public class PageExposureListener extends AbstractOnExposureListener {

        PageExposureListener(RecyclerView recyclerView) {
            super(recyclerView);
        }

        public void checkExposure(RecyclerView recyclerView) {
            restartExposure(recyclerView);
        }

        @Override
        public void onItemExposed(int exposurePosition) {
            // Positions that fall on a header or past the data, and a detached fragment, report
            // nothing.
            Moment moment = momentAt(exposurePosition);
            if (moment == null || getContext() == null) {
                return;
            }
            // The reported position is the adapter position plus one, so headers are counted: with
            // no header the first moment reports 1.
            HaTracker.onEvent(ExposureUtils.createExposureLog(getContext(), moment.getObjectId(), moment.object_type,
                    "46", String.valueOf(exposurePosition + 1), null, null));
        }
    }

    /** Measures how long the moments of the page stay in view. */
    public class PageStayListener extends AbstractOnStayListener {

        PageStayListener(RecyclerView recyclerView) {
            super(recyclerView);
        }

        public void checkStay(RecyclerView recyclerView) {
            forceRefresh(recyclerView);
        }

        @Override
        public void onStayEnd(int position, ModuleStay moduleStay) {
            Moment moment = momentAt(position);
            // Nothing is sent for header positions or when there is no stay record.
            if (moment == null || moduleStay == null) {
                return;
            }
            // One event per moment whose stay ended, carrying the moment id and the stay's start
            // and end times as strings.
            HaTracker.onEvent(HaEventBuilder.newBuilder()
                    .attachPage(getContext())
                    .setActionType(22)
                    .setEventName("moduleStay")
                    .addParam("moment_id", String.valueOf(moment.getObjectId()))
                    .addParam("stay_stime", String.valueOf(moduleStay.stayStartTime))
                    .addParam("stay_etime", String.valueOf(moduleStay.stayEndTime))
                    .build());
        }
    }
}
