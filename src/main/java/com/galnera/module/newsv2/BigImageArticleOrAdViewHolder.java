/*
 * Binds a feed item to a large-image row that shows either an ad or an article, and handles taps
 * on that row. setData picks the path by whether adData is present. bindAd lays out a 16:9 image
 * and a title with an optional rounded label chip. bindArticle sizes the image, fills the title,
 * time and author or label footer, and then refreshFavoriteState draws the favorite icon and
 * count. Click listeners are attached once in the constructor and read the currently bound data
 * field when tapped. A row tap opens the ad, the article detail or a URL and sends analytics,
 * while a tap on the favorite area sends a toggle request whose success updates the item and, if
 * it is still shown, the row.
 */
package com.galnera.module.newsv2;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import cn.iwgang.simplifyspan.SimplifySpanBuild;
import cn.iwgang.simplifyspan.unit.SpecialLabelUnit;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.galnera.R;
import com.galnera.base.App;
import com.galnera.base.BaseActivity;
import com.galnera.common.CDNImageArguments;
import com.galnera.component.adplatform.ADJumpUtils;
import com.galnera.component.analytics.HaTracker;
import com.galnera.component.ha.logic.v2.HaEventBuilder;
import com.galnera.component.navigator.Router;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.model.CommunalEntity;
import com.galnera.component.net.model.FeedItem;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.component.viewholderv2.AbstractViewHolder;
import com.galnera.lib.base.imageloader.ImageLoader;
import com.galnera.lib.base.imageloader.ImageOptions;
import com.galnera.module.article.daterepo.ArticleModel;
import com.galnera.ui.activity.ArticleDetailActivity;
import com.galnera.utils.ArticleJudge;
import com.galnera.utils.Utils;
import com.galnera.utils.ViewUtils;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.LoginManager;
import com.galnera.utils.UMEvent;
import com.galnera.utils.viewclicks.ViewClick;
import com.lzy.okgo.model.Response;
import com.galnera.component.umtrack.channal.ChannelNewTracker;

/**
 * 大图文章或广告的ViewHolder
 *
 */

public class BigImageArticleOrAdViewHolder extends AbstractViewHolder<FeedItem> {

    /**
     * bindArticle hides this view on every article bind.
     */
    @Bind(R.id.summary_rl)
    RelativeLayout mSummaryRl;
    @Bind(R.id.home_item_name)
    TextView mNameTv;
    @Bind(R.id.home_item_summary)
    TextView mSummaryTv;
    @Bind(R.id.home_item_img)
    ImageView mImage;
    @Bind(R.id.home_item_title)
    TextView mTitleTv;
    @Bind(R.id.item_home_footer)
    LinearLayout mFooterLL;
    @Bind(R.id.home_author_name)
    TextView mAuthorNameTv;
    @Bind(R.id.home_item_time)
    TextView mTimeTv;
    /**
     * Shows the item's label in place of the author name when the label is non-empty; see
     * bindAuthorInfo.
     */
    @Bind(R.id.item_ad)
    TextView mAdTv;
    @Bind(R.id.home_item_project)
    TextView mProjectTv;
    /**
     * Receives the same layout params object as mImage, so its size always follows the image slot.
     */
    @Bind(R.id.view_corner)
    View mCornerView;

    /**
     * Tap target for the favorite toggle; refreshFavoriteState shows it only for items without a
     * label.
     */
    @Bind(R.id.ll_collection)
    View mCollectionLL;
    @Bind(R.id.tv_collection)
    TextView mCollectionTv;
    @Bind(R.id.iv_collection)
    ImageView mCollectionIv;

    public BigImageArticleOrAdViewHolder(View itemView) {
        super(itemView);
        // Listeners are attached once per holder, not once per bind, so each handler acts on
        // whichever item is bound at tap time.
        bindClicks();
    }

    private void openContent() {
        // Ads return right after launching, so they never get the read colour or the article count
        // event at the bottom.
        boolean isAd = data.adData != null;
        if (isAd) {
            ADJumpUtils.launch(this.context, data.adData);
            trackContentClick();
            return;
        } else {
            if (!Utils.isEmpty(data.aid)) {
                // The read flag is stored on the item itself, so bindArticle shows the read colour
                // again when this item is rebound.
                data.read = true;
                mTitleTv.setTextColor(ThemeUtils.getColor(context, R.color.dn_small_pic_title_2));
            } else {
                mTitleTv.setTextColor(ThemeUtils.getColor(context, R.color.dn_small_pic_title_1));
            }
            if (ArticleJudge.isNormalArticle(data)) {
                // The cast requires the holder's context to be an Activity; any other context
                // throws ClassCastException here.
                Intent intent = ArticleDetailActivity.createIntent((Activity) context, data.aid);
                context.startActivity(intent);
                reportReadEvent();
                trackContentClick();
            } else if (!TextUtils.isEmpty(data.url)) {
                Router.openUrlWithTitle(context, data.url, data.title);
            }
        }

        if (ArticleJudge.isNormalArticle(data)) {
            UMEvent.eventMap(App.getContext(), "app_home", "文章");
        }
    }

