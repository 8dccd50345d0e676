/*
 * Binds R.layout.fragment_hx_search, whose root must be a DnLinearLayout, to five typed fields: a
 * DnEditText, a DnFrameLayout, two DnImageViews and a DnTextView. Both inflate methods end in
 * bind. bind looks up the five ids in a fixed order and either builds the binding with all five or
 * throws a NullPointerException naming the first one missing. The root itself is cast only after
 * all five are found.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnEditText;
import com.galnera.widget.base.DnFrameLayout;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentHxSearchBinding implements ViewBinding {
  @NonNull
  private final DnLinearLayout rootView;

  @NonNull
  public final DnEditText editSearch;

  @NonNull
  public final DnFrameLayout flContent;

  @NonNull
  public final DnImageView ivClear;

  @NonNull
  public final DnImageView searchImg;

  @NonNull
  public final DnTextView textQuit;

  private FragmentHxSearchBinding(@NonNull DnLinearLayout rootView,
      @NonNull DnEditText editSearch, @NonNull DnFrameLayout flContent,
      @NonNull DnImageView ivClear, @NonNull DnImageView searchImg,
      @NonNull DnTextView textQuit) {
    this.rootView = rootView;
    this.editSearch = editSearch;
    this.flContent = flContent;
    this.ivClear = ivClear;
    this.searchImg = searchImg;
    this.textQuit = textQuit;
  }

  @Override
  @NonNull
  public DnLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHxSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null and attachToParent is false, so the null parent is never dereferenced and
    // the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHxSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflated view rather than parent is what bind receives;
    // attachToParent set to true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_hx_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so on a missing view the root stays attached to parent while
    // the exception propagates.
    return bind(root);
  }

  @NonNull
  public static FragmentHxSearchBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id first, so a break leaves id at the failed one. Example: if only
    // edit_search and fl_content exist, id is R.id.iv_clear.
    missingId: {
      id = R.id.edit_search;
      // A view found under this id that is not a DnEditText makes the assignment throw
      // ClassCastException rather than yielding null.
      DnEditText editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.fl_content;
      DnFrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      DnImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.search_img;
      DnImageView searchImg = ViewBindings.findChildViewById(rootView, id);
      if (searchImg == null) {
        break missingId;
      }

      id = R.id.text_quit;
      DnTextView textQuit = ViewBindings.findChildViewById(rootView, id);
      if (textQuit == null) {
        break missingId;
      }

      // Reached only when all five views were found; a root that is not a DnLinearLayout throws
      // ClassCastException here instead of a NullPointerException.
      return new FragmentHxSearchBinding((DnLinearLayout) rootView, editSearch, flContent, ivClear,
          searchImg, textQuit);
    }
    // Converts the failed id to its full resource name for the message; this path never returns a
    // binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
