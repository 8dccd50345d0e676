/*
 * Finds each view of the user-info header by resource id in the given source, casts it and stores
 * it in the matching field of the target header. Four of them (username, introduction, avatar and
 * the follow container) also get a debouncing click listener that forwards the clicked view to the
 * target's single onClick, which tells them apart by id. The follow label and the user-mark layout
 * are only bound, not made clickable. unbind clears the same six fields so the target no longer
 * holds the views.
 */
package com.galnera.module.evaluation.header;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galnera.R;
import com.galnera.widget.UserMarkFrameLayout;

public class HXReviewViewDetailUserInfoHeader$$ViewBinder<T extends HXReviewViewDetailUserInfoHeader> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup, so each listener must be set right after its own
        // findRequiredView, before the next lookup reassigns it.
        View view;
        // The description string goes into the error that findRequiredView raises when the id is
        // missing from the layout.
        view = (View) finder.findRequiredView(source, R.id.tv_username, "field 'mUsernameTv' and method 'onClick'");
        target.mUsernameTv = (TextView) finder.castView(view, R.id.tv_username, "field 'mUsernameTv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_introduce, "field 'mIntroduceTv' and method 'onClick'");
        target.mIntroduceTv = (TextView) finder.castView(view, R.id.tv_introduce, "field 'mIntroduceTv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.iv_avatar, "field 'mAvatarIv' and method 'onClick'");
        target.mAvatarIv = (ImageView) finder.castView(view, R.id.iv_avatar, "field 'mAvatarIv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.ll_follow, "field 'mFollowLl' and method 'onClick'");
        target.mFollowLl = (LinearLayout) finder.castView(view, R.id.ll_follow, "field 'mFollowLl'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // These two views have no listener, so taps on the follow label itself are handled by its
        // clickable parent container.
        target.mFollowTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_follow, "field 'mFollowTv'"), R.id.tv_follow, "field 'mFollowTv'");
        target.mUmlLayout = (UserMarkFrameLayout) finder.castView((View) finder.findRequiredView(source, R.id.uml_layout, "field 'mUmlLayout'"), R.id.uml_layout, "field 'mUmlLayout'");
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields is unbind's only effect; the click listeners stay on the views.
        target.mUsernameTv = null;
        target.mIntroduceTv = null;
        target.mAvatarIv = null;
        target.mFollowLl = null;
        target.mFollowTv = null;
        target.mUmlLayout = null;
    }
}
