/*
 * Connects the views of XiuStarArticleViewHolder through ButterKnife. bind looks up each layout id
 * in source and assigns the result to the matching field of target. unbind sets every one of those
 * fields back to null, so the holder no longer references its views.
 */
package com.galnera.module.hole.viewholder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galnera.R;

public class XiuStarArticleViewHolder$$ViewBinder<T extends XiuStarArticleViewHolder> implements ButterKnife.ViewBinder<T> {
    /**
     * findRequiredView throws, naming the field in the given description, when an id is absent
     * from source. castView converts the found view to the field's declared type, for example
     * ImageView for mArticleIv or LinearLayout for mFireLayout.
     */
    @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.mArticleIv = finder.castView((View) finder.findRequiredView(source, R.id.iv_article, "field 'mArticleIv'"), R.id.iv_article, "field 'mArticleIv'");
        target.mUsernameTv = finder.castView((View) finder.findRequiredView(source, R.id.tv_username, "field 'mUsernameTv'"), R.id.tv_username, "field 'mUsernameTv'");
        target.mTitleTv = finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'mTitleTv'"), R.id.tv_title, "field 'mTitleTv'");
        target.mTopLabel = finder.castView((View) finder.findRequiredView(source, R.id.tv_top_label, "field 'mTopLabel'"), R.id.tv_top_label, "field 'mTopLabel'");
        target.mFireLayout = finder.castView((View) finder.findRequiredView(source, R.id.fire_layout, "field 'mFireLayout'"), R.id.fire_layout, "field 'mFireLayout'");
        target.mFireGrayLayout = finder.castView((View) finder.findRequiredView(source, R.id.fire_gray_layout, "field 'mFireGrayLayout'"), R.id.fire_gray_layout, "field 'mFireGrayLayout'");
        target.mBtnRootLayout = finder.castView((View) finder.findRequiredView(source, R.id.btn_root_layout, "field 'mBtnRootLayout'"), R.id.btn_root_layout, "field 'mBtnRootLayout'");
        target.mBtnLayout = finder.castView((View) finder.findRequiredView(source, R.id.btn_layout, "field 'mBtnLayout'"), R.id.btn_layout, "field 'mBtnLayout'");
        target.mBtnIv = finder.castView((View) finder.findRequiredView(source, R.id.iv_btn, "field 'mBtnIv'"), R.id.iv_btn, "field 'mBtnIv'");
        target.mBtnTv = finder.castView((View) finder.findRequiredView(source, R.id.tv_btn, "field 'mBtnTv'"), R.id.tv_btn, "field 'mBtnTv'");
        // mLineView is declared as a plain View, so it is assigned without the castView step the
        // other fields use.
        target.mLineView = finder.findRequiredView(source, R.id.line_view, "field 'mLineView'");
        target.mVideoIv = finder.castView((View) finder.findRequiredView(source, R.id.iv_video, "field 'mVideoIv'"), R.id.iv_video, "field 'mVideoIv'");
        target.mVideoTimeTv = finder.castView((View) finder.findRequiredView(source, R.id.item_video_time, "field 'mVideoTimeTv'"), R.id.item_video_time, "field 'mVideoTimeTv'");
    }

    /**
     * Once this runs, all thirteen view fields are null, so any holder code that touches them must
     * run between bind and unbind.
     */
    @Override public void unbind(T target) {
        target.mArticleIv = null;
        target.mUsernameTv = null;
        target.mTitleTv = null;
        target.mTopLabel = null;
        target.mFireLayout = null;
        target.mFireGrayLayout = null;
        target.mBtnRootLayout = null;
        target.mBtnLayout = null;
        target.mBtnIv = null;
        target.mBtnTv = null;
        target.mLineView = null;
        target.mVideoIv = null;
        target.mVideoTimeTv = null;
    }
}
