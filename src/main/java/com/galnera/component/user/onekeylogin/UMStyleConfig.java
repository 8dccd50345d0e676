/*
 * Builds the one-key-login authorization page for the Umeng verify SDK. create() turns the stored
 * text and flag options into a UMAuthUIConfig and registers extra custom views on the
 * UMVerifyHelper: a title, an optional bind-mobile hint, an optional other-login row and optional
 * in-app agreement links. Callers must set the helper and context with setVerifyHelper, and set
 * any texts and flags, before create(), because every init step reads those fields. When the
 * other-login row is built, it is kept so that getLoginPage can later find the hosting Activity
 * through the row's parent and cache it.
 */
package com.galnera.component.user.onekeylogin;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.galnera.R;
import com.galnera.base.App;
import com.galnera.component.fmaudio.utils.ShapeUtils;
import com.galnera.module.profile.ProfileLoginViewBinder;
import com.galnera.module.user.agreement.CommonProtocolActivity;
import com.galnera.utils.Global;
import com.galnera.utils.ThemeUtils;
import com.qmuiteam.qmui.span.QMUITouchableSpan;
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;
import com.umeng.umverify.UMVerifyHelper;
import com.umeng.umverify.view.UMAuthRegisterViewConfig;
import com.umeng.umverify.view.UMAuthUIConfig;

public class UMStyleConfig {

    /**
     * Write target for all init steps; create() returns what this builder produces.
     */
    private UMAuthUIConfig.Builder mBuilder;
    private UMVerifyHelper mUMVerifyHelper;
    /**
     * Inflated during create() only when mShowOtherLoginType is true; getLoginPage uses its parent
     * to reach the host activity.
     */
    private View mOtherLoginView;
    /**
     * Cached host activity from getLoginPage, reused as long as ActivityUtils reports it alive.
     */
    private Activity mLoginPage;
    private String mTitle;
    private String mTopSloganText;
    private String mSwitchButtonText;

    private boolean mShowOtherLoginType;
    private boolean mShowBindMobileHintText;
    private boolean mShowTopSloganText;
    private boolean mShowHxPrivacy; //是否显示自有隐私协议,默认不显示

    /**
     * Inflates custom views and resolves theme colors during create(), so it must be non-null by
     * then.
     */
    private Context mContext;
    /**
     * Forwarded to the other-login binder under the "com.galnera.arg_origin" key.
     */
    private int mOrigin;

    public static UMStyleConfig newInstance() {
        return new UMStyleConfig();
    }

    /**
     * Always answers through the listener, possibly later, and has three outcomes. A cached live
     * activity is returned at once. With no other-login view, null is returned at once. Otherwise
     * the lookup runs later through post and yields the parent's Activity or null.
     */
    public void getLoginPage(OnViewInitListener listener) {
        if (ActivityUtils.isActivityAlive(mLoginPage)) {
            listener.onInitFish(mLoginPage);
            return;
        }

        if (mOtherLoginView == null) {
            listener.onInitFish(null);
            return;
        }

        // Deferring lets the parent lookup run on the main thread after the current call, rather
        // than during it.
        mOtherLoginView.post(new Runnable() {
            @Override
            public void run() {
                // A cleared view, a missing or non-ViewGroup parent, or a missing context each end
                // in null instead of an exception.
                if (mOtherLoginView == null || mOtherLoginView.getParent() == null || !(mOtherLoginView.getParent() instanceof ViewGroup) || ((ViewGroup) mOtherLoginView.getParent()).getContext() == null) {
                    listener.onInitFish(null);
                    return;
                }
                Context context = ((ViewGroup) mOtherLoginView.getParent()).getContext();
                // Context wrappers are not unwrapped, so any non-Activity context gives null and
                // nothing is cached.
                if (context instanceof Activity) {
                    mLoginPage = (Activity) context;
                    listener.onInitFish(mLoginPage);
                    return;
                }

                listener.onInitFish(null);
            }
        });
    }

