/*
 * Shows the detail screen of one anthology, whose id comes from an Intent stored in the fragment
 * arguments. onViewCreated reads that id, builds the RecyclerView, adapter and header, then loads
 * the first detail response; bindDetail stores it in detailInfo and turns it into article, author,
 * reader-speak and look-more items. The follow, like and share actions read and change detailInfo
 * in place. Further article and author pages load when load-more events arrive through onEvent,
 * with articlePage, lastPageSort and authorPage as cursors that advance only on a non-cached
 * success.
 */
package com.galnera.module.article.ui;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.Bind;
import butterknife.OnClick;

import cn.refactor.multistatelayout.MultiStateLayout;
import cn.refactor.multistatelayout.OnStateViewCreatedListener;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.galnera.R;
import com.galnera.base.BaseFragment;
import com.galnera.common.CDNImageArguments;
import com.galnera.common.Toasts;
import com.galnera.component.analytics.HaTracker;
import com.galnera.component.ha.logic.v2.HaEventBuilder;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.cache.HttpCacheManager;
import com.galnera.component.net.model.CommunalEntity;
import com.galnera.component.net.model.FourDeleteMessageEntity;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.lib.base.imageloader.ImageLoader;
import com.galnera.lib.base.imageloader.ImageOptions;
import com.galnera.module.article.CorpusArticleEntity;
import com.galnera.module.article.adapter.CorpusDetailAdapter;
import com.galnera.module.article.binder.CorpusDetailHeadBinder;
import com.galnera.module.article.daterepo.CorpusModel;
import com.galnera.module.article.info.CorpusAuthorEntity;
import com.galnera.module.article.info.CorpusAuthorInfo;
import com.galnera.module.article.info.CorpusDetailAuthorEntity;
import com.galnera.module.article.info.CorpusDetailInfo;
import com.galnera.module.article.info.CorpusLookMoreCorpusEntity;
import com.galnera.module.article.info.ReaderSpeakEntity;
import com.galnera.module.contentpage.ContentPageActivity;
import com.galnera.module.moment.model.SubscribeModel;
import com.galnera.umeng.ShareGrowingIO;
import com.galnera.umeng.ShareHelper2;
import com.galnera.utils.Utils;
import com.galnera.utils.LoginManager;
import com.galnera.utils.NetworkUtils3;
import com.galnera.utils.Global;
import com.galnera.utils.ThemeUtils;
import com.galnera.widget.bottomsheet.sharev2.ShareBottomDialog;
import com.galnera.widget.bottomsheet.sharev2.ShareListener;
import com.galnera.widget.loadmore.LoadMoreView;
import com.galnera.widget.recyclerviewdivider.RecyclerViewDivider3;
import com.jakewharton.rxbinding.view.RxView;
import com.lzy.okgo.model.Response;
import com.trello.rxlifecycle.android.FragmentEvent;
import com.umeng.socialize.bean.SHARE_MEDIA;

import com.galnera.module.article.ui.ThemeAware;

import com.galnera.component.event.Event;

import com.galnera.component.animation.ViewAnimator;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

/**
 * Also implements ThemeAware, so the host can ask it through onThemeChanged to re-lay out the
 * header title.
 */
@Deprecated
public class CorpusDetailFragment extends BaseFragment implements ThemeAware {

    /**
     * The fields below are filled by the generated view binder after the layout is inflated and
     * set back to null on unbind, so several methods check them for null before use.
     */
    @Bind(R.id.multi_state_layout)
    MultiStateLayout mMultiStateLayout;

    @Bind(R.id.recyclerViewAuthor)
    RecyclerView mRecyclerView;

    @Bind(R.id.iv_bg)
    ImageView mBg;

    @Bind(R.id.agree_all)
    RelativeLayout mAgreeAll;

    @Bind(R.id.footer_message_all)
    RelativeLayout mFooterMessageAll;

    @Bind(R.id.rel_corpus_detail_agree_all)
    RelativeLayout mCorpusDetailAgreeAll;

    @Bind(R.id.text_comment)
    TextView mTextComment;

