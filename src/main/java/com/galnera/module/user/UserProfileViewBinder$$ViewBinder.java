/*
 * Looks up the profile header's views by id in the given source, assigns them to the
 * package-visible fields of a UserProfileViewBinder, and routes clicks on the follow row and four
 * count rows to its single onViewClicked method. bind must run before the target reads any of
 * these fields. unbind later clears the same sixteen fields, but the click listeners stay on the
 * views. Each lookup passes a description naming the field or method, so a missing or mistyped
 * view reports which member it was meant for.
 */
package com.galnera.module.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galnera.R;
import com.galnera.widget.UserMarkFrameLayout;

public class UserProfileViewBinder$$ViewBinder<T extends UserProfileViewBinder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // One View variable is reused for every lookup. Each pair of lines finds a view, then
        // casts it to the field's declared type before assigning it.
        View view;
        // findRequiredView fails with the description when the id is absent from source, so every
        // id used here must exist in the inflated layout.
        view = finder.findRequiredView(source, R.id.tv_follow, "field 'mFollowTv'");
        target.mFollowTv = finder.castView(view, R.id.tv_follow, "field 'mFollowTv'");
        // ll_follow is both stored in a field and given a click listener, so its description names
        // the field and the method.
        view = finder.findRequiredView(source, R.id.ll_follow, "field 'mFollowLl' and method 'onViewClicked'");
        target.mFollowLl = finder.castView(view, R.id.ll_follow, "field 'mFollowLl'");
        // The debouncing listener drops rapid repeat clicks. target is final so the anonymous
        // class can call back into it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_username, "field 'mUsernameTv'");
        target.mUsernameTv = finder.castView(view, R.id.tv_username, "field 'mUsernameTv'");
        view = finder.findRequiredView(source, R.id.iv_more, "field 'mMoreIv'");
        target.mMoreIv = finder.castView(view, R.id.iv_more, "field 'mMoreIv'");
        view = finder.findRequiredView(source, R.id.tv_description, "field 'mDescriptionTv'");
        target.mDescriptionTv = finder.castView(view, R.id.tv_description, "field 'mDescriptionTv'");
        view = finder.findRequiredView(source, R.id.tv_article_num, "field 'mArticleNumTv'");
        target.mArticleNumTv = finder.castView(view, R.id.tv_article_num, "field 'mArticleNumTv'");
        view = finder.findRequiredView(source, R.id.tv_contact, "field 'mContactTv'");
        target.mContactTv = finder.castView(view, R.id.tv_contact, "field 'mContactTv'");
        view = finder.findRequiredView(source, R.id.tv_moment_num, "field 'mMomentNumTv'");
        target.mMomentNumTv = finder.castView(view, R.id.tv_moment_num, "field 'mMomentNumTv'");
        view = finder.findRequiredView(source, R.id.tv_comment_num, "field 'mCommentNumTv'");
        target.mCommentNumTv = finder.castView(view, R.id.tv_comment_num, "field 'mCommentNumTv'");
        view = finder.findRequiredView(source, R.id.divider, "field 'mBottomDivider'");
        // mBottomDivider is declared as a plain View, so it is assigned without a cast.
        target.mBottomDivider = view;
        view = finder.findRequiredView(source, R.id.uml_layout, "field 'mUmlLayout'");
        target.mUmlLayout = finder.castView(view, R.id.uml_layout, "field 'mUmlLayout'");
        view = finder.findRequiredView(source, R.id.iv_user_mark, "field 'mUserMarkIv'");
        target.mUserMarkIv = finder.castView(view, R.id.iv_user_mark, "field 'mUserMarkIv'");
        view = finder.findRequiredView(source, R.id.iv_avatar, "field 'mAvatarIv'");
        target.mAvatarIv = finder.castView(view, R.id.iv_avatar, "field 'mAvatarIv'");
        view = finder.findRequiredView(source, R.id.iv_default_bg, "field 'mAvatarDefaultBgIv'");
        target.mAvatarDefaultBgIv = finder.castView(view, R.id.iv_default_bg, "field 'mAvatarDefaultBgIv'");
        view = finder.findRequiredView(source, R.id.tv_video_article_num, "field 'mVideoArticleNumTv'");
        target.mVideoArticleNumTv = finder.castView(view, R.id.tv_video_article_num, "field 'mVideoArticleNumTv'");
        view = finder.findRequiredView(source, R.id.ll_user_content_num, "field 'mTabAll'");
        target.mTabAll = finder.castView(view, R.id.ll_user_content_num, "field 'mTabAll'");
        // These four rows are only wired for clicks and never stored, so unbind has nothing to
        // clear for them. onViewClicked tells all five click sources apart by view id.
        view = finder.findRequiredView(source, R.id.ll_article, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_moment, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_comment, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_video_article, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the fields are nulled here. The listeners set in bind remain attached to the views
        // and still reference target.
        target.mFollowTv = null;
        target.mFollowLl = null;
        target.mUsernameTv = null;
        target.mMoreIv = null;
        target.mDescriptionTv = null;
        target.mArticleNumTv = null;
        target.mContactTv = null;
        target.mMomentNumTv = null;
        target.mCommentNumTv = null;
        target.mBottomDivider = null;
        target.mUmlLayout = null;
        target.mUserMarkIv = null;
        target.mAvatarIv = null;
        target.mAvatarDefaultBgIv = null;
        target.mVideoArticleNumTv = null;
        target.mTabAll = null;
    }
}
