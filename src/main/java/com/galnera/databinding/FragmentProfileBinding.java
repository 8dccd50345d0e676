/*
 * Binds the views of the profile fragment layout to typed fields so callers can use them without
 * repeated lookups. A caller gets an instance from one of the inflate methods, which inflate
 * R.layout.fragment_profile and pass its root to bind, or calls bind directly on a tree that was
 * inflated elsewhere. bind looks up each required child by resource ID in a fixed order, casts it
 * to the field's declared type and, once all are found, hands them to the private constructor. The
 * first ID that cannot be found ends the process with a NullPointerException naming that ID. The
 * resulting object holds only final references and does no further work beyond returning its root.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import com.galnera.R;
import com.galnera.widget.HXNestedScrollView;
import com.galnera.widget.UserMarkFrameLayout;
import com.galnera.widget.base.BaseFrameLayout;
import com.galnera.widget.base.BaseTextView;
import com.galnera.widget.base.DnFrameLayout;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnRelativeLayout;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.base.DnView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances are immutable holders: every field is final and assigned once in the constructor. The
 * NonNull annotations hold because bind, the only caller of the private constructor in this class,
 * returns an instance only after each lookup produced a non-null view.
 */
public final class FragmentProfileBinding implements ViewBinding {
  /**
   * Backs getRoot and is typed DnFrameLayout, so the root inflated from the layout must be a
   * DnFrameLayout or bind fails with a ClassCastException before the constructor runs.
   */
  @NonNull
  private final DnFrameLayout rootView_;

  /**
   * Like every public field, this one is read-only after construction and never null; a caller
   * that needs views from a different tree must bind a new instance rather than reassign fields.
   */
  @NonNull
  public final ConstraintLayout clBlur;

  @NonNull
  public final RelativeLayout darkModeLayout;

  @NonNull
  public final FrameLayout flAvatar;

  /**
   * The ivArrowRight fields are typed DnImageView while some other image fields are plain
   * ImageView; each declared type matches the cast applied in bind, so changing one means changing
   * the other and the layout element together.
   */
  @NonNull
  public final DnImageView ivArrowRightCreation;

  @NonNull
  public final DnImageView ivArrowRightFans;

  @NonNull
  public final DnImageView ivArrowRightFeedback;

  @NonNull
  public final DnImageView ivArrowRightInfoProtection;

  @NonNull
  public final DnImageView ivArrowRightOrder;

  @NonNull
  public final DnImageView ivArrowRightWallet;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivAvatarBackground;

  @NonNull
  public final ImageView ivAvatarBg;

  @NonNull
  public final DnImageView ivBrowseRecord;

  @NonNull
  public final DnImageView ivChoiceRight;

  @NonNull
  public final ImageView ivDarkMode;

  @NonNull
  public final ImageView ivDefaultBg;

  @NonNull
  public final DnImageView ivFeedback;

  @NonNull
  public final ImageView ivFontSize;

  @NonNull
  public final DnImageView ivInfoProtection;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivMessageUnread;

  @NonNull
  public final DnImageView ivMyChoice;

  @NonNull
  public final DnImageView ivMyCreation;

  @NonNull
  public final DnImageView ivMyFans;

  @NonNull
  public final DnImageView ivMyOrder;

  @NonNull
  public final DnImageView ivMyWallet;

  @NonNull
  public final ImageView ivOverlayPromotion;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivVipLogo;

  /**
   * Several container fields are typed DnLinearLayout while others are plain LinearLayout; code
   * that needs DnLinearLayout methods can use llAllMenu, llResetPlayHistory, llRn, llUserInfoAll
   * and llWifiRemind without casting.
   */
  @NonNull
  public final DnLinearLayout llAllMenu;

  @NonNull
  public final LinearLayout llBrowseRecord;

  @NonNull
  public final LinearLayout llCollect;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llFollow;

  @NonNull
  public final LinearLayout llLoginAlipay;

  @NonNull
  public final LinearLayout llLoginPhone;

  @NonNull
  public final LinearLayout llLoginQq;

  @NonNull
  public final LinearLayout llLoginSina;

  @NonNull
  public final LinearLayout llLoginUserInfo;

  @NonNull
  public final LinearLayout llLoginVisibleMenu;

  @NonNull
  public final LinearLayout llLoginWechat;

  @NonNull
  public final LinearLayout llLogoutUserInfo;

  @NonNull
  public final DnLinearLayout llResetPlayHistory;

  @NonNull
  public final DnLinearLayout llRn;

  @NonNull
  public final LinearLayout llThirdLogin;

  @NonNull
  public final LinearLayout llUserContentNum;

