/*
 * Binds the views of ArticleDetailFragment's layout to its fields by id: the root, the scroll
 * list, the bottom bar with its comment, agree, favorite and share controls, the sticky user row,
 * the multi-state layout, and the play and download status areas. Nine of the views also get a
 * click listener, and every one of them calls the same target.onClick, so that method must tell
 * them apart by the clicked view. unbind nulls the thirty view fields in bind order, while the
 * click listeners stay on the views.
 */
package com.galnera.ui.fragments;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galnera.R;

public class ArticleDetailFragment$$ViewBinder<T extends com.galnera.ui.fragments.ArticleDetailFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for each lookup. Each findRequiredView throws if the id is absent
        // and names the quoted field or method, so any of these ids missing from the layout stops
        // the bind at that point.
        View view;
        view = finder.findRequiredView(source, R.id.ll_root, "field 'mRootView'");
        // castView casts to the field's declared type and fails with the same description if the
        // view is of another type.
        target.mRootView = finder.castView(view, R.id.ll_root, "field 'mRootView'");
        view = finder.findRequiredView(source, R.id.iv_dark_mode_holder, "field 'mDarkModeIv'");
        target.mDarkModeIv = finder.castView(view, R.id.iv_dark_mode_holder, "field 'mDarkModeIv'");
        // The description names both the field and onClick because this view is stored in a field
        // and also wired for clicks.
        view = finder.findRequiredView(source, R.id.footer_share_txt, "field 'mFooterShareRl' and method 'onClick'");
        target.mFooterShareRl = finder.castView(view, R.id.footer_share_txt, "field 'mFooterShareRl'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
        target.mRecyclerView = finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
        view = finder.findRequiredView(source, R.id.scrollbar, "field 'mScrollbar'");
        target.mScrollbar = finder.castView(view, R.id.scrollbar, "field 'mScrollbar'");
        view = finder.findRequiredView(source, R.id.bottom_bar, "field 'mBottomBarLl'");
        target.mBottomBarLl = finder.castView(view, R.id.bottom_bar, "field 'mBottomBarLl'");
        view = finder.findRequiredView(source, R.id.text_comment, "field 'mCommentTv' and method 'onClick'");
        target.mCommentTv = finder.castView(view, R.id.text_comment, "field 'mCommentTv'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // footer_message_all is bound as a field only, unlike the comment text before it, so it
        // gets no listener here.
        view = finder.findRequiredView(source, R.id.footer_message_all, "field 'mFooterMessageAllRl'");
        target.mFooterMessageAllRl = finder.castView(view, R.id.footer_message_all, "field 'mFooterMessageAllRl'");
        view = finder.findRequiredView(source, R.id.text_commment_num, "field 'mCommentNumTv'");
        target.mCommentNumTv = finder.castView(view, R.id.text_commment_num, "field 'mCommentNumTv'");
        // agree_all is the clickable container, while the agree count layout and text bound
        // further down are fields only.
        view = finder.findRequiredView(source, R.id.agree_all, "field 'mAgreeAllRl' and method 'onClick'");
        target.mAgreeAllRl = finder.castView(view, R.id.agree_all, "field 'mAgreeAllRl'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.layout_agree_num, "field 'mAgreeNumRl'");
        target.mAgreeNumRl = finder.castView(view, R.id.layout_agree_num, "field 'mAgreeNumRl'");
        // mFooterCollectIv and mFavoriteNumberTv get no listener; of the favorite ids, only
        // rl_favorite_all is clickable.
        view = finder.findRequiredView(source, R.id.iv_favorite, "field 'mFooterCollectIv'");
        target.mFooterCollectIv = finder.castView(view, R.id.iv_favorite, "field 'mFooterCollectIv'");
        view = finder.findRequiredView(source, R.id.rl_favorite_all, "field 'mFavoriteAll' and method 'onClick'");
        target.mFavoriteAll = finder.castView(view, R.id.rl_favorite_all, "field 'mFavoriteAll'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_favorite_num, "field 'mFavoriteNumberTv'");
        target.mFavoriteNumberTv = finder.castView(view, R.id.tv_favorite_num, "field 'mFavoriteNumberTv'");
        view = finder.findRequiredView(source, R.id.iv_articletocomment, "field 'mArticleToCommentIv' and method 'onClick'");
        target.mArticleToCommentIv = finder.castView(view, R.id.iv_articletocomment, "field 'mArticleToCommentIv'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Lookups do not depend on each other, so their order only decides which missing id is
        // reported first.
        view = finder.findRequiredView(source, R.id.footer_dianzan, "field 'mFooterPraiseIv'");
        target.mFooterPraiseIv = finder.castView(view, R.id.footer_dianzan, "field 'mFooterPraiseIv'");
        view = finder.findRequiredView(source, R.id.text_agree_num, "field 'mAgreeNumTv'");
        target.mAgreeNumTv = finder.castView(view, R.id.text_agree_num, "field 'mAgreeNumTv'");
        // img_share and footer_share_txt both call onClick, which gets the tapped view and can
        // compare its id.
        view = finder.findRequiredView(source, R.id.img_share, "field 'mShareIv' and method 'onClick'");
        target.mShareIv = finder.castView(view, R.id.img_share, "field 'mShareIv'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_share_wechat_cycle, "field 'mShareWechatCycleIv' and method 'onClick'");
        target.mShareWechatCycleIv = finder.castView(view, R.id.iv_share_wechat_cycle, "field 'mShareWechatCycleIv'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_more, "field 'mBottomMoreIv' and method 'onClick'");
        target.mBottomMoreIv = finder.castView(view, R.id.iv_more, "field 'mBottomMoreIv'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The remaining lookups bind fields only: the sticky user container, the multi-state
        // layout, the download guide frame and its text, and the play, title and use-status frames
        // with their loading view and play icon.
        view = finder.findRequiredView(source, R.id.ll_sticky_user_container, "field 'mStickyUserLl'");
        target.mStickyUserLl = finder.castView(view, R.id.ll_sticky_user_container, "field 'mStickyUserLl'");
        view = finder.findRequiredView(source, R.id.multi_state_layout, "field 'mMultiStateLayout'");
        target.mMultiStateLayout = finder.castView(view, R.id.multi_state_layout, "field 'mMultiStateLayout'");
        view = finder.findRequiredView(source, R.id.fl_mt_guide_download, "field 'mMTGuideDownloadFl'");
        target.mMTGuideDownloadFl = finder.castView(view, R.id.fl_mt_guide_download, "field 'mMTGuideDownloadFl'");
        view = finder.findRequiredView(source, R.id.tv_mt_guide_download, "field 'mMTGuideDownloadTv'");
        target.mMTGuideDownloadTv = finder.castView(view, R.id.tv_mt_guide_download, "field 'mMTGuideDownloadTv'");
        view = finder.findRequiredView(source, R.id.fl_play_status, "field 'mPlayStatusFl'");
        target.mPlayStatusFl = finder.castView(view, R.id.fl_play_status, "field 'mPlayStatusFl'");
        view = finder.findRequiredView(source, R.id.fl_title, "field 'mTitleFl'");
        target.mTitleFl = finder.castView(view, R.id.fl_title, "field 'mTitleFl'");
        view = finder.findRequiredView(source, R.id.fl_use_status, "field 'mUseStatusFl'");
        target.mUseStatusFl = finder.castView(view, R.id.fl_use_status, "field 'mUseStatusFl'");
        view = finder.findRequiredView(source, R.id.audio_loading_view, "field 'mAudioLoadingView'");
        target.mAudioLoadingView = finder.castView(view, R.id.audio_loading_view, "field 'mAudioLoadingView'");
        view = finder.findRequiredView(source, R.id.iv_play_icon, "field 'mPlayIconIv'");
        target.mPlayIconIv = finder.castView(view, R.id.iv_play_icon, "field 'mPlayIconIv'");
        view = finder.findRequiredView(source, R.id.fl_no_use_status, "field 'mNoUseStatusFl'");
        target.mNoUseStatusFl = finder.castView(view, R.id.fl_no_use_status, "field 'mNoUseStatusFl'");
        // iv_left_top_back is wired for clicks without a field. It is found on each bind, nothing
        // refers to it afterwards, and unbind has nothing to clear for it.
        view = finder.findRequiredView(source, R.id.iv_left_top_back, "method 'onClick'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the fields are cleared, and the views keep their listeners, each of which holds a
        // reference to target.
        target.mRootView = null;
        target.mDarkModeIv = null;
        target.mFooterShareRl = null;
        target.mRecyclerView = null;
        target.mScrollbar = null;
        target.mBottomBarLl = null;
        target.mCommentTv = null;
        target.mFooterMessageAllRl = null;
        target.mCommentNumTv = null;
        target.mAgreeAllRl = null;
        target.mAgreeNumRl = null;
        target.mFooterCollectIv = null;
        target.mFavoriteAll = null;
        target.mFavoriteNumberTv = null;
        target.mArticleToCommentIv = null;
        target.mFooterPraiseIv = null;
        target.mAgreeNumTv = null;
        target.mShareIv = null;
        target.mShareWechatCycleIv = null;
        target.mBottomMoreIv = null;
        target.mStickyUserLl = null;
        target.mMultiStateLayout = null;
        target.mMTGuideDownloadFl = null;
        target.mMTGuideDownloadTv = null;
        target.mPlayStatusFl = null;
        target.mTitleFl = null;
        target.mUseStatusFl = null;
        target.mAudioLoadingView = null;
        target.mPlayIconIv = null;
        target.mNoUseStatusFl = null;
    }
}
