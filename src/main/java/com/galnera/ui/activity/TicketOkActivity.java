/*
 * Drives the ticket order confirmation screen: it shows one event and its first ticket type, lets
 * the user choose a count, fill in attendee and optional invoice details, apply a coupon, and
 * submit the order. onCreate calls initData, which reads the launch extras and draws them through
 * updateViews. It then prefills the attendee form from the locally saved JSON or from the server
 * and, when a goods id is present, reloads the event through loadActivity, which overwrites the
 * ticket fields and calls updateViews again. ticketNum, ticketUnitPrice and ticketTotalPrice are
 * shared by the count picker, checkCoupon, the coupon-list result and submitOrder. A press on the
 * confirm button goes through validateInput, then a login check, then submitOrder, which saves the
 * form and, when the server returns an order id, opens TicketPayActivity.
 */
package com.galnera.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import androidx.annotation.NonNull;

import butterknife.Bind;
import butterknife.OnClick;

import cn.refactor.multistatelayout.MultiStateLayout;
import cn.refactor.multistatelayout.OnStateViewCreatedListener;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.google.gson.Gson;
import com.galnera.R;
import com.galnera.base.App;
import com.galnera.base.BaseActivity;
import com.galnera.common.Toasts;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.model.ActivityInfo;
import com.galnera.component.net.model.Coupon;
import com.galnera.component.net.model.Ticket;
import com.galnera.component.net.model.TicketUserInfo;
import com.galnera.component.net.model.User;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.lib.base.imageloader.ImageLoader;
import com.galnera.lib.base.imageloader.ImageOptions;
import com.galnera.module.coupons.CouponsListActivity;
import com.galnera.module.coupons.CouponsModel;
import com.galnera.module.coupons.response.CouponsListResponse;
import com.galnera.module.menu.event.EventModel;
import com.galnera.module.user.AbstractLoginStatus;
import com.galnera.utils.Utils;
import com.galnera.utils.TextViewUtil;
import com.galnera.utils.LogUtil;
import com.galnera.utils.LoginManager;
import com.galnera.utils.PhoneUtils;
import com.galnera.utils.Settings;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.UserManager;
import com.galnera.widget.BuyLayout;
import com.galnera.widget.progressdialog.HXProgressDialog;

import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import com.trello.rxlifecycle.android.ActivityEvent;

import com.galnera.utils.eventbus.ListMessageEvent;
import com.galnera.component.event.Event;

import java.util.ArrayList;
import java.util.Collections;

import javax.annotation.Nonnull;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.functions.Action0;
import rx.functions.Action1;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Picker screens report back through sticky ListMessageEvents handled in onGetDataEvent, the
 * coupon list reports back through onActivityResult with request code 6668, and app-wide actions
 * arrive through onEvent.
 */
public class TicketOkActivity extends BaseActivity {

    @Bind(R.id.header_title)
    TextView header_title;
    @Bind(R.id.scrollview)
    ScrollView scrollview;
    @Bind(R.id.image_top)
    ImageView image_top;

    @Bind(R.id.title_top)
    TextView title_top;

    @Bind(R.id.time_top)
    TextView time_top;

    @Bind(R.id.ticket_type)
    TextView ticket_type;

    @Bind(R.id.ticket_price)
    TextView ticket_price;

    @Bind(R.id.ticket_num)
    TextView ticket_num;

    @Bind(R.id.bl_num)
    BuyLayout mBuyNumberLayout;

    @Bind(R.id.ticket_total)
    TextView ticket_total;

    @Bind(R.id.ed_name)
    EditText ed_name;

    @Bind(R.id.ed_mobile)
    EditText ed_mobile;

    @Bind(R.id.ed_email)
    EditText ed_email;


    @Bind(R.id.tv_industry)
    TextView tv_industry;

    @Bind(R.id.ed_company)
    EditText ed_company;

    @Bind(R.id.ed_position)
    EditText ed_position;

    @Bind(R.id.ed_invoice)
    EditText ed_invoice;

    @Bind(R.id.ed_credit_code)
    EditText ed_credit_code;

    @Bind(R.id.fapiao_togbutton)
    CheckBox fapiao_togbutton;


    @Bind(R.id.line_fapiao)
    View line_fapiao;

    @Bind(R.id.peisong)
    LinearLayout peisong;

    @Bind(R.id.btn_sure)
    Button btn_sure;

    @Bind(R.id.country_code)
    TextView country_code;

    @Bind(R.id.et_verify_coupon)
    EditText mVerifyCouponEt;

    @Bind(R.id.ll_verify)
    LinearLayout mVerifyLl;

    @Bind(R.id.ll_verify_pass)
    LinearLayout mVerifyPassLl;

    @Bind(R.id.ll_verify_not_pass)
    LinearLayout mVerifyNotPassLl;

    @Bind(R.id.tv_verify_msg)
    TextView mVerifyMsgTv;

