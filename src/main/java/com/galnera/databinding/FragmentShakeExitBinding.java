/*
 * Binds the fragment_shake_exit layout: a RelativeLayout root with a DnImageView for iv_close and
 * three TextViews for tv_btn, tv_hint and tv_title. Either inflate overload hands the new root to
 * bind. bind finds the four children in that order and throws on the first one missing, so an
 * instance exists only when all four are present.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnera.R;
import com.galnera.widget.base.DnImageView;

public final class FragmentShakeExitBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found under iv_close; it must be a DnImageView or the lookup's cast fails.
   */
  @NonNull
  public final DnImageView ivClose;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvTitle;

  private FragmentShakeExitBinding(@NonNull RelativeLayout rootView, @NonNull DnImageView ivClose,
      @NonNull TextView tvBtn, @NonNull TextView tvHint, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvBtn = tvBtn;
    this.tvHint = tvHint;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShakeExitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShakeExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done separately so that the returned
    // view stays the layout root, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_shake_exit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShakeExitBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so after a break it holds the failing id. For example, if
    // tv_hint is absent, the first two lookups pass and id ends as tv_hint.
    missingId: {
      id = R.id.iv_close;
      DnImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      TextView tvBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all four lookups succeeded. A root that is not a RelativeLayout throws
      // ClassCastException.
      return new FragmentShakeExitBinding((RelativeLayout) rootView, ivClose, tvBtn, tvHint,
          tvTitle);
    }
    // Looks up the name of whichever id broke out, giving text such as package:id/tv_hint.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
