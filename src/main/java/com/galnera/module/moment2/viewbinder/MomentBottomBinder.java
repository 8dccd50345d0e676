/*
 * Drives the action bar under one moment item (agree, comment, share, reward and favorite): it
 * binds the views, paints each control from the Moment's status, counts and flags, and handles
 * taps. onViewCreated binds the views and routes every tap through handleActionClick. That method
 * filters by moment status and item type, plays a ViewAnimator animation, and calls the matching
 * on…Click handler only when the animation ends. onDataBinding stores the moment in mMoment, which
 * the refresh and click methods read, and then picks the layout by origin. Agree and favorite taps
 * change the moment and its counts in place before the server request, post EventBus events, and
 * send analytics keyed on the origin string set through setOrigin.
 */
package com.galnera.module.moment2.viewbinder;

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

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.R;
import com.galnera.base.App;
import com.galnera.common.datarepo.DataRepository;
import com.galnera.common.Toasts;
import com.galnera.component.ha.bean.HaLog;
import com.galnera.component.ha.bean.HaLogFactory;
import com.galnera.component.ha.bean.Param;
import com.galnera.component.analytics.HaTracker;
import com.galnera.component.ha.logic.v2.HaEventBuilder;
import com.galnera.component.ha.utils.HaUtils;
import com.galnera.component.largess.LargessActivity;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.model.CommunalEntity;
import com.galnera.component.net.model.CountInfo;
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
import com.galnera.module.moment.controller.MomentInteractionChecker;
import com.galnera.module.moment.live.model.LiveInfo;
import com.galnera.module.moment.model.MomentModel;
import com.galnera.module.moment.origin.FourListOrigin;
import com.galnera.module.moment2.model.Moment;
import com.galnera.module.moment2.track.OnClickAgreeIconListener;
import com.galnera.module.moment2.track.OnClickCommentIconListener;
import com.galnera.module.moment2.track.OnClickFavoriteIconListener;
import com.galnera.module.moment2.track.OnClickShareIconListener;
import com.galnera.module.moment2.track.OnClickShareWXFriendListener;
import com.galnera.common.preload.PreloadHelper;
import com.galnera.utils.UserManager;
import com.galnera.utils.Utils;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.LoginManager;
import com.galnera.utils.Global;
import com.galnera.utils.ParseUtils;
import com.galnera.utils.UMEvent;
import com.galnera.utils.viewclicks.ViewClick;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.lzy.okgo.model.Response;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import com.galnera.component.animation.ViewAnimator;

import com.galnera.common.controller.BreakOffController;
import com.galnera.component.net.HXResponseCode;
import com.galnera.common.controller.CommentDialogController;

import com.galnera.component.event.Event;

import com.galnera.component.ActivityManager;

import com.galnera.component.umtrack.base.BaseUMTracker;

/**
 * Holds per-item state between bind and click: mMoment, the origin code and a lazily built
 * FourListOrigin. The root view's tag records whether the agree icon last came from a remote image
 * ("preload") or a bundled drawable ("resource").
 */
public class MomentBottomBinder extends BaseMomentViewBinder<Moment> {
    /**
     * Taken from the root view's context in onViewCreated, so the item must be inflated with an
     * Activity context or the cast fails. Every resource, theme and navigation call below uses it.
     */
    private Activity activity;
    /**
     * Defaults to the adapter's simple class name until setOrigin replaces it. Tracking, refer
     * codes and isSpecialOrigin compare it against numeric strings such as "6016" or "8021" and
     * against MomentListFragment's simple name.
     */
    private String origin = MomentAdapter.class.getSimpleName();

    @Bind(R.id.rl_largess_all)
    View mLargessAll;
    @Bind(R.id.iv_largess_icon)
    ImageView mLargess;
    @Bind(R.id.tv_largess_num)
    TextView mLargessNum;

    @Bind(R.id.rl_agree_all)
    View mAgreeAll;
    @Bind(R.id.tv_agree_num)
    TextView mAgreeNum;

    @Bind(R.id.rl_comment_all)
    View mMomentView;
    @Bind(R.id.tv_comment_num)
    TextView mCommentNum;

    @Bind(R.id.tv_release_time)
    TextView mReleaseTime;

    @Bind(R.id.iv_agree_icon)
    ImageView mPraise;

    @Bind(R.id.item_ad)
    TextView mAd;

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
    /**
     * The moment currently shown, replaced on each onDataBinding. A late callback, such as an
     * animation end or a network reply, acts on whatever moment is bound at that time.
     */
    private Moment mMoment;
    /**
     * Screen y of the bar's top edge, recorded in onCommentClick before the comment events are
     * posted; it stays 0 until the first comment tap.
     */
    public int bottomScreenY = 0;

    /**
     * Built on first use from the origin at that time; a later setOrigin does not rebuild it.
     */
    private FourListOrigin mFourListOrigin;

    /**
     * ButterKnife.bind must run before the click subscriptions, because the fields are null until
     * then. Each container feeds its icon into handleActionClick, so the animation plays on the
     * icon while the container's id picks the action.
     */
    @Override
    protected void onViewCreated(@NonNull View rootView) {
        activity = (Activity) rootView.getContext();
        ButterKnife.bind(this, rootView);
        ViewClick.clicks(mAgreeAll)
                .subscribe(aVoid -> onAgreeIconClick(aVoid));
        ViewClick.clicks(mShareView)
                .subscribe(aVoid -> onShareIconClick(aVoid));
        ViewClick.clicks(mMomentView)
                .subscribe(aVoid -> onCommentIconClick(aVoid));
        ViewClick.clicks(mLargessAll)
                .subscribe(aVoid -> onLargessIconClick(aVoid));
        ViewClick.clicks(mFavoriteAll)
                .subscribe(aVoid -> onFavoriteIconClick(aVoid));
    }

