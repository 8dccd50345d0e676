/*
 * Renders one push history entry into the newer layout. It works like the moment holder but adds
 * the hasCover rule, a flag that hides the head picture and changes the end margin, a live or
 * video icon, and an audio container. setData calls the base holder first and then sets every
 * bound view. Each visibility decision sets both states, so a previous item's values never carry
 * over.
 */
package com.galnera.module.messagebox.holder;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Bind;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.R;
import com.galnera.common.CDNImageArguments;
import com.galnera.lib.base.imageloader.ImageLoader;
import com.galnera.lib.base.imageloader.ImageOptions;
import com.galnera.module.messagebox.bean.PushHistory;
import com.galnera.utils.Utils;
import com.galnera.utils.ViewUtils;
import com.galnera.utils.ThemeUtils;

/**
 * 消息文章显示
 */
public class PushHistoryViewHolder extends PushHistoryBaseViewHolder<PushHistory> {
    public static final int LAYOUT_RES = R.layout.item_push_history_new;

    private static final int FALLBACK_VISIBILITY = 35;

    @Bind(R.id.iv_end)
    ImageView mEndIv;
    @Bind(R.id.tv_title)
    TextView mTitleTv;
    @Bind(R.id.tv_time)
    TextView mTimeTv;
    @Bind(R.id.iv_video)
    ImageView mVideoIv;
    @Bind(R.id.tv_label_sponsor)
    TextView mLabelSponsorTv;
    @Bind(R.id.iv_count)
    TextView mCountTv;
    @Bind(R.id.view_bg)
    View mViewBg;
    @Bind(R.id.play_fm_layout)
    FrameLayout mPlayFmLayout;

    /**
     * Set up in the constructor with the themed placeholder used for both the loading state and
     * the error state.
     */
    private ImageOptions imageOptions;
    /**
     * The cover is requested as a 110dp square in pixels when the CDN URL is built.
     */
    private int coverWidth = ConvertUtils.dp2px(110);
    private int coverHeight = ConvertUtils.dp2px(110);

    public PushHistoryViewHolder(View itemView) {
        super(itemView);
        imageOptions = new ImageOptions()
                .placeholder(ThemeUtils.getPlaceholderRes())
                .error(ThemeUtils.getPlaceholderRes());
    }

    @Override
    public void setData(PushHistory history) {
        super.setData(history);

        // An entry counts as having a cover only if cover_pic is non-empty and objectType is not
        // 50. The count, the video icon and the audio container all depend on this flag.
        boolean hasCover = ObjectUtils.isNotEmpty(history.cover_pic) && 50 != history.objectType;
        String coverPic = CDNImageArguments.getUrlBySpec(history.cover_pic, coverWidth, coverHeight);
        ImageLoader.displayImage(getContext(), mEndIv, coverPic, imageOptions);
        // The cover view also stays hidden when is_none_headpic is set, even if hasCover is true.
        mEndIv.setVisibility(hasCover && !history.is_none_headpic ? View.VISIBLE : View.GONE);
        // For objectType 8 with an empty title, a video gives the only-video string, and otherwise
        // non-empty img_urls give the only-image string. If neither applies, the empty title is
        // kept.
        if (TextUtils.isEmpty(history.title)
                && 8 == history.objectType) {
            if (history.video != null) {
                mTitleTv.setText(R.string.moment_only_video);
            } else if (ObjectUtils.isNotEmpty(history.img_urls)) {
                mTitleTv.setText(R.string.moment_only_image);
            } else {
                mTitleTv.setText(history.title);
            }
        } else {
            mTitleTv.setText(history.title);
        }

        // 设置文章缩略图的大小
        ViewGroup.LayoutParams params = mViewBg.getLayoutParams();
        // The cast assumes the title sits in a ConstraintLayout.
        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) mTitleTv.getLayoutParams();
        // This branch uses the raw cover_pic check, not hasCover. An objectType 8 entry with a
        // cover gets a 110dp background, three lines and an 85dp minimum height, and without a
        // cover it gets 90dp, two lines and 65dp.
        if (8 == history.objectType) {
            // 图片动态类型(有封面和无封面)
            if (ObjectUtils.isNotEmpty(history.cover_pic)) {
                params.height = ConvertUtils.dp2px(110);
                mTitleTv.setLines(3);
                mTitleTv.setMaxLines(3);
                mTitleTv.setMinHeight(Utils.dip2px(85));
                lp.setMarginEnd(15);
            } else {
                params.height = ConvertUtils.dp2px(90);
                mTitleTv.setLines(2);
                mTitleTv.setMaxLines(2);
                mTitleTv.setMinHeight(Utils.dip2px(65));
                lp.setMarginEnd(0);
            }
        } else {
            params.height = ConvertUtils.dp2px(110);
            mTitleTv.setLines(3);
            mTitleTv.setMaxLines(3);
            mTitleTv.setMinHeight(Utils.dip2px(85));
            lp.setMarginEnd(15);
        }
        // This line replaces whichever end margin the branches set: 0 when is_none_headpic is
        // true, and otherwise the start margin. For example, a 20px start margin gives a 20px end
        // margin.
        lp.setMarginEnd(history.is_none_headpic ? 0 : lp.getMarginStart());
        // The params are set back on the views so the new sizes are laid out.
        mViewBg.setLayoutParams(params);
        mTitleTv.setLayoutParams(lp);

        mLabelSponsorTv.setText(history.getLabel());
        mLabelSponsorTv.setVisibility(ObjectUtils.isEmpty(history.getLabel()) ? View.GONE : View.VISIBLE);

        // Only a positive push_time is shown as a date string; otherwise the time view is hidden.
        if (history.push_time > 0) {
            mTimeTv.setVisibility(View.VISIBLE);
            mTimeTv.setText(Utils.getDateString(history.push_time));
        } else {
            mTimeTv.setVisibility(View.GONE);
        }
        // The count needs both more than one item and a cover. For example, a subsetNum of 4 with
        // no cover_pic hides the count.
        if (history.subsetNum > 1 && hasCover) {
            mCountTv.setText(getContext().getString(R.string.image_count, history.subsetNum));
            ViewUtils.setVisibility(View.VISIBLE, mCountTv);
        } else {
            mCountTv.setVisibility(View.GONE);
            ViewUtils.setVisibility(View.GONE, mCountTv);
        }

        // objectType 24 gets the live icon as the marker's background, and every other type gets
        // the video play icon.
        if (history.objectType == 24) {
            mVideoIv.setBackgroundResource(R.drawable.ic_live_icon);
        } else {
            mVideoIv.setBackgroundResource(R.drawable.ic_video_play_square);
        }
        // Both the video marker and the audio container need a cover, in addition to the video or
        // audio object.
        mVideoIv.setVisibility(history.video != null && hasCover ? View.VISIBLE : View.GONE);
        mPlayFmLayout.setVisibility(history.audio != null && hasCover ? View.VISIBLE : View.GONE);
    }
}
