/*
 * Copies views out of an inflated comment-input layout into the fields of a
 * CommentInputDialogFragment, and clears those fields again. bind looks up each id with
 * findRequiredView, passing the field name for its failure message. It narrows the view with
 * castView wherever the field's type is more specific than View. unbind nulls the same thirteen
 * fields that bind fills, so bind must run after the layout is inflated and before any of those
 * fields is read.
 */
package com.galnera.component.comment.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.galnera.R;

/**
 * The generic bound lets this binder fill any subclass of the fragment, since it only writes
 * fields that the base fragment declares.
 */
public class CommentInputDialogFragment$$ViewBinder<T extends CommentInputDialogFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup; each findRequiredView result is assigned to its
        // field before the next lookup overwrites it.
        View view;
        view = finder.findRequiredView(source, R.id.tab_layout, "field 'mTabLayout'");
        target.mTabLayout = finder.castView(view, R.id.tab_layout, "field 'mTabLayout'");
        view = finder.findRequiredView(source, R.id.background, "field 'mBackGround'");
        // mBackGround, mLineView and mCornersView are declared as plain View, so the found view is
        // stored without a castView step.
        target.mBackGround = view;
        view = finder.findRequiredView(source, R.id.submit_button, "field 'mBtnSubmit'");
        target.mBtnSubmit = finder.castView(view, R.id.submit_button, "field 'mBtnSubmit'");
        view = finder.findRequiredView(source, R.id.tv_protocol, "field 'mProtocol'");
        target.mProtocol = finder.castView(view, R.id.tv_protocol, "field 'mProtocol'");
        view = finder.findRequiredView(source, R.id.line_view, "field 'mLineView'");
        target.mLineView = view;
        view = finder.findRequiredView(source, R.id.corners_view, "field 'mCornersView'");
        target.mCornersView = view;
        view = finder.findRequiredView(source, R.id.dialog_top_layout, "field 'mTopLayout'");
        target.mTopLayout = finder.castView(view, R.id.dialog_top_layout, "field 'mTopLayout'");
        view = finder.findRequiredView(source, R.id.input_layout, "field 'mInputLayout'");
        target.mInputLayout = finder.castView(view, R.id.input_layout, "field 'mInputLayout'");
        view = finder.findRequiredView(source, R.id.content, "field 'mContent'");
        target.mContent = finder.castView(view, R.id.content, "field 'mContent'");
        view = finder.findRequiredView(source, R.id.edit, "field 'mEditText'");
        // mEditText receives an EditText cast, and the fragment's text watcher and draft code read
        // it through this field.
        target.mEditText = finder.castView(view, R.id.edit, "field 'mEditText'");
        view = finder.findRequiredView(source, R.id.fl_root_view, "field 'mRootLayout'");
        target.mRootLayout = finder.castView(view, R.id.fl_root_view, "field 'mRootLayout'");
        view = finder.findRequiredView(source, R.id.tv_number, "field 'mNumberTv'");
        target.mNumberTv = finder.castView(view, R.id.tv_number, "field 'mNumberTv'");
        view = finder.findRequiredView(source, R.id.tv_right_number, "field 'mRightNumberTv'");
        target.mRightNumberTv = finder.castView(view, R.id.tv_right_number, "field 'mRightNumberTv'");
    }

    @Override
    public void unbind(T target) {
        // Clears the same fields, in the same order as bind, so that none of them is left pointing
        // at a released view.
        target.mTabLayout = null;
        target.mBackGround = null;
        target.mBtnSubmit = null;
        target.mProtocol = null;
        target.mLineView = null;
        target.mCornersView = null;
        target.mTopLayout = null;
        target.mInputLayout = null;
        target.mContent = null;
        target.mEditText = null;
        target.mRootLayout = null;
        target.mNumberTv = null;
        target.mRightNumberTv = null;
    }
}
