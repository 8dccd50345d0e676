/*
 * Connects TopicDetailActivity's fields to the views of its layout. bind looks each view up by id
 * and assigns it, and unbind sets all 24 fields back to null. bind has to run before any activity
 * code touches these fields. After unbind, any code still running must expect nulls, which is why
 * several activity methods null-check views. findRequiredView throws when an id is not found, and
 * castView throws when the view is not of the field's declared type, so a layout mismatch shows up
 * at bind time rather than later.
 */
package com.galnera.module.topic;

import butterknife.ButterKnife;

import com.galnera.R;

public class TopicDetailActivity$$ViewBinder<T extends TopicDetailActivity> implements ButterKnife.ViewBinder<T> {

    /**
     * Each assignment names the id twice and names the field in the error text, so renaming a view
     * id or a field means changing every occurrence on that line. Order of the assignments doesn't
     * matter, since no assignment reads another field.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.mMultiStateLayout = finder.castView(finder.findRequiredView(source, R.id.multi_state_layout, "field 'mMultiStateLayout'"), R.id.multi_state_layout, "field 'mMultiStateLayout'");
        target.mHXRefreshLayout = finder.castView(finder.findRequiredView(source, R.id.refresh_layout, "field 'mHXRefreshLayout'"), R.id.refresh_layout, "field 'mHXRefreshLayout'");
        target.mAppBarLayout = finder.castView(finder.findRequiredView(source, R.id.appbar, "field 'mAppBarLayout'"), R.id.appbar, "field 'mAppBarLayout'");
        target.mToolbarLayout = finder.castView(finder.findRequiredView(source, R.id.toolbar_layout, "field 'mToolbarLayout'"), R.id.toolbar_layout, "field 'mToolbarLayout'");
        target.mHolderContentView = finder.castView(finder.findRequiredView(source, R.id.holder_content_view, "field 'mHolderContentView'"), R.id.holder_content_view, "field 'mHolderContentView'");
        // mHolderTopView and, further down, mMaskText are declared as plain View, so the found
        // view is assigned without castView.
        target.mHolderTopView = finder.findRequiredView(source, R.id.holder_top_view, "field 'mHolderTopView'");
        target.mBackLayout = finder.castView(finder.findRequiredView(source, R.id.back_layout, "field 'mBackLayout'"), R.id.back_layout, "field 'mBackLayout'");
        target.mBackWhiteIv = finder.castView(finder.findRequiredView(source, R.id.iv_back_white, "field 'mBackWhiteIv'"), R.id.iv_back_white, "field 'mBackWhiteIv'");
        target.mPageTitleTv = finder.castView(finder.findRequiredView(source, R.id.tv_page_title, "field 'mPageTitleTv'"), R.id.tv_page_title, "field 'mPageTitleTv'");
        target.mMoreIv = finder.castView(finder.findRequiredView(source, R.id.iv_more, "field 'mMoreIv'"), R.id.iv_more, "field 'mMoreIv'");
        target.mHeaderPicLayout = finder.castView(finder.findRequiredView(source, R.id.header_pic_layout, "field 'mHeaderPicLayout'"), R.id.header_pic_layout, "field 'mHeaderPicLayout'");
        target.mBgImage = finder.castView(finder.findRequiredView(source, R.id.iv_image, "field 'mBgImage'"), R.id.iv_image, "field 'mBgImage'");
        target.mMaskText = finder.findRequiredView(source, R.id.topic_mask_text, "field 'mMaskText'");
        target.mTopicTopLayout = finder.castView(finder.findRequiredView(source, R.id.topic_top_layout, "field 'mTopicTopLayout'"), R.id.topic_top_layout, "field 'mTopicTopLayout'");
        target.mTopicTitleTv = finder.castView(finder.findRequiredView(source, R.id.tv_topic_name, "field 'mTopicTitleTv'"), R.id.tv_topic_name, "field 'mTopicTitleTv'");
        target.mTopicDescTv = finder.castView(finder.findRequiredView(source, R.id.tv_topic_desc, "field 'mTopicDescTv'"), R.id.tv_topic_desc, "field 'mTopicDescTv'");
        target.mSubscribeNumTv = finder.castView(finder.findRequiredView(source, R.id.tv_subscribe_num, "field 'mSubscribeNumTv'"), R.id.tv_subscribe_num, "field 'mSubscribeNumTv'");
        target.mContentNumTv = finder.castView(finder.findRequiredView(source, R.id.tv_content_num, "field 'mContentNumTv'"), R.id.tv_content_num, "field 'mContentNumTv'");
        target.mSubscribeTv = finder.castView(finder.findRequiredView(source, R.id.tv_subscribe, "field 'mSubscribeTv'"), R.id.tv_subscribe, "field 'mSubscribeTv'");
        target.mUserImageLayout = finder.castView(finder.findRequiredView(source, R.id.user_image_layout, "field 'mUserImageLayout'"), R.id.user_image_layout, "field 'mUserImageLayout'");
        target.mTabLayoutBg = finder.castView(finder.findRequiredView(source, R.id.tab_layout_bg, "field 'mTabLayoutBg'"), R.id.tab_layout_bg, "field 'mTabLayoutBg'");
        target.mTabLayout = finder.castView(finder.findRequiredView(source, R.id.tab_layout, "field 'mTabLayout'"), R.id.tab_layout, "field 'mTabLayout'");
        target.mViewPager = finder.castView(finder.findRequiredView(source, R.id.viewpager, "field 'mViewPager'"), R.id.viewpager, "field 'mViewPager'");
        target.mEmptyLayout = finder.castView(finder.findRequiredView(source, R.id.empty_layout, "field 'mEmptyLayout'"), R.id.empty_layout, "field 'mEmptyLayout'");
    }

    /**
     * Clears the same fields in the same order as bind. Only the activity's references are
     * dropped; the views themselves are left as they are.
     */
    @Override
    public void unbind(T target) {
        target.mMultiStateLayout = null;
        target.mHXRefreshLayout = null;
        target.mAppBarLayout = null;
        target.mToolbarLayout = null;
        target.mHolderContentView = null;
        target.mHolderTopView = null;
        target.mBackLayout = null;
        target.mBackWhiteIv = null;
        target.mPageTitleTv = null;
        target.mMoreIv = null;
        target.mHeaderPicLayout = null;
        target.mBgImage = null;
        target.mMaskText = null;
        target.mTopicTopLayout = null;
        target.mTopicTitleTv = null;
        target.mTopicDescTv = null;
        target.mSubscribeNumTv = null;
        target.mContentNumTv = null;
        target.mSubscribeTv = null;
        target.mUserImageLayout = null;
        target.mTabLayoutBg = null;
        target.mTabLayout = null;
        target.mViewPager = null;
        target.mEmptyLayout = null;
    }
}
