/*
 * Binds one member card in a list from a TigerRunningClub.Member: a VIP card at adapter position 0
 * and a diamond card at position 1. setData sets the shared text and then runs both header
 * methods. Each returns unless the position matches, then picks a bind routine by vip_status_int,
 * or a no-status routine when the status object is null. Those routines set the visibility, colour
 * and text of the shared views, and fit the username once the date view has a measured width.
 * Click handlers attached in the constructor read the current data when clicked, then open a
 * purchase screen, a MemberCenterActivity tab action or a code page, and log analytics.
 */
package com.galnera.module.choicev2.member.holder;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.text.HtmlCompat;
import androidx.core.view.ViewCompat;

import butterknife.Bind;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.galnera.R;
import com.galnera.component.analytics.HaTracker;
import com.galnera.component.ha.bean.HaLog;
import com.galnera.component.ha.bean.HaLogFactory;
import com.galnera.component.ha.bean.Param;
import com.galnera.component.ha.utils.HaUtils;
import com.galnera.component.net.model.User;
import com.galnera.component.viewholderv2.AbstractViewHolder;
import com.galnera.module.choicev2.bean.TigerRunningClub;
import com.galnera.module.choicev2.member.MemberCenterActivity;
import com.galnera.module.choicev2.tigergroup.purchase.ui.TigerRunningPurchaseActivity;
import com.galnera.rn.RnLauncher;
import com.galnera.rn.base.RnLaunchParameter;
import com.galnera.utils.LoginManager;
import com.galnera.utils.TextFitter;
import com.galnera.utils.UserManager;
import com.galnera.utils.ViewUtils;
import com.galnera.utils.viewclicks.ViewClick;
import com.galnera.component.umtrack.base.BaseUMTracker;
import com.galnera.component.rxextension.SubscriberExtension;

/**
 * 会员卡
 */
@Deprecated
public class MemberViewHolder extends AbstractViewHolder<TigerRunningClub.Member> {

    public static final int layoutRes = R.layout.item_member_card;

    /**
     * These tags replace <em> and </em> in rights text before HTML parsing, adding a space on each
     * side of the highlighted span.
     */
    private static final String emOpenTag = " <font color='#d2bb99'>";
    private static final String emCloseTag = "</font> ";
    /**
     * Upper and lower bounds for the username text size, used by TextFitter, which shrinks the
     * text until it fits the free width.
     */
    private static final int maxTitleSize = 22;
    private static final int minTitleSize = 14;

    @Bind(R.id.tv_join_status)
    TextView mJoinStatusTv;
    @Bind(R.id.tv_username)
    TextView mUsernameTv;
    @Bind(R.id.tv_desc)
    TextView mDescTv;
    @Bind(R.id.tv_card_date)
    TextView mCardDateTv;
    @Bind(R.id.iv_card_bg)
    ImageView mCardBgIv;
    @Bind(R.id.tv_tech)
    TextView mTechTv;
    @Bind(R.id.tv_retail)
    TextView mRetailTv;
    @Bind(R.id.tv_member_rights)
    TextView mMemberRightsTv;
    /**
     * Named like an image but declared as a TextView; the header methods put the card title text
     * in it.
     */
    @Bind(R.id.icon_pro)
    TextView mProIv;
    @Bind(R.id.tv_equity_exchange)
    TextView mEquityExchangeTv;
    @Bind(R.id.tv_redemption_code)
    TextView mRedemptionCodeTv;

    public MemberViewHolder(View itemView) {
        super(itemView);
        // Listeners are attached once per holder, not on each bind. The handlers read the data
        // field at click time, so they follow whichever Member was bound last.
        setupClickListeners();
    }

    /**
     * Used for diamond status 7. It shows the server status text and the rights, and hides the
     * name, date and membership tags. The join label's visibility is decided afterwards by
     * bindDiamondCardHeader.
     */
    private void bindDiamondActiveState() {
        mJoinStatusTv.setText(data.diamond_vip_status.vip_rights_status);
        ViewUtils.setDrawableEnd(null, mJoinStatusTv);
        bindDiamondRights();
        ViewUtils.setVisibility(View.GONE, mUsernameTv, mCardDateTv, mTechTv, mRetailTv);
    }

