/*
 * Renders one feed item in a small-image list row and turns a tap on the row into navigation plus
 * analytics. The base holder runs binding through overridable hooks, and this class uses them to
 * show or hide the author, time, label, ad tag, favourites and summary views depending on whether
 * the item is an article, carries a label or is an ad. The inherited int position is compared with
 * fixed codes to choose behaviour. For example, 8512 opens a routed article and logs a topic
 * click, 8506 marks the daily selection flow, and 7024 or 6008 add channel tracking. Click
 * handling also writes back into the shared FeedItem, marking it read and filling a missing url
 * from its aid.
 */
package com.galnera.module.newsv2;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.R;
import com.galnera.base.App;
import com.galnera.base.BaseActivity;
import com.galnera.common.CDNImageArguments;
import com.galnera.component.adplatform.ADJumpUtils;
import com.galnera.component.analytics.HaTracker;
import com.galnera.component.ha.logic.v2.HaEventBuilder;
import com.galnera.component.navigator.Router;
import com.galnera.component.net.model.FeedItem;
import com.galnera.component.readrecorder.HxReadRecord;
import com.galnera.component.readrecorder.HxReadRecorder;
import com.galnera.lib.base.imageloader.ImageLoader;
import com.galnera.lib.base.imageloader.ImageOptions;
import com.galnera.module.topic.TopicDetailActivity;
import com.galnera.ui.activity.ArticleDetailActivity;
import com.galnera.utils.UMEvent;
import com.galnera.utils.ArticleJudge;
import com.galnera.utils.Utils;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.viewclicks.ViewClick;
import com.galnera.component.umtrack.base.BaseUMTracker;

import com.galnera.common.router.UrlBuilder;
import com.galnera.common.router.UrlParams;

import com.galnera.component.rxextension.SubscriberExtension;

import com.galnera.ui.track.FeedTracker;

public class NewsSmallImageViewHolder extends BaseSmallImageViewHolder<FeedItem> {
    /**
     * These four views are assigned by the generated binder; the summary block is hidden before
     * every content bind and again for ads.
     */
    @Bind(R.id.summary_rl)
    protected RelativeLayout mSummaryRl;
    @Bind(R.id.home_item_name)
    protected TextView mItemNameTv;
    @Bind(R.id.home_item_summary)
    protected TextView mSummaryTv;
    @Bind(R.id.iv_fire)
    protected ImageView mFireIv;
    /**
     * Reusable buffer that showLabel fills on each call instead of allocating new metrics.
     */
    private final Paint.FontMetrics fontMetrics = new Paint.FontMetrics();

