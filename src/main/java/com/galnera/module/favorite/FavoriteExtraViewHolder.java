/*
 * Fills a favorites row for an item shown with a square cover, a name, an optional favorite date
 * and an optional label, all taken from a FavoriteOld in bind.
 */
package com.galnera.module.favorite;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.blankj.utilcode.util.ConvertUtils;
import com.galnera.R;
import com.galnera.common.CDNImageArguments;
import com.galnera.component.viewholder.BaseViewHolder2;
import com.galnera.lib.base.imageloader.ImageLoader;
import com.galnera.lib.base.imageloader.ImageOptions;
import com.galnera.utils.Utils;
import com.galnera.utils.ThemeUtils;

@Deprecated
public class FavoriteExtraViewHolder extends BaseViewHolder2<FavoriteOld> {

    @Bind(R.id.iv_end)
    ImageView mEndIv;
    @Bind(R.id.tv_title)
    TextView mTitleTv;
    @Bind(R.id.tv_time)
    TextView mTimeTv;
    @Bind(R.id.tv_label)
    TextView mLabelTv;

    /**
     * One value serves as both width and height, so the CDN is asked for a square image.
     */
    private int coverSize = ConvertUtils.dp2px(110f);

    private ImageOptions imageOptions = new ImageOptions()
            .placeholder(ThemeUtils.getPlaceholderRes())
            .error(ThemeUtils.getPlaceholderRes());

    FavoriteExtraViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bind(FavoriteOld favorite) {
        super.bind(favorite);
        // This row reads cover_path and name, where the article row reads pic_path and title.
        final String pic = CDNImageArguments.getUrlBySpec(favorite.cover_path, coverSize, coverSize);
        ImageLoader.displayImage(mContext, mEndIv, pic, imageOptions);

        mTitleTv.setText(favorite.name);
        // A favorite_time of zero or less hides the date rather than formatting it.
        if (favorite.favorite_time > 0L) {
            mTimeTv.setVisibility(View.VISIBLE);
            mTimeTv.setText(
                    Utils.getDateString(favorite.favorite_time)
            );
        } else {
            mTimeTv.setVisibility(View.GONE);
        }

        mLabelTv.setText(favorite.object_name);
        // The label is hidden for a null or empty object_name.
        mLabelTv.setVisibility(TextUtils.isEmpty(favorite.object_name) ? View.GONE : View.VISIBLE);
    }


}
