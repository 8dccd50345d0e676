/*
 * Gives typed access to the layout_news_discuss_moment layout, whose DnLinearLayout root holds two
 * BaseConstraintLayout containers and two sets of views suffixed 0 and 1, each set being an avatar
 * DnImageView, a user name and a content DnTextView. Both inflate overloads build the tree and end
 * in bind. bind resolves all eight children in a fixed order and either returns an immutable
 * holder or throws for the first one it cannot find. The public final fields are set once in the
 * private constructor, so callers use the views but cannot swap them.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.BaseConstraintLayout;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutNewsDiscussMomentBinding implements ViewBinding {
  @NonNull
  private final DnLinearLayout rootView;

  @NonNull
  public final BaseConstraintLayout clOneContentAll;

  @NonNull
  public final BaseConstraintLayout clTwoContentAll;

  /**
   * Typed DnImageView, as is tvAvatar1; if tv_avatar_0 turns out to be another view type, the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final DnImageView tvAvatar0;

  @NonNull
  public final DnImageView tvAvatar1;

  @NonNull
  public final DnTextView tvContent0;

  @NonNull
  public final DnTextView tvContent1;

  @NonNull
  public final DnTextView tvUserName0;

  @NonNull
  public final DnTextView tvUserName1;

  private LayoutNewsDiscussMomentBinding(@NonNull DnLinearLayout rootView,
      @NonNull BaseConstraintLayout clOneContentAll,
      @NonNull BaseConstraintLayout clTwoContentAll, @NonNull DnImageView tvAvatar0,
      @NonNull DnImageView tvAvatar1, @NonNull DnTextView tvContent0,
      @NonNull DnTextView tvContent1, @NonNull DnTextView tvUserName0,
      @NonNull DnTextView tvUserName1) {
    this.rootView = rootView;
    this.clOneContentAll = clOneContentAll;
    this.clTwoContentAll = clTwoContentAll;
    this.tvAvatar0 = tvAvatar0;
    this.tvAvatar1 = tvAvatar1;
    this.tvContent0 = tvContent0;
    this.tvContent1 = tvContent1;
    this.tvUserName0 = tvUserName0;
    this.tvUserName1 = tvUserName1;
  }

  @Override
  @NonNull
  public DnLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewsDiscussMomentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root lacks container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewsDiscussMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches; addView attaches afterwards, so attachToParent true
    // needs a non-null parent, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_news_discuss_moment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewsDiscussMomentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // The containers are resolved before the sets, so when several views are missing the
      // reported one comes earliest in this order, e.g. cl_two_content_all ahead of tv_avatar_0.
      id = R.id.cl_one_content_all;
      BaseConstraintLayout clOneContentAll = ViewBindings.findChildViewById(rootView, id);
      if (clOneContentAll == null) {
        break missingId;
      }

      id = R.id.cl_two_content_all;
      BaseConstraintLayout clTwoContentAll = ViewBindings.findChildViewById(rootView, id);
      if (clTwoContentAll == null) {
        break missingId;
      }

      id = R.id.tv_avatar_0;
      DnImageView tvAvatar0 = ViewBindings.findChildViewById(rootView, id);
      if (tvAvatar0 == null) {
        break missingId;
      }

      id = R.id.tv_avatar_1;
      DnImageView tvAvatar1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAvatar1 == null) {
        break missingId;
      }

      id = R.id.tv_content_0;
      DnTextView tvContent0 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent0 == null) {
        break missingId;
      }

      id = R.id.tv_content_1;
      DnTextView tvContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tv_user_name_0;
      DnTextView tvUserName0 = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName0 == null) {
        break missingId;
      }

      id = R.id.tv_user_name_1;
      DnTextView tvUserName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName1 == null) {
        break missingId;
      }

      // The root cast runs only after all eight lookups succeed, and it throws ClassCastException
      // if the root is not a DnLinearLayout.
      return new LayoutNewsDiscussMomentBinding((DnLinearLayout) rootView, clOneContentAll,
          clTwoContentAll, tvAvatar0, tvAvatar1, tvContent0, tvContent1, tvUserName0, tvUserName1);
    }
    // id is the last value assigned before the break, which is the missing view's id, turned into
    // its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
