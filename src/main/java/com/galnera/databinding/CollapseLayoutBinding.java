/*
 * Builds a typed view holder for the collapse_layout resource. inflate creates the view tree and
 * passes its root to bind, which finds five child views by ID and hands them to the private
 * constructor. If any lookup returns null, bind throws a NullPointerException naming that ID. A
 * layout edit that removes or renames a child therefore fails when the binding is created, not
 * later when a field is used.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CollapseLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DnTextView foldText;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout llLookMore;

  @NonNull
  public final DnTextView tvMore;

  @NonNull
  public final View viewBlankLine;

  /**
   * All fields are final and set only here, so a binding stays tied to the one view tree it was
   * built from.
   */
  private CollapseLayoutBinding(@NonNull LinearLayout rootView, @NonNull DnTextView foldText,
      @NonNull ImageView image, @NonNull LinearLayout llLookMore, @NonNull DnTextView tvMore,
      @NonNull View viewBlankLine) {
    this.rootView = rootView;
    this.foldText = foldText;
    this.image = image;
    this.llLookMore = llLookMore;
    this.tvMore = tvMore;
    this.viewBlankLine = viewBlankLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollapseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollapseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false, so the returned View is the layout's own
    // root rather than the parent, which is what bind expects. When attachToParent is true,
    // addView attaches it afterwards.
    View root = inflater.inflate(R.layout.collapse_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollapseLayoutBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error names the missing one.
    int id;
    // A successful lookup falls through to the next one. A null result breaks out of the labeled
    // block, which skips the constructor and reaches the error path below.
    missingId: {
      id = R.id.fold_text;
      DnTextView foldText = ViewBindings.findChildViewById(rootView, id);
      if (foldText == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.ll_look_more;
      LinearLayout llLookMore = ViewBindings.findChildViewById(rootView, id);
      if (llLookMore == null) {
        break missingId;
      }

      id = R.id.tv_more;
      DnTextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.view_blank_line;
      View viewBlankLine = ViewBindings.findChildViewById(rootView, id);
      if (viewBlankLine == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // throws ClassCastException here.
      return new CollapseLayoutBinding((LinearLayout) rootView, foldText, image, llLookMore, tvMore,
          viewBlankLine);
    }
    // getResourceName turns the numeric ID into its readable package:type/entry form. For example,
    // if the tv_more lookup fails, the message names tv_more.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
