/*
 * Binds the list_item_tiger_group layout: a DnFrameLayout root with a nested DnFrameLayout, an
 * image and six DnTextViews. The inflate overloads create the tree and pass its root to bind. bind
 * looks up all eight children by id in a fixed order and either returns a fully populated,
 * immutable binding or throws, naming the first id it could not find. getRoot exposes the outer
 * frame.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnFrameLayout;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListItemTigerGroupBinding implements ViewBinding {
  @NonNull
  private final DnFrameLayout rootView;

  /**
   * cardRoot is a separate child found by id and is a different object from rootView, even though
   * both are DnFrameLayouts.
   */
  @NonNull
  public final DnFrameLayout cardRoot;

  @NonNull
  public final DnImageView ivImage;

  @NonNull
  public final DnTextView tvDesc;

  @NonNull
  public final DnTextView tvSupperVipPrivate;

  @NonNull
  public final DnTextView tvTagBlack;

  @NonNull
  public final DnTextView tvTagGold;

  @NonNull
  public final DnTextView tvTimeAddress;

  @NonNull
  public final DnTextView tvTitle;

  private ListItemTigerGroupBinding(@NonNull DnFrameLayout rootView,
      @NonNull DnFrameLayout cardRoot, @NonNull DnImageView ivImage, @NonNull DnTextView tvDesc,
      @NonNull DnTextView tvSupperVipPrivate, @NonNull DnTextView tvTagBlack,
      @NonNull DnTextView tvTagGold, @NonNull DnTextView tvTimeAddress,
      @NonNull DnTextView tvTitle) {
    this.rootView = rootView;
    this.cardRoot = cardRoot;
    this.ivImage = ivImage;
    this.tvDesc = tvDesc;
    this.tvSupperVipPrivate = tvSupperVipPrivate;
    this.tvTagBlack = tvTagBlack;
    this.tvTagGold = tvTagGold;
    this.tvTimeAddress = tvTimeAddress;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public DnFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemTigerGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no layout params are derived for the root and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemTigerGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards lets bind always receive the inflated root
    // itself, not the parent. The parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_tiger_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemTigerGroupBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out with id unchanged, so the error names exactly that view. For
    // example, if tv_tag_gold is missing, tv_time_address and tv_title are never searched.
    missingId: {
      id = R.id.card_root;
      DnFrameLayout cardRoot = ViewBindings.findChildViewById(rootView, id);
      if (cardRoot == null) {
        break missingId;
      }

      id = R.id.iv_image;
      DnImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      DnTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_supper_vip_private;
      DnTextView tvSupperVipPrivate = ViewBindings.findChildViewById(rootView, id);
      if (tvSupperVipPrivate == null) {
        break missingId;
      }

      id = R.id.tv_tag_black;
      DnTextView tvTagBlack = ViewBindings.findChildViewById(rootView, id);
      if (tvTagBlack == null) {
        break missingId;
      }

      id = R.id.tv_tag_gold;
      DnTextView tvTagGold = ViewBindings.findChildViewById(rootView, id);
      if (tvTagGold == null) {
        break missingId;
      }

      id = R.id.tv_time_address;
      DnTextView tvTimeAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeAddress == null) {
        break missingId;
      }

      id = R.id.tv_title;
      DnTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top-level element to be a DnFrameLayout; otherwise a
      // ClassCastException is thrown.
      return new ListItemTigerGroupBinding((DnFrameLayout) rootView, cardRoot, ivImage, tvDesc,
          tvSupperVipPrivate, tvTagBlack, tvTagGold, tvTimeAddress, tvTitle);
    }
    // The numeric id is turned into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
