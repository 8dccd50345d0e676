/*
 * Copies the views of an inflated CommentSubmitFragment layout into the fragment's fields, and
 * clears them again on unbind. bind looks up each of the twenty-one views by resource id through
 * the ButterKnife finder. Fields typed narrower than View are cast through castView. unbind nulls
 * exactly the same fields, so the fragment holds no view references once it is unbound.
 */
package com.galnera.component.comment.ui;

import android.view.View;

import butterknife.ButterKnife;

import com.galnera.R;

/**
 * Generic over the fragment type, so a subclass of CommentSubmitFragment can use this binder with
 * the same field assignments.
 */
public class CommentSubmitFragment$$ViewBinder<T extends com.galnera.component.comment.ui.CommentSubmitFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch variable is reused for every lookup; each value is stored in its field before
    // the next lookup overwrites it.
    View view;
    // findRequiredView throws, naming the quoted field, as soon as an id is absent. Fields
    // assigned by earlier lines stay set when a later lookup throws.
    view = finder.findRequiredView(source, R.id.tab_layout, "field 'mTabLayout'");
    target.mTabLayout = finder.castView(view, R.id.tab_layout, "field 'mTabLayout'");
    // mBackGround, mLineView and mCornersView are declared as plain View, so they are assigned
    // directly without castView.
    view = finder.findRequiredView(source, R.id.background, "field 'mBackGround'");
    target.mBackGround = view;
    view = finder.findRequiredView(source, R.id.submit_button, "field 'mBtnSubmit'");
    target.mBtnSubmit = finder.castView(view, R.id.submit_button, "field 'mBtnSubmit'");
    view = finder.findRequiredView(source, R.id.line_view, "field 'mLineView'");
    target.mLineView = view;
    view = finder.findRequiredView(source, R.id.corners_view, "field 'mCornersView'");
    target.mCornersView = view;
    view = finder.findRequiredView(source, R.id.dialog_top_layout, "field 'mTopLayout'");
    target.mTopLayout = finder.castView(view, R.id.dialog_top_layout, "field 'mTopLayout'");
    view = finder.findRequiredView(source, R.id.input_layout, "field 'mInputLayout'");
    target.mInputLayout = finder.castView(view, R.id.input_layout, "field 'mInputLayout'");
    view = finder.findRequiredView(source, R.id.content_view, "field 'mContent'");
    // mContent is a LinearContentContainer; castView reports a type mismatch using the same field
    // description.
    target.mContent = finder.castView(view, R.id.content_view, "field 'mContent'");
    view = finder.findRequiredView(source, R.id.edit, "field 'mEditText'");
    target.mEditText = finder.castView(view, R.id.edit, "field 'mEditText'");
    view = finder.findRequiredView(source, R.id.fl_root_view, "field 'mRootLayout'");
    target.mRootLayout = finder.castView(view, R.id.fl_root_view, "field 'mRootLayout'");
    view = finder.findRequiredView(source, R.id.iv_switch, "field 'mSwitchIv'");
    target.mSwitchIv = finder.castView(view, R.id.iv_switch, "field 'mSwitchIv'");
    view = finder.findRequiredView(source, R.id.iv_select_image, "field 'mSelectImageIv'");
    target.mSelectImageIv = finder.castView(view, R.id.iv_select_image, "field 'mSelectImageIv'");
    view = finder.findRequiredView(source, R.id.ll_emoji_list, "field 'mEmojiListLl'");
    target.mEmojiListLl = finder.castView(view, R.id.ll_emoji_list, "field 'mEmojiListLl'");
    view = finder.findRequiredView(source, R.id.fl_select_sticker, "field 'mSelectStickerFl'");
    target.mSelectStickerFl = finder.castView(view, R.id.fl_select_sticker, "field 'mSelectStickerFl'");
    view = finder.findRequiredView(source, R.id.iv_select_sticker, "field 'mSelectStickerIv'");
    target.mSelectStickerIv = finder.castView(view, R.id.iv_select_sticker, "field 'mSelectStickerIv'");
    view = finder.findRequiredView(source, R.id.iv_remove_select_sticker, "field 'mRemoveSelectStickerIv'");
    target.mRemoveSelectStickerIv = finder.castView(view, R.id.iv_remove_select_sticker, "field 'mRemoveSelectStickerIv'");
    view = finder.findRequiredView(source, R.id.panel_switch_layout, "field 'mPanelSwitchLayout'");
    target.mPanelSwitchLayout = finder.castView(view, R.id.panel_switch_layout, "field 'mPanelSwitchLayout'");
    view = finder.findRequiredView(source, R.id.panel_container, "field 'mPanelContainer'");
    target.mPanelContainer = finder.castView(view, R.id.panel_container, "field 'mPanelContainer'");
    view = finder.findRequiredView(source, R.id.cl_bottom, "field 'mBottomCl'");
    target.mBottomCl = finder.castView(view, R.id.cl_bottom, "field 'mBottomCl'");
    // mPanelView is the panel that holds the sticker RecyclerView and the sticker panel view; the
    // fragment looks both up inside it after binding.
    view = finder.findRequiredView(source, R.id.panel_emotion, "field 'mPanelView'");
    target.mPanelView = finder.castView(view, R.id.panel_emotion, "field 'mPanelView'");
    view = finder.findRequiredView(source, R.id.ll_feature, "field 'mFeatureLl'");
    target.mFeatureLl = finder.castView(view, R.id.ll_feature, "field 'mFeatureLl'");
  }

  /**
   * Must clear every field that bind sets. A field added to bind but left out here keeps its view
   * referenced after teardown.
   */
  @Override
  public void unbind(T target) {
    target.mTabLayout = null;
    target.mBackGround = null;
    target.mBtnSubmit = null;
    target.mLineView = null;
    target.mCornersView = null;
    target.mTopLayout = null;
    target.mInputLayout = null;
    target.mContent = null;
    target.mEditText = null;
    target.mRootLayout = null;
    target.mSwitchIv = null;
    target.mSelectImageIv = null;
    target.mEmojiListLl = null;
    target.mSelectStickerFl = null;
    target.mSelectStickerIv = null;
    target.mRemoveSelectStickerIv = null;
    target.mPanelSwitchLayout = null;
    target.mPanelContainer = null;
    target.mBottomCl = null;
    target.mPanelView = null;
    target.mFeatureLl = null;
  }
}
