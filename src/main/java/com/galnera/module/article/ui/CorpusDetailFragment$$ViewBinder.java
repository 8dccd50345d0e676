/*
 * Connects CorpusDetailFragment's view fields and click handler to the inflated layout. bind looks
 * up each id in the source through the ButterKnife Finder and stores the cast view on the target,
 * and unbind clears those same fields. bind needs the layout to exist already, and unbind drops
 * the view references when the view hierarchy goes away. The three clickable views all route to
 * the fragment's single onClick, which tells them apart by view id.
 */
package com.galnera.module.article.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galnera.R;

/**
 * Generic over T so that any subclass of the fragment reuses this binder; the binder keeps no
 * state of its own.
 */
public class CorpusDetailFragment$$ViewBinder<T extends CorpusDetailFragment> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails when the id is absent from the source, so every field bound here
        // must exist in the layout; the string only describes the field in that failure message.
        target.mMultiStateLayout = finder.castView((View) finder.findRequiredView(source, R.id.multi_state_layout, "field 'mMultiStateLayout'"), R.id.multi_state_layout, "field 'mMultiStateLayout'");
        target.mRecyclerView = finder.castView((View) finder.findRequiredView(source, R.id.recyclerViewAuthor, "field 'mRecyclerView'"), R.id.recyclerViewAuthor, "field 'mRecyclerView'");
        target.mBg = finder.castView((View) finder.findRequiredView(source, R.id.iv_bg, "field 'mBg'"), R.id.iv_bg, "field 'mBg'");
        target.mAgreeAll = finder.castView((View) finder.findRequiredView(source, R.id.agree_all, "field 'mAgreeAll'"), R.id.agree_all, "field 'mAgreeAll'");
        target.mFooterMessageAll = finder.castView((View) finder.findRequiredView(source, R.id.footer_message_all, "field 'mFooterMessageAll'"), R.id.footer_message_all, "field 'mFooterMessageAll'");
        target.mCorpusDetailAgreeAll = finder.castView((View) finder.findRequiredView(source, R.id.rel_corpus_detail_agree_all, "field 'mCorpusDetailAgreeAll'"), R.id.rel_corpus_detail_agree_all, "field 'mCorpusDetailAgreeAll'");
        target.mTextComment = finder.castView((View) finder.findRequiredView(source, R.id.text_comment, "field 'mTextComment'"), R.id.text_comment, "field 'mTextComment'");
        target.mMask = finder.castView((View) finder.findRequiredView(source, R.id.iv_mask, "field 'mMask'"), R.id.iv_mask, "field 'mMask'");
        // One local view is reused for the views that also get a click listener, because the
        // listener is set on the found view itself rather than on the field.
        View view;
        view = (View) finder.findRequiredView(source, R.id.img_share, "field 'mIvShare' and method 'onClick'");
        target.mIvShare = finder.castView(view, R.id.img_share, "field 'mIvShare'");
        // DebouncingOnClickListener suppresses a repeat click that arrives before the previous one
        // has been handled, then forwards to the target's onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.follow_root_view, "field 'mFollowRootView' and method 'onClick'");
        target.mFollowRootView = finder.castView(view, R.id.follow_root_view, "field 'mFollowRootView'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mTvsubscribe = finder.castView((View) finder.findRequiredView(source, R.id.text_subscribe, "field 'mTvsubscribe'"), R.id.text_subscribe, "field 'mTvsubscribe'");
        target.mIvAgree = finder.castView((View) finder.findRequiredView(source, R.id.iv_agree, "field 'mIvAgree'"), R.id.iv_agree, "field 'mIvAgree'");
        target.mRelAgreeAll = finder.castView((View) finder.findRequiredView(source, R.id.rel_agree_number_all, "field 'mRelAgreeAll'"), R.id.rel_agree_number_all, "field 'mRelAgreeAll'");
        target.mTvAgreeNumber = finder.castView((View) finder.findRequiredView(source, R.id.tv_agree_number, "field 'mTvAgreeNumber'"), R.id.tv_agree_number, "field 'mTvAgreeNumber'");
        target.mFlAgreeNumberBg = finder.castView((View) finder.findRequiredView(source, R.id.fl_agree_number_bg, "field 'mFlAgreeNumberBg'"), R.id.fl_agree_number_bg, "field 'mFlAgreeNumberBg'");
        target.mTagTv = finder.castView((View) finder.findRequiredView(source, R.id.tv_tag, "field 'mTagTv'"), R.id.tv_tag, "field 'mTagTv'");
        // footer_back has no field, so it is looked up only to attach the click listener.
        view = (View) finder.findRequiredView(source, R.id.footer_back, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * Nulls all sixteen fields set in bind, so the fragment holds no views after its view is torn
     * down; the click listeners stay on the views themselves.
     */
    @Override
    public void unbind(T target) {
        target.mMultiStateLayout = null;
        target.mRecyclerView = null;
        target.mBg = null;
        target.mAgreeAll = null;
        target.mFooterMessageAll = null;
        target.mCorpusDetailAgreeAll = null;
        target.mTextComment = null;
        target.mMask = null;
        target.mIvShare = null;
        target.mFollowRootView = null;
        target.mTvsubscribe = null;
        target.mIvAgree = null;
        target.mRelAgreeAll = null;
        target.mTvAgreeNumber = null;
        target.mFlAgreeNumberBg = null;
        target.mTagTv = null;
    }
}
