/*
 * Holds typed references to the five required views under the DnLinearLayout root of the
 * activity_search_content layout. inflate builds the layout and passes it to bind. bind finds each
 * view by id in a fixed order and either returns a fully filled instance or throws, naming the
 * first absent id.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.base.CommonListView;
import com.galnera.widget.base.DnEditText;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySearchContentBinding implements ViewBinding {
  @NonNull
  private final DnLinearLayout rootView;

  @NonNull
  public final CommonListView commonListView;

  @NonNull
  public final DnEditText editSearch;

  @NonNull
  public final DnImageView ivClear;

  @NonNull
  public final DnImageView searchImg;

  @NonNull
  public final DnTextView textQuit;

  private ActivitySearchContentBinding(@NonNull DnLinearLayout rootView,
      @NonNull CommonListView commonListView, @NonNull DnEditText editSearch,
      @NonNull DnImageView ivClear, @NonNull DnImageView searchImg, @NonNull DnTextView textQuit) {
    this.rootView = rootView;
    this.commonListView = commonListView;
    this.editSearch = editSearch;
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
  public static ActivitySearchContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflated root is returned rather than parent; parent only
    // supplies layout params, and attaching happens on the next line.
    View root = inflater.inflate(R.layout.activity_search_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchContentBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by resource name.
    int id;
    // Each failed lookup breaks out of this block with id left at the failing id, skipping the
    // constructor. If commonListView and text_quit are both absent, commonListView is reported
    // because it is checked first.
    missingId: {
      id = R.id.commonListView;
      // If a view is found under this id but is of another class, the cast throws
      // ClassCastException rather than the NullPointerException below.
      CommonListView commonListView = (CommonListView) ViewBindings.findChildViewById(rootView, id);
      if (commonListView == null) {
        break missingId;
      }

      id = R.id.edit_search;
      DnEditText editSearch = (DnEditText) ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      DnImageView ivClear = (DnImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.search_img;
      DnImageView searchImg = (DnImageView) ViewBindings.findChildViewById(rootView, id);
      if (searchImg == null) {
        break missingId;
      }

      id = R.id.text_quit;
      DnTextView textQuit = (DnTextView) ViewBindings.findChildViewById(rootView, id);
      if (textQuit == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a DnLinearLayout; otherwise it throws
      // ClassCastException.
      return new ActivitySearchContentBinding((DnLinearLayout) rootView, commonListView, editSearch,
          ivClear, searchImg, textQuit);
    }
    // getResourceName gives a package:type/entry name for the message; an id unknown to these
    // resources makes it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
