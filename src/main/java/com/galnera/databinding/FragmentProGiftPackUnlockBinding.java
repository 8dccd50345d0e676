/*
 * Inflates the fragment_pro_gift_pack_unlock layout and keeps typed references to its two image
 * views and five text views, each found once by id. Both inflate overloads end in bind, which
 * looks up the children in a fixed order. It either returns a binding with every field set or
 * throws, naming the first id it could not find. The root must be a BaseConstraintLayout, because
 * bind casts it to that type once all lookups succeed. The fields are final, so a binding stays
 * tied to the one view tree it was built from.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.BaseConstraintLayout;
import com.galnera.widget.base.BaseImageView;
import com.galnera.widget.base.BaseTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentProGiftPackUnlockBinding implements ViewBinding {
  /**
   * Root of the inflated tree, reached through getRoot, which returns it with its concrete
   * BaseConstraintLayout type.
   */
  @NonNull
  private final BaseConstraintLayout rootView;

  @NonNull
  public final BaseImageView ivClose;

  @NonNull
  public final BaseImageView ivHexagon;

  @NonNull
  public final BaseTextView tvRemainingTimes;

  @NonNull
  public final BaseTextView tvRights;

  @NonNull
  public final BaseTextView tvRightsNumber;

  @NonNull
  public final BaseTextView tvUnlockNow;

  @NonNull
  public final BaseTextView tvUnlockRemind;

  /**
   * Private, so bind is the only way to get an instance, and bind has already checked every child
   * for null.
   */
  private FragmentProGiftPackUnlockBinding(@NonNull BaseConstraintLayout rootView,
      @NonNull BaseImageView ivClose, @NonNull BaseImageView ivHexagon,
      @NonNull BaseTextView tvRemainingTimes, @NonNull BaseTextView tvRights,
      @NonNull BaseTextView tvRightsNumber, @NonNull BaseTextView tvUnlockNow,
      @NonNull BaseTextView tvUnlockRemind) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivHexagon = ivHexagon;
    this.tvRemainingTimes = tvRemainingTimes;
    this.tvRights = tvRights;
    this.tvRightsNumber = tvRightsNumber;
    this.tvUnlockNow = tvUnlockNow;
    this.tvUnlockRemind = tvUnlockRemind;
  }

  @Override
  @NonNull
  public BaseConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProGiftPackUnlockBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout's root element gets no layout params from a container; use
    // the three-argument form when the container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProGiftPackUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, because inflating with attach true returns the parent
    // rather than this layout's root, and bind needs the root; the parent still supplies layout
    // params.
    View root = inflater.inflate(R.layout.fragment_pro_gift_pack_unlock, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProGiftPackUnlockBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.iv_close;
      BaseImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_hexagon;
      BaseImageView ivHexagon = ViewBindings.findChildViewById(rootView, id);
      if (ivHexagon == null) {
        break missingId;
      }

      id = R.id.tv_remaining_times;
      BaseTextView tvRemainingTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainingTimes == null) {
        break missingId;
      }

      id = R.id.tv_rights;
      BaseTextView tvRights = ViewBindings.findChildViewById(rootView, id);
      if (tvRights == null) {
        break missingId;
      }

      id = R.id.tv_rights_number;
      BaseTextView tvRightsNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvRightsNumber == null) {
        break missingId;
      }

      id = R.id.tv_unlock_now;
      BaseTextView tvUnlockNow = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlockNow == null) {
        break missingId;
      }

      id = R.id.tv_unlock_remind;
      BaseTextView tvUnlockRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlockRemind == null) {
        break missingId;
      }

      // The cast runs only after all seven lookups succeed, so a root of another type raises
      // ClassCastException instead of the missing-view error.
      return new FragmentProGiftPackUnlockBinding((BaseConstraintLayout) rootView, ivClose,
          ivHexagon, tvRemainingTimes, tvRights, tvRightsNumber, tvUnlockNow, tvUnlockRemind);
    }
    // Turns the failing id into its resource name, such as the package followed by id/tv_rights
    // when the rights text view is absent, so the exception names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
