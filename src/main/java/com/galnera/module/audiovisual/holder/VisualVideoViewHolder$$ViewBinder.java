/*
 * Connects each view field of a VisualVideoViewHolder to the view with the matching id under the
 * given source, and clears those fields again. bind looks up every view as required and casts it
 * to the field's declared type; fields typed as plain View are stored without a cast. unbind sets
 * the same fields back to null, one for one, so bind has to run before any of them is read and
 * unbind leaves the holder with no view references.
 */
package com.galnera.module.audiovisual.holder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.android.flexbox.FlexboxLayout;
import com.galnera.R;
import com.galnera.widget.CircleImageView;
import com.galnera.widget.UserMarkFrameLayout;

/**
 * T is bounded by VisualVideoViewHolder so the binder can fill that holder or any subclass; it
 * writes the fields directly, which works because they are package-private and this class sits in
 * the same package.
 */
public class VisualVideoViewHolder$$ViewBinder<T extends VisualVideoViewHolder> implements ButterKnife.ViewBinder<T> {
    /**
     * The order of the lookups does not matter, because each id is resolved on its own against
     * source. A new bound field in the holder needs a matching pair of lines here and a matching
     * null in unbind.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // A single local is reused for every lookup; it holds the raw view only until the next
        // line casts it and stores it in the target.
        View view;
        // findRequiredView resolves the id under source, which may be the item view or an
        // activity. The quoted text names the field, and ButterKnife uses it in the error it
        // raises when the id is not found.
        view = finder.findRequiredView(source, R.id.root_layout, "field 'mRootLayout'");
        // castView narrows the found view to the field's type. The id and the description are
        // passed again only so that a failed cast can be reported against this field.
        target.mRootLayout = finder.castView(view, R.id.root_layout, "field 'mRootLayout'");
        view = finder.findRequiredView(source, R.id.cv_layout, "field 'mContentCv'");
        target.mContentCv = finder.castView(view, R.id.cv_layout, "field 'mContentCv'");
        view = finder.findRequiredView(source, R.id.tv_video_time, "field 'mVideoTimeTv'");
        target.mVideoTimeTv = finder.castView(view, R.id.tv_video_time, "field 'mVideoTimeTv'");
        view = finder.findRequiredView(source, R.id.tv_title, "field 'mTitleTv'");
        target.mTitleTv = finder.castView(view, R.id.tv_title, "field 'mTitleTv'");
        view = finder.findRequiredView(source, R.id.user_info_layout, "field 'mUserLayout'");
        target.mUserLayout = finder.castView(view, R.id.user_info_layout, "field 'mUserLayout'");
        view = finder.findRequiredView(source, R.id.iv_user_image, "field 'mUserImageIv'");
        target.mUserImageIv = finder.castView(view, R.id.iv_user_image, "field 'mUserImageIv'");
        view = finder.findRequiredView(source, R.id.uml_layout, "field 'mUmlLayout'");
        target.mUmlLayout = finder.castView(view, R.id.uml_layout, "field 'mUmlLayout'");
        view = finder.findRequiredView(source, R.id.tv_user_name, "field 'mUserNameTv'");
        target.mUserNameTv = finder.castView(view, R.id.tv_user_name, "field 'mUserNameTv'");
        view = finder.findRequiredView(source, R.id.tv_subscribe, "field 'mSubscribeTv'");
        target.mSubscribeTv = finder.castView(view, R.id.tv_subscribe, "field 'mSubscribeTv'");
        view = finder.findRequiredView(source, R.id.iv_more, "field 'mMoreIv'");
        target.mMoreIv = finder.castView(view, R.id.iv_more, "field 'mMoreIv'");
        view = finder.findRequiredView(source, R.id.fl_tag_layout, "field 'mTagFlexLayout'");
        target.mTagFlexLayout = finder.castView(view, R.id.fl_tag_layout, "field 'mTagFlexLayout'");
        view = finder.findRequiredView(source, R.id.rl_agree_all, "field 'mAgreeAll'");
        // mAgreeAll is declared as a plain View, so the found view is stored as is; the same
        // applies to mFavoriteAll, mShareAll and mBottomLineView.
        target.mAgreeAll = view;
        view = finder.findRequiredView(source, R.id.tv_agree_num_text, "field 'mAgreeNum'");
        target.mAgreeNum = finder.castView(view, R.id.tv_agree_num_text, "field 'mAgreeNum'");
        view = finder.findRequiredView(source, R.id.iv_agree_icon, "field 'mAgreeIv'");
        target.mAgreeIv = finder.castView(view, R.id.iv_agree_icon, "field 'mAgreeIv'");
        view = finder.findRequiredView(source, R.id.rl_favorite_all, "field 'mFavoriteAll'");
        target.mFavoriteAll = view;
        view = finder.findRequiredView(source, R.id.iv_favorite, "field 'mFavoriteIv'");
        target.mFavoriteIv = finder.castView(view, R.id.iv_favorite, "field 'mFavoriteIv'");
        view = finder.findRequiredView(source, R.id.tv_favorite_num, "field 'mFavoriteNumTv'");
        target.mFavoriteNumTv = finder.castView(view, R.id.tv_favorite_num, "field 'mFavoriteNumTv'");
        view = finder.findRequiredView(source, R.id.rl_share_all, "field 'mShareAll'");
        target.mShareAll = view;
        view = finder.findRequiredView(source, R.id.iv_share, "field 'mIvShare'");
        target.mIvShare = finder.castView(view, R.id.iv_share, "field 'mIvShare'");
        view = finder.findRequiredView(source, R.id.ll_comment_list_all, "field 'mCommentListLlAll'");
        target.mCommentListLlAll = finder.castView(view, R.id.ll_comment_list_all, "field 'mCommentListLlAll'");
        view = finder.findRequiredView(source, R.id.tv_comment1, "field 'mComment1Tv'");
        target.mComment1Tv = finder.castView(view, R.id.tv_comment1, "field 'mComment1Tv'");
        view = finder.findRequiredView(source, R.id.tv_comment2, "field 'mComment2Tv'");
        target.mComment2Tv = finder.castView(view, R.id.tv_comment2, "field 'mComment2Tv'");
        view = finder.findRequiredView(source, R.id.iv_comment_icon, "field 'mCommentIv'");
        target.mCommentIv = finder.castView(view, R.id.iv_comment_icon, "field 'mCommentIv'");
        view = finder.findRequiredView(source, R.id.tv_comment_num, "field 'mCommentNumTv'");
        target.mCommentNumTv = finder.castView(view, R.id.tv_comment_num, "field 'mCommentNumTv'");
        view = finder.findRequiredView(source, R.id.rel_comment_all, "field 'mCommentRelAll'");
        target.mCommentRelAll = finder.castView(view, R.id.rel_comment_all, "field 'mCommentRelAll'");
        view = finder.findRequiredView(source, R.id.tv_content, "field 'mContentTv'");
        target.mContentTv = finder.castView(view, R.id.tv_content, "field 'mContentTv'");
        view = finder.findRequiredView(source, R.id.view_bottom_line, "field 'mBottomLineView'");
        // A plain View field again, so no cast. Only its visibility is changed later, so the exact
        // widget class in the layout does not matter here.
        target.mBottomLineView = view;
        view = finder.findRequiredView(source, R.id.iv_video_iamge, "field 'mVideoImageIv'");
        // This is the last lookup; the field is the cover image that the holder later loads and
        // listens to for taps.
        target.mVideoImageIv = finder.castView(view, R.id.iv_video_iamge, "field 'mVideoImageIv'");
    }

    /**
     * Nulls every field that bind set, in the same set. After this call, any click or event
     * handler that still reads one of these fields gets null.
     */
    @Override
    public void unbind(T target) {
        target.mRootLayout = null;
        target.mContentCv = null;
        target.mVideoTimeTv = null;
        target.mTitleTv = null;
        target.mUserLayout = null;
        target.mUserImageIv = null;
        target.mUmlLayout = null;
        target.mUserNameTv = null;
        target.mSubscribeTv = null;
        target.mMoreIv = null;
        target.mTagFlexLayout = null;
        target.mAgreeAll = null;
        target.mAgreeNum = null;
        target.mAgreeIv = null;
        target.mFavoriteAll = null;
        target.mFavoriteIv = null;
        target.mFavoriteNumTv = null;
        target.mShareAll = null;
        target.mIvShare = null;
        target.mCommentListLlAll = null;
        target.mComment1Tv = null;
        target.mComment2Tv = null;
        target.mCommentIv = null;
        target.mCommentNumTv = null;
        target.mCommentRelAll = null;
        target.mContentTv = null;
        target.mBottomLineView = null;
        target.mVideoImageIv = null;
    }
}
