/*
 * Fills a favorites row for a review entry from a FavoriteOld. The row shows a cover image, a
 * title, the favorite time, an object-name label, author details, a count badge and a video
 * marker. Unlike the moment holder, it prefers the title over the content, takes the label only
 * from object_name, and shows the video duration in the badge. Every branch sets or hides its
 * views, so a recycled row shows nothing of its previous item.
 */
package com.galnera.module.favorite;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.R;
import com.galnera.common.CDNImageArguments;
import com.galnera.component.viewholder.BaseViewHolder2;
import com.galnera.lib.base.imageloader.ImageLoader;
import com.galnera.lib.base.imageloader.ImageOptions;
import com.galnera.utils.Utils;
import com.galnera.utils.ViewUtils;
import com.galnera.utils.ThemeUtils;

@Deprecated
public class FavoriteReviewViewHolder extends BaseViewHolder2<FavoriteOld> {
    @Bind(R.id.iv_end)
    ImageView mEndIv;
    @Bind(R.id.tv_title)
    TextView mTitleTv;
    @Bind(R.id.tv_time)
    TextView mTimeTv;
    @Bind(R.id.tv_label)
    TextView mLabelTv;
    @Bind(R.id.iv_video)
    ImageView mVideoIv;
    @Bind(R.id.iv_count)
    TextView mCountTv;
    @Bind(R.id.iv_avatar)
    ImageView mAvatarIv;
    @Bind(R.id.tv_nickname)
    TextView mNicknameTv;
    @Bind(R.id.tv_introduction)
    TextView mIntroductionTv;
    @Bind(R.id.holder_view)
    View mHolderView;

    /**
     * Placeholder and error image for the cover only; bind builds round-cropped options for the
     * avatar.
     */
    private ImageOptions imageOptions = new ImageOptions()
            .error(ThemeUtils.getPlaceholderRes())
            .placeholder(ThemeUtils.getPlaceholderRes());

    FavoriteReviewViewHolder(View itemView) {
        super(itemView);
    }


    @Override
    public void bind(FavoriteOld model) {
        super.bind(model);

        // The cover is requested square at 110 dp in pixels, e.g. 220 px at density 2.0.
        int widthHeight = ConvertUtils.dp2px(110);
        // The video cover comes first, then the first picture. With neither, both the cover and
        // the holder view are hidden.
        if (model.video != null) {
            ViewUtils.setVisibility(View.VISIBLE, mEndIv, mHolderView);
            String url = CDNImageArguments.getUrlBySpec(model.video.cover_path, widthHeight, widthHeight);
            ImageLoader.displayImage(mContext, mEndIv, url, imageOptions);
        } else if (ObjectUtils.isNotEmpty(model.img_urls)) {
            ViewUtils.setVisibility(View.VISIBLE, mEndIv, mHolderView);
            String url = CDNImageArguments.getUrlBySpec(model.img_urls.get(0).none_water_origin_pic, widthHeight, widthHeight);
            ImageLoader.displayImage(mContext, mEndIv, url, imageOptions);
        } else {
            ViewUtils.setVisibility(View.GONE, mEndIv, mHolderView);
        }

        // A non-empty title wins; otherwise the content shows, and a null content leaves the text
        // empty.
        String text = ObjectUtils.isNotEmpty(model.title) ? model.title : model.content;
        mTitleTv.setText(text);
        // A favorite time of zero or less hides the time view instead of formatting it.
        if (model.favorite_time > 0) {
            mTimeTv.setVisibility(View.VISIBLE);
            mTimeTv.setText(Utils.getDateString(model.favorite_time));
        } else {
            mTimeTv.setVisibility(View.GONE);
        }

        mLabelTv.setText(model.object_name);
        // The label field is never consulted here; an empty or null object_name hides the label.
        mLabelTv.setVisibility(TextUtils.isEmpty(model.object_name) ? View.GONE : View.VISIBLE);
        if (model.author_info != null) {
            ImageOptions imageOptions = new ImageOptions()
                    .diskCacheStrategy(ImageOptions.DISK_CACHE_ALL)
                    .circleCrop()
                    .placeholder(R.drawable.ic_avatar_placeholder_150_150)
                    .error(R.drawable.ic_avatar_placeholder_150_150);
            ImageLoader.displayImage(mContext, mAvatarIv, CDNImageArguments.getSmallAvatarUrl(mItem.author_info.getAvatarNoCND()), imageOptions);
            mNicknameTv.setText(model.author_info.username);
            mIntroductionTv.setText(model.author_info.yijuhua);
        } else {
            // Without author info the avatar is reset and the name and introduction fields are
            // cleared.
            mAvatarIv.setImageResource(R.drawable.ic_avatar_placeholder_150_150);
            mNicknameTv.setText("");
            mIntroductionTv.setText("");
        }

        // When a video exists, the badge shows its duration. Otherwise the badge counts pictures
        // only when there are two or more, e.g. 4 pictures format image_count with 4.
        if (model.video != null) {
            mCountTv.setText(model.video.duration);
            ViewUtils.setVisibility(View.VISIBLE, mCountTv);
        } else if (ObjectUtils.isNotEmpty(model.img_urls) && model.img_urls.size() > 1) {
            mCountTv.setText(mContext.getString(R.string.image_count, model.img_urls.size()));
            ViewUtils.setVisibility(View.VISIBLE, mCountTv);
        } else {
            mCountTv.setVisibility(View.GONE);
            ViewUtils.setVisibility(View.GONE, mCountTv);
        }

        // The video marker follows the same video check as the cover and the badge.
        mVideoIv.setVisibility(model.video != null ? View.VISIBLE : View.GONE);
    }
}
