/*
 * Binds the feedback fragment's views and listeners once its layout exists. bind looks up each
 * view by id, casts it into the matching field on the target, and attaches listeners that forward
 * the send action, the image-button click and the left-icon click to the fragment's handlers.
 * unbind nulls the same fields so the fragment holds no views once they are released.
 */
package com.galnera.module.feedback;

import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galnera.R;

public class FeedbackFragment$$ViewBinder<T extends com.galnera.module.feedback.FeedbackFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_bar, "field 'mTitleBar'");
    target.mTitleBar = finder.castView(view, R.id.title_bar, "field 'mTitleBar'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
    // The description names both the field and the handler, so a missing view reports both uses;
    // the editor listener is attached to the same view that was just cast into mEtSendText.
    view = finder.findRequiredView(source, R.id.et_send_text, "field 'mEtSendText' and method 'onEditorAction'");
    target.mEtSendText = finder.castView(view, R.id.et_send_text, "field 'mEtSendText'");
    ((TextView) view).setOnEditorActionListener(
      new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
          return target.onEditorAction(v, actionId, event);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_choose_image, "field 'mIvChooseImage' and method 'onClick'");
    target.mIvChooseImage = finder.castView(view, R.id.iv_choose_image, "field 'mIvChooseImage'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.multi_state_layout, "field 'mMultiStateLayout'");
    target.mMultiStateLayout = finder.castView(view, R.id.multi_state_layout, "field 'mMultiStateLayout'");
    // The left icon gets a click handler but no field, which is why unbind has nothing to clear
    // for it.
    view = finder.findRequiredView(source, R.id.iv_left, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
  }

  @Override
  public void unbind(T target) {
    target.mTitleBar = null;
    target.mRecyclerView = null;
    target.mEtSendText = null;
    target.mIvChooseImage = null;
    target.mMultiStateLayout = null;
  }
}
