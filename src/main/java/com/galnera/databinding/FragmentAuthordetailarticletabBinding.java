/*
 * Binds fragment_authordetailarticletab, whose DnRelativeLayout root holds an ImageView, a
 * LinearLayout and two DnTextViews. Callers either inflate through one of the overloads or pass an
 * existing tree to bind. bind fetches the four views by ID and throws a NullPointerException
 * naming the first one it cannot find. The resulting object keeps only these final references and
 * exposes the root through getRoot.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnera.R;
import com.galnera.widget.base.DnRelativeLayout;
import com.galnera.widget.base.DnTextView;

public final class FragmentAuthordetailarticletabBinding implements ViewBinding {
  @NonNull
  private final DnRelativeLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout llSort;

  @NonNull
  public final DnTextView tvCurrentType;

  @NonNull
  public final DnTextView tvSort;

  private FragmentAuthordetailarticletabBinding(@NonNull DnRelativeLayout rootView,
      @NonNull ImageView ivArrow, @NonNull LinearLayout llSort,
      @NonNull DnTextView tvCurrentType, @NonNull DnTextView tvSort) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.llSort = llSort;
    this.tvCurrentType = tvCurrentType;
    this.tvSort = tvSort;
  }

  @Override
  @NonNull
  public DnRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuthordetailarticletabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuthordetailarticletabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attaching false lets the root's layout_ attributes become real
    // layout params. Attachment, when requested, is done by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_authordetailarticletab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuthordetailarticletabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run iv_arrow, ll_sort, tv_current_type, then tv_sort, and id keeps the ID that
      // failed. For example, with iv_arrow and ll_sort present but tv_current_type missing, the
      // exception names tv_current_type and tv_sort is never searched.
      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ll_sort;
      LinearLayout llSort = ViewBindings.findChildViewById(rootView, id);
      if (llSort == null) {
        break missingId;
      }

      id = R.id.tv_current_type;
      DnTextView tvCurrentType = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentType == null) {
        break missingId;
      }

      id = R.id.tv_sort;
      DnTextView tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      // Reached only after all four views were found. The cast requires the view given to bind to
      // be a DnRelativeLayout, otherwise ClassCastException is thrown.
      return new FragmentAuthordetailarticletabBinding((DnRelativeLayout) rootView, ivArrow,
          llSort, tvCurrentType, tvSort);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
