/*
 * Wires the header layout's views into a MomentHeaderBinder. bind finds each required view by
 * resource id in source through the Finder, casts it to the target field's type and stores it. For
 * views that take clicks, it also attaches a debouncing listener that forwards to target.onClick.
 * unbind nulls all fourteen fields that bind assigned, so the target no longer holds the views;
 * the listeners stay attached to the views.
 */
package com.galnera.module.moment2.viewbinder;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galnera.R;

/**
 * Generic over any MomentHeaderBinder subtype so the same lookups serve subclasses; it assigns the
 * target's fields directly, which works because they are package-private and in this package.
 */
public class MomentHeaderBinder$$ViewBinder<T extends MomentHeaderBinder> implements ButterKnife.ViewBinder<T> {
    /**
     * findRequiredView fails when the id is absent from source, and the description string names
     * the field and/or method, so the failure says which binding broke.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Reused for each view that needs both a field and a listener, so each of those views is
        // looked up only once.
        View view;
        view = finder.findRequiredView(source, R.id.tv_username, "field 'mUsername' and method 'onClick'");
        target.mUsername = finder.castView(view, R.id.tv_username, "field 'mUsername'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            // DebouncingOnClickListener ignores repeated clicks arriving in quick succession
            // across all such listeners, so rapid taps reach onClick once.
            @Override
            public void doClick(View p0) {
                // Every clickable header view routes to the single onClick, which tells them apart
                // by view id.
                target.onClick(p0);
            }
        });

        view = finder.findRequiredView(source, R.id.follow_root_view, "field 'mSubscribeAll' and method 'onClick'");
        target.mSubscribeAll = finder.castView(view, R.id.follow_root_view, "field 'mSubscribeAll'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // Bound as a field only, with no listener; onClick has no case for text_subscribe.
        target.mSubscribe = finder.castView(finder.findRequiredView(source, R.id.text_subscribe, "field 'mSubscribe'"), R.id.text_subscribe, "field 'mSubscribe'");
        view = finder.findRequiredView(source, R.id.iv_operate_more,
                "field 'mIvOperateMore' and method 'onClick'");
        target.mIvOperateMore = finder.castView(view, R.id.iv_operate_more,
                "field 'mIvOperateMore'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mTalent = finder.castView(finder.findRequiredView(source, R.id.iv_talent, "field 'mTalent'"), R.id.iv_talent, "field 'mTalent'");
        view = finder.findRequiredView(source, R.id.text_company_position, "field 'mCompanyAndPosition' and method 'onClick'");
        target.mCompanyAndPosition = finder.castView(view, R.id.text_company_position, "field 'mCompanyAndPosition'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mAvatarMarkIv = finder.castView(finder.findRequiredView(source, R.id.iv_avatar_mark, "field 'mAvatarMarkIv'"), R.id.iv_avatar_mark, "field 'mAvatarMarkIv'");
        target.recommend = finder.castView(finder.findRequiredView(source, R.id.recommend, "field 'recommend'"), R.id.recommend, "field 'recommend'");
        target.item24Hot = finder.castView(finder.findRequiredView(source, R.id.item24_hot, "field 'item24Hot'"), R.id.item24_hot, "field 'item24Hot'");
        view = finder.findRequiredView(source, R.id.rl_right_top_delete, "field 'mRightTopDelete' and method 'onClick'");
        target.mRightTopDelete = finder.castView(view, R.id.rl_right_top_delete, "field 'mRightTopDelete'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mStatusTv = finder.castView(finder.findRequiredView(source, R.id.tv_status, "field 'mStatusTv'"), R.id.tv_status, "field 'mStatusTv'");
        target.mMomentFeedHeadAllLl = finder.castView(finder.findRequiredView(source, R.id.ll_moment_feed_head_all, "field 'mMomentFeedHeadAllLl'"), R.id.ll_moment_feed_head_all, "field 'mMomentFeedHeadAllLl'");
        target.mUmlLayout = finder.castView(finder.findRequiredView(source, R.id.uml_layout, "field 'mUmlLayout'"), R.id.uml_layout, "field 'mUmlLayout'");
        view = finder.findRequiredView(source, R.id.iv_avatar, "field 'mAvatarIv' and method 'onClick'");
        target.mAvatarIv = finder.castView(view, R.id.iv_avatar, "field 'mAvatarIv'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // ll_follow has no field in the target, only the click handler, so unbind has nothing to
        // clear for it.
        view = finder.findRequiredView(source, R.id.ll_follow, "method 'onClick'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.mUsername = null;
        target.mSubscribeAll = null;
        target.mSubscribe = null;
        target.mIvOperateMore = null;
        target.mTalent = null;
        target.mCompanyAndPosition = null;
        target.mAvatarMarkIv = null;
        target.recommend = null;
        target.item24Hot = null;
        target.mRightTopDelete = null;
        target.mStatusTv = null;
        target.mMomentFeedHeadAllLl = null;
        target.mUmlLayout = null;
        target.mAvatarIv = null;
    }
}
