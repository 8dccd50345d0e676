/*
 * Fills the hooks of BaseSmallImageViewHolder for channel feed items. onNoLabel, onLabelPresent,
 * hideAdLabel and resetLabel decide which of the time, author, label, image and favorite views
 * show, and trackAdClick handles taps. When adData is set, a tap opens it through ADJumpUtils.
 * Other items are marked read and open ArticleDetailActivity or a URL. Both paths send a tracking
 * event for positive channel ids other than 1. Original items make room for mLabelTv by prefixing
 * the title with enough spaces to cover the label's width.
 */
package com.galnera.ui.holder;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.R;
import com.galnera.base.App;
import com.galnera.common.CDNImageArguments;
import com.galnera.component.adplatform.ADJumpUtils;
import com.galnera.component.analytics.HaTracker;
import com.galnera.component.ha.bean.HaLogFactory;
import com.galnera.component.navigator.Router;
import com.galnera.component.net.model.FeedItem;
import com.galnera.lib.base.imageloader.ImageLoader;
import com.galnera.lib.base.imageloader.ImageOptions;
import com.galnera.module.newsv2.BaseSmallImageViewHolder;
import com.galnera.ui.activity.ArticleDetailActivity;
import com.galnera.utils.UMEvent;
import com.galnera.utils.ArticleJudge;
import com.galnera.utils.Utils;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.exposure.HaUtils;
public class ChannelSmallImageViewHolder extends BaseSmallImageViewHolder<FeedItem> {

    /**
     * setData sets this to 1 on every bind; trackAdClick sends an extra event only when it equals
     * 3.
     */
    private int     source;

    /**
     * Reused on every call to addOriginalLabelIndent instead of allocating new metrics per bind.
     */
    private final   Paint.FontMetrics fontMetrics   = new Paint.FontMetrics();

    public ChannelSmallImageViewHolder(View view) {
        super(view);
    }