    /**
     * Used for VIP status 0. It lays out the views like bindVipNoStatus, except the label text
     * comes from vip_status.
     */
    private void bindVipActiveState() {
        mJoinStatusTv.setText(data.vip_status.vip_rights_status);
        ViewUtils.setVisibility(View.VISIBLE, mJoinStatusTv);
        ViewUtils.setDrawableEnd(null, mJoinStatusTv);
        bindVipRights();
        ViewUtils.setVisibility(View.GONE, mUsernameTv, mCardDateTv, mTechTv, mRetailTv);
    }

    /**
     * Used for diamond status 0; its body is the same as bindDiamondActiveState.
     */
    private void bindDiamondInactiveState() {
        mJoinStatusTv.setText(data.diamond_vip_status.vip_rights_status);
        ViewUtils.setDrawableEnd(null, mJoinStatusTv);
        bindDiamondRights();
        ViewUtils.setVisibility(View.GONE, mUsernameTv, mCardDateTv, mTechTv, mRetailTv);
    }

    /**
     * Used when vip_status is null, so the label falls back to a string resource because there is
     * no server text.
     */
    private void bindVipNoStatus() {
        mJoinStatusTv.setText(R.string.corporate_value_buy_vip);
        ViewUtils.setVisibility(View.VISIBLE, mJoinStatusTv);
        ViewUtils.setDrawableEnd(null, mJoinStatusTv);
        bindVipRights();
        ViewUtils.setVisibility(View.GONE, mUsernameTv, mCardDateTv, mTechTv, mRetailTv);
    }

    /**
     * Used when diamond_vip_status is null. The join label is made invisible last, after the
     * rights are bound. INVISIBLE rather than GONE keeps its space in the layout.
     */
    private void bindDiamondNoStatus() {
        mJoinStatusTv.setText(R.string.corporate_value_buy_vip);
        ViewUtils.setDrawableEnd(null, mJoinStatusTv);
        bindDiamondRights();
        ViewUtils.setVisibility(View.GONE, mUsernameTv, mCardDateTv, mTechTv, mRetailTv);
        ViewUtils.setVisibility(View.INVISIBLE, mJoinStatusTv);
    }

    /**
     * Hides the rights view when rights is null or empty. The text is parsed as HTML only when it
     * contains both an opening and a closing em tag. For example, "Save <em>5</em> now" becomes
     * "Save  <font color='#d2bb99'>5</font>  now" before parsing, so the 5 is coloured. Any other
     * text is set as-is, so markup without em tags shows literally.
     */
    private void bindVipRights() {
        if (TextUtils.isEmpty(data.rights)) {
            ViewUtils.setVisibility(View.GONE, mMemberRightsTv);
        } else {
            if (data.rights.contains("<em>") && data.rights.contains("</em>")) {
                String rights = data.rights.replaceAll("<em>", emOpenTag).replaceAll("</em>", emCloseTag);
                mMemberRightsTv.setText(HtmlCompat.fromHtml(rights, HtmlCompat.FROM_HTML_MODE_LEGACY));
            } else {
                mMemberRightsTv.setText(data.rights);
            }
            ViewUtils.setVisibility(View.VISIBLE, mMemberRightsTv);
            // VIP rights use the brown colour; bindDiamondRights follows the same steps but uses
            // color_c0c0c0.
            ViewUtils.setTextColor(ContextCompat.getColor(context, R.color.brown_d2bb99), mMemberRightsTv);
        }
    }

    private void bindDiamondRights() {
        if (TextUtils.isEmpty(data.rights)) {
            ViewUtils.setVisibility(View.GONE, mMemberRightsTv);
        } else {
            if (data.rights.contains("<em>") && data.rights.contains("</em>")) {
                String rights = data.rights.replaceAll("<em>", emOpenTag).replaceAll("</em>", emCloseTag);
                mMemberRightsTv.setText(HtmlCompat.fromHtml(rights, HtmlCompat.FROM_HTML_MODE_LEGACY));
            } else {
                mMemberRightsTv.setText(data.rights);
            }
            ViewUtils.setVisibility(View.VISIBLE, mMemberRightsTv);
            ViewUtils.setTextColor(ContextCompat.getColor(context, R.color.color_c0c0c0), mMemberRightsTv);
        }
    }

