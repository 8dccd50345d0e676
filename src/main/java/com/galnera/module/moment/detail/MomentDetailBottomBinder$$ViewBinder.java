/*
 * Connects the bottom-bar views of a MomentDetailBottomBinder to its fields and routes their
 * clicks to its onClick. bind looks up each id under source through the Finder, casts the view to
 * the field's type and stores it on target. For ids that have a handler it adds a
 * DebouncingOnClickListener that forwards the clicked view to target.onClick. unbind nulls the
 * same sixteen fields, so no view is kept after the host is gone.
 */
package com.galnera.module.moment.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galnera.R;

/**
 * Type parameter T lets the binder serve MomentDetailBottomBinder or any subclass, because every
 * field and onClick it touches is declared on that base type.
 */
public class MomentDetailBottomBinder$$ViewBinder<T extends MomentDetailBottomBinder> implements ButterKnife.ViewBinder<T> {
    /**
     * Call once per root view, before the target reads any bound field. Each id is required, so a
     * layout that lacks one fails here and not later at the first use.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView throws if the id is missing under source, and castView throws if the
        // view is not of the field's type. The quoted description string only goes into that error
        // message.
        target.layoutAgreeNum = finder.castView(finder.findRequiredView(source, R.id.layout_agree_num, "field 'layoutAgreeNum'"), R.id.layout_agree_num, "field 'layoutAgreeNum'");
        target.textAgreeNum = finder.castView(finder.findRequiredView(source, R.id.text_agree_num, "field 'textAgreeNum'"), R.id.text_agree_num, "field 'textAgreeNum'");
        target.footerDianzan = finder.castView(finder.findRequiredView(source, R.id.footer_dianzan, "field 'footerDianzan'"), R.id.footer_dianzan, "field 'footerDianzan'");
        View view;
        // When an id feeds both a field and the click handler, the view is looked up once and
        // reused for both, so field and listener always point at the same view.
        view = finder.findRequiredView(source, R.id.text_comment, "field 'textComment' and method 'onClick'");
        target.textComment = finder.castView(view, R.id.text_comment, "field 'textComment'");
        // ButterKnife's debouncing listener drops a click that comes too soon after a previous
        // debounced click, so a quick double tap reaches onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_grant_root, "field 'mGrantRoot' and method 'onClick'");
        target.mGrantRoot = finder.castView(view, R.id.ll_grant_root, "field 'mGrantRoot'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.mGrantNum = finder.castView(finder.findRequiredView(source, R.id.text_grant_num, "field 'mGrantNum'"), R.id.text_grant_num, "field 'mGrantNum'");
        target.mGrantIcon = finder.castView(finder.findRequiredView(source, R.id.image_grant_icon, "field 'mGrantIcon'"), R.id.image_grant_icon, "field 'mGrantIcon'");
        view = finder.findRequiredView(source, R.id.img_share, "field 'imgShare' and method 'onClick'");
        target.imgShare = finder.castView(view, R.id.img_share, "field 'imgShare'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.mFavoriteIv = finder.castView(finder.findRequiredView(source, R.id.iv_favorite, "field 'mFavoriteIv'"), R.id.iv_favorite, "field 'mFavoriteIv'");
        target.mFavoriteNumTv = finder.castView(finder.findRequiredView(source, R.id.tv_favorite_num, "field 'mFavoriteNumTv'"), R.id.tv_favorite_num, "field 'mFavoriteNumTv'");
        target.mFavoriteAll = finder.castView(finder.findRequiredView(source, R.id.rl_favorite_all, "field 'mFavoriteAll'"), R.id.rl_favorite_all, "field 'mFavoriteAll'");
        // Declared as a plain View in the target, so no cast is needed and only findRequiredView
        // is called.
        target.mLargessNumLayout = finder.findRequiredView(source, R.id.layout_largess_num, "field 'mLargessNumLayout'");
        target.mFavoriteNumLayout = finder.findRequiredView(source, R.id.layout_favorite_num, "field 'mFavoriteNumLayout'");
        view = finder.findRequiredView(source, R.id.footer_message_all, "field 'mFooterMessageAllRl' and method 'onClick'");
        target.mFooterMessageAllRl = finder.castView(view, R.id.footer_message_all, "field 'mFooterMessageAllRl'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.mCommentNumTv = finder.castView(finder.findRequiredView(source, R.id.text_commment_num, "field 'mCommentNumTv'"), R.id.text_commment_num, "field 'mCommentNumTv'");
        target.mCommentIv = finder.castView(finder.findRequiredView(source, R.id.iv_articletocomment, "field 'mCommentIv'"), R.id.iv_articletocomment, "field 'mCommentIv'");
        // agree_all, footer_back and iv_more have click handlers but no field, which is why unbind
        // has nothing to clear for them.
        view = finder.findRequiredView(source, R.id.agree_all, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = finder.findRequiredView(source, R.id.footer_back, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_more, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    /**
     * Only the field references are cleared. Listeners stay on the views, so the target's onClick
     * must not run after unbind, or it will meet null fields.
     */
    @Override
    public void unbind(T target) {
        target.layoutAgreeNum = null;
        target.textAgreeNum = null;
        target.footerDianzan = null;
        target.textComment = null;
        target.mGrantRoot = null;
        target.mGrantNum = null;
        target.mGrantIcon = null;
        target.imgShare = null;
        target.mFavoriteIv = null;
        target.mFavoriteNumTv = null;
        target.mFavoriteAll = null;
        target.mLargessNumLayout = null;
        target.mFavoriteNumLayout = null;
        target.mFooterMessageAllRl = null;
        target.mCommentNumTv = null;
        target.mCommentIv = null;
    }
}
