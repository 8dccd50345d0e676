package com.galnera.component.comment.viewbinder;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import androidx.annotation.NonNull;

import cn.refactor.viewbinder.BaseViewBinder;

import com.blankj.utilcode.util.ConvertUtils;
import com.galnera.R;
import com.galnera.utils.viewclicks.ViewClick;
import com.jakewharton.rxbinding.view.RxView;

import java.util.concurrent.TimeUnit;

import com.galnera.component.rxextension.SubscriberExtension;

/**
 * 评论更多对话框
 */

public class CommentMoreDialogViewBinder extends BaseViewBinder<Bundle> {
    /**
     * Action codes passed to OnActionListener.onAction; each button reports exactly one of these,
     * and ACTION_NONE is never sent from this class.
     */
    public final static int ACTION_NONE = 0;
    public final static int ACTION_COMMENT = 1;
    public final static int ACTION_SHARE = 2;
    public final static int ACTION_FOLD = 3;
    public final static int ACTION_DELETE = 4;
    public final static int ACTION_REPORT = 5;
    public final static int ACTION_REJECT = 6;
    @Bind(R.id.iv_comment)
    ImageView mIvComment;
    @Bind(R.id.iv_share)
    ImageView mIvShare;
    @Bind(R.id.iv_fold)
    ImageView mFoldIv;
    @Bind(R.id.ll_reject_comment)
    LinearLayout mRejectCommentLl;
    @Bind(R.id.view_divider)
    View mDividerView;
    @Bind(R.id.ll_remove)
    View mRemoveView;
    @Bind(R.id.ll_report)
    View mReportView;

    private String commentId;
    // 动画执行时间
    private final int ANIMATION_DURATION = 300;
    // 动画偏移量
    private final int ANIMATION_OFFSET_DP = 24;

    private View rootView;
    // 是否正在显示动画
    private boolean isShowAnimating;
    // 是否正在隐藏动画
    private boolean isHideAnimating;
    // 评论框的宽度
    private int viewWidth;
    private CommentMoreParams params;

    private OnActionListener listener;

    /**
     * Params must be set before attachView, because attachView leads to onViewCreated, which reads
     * params to decide which buttons are visible.
     */
    public static CommentMoreDialogViewBinder newInstance(Context context, CommentMoreParams params) {
        CommentMoreDialogViewBinder binder = new CommentMoreDialogViewBinder();
        binder.params = params;
        View rootView = LayoutInflater.from(context)
                .inflate(R.layout.layout_moment_more, null, false);
        binder.attachView(rootView);
        return binder;
    }

