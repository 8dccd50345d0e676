/*
 * Renders one entry of a ranked article list and handles its taps. setData fills in the thumbnail,
 * title, author, optional top label, two rows of fire icons and the video badge. It also chooses
 * the action button: a share prompt for the user's own article, and a support toggle for any
 * other. Tapping the button either opens ShareBottomDialog or sends a support or cancel request;
 * data.is_support flips at once and revertSupport rolls it back if the request fails.
 * isLandingPage, fixed at construction, decides which tracker event id and which click-log method
 * each action reports to.
 */
package com.galnera.module.hole.viewholder;

import com.galnera.component.umtrack.base.BaseUMTracker;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Bind;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.galnera.R;
import com.galnera.base.App;
import com.galnera.common.CDNImageArguments;
import com.galnera.common.Toasts;
import com.galnera.component.analytics.HaTracker;
import com.galnera.component.ha.bean.HaLog;
import com.galnera.component.ha.bean.HaLogFactory;
import com.galnera.component.ha.bean.Param;
import com.galnera.component.ha.utils.HaUtils;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.model.CommonEntity;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.component.viewholderv2.AbstractViewHolder;
import com.galnera.lib.base.imageloader.ImageLoader;
import com.galnera.listener.SimpleAnimatorListener;
import com.galnera.module.hole.bean.HodorDataRepo;
import com.galnera.module.hole.bean.XiuStarEntity;
import com.galnera.ui.activity.ArticleDetailActivity;
import com.galnera.umeng.ShareHelper2;
import com.galnera.utils.Utils;
import com.galnera.utils.Check;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.UserManager;
import com.galnera.utils.viewclicks.ViewClick;
import com.galnera.widget.bottomsheet.sharev2.ShareBottomDialog;
import com.lzy.okgo.model.Response;
import com.umeng.socialize.bean.SHARE_MEDIA;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * The bound view fields are filled by the generated binder. data, context and activity are
 * inherited from AbstractViewHolder, and every handler below reads them.
 */
public class XiuStarArticleViewHolder extends AbstractViewHolder<XiuStarEntity> {
    @Bind(R.id.iv_article)
    ImageView mArticleIv;
    @Bind(R.id.tv_username)
    TextView mUsernameTv;
    @Bind(R.id.tv_title)
    TextView mTitleTv;
    @Bind(R.id.tv_top_label)
    TextView mTopLabel;
    @Bind(R.id.fire_layout)
    LinearLayout mFireLayout;
    @Bind(R.id.fire_gray_layout)
    LinearLayout mFireGrayLayout;
    @Bind(R.id.btn_root_layout)
    FrameLayout mBtnRootLayout;
    @Bind(R.id.btn_layout)
    LinearLayout mBtnLayout;
    @Bind(R.id.iv_btn)
    ImageView mBtnIv;
    @Bind(R.id.tv_btn)
    TextView mBtnTv;
    @Bind(R.id.line_view)
    View mLineView;
    @Bind(R.id.iv_video)
    ImageView mVideoIv;
    @Bind(R.id.item_video_time)
    TextView mVideoTimeTv;

    /**
     * These are the two temporary +1 icons added by showFireAnimation. They are kept as fields so
     * that a later call or hideFireAnimation can remove exactly these views from mFireLayout.
     */
    private ImageView fireAddIv;
    private ImageView fireMiniIv;

    /**
     * Set once by the caller. When true, events go to "article_award" and the Award log methods;
     * when false, they go to "dongdong" and the plain log methods.
     */
    private boolean isLandingPage;

    /**
     * Click streams are subscribed during construction, so the bound view fields must already be
     * non-null when super(itemView) returns.
     */
    public XiuStarArticleViewHolder(View itemView, boolean isLandingPage) {
        super(itemView);
        this.isLandingPage = isLandingPage;
        bindClickListeners();
    }

