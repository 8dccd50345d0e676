/*
 * Binds the layout list_item_club_update_brief to typed fields. inflate builds the tree and passes
 * its root to bind, which searches for one image view and five text views under that root and
 * passes them, with the root, to the private constructor. The fields are final, so one binding per
 * inflated tree can be kept, for example by a list holder, and read without searching again. If
 * any view is missing, bind throws and no object is created.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnConstraintLayout;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListItemClubUpdateBriefBinding implements ViewBinding {
  /**
   * The view passed to bind, handed back by getRoot.
   */
  @NonNull
  private final DnConstraintLayout rootView;

  @NonNull
  public final DnImageView ivClubImg;

  @NonNull
  public final DnTextView tvBriefDesc;

  @NonNull
  public final DnTextView tvBriefTitle;

  @NonNull
  public final DnTextView tvClubFrom;

  @NonNull
  public final DnTextView tvColumnTitle;

  @NonNull
  public final DnTextView tvTime;

  private ListItemClubUpdateBriefBinding(@NonNull DnConstraintLayout rootView,
      @NonNull DnImageView ivClubImg, @NonNull DnTextView tvBriefDesc,
      @NonNull DnTextView tvBriefTitle, @NonNull DnTextView tvClubFrom,
      @NonNull DnTextView tvColumnTitle, @NonNull DnTextView tvTime) {
    this.rootView = rootView;
    this.ivClubImg = ivClubImg;
    this.tvBriefDesc = tvBriefDesc;
    this.tvBriefTitle = tvBriefTitle;
    this.tvClubFrom = tvClubFrom;
    this.tvColumnTitle = tvColumnTitle;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public DnConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemClubUpdateBriefBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_* attributes get no layout params here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemClubUpdateBriefBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens through addView so the
    // returned view is the new root. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.list_item_club_update_brief, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemClubUpdateBriefBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is assigned before each search so a break carries the missing view out of the block. The
    // order sets which view is reported: with tv_brief_title and tv_time both absent,
    // tv_brief_title is named.
    missingId: {
      id = R.id.iv_club_img;
      DnImageView ivClubImg = ViewBindings.findChildViewById(rootView, id);
      if (ivClubImg == null) {
        break missingId;
      }

      id = R.id.tv_brief_desc;
      DnTextView tvBriefDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvBriefDesc == null) {
        break missingId;
      }

      id = R.id.tv_brief_title;
      DnTextView tvBriefTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBriefTitle == null) {
        break missingId;
      }

      id = R.id.tv_club_from;
      DnTextView tvClubFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvClubFrom == null) {
        break missingId;
      }

      id = R.id.tv_column_title;
      DnTextView tvColumnTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvColumnTitle == null) {
        break missingId;
      }

      id = R.id.tv_time;
      DnTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // All six views were found; the cast still throws ClassCastException if the root is not a
      // DnConstraintLayout.
      return new ListItemClubUpdateBriefBinding((DnConstraintLayout) rootView, ivClubImg,
          tvBriefDesc, tvBriefTitle, tvClubFrom, tvColumnTitle, tvTime);
    }
    // Turns the integer id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
