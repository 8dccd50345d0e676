/*
 * Binds one video item of the news recommendation carousel and reports its analytics. bindData
 * fills in the image, the label and the title, an HH:mm time taken from dateline, and the first
 * tag as a topic with its icon. onStateChanged stamps impressionStartTime on entering state 1 and,
 * on leaving, tries to send the impression event through reportVideoImpression. The click handler
 * in initView builds the detail URL, opens it through Router and sends two click events with the
 * slot given by setPosition.
 */
package com.galnera.module.news.viewbinder;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.R;
import com.galnera.common.CDNImageArguments;
import com.galnera.component.analytics.HaTracker;
import com.galnera.component.ha.logic.v2.HaEventBuilder;
import com.galnera.component.navigator.Router;
import com.galnera.lib.base.imageloader.ImageLoader;
import com.galnera.lib.base.imageloader.ImageOptions;
import com.galnera.module.evaluation.bean.HXTopic;
import com.galnera.module.news.info.NewsRecommendVideoInfo;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.viewclicks.ViewClick;
import com.galnera.component.umtrack.base.BaseUMTracker;
import com.galnera.common.router.UrlBuilder;
import com.galnera.common.router.UrlParams;
import com.galnera.component.rxextension.SubscriberExtension;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class NewsRecommendVideoViewBinder extends BaseRecommendViewBinder<NewsRecommendVideoInfo> {

    @Bind(R.id.tv_video_time)
    TextView mTimeTv;
    @Bind(R.id.tv_video_ad_label)
    TextView mAdbLabelTv;
    @Bind(R.id.tv_video_content)
    TextView mContextTv;
    @Bind(R.id.iv_video_image)
    ImageView mPicImageIv;
    @Bind(R.id.tv_topic)
    TextView mTopicTv;
    @Bind(R.id.iv_tag_icon)
    ImageView mTagIconIv;

    /**
     * Holds the last state seen by onStateChanged, so that equal repeats are ignored.
     */
    @State
    private int visibility;
    /**
     * Positive while an impression is pending. reportVideoImpression sends only in that case and
     * then resets this to 0.
     */
    private long impressionStartTime;

    private final int layoutId = R.layout.layout_news_recommend_video;

    /**
     * Zero-based carousel slot, reported as position + 1 on click and left at 0 until setPosition
     * is called.
     */
    private int position;

    /**
     * Needs data, a non-empty object_id and a pending stamp. Exceptions are printed and swallowed.
     */
    private void reportVideoImpression() {
        try {
            final NewsRecommendVideoInfo model = getData();
            if (model == null) {
                return;
            }
            if (ObjectUtils.isEmpty(model.object_id)) {
                return;
            }
            if (impressionStartTime <= 0) {
                return;
            }
            HaTracker.onEvent(HaEventBuilder.newBuilder()
                    .attachPage(mContext)
                    .setActionType(8)
                    .setEventName("video_content_imp")
                    .addParam("video_id", model.object_id)
                    .build());
            impressionStartTime = 0;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Nullable
    private HXTopic getFirstTopic() {
        if (getData() != null && !ObjectUtils.isEmpty(getData().tags)) {
            return getData().tags.get(0);
        }
        return null;
    }

    /**
     * The slot is reported 1-based, so position 2 becomes "3". The live and audio ids are sent
     * empty.
     */
    private void reportCarouselClick(String videoId, int position) {
        try {
            String subscribe = String.valueOf(position + 1);
            HaTracker.onEvent(HaEventBuilder.newBuilder()
                    .attachPage(mContext)
                    .setActionType(1)
                    .setEventName("moduleClick")
                    .addParam("page_position", "轮播位")
                    .addParam("video_id", videoId)
                    .addParam("live_id", "")
                    .addParam("audio_id", "")
                    .addParam("subscribe", subscribe)
                    .build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends carouse_video_content_click with object_id, but only when data exists and object_id is
     * non-empty.
     */
    private void reportVideoClick() {
        try {
            NewsRecommendVideoInfo model = getData();
            if (model == null) {
                return;
            }
            if (ObjectUtils.isEmpty(model.object_id)) {
                return;
            }
            HaTracker.onEvent(HaEventBuilder.newBuilder()
                    .attachPage(getContext())
                    .setActionType(1)
                    .setEventName("carouse_video_content_click")
                    .addParam("video_id", model.object_id)
                    .build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initView(@NonNull View itemView) {
        super.initView(itemView);

        ViewClick.clicks(itemView)
                .subscribe(new SubscriberExtension<Void>() {
                    @Override
                    public void onCall(Void avoid) {
                        // When there is no url, one is built from object_id and given type=video.
                        // The result is written back into mData.url, so later clicks on the same
                        // item reuse it.
                        if (ObjectUtils.isEmpty(mData.url)) {
                            mData.url = UrlBuilder.buildArticleUrl(mData.object_id);
                            mData.url = Uri.parse(mData.url).buildUpon().appendQueryParameter("type", "video").build().toString();
                        }

                        // The "detail" type is added through UrlBuilder.appendParams on top of
                        // whichever url mData now holds.
                        UrlParams params = UrlParams.create();
                        params.type = "detail";
                        String url = UrlBuilder.appendParams(mData.url, params);

                        Bundle bundle = new Bundle();
                        bundle.putString("visit_source", "首页-轮播位-视频文章");
                        Router.Args args = new Router.Args(url, bundle);
                        Router.openWithArgs(mContext, args);
                        BaseUMTracker.track("app_news", "轮播-点击视频的次数");
                        reportVideoClick();
                        // This report takes its id from mData.video, while reportVideoClick uses
                        // object_id.
                        reportCarouselClick(String.valueOf(mData.video.object_id), position);
                    }
                });
    }

    @Override
    public void onStateChanged(@State int visibility) {
        // Same-state calls return early, so a repeated enter does not restamp and a repeated leave
        // does not report again.
        if (this.visibility == visibility) {
            return;
        }
        this.visibility = visibility;
        // No timer is involved here: entering only stamps the time and calls onVisible, and
        // leaving only reports.
        if (visibility == 1) {
            impressionStartTime = System.currentTimeMillis();
            onVisible();
        } else {
            reportVideoImpression();
        }
    }

    @Override
    protected void bindData(@NonNull View itemView, NewsRecommendVideoInfo item) {
        super.bindData(itemView, item);
        // Forces the item view to be visible on every bind.
        itemView.setVisibility(View.VISIBLE);
        final ImageOptions options = new ImageOptions()
                .placeholder(ThemeUtils.getPlaceholderRes())
                .error(ThemeUtils.getPlaceholderRes());
        final String imgUrl = CDNImageArguments.getFormatWebpUrl(item.pic_path);
        ImageLoader.displayImage(mContext, mPicImageIv, imgUrl, options);
        mAdbLabelTv.setText(item.label);
        mContextTv.setText(item.title);
        // HH is a 24-hour clock. dateline is in seconds, so 3600 shows 01:00
        // in UTC.
        DateFormat dateFormat = new SimpleDateFormat("HH:mm");
        mTimeTv.setText(dateFormat.format(new Date(mData.dateline * 1000L)));
        // With no tags the topic text is null, and the tag icon hides whenever the topic title is
        // null or empty.
        final HXTopic topic = getFirstTopic();
        final String topicTitle = topic == null ? null : topic.tag_name;
        mTopicTv.setText(topicTitle);
        mTagIconIv.setVisibility(ObjectUtils.isEmpty(topicTitle) ? View.GONE : View.VISIBLE);
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
