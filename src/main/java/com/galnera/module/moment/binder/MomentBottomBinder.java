/*
 * Drives the action bar under each moment row: the agree, comment, share, reward and favorite
 * buttons, plus either an ad label or the publish time. onViewCreated takes the activity, binds
 * the views, registers on EventBus and routes each button's clicks to handleClick. handleClick
 * filters by moment status and item type, runs ViewAnimator on the icon and, when the animation
 * ends, dispatches to performAgree, performComment, performShare, performLargess or
 * performFavorite. onDataBinding stores the Moment and redraws the buttons through the refresh and
 * bind methods. The perform methods change the Moment in place before the server answers, redraw,
 * and post EventBus events so other screens can follow. The origin string in tag, set by
 * setOrigin, picks analytics events, the reward page position and the reduced layout that
 * isSpecialType selects.
 */
package com.galnera.module.moment.binder;

import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Bind;
import butterknife.ButterKnife;

import androidx.annotation.NonNull;

import com.galnera.component.umtrack.base.BaseUMTracker;

import com.galnera.component.animation.ViewAnimator;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.R;
import com.galnera.base.App;
import com.galnera.common.datarepo.DataRepository;
import com.galnera.common.Toasts;
import com.galnera.common.preload.PreloadHelper;
import com.galnera.component.analytics.HaTracker;
import com.galnera.component.ha.bean.HaLog;
import com.galnera.component.ha.bean.HaLogFactory;
import com.galnera.component.ha.bean.Param;
import com.galnera.component.ha.logic.v2.HaEventBuilder;
import com.galnera.component.ha.utils.HaUtils;
import com.galnera.component.largess.LargessActivity;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.model.CommunalEntity;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.component.userpage.ui.UserCenterActivity;
import com.galnera.component.video.SimpleResponse;
import com.galnera.component.video.player.VideoInfo;
import com.galnera.lib.base.imageloader.ImageLoader;
import com.galnera.lib.base.imageloader.ImageOptions;
import com.galnera.listener.SimpleAnimatorListener;
import com.galnera.module.favorite.FavoriteManager;
import com.galnera.module.live.liveroom.LiveRoomActivity;
import com.galnera.module.moment.MomentListFragment;
import com.galnera.module.moment.MomentShareController;
import com.galnera.module.moment.adapter.MomentAdapter;
import com.galnera.module.moment.info.Moment;
import com.galnera.module.moment.live.model.LiveInfo;
import com.galnera.module.moment.model.MomentModel;
import com.galnera.module.moment.origin.FourListOrigin;
import com.galnera.module.moment.controller.MomentInteractionChecker;
import com.galnera.utils.UserManager;
import com.galnera.utils.Utils;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.LoginManager;
import com.galnera.utils.Global;
import com.galnera.utils.ParseUtils;
import com.galnera.utils.UMEvent;
import com.galnera.utils.viewclicks.ViewClick;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

import com.galnera.component.event.Event;
import com.galnera.component.ActivityManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import com.galnera.common.controller.BreakOffController;
import com.galnera.component.net.HXResponseCode;
import com.galnera.common.controller.CommentDialogController;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 24快讯列表点赞、收藏
 */
public class MomentBottomBinder extends BaseMomentViewBinder<Moment> {

    /**
     * All of these fields are filled by ButterKnife.bind in onViewCreated. The five container
     * views receive clicks, and the matching image views are the ones animated by handleClick.
     */
    @Bind(R.id.rl_largess_all)
    View mLargessAll;// 打赏
    @Bind(R.id.iv_largess_icon)
    ImageView mLargess;// 打赏
    @Bind(R.id.tv_largess_num)
    TextView mLargessNum;// 打赏数量
    @Bind(R.id.rl_agree_all)
    View mAgreeAll;// 点赞
    @Bind(R.id.tv_agree_num)
    TextView mAgreeNum;// 点赞数量
    @Bind(R.id.tv_comment_num)
    TextView mCommentNum;// 评论数量
    @Bind(R.id.tv_release_time)
    TextView mReleaseTime;// 发表时间
    @Bind(R.id.iv_agree_icon)
    ImageView mPraise;// 点赞
    @Bind(R.id.item_ad)
    TextView mAd;// 广告
    @Bind(R.id.iv_comment_icon)
    ImageView mIvComment;// 评论
    @Bind(R.id.iv_share)
    ImageView mIvShare;// 分享
    @Bind(R.id.moment_list_bottom_all)
    ViewGroup mMomentListBottomAll;// 底部操作栏
    @Bind(R.id.rl_favorite_all)
    View mFavoriteAll;// 收藏
    @Bind(R.id.iv_favorite)
    ImageView mFavoriteIv;// 收藏图标
    @Bind(R.id.tv_favorite_num)
    TextView mFavoriteNumTv;// 收藏数量
    @Bind(R.id.rl_share_all)
    View mShareView;// 分享父布局
    @Bind(R.id.rl_comment_all)
    View mMomentView;// 评论父布局

    /**
     * Cast from the row view's context in onViewCreated, so the row must be inflated with an
     * Activity context or that cast throws.
     */
    private Activity activity;
    /**
     * Built lazily by getListOrigin from the tag value at that moment; a later setOrigin does not
     * rebuild it.
     */
    private FourListOrigin listOrigin;
    /**
     * Until setOrigin is called this holds the MomentAdapter simple name, so none of the numeric
     * origin checks match and no HA or moduleClick reports are sent.
     */
    private String tag = MomentAdapter.class.getSimpleName();
    /**
     * The row's current data, set in onDataBinding and changed in place by toggleAgree,
     * performFavorite and onEvent.
     */
    private Moment moment;

    /**
     * Written in performComment just before the comment dialog event is posted, so it holds the
     * bar's position at the time of the last comment click.
     */
    public int commentY = 0;// 底部操作栏在屏幕上的纵坐标

