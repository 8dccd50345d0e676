/*
 * Assigns the three view fields of the similar goods binder from their layout ids and sets them
 * back to null on unbind. The binder reads them only after bind.
 */
package com.galnera.module.evaluation.binder;

import butterknife.ButterKnife;

import com.galnera.R;

public class ReviewProductSimilarGoodsBinder$$ViewBinder<T extends com.galnera.module.evaluation.binder.ReviewProductSimilarGoodsBinder>
        implements ButterKnife.ViewBinder<T> {

    /**
     * A required id missing from the layout raises an error naming the field, instead of leaving
     * the field null.
     */
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.mRootSimilarGoodsLayout = finder.castView(finder.findRequiredView(
                source, R.id.root_similar_goods_layout, "field 'mRootSimilarGoodsLayout'"), R.id.root_similar_goods_layout, "field 'mRootSimilarGoodsLayout'");
        target.mSimilarGoodsTitleTv = finder.castView(finder.findRequiredView(
                source, R.id.tv_similar_goods_title, "field 'mSimilarGoodsTitleTv'"), R.id.tv_similar_goods_title, "field 'mSimilarGoodsTitleTv'");
        target.mSimilarGoodsRv = finder.castView(finder.findRequiredView(
                source, R.id.rv_similar_goods, "field 'mSimilarGoodsRv'"), R.id.rv_similar_goods, "field 'mSimilarGoodsRv'");
    }

    /**
     * Clears the same three fields that bind set.
     */
    @Override
    public void unbind(T target) {
        target.mRootSimilarGoodsLayout = null;
        target.mSimilarGoodsTitleTv = null;
        target.mSimilarGoodsRv = null;
    }
}
