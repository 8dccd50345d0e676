/*
 * Builds the look of the one-key login authorization page from a shared singleton, whose
 * mBindPhoneType chooses between phone login and phone binding. initConfig first sets the button,
 * title, switch-button and privacy-offset values for that type. It chains them into a
 * OneLoginThemeConfig builder, then calls addCustomView, which registers extra views with
 * OneLoginHelper under string keys, and returns the built config. Login mode adds an other-login
 * panel, a title and a tappable agreement line, and bind mode adds an explanatory hint. Both modes
 * get a close icon, so setBindPhoneType must come before initConfig.
 */
package com.galnera.component.user;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.IntDef;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.cmic.sso.sdk.AuthRegisterViewConfig;
import com.cmic.sso.sdk.utils.rglistener.CustomInterface;
import com.geetest.onelogin.OneLoginHelper;
import com.geetest.onelogin.config.OneLoginThemeConfig;
import com.galnera.R;
import com.galnera.common.Toasts;
import com.galnera.module.profile.ProfileLoginViewBinder;
import com.galnera.module.user.agreement.CommonProtocolActivity;
import com.galnera.utils.ThemeUtils;
import com.galnera.widget.base.DnImageView;
import com.qmuiteam.qmui.span.QMUITouchableSpan;
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;

import java.lang.annotation.Retention;

import static java.lang.annotation.RetentionPolicy.SOURCE;

public class QuickLoginUiConfig {
    private static QuickLoginUiConfig mInstance;
    private boolean mAuthPageOpenStatus;
    private final int mTitleHeight = 0;

    /**
     * initConfig sets these four fields from mBindPhoneType on every call; they stay null until
     * its first call.
     */
    private String buttonText = null;
    private String titleText = null;
    private String subButton = null;
    /**
     * Bottom value passed to setPrivacyLayout: 42 in bind mode, 63 in login mode.
     */
    private int sloganOffsetBottomY;

    /**
     * SOURCE retention means this is checked only by lint. The values are plain ints at runtime.
     */
    @Retention(SOURCE)
    @IntDef({
            UiType.PHONE_LOGIN,
            UiType.BIND_PHONE,
    })
    public @interface UiType {
        int PHONE_LOGIN = 0; // 手机号登录
        int BIND_PHONE = 1; // 手机号绑定
    }

    public void setAuthPageOpenStatus(boolean authPageOpenStatus) {
        mAuthPageOpenStatus = authPageOpenStatus;
    }

    private QuickLoginUiConfig() {
    }

    /**
     * The parameter is not annotated, so any int is accepted. For example, 2 takes the login texts
     * in initConfig, because it is not BIND_PHONE, but in addCustomView it matches neither type,
     * so only the close icon is registered.
     */
    public QuickLoginUiConfig setBindPhoneType(int type) {
        mBindPhoneType = type;
        return this;
    }

    public int getBindPhoneType() {
        return mBindPhoneType;
    }

    /**
     * Defaults to PHONE_LOGIN, so without setBindPhoneType the login layout is built.
     */
    private @UiType int mBindPhoneType = 0;

    /**
     * Locks on QuickLoginHelper.class, the same monitor QuickLoginHelper.getInstance uses, so the
     * two lazy creations serialize against each other.
     */
    public static QuickLoginUiConfig getInstance() {
        if (mInstance == null) {
            synchronized (QuickLoginHelper.class) {
                if (mInstance == null) {
                    mInstance = new QuickLoginUiConfig();
                }
            }
        }
        return mInstance;
    }

    public OneLoginThemeConfig initConfig(Context context) {
        // Any value other than BIND_PHONE, including out-of-range ints, falls to the login texts.
        if (mBindPhoneType==UiType.BIND_PHONE) {
            buttonText = "一键绑定";
            titleText = "绑定手机号";
            sloganOffsetBottomY = 42;
            subButton = "使用其他手机号";
        } else {
            buttonText = "一键登录";
            titleText = "登录虎嗅";
            sloganOffsetBottomY = 63;
            subButton = "账号密码登录";
        }

        // Each setter returns the builder, so this chain configures one builder with the texts
        // chosen above; the privacy layout takes the full screen width from ScreenUtils.
        OneLoginThemeConfig.Builder configParam = new OneLoginThemeConfig.Builder();
        configParam.setAuthNavLayout(Color.WHITE, 49, true, true)
                .setStatusBar(Color.WHITE, 0, true)
                .setLogoImgView("", 71, 71, true, 125, 0, 0)
                .setAuthNavReturnImgView("close_black_cha", 24, 24, true, 16)
                .setNumberView(R.color.dn_content_1,28,138,0,0)
                .setLogBtnTextView(buttonText, ContextCompat.getColor(context, R.color.white), 16)
                .setLogBtnLoadingView("", 0, 0, 0)
                .setLogBtnLayout("bg_denglu_black_box", 303, 36, 216, 0, 0)
                .setSwitchView(subButton, ContextCompat.getColor(context, R.color.dn_content_1), 14, false, 270, 0, 0)
                .setSloganView(ContextCompat.getColor(context, R.color.gray_c0), 10, 0, 12, 0)
                .setPrivacyCheckBox("", "", true, 0, 0)
                .setPrivacyTextView("同意 ", "", "", " 并授权虎嗅使用本机号码")
                .setPrivacyLayout(ScreenUtils.getScreenWidth(), 0, sloganOffsetBottomY, 0, true)
                .setPrivacyClauseView(ContextCompat.getColor(context, R.color.color_c0c0c0), ContextCompat.getColor(context, R.color.gray_606060), 12);

        // Must run after the texts above are assigned, since addCustomView reads titleText; the
        // views go to OneLoginHelper directly rather than into the builder.
        addCustomView(context);
        return configParam.build();
    }

