/*
 * Wraps the item_review_content view tree in an object whose final fields hold its required views.
 * Both inflate overloads inflate the layout and pass the root to bind. bind looks up seventeen
 * children by id in a fixed order, casts the root for the contentRoot field, and only then calls
 * the private constructor. The first child not found stops the lookups and becomes a
 * NullPointerException naming its id, so an instance always has every field set.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.CircleImageView;
import com.galnera.widget.SignalAnimationView;
import com.galnera.widget.base.BaseCardView;
import com.galnera.widget.base.BaseImageView;
import com.galnera.widget.base.BaseLinearLayout;
import com.galnera.widget.base.DnConstraintLayout;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemReviewContentBinding implements ViewBinding {
  @NonNull
  private final DnConstraintLayout rootView;

  @NonNull
  public final BaseLinearLayout collectLayout;

  /**
   * Not searched for: bind casts the root into this field, so it can never be missing, and it is
   * the same view that getRoot returns.
   */
  @NonNull
  public final DnConstraintLayout contentRoot;

  @NonNull
  public final BaseCardView cvImage;

  @NonNull
  public final DnImageView ivCollect;

  @NonNull
  public final BaseImageView ivImage;

  @NonNull
  public final CircleImageView ivUserImage;

  @NonNull
  public final BaseLinearLayout labelLayout;

  @NonNull
  public final SignalAnimationView liveLoadingView;

  @NonNull
  public final DnLinearLayout liveStatusLayout;

  @NonNull
  public final BaseLinearLayout llPeopleLayout;

  @NonNull
  public final BaseLinearLayout llUserAll;

  @NonNull
  public final DnTextView tvCollect;

  @NonNull
  public final DnTextView tvLabel;

  @NonNull
  public final DnTextView tvLabelStatus;

  @NonNull
  public final DnTextView tvLiveStatus;

  @NonNull
  public final DnTextView tvPeopleNum;

  @NonNull
  public final DnTextView tvTitle;

  @NonNull
  public final DnTextView tvUsername;

  /**
   * Private so instances come only from bind; it just stores the nineteen references, the root
   * among them twice.
   */
  private ItemReviewContentBinding(@NonNull DnConstraintLayout rootView,
      @NonNull BaseLinearLayout collectLayout, @NonNull DnConstraintLayout contentRoot,
      @NonNull BaseCardView cvImage, @NonNull DnImageView ivCollect,
      @NonNull BaseImageView ivImage, @NonNull CircleImageView ivUserImage,
      @NonNull BaseLinearLayout labelLayout, @NonNull SignalAnimationView liveLoadingView,
      @NonNull DnLinearLayout liveStatusLayout, @NonNull BaseLinearLayout llPeopleLayout,
      @NonNull BaseLinearLayout llUserAll, @NonNull DnTextView tvCollect,
      @NonNull DnTextView tvLabel, @NonNull DnTextView tvLabelStatus,
      @NonNull DnTextView tvLiveStatus, @NonNull DnTextView tvPeopleNum, @NonNull DnTextView tvTitle,
      @NonNull DnTextView tvUsername) {
    this.rootView = rootView;
    this.collectLayout = collectLayout;
    this.contentRoot = contentRoot;
    this.cvImage = cvImage;
    this.ivCollect = ivCollect;
    this.ivImage = ivImage;
    this.ivUserImage = ivUserImage;
    this.labelLayout = labelLayout;
    this.liveLoadingView = liveLoadingView;
    this.liveStatusLayout = liveStatusLayout;
    this.llPeopleLayout = llPeopleLayout;
    this.llUserAll = llUserAll;
    this.tvCollect = tvCollect;
    this.tvLabel = tvLabel;
    this.tvLabelStatus = tvLabelStatus;
    this.tvLiveStatus = tvLiveStatus;
    this.tvPeopleNum = tvPeopleNum;
    this.tvTitle = tvTitle;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public DnConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReviewContentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is built without layout params from its XML and stays detached; the
    // caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReviewContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, while parent still lets it build the root's layout
    // params; attachToParent true with a null parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.item_review_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding follows the attach, so a bind failure leaves the root already inside parent.
    return bind(root);
  }

  @NonNull
  public static ItemReviewContentBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name
    int id;
    // Lookups run in the order written, and the first null breaks out with id still naming it;
    // only when all seventeen are found is the return at the block's end reached. For example, if
    // tv_title is absent, fifteen lookups succeed, id stays R.id.tv_title, and that name is put in
    // the message.
    missingId: {
      id = R.id.collect_layout;
      // findChildViewById searches the views below rootView and returns null when none carries the
      // id; the variable's type is cast onto the result, so a view of the wrong class throws
      // ClassCastException rather than breaking out.
      BaseLinearLayout collectLayout = ViewBindings.findChildViewById(rootView, id);
      if (collectLayout == null) {
        break missingId;
      }

      // The cast comes after collect_layout is found, so a missing collect_layout is reported
      // before a root of the wrong type throws ClassCastException.
      DnConstraintLayout contentRoot = (DnConstraintLayout) rootView;

      id = R.id.cv_image;
      BaseCardView cvImage = ViewBindings.findChildViewById(rootView, id);
      if (cvImage == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      DnImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.iv_image;
      BaseImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_user_image;
      CircleImageView ivUserImage = ViewBindings.findChildViewById(rootView, id);
      if (ivUserImage == null) {
        break missingId;
      }

      id = R.id.label_layout;
      BaseLinearLayout labelLayout = ViewBindings.findChildViewById(rootView, id);
      if (labelLayout == null) {
        break missingId;
      }

      id = R.id.live_loading_view;
      SignalAnimationView liveLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (liveLoadingView == null) {
        break missingId;
      }

      id = R.id.live_status_layout;
      DnLinearLayout liveStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (liveStatusLayout == null) {
        break missingId;
      }

      id = R.id.ll_people_layout;
      BaseLinearLayout llPeopleLayout = ViewBindings.findChildViewById(rootView, id);
      if (llPeopleLayout == null) {
        break missingId;
      }

      id = R.id.ll_user_all;
      BaseLinearLayout llUserAll = ViewBindings.findChildViewById(rootView, id);
      if (llUserAll == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      DnTextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_label;
      DnTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_label_status;
      DnTextView tvLabelStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelStatus == null) {
        break missingId;
      }

      id = R.id.tv_live_status;
      DnTextView tvLiveStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveStatus == null) {
        break missingId;
      }

      id = R.id.tv_people_num;
      DnTextView tvPeopleNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPeopleNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      DnTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_username;
      DnTextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      // rootView is cast once more for the constructor; it is the same object already held as
      // contentRoot.
      return new ItemReviewContentBinding((DnConstraintLayout) rootView, collectLayout, contentRoot,
          cvImage, ivCollect, ivImage, ivUserImage, labelLayout, liveLoadingView, liveStatusLayout,
          llPeopleLayout, llUserAll, tvCollect, tvLabel, tvLabelStatus, tvLiveStatus, tvPeopleNum,
          tvTitle, tvUsername);
    }
    // Reached only through a break, so id always holds the lookup that failed; its resource name,
    // not its number, ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
