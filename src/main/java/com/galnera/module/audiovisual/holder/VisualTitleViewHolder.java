/*
 * Renders a section header row for an audio-visual list and handles taps on its "more" text.
 * setData first puts the optional views back into a default state: icon, label and line hidden,
 * and the more text shown with even padding. It then picks the title, and any visibility changes,
 * from data.titleType. handleMoreClick switches on the same titleType to choose navigation and
 * analytics, and both methods return early when no data is bound.
 */
package com.galnera.module.audiovisual.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import androidx.annotation.LayoutRes;

import com.galnera.R;
import com.galnera.common.HXTopicNavigatorArguments;
import com.galnera.component.fmaudio.ui.HXAudioColumnListActivity;
import com.galnera.component.analytics.HaTracker;
import com.galnera.component.ha.logic.v2.HaEventBuilder;
import com.galnera.component.viewholderv2.AbstractViewHolder;
import com.galnera.module.audiovisual.model.AudioVisual;
import com.galnera.utils.Utils;
import com.galnera.utils.ViewUtils;
import com.galnera.utils.viewclicks.ViewClick;
import com.galnera.common.router.UrlBuilder;

import com.galnera.component.event.Event;

import com.galnera.component.umtrack.base.BaseUMTracker;

import org.greenrobot.eventbus.EventBus;

public class VisualTitleViewHolder extends AbstractViewHolder<AudioVisual> {
    @LayoutRes
    public static final int layoutId = R.layout.item_visual_title;

    @Bind(R.id.iv_label)
    ImageView mLabelIv;
    @Bind(R.id.view_title_line)
    View mLineView;
    @Bind(R.id.iv_more)
    ImageView mMoreIv;
    @Bind(R.id.tv_more)
    TextView mMoreTv;
    @Bind(R.id.tv_visual_title)
    TextView mTitleTv;

    public VisualTitleViewHolder(View itemView) {
        super(itemView);
        // Taps on the more text go through the ViewClick stream to onMoreClick; no click handling
        // is attached here to the arrow icon or the title.
        ViewClick.clicks(mMoreTv).subscribe(this::onMoreClick);
    }

    @Override
    public void setData(AudioVisual bean) {
        super.setData(bean);
        if (data == null) {
            return;
        }

        // Everything optional is reset before the switch, because a reused holder can still show
        // views that a previous titleType turned on or off.
        ViewUtils.setVisibility(View.GONE, mMoreIv, mLabelIv, mLineView);
        ViewUtils.setVisibility(View.VISIBLE, mMoreTv);
        String moreStr = context.getString(R.string.visual_title_more);
        if (mMoreTv != null) {
            mMoreTv.setText(moreStr);
            // Default padding is 18dp on the left and right and none vertically; the topic branch
            // may change it later.
            mMoreTv.setPadding(Utils.dip2px(18.0F), 0, Utils.dip2px(18.0F), 0);
        }

        // Stays empty for any titleType not listed in the switch, so such rows show a blank title
        // with the default more text.
        String titleStr = "";
        switch (data.titleType) {
            case 1005:
                titleStr = context.getString(R.string.visual_title_history);
                break;
            case 1002:
                titleStr = context.getString(R.string.podcast);
                break;
            case 1006:
                titleStr = context.getString(R.string.visual_title_video);
                // Video headers show the divider line and hide the more entry, so a tap has
                // nothing to act on.
                ViewUtils.setVisibility(View.VISIBLE, mLineView);

                ViewUtils.setVisibility(View.GONE, mMoreTv);
                break;
            case 1003:
                titleStr = context.getString(R.string.visual_title_live);
                break;
            case 1004:
                ViewUtils.setVisibility(View.VISIBLE, mLineView);

                // The topic title is prefixed with a hash and a space, e.g. titleString "Travel"
                // is shown as "# Travel".
                titleStr = "# " + data.titleString;
                if (data.isMore) {
                    ViewUtils.setVisibility(View.VISIBLE, mMoreTv);
                    // An empty moreString, or one equal to the default text, keeps the default
                    // label with no arrow; any other string replaces the label and shows the arrow
                    // beside it.
                    if (TextUtils.isEmpty(data.moreString) || data.moreString.equals(moreStr)) {
                        ViewUtils.setVisibility(View.GONE, mMoreIv);
                        // 重置padding
                        if (mMoreTv != null) {
                            mMoreTv.setPadding(Utils.dip2px(18.0F), 0, Utils.dip2px(18.0F), 0);
                        }
                    } else {
                        ViewUtils.setText(data.moreString, mMoreTv);
                        ViewUtils.setVisibility(View.VISIBLE, mMoreIv);
                        if (mMoreIv != null) {
                            // The arrow gets 5dp left and 18dp right padding, while the text drops
                            // its right padding and gains 1dp at the top, so label and arrow sit
                            // together as one entry.
                            mMoreIv.setPadding(Utils.dip2px(5.0F), 0, Utils.dip2px(18.0F), 0);
                        }
                        if (mMoreTv != null) {
                            mMoreTv.setPadding(Utils.dip2px(18.0F), Utils.dip2px(1.0F), 0, 0);
                        }
                    }
                } else {
                    // With isMore false, topic headers show neither the more text nor the arrow.
                    ViewUtils.setVisibility(View.GONE, mMoreTv, mMoreIv);
                }
                break;
        }
        // The medium-bold span is applied to whichever title was chosen, including the empty
        // default.
        mTitleTv.setText(Utils.setMediumBoldSpanText(titleStr));
    }

