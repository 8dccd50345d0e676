/*
 * Gives typed fields for the include_search_bar layout: a LinearLayout root holding edit_search,
 * iv_clear, search_img and text_quit. Both inflate overloads end in bind, which looks these up in
 * that fixed order and throws naming the first one not found, so a layout missing iv_clear and
 * text_quit reports iv_clear; only when all four exist is a binding built.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class IncludeSearchBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final DnImageView ivClear;

  @NonNull
  public final DnImageView searchImg;

  @NonNull
  public final TextView textQuit;

  /**
   * Private so each instance holds four views already checked to be present, which is why the
   * fields can be marked NonNull.
   */
  private IncludeSearchBarBinding(@NonNull LinearLayout rootView, @NonNull EditText editSearch,
      @NonNull DnImageView ivClear, @NonNull DnImageView searchImg, @NonNull TextView textQuit) {
    this.rootView = rootView;
    this.editSearch = editSearch;
    this.ivClear = ivClear;
    this.searchImg = searchImg;
    this.textQuit = textQuit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSearchBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done after inflation by addView rather than by the inflater, so bind always
    // receives the inflated root itself and not the parent the inflater would return.
    View root = inflater.inflate(R.layout.include_search_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSearchBarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.edit_search;
      EditText editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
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
      TextView textQuit = ViewBindings.findChildViewById(rootView, id);
      if (textQuit == null) {
        break missingId;
      }

      // The root cast comes after all lookups; a non-LinearLayout root throws ClassCastException
      // only once every child was found.
      return new IncludeSearchBarBinding((LinearLayout) rootView, editSearch, ivClear, searchImg,
          textQuit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
