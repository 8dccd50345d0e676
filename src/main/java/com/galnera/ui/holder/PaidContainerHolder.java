/*
 * Shows a user's purchased columns and articles as two tabbed, paged lists inside one list item.
 * bind fills a PaidColumnAdapter and a NewsListAdapter with the first page carried by the
 * PaidContainer, and adds a tappable load-more footer when a list's total is larger. Tapping a
 * footer calls loadColumns or loadArticles, which fetch the next page through ChoiceModel on an IO
 * thread and append it on the main thread. The adapters, footer views and page counters are state
 * shared by bind and the loaders. A footer's visible progress bar marks a request in flight and
 * blocks a second tap.
 */
package com.galnera.ui.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import androidx.annotation.Nullable;

import cn.refactor.multistatelayout.MultiStateLayout;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.R;
import com.galnera.common.ContextUtils;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.component.viewholder.BaseViewHolder2;
import com.galnera.module.choice.bean.PaidContainer;
import com.galnera.module.choice.bought.PaidColumnAdapter;
import com.galnera.module.choice.model.ChoiceModel;
import com.galnera.ui.adapter.NewsListAdapter;
import com.galnera.utils.ThemeUtils;
import com.galnera.widget.recyclerviewdivider.RecyclerViewDivider3;
import com.lzy.okgo.model.Response;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PaidContainerHolder extends BaseViewHolder2<PaidContainer> {

    @Bind(R.id.msl_article)
    MultiStateLayout mArticleMultiStateLayout;
    @Bind(R.id.rv_article_list)
    RecyclerView mArticleRv;
    @Bind(R.id.msl_column)
    MultiStateLayout mColumnMultiStateLayout;
    @Bind(R.id.rv_column_list)
    RecyclerView mColumnRv;
    @Bind(R.id.tv_article)
    TextView     mArticleTv;
    @Bind(R.id.tv_column)
    TextView     mColumnTv;

    /**
     * Activity resolved from the item view's context; it is used to inflate the footers, build the
     * dividers and resolve theme colors.
     */
    private Context         context;
    /**
     * Container from the last bind, compared by reference to tell a new container from a rebind of
     * the same one.
     */
    private PaidContainer   paidContainer;
    /**
     * Null until the first bind, and set back to null when a different container arrives; null
     * makes bind build the list again.
     */
    private NewsListAdapter    articleAdapter;
    private PaidColumnAdapter columnAdapter;
    /**
     * Footer row with a text and a progress bar; which of the two is visible shows whether a page
     * request is running.
     */
    private View            articleLoadMoreView;
    private View            columnLoadMoreView;
    /**
     * Both counters start at 2 because page 1 is already in the container passed to bind. Each
     * non-empty response adds one, so the third tap that loads a page requests page 4.
     */
    private int             columnPage = 2;
    private int             articlePage = 2;

    /**
     * Binds the annotated views first, because bind and onClick use them without null checks.
     */
    public PaidContainerHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        context = ContextUtils.getActivity(itemView.getContext());
    }

    /**
     * Builds each list on the first bind for a container, and on later binds with the same
     * container only notifies the adapters.
     */
    @Override
    public void bind(PaidContainer data) {
        // Another container (the list reloaded after a purchase or a login) has its lists built
        // afresh, from the column tab and the first page, as in a new holder.
        if (paidContainer != null && data != paidContainer) {
            articleAdapter = null;
            columnAdapter = null;
            articlePage = 2;
            columnPage = 2;
            // Dividers are decorations on the RecyclerView itself, so they outlive the dropped
            // adapter. Without this loop, every rebuild would add another divider on top of the
            // old ones.
            while (mArticleRv.getItemDecorationCount() > 0) {
                mArticleRv.removeItemDecorationAt(0);
            }
            // Returns the tabs to the column side, which matches the visibilities set further down
            // in this method.
            onClick(mColumnTv);
        }
        paidContainer = data;
        // Adapters are built once per container; a rebind with the same container only refreshes
        // the existing adapters.
        if (articleAdapter == null) {
            // Inflated with the list as parent but not attached, so the row gets the list's layout
            // params and is added only as an adapter footer.
            articleLoadMoreView = LayoutInflater.from(context).inflate(R.layout.layout_choice_load_more, mArticleRv, false);
            showLoadMore(articleLoadMoreView);
            articleLoadMoreView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The progress bar is visible from doOnSubscribe in loadArticles until the
                    // response or error resets it, so a tap during a request does nothing.
                    if (v.findViewById(R.id.pb).getVisibility() == View.VISIBLE) {
                        return;
                    }
                    loadArticles();
                }
            });
            articleAdapter = new NewsListAdapter();
            mArticleRv.setAdapter(articleAdapter);
            // Init article list
            RecyclerViewDivider3 loadMoreDivider = new RecyclerViewDivider3.Builder(context)
                    .setStyle(RecyclerViewDivider3.STYLE_BETWEEN)
                    .setColor(ThemeUtils.getDividerColor())
                    .setSize(1f)
                    .build();
            // Built with the same style, color and size as loadMoreDivider; exactly one of the two
            // is added, depending on whether a footer is shown.
            RecyclerViewDivider3 endDivider = new RecyclerViewDivider3.Builder(context)
                    .setStyle(RecyclerViewDivider3.STYLE_BETWEEN)
                    .setColor(ThemeUtils.getDividerColor())
                    .setSize(1f)
                    .build();
            articleAdapter.setNewData(paidContainer.getArticleList());
            // A load-more footer is added only while fewer articles are shown than the reported
            // total, e.g. 10 of 25; with 25 of 25 no footer is added. A null article list gets no
            // footer.
            if (paidContainer.getArticleList() != null
                    && paidContainer.getArticleList().size() < paidContainer.getArticleListTotal()) {
                articleAdapter.addFooterView(articleLoadMoreView);
                mArticleRv.addItemDecoration(loadMoreDivider);
            } else {
                mArticleRv.addItemDecoration(endDivider);
            }
            // An empty or null list shows the layout's empty state; this is set even though the
            // article tab starts hidden.
            if (ObjectUtils.isEmpty(paidContainer.getArticleList())) {
                mArticleMultiStateLayout.setState(MultiStateLayout.STATE_EMPTY);
            } else {
                mArticleMultiStateLayout.setState(MultiStateLayout.STATE_CONTENT);
            }
            // The column tab is shown first, so the article side starts hidden until tv_article is
            // tapped.
            mArticleMultiStateLayout.setVisibility(View.GONE);
        } else {
            articleAdapter.notifyDataSetChanged();
        }
        if (columnAdapter == null) {
            columnLoadMoreView = LayoutInflater.from(context).inflate(R.layout.layout_choice_load_more, mColumnRv, false);
            showLoadMore(columnLoadMoreView);
            columnLoadMoreView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (v.findViewById(R.id.pb).getVisibility() == View.VISIBLE) {
                        return;
                    }
                    loadColumns();
                }
            });
            columnAdapter = new PaidColumnAdapter();
            mColumnRv.setAdapter(columnAdapter);
            // Init column list
            columnAdapter.setNewData(paidContainer.getColumnList());
            // With 5 of 12 columns loaded the footer is added; with 12 of 12 it is not.
            if (paidContainer.getColumnList().size() < paidContainer.getColumnListTotal()) {
                columnAdapter.addFooterView(columnLoadMoreView);
            }
            if (ObjectUtils.isEmpty(paidContainer.getColumnList())) {
                mColumnMultiStateLayout.setState(MultiStateLayout.STATE_EMPTY);
            } else {
                mColumnMultiStateLayout.setState(MultiStateLayout.STATE_CONTENT);
            }
            // Visible from the start, matching the colors onClick gives the column tab.
            mColumnMultiStateLayout.setVisibility(View.VISIBLE);
        } else {
            columnAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Handles both tab labels, and bind also calls it directly for a reset. The chosen tab's
     * layout becomes visible and the other's hidden, and the chosen label gets dn_content_4 while
     * the other gets dn_content_9.
     */
    @OnClick({R.id.tv_article, R.id.tv_column})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_article:
                mArticleMultiStateLayout.setVisibility(View.VISIBLE);
                mColumnMultiStateLayout.setVisibility(View.GONE);
                mArticleTv.setTextColor(ThemeUtils.getColor(context, R.color.dn_content_4));
                mColumnTv.setTextColor(ThemeUtils.getColor(context, R.color.dn_content_9));
                break;
            case R.id.tv_column:
                mArticleMultiStateLayout.setVisibility(View.GONE);
                mColumnMultiStateLayout.setVisibility(View.VISIBLE);
                mArticleTv.setTextColor(ThemeUtils.getColor(context, R.color.dn_content_9));
                mColumnTv.setTextColor(ThemeUtils.getColor(context, R.color.dn_content_4));
                break;
            default:
                break;
        }
    }

    /**
     * Requests page articlePage. doOnSubscribe switches the footer to loading before the request
     * runs, which is the state the footer's click guard checks.
     */
    private void loadArticles() {
        new ChoiceModel()
                .getArticlePurchased(articlePage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(() -> showArticleLoading())
                .subscribe(new ResponseSubscriber<Response<HttpResponse<PaidContainer>>>() {
                    @Override
                    public void onError(Throwable e) {
                        // After the subscriber's own error handling, the footer goes back to idle
                        // so the user can tap it to try the same page again.
                        super.onError(e);
                        showLoadMore(articleLoadMoreView);
                    }

                    @Override
                    public void onNext(Response<HttpResponse<PaidContainer>> data) {
                        if (data != null
                                && data.body() != null
                                && data.body().data != null
                                && !ObjectUtils.isEmpty(data.body().data.getArticleList())) {
                            // The page counter moves on only after a non-empty page has been
                            // appended, so a failed request retries the same page.
                            articleAdapter.addData(data.body().data.getArticleList());
                            articlePage ++;
                            showLoadMore(articleLoadMoreView);
                            RecyclerViewDivider3 divider = new RecyclerViewDivider3.Builder(context)
                                    .setStyle(RecyclerViewDivider3.STYLE_BETWEEN)
                                    .setColor(R.color.color_f0)
                                    .setSize(1f)
                                    .build();
                            // With 20 of 25 loaded the footer stays for another tap; with 25 of 25
                            // it is removed and the divider is added.
                            int total = data.body().data.getArticleListTotal();
                            // Uses the total from this response; once the loaded count reaches it,
                            // e.g. 25 of 25, the load-more footer is taken away.
                            if (articleAdapter.getData().size() >= total) {
                                articleAdapter.removeFooterView(articleLoadMoreView);
                                mArticleRv.addItemDecoration(divider);
                            }
                        } else {
                            // The footer is reset to idle before it is taken away,
                            // so the progress bar is never left spinning.
                            showLoadMore(articleLoadMoreView);
                            articleAdapter.removeFooterView(articleLoadMoreView);
                        }
                    }
                });
    }

    /**
     * Works like loadArticles, using columnPage and the column footer, and adds no divider.
     */
    private void loadColumns() {
        new ChoiceModel()
                .getColumnPurchased(columnPage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(() -> showColumnLoading())
                .subscribe(new ResponseSubscriber<Response<HttpResponse<PaidContainer>>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showLoadMore(columnLoadMoreView);
                    }

                    @Override
                    public void onNext(Response<HttpResponse<PaidContainer>> data) {
                        if (data != null
                                && data.body() != null
                                && data.body().data != null
                                && !ObjectUtils.isEmpty(data.body().data.getColumnList())) {
                            columnAdapter.addData(data.body().data.getColumnList());
                            columnPage ++;
                            showLoadMore(columnLoadMoreView);
                            int total = data.body().data.getColumnListTotal();
                            // With 12 of 12 columns loaded the footer is removed; a smaller count
                            // keeps it for another tap.
                            if (columnAdapter.getData().size() >= total) {
                                columnAdapter.removeFooterView(columnLoadMoreView);
                            }
                        } else {
                            // An empty or missing page ends paging: the footer is reset to idle,
                            // then removed.
                            showLoadMore(columnLoadMoreView);
                            columnAdapter.removeFooterView(columnLoadMoreView);
                        }
                    }
                });
    }

    /**
     * Puts a footer in its idle state: the load-more text shows and the progress bar hides. A null
     * view is ignored.
     */
    private void showLoadMore(@Nullable View loadMoreView) {
        if (loadMoreView == null) {
            return;
        }
        loadMoreView.findViewById(R.id.tv_load_more).setVisibility(View.VISIBLE);
        loadMoreView.findViewById(R.id.pb).setVisibility(View.GONE);
    }

    private void showArticleLoading() {
        showLoadingState(articleLoadMoreView);
    }

    private void showColumnLoading() {
        showLoadingState(columnLoadMoreView);
    }

    /**
     * The opposite of showLoadMore: it hides the text and shows the progress bar. The footer click
     * listeners read this state to refuse a second request.
     */
    private void showLoadingState(@Nullable View loadMoreView) {
        if (loadMoreView == null) {
            return;
        }
        loadMoreView.findViewById(R.id.tv_load_more).setVisibility(View.GONE);
        loadMoreView.findViewById(R.id.pb).setVisibility(View.VISIBLE);
    }
}