    public NewsSmallImageViewHolder(View itemView) {
        super(itemView);
        // 作者
        ViewClick.clicks(mAuthorNameTv).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void aVoid) {
                openDetail();
            }
        });
    }

    @Override
    protected boolean isPlayerEnabled() {
        // Tells the base holder that player support is on for this row type.
        return true;
    }

    @Override
    protected void onNoLabel() {
        super.onNoLabel();
        if (null != mLlLabelAll) mLlLabelAll.setVisibility(View.GONE);
        if (null != mCollectionAll) mCollectionAll.setVisibility(View.GONE);
        // Articles show the author. A name longer than 8 characters takes the time slot: a
        // 9-character name hides the time, while a 5-character name shows it when dateline is
        // positive.
        if (ArticleJudge.isArticle(data)) {
            // user_info may be null, and the author view is then given null text, which a TextView
            // shows as empty.
            String username = data.user_info == null ? null : data.user_info.username;
            mAuthorNameTv.setVisibility(View.VISIBLE);
            mAuthorNameTv.setText(username);
            if (null != username && username.length() > 8) {
                //作者名字长度超过8个隐藏时间
                mPublishTimeAll.setVisibility(View.GONE);
            } else {
                // A dateline of 0 or less counts as no publish time, so the whole time group is
                // hidden.
                if (data.dateline > 0) {
//                        设置发布时间
                    mTimeTv.setText(Utils.getDateString(data.dateline));
                    mPublishTimeAll.setVisibility(View.VISIBLE);
                } else {
                    mPublishTimeAll.setVisibility(View.GONE);
                }
            }
            if (null != mAdLabelIv) mAdLabelIv.setVisibility(View.GONE);
            if (null != mLlLabelAll) mLlLabelAll.setVisibility(View.GONE);
            refreshFavoriteState();
        } else {
            // Non-articles show neither author, time nor favourites.
            mPublishTimeAll.setVisibility(View.GONE);
            mAuthorNameTv.setVisibility(View.GONE);
            mCollectionAll.setVisibility(View.GONE);
            if (null != mAdLabelIv) mAdLabelIv.setVisibility(View.GONE);
        }

        // At position 8512 favourites are refreshed even for non-articles, so articles there
        // refresh twice.
        if (8512 == position) {
            refreshFavoriteState();
        }
    }

    @Override
    protected void hideAdLabel() {
        super.hideAdLabel();
        // Requires adData to be non-null. An empty ad title keeps the title's space with INVISIBLE
        // instead of collapsing the row text.
        FeedItem adData = data;
        mTitleTv.setText(adData.adData.title);
        mTitleTv.setTextColor(ThemeUtils.getColor(mActivity, R.color.dn_small_pic_title_1));
        mTitleTv.setVisibility(TextUtils.isEmpty(adData.adData.title) ? View.INVISIBLE : View.VISIBLE);
        mAuthorNameTv.setVisibility(View.GONE);
        mPublishTimeAll.setVisibility(View.GONE);
        mItemVideo.setVisibility(View.GONE);
        mCollectionAll.setVisibility(View.GONE);
        mChoiceLabelLl.setVisibility(View.GONE);
        mAdLabelIv.setVisibility(View.GONE);
        // The ad tag is collapsed when the ad has no label text.
        mItemAdTv.setVisibility(TextUtils.isEmpty(adData.adData.label) ? View.GONE : View.VISIBLE);
        mItemAdTv.setText(adData.adData.label);
        mLlLabelAll.setVisibility(View.VISIBLE);
        mCollectionAll.setVisibility(View.GONE);
        mItemVideo.setVisibility(View.GONE);
        mSummaryRl.setVisibility(View.GONE);

        String url = adData.adData.imageUrl;
        int width = mImage.getWidth();
        int height = mImage.getHeight();
        // View size is 0 before the first layout pass, so a fixed 110x74 dp size is requested from
        // the CDN instead. At density 2, for example, that is 220x148 px.
        if (width == 0 || height == 0) {
            width = ConvertUtils.dp2px(110);
            height = ConvertUtils.dp2px(74);
        }
        ImageOptions imageOptions = new ImageOptions()
                .placeholder(ThemeUtils.getPlaceholderRes())
                .error(ThemeUtils.getPlaceholderRes())
                .diskCacheStrategy(ImageOptions.DISK_CACHE_DATA);
        ImageLoader.displayImage(mActivity, mImage, CDNImageArguments.getUrlBySpec(url, width, height), imageOptions);
    }

    @Override
    protected void onBeforeContentBind() {
        super.onBeforeContentBind();
        // The summary block starts hidden on every content bind.
        mSummaryRl.setVisibility(View.GONE);
    }

    @Override
    protected void onLabelPresent() {
        super.onLabelPresent();
        // Labelled items hide the author but still show the publish time when dateline is
        // positive.
        mAuthorNameTv.setVisibility(View.GONE);
        if (data.dateline > 0) {
//                        设置发布时间
            mTimeTv.setText(Utils.getDateString(data.dateline));
            mPublishTimeAll.setVisibility(View.VISIBLE);
        } else {
            mPublishTimeAll.setVisibility(View.GONE);
        }
        mCollectionAll.setVisibility(View.GONE);
        mAdLabelIv.setVisibility(View.GONE);
        mLlLabelAll.setVisibility(View.VISIBLE);
        mItemAdTv.setVisibility(View.VISIBLE);
        mCollectionAll.setVisibility(View.GONE);
        // The item's label text goes into the ad tag view, which is made visible even when that
        // text is empty.
        mItemAdTv.setText(data.label);
    }

    @Override
    protected void resetLabel() {
        mTitleTv.setVisibility(View.VISIBLE);
        // The dimmer read colour applies only when the item has an aid and is flagged read;
        // trackAdClick sets that flag on click.
        if (ObjectUtils.isNotEmpty(data.aid) && data.read) {
            mTitleTv.setTextColor(ThemeUtils.getColor(mActivity, R.color.dn_small_pic_title_2));
        } else {
            mTitleTv.setTextColor(ThemeUtils.getColor(mActivity, R.color.dn_small_pic_title_1));
        }
        // Label choice: non-video originals get the original label, and videos get video_mark_logo
        // when it is present. Otherwise the label is hidden and the plain title is shown.
        if (data.video == null) {
            if (data.isOriginal()) {
//                    原创标签文字
                showLabel(context.getString(R.string.original_label));
            } else {
//                    不带标签
                mLabelTv.setVisibility(View.GONE);
                mTitleTv.setText(data.title);
            }
        } else {
            if (ObjectUtils.isNotEmpty(data.video_mark_logo)) {
//                    视频标签文字
                showLabel(data.video_mark_logo);
            } else {
//                    不带标签
                mLabelTv.setVisibility(View.GONE);
                mTitleTv.setText(data.title);
            }
        }
        // The hot icon follows isHot on every reset, so a recycled row does not keep a previous
        // item's icon.
        mFireIv.setVisibility(data.isHot() ? View.VISIBLE : View.GONE);
    }

    private void showLabel(String label) {
        // The label is drawn over the start of the title, so the title is prefixed with enough
        // spaces to cover the label width plus 18 dp of padding.
        Paint paint = mLabelTv.getPaint();
        paint.getFontMetrics(fontMetrics);
        float width = paint.measureText(label);
        int padding = ConvertUtils.dp2px(18);
        float w = width + padding;
        StringBuilder builder = new StringBuilder();
        // 用空格在标题前留出标签的位置
        float count = w / mTitleTv.getPaint().measureText(" ");
        for (int i = 0; i < count; i++) {
            builder.append(" ");
        }
        builder.append(data.title);
        mTitleTv.setText(builder);
        mLabelTv.setText(label);
        mLabelTv.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onPreBind() {
        super.onPreBind();
        // Items marked GONE are collapsed to zero size and binding stops early. Other items are
        // shown again, because a recycled view may have been collapsed by an earlier item.
        if (data.visibility == View.GONE) {
            setItemVisible(false);
            return;
        }
        if (itemView.getVisibility() != View.VISIBLE) {
            setItemVisible(true);
        }
        // The visibility flag is normalised to VISIBLE so later binds of this item take the
        // visible path.
        data.visibility = View.VISIBLE;
    }

    @Override
    protected void onAfterContentBind() {
        super.onAfterContentBind();
    }

    private void setItemVisible(boolean visible) {
        // Hiding alone would still leave the row's space in the list, so its size is also set to
        // 0. Showing restores wrap-content height and full width, and requestLayout applies the
        // new params.
        ViewGroup.LayoutParams params = itemView.getLayoutParams();
        if (visible) {
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            itemView.setVisibility(View.VISIBLE);
        } else {
            itemView.setVisibility(View.GONE);
            params.height = 0;
            params.width = 0;
        }
        itemView.requestLayout();
    }

    @Override
    protected void trackAdClick() {
        // Runs on a row click; the steps below choose a route and tracking from position and the
        // item's content.
        super.trackAdClick();
        if (8512 == position) {
            if (ObjectUtils.isEmpty(data.url)) {
                // A missing url is built from the aid and written back into the item, so the
                // router has a target.
                data.url = UrlBuilder.buildArticleUrl(data.aid);
            }

            UrlParams urlParams = UrlParams.create();
            urlParams.type = "detail";
            Router.Args args = new Router.Args();
            args.getBundle().putString("visit_source", mPageTag);
            args.url = UrlBuilder.appendParams(data.url, urlParams);
            Router.openWithArgs(mActivity, args);

            // Position 8512 returns here, skipping the ad, read-state and tracking steps below.
            trackTopicClick();

            return;
        }
        if (8506 == position) {
            BaseUMTracker.track("selection_by_day_detail", "精编详情页-点击内容的次数（包含文章、号外文集时间线）");
            if (null != data) {
                // The view type is reported one-based, so viewType 0 is sent as "1".
                FeedTracker.trackClick(mActivity, data.getAid(), "", "", "", String.valueOf(viewType + 1));
            }
        }
        Intent intent = new Intent(mActivity, ArticleDetailActivity.class);
        boolean hasAd = data.adData != null;
        // Ads leave through ADJumpUtils and skip read state, article routing and the article click
        // counters.
        if (hasAd) {
            ADJumpUtils.launch(mActivity, data.adData);

            if (position == 7024 || position == 6008) {
                trackChannelClick();
            }
            return;
        }

        if (ObjectUtils.isNotEmpty(data.aid)) {
            // 推荐阅读的文章都是未读状态
            if (data.isRecommendReadingArticle) {
                data.read = false;
                mTitleTv.setTextColor(ThemeUtils.getColor(mActivity, R.color.dn_small_pic_title_1));
                intent.putExtra("com.galnera.arg_from", 6010);
            } else {
                data.read = true;
                mTitleTv.setTextColor(ThemeUtils.getColor(mActivity, R.color.dn_small_pic_title_2));
                // 存储已读文章
                if (null != data.video) {
                    HxReadRecord readRecord = HxReadRecord.newInstance(data.getAid(), 1, data.title);
                    readRecord.isVideoArticle = data.video != null;
                    HxReadRecorder.newInstance(context).insertOrReplaceTx(readRecord);
                }
            }
        } else {
            mTitleTv.setTextColor(ThemeUtils.getColor(mActivity, R.color.dn_small_pic_title_1));
        }
//      导航到文章正文页面
        if (ArticleJudge.isArticle(data)) {
            intent.putExtra("article_id", data.aid);
            /*给video_bean赋值*/
            if (null != data.video) {
                // The video object is filled with the item's title, cover path and aid before it
                // is serialised, and these writes change the shared video object itself.
                data.video.title = data.title;
                data.video.pic_path = data.pic_path;
                data.video.aid = data.aid;
                Bundle bundle = new Bundle();
                bundle.putSerializable("video_bean", data.video);
                intent.putExtras(bundle);

                if (!isSelectionByDay()) {
                    UMEvent.eventMap(App.getInstance(), "app_video", "信息流视频-标题");
                }
            }
            if (ObjectUtils.isEmpty(data.url)) {
                data.url = UrlBuilder.buildArticleUrl(data.aid);
            }

            Bundle bundle = new Bundle();
            UrlParams urlParams = UrlParams.create();
            Router.Args args = new Router.Args();

            // Both branches set the type to detail; only 6008 attaches a bundle carrying its visit
            // source.
            if (position == 6008) {
                urlParams.type = "detail";
                bundle.putString("visit_source", "首页-普通位-视频文章");
                args.bundle = bundle;
            } else {
                urlParams.type = "detail";
            }
            // 精编详情页页面添加jumpMode=11
            if (8506 == position) {
                urlParams.jumpMode = 11;
                if (null != getExtras()) {
                    urlParams.dayKey = getExtras().getString("day_key");
                }
            }

            if (7024 == position) {
                args.bundle.putString("visit_source", "首页各频道页内容流");
            }

            args.url = UrlBuilder.appendParams(data.url, urlParams);
            Router.openWithArgs(context, args);

            if (position == 7024 || position == 6008) {
                trackChannelClick();
            }
        } else if (ObjectUtils.isNotEmpty(data.url)) {
            Router.openUrlWithTitle(mActivity, data.url, data.title);
        }
        // Daily selection clicks are not counted here; other article clicks are counted as
        // sponsored when a label is present.
        if (ArticleJudge.isArticle(data) && !isSelectionByDay()) {
            if (ObjectUtils.isEmpty(data.label)) {
                BaseUMTracker.track("app_index", "点击文章的次数");
            } else {
                BaseUMTracker.track("app_index", "点击赞助文章的次数");
            }
        }

    }

    @Override
    protected void openVideoDetail() {
        super.openVideoDetail();
        // Channel tracking also covers opening the video detail from positions 7024 and 6008.
        if (position == 7024 || position == 6008) {
            trackChannelClick();
        }
    }

    private boolean isSelectionByDay() {
        return 8506 == position;
    }

    /**
     * 话题点击
     */
    private void trackTopicClick() {
        try {
            // The method returns without sending when aid is empty, or when the host is not a
            // topic detail page, since topic_id would then be empty. Exceptions are printed and
            // swallowed, so a tracking failure does not interrupt navigation.
            if (null == data || null == mActivity) return;
            String aid = data.getAid();
            String topicId = "";
            if (mActivity instanceof TopicDetailActivity) {
                topicId = ((TopicDetailActivity) mActivity).getObjectId();
            }
            if (TextUtils.isEmpty(aid) || TextUtils.isEmpty(topicId)) return;
            HaTracker.onEvent(HaEventBuilder.newBuilder()
                    .attachPage(mActivity)
                    .setActionType(1)
                    .setEventName("moduleClick")
                    .addCustomParam("page_position", "文章tab_文章")
                    .addCustomParam("aid", aid)
                    .addCustomParam("topic_id", topicId)
                    .addCustomParam("tracking_id", "72cbcee4344213f779d443c06d86c8d4")
                    .build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void trackChannelClick() {
        try {
            String channelId = String.valueOf(getChannelId());
            String channelName = getChannelName();
            String aid = data != null ? data.getAid() : "";
            String videoId = "";
            // video_id stays empty for items without a video.
            if (data != null && data.video != null) {
                videoId = data.video.getObjectId();
            }
            // The cast needs mActivity to be a BaseActivity; a ClassCastException is caught below.
            // Only home_page and channel_detail pages get a tracking id, and other pages send no
            // event.
            String pageTag = ((BaseActivity) mActivity).getCurrentPageName();
            String trackingId = null;
            if ("home_page".equals(pageTag)) {
                trackingId = "fbca4299ac91a77100f30937fce8dc11";
            }
            if ("channel_detail".equals(pageTag)) {
                trackingId = "243a7b9e8b998283cb8412f720a7e93f";
            }
            if (ObjectUtils.isEmpty(trackingId)) return;

            HaTracker.onEvent(HaEventBuilder.newBuilder()
                    .attachPage(mActivity)
                    .setActionType(1)
                    .addCustomParam("page_position", "普通流")
                    .addCustomParam("tracking_id", trackingId)
                    .addCustomParam("channel_id", channelId)
                    .addCustomParam("channel_name", channelName)
                    .addCustomParam("aid", aid)
                    .addCustomParam("video_id", videoId)
                    .build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
