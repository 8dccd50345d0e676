/*
 * Shows a list of paid columns of the category given by argType, with a buy button for users who
 * are not members. onViewCreated reads the arguments and builds the adapter before starting two
 * independent requests. loadData appends rows to the shared dataList, while loadVipInfo only sets
 * the button text and visibility. A MultiStateLayout switches between loading, content, error and
 * no-network views, and tapping an error view retries both requests. Payment, login and logout
 * events clear the list and reload, and both subscriptions end at DESTROY_VIEW, before
 * onDestroyView unbinds the views.
 */
package com.galnera.ui.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.refactor.multistatelayout.MultiStateLayout;
import cn.refactor.multistatelayout.OnStateViewCreatedListener;

import com.blankj.utilcode.util.NetworkUtils;
import com.galnera.R;
import com.galnera.base.BaseFragment;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.module.choice.bean.ChoiceAdBanner;
import com.galnera.module.choice.bean.ChoiceOrderTitle;
import com.galnera.module.choice.bean.ChoiceRecommendTitle;
import com.galnera.module.choice.bean.PaidColumn;
import com.galnera.module.choice.bean.PaidContainer;
import com.galnera.module.choice.bean.PayColumn;
import com.galnera.module.choice.itemviewbinder.ChoiceAdBannerItemViewBinder;
import com.galnera.module.choice.itemviewbinder.ChoiceOrderTitleItemViewBinder;
import com.galnera.module.choice.itemviewbinder.ChoiceRecommendTitleItemViewBinder;
import com.galnera.module.choice.itemviewbinder.PaidColumnOrderedItemViewBinder;
import com.galnera.module.choice.itemviewbinder.PaidContainerItemViewBinder;
import com.galnera.module.choice.itemviewbinder.PayColumnBlackCardItemViewBinder;
import com.galnera.module.choice.itemviewbinder.ChoicePayColumnItemViewBinder;
import com.galnera.module.choice.model.PayColumnListModel;
import com.galnera.module.choicev2.datarepo.ChoiceDataRepo;
import com.galnera.module.choicev2.member.LaunchParameter;
import com.galnera.module.choicev2.member.MemberIntroduceRouter;
import com.galnera.utils.NetworkUtils3;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.UserManager;
import com.lzy.okgo.model.Response;
import com.trello.rxlifecycle.android.FragmentEvent;