    /**
     * Each view gets its own key and is placed in the SDK's body root view, and the type checks
     * decide which keys are registered.
     */
    private void addCustomView(Context context) {
        if (mBindPhoneType==UiType.PHONE_LOGIN) {
            // Registers the inflated other-login panel; its click callback only writes a log line.
            OneLoginHelper.with().addOneLoginRegisterViewConfig("title_button", new AuthRegisterViewConfig.Builder()
                    .setView(buildCustomView(context))
                    .setRootViewId(AuthRegisterViewConfig.RootViewId.ROOT_VIEW_ID_BODY)
                    .setCustomInterface(new CustomInterface() {
                        @Override
                        public void onClick(Context context) {
                            LogUtils.i("动态注册的其他按钮");
                        }
                    })
                    .build());
        }


        // Registers the page title; the null guard turns a missing titleText into an empty label.
        if (mBindPhoneType==UiType.PHONE_LOGIN) {
            OneLoginHelper.with().addOneLoginRegisterViewConfig("Tip_title_text", new AuthRegisterViewConfig.Builder()
                    .setView(buildTip(context, titleText==null?"":titleText))
                    .setRootViewId(AuthRegisterViewConfig.RootViewId.ROOT_VIEW_ID_BODY)
                    .setCustomInterface(new CustomInterface() {
                        @Override
                        public void onClick(Context context) {

                        }
                    })
                    .build());
        }

        // Registers the tappable agreement line built by buildGalneRaUserPrivacy, with no click
        // callback of its own.
        if (mBindPhoneType==UiType.PHONE_LOGIN)
            OneLoginHelper.with().addOneLoginRegisterViewConfig("UserPrivacy", new AuthRegisterViewConfig.Builder()
                    .setView(buildGalneRaUserPrivacy(context))
                    .setRootViewId(AuthRegisterViewConfig.RootViewId.ROOT_VIEW_ID_BODY)
                    .build());

        // Bind mode registers only this hint besides the close icon, so none of the three
        // login-mode views appear.
        if (mBindPhoneType==UiType.BIND_PHONE) {
            OneLoginHelper.with().addOneLoginRegisterViewConfig("bind_mobil", new AuthRegisterViewConfig.Builder()
                    .setView(buildBindMobileHint(context))
                    .setRootViewId(AuthRegisterViewConfig.RootViewId.ROOT_VIEW_ID_BODY)
                    .build());
        }
        // This runs for both UI types. It is registered under its own key so it does not replace
        // the bind hint above.
        OneLoginHelper.with().addOneLoginRegisterViewConfig("close_button", new AuthRegisterViewConfig.Builder()
                .setView(buildBackView(context))
                .setRootViewId(AuthRegisterViewConfig.RootViewId.ROOT_VIEW_ID_BODY)
                .setCustomInterface(new CustomInterface() {
                    @Override
                    public void onClick(Context context) {
                        Toasts.showShort("123123123");
                    }
                })
                .build());

    }

    /**
     * Uses RelativeLayout params with no alignment rule, so the 22dp icon sits at the top-left
     * corner, shifted 8dp right and down by the margins.
     */
    private View buildBackView(Context context) {
        DnImageView topView = new DnImageView(context);
        topView.setBackgroundResource(R.drawable.close_black_cha);
        RelativeLayout.LayoutParams topParam = new RelativeLayout.LayoutParams(ConvertUtils.dp2px(22), ConvertUtils.dp2px(22));
        topParam.leftMargin = ConvertUtils.dp2px(8);
        topParam.topMargin = ConvertUtils.dp2px(8);
        topView.setLayoutParams(topParam);
        return topView;
    }

