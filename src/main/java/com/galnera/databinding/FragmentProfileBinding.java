package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import annotations.MaybeNull;
import annotations.NeverNull;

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

import binding.RootBinding;
import binding.ViewLookup;

/**
 * Typed handles to every view in the fragment_profile layout that has an ID, built only through
 * inflate or bind. Every field is final and set once in the constructor, so the binding cannot be
 * re-pointed at another tree; bind again to get handles for a fresh inflation.
 */
public final class FragmentProfileBinding implements RootBinding {
  /**
   * Backs getRoot(). It holds the same instance as the public rootView field.
   */
  @NeverNull
  private final DnFrameLayout rootView_;

  @NeverNull
  public final ConstraintLayout clBlur;

  @NeverNull
  public final RelativeLayout darkModeLayout;

  @NeverNull
  public final FrameLayout flAvatar;

  @NeverNull
  public final DnImageView ivArrowRightCreation;

  @NeverNull
  public final DnImageView ivArrowRightFans;

  @NeverNull
  public final DnImageView ivArrowRightFeedback;

  @NeverNull
  public final DnImageView ivArrowRightInfoProtection;

  @NeverNull
  public final DnImageView ivArrowRightOrder;

  @NeverNull
  public final DnImageView ivArrowRightWallet;

  @NeverNull
  public final ImageView ivAvatar;

  @NeverNull
  public final ImageView ivAvatarBackground;

  @NeverNull
  public final ImageView ivAvatarBg;

  @NeverNull
  public final DnImageView ivBrowseRecord;

  @NeverNull
  public final DnImageView ivChoiceRight;

  @NeverNull
  public final ImageView ivDarkMode;

  @NeverNull
  public final ImageView ivDefaultBg;

  @NeverNull
  public final DnImageView ivFeedback;

  @NeverNull
  public final ImageView ivFontSize;

  @NeverNull
  public final DnImageView ivInfoProtection;

  @NeverNull
  public final ImageView ivMessage;

  @NeverNull
  public final ImageView ivMessageUnread;

  @NeverNull
  public final DnImageView ivMyChoice;

  @NeverNull
  public final DnImageView ivMyCreation;

  @NeverNull
  public final DnImageView ivMyFans;

  @NeverNull
  public final DnImageView ivMyOrder;

  @NeverNull
  public final DnImageView ivMyWallet;

  @NeverNull
  public final ImageView ivOverlayPromotion;

  @NeverNull
  public final ImageView ivSetting;

  @NeverNull
  public final ImageView ivShare;

  @NeverNull
  public final ImageView ivVipLogo;

  @NeverNull
  public final DnLinearLayout llAllMenu;

  @NeverNull
  public final LinearLayout llBrowseRecord;

  @NeverNull
  public final LinearLayout llCollect;

  @NeverNull
  public final LinearLayout llComment;

  @NeverNull
  public final LinearLayout llFollow;

  @NeverNull
  public final LinearLayout llLoginAlipay;

  @NeverNull
  public final LinearLayout llLoginPhone;

  @NeverNull
  public final LinearLayout llLoginQq;

  @NeverNull
  public final LinearLayout llLoginSina;

  @NeverNull
  public final LinearLayout llLoginUserInfo;

  @NeverNull
  public final LinearLayout llLoginVisibleMenu;

  @NeverNull
  public final LinearLayout llLoginWechat;

  @NeverNull
  public final LinearLayout llLogoutUserInfo;

  @NeverNull
  public final DnLinearLayout llResetPlayHistory;

  @NeverNull
  public final DnLinearLayout llRn;

  @NeverNull
  public final LinearLayout llThirdLogin;

  @NeverNull
  public final LinearLayout llUserContentNum;

  @NeverNull
  public final DnLinearLayout llUserInfoAll;

  @NeverNull
  public final DnLinearLayout llWifiRemind;

  @NeverNull
  public final HXNestedScrollView nsv;

  @NeverNull
  public final RelativeLayout relFontSize;

  @NeverNull
  public final DnRelativeLayout rlBrowseRecord;

