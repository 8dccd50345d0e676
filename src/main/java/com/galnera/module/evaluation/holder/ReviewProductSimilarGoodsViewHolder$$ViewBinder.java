package com.galnera.module.evaluation.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galnera.R;

/**
 * Binds the picture, title, score and star-row views of a related-product item to the holder's
 * fields and clears them on unbind. Every view is required: findRequiredView looks it up by id in
 * the source, and castView converts it to the field's type, naming the field in any error.
 */
public class ReviewProductSimilarGoodsViewHolder$$ViewBinder<T extends ReviewProductSimilarGoodsViewHolder> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object o) {
        Object obj;
        obj = finder.findRequiredView(o, R.id.iv_goods_pic, "field 'mGoodsPicIv'");
        target.mGoodsPicIv = (ImageView) finder.castView((View) obj, R.id.iv_goods_pic, "field 'mGoodsPicIv'");
        obj = finder.findRequiredView(o, R.id.tv_goods_title, "field 'mGoodsTitleTv'");
        target.mGoodsTitleTv = (TextView) finder.castView((View) obj, R.id.tv_goods_title, "field 'mGoodsTitleTv'");
        obj = finder.findRequiredView(o, R.id.tv_goods_score, "field 'mGoodsScoreTv'");
        target.mGoodsScoreTv = (TextView) finder.castView((View) obj, R.id.tv_goods_score, "field 'mGoodsScoreTv'");
        // The star row is a plain LinearLayout container. The holder fills it with star images at
        // bind time.
        obj = finder.findRequiredView(o, R.id.star_layout, "field 'mStarLayout'");
        target.mStarLayout = (LinearLayout) finder.castView((View) obj, R.id.star_layout, "field 'mStarLayout'");
    }

    @Override
    public void unbind(T target) {
        target.mGoodsPicIv = null;
        target.mGoodsTitleTv = null;
        target.mGoodsScoreTv = null;
        target.mStarLayout = null;
    }
}
