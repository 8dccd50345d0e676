/*
 * Shows one search's combined results as a vertical list of titled sections in a RecyclerView
 * wrapped by a MultiStateLayout. onViewCreated reads the keyword and origin from the arguments and
 * builds the adapter and the scroll listeners. Results arrive through onLoadData, which stores the
 * launch parameter, hands the response to showSearchResult and schedules an exposure report.
 * showSearchResult either follows a redirect url or fills every missing section with an empty
 * placeholder, orders the sections, numbers each content item across the whole list and gives the
 * list to the adapter. Incoming events update follow state or open a video detail page, and taps
 * on error views retry by posting an event.
 */
package com.galnera.module.search.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.refactor.multistatelayout.MultiStateLayout;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.R;
import com.galnera.base.App;
import com.galnera.base.BaseFragment;
import com.galnera.component.ha.extension.AbstractOnExposureListener;
import com.galnera.component.navigator.Router;
import com.galnera.component.net.model.BaseMultiItemModel;
import com.galnera.component.net.model.FeedItem;
import com.galnera.component.net.model.MomentSearchResultItem;
import com.galnera.component.net.model.User;
import com.galnera.module.search.ExposureAware;
import com.galnera.module.search.ItemBindListener;
import com.galnera.module.search.HXSearchResultLoadDataListener;
import com.galnera.module.search.OnHiddenChangedListener;
import com.galnera.module.search.HXSearchTitleListener;
import com.galnera.module.search.adapter.SearchResultAdapter;
import com.galnera.module.search.entity.BaseSearchResultEntity;
import com.galnera.module.search.entity.HXSearchReviewListEntity;
import com.galnera.module.search.entity.SearchResultArticleEntity;
import com.galnera.module.search.entity.SearchResultAuthorListEntity;
import com.galnera.module.search.entity.SearchResultCorpusEntity;
import com.galnera.module.search.entity.SearchResultEntity;
import com.galnera.module.search.entity.SearchResultMomentEntity;
import com.galnera.module.search.entity.SearchResultSpecialEntity;
import com.galnera.module.search.entity.SearchResultVideoEntity;
import com.galnera.module.search.entity2.HXSearchResultLaunchParameter;
import com.galnera.module.search.entity2.HXSearchTitleEntity;
import com.galnera.module.search.entity2.HXSearchVideoRouterParam;
import com.galnera.module.search.entity2.SearchResultAuthor;
import com.galnera.module.search.entity2.SearchResultCorpus;
import com.galnera.module.search.viewbinder.HXSearchResultTitleViewBinder;
import com.galnera.utils.LogUtil;
import com.galnera.utils.NetworkUtils3;
import com.galnera.utils.ThemeUtils;
import com.galnera.widget.progressdialog.HXProgressDialog;

import com.galnera.common.router.UrlBuilder;
import com.galnera.common.router.UrlParams;

import com.galnera.component.event.Event;