    /**
     * A tap on the username goes to onUsernameClick. A tap anywhere on the row opens the article.
     * The action button goes to onSupportClick, with the extra 1000L argument passed to ViewClick.
     */
    private void bindClickListeners() {
        ViewClick.clicks(mUsernameTv).subscribe(this::onUsernameClick);
        ViewClick.clicks(itemView).subscribe(this::onItemClick);
        ViewClick.clicks(mBtnRootLayout, 1000L)
                .subscribe(this::onSupportClick);
    }

    @Override
    public void setData(XiuStarEntity entity) {
        super.setData(entity);
        // With a null entity the method returns early, and every view keeps whatever it showed
        // before.
        if (entity == null) {
            return;
        }

        mTitleTv.setText(entity.object_title);
        // The thumbnail uses a 4 dp corner radius with zero margin. It is requested through
        // CDNImageArguments at an 80 dp square size, and the theme placeholder is shown while
        // loading and on error.
        RoundedCornersTransformation transformation = new RoundedCornersTransformation(ConvertUtils.dp2px(4f), 0);
        ImageLoader.with(context)
                .load(CDNImageArguments.getUrlBySpec(entity.object_pic_path, Utils.dip2px(80), Utils.dip2px(80)))
                .dontAnimate().placeholder(ThemeUtils.getPlaceholderRes())
                .error(ThemeUtils.getPlaceholderRes())
                .transform(transformation)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(mArticleIv);
        // Without user_info, the name view keeps its earlier text.
        if (entity.user_info != null) {
            mUsernameTv.setText(entity.user_info.username);
        }

        // The label is hidden when getTopString is null or empty; otherwise it shows the text on a
        // background tinted with getColorRes.
        String topString = entity.getTopString();
        if (TextUtils.isEmpty(topString)) {
            mTopLabel.setVisibility(View.GONE);
        } else {
            mTopLabel.setVisibility(View.VISIBLE);
            mTopLabel.setText(topString);
            // mutate() gives this label its own drawable state, so the tint does not recolor other
            // views inflated from the same background resource.
            Drawable drawable = mTopLabel.getBackground().mutate();
            drawable.setTint(ContextCompat.getColor(context, entity.getColorRes()));
            mTopLabel.setBackground(drawable);
        }

        // Entries flagged last hide the action button entirely. openArticle also uses this flag to
        // log their taps as previous-list clicks.
        if (entity.last) {
            mBtnRootLayout.setVisibility(View.GONE);
        } else {
            mBtnRootLayout.setVisibility(View.VISIBLE);
            // For the user's own article, the button becomes a share prompt, and tapping it opens
            // the share dialog instead of toggling support.
            if (entity.isMineArticle()) {
                mBtnIv.setImageResource(ThemeUtils.getResId(context, R.drawable.icon_little_share));
                mBtnTv.setText(context.getString(R.string.xiu_star_get_support));
            } else {
                updateSupportButton();
            }
        }

        // Seven gray icons are drawn in mFireGrayLayout, and hot_num colored ones in mFireLayout.
        // For example, hot_num 3 gives three colored icons and seven gray ones, while 0 or a
        // negative value leaves mFireLayout empty.
        showGrayFire(7);
        showHotFire(entity.hot_num);

        if (entity.isVideoArticle()) {
            mVideoIv.setVisibility(View.VISIBLE);
            mVideoTimeTv.setVisibility(View.VISIBLE);
            mVideoTimeTv.setText(data.video.duration);
        } else {
            mVideoIv.setVisibility(View.GONE);
            // The text is cleared before hiding, so a duration from an earlier video entry does
            // not stay in the view.
            mVideoTimeTv.setText(null);
            mVideoTimeTv.setVisibility(View.GONE);
        }
    }

