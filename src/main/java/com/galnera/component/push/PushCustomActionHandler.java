/*
 * Routes a tapped push message to the matching screen by reading keys from its extras map.
 * doAction first hands custom-display messages to PushExtensionController and stops there.
 * Otherwise it checks the article and activity pair of Constants keys, then runs a long chain on
 * the "type" extra. Each value in that chain maps to a Utils navigation call, a direct activity
 * start or URL routing through startRouteByUrl. Any Exception raised during the dispatch is caught
 * and printed, so doAction does not pass it to its caller.
 */
package com.galnera.component.push;

import android.content.Context;
import android.content.Intent;

import cn.refactor.columbus.Columbus;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.base.App;
import com.galnera.base.MemberCenterUtils;
import com.galnera.module.choicev2.member.LaunchParameter;
import com.galnera.module.choicev2.member.MemberIntroduceRouter;
import com.galnera.module.moment.live.MomentLiveActivity;
import com.galnera.ui.activity.MainActivity;
import com.galnera.ui.activity.MomentDetailActivity;
import com.galnera.utils.Constants;
import com.galnera.utils.HXChannelUtils;
import com.galnera.utils.Utils;
import com.umeng.message.entity.UMessage;

public class PushCustomActionHandler {

    private Context context;

    private static final String TYPE = "type";
    private static final String CUSTOM = "custom";
    public PushCustomActionHandler(Context context) {
        this.context = context;
    }

    /**
     * Convenience overload that treats the message as not coming from an offline message.
     */
    public void doAction(UMessage umsg) {
        doAction(umsg, false);
    }

