/*
 * Shows a checkout page for one goods item and places its order: a balance-paid virtual order for
 * payType 1, or a WeChat or Alipay order for payType 2. onViewCreated reads ids from an Intent in
 * the arguments, then starts the goods and balance requests without waiting on each other.
 * bindGoods fills the views and picks either the activity discount or a coupon, kept mutually
 * exclusive through useActivityDiscount and selectedCoupon. Every displayed and charged amount
 * comes from computeVipPayable and getTotalDiscountAmount, so updatePriceDisplay reruns whenever
 * goods, balance, coupon or toggle change. Pay results are posted and received as EventBus events.
 */
package com.galnera.module.choicev2.pay.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Bind;

import androidx.annotation.Nullable;

import cn.refactor.multistatelayout.MultiStateLayout;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.galnera.R;
import com.galnera.base.BaseFragment;
import com.galnera.common.Toasts;
import com.galnera.common.CDNImageArguments;
import com.galnera.component.analytics.HaTracker;
import com.galnera.component.ha.logic.v2.HaEventBuilder;
import com.galnera.component.browser.BrowserLauncher;
import com.galnera.component.browser.BrowserPageParameter;
import com.galnera.component.navigator.Router;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.exception.HXResponseException;
import com.galnera.component.net.model.BalanceEntity;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.module.balance.BalanceModel;
import com.galnera.component.playpay.PlayPayManager;
import com.galnera.component.playpay.RechargeActivity;
import com.galnera.db.sp.PersistenceUtils;
import com.galnera.lib.base.imageloader.ImageLoader;
import com.galnera.lib.base.imageloader.ImageOptions;
import com.galnera.module.choicev2.pay.datarepo.HxPayDataRepo;
import com.galnera.module.choicev2.pay.entity.HxChoiceGoodsEntity;
import com.galnera.module.choicev2.pay.entity.HxDiscounts;
import com.galnera.module.choicev2.pay.entity.OrdersEntity;
import com.galnera.module.choicev2.pay.entity.PayOrdersEntity;
import com.galnera.module.coupons.CouponsListActivity;
import com.galnera.module.coupons.multitype.model.Coupon;
import com.galnera.rn.RnLauncher;
import com.galnera.rn.base.RnLaunchParameter;
import com.galnera.utils.LoginManager;
import com.galnera.utils.NetworkUtils3;
import com.galnera.utils.ParseUtils;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.UserManager;
import com.galnera.utils.ViewUtils;
import com.galnera.utils.viewclicks.ViewClick;
import com.galnera.widget.progressdialog.HXProgressDialog;
import com.galnera.widget.titlebar.TitleBar;
import com.galnera.widget.titlebar.TitleBarMenuListener;

import java.io.Serializable;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

import com.galnera.component.umtrack.base.BaseUMTracker;
import com.galnera.component.event.Event;
import cn.iwgang.simplifyspan.other.OnClickableSpanListener;
import com.galnera.component.rxextension.SubscriberExtension;
import rx.Observable;
import rx.Subscription;
import rx.Subscriber;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import com.trello.rxlifecycle.android.FragmentEvent;
import com.lzy.okgo.model.Response;

/**
 * Relies on BaseFragment for bindUntilEvent, which drops network callbacks at DESTROY_VIEW, and
 * for delivering EventBus actions to onEvent.
 */
public class HxPayFragment extends BaseFragment {

    /**
     * Code taken from the launching intent; it is passed unchanged to both order calls and is null
     * when the intent has no such extra.
     */
    private String redeemCode;
    /**
     * Handle of the one-second countdown, kept so that stopCountdown can end it, because the
     * interval is not tied to the fragment lifecycle.
     */
    private Subscription countdownSubscription;
    /**
     * Created lazily by showProgressDialog and reused for every order request.
     */
    private HXProgressDialog progressDialog;
    /**
     * Caller identifier from the intent, -1 when absent; forwarded to the recharge page and into
     * every pay result bundle.
     */
    private int origin;
    @Bind(R.id.multi_state_layout)
    MultiStateLayout mMultiStateLayout;
    @Bind(R.id.title_bar)
    TitleBar mTitleBar;
    @Bind(R.id.tv_username)
    TextView mUserNameTv;
    @Bind(R.id.iv_goods_pic)
    ImageView mGoodsPicIv;
    @Bind(R.id.fl_goods_image)
    ViewGroup mGoodsImageAll;
    @Bind(R.id.tv_tv_goods_name)
    TextView mGoodsNameTv;
    @Bind(R.id.tv_goods_price)
    TextView mGoodsPriceTv;
    @Bind(R.id.tv_unit)
    TextView mGoodsPriceUnitTv;
    @Bind(R.id.tv_vip_discount_text)
    TextView mVipDiscountText;
    @Bind(R.id.ll_discount)
    LinearLayout mBuyVipLl;
    @Bind(R.id.tv_vip_discount)
    TextView mVipDiscountTv;
    @Bind(R.id.tv_coupon_count)
    TextView mCouponCountTv;
    @Bind(R.id.rel_ali_all)
    RelativeLayout mRelAliAll;
    @Bind(R.id.rel_wx_all)
    RelativeLayout mRelWxAll;
    @Bind(R.id.iv_ali_pay_point)
    ImageView mAliPayPointIv;
    @Bind(R.id.iv_wx_pay_point)
    ImageView mWxPayPointIv;
    @Bind(R.id.tv_current_need_pay_price)
    TextView mNeedPayPriceTv;
    @Bind(R.id.tv_coupon_price)
    TextView mFinalConcessionsPriceTv;
    @Bind(R.id.ll_pay)
    ViewGroup mPayLl;
    @Bind(R.id.ll_rmb_pay_all)
    LinearLayout mRmbPayAll;
    @Bind(R.id.rel_look_coupon_list)
    RelativeLayout mLookCouponListAll;
    @Bind(R.id.tv_next)
    TextView mPayButtonTv;
    @Bind(R.id.iv_more)
    ImageView mMoreIv;
    @Bind(R.id.iv_coupon_count_more)
    ImageView mCouponCountMore;
    @Bind(R.id.tv_vip_agreement)
    TextView mVipAgreementTv;
    @Bind(R.id.rl_redemption_code)
    View mRedemptionCodeRl;
    @Bind(R.id.redemption_code_divider)
    View mRedemptionCodeDivider;
    @Bind(R.id.tv_discounts_title)
    TextView mDiscountsTitleTv;
    @Bind(R.id.tv_end_text)
    TextView mDiscountsEndTv;
    @Bind(R.id.tv_end_time)
    TextView mDiscountsEndTimeTv;
    @Bind(R.id.tv_activity_desc)
    TextView mActivityDescTv;
    @Bind(R.id.tv_activity_discounts_text)
    TextView mActivityDiscountsTextTv;
    @Bind(R.id.iv_activity_select)
    ImageView mActivityDiscountsSelectIv;
    @Bind(R.id.rel_activity_discount_all)
    ViewGroup mActivityDiscountRelAll;
    @Bind(R.id.ll_discount_container)
    View mDiscountContainerLl;

