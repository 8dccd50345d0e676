/*
 * Drives the bottom bar of an article detail screen: comment count, follow button, share, back and
 * the comment entry box. The bound data is only the comment count. The Timeline arrives separately
 * through setTimeline, which repaints the follow and comment-open state, and most click paths do
 * nothing while it is null. attachScrollRecorder hooks a RecyclerView so that the comment icon
 * changes with scrolling, and a tap on the comment area then asks the recorder to scroll. A follow
 * tap calls the subscribe API on an io thread, then applies the result on the main thread. Follow
 * and share taps also send analytics events.
 */
package com.galnera.module.article.binder;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Activity;
import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import androidx.annotation.NonNull;

import cn.refactor.viewbinder.BaseViewBinder;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.galnera.R;
import com.galnera.common.CDNImageArguments;
import com.galnera.common.ContextUtils;
import com.galnera.common.Toasts;
import com.galnera.component.analytics.HaTracker;
import com.galnera.component.ha.logic.v2.HaEventBuilder;
import com.galnera.component.comment.CommentSubmitLaunchParameter;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.model.FourDeleteMessageEntity;
import com.galnera.component.scrollrecorder.ExtraPandoraBoxV2;
import com.galnera.listener.SimpleAnimatorListener;
import com.galnera.module.article.info.Timeline;
import com.galnera.module.extrav3.ExtraActivity;
import com.galnera.module.moment.model.SubscribeModel;
import com.galnera.ui.activity.SubmitCommentActivity;
import com.galnera.umeng.ShareGrowingIO;
import com.galnera.umeng.ShareHelper2;
import com.galnera.utils.Utils;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.LogUtil;
import com.galnera.utils.LoginManager;
import com.galnera.widget.bottomsheet.sharev2.ShareBottomDialog;
import com.galnera.widget.bottomsheet.sharev2.ShareListener;
import com.lzy.okgo.model.Response;
import com.umeng.socialize.bean.SHARE_MEDIA;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

import com.galnera.component.animation.ViewAnimator;

public class TimelineBottomBarViewBinder extends BaseViewBinder<Integer> {

    @Bind(R.id.agree_all)
    RelativeLayout mPraiseLayout;
    @Bind(R.id.footer_message_all)
    RelativeLayout mCommentLayout;
    @Bind(R.id.iv_articletocomment)
    ImageView mCommentIv;
    @Bind(R.id.text_commment_num)
    TextView mCommentNumTv;
    @Bind(R.id.img_share)
    ImageView mIvShare;
    @Bind(R.id.follow_root_view)
    LinearLayout mFollowRootView;
    @Bind(R.id.text_subscribe)
    TextView mTvSubscribe;
    @Bind(R.id.text_comment)
    TextView mTvComment;

    /**
     * The Activity when it can be resolved, otherwise the view's context. It is used for strings,
     * colors, the follow login check and tracking.
     */
    private Context context;

    /**
     * This is null until attachScrollRecorder is called, so every use checks it first.
     */
    private ExtraPandoraBoxV2 scrollRecorder;
    /**
     * This is null until setTimeline is called. Follow, share and comment submission all guard
     * against null.
     */
    private Timeline timeline;
    /**
     * This is sent as a string to SubmitCommentActivity. It defaults to 16 unless setCommentSource
     * replaces it.
     */
    private int commentSource = 16;

    /**
     * Set on the first call to showBottomBarWithAnimation so that the animation never plays twice.
     */
    private boolean bottomBarShown;

    private Animation textSwitchAnim;

    @Override
    protected void onViewCreated(@NonNull View view) {
        ButterKnife.bind(this, view);
        try {
            context = ContextUtils.getActivity(view.getContext());
        } catch (Exception e) {
            context = view.getContext();
        }
        // The follow button is made visible as soon as the view exists, before any timeline is
        // known.
        mFollowRootView.setVisibility(View.VISIBLE);
    }

    /**
     * Each call creates a new recorder and replaces any earlier one.
     */
    public void attachScrollRecorder(@NonNull RecyclerView recyclerView) {
        scrollRecorder = new ExtraPandoraBoxV2();
        scrollRecorder.attachRecyclerView(recyclerView, new ExtraPandoraBoxV2.OnScrollChangedListener() {
            @Override
            public void onChange(boolean idle) {
                // Without a timeline the plain message icon is always shown. Otherwise an idle
                // list shows the message icon, or the closed-comment icon when comments are off,
                // and a scrolling list shows the back-text icon.
                if (timeline == null) {
                    mCommentIv.setImageResource(ThemeUtils.getResId(TimelineBottomBarViewBinder.this.getContext(), R.drawable.icon_message));
                } else {
                    mCommentIv.setImageResource(ThemeUtils.getResId(
                            TimelineBottomBarViewBinder.this.getContext(),
                            idle ?
                                    (timeline.isOpenComment() ? R.drawable.icon_message : R.drawable.ic_article_detail_bottom_close_comment) :
                                    R.drawable.icon_back_text));
                }
            }
        });
    }

