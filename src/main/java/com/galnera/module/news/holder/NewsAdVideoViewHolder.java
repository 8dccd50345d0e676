/*
 * Feed-list row for a video advertisement. It owns one AdVideoBinder attached to the row view, and
 * on each setData it turns the FeedItem's ad data into a NewsAdVideoEntity cached on the item,
 * passes that to the binder and sets the title. The title is plain text when the ad has no label;
 * otherwise the ad title is followed by a rounded, themed label span. Playback state travels on
 * the FeedItem: tryPlaying and continuePlay feed the entity, and the binder's full-screen callback
 * sets continuePlay on the current item. setItemPosition should run before setData, because the
 * binder's play position is taken from it.
 */
package com.galnera.module.news.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;

import cn.iwgang.simplifyspan.SimplifySpanBuilder;
import cn.iwgang.simplifyspan.unit.SpecialLabelUnit;

import com.blankj.utilcode.util.ConvertUtils;
import com.galnera.R;
import com.galnera.component.net.model.FeedItem;
import com.galnera.component.viewholderv2.AbstractViewHolder;
import com.galnera.module.ad.binder.AdVideoBinder;
import com.galnera.module.news.NewsAdVideoEntity;
import com.galnera.utils.LogUtil;
import com.galnera.utils.ThemeUtils;

/**
 * 信息流广告视频
 */

public class NewsAdVideoViewHolder extends AbstractViewHolder<FeedItem> {
    @LayoutRes
    public final static int NEWS_AD_VIDEO_LAYOUT_RES = R.layout.item_news_ad_video;
    /**
     * Created once per holder in the constructor and reused for every item bound to it.
     */
    private final AdVideoBinder mAdVideoBinder;
    /**
     * The last item bound with ad data; the full-screen callback writes to it, so it stays null
     * until the first such bind.
     */
    private FeedItem mFeedItem;
    @IdRes
    public final static int VIDEO_VIEW_ID = R.id.video_view;

    @Bind(R.id.tv_video_title)
    TextView mVideoTitle;

    private int mPosition;

    public NewsAdVideoViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        mAdVideoBinder = new AdVideoBinder();
        mAdVideoBinder.setSourceId(String.valueOf(6024));
        mAdVideoBinder.setPlayPosition(position);
        mAdVideoBinder.attachView(itemView);
        mAdVideoBinder.setListener(new AdVideoBinder.PlaybackListener() {
            @Override
            public void onPlayFullScreen() {
                // Marks the current item so its next bind passes continuePlay into the entity.
                if (null != mFeedItem) {
                    mFeedItem.continuePlay = true;
                }
                LogUtil.d("akjsdfgkajsdfg", "setIReleaseListener::toDetail");
            }

            @Override
            public void release() {
                LogUtil.d("akjsdfgkajsdfg", "setIReleaseListener::release");
            }
        });
    }


    private int getChannelId() {
        if (null != getExtras()) {
            int channelId = getExtras().getInt("com.galnera.arg_channel_id");
            return channelId == 0 ? 0 : channelId;
        }
        return 0;
    }

    private String getChannelName() {
        return getExtras() == null ? "" : getExtras().getString("com.galnera.arg_channel_name");
    }

    @Override
    public void setData(FeedItem data) {
        super.setData(data);
        // Items without ad data are ignored entirely, which leaves the previous item's title and
        // mFeedItem in place.
        if (null == data || null == data.adData) {
            return;
        }
        mFeedItem = data;
        if (getExtras() != null) {
            mAdVideoBinder.setArguments(getExtras());
        }
        if (mAdVideoBinder != null) {
            mAdVideoBinder.setPlayPosition(position);
        }

        if (null == data.mNewsAdVideoEntity) {
            // The entity is created once per FeedItem and reused on later binds, refreshed each
            // time from the item's ad data and flags.
            data.mNewsAdVideoEntity = new NewsAdVideoEntity();
        }
        LogUtil.d("akjsdfgkajsdfg","NewsAdVideoViewHolder::bind,item.tryPlaying="+data.tryPlaying);
        data.mNewsAdVideoEntity.setData(data.adData, data.tryPlaying, data.continuePlay);
        // This call replaces the position set just above, so the binder ends up with the index
        // from setItemPosition.
        mAdVideoBinder.setPlayPosition(mPosition);
        mAdVideoBinder.setData(data.mNewsAdVideoEntity);

        if (TextUtils.isEmpty(data.adData.label)) {
            mVideoTitle.setText(data.mNewsAdVideoEntity.getAdVideoTitle());
        } else {
            // For example, a title "Foo" with a label gives "Foo", a space, then the label at 10sp
            // on a grey background with 8dp corners and 5dp side padding; with an empty title the
            // space is dropped.
            SimplifySpanBuilder builder = new SimplifySpanBuilder();
            builder.append(data.mNewsAdVideoEntity.getAdVideoTitle());
            if (!TextUtils.isEmpty(data.mNewsAdVideoEntity.getAdVideoTitle())) {
                builder.append(" ");
            }
            SpecialLabelUnit labelUnit = new SpecialLabelUnit(data.mNewsAdVideoEntity.getLabel(), ThemeUtils.getColor(context, R.color.dn_assist_text_24),
                    ConvertUtils.sp2px(10f), ThemeUtils.getColor(context, R.color.dn_gary_bg_2));
            labelUnit.setLabelBgRadius(ConvertUtils.dp2px(8f)).
                    setPadding(ConvertUtils.dp2px(3f)).setPaddingLeft(ConvertUtils.dp2px(5f)).setPaddingRight(ConvertUtils.dp2px(5f))
                    .setGravity(1 + 1);
            builder.append(labelUnit);
            mVideoTitle.setText(builder.build(), TextView.BufferType.SPANNABLE);
        }

    }

    /**
     * The row's index in the list, headers not counted.
     */
    public void setItemPosition(int position) {
        mPosition = position;
    }

    @Override
    public void setViewType(int viewType) {
        super.setViewType(viewType);
    }
}
