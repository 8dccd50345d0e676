/*
 * Fills one row of the favorites list for an article: a cover image sized for the CDN, the title,
 * an optional favorite date, and several labels and badges that are shown or hidden by flags on
 * the FavoriteOld item. bind does all the work. When the article is marked original, is not a VIP
 * article and has a title, indentTitle rewrites the title with leading spaces so the origin label
 * fits in front of it.
 */
package com.galnera.module.favorite;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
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
import com.galnera.utils.ThemeUtils;

@Deprecated
public class FavoriteArticleViewHolderOld extends BaseViewHolder2<FavoriteOld> {
    /**
     * Width in dp reserved before the title for the origin label; indentTitle turns it into a
     * count of space characters.
     */
    private static final int LABEL_INDENT_DP = 35;

    @Bind(R.id.iv_end)
    ImageView mEndIv;
    @Bind(R.id.tv_title)
    TextView mTitleTv;
    @Bind(R.id.tv_time)
    TextView mTimeTv;
    @Bind(R.id.iv_video)
    ImageView mVideoIv;
    @Bind(R.id.tv_label_origin)
    TextView mLabelOriginTv;
    @Bind(R.id.tv_label_choice)
    TextView mLabelChoiceTv;
    @Bind(R.id.tv_label)
    TextView mLabelTv;
    @Bind(R.id.play_fm_layout)
    FrameLayout mPlayFmLayout;

    private int coverWidth = ConvertUtils.dp2px(110f);
    private int coverHeight = ConvertUtils.dp2px(74f);

    private ImageOptions imageOptions = new ImageOptions()
            .placeholder(ThemeUtils.getPlaceholderRes())
            .error(ThemeUtils.getPlaceholderRes());

    FavoriteArticleViewHolderOld(View itemView) {
        super(itemView);
    }

    // Pads the title with spaces so the "original" label can sit in front of it
    private void indentTitle(final String title) {
        StringBuilder sb = new StringBuilder();
        mLabelOriginTv.setVisibility(View.VISIBLE);
        mTitleTv.setVisibility(View.VISIBLE);
        // The space count is the label width in pixels divided by the width of one space in the
        // title's font. For example, 105 px over 10 px gives 10.5, and the loop below runs for i
        // from 0 to 10, adding 11 spaces because it compares against the unrounded float.
        float number = ConvertUtils.dp2px(LABEL_INDENT_DP) / mTitleTv.getPaint().measureText(" ");
        for (int i = 0; i < number; i++) {
            sb.append(" ");
        }
        mTitleTv.setText(sb.append(title));
    }

    @Override
    public void bind(FavoriteOld favorite) {
        super.bind(favorite);
        final String pic = CDNImageArguments.getUrlBySpec(favorite.pic_path, coverWidth, coverHeight);
        ImageLoader.displayImage(mContext, mEndIv, pic, imageOptions);

        mTitleTv.setText(favorite.title);
        if (favorite.favorite_time > 0L) {
            mTimeTv.setVisibility(View.VISIBLE);
            mTimeTv.setText(
                    Utils.getDateString(favorite.favorite_time)
            );
        } else {
            mTimeTv.setVisibility(View.GONE);
        }

        // The origin label appears only for non-VIP originals with a title; VIP articles hide it
        // and show the choice label set further down instead.
        if (favorite.is_original && ObjectUtils.isNotEmpty(favorite.title)) {
            if (favorite.is_vip_article) {
                mLabelOriginTv.setVisibility(View.GONE);
            } else {
                indentTitle(favorite.title);
            }
        } else {
            mLabelOriginTv.setVisibility(View.GONE);
        }

        mVideoIv.setVisibility(favorite.is_video_article ? View.VISIBLE : View.GONE);

        mLabelTv.setText(favorite.object_name);
        mLabelTv.setVisibility(TextUtils.isEmpty(favorite.object_name) ? View.GONE : View.VISIBLE);
        mLabelChoiceTv.setVisibility(favorite.is_vip_article ? View.VISIBLE : View.GONE);
        mPlayFmLayout.setVisibility(favorite.isAudio() ? View.VISIBLE : View.GONE);
    }
}