    @Override
    protected void onDataBinding(@NonNull View view, Integer data) {
        // The praise area is always hidden and the comment area always shown. Only the count text
        // depends on the data.
        mPraiseLayout.setVisibility(View.GONE);
        mCommentLayout.setVisibility(View.VISIBLE);

        mCommentNumTv.setText(String.valueOf(Utils.affectNumConvert(data)));
    }

    /**
     * Feeds timeline.comment_num back through setData. This does nothing before setTimeline.
     */
    public void refreshCommentNum() {
        if (timeline != null) {
            setData(timeline.comment_num);
        }
    }

    public void playTextSwitchAnim(int position) {
        if (scrollRecorder != null) {
            // The position is forwarded only when a recorder is attached.
            scrollRecorder.setCellOfPartitions(position);
        }
        textSwitchAnim = AnimationUtils.loadAnimation(getContext(), R.anim.anim_zoom_switch_text);
    }

    @OnClick({R.id.footer_back, R.id.bottom_bar, R.id.footer_message_all, R.id.img_share, R.id.follow_root_view})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.follow_root_view:
                if (timeline == null) {
                    return;
                }
                // The event records the intended new state, and it is sent before the login and
                // network checks, so it is logged even when no request follows.
                trackFollowClick(!timeline.is_follow, timeline.id);
                if (!LoginManager.checkLogin(context)) {
                    return;
                }
                if (!NetworkUtils.isConnected()) {
                    Toasts.showShort(R.string.no_net);
                    return;
                }
                SubscribeModel model = new SubscribeModel();
                // The request asks for the opposite of the current is_follow.
                model.subscribeColumn(!timeline.is_follow, timeline.id, String.valueOf(3))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Action1<Response<HttpResponse<FourDeleteMessageEntity>>>() {
                            @Override
                            public void call(Response<HttpResponse<FourDeleteMessageEntity>> httpResponse2HttpResponse) {
                                // Only a non-null response whose body reports success flips the
                                // local flag. Anything else, including an error, leaves the state
                                // and the UI unchanged.
                                if (httpResponse2HttpResponse != null
                                        && httpResponse2HttpResponse.body() != null
                                        && httpResponse2HttpResponse.body().success) {
                                    timeline.is_follow = !timeline.is_follow;
                                    if (timeline.is_follow) {
                                        Toasts.showShort(context.getString(R.string.subsctibe_corpus_success));
                                    } else {
                                        Toasts.showShort(context.getString(R.string.un_subscribe));
                                    }
                                    refreshFollowState(true);
                                }
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {

                            }
                        });
                break;
            case R.id.footer_back:
                // Back works only when the base-class context is an ExtraActivity. Otherwise the
                // tap does nothing.
                if (getContext() instanceof ExtraActivity) {
                    ((ExtraActivity) getContext()).onBackPressed();
                }
                break;
            case R.id.img_share:

                // Taps that Utils.isFastClick(1000) rejects are dropped on top of the binder's own
                // debounce.
                if (Utils.isFastClick(1000)) {
                    return;
                }
                new ViewAnimator()
                        .animate(mIvShare, new SimpleAnimatorListener() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                super.onAnimationEnd(animation);

                                // Sharing waits for the icon animation to end. The timeline is
                                // checked at that point, after the animation.
                                if (timeline != null) {
                                    shareArticle();
                                    trackShareClick(timeline.id);
                                }
                            }
                        });
                break;
            case R.id.footer_message_all:
                if (scrollRecorder != null) {
                    // A tap on the comment count only triggers a scroll through the recorder, and
                    // only when one is attached.
                    scrollRecorder.startScrollByChange();
                }
                break;
            case R.id.bottom_bar:
                // Closed comments are rejected before the login check, so the user is never sent
                // to log in for nothing. A null timeline passes this check but launches nothing
                // below.
                if (timeline != null && !timeline.isOpenComment()) {
                    Toasts.showShort(context.getString(R.string.seem_not_open_comment));
                    return;
                }
                if (!LoginManager.checkLogin(getContext())) {
                    return;
                }
                if (timeline != null) {
                    // Opens the reply screen for the timeline's id, tagged with the ExtraActivity
                    // name and the current commentSource.
                    SubmitCommentActivity.launchReplyWithParameter(getContext(), ExtraActivity.class.getSimpleName(), String.valueOf(commentSource), timeline.id, 0, new CommentSubmitLaunchParameter());
                }
                break;
        }
    }

    public void setTimeline(Timeline timeline) {
        this.timeline = timeline;
        // The follow state and comment state are repainted at once from the new timeline.
        refreshFollowState(false);
    }


    public void showBottomBarWithAnimation() {
        // This returns early when no view exists or the bar has already been shown.
        if (getView() == null || bottomBarShown) {
            return;
        }
        bottomBarShown = true;
        getView().setVisibility(View.VISIBLE);
        PropertyValuesHolder holderHide = PropertyValuesHolder.ofFloat("alpha", 0f, 1.0f);
        // 底部评论框高度
        PropertyValuesHolder holderMove = PropertyValuesHolder.ofFloat("translationY", ScreenUtils.getScreenHeight(), -getView().getHeight());
        ObjectAnimator.ofPropertyValuesHolder(getView(), holderHide, holderMove).setDuration(1000).start();
    }

    private void shareArticle() {
        Context context = getContext();
        try {
            Activity activity = ContextUtils.getActivity(context);
            // The share sheet needs an Activity. Without one the method logs the failure and
            // returns.
            if (activity == null) {
                LogUtil.d("dev_user", "Context转换Activity失败，分享需要一个Activity");
                return;
            }
            ShareBottomDialog shareDialog = new ShareBottomDialog(activity);
            shareDialog.setShareListener(new ShareListener() {
                @Override
                public void onPlatformShare(@NonNull ShareBottomDialog dialog, @NonNull SHARE_MEDIA share_media) {
                    // The helper is built from the timeline's share fields and the chosen
                    // platform. The dialog is dismissed once share() has been called.
                    ShareHelper2 shareHelper = new ShareHelper2(activity);
                    shareHelper.setImageUrl(CDNImageArguments.getFormatWebpUrl(timeline.share_img));
                    shareHelper.setTitle(timeline.share_title);
                    shareHelper.setContent(Utils.subString(Utils.subString(timeline.share_desc)));
                    shareHelper.setUrl(timeline.share_url);
                    shareHelper.setPlatform(share_media);
                    ShareGrowingIO shareGrowingIO = new ShareGrowingIO(6044, timeline.id, timeline.name);
                    shareHelper.setShareGrowingIO(shareGrowingIO);
                    shareHelper.share();
                    dialog.dismissDialog();
                }
            });
            shareDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void trackShareClick(String id) {
        try {
            HaTracker.onEvent(HaEventBuilder.newBuilder()
                    .attachPage(context)
                    .setActionType(1)
                    .setEventName("moduleClick")
                    .addCustomParam("page_position", "分享icon")
                    .addCustomParam("tracking_id", "6fd15c9fce00aac952dbc038eeffa18f")
                    .addCustomParam("timeline_id", id)
                    .build());
        } catch (Exception e) {

        }
    }

    /**
     * isFollow is the state the user is moving to, not the current one.
     */
    private void trackFollowClick(boolean isFollow, String id) {
        try {
            String content = isFollow ? "关注" : "取消";
            HaTracker.onEvent(HaEventBuilder.newBuilder()
                    .attachPage(context)
                    .setActionType(1)
                    .setEventName("moduleClick")
                    .addCustomParam("page_position", "关注")
                    .addCustomParam("tracking_id", "40985aaa847f698f287046a0f13c3c1e")
                    .addCustomParam("content", content)
                    .addCustomParam("timeline_id", id)
                    .build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void refreshFollowState(boolean isLoad) {
        // This runs before bind or before setTimeline, so it returns quietly until both the views
        // and a timeline exist.
        if (timeline == null || mFollowRootView == null || mTvSubscribe == null) {
            return;
        }
        mTvSubscribe.setTextColor(timeline.is_follow ? ThemeUtils
                .getColor(context, R.color.dn_btn_2) : ThemeUtils
                .getColor(context, R.color.dn_btn_1));
        mTvSubscribe.setText(context.getString(timeline.is_follow ? R.string.already_follow : R.string.subscribe));
        // A followed state shows "already followed" in 12dp text with the dn_btn_2 color.
        // Otherwise it shows "subscribe" in 15dp text with dn_btn_1.
        mTvSubscribe.setTextSize(TypedValue.COMPLEX_UNIT_DIP, timeline.is_follow ? 12 : 15);
        mCommentIv.setImageResource(ThemeUtils.getResId(getContext(), timeline.isOpenComment() ? R.drawable.icon_message : R.drawable.ic_article_detail_bottom_close_comment));
        // A zero count always hides the number. Any other count shows it, whether comments are
        // open or closed.
        if (timeline.comment_num == 0) {
            mCommentNumTv.setVisibility(View.GONE);
        } else if (timeline.isOpenComment()) {
            mCommentNumTv.setVisibility(View.VISIBLE);
        } else {
            mCommentNumTv.setVisibility(View.VISIBLE);
        }
        if (!timeline.isOpenComment()) {
            mTvComment.setHint(R.string.comment_close);
            mTvComment.setBackgroundResource(ThemeUtils.getResId(getContext(), R.drawable.shape_article_close_comment_bg));
            // The count text is rewritten here only when comments are closed. When they are open
            // it comes from onDataBinding.
            if (timeline.comment_num > 0) {
                mCommentNumTv.setText(Utils.affectNumConvert(timeline.comment_num));
            }

        } else {
            mTvComment.setHint(R.string.say_something);
            mTvComment.setBackgroundResource(ThemeUtils.getResId(getContext(), R.drawable.corner_active_button_chatbg));
        }
    }

    /**
     * Does the same as refreshCommentNum: it feeds timeline.comment_num back through setData when
     * a timeline is set.
     */
    public void updateCommentNum() {
        if (timeline != null) {
            setData(timeline.comment_num);
        }
    }

    /**
     * This must be set before the bottom-bar tap for the new value to reach the reply screen.
     */
    public void setCommentSource(int commentSource) {
        this.commentSource = commentSource;
    }
}