import com.galnera.component.event.Event;
import me.drakeet.multitype.ClassLinker;
import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PayColumnListFragment extends BaseFragment {

    /**
     * Assigned only in loadVipInfo, so it stays null until that response carries data.
     */
    private PayColumn       payColumn;
    /**
     * Column category sent with the list request; it is 0 when the argument key is absent.
     */
    private int             argType;
    /**
     * loadData appends to this list rather than replacing it, so a reload keeps the old rows
     * unless the list is cleared first, as onEvent does.
     */
    private Items           dataList = new Items();
    private MultiTypeAdapter adapter;

    @Bind(R.id.multi_state_layout)
    MultiStateLayout mMultiStateLayout;
    @Bind(R.id.recycler_view)
    RecyclerView     mRecyclerView;
    @Bind(R.id.btn_buy)
    Button           mBuyBtn;

    /**
     * The category goes into the arguments Bundle so the fragment still has it when the system
     * recreates it.
     */
    public static PayColumnListFragment newInstance(int argType) {
        PayColumnListFragment fragment = new PayColumnListFragment();
        Bundle                bundle   = new Bundle();
        bundle.putInt("com.galnera.arg_type", argType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_pay_column_list;
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        super.onVisibilityChanged(visible);
        // After the theme refresh, notifyDataSetChanged rebinds every row; the null check is there
        // because the adapter only exists once initView has run.
        ThemeUtils.refreshRecyclerView(mRecyclerView);
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onEvent(Event event) {
        super.onEvent(event);
        // Only payment success, login and logout trigger a reload; every other action returns here
        // after the base class has handled it.
        if (!"com.galnera.component.playpay.payok".equals(event.getAction())
                && !"com.galnera.action.loginsuccess".equals(event.getAction())
                && !"com.galnera.action.logoutsuccess".equals(event.getAction())) {
            return;
        }

        // Clearing first keeps loadData's append from duplicating rows, and notifying at once
        // empties the screen while the new data loads.
        dataList.clear();
        adapter.notifyDataSetChanged();
        if (NetworkUtils.isConnected()) {
            mMultiStateLayout.setState(MultiStateLayout.STATE_LOADING);
            loadData();
            loadVipInfo();
        } else {
            mMultiStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // argType must be read before loadData uses it, and initView must create the adapter and
        // state listener before any response or state change arrives.
        readArguments();
        initView();
        if (NetworkUtils.isConnected()) {
            mMultiStateLayout.setState(MultiStateLayout.STATE_LOADING);
            loadData();
            loadVipInfo();
        } else {
            mMultiStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR);
        }
    }

    private void readArguments() {
        argType = getArguments().getInt("com.galnera.arg_type", 0);
    }

    private void loadData() {
        new PayColumnListModel()
                .getPayColumnListData(argType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new ResponseSubscriber<Items>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Any failure shows the error view, whose click listener set up in
                        // initView retries both requests.
                        mMultiStateLayout.setState(MultiStateLayout.STATE_ERROR);
                    }

                    @Override
                    public void onNext(Items data) {
                        dataList.addAll(data);
                        // The same dataList instance is handed over each time, so the adapter
                        // always reads the accumulated list.
                        adapter.setItems(dataList);
                        adapter.notifyDataSetChanged();
                        mMultiStateLayout.setState(MultiStateLayout.STATE_CONTENT);
                    }
                });
    }

    private void initView() {
        // The button stays hidden until loadVipInfo receives data for a user who is not a member.
        mBuyBtn.setVisibility(View.GONE);
        adapter = new MultiTypeAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // The retry listener is attached in the callback that runs when the layout creates a state
        // view; only the two error views get one.
        mMultiStateLayout.setOnStateViewCreatedListener(new OnStateViewCreatedListener() {
            @Override
            public void onViewCreated(View stateView, int viewType) {
                // the error states retry on click
                switch (viewType) {
                    case MultiStateLayout.STATE_ERROR:
                    case MultiStateLayout.STATE_NETWORK_ERROR:
                        stateView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (NetworkUtils3.isConnected(getContext())) {
                                    mMultiStateLayout.setState(MultiStateLayout.STATE_LOADING);
                                    loadData();
                                    loadVipInfo();
                                } else {
                                    mMultiStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR);
                                }
                            }
                        });
                        break;
                    default:
                        break;
                }
            }
        });

        // Every item class that can appear in dataList needs a binder registered here before
        // setAdapter, or the adapter has no view for it.
        adapter.register(ChoiceAdBanner.class, new ChoiceAdBannerItemViewBinder());
        adapter.register(ChoiceOrderTitle.class, new ChoiceOrderTitleItemViewBinder());
        adapter.register(PaidColumn.class, new PaidColumnOrderedItemViewBinder());
        adapter.register(ChoiceRecommendTitle.class, new ChoiceRecommendTitleItemViewBinder());
        // PayColumn items choose a binder per item: type 1 uses PayColumnBlackCardItemViewBinder,
        // and any other value, such as 0 or 2, uses ChoicePayColumnItemViewBinder.
        adapter.register(PayColumn.class)
                .to(new ChoicePayColumnItemViewBinder(),
                        new PayColumnBlackCardItemViewBinder())
                .withClassLinker(new ClassLinker<PayColumn>() {
                    @NonNull
                    @Override
                    public Class<? extends ItemViewBinder<PayColumn, ?>> index(int position, @NonNull PayColumn column) {
                        int type = column.getType();
                        if (1 == type) {
                            return PayColumnBlackCardItemViewBinder.class;
                        }
                        return ChoicePayColumnItemViewBinder.class;
                    }
                });
        adapter.register(PaidContainer.class, new PaidContainerItemViewBinder());
        mRecyclerView.setAdapter(adapter);
    }

    private void loadVipInfo() {
        // Like loadData, the callback runs on the main thread and is dropped at onDestroyView.
        ChoiceDataRepo.newInstance()
                .reqVipInfo()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<Response<HttpResponse<PayColumn>>>bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new ResponseSubscriber<Response<HttpResponse<PayColumn>>>() {
                    @Override
                    public void onNext(Response<HttpResponse<PayColumn>> response) {
                        // A missing response, body or data leaves payColumn unchanged and the
                        // button hidden.
                        if (null == response || null == response.body() || null == response.body().data) {
                            return;
                        }

                        payColumn = response.body().data;
                        // The text is set even for members, but only non-members are shown the
                        // button.
                        mBuyBtn.setText(payColumn.button_text);
                        if (!UserManager.get().isVip()) {
                            //非付费用户
                            mBuyBtn.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    @OnClick({R.id.back, R.id.btn_buy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                // Back finishes the whole hosting activity, not only this fragment.
                getActivity().finish();
                break;
            case R.id.btn_buy:
                // The router receives a default LaunchParameter; payColumn is not passed along.
                LaunchParameter launchParameter = new LaunchParameter();
                MemberIntroduceRouter.router(getContext(), launchParameter);
                break;
            default:
                break;
        }
    }
}