  @NeverNull
  public final DnRelativeLayout rlFeedback;

  @NeverNull
  public final DnRelativeLayout rlInfoProtection;

  @NeverNull
  public final FrameLayout rlMessage;

  @NeverNull
  public final DnRelativeLayout rlMyChoice;

  @NeverNull
  public final DnRelativeLayout rlMyCreation;

  @NeverNull
  public final DnRelativeLayout rlMyFans;

  @NeverNull
  public final DnRelativeLayout rlMyOrder;

  @NeverNull
  public final DnRelativeLayout rlMyWallet;

  @NeverNull
  public final RelativeLayout rlSettingsBar;

  @NeverNull
  public final RelativeLayout rlShare;

  /**
   * Same object as getRoot(). It is exposed as a field because the layout's root also carries an
   * ID named root_view.
   */
  @NeverNull
  public final DnFrameLayout rootView;

  @NeverNull
  public final RelativeLayout setLayout;

  @NeverNull
  public final BaseFrameLayout settingTopLayout;

  @NeverNull
  public final DnTextView tvCollectNum;

  @NeverNull
  public final DnTextView tvCommentNum;

  @NeverNull
  public final DnTextView tvCreationCount;

  @NeverNull
  public final DnTextView tvDescription;

  @NeverNull
  public final DnTextView tvFansCount;

  @NeverNull
  public final DnTextView tvFeedbackCount;

  @NeverNull
  public final DnTextView tvFollowNum;

  @NeverNull
  public final BaseTextView tvGalneraId;

  @NeverNull
  public final DnTextView tvLogoutTitle;

  @NeverNull
  public final DnTextView tvMessage;

  @NeverNull
  public final DnTextView tvOrderCount;

  @NeverNull
  public final DnTextView tvToolbarUsername;

  @NeverNull
  public final DnTextView tvUsername;

  @NeverNull
  public final DnTextView tvWalletCount;

  @NeverNull
  public final UserMarkFrameLayout umlLayout;

  @NeverNull
  public final View viewDebug;

  @NeverNull
  public final DnView viewMyChoice;

