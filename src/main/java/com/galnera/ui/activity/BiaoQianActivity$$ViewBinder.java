/*
 * Connects the views of a BiaoQianActivity to its fields and handlers. bind finds each view by id
 * in the source and casts it into the matching field of the target. It then attaches listeners
 * that pass text edits to afterTextChanged and clicks on three views to mOnClick. unbind clears
 * only the four view fields.
 */
package com.galnera.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galnera.R;

public class BiaoQianActivity$$ViewBinder<T extends BiaoQianActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView stops binding with an error if the id is absent from the layout; the quoted
    // text names the member in that error.
    view = finder.findRequiredView(source, R.id.id_flowlayout, "field 'mFlowLayout'");
    target.mFlowLayout = finder.castView(view, R.id.id_flowlayout, "field 'mFlowLayout'");
    view = finder.findRequiredView(source, R.id.id_myflowlayout, "field 'id_myflowlayout'");
    target.id_myflowlayout = finder.castView(view, R.id.id_myflowlayout, "field 'id_myflowlayout'");
    view = finder.findRequiredView(source, R.id.edit_add, "field 'edit_add' and method 'afterTextChanged'");
    target.edit_add = finder.castView(view, R.id.edit_add, "field 'edit_add'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.afterTextChanged(s);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_label, "field 'mLabelIv' and method 'mOnClick'");
    target.mLabelIv = finder.castView(view, R.id.iv_label, "field 'mLabelIv'");
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
    // thread, so a quick double tap runs mOnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mOnClick(p0);
      }
    });
    // text_quit and text_over get no field; they are looked up only to attach the shared mOnClick
    // handler, which tells the three views apart by id.
    view = finder.findRequiredView(source, R.id.text_quit, "method 'mOnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mOnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_over, "method 'mOnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mOnClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.mFlowLayout = null;
    target.id_myflowlayout = null;
    target.edit_add = null;
    target.mLabelIv = null;
  }
}
