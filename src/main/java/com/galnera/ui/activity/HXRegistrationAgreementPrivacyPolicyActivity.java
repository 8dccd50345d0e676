/*
 * Shows the consent screen for the user agreement and privacy policy, then routes the app onward.
 * Tourist mode opens TouristModeActivity, and an earlier agreement with no policy update goes
 * straight to SplashActivity; otherwise a consent panel is shown. onCreate picks the path, builds
 * tappable link text for the main panel and a second reminder panel, and wires the four buttons.
 * Declining swaps the main panel for the reminder panel. Agreeing from either panel records
 * consent, runs App.init and posts goToSplash to App's handler, which forwards the launch intent
 * and any converted deep link from the "com.galnera.arg_data" extra.
 */
package com.galnera.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import androidx.core.content.ContextCompat;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.efs.sdk.launch.LaunchManager;
import com.galnera.R;
import com.galnera.base.App;
import com.galnera.base.BaseActivity;
import com.galnera.base.BaseLaunchParam;
import com.galnera.component.analytics.HaTracker;
import com.galnera.component.ha.logic.v2.HaEventBuilder;
import com.galnera.component.net.model.PrivacyPolicyConfig;
import com.galnera.db.sp.PersistenceUtils;
import com.galnera.module.tourist.TouristModeActivity;
import com.galnera.module.tourist.TouristModeExplainActivity;
import com.galnera.module.tourist.TouristModeExplainPageParameter;
import com.galnera.module.user.agreement.CommonProtocolActivity;
import com.galnera.utils.PrivacyPolicyUtils;
import com.galnera.utils.PrivacyPolicyStatus;
import com.galnera.utils.Global;
import com.galnera.utils.ViewUtils;
import com.galnera.utils.viewclicks.ViewClick;
import com.qmuiteam.qmui.span.QMUITouchableSpan;
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;

import com.galnera.component.fmaudio.utils.ShapeUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.galnera.component.event.Event;
import com.galnera.component.rxextension.SubscriberExtension;
import com.galnera.module.middleware.LinkUriUtils;
import com.galnera.component.ha.logic.v2.EventParams;

/**
 *
 * 用户协议、隐私政策
 */
public class HXRegistrationAgreementPrivacyPolicyActivity extends BaseActivity {

    /**
     * Link line of the main panel; onCreate fills it with spans that open CommonProtocolActivity
     * with type 0 or 1.
     */
    @Bind(R.id.tv_hyperlinks)
    QMUISpanTouchFixTextView mHyperlinksTv;
    @Bind(R.id.root_view)
    ViewGroup mRootView;
    @Bind(R.id.tv_agreement)
    View mAgreementTv;
    @Bind(R.id.tv_disagree)
    View mDisagreeTv;
    /**
     * Main consent panel; hidePopupPanels slides it down by its own height when the user declines.
     */
    @Bind(R.id.fl_privacy)
    ViewGroup mPrivacyFl;
    @Bind(R.id.tv_content)
    TextView mContentTv;
    @Bind(R.id.tv_registration_agreement_privacy_policy)
    TextView mTitleTv;
    /**
     * Reminder panel shown after declining; onCreate parks it below the screen and hidePopupPanels
     * animates it back to translation 0.
     */
    @Bind(R.id.fl_hint)
    ViewGroup mHintFl;
    @Bind(R.id.tv_hint_agreement)
    View mHintAgreementView;
    /**
     * Reminder button that opens TouristModeExplainActivity instead of agreeing.
     */
    @Bind(R.id.tv_hint_tourist_mode)
    View mHintTouristModeView;
    @Bind(R.id.tv_hint_content)
    QMUISpanTouchFixTextView mHintContentTv;

    /**
     * Wraps the caller's intent under the "com.galnera.arg_data" extra; applyDeepLinkData reads it
     * back from there to carry a deep link on to the splash screen.
     */
    public static void start(Context context, Intent intent) {
        Intent target = new Intent(context, HXRegistrationAgreementPrivacyPolicyActivity.class);
        target.putExtra("com.galnera.arg_data", intent);
        context.startActivity(target);
    }

    @Override
    public boolean isToolbarEnabled() {
        return true;
    }

