/*
 * Collects a user's sign-up details for a member purchase, prefills them from the server, checks
 * them, submits them and then moves the host purchase fragment to its next step. onViewCreated
 * runs initView, then initListeners, then requestUserInfo when the network is up; the reply fills
 * the form and hands the order number to the host fragment found by tag. Pickers started from this
 * page report back through onEvent, which writes the chosen country code, industry, position or
 * member level into the form or memberType. Next runs validateInput unless skipValidation is set,
 * and then submitInfo.
 */
package com.galnera.module.choicev2.tigergroup.purchase.ui;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.Bind;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.galnera.R;
import com.galnera.base.BaseFragment;
import com.galnera.common.Toasts;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.module.choicev2.tigergroup.purchase.bean.SignUpInfo;
import com.galnera.module.choicev2.tigergroup.purchase.bean.SignUpUserInfo;
import com.galnera.module.choicev2.tigergroup.purchase.binder.ProgressBinder;
import com.galnera.module.choicev2.tigergroup.purchase.datarepo.TigerRunningDataRepo;
import com.galnera.ui.activity.CountryCodeActivity;
import com.galnera.ui.activity.TicketIndustryActivity;
import com.galnera.utils.NetworkUtils3;
import com.galnera.utils.viewclicks.ViewClick;
import com.galnera.widget.progressdialog.HXProgressDialog;
import com.galnera.widget.titlebar.TitleBar;
import com.galnera.widget.titlebar.TitleBarMenuListener;
import com.lzy.okgo.model.Response;
import com.trello.rxlifecycle.android.FragmentEvent;

import com.galnera.component.umtrack.choicev2.memberpurchase.MessageWriteTracker;

import com.galnera.component.event.Event;

import com.galnera.component.rxextension.SubscriberExtension;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 签约信息编辑页
 */
public class MessageWriteFragment extends BaseFragment {

    @Bind(R.id.title_bar)
    TitleBar mTitleBar;

    @Bind(R.id.tv_next)
    TextView mNext;

    @Bind(R.id.tv_country_code)
    TextView mCountryCode;

    @Bind(R.id.rel_position_all)
    RelativeLayout mPositionAll;

    @Bind(R.id.rel_tmt_all)
    RelativeLayout mTmtAll;

    @Bind(R.id.iv_tmt_more)
    ImageView mTmtMore;

    @Bind(R.id.tv_tmt)
    TextView mTmt;

    @Bind(R.id.tv_position)
    TextView mPosition;

    @Bind(R.id.et_email)
    EditText mEmail;

    @Bind(R.id.et_wxid)
    EditText mWxId;

    @Bind(R.id.ed_mobile)
    EditText mMobile;

    @Bind(R.id.et_company)
    EditText mCompany;

    @Bind(R.id.et_username)
    EditText mUserName;

    @Bind(R.id.et_apply_account)
    EditText mApplyAccount;
    @Bind(R.id.ll_progress_top_parent)
    LinearLayout mParent;

    @Bind(R.id.fl_root)
    FrameLayout mRoot;

    /**
     * Keyboard height, as KeyboardUtils reports it, above which Next is hidden; see
     * updateNextVisibility.
     */
    private static final int KEYBOARD_HEIGHT_THRESHOLD = 400;

    /**
     * Created on the first showProgress call and reused after that.
     */
    private HXProgressDialog progressDialog;

    /**
     * Read once in initView to hide or show the top progress bar, so it must be set before the
     * view is created.
     */
    private boolean hideTopParent;
    private ProgressBinder progressBinder;


    /**
     * Sent with userInfo by submitInfo and passed to the host on success. It is set by
     * setMemberType or by the member-level picker result in onEvent, which stores 28 for the first
     * entry of the member array and 27 for any other entry.
     */
    private int memberType;
    /**
     * When true, Next submits without calling validateInput, and so also without collectInput;
     * userInfo then holds only what an earlier collectInput stored.
     */
    private boolean skipValidation;
    /**
     * Passed to the member-level picker and matched as a case in onEvent to recognise its result.
     * It must stay different from the picker types 1 and 2, which are used for industry and
     * position.
     */
    private final int requestCode = 0x10;
    private final String userInfoKey = "MessageWriteFragmentUserInfo";
    /**
     * Last server response. It supplies the prefilled profile, the order number, and the position
     * and industry lists for the pickers. It stays null if the request did not run or returned no
     * data.
     */
    private SignUpInfo signUpInfo;
    /**
     * Created on first use by collectInput and then reused, so each later collect overwrites it in
     * place. submitInfo sends nothing while it is null.
     */
    private SignUpUserInfo userInfo;
    /**
     * Set once by EditTextWatcher, so the edit event is tracked at most once per fragment
     * instance.
     */
    private boolean textEdited; // 是否更改过输入内容

