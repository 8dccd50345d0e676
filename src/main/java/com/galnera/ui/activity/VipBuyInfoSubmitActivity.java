/*
 * Collects a member profile and submits it, either to redeem an activation code or as the first
 * step of buying a membership. The profile covers phone with country code, name, sex, position,
 * industry, email and focus tags. onCreate picks the mode from the "is_from_activationcode" extra
 * and reads the intent. getTicketInfo then loads the server profile and pick lists and prefills
 * the form through initUserInfo. The country, position, industry and focus pickers are separate
 * activities, and their results arrive as sticky ListMessageEvent posts handled by onGetDataEvent.
 * The submit button validates, ensures login and calls submit; on the purchase path, placeOrder
 * then refreshes VIP status and posts a pay event before the screen finishes.
 */
package com.galnera.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.R;
import com.galnera.base.App;
import com.galnera.base.BaseActivity;
import com.galnera.common.Toasts;
import com.galnera.component.event.Event;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.model.Label;
import com.galnera.component.net.model.User;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.component.net.responses.BuyVipData;
import com.galnera.component.net.responses.VipDataResponse;
import com.galnera.component.playpay.PlaceOrder;
import com.galnera.module.choice.bean.PayColumn;
import com.galnera.module.choicev2.datarepo.ChoiceDataRepo;
import com.galnera.module.choicev2.pay.entity.PayOrdersEntity;
import com.galnera.module.profile.datarepo.ProfileDataRepo;
import com.galnera.module.user.OnLoginStatusListener;
import com.galnera.utils.LoginManager;
import com.galnera.utils.NetUtil;
import com.galnera.utils.NetworkUtils3;
import com.galnera.utils.ParseUtils;
import com.galnera.utils.PhoneUtils;
import com.galnera.utils.TextViewUtil;
import com.galnera.utils.Utils;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.eventbus.ListMessageEvent;
import com.galnera.utils.payconstants.PayConstants;
import com.galnera.widget.AlertDialog;
import com.galnera.widget.AlertDialogOneButtonVip;
import com.galnera.widget.ProgressDialogUtils;
import com.galnera.widget.titlebar.TitleBarMenuListener;
import com.galnera.widget.titlebar.TitleBar;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.trello.rxlifecycle.android.ActivityEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class VipBuyInfoSubmitActivity extends BaseActivity {

    /**
     * Holds the most recently created instance. submit and dispatchTouchEvent use it as their
     * Context.
     */
    public static VipBuyInfoSubmitActivity instance;
    /**
     * Starts at 1, so the sexNum <= 0 check in inputValid passes even if neither option is tapped.
     * mOnClick switches it between 1 and 2, and submit sends it as a string.
     */
    private int sexNum = 1;//性别 1 男  2 女

    @Override
    public int getLayoutId() {
        return R.layout.activity_vipbuy_info;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the soft keyboard closed when the form first opens, even though the layout
        // contains EditText fields.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        getWindow().getDecorView().setBackgroundColor(Color.WHITE);
        // Assigned before any request starts, so the connectivity check in submit never sees a
        // stale or null instance from this launch.
        instance = this;

        // The extra's value is the activation code itself. Its presence switches the title, the
        // button label and the endpoint that submit calls.
        if (getIntent().hasExtra("is_from_activationcode")) {
            activationcodeStr =  getIntent().getStringExtra("is_from_activationcode");
            is_from_activationcode = 1;
            mTitleBar.setTitleText(R.string.perfect_profile);
            btn_sure.setText(R.string.complete_redemption);
        } else {
            is_from_activationcode = 0;
            mTitleBar.setTitleText(R.string.join_black_card_vip);
            btn_sure.setText(getString(R.string.column_introduce_book_string));
        }
        // setupViews runs after this branch and replaces the title whenever the intent carries a
        // non-empty "title". A passed title therefore overrides both branch titles.
        initIntent();
        setupViews();
        // Asynchronous; the form shows layout defaults until the profile arrives.
        getTicketInfo();
        if (is_from_activationcode == 1) {
            mHonourableTitle.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 1 in activation mode, 0 in purchase mode; submit branches on it.
     */
    private int is_from_activationcode = 0;
    private String activationcodeStr = "";

    private void setupViews() {
        // Closes the screen from the title bar's left control. The right control does nothing.
        mTitleBar.setOnClickMenuListener(new TitleBarMenuListener() {
            @Override
            public void onLeftClick() {
               finish();
            }

            @Override
            public void onRightClick() {
            }
        });
        if (ObjectUtils.isNotEmpty(title)) {
            mTitleBar.setTitleText(title);
        }
    }

    String id = "";
    String title = "";
    double skunum = 0;
    private String mCouponId;

    private int mOrigin;
    private void initIntent() {
        Intent intent = getIntent();
        // Sent as the column id when placeOrder runs after a successful purchase-mode submit.
        id = intent.getStringExtra(PayConstants.ID);
        title = intent.getStringExtra("title");
        skunum = intent.getDoubleExtra("sku_num", -1);
        // createIntent() never sets "com.galnera.arg_data", so payColumn is null unless another
        // caller adds it. placeOrder() checks it for null before use.
        payColumn = (PayColumn) intent.getSerializableExtra("com.galnera.arg_data");
        // Copied into the bundle of the pay event that placeOrder posts.
        mOrigin = intent.getIntExtra("com.galnera.arg_origin", 0);
        // Passed to placeOrder. A non-empty value makes its completion post the
        // place-order-success event.
        mCouponId = intent.getStringExtra("com.galnera.arg_code");
    }

    /**
     * Builds a purchase-mode intent: it never sets "is_from_activationcode", so the activity
     * opened this way always takes the buy branch of submit.
     */
    public static Intent createIntent(Context context, String id, String title, double skuNum, int origin, String couponId) {
        Intent intent = new Intent(context, VipBuyInfoSubmitActivity.class);
        intent.putExtra(PayConstants.ID, id);
        intent.putExtra("title", title);
        intent.putExtra("sku_num", skuNum);
        intent.putExtra("com.galnera.arg_origin", origin);
        intent.putExtra("com.galnera.arg_code", couponId);
        return intent;
    }


    TextView country_code;
    EditText ed_mobile;
    EditText ed_callname;
    TextView tv_man;
    TextView tv_women;
    TextView tv_position;
    TextView mHonourableTitle;
    TextView tv_industry;
    LinearLayout biaoqian_layout;
    TextView tv_focus_areas;
    TextView biaoqian_1;
    TextView biaoqian_2;
    TextView biaoqian_3;
    Button btn_sure;
    EditText et_mail;
    TitleBar mTitleBar;

    /**
     * Prefills only the fields the server returned non-empty; the rest keep their layout defaults.
     * Position and profession also overwrite positionStr and professionStr, because submit sends
     * those strings rather than the view text.
     */
    private void initUserInfo(){
        if (mVipDataResponse == null) {
            return;
        }

        if (!TextUtils.isEmpty(mVipDataResponse.mobile)) {
            // dn_content_1 is the text color used for every field that holds a real value rather
            // than a placeholder.
            ed_mobile.setTextColor(ThemeUtils.getColor(this, R.color.dn_content_1));
            ed_mobile.setText(mVipDataResponse.mobile);
        }
        if (!TextUtils.isEmpty(mVipDataResponse.name)) {
            ed_callname.setTextColor(ThemeUtils.getColor(this, R.color.dn_content_1));
            ed_callname.setText(mVipDataResponse.name);
        }
        if (!TextUtils.isEmpty(mVipDataResponse.position)) {
            tv_position.setTextColor(ThemeUtils.getColor(this, R.color.dn_content_1));
            tv_position.setText(mVipDataResponse.position);
            positionStr = mVipDataResponse.position;
        }
        if (!TextUtils.isEmpty(mVipDataResponse.profession)) {
            tv_industry.setTextColor(ThemeUtils.getColor(this, R.color.dn_content_1));
            tv_industry.setText(mVipDataResponse.profession);
            professionStr = mVipDataResponse.profession;
        }
        if (!TextUtils.isEmpty(mVipDataResponse.email)) {
            // Email gets no color change, unlike the other prefilled fields.
            et_mail.setText(mVipDataResponse.email);
        }

        // The tag row is only redrawn when tags exist, so an empty result leaves the placeholder
        // as laid out.
        if (userFocusList != null && userFocusList.size() > 0) {
            initFocusAreas();
        }
    }


    //===================================================================================================
    //入参
    private String countryCode = App.getInstance().getString(R.string.china_country);
    /**
     * These defaults are sent as-is unless the server profile or a picker supplies a value. Picker
     * results arrive through onGetDataEvent() and replace them.
     */
    private String positionStr = App.getInstance().getString(R.string.ceo);
    private String professionStr =  App.getInstance().getString(R.string.internet);


    /**
     * Starts as an empty response so initUserInfo has an object before the network call returns.
     * The two string lists are the options handed to the position and industry pickers, and they
     * stay empty until getTicketInfo fills them.
     */
    private VipDataResponse mVipDataResponse = new VipDataResponse();;ArrayList<String> positionList=new ArrayList<>();
    ArrayList<String> professionList=new ArrayList<>();
    /**
     * The focus tags shown and submitted. onGetDataEvent may replace it with a picker's result
     * list.
     */
    private List<Label> userFocusList = new ArrayList<>();
    PayColumn payColumn;




    /**
     * Loads the user's saved profile together with the pick lists. The subscription is bound until
     * DESTROY so callbacks never reach a destroyed activity.
     */
    private void getTicketInfo(){
        ProfileDataRepo profileDataRepo = new ProfileDataRepo();
        profileDataRepo.getDataBiaoqian()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(this.<Response<HttpResponse<VipDataResponse>>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ResponseSubscriber<Response<HttpResponse<VipDataResponse>>>() {
                    @Override
                    public void onNext(Response<HttpResponse<VipDataResponse>> responseHttpResponse) {
                        // On any missing level of the response, the form simply keeps its defaults
                        // and no error is shown.
                        if (responseHttpResponse == null || responseHttpResponse.body() == null || responseHttpResponse.body().data == null) {
                            return;
                        }

                        VipDataResponse data = responseHttpResponse.body().data;
                        mVipDataResponse = data;
                        // Each list is replaced only when the server sends it; a null list leaves
                        // the previous contents in place.
                        if (data.position_list != null) {
                            if (positionList != null && positionList.size() > 0) {
                                positionList.clear();
                            }
                            Collections.addAll(positionList, data.position_list);
                        }

                        if (data.profession_list != null) {//行业列表
                            if (professionList != null && professionList.size() > 0) {
                                professionList.clear();
                            }
                            Collections.addAll(professionList, data.profession_list);
                        }
                        // Rebuilds the tags from two sources: first the focus_list entries whose
                        // is_selected is 1, then every non-null user_focus_list entry. For
                        // example, focus_list [A selected, B] plus user_focus_list [C] gives [A,
                        // C].
                        if (userFocusList != null && userFocusList.size() > 0) {
                            userFocusList.clear();
                        }
                        List<Label> focus_list = new ArrayList<>();
                        if (mVipDataResponse.focus_list != null) {
                            Collections.addAll(focus_list, mVipDataResponse.focus_list);
                        }
                        if (ObjectUtils.isNotEmpty(focus_list)) {
                            for (int i = 0; i < focus_list.size(); i++) {
                                Label tag = focus_list.get(i);
                                if (tag != null && tag.is_selected == 1) {
                                    userFocusList.add(tag);
                                }
                            }
                        }
                        List<Label> user_focus_list = new ArrayList<>();
                        if (mVipDataResponse.user_focus_list != null) {
                            Collections.addAll(user_focus_list, mVipDataResponse.user_focus_list);
                        }
                        if (ObjectUtils.isNotEmpty(user_focus_list)) {
                            for (int i = 0; i < user_focus_list.size(); i++) {
                                Label tag = user_focus_list.get(i);
                                if (tag != null) {
                                    userFocusList.add(tag);
                                }
                            }
                        }
                        // Runs last so it sees the rebuilt focus list and the new response.
                        initUserInfo();
                    }
        });
    }


    /**
     * Checks the fields in form order and stops at the first failure, showing its toast. The phone
     * must pass isMainlandMobile when countryCode equals "+86" and isForeignMobile otherwise. The
     * position and industry checks read the TextViews, not positionStr or professionStr.
     */
    private boolean inputValid() {
        String mobile = ed_mobile.getText().toString();
        if (TextUtils.isEmpty(mobile)) {
            Toasts.showShort(R.string.mobile);
            return false;
        }
        if (TextUtils.equals(countryCode,"+86") && !PhoneUtils.isMainlandMobile(mobile)) {
            Toasts.showShort(R.string.mobile);
            return false;
        }
        if (!TextUtils.equals(countryCode,"+86") && !PhoneUtils.isForeignMobile(mobile)) {
            Toasts.showShort(R.string.mobile);
            return false;
        }
        if (TextUtils.isEmpty(ed_callname.getText().toString())) {
            Toasts.showShort(R.string.please_input_your_call);
            return false;
        }
        if (sexNum <= 0) {
            Toasts.showShort(R.string.please_choose_gender);
            return false;
        }
        if (TextUtils.isEmpty(tv_position.getText().toString())) {
            Toasts.showShort(R.string.position);
            return false;
        }
        if (TextUtils.isEmpty(tv_industry.getText().toString())) {
            Toasts.showShort(R.string.industry);
            return false;
        }
        // Tests the first tag view's text, which initFocusAreas sets only when tags exist, rather
        // than the size of the list.
        if (userFocusList == null || TextUtils.isEmpty(biaoqian_1.getText().toString())) {
            Toasts.showShort(R.string.focus);
            return false;
        }

        if (TextUtils.isEmpty(et_mail.getText().toString())) {
            Toasts.showShort(R.string.please_input_email);
            return false;
        }
        return true;
    }




    /**
     * 标签
     */
    private void initFocusAreas() {
        // Shows at most three tag titles in order; for example, five tags show the first three.
        // All tags are still sent by submit. With no tags, the placeholder shows and the tag row
        // becomes INVISIBLE, so it keeps its space.
        if (userFocusList != null && userFocusList.size() > 0) {
            tv_focus_areas.setVisibility(View.GONE);
            biaoqian_layout.setVisibility(View.VISIBLE);
            if (userFocusList.size() == 1) {
                biaoqian_1.setVisibility(View.VISIBLE);
                biaoqian_2.setVisibility(View.GONE);
                biaoqian_3.setVisibility(View.GONE);
                biaoqian_1.setText(userFocusList.get(0).title);
            } else if (userFocusList.size() == 2) {
                biaoqian_1.setVisibility(View.VISIBLE);
                biaoqian_2.setVisibility(View.VISIBLE);
                biaoqian_3.setVisibility(View.GONE);
                biaoqian_1.setText(userFocusList.get(0).title);
                biaoqian_2.setText(userFocusList.get(1).title);
            } else if (userFocusList.size() >= 3) {
                biaoqian_1.setVisibility(View.VISIBLE);
                biaoqian_2.setVisibility(View.VISIBLE);
                biaoqian_3.setVisibility(View.VISIBLE);
                biaoqian_1.setText(userFocusList.get(0).title);
                biaoqian_2.setText(userFocusList.get(1).title);
                biaoqian_3.setText(userFocusList.get(2).title);
            }
        } else {
            tv_focus_areas.setVisibility(View.VISIBLE);
            biaoqian_layout.setVisibility(View.INVISIBLE);
        }
    }

    private AlertDialog dialog;
    private Dialog mDialog;

    /**
     * Single click handler for every view the binder wires, dispatched on the view id.
     */
    public void mOnClick(View v) {
        switch (v.getId()) {
            case R.id.fl_left:
                VipBuyInfoSubmitActivity.this.finish();
                break;
            case R.id.btn_sure://提交
                // A one-second isFastClick guard adds to the binder's debouncing, so a quick
                // double tap cannot start two submissions.
                if (Utils.isFastClick(1000l)) {
                    return;
                }
                if (!inputValid()) {
                    return;
                }
                // These extras let the login flow prefill the phone number and country code from
                // this form. After a login, submit() is called again through the
                // "com.galnera.action.loginsuccess" event.
                Bundle b = new Bundle();
                b.putString("isKuaiSu", "1");
                b.putString("from_vip_buy", ed_mobile.getText().toString().trim());
                b.putString("from_county_code", countryCode);//手机归属
                // When already logged in, submit runs at once. Otherwise nothing happens here, and
                // submit runs later when onEvent receives the login-success action.
                LoginManager.checkLogin(this, b, new OnLoginStatusListener() {
                    @Override
                    public void onLoggedIn() {
                        submit();
                    }
                    @Override
                    public void onNotLoggedIn() {
                    }
                });

                break;
            case R.id.country_code://手机号国家
                if (Utils.isFastClick(1000l)) {
                    return;
                }
                Intent intent = new Intent(this, CountryCodeActivity.class);
                // Type 6 is the same number that onGetDataEvent handles by setting countryCode.
                intent.putExtra("info_type", 6);
                startActivity(intent);
                break;
            case R.id.ed_mobile:
                // The mobile field's cursor appears when the field is tapped.
                ed_mobile.setCursorVisible(true);
                break;
            case R.id.check_position://职位
                if (Utils.isFastClick(1000l)) {
                    return;
                }
                Intent positionIntent = new Intent(this, TicketIndustryActivity.class);
                // Sends the list loaded by getTicketInfo, which is still empty if the profile
                // request has not returned yet.
                positionIntent.putExtra("info_Arrs", positionList);
                positionIntent.putExtra("info_type", 2);
                startActivity(positionIntent);
                break;
            case R.id.tv_man:
                // Each sex option sets sexNum and swaps the selected and unselected color and
                // background between the two views, so exactly one looks chosen.
                sexNum = 1;
                tv_man.setTextColor(ThemeUtils.getColor(this, R.color.dn_content_5));
                tv_man.setBackground(ContextCompat.getDrawable(this, ThemeUtils.getResId(this, R.drawable.tag_bg_selected)));
                tv_women.setTextColor(ThemeUtils.getColor(this, R.color.dn_assist_text_7));
                tv_women.setBackground(ContextCompat.getDrawable(this, ThemeUtils.getResId(this, R.drawable.tag_bg_unselect)));
                break;
            case R.id.tv_women:
                sexNum = 2;
                tv_women.setTextColor(ThemeUtils.getColor(this, R.color.dn_content_5));
                tv_women.setBackground(ContextCompat.getDrawable(this, ThemeUtils.getResId(this, R.drawable.tag_bg_selected)));
                tv_man.setTextColor(ThemeUtils.getColor(this, R.color.dn_assist_text_7));
                tv_man.setBackground(ContextCompat.getDrawable(this, ThemeUtils.getResId(this, R.drawable.tag_bg_unselect)));
                break;
            case R.id.check_focus_areas://主要关注领域
                if (Utils.isFastClick(1000l)) {
                    return;
                }
                // Hands the picker a new ArrayList copy, so changes made there do not touch
                // userFocusList directly. 6201 is the request value passed to launch.
                FollowAreaActivity.launch(this, new ArrayList<Label>(userFocusList), 6201);
                break;
            case R.id.check_industry:
                if (Utils.isFastClick(1000l)) {
                    return;
                }
                Intent industryIntent = new Intent(this, TicketIndustryActivity.class);
                industryIntent.putExtra("info_Arrs", professionList);
                industryIntent.putExtra("info_type", 1);//info_type 传到ticketIndustryActivity,用于判断返回事件区分
                startActivity(industryIntent);
                break;

        }
    }

    /**
     * Shows endTime as the dialog message. Both buttons lead to helpers that dismiss mDialog,
     * which is why the dialog is kept in that field.
     */
    public void notificationCheckActivationOk(String message, String endTime) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.activation_success))
                .setMessage(endTime)
                .setPositiveButton(getString(R.string.goto_pro_main), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        try {
                            finishAndSwitchToProTab();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                })
                .setNegativeButton(getString(R.string.complete), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        finishAndBack();
                    }
                });
        mDialog = builder.create();
        mDialog.show();
    }

    /**
     * Also closes any open ActivationCodeActivity, so finishing here does not return to the code
     * entry screen.
     */
    private void finishAndBack() {
        try {
            ActivityUtils.finishActivity(ActivationCodeActivity.class);
            if (mDialog != null) {
                mDialog.dismiss();
            }
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Dismisses the dialog, then opens MainActivity through launchActivityClearTop with argument 2
     * and a fade-out exit animation.
     */
    private void finishAndSwitchToProTab() {
        try {
            if (mDialog != null) {
                mDialog.dismiss();
            }
            MainActivity.launchActivityClearTop(this, 2);
            overridePendingTransition(0, R.anim.alpha_exit);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reuses mDialog, so an error dialog replaces the reference to any earlier dialog, and its
     * button dismisses whichever dialog mDialog now holds.
     */
    public void notificationCheckActivationError(String errorMessage) {
        AlertDialogOneButtonVip.Builder builder = new AlertDialogOneButtonVip.Builder(this);
        builder.setTitle(getString(R.string.activation_failure))
                .setTopMessage(errorMessage)
                .setPositiveButton(getString(R.string.zhen_i_know), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        try {
                            mDialog.dismiss();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
        mDialog = builder.create();
        mDialog.show();
    }

    /**
     * The progress dialog shared by submit and the placeOrder callbacks; several paths dismiss it.
     */
    private Dialog mWeiboDialog;

    /**
     * Comma-joined tag strings built in submit and sent as focus_id and focus_name.
     */
    private String mFocusSys, mFocusMine;

    /*
    * 提交数据
    * */
    protected void submit() {
        // Returns before the progress dialog appears, so an offline tap leaves no dialog to
        // dismiss.
        if (!NetworkUtils3.isConnected(instance)) {
            Toasts.showShort(R.string.generic_check);
            return;
        }

        mWeiboDialog = ProgressDialogUtils.show(this, getString(R.string.request));

        // Tags with a null or "0" uid go to mFocusSys as focus ids; the others go to mFocusMine as
        // titles. For example, [{uid null, focus_id 5}, {uid "9", title AI}] gives "5," and "AI,",
        // and the trailing comma is kept. With no tags, both fields keep their earlier values,
        // which are null on the first call.
        if (userFocusList != null && userFocusList.size() > 0) {
            StringBuilder focusSysStr = new StringBuilder();
            StringBuilder focusMineStr = new StringBuilder();
            for (int i = 0; i < userFocusList.size(); i++) {
                Label tag = userFocusList.get(i);
                if (tag != null) {
                    if (tag.uid == null || "0".equals(tag.uid)) {
                        focusSysStr.append(tag.focus_id);
                        focusSysStr.append(",");
                    } else {
                        focusMineStr.append(tag.title);
                        focusMineStr.append(",");
                    }
                }
            }
            mFocusSys = focusSysStr.toString();
            mFocusMine = focusMineStr.toString();
        }



        // The activation request carries the same fields as the purchase request, plus "codes"
        // with the activation code.
        if (is_from_activationcode == 1) {
            HttpParams httpParams = new HttpParams();
            httpParams.put("country", countryCode);
            httpParams.put("mobile", ed_mobile.getText().toString());
            httpParams.put("name", ed_callname.getText().toString());
            httpParams.put("sex", sexNum + "");
            httpParams.put("position",  positionStr);
            httpParams.put("profession",  professionStr);
            httpParams.put("codes", activationcodeStr);
            httpParams.put("email", et_mail.getText().toString());
            httpParams.put("focus_id", mFocusSys);
            httpParams.put("focus_name", mFocusMine);
            ProfileDataRepo profileDataRepo = new ProfileDataRepo();
            profileDataRepo.reqCodeSubmitProfile(httpParams).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .compose(this.<Response<HttpResponse<BuyVipData>>>bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(new ResponseSubscriber<Response<HttpResponse<BuyVipData>>>(true) {
                        @Override
                        public void onNext(Response<HttpResponse<BuyVipData>> responseHttpResponse) {
                            // Dismissed before the null check, so the progress dialog also closes
                            // when the body carries no data.
                            ProgressDialogUtils.dismiss(mWeiboDialog);

                            if (responseHttpResponse == null || responseHttpResponse.body() == null || responseHttpResponse.body().data == null) {
                                return;
                            }
                            String responseObj = responseHttpResponse.body().data.message;
                            String endTime = responseHttpResponse.body().data.end_time;
                            // Shows the success dialog, then posts an activation-success event for
                            // other listeners.
                            notificationCheckActivationOk(responseObj, endTime);
                            Event event = new Event("com.galnera.actions_activation_vip_success");
                            EventBus.getDefault().post(event);
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            ProgressDialogUtils.dismiss(mWeiboDialog);
                            // The error dialog appears only when the error has a message;
                            // otherwise only the progress dialog closes.
                            if (e != null && !TextUtils.isEmpty(e.getMessage())) {
                                notificationCheckActivationError(e.getMessage());
                            }
                        }
                    });


        } else {
            HttpParams httpParams = new HttpParams();
            httpParams.put("country", countryCode);
            httpParams.put("mobile", ed_mobile.getText().toString());
            httpParams.put("name", ed_callname.getText().toString());
            httpParams.put("sex", sexNum+"");
            httpParams.put("position", positionStr);
            httpParams.put("profession", professionStr);
            httpParams.put("email", et_mail.getText().toString());
            httpParams.put("focus_id", mFocusSys);
            httpParams.put("focus_name", mFocusMine);
            ChoiceDataRepo.newInstance().buyVipSubmitProfile(httpParams).compose(this.<Response<HttpResponse<Object>>>bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new ResponseSubscriber<Response<HttpResponse<Object>>>(true) {
                @Override
                public void onNext(Response<HttpResponse<Object>> responseHttpResponse) {

                    // A response without success closes the progress dialog and stops, so no order
                    // is placed.
                    if (responseHttpResponse == null || responseHttpResponse.body() == null || !responseHttpResponse.body().success) {
                        ProgressDialogUtils.dismiss(mWeiboDialog);
                        return;
                    }
                    // Shows the same progress dialog again, and it stays up until one of
                    // placeOrder's callbacks dismisses it.
                    mWeiboDialog.show();
                    // Uses the intent's id as the column id, with column type 1.
                    placeOrder(id, 1, mCouponId);

                }
                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    ProgressDialogUtils.dismiss(mWeiboDialog);
                    if (!TextUtils.isEmpty(e.getMessage())) {
                        notificationCheckActivationError(e.getMessage());
                    }
                }
            });
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Dismisses dialog when it is set, then passes the key on, so the default back handling
        // still runs.
        int code = event.getKeyCode();
        if (code == KeyEvent.KEYCODE_BACK) {
            try {
                if (dialog != null) {
                    dialog.dismiss();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return super.onKeyDown(code, event);
    }

    /**
     * 绑定订单到用户上
     *
     * @param column_id
     * @param column_type
     */
    private void placeOrder(String column_id, int column_type, String couponId) {
        // The third argument to placeOrder is fixed at 0; couponId is used only in onCompleted
        // below.
        PlaceOrder placeOrder = new PlaceOrder();
        placeOrder.placeOrder(column_id, column_type, 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber<Response<HttpResponse<PayOrdersEntity>>>() {
                    @Override
                    public void onNext(Response<HttpResponse<PayOrdersEntity>> rss) {
                        // Closes the progress dialog both through the utility and directly, and
                        // guards the direct call so a failure there cannot stop the code that
                        // follows.
                        ProgressDialogUtils.dismiss(mWeiboDialog);
                        if (mWeiboDialog != null) {
                            try {
                                mWeiboDialog.dismiss();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        // No order data means a pay_error toast, and the activity stays open.
                        if (rss.body().data == null) {
                            Toasts.showShort(getString(R.string.pay_error));
                            return;
                        }
                        Toasts.showShort(getString(R.string.pay_success));
                        Bundle bb = new Bundle();
                        bb.putInt("com.galnera.arg_origin", mOrigin);
                        // Goods and column ids are added only when payColumn has both, and each is
                        // parsed with ParseUtils.parseInt.
                        if (payColumn != null && !TextUtils.isEmpty(payColumn.goods_id) && !TextUtils.isEmpty(payColumn.column_id)) {
                            bb.putInt("com.galnera.arg_goods_id", ParseUtils.parseInt(payColumn.goods_id));
                            bb.putInt("com.galnera.arg_column_id", ParseUtils.parseInt(payColumn.column_id));
                        }
                        Event eventt = new Event("com.galnera.component.playpay.payok", bb);
                        // A column_type of 5 posts an extra event in addition to the pay event.
                        if (payColumn != null && payColumn.column_type == 5) {
                            EventBus.getDefault().post(new Event("com.galnera.skulist.clone "));
                        }
                        // The pay event is posted only from onNext, after the bundle gains the
                        // boolean flag. If checkVip completes or fails without emitting a user,
                        // the screen finishes without posting it.
                        NetUtil.checkVip(VipBuyInfoSubmitActivity.this).subscribe(new Subscriber<User>() {
                            @Override
                            public void onCompleted() {
                                VipBuyInfoSubmitActivity.this.finish();
                            }

                            @Override
                            public void onError(Throwable e) {
                                VipBuyInfoSubmitActivity.this.finish();
                            }

                            @Override
                            public void onNext(User user) {
                                bb.putBoolean("com.galnera.arg_boolean", true);
                                eventt.setBundle(bb);
                                EventBus.getDefault().post(eventt);
                            }
                        });
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ProgressDialogUtils.dismiss(mWeiboDialog);
                        try {
                            if (mWeiboDialog != null) {
                                mWeiboDialog.dismiss();
                            }
                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }
                    }

                    @Override
                    public void onCompleted() {
                        // Closes the progress dialog again on completion. The place-order-success
                        // event is posted only when a coupon id was given and the stream
                        // completes, never on error.
                        super.onCompleted();
                        ProgressDialogUtils.dismiss(mWeiboDialog);
                        try {
                            if (mWeiboDialog != null) {
                                mWeiboDialog.dismiss();
                            }
                        } catch (Exception eq) {
                            eq.printStackTrace();
                        }
                        if (!TextUtils.isEmpty(couponId)) {
                            EventBus.getDefault().post(new Event("com.galnera.action_place_order_success"));
                        }
                    }
                });
    }


    /**
     * The login-success action re-runs submit, which is how a submission continues after
     * LoginManager sends the user to log in. Logout is ignored.
     */
    @Override
    public void onEvent(Event event) {
        super.onEvent(event);
        if (event.getAction() == null) {
            return;
        }
        switch (event.getAction()) {
            case "com.galnera.action.loginsuccess":
                submit();
                break;
            case "com.galnera.action.logoutsuccess":

                break;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On each touch down, asks TextViewUtil whether the touch falls outside the focused view
        // and hides the keyboard if so. The event is always passed on afterwards.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (TextViewUtil.isShouldHideKeyboard(v, ev)) {
                IBinder token = v.getWindowToken();
                TextViewUtil.hideKeyboard(token, instance);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Sticky, so upon registration it also receives the most recent ListMessageEvent posted
     * earlier, such as a result posted while a picker screen was in front.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onGetDataEvent(ListMessageEvent messageEvent) {
        // Type 1 is industry, 2 is position, 3 is the focus list and 6 is the country code. Types
        // 1, 2 and 6 use only the list's first element.
        if (1 == messageEvent.messageType) {
            if (messageEvent.messageList != null && messageEvent.messageList.size() > 0) {
                professionStr = (String) messageEvent.messageList.get(0);
                tv_industry.setTextColor(ThemeUtils.getColor(this, R.color.dn_content_1));
                tv_industry.setText(professionStr);
            }

        } else if (2 == messageEvent.messageType) {
            if (messageEvent.messageList != null && messageEvent.messageList.size() > 0) {
                positionStr = (String) messageEvent.messageList.get(0);
                tv_position.setTextColor(ThemeUtils.getColor(this, R.color.dn_content_1));
                tv_position.setText(positionStr);
            }

        } else if (3 == messageEvent.messageType) {
            if (messageEvent.messageList != null && messageEvent.messageList.size() > 0) {
                if (userFocusList != null && userFocusList.size() > 0) {
                    userFocusList.clear();
                }
                // Replaces the list reference with the event's list, then redraws the tag row from
                // it.
                userFocusList = messageEvent.messageList;
                initFocusAreas();
            }
        } else if (6 == messageEvent.messageType) {
            // Updates countryCode, which inputValid and submit read next, and shows it in the
            // country field.
            countryCode = (String) messageEvent.messageList.get(0);
            country_code.setText(countryCode);

        }
    }
}
