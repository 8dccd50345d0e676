/*
 * Renders one push history entry into the moment layout: the cover image, a title with fallback
 * text, sizing that depends on objectType and whether a cover exists, a sponsor label, the push
 * time, an image count and a video marker. setData calls the base holder first and then sets every
 * bound view. Each branch sets both the shown and the hidden state, so a previous item's values
 * never carry over.
 */
package com.galnera.module.messagebox.holder;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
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
@Deprecated
public class PushHistoryMomentViewHolder extends PushHistoryBaseViewHolder<PushHistory> {
    /**
     * This is the layout whose ids the ViewBinder requires.
     */
    public static final int LAYOUT_RES = R.layout.item_push_history_moment;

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

    /**
     * Built in the constructor, with the themed placeholder used for both the loading state and
     * the error state.
     */
    private ImageOptions imageOptions;
    /**
     * The cover is requested as a 110dp square in pixels; both sizes go to getUrlBySpec to build
     * the sized image URL.
     */
    private int coverWidth = ConvertUtils.dp2px(110);
    private int coverHeight = ConvertUtils.dp2px(110);

    public PushHistoryMomentViewHolder(View itemView) {
        super(itemView);
        imageOptions = new ImageOptions()
                .placeholder(ThemeUtils.getPlaceholderRes())
                .error(ThemeUtils.getPlaceholderRes());
    }

    @Override
    public void setData(PushHistory history) {
        super.setData(history);
        // The image load runs even when cover_pic is empty; the visibility line below decides
        // whether the view shows at all.
        String coverPic = CDNImageArguments.getUrlBySpec(history.cover_pic, coverWidth, coverHeight);
        ImageLoader.displayImage(getContext(), mEndIv, coverPic, imageOptions);
        mEndIv.setVisibility(ObjectUtils.isNotEmpty(history.cover_pic) ? View.VISIBLE : View.GONE);
        // For objectType 8 with an empty title, the fallback text is chosen in order. A video
        // gives the only-video string, and otherwise non-empty img_urls give the only-image
        // string. If neither applies, the empty title is set as is.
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
        // This cast requires the title's parent to be a ConstraintLayout.
        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) mTitleTv.getLayoutParams();
        // For objectType 8 with a cover, the entry gets a 110dp background, three title lines and
        // an 85dp minimum height. Without a cover it gets 90dp, two lines and 65dp. Every other
        // type uses the three-line sizing. The end margin values are in raw pixels.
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

        // The changed params are set back on the views so that they are laid out again with the
        // new sizes.
        mViewBg.setLayoutParams(params);
        mTitleTv.setLayoutParams(lp);

        mLabelSponsorTv.setText(history.getLabel());
        // The label is hidden when getLabel returns null or empty.
        mLabelSponsorTv.setVisibility(ObjectUtils.isEmpty(history.getLabel()) ? View.GONE : View.VISIBLE);

        // A push_time of zero or below hides the time; a positive value shows the result of
        // Utils.getDateString.
        if (history.push_time > 0) {
            mTimeTv.setVisibility(View.VISIBLE);
            mTimeTv.setText(Utils.getDateString(history.push_time));
        } else {
            mTimeTv.setVisibility(View.GONE);
        }
        // A count is shown only when there is more than one item. For example, a subsetNum of 3 is
        // formatted into the image_count string, while 0 or 1 hides the count view.
        if (history.subsetNum > 1) {
            mCountTv.setText(getContext().getString(R.string.image_count, history.subsetNum));
            ViewUtils.setVisibility(View.VISIBLE, mCountTv);
        } else {
            mCountTv.setVisibility(View.GONE);
            ViewUtils.setVisibility(View.GONE, mCountTv);
        }
        // The video marker depends only on whether a video object is present.
        mVideoIv.setVisibility(history.video != null ? View.VISIBLE : View.GONE);
    }
}