    /**
     * Order matters: this.moment must be set first because every refresh and bind helper reads the
     * field, not the parameter.
     */
    @Override
    protected void onDataBinding(@NonNull View view, Moment moment) {
        this.moment = moment;
        if (mPraise.getVisibility() != View.VISIBLE) {
            mPraise.setVisibility(View.VISIBLE);
        }
        refreshComment();
        // false is passed through to setAgreeTrue or setAgreeFalse, where it makes canUsePreload
        // return true, so a fresh bind may show a preloaded remote icon whatever the view's tag
        // says.
        refreshAgreeState(false);
        // 广告
        if (moment.isAd() || !TextUtils.isEmpty(this.moment.label)) {
            mAd.setText(this.moment.label);
            mAd.setVisibility(View.VISIBLE);
            mReleaseTime.setVisibility(View.GONE);
        } else {
            mAd.setVisibility(View.GONE);
            mReleaseTime.setVisibility(View.VISIBLE);
            mReleaseTime.setText(Utils.getDateString(this.moment.publish_time));
        }
        // In the special origin only the agree button and the time stay visible. The agree
        // container shrinks to its content, and the time color is taken directly instead of
        // through ThemeUtils.
        if (isSpecialType()) {
            mFavoriteAll.setVisibility(View.GONE);
            mLargessAll.setVisibility(View.GONE);
            mMomentView.setVisibility(View.GONE);
            ViewGroup.LayoutParams params = mAgreeAll.getLayoutParams();
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            mAgreeAll.setLayoutParams(params);
            mShareView.setVisibility(View.GONE);
            mReleaseTime.setTextColor(ContextCompat.getColor(activity, R.color.color_c0c0c0));
        } else {
            // The author of the moment (UserManager.isMe on the author's uid) sees the reward
            // state; every other viewer sees the favorite button instead.
            if (moment != null && moment.user_info != null && UserManager.get().isMe(moment.user_info.uid)) {
                bindLargessState();
            } else {
                refreshLargess();
            }
            mMomentView.setVisibility(View.VISIBLE);
            // The agree width is set back to the dimension here because the special branch sets it
            // to WRAP_CONTENT. Any exception, for example missing layout params, is printed and
            // the width is left as it was.
            try {
                ViewGroup.LayoutParams params = mAgreeAll.getLayoutParams();
                params.width = (int) activity.getResources().getDimension(R.dimen.moment_boot_parent_width);
                mAgreeAll.setLayoutParams(params);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        refreshShare();
    }

    @Override
    protected void onViewCreated(@NonNull View view) {
        // The cast and ButterKnife.bind must come before the click subscriptions, because those
        // use the bound container fields.
        activity = (Activity) view.getContext();
        ButterKnife.bind(this, view);
        // EventBus rejects registering the same subscriber twice, so the check keeps a repeated
        // onViewCreated call from throwing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        ViewClick.clicks(mAgreeAll).subscribe(this::onAgreeClicked);
        ViewClick.clicks(mShareView).subscribe(this::onShareClicked);
        ViewClick.clicks(mMomentView).subscribe(this::onCommentClicked);
        ViewClick.clicks(mLargessAll).subscribe(this::onLargessClicked);
        ViewClick.clicks(mFavoriteAll).subscribe(this::onFavoriteClicked);
    }

    /**
     * 点击分享icon
     */
    private void performShare() {
        // Analytics run first, then the share controller starts. The early exits are a null
        // moment, or, for origin 6019, a moment without user_info. When tag is empty these checks
        // are skipped entirely.
        if (!TextUtils.isEmpty(tag)) {
            if (this.moment == null) {
                return;
            }
            if (tag.equals(String.valueOf(6016))) {
                // 24小时埋点 点击分享图标
                reportShareClickHa(String.valueOf(moment.moment_id));
            }

            if (tag.equals(String.valueOf(6001))) {
                reportShareClick(String.valueOf(moment.moment_id));
            }

            if (tag.equals(String.valueOf(6019))) {
                if (moment.user_info == null) {
                    return;
                }
            } else if (tag.equals(String.valueOf(6016))) {
                // Only origin 6016 posts this detail-share event. Origin 6001 only sends its
                // moduleClick report above.
                Event event = new Event("action_24_detail_content_share");
                EventBus.getDefault().post(event);
            }
        }
        new MomentShareController().setFrom(this.tag).setMoment(activity, this.moment);
    }

    /**
     * 跳到打赏页
     */
    private void performLargess() {
        // The checks run in this order: no data, MomentInteractionChecker interception, then the
        // no-interaction dialog. Each one ends the call before any reward report is made.
        if (moment == null) {
            return;
        }
        if (new MomentInteractionChecker(activity).setOrigin(this.tag).isIntercepted(this.moment)) {
            return;
        }
        if (moment.isNotAllowinteraction()) {
            BreakOffController.getInstance().setContext(activity).showDialog(HXResponseCode.NOT_ALLOW_INTERACTIVE);
            return;
        }
        // reward_status "0" counts as rewards closed: a toast is shown and the close click is
        // reported. Any other value, including null, opens the reward page.
        if ("0".equals(moment.reward_status)) {
            Toasts.showShort(activity.getString(R.string.largeess_open_to_comment));
            getListOrigin().clickCloseRewardNum();
        } else {
            getListOrigin().clickOpenRewardNum();
            // The position comes from the origin. For example, tag "6001" gives 401 and "6102"
            // gives 407, while any unlisted origin leaves 0.
            int position = 0;
            if (String.valueOf(6019).equals(this.tag)) {
                position = 403;
            } else if (String.valueOf(6001).equals(this.tag)) {
                position = 401;
            } else if (String.valueOf(6016).equals(this.tag)) {
                position = 405;
            } else if (String.valueOf(6103).equals(this.tag)) {
                position = 406;
            } else if (String.valueOf(6102).equals(this.tag)) {
                position = 407;
            }
            LargessActivity.start(activity, String.valueOf(moment.moment_id), String.valueOf(8), moment.user_info.uid, position);
        }
    }

    /**
     * Created on first use only, so every later call returns the instance made with the tag
     * current at that time.
     */
    private FourListOrigin getListOrigin() {
        if (listOrigin == null) {
            listOrigin = new FourListOrigin(tag);
        }
        return listOrigin;
    }

    /**
     * 跳到评论页
     */
    private void performComment() {
        // The two origin reports fire before the open-comment and interaction checks, so a click
        // is reported even when the dialog is then refused.
        if (moment == null) {
            return;
        }
        if (tag.equals(String.valueOf(6016))) {
            // 24小时埋点 点击评论
            reportCommentClickHa(String.valueOf(moment.moment_id));
        }

        if (tag.equals(String.valueOf(6001))) {
            reportCommentClick(String.valueOf(moment.moment_id));
        }

        if (!moment.isOpenComment()) {
            Toasts.showShort(activity.getString(R.string.seem_not_open_comment));
            return;
        }

        if (moment.isNotAllowinteraction()) {
            BreakOffController.getInstance().setContext(activity).showDialog(HXResponseCode.NOT_ALLOW_INTERACTIVE);
            return;
        }

        trackCommentButtonClick();
        // The screen position is read before any event is posted, so listeners of the dialog event
        // can read commentY; location[1] is the bar's top on screen.
        int[] location = new int[2];
        mMomentListBottomAll.getLocationOnScreen(location);
        mMomentListBottomAll.getHeight();
        commentY = location[1];
        // The dialog event is posted first, then the click event with the header-free adapter
        // position and the origin, and only then is the comment list opened.
        EventBus.getDefault().post(new Event("com.galnera.actions_moment_list_comment_dialog"));
        Bundle bundle = new Bundle();
        bundle.putInt("com.galnera.arg_position", getAdapterPositionNoHeader());
        bundle.putString("com.galnera.arg_origin", tag);
        EventBus.getDefault().post(new Event("com.galnera.actions_moment_list_click_comment_icon", bundle));
        CommentDialogController.showMomentCommentList(activity, moment, null, false);
    }

    /**
     * 点击评论按钮的统计
     */
    private void trackCommentButtonClick() {
        // The try block keeps a failure in the UMEvent reports from stopping the comment flow,
        // which continues after this call.
        try {
            // The author check comes first, so the author clicking in the list fragment is counted
            // as the author's own list, not as the list fragment.
            if (moment != null && moment.user_info != null && UserManager.get().getUid() != null
                    && UserManager.get().getUid().equals(moment.user_info.uid)) {
                UMEvent.eventMap(App.getInstance(), "app_24hours", "我的24小时_点击评论按钮");
            } else if (tag.equals(MomentListFragment.class.getSimpleName())) {
                UMEvent.eventMap(App.getInstance(), "app_24hours", "24小时-点击24小时中评论按钮的次数");
            } else {
                UMEvent.eventMap(App.getInstance(), "app_24hours", "24小时列表_点击评论按钮");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 点赞、取消点赞
     */
    private void performAgree() {
        // The reports below branch on the state before the click: is_agree true means this click
        // removes the agree. toggleAgree then flips the state.
        if (moment == null) {
            return;
        }
        // 取消点赞
        if (moment.is_agree) {
            // 是直播时统计代码
            if (isSpecialType()) {
                BaseUMTracker.track("moment_live", "视频直播-取消点赞主播厅内容的次数");
                // The live report needs LiveInfo from the hosting LiveRoomActivity; in any other
                // activity only the UM track above is sent.
                if (activity instanceof LiveRoomActivity) {
                    LiveInfo liveInfo = ((LiveRoomActivity) activity).getLiveInfo();
                    reportLiveAgreeCancel(activity, liveInfo);
                }
            }
            if (tag.equals(String.valueOf(6016))) {
                // 24小时埋点 取消点赞
                reportAgreeClickHa(false, String.valueOf(moment.moment_id));
            }

            if (tag.equals(String.valueOf(6001))) {
                reportAgreeClick(false, String.valueOf(moment.moment_id));
            }


            if (moment.user_info != null) {
                if (UserManager.get().getUid() != null && UserManager.get().getUid().equals(moment.user_info.uid)) {
                    // 24小时 我的24小时 取消点赞
                    UMEvent.eventMap(App.getInstance(), "app_24hours", "我的24小时_取消点赞");
                } else if (tag.equals(MomentListFragment.class.getSimpleName())) {
                    // 24小时 24小时列表 取消点赞
                    UMEvent.eventMap(App.getInstance(), "app_24hours", "24小时列表_取消点赞");
                } else {
                    // 24小时 TA的24小时 取消点赞的数量
                    UMEvent.eventMap(App.getInstance(), "app_24hours", "TA的24小时_取消点赞的数量");
                }
            }
        } else {
            // 24小时埋点 点赞
            if (tag.equals(String.valueOf(6016))) {
                reportAgreeClickHa(true, String.valueOf(moment.moment_id));
            }

            if (tag.equals(String.valueOf(6001))) {
                reportAgreeClick(true, String.valueOf(moment.moment_id));
            }


            // 是直播时统计代码
            if (isSpecialType()) {
                BaseUMTracker.track("moment_live", "视频直播-点赞主播厅内容的次数");
                if (activity instanceof LiveRoomActivity) {
                    LiveInfo liveInfo = ((LiveRoomActivity) activity).getLiveInfo();
                    reportLiveAgree(activity, liveInfo);
                }
            }

            if (moment.user_info != null) {
                if (UserManager.get().getUid() != null && UserManager.get().getUid().equals(moment.user_info.uid)) {
                    // 24小时 我的24小时 点赞
                    UMEvent.eventMap(App.getInstance(), "app_24hours", "我的24小时_点赞的数量");
                } else if (tag.equals(MomentListFragment.class.getSimpleName())) {
                    // 24小时 24小时列表 点赞
                    UMEvent.eventMap(App.getInstance(), "app_24hours", "24小时列表_点赞");
                } else {
                    // 24小时 点赞的次数
                    UMEvent.eventMap(App.getInstance(), "app_author", "24小时-点击24小时中点赞的次数");
                }
            }
        }

        // The local state is flipped before the request. For example, is_agree false with
        // agree_num 5 becomes true with 6, the icon redraws with animation, and the praise event
        // is posted.
        toggleAgree(moment.is_agree);

        // The request sends the already flipped is_agree, so true asks the server to add the
        // agree. Work runs on the io scheduler and results come back on the main thread, where
        // onError may touch views.
        DataRepository.getInstance().agree(moment.is_agree, String.valueOf(moment.moment_id), String.valueOf(8))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber<Response<HttpResponse<SimpleResponse>>>() {
                    @Override
                    public void onNext(Response<HttpResponse<SimpleResponse>> response) {

                    }

                    // toggleAgree with the current value flips it back. In the example above, true
                    // with 6 returns to false with 5, and a second praise event with the restored
                    // state is posted.
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // 如果失败，要把之前的操作改回来
                        toggleAgree(moment.is_agree);
                    }
                });

        // 如果是 点赞, 展示 订阅tip
        if (moment.is_agree) {
            // This reads the state after the toggle and before any failure arrives, so a
            // successful-looking agree shows the guide at once.
            showSubscribeGuide();
        }
    }

    /**
     * 处理点赞喜欢字数，重置选中状态
     */
    private void refreshAgreeState(boolean isAnimation) {
        // Status 0 or 2 shows the closed agree icon and leaves the text color as it was. A null
        // status, or any other value, picks the agreed or not-agreed look from is_agree.
        if (moment == null) {
            return;
        }
        if (moment.status == null) {
            if (moment.is_agree) {
                setAgreeTrue(isAnimation);
            } else {
                setAgreeFalse(isAnimation);
            }
        } else {
            if (moment.status == 2 || moment.status == 0) {
                mPraise.setImageResource(isSpecialType() ? R.drawable.ic_moment_list_agree_close : ThemeUtils.getResId(activity, R.drawable.ic_moment_list_agree_close));
            } else {
                if (moment.is_agree) {
                    setAgreeTrue(isAnimation);
                } else {
                    setAgreeFalse(isAnimation);
                }
            }
        }
        // The count is set in every branch; zero or a negative count hides it, so a failed cancel
        // that pushes the count below zero still shows nothing.
        mAgreeNum.setText(Utils.affectNumConvert(moment.agree_num));
        mAgreeNum.setVisibility(moment.agree_num <= 0 ? View.GONE : View.VISIBLE);
    }

    /**
     * 如果已点赞
     */
    private void setAgreeTrue(boolean fromBindData) {
        boolean alreadySetPreload = false;
        // The remote icon is used only when agreeIcon is 1, both day and night "after" URLs exist,
        // and PreloadHelper has all four URLs ready. Otherwise the bundled drawable is used.
        if (moment.agreeIcon == 1 && moment.agreeIconImage != null && ObjectUtils.isNotEmpty(moment.agreeIconImage.after) && ObjectUtils.isNotEmpty(moment.agreeIconImage.after_night)) {
            alreadySetPreload = true;
        }
        if (alreadySetPreload && canUsePreload(fromBindData) && isPreloaded(moment.agreeIconImage.after, moment.agreeIconImage.before, moment.agreeIconImage.after_night, moment.agreeIconImage.before_night)) {
            // The current drawable serves as placeholder and error image, so the icon keeps
            // showing while the remote image loads or if loading fails.
            Drawable currentImg = mPraise.getDrawable();
            ImageOptions options = new ImageOptions().diskCacheStrategy(ImageOptions.DISK_CACHE_AUTOMATIC);
            if (currentImg != null) {
                options.placeholder(currentImg).error(currentImg);
            }
            // The day image is used when Global.DAY_MODE is set or in the live room. Otherwise the
            // night image is used. The same rule applies to the text color below.
            ImageLoader.displayImage(activity, mPraise, (Global.DAY_MODE || isSpecialType()) ? moment.agreeIconImage.after : moment.agreeIconImage.after_night, options);
            // The view tag records which source drew the icon, "preload" or "resource", and
            // canUsePreload reads it on the next animated refresh.
            getView().setTag("preload");
            if (ObjectUtils.isNotEmpty(moment.agreeIconImage.after_color) && ObjectUtils.isNotEmpty(moment.agreeIconImage.after_color_night)) {
                try {
                    // Color.parseColor throws on a string it cannot parse; the catch falls back to
                    // the bundled agreed color.
                    mAgreeNum.setTextColor(Color.parseColor((Global.DAY_MODE || isSpecialType()) ? moment.agreeIconImage.after_color : moment.agreeIconImage.after_color_night));
                } catch (Exception e) {
                    mAgreeNum.setTextColor(isSpecialType() ? ContextCompat.getColor(activity, R.color.dn_number_5) : ThemeUtils.getColor(activity, R.color.dn_number_5));
                }
            } else {
                mAgreeNum.setTextColor(ThemeUtils.getColor(activity, R.color.dn_number_5));
            }
            return;
        }
        mPraise.setImageResource(isSpecialType() ? R.drawable.ic_moment_list_agree_true : ThemeUtils.getResId(activity, R.drawable.ic_moment_list_agree_true));
        mAgreeNum.setTextColor(isSpecialType() ? ContextCompat.getColor(activity, R.color.dn_number_5) : ThemeUtils.getColor(activity, R.color.dn_number_5));
        getView().setTag("resource");
    }


    /**
     * 如果没有点赞
     */
    private void setAgreeFalse(boolean fromBindData) {
        // Eligibility here checks only the two "before" URLs. All four URLs must still be
        // preloaded, otherwise the bundled not-agreed icon is shown and tagged "resource".
        boolean alreadySetPreload = false;
        if (moment.agreeIcon == 1 && moment.agreeIconImage != null && ObjectUtils.isNotEmpty(moment.agreeIconImage.before) && ObjectUtils.isNotEmpty(moment.agreeIconImage.before_night)) {
            alreadySetPreload = true;
        }
        if (alreadySetPreload && canUsePreload(fromBindData)) {
            if (isPreloaded(moment.agreeIconImage.after, moment.agreeIconImage.before, moment.agreeIconImage.after_night, moment.agreeIconImage.before_night)) {
                Drawable currentImg = mPraise.getDrawable();
                ImageOptions options = new ImageOptions().diskCacheStrategy(ImageOptions.DISK_CACHE_AUTOMATIC);
                if (currentImg != null) {
                    options.placeholder(currentImg).error(currentImg);
                }
                ImageLoader.displayImage(activity, mPraise, (Global.DAY_MODE || isSpecialType()) ? moment.agreeIconImage.before : moment.agreeIconImage.before_night, options);
                getView().setTag("preload");
                // The not-agreed state has no remote text color; the count always uses the bundled
                // dn_number_3 color.
                mAgreeNum.setTextColor(isSpecialType() ? ContextCompat.getColor(activity, R.color.dn_number_3) : ThemeUtils.getColor(activity, R.color.dn_number_3));
            } else {
                mPraise.setImageResource(isSpecialType() ? R.drawable.ic_moment_list_agree_false : ThemeUtils.getResId(activity, R.drawable.ic_moment_list_agree_false));
                getView().setTag("resource");
                mAgreeNum.setTextColor(isSpecialType() ? ContextCompat.getColor(activity, R.color.dn_number_3) : ThemeUtils.getColor(activity, R.color.dn_number_3));
            }
            return;
        }
        mPraise.setImageResource(isSpecialType() ? R.drawable.ic_moment_list_agree_false : ThemeUtils.getResId(activity, R.drawable.ic_moment_list_agree_false));
        getView().setTag("resource");
        mAgreeNum.setTextColor(isSpecialType() ? ContextCompat.getColor(activity, R.color.dn_number_3) : ThemeUtils.getColor(activity, R.color.dn_number_3));
    }

    /**
     * Refuses the remote icon only when the caller passes true and the view is tagged with
     * anything other than "preload". For example, an agree click (toggleAgree passes true) on a
     * row tagged "resource" keeps the bundled icon, while a null tag or "preload" allows the
     * remote one.
     */
    private boolean canUsePreload(boolean fromBindData) {
        if (fromBindData && getView().getTag() != null && !ObjectUtils.equals(getView().getTag(), "preload")) {
            return false;
        }
        return true;
    }

    private boolean isPreloaded(String after, String before, String afterNight, String beforeNight) {
        // All four URLs go to PreloadHelper together, so a missing day or night variant of either
        // state blocks the remote icon.
        return PreloadHelper.getInstance().isPreload(after, before, afterNight, beforeNight);
    }

    /**
     * 收藏状态
     */
    private void refreshLargess() {
        // 隐藏打赏，显示收藏
        mLargessAll.setVisibility(View.GONE);
        // The slots are switched before the null check, so the favorite button is visible even
        // when there is no data to draw into it.
        mFavoriteAll.setVisibility(View.VISIBLE);

        if (moment == null) {
            return;
        }
        // Status 0 or 2 shows only the closed favorite icon and leaves the count and its color
        // untouched. A null status, or any other value, draws the full favorite state.
        if (moment.status == null) {
            bindFavoriteState();
        } else {
            if (moment.status == 2 || moment.status == 0) {
                mFavoriteIv.setImageResource(ThemeUtils.getResId(activity, R.drawable.ic_moment_list_favorite_close));
            } else {
                bindFavoriteState();
            }
        }
    }

    /**
     * The count text is set to null at zero or below. For example, favorite_num 0 shows no number
     * and 12 shows the converted "12".
     */
    private void bindFavoriteState() {
        if (moment.is_favorite) {
            mFavoriteIv.setImageResource(ThemeUtils.getResId(activity, R.drawable.moment_favorite_selected));
            mFavoriteNumTv.setTextColor(ThemeUtils.getColor(activity, R.color.dn_number_5));
        } else {
            mFavoriteIv.setImageResource(ThemeUtils.getResId(activity, R.drawable.moment_favorite_normal));
            mFavoriteNumTv.setTextColor(ThemeUtils.getColor(activity, R.color.dn_number_3));
        }
        mFavoriteNumTv.setText(moment.favorite_num <= 0 ? null : Utils.affectNumConvert(moment.favorite_num));
    }

    /**
     * 打赏状态, 只显示自己的
     */
    private void bindLargessState() {
        // 隐藏收藏
        mFavoriteAll.setVisibility(View.GONE);
        // Only the favorite slot is hidden here. The reward slot's visibility is decided by the
        // status branch or by bindLargessDetail.
        if (moment == null) {
            return;
        }
        if (moment.status == null) {
            bindLargessDetail();
        } else {
            // A status of 0 or 2 shows the reward slot with the closed icon, without setting the
            // count or its color.
            if (moment.status == 2 || moment.status == 0) {
                mLargessAll.setVisibility(View.VISIBLE);
                mLargess.setImageResource(ThemeUtils.getResId(activity, R.drawable.ic_moment_list_largess_close));
            } else {
                bindLargessDetail();
            }
        }
    }

    /**
     * 作者类型为 "1" 且有打赏信息时才显示打赏
     */
    private void bindLargessDetail() {
        // The reward slot appears only for author type "1" with reward_info present. The icon is
        // closed when the signed-in author has not opened rewards (isOpenReward false) or
        // reward_status is "0". Otherwise it follows is_reward, with dn_number_5 for a given
        // reward and dn_number_3 for none.
        if ("1".equals(moment.user_info.type)) {
            if (moment.reward_info != null) {
                mLargessAll.setVisibility(View.VISIBLE);
                mLargessNum.setText(Utils.affectNumConvert(moment.reward_info.count));
                if (UserManager.get().getUid() != null && moment.user_info != null && moment.user_info.uid != null && UserManager.get().getUid().equals(moment.user_info.uid) && !UserManager.get().isOpenReward()) {
                    mLargess.setImageResource(ThemeUtils.getResId(activity, R.drawable.ic_moment_list_largess_close));
                    mLargessNum.setTextColor(ThemeUtils.getColor(activity, R.color.dn_number_3));
                } else {
                    if ("0".equals(moment.reward_status)) {
                        mLargess.setImageResource(ThemeUtils.getResId(activity, R.drawable.ic_moment_list_largess_close));
                        mLargessNum.setTextColor(ThemeUtils.getColor(activity, R.color.dn_number_3));
                    } else {
                        mLargessNum.setTextColor(ThemeUtils.getColor(activity, R.color.dn_number_3));
                        if (moment.is_reward) {
                            mLargess.setImageResource(ThemeUtils.getResId(activity, R.drawable.ic_moment_list_largess_true));
                            mLargessNum.setTextColor(ThemeUtils.getColor(activity, R.color.dn_number_5));
                        } else {
                            mLargessNum.setTextColor(ThemeUtils.getColor(activity, R.color.dn_number_3));
                            mLargess.setImageResource(ThemeUtils.getResId(activity, R.drawable.ic_moment_list_largess_false));
                        }
                    }
                }
            } else {
                // Without reward_info the slot is hidden and its text, color and icon are reset,
                // so a recycled row does not keep the previous count.
                mLargessAll.setVisibility(View.GONE);
                mLargessNum.setText(null);
                mLargessNum.setTextColor(ThemeUtils.getColor(activity, R.color.dn_number_3));
                mLargess.setImageResource(ThemeUtils.getResId(activity, R.drawable.ic_moment_list_largess_false));
            }
        } else {
            mLargessAll.setVisibility(View.GONE);
        }
    }

    /**
     * 分享
     */
    private void refreshShare() {
        // In the special origin the drawables are used directly. Otherwise they go through
        // ThemeUtils. Status 0 or 2 gives the closed share icon, and a null status or any other
        // value gives the normal one.
        if (moment == null) {
            return;
        }
        if (moment.status == null) {
            if (isSpecialType()) {
                mIvShare.setImageResource(R.drawable.ic_moment_list_share);
            } else {
                mIvShare.setImageResource(ThemeUtils.getResId(activity, R.drawable.ic_moment_list_share));
            }
        } else {
            if (moment.status == 2 || moment.status == 0) {
                if (isSpecialType()) {
                    mIvShare.setImageResource(R.drawable.ic_moment_list_share_close);
                } else {
                    mIvShare.setImageResource(ThemeUtils.getResId(activity, R.drawable.ic_moment_list_share_close));
                }
            } else {
                if (isSpecialType()) {
                    mIvShare.setImageResource(R.drawable.ic_moment_list_share);
                } else {
                    mIvShare.setImageResource(ThemeUtils.getResId(activity, R.drawable.ic_moment_list_share));
                }
            }
        }
    }

    /**
     * 显示评论
     */
    private void refreshComment() {
        // With zero comments the text becomes the string_empty resource. Otherwise the count is
        // shown, and the view is made visible only when comments are open; nothing in this binder
        // hides it.
        if (moment == null) {
            return;
        }
        if (moment.total_comment_num == 0) {
            mCommentNum.setText(activity.getString(R.string.string_empty));
        } else {
            if (moment.isOpenComment()) {
                mCommentNum.setVisibility(View.VISIBLE);
            }
            mCommentNum.setText(Utils.affectNumConvert(moment.total_comment_num));
        }
        // The icon is closed when status is 0 or 2, or when comments are not open; a null status
        // is decided by isOpenComment alone.
        if (moment.status == null) {
            mIvComment.setImageResource(ThemeUtils.getResId(activity, moment.isOpenComment() ? R.drawable.ic_moment_list_comment : R.drawable.ic_moment_list_comment_close));
        } else {
            if (moment.status == 2 || moment.status == 0) {
                mIvComment.setImageResource(ThemeUtils.getResId(activity, R.drawable.ic_moment_list_comment_close));
            } else {
                mIvComment.setImageResource(ThemeUtils.getResId(activity, moment.isOpenComment() ? R.drawable.ic_moment_list_comment : R.drawable.ic_moment_list_comment_close));
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Event event) {
        if (event == null) {
            return;
        }
        if ("com.galnera.ACTIONS_MOMENT_VIDEO_AGREE".equals(event.getAction())) {
            VideoInfo videoInfo = (VideoInfo) event.getBundle().getSerializable("com.galnera.arg_data");
            Moment moment = getData();
            if (videoInfo == null || moment == null) {
                return;
            }
            // The count moves by one in the direction of the new flag, and the same object is
            // handed back to setData.
            if (videoInfo.id == moment.moment_id) {
                moment.is_agree = videoInfo.is_agree;
                if (moment.video != null) {
                    moment.video.is_agree = videoInfo.is_agree;
                }
                if (moment.is_agree) {
                    moment.agree_num++;
                } else {
                    moment.agree_num--;
                }
                setData(getData());
            }
        }
        // This redraws from the moment's current total_comment_num; the handler does not change
        // the count itself.
        if ("com.galnera.actions_remove_comment".equals(event.getAction())) {
            event.getBundle().getString("com.galnera.arg_id");
            String objectId = event.getBundle().getString("com.galnera.arg_object_id");
            if (this.moment != null && String.valueOf(this.moment.moment_id).equals(objectId)) {
                refreshComment();
            }
        }
    }

    /**
     * 处理底部按钮点击，动画结束后执行对应操作
     *
     * @param v      被点击的按钮布局
     * @param praise 播放动画的图标
     */
    public void handleClick(final View v, View praise) {
        // Status 0 on the share container shows the share hint. Any other button with status 0, or
        // any button with status 2, is ignored. Item type 0 shows the wait toast. Only clicks that
        // pass all of these start the animation.
        if (moment == null) {
            return;
        }
        if (moment.status != null) {
            // status 为 0 时点击分享给出提示
            if (moment.status == 0 && v.getId() == R.id.rl_share_all) {
                Toasts.showShort(R.string.share_hint);
                return;
            }
            // status 为 2 或 0 时不响应点击
            if (moment.status == 2 || moment.status == 0) {
                return;
            }
        }
        if (moment.getItemType() == 0) {
            Toasts.showShort(R.string.wait_moment);
            return;
        }
        // The action runs in onAnimationEnd, so it happens after the icon's animation; v is
        // captured to choose which perform method to call.
        new ViewAnimator()
                .animate(praise, new SimpleAnimatorListener() {

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        switch (v.getId()) {
                            case R.id.rl_comment_all:
                                performComment();
                                break;
                            case R.id.rl_agree_all:
                                performAgree();
                                break;
                            case R.id.rl_share_all:
                                // Share alone checks notAllowShare here, after the animation, and
                                // returns silently when sharing is not allowed.
                                if (moment == null || moment.notAllowShare()) {
                                    return;
                                }
                                performShare();
                                break;
                            case R.id.rl_largess_all:
                                performLargess();
                                break;
                            case R.id.rl_favorite_all:
                                performFavorite();
                                break;
                            default:
                                break;
                        }
                    }
                });
    }

    /**
     * 收藏、取消收藏
     */
    private void performFavorite() {
        if (this.moment == null) {
            return;
        }
        // Both reports send the intended new state, !is_favorite, and run before the login check,
        // so a click by a logged-out user is still reported.
        if (tag.equals(String.valueOf(6016))) {
            reportFavoriteClickHa(!moment.is_favorite, String.valueOf(moment.moment_id));
        }
        if (tag.equals(String.valueOf(6001))) {
            reportFavoriteClick(!moment.is_favorite, String.valueOf(moment.moment_id));
        }
        if (!LoginManager.checkLogin(activity)) {
            return;
        }
        // The change is applied locally before the request. For example, is_favorite false with
        // favorite_num 3 becomes true with 4, and refreshLargess redraws the slot.
        boolean isFavorite = moment.is_favorite;
        int favoriteNum = moment.favorite_num;
        if (isFavorite) {
            favoriteNum--;
        } else {
            favoriteNum++;
        }
        moment.favorite_num = favoriteNum;
        moment.is_favorite = !isFavorite;
        refreshLargess();
        // onNext posts the add or delete event only when the body reports success and the
        // favorites page class is running. Nothing in this subscriber changes the local state
        // back.
        MomentModel.newInstance().favorite(String.valueOf(moment.moment_id), 8, moment.is_favorite)
                .subscribe(new ResponseSubscriber<Response<HttpResponse<CommunalEntity>>>() {
                    @Override
                    public void onNext(Response<HttpResponse<CommunalEntity>> response) {
                        if (moment != null && response != null && response.body() != null && response.body().success
                                && ActivityManager.getInstance().isRunning(FavoriteManager.getPageClass().getName())) {
                            if (moment.is_favorite) {
                                EventBus.getDefault().post(new Event("com.galnera.actions_favorite_add"));
                            } else {
                                Event event = new Event("com.galnera.actions_favorite_del");
                                event.getBundle().putString("com.galnera.arg_id", String.valueOf(moment.moment_id));
                                EventBus.getDefault().post(event);
                            }
                        }
                    }
                });
        // This broadcast is posted right after the request starts, with the new local state and
        // the origin, without waiting for the server.
        Bundle bundle = new Bundle();
        bundle.putString("com.galnera.arg_id", String.valueOf(this.moment.moment_id));
        bundle.putBoolean("com.galnera.arg_boolean", this.moment.is_favorite);
        bundle.putString("com.galnera.arg_origin", tag);
        EventBus.getDefault().post(new Event("com.galnera.actions_favorite", bundle));
        if (this.moment.is_favorite) {
            showSubscribeGuide();
        }
        trackFavoriteEvent();
    }

    /**
     * 收藏、取消收藏的统计
     */
    private void trackFavoriteEvent() {
        // Only origins 6016, 6001 and 6019 are tracked; any other origin sends nothing.
        if (TextUtils.equals(String.valueOf(6016), tag)) {
            BaseUMTracker.track("moment_list", "在24热门详情页，点击收藏/取消收藏的次数");
        } else if (TextUtils.equals(String.valueOf(6001), tag)) {
            BaseUMTracker.track("moment_list", "在24列表，点击收藏/取消收藏的次数");
        } else if (!TextUtils.equals(String.valueOf(6103), tag) && TextUtils.equals(String.valueOf(6019), tag)) {
            BaseUMTracker.track("moment_list", "在作者落地页-24小时-点击收藏/取消收藏的次数");
        }
    }


    /**
     * isAdd is the state before the change: true removes the agree and lowers the count, false
     * adds it and raises the count, keeping the video copy in step.
     */
    private void toggleAgree(boolean isAdd) {
        if (moment == null) return;

        if (isAdd) {
            moment.is_agree = false;
            moment.agree_num--;
            if (moment.video != null) {
                moment.video.is_agree = false;
            }
        } else {
            moment.is_agree = true;
            moment.agree_num++;
            if (moment.video != null) {
                moment.video.is_agree = true;
            }
        }
        //显示点赞动画
        refreshAgreeState(true);
        Bundle bundle = new Bundle();
        bundle.putString("com.galnera.arg_id", String.valueOf(this.moment.moment_id));
        bundle.putBoolean("com.galnera.arg_boolean", this.moment.is_agree);
        bundle.putString("com.galnera.arg_origin", this.tag);
        // Other screens learn the new state from this event, which carries the id, the new
        // is_agree and the origin.
        EventBus.getDefault().post(new Event("com.galnera.actions_moment_praise", bundle));
    }

    /**
     * 24小时点赞、取消点赞的点击埋点
     */
    private void reportAgreeClick(boolean hasAgree, String objectId) {
        // Sends a moduleClick event whose content marks agree or cancel; the tracking_id string is
        // passed through unchanged, and any exception is dropped without logging.
        try {
            String content = hasAgree ? "点赞" : "取消";
            HaTracker.onEvent(HaEventBuilder.newBuilder().attachPage(getContext())
                    .setActionType(1)
                    .setEventName("moduleClick")
                    .addCustomParam("page_position", "点赞icon")
                    .addCustomParam("tracking_id", "60d9ed6791e46cd345acc698d46551fb")
                    .addCustomParam("content", content)
                    .addCustomParam("moment_id", objectId)
                    .build());

        } catch (Exception e) {

        }
    }

    /**
     * Same moduleClick shape as the agree report, without a content value; exceptions are printed.
     */
    private void reportShareClick(String objectId) {
        try {
            HaTracker.onEvent(HaEventBuilder.newBuilder().attachPage(getContext())
                    .setActionType(1)
                    .setEventName("moduleClick")
                    .addCustomParam("page_position", "分享icon")
                    .addCustomParam("tracking_id", "2aef63589d7f0fd20a3e6a09feff8ca9")
                    .addCustomParam("moment_id", objectId)
                    .build());

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void reportCommentClick(String objectId) {
        try {
            HaTracker.onEvent(HaEventBuilder.newBuilder().attachPage(getContext())
                    .setActionType(1)
                    .setEventName("moduleClick")
                    .addCustomParam("page_position", "评论icon")
                    .addCustomParam("tracking_id", "95fa163de9be602e9bd9429461ed8c9a")
                    .addCustomParam("moment_id", objectId)
                    .build());

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 24小时收藏、取消收藏的点击埋点
     */
    private void reportFavoriteClick(boolean hasFavorite, String objectId) {
        // Same shape as reportAgreeClick, with favorite or cancel as content; exceptions are
        // dropped without logging.
        try {
            String content = hasFavorite ? "收藏" : "取消";
            HaTracker.onEvent(HaEventBuilder.newBuilder().attachPage(getContext())
                    .setActionType(1)
                    .setEventName("moduleClick")
                    .addCustomParam("page_position", "收藏icon")
                    .addCustomParam("tracking_id", "a8efc5db3d695e4c229fdeb758673af6")
                    .addCustomParam("content", content)
                    .addCustomParam("moment_id", objectId)
                    .build());
        } catch (Exception e) {

        }
    }

    /**
     * ----------------------- 24小时ha上报开始 -----------------------------
     */

    private void reportAgreeClickHa(boolean hasAgree, String momentId) {
        // Builds a click log from the current and previous pages of the context. The moment id is
        // parsed into objectId, and referId is parsed from getObjectId. The objectType and refer
        // values are shared by all four HA click reports.
        try {
            String content = hasAgree ? "点赞" : "取消点赞";
            JSONObject clickParams = Param.createClickParams(content);
            HaLog log = HaLogFactory.createClickLog(HaUtils.getCurrentPageByContext(getContext()), HaUtils.getPreviousPageByContext(getContext()), clickParams);
            log.objectId = HaUtils.getParseIntSafety(momentId);
            log.objectType = 8;
            log.refer = 16;
            log.referId = HaUtils.getParseIntSafety(getObjectId());
            HaTracker.onEvent(log);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Same log layout as reportAgreeClickHa, with favorite or cancel-favorite as the click
     * content.
     */
    private void reportFavoriteClickHa(boolean hasFavorite, String momentId) {
        try {
            String content = hasFavorite ? "收藏" : "取消收藏";
            JSONObject clickParams = Param.createClickParams(content);
            HaLog log = HaLogFactory.createClickLog(HaUtils.getCurrentPageByContext(getContext()), HaUtils.getPreviousPageByContext(getContext()), clickParams);
            log.objectId = HaUtils.getParseIntSafety(momentId);
            log.objectType = 8;
            log.refer = 16;
            log.referId = HaUtils.getParseIntSafety(getObjectId());
            HaTracker.onEvent(log);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same log layout as reportAgreeClickHa, with a fixed share content.
     */
    private void reportShareClickHa(String momentId) {
        try {
            String content = "分享";
            JSONObject clickParams = Param.createClickParams(content);
            HaLog log = HaLogFactory.createClickLog(HaUtils.getCurrentPageByContext(getContext()), HaUtils.getPreviousPageByContext(getContext()), clickParams);
            log.objectId = HaUtils.getParseIntSafety(momentId);
            log.objectType = 8;
            log.refer = 16;
            log.referId = HaUtils.getParseIntSafety(getObjectId());
            HaTracker.onEvent(log);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same log layout as reportAgreeClickHa, with a fixed comment-icon content.
     */
    private void reportCommentClickHa(String momentId) {
        try {
            String content = "评论icon";
            JSONObject clickParams = Param.createClickParams(content);
            HaLog log = HaLogFactory.createClickLog(HaUtils.getCurrentPageByContext(getContext()), HaUtils.getPreviousPageByContext(getContext()), clickParams);
            log.objectId = HaUtils.getParseIntSafety(momentId);
            log.objectType = 8;
            log.refer = 16;
            log.referId = HaUtils.getParseIntSafety(getObjectId());
            HaTracker.onEvent(log);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * In this binder it is called only from performAgree inside a LiveRoomActivity. Unlike the
     * list reports, refer is 17, referId is the live id, and status_int travels in the custom map.
     */
    public void reportLiveAgree(Context context, LiveInfo liveInfo) {
        if (liveInfo == null || moment == null) {
            return;
        }
        int momentLiveId = liveInfo.moment_live_id;
        int statusInt = liveInfo.status_int;

        try {
            String pageTime = HaUtils.getCurrentPageByContext(context);
            String pageRef = HaUtils.getPreviousPageByContext(context);
            Map<String, String> map = new HashMap<>();
            map.put("status_int", String.valueOf(statusInt));
            JSONObject clickParams = Param.createClickParams(null, null, "主播厅-内容点赞次数", null, map);

            HaLog log = HaLogFactory.createClickLog(pageTime, pageRef, clickParams);
            log.refer = 17;
            log.referId = momentLiveId;
            log.objectId = moment.moment_id;
            log.objectType = 8;
            HaTracker.onEvent(log);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Counterpart of reportLiveAgree for a removed agree; only the click content differs.
     */
    public void reportLiveAgreeCancel(Context context, LiveInfo liveInfo) {
        if (liveInfo == null || moment == null) {
            return;
        }
        int momentLiveId = liveInfo.moment_live_id;
        int statusInt = liveInfo.status_int;

        try {
            String pageTime = HaUtils.getCurrentPageByContext(context);
            String pageRef = HaUtils.getPreviousPageByContext(context);
            Map<String, String> map = new HashMap<>();
            map.put("status_int", String.valueOf(statusInt));
            JSONObject clickParams = Param.createClickParams(null, null, "主播厅-内容取消点赞次数", null, map);

            HaLog log = HaLogFactory.createClickLog(pageTime, pageRef, clickParams);
            log.refer = 17;
            log.referId = momentLiveId;
            log.objectId = moment.moment_id;
            log.objectType = 8;
            HaTracker.onEvent(log);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * ----------------------- 24小时ha上报结束 -----------------------------
     */

    public String getObjectId() {
        // Returns null when the base class holds no bundle; this value becomes referId in the HA
        // click logs.
        if (mBundle == null) return null;
        return mBundle.getString("com.galnera.arg_object_id");
    }

    /**
     * ----------------------- 订阅引导显示开始 -----------------------------
     */

    /**
     * 出现订阅浮层引导
     */
    private void showSubscribeGuide() {
        // Only posts a request when UserCenterActivity is on top of the stack; whether a guide
        // appears is up to the receiver.
        if (ActivityManager.getInstance().getStackTopActivity() instanceof UserCenterActivity) {
            EventBus.getDefault().post(new Event("com.galnera.actions_user_center_try_show_guide_subscribe_float"));
        }
    }

    /**
     * ----------------------- 订阅引导显示结束 -----------------------------
     */


    /**
     * 收藏
     */
    private void onFavoriteClicked(Void aVoid) {
        // Each click handler passes its container, whose id handleClick switches on, and the icon
        // that ViewAnimator animates.
        handleClick(mFavoriteAll, mFavoriteIv);
    }

    /**
     * 点赞
     */
    private void onAgreeClicked(Void aVoid) {
        handleClick(mAgreeAll, mPraise);
    }

    /**
     * 分享
     */
    private void onShareClicked(Void aVoid) {
        handleClick(mShareView, mIvShare);
    }

    /**
     * 评论
     */
    private void onCommentClicked(Void aVoid) {
        handleClick(mMomentView, mIvComment);
    }

    /**
     * 打赏
     */
    private void onLargessClicked(Void aVoid) {
        handleClick(mLargessAll, mLargess);
    }

    // 视频直播专用判断（只显示点赞，无分享）
    private boolean isSpecialType() {
        // An exact match on the origin string; a null or any other tag gives the normal layout.
        return String.valueOf(8021).equals(tag);
    }

    public void clearTag() {
        // Clearing the tag lets the next animated refresh use a preloaded icon again, since
        // canUsePreload only refuses non-null tags other than "preload".
        getView().setTag(null);
    }

    public void setOrigin(@NonNull String origin) {
        // Should be called before the first click, because getListOrigin keeps the origin from its
        // first call.
        tag = origin;
    }
}
