/*
 * Shows the order step of a purchase flow. On view creation it sets up the title, the progress
 * indicator and a default pay method, then loads the order detail through TigerRunningDataRepo and
 * fills in the price fields. The next button either hands control back to
 * TigerRunningPurchaseFragment (when fromPurchase is set) or creates an order and starts the wxPay
 * or aliPay path of PlayPayManager, depending on payMethod. Payment results come back as EventBus
 * events in onEvent, which close the shared progress dialog and re-post success or failure with
 * orderId. The setters must run before the view is created, because initViews and loadOrderDetail
 * read their values.
 */
package com.galnera.module.choicev2.tigergroup.purchase.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.Bind;

import androidx.annotation.Nullable;

import cn.iwgang.simplifyspan.SimplifySpanBuilder;
import cn.iwgang.simplifyspan.unit.SpecialClickableUnit;
import cn.iwgang.simplifyspan.unit.SpecialTextUnit;

import com.galnera.R;
import com.galnera.base.BaseFragment;
import com.galnera.common.Toasts;
import com.galnera.component.browser.BrowserLauncher;
import com.galnera.component.browser.BrowserPageParameter;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.component.playpay.PlayPayManager;
import com.galnera.db.sp.PersistenceUtils;
import com.galnera.module.choicev2.tigergroup.purchase.bean.OrderInfo;
import com.galnera.module.choicev2.tigergroup.purchase.bean.TigerRunOrderDetail;
import com.galnera.module.choicev2.tigergroup.purchase.binder.ProgressBinder;
import com.galnera.module.choicev2.tigergroup.purchase.datarepo.TigerRunningDataRepo;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.viewclicks.ViewClick;
import com.galnera.widget.progressdialog.HXProgressDialog;
import com.galnera.widget.titlebar.TitleBar;
import com.galnera.widget.titlebar.TitleBarMenuListener;

import com.galnera.component.umtrack.choicev2.memberpurchase.OrderPageTracker;
import com.galnera.component.event.Event;
import cn.iwgang.simplifyspan.other.OnClickableSpanListener;
import com.lzy.okgo.model.Response;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

/**
 * 老虎出山页 订单信息页面
 */
public class OrdersFragment extends BaseFragment {

    /**
     * When true, the next button only calls backToPurchase, with no tracking and no order request.
     */
    private boolean fromPurchase;

    @Bind(R.id.tv_discount)
    TextView mDiscount;
    @Bind(R.id.tv_discount_hint)
    TextView mDiscountHint;
    @Bind(R.id.tv_final_price)
    TextView mFinalPrice;
    @Bind(R.id.iv_ali_pay)
    ImageView mIvAliPay;
    @Bind(R.id.iv_wx_pay)
    ImageView mIvWxPay;
    @Bind(R.id.tv_next)
    TextView mNext;
    @Bind(R.id.ll_progress_parent)
    ViewGroup mProgressParent;
    @Bind(R.id.rel_ali_all)
    RelativeLayout mRelAliAll;
    @Bind(R.id.rel_wx_all)
    RelativeLayout mRelWxAll;
    @Bind(R.id.title_bar)
    TitleBar mTitleBar;
    @Bind(R.id.ll_progress_top_parent)
    LinearLayout mViewParent;
    @Bind(R.id.tv_vip_agreement)
    TextView mVipAgreementTv;
    @Bind(R.id.tv_year_price)
    TextView mYearPrice;

    /**
     * Created lazily by showProgress and shared by the detail load, the order request and the wait
     * for a payment result.
     */
    private HXProgressDialog progressDialog;

    /**
     * Attached to mViewParent in initViews and put into state 1 there.
     */
    private ProgressBinder progressBinder;

    /**
     * 是否隐藏 进度条
     */
    private boolean progressHidden;
    /**
     * Null until loadOrderDetail gets data back; submitOrder, showOrderDetail and setupAgreement
     * all check for null before reading it.
     */
    private TigerRunOrderDetail orderDetail;

    /**
     * Built on first use by getPayManager; do not read this field directly.
     */
    private PlayPayManager payManager;

    /**
     * Stays -1 until initViews calls selectPayMethod. Any value other than payWx, including -1,
     * takes the ali path in payWithOrder and gives orderType 2 in createOrder.
     */
    private int payMethod = -1;
    private final int payWx = 0;
    private final int payAli = 1;

    /**
     * Sent with the detail request and put into both pay result events; it stays 0 if setOrderId
     * was never called.
     */
    private int orderId;

    /**
     * Filled in by createOrder just before the request: 3 for wx, 2 otherwise.
     */
    private int orderType;

    /**
     * Passed as is to the order request, so it is null when setRemark was not called.
     */
    private String remark;

