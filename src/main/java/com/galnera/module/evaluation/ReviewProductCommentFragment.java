/*
 * Shows review comments for one id as a list, in hot or newest order, loaded page by page from
 * HXReviewViewDataRepo. newInstance puts the id and order into the arguments; onViewCreated sets
 * up the state layout and the list, then loads the first page if the network is connected. A
 * first-page response replaces the list and a load-more response appends to it, and each non-empty
 * response stores the server's lastId as the cursor for the next request. A MultiStateLayout shows
 * the loading, empty and network-error states, and items that scroll into view are reported as
 * exposure events.
 */
package com.galnera.module.evaluation;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.refactor.multistatelayout.MultiStateLayout;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.R;
import com.galnera.base.App;
import com.galnera.base.BaseFragment;
import com.galnera.common.manager.GuideManager;
import com.galnera.component.analytics.HaTracker;
import com.galnera.component.ha.extension.AbstractOnExposureListener;
import com.galnera.component.ha.logic.v2.HaEventBuilder;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.module.evaluation.adapter.HXReviewListAdapter;
import com.galnera.module.evaluation.bean.HXReviewAdapterArguments;
import com.galnera.module.evaluation.bean.HXReviewViewData;
import com.galnera.module.evaluation.bean.HXReviewWrapper;
import com.galnera.module.evaluation.datarepo.HXReviewViewDataRepo;
import com.galnera.utils.NetworkUtils3;
import com.galnera.utils.ThemeUtils;
import com.galnera.widget.loadmore.LoadMoreView;
import com.lzy.okgo.model.Response;

import com.galnera.component.event.Event;
import com.galnera.component.ActivityManager;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import java.util.List;

public class ReviewProductCommentFragment extends BaseFragment {

	public static final String TAG      = "ReviewProductCommentFragment";
	/**
	 * These are the values of the arg_type argument; only TYPE_HOT sets isHot, and every other
	 * value is treated as newest.
	 */
	public static final int TYPE_HOT = 0;
	public static final int TYPE_NEW = 1;
	/**
	 * Review id from the arguments, sent both in feed requests and in exposure events.
	 */
	private String argId;
	private int type;

	private boolean isHot;
	/**
	 * Paging cursor taken from the last non-empty response, and reset to null before each
	 * first-page request.
	 */
	private String lastId;

	@Bind(R.id.rv_comment)
	RecyclerView mCommentRv;
	@Bind(R.id.multi_state_layout)
	MultiStateLayout mMultiStateLayout;
	@Bind(R.id.nested_scroll_view)
	NestedScrollView mNestedScrollView;

	public HXReviewListAdapter adapter;

	private AbstractOnExposureListener exposureListener;

	@Override
	public void onVisibilityChanged(boolean visible) {
		super.onVisibilityChanged(visible);
		ThemeUtils.refreshRecyclerView(mCommentRv);
		ThemeUtils.refreshAdapter(adapter);
		ThemeUtils.refreshAdapter(adapter);
		ThemeUtils.refreshRecyclerView(mCommentRv);
		ThemeUtils.refreshRecyclerView(mCommentRv);
	}

	@Override
	public int getLayoutId() {
		return R.layout.fragment_review_product_comment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// An early return leaves type at 0, the value of TYPE_HOT, but isHot stays at its default
		// false, so such a fragment asks for the newest order.
		if (getArguments() == null) return;
		argId = getArguments().getString("com.galnera.arg_id");
		type = getArguments().getInt("com.galnera.arg_type");
		isHot = type == TYPE_HOT;
	}

	@Override
	public void onEvent(final Event event) {
		super.onEvent(event);
		if (event.getAction() == null) {
			return;
		}

		// On a subscribe notification whose flag is true, the guide is shown only when this
		// fragment's activity is on top of the stack, not from screens underneath it.
		if ("com.galnera.actions_subscribe_notify".equals(event.getAction())) {
			Bundle bundle = event.getBundle();
			boolean isSubscribe = bundle.getBoolean("com.galnera.arg_boolean");
			if (isSubscribe && ActivityManager.getInstance().getStackTopActivity() == getActivity()) {
				GuideManager.getInstance().showGuide(getActivity());
			}
		}
	}


	@SuppressLint("InflateParams")
	@Override
	public void onViewCreated(View linearLayout, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(linearLayout, savedInstanceState);
		// The adapter has to exist before requestInitialData, because onDataLoaded returns without
		// showing anything when adapter is null.
		initStateLayout();
		initRecyclerView();
		requestInitialData();
	}

