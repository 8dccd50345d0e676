/*
 * Wires each annotated view field of the comment dialog fragment to its view in the inflated
 * layout, and clears those fields again on unbind. bind looks up each id through the Finder in the
 * source and casts the view to the field's declared type. A layout that lacks one of the ids, or
 * holds a different widget type under it, therefore fails during binding rather than later in the
 * fragment. unbind sets the same eighteen fields back to null.
 */
package com.galnera.component.comment.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.ButterKnife;

import com.effective.android.panel.view.PanelSwitchLayout;
import com.effective.android.panel.view.content.LinearContentContainer;
import com.effective.android.panel.view.panel.PanelView;
import com.google.android.material.tabs.TabLayout;
import com.galnera.R;

/**
 * T is bounded to the fragment so that bind can assign its package-private fields directly. The
 * text passed with each lookup names the field in any error the Finder reports.
 */
public class CommentSubmitDialogFragment$$ViewBinder<T extends com.galnera.component.comment.ui.CommentSubmitDialogFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source) {
    // One local view is reused for every lookup. Plain View fields such as mBackGround, mLineView
    // and mCornersView take it without a cast.
    View view;
    view = finder.findRequiredView(source, R.id.tab_layout, "field 'mTabLayout'");
    target.mTabLayout = (TabLayout) finder.castView(view, R.id.tab_layout, "field 'mTabLayout'");
    view = finder.findRequiredView(source, R.id.background, "field 'mBackGround'");
    target.mBackGround = view;
    view = finder.findRequiredView(source, R.id.submit_button, "field 'mBtnSubmit'");
    target.mBtnSubmit = (TextView) finder.castView(view, R.id.submit_button, "field 'mBtnSubmit'");
    view = finder.findRequiredView(source, R.id.line_view, "field 'mLineView'");
    target.mLineView = view;
    view = finder.findRequiredView(source, R.id.corners_view, "field 'mCornersView'");
    target.mCornersView = view;
    view = finder.findRequiredView(source, R.id.dialog_top_layout, "field 'mTopLayout'");
    target.mTopLayout = (LinearLayout) finder.castView(view, R.id.dialog_top_layout, "field 'mTopLayout'");
    view = finder.findRequiredView(source, R.id.input_layout, "field 'mInputLayout'");
    target.mInputLayout = (LinearLayout) finder.castView(view, R.id.input_layout, "field 'mInputLayout'");
    // content_view becomes the container the fragment watches for global layout changes and hides
    // when a push prompt is shown after a submit.
    view = finder.findRequiredView(source, R.id.content_view, "field 'mContent'");
    target.mContent = (LinearContentContainer) finder.castView(view, R.id.content_view, "field 'mContent'");
    view = finder.findRequiredView(source, R.id.edit, "field 'mEditText'");
    target.mEditText = (EditText) finder.castView(view, R.id.edit, "field 'mEditText'");
    view = finder.findRequiredView(source, R.id.fl_root_view, "field 'mRootLayout'");
    target.mRootLayout = (LinearLayout) finder.castView(view, R.id.fl_root_view, "field 'mRootLayout'");
    view = finder.findRequiredView(source, R.id.iv_switch, "field 'mSwitchIv'");
    target.mSwitchIv = (ImageView) finder.castView(view, R.id.iv_switch, "field 'mSwitchIv'");
    view = finder.findRequiredView(source, R.id.ll_emoji_list, "field 'mEmojiListLl'");
    target.mEmojiListLl = (LinearLayout) finder.castView(view, R.id.ll_emoji_list, "field 'mEmojiListLl'");
    view = finder.findRequiredView(source, R.id.fl_select_sticker, "field 'mSelectStickerFl'");
    target.mSelectStickerFl = (FrameLayout) finder.castView(view, R.id.fl_select_sticker, "field 'mSelectStickerFl'");
    view = finder.findRequiredView(source, R.id.iv_select_sticker, "field 'mSelectStickerIv'");
    target.mSelectStickerIv = (ImageView) finder.castView(view, R.id.iv_select_sticker, "field 'mSelectStickerIv'");
    view = finder.findRequiredView(source, R.id.iv_remove_select_sticker, "field 'mRemoveSelectStickerIv'");
    target.mRemoveSelectStickerIv = (ImageView) finder.castView(view, R.id.iv_remove_select_sticker, "field 'mRemoveSelectStickerIv'");
    // The panel switch layout and the emotion panel bound at the end are what the fragment's panel
    // helper works with. The fragment also finds further children inside mPanelView by itself.
    view = finder.findRequiredView(source, R.id.panel_switch_layout, "field 'mPanelSwitchLayout'");
    target.mPanelSwitchLayout = (PanelSwitchLayout) finder.castView(view, R.id.panel_switch_layout, "field 'mPanelSwitchLayout'");
    view = finder.findRequiredView(source, R.id.cl_bottom, "field 'mBottomCl'");
    target.mBottomCl = (ConstraintLayout) finder.castView(view, R.id.cl_bottom, "field 'mBottomCl'");
    view = finder.findRequiredView(source, R.id.panel_emotion, "field 'mPanelView'");
    target.mPanelView = (PanelView) finder.castView(view, R.id.panel_emotion, "field 'mPanelView'");
  }

  /**
   * Clears exactly the fields that bind set. Any fragment code that touches them after unbind sees
   * null.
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
    target.mEmojiListLl = null;
    target.mSelectStickerFl = null;
    target.mSelectStickerIv = null;
    target.mRemoveSelectStickerIv = null;
    target.mPanelSwitchLayout = null;
    target.mBottomCl = null;
    target.mPanelView = null;
  }
}