    // 获取当前页面的频道ID
    private int getChannelId() {
        // Yields 0 when the holder has no extras, so the tracker then sends "0" as the channel id.
        if (getExtras() != null) {
            int channelId = getExtras().getInt("com.galnera.arg_channel_id");
            if (channelId == 0) {
                return 0;
            }
            return channelId;
        }
        return 0;
    }

    // 获取当前页面的频道名称
    private String getChannelName() {
        // Without extras an empty channel name is sent with the tracking event.
        if (getExtras() == null) {
            return "";
        }
        return getExtras().getString("com.galnera.arg_channel_name");
    }

    private void noOp() {

    }

    private void bindAd() {
        final FeedItem feedItem = data;

        // Without a label the title is plain text and is hidden when empty; with a label the title
        // becomes spannable text that ends in a rounded chip.
        if (TextUtils.isEmpty(feedItem.adData.label)) {
            mTitleTv.setTextColor(ThemeUtils.getColor(context, R.color.dn_small_pic_title_1));
            mTitleTv.setVisibility(TextUtils.isEmpty(feedItem.adData.title) ? View.GONE : View.VISIBLE);
            mTitleTv.setText(feedItem.adData.title);
        } else {
            mTitleTv.setTextColor(ThemeUtils.getColor(context, R.color.dn_small_pic_title_1));
            mTitleTv.setVisibility(View.VISIBLE);
            SimplifySpanBuild spanBuilder = new SimplifySpanBuild();
            spanBuilder.append(feedItem.adData.title);
            if (ObjectUtils.isNotEmpty(feedItem.adData.label)) {
                if (ObjectUtils.isNotEmpty(feedItem.adData.title)) {
                    // The space goes in only when there is a title. For example, title "Sale" with
                    // label "Ad" gives "Sale " followed by the chip.
                    spanBuilder.append(" ");
                }
                spanBuilder.append(new SpecialLabelUnit(
                                feedItem.adData.label,
                                ThemeUtils.getColor(context, R.color.dn_assist_text_24),
                                ConvertUtils.sp2px(10),
                                ThemeUtils.getColor(context, R.color.dn_gary_bg_2))
                                .setLabelBgRadius(ConvertUtils.dp2px(8))
                                .setPadding(ConvertUtils.dp2px(3))
                                .setPaddingLeft(ConvertUtils.dp2px(5))
                                .setPaddingRight(ConvertUtils.dp2px(5))
                                .setGravity(2)
                );
            }
            mTitleTv.setText(spanBuilder.build(), TextView.BufferType.SPANNABLE);
        }
        // Ads show no footer, count, time or author, so these views are hidden in case the
        // recycled holder last showed an article.
        ViewUtils.setVisibility(View.GONE,
                mFooterLL,
                mProjectTv,
                mCollectionTv,
                mTimeTv,
                mAuthorNameTv);

        final int padding = ConvertUtils.dp2px(16);
        // The slot is the shorter screen side minus 16dp on each side, at 16:9. With a shorter
        // side of 1080px and 3px per dp, the width is 1080 − 96 = 984 and the height is (int)
        // 553.5 = 553.
        final int containerWidth = Math.min(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight()) - padding * 2;
        int imageHeight = (int) (containerWidth * 9.0 / 16.0);

        FrameLayout.LayoutParams frameParams = (FrameLayout.LayoutParams) mImage.getLayoutParams();
        // Params are reset only when the size differs, which skips a layout request when a rebind
        // keeps the same size. The cast requires mImage to sit in a FrameLayout.
        if (containerWidth != frameParams.width || imageHeight != frameParams.height) {
            frameParams.width = containerWidth;
            frameParams.height = imageHeight;
            mImage.setLayoutParams(frameParams);
            mCornerView.setLayoutParams(frameParams);
        }

        String imageUrl = feedItem.adData.imageUrl;
        if (ObjectUtils.isNotEmpty(imageUrl)) {
            ImageOptions builder = new ImageOptions()
                    .placeholder(ThemeUtils.getPlaceholderRes())
                    .error(ThemeUtils.getPlaceholderRes())
                    .shape(ImageOptions.SHAPE_RECT);

            ImageLoader.displayImage(context, mImage, imageUrl, builder);
        }
    }

