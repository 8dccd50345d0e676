/*
 * Shows one feed item as a card with a picture sized from the screen, a title and a footer, and
 * reacts to clicks on it. setData picks one of two binding paths. Ad items get a title with an
 * optional label tag and the ad image. Other items get a title, a sized picture, the time, the
 * author or label, the favorite state and the video duration. The click handlers are subscribed
 * once in the constructor and read the data field when they fire, so they act on whatever item
 * setData last stored.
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

import com.galnera.component.umtrack.channal.ChannelNewTracker;

import butterknife.Bind;

import cn.iwgang.simplifyspan.SimplifySpanBuilder;
import cn.iwgang.simplifyspan.unit.SpecialLabelUnit;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.galnera.R;
import com.galnera.base.App;
import com.galnera.common.CDNImageArguments;
import com.galnera.component.adplatform.ADJumpUtils;
import com.galnera.component.ha.bean.HaLog;
import com.galnera.component.ha.bean.HaLogFactory;
import com.galnera.component.ha.bean.Param;
import com.galnera.component.analytics.HaTracker;
import com.galnera.component.ha.utils.HaUtils;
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
import com.galnera.utils.LoginChecker;
import com.galnera.utils.UMEvent;
import com.galnera.utils.viewclicks.ViewClick;
import com.lzy.okgo.model.Response;

public class BigImageVideoArticleViewHolder extends AbstractViewHolder<FeedItem> {

    @Bind(R.id.summary_rl)
    RelativeLayout mSummaryRl;
    @Bind(R.id.home_item_name)
    TextView       mNameTv;
    @Bind(R.id.home_item_summary)
    TextView       mSummaryTv;
    @Bind(R.id.home_item_img)
    ImageView      mImage;
    @Bind(R.id.home_item_title)
    TextView       mTitleTv;
    @Bind(R.id.item_home_footer)
    LinearLayout   mFooterLL;
    @Bind(R.id.home_author_name)
    TextView       mAuthorNameTv;
    @Bind(R.id.home_item_time)
    TextView       mTimeTv;
    @Bind(R.id.item_ad)
    TextView       mAdTv;
    @Bind(R.id.home_item_project)
    TextView       mProjectTv;
    @Bind(R.id.view_corner)
    View           mCornerView;
    @Bind(R.id.ll_collection)
    View           mCollectionLL;
    @Bind(R.id.tv_collection)
    TextView       mCollectionTv;
    @Bind(R.id.iv_collection)
    ImageView      mCollectionIv;
    @Bind(R.id.tv_duration)
    TextView       mDurationTv;

    /**
     * initClickEvents passes mProjectTv, mCollectionLL and mImage to ViewClick, so those fields
     * must already be bound when super(itemView) returns.
     */
    public BigImageVideoArticleViewHolder(View itemView) {
        super(itemView);
        initClickEvents();
    }

    private void trackArticleOpen() {
        // Only reports to ChannelNewTracker when position equals 7024. At any other value, opening
        // an article records nothing here.
        if (position == 7024) {
            ChannelNewTracker.getInstance().clickArticleIdNum(data.aid);
            ChannelNewTracker.getInstance().clickArticleNum();
        }
    }

    /**
     * Redraws the favorite icon, count color and count text from data.is_favorite and
     * data.fav_num. It runs at the end of each non-ad bind and again after a successful toggle,
     * and returns early if any of the three views is unbound.
     */
    private void updateCollectionState() {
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
        // The favorite control appears only for items without a label. Items with a label show
        // that label in mAdTv instead.
        mCollectionLL.setVisibility(TextUtils.isEmpty(data.label) ? View.VISIBLE : View.GONE);
        // The count view shows the favorite count, whatever bindAuthorOrLabel put in it or hid. A
        // count of zero or less clears the text, so only the icon remains.
        mCollectionTv.setVisibility(View.VISIBLE);
        mCollectionTv.setText(data.fav_num <= 0 ? null : Utils.affectNumConvert(data.fav_num));
    }

    /**
     * Requests the opposite of the item's current favorite flag. Without a login it returns before
     * any request is sent.
     */
    private void toggleFavorite() {
        if (!LoginChecker.isLogin(context)) {
            return;
        }
        ArticleModel dataRepo = new ArticleModel();
        // The item is kept in a final local so the callback updates this item even if setData has
        // since stored another one in data.
        final FeedItem item = data;
        dataRepo.articleCollection(item.aid, 1, !item.is_favorite)
                .subscribe(new ResponseSubscriber<Response<HttpResponse<CommunalEntity>>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(Response<HttpResponse<CommunalEntity>> response) {
                        // A null response, a null body, or a body whose success is false leaves
                        // the item untouched. Errors go to onError and change nothing either.
                        if (null == response || null == response.body() || !response.body().success) {
                            return;
                        }
                        // Flips the flag and moves fav_num one step the same way. For example, an
                        // item that is not a favorite with fav_num 4 becomes a favorite with 5.
                        item.is_favorite = !item.is_favorite;
                        if (item.is_favorite) {
                            item.fav_num++;
                        } else {
                            item.fav_num--;
                        }
                        // Only redraws when the holder still shows this item. A holder rebound to
                        // another item keeps that item's state on screen.
                        if (data == item) {
                            updateCollectionState();
                        }
                    }
                });
    }

    private void openArticle() {
        // Ad items go to ADJumpUtils, log an ad click and stop here. Other items are marked read
        // and then open either the article detail screen or their URL.
        boolean adItem = data.adData != null;
        if (adItem) {
            ADJumpUtils.launch(context, data.adData);
            logAdClickEvent();
            return;
        }
        // Setting data.read makes later calls to bindNormalItem also draw the title in the read
        // color. An item without an aid gets the unread color.
        if (!Utils.isEmpty(data.aid)) {
            data.read = true;
            mTitleTv.setTextColor(ThemeUtils.getColor(context, R.color.dn_small_pic_title_2));
        } else {
            mTitleTv.setTextColor(ThemeUtils.getColor(context, R.color.dn_small_pic_title_1));
        }

        if (ArticleJudge.isArticle(data)) {
            // The cast needs context to be an Activity; with any other context it throws
            // ClassCastException before startActivity runs.
            Intent intent = ArticleDetailActivity.createIntent((Activity) context, data.aid);
            context.startActivity(intent);
            trackArticleOpen();
            logArticleClickEvent();
        } else {
            // A non-article item with an empty url does nothing beyond the title color change.
            if (!TextUtils.isEmpty(data.url)) {
                Router.openUrlWithTitle(context, data.url, data.title);
            }
        }
        // The app_home event is sent only for article items, after navigation has started.
        if (ArticleJudge.isArticle(data)) {
            UMEvent.eventMap(App.getInstance(), "app_home", "文章");
        }
    }

    private void openVideo() {
        // Does nothing when data or data.video is null; otherwise it opens the detail screen by
        // the item's aid.
        if (data != null && data.video != null) {
            ArticleDetailActivity.startWithId(activity, data.getAid());
        }
    }

    private void onProjectClick() {

    }

    @Override
    public void setData(FeedItem data) {
        // super.setData must come first because both bind paths and updateCollectionState read the
        // data field it sets. Ad items skip updateCollectionState, and bindAdItem hides the count
        // view itself.
        super.setData(data);
        boolean adItem = data.adData != null;
        if (adItem) {
            bindAdItem();
        } else {
            bindNormalItem();
            updateCollectionState();
        }
    }

    private void bindAdItem() {
        FeedItem feedItem = data;
        // Without an ad label, the title is plain text and is hidden when empty. With a label, the
        // title is always visible and is built as a span of title, a space and a rounded label
        // tag.
        if (TextUtils.isEmpty(feedItem.adData.label)) {
            mTitleTv.setTextColor(ThemeUtils.getColor(context, R.color.dn_small_pic_title_1));
            mTitleTv.setVisibility(TextUtils.isEmpty(feedItem.adData.title) ? View.GONE : View.VISIBLE);
            mTitleTv.setText(feedItem.adData.title);
        } else {
            mTitleTv.setTextColor(ThemeUtils.getColor(context, R.color.dn_small_pic_title_1));
            mTitleTv.setVisibility(View.VISIBLE);
            SimplifySpanBuilder builder = new SimplifySpanBuilder();
            builder.append(feedItem.adData.title);
            if (ObjectUtils.isNotEmpty(feedItem.adData.label)) {
                if (ObjectUtils.isNotEmpty(feedItem.adData.title)) {
                    // The space is added only when there is title text, so a label-only ad starts
                    // directly with the tag.
                    builder.append(" ");
                }
                // The tag has 10sp text, an 8dp corner radius, 3dp padding and 5dp on the left and
                // right.
                SpecialLabelUnit tagUnit = new SpecialLabelUnit(feedItem.adData.label, ThemeUtils.getColor(context, R.color.dn_assist_text_24), ConvertUtils.sp2px(10), ThemeUtils.getColor(context, R.color.dn_gary_bg_2));
                tagUnit.setLabelBgRadius(ConvertUtils.dp2px(8F)).setPadding(ConvertUtils.dp2px(3F)).setPaddingLeft(ConvertUtils.dp2px(5F)).setPaddingRight(ConvertUtils.dp2px(5F));
                tagUnit.setGravity(2);
                builder.append(tagUnit);
            }
            mTitleTv.setText(builder.build(), TextView.BufferType.SPANNABLE);
        }

        // Ads show no footer, project, count, time or author views.
        ViewUtils.setVisibility(View.GONE, mFooterLL, mProjectTv, mCollectionTv, mTimeTv, mAuthorNameTv);

        // Ads size from the shorter screen side. For example, on a 1920 by 1080 screen
        // designImageWidth is 1080.
        int designImageWidth = ScreenUtils.getScreenWidth() < ScreenUtils.getScreenHeight() ? ScreenUtils.getScreenWidth() : ScreenUtils
                .getScreenHeight();
        // Leaves 16dp on each side and keeps a 16:9 ratio. At density 3, a width of 1080 gives
        // 1080 - 96 = 984 wide and 984 * 9 / 16 = 553.5 high, truncated to 553.
        int imageWidth = designImageWidth - ConvertUtils.dp2px(16) * 2;
        int textureImageHeight = (int) ((imageWidth * 9) / 16.0);

        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mImage.getLayoutParams();
        // The layout params are replaced only when the size changed. mCornerView receives the same
        // params object as the image.
        if (imageWidth != layoutParams.width || textureImageHeight != layoutParams.height) {
            layoutParams.width = imageWidth;
            layoutParams.height = textureImageHeight;
            mImage.setLayoutParams(layoutParams);
            mCornerView.setLayoutParams(layoutParams);
        }
        String adImageUrl = feedItem.adData.imageUrl;
        // With an empty ad image URL no load is started, so the ImageView keeps its current
        // drawable.
        if (ObjectUtils.isNotEmpty(adImageUrl)) {
            ImageOptions options = new ImageOptions().placeholder(ThemeUtils.getPlaceholderRes())
                    .error(ThemeUtils.getPlaceholderRes()).shape(ImageOptions.SHAPE_RECT);
            ImageLoader.displayImage(context, mImage, adImageUrl, options);
        }
    }

    private void bindNormalItem() {
        FeedItem feedItem = data;
        if (TextUtils.isEmpty(feedItem.title)) {
            mTitleTv.setVisibility(View.GONE);
        } else {
            mTitleTv.setVisibility(View.VISIBLE);
            mTitleTv.setText(data.title);
        }

        // Items without an aid keep whatever title color an earlier bind left on the view.
        if (ObjectUtils.isNotEmpty(data.aid)) {
            if (data.read) {
                mTitleTv.setTextColor(ThemeUtils.getColor(context, R.color.dn_small_pic_title_2));
            } else {
                mTitleTv.setTextColor(ThemeUtils.getColor(context, R.color.dn_small_pic_title_1));
            }
        }

        // Unlike the ad path, normal items size from the full screen width, even in landscape.
        int designImageWidth = ScreenUtils.getScreenWidth();
        int imageWidth = designImageWidth - ConvertUtils.dp2px(16) * 2;
        int textureImageHeight = (int) ((imageWidth * 9) / 16F);
        // Object type 10 with show type 0 keeps the item's own aspect ratio
        if (feedItem.object_type == 10 &&
                feedItem.show_type == 0 && feedItem.width > 0 && feedItem.height > 0) {
            // For example, a 600 by 800 item with a 984px wide image gets scale 1.333 and a height
            // of 1312 instead of 553. A width or height of zero or less keeps the 16:9 height.
            float scale = (float) feedItem.height / (float) feedItem.width;
            textureImageHeight = (int) (imageWidth * scale);
        }

        // The params are written on every bind, whether or not the size changed, and mCornerView
        // again shares the image's params object.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mImage.getLayoutParams();
        layoutParams.width = imageWidth;
        layoutParams.height = textureImageHeight;
        mImage.setLayoutParams(layoutParams);
        mCornerView.setLayoutParams(layoutParams);

        ViewUtils.setVisibility(View.VISIBLE, mTimeTv);
        mTimeTv.setText(Utils.getDateString(data.dateline));

        // 摘要
        ViewUtils.setVisibility(View.GONE, mSummaryRl);

        // 作者和标签
        bindAuthorOrLabel();

        // 底部
        if (feedItem.show_type == 0 && TextUtils.isEmpty(data.label)) {
            // The footer is hidden only for show type 0 without a label. Any other show type, or
            // any label, shows it.
            mFooterLL.setVisibility(View.GONE);
        } else {
            mFooterLL.setVisibility(View.VISIBLE);
        }

        int defaultPlaceholder = ThemeUtils.getPlaceholderRes();
        int networkErrorPlaceholder = ThemeUtils.getPlaceholderRes();
        ImageOptions imageOptions = new ImageOptions().placeholder(defaultPlaceholder)
                .error(networkErrorPlaceholder);
        // The picture URL is built from pic_path together with the computed pixel width and
        // height.
        String url = CDNImageArguments.getUrlBySpec(data.pic_path, imageWidth, textureImageHeight);
        ImageLoader.displayImage(context, mImage, url, imageOptions);
        // The duration text shows only when the item has a video object and a non-empty duration
        // string.
        if (feedItem.video == null) {
            mDurationTv.setVisibility(View.GONE);
        } else {
            mDurationTv.setText(feedItem.video.duration);
            mDurationTv.setVisibility(!TextUtils.isEmpty(data.video.duration) ? View.VISIBLE : View.GONE);
        }
    }

    private void bindAuthorOrLabel() {
        // No label: show the author and the optional count label, which updateCollectionState then
        // replaces with the favorite count. With a label, only the label view is shown.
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

    private void initClickEvents() {
        // Each handler is subscribed once per holder. Since each reads data when clicked,
        // rebinding the holder needs no new subscription.
        ViewClick.clicks(itemView).subscribe(this::onItemViewClick);
        ViewClick.clicks(mProjectTv).subscribe(this::onProjectViewClick);
        ViewClick.clicks(mCollectionLL).subscribe(this::onCollectionClick);
        ViewClick.clicks(mImage).subscribe(this::onImageClick);
    }

    private void onItemViewClick(Void aVoid) {
        openArticle();
    }

    private void onProjectViewClick(Void aVoid) {
        onProjectClick();
    }

    private void onCollectionClick(Void aVoid) {
        toggleFavorite();
    }

    private void onImageClick(Void aVoid) {
        openVideo();
    }

    /**
     * Builds a click log for the article and sends it through HaTracker. Any exception is printed
     * and swallowed, so the open that already started is unaffected.
     */
    private void logArticleClickEvent() {
        try {
            // getAidType comes from the exposure HaUtils, which is a different class from the
            // imported HaUtils used on the next line.
            int type4aid = com.galnera.utils.exposure.HaUtils.getAidType(data.type, data.label);
            // The click parameters carry getAdapterPosition(), while refer below is chosen from
            // the position field.
            HaLog log = HaLogFactory.createClickLog(HaUtils.getCurrentPageByContext(context), HaUtils.getPreviousPageByContext(context), Param.createClickParams("4", String.valueOf(getAdapterPosition()), data.aid));
            log.objectType = 1;
            log.objectId = HaUtils.getParseIntSafety(data.aid);
            // refer is 1 when position is 6008. It is 3 when position is 7024, with referId taken
            // from the extras' channel id when extras exist. Any other position leaves refer and
            // referId as the factory set them.
            if (position == 6008) {
                log.refer = 1;
            } else if (position == 7024) {
                log.refer = 3;
                if (getExtras() != null) {
                    log.referId = getExtras().getInt("com.galnera.arg_channel_id");
                }
            }
            log.aidType = type4aid;
            HaTracker.onEvent(log);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void logAdClickEvent() {
        try {
            // Same steps as the article log, but with click parameter "15", objectType 10, the
            // ad's id and no aidType.
            HaLog log = HaLogFactory.createClickLog(HaUtils.getCurrentPageByContext(context), HaUtils.getPreviousPageByContext(context), Param.createClickParams("15", String.valueOf(getAdapterPosition()), data.adData.id));
            log.objectType = 10;
            log.objectId = HaUtils.getParseIntSafety(data.adData.id);
            if (position == 6008) {
                log.refer = 1;
            } else if (position == 7024) {
                log.refer = 3;
                if (getExtras() != null) {
                    log.referId = getExtras().getInt("com.galnera.arg_channel_id");
                }
            }
            // As with the article log, any failure while building or sending is printed and does
            // not affect the ad launch that already ran.
            HaTracker.onEvent(log);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
