/*
 * Looks up each header view of a MomentHeaderBinder inside the source view and stores it, cast, in
 * the matching target field. Clicks on seven of those views are routed through debounced listeners
 * to the target's single onClick method. bind must run before the target reads any of these
 * fields, and unbind sets them back to null. Every lookup is required, so a layout that lacks a
 * listed id makes bind fail instead of leaving a field null. The description strings serve only as
 * text for that failure message.
 */
package com.galnera.module.moment.binder;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galnera.R;

public class MomentHeaderBinder$$ViewBinder<T extends com.galnera.module.moment.binder
        .MomentHeaderBinder>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // A view that both fills a field and takes clicks is fetched once into the local, so the
        // cast field and the clicked view are the same object.
        view = finder.findRequiredView(source, R.id.tv_username, "field 'mUsername' and method " +
                "'onClick'");
        target.mUsername = finder.castView(view, R.id.tv_username, "field 'mUsername'");
        // DebouncingOnClickListener ignores a click that arrives while an earlier one is still
        // being dispatched, so a quick double tap runs onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.follow_root_view, "field 'mSubscribeAll' and " +
                "method 'onClick'");
        target.mSubscribeAll = finder.castView(view, R.id.follow_root_view, "field " +
                "'mSubscribeAll'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        // Views that have no click handler are found and cast in a single expression and need no
        // local.
        target.mSubscribe = finder.castView(finder.findRequiredView(source, R.id.text_subscribe,
                "field 'mSubscribe'"), R.id.text_subscribe, "field 'mSubscribe'");
        view = finder.findRequiredView(source, R.id.iv_operate_more, "field 'mIvOperateMore' and " +
                "method 'onClick'");
        target.mIvOperateMore = finder.castView(view, R.id.iv_operate_more, "field " +
                "'mIvOperateMore'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mTalent = finder.castView(finder.findRequiredView(source, R.id.iv_talent, "field " +
                "'mTalent'"), R.id.iv_talent, "field 'mTalent'");
        view = finder.findRequiredView(source, R.id.text_company_position, "field " +
                "'mCompanyAndPosition' and method 'onClick'");
        target.mCompanyAndPosition = finder.castView(view, R.id.text_company_position, "field" +
                " 'mCompanyAndPosition'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mAvatarMarkIv = finder.castView(finder.findRequiredView(source, R.id
                .iv_avatar_mark, "field 'mAvatarMarkIv'"), R.id.iv_avatar_mark, "field " +
                "'mAvatarMarkIv'");
        target.recommend = finder.castView(finder.findRequiredView(source, R.id.recommend,
                "field 'recommend'"), R.id.recommend, "field 'recommend'");
        target.item24Hot = finder.castView(finder.findRequiredView(source, R.id.item24_hot,
                "field 'item24Hot'"), R.id.item24_hot, "field 'item24Hot'");
        view = finder.findRequiredView(source, R.id.rl_right_top_delete, "field " +
                "'mRightTopDelete' and method 'onClick'");
        target.mRightTopDelete = finder.castView(view, R.id.rl_right_top_delete, "field " +
                "'mRightTopDelete'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mStatusTv = finder.castView(finder.findRequiredView(source, R.id.tv_status, "field" +
                " " +
                "'mStatusTv'"), R.id.tv_status, "field 'mStatusTv'");
        target.mMomentFeedHeadAllLl = finder.castView(finder.findRequiredView(source, R.id
                .ll_moment_feed_head_all, "field 'mMomentFeedHeadAllLl'"), R.id
                .ll_moment_feed_head_all,
                "field 'mMomentFeedHeadAllLl'");
        target.mUmlLayout = finder.castView(finder.findRequiredView(source, R.id.uml_layout,
                "field 'mUmlLayout'"), R.id.uml_layout, "field 'mUmlLayout'");
        view = finder.findRequiredView(source, R.id.iv_avatar, "field 'mAvatarIv' and method " +
                "'onClick'");
        target.mAvatarIv = finder.castView(view, R.id.iv_avatar, "field 'mAvatarIv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // ll_follow gets only a click listener and no field, so unbind has nothing to clear for
        // it.
        view = finder.findRequiredView(source, R.id.ll_follow, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Clears the fourteen fields that bind assigned. The listeners set in bind are not removed
        // and stay on the views.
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
