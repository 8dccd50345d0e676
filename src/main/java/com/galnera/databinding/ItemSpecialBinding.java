/*
 * Binds the views of the item_special layout. It uses the same card, image, description and title
 * children as the activity item, without the sponsor text. inflate builds the tree and passes its
 * root to bind, which casts the root to BaseConstraintLayout and looks up four children by id in
 * order. Any missing child throws, naming that child.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnera.R;
import com.galnera.widget.base.BaseConstraintLayout;
import com.galnera.widget.base.BaseImageView;
import com.galnera.widget.base.DnCardView;
import com.galnera.widget.base.DnTextView;

public final class ItemSpecialBinding implements ViewBinding {
  @NonNull
  private final BaseConstraintLayout rootView;

  /**
   * This is not a child lookup: bind stores the root view here too, so clContentAll and getRoot()
   * return the same object.
   */
  @NonNull
  public final BaseConstraintLayout clContentAll;

  @NonNull
  public final DnCardView cvImage;

  @NonNull
  public final BaseImageView ivImage;

  @NonNull
  public final DnTextView tvDesc;

  @NonNull
  public final DnTextView tvTitle;

  private ItemSpecialBinding(@NonNull BaseConstraintLayout rootView,
      @NonNull BaseConstraintLayout clContentAll, @NonNull DnCardView cvImage,
      @NonNull BaseImageView ivImage, @NonNull DnTextView tvDesc, @NonNull DnTextView tvTitle) {
    this.rootView = rootView;
    this.clContentAll = clContentAll;
    this.cvImage = cvImage;
    this.ivImage = ivImage;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public BaseConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpecialBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent form leaves the root detached, and the root's layout_ attributes are not
    // turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_special, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpecialBinding bind(@NonNull View rootView) {
    int id;
    // If only tv_title is missing, the first three lookups pass, id ends as R.id.tv_title, and the
    // thrown NullPointerException names tv_title. A root that is not a BaseConstraintLayout fails
    // earlier, with a ClassCastException at the cast below.
    missingId: {
      BaseConstraintLayout clContentAll = (BaseConstraintLayout) rootView;

      id = R.id.cv_image;
      DnCardView cvImage = ViewBindings.findChildViewById(rootView, id);
      if (cvImage == null) {
        break missingId;
      }

      id = R.id.iv_image;
      BaseImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      DnTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      DnTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemSpecialBinding((BaseConstraintLayout) rootView, clContentAll, cvImage, ivImage,
          tvDesc, tvTitle);
    }
    // getResourceName gives the package-qualified name, so the message shows the type and entry of
    // the missing id instead of its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