  /**
   * Parameters are matched by position to the call in bind. Many adjacent ones share a type, such
   * as the run of DnImageView or DnTextView parameters, so swapping two of them still compiles but
   * puts views in the wrong fields. Keep this order, the field order and the argument order in
   * bind in step.
   */
  private FragmentProfileBinding(@NeverNull DnFrameLayout rootView, @NeverNull ConstraintLayout clBlur,
      @NeverNull RelativeLayout darkModeLayout, @NeverNull FrameLayout flAvatar,
      @NeverNull DnImageView ivArrowRightCreation, @NeverNull DnImageView ivArrowRightFans,
      @NeverNull DnImageView ivArrowRightFeedback, @NeverNull DnImageView ivArrowRightInfoProtection,
      @NeverNull DnImageView ivArrowRightOrder, @NeverNull DnImageView ivArrowRightWallet,
      @NeverNull ImageView ivAvatar, @NeverNull ImageView ivAvatarBackground,
      @NeverNull ImageView ivAvatarBg, @NeverNull DnImageView ivBrowseRecord,
      @NeverNull DnImageView ivChoiceRight, @NeverNull ImageView ivDarkMode,
      @NeverNull ImageView ivDefaultBg, @NeverNull DnImageView ivFeedback,
      @NeverNull ImageView ivFontSize, @NeverNull DnImageView ivInfoProtection,
      @NeverNull ImageView ivMessage, @NeverNull ImageView ivMessageUnread,
      @NeverNull DnImageView ivMyChoice, @NeverNull DnImageView ivMyCreation,
      @NeverNull DnImageView ivMyFans, @NeverNull DnImageView ivMyOrder,
      @NeverNull DnImageView ivMyWallet, @NeverNull ImageView ivOverlayPromotion,
      @NeverNull ImageView ivSetting, @NeverNull ImageView ivShare, @NeverNull ImageView ivVipLogo,
      @NeverNull DnLinearLayout llAllMenu, @NeverNull LinearLayout llBrowseRecord,
      @NeverNull LinearLayout llCollect, @NeverNull LinearLayout llComment,
      @NeverNull LinearLayout llFollow, @NeverNull LinearLayout llLoginAlipay,
      @NeverNull LinearLayout llLoginPhone, @NeverNull LinearLayout llLoginQq,
      @NeverNull LinearLayout llLoginSina, @NeverNull LinearLayout llLoginUserInfo,
      @NeverNull LinearLayout llLoginVisibleMenu, @NeverNull LinearLayout llLoginWechat,
      @NeverNull LinearLayout llLogoutUserInfo, @NeverNull DnLinearLayout llResetPlayHistory,
      @NeverNull DnLinearLayout llRn, @NeverNull LinearLayout llThirdLogin,
      @NeverNull LinearLayout llUserContentNum, @NeverNull DnLinearLayout llUserInfoAll,
      @NeverNull DnLinearLayout llWifiRemind, @NeverNull HXNestedScrollView nsv,
      @NeverNull RelativeLayout relFontSize, @NeverNull DnRelativeLayout rlBrowseRecord,
      @NeverNull DnRelativeLayout rlFeedback, @NeverNull DnRelativeLayout rlInfoProtection,
      @NeverNull FrameLayout rlMessage, @NeverNull DnRelativeLayout rlMyChoice,
      @NeverNull DnRelativeLayout rlMyCreation, @NeverNull DnRelativeLayout rlMyFans,
      @NeverNull DnRelativeLayout rlMyOrder, @NeverNull DnRelativeLayout rlMyWallet,
      @NeverNull RelativeLayout rlSettingsBar, @NeverNull RelativeLayout rlShare,
      @NeverNull DnFrameLayout rootView2, @NeverNull RelativeLayout setLayout,
      @NeverNull BaseFrameLayout settingTopLayout, @NeverNull DnTextView tvCollectNum,
      @NeverNull DnTextView tvCommentNum, @NeverNull DnTextView tvCreationCount,
      @NeverNull DnTextView tvDescription, @NeverNull DnTextView tvFansCount,
      @NeverNull DnTextView tvFeedbackCount, @NeverNull DnTextView tvFollowNum,
      @NeverNull BaseTextView tvGalneraId, @NeverNull DnTextView tvLogoutTitle,
      @NeverNull DnTextView tvMessage, @NeverNull DnTextView tvOrderCount,
      @NeverNull DnTextView tvToolbarUsername, @NeverNull DnTextView tvUsername,
      @NeverNull DnTextView tvWalletCount, @NeverNull UserMarkFrameLayout umlLayout,
      @NeverNull View viewDebug, @NeverNull DnView viewMyChoice) {
    // rootView_ and rootView below receive the same object, since bind passes the cast root for
    // both arguments.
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
    // rootView2 is the same object as the first parameter. rootView therefore equals getRoot(),
    // and both names refer to one view.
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
   * Returns the top view of the inflated layout. It is never a parent passed to inflate, even when
   * attachToParent was true.
   */
  @Override
  @NeverNull
  public DnFrameLayout getRoot() {
    return rootView_;
  }

  /**
   * Builds a detached tree with no parent, so the caller must attach getRoot() itself, for example
   * by returning it from a fragment's onCreateView.
   */
  @NeverNull
  public static FragmentProfileBinding inflate(@NeverNull LayoutInflater inflater) {
    // Equivalent to passing no parent and not attaching. The result's root has no parent when
    // returned.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. In that case the root's layout params
   * are not resolved against any container.
   */
  @NeverNull
  public static FragmentProfileBinding inflate(@NeverNull LayoutInflater inflater,
      @MaybeNull ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot always false, even when attachToParent is true. This way the call
    // always returns the layout's own root, which bind needs, rather than the parent. A non-null
    // parent is still passed so the root's layout params are generated from it.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    // When attachToParent is true, parent must be non-null. The root is added to parent as its
    // last child only after inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView. A missing ID therefore throws after the root has already been
    // attached to parent.
    return bind(root);
  }

  /**
   * Resolves each required child of rootView by ID and casts it to its declared type, in one pass.
   * The first ID whose lookup returns null aborts the pass with a NullPointerException naming that
   * ID. A view found with the wrong class fails earlier, at its cast, with a ClassCastException.
   * rootView must be the top of a fragment_profile inflation and must itself be a DnFrameLayout.
   */
  @NeverNull
  public static FragmentProfileBinding bind(@NeverNull View rootView) {
    // Holds the ID of the lookup being attempted. It is assigned before each lookup so that, on a
    // break, it names exactly the view that was missing rather than the last one found. A new
    // lookup must set id first, or the error will name the wrong view.
    int id;
    // The labeled block turns every failed lookup into a jump to the single throw below. Code
    // after the block runs only when some lookup returned null, because success always returns
    // from inside the block.
    missingId: {
      id = R.id.cl_blur;
      // The cast assumes the layout declares this ID on a ConstraintLayout. The same holds for
      // every cast below: changing a view's class in the layout needs the matching change here and
      // in the field type.
      ConstraintLayout clBlur = (ConstraintLayout) ViewLookup.findChildViewById(rootView, R.id.cl_blur);
      if (clBlur == null) {
        break missingId;
      }

      id = R.id.dark_mode_layout;
      // From here on, every lookup follows the same pattern: record the ID, look the view up, and
      // break out on null. The order of the lookups decides which missing view is reported first
      // when several are absent.
      RelativeLayout darkModeLayout = (RelativeLayout) ViewLookup.findChildViewById(rootView, R.id.dark_mode_layout);
      if (darkModeLayout == null) {
        break missingId;
      }

      id = R.id.fl_avatar;
      FrameLayout flAvatar = (FrameLayout) ViewLookup.findChildViewById(rootView, R.id.fl_avatar);
      if (flAvatar == null) {
        break missingId;
      }

      id = R.id.iv_arrow_right_creation;
      DnImageView ivArrowRightCreation = (DnImageView) ViewLookup.findChildViewById(rootView, R.id.iv_arrow_right_creation);
      if (ivArrowRightCreation == null) {
        break missingId;
      }

      id = R.id.iv_arrow_right_fans;
      DnImageView ivArrowRightFans = (DnImageView) ViewLookup.findChildViewById(rootView, R.id.iv_arrow_right_fans);
      if (ivArrowRightFans == null) {
        break missingId;
      }

      id = R.id.iv_arrow_right_feedback;
      DnImageView ivArrowRightFeedback = (DnImageView) ViewLookup.findChildViewById(rootView, R.id.iv_arrow_right_feedback);
      if (ivArrowRightFeedback == null) {
        break missingId;
      }

      id = R.id.iv_arrow_right_info_protection;
      DnImageView ivArrowRightInfoProtection = (DnImageView) ViewLookup.findChildViewById(rootView, R.id.iv_arrow_right_info_protection);
      if (ivArrowRightInfoProtection == null) {
        break missingId;
      }

      id = R.id.iv_arrow_right_order;
      DnImageView ivArrowRightOrder = (DnImageView) ViewLookup.findChildViewById(rootView, R.id.iv_arrow_right_order);
      if (ivArrowRightOrder == null) {
        break missingId;
      }

      id = R.id.iv_arrow_right_wallet;
      DnImageView ivArrowRightWallet = (DnImageView) ViewLookup.findChildViewById(rootView, R.id.iv_arrow_right_wallet);
      if (ivArrowRightWallet == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = (ImageView) ViewLookup.findChildViewById(rootView, R.id.iv_avatar);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_avatar_background;
      ImageView ivAvatarBackground = (ImageView) ViewLookup.findChildViewById(rootView, R.id.iv_avatar_background);
      if (ivAvatarBackground == null) {
        break missingId;
      }

      id = R.id.iv_avatar_bg;
      ImageView ivAvatarBg = (ImageView) ViewLookup.findChildViewById(rootView, R.id.iv_avatar_bg);
      if (ivAvatarBg == null) {
        break missingId;
      }

      id = R.id.iv_browse_record;
      DnImageView ivBrowseRecord = (DnImageView) ViewLookup.findChildViewById(rootView, R.id.iv_browse_record);
      if (ivBrowseRecord == null) {
        break missingId;
      }

      id = R.id.iv_choice_right;
      DnImageView ivChoiceRight = (DnImageView) ViewLookup.findChildViewById(rootView, R.id.iv_choice_right);
      if (ivChoiceRight == null) {
        break missingId;
      }

      id = R.id.iv_dark_mode;
      ImageView ivDarkMode = (ImageView) ViewLookup.findChildViewById(rootView, R.id.iv_dark_mode);
      if (ivDarkMode == null) {
        break missingId;
      }

      id = R.id.iv_default_bg;
      ImageView ivDefaultBg = (ImageView) ViewLookup.findChildViewById(rootView, R.id.iv_default_bg);
      if (ivDefaultBg == null) {
        break missingId;
      }

      id = R.id.iv_feedback;
      DnImageView ivFeedback = (DnImageView) ViewLookup.findChildViewById(rootView, R.id.iv_feedback);
      if (ivFeedback == null) {
        break missingId;
      }

      id = R.id.iv_font_size;
      ImageView ivFontSize = (ImageView) ViewLookup.findChildViewById(rootView, R.id.iv_font_size);
      if (ivFontSize == null) {
        break missingId;
      }

      id = R.id.iv_info_protection;
      DnImageView ivInfoProtection = (DnImageView) ViewLookup.findChildViewById(rootView, R.id.iv_info_protection);
      if (ivInfoProtection == null) {
        break missingId;
      }

      id = R.id.iv_message;
      ImageView ivMessage = (ImageView) ViewLookup.findChildViewById(rootView, R.id.iv_message);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.iv_message_unread;
      ImageView ivMessageUnread = (ImageView) ViewLookup.findChildViewById(rootView, R.id.iv_message_unread);
      if (ivMessageUnread == null) {
        break missingId;
      }

      id = R.id.iv_my_choice;
      DnImageView ivMyChoice = (DnImageView) ViewLookup.findChildViewById(rootView, R.id.iv_my_choice);
      if (ivMyChoice == null) {
        break missingId;
      }

      id = R.id.iv_my_creation;
      DnImageView ivMyCreation = (DnImageView) ViewLookup.findChildViewById(rootView, R.id.iv_my_creation);
      if (ivMyCreation == null) {
        break missingId;
      }

      id = R.id.iv_my_fans;
      DnImageView ivMyFans = (DnImageView) ViewLookup.findChildViewById(rootView, R.id.iv_my_fans);
      if (ivMyFans == null) {
        break missingId;
      }

      id = R.id.iv_my_order;
      DnImageView ivMyOrder = (DnImageView) ViewLookup.findChildViewById(rootView, R.id.iv_my_order);
      if (ivMyOrder == null) {
        break missingId;
      }

      id = R.id.iv_my_wallet;
      DnImageView ivMyWallet = (DnImageView) ViewLookup.findChildViewById(rootView, R.id.iv_my_wallet);
      if (ivMyWallet == null) {
        break missingId;
      }

      id = R.id.iv_overlay_promotion;
      ImageView ivOverlayPromotion = (ImageView) ViewLookup.findChildViewById(rootView, R.id.iv_overlay_promotion);
      if (ivOverlayPromotion == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = (ImageView) ViewLookup.findChildViewById(rootView, R.id.iv_setting);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = (ImageView) ViewLookup.findChildViewById(rootView, R.id.iv_share);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_vip_logo;
      ImageView ivVipLogo = (ImageView) ViewLookup.findChildViewById(rootView, R.id.iv_vip_logo);
      if (ivVipLogo == null) {
        break missingId;
      }

      id = R.id.ll_all_menu;
      DnLinearLayout llAllMenu = (DnLinearLayout) ViewLookup.findChildViewById(rootView, R.id.ll_all_menu);
      if (llAllMenu == null) {
        break missingId;
      }

      id = R.id.ll_browse_record;
      LinearLayout llBrowseRecord = (LinearLayout) ViewLookup.findChildViewById(rootView, R.id.ll_browse_record);
      if (llBrowseRecord == null) {
        break missingId;
      }

      id = R.id.ll_collect;
      LinearLayout llCollect = (LinearLayout) ViewLookup.findChildViewById(rootView, R.id.ll_collect);
      if (llCollect == null) {
        break missingId;
      }

      id = R.id.ll_comment;
      LinearLayout llComment = (LinearLayout) ViewLookup.findChildViewById(rootView, R.id.ll_comment);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.ll_follow;
      LinearLayout llFollow = (LinearLayout) ViewLookup.findChildViewById(rootView, R.id.ll_follow);
      if (llFollow == null) {
        break missingId;
      }

      id = R.id.ll_login_alipay;
      LinearLayout llLoginAlipay = (LinearLayout) ViewLookup.findChildViewById(rootView, R.id.ll_login_alipay);
      if (llLoginAlipay == null) {
        break missingId;
      }

      id = R.id.ll_login_phone;
      LinearLayout llLoginPhone = (LinearLayout) ViewLookup.findChildViewById(rootView, R.id.ll_login_phone);
      if (llLoginPhone == null) {
        break missingId;
      }

      id = R.id.ll_login_qq;
      LinearLayout llLoginQq = (LinearLayout) ViewLookup.findChildViewById(rootView, R.id.ll_login_qq);
      if (llLoginQq == null) {
        break missingId;
      }

      id = R.id.ll_login_sina;
      LinearLayout llLoginSina = (LinearLayout) ViewLookup.findChildViewById(rootView, R.id.ll_login_sina);
      if (llLoginSina == null) {
        break missingId;
      }

      id = R.id.ll_login_user_info;
      LinearLayout llLoginUserInfo = (LinearLayout) ViewLookup.findChildViewById(rootView, R.id.ll_login_user_info);
      if (llLoginUserInfo == null) {
        break missingId;
      }

      id = R.id.ll_login_visible_menu;
      LinearLayout llLoginVisibleMenu = (LinearLayout) ViewLookup.findChildViewById(rootView, R.id.ll_login_visible_menu);
      if (llLoginVisibleMenu == null) {
        break missingId;
      }

      id = R.id.ll_login_wechat;
      LinearLayout llLoginWechat = (LinearLayout) ViewLookup.findChildViewById(rootView, R.id.ll_login_wechat);
      if (llLoginWechat == null) {
        break missingId;
      }

      id = R.id.ll_logout_user_info;
      LinearLayout llLogoutUserInfo = (LinearLayout) ViewLookup.findChildViewById(rootView, R.id.ll_logout_user_info);
      if (llLogoutUserInfo == null) {
        break missingId;
      }

      id = R.id.ll_reset_play_history;
      DnLinearLayout llResetPlayHistory = (DnLinearLayout) ViewLookup.findChildViewById(rootView, R.id.ll_reset_play_history);
      if (llResetPlayHistory == null) {
        break missingId;
      }

      id = R.id.ll_rn;
      DnLinearLayout llRn = (DnLinearLayout) ViewLookup.findChildViewById(rootView, R.id.ll_rn);
      if (llRn == null) {
        break missingId;
      }

      id = R.id.ll_third_login;
      LinearLayout llThirdLogin = (LinearLayout) ViewLookup.findChildViewById(rootView, R.id.ll_third_login);
      if (llThirdLogin == null) {
        break missingId;
      }

      id = R.id.ll_user_content_num;
      LinearLayout llUserContentNum = (LinearLayout) ViewLookup.findChildViewById(rootView, R.id.ll_user_content_num);
      if (llUserContentNum == null) {
        break missingId;
      }

      id = R.id.ll_user_info_all;
      DnLinearLayout llUserInfoAll = (DnLinearLayout) ViewLookup.findChildViewById(rootView, R.id.ll_user_info_all);
      if (llUserInfoAll == null) {
        break missingId;
      }

      id = R.id.ll_wifi_remind;
      DnLinearLayout llWifiRemind = (DnLinearLayout) ViewLookup.findChildViewById(rootView, R.id.ll_wifi_remind);
      if (llWifiRemind == null) {
        break missingId;
      }

      id = R.id.nsv;
      HXNestedScrollView nsv = (HXNestedScrollView) ViewLookup.findChildViewById(rootView, R.id.nsv);
      if (nsv == null) {
        break missingId;
      }

      id = R.id.rel_font_size;
      RelativeLayout relFontSize = (RelativeLayout) ViewLookup.findChildViewById(rootView, R.id.rel_font_size);
      if (relFontSize == null) {
        break missingId;
      }

      id = R.id.rl_browse_record;
      DnRelativeLayout rlBrowseRecord = (DnRelativeLayout) ViewLookup.findChildViewById(rootView, R.id.rl_browse_record);
      if (rlBrowseRecord == null) {
        break missingId;
      }

      id = R.id.rl_feedback;
      DnRelativeLayout rlFeedback = (DnRelativeLayout) ViewLookup.findChildViewById(rootView, R.id.rl_feedback);
      if (rlFeedback == null) {
        break missingId;
      }

      id = R.id.rl_info_protection;
      DnRelativeLayout rlInfoProtection = (DnRelativeLayout) ViewLookup.findChildViewById(rootView, R.id.rl_info_protection);
      if (rlInfoProtection == null) {
        break missingId;
      }

      id = R.id.rl_message;
      // The name suggests a RelativeLayout, but the cast and field are FrameLayout. The layout
      // must declare a FrameLayout, or a subclass of it, under this ID.
      FrameLayout rlMessage = (FrameLayout) ViewLookup.findChildViewById(rootView, R.id.rl_message);
      if (rlMessage == null) {
        break missingId;
      }

      id = R.id.rl_my_choice;
      DnRelativeLayout rlMyChoice = (DnRelativeLayout) ViewLookup.findChildViewById(rootView, R.id.rl_my_choice);
      if (rlMyChoice == null) {
        break missingId;
      }

      id = R.id.rl_my_creation;
      DnRelativeLayout rlMyCreation = (DnRelativeLayout) ViewLookup.findChildViewById(rootView, R.id.rl_my_creation);
      if (rlMyCreation == null) {
        break missingId;
      }

      id = R.id.rl_my_fans;
      DnRelativeLayout rlMyFans = (DnRelativeLayout) ViewLookup.findChildViewById(rootView, R.id.rl_my_fans);
      if (rlMyFans == null) {
        break missingId;
      }

      id = R.id.rl_my_order;
      DnRelativeLayout rlMyOrder = (DnRelativeLayout) ViewLookup.findChildViewById(rootView, R.id.rl_my_order);
      if (rlMyOrder == null) {
        break missingId;
      }

      id = R.id.rl_my_wallet;
      DnRelativeLayout rlMyWallet = (DnRelativeLayout) ViewLookup.findChildViewById(rootView, R.id.rl_my_wallet);
      if (rlMyWallet == null) {
        break missingId;
      }

      id = R.id.rl_settings_bar;
      RelativeLayout rlSettingsBar = (RelativeLayout) ViewLookup.findChildViewById(rootView, R.id.rl_settings_bar);
      if (rlSettingsBar == null) {
        break missingId;
      }

      id = R.id.rl_share;
      RelativeLayout rlShare = (RelativeLayout) ViewLookup.findChildViewById(rootView, R.id.rl_share);
      if (rlShare == null) {
        break missingId;
      }

      // This is the root itself cast to DnFrameLayout, not a child lookup. It therefore has no
      // null check and no id assignment. If the root is some other class, the ClassCastException
      // comes only after every earlier lookup has succeeded.
      DnFrameLayout rootView2 = (DnFrameLayout) rootView;

      id = R.id.set_layout;
      RelativeLayout setLayout = (RelativeLayout) ViewLookup.findChildViewById(rootView, R.id.set_layout);
      if (setLayout == null) {
        break missingId;
      }

      id = R.id.setting_top_layout;
      BaseFrameLayout settingTopLayout = (BaseFrameLayout) ViewLookup.findChildViewById(rootView, R.id.setting_top_layout);
      if (settingTopLayout == null) {
        break missingId;
      }

      id = R.id.tv_collect_num;
      DnTextView tvCollectNum = (DnTextView) ViewLookup.findChildViewById(rootView, R.id.tv_collect_num);
      if (tvCollectNum == null) {
        break missingId;
      }

      id = R.id.tv_comment_num;
      DnTextView tvCommentNum = (DnTextView) ViewLookup.findChildViewById(rootView, R.id.tv_comment_num);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.tv_creation_count;
      DnTextView tvCreationCount = (DnTextView) ViewLookup.findChildViewById(rootView, R.id.tv_creation_count);
      if (tvCreationCount == null) {
        break missingId;
      }

      id = R.id.tv_description;
      DnTextView tvDescription = (DnTextView) ViewLookup.findChildViewById(rootView, R.id.tv_description);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_fans_count;
      DnTextView tvFansCount = (DnTextView) ViewLookup.findChildViewById(rootView, R.id.tv_fans_count);
      if (tvFansCount == null) {
        break missingId;
      }

      id = R.id.tv_feedback_count;
      DnTextView tvFeedbackCount = (DnTextView) ViewLookup.findChildViewById(rootView, R.id.tv_feedback_count);
      if (tvFeedbackCount == null) {
        break missingId;
      }

      id = R.id.tv_follow_num;
      DnTextView tvFollowNum = (DnTextView) ViewLookup.findChildViewById(rootView, R.id.tv_follow_num);
      if (tvFollowNum == null) {
        break missingId;
      }

      id = R.id.tv_galnera_id;
      // Unlike its DnTextView neighbours, this view is typed as BaseTextView. The view in the
      // layout must be at least that class.
      BaseTextView tvGalneraId = (BaseTextView) ViewLookup.findChildViewById(rootView, R.id.tv_galnera_id);
      if (tvGalneraId == null) {
        break missingId;
      }

      id = R.id.tv_logout_title;
      DnTextView tvLogoutTitle = (DnTextView) ViewLookup.findChildViewById(rootView, R.id.tv_logout_title);
      if (tvLogoutTitle == null) {
        break missingId;
      }

      id = R.id.tv_message;
      DnTextView tvMessage = (DnTextView) ViewLookup.findChildViewById(rootView, R.id.tv_message);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_order_count;
      DnTextView tvOrderCount = (DnTextView) ViewLookup.findChildViewById(rootView, R.id.tv_order_count);
      if (tvOrderCount == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_username;
      DnTextView tvToolbarUsername = (DnTextView) ViewLookup.findChildViewById(rootView, R.id.tv_toolbar_username);
      if (tvToolbarUsername == null) {
        break missingId;
      }

      id = R.id.tv_username;
      DnTextView tvUsername = (DnTextView) ViewLookup.findChildViewById(rootView, R.id.tv_username);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.tv_wallet_count;
      DnTextView tvWalletCount = (DnTextView) ViewLookup.findChildViewById(rootView, R.id.tv_wallet_count);
      if (tvWalletCount == null) {
        break missingId;
      }

      id = R.id.uml_layout;
      UserMarkFrameLayout umlLayout = (UserMarkFrameLayout) ViewLookup.findChildViewById(rootView, R.id.uml_layout);
      if (umlLayout == null) {
        break missingId;
      }

      id = R.id.view_debug;
      // No cast is applied here because the field is a plain View, so any view class under this ID
      // is accepted.
      View viewDebug = ViewLookup.findChildViewById(rootView, R.id.view_debug);
      if (viewDebug == null) {
        break missingId;
      }

      id = R.id.view_my_choice;
      // This is the last required lookup. Adding a view to the binding means adding a field, a
      // constructor parameter, an assignment, a lookup in this sequence and an argument to the
      // constructor call.
      DnView viewMyChoice = (DnView) ViewLookup.findChildViewById(rootView, R.id.view_my_choice);
      if (viewMyChoice == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. The first argument and rootView2
      // are the same root object.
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
    // A missing required view is treated as an error in the layout, not a runtime state. Callers
    // get an exception, never a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