    @Bind(R.id.iv_mask)
    ImageView mMask;
    @Bind(R.id.img_share)
    ImageView mIvShare;
    @Bind(R.id.follow_root_view)
    LinearLayout mFollowRootView;
    @Bind(R.id.text_subscribe)
    TextView mTvsubscribe;
    @Bind(R.id.iv_agree)
    ImageView mIvAgree;
    @Bind(R.id.rel_agree_number_all)
    RelativeLayout mRelAgreeAll;
    @Bind(R.id.tv_agree_number)
    TextView mTvAgreeNumber;
    @Bind(R.id.fl_agree_number_bg)
    FrameLayout mFlAgreeNumberBg;
    @Bind(R.id.tv_tag)
    TextView mTagTv;

    /**
     * Starts at 2 because the first article page arrives inside the initial detail response; each
     * successful network load-more increments it.
     */
    private int articlePage = 2;
    /**
     * Sort key of the last article shown, sent with the next article page request as the paging
     * cursor; it is updated from each non-empty page.
     */
    private long lastPageSort;
    /**
     * Next author page to request; the first authors come with the detail response, so it also
     * starts at 2.
     */
    private int authorPage = 2;
    private int pageSize = 8;

    private CorpusDetailHeadBinder headBinder;
    private CorpusDetailAdapter articleAdapter;
    private String anthologyId;
    private CorpusDetailInfo detailInfo;
    /**
     * Where the screen was opened from, read from the intent with -1 when the extra is absent;
     * only the look-more event branches on it.
     */
    private int origin;
    private final int defaultCount = 5;
    /**
     * Divider currently attached to the RecyclerView, kept so it can be removed before a new one
     * is added.
     */
    private RecyclerViewDivider3 itemDivider;

