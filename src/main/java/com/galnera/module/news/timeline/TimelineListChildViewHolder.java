/*
 * Shows one timeline card inside the horizontal timeline strip. setData fills the title, a 16:9
 * cover sized to the screen width, the vote badge, the join count and the label, and keeps the
 * Timeline for the click handler. The constructor wires a throttled click that opens
 * TimelineDetailActivity with shared-element transitions, then sends analytics chosen by
 * sourceType. The owner sets sourceType through setSourceType: 8506 marks the by-day selection
 * page, and 7024 or 6008 add a channel-linked report built from the holder's extras.
 */
package com.galnera.module.news.timeline;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galnera.component.rxextension.SubscriberExtension;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.galnera.R;
import com.galnera.base.BaseActivity;
import com.galnera.common.ContextUtils;
import com.galnera.common.CDNImageArguments;
import com.galnera.component.analytics.HaTracker;
import com.galnera.component.ha.logic.v2.HaEventBuilder;
import com.galnera.component.viewholder.BaseAdvancedViewHolder;
import com.galnera.lib.base.imageloader.ImageLoader;
import com.galnera.lib.base.imageloader.ImageOptions;
import com.galnera.module.article.info.Timeline;
import com.galnera.module.article.ui.TimelineDetailActivity;
import com.galnera.utils.ThemeUtils;
import com.galnera.widget.VoteView;
import com.jakewharton.rxbinding.view.RxView;

import com.galnera.ui.track.FeedTracker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.android.schedulers.AndroidSchedulers;

import com.galnera.component.umtrack.base.BaseUMTracker;

public class TimelineListChildViewHolder extends BaseAdvancedViewHolder<Timeline> {

    @Bind(R.id.fl_root)
    FrameLayout mRootLayout;
    @Bind(R.id.iv_image)
    ImageView mImageView;
    @Bind(R.id.tv_title)
    TextView mTitleTv;
    @Bind(R.id.iv_mask)
    ImageView mMaskIv;
    @Bind(R.id.tv_join_person_num)
    TextView mJoinPersonNumTv;
    @Bind(R.id.tv_label)
    TextView mLabelTv;
    @Bind(R.id.vote_view)
    VoteView mVoteView;

    /**
     * Last bound item; the click handler reads its id when opening the detail screen.
     */
    private Timeline timeline;
    private Activity activity;
    /**
     * Page code set by the owner. It defaults to 0, which matches none of the special cases 8506,
     * 7024 or 6008.
     */
    private int sourceType;

