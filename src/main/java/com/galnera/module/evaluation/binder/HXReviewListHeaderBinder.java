/*
 * Fills the author header of a review list item from a HXReviewViewData and handles its clicks.
 * Shown parts are the avatar, name, author mark, check status, introduction line, follow button
 * and failure marker. onViewCreated binds the views and registers on EventBus. onDataBinding
 * stores the data in reviewViewData, which every click handler and helper reads. A follow tap runs
 * tryFollow, then requestFollow, then onSubscribeResponse, which flips isFollow and broadcasts a
 * subscribe-notify event; onEvent then redraws the follow button of each header for that uid.
 * Tapping the failure marker opens a menu that either republishes the local draft through
 * HXPostReviewViewService or posts a removal event.
 */
package com.galnera.module.evaluation.binder;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.R;
import com.galnera.common.CDNImageArguments;
import com.galnera.common.Toasts;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.model.LocalMoment;
import com.galnera.component.userpage.ui.UserCenterActivity;
import com.galnera.db.DraftDao;
import com.galnera.dialog.ActionDialog;
import com.galnera.dialog.model.HxActionData;
import com.galnera.lib.base.imageloader.ImageLoader;
import com.galnera.lib.base.imageloader.ImageOptions;
import com.galnera.module.evaluation.bean.HXPublishData;
import com.galnera.module.evaluation.bean.HXReviewViewData;
import com.galnera.module.evaluation.controller.HXReviewRemoveController;
import com.galnera.module.evaluation.service.HXPostReviewViewService;
import com.galnera.module.moment.model.SubscribeModel;
import com.galnera.ui.activity.MyCreationActivity;
import com.galnera.utils.LoginManager;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.UserManager;
import com.galnera.utils.viewclicks.ViewClick;
import com.galnera.widget.UserMarkFrameLayout;
import com.lzy.okgo.model.Response;

import com.galnera.component.event.Event;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.galnera.component.rxextension.SubscriberExtension;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

import com.galnera.common.controller.BreakOffController;
import com.galnera.component.net.HXResponseCode;

public class HXReviewListHeaderBinder extends BaseReviewListBinder<HXReviewViewData> {
    @Bind(R.id.iv_avatar)
    ImageView         mAvatarIv;
    @Bind(R.id.tv_username)
    TextView          mUsername;
    @Bind(R.id.follow_root_view)
    LinearLayout      mSubscribeAll;
    @Bind(R.id.text_subscribe)
    TextView          mSubscribe;
    @Bind(R.id.iv_operate_more)
    ImageView         mIvOperateMore;
    @Bind(R.id.iv_talent)
    ImageView         mTalent;
    @Bind(R.id.text_company_position)
    TextView          mCompanyAndPosition;
    @Bind(R.id.iv_avatar_mark)
    ImageView         mAvatarMarkIv;
    @Bind(R.id.rl_right_top_delete)
    ImageView         mRightTopDelete;
    @Bind(R.id.tv_status)
    TextView          mStatusTv;
    @Bind(R.id.ll_moment_feed_head_all)
    ViewGroup         mMomentFeedHeadAllLl;
    @Bind(R.id.uml_layout)
    UserMarkFrameLayout mUmlLayout;

    /**
     * Taken from the item view's context in onViewCreated and used to start activities and show
     * dialogs.
     */
    private Activity           activity;
    /**
     * Last data that had a non-null userInfo. It stays null until such a bind, and each handler
     * checks it first.
     */
    private HXReviewViewData reviewViewData;