  @NonNull
  public final DnLinearLayout llUserInfoAll;

  @NonNull
  public final DnLinearLayout llWifiRemind;

  /**
   * Typed as HXNestedScrollView, so code holding this binding can call that class's own methods
   * without casting; bind casts the R.id.nsv lookup to this type.
   */
  @NonNull
  public final HXNestedScrollView nsv;

  @NonNull
  public final RelativeLayout relFontSize;

  /**
   * The rl fields from rlBrowseRecord through rlMyWallet are DnRelativeLayout, except rlMessage,
   * while rlSettingsBar and rlShare are plain RelativeLayout.
   */
  @NonNull
  public final DnRelativeLayout rlBrowseRecord;

  @NonNull
  public final DnRelativeLayout rlFeedback;

  @NonNull
  public final DnRelativeLayout rlInfoProtection;

  /**
   * Its declared type is FrameLayout, matching the cast in bind, so only FrameLayout and View
   * methods are available on it without a cast.
   */
  @NonNull
  public final FrameLayout rlMessage;

  @NonNull
  public final DnRelativeLayout rlMyChoice;

  @NonNull
  public final DnRelativeLayout rlMyCreation;

  @NonNull
  public final DnRelativeLayout rlMyFans;

  @NonNull
  public final DnRelativeLayout rlMyOrder;

  @NonNull
  public final DnRelativeLayout rlMyWallet;

  @NonNull
  public final RelativeLayout rlSettingsBar;

  @NonNull
  public final RelativeLayout rlShare;

  /**
   * Holds the same object as rootView_ and getRoot(): bind passes the cast root view both as the
   * first constructor argument and as rootView2, so changes made through either reference affect
   * the same view.
   */
  @NonNull
  public final DnFrameLayout rootView;

  @NonNull
  public final RelativeLayout setLayout;

  /**
   * Typed BaseFrameLayout, a different class from the DnFrameLayout used for the root; bind casts
   * R.id.setting_top_layout to BaseFrameLayout, so the layout element must be that class or a
   * subclass.
   */
  @NonNull
  public final BaseFrameLayout settingTopLayout;

  @NonNull
  public final DnTextView tvCollectNum;

  @NonNull
  public final DnTextView tvCommentNum;

  @NonNull
  public final DnTextView tvCreationCount;

  @NonNull
  public final DnTextView tvDescription;

  @NonNull
  public final DnTextView tvFansCount;

  @NonNull
  public final DnTextView tvFeedbackCount;

  @NonNull
  public final DnTextView tvFollowNum;

  /**
   * tvGalneraId is a BaseTextView while the other text fields are DnTextView; bind casts
   * R.id.tv_galnera_id to BaseTextView, so the layout element must be that class or a subclass.
   */
  @NonNull
  public final BaseTextView tvGalneraId;

  @NonNull
  public final DnTextView tvLogoutTitle;

  @NonNull
  public final DnTextView tvMessage;

  @NonNull
  public final DnTextView tvOrderCount;

  @NonNull
  public final DnTextView tvToolbarUsername;

  @NonNull
  public final DnTextView tvUsername;

  @NonNull
  public final DnTextView tvWalletCount;

  /**
   * Typed as UserMarkFrameLayout so its own methods are reachable directly; bind casts the
   * R.id.uml_layout lookup to it.
   */
  @NonNull
  public final UserMarkFrameLayout umlLayout;

  /**
   * A plain View field: the binding only guarantees that some view with R.id.view_debug exists
   * under the root, not which class it is.
   */
  @NonNull
  public final View viewDebug;

  /**
   * Typed DnView; because it is the last lookup in bind, its absence is reported only when every
   * earlier ID was found.
   */
  @NonNull
  public final DnView viewMyChoice;