    /**
     * For the user's own article, a tap opens sharing and logs a canvass click. For any other
     * article, it requires a network connection, then sends a request and toggles the state.
     */
    private void onSupportClick(Void o) {
        if (data == null) {
            return;
        }
        if (data.isMineArticle()) {
            showShareDialog();
            if (isLandingPage) {
                logCurrentRankPieceAwardSupportClick(context, data.object_id, data.rank_id);
                BaseUMTracker.track("article_award",
                        "作嗅之星榜单落地页，点击拉票的次数");
            } else {
                logCurrentRankPieceSupportClick(context, data.object_id, data.rank_id);
                BaseUMTracker.track("dongdong",
                        "作嗅之星榜单，点击拉票的次数");
            }
        } else {
            // Offline taps return with no request, no state change and no message.
            if (!NetworkUtils.isConnected()) {
                return;
            }
            // The tracker event fires only when the tap adds support, not when it cancels it.
            if (!data.is_support) {
                if (isLandingPage) {
                    BaseUMTracker.track("article_award",
                            "作嗅之星榜单落地页，点击助力的次数");
                } else {
                    BaseUMTracker.track("dongdong",
                            "作嗅之星榜单，点击助力的次数");
                }
            }
            // The request goes out first, then the state is toggled optimistically
            requestSupport();
            // toggleSupport runs after requestSupport has already read the old is_support. That
            // ordering is what makes the request a cancel when the entry was supported and a
            // support when it was not; swapping the two calls would send the opposite request.
            toggleSupport();
        }
    }

