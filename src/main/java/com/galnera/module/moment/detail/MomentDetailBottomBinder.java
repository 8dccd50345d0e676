/*
 * Drives the bottom bar of a moment detail screen: like, comment, reward, share, favorite and a
 * "more" dialog, all reading and changing the single MomentDetail held in momentDetail.
 * onViewCreated binds views and resolves context, onDataBinding stores the data, and updateFooter
 * paints the bar, so data must be bound before the footer or icon helpers run. Clicks check the
 * data and login, change local flags and counts, call the server, and post the new state as
 * EventBus events keyed by moment id and origin. Like and bar favorite change local state before
 * the request; the dialog favorite and reward toggles change it only after a successful response.
 */
package com.galnera.module.moment.detail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import androidx.annotation.NonNull;

import com.galnera.component.rxextension.SubscriberExtension;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.R;
import com.galnera.base.App;
import com.galnera.base.BaseActivity;
import com.galnera.base.MemberCenterUtils;
import com.galnera.common.ContextUtils;
import com.galnera.common.CDNImageArguments;
import com.galnera.common.Toasts;
import com.galnera.common.datarepo.DataRepository;
import com.galnera.component.analytics.HaTracker;
import com.galnera.component.ha.bean.HaLog;
import com.galnera.component.ha.bean.HaLogFactory;
import com.galnera.component.ha.bean.Param;
import com.galnera.component.ha.logic.v2.HaEventBuilder;
import com.galnera.component.ha.utils.HaUtils;
import com.galnera.component.largess.LargessActivity;
import com.galnera.component.largess.LargessModel;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.model.CommunalEntity;
import com.galnera.component.net.model.MomentDetail;
import com.galnera.component.net.model.SetRewardSwitchInfo;
import com.galnera.component.net.model.User;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.component.sharecard.SharePreviewActivity;
import com.galnera.component.user.report.ReportDialogController;
import com.galnera.component.video.SimpleResponse;
import com.galnera.component.video.player.VideoInfo;
import com.galnera.component.viewbinder.base.BaseLifeCycleViewBinder;
import com.galnera.lib.base.imageloader.ImageLoader;
import com.galnera.lib.base.imageloader.ImageOptions;
import com.galnera.module.favorite.FavoriteManager;
import com.galnera.module.moment.MomentShareController;
import com.galnera.module.moment.info.Moment;
import com.galnera.module.moment.model.MomentModel;
import com.galnera.module.moment.origin.FourDetailOrigin;
import com.galnera.module.share.HxShareInfo;
import com.galnera.ui.activity.SettingLargessActivity;
import com.galnera.ui.activity.SubmitCommentActivity;
import com.galnera.umeng.ShareHelper2;
import com.galnera.utils.ParseUtils;
import com.galnera.utils.UMEvent;
import com.galnera.utils.Utils;
import com.galnera.utils.ViewUtils;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.Settings;
import com.galnera.utils.LoginManager;
import com.galnera.utils.Global;
import com.galnera.utils.UserManager;
import com.galnera.widget.CommonAlertDialog;
import com.galnera.widget.bottomsheet.ShareCustomDialog;
import com.lzy.okgo.model.Response;
import com.trello.rxlifecycle.android.ActivityEvent;
import com.umeng.socialize.bean.SHARE_MEDIA;

import com.galnera.component.event.Event;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import com.galnera.component.animation.ViewAnimator;
import com.galnera.component.animation.ViewFadeAnimator;

import com.galnera.common.controller.BreakOffController;
import com.galnera.component.net.HXResponseCode;
import com.galnera.common.controller.CommentDialogController;

import com.galnera.component.ActivityManager;

import com.galnera.component.umtrack.base.BaseUMTracker;

/**
 * The data type is MomentDetail. getData, setData and getContext are inherited, while the class
 * keeps its own copy of the bound item in momentDetail.
 */
public class MomentDetailBottomBinder extends BaseLifeCycleViewBinder<MomentDetail> {

    // Views
    @Bind(R.id.layout_agree_num)
    RelativeLayout layoutAgreeNum;
    @Bind(R.id.text_agree_num)
    TextView textAgreeNum;
    @Bind(R.id.footer_dianzan)
    ImageView footerDianzan;
    @Bind(R.id.text_comment)
    TextView textComment;
    @Bind(R.id.ll_grant_root)
    RelativeLayout mGrantRoot;
    @Bind(R.id.text_grant_num)
    TextView mGrantNum;
    @Bind(R.id.image_grant_icon)
    ImageView mGrantIcon;
    @Bind(R.id.img_share)
    ImageView imgShare;
    @Bind(R.id.iv_favorite)
    ImageView mFavoriteIv;
    @Bind(R.id.tv_favorite_num)
    TextView mFavoriteNumTv;
    @Bind(R.id.rl_favorite_all)
    RelativeLayout mFavoriteAll;
    /**
     * Only its visibility changes: updateGrantView shows it when the reward count is above zero.
     */
    @Bind(R.id.layout_largess_num)
    View mLargessNumLayout;
    /**
     * Shown by updateFavoriteView only while the favorite count is above zero.
     */
    @Bind(R.id.layout_favorite_num)
    View mFavoriteNumLayout;
    @Bind(R.id.footer_message_all)
    RelativeLayout mFooterMessageAllRl;
    @Bind(R.id.text_commment_num)
    TextView mCommentNumTv;
    @Bind(R.id.iv_articletocomment)
    ImageView mCommentIv;

    /**
     * Set in onViewCreated, preferring the hosting Activity over the view's own context. Several
     * paths cast it to Activity or BaseActivity, so they fail with a ClassCastException if it
     * holds anything else.
     */
    private Context context;

    /**
     * Assigned only in onDataBinding and then changed in place by the like, favorite and reward
     * toggles. The bar's counts and flags are read back from here.
     */
    private MomentDetail momentDetail;
    /**
     * Created on first use by onRewardStatusClick and reused after that. Each reuse dismisses any
     * showing copy before setting the new content and buttons.
     */
    private CommonAlertDialog rewardDialog;

    /**
     * Lazily created. Read it through getFourDetailOrigin, since the field stays null until the
     * first call.
     */
    private FourDetailOrigin fourDetailOrigin;
    /**
     * Passed in by the host. Posted with action events, copied into shared moments and parsed as
     * an int for comment routing, so ParseUtils.parseInt must tolerate whatever the host sets
     * here.
     */
    private String origin;