    @Override
    protected void onViewCreated(@NonNull View view) {
        // The cast throws ClassCastException if the view was inflated with a context that is not
        // an Activity.
        activity = (Activity) view.getContext();
        ButterKnife.bind(this, view);
        // EventBus throws if the same subscriber registers twice, so registration is skipped when
        // this instance already is.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // mTalent is visible only for failed reviews, so this click opens the republish or delete
        // menu.
        ViewClick.clicks(mTalent).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void aVoid) {
                showMoreMenu();
            }
        });
    }

    @Override
    protected void onDataBinding(@NonNull View view, HXReviewViewData data) {
        super.onDataBinding(view, data);
        // Returns before reviewViewData is assigned, so click handlers keep seeing the previously
        // bound data.
        if (data == null || data.userInfo == null) {
            mMomentFeedHeadAllLl.setVisibility(View.GONE);
            mAvatarMarkIv.setVisibility(View.GONE);
            return;
        }
        mMomentFeedHeadAllLl.setVisibility(View.VISIBLE);
        reviewViewData = data;

        // updateStatusView reads reviewViewData, so it must run after the assignment above.
        updateStatusView();
        mUsername.setText(reviewViewData.userInfo.username);
        ImageOptions imageOptions = new ImageOptions()
                .scaleType(ImageOptions.SCALE_CENTER_CROP)
                .circleCrop()
                .placeholder(R.drawable.ic_avatar_placeholder_150_150)
                .error(R.drawable.ic_avatar_placeholder_150_150);
        ImageLoader.displayImage(activity, mAvatarIv, CDNImageArguments.getSmallAvatarUrl(reviewViewData.userInfo.getAvatarNoCND()), imageOptions);

        mAvatarMarkIv.setVisibility(reviewViewData.userInfo.isExcellentAuthor() ? View.VISIBLE : View.GONE);
        // The delete button is hidden first so that it shows only when all the nested checks below
        // pass for this data.
        mRightTopDelete.setVisibility(View.GONE);
        
        // Example: with isShowRemoveButton true and publishStatus 0, checkStatus 2 shows the
        // button, but checkStatus 0 leaves it hidden.
        if (arguments.isShowRemoveButton) {
            if (reviewViewData.publishStatus == 0) {
                if (reviewViewData.checkStatus == 1 || reviewViewData.checkStatus == 2) {
                    mRightTopDelete.setVisibility(View.VISIBLE);
                }
            }
        }

        mUmlLayout.setData(reviewViewData.userInfo);
        // 关注状态
        updateSubscribeView();

        // The talent icon serves as the failure marker; it is visible only when isFail() is true.
        if (reviewViewData.isFail()) {
            mTalent.setVisibility(View.VISIBLE);
        } else {
            mTalent.setVisibility(View.GONE);
        }

        // While publishStatus is 1, the introduction line shows a publishing message instead. It
        // shows the video-uploading text when a video is attached.
        if (reviewViewData.publishStatus == 1) {
            if (reviewViewData.video == null) {
                mCompanyAndPosition.setText(R.string.moment_publish_ing);
            } else {
                mCompanyAndPosition.setText(R.string.video_uploading);
            }

        } else {
            showIntroduction();
        }
    }

    @OnClick({
            R.id.iv_avatar,
            R.id.tv_username,
            R.id.follow_root_view,
            R.id.ll_follow,
            R.id.text_company_position,
            R.id.iv_operate_more,
            R.id.rl_right_top_delete
    })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.text_company_position:
            case R.id.ll_follow:
            case R.id.iv_avatar:
            case R.id.tv_username:
                // 进入用户主页
                if (reviewViewData == null) {
                    return;
                }


                // For origin 6019 a click only posts the shake event and returns, so no page is
                // opened.
                if (6019 == getOrigin()) {
                    // 该来源下只发送抖动事件
                    Event actionEvent = new Event("com.galnera.action.author_detail_shake");
                    EventBus.getDefault().post(actionEvent);
                    return;
                }

                // When the author is the signed-in user, the app opens their creation page (tab 0)
                // instead of the user center.
                if (reviewViewData.userInfo.uid != null && reviewViewData.userInfo.uid.equals(UserManager.get().getUid())) {
                    // 跳转到个人创作中心
                    activity.startActivity(MyCreationActivity.createIntent(activity, 0));
                    return;
                }
                if (!UserManager.get().isValidUser(reviewViewData.userInfo.uid))
                    return;

                UserCenterActivity.launchActivity(activity, reviewViewData.userInfo.uid, 5, 6001);
                break;
            case R.id.follow_root_view:
                if (reviewViewData == null) {
                    return;
                }
                // Logged-out users are stopped here. Unfollowing asks for confirmation through a
                // dialog, while following starts at once.
                if (!LoginManager.checkLogin(activity)) {
                    return;
                }
                if (reviewViewData.isFollow) {
                    // 取消关注
                    showUnfollowDialog();
                } else {
                    // 关注
                    tryFollow();
                }
                break;
            case R.id.iv_operate_more:
                break;
            case R.id.rl_right_top_delete:
                // The remove dialog receives the review's objectId as a string.
                if (activity != null && reviewViewData != null) {
                    new HXReviewRemoveController().showRemoveDialog(activity, String.valueOf(reviewViewData.objectId));
                }
                break;
        }
    }

    @Override
    @Subscribe
    public void onEvent(Event event) {
        if (event == null) {
            return;
        }

        // Only the subscribe-notify action is handled. The bundle carries the target uid and the
        // new follow state. Because every registered instance receives it, each header that shows
        // the same author, including the one that posted the event, updates its button.
        if ("com.galnera.actions_subscribe_notify".equals(event.getAction())) {

            if (reviewViewData != null && reviewViewData.userInfo != null && !ObjectUtils.isEmpty(reviewViewData.userInfo.uid)) {
                String modelUid = event.getBundle().getString("com.galnera.arg_id");
                if (!reviewViewData.userInfo.uid.equals(modelUid)) {
                    return;
                }

                reviewViewData.isFollow = event.getBundle().getBoolean("com.galnera.arg_boolean");
                updateSubscribeView();
            }
        }
    }


    /**
     * The null check catches only a null context. The ids 605 (republish) and 602 (delete) are
     * matched in onReviewActionClick.
     */
    public void showMoreMenu() {
        FragmentActivity fragmentActivity = (FragmentActivity) getContext();
        if (null == fragmentActivity) return;
        ArrayList<HxActionData> mHxActionDatas = new ArrayList<>();
        mHxActionDatas.add(new HxActionData(605, fragmentActivity.getString(R.string.republish)));
        mHxActionDatas.add(new HxActionData(602, fragmentActivity.getString(R.string.delet_sure)));
        ActionDialog actionDialog = ActionDialog.newInstance(mHxActionDatas);
        actionDialog.setOnItemClickListener((position, data, dialog) -> onReviewActionClick(actionDialog, position, data, dialog));
        actionDialog.show(fragmentActivity);
    }




    private void showIntroduction() {
        mCompanyAndPosition.setVisibility(View.VISIBLE);
        // An empty or null introduction falls back to the default text.
        if (TextUtils.isEmpty(reviewViewData.userInfo.yijuhua)) {
            mCompanyAndPosition.setText(R.string.default_introduction);
        } else {
            mCompanyAndPosition.setText(reviewViewData.userInfo.yijuhua);
        }
    }

    /**
     * The whole review data is serialized into the event, and the removal itself is left to that
     * event's subscribers.
     */
    private void postRemoveNotPublishEvent() {
        if (reviewViewData == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("com.galnera.arg_data", reviewViewData);
        EventBus.getDefault().post(new Event("com.galnera.actions_remove_not_publish_success_review", bundle));
    }

    /**
     * Returns true only when both data and userInfo exist and the author uid is non-null and
     * equals the current user's uid.
     */
    private boolean isCurrentUserAuthor() {
        if (reviewViewData == null) {
            return false;
        }
        if (reviewViewData.userInfo == null) {
            return false;
        }
        if (reviewViewData.userInfo.uid != null) {
            return reviewViewData.userInfo.uid.equals(UserManager.get().getUid());
        }
        return false;
    }

    private void onUnfollowDialogClick(int position, HxActionData data, DialogInterface dialog) {
        // Only item 604 acts. Because isFollow is true when this dialog opens, requestFollow then
        // sends follow(false), which is an unfollow.
        if (data.id == 604) {
            tryFollow();
        }
        dialog.dismiss();
    }

    private void showUnfollowDialog() {
        FragmentActivity fragmentActivity = (FragmentActivity) activity;
        if (null == fragmentActivity) return;
        ArrayList<HxActionData> mHxActionDatas = new ArrayList<>();
        mHxActionDatas.add(new HxActionData(604, fragmentActivity.getString(R.string
                .subscribe_cancel)));
        ActionDialog actionDialog = ActionDialog.newInstance(mHxActionDatas);
        actionDialog.setOnItemClickListener((position, data, dialog) -> onUnfollowDialogClick(position, data, dialog));
        actionDialog.show(fragmentActivity);
    }


    private void onReviewActionClick(ActionDialog dialog, int position, HxActionData data, DialogInterface dialogInterface) {
        switch (data.id) {
            case 602:
                dialog.dismiss();
                postRemoveNotPublishEvent();
                break;
            case 605:
                dialog.dismiss();
                republish();
                break;
            default:
                break;
        }
        // The outer interface is dismissed for every item, including unknown ids that only reach
        // the default branch.
        dialogInterface.dismiss();
    }


    /**
     * 更新审核状态
     */
    private void updateCheckStatus() {
        // checkStatus 1 hides the label, 2 shows the already-ignored text in dn_btn_7, and 0 shows
        // under-review in dn_btn_1. Any other value hides it.
        if (reviewViewData.checkStatus == 1) {
            mStatusTv.setVisibility(View.GONE);
        } else if (reviewViewData.checkStatus == 2) {
            mStatusTv.setVisibility(View.VISIBLE);
            mStatusTv.setText(R.string.already_ignore);
            mStatusTv.setTextColor(ThemeUtils.getColor(activity, R.color.dn_btn_7));
        } else if (reviewViewData.checkStatus == 0) {
            mStatusTv.setVisibility(View.VISIBLE);
            mStatusTv.setText(R.string.under_review);
            mStatusTv.setTextColor(ThemeUtils.getColor(activity, R.color.dn_btn_1));
        } else {
            mStatusTv.setVisibility(View.GONE);
        }
    }

    private void updateStatusView() {
        if (reviewViewData == null) {
            return;
        }
        // The check-status label is drawn only for ids of zero or below; a positive id always
        // hides it.
        if (reviewViewData.id <= 0) {
            updateCheckStatus();
        } else {
            mStatusTv.setVisibility(View.GONE);
        }
    }

    private void updateSubscribeView() {
        if (reviewViewData == null) {
            return;
        }
        boolean isCurrentUserAuthor = isCurrentUserAuthor();
        // The button is hidden for the author's own review or when the arguments ask to hide
        // subscribe.
        boolean f_isAuthorDetails = (arguments != null && arguments.hintSubscribe);
        if (isCurrentUserAuthor || f_isAuthorDetails) {
            mSubscribeAll.setVisibility(View.GONE);
        } else {
            mSubscribeAll.setVisibility(View.VISIBLE);
            // A followed author gets a transparent background with gray text. Otherwise the button
            // gets the rounded themed background and assist colour.
            if (reviewViewData.isFollow) {
                mSubscribe.setText(R.string.already_follow);
                mSubscribe.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.tranparnt));
                mSubscribe.setTextColor(ThemeUtils.getColor(getContext(), R.color.dn_black40));
            } else {
                mSubscribe.setText(R.string.follow);
                mSubscribe.setBackgroundResource(ThemeUtils.getResId(getContext(), R.drawable
                        .shape_bg_corner_gray_radius_12dp));
                mSubscribe.setTextColor(ThemeUtils.getColor(getContext(), R.color.dn_assist_text_32));
            }

        }
        mIvOperateMore.setVisibility(View.GONE);
    }

    private void republish() {
        // Without a connection the user gets a toast and nothing is changed.
        if (!NetworkUtils.isConnected()) {
            Toasts.showShort(R.string.audio_palyer_net_error_tips_string);
            return;
        }
        // 重发
        DraftDao mDraftDao = new DraftDao(getContext());
        // The draft is loaded by reviewViewData.id. Republishing stops if the draft is missing or
        // belongs to another uid.
        LocalMoment localMoment = mDraftDao.getDao().load(reviewViewData.id);
        if (localMoment == null || !UserManager.get().getUid().equals(localMoment.getUid())) {
            return;
        }
        HXPublishData hxPublishData = localMoment.asPublishData();
        if (hxPublishData == null) {
            return;
        }
        // publishStatus is set to 1 before the service starts. Only the status label is refreshed
        // here; the introduction text changes on the next onDataBinding.
        reviewViewData.publishStatus = 1;


        updateStatusView();

        Intent intent = new Intent();
        intent.putExtra("com.galnera.arg_data", hxPublishData);
        HXPostReviewViewService.startReviewService(getContext(), intent);
    }

    private void requestFollow() {
        if (getArguments() == null) {
            return;
        }
      // The follow source defaults to "12" when the arguments do not supply one.
      String followSource = getArguments().getString("com.galnera.arg_follow_source",
                                                       "12");
        SubscribeModel subscribeModel = new SubscribeModel();
        // It sends the negation of isFollow, so an unfollowed author gets follow(true). The
        // request runs on the IO scheduler and the results arrive on the main thread. An error
        // only makes the button clickable again and leaves the state unchanged.
        subscribeModel.follow(!reviewViewData.isFollow, reviewViewData.userInfo.uid, followSource, activity)
                      .subscribeOn(Schedulers.io())
                      .observeOn(AndroidSchedulers.mainThread())
                      .subscribe(topicResponse -> {
                          onSubscribeResponse(topicResponse);
                      }, new Action1<Throwable>() {
                          @Override
                          public void call(Throwable throwable) {
                              mSubscribeAll.setClickable(true);
                          }
                      });
    }


    private void onSubscribeResponse(Response response) {
        // Clicks are re-enabled whatever the outcome. State flips only on a successful body, and
        // the view then redraws through onEvent receiving this same broadcast.
        mSubscribeAll.setClickable(true);
        if (response != null) {
            if (response.body() != null && ((HttpResponse) response.body()).success) {
                reviewViewData.isFollow = !reviewViewData.isFollow;
                Event event = new Event("com.galnera.actions_subscribe_notify");
                Bundle bundle = new Bundle();
                bundle.putString("com.galnera.arg_id", reviewViewData.userInfo.uid);
                bundle.putBoolean("com.galnera.arg_boolean", reviewViewData.isFollow);
                bundle.putString("com.galnera.arg_origin", String.valueOf(getOrigin()));
                event.setBundle(bundle);
                EventBus.getDefault().post(event);

            }
        }
    }

    private void tryFollow() {
        if (reviewViewData == null) {
            return;
        }
        if (!LoginManager.checkLogin(activity)) {
            return;
        }

        // A review that disallows following shows the break-off dialog and never reaches the
        // request.
        if (reviewViewData.isNotAllowfollow()) {
            BreakOffController.getInstance().setContext(activity).showDialog(HXResponseCode.NOT_ALLOW_FOLLOW);
            return;
        }
        // The button is disabled until onSubscribeResponse or the error handler re-enables it,
        // which blocks repeated requests.
        mSubscribeAll.setClickable(false);
        requestFollow();
    }

}
