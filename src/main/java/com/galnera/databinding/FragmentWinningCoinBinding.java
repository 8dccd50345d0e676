/*
 * Binds the fragment_winning_coin layout, whose root is a CardView, to a close image and three
 * text views. Either inflate overload creates the tree and calls bind. bind looks up all four ids
 * in order and constructs the binding only when none is missing; otherwise it throws with the
 * first missing id's resource name.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnera.R;
import com.galnera.widget.base.DnImageView;

public final class FragmentWinningCoinBinding implements ViewBinding {
  /**
   * The CardView root, reachable only through getRoot.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final DnImageView ivClose;

  @NonNull
  public final TextView tvBindHint;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvTitle;

  private FragmentWinningCoinBinding(@NonNull CardView rootView, @NonNull DnImageView ivClose,
      @NonNull TextView tvBindHint, @NonNull TextView tvBtn, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvBindHint = tvBindHint;
    this.tvBtn = tvBtn;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWinningCoinBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWinningCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the CardView root itself, which bind needs for
    // its cast. parent only contributes layout params.
    View root = inflater.inflate(R.layout.fragment_winning_coin, parent, false);
    // attachToParent may be true only with a non-null parent; addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWinningCoinBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up, so a missing one can be named in the exception.
    int id;
    // The block is exited early on the first null lookup, leaving id set to that view's id for the
    // error message.
    missingId: {
      id = R.id.iv_close;
      DnImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_bind_hint;
      TextView tvBindHint = ViewBindings.findChildViewById(rootView, id);
      if (tvBindHint == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      TextView tvBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a CardView makes this cast throw ClassCastException.
      return new FragmentWinningCoinBinding((CardView) rootView, ivClose, tvBindHint, tvBtn,
          tvTitle);
    }
    // For example, with tv_bind_hint missing, the message becomes the prefix plus the full name
    // ending in :id/tv_bind_hint.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
