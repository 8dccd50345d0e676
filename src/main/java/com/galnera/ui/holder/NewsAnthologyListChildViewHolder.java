/*
 * Renders one anthology card in a feed and reports taps on it. The constructor resolves the
 * hosting activity, binds the views and subscribes once to throttled taps on the content frame.
 * setData swaps in the anthology that the tap handler reads, and setSourceType decides which
 * trackers fire. A tap opens the detail screen for the anthology id. It then records usage counts
 * and a feed click with the one-based adapter position. For source types 7024 and 6008 it also
 * records a recommendation event, which trackRecommendClick builds from the channel extras.
 */
package com.galnera.ui.holder;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.galnera.R;
import com.galnera.base.BaseActivity;
import com.galnera.common.HXLaunchPageParameter;
import com.galnera.common.ContextUtils;
import com.galnera.common.CDNImageArguments;
import com.galnera.component.analytics.HaTracker;
import com.galnera.component.ha.logic.v2.HaEventBuilder;
import com.galnera.component.viewholder.BaseAdvancedViewHolder;
import com.galnera.lib.base.imageloader.ImageLoader;
import com.galnera.lib.base.imageloader.ImageOptions;
import com.galnera.module.article.ui.CorpusDetailNewActivity;
import com.galnera.module.contentpage.anthology.Anthology;
import com.galnera.utils.Utils;
import com.galnera.utils.ThemeUtils;
import com.jakewharton.rxbinding.view.RxView;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import com.galnera.component.umtrack.base.BaseUMTracker;
import com.galnera.ui.track.FeedTracker;
import rx.android.schedulers.AndroidSchedulers;
import com.galnera.component.rxextension.SubscriberExtension;
import com.galnera.component.umtrack.channal.ChannelNewTracker;

/**
 * 文集的ViewHolder
 */

public class NewsAnthologyListChildViewHolder extends BaseAdvancedViewHolder<Anthology> {
    @Bind(R.id.iv_image)
    ImageView   image;
    @Bind(R.id.iv_mask)
    ImageView   mMaskIv;
    @Bind(R.id.tv_title)
    TextView    mTitleTv;
    @Bind(R.id.tv_update_time)
    TextView    updateTime;
    @Bind(R.id.tv_followed_person_num)
    TextView    mFollowedPersonNumTv;
    @Bind(R.id.fl_content)
    FrameLayout mContentLayout;
    @Bind(R.id.tv_label)
    TextView    mLabelTv;

    /**
     * Last bound item; the tap handler reads its id.
     */
    private Anthology anthology;
    /**
     * Stays null if ContextUtils.getActivity throws; the exception is only printed.
     */
    private Activity  activity;
    /**
     * Zero until setSourceType is called; the tap handler compares it with 8506, 7024 and 6008.
     */
    private int       sourceType;