    /**
     * Trace with is_support false: fetchXiuStarSupport is sent, and toggleSupport then sets the
     * flag to true. If the server replies with success false, or the call errors, revertSupport
     * sets it back to false. A null response or body changes nothing, so the optimistic state
     * stays.
     */
    private void requestSupport() {
        if (data == null) {
            return;
        }
        // The entry is already supported, so this tap withdraws it.
        if (data.is_support) {
            HodorDataRepo.newInstance().fetchXiuStarSupportCancel(data.rank_id, data.object_id, 1)
                    .subscribe(new ResponseSubscriber<Response<HttpResponse<CommonEntity>>>(true) {
                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            revertSupport();
                        }

                        @Override
                        public void onNext(Response<HttpResponse<CommonEntity>> response) {
                            if (response != null && response.body() != null) {
                                // A rejected reply undoes the optimistic flip. A successful one
                                // only toasts the server's message when data is present.
                                if (!response.body().success) {
                                    revertSupport();
                                } else if (response.body().data != null) {
                                    Toasts.showShort(response.body().data.message);
                                }
                            }
                        }
                    });
        } else {
            HodorDataRepo.newInstance().fetchXiuStarSupport(data.rank_id, data.object_id, 1)
                    .subscribe(new ResponseSubscriber<Response<HttpResponse<CommonEntity>>>(true) {
                        @Override
                        public void onError(Throwable e) {
                            // super.onError runs first, so ResponseSubscriber's own error handling
                            // still happens before the state is rolled back.
                            super.onError(e);
                            revertSupport();
                        }

                        @Override
                        public void onNext(Response<HttpResponse<CommonEntity>> response) {
                            if (response != null && response.body() != null) {
                                if (!response.body().success) {
                                    revertSupport();
                                } else if (response.body().data != null) {
                                    Toasts.showShort(response.body().data.message);
                                }
                            }
                        }
                    });
        }
    }

    // Rolls back the optimistic toggle after a failed request
    private void revertSupport() {
        // The flag is negated rather than assigned a stored value. Any fire animation already
        // shown is not undone, and the button is redrawn from the restored flag.
        if (data != null) {
            data.is_support = !data.is_support;
            updateSupportButton();
        }
    }

    /**
     * data is assumed non-null here, because onSupportClick checked it. Only the change from false
     * to true plays the fire animation and writes a click log; cancelling just redraws the button.
     */
    private void toggleSupport() {
        if (data.is_support) {
            data.is_support = false;
        } else {
            data.is_support = true;
            showFireAnimation();
            if (isLandingPage) {
                logSupportAwardClick(context, data.object_id, data.rank_id);
            } else {
                logSupportClick(context, data.object_id, data.rank_id);
            }
        }
        updateSupportButton();
    }

    /**
     * Draws the button from is_support. When supported it shows the have-support text in a muted
     * color, no icon and a transparent background. When unsupported it shows the mini fire icon,
     * the support text and the rounded gray background. It returns early when Check.isNull reports
     * any input missing.
     */
    private void updateSupportButton() {
        if (Check.isNull(data, mBtnIv, mBtnTv, mBtnLayout)) {
            return;
        }

        if (data.is_support) {
            mBtnIv.setVisibility(View.GONE);
            mBtnTv.setText(context.getString(R.string.xiu_star_have_support));
            mBtnTv.setTextColor(ThemeUtils.getColor(context, R.color.dn_content_13));
            mBtnLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.tranparnt));
        } else {
            mBtnIv.setImageResource(ThemeUtils.getResId(context, R.drawable.icon_fire_mini));
            mBtnIv.setVisibility(View.VISIBLE);
            mBtnTv.setText(context.getString(R.string.xiu_star_support));
            mBtnTv.setTextColor(ThemeUtils.getColor(context, R.color.dn_assist_text_22));
            mBtnLayout.setBackgroundResource(
                    ThemeUtils.getResId(context, R.drawable.bg_gray_f0_corners_16));
        }
    }

    private void showShareDialog() {
        if (Check.isNull(activity, data, data.userShareInfo)) {
            return;
        }
        // Avatar and username fall back to empty strings when no user is logged in. They are read
        // once, when the dialog opens, and reused for every share from it.
        String avatarUrl = UserManager.get().getCurrentUser() != null ? UserManager.get().getCurrentUser().getAvatar() : "";
        String userName = UserManager.get().getCurrentUser() != null ? UserManager.get().getCurrentUser().username : "";
        ShareBottomDialog shareBottomDialog = new ShareBottomDialog(activity);
        shareBottomDialog.setCopyUrlVisible(true);
        // The copy-link entry and each platform choice are both routed back into this holder, so
        // they use data as it is at the moment of the tap.
        shareBottomDialog.setCopyUrlListener(() -> copyShareUrl());
        shareBottomDialog.setShareListener((dialog, share_media) ->
                shareToPlatform(userName, avatarUrl, dialog, share_media));
        shareBottomDialog.show();
    }

    private void shareToPlatform(String username, String avatarUrl, ShareBottomDialog dialog,
                                 SHARE_MEDIA share_media) {
        // The title string is formatted with the username, the link is the entry's share_url, and
        // the image is the sharer's avatar. Tracking runs after share(), and the dialog is
        // dismissed last.
        ShareHelper2 shareHelper = new ShareHelper2(activity);
        shareHelper.setTitle(
                activity.getString(R.string.xiu_star_rank_share_other_title, username));
        shareHelper.setContent(activity.getString(R.string.xiu_star_rank_share_other_sub_title));
        shareHelper.setLink(data.userShareInfo.share_url);
        shareHelper.setImageUrl(avatarUrl);
        shareHelper.setPlatform(share_media);
        shareHelper.share();
        trackSharePlatform(share_media);
        dialog.dismissDialog();
    }

    /**
     * These are independent checks on a single enum value, so at most one event is sent; platforms
     * outside these five send nothing.
     */
    private void trackSharePlatform(SHARE_MEDIA share_media) {
        if (SHARE_MEDIA.WEIXIN == share_media) {
            if (isLandingPage) {
                BaseUMTracker.track("article_award",
                        "作嗅之星榜单落地页，分享拉票-微信好友的次数");
            } else {
                BaseUMTracker.track("dongdong",
                        "作嗅之星榜单，分享拉票-微信好友的次数");
            }
        }
        if (SHARE_MEDIA.WEIXIN_CIRCLE == share_media) {
            if (isLandingPage) {
                BaseUMTracker.track("article_award",
                        "作嗅之星榜单落地页，分享拉票-朋友圈的次数");
            } else {
                BaseUMTracker.track("dongdong",
                        "作嗅之星榜单落地页，分享拉票-朋友圈的次数");
            }
        }
        if (SHARE_MEDIA.QQ == share_media) {
            if (isLandingPage) {
                BaseUMTracker.track("article_award",
                        "作嗅之星榜单落地页，分享拉票-QQ的次数");
            } else {
                BaseUMTracker.track("dongdong",
                        "作嗅之星榜单，分享拉票-QQ的次数");
            }
        }
        if (SHARE_MEDIA.SINA == share_media) {
            if (isLandingPage) {
                BaseUMTracker.track("article_award",
                        "作嗅之星榜单落地页，分享拉票-微博的次数");
            } else {
                BaseUMTracker.track("dongdong",
                        "作嗅之星榜单，分享拉票-微博的次数");
            }
        }
        if (SHARE_MEDIA.MORE == share_media) {
            if (isLandingPage) {
                BaseUMTracker.track("article_award",
                        "作嗅之星榜单落地页，分享拉票-更多的次数");
            } else {
                BaseUMTracker.track("dongdong",
                        "作嗅之星榜单，分享拉票-更多的次数");
            }
        }
    }

    /**
     * Copies share_url, confirms with a toast, then records the copy under the current page's
     * event id.
     */
    private void copyShareUrl() {
        if (Check.isNull(data, data.userShareInfo)) {
            return;
        }
        Utils.doCopy(data.userShareInfo.share_url);
        Toasts.showShort(R.string.copy_url_success);
        if (isLandingPage) {
            BaseUMTracker.track("article_award",
                    "作嗅之星榜单落地页，分享拉票-复制链接的次数");
        } else {
            BaseUMTracker.track("dongdong",
                    "作嗅之星榜单，分享拉票-复制链接的次数");
        }
    }

    /**
     * Rebuilds the row from scratch, so calling it twice does not double the icons; removeAllViews
     * also drops any +1 icons still animating. Each icon is wrap-content with a 4 dp right margin.
     */
    private void showHotFire(int num) {
        if (Check.isNull(context, mFireLayout)) {
            return;
        }
        mFireLayout.removeAllViews();
        for (int i = 0; i < num; i++) {
            ImageView imageView = new ImageView(context);
            imageView.setImageResource(ThemeUtils.getResId(context, R.drawable.icon_fire_big));
            LinearLayout.LayoutParams imageParams =
                    new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
            imageParams.setMargins(0, 0, Utils.dip2px(4), 0);
            imageView.setLayoutParams(imageParams);
            mFireLayout.addView(imageView);
        }
    }

    /**
     * Built the same way as showHotFire but with the gray icon; setData passes a fixed count of 7.
     */
    private void showGrayFire(int num) {
        if (Check.isNull(context, mFireGrayLayout)) {
            return;
        }
        mFireGrayLayout.removeAllViews();
        for (int i = 0; i < num; i++) {
            ImageView imageView = new ImageView(context);
            imageView.setImageResource(ThemeUtils.getResId(context, R.drawable.icon_fire_big_gray));
            LinearLayout.LayoutParams imageParams =
                    new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
            imageParams.setMargins(0, 0, Utils.dip2px(4), 0);
            imageView.setLayoutParams(imageParams);
            mFireGrayLayout.addView(imageView);
        }
    }

    // Fades in the "+1" fire icons and schedules their fade-out after a second
    private void showFireAnimation() {
        if (Check.isNull(context, mFireLayout)) {
            return;
        }
        // Removing any earlier pair first stops repeated taps within the same second from stacking
        // extra icons. A view not in the layout, including null on the first call, is ignored.
        mFireLayout.removeView(fireAddIv);
        mFireLayout.removeView(fireMiniIv);

        fireAddIv = new ImageView(context);
        fireAddIv.setImageResource(ThemeUtils.getResId(context, R.drawable.icon_fire_add));
        LinearLayout.LayoutParams addLp = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Negative left margins (-3 dp here and -2 dp below) pull each icon toward the one before
        // it. Both icons are appended after the hot fire icons and fade in over 300 ms.
        addLp.setMargins(-Utils.dip2px(3), Utils.dip2px(2), Utils.dip2px(2), 0);
        fireAddIv.setLayoutParams(addLp);
        mFireLayout.addView(fireAddIv);
        ObjectAnimator fadeAdd = ObjectAnimator.ofFloat(fireAddIv, "alpha", 0f, 1f);
        fadeAdd.setDuration(300);
        fadeAdd.start();

        fireMiniIv = new ImageView(context);
        fireMiniIv.setImageResource(ThemeUtils.getResId(context, R.drawable.icon_fire_mini));
        LinearLayout.LayoutParams miniLp = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        miniLp.setMargins(-Utils.dip2px(2), 0, Utils.dip2px(2), 0);
        fireMiniIv.setLayoutParams(miniLp);
        mFireLayout.addView(fireMiniIv);
        ObjectAnimator fadeMini = ObjectAnimator.ofFloat(fireMiniIv, "alpha", 0f, 1f);
        fadeMini.setDuration(300);
        fadeMini.start();

        // The fade-out is posted 1000 ms after the fade-in starts. Because the fade-in takes 300
        // ms, the icons stay fully visible for about 700 ms.
        App.getMainHandler().postDelayed(this::hideFireAnimation, 1000);
    }

    /**
     * Fades both icons out over 300 ms. They are removed from mFireLayout only when the mini
     * icon's fade ends, which is the only animation with a listener.
     */
    private void hideFireAnimation() {
        if (Check.isNull(fireAddIv, fireMiniIv)) {
            return;
        }
        ObjectAnimator fadeAdd = ObjectAnimator.ofFloat(fireAddIv, "alpha", 1f, 0f);
        fadeAdd.setDuration(300);
        fadeAdd.start();
        ObjectAnimator fadeMini = ObjectAnimator.ofFloat(fireMiniIv, "alpha", 1f, 0f);
        fadeMini.setDuration(300);
        fadeMini.addListener(new SimpleAnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // The guard is repeated because the fields are read again when the animation ends,
                // not when it starts.
                if (Check.isNull(mFireLayout, fireAddIv, fireMiniIv)) {
                    return;
                }
                mFireLayout.removeView(fireAddIv);
                mFireLayout.removeView(fireMiniIv);
            }
        });
        fadeMini.start();
    }

    private void onUsernameClick(Void v) {
        openUserProfile();
    }

    private void onItemClick(Void v) {
        openArticle();
    }

    private void openUserProfile() {
    }

    /**
     * activity is copied to a local before the null check. The detail screen is opened with
     * object_id converted to a string. The method then calls one of four log methods, chosen by
     * isLandingPage and last, and finally sends one tracker event.
     */
    private void openArticle() {
        Activity currentActivity = activity;
        if (currentActivity != null && data != null) {
            ArticleDetailActivity.startWithId(currentActivity, String.valueOf(data.object_id));
            if (isLandingPage) {
                if (data.last) {
                    logPrevListArticleAwardClick(context, data.object_id, data.rank_id);
                } else {
                    logRealtimeListArticleAwardClick(context, data.object_id, data.rank_id);
                }
            } else {
                if (data.last) {
                    logPrevListArticleClick(context, data.object_id, data.rank_id);
                } else {
                    logRealtimeListArticleClick(context, data.object_id, data.rank_id);
                }
            }

            if (isLandingPage) {
                BaseUMTracker.track("article_award",
                        "作嗅之星榜单落地页，点击文章的次数");
            } else {
                BaseUMTracker.track("dongdong",
                        "作嗅之星榜单，点击文章的次数");
            }
        }
    }

    /**
     * Every log method here builds a click log with the current and previous page taken from
     * context, object type 1 and the article id, then sends it to HaTracker. Any exception is
     * printed and swallowed, so an analytics failure does not interrupt the tap that triggered it.
     */
    public void logPrevListArticleClick(Context context, int artid, int rankId) {
        try {
            HaLog log = HaLogFactory.createClickLog(HaUtils.getCurrentPageByContext(context),
                    HaUtils.getPreviousPageByContext(context),
                    Param.createClickParams("点击上期榜单-文章的次数"));
            log.objectType = 1;
            log.objectId = artid;
            HaTracker.onEvent(log);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called from openArticle for entries flagged last when the holder is on the landing page.
     */
    public void logPrevListArticleAwardClick(Context context, int artid, int rankId) {
        try {
            HaLog log = HaLogFactory.createClickLog(HaUtils.getCurrentPageByContext(context),
                    HaUtils.getPreviousPageByContext(context),
                    Param.createClickParams("点击上期榜单-文章的次数"));
            log.objectType = 1;
            log.objectId = artid;
            HaTracker.onEvent(log);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called from openArticle for entries not flagged last, outside the landing page.
     */
    public void logRealtimeListArticleClick(Context context, int artid, int rankId) {
        try {
            HaLog log = HaLogFactory.createClickLog(HaUtils.getCurrentPageByContext(context),
                    HaUtils.getPreviousPageByContext(context),
                    Param.createClickParams("点击实时榜单-文章的次数"));
            log.objectType = 1;
            log.objectId = artid;
            HaTracker.onEvent(log);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The landing-page variant, used for entries not flagged last.
     */
    public void logRealtimeListArticleAwardClick(Context context, int artid, int rankId) {
        try {
            HaLog log = HaLogFactory.createClickLog(HaUtils.getCurrentPageByContext(context),
                    HaUtils.getPreviousPageByContext(context),
                    Param.createClickParams("点击实时榜单-文章的次数"));
            log.objectType = 1;
            log.objectId = artid;
            HaTracker.onEvent(log);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Sent when the owner taps the button on their own article outside the landing page; on the
     * landing page the Award variant below is used.
     */
    public void logCurrentRankPieceSupportClick(Context context, int artid, int rankId) {
        try {
            HaLog log = HaLogFactory.createClickLog(HaUtils.getCurrentPageByContext(context),
                    HaUtils.getPreviousPageByContext(context),
                    Param.createClickParams("点击当前上榜作品-拉票的次数"));
            log.objectType = 1;
            log.objectId = artid;
            HaTracker.onEvent(log);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called from onSupportClick when the owner taps the button on the landing page.
     */
    public void logCurrentRankPieceAwardSupportClick(Context context, int artid, int rankId) {
        try {
            HaLog log = HaLogFactory.createClickLog(HaUtils.getCurrentPageByContext(context),
                    HaUtils.getPreviousPageByContext(context),
                    Param.createClickParams("点击当前上榜作品-拉票的次数"));
            log.objectType = 1;
            log.objectId = artid;
            HaTracker.onEvent(log);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Logged by toggleSupport only when support is being added, outside the landing page.
     */
    public void logSupportClick(Context context, int artid, int rankId) {
        try {
            HaLog log = HaLogFactory.createClickLog(HaUtils.getCurrentPageByContext(context),
                    HaUtils.getPreviousPageByContext(context),
                    Param.createClickParams("点击助力的次数"));
            log.objectType = 1;
            log.objectId = artid;
            HaTracker.onEvent(log);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The landing-page counterpart of logSupportClick, also called only when support is added.
     */
    public void logSupportAwardClick(Context context, int artid, int rankId) {
        try {
            HaLog log = HaLogFactory.createClickLog(HaUtils.getCurrentPageByContext(context),
                    HaUtils.getPreviousPageByContext(context),
                    Param.createClickParams("点击助力的次数"));
            log.objectType = 1;
            log.objectId = artid;
            HaTracker.onEvent(log);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
