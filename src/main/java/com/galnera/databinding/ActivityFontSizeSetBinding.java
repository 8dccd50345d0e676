/*
 * Binds the activity_font_size_set layout, keeping its root DnConstraintLayout plus seven child
 * views: a seek bar, two image views, a title bar and three text views. inflate inflates the
 * layout and passes the root to bind, which finds each child by id in order and constructs the
 * object only when all seven exist. The first missing id ends bind with a NullPointerException
 * that gives its resource name.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.BaseImageView;
import com.galnera.widget.base.DnConstraintLayout;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.indicatorseekbar.IndicatorSeekBar;
import com.galnera.widget.titlebar.TitleBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityFontSizeSetBinding implements ViewBinding {
  @NonNull
  private final DnConstraintLayout rootView;

  @NonNull
  public final IndicatorSeekBar indicatorSb;

  @NonNull
  public final BaseImageView ivFontBig;

  @NonNull
  public final BaseImageView ivFontSmall;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final DnTextView tvPreview;

  @NonNull
  public final DnTextView tvPreviewDesc;

  @NonNull
  public final DnTextView tvUseMethod;

  /**
   * Only bind calls this, once all seven views have been found, so every stored reference is
   * non-null.
   */
  private ActivityFontSizeSetBinding(@NonNull DnConstraintLayout rootView,
      @NonNull IndicatorSeekBar indicatorSb, @NonNull BaseImageView ivFontBig,
      @NonNull BaseImageView ivFontSmall, @NonNull TitleBar titleBar,
      @NonNull DnTextView tvPreview, @NonNull DnTextView tvPreviewDesc,
      @NonNull DnTextView tvUseMethod) {
    this.rootView = rootView;
    this.indicatorSb = indicatorSb;
    this.ivFontBig = ivFontBig;
    this.ivFontSmall = ivFontSmall;
    this.titleBar = titleBar;
    this.tvPreview = tvPreview;
    this.tvPreviewDesc = tvPreviewDesc;
    this.tvUseMethod = tvUseMethod;
  }

  @Override
  @NonNull
  public DnConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's layout_ attributes get no parent LayoutParams and the view
   * comes back detached.
   */
  @NonNull
  public static ActivityFontSizeSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFontSizeSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root itself; when attachToParent is
    // true, parent must be non-null because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_font_size_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFontSizeSetBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required child view that is missing.
    int id;
    missingId: {
      // If only tv_preview is absent, four lookups succeed and id equals R.id.tv_preview when the
      // block is left.
      id = R.id.indicator_sb;
      IndicatorSeekBar indicatorSb = ViewBindings.findChildViewById(rootView, id);
      if (indicatorSb == null) {
        break missingId;
      }

      id = R.id.iv_font_big;
      BaseImageView ivFontBig = ViewBindings.findChildViewById(rootView, id);
      if (ivFontBig == null) {
        break missingId;
      }

      id = R.id.iv_font_small;
      BaseImageView ivFontSmall = ViewBindings.findChildViewById(rootView, id);
      if (ivFontSmall == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_preview;
      DnTextView tvPreview = ViewBindings.findChildViewById(rootView, id);
      if (tvPreview == null) {
        break missingId;
      }

      id = R.id.tv_preview_desc;
      DnTextView tvPreviewDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPreviewDesc == null) {
        break missingId;
      }

      id = R.id.tv_use_method;
      DnTextView tvUseMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvUseMethod == null) {
        break missingId;
      }

      // The cast requires the root given to bind to be a DnConstraintLayout and throws
      // ClassCastException otherwise.
      return new ActivityFontSizeSetBinding((DnConstraintLayout) rootView, indicatorSb, ivFontBig,
          ivFontSmall, titleBar, tvPreview, tvPreviewDesc, tvUseMethod);
    }
    // Runs only after a break, so id is the id that failed; getResourceName gives its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