    private String source;

    private void updateNextButton(boolean isEnable) {
        if (isEnable) {
            mNext.setClickable(true);
            mNext.setBackgroundResource(R.drawable.shape_bg_corner_25_black);
            mNext.setTextColor(ContextCompat.getColor(getActivity(), R.color.yellow_d8bd82));
        } else {
            mNext.setClickable(false);
            mNext.setBackgroundResource(R.drawable.shape_bg_corner_25_gray);
            mNext.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
        }
    }

    /**
     * 选择支付方式 UI处理
     */
    private void selectPayMethod(boolean isWXPayAvailable) {
        if (isWXPayAvailable) {
            mIvWxPay.setImageResource(ThemeUtils.getResId(getContext(), R.drawable.check_true));
            mIvAliPay.setImageResource(ThemeUtils.getResId(getContext(), R.drawable.check_false));
            payMethod = payWx;
        } else {
            mIvWxPay.setImageResource(ThemeUtils.getResId(getContext(), R.drawable.check_false));
            mIvAliPay.setImageResource(ThemeUtils.getResId(getContext(), R.drawable.check_true));
            payMethod = payAli;
        }
    }

    private void startWxPay(OrderInfo orderInfo) {

        // Without params there are no fields to forward, so the code shows a toast and does not
        // call the pay manager.
        if (null == orderInfo || null == orderInfo.params) {
            Toasts.showShort(R.string.param_error_wx);
            return;
        }

        // The six server-supplied fields are forwarded in the order that wxPay takes them.
        getPayManager().wxPay(orderInfo.params.APPID,
            orderInfo.params.PARTNERID,
            orderInfo.params.PREPAYID,
            orderInfo.params.NONCESTR,
            orderInfo.params.TIMESTAMP,
            orderInfo.params.SIGN);
    }

    private void startAliPay(OrderInfo orderInfo) {

        // The ali path also rejects an empty payParam, because that single string is all aliPay
        // receives.
        if (null == orderInfo || null == orderInfo.params || TextUtils.isEmpty(orderInfo.params.payParam)) {
            Toasts.showShort(R.string.param_error_ali);
            return;
        }

        getPayManager().aliPay(orderInfo.params.payParam);
    }

    /**
     * Shows the progress dialog before starting payment. onEvent dismisses it again when a pay
     * result event arrives.
     */
    private void payWithOrder(OrderInfo orderInfo) {
        showProgress();
        if (payMethod == payWx) {
            startWxPay(orderInfo);
        } else {
            startAliPay(orderInfo);
        }
    }

    private void submitOrder() {

        // An order cannot be created without a sku_id from the loaded detail, so the user only
        // sees a toast.
        if (null == orderDetail || TextUtils.isEmpty(orderDetail.sku_id)) {
            Toasts.showShort(R.string.param_error_1);
            return;
        }

        createOrder();
    }