    /**
     * Copies each non-empty profile value into its view. An empty value leaves the view showing
     * whatever it already had. Only the views are written here; userInfo is not touched until
     * collectInput reads the views back.
     */
    private void fillForm(SignUpUserInfo userInfo) {
        if (!TextUtils.isEmpty(userInfo.name)) {
            mUserName.setText(userInfo.name);
        }
        if (!TextUtils.isEmpty(userInfo.position)) {
            mPosition.setText(userInfo.position);
        }
        if (!TextUtils.isEmpty(userInfo.organization)) {
            mCompany.setText(userInfo.organization);
        }
        if (!TextUtils.isEmpty(userInfo.field)) {
            mTmt.setText(userInfo.field);
        }
        if (!TextUtils.isEmpty(userInfo.mobile)) {
            mMobile.setText(userInfo.mobile);
        }
        if (!TextUtils.isEmpty(userInfo.wechat)) {
            mWxId.setText(userInfo.wechat);
        }

        if (!TextUtils.isEmpty(userInfo.applyReason)) {
            mApplyAccount.setText(userInfo.applyReason);
        }

        if (!TextUtils.isEmpty(userInfo.email)) {
            mEmail.setText(userInfo.email);
        }

        if (!TextUtils.isEmpty(userInfo.applyReason)) {
            mApplyAccount.setText(userInfo.applyReason);
        }
    }

    /**
     * Sets up the views in a fixed order: Next enabled, top progress bar shown or hidden from
     * hideTopParent, default country code, back handling on the title bar, and finally the
     * progress indicator at its first step.
     */
    private void initView() {
        setNextEnabled(true);
        mParent.setVisibility(hideTopParent ? View.GONE : View.VISIBLE);
        mCountryCode.setText(com.galnera.R.string.china_country);
        mTitleBar.setOnClickMenuListener(new TitleBarMenuListener() {

            @Override
            public void onLeftClick() {
                // Back is handed to the host fragment tagged TigerRunningPurchaseFragment. If the
                // activity is of another type, or no fragment has that tag, the tap does nothing.
                if (getActivity() instanceof TigerRunningPurchaseActivity) {
                    Fragment fragment = ((TigerRunningPurchaseActivity) getActivity()).getSupportFragmentManager().findFragmentByTag("TigerRunningPurchaseFragment");
                    if (fragment != null) {
                        ((TigerRunningPurchaseFragment) fragment).back();
                    }
                }
            }


            @Override
            public void onRightClick() {

            }
        });
        mTitleBar.setTitleText(R.string.tiger_running_apply_title);
        // The progress indicator is attached to mParent and set to state 0. This happens even when
        // mParent has just been hidden.
        progressBinder = new ProgressBinder();
        progressBinder.attachView(mParent);
        progressBinder.setState(0);
        progressBinder.notifyDataSetChanged();
        initData();
    }

    /**
     * Hides Next while the keyboard is taller than the threshold and shows it otherwise. For
     * example, a height of 600 gives GONE, and 0, when the keyboard closes, gives VISIBLE. The
     * null check covers callbacks that arrive after the view fields have been cleared.
     */
    private void updateNextVisibility(int height) {
        if (mNext != null) {
            mNext.setVisibility(height > KEYBOARD_HEIGHT_THRESHOLD ? View.GONE : View.VISIBLE);
        }
    }


    /**
     * The Bundle is stored as the fragment arguments, which the code in this class does not read.
     */
    public static MessageWriteFragment newInstance(Bundle argument) {
        MessageWriteFragment fragment = new MessageWriteFragment();
        fragment.setArguments(argument);
        return fragment;
    }

    /**
     * Makes the field focusable in touch mode before requesting focus, so that the focus request
     * can take effect, and then opens the keyboard. validateInput uses this to point at the field
     * that failed.
     */
    private void focusAndShowKeyboard(EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        KeyboardUtils.showSoftInput(getActivity());
    }

