/*
 * Holds direct references to the views of the item_moment_live_content layout, so callers can
 * reach them without repeated lookups. A caller either inflates the layout through one of the
 * inflate overloads, which pass the new tree to bind, or passes an already inflated tree straight
 * to bind. bind looks up nineteen required child views by id, casts the root to DnCardView, and
 * hands everything to the private constructor. If any lookup fails it throws rather than returning
 * a partly filled binding, and the final fields cannot be reassigned afterwards.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.SignalAnimationView;
import com.galnera.widget.base.DnCardView;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.base.DnView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemMomentLiveContentBinding implements ViewBinding {
  /**
   * Root of the bound tree and the value getRoot returns; bind stores this same object in cardRoot
   * as well.
   */
  @NonNull
  private final DnCardView rootView;

  @NonNull
  public final TextView btnLive;

  /**
   * Not found by id: bind fills it by casting the root view itself, so it is the same object as
   * rootView.
   */
  @NonNull
  public final DnCardView cardRoot;

  @NonNull
  public final LinearLayout countTimeLayout;

  @NonNull
  public final FrameLayout flContentAll;

  @NonNull
  public final DnTextView itemAd;

  @NonNull
  public final DnImageView ivAvatarMark;

  @NonNull
  public final ImageView ivLiveBg;

  @NonNull
  public final ImageView ivLiveMask;

  @NonNull
  public final ImageView ivUserImage;

  @NonNull
  public final DnLinearLayout liveLayout;

  @NonNull
  public final SignalAnimationView liveLoadingView;

  @NonNull
  public final TextView liveTitle;

  @NonNull
  public final TextView tvCountTime;

  @NonNull
  public final DnTextView tvDesc;

  @NonNull
  public final DnTextView tvLiveStatus;

  @NonNull
  public final DnTextView tvNum;

  @NonNull
  public final DnTextView tvReserveTitle;

  @NonNull
  public final DnTextView tvUserName;

  @NonNull
  public final LinearLayout userLayout;

  @NonNull
  public final DnView viewCover;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument arrives null.
   */
  private ItemMomentLiveContentBinding(@NonNull DnCardView rootView, @NonNull TextView btnLive,
      @NonNull DnCardView cardRoot, @NonNull LinearLayout countTimeLayout,
      @NonNull FrameLayout flContentAll, @NonNull DnTextView itemAd,
      @NonNull DnImageView ivAvatarMark, @NonNull ImageView ivLiveBg, @NonNull ImageView ivLiveMask,
      @NonNull ImageView ivUserImage, @NonNull DnLinearLayout liveLayout,
      @NonNull SignalAnimationView liveLoadingView, @NonNull TextView liveTitle,
      @NonNull TextView tvCountTime, @NonNull DnTextView tvDesc, @NonNull DnTextView tvLiveStatus,
      @NonNull DnTextView tvNum, @NonNull DnTextView tvReserveTitle,
      @NonNull DnTextView tvUserName, @NonNull LinearLayout userLayout,
      @NonNull DnView viewCover) {
    this.rootView = rootView;
    this.btnLive = btnLive;
    this.cardRoot = cardRoot;
    this.countTimeLayout = countTimeLayout;
    this.flContentAll = flContentAll;
    this.itemAd = itemAd;
    this.ivAvatarMark = ivAvatarMark;
    this.ivLiveBg = ivLiveBg;
    this.ivLiveMask = ivLiveMask;
    this.ivUserImage = ivUserImage;
    this.liveLayout = liveLayout;
    this.liveLoadingView = liveLoadingView;
    this.liveTitle = liveTitle;
    this.tvCountTime = tvCountTime;
    this.tvDesc = tvDesc;
    this.tvLiveStatus = tvLiveStatus;
    this.tvNum = tvNum;
    this.tvReserveTitle = tvReserveTitle;
    this.tvUserName = tvUserName;
    this.userLayout = userLayout;
    this.viewCover = viewCover;
  }

  @Override
  @NonNull
  public DnCardView getRoot() {
    // Returns the root as DnCardView rather than plain View, so callers can use card-specific
    // methods without casting.
    return rootView;
  }

  @NonNull
  public static ItemMomentLiveContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout parameters that depend on a parent container are not
    // applied to the root; use the three-argument form when the target container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMomentLiveContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout parameters are built for that container, but
    // attachToRoot is false so that adding the view is decided by attachToParent on the next line.
    View root = inflater.inflate(R.layout.item_moment_live_content, parent, false);
    // When attachToParent is true the parent must be non-null, or addView fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs on the inflated root, not on parent, so only views inside this item's own tree
    // are searched.
    return bind(root);
  }

  @NonNull
  public static ItemMomentLiveContentBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; when one fails, control leaves the labeled block
    // with id still set to that view, so the exception names exactly the first missing view.
    int id;
    // Each failed lookup breaks out past the return below, so reaching the code after this block
    // always means a required view was absent.
    missingId: {
      id = R.id.btn_live;
      TextView btnLive = ViewBindings.findChildViewById(rootView, id);
      if (btnLive == null) {
        break missingId;
      }

      // The root is cast rather than looked up; if the layout root is not a DnCardView this throws
      // ClassCastException, and only once btn_live has been found, since that lookup runs first.
      DnCardView cardRoot = (DnCardView) rootView;

      id = R.id.count_time_layout;
      LinearLayout countTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (countTimeLayout == null) {
        break missingId;
      }

      id = R.id.fl_content_all;
      FrameLayout flContentAll = ViewBindings.findChildViewById(rootView, id);
      if (flContentAll == null) {
        break missingId;
      }

      id = R.id.item_ad;
      DnTextView itemAd = ViewBindings.findChildViewById(rootView, id);
      if (itemAd == null) {
        break missingId;
      }

      id = R.id.iv_avatar_mark;
      DnImageView ivAvatarMark = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarMark == null) {
        break missingId;
      }

      id = R.id.iv_live_bg;
      ImageView ivLiveBg = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveBg == null) {
        break missingId;
      }

      id = R.id.iv_live_mask;
      ImageView ivLiveMask = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveMask == null) {
        break missingId;
      }

      id = R.id.iv_user_image;
      ImageView ivUserImage = ViewBindings.findChildViewById(rootView, id);
      if (ivUserImage == null) {
        break missingId;
      }

      id = R.id.live_layout;
      DnLinearLayout liveLayout = ViewBindings.findChildViewById(rootView, id);
      if (liveLayout == null) {
        break missingId;
      }

      id = R.id.live_loading_view;
      SignalAnimationView liveLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (liveLoadingView == null) {
        break missingId;
      }

      id = R.id.live_title;
      TextView liveTitle = ViewBindings.findChildViewById(rootView, id);
      if (liveTitle == null) {
        break missingId;
      }

      id = R.id.tv_count_time;
      TextView tvCountTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCountTime == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      DnTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_live_status;
      DnTextView tvLiveStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveStatus == null) {
        break missingId;
      }

      id = R.id.tv_num;
      DnTextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_reserve_title;
      DnTextView tvReserveTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReserveTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      DnTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.user_layout;
      LinearLayout userLayout = ViewBindings.findChildViewById(rootView, id);
      if (userLayout == null) {
        break missingId;
      }

      id = R.id.view_cover;
      DnView viewCover = ViewBindings.findChildViewById(rootView, id);
      if (viewCover == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, giving the same object already held in
      // cardRoot.
      return new ItemMomentLiveContentBinding((DnCardView) rootView, btnLive, cardRoot,
          countTimeLayout, flContentAll, itemAd, ivAvatarMark, ivLiveBg, ivLiveMask, ivUserImage,
          liveLayout, liveLoadingView, liveTitle, tvCountTime, tvDesc, tvLiveStatus, tvNum,
          tvReserveTitle, tvUserName, userLayout, viewCover);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry; for example,
    // if count_time_layout is absent, id still equals R.id.count_time_layout and the message ends
    // with id/count_time_layout.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown although nothing was dereferenced, so callers handling
    // missing views must catch that type; bind never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
