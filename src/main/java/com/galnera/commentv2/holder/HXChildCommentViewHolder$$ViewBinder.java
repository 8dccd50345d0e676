/*
 * Connects each view of the child-comment item layout to the matching field of an
 * HXChildCommentViewHolder, and disconnects them again. bind looks up each view by id with
 * findRequiredView and casts it to the field's type with castView. For five of the views, bind
 * also attaches listeners that forward to the holder's onClick and onLongClick. unbind nulls every
 * field that bind assigned, so bind must run before the holder reads any field.
 */
package com.galnera.commentv2.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galnera.R;
import com.galnera.module.moment.binder.widget.TempCollapseLayout;

/**
 * Generic over T so one binder also serves subclasses of the holder. Fields are assigned directly,
 * so they must stay package-visible to this class.
 */
public class HXChildCommentViewHolder$$ViewBinder<T extends HXChildCommentViewHolder> implements ButterKnife.ViewBinder<T> {
    /**
     * Binds every view in one pass. A missing id stops binding at that lookup, so fields after it
     * are left unset.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Reused for each view that needs both a field and listeners, so the same found instance
        // receives the cast and the listener calls.
        View view;
        // The third argument names the field and methods that depend on the view. ButterKnife puts
        // it into the error it raises when the id is absent from the layout.
        view = (View) finder.findRequiredView(source, R.id.tv_content, "field 'mClContent', method 'onClick', and method 'onLongClick'");
        target.mClContent = (TempCollapseLayout) finder.castView(view, R.id.tv_content, "field 'mClContent'");
        // Clicks go through DebouncingOnClickListener, so repeated taps fired in quick succession
        // reach onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The holder's boolean is returned unchanged. True consumes the press so the click
        // listener does not also fire; false lets it through.
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View p0) {
                return target.onLongClick(p0);
            }
        });
        // The release-time label has no listeners, so lookup and cast are done in a single
        // expression.
        target.mTvTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_releasetime, "field 'mTvTime'"), R.id.tv_releasetime, "field 'mTvTime'");
        view = (View) finder.findRequiredView(source, R.id.iv_more, "field 'mIvMore' and method 'onClick'");
        target.mIvMore = (ImageView) finder.castView(view, R.id.iv_more, "field 'mIvMore'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mIvPraise = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_praise, "field 'mIvPraise'"), R.id.iv_praise, "field 'mIvPraise'");
        target.mTvPraiseNumber = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_praise_num, "field 'mTvPraiseNumber'"), R.id.tv_praise_num, "field 'mTvPraiseNumber'");
        target.mIvDisagree = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_disagree, "field 'mIvDisagree'"), R.id.iv_disagree, "field 'mIvDisagree'");
        target.mTvDisagreeNumber = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_disagree_text, "field 'mTvDisagreeNumber'"), R.id.tv_disagree_text, "field 'mTvDisagreeNumber'");
        target.mPraiseAll = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_praise_all, "field 'mPraiseAll'"), R.id.ll_praise_all, "field 'mPraiseAll'");
        target.mOpposeAll = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_disagree_all, "field 'mOpposeAll'"), R.id.ll_disagree_all, "field 'mOpposeAll'");
        // Typed as plain View in the holder, so no castView step is needed for this field or the
        // next one.
        target.mBottomBarRl = (View) finder.findRequiredView(source, R.id.rl_bottom_bar, "field 'mBottomBarRl'");
        target.mHolderView = (View) finder.findRequiredView(source, R.id.view_holder, "field 'mHolderView'");
        target.mExcellentCommentIv = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_excellent_comment, "field 'mExcellentCommentIv'"), R.id.iv_excellent_comment, "field 'mExcellentCommentIv'");
        target.mPopMoreFl = (FrameLayout) finder.castView((View) finder.findRequiredView(source, R.id.fl_pop_more, "field 'mPopMoreFl'"), R.id.fl_pop_more, "field 'mPopMoreFl'");
        target.mAuthorPraisedTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_author_praised, "field 'mAuthorPraisedTv'"), R.id.tv_author_praised, "field 'mAuthorPraisedTv'");
        target.mBottomMenu = (ViewGroup) finder.castView((View) finder.findRequiredView(source, R.id.ll_bottom_menu, "field 'mBottomMenu'"), R.id.ll_bottom_menu, "field 'mBottomMenu'");
        // Only a long-press listener is attached here. Taps on the sticker are handled by the
        // holder's own click subscription in bindClicks.
        view = (View) finder.findRequiredView(source, R.id.iv_sticker, "field 'mStickerIv' and method 'onLongClick'");
        target.mStickerIv = (ImageView) finder.castView(view, R.id.iv_sticker, "field 'mStickerIv'");
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View p0) {
                return target.onLongClick(p0);
            }
        });
        target.mStickerNoPassIv = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_sticker_no_pass, "field 'mStickerNoPassIv'"), R.id.iv_sticker_no_pass, "field 'mStickerNoPassIv'");
        view = (View) finder.findRequiredView(source, R.id.ll_fold_and_comment, "field 'mFoldAndCommentLl', method 'onClick', and method 'onLongClick'");
        target.mFoldAndCommentLl = (LinearLayout) finder.castView(view, R.id.ll_fold_and_comment, "field 'mFoldAndCommentLl'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View p0) {
                return target.onLongClick(p0);
            }
        });
        target.mWhyFoldTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_why_fold, "field 'mWhyFoldTv'"), R.id.tv_why_fold, "field 'mWhyFoldTv'");
        target.mNoPassCommentLl = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_no_pass_comment, "field 'mNoPassCommentLl'"), R.id.ll_no_pass_comment, "field 'mNoPassCommentLl'");
        target.mNoPassTipsTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_no_pass_tips, "field 'mNoPassTipsTv'"), R.id.tv_no_pass_tips, "field 'mNoPassTipsTv'");
        target.mNoPassReasonTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_no_pass_reason, "field 'mNoPassReasonTv'"), R.id.tv_no_pass_reason, "field 'mNoPassReasonTv'");
        target.mWhyNoShowTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_why_no_show, "field 'mWhyNoShowTv'"), R.id.tv_why_no_show, "field 'mWhyNoShowTv'");
        target.mImageNoPassIv = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_image_no_pass, "field 'mImageNoPassIv'"), R.id.iv_image_no_pass, "field 'mImageNoPassIv'");
        target.mImageIv = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_image, "field 'mImageIv'"), R.id.iv_image, "field 'mImageIv'");
        // fold_text gets listeners but no field, so the holder never stores it and unbind has
        // nothing to clear for it.
        view = (View) finder.findRequiredView(source, R.id.fold_text, "method 'onClick' and method 'onLongClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View p0) {
                return target.onLongClick(p0);
            }
        });
    }

    /**
     * Nulls each field set in bind, so the holder stops referencing the item views. The listeners
     * set in bind are not removed here and stay on the views.
     */
    @Override
    public void unbind(T target) {
        target.mClContent = null;
        target.mTvTime = null;
        target.mIvMore = null;
        target.mIvPraise = null;
        target.mTvPraiseNumber = null;
        target.mIvDisagree = null;
        target.mTvDisagreeNumber = null;
        target.mPraiseAll = null;
        target.mOpposeAll = null;
        target.mBottomBarRl = null;
        target.mHolderView = null;
        target.mExcellentCommentIv = null;
        target.mPopMoreFl = null;
        target.mAuthorPraisedTv = null;
        target.mBottomMenu = null;
        target.mStickerIv = null;
        target.mStickerNoPassIv = null;
        target.mFoldAndCommentLl = null;
        target.mWhyFoldTv = null;
        target.mNoPassCommentLl = null;
        target.mNoPassTipsTv = null;
        target.mNoPassReasonTv = null;
        target.mWhyNoShowTv = null;
        target.mImageNoPassIv = null;
        target.mImageIv = null;
    }
}
