/*
 * Binds the fragment_determine_withdraw_dialog layout, a RelativeLayout root with a close image
 * and two text views, so callers reach them as typed fields. inflate builds the tree without
 * attaching it and adds it to the parent only when asked. bind checks the three ids in order and
 * throws a NullPointerException naming the first one that is absent.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentDetermineWithdrawDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DnImageView ivClose;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvHint;

  private FragmentDetermineWithdrawDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull DnImageView ivClose, @NonNull TextView tvBtn, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvBtn = tvBtn;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetermineWithdrawDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetermineWithdrawDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_determine_withdraw_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetermineWithdrawDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // iv_close is also looked up in fragment_day_picture, but here the view must be a
      // DnImageView. The cast does not check the class first, so a view of another class raises
      // ClassCastException.
      id = R.id.iv_close;
      DnImageView ivClose = (DnImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      TextView tvBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      return new FragmentDetermineWithdrawDialogBinding((RelativeLayout) rootView, ivClose, tvBtn,
          tvHint);
    }
    // id is still the id whose lookup returned null; for example, it is R.id.tv_hint when only the
    // hint text view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
