/*
 * Binds the fragment_comment_input layout, whose root is a FrameLayout, to one field per required
 * view: an edit field, two image views, several text views, a tab layout, and container and line
 * views. Either inflate method builds the tree and passes its root to bind, which looks each child
 * up by id in a fixed sequence and throws on the first one absent. After that, callers reach views
 * through the public fields and getRoot, and nothing is looked up again.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.galnera.R;
import com.galnera.widget.base.DnEditText;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.base.DnView;

/**
 * Every field is final and set once by the private constructor, and bind is its only caller here,
 * so a binding always holds the views of the one tree it was built from.
 */
public final class FragmentCommentInputBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final NestedScrollView background;

  @NonNull
  public final DnLinearLayout content;

  @NonNull
  public final DnView cornersView;

  @NonNull
  public final DnLinearLayout dialogTopLayout;

  @NonNull
  public final DnEditText edit;

  /**
   * flRootView and rootView refer to the same FrameLayout, the layout root; one is exposed as a
   * field and the other through getRoot.
   */
  @NonNull
  public final FrameLayout flRootView;

  @NonNull
  public final DnLinearLayout inputLayout;

  @NonNull
  public final DnImageView ivImage;

  @NonNull
  public final DnImageView ivRemoveImage;

  @NonNull
  public final DnView lineView;

  @NonNull
  public final DnTextView submitButton;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final DnTextView tvNumber;

  @NonNull
  public final DnTextView tvProtocol;

  @NonNull
  public final DnTextView tvRightNumber;

  private FragmentCommentInputBinding(@NonNull FrameLayout rootView,
      @NonNull NestedScrollView background, @NonNull DnLinearLayout content,
      @NonNull DnView cornersView, @NonNull DnLinearLayout dialogTopLayout,
      @NonNull DnEditText edit, @NonNull FrameLayout flRootView,
      @NonNull DnLinearLayout inputLayout, @NonNull DnImageView ivImage,
      @NonNull DnImageView ivRemoveImage, @NonNull DnView lineView,
      @NonNull DnTextView submitButton, @NonNull TabLayout tabLayout,
      @NonNull DnTextView tvNumber, @NonNull DnTextView tvProtocol,
      @NonNull DnTextView tvRightNumber) {
    this.rootView = rootView;
    this.background = background;
    this.content = content;
    this.cornersView = cornersView;
    this.dialogTopLayout = dialogTopLayout;
    this.edit = edit;
    this.flRootView = flRootView;
    this.inputLayout = inputLayout;
    this.ivImage = ivImage;
    this.ivRemoveImage = ivRemoveImage;
    this.lineView = lineView;
    this.submitButton = submitButton;
    this.tabLayout = tabLayout;
    this.tvNumber = tvNumber;
    this.tvProtocol = tvProtocol;
    this.tvRightNumber = tvRightNumber;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommentInputBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommentInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than parent, which
    // bind needs because it casts that root to FrameLayout; the attach, if asked for, happens on
    // the next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_comment_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommentInputBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before searching, and any null breaks out of this labelled
    // block, so the code after it knows which id was missing. Lookups stop at the first missing
    // view, so later missing views are not reported.
    missingId: {
      id = R.id.background;
      NestedScrollView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.content;
      DnLinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.corners_view;
      DnView cornersView = ViewBindings.findChildViewById(rootView, id);
      if (cornersView == null) {
        break missingId;
      }

      id = R.id.dialog_top_layout;
      DnLinearLayout dialogTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogTopLayout == null) {
        break missingId;
      }

      id = R.id.edit;
      DnEditText edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      // The root is taken by cast, not by id, so it can never be reported missing; a root that is
      // not a FrameLayout throws ClassCastException here instead.
      FrameLayout flRootView = (FrameLayout) rootView;

      id = R.id.input_layout;
      DnLinearLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.iv_image;
      DnImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_remove_image;
      DnImageView ivRemoveImage = ViewBindings.findChildViewById(rootView, id);
      if (ivRemoveImage == null) {
        break missingId;
      }

      id = R.id.line_view;
      DnView lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.submit_button;
      DnTextView submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      // The tab layout is a Material TabLayout, not one of the Dn widgets, so it is the one child
      // here of a type outside the com.galnera widget package.
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_number;
      DnTextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_protocol;
      DnTextView tvProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocol == null) {
        break missingId;
      }

      id = R.id.tv_right_number;
      DnTextView tvRightNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvRightNumber == null) {
        break missingId;
      }

      return new FragmentCommentInputBinding((FrameLayout) rootView, background, content,
          cornersView, dialogTopLayout, edit, flRootView, inputLayout, ivImage, ivRemoveImage,
          lineView, submitButton, tabLayout, tvNumber, tvProtocol, tvRightNumber);
    }
    // For example, if every view through submit_button is found but tab_layout is absent, id
    // equals R.id.tab_layout and the exception text ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