    /**
     * A value of 1 selects the SKU load and balance payment, and 2 selects the event load and RMB
     * payment. Any other value, including -1 from a missing extra, leaves the page in the empty
     * state.
     */
    @HxPayActivity.GoodsType
    private int payType;
    /**
     * Created on the first payment by obtainPayHelper and reused afterwards.
     */
    private PlayPayManager payHelper;
    /**
     * Request code for the recharge page; onActivityResult refetches the balance when a result
     * with this code comes back.
     */
    public final int rechargeRequestCode = 118;
    /**
     * Cleared whenever the activity discount is switched on. bindGoods fills it with the
     * recommended coupon only while it is still null.
     */
    private Coupon selectedCoupon;//使用的优惠券
    /**
     * Reused by refreshCountdownText on every tick instead of allocating new text.
     */
    private SpannableStringBuilder countdownText = new SpannableStringBuilder();
    /**
     * Milliseconds left in the discount activity; each countdown tick takes 1000 off and
     * refreshCountdownText shows it as hh:mm:ss.
     */
    private long remainingTimeMillis;
    /**
     * Prints at most four decimals, with no trailing zeros and no grouping, so 10.0 shows as 10
     * and 12.5 shows as 12.5.
     */
    private DecimalFormat priceFormat = new DecimalFormat("###.####");
    @com.galnera.module.choicev2.pay.constants.PayChannel // 支付渠道：2 支付宝，3 微信
    private int payChannel = 3;
    private double balance;//充值余额剩余
    /**
     * Goods id from the intent, -1 when absent. It is sent with the load requests and compared
     * against the ids carried by incoming pay success events.
     */
    private int goodsId;
    /**
     * Null until a load succeeds; updatePriceDisplay and the price helpers assume it is set.
     */
    private HxChoiceGoodsEntity goodsEntity;
    private boolean dataLoaded = false;
    /**
     * When true, the activity discount replaces any coupon, both in the displayed price and in the
     * virtual order.
     */
    private boolean useActivityDiscount;
    /**
     * The args should carry the launching Intent under com.galnera.arg_intent, because
     * setupArguments reads its values from there.
     */
    public static HxPayFragment newInstance(Bundle args) {
        HxPayFragment fragment = new HxPayFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_hx_pay;
    }


    /**
     * setupArguments has to come first, because setupTitleBar reads payType and loadPageData needs
     * both payType and goodsId. The goods and balance requests run independently, so whichever
     * returns second triggers the final price refresh. The redemption row, its divider and the
     * discount container are hidden only after everything else is set up.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupArguments();
        setupTitleBar();
        initViews();
        loadPageData();
        fetchBalance();
        ViewUtils.setVisibility(View.GONE,mRedemptionCodeRl,mRedemptionCodeDivider,mDiscountContainerLl);
    }

    /**
     * Only wires the click handlers; the page content arrives later through bindGoods.
     */
    private void initViews() {
        clickBuyAndPay();
    }

