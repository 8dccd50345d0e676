/*
 * Holds typed references to the BaseFrameLayout root and five required children of the
 * R.layout.dialog_fragment_corpus_un_subscribe layout. Callers reach bind either through an
 * inflate overload or with an already inflated root. bind looks up each id in order, and either
 * builds the binding or throws, naming the first absent id. All references are final and set once,
 * in the constructor.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.BaseFrameLayout;
import com.galnera.widget.base.BaseLinearLayout;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnSwitchCompat;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogFragmentCorpusUnSubscribeBinding implements ViewBinding {
  @NonNull
  private final BaseFrameLayout rootView;

  @NonNull
  public final BaseLinearLayout clAll;

  @NonNull
  public final DnImageView ivUpdateHorn;

  @NonNull
  public final DnSwitchCompat sw;

  @NonNull
  public final DnTextView tvUnSubscribe;

  /**
   * Declared as plain View, so any view class with this id is accepted and this lookup cannot fail
   * on a cast, only on absence.
   */
  @NonNull
  public final View viewHolder;

  /**
   * Only bind calls this, after every lookup returned non-null, so all fields are non-null.
   */
  private DialogFragmentCorpusUnSubscribeBinding(@NonNull BaseFrameLayout rootView,
      @NonNull BaseLinearLayout clAll, @NonNull DnImageView ivUpdateHorn,
      @NonNull DnSwitchCompat sw, @NonNull DnTextView tvUnSubscribe, @NonNull View viewHolder) {
    this.rootView = rootView;
    this.clAll = clAll;
    this.ivUpdateHorn = ivUpdateHorn;
    this.sw = sw;
    this.tvUnSubscribe = tvUnSubscribe;
    this.viewHolder = viewHolder;
  }

  @Override
  @NonNull
  public BaseFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentCorpusUnSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentCorpusUnSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout's root for bind. The parent
    // only shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.dialog_fragment_corpus_un_subscribe, parent, false);
    // A true flag needs a non-null parent. With null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentCorpusUnSubscribeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      // This id constant is shared with other layouts that use the same name. The lookup only
      // searches below this root.
      id = R.id.cl_all;
      BaseLinearLayout clAll = ViewBindings.findChildViewById(rootView, id);
      if (clAll == null) {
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

      id = R.id.tv_un_subscribe;
      // The result is cast to DnTextView on assignment. A view of another class with this id
      // throws ClassCastException rather than being reported missing.
      DnTextView tvUnSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (tvUnSubscribe == null) {
        break missingId;
      }

      id = R.id.view_holder;
      View viewHolder = ViewBindings.findChildViewById(rootView, id);
      if (viewHolder == null) {
        break missingId;
      }

      // Reached only when all five children were found. A root that is not a BaseFrameLayout
      // throws ClassCastException here.
      return new DialogFragmentCorpusUnSubscribeBinding((BaseFrameLayout) rootView, clAll,
          ivUpdateHorn, sw, tvUnSubscribe, viewHolder);
    }
    // Example: if every lookup up to tv_un_subscribe succeeds and view_holder fails, id equals
    // R.id.view_holder. The message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
