/*
 * Drives the bottom bar of an event detail page: comment entry, back, share and favorite buttons.
 * The host supplies the ExtraTitle, share info, discussion tabs and comment source through setters
 * before data is bound, and onDataBinding then shows the comment count and theme-dependent icons
 * from them. Clicks land in onClick, which opens the comment screen, resets scrolling, goes back,
 * opens a share dialog, or toggles the favorite. Toggling updates the counter on screen first,
 * then sends the request and posts EventBus events on success. A ScrollRecorder attached to a
 * RecyclerView swaps the comment icon by scroll direction. A one-shot flag limits the entry
 * animations to one run.
 */
package com.galnera.module.extra.viewbinder;

import com.galnera.component.umtrack.base.BaseUMTracker;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galnera.component.animation.ViewAnimator;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import androidx.annotation.NonNull;

import cn.refactor.viewbinder.BaseViewBinder;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.R;
import com.galnera.common.ContextUtils;
import com.galnera.common.Toasts;
import com.galnera.component.analytics.HaTracker;
import com.galnera.component.ha.logic.v2.HaEventBuilder;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.model.CommunalEntity;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.component.scrollrecorder.ScrollRecorder;
import com.galnera.module.extra.bean.ExtraTitle;
import com.galnera.module.extra.response.ExtraResponse;
import com.galnera.module.extrav3.ExtraActivity;
import com.galnera.module.extrav3.bean.DiscussTab;
import com.galnera.module.favorite.FavoriteManager;
import com.galnera.module.moment.model.MomentModel;
import com.galnera.ui.activity.SubmitCommentActivity;
import com.galnera.umeng.ShareHelper2;
import com.galnera.utils.UserManager;
import com.galnera.utils.Utils;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.LogUtil;
import com.galnera.utils.LoginManager;
import com.galnera.utils.MiniProgramUtils;
import com.galnera.widget.bottomsheet.sharev2.ShareBottomDialog;
import com.lzy.okgo.model.Response;
import com.umeng.socialize.bean.SHARE_MEDIA;


import com.galnera.component.event.Event;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import com.galnera.component.ActivityManager;

/**
 * The Integer data item is the comment count shown next to the comment icon.
 */
public class ExtraBottomBarViewBinder extends BaseViewBinder<Integer> {
    @Bind(R.id.agree_all)
    RelativeLayout mPraiseLayout;
    @Bind(R.id.footer_message_all)
    RelativeLayout mCommentLayout;
    @Bind(R.id.iv_articletocomment)
    ImageView mCommentIv;
    @Bind(R.id.text_comment)
    TextView mCommentTv;
    @Bind(R.id.text_commment_num)
    TextView mCommentNumTv;
    @Bind(R.id.img_share)
    ImageView mIvShare;
    @Bind(R.id.iv_favorite)
    ImageView mFavoriteIv;
    @Bind(R.id.tv_favorite_num)
    TextView mFavoriteNumTv;
    @Bind(R.id.rl_favorite_all)
    View mFavoriteView;

    /**
     * Read by doShare when a share target is picked, so setShareInfo must have been called before
     * the user can share.
     */
    private ExtraResponse.ShareInfo shareInfo;

    private ScrollRecorder scrollRecorder;
    /**
     * Sent as the object type when the comment screen is launched; the favorite request uses the
     * literal 16 regardless of this field.
     */
    private int objectType = 16;
    private ExtraTitle extraTitle;

    private Animation zoomAnimation;
    /**
     * Set by the first call to showBottomBarWithAnimation, fadeInBottomBar or hideBottomBar and
     * never cleared, so only one of those calls ever runs its effect.
     */
    private boolean animationStarted;
    private ArrayList<DiscussTab> discussTabs = new ArrayList<>();
    private String commentFrom;
    /**
     * Last count bound through onDataBinding; the increase and decrease methods adjust it and bind
     * it again.
     */
    private int commentCount;

    @OnClick({R.id.footer_message_all, R.id.footer_back, R.id.img_share, R.id.rl_favorite_all, R.id.bottom_bar})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bottom_bar:
                // The hidden-comment check comes first, so nothing is tracked for a hidden comment
                // box. The talk click is tracked even if comments are closed or the user is not
                // logged in.
                if (extraTitle != null && extraTitle.hideComment) {
                    return;
                }

