/*
 * Shows the author block of a review detail page: name, one-line introduction, circular avatar,
 * user marks and a follow toggle. The constructor inflates the layout. onViewCreated binds the
 * views and sends avatar and name taps to the user page. onDataBinding fills the views and stores
 * the data and user, which the click handlers later read. A follow tap reaches requestFollow
 * either directly or, when already following, through an unfollow dialog. On success the flag in
 * the shared data is flipped, the header is rebound and an EventBus event with the uid and new
 * state is posted. mFollowLl stays unclickable while a request is in flight.
 */
package com.galnera.module.evaluation.header;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import androidx.annotation.NonNull;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galnera.common.iface.IDarkMode;

import com.galnera.R;
import com.galnera.base.App;
import com.galnera.base.BaseActivity;
import com.galnera.common.CDNImageArguments;
import com.galnera.common.Toasts;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.model.FourDeleteMessageEntity;
import com.galnera.component.net.model.User;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.component.userpage.ui.UserCenterActivity;
import com.galnera.component.viewbinder.base.BaseLifeCycleViewBinder;
import com.galnera.dialog.ActionDialog;
import com.galnera.dialog.model.HxActionData;
import com.galnera.lib.base.imageloader.ImageLoader;
import com.galnera.lib.base.imageloader.ImageOptions;
import com.galnera.module.evaluation.bean.HXReviewViewData;
import com.galnera.module.moment.model.SubscribeModel;
import com.galnera.ui.activity.MyCreationActivity;
import com.galnera.utils.UserManager;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.LoginManager;
import com.galnera.utils.UMEvent;
import com.galnera.utils.viewclicks.ViewClick;
import com.galnera.widget.UserMarkFrameLayout;
import com.lzy.okgo.model.Response;
import com.trello.rxlifecycle.android.ActivityEvent;

import com.galnera.component.event.Event;