    @Override
    public String getCurrentPageName() {
        return "user_privacy_policy";
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_registration_agreement_privacy_policy;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Cleared before super.onCreate, so the flag is already false while the base class creates
        // the page.
        isInitFinished = false;
        super.onCreate(savedInstanceState);
        LaunchManager.onTracePage(HXRegistrationAgreementPrivacyPolicyActivity.this, "page_onCreate", true);
        // 非任务根且由桌面图标启动时，直接关闭
        if (!isTaskRoot()) {
            Intent intent = getIntent();
            String action = intent.getAction();
            // Only a launcher MAIN intent arriving in a task that already has a root is dropped;
            // any other intent, such as one carrying a link, continues.
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN.equals(action)) {
                finish();
                return;
            }
        }
        boolean isPrivacyAgree = PrivacyPolicyStatus.isAgreementPrivacyPolicy();
        boolean isPrivacyUpdate = PrivacyPolicyStatus.isUpdatePrivacyPolicy();
        PrivacyPolicyConfig privacyPolicyConfig = PrivacyPolicyStatus.getPolicyConfig();
        final boolean touristMode = PrivacyPolicyUtils.isTouristMode();
        // 已同意且协议无更新时，隐藏根布局并直接跳转 Splash，否则显示协议弹窗
        boolean shouldSkipPrivacy = !isPrivacyUpdate && isPrivacyAgree;
        if (touristMode) {
            // 游客模式，直接跳过隐私弹窗
            startTouristMode();
            // Tourist mode ends here: none of the panels, spans or click bindings below are set
            // up, and the privacy flags are left untouched.
            finish();
            overridePendingTransition(R.anim.activity_enter_slide_in, R.anim.activity_enter_slide_out);
        } else {
            if (shouldSkipPrivacy) {
                // A stored time of -1 is replaced by 0, whereas agreeAndContinue stores the
                // current clock time; this skip path never stamps a real time.
                if (PersistenceUtils.getPrivacyPolicyAgreementTime() == -1) {
                    PersistenceUtils.setPrivacyPolicyAgreementTime(0L);
                }
                // The root is hidden and the splash jump is posted rather than run now, so the
                // return below finishes onCreate first and no panel ever shows.
                mRootView.setVisibility(View.GONE);
                jumpToSplashDelayed();
                return;
            }
            // Parks the reminder panel a screen height plus its own height down, off screen, until
            // hidePopupPanels brings it to 0.
            mHintFl.setTranslationY(ScreenUtils.getScreenHeight() + mHintFl.getHeight());
            // Set on every consent path; only agreeAndContinue sets it back to false.
            PrivacyPolicyStatus.setInterceptUDIDCreate(true);
            boolean isFirstVisit = true;
            // A user who agreed before, with a changed policy and a loaded config, sees the
            // config's update title and content. A null config falls back to the layout's
            // first-visit text and both links.
            if (isPrivacyUpdate && isPrivacyAgree && privacyPolicyConfig != null) {
                isFirstVisit = false;
                mContentTv.setText(privacyPolicyConfig.getUpdateContent());
                mTitleTv.setText(privacyPolicyConfig.getUpdateTitle());
            }
            // A separate drawable is built for each panel, so the two panels never share one
            // Drawable instance.
            final float radius = ConvertUtils.dp2px(16);
            Drawable privacyBackground = ShapeUtils.createDrawable(this, new float[]{radius, radius, 0, 0}, R.color.dn_bg_4);
            Drawable hintBackground = ShapeUtils.createDrawable(this, new float[]{radius, radius, 0, 0}, R.color.dn_bg_4);
            ViewUtils.setBackground(privacyBackground, mPrivacyFl);
            ViewUtils.setBackground(hintBackground, mHintFl);
            setupHintContent();
            /**
             * 初始化用户隐私政策和用户协议
             */
            try {
                String seeAll = getString(R.string.see_all_privacy);
                String userServicePrivacy = getString(R.string.user_service_privacy);
                String holderSpace = getString(R.string.holder_space);
                String and = getString(R.string.and);
                String userPrivacyProtocol = getString(R.string.user_privacy_protocol_v2) + " ";
                int userServicePrivacyLen = userServicePrivacy.length();
                // On the update view the service-agreement text and its separators collapse to
                // empty strings, leaving seeAll followed directly by the privacy-policy text.
                if (!isFirstVisit) {
                    userServicePrivacy = "";
                    holderSpace = "";
                    and = "";
                    userServicePrivacyLen = 0;
                }
                StringBuilder builder = new StringBuilder();
                builder.append(seeAll)
                        .append(holderSpace)
                        .append(userServicePrivacy)
                        .append(holderSpace)
                        .append(and)
                        .append(holderSpace)
                        .append(userPrivacyProtocol);
                SpannableString spannableString = new SpannableString(builder);
                // 蓝色链接
                int blueColor = ContextCompat.getColor(HXRegistrationAgreementPrivacyPolicyActivity.this, Global.DAY_MODE ? R.color.dn_blue1 : R.color.dn_blue1_night);
                // The first link covers userServicePrivacy just after seeAll and one separator.
                // Say seeAll has 4 chars, holderSpace 1, userServicePrivacy 6, and 1, and
                // userPrivacyProtocol 7 with its added space. The text then has 21 chars and this
                // span covers 5 to 11. On the update view every length but seeAll's is 0, so the
                // range is 4 to 4 and holds no text.
                spannableString.setSpan(new QMUITouchableSpan(blueColor, blueColor, 0, 0) {
                    @Override
                    public void onSpanClick(View widget) {
                        CommonProtocolActivity.startWithType(HXRegistrationAgreementPrivacyPolicyActivity.this, 0);
                    }
                }, seeAll.length() + holderSpace.length(), seeAll.length() + holderSpace.length() + userServicePrivacyLen, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                // The second link is measured back from the end, so it covers the last
                // userPrivacyProtocol.length() chars: 14 to 21 in the example above, and the same
                // tail on the update view.
                spannableString.setSpan(new QMUITouchableSpan(blueColor, blueColor, 0, 0) {
                    @Override
                    public void onSpanClick(View widget) {
                        CommonProtocolActivity.startWithType(HXRegistrationAgreementPrivacyPolicyActivity.this, 1);
                    }
                }, builder.length() - userPrivacyProtocol.length(), builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                // Gives the text view QMUI's movement method, so the QMUITouchableSpan links
                // receive taps.
                mHyperlinksTv.setMovementMethodDefault();
                mHyperlinksTv.setText(spannableString);
            } catch (Exception e) {
                // Do Nothing
            }
            // An exception while building the link text only leaves mHyperlinksTv without it; the
            // buttons below are still styled and bound.
            float radiusRectangle = ConvertUtils.dp2px(6);
            float[] radius1 = new float[]{radiusRectangle, radiusRectangle, radiusRectangle, radiusRectangle};
            Drawable agreementBackground = ShapeUtils.createDrawable(this, radius1, R.color.dn_red1);
            Drawable agreementHintBackground = ShapeUtils.createDrawable(this, radius1, R.color.dn_red1);
            ViewUtils.setBackground(agreementBackground, mAgreementTv);
            ViewUtils.setBackground(agreementHintBackground, mHintAgreementView);
            // 同意，跳转启动页
            ViewClick.clicks(mAgreementTv, 1000)
                    .subscribe(new SubscriberExtension<Void>() {
                        @Override
                        public void onCall(Void aVoid) {
                            // The main-panel agree and the reminder agree each log their own tap,
                            // then both run the same agreeAndContinue.
                            trackPopupOptionClick("同意");
                            agreeAndContinue();
                        }
                    });
            // 不同意，提示弹窗
            ViewClick.clicks(mDisagreeTv).subscribe(new SubscriberExtension<Void>() {
                @Override
                public void onCall(Void aVoid) {
                    trackPopupOptionClick("不同意");
                    // Declining neither finishes the page nor records anything; it only swaps the
                    // main panel for the reminder panel.
                    hidePopupPanels();
                }
            });
            // 提示弹窗同意
            ViewClick.clicks(mHintAgreementView).subscribe(new SubscriberExtension<Void>() {
                @Override
                public void onCall(Void aVoid) {
                    trackReminderPopupClick("同意并授权");
                    agreeAndContinue();
                }
            });
            // 提示弹窗以游客模式进入
            ViewClick.clicks(mHintTouristModeView).subscribe(new SubscriberExtension<Void>() {
                @Override
                public void onCall(Void aVoid) {
                    trackReminderPopupClick("仅使用基础功能");
                    // The basic-features choice opens the tourist explanation page and leaves this
                    // activity open. onEvent finishes it on the close-privacy-page action.
                    startTouristModeExplain();
                }
            });
        }
    }

    /**
     * Builds the reminder panel's text: the disagree hint, the service-agreement link, the
     * and-word, the privacy-policy link and a closing sentence, separated by holderSpace. Unlike
     * the main panel, both links are always present. Any exception leaves mHintContentTv's text
     * unchanged.
     */
    private void setupHintContent() {
        try {
            String hintIfDisagree = getString(R.string.if_you_dont_agree);
            String hintUserServicePrivacy = getString(R.string.user_service_privacy);
            String hintHolderSpace = getString(R.string.holder_space);
            String hintAnd = getString(R.string.and);
            String hintUserPrivacyProtocol = getString(R.string.user_privacy_protocol_v2) + " ";
            String hintPrivacyEnd = getString(R.string.hint_privacy_end);
            StringBuilder builder = new StringBuilder();
            builder.append(hintIfDisagree)
                    .append(hintHolderSpace)
                    .append(hintUserServicePrivacy)
                    .append(hintHolderSpace)
                    .append(hintAnd)
                    .append(hintHolderSpace)
                    .append(hintUserPrivacyProtocol)
                    .append(hintPrivacyEnd);
            SpannableString hintSpannableString = new SpannableString(builder);
            int hintBlueColor = ContextCompat.getColor(this, Global.DAY_MODE ? R.color.dn_blue1 : R.color.dn_blue1_night);
            hintSpannableString.setSpan(new QMUITouchableSpan(hintBlueColor, hintBlueColor, 0, 0) {
                @Override
                public void onSpanClick(View widget) {
                    CommonProtocolActivity.startWithType(HXRegistrationAgreementPrivacyPolicyActivity.this, 0);
                }
            }, hintIfDisagree.length() + hintHolderSpace.length(), hintIfDisagree.length() + hintHolderSpace.length() + hintUserServicePrivacy.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            // The second span's start is summed from the parts before it, because hintPrivacyEnd
            // follows the link. Say hintIfDisagree has 5 chars, holderSpace 1, the service text 6,
            // and 1, and the protocol 7. The first span then covers 6 to 12 and this one 5 + 3 + 6
            // + 1 = 15 to 22, with the closing text after it.
            hintSpannableString.setSpan(new QMUITouchableSpan(hintBlueColor, hintBlueColor, 0, 0) {
                @Override
                public void onSpanClick(View widget) {
                    CommonProtocolActivity.startWithType(HXRegistrationAgreementPrivacyPolicyActivity.this, 1);
                }
            }, hintIfDisagree.length() + hintHolderSpace.length() * 3 + hintUserServicePrivacy.length() + hintAnd.length(), hintIfDisagree.length() + hintHolderSpace.length() * 3 + hintUserServicePrivacy.length() + hintAnd.length() + hintUserPrivacyProtocol.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            mHintContentTv.setMovementMethodDefault();
            mHintContentTv.setText(hintSpannableString);
        } catch (Exception e) {
            // Do Nothing
        }
    }

    /**
     * The UDID interception and update flags are cleared first, then the agreement time and status
     * are stored and App.init runs. The finally block posts the splash jump even when storing or
     * init throws. A failure in the first two calls skips the jump and leaves the user on the
     * page.
     */
    private void agreeAndContinue() {
        try {
            PrivacyPolicyStatus.setInterceptUDIDCreate(false);
            PrivacyPolicyUtils.setPrivacyUpdateNeeded(false);
            try {
                PersistenceUtils.setPrivacyPolicyAgreementTime(System.currentTimeMillis());
                PrivacyPolicyStatus.setInitPrivacyPolicyAgreement();
                initAppAfterAgree();
            } catch (Exception e) {
                // Do Nothing
            } finally {
                jumpToSplashDelayed();
            }
        } catch (Exception e) {
            // Do Nothing
        }
    }

    /**
     * Launched with NEW_TASK through BaseLaunchParam; onCreate finishes this activity right after
     * calling it.
     */
    private void startTouristMode() {
        BaseLaunchParam parameter = new BaseLaunchParam();
        parameter.flags = Intent.FLAG_ACTIVITY_NEW_TASK;
        TouristModeActivity.start(this, parameter);
    }

    /**
     * Unlike startTouristMode, this keeps the current activity and only sets slide animations for
     * the new page.
     */
    private void startTouristModeExplain() {
        TouristModeExplainPageParameter pageParameter = new TouristModeExplainPageParameter();
        TouristModeExplainActivity.start(this, pageParameter);
        overridePendingTransition(R.anim.activity_enter_slide_in, R.anim.activity_enter_slide_out);
    }

    private void hidePopupPanels() {
        mPrivacyFl.animate().translationY(mPrivacyFl.getHeight()).setDuration(300).start();
        // Two translationY targets are queued on one animator and the later translationY(0) wins.
        // The reminder panel therefore ends at 0 over 300 ms while the main panel slides down at
        // the same time.
        mHintFl.animate().translationY(mHintFl.getHeight()).translationY(0).setDuration(300).start();
    }

    private void goToSplash() {
        // Stops a second start when the posted jump runs after the activity has already begun
        // finishing, for example after the close event.
        if (isFinishing()) {
            return;
        }
        Intent intent = new Intent(this, SplashActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Hands this activity's whole launch intent to SplashActivity under arg_intent, apart from
        // the converted deep link set as data below.
        intent.putExtra("com.galnera.arg_intent", getIntent());
        applyDeepLinkData(intent, getIntent());
        startActivity(intent);
        finish();
        // 取消掉系统默认的动画
        overridePendingTransition(0, 0);
    }

    /**
     * Logs a moduleClick event for the main panel's options. Failures are printed and swallowed,
     * so the click handler still goes on to its action.
     */
    private void trackPopupOptionClick(@NonNull String popupWindowOptions) {
        try {
            EventParams eventParams = new EventParams();
            eventParams.put("popup_window_options", popupWindowOptions)
                    .put("page_position", "用户隐私政策概要弹窗")
                    .put("tracking_id", "2c47e7bdf35c1f5eb2f5542ad8caef0c");
            HaTracker.onEvent(HaEventBuilder.newBuilder()
                    .attachPage(HXRegistrationAgreementPrivacyPolicyActivity.this)
                    .setActionType(1)
                    .setEventName("moduleClick")
                    .setParams(eventParams.build())
                    .build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the same event as trackPopupOptionClick, differing only in page_position and
     * tracking_id, so taps on the two panels can be told apart.
     */
    private void trackReminderPopupClick(@NonNull String gesture) {
        try {
            EventParams eventParams = new EventParams();
            eventParams.put("popup_window_options", gesture)
                    .put("page_position", "温馨提示弹窗")
                    .put("tracking_id", "a7d57006027032580b4ce8a77108f264");
            HaTracker.onEvent(HaEventBuilder.newBuilder()
                    .attachPage(HXRegistrationAgreementPrivacyPolicyActivity.this)
                    .setActionType(1)
                    .setEventName("moduleClick")
                    .setParams(eventParams.build())
                    .build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 应用 Scheme
     */
    private void applyDeepLinkData(Intent target, Intent source) {
        // source is only null-checked; the link itself comes from getIntent()'s
        // "com.galnera.arg_data" extra, the intent that start wrapped.
        if (source == null) {
            return;
        }
        try {
            Intent argIntent = getIntent().getParcelableExtra("com.galnera.arg_data");
            if (argIntent == null || argIntent.getData() == null) {
                return;
            }
            // Only a URI that LinkUriUtils converts is attached. A null result leaves the target
            // without data.
            Uri deepLinkUri = LinkUriUtils.convert(argIntent.getData());
            if (deepLinkUri != null) {
                target.setData(deepLinkUri);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean isSwipeBackEnabled() {
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding nulls the view fields, so callbacks running after this point find every view
        // field null.
        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    @Override
    public void onEvent(Event event) {
        if (event == null) {
            return;
        }
        String key = event.getAction();
        // Any other action is ignored.
        if ("com.galnera.action_close_privacy_page".equals(key)) {
            // 关闭隐私页面
            finish();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Each lifecycle callback reports its page stage to LaunchManager; only onResume passes
        // false as the third argument.
        LaunchManager.onTracePage(HXRegistrationAgreementPrivacyPolicyActivity.this, "page_onReStart", true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        LaunchManager.onTracePage(HXRegistrationAgreementPrivacyPolicyActivity.this, "page_onResume", false);
    }

    @Override
    protected void onStart() {
        super.onStart();
        LaunchManager.onTracePage(HXRegistrationAgreementPrivacyPolicyActivity.this, "page_onStart", true);
    }

    @Override
    protected void onStop() {
        super.onStop();
        LaunchManager.onTracePage(HXRegistrationAgreementPrivacyPolicyActivity.this, "page_onStop", true);
    }

    /**
     * Called only from agreeAndContinue, so in this class App.init runs only after consent has
     * been stored, never on the skip path.
     */
    private void initAppAfterAgree() {
        // 同意隐私政策后再初始化应用
        App.getInstance().init();
    }

    /**
     * Posts goToSplash to App's handler instead of calling it, so it runs after the current
     * onCreate or click callback returns. goToSplash's isFinishing check covers the activity
     * finishing in between.
     */
    private void jumpToSplashDelayed() {
        App.getHandler().post(() -> goToSplash());
    }
}
