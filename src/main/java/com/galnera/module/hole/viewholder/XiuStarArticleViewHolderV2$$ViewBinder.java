/*
 * Wires the row views of XiuStarArticleViewHolderV2 for ButterKnife: bind looks up the article
 * image, username, title and top-label views in source by resource id and stores them in the
 * holder's fields, and unbind clears those same four fields again.
 */
package com.galnera.module.hole.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galnera.R;

public class XiuStarArticleViewHolderV2$$ViewBinder
        <T extends XiuStarArticleViewHolderV2> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails with the quoted field description when an id is absent from the
        // layout, and castView fails the same way when the found view has a different type.
        target.mArticleIv = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id
                .iv_article, "field 'mArticleIv'"), R.id.iv_article, "field 'mArticleIv'");
        target.mUsernameTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id
                .tv_username, "field 'mUsernameTv'"), R.id.tv_username, "field 'mUsernameTv'");
        target.mTitleTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id
                .tv_title, "field 'mTitleTv'"), R.id.tv_title, "field 'mTitleTv'");
        target.mTopLabel = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_top_label, "field " +
                "'mTopLabel'"), R.id.tv_top_label, "field 'mTopLabel'");
    }

    @Override
    public void unbind(T target) {
        target.mArticleIv = null;
        target.mUsernameTv = null;
        target.mTitleTv = null;
        target.mTopLabel = null;
    }
}
