/*
 * Fills a favourite article row from a FavoriteOld: a cover image sized for the row, the title,
 * the favourite time, and labels for original, vip column, related product or object name, plus
 * video and audio markers. Every label, marker and the time view has its visibility set one way or
 * the other on each bind, so a recycled row keeps nothing from its previous item. When the
 * original label shows, the title is prefixed with spaces so that its text starts about 35 dp in.
 */
package com.galnera.module.favorite;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.common.CDNImageArguments;
import com.galnera.lib.base.imageloader.ImageLoader;
import com.galnera.lib.base.imageloader.ImageOptions;
import com.galnera.module.evaluation.bean.HXRelationProductData;
import com.galnera.utils.Utils;
import com.galnera.utils.ThemeUtils;
import java.util.List;

public class FavoriteArticleViewHolder extends BaseFavoriteViewHolder {
    ImageView mEndIv;
    TextView mTitleTv;
    TextView mTimeTv;
    ImageView mVideoIv;
    TextView mLabelOriginTv;
    TextView mLabelChoiceTv;
    TextView mLabelTv;
    FrameLayout mPlayFmLayout;

    private int mWidth = ConvertUtils.dp2px(110);
    private int mHeight = ConvertUtils.dp2px(74);
    private ImageOptions mOptions = new ImageOptions()
            .error(ThemeUtils.getPlaceholderRes())
            .placeholder(ThemeUtils.getPlaceholderRes());
    /**
     * Width in dp that the title leaves free at its start for the original label.
     */
    private static final int WIDTH = 35;

    FavoriteArticleViewHolder(View view) {
        super(view);
    }

    @Override
    public void setData(FavoriteOld data) {
        super.setData(data);
        String url = CDNImageArguments.getUrlBySpec(data.pic_path, mWidth, mHeight);
        ImageLoader.displayImage(context, mEndIv, url, mOptions);
        // The plain title is set first, so padding from an earlier bind never carries over when
        // the original label is hidden.
        mTitleTv.setText(data.title);
        if (data.favorite_time > 0) {
            mTimeTv.setVisibility(View.VISIBLE);
            mTimeTv.setText(Utils.getDateString(data.favorite_time));
        } else {
            mTimeTv.setVisibility(View.GONE);
        }

        if (data.is_original && ObjectUtils.isNotEmpty(data.title) && ObjectUtils.isEmpty(data.vip_column)) {
            addSpaceByLabelLength(data.title);
        } else {
            mLabelOriginTv.setVisibility(View.GONE);
        }

        mVideoIv.setVisibility(data.video != null ? View.VISIBLE : View.GONE);

        List<HXRelationProductData> mRelationProductList = data.relationProductList;
        // A non-empty list whose first product has an empty name hides the label; object_name is
        // used only when there is no first product.
        if (ObjectUtils.isEmpty(mRelationProductList) || ObjectUtils.isEmpty(mRelationProductList.get(0))) {
            mLabelTv.setText(data.object_name);
            mLabelTv.setVisibility(TextUtils.isEmpty(data.object_name) ? View.GONE : View.VISIBLE);
        } else {
            HXRelationProductData selectRelationProduct = mRelationProductList.get(0);
            mLabelTv.setText(selectRelationProduct.name);
            mLabelTv.setVisibility(TextUtils.isEmpty(selectRelationProduct.name) ? View.GONE : View.VISIBLE);
        }

        mLabelChoiceTv.setVisibility(ObjectUtils.isEmpty(data.vip_column) ? View.GONE : View.VISIBLE);

        mPlayFmLayout.setVisibility(data.isAudio() ? View.VISIBLE : View.GONE);
    }

    private void addSpaceByLabelLength(final String text) {
        StringBuilder stringBuilder = new StringBuilder();

        mLabelOriginTv.setVisibility(View.VISIBLE);
        mTitleTv.setVisibility(View.VISIBLE);

        float textLabelLength = mTitleTv.getPaint().measureText(" ");

        // Number of space widths that fit in 35 dp. For example, a 10 px space and 105 px give
        // 10.5, and the loop runs for i = 0 through 10 and adds 11 spaces, so a fractional count
        // rounds up.
        float spaceCount = (ConvertUtils.dp2px(WIDTH)) / textLabelLength;
        for (int i = 0; i < spaceCount; i++) {
            stringBuilder.append(" ");
        }

        stringBuilder.append(text);
        mTitleTv.setText(stringBuilder);
    }
}