    private void bindAuthorInfo() {
        // The label decides the left part of the footer. With no label, the author and an optional
        // count label show; with a label, mAdTv replaces both.
        if (TextUtils.isEmpty(data.label)) {
            ViewUtils.setVisibility(View.VISIBLE, mAuthorNameTv);
            mAuthorNameTv.setText(data.author);
            mAdTv.setVisibility(View.GONE);
            mProjectTv.setVisibility(View.GONE);

            if (!TextUtils.isEmpty(data.count_label)) {
                mCollectionTv.setVisibility(View.VISIBLE);
                mCollectionTv.setText(data.count_label);
            } else {
                mCollectionTv.setVisibility(View.GONE);
            }
        } else {
            ViewUtils.setVisibility(View.GONE, mAuthorNameTv);
            mCollectionTv.setVisibility(View.GONE);
            mProjectTv.setVisibility(View.GONE);
            mAdTv.setVisibility(View.VISIBLE);
            mAdTv.setText(data.label);
        }
    }

    private void bindArticle() {
        final FeedItem feedItem = data;

        if (TextUtils.isEmpty(data.title)) {
            mTitleTv.setVisibility(View.GONE);
        } else {
            mTitleTv.setVisibility(View.VISIBLE);
            mTitleTv.setText(data.title);
        }

        // The read colour applies only to items with an aid, matching how openContent marks items
        // as read.
        if (ObjectUtils.isNotEmpty(data.aid)) {
            if (data.read) {
                mTitleTv.setTextColor(ThemeUtils.getColor(context, R.color.dn_small_pic_title_2));
            } else {
                mTitleTv.setTextColor(ThemeUtils.getColor(context, R.color.dn_small_pic_title_1));
            }
        }

        final int padding = ConvertUtils.dp2px(16);
        // Unlike bindAd, the width comes from the screen width alone, so in landscape article
        // images are wider than ad images.
        final int containerWidth = ScreenUtils.getScreenWidth() - padding * 2;

        // containerWidth * 9 is integer math done before the float division; for example, 984 * 9
        // / 16f = 553.5, which is stored as 553.
        int imageHeight = (int) (containerWidth * 9 / 16f);
        // Only object type 10 with show type 0 and a positive size follows the item's own aspect
        // ratio. For example, width 984 with an 800×1200 item gives 984 × 1.5 = 1476. The positive
        // checks keep a zero width out of the division.
        if (feedItem.object_type == 10
                && feedItem.show_type == 0
                && feedItem.width > 0
                && feedItem.height > 0) {
            imageHeight = (int) (containerWidth * ((float) feedItem.height / (float) feedItem.width));
        }
        // Here the params are always reassigned, and mCornerView shares the same object, so both
        // views keep one size.
        FrameLayout.LayoutParams frameParams = (FrameLayout.LayoutParams) mImage.getLayoutParams();
        frameParams.width = containerWidth;
        frameParams.height = imageHeight;
        mImage.setLayoutParams(frameParams);
        mCornerView.setLayoutParams(frameParams);

        ViewUtils.setVisibility(View.VISIBLE, mTimeTv);
        mTimeTv.setText(Utils.getDateString(data.dateline));

        ViewUtils.setVisibility(View.GONE, mSummaryRl);
        bindAuthorInfo();

        // The footer stays hidden only for show type 0 with no label; any other combination shows
        // it.
        if (data.show_type == 0 && TextUtils.isEmpty(data.label)) {
            mFooterLL.setVisibility(View.GONE);
        } else {
            mFooterLL.setVisibility(View.VISIBLE);
        }

        ImageOptions builder = new ImageOptions()
                .placeholder(ThemeUtils.getPlaceholderRes())
                .error(ThemeUtils.getPlaceholderRes());

        // The image is requested through CDNImageArguments.getUrlBySpec with the same width and
        // height just set on the view.
        ImageLoader.displayImage(context, mImage, CDNImageArguments.getUrlBySpec(data.pic_path, containerWidth, imageHeight), builder);
    }

    private void reportReadEvent() {
        // Only position 7024 reports to ChannelNewTracker, and no other check in this class uses
        // that value.
        if (position == 7024) {
            ChannelNewTracker.getInstance().clickArticleIdNum(data.aid);
            ChannelNewTracker.getInstance().clickArticleNum();
        }
    }

    private void bindClicks() {
        ViewClick
                .clicks(itemView)
                .subscribe((v) -> onContentClicked(v));
        ViewClick
                .clicks(mProjectTv)
                .subscribe((v) -> onProjectClicked(v));

        ViewClick
                .clicks(mCollectionLL)
                .subscribe((v) -> onCollectionClicked(v));
    }

