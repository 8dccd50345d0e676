/*
 * Holds typed references to the BaseFrameLayout root and five required children of the
 * R.layout.dialog_fragment_corpus_subscribe layout. Both inflate overloads inflate that layout and
 * pass its root to bind. bind looks up each child id in a fixed order. It builds the binding when
 * all five are present and throws, naming the first missing id, otherwise. The references are
 * final, so a binding always describes the one view tree it was built from.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.BaseConstraintLayout;
import com.galnera.widget.base.BaseFrameLayout;
import com.galnera.widget.base.BaseLinearLayout;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnSwitchCompat;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogFragmentCorpusSubscribeBinding implements ViewBinding {
  @NonNull
  private final BaseFrameLayout rootView;

  @NonNull
  public final BaseLinearLayout clAll;

  @NonNull
  public final BaseConstraintLayout clMindThat;

  @NonNull
  public final DnImageView ivSelect;

  @NonNull
  public final DnImageView ivUpdateHorn;

  @NonNull
  public final DnSwitchCompat sw;

  /**
   * Private, so instances come only from bind. Every argument has already passed a null check
   * there.
   */
  private DialogFragmentCorpusSubscribeBinding(@NonNull BaseFrameLayout rootView,
      @NonNull BaseLinearLayout clAll, @NonNull BaseConstraintLayout clMindThat,
      @NonNull DnImageView ivSelect, @NonNull DnImageView ivUpdateHorn,
      @NonNull DnSwitchCompat sw) {
    this.rootView = rootView;
    this.clAll = clAll;
    this.clMindThat = clMindThat;
    this.ivSelect = ivSelect;
    this.ivUpdateHorn = ivUpdateHorn;
    this.sw = sw;
  }

  @Override
  @NonNull
  public BaseFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentCorpusSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached with no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentCorpusSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout's own root instead of the parent. That is what
    // bind and its BaseFrameLayout cast expect.
    View root = inflater.inflate(R.layout.dialog_fragment_corpus_subscribe, parent, false);
    // Attaching needs a non-null parent. Passing true with null throws NullPointerException at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentCorpusSubscribeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      // R.id values are shared across layouts, so this same constant also finds a cl_all view in
      // other layouts. Here it is looked up only below this root.
      id = R.id.cl_all;
      BaseLinearLayout clAll = ViewBindings.findChildViewById(rootView, id);
      if (clAll == null) {
        break missingId;
      }

      id = R.id.cl_mind_that;
      BaseConstraintLayout clMindThat = ViewBindings.findChildViewById(rootView, id);
      if (clMindThat == null) {
        break missingId;
      }

      id = R.id.iv_select;
      // The cast to DnImageView happens at this assignment. A view of another class with this id
      // throws ClassCastException instead of reaching the null check.
      DnImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.iv_update_horn;
      DnImageView ivUpdateHorn = ViewBindings.findChildViewById(rootView, id);
      if (ivUpdateHorn == null) {
        break missingId;
      }

      id = R.id.sw;
      DnSwitchCompat sw = ViewBindings.findChildViewById(rootView, id);
      if (sw == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The root must be a BaseFrameLayout, or this
      // cast throws.
      return new DialogFragmentCorpusSubscribeBinding((BaseFrameLayout) rootView, clAll,
          clMindThat, ivSelect, ivUpdateHorn, sw);
    }
    // id holds the id of the lookup that failed, since it is updated before each lookup. For
    // example, a missing iv_select reports that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