    /**
     * Loads the saved sign-up info on the io scheduler and handles the reply on the main thread.
     * The subscription ends when the fragment is destroyed. A null response, body or data changes
     * nothing, so the form keeps its defaults.
     */
    private void requestUserInfo() {
        new TigerRunningDataRepo().reqUserInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new ResponseSubscriber<Response<HttpResponse<SignUpInfo>>>() {

                    @Override
                    public void onNext(Response<HttpResponse<SignUpInfo>> response) {
                        if (response != null && response.body() != null && response.body().data != null) {
                            signUpInfo = response.body().data;
                            // The order number is handed to the host before the form is filled.
                            // Both steps are skipped when data is null. The form is filled only
                            // when profile is present.
                            passOrderNo();
                            if (signUpInfo.profile != null) {
                                fillForm(signUpInfo.profile);
                            }
                        }
                    }
                });


    }

    /**
     * 提交用户的选择信息--订单号
     */
    private void passOrderNo() {
        // Acts only when the profile has a non-empty order number and both the host activity and
        // the tagged fragment exist; otherwise the host gets no order number.
        if (signUpInfo != null && signUpInfo.profile != null && !TextUtils.isEmpty(signUpInfo.profile.orderNo)) {
            if (getActivity() instanceof TigerRunningPurchaseActivity) {
                Fragment fragment = ((TigerRunningPurchaseActivity) getActivity()).getSupportFragmentManager().findFragmentByTag("TigerRunningPurchaseFragment");
                if (fragment != null) {
                    ((TigerRunningPurchaseFragment) fragment).setOrderInfo(signUpInfo.profile.orderNo);
                }
            }
        }
    }

    /**
     * Sends userInfo and memberType. It returns without a request while userInfo is null, which
     * happens when skipValidation is set and collectInput has never run.
     */
    private void submitInfo() {
        if (userInfo == null) {
            return;
        }
        new TigerRunningDataRepo().submitInfoUserInfo(userInfo, memberType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        setNextEnabled(false);
                        showProgress();
                    }
                })
                .doOnCompleted(new Action0() {
                    @Override
                    public void call() {
                        hideProgress();
                        setNextEnabled(true);
                    }
                })
                .doOnError(new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        setNextEnabled(true);
                        hideProgress();
                    }
                })
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new ResponseSubscriber<Response<HttpResponse<Object>>>() {
                    @Override
                    public void onNext(Response<HttpResponse<Object>> response) {
                        if (response != null && response.body() != null) {
                            // Only a body with success true moves the flow on: the host fragment
                            // first gets memberType, then is moved to its next step, and the
                            // success is counted. A body with success false does nothing here and
                            // shows no message.
                            if (response.body().success) {
                                if (getActivity() instanceof TigerRunningPurchaseActivity) {
                                    Fragment fragment = ((TigerRunningPurchaseActivity) getActivity()).getSupportFragmentManager().findFragmentByTag("TigerRunningPurchaseFragment");
                                    if (fragment != null) {
                                        ((TigerRunningPurchaseFragment) fragment).setColumnId(memberType);
                                        ((TigerRunningPurchaseFragment) fragment).next();

                                    }
                                }
                                MessageWriteTracker.getInstance().writeMessageSuccessNumber();
                            }
                        }
                    }
                });
    }


    /**
     * Enabling restores clickability, background and text colour. Disabling only makes Next
     * unclickable and leaves its look unchanged.
     */
    private void setNextEnabled(boolean enable) {
        if (enable) {
            mNext.setClickable(true);
            mNext.setBackgroundResource(R.drawable.ic_pay_tiger_member_message_write);
            mNext.setTextColor(ContextCompat.getColor(getActivity(), R.color.yellow_d8bd82));
        } else {
            mNext.setClickable(false);
        }
    }

    /**
     * Handles results posted by the pickers started from this page. Events with no action are
     * ignored.
     */
    @Override
    public void onEvent(Event event) {
        super.onEvent(event);
        int type;
        if (event.getAction() == null) {
            return;
        }
        // Country picker result: the code string from the bundle replaces the shown country code
        // as it is. collectInput strips any plus sign later.
        if ("com.galnera.action.getcountrycode".equals(event.getAction())) {
            Bundle bundle = event.getBundle();
            String code = bundle.getString("com.galnera.arg_code");
            mCountryCode.setText(code);
        }
        // Result from a list picker. arg_type says which picker sent it; if it is missing it
        // defaults to -1, which matches no case and is ignored. An empty or missing list returns
        // early.
        if ("com.galnera.actions_select_position_or_industry".equals(event.getAction())) {
            type = event.getBundle().getInt("com.galnera.arg_type", -1);
            List<String> arrayList = event.getBundle().getStringArrayList("com.galnera.arg_list");
            if (ObjectUtils.isEmpty(arrayList)) {
                return;
            }
            // Types 1 and 2 take a value only when exactly one item was chosen. With several items
            // the view keeps its current text.
            switch (type) {
                case 1:
                    if (arrayList.size() == 1) {
                        mTmt.setText(arrayList.get(0));
                    }
                    break;
                case 2:
                    if (arrayList.size() == 1) {
                        mPosition.setText(arrayList.get(0));
                    }
                    break;
                // Member-level result, tagged with requestCode by the picker opened from
                // mSelectTigerMemberRel. Its first item is shown without a size check.
                case requestCode:
                    mTigerRunName.setText(arrayList.get(0));
                    String[] memberName;
                    if (getActivity() != null) {
                        memberName = getActivity().getResources().getStringArray(R.array.tigerRunMembaer);
                        // Compares the choice with the first entry of the member array: a match
                        // sets memberType to 28, anything else sets it to 27. With no activity
                        // attached, memberType keeps its previous value.
                        if (arrayList.get(0).equals(memberName[0])) {
                            memberType = 28;
                        } else {
                            memberType = 27;
                        }
                    }
                    break;
            }
        }
    }

    /**
     * Counts a page view on every resume, so coming back from a picker activity counts again.
     */
    @Override
    public void onResume() {
        super.onResume();
        MessageWriteTracker.getInstance().browsePageNumber();
    }

    /**
     * Hides the keyboard whenever the page stops, including when a picker activity is opened over
     * it.
     */
    @Override
    public void onStop() {
        super.onStop();
        KeyboardUtils.hideSoftInput(getActivity());
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initListeners();
        // The request starts only when connected. Offline, the form stays at its defaults and the
        // pickers get no server lists.
        if (NetworkUtils3.isConnected(getActivity())) {
            requestUserInfo();
        }
    }

    /**
     * Creates the dialog once with half dimming, and shows it only if it is not already showing,
     * so repeated calls do not stack dialogs.
     */
    public void showProgress() {
        if (progressDialog == null) {
            progressDialog = new HXProgressDialog(getActivity())
                    .setDimAmount(0.5f);
        }
        if (progressDialog != null && !progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    /**
     * Collects the form into userInfo, then checks it in a fixed order and stops at the first
     * problem with a toast. The order is member level, name, position, industry, company, mobile,
     * WeChat, email and reason, followed by the email format and then the mobile format. Failures
     * on name, mobile, WeChat, email and reason also focus that field.
     */
    private boolean validateInput() {
        collectInput();
        if (TextUtils.isEmpty(userInfo.groupIdName)) {
            Toasts.showShort(getString(R.string.tiger_run_membe_type));
            return false;
        }

        if (TextUtils.isEmpty(userInfo.name)) {
            Toasts.showShort(getString(R.string.u_xx_no_write, getString(R.string.change_username)));
            focusAndShowKeyboard(mUserName);
            return false;
        }

        if (TextUtils.isEmpty(userInfo.position)) {
            Toasts.showShort(getString(R.string.u_xx_no_write, getString(R.string.position_string)));
            return false;
        }

        if (TextUtils.isEmpty(userInfo.field)) {
            Toasts.showShort(getString(R.string.u_xx_no_write, getString(R.string.tmt_field)));
            return false;
        }

        if (TextUtils.isEmpty(userInfo.organization)) {
            Toasts.showShort(getString(R.string.u_xx_no_write, getString(R.string.settings_company)));
            return false;
        }

        if (TextUtils.isEmpty(userInfo.mobile)) {
            Toasts.showShort(getString(R.string.u_xx_no_write, getString(R.string.mobile_text)));
            focusAndShowKeyboard(mMobile);
            return false;
        }

        if (TextUtils.isEmpty(userInfo.wechat)) {
            Toasts.showShort(getString(R.string.u_xx_no_write, getString(R.string.wxcode_string)));
            focusAndShowKeyboard(mWxId);
            return false;
        }

        if (TextUtils.isEmpty(userInfo.email)) {
            Toasts.showShort(getString(R.string.u_xx_no_write, getString(R.string.email_hint)));
            focusAndShowKeyboard(mEmail);
            return false;
        }

        if (TextUtils.isEmpty(userInfo.applyReason)) {
            Toasts.showShort(getString(R.string.u_xx_no_write, getString(R.string.apply_account)));
            focusAndShowKeyboard(mApplyAccount);
            return false;
        }

        // Format checks run only after every field is present, so an empty email is reported as
        // missing rather than as badly formed.
        if (!RegexUtils.isEmail(userInfo.email)) {
            Toasts.showShort(getString(R.string.email_format_error));
            focusAndShowKeyboard(mEmail);
            return false;
        }

        if (!RegexUtils.isMobileSimple(userInfo.mobile)) {
            Toasts.showShort(getString(R.string.mobile_format_error));
            focusAndShowKeyboard(mMobile);
            return false;
        }
        return true;
    }

    /**
     * Reads every field, trimmed, into userInfo. Values that still show the please-select text are
     * not copied, so position, industry and member level keep whatever userInfo held before. On
     * the first call that is null, and validateInput then reports them as missing.
     */
    private void collectInput() {
        String name = mUserName.getText().toString().trim();
        String position = mPosition.getText().toString().trim();
        String fieldJi = mTmt.getText().toString().trim();
        String company = mCompany.getText().toString().trim();
        String mobile = mMobile.getText().toString().trim();
        String weichat = mWxId.getText().toString().trim();
        String email = mEmail.getText().toString().trim();
        String apply = mApplyAccount.getText().toString().trim();
        String country = mCountryCode.getText().toString().trim();
        String mGroupIdName = mTigerRunName.getText().toString().trim();
        // Removes every plus sign from the country code, so "+1" is stored as "1". An empty code
        // is stored empty.
        if (!TextUtils.isEmpty(country)) {
            if (country.contains("+")) {
                country = country.replace("+", "");
            }
        }
        if (userInfo == null) {
            userInfo = new SignUpUserInfo();
        }
        userInfo.name = name;
        if (!getString(R.string.please_select).equals(position)) {
            userInfo.position = position;
        }
        if (!getString(R.string.please_select).equals(fieldJi)) {
            userInfo.field = fieldJi;
        }
        if (!getString(R.string.please_select).equals(mGroupIdName)) {
            userInfo.groupIdName = mGroupIdName;
        }
        userInfo.organization = company;
        userInfo.mobile = mobile;
        userInfo.wechat = weichat;
        userInfo.email = email;
        userInfo.applyReason = apply;
        userInfo.country = country;
    }

    /**
     * Only email, WeChat, mobile and company are watched, so edits to name or reason do not
     * trigger the edit event.
     */
    private void addTextWatchers() {
        mEmail.addTextChangedListener(new EditTextWatcher());
        mWxId.addTextChangedListener(new EditTextWatcher());
        mMobile.addTextChangedListener(new EditTextWatcher());
        mCompany.addTextChangedListener(new EditTextWatcher());
    }

    private void initListeners() {
        // Passes every keyboard height change to updateNextVisibility, which hides Next while the
        // keyboard is up.
        KeyboardUtils.registerSoftInputChangedListener(getActivity(), (height) -> {
            updateNextVisibility(height);
        });
        addTextWatchers();
        ViewClick.clicks(mCountryCode)
                .subscribe(new SubscriberExtension<Void>() {
                    @Override
                    public void onCall(Void nothing) {
                        Intent intent = new Intent(getActivity(), CountryCodeActivity.class);
                        intent.putExtra("info_type", 6);
                        startActivity(intent);
                    }
                });
        ViewClick.clicks(mNext)
                .subscribe(new SubscriberExtension<Void>() {
                    @Override
                    public void onCall(Void nothing) {
                        MessageWriteTracker.getInstance().clickNextButtonNumber();

                        KeyboardUtils.hideSoftInput(getActivity());
                        // The keyboard has already been hidden at this point; focusAndShowKeyboard
                        // may reopen it on a failing field.
                        if (skipValidation) {
                            submitInfo();
                        } else {
                            if (!validateInput()) {
                                return;
                            }

                            submitInfo();
                        }

                    }
                });

        ViewClick.clicks(mPositionAll)
                .subscribe(new SubscriberExtension<Void>() {
                    @Override
                    public void onCall(Void nothing) {
                        Intent intent;
                        intent = new Intent(getActivity(), TicketIndustryActivity.class);
                        // The server's position list is passed only once userInfo has a position,
                        // meaning after a collectInput that found one selected. On an earlier tap
                        // the picker gets no list.
                        if (userInfo != null && userInfo.position != null) {
                            ArrayList<String> dataList = new ArrayList<>();
                            if (signUpInfo != null && signUpInfo.positionList != null) {
                                dataList.addAll(signUpInfo.positionList);
                            }
                            intent.putExtra("info_Arrs", dataList);
                        }
                        intent.putExtra("info_type", 2);
                        startActivity(intent);
                    }
                });
        ViewClick.clicks(mTmtAll)
                .subscribe(new SubscriberExtension<Void>() {
                    @Override
                    public void onCall(Void nothing) {
                        Intent intent;
                        intent = new Intent(getActivity(), TicketIndustryActivity.class);
                        // Works like the position row, but uses the industry list and type 1.
                        if (userInfo != null && userInfo.field != null) {
                            ArrayList<String> dataList = new ArrayList<>();
                            if (signUpInfo != null && signUpInfo.professionList != null) {
                                dataList.addAll(signUpInfo.professionList);
                            }
                            intent.putExtra("info_Arrs", dataList);
                        }
                        intent.putExtra("info_type", 1);
                        startActivity(intent);
                    }
                });
        // Starts the picker with the member names from resources and requestCode. Its answer comes
        // back through onEvent.
        ViewClick.clicks(mSelectTigerMemberRel)
                .subscribe(new SubscriberExtension<Void>() {
                    @Override
                    public void onCall(Void nothing) {
                        if (getActivity() == null) {
                            return;
                        }
                        ArrayList<CharSequence> arrayList = new ArrayList<>();
                        Collections.addAll(arrayList, getActivity().getResources().getStringArray(R.array.tigerRunMembaer));
                        TicketIndustryActivity.start(getActivity(), arrayList, requestCode);

                    }
                });


        // While the reason field can scroll, its parent is told not to intercept the touch, so the
        // text scrolls instead of the page. ACTION_UP releases that request. Returning false lets
        // the field handle the touch as usual.
        mApplyAccount.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                if (v.getId() == R.id.et_apply_account) {
                    if (canScrollText(mApplyAccount)) {
                        v.getParent().requestDisallowInterceptTouchEvent(true);
                        if (event.getAction() == MotionEvent.ACTION_UP) {
                            v.getParent().requestDisallowInterceptTouchEvent(false);
                        }
                    }
                }
                return false;
            }
        });
    }

    private boolean canScrollText(EditText et) {
        int scrollY = et.getScrollY();
        // scrollRange is the text layout height minus the visible text area. For example, a 500 px
        // layout in a view 300 px tall with 20 px padding top and bottom gives 500 - 260 = 240.
        int scrollRange = et.getLayout().getHeight() - (et.getHeight() - et.getCompoundPaddingTop() - et.getCompoundPaddingBottom());
        // A range of 0 means no scrolling. Otherwise the result is true when scrollY is above 0 or
        // below scrollRange - 1: with 240 and scrollY 0 it is true. When the text is shorter than
        // the view, the range is negative and scrollY 0 gives false.
        return scrollRange == 0 ? false : (scrollY > 0 ? true : (scrollY < scrollRange - 1 ? true : false));
    }

    /**
     * Dismisses the dialog only if it is showing, so it does nothing before the first
     * showProgress.
     */
    public void hideProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_message_write;
    }

    private void initData() {

    }

    /**
     * Used by submitInfo and passed to the host on success. A later member-level pick in onEvent
     * overwrites it.
     */
    public void setMemberType(int memberType) {
        this.memberType = memberType;
    }

    /**
     * Read on each tap of Next, so changing it takes effect from the next tap.
     */
    public void setSkipValidation(boolean skipValidation) {
        this.skipValidation = skipValidation;
    }

    /*设置是否隐藏顶部 进度条*/
    public void setHideTopParent(boolean hideTopParent) {
        this.hideTopParent = hideTopParent;
    }

    /**
     * One instance is added to each watched field. The first change in any of them reports one
     * edit event and sets textEdited, and later edits report nothing. Because the watchers are
     * added before requestUserInfo replies, text set by fillForm also counts as an edit.
     */
    private class EditTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (!textEdited) {
                MessageWriteTracker.getInstance().writeMessageNumber();
                textEdited = true;
            }
        }
    }

    @Bind(R.id.tv_tiger_group_name)
    TextView mTigerRunName;//老虎会员

    @Bind(R.id.rel_select_tiger_group)
    RelativeLayout mSelectTigerMemberRel;//选择抢购的会员
}