    @Override
    protected void onViewCreated(@NonNull View view) {
        this.rootView = view;
        view.setVisibility(View.VISIBLE);
        ButterKnife.bind(this, view);
        // A view inflated without a parent has null layout params, and reading width below would
        // throw without this default.
        if (view.getLayoutParams() == null) {
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        // With WRAP_CONTENT this is the constant -2, not a pixel width, so the slide distance in
        // show/hide is 24dp plus that value unless the layout sets a fixed width.
        viewWidth = view.getLayoutParams().width;
        if (params != null) {
            // This runs even when fold and reject are both false, so the divider is always shown
            // and the share margin is always removed once params exist.
            setActionsVisible(params.is_allow_fold_comment(), params.is_allow_reject_comment());
            mRemoveView.setVisibility(params.is_allow_delete_comment() ? View.VISIBLE : View.GONE);
            // Report is shown only when isShowReport() is true; with null params every button
            // keeps its layout default.
            mReportView.setVisibility(!params.isShowReport() ? View.GONE : View.VISIBLE);
        }
        // throttleFirst keeps the first tap and drops any further taps for one second, so a double
        // tap sends only one action.
        RxView.clicks(mIvComment)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(new SubscriberExtension<Void>() {
                    @Override
                    public void onCall(Void aVoid) {
                        if (listener != null) {
                            listener.onAction(CommentMoreDialogViewBinder.this, ACTION_COMMENT);
                        }
                    }
                });
        RxView.clicks(mIvShare)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(new SubscriberExtension<Void>() {
                    @Override
                    public void onCall(Void aVoid) {
                        if (listener != null) {
                            listener.onAction(CommentMoreDialogViewBinder.this, ACTION_SHARE);
                        }
                    }
                });
        RxView.clicks(mFoldIv)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(new SubscriberExtension<Void>() {
                    @Override
                    public void onCall(Void aVoid) {
                        if (listener != null) {
                            listener.onAction(CommentMoreDialogViewBinder.this, ACTION_FOLD);
                        }
                    }
                });
        RxView.clicks(mRejectCommentLl)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(new SubscriberExtension<Void>() {
                    @Override
                    public void onCall(Void aVoid) {
                        if (listener != null) {
                            listener.onAction(CommentMoreDialogViewBinder.this, ACTION_REJECT);
                        }
                    }
                });
        // Delete and report use ViewClicks instead of the one-second RxView throttle used above.
        ViewClick.clicks(mRemoveView)
                .subscribe(new SubscriberExtension<Void>() {
                    @Override
                    public void onCall(Void aVoid) {
                        if (listener != null) {
                            listener.onAction(CommentMoreDialogViewBinder.this, ACTION_DELETE);
                        }
                    }
                });
        ViewClick.clicks(mReportView)
                .subscribe(new SubscriberExtension<Void>() {
                    @Override
                    public void onCall(Void aVoid) {
                        if (listener != null) {
                            listener.onAction(CommentMoreDialogViewBinder.this, ACTION_REPORT);
                        }
                    }
                });
    }


    /**
     * Does nothing if the view is already GONE or a hide is running; the view is only set GONE
     * after the animation ends or is cancelled.
     */
    public void hide() {
        if (rootView.getVisibility() == View.GONE) {
            return;
        }
        if (isHideAnimating) {
            return;
        }
        isHideAnimating = true;
        // Slides from -24dp to width + 24dp while fading; for example, with a width of 300px and
        // 24dp = 72px, it moves from -72 to 372.
        PropertyValuesHolder translationPvh = PropertyValuesHolder.ofFloat("translationX", -ConvertUtils.dp2px(ANIMATION_OFFSET_DP), viewWidth + ConvertUtils.dp2px(ANIMATION_OFFSET_DP));
        PropertyValuesHolder alphaPvh = PropertyValuesHolder.ofFloat("alpha", 1f, 0.0f);
        ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(rootView, translationPvh, alphaPvh);
        objectAnimator.setDuration(ANIMATION_DURATION);
        objectAnimator.setInterpolator(new LinearInterpolator());
        objectAnimator.addListener(new AnimatorListenerAdapter() {
            // Cancelling still hides the view, so an interrupted hide never leaves it half
            // visible.
            @Override
            public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);
                isHideAnimating = false;
                if (rootView != null) {
                    rootView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                isHideAnimating = false;
                if (rootView != null) {
                    rootView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                isHideAnimating = true;
            }
        });
        objectAnimator.start();
    }

    /**
     * Mirror of hide: it slides in from width + 24dp to -24dp, so the resting position is offset
     * left by 24dp.
     */
    public void show() {
        // The view is left VISIBLE in onViewCreated, so the first show() returns at once until
        // hide() has run.
        if (rootView.getVisibility() == View.VISIBLE) {
            return;
        }
        if (isShowAnimating) {
            return;
        }
        isShowAnimating = true;
        PropertyValuesHolder translationPvh = PropertyValuesHolder.ofFloat("translationX", viewWidth + ConvertUtils.dp2px(ANIMATION_OFFSET_DP), -ConvertUtils.dp2px(ANIMATION_OFFSET_DP));
        PropertyValuesHolder alphaPvh = PropertyValuesHolder.ofFloat("alpha", 0f, 1f);
        ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(rootView, translationPvh, alphaPvh);
        objectAnimator.setDuration(ANIMATION_DURATION);
        objectAnimator.setInterpolator(new LinearInterpolator());
        objectAnimator.addListener(new AnimatorListenerAdapter() {
            // VISIBLE is set when the animation starts because the guard above needs the view to
            // be GONE before showing it.
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                if (rootView != null) {
                    rootView.setVisibility(View.VISIBLE);
                }
                isShowAnimating = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                isShowAnimating = false;
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);
                isShowAnimating = false;
                if (rootView != null) {
                    rootView.setVisibility(View.VISIBLE);
                }
            }
        });
        objectAnimator.start();
    }

    /**
     * The flags only toggle the fold and reject buttons; the divider is forced visible and the
     * share button's end margin is set to 0 no matter which flags are passed.
     */
    public void setActionsVisible(boolean isFold, boolean isReject) {
        mFoldIv.setVisibility(isFold ? View.VISIBLE : View.GONE);
        mRejectCommentLl.setVisibility(isReject ? View.VISIBLE : View.GONE);
        mDividerView.setVisibility(View.VISIBLE);
        // 取消分享按钮的右间距
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mIvShare.getLayoutParams();
        layoutParams.setMarginEnd(0);
        mIvShare.setLayoutParams(layoutParams);
    }

    @Override
    protected void onDataUpdate(@NonNull View view, Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            return;
        }
        // A Bundle without this key leaves commentId null.
        this.commentId = savedInstanceState.getString("com.galnera.arg_comment__id");
    }

    public void setListener(OnActionListener listener) {
        this.listener = listener;
    }

    /**
     * type is one of the ACTION_* constants, and viewBinder is the binder that sent it.
     */
    public interface OnActionListener {
        void onAction(BaseViewBinder viewBinder, int type);
    }
}
