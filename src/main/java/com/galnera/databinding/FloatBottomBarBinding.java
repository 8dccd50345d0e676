/*
 * Binds the float_bottom_bar layout's DnRelativeLayout root and its three children, a DnImageView
 * and two DnTextViews, to typed fields. The inflate overloads create the layout and hand it to
 * bind, which looks up the children and throws if any is missing. The private constructor is
 * reached only from bind.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnRelativeLayout;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FloatBottomBarBinding implements ViewBinding {
  @NonNull
  private final DnRelativeLayout rootView;

  /**
   * Same object as rootView: bind takes it from the root itself rather than from a lookup.
   */
  @NonNull
  public final DnRelativeLayout floatRootView;

  @NonNull
  public final DnImageView ivAudio;

  @NonNull
  public final DnTextView tvTime;

  @NonNull
  public final DnTextView tvTitle;

  private FloatBottomBarBinding(@NonNull DnRelativeLayout rootView,
      @NonNull DnRelativeLayout floatRootView, @NonNull DnImageView ivAudio,
      @NonNull DnTextView tvTime, @NonNull DnTextView tvTitle) {
    this.rootView = rootView;
    this.floatRootView = floatRootView;
    this.ivAudio = ivAudio;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public DnRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatBottomBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * As in the single-argument form, inflation never attaches; a true attachToParent leads to an
   * explicit addView, so the binding wraps the layout root and not parent.
   */
  @NonNull
  public static FloatBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.float_bottom_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatBottomBarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a DnRelativeLayout fails with
      // ClassCastException before any missing child is reported.
      DnRelativeLayout floatRootView = (DnRelativeLayout) rootView;

      id = R.id.iv_audio;
      DnImageView ivAudio = ViewBindings.findChildViewById(rootView, id);
      if (ivAudio == null) {
        break missingId;
      }

      id = R.id.tv_time;
      DnTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      DnTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FloatBottomBarBinding((DnRelativeLayout) rootView, floatRootView, ivAudio, tvTime,
          tvTitle);
    }
    // Reached only after a break; id then holds the first of iv_audio, tv_time and tv_title that
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
