/*
 * Binds the bottom-bar views of an ExtraBottomBarViewBinder target by resource id and wires the
 * clickable ones to its onClick. bind looks each view up in source, casts it into the matching
 * field, and attaches a debouncing listener that forwards the clicked view to target.onClick. Two
 * views, footer_back and bottom_bar, only get a listener and are stored in no field. unbind later
 * clears the nine fields that bind filled.
 */
package com.galnera.module.extra.viewbinder;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galnera.R;

public class ExtraBottomBarViewBinder$$ViewBinder<T extends com.galnera.module.extra.viewbinder.ExtraBottomBarViewBinder>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws instead of returning null when the id is absent from source, so
        // every id listed here must exist in the inflated layout.
        view = finder.findRequiredView(source, R.id.agree_all, "field 'mPraiseLayout'");
        target.mPraiseLayout = finder.castView(view, R.id.agree_all, "field 'mPraiseLayout'");
        // The view stored in mCommentLayout is also the one that receives the click listener
        // below, because view is reused before it is reassigned.
        view = finder.findRequiredView(source, R.id.footer_message_all, "field 'mCommentLayout' and method 'onClick'");
        target.mCommentLayout = finder.castView(view, R.id.footer_message_all, "field 'mCommentLayout'");
        // DebouncingOnClickListener drops a click that arrives right after another handled click
        // before calling doClick, so rapid double taps reach onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_articletocomment, "field 'mCommentIv'");
        target.mCommentIv = finder.castView(view, R.id.iv_articletocomment, "field 'mCommentIv'");
        view = finder.findRequiredView(source, R.id.text_comment, "field 'mCommentTv'");
        target.mCommentTv = finder.castView(view, R.id.text_comment, "field 'mCommentTv'");
        view = finder.findRequiredView(source, R.id.text_commment_num, "field 'mCommentNumTv'");
        target.mCommentNumTv = finder.castView(view, R.id.text_commment_num, "field 'mCommentNumTv'");
        view = finder.findRequiredView(source, R.id.img_share, "field 'mIvShare' and method 'onClick'");
        target.mIvShare = finder.castView(view, R.id.img_share, "field 'mIvShare'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_favorite, "field 'mFavoriteIv'");
        target.mFavoriteIv = finder.castView(view, R.id.iv_favorite, "field 'mFavoriteIv'");
        view = finder.findRequiredView(source, R.id.tv_favorite_num, "field 'mFavoriteNumTv'");
        target.mFavoriteNumTv = finder.castView(view, R.id.tv_favorite_num, "field 'mFavoriteNumTv'");
        view = finder.findRequiredView(source, R.id.rl_favorite_all, "field 'mFavoriteView' and method 'onClick'");
        // mFavoriteView is declared as a plain View, so no cast is needed here.
        target.mFavoriteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // footer_back and bottom_bar are only click sources; the target keeps no reference to
        // them.
        view = finder.findRequiredView(source, R.id.footer_back, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.bottom_bar, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * Clears only the fields bind assigned; the click listeners stay attached to the views.
     */
    @Override
    public void unbind(T target) {
        target.mPraiseLayout = null;
        target.mCommentLayout = null;
        target.mCommentIv = null;
        target.mCommentTv = null;
        target.mCommentNumTv = null;
        target.mIvShare = null;
        target.mFavoriteIv = null;
        target.mFavoriteNumTv = null;
        target.mFavoriteView = null;
    }
}
