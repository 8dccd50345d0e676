package com.galnera.module.classifyfusion;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.galnera.base.BaseVBActivity;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.NetworkConstants;
import com.galnera.component.net.UrlLoader;
import com.galnera.component.net.convert.JsonConverter;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.component.net.params.CommonParams;
import com.galnera.databinding.ActivitySearchContentBinding;
import com.galnera.module.classifyfusion.adapter.ExtraSearchListAdapter;
import com.galnera.module.classifyfusion.holder.SearchItemData;
import com.galnera.module.extra.response.ExtraListResponse;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okrx.adapter.ObservableResponse;
import com.trello.rxlifecycle.android.ActivityEvent;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Searches the extras: type words and search, the matching extras page by page.
 */
public class ExtraSearchActivity extends BaseVBActivity<ActivitySearchContentBinding> {

    private final ExtraSearchListAdapter adapter = new ExtraSearchListAdapter();
    private final List<SearchItemData> items = new ArrayList<>();
    private String keyword = "";
    private int page = 1;

    /**
     * Zero or negative flags are not added; the parameter travels as the extra
     * "com.galnera.arg_data".
     */
    public static void start(@NonNull Context context, @NonNull SearchParameter parameter) {
        Intent intent = new Intent(context, ExtraSearchActivity.class);
        if (parameter.flags > 0) {
            intent.addFlags(parameter.flags);
        }
        intent.putExtra("com.galnera.arg_data", parameter);
        context.startActivity(intent);
    }

    @Override
    public String getCurrentPageName() {
        return "extras_search";
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getBinding().commonListView.setup(() -> {
            search(false);
            // A Kotlin function type called from Java must return Unit.INSTANCE.
            return Unit.INSTANCE;
        }, adapter, new DiffUtil.ItemCallback<SearchItemData>() {
            @Override
            public boolean areItemsTheSame(@NonNull SearchItemData oldItem, @NonNull SearchItemData newItem) {
                // Java == compares the found objects by reference, so equal but distinct objects
                // count as different items.
                return oldItem.getObj() == newItem.getObj();
            }

            @Override
            public boolean areContentsTheSame(@NonNull SearchItemData oldItem, @NonNull SearchItemData newItem) {
                // Contents match only for the same instance, so every fresh row object is rebound.
                return oldItem == newItem;
            }
        }, recyclerView -> {
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            return Unit.INSTANCE;
        });
        getBinding().textQuit.setOnClickListener(v -> finish());
        getBinding().ivClear.setOnClickListener(v -> getBinding().editSearch.setText(""));
        getBinding().searchImg.setOnClickListener(v -> startSearch());
        getBinding().editSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                startSearch();
                return true;
            }
            return false;
        });
    }

    private void startSearch() {
        // Null text is read as empty; surrounding spaces are dropped before the blank check.
        String words = getBinding().editSearch.getText() == null ? "" : getBinding().editSearch.getText().toString().trim();
        // Blank input leaves the keyword and the shown results as they were.
        if (words.isEmpty()) {
            return;
        }
        keyword = words;
        search(true);
    }

    /**
     * One page of the extras (events) matching the keyword.
     */
    private Observable<Response<HttpResponse<ExtraListResponse>>> reqExtraSearch(int page, String keyword) {
        // Posts the common params with the page number and the words as "s"; the request runs on
        // the io scheduler and answers on the main thread.
        return OkGo.<HttpResponse<ExtraListResponse>>post(UrlLoader.load(NetworkConstants.getExtraSearchUrl()))
                .params(CommonParams.build())
                .params("page", page)
                .params("s", keyword)
                .converter(new JsonConverter<HttpResponse<ExtraListResponse>>() {
                })
                .adapt(new ObservableResponse<HttpResponse<ExtraListResponse>>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    private void search(final boolean refresh) {
        // A refresh always asks for page 1; load-more asks for the page after the last one that
        // arrived.
        final int requestPage = refresh ? 1 : page + 1;
        // Captured so the answer tags its rows with the words it was requested for, even if a
        // newer search changes keyword first.
        final String words = keyword;
        reqExtraSearch(requestPage, words)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ResponseSubscriber<Response<HttpResponse<ExtraListResponse>>>() {
                    @Override
                    public void onNext(Response<HttpResponse<ExtraListResponse>> response) {
                        // A null response, body or data counts as an empty page, which ends
                        // load-more.
                        List<SearchItemData> found = response == null || response.body() == null || response.body().data == null
                                ? new ArrayList<>() : response.body().data.getDeepList();
                        // Seconds since the epoch as text, e.g. 12345678 ms gives "12345".
                        String time = String.valueOf(System.currentTimeMillis() / 1000);
                        for (SearchItemData item : found) {
                            item.setSearchText(words);
                            item.setResultTimestamp(time);
                        }
                        if (refresh) {
                            items.clear();
                        }
                        // The page only moves on success, so after a failure load-more asks for
                        // the same page again.
                        page = requestPage;
                        items.addAll(found);
                        // The list gets a copy, so later changes to items do not alter the list
                        // already handed over.
                        getBinding().commonListView.bind(new ArrayList<Object>(items));
                        // An empty page stops further loading; any rows found keep load-more open.
                        if (found.isEmpty()) {
                            adapter.getLoadMoreModule().loadMoreEnd(false);
                        } else {
                            adapter.getLoadMoreModule().loadMoreComplete();
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        // The failed page can be asked for again, since page was left unchanged.
                        adapter.getLoadMoreModule().loadMoreFail();
                    }
                });
    }
}
