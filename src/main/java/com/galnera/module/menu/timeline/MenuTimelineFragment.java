/*
 * Shows a wrapped list of timeline titles in a fragment. Once the view exists, it wires the
 * see-more click and the recycler view, then fetches the list on an IO thread and passes the
 * result to the adapter on the main thread. The request is bound to the fragment's DESTROY event,
 * so a response that arrives after destruction is not delivered. The see-more row depends on the
 * server's total, not on the number of entries returned.
 */
package com.galnera.module.menu.timeline;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;

import androidx.annotation.Nullable;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.galnera.R;
import com.galnera.base.BaseFragment;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.module.contentpage.ContentPageActivity;
import com.galnera.module.menu.MenuDataRepo;
import com.jakewharton.rxbinding.view.RxView;
import com.lzy.okgo.model.Response;
import com.trello.rxlifecycle.android.FragmentEvent;

import com.galnera.component.event.Event;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;

public class MenuTimelineFragment extends BaseFragment {

    @Bind(R.id.recycler_view)
    RecyclerView            mRecyclerView;
    @Bind(R.id.ll_see_more)
    LinearLayout            mSeeMoreLl;

    private MenuTimelineListAdapter     adapter;

    /**
     * Takes no arguments, so the fragment carries no bundle state.
     */
    public static MenuTimelineFragment newInstance() {
        return new MenuTimelineFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_menu_timeline_list;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initViews runs first so the adapter and mSeeMoreLl are ready before any response reaches
        // onNext.
        initViews();
        loadTimeline();
    }

    private void loadTimeline() {
        // The repo call is built on each load; subscribeOn moves the network work off the main
        // thread, and observeOn returns onNext to the main thread for view updates.
        new MenuDataRepo()
                .getMenuTimelineList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<Response<HttpResponse<MenuTimelineResp>>>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new ResponseSubscriber<Response<HttpResponse<MenuTimelineResp>>>() {
                    @Override
                    public void onNext(Response<HttpResponse<MenuTimelineResp>> response) {
                        // A null at any step of the response chain leaves both the list and the
                        // see-more row untouched. An empty datalist still passes this check and
                        // sets an empty list.
                        if (response == null
                                || response.body() == null
                                || response.body().data == null
                                || response.body().data.datalist == null) {
                            return;
                        }
                        // The server total decides visibility, not the list size. For example, a
                        // total of 25 shows the row and a total of 10 hides it, whatever the page
                        // holds.
                        mSeeMoreLl.setVisibility(response.body().data.total > 10 ? View.VISIBLE : View.GONE);
                        showTimelines(response.body().data.datalist);
                    }
                });
    }

    private void initViews() {
        // throttleFirst keeps only the first click in each one-second window, so a quick double
        // tap opens one page. The click opens the content page with number 0 and then posts the
        // event that closes the menu dialog.
        RxView.clicks(mSeeMoreLl)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        ContentPageActivity.startWithNumber(MenuTimelineFragment.this.getActivity(), 0);
                        EventBus.getDefault().post(new Event("com.galnera.actions_dismiss_menu_dialog"));
                    }
                });
        adapter = new MenuTimelineListAdapter();
        // FlexboxLayoutManager wraps items onto new rows by their width instead of using fixed
        // columns.
        mRecyclerView.setLayoutManager(new FlexboxLayoutManager(getContext()));
        mRecyclerView.setAdapter(adapter);
    }

    private void showTimelines(List<MenuTimeline> datalist) {
        adapter.setList(datalist);
    }
}