  /**
   * Private so the only way in is through bind, which ensures every argument is a found and
   * correctly cast view. The argument order must stay aligned with the call that ends bind, since
   * many parameters share a type and a swapped pair of the same type would still compile.
   */
  private FragmentProfileBinding(@NonNull DnFrameLayout rootView, @NonNull ConstraintLayout clBlur,
      @NonNull RelativeLayout darkModeLayout, @NonNull FrameLayout flAvatar,
      @NonNull DnImageView ivArrowRightCreation, @NonNull DnImageView ivArrowRightFans,
      @NonNull DnImageView ivArrowRightFeedback, @NonNull DnImageView ivArrowRightInfoProtection,
      @NonNull DnImageView ivArrowRightOrder, @NonNull DnImageView ivArrowRightWallet,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivAvatarBackground,
      @NonNull ImageView ivAvatarBg, @NonNull DnImageView ivBrowseRecord,
      @NonNull DnImageView ivChoiceRight, @NonNull ImageView ivDarkMode,
      @NonNull ImageView ivDefaultBg, @NonNull DnImageView ivFeedback,
      @NonNull ImageView ivFontSize, @NonNull DnImageView ivInfoProtection,
      @NonNull ImageView ivMessage, @NonNull ImageView ivMessageUnread,
      @NonNull DnImageView ivMyChoice, @NonNull DnImageView ivMyCreation,
      @NonNull DnImageView ivMyFans, @NonNull DnImageView ivMyOrder,
      @NonNull DnImageView ivMyWallet, @NonNull ImageView ivOverlayPromotion,
      @NonNull ImageView ivSetting, @NonNull ImageView ivShare, @NonNull ImageView ivVipLogo,
      @NonNull DnLinearLayout llAllMenu, @NonNull LinearLayout llBrowseRecord,
      @NonNull LinearLayout llCollect, @NonNull LinearLayout llComment,
      @NonNull LinearLayout llFollow, @NonNull LinearLayout llLoginAlipay,
      @NonNull LinearLayout llLoginPhone, @NonNull LinearLayout llLoginQq,
      @NonNull LinearLayout llLoginSina, @NonNull LinearLayout llLoginUserInfo,
      @NonNull LinearLayout llLoginVisibleMenu, @NonNull LinearLayout llLoginWechat,
      @NonNull LinearLayout llLogoutUserInfo, @NonNull DnLinearLayout llResetPlayHistory,
      @NonNull DnLinearLayout llRn, @NonNull LinearLayout llThirdLogin,
      @NonNull LinearLayout llUserContentNum, @NonNull DnLinearLayout llUserInfoAll,
      @NonNull DnLinearLayout llWifiRemind, @NonNull HXNestedScrollView nsv,
      @NonNull RelativeLayout relFontSize, @NonNull DnRelativeLayout rlBrowseRecord,
      @NonNull DnRelativeLayout rlFeedback, @NonNull DnRelativeLayout rlInfoProtection,
      @NonNull FrameLayout rlMessage, @NonNull DnRelativeLayout rlMyChoice,
      @NonNull DnRelativeLayout rlMyCreation, @NonNull DnRelativeLayout rlMyFans,
      @NonNull DnRelativeLayout rlMyOrder, @NonNull DnRelativeLayout rlMyWallet,
      @NonNull RelativeLayout rlSettingsBar, @NonNull RelativeLayout rlShare,
      @NonNull DnFrameLayout rootView2, @NonNull RelativeLayout setLayout,
      @NonNull BaseFrameLayout settingTopLayout, @NonNull DnTextView tvCollectNum,
      @NonNull DnTextView tvCommentNum, @NonNull DnTextView tvCreationCount,
      @NonNull DnTextView tvDescription, @NonNull DnTextView tvFansCount,
      @NonNull DnTextView tvFeedbackCount, @NonNull DnTextView tvFollowNum,
      @NonNull BaseTextView tvGalneraId, @NonNull DnTextView tvLogoutTitle,
      @NonNull DnTextView tvMessage, @NonNull DnTextView tvOrderCount,
      @NonNull DnTextView tvToolbarUsername, @NonNull DnTextView tvUsername,
      @NonNull DnTextView tvWalletCount, @NonNull UserMarkFrameLayout umlLayout,
      @NonNull View viewDebug, @NonNull DnView viewMyChoice) {
    // rootView_ receives the first argument; the public rootView field receives rootView2 further
    // down, and bind supplies the same object for both.
    this.rootView_ = rootView;
    this.clBlur = clBlur;
    this.darkModeLayout = darkModeLayout;
    this.flAvatar = flAvatar;
    this.ivArrowRightCreation = ivArrowRightCreation;
    this.ivArrowRightFans = ivArrowRightFans;
    this.ivArrowRightFeedback = ivArrowRightFeedback;
    this.ivArrowRightInfoProtection = ivArrowRightInfoProtection;
    this.ivArrowRightOrder = ivArrowRightOrder;
    this.ivArrowRightWallet = ivArrowRightWallet;
    this.ivAvatar = ivAvatar;
    this.ivAvatarBackground = ivAvatarBackground;
    this.ivAvatarBg = ivAvatarBg;
    this.ivBrowseRecord = ivBrowseRecord;
    this.ivChoiceRight = ivChoiceRight;
    this.ivDarkMode = ivDarkMode;
    this.ivDefaultBg = ivDefaultBg;
    this.ivFeedback = ivFeedback;
    this.ivFontSize = ivFontSize;
    this.ivInfoProtection = ivInfoProtection;
    this.ivMessage = ivMessage;
    this.ivMessageUnread = ivMessageUnread;
    this.ivMyChoice = ivMyChoice;
    this.ivMyCreation = ivMyCreation;
    this.ivMyFans = ivMyFans;
    this.ivMyOrder = ivMyOrder;
    this.ivMyWallet = ivMyWallet;
    this.ivOverlayPromotion = ivOverlayPromotion;
    this.ivSetting = ivSetting;
    this.ivShare = ivShare;
    this.ivVipLogo = ivVipLogo;
    this.llAllMenu = llAllMenu;
    this.llBrowseRecord = llBrowseRecord;
    this.llCollect = llCollect;
    this.llComment = llComment;
    this.llFollow = llFollow;
    this.llLoginAlipay = llLoginAlipay;
    this.llLoginPhone = llLoginPhone;
    this.llLoginQq = llLoginQq;
    this.llLoginSina = llLoginSina;
    this.llLoginUserInfo = llLoginUserInfo;
    this.llLoginVisibleMenu = llLoginVisibleMenu;
    this.llLoginWechat = llLoginWechat;
    this.llLogoutUserInfo = llLogoutUserInfo;
    this.llResetPlayHistory = llResetPlayHistory;
    this.llRn = llRn;
    this.llThirdLogin = llThirdLogin;
    this.llUserContentNum = llUserContentNum;
    this.llUserInfoAll = llUserInfoAll;
    this.llWifiRemind = llWifiRemind;
    this.nsv = nsv;
    this.relFontSize = relFontSize;
    this.rlBrowseRecord = rlBrowseRecord;
    this.rlFeedback = rlFeedback;
    this.rlInfoProtection = rlInfoProtection;
    this.rlMessage = rlMessage;
    this.rlMyChoice = rlMyChoice;
    this.rlMyCreation = rlMyCreation;
    this.rlMyFans = rlMyFans;
    this.rlMyOrder = rlMyOrder;
    this.rlMyWallet = rlMyWallet;
    this.rlSettingsBar = rlSettingsBar;
    this.rlShare = rlShare;
    // rootView2 comes from casting the bind argument itself, not from an ID lookup, so this field
    // is the layout root rather than one of its children.
    this.rootView = rootView2;
    this.setLayout = setLayout;
    this.settingTopLayout = settingTopLayout;
    this.tvCollectNum = tvCollectNum;
    this.tvCommentNum = tvCommentNum;
    this.tvCreationCount = tvCreationCount;
    this.tvDescription = tvDescription;
    this.tvFansCount = tvFansCount;
    this.tvFeedbackCount = tvFeedbackCount;
    this.tvFollowNum = tvFollowNum;
    this.tvGalneraId = tvGalneraId;
    this.tvLogoutTitle = tvLogoutTitle;
    this.tvMessage = tvMessage;
    this.tvOrderCount = tvOrderCount;
    this.tvToolbarUsername = tvToolbarUsername;
    this.tvUsername = tvUsername;
    this.tvWalletCount = tvWalletCount;
    this.umlLayout = umlLayout;
    this.viewDebug = viewDebug;
    this.viewMyChoice = viewMyChoice;
  }

