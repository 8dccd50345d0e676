/*
 * Binds a comment to a small floating panel with a comment button and a share button, and slides
 * the panel in and out horizontally. onViewCreated binds the views, resolves the activity context
 * and the 107dp slide distance, then wires both buttons; onDataBinding only stores the comment,
 * which shareComment and trackShareClick read later. show and hide animate translationX between 0
 * and that distance, and they use the current visibility and the isShowing/isHiding flags to drop
 * repeated calls. Both buttons destroy the CommentMoreController instance before they forward the
 * click or open the share preview.
 */
package com.galnera.module.moment.binder;

import com.galnera.module.moment.controller.CommentMoreController;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import com.galnera.component.rxextension.SubscriberExtension;

import butterknife.Bind;
import butterknife.ButterKnife;

import androidx.annotation.NonNull;

import cn.refactor.viewbinder.BaseViewBinder;

import com.blankj.utilcode.util.ConvertUtils;
import com.galnera.R;
import com.galnera.base.BaseActivity;
import com.galnera.common.ContextUtils;
import com.galnera.component.analytics.HaTracker;
import com.galnera.component.ha.bean.HaLog;
import com.galnera.component.ha.logic.v2.HaEventBuilder;
import com.galnera.component.sharecard.SharePreviewActivity;
import com.galnera.component.sharecard.bean.ShareCommentInfo;
import com.galnera.module.moment.info.MomentDetailCommentInfo;
import com.galnera.module.share.HxShareInfo;
import com.galnera.utils.ParseUtils;
import com.galnera.utils.viewclicks.ViewClick;
import com.galnera.component.ActivityManager;

public class CommentMoreViewBinder extends BaseViewBinder<MomentDetailCommentInfo> {

    private final int layoutId = R.layout.layout_more_dialog;
    @Bind(R.id.rel_more_dialog_all)
    ViewGroup mRootAll;
    @Bind(R.id.iv_comment)
    ImageView mCommentIv;
    @Bind(R.id.iv_share)
    ImageView mShareIv;

    private Context context;
    private View.OnClickListener clickListener;
    private Bundle shareArgs;
    /**
     * Duration in milliseconds, shared by the show slide and the hide slide.
     */
    private final int animDuration = 300;
    /**
     * Pixel offset of the hidden position, set once in onViewCreated, so show and hide must not
     * run before the view is created.
     */
    private int translationDistance;
    /**
     * isShowing and isHiding are set before an animation starts and are cleared when it ends or is
     * cancelled, so a second call during a running slide returns early.
     */
    private boolean isShowing;
    private boolean isHiding;
    /**
     * Last non-null comment passed to onDataBinding; a null binding leaves the previous comment in
     * place.
     */
    private MomentDetailCommentInfo moreComment;

    @Override
    protected void onDataBinding(@NonNull View view, MomentDetailCommentInfo data) {
        if (data == null) {
            return;
        }
        moreComment = data;
    }

    @Override
    protected void onViewCreated(@NonNull View view) {
        // Views must be bound before the click streams below subscribe to mCommentIv and mShareIv.
        ButterKnife.bind(this, view);
        context = ContextUtils.getActivity(view);
        translationDistance = ConvertUtils.dp2px(107);
        ViewClick.clicks(mCommentIv).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void aVoid) {
                // The controller is destroyed before the listener is called, so the panel closes
                // even when no listener was set.
                CommentMoreController.getInstance().destroy();
                if (clickListener != null) {
                    clickListener.onClick(mCommentIv);
                }
            }
        });
        ViewClick.clicks(mShareIv).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void aVoid) {
                shareComment();
            }
        });
    }

    public void setShareArgs(Bundle args) {
        shareArgs = args;
    }

    public void hide() {
        // Hiding a panel that is already GONE does nothing. Otherwise the panel slides from 0 to
        // translationDistance to the right and becomes GONE at the end.
        if (mRootAll.getVisibility() == View.GONE) {
            return;
        }
        if (isHiding) {
            return;
        }
        isHiding = true;
        ObjectAnimator animator = ObjectAnimator.ofFloat(mRootAll, "translationX", 0, translationDistance);
        animator.setDuration(animDuration);
        animator.setInterpolator(new LinearInterpolator());
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                isHiding = true;

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                isHiding = false;
                // The null checks cover fields that unbind has cleared while the animation was
                // still running.
                if (mRootAll != null) {
                    mRootAll.setVisibility(View.GONE);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);
                isHiding = false;
                // A cancelled hide still sets GONE, so the partly slid panel does not stay on
                // screen.
                if (mRootAll != null) {
                    mRootAll.setVisibility(View.GONE);
                }
            }
        });
        animator.start();
    }

    public void show() {
        // The panel is made VISIBLE only in onAnimationStart, so it appears already offset by
        // translationDistance and slides back to 0.
        if (mRootAll.getVisibility() == View.VISIBLE) {
            return;
        }
        if (isShowing) {
            return;
        }
        isShowing = true;

        ObjectAnimator animator = ObjectAnimator.ofFloat(mRootAll, "translationX", translationDistance, 0);
        animator.setDuration(animDuration);
        animator.setInterpolator(new LinearInterpolator());
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                if (mRootAll != null) {
                    mRootAll.setVisibility(View.VISIBLE);
                }
                isShowing = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                isShowing = false;
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);
                // On cancel, the panel stays VISIBLE at whatever offset the slide had reached.
                isShowing = false;
                if (mRootAll != null) {
                    mRootAll.setVisibility(View.VISIBLE);
                }
            }
        });
        animator.start();

    }

    private void shareComment() {
        CommentMoreController.getInstance().destroy();
        // Nothing is shared when the bound activity is not the top of the activity stack; a null
        // context skips this check.
        if (context != null && ((BaseActivity) context) != ActivityManager.getInstance().getStackTopActivity()) {
            return;
        }
        // Copies the stored comment's fields into a new ShareCommentInfo; moreComment must already
        // be bound, because it is read here without a null check.
        ShareCommentInfo info = new ShareCommentInfo();
        info.user = moreComment.user_info;
        info.agreeNum = moreComment.agree_num;
        info.content = moreComment.content;
        info.disagreeNum = moreComment.disagree_num;
        info.showTime = moreComment.show_time;
        info.shareInfo = new HxShareInfo();
        info.objectType = moreComment.objectType;
        // The comment keeps origin as text, and it is parsed to an int here.
        info.origin = ParseUtils.parseInt(moreComment.origin);
        info.commentId = moreComment.comment_id;
        info.showAgreeAndDisagree = true;
        // The share URL and header image come only from setShareArgs; without a call to it, both
        // stay unset.
        if (shareArgs != null) {
            info.shareInfo.share_url = shareArgs.getString("com.galnera.arg_share_url");
            info.headerImageUrl = shareArgs.getString("com.galnera.arg_url");
        }
        SharePreviewActivity.startWithArgs(context, info, 9);
        // The click is logged after the preview activity has been started.
        trackShareClick();
    }

    public void setOnCommentClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }


    /**
     * Logs a click event carrying the comment id. It returns quietly when no comment or context is
     * present, and any exception thrown while building or sending the log is printed rather than
     * rethrown.
     */
    private void trackShareClick() {
        try {
            if (moreComment == null) {
                return;
            }
            if (context == null) {
                return;
            }
            HaLog haLog = HaEventBuilder
                    .newBuilder()
                    .attachPage(context)
                    .setActionType(1)
                    .setEventName("comment_share_click")
                    .addCustomParam("comment_id", moreComment.comment_id)
                    .build();
            HaTracker.onEvent(haLog);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