	private void initStateLayout() {
		mMultiStateLayout.setOnStateViewCreatedListener(this::onStateViewCreated);
	}

	/**
	 * Used both for the first load and for retry. When offline it shows the network-error state,
	 * whose view gets a retry click handler from onStateViewCreated.
	 */
	private void requestInitialData() {
		if (NetworkUtils3.isConnected()) {
			showLoading();
			requestData(false);
		} else {
			showNetworkError();
		}
	}

	private void initRecyclerView() {
		final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
		linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
		mCommentRv.setLayoutManager(linearLayoutManager);

		adapter = new HXReviewListAdapter();
		HXReviewAdapterArguments arguments = new HXReviewAdapterArguments();
		arguments.toCloneMomentDetail = true;
		// The origin code passed to the adapter differs between the hot list and the new list.
		arguments.origin = isHot ? 8601 : 8602;
		adapter.setArguments(arguments);
		adapter.getLoadMoreModule().setLoadMoreView(new LoadMoreView());
		// The load-more module starts the next request once the list is scrolled to within 5 items
		// of its end.
		adapter.getLoadMoreModule().setPreLoadNumber(5);
		adapter.getLoadMoreModule().setOnLoadMoreListener(this::onLoadMore);
		mCommentRv.setAdapter(adapter);
		mCommentRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
				super.onScrolled(recyclerView, dx, dy);
				onScrolled2(dy>0);
			}

