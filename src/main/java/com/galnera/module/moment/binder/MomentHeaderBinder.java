/*
 * Shows the author header of a moment feed item and handles its clicks. onViewCreated must run
 * first: it captures the Activity from the root view and binds the annotated views. onDataBinding
 * then stores the moment and fills in the name, avatar, badges, status label, follow button and
 * intro line, with sourceTag selecting the variant. onClick opens the author page or a URL, shows
 * the more-actions or unfollow dialog, or follows directly. Follow requests run on an IO thread,
 * and onFollowResult flips moment.is_follow and posts a notify event on the default EventBus.
 * Analytics helpers fire only for particular source tags.
 */
package com.galnera.module.moment.binder;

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

import androidx.annotation.NonNull;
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
import com.galnera.module.moment.info.Moment;
import com.galnera.module.moment.model.SubscribeModel;
import com.galnera.module.moment.origin.FourListOrigin;
import com.galnera.module.user.PushSettingManager;
import com.galnera.ui.activity.MyCreationActivity;
import com.galnera.utils.UMEvent;
import com.galnera.utils.LoginManager;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.UserManager;
import com.galnera.widget.UserMarkFrameLayout;
import com.lzy.okgo.model.Response;

import com.galnera.component.event.Event;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

import com.galnera.common.controller.BreakOffController;
import com.galnera.component.net.HXResponseCode;

public class MomentHeaderBinder extends BaseMomentViewBinder<Moment> {

    @Bind(R.id.tv_username)
    TextView            mUsername;
    @Bind(R.id.follow_root_view)
    LinearLayout        mSubscribeAll;
    @Bind(R.id.text_subscribe)
    TextView            mSubscribe;
    @Bind(R.id.iv_operate_more)
    ImageView           mIvOperateMore;
    @Bind(R.id.iv_talent)
    ImageView           mTalent;
    @Bind(R.id.text_company_position)
    TextView            mCompanyAndPosition;
    @Bind(R.id.iv_avatar_mark)
    ImageView           mAvatarMarkIv;
    @Bind(R.id.recommend)
    FrameLayout         recommend;
    @Bind(R.id.item24_hot)
    ImageView           item24Hot;
    @Bind(R.id.rl_right_top_delete)
    ImageView           mRightTopDelete;
    @Bind(R.id.tv_status)
    TextView            mStatusTv;
    @Bind(R.id.ll_moment_feed_head_all)
    ViewGroup           mMomentFeedHeadAllLl;
    @Bind(R.id.uml_layout)
    UserMarkFrameLayout mUmlLayout;
    @Bind(R.id.iv_avatar)
    ImageView           mAvatarIv;

    /**
     * Compared against numeric tag strings throughout this class. The default, the adapter's
     * simple class name, matches none of them, so until setSourceTag is called every tag-specific
     * branch is skipped.
     */
    private String   sourceTag = MomentAdapter.class.getSimpleName();
    /**
     * Taken from the root view's context in onViewCreated. The dialog methods cast it to
     * FragmentActivity.
     */
    private Activity activity;
    /**
     * Stored only when onDataBinding gets a moment that has user info and the tag is not 8021. A
     * later call that hides the header leaves the earlier moment here, and the click handlers
     * still read it.
     */
    private Moment   moment;

    /**
     * Created lazily by getOrigin from the sourceTag current at that moment. A tag set afterwards
     * does not change it.
     */
    private FourListOrigin origin;

