/*
 * Binds the fragment_label_edit layout, whose root is a ConstraintLayout, to typed fields for
 * seven child views, including an edit text, a TitleBar, a RecyclerView and a MultiStateLayout.
 * inflate builds the tree and passes its root to bind. bind searches for the children by id in a
 * fixed order, from divider to tv_label_cho. A binding is created only when every child is
 * present. The first absent id stops the search and is named in the thrown exception.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.refactor.multistatelayout.MultiStateLayout;

import com.galnera.R;
import com.galnera.widget.titlebar.TitleBar;

public final class FragmentLabelEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so any view class with the divider id satisfies bind.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatEditText etLabel;

  @NonNull
  public final MultiStateLayout multiStateLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatTextView tvLabelAdd;

  @NonNull
  public final AppCompatTextView tvLabelCho;

  /**
   * Private, so instances come only from bind, which passes non-null views for every parameter.
   */
  private FragmentLabelEditBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull AppCompatEditText etLabel, @NonNull MultiStateLayout multiStateLayout,
      @NonNull RecyclerView recyclerView, @NonNull TitleBar titleBar,
      @NonNull AppCompatTextView tvLabelAdd, @NonNull AppCompatTextView tvLabelCho) {
    this.rootView = rootView;
    this.divider = divider;
    this.etLabel = etLabel;
    this.multiStateLayout = multiStateLayout;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.tvLabelAdd = tvLabelAdd;
    this.tvLabelCho = tvLabelCho;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLabelEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLabelEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. A non-null parent still lets the inflater build the root's
    // layout params, and the flag is honoured by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_label_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLabelEditBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // Lookups run in order: divider, et_label, multi_state_layout, recycler_view, title_bar,
    // tv_label_add, tv_label_cho. If only title_bar is absent, the first four succeed, id is left
    // at title_bar, and the last two are never searched.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.et_label;
      // The found view is cast to AppCompatEditText through type inference. A different class with
      // this id raises ClassCastException here.
      AppCompatEditText etLabel = ViewBindings.findChildViewById(rootView, id);
      if (etLabel == null) {
        break missingId;
      }

      id = R.id.multi_state_layout;
      MultiStateLayout multiStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (multiStateLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_label_add;
      AppCompatTextView tvLabelAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelAdd == null) {
        break missingId;
      }

      id = R.id.tv_label_cho;
      AppCompatTextView tvLabelCho = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelCho == null) {
        break missingId;
      }

      // Runs only when all seven lookups returned views. The root cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new FragmentLabelEditBinding((ConstraintLayout) rootView, divider, etLabel,
          multiStateLayout, recyclerView, titleBar, tvLabelAdd, tvLabelCho);
    }
    // Converts the failed id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