    public NewsAnthologyListChildViewHolder(View view) {
        super(view);
        try {
            activity = ContextUtils.getActivity(view.getContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
        ButterKnife.bind(this, view);
        RxView.clicks(mContentLayout)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new SubscriberExtension<Void>() {
                    @Override
                    public void onCall(Void aVoid) {
                        // Items without an id open nothing and record nothing.
                        if (TextUtils.isEmpty(anthology.id)) {
                            return;
                        }

                        HXLaunchPageParameter parameter = new HXLaunchPageParameter();
                        parameter.objectId = anthology.id;
                        CorpusDetailNewActivity.start(activity, parameter);
                        // The general index counter is skipped when the source type is 8506.
                        if (!isChannelSource()) {
                            BaseUMTracker.track("app_index", "点击文集的次数");
                        }
                        if (anthology != null) {
                            // The position is reported one-based, so adapter position 0 is sent as
                            // "1".
                            FeedTracker.trackClick(activity, "", anthology.id, "", "", String.valueOf(getAdapterPosition() + 1));
                        }
                        if (anthology != null && ObjectUtils.isNotEmpty(anthology.id)) {
                            HashMap<String, String> map = new HashMap<>(1);
                            map.put("index_collection_id", String.valueOf(anthology.id));
                            BaseUMTracker.track("app_index", map);
                        }
                        if (sourceType == 7024) {
                            ChannelNewTracker.getInstance().clickCorpusNum();
                        }
                        // Recommendation tracking runs only for source types 7024 and 6008, and
                        // only with a non-empty id.
                        if ((anthology != null) && !TextUtils.isEmpty(anthology.id)
                                && (sourceType == 7024
                                || sourceType == 6008)) {
                            trackRecommendClick(anthology.id);
                        }
                    }
                });
    }

    private void trackRecommendClick(String articleId) {
        try {

            // The channel id and name are read from the holder's extras.
            String channelId = String.valueOf(getChannelId());
            String channelName = getChannelName();
            // The cast assumes the activity is a BaseActivity. Any exception in this method,
            // including a failed cast or a null activity, is caught below and the event is
            // dropped.
            String from = ((BaseActivity) activity).getCurrentPageName();
            String pageFrom = null;
            // Only the two page names below map to a tracking id; for any other page pageFrom
            // stays null and no event is sent.
            if ("home_page".equals(from)) {
                pageFrom = "0301927e5557b591ab73913f2738e3d6";
            }
            if ("channel_detail".equals(from)) {
                pageFrom = "eabeffaec9bab94aa9753a785c58eff4";
            }
            if (ObjectUtils.isEmpty(pageFrom)) {
                return;
            }
            // The event attaches the page, action type 1, and the channel and item ids under fixed
            // keys.
            HaTracker.onEvent(HaEventBuilder.newBuilder()
                    .attachPage(activity)
                    .setActionType(1)
                    .addParam("page_position", "推荐位")
                    .addParam("tracking_id", pageFrom)
                    .addParam("channel_id", channelId)
                    .addParam("channel_name", channelName)
                    .addParam("collected_id", articleId)
                    .build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setData(Anthology data) {
        // The superclass receives the item first, and then the field used by the tap handler is
        // updated.
        super.setData(data);
        anthology = data;
        String imageUrl = anthology.head_img;
        ImageOptions imageOptions = new ImageOptions()
                .cornerRadius(2)
                .borderColor(ThemeUtils.getDividerColor())
                .placeholder(ThemeUtils.getPlaceholderRes());

        // The image is requested from the CDN at full screen width and a 16:9 height; for example,
        // a width of 1080 gives (int) (1080 * 9 / 16f) = 607.
        ImageLoader.displayImage(activity, image, CDNImageArguments.getUrlBySpec(imageUrl, ScreenUtils.getScreenWidth(), (int) (ScreenUtils.getScreenWidth() * 9 / 16f)), imageOptions);
        mTitleTv.setText(TextUtils.isEmpty(anthology.name) ? "" : anthology.name);
        // An update time of 0 means none: the text is cleared and the view is GONE. Otherwise the
        // formatted date is followed by the update string.
        updateTime.setText(anthology.getUpdateTime() == 0 ? null : Utils.getDateString(anthology.getUpdateTime()) + activity.getString(R.string.update));
        updateTime.setVisibility(anthology.getUpdateTime() == 0 ? View.GONE : View.VISIBLE);
        mFollowedPersonNumTv.setText(activity.getString(R.string.anthony_follow_num, anthology.focus_person_num));
        // The follower count is hidden when it is zero.
        mFollowedPersonNumTv.setVisibility(anthology.focus_person_num == 0 + 0 ? View.GONE : View.VISIBLE);
        // An empty label hides the tag with INVISIBLE, which, unlike GONE, keeps its space in the
        // layout.
        mLabelTv.setVisibility(TextUtils.isEmpty(anthology.label) ? View.INVISIBLE : View.VISIBLE);
        mLabelTv.setText(anthology.label);
    }

    private int getChannelId() {
        return getExtras().getInt("com.galnera.arg_channel_id");
    }

    private String getChannelName() {
        return getExtras().getString("com.galnera.arg_channel_name");
    }

    private boolean isChannelSource() {
        return 8506 == sourceType;
    }

    /**
     * The tap handler reads this field at tap time, so setting it any time after construction
     * takes effect on the next tap.
     */
    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }
}
