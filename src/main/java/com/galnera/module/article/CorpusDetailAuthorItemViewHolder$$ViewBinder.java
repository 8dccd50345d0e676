/*
 * Connects the author row's fields to views found by id and routes clicks on the row root and on
 * the follow control to the holder's onClick. Each listener is a DebouncingOnClickListener, which
 * drops further clicks until its reset runs on a later main-loop pass.
 */
package com.galnera.module.article;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galnera.R;
import com.galnera.widget.UserMarkFrameLayout;

public class CorpusDetailAuthorItemViewHolder$$ViewBinder<T extends CorpusDetailAuthorItemViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.mUserMarkFrameLayout = (UserMarkFrameLayout) finder.castView((View) finder.findRequiredView(source, R.id.uml_layout, "field 'mUserMarkFrameLayout'"), R.id.uml_layout, "field 'mUserMarkFrameLayout'");
        target.mAvatarMarkIv = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_avatar_mark, "field 'mAvatarMarkIv'"), R.id.iv_avatar_mark, "field 'mAvatarMarkIv'");
        target.mIvAvatar = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_avatar, "field 'mIvAvatar'"), R.id.iv_avatar, "field 'mIvAvatar'");
        target.mTvUserName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_username, "field 'mTvUserName'"), R.id.tv_username, "field 'mTvUserName'");
        target.mTvYijuhua = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_yijuhua, "field 'mTvYijuhua'"), R.id.tv_yijuhua, "field 'mTvYijuhua'");
        target.mSubscribeAll = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.follow_root_view, "field 'mSubscribeAll'"), R.id.follow_root_view, "field 'mSubscribeAll'");
        target.mMoreIv = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_more, "field 'mMoreIv'"), R.id.iv_more, "field 'mMoreIv'");
        target.mSubscribe = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.text_subscribe, "field 'mSubscribe'"), R.id.text_subscribe, "field 'mSubscribe'");
        target.mTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'mTitle'"), R.id.tv_title, "field 'mTitle'");
        // The root view is both a bound field and a click source, so one lookup serves both. The
        // description names both uses if the view is missing.
        View view = (View) finder.findRequiredView(source, R.id.ll_author_root_view, "field 'mRootView' and method 'onClick'");
        target.mRootView = (LinearLayout) finder.castView(view, R.id.ll_author_root_view, "field 'mRootView'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        ((View) finder.findRequiredView(source, R.id.ll_follow, "method 'onClick'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.mUserMarkFrameLayout = null;
        target.mAvatarMarkIv = null;
        target.mIvAvatar = null;
        target.mTvUserName = null;
        target.mTvYijuhua = null;
        target.mSubscribeAll = null;
        target.mMoreIv = null;
        target.mSubscribe = null;
        target.mTitle = null;
        target.mRootView = null;
    }
}
