/*
 * Fills and clears the view fields of a ChannelVideoViewHolder from an item layout through
 * ButterKnife's Finder. bind looks up each view by its resource id in the given source and stores
 * it on the target, and unbind sets the same fields back to null. Each lookup is required, so a
 * layout that lacks one of these ids, or holds a view of another type under it, fails inside bind
 * with a message naming the field. The two methods cover the same fields, so a field added to one
 * must be added to the other, and bind must run before the holder reads any of them.
 */
package com.galnera.module.news.holder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galnera.R;
import com.galnera.component.video.player.ListenerScrollLayout;
import com.galnera.widget.DragDismissView;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.player.VideoPlayerNormal;

/**
 * The type bound on T lets one binder serve ChannelVideoViewHolder and any subclass of it; the
 * fields it writes have no access modifier in the holder, which is why the binder must live in the
 * same package.
 */
public class ChannelVideoViewHolder$$ViewBinder<T extends ChannelVideoViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // For each typed field, findRequiredView fetches the view by id from source and castView
        // checks it against the field's declared type; the quoted string only labels the field in
        // the error raised when either step fails.
        target.mItemLayout = (FrameLayout) finder.castView((View) finder.findRequiredView(source, R.id.video_item_layout, "field 'mItemLayout'"), R.id.video_item_layout, "field 'mItemLayout'");
        // mVideoHolderView and mCornerView are declared as plain View, so they skip castView and
        // take the found view as it is.
        target.mVideoHolderView = (View) finder.findRequiredView(source, R.id.video_view_holder, "field 'mVideoHolderView'");
        target.mVideoAllLayout = (FrameLayout) finder.castView((View) finder.findRequiredView(source, R.id.video_all_layout, "field 'mVideoAllLayout'"), R.id.video_all_layout, "field 'mVideoAllLayout'");
        target.mVideoHolderIv = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_video_holder, "field 'mVideoHolderIv'"), R.id.iv_video_holder, "field 'mVideoHolderIv'");
        target.mDragDismissView = (DragDismissView) finder.castView((View) finder.findRequiredView(source, R.id.drag_dis_miss_view, "field 'mDragDismissView'"), R.id.drag_dis_miss_view, "field 'mDragDismissView'");
        target.mVideoView = (VideoPlayerNormal) finder.castView((View) finder.findRequiredView(source, R.id.video_view, "field 'mVideoView'"), R.id.video_view, "field 'mVideoView'");
        target.mAvatarIv = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_avatar, "field 'mAvatarIv'"), R.id.iv_avatar, "field 'mAvatarIv'");
        target.mAvatarMarkIv = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_avatar_mark, "field 'mAvatarMarkIv'"), R.id.iv_avatar_mark, "field 'mAvatarMarkIv'");
        target.mArticleTitleTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_article_title, "field 'mArticleTitleTv'"), R.id.tv_article_title, "field 'mArticleTitleTv'");
        target.mResumeIv = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_resume_button, "field 'mResumeIv'"), R.id.iv_resume_button, "field 'mResumeIv'");
        target.mAuthorNameTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_authorName, "field 'mAuthorNameTv'"), R.id.tv_authorName, "field 'mAuthorNameTv'");
        target.mPublishTimeTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_publish_time, "field 'mPublishTimeTv'"), R.id.tv_publish_time, "field 'mPublishTimeTv'");
        target.mLabelTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_label, "field 'mLabelTv'"), R.id.tv_label, "field 'mLabelTv'");
        target.mAdLabelTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_ad_label, "field 'mAdLabelTv'"), R.id.tv_ad_label, "field 'mAdLabelTv'");
        target.mCollectionAllLl = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_collection_all, "field 'mCollectionAllLl'"), R.id.ll_collection_all, "field 'mCollectionAllLl'");
        target.mCollectionIv = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_collection, "field 'mCollectionIv'"), R.id.iv_collection, "field 'mCollectionIv'");
        target.mCollectionNumTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_collection_num, "field 'mCollectionNumTv'"), R.id.tv_collection_num, "field 'mCollectionNumTv'");
        target.mShareAll = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_share_all, "field 'mShareAll'"), R.id.rl_share_all, "field 'mShareAll'");
        target.mArticleIv = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_article, "field 'mArticleIv'"), R.id.iv_article, "field 'mArticleIv'");
        target.mCornerView = (View) finder.findRequiredView(source, R.id.corner_view, "field 'mCornerView'");
        target.mOriginalLabelTv = (DnTextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_original_label, "field 'mOriginalLabelTv'"), R.id.tv_original_label, "field 'mOriginalLabelTv'");
        // The view under ll_root in the layout must be a ListenerScrollLayout or a subclass of it,
        // or the cast step fails.
        target.mRootView = (ListenerScrollLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_root, "field 'mRootView'"), R.id.ll_root, "field 'mRootView'");
    }

    @Override
    public void unbind(T target) {
        // Clearing every bound field drops the holder's references to the layout's views, so after
        // unbind the holder must not touch them until bind runs again.
        target.mItemLayout = null;
        target.mVideoHolderView = null;
        target.mVideoAllLayout = null;
        target.mVideoHolderIv = null;
        target.mDragDismissView = null;
        target.mVideoView = null;
        target.mAvatarIv = null;
        target.mAvatarMarkIv = null;
        target.mArticleTitleTv = null;
        target.mResumeIv = null;
        target.mAuthorNameTv = null;
        target.mPublishTimeTv = null;
        target.mLabelTv = null;
        target.mAdLabelTv = null;
        target.mCollectionAllLl = null;
        target.mCollectionIv = null;
        target.mCollectionNumTv = null;
        target.mShareAll = null;
        target.mArticleIv = null;
        target.mCornerView = null;
        target.mOriginalLabelTv = null;
        target.mRootView = null;
    }
}
