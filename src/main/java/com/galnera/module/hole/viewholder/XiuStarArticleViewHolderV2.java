/*
 * Shows one article row of the rank list and handles taps on it. setData fills the title, the
 * rounded thumbnail, the author name and an optional tinted top label, and reads the current
 * RankPeriod from the holder's extras. openDetail is reached through the row click bound in the
 * constructor and uses that period for the detail URL and the tracking events. The twin flag,
 * fixed at construction, chooses between two sets of analytics ids for clicks, shares and link
 * copies. showShareDialog, shareToMedia and copyShareUrl form the share path, and the dialog's
 * listeners call the latter two with data.userShareInfo.
 */
package com.galnera.module.hole.viewholder;

import com.galnera.component.umtrack.base.BaseUMTracker;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Bind;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.galnera.R;
import com.galnera.common.CDNImageArguments;
import com.galnera.common.Toasts;
import com.galnera.component.analytics.HaTracker;
import com.galnera.component.ha.logic.v2.HaEventBuilder;
import com.galnera.component.navigator.Router;
import com.galnera.component.viewholderv2.AbstractViewHolder;
import com.galnera.module.hole.bean.RankPeriod;
import com.galnera.module.hole.bean.XiuStarEntity;
import com.galnera.umeng.ShareHelper2;
import com.galnera.utils.Utils;
import com.galnera.utils.Check;
import com.galnera.utils.TextViewUtils;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.UserManager;
import com.galnera.utils.viewclicks.ViewClick;
import com.galnera.widget.bottomsheet.sharev2.ShareBottomDialog;
import com.umeng.socialize.bean.SHARE_MEDIA;

import com.galnera.common.router.UrlBuilder;
import com.galnera.common.router.UrlParams;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import com.galnera.lib.base.imageloader.ImageLoader;

