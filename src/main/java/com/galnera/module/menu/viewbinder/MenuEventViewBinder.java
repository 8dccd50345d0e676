/*
 * Builds the event section of the menu. On view creation it binds the views, wires the see-more
 * click and a wrapped recycler view, then requests a limited event list off the main thread and
 * shows it on the main thread. The see-more row appears only for a non-empty list. Tapping it
 * opens the full event list, closes the menu dialog through the event bus, and records an
 * analytics count. The bound item is ignored.
 */
package com.galnera.module.menu.viewbinder;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ObjectUtils;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.galnera.R;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.module.menu.event.Event;
import com.galnera.module.menu.event.MenuEventListAdapter;
import com.galnera.module.menu.event.EventListActivity;
import com.galnera.module.menu.event.EventListResp;
import com.galnera.module.menu.event.EventModel;
import com.galnera.utils.UMEvent;
import com.jakewharton.rxbinding.view.RxView;
import com.lzy.okgo.model.Response;
import cn.refactor.viewbinder.BaseViewBinder;


import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;

public class MenuEventViewBinder extends BaseViewBinder {

    @Bind(R.id.recycler_view)
    RecyclerView        mRecyclerView;
    @Bind(R.id.ll_see_more)
    LinearLayout        mSeeMoreLl;

    private MenuEventListAdapter adapter;

    @Override
    protected void onDataBinding(@NonNull View target, Object item) {
    }

    @Override
    protected void onViewCreated(@NonNull View itemView) {
        // Binding must come before initViews, which reads mSeeMoreLl and mRecyclerView.
        ButterKnife.bind(this, itemView);
        initViews();
        requestEventList();
    }

    private void requestEventList() {
        new EventModel()
                .getEventListLimit10()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber<Response<HttpResponse<EventListResp>>>() {
                    @Override
                    public void onNext(Response<HttpResponse<EventListResp>> response) {
                        // A null at any step of the response chain leaves the section unchanged,
                        // including the see-more row.
                        if (response == null
                                || response.body() == null
                                || response.body().data == null
                                || response.body().data.datalist == null) {
                            return;
                        }
                        // Visibility follows whether the returned list is empty: one event or more
                        // shows the row, and zero hides it.
                        mSeeMoreLl.setVisibility(!ObjectUtils.isEmpty(response.body().data.datalist) ? View.VISIBLE : View.GONE);
                        showEvents(response.body().data.datalist);
                    }
                });
    }

    private void initViews() {
        // Only the first click in each one-second window counts, so a double tap starts the list
        // activity once.
        RxView.clicks(mSeeMoreLl)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // The binder's own context starts EventListActivity.
                        final Intent intent = new Intent(getContext(), EventListActivity.class);
                        getContext().startActivity(intent);
                        // Written with its full name because Event in this file is the imported
                        // menu event item type, not the bus event.
                        EventBus.getDefault().post(new com.galnera.component.event.Event("com.galnera.actions_dismiss_menu_dialog"));
                        // Records a count under the app_activity key each time the full list is
                        // opened from this row.
                        UMEvent.eventMap(getContext(), "app_activity", "点击查看全部进入活动完整列表的数量");
                    }
                });
        adapter = new MenuEventListAdapter();
        mRecyclerView.setLayoutManager(new FlexboxLayoutManager(getContext()));
        mRecyclerView.setAdapter(adapter);
        // Turning off nested scrolling stops the list from taking part in the enclosing
        // container's nested scroll.
        mRecyclerView.setNestedScrollingEnabled(false);
    }

    private void showEvents(List<Event> datalist) {
        adapter.setList(datalist);
    }
}