                if (extraTitle != null) {
                    trackTalk(extraTitle.event_id);
                }

                if (extraTitle != null && extraTitle.isExtraCloseComment()) {
                    Toasts.showShort(R.string.comment_close_tips);
                    return;
                }

                // 登录检测
                if (!LoginManager.checkLogin(getContext())) {
                    return;
                }

                if (extraTitle != null) {
                    // The discussion tabs passed here are the copy made in setDiscussTabs.
                    SubmitCommentActivity.launchWithTalkTabs(getContext(), String.valueOf(6022), String.valueOf(objectType), extraTitle.event_id, discussTabs, commentFrom);
                    BaseUMTracker.track("event_detail", "点击你来谈谈的次数");
                }
                break;
            case R.id.footer_message_all:
                // scrollRecorder stays null until bindRecyclerView is called, in which case this
                // tap does nothing.
                if (scrollRecorder != null) {
                    scrollRecorder.reset();
                }
                break;
            case R.id.footer_back:
                // Back is handled only when the context is an ExtraActivity; in any other host the
                // tap is ignored.
                if (getContext() instanceof ExtraActivity) {
                    ((ExtraActivity) getContext()).onBackPressed();
                    BaseUMTracker.track("event_detail", "点击返回的次数");
                }
                break;
            case R.id.img_share:
                // Utils.isFastClick(1000L) gates repeated share taps so that a burst of taps opens
                // one dialog.
                if (Utils.isFastClick(1000L)) {
                    return;
                }
                // A failing icon animation is swallowed so that the share dialog still opens.
                try {
                    new ViewAnimator().animate(mIvShare);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (extraTitle != null) {
                    showShareDialog();
                    BaseUMTracker.track("event_detail", "点击分享的次数");
                    trackShareIcon(extraTitle.event_id);
                }
                break;
            case R.id.rl_favorite_all:
                toggleFavorite();
                break;
        }
    }

    @Override
    protected void onViewCreated(@NonNull View rootView) {
        // Fills the @Bind fields through the matching ViewBinder class; it must run before any
        // method here touches those views.
        ButterKnife.bind(this, rootView);
    }

    @Override
    protected void onDataBinding(@NonNull View rootView, Integer item) {
        this.commentCount = item;
        mPraiseLayout.setVisibility(View.GONE);
        mCommentLayout.setVisibility(View.GONE);
        mCommentNumTv.setText(Utils.affectNumConvert(item));
        mCommentNumTv.setVisibility(item == 0 ? View.GONE : View.VISIBLE);

        mFavoriteView.setVisibility(View.VISIBLE);
        // The title-dependent parts are applied only once setExtraTitle has been called; otherwise
        // the views keep their previous icons and text.
        if (extraTitle != null && getContext() != null) {
            mCommentTv.setVisibility(extraTitle.hideComment ? View.INVISIBLE : View.VISIBLE);
            mCommentTv.setHint(extraTitle.isExtraCloseComment() ? getContext().getString(R.string.comment_close) : getContext().getString(R.string.say_something));
            mCommentTv.setBackgroundResource(ThemeUtils.getResId(getContext(), extraTitle.isExtraCloseComment() ? R.drawable.corner_close_button_chatbg : R.drawable.corner_active_button_chatbg));

            mFavoriteIv.setImageResource(ThemeUtils.getResId(getContext(), extraTitle.is_favorite ? R.drawable.ic_detail_favorite : R.drawable.ic_detail_favorite_nor));
            mFavoriteNumTv.setText(Utils.affectNumConvert(extraTitle.favorite_num));
            // A favorite count of 0 or below hides the number, matching toggleFavorite.
            mFavoriteNumTv.setVisibility(extraTitle.favorite_num <= 0 ? View.GONE : View.VISIBLE);
        }

        if (extraTitle != null) {
            mCommentIv.setImageResource(ThemeUtils.getResId(getContext(), extraTitle.isExtraCloseComment() ? R.drawable.ic_article_detail_bottom_close_comment : R.drawable.icon_message));
        }
    }

    public void bindRecyclerView(@NonNull RecyclerView recyclerView) {
        // Each call replaces the recorder. The callback receives the scroll direction and passes
        // it to updateCommentIcon.
        scrollRecorder = new ScrollRecorder();
        scrollRecorder.attach(recyclerView, scrollUp -> updateCommentIcon(scrollUp));
    }

    private void updateCommentIcon(boolean scrollUp) {
        // When scrollUp is true the bar shows the comment icon, or the closed-comment icon when
        // comments are closed; when false it shows the back-to-text icon. The bounce animation
        // runs even when no title is set.
        if (extraTitle != null) {
            mCommentIv.setImageResource(ThemeUtils.getResId(getContext(), scrollUp
                    ? (extraTitle.isExtraCloseComment() ? R.drawable.ic_article_detail_bottom_close_comment : R.drawable.icon_message)
                    : R.drawable.icon_back_text));
        }
        new ViewAnimator().animate(mCommentIv);
    }

    private void showShareDialog() {
        // Sharing needs an Activity, so a context that cannot be resolved to one is logged and the
        // dialog is not shown. Any exception is printed and swallowed.
        Context context = getContext();
        try {
            Activity activity = ContextUtils.getActivity(context);
            if (activity == null) {
                LogUtil.d("ExtraBottomBarViewBinder", "Context转换Activity失败，分享需要一个Activity");
                return;
            }

            ShareBottomDialog dialog = new ShareBottomDialog(activity);
            dialog.setShareListener((d, shareMedia) -> doShare(activity, context, d, shareMedia));
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies title, shortened description, URL and image from shareInfo into a new ShareHelper2
     * for the chosen platform, shares, records the platform and closes the dialog.
     */
    private void doShare(Activity activity, Context context, ShareBottomDialog dialog, SHARE_MEDIA shareMedia) {
        ShareHelper2 shareHelper2 = new ShareHelper2(activity);
        shareHelper2.setTitle(shareInfo.share_title);
        shareHelper2.setContent(Utils.subString(shareInfo.share_desc));
        shareHelper2.setUrl(shareInfo.share_url);
        shareHelper2.setImageUrl(shareInfo.share_img);
        shareHelper2.setPlatform(shareMedia);

        // A mini-program share requires all four conditions: share_type equals "mini_program",
        // both mini-program id and path are non-empty, and MiniProgramUtils.isAvailable passes.
        // Even then only WEIXIN gets the mini program. For example, WEIXIN_CIRCLE with a full
        // mini-program config still falls through to a normal share.
        if (TextUtils.equals("mini_program", shareInfo.share_type) && ObjectUtils.isNotEmpty(shareInfo.mini_program_id) && ObjectUtils.isNotEmpty(shareInfo.mini_program_path) && MiniProgramUtils.isAvailable(activity)) {
            if (shareMedia == SHARE_MEDIA.WEIXIN) {
                shareHelper2.setMiniProgramId(shareInfo.mini_program_id);
                shareHelper2.setMiniProgramPath(shareInfo.mini_program_path);
                shareHelper2.shareMiniProgram();
            } else {
                shareHelper2.share();
            }
        } else {
            shareHelper2.share();
        }
        // Tracking and dismissal happen after either share branch.
        trackShareMedia(shareMedia);
        dialog.dismissDialog();
    }

    private void animateBottomBarIn() {
        // Fades the bar from 0 to 1 alpha and slides it up from 51dp below to its place over 500
        // ms. Visibility becomes VISIBLE only when the animation starts. It is reached only from
        // hideBottomBar.
        if (getView() == null) {
            return;
        }

        PropertyValuesHolder holderAlpha = PropertyValuesHolder.ofFloat("alpha", 0F, 1F);
        PropertyValuesHolder holderTransY = PropertyValuesHolder.ofFloat("translationY", Utils.dip2px(51), 0F);
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(getView(), holderAlpha, holderTransY);
        animator.setDuration(500);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                getView().setVisibility(View.VISIBLE);

            }
        });
        animator.start();
    }


    /**
     * Steps run in this order: track the intended state, require login, flip the local state and
     * redraw, then send the request. The tracking call runs before the login check, so a
     * logged-out tap is still recorded.
     */
    private void toggleFavorite() {
        if (extraTitle != null) {
            trackFavorite(!extraTitle.is_favorite, extraTitle.event_id);
        }

        if (!UserManager.get().isLogin()) {
            try {
                LoginManager.checkLogin(ContextUtils.getActivity(getContext()));
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        }

        // A local copy of the field is taken for the null check. The later lines read the field
        // itself, and the request below uses the copy.
        ExtraTitle extraTitle = this.extraTitle;
        if (extraTitle == null) {
            return;
        }

        BaseUMTracker.track("event_detail", extraTitle.is_favorite ? "点击取消收藏的次数" : "点击收藏的次数");

        // Example: is_favorite true with favorite_num 5 becomes false with 4. Going from 1 to 0
        // also hides the number.
        boolean isFavorite = this.extraTitle.is_favorite;
        int favoriteNum = this.extraTitle.favorite_num;
        if (isFavorite) {
            favoriteNum = favoriteNum - 1;
        } else {
            favoriteNum = favoriteNum + 1;
        }
        this.extraTitle.favorite_num = favoriteNum;
        this.extraTitle.is_favorite = !isFavorite;

        try {
            new ViewAnimator().animate(mFavoriteIv);
        } catch (Exception e) {
            e.printStackTrace();
        }
        mFavoriteIv.setImageResource(ThemeUtils.getResId(getContext(), this.extraTitle.is_favorite ? R.drawable.ic_detail_favorite : R.drawable.ic_detail_favorite_nor));
        mFavoriteNumTv.setText(Utils.affectNumConvert(this.extraTitle.favorite_num));
        mFavoriteNumTv.setVisibility(this.extraTitle.favorite_num <= 0 ? View.GONE : View.VISIBLE);

        // The request sends the already flipped state, so it asks for the state now shown on
        // screen.
        MomentModel.newInstance()
                .favorite(extraTitle.event_id, 16, extraTitle.is_favorite)
                .subscribe(new ResponseSubscriber<Response<HttpResponse<CommunalEntity>>>() {
                    @Override
                    public void onNext(Response<HttpResponse<CommunalEntity>> response) {
                        // Reads the field at response time, not the captured copy. Events are
                        // posted only when the response body reports success and the favorites
                        // page class is currently running.
                        final ExtraTitle extraTitle = ExtraBottomBarViewBinder.this.extraTitle;
                        if (extraTitle != null &&
                                response != null &&
                                response.body() != null &&
                                response.body().success &&
                                ActivityManager.getInstance().isRunning(FavoriteManager.getPageClass().getName())) {
                            // An add event carries no data. A delete event carries the event id
                            // and object type 16 in its bundle.
                            if (extraTitle.is_favorite) {
                                EventBus.getDefault().post(new Event("com.galnera.actions_favorite_add"));
                            } else {
                                final Event actionEvent = new Event("com.galnera.actions_favorite_del");
                                actionEvent.getBundle().putString("com.galnera.arg_id", extraTitle.event_id);
                                actionEvent.getBundle().putString("com.galnera.arg_object_type", String.valueOf(16));
                                EventBus.getDefault().post(actionEvent);
                            }
                        }
                    }
                });
    }

    private void trackShareMedia(SHARE_MEDIA shareMedia) {
        // Only these five platforms are tracked; any other SHARE_MEDIA value is ignored.
        switch (shareMedia) {
            case WEIXIN:
                BaseUMTracker.track("event_detail", "分享号外详情，点击微信好友的次数");
                break;
            case WEIXIN_CIRCLE:
                BaseUMTracker.track("event_detail", "分享号外详情，点击微信朋友圈的次数");
                break;
            case QQ:
                BaseUMTracker.track("event_detail", "分享号外详情，点击QQ好友的次数");
                break;
            case SINA:
                BaseUMTracker.track("event_detail", "分享号外详情，点击微博的次数");
                break;
            case MORE:
                BaseUMTracker.track("event_detail", "分享号外详情，点击更多的次数");
                break;
        }
    }

    /**
     * isFavorite is the state the tap is about to set, so the content is "收藏" for adding and "取消"
     * for removing. Failures while building or sending the event are swallowed.
     */
    private void trackFavorite(boolean isFavorite, String objectId) {
        try {
            String content = isFavorite ? "收藏" : "取消";
            HaTracker.onEvent(HaEventBuilder.newBuilder().attachPage(getContext()).setActionType(1)
                    .setEventName("moduleClick")
                    .addCustomParam("page_position", "收藏icon")
                    .addCustomParam("tracking_id", "215ab835b6035f00320b8ae7d34c2899")
                    .addCustomParam("extras_id", objectId)
                    .addCustomParam("content", content)
                    .build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reports a tap on the talk entry with the event id. Exceptions are printed and ignored.
     */
    private void trackTalk(String objectId) {
        try {
            HaTracker.onEvent(HaEventBuilder.newBuilder().attachPage(getContext()).setActionType(1)
                    .setEventName("moduleClick")
                    .addCustomParam("page_position", "你来谈谈")
                    .addCustomParam("tracking_id", "dbc18f717deae38d6d74c189b65e430b")
                    .addCustomParam("extras_id", objectId)
                    .build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reports a tap on the share icon with the event id. Exceptions are printed and ignored.
     */
    private void trackShareIcon(String objectId) {
        try {
            HaTracker.onEvent(HaEventBuilder.newBuilder().attachPage(getContext()).setActionType(1)
                    .setEventName("moduleClick")
                    .addCustomParam("page_position", "分享icon")
                    .addCustomParam("tracking_id", "abdaefbe33cf54e2639053d04c773e49")
                    .addCustomParam("extras_id", objectId)
                    .build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Passes the new count to setData so the bar shows the updated number.
     */
    public void increaseCommentCount() {
        this.commentCount = commentCount + 1;
        setData(commentCount);
    }

    /**
     * Forwards the RecyclerView scroll state to the recorder if one is attached. A null recorder
     * is skipped.
     */
    public void updateScrollState(int scrollState) {
        if (scrollRecorder != null) {
            scrollRecorder.setScrollState(scrollState);
        }

        zoomAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.anim_zoom_switch_text);

    }

    /**
     * Makes the bar visible at once, then fades and slides it up from 51dp below over 500 ms. It
     * does nothing without a root view or after any entry animation has started.
     */
    public void showBottomBarWithAnimation() {
        if (getView() == null || animationStarted) {
            return;
        }

        animationStarted = true;
        getView().setVisibility(View.VISIBLE);

        PropertyValuesHolder holderAlpha = PropertyValuesHolder.ofFloat("alpha", 0F, 1F);
        PropertyValuesHolder holderTransY = PropertyValuesHolder.ofFloat("translationY", Utils.dip2px(51), 0F);
        ObjectAnimator.ofPropertyValuesHolder(getView(), holderAlpha, holderTransY)
                .setDuration(500)
                .start();
    }

    /**
     * Fade-only variant: alpha from 0 to 1 over 500 ms with no slide. It shares the one-shot flag
     * with the other entry methods.
     */
    public void fadeInBottomBar() {
        if (getView() == null || animationStarted) {
            return;
        }

        animationStarted = true;
        getView().setVisibility(View.VISIBLE);

        ObjectAnimator animator = ObjectAnimator.ofFloat(getView(), "alpha", 0F, 1F);
        animator.setDuration(500);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
            }
        });
        animator.start();
    }

    /**
     * Sets the bar INVISIBLE and then starts animateBottomBarIn, which makes it visible again when
     * the slide-in begins, so the bar ends up shown.
     */
    public void hideBottomBar() {
        if (getView() == null || animationStarted) {
            return;
        }

        animationStarted = true;
        getView().setVisibility(View.INVISIBLE);

        animateBottomBarIn();
    }

    public boolean isAnimationStarted() {
        return animationStarted;
    }

    /**
     * Clamped at zero. For example, decreasing from 0 gives -1, which is reset to 0 before
     * setData.
     */
    public void decreaseCommentCount() {
        this.commentCount = commentCount -1;
        if (commentCount < 0) {
            commentCount = 0;
        }

        setData(commentCount);
    }

    public void setExtraTitle(ExtraTitle extraTitle) {
        this.extraTitle = extraTitle;
    }

    public void setObjectType(int objectType) {
        this.objectType = objectType;
    }

    public void setShareInfo(ExtraResponse.ShareInfo shareInfo) {
        this.shareInfo = shareInfo;
    }

    public void setCommentFrom(String commentFrom) {
        this.commentFrom = commentFrom;
    }

    /**
     * Stores a copy, so later changes to the caller's list do not reach the comment screen. A null
     * list would throw in the ArrayList constructor.
     */
    public void setDiscussTabs(List<DiscussTab> discussTabs) {
        this.discussTabs = new ArrayList<>(discussTabs);
    }
}
