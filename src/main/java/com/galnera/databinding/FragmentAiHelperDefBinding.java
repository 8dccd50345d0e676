/*
 * Binds the fragment_ai_helper_def layout: its DnLinearLayout root, one list and two text views.
 * The inflate overloads inflate the layout and pass the root to bind. bind finds the three
 * children by id and throws, naming the first one that is missing, so each public field is
 * non-null once an instance exists.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnRecyclerView;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentAiHelperDefBinding implements ViewBinding {
  @NonNull
  private final DnLinearLayout rootView;

  @NonNull
  public final DnRecyclerView recyclerView;

  @NonNull
  public final DnTextView tvAiHelperPrompt;

  @NonNull
  public final DnTextView tvTitle;

  private FragmentAiHelperDefBinding(@NonNull DnLinearLayout rootView,
      @NonNull DnRecyclerView recyclerView, @NonNull DnTextView tvAiHelperPrompt,
      @NonNull DnTextView tvTitle) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvAiHelperPrompt = tvAiHelperPrompt;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public DnLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAiHelperDefBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller gets back a root that has no
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAiHelperDefBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. The explicit addView below does it, so parent must
    // not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_ai_helper_def, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAiHelperDefBinding bind(@NonNull View rootView) {
    // Leaving this block means a required view was not found; id then names it.
    int id;
    // The lookups run in field order. For example, if both recyclerView and tv_title were missing,
    // only recyclerView would be reported, because the block is left at the first break.
    missingId: {
      id = R.id.recyclerView;
      DnRecyclerView recyclerView = (DnRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_ai_helper_prompt;
      DnTextView tvAiHelperPrompt = (DnTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAiHelperPrompt == null) {
        break missingId;
      }

      id = R.id.tv_title;
      DnTextView tvTitle = (DnTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a DnLinearLayout.
      return new FragmentAiHelperDefBinding((DnLinearLayout) rootView, recyclerView,
          tvAiHelperPrompt, tvTitle);
    }
    // id holds the value from the failed step and becomes a full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