    /**
     * The four strings are joined into one text, and span ranges come from their lengths. With
     * lengths 4, 7, 3 and 6, the first span covers [4, 11), including text2's leading space, and
     * the second covers [14, 20).
     */
    private View buildGalneRaUserPrivacy(Context context) {
        String text1 = context.getResources().getString(R.string.login_agree);
        String text2 = " " + context.getResources().getString(R.string.protocol_hx_register);
        String text3 = " " + context.getResources().getString(R.string.and) + " ";
        String text4 = context.getResources().getString(R.string.protocol_hx_privacy);
        QMUISpanTouchFixTextView view = new QMUISpanTouchFixTextView(context);
        // Sized in sp, so 12 scales with the user's font size.
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f);
        // Span clicks in a TextView are delivered only through a movement method, so without this
        // line the two QMUITouchableSpan handlers would never fire.
        view.setMovementMethodDefault();
        SpannableString string = new SpannableString(text1 + text2 + text3 + text4);
        QMUITouchableSpan topic = new QMUITouchableSpan(
                ThemeUtils.getColor(context, R.color.dn_content_1),
                ThemeUtils.getColor(context, R.color.dn_content_1), 0, 0) {
            @Override
            public void onSpanClick(View widget) {
                // The first span opens CommonProtocolActivity with type 0.
                CommonProtocolActivity.startWithType(context, 0);
            }
        };
        // The flag only matters if text were inserted at a span edge; this string is fixed after
        // construction.
        string.setSpan(topic, text1.length(), text1.length() + text2.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        topic = new QMUITouchableSpan(
                ThemeUtils.getColor(context, R.color.dn_content_1),
                ThemeUtils.getColor(context, R.color.dn_content_1), 0, 0) {
            @Override
            public void onSpanClick(View widget) {
                // The second span opens CommonProtocolActivity with type 1.
                CommonProtocolActivity.startWithType(context, 1);
            }
        };
        string.setSpan(topic, text1.length() + text2.length() + text3.length(), text1.length() + text2.length() + text3.length() + text4.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // Colours the text outside the two spans; the spans use their own colour from ThemeUtils.
        view.setTextColor(ThemeUtils.getColor(context, R.color.dn_assist_text_9));
        view.setText(string);

        // The text is centred horizontally and sits 42dp above the body's
        // bottom.
        RelativeLayout.LayoutParams checkBoxParam = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        checkBoxParam.addRule(RelativeLayout.CENTER_HORIZONTAL);
        checkBoxParam.setMargins(0, 0, 0, ConvertUtils.dp2px(42));
        checkBoxParam.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        view.setLayoutParams(checkBoxParam);
        return view;
    }


    /**
     * Closes the SDK's authorization activity through OneLoginHelper.
     */
    public void dismissAuthPage() {
        OneLoginHelper.with().dismissAuthActivity();
    }

    /**
     * Sized in dip rather than sp, so unlike the agreement line it does not scale with the user's
     * font size. Its side margins are 36dp and its top margin is 314dp.
     */
    private View buildBindMobileHint(Context context) {
        TextView textView = new TextView(context);
        textView.setText("应国家法律对于账号实名认证的要求，为确保虎嗅账号所有功能的正常使用，请先完成手机绑定");
        textView.setTextColor(ContextCompat.getColor(context, R.color.gray_909090));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
        RelativeLayout.LayoutParams messageParam = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        messageParam.setMargins(ConvertUtils.dp2px(36), ConvertUtils.dp2px(314), ConvertUtils.dp2px(36), 0);
        messageParam.addRule(RelativeLayout.CENTER_HORIZONTAL);
        textView.setLayoutParams(messageParam);
        return textView;
    }



    private View buildCommonLoginButton(Context context, String title) {
        TextView textView = new TextView(context);
        textView.setText(title);
        textView.setTextColor(ContextCompat.getColor(context, R.color.black_303030));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        RelativeLayout.LayoutParams messageParam = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        messageParam.setMargins(0, ConvertUtils.dp2px(290), 0, 0);
        messageParam.addRule(RelativeLayout.CENTER_HORIZONTAL);
        textView.setLayoutParams(messageParam);
        return textView;
    }

    /**
     * The 68 top margin is passed without dp2px, so it counts raw pixels and its on-screen
     * distance changes with screen density.
     */
    private View buildTip(Context context, String title) {
        TextView textView = new TextView(context);
        textView.setText(title);
        textView.setTextColor(ContextCompat.getColor(context, R.color.black_303030));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
        RelativeLayout.LayoutParams messageParam = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        messageParam.setMargins(0,68,0,0);
        messageParam.addRule(RelativeLayout.CENTER_HORIZONTAL);
        textView.setLayoutParams(messageParam);
        return textView;
    }

    /**
     * Inflating with a null parent drops the layout params of the XML root, which is why
     * RelativeLayout params are set on root below.
     */
    private View buildCustomView(Context context) {
        LinearLayout root = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.view_other_login_type, null);
        ProfileLoginViewBinder viewBinder = new ProfileLoginViewBinder();
        // The binder is attached to the inflated root and refreshed before the view is handed to
        // the SDK.
        viewBinder.attachView(root);
        viewBinder.notifyDataSetChanged();
        // MATCH_PARENT width, inset 35dp on each side and kept 104dp above the bottom.
        RelativeLayout.LayoutParams pw = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        pw.setMargins(ConvertUtils.dp2px(35), 0, ConvertUtils.dp2px(35), ConvertUtils.dp2px(104));
        pw.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        root.setLayoutParams(pw);
        return root;
    }
}
