/*
 * Shows coupons in a RecyclerView inside a MultiStateLayout that switches between loading,
 * content, empty and network-error views. onViewCreated reads the arguments from newInstance, and
 * initViews builds the adapter before loadCoupons asks CouponsModel for data. With code 6668 it
 * requests a limited list keyed by column id and type; otherwise it requests the user's list split
 * into valid and invalid coupons. Results fill the shared items list, and the last payload is kept
 * so that an expand event can rebuild the rows. onEvent also handles a coupon's use click and
 * reloads after a payment event.
 */
package com.galnera.module.coupons;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.Nullable;

import butterknife.Bind;

import cn.refactor.multistatelayout.MultiStateLayout;
import cn.refactor.multistatelayout.OnStateViewCreatedListener;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.R;
import com.galnera.base.BaseFragment;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.module.choicev2.column.ColumnListActivity;
import com.galnera.module.choicev2.member.LaunchParameter;
import com.galnera.module.choicev2.member.MemberIntroduceRouter;
import com.galnera.module.coupons.model.CouponsValid;
import com.galnera.module.coupons.multitype.model.Coupon;
import com.galnera.module.coupons.multitype.model.CouponInvalidDivider;
import com.galnera.module.coupons.multitype.model.RoundSearchInvalidCoupon;
import com.galnera.module.coupons.multitype.viewbinder.CouponItemViewBinder;
import com.galnera.module.coupons.multitype.viewbinder.CouponInvalidItemViewBinder;
import com.galnera.module.coupons.multitype.viewbinder.CouponRoundSearchInvalidItemViewBinder;
import com.galnera.module.coupons.response.CouponsListResponse;
import com.galnera.module.menu.event.EventListActivity;
import com.galnera.ui.activity.ColumnIntroduceActivity;
import com.galnera.module.choicev2.event.ui.EventDetailActivity;
import com.galnera.utils.NetworkUtils3;
import com.galnera.utils.ThemeUtils;
import com.galnera.widget.recyclerviewdivider.RecyclerViewDivider3;
import com.lzy.okgo.model.Response;
import com.trello.rxlifecycle.android.FragmentEvent;

import com.galnera.component.event.Event;

