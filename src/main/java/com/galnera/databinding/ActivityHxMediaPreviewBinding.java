/*
 * Binds the views of the activity_hx_media_preview layout, whose top view is a FrameLayout, to
 * typed final fields. The inflate overloads create the tree from that layout and pass its top view
 * to bind. bind looks up the ten required children in a fixed order, throws on the first one it
 * cannot find, and otherwise builds the binding through the private constructor.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnera.R;
import com.galnera.component.matisse.CheckView;
import com.galnera.widget.base.DnImageView;
import com.zhihu.matisse.internal.ui.widget.CheckRadioView;
import com.zhihu.matisse.internal.ui.widget.PreviewViewPager;

public final class ActivityHxMediaPreviewBinding implements ViewBinding {
  /**
   * Top view returned by getRoot. bind casts the given view to FrameLayout, so it must be one.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout bottomToolbar;

  @NonNull
  public final TextView buttonApply;

  @NonNull
  public final TextView buttonEdit;

  @NonNull
  public final CheckView checkView;

  @NonNull
  public final DnImageView ivBack;

  @NonNull
  public final CheckRadioView original;

  @NonNull
  public final LinearLayout originalLayout;

  @NonNull
  public final PreviewViewPager pager;

  @NonNull
  public final TextView size;

  @NonNull
  public final FrameLayout topToolbar;

  /**
   * Only bind calls this, after all ten lookups are non-null, so no field of a built binding is
   * null.
   */
  private ActivityHxMediaPreviewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout bottomToolbar, @NonNull TextView buttonApply,
      @NonNull TextView buttonEdit, @NonNull CheckView checkView, @NonNull DnImageView ivBack,
      @NonNull CheckRadioView original, @NonNull LinearLayout originalLayout,
      @NonNull PreviewViewPager pager, @NonNull TextView size, @NonNull FrameLayout topToolbar) {
    this.rootView = rootView;
    this.bottomToolbar = bottomToolbar;
    this.buttonApply = buttonApply;
    this.buttonEdit = buttonEdit;
    this.checkView = checkView;
    this.ivBack = ivBack;
    this.original = original;
    this.originalLayout = originalLayout;
    this.pager = pager;
    this.size = size;
    this.topToolbar = topToolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHxMediaPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the top view is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHxMediaPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not allowed to attach, so it returns the layout's own top view rather than
    // the parent. The parent, if given, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_hx_media_preview, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHxMediaPreviewBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so the first missing view can be reported below.
    int id;
    // Any failed lookup breaks to the throw below, with id naming that view. For example, if the
    // seven views before pager are found but pager is not, the message names the pager entry.
    missingId: {
      id = R.id.bottom_toolbar;
      FrameLayout bottomToolbar = ViewBindings.findChildViewById(rootView, id);
      if (bottomToolbar == null) {
        break missingId;
      }

      id = R.id.button_apply;
      TextView buttonApply = ViewBindings.findChildViewById(rootView, id);
      if (buttonApply == null) {
        break missingId;
      }

      id = R.id.button_edit;
      TextView buttonEdit = ViewBindings.findChildViewById(rootView, id);
      if (buttonEdit == null) {
        break missingId;
      }

      id = R.id.check_view;
      // CheckView comes from a different package than the CheckRadioView used for original. A view
      // with this ID of another class throws ClassCastException on assignment.
      CheckView checkView = ViewBindings.findChildViewById(rootView, id);
      if (checkView == null) {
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

      id = R.id.pager;
      PreviewViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.size;
      TextView size = ViewBindings.findChildViewById(rootView, id);
      if (size == null) {
        break missingId;
      }

      id = R.id.top_toolbar;
      FrameLayout topToolbar = ViewBindings.findChildViewById(rootView, id);
      if (topToolbar == null) {
        break missingId;
      }

      // The root cast runs only after every child lookup succeeded, so a wrong root type surfaces
      // only when all children exist.
      return new ActivityHxMediaPreviewBinding((FrameLayout) rootView, bottomToolbar, buttonApply,
          buttonEdit, checkView, ivBack, original, originalLayout, pager, size, topToolbar);
    }
    // Resolves the numeric ID to its full resource name, then throws instead of returning a partly
    // filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
