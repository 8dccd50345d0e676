/*
 * Holds typed references to the views of the item_vip_chuangxinanli layout, so callers use fields
 * instead of repeated lookups. Both inflate methods build the layout and pass the new root to
 * bind, which finds each child by ID and only then calls the private constructor. bind can also be
 * called directly on a view tree inflated elsewhere. Every field is set once and never changes,
 * and the root view serves as both getRoot() and itemAll.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.component.fmaudio.widget.SignalAnimationViewV2;
import com.galnera.widget.audio.AudioProgressLayout;
import com.galnera.widget.base.BaseFrameLayout;
import com.galnera.widget.base.BaseTextView;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnProgressBar;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.playerstatusbutton.PlayerStatusButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemVipChuangxinanliBinding implements ViewBinding {
  /**
   * The outer DnLinearLayout returned by getRoot(). bind casts the given view to this type, so a
   * root of any other class fails with ClassCastException.
   */
  @NonNull
  private final DnLinearLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final FrameLayout flImage;

  @NonNull
  public final SignalAnimationViewV2 fmLoadingView;

  @NonNull
  public final DnImageView homeItemImg;

  @NonNull
  public final DnTextView homeItemName;

  @NonNull
  public final DnTextView homeItemPinglunNum;

  @NonNull
  public final DnTextView homeItemZanNum;

  /**
   * Not looked up by ID: bind sets it to the root view itself, so itemAll and getRoot() return the
   * same object.
   */
  @NonNull
  public final DnLinearLayout itemAll;

  @NonNull
  public final DnTextView itemSign;

  @NonNull
  public final DnTextView itemTitle;

  @NonNull
  public final TextView labelVipZhuanxiang;

  @NonNull
  public final BaseFrameLayout playFmLayout;

  @NonNull
  public final AudioProgressLayout progress;

  @NonNull
  public final DnProgressBar progressBar;

  @NonNull
  public final PlayerStatusButton psBtn;

  @NonNull
  public final BaseTextView tvAlreadyUnlock;

  @NonNull
  public final DnTextView tvFree;

  @NonNull
  public final DnImageView vipImage;

  /**
   * Private, so bind is the only way to get an instance. It stores views that have already been
   * found and does no lookups or checks of its own.
   */
  private ItemVipChuangxinanliBinding(@NonNull DnLinearLayout rootView, @NonNull ImageView avatar,
      @NonNull FrameLayout flImage, @NonNull SignalAnimationViewV2 fmLoadingView,
      @NonNull DnImageView homeItemImg, @NonNull DnTextView homeItemName,
      @NonNull DnTextView homeItemPinglunNum, @NonNull DnTextView homeItemZanNum,
      @NonNull DnLinearLayout itemAll, @NonNull DnTextView itemSign, @NonNull DnTextView itemTitle,
      @NonNull TextView labelVipZhuanxiang, @NonNull BaseFrameLayout playFmLayout,
      @NonNull AudioProgressLayout progress, @NonNull DnProgressBar progressBar,
      @NonNull PlayerStatusButton psBtn, @NonNull BaseTextView tvAlreadyUnlock,
      @NonNull DnTextView tvFree, @NonNull DnImageView vipImage) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.flImage = flImage;
    this.fmLoadingView = fmLoadingView;
    this.homeItemImg = homeItemImg;
    this.homeItemName = homeItemName;
    this.homeItemPinglunNum = homeItemPinglunNum;
    this.homeItemZanNum = homeItemZanNum;
    this.itemAll = itemAll;
    this.itemSign = itemSign;
    this.itemTitle = itemTitle;
    this.labelVipZhuanxiang = labelVipZhuanxiang;
    this.playFmLayout = playFmLayout;
    this.progress = progress;
    this.progressBar = progressBar;
    this.psBtn = psBtn;
    this.tvAlreadyUnlock = tvAlreadyUnlock;
    this.tvFree = tvFree;
    this.vipImage = vipImage;
  }

  @Override
  @NonNull
  public DnLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached to anything. The caller must add getRoot() to a view tree.
   */
  @NonNull
  public static ItemVipChuangxinanliBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static ItemVipChuangxinanliBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false while still giving parent lets the inflater build layout params from parent
    // without attaching the root. The addView below then attaches it, so the root is added at most
    // once.
    View root = inflater.inflate(R.layout.item_vip_chuangxinanli, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds 17 child views in a fixed order and takes the root as an 18th. It returns a binding only
   * if every child is present; otherwise it throws NullPointerException naming the first ID that
   * was not found.
   */
  @NonNull
  public static ItemVipChuangxinanliBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    // Labeled block: any failed lookup breaks out of it and skips the return. Control then reaches
    // the throw below with id still holding the ID that failed.
    missingId: {
      // id is assigned before each lookup so that on break it names the view just searched. For
      // example, if avatar and fl_image are found but fm_loading_view is not, id is
      // R.id.fm_loading_view and the later lookups never run.
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.fl_image;
      FrameLayout flImage = ViewBindings.findChildViewById(rootView, id);
      if (flImage == null) {
        break missingId;
      }

      id = R.id.fm_loading_view;
      SignalAnimationViewV2 fmLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (fmLoadingView == null) {
        break missingId;
      }

      id = R.id.home_item_img;
      DnImageView homeItemImg = ViewBindings.findChildViewById(rootView, id);
      if (homeItemImg == null) {
        break missingId;
      }

      id = R.id.home_item_name;
      DnTextView homeItemName = ViewBindings.findChildViewById(rootView, id);
      if (homeItemName == null) {
        break missingId;
      }

      id = R.id.home_item_pinglun_num;
      DnTextView homeItemPinglunNum = ViewBindings.findChildViewById(rootView, id);
      if (homeItemPinglunNum == null) {
        break missingId;
      }

      id = R.id.home_item_zan_num;
      DnTextView homeItemZanNum = ViewBindings.findChildViewById(rootView, id);
      if (homeItemZanNum == null) {
        break missingId;
      }

      // The root is reused as itemAll by a cast rather than a lookup, so this step cannot break
      // out of the block.
      DnLinearLayout itemAll = (DnLinearLayout) rootView;

      id = R.id.item_sign;
      DnTextView itemSign = ViewBindings.findChildViewById(rootView, id);
      if (itemSign == null) {
        break missingId;
      }

      id = R.id.item_title;
      DnTextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.label_vip_zhuanxiang;
      TextView labelVipZhuanxiang = ViewBindings.findChildViewById(rootView, id);
      if (labelVipZhuanxiang == null) {
        break missingId;
      }

      id = R.id.play_fm_layout;
      BaseFrameLayout playFmLayout = ViewBindings.findChildViewById(rootView, id);
      if (playFmLayout == null) {
        break missingId;
      }

      id = R.id.progress;
      AudioProgressLayout progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progressBar;
      DnProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.ps_btn;
      PlayerStatusButton psBtn = ViewBindings.findChildViewById(rootView, id);
      if (psBtn == null) {
        break missingId;
      }

      id = R.id.tv_already_unlock;
      BaseTextView tvAlreadyUnlock = ViewBindings.findChildViewById(rootView, id);
      if (tvAlreadyUnlock == null) {
        break missingId;
      }

      id = R.id.tv_free;
      DnTextView tvFree = ViewBindings.findChildViewById(rootView, id);
      if (tvFree == null) {
        break missingId;
      }

      id = R.id.vip_image;
      DnImageView vipImage = ViewBindings.findChildViewById(rootView, id);
      if (vipImage == null) {
        break missingId;
      }

      // Reached only when all 17 lookups succeeded. The root is cast again for the rootView field,
      // which gives the same object as itemAll.
      return new ItemVipChuangxinanliBinding((DnLinearLayout) rootView, avatar, flImage,
          fmLoadingView, homeItemImg, homeItemName, homeItemPinglunNum, homeItemZanNum, itemAll,
          itemSign, itemTitle, labelVipZhuanxiang, playFmLayout, progress, progressBar, psBtn,
          tvAlreadyUnlock, tvFree, vipImage);
    }
    // getResourceName turns the numeric ID into a readable name of the form package:id/entry, so
    // the message says which view the layout lacks, for example one ending in id/fm_loading_view.
    String missingId = rootView.getResources().getResourceName(id);
    // The throw ends bind, so a partly filled binding is never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