public class XiuStarArticleViewHolderV2
        extends AbstractViewHolder<XiuStarEntity> {
    @Bind(R.id.iv_article)
    ImageView mArticleIv;
    @Bind(R.id.tv_title)
    TextView  mTitleTv;
    @Bind(R.id.tv_username)
    TextView  mUsernameTv;
    @Bind(R.id.tv_top_label)
    TextView  mTopLabel;
    /**
     * Set once per holder; true selects the 'article_award' events and the award tracking methods,
     * false selects the 'dongdong' events and the plain ones.
     */
    private boolean    twin;
    /**
     * Refreshed on every setData from the extras, so it describes the period of the last bound
     * item; when it is null, tracking sends an empty issue and no rank origin is added to the URL.
     */
    private RankPeriod rankPeriod;

    public XiuStarArticleViewHolderV2(View itemView, boolean twin) {
        super(itemView);
        this.twin = twin;
        // Subscriptions are made once per holder rather than per bind, so a tap acts on whatever
        // data the holder holds when the tap arrives.
        bindClicks();
    }

    private void onUsernameClick(Void aVoid) {
        handleUsernameClick();
    }

    private void handleUsernameClick() {
    }

    private void onItemClick(Void aVoid) {
        openDetail();
    }

    /**
     * Builds the detail URL, opens it through the Router, then sends one detail event and one
     * count event; it does nothing while no activity or item is bound.
     */
    private void openDetail() {
        if (activity == null || data == null) {
            return;
        }
        String url = data.url;
        // When the item has no URL, one is built from object_id and written back into data.url, so
        // later taps on the same item reuse it.
        if (ObjectUtils.isEmpty(url)) {
            url = UrlBuilder.buildArticleUrl(String.valueOf(data.object_id));
            data.url = url;
        }
        UrlParams params = UrlParams.create();
        params.pageType = "detail";
        // Only a period that reports isNewRank adds fromType 8 and the item's rank_id as
        // fromValue; otherwise the params carry just pageType "detail".
        if (rankPeriod != null && rankPeriod.isNewRank()) {
            params.fromType = 8;
            params.fromValue = String.valueOf(data.rank_id);
        }
        String newUrl = UrlBuilder.appendParams(data.url, params);
        Router.openUrl(context, newUrl);

        // twin and data.last pick one of four tracking methods; for example, twin true with last
        // false calls trackLiveRankAwardClick.
        if (twin) {
            if (data.last) {
                trackPastRankAwardClick(context, data.object_id, data.rank_id);
            } else {
                trackLiveRankAwardClick(context, data.object_id, data.rank_id);
            }
        } else {
            if (data.last) {// 往期榜单
                trackPastRankClick(context, data.object_id, data.rank_id);
            } else {
                trackLiveRankClick(context, data.object_id, data.rank_id);
            }
        }

        if (twin) {
            BaseUMTracker.track("article_award", "作嗅之星榜单落地页，点击文章的次数");
        } else {
            BaseUMTracker.track("dongdong", "作嗅之星榜单，点击文章的次数");
        }
    }

    /**
     * Configures a ShareHelper2 with a title formatted with the username argument, the fixed
     * subtitle, the item's share URL and the userId argument as image URL, shares to the chosen
     * platform, records the platform, then closes the dialog.
     */
    private void shareToMedia(String username, String userId, ShareBottomDialog dialog, SHARE_MEDIA share_media) {
        ShareHelper2 shareHelper = new ShareHelper2(activity);
        shareHelper.setTitle(activity.getString(R.string.xiu_star_rank_share_other_title, username));
        shareHelper.setContent(activity.getString(R.string.xiu_star_rank_share_other_sub_title));
        shareHelper.setUrl(data.userShareInfo.share_url);
        shareHelper.setImageUrl(userId);
        shareHelper.setPlatform(share_media);
        shareHelper.share();

        trackShareMedia(share_media);
        dialog.dismissDialog();
    }

    private void bindClicks() {
        ViewClick.clicks(mUsernameTv).subscribe(this::onUsernameClick);
        ViewClick.clicks(itemView).subscribe(this::onItemClick);
    }

    /**
     * Opens a share sheet with a copy-link entry: the copy listener runs copyShareUrl and the
     * platform listener runs shareToMedia; the name and uid fall back to empty strings when no
     * user is signed in.
     */
    private void showShareDialog() {
        if (Check.isNull(activity, data, data.userShareInfo)) {
            return;
        }
        String username = UserManager.get().getCurrentUser() != null ? UserManager.get().getCurrentUser().username : "";
        String userId = UserManager.get().getCurrentUser() != null ? UserManager.get().getCurrentUser().uid: "";
        ShareBottomDialog shareBottomDialog = new ShareBottomDialog(activity);
        shareBottomDialog.setCopyUrlVisible(true).setCopyUrlListener(() -> {
                    copyShareUrl();
                }).setShareListener((dialog, media) -> {
                    shareToMedia(userId, username, dialog, media);
                }).show();
    }

    /**
     * Copies the share URL to the clipboard, confirms with a toast and counts the copy under the
     * event id chosen by twin.
     */
    private void copyShareUrl() {
        if (Check.isNull(data, data.userShareInfo)) {
            return;
        }
        Utils.doCopy(data.userShareInfo.share_url);
        Toasts.showShort(R.string.copy_url_success);
        if (twin) {
            BaseUMTracker.track("article_award", "作嗅之星榜单落地页，分享拉票-复制链接的次数");
        } else {
            BaseUMTracker.track("dongdong", "作嗅之星榜单，分享拉票-复制链接的次数");
        }
    }

    /**
     * Sends at most one event, for WEIXIN, WEIXIN_CIRCLE, QQ, SINA or MORE; any other platform
     * sends nothing, and twin picks the event id in each case.
     */
    private void trackShareMedia(SHARE_MEDIA share_media) {
        if (SHARE_MEDIA.WEIXIN == share_media) {
            if (twin) {
                BaseUMTracker.track("article_award", "作嗅之星榜单落地页，分享拉票-微信好友的次数");
            } else {
                BaseUMTracker.track("dongdong", "作嗅之星榜单，分享拉票-微信好友的次数");
            }
        }
        if (SHARE_MEDIA.WEIXIN_CIRCLE == share_media) {
            if (twin) {
                BaseUMTracker.track("article_award", "作嗅之星榜单落地页，分享拉票-朋友圈的次数");
            } else {
                BaseUMTracker.track("dongdong", "作嗅之星榜单落地页，分享拉票-朋友圈的次数");
            }
        }
        if (SHARE_MEDIA.QQ == share_media) {
            if (twin) {
                BaseUMTracker.track("article_award", "作嗅之星榜单落地页，分享拉票-QQ的次数");
            } else {
                BaseUMTracker.track("dongdong", "作嗅之星榜单，分享拉票-QQ的次数");
            }
        }
        if (SHARE_MEDIA.SINA == share_media) {
            if (twin) {
                BaseUMTracker.track("article_award", "作嗅之星榜单落地页，分享拉票-微博的次数");
            } else {
                BaseUMTracker.track("dongdong", "作嗅之星榜单，分享拉票-微博的次数");
            }
        }
        if (SHARE_MEDIA.MORE == share_media) {
            if (twin) {
                BaseUMTracker.track("article_award", "作嗅之星榜单落地页，分享拉票-更多的次数");
            } else {
                BaseUMTracker.track("dongdong", "作嗅之星榜单，分享拉票-更多的次数");
            }
        }
    }

    @Override
    public void setData(XiuStarEntity data) {
        // super.setData runs first so the base holder stores the item even when it is null; a null
        // item leaves every view as the previous bind left it.
        super.setData(data);
        if (data == null) {
            return;
        }
        Bundle extras = getExtras();
        // The instanceof check guards the cast: missing extras, or any other value under the key,
        // reset rankPeriod to null.
        if (extras != null && extras.getSerializable("com.galnera.arg_data") instanceof RankPeriod) {
            rankPeriod = (RankPeriod) extras.getSerializable("com.galnera.arg_data");
        } else {
            rankPeriod = null;
        }
        mTitleTv.setText(data.object_title);

        // Large font mode limits the title to one line; otherwise it may take two.
        mTitleTv.setMaxLines(TextViewUtils.isLargeFontMode() ? 1 : 2);
        // Rounds the thumbnail corners with a 4dp radius and no margin.
        RoundedCornersTransformation cornersTransformation = new RoundedCornersTransformation(ConvertUtils.dp2px(4), 0);

        // Requests an 80dp-square CDN variant, shows the theme placeholder both while loading and
        // on error, and caches the transformed resource on disk.
        ImageLoader.with(context)
                .load(CDNImageArguments.getUrlBySpec(data.object_pic_path, Utils.dip2px(80f), Utils.dip2px(80f)))
                .centerCrop()
                .placeholder(ThemeUtils.getPlaceholderRes())
                .error(ThemeUtils.getPlaceholderRes())
                .transform(cornersTransformation)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(mArticleIv);

        // Without user_info the username text is not touched and keeps what it held before.
        if (data.user_info != null) {
            mUsernameTv.setText(data.user_info.username);
        }
        String topString = data.getTopString();
        // An empty or null top string removes the label with GONE, so it takes no space in the
        // row.
        if (TextUtils.isEmpty(topString)) {
            mTopLabel.setVisibility(View.GONE);
        } else {
            mTopLabel.setVisibility(View.VISIBLE);
            mTopLabel.setText(topString);
            // mutate gives this label its own drawable state, so the tint from getColorRes does
            // not reach other views that share the same background resource.
            Drawable background = mTopLabel.getBackground().mutate();
            background.setTint(ContextCompat.getColor(context, data.getColorRes()));
            mTopLabel.setBackground(background);

        }
    }

    /**
     * 往期榜单模块内，点击文章的事件
     */
    public void trackPastRankClick(Context context, int aid, int rankId) {
        // Builds a "moduleClick" event with action type 1, the past-rank page_position, a fixed
        // tracking_id and the article id, plus an issue formatted from salon_period with
        // period_num, or empty without a period; any exception is swallowed so tracking cannot
        // break navigation.
        try {
            HaEventBuilder eventBuilder = HaEventBuilder.newBuilder()
                    .attachPage(context)
                    .setActionType(1)
                    .setEventName("moduleClick")
                    .addCustomParam("page_position", "往期榜单文章")
                    .addCustomParam("tracking_id", "f5243e9764b36a2efe7cd765dbe72c8c")
                    .addCustomParam("aid", String.valueOf(aid));

            eventBuilder.addCustomParam("issue", rankPeriod == null ? "" : context.getString(R.string.salon_period, rankPeriod.period_num));
            HaTracker.onEvent(eventBuilder.build());
        } catch (Exception e) {
        }
    }

    /**
     * 往期榜单模块内，点击文章的事件
     */
    public void trackPastRankAwardClick(Context context, int aid, int rankId) {
        // Same event as trackPastRankClick except for its tracking_id; openDetail calls it for
        // twin rows.
        try {
            HaEventBuilder eventBuilder = HaEventBuilder.newBuilder()
                    .attachPage(context)
                    .setActionType(1)
                    .setEventName("moduleClick")
                    .addCustomParam("page_position", "往期榜单文章")
                    .addCustomParam("tracking_id", "94c535e5f03d0874e16648a166ee7a5b")
                    .addCustomParam("aid", String.valueOf(aid));

            eventBuilder.addCustomParam("issue", rankPeriod == null ? "" : context.getString(R.string.salon_period, rankPeriod.period_num));
            HaTracker.onEvent(eventBuilder.build());
        } catch (Exception e) {
        }
    }

    /**
     * 实时榜单模块内，点击文章的事件
     */
    public void trackLiveRankClick(Context context, int aid, int rankId) {
        // Live-rank variant for non-twin rows; it differs from the past-rank one in page_position
        // and tracking_id.
        try {
            HaEventBuilder eventBuilder = HaEventBuilder.newBuilder()
                    .attachPage(context)
                    .setActionType(1)
                    .setEventName("moduleClick")
                    .addCustomParam("page_position", "实时榜单文章")
                    .addCustomParam("tracking_id", "c76ddb94d5983d3a38afc0d9311b7b19")
                    .addCustomParam("aid", String.valueOf(aid));

            eventBuilder.addCustomParam("issue", rankPeriod == null ? "" : context.getString(R.string.salon_period, rankPeriod.period_num));
            HaTracker.onEvent(eventBuilder.build());
        } catch (Exception e) {
        }
    }

    /**
     * 实时榜单模块内，点击文章的事件
     */
    public void trackLiveRankAwardClick(Context context, int aid, int rankId) {
        // Live-rank variant for twin rows, with its own tracking_id.
        try {
            HaEventBuilder eventBuilder = HaEventBuilder.newBuilder()
                    .attachPage(context)
                    .setActionType(1)
                    .setEventName("moduleClick")
                    .addCustomParam("page_position", "实时榜单文章")
                    .addCustomParam("tracking_id", "2002ca8d60891f988a2302063ddab28b")
                    .addCustomParam("aid", String.valueOf(aid));

            eventBuilder.addCustomParam("issue", rankPeriod == null ? "" : context.getString(R.string.salon_period, rankPeriod.period_num));
            HaTracker.onEvent(eventBuilder.build());
        } catch (Exception e) {
        }
    }

}
