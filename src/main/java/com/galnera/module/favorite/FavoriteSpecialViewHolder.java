/*
 * Shows a favorite entry as a fixed-size image, a title, the favorite time and a sponsor label,
 * each hidden or filled on every bind.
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
public class FavoriteSpecialViewHolder extends BaseViewHolder2<FavoriteOld> {
    @Bind(R.id.iv_end)
    ImageView mEndIv;
    @Bind(R.id.tv_title)
    TextView mTitleTv;
    @Bind(R.id.tv_time)
    TextView mTimeTv;
    @Bind(R.id.tv_label_sponsor)
    TextView mLabelSponsorTv;

    /**
     * The image size is fixed at 110 by 74 dp in pixels, e.g. 330 by 222 px at density 3.0.
     */
    private int imageWidth = ConvertUtils.dp2px(110);
    private int imageHeight = ConvertUtils.dp2px(74);

    private ImageOptions imageOptions = new ImageOptions()
            .error(ThemeUtils.getPlaceholderRes())
            .placeholder(ThemeUtils.getPlaceholderRes());

    FavoriteSpecialViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bind(FavoriteOld model) {
        super.bind(model);

        // The URL is built from pic_path, which Gson may fill from cover_pic, at the fixed size,
        // using the shared placeholder and error options.
        String url = CDNImageArguments.getUrlBySpec(model.pic_path, imageWidth, imageHeight);
        ImageLoader.displayImage(mContext, mEndIv, url, imageOptions);
        mTitleTv.setText(model.title);
        // A favorite time of zero or less hides the time view.
        if (model.favorite_time > 0) {
            mTimeTv.setVisibility(View.VISIBLE);
            mTimeTv.setText(Utils.getDateString(model.favorite_time));
        } else {
            mTimeTv.setVisibility(View.GONE);
        }
        // Only label feeds the sponsor view, and an empty or null label hides it.
        mLabelSponsorTv.setText(model.label);
        mLabelSponsorTv.setVisibility(TextUtils.isEmpty(model.label) ? View.GONE : View.VISIBLE);
    }
}
