/*
 * Shows a video ad row. The constructor builds one AdVideoBinder per holder, attaches it to the
 * item view and listens for full-screen playback. setData fills a NewsAdVideoEntity from the ad
 * data and hands it to that binder, then sets the title with an optional label chip. The entity is
 * cached on the FeedItem, so a later bind of the same item reuses it. Entering full screen sets
 * continuePlay on the item and logs a moduleClick event, and that flag goes into the entity on the
 * next setData.
 */
package com.galnera.module.audiovisual.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import androidx.annotation.LayoutRes;

import cn.iwgang.simplifyspan.SimplifySpanBuilder;
import cn.iwgang.simplifyspan.unit.SpecialLabelUnit;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.galnera.R;
import com.galnera.component.analytics.HaTracker;
import com.galnera.component.ha.logic.v2.HaEventBuilder;
import com.galnera.component.net.model.FeedItem;
import com.galnera.component.viewholderv2.AbstractViewHolder;
import com.galnera.listener.WindowVisibilityListener;
import com.galnera.module.ad.binder.AdVideoBinder;
import com.galnera.module.audiovisual.model.AudioVisual;
import com.galnera.module.news.NewsAdVideoEntity;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.LogUtil;
/**
 * 广告视频
 */

public class HXVisualVideoAdHolder extends AbstractViewHolder<AudioVisual> implements WindowVisibilityListener {

    @Bind(R.id.tv_video_title)
    TextView mVideoTitle;

    @Bind(R.id.view_round_corner)
    View mRoundCorner;

    @Bind(R.id.start)
    ImageView mVideoStartIv;

    public static final String TAG = "HXVisualAdHolder";

    @LayoutRes
    public static final int LAYOUT_RES = R.layout.item_visual_video_ad;
    /**
     * Shared by setData, the playback listener and trackAdClick, and holds the item most recently
     * bound.
     */
    private FeedItem feedItem;
    private final int videoHeight;
    private final int videoWidth;
    private final AdVideoBinder videoBinder;
    /**
     * No action code is given to this row, so the binder gets 0 and sends no action-code tracking.
     */
    private int actionCode;

    public HXVisualVideoAdHolder(View itemView) {
        super(itemView);
        // The width is the full screen width and the height keeps a 16:9 ratio; for example, a
        // 1080 px screen gives 1080 / 16 * 9 = 607.5, truncated to 607.
        videoWidth = (int) (ScreenUtils.getScreenWidth() / 1f);
        videoHeight = (int) (videoWidth / 16f * 9f);
        // One binder is configured here and reused for every item bound to this holder.
        videoBinder = new AdVideoBinder();
        videoBinder.setSourceId(String.valueOf(8500));
        videoBinder.setActionCode(actionCode);
        videoBinder.attachView(itemView);
        videoBinder.setListener(new AdVideoBinder.PlaybackListener() {
            @Override
            public void onPlayFullScreen() {

                // feedItem stays null until a setData with a feed item, so the flag is set only
                // when an item is bound.
                if (feedItem != null) {
                    feedItem.continuePlay = true;
                }
                LogUtil.d("akjsdfgkajsdfg", "setIReleaseListener::toDetail");
                trackAdClick();
            }

            @Override
            public void release() {
                LogUtil.d("akjsdfgkajsdfg", "setIReleaseListener::release");
            }
        });
        // The round-corner view is hidden once here, and setData never shows it again.
        mRoundCorner.setVisibility(View.GONE);
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {

    }

    @Override
    public void setData(AudioVisual audioVisual) {
        super.setData(audioVisual);
        if (data == null) {
            return;
        }
        feedItem = data.feedItem;
        // Items without a feedItem or ad data stop here, so the title and video keep the previous
        // bind's content.
        if (audioVisual == null || audioVisual.feedItem == null || audioVisual.feedItem.adData == null) {
            return;
        }
        this.feedItem = audioVisual.feedItem;
        // Extras are forwarded to the binder only when present, and actionCode is passed again on
        // every bind.
        if (getExtras() != null) {
            this.videoBinder.setArguments(getExtras());
        }
        if (videoBinder != null) {
            videoBinder.setActionCode(actionCode);
        }
        // Created once per FeedItem and refilled on each bind with the ad data, the row's
        // tryPlaying flag and continuePlay, which the full-screen callback may have set.
        if (feedItem.mNewsAdVideoEntity == null) {
            feedItem.mNewsAdVideoEntity = new NewsAdVideoEntity();
        }
        feedItem.mNewsAdVideoEntity.setData(feedItem.adData, audioVisual.tryPlaying, feedItem.continuePlay);

        videoBinder.setPlayPosition(viewType);
        videoBinder.setData(feedItem.mNewsAdVideoEntity);

        // Reads adData.label directly; adData is known to be set by the check above.
        if (TextUtils.isEmpty(feedItem.adData.label)) {
            mVideoTitle.setText(feedItem.mNewsAdVideoEntity.getAdVideoTitle());
        } else {
            // With a label, three parts are joined: the entity's title, a space only when that
            // title is non-empty, and a chip showing the entity's label. The chip is styled like
            // the image ad row: 10sp text, 8dp radius, 3dp padding, 5dp on the left and right.
            SimplifySpanBuilder spanBuilder = new SimplifySpanBuilder();
            spanBuilder.append(feedItem.mNewsAdVideoEntity.getAdVideoTitle());
            if (!TextUtils.isEmpty(feedItem.mNewsAdVideoEntity.getAdVideoTitle())) {
                spanBuilder.append(" ");
            }
            SpecialLabelUnit tagSpanUnit = new SpecialLabelUnit(feedItem.mNewsAdVideoEntity.getLabel(),
                    ThemeUtils.getColor(context, R.color.dn_assist_text_24),
                    ConvertUtils.sp2px(10),
                    ThemeUtils.getColor(context, R.color.dn_gary_bg_2));
            spanBuilder.append(tagSpanUnit.setLabelBgRadius(ConvertUtils.dp2px(8)).setPadding(ConvertUtils.dp2px(3))
                    .setPaddingLeft(ConvertUtils.dp2px(5)).setPaddingRight(ConvertUtils.dp2px(5)).setGravity(2));
            mVideoTitle.setText(spanBuilder.build(), TextView.BufferType.SPANNABLE);
        }

    }

    /**
     * Follows the same rule as the image ad's click tracking: it logs only when feedItem, adData
     * and data are present, and it sends the 1-based position, so data.position 4 is sent as "5".
     * Exceptions are printed and dropped.
     */
    private void trackAdClick() {
        try {
            if (feedItem != null && feedItem.adData != null
                    && data != null) {
                final int position = data.position + 1;
                final String advId = feedItem.adData.id;
                HaTracker.onEvent(HaEventBuilder.newBuilder().attachPage(context)
                        .setActionType(1)
                        .setEventName("moduleClick")
                        .addParam("page_position", "视听首页feed流")
                        .addParam("adv_id", advId)
                        .addParam("subscribe", String.valueOf(position))
                        .build()
                );
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
