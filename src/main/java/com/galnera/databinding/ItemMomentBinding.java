/*
 * Binds the item_moment layout, whose DnRelativeLayout root holds two FrameLayouts, two
 * LinearLayouts, an ImageView and a DnImageView. bind resolves these six children by id in order.
 * It then reuses the root itself as relMomentItemAll instead of searching for it, so that field
 * and getRoot return the same view. As in the other bindings, inflate routes through bind, and any
 * child that cannot be found makes bind throw with that child's resource name.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.galnera.R;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnRelativeLayout;

public final class ItemMomentBinding implements ViewBinding {
  @NonNull
  private final DnRelativeLayout rootView;

  @NonNull
  public final FrameLayout flVoteAll;

  @NonNull
  public final LinearLayout flyAll;

  @NonNull
  public final DnImageView item24Hot;

  @NonNull
  public final ImageView ivAvatarMark;

  @NonNull
  public final LinearLayout llContentExcludeVote;

  @NonNull
  public final FrameLayout recommend;

  /**
   * Refers to the same object as rootView; bind sets it from the root.
   */
  @NonNull
  public final DnRelativeLayout relMomentItemAll;

  /**
   * Receives the root twice, once as rootView and once as relMomentItemAll.
   */
  private ItemMomentBinding(@NonNull DnRelativeLayout rootView, @NonNull FrameLayout flVoteAll,
      @NonNull LinearLayout flyAll, @NonNull DnImageView item24Hot,
      @NonNull ImageView ivAvatarMark, @NonNull LinearLayout llContentExcludeVote,
      @NonNull FrameLayout recommend, @NonNull DnRelativeLayout relMomentItemAll) {
    this.rootView = rootView;
    this.flVoteAll = flVoteAll;
    this.flyAll = flyAll;
    this.item24Hot = item24Hot;
    this.ivAvatarMark = ivAvatarMark;
    this.llContentExcludeVote = llContentExcludeVote;
    this.recommend = recommend;
    this.relMomentItemAll = relMomentItemAll;
  }

  @Override
  @NonNull
  public DnRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMomentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind receives the DnRelativeLayout root, which it also
    // uses as relMomentItemAll.
    View root = inflater.inflate(R.layout.item_moment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMomentBinding bind(@NonNull View rootView) {
    int id;
    // Only the six child lookups can break out. relMomentItemAll needs no lookup and so cannot
    // trigger the throw, though its cast can fail.
    missingId: {
      id = R.id.fl_vote_all;
      FrameLayout flVoteAll = ViewBindings.findChildViewById(rootView, id);
      if (flVoteAll == null) {
        break missingId;
      }

      id = R.id.fly_all;
      LinearLayout flyAll = ViewBindings.findChildViewById(rootView, id);
      if (flyAll == null) {
        break missingId;
      }

      id = R.id.item24_hot;
      DnImageView item24Hot = ViewBindings.findChildViewById(rootView, id);
      if (item24Hot == null) {
        break missingId;
      }

      id = R.id.iv_avatar_mark;
      ImageView ivAvatarMark = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarMark == null) {
        break missingId;
      }

      id = R.id.ll_content_exclude_vote;
      LinearLayout llContentExcludeVote = ViewBindings.findChildViewById(rootView, id);
      if (llContentExcludeVote == null) {
        break missingId;
      }

      // recommend is the last lookup, so it is reported only when the five before it were found.
      id = R.id.recommend;
      FrameLayout recommend = ViewBindings.findChildViewById(rootView, id);
      if (recommend == null) {
        break missingId;
      }

      // The root view itself carries the rel_moment_item_all id.
      DnRelativeLayout relMomentItemAll = (DnRelativeLayout) rootView;

      // Both casts of rootView must succeed, so bind accepts only a DnRelativeLayout root.
      return new ItemMomentBinding((DnRelativeLayout) rootView, flVoteAll, flyAll, item24Hot,
          ivAvatarMark, llContentExcludeVote, recommend, relMomentItemAll);
    }
    // id still holds the last assigned lookup id; for example, it is R.id.recommend if only that
    // frame is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