    public void doAction(UMessage umsg, boolean isFromOfflineMessage) {


        try {

            // A fresh controller is built on each call; it keeps no fields.
            PushExtensionController pushExtensionController = new PushExtensionController();

            // Custom-display messages are handled entirely by the controller, and none of the
            // extras routing below runs for them.
            if (pushExtensionController.isCustomAction(umsg)) {
                pushExtensionController.handle(umsg);
                return;
            }


            // This block does not return. After opening an article or activity, the "type" chain
            // below is still checked for the same message.
            if (!Utils.isEmpty(umsg.extra.get(Constants.PUSH_TYPE_KEY))) {

                String id = umsg.extra.get(Constants.PUSH_ID_KEY);
                // A push type that matches neither constant falls through here with no action.
                if (umsg.extra.get(Constants.PUSH_TYPE_KEY).equals(Constants.PUSH_TYPE_ARTICLE_VALUE)) {
                    String commentId = umsg.extra.get(Constants.PUSH_COMMENT_ID_KEY);
                    Utils.pushToArticleDetail(context, id, commentId, isFromOfflineMessage);
                } else if (umsg.extra.get(Constants.PUSH_TYPE_KEY).equals(Constants.PUSH_TYPE_HUODONG_VLAUE)) {
                    Utils.pushToActivity(context, id);
                }
            }

            // A type value that matches none of the branches below leaves the method without
            // navigating.
            if (!Utils.isEmpty(umsg.extra.get(TYPE))) {
                if (umsg.extra.get(TYPE).equals("HXPushMessage")) {
                    // HXPushId values are remapped before reaching pushToMessage: "1" passes 2,
                    // "2" passes 0 and "3" passes 1. Any other value opens nothing.
                    if (umsg.extra.get("HXPushId").equals("1")) {
                        Utils.pushToMessage(context, 2);
                        return;
                    } else if (umsg.extra.get("HXPushId").equals("2")) {
                        Utils.pushToMessage(context, 0);
                        return;
                    } else if (umsg.extra.get("HXPushId").equals("3")) {
                        Utils.pushToMessage(context, 1);
                        return;
                    }
                } else if (umsg.extra.get(TYPE).equals("HXPushVip")) {

                    // Here the HXPushId value is passed through unchanged: "3" to 3, "2" to 2, "1"
                    // to 1.
                    if (umsg.extra.get("HXPushId").equals("3")) {
                        Utils.pushToPayColumnArticleListActivity(context, 3);
                        return;
                    } else if (umsg.extra.get("HXPushId").equals("2")) {
                        Utils.pushToPayColumnArticleListActivity(context, 2);
                        return;
                    } else if (umsg.extra.get("HXPushId").equals("1")) {
                        Utils.pushToPayColumnArticleListActivity(context, 1);
                        return;
                    }
                } else if (umsg.extra.get(TYPE).equals("activity")) {
                    String id = umsg.extra.get("activityId");
                    // vipRound picks the target for the same activityId. "1" opens the round table
                    // detail, "0" opens the activity page, and any other value does nothing.
                    if (umsg.extra.get("vipRound").equals("1")) {
                        Utils.pushToRoundTableDetail(context, id);
                        return;
                    } else if (umsg.extra.get("vipRound").equals("0")) {
                        Utils.pushToActivity(context, id);
                        return;
                    }

                } else if (umsg.extra.get(TYPE).equals("HXPushFeedBack")) {
                    Utils.pushToFeedback(context);
                } else if (umsg.extra.get(TYPE).equals("HXPushChannel")) {
                    String id = umsg.extra.get("HXPushId");
                    Utils.pushToChannelActivity(context, id);
                } else if (umsg.extra.get(TYPE).equals("HXPushCollection")) {
                    String id = umsg.extra.get("HXPushId");
                    Utils.pushToCollectionActivity(context, id);
                } else if (umsg.extra.get(TYPE).equals("HXPushTable")) {
                    String id = umsg.extra.get("HXPushId");
                    Utils.pushToRoundTableDetail(context, id);
                } else if (umsg.extra.get(TYPE).equals("HXPushRenewPay")) { // 续费
                    LaunchParameter parameter = new LaunchParameter();
                    // The member introduce screen is started with FLAG_ACTIVITY_NEW_TASK, set
                    // through LaunchParameter like the flags on the other starts.
                    parameter.flags = Intent.FLAG_ACTIVITY_NEW_TASK;
                    MemberIntroduceRouter.router(context, parameter);
                } else if (umsg.extra.get(TYPE).equals("HXPushMyTable")) {
                    Utils.pushToMyRoundTable(context);
                } else if (umsg.extra.get(TYPE).equals("HXPushMoment")) {
                    String momentId = umsg.extra.get("HXPushId");
                    String liveId = umsg.extra.get("HXPushLiveId");
                    // The live screen is considered only when the live id is present and not "0",
                    // and it is started only for offline messages. In that case MomentLiveActivity
                    // starts first and MomentDetailActivity still follows it.
                    if(ObjectUtils.isNotEmpty(liveId) && !"0".equals(liveId)){
                        if(isFromOfflineMessage){
                            MomentLiveActivity.startWithOptions(context, MemberCenterUtils.stringToInt(liveId), Intent.FLAG_ACTIVITY_NEW_TASK, true);
                        }
                    }
                    // Runs for every HXPushMoment message, whatever the live id check decided.
                    MomentDetailActivity.startNewTask(context, momentId, liveId, isFromOfflineMessage);
                } else if (umsg.extra.get(TYPE).equals("HXPushCompanyMoment")) {
                    // no action for company moments
                } else if (umsg.extra.get(TYPE).equals("HXPushColumn")) {

                    String id = umsg.extra.get("HXPushId");
                    Utils.pushToColumnActivity(context, id);

                } else if (umsg.extra.get(TYPE).equals("HXPushVipColumn")) {
                    String id = umsg.extra.get("HXPushId");
                    Utils.pushToPyColumnIntroduce(context, id);
                } else if (umsg.extra.get(TYPE).equals("HXPushVipColumnList")) {
                    String id = umsg.extra.get("HXPushId");
                    Utils.pushToPyColumnArticleList(context, id);
                } else if ("HXPushReward".equals(umsg.extra.get(TYPE))) {
                    // 收益消息
                    Utils.pushToMyCashActivity(context);
                } else if ("HXPushWithdrawDeposit".equals(umsg.extra.get(TYPE))) {
                    // 提现到账
                    Utils.pushToMyCashActivity(context);
                } else if ("HXPushEvent".equals(umsg.extra.get(TYPE))) {
                    // 事件群聊
                    String eventId = umsg.extra.get("HXPushId");
                    Utils.pushToExtraActivity(context, eventId);
                } else if ("HXPushTimeline".equals(umsg.extra.get(TYPE))) {
                    // 时间轴
                    String eventId = umsg.extra.get("HXPushId");
                    Utils.pushToTimelineActivity(context, eventId);
                } else if ("HXPushMomentTopic".equals(umsg.extra.get(TYPE))) {
                    // 话题
                    String topicId = umsg.extra.get("HXPushId");
                    Utils.pushToHottestTopicDetailActivity(context, topicId);
                } else if ("HXPushMemberCoupon".equals(umsg.extra.get(TYPE))) {
                    // 我的优惠券
                    Utils.pushToMyCouponActivity(context);
                } else if ("HXPushMemberWallet".equals(umsg.extra.get(TYPE))) {
                    // 我的钱包
                    Utils.pushToMyWalletActivity(context);
                } else if ("HXPushMemberInviteCode".equals(umsg.extra.get(TYPE))) {
                    // 我的激活码
                    Utils.pushToActivationCodeActivity(context);
                } else if ("HXPushVipColumnIndex".equals(umsg.extra.get(TYPE))) {
                    // VIP栏目首页
                    MainActivity.launchActivityClearTop(context, 2);
                } else if ("HXPushVipColumnColumnList".equals(umsg.extra.get(TYPE))) {
                    // VIP栏目列表
                    Utils.pushToColumnListActivity(context);
                } else if ("HXPushMomentLive".equals(umsg.extra.get(TYPE))) {
                    // 直播讨论
                    String topicId = umsg.extra.get("HXPushId");
                    // Receives the offline flag, unlike most of the Utils routes in this chain.
                    Utils.pushToLiveDetailActivity(context, topicId, isFromOfflineMessage);
                } else if ("HXPushCustomUrl".equals(umsg.extra.get(TYPE))) {
                    // 自定义路径
                    String customUrl = umsg.extra.get("HXPushUrl");
                    if (ObjectUtils.isEmpty(customUrl)) {
                        return;
                    }
                    // 频道链接延迟路由
                    if(HXChannelUtils.isChannelUrl(customUrl)){
                        // Channel URLs are routed 500 ms later on the main handler instead of at
                        // once. The lambda captures customUrl and the offline flag and runs after
                        // doAction has returned, so an exception it throws is outside the
                        // surrounding try.
                        App.getMainHandler()
                                .postDelayed(() -> {
                                    startRouteByUrl(customUrl, isFromOfflineMessage);
                                }, 500);
                    }else {
                        startRouteByUrl(customUrl, isFromOfflineMessage);
                    }
                }

            }

        } catch (Exception e) {
            // Catches Exception from the whole dispatch, including a missing "HXPushId" or
            // "vipRound" extra that makes equals run on null.
            e.printStackTrace();
        }

    }

    /**
     * Opens a URL through Columbus navigation, marking the intent as coming from a push and
     * carrying the offline flag. An empty URL is ignored.
     */
    private void startRouteByUrl(String url, boolean isFromOfflineMessage) {
        if(ObjectUtils.isEmpty(url)){
            return;
        }
        // Android requires FLAG_ACTIVITY_NEW_TASK to start an activity from a context that is not
        // an Activity.
        Columbus.navigation(context, url)
                .putExtra("com.galnera.arg_push_offline_message", isFromOfflineMessage)
                .putExtra("com.galnera.push", true)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .start();
    }
}
