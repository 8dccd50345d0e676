/*
 * Shows the first timeline of a feed item as a card with title, cover image, label, participant
 * count and update time, and opens the timeline's detail screen or a content page when tapped.
 * setData fills the views and keeps that timeline in a field. The click handlers set up in the
 * constructor read the bound item, the holder's position and the views' visibility. From these
 * they build a shared-element transition and pick which analytics events to send, by position and
 * by current page name.
 */
package com.galnera.module.news.timeline;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.galnera.R;
import com.galnera.base.BaseActivity;
import com.galnera.common.ContextUtils;
import com.galnera.common.CDNImageArguments;
import com.galnera.component.analytics.HaTracker;
import com.galnera.component.ha.logic.v2.HaEventBuilder;
import com.galnera.component.net.model.FeedItem;
import com.galnera.component.viewholderv2.AbstractViewHolder;
import com.galnera.lib.base.imageloader.ImageLoader;
import com.galnera.lib.base.imageloader.ImageOptions;
import com.galnera.module.article.info.Timeline;
import com.galnera.module.article.ui.TimelineDetailActivity;
import com.galnera.module.contentpage.ContentPageActivity;
import com.galnera.utils.Utils;
import com.galnera.utils.ThemeUtils;
import com.jakewharton.rxbinding.view.RxView;

import com.galnera.component.umtrack.base.BaseUMTracker;
import com.galnera.ui.track.FeedTracker;
import com.galnera.component.umtrack.channal.ChannelNewTracker;
import com.galnera.component.rxextension.SubscriberExtension;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.android.schedulers.AndroidSchedulers;

public class TimelineViewHolder extends AbstractViewHolder<FeedItem> {

    @Bind(R.id.fl_image)
    FrameLayout mImageFl;
    @Bind(R.id.iv_image)
    ImageView mImageView;
    @Bind(R.id.tv_title)
    TextView mTitleTv;
    @Bind(R.id.tv_label)
    TextView mLabelTv;
    @Bind(R.id.iv_mask)
    ImageView mMaskIv;
    @Bind(R.id.fl_label)
    FrameLayout mLabelFl;
    @Bind(R.id.tv_join_person_num)
    TextView mJoinPersonNumTv;
    @Bind(R.id.tv_update_time)
    TextView mUpdateTimeTv;
    @Bind(R.id.tv_more)
    TextView mMoreTv;
    @Bind(R.id.root)
    LinearLayout mRootLayout;

    /**
     * Set by setData to the first timeline of the bound item and read by trackPageEvent; an item
     * without timelines leaves it unchanged.
     */
    private Timeline timeline;

    /**
     * Resolved once from the item view's context and used to launch screens, read strings and
     * attach the analytics page; trackPageEvent casts it to BaseActivity.
     */
    private Activity activity;

