/*
 * Shows the search results for one keyword as a single list of result sections, and switches a
 * multi-state layout between loading, network-error and content. onViewCreated reads the keyword
 * from the arguments, sets up the list and adapter, then calls setSearchWords, which requests data
 * through SearchDataRepo on an IO thread. handleData runs on the main thread. It fills in any
 * missing section, gives each section the keyword and a priority, sorts the sections and hands
 * them to the adapter. Subscribe events and dark-mode changes update the existing adapter and
 * divider in place.
 */
package com.galnera.module.search.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.refactor.multistatelayout.MultiStateLayout;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.R;
import com.galnera.base.BaseFragment;
import com.galnera.component.event.Event;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.module.search.adapter.SearchResultAdapter;
import com.galnera.module.search.datarepo.SearchDataRepo;
import com.galnera.module.search.entity.SearchResultArticleEntity;
import com.galnera.module.search.entity.SearchResultAuthorListEntity;
import com.galnera.module.search.entity.SearchResultCompanyEntity;
import com.galnera.module.search.entity.SearchResultEntity;
import com.galnera.module.search.entity.SearchResultMomentEntity;
import com.galnera.utils.NetworkUtils3;
import com.galnera.utils.ThemeUtils;
import com.galnera.widget.progressdialog.HXProgressDialog;
import com.galnera.widget.recyclerviewdivider.RecyclerViewDivider3;
import com.lzy.okgo.model.Response;
import com.trello.rxlifecycle.android.FragmentEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SearchResultFragment extends BaseFragment {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_searchresult;
    }

    private SearchResultAdapter mSearchResultAdapter;
    RecyclerView mRecyclerView;

    MultiStateLayout mMultiStateLayout;
    /**
     * Current keyword; only setSearchWords replaces it, and only with a non-empty value, and
     * handleData copies it into every section.
     */
    private String mWords;
    /**
     * Set only through setOrigin; the value 7007 makes handleData use the other priority table.
     */
    private int mOrigin;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Bundle bundle = getArguments();
        if (bundle != null) {
            mWords = bundle.getString("com.galnera.arg_string");
        }

        // Views and adapter must exist before setSearchWords, because a result lands in
        // handleData, which uses both.
        initViews();
        setSearchWords(mWords);
    }

    /**
     * Does nothing for an empty keyword or while the state layout field is null, and in that case
     * the keyword is not stored either; without a connection it shows the network-error state and
     * sends no request.
     */
    public void setSearchWords(String words) {
        if (!TextUtils.isEmpty(words)
                && mMultiStateLayout != null) {
            mWords = words;
            if (NetworkUtils.isConnected()) {
                reqData();
            } else {
                if (mMultiStateLayout != null) {
                    mMultiStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR);
                }
            }

        }
    }

    private void initMultiStateLayout() {
        mMultiStateLayout.setOnStateViewCreatedListener((stateView, state) -> {
            // error and no-network state views retry the search on click
            if (state == MultiStateLayout.STATE_ERROR
                    || state == MultiStateLayout.STATE_NETWORK_ERROR) {
                // A retry click checks the connection again: if still offline the network-error
                // state stays, otherwise loading is shown and reqData runs again.
                stateView.setOnClickListener(view -> {
                    if (!NetworkUtils3.isConnected(getContext())) {
                        mMultiStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR);
                    } else {
                        mMultiStateLayout.setState(MultiStateLayout.STATE_LOADING);
                        reqData();
                    }
                });
            }
        });
    }

    @Override
    public void onEvent(Event event) {
        super.onEvent(event);
        if ("com.galnera.actions_subscribe_notify".equals(event.getAction())) {
            final String mediaId = event.getBundle().getString("com.galnera.arg_id");
            final boolean subscribe = event.getBundle().getBoolean("com.galnera.arg_boolean");
            // Passes the media id and subscribed flag to the adapter, so initViews must already
            // have created mSearchResultAdapter.
            mSearchResultAdapter.subscribeNotify(mediaId, subscribe);
        }
    }

    /**
     * Runs on the IO scheduler and delivers on the main thread; bindUntilEvent ends the
     * subscription when the fragment's view is destroyed, so no result arrives after the views are
     * gone.
     */
    private void reqData() {
        new SearchDataRepo()
                .reqSearch(mWords)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new ResponseSubscriber<Response<HttpResponse<SearchResultEntity>>>() {
                    @Override
                    public void onNext(Response<HttpResponse<SearchResultEntity>> response) {

                        // A missing response, body or data, or a false success flag, becomes an
                        // empty SearchResultEntity, so handleData shows five empty sections in the
                        // content state.
                        if (response != null && response.body() != null && response.body().success && response.body().data != null) {
                            handleData(response.body().data);
                        } else {
                            handleData(new SearchResultEntity());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors take the same path: after the base subscriber's handling, an
                        // empty result is rendered as content.
                        super.onError(e);
                        e.printStackTrace();
                        handleData(new SearchResultEntity());
                    }
                });
    }


    /**
     * Clearing first makes each call replace the previous results instead of appending to them.
     */
    private void handleData(SearchResultEntity data) {
        mSearchResultAdapter.clearAllData();
        List list = new ArrayList<>();

        boolean isCompanyOrAuthorEmpty = false;
        boolean isChoiceEmpty = false;
        boolean isChoiceAuthorEmpty = false;
        boolean isChoiceArticleEmpty = false;
        boolean isMomentEmpty = false;

        // A section counts as empty when it is null or its datalist is empty; an empty one is
        // replaced by a fresh entity so the keyword and priority assignments below never hit null.
        if (null == data.company_list || ObjectUtils.isEmpty(data.company_list.datalist)) {
            isCompanyOrAuthorEmpty = true;
        }
        if (isCompanyOrAuthorEmpty) {
            data.company_list = new SearchResultCompanyEntity();
        }
        data.company_list.search = mWords;

        if (null == data.choice_article_list || ObjectUtils.isEmpty(data.choice_article_list.datalist)) {
            isChoiceEmpty = true;
        }
        if (isChoiceEmpty) {
            data.choice_article_list = new SearchResultArticleEntity();
        }
        // Only the choice article section is given type 2; article_list uses the same entity class
        // but keeps the type it already had.
        data.choice_article_list.setType(2);
        data.choice_article_list.search = mWords;


        if (null == data.author_list || ObjectUtils.isEmpty(data.author_list.datalist)) {
            isChoiceAuthorEmpty = true;
        }
        if (isChoiceAuthorEmpty) {
            data.author_list = new SearchResultAuthorListEntity();
        }
        data.author_list.search = mWords;

        if (null == data.article_list || ObjectUtils.isEmpty(data.article_list.datalist)) {
            isChoiceArticleEmpty = true;
        }
        if (isChoiceArticleEmpty) {
            data.article_list = new SearchResultArticleEntity();
        }
        data.article_list.search = mWords;

        if (null == data.moment_list || ObjectUtils.isEmpty(data.moment_list.datalist)) {
            isMomentEmpty = true;
        }
        if (isMomentEmpty) {
            data.moment_list = new SearchResultMomentEntity();
        }
        data.moment_list.search = mWords;

        // Origin 7007 gives company 1, choice 2, author 3, article 4, moment 5; any other origin
        // gives author 1, article 2, moment 3, company 4, choice 5.
        boolean isSearchFav = mOrigin == 7007 ? true : false;
        data.company_list.priority = isSearchFav ? 1 : 4;
        data.choice_article_list.priority = isSearchFav ? 2 : 5;
        data.author_list.priority = isSearchFav ? 3 : 1;
        data.article_list.priority = isSearchFav ? 4 : 2;
        data.moment_list.priority = isSearchFav ? 5 : 3;

        // empty sections are pushed behind all non-empty ones
        if (isCompanyOrAuthorEmpty) {
            // Adding 5 moves an empty section from the 1–5 range into 6–10. Example: default table
            // with only authors empty gives author 6, article 2, moment 3, company 4, choice 5.
            data.company_list.priority = data.company_list.priority + 5;
        }
        if (isChoiceEmpty) {
            data.choice_article_list.priority = data.choice_article_list.priority + 5;
        }
        if (isChoiceAuthorEmpty) {
            data.author_list.priority = data.author_list.priority + 5;
        }
        if (isChoiceArticleEmpty) {
            data.article_list.priority = data.article_list.priority + 5;
        }
        if (isMomentEmpty) {
            data.moment_list.priority = data.moment_list.priority + 5;
        }

        // The add order is not the display order: Collections.sort reorders the five sections by
        // the entities' own compareTo, so they must be mutually Comparable.
        list.add(data.company_list);
        list.add(data.choice_article_list);
        list.add(data.moment_list);
        list.add(data.article_list);
        list.add(data.author_list);

        Collections.sort(list);

        // After sorting the list holds five sections, so positions 0 to 5 are accepted; 0 puts the
        // special item first and 5 appends it.
        if (null != data.special && data.special.position >= 0 && data.special.position <= list.size()) {
            // The special item goes in after sorting, so its position counts in the final order; a
            // position outside the list leaves it out.
            list.add(data.special.position, data.special);
        }

        mSearchResultAdapter.addData(list);
        // The content state is shown even when every section is empty.
        mMultiStateLayout.setState(MultiStateLayout.STATE_CONTENT);
    }

    private void initViews() {
        initMultiStateLayout();
        initRvDivider();
        mSearchResultAdapter = new SearchResultAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(mSearchResultAdapter);
    }

    private void initRvDivider() {
        // Uses the between-items style with the theme's divider colour and size 4.0f; each call
        // adds another decoration, which is why onDarkModeChange removes the old ones first.
        RecyclerViewDivider3 divider = new RecyclerViewDivider3.Builder(getActivity()).setStyle(RecyclerViewDivider3.STYLE_BETWEEN)
                .setColor(ThemeUtils.getDividerColorRes())
                .setSize(4.0f)
                .build();

        mRecyclerView.addItemDecoration(divider);
    }

    /**
     * The null check lets callers clear results before initViews has created the adapter.
     */
    public void clearAdapter() {
        if (mSearchResultAdapter != null) {
            mSearchResultAdapter.clearAllData();
        }
    }

    private HXProgressDialog mProgressDialog;

    public void dismissProgress() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    public void showProgress() {
        // The dialog is built once, only when an activity is attached, with 0.5 dim; show is
        // skipped while it is already showing.
        if (mProgressDialog == null && getActivity() != null) {
            mProgressDialog = new HXProgressDialog(getActivity()).setDimAmount(.5f);
        }
        if (mProgressDialog != null && !mProgressDialog.isShowing()) {
            mProgressDialog.show();
        }
    }


    public void setOrigin(int origin) {
        mOrigin = origin;
    }

    @Override
    public void onDarkModeChange(boolean darkMode) {
        super.onDarkModeChange(darkMode);
        // Refreshes list and adapter colours, then replaces the divider with one built from the
        // new divider colour.
        ThemeUtils.refreshRecyclerView(mRecyclerView);
        ThemeUtils.refreshAdapter(mSearchResultAdapter);
        ThemeUtils.removeItemDecorations(mRecyclerView);
        initRvDivider();
    }
}
