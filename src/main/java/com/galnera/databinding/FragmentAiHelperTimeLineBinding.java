/*
 * Binds the fragment_ai_helper_time_line layout, whose field set mirrors the is-happening binding
 * except that its list is recyclerView. Both inflate methods end in bind. bind resolves the back
 * control, list and title by id in that order and reuses the root as llContent. Any missing child
 * stops binding with an exception that names it.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.BaseLinearLayout;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnRecyclerView;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentAiHelperTimeLineBinding implements ViewBinding {
  @NonNull
  private final DnLinearLayout rootView;

  @NonNull
  public final BaseLinearLayout flBack;

  @NonNull
  public final DnLinearLayout llContent;

  @NonNull
  public final DnRecyclerView recyclerView;

  @NonNull
  public final DnTextView tvTitle;

  private FragmentAiHelperTimeLineBinding(@NonNull DnLinearLayout rootView,
      @NonNull BaseLinearLayout flBack, @NonNull DnLinearLayout llContent,
      @NonNull DnRecyclerView recyclerView, @NonNull DnTextView tvTitle) {
    this.rootView = rootView;
    this.flBack = flBack;
    this.llContent = llContent;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public DnLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAiHelperTimeLineBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root, because no parent is passed and no attaching is asked for.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAiHelperTimeLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root itself. When attachToParent is true, addView does it, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_ai_helper_time_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAiHelperTimeLineBinding bind(@NonNull View rootView) {
    // Leaving this block means a required view was not found; id then names it.
    int id;
    // If a lookup returns null, the break skips the remaining lookups and jumps to the exception,
    // with id still set to the failed value.
    missingId: {
      id = R.id.fl_back;
      BaseLinearLayout flBack = (BaseLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (flBack == null) {
        break missingId;
      }

      // The root's own view cannot be found by findChildViewById, which searches only its
      // children, so it is cast instead. It is the same object that getRoot returns.
      DnLinearLayout llContent = (DnLinearLayout) rootView;

      id = R.id.recyclerView;
      DnRecyclerView recyclerView = (DnRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      DnTextView tvTitle = (DnTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The casts here and above throw ClassCastException if a view exists but has a different
      // type from its field.
      return new FragmentAiHelperTimeLineBinding((DnLinearLayout) rootView, flBack, llContent,
          recyclerView, tvTitle);
    }
    // Makes the numeric id readable, in package:id/name form, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