			@Override
			public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
				super.onScrollStateChanged(recyclerView, newState);
			}
		});
		ThemeUtils.refreshRecyclerView(mCommentRv);

		// Added as a second scroll listener; each position it reports as exposed becomes one
		// tracking event.
		exposureListener = new AbstractOnExposureListener(mCommentRv) {
			@Override
			public void onItemExposed(int position) {
				reportExposureItem(position);
			}
		};
		mCommentRv.addOnScrollListener(exposureListener);
	}

	private void onScrolled2(boolean up) {

	}

	/**
	 * The null checks matter because refreshExposureDelayed runs this 600 ms later, when the list
	 * or the listener may not exist yet or any more.
	 */
	private void refreshExposure() {
		if (mCommentRv != null && exposureListener != null) {
			exposureListener.restartExposure(mCommentRv);
		}
	}

	/**
	 * @param position 0-based position within list
	 */
	private void reportExposureItem(int position) {
		try {

			// Positions outside the current data are dropped; for example, position 10 with 10
			// items returns here.
			if (adapter == null || ObjectUtils.isEmpty(adapter.getData()) || position < 0 || position >= adapter.getData().size()) {
				return;
			}
			HXReviewViewData hxReviewViewData = adapter.getItem(position);
			if (hxReviewViewData == null) {
				return;
			}
			// The reported position is 1-based, so list position 0 is sent as 1.
			String subscribe = String.valueOf(position+1);
			String pagePosition = isHot?"短评卡片_最热":"短评卡片_最新";
			String objectType = hxReviewViewData.objectType;
			String objectId = hxReviewViewData.objectId;

			HaTracker.onEvent(HaEventBuilder.newBuilder()
					.attachPage(getContext())
					.setActionType(8)
					.setEventName("moduleExposure")
					.setModuleName("rows")
					.addParam("page_position",pagePosition)
					.addParam("element", "item内容")
					.addParam("review_view_id", argId)
					.addParam("item_type", objectType)
					.addParam("item_content",objectId)
					.addParam("subscribe", subscribe)
					.build());
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Both the scroll view and the state layout are hidden here, and each of the other show
	 * methods makes both visible again.
	 */
	private void showContent() {
		if (mNestedScrollView != null) {
			mNestedScrollView.setVisibility(View.GONE);
		}
		if (mMultiStateLayout != null) {
			mMultiStateLayout.setVisibility(View.GONE);
			mMultiStateLayout.setState(MultiStateLayout.STATE_CONTENT);
		}
	}

	private void showLoading() {
		if (mNestedScrollView != null) {
			mNestedScrollView.setVisibility(View.VISIBLE);
		}
		if (mMultiStateLayout != null) {
			mMultiStateLayout.setVisibility(View.VISIBLE);
			mMultiStateLayout.setState(MultiStateLayout.STATE_LOADING);
		}
	}

	private void showNetworkError() {
		if (mNestedScrollView != null) {
			mNestedScrollView.setVisibility(View.VISIBLE);
		}
		if (mMultiStateLayout != null) {
			mMultiStateLayout.setVisibility(View.VISIBLE);
			mMultiStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR);
		}
	}

	private void showEmpty() {
		if (mNestedScrollView != null) {
			mNestedScrollView.setVisibility(View.VISIBLE);
		}
		if (mMultiStateLayout != null) {
			mMultiStateLayout.setVisibility(View.VISIBLE);
			mMultiStateLayout.setState(MultiStateLayout.STATE_EMPTY);
		}
	}

	/**
	 * Only the error and network-error state views get a click handler, and it reruns the
	 * first-page load.
	 */
	private void onStateViewCreated(View stateView, int state) {
		if (state == MultiStateLayout.STATE_ERROR
				|| state == MultiStateLayout.STATE_NETWORK_ERROR) {
			stateView.setOnClickListener(view -> onRetryClick(view));
		}
	}

	private void onRetryClick(View view) {
		requestInitialData();
	}

	/**
	 * Called by the adapter's load-more module; the request continues from the stored lastId.
	 */
	private void onLoadMore() {
		requestData(true);
	}

	/**
	 * Type and id go into the arguments bundle under the keys onCreate reads, so they survive when
	 * the fragment is recreated.
	 */
	public static ReviewProductCommentFragment newInstance(int type, String argId) {
		ReviewProductCommentFragment fragment = new ReviewProductCommentFragment();
		Bundle bundle = new Bundle();
		bundle.putString("com.galnera.arg_id", argId);
		bundle.putInt("com.galnera.arg_type", type);
		fragment.setArguments(bundle);
		return fragment;
	}

	/**
	 * A first-page request clears lastId so the feed starts over, while load more sends the cursor
	 * from the last response. Results arrive on the main thread, and the subscription ends when
	 * the fragment is destroyed.
	 */
	public void requestData(boolean isLoadMore) {
		if (!isLoadMore) {
			lastId = null;
		}
		HXReviewViewDataRepo.newInstance().reqReviewProductCommentFeed(
				argId,
				isHot?2:1,//1 最新 2 最热
				lastId)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.compose(bindUntilEvent(com.trello.rxlifecycle.android.FragmentEvent.DESTROY))
				.subscribe(new ResponseSubscriber<Response<HttpResponse<HXReviewWrapper>>>() {
					@Override
					public void onError(Throwable e) {
						super.onError(e);
						// A failed first page shows the network-error state; a failed later page
						// only marks load more as failed, so the items already loaded stay.
						if (!isLoadMore) {
							showNetworkError();
						} else {
							if (adapter != null) {
								adapter.getLoadMoreModule().loadMoreFail();
							}
						}
					}

					@Override
					public void onNext(Response<HttpResponse<HXReviewWrapper>> response) {
						onDataLoaded(response, isLoadMore);
					}
				});
	}

	private void onDataLoaded(Response<HttpResponse<HXReviewWrapper>> data, boolean isLoadMore) {

		// A missing or empty page means the end of data during load more, and the empty state on
		// the first page.
		if (data == null || data.body() == null || data.body().data == null || ObjectUtils.isEmpty(data.body().data.dataList)) {
			if (!isLoadMore) {
				showEmpty();
			} else {
				adapter.getLoadMoreModule().loadMoreEnd();
			}
			return;
		}
		if (adapter == null) {
			return;
		}
		final HXReviewWrapper wrapper = data.body().data;
		final List<HXReviewViewData> dataList = wrapper.dataList;
		if (!isLoadMore) {// 加载第一页数据
			adapter.setList(dataList);
			// The hot list is a single page, so load more is ended right after it, while the new
			// list stays open for further pages.
			if (isHot) {
				adapter.getLoadMoreModule().loadMoreEnd();
			} else {
				adapter.getLoadMoreModule().loadMoreComplete();
			}

			showContent();
		} else {
			adapter.addData(dataList);
			adapter.getLoadMoreModule().loadMoreComplete();

		}
		// lastId is stored only after a non-empty page; an empty page returns earlier and keeps
		// the previous cursor.
		this.lastId  = wrapper.lastId;

	}

	public void refreshExposureDelayed() {
		// Exposure is restarted 600 ms later on the main handler rather than right away.
		App.getMainHandler().postDelayed(this::refreshExposure, 600);
	}

	public RecyclerView getRecyclerView() {
		return mCommentRv;
	}

}
