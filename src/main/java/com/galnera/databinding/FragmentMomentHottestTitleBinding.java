/*
 * Wraps the fragment_moment_hottest_title layout, a DnRelativeLayout root holding four TextViews.
 * The root has two roles: rlTitle and getRoot return the same object, taken from the root itself
 * rather than found by ID. inflate builds the tree and hands it to bind, which casts the root,
 * looks up the four text views in order and throws when one is absent.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnRelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentMomentHottestTitleBinding implements ViewBinding {
  @NonNull
  private final DnRelativeLayout rootView;

  @NonNull
  public final DnRelativeLayout rlTitle;

  @NonNull
  public final TextView tvJoinPersonNum;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTopLab;

  private FragmentMomentHottestTitleBinding(@NonNull DnRelativeLayout rootView,
      @NonNull DnRelativeLayout rlTitle, @NonNull TextView tvJoinPersonNum,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull TextView tvTopLab) {
    this.rootView = rootView;
    this.rlTitle = rlTitle;
    this.tvJoinPersonNum = tvJoinPersonNum;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTopLab = tvTopLab;
  }

  @Override
  @NonNull
  public DnRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMomentHottestTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMomentHottestTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached; the root is added to parent only when attachToParent is true,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_moment_hottest_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMomentHottestTitleBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // rlTitle comes from casting the root, not from a lookup, so it has no missing-ID case; a
      // root of another class throws ClassCastException here, before any child is searched.
      DnRelativeLayout rlTitle = (DnRelativeLayout) rootView;

      id = R.id.tv_join_person_num;
      TextView tvJoinPersonNum = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinPersonNum == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_top_lab;
      TextView tvTopLab = ViewBindings.findChildViewById(rootView, id);
      if (tvTopLab == null) {
        break missingId;
      }

      // The same cast again, so the rootView and rlTitle fields point at one view.
      return new FragmentMomentHottestTitleBinding((DnRelativeLayout) rootView, rlTitle,
          tvJoinPersonNum, tvTime, tvTitle, tvTopLab);
    }
    // Because rlTitle is never looked up, this message can only name one of the four text view
    // IDs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
