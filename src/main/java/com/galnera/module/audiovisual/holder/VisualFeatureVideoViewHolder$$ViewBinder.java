/*
 * Attaches the views of a video item layout to the fields of a VisualFeatureVideoViewHolder, and
 * later detaches them. bind resolves each field by its R.id under the given source through
 * ButterKnife's Finder, and unbind clears the same fields. The holder's code can only use these
 * fields after bind has run, and they are null again after unbind. The two methods share no state
 * of their own: everything they touch lives on the target holder.
 */
package com.galnera.module.audiovisual.holder;

import butterknife.ButterKnife;

import com.galnera.R;

/**
 * The type bound T extends VisualFeatureVideoViewHolder, so the same binder also serves subclasses
 * of the holder. Every field it writes must be reachable from this package, which means none of
 * them can be private. Renaming a field or an id in the holder or layout means editing both bind
 * and unbind here.
 */
public class VisualFeatureVideoViewHolder$$ViewBinder<T extends VisualFeatureVideoViewHolder> implements ButterKnife.ViewBinder<T> {

    /**
     * Each call to bind writes every field in the order listed. The quoted "field '...'" string is
     * only the name ButterKnife puts into its error message, so keep it matching the field name
     * when you rename something.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails loudly when the id is absent under source, instead of leaving a
        // null field. The failure then points at this field, and bind stops at the first missing
        // view, so later fields stay unassigned. castView then casts the found view to the field's
        // declared type, and a layout whose view type no longer matches makes this call fail as
        // well.
        target.mRootLayout = finder.castView(finder.findRequiredView(source, R.id.root_layout, "field 'mRootLayout'"), R.id.root_layout, "field 'mRootLayout'");
        target.mVideoLayout = finder.castView(finder.findRequiredView(source, R.id.video_layout, "field 'mVideoLayout'"), R.id.video_layout, "field 'mVideoLayout'");
        // If the holder changes mVideoView to another player class, the video_player element in
        // the layout must be of a compatible type. Otherwise castView fails here at bind time
        // rather than later during playback.
        target.mVideoView = finder.castView(finder.findRequiredView(source, R.id.video_player, "field 'mVideoView'"), R.id.video_player, "field 'mVideoView'");
        // The view found here is assigned directly, without castView, so this field receives the
        // plain found view with no checked cast. mVisualCoverView, mAgreeAll, mFavoriteAll,
        // mShareAll and mCursorView below are handled the same way.
        target.mCenterView = finder.findRequiredView(source, R.id.video_center_view, "field 'mCenterView'");
        target.mCancelMuteAllLl = finder.castView(finder.findRequiredView(source, R.id.ll_cancel_mute_all, "field 'mCancelMuteAllLl'"), R.id.ll_cancel_mute_all, "field 'mCancelMuteAllLl'");
        target.mLikeAnimIv = finder.castView(finder.findRequiredView(source, R.id.iv_like_anim, "field 'mLikeAnimIv'"), R.id.iv_like_anim, "field 'mLikeAnimIv'");
        target.mTemplateLayout = finder.castView(finder.findRequiredView(source, R.id.fl_template_all, "field 'mTemplateLayout'"), R.id.fl_template_all, "field 'mTemplateLayout'");
        target.mVisualCoverView = finder.findRequiredView(source, R.id.visual_cover_view, "field 'mVisualCoverView'");
        target.mVisualInfoLayout = finder.castView(finder.findRequiredView(source, R.id.visual_info_layout, "field 'mVisualInfoLayout'"), R.id.visual_info_layout, "field 'mVisualInfoLayout'");
        target.mUserLayout = finder.castView(finder.findRequiredView(source, R.id.visual_user_layout, "field 'mUserLayout'"), R.id.visual_user_layout, "field 'mUserLayout'");
        // mUmlLayout and mUmlLayoutClone are bound to two separate ids. The same holds for
        // mUserNameTv and mUserNameCloneTv, so each pair refers to two distinct views in the
        // layout rather than one shared view.
        target.mUserImageIv = finder.castView(finder.findRequiredView(source, R.id.iv_user_image, "field 'mUserImageIv'"), R.id.iv_user_image, "field 'mUserImageIv'");
        target.mUmlLayout = finder.castView(finder.findRequiredView(source, R.id.uml_layout, "field 'mUmlLayout'"), R.id.uml_layout, "field 'mUmlLayout'");
        target.mUmlLayoutClone = finder.castView(finder.findRequiredView(source, R.id.uml_layout_clone, "field 'mUmlLayoutClone'"), R.id.uml_layout_clone, "field 'mUmlLayoutClone'");
        target.mUserNameTv = finder.castView(finder.findRequiredView(source, R.id.tv_user_name, "field 'mUserNameTv'"), R.id.tv_user_name, "field 'mUserNameTv'");
        target.mUserNameCloneTv = finder.castView(finder.findRequiredView(source, R.id.tv_user_name_clone, "field 'mUserNameCloneTv'"), R.id.tv_user_name_clone, "field 'mUserNameCloneTv'");
        target.mSubscribeTv = finder.castView(finder.findRequiredView(source, R.id.tv_subscribe, "field 'mSubscribeTv'"), R.id.tv_subscribe, "field 'mSubscribeTv'");
        target.mSubscribeAll = finder.castView(finder.findRequiredView(source, R.id.fl_subscribe_all, "field 'mSubscribeAll'"), R.id.fl_subscribe_all, "field 'mSubscribeAll'");
        target.mFollowLayout = finder.castView(finder.findRequiredView(source, R.id.follow_layout, "field 'mFollowLayout'"), R.id.follow_layout, "field 'mFollowLayout'");
        target.mAlreadyFollowTv = finder.castView(finder.findRequiredView(source, R.id.tv_already_follow, "field 'mAlreadyFollowTv'"), R.id.tv_already_follow, "field 'mAlreadyFollowTv'");
        // mContentTv and mContentExpandTv come from different ids, tv_content_default and
        // tv_content_expand. Code switching between them therefore works with two views that both
        // stay attached.
        target.mContentTv = finder.castView(finder.findRequiredView(source, R.id.tv_content_default, "field 'mContentTv'"), R.id.tv_content_default, "field 'mContentTv'");
        target.mOriginalLabelTv = finder.castView(finder.findRequiredView(source, R.id.tv_original_label, "field 'mOriginalLabelTv'"), R.id.tv_original_label, "field 'mOriginalLabelTv'");
        target.mOriginalExpandLabelTv = finder.castView(finder.findRequiredView(source, R.id.tv_original_label_expand, "field 'mOriginalExpandLabelTv'"), R.id.tv_original_label_expand, "field 'mOriginalExpandLabelTv'");
        target.mContentExpandTv = finder.castView(finder.findRequiredView(source, R.id.tv_content_expand, "field 'mContentExpandTv'"), R.id.tv_content_expand, "field 'mContentExpandTv'");
        // The scroll layout and the scroll view are bound separately, so the holder can reach both
        // the outer layout and the scroll view inside it.
        target.mContentScrollLayout = finder.castView(finder.findRequiredView(source, R.id.content_scroll_layout, "field 'mContentScrollLayout'"), R.id.content_scroll_layout, "field 'mContentScrollLayout'");
        target.mContentScrollView = finder.castView(finder.findRequiredView(source, R.id.content_scroll_view, "field 'mContentScrollView'"), R.id.content_scroll_view, "field 'mContentScrollView'");
        target.mCloseIv = finder.castView(finder.findRequiredView(source, R.id.iv_close, "field 'mCloseIv'"), R.id.iv_close, "field 'mCloseIv'");
        target.mVideoWindowTips = finder.castView(finder.findRequiredView(source, R.id.video_window_tips, "field 'mVideoWindowTips'"), R.id.video_window_tips, "field 'mVideoWindowTips'");
        target.mVideoWindowLayout = finder.castView(finder.findRequiredView(source, R.id.video_window_layout, "field 'mVideoWindowLayout'"), R.id.video_window_layout, "field 'mVideoWindowLayout'");
        target.mVideoWindowIv = finder.castView(finder.findRequiredView(source, R.id.iv_video_window, "field 'mVideoWindowIv'"), R.id.iv_video_window, "field 'mVideoWindowIv'");
        // The agree, favorite and share blocks follow one pattern: an outer view bound without a
        // cast, plus typed icon and count views. This keeps the outer view's type free while the
        // inner views keep their specific types.
        target.mAgreeAll = finder.findRequiredView(source, R.id.rl_agree_all, "field 'mAgreeAll'");
        target.mAgreeNum = finder.castView(finder.findRequiredView(source, R.id.tv_agree_num_text, "field 'mAgreeNum'"), R.id.tv_agree_num_text, "field 'mAgreeNum'");
        target.mAgreeIv = finder.castView(finder.findRequiredView(source, R.id.iv_agree_icon, "field 'mAgreeIv'"), R.id.iv_agree_icon, "field 'mAgreeIv'");
        target.mFavoriteAll = finder.findRequiredView(source, R.id.rl_favorite_all, "field 'mFavoriteAll'");
        target.mFavoriteIv = finder.castView(finder.findRequiredView(source, R.id.iv_favorite, "field 'mFavoriteIv'"), R.id.iv_favorite, "field 'mFavoriteIv'");
        target.mFavoriteNumTv = finder.castView(finder.findRequiredView(source, R.id.tv_favorite_num, "field 'mFavoriteNumTv'"), R.id.tv_favorite_num, "field 'mFavoriteNumTv'");
        target.mShareAll = finder.findRequiredView(source, R.id.rl_share_all, "field 'mShareAll'");
        target.mIvShare = finder.castView(finder.findRequiredView(source, R.id.iv_share, "field 'mIvShare'"), R.id.iv_share, "field 'mIvShare'");
        target.mCommentIv = finder.castView(finder.findRequiredView(source, R.id.iv_comment_icon, "field 'mCommentIv'"), R.id.iv_comment_icon, "field 'mCommentIv'");
        target.mCommentNumTv = finder.castView(finder.findRequiredView(source, R.id.tv_comment_num, "field 'mCommentNumTv'"), R.id.tv_comment_num, "field 'mCommentNumTv'");
        target.mCommentBottomTv = finder.castView(finder.findRequiredView(source, R.id.tv_comment_bottom, "field 'mCommentBottomTv'"), R.id.tv_comment_bottom, "field 'mCommentBottomTv'");
        // Three comment containers are bound here: rel_comment_all, fl_comment_all and
        // ll_comment_all. The id prefixes differ from the field names mCommentBottomAll and
        // mAllowCommentBottomAll, so look up the id, not the field name, when editing the layout.
        target.mCommentAll = finder.castView(finder.findRequiredView(source, R.id.rel_comment_all, "field 'mCommentAll'"), R.id.rel_comment_all, "field 'mCommentAll'");
        target.mCommentBottomAll = finder.castView(finder.findRequiredView(source, R.id.fl_comment_all, "field 'mCommentBottomAll'"), R.id.fl_comment_all, "field 'mCommentBottomAll'");
        target.mAllowCommentBottomAll = finder.castView(finder.findRequiredView(source, R.id.ll_comment_all, "field 'mAllowCommentBottomAll'"), R.id.ll_comment_all, "field 'mAllowCommentBottomAll'");
        target.mCursorView = finder.findRequiredView(source, R.id.view_cursor, "field 'mCursorView'");
        target.mCloseCommentTv = finder.castView(finder.findRequiredView(source, R.id.tv_close_comment, "field 'mCloseCommentTv'"), R.id.tv_close_comment, "field 'mCloseCommentTv'");
        target.mFullScreenIv = finder.castView(finder.findRequiredView(source, R.id.iv_change_full_screen, "field 'mFullScreenIv'"), R.id.iv_change_full_screen, "field 'mFullScreenIv'");
        target.mSpeedToastTv = finder.castView(finder.findRequiredView(source, R.id.tv_speed_toast, "field 'mSpeedToastTv'"), R.id.tv_speed_toast, "field 'mSpeedToastTv'");
        // The horizontal speed panel and its six entries, iv_speed_h_1 to iv_speed_h_6, each need
        // their own id in the layout. Adding a seventh entry requires a new field, a line here and
        // a matching line in unbind.
        target.mSpeedHorizontalLayout = finder.castView(finder.findRequiredView(source, R.id.video_speed_horizontal_layout, "field 'mSpeedHorizontalLayout'"), R.id.video_speed_horizontal_layout, "field 'mSpeedHorizontalLayout'");
        target.mSpeedHorizontalSet1 = finder.castView(finder.findRequiredView(source, R.id.iv_speed_h_1, "field 'mSpeedHorizontalSet1'"), R.id.iv_speed_h_1, "field 'mSpeedHorizontalSet1'");
        target.mSpeedHorizontalSet2 = finder.castView(finder.findRequiredView(source, R.id.iv_speed_h_2, "field 'mSpeedHorizontalSet2'"), R.id.iv_speed_h_2, "field 'mSpeedHorizontalSet2'");
        target.mSpeedHorizontalSet3 = finder.castView(finder.findRequiredView(source, R.id.iv_speed_h_3, "field 'mSpeedHorizontalSet3'"), R.id.iv_speed_h_3, "field 'mSpeedHorizontalSet3'");
        target.mSpeedHorizontalSet4 = finder.castView(finder.findRequiredView(source, R.id.iv_speed_h_4, "field 'mSpeedHorizontalSet4'"), R.id.iv_speed_h_4, "field 'mSpeedHorizontalSet4'");
        target.mSpeedHorizontalSet5 = finder.castView(finder.findRequiredView(source, R.id.iv_speed_h_5, "field 'mSpeedHorizontalSet5'"), R.id.iv_speed_h_5, "field 'mSpeedHorizontalSet5'");
        target.mSpeedHorizontalSet6 = finder.castView(finder.findRequiredView(source, R.id.iv_speed_h_6, "field 'mSpeedHorizontalSet6'"), R.id.iv_speed_h_6, "field 'mSpeedHorizontalSet6'");
        // The vertical speed panel mirrors the horizontal one, with ids iv_speed_v_1 to
        // iv_speed_v_6. Both panels are bound at the same time, whichever orientation is currently
        // in use.
        target.mSpeedVerticalLayout = finder.castView(finder.findRequiredView(source, R.id.video_speed_vertical_layout, "field 'mSpeedVerticalLayout'"), R.id.video_speed_vertical_layout, "field 'mSpeedVerticalLayout'");
        target.mSpeedVerticalSet1 = finder.castView(finder.findRequiredView(source, R.id.iv_speed_v_1, "field 'mSpeedVerticalSet1'"), R.id.iv_speed_v_1, "field 'mSpeedVerticalSet1'");
        target.mSpeedVerticalSet2 = finder.castView(finder.findRequiredView(source, R.id.iv_speed_v_2, "field 'mSpeedVerticalSet2'"), R.id.iv_speed_v_2, "field 'mSpeedVerticalSet2'");
        target.mSpeedVerticalSet3 = finder.castView(finder.findRequiredView(source, R.id.iv_speed_v_3, "field 'mSpeedVerticalSet3'"), R.id.iv_speed_v_3, "field 'mSpeedVerticalSet3'");
        target.mSpeedVerticalSet4 = finder.castView(finder.findRequiredView(source, R.id.iv_speed_v_4, "field 'mSpeedVerticalSet4'"), R.id.iv_speed_v_4, "field 'mSpeedVerticalSet4'");
        target.mSpeedVerticalSet5 = finder.castView(finder.findRequiredView(source, R.id.iv_speed_v_5, "field 'mSpeedVerticalSet5'"), R.id.iv_speed_v_5, "field 'mSpeedVerticalSet5'");
        target.mSpeedVerticalSet6 = finder.castView(finder.findRequiredView(source, R.id.iv_speed_v_6, "field 'mSpeedVerticalSet6'"), R.id.iv_speed_v_6, "field 'mSpeedVerticalSet6'");
        // The rank views are bound last. If an earlier lookup fails, these fields are never
        // assigned.
        target.mRankAll = finder.castView(finder.findRequiredView(source, R.id.cl_rank_all, "field 'mRankAll'"), R.id.cl_rank_all, "field 'mRankAll'");
        target.mRankNameTv = finder.castView(finder.findRequiredView(source, R.id.tv_rank_name, "field 'mRankNameTv'"), R.id.tv_rank_name, "field 'mRankNameTv'");
        // mRankEnterRight uses the generic id iv_right, so the layout must contain exactly that id
        // under source. A different view reusing the same id elsewhere in the hierarchy could be
        // the one found.
        target.mRankEnterRight = finder.castView(finder.findRequiredView(source, R.id.iv_right, "field 'mRankEnterRight'"), R.id.iv_right, "field 'mRankEnterRight'");
    }

    /**
     * unbind sets every field that bind assigned back to null and performs no lookups. It can run
     * even when the views are already gone, and it drops the holder's references so the views can
     * be released.
     */
    @Override
    public void unbind(T target) {
        // The fields are nulled in the same order bind assigned them. This makes it easy to check
        // that every line in bind has a matching line here.
        target.mRootLayout = null;
        target.mVideoLayout = null;
        target.mVideoView = null;
        target.mCenterView = null;
        target.mCancelMuteAllLl = null;
        target.mLikeAnimIv = null;
        target.mTemplateLayout = null;
        target.mVisualCoverView = null;
        target.mVisualInfoLayout = null;
        target.mUserLayout = null;
        target.mUserImageIv = null;
        target.mUmlLayout = null;
        target.mUmlLayoutClone = null;
        target.mUserNameTv = null;
        target.mUserNameCloneTv = null;
        target.mSubscribeTv = null;
        target.mSubscribeAll = null;
        target.mFollowLayout = null;
        target.mAlreadyFollowTv = null;
        target.mContentTv = null;
        target.mOriginalLabelTv = null;
        target.mOriginalExpandLabelTv = null;
        target.mContentExpandTv = null;
        target.mContentScrollLayout = null;
        target.mContentScrollView = null;
        target.mCloseIv = null;
        target.mVideoWindowTips = null;
        target.mVideoWindowLayout = null;
        target.mVideoWindowIv = null;
        target.mAgreeAll = null;
        target.mAgreeNum = null;
        target.mAgreeIv = null;
        target.mFavoriteAll = null;
        target.mFavoriteIv = null;
        target.mFavoriteNumTv = null;
        target.mShareAll = null;
        target.mIvShare = null;
        target.mCommentIv = null;
        target.mCommentNumTv = null;
        target.mCommentBottomTv = null;
        target.mCommentAll = null;
        target.mCommentBottomAll = null;
        target.mAllowCommentBottomAll = null;
        target.mCursorView = null;
        target.mCloseCommentTv = null;
        target.mFullScreenIv = null;
        target.mSpeedToastTv = null;
        target.mSpeedHorizontalLayout = null;
        // Each speed entry is cleared one by one, just as it was bound. A field added to bind but
        // left out here would keep its view referenced after unbind.
        target.mSpeedHorizontalSet1 = null;
        target.mSpeedHorizontalSet2 = null;
        target.mSpeedHorizontalSet3 = null;
        target.mSpeedHorizontalSet4 = null;
        target.mSpeedHorizontalSet5 = null;
        target.mSpeedHorizontalSet6 = null;
        target.mSpeedVerticalLayout = null;
        target.mSpeedVerticalSet1 = null;
        target.mSpeedVerticalSet2 = null;
        target.mSpeedVerticalSet3 = null;
        target.mSpeedVerticalSet4 = null;
        target.mSpeedVerticalSet5 = null;
        target.mSpeedVerticalSet6 = null;
        target.mRankAll = null;
        target.mRankNameTv = null;
        // This is the last field assigned in bind, so clearing it completes the reset. Any use of
        // these fields after unbind, without binding again, sees null.
        target.mRankEnterRight = null;
    }
}
