/*
 * Drives the bottom action row of one review list item: agree, comment, favorite and share, along
 * with their counts and the publish time. onViewCreated binds the views, registers on the EventBus
 * and routes each row's clicks into handleClick. handleClick gates on review status, plays an
 * animation on the row's icon and only then runs the action. onDataBinding stores the item and
 * redraws every section from its fields. Agree and favorite change the stored item first, redraw,
 * send a request and broadcast a status-change event. Each registered binder receives that event
 * in onMessageEvent and brings its own copy of the same object into line.
 */
package com.galnera.module.evaluation.binder;

import android.animation.Animator;
import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.R;
import com.galnera.common.HXStatusChangerEvent;
import com.galnera.common.datarepo.DataRepository;
import com.galnera.common.manager.GuideManager;
import com.galnera.common.Toasts;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.model.CommunalEntity;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.component.userpage.ui.UserCenterActivity;
import com.galnera.component.video.SimpleResponse;
import com.galnera.listener.SimpleAnimatorListener;
import com.galnera.module.evaluation.bean.HXReviewViewData;
import com.galnera.module.evaluation.controller.HXReviewJumpController;
import com.galnera.module.evaluation.controller.HXReviewShareController;
import com.galnera.module.moment.model.MomentModel;
import com.galnera.utils.Utils;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.LoginManager;
import com.galnera.utils.viewclicks.ViewClick;
import com.lzy.okgo.model.Response;

import java.io.Serializable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import com.galnera.component.animation.ViewAnimator;

import com.galnera.component.event.Event;
import com.galnera.component.ActivityManager;

public class HXReviewBottomBinder extends BaseReviewListBinder<HXReviewViewData> {

    @Bind(R.id.rl_agree_all)
    View mAgreeAll;

    @Bind(R.id.tv_agree_num)
    TextView mAgreeNum;

    @Bind(R.id.tv_comment_num)
    TextView mCommentNum;

    @Bind(R.id.tv_release_time)
    TextView mReleaseTime;

    @Bind(R.id.iv_agree_icon)
    ImageView mAgreeIv;

    @Bind(R.id.iv_comment_icon)
    ImageView mIvComment;

    @Bind(R.id.iv_share)
    ImageView mIvShare;

    @Bind(R.id.moment_list_bottom_all)
    ViewGroup mMomentListBottomAll;

    @Bind(R.id.rl_favorite_all)
    View mFavoriteAll;

    @Bind(R.id.iv_favorite)
    ImageView mFavoriteIv;

    @Bind(R.id.tv_favorite_num)
    TextView mFavoriteNumTv;

    @Bind(R.id.rl_share_all)
    View mShareView;

    @Bind(R.id.rl_comment_all)
    View mMomentView;

    /**
     * Host activity taken from the item view's context in onViewCreated. It is used for resources,
     * login checks, guides and screen jumps.
     */
    private Activity mActivity;
    /**
     * The item last passed to onDataBinding. Agree and favorite handlers mutate this object in
     * place, so the reference handed in sees the toggled state too.
     */
    private HXReviewViewData mReviewData;
    public int mPosition = 0;

    @Override
    protected void onViewCreated(@NonNull View view) {
        // The cast requires the view to be inflated with an Activity context; any other context
        // type throws ClassCastException here.
        mActivity = (Activity) view.getContext();
        ButterKnife.bind(this, view);
        // The guard keeps a binder from registering twice, which EventBus rejects with an
        // exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Each row container maps to handleClick together with its icon: the row's id picks the
        // action and the icon is what gets animated.
        ViewClick.clicks(mAgreeAll).subscribe(t -> onAgreeClick(t));
        ViewClick.clicks(mShareView).subscribe(t -> onShareClick(t));
        ViewClick.clicks(mMomentView).subscribe(t -> onCommentClick(t));
        ViewClick.clicks(mFavoriteAll).subscribe(t -> onFavoriteClick(t));
    }

    @Override
    protected void onDataBinding(@NonNull View view, HXReviewViewData data) {
        super.onDataBinding(view, data);
        mReviewData = data;
        // Resets the agree icon to visible on every bind, whatever state the view was left in
        // before.
        if (mAgreeIv.getVisibility() != View.VISIBLE) {
            mAgreeIv.setVisibility(View.VISIBLE);
        }
        updateCommentView();


        updateAgreeView();
        mReleaseTime.setVisibility(View.VISIBLE);
        mReleaseTime.setText(Utils.getDateString(mReviewData.publishTime));
        updateFavoriteView();
        mMomentView.setVisibility(View.VISIBLE);
        // A view without layout params returns null and the write throws. The catch prints the
        // exception and binding continues to the share icon.
        try {
            ViewGroup.LayoutParams layoutParams = mAgreeAll.getLayoutParams();
            layoutParams.width = (int) mActivity.getResources().getDimension(R.dimen.moment_boot_parent_width);
            mAgreeAll.setLayoutParams(layoutParams);
        } catch (Exception e) {
            e.printStackTrace();
        }

        updateShareView();
    }