    private void setupClickListeners() {
        // 权益兑换
        ViewClick.clicks(mEquityExchangeTv).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void unused) {
                // The code page opens only when LoginManager.checkLogin reports success; otherwise
                // the click ends here.
                if (!LoginManager.checkLogin(context)) {
                    return;
                }
                RnLaunchParameter parameter = new RnLaunchParameter();
                RnLauncher.launchCodePage(context, parameter);
            }
        });
        // 加入点击
        ViewClick.clicks(mJoinStatusTv).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void v) {
                // vip_status wins when both status objects exist. With neither, the status stays
                // 0, so the click goes down the tab path and logs an intro click.
                int vipStatusInt = 0;
                if (data.vip_status != null) {
                    vipStatusInt = data.vip_status.vip_status_int;
                } else if (data.diamond_vip_status != null) {
                    vipStatusInt = data.diamond_vip_status.vip_status_int;
                }
                if (vipStatusInt == 6) {
                    // Status 6 opens the purchase screen, passing the status and the member's
                    // popularizeCode.
                    TigerRunningPurchaseActivity.start(context, vipStatusInt, ObjectUtils.isEmpty(data) ? null : data.popularizeCode);
                } else {
                    // Other statuses act only when the context resolves to a live
                    // MemberCenterActivity. Otherwise the click does nothing, and no analytics are
                    // sent.
                    Activity activity = ActivityUtils.getActivityByContext(context);
                    if (!ActivityUtils.isActivityAlive(activity)) {
                        return;
                    }

                    if (!(activity instanceof MemberCenterActivity)) {
                        return;
                    }

                    ((MemberCenterActivity) activity).operateCurrentTab();

                    // Statuses 0 and 3 log an intro click, and 1 and 2 log a renew click. Any
                    // other value, such as 7, logs nothing.
                    if (vipStatusInt == 0 || vipStatusInt == 3) {
                        reportProIntroClick();
                    } else if (vipStatusInt == 1 || vipStatusInt == 2) {
                        reportProRenewClick();
                    }
                }
            }
        });
    }

    /**
     * The width left for the name is the screen width minus a 48dp margin minus the date view's
     * measured width. For example, a 1080px screen at density 3 with a 300px date view gives 1080
     * - 144 - 300 = 636px as the limit passed to TextFitter.
     */
    private void fitUsernameText(String text) {
        int screenWidth = ScreenUtils.getScreenWidth();
        int marginWidth = ConvertUtils.dp2px(48f);
        int maxWidth = screenWidth - marginWidth - mCardDateTv.getMeasuredWidth();
        new TextFitter.Builder()
                // 初始样式
                .setMaxTextSize(maxTitleSize)
                .setMinTextSize(minTitleSize)
                // 空间
                .setMaxWidth(maxWidth)
                .setTextView(mUsernameTv)
                .build()
                .fitText(text);
    }

    /**
     * Needs the date view measured, because its width enters the limit. Before layout that width
     * is 0, and the name would be given the date's room as well.
     */
    private void fitUsernameWhenLaidOut(String text) {
        if (mCardDateTv == null || mUsernameTv == null) {
            // 不存在，退出
            return;
        }

        if (ViewCompat.isLaidOut(mCardDateTv)) {
            fitUsernameText(text);
        } else {
            // 尚未完成布局，需要添加监听
            mCardDateTv.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // The fields are checked again because this callback fires later, possibly
                    // after unbind has set them to null.
                    if (mCardDateTv == null || mUsernameTv == null) {
                        return;
                    }

                    if (ViewCompat.isLaidOut(mCardDateTv)) {
                        mCardDateTv.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        fitUsernameText(text);
                    }
                }
            });
        }
    }

    /**
     * Sends the same label to BaseUMTracker and as a HaLog click event built from the current and
     * previous pages. Errors while building or sending the HaLog are caught and printed, so the
     * click handler still completes.
     */
    private void reportProIntroClick() {
        String ha_proxy_app_zt_black_card = "black_card_Introduction_page";
        String proxy_black_card_introduction_page = "Pro会员开通按钮，点击次数";
        BaseUMTracker.track(ha_proxy_app_zt_black_card, proxy_black_card_introduction_page);
        try {
            HaLog haLog = HaLogFactory.createClickLog(HaUtils.getCurrentPageByContext(context), HaUtils.getPreviousPageByContext(context),
                    Param.createClickParams(proxy_black_card_introduction_page));
            haLog.refer = 5;
            HaTracker.onEvent(haLog);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same steps as reportProIntroClick, with the renew label.
     */
    private void reportProRenewClick() {
        String ha_proxy_app_zt_black_card = "black_card_Introduction_page";
        String proxy_black_card_introduction_page = "Pro会员续费按钮，点击次数";
        BaseUMTracker.track(ha_proxy_app_zt_black_card, proxy_black_card_introduction_page);
        try {
            HaLog haLog = HaLogFactory.createClickLog(HaUtils.getCurrentPageByContext(context), HaUtils.getPreviousPageByContext(context),
                    Param.createClickParams(proxy_black_card_introduction_page));
            haLog.refer = 5;
            HaTracker.onEvent(haLog);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Used for VIP status 3; it shows the same views as bindVipActiveState.
     */
    private void bindVipExpiredState() {
        mJoinStatusTv.setText(data.vip_status.vip_rights_status);
        ViewUtils.setVisibility(View.VISIBLE, mJoinStatusTv);
        ViewUtils.setDrawableEnd(null, mJoinStatusTv);
        bindVipRights();
        ViewUtils.setVisibility(View.GONE, mCardDateTv, mUsernameTv, mTechTv, mRetailTv);
    }

    /**
     * Used for diamond status 3. It shows the period date and the user's name in grey, and hides
     * the rights and the tech and retail tags.
     */
    private void bindDiamondExpiredState() {
        mJoinStatusTv.setText(data.diamond_vip_status.vip_rights_status);
        ViewUtils.setDrawableEnd(null, mJoinStatusTv);

        mCardDateTv.setVisibility(View.VISIBLE);
        mCardDateTv.setText(data.diamond_vip_status.vip_card_period_time);
        mCardDateTv.setTextColor(ContextCompat.getColor(context, R.color.gray_c0c0c0));

        // The name view is hidden when the username is empty, but fitting still runs, because
        // fitUsernameWhenLaidOut returns early only when a view field is null.
        mUsernameTv.setVisibility(TextUtils.isEmpty(UserManager.get().getUsername()) ? View.GONE : View.VISIBLE);
        mUsernameTv.setTextColor(ContextCompat.getColor(context, R.color.gray_c0c0c0));
        fitUsernameWhenLaidOut(UserManager.get().getUsername());

        ViewUtils.setVisibility(View.GONE, mTechTv, mRetailTv, mMemberRightsTv);
    }

    /**
     * Used for VIP statuses 1 and 2. Unlike the diamond variant, the name view is shown even when
     * the username is empty, and the tech and retail tags stay hidden.
     */
    private void bindVipCardWithPeriod() {
        mJoinStatusTv.setText(data.vip_status.vip_rights_status);
        ViewUtils.setVisibility(View.VISIBLE, mJoinStatusTv);
        ViewUtils.setDrawableEnd(null, mJoinStatusTv);

        mCardDateTv.setVisibility(View.VISIBLE);
        mCardDateTv.setText(data.vip_status.vip_card_period_time);
        mCardDateTv.setTextColor(ContextCompat.getColor(context, R.color.brown_d2bb99));

        mUsernameTv.setVisibility(View.VISIBLE);
        mUsernameTv.setTextColor(ContextCompat.getColor(context, R.color.brown_d2bb99));
        fitUsernameWhenLaidOut(UserManager.get().getUsername());

        ViewUtils.setVisibility(View.GONE, mMemberRightsTv, mTechTv, mRetailTv);
    }

    /**
     * Used for diamond statuses 1 and 2, in the brown palette. The tech and retail tags follow the
     * is_tech_member and is_retail_member flags.
     */
    private void bindDiamondCardWithPeriod() {
        mJoinStatusTv.setText(data.diamond_vip_status.vip_rights_status);
        ViewUtils.setDrawableEnd(null, mJoinStatusTv);

        mUsernameTv.setVisibility(TextUtils.isEmpty(UserManager.get().getUsername()) ? View.GONE : View.VISIBLE);
        mUsernameTv.setTextColor(ContextCompat.getColor(context, R.color.brown_d2bb99));
        fitUsernameWhenLaidOut(UserManager.get().getUsername());

        mCardDateTv.setVisibility(View.VISIBLE);
        mCardDateTv.setText(data.diamond_vip_status.vip_card_period_time);
        mCardDateTv.setTextColor(ContextCompat.getColor(context, R.color.brown_d2bb99));

        mTechTv.setVisibility(data.is_tech_member ? View.VISIBLE : View.GONE);
        mRetailTv.setVisibility(data.is_retail_member ? View.VISIBLE : View.GONE);
        ViewUtils.setTextColor(ContextCompat.getColor(context, R.color.brown_d2bb99), mTechTv, mRetailTv);

        ViewUtils.setVisibility(View.GONE, mMemberRightsTv);
    }

    /**
     * Used for VIP status 6, and hideUnknownDetails for status 7. Both hide every detail view,
     * including the join label, which leaves only the title, description and background set by the
     * caller.
     */
    private void hideExpiredDetails() {
        ViewUtils.setVisibility(View.GONE, mJoinStatusTv, mMemberRightsTv, mUsernameTv, mCardDateTv, mTechTv, mRetailTv);
    }

    private void hideUnknownDetails() {
        ViewUtils.setVisibility(View.GONE, mJoinStatusTv, mMemberRightsTv, mUsernameTv, mCardDateTv, mTechTv, mRetailTv);
    }

    /**
     * Used for diamond status 6. It is the only routine that gives the join label an end drawable;
     * every other routine passes null.
     */
    private void bindDiamondStatusSix() {
        mJoinStatusTv.setText(data.diamond_vip_status.vip_rights_status);
        ViewUtils.setDrawableEnd(R.drawable.ic_more_black, mJoinStatusTv);
        bindDiamondRights();
        ViewUtils.setVisibility(View.GONE, mUsernameTv, mCardDateTv, mTechTv, mRetailTv);
    }

    /**
     * Acts only at adapter position 0, and only when data and context are set. It sets the VIP
     * title, a grey 12dp description and the black background, then picks a routine by
     * vip_status_int. Values other than 0, 1, 2, 3, 6 and 7 match no case, so the status views
     * keep whatever a previous bind left.
     */
    private void bindVipCardHeader() {
        if (data == null || context == null) {
            return;
        }

        if (getAdapterPosition() != 0) {
            return;
        }

        mProIv.setText(context.getResources().getString(R.string.str_member_title_vip));
        mDescTv.setTextColor(ContextCompat.getColor(context, R.color.gray_c0c0c0));
        mDescTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f);
        mCardBgIv.setImageResource(R.drawable.bg_card_black);

        User.Vip vip = data.vip_status;
        if (vip == null) {
            bindVipNoStatus();
            return;
        }

        switch (vip.vip_status_int) {
            case 0:
                bindVipActiveState();
                break;
            case 3:
                bindVipExpiredState();
                break;
            case 1:
            case 2:
                bindVipCardWithPeriod();
                break;
            case 6:
                hideExpiredDetails();
                break;
            case 7:
                hideUnknownDetails();
                break;
        }
    }

    /**
     * Mirrors bindVipCardHeader for position 1, with the diamond title, a brown 14dp description
     * and the diamond background.
     */
    private void bindDiamondCardHeader() {
        if (data == null || context == null) {
            return;
        }

        if (getAdapterPosition() != 1) {
            return;
        }

        mProIv.setText(context.getResources().getString(R.string.str_member_title_vip_2));
        mDescTv.setTextColor(ContextCompat.getColor(context, R.color.brown_d2bb99));
        mDescTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f);
        mCardBgIv.setImageResource(R.drawable.bg_card_diamond);

        User.Vip diamondVip = data.diamond_vip_status;
        if (diamondVip == null) {
            bindDiamondNoStatus();
            return;
        }

        switch (diamondVip.vip_status_int) {
            case 0:
                bindDiamondInactiveState();
                break;
            case 3:
                bindDiamondExpiredState();
                break;
            case 1:
            case 2:
                bindDiamondCardWithPeriod();
                break;
            case 6:
                bindDiamondStatusSix();
                break;
            case 7:
                bindDiamondActiveState();
                break;
        }
        // Runs after every switch value, matched or not, so the diamond card's join label always
        // ends invisible even where a routine filled it. The null-status path returns before this
        // line but makes the label invisible itself.
        ViewUtils.setVisibility(View.INVISIBLE, mJoinStatusTv);
    }

    /**
     * Shrinks the label to nothing around its bottom centre over 500ms. The view stays VISIBLE at
     * scale 0 until setData marks it INVISIBLE again.
     */
    private void shrinkRedemptionCode() {
        if (!ActivityUtils.isActivityAlive(context)) {
            return;
        }

        mRedemptionCodeTv.setPivotX(mRedemptionCodeTv.getMeasuredWidth() / 2f);
        mRedemptionCodeTv.setPivotY(mRedemptionCodeTv.getMeasuredHeight());
        ObjectAnimator animatorX = ObjectAnimator.ofFloat(mRedemptionCodeTv, "scaleX", 1f, 0f);
        ObjectAnimator animatorY = ObjectAnimator.ofFloat(mRedemptionCodeTv, "scaleY", 1f, 0f);
        AnimatorSet set = new AnimatorSet();
        set.playTogether(animatorX, animatorY);
        set.setDuration(500);
        set.start();
    }

    /**
     * Runs only for the card at position 0, and only while the activity is alive. The label grows
     * from scale 0, overshoots to 1.2 and settles at 1 over 500ms with deceleration, anchored at
     * its bottom centre. 2500ms after the start, shrinkRedemptionCode scales it back down, so it
     * is fully shown for about 2 seconds.
     */
    public void playRedemptionCodeEntrance() {
        if (!ActivityUtils.isActivityAlive(context)) {
            return;
        }

        if (getAdapterPosition() != 0) {
            return;
        }

        mRedemptionCodeTv.setVisibility(View.VISIBLE);
        mRedemptionCodeTv.setPivotX(mRedemptionCodeTv.getMeasuredWidth() / 2f);
        mRedemptionCodeTv.setPivotY(mRedemptionCodeTv.getMeasuredHeight());
        ObjectAnimator animatorX = ObjectAnimator.ofFloat(mRedemptionCodeTv, "scaleX", 0f, 1.2f, 1f);
        ObjectAnimator animatorY = ObjectAnimator.ofFloat(mRedemptionCodeTv, "scaleY", 0f, 1.2f, 1f);
        AnimatorSet set = new AnimatorSet();
        set.setInterpolator(new DecelerateInterpolator());
        set.playTogether(animatorX, animatorY);
        set.setDuration(500);
        set.start();

        // The delayed shrink checks the activity again, since the activity may have finished
        // during the wait.
        mRedemptionCodeTv.postDelayed(() -> {
            // 延迟收缩
            shrinkRedemptionCode();
        }, 2500);
    }

    @Override
    public void setData(TigerRunningClub.Member data) {
        super.setData(data);
        // data must be non-null here, since desc is read without a check.
        mDescTv.setText(data.desc);
        // The redemption label starts hidden on every bind; only playRedemptionCodeEntrance makes
        // it visible.
        mRedemptionCodeTv.setVisibility(View.INVISIBLE);
        // The equity exchange entry shows only on the first card. Each header method below
        // likewise acts only at its own position, so cards past position 1 get just the
        // description.
        mEquityExchangeTv.setVisibility(getAdapterPosition() == 0 ? View.VISIBLE : View.GONE);
        bindVipCardHeader();
        bindDiamondCardHeader();
    }
}
