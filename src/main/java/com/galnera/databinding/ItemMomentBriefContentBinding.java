/*
 * Inflates item_moment_brief_content, whose root is a DnConstraintLayout, and holds final
 * references to the card, image, text and user layout views found in it by id. The inflate
 * overloads create the tree and pass it to bind, and bind can also be called directly on an
 * already inflated view of this layout. Instances are built only through bind, which either
 * supplies every reference or throws, so no field of a returned instance is null.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.BaseCardView;
import com.galnera.widget.base.BaseImageView;
import com.galnera.widget.base.BaseLinearLayout;
import com.galnera.widget.base.BaseTextView;
import com.galnera.widget.base.DnConstraintLayout;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemMomentBriefContentBinding implements ViewBinding {
  @NonNull
  private final DnConstraintLayout rootView;

  /**
   * cvImage and ivImage are looked up independently by id; bind does not check how they are
   * nested.
   */
  @NonNull
  public final BaseCardView cvImage;

  @NonNull
  public final BaseImageView ivImage;

  @NonNull
  public final DnTextView tvColumnDesc;

  @NonNull
  public final DnTextView tvColumnName;

  @NonNull
  public final BaseTextView tvUserName;

  @NonNull
  public final BaseLinearLayout userImageLayout;

  @NonNull
  public final BaseLinearLayout userLayout;

  private ItemMomentBriefContentBinding(@NonNull DnConstraintLayout rootView,
      @NonNull BaseCardView cvImage, @NonNull BaseImageView ivImage,
      @NonNull DnTextView tvColumnDesc, @NonNull DnTextView tvColumnName,
      @NonNull BaseTextView tvUserName, @NonNull BaseLinearLayout userImageLayout,
      @NonNull BaseLinearLayout userLayout) {
    this.rootView = rootView;
    this.cvImage = cvImage;
    this.ivImage = ivImage;
    this.tvColumnDesc = tvColumnDesc;
    this.tvColumnName = tvColumnName;
    this.tvUserName = tvUserName;
    this.userImageLayout = userImageLayout;
    this.userLayout = userLayout;
  }

  @Override
  @NonNull
  public DnConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMomentBriefContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is detached and gets no LayoutParams from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMomentBriefContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so inflate returns the layout root; attaching afterwards with
    // addView builds the same tree but keeps the return value suitable for bind.
    View root = inflater.inflate(R.layout.item_moment_brief_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMomentBriefContentBinding bind(@NonNull View rootView) {
    int id;
    // Seven ids are checked in field order; the first lookup that returns null ends the block, and
    // its id stays in id for the message.
    missingId: {
      id = R.id.cv_image;
      BaseCardView cvImage = ViewBindings.findChildViewById(rootView, id);
      if (cvImage == null) {
        break missingId;
      }

      id = R.id.iv_image;
      BaseImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_column_desc;
      DnTextView tvColumnDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvColumnDesc == null) {
        break missingId;
      }

      id = R.id.tv_column_name;
      DnTextView tvColumnName = ViewBindings.findChildViewById(rootView, id);
      if (tvColumnName == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      // tvUserName is a BaseTextView, unlike the two DnTextView column fields; the view in the
      // layout must be of a compatible class, or the assignment throws ClassCastException.
      BaseTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.user_image_layout;
      BaseLinearLayout userImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (userImageLayout == null) {
        break missingId;
      }

      id = R.id.user_layout;
      BaseLinearLayout userLayout = ViewBindings.findChildViewById(rootView, id);
      if (userLayout == null) {
        break missingId;
      }

      // rootView is cast only after all lookups pass, so a missing child is reported before a
      // wrong root class is.
      return new ItemMomentBriefContentBinding((DnConstraintLayout) rootView, cvImage, ivImage,
          tvColumnDesc, tvColumnName, tvUserName, userImageLayout, userLayout);
    }
    // Reports the resource name, so for a missing user_layout the message ends with that entry
    // name instead of its integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
