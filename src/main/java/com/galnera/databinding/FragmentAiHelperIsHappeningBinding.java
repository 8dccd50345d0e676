/*
 * Binds the fragment_ai_helper_is_happening layout and exposes its back control, list and title as
 * typed fields. The root is exposed twice, once through getRoot and once as llContent. Inflating
 * always goes through bind, which finds each child by id and throws, naming the first one that is
 * absent.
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

public final class FragmentAiHelperIsHappeningBinding implements ViewBinding {
  @NonNull
  private final DnLinearLayout rootView;

  @NonNull
  public final BaseLinearLayout flBack;

  @NonNull
  public final DnLinearLayout llContent;

  @NonNull
  public final DnRecyclerView recyclerViewHappening;

  @NonNull
  public final DnTextView tvTitle;

  private FragmentAiHelperIsHappeningBinding(@NonNull DnLinearLayout rootView,
      @NonNull BaseLinearLayout flBack, @NonNull DnLinearLayout llContent,
      @NonNull DnRecyclerView recyclerViewHappening, @NonNull DnTextView tvTitle) {
    this.rootView = rootView;
    this.flBack = flBack;
    this.llContent = llContent;
    this.recyclerViewHappening = recyclerViewHappening;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public DnLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAiHelperIsHappeningBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root comes back detached and has no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAiHelperIsHappeningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters during inflation. If attachToParent is true,
    // addView attaches the root afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_ai_helper_is_happening, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAiHelperIsHappeningBinding bind(@NonNull View rootView) {
    // Leaving this block means a required view was not found; id then names it.
    int id;
    // Each id is stored before its lookup, so after a break it names the first child that was not
    // found.
    missingId: {
      id = R.id.fl_back;
      BaseLinearLayout flBack = (BaseLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (flBack == null) {
        break missingId;
      }

      // findChildViewById searches only the root's descendants, so the root's own view is taken by
      // a cast and not by a lookup. llContent and getRoot therefore return the same object. This
      // step cannot break, so id is not set here.
      DnLinearLayout llContent = (DnLinearLayout) rootView;

      id = R.id.recyclerViewHappening;
      DnRecyclerView recyclerViewHappening = (DnRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewHappening == null) {
        break missingId;
      }

      id = R.id.tv_title;
      DnTextView tvTitle = (DnTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentAiHelperIsHappeningBinding((DnLinearLayout) rootView, flBack, llContent,
          recyclerViewHappening, tvTitle);
    }
    // Converts the failed id into its package:id/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