    /**
     * With true it loads the whole detail and drives the state layout; with false it loads only
     * the next article page, using articlePage and lastPageSort, and hands the result to
     * appendArticles. The first request is tied to the view's lifetime, the paging request to the
     * fragment's.
     */
    private void loadDetail(final boolean loadDetail) {
        CorpusModel corpusDetailRepo = new CorpusModel();
        if (loadDetail) {
            corpusDetailRepo
                    .getCorpusData(anthologyId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                    .subscribe(new ResponseSubscriber<Response<HttpResponse<CorpusDetailInfo>>>(true) {

                        @Override
                        public void onCompleted() {
                            super.onCompleted();
                            // The postponed enter transition starts only once the detail request
                            // has completed and the activity is still alive; posting through mBg
                            // lets the pending layout of the bound data run first.
                            if (getActivity() != null && !getActivity().isFinishing()) {
                                if (mBg != null) {
                                    mBg.post(() -> startPostponedEnterTransition());
                                }
                            }
                        }

                        private void startPostponedEnterTransition() {
                            if (getActivity() != null) {
                                getActivity().supportStartPostponedEnterTransition();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            if (detailInfo != null) {//如果第一页显示过的话，只显示网络错误就行
                                mMultiStateLayout.setState(MultiStateLayout.STATE_CONTENT);
                                Toasts.showShort(R.string.wifi_preload_network_error);
                            } else {
                                // Nothing was shown yet, so the whole screen switches to the error
                                // state, whose view retries on click as set up in
                                // setupStateLayout.
                                mMultiStateLayout.setState(MultiStateLayout.STATE_ERROR);
                            }
                        }

                        @Override
                        public void onNext(Response<HttpResponse<CorpusDetailInfo>> response) {
                            // A response without data counts as empty rather than as an error.
                            if (response == null || response.body() == null || response.body().data == null) {
                                mMultiStateLayout.setState(MultiStateLayout.STATE_EMPTY);
                            } else {
                                mMultiStateLayout.setState(MultiStateLayout.STATE_CONTENT);
                                bindDetail(response);
                            }
                        }
                    });
        } else {
            corpusDetailRepo
                    .getCorpusData(anthologyId, articlePage, lastPageSort, pageSize)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(bindUntilEvent(FragmentEvent.DESTROY))
                    .subscribe(new ResponseSubscriber<Response<HttpResponse<CorpusDetailInfo>>>() {

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            // A failed page is reported as no articles with hasMoreData true, and
                            // articlePage stays unchanged, so the next load-more asks for the same
                            // page again.
                            appendArticles(null, true);
                        }

                        @Override
                        public void onNext(Response<HttpResponse<CorpusDetailInfo>> response) {
                            if (response == null || response.body() == null || response.body().data == null) {
                                // Cached responses are ignored for paging; only a network response
                                // with no data reports the end of the list.
                                if (response != null && !response.isFromCache()) {
                                    appendArticles(null, false);
                                }
                            } else {
                                // articlePage is incremented after appendArticles, so the adapter
                                // receives the number of the page that was just loaded.
                                if (!response.isFromCache()) {
                                    appendArticles(response.body().data, false);
                                    articlePage++;
                                }
                            }
                        }
                    });
        }
    }

    /**
     * Sizes the banner and its mask to the full screen width at 16:9. For example, a 1080 px wide
     * screen gives 1080 / 16 * 9 = 607.5, truncated to 607 px. It runs at start and on each
     * configuration change, so after rotation it picks up the new width.
     */
    private void adjustBannerHeight() {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mBg.getLayoutParams();
        layoutParams.width = ScreenUtils.getScreenWidth();
        layoutParams.height = (int) (layoutParams.width / 16F * 9);
        mBg.setLayoutParams(layoutParams);

        RelativeLayout.LayoutParams maskLayoutParams = (RelativeLayout.LayoutParams) mMask.getLayoutParams();
        maskLayoutParams.width = ScreenUtils.getScreenWidth();
        maskLayoutParams.height = (int) (maskLayoutParams.width / 16F * 9);
        mMask.setLayoutParams(maskLayoutParams);
    }

    /**
     * Single handler for the back, share and follow views, dispatched by view id.
     */
    @OnClick({R.id.footer_back, R.id.img_share, R.id.follow_root_view})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.footer_back:
                // Back is forwarded to the activity only when this fragment sits in a
                // CorpusDetailActivity; otherwise the click does nothing.
                if (getActivity() instanceof CorpusDetailActivity) {
                    ((CorpusDetailActivity) getContext()).onBackPressed();
                }
                break;
            case R.id.follow_root_view:
                if (detailInfo == null) return;
                // The click is tracked with the intended new state before the login and network
                // checks, so it is recorded even when those checks stop the request.
                trackFollowClick(!detailInfo.is_follow, anthologyId);
                if (!LoginManager.checkLogin(getActivity())) {
                    return;
                }
                if (!NetworkUtils.isConnected()) {
                    Toasts.showShort(R.string.no_net);
                    return;
                }
                // Requests the opposite of the current follow state. detailInfo changes only after
                // the server reports success; a failed request changes nothing and shows no
                // message.
                new SubscribeModel()
                        .subscribeColumn(!detailInfo.is_follow, anthologyId, String.valueOf(2))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(bindUntilEvent(FragmentEvent.DESTROY))
                        .subscribe(new Action1<Response<HttpResponse<FourDeleteMessageEntity>>>() {
                            @Override
                            public void call(Response<HttpResponse<FourDeleteMessageEntity>> response) {
                                if (response != null && response.body() != null && response.body().success) {
                                    // Flips the flag, then moves the follower count the same way:
                                    // following at 10 gives 11, unfollowing at 11 gives 10.
                                    detailInfo.is_follow = !detailInfo.is_follow;
                                    if (detailInfo.is_follow) {
                                        Toasts.showShort(getString(R.string.subsctibe_corpus_success));
                                    } else {
                                        Toasts.showShort(getString(R.string.un_subscribe));
                                    }

                                    if (detailInfo.is_follow) {
                                        detailInfo.focus_person_num += 1;
                                    } else {
                                        detailInfo.focus_person_num -= 1;
                                    }

                                    if (headBinder != null) {
                                        headBinder.updateFocusPersonNum(detailInfo.focus_person_num);
                                    }
                                    updateFollowView();
                                }
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                            }
                        });
                break;
            case R.id.img_share:
                // The share animation is optional; an exception from it is printed and the share
                // still goes ahead.
                try {
                    new ViewAnimator().animate(mIvShare);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                shareAnthology();
                trackShareClick(anthologyId);
                break;
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // The screen width can change here, so the banner is resized and the header and list are
        // rebound.
        adjustBannerHeight();
        if (headBinder != null) {
            headBinder.notifyDataSetChanged();
        }
        if (articleAdapter != null) {
            articleAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Does nothing until detail data with title info has loaded. The share content is read from
     * detailInfo only when the user picks a platform in the dialog, so it uses the values current
     * at that moment.
     */
    private void shareAnthology() {
        if (detailInfo == null) {
            return;
        }

        if (detailInfo.getTitleInfo() == null) {
            return;
        }
        ShareBottomDialog dialog = new ShareBottomDialog(getActivity());
        dialog.setShareListener(new ShareListener() {
            @Override
            public void onPlatformShare(@NonNull ShareBottomDialog dialog, @NonNull SHARE_MEDIA share_media) {
                ShareHelper2 shareHelper = new ShareHelper2(getActivity());
                shareHelper.setShareTitle(detailInfo.getTitleInfo().share_title);
                shareHelper.setShareDesc(Utils.subString(detailInfo.getTitleInfo().share_desc));
                shareHelper.setShareUrl(detailInfo.getTitleInfo().share_url);
                shareHelper.setPlatform(share_media);
                shareHelper.setShareImage(detailInfo.share_img);
                shareHelper.setGrowingIO(new ShareGrowingIO(6045, detailInfo.id, detailInfo.name));
                shareHelper.share();
                dialog.dismissDialog();
            }
        });
        dialog.show();
    }

    /**
     * Reports a follow click with the state the user is asking for. Any exception while building
     * or sending the event is discarded, so tracking never interrupts the click handling.
     */
    private void trackFollowClick(boolean isFollow, String contentId) {
        try {
            String content = isFollow ? "关注" : "取消";
            HaTracker.onEvent(HaEventBuilder.newBuilder().attachPage(this).setActionType(1).setEventName("moduleClick")
                    .addParam("page_position", "关注")
                    .addParam("tracking_id", "9233193eb6caf5308ecced91ebbe7795")
                    .addParam("content", content)
                    .addParam("collected_id", contentId)
                    .build());
        } catch (Exception e) {
        }
    }


    /**
     * Same pattern as trackFollowClick, for the like icon, keyed by the new like state.
     */
    private void trackAgreeClick(boolean isLike, String contentId) {
        try {
            String content = isLike ? "点赞" : "取消";
            HaTracker.onEvent(HaEventBuilder.newBuilder().attachPage(this).setActionType(1).setEventName("moduleClick")
                    .addParam("page_position", "点赞icon")
                    .addParam("tracking_id", "41018574ae56fa038549f3943806e8e6")
                    .addParam("content", content)
                    .addParam("collected_id", contentId)
                    .build());
        } catch (Exception e) {
        }
    }

    /**
     * Reports a share click; like the other trackers, it discards any exception.
     */
    private void trackShareClick(String contentId) {
        try {
            HaTracker.onEvent(HaEventBuilder.newBuilder().attachPage(this).setActionType(1).setEventName("moduleClick")
                    .addParam("page_position", "分享icon")
                    .addParam("tracking_id", "18ba4794d6a217fce117799a132c3e4c")
                    .addParam("collected_id", contentId)
                    .build());
        } catch (Exception e) {
        }
    }

    /**
     * Redraws the follow button and type tag from detailInfo. It returns early while the data,
     * views or activity are missing, so callers need not check first. Followed shows the
     * already-follow text in gray at 12 dip; not followed shows the subscribe text in red at 15
     * dip.
     */
    private void updateFollowView() {
        if (detailInfo == null || mFollowRootView == null || mTvsubscribe == null || mTagTv == null || getActivity() == null) {
            return;
        }
        mTvsubscribe.setTextColor(ContextCompat.getColor(getActivity(), detailInfo.is_follow ? R.color.gray_c0c0c0 : R.color.color_ff6060));
        mTvsubscribe.setText(detailInfo.is_follow ? getActivity().getString(R.string.already_follow)
                : getActivity().getString(R.string.subscribe));
        mTvsubscribe.setTextSize(TypedValue.COMPLEX_UNIT_DIP, detailInfo.is_follow ? 12 : 15);
        // An empty type name falls back to the generic anthology label.
        mTagTv.setText(ObjectUtils.isEmpty(detailInfo.type_name) ? getActivity().getString(R.string.anthology) : detailInfo.type_name);
    }

    /**
     * The parameter shadows the detailInfo field: it holds one extra page, not the whole detail. A
     * non-empty page moves the lastPageSort cursor to its last article before the page goes to the
     * adapter with the current articlePage.
     */
    private void appendArticles(CorpusDetailInfo detailInfo, boolean hasMoreData) {
        if (detailInfo != null && detailInfo.datalist != null && detailInfo.datalist.size() > 0) {
            lastPageSort = detailInfo.datalist.get(detailInfo.datalist.size() - 1).pageSort;
        }
        if (articleAdapter != null) {
            articleAdapter.addArticle(detailInfo, hasMoreData, true, articlePage);
        }
    }

    /**
     * Stores the first response as detailInfo and rebuilds the whole list with setList, replacing
     * any earlier items. Articles and authors are added only when their lists are non-empty, but
     * the reader-speak and look-more items are always added, the first possibly with an empty
     * list. A detail with no articles or authors therefore still shows two items below the header.
     */
    private void bindDetail(Response<HttpResponse<CorpusDetailInfo>> response) {
        CorpusDetailInfo corpusDetailInfo = response.body().data;
        detailInfo = corpusDetailInfo;
        // headBinder is created in initViews, which onViewCreated runs before loading, so it
        // exists here.
        headBinder.setData(corpusDetailInfo.getTitleInfo());
        updateAgreeView(false);
        int width = ScreenUtils.getScreenWidth();
        // Uses the same 16:9 size as the banner, so the CDN is asked for an image that matches the
        // view.
        int height = (int) (ScreenUtils.getScreenWidth() * 9 / 16f);
        String headImg = CDNImageArguments.getUrlBySpec(corpusDetailInfo.head_img, width, height);
        ImageOptions options = new ImageOptions().placeholder(0);
        ImageLoader.displayImage(getContext(), mBg, headImg, options);
        List<MultiItemEntity> items = new ArrayList<>();

        updateFollowView();
        //文章
        if (corpusDetailInfo.article_list != null && corpusDetailInfo.article_list.datalist != null
                && corpusDetailInfo.article_list.datalist.size() > 0) {
            // Seeds the paging cursor from the last article on the first page.
            lastPageSort = corpusDetailInfo.article_list.datalist.get(corpusDetailInfo.article_list.datalist.size() - 1).pageSort;
            CorpusArticleEntity entity = new CorpusArticleEntity();
            entity.articlelist = corpusDetailInfo.article_list.datalist;
            entity.loadMore = false;
            entity.loadError = false;
            entity.mArticleCurrentPage = articlePage;
            // More articles exist when the server reports more than one page.
            entity.isExistMoreData = corpusDetailInfo.article_list.total_page > 1;
            items.add(entity);
        }
        // 作者列表
        if (corpusDetailInfo.author_list != null && corpusDetailInfo.author_list.datalist != null &&
                corpusDetailInfo.author_list.datalist.size() > 0) {
            CorpusDetailAuthorEntity detailAuthorEntity = new CorpusDetailAuthorEntity();
            detailAuthorEntity.author_list = new ArrayList<>();
            detailAuthorEntity.loadMore = false;
            // More authors exist when the total exceeds the authors returned, for example a total
            // of 12 with 5 returned.
            detailAuthorEntity.isExistMoreData = corpusDetailInfo.author_list.total > corpusDetailInfo.author_list.datalist.size();
            detailAuthorEntity.loadError = false;
            corpusDetailInfo.author_list.datalist.get(0).showTitle = true;
            detailAuthorEntity.author_list.addAll(corpusDetailInfo.author_list.datalist);

            items.add(detailAuthorEntity);
        }

        // 读者心声
        ReaderSpeakEntity readerSpeakEntity = new ReaderSpeakEntity();
        readerSpeakEntity.datalist = new ArrayList<>();
        if (corpusDetailInfo.reader_talk_list != null && corpusDetailInfo.reader_talk_list.datalist != null
                && corpusDetailInfo.reader_talk_list.datalist.size() > 0) {
            readerSpeakEntity.datalist.addAll(corpusDetailInfo.reader_talk_list.datalist);
        }
        items.add(readerSpeakEntity);

        // 查看更多供稿
        CorpusLookMoreCorpusEntity corpusLookMoreCorpusEntity = new CorpusLookMoreCorpusEntity();
        items.add(corpusLookMoreCorpusEntity);
        articleAdapter.setList(items);
    }

    /**
     * total is the author page count from the detail, or authorPage + 1 when there is none, which
     * makes authorPage < total true. With total_page 3, the check is true when page 2 is appended
     * and false when page 3 is, because loadAuthors increments authorPage only after this call.
     */
    private void appendAuthors(List<CorpusAuthorInfo> authors, boolean hasMoreData, boolean loadMoreAuthors, boolean loadMoreError) {
        if (articleAdapter != null) {
            int total;
            if (detailInfo != null && detailInfo.author_list != null) {
                total = detailInfo.author_list.total_page;
            } else {
                total = authorPage + 1;
            }
            articleAdapter.addAuthor(authors, hasMoreData, authorPage < total, loadMoreError);
        }
    }

    /**
     * The id and origin come from an Intent stored as a parcelable in the arguments; without it,
     * anthologyId stays null and origin stays 0.
     */
    private void readArguments() {
        Intent intent = getArguments().getParcelable("com.galnera.arg_intent");
        if (intent == null) return;
        anthologyId = intent.getStringExtra("com.galnera.arg_id");
        origin = intent.getIntExtra("com.galnera.arg_origin", -1);
    }

    /**
     * Builds a divider between items in the day or night color chosen from Global.DAY_MODE and
     * swaps it in for the previous one, so repeated calls after theme changes leave a single
     * divider.
     */
    private void addItemDivider() {
        RecyclerViewDivider3 divider = new RecyclerViewDivider3.Builder(getContext())
                .setStyle(RecyclerViewDivider3.STYLE_BETWEEN)
                .setColor(Global.DAY_MODE ? R.color.dn_gary_bg_1 : R.color.dn_gary_bg_1_night)
                .setSize(1.0F)
                .build();
        if (mRecyclerView != null) {
            if (itemDivider != null) {
                mRecyclerView.removeItemDecoration(itemDivider);
            }
            itemDivider = divider;
            mRecyclerView.addItemDecoration(divider);
        }
    }

    /**
     * Expects the bound views and anthologyId to be set, so it runs after binding and
     * readArguments. It creates the adapter and header before any load, because bindDetail and the
     * load-more paths rely on articleAdapter and headBinder.
     */
    private void initViews() {
        mFollowRootView.setVisibility(View.VISIBLE);
        mCorpusDetailAgreeAll.setVisibility(View.VISIBLE);
        // 点赞监听
        RxView.clicks(mIvAgree)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // throttleFirst on the clicks passes the first tap and drops the rest for
                        // one second, so rapid taps cannot send several like requests.
                        toggleAgree();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                    }
                });
        articleAdapter = new CorpusDetailAdapter();
        try {
            // A non-numeric id only prints the exception and leaves the adapter id unset.
            articleAdapter.setId(Integer.parseInt(anthologyId));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        if (mRecyclerView.getItemAnimator() != null) {
            // A zero change duration makes item changes rebind without a cross-fade animation.
            mRecyclerView.getItemAnimator().setChangeDuration(0L);
        }
        LoadMoreView loadMoreView = new LoadMoreView();
        // Load more triggers once the end of the list comes within 80 dp.
        loadMoreView.setPreloadDistance(ConvertUtils.dp2px(80));
        articleAdapter.getLoadMoreModule().setLoadMoreView(loadMoreView);
        mRecyclerView.setAdapter(articleAdapter);
        mRecyclerView.setNestedScrollingEnabled(false);
        addItemDivider();
        headBinder = new CorpusDetailHeadBinder();
        View view = View.inflate(getActivity(), R.layout.header_anthology, null);
        // The header view is handed to headBinder before it is added to the adapter, so setData in
        // bindDetail fills the header that is shown.
        headBinder.attachView(view);
        articleAdapter.addHeaderView(view);
        adjustBannerHeight();
        mAgreeAll.setVisibility(View.GONE);
        mFooterMessageAll.setVisibility(View.GONE);
        mTextComment.setVisibility(View.INVISIBLE);
    }

    /**
     * The arguments must hold the Intent that readArguments reads.
     */
    public static CorpusDetailFragment newInstance(Bundle arguments) {
        CorpusDetailFragment fragment = new CorpusDetailFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * Requests author page authorPage, five per page. A failure reports hasMoreData true and keeps
     * authorPage; a success appends the authors and then increments authorPage; an empty or
     * missing list reports no authors.
     */
    private void loadAuthors() {
        new CorpusModel()
                .getAuthorList(anthologyId, authorPage, 5)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new ResponseSubscriber<Response<HttpResponse<CorpusAuthorEntity>>>() {

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        appendAuthors(null, true, true, true);
                    }

                    @Override
                    public void onNext(Response<HttpResponse<CorpusAuthorEntity>> response) {
                        if (response == null || response.body() == null || response.body().data == null ||
                                response.body().data.datalist == null || response.body().data.datalist.size() <= 0) {
                            appendAuthors(null, false, false, true);
                        } else {
                            appendAuthors(response.body().data.datalist, false, false, true);
                            authorPage++;
                        }
                    }
                });
    }

