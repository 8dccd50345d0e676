/*
 * Renders the author header of a moment feed item and handles taps on it. onViewCreated captures
 * the Activity and binds the views. onDataBinding stores the Moment and fills name, avatar, status
 * label, badges, follow button and intro line, branching on the origin string given through
 * setOrigin. onClick dispatches by view id to profile navigation, follow or unfollow, a
 * more-actions dialog offering report and reward, and removal. Follow requests run on an io
 * thread; onFollowResponse flips moment.is_follow and posts a subscribe-notify event on the
 * EventBus, while helper methods send analytics events for some origins.
 */
package com.galnera.module.moment2.viewbinder;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.R;
import com.galnera.base.App;
import com.galnera.common.CDNImageArguments;
import com.galnera.common.Toasts;
import com.galnera.component.analytics.HaTracker;
import com.galnera.component.ha.bean.HaLog;
import com.galnera.component.ha.bean.HaLogFactory;
import com.galnera.component.ha.bean.Param;
import com.galnera.component.ha.logic.v2.HaEventBuilder;
import com.galnera.component.ha.utils.HaUtils;
import com.galnera.component.largess.LargessActivity;
import com.galnera.component.navigator.Router;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.model.User;
import com.galnera.component.user.report.ReportDialogController;
import com.galnera.component.userpage.ui.UserCenterActivity;
import com.galnera.dialog.ActionDialog;
import com.galnera.dialog.model.HxActionData;
import com.galnera.lib.base.imageloader.ImageLoader;
import com.galnera.lib.base.imageloader.ImageOptions;
import com.galnera.module.moment.adapter.MomentAdapter;
import com.galnera.module.moment.controller.MomentRemoveController;
import com.galnera.module.moment.model.SubscribeModel;
import com.galnera.module.moment.origin.FourListOrigin;
import com.galnera.module.moment2.model.Moment;
import com.galnera.module.user.PushSettingManager;
import com.galnera.ui.activity.MyCreationActivity;
import com.galnera.utils.UMEvent;
import com.galnera.utils.LoginManager;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.UserManager;
import com.galnera.widget.UserMarkFrameLayout;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import com.galnera.component.event.Event;
import com.galnera.common.controller.BreakOffController;
import com.galnera.component.net.HXResponseCode;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class MomentHeaderBinder extends BaseMomentViewBinder<Moment> {

    /**
     * Filled by the generated ViewBinder, which assigns these package-private fields directly.
     */
    @Bind(R.id.iv_avatar_mark)
    ImageView mAvatarMarkIv;
    @Bind(R.id.text_company_position)
    TextView mCompanyAndPosition;
    @Bind(R.id.iv_talent)
    ImageView mTalent;
    @Bind(R.id.text_subscribe)
    TextView mSubscribe;
    @Bind(R.id.follow_root_view)
    LinearLayout mSubscribeAll;
    @Bind(R.id.tv_username)
    TextView mUsername;
    @Bind(R.id.iv_operate_more)
    ImageView mIvOperateMore;
    @Bind(R.id.recommend)
    FrameLayout recommend;
    @Bind(R.id.item24_hot)
    ImageView item24Hot;
    @Bind(R.id.rl_right_top_delete)
    ImageView mRightTopDelete;
    @Bind(R.id.tv_status)
    TextView mStatusTv;
    @Bind(R.id.ll_moment_feed_head_all)
    ViewGroup mMomentFeedHeadAllLl;
    @Bind(R.id.uml_layout)
    UserMarkFrameLayout mUmlLayout;
    @Bind(R.id.iv_avatar)
    ImageView mAvatarIv;

    /**
     * Taken from the item view's context in onViewCreated; the dialog methods further cast it to
     * FragmentActivity.
     */
    private Activity activity;
    /**
     * Assigned only in onDataBinding and only for a moment with non-null user_info, which is what
     * later reads of moment.user_info depend on.
     */
    private Moment moment;
    /**
     * Compared against numeric strings such as String.valueOf(6017) to choose tracking,
     * visibility, navigation and reward branches.
     */
    private String origin;
    /**
     * Built lazily by getFourListOrigin from origin on first use; a later setOrigin does not
     * rebuild it.
     */
    private FourListOrigin fourListOrigin;

    /**
     * The default is the simple class name "MomentAdapter", which matches none of the numeric
     * origins compared below, so until setOrigin is called no origin-specific branch fires.
     */
    public MomentHeaderBinder() {
        origin = MomentAdapter.class.getSimpleName();
    }

    /**
     * Must run before onDataBinding, which writes to the fields ButterKnife.bind fills here.
     */
    @Override
    protected void onViewCreated(@androidx.annotation.NonNull View itemView) {
        activity = (Activity) itemView.getContext();
        ButterKnife.bind(this, itemView);
    }

    /**
     * Returns null when the binder has no arguments; the click-log helpers pass the result through
     * getParseIntSafety.
     */
    public String getObjectId() {
        if (arguments == null) {
            return null;
        }
        return arguments.getString("com.galnera.arg_object_id");
    }

    /**
     * Shared handler for every clickable header view; each branch returns early when no moment has
     * been bound yet.
     */
    @OnClick({R.id.follow_root_view, R.id.ll_follow, R.id.rl_right_top_delete,
            R.id.iv_operate_more, R.id.tv_username, R.id.iv_avatar, R.id.text_company_position})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_operate_more: {
                if (moment == null) {
                    return;
                }
                showOperateDialog(String.valueOf(moment.object_id));
                break;
            }
            case R.id.follow_root_view: {
                if (moment == null) {
                    return;
                }

                // The login check comes before choosing follow or unfollow, so a logged-out user
                // reaches neither.
                if (!LoginManager.checkLogin(activity)) {
                    return;
                }

                // Not yet following: follow at once. Already following: confirm through a dialog
                // whose action also ends in followAuthor, which toggles based on is_follow.
                if (!moment.is_follow) {
                    followAuthor();
                } else {
                    showUnfollowDialog();
                }
                break;
            }
            case R.id.iv_avatar:
            case R.id.tv_username:
            case R.id.text_company_position: {
                if (moment == null) {
                    return;
                }

                // Each tracking call fires only for its own origin. Origin 6019 instead posts a
                // shake event and stops before any navigation.
                if (String.valueOf(6017).equals(origin)) {
                    trackAuthorAvatarModule(String.valueOf(moment.object_id));
                }
                if (String.valueOf(6001).equals(origin)) {
                    trackAuthorAvatarCard(String.valueOf(moment.object_id));
                }
                if (String.valueOf(6016).equals(origin)) {
                    trackAuthorAvatarClick(String.valueOf(moment.object_id));
                }
                if (String.valueOf(6019).equals(origin)) {
                    EventBus.getDefault().post(new Event("com.galnera.action.author_detail_shake"));
                    return;
                }

                // Targets are tried in order: an ad's url, the author's ip_url if set, the own
                // creation page when the author is the logged-in user, and otherwise the user
                // center for a valid uid.
                if (moment.isAd()) {
                    Router.openUrlWithTitle(activity, moment.url, "");
                    return;
                }
                User user_info = moment.user_info;
                if (user_info == null) {
                    return;
                }
                String ipUrl = user_info.ip_url;
                if (ObjectUtils.isNotEmpty(ipUrl)) {
                    Router.openUrlWithTitle(activity, ipUrl, "");
                    return;
                }
                String uid = moment.user_info.uid;
                // A null uid skips this branch and then fails or passes isValidUser.
                if (uid != null && uid.equals(UserManager.get().getUid())) {
                    activity.startActivity(MyCreationActivity.createIntent(activity, 2));
                    return;
                }
                if (!UserManager.get().isValidUser(moment.user_info.uid)) {
                    return;
                }
                UserCenterActivity.launchActivity(activity, moment.user_info.uid, 3, 6001);
                break;
            }
            // Removal needs the activity to host the dialog and the moment for its id.
            case R.id.rl_right_top_delete:
                if (activity == null || moment == null) {
                    return;
                }
                new MomentRemoveController().showRemoveMomentDialog(activity, String.valueOf(moment.object_id));
                break;
            case R.id.ll_follow:
                // ll_follow acts only for ads; for any other moment the tap does nothing.
                if (moment == null || !moment.isAd()) {
                    return;
                }
                Router.openUrlWithTitle(activity, moment.url, "");
                break;
            default:
                break;
        }
    }

    /**
     * Toggles rather than only follows: requestFollow sends !is_follow, so this follows when not
     * following and unfollows when following, which is why the unfollow dialog also calls it.
     */
    private void followAuthor() {
        if (moment == null) {
            return;
        }

        // Tracking counts only follows, never unfollows, and fires before the login check, so a
        // tap that then fails the check is still tracked.
        if (String.valueOf(6017).equals(origin)
                && !moment.is_follow) {
            trackFollowAuthorModule(String.valueOf(moment.object_id));
        }
        if (String.valueOf(6001).equals(origin)
                && !moment.is_follow) {
            trackFollowAuthorCard(String.valueOf(moment.object_id));
        }
        if (String.valueOf(6016).equals(origin)
                && !moment.is_follow) {
            trackFollowAuthorClick(String.valueOf(moment.object_id));
        }

        if (!LoginManager.checkLogin(activity)) {
            return;
        }

        // An author who does not allow follows gets a blocking dialog and no request is sent.
        if (moment.isNotAllowfollow()) {
            BreakOffController.getInstance().setContext(activity).showDialog(HXResponseCode.NOT_ALLOW_FOLLOW);
            return;
        }
        // The button stays unclickable until onFollowResponse or the error callback re-enables it,
        // so a second tap cannot start a parallel request.
        mSubscribeAll.setClickable(false);
        requestFollow();
    }

    /**
     * Sends a moduleClick event with a fixed page position and tracking id plus the author and
     * moment ids. author_id falls back to "" when moment or user_info is null. Any exception is
     * printed and swallowed, so tracking cannot break the click.
     */
    private void trackFollowAuthorModule(String object_id) {
        try {
            User user_info;
            String uid = moment != null && (user_info = moment.user_info) != null ? user_info.uid : "";
            HaTracker.onEvent(HaEventBuilder.newBuilder()
                    .attachPage(getContext())
                    .setActionType(1)
                    .setEventName("moduleClick")
                    .addCustomParam("page_position", "\u5173\u6ce8\u4f5c\u8005")
                    .addCustomParam("tracking_id", "495a3ce660c018f3734a729ef4ecddbf")
                    .addCustomParam("author_id", uid)
                    .addCustomParam("moment_id", object_id)
                    .build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the click-log form instead of the event builder: both ids are parsed to ints with
     * getParseIntSafety, with fixed objectType 8 and refer 16.
     */
    private void trackFollowAuthorClick(String object_id) {
        try {
            HaLog log = HaLogFactory
                    .createClickLog(HaUtils.getCurrentPageByContext(getContext()), HaUtils.getPreviousPageByContext(getContext()), Param.createClickParams("\u70b9\u51fb\u5173\u6ce8\u4f5c\u8005"));
            log.objectId = HaUtils.getParseIntSafety(object_id);
            log.objectType = 8;
            log.refer = 16;
            log.referId = HaUtils.getParseIntSafety(getObjectId());

            HaTracker.onEvent(log);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same shape as trackFollowAuthorModule, differing only in its tracking id; used for origin
     * 6001.
     */
    private void trackFollowAuthorCard(String object_id) {
        try {
            User user_info;
            String uid = moment != null && (user_info = moment.user_info) != null ? user_info.uid : "";
            HaTracker.onEvent(HaEventBuilder.newBuilder()
                    .attachPage(getContext())
                    .setActionType(1)
                    .setEventName("moduleClick")
                    .addCustomParam("page_position", "\u5173\u6ce8\u4f5c\u8005")
                    .addCustomParam("tracking_id", "ab95181194b3616a30a26990f83f1a18")
                    .addCustomParam("author_id", uid)
                    .addCustomParam("moment_id", object_id)
                    .build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same event shape with its own page position and tracking id, sent when the avatar, name or
     * intro is tapped under origin 6017.
     */
    private void trackAuthorAvatarModule(String object_id) {
        try {
            User user_info;
            String uid = moment != null && (user_info = moment.user_info) != null ? user_info.uid : "";
            HaTracker.onEvent(HaEventBuilder.newBuilder()
                    .attachPage(getContext())
                    .setActionType(1)
                    .setEventName("moduleClick")
                    .addCustomParam("page_position", "\u70b9\u51fb\u4f5c\u8005\u5934\u50cf")
                    .addCustomParam("tracking_id", "6a18b09cd9f0bf7c443090337a45fe4d")
                    .addCustomParam("author_id", uid)
                    .addCustomParam("moment_id", object_id)
                    .build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Variant for origin 6001; it reads moment.user_info without a null check on moment, since
     * onClick returns earlier for a null moment.
     */
    private void trackAuthorAvatarCard(String object_id) {
        try {
            User user_info = moment.user_info;
            String uid = user_info != null ? user_info.uid : "";
            HaTracker.onEvent(HaEventBuilder.newBuilder()
                    .attachPage(getContext())
                    .setActionType(1)
                    .setEventName("moduleClick")
                    .addCustomParam("page_position", "\u4f5c\u8005\u5934\u50cf")
                    .addCustomParam("tracking_id", "16897b122a1b23eb2e432362fe4fc08c")
                    .addCustomParam("author_id", uid)
                    .addCustomParam("moment_id", object_id)
                    .build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Click-log variant for origin 6016 that also puts the author uid into the params map under
     * "uid".
     */
    private void trackAuthorAvatarClick(String object_id) {
        try {
            String uid = moment.user_info.uid;
            Map<String, String> paramsMap = new HashMap<>();
            paramsMap.put("uid", uid);
            HaLog log = HaLogFactory
                    .createClickLog(HaUtils.getCurrentPageByContext(getContext()), HaUtils.getPreviousPageByContext(getContext()), Param.createClickParams(null, null, "\u70b9\u51fb\u5404\u4e2a\u4f5c\u8005\u5934\u50cf", null, paramsMap));
            log.objectId = HaUtils.getParseIntSafety(object_id);
            log.objectType = 8;
            log.refer = 16;
            log.referId = HaUtils.getParseIntSafety(getObjectId());

            HaTracker.onEvent(log);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Offers one action, id 604 with the cancel-subscription label; choosing it goes through
     * onUnfollowDialogAction.
     */
    private void showUnfollowDialog() {
        FragmentActivity fragmentActivity = (FragmentActivity) activity;
        if (fragmentActivity == null) {
            return;
        }
        ArrayList<HxActionData> actions = new ArrayList<>();
        actions.add(new HxActionData(604, fragmentActivity.getString(R.string.subscribe_cancel)));
        ActionDialog dialog = ActionDialog.newInstance(actions);
        dialog.setOnItemClickListener((position, data, dialogFragment) -> onUnfollowDialogAction(position, data, dialogFragment));
        dialog.show(fragmentActivity);
    }

    /**
     * Makes the intro line visible and shows user_info.yijuhua, or the default introduction when
     * that is null or empty.
     */
    private void bindCompanyAndPosition() {
        mCompanyAndPosition.setVisibility(View.VISIBLE);
        if (TextUtils.isEmpty(moment.user_info.yijuhua)) {
            mCompanyAndPosition.setText(R.string.default_introduction);
        } else {
            mCompanyAndPosition.setText(moment.user_info.yijuhua);
        }
    }

    /**
     * Cached after the first call, so all reward open and close counts go to one FourListOrigin.
     */
    private FourListOrigin getFourListOrigin() {
        if (fourListOrigin == null) {
            fourListOrigin = new FourListOrigin(origin);
        }
        return fourListOrigin;
    }

    /**
     * Only id 604 does anything; the dialog is dismissed after any action.
     */
    private void onUnfollowDialogAction(int position, HxActionData data, DialogInterface dialogInterface) {
        switch (data.id) {
            case 604:
                followAuthor();
                break;
            default:
                break;
        }
        dialogInterface.dismiss();
    }

    /**
     * 633 opens the reward flow unless the chosen item carries the already-closed title. When
     * isAddReword is false the method returns before dismiss, so the dialog stays open. 603 opens
     * the report dialog.
     */
    private void onOperateDialogAction(String object_id, boolean isAddReword, int position, HxActionData data, DialogInterface dialogInterface) {
        switch (data.id) {
            case 633:
                if (!TextUtils.equals(activity.getString(R.string.largess_already_close), data.title)) {
                    openRewardDialog();
                }
                if (!isAddReword) {
                    return;
                }
                break;
            case 603:
                reportMoment(object_id);
                break;
            default:
                break;
        }
        dialogInterface.dismiss();
    }

    /**
     * Runs on the main thread. The button is re-enabled first so a failed response also frees it;
     * only a body whose success flag is true flips is_follow. Example: is_follow false and a
     * successful reply give is_follow true, an analytics event and push enabled for the author.
     */
    private void onFollowResponse(Response httpResponseResponse) {
        mSubscribeAll.setClickable(true);
        if (httpResponseResponse == null || httpResponseResponse.body() == null || !((HttpResponse) httpResponseResponse.body()).success) {
            return;
        }
        // 判断是否关注
        if (moment.is_follow) {
            moment.is_follow = false;
            UMEvent.eventMap(App.getInstance(), "app_24hours", "\u70b9\u51fb\u53d6\u6d88\u8ba2\u9605\u7684\u6570\u91cf");
        } else {
            moment.is_follow = true;
            UMEvent.eventMap(App.getInstance(), "app_24hours", "\u70b9\u51fb\u8ba2\u9605TA\u7684\u6570\u91cf");
            new PushSettingManager(activity).setPushEnabled(moment.user_info.uid, true);
        }
        // Posted so EventBus subscribers receive the author uid, the new follow state and the
        // origin.
        Event action = new Event("com.galnera.actions_subscribe_notify");
        Bundle bundle = new Bundle();
        bundle.putString("com.galnera.arg_id", moment.user_info.uid);
        bundle.putBoolean("com.galnera.arg_boolean", moment.is_follow);
        bundle.putString("com.galnera.arg_origin", origin);
        action.setBundle(bundle);
        EventBus.getDefault().post(action);
    }

    /**
     * Checks run in order: a missing moment or activity stops it; disallowed interaction shows a
     * dialog; reward_status "0" shows a toast and counts a close; otherwise it counts an open and
     * launches the reward screen.
     */
    private void openRewardDialog() {
        if (moment == null || activity == null) {
            return;
        }

        if (moment.isNotAllowinteraction()) {
            BreakOffController.getInstance().setContext(activity).showDialog(HXResponseCode.NOT_ALLOW_INTERACTIVE);
            return;
        }

        if ("0".equals(moment.reward_status)) {
            Toasts.showShort(activity.getString(R.string.largeess_open_to_comment));
            getFourListOrigin().clickCloseRewardNum();
            return;
        }
        getFourListOrigin().clickOpenRewardNum();

        // This local int shadows the origin field, so the field is read as this.origin. Unlisted
        // origins stay 0; for example origin "6001" maps to 401 and "6017" to 400.
        int origin = 0;
        if (String.valueOf(6019).equals(this.origin)) {
            origin = 403;
        } else if (String.valueOf(6001).equals(this.origin)) {
            origin = 401;
        } else if (String.valueOf(6016).equals(this.origin)) {
            origin = 405;
        } else if (String.valueOf(6102).equals(this.origin)) {
            origin = 407;
        } else if (String.valueOf(6103).equals(this.origin)) {
            origin = 406;
        } else if (String.valueOf(6017).equals(this.origin)) {
            origin = 400;
        }
        Bundle bundle = new Bundle();
        // The launching activity's hashCode travels to the reward screen in the bundle.
        bundle.putInt("com.galnera.arg_hash_code", activity.hashCode());
        LargessActivity.startWithBundle(activity, String.valueOf(moment.object_id), String.valueOf(8), moment.user_info.uid, bundle, origin);
    }

    /**
     * The report action is added only when a moment exists. addRewardAction may append a reward
     * entry and returns whether it is actionable, which the item listener receives as isAddReword.
     */
    private void showOperateDialog(String object_id) {
        FragmentActivity fragmentActivity = (FragmentActivity) activity;
        if (fragmentActivity == null) {
            return;
        }
        ArrayList<HxActionData> actions = new ArrayList<>();
        if (moment != null) {
            actions.add(new HxActionData(603, fragmentActivity.getString(R.string.report_string)));
        }
        boolean isAddReword = addRewardAction(actions);
        ActionDialog dialog = ActionDialog.newInstance(actions);
        dialog.setOnItemClickListener((position, data, dialogFragment) -> onOperateDialogAction(object_id, isAddReword, position, data, dialogFragment));
        dialog.show(fragmentActivity);
    }

    /**
     * Sets the follow button and the more icon. Logged out: for a valid author uid the follow
     * button shows in its not-followed style, except under origin 6019, and the more icon shows.
     * Logged in: both are hidden on one's own moment; otherwise the follow button is styled by
     * is_follow and the more icon shows. An invalid uid when logged in hides only the follow
     * button.
     */
    private void updateSubscribeState() {
        if (moment == null) {
            return;
        }
        if (!UserManager.get().isLogin()) {
            if (String.valueOf(6019).equals(origin)) {
                mSubscribeAll.setVisibility(View.GONE);
            } else {
                if (moment.user_info.uidIsValid()) {
                    mSubscribeAll.setVisibility(View.VISIBLE);
                    mSubscribe.setText(R.string.follow);
                    mSubscribe.setBackgroundResource(ThemeUtils.getResId(getContext(), R.drawable.shape_bg_corner_gray_radius_12dp));
                    mSubscribe.setTextColor(ThemeUtils.getColor(getContext(), R.color.dn_assist_text_32));
                } else {
                    mSubscribeAll.setVisibility(View.GONE);
                }
            }
            mIvOperateMore.setVisibility(View.VISIBLE);
        } else {
            if (moment.user_info.uidIsValid()) {
                if (moment.user_info.uid.equals(UserManager.get().getUid())) {
                    mSubscribeAll.setVisibility(View.GONE);
                    mIvOperateMore.setVisibility(View.GONE);
                } else {
                    if (String.valueOf(6019).equals(origin)) {
                        mSubscribeAll.setVisibility(View.GONE);
                    } else {
                        mSubscribeAll.setVisibility(View.VISIBLE);
                        if (moment.is_follow) {
                            mSubscribe.setText(R.string.already_follow);
                            mSubscribe.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.tranparnt));
                            mSubscribe.setTextColor(ThemeUtils.getColor(getContext(), R.color.dn_black40));
                        } else {
                            mSubscribe.setText(R.string.follow);
                            mSubscribe.setBackgroundResource(ThemeUtils.getResId(getContext(), R.drawable.shape_bg_corner_gray_radius_12dp));
                            mSubscribe.setTextColor(ThemeUtils.getColor(getContext(), R.color.dn_assist_text_32));
                        }
                    }
                    mIvOperateMore.setVisibility(View.VISIBLE);
                }
            } else {
                mSubscribeAll.setVisibility(View.GONE);
            }
        }
        // Applied last so origin 6017 hides the more icon whatever the branches above set.
        if (String.valueOf(6017).equals(origin)) {
            mIvOperateMore.setVisibility(View.GONE);
        }
    }

    private void reportMoment(String object_id) {
        new ReportDialogController(activity).setType(1).setContentId(object_id).show();
    }

    /**
     * followSource defaults to "3" when missing or empty. The request asks for !is_follow, runs on
     * the io scheduler and reports on the main thread; an error only re-enables the button.
     */
    private void requestFollow() {
        String followSource = getArguments().getString("com.galnera.arg_follow_source");
        if (ObjectUtils.isEmpty(followSource)) {
            followSource = "3";
        }
        new SubscribeModel()
                .follow(!moment.is_follow, moment.user_info.uid, followSource, activity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(httpResponseResponse -> onFollowResponse(httpResponseResponse), new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mSubscribeAll.setClickable(true);
                    }
                });
    }

    public void release() {

    }

    /**
     * Appends a reward action (id 633) only when the author is known and is not the current user,
     * and returns true only if that action can be used. Example: reward_status "0" gives the
     * greyed already-closed title and false; any other value gives the reward title and true.
     */
    private boolean addRewardAction(ArrayList<HxActionData> actions) {
        boolean momentNotNull = moment != null && moment.user_info != null;
        boolean isMySelf = momentNotNull && UserManager.get().isMe(moment.user_info.uid);
        boolean enableReward = false;
        boolean hasUser = momentNotNull;
        if (!isMySelf && hasUser) {
            enableReward = true;
            HxActionData action = new HxActionData(633);
            if (UserManager.get().getUid() != null && moment.user_info != null && moment.user_info.uid != null
                    && (UserManager.get().getUid().equals(moment.user_info.uid)) && !UserManager.get().isOpenReward()
            ) {
                action.title = activity.getString(R.string.largess_already_close);
                action.titleColor = ThemeUtils.getColor(activity, R.color.dn_assist_text_1);

                enableReward = false;
            } else {
                if (!"0".equals(moment.reward_status)) {
                    action.title = activity.getString(R.string.largess_string);
                } else {
                    action.title = activity.getString(R.string.largess_already_close);
                    action.titleColor = ThemeUtils.getColor(activity, R.color.dn_assist_text_1);
                    enableReward = false;
                }
            }
            actions.add(action);
        }
        return enableReward;
    }

    /**
     * A null status hides the label before the comparisons below unbox it; 2 and 0 show their own
     * text and color, and any other value hides it.
     */
    private void updateStatusText() {
        Integer status = moment.status;
        if (status == null) {
            mStatusTv.setVisibility(View.GONE);
            return;
        }
        if (moment.status == 2) {//屏蔽
            mStatusTv.setVisibility(View.VISIBLE);
            mStatusTv.setText(R.string.already_ignore);
            mStatusTv.setTextColor(ThemeUtils.getColor(activity, R.color.dn_btn_7));
        } else if (moment.status == 0) {//审核中
            mStatusTv.setVisibility(View.VISIBLE);
            mStatusTv.setText(R.string.under_review);
            mStatusTv.setTextColor(ThemeUtils.getColor(activity, R.color.dn_btn_1));
        } else {
            mStatusTv.setVisibility(View.GONE);
        }
    }

    /**
     * Call it before binding: onDataBinding and the click paths compare origin on each use, but an
     * existing FourListOrigin keeps the old value.
     */
    public void setOrigin(@androidx.annotation.NonNull String origin) {
        this.origin = origin;
    }

    /**
     * Hides the whole header and stops when there is no moment, no author, or the origin is 8021.
     * Otherwise it stores the moment first, because the helpers called below read this.moment.
     */
    @Override
    protected void onDataBinding(@androidx.annotation.NonNull View itemView, final Moment moment) {
        if (moment == null || moment.user_info == null || String.valueOf(8021).equals(origin)) {
            mMomentFeedHeadAllLl.setVisibility(View.GONE);
            mAvatarMarkIv.setVisibility(View.GONE);
            return;
        }
        mMomentFeedHeadAllLl.setVisibility(View.VISIBLE);

        this.moment = moment;
        updateStatusText();
        mUsername.setText(this.moment.user_info.username);

        // The avatar is circle-cropped from the small CDN avatar URL and uses the same placeholder
        // while loading and on error.
        ImageOptions options = new ImageOptions()
                .cornerRadius(0)
                .circleCrop()
                .placeholder(R.drawable.ic_avatar_placeholder_150_150)
                .error(R.drawable.ic_avatar_placeholder_150_150);
        ImageLoader.displayImage(activity, mAvatarIv,
                CDNImageArguments.getSmallAvatarUrl(this.moment.user_info.getAvatarNoCND()), options);
        mAvatarMarkIv.setVisibility(this.moment.user_info.isExcellentAuthor() ? View.VISIBLE : View.GONE);

        // Reset to hidden on every bind so a reused item does not keep it. It shows only for
        // origin 6007 with status 1 or 2, and status is null-checked before unboxing.
        mRightTopDelete.setVisibility(View.GONE);
        if (String.valueOf(6007).equals(origin) && moment.status != null && (moment.status == 1 || moment.status == 2)) {
            mRightTopDelete.setVisibility(View.VISIBLE);
        }

        mUmlLayout.setData(this.moment.user_info);
        // Origins 6102 and 6103 show the recommend badge for top moments. Every other origin shows
        // it together with item24Hot for hot moments.
        if (String.valueOf(6102).equals(origin)
                || String.valueOf(6103).equals(origin)) {
            if (this.moment.is_top) {
                recommend.setVisibility(View.VISIBLE);
            } else {
                recommend.setVisibility(View.GONE);
            }
        } else {
            if (this.moment.is_hot) {
                recommend.setVisibility(View.VISIBLE);
                item24Hot.setVisibility(View.VISIBLE);
            } else {
                recommend.setVisibility(View.GONE);
                item24Hot.setVisibility(View.GONE);
            }
        }

        updateSubscribeState();

        if (this.moment.getPublishStatus() == 3) {
            mTalent.setVisibility(View.VISIBLE);
        } else {
            mTalent.setVisibility(View.GONE);
        }

        // For item type 0 with publishStatus 1, the intro line shows a publishing text, or an
        // uploading text when a video is attached, instead of the author intro.
        if (moment.getItemType() == 0 &&
                this.moment.publishStatus == 1) {
            if (this.moment.video == null) {
                mCompanyAndPosition.setText(R.string.moment_publish_ing);
            } else {
                mCompanyAndPosition.setText(R.string.video_uploading);
            }
        } else {
            bindCompanyAndPosition();
        }
    }
}