    /**
     * Also installs the retry handler on the state layout. The RMB payment area is hidden for
     * payType 1 and shown for 2; any other value leaves the layout default.
     */
    private void setupTitleBar() {
        setupStateLayout();
        mTitleBar.setOnClickMenuListener(new TitleBarMenuListener() {
            @Override
            public void onLeftClick() {
                if (getActivity() != null) {
                    getActivity().onBackPressed();
                }
            }

            @Override
            public void onRightClick() {

            }
        });
        switch (payType) {
            case 1:
                mRmbPayAll.setVisibility(View.GONE);
                break;
            case 2:
                mRmbPayAll.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Switching the discount on drops any coupon, because the two cannot be combined. Switching it
     * off keeps whatever coupon is left, which is none if it was dropped here. The method ends by
     * recomputing all prices.
     */
    private void updateActivityToggle() {
        if(useActivityDiscount){
            selectedCoupon=null;
        }
        mActivityDiscountsSelectIv.setBackgroundResource(useActivityDiscount ? R.drawable.ic_pay_activity_select_true
                : R.drawable.ic_pay_activity_select_false);
        updatePriceDisplay();
    }

    /**
     * Applies only to goods whose VIP column id is 1. It builds text whose tail is clickable and
     * opens the VIP service URL in a browser page with the bottom menu hidden; the click does
     * nothing if that URL is empty. For any other goods the agreement line is hidden.
     */
    private void updateVipAgreement() {
        if (goodsEntity != null && goodsEntity.getVipColumnId() == 1) {
            if (getActivity() == null) {
                return;
            }
            String agreementTextStart = getString(R.string.vip_agreement_start);
            String agreementTextEnd = getString(R.string.vip_agreement_end);
            cn.iwgang.simplifyspan.SimplifySpanBuild spanBuilder = new cn.iwgang.simplifyspan.SimplifySpanBuild();
            spanBuilder.append(agreementTextStart);
            spanBuilder.append(new cn.iwgang.simplifyspan.unit.SpecialTextUnit(agreementTextEnd).setClickableUnit(new cn.iwgang.simplifyspan.unit.SpecialClickableUnit(mVipAgreementTv, new OnClickableSpanListener() {
                @Override
                public void onClick(TextView tv, String content) {
                    if (getActivity() == null) {
                        return;
                    }
                    if (TextUtils.isEmpty(goodsEntity.getVipServiceUrl())) {
                        return;
                    }
                    BrowserPageParameter param = new BrowserPageParameter();
                    param.setHindBottomMenu(true);
                    param.setUrl(goodsEntity.getVipServiceUrl());
                    param.setTitle(getString(R.string.member_service_protocol));
                    BrowserLauncher.launch(getActivity(), param);
                }

                @Override
                public void onLongClick(TextView tv, String content) {

                }
            }).setPressBgColor(ContextCompat.getColor(getActivity(), R.color.tranparnt)).setNormalBgColor(ContextCompat
                    .getColor(getActivity(), R.color.tranparnt))).setTextSize(12)
                    .setTextColor(ThemeUtils.getColor(getActivity(), R.color.dn_assist_text_26)));
            CharSequence content = spanBuilder.build();
            mVipAgreementTv.setText(content);
        } else {
            mVipAgreementTv.setVisibility(View.GONE);
        }
    }

    /**
     * The channel rows only switch payChannel, while the pay button goes through onPayClicked. The
     * coupon row opens the coupon list with request code 6668, which onActivityResult matches, and
     * passes the current coupon along. The redemption row needs a live activity and a logged-in
     * user before it opens the code page.
     */
    private void clickBuyAndPay() {
        //支付渠道
        ViewClick.clicks(mRelAliAll, 0).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                selectPayChannel(false);
            }
        });
        ViewClick.clicks(mRelWxAll, 0).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                selectPayChannel(true);
            }
        });
        ViewClick.clicks(mPayButtonTv, 1000).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                onPayClicked();
            }
        });
        ViewClick.clicks(mBuyVipLl, 1000).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                if (goodsEntity != null) {
                    Router.openUrlWithTitle(getActivity(), goodsEntity.guideUrl, "");
                }
            }
        });
        ViewClick.clicks(mLookCouponListAll, 1000).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                if (getActivity() == null) {
                    return;
                }
                int from = payType == 2 ? 5 : 6;
                CouponsListActivity.launchForResult(getActivity(), 6668, String.valueOf(goodsEntity.getObjectId()), from, selectedCoupon);
            }
        });
        ViewClick.clicks(mRedemptionCodeRl).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void aVoid) {

                if (!ActivityUtils.isActivityAlive(getActivity())) {
                    return;
                }
                if (!LoginManager.checkLogin(getActivity())) {
                    return;
                }
                RnLaunchParameter launchParameter = new RnLaunchParameter();
                launchParameter.from = 7007;
                RnLauncher.launchCodePage(getActivity(), launchParameter);
                trackExchangeCodeEntry();

            }
        });
        // Flips the discount toggle; updateActivityToggle then enforces the coupon exclusivity and
        // redraws the prices.
        ViewClick.clicks(mActivityDiscountsSelectIv).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void aVoid) {
                useActivityDiscount=!useActivityDiscount;
                updateActivityToggle();
            }
        });
    }

    /**
     * Stores the entity and fills every goods view from it; a null entity is stored as well,
     * leaving the page without goods. The picture is 75x100 dp, or 128x72 dp when the image show
     * type or payType is 2. The activity discount is turned on exactly when the goods has one. The
     * recommended coupon is taken only if no coupon is already chosen and the discount is off.
     */
    private void bindGoods(HxChoiceGoodsEntity entity) {
        goodsEntity = entity;
        if (goodsEntity == null) {
            return;
        }
        // Stores the service URL only when the entity's URL is not empty.
        if (!TextUtils.isEmpty(entity.vipServiceUrl)) {
            PersistenceUtils.setVieServiceUrl(goodsEntity.vipServiceUrl);
        }
        updateVipAgreement();
        mUserNameTv.setText(UserManager.get().getUsername());

        ViewGroup.LayoutParams vgpAllParams = mGoodsImageAll.getLayoutParams();
        ViewGroup.LayoutParams ivPicParams = mGoodsPicIv.getLayoutParams();

        int width = 75;
        int height = 100;
        if (goodsEntity.getGoodsImageShowType() == 2 || payType == 2) {
            width = 128;
            height = 72;
        }
        vgpAllParams.width = ConvertUtils.dp2px(width);
        vgpAllParams.height = ConvertUtils.dp2px(height);
        ivPicParams.width = ConvertUtils.dp2px(width);
        ivPicParams.height = ConvertUtils.dp2px(height);
        mGoodsPicIv.setLayoutParams(ivPicParams);
        mGoodsImageAll.setLayoutParams(vgpAllParams);
        if (getActivity() != null) {
            // Reads the pixel size back from the layout params just set, so the CDN image is
            // requested at the size it will be displayed.
            String url = CDNImageArguments.getUrlBySpec(goodsEntity.goodsPicPath, mGoodsPicIv.getLayoutParams().width, mGoodsPicIv.getLayoutParams().height);
            ImageOptions options = new ImageOptions().placeholder(ThemeUtils.getPlaceholderRes())
                    .error(ThemeUtils.getPlaceholderRes());
            ImageLoader.displayImage(getActivity(), mGoodsPicIv, url, options);
        }
        mGoodsNameTv.setText(goodsEntity.goodsName);
        mGoodsPriceTv.setText(priceFormat.format(goodsEntity.getGoodsOriginPrice()));
        // Uses the entity's unit resource when the unit string is empty.
        if (TextUtils.isEmpty(goodsEntity.unit)) {
            mGoodsPriceUnitTv.setText(goodsEntity.getGoodsPriceUnit());
        } else {
            mGoodsPriceUnitTv.setText(goodsEntity.unit);
        }

        mVipDiscountText.setText(goodsEntity.vipDiscountText);
        mMoreIv.setVisibility(TextUtils.isEmpty(goodsEntity.guideUrl) ? View.GONE : View.VISIBLE);
        mVipDiscountTv.setText(goodsEntity.getVipDiscountLeftText());
        // A valid VIP discount amount gets larger text, 16 sp instead of 14.
        if (goodsEntity.vipDiscountMoneyValid()) {
            mVipDiscountTv.setTextSize(16);
        } else {
            mVipDiscountTv.setTextSize(14);
        }
        if(goodsEntity!=null&&goodsEntity.hasDiscountsActivity()){
            useActivityDiscount=true;
        }else{
            useActivityDiscount=false;
        }
        // Keeps a coupon chosen before a reload instead of replacing it with the recommendation.
        if (entity != null && selectedCoupon == null && !useActivityDiscount) {
            selectedCoupon = entity.recommendCoupon;
        }
        // Recomputes the prices with the toggle and coupon just settled, then shows or hides the
        // activity block and its countdown.
        updatePriceDisplay();
        updateDiscountsView();
    }

    /**
     * State views of type 3 or 4 get a click handler. It retries the load when the device is
     * connected and otherwise switches to the network error state.
     */
    private void setupStateLayout() {
        mMultiStateLayout.setOnStateViewCreatedListener(new cn.refactor.multistatelayout.OnStateViewCreatedListener() {
            @Override
            public void onViewCreated(View view, int viewType) {
                if (viewType == 3 || viewType == 4) {
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (NetworkUtils3.isConnected(getContext())) {
                                mMultiStateLayout.setState(MultiStateLayout.STATE_LOADING);
                                loadPageData();
                            } else {
                                mMultiStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR);
                            }
                        }
                    });
                }
            }
        });

    }

    /**
     * Shows the loading state and dispatches on payType. It is called at start, on retry, when the
     * goods is missing at order time, on a 9006 order error, and when a success event names
     * another goods.
     */
    private void loadPageData() {
        if (mMultiStateLayout != null) {
            mMultiStateLayout.setState(MultiStateLayout.STATE_LOADING);
        }
        switch (payType) {
            case 1:
                loadSkuGoods();
                break;
            case 2:
                loadEventGoods();
                break;
            default:
                if (mMultiStateLayout != null) {
                    mMultiStateLayout.setState(MultiStateLayout.STATE_EMPTY);
                }
                break;

        }
    }

    /**
     * Loads the goods for payType 2. The request runs on the io scheduler, delivers on the main
     * thread and is dropped at DESTROY_VIEW, so callbacks never reach views after teardown. The
     * entity is tagged with item type 2 before binding. A missing body or missing data shows the
     * network error state, and so does any error.
     */
    private void loadEventGoods() {
        Observable<Response<HttpResponse<HxChoiceGoodsEntity>>> observable = HxPayDataRepo.newInstance().getEventSkuByGoodsId(goodsId);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new ResponseSubscriber<Response<HttpResponse<HxChoiceGoodsEntity>>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (mMultiStateLayout != null) {
                            mMultiStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR);
                        }
                    }

                    @Override
                    public void onNext(Response<HttpResponse<HxChoiceGoodsEntity>> response) {
                        if (response != null && response.body() != null && response.body().data != null) {
                            response.body().data.setItemType(2);
                            bindGoods(response.body().data);
                            mMultiStateLayout.setState(MultiStateLayout.STATE_CONTENT);
                        } else {
                            mMultiStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR);
                        }
                    }
                });
    }

    /**
     * Same flow as loadEventGoods, for payType 1, using the SKU request and item type 1.
     */
    private void loadSkuGoods() {
        Observable<Response<HttpResponse<HxChoiceGoodsEntity>>> observable = HxPayDataRepo.newInstance().getSkuByGoodsId(goodsId);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new ResponseSubscriber<Response<HttpResponse<HxChoiceGoodsEntity>>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (mMultiStateLayout != null) {
                            mMultiStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR);
                        }
                    }

                    @Override
                    public void onNext(Response<HttpResponse<HxChoiceGoodsEntity>> response) {
                        if (response != null && response.body() != null && response.body().data != null) {
                            response.body().data.setItemType(1);
                            bindGoods(response.body().data);
                            mMultiStateLayout.setState(MultiStateLayout.STATE_CONTENT);
                        } else {
                            mMultiStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR);
                        }
                    }
                });
    }

    /**
     * Places an RMB order with the method name for the chosen channel, the coupon id and the
     * redeem code; the activity discount is not sent. A missing goods entity triggers a reload
     * instead. A successful body starts the WeChat SDK for channel 3 and the Alipay SDK otherwise.
     * A failed body or failed request posts the failure event.
     */
    private void placeRmbOrder() {
        if (goodsEntity == null) {
            loadPageData();
            return;
        }
        // Channel 3 maps to weixin and 2 maps to alipay; any other channel value keeps weixin.
        String payMethod = "weixin";
        if (payChannel == 3) {
            payMethod = "weixin";
        } else if (payChannel == 2) {
            payMethod = "alipay";
        }
        Observable<Response<HttpResponse<PayOrdersEntity>>> observable = HxPayDataRepo.newInstance()
                .rmbGoodsPlaceOrder(goodsEntity.goodsId, payMethod,selectedCoupon==null?null:selectedCoupon.coupon_id,redeemCode);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        if (mPayLl != null) {
                            mPayLl.setClickable(false);
                        }
                        showProgressDialog();
                    }
                })
                .doOnError(new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        hideProgressDialog();
                        if (mPayLl != null) {
                            mPayLl.setClickable(true);
                        }
                    }
                })
                .doOnCompleted(new Action0() {
                    @Override
                    public void call() {
                        if (mPayLl != null) {
                            mPayLl.setClickable(true);
                        }
                        hideProgressDialog();
                    }
                })
                .subscribe(new ResponseSubscriber<Response<HttpResponse<PayOrdersEntity>>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        notifyPayFailed();
                    }

                    @Override
                    public void onNext(Response<HttpResponse<PayOrdersEntity>> response) {
                        if (response != null && response.body() != null && response.body().success) {
                            if (payChannel == 3) {
                                startWxPay(response.body().data);
                            } else if (payChannel == 2) {
                                startPaymentSdk(response.body().data);
                            } else {
                                startPaymentSdk(response.body().data);
                            }
                        } else {
                            notifyPayFailed();
                        }
                    }
                });

    }

    /**
     * Posts the failure action with the result bundle; the page stays open so the user can try
     * again.
     */
    private void notifyPayFailed() {
        Event event = new Event("com.galnera.action_hx _choice_pay_fail",buildPayResultBundle());
        EventBus.getDefault().post(event);
    }
    /**
     * Posts the success action first and then leaves the page through onBackPressed.
     */
    private void notifyPaySuccess() {
        Event event = new Event("com.galnera.component.playpay.payok",buildPayResultBundle());
        EventBus.getDefault().post(event);
        closePage();
    }

    /**
     * Hands the order's APPID, PARTNERID, PREPAYID, NONCESTR, TIMESTAMP and SIGN to the helper in
     * the order wxPay takes them.
     */
    private void startWxPay(PayOrdersEntity entity) {
        PlayPayManager helper = obtainPayHelper();
        helper.wxPay(entity.APPID, entity.PARTNERID, entity.PREPAYID, entity.NONCESTR, entity.TIMESTAMP, entity.SIGN);
    }

    /**
     * Used for Alipay and for any channel other than WeChat; only payParam is passed on.
     */
    private void startPaymentSdk(PayOrdersEntity entity) {
        PlayPayManager helper = obtainPayHelper();
        helper.aliPay(entity.payParam);
    }

    /**
     * Draws the current value at once and cancels any earlier timer so two never run together. It
     * then subtracts one second per tick and redraws, stopping itself once the remainder is zero
     * or below. Example: 2500 ms shows 00:00:02, then 1500 ms shows 00:00:01, then 500 ms shows
     * 00:00:00. The next tick reaches -500 ms, which still shows 00:00:00, and the timer stops
     * there.
     */
    private void startCountdownTimer() {
        refreshCountdownText();
        stopCountdown();

        Subscriber<Long> subscriber = new Subscriber<Long>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Long aLong) {
                remainingTimeMillis -= 1000L;
                refreshCountdownText();
                if (remainingTimeMillis <= 0) {
                    stopCountdown();
                }
            }
        };
        // interval emits on a background scheduler, so observeOn moves each tick to the main
        // thread before any view is touched.
        countdownSubscription = Observable.interval(1000L, TimeUnit
                .MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * Splits the whole seconds into hours, minutes and seconds, with hours not wrapped at 24. For
     * example, 3725000 ms is 3725 s and shows 01:02:05, and 90000000 ms shows 25:00:00. The whole
     * string is bold at 12 dp.
     */
    private void refreshCountdownText() {
        long remainingTimeInSeconds = remainingTimeMillis / 1000L;
        int second = (int) (remainingTimeInSeconds % 60);
        int minute = (int) ((remainingTimeInSeconds / 60) % 60);
        int hour = (int) (remainingTimeInSeconds / 3600);
        String text = String.format(Locale.US, "%02d:%02d:%02d", hour, minute, second);
        final int singleTextSize = 12;
        if (countdownText == null) {
            countdownText = new SpannableStringBuilder();
        } else {
            countdownText.clear();
        }
        countdownText.append(text);
        countdownText.setSpan(new StyleSpan(Typeface.BOLD), 0, text.length(), Spannable
                .SPAN_EXCLUSIVE_EXCLUSIVE);
        countdownText.setSpan(new AbsoluteSizeSpan(singleTextSize, true), 0, text.length(),
                Spannable
                        .SPAN_EXCLUSIVE_EXCLUSIVE);
        if (mDiscountsEndTimeTv != null) {
            mDiscountsEndTimeTv.setText(countdownText);
        }
    }

    /**
     * Can run repeatedly, since a null handle is skipped and the handle is set to null after
     * unsubscribing.
     */
    private void stopCountdown() {
        try {
            if (countdownSubscription != null) {
                countdownSubscription.unsubscribe();
                countdownSubscription = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Values come from an Intent stored in the arguments, not from the arguments bundle itself.
     * Missing int extras become -1 and a missing code stays null. Without arguments or an intent,
     * every field keeps its default of 0 or null, so loadPageData shows the empty state.
     */
    private void setupArguments() {
        if (getArguments() == null) {
            return;
        }
        Intent intent = getArguments().getParcelable("com.galnera.arg_intent");
        if (intent == null) {
            return;
        }
        origin=intent.getIntExtra("com.galnera.arg_origin", -1);
        goodsId = intent.getIntExtra("com.galnera.arg_goods_id", -1);
        payType = intent.getIntExtra("com.galnera.arg_type", -1);
        redeemCode = intent.getStringExtra("com.galnera.arg_code");
    }

    /**
     * Swaps the two check icons and records 3 for WeChat or 2 for Alipay.
     */
    private void selectPayChannel(boolean isWx) {
        if (isWx) {
            mWxPayPointIv.setImageResource(ThemeUtils.getResId(getContext(), R.drawable.check_true));
            mAliPayPointIv.setImageResource(ThemeUtils.getResId(getContext(), R.drawable.check_false));
            payChannel = 3;
        } else {
            mWxPayPointIv.setImageResource(ThemeUtils.getResId(getContext(), R.drawable.check_false));
            mAliPayPointIv.setImageResource(ThemeUtils.getResId(getContext(), R.drawable.check_true));
            payChannel = 2;
        }
    }

    /**
     * For payType 1, the payable amount is compared with the balance. A shortfall opens recharge
     * with the missing amount and the full price, returning before the confirm tracking; for
     * example, 30 payable against a 12.5 balance asks for 17.5. With enough balance the virtual
     * order is placed, and payType 2 places the RMB order. Both order paths log the confirm click.
     */
    private void onPayClicked() {
        if (payType == 1) {
            if (getPayableAmount() > balance) {//跳转充值页面
                if (getActivity() != null) {
                    RechargeActivity.launchForResult(getActivity(), rechargeRequestCode, getPayableAmount() - balance, getPayableAmount(),origin);
                }
                trackRechargeClick();
                return;
            } else {//虚拟币支付
                placeVirtualOrder();
            }

        } else if (payType == 2) {//人民币支付
            placeRmbOrder();
        }
        trackConfirmPayClick();
    }

    /**
     * Sends the activity discount id when the toggle is on and the goods has an activity,
     * otherwise the coupon id, never both. Success shows a toast, posts the success event and
     * closes the page. An error whose response code is 9006 reloads the page data instead of
     * reporting failure. Any other error, or an unsuccessful body, posts the failure event.
     */
    private void placeVirtualOrder() {
        String couponId = null;
        String discountId = null;
        if(useActivityDiscount&&goodsEntity.discountActivity!=null){
            discountId = goodsEntity.discountActivity.discountId;
        }else{
            couponId=selectedCoupon==null?null:selectedCoupon.coupon_id;
        }

        if (goodsEntity != null) {
            Observable<Response<HttpResponse<OrdersEntity>>> observable = HxPayDataRepo.newInstance().virtualPlaceOrder(goodsEntity.skuId, couponId, redeemCode, discountId);
            observable.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                    .doOnSubscribe(new Action0() {
                        @Override
                        public void call() {
                            if (mPayLl != null) {
                                mPayLl.setClickable(false);
                            }
                            showProgressDialog();
                        }
                    })
                    .doOnError(new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            hideProgressDialog();
                            if (mPayLl != null) {
                                mPayLl.setClickable(true);
                            }
                        }
                    })
                    .doOnCompleted(new Action0() {
                        @Override
                        public void call() {
                            if (mPayLl != null) {
                                mPayLl.setClickable(true);
                            }
                            hideProgressDialog();
                        }
                    })
                    .subscribe(new ResponseSubscriber<Response<HttpResponse<OrdersEntity>>>() {
                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            if(e instanceof HXResponseException){
                                com.galnera.component.net.Error responseError = ((HXResponseException) e).getResponseError();
                                if(responseError!=null&&responseError.code==9006){
                                    loadPageData();
                                    return;
                                }
                            }
                            notifyPayFailed();
                        }

                        @Override
                        public void onNext(Response<HttpResponse<OrdersEntity>> response) {
                            if (response != null && response.body() != null && response.body().success) {
                                Toasts.showShort(R.string.pay_success);
                                notifyPaySuccess();
                            } else {
                                notifyPayFailed();
                            }
                        }
                    });
        }

    }

    /**
     * Always carries origin and goods id. The goods object id and VIP column id are added only
     * once the goods has loaded.
     */
    private Bundle buildPayResultBundle() {
        Bundle bundle = new Bundle();
        bundle.putInt("com.galnera.arg_origin",origin);
        bundle.putInt("com.galnera.arg_goods_id", goodsId);
        if (goodsEntity != null) {
            bundle.putInt("com.galnera.arg_column_type", goodsEntity.getObjectId());
            bundle.putInt("com.galnera.arg_column_id", goodsEntity.getVipColumnId());
        }
        return bundle;
    }

    /**
     * Total discount shown to the user, 0 before the goods loads. With the activity on, it is the
     * VIP discount money plus the activity's discount amount minus the activity price, e.g. 5 + 20
     * - 9.9 = 15.1. Otherwise it is the VIP discount money plus the coupon value.
     */
    private float getTotalDiscountAmount() {
        if (goodsEntity == null) {
            return 0;
        }
        if(useActivityDiscount){
            HxDiscounts discountActivity = goodsEntity.discountActivity;
            if(discountActivity!=null){
               float originPrice=goodsEntity.vipDiscountMoney;
               return originPrice+discountActivity.getDiscountAmount()-ParseUtils.parseFloat(discountActivity.price);
            }
        }
        return goodsEntity.vipDiscountMoney + getCouponDiscountValue();
    }

    /**
     * The coupon's value depends on the VIP discounted price it is applied to; the result is 0
     * when no coupon is chosen.
     */
    private float getCouponDiscountValue() {
        if (selectedCoupon != null) {
            return selectedCoupon.getCouponPrice(goodsEntity.getVipDiscountPrice());
        }
        return 0;
    }

    /**
     * Leaves the page through the activity's back handling.
     */
    private void closePage() {
        if (getActivity() != null) {
            getActivity().onBackPressed();
        }
    }

    /**
     * Never returns less than 1; for example, a VIP price of 10 with a coupon worth 12 computes
     * -2, which is raised to 1.0.
     */
    private float getPayableAmount() {
        float amount = computeVipPayable();
        if (amount <= 0) {
            amount = 1.0f;
        }
        return amount;
    }
    /**
     * 会员价/优惠 金额更新
     */
    private void updatePriceDisplay() {
        // Requires a loaded goods entity. For payType 1 the amount is rounded to a whole number,
        // shown with the unit, and compared with the balance to pick the button label: 9.6 becomes
        // 10, and a balance of 9 gives the insufficient-balance label. Other types round half-up
        // to two decimals, so 9.996 shows as 10.
        float needPayAmount = getPayableAmount();
        BigDecimal bigDecimal = new BigDecimal(needPayAmount).setScale(2,
                BigDecimal.ROUND_HALF_UP);

        String needPayText = "";
        if (payType == 1) {
            needPayAmount = Math.round(needPayAmount);
            needPayText = priceFormat.format(needPayAmount) + " " + getResources().getString(goodsEntity
                    .getGoodsPriceUnit());
            if (needPayAmount > balance) {
                mPayButtonTv.setText(R.string.balance_no_adequate);
            } else {
                mPayButtonTv.setText(R.string.confirm_pay);
            }
        } else {
            needPayText = priceFormat.format(bigDecimal.floatValue()) + getResources().getString(goodsEntity.getGoodsPriceUnit());
        }

        mNeedPayPriceTv.setText(needPayText);
        // The discount line is hidden when the total discount is zero or less. For payType 1 the
        // total is rounded first, so a discount of 0.4 also hides the line.
        float discountAmount = getTotalDiscountAmount();
        if (payType == 1) {
            discountAmount = Math.round(discountAmount);
        }
        if (discountAmount <= 0) {
            mFinalConcessionsPriceTv.setVisibility(View.GONE);
        } else {
            BigDecimal discountDecimal = new BigDecimal(discountAmount).setScale(2,
                    BigDecimal.ROUND_HALF_UP);
            String discountAmountText = priceFormat.format(discountDecimal.floatValue()) + getResources().getString(goodsEntity
                    .getGoodsPriceUnit());
            mFinalConcessionsPriceTv.setText(getString(R.string.coupon_price, discountAmountText));
            mFinalConcessionsPriceTv.setVisibility(View.VISIBLE);

        }

        // With a coupon chosen, the coupon row shows the coupon's value. Without one, it shows the
        // available coupon count, or the no-coupon text when that count is 0.
        if (selectedCoupon != null) {
            bigDecimal = new BigDecimal(discountAmount).setScale(2,
                    BigDecimal.ROUND_HALF_UP);
            float couponAmount = getCouponDiscountValue();
            if (payType == 1) {
                couponAmount = Math.round(couponAmount);
            }
            mCouponCountTv.setText(getString(R.string.available_coupon, priceFormat.format(couponAmount)));
            mCouponCountMore.setVisibility(View.VISIBLE);
        } else {
            String text = getString(R.string.not_valid_coupon);
            if (goodsEntity.couponCount > 0) {
                text = String.format(getString(R.string.coupons_num_available), String.valueOf
                        (goodsEntity.couponCount));
            }
            mCouponCountTv.setText(text);
            mCouponCountMore.setVisibility(View.GONE);
        }
    }

    /**
     * Hidden unless the goods has a discount activity. Otherwise it fills the title, the end
     * label, the countdown and the message. The first two characters of the formatted price are
     * styled bold at 22 dp. The toggle icon is reset to selected, matching bindGoods having just
     * turned the discount on.
     */
    private void updateDiscountsView() {
        if (goodsEntity == null || !goodsEntity.hasDiscountsActivity()) {
            mActivityDiscountRelAll.setVisibility(View.GONE);
            return;
        }
        HxDiscounts discountActivity = goodsEntity.discountActivity;
        mActivityDiscountRelAll.setVisibility(View.VISIBLE);
        mDiscountsTitleTv.setText(discountActivity.title);
        mDiscountsEndTv.setText(R.string.remaining_activity_end);
        updateCountdown(discountActivity);
        String activityMsg = discountActivity.msg;
        // A message containing both <em> and </em> is shown with the tags removed and the tagged
        // parts bold; any other message is shown as-is.
        if (!TextUtils.isEmpty(activityMsg) && activityMsg.contains("<em>") && activityMsg.contains
                ("</em>")) {
            SpannableStringBuilder span = buildEmphasizedText(activityMsg);
            mActivityDescTv.setText(span);
        } else {
            mActivityDescTv.setText(discountActivity.msg);
        }
        String price = getString(R.string.hx_discount_amount, discountActivity.price);
        SpannableStringBuilder discountSpan = new SpannableStringBuilder(price);
        discountSpan.setSpan(new StyleSpan(Typeface.BOLD), 0, 2, Spannable
                .SPAN_EXCLUSIVE_EXCLUSIVE);
        final int singleTextSize = 22;
        discountSpan.setSpan(new AbsoluteSizeSpan(singleTextSize, true), 0, 2, Spannable
                .SPAN_EXCLUSIVE_EXCLUSIVE);
        mActivityDiscountsSelectIv.setBackgroundResource(R.drawable.ic_pay_activity_select_true);
        mActivityDiscountsTextTv.setText(discountSpan);

    }

    /**
     * When isExceedTwoDay is true, it shows the day text with every character but the last bold at
     * 12 dp, and starts no timer. Otherwise it copies the remaining milliseconds and starts the
     * per-second countdown.
     */
    private void updateCountdown(HxDiscounts discountActivity) {
        if (discountActivity.isExceedTwoDay()) {
            String day = getString(R.string.day_text, discountActivity.getRemainingDay());
            SpannableStringBuilder dayTextSpan = new SpannableStringBuilder(day);
            dayTextSpan.setSpan(new StyleSpan(Typeface.BOLD), 0, day.length() - 1, Spannable
                    .SPAN_EXCLUSIVE_EXCLUSIVE);
            final int singleTextSize = 12;
            dayTextSpan.setSpan(new AbsoluteSizeSpan(singleTextSize, true), 0, day.length
                    () - 1, Spannable
                    .SPAN_EXCLUSIVE_EXCLUSIVE);
            mDiscountsEndTimeTv.setText(dayTextSpan);
        } else {
            long remainingTime = discountActivity.getRemainingTime();
            remainingTimeMillis = remainingTime;
            startCountdownTimer();
        }
    }

    /**
     * Delegates to buildHighlightedText, passing the activity and the white theme color.
     */
    private SpannableStringBuilder buildEmphasizedText(String message) {
        SpannableStringBuilder span = buildHighlightedText(message, getActivity(), ThemeUtils.getColor
                (getActivity(), R.color.white));
        return span;
    }

    //vip优惠 + 优惠券折扣 = 最终付款金额
    private float computeVipPayable() {
        // With the activity on, the result is the VIP price plus the activity price minus its
        // discount amount when that amount is positive, e.g. 30 + 9.9 - 20 = 19.9; otherwise it is
        // the VIP price alone. Without the activity, the coupon value is subtracted and the result
        // is rounded to two decimals through a formatted string, so 19.999 becomes 20.0. If the
        // default locale formats the number so that parsing throws, the unrounded value is kept.
        if(useActivityDiscount){
            float vipDiscountPrice= goodsEntity.getVipDiscountPrice();
            HxDiscounts discountActivity = goodsEntity.discountActivity;
            if(discountActivity!=null&&discountActivity.getDiscountAmount()>0&&useActivityDiscount){
                vipDiscountPrice=vipDiscountPrice+ParseUtils.parseFloat(discountActivity.price)-discountActivity.getDiscountAmount();
            }
            return vipDiscountPrice;
        }
        float finalPrice;
        if (selectedCoupon != null) {
            finalPrice = goodsEntity.getVipDiscountPrice() - selectedCoupon
                    .getCouponPrice(goodsEntity.getVipDiscountPrice());
            try {
                String r = String.format("%.2f", finalPrice);
                finalPrice = Float.parseFloat(r);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            finalPrice = goodsEntity.getVipDiscountPrice();
        }
        return finalPrice;
    }

    /**
     * Logs the click on the recharge prompt; any tracking exception is swallowed so the payment
     * flow continues.
     */
    private void trackRechargeClick() {
        try {
            HaTracker.onEvent(HaEventBuilder.newBuilder().attachPage(this).setActionType(1).
                    setEventName("moduleClick")
                    .addCustomParam("page_position", "余额不足请充值")
                    .addCustomParam("tracking_id", "0b04bcb036245728f3976d0ac741c0fc").build());
        } catch (Exception ex) {

        }
    }

    /**
     * Logs the confirm-pay click, also swallowing any tracking exception.
     */
    private void trackConfirmPayClick() {
        try {
            HaTracker.onEvent(HaEventBuilder.newBuilder().attachPage(this).setActionType(1).
                    setEventName("moduleClick")
                    .addCustomParam("page_position", "确认支付")
                    .addCustomParam("tracking_id", "ec5a2b3193483d4fd9b8d1daa5a0458d").build());
        } catch (Exception ex) {

        }
    }

    /**
     * The pay-ok action closes the page. The three success actions are ignored for payType 1. For
     * other types, an event carrying a positive goods id different from this page's reloads the
     * data. Anything else, including an id of 0, is taken as this page's success.
     */
    @Override
    public void onEvent(Event event) {
        super.onEvent(event);
        if (event.getAction() == null) {
            return;
        }
        switch (event.getAction()) {
            case "com.galnera.component.playpay.payok":
                closePage();
                break;
            case "com.galnera.component.action_pay_success":
            case "com.galnera.component.playpay.ali_payok_success":
            case "com.galnera.component.playpay.wx_payok_success":
                if (payType == 1) {
                    return;
                }
                event.getBundle().getInt("com.galnera.arg_comment_type");
                int goodsId = event.getBundle().getInt("com.galnera.arg_goods_id");
                if (goodsId != this.goodsId && goodsId > 0) {
                    loadPageData();
                } else {
                    Toasts.showShort(R.string.pay_success);
                    notifyPaySuccess();
                }
        }
    }

    /**
     * Retries the balance request up to three times before giving up, and an empty response leaves
     * the old balance in place. Prices are redrawn only if the goods has loaded; otherwise
     * bindGoods draws them with this balance later.
     */
    public void fetchBalance() {
        Observable<Response<HttpResponse<BalanceEntity>>> balanceEntityObservable = new BalanceModel().getBalanceData();
        balanceEntityObservable.subscribeOn(Schedulers.io()).retry(3L).observeOn(AndroidSchedulers
                .mainThread()).compose(HxPayFragment.this.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new ResponseSubscriber<Response<HttpResponse<BalanceEntity>>>() {
                    @Override
                    public void onNext(Response<HttpResponse<BalanceEntity>> response) {
                        if (response == null || response.body() == null || response.body().data == null) {
                            return;
                        }
                        BalanceEntity balanceEntity = response.body().data;
                        if (balanceEntity != null) {
                            balance = balanceEntity.balance;
                            if (goodsEntity != null) {
                                updatePriceDisplay();
                            }
                        }
                    }

                });
    }

    /**
     * Request code 6668 belongs to the coupon list. A returned Coupon replaces the current one,
     * and if the activity discount was on, it is turned off with a notice. The recharge request
     * code refetches the balance whatever the result code is.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 6668) {
            if (data == null) {
                return;
            }
            Serializable serializable = data.getSerializableExtra("com.galnera.arg_data");
            if (serializable instanceof Coupon) {
                selectedCoupon = (Coupon) serializable;
                if (useActivityDiscount) {
                    Toasts.showShort(R.string.coupon_and_activity_discounts_no_together);
                    useActivityDiscount=false;
                    updateActivityToggle();
                }else{
                    updatePriceDisplay();
                }
            }
        }
        if (requestCode == rechargeRequestCode) {
            fetchBalance();
        }
    }

    @Override
    public boolean isSwipeBackEnabled() {
        return true;
    }

    /**
     * Dismisses the dialog only if it exists and is showing.
     */
    public void hideProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Finds both tag lists as offsets into the text with the tags removed, then applies the
     * styles.
     */
    public SpannableStringBuilder buildHighlightedText(String content, Context context, int
            textColor) {
        //查找标志<em>的位置
        List<Integer> startIndex = findTagPositions(content, "<em>", true);
        //查找标志</em>的位置
        List<Integer> endIndex = findTagPositions(content, "</em>", false);
        return applyHighlightSpans(content, startIndex, endIndex, context, textColor);
    }

    //以含值的集合的方式去应用文本字体以及距离
    //content:标题全文，startIndex：起点集合，endIndex：终点的集合，context：上下文，textColor：文字颜色
    public SpannableStringBuilder applyHighlightSpans(String content, List<Integer> startIndex,
                                                      List<Integer> endIndex, Context context, int textColor) {
        //标题在删除<em></em>后的内容
        String finalTitle = content.replaceAll("<em>", "").replaceAll("</em>", "");
        //生成带样式的文本
        SpannableStringBuilder style = new SpannableStringBuilder(finalTitle);
        // Pairs the i-th start with the i-th end, and skips pairs that fall outside the stripped
        // text or run backwards. Styling stops at the first failure, such as a null list or more
        // starts than ends, and the text styled so far is returned.
        int length = finalTitle.length();
        try {
            for (int i = 0; i < startIndex.size(); i++) {
                int start = startIndex.get(i);
                int end = endIndex.get(i);
                //运用边界值加以控制
                if (start < 0 || end < 0 || end > length || end < start) continue;
                //设置字体样式
                style.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spannable
                        .SPAN_EXCLUSIVE_EXCLUSIVE);
                final int singleTextSize = 12;
                style.setSpan(new AbsoluteSizeSpan(singleTextSize, true), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return style;
    }

    /**
     * Returns null when the tag never occurs. Tags are assumed to alternate <em> and </em>, 4 + 5
     * = 9 characters per pair. Each offset is shifted back by the tag characters before it: a
     * start tag drops 9 per earlier pair, and an end tag drops 9 per earlier pair plus its own
     * 4-character <em>. For a<em>bc</em>d<em>e</em>, starts 1 and 13 become 1 and 4, and ends 7
     * and 18 become 3 and 5, marking bc and e in abcde.
     */
    public List<Integer> findTagPositions(String str, String tag, boolean isStartTag) {
        List<Integer> positions = null;
        //只有tag存在于str内才去进行定位
        if (str.contains(tag)) {
            positions = new ArrayList<>();
            int start = 0;
            int i = 0;
            while (true) {
                int index = str.indexOf(tag, start);
                if (index == -1) {
                    break;
                } else {
                    int position = isStartTag ? i * 9 : (i + 1) * 9 - 5;
                    positions.add(index - position);
                    start = index + tag.length();
                    i++;
                }
            }
        }
        return positions;
    }

    /**
     * Creates the dialog once, only while the fragment is attached to an activity, and shows it
     * unless it is already showing.
     */
    public void showProgressDialog() {
        if (progressDialog == null && getActivity() != null) {
            progressDialog = new HXProgressDialog(getActivity()).setDimAmount(0.5f);
        }

        if (progressDialog != null && !progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    /**
     * Reuses one helper but refreshes its goods id and column type on every call, using column
     * type 0 when no goods has loaded.
     */
    private PlayPayManager obtainPayHelper() {
        if (payHelper == null) {
            payHelper = PlayPayManager.create(getActivity());
        }
        payHelper.setGoodsId(goodsId).setColumnType(goodsEntity == null ? 0 : goodsEntity.vipColumnType);
        return payHelper;
    }

    /**
     * The countdown interval is not bound to the lifecycle, so it is cancelled here explicitly.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        stopCountdown();
    }

    /**
     * Counts clicks on the redemption-code entry.
     */
    private void trackExchangeCodeEntry() {
        BaseUMTracker.track("payment_exchange_code", "确认支付页面，兑换码入口，点击次数");
    }
}