    /**
     * The number of spaces is the label's text width plus 18dp, divided by the width of one space
     * in the title's paint. The loop compares an int with a float, so a fractional count rounds
     * up. Example: a 60px label plus 54px (18dp at density 3) gives 114px; with a 10px space that
     * is 11.4, so 12 spaces are added.
     */
    private void addOriginalLabelIndent() {
        // 添加”原创“标签所占空白
        Paint         labelPaint  = mLabelTv.getPaint();
        Paint         titlePaint = mTitleTv.getPaint();

        labelPaint.getFontMetrics(fontMetrics);
        float indentWidth = labelPaint.measureText(context.getString(R.string.original_label))
                + ConvertUtils.dp2px(18.0F);
        StringBuilder sb = new StringBuilder();

        float width = indentWidth / titlePaint.measureText(" ");
        for (int i = 0; i < width; ++i) {
            sb.append(" ");
        }

        sb.append(data.title);

        mTitleTv.setText(sb);
        mLabelTv.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onNoLabel() {
        mAdLabelIv.setVisibility(View.GONE);
        if (ArticleJudge.isArticle(data)) {
            String timeStr =
                    Utils.getDateString(data.dateline);
            // A date string longer than 7 characters is shown alone. Shorter or null strings show
            // the author instead, plus the time unless the author is longer than 10 characters.
            if (timeStr != null && timeStr.length() > 7) {
                mTimeTv.setVisibility(View.VISIBLE);
                mTimeTv.setText(timeStr);
                mAuthorNameTv.setVisibility(View.GONE);
            } else {
                //显示只有作者的问题
                mAuthorNameTv.setVisibility(View.VISIBLE);
                mAuthorNameTv.setText(data.author);
                if (data.author != null && data.author.length() > 10) {
                    mTimeTv.setVisibility(View.GONE);
                } else {
                    mTimeTv.setVisibility(View.VISIBLE);
                    mTimeTv.setText(timeStr);
                }
            }
            // With no count_label the time is forced visible again, even when the author check
            // just hid it, and the favorite area is hidden. Otherwise the label row is hidden and
            // the favorite state is redrawn.
            if (TextUtils.isEmpty(data.count_label)) {
                mTimeTv.setVisibility(View.VISIBLE);
                mTimeTv.setText(timeStr);

                mCollectionAll.setVisibility(View.GONE);
            } else {
                mLlLabelAll.setVisibility(View.GONE);
                refreshFavoriteState();
            }
        } else {
            mTimeTv.setVisibility(View.GONE);
            mAuthorNameTv.setVisibility(View.GONE);

            mCollectionAll.setVisibility(View.GONE);
        }
    }

    @Override
    protected void hideAdLabel() {
        super.hideAdLabel();
        mTitleTv.setText(data.adData.title);
        mTitleTv.setTextColor(ContextCompat.getColor(mActivity, R.color.dn_small_pic_title_1));
        mAdLabelIv.setVisibility(TextUtils.isEmpty(data.adData.label) ? View.GONE : View.VISIBLE);
        mAdLabelIv.setText(data.adData.label);
        String imageUrl = data.adData.imageUrl;
        if (ObjectUtils.isNotEmpty(imageUrl)) {
            int layoutParamWidth = mImage.getWidth();
            int layoutParamHeight = mImage.getHeight();
            // Before the first layout the view reports 0 for its size, so a 110x74dp fallback is
            // used. At density 3 that is 330x222px.
            if (layoutParamWidth == 0 || layoutParamHeight == 0) {
                layoutParamWidth = ConvertUtils.dp2px(110.0F);
                layoutParamHeight = ConvertUtils.dp2px(74.0F);
            }
            ImageOptions options = new ImageOptions()
                    .scaleType(ImageOptions.SCALE_CENTER_INSIDE)
                    .placeholder(ThemeUtils.getPlaceholderRes())
                    .error(ThemeUtils.getPlaceholderRes());
            ImageLoader.displayImage(mActivity, mImage, CDNImageArguments.getUrlBySpec(imageUrl, layoutParamWidth, layoutParamHeight), options);
        }
        if (data.dateline > 0) {
            mTimeTv.setText(Utils.getDateString(data.dateline));
            mTimeTv.setVisibility(View.VISIBLE);
        } else {
            mTimeTv.setVisibility(View.GONE);
        }
        mAuthorNameTv.setVisibility(View.GONE);
        mCollectionAll.setVisibility(View.GONE);
        mItemVideo.setVisibility(View.GONE);
    }

    @Override
    protected void onLabelPresent() {
        if (data.dateline > 0) {
            mTimeTv.setText(Utils.getDateString(data.dateline));
            mTimeTv.setVisibility(View.VISIBLE);
        } else {
            mTimeTv.setVisibility(View.GONE);
        }
        mAuthorNameTv.setVisibility(View.GONE);
        mCollectionAll.setVisibility(View.GONE);

        mAdLabelIv.setVisibility(View.VISIBLE);
        mAdLabelIv.setText(data.label);
    }

    @Override
    protected void resetLabel() {
        super.resetLabel();
        if (ObjectUtils.isNotEmpty(data.aid)) {
            if (data.read) {
                mTitleTv.setTextColor(ThemeUtils.getColor(mActivity, R.color.dn_small_pic_title_2));
            } else {
                mTitleTv.setTextColor(ThemeUtils.getColor(mActivity, R.color.dn_small_pic_title_1));
            }
        }

        if (data.isOriginal()) {
            addOriginalLabelIndent();
        } else {
            mTitleTv.setText(data.title);
        }
    }

    @Override
    public void setData(final FeedItem data) {
        super.setData(data);
        this.data = data;
        this.source = 1;
    }

    @Override
    protected void trackAdClick() {
        super.trackAdClick();
        boolean isAd = (data.adData != null);
        if (isAd) {
            ADJumpUtils.launch(mActivity, data.adData);
            try {
                if (getExtras() != null) {
                    int channelId = getExtras().getInt("com.galnera.arg_channel_id");
                    if (channelId > 0 && channelId != 1) {
                        HaTracker.onEvent(HaLogFactory.create(1, Utils.stringToInt(data.adData.id), 10, 3, channelId, 0));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            if (ObjectUtils.isNotEmpty(data.aid)) {
                data.read = true;
                mTitleTv.setTextColor(ContextCompat.getColor(mActivity, R.color.dn_small_pic_title_2));
            } else {
                mTitleTv.setTextColor(ContextCompat.getColor(mActivity, R.color.dn_small_pic_title_1));
            }
            if (ArticleJudge.isArticle(data)) {
                Intent intent = new Intent(mActivity, ArticleDetailActivity.class);
                // Copies title, cover and aid into the video bean so the detail screen gets them
                // in one Serializable extra.
                if (data.video != null) {
                    data.video.title = data.title;
                    data.video.pic_path = data.pic_path;
                    data.video.aid = data.aid;
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("video_bean", data.video);
                    intent.putExtras(bundle);
                }
                intent.putExtra("article_id", data.aid);
                mActivity.startActivity(intent);
                try {
                    if (getExtras() != null) {
                        int channelId = getExtras().getInt("com.galnera.arg_channel_id");
                        if (channelId > 0 && channelId != 1) {
                            int algo = HaUtils.getAidType(data.type, data.label);
                            HaTracker.onEvent(HaLogFactory.create(1, Utils.stringToInt(data.aid), 1, 3, channelId, algo));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                if (ObjectUtils.isNotEmpty(data.url)) {
                    Router.openUrlWithTitle(mActivity, data.url, data.title);
                }
            }

            if (source == 3) {
                UMEvent.eventMap(App.getInstance(), "list_zhoubao", "列表-会员周报详情");
            }
        }
    }

    @Override
    protected boolean isPlayerEnabled() {
        return true;
    }
}