    /**
     * targetView selects the action by its id and animatorView is what gets animated. The checks
     * run in order: no moment does nothing; status 0 on share shows a hint; status 0 or 2 ignores
     * any other tap; item type 0 shows a wait message. For example, a moment with status 2 never
     * animates, and status 0 shows a toast only for share. A null status passes on to the
     * item-type check.
     */
    public void handleActionClick(View targetView, View animatorView) {
        if (mMoment == null) {
            return;
        }
        if (mMoment.status != null) {
            if (mMoment.status.equals(0) && targetView.getId() == R.id.rl_share_all) {
                Toasts.showShort(R.string.share_hint);
                return;
            } else if (mMoment.status.equals(2) || mMoment.status.equals(0)) {
                return;
            }
        }
        if (mMoment.getItemType() == 0) {
            Toasts.showShort(R.string.wait_moment);
            return;
        }
        // The action runs in onAnimationEnd, not on the tap itself, so the handler sees mMoment as
        // it is when the animation finishes.
        new ViewAnimator().animate(animatorView, new SimpleAnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                switch (targetView.getId()) {
                    case R.id.rl_agree_all:
                        onAgreeClick();
                        break;
                    case R.id.rl_largess_all:
                        onLargessClick();
                        break;
                    case R.id.rl_share_all:
                        // Checked again here because the animation ends later, and by then the
                        // item may have been rebound or may not allow sharing.
                        if (mMoment == null || mMoment.notAllowShare()) {
                            return;
                        }
                        onShareClick();
                        break;
                    case R.id.rl_comment_all:
                        onCommentClick();
                        break;
                    case R.id.rl_favorite_all:
                        onFavoriteClick();
                        break;
                }
            }
        });
    }

    /**
     * mMoment is assigned first because every refresh method below reads it. Agree refreshes here
     * with updateAgreeIcon false, so a remote icon may be used whatever the current root tag is.
     */
    @Override
    protected void onDataBinding(@NonNull View rootView, Moment item) {
        mMoment = item;
        if (mPraise.getVisibility() != View.VISIBLE) {
            mPraise.setVisibility(View.VISIBLE);
        }
        refreshCommentView();
        refreshAgreeView(false);
        mReleaseTime.setVisibility(View.VISIBLE);
        mReleaseTime.setText(Utils.getDateString(mMoment.publish_time));

        // Origin 8021 keeps only agree and the release time, shown in grey, and the agree
        // container shrinks to wrap its content. Other origins show comment plus either reward
        // (for the viewer's own moment) or favorite.
        if (isSpecialOrigin()) {
            mFavoriteAll.setVisibility(View.GONE);
            mLargessAll.setVisibility(View.GONE);
            mMomentView.setVisibility(View.GONE);
            ViewGroup.LayoutParams layoutParams = mAgreeAll.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            mAgreeAll.setLayoutParams(layoutParams);

            // Share
            mShareView.setVisibility(View.GONE);

            mReleaseTime.setTextColor(ContextCompat.getColor(activity, R.color.color_c0c0c0));
        } else {
            // refreshLargessView hides favorite and shows reward inside its status branches, while
            // refreshFavoriteView hides reward and shows favorite, so exactly one of the two ends
            // up visible.
            if (mMoment != null && mMoment.user_info != null && UserManager.get().isMe(mMoment.user_info.uid)) {
                refreshLargessView();
            } else {
                refreshFavoriteView();
            }

            // 评论
            mMomentView.setVisibility(View.VISIBLE);
            // Sets the width back from the dimension resource, undoing the wrap_content that the
            // special-origin branch applies to the same layout params. A failure only prints the
            // stack trace.
            try {
                ViewGroup.LayoutParams layoutParams = mAgreeAll.getLayoutParams();
                layoutParams.width = (int) activity.getResources().getDimension(R.dimen.moment_boot_parent_width);
                mAgreeAll.setLayoutParams(layoutParams);
            } catch (Exception error) {
                error.printStackTrace();
            }
        }

        // Runs in both branches; under origin 8021 the icon is set even though the share container
        // is hidden.
        refreshShareView();
    }

    /**
     * 点赞
     */
    private void refreshAgreeView(boolean updateAgreeIcon) {
        // A null status and any status other than 0 or 2 both pick the icon from is_agree. Status
        // 0 or 2 shows the closed icon and leaves the count colour untouched. The count is hidden
        // at zero or below, or when count_info is missing; for example, agreeNum 0 gives GONE, and
        // 1200 shows Utils.affectNumConvert(1200).
        if (mMoment == null) {
            return;
        }
        if (mMoment.status == null) {
            if (mMoment.is_agree) {
                setAgreedIcon(updateAgreeIcon);
            } else {
                setDisagreeIcon(updateAgreeIcon);
            }
        } else if (mMoment.status.equals(2) || mMoment.status.equals(0)) {
            mPraise.setImageResource(isSpecialOrigin() ? R.drawable.ic_moment_list_agree_close : ThemeUtils.getResId(activity, R.drawable.ic_moment_list_agree_close));
        } else {
            if (mMoment.is_agree) {
                setAgreedIcon(updateAgreeIcon);
            } else {
                setDisagreeIcon(updateAgreeIcon);
            }
        }
        final int agreeNum = mMoment.count_info != null ? mMoment.count_info.agreeNum : 0;
        mAgreeNum.setText(Utils.affectNumConvert(agreeNum));
        mAgreeNum.setVisibility(agreeNum > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Falls back to the bundled drawable and colour in several cases: there is no icon config,
     * either "after" URL is empty, canSetAgreeIcon refuses, or PreloadHelper reports the four URLs
     * as not ready. Otherwise it loads the remote "after" image, choosing the night URL only in
     * night mode outside origin 8021. In both cases it tags the root view with the path taken.
     */
    private void setAgreedIcon(boolean updateAgreeIcon) {
        if (mMoment.agreeIconImage == null || !ObjectUtils.isNotEmpty(mMoment.agreeIconImage.after) || !ObjectUtils.isNotEmpty(mMoment.agreeIconImage.after_night) || !canSetAgreeIcon(updateAgreeIcon) || !isPreloadAvailable(mMoment.agreeIconImage.after, mMoment.agreeIconImage.before, mMoment.agreeIconImage.after_night, mMoment.agreeIconImage.before_night)) {
            mPraise.setImageResource(isSpecialOrigin() ? R.drawable.ic_moment_list_agree_true : ThemeUtils.getResId(activity, R.drawable.ic_moment_list_agree_true));
            mAgreeNum.setTextColor(isSpecialOrigin() ? ContextCompat.getColor(activity, R.color.dn_number_5) : ThemeUtils.getColor(activity, R.color.dn_number_5));
            getView().setTag("resource");
        } else {
            // The current drawable serves as placeholder and error image, so the icon does not go
            // blank while the remote image loads or if loading fails.
            Drawable placeholder = mPraise.getDrawable();
            ImageOptions options = new ImageOptions().shape(4);
            if (placeholder != null) {
                options.placeholder(placeholder).error(placeholder);
            }

            ImageLoader.displayImage(activity, mPraise, !Global.DAY_MODE && !isSpecialOrigin() ? mMoment.agreeIconImage.after_night : mMoment.agreeIconImage.after, options);
            getView().setTag("preload");

            // Both colours must be present to use the remote text colour. Color.parseColor throws
            // on a malformed string, which drops back to the themed colour.
            if (ObjectUtils.isNotEmpty(mMoment.agreeIconImage.after_color) && ObjectUtils.isNotEmpty(mMoment.agreeIconImage.after_color_night)) {
                try {
                    mAgreeNum.setTextColor(Color.parseColor(!Global.DAY_MODE && !isSpecialOrigin() ? mMoment.agreeIconImage.after_color_night : mMoment.agreeIconImage.after_color));
                } catch (Exception error) {
                    mAgreeNum.setTextColor(isSpecialOrigin() ? ContextCompat.getColor(activity, R.color.dn_number_5) : ThemeUtils.getColor(activity, R.color.dn_number_5));
                }
            } else {
                mAgreeNum.setTextColor(ThemeUtils.getColor(activity, R.color.dn_number_5));
            }
        }
    }

    /**
     * Mirrors setAgreedIcon using the "before" URLs, but the count colour is always the neutral
     * dn_number_3, whichever path loads the icon.
     */
    private void setDisagreeIcon(boolean updateAgreeIcon) {
        if (mMoment.agreeIconImage == null || !ObjectUtils.isNotEmpty(mMoment.agreeIconImage.before) || !ObjectUtils.isNotEmpty(mMoment.agreeIconImage.before_night) || !canSetAgreeIcon(updateAgreeIcon) || !isPreloadAvailable(mMoment.agreeIconImage.after, mMoment.agreeIconImage.before, mMoment.agreeIconImage.after_night, mMoment.agreeIconImage.before_night)) {
            mPraise.setImageResource(isSpecialOrigin() ? R.drawable.ic_moment_list_agree_false : ThemeUtils.getResId(activity, R.drawable.ic_moment_list_agree_false));
            getView().setTag("resource");
        } else {
            Drawable placeholder = mPraise.getDrawable();
            ImageOptions options = new ImageOptions().shape(4);
            if (placeholder != null) {
                options.placeholder(placeholder).error(placeholder);
            }

            ImageLoader.displayImage(activity, mPraise, !Global.DAY_MODE && !isSpecialOrigin() ? mMoment.agreeIconImage.before_night : mMoment.agreeIconImage.before, options);
            getView().setTag("preload");
        }
        mAgreeNum.setTextColor(isSpecialOrigin() ? ContextCompat.getColor(activity, R.color.dn_number_3) : ThemeUtils.getColor(activity, R.color.dn_number_3));
    }

    /**
     * 收藏
     */
    private void refreshFavoriteView() {
        // These two lines run before the null check, so the favorite control becomes visible and
        // reward is hidden even when there is no moment.
        mLargessAll.setVisibility(View.GONE);
        mFavoriteAll.setVisibility(View.VISIBLE);

        if (mMoment == null) {
            return;
        }
        // Status 0 or 2 shows only the closed icon, and the count text and colour stay as the
        // previous binding left them.
        if (mMoment.status == null) {
            updateFavoriteState();
        } else if (mMoment.status.equals(2) || mMoment.status.equals(0)) {
            mFavoriteIv.setImageResource(ThemeUtils.getResId(activity, R.drawable.ic_moment_list_favorite_close));
        } else {
            updateFavoriteState();
        }
    }

    private void updateFavoriteState() {
        if (mMoment.is_favorite) {
            mFavoriteIv.setImageResource(ThemeUtils.getResId(activity, R.drawable.moment_favorite_selected));
            mFavoriteNumTv.setTextColor(ThemeUtils.getColor(activity, R.color.dn_number_5));
        } else {
            mFavoriteIv.setImageResource(ThemeUtils.getResId(activity, R.drawable.moment_favorite_normal));
            mFavoriteNumTv.setTextColor(ThemeUtils.getColor(activity, R.color.dn_number_3));
        }
        // A zero or negative count sets null text, which leaves the label empty; a count of 5
        // shows Utils.affectNumConvert(5).
        final int favoriteNum = mMoment.count_info == null ? 0 : mMoment.count_info.favoriteNum;
        mFavoriteNumTv.setText(favoriteNum <= 0 ? null : Utils.affectNumConvert(favoriteNum));
    }

    /**
     * 打赏
     */
    private void refreshLargessView() {
        // Unlike refreshFavoriteView, the reward container is made visible only inside the status
        // branches, and both of them do so once mMoment is non-null.
        mFavoriteAll.setVisibility(View.GONE);
        if (mMoment == null) {
            return;
        }
        if (mMoment.status == null) {
            updateLargessState();
        } else if (mMoment.status.equals(2) || mMoment.status.equals(0)) {
            mLargessAll.setVisibility(View.VISIBLE);
            mLargess.setImageResource(ThemeUtils.getResId(activity, R.drawable.ic_moment_list_largess_close));
        } else {
            updateLargessState();
        }
    }

    private void updateLargessState() {
        // The reward count is always shown, including 0, unlike the agree and favorite counts.
        final int largessNum = mMoment.count_info != null ? mMoment.count_info.rewardNum : 0;
        mLargessAll.setVisibility(View.VISIBLE);
        mLargessNum.setText(Utils.affectNumConvert(largessNum));
        // 打赏状态
        final String currentUid = UserManager.get().getUid();
        // Checked in order: the viewer's own moment without VIP shows the closed icon; then
        // reward_status "0" shows the closed icon; otherwise is_reward picks the filled or empty
        // icon. For example, another user's moment with reward_status "1" and is_reward true gets
        // the filled icon and dn_number_5 text.
        if (currentUid != null
                && mMoment.user_info != null
                && currentUid.equals(mMoment.user_info.uid)
                && !UserManager.get().isVip()) {
            mLargess.setImageResource(ThemeUtils.getResId(activity, R.drawable.ic_moment_list_largess_close));
            mLargessNum.setTextColor(ThemeUtils.getColor(activity, R.color.dn_number_3));
        } else if ("0".equals(mMoment.reward_status)) {
            // 关闭打赏
            mLargess.setImageResource(ThemeUtils.getResId(activity, R.drawable.ic_moment_list_largess_close));
            mLargessNum.setTextColor(ThemeUtils.getColor(activity, R.color.dn_number_3));
        } else {
            // 开放打赏
            mLargessNum.setTextColor(ThemeUtils.getColor(activity, R.color.dn_number_3));
            if (mMoment.is_reward) {
                mLargess.setImageResource(ThemeUtils.getResId(activity, R.drawable.ic_moment_list_largess_true));
                mLargessNum.setTextColor(ThemeUtils.getColor(activity, R.color.dn_number_5));
            } else {
                mLargessNum.setTextColor(ThemeUtils.getColor(activity, R.color.dn_number_3));
                mLargess.setImageResource(ThemeUtils.getResId(activity, R.drawable.ic_moment_list_largess_false));
            }
        }
    }

    /**
     * The count text is empty when count_info is missing or total_comment_num is 0. The label is
     * made visible only when comments are open and is never hidden here, so otherwise it keeps the
     * visibility from earlier bindings. The icon is the closed one for status 0 or 2, or whenever
     * comments are not open.
     */
    private void refreshCommentView() {
        if (mMoment == null) {
            return;
        }
        if (mMoment.count_info != null && mMoment.count_info.total_comment_num == 0) {
            mCommentNum.setText(activity.getString(R.string.string_empty));
        } else {
            if (mMoment.isOpenComment()) {
                mCommentNum.setVisibility(View.VISIBLE);
            }
            if (mMoment.count_info != null) {
                mCommentNum.setText(Utils.affectNumConvert(mMoment.count_info.total_comment_num));
            } else {
                mCommentNum.setText(activity.getString(R.string.string_empty));
            }
        }
        if (mMoment.status == null) {
            mIvComment.setImageResource(ThemeUtils.getResId(activity, !mMoment.isOpenComment() ? R.drawable.ic_moment_list_comment_close : R.drawable.ic_moment_list_comment));
        } else if (mMoment.status.equals(2) || mMoment.status.equals(0)) {
            mIvComment.setImageResource(ThemeUtils.getResId(activity, R.drawable.ic_moment_list_comment_close));
        } else {
            mIvComment.setImageResource(ThemeUtils.getResId(activity, !mMoment.isOpenComment() ? R.drawable.ic_moment_list_comment_close : R.drawable.ic_moment_list_comment));
        }
    }

    /**
     * Only the icon changes: the closed icon for status 0 or 2, the normal one otherwise. Origin
     * 8021 uses the raw drawable instead of the theme-mapped one.
     */
    private void refreshShareView() {
        if (mMoment == null) {
            return;
        }
        if (mMoment.status == null) {
            if (isSpecialOrigin()) {
                mIvShare.setImageResource(R.drawable.ic_moment_list_share);
            } else {
                mIvShare.setImageResource(ThemeUtils.getResId(activity, R.drawable.ic_moment_list_share));
            }
        } else if (mMoment.status.equals(2) || mMoment.status.equals(0)) {
            if (isSpecialOrigin()) {
                mIvShare.setImageResource(R.drawable.ic_moment_list_share_close);
            } else {
                mIvShare.setImageResource(ThemeUtils.getResId(activity, R.drawable.ic_moment_list_share_close));
            }
        } else {
            if (isSpecialOrigin()) {
                mIvShare.setImageResource(R.drawable.ic_moment_list_share);
            } else {
                mIvShare.setImageResource(ThemeUtils.getResId(activity, R.drawable.ic_moment_list_share));
            }
        }
    }

    /**
     * Each tap handler pairs a container with its icon for handleActionClick; the Void value from
     * the click stream is not used.
     */
    private void onAgreeIconClick(Void aVoid) {
        handleActionClick(mAgreeAll, mPraise);
    }

    private void onShareIconClick(Void aVoid) {
        handleActionClick(mShareView, mIvShare);
    }


    private void onCommentIconClick(Void aVoid) {
        handleActionClick(mMomentView, mIvComment);
    }


    private void onLargessIconClick(Void aVoid) {
        handleActionClick(mLargessAll, mLargess);
    }


    private void onFavoriteIconClick(Void aVoid) {
        handleActionClick(mFavoriteAll, mFavoriteIv);

    }


    /**
     * Sends a counter event through BaseUMTracker for origins 6016, 6001 and 6019; any other
     * origin sends nothing.
     */
    private void trackFavoriteClick() {
        if (TextUtils.equals(String.valueOf(6016), origin)) {
            BaseUMTracker.track("moment_list", "在24热门详情页，点击收藏/取消收藏的次数");
        } else if (TextUtils.equals(String.valueOf(6001), origin)) {
            BaseUMTracker.track("moment_list", "在24列表，点击收藏/取消收藏的次数");
        } else if (TextUtils.equals(String.valueOf(6103), origin)) {

        } else if (TextUtils.equals(String.valueOf(6019), origin)) {
            BaseUMTracker.track("moment_list", "在作者落地页-24小时-点击收藏/取消收藏的次数");
        }
    }

    /**
     * This method and the agree, share and comment-icon reporters below share one pattern. Each
     * builds a click log for the current and previous page, with the tapped moment as object (type
     * 8), refer 16, and the page's own object id from getObjectId as referId. getParseIntSafety
     * turns the id strings into ints. Any exception is printed and swallowed, so a reporting
     * failure does not interrupt the tap.
     */
    private void reportFavoriteClick(boolean isFavorite, String objectId) {
        try {
            HaLog haLog = HaLogFactory.createClickLog(HaUtils.getCurrentPageByContext(getContext()), HaUtils.getPreviousPageByContext(getContext()), Param.createClickParams(isFavorite ? "收藏" : "取消收藏"));
            haLog.objectId = HaUtils.getParseIntSafety(objectId);
            haLog.objectType = 8;
            haLog.refer = 16;
            haLog.referId = HaUtils.getParseIntSafety(getObjectId());
            HaTracker.onEvent(haLog);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void reportAgreeClick(boolean isAgree, String objectId) {
        try {
            HaLog haLog = HaLogFactory.createClickLog(HaUtils.getCurrentPageByContext(getContext()), HaUtils.getPreviousPageByContext(getContext()), Param.createClickParams(isAgree ? "点赞" : "取消点赞"));
            haLog.objectId = HaUtils.getParseIntSafety(objectId);
            haLog.objectType = 8;
            haLog.refer = 16;
            haLog.referId = HaUtils.getParseIntSafety(getObjectId());
            HaTracker.onEvent(haLog);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void reportShareClick(String objectId) {
        try {
            HaLog haLog = HaLogFactory.createClickLog(HaUtils.getCurrentPageByContext(getContext()), HaUtils.getPreviousPageByContext(getContext()), Param.createClickParams("分享"));
            haLog.objectId = HaUtils.getParseIntSafety(objectId);
            haLog.objectType = 8;
            haLog.refer = 16;
            haLog.referId = HaUtils.getParseIntSafety(getObjectId());
            HaTracker.onEvent(haLog);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Module-click events go through HaEventBuilder with the page attached and the moment id as a
     * parameter. This one swallows exceptions silently, while the share and comment variants print
     * them.
     */
    private void reportAgreeModuleClick(boolean isAgree, String momentId) {
        try {
            String content = isAgree ? "点赞" : "取消";
            HaTracker.onEvent(HaEventBuilder.newBuilder()
                    .attachPage(getContext())
                    .setActionType(1)
                    .setEventName("moduleClick")
                    .addParam("page_position", "点赞icon")
                    .addParam("tracking_id", "60d9ed6791e46cd345acc698d46551fb")
                    .addParam("content", content)
                    .addParam("moment_id", momentId)
                    .build());

        } catch (Exception e) {
        }

    }

    private void reportShareModuleClick(String momentId) {
        try {
            HaTracker.onEvent(HaEventBuilder.newBuilder()
                    .attachPage(getContext())
                    .setActionType(1)
                    .setEventName("moduleClick")
                    .addParam("page_position", "分享icon")
                    .addParam("tracking_id", "2aef63589d7f0fd20a3e6a09feff8ca9")
                    .addParam("moment_id", momentId)
                    .build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void reportCommentIconClick(String objectId) {
        try {
            HaLog haLog = HaLogFactory.createClickLog(HaUtils.getCurrentPageByContext(getContext()), HaUtils.getPreviousPageByContext(getContext()), Param.createClickParams("评论icon"));
            haLog.objectId = HaUtils.getParseIntSafety(objectId);
            haLog.objectType = 8;
            haLog.refer = 16;
            haLog.referId = HaUtils.getParseIntSafety(getObjectId());
            HaTracker.onEvent(haLog);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void reportCommentIconModuleClick(String momentId) {
        try {
            HaTracker.onEvent(HaEventBuilder.newBuilder()
                    .attachPage(getContext())
                    .setActionType(1)
                    .setEventName("moduleClick")
                    .addParam("page_position", "评论icon")
                    .addParam("tracking_id", "95fa163de9be602e9bd9429461ed8c9a")
                    .addParam("moment_id", momentId)
                    .build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Used for taps inside a live room: it logs refer 17 with the live id as referId and carries
     * the live status as an ext entry. It returns without logging when either liveInfo or the
     * bound moment is null.
     */
    public void reportLiveAgreeClick(Context context, LiveInfo liveInfo) {
        if (liveInfo == null) {
            return;
        }
        if (mMoment == null) {
            return;
        }
        int id = liveInfo.moment_live_id;
        int status = liveInfo.status_int;
        try {
            String pageName = HaUtils.getCurrentPageByContext(context);
            String pageId = HaUtils.getPreviousPageByContext(context);

            Map<String, String> ext = new HashMap<String, String>();
            ext.put("status_int", String.valueOf(status));
            HaLog haLog = HaLogFactory.createClickLog(pageName, pageId, Param.createClickParams(null, null, "主播厅-内容点赞次数", null, ext));
            haLog.refer = 17;
            haLog.referId = id;
            haLog.objectId = mMoment.object_id;
            haLog.objectType = 8;
            HaTracker.onEvent(haLog);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same shape as reportLiveAgreeClick, with the cancel label.
     */
    public void reportLiveCancelAgreeClick(Context context, LiveInfo liveInfo) {
        if (liveInfo == null) {
            return;
        }
        if (mMoment == null) {
            return;
        }
        int id = liveInfo.moment_live_id;
        int status = liveInfo.status_int;
        try {
            String pageName = HaUtils.getCurrentPageByContext(context);
            String pageId = HaUtils.getPreviousPageByContext(context);

            Map<String, String> ext = new HashMap<String, String>();
            ext.put("status_int", String.valueOf(status));
            HaLog haLog = HaLogFactory.createClickLog(pageName, pageId, Param.createClickParams(null, null, "主播厅-内容取消点赞次数", null, ext));
            haLog.refer = 17;
            haLog.referId = id;
            haLog.objectId = mMoment.object_id;
            haLog.objectType = 8;
            HaTracker.onEvent(haLog);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The moment's own click listener runs first. Analytics follow, keyed on the state before the
     * toggle: is_agree true logs cancel events and false logs agree events. updateAgreeState then
     * flips the state locally before the request, and the request sends the flipped value.
     */
    private void onAgreeClick() {
        if (mMoment == null) {
            return;
        }
        OnClickAgreeIconListener onClickAgreeIconListener = mMoment.clickAgreeIconListener;
        if (onClickAgreeIconListener != null) {
            onClickAgreeIconListener.onClick(mMoment);
        }
        if (mMoment.is_agree) {
            if (isSpecialOrigin()) {
                BaseUMTracker.track("moment_live", "视频直播-取消点赞主播厅内容的次数");
                if (activity instanceof LiveRoomActivity) {
                    LiveInfo liveInfo = ((LiveRoomActivity) activity).getLiveInfo();
                    reportLiveCancelAgreeClick(activity, liveInfo);
                }
            }
            if (origin.equals(String.valueOf(6016))) {
                reportAgreeClick(false, String.valueOf(mMoment.object_id));
            }
            if (mMoment.user_info != null) {
                if (UserManager.get().getUid() != null && UserManager.get().getUid().equals(mMoment.user_info.uid)) {
                    UMEvent.eventMap(App.getContext(), "app_24hours", "我的24小时_取消点赞");
                } else {
                    if (origin.equals(MomentListFragment.class.getSimpleName())) {
                        UMEvent.eventMap(App.getContext(), "app_24hours", "24小时列表_取消点赞");
                    } else {
                        UMEvent.eventMap(App.getContext(), "app_24hours", "TA的24小时_取消点赞的数量");
                    }
                }
            }
        } else {
            if (isSpecialOrigin()) {
                BaseUMTracker.track("moment_live", "视频直播-点赞主播厅内容的次数");
                if (activity instanceof LiveRoomActivity) {
                    LiveInfo liveInfo = ((LiveRoomActivity) activity).getLiveInfo();
                    reportLiveAgreeClick(activity, liveInfo);
                }
            }
            if (mMoment.user_info != null) {
                if (UserManager.get().getUid() != null && UserManager.get().getUid().equals(mMoment.user_info.uid)) {
                    UMEvent.eventMap(App.getContext(), "app_24hours", "我的24小时_点赞的数量");
                } else {
                    if (origin.equals(MomentListFragment.class.getSimpleName())) {
                        UMEvent.eventMap(App.getContext(), "app_24hours", "24小时列表_点赞");
                    } else {
                        UMEvent.eventMap(App.getContext(), "app_author", "24小时-点击24小时中点赞的次数");
                    }
                }
            }
        }
        // Worked example: is_agree false and agreeNum 5. updateAgreeState(false) sets is_agree
        // true and agreeNum 6, and agree(true, ...) is sent. If the request fails, onError calls
        // updateAgreeState(true), which restores false and 5.
        updateAgreeState(mMoment.is_agree);

        // Subscribes on the io scheduler and delivers on the main thread, so onError can touch
        // views. onNext does nothing, so a success keeps the locally applied state.
        DataRepository.getInstance().agree(mMoment.is_agree, String.valueOf(mMoment.object_id), String.valueOf(8))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber<Response<HttpResponse<SimpleResponse>>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        updateAgreeState(mMoment.is_agree);
                    }

                    @Override
                    public void onNext(Response<HttpResponse<SimpleResponse>> response) {

                    }
                });
        // Reads the flipped value, so the guide is tried only after a new agree.
        if (mMoment.is_agree) {
            tryShowSubscribeGuide();
        }
    }

    /**
     * The parameter is the state being left, so true means un-agree. The method flips is_agree on
     * the moment and its video and moves agreeNum by one. It repaints with updateAgreeIcon true,
     * so canSetAgreeIcon can keep a bundled icon, then posts the praise event with the id, the new
     * state and the origin.
     */
    private void updateAgreeState(final boolean isDisagree) {
        if (mMoment == null) {
            return;
        }
        CountInfo countInfo = mMoment.count_info;
        if (isDisagree) {
            mMoment.is_agree = false;
            if (countInfo != null) {
                countInfo.agreeNum--;
            }
            if (mMoment.video != null) {
                mMoment.video.is_agree = false;
            }
        } else {
            mMoment.is_agree = true;
            if (countInfo != null) {
                countInfo.agreeNum++;
            }
            if (mMoment.video != null) {
                mMoment.video.is_agree = true;
            }
        }
        refreshAgreeView(true);

        Bundle bundle = new Bundle();
        bundle.putString("com.galnera.arg_id", String.valueOf(mMoment.object_id));
        bundle.putBoolean("com.galnera.arg_boolean", mMoment.is_agree);
        bundle.putString("com.galnera.arg_origin", origin);
        EventBus.getDefault().post(new Event("com.galnera.actions_moment_praise", bundle));
    }

    /**
     * The click listener fires before the open-comment and interaction checks, so it also sees
     * taps that are then refused with a toast or the interaction dialog.
     */
    private void onCommentClick() {
        if (mMoment == null) {
            return;
        }
        OnClickCommentIconListener onClickCommentIconListener = mMoment.clickCommentIconListener;
        if (onClickCommentIconListener != null) {
            onClickCommentIconListener.onClick(mMoment);
        }
        if (!mMoment.isOpenComment()) {
            Toasts.showShort(activity.getString(R.string.seem_not_open_comment));
            return;
        }

        if (mMoment.isNotAllowinteraction()) {
            BreakOffController.getInstance().setContext(activity).showDialog(HXResponseCode.NOT_ALLOW_INTERACTIVE);
            return;
        }
        trackCommentClick();

        // bottomScreenY is public and is updated here, before any of the events below are posted.
        int[] location = new int[2];
        mMomentListBottomAll.getLocationOnScreen(location);
        int height = mMomentListBottomAll.getHeight();
        bottomScreenY = location[1];

        // Two events go out in order: the dialog notice, then the click with the adapter position
        // and origin. Only after both does the comment list open for the older moment model.
        EventBus.getDefault().post(new Event("com.galnera.actions_moment_list_comment_dialog"));
        Bundle bundle = new Bundle();
        int pos = getViewHolderPosition();
        bundle.putInt("com.galnera.arg_position", pos);
        bundle.putString("com.galnera.arg_origin", origin);
        EventBus.getDefault().post(new Event("com.galnera.actions_moment_list_click_comment_icon", bundle));
        CommentDialogController.showMomentCommentList(activity, mMoment.getOldMoment(), null, false);
    }

    /**
     * The listener and the 6016 report run before the login check, so they fire even for a
     * logged-out tap; the report passes the state being switched to. After the login check, the
     * flag and the count flip locally before the request.
     */
    private void onFavoriteClick() {
        if (mMoment == null) {
            return;
        }
        OnClickFavoriteIconListener onClickFavoriteIconListener = mMoment.clickFavoriteIconListener;
        if (onClickFavoriteIconListener != null) {
            onClickFavoriteIconListener.onClick(mMoment);
        }
        if (origin.equals(String.valueOf(6016))) {
            reportFavoriteClick(!mMoment.is_favorite, String.valueOf(mMoment.object_id));
        }
        if (!LoginManager.checkLogin(activity)) {
            return;
        }
        // Example: is_favorite false and favoriteNum 3 become 4 and is_favorite true. With no
        // count_info, only the flag flips.
        int favoriteCount = mMoment.count_info == null ? 0 : mMoment.count_info.favoriteNum;
        if (mMoment.count_info != null) {
            if (mMoment.is_favorite) {
                favoriteCount--;
            } else {
                favoriteCount++;
            }
            mMoment.count_info.favoriteNum = favoriteCount;
        }
        mMoment.is_favorite = !mMoment.is_favorite;
        refreshFavoriteView();
        // The reply posts the add or delete event only when the body reports success and the page
        // named by FavoriteManager.getPageClass() is running.
        MomentModel.newInstance().favorite(String.valueOf(mMoment.object_id), 8, mMoment.is_favorite)
                .subscribe(new ResponseSubscriber<Response<HttpResponse<CommunalEntity>>>() {
                    @Override
                    public void onNext(Response<HttpResponse<CommunalEntity>> response) {
                        if (mMoment == null || response == null || response.body() == null || !response.body().success) {
                            return;
                        }
                        if (!ActivityManager.getInstance().isRunning(FavoriteManager.getPageClass().getName())) {
                            return;
                        }
                        if (mMoment.is_favorite) {
                            EventBus.getDefault().post(new Event("com.galnera.actions_favorite_add"));
                        } else {
                            Event event = new Event("com.galnera.actions_favorite_del");
                            event.getBundle().putString("com.galnera.arg_id", String.valueOf(mMoment.object_id));
                            EventBus.getDefault().post(event);
                        }
                    }
                });
        // The favorite event carries the new state and is posted at once, without waiting for the
        // server.
        Bundle bundle = new Bundle();
        bundle.putString("com.galnera.arg_id", String.valueOf(mMoment.object_id));
        bundle.putBoolean("com.galnera.arg_boolean", mMoment.is_favorite);
        bundle.putString("com.galnera.arg_origin", origin);
        EventBus.getDefault().post(new Event("com.galnera.actions_favorite", bundle));

        if (mMoment.is_favorite) {
            tryShowSubscribeGuide();
        }
        trackFavoriteClick();
    }

    /**
     * The reward flow checks the MomentInteractionChecker, then restricted interaction, then closed
     * reward. The origin code decides the refer value, and 0 means unknown.
     */
    private void onLargessClick() {
        if (mMoment == null) {
            return;
        }
        if (new MomentInteractionChecker(activity).setOrigin(origin).isIntercepted(mMoment.getOldMoment())) {
            return;
        }
        if (mMoment.isNotAllowinteraction()) {
            BreakOffController.getInstance().setContext(activity).showDialog(HXResponseCode.NOT_ALLOW_INTERACTIVE);
            return;
        }

        if ("0".equals(mMoment.reward_status)) {
            Toasts.showShort(activity.getString(R.string.largeess_open_to_comment));
            // A closed reward still counts the tap through FourListOrigin, as the open path does
            // on the next line, but it stops before opening the reward page.
            getFourListOrigin().clickCloseRewardNum();
            return;
        }
        getFourListOrigin().clickOpenRewardNum();
        int refer = 0;
        if (String.valueOf(6019).equals(origin)) {
            // 作者落地页
            refer = 403;
        } else if (String.valueOf(6001).equals(origin)) {
            // 24列表
            refer = 401;
        } else if (String.valueOf(6016).equals(origin)) {
            // 24热门详情页
            refer = 405;
        } else if (String.valueOf(6103).equals(origin)) {
            refer = 406;
        } else if (String.valueOf(6102).equals(origin)) {
            refer = 407;
        }
        // For example, origin "6001" gives refer 401 and "6102" gives 407.
        LargessActivity.start(activity, String.valueOf(mMoment.object_id), String.valueOf(8), mMoment.user_info.uid, refer);
    }

    /**
     * The viewer's own moment is logged first. Otherwise the event depends on whether origin
     * equals MomentListFragment's simple name. Exceptions are printed and ignored.
     */
    private void trackCommentClick() {
        try {
            if (mMoment != null && mMoment.user_info != null && UserManager.get().getUid() != null && UserManager.get().getUid().equals(mMoment.user_info.uid)) {
                UMEvent.eventMap(App.getContext(), "app_24hours", "我的24小时_点击评论按钮");
            } else {
                if (origin.equals(MomentListFragment.class.getSimpleName())) {
                    UMEvent.eventMap(App.getContext(), "app_24hours", "24小时-点击24小时中评论按钮的次数");
                } else {
                    UMEvent.eventMap(App.getContext(), "app_24hours", "24小时列表_点击评论按钮");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The origin checks run only when origin is non-empty. For 6016, the share is reported and a
     * detail-share event is posted. For 6019, a moment without user_info stops here, before the
     * listener and the share controller. Any other origin goes straight to the listener and to
     * MomentShareController, with the origin as source.
     */
    private void onShareClick() {
        if (!TextUtils.isEmpty(origin)) {
            if (mMoment == null) {
                return;
            }
            if (origin.equals(String.valueOf(6016))) {
                reportShareClick(String.valueOf(mMoment.object_id));
            }
            if (origin.equals(String.valueOf(6019))) {
                if (mMoment.user_info == null) {
                    return;
                }
            } else if (origin.equals(String.valueOf(6016))) {
                Event event = new Event("action_24_detail_content_share");
                EventBus.getDefault().post(event);
            }
        }
        OnClickShareIconListener onClickShareIconListener = mMoment.clickShareIconListener;
        if (onClickShareIconListener != null) {
            onClickShareIconListener.onClick(mMoment);
        }
        new MomentShareController()
                .setFrom(origin)
                .setMoment(activity, mMoment.getOldMoment());
    }

    /**
     * Try to show subscribe guide in user center page.
     */
    private void tryShowSubscribeGuide() {
        // Posts the guide event only when a UserCenterActivity is at the top of the activity
        // stack.
        Activity topActivity = ActivityManager.getInstance().getStackTopActivity();
        if (!(topActivity instanceof UserCenterActivity)) {
            return;
        }
        EventBus.getDefault().post(new Event("com.galnera.actions_user_center_try_show_guide_subscribe_float"));
    }

    private FourListOrigin getFourListOrigin() {
        if (mFourListOrigin == null) {
            mFourListOrigin = new FourListOrigin(origin);
        }
        return mFourListOrigin;
    }

    /**
     * Reads the page's object id from the inherited arguments bundle and returns null when there
     * are no arguments. The report methods use it as referId.
     */
    public String getObjectId() {
        if (arguments == null) {
            return null;
        }
        return arguments.getString("com.galnera.arg_object_id");
    }

    /**
     * Called on the main thread by EventBus. A video agree event for the same object id copies
     * is_agree to the moment and its video, moves agreeNum by one toward the new state, and passes
     * the moment to setData. A comment-removal event refreshes the count only when the bundled
     * object id matches this moment.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Event event) {
        if (event == null) {
            return;
        }
        if ("com.galnera.ACTIONS_MOMENT_VIDEO_AGREE".equals(event.getAction())) {
            VideoInfo outVideoInfo = (VideoInfo) event.getBundle().getSerializable("com.galnera.arg_data");
            Moment moment = getData();
            if (outVideoInfo == null || moment == null) {
                return;
            }
            if (outVideoInfo.id == moment.object_id) {
                moment.is_agree = outVideoInfo.is_agree;
                if (moment.video != null) {
                    moment.video.is_agree = outVideoInfo.is_agree;
                }
                if (moment.count_info != null) {
                    // For example, is_agree true from the video raises 10 to 11, and false lowers
                    // it to 9.
                    moment.count_info.agreeNum = outVideoInfo.is_agree ? moment.count_info.agreeNum + 1 : moment.count_info.agreeNum - 1;
                }
                setData(moment);
            }
        }
        if ("com.galnera.actions_remove_comment".equals(event.getAction())) {
            String id = event.getBundle().getString("com.galnera.arg_id");
            String originId = event.getBundle().getString("com.galnera.arg_object_id");
            if (mMoment != null && String.valueOf(mMoment.object_id).equals(originId)) {
                refreshCommentView();
            }
        }
    }

    /**
     * Check if this tag is available or not.
     */
    private boolean isPreloadAvailable(String after, String before, String afterNight, String beforeNight) {
        // Delegates the readiness check for all four icon URLs to PreloadHelper.
        return PreloadHelper.getInstance().isPreload(after, before, afterNight, beforeNight);
    }

    /**
     * Check if we can set the agree icon or not.
     */
    private boolean canSetAgreeIcon(boolean updateAgreeIcon) {
        // On an initial bind (false), the remote icon is always allowed. On a toggle (true), it is
        // allowed only when the root tag is null or "preload". An item that fell back to a bundled
        // drawable therefore keeps using drawables until clearPreloadTag resets the tag.
        return !updateAgreeIcon || getView().getTag() == null || ObjectUtils.equals(getView().getTag(), "preload");
    }

    /**
     * Whether the origin is 8021, which shows a reduced bottom bar with untinted icons.
     */
    private boolean isSpecialOrigin() {
        return String.valueOf(8021).equals(origin);
    }

    /**
     * Clear the preload tag.
     */
    public void clearPreloadTag() {
        // Nulling the tag lets the next toggle try remote icons again through canSetAgreeIcon.
        getView().setTag(null);
    }

    /**
     * Takes effect on the next bind or tap, since onDataBinding and the click paths read origin
     * each time; getFourListOrigin keeps whichever origin it first saw.
     */
    public void setOrigin(@NonNull String origin) {
        this.origin = origin;
    }
}