import com.galnera.component.rxextension.SubscriberExtension;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class HXReviewViewDetailUserInfoHeader extends BaseLifeCycleViewBinder<HXReviewViewData> implements IDarkMode {

    @Bind(R.id.tv_username)
    TextView mUsernameTv;
    @Bind(R.id.tv_introduce)
    TextView mIntroduceTv;
    @Bind(R.id.iv_avatar)
    ImageView mAvatarIv;
    @Bind(R.id.ll_follow)
    LinearLayout mFollowLl;
    @Bind(R.id.tv_follow)
    TextView mFollowTv;
    @Bind(R.id.uml_layout)
    UserMarkFrameLayout mUmlLayout;

    final int layoutId;

    /**
     * Set only in onDataBinding; requestFollow dereferences it, so a follow request must come
     * after the first binding.
     */
    private HXReviewViewData viewData;

    /**
     * Copied from viewData.userInfo on each binding; may be null, in which case follow requests
     * are skipped.
     */
    private User user;
    private boolean hasShownExcellentAuthor;

    public HXReviewViewDetailUserInfoHeader(@NonNull Context context) {
        super();
        layoutId = R.layout.layout_review_view_detail_userr_info_header;
        createView(context, layoutId, null);
    }

    /**
     * The dialog needs a BaseActivity to show on, so other contexts silently do nothing. Its
     * single action uses id 604, which onUnfollowSelected matches.
     */
    private void showUnfollowDialog() {
        if (!(getContext() instanceof BaseActivity)) {
            return;
        }
        ArrayList<HxActionData> actionData = new ArrayList<>();
        actionData.add(new HxActionData(604, getContext().getString(R.string.subscribe_cancel)));
        ActionDialog dialog = ActionDialog.newInstance(actionData);
        dialog.setOnItemClickListener(this::onUnfollowSelected);
        dialog.show((BaseActivity) getContext());
    }

    /**
     * Any selection dismisses the dialog, but only the 604 action sends a request. Because this
     * dialog appears only while isFollow is true, onFollowClick here sends an unfollow.
     */
    private void onUnfollowSelected(int position, HxActionData data, DialogInterface dialog) {
        if (data.id == 604) {
            onFollowClick();
        }
        dialog.dismiss();
    }

    private void requestFollow() {
        if (!(getContext() instanceof BaseActivity)) {
            return;
        }
        final BaseActivity activity = (BaseActivity) getContext();
        // Captured locally so the success callback reports the uid that was requested, even if a
        // rebinding replaces this.user before the response arrives.
        final User user = this.user;
        SubscribeModel mModel = new SubscribeModel();
        // The first argument is the requested state, the inverse of the current one: isFollow true
        // sends false, an unfollow. Work runs on the IO scheduler and results arrive on the main
        // thread. Results stop being delivered once the activity is destroyed.
        mModel.follow(!viewData.isFollow, String.valueOf(user.uid), "13", activity)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ResponseSubscriber<Response<HttpResponse<FourDeleteMessageEntity>>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Re-enabled on error so the user can tap again; isFollow is left
                        // unchanged.
                        mFollowLl.setClickable(true);
                    }

                    @Override
                    public void onNext(Response<HttpResponse<FourDeleteMessageEntity>> response) {
                        mFollowLl.setClickable(true);
                        // A null response or a body without success leaves isFollow as it was,
                        // with the button clickable again.
                        if (response != null && response.body() != null && response.body().success) {
                            // The new state is derived by flipping the local flag, not read from
                            // the response body.
                            if (viewData.isFollow) {
                                UMEvent.eventMap(App.getContext(), "app_24hours", "点击取消订阅的数量");
                                viewData.isFollow = false;
                            } else {
                                UMEvent.eventMap(App.getContext(), "app_24hours", "点击订阅TA的数量");
                                viewData.isFollow = true;
                            }
                            // refresh follow status
                            HXReviewViewDetailUserInfoHeader.this.setData(HXReviewViewDetailUserInfoHeader.this.getData());
                            // Posted after the flip, so arg_boolean carries the state after the
                            // change, with the uid as a string under arg_id.
                            Event actionEvent = new Event("com.galnera.actions_subscribe_notify");
                            Bundle bundle = new Bundle();
                            bundle.putString("com.galnera.arg_id", String.valueOf(user.uid));
                            bundle.putBoolean("com.galnera.arg_boolean", viewData.isFollow);
                            actionEvent.setBundle(bundle);
                            EventBus.getDefault().

                                    post(actionEvent);
                        }
                    }
                });
    }

    /**
     * Disabling happens before the null check and the request. The request callbacks are what turn
     * clicking back on.
     */
    private void onFollowClick() {
        mFollowLl.setClickable(false);
        if (user == null) {
            return;
        }
        requestFollow();
    }

    /**
     * Self means a non-empty current uid equal to user.uid; that opens MyCreationActivity with
     * argument 0. Anyone else needs a non-null user with a valid uid and opens UserCenterActivity
     * with type 5.
     */
    private void openUserPage() {
        boolean isSelf;
        String curUserId = UserManager.get().getUid();
        if (!TextUtils.isEmpty(curUserId) && user != null && curUserId.equals(user.uid)) {
            isSelf = true;
        } else {
            isSelf = false;
        }
        if (isSelf) {
            Intent intent = MyCreationActivity.createIntent(getContext(), 0);
            getContext().startActivity(intent);
        } else {
            if (user == null || !UserManager.get().isValidUser(user.uid)) return;
            UserCenterActivity.startWithType(getContext(), 5, user.uid);
        }

    }

    @Override
    protected void onViewCreated(@NonNull View itemView) {
        // Must run first; every following line uses the bound fields.
        ButterKnife.bind(this, itemView);
        mUmlLayout.setOnClickTrackListener(() -> {

        });
        //打开用户主页
        ViewClick.clicks(mAvatarIv).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void aVoid) {
                openUserPage();
            }
        });
        ViewClick.clicks(mUsernameTv).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void aVoid) {
                openUserPage();
            }
        });
    }

    @Override
    protected void onDataBinding(@NonNull View itemView, HXReviewViewData reviewViewData) {

        this.viewData = reviewViewData;
        this.user = reviewViewData.userInfo;
        //改主题
        mUsernameTv.setTextColor(ThemeUtils.getColor(getContext(), R.color.dn_user_name_3));
        mIntroduceTv.setTextColor(ThemeUtils.getColor(getContext(), R.color.dn_assist_text_3));

        // Without a user only the follow container is hidden; the name, introduction and avatar
        // keep whatever they showed before.
        if (user != null) {
            mUsernameTv.setText(user.username);
            mIntroduceTv.setText(user.yijuhua);

            // Following gives an already-followed label on a transparent background with muted
            // text; not following gives a follow label on the red rounded drawable with paired
            // white text.
            mFollowTv.setText(reviewViewData.isFollow ? R.string.already_follow : R.string.follow);
            //改主题
            if (reviewViewData.isFollow) {
                mFollowTv.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.tranparnt));
                mFollowTv.setTextColor(ThemeUtils.getColor(getContext(), R.color.dn_black40));
            } else {
                mFollowTv.setBackgroundResource(ThemeUtils.getResId(getContext(), R.drawable.shape_bg_corner_red_radius_22dp));
                mFollowTv.setTextColor(ThemeUtils.getColor(getContext(), R.color.dn_white_pair));
            }
            // The follow control is hidden on one's own profile and for a user whose uid fails
            // uidIsValid.
            if (UserManager.get().isMe(user.uid)) {
                mFollowLl.setVisibility(View.GONE);
            } else {
                mFollowLl.setVisibility(user.uidIsValid() ? View.VISIBLE : View.GONE);
            }
            // The avatar is circle-cropped and center-cropped, with the same placeholder shown
            // while loading and on error.
            ImageOptions options = new ImageOptions()
                    .scaleType(ImageOptions.SCALE_CENTER_CROP)
                    .diskCacheStrategy(ImageOptions.DISK_CACHE_DATA)
                    .circleCrop()
                    .placeholder(R.drawable.ic_avatar_placeholder_150_150)
                    .error(R.drawable.ic_avatar_placeholder_150_150);
            String avatarUrl = CDNImageArguments.getSmallAvatarUrl(user.avatar);
            ImageLoader.displayImage(mAvatarIv.getContext(), mAvatarIv, avatarUrl, options);

            if (user.isExcellentAuthor() && !hasShownExcellentAuthor) {
                hasShownExcellentAuthor = true;
            }
            mUmlLayout.setData(user);
        } else {
            mFollowLl.setVisibility(View.GONE);
        }
    }

    @Override
    public void darkModeChange(boolean darkMode) {
        try {
            mUsernameTv.setTextColor(ThemeUtils.getColor(getContext(), R.color.dn_user_name_3));
            mIntroduceTv.setTextColor(ThemeUtils.getColor(getContext(), R.color.dn_assist_text_3));
            mFollowTv.setTextColor(ThemeUtils.getColor(getContext(), R.color.dn_assist_text_32));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.tv_username, R.id.tv_introduce, R.id.iv_avatar, R.id.ll_follow})
    public void onClick(View view) {
        HXReviewViewData data = getData();
        switch (view.getId()) {
            case R.id.tv_username:
            case R.id.tv_introduce:
            case R.id.iv_avatar:
                if (data != null && data.userInfo != null) {
                    boolean isSelf = false;
                    String curUserId = UserManager.get().getUid();
                    if (!TextUtils.isEmpty(curUserId) && data.userInfo != null
                            && curUserId.equals(getData().userInfo.uid)) {
                        isSelf = true;
                    }
                    if (isSelf) {
                        Intent intent = MyCreationActivity.createIntent(getContext(), 0);
                        getContext().startActivity(intent);
                    } else {
                        if (!UserManager.get().isValidUser(getData().userInfo.uid)) return;
                        UserCenterActivity.startWithType(getContext(), 5, getData().userInfo.uid);
                    }
                }
                break;
            case R.id.ll_follow:
                // A uid of "0" is treated as having no followable user, and nothing happens.
                if (data != null && data.userInfo != null && !"0".equals(data.userInfo.uid)) {
                    // Continues only when checkLogin returns true.
                    if (LoginManager.checkLogin(getContext())) {
                        // Following oneself is refused with a toast before any dialog or request.
                        if (UserManager.get().isLogin() && data.userInfo.uid .equals(UserManager.get().getUid())){
                            Toasts.showShort(getContext().getString(R.string.not_selflove));
                            return;
                        }
                        // Unfollowing asks for confirmation first; following sends the request at
                        // once.
                        if (data.isFollow) {
                            showUnfollowDialog();
                        } else {
                            onFollowClick();
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

}
