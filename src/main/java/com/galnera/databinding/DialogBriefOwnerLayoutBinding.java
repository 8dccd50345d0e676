/*
 * Builds a typed view holder for dialog_brief_owner_layout: a DnLinearLayout root holding a
 * BaseRecyclerView and a DnTextView. bind looks up recyclerView, casts the root a second time for
 * the public rootView field, then looks up tv_title. A missing child makes bind throw a
 * NullPointerException that names its ID.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.BaseRecyclerView;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogBriefOwnerLayoutBinding implements ViewBinding {
  /**
   * This is the object getRoot returns. The trailing underscore keeps it apart from the public
   * rootView field, which refers to the same view.
   */
  @NonNull
  private final DnLinearLayout rootView_;

  @NonNull
  public final BaseRecyclerView recyclerView;

  /**
   * Set from the same cast root as rootView_, so both fields hold one object.
   */
  @NonNull
  public final DnLinearLayout rootView;

  @NonNull
  public final DnTextView tvTitle;

  private DialogBriefOwnerLayoutBinding(@NonNull DnLinearLayout rootView,
      @NonNull BaseRecyclerView recyclerView, @NonNull DnLinearLayout rootView1,
      @NonNull DnTextView tvTitle) {
    this.rootView_ = rootView;
    this.recyclerView = recyclerView;
    this.rootView = rootView1;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public DnLinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static DialogBriefOwnerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBriefOwnerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching so bind receives it directly. addView is called only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_brief_owner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBriefOwnerLayoutBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error names the missing one.
    int id;
    // recyclerView is checked first and tv_title last, and a null from either breaks to the error
    // path.
    missingId: {
      id = R.id.recyclerView;
      BaseRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast, not looked up, so it never causes a break. It throws ClassCastException
      // if the root is not a DnLinearLayout.
      DnLinearLayout rootView1 = (DnLinearLayout) rootView;

      id = R.id.tv_title;
      DnTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogBriefOwnerLayoutBinding((DnLinearLayout) rootView, recyclerView, rootView1,
          tvTitle);
    }
    // The remaining ID is resolved to its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
