/*
 * Binds the product picture screen: a scrolling recycler view, an indicator text, and image and
 * text controls overlaid in a frame layout. `inflate` builds the tree from
 * `R.layout.activity_product_picture` and calls `bind`. `bind` fetches the six children in order
 * and constructs the binding only if all of them are present. Otherwise it throws with the
 * resource name of the first missing id. The same `bind` can be applied to an already inflated
 * view with this structure.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.ScrollRecyclerView;
import com.galnera.widget.base.BaseFrameLayout;
import com.galnera.widget.base.BaseTextView;
import com.galnera.widget.base.DnImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The constructor is private, so `bind` is the only entry that yields an instance with every field
 * set.
 */
public final class ActivityProductPictureBinding implements ViewBinding {
  @NonNull
  private final BaseFrameLayout rootView;

  /**
   * Its `id_` prefixed id maps to the field name `idRecyclerView`; the lookup below uses
   * `R.id.id_recycler_view`.
   */
  @NonNull
  public final ScrollRecyclerView idRecyclerView;

  @NonNull
  public final DnImageView ivBack;

  @NonNull
  public final DnImageView ivSave;

  @NonNull
  public final DnImageView ivScan;

  /**
   * Declared as the platform `TextView` rather than a base widget, so any `TextView` subclass at
   * `tv_indicator` satisfies the lookup.
   */
  @NonNull
  public final TextView tvIndicator;

  @NonNull
  public final BaseTextView tvSendWx;

  private ActivityProductPictureBinding(@NonNull BaseFrameLayout rootView,
      @NonNull ScrollRecyclerView idRecyclerView, @NonNull DnImageView ivBack,
      @NonNull DnImageView ivSave, @NonNull DnImageView ivScan, @NonNull TextView tvIndicator,
      @NonNull BaseTextView tvSendWx) {
    this.rootView = rootView;
    this.idRecyclerView = idRecyclerView;
    this.ivBack = ivBack;
    this.ivSave = ivSave;
    this.ivScan = ivScan;
    this.tvIndicator = tvIndicator;
    this.tvSendWx = tvSendWx;
  }

  @Override
  @NonNull
  public BaseFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductPictureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no container to provide layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent may shape layout params, but attaching is left to the `addView` call guarded
    // below.
    View root = inflater.inflate(R.layout.activity_product_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductPictureBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    // Each null lookup breaks here to the exception path, with `id` naming that view.
    missingId: {
      id = R.id.id_recycler_view;
      ScrollRecyclerView idRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (idRecyclerView == null) {
        break missingId;
      }

      // Checking in this order means that if `iv_back` and `iv_save` are both missing, only
      // `iv_back` is reported.
      id = R.id.iv_back;
      DnImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_save;
      DnImageView ivSave = ViewBindings.findChildViewById(rootView, id);
      if (ivSave == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      DnImageView ivScan = ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.tv_indicator;
      // The lookup's element type follows the declared variable type, so a view of an unrelated
      // class at this id fails with `ClassCastException` on assignment.
      TextView tvIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tvIndicator == null) {
        break missingId;
      }

      id = R.id.tv_send_wx;
      BaseTextView tvSendWx = ViewBindings.findChildViewById(rootView, id);
      if (tvSendWx == null) {
        break missingId;
      }

      // The root is cast to `BaseFrameLayout`; a different root class throws `ClassCastException`
      // here instead of the named error.
      return new ActivityProductPictureBinding((BaseFrameLayout) rootView, idRecyclerView, ivBack,
          ivSave, ivScan, tvIndicator, tvSendWx);
    }
    // Turns the numeric id into a name like `package:id/tv_send_wx` for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
