/*
 * Drives a menu section that shows a timeline list with a "see more" button beneath it. When the
 * view is created, the fields are bound, the click handler and adapter are set up, and then the
 * list is requested on an IO thread and delivered on the main thread. The response sets the
 * button's visibility and replaces the adapter's data. Tapping the button opens the content page
 * and posts an event that dismisses the menu dialog. The data passed to onDataBinding is ignored,
 * because this view loads its own data.
 */
package com.galnera.module.menu.viewbinder;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import androidx.annotation.NonNull;

import cn.refactor.viewbinder.BaseViewBinder;

import com.blankj.utilcode.util.ObjectUtils;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.galnera.R;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.module.contentpage.ContentPageActivity;
import com.galnera.module.menu.MenuDataRepo;
import com.galnera.module.menu.timeline.MenuTimeline;
import com.galnera.module.menu.timeline.MenuTimelineListAdapter;
import com.galnera.module.menu.timeline.MenuTimelineResp;
import com.jakewharton.rxbinding.view.RxView;
import com.lzy.okgo.model.Response;
import com.galnera.component.event.Event;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

public class MenuTimelineViewBinder extends BaseViewBinder {

    @Bind(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @Bind(R.id.ll_see_more)
    LinearLayout mSeeMoreLl;

    private MenuTimelineListAdapter adapter;

    @Override
    protected void onViewCreated(@NonNull View view) {
        // Binding must come first, because initViews reads mRecyclerView and mSeeMoreLl and they
        // are null until bound.
        ButterKnife.bind(this, view);
        initViews();

        // Loading runs after initViews so that adapter is non-null when showTimelines is called
        // from the response.
        loadMenuTimeline();
    }

    @Override
    protected void onDataBinding(@NonNull View view, Object data) {

    }

    private void loadMenuTimeline() {
        MenuDataRepo repo = new MenuDataRepo();
        repo.getMenuTimelineList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber<Response<HttpResponse<MenuTimelineResp>>>() {
                    @Override
                    public void onNext(Response<HttpResponse<MenuTimelineResp>> rsp) {
                        // If any link in this chain is null, the update is skipped and the button
                        // and list keep their current state. An empty but non-null list still gets
                        // through: it hides the button and clears the adapter.
                        if (rsp != null && rsp.body() != null && rsp.body().data != null && rsp.body().data.datalist != null) {
                            mSeeMoreLl.setVisibility(ObjectUtils.isEmpty(rsp.body().data.datalist) ? View.GONE : View.VISIBLE);
                            showTimelines(rsp.body().data.datalist);
                        }
                    }
                });
    }

    private void initViews() {
        // Ignore repeated taps within one second
        RxView.clicks(mSeeMoreLl)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        ContentPageActivity.startWithNumber(getContext(), 0);
                        EventBus.getDefault().post(new Event("com.galnera.actions_dismiss_menu_dialog"));
                    }
                });
        adapter = new MenuTimelineListAdapter();
        // FlexboxLayoutManager wraps items onto new rows as space runs out, instead of using a
        // single scrolling column.
        mRecyclerView.setLayoutManager(new FlexboxLayoutManager(getContext()));
        mRecyclerView.setAdapter(adapter);
        // With nested scrolling off, the list scrolls with its parent rather than on its own.
        mRecyclerView.setNestedScrollingEnabled(false);
    }

    private void showTimelines(List<MenuTimeline> timelines) {
        adapter.setNewData(timelines);
    }
}