import com.galnera.module.search.track.TrackUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HXSearchResultFragment extends BaseFragment implements HXSearchResultLoadDataListener, OnHiddenChangedListener {

    /**
     * Both view fields are package-visible so the binder in the same package can set them; they
     * are null before binding and after unbind.
     */
    @Bind(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @Bind(R.id.multi_state_layout)
    MultiStateLayout mMultiStateLayout;

    private SearchResultAdapter adapter;
    private LinearLayoutManager layoutManager;
    /**
     * onLoadData sets this to false when results arrive while the page is not hidden, and
     * onPageHiddenChanged sets it back to true.
     */
    private boolean visible = false;
    private HXSearchResultTitleViewBinder titleBinder;

    private String searchKeyword;
    private HXProgressDialog progressDialog;
    /**
     * Set from the arguments or by setOrigin; the value 7007 switches showSearchResult to its
     * other section order.
     */
    private int origin;
    /**
     * Null until the first onLoadData. showSearchResult and calculateContentPositions read its
     * timestamp and keyword, so they may only run after it is set.
     */
    private HXSearchResultLaunchParameter launchParameter;
    /**
     * Both exposure listeners are created in initViews and attached to the RecyclerView as scroll
     * listeners; reportExposure skips either one while it is null.
     */
    private ItemBindListener deepExposureListener;
    private AbstractOnExposureListener exposureListener;

    /**
     * The bundle may carry a keyword under "com.galnera.arg_string" and an origin under
     * "com.galnera.arg_origin". Both are read in onViewCreated.
     */
    public static HXSearchResultFragment newInstance(@NonNull Bundle bundle) {
        HXSearchResultFragment fragment = new HXSearchResultFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_searchresult;
    }

    /**
     * The old keyword is kept when kw is null or empty, and also while mMultiStateLayout is null,
     * so a call made before the views are bound is dropped.
     */
    public void setSearchKeyword(String kw) {
        if (TextUtils.isEmpty(kw) || mMultiStateLayout == null) {
            return;
        }
        searchKeyword = kw;
    }

    public void setOrigin(int origin) {
        this.origin = origin;
    }

    /**
     * The dialog is created on the first call that has an activity, with dimAmount 0.5, and is
     * reused afterwards. Without an activity nothing is shown, and a call while it is already
     * showing does nothing.
     */
    public void showProgress() {
        if (null == progressDialog && getActivity() != null) {
            progressDialog = new HXProgressDialog(getActivity()).setDimAmount(0.5f);
        }
        if (progressDialog != null && !progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    /**
     * Entry point for a finished search. The adapter must already exist, so initViews (run from
     * onViewCreated) has to have happened first. The launch parameter is stored before
     * showSearchResult runs because that method and calculateContentPositions read its timestamp
     * and keyword.
     */
    @Override
    public void onLoadData(@NonNull HXSearchResultLaunchParameter launchParameter,
                           @Nullable SearchResultEntity entity) {
        if (!isHidden()) {
            visible = false;
        }
        searchKeyword = launchParameter.getSearchKeyword();
        this.launchParameter = launchParameter;
        // The result timestamp is written into the adapter's argument bundle, and a new bundle is
        // created if the adapter has none. showSearchResult later writes the same key again,
        // together with the tab name, keyword and origin.
        Bundle bundle = adapter.getArguments();
        if (null == bundle) {
            bundle = new Bundle();
        }
        bundle.putString("com.galnera.arg_time", this.launchParameter.getResultTimestamp());
        adapter.setArguments(bundle);
        showSearchResult(entity);
        // Exposure is reported only after the 600 ms delay in reportExposureDelayed, and only if
        // the view and the activity still exist then.
        reportExposureDelayed();
    }

    /**
     * The RecyclerView is refreshed through ThemeUtils both before and after the adapter.
     */
    @Override
    public void onVisibilityChanged(boolean visible) {
        super.onVisibilityChanged(visible);
        ThemeUtils.refreshRecyclerView(mRecyclerView);
        ThemeUtils.refreshAdapter(adapter);
        ThemeUtils.refreshRecyclerView(mRecyclerView);
        refreshUi();
    }

    /**
     * Only a dialog that exists and is showing is dismissed, so this may be called without a prior
     * showProgress.
     */
    public void hideProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onEvent(Event event) {
        super.onEvent(event);
        // The followed id and its new follow state are taken from the event bundle and passed to
        // adapter.subscribeNotify.
        if ("com.galnera.actions_subscribe_notify".equals(event.getAction())) {
            String followId = event.getBundle().getString("com.galnera.arg_id");
            boolean isFollow = event.getBundle().getBoolean("com.galnera.arg_boolean");
            adapter.subscribeNotify(followId, isFollow);
        }
        // Opens a video detail page for a tapped item in the video section. The event is acted on
        // only when its origin is 8606, the same origin this fragment puts into the adapter
        // arguments.
        if ("com.galnera.actions_saerch_to_video_feed".equals(event.getAction())) {
            int index = event.getBundle().getInt("com.galnera.arg_index");
            int origin = event.getBundle().getInt("com.galnera.arg_origin");
            if (origin != 8606) {
                return;
            }
            SearchResultVideoEntity entity = adapter.getVideo();
            if (null == entity) {
                return;
            }
            if (ObjectUtils.isEmpty(entity.datalist)) {
                return;
            }
            // An out-of-range index is ignored rather than throwing. For example, index 3 in a
            // section holding 3 items does nothing.
            if (index >= 0 && index < entity.datalist.size()) {
                FeedItem feedItem = entity.datalist.get(index);
                // The route url is the article url for the item's aid, with type "detail", channel
                // 9 and the aid appended. The keyword travels separately in an
                // HXSearchVideoRouterParam under "com.galnera.arg_data", with current page "0".
                String url = UrlBuilder.buildArticleUrl(feedItem.getAid());
                UrlParams urlParams = UrlParams.create();
                urlParams.type = "detail";
                urlParams.channel = 9;
                urlParams.aid = feedItem.getAid();
                url = UrlBuilder.appendParams(url, urlParams);
                HXSearchVideoRouterParam param = new HXSearchVideoRouterParam();
                param.setSearchKeyword(launchParameter.getSearchKeyword());
                param.setCurrentPage("0");
                Router.Args args = new Router.Args();
                args.url = url;
                args.getBundle().putSerializable("com.galnera.arg_data", param);
                Router.openWithArgs(getActivity(), args);
            }
        }
    }

    @Override
    public void onViewCreated(final View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Arguments from newInstance override any origin set earlier by setOrigin. Without
        // arguments, the earlier values stay.
        if (getArguments() != null) {
            searchKeyword = getArguments().getString("com.galnera.arg_string");
            origin = getArguments().getInt("com.galnera.arg_origin");
        }
        // initViews copies searchKeyword into the adapter bundle, which is why the arguments are
        // read first.
        initViews();
        setSearchKeyword(searchKeyword);
    }

    @Override
    public void onPageHiddenChanged(boolean hidden) {
        if (!hidden) {
            // The tab view is tracked when the page is shown, tagged with the last launch
            // parameter. That parameter may still be null if no result has arrived yet.
            TrackUtils.trackPvTab(App.getInstance().getString(R.string.comprehensive), launchParameter);
        }
        // Marks the page visible again after onLoadData cleared the flag.
        if (!visible) {
            visible = true;
        }
    }

    /**
     * forceExpose is called on the item-bind listener and restartExposure on the scroll-based
     * listener, each only when that listener and the RecyclerView both exist.
     */
    private void reportExposure() {
        if (mRecyclerView != null && deepExposureListener != null) {
            deepExposureListener.forceExpose(mRecyclerView);
        }
        if (mRecyclerView != null && exposureListener != null) {
            exposureListener.restartExposure(mRecyclerView);
        }
    }

    private void reportExposureDelayed() {
        if (mRecyclerView == null) {
            return;
        }
        // postDelayed runs the check on the UI thread 600 ms later. reportExposureIfAlive then
        // drops the report if the activity has gone.
        mRecyclerView.postDelayed(() -> reportExposureIfAlive(), 600);
    }

    private void onExposureItem(int position) {

    }

    /**
     * 计算每个栏目内容的内容再整个列表的第几条
     * 自此层级专题搜索结果不论放在哪，都要占一条
     */
    private void calculateContentPositions(@NonNull List<BaseSearchResultEntity> list) {
        // Wrapping null in a list makes removeAll strip every null entry, so the loop below never
        // meets a null section.
        List<BaseSearchResultEntity> temp = new ArrayList<>();
        temp.add(null);
        list.removeAll(temp);
        // This is a running count of the content slots used by earlier sections. Each section with
        // data stores the count it starts from in preModuleLastContentPosition and numbers its
        // items from that count plus one. Sections with empty data are skipped and take no slots.
        int preModuleLastContentPosition = 0;
        for (int i = 0; i < list.size(); i++) {
            BaseSearchResultEntity resultEntity = list.get(i);
            if (resultEntity instanceof SearchResultArticleEntity) {
                SearchResultArticleEntity articleEntity = (SearchResultArticleEntity) resultEntity;
                if (ObjectUtils.isNotEmpty(articleEntity.datalist)) {
                    resultEntity.preModuleLastContentPosition = preModuleLastContentPosition;
                    for (int j = 0; j < articleEntity.datalist.size(); j++) {
                        FeedItem feedItem = articleEntity.datalist.get(j);
                        if (feedItem != null) {
                            feedItem.resultTimestamp = launchParameter.getResultTimestamp();
                            feedItem.searchWords = launchParameter.getSearchKeyword();
                            feedItem.listPosition = resultEntity.preModuleLastContentPosition + j + 1;
                        }
                    }
                    // Article and author sections advance the count by at most 3, and video
                    // sections by at most 2, while every item still gets base + j + 1. Example: a
                    // 5-item article section starting at 0 numbers its items 1 to 5 but moves the
                    // count only to 3. A following 4-item video section then starts at 3, numbers
                    // its items 4 to 7 and leaves the count at 5.
                    if (articleEntity.datalist.size() >= 3) {
                        preModuleLastContentPosition = preModuleLastContentPosition + 3;
                    } else {
                        preModuleLastContentPosition = preModuleLastContentPosition + articleEntity.datalist.size();
                    }
                }
            } else if (resultEntity instanceof SearchResultAuthorListEntity) {
                SearchResultAuthorListEntity authorListEntity = (SearchResultAuthorListEntity) resultEntity;
                if (ObjectUtils.isNotEmpty(authorListEntity.datalist)) {
                    resultEntity.preModuleLastContentPosition = preModuleLastContentPosition;
                    if (authorListEntity.datalist.size() >= 3) {
                        preModuleLastContentPosition = preModuleLastContentPosition + 3;
                    } else {
                        preModuleLastContentPosition = preModuleLastContentPosition + authorListEntity.datalist.size();
                    }
                    // Each non-null User is wrapped in a SearchResultAuthor carrying its list
                    // position, timestamp and keyword. The wrapped list replaces authorList even
                    // when every entry was null, leaving it empty in that case.
                    List<SearchResultAuthor> searchAuthorEntityList = new ArrayList<>();
                    for (int j = 0; j < authorListEntity.datalist.size(); j++) {
                        User bean = authorListEntity.datalist.get(j);
                        if (bean != null) {
                            SearchResultAuthor searchAuthor = new SearchResultAuthor();
                            searchAuthor.setUser(bean);
                            searchAuthor.setPosition(resultEntity.preModuleLastContentPosition + j + 1);
                            searchAuthor.setResultTimestamp(launchParameter.getResultTimestamp());
                            searchAuthor.setSearchWords(launchParameter.getSearchKeyword());
                            searchAuthorEntityList.add(searchAuthor);
                        }
                    }
                    authorListEntity.authorList = searchAuthorEntityList;
                }
            } else if (resultEntity instanceof SearchResultVideoEntity) {
                SearchResultVideoEntity videoEntity = (SearchResultVideoEntity) resultEntity;
                if (ObjectUtils.isNotEmpty(videoEntity.datalist)) {
                    resultEntity.preModuleLastContentPosition = preModuleLastContentPosition;
                    if (videoEntity.datalist.size() >= 2) {
                        preModuleLastContentPosition = preModuleLastContentPosition + 2;
                    } else {
                        preModuleLastContentPosition = preModuleLastContentPosition + videoEntity.datalist.size();
                    }
                    for (int j = 0; j < videoEntity.datalist.size(); j++) {
                        FeedItem feedItem = videoEntity.datalist.get(j);
                        if (feedItem != null) {
                            feedItem.resultTimestamp = launchParameter.getResultTimestamp();
                            feedItem.searchWords = launchParameter.getSearchKeyword();
                            feedItem.listPosition = resultEntity.preModuleLastContentPosition + j + 1;
                        }
                    }
                }
            } else if (resultEntity instanceof SearchResultMomentEntity) {
                SearchResultMomentEntity momentEntity = (SearchResultMomentEntity) resultEntity;
                if (ObjectUtils.isNotEmpty(momentEntity.datalist)) {
                    resultEntity.preModuleLastContentPosition = preModuleLastContentPosition;
                    // Moment, corpus and review sections advance the count by their full size,
                    // with no cap. Review items themselves get no position here.
                    preModuleLastContentPosition = preModuleLastContentPosition + momentEntity.datalist.size();
                    for (int j = 0; j < momentEntity.datalist.size(); j++) {
                        MomentSearchResultItem feedItem = momentEntity.datalist.get(j);
                        if (feedItem != null) {
                            feedItem.resultTimestamp = launchParameter.getResultTimestamp();
                            feedItem.searchWords = launchParameter.getSearchKeyword();
                            feedItem.listPosition = resultEntity.preModuleLastContentPosition + j + 1;
                        }
                    }
                }
            } else if (resultEntity instanceof SearchResultCorpusEntity) {
                SearchResultCorpusEntity collectionEntity = (SearchResultCorpusEntity) resultEntity;
                if (ObjectUtils.isNotEmpty(collectionEntity.datalist)) {
                    resultEntity.preModuleLastContentPosition = preModuleLastContentPosition;
                    preModuleLastContentPosition = preModuleLastContentPosition + collectionEntity.datalist.size();
                    for (int j = 0; j < collectionEntity.datalist.size(); j++) {
                        SearchResultCorpus item = collectionEntity.datalist.get(j);
                        if (item != null) {
                            item.setResultTimestamp(launchParameter.getResultTimestamp());
                            item.setSearchWords(launchParameter.getSearchKeyword());
                            item.setListPosition(resultEntity.preModuleLastContentPosition + j + 1);
                        }
                    }
                }
            } else if (resultEntity instanceof HXSearchReviewListEntity) {
                HXSearchReviewListEntity reviewListEntity = (HXSearchReviewListEntity) resultEntity;
                if (ObjectUtils.isNotEmpty(reviewListEntity.dataList)) {
                    resultEntity.preModuleLastContentPosition = preModuleLastContentPosition;
                    preModuleLastContentPosition = preModuleLastContentPosition + reviewListEntity.dataList.size();
                }
            } else if (resultEntity instanceof SearchResultSpecialEntity) {
                // A special entry always takes one slot, even without data. Unlike the other
                // sections, the count is advanced before it is stored, so a special entry after 5
                // used slots stores 6.
                preModuleLastContentPosition = preModuleLastContentPosition + 1;
                resultEntity.preModuleLastContentPosition = preModuleLastContentPosition;
            }
        }
    }

    /**
     * These listeners are registered before initViews sets any state. Error views created later
     * therefore get their retry click, and the empty view gets its text.
     */
    private void bindStateListeners() {
        mMultiStateLayout.setOnStateViewCreatedListener((stateView, state) -> onStateViewCreated(stateView, state));
        mMultiStateLayout.addOnStateChangedListener(state -> onStateChanged(state));
    }

    private void onStateViewCreated(View stateView, int state) {
        if (state == MultiStateLayout.STATE_ERROR || state == MultiStateLayout.STATE_NETWORK_ERROR) {
            // Tapping an error view or a network-error view retries through onRetryClick.
            stateView.setOnClickListener(v -> onRetryClick(v));
        }
    }

    /**
     * With a connection, the layout switches to loading and a search-exec event is posted on the
     * default EventBus. Without one, the layout shows network error and nothing is posted.
     */
    private void onRetryClick(View view) {
        if (NetworkUtils3.isConnected(getContext())) {
            mMultiStateLayout.setState(MultiStateLayout.STATE_LOADING);
            EventBus.getDefault().post(new Event("com.galnera.actions_search_result_exec_search"));
        } else {
            mMultiStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR);
        }

    }

    /**
     * Header views are cleared and the list scrolls to the top before the null check, so even a
     * null result leaves the list reset and shows the network-error state.
     */
    private void showSearchResult(@Nullable SearchResultEntity entity) {
        adapter.removeAllHeaderView();
        mRecyclerView.smoothScrollToPosition(0);
        if (null == entity) {
            mMultiStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR);
            return;
        }
        // A non-empty url in the result is treated as a redirect. The url is opened with the
        // router, and the hosting activity is finished 1000 ms later if it is still alive. The
        // list and the state layout are left as they were.
        String url = entity.url;
        if (!TextUtils.isEmpty(url)) {
            Router.openUrl(getContext(), url);
            entity = new SearchResultEntity();
            entity.url = url;
            App.getMainHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (ActivityUtils.isActivityAlive(getActivity())) {
                        getActivity().finish();
                    }
                }
            }, 1000L);
        } else {
            if (adapter == null) {
                return;
            }
            List<BaseSearchResultEntity> data = new ArrayList<>();
            boolean choicePlaceholder = false;
            // Each section that is null or has empty data is replaced by a new placeholder of its
            // type and flagged. From here on all seven sections exist, and the priority step below
            // can push the flagged ones down.
            if (null == entity.choice_article_list ||
                    ObjectUtils.isEmpty(entity.choice_article_list.datalist)) {
                choicePlaceholder = true;
            }
            if (choicePlaceholder) {
                entity.choice_article_list = new SearchResultArticleEntity();
            }
            // Only the paid article section gets type 2 and a sub-title. Like every section, its
            // title and show-more flag are rebuilt on each result, and it receives the current
            // keyword.
            entity.choice_article_list.setType(2);
            entity.choice_article_list.titleEntity = new HXSearchTitleEntity();
            entity.choice_article_list.titleEntity.setTitle(getString(R.string.charge_content));
            entity.choice_article_list.titleEntity.setSubTitle(getString(R.string.pro_free_watch));
            entity.choice_article_list.titleEntity.setShowMore(entity.choice_article_list.isShowMore());
            entity.choice_article_list.search = searchKeyword;
            boolean authorPlaceholder = false;
            if (null == entity.author_list ||
                    ObjectUtils.isEmpty(entity.author_list.datalist)) {
                authorPlaceholder = true;
            }
            if (authorPlaceholder) {
                entity.author_list = new SearchResultAuthorListEntity();
            }
            entity.author_list.titleEntity = new HXSearchTitleEntity();
            entity.author_list.titleEntity.setTitle(getString(R.string.search_author_title));
            entity.author_list.titleEntity.setShowMore(entity.author_list.isShowMore());
            entity.author_list.search = searchKeyword;
            boolean articlePlaceHolder = false;
            if (null == entity.article_list ||
                    ObjectUtils.isEmpty(entity.article_list.datalist)) {
                articlePlaceHolder = true;
            }
            if (articlePlaceHolder) {
                entity.article_list = new SearchResultArticleEntity();
            }
            entity.article_list.titleEntity = new HXSearchTitleEntity();
            entity.article_list.titleEntity.setTitle(getString(R.string.withdraw_article));
            entity.article_list.titleEntity.setShowMore(entity.article_list.isShowMore());
            entity.article_list.search = searchKeyword;
            boolean videoPlaceHolder = false;
            if (null == entity.video_list ||
                    ObjectUtils.isEmpty(entity.video_list.datalist)) {
                videoPlaceHolder = true;
            }
            if (videoPlaceHolder) {
                entity.video_list = new SearchResultVideoEntity();
            }
            entity.video_list.titleEntity = new HXSearchTitleEntity();
            entity.video_list.titleEntity.setTitle(getString(R.string.video));
            entity.video_list.titleEntity.setShowMore(entity.video_list.isShowMore());
            entity.video_list.search = searchKeyword;
            boolean momentPlaceHolder = false;
            if (null == entity.moment_list ||
                    ObjectUtils.isEmpty(entity.moment_list.datalist)) {
                momentPlaceHolder = true;
            }
            if (momentPlaceHolder) {
                entity.moment_list = new SearchResultMomentEntity();
            }
            entity.moment_list.titleEntity = new HXSearchTitleEntity();
            entity.moment_list.titleEntity.setTitle(getString(R.string.news_title_24));
            entity.moment_list.titleEntity.setShowMore(entity.moment_list.isShowMore());
            entity.moment_list.search = searchKeyword;
            boolean articleCollectionPlaceHolder = false;
            if (null == entity.article_collection_list ||
                    ObjectUtils.isEmpty(entity.article_collection_list.datalist)) {
                articleCollectionPlaceHolder = true;
            }
            if (articleCollectionPlaceHolder) {
                entity.article_collection_list = new SearchResultCorpusEntity();
            }
            entity.article_collection_list.titleEntity = new HXSearchTitleEntity();
            entity.article_collection_list.titleEntity.setTitle(getString(R.string.colmun));
            entity.article_collection_list.titleEntity.setShowMore(entity.article_collection_list.isShowMore());
            entity.article_collection_list.search = searchKeyword;
            boolean reviewPlaceHolder = false;
            if (null == entity.reviewList ||
                    ObjectUtils.isEmpty(entity.reviewList.dataList)) {
                reviewPlaceHolder = true;
            }
            if (reviewPlaceHolder) {
                entity.reviewList = new HXSearchReviewListEntity();
            }
            entity.reviewList.search = searchKeyword;
            entity.reviewList.titleEntity = new HXSearchTitleEntity();
            entity.reviewList.titleEntity.setTitle(getString(R.string.products));
            // The review section never shows a more link, whatever its data holds.
            entity.reviewList.titleEntity.setShowMore(false);
            // Origin 7007 puts paid articles first and authors sixth. Otherwise articles come
            // first and paid articles sixth. The review section is always 7.
            boolean originFromShareLink = origin == 7007;
            if (originFromShareLink) {
                entity.choice_article_list.priority = 1;
                entity.article_list.priority = 2;
                entity.video_list.priority = 3;
                entity.moment_list.priority = 4;
                entity.article_collection_list.priority = 5;
                entity.author_list.priority = 6;
            } else {
                entity.article_list.priority = 1;
                entity.video_list.priority = 2;
                entity.moment_list.priority = 3;
                entity.article_collection_list.priority = 4;
                entity.author_list.priority = 5;
                entity.choice_article_list.priority = 6;
            }
            entity.reviewList.priority = 7;
            // 空栏目排在有内容的栏目之后
            if (choicePlaceholder) {
                // Each flagged placeholder gets 5 added to its priority. For example, in the
                // default order an empty video section moves from 2 to 7, equal to the review
                // section, and an empty article section moves from 1 to 6.
                entity.choice_article_list.priority += 5;
            }
            if (authorPlaceholder) {
                entity.author_list.priority += 5;
            }
            if (articlePlaceHolder) {
                entity.article_list.priority += 5;
            }
            if (videoPlaceHolder) {
                entity.video_list.priority += 5;
            }
            if (momentPlaceHolder) {
                entity.moment_list.priority += 5;
            }
            if (articleCollectionPlaceHolder) {
                entity.article_collection_list.priority += 5;
            }
            if (reviewPlaceHolder) {
                entity.reviewList.priority += 5;
            }
            // Sections are added in a fixed order before sorting. Collections.sort is stable, so
            // sections that compare equal keep this order.
            data.add(entity.choice_article_list);
            data.add(entity.moment_list);
            data.add(entity.article_collection_list);
            data.add(entity.article_list);
            data.add(entity.video_list);
            data.add(entity.author_list);
            data.add(entity.reviewList);
            Collections.sort(data);
            // Besides a valid position, the special entry needs a non-empty cover picture. A
            // position equal to the list size appends it at the end.
            if (entity.special != null
                    && ObjectUtils.isNotEmpty(entity.special.search_cover_pic)
                    && entity.special.position >= 0
                    && entity.special.position <= data.size()) {
                entity.special.search = searchKeyword;
                // The special entry is inserted after sorting, at its own index. It is left out
                // when that index lies outside the list.
                data.add(entity.special.position, entity.special);
            }
            // Positions are calculated after the special entry is in place, because it takes a
            // slot at its index. An exception here is printed and the list is still shown,
            // possibly with positions only partly set.
            try {
                calculateContentPositions(data);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The adapter bundle is updated rather than replaced, so earlier keys stay. onEvent
            // acts on video events only when they carry origin 8606, the value written here.
            Bundle bundle = adapter.getArguments();
            if (null == bundle) {
                bundle = new Bundle();
            }
            bundle.putString("com.galnera.arg_tab_name", getString(R.string.comprehensive));
            bundle.putString("com.galnera.arg_string", searchKeyword);
            bundle.putString("com.galnera.arg_time", launchParameter.getResultTimestamp());
            bundle.putInt("com.galnera.arg_origin", 8606);
            adapter.setArguments(bundle);
            adapter.setList(data);
            mMultiStateLayout.setState(MultiStateLayout.STATE_CONTENT);
        }
    }

    /**
     * Only the empty state is customised: its tv_empty text is set to the no-article string each
     * time that state is entered.
     */
    private void onStateChanged(int state) {
        switch (state) {
            case MultiStateLayout.STATE_EMPTY:
                TextView emptyText = (TextView) mMultiStateLayout.getEmptyView().findViewById(R.id.tv_empty);
                emptyText.setText(R.string.no_article_text);
                break;
            default:
                break;
        }
    }

    /**
     * State listeners are bound before refreshUi and before any state is set. The title binder is
     * attached to the state layout, and the adapter gets its arguments before it is attached to
     * the RecyclerView.
     */
    private void initViews() {
        bindStateListeners();
        refreshUi();
        titleBinder = new HXSearchResultTitleViewBinder();
        titleBinder.attachView(mMultiStateLayout);
        adapter = new SearchResultAdapter();
        Bundle bundle = new Bundle();
        bundle.putString("com.galnera.arg_tab_name", getString(R.string.comprehensive));
        bundle.putString("com.galnera.arg_string", searchKeyword);
        bundle.putInt("com.galnera.arg_origin", 8606);
        adapter.setArguments(bundle);
        layoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(adapter);
        // Keeps the floating section title in step with the first visible item. A model
        // implementing HXSearchTitleListener shows its title entity, any other model hides the
        // title, and the view holder is passed on only when it is ExposureAware. On an empty list
        // findFirstVisibleItemPosition returns -1, get(-1) throws, and the catch leaves the title
        // as it was.
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                try {
                    final int position = layoutManager.findFirstVisibleItemPosition();
                    BaseMultiItemModel model;
                    model = adapter.getData().get(position);
                    RecyclerView.ViewHolder vh = mRecyclerView.findViewHolderForAdapterPosition(position);
                    if (vh instanceof ExposureAware) {
                        titleBinder.setViewHolder((ExposureAware) vh);
                    } else {
                        titleBinder.setViewHolder(null);
                    }
                    if (model instanceof HXSearchTitleListener) {
                        titleBinder.setVisibility(View.VISIBLE);
                        HXSearchTitleListener titleModel = (HXSearchTitleListener) model;
                        titleBinder.setData(titleModel.getTitleEntity());
                        LogUtil.d("SearchTitle" + model.getClass().getName());
                    } else {
                        titleBinder.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
        // The item-bind listener watches scrolling and is also handed to the adapter. Items found
        // by the scroll-based listener go to onExposureItem, and reportExposure drives both
        // listeners later.
        deepExposureListener = new ItemBindListener(mRecyclerView);
        mRecyclerView.addOnScrollListener(deepExposureListener);
        adapter.bindExposureListener(deepExposureListener);
        exposureListener = new AbstractOnExposureListener(mRecyclerView) {
            @Override
            public void onItemExposed(int position) {
                onExposureItem(position);
            }
        };
        mRecyclerView.addOnScrollListener(exposureListener);
    }

    private void refreshUi() {

    }

    /**
     * Runs from the delayed post and skips reporting once the activity is no longer alive.
     */
    private void reportExposureIfAlive() {
        if (!ActivityUtils.isActivityAlive(getActivity())) {
            return;
        }
        reportExposure();
    }
}
