/*
 * Looks up each annotated view of an ArticleUserViewBinder in the given source, casts it to the
 * field's type and stores it on the target, then routes clicks on four of those views to the
 * target's single onClick method. bind must run before the target reads any of these fields, and
 * unbind clears them again, so the fields are non-null only between the two calls.
 */
package com.galnera.module.articledetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galnera.R;
import com.galnera.widget.UserMarkFrameLayout;

public class ArticleUserViewBinder$$ViewBinder<T extends ArticleUserViewBinder>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with an error naming the description string if the id is absent
        // from source, so every view listed here must exist in the inflated layout.
        view = (View) finder.findRequiredView(source, R.id.tv_username, "field 'mUsernameTv' and method 'onClick'");
        target.mUsernameTv = finder.castView(view, R.id.tv_username, "field 'mUsernameTv'");
        // Clicks pass through ButterKnife's debouncing listener, which drops a repeated click that
        // arrives before the previous one has been handled; all four listeners call the same
        // onClick, which branches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_introduce, "field 'mIntroduceTv' and method 'onClick'");
        target.mIntroduceTv = finder.castView(view, R.id.tv_introduce, "field 'mIntroduceTv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.iv_avatar, "field 'mAvatarIv' and method 'onClick'");
        target.mAvatarIv = finder.castView(view, R.id.iv_avatar, "field 'mAvatarIv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // This view and the three others bound without a listener below are stored as fields only
        // and get no click handler.
        target.mAvatarMarkIv = finder.castView((View) finder.findRequiredView(
                source, R.id.iv_avatar_mark, "field 'mAvatarMarkIv'"),
                R.id.iv_avatar_mark, "field 'mAvatarMarkIv'");
        target.mContentLl = finder.castView((View) finder.findRequiredView(source, R.id.ll_text_content, "field 'mContentLl'"),
                R.id.ll_text_content, "field 'mContentLl'");
        view = (View) finder.findRequiredView(source, R.id.ll_follow, "field 'mFollowLl' and method 'onClick'");
        target.mFollowLl = finder.castView(view, R.id.ll_follow, "field 'mFollowLl'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.mFollowTv = finder.castView((View) finder.findRequiredView(source, R.id.tv_follow, "field 'mFollowTv'"),
                R.id.tv_follow, "field 'mFollowTv'");
        target.mUmlLayout = finder.castView((View) finder.findRequiredView(source, R.id.uml_layout, "field 'mUmlLayout'"), R.id.uml_layout, "field 'mUmlLayout'");
    }

    @Override
    public void unbind(T target) {
        // Only the field references are cleared; the click listeners set in bind stay attached to
        // the views.
        target.mUsernameTv = null;
        target.mIntroduceTv = null;
        target.mAvatarIv = null;
        target.mAvatarMarkIv = null;
        target.mContentLl = null;
        target.mFollowLl = null;
        target.mFollowTv = null;
        target.mUmlLayout = null;
    }
}
