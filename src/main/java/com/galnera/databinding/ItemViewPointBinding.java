/*
 * Binds the item_view_point layout to typed fields, including a FlexboxLayout from the Google
 * flexbox library alongside the app's own views. inflate builds the tree and delegates to bind.
 * bind resolves seven children by id in order and wraps them with the ConstraintLayout root. The
 * first missing id aborts the bind with an exception that names it.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.galnera.R;
import com.galnera.widget.base.DnCardView;
import com.galnera.widget.base.DnConstraintLayout;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnTextView;

public final class ItemViewPointBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DnConstraintLayout clContentAll;

  @NonNull
  public final DnCardView cvImageAll;

  /**
   * The view under fl_user_name_all must be a FlexboxLayout, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final FlexboxLayout flUserNameAll;

  @NonNull
  public final DnImageView ivImage;

  @NonNull
  public final DnTextView tvMao;

  @NonNull
  public final DnTextView tvTitle;

  @NonNull
  public final DnTextView tvUserName;

  private ItemViewPointBinding(@NonNull ConstraintLayout rootView,
      @NonNull DnConstraintLayout clContentAll, @NonNull DnCardView cvImageAll,
      @NonNull FlexboxLayout flUserNameAll, @NonNull DnImageView ivImage, @NonNull DnTextView tvMao,
      @NonNull DnTextView tvTitle, @NonNull DnTextView tvUserName) {
    this.rootView = rootView;
    this.clContentAll = clContentAll;
    this.cvImageAll = cvImageAll;
    this.flUserNameAll = flUserNameAll;
    this.ivImage = ivImage;
    this.tvMao = tvMao;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewPointBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent and no attach; the caller is responsible for placing getRoot
    // into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent supplies only LayoutParams; attaching happens once, through the addView
    // below.
    View root = inflater.inflate(R.layout.item_view_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewPointBinding bind(@NonNull View rootView) {
    // Tracks the view being searched so the single throw after the labeled block can name it.
    String missingId;
    missingId: {
      missingId = "clContentAll";
      DnConstraintLayout clContentAll = rootView.findViewById(R.id.cl_content_all);
      if (clContentAll == null) {
        break missingId;
      }

      missingId = "cvImageAll";
      DnCardView cvImageAll = rootView.findViewById(R.id.cv_image_all);
      if (cvImageAll == null) {
        break missingId;
      }

      missingId = "flUserNameAll";
      FlexboxLayout flUserNameAll = rootView.findViewById(R.id.fl_user_name_all);
      if (flUserNameAll == null) {
        break missingId;
      }

      missingId = "ivImage";
      DnImageView ivImage = rootView.findViewById(R.id.iv_image);
      if (ivImage == null) {
        break missingId;
      }

      missingId = "tvMao";
      DnTextView tvMao = rootView.findViewById(R.id.tv_mao);
      if (tvMao == null) {
        break missingId;
      }

      missingId = "tvTitle";
      DnTextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      missingId = "tvUserName";
      DnTextView tvUserName = rootView.findViewById(R.id.tv_user_name);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the root cast needs a ConstraintLayout or a
      // subclass of it.
      return new ItemViewPointBinding((ConstraintLayout) rootView, clContentAll, cvImageAll,
          flUserNameAll, ivImage, tvMao, tvTitle, tvUserName);
    }
    // For example, a tree missing tv_mao passes four lookups and fails with "Missing required view
    // with ID: tvMao".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
