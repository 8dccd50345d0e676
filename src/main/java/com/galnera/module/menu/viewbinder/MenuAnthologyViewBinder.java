/*
 * Builds the anthology section of the menu. When its view is created, it binds the views, wires
 * the see-more click and a wrapped recycler view, and requests the anthology list off the main
 * thread. Results reach the adapter on the main thread. The see-more row appears only when the
 * returned list is non-empty. The section fills itself from this request and ignores the item
 * passed in for binding.
 */
package com.galnera.module.menu.viewbinder;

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
import com.galnera.module.contentpage.ContentPageActivity;
import com.galnera.module.contentpage.anthology.Anthology;
import com.galnera.module.menu.MenuDataRepo;
import com.galnera.module.menu.anthology.MenuAnthologyListAdapter;
import com.galnera.module.menu.anthology.MenuAnthologyResp;
import com.jakewharton.rxbinding.view.RxView;
import com.lzy.okgo.model.Response;
import cn.refactor.viewbinder.BaseViewBinder;

import com.galnera.component.event.Event;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;

public class MenuAnthologyViewBinder extends BaseViewBinder {

    @Bind(R.id.recycler_view)
    RecyclerView            mRecyclerView;
    @Bind(R.id.ll_see_more)
    LinearLayout            mSeeMoreLl;

    private MenuAnthologyListAdapter    adapter;

    /**
     * Left empty: the content comes from requestAnthologyList, not from the bound item.
     */
    @Override
    protected void onDataBinding(@NonNull View target, Object item) {
    }

    @Override
    protected void onViewCreated(@NonNull View itemView) {
        // Binding must come before initViews, which reads mSeeMoreLl and mRecyclerView.
        ButterKnife.bind(this, itemView);
        initViews();
        requestAnthologyList();
    }

    private void requestAnthologyList() {
        new MenuDataRepo()
                .getMenuAnthologyList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber<Response<HttpResponse<MenuAnthologyResp>>>() {
                    @Override
                    public void onNext(Response<HttpResponse<MenuAnthologyResp>> response) {
                        // A null at any step of the response chain leaves the section unchanged,
                        // including the see-more row's current visibility.
                        if (response == null
                                || response.body() == null
                                || response.body().data == null
                                || response.body().data.datalist == null) {
                            return;
                        }
                        // Unlike the timeline fragment, visibility follows whether the returned
                        // list is empty, not a server total. Three entries show the row; zero
                        // entries hide it.
                        mSeeMoreLl.setVisibility(!ObjectUtils.isEmpty(response.body().data.datalist) ? View.VISIBLE : View.GONE);
                        showAnthologies(response.body().data.datalist);
                    }
                });
    }

    private void initViews() {
        // Only the first click in each one-second window counts. The click opens the content page
        // with number 1 and then posts the event that closes the menu dialog.
        RxView.clicks(mSeeMoreLl)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        ContentPageActivity.startWithNumber(getContext(), 1);
                        EventBus.getDefault().post(new Event("com.galnera.actions_dismiss_menu_dialog"));
                    }
                });
        adapter = new MenuAnthologyListAdapter();
        mRecyclerView.setLayoutManager(new FlexboxLayoutManager(getContext()));
        mRecyclerView.setAdapter(adapter);
        // Turning off nested scrolling stops the list from taking part in the enclosing
        // container's nested scroll.
        mRecyclerView.setNestedScrollingEnabled(false);
    }

    private void showAnthologies(List<Anthology> datalist) {
        adapter.setList(datalist);
    }
}