    /**
     * Sends a moduleClick event for an avatar tap, carrying the author uid (empty when user_info
     * is null) and the given moment id. Any exception is printed and swallowed, so a tracking
     * failure never interrupts the click.
     */
    private void trackAuthorAvatarClick(String id) {
        try {
            String author_id = moment.user_info != null ? moment.user_info.uid : "";
            /**
             * 动态
             * 点击点击作者头像
             * 在列表中点击作者头像时触发
             */
            HaTracker.onEvent(HaEventBuilder
                    .newBuilder()
                    .attachPage(getContext())
                    .setActionType(1)
                    .setEventName("moduleClick")
                    .addCustomParam("page_position", "作者头像")
                    .addCustomParam("tracking_id", "16897b122a1b23eb2e432362fe4fc08c")
                    .addCustomParam("author_id", author_id)
                    .addCustomParam("moment_id", id)
                    .build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a click log with the author uid in its page attributes. The moment id becomes
     * objectId and getObjectId becomes referId, both parsed through getParseIntSafety.
     * user_info.uid is read without a null check, so a null user_info ends in the catch and
     * nothing is sent.
     */
    private void logAuthorAvatarClick(String id) {
        try {
            String uid          = moment.user_info.uid;
            Map<String, String>     pageAt = new HashMap<>();
            pageAt.put("uid", uid);
            HaLog log = HaLogFactory.createClickLog(HaUtils.getCurrentPageByContext(getContext()), HaUtils.getPreviousPageByContext(getContext()), Param.createClickParams(null, null, "点击各个作者头像", null, pageAt));
            log.objectId = HaUtils.getParseIntSafety(id);
            log.objectType = 8;
            log.refer = 16;
            log.referId = HaUtils.getParseIntSafety(getObjectId());
            HaTracker.onEvent(log);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the more-actions list and shows it. A report entry (id 603) is added only when the
     * moment has no label, followed by an optional reward entry from buildOperateActions. The
     * listener captures the returned enabled flag so onOperateDialogAction can decide whether to
     * dismiss. If neither entry applies, the dialog is shown with an empty list.
     */
    private void showOperateMoreDialog(final String id) {
        // A null activity passes this cast and returns on the next line. An Activity that is not a
        // FragmentActivity would fail the cast.
        final FragmentActivity activity = (FragmentActivity) this.activity;
        if (activity == null) return;

        final ArrayList<HxActionData> dataList = new ArrayList<>();

        //举报
        if (moment != null && TextUtils.isEmpty(moment.label)) {
            HxActionData action = new HxActionData(603, activity.getString(R.string.report_string));
            dataList.add(action);
        }
        //打赏
        final boolean enabled = buildOperateActions(dataList);

        final ActionDialog dialog = ActionDialog.newInstance(dataList);
        dialog.setOnItemClickListener((position, data, dialogInterface) -> onOperateDialogAction(id, enabled, position, data, dialogInterface));
        dialog.show(activity);
    }

    /**
     * Adds a reward entry (id 633) only when the author is not the current user and user_info.type
     * is "1". Returns true only if that entry was added and active. The entry shows the closed
     * title in a muted color when reward_status is "0", or when the uid check matches and the
     * current user's reward setting is off. Example: another author of type "1" with reward_status
     * "0" gives a greyed closed entry and a result of false.
     */
    private boolean buildOperateActions(ArrayList<HxActionData> dataList) {
        boolean enabled = true;
        boolean result = false;
        boolean canLargess = moment != null && moment.user_info != null && UserManager.get().isMe(moment.user_info.uid);
        boolean canSpecialReward = moment != null && moment.user_info != null && "1".equals(moment.user_info.type);
        //不是自己 且有赞赏的资格
        if (!canLargess && canSpecialReward) {
            final HxActionData action = new HxActionData(633);
            if (UserManager.get().getUid() != null && moment.user_info != null && moment.user_info.uid != null && UserManager.get().getUid().equals(moment.user_info.uid) && !UserManager.get().isOpenReward()) {
                action.title = activity.getString(R.string.largess_already_close);
                action.titleColor = ThemeUtils.getColor(activity, R.color.dn_assist_text_1);
                enabled = false;
            } else {
                //取动态的状态，
                if (!"0".equals(moment.reward_status)) {
                    action.title = activity.getString(R.string.largess_string);
                } else {
                    action.title = activity.getString(R.string.largess_already_close);
                    action.titleColor = ThemeUtils.getColor(activity, R.color.dn_assist_text_1);
                    enabled = false;
                }
            }
            dataList.add(action);
            result = enabled;
        }
        return result;
    }

    /**
     * Id 603 opens the report dialog. For 633, the reward flow starts only when the entry's title
     * differs from the closed-reward text, compared as strings. If the entry was built disabled,
     * the method returns early and the dialog stays open; otherwise it falls through to dismiss.
     */
    private void onOperateDialogAction(String id, boolean enabled, int position, HxActionData data, DialogInterface dialogInterface) {
        switch (data.id) {
            case 603:
                reportMoment(id);
                break;
            case 633:
                if (!activity.getString(R.string.largess_already_close).equals(data.title)) {
                    openLargessReward();
                }
                if (!enabled) {
                    return;
                }
                break;
        }
        dialogInterface.dismiss();
    }

    //举报
    private void reportMoment(String id) {
        new ReportDialogController(activity)
                .setType(1)
                .setContentId(id)
                .show();
    }


    //取消关注
    private void showCancelSubscribeDialog() {
        final FragmentActivity activity = (FragmentActivity) this.activity;
        if (activity == null) return;

        final ArrayList<HxActionData> dataList = new ArrayList<>();
        // The single entry, id 604, is mapped by onSubscribeDialogAction to doSubscribe. Because
        // is_follow is true whenever this dialog opens, that call sends an unfollow.
        final HxActionData action = new HxActionData(604,
                activity.getString(R.string.subscribe_cancel));
        dataList.add(action);
        final ActionDialog dialog = ActionDialog.newInstance(dataList);
        dialog.setOnItemClickListener((position, data, dialogInterface) -> onSubscribeDialogAction(position,
                data, dialogInterface));
        dialog.show(activity);
    }

    /**
     * Shows the author's yijuhua, or the default introduction when that is null or empty. It also
     * forces the view visible, and no other path in this class hides it.
     */
    private void bindCompanyPosition() {
        mCompanyAndPosition.setVisibility(View.VISIBLE);

        if (TextUtils.isEmpty(moment.user_info.yijuhua)) {
            mCompanyAndPosition.setText(R.string.default_introduction);
        } else {
            mCompanyAndPosition.setText(moment.user_info.yijuhua);
        }
    }

    private FourListOrigin getOrigin() {
        if (origin == null) {
            origin = new FourListOrigin(sourceTag);
        }
        return origin;
    }

    /**
     * Opens the reward screen unless interaction is blocked, which shows a break-off dialog
     * instead. It also stops when reward_status is "0", which shows a toast and counts a
     * closed-reward click on the origin. The src passed along depends on sourceTag: "6001" gives
     * 401, "6017" gives 400, and any unlisted tag, including the default, gives 0.
     */
    private void openLargessReward() {
        if (moment != null && activity != null) {
            if (moment.isNotAllowinteraction()) {
                BreakOffController.getInstance().setContext(activity).showDialog(HXResponseCode.NOT_ALLOW_INTERACTIVE);
                return;
            }
            if ("0".equals(moment.reward_status)) {
                Toasts.showShort(activity.getString(R.string.largeess_open_to_comment));
                getOrigin().clickCloseRewardNum();
                return;
            }
            getOrigin().clickOpenRewardNum();
            int src = 0;
            if (String.valueOf(6019).equals(sourceTag)) {
                src = 403;
            } else if (String.valueOf(6001).equals(sourceTag)) {
                src = 401;
            } else if (String.valueOf(6016).equals(sourceTag)) {
                src = 405;
            } else if (String.valueOf(6102).equals(sourceTag)) {
                src = 407;
            } else if (String.valueOf(6103).equals(sourceTag)) {
                src = 406;
            } else if (String.valueOf(6017).equals(sourceTag)) {
                src = 400;
            }
            Bundle bundle = new Bundle();
            bundle.putInt("com.galnera.arg_hash_code", activity.hashCode());
            LargessActivity.startWithBundle(activity, String.valueOf(moment.moment_id), String.valueOf(8), moment.user_info.uid, bundle, src);
        }
    }

    /**
     * Builds the same moduleClick event shape as the avatar trackers, with a follow position label
     * and its own tracking id. doSubscribe calls it only for tag 6001 while the author is not yet
     * followed.
     */
    private void trackFollowAuthorModule(String id) {
        try {
            String author_id = moment != null && moment.user_info != null ? moment.user_info.uid : "";
            HaTracker.onEvent(HaEventBuilder
                    .newBuilder()
                    .attachPage(getContext())
                    .setActionType(1)
                    .setEventName("moduleClick")
                    .addCustomParam("page_position", "关注作者")
                    .addCustomParam("tracking_id", "ab95181194b3616a30a26990f83f1a18")
                    .addCustomParam("author_id", author_id)
                    .addCustomParam("moment_id", id)
                    .build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the click log for a follow under tag 6016, with the moment id as objectId and
     * getObjectId as referId. Any exception is printed and dropped.
     */
    private void logFollowClick(String id) {
        try {
            HaLog log = HaLogFactory.createClickLog(HaUtils.getCurrentPageByContext(getContext()),
                    HaUtils.getPreviousPageByContext(getContext()),
                    Param.createClickParams("点击关注作者"));
            log.objectId = HaUtils.getParseIntSafety(id);
            log.objectType = 8;
            log.refer = 16;
            log.referId = HaUtils.getParseIntSafety(getObjectId());
            HaTracker.onEvent(log);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the avatar, name or intro tap event for tag 6017. It differs from
     * trackAuthorAvatarClick in its position label and tracking id, and in tolerating a null
     * moment.
     */
    private void trackAuthorAvatarTap(String id) {
        try {
            String author_id = moment != null && moment.user_info != null ? moment.user_info.uid : "";
            HaTracker.onEvent(HaEventBuilder
                    .newBuilder()
                    .attachPage(getContext())
                    .setActionType(1)
                    .setEventName("moduleClick")
                    .addCustomParam("page_position", "点击作者头像")
                    .addCustomParam("tracking_id", "6a18b09cd9f0bf7c443090337a45fe4d")
                    .addCustomParam("author_id", author_id)
                    .addCustomParam("moment_id", id)
                    .build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the follow event for tag 6017, built the same way as the other moduleClick helpers.
     */
    private void trackFollowAuthorClick(String id) {
        try {
            String author_id = moment != null && moment.user_info != null ? moment.user_info.uid : "";
            HaTracker.onEvent(HaEventBuilder
                    .newBuilder()
                    .attachPage(getContext())
                    .setActionType(1)
                    .setEventName("moduleClick")
                    .addCustomParam("page_position", "关注作者")
                    .addCustomParam("tracking_id", "495a3ce660c018f3734a729ef4ecddbf")
                    .addCustomParam("author_id", author_id)
                    .addCustomParam("moment_id", id)
                    .build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only id 604 triggers doSubscribe. Tapping any entry dismisses the dialog.
     */
    private void onSubscribeDialogAction(int position, HxActionData data, DialogInterface
            dialogInterface) {
        switch (data.id) {
            case 604:
                doSubscribe();
                break;
        }
        dialogInterface.dismiss();
    }


    /**
     * Runs on the main thread after the follow call. It re-enables the button first, so a failed
     * or empty response still allows a retry. Only a successful response toggles is_follow,
     * records a counter, turns on push for a newly followed author, and posts the author uid, the
     * new follow state and sourceTag.
     */
    private void onFollowResult(Response response) {
        mSubscribeAll.setClickable(true);
        // The body is cast to HttpResponse, so the follow observable must emit responses carrying
        // that body type.
        if (response == null || response.body() == null || !((HttpResponse) response.body()).success) {
            return;
        }

        if (moment.is_follow) {
            // 点击取消关注
            moment.is_follow = false;
            UMEvent.eventMap(App.getInstance(), "app_24hours", "点击取消订阅的数量");
        } else {
            //点击订阅
            moment.is_follow = true;
            UMEvent.eventMap(App.getInstance(), "app_24hours", "点击订阅TA的数量");
            new PushSettingManager(activity).setPushEnabled(moment.user_info.uid, true);
        }
        Event actionEvent = new Event("com.galnera.actions_subscribe_notify");
        Bundle bundle = new Bundle();
        bundle.putString("com.galnera.arg_id", moment.user_info.uid);
        bundle.putBoolean("com.galnera.arg_boolean", moment.is_follow);
        bundle.putString("com.galnera.arg_origin", sourceTag);
        actionEvent.setBundle(bundle);
        EventBus.getDefault().post(actionEvent);
    }

    /**
     * Serves both a new follow and, through the cancel dialog, an unfollow, because requestFollow
     * sends the opposite of is_follow. The analytics for tags 6017, 6001 and 6016 fire only while
     * not yet following, and they fire before the login and block checks. They are therefore
     * recorded even when no request is sent.
     */
    private void doSubscribe() {
        if (moment == null) return;

        if (String.valueOf(6017).equals(sourceTag)
                && !moment.is_follow) {
            trackFollowAuthorClick(String.valueOf(moment.moment_id));
        }

        if (String.valueOf(6001).equals(sourceTag)
                && !moment.is_follow) {
            trackFollowAuthorModule(String.valueOf(moment.moment_id));
        }

        if (String.valueOf(6016).equals(sourceTag)
                && !moment.is_follow) {
            logFollowClick(String.valueOf(moment.moment_id));
        }

        if (!LoginManager.checkLogin(activity)) return;

        if (moment.isNotAllowfollow()) {
            BreakOffController.getInstance().setContext(activity).showDialog(HXResponseCode.NOT_ALLOW_FOLLOW);
            return;
        }

        // The button stays disabled until the request ends, and both the result path and the error
        // path re-enable it. Repeated taps cannot start a second request meanwhile.
        mSubscribeAll.setClickable(false);
        requestFollow();
    }

    private void requestFollow() {

        // getArgument() must not return null here. Source "3" is used when the argument is absent
        // or empty.
        String follow_source = getArgument().getString("com.galnera.arg_follow_source");
        if (ObjectUtils.isEmpty(follow_source)) {
            follow_source = "3";
        }

        // Requests the reverse of the current state: is_follow false sends a follow, true sends an
        // unfollow. moment and user_info are not null-checked here. Callers reach this only after
        // onDataBinding has stored a moment that has user info.
        final SubscribeModel model = new SubscribeModel();
        model
                .follow(!moment.is_follow, moment.user_info.uid, follow_source, activity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> onFollowResult(response), new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // On error only the button is re-enabled, and is_follow is left unchanged.
                        mSubscribeAll.setClickable(true);
                    }
                });
    }

    /**
     * Must run before onDataBinding. The root view's context must be an Activity or the cast
     * fails, and ButterKnife then fills every annotated view field.
     */
    @Override
    protected void onViewCreated(@NonNull View rootView) {
        activity = (Activity) rootView.getContext();
        ButterKnife.bind(this, rootView);
    }

    /**
     * Reads the object id from the inherited mBundle, or returns null when there is no bundle. The
     * click logs parse this value into referId.
     */
    public String getObjectId() {
        if (this.mBundle == null) {
            return null;
        }
        return this.mBundle.getString("com.galnera.arg_object_id");
    }

    /**
     * With no moment, no user info, or tag 8021, this hides the whole header and the avatar mark
     * and returns without storing anything. Otherwise it stores the moment first, because the
     * update helpers read the field rather than the parameter.
     */
    @Override
    protected void onDataBinding(@NonNull View itemView, Moment moment) {
        if (moment == null || moment.user_info == null ||
                String.valueOf(8021).equals(sourceTag)) {
            mMomentFeedHeadAllLl.setVisibility(View.GONE);
            mAvatarMarkIv.setVisibility(View.GONE);
            return;
        }

        mMomentFeedHeadAllLl.setVisibility(View.VISIBLE);
        this.moment = moment;

        updateStatusView();

        mUsername.setText(this.moment.user_info.username);
        ImageOptions options = new ImageOptions()
                .scaleType(ImageOptions.SCALE_CENTER_CROP).circleCrop()
                .placeholder(R.drawable.ic_avatar_placeholder_150_150)
                .error(R.drawable.ic_avatar_placeholder_150_150);
        ImageLoader.displayImage(activity, mAvatarIv, CDNImageArguments.getFormatWebpUrl(this.moment.user_info.getAvatarNoCND()), options);
        mAvatarMarkIv.setVisibility(this.moment.user_info.isExcellentAuthor() ? View.VISIBLE : View.GONE);

        // The delete button is hidden on every bind. It reappears only under tag 6007 with status
        // 1 or 2.
        mRightTopDelete.setVisibility(View.GONE);

        if (String.valueOf(6007).equals(sourceTag) && this.moment.status != null && (this.moment.status == 1 || this.moment.status == 2)) {
            mRightTopDelete.setVisibility(View.VISIBLE);
        }
        mUmlLayout.setData(moment.user_info);

        // Under tags 6102 and 6103 the recommend badge follows is_top and item24Hot is left as it
        // was. Under any other tag both follow is_hot.
        if (String.valueOf(6102).equals(sourceTag) || String.valueOf(6103).equals(sourceTag)) {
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

        updateSubscribeView();

        if (this.moment.getPublishStatus() == 3) {
            mTalent.setVisibility(View.VISIBLE);
        } else {
            mTalent.setVisibility(View.GONE);
        }

        // An item of type 0 still publishing (publishStatus 1) shows an in-progress message, using
        // the video text when a video is attached. Every other case shows the intro through
        // bindCompanyPosition.
        if (moment.getItemType() == 0) {
            if (this.moment.publishStatus == 1) {
                if (this.moment.video == null) {
                    mCompanyAndPosition.setText(R.string.moment_publish_ing);
                } else {
                    mCompanyAndPosition.setText(R.string.video_uploading);
                }
            } else {
                bindCompanyPosition();
            }
        } else {
            bindCompanyPosition();
        }
    }

    /**
     * A null status, or any value other than 0 and 2, hides the label. 2 shows the ignored text
     * and 0 the under-review text, each in its own theme color.
     */
    private void updateStatusView() {
        if (moment.status == null) {
            mStatusTv.setVisibility(View.GONE);
        } else {
            if (moment.status == 2) {
                mStatusTv.setVisibility(View.VISIBLE);
                mStatusTv.setText(R.string.already_ignore);
                mStatusTv.setTextColor(ThemeUtils.getColor(activity, R.color.dn_btn_7));
            } else if (moment.status == 0) {
                mStatusTv.setVisibility(View.VISIBLE);
                mStatusTv.setText(R.string.under_review);
                mStatusTv.setTextColor(ThemeUtils.getColor(activity, R.color.dn_btn_1));
            } else {
                mStatusTv.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Chooses visibility in priority order. A labelled moment hides the follow button. A
     * logged-out viewer sees a plain follow button when the uid is valid, except under tag 6019.
     * An invalid uid hides it, and the viewer's own moment hides both buttons. Otherwise the
     * follow button shows followed or follow styling from is_follow. Tag 6017 finally hides the
     * more button in every case.
     */
    private void updateSubscribeView() {
        if (moment == null) {
            return;
        }

        if (!TextUtils.isEmpty(moment.label)) {
            mSubscribeAll.setVisibility(View.GONE);
            mIvOperateMore.setVisibility(View.VISIBLE);
        } else if (!UserManager.get().isLogin()) {
            // not logged in
            if (String.valueOf(6019).equals(sourceTag)) {
                mSubscribeAll.setVisibility(View.GONE);
            } else if (moment.user_info.uidIsValid()) {
                mSubscribeAll.setVisibility(View.VISIBLE);
                mSubscribe.setText(R.string.follow);
                mSubscribe.setBackgroundResource(ThemeUtils.getResId(getContext(), R.drawable.shape_bg_corner_gray_radius_12dp));
                mSubscribe.setTextColor(ThemeUtils.getColor(getContext(), R.color.dn_assist_text_32));
            } else {
                mSubscribeAll.setVisibility(View.GONE);
            }
            mIvOperateMore.setVisibility(View.VISIBLE);
        } else if (!moment.user_info.uidIsValid()) {
            //用户不存在
            mSubscribeAll.setVisibility(View.GONE);
        } else {
            if (moment.user_info.uid.equals(UserManager.get().getUid())) {
                mSubscribeAll.setVisibility(View.GONE);
                mIvOperateMore.setVisibility(View.GONE);
            } else {
                if (String.valueOf(6019).equals(sourceTag)) {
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
        }
        if (String.valueOf(6017).equals(sourceTag)) {
            mIvOperateMore.setVisibility(View.GONE);
        }
    }

    /**
     * Single handler for all seven clickable header views, reached through the debounced
     * listeners. The avatar, the name and the intro line share one path.
     */
    @OnClick({R.id.follow_root_view, R.id.iv_avatar, R.id.tv_username, R.id.iv_operate_more, R
            .id.text_company_position, R.id.rl_right_top_delete, R.id.ll_follow})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.follow_root_view:
                if (moment == null) return;
                if (!LoginManager.checkLogin(activity)) {
                    return;
                }
                if (moment.is_follow) {
                    //点击取消关注
                    showCancelSubscribeDialog();
                } else {
                    //关注
                    doSubscribe();
                }
                break;
            // ll_follow acts only for ad moments, by opening the ad URL. For any other moment it
            // does nothing.
            case R.id.ll_follow:
                if (moment != null && moment.isAd()) {
                    Router.openUrlWithTitle(activity, moment.url, "");
                    return;
                }
                break;
            case R.id.text_company_position:
            case R.id.tv_username:
            case R.id.iv_avatar:
                // The order matters here. Analytics fire first. Tag 6019 posts a shake event
                // instead of navigating, and ads open their URL. An author ip_url wins over the
                // profile pages. The current user goes to MyCreationActivity, and any other valid
                // user to the user center.
                if (moment == null) return;
                if (String.valueOf(6017).equals(sourceTag)) {
                    trackAuthorAvatarTap(String.valueOf(moment.moment_id));
                }

                if (String.valueOf(6001).equals(sourceTag)) {
                    trackAuthorAvatarClick(String.valueOf(moment.moment_id));
                }

                if (String.valueOf(6016).equals(sourceTag)) {
                    logAuthorAvatarClick(String.valueOf(moment.moment_id));
                }

                if (String.valueOf(6019).equals(sourceTag)) {
                    Event actionEvent = new Event("com.galnera.action.author_detail_shake");
                    EventBus.getDefault().post(actionEvent);
                    return;
                }
                if (moment.isAd()) {//广告跳没名字
                    Router.openUrlWithTitle(activity, moment.url, "");
                    return;
                }
                User userInfo = moment.user_info;
                if (userInfo == null) {
                    return;
                }
                String ipUrl = userInfo.ip_url;
                if (ObjectUtils.isNotEmpty(ipUrl)) {
                    Router.openUrlWithTitle(activity, ipUrl, "");
                    return;
                }
                if (moment.user_info.uid != null && moment.user_info.uid.equals
                        (UserManager.get()
                                .getUid())) {
                    activity.startActivity(MyCreationActivity.createIntent(activity, 2));
                } else {
                    if (!UserManager.get().isValidUser(moment.user_info.uid)) {
                        return;
                    }
                    // The arguments 3 and 6001 are fixed here and do not depend on sourceTag.
                    UserCenterActivity.launchActivity(activity, moment.user_info
                            .uid, 3, 6001);
                }
                break;
            case R.id.iv_operate_more:
                if (moment == null) return;
                showOperateMoreDialog(String.valueOf(moment.moment_id));
                break;
            case R.id.rl_right_top_delete:
                if (activity == null || moment == null) return;
                new MomentRemoveController().showRemoveMomentDialog(activity, String.valueOf(moment.moment_id));
                break;
        }
    }

    /**
     * Has an empty body, so calling it changes nothing.
     */
    public void clearState() {

    }

    /**
     * The tag drives the bind and click branches from the next call on. origin keeps whichever tag
     * was current when getOrigin first created it.
     */
    public void setSourceTag(@NonNull String tag) {
        this.sourceTag = tag;
    }

}
