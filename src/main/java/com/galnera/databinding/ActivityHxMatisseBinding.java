/*
 * Binds the views of the activity_hx_matisse layout to typed final fields, so callers reach each
 * child without calling findViewById. Both inflate overloads build the view tree from that layout
 * and hand its top view to bind. bind looks up each required child by ID, stops at the first one
 * that is absent, and only then builds the binding through the private constructor. A caller may
 * skip inflate and pass an already inflated view to bind; either way, every field is the top view
 * or a view beneath it.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnera.R;
import com.galnera.widget.base.DnFrameLayout;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnTextView;
import com.zhihu.matisse.internal.ui.widget.CheckRadioView;

public final class ActivityHxMatisseBinding implements ViewBinding {
  /**
   * Top view returned by getRoot. bind casts the given view to RelativeLayout, so a view of
   * another type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout bottomToolbar;

  @NonNull
  public final TextView buttonApply;

  @NonNull
  public final TextView buttonPreview;

  @NonNull
  public final DnFrameLayout container;

  @NonNull
  public final DnFrameLayout emptyView;

  @NonNull
  public final TextView emptyViewContent;

  @NonNull
  public final DnImageView ivBack;

  @NonNull
  public final CheckRadioView original;

  @NonNull
  public final LinearLayout originalLayout;

  /**
   * Same object as rootView and getRoot(), because bind fills both from the one view it receives.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final DnTextView selectedAlbum;

  @NonNull
  public final DnTextView selectedPicture;

  @NonNull
  public final DnTextView selectedVideo;

  @NonNull
  public final LinearLayout toolbar;

  /**
   * Private, so bind is the only way to get an instance, and bind calls it only after every lookup
   * has returned a non-null view.
   */
  private ActivityHxMatisseBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout bottomToolbar, @NonNull TextView buttonApply,
      @NonNull TextView buttonPreview, @NonNull DnFrameLayout container,
      @NonNull DnFrameLayout emptyView, @NonNull TextView emptyViewContent,
      @NonNull DnImageView ivBack, @NonNull CheckRadioView original,
      @NonNull LinearLayout originalLayout, @NonNull RelativeLayout root,
      @NonNull DnTextView selectedAlbum, @NonNull DnTextView selectedPicture,
      @NonNull DnTextView selectedVideo, @NonNull LinearLayout toolbar) {
    this.rootView = rootView;
    this.bottomToolbar = bottomToolbar;
    this.buttonApply = buttonApply;
    this.buttonPreview = buttonPreview;
    this.container = container;
    this.emptyView = emptyView;
    this.emptyViewContent = emptyViewContent;
    this.ivBack = ivBack;
    this.original = original;
    this.originalLayout = originalLayout;
    this.root = root;
    this.selectedAlbum = selectedAlbum;
    this.selectedPicture = selectedPicture;
    this.selectedVideo = selectedVideo;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHxMatisseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the top view gets no layout params from a container and is
    // attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHxMatisseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and attaching is done by hand below. With attach set,
    // inflate returns the parent, but bind must receive the layout's own top view. The parent
    // still supplies layout params here.
    View root = inflater.inflate(R.layout.activity_hx_matisse, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHxMatisseBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so the first missing view can be reported below.
    int id;
    // A break from any failed lookup skips the return and lands on the throw below, with id still
    // holding the ID that was not found. Lookups run in a fixed order, so only the first absent
    // view is reported. For example, if bottom_toolbar and button_apply are found but
    // button_preview is not, id is R.id.button_preview.
    missingId: {
      id = R.id.bottom_toolbar;
      // findChildViewById has a generic return type. A view with this ID but of another class
      // therefore throws ClassCastException at this assignment instead of returning null.
      FrameLayout bottomToolbar = ViewBindings.findChildViewById(rootView, id);
      if (bottomToolbar == null) {
        break missingId;
      }

      id = R.id.button_apply;
      TextView buttonApply = ViewBindings.findChildViewById(rootView, id);
      if (buttonApply == null) {
        break missingId;
      }

      id = R.id.button_preview;
      TextView buttonPreview = ViewBindings.findChildViewById(rootView, id);
      if (buttonPreview == null) {
        break missingId;
      }

      id = R.id.container;
      DnFrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.empty_view;
      DnFrameLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.empty_view_content;
      TextView emptyViewContent = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewContent == null) {
        break missingId;
      }

      id = R.id.iv_back;
      DnImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.original;
      CheckRadioView original = ViewBindings.findChildViewById(rootView, id);
      if (original == null) {
        break missingId;
      }

      id = R.id.originalLayout;
      LinearLayout originalLayout = ViewBindings.findChildViewById(rootView, id);
      if (originalLayout == null) {
        break missingId;
      }

      // The top view is cast rather than looked up. This cast runs only after the nine earlier
      // lookups succeed, so a missing child among them is reported before a wrong root type.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.selected_album;
      DnTextView selectedAlbum = ViewBindings.findChildViewById(rootView, id);
      if (selectedAlbum == null) {
        break missingId;
      }

      id = R.id.selected_picture;
      DnTextView selectedPicture = ViewBindings.findChildViewById(rootView, id);
      if (selectedPicture == null) {
        break missingId;
      }

      id = R.id.selected_video;
      DnTextView selectedVideo = ViewBindings.findChildViewById(rootView, id);
      if (selectedVideo == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when every lookup found its view. rootView is passed twice: once for the
      // private rootView and once for the public root field.
      return new ActivityHxMatisseBinding((RelativeLayout) rootView, bottomToolbar, buttonApply,
          buttonPreview, container, emptyView, emptyViewContent, ivBack, original, originalLayout,
          root, selectedAlbum, selectedPicture, selectedVideo, toolbar);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means a caller gets either a binding whose fields
    // are all non-null or no binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
