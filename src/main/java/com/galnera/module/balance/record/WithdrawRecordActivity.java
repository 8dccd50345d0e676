/*
 * onCreate binds the title bar, builds the list in code, adds it under the layout's root and loads
 * page 1. Later pages come from the adapter's load-more callback, which asks for page + 1. page
 * holds the last page that returned rows, so it only moves on a non-empty answer. Page 1 replaces
 * the list; later pages are added to it and mark load-more complete. A missing or empty answer
 * ends load-more on any page.
 */
package com.galnera.module.balance.record;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.R;
import com.galnera.base.BaseActivity;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.databinding.ActivityWithdrawRecordBinding;
import com.galnera.module.balance.repo.BalanceRepo;
import com.galnera.module.balance.withdraw.WithDrawLogResponse;
import com.galnera.widget.titlebar.TitleBarMenuListener;
import com.lzy.okgo.model.Response;
import com.trello.rxlifecycle.android.ActivityEvent;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The user's withdrawals, newest first, a page at a time, under the title bar.
 */
public class WithdrawRecordActivity extends BaseActivity {

    private WithdrawRecordListAdapter adapter;
    private int page = 1;

    public static void start(Context context) {
        context.startActivity(new Intent(context, WithdrawRecordActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_withdraw_record;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewGroup content = findViewById(android.R.id.content);
        // This binds the view already under android.R.id.content instead of inflating a new one,
        // so the layout's root must be that view's first child.
        ActivityWithdrawRecordBinding binding = ActivityWithdrawRecordBinding.bind(content.getChildAt(0));
        binding.titleBar.setTitleText(R.string.choice_withdraw_record_title);
        binding.titleBar.setOnClickMenuListener(new TitleBarMenuListener() {
            @Override
            public void onLeftClick() {
                finish();
            }
        });
        RecyclerView recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new WithdrawRecordListAdapter();
        recyclerView.setAdapter(adapter);
        // page is read when the callback fires, not here; after page 3 has loaded, the next call
        // asks for 4.
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> load(page + 1));
        // The list is added to the root after the title bar, so it sits below it.
        binding.getRoot().addView(recyclerView, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        load(1);
    }

    private void load(final int requestPage) {
        new BalanceRepo().reqWithdrawLog(requestPage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ResponseSubscriber<Response<HttpResponse<WithDrawLogResponse>>>() {
                    @Override
                    public void onNext(Response<HttpResponse<WithDrawLogResponse>> response) {
                        // A null response, a null body or null data all come out as null.
                        WithDrawLogResponse data = response == null || response.body() == null ? null : response.body().data;
                        // An empty first page also ends load-more, so a user with no withdrawals
                        // sees no loading footer.
                        if (data == null || ObjectUtils.isEmpty(data.datalist)) {
                            adapter.getLoadMoreModule().loadMoreEnd();
                            return;
                        }
                        // page moves only here; for example, with page at 2, a load(3) that
                        // returns nothing leaves it at 2, and the next call asks for 3 again.
                        page = requestPage;
                        if (requestPage == 1) {
                            adapter.setList(data.datalist);
                        } else {
                            adapter.addData(data.datalist);
                            // Only the append path marks load-more complete; page 1 replaces the
                            // list without that call.
                            adapter.getLoadMoreModule().loadMoreComplete();
                        }
                    }
                });
    }
}