import java.util.List;
import java.util.Objects;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CouponsListFragment extends BaseFragment {

    @Bind(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @Bind(R.id.multi_state_layout)
    MultiStateLayout mMultiStateLayout;
    /**
     * Set only by readArguments; with code 6668 an empty column id skips loading and shows the
     * empty view instead.
     */
    private String columnId;
    /**
     * Chooses both the request in loadCoupons and the use-click behavior in onEvent. 6668 means
     * the limit list, with the chosen coupon returned to the caller. Any other value, including
     * the default 0, means the user's list, with navigation on click.
     */
    private int code;
    private int type;
    private MultiTypeAdapter adapter;
    /**
     * Backing list handed to the adapter and changed in place before each notifyDataSetChanged. It
     * may only hold Coupon, RoundSearchInvalidCoupon and CouponInvalidDivider rows, the three
     * classes registered in initViews.
     */
    private Items items = new Items();
    /**
     * Last non-null payload from either request. onEvent rebuilds the expanded list from its valid
     * and invalid parts, so it stays null until a load succeeds.
     */
    private CouponsListResponse response;

    /**
     * Coupon passed in as the current choice; the first list entry with the same non-empty
     * coupon_id has its selected flag set to true.
     */
    private Coupon selectedCoupon;

    /**
     * Packs the launch values into the arguments bundle so they survive fragment recreation.
     * columnId and data may be null, and readArguments reads the same keys back.
     */
    public static CouponsListFragment newInstance(int code, @Nullable String columnId, int type, @Nullable Coupon data) {
        Bundle bundle = new Bundle();
        bundle.putInt("com.galnera.arg_code", code);
        bundle.putString("com.galnera.arg_column_id", columnId);
        bundle.putInt("com.galnera.arg_type", type);
        bundle.putSerializable("com.galnera.arg_data", data);

        CouponsListFragment fragment = new CouponsListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Shortcut for screens that need only the code: type 0, no column id and no preselected
     * coupon.
     */
    public static CouponsListFragment newInstanceByCode(int code) {
        return newInstance(code, null, 0, null);
    }

    /**
     * Missing int arguments fall back to 0. Without any arguments bundle the fields keep their
     * defaults, so code stays 0 and the user list is requested.
     */
    private void readArguments() {
        if (getArguments() != null) {
            code = getArguments().getInt("com.galnera.arg_code", 0);
            type = getArguments().getInt("com.galnera.arg_type", 0);
            columnId = getArguments().getString("com.galnera.arg_column_id");
            selectedCoupon = (Coupon) getArguments().getSerializable("com.galnera.arg_data");
        }
    }

    /**
     * Fetches coupons and fills items on the main thread. The subscription is bound to DESTROY, so
     * callbacks stop once the fragment is destroyed. showLoadView is read only in the user branch,
     * where true clears items first so that a retry or reload replaces the rows.
     */
    private void loadCoupons(boolean showLoadView) {
        CouponsModel model = new CouponsModel();
        if (code == 6668) {
            model.getLimitCouponList(columnId, type)
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(this.<Response<HttpResponse<CouponsListResponse>>>bindUntilEvent(FragmentEvent.DESTROY))
                    .subscribe(new ResponseSubscriber<Response<HttpResponse<CouponsListResponse>>>() {
                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            // A failed request switches to the error view, whose click handler
                            // from initViews retries the load.
                            mMultiStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR);
                        }

                        @Override
                        public void onNext(Response<HttpResponse<CouponsListResponse>> response) {
                            // A missing response, body or payload is shown as the empty view, and
                            // the stored response keeps its previous value.
                            if (response == null
                                    || response.body() == null
                                    || response.body().data == null) {
                                mMultiStateLayout.setState(MultiStateLayout.STATE_EMPTY);
                                return;
                            }
                            CouponsListFragment.this.response = response.body().data;
                            List<Coupon> list = response.body().data.datalist;

                            // Only the first coupon whose id matches selectedCoupon is flagged,
                            // because the loop breaks on the match; entries with null or empty ids
                            // are skipped.
                            if (!ObjectUtils.isEmpty(list)) {
                                if (selectedCoupon != null) {
                                    for (Coupon coupon : list) {
                                        if (coupon != null) {
                                            if (!TextUtils.isEmpty(coupon.coupon_id)) {
                                                if (coupon.coupon_id.equals(selectedCoupon.coupon_id)) {
                                                    coupon.selected = true;
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                }
                                mMultiStateLayout.setState(MultiStateLayout.STATE_CONTENT);
                                items.addAll(list);
                                adapter.setItems(items);
                                adapter.notifyDataSetChanged();
                            } else {
                                mMultiStateLayout.setState(MultiStateLayout.STATE_EMPTY);
                            }
                        }
                    });
        } else {
            model.getUserCouponList()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(this.<Response<HttpResponse<CouponsListResponse>>>bindUntilEvent(FragmentEvent.DESTROY))
                    .subscribe(new ResponseSubscriber<Response<HttpResponse<CouponsListResponse>>>() {
                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            mMultiStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR);
                        }

                        @Override
                        public void onNext(Response<HttpResponse<CouponsListResponse>> response) {
                            // Cleared before the null checks, so even an empty reply removes the
                            // rows of a previous load.
                            if (showLoadView) {
                                items.clear();
                            }

                            if (response == null
                                    || response.body() == null
                                    || response.body().data == null) {
                                mMultiStateLayout.setState(MultiStateLayout.STATE_EMPTY);
                                return;
                            }

                            CouponsListFragment.this.response = response.body().data;

                            CouponsValid valid = response.body().data.valid;
                            CouponsValid invalid = response.body().data.invalid;
                            // The two flags pick one of four layouts. Neither list gives the empty
                            // view, and only invalid coupons give a single
                            // RoundSearchInvalidCoupon(true) row. Only valid coupons give those
                            // coupons alone. Both give the valid coupons followed by one
                            // RoundSearchInvalidCoupon row, so 3 valid and 2 invalid show 4 rows
                            // until the expand event.
                            boolean hasValidCoupons = valid != null && !ObjectUtils.isEmpty(valid.datalist);
                            boolean hasInvalidCoupons = invalid != null && !ObjectUtils.isEmpty(invalid.datalist);
                            if (!hasValidCoupons && !hasInvalidCoupons) {
                                mMultiStateLayout.setState(MultiStateLayout.STATE_EMPTY);
                                return;
                            }

                            mMultiStateLayout.setState(MultiStateLayout.STATE_CONTENT);
                            if (!hasValidCoupons) {
                                items.add(new RoundSearchInvalidCoupon(true));
                                adapter.setItems(items);
                                adapter.notifyDataSetChanged();
                                return;
                            }

                            // Preselection is matched only against valid coupons; invalid ones are
                            // never flagged.
                            if (selectedCoupon != null) {
                                for (Coupon coupon : valid.datalist) {
                                    if (coupon != null) {
                                        if (!TextUtils.isEmpty(coupon.coupon_id)) {
                                            if (coupon.coupon_id.equals(selectedCoupon.coupon_id)) {
                                                coupon.selected = true;
                                                break;
                                            }
                                        }
                                    }
                                }
                            }

                            if (!hasInvalidCoupons) {
                                items.addAll(valid.datalist);
                                adapter.setItems(items);
                                adapter.notifyDataSetChanged();
                                return;
                            }
                            items.addAll(valid.datalist);
                            items.add(new RoundSearchInvalidCoupon());
                            adapter.setItems(items);
                            adapter.notifyDataSetChanged();
                        }
                    });
        }
    }

    /**
     * Must run before loadCoupons, because the adapter that the load callbacks use is created
     * here.
     */
    private void initViews() {
        mMultiStateLayout.setEmptyView(R.layout.layout_coupons_state_empty);
        mMultiStateLayout.setOnStateViewCreatedListener(new OnStateViewCreatedListener() {
            @Override
            public void onViewCreated(View view, int state) {
                // Only error views get a retry click. It checks connectivity first, then either
                // shows loading and reloads with clearing, or stays on the network-error view.
                if (state == MultiStateLayout.STATE_ERROR
                        || state == MultiStateLayout.STATE_NETWORK_ERROR) {
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            boolean result = NetworkUtils3.isConnected(getContext());
                            if (result) {
                                mMultiStateLayout.setState(MultiStateLayout.STATE_LOADING);
                                loadCoupons(true);
                            } else {
                                mMultiStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR);
                            }
                        }
                    });
                }
            }
        });

        // Transparent divider of size 6F, so rows are separated by space rather than a visible
        // line.
        RecyclerViewDivider3 divider = new RecyclerViewDivider3.Builder(getContext())
                .setStyle(RecyclerViewDivider3.STYLE_BOTH)
                .setColor(android.R.color.transparent)
                .setSize(6F)
                .build();
        mRecyclerView.addItemDecoration(divider);

        // Every class put into items must be registered here. The three binders cover coupons, the
        // collapsed invalid-coupons row and the divider shown after expanding.
        adapter = new MultiTypeAdapter();
        adapter.register(Coupon.class, new CouponItemViewBinder());
        adapter.register(RoundSearchInvalidCoupon.class, new CouponRoundSearchInvalidItemViewBinder());
        adapter.register(CouponInvalidDivider.class, new CouponInvalidItemViewBinder());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setAdapter(adapter);
    }

    /**
     * Reapplies theme colors and rebinds every row when visibility changes. adapter can still be
     * null if this fires before initViews has run.
     */
    @Override
    public void onVisibilityChanged(boolean visible) {
        super.onVisibilityChanged(visible);
        ThemeUtils.refreshRecyclerView(mRecyclerView);
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_list_with_multistate;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        readArguments();
        initViews();
        // A limit request needs a column id, so code 6668 without one shows the empty view and
        // sends no request. Otherwise the connectivity check chooses between loading and the
        // network-error view.
        if (TextUtils.isEmpty(columnId) && code == 6668) {
            mMultiStateLayout.setState(MultiStateLayout.STATE_EMPTY);
        } else {
            boolean result = NetworkUtils3.isConnected(getContext());
            if (result) {
                mMultiStateLayout.setState(MultiStateLayout.STATE_LOADING);
                loadCoupons(true);
            } else {
                mMultiStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR);
            }
        }
    }

    @Override
    public void onEvent(Event event) {
        super.onEvent(event);
        // Any exception thrown while handling an event is caught and printed, so it does not leave
        // this callback.
        try {
            // Expanding rebuilds items from the stored response: valid coupons, one
            // CouponInvalidDivider, then invalid coupons. With 3 valid and 2 invalid this gives 6
            // rows in place of the 4 shown before. The divider is added even when either list is
            // empty.
            if ("com.galnera.action_expand_invalid_coupons".equals(event.getAction())) {
                items.clear();
                if (response.valid != null && !ObjectUtils.isEmpty(response.valid.datalist)) {
                    items.addAll(response.valid.datalist);
                }
                items.add(new CouponInvalidDivider());
                if (response.invalid != null && !ObjectUtils.isEmpty(response.invalid.datalist)) {
                    items.addAll(response.invalid.datalist);
                }
                adapter.notifyDataSetChanged();
            }

            // The tapped coupon arrives in the event's bundle under the same key used for the
            // fragment arguments.
            if ("com.galnera.action_click_to_use_coupons".equals(event.getAction())) {
                Bundle bundle = event.getBundle();
                Coupon data = (Coupon) bundle.getSerializable("com.galnera.arg_data");
                if (data != null) {
                    // In limit-list mode the coupon goes back to the calling activity as a
                    // RESULT_OK extra, and this activity closes.
                    if (6668 == code) {
                        Intent intent = new Intent();
                        intent.putExtra("com.galnera.arg_data", data);
                        getActivity().setResult(Activity.RESULT_OK, intent);
                        getActivity().finish();
                    } else {
                        // Other modes route on limit_object_type and limit_object_position,
                        // compared as strings; combinations not matched below do nothing.
                        if ("3".equals(data.limit_object_type)) {
                            EventBus.getDefault().post(new Event("com.galnera.action.switchtotab_choice"));
                            getActivity().finish();
                            return;
                        }
                        if ("1".equals(data.limit_object_type)) {
                            if ("1".equals(data.limit_object_position)) {
                                ColumnListActivity.start(Objects.requireNonNull(getActivity()));
                                return;
                            }
                            if ("2".equals(data.limit_object_position)) {
                                // A limit_object_id of "1" opens the member introduction with a
                                // default LaunchParameter; any other id opens the column
                                // introduction for that id.
                                if (String.valueOf(1).equals(data.limit_object_id)) {
                                    LaunchParameter launchParameter = new LaunchParameter();
                                    MemberIntroduceRouter.router(getContext(), launchParameter);
                                } else { // 跳转到专栏展示页
                                    Intent intent = ColumnIntroduceActivity.createIntent(getContext(),
                                            data.limit_object_id,
                                            0,
                                            null
                                    );
                                    getActivity().startActivity(intent);
                                }
                                return;
                            }
                        }
                        if ("2".equals(data.limit_object_type)) {
                            if ("1".equals(data.limit_object_position)) {
                                Intent intent = new Intent(getActivity(), EventListActivity.class);
                                getActivity().startActivity(intent);
                                return;
                            }
                            // Unlike the list page, the detail page receives the id, and this
                            // activity is finished after it starts.
                            if ("2".equals(data.limit_object_position)) {
                                Intent intent = new Intent(getActivity(), EventDetailActivity.class); // 跳转至活动详情页
                                intent.putExtra("com.galnera.arg_id", data.limit_object_id);
                                getActivity().startActivity(intent);
                                getActivity().finish();
                                return;
                            }
                        }
                    }
                }
            }

            // After a payment event the list is reloaded with showLoadView true.
            if ("com.galnera.component.playpay.payok".equals(event.getAction())) {
                loadCoupons(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