    private void onContentClicked(final Void pVoid) {
        openContent();
    }

    private void onProjectClicked(final Void pVoid) {
        noOp();
    }

    private void onCollectionClicked(final Void pVoid) {
        toggleFavorite();
    }

    private void toggleFavorite() {
        // Nothing happens unless LoginManager.checkLogin passes, so no request is sent for a
        // logged-out user.
        if (!LoginManager.checkLogin(context)) return;

        // The item is captured so that the response updates the item the request was sent for,
        // even if the holder has since been rebound to another item.
        final FeedItem item = data;
        new ArticleModel()
                .articleCollection(item.aid, 1, !item.is_favorite)
                .subscribe(new ResponseSubscriber<Response<HttpResponse<CommunalEntity>>>() {
                    @Override
                    public void onError(Throwable e) {
                        // A failed request leaves is_favorite and fav_num unchanged.
                        super.onError(e);
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(Response<HttpResponse<CommunalEntity>> response) {
                        // For example, an item with is_favorite false and fav_num 4 becomes true
                        // and 5 on success, while a body with success false changes nothing.
                        if (response != null && response.body() != null && response.body().success) {
                            item.is_favorite = !item.is_favorite;
                            if (item.is_favorite) {
                                item.fav_num++;
                            } else {
                                item.fav_num--;
                            }
                            // This is an identity check: the row is redrawn only while it still
                            // shows the same item object.
                            if (data == item) {
                                refreshFavoriteState();
                            }
                        }
                    }
                });
    }

    private void trackContentClick() {
        // The try block keeps any tracking failure, such as an activity that is not a
        // BaseActivity, from breaking the click.
        try {
            String channelId = String.valueOf(getChannelId());
            String channelName = getChannelName();
            String aid = data != null ? data.getAid() : "";

            String videoId = "";
            if (data != null && data.video != null) {
                videoId = data.video.getObjectId();
            }
            String adId = "";
            if (data != null && data.adData != null) {
                adId = data.adData.id;
            }
            // The tracking id depends only on the page name, and pages other than home_page and
            // channel_detail send no event.
            String trackId = null;
            String pageName = ((BaseActivity) activity).getCurrentPageName();
            if ("home_page".equals(pageName)) {
                trackId = "fbca4299ac91a77100f30937fce8dc11";
            }
            if ("channel_detail".equals(pageName)) {
                trackId = "243a7b9e8b998283cb8412f720a7e93f";
            }
            if (ObjectUtils.isEmpty(trackId)) return;
            HaTracker.onEvent(HaEventBuilder.newBuilder()
                    .attachPage(activity)
                    .setActionType(1)
                    .addParam("page_position", "普通流")
                    .addParam("tracking_id", trackId)
                    .addParam("channel_id", channelId)
                    .addParam("channel_name", channelName)
                    .addParam("aid", aid)
                    .addParam("video_id", videoId)
                    .addParam("adv_id", adId)
                    .build());
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    private void refreshFavoriteState() {
        // Returns early when any of the three views is null, as they are after unbind.
        if (mCollectionIv == null || mCollectionTv == null || mCollectionLL == null) {
            return;
        }

        if (data.is_favorite) {
            mCollectionIv.setImageResource(ThemeUtils.getResId(context, R.drawable.collenction_icon));
            mCollectionTv.setTextColor(ThemeUtils.getColor(context, R.color.dn_number_2));
        } else {
            mCollectionIv.setImageResource(ThemeUtils.getResId(context, R.drawable.ic_collenction_nor));
            mCollectionTv.setTextColor(ThemeUtils.getColor(context, R.color.dn_number_1));

        }
        // The favorite area shows only for items without a label, matching bindAuthorInfo, which
        // hides the count for labelled items.
        mCollectionLL.setVisibility(TextUtils.isEmpty(data.label) ? View.VISIBLE : View.GONE);
        // The count view shows the favourite count, whatever bindAuthorInfo put in it or hid.
        mCollectionTv.setVisibility(View.VISIBLE);
        // A count of 0 or below clears the text. For example, fav_num 0 shows nothing, while
        // fav_num 12 shows Utils.affectNumConvert(12).
        mCollectionTv.setText(data.fav_num <= 0 ? null : Utils.affectNumConvert(data.fav_num));
    }

    @Override
    public void setData(final FeedItem data) {
        // The bind methods below read the data field, not this parameter, so super.setData runs
        // first.
        super.setData(data);

        boolean isAd = data.adData != null;

        if (isAd) {
            bindAd();
        } else {
            // refreshFavoriteState must run after bindArticle: both set mCollectionTv, and the
            // later call decides what is shown.
            bindArticle();
            refreshFavoriteState();
        }
    }
}
