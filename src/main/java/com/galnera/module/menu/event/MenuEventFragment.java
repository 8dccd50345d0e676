/*
 * Shows the first ten events of the event list in a RecyclerView with a flexbox layout, plus a
 * see-more row that opens the full list. onViewCreated first calls initViews, which creates the
 * adapter and hooks the see-more click, and only then starts loadEventList, since showEvents
 * writes into that adapter. The load runs on the io scheduler, delivers on the main thread and is
 * unsubscribed when the fragment reaches DESTROY.
 */
package com.galnera.module.menu.event;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.Nullable;

import butterknife.Bind;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.galnera.R;
import com.galnera.base.BaseFragment;
import com.galnera.component.net.HttpResponse;
import com.galnera.utils.UMEvent;
import com.jakewharton.rxbinding.view.RxView;
import com.lzy.okgo.model.Response;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class MenuEventFragment extends BaseFragment {

    @Bind(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @Bind(R.id.ll_see_more)
    LinearLayout mSeeMoreLl;
    private MenuEventListAdapter adapter;

    public static MenuEventFragment newInstance() {
        return new MenuEventFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_menu_timeline_list;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();

        loadEventList();
    }

    private void loadEventList(){
        new EventModel().getEventListLimit10()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(com.trello.rxlifecycle.android.FragmentEvent.DESTROY))
                .subscribe(new Action1<Response<HttpResponse<EventListResp>>>() {
                    @Override
                    public void call(Response<HttpResponse<EventListResp>> response) {
                        // The whole chain down to datalist must be non-null; otherwise nothing on
                        // screen changes.
                        if(response != null && response.body() != null
                                && response.body().data != null
                                && response.body().data.datalist != null
                        ) {
                            // total is the server's full count, not the trimmed list size, so
                            // total 12 with ten shown items makes the row visible, while total 8
                            // hides it.
                            mSeeMoreLl.setVisibility(response.body().data.total > 10 ? View.VISIBLE : View.GONE);
                            showEvents(response.body().data.datalist);
                        }
                    }
                }, new Action1<Throwable>() {
                    // A failed request leaves the list and the see-more row in their current
                    // state.
                    @Override
                    public void call(Throwable throwable) {
                    }
                });
    }

    private void initViews() {

        // throttleFirst passes only the first tap in each one-second window, so a double tap opens
        // EventListActivity once.
        RxView.clicks(mSeeMoreLl)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void unused) {
                        Intent intent = new Intent(getActivity(), EventListActivity.class);
                        getActivity().startActivity(intent);
                        // Posts the dismiss-menu-dialog action on the default EventBus right after
                        // starting the list screen; ViewHolder posts the same action when an event
                        // title is tapped.
                        EventBus.getDefault().post(new com.galnera.component.event.Event("com.galnera.actions_dismiss_menu_dialog"));
                        UMEvent.eventMap(getActivity(), "app_activity", "点击查看全部进入活动完整列表的数量");
                    }
                });

        adapter = new MenuEventListAdapter();
        // FlexboxLayoutManager wraps items across rows by default instead of stacking them in a
        // single column.
        mRecyclerView.setLayoutManager(new FlexboxLayoutManager(getContext()));
        mRecyclerView.setAdapter(adapter);
    }

    private void showEvents(List<Event> homeTimeLineBeans) {
        adapter.setList(homeTimeLineBeans);
    }

}