    private void onMoreClick(Void v) {
        handleMoreClick();
    }

    private void handleMoreClick() {
        if (data == null) {
            return;
        }

        // Only live (1003), podcast (1002) and topic (1004) headers act on a tap; other types fall
        // through and do nothing.
        switch (data.titleType) {
            case 1003:
                // The live case opens nothing itself: it posts an event on the default EventBus
                // for a listener elsewhere, then records the tap with two trackers.
                EventBus.getDefault().post(new Event("com.galnera.actions_visual_click_live_more"));
                trackLiveMore();
                BaseUMTracker.track("media_index", "推荐页-点击直播-more的次数");
                break;
            case 1002:
                // Without a host activity the podcast case returns before opening the column list,
                // so none of its tracking runs either.
                if (activity == null) return;
                HXAudioColumnListActivity.start(activity, data.audioColumnId);
                trackPodcastMore(data);
                trackFmMore(String.valueOf(data.audioColumnId));
                BaseUMTracker.track("media_index", "推荐页-点击FM节目-more的次数");
                break;
            case 1004:
                // tagId and the two fixed values are all passed as strings, e.g. tagId 42 gives
                // the arguments "42", "1" and "2".
                HXTopicNavigatorArguments tagParams = new HXTopicNavigatorArguments( String.valueOf(data.tagId)
                                                        ,String.valueOf(1),String.valueOf(2));
                UrlBuilder.openTopic(activity, tagParams);
                trackTopicMore(data);
                BaseUMTracker.track("media_index", "推荐页-点击推荐话题-more的次数");
                break;
        }
    }

    /**
     * Returns the first audio id of the first fm entry as a string; a missing or empty link
     * anywhere in that chain throws, and the exception is caught so null is returned.
     */
    private String getFirstAudioId() {
        try {
            return String.valueOf(data.fm.get(0).audio_list.datalist.get(0).audio_id);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private void trackPodcastMore(AudioVisual data) {
        try {
            // Each tracking method catches and prints its own exceptions, so a failure to record
            // the event cannot interrupt the navigation that already happened.
            HaTracker.onEvent(HaEventBuilder.newBuilder()
                    .attachPage(activity)
                    .setActionType(1)
                    .setEventName("moduleClick")
                    .addCustomParam("page_position", "播客节目more")
                    .addCustomParam("tab_name", "精选")
                    .addCustomParam("tracking_id", "7de2a8b76f101edae2fc943a995db329")
                    .build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void trackLiveMore() {
        try {
            HaTracker.onEvent(HaEventBuilder.newBuilder()
                    .attachPage(activity)
                    .setActionType(1)
                    .setEventName("live_more_click")
                    .build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void trackTopicMore(AudioVisual data) {
        if (data == null) return;
        try {
            String topicId = String.valueOf(data.tagId);
            // The module position is sent one-based, e.g. visualTopicModulePosition 0 is reported
            // as subscribe "1".
            int pageExposurePosition = data.visualTopicModulePosition;

            HaTracker.onEvent(HaEventBuilder.newBuilder()
                    .attachPage(activity)
                    .setActionType(1)
                    .setEventName("moduleClick")
                    .addCustomParam("page_position", "推荐话题_右侧入口")
                    .addCustomParam("subscribe", String.valueOf(pageExposurePosition + 1))
                    .addCustomParam("tab_name", "精选")
                    .addCustomParam("topic_id", topicId)
                    .addCustomParam("tracking_id", "4270bc8e4cf177f9b4876894d4e48054")
                    .build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void trackFmMore(String audioColumnId) {
        try {
            // Sends a moduleClick event whose only custom parameter is page_position.
            HaTracker.onEvent(HaEventBuilder.newBuilder()
                    .attachPage(activity)
                    .setActionType(1)
                    .setEventName("moduleClick")
                    .addCustomParam("page_position", "推荐_FM_more")
                    .build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
