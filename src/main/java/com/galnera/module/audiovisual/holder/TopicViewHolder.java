/*
 * Renders one cell of a two-column topic grid from a FeedItem and handles its two taps. setData
 * stores the item, fills the title and the optional video duration, sizes the picture frame to
 * half the usable width at 16:9, and sets the left margin from the item's grid position. A picture
 * tap opens the topic page and a title tap opens the item's URL in detail mode. Both read
 * mFeedItem at tap time and then log analytics, where the HaTracker event is sent only when
 * setSourceType was given 8500.
 */
package com.galnera.module.audiovisual.holder;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import androidx.annotation.LayoutRes;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galnera.R;
import com.galnera.common.ContextUtils;
import com.galnera.common.CDNImageArguments;
import com.galnera.common.HXTopicNavigatorArguments;
import com.galnera.component.analytics.HaTracker;
import com.galnera.component.ha.bean.HaLog;
import com.galnera.component.ha.logic.v2.HaEventBuilder;
import com.galnera.component.navigator.Router;
import com.galnera.component.net.model.FeedItem;
import com.galnera.component.viewholder.ItemBinder;
import com.galnera.lib.base.imageloader.ImageLoader;
import com.galnera.lib.base.imageloader.ImageOptions;
import com.galnera.utils.Utils;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.ViewUtils;
import com.galnera.utils.viewclicks.ViewClick;
import com.galnera.common.router.UrlParams;
import com.galnera.common.router.UrlBuilder;

import com.galnera.component.rxextension.SubscriberExtension;

import com.galnera.component.umtrack.base.BaseUMTracker;

public class TopicViewHolder extends BaseViewHolder implements ItemBinder<FeedItem> {
    public static final String TAG = "LiveViewHolder";

    @LayoutRes
    public static final int LAYOUT_RES_ID = R.layout.list_item_visual_topic;
    private final Activity mActivity;
    /**
     * Defaults to 0, which means no HaTracker click events until setSourceType is called with
     * 8500.
     */
    private int mSourceType;
    /**
     * Stays null until setData; every click handler returns early while it is null.
     */
    private FeedItem mFeedItem;

    @Bind(R.id.root_layout)
    LinearLayout mRootLayout;
    @Bind(R.id.pic_layout)
    FrameLayout mContentPic;
    @Bind(R.id.iv_live_picture)
    ImageView mLivePictureIv;
    @Bind(R.id.tv_video_time)
    TextView mVideoTimeTv;
    @Bind(R.id.tv_title)
    TextView mTitleTv;

    public TopicViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
        mActivity = ContextUtils.getActivity(view);


        ViewClick.clicks(mLivePictureIv).subscribe(this::onPicClick);