    public void setShowOtherLoginType(boolean showOtherLoginType) {
        mShowOtherLoginType = showOtherLoginType;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public void setTopSloganText(String topSloganText) {
        mTopSloganText = topSloganText;
    }

    /**
     * Both values are needed before create(): the helper receives the custom view registrations
     * and the context builds those views.
     */
    public void setVerifyHelper(UMVerifyHelper helper, Context context) {
        mUMVerifyHelper = helper;
        mContext = context;
    }

    public void setShowBindMobileHintText(boolean showBindMobileHintText) {
        mShowBindMobileHintText = showBindMobileHintText;
    }

    public void setShowTopSloganText(boolean mShowTopSloganText) {
        this.mShowTopSloganText = mShowTopSloganText;
    }

    public void setShowHxPrivacy(boolean showHxPrivacy) {
        mShowHxPrivacy = showHxPrivacy;
    }

    public void setSwitchButtonText(String switchButtonText) {
        mSwitchButtonText = switchButtonText;
    }

    public void setOrigin(int mOrigin) {
        this.mOrigin = mOrigin;
    }

    /**
     * Each step either writes into mBuilder or registers a custom view with mUMVerifyHelper. Steps
     * read mTitle, mTopSloganText, mSwitchButtonText, the show flags and mOrigin, so those must be
     * set first.
     */
    private void init() {
        mBuilder = new UMAuthUIConfig.Builder();
        // 状态栏
        initStatusBar();
        // 页面标题
        initTitle();
        // 标题
        initSecondaryTitle();
        // 手机号码
        initNumber();
        // 品牌信息
        initSlogan();
        // 一键登录按钮
        initLoginButton();
        // 切换其他登录方式的按钮
        initSwitchButton();
        // 绑定手机号提示文案
        initBindMobileHintText();
        // 其他登录方式
        initOtherLoginType();
        // 隐私
        initRegisterPrivacy();
        //页面的进入退出动画
        initPageEnterExit();
        //页面的背景
        initPageBackground();
        //设置横竖屏
        initScreenOrientation();
    }

    //设置横竖屏
    private void initScreenOrientation() {
        mBuilder.setScreenOrientation(Configuration.ORIENTATION_PORTRAIT);
    }

    //页面的背景
    private void initPageBackground() {
        // The background name is chosen from Global.DAY_MODE at build time, so a later theme
        // switch shows only after another create().
        mBuilder.setPageBackgroundPath(Global.DAY_MODE ? "bg_onekeylogin" : "bg_onekeylogin_night");
    }

    //页面的进入退出动画
    private void initPageEnterExit() {
        mBuilder.setAuthPageActIn("base_slide_down_to_up", "base_slide_up_to_down")
                .setAuthPageActOut("base_slide_down_to_up", "base_slide_up_to_down");
    }

    /**
     * Each call builds a new config, registers the custom views again under the same ids and, when
     * enabled, inflates a new other-login view that replaces mOtherLoginView.
     */
    public UMAuthUIConfig create() {
        mBuilder = new UMAuthUIConfig.Builder();
        init();
        return mBuilder.create();
    }

    private void initStatusBar() {
        mBuilder.setStatusBarColor(ThemeUtils.getColor(App.getInstance(), R.color.dn_white));
        //false 使用深色状态栏
        mBuilder.setLightColor(true);
    }

    private void initTitle() {
        // 设置导航栏标题文字
        mBuilder.setNavText("");
        // 设置导航栏标题文字颜色
        mBuilder.setNavColor(ThemeUtils.getColor(App.getInstance(), R.color.tranparnt));
        // 设置导航栏返回键图标的路径
        mBuilder.setNavReturnImgPath("close_black_cha");
    }

    private void initSecondaryTitle() {
        UMAuthRegisterViewConfig.Builder builder = new UMAuthRegisterViewConfig.Builder();
        // The custom title shows mTitle, the same string used as the login button text.
        TextView textView = new TextView(mContext);
        textView.setTextColor(ThemeUtils.getColor(mContext, R.color.dn_big_pic_title_3));
        textView.setTextSize(22);
        textView.setText(mTitle);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        textView.setLayoutParams(layoutParams);
        // Set after setLayoutParams, but on the same params object, so the 68dp margin still
        // applies at layout.
        layoutParams.topMargin = ConvertUtils.dp2px(68);
        builder.setView(textView);
        mUMVerifyHelper.addAuthRegistViewConfig("galnera_login_title", builder.build());
    }

    /**
     * Vertical positions in dp from the top of the screen: number at 129, slogan at 169, login
     * button at 211 (36 tall, so it ends at 247), switch text at 260 and optional bind hint at
     * 310.
     */
    private void initNumber() {
        // 设置授权页手机号的字体颜色
        mBuilder.setNumberColor(ThemeUtils.getColor(mContext, R.color.dn_big_pic_title_3));
        // 设置授权页手机号的字体大小
        mBuilder.setNumberSize(28);
        // 设置授权页手机号的偏移量，手机号相对屏幕原点位置向下偏移的距离，（单位为dp）。
        mBuilder.setNumFieldOffsetY(129);
    }

    /**
     * The slogan is hidden when mTopSloganText is null or empty, so setting its text alone
     * controls whether it shows.
     */
    private void initSlogan() {
        // 品牌信息内容为空时隐藏
        mBuilder.setSloganHidden(ObjectUtils.isEmpty(mTopSloganText));
        // 设置授权页品牌信息的内容
        mBuilder.setSloganText(mTopSloganText);
        // 设置授权页品牌信息的字体大小,（单位为sp)
        mBuilder.setSloganTextSize(10);
        // 设置授权页品牌信息的偏移量，品牌信息相对屏幕原点位置向下偏移的距离，（单位为dp）。
        mBuilder.setSloganOffsetY(169);
    }

    /**
     * The width is the screen width in dp minus 72, leaving 36dp per side. For example, 1080px at
     * density 3 is 360dp, which gives a 288dp button.
     */
    private void initLoginButton() {
        // 设置第一个按钮的文字
        mBuilder.setLogBtnText(mTitle);
        // 设置第一个按钮的文字颜色
        mBuilder.setLogBtnTextColor(ThemeUtils.getColor(mContext, R.color.dn_btn_4));
        // 设置第一个按钮的文字文体大小，（单位为sp）
        mBuilder.setLogBtnTextSize(16);
        // 设置第一个按钮的高度
        mBuilder.setLogBtnHeight(36);

        // Radius 18dp is half the 36dp height, so the corners form a pill shape; the value is
        // converted to px for the drawable.
        float radius = ConvertUtils.dp2px(18);
        Drawable drawable = ShapeUtils.createDrawable(mContext, radius, radius, radius, radius, R.color.black_27282D);

        // 设置第一个按钮的背景
        mBuilder.setLogBtnBackgroundDrawable(drawable);
        // 设置第一个按钮的宽度
        mBuilder.setLogBtnWidth(ConvertUtils.px2dp(ScreenUtils.getScreenWidth()) - 72);
        // 设置第一个按钮的偏移量，按钮相对屏幕原点位置向下偏移的距离，（单位为dp）。
        mBuilder.setLogBtnOffsetY(211);
    }

    /**
     * The switch control is always shown; its text comes from mSwitchButtonText and may be null if
     * never set.
     */
    private void initSwitchButton() {
        // 设置授权页切换账号的控件的隐藏或展示
        mBuilder.setSwitchAccHidden(false);
        // 设置授权页切换账号的控件的内容
        mBuilder.setSwitchAccText(mSwitchButtonText);
        // 设置授权页切换账号的控件的字体颜色
        mBuilder.setSwitchAccTextColor(ThemeUtils.getColor(mContext, R.color.dn_content_1));
        // 设置授权页切换账号的控件的字体大小
        mBuilder.setSwitchAccTextSize(14);
        // 设置授权页切换账号的控件的偏移量，相对屏幕原点位置向下偏移的距离，（单位为dp）。
        mBuilder.setSwitchOffsetY(260);
    }

    private void initBindMobileHintText() {
        // When false, nothing is registered under "bindMobileHintText".
        if (!mShowBindMobileHintText) {
            return;
        }

        TextView textView = new TextView(mContext);
        textView.setText(R.string.bind_mobile_hint);
        textView.setTextSize(13);
        textView.setTextColor(ThemeUtils.getColor(mContext, R.color.dn_assist_text_11));

        // Full width less 36dp each side, matching the login button margins, and 310dp from the
        // top, below the switch text at 260dp.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        layoutParams.leftMargin = ConvertUtils.dp2px(36);
        layoutParams.rightMargin = ConvertUtils.dp2px(36);
        layoutParams.topMargin = ConvertUtils.dp2px(310);
        textView.setLayoutParams(layoutParams);

        UMAuthRegisterViewConfig.Builder builder = new UMAuthRegisterViewConfig.Builder();
        builder.setView(textView);
        mUMVerifyHelper.addAuthRegistViewConfig("bindMobileHintText", builder.build());
    }

    private void initOtherLoginType() {
        // When false, no row is built here and getLoginPage has no view to resolve the host
        // activity from.
        if (!mShowOtherLoginType) {
            return;
        }

        UMAuthRegisterViewConfig.Builder builder = new UMAuthRegisterViewConfig.Builder();
        // 添加第三方登录的 View
        mOtherLoginView = View.inflate(mContext, R.layout.view_other_login_type, null);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The row sits 70dp above the bottom with 30dp side margins, above the SDK privacy line at
        // 45dp and the in-app agreement text at 25dp.
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        layoutParams.bottomMargin = ConvertUtils.dp2px(70);
        layoutParams.leftMargin = ConvertUtils.dp2px(30);
        layoutParams.rightMargin = ConvertUtils.dp2px(30);
        mOtherLoginView.setLayoutParams(layoutParams);
        builder.setView(mOtherLoginView);

        // attachView comes before setData and notifyDataSetChanged so that the origin is applied
        // to the inflated row.
        ProfileLoginViewBinder mProfileLoginViewBinder = new ProfileLoginViewBinder();
        mProfileLoginViewBinder.attachView(mOtherLoginView);
        Bundle args = new Bundle();
        args.putInt("com.galnera.arg_origin", mOrigin);
        mProfileLoginViewBinder.setData(args);
        mProfileLoginViewBinder.notifyDataSetChanged();

        mUMVerifyHelper.addAuthRegistViewConfig("otherLoginTypeView", builder.build());
    }

    /**
     * The SDK privacy line is the before-text, the operator agreement and the end text, colored by
     * setAppPrivacyColor (plain text color, then agreement name color).
     */
    private void initRegisterPrivacy() {
        // 设置隐私条款前半部分文字
        mBuilder.setPrivacyBefore("同意 ");
        // 设置隐私条款文字颜色和协议名称颜色
        mBuilder.setAppPrivacyColor(ThemeUtils.getColor(mContext, R.color.dn_assist_text_9), ThemeUtils.getColor(mContext, R.color.dn_content_1));
        if (mShowBindMobileHintText) {
            // 设置协议为同意选中状态
            mBuilder.setPrivacyState(true);
            // 设置协议 checkbox 为显示
            mBuilder.setCheckboxHidden(false);
        }else {
            // 设置协议 checkbox 为显示
            mBuilder.setCheckboxHidden(false);
        }
        // 设置隐私条款后半部分文字
        mBuilder.setPrivacyEnd(" 并授权青柚使用本机号码");
        // 设置运营商协议checkbox为默认未选中状态
        mBuilder.setPrivacyState(false);
        // 设置协议文字的偏移量，协议栏相对屏幕底部向上偏移的距离，（单位为dp）。
        mBuilder.setPrivacyOffsetY_B(45);
        // 协议勾选框toast关
        mBuilder.setLogBtnToastHidden(true);
        // 设置勾选框未选中和选中的图片
        mBuilder.setUncheckedImgPath(Global.DAY_MODE ? "ic_login_privacy_check_no_check" : "ic_login_privacy_check_no_check_night");
        // Checkbox images are picked by name from Global.DAY_MODE, like the page background.
        mBuilder.setCheckedImgPath(Global.DAY_MODE ? "ic_login_privacy_check_check" : "ic_login_privacy_check_check_night");
        // 16dp square checkbox.
        mBuilder.setCheckBoxHeight(16);
        mBuilder.setCheckBoxWidth(16);

        // The in-app agreements are a separate custom view, not part of the SDK privacy line.
        if (mShowHxPrivacy) {
            initHxPrivacy();
        }
    }

    /**
     * The text is pinned 25dp above the bottom, horizontally centered, under the SDK privacy line
     * at 45dp.
     */
    private void initHxPrivacy() {
        QMUISpanTouchFixTextView textView = new QMUISpanTouchFixTextView(mContext);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        layoutParams.bottomMargin = ConvertUtils.dp2px(25);
        textView.setLayoutParams(layoutParams);
        textView.setGravity(Gravity.CENTER_HORIZONTAL);

        // 设置隐私条款
        Context context = mContext;
        // The displayed string is changePre, then changePermissionString, then and, then
        // changeDataString; the leading and surrounding spaces live inside those strings. The span
        // ranges below are built from the same lengths, so text edits keep the links aligned.
        final String changePre = context.getResources().getString(R.string.login_agree);
        final String changePermissionString = " " + context.getResources().getString(R.string.protocol_hx_register);
        final String and = " " + context.getResources().getString(R.string.and) + " ";
        final String changeDataString = context.getResources().getString(R.string.protocol_hx_privacy);

        // 12sp text size set explicitly in SP units.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        // Needed so taps reach the QMUITouchableSpan instances; without it the links render but do
        // not respond.
        textView.setMovementMethodDefault();

        // Worked ranges, assuming lengths pre=4, permission=7, and=3, data=6. The first span
        // covers [4,11) and the second covers [14,20).
        Spannable spannableChange = new SpannableString(changePre + changePermissionString + and + changeDataString);
        // Normal and pressed colors are both dn_content_1 with no background, so pressing gives no
        // visual change. A tap on the first link opens type 0.
        spannableChange.setSpan(new QMUITouchableSpan(ThemeUtils.getColor(context, R.color.dn_content_1), ThemeUtils.getColor(context, R.color.dn_content_1), 0, 0) {
            @Override
            public void onSpanClick(View widget) {
                // Uses mContext as captured at build time, which may not be an Activity.
                CommonProtocolActivity.startWithType(context, 0);
            }
        }, changePre.length(), changePre.length() + changePermissionString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // The second link starts after the "and" separator and opens type 1.
        spannableChange.setSpan(new QMUITouchableSpan(ThemeUtils.getColor(context, R.color.dn_content_1), ThemeUtils.getColor(context, R.color.dn_content_1), 0, 0) {
            @Override
            public void onSpanClick(View widget) {
                CommonProtocolActivity.startWithType(context, 1);
            }
        }, changePre.length() + changePermissionString.length() + and.length(), changePre.length() + changePermissionString.length() + and.length() + changeDataString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        // The base color applies to the non-link text; the spans color only their own ranges.
        textView.setTextColor(ThemeUtils.getColor(context, R.color.dn_assist_text_9));
        textView.setText(spannableChange);

        UMAuthRegisterViewConfig.Builder builder = new UMAuthRegisterViewConfig.Builder();
        builder.setView(textView);
        // Registered under id "hxPrivacy".
        mUMVerifyHelper.addAuthRegistViewConfig("hxPrivacy", builder.build());
    }

    /**
     * Receives the host activity, or null when it cannot be resolved; the call can arrive after
     * getLoginPage has already returned.
     */
    public interface OnViewInitListener {
        void onInitFish(Activity activity);
    }
}