    /**
     * Only the bundle goes in through here; orderId, remark and the other flags are set through
     * the setters afterwards.
     */
    public static OrdersFragment newInstance(Bundle bundle) {
        OrdersFragment fragment = new OrdersFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Lazy creation, so the manager is bound to the activity attached when it is first needed.
     */
    private PlayPayManager getPayManager() {
        if (payManager == null) {
            payManager = PlayPayManager.create(getActivity());
        }
        return payManager;
    }

    private void bindClickListeners() {

        // The next button is bound with clicks(View), while the pay rows use throttleClicks with a 0L
        // interval, which means no throttling on them.
        ViewClick.clicks(mNext).subscribe(new Action1<Void>() {
            @Override
            public void call(Void v) {
                // Coming from the purchase page, next just moves the flow on; otherwise it records
                // the click and tries to submit.
                if (fromPurchase) {
                    backToPurchase();
                } else {
                    OrderPageTracker.getInstance().clickAffirmPayNumber();
                    submitOrder();
                }
            }
        });

        // Selecting a row only changes payMethod and the icons; the order request picks up the
        // choice later in createOrder.
        ViewClick.clicks(mRelAliAll, 0L).subscribe(new Action1<Void>() {
            @Override
            public void call(Void v) {
                selectPayMethod(false);

                OrderPageTracker.getInstance().selectAliPayNumber();
            }
        });

        ViewClick.clicks(mRelWxAll, 0L).subscribe(new Action1<Void>() {
            @Override
            public void call(Void v) {
                selectPayMethod(true);

                OrderPageTracker.getInstance().selectWxPayNumber();
            }
        });
    }

    /**
     * Returns early while no detail has arrived. It sets the four price texts as strings from the
     * server. It also installs the title bar back handler and the agreement text, so both depend
     * on the detail having loaded.
     */
    private void showOrderDetail() {

        if (null == orderDetail) {
            return;
        }

        mYearPrice.setText(orderDetail.sku_price);
        mDiscountHint.setText(orderDetail.discount_mark);
        mDiscount.setText(orderDetail.discount_amount);
        mFinalPrice.setText(orderDetail.total_amount);

        mTitleBar.setOnClickMenuListener(new TitleBarMenuListener() {
            @Override
            public void onLeftClick() {
                // Back only works when the fragment is hosted by TigerRunningPurchaseActivity; in
                // any other host the click does nothing and is not tracked.
                if (getActivity() instanceof TigerRunningPurchaseActivity) {
                    Fragment fragment = ((TigerRunningPurchaseActivity) getActivity()).getSupportFragmentManager().findFragmentByTag("TigerRunningPurchaseFragment");
                    if (null != fragment) {
                        ((TigerRunningPurchaseFragment) fragment).back();
                    }

                    OrderPageTracker.getInstance().clickBackNumber();

                }
            }

            @Override
            public void onRightClick() {
            }
        });
        setupAgreement();

    }

    /**
     * Picks the wx method by default when the pay manager reports wx as available, and ali
     * otherwise. progressHidden is read only here, so setProgressHidden has no effect once the
     * view exists.
     */
    private void initViews() {
        mTitleBar.setTitleText(R.string.tiger_running_pay_title);
        progressBinder = new ProgressBinder();
        progressBinder.attachView(mViewParent);

        progressBinder.setState(1);
        progressBinder.notifyDataSetChanged();

        selectPayMethod(getPayManager().isWxPayAvailable());

        if (progressHidden) {
            mProgressParent.setVisibility(View.GONE);
        } else {
            mProgressParent.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds the agreement line from the start text plus a clickable end text in size 12 with a
     * transparent press background. The click opens the stored service URL in the in-app browser.
     */
    private void setupAgreement() {
        if (null != orderDetail) {
            if (getActivity() != null) {
                String startStr = getString(R.string.vip_agreement_start);
                String endStr = getString(R.string.vip_agreement_end);
                SimplifySpanBuilder spanBuilder = new SimplifySpanBuilder();
                spanBuilder.append(startStr);
                spanBuilder.append(new SpecialTextUnit(endStr)
                    .setClickableUnit(new SpecialClickableUnit(mVipAgreementTv, new OnClickableSpanListener() {
                        @Override
                        public void onClick(TextView textView, String text) {
                            // The span can be clicked after the fragment has left its activity, so
                            // the code checks for a host before launching.
                            if (getActivity() == null) {
                                return;
                            }
                            // When no service URL has been saved, the click is silently ignored.
                            if (TextUtils.isEmpty(PersistenceUtils.getVipServiceUrl())) {
                                return;
                            }
                            BrowserPageParameter pageParameter = new BrowserPageParameter();
                            pageParameter.setUrl(PersistenceUtils.getVipServiceUrl());
                            pageParameter.setTitle(getString(R.string.member_service_protocol));
                            BrowserLauncher.launch(getActivity(), pageParameter);
                        }

                        @Override
                        public void onLongClick(TextView textView, String text) {

                        }

                    })
                        .setPressBgColor(ContextCompat.getColor(getActivity(), R.color.tranparnt))
                        .setNormalBgColor(ContextCompat.getColor(getActivity(), R.color.tranparnt)))
                    .setTextSize(12)
                    .setTextColor(ThemeUtils.getColor(getActivity(), R.color.dn_assist_text_26))
                );

                mVipAgreementTv.setText(spanBuilder.build());
            }
        } else {
            // The agreement line is hidden when no detail is available.
            mVipAgreementTv.setVisibility(View.GONE);
        }
    }

    /**
     * The order type is worked out from payMethod at submit time, for example payAli gives
     * orderType 2 on the request.
     */
    private void createOrder() {
        if (payMethod == payWx) {
            orderType = 3;
        } else {
            orderType = 2;
        }
        // The request runs on Schedulers.io() and its results come back on the Android main thread.
        // The progress dialog is shown when the request is subscribed and dismissed when it
        // terminates or errors.
        new TigerRunningDataRepo()
            .order(orderDetail.sku_id, orderType, remark)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(new Action0() {
                @Override
                public void call() {
                    showProgress();
                }
            })
            .doOnCompleted(new Action0() {
                @Override
                public void call() {
                    dismissProgress();
                }
            })
            .doOnError(new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    dismissProgress();
                }
            })
            .subscribe(new ResponseSubscriber<Response<HttpResponse<OrderInfo>>>() {
                @Override
                public void onNext(Response<HttpResponse<OrderInfo>> response) {

                    // Payment starts only when the body reports success and carries data; any
                    // other response just ends with the dialog dismissed.
                    if (null != response && null != response.body() && response.body().success && null != response.body().data) {
                        payWithOrder(response.body().data);
                    }
                }
            });
    }

    /**
     * Called both from onViewCreated and whenever the fragment is shown again, so the detail is
     * fetched again each time.
     */
    private void loadOrderDetail() {
        new TigerRunningDataRepo().reqTigerRunDetail(orderId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(new Action0() {
                @Override
                public void call() {
                    showProgress();
                }
            })
            .doOnCompleted(new Action0() {
                @Override
                public void call() {
                    dismissProgress();
                }
            })
            .doOnError(new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    dismissProgress();
                }
            })
            .subscribe(new ResponseSubscriber<Response<HttpResponse<TigerRunOrderDetail>>>() {
                @Override
                public void onNext(Response<HttpResponse<TigerRunOrderDetail>> response) {

                    // Unlike createOrder, no success flag is checked: any non-null data replaces
                    // orderDetail and refreshes the views.
                    if (null != response && null != response.body() && null != response.body().data) {
                        orderDetail = response.body().data;
                        showOrderDetail();
                    }

                }
            });
    }

