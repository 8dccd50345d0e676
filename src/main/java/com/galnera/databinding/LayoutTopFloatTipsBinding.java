/*
 * Gives typed access to the layout_top_float_tips tree: an arrow image, a touch container and two
 * text views under a linear-layout root. Callers reach it through inflate, which inflates the
 * layout and hands the root to bind, or call bind on a tree they already have. Either way the
 * result is the same fixed set of references.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.BaseLinearLayout;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutTopFloatTipsBinding implements ViewBinding {
  @NonNull
  private final DnLinearLayout rootView;

  @NonNull
  public final DnImageView ivArrow;

  /**
   * The generic lookup result is cast on assignment, so the view with id ll_touch must be a
   * BaseLinearLayout or bind throws ClassCastException.
   */
  @NonNull
  public final BaseLinearLayout llTouch;

  @NonNull
  public final DnTextView tvJoinNum;

  @NonNull
  public final DnTextView tvName;

  private LayoutTopFloatTipsBinding(@NonNull DnLinearLayout rootView,
      @NonNull DnImageView ivArrow, @NonNull BaseLinearLayout llTouch,
      @NonNull DnTextView tvJoinNum, @NonNull DnTextView tvName) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.llTouch = llTouch;
    this.tvJoinNum = tvJoinNum;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public DnLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTopFloatTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTopFloatTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached even when a parent is given, so bind always sees a
    // standalone tree. addView attaches it afterwards when asked, and the parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.layout_top_float_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTopFloatTipsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.iv_arrow;
      DnImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ll_touch;
      BaseLinearLayout llTouch = ViewBindings.findChildViewById(rootView, id);
      if (llTouch == null) {
        break missingId;
      }

      id = R.id.tv_join_num;
      DnTextView tvJoinNum = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinNum == null) {
        break missingId;
      }

      id = R.id.tv_name;
      DnTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new LayoutTopFloatTipsBinding((DnLinearLayout) rootView, ivArrow, llTouch, tvJoinNum,
          tvName);
    }
    // getResourceName turns the numeric id into its full resource name, of the form
    // package:id/entry, so a miss on tv_join_num reports that name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
