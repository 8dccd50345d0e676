/*
 * Shows a list of recommended articles with a "change batch" button and sends preload reports for
 * the articles it shows. onViewCreated binds views, sets up the list and wires the throttled
 * button to loadData. Data arrives either through onDataBinding or through loadData, which fetches
 * on an IO thread and updates the adapter on the main thread. Both paths feed reportExposure,
 * which keeps only normal articles and passes their aids to a preloader. The preloader is built on
 * the first report from the listener fragment. setListener must therefore be called before any
 * report is sent.
 */
package com.galnera.component.news;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.refactor.viewbinder.BaseViewBinder;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.R;
import com.galnera.base.BaseFragment;
import com.galnera.component.net.model.FeedItem;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.component.preloader.HXNewsArticlePreLoader;
import com.galnera.module.news.NewsDataRepo;
import com.galnera.ui.adapter.NewsListAdapter;
import com.galnera.utils.ArticleJudge;
import com.galnera.widget.recyclerviewdivider.RecyclerViewDivider3;
import com.jakewharton.rxbinding.view.RxView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import com.galnera.component.rxextension.SubscriberExtension;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class NewsRecommendReadViewBinder extends BaseViewBinder<List<FeedItem>> {

    @LayoutRes
    public static final int layoutId = R.layout.layout_news_recommend_read_list;
    @Bind(R.id.recycler_view)
    RecyclerView mRecyclerView;

    @Bind(R.id.fl_change_batch)
    FrameLayout mChangeBatchLayout;

    @Bind(R.id.tv_change_batch)
    TextView mChangeBatchTv;

    @Bind(R.id.pb)
    ProgressBar mProgressBar;

    /**
     * Created in onViewCreated; onDataBinding, loadData results and updateFavorite all use it, so
     * they depend on the view having been created.
     */
    private NewsListAdapter adapter;

    /**
     * While null, sendReport returns early and no report is sent.
     */
    private BaseFragment listener;
    /**
     * Built once from the listener at the first report and reused after that, so a later
     * setListener call does not change it.
     */
    private HXNewsArticlePreLoader reporter;

    private void loadSingleItem(@Nullable FeedItem item) {
        if(item == null){
            return;
        }
        List<FeedItem> items = new ArrayList<>();
        items.add(item);
        reportExposure(items);
    }

    private void reportExposure(@Nullable List<FeedItem> items) {
        if(ObjectUtils.isEmpty(items)){
            return;
        }
        ArrayList<String> aids = new ArrayList<>();
        for (FeedItem item : items) {
            // Only items that pass ArticleJudge.isNormalArticle are reported.
            if (ArticleJudge.isNormalArticle(item)){
                aids.add(item.aid);
            }
        }
        if(!ObjectUtils.isEmpty(aids)){
            sendReport(aids);
        }
    }

    private void sendReport(@Nullable ArrayList<String> aids) {
        if(listener == null){
            return;
        }
        if(ObjectUtils.isEmpty(aids)){
            return;
        }
        if(reporter == null){
            reporter = new HXNewsArticlePreLoader(listener);
        }
        reporter.load(aids);
    }

    @Override
    protected void onViewCreated(@NonNull View root) {
        // Must run first, since the list and button set-up below use the bound fields.
        ButterKnife.bind(this,root);
        RecyclerViewDivider3 decoration = new RecyclerViewDivider3.Builder(getContext())
                .setSize(3)
                .setColor(R.color.color_f0)
                .setSize(1.0F)
                .build();
        mRecyclerView.addItemDecoration(decoration);
        adapter = new NewsListAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(adapter);
        // throttleFirst lets the first click in each one-second window through and drops the rest,
        // so rapid taps start at most one reload per second.
        RxView.clicks(mChangeBatchLayout)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(() -> onEmptyClick())
                .subscribe(new SubscriberExtension<Void>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onCall(Void aVoid) {
                        // A null topAid sends the result down the full-replacement path.
                        loadData(null);
                    }
                });
    }

    // No-op hook run when the click stream is subscribed.
    private static void onEmptyClick() {
    }

    /**
     * Shows the progress bar and hides the button text while loading. doOnTerminate restores them
     * when the request finishes, and on failure doOnError does the same.
     */
    public void loadData(String topAid){
        NewsDataRepo newsDataRepo = new NewsDataRepo();
        newsDataRepo.getRecommendReadingArticleObservable(topAid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mProgressBar.setVisibility(View.VISIBLE);
                        mChangeBatchTv.setVisibility(View.INVISIBLE);
                    }
                })
                .doOnError(new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mProgressBar.setVisibility(View.GONE);
                        mChangeBatchTv.setVisibility(View.VISIBLE);
                    }
                })
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        mProgressBar.setVisibility(View.GONE);
                        mChangeBatchTv.setVisibility(View.VISIBLE);
                    }
                })
                .subscribe(new ResponseSubscriber<List<FeedItem>>() {
                    @Override
                    public void onNext(List<FeedItem> feedItems) {
                        if(ObjectUtils.isEmpty(feedItems)){
                            return;
                        }
                        // A single item with a topAid replaces the row whose aid matches. For rows
                        // [a, b, c] and topAid "b", position becomes 1. With no match, position
                        // stays 0 and the first row is replaced.
                        if(feedItems.size() == 1 && !TextUtils.isEmpty(topAid)){
                            int position = 0;
                            for(int i = 0;i<adapter.getData().size();i++){
                                FeedItem feedItem = adapter.getData().get(i);
                                if(feedItem!=null && topAid.equals(feedItem.aid)){
                                    position = i;
                                    break;
                                }
                            }
                            adapter.setData(position,feedItems.get(0));
                            loadSingleItem(feedItems.get(0));
                            return;
                        }
                        // Any other non-empty result replaces the whole list and reports every
                        // item.
                        if(feedItems.size() >= 1){
                            adapter.setNewData(feedItems);
                            reportExposure(feedItems);
                        }
                    }
                });
    }



    @Override
    protected void onDataBinding(@NonNull View root, List<FeedItem> feedItems) {
        adapter.setNewData(feedItems);
        reportExposure(feedItems);
    }

    /**
     * isFavorited is the state before the toggle, and is_favorite becomes its opposite. For
     * isFavorited true, is_favorite turns false and fav_num drops by 1. Only the first item with a
     * matching aid is changed.
     */
    public void updateFavorite(@NonNull  String aid,boolean isFavorited){
        if(TextUtils.isEmpty(aid)){
            return;
        }
        for(FeedItem feedItem : adapter.getData()){
            if(aid.equals(feedItem.aid)){
                feedItem.is_favorite = !isFavorited;
                if(feedItem.is_favorite){
                    feedItem.fav_num += 1;
                }else{
                    feedItem.fav_num -= 1;
                }
                adapter.notifyDataSetChanged();
                break;
            }
        }
    }

    /**
     * Must be called before data arrives, or exposure reports are skipped.
     */
    public void setListener(@NonNull BaseFragment listener){
        this.listener = listener;
    }
}