    /**
     * Posts the fail action with orderId in the com.galnera.arg_id key, for EventBus subscribers.
     */
    private void postPayFail() {
        Bundle bundle = new Bundle();
        bundle.putInt("com.galnera.arg_id", orderId);
        Event actionEvent = new Event("com.galnera.actions_tiger_run_pay_fail", bundle);
        EventBus.getDefault().post(actionEvent);
    }

    /**
     * Same shape as postPayFail, but with the success action; listeners tell the outcome apart by
     * the action string alone.
     */
    private void postPaySuccess() {
        Bundle bundle = new Bundle();
        bundle.putInt("com.galnera.arg_id", orderId);
        Event actionEvent = new Event("com.galnera.actions_tiger_run_pay_success", bundle);
        EventBus.getDefault().post(actionEvent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tiger_running_orders;
    }

    /**
     * Does nothing while the fragment has no activity. A second call while the dialog is already
     * showing does not stack another dialog.
     */
    public void showProgress() {

        if (progressDialog == null && (getActivity() != null)) {
            progressDialog = new HXProgressDialog(getActivity()).setDimAmount(0.5f);
        }

        if (progressDialog != null && !progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    public void dismissProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Events with a null action are ignored. Either success action dismisses the dialog, posts
     * success and moves the flow on; either error action only dismisses the dialog and posts
     * failure, so the user stays on this page and can retry.
     */
    @Override
    public void onEvent(Event event) {
        super.onEvent(event);
        if (event.getAction() == null) {
            return;
        }

        if ("com.galnera.component.playpay.ali_payok_success".equals(event.getAction())) {
            dismissProgress();
            postPaySuccess();

            backToPurchase();
        }
        if ("com.galnera.component.playpay.wx_payok_success".equals(event.getAction())) {
            dismissProgress();
            postPaySuccess();

            backToPurchase();

        }
        if ("com.galnera.component.playpay.ali_payok_error".equals(event.getAction())) {
            dismissProgress();

            postPayFail();
        }
        if ("com.galnera.component.playpay.wx_payok_error".equals(event.getAction())) {
            dismissProgress();

            postPayFail();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // Each time the page becomes visible it is tracked and the order detail is loaded again.
        if (!hidden) {

            OrderPageTracker.getInstance().browsePageNumber();

            loadOrderDetail();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // initViews runs before the click bindings so that payMethod already has a value when a
        // click arrives; the detail load comes last.
        initViews();
        bindClickListeners();

        loadOrderDetail();
    }

    /**
     * Moves the purchase flow on by calling next() on the fragment tagged
     * "TigerRunningPurchaseFragment"; it does nothing when the host or that fragment is missing.
     */
    public void backToPurchase() {
        if (getActivity() instanceof TigerRunningPurchaseActivity) {
            Fragment fragment = ((TigerRunningPurchaseActivity) getActivity()).getSupportFragmentManager().findFragmentByTag("TigerRunningPurchaseFragment");
            if (null != fragment) {
                ((TigerRunningPurchaseFragment) fragment).next();
            }
        }
    }

    /**
     * Must be set before the view is created, because the first loadOrderDetail call reads it.
     */
    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public void setFromPurchase(boolean fromPurchase) {
        this.fromPurchase = fromPurchase;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * 设置是否隐藏 进度条
     */
    public void setProgressHidden(boolean hidden) {
        this.progressHidden = hidden;
    }
}