    public TimelineListChildViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        activity = ContextUtils.getActivity(itemView.getContext());
        // throttleFirst lets through the first click in each one-second window and drops the rest,
        // so a quick double tap opens the detail screen once.
        RxView.clicks(mRootLayout)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new SubscriberExtension<Void>() {
                    @Override
                    public void onCall(Void unused) {
                        List<Pair<View, String>> transitionList = new ArrayList<>();
                        // The navigation-bar background is added as a shared element only when the
                        // decor view has one, so the transition list stays valid without it.
                        View navigationBar = activity.getWindow().getDecorView().findViewById(android.R.id.navigationBarBackground);
                        if (navigationBar != null) {
                            transitionList.add(Pair.create(navigationBar, activity.getString(R.string.transition_nav_bar)));
                        }
                        transitionList.add(Pair.create(mImageView, activity.getString(R.string.transition_timeline_image)));
                        transitionList.add(Pair.create(mMaskIv, activity.getString(R.string.transition_timeline_mask)));
                        TimelineDetailActivity.startWithTransition(activity, timeline.id, -1, transitionList);
                        // Only pages other than the by-day selection count this as a home timeline
                        // click.
                        if (!isSelectionByDay()) {
                            BaseUMTracker.track("app_index", "点击时间线的次数");
                        }

                        //精编页面增加事件
                        if (8506 == sourceType) {
                            BaseUMTracker.track("selection_by_day_detail", "精编详情页-点击内容的次数（包含文章、号外文集时间线）");
                            if (timeline != null) {
                                // The position is reported 1-based, so adapter position 0 is sent
                                // as "1".
                                FeedTracker.trackClick(activity, "", timeline.id, "",
                                        "", String.valueOf(getAdapterPosition() + 1));
                            }
                        }

                        //下级联动埋点
                        if (sourceType == 7024 || sourceType == 6008) {
                            // trackRecommendClick catches its own exceptions, so a failed report
                            // does not interrupt the click.
                            trackRecommendClick(timeline.id);
                        }

                        // 首页上报时间线id
                        if (timeline != null && ObjectUtils.isNotEmpty(timeline.id)) {
                            if (!isSelectionByDay()) {
                                // Sends the timeline id as a one-entry map under
                                // index_timeline_id, which is again skipped on the by-day page.
                                HashMap<String, String> hashMap = new HashMap(1);
                                hashMap.put("index_timeline_id", String.valueOf(timeline.id));
                                BaseUMTracker.track("app_index", hashMap);
                            }
                        }

                    }
                });
    }

    /**
     * Reads the channel id from the holder's extras, or returns 0 when no extras are set.
     */
    private int getChannelId() {
        if (getExtras() != null) {
            return getExtras().getInt("com.galnera.arg_channel_id");
        } else {
            return 0;
        }
    }

    /**
     * Returns an empty string when no extras are set; otherwise it returns whatever the extras
     * hold under the channel-name key.
     */
    private String getChannelName() {
        if (getExtras() == null) {
            return "";
        } else {
            return getExtras().getString("com.galnera.arg_channel_name");
        }
    }

    /**
     * Picks a tracking id by the hosting page's name, home_page or channel_detail, and sends
     * nothing for any other page. The cast to BaseActivity and the whole report sit inside the
     * try, so a host of another type only prints a stack trace.
     */
    private void trackRecommendClick(String id) {
        try {
            String channelId = String.valueOf(getChannelId());
            String channelName = getChannelName();
            String name = ((BaseActivity) activity).getCurrentPageName();
            String trackId = null;
            //上报首页埋点
            if ("home_page".equals(name)) {
                trackId = "0301927e5557b591ab73913f2738e3d6";
            }
            //上报频道页埋点
            if ("channel_detail".equals(name)) {
                trackId = "eabeffaec9bab94aa9753a785c58eff4";
            }
            if (ObjectUtils.isEmpty(trackId)) {
                return;
            }

            // Sends action type 1 with the channel id, channel name and timeline id as custom
            // parameters.
            HaEventBuilder builder = HaEventBuilder.newBuilder()
                    .attachPage(activity)
                    .setActionType(1)
                    .addCustomParam("page_position", "推荐位")
                    .addCustomParam("tracking_id", trackId)
                    .addCustomParam("channel_id", channelId)
                    .addCustomParam("channel_name", channelName)
                    .addCustomParam("timeline_id", id);
            HaTracker.onEvent(builder.build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void setData(Timeline timeline) {
        super.setData(timeline);
        this.timeline = timeline;
        mTitleTv.setText(timeline.name);
        ImageOptions options = new ImageOptions()
                .placeholder(ThemeUtils.getPlaceholderRes())
                .error(ThemeUtils.getPlaceholderRes());
        // The cover is requested at width W and height 9W/16. For example, a 1080-wide screen
        // gives 607, since 607.5 is truncated by the int cast.
        int width = ScreenUtils.getScreenWidth();
        ImageLoader.displayImage(activity, mImageView, CDNImageArguments.getUrlBySpec(timeline.cover_path, width, (int) (9 * width / 16f)), options);

        mVoteView.setVisibility(this.timeline.isVoting() ? View.VISIBLE : View.GONE);
        // The animated flag lives on the Timeline item, not on the holder, so the vote animation
        // plays once per item even when the holder is recycled and rebound.
        if (!this.timeline.animated) {
            this.timeline.animated = true;
            mVoteView.startAnimation();
        }

        mJoinPersonNumTv.setText(activity.getString(R.string.extra_title_join_num, this.timeline.join_person_num));
        // A zero count uses INVISIBLE and keeps its space in the layout, while an empty label uses
        // GONE and frees its space.
        mJoinPersonNumTv.setVisibility(this.timeline.join_person_num == 0 ? View.INVISIBLE : View.VISIBLE);
        mLabelTv.setText(this.timeline.label);
        mLabelTv.setVisibility(!TextUtils.isEmpty(this.timeline.label) ? View.VISIBLE : View.GONE);
    }

    /**
     * 8506 is the by-day selection source; the click handler also compares against it directly.
     */
    private boolean isSelectionByDay() {
        return 8506 == sourceType;
    }

    /**
     * Call this after construction and before the user can click; sourceType is read only inside
     * the click handler.
     */
    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }
}