    public TimelineViewHolder(View itemView) {
        super(itemView);
        // Binding has to happen before the click streams below subscribe to mRootLayout and
        // mMoreTv.
        ButterKnife.bind(this, itemView);
        activity = ContextUtils.getActivity(itemView.getContext());
        // 点击事件
        RxView.clicks(mRootLayout)
           .throttleFirst(1, TimeUnit.SECONDS)
           .subscribeOn(AndroidSchedulers.mainThread())
           .subscribe(new SubscriberExtension<Void>() {
            // throttleFirst passes the first tap and drops further taps for one second, so a quick
            // double tap starts the detail screen only once.
            @Override
            public void onCall(Void aVoid) {
                if (ObjectUtils.isEmpty(data.timeline_list)) {
                    return;
                }
                // Reads the timeline from the item bound at tap time rather than from the field,
                // so the id passed on matches the current data.
                final Timeline timeline = data.timeline_list.get(0);
                // 可能为空 所以不直接放到 Pair.create 里
                List<Pair<View, String>> sharedElements = new ArrayList<>();
                // The navigation bar background view may not exist, so it is shared only when
                // found.
                View navigationBarBackground = activity.getWindow().getDecorView().findViewById(android.R.id.navigationBarBackground);
                if (navigationBarBackground != null) {
                    sharedElements.add(Pair.create(navigationBarBackground, activity.getString(R.string.transition_nav_bar)));
                }
                // These three views are shared only while visible, because setData hides them when
                // their value is empty or zero; each string names the matching transition on the
                // detail screen.
                if (mJoinPersonNumTv.getVisibility() == View.VISIBLE) {
                    sharedElements.add(Pair.create(mJoinPersonNumTv, activity.getString(R.string.transition_timeline_join_num)));
                }
                if (mUpdateTimeTv.getVisibility() == View.VISIBLE) {
                    sharedElements.add(Pair.create(mUpdateTimeTv, activity.getString(R.string.transition_timeline_time)));
                }
                if (mLabelTv.getVisibility() == View.VISIBLE) {
                    sharedElements.add(Pair.create(mLabelTv, activity.getString(R.string.transition_timeline_sponsor_label)));
                }

                sharedElements.add(Pair.create(mTitleTv, activity.getString(R.string.transition_timeline_title)));
                sharedElements.add(Pair.create(mImageView, activity.getString(R.string.transition_timeline_image)));
                sharedElements.add(Pair.create(mMaskIv, activity.getString(R.string.transition_timeline_mask)));
                sharedElements.add(Pair.create(mLabelFl, activity.getString(R.string.transition_timeline_label)));
                TimelineDetailActivity.startWithTransition(activity, timeline.id, -1, sharedElements);
                // Counters depend on position: for 8506 this block is skipped and the one below
                // runs instead, 7024 uses the channel tracker, and any other value logs the
                // general counter plus the item id when present.
                if (!isSelectionByDay()) {
                    if (position == 7024) {
                        ChannelNewTracker.getInstance().clickTimelineToDetailNum();
                    } else {
                        BaseUMTracker.track("app_index", "点击时间线的次数");
                        if (data != null && ObjectUtils.isNotEmpty(data.id)) {
                            HashMap<String, String> hashMap = new HashMap<>(1);
                            hashMap.put("index_timeline_id", String.valueOf(data.id));
                            BaseUMTracker.track("app_index", hashMap);
                        }
                    }
                }
                if (8506 == position) {
                    BaseUMTracker.track("selection_by_day_detail", "精编详情页-点击内容的次数（包含文章、号外文集时间线）");
                    if (data != null) {
                        // The rank is one-based: adapter position 2 is sent as "3".
                        FeedTracker.trackClick(activity, "", "", "", getTimelineId(), String.valueOf(getAdapterPosition() + 1));
                    }
                }
                // Page events are sent only for positions 7024 and 6008.
                if (position == 7024 || position == 6008) {
                    trackPageEvent();
                }
            }
        });
        RxView.clicks(mMoreTv)
           .throttleFirst(1, TimeUnit.SECONDS)
           .subscribeOn(AndroidSchedulers.mainThread())
           .subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void aVoid) {
                // Always opens the content page with number 0 before counting the tap.
                ContentPageActivity.startWithNumber(activity, 0);

                if (position == 7024) {
                    ChannelNewTracker.getInstance().clickTimelineMoreNum();
                } else {
                    BaseUMTracker.track("app_index", "点击时间线more的次数");
                }
            }
        });
    }

    /**
     * Both branches return the stored value, so the result is the extras' channel id, or 0 when
     * there are no extras.
     */
    private int getChannelId() {
        if (getExtras() != null) {
            int result = getExtras().getInt("com.galnera.arg_channel_id");
            if (result == 0) {
                return 0;
            } else {
                return result;
            }
        }
        return 0;
    }

    private String getChannelName() {
        if (getExtras() == null) {
            return "";
        }
        return getExtras().getString("com.galnera.arg_channel_name");
    }

    // 时间线 id
    private String getTimelineId() {
        // Falls back to "" when there is no item, the list is empty or its first element is null.
        if (data != null && ObjectUtils.isNotEmpty(data.timeline_list)) {
            Timeline timeline = data.timeline_list.get(0);
            if (timeline != null) {
                return timeline.id;
            }
        }
        return "";
    }

    /**
     * Sends a click event only when the page name is "home_page" or "channel_detail", each with
     * its own tracking id; any other page leaves trackingId null and returns early. Exceptions
     * here, such as from the BaseActivity cast or from a timeline field that was never set, are
     * caught and printed, so they do not reach the click handler.
     */
    private void trackPageEvent() {
        try {
            String channelId = String.valueOf(getChannelId());
            String channelName = getChannelName();
            String timelineId = timeline.id;
            String pageName = ((BaseActivity) activity).getCurrentPageName();
            String trackingId = null;

            if ("home_page".equals(pageName)) {
                trackingId = "0301927e5557b591ab73913f2738e3d6";
            }

            if ("channel_detail".equals(pageName)) {
                trackingId = "eabeffaec9bab94aa9753a785c58eff4";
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
                                            .addParam("timeline_id", timelineId)
                                            .build());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void setData(FeedItem data) {
        // The base class stores the item first, so data changes even when the early returns below
        // skip all view updates.
        super.setData(data);
        if (data == null || ObjectUtils.isEmpty(data.timeline_list)) {
            return;
        }
        timeline = data.timeline_list.get(0);
        if (timeline == null) {
            return;
        }
        mTitleTv.setText(timeline.name);
        ImageOptions options = new ImageOptions().placeholder(ThemeUtils.getPlaceholderRes()).error(ThemeUtils.getPlaceholderRes());
        // The card is the screen width minus 32 dp of margins, with a 16:9 frame.
        int width = ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(32);
        // The image is requested at the full screen width and a 16:9 height, larger than the
        // frame; a 1080 px screen asks for 1080 by 607 px.
        ImageLoader.displayImage(activity, mImageView,
                             CDNImageArguments.getUrlByThumbnail2(timeline.cover_path,
                                                           ScreenUtils.getScreenWidth(),
                                                           (int) (ScreenUtils.getScreenWidth()
                                                                   * 9 / 16f)), options);
        LinearLayout.LayoutParams imageParams = (LinearLayout.LayoutParams) mImageFl.getLayoutParams();
        imageParams.width = width;
        // For a 1080 px screen at density 3: 1080 − 96 = 984 px wide, and 984 × 9 / 16 = 553.5,
        // truncated to 553 px high.
        imageParams.height = (int) (width * 9 / 16f);
        mImageFl.setLayoutParams(imageParams);

        // INVISIBLE keeps the label's space so the card layout does not shift; the text is still
        // set when empty.
        mLabelTv.setVisibility(TextUtils.isEmpty(timeline.label) ? View.INVISIBLE : View.VISIBLE);
        mLabelTv.setText(timeline.label);

        mJoinPersonNumTv.setText(activity.getString(R.string.extra_title_join_num, timeline.join_person_num));
        // A zero count hides the text but keeps its space.
        mJoinPersonNumTv.setVisibility(timeline.join_person_num == 0 ? View.INVISIBLE : View.VISIBLE);

        // GONE removes the time view from the layout when no update time is set, though its text
        // is still formatted.
        mUpdateTimeTv.setVisibility(timeline.getUpdateTime() == 0 ? View.GONE : View.VISIBLE);
        mUpdateTimeTv.setText(activity.getString(R.string.the_time_before_update, Utils.getDateString(timeline.getUpdateTime())));
    }

    /**
     * True only for position 8506; the click handler uses it to skip the general counters.
     */
    private boolean isSelectionByDay() {
        if (8506 == position) {
            return true;
        }
        return false;
    }
}