    @Bind(R.id.tv_available_coupons)
    TextView mAvailableCouponsTv;

    @Bind(R.id.multi_state_layout)
    MultiStateLayout mMultiStateLayout;

    /**
     * 0 means no invoice. Checking the invoice box sets it to 1, and validateInput then requires
     * both the invoice title and the credit code.
     */
    private int invoiceType = 0;

    //门票id
    private String goodsId;

    /**
     * Replaced by the ticket_info extra or by the first ticket from loadActivity. Its goods_id,
     * not the goodsId field, is what checkCoupon and submitOrder send.
     */
    private Ticket ticket = new Ticket();

    //活动数据
    private String picUrl;//图片
    private String activityTitle;//标题
    private String startTime;//时间


    /**
     * Both bounds start from the extras (defaults 1 and 40). loadActivity replaces the minimum
     * and, for a saleable ticket, lowers the maximum to the inventory.
     */
    private int minBuyNumber;//最小购买张数
    private int maxBuyNumber;//最大购买张数

    //门票数据
    private String ticketType;//票种
    /**
     * -1 marks a value that neither the intent nor loadActivity has supplied yet. A successful
     * loadActivity sets the count to 1 and recomputes the total.
     */
    private float ticketUnitPrice = -1;//单价
    private int ticketNum = -1;//数量
    private float ticketTotalPrice = -1;//总价

    /**
     * Sent as table_id when checking a coupon and used for the coupon count and coupon list
     * queries. checkCoupon sends nothing while it is empty.
     */
    private String tableId;//活动id

    /**
     * Created by the first showProgress call and reused after that.
     */
    private HXProgressDialog progressDialog;

    /**
     * Attendee profile: it comes from the Settings JSON or the server, fillUserInfo shows it, and
     * saveUserInfo overwrites it from the form.
     */
    private TicketUserInfo userInfo = new TicketUserInfo();
    /**
     * Filled by loadUserInfo and passed to the industry picker. It stays empty until that request
     * returns a profession list.
     */
    ArrayList<String> industries = new ArrayList<>();

    /**
     * Read from a string resource when the activity object is constructed and replaced by the
     * country picker's choice. validateInput compares it with "+86" to pick the mobile rule.
     */
    private String countryCode = App.getInstance().getString(R.string.china_country);
    /**
     * The last code the server accepted. It counts only while the coupon box still holds it, and
     * it is cleared when a coupon is picked from the list.
     */
    private String couponCode;
    /**
     * The last response from checkCoupon, stored whether the coupon was usable or not.
     */
    private Coupon verifiedCoupon;

    /**
     * Coupon picked from the coupon list screen; it is sent with the order unless a code the
     * server verified is still in the coupon box.
     */
    private com.galnera.module.coupons.multitype.model.Coupon selectedCoupon;

    @Override
    public int getLayoutId() {
        return R.layout.activity_ticket_ok;
    }