        ViewClick.clicks(mTitleTv).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void aVoid) {
                if (mFeedItem == null) {
                    return;
                }
                // An empty url is replaced by an article URL built from aid and written back into
                // the item, so later taps on the same item reuse it.
                if (ObjectUtils.isEmpty(mFeedItem.url)) {
                    mFeedItem.url = UrlBuilder.buildArticleUrl(mFeedItem.aid);
                }
                UrlParams urlParams = UrlParams.create();
                urlParams.type = "detail";
                // Adds the detail type parameter to the item URL before routing.
                final String url = UrlBuilder.appendParams(mFeedItem.url, urlParams);
                Router.openUrl(mActivity, url);
                // Runs after the route is opened; any exception inside the tracker is caught and
                // printed.
                trackTopicTitleClick(mFeedItem);
                BaseUMTracker.track("media_index", "推荐页-点击推荐话题内容的次数");
            }
        });
    }


    /**
     * Logs a picture-tap moduleClick event. The tracking id is set only for source type 8500; for
     * any other type it stays null and nothing is sent. subscribe carries the 1-based adapter
     * position, so the first cell reports 1, and a missing video gives an empty video_id.
     */
    private void trackTopicImageClick(FeedItem feedItem) {
        try {
            String trackingId = null;
            if (8500 == mSourceType) {
                trackingId = "db127faef4f9f6919b6a22c4106cac16";
            }
            if (feedItem == null || ObjectUtils.isEmpty(trackingId)) {
                return;
            }
            String topicId = String.valueOf(feedItem.topicId);
            String videoId = feedItem.video != null ? feedItem.video.object_id : "";
            String aid = feedItem.getAid();
            HaLog log = HaEventBuilder
                    .newBuilder()
                    .attachPage(mActivity)
                    .setActionType(1)
                    .setEventName("moduleClick")
                    .addParam("page_position", "推荐话题_内容图片")
                    .addParam("subscribe", String.valueOf(getAdapterPosition() + 1))
                    .addParam("tab_name", "精选")
                    .addParam("topic_id", topicId)
                    .addParam("video_id", videoId)
                    .addParam("aid", aid)
                    .addParam("tracking_id", trackingId)
                    .build();
            HaTracker.onEvent(log);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same event as the picture tap but with the title page_position and its own tracking id; the
     * same 8500 rule applies.
     */
    private void trackTopicTitleClick(FeedItem feedItem) {
        try {
            String trackingId = null;
            if (8500 == mSourceType) {
                trackingId = "437a7370dbfd79679456eb4647cbaf2a";
            }
            if (feedItem == null || ObjectUtils.isEmpty(trackingId)) {
                return;
            }
            String topicId = String.valueOf(feedItem.topicId);
            String videoId = feedItem.video != null ? feedItem.video.object_id : "";
            String aid = feedItem.getAid();
            HaLog log = HaEventBuilder
                    .newBuilder()
                    .attachPage(mActivity)
                    .setActionType(1)
                    .setEventName("moduleClick")
                    .addParam("page_position", "推荐话题_内容标题")
                    .addParam("subscribe", String.valueOf(getAdapterPosition() + 1))
                    .addParam("tab_name", "精选")
                    .addParam("topic_id", topicId)
                    .addParam("video_id", videoId)
                    .addParam("aid", aid)
                    .addParam("tracking_id", trackingId)
                    .build();
            HaTracker.onEvent(log);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void onPicClick(Void aVoid) {
        if (mFeedItem == null || mActivity == null) {
            return;
        }
        // Topic id and aid come from the item; the two middle arguments are fixed.
        final HXTopicNavigatorArguments params = new HXTopicNavigatorArguments(String.valueOf(mFeedItem.topicId), String.valueOf(1), String.valueOf(2), mFeedItem.aid);
        UrlBuilder.openTopic(mActivity, params);
        trackTopicImageClick(mFeedItem);
        BaseUMTracker.track("media_index", "推荐页-点击推荐话题内容的次数");
    }

    public void setSourceType(int sourceType) {
        this.mSourceType = sourceType;
    }

    @Override
    public void setData(FeedItem model) {
        // Assigned before the null check, so binding null clears the item and turns both taps into
        // no-ops.
        this.mFeedItem = model;
        if (mFeedItem == null) {
            return;
        }


        ViewUtils.setText(mFeedItem.title, mTitleTv);
        // The duration label shows only when the item has a video and is GONE otherwise, so it
        // takes no space in a recycled cell.
        if (mFeedItem.video != null) {
            ViewUtils.setVisibility(View.VISIBLE, mVideoTimeTv);
            ViewUtils.setText(mFeedItem.video.duration, mVideoTimeTv);
        } else {
            ViewUtils.setVisibility(View.GONE, mVideoTimeTv);
        }

        // The cast requires the frame's parent to be a LinearLayout; any other parent would throw
        // ClassCastException.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mContentPic.getLayoutParams();
        // Half of the screen width less 32 dp, minus a 6 dp gap: on a 1080 px screen at a factor
        // of 3, (1080 - 96) / 2 - 18 = 474 px wide, and 474 * 9 / 16 = 266 px high after
        // truncation.
        int picWidth = (int) ((ScreenUtils.getScreenWidth() - Utils.dip2px(32)) / 2.0f - Utils.dip2px(6));
        int picHeight = (int) (picWidth * 9f / 16f);
        layoutParams.width = picWidth;
        layoutParams.height = picHeight;
        mContentPic.setLayoutParams(layoutParams);

        // The CDN image is requested at the pixel size just computed.
        String url = CDNImageArguments.getUrlBySpec(mFeedItem.pic_path, picWidth, picHeight);
        ImageOptions options = new ImageOptions();
        options.placeholder(ThemeUtils.getPlaceholderRes())
                .error(ThemeUtils.getPlaceholderRes());
        ImageLoader.displayImage(mActivity, mLivePictureIv, url, options);


        // Even grid positions get no left margin and odd ones get 6 dp, the same gap taken off the
        // width, so position 0 sits flush and position 1 is offset beside it.
        RecyclerView.LayoutParams rootParams = (RecyclerView.LayoutParams) mRootLayout.getLayoutParams();
        if (mFeedItem.visualTopicItemPosition % 2 == 0) {
            rootParams.leftMargin = 0;
        } else {
            rootParams.leftMargin = Utils.dip2px(6);
        }
        mRootLayout.setLayoutParams(rootParams);
    }
}