    /**
     * Call before any toggle or share: the value is copied as-is into every praise and favorite
     * event bundle and into the shared Moment's from field.
     */
    public void setOrigin(String origin) {
        this.origin = origin;
    }

    /**
     * The ButterKnife binder forwards all seven listed ids here. Most branches return when no data
     * is bound yet. footer_back needs no data, and iv_more's showShareDialog does its own null
     * check.
     */
    @OnClick({R.id.agree_all, R.id.footer_back, R.id.ll_grant_root, R.id.footer_message_all, R.id.text_comment, R.id.img_share, R.id.iv_more})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_grant_root:
                if (momentDetail == null) {
                    return;
                }
                // The tap animation is best-effort: any exception is printed and the click goes
                // on.
                try {
                    new ViewAnimator().animate(mGrantIcon);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Author check: the logged-in uid must equal the author's uid, with every link
                // non-null. The author gets the reward on/off dialog, and anyone else goes to the
                // reward flow.
                User user = UserManager.get().getCurrentUser();
                if (null != user && null != user.uid && null != momentDetail && null != momentDetail.user_info
                        && null != momentDetail.user_info.uid && user.uid.equals(momentDetail.user_info.uid)) {
                    // 设置打赏
                    onRewardStatusClick();
                    getFourDetailOrigin().authorOpenSetRwardAlertNum();
                } else {
                    // A moment that blocks interaction shows the break-off dialog and stops before
                    // any reward state is read.
                    if (momentDetail.isNotAllowinteraction()) {
                        BreakOffController.getInstance().setContext(context).showDialog(HXResponseCode.NOT_ALLOW_INTERACTIVE);
                        return;
                    }
                    // 判断是否是可以打赏状态
                    if ("0".equals(momentDetail.reward_status)) {
                        Toasts.showShort(context.getString(R.string.author_close_reward_go_to_comment));
                        getFourDetailOrigin().clickCloseRewardStatusNum();
                    } else {
                        getFourDetailOrigin().clickOpenRewardStatusButtonNum();
                        // Without user_info there is no author to reward, so nothing is started.
                        if (momentDetail.user_info != null) {
                            LargessActivity.start(context, String.valueOf(momentDetail.moment_id), String.valueOf(8), momentDetail.user_info.uid, 400);
                        }
                    }

                }
                break;
            case R.id.footer_message_all:
                if (momentDetail == null) {
                    return;
                }
                // Logged before the open-comment check, so taps on a closed comment section are
                // still tracked.
                logCommentIconClick();
                if (!momentDetail.isOpenComment()) {
                    Toasts.showShort(context.getString(R.string.seem_not_open_comment));
                    return;
                }
                CommentDialogController.showMomentDetailCommentList(context, momentDetail, null, false);
                break;
            case R.id.text_comment:
                if (momentDetail == null) {
                    return;
                }
                // Tracking runs first. After it come three gates in order: comments open, user
                // logged in, interaction allowed. Only then does the list open in input mode.
                logCommentBoxClick(String.valueOf(momentDetail.moment_id));
                if (!momentDetail.isOpenComment()) {
                    Toasts.showShort(context.getString(R.string.seem_not_open_comment));
                    return;
                }
                // checkLogin returns false for a logged-out user, and the click ends there.
                if (!LoginManager.checkLogin(context)) {
                    return;
                }
                if (momentDetail.isNotAllowinteraction()) {
                    BreakOffController.getInstance().setContext(context).showDialog(HXResponseCode.NOT_ALLOW_INTERACTIVE);
                    return;
                }
                // The boolean differs from the icon path (false above, true here). It tells
                // CommentDialogController to open with input for a new comment.
                CommentDialogController.showMomentDetailCommentList(context, momentDetail, null, true);
                UMEvent.eventMap(App.getAppContext(), "app_24hours", "24详情_点击评论按钮的数量");
                break;
            case R.id.agree_all:
                if (momentDetail == null) {
                    return;
                }
                // Receives the state the tap will produce, not the current one. For example, with
                // is_agree false it gets true and logs the like label.
                logAgreeClick(!momentDetail.is_agree, String.valueOf(momentDetail.moment_id));
                if (momentDetail.is_agree) {
                    UMEvent.eventMap(App.getAppContext(), "app_24hours", "24详情_取消点赞的数量");
                } else {
                    UMEvent.eventMap(App.getAppContext(), "app_24hours", "24详情_点赞的数量");
                }

                try {
                    new ViewAnimator().animate(footerDianzan);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The local state flips before the request. toggleAgree gets the current flag as
                // isCancel and leaves is_agree at the new value, which the request then sends.
                // Example: is_agree false and count 10 become true and 11, then agree(true, ...).
                toggleAgree(momentDetail.is_agree);
                DataRepository.getInstance().agree(momentDetail.is_agree, String.valueOf(momentDetail.moment_id), String.valueOf(8))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ResponseSubscriber<Response<HttpResponse<SimpleResponse>>>() {

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                // On failure the same call flips the flag back. Example: is_agree
                                // true and count 11 cancel to false and 10, undoing the change
                                // made before the request.
                                toggleAgree(momentDetail.is_agree);
                            }

                            @Override
                            public void onNext(Response<HttpResponse<SimpleResponse>> response) {

                            }
                        });
                break;
            // Finishes the screen only when context is a BaseActivity; with any other context the
            // tap does nothing.
            case R.id.footer_back:
                // 关闭当前页面
                if (context != null && context instanceof BaseActivity) {
                    ((BaseActivity) context).finish();
                }
                break;
            case R.id.img_share:
                // Sharing that is not allowed ends silently, before the animation and tracking.
                if (momentDetail == null || momentDetail.notAllowShare()) {
                    return;
                }
                try {
                    new ViewAnimator().animate(imgShare);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                logShareClick(String.valueOf(momentDetail.moment_id));
                Moment moment = buildMomentForShare();
                // The controller receives a Moment built from the current detail, with the from id
                // "6017" as a string.
                new MomentShareController().setFrom(String.valueOf(6017)).setMoment(context, moment);
                break;
            case R.id.iv_more:
                showShareDialog();
                break;
        }
    }

    /**
     * isCancel true clears is_agree and takes one from the count; false sets it and adds one. The
     * video_info copy is kept in step, the view is repainted, and a praise event carries the id,
     * the new state and origin.
     */
    private void toggleAgree(boolean isCancel) {
        if (momentDetail == null) {
            return;
        }
        if (isCancel) {
            momentDetail.is_agree = false;
            momentDetail.setAgreeNum(momentDetail.getAgreeNum() - 1);
            if (null != momentDetail.video_info) {
                momentDetail.video_info.is_agree = false;
            }
        } else {
            momentDetail.is_agree = true;
            momentDetail.setAgreeNum(momentDetail.getAgreeNum() + 1);
            if (null != momentDetail.video_info) {
                momentDetail.video_info.is_agree = true;
            }
        }
        updateAgreeView(momentDetail);
        // The do/while(false) runs exactly once; it only keeps bundle scoped to this block.
        do {
            Bundle bundle = new Bundle();
            bundle.putString("com.galnera.arg_id", String.valueOf(momentDetail.moment_id));
            bundle.putBoolean("com.galnera.arg_boolean", momentDetail.is_agree);
            bundle.putString("com.galnera.arg_origin", origin);
            EventBus.getDefault().post(new Event("com.galnera.actions_moment_praise", bundle));
        } while (false);
    }

    public FourDetailOrigin getFourDetailOrigin() {
        if (fourDetailOrigin == null) {
            fourDetailOrigin = new FourDetailOrigin();
        }
        return fourDetailOrigin;
    }

    /**
     * Author-side handler. When the global switch from Settings.switchGetlargess is off, it offers
     * a jump to SettingLargessActivity instead. Otherwise it asks to confirm flipping this
     * moment's reward status.
     */
    public void onRewardStatusClick() {
        if (momentDetail == null) {
            return;
        }
        if (!Settings.switchGetlargess()) {
            new CommonAlertDialog(context)
                    .withContent(context.getString(R.string.largess_close_string),
                            context.getString(R.string.largess_close_message_string), "")
                    .withButtonTexts(context.getString(R.string.cancel), context.getString(R.string.notify_dialog_ok))
                    .setButtonClickListener(new CommonAlertDialog.ButtonClickListener() {
                        @Override
                        public void onButtonClick(android.app.AlertDialog dialog, int which) {
                            if (which == 1) {
                                context.startActivity(new Intent(context, SettingLargessActivity.class));
                            }
                        }
                    })
                    .show();
            return;
        }

        if (rewardDialog == null) {
            rewardDialog = new CommonAlertDialog(context);
        } else {
            rewardDialog.dismissIfAlive();
        }
        String content;
        String cancel;
        String ok;
        // Button order follows withButtonTexts(cancel, ok): index 0 is the first label, index 1
        // the second. Closed ("0") gives cancel then open; any other status gives close then
        // cancel.
        if ("0".equals(momentDetail.reward_status)) {
            content = context.getString(R.string.confirm_open_reward);
            cancel = context.getString(R.string.cancel);
            ok = context.getString(R.string.open);
        } else {
            content = context.getString(R.string.confirm_close_reward);
            cancel = context.getString(R.string.close);
            ok = context.getString(R.string.cancel);
        }
        rewardDialog.withContent(content, "", "")
                .withButtonTexts(cancel, ok)
                .setButtonClickListener(new CommonAlertDialog.ButtonClickListener() {
                    @Override
                    public void onButtonClick(android.app.AlertDialog dialog, int which) {
                        // Example: status "1", button 0 ("close") calls updateRewardSwitch(false).
                        // Status "0", button 1 ("open") calls updateRewardSwitch(true). If status
                        // is neither "0" nor "1", both buttons only record a cancel and no request
                        // is sent.
                        switch (which) {
                            case 0:
                                if ("1".equals(momentDetail.reward_status)) {
                                    updateRewardSwitch(false);
                                    getFourDetailOrigin().closeRewardNum();
                                } else {
                                    getFourDetailOrigin().openRewardAlertClickCancel();
                                }
                                break;
                            case 1:
                                if ("0".equals(momentDetail.reward_status)) {
                                    updateRewardSwitch(true);
                                    getFourDetailOrigin().openRewardNum();
                                } else {
                                    getFourDetailOrigin().closeRewardAlertClickCancel();
                                }
                        }
                    }
                })
                .show();
    }

    /**
     * nextStatus only goes into the request. On success the local status is flipped from its
     * current value ("1" becomes "0", anything else "1"), and a notify event carries the new
     * boolean and the content id.
     */
    public void updateRewardSwitch(boolean nextStatus) {
        if (momentDetail == null) {
            return;
        }
        new LargessModel().setRewardSwitch("" + momentDetail.moment_id, "8", nextStatus)
                .subscribe(new ResponseSubscriber<Response<HttpResponse<SetRewardSwitchInfo>>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Toasts.showShort(e.getMessage());
                    }

                    @Override
                    public void onNext(Response<HttpResponse<SetRewardSwitchInfo>> response) {
                        // Success needs a non-null response, body, data and data.message as well
                        // as body().success; anything less is ignored without a message.
                        if (null != response && null != response.body() && null != response.body().data && null != response.body().data.message && response.body().success) {
                            Event event = new Event("com.galnera.actions_notity_reward_switch");
                            Bundle bundle = new Bundle();
                            if ("1".equals(momentDetail.reward_status)) {
                                momentDetail.reward_status = "0";
                                bundle.putBoolean("com.galnera.largess_arg_boolean", false);
                            } else {
                                momentDetail.reward_status = "1";
                                bundle.putBoolean("com.galnera.largess_arg_boolean", true);
                            }
                            onRewardSwitchChanged(momentDetail);
                            bundle.putString("com.galnera.largess_arg_content_id", "" + momentDetail.moment_id);
                            event.setBundle(bundle);
                            EventBus.getDefault().post(event);
                        }
                    }
                });

    }

    /**
     * Empty hook here. It is called after a successful switch and from updateFooter with the
     * detail passed to each.
     */
    public void onRewardSwitchChanged(MomentDetail detail) {

    }

    /**
     * For the author with isOpenReward false, only the no-reward icon is painted (when author type
     * is "1"), then the method returns. For others with type "1", the icon starts as closed, turns
     * to rewarded if is_reward, and becomes the no-reward icon when status is "0", since the last
     * setImageResource wins. Any other type hides the reward area. Exceptions are printed and
     * swallowed.
     */
    private void updateGrantView(MomentDetail detail) {
        try {
            String currentUid = UserManager.get().getUid();
            if (currentUid != null && detail.user_info != null && detail.user_info.uid != null
                    && currentUid.equals(detail.user_info.uid) && !UserManager.get().isOpenReward()) {
                if (detail.user_info != null && "1".equals(detail.user_info.type)) {
                    mGrantRoot.setVisibility(View.VISIBLE);
                    mGrantNum.setText(Utils.affectNumConvert(detail.getRewardNum()));
                    mGrantNum.setTextColor(ThemeUtils.getColor(context, R.color.dn_assist_text_21));
                    mLargessNumLayout.setVisibility(detail.getRewardNum() > 0 ? View.VISIBLE : View.GONE);
                    mGrantIcon.setImageResource(ThemeUtils.getResId(context, R.drawable.detail_no_reward_icon));
                }
                return;
            }
            if (detail.user_info != null && "1".equals(detail.user_info.type)) {
                mGrantRoot.setVisibility(View.VISIBLE);
                mGrantNum.setText(Utils.affectNumConvert(detail.getRewardNum()));
                mGrantNum.setTextColor(ThemeUtils.getColor(context, R.color.dn_assist_text_21));
                mLargessNumLayout.setVisibility(detail.getRewardNum() > 0 ? View.VISIBLE : View.GONE);
                mGrantIcon.setImageResource(ThemeUtils.getResId(context, R.drawable.detail_close_geward_icon));
                if (detail.is_reward) {
                    mGrantIcon.setImageResource(ThemeUtils.getResId(context, R.drawable.detail_geward_true));
                }
                if ("0".equals(detail.reward_status)) {
                    mGrantIcon.setImageResource(ThemeUtils.getResId(context, R.drawable.detail_no_reward_icon));
                    mGrantNum.setTextColor(ThemeUtils.getColor(context, R.color.dn_assist_text_21));
                }
            } else {
                mGrantRoot.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each tracking helper catches its own exceptions, so a failed report never stops the click
     * that called it.
     */
    private void logCommentIconClick() {
        try {
            if (momentDetail == null) {
                return;
            }
            String fromId = String.valueOf(momentDetail.moment_id);
            HaTracker.onEvent(HaEventBuilder.newBuilder().attachPage(context)
                    .setActionType(1)
                    .setEventName("moduleClick")
                    .addCustomParam("moment_id", fromId)
                    .addCustomParam("page_position", "评论icon")
                    .addCustomParam("tracking_id", "4c4f3ed767150d303c21e435fdb45f11")
                    .build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void logCommentBoxClick(String fromId) {
        try {
            HaTracker.onEvent(HaEventBuilder.newBuilder().attachPage(getContext())
                    .setActionType(1)
                    .setEventName("moduleClick")
                    .addCustomParam("page_position", "点击评论框")
                    .addCustomParam("tracking_id", "6fce5f9f10ffaf949ae2d9546a7621ad")
                    .addCustomParam("moment_id", fromId)
                    .build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Callers pass !is_favorite, so true yields the label "收藏" and false yields "取消". Unlike the
     * other helpers, it swallows exceptions without printing them.
     */
    private void logCollectClick(boolean isCancelClick, String fromId) {
        try {
            String content = isCancelClick ? "收藏" : "取消";
            HaTracker.onEvent(HaEventBuilder.newBuilder().attachPage(getContext())
                    .setActionType(1)
                    .setEventName("moduleClick")
                    .addCustomParam("page_position", "收藏icon")
                    .addCustomParam("tracking_id", "c20e3d062d016f81469ba5f14ce4701c")
                    .addCustomParam("content", content)
                    .addCustomParam("moment_id", fromId)
                    .build());
        } catch (Exception e) {

        }
    }

    private void logAgreeClick(boolean isCancelClick, String fromId) {
        try {
            String content = isCancelClick ? "点赞" : "取消";
            HaTracker.onEvent(HaEventBuilder.newBuilder().attachPage(getContext())
                    .setActionType(1)
                    .setEventName("moduleClick")
                    .addCustomParam("page_position", "点赞icon")
                    .addCustomParam("tracking_id", "4ffe50817bd925add73b8506d780646f")
                    .addCustomParam("content", content)
                    .addCustomParam("moment_id", fromId)
                    .build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void logShareClick(String fromId) {
        try {
            HaLog haLog = HaLogFactory.createClickLog(HaUtils.getCurrentPageByContext(getContext()), HaUtils.getPreviousPageByContext(getContext()),
                    Param.createClickParams("分享"));
            // The moment id string is turned back into an int for objectId, and objectType is
            // fixed at 8.
            haLog.objectId = HaUtils.getParseIntSafety(fromId);
            haLog.objectType = 8;
            HaTracker.onEvent(haLog);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The count text goes through Utils.affectNumConvert, and its layout is hidden when the count
     * is zero or below. The icon helpers read the field momentDetail rather than the argument, so
     * the field must be bound first.
     */
    public void updateAgreeView(MomentDetail momentDetail) {
        if (momentDetail.getAgreeNum() > 0) {
            layoutAgreeNum.setVisibility(View.VISIBLE);
        }
        footerDianzan.setVisibility(View.VISIBLE);
        textAgreeNum.setText(Utils.affectNumConvert(momentDetail.getAgreeNum()));
        layoutAgreeNum.setVisibility(momentDetail.getAgreeNum() > 0 ? View.VISIBLE : View.GONE);
        if (momentDetail.is_agree) {
            showAgreeIcon();
        } else {
            showDisagreeIcon();
        }
    }

    public void updateFavoriteView(MomentDetail momentDetail) {
        mFavoriteNumTv.setText(Utils.affectNumConvert(momentDetail.getFavoriteNum()));
        mFavoriteNumLayout.setVisibility(momentDetail.getFavoriteNum() > 0 ? View.VISIBLE : View.GONE);
        // The icon follows is_favorite; ThemeUtils maps the drawable to the current theme's
        // resource.
        int resId = momentDetail.is_favorite ? R.drawable.ic_detail_favorite_new : R.drawable.ic_detail_favorite_nor;
        mFavoriteIv.setImageResource(ThemeUtils.getResId(context, resId));
    }

    /**
     * The tap is logged even for a logged-out user, who is then sent to login with nothing
     * changed. For a logged-in user the favorite flips before the request, the icon animates and
     * refreshes, and a favorite event is posted.
     */
    private void toggleFavorite() {
        if (momentDetail == null) {
            return;
        }
        logCollectClick(!momentDetail.is_favorite, String.valueOf(momentDetail.moment_id));
        if (!UserManager.get().isLogin()) {
            try {
                LoginManager.checkLogin(ContextUtils.getActivity(context));
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        }
        // The count is worked out from the old flag before the flag flips, so this order matters.
        // Example: is_favorite false, count 3 becomes count 4, then is_favorite true.
        momentDetail.setFavoriteNum(momentDetail.is_favorite ? momentDetail.getFavoriteNum() - 1 : momentDetail.getFavoriteNum() + 1);
        momentDetail.is_favorite = !momentDetail.is_favorite;

        try {
            new ViewAnimator().animate(mFavoriteIv);
        } catch (Exception e) {
            e.printStackTrace();
        }
        updateFavoriteView(momentDetail);
        do {
            Bundle bundle = new Bundle();
            bundle.putString("com.galnera.arg_id", String.valueOf(momentDetail.moment_id));
            bundle.putBoolean("com.galnera.arg_boolean", momentDetail.is_favorite);
            bundle.putString("com.galnera.arg_origin", origin);
            EventBus.getDefault().post(new Event("com.galnera.actions_favorite", bundle));
        } while (false);
        // 更新服务器
        MomentModel.newInstance().favorite(String.valueOf(momentDetail.moment_id), 8, momentDetail.is_favorite)
                .subscribe(new ResponseSubscriber<Response<HttpResponse<CommunalEntity>>>() {

                    @Override
                    public void onNext(Response<HttpResponse<CommunalEntity>> response) {
                        if (momentDetail != null && response != null && response.body() != null && response.body().success) {
                            // Add and delete events go out only while the favorites page class is
                            // running; otherwise a successful response posts nothing more.
                            if (ActivityManager.getInstance().isRunning(FavoriteManager.getPageClass().getName())) {
                                if (momentDetail.is_favorite) {
                                    EventBus.getDefault().post(new Event("com.galnera.actions_favorite_add"));
                                } else {
                                    Event actionEvent = new Event("com.galnera.actions_favorite_del");
                                    actionEvent.getBundle().putString("com.galnera.arg_id", String.valueOf(momentDetail.moment_id));
                                    EventBus.getDefault().post(actionEvent);
                                }
                            }
                        }
                    }
                });
        BaseUMTracker.track("moment_list", "在详情页，点击收藏/取消收藏的次数");
    }

    /**
     * Unlike toggleFavorite, this one asks the server for !is_favorite and changes local state
     * only after a successful response. The request is bound to the activity's DESTROY event,
     * which needs context to be a BaseActivity.
     */
    private void toggleFavoriteFromDialog(final ShareCustomDialog dialog) {
        if (momentDetail == null || context == null) {
            return;
        }
        if (!UserManager.get().isLogin()) {
            try {
                LoginManager.checkLogin(ContextUtils.getActivity(context));
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        }
        MomentModel.newInstance().favorite(String.valueOf(momentDetail.moment_id), 8, !momentDetail.is_favorite)
                .compose(((BaseActivity) context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber<Response<HttpResponse<CommunalEntity>>>() {

                    @Override
                    public void onNext(Response<HttpResponse<CommunalEntity>> response) {
                        if (null != response && null != response.body() && response.body().success) {
                            if (momentDetail == null) {
                                return;
                            }
                            // Same order as the bar toggle: count from the old flag, then flip.
                            // After that the bar and the dialog's collect label are refreshed.
                            momentDetail.setFavoriteNum(momentDetail.is_favorite ? momentDetail.getFavoriteNum() - 1 : momentDetail.getFavoriteNum() + 1);
                            momentDetail.is_favorite = !momentDetail.is_favorite;
                            updateFavoriteView(momentDetail);
                            if (dialog != null) {
                                TextView allCollectTv = (TextView) dialog.findDialogViewById(R.id.tv_all_collect);
                                updateCollectText(allCollectTv);
                            }

                            do {
                                Bundle bundle = new Bundle();
                                bundle.putString("com.galnera.arg_id", String.valueOf(momentDetail.moment_id));
                                bundle.putBoolean("com.galnera.arg_boolean", momentDetail.is_favorite);
                                bundle.putString("com.galnera.arg_origin", origin);
                                EventBus.getDefault().post(new Event("com.galnera.actions_favorite", bundle));
                            } while (false);

                            // Add and delete events are posted here whether or not the favorites
                            // page is running.
                            if (momentDetail.is_favorite) {
                                EventBus.getDefault().post(new Event("com.galnera.actions_favorite_add"));
                            } else {
                                Event actionEvent = new Event("com.galnera.actions_favorite_del");
                                actionEvent.getBundle().putString("com.galnera.arg_id", String.valueOf(momentDetail.moment_id));
                                EventBus.getDefault().post(actionEvent);
                            }
                        }
                    }
                });
    }

    /**
     * Also registered as the share dialog's dismiss callback in showShareDialog, so it runs
     * whenever that callback fires, not only on the copy item.
     */
    private void copyShareUrl() {
        if (momentDetail != null) {
            Utils.doCopy(momentDetail.share_url);
            Toasts.showShort(R.string.copy_url_success);
        }
    }

    private void openSubmitComment() {
        if (momentDetail == null) {
            return;
        }
        SubmitCommentActivity.launchCommentOnObjectId(context, String.valueOf(momentDetail.moment_id), 0, String.valueOf(6017));
    }

    /**
     * Label and leading drawable both follow is_favorite. A null view, a null context or no bound
     * data leaves the view unchanged.
     */
    public void updateCollectText(TextView textView) {
        if (textView == null || context == null) {
            return;
        }
        if (momentDetail == null) {
            return;
        }
        textView.setText(context.getString(momentDetail.is_favorite ? R.string.collected :
                R.string.collect));
        ViewUtils.setDrawableStart(ThemeUtils.getResId(context, momentDetail.is_favorite ? R.drawable.ic_collection_horizontal_selected
                : R.drawable.ic_collection_horizontal_normal), textView);
    }

    /**
     * Nothing changes when comments are closed or the view is missing. The fade runs only when the
     * count view goes from GONE to shown. Example: 0 hides it; a later 5 fades it in; 5 to 6 only
     * updates the text.
     */
    public void updateCommentNum(MomentDetail momentDetail) {
        if (momentDetail == null) {
            return;
        }
        if (!momentDetail.isOpenComment()) {
            return;
        }
        if (mCommentNumTv == null) {
            return;
        }
        int commentNum = momentDetail.getTotalCommentNum();
        mCommentNumTv.setText(Utils.affectNumConvert(commentNum));
        if (commentNum > 0) {
            if (mCommentNumTv.getVisibility() == View.GONE) {
                new ViewFadeAnimator().start(mCommentNumTv);
            }
            mCommentNumTv.setVisibility(View.VISIBLE);
        } else {
            mCommentNumTv.setVisibility(View.GONE);
        }
    }

    /**
     * Everything is inside one try: a failed build, a non-Activity context or a share error is
     * printed and the share is dropped.
     */
    private void shareToPlatform(@NonNull SHARE_MEDIA shareMedia) {
        try {
            Moment moment = buildMomentForShare();
            HxShareInfo desShareInfo = buildShareInfo(moment);
            if (desShareInfo == null) {
                return;
            }
            Activity activity = (Activity) context;
            if (!ActivityUtils.isActivityAlive(activity)) {
                return;
            }
            final ShareHelper2 shareHelper = new ShareHelper2(activity);
            shareHelper.setTitle(desShareInfo.share_title);
            shareHelper.setContent(desShareInfo.share_desc);
            shareHelper.setUrl(desShareInfo.share_url);
            shareHelper.setImageUrl(desShareInfo.share_img);
            shareHelper.setPlatform(shareMedia);
            shareHelper.share();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns an empty Moment when nothing is bound. With no share_info the four share fields
     * become empty strings, and share_img comes from momentDetail.share_img only when share_info
     * exists.
     */
    private Moment buildMomentForShare() {
        Moment moment = new Moment();
        if (momentDetail == null) {
            return moment;
        }
        if (momentDetail.user_info != null) {
            moment.user_info = momentDetail.user_info;
        }
        moment.from = origin;
        moment.video = momentDetail.video_info;
        moment.img_urls = momentDetail.img_urls;
        moment.content = momentDetail.content;
        moment.share_url = momentDetail.share_info == null ? "" : momentDetail.share_info.share_url;
        moment.list_share_url = momentDetail.share_info == null ? "" : momentDetail.share_info.list_share_url;
        moment.share_img = momentDetail.share_info == null ? "" : momentDetail.share_img;
        moment.share_qrcode_text = momentDetail.share_info == null ? "" : momentDetail.share_info.share_qrcode_text;
        moment.moment_id = momentDetail.moment_id;
        moment.publish_time = momentDetail.publish_time;
        return moment;

    }

    /**
     * Title is the moment's content, or when that is empty a generic image or video label; with
     * neither, no title is set. The image is chosen the same way in both branches: first picture,
     * else video cover, else the moment's share image. Example: empty content with a video gives
     * the video label and the cover thumbnail.
     */
    private HxShareInfo buildShareInfo(Moment moment) {
        if (moment == null || context == null) {
            return null;
        }
        HxShareInfo shareInfo = new HxShareInfo();
        if (TextUtils.isEmpty(moment.content)) {
            if (moment.containsImage()) {
                shareInfo.share_title = context.getString(R.string.u_get_image_content);
                shareInfo.share_img = CDNImageArguments.getFormatWebpUrl(moment.img_urls.get(0).origin_pic);
            } else if (moment.containsVideo()) {
                shareInfo.share_title = context.getString(R.string.u_get_video_content);
                shareInfo.share_img = CDNImageArguments.getShareThumbUrl(moment.video.cover_path);
            } else {
                shareInfo.share_img = CDNImageArguments.getFormatWebpUrl(moment.share_img);
            }
        } else {
            shareInfo.share_title = moment.content;
            {
                if (moment.containsImage()) {
                    shareInfo.share_img = CDNImageArguments.getFormatWebpUrl(moment.img_urls.get(0).origin_pic);
                } else if (moment.containsVideo()) {
                    shareInfo.share_img = CDNImageArguments.getShareThumbUrl(moment.video.cover_path);
                } else {
                    shareInfo.share_img = CDNImageArguments.getFormatWebpUrl(moment.share_img);
                }
            }
        }
        shareInfo.share_url = moment.share_url;
        shareInfo.share_desc = context.getString(R.string.from_hx_moment);
        return shareInfo;

    }

    /**
     * The remote icon is used only when both the day and night URLs are non-empty; otherwise the
     * local liked drawable is shown. Global.DAY_MODE picks which URL to load.
     */
    public void showAgreeIcon() {
        if (momentDetail.agreeIconImage == null || !ObjectUtils.isNotEmpty(momentDetail.agreeIconImage.after) || !ObjectUtils.isNotEmpty(momentDetail.agreeIconImage.after_night)) {
            footerDianzan.setImageResource(ThemeUtils.getResId(context, R.drawable.icon_parise_true));
        } else {
            Drawable latestDrawable = footerDianzan.getDrawable();
            // SCALE_NONE is passed through to ImageOptions unchanged.
            ImageOptions imageOptions = new ImageOptions().scaleType(ImageOptions.SCALE_NONE);
            // Using the current drawable as placeholder and error image keeps the old icon showing
            // while the new one loads or if it fails. With no drawable yet, the local liked icon
            // stands in.
            if (latestDrawable == null) {
                imageOptions.placeholder(ThemeUtils.getResId(context, R.drawable.icon_parise_true))
                        .error(ThemeUtils.getResId(context, R.drawable.icon_parise_true));
            } else {
                imageOptions.placeholder(latestDrawable).error(latestDrawable);
            }
            ImageLoader.displayImage(context, footerDianzan, Global.DAY_MODE ?
                            momentDetail.agreeIconImage.after : momentDetail.agreeIconImage.after_night
                    , imageOptions);
        }
    }

    /**
     * Mirror of showAgreeIcon for the unliked state, using the before and before_night URLs and
     * the local unliked drawable.
     */
    public void showDisagreeIcon() {
        if (momentDetail.agreeIconImage == null || !ObjectUtils.isNotEmpty(momentDetail.agreeIconImage.before) || !ObjectUtils.isNotEmpty(momentDetail.agreeIconImage.before_night)) {
            footerDianzan.setImageResource(ThemeUtils.getResId(context, R.drawable.icon_parise_false));
        } else {
            Drawable latestDrawable = footerDianzan.getDrawable();
            ImageOptions imageOptions = new ImageOptions().scaleType(ImageOptions.SCALE_NONE);
            if (latestDrawable == null) {
                imageOptions
                        .placeholder(ThemeUtils.getResId(context, R.drawable.icon_parise_false))
                        .error(ThemeUtils.getResId(context, R.drawable.icon_parise_false));
            } else {
                imageOptions.placeholder(latestDrawable).error(latestDrawable);
            }
            ImageLoader.displayImage(context, footerDianzan, Global.DAY_MODE ?
                            momentDetail.agreeIconImage.before : momentDetail.agreeIconImage.before_night
                    , imageOptions);
        }
    }

    /**
     * Views are bound before anything reads them. If no Activity can be found from the root view's
     * context, that context itself is used.
     */
    @Override
    protected void onViewCreated(@NonNull View rootView) {
        ButterKnife.bind(this, rootView);
        try {
            context = ContextUtils.getActivity(rootView.getContext());
        } catch (Exception e) {
            context = rootView.getContext();
        }
        // The favorite area is not in the @OnClick list; its clicks arrive through this stream and
        // go to toggleFavorite.
        com.galnera.utils.viewclicks.ViewClick.clicks(mFavoriteAll).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void aVoid) {
                toggleFavorite();
            }
        });
    }

    /**
     * Only stores the item; views are not repainted until updateFooter is called.
     */
    @Override
    protected void onDataBinding(@NonNull View itemView, MomentDetail item) {
        momentDetail = item;
    }

    /**
     * Keeps the bar in step with likes made in the video player. The event is used only when its
     * VideoInfo id equals this moment's id. The flag is copied, the count moves by one toward the
     * new state, and setData rebinds. Example: is_agree true with count 7 becomes 8.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Event event) {
        if (event == null) {
            return;
        }
        if ("com.galnera.ACTIONS_MOMENT_VIDEO_AGREE".equals(event.getAction())) {
            Bundle bundle = event.getBundle();
            VideoInfo videoInfo = (VideoInfo) bundle.getSerializable("com.galnera.arg_data");
            MomentDetail momentDetail = getData();
            if (videoInfo == null || momentDetail == null || videoInfo.id != momentDetail.moment_id) {
                return;
            }
            momentDetail.is_agree = videoInfo.is_agree;
            if (null != momentDetail.video_info) {
                momentDetail.video_info.is_agree = videoInfo.is_agree;
            }
            momentDetail.setAgreeNum(videoInfo.is_agree ? momentDetail.getAgreeNum() + 1 : momentDetail.getAgreeNum() - 1);
            setData(getData());
        }
    }

    /**
     * Agree and comment views are painted from detail, but the favorite view from the field
     * momentDetail. When comments are closed, the hint and background switch and the comment count
     * is left as it was.
     */
    public void updateFooter(MomentDetail detail) {
        updateAgreeView(detail);
        onRewardSwitchChanged(detail);
        if (!detail.isOpenComment()) {
            if (null != textComment) {
                textComment.setHint(R.string.comment_close);
                textComment.setBackgroundResource(ThemeUtils.getResId(getContext(), R.drawable.shape_article_close_comment_bg));
            }
        } else {
            if (null != textComment) {
                textComment.setHint(R.string.say_something);
                textComment.setBackgroundResource(ThemeUtils.getResId(getContext(), R.drawable.corner_active_button_chatbg));
            }
            updateCommentNum(detail);
        }
        if (null != mCommentIv) {
            mCommentIv.setImageResource(ThemeUtils.getResId(getContext(), detail.isOpenComment() ? R.drawable.icon_message :
                    R.drawable.ic_article_detail_bottom_close_comment));
        }
        mFavoriteAll.setVisibility(View.VISIBLE);
        updateFavoriteView(momentDetail);
    }

    /**
     * Needs bound data and a live Activity. When sharing is not allowed, the share row is hidden
     * and two all-false show flags are set. The author's list hides dark mode, URL copy and the
     * largess switch; anyone else's hides collect, dark mode, URL copy, report and largess.
     */
    private void showShareDialog() {
        if (momentDetail == null) {
            return;
        }
        if (!ActivityUtils.isActivityAlive(context)) {
            return;
        }
        final ShareCustomDialog dialog = ShareCustomDialog.newInstance();
        if (momentDetail.notAllowShare()) {
            dialog.setShareRootVisible(false);
            dialog.setShowFlags(new boolean[2]);
        }
        dialog
                .setShareListener(this::onShareMediaSelected)
                .setDismissCallback(this::copyShareUrl)
                .setClickListener(view -> onShareDialogItemClick(dialog, view));
        // Runs once the dialog's views exist, to fill the reward switch, largess and collect
        // labels from the current data.
        dialog.setViewCreatedListener(this::bindShareDialogView);
        // The menu items depend on whether the current user is the author
        List<Integer> hiddenViewIdList = new ArrayList<>();
        if (momentDetail.user_info != null && UserManager.get().isMe(momentDetail.user_info.uid)) {
            hiddenViewIdList.add(R.id.tv_dark_mode);
            hiddenViewIdList.add(R.id.tv_url_copy);
            hiddenViewIdList.add(R.id.tv_largess_switch);
        } else {
            hiddenViewIdList.add(R.id.tv_all_collect);
            hiddenViewIdList.add(R.id.tv_dark_mode);
            hiddenViewIdList.add(R.id.tv_url_copy);
            hiddenViewIdList.add(R.id.tv_report);
            hiddenViewIdList.add(R.id.tv_largess);
        }
        dialog.setSharePictureVisible(true);
        dialog.setHiddenViewList(hiddenViewIdList);
        dialog.show((Activity) context, dialog);
    }

    /**
     * Adapts the dialog's share listener; the dialog argument is ignored.
     */
    private void onShareMediaSelected(androidx.fragment.app.DialogFragment activity, SHARE_MEDIA shareMedia) {
        shareToPlatform(shareMedia);
    }

    private void bindShareDialogView(View rootView) {
        if (rootView == null) {
            return;
        }
        updateRewardSwitchText(rootView.findViewById(R.id.tv_largess_switch));
        updateLargessButton(rootView.findViewById(R.id.tv_largess));
        updateCollectText((TextView) rootView.findViewById(R.id.tv_all_collect));
    }

    /**
     * Separate if statements, but the ids are distinct, so one click matches at most one branch.
     * Only the picture, largess and login-prompt branches dismiss the dialog.
     */
    private void onShareDialogItemClick(ShareCustomDialog dialog, View clickView) {
        int id = clickView.getId();
        if (id == R.id.share_make_picture) {
            Moment moment = buildMomentForShare();
            SharePreviewActivity.startWithArgsAndArgOrigin(context, moment, 1, MemberCenterUtils.stringToInt(origin));
            dialog.dismiss();
        }
        if (id == R.id.tv_all_collect) {
            toggleFavoriteFromDialog(dialog);
        }
        if (id == R.id.tv_url_copy) {
            copyShareUrl();
        }
        if (id == R.id.tv_report) {
            if (momentDetail == null) {
                return;
            }
            showReportDialog(String.valueOf(momentDetail.moment_id));
        }
        if (id == R.id.tv_largess_switch) {
            onLargessSwitchClick(dialog);
        }
        // checkLogin runs only after the id, data and context checks pass, because && stops at the
        // first false.
        if (id == R.id.tv_largess && momentDetail != null && context != null && LoginManager.checkLogin(context)) {
            if (momentDetail.isNotAllowinteraction()) {
                BreakOffController.getInstance().setContext(context).showDialog(HXResponseCode.NOT_ALLOW_INTERACTIVE);
                return;
            }
            // 判断是否是可以打赏状态
            if ("0".equals(momentDetail.reward_status)) {
                Toasts.showShort(context.getString(R.string.author_close_reward_go_to_comment));
                return;
            }
            Activity activity = (Activity) context;
            // 进行打赏
            Bundle bundle = new Bundle();
            if (activity != null) {
                // The hosting activity's hash code goes into the bundle passed to LargessActivity.
                bundle.putInt("com.galnera.arg_hash_code", activity.hashCode());
            }
            // Without user_info there is no author to reward, so nothing is started.
            if (momentDetail.user_info != null) {
                LargessActivity.startWithBundle(context, String.valueOf(momentDetail.moment_id), String.valueOf(8),
                        momentDetail.user_info.uid, bundle, 400);
            }
            dialog.dismiss();
        }
    }

    /**
     * Gated on UserManager.isOpenReward, not Settings.switchGetlargess as the bar's reward click
     * is. When it is closed, the settings prompt appears and the share dialog is dismissed.
     */
    private void onLargessSwitchClick(ShareCustomDialog dialog) {
        if (context == null) {
            return;
        }
        if (!UserManager.get().isOpenReward()) {
            new CommonAlertDialog(context)
                    .withContent(context.getString(R.string.largess_close_string),
                            context.getString(R.string.largess_close_message_string), "")
                    .withButtonTexts(context.getString(R.string.cancel), context.getString(R.string.notify_dialog_ok))
                    .setButtonClickListener(this::onSettingLargessDialogClick)
                    .show();
            if (dialog != null) {
                dialog.dismiss();
            }
            return;
        }
        toggleRewardSwitch(dialog);
    }

    private void onSettingLargessDialogClick(android.app.AlertDialog dialog, int which) {
        if (which == 1) {
            context.startActivity(new Intent(context, SettingLargessActivity.class));
        }
    }

    private void toggleRewardSwitch(final ShareCustomDialog dialog) {
        if (momentDetail == null) {
            return;
        }
        String contentId = String.valueOf(momentDetail.moment_id);
        String objectType = String.valueOf(8);
        // Asks to open unless the status is exactly "1". Example: "0" or null sends true, and "1"
        // sends false.
        boolean status = !"1".equals(momentDetail.reward_status);
        new LargessModel().setRewardSwitch(contentId, objectType, status)
                .compose(((BaseActivity) context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber<Response<HttpResponse<SetRewardSwitchInfo>>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Toasts.showShort(e.getMessage());
                    }

                    @Override
                    public void onNext(Response<HttpResponse<SetRewardSwitchInfo>> response) {
                        if (null != response && null != response.body() && null != response.body().data && null != response.body().data.message && response.body().success) {
                            // Local status flips only after success. The dialog label then
                            // refreshes, and the toast reflects the new status.
                            if ("1".equals(momentDetail.reward_status)) {
                                momentDetail.reward_status = "0";
                            } else {
                                momentDetail.reward_status = "1";
                            }
                            if (dialog != null) {
                                final View view = dialog.findDialogViewById(R.id.tv_largess_switch);
                                updateRewardSwitchText(view);
                            }
                            Toasts.showShort("1".equals(momentDetail.reward_status) ? R.string.u_open_largess_switch : R.string.u_close_largess_switch);
                        }
                    }
                });
    }

    /**
     * The "open" label and icon appear only for the author while rewards are closed; every other
     * case shows "close". Exceptions, such as a view that is not a TextView, are printed and
     * swallowed.
     */
    private void updateRewardSwitchText(View view) {
        try {
            if (momentDetail == null || context == null) {
                return;
            }
            boolean isAuthor = momentDetail.user_info != null && UserManager.get().isMe(momentDetail.user_info.uid);
            boolean isRewardOpen = "1".equals(momentDetail.reward_status);
            TextView rewardSwitchTextView = (TextView) view;
            if (isAuthor && !isRewardOpen) {
                ViewUtils.setDrawableStart(ThemeUtils.getResId(context, R.drawable.ic_max_largess_open), rewardSwitchTextView);
                ViewUtils.setText(R.string.open_largess, rewardSwitchTextView);
            } else {
                ViewUtils.setDrawableStart(ThemeUtils.getResId(context, R.drawable.ic_max_largess_close), rewardSwitchTextView);
                ViewUtils.setText(R.string.close_largess, rewardSwitchTextView);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Hidden for the author. For others it is shown with the re-reward label when is_reward is
     * set. The view is not null-checked.
     */
    private void updateLargessButton(View largessButton) {
        if (momentDetail == null) {
            return;
        }
        if (momentDetail.user_info != null && UserManager.get().isMe(momentDetail.user_info.uid)) {
            largessButton.setVisibility(View.GONE);
            return;
        }
        largessButton.setVisibility(View.VISIBLE);
        if (largessButton instanceof TextView) {
            ((TextView) largessButton).setText(momentDetail.is_reward ? R.string.re_largess : R.string.largess_string);
        }
    }

    /**
     * Opens a report for the moment id with type 1, only while the hosting Activity is alive.
     */
    private void showReportDialog(final String momentId) {
        final Activity activity = (Activity) context;
        if (!ActivityUtils.isActivityAlive(activity)) {
            return;
        }
        new ReportDialogController(activity)
                .setContentId(momentId)
                .setType(1)
                .show();
    }
}