    /**
     * Fetches the event on an io thread and handles it on the main thread, and the subscription
     * ends when the activity is destroyed. The layout shows content on completion, and the error
     * view on failure or a missing payload.
     */
    private void loadActivity(@NonNull String tableId, @NonNull String goodsId) {
        new EventModel()
                .getEventData(tableId, goodsId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ResponseSubscriber<Response<HttpResponse<ActivityInfo>>>() {
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        mMultiStateLayout.setState(MultiStateLayout.STATE_CONTENT);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mMultiStateLayout.setState(MultiStateLayout.STATE_ERROR);
                    }

                    @Override
                    public void onNext(Response<HttpResponse<ActivityInfo>> response) {
                        // This checks response.body().data but not response.body() itself, so a null
                        // body throws here instead of showing the error state.
                        if (response != null && response.body().data != null) {
                            // Values from the server replace the title, picture, time and ticket
                            // values the intent supplied.
                            ActivityInfo info = response.body().data;
                            //活动
                            picUrl = info.pic;
                            activityTitle = info.title;
                            startTime = info.time_text;
                            if (ObjectUtils.isEmpty(info.tickets)) { //门票为空
                            } else { //门票不为空
                                try {
                                    Ticket ticket = info.tickets[0];
                                    if (ticket != null) {
                                        // Appending "f" still parses, because parseFloat accepts a
                                        // float suffix: "19.9" becomes "19.9f", which parses to
                                        // 19.9. A null price gives "nullf", which throws and is
                                        // caught below.
                                        float unitPrice = Float.parseFloat(ticket.price + "f");
                                        ticketType = ticket.name;
                                        ticketUnitPrice = unitPrice;
                                        // A fresh load resets the count to 1, whatever ticket_num
                                        // the intent carried.
                                        ticketNum = 1;
                                        // The (float) cast applies to the rounded int before the
                                        // division, so the total is rounded to cents: 19.99 × 1 ×
                                        // 100 → 1999 → 19.99, and with a count of 3 → 5997 →
                                        // 59.97.
                                        ticketTotalPrice = (float) Math.round((ticketUnitPrice * ticketNum * 100)) / 100;
                                        minBuyNumber = Integer.parseInt(ticket.min_buy_count);
                                        if ("1".equals(ticket.can_sale)) { //可售卖
                                            int inventory = Integer.parseInt(ticket.inventory);
                                            // Caps the saleable count. With maxBuyNumber at 40, an
                                            // inventory of 100 gives 40 and an inventory of 12
                                            // gives 12. When can_sale isn't "1", the maximum stays
                                            // as it was.
                                            if (inventory >= maxBuyNumber) {
                                                inventory = maxBuyNumber;
                                            }
                                            maxBuyNumber = inventory;
                                        }
                                        // Reached only if every parse above succeeded. An
                                        // exception before this point leaves the previous ticket
                                        // in place.
                                        TicketOkActivity.this.ticket = ticket;
                                    }
                                } catch (Exception e) {
                                    // A parse failure stops the remaining assignments, but
                                    // updateViews below still runs with the values set so far.
                                    e.printStackTrace();
                                }
                            }
                            // Redraws with the loaded values. The state switches to content only
                            // when onCompleted fires.
                            updateViews();
                        } else {
                            mMultiStateLayout.setState(MultiStateLayout.STATE_ERROR);
                        }
                    }
                });
    }


    /**
     * 获取已校验的优惠券码，如果输入的与校验过的优惠券码不一致，则返回空字符串
     */
    private String getVerifiedCouponCode() {
        // If "ABC" was verified, a box holding " ABC " returns "ABC", while "ABD" or an empty box
        // returns "". This way an edited code is never submitted as the verified one.
        if (!TextUtils.isEmpty(couponCode)
                && couponCode.equals(mVerifyCouponEt.getText().toString().trim())) {
            return couponCode;
        }
        return "";
    }

    /**
     * Gets the saved attendee profile and industry list from the server. Called when no local
     * copy exists or the local copy has no industry.
     */
    private void loadUserInfo() {
        // Runs on an io thread, delivers on the main thread, and is cut off on destroy. Only
        // onNext is overridden, so failures get ResponseSubscriber's default handling and the form
        // keeps what it had.
        new EventModel().reqUserInfoIndustryList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ResponseSubscriber<Response<HttpResponse<User>>>() {
                    @Override
                    public void onNext(Response<HttpResponse<User>> response) {
                        if (response != null && response.body() != null && response.body().data != null) {
                            // The profile is replaced only when user_info is present; fillUserInfo
                            // runs only if profession_list is present.
                            if (response.body().data.user_info != null) {
                                userInfo = response.body().data.user_info;
                            }
                            if (response.body().data.profession_list != null) {
                                // Appends to the list. The industry picker gets whatever the list
                                // holds at the time it is opened.
                                Collections.addAll(industries, response.body().data.profession_list);
                                fillUserInfo();
                            }
                        }
                    }
                });
    }

    /**
     * Copies only the non-empty profile fields into the form, so an empty profile value never
     * blanks what is already typed. The invoice fields are filled separately, when the invoice box
     * is checked.
     */
    private void fillUserInfo() {
        if (!TextUtils.isEmpty(userInfo.name)) {
            ed_name.setText(userInfo.name);
            // Leaves the name field unfocused after filling it. A tap on it refocuses it and shows
            // the cursor through mOnClick.
            ed_name.clearFocus();
        }
        if (!TextUtils.isEmpty(userInfo.mobile)) {
            ed_mobile.setText(userInfo.mobile);
        }
        if (!TextUtils.isEmpty(userInfo.email)) {
            ed_email.setText(userInfo.email);
        }
        if (!TextUtils.isEmpty(userInfo.profession)) {
            // Once a real value is shown, the industry text switches to the content color.
            // validateInput treats text still equal to the hint as no industry picked.
            tv_industry.setTextColor(ThemeUtils.getColor(this, R.color.dn_content_1));
            tv_industry.setText(userInfo.profession);
        }

        if (!TextUtils.isEmpty(userInfo.company)) {
            ed_company.setText(userInfo.company);
        }

        if (!TextUtils.isEmpty(userInfo.position)) {
            ed_position.setText(userInfo.position);
        }
    }

    /**
     * Draws the event and ticket values and wires the coupon box, the count picker and the retry
     * view. It runs once from initData and again after each successful loadActivity.
     */
    private void updateViews() {

        ed_name.setTextColor(ThemeUtils.getColor(this, R.color.dn_content_1));
        ed_mobile.setTextColor(ThemeUtils.getColor(this, R.color.dn_content_1));
        ed_email.setTextColor(ThemeUtils.getColor(this, R.color.dn_content_1));
        ed_company.setTextColor(ThemeUtils.getColor(this, R.color.dn_content_1));
        ed_position.setTextColor(ThemeUtils.getColor(this, R.color.dn_content_1));
        ed_invoice.setTextColor(ThemeUtils.getColor(this, R.color.dn_content_1));
        ed_credit_code.setTextColor(ThemeUtils.getColor(this, R.color.dn_content_1));


        //活动
        btn_sure.setVisibility(View.VISIBLE);
        btn_sure.setText(R.string.title_comfirm_info);
        ImageOptions options = new ImageOptions()
                .placeholder(ThemeUtils.getPlaceholderRes()).
                        error(ThemeUtils.getPlaceholderRes())
                .scaleType(ImageOptions.SCALE_NONE);
        // "" + picUrl turns a null URL into the text "null" instead of passing null. The
        // placeholder is set as the error image too, so a failed load still shows an image.
        ImageLoader.displayImage(this, image_top, "" + picUrl, options);
        title_top.setText(activityTitle);
        time_top.setText(getString(R.string.event_time, startTime));

        //门票
        ticket_type.setText(ticketType);
        ticket_price.setText(getString(R.string.money, Utils.subZeroAndDot(String.valueOf(ticketUnitPrice))));
        ticket_num.setText(String.valueOf(ticketNum));
        // The count picker gets the current count and the bounds that loadActivity may have
        // narrowed.
        mBuyNumberLayout.setValue(ticketNum);
        mBuyNumberLayout.setMinimum(minBuyNumber);
        mBuyNumberLayout.setMaximum(maxBuyNumber);
        ticket_total.setText(getString(R.string.money, Utils.subZeroAndDot(String.valueOf(ticketTotalPrice))));

        //优惠券
        mVerifyCouponEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit brings back the verify button and the undiscounted total, because the
                // previous verification result no longer matches the text.
                mVerifyLl.setVisibility(View.VISIBLE);
                mVerifyPassLl.setVisibility(View.GONE);
                mVerifyNotPassLl.setVisibility(View.GONE);
                //当优惠券code变化时，隐藏掉上一次校验的信息
                mVerifyMsgTv.setVisibility(View.GONE);
                ticket_total.setText(getString(R.string.money, Utils.subZeroAndDot(String.valueOf(ticketTotalPrice))));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        //购票数量
        mBuyNumberLayout.setValueChangedListener(new BuyLayout.ValueChangedListener() {
            @Override
            public void onValueChanged(int value) {
                // Recomputes the total to cents for the new count: a unit price of 19.99 with a
                // value of 3 gives 59.97. It does not re-run the coupon check.
                ticketNum = value;
                ticketTotalPrice = (float) Math.round(ticketUnitPrice * ticketNum * 100) / 100;
                ticket_num.setText(String.valueOf(ticketNum));
                ticket_total.setText(String.valueOf(Utils.subZeroAndDot(String.valueOf(ticketTotalPrice))));
            }
        });


        // If the invoice box is already checked when this runs, the invoice section is restored
        // the same way a click on the box does it in mOnClick.
        if (fapiao_togbutton.isChecked()) {
            invoiceType = 1;
            peisong.setVisibility(View.VISIBLE);
            line_fapiao.setVisibility(View.VISIBLE);
            if (userInfo != null) {
                if (!TextUtils.isEmpty(userInfo.invoice)) {
                    ed_invoice.setText(userInfo.invoice);
                }
                if (!TextUtils.isEmpty(userInfo.credit_code)) {
                    ed_credit_code.setText(userInfo.credit_code);
                }
            }
        }

        // Tapping the error or network-error view reloads the event when the device is connected,
        // and otherwise shows the network-error view again.
        mMultiStateLayout.setOnStateViewCreatedListener(new OnStateViewCreatedListener() {
            @Override
            public void onViewCreated(View view, int viewState) {
                switch (viewState) {
                    case MultiStateLayout.STATE_ERROR:
                    case MultiStateLayout.STATE_NETWORK_ERROR:
                        view.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (NetworkUtils.isConnected()) {
                                    mMultiStateLayout.setState(MultiStateLayout.STATE_LOADING);
                                    loadActivity(tableId,
                                            goodsId
                                    );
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

    //必要字段验证
    private boolean validateInput() {
        // Checks run in order and stop at the first failure, which shows one toast and returns
        // false.
        if (TextUtils.isEmpty(ed_name.getText().toString())) {
            Toasts.showShort(R.string.name);
            return false;
        }
        String mobile = ed_mobile.getText().toString();
        if (TextUtils.isEmpty(mobile)) {
            Toasts.showShort(R.string.mobile);
            return false;
        }
        // The mobile rule depends on countryCode: exactly "+86" uses the mainland check, and any
        // other value uses the foreign check.
        if (TextUtils.equals(countryCode, "+86") && !PhoneUtils.isMainlandMobile(mobile)) {
            Toasts.showShort(R.string.mobile);
            return false;
        }
        if (!TextUtils.equals(countryCode, "+86") && !PhoneUtils.isForeignMobile(mobile)) {
            Toasts.showShort(R.string.mobile);
            return false;
        }
        if (TextUtils.isEmpty(ed_email.getText().toString())) {
            Toasts.showShort(R.string.email);
            return false;
        }
        // If the industry label still holds its hint text, no industry was picked.
        if (TextUtils.equals(getString(R.string.industry_hint), tv_industry.getText().toString())) {
            Toasts.showShort(R.string.industry);
            return false;
        }
        // The invoice title and credit code are required only while the invoice option is on. With
        // invoiceType 0 they may be empty.
        if (invoiceType == 1 || invoiceType == 2) {
            if (TextUtils.isEmpty(ed_invoice.getText().toString())) {
                Toasts.showShort(R.string.input_ed_invoice);
                return false;
            }
            if (TextUtils.isEmpty(ed_credit_code.getText().toString())) {
                Toasts.showShort(R.string.input_ed_credit_code);
                return false;
            }
        }
        return true;
    }

    /**
     * Opens the screen with default intent flags and without ticket or price extras, so those
     * values come from loadActivity.
     */
    public static void start(@NonNull Context context, @NonNull String tableId,
                             @NonNull String goodsId) {
        startWithGoods(context, tableId, goodsId, 0);
    }

    public static void startWithGoods(@NonNull Context context, @NonNull String tableId,
                                      @NonNull String goodsId, int flags) {
        Intent intent = new Intent(context, TicketOkActivity.class);
        intent.putExtra("hid", tableId);
        intent.putExtra("com.galnera.arg_goods_id", goodsId);
        // Flags of 0 or less leave the intent's flags untouched.
        if (flags > 0) {
            intent.setFlags(flags);
        }
        context.startActivity(intent);
    }

    /**
     * 加载优惠券数量
     */
    private void loadCouponCount() {
        // Counts the coupons returned for tableId, passing the same 5 that rl_coupons passes to
        // the coupon list. An error and an empty list both show 0.
        new CouponsModel()
                .getLimitCouponList(tableId, 5)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber<Response<HttpResponse<CouponsListResponse>>>() {
                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        mAvailableCouponsTv.setText(String.format(getString(R.string.coupons_num_available), "0"));
                    }

                    @Override
                    public void onNext(Response<HttpResponse<CouponsListResponse>> response) {
                        if (response != null && response.body() != null && response.body().data != null && !ObjectUtils.isEmpty(response.body().data.datalist)) {
                            mAvailableCouponsTv.setText(String.format(getString(R.string.coupons_num_available), String.valueOf(response.body().data.datalist.size())));
                        } else {
                            mAvailableCouponsTv.setText(String.format(getString(R.string.coupons_num_available), "0"));
                        }
                    }
                });
    }

    /**
     * 校验优惠券码
     */
    private void checkCoupon(@Nonnull String key) {

        // Without a table id, no request is sent and nothing on screen changes.
        if (TextUtils.isEmpty(tableId)) {
            return;
        }

        HttpParams httpParams = new HttpParams();
        httpParams.put("table_id", tableId);
        // Sends ticket.goods_id and the current ticketNum, so the server prices the coupon for the
        // count chosen at that moment.
        httpParams.put("goods_id", ticket.goods_id);
        httpParams.put("goods_num", ticketNum);
        httpParams.put("coupon_code", key);

        // A local copy of key for the callback, because the field of the same name is set only
        // when the server accepts the code.
        final String couponCode = key;
        new EventModel()
                .checkCouponKey(httpParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Action1<Response<HttpResponse<Coupon>>>() {
                    @Override
                    public void call(Response<HttpResponse<Coupon>> response) {
                        if (response != null && response.body() != null && response.body().data != null) {
                            verifiedCoupon = response.body().data;
                            // Only is_can_use == 1 stores the code and shows the server's
                            // total_price. Otherwise the field keeps any code accepted earlier,
                            // which getVerifiedCouponCode still ignores unless the box text
                            // matches it.
                            if (verifiedCoupon.is_can_use == 1) { //校验通过
                                TicketOkActivity.this.couponCode = couponCode;
                                ticket_total.setText("¥" + Utils.subZeroAndDot("" + verifiedCoupon.total_price));
                                mVerifyPassLl.setVisibility(View.VISIBLE);
                                mVerifyNotPassLl.setVisibility(View.GONE);
                                mVerifyLl.setVisibility(View.GONE);
                                mVerifyMsgTv.setTextColor(ContextCompat.getColor(TicketOkActivity.this, R.color.bulue44ccff));
                                mVerifyMsgTv.setText(verifiedCoupon.text);
                                mVerifyMsgTv.setVisibility(View.VISIBLE);
                            } else {
                                mVerifyNotPassLl.setVisibility(View.VISIBLE);
                                mVerifyPassLl.setVisibility(View.GONE);
                                mVerifyLl.setVisibility(View.GONE);
                                mVerifyMsgTv.setTextColor(ContextCompat.getColor(TicketOkActivity.this, R.color.red_ff6060));
                                mVerifyMsgTv.setText(verifiedCoupon.text);
                                mVerifyMsgTv.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }, new Action1<Throwable>() {
                    // Errors are swallowed: the verify row stays as it was and no message appears.
                    @Override
                    public void call(Throwable throwable) {
                        //验证失败
                    }
                });

    }

    /**
     * Copies the whole form, invoice fields included, into userInfo and stores it as JSON through
     * Settings, which initData reads on the next open. weixin is always saved empty, and
     * profession may be the hint text, which initData treats like an empty industry.
     */
    private void saveUserInfo() {
        if (userInfo != null) {
            userInfo.name = ed_name.getText().toString();
            userInfo.mobile = ed_mobile.getText().toString();
            userInfo.email = ed_email.getText().toString();
            userInfo.weixin = "";
            userInfo.profession = tv_industry.getText().toString();
            userInfo.position = ed_position.getText().toString();
            userInfo.company = ed_company.getText().toString();
            userInfo.invoice = ed_invoice.getText().toString();
            userInfo.credit_code = ed_credit_code.getText().toString();
            Settings.saveUserInfo(new Gson().toJson(userInfo));
        }
    }

    /**
     * Runs from onCreate and writes to the bound views right away. It reads the extras, draws
     * them, then starts the profile, coupon-count and event requests.
     */
    private void initData() {

        header_title.setText(R.string.title_comfirm_info);

        //活动参数
        tableId = getIntent().getStringExtra("hid");
        goodsId = this.getIntent().getStringExtra("com.galnera.arg_goods_id");
        picUrl = getIntent().getStringExtra("url");
        activityTitle = getIntent().getStringExtra("title");
        startTime = getIntent().getStringExtra("start_time");
        minBuyNumber = this.getIntent().getIntExtra("min_buy_number", 1);
        // The defaults 1 and 40 apply when the caller passes no bounds, as start() does.
        maxBuyNumber = this.getIntent().getIntExtra("max_buy_number", 40);


        //门票参数
        ticketType = this.getIntent().getStringExtra("ticket_type");
        // With the -1 defaults, a launch through start() first draws placeholder numbers until
        // loadActivity replaces them.
        ticketUnitPrice = this.getIntent().getFloatExtra("ticket_one_price", -1);
        ticketNum = this.getIntent().getIntExtra("ticket_num", -1);
        ticketTotalPrice = this.getIntent().getFloatExtra("ticket_all_price", -1);

        LogUtil.d("TICKET_ALL_PRICE", "all_p1111111111111rice" + ticketTotalPrice);
        LogUtil.d("TICKET_ALL_PRICE", "TICKET_ONE_PRICE" + ticketUnitPrice);
        LogUtil.d("TICKET_ALL_PRICE", "TICKET_NUM" + ticketNum);

        // Without a ticket_info extra, as from start(), the empty default ticket is kept until
        // loadActivity sets one; checkCoupon and submitOrder then send its empty goods id.
        Ticket intentTicket = (Ticket) this.getIntent().getSerializableExtra("ticket_info");
        if (intentTicket != null) {
            ticket = intentTicket;
        }

        // The first draw uses the intent values, possibly -1s, before any network data arrives.
        updateViews();

        // Local data takes priority; when it is used the industry list is fetched only if the
        // local industry is unset.
        if (!TextUtils.isEmpty(Settings.getUserInfo())) {    //先取本地数据
            userInfo = new Gson().fromJson(Settings.getUserInfo(), TicketUserInfo.class);
            if (userInfo != null) {
                fillUserInfo();//有信息第一次请求不请求
                if (TextUtils.isEmpty(userInfo.profession)
                        || TextUtils.equals(getString(R.string.industry_hint), userInfo.profession)) {
                    loadUserInfo();
                }
            }
        } else {
            loadUserInfo();//没有信息就请求
        }

        // The coupon count is fetched only for a logged-in user. Otherwise it shows 0 until a
        // login-success event arrives.
        if (UserManager.get().isLogin()) {
            loadCouponCount();
        } else {
            mAvailableCouponsTv.setText(String.format(getString(R.string.coupons_num_available), "0"));
        }

        // An empty goods id skips the load and leaves the intent values on screen.
        if (!ObjectUtils.isEmpty(goodsId)) {
            if (NetworkUtils.isConnected()) {
                mMultiStateLayout.setState(MultiStateLayout.STATE_LOADING);
                loadActivity(tableId,
                        goodsId
                );
            } else {
                mMultiStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR);
            }

        }

    }


    /**
     * Does nothing when the dialog was never created or is not showing.
     */
    public void dismissProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Creates the dialog once and keeps it in progressDialog for dismissProgress.
     */
    public void showProgress() {
        if (progressDialog == null) {
            progressDialog = new HXProgressDialog(this);
        }
    }

    //门票接口
    protected void submitOrder() {
        // The form is saved before the request, so the entered details persist even if the order
        // fails.
        saveUserInfo();
        // Read once before the request, so a code edited after verification is sent as empty.
        String verifiedCode = getVerifiedCouponCode();
        new EventModel()
                .submitOrderInfo(tableId,
                        ticket.goods_id,
                        ticketNum,
                        ed_name.getText().toString(),
                        ed_mobile.getText().toString(),
                        ed_email.getText().toString(),
                        tv_industry.getText().toString(),
                        ed_company.getText().toString(),
                        ed_position.getText().toString(),
                        ed_invoice.getText().toString(),
                        ed_credit_code.getText().toString(),
                        invoiceType,
                        !TextUtils.isEmpty(verifiedCode) ? verifiedCode
                                : selectedCoupon == null ? null : selectedCoupon.coupon_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        showProgress();
                    }
                })
                .doOnError(new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        dismissProgress();
                    }
                })
                .doOnCompleted(new Action0() {
                    @Override
                    public void call() {
                        dismissProgress();
                    }
                })
                .subscribe(new ResponseSubscriber<Response<HttpResponse<User>>>() {
                    @Override
                    public void onNext(Response<HttpResponse<User>> response) {
                        // Payment opens only when the server returns a non-empty order_id.
                        // Otherwise nothing visible happens and the user stays on this screen.
                        if (response != null && response.body() != null && response.body().data != null && !TextUtils.isEmpty(response.body().data.order_id)) {
                            Intent intent = new Intent(TicketOkActivity.this, TicketPayActivity.class);
                            intent.putExtra("url", picUrl);
                            intent.putExtra("isMyOderList", 1);
                            // The coupon picked from the list is passed on even when a verified
                            // code was sent in its place.
                            intent.putExtra("coupon", selectedCoupon);
                            intent.putExtra("order_num", response.body().data.order_id);
                            startActivity(intent);
                        }
                    }
                });

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent __) {
        // On each touch-down, the keyboard is hidden when TextViewUtil reports that the touch fell
        // outside the focused view. super always runs, so the touch still reaches its target.
        if (__.getAction() == MotionEvent.ACTION_DOWN) {
            View viewTmp = getCurrentFocus();
            if (TextViewUtil.isShouldHideKeyboard(viewTmp, __)) {
                TextViewUtil.hideKeyboard(viewTmp.getWindowToken(), this);
            }
        }
        return super.dispatchTouchEvent(__);
    }

    @OnClick({R.id.back,
            R.id.check_industry,
            R.id.fapiao_togbutton,
            R.id.btn_sure,
            R.id.ed_name,
            R.id.ed_mobile,
            R.id.ed_email,
            R.id.ed_company,
            R.id.ed_position,
            R.id.country_code,
            R.id.ll_verify,
            R.id.rl_coupons})
    public void mOnClick(View v) {
        // One handler serves every @OnClick id, switched on the view id.
        switch (v.getId()) {
            case R.id.btn_sure://门票购买接口

                // Ignores a second press that comes within 1000 ms of the last one.
                if (Utils.isFastClick(1000)) {
                    return;
                }

                if (!validateInput()) {
                    return;
                }

                // Hands the entered mobile and country code to the login flow. submitOrder runs
                // only from onLoggedIn, so an order is never sent without a login.
                Bundle bundle = new Bundle();
                bundle.putString("isKuaiSu", "1");
                bundle.putString("from_vip_buy", ed_mobile.getText().toString().trim());
                bundle.putString("from_county_code", countryCode);
                LoginManager.checkLogin(this, bundle, new AbstractLoginStatus() {
                            @Override
                            public void onLoggedIn() {
                                submitOrder();
                            }
                        });

                break;
            case R.id.fapiao_togbutton:  //切换发票是否可用
                if (fapiao_togbutton.isChecked()) {
                    invoiceType = 1;
                    peisong.setVisibility(View.VISIBLE);
                    line_fapiao.setVisibility(View.VISIBLE);
                    if (userInfo != null) {
                        if (!TextUtils.isEmpty(userInfo.invoice)) {
                            ed_invoice.setText(userInfo.invoice);
                        }
                        if (!TextUtils.isEmpty(userInfo.credit_code)) {
                            ed_credit_code.setText(userInfo.credit_code);
                        }
                    }

                    // Scrolls to the bottom so the newly shown invoice fields come into view.
                    Utils.runOnUIThread(new Runnable() {
                        @Override
                        public void run() {
                            scrollview.fullScroll(ScrollView.FOCUS_DOWN);
                        }
                    });  //滑动到底部


                } else {
                    // Unchecking hides the section and drops the invoice requirement. Text already
                    // typed stays in the fields and is still saved and sent.
                    invoiceType = 0;
                    peisong.setVisibility(View.GONE);
                    line_fapiao.setVisibility(View.GONE);
                }

                break;
            case R.id.ed_name://姓名光标定位
                ed_name.requestFocus();
                ed_name.setCursorVisible(true);//再次点击显示光标
                break;
            case R.id.check_industry: //行业选择列表
                if (Utils.isFastClick(1000)) {
                    return;
                }
                Intent intent = new Intent(this, TicketIndustryActivity.class);
                // Type 4 is echoed back in the ListMessageEvent that onGetDataEvent handles as the
                // industry choice.
                intent.putExtra("info_type", 4);
                // Passes whatever industries loadUserInfo has added so far, which may be none.
                intent.putExtra("info_Arrs", industries);
                this.startActivity(intent);
                break;
            case R.id.country_code:   //国家代码选择页面
                if (Utils.isFastClick(1000)) {
                    return;
                }
                Intent intent_code = new Intent(this, CountryCodeActivity.class);
                // Type 6 comes back in the ListMessageEvent that onGetDataEvent handles as the
                // country code.
                intent_code.putExtra("info_type", 6);
                this.startActivity(intent_code);

                break;
            case R.id.ll_verify:  //校验优惠券码
                // Returns without verifying when checkLogin reports that the user is not logged
                // in.
                if (!LoginManager.checkLogin(this)) return;
                String key = mVerifyCouponEt.getText().toString().trim();
                if (TextUtils.isEmpty(key)) {
                    Toasts.showShort(getString(R.string.ticket_coupon_key_invalid));
                    return;
                }
                checkCoupon(key);
                break;
            case R.id.rl_coupons://优惠券查看
                if (UserManager.get().isLogin()) {
                    // 6668 is the request code that onActivityResult matches. The current
                    // selectedCoupon is passed along with the table id.
                    CouponsListActivity.launchForResult(this,
                            6668,
                            tableId, 5, selectedCoupon);
                } else {
                    LoginManager.gotoLogin(this);
                }
                break;
            case R.id.back:
                // Saves the form before closing, so the next open prefills it.
                saveUserInfo();
                finish();
                break;
            default:
                break;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result with request code 6668 is handled.
        if (resultCode == RESULT_OK) {
            if (requestCode == 6668) {
                selectedCoupon = (com.galnera.module.coupons.multitype.model.Coupon) data.getSerializableExtra("com.galnera.arg_data");
                mAvailableCouponsTv.setText(selectedCoupon.name);
                // The discount is applied to the local total, which replaces any server-verified
                // coupon total shown before, so that code is no longer the one sent.
                couponCode = null;
                // The discount applies to the total for the current count. Changing the count
                // later recomputes ticketTotalPrice and redraws the total without this discount.
                float finalPrice = selectedCoupon.getDiscountPriceFloat(ticketTotalPrice);
                ticket_total.setText("¥" + Utils.subZeroAndDot("" + finalPrice));
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
    }

    @Override
    public void onEvent(Event event) {
        super.onEvent(event);
        // Events without an action are ignored.
        if (event.getAction() == null) {
            return;
        }
        switch (event.getAction()) {
            // Either action closes this screen.
            case "com.galnera.actions_activity_buy_success":
            case "com.galnera.actions_finish_select_ticket_ok": {
                finish();
            }
            break;

            case "com.galnera.action.loginsuccess": {
                // After a login elsewhere, the coupon count is fetched again; if the user is still
                // not logged in, 0 is shown.
                if (UserManager.get().isLogin()) {
                    loadCouponCount();
                } else {
                    // 未登录
                    if (null != mAvailableCouponsTv) {
                        mAvailableCouponsTv.setText(String.format(getString(R.string.coupons_num_available), "0"));
                    }
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * Sticky, so an event a picker posted before this subscriber was registered is still delivered
     * when it registers, on the main thread. Type 4 carries the industry and type 6 the country
     * code.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onGetDataEvent(ListMessageEvent event) {
        if (4 == event.messageType) {
            if (event.messageList != null && event.messageList.size() > 0) {
                // Only the first item of the list is used.
                tv_industry.setTextColor(ThemeUtils.getColor(this, R.color.dn_content_1));
                tv_industry.setText((String) event.messageList.get(0));
            }
        } else if (6 == event.messageType) {
            // Unlike type 4, this does not check event.messageList for null or empty before get(0).
            countryCode = (String) event.messageList.get(0);
            // countryCode now decides which mobile rule validateInput applies and is passed to the
            // login flow on confirm.
            country_code.setText(countryCode);
        }
    }

    @Override
    protected void onDestroy() {
        // The Rx requests above are already tied to DESTROY through bindUntilEvent, so nothing
        // else is released here.
        super.onDestroy();
    }
}