    public void handleClick(final View clickedView, View target) {
        // Only items with checkStatus 0 are gated here. If notCheckSuccess holds, a share tap
        // shows a hint toast and every other tap does nothing.
        if (mReviewData != null && mReviewData.checkStatus == 0) {
            if (mReviewData.notCheckSuccess() && clickedView.getId() == R.id.rl_share_all) {
                Toasts.showShort(R.string.share_hint);
                return;
            }
            if (mReviewData.notCheckSuccess()) {
                return;
            }
        }

        // Items that report isLocal only get a wait toast, and no action runs for them.
        if (mReviewData != null && mReviewData.isLocal()) {
            Toasts.showShort(R.string.wait_moment);
            return;
        }
        // The action runs in onAnimationEnd, so it waits for the icon animation to finish. When
        // mReviewData is null, both checks above are skipped.
        new ViewAnimator().animate(target, new SimpleAnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animator) {
                super.onAnimationEnd(animator);
                switch (clickedView.getId()) {
                    case R.id.rl_favorite_all:
                        requestFavorite();
                        break;
                    case R.id.rl_comment_all:
                        Bundle bundle = new Bundle();
                        // Copies the binder's arguments into a fresh bundle and adds the boolean
                        // flag, so the jump target gets both without the original arguments being
                        // changed.
                        bundle.putAll(getArguments());
                        bundle.putBoolean("com.galnera.arg_boolean", true);
                        HXReviewJumpController.reviewClick(mActivity, mReviewData, String.valueOf(arguments.origin), bundle);
                        break;
                    case R.id.rl_agree_all:
                        requestAgree();
                        break;
                    case R.id.rl_share_all:
                        shareReview();
                        break;
                }
            }
        });
    }

    private void onShareClick(Void v) {
        handleClick(mShareView, mIvShare);
    }

    private void onAgreeClick(Void v) {
        handleClick(mAgreeAll, mAgreeIv);
    }

    private void onCommentClick(Void v) {
        handleClick(mMomentView, mIvComment);
    }

    private void onFavoriteClick(Void v) {
        handleClick(mFavoriteAll, mFavoriteIv);
    }

    private void updateShareView() {
        if (mReviewData == null) {
            return;
        }
        // notCanOperation selects the closed share icon; otherwise the normal icon is shown.
        if (mReviewData.notCanOperation()) {
            mIvShare.setImageResource(ThemeUtils.getResId(mActivity, R.drawable.ic_moment_list_share_close));
        } else {
            mIvShare.setImageResource(ThemeUtils.getResId(mActivity, R.drawable.ic_moment_list_share));
        }
    }

    private void updateCommentView() {
        if (mReviewData == null) {
            return;
        }
        final int momentCommentCount = mReviewData.commentNum;
        // A zero count shows the string_empty resource instead of 0, and other counts pass through
        // affectNumConvert.
        if (momentCommentCount == 0) {
            mCommentNum.setText(mActivity.getString(R.string.string_empty));
        } else {
            mCommentNum.setText(Utils.affectNumConvert(momentCommentCount));
        }
        // The comment icon is closed when operations are blocked or comments are not open, so both
        // conditions must be false for the normal icon.
        if (mReviewData.notCanOperation() || !mReviewData.isOpenComment()) {
            mIvComment.setImageResource(ThemeUtils.getResId(mActivity, R.drawable.ic_moment_list_comment_close));
        } else {
            mIvComment.setImageResource(ThemeUtils.getResId(mActivity, R.drawable.ic_moment_list_comment));
        }
    }

    private void updateAgreeView() {
        if (mReviewData == null) {
            return;
        }
        // A blocked item gets the closed icon and keeps whatever text color the count already had.
        // Only allowed items choose between the selected and unselected icon and color.
        if (mReviewData.notCanOperation()) {
            mAgreeIv.setImageResource(ThemeUtils.getResId(mActivity, R.drawable.ic_moment_list_agree_close));
        } else if (mReviewData.isAgree) {
            setAgreeSelected();
        } else {
            resetAgreeView();
        }
        mAgreeNum.setText(Utils.affectNumConvert(mReviewData.agreeNum));
        // The count is always written but hidden when zero or negative. For example, agreeNum 0
        // leaves the view GONE, while agreeNum 3 shows the converted text.
        mAgreeNum.setVisibility(mReviewData.agreeNum <= 0 ? View.GONE : View.VISIBLE);
    }


    private void setAgreeSelected() {
        mAgreeIv.setImageResource(ThemeUtils.getResId(mActivity, R.drawable.ic_moment_list_agree_true));
        mAgreeNum.setTextColor(ThemeUtils.getColor(mActivity, R.color.dn_number_5));
    }

    private void resetAgreeView() {
        mAgreeIv.setImageResource(ThemeUtils.getResId(mActivity, R.drawable.ic_moment_list_agree_false));
        mAgreeNum.setTextColor(ThemeUtils.getColor(mActivity, R.color.dn_number_3));
    }

    private void updateFavoriteView() {
        // The favorite row is made visible before the null check, so it shows even when no item is
        // bound.
        mFavoriteAll.setVisibility(View.VISIBLE);
        if (mReviewData == null) {
            return;
        }

        if (mReviewData.notCanOperation()) {
            mFavoriteIv.setImageResource(ThemeUtils.getResId(mActivity, R.drawable.ic_moment_list_favorite_close));
        } else {
            updateFavoriteState();
        }
    }

    private void updateFavoriteState() {
        if (mReviewData.isFavorite) {
            mFavoriteIv.setImageResource(ThemeUtils.getResId(mActivity, R.drawable.moment_favorite_selected));
            mFavoriteNumTv.setTextColor(ThemeUtils.getColor(mActivity, R.color.dn_number_5));
        } else {
            mFavoriteIv.setImageResource(ThemeUtils.getResId(mActivity, R.drawable.moment_favorite_normal));
            mFavoriteNumTv.setTextColor(ThemeUtils.getColor(mActivity, R.color.dn_number_3));
        }
        // A count of zero or less clears the text with null rather than showing 0. Unlike the
        // agree count, the view itself stays visible.
        mFavoriteNumTv.setText(mReviewData.favoriteNum <= 0 ? null : Utils.affectNumConvert(mReviewData.favoriteNum));
    }

    /**
     * 点赞、取消点赞
     */
    private void requestAgree() {
        if (mReviewData == null) {
            return;
        }
        // Optimistic update: state, count and icon flip before the request, and the request sends
        // the new isAgree value. onError or a failed response calls toggleAgree again to undo it,
        // which posts a second status event with the reverted state.
        toggleAgree();
        DataRepository.getInstance().agree(mReviewData.isAgree, String.valueOf(mReviewData.objectId), String.valueOf(44), 1).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResponseSubscriber<Response<HttpResponse<SimpleResponse>>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                toggleAgree();
            }

            @Override
            public void onNext(Response<HttpResponse<SimpleResponse>> response) {
                if (response == null || response.body() == null || !response.body().success) {
                    toggleAgree();
                }
            }
        });
        // The guide check reads the state after the optimistic toggle, so it runs only when this
        // tap turned agree on, whether or not the request later succeeds.
        if (mReviewData.isAgree) {
            showSubscribeGuide();
        }
    }

    /**
     * 收藏或取消收藏
     */
    private void requestFavorite() {
        if (mReviewData == null) {
            return;
        }
        // When checkLogin returns false, the tap stops before any state changes.
        if (!LoginManager.checkLogin(mActivity)) {
            return;
        }
        // Worked example: isFavorite true with favoriteNum 5 becomes isFavorite false with
        // favoriteNum 4. The view redraws before the request is sent with the new value.
        boolean isFavorite = mReviewData.isFavorite;
        int favoriteNum = mReviewData.favoriteNum;

        if (isFavorite) {
            --favoriteNum;
        } else {
            ++favoriteNum;
        }
        mReviewData.favoriteNum = favoriteNum;
        mReviewData.isFavorite = !isFavorite;
        updateFavoriteView();
        // A failed response only shows a server-busy toast. The state set above is kept either
        // way, and the event below is posted for every response that reaches onNext.
        MomentModel.newInstance().favorite(String.valueOf(mReviewData.objectId), 44, mReviewData.isFavorite).subscribe(new ResponseSubscriber<Response<HttpResponse<CommunalEntity>>>() {

            @Override
            public void onNext(Response<HttpResponse<CommunalEntity>> response) {
                if (response == null || response.body() == null || !response.body().success) {
                    Toasts.showShort(R.string.server_busy);
                }

                // Broadcasts type 2 with the current favorite state and count. This binder's own
                // onMessageEvent receives it too, and handleStatusChange returns there when it
                // finds the same state.
                Bundle bundle = new Bundle();
                HXStatusChangerEvent mEvent = new HXStatusChangerEvent();
                mEvent.ObjectType = String.valueOf(44);
                mEvent.objectId = mReviewData.objectId;
                mEvent.status = mReviewData.isFavorite;
                mEvent.number = String.valueOf(mReviewData.favoriteNum);
                mEvent.type = 2;
                bundle.putSerializable("com.galnera.arg_data", mEvent);
                EventBus.getDefault().post(new Event("com.galnera.actions_favorite_status_changer", bundle));
            }
        });

        // Reads the new state, so the guide is tried only when this tap added the favorite.
        if (mReviewData.isFavorite) {
            showSubscribeGuide();
        }
    }

    private void shareReview() {
        new HXReviewShareController().setMoment(mActivity, mReviewData);
    }

    /**
     * Runs on the main thread for every posted Event. Only the favorite-status action is handled,
     * and only when the event targets the object this binder currently shows.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Event message) {
        if (null == message) {
            return;
        }
        if ("com.galnera.actions_favorite_status_changer".equals(message.getAction())) {
            // A binder with no item, or with an empty objectId, ignores all status events.
            if (mReviewData == null || ObjectUtils.isEmpty(mReviewData.objectId)) {
                return;
            }

            final Serializable serializable = message.getBundle().getSerializable("com.galnera.arg_data");
            // A missing or foreign payload fails the instanceof check, since null is not an
            // instance of any type.
            if (!(serializable instanceof HXStatusChangerEvent)) {
                return;
            }

            HXStatusChangerEvent event = (HXStatusChangerEvent) serializable;
            if (!mReviewData.objectId.equals(event.objectId)) {
                return;
            }
            handleStatusChange(event);
        }
    }

    private void handleStatusChange(HXStatusChangerEvent event) {
        if (event == null) {
            return;
        }

        final int type = event.type;
        switch (type) {
            case 1:
                // The guide is shown for any agree-on event for this object, before the equality
                // check. It therefore also fires for the event this binder posted itself from
                // toggleAgree.
                if (event.status) {
                    GuideManager.getInstance().showGuide(mActivity);
                }
                // Equal state means the change is already applied, which is how a binder skips its
                // own broadcast. The event's number field is not read; the count moves by one
                // instead.
                if (event.status == mReviewData.isAgree) {
                    return;
                }

                mReviewData.isAgree = event.status;
                if (mReviewData.isAgree) {
                    // Example: another binder showing the same review with isAgree false and
                    // agreeNum 7 receives status true and moves to true and 8.
                    ++mReviewData.agreeNum;
                } else {
                    --mReviewData.agreeNum;
                }
                updateAgreeView();
                break;
            case 2:
                if (event.status == mReviewData.isFavorite) {
                    return;
                }

                mReviewData.isFavorite = event.status;
                if (mReviewData.isFavorite) {
                    ++mReviewData.favoriteNum;
                } else {
                    --mReviewData.favoriteNum;
                }
                updateFavoriteView();
                break;
        }
    }

    /**
     * Flips the agree state and moves the count by one, mirrors the state onto the embedded video
     * when present, redraws and posts a type 1 event. requestAgree calls it once up front and
     * again to undo when the request fails.
     */
    private void toggleAgree() {
        if (mReviewData == null) {
            return;
        }

        if (mReviewData.isAgree) {
            mReviewData.isAgree = false;
            --mReviewData.agreeNum;
            // video is optional, so its is_agree copy is updated only when it exists.
            if (mReviewData.video != null) {
                mReviewData.video.is_agree = false;
            }
        } else {
            mReviewData.isAgree = true;
            ++mReviewData.agreeNum;
            if (mReviewData.video != null) {
                mReviewData.video.is_agree = true;
            }
        }
        updateAgreeView();

        Bundle bundle = new Bundle();
        HXStatusChangerEvent mEvent = new HXStatusChangerEvent();
        mEvent.ObjectType = String.valueOf(44);
        mEvent.objectId = mReviewData.objectId;
        mEvent.status = mReviewData.isAgree;
        // number carries the count as text for receivers; handleStatusChange in this class does
        // not read it.
        mEvent.number = String.valueOf(mReviewData.agreeNum);
        mEvent.type = 1;
        bundle.putSerializable("com.galnera.arg_data", mEvent);
        EventBus.getDefault().post(new Event("com.galnera.actions_favorite_status_changer", bundle));
    }

    /**
     * 点赞或收藏后，若当前在个人中心页则尝试展示订阅引导
     */
    private void showSubscribeGuide() {
        // Only the activity on top of the stack is checked; on any other screen nothing is posted.
        final Activity activity = ActivityManager.getInstance().getStackTopActivity();
        if (activity instanceof UserCenterActivity) {
            EventBus.getDefault().post(new Event("com.galnera.actions_user_center_try_show_guide_subscribe_float"));
        }
    }
}
