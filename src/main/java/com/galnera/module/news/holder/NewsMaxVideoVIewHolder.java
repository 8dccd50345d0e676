/*
 * Shows a feed item as a large video card: a 16:9 cover, the duration, a title over a background
 * strip, and an optional label at the title start. setData fills these views. The constructor's
 * click handler opens the article with a source label chosen by view type. For view types 7024 and
 * 6008 it also sends a recommendation-slot event. That event gets its channel id and name from the
 * holder's extras.
 */
package com.galnera.module.news.holder;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.galnera.R;
import com.galnera.base.BaseActivity;
import com.galnera.common.CDNImageArguments;
import com.galnera.component.analytics.HaTracker;
import com.galnera.component.ha.logic.v2.HaEventBuilder;
import com.galnera.component.navigator.Router;
import com.galnera.component.net.model.FeedItem;
import com.galnera.component.viewholderv2.AbstractViewHolder;
import com.galnera.lib.base.imageloader.ImageLoader;
import com.galnera.lib.base.imageloader.ImageOptions;
import com.galnera.utils.Utils;
import com.galnera.utils.ViewUtils;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.viewclicks.ViewClick;
import com.galnera.common.router.UrlParams;
import com.galnera.common.router.UrlBuilder;

import com.galnera.component.rxextension.SubscriberExtension;

/**
 * 特大视频卡片
 */

public class NewsMaxVideoVIewHolder extends AbstractViewHolder<FeedItem> {

    public static final int LAYOUT_RES = R.layout.item_news_max_video;

    @Bind(R.id.iv_image)
    ImageView mImageIv;
    @Bind(R.id.tv_original_label)
    TextView mOriginalLabelTv;
    @Bind(R.id.tv_title)
    TextView mTitleTv;
    @Bind(R.id.view_title_bg)
    View mTitleBgView;
    @Bind(R.id.tv_video_time)
    TextView mVideoTimeTv;
    public NewsMaxVideoVIewHolder(View view) {
        super(view);
        ViewClick.clicks(view).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void aVoid) {
                // An item without a url gets one built from its aid, and the value is saved on the
                // item for later taps.
                if (ObjectUtils.isEmpty(data.url)) {
                    data.url = UrlBuilder.buildArticleUrl(data.aid);
                }
                UrlParams params = UrlParams.create();
                params.source = "detail";
                String url = UrlBuilder.appendParams(data.url, params);
                Bundle bundle = new Bundle();
                // View type 7024 is tagged with one visit_source label, and every other type with
                // another.
                if (viewType == 7024) {
                    bundle.putString("visit_source", "首页各频道页内容流");
                } else {
                    bundle.putString("visit_source", "首页-大卡片-视频文章");
                }
                Router.Args args = new Router.Args(url, bundle);
                Router.openWithArgs(NewsMaxVideoVIewHolder.this.context, args);
                if (viewType == 7024 || viewType == 6008) {
                    reportRecommendClick();
                }
            }
        });
    }

    /**
     * Returns the channel id from the extras, or 0 when there are no extras. Bundle.getInt also
     * gives 0 when the key is absent.
     */
    private int getChannelId() {
        if (getExtras() != null) {
            int channelId = getExtras().getInt("com.galnera.arg_channel_id");
            if (channelId == 0) {
                return 0;
            }

            return channelId;
        }

        return 0;
    }

    /**
     * Returns an empty name when there are no extras. A missing key gives null, because that is
     * what Bundle.getString returns.
     */
    private String getChannelName() {
        if (getExtras() == null) {
            return "";
        }
        return getExtras().getString("com.galnera.arg_channel_name");
    }

    /**
     * Sends the event only when the current page name is "home_page" or "channel_detail". Each of
     * those picks its own tracking id, and any other page returns without reporting. Any
     * exception, including one from casting the activity to BaseActivity, is caught and printed,
     * so the click that called this still finishes.
     */
    private void reportRecommendClick() {
        try {
            // 埋点：推荐位
            String channelId = String.valueOf(getChannelId());
            String channelName = getChannelName();
            String aid = data != null ? data.getAid() : "";
            String videoId = "";
            if (data != null && data.video != null) {
                videoId = data.video.getObjectId();
            }

            String trackingId = null;
            String pageType = ((BaseActivity) activity).getCurrentPageName();
            if ("home_page".equals(pageType)) {
                trackingId = "0301927e5557b591ab73913f2738e3d6";        // 首页-推荐位
            }
            if ("channel_detail".equals(pageType)) {
                trackingId = "eabeffaec9bab94aa9753a785c58eff4";      // 频道页-推荐位
            }
            if (ObjectUtils.isEmpty(trackingId)) {
                return;
            }


            HaTracker.onEvent(HaEventBuilder.newBuilder()
                    .attachPage(activity)
                    .setActionType(1)
                    .addParam("page_position", "推荐位")
                    .addParam("tracking_id", trackingId)
                    .addParam("channel_id", channelId)
                    .addParam("channel_name", channelName)
                    .addParam("aid", aid)
                    .addParam("video_id", videoId)
                    .build());
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    @Override
    public void setData(FeedItem feedItem) {
        super.setData(feedItem);
        // The duration view is hidden for items without video, and it is reset every bind because
        // views are reused.
        if (feedItem.video == null) {
            mVideoTimeTv.setVisibility(View.GONE);
        } else {
            mVideoTimeTv.setVisibility(View.VISIBLE);
            mVideoTimeTv.setText(feedItem.video.duration);
        }
        // The title background strip appears only when there is a title to sit on it.
        mTitleBgView.setVisibility(ObjectUtils.isEmpty(feedItem.title) ? View.GONE : View.VISIBLE);

        ImageOptions imageOptions = new ImageOptions()
                .placeholder(ThemeUtils.getPlaceholderRes())
                .error(ThemeUtils.getPlaceholderRes());

        // Same cover size as the image card: the screen width minus 32dp, at a 16:9 height.
        int width = ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(32);
        ImageLoader.displayImage(context, mImageIv,
                CDNImageArguments.getUrlBySpec(feedItem.pic_path, width,
                        (int) (width / 16.0 * 9.0)), imageOptions);

        String title = feedItem.title;
        if (ObjectUtils.isNotEmpty(feedItem.video_mark_logo)) {
            // When a mark logo exists, the title becomes what Utils.getEmptyOfWidth returns for
            // the label view, the title view, the logo text and 10dp, followed by the real title.
            // The label is then shown with the logo text.
            title = Utils.getEmptyOfWidth(mOriginalLabelTv, mTitleTv, feedItem.video_mark_logo, ConvertUtils.dp2px(10)).append(feedItem.title).toString();
            ViewUtils.setVisibility(View.VISIBLE, mOriginalLabelTv);
            ViewUtils.setText(feedItem.video_mark_logo, mOriginalLabelTv);
        } else {
            ViewUtils.setVisibility(View.GONE, mOriginalLabelTv);
        }

        ViewUtils.setText(title, mTitleTv);
    }

}
