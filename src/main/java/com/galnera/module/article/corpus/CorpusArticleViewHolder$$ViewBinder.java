/*
 * Assigns the eleven view fields of CorpusArticleViewHolder from an inflated item layout, finding
 * each by resource id and casting it to its field type. The collection container ll_collenction
 * has no field. It only gets a click listener that forwards to the holder's onClick. unbind nulls
 * the eleven fields and leaves that listener in place.
 */
package com.galnera.module.article.corpus;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galnera.R;

public class CorpusArticleViewHolder$$ViewBinder<T extends CorpusArticleViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Every lookup is required, so a layout missing any of these ids fails at bind time with a
        // message naming the field.
        target.mPic = finder.castView((View) finder.findRequiredView(source, R.id.iv_pic, "field 'mPic'"), R.id.iv_pic, "field 'mPic'");
        target.mIvCollection = finder.castView((View) finder.findRequiredView(source, R.id.iv_collenction, "field 'mIvCollection'"), R.id.iv_collenction, "field 'mIvCollection'");
        target.mCollectionNum = finder.castView((View) finder.findRequiredView(source, R.id.iv_collenction_num, "field 'mCollectionNum'"), R.id.iv_collenction_num, "field 'mCollectionNum'");
        target.mTitle = finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'mTitle'"), R.id.tv_title, "field 'mTitle'");
        target.mAuthor = finder.castView((View) finder.findRequiredView(source, R.id.tv_author, "field 'mAuthor'"), R.id.tv_author, "field 'mAuthor'");
        target.mLookNum = finder.castView((View) finder.findRequiredView(source, R.id.iv_look_num, "field 'mLookNum'"), R.id.iv_look_num, "field 'mLookNum'");
        target.mTvAd = finder.castView((View) finder.findRequiredView(source, R.id.item_ad, "field 'mTvAd'"), R.id.item_ad, "field 'mTvAd'");
        target.mSye = finder.castView((View) finder.findRequiredView(source, R.id.iv_eye, "field 'mSye'"), R.id.iv_eye, "field 'mSye'");
        target.mTvGroupTitle = finder.castView((View) finder.findRequiredView(source, R.id.tv_group_title, "field 'mTvGroupTitle'"), R.id.tv_group_title, "field 'mTvGroupTitle'");
        target.mVideoIv = finder.castView((View) finder.findRequiredView(source, R.id.iv_video, "field 'mVideoIv'"), R.id.iv_video, "field 'mVideoIv'");
        target.mVideoTimeTv = finder.castView((View) finder.findRequiredView(source, R.id.item_video_time, "field 'mVideoTimeTv'"), R.id.item_video_time, "field 'mVideoTimeTv'");
        view = finder.findRequiredView(source, R.id.ll_collenction, "method 'onClick'");
        // Clicks pass through a debouncing listener, so a quick double tap calls onClick once and
        // sends one favorite request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the fields are cleared; the holder's data and the collection view's click listener
        // stay as they are.
        target.mPic = null;
        target.mIvCollection = null;
        target.mCollectionNum = null;
        target.mTitle = null;
        target.mAuthor = null;
        target.mLookNum = null;
        target.mTvAd = null;
        target.mSye = null;
        target.mTvGroupTitle = null;
        target.mVideoIv = null;
        target.mVideoTimeTv = null;
    }
}