  /**
   * Satisfies ViewBinding.getRoot with the narrower DnFrameLayout return type, so callers get the
   * root's own class without casting.
   */
  @Override
  @NonNull
  public DnFrameLayout getRoot() {
    return rootView_;
  }

  /**
   * Convenience form for when no parent is available: it passes a null parent and false, so the
   * inflated root gets no layout parameters from a parent and is not added anywhere; the caller
   * must attach getRoot() itself.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, otherwise parent.addView throws a
   * NullPointerException after inflation has already happened. When a parent is given, it is still
   * passed to the inflater so the root's layout parameters are generated for that parent type.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false: with true, LayoutInflater.inflate would return the
    // parent instead of the layout root, and bind needs the layout root to search its children and
    // to cast it to DnFrameLayout.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation keeps the returned view as the layout's own root;
      // addView appends it as the last child of parent.
      parent.addView(root);
    }
    // A missing view or a type mismatch in the freshly inflated tree surfaces here from bind as a
    // NullPointerException or ClassCastException; when attachToParent is true, the root has
    // already been added to parent by then.
    return bind(root);
  }

  /**
   * Can bind a tree inflated elsewhere, provided its root is a DnFrameLayout. Each lookup goes
   * through ViewBindings.findChildViewById, which searches only below rootView; if an ID occurs
   * more than once in that tree, whichever match the search returns first is used.
   */
  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up. It is assigned before each lookup so that, when a lookup
    // returns null and the block is left, id still names the failing view; it is read only after
    // the labeled block, which every break reaches with id already set.
    int id;
    // The labeled block gives a single exit for every failure: each break jumps straight to the
    // message-building code after it, and the return inside is reached only if every lookup
    // succeeds. Lookups stop at the first missing ID, so later views are never searched in a
    // failing run.
    missingId: {
      // For example, if cl_blur is absent, id holds R.id.cl_blur, the null check breaks out at
      // once and the exception names cl_blur, even if other IDs later in the sequence are also
      // missing.
      id = R.id.cl_blur;
      // The cast runs before the null check; casting null is allowed in Java, so a missing view
      // reaches the check, while a present view of the wrong class throws ClassCastException here
      // instead of being reported as missing.
      ConstraintLayout clBlur = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.cl_blur);
      if (clBlur == null) {
        break missingId;
      }

