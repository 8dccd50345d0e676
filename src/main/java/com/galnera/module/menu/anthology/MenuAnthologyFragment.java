/*
 * Shows the menu's anthology list in a RecyclerView that uses a flexbox layout, with a see-more
 * row underneath. Once the view exists, it builds the click handling and the adapter, then
 * requests the list and passes the results to the adapter. The see-more row opens the content page
 * and posts the menu-dismiss event.
 */
package com.galnera.module.menu.anthology;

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
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.module.contentpage.ContentPageActivity;
import com.galnera.module.contentpage.anthology.Anthology;
import com.galnera.module.menu.MenuDataRepo;
import com.jakewharton.rxbinding.view.RxView;
import com.lzy.okgo.model.Response;
import com.trello.rxlifecycle.android.FragmentEvent;

import com.galnera.component.event.Event;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class MenuAnthologyFragment extends BaseFragment {

    @Bind(R.id.recycler_view)
    RecyclerView mRecyclerView;

    @Bind(R.id.ll_see_more)
    LinearLayout mSeeMoreLl;

    private MenuAnthologyListAdapter adapter;

    private void loadAnthologyList() {
        // The request runs on an io thread and its results arrive on the main thread, because
        // onNext changes views. bindUntilEvent drops the subscription when the fragment is
        // destroyed, so a late reply never reaches a dead view.
        new MenuDataRepo()
                .getMenuAnthologyList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new ResponseSubscriber<Response<HttpResponse<MenuAnthologyResp>>>() {
                    @Override
                    public void onNext(Response<HttpResponse<MenuAnthologyResp>> response) {
                        // A null response, body or data ends the callback with no change. A null
                        // datalist also leaves the row visibility and the list as they were.
                        if (response != null && response.body() != null && response.body().data != null) {
                            MenuAnthologyResp resp = response.body().data;
                            if (resp.datalist != null) {
                                // The see-more row appears only when there are more than ten items
                                // in total: a total of 11 shows it, and a total of 10 hides it.
                                mSeeMoreLl.setVisibility(resp.total > 10 ? View.VISIBLE : View.GONE);
                                showAnthologyList(response.body().data.datalist);
                            }
                        }
                    }
                });
    }

    private void initViews() {
        // throttleFirst passes only the first click in each one-second window, so a double tap
        // opens one page.
        RxView.clicks(mSeeMoreLl)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        ContentPageActivity.startWithNumberLegacy(getActivity(), 1);
                        EventBus.getDefault().post(new Event("com.galnera.actions_dismiss_menu_dialog"));
                    }
                });
        adapter = new MenuAnthologyListAdapter();
        mRecyclerView.setLayoutManager(new FlexboxLayoutManager(getContext()));
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_menu_timeline_list;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initViews runs first so that the adapter exists before loadAnthologyList can deliver
        // data to showAnthologyList.
        initViews();
        loadAnthologyList();
    }

    private void showAnthologyList(List<Anthology> timelines) {
        adapter.setList(timelines);
    }

    public static MenuAnthologyFragment newInstance() {
        return new MenuAnthologyFragment();
    }
}