    /**
     * Updates detailInfo and the icon before the request so the tap shows at once, then reverts
     * them if the request fails. The if both assigns and tests the flipped value, and the request
     * gets its negation, which is the state before the tap. Example: not liked with 3 likes
     * becomes liked with 4, and an error sets it back to not liked with 3.
     */
    private void toggleAgree() {
        if (detailInfo == null) {
            return;
        }
        trackAgreeClick(!detailInfo.is_agree, anthologyId);
        if (detailInfo.is_agree = !detailInfo.is_agree) {
            detailInfo.agree_num++;
        } else {
            detailInfo.agree_num--;
        }
        updateAgreeView(true);
        new CorpusModel()
                .reqCorpusAgree(anthologyId, !detailInfo.is_agree)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new ResponseSubscriber<Response<HttpResponse<CommunalEntity>>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (detailInfo != null) {
                            detailInfo.is_agree = !detailInfo.is_agree;
                            if (detailInfo.is_agree) {
                                detailInfo.agree_num++;
                            } else {
                                detailInfo.agree_num--;
                            }
                        }
                        updateAgreeView(false);
                    }

                    // A successful response needs no handling, because the change is already
                    // applied.
                    @Override
                    public void onNext(Response<HttpResponse<CommunalEntity>> response) {

                    }
                });
    }

    /**
     * Draws the like icon for the current state through ThemeUtils, so the day or night drawable
     * is used, and hides the count badge when there are no likes. isAnim plays the tap animation
     * first. It returns early only when mIvAgree is gone.
     */
    private void updateAgreeView(final boolean isAnim) {
        if (mIvAgree != null) {
            if (isAnim) {
                try {
                    new ViewAnimator().animate(mIvAgree);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            mIvAgree.setImageResource(detailInfo != null && detailInfo.is_agree
                    ? ThemeUtils.getResId(getContext(), R.drawable.ic_corpus_detail_agree_true)
                    : ThemeUtils.getResId(getContext(), R.drawable.ic_corpus_detail_agree_false));
            mFlAgreeNumberBg.setVisibility(detailInfo.agree_num <= 0? View.GONE: View.VISIBLE);
            mTvAgreeNumber.setText(Utils.affectNumConvert(detailInfo.agree_num));
        }
    }

    @Override
    public void onThemeChanged() {
        // Ignored until the header exists and the activity is still alive.
        if (getActivity() == null || getActivity().isFinishing() || headBinder == null || headBinder.getView() == null) {
            return;
        }
        TextView titleView = headBinder.getTitleView();
        if (titleView == null) {
            return;
        }
        // Limits the header title to one ellipsized line, 58 dp narrower than the screen, then
        // re-lays out the header.
        titleView.setMaxLines(1);
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) titleView.getLayoutParams();
        layoutParams.width = ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(58);
        titleView.setLayoutParams(layoutParams);
        headBinder.getView().requestLayout();
    }

    /**
     * Reapplies theme colors to the list and adapter, and lets the adapter switch its dark mode
     * when visibility changes.
     */
    @Override
    public void onVisibilityChanged(boolean visible) {
        super.onVisibilityChanged(visible);
        ThemeUtils.refreshRecyclerView(mRecyclerView);
        ThemeUtils.refreshAdapter(articleAdapter);
        ThemeUtils.refreshAdapter(articleAdapter);
        if (articleAdapter != null) {
            articleAdapter.darkModeChange();
        }
        ThemeUtils.refreshRecyclerView(mRecyclerView);
        // The divider is rebuilt each time this runs, replacing the previous one.
        addItemDivider();
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_corpus_detail;
    }

    /**
     * Before the view goes away, the final follow state is posted on EventBus with the anthology
     * id; this is skipped when no detail has loaded. After super, the cached response for this
     * anthology is synced.
     */
    @Override
    public void onDestroyView() {
        if (detailInfo != null && !TextUtils.isEmpty(anthologyId)) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("com.galnera.arg_boolean", detailInfo.is_follow);
            bundle.putString("com.galnera.arg_id", anthologyId);
            EventBus.getDefault().post(new Event("com.galnera.actions_subscribe_column", bundle));
        }
        super.onDestroyView();
        HttpCacheManager.getInstance().syncAnthologyDetailResponse(anthologyId);
    }

    /**
     * Handles events by action. Article and author load-more start the paging requests. Look-more
     * finishes the activity when the screen was opened from origin 6012 and otherwise opens the
     * content page. Subscribe-notify passes a follow change for the given id on to the adapter.
     */
    @Override
    public void onEvent(Event event) {
        super.onEvent(event);
        if ("com.galnera.actions_corpus_article_load_more".equals(event.getAction())) {
            loadDetail(false);
        }

        if ("com.galnera.actions_look_more_corpus".equals(event.getAction())) {
            if (origin == 6012) {
                getActivity().finish();
            } else {
                ContentPageActivity.startWithNumberLegacy(getContext(), 1);
            }
        }

        if ("com.galnera.actions_subscribe_notify".equals(event.getAction())) {
            String anthologyId = event.getBundle().getString("com.galnera.arg_id");
            boolean isFollow = event.getBundle().getBoolean("com.galnera.arg_boolean");
            articleAdapter.synSubscribe(anthologyId, isFollow);
        }

        if ("com.galnera.actions_corpus_detail_author_load_more".equals(event.getAction())) {
            loadAuthors();
        }
    }

    /**
     * Order matters: the id must be read before initViews parses it, and the state listener must
     * be set before the first state change so the error view gets its retry click.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        readArguments();
        initViews();
        setupStateLayout();
        mMultiStateLayout.setState(MultiStateLayout.STATE_LOADING);
        loadDetail(true);
    }

    /**
     * The error and network-error views retry the full load on click when connected; without a
     * connection they show the network-error state again.
     */
    private void setupStateLayout() {
        mMultiStateLayout.setOnStateViewCreatedListener(new OnStateViewCreatedListener() {
            @Override
            public void onViewCreated(View view, int state) {

                switch (state) {
                    case MultiStateLayout.STATE_ERROR:
                    case MultiStateLayout.STATE_NETWORK_ERROR:
                        view.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (NetworkUtils3.isConnected(getContext())) {
                                    mMultiStateLayout.setState(MultiStateLayout.STATE_LOADING);
                                    loadDetail(true);
                                } else {
                                    mMultiStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR);
                                }
                            }
                        });
                        break;
                }
            }
        });
    }
}