      // The same sequence of setting id, finding, casting and checking repeats for each view. A
      // new view must follow it with id set first, or a failure would be reported under the
      // previous view's ID.
      id = R.id.dark_mode_layout;
      RelativeLayout darkModeLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.dark_mode_layout);
      if (darkModeLayout == null) {
        break missingId;
      }

      id = R.id.fl_avatar;
      FrameLayout flAvatar = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.fl_avatar);
      if (flAvatar == null) {
        break missingId;
      }

      id = R.id.iv_arrow_right_creation;
      DnImageView ivArrowRightCreation = (DnImageView) ViewBindings.findChildViewById(rootView, R.id.iv_arrow_right_creation);
      if (ivArrowRightCreation == null) {
        break missingId;
      }

      id = R.id.iv_arrow_right_fans;
      DnImageView ivArrowRightFans = (DnImageView) ViewBindings.findChildViewById(rootView, R.id.iv_arrow_right_fans);
      if (ivArrowRightFans == null) {
        break missingId;
      }

      id = R.id.iv_arrow_right_feedback;
      DnImageView ivArrowRightFeedback = (DnImageView) ViewBindings.findChildViewById(rootView, R.id.iv_arrow_right_feedback);
      if (ivArrowRightFeedback == null) {
        break missingId;
      }

      id = R.id.iv_arrow_right_info_protection;
      DnImageView ivArrowRightInfoProtection = (DnImageView) ViewBindings.findChildViewById(rootView, R.id.iv_arrow_right_info_protection);
      if (ivArrowRightInfoProtection == null) {
        break missingId;
      }

      id = R.id.iv_arrow_right_order;
      DnImageView ivArrowRightOrder = (DnImageView) ViewBindings.findChildViewById(rootView, R.id.iv_arrow_right_order);
      if (ivArrowRightOrder == null) {
        break missingId;
      }

      id = R.id.iv_arrow_right_wallet;
      DnImageView ivArrowRightWallet = (DnImageView) ViewBindings.findChildViewById(rootView, R.id.iv_arrow_right_wallet);
      if (ivArrowRightWallet == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_avatar);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_avatar_background;
      ImageView ivAvatarBackground = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_avatar_background);
      if (ivAvatarBackground == null) {
        break missingId;
      }

      id = R.id.iv_avatar_bg;
      ImageView ivAvatarBg = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_avatar_bg);
      if (ivAvatarBg == null) {
        break missingId;
      }

      id = R.id.iv_browse_record;
      DnImageView ivBrowseRecord = (DnImageView) ViewBindings.findChildViewById(rootView, R.id.iv_browse_record);
      if (ivBrowseRecord == null) {
        break missingId;
      }

      id = R.id.iv_choice_right;
      DnImageView ivChoiceRight = (DnImageView) ViewBindings.findChildViewById(rootView, R.id.iv_choice_right);
      if (ivChoiceRight == null) {
        break missingId;
      }

      id = R.id.iv_dark_mode;
      ImageView ivDarkMode = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_dark_mode);
      if (ivDarkMode == null) {
        break missingId;
      }

      id = R.id.iv_default_bg;
      ImageView ivDefaultBg = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_default_bg);
      if (ivDefaultBg == null) {
        break missingId;
      }

      id = R.id.iv_feedback;
      DnImageView ivFeedback = (DnImageView) ViewBindings.findChildViewById(rootView, R.id.iv_feedback);
      if (ivFeedback == null) {
        break missingId;
      }

      id = R.id.iv_font_size;
      ImageView ivFontSize = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_font_size);
      if (ivFontSize == null) {
        break missingId;
      }

      id = R.id.iv_info_protection;
      DnImageView ivInfoProtection = (DnImageView) ViewBindings.findChildViewById(rootView, R.id.iv_info_protection);
      if (ivInfoProtection == null) {
        break missingId;
      }

      id = R.id.iv_message;
      ImageView ivMessage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_message);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.iv_message_unread;
      ImageView ivMessageUnread = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_message_unread);
      if (ivMessageUnread == null) {
        break missingId;
      }

      id = R.id.iv_my_choice;
      DnImageView ivMyChoice = (DnImageView) ViewBindings.findChildViewById(rootView, R.id.iv_my_choice);
      if (ivMyChoice == null) {
        break missingId;
      }

      id = R.id.iv_my_creation;
      DnImageView ivMyCreation = (DnImageView) ViewBindings.findChildViewById(rootView, R.id.iv_my_creation);
      if (ivMyCreation == null) {
        break missingId;
      }

      id = R.id.iv_my_fans;
      DnImageView ivMyFans = (DnImageView) ViewBindings.findChildViewById(rootView, R.id.iv_my_fans);
      if (ivMyFans == null) {
        break missingId;
      }

      id = R.id.iv_my_order;
      DnImageView ivMyOrder = (DnImageView) ViewBindings.findChildViewById(rootView, R.id.iv_my_order);
      if (ivMyOrder == null) {
        break missingId;
      }

      id = R.id.iv_my_wallet;
      DnImageView ivMyWallet = (DnImageView) ViewBindings.findChildViewById(rootView, R.id.iv_my_wallet);
      if (ivMyWallet == null) {
        break missingId;
      }

      id = R.id.iv_overlay_promotion;
      ImageView ivOverlayPromotion = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_overlay_promotion);
      if (ivOverlayPromotion == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_setting);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_share);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_vip_logo;
      ImageView ivVipLogo = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_vip_logo);
      if (ivVipLogo == null) {
        break missingId;
      }

      id = R.id.ll_all_menu;
      DnLinearLayout llAllMenu = (DnLinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_all_menu);
      if (llAllMenu == null) {
        break missingId;
      }

      id = R.id.ll_browse_record;
      LinearLayout llBrowseRecord = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_browse_record);
      if (llBrowseRecord == null) {
        break missingId;
      }

      id = R.id.ll_collect;
      LinearLayout llCollect = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_collect);
      if (llCollect == null) {
        break missingId;
      }

      id = R.id.ll_comment;
      LinearLayout llComment = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_comment);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.ll_follow;
      LinearLayout llFollow = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_follow);
      if (llFollow == null) {
        break missingId;
      }

      id = R.id.ll_login_alipay;
      LinearLayout llLoginAlipay = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_login_alipay);
      if (llLoginAlipay == null) {
        break missingId;
      }

      id = R.id.ll_login_phone;
      LinearLayout llLoginPhone = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_login_phone);
      if (llLoginPhone == null) {
        break missingId;
      }

      id = R.id.ll_login_qq;
      LinearLayout llLoginQq = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_login_qq);
      if (llLoginQq == null) {
        break missingId;
      }

      id = R.id.ll_login_sina;
      LinearLayout llLoginSina = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_login_sina);
      if (llLoginSina == null) {
        break missingId;
      }

      id = R.id.ll_login_user_info;
      LinearLayout llLoginUserInfo = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_login_user_info);
      if (llLoginUserInfo == null) {
        break missingId;
      }

      id = R.id.ll_login_visible_menu;
      LinearLayout llLoginVisibleMenu = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_login_visible_menu);
      if (llLoginVisibleMenu == null) {
        break missingId;
      }

      id = R.id.ll_login_wechat;
      LinearLayout llLoginWechat = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_login_wechat);
      if (llLoginWechat == null) {
        break missingId;
      }

      id = R.id.ll_logout_user_info;
      LinearLayout llLogoutUserInfo = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_logout_user_info);
      if (llLogoutUserInfo == null) {
        break missingId;
      }

      id = R.id.ll_reset_play_history;
      DnLinearLayout llResetPlayHistory = (DnLinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_reset_play_history);
      if (llResetPlayHistory == null) {
        break missingId;
      }

      id = R.id.ll_rn;
      DnLinearLayout llRn = (DnLinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_rn);
      if (llRn == null) {
        break missingId;
      }

      id = R.id.ll_third_login;
      LinearLayout llThirdLogin = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_third_login);
      if (llThirdLogin == null) {
        break missingId;
      }

      id = R.id.ll_user_content_num;
      LinearLayout llUserContentNum = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_user_content_num);
      if (llUserContentNum == null) {
        break missingId;
      }

      id = R.id.ll_user_info_all;
      DnLinearLayout llUserInfoAll = (DnLinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_user_info_all);
      if (llUserInfoAll == null) {
        break missingId;
      }

      id = R.id.ll_wifi_remind;
      DnLinearLayout llWifiRemind = (DnLinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_wifi_remind);
      if (llWifiRemind == null) {
        break missingId;
      }

      id = R.id.nsv;
      HXNestedScrollView nsv = (HXNestedScrollView) ViewBindings.findChildViewById(rootView, R.id.nsv);
      if (nsv == null) {
        break missingId;
      }

      id = R.id.rel_font_size;
      RelativeLayout relFontSize = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rel_font_size);
      if (relFontSize == null) {
        break missingId;
      }

      id = R.id.rl_browse_record;
      DnRelativeLayout rlBrowseRecord = (DnRelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rl_browse_record);
      if (rlBrowseRecord == null) {
        break missingId;
      }

      id = R.id.rl_feedback;
      DnRelativeLayout rlFeedback = (DnRelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rl_feedback);
      if (rlFeedback == null) {
        break missingId;
      }

      id = R.id.rl_info_protection;
      DnRelativeLayout rlInfoProtection = (DnRelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rl_info_protection);
      if (rlInfoProtection == null) {
        break missingId;
      }

      // Cast to FrameLayout to match the field; if the layout element for R.id.rl_message is not a
      // FrameLayout or subclass, this cast throws ClassCastException.
      id = R.id.rl_message;
      FrameLayout rlMessage = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.rl_message);
      if (rlMessage == null) {
        break missingId;
      }

      id = R.id.rl_my_choice;
      DnRelativeLayout rlMyChoice = (DnRelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rl_my_choice);
      if (rlMyChoice == null) {
        break missingId;
      }

      id = R.id.rl_my_creation;
      DnRelativeLayout rlMyCreation = (DnRelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rl_my_creation);
      if (rlMyCreation == null) {
        break missingId;
      }

      id = R.id.rl_my_fans;
      DnRelativeLayout rlMyFans = (DnRelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rl_my_fans);
      if (rlMyFans == null) {
        break missingId;
      }

      id = R.id.rl_my_order;
      DnRelativeLayout rlMyOrder = (DnRelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rl_my_order);
      if (rlMyOrder == null) {
        break missingId;
      }

      id = R.id.rl_my_wallet;
      DnRelativeLayout rlMyWallet = (DnRelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rl_my_wallet);
      if (rlMyWallet == null) {
        break missingId;
      }

      id = R.id.rl_settings_bar;
      RelativeLayout rlSettingsBar = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rl_settings_bar);
      if (rlSettingsBar == null) {
        break missingId;
      }

      id = R.id.rl_share;
      RelativeLayout rlShare = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rl_share);
      if (rlShare == null) {
        break missingId;
      }

      // The root itself is cast rather than searched for, because findChildViewById looks only
      // below rootView. This cast throws ClassCastException if the root is not a DnFrameLayout,
      // but it runs only after all earlier lookups succeeded, so a run with an earlier missing
      // view reports that view instead.
      DnFrameLayout rootView2 = (DnFrameLayout) rootView;

      id = R.id.set_layout;
      RelativeLayout setLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.set_layout);
      if (setLayout == null) {
        break missingId;
      }

      id = R.id.setting_top_layout;
      BaseFrameLayout settingTopLayout = (BaseFrameLayout) ViewBindings.findChildViewById(rootView, R.id.setting_top_layout);
      if (settingTopLayout == null) {
        break missingId;
      }

      id = R.id.tv_collect_num;
      DnTextView tvCollectNum = (DnTextView) ViewBindings.findChildViewById(rootView, R.id.tv_collect_num);
      if (tvCollectNum == null) {
        break missingId;
      }

      id = R.id.tv_comment_num;
      DnTextView tvCommentNum = (DnTextView) ViewBindings.findChildViewById(rootView, R.id.tv_comment_num);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.tv_creation_count;
      DnTextView tvCreationCount = (DnTextView) ViewBindings.findChildViewById(rootView, R.id.tv_creation_count);
      if (tvCreationCount == null) {
        break missingId;
      }

      id = R.id.tv_description;
      DnTextView tvDescription = (DnTextView) ViewBindings.findChildViewById(rootView, R.id.tv_description);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_fans_count;
      DnTextView tvFansCount = (DnTextView) ViewBindings.findChildViewById(rootView, R.id.tv_fans_count);
      if (tvFansCount == null) {
        break missingId;
      }

      id = R.id.tv_feedback_count;
      DnTextView tvFeedbackCount = (DnTextView) ViewBindings.findChildViewById(rootView, R.id.tv_feedback_count);
      if (tvFeedbackCount == null) {
        break missingId;
      }

      id = R.id.tv_follow_num;
      DnTextView tvFollowNum = (DnTextView) ViewBindings.findChildViewById(rootView, R.id.tv_follow_num);
      if (tvFollowNum == null) {
        break missingId;
      }

      id = R.id.tv_galnera_id;
      BaseTextView tvGalneraId = (BaseTextView) ViewBindings.findChildViewById(rootView, R.id.tv_galnera_id);
      if (tvGalneraId == null) {
        break missingId;
      }

      id = R.id.tv_logout_title;
      DnTextView tvLogoutTitle = (DnTextView) ViewBindings.findChildViewById(rootView, R.id.tv_logout_title);
      if (tvLogoutTitle == null) {
        break missingId;
      }

      id = R.id.tv_message;
      DnTextView tvMessage = (DnTextView) ViewBindings.findChildViewById(rootView, R.id.tv_message);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_order_count;
      DnTextView tvOrderCount = (DnTextView) ViewBindings.findChildViewById(rootView, R.id.tv_order_count);
      if (tvOrderCount == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_username;
      DnTextView tvToolbarUsername = (DnTextView) ViewBindings.findChildViewById(rootView, R.id.tv_toolbar_username);
      if (tvToolbarUsername == null) {
        break missingId;
      }

      id = R.id.tv_username;
      DnTextView tvUsername = (DnTextView) ViewBindings.findChildViewById(rootView, R.id.tv_username);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.tv_wallet_count;
      DnTextView tvWalletCount = (DnTextView) ViewBindings.findChildViewById(rootView, R.id.tv_wallet_count);
      if (tvWalletCount == null) {
        break missingId;
      }

      id = R.id.uml_layout;
      UserMarkFrameLayout umlLayout = (UserMarkFrameLayout) ViewBindings.findChildViewById(rootView, R.id.uml_layout);
      if (umlLayout == null) {
        break missingId;
      }

      id = R.id.view_debug;
      // No cast is needed because the field type is View, the return type of findChildViewById;
      // only absence can make this step fail.
      View viewDebug = ViewBindings.findChildViewById(rootView, R.id.view_debug);
      if (viewDebug == null) {
        break missingId;
      }

      // Last lookup, so reaching the return below means every ID checked in this block was found.
      id = R.id.view_my_choice;
      DnView viewMyChoice = (DnView) ViewBindings.findChildViewById(rootView, R.id.view_my_choice);
      if (viewMyChoice == null) {
        break missingId;
      }

      // The second cast of rootView to DnFrameLayout cannot fail here, since the identical cast
      // into rootView2 already succeeded; both references end up in the instance as rootView_ and
      // rootView.
      return new FragmentProfileBinding((DnFrameLayout) rootView, clBlur, darkModeLayout, flAvatar,
          ivArrowRightCreation, ivArrowRightFans, ivArrowRightFeedback, ivArrowRightInfoProtection,
          ivArrowRightOrder, ivArrowRightWallet, ivAvatar, ivAvatarBackground, ivAvatarBg,
          ivBrowseRecord, ivChoiceRight, ivDarkMode, ivDefaultBg, ivFeedback, ivFontSize,
          ivInfoProtection, ivMessage, ivMessageUnread, ivMyChoice, ivMyCreation, ivMyFans,
          ivMyOrder, ivMyWallet, ivOverlayPromotion, ivSetting, ivShare, ivVipLogo, llAllMenu,
          llBrowseRecord, llCollect, llComment, llFollow, llLoginAlipay, llLoginPhone, llLoginQq,
          llLoginSina, llLoginUserInfo, llLoginVisibleMenu, llLoginWechat, llLogoutUserInfo,
          llResetPlayHistory, llRn, llThirdLogin, llUserContentNum, llUserInfoAll, llWifiRemind,
          nsv, relFontSize, rlBrowseRecord, rlFeedback, rlInfoProtection, rlMessage, rlMyChoice,
          rlMyCreation, rlMyFans, rlMyOrder, rlMyWallet, rlSettingsBar, rlShare, rootView2,
          setLayout, settingTopLayout, tvCollectNum, tvCommentNum, tvCreationCount, tvDescription,
          tvFansCount, tvFeedbackCount, tvFollowNum, tvGalneraId, tvLogoutTitle, tvMessage,
          tvOrderCount, tvToolbarUsername, tvUsername, tvWalletCount, umlLayout, viewDebug,
          viewMyChoice);
    }
    // Turns the numeric ID into its resource name, for example "com.galnera:id/nsv" when the nsv
    // lookup fails, so the message is readable. getResourceName throws Resources.NotFoundException
    // instead if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so id holds the first ID whose lookup returned null.
    // NullPointerException is unchecked, so neither inflate nor bind declares it, and a caller
    // that wants to recover must catch it explicitly.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
